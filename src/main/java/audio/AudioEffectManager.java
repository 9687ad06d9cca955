/*
 * Holds the twenty-one key sounds qin1 to qin21 as one shared SoundBank. Callers take the single
 * instance from getInstance and play a key by its position in KEYS through playSound, which passes
 * the index to the inherited playAt.
 */
package audio;

import com.dalravik.moj.R;

import sound.SoundBank;

/**
 * 闪电键盘的 21 个键（qin1..qin21），第一次用时自己加载
 */
public class AudioEffectManager extends SoundBank {
    private static final int[] KEYS = {
            R.raw.qin1, R.raw.qin2, R.raw.qin3, R.raw.qin4, R.raw.qin5, R.raw.qin6, R.raw.qin7,
            R.raw.qin8, R.raw.qin9, R.raw.qin10, R.raw.qin11, R.raw.qin12, R.raw.qin13, R.raw.qin14,
            R.raw.qin15, R.raw.qin16, R.raw.qin17, R.raw.qin18, R.raw.qin19, R.raw.qin20, R.raw.qin21};
    private static AudioEffectManager instance;

    private AudioEffectManager() {
        super(KEYS);
    }

    /**
     * Synchronized so two threads calling at once cannot both see null and build two banks.
     */
    public static synchronized AudioEffectManager getInstance() {
        if (instance == null) {
            instance = new AudioEffectManager();
        }
        return instance;
    }

    /**
     * index is a position in KEYS, 0 for qin1 through 20 for qin21; range checks are left to
     * playAt.
     */
    public void playSound(int index) {
        playAt(index);
    }
}
