/*
 * A key view that swaps between a resting drawable and a pressed one and plays its sound by index
 * through AudioEffectManager.getInstance(). setActivity must run before the other background
 * methods, because every background change loads drawables from the activity's resources.
 * LightningLayoutView drives it by calling playPressed on a press and resetBackground on release.
 */
package com.dalravik.moj.lightning.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalravik.moj.R;

import audio.AudioEffectManager;

public class LightningView extends AppCompatTextView {
    private int index;
    private Activity activity;

    public LightningView(Context context) {
        super(context);
    }

    public void resetBackground() {
        setBackground(activity.getResources().getDrawable(R.drawable.yuan16));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Setting the resting drawable here gives each key its idle look as soon as it is
        // configured.
        setBackground(activity.getResources().getDrawable(R.drawable.yuan16));
    }

    public void playPressed() {
        setBackground(activity.getResources().getDrawable(R.drawable.yuan17));
        // index comes from setIndex and is 0 until that call.
        AudioEffectManager.getInstance()
                        .playSound(index);
    }

    public void playSound(int soundIndex) {
        AudioEffectManager.getInstance().playSound(soundIndex);
    }

    public void setVolume(float volume) {
        AudioEffectManager.getInstance().setVolume(volume);
    }

    public LightningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LightningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
