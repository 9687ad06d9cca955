/*
 * Lazy singleton SoundBank for the left board; the protected constructor lets Board2SoundManager
 * pass in a different table.
 */
package sound;

import com.dalravik.moj.R;

/**
 * 星空左边板的 16 个声音（鼠、牛、虎……），第一次用时自己加载
 */
public class BoardSoundManager extends SoundBank {
    private static BoardSoundManager instance;

    protected BoardSoundManager(int[] sounds) {
        super(sounds);
    }

    public static synchronized BoardSoundManager getInstance() {
        if (instance == null) {
            instance = new BoardSoundManager(new int[]{
                    R.raw.lao_shu, R.raw.niu, R.raw.lao_hu, R.raw.tu_zi, R.raw.hu_li, R.raw.she, R.raw.ma, R.raw.yang,
                    R.raw.hou_zi, R.raw.ji, R.raw.gou, R.raw.zhu, R.raw.shi_zi, R.raw.baozi, R.raw.mao, R.raw.lang});
        }
        return instance;
    }

    /**
     * index 0..15 follows the array order above; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public void play(int index) {
        playAt(index);
    }
}
