/*
 * Callback for reporting a new volume, and a new index together with a flag.
 */
package b1;

/**
 * 转盘上的鼓被按下或放编曲时通知播放器
 */
public interface TurnPlateListener {
    void onVolumeChanged(float volume);

    void onIndexChanged(int index, boolean flag);
}
