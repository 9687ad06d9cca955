package com.dalravik.moj;

public final class R$style {
    public static int AlertNoActionBar = 2131820546;
    public static int CommonDialog = 2131820774;
    public static int CustomSeekBar = 2131820775;
    public static int Theme_MOJ = 2131820961;

    private R$style() {
    }
}
