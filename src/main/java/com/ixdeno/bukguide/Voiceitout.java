package com.ixdeno.bukguide;

/**
 * The Voice it Out (Read) screen.
 */
public class Voiceitout extends TitleScreen {

    public Voiceitout() {
        super(R.layout.activity_voiceitout, R.id.toolbarvoice);
    }
}
