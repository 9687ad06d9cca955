/*
 * Lazy singleton that reuses BoardSoundManager's loading and play(int) with its own 16 sounds; it
 * has its own instance field, so the two boards hold separate SoundPools.
 */
package sound;

import com.dalravik.moj.R;

/**
 * 星空右边板的 16 个声音（鸡、鸭、鹅……），第一次用时自己加载
 */
public class Board2SoundManager extends BoardSoundManager {
    private static Board2SoundManager instance;

    private Board2SoundManager() {
        super(new int[]{
                R.raw.ji, R.raw.ya, R.raw.e, R.raw.ying, R.raw.ge_zi, R.raw.ying_wu, R.raw.kong_que, R.raw.maotouyin,
                R.raw.qinwa, R.raw.changzuiliao, R.raw.da_xiang, R.raw.mei_hua_lu, R.raw.xiong_mao, R.raw.hai_tun,
                R.raw.yun_que, R.raw.he_ma});
    }

    public static synchronized Board2SoundManager getInstance() {
        // synchronized makes concurrent first calls create a single instance.
        if (instance == null) {
            instance = new Board2SoundManager();
        }
        return instance;
    }
}
