package com.ixdeno.bukguide;

/**
 * One cell of the home grid: its label and the drawable resource shown above it.
 */
public class TextCount {

    public String text;
    public int image;

    public TextCount(String text, int image) {
        this.text = text;
        this.image = image;
    }
}
