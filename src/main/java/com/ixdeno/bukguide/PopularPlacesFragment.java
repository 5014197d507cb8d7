/*
 * Inflates fragment_popular_places as this page's whole view. It does not attach the view to
 * container.
 */
package com.ixdeno.bukguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "Popular Places" page of the Students Life screen.
 */
public class PopularPlacesFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attaching here as well would add the view twice, since the fragment manager also adds
        // it.
        return inflater.inflate(R.layout.fragment_popular_places, container, false);
    }
}
