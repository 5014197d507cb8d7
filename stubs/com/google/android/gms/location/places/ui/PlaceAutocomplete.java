// Stand-in for Google Places' PlaceAutocomplete: builds the place-search Intent and reads its result extras; no server.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";
    public static final String EXTRA_MODE = "com.google.android.gms.location.places.ui.extra.MODE";
    public static final String EXTRA_PLACE_ID = "com.google.android.gms.location.places.ui.extra.PLACE_ID";
    public static final String EXTRA_PLACE_NAME = "com.google.android.gms.location.places.ui.extra.PLACE_NAME";
    public static final String EXTRA_PLACE_ADDRESS = "com.google.android.gms.location.places.ui.extra.PLACE_ADDRESS";
    public static final String EXTRA_PLACE_LATITUDE = "com.google.android.gms.location.places.ui.extra.PLACE_LATITUDE";
    public static final String EXTRA_PLACE_LONGITUDE = "com.google.android.gms.location.places.ui.extra.PLACE_LONGITUDE";
    public static final String EXTRA_STATUS_MESSAGE = "com.google.android.gms.location.places.ui.extra.STATUS_MESSAGE";

    public static class IntentBuilder {
        private final int mode;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        /**
         * Never throws here, unlike Google Places, whose build throws these when Play services are
         * missing or need repair.
         */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent(ACTION_PICK_PLACE).putExtra(EXTRA_MODE, mode);
        }
    }

    public static Place getPlace(Context context, Intent data) {
        LatLng latLng = new LatLng(data.getDoubleExtra(EXTRA_PLACE_LATITUDE, 0),
                data.getDoubleExtra(EXTRA_PLACE_LONGITUDE, 0));
        return new Place(data.getStringExtra(EXTRA_PLACE_ID), data.getStringExtra(EXTRA_PLACE_NAME),
                data.getStringExtra(EXTRA_PLACE_ADDRESS), latLng);
    }

    public static Status getStatus(Context context, Intent data) {
        return new Status(data.getStringExtra(EXTRA_STATUS_MESSAGE));
    }
}
