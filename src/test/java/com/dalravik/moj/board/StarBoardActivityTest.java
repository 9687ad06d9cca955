/*
 * Drives the star board screens end to end under Robolectric and reads what was played from the
 * SoundPool kept in each board sound manager's soundPool field. touch sends synthetic events at
 * one fixed point. row lays a RecyclerView out at a fixed size so that the holder for a position
 * exists before it is clicked. Arrangements play off the main thread, so waitForBeat polls with
 * sleeps and then drains the main looper. Tests that must hear sound first start and save a VIP
 * trial, because without it a touch opens the not-logged-in dialog.
 */
package com.dalravik.moj.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.moj.R;
import com.dalravik.moj.board.composemusic.StarBoardBeatActivity;
import com.dalravik.moj.board.composemusic.StarBoardComposeMusicActivity;
import com.dalravik.moj.board.composemusic.StarBoardSampleReelsActivity;
import com.dalravik.moj.board.view.BoardViewLayout;
import com.dalravik.moj.dialog.StarBoardBeatSaveDialog;
import com.dalravik.moj.dialog.VipUserNotLoggedInDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import model.BeatItem;
import repository.BeatTrackRepository;
import repository.SampleReelRepository;
import sound.Board2SoundManager;
import sound.BoardSoundManager;
import vip.VipState;

