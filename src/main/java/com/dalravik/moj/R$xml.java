package com.dalravik.moj;

public final class R$xml {
    public static int photo_paths = 2131951616;

    private R$xml() {
    }
}
