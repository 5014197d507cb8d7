/*
 * Inflates the past vice chancellors layout as this fragment's whole view and sets up nothing
 * else.
 */
package com.ixdeno.bukguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "Past Vice Chancellors" page of the History screen.
 */
public class ViceChancellorsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_vice_chancellors, container, false);
    }
}
