package com.ixdeno.bukguide;

/**
 * The About screen, opened from the home grid.
 */
public class About extends TitleScreen {

    public About() {
        super(R.layout.activity_about, R.id.toolbarabout);
    }
}
