package sound;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.dalravik.moj.R;
import com.dalravik.moj.base.MyApplication;

/**
 * 星空左边板的 16 个声音（鼠、牛、虎……），第一次用时自己加载
 */
public class BoardSoundManager {
    private static BoardSoundManager instance;
    private final SoundPool soundPool;
    private final int[] soundIds;
    private float volume = 1f;

    protected BoardSoundManager(int[] sounds) {
        soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME).build()).build();
        soundIds = new int[sounds.length];
        for (int i = 0; i < sounds.length; i++) {
            soundIds[i] = soundPool.load(MyApplication.getContext(), sounds[i], 1);
        }
    }

    public static synchronized BoardSoundManager getInstance() {
        if (instance == null) {
            instance = new BoardSoundManager(new int[]{
                    R.raw.lao_shu, R.raw.niu, R.raw.lao_hu, R.raw.tu_zi, R.raw.hu_li, R.raw.she, R.raw.ma, R.raw.yang,
                    R.raw.hou_zi, R.raw.ji, R.raw.gou, R.raw.zhu, R.raw.shi_zi, R.raw.baozi, R.raw.mao, R.raw.lang});
        }
        return instance;
    }

    public void play(int index) {
        soundPool.play(soundIds[index], volume, volume, 1, 0, 1f);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