@RunWith(RobolectricTestRunner.class)
public class StarBoardActivityTest {
    private static void touch(View board, int action) {
        // Down time and event time are both now; the point 10,10 is where the checks on cell 0
        // expect the touch to land.
        board.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    private static SoundPool pool(Object manager) {
        // Reflection reaches the private pool so that its shadow can report each playback.
        return ReflectionHelpers.getField(manager, "soundPool");
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition only finds rows that were laid out, so the wanted
        // position must fit inside the 1000 by 2000 area.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** Waits up to five seconds for the board's playing thread to play the duck's two hits. */
    private static void waitForBeat() throws InterruptedException {
        // After the polling stops, the extra 150 ms and the looper drain let work posted after the
        // last hit run before the asserts.
        for (int i = 0; i < 50 && shadowOf(pool(Board2SoundManager.getInstance())).getResourcePlaybacks(R.raw.ya).size() < 2; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(150);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the board's composer and adds the duck to the arrangement. */
    private static StarBoardBeatActivity composerWithTheDuck(Intent composeRequest) {
        StarBoardBeatActivity composer = Robolectric.buildActivity(StarBoardBeatActivity.class, composeRequest).setup().get();
        // tianjia only records the picker request, so the picker is built by hand from that
        // intent.
        composer.findViewById(R.id.tianjia).performClick();
        Intent pick = shadowOf(composer).getNextStartedActivity();
        StarBoardComposeMusicActivity instruments = Robolectric.buildActivity(StarBoardComposeMusicActivity.class, pick).setup().get();
        // The add button on picker row 17 is clicked, and then the composer receives RESULT_OK
        // with null data for the pick request.
        row(instruments.findViewById(R.id.rec_view), 17, R.id.tianjia).performClick();
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, null);
        return composer;
    }

    @Test
    public void aFreshInstallIsGatedAndATrialCellPlaysOncePerTouchAndShowsThePressedPicture() {
        StarBoardActivity screen = Robolectric.buildActivity(StarBoardActivity.class).setup().get();
        BoardViewLayout left = screen.findViewById(R.id.star_board_view);
        // Before the trial is started, this first touch only opens the not-logged-in dialog.
        touch(left, MotionEvent.ACTION_DOWN);
        assertEquals(VipUserNotLoggedInDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // With the trial started and saved, the next touch plays instead of opening the dialog.
        VipState.startTrial();
        VipState.saveState();
        // Earlier plays are cleared so that the count of 1 below covers only this touch sequence.
        shadowOf(pool(BoardSoundManager.getInstance())).clearPlayed();
        touch(left, MotionEvent.ACTION_DOWN);
        assertTrue(shadowOf(pool(BoardSoundManager.getInstance())).wasResourcePlayed(R.raw.lao_shu));
        touch(left, MotionEvent.ACTION_MOVE);
        // A MOVE inside the same cell does not play again, so the count stays at 1.
        assertEquals(1, shadowOf(pool(BoardSoundManager.getInstance())).getResourcePlaybacks(R.raw.lao_shu).size());
        // While the cell is held its background comes from an_kuai_bg, and after UP it is back to
        // d1.
        assertEquals(R.drawable.an_kuai_bg, shadowOf(left.getBoardViewList().get(0).getBackground()).getCreatedFromResId());
        touch(left, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.d1, shadowOf(left.getBoardViewList().get(0).getBackground()).getCreatedFromResId());

        // The right board plays through Board2SoundManager, whose pool is separate from the left
        // board's.
        touch(screen.findViewById(R.id.right_board_view), MotionEvent.ACTION_DOWN);
        assertTrue(shadowOf(pool(Board2SoundManager.getInstance())).wasResourcePlayed(R.raw.ji));
    }

    @Test
    public void composerEditsSavesAndAuditionsOnTheBoardThenTheWorksListPlaysLoadsAndDeletes() throws Exception {
        VipState.startTrial();
        VipState.saveState();
        ActivityController<StarBoardActivity> board = Robolectric.buildActivity(StarBoardActivity.class).setup();
        board.get().findViewById(R.id.compose).performClick();
        Intent composeRequest = shadowOf(board.get()).getNextStartedActivity();
        // The board stays paused while the composer is driven; resuming it near the end is what
        // lets the chosen reel play on it.
        board.pause();
        StarBoardBeatActivity composer = composerWithTheDuck(composeRequest);

        RecyclerView beats = composer.findViewById(R.id.rec_view);
        // Each minus then plus pair leaves its value where it started, and volume_jia raises
        // getPitch to 51. The sleep row text follows getVolume and the volume row text follows
        // getPitch, as the asserts show.
        row(beats, 0, R.id.sleep_jian).performClick();
        row(beats, 0, R.id.sleep_jia).performClick();
        row(beats, 0, R.id.volume_jia).performClick();
        row(beats, 0, R.id.number_jian).performClick();
        row(beats, 0, R.id.number_jia).performClick();
        BeatItem beat = BeatTrackRepository.getInstance().getTracks().get(0);
        assertEquals("鸭", beat.getName());
        assertEquals(200, beat.getVolume());
        assertEquals(51, beat.getPitch());
        assertEquals(2, beat.getLength());
        assertEquals("200", ((TextView) row(beats, 0, R.id.sleep)).getText().toString());
        assertEquals("51", ((TextView) row(beats, 0, R.id.volume)).getText().toString());

        // The save dialog is built fresh, not from the started intent. An empty name only produces
        // a toast, and after a name is typed the reel appears first in SampleReelRepository.
        composer.findViewById(R.id.save).performClick();
        StarBoardBeatSaveDialog save = Robolectric.buildActivity(StarBoardBeatSaveDialog.class).setup().get();
        save.findViewById(R.id.yes).performClick();
        assertEquals("名字不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) save.findViewById(R.id.et_phone)).setText("duck");
        save.findViewById(R.id.yes).performClick();
        assertEquals("duck", SampleReelRepository.getInstance().getReels().get(0).getName());

        // shiting sets auditionResultCode on the composer; forwarding that code to the board is
        // what starts playback.
        composer.findViewById(R.id.shiting).performClick();
        assertEquals(StarBoardActivity.auditionResultCode, shadowOf(composer).getResultCode());
        // The pool is cleared so that exactly this audition's two hits are counted; pitch 51 is
        // heard as a left volume of 0.51.
        shadowOf(pool(Board2SoundManager.getInstance())).clearPlayed();
        shadowOf(board.get()).receiveResult(composeRequest, StarBoardActivity.auditionResultCode, null);
        waitForBeat();
        assertEquals(2, shadowOf(pool(Board2SoundManager.getInstance())).getResourcePlaybacks(R.raw.ya).size());
        assertEquals(0.51f, shadowOf(pool(Board2SoundManager.getInstance())).getResourcePlaybacks(R.raw.ya).get(0).leftVolume, 0.001f);

        // Deleting the row empties both the track repository and the adapter.
        row(beats, 0, R.id.delete).performClick();
        assertEquals(0, BeatTrackRepository.getInstance().getTracks().size());
        assertEquals(0, beats.getAdapter().getItemCount());

        composer.findViewById(R.id.zuopin).performClick();
        Intent worksRequest = shadowOf(composer).getNextStartedActivity();
        StarBoardSampleReelsActivity works = Robolectric.buildActivity(StarBoardSampleReelsActivity.class, worksRequest).setup().get();
        RecyclerView reels = works.findViewById(R.id.rec_view);
        assertEquals("duck", ((TextView) row(reels, 0, R.id.name)).getText().toString());
        // rom_hack loads the reel. Forwarding the works screen's own result code and intent to the
        // composer refills its list to one row.
        row(reels, 0, R.id.rom_hack).performClick();
        shadowOf(composer).receiveResult(worksRequest, shadowOf(works).getResultCode(), shadowOf(works).getResultIntent());
        assertEquals(1, beats.getAdapter().getItemCount());

        // A new works screen is built from the same request for each step. Here shiting finishes
        // the composer, and the reel plays once the board resumes.
        works = Robolectric.buildActivity(StarBoardSampleReelsActivity.class, worksRequest).setup().get();
        row(works.findViewById(R.id.rec_view), 0, R.id.shiting).performClick();
        assertTrue(composer.isFinishing());
        shadowOf(pool(Board2SoundManager.getInstance())).clearPlayed();
        board.resume();
        waitForBeat();
        assertTrue(shadowOf(pool(Board2SoundManager.getInstance())).wasResourcePlayed(R.raw.ya));

        works = Robolectric.buildActivity(StarBoardSampleReelsActivity.class, worksRequest).setup().get();
        reels = works.findViewById(R.id.rec_view);
        // Deleting the only reel empties both the repository and the list.
        row(reels, 0, R.id.delete).performClick();
        assertEquals(0, SampleReelRepository.getInstance().getReels().size());
        assertEquals(0, reels.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheBoardStopsTheArrangementThatIsPlaying() throws Exception {
        VipState.startTrial();
        VipState.saveState();
        ActivityController<StarBoardActivity> board = Robolectric.buildActivity(StarBoardActivity.class).setup();
        board.get().findViewById(R.id.compose).performClick();
        Intent composeRequest = shadowOf(board.get()).getNextStartedActivity();
        StarBoardBeatActivity composer = composerWithTheDuck(composeRequest);
        // Twenty number_jia presses lengthen the track so that it is still playing when the board
        // is torn down.
        for (int i = 0; i < 20; i++) {
            row(composer.findViewById(R.id.rec_view), 0, R.id.number_jia).performClick();
        }
        composer.findViewById(R.id.shiting).performClick();
        shadowOf(board.get()).receiveResult(composeRequest, StarBoardActivity.auditionResultCode, null);
        waitForBeat();

        // After destroy, 100 ms lets a hit already under way land; the count must then stay the
        // same for another 500 ms.
        board.pause().stop().destroy();
        Thread.sleep(100);
        int played = shadowOf(pool(Board2SoundManager.getInstance())).getResourcePlaybacks(R.raw.ya).size();
        Thread.sleep(500);
        assertEquals(played, shadowOf(pool(Board2SoundManager.getInstance())).getResourcePlaybacks(R.raw.ya).size());
    }
}
