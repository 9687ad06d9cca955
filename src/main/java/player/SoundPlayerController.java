/*
 * Drives the disc drum's two independent decks, each a Deck that owns at most one MediaPlayer; the
 * One/Two methods only pass calls to the matching deck. A deck is loaded by prepareOne/prepareTwo,
 * then started, paused and scrubbed. At the end of a track, the completion listener seeks back to
 * the loop start and plays on. A deck without a player ignores every call and reports 0 for
 * position and duration.
 */
package player;

import android.media.MediaPlayer;

import com.dalravik.moj.databinding.ActivityDiscDrumBinding;

import java.io.IOException;

/**
 * 碟鼓的两个盘：各放一首曲子，放完从循环起点接着放；旋钮把播放位置拨到 0..30 的刻度
 */
public class SoundPlayerController {
    private final Deck one = new Deck();
    private final Deck two = new Deck();
    private ActivityDiscDrumBinding binding;

    /** 一个盘 */
    private static class Deck {
        private MediaPlayer player;
        /**
         * Milliseconds where play and the completion loop restart; reset does not clear it, so a
         * new track keeps the old loop start until setOneLoopStart or setTwoLoopStart runs.
         */
        private long loopStart;
        private long pausedPosition;

        void prepare(String path) {
            // The old player is released first, so after a failed load below the deck has no
            // player and stays silent.
            reset();
            MediaPlayer prepared = new MediaPlayer();
            try {
                prepared.setDataSource(path);
                // Blocking prepare on the caller's thread; an IO or runtime error frees the
                // half-built player and leaves player null.
                prepared.prepare();
            } catch (IOException | RuntimeException e) {
                prepared.release();
                return;
            }
            prepared.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Example: with loopStart 15000, a track replays from 15 s to its end again
                    // and again.
                    mp.seekTo((int) loopStart);
                    mp.start();
                }
            });
            player = prepared;
        }

        void play() {
            if (player != null) {
                // Always restarts from loopStart; the position saved by pause is only reported
                // through the paused-position getters.
                player.seekTo((int) loopStart);
                player.start();
            }
        }

        void pause() {
            if (player != null && player.isPlaying()) {
                player.pause();
                pausedPosition = player.getCurrentPosition();
            }
        }

        long position() {
            return player == null ? 0 : player.getCurrentPosition();
        }

        long duration() {
            return player == null ? 0 : player.getDuration();
        }

        /** 把播放位置拨到旋钮的刻度 */
        void scrub(int knob) {
            if (player != null) {
                // Long arithmetic before the int cast: on a 180000 ms track, knob 10 seeks to
                // 180000 * 10 / 30 = 60000 ms, and knob 30 seeks to the end.
                player.seekTo((int) (duration() * knob / 30));
            }
        }

        void reset() {
            if (player != null) {
                player.release();
                player = null;
            }
            pausedPosition = 0;
        }
    }

    public void attachBinding(ActivityDiscDrumBinding binding) {
        this.binding = binding;
    }

    /** 新放上的曲子从头开始，旋钮回到 0 */
    public void prepareOne(String path, ActivityDiscDrumBinding binding) {
        one.prepare(path);
        binding.oneTempControl.setTemp(0, 30, 0);
    }

    public void prepareTwo(String path, ActivityDiscDrumBinding binding) {
        two.prepare(path);
        binding.twoTempControl.setTemp(0, 30, 0);
    }

    public void resetOne() {
        one.reset();
    }

    public void resetTwo() {
        two.reset();
    }

    public void playOne() {
        one.play();
    }

    public void playTwo() {
        two.play();
    }

    public void pauseOne() {
        one.pause();
    }

    public void pauseTwo() {
        two.pause();
    }

    public long getOnePausedPosition() {
        return one.pausedPosition;
    }

    public long getTwoPausedPosition() {
        return two.pausedPosition;
    }

    public long getOneDuration() {
        return one.duration();
    }

    public long getTwoDuration() {
        return two.duration();
    }

    public long getOnePosition() {
        return one.position();
    }

    public long getTwoPosition() {
        return two.position();
    }

    public void setOneLoopStart(long position) {
        one.loopStart = position;
    }

    public void setTwoLoopStart(long position) {
        two.loopStart = position;
    }

    public void setOneTempo(int knob) {
        one.scrub(knob);
    }

    public void setTwoTempo(int knob) {
        two.scrub(knob);
    }

    public void releaseOne() {
        one.reset();
    }

    public void releaseTwo() {
        two.reset();
    }
}
