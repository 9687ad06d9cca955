package com.dalravik.moj;

public final class R$styleable {
    public static int VerticalSeekBar_seekBarRotation;
    public static int[] VerticalSeekBar = new int[]{2130969237};

    private R$styleable() {
    }
}
