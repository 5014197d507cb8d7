// Stand-in for Google Maps' BitmapDescriptor: keeps the marker hue; no bitmap.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    public final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
