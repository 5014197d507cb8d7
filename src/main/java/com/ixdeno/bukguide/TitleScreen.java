package com.ixdeno.bukguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

/**
 * A screen that shows its own layout under a toolbar whose up arrow goes back; each subclass only
 * names its layout and toolbar.
 */
abstract class TitleScreen extends AppCompatActivity {

    private final int layoutId;
    private final int toolbarId;

    TitleScreen(int layoutId, int toolbarId) {
        this.layoutId = layoutId;
        this.toolbarId = toolbarId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        Toolbar toolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
