// Stand-in for a Google Play services checked exception (services not available).
package com.google.android.gms.common;

public class e extends Exception {
    public e() {
    }
}
