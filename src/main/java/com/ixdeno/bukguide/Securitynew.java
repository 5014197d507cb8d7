package com.ixdeno.bukguide;

/**
 * The New Campus Security screen.
 */
public class Securitynew extends TitleScreen {

    public Securitynew() {
        super(R.layout.activity_securitynew, R.id.toolbarnewcam);
    }
}
