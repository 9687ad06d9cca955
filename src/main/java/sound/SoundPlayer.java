/*
 * Lazy singleton SoundBank over the seven DRUMS samples; playSound(i) plays DRUMS[i].
 */
package sound;

import com.dalravik.moj.R;

/**
 * 闪电的 7 个鼓：低音大鼓、高音桶鼓、低音桶鼓、高音吊镲、叮叮镲、脚踩镲、军鼓。
 * 按鼓和放编曲用同一张表，序号就是鼓的序号
 */
public class SoundPlayer extends SoundBank {
    /**
     * Index 0..6 in this order; reordering changes which drum any stored index plays.
     */
    private static final int[] DRUMS = {
            R.raw.jazz_bass, R.raw.jazz_tom1, R.raw.jazz_tom3, R.raw.jazz_crash1,
            R.raw.jazz_ride, R.raw.jazz_hihat_pedal, R.raw.jazz_snare};
    private static SoundPlayer instance;

    private SoundPlayer() {
        super(DRUMS);
    }

    public static synchronized SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    public void playSound(int index) {
        playAt(index);
    }
}
