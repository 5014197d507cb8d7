// Stand-in for Google Play services' GooglePlayServicesRepairableException: services need repair.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException() {
    }
}
