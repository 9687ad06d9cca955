/*
 * The single store for disc one, kept in the one_sound file and reached through getInstance.
 */
package data;

import entity.DiscDrumOneEntity;

/**
 * 碟鼓一号盘的曲子
 */
public class OneSoundManager extends DeckStore<DiscDrumOneEntity> {
    private static final OneSoundManager instance = new OneSoundManager();

    private OneSoundManager() {
        super("one_sound");
    }

    public static OneSoundManager getInstance() {
        return instance;
    }
}
