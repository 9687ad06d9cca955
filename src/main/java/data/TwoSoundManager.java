/*
 * Single shared DeckStore of DiscDrumTwoEntity items, created with the name "banner" when the
 * class loads.
 */
package data;

import entity.DiscDrumTwoEntity;

/**
 * 碟鼓二号盘的曲子
 */
public class TwoSoundManager extends DeckStore<DiscDrumTwoEntity> {
    private static final TwoSoundManager instance = new TwoSoundManager();

    private TwoSoundManager() {
        super("banner");
    }

    public static TwoSoundManager getInstance() {
        return instance;
    }
}
