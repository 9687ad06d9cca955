/*
 * Plays short effects for the disc drum's pads. bindViews removes the previous pads' listeners and
 * takes the new pads in the order given. On its first non-empty bind it creates one four-stream
 * SoundPool and loads all 24 sounds, then wires pad i to SOUNDS[i]. release frees the pool, so the
 * next bind loads everything again.
 */
package event;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.dalravik.moj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 碟鼓的 24 个音效键：点一个键放它的音效
 */
public class AudioEffectManager {
    /** audio1..audio8、sound1..sound16 依次对应的音效 */
    private static final int[] SOUNDS = {
            R.raw.acessory_clap, R.raw.acessory_cowbell, R.raw.acessory_stick, R.raw.acessory_tambourine,
            R.raw.acessory_timbale, R.raw.acessory_tomfx, R.raw.cuo, R.raw.cuodie,
            R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.sound4, R.raw.sound5, R.raw.sound6, R.raw.sound7, R.raw.sound8,
            R.raw.sound9, R.raw.sound10, R.raw.sound11, R.raw.sound12, R.raw.sound13, R.raw.sound14, R.raw.sound17, R.raw.dada};
    private static final AudioEffectManager instance = new AudioEffectManager();
    private final List<TextView> pads = new ArrayList<>();
    private SoundPool soundPool;
    private final int[] soundIds = new int[SOUNDS.length];

    public static AudioEffectManager getInstance() {
        return instance;
    }

    @SafeVarargs
    public final void bindViews(List<TextView>... groups) {
        clear();
        for (List<TextView> group : groups) {
            pads.addAll(group);
        }
        // Loading happens once per pool and later binds reuse the ids. The first pad's context
        // loads the resources.
        if (soundPool == null && !pads.isEmpty()) {
            soundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME).build()).build();
            for (int i = 0; i < SOUNDS.length; i++) {
                soundIds[i] = soundPool.load(pads.get(0).getContext(), SOUNDS[i], 1);
            }
        }
        // Pads beyond the 24th get no sound, and with fewer pads the later sounds stay unbound.
        // For example, with audio1..audio8 and then sound1..sound16 passed in, sound16 plays the
        // last entry.
        for (int i = 0; i < pads.size() && i < SOUNDS.length; i++) {
            final int sound = i;
            pads.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    soundPool.play(soundIds[sound], 1f, 1f, 1, 0, 1f);
                }
            });
        }
    }

    public void clear() {
        for (TextView pad : pads) {
            pad.setOnClickListener(null);
        }
        pads.clear();
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
