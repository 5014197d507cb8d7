// Stand-in for Google Places' Place: a chosen place's id, name, address and position.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String name, String address, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String a() {
        return address;
    }

    public String b() {
        return name;
    }

    public LatLng c() {
        return latLng;
    }

    public String d() {
        return id;
    }
}
