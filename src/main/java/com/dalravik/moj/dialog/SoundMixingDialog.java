/*
 * Activity shown as a dialog that edits one of three mixing channels, chosen by the "index" extra.
 * initViews seeds three default Drumbeat records in DrumbeatStore when none exist, then binds the
 * volume seek bar, a grid of 24 sound buttons and the speed buttons to the chosen channel's
 * record. Tapping a button either stops the channel's player, when that same sound is marked
 * playing, or plays the tapped sound through the matching FirstSoundPlayer, SecondSoundPlayer or
 * ThirdSoundPlayer and closes the dialog. Volume, speed and tap changes are written back through
 * DrumbeatStore.save.
 */
package com.dalravik.moj.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.SoundMixingDialogBinding;

import model.Drumbeat;

import store.DrumbeatStore;

import java.util.List;

import sound.FirstSoundPlayer;
import sound.ThirdSoundPlayer;
import sound.SecondSoundPlayer;

public class SoundMixingDialog extends BaseActivity {
    /**
     * Button view ids in grid order; entry i pairs with soundNames[i], and i is the position
     * handed to the player's playAt.
     */
    private int[] viewIds = new int[]{
            R.id.h1, R.id.h2, R.id.h3, R.id.h4,
            R.id.h5, R.id.h6, R.id.h7, R.id.h8,
            R.id.h9, R.id.h10, R.id.h11, R.id.h12,
            R.id.h13, R.id.h14, R.id.h15, R.id.h16,
            R.id.h17, R.id.h18, R.id.h19, R.id.h20,
            R.id.h21, R.id.h22, R.id.h23, R.id.h24
    };

    /**
     * Button labels, same length and order as viewIds; the loops in initViews and applySound index
     * both arrays with the same i.
     */
    private String[] soundNames = new String[]{
            "drum0", "drum1", "drum2",
            "bass0", "bass1", "bass2",
            "loop0", "loop1", "loop2",
            "synth0", "synth1", "synth2",
            "drum3", "drum4", "drum5",
            "bass3", "bass4", "bass5",
            "loop3", "loop4", "loop5",
            "synth3", "synth4", "synth5"

    };
    /**
     * Channel number from the launching intent: 1, 2 and 3 select soundList entries 0, 1 and 2 and
     * the player of the same number.
     */
    private int soundIndex;
    /**
     * Record of the selected channel; set in initViews and replaced from a fresh store read on
     * each button tap.
     */
    private Drumbeat drumbeat;
    private List<Drumbeat> soundList;
    private DrumbeatStore drumbeatStore;
    /**
     * Working copy of the channel speed; the buttons raise it only while below 200 and lower it
     * only while above 50, one step per tap.
     */
    private int speed;
    private SoundMixingDialogBinding binding;

