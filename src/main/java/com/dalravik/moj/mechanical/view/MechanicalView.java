/*
 * A drum pad that plays its sample on touch-down and dims to half opacity until release or cancel.
 * All pads share one SoundPool of up to eight streams, created on the first setSound call. They
 * also share a map from resource to sample id, so a resource used by two pads loads only once.
 * setSound must run before the first touch, or the pool is still null.
 */
package com.dalravik.moj.mechanical.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * 机械鼓的一个鼓垫：按下时放它的声音并变暗
 */
public class MechanicalView extends View {
    private static SoundPool soundPool;
    /** 已加载的声音：资源 → SoundPool 里的编号 */
    private static final Map<Integer, Integer> loaded = new HashMap<>();
    private int soundId;

    public MechanicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 这个鼓垫的声音 */
    public void setSound(int rawRes) {
        // Locking on the class makes pool creation and map updates happen one caller at a time.
        synchronized (MechanicalView.class) {
            if (soundPool == null) {
                soundPool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME).build()).build();
            }
            if (!loaded.containsKey(rawRes)) {
                loaded.put(rawRes, soundPool.load(getContext(), rawRes, 1));
            }
            soundId = loaded.get(rawRes);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.5f);
                soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                return true;
            default:
                // Other actions, such as moves, are consumed too, so the pad keeps getting the
                // gesture until its release.
                return true;
        }
    }
}
