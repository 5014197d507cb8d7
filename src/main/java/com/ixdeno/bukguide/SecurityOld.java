package com.ixdeno.bukguide;

/**
 * The Old Campus Security screen.
 */
public class SecurityOld extends TitleScreen {

    public SecurityOld() {
        super(R.layout.activity_securityold, R.id.toolbaroldcam);
    }
}
