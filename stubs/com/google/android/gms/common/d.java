// Stand-in for a second, unrelated Google Play services checked exception (services need repair).
package com.google.android.gms.common;

public class d extends Exception {
    public d() {
    }
}
