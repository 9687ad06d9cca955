/*
 * Callback that CounterController's stop calls when a run holding this listener ends.
 */
package listener;

public interface MetronomeListener {
    /** 节拍器停下了 */
    void onMetronomeStopped();
}
