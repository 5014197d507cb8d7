/*
 * Inflates fragment_history as this page's view and leaves adding it to the container to the
 * fragment manager.
 */
package com.ixdeno.bukguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "History of BUK" page of the History screen.
 */
public class HistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With false, container only supplies layout parameters. The inflater does not attach the
        // view to it.
        return inflater.inflate(R.layout.fragment_history, container, false);
    }
}
