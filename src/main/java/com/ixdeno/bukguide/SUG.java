package com.ixdeno.bukguide;

/**
 * The Student Union Government (SUG) screen.
 */
public class SUG extends TitleScreen {

    public SUG() {
        super(R.layout.activity_sug, R.id.toolbarsug);
    }
}
