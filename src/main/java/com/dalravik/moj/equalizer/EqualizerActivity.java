/*
 * Equalizer screen: it shows the selected history entry as the tune, starts or stops AudioEngine,
 * and binds five band bars, a preset spinner, and bass and 3D knobs to Equalizer, BassBoost and
 * Virtualizer effects on the engine's audio session. attachEffects releases the old effects and
 * creates new ones on the current session, so it runs in initViews and again after each start.
 * Once barsReady is set, it restores band levels from the bars. Bars hold levels offset by
 * minLevel so that progress starts at 0.
 */
package com.dalravik.moj.equalizer;

import android.content.Intent;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalravik.moj.R;
import com.dalravik.moj.base.BaseActivity;
import com.dalravik.moj.databinding.ActivityEqualizerBinding;
import com.dalravik.moj.dialog.EqualizerMusicDialog;
import com.dalravik.moj.view.VerticalSeekBar;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioEngine;
import bean.MusicBean;
import store.HistoryStore;

/**
 * 均衡器：选一首曲子播放，五个频段、预设、低音和 3D 旋钮作用在这首曲子的播放上
 */
public class EqualizerActivity extends BaseActivity {
    private static final int REQUEST_MUSIC = 100;
    private ActivityEqualizerBinding binding;
    /**
     * Five bars; the band loops stop at whichever is smaller, the band count or this length.
     */
    private VerticalSeekBar[] bars;
    private TextView[] labels;
    private Equalizer equalizer;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;
    /**
     * Lowest band level the equalizer reports; progress p on a bar means level minLevel + p.
     */
    private short minLevel;
    /** 拖动条已按均衡器的范围设好，重新挂效果时沿用它们 */
    private boolean barsReady;

    @Override
    protected View createContentView() {
        binding = ActivityEqualizerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews() {
        bars = new VerticalSeekBar[]{binding.seekBar1, binding.seekBar2, binding.seekBar3, binding.seekBar4, binding.seekBar5};
        labels = new TextView[]{binding.textView1, binding.textView2, binding.textView3, binding.textView4, binding.textView5};
        binding.equalizerBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.musicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EqualizerActivity.this, EqualizerMusicDialog.class), REQUEST_MUSIC);
                overridePendingTransition(R.anim.pageup_enter, R.anim.pageup_exit);
            }
        });
        binding.playId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while running stops playback; otherwise it starts only if some history
                // entry is selected, and does nothing if none is.
                if (AudioEngine.getInstance().isRunning()) {
                    AudioEngine.getInstance().stop();
                    binding.playId.setText("播放");
                } else if (selectedMusic() != null) {
                    AudioEngine.getInstance().start(getApplicationContext());
                    binding.playId.setText("停止");
                    // Effects are rebuilt after start because they bind to the session id the
                    // engine reports at that moment.
                    attachEffects();
                }
            }
        });
        // Runs before the bars are set up, so barsReady is still false and the new equalizer keeps
        // its own band levels, which the loop below copies into the bars.
        attachEffects();
        short bands = equalizer.getNumberOfBands();
        for (short band = 0; band < bands && band < bars.length; band++) {
            final short current = band;
            // getCenterFreq returns milliHertz, so dividing by 1000 gives Hz; 1000 Hz and above
            // show as KHz, for example 14000 Hz becomes "14.0KHz".
            int hz = equalizer.getCenterFreq(band) / 1000;
            labels[band].setText(hz >= 1000 ? hz / 1000f + "KHz" : hz + "Hz");
            // The bar spans the whole level range; a range of -1500..1500 gives max 3000, and
            // progress 1500 means level 0.
            bars[band].setMax(equalizer.getBandLevelRange()[1] - minLevel);
            bars[band].setProgress(equalizer.getBandLevel(band) - minLevel);
            bars[band].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Reads equalizer and minLevel at call time, so after attachEffects replaces
                    // them the bar drives the new effect.
                    equalizer.setBandLevel(current, (short) (minLevel + progress));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // From here on, attachEffects copies the bar positions into each new equalizer.
        barsReady = true;
        List<String> presets = new ArrayList<>();
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            // Spinner positions match preset numbers because names are added in order from 0.
            presets.add(equalizer.getPresetName(i));
        }
        binding.equalizerPresetSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, presets));
        binding.equalizerPresetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                equalizer.usePreset((short) position);
                for (short band = 0; band < equalizer.getNumberOfBands() && band < bars.length; band++) {
                    // Moves the bars to the preset's levels; setProgress fires onProgressChanged,
                    // which writes the same levels back.
                    bars[band].setProgress(equalizer.getBandLevel(band) - minLevel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.spinnerDropdownIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon beside the spinner just opens the spinner.
                binding.equalizerPresetSpinner.performClick();
            }
        });
        binding.controllerBass.setOnProgressChangedListener(new AnalogController.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                bassBoost.setStrength(strength(progress));
            }
        });
        binding.controller3D.setOnProgressChangedListener(new AnalogController.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress) {
                virtualizer.setStrength(strength(progress));
            }
        });
    }

    @Override
    protected void initData() {
        MusicBean music = selectedMusic();
        binding.musicName.setText(music == null ? "" : music.getName());
        binding.playId.setText(AudioEngine.getInstance().isRunning() ? "停止" : "播放");
    }

    /** 旋钮 0..MAX 换成效果强度 0..1000 */
    private static short strength(int progress) {
        // Multiplies before dividing so integer division keeps precision; progress at half of MAX
        // gives 500.
        return (short) (1000 * progress / AnalogController.MAX);
    }

    private MusicBean selectedMusic() {
        // The first history entry marked selected wins, and null is returned when none is.
        for (MusicBean music : HistoryStore.getInstance().getAll()) {
            if (music.isSelected()) {
                return music;
            }
        }
        return null;
    }

    /** 把效果挂到正在播放的曲子上，沿用拖动条和旋钮的设置 */
    private void attachEffects() {
        // Old effects are released first so that each attach leaves only one set bound.
        releaseEffects();
        int session = AudioEngine.getInstance().getAudioSessionId();
        equalizer = new Equalizer(0, session);
        bassBoost = new BassBoost(0, session);
        virtualizer = new Virtualizer(0, session);
        // Read from the new equalizer before the bars are mapped onto it.
        minLevel = equalizer.getBandLevelRange()[0];
        if (barsReady) {
            for (short band = 0; band < equalizer.getNumberOfBands() && band < bars.length; band++) {
                equalizer.setBandLevel(band, (short) (minLevel + bars[band].getProgress()));
            }
        }
        // Knob strengths are reapplied on every attach, without waiting for barsReady.
        bassBoost.setStrength(strength(binding.controllerBass.getProgress()));
        virtualizer.setStrength(strength(binding.controller3D.getProgress()));
        equalizer.setEnabled(true);
        bassBoost.setEnabled(true);
        virtualizer.setEnabled(true);
    }

    private void releaseEffects() {
        // The three effects are created together, so a non-null equalizer stands for all three.
        if (equalizer != null) {
            equalizer.release();
            bassBoost.release();
            virtualizer.release();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MUSIC && resultCode == RESULT_OK) {
            MusicBean music = selectedMusic();
            binding.musicName.setText(music == null ? "" : music.getName());
            // A new pick stops any current playback and resets the button label to play.
            if (AudioEngine.getInstance().isRunning()) {
                AudioEngine.getInstance().stop();
                binding.playId.setText("播放");
            }
        }
    }

    @Override
    protected void onDestroy() {
        releaseEffects();
        super.onDestroy();
    }
}