    @Override
    protected View createContentView() {
        binding = SoundMixingDialogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // A missing extra gives 0, which matches no volume case and no player case, while the
        // sound grid and speed fall through to the third record.
        soundIndex = intent.getIntExtra("index", 0);

        binding.closeText.setOnClickListener(view -> {
            finish();
            // Same exit animation pair that applySound uses when it closes the dialog.
            overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
        });


        // Create default settings for the three channels when none are stored yet
        drumbeatStore = new DrumbeatStore();
        // Null and empty results are both treated as a first run.
        soundList = drumbeatStore.getAll();
        if (soundList == null || soundList.size() == 0) {
            Drumbeat drumbeat = new Drumbeat();
            drumbeat.setVolume(50);
            drumbeat.setSpeed(100);
            drumbeatStore.add(drumbeat);

            drumbeat = new Drumbeat();
            drumbeat.setVolume(50);
            drumbeat.setSpeed(100);
            drumbeatStore.add(drumbeat);

            drumbeat = new Drumbeat();
            drumbeat.setVolume(50);
            drumbeat.setSpeed(100);
            drumbeatStore.add(drumbeat);

        }
        // Re-read so soundList holds the stored records, including the three just added; the code
        // below reads entries 0 to 2.
        soundList = drumbeatStore.getAll();

        binding.volumeSeekBar.setMax(100);
        // Example: index 2 with a stored volume of 50 puts the bar at 50 and the label at "50%".
        switch (soundIndex) {
            case 1:
                binding.volumeSeekBar.setProgress(soundList.get(0).getVolume());
                binding.volumeText.setText(soundList.get(0).getVolume() + "%");
                break;
            case 2:
                binding.volumeSeekBar.setProgress(soundList.get(1).getVolume());
                binding.volumeText.setText(soundList.get(1).getVolume() + "%");
                break;
            case 3:
                binding.volumeSeekBar.setProgress(soundList.get(2).getVolume());
                binding.volumeText.setText(soundList.get(2).getVolume() + "%");
                break;
            default:
                break;
        }


        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress step is saved straight away, not on release; the initial
                // setProgress above runs before this listener is attached, so it does not save.
                binding.volumeText.setText(progress + "%");
                switch (soundIndex) {
                    case 1:
                        soundList.get(0).setVolume(progress);
                        drumbeatStore.save(soundList.get(0));
                        break;
                    case 2:
                        soundList.get(1).setVolume(progress);
                        drumbeatStore.save(soundList.get(1));
                        break;
                    case 3:
                        soundList.get(2).setVolume(progress);
                        drumbeatStore.save(soundList.get(2));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Unlike the volume switch, any index other than 1 or 2 selects the third record here.
        switch (soundIndex) {
            case 1:
                drumbeat = soundList.get(0);
                break;
            case 2:
                drumbeat = soundList.get(1);
                break;
            default:
                drumbeat = soundList.get(2);
                break;
        }

        // init ui
        for (int i = 0; i < viewIds.length; i++) {
            ((TextView) findViewById(viewIds[i])).setText(soundNames[i]);
            // Highlights the button whose id matches the stored sound id, and only while the
            // record says it is playing.
            if (viewIds[i] == drumbeat.getSoundId() && drumbeat.isPlaying()) {
                findViewById(viewIds[i]).setBackgroundResource(R.drawable.ye3);
            }

            findViewById(viewIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    onSoundClicked(id);
                }
            });
        }
        // Must run after drumbeat is chosen above, since it reads the record's speed.
        setupSpeedControls();
    }

    @Override
    protected void initData() {


    }

    /**
     * Stops the sound if the selected one is clicked again, otherwise plays the clicked one.
     */
    private void onSoundClicked(int id) {
        // Reloads from the store so the playing flag reflects what was last saved, then picks the
        // record with the same rule as initViews.
        soundList = drumbeatStore.getAll();
        switch (soundIndex) {
            case 1:
                drumbeat = soundList.get(0);
                break;
            case 2:
                drumbeat = soundList.get(1);
                break;
            default:
                drumbeat = soundList.get(2);
                break;
        }
        // Same sound tapped while playing: stop the channel's player, clear the playing flag and
        // reset that button's background. Any other tap goes to applySound, which starts playback
        // and closes the dialog.
        if (drumbeat.isPlaying()) {
            if (drumbeat.getSoundId() == id) {
                switch (soundIndex) {
                    case 1:
                        FirstSoundPlayer.getInstance().stop();
                        break;
                    case 2:
                        SecondSoundPlayer.getInstance().stop();
                        break;
                    case 3:
                        ThirdSoundPlayer.getInstance().stop();
                        break;
                    default:
                        break;
                }

                drumbeat.setSoundId(id);
                drumbeat.setPlaying(false);
                findViewById(id).setBackgroundResource(R.drawable.ye5);

            } else {
                applySound(id);
            }
        } else {
            applySound(id);
        }
        DrumbeatStore drumbeatStore = new DrumbeatStore();
        // Saves the updated record after either branch.
        drumbeatStore.save(drumbeat);
    }

    /**
     * Wires the buttons that adjust the playback speed.
     */
    private void setupSpeedControls() {
        // Shows and caches the stored speed; both handlers then change the field and the record
        // together.
        binding.captionText.setText(drumbeat.getSpeed() + "");
        speed = drumbeat.getSpeed();
        binding.increaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (speed < 200) {
                    speed = speed + 1;
                    // Changing the speed clears the playing flag before the record is saved.
                    drumbeat.setPlaying(false);
                    drumbeat.setSpeed(speed);
                    drumbeatStore.save(drumbeat);
                    binding.captionText.setText(speed + "");
                } else {
                    // At 200 a tap only shows a toast; from 199 one tap gives 200 and saves it.
                    Toast.makeText(SoundMixingDialog.this, "已经是最大播放速度！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.decreaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 50 a tap only shows a toast; from 51 one tap gives 50.
                if (speed > 50) {
                    speed = speed - 1;
                    drumbeat.setPlaying(false);
                    drumbeat.setSpeed(speed);
                    drumbeatStore.save(drumbeat);
                    binding.captionText.setText(speed + "");
                } else {
                    Toast.makeText(SoundMixingDialog.this, "已经是最小播放速度！", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Finds the tapped id's position in viewIds, resets every button to the idle background,
     * starts that position on the channel's player, records the sound id and playing flag and
     * closes the dialog; the caller saves the record. If the id is not found, the position stays
     * 0.
     */
    private void applySound(int id) {
        int soundPosition = 0;
        for (int i = 0; i < viewIds.length; i++) {
            if (id == viewIds[i]) {
                soundPosition = i;
            }
            // After the loop the record holds the name at the found position; for example, tapping
            // viewIds[4] leaves "bass1".
            drumbeat.setSoundName(soundNames[soundPosition]);
            findViewById(viewIds[i]).setBackgroundResource(R.drawable.ye5);
        }
        switch (soundIndex) {
            case 1:
                FirstSoundPlayer.getInstance().playAt(soundPosition);
                break;
            case 2:
                SecondSoundPlayer.getInstance().playAt(soundPosition);
                break;
            case 3:
                ThirdSoundPlayer.getInstance().playAt(soundPosition);
                break;
            default:
                break;
        }

        drumbeat.setSoundId(id);
        drumbeat.setPlaying(true);
        findViewById(id).setBackgroundResource(R.drawable.ye3);
        // finish does not end this method, so onSoundClicked still saves the record once this
        // returns.
        finish();
        overridePendingTransition(R.anim.glide_exit, R.anim.glide_enter);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

}
