package com.ixdeno.bukguide;

/**
 * The Voice it Out (Speak) screen.
 */
public class Voiceitout2 extends TitleScreen {

    public Voiceitout2() {
        super(R.layout.activity_voiceitout2, R.id.toolbarvoice2);
    }
}
