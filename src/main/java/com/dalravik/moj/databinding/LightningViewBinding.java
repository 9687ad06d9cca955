/*
 * Binds the lightning_view layout, a LinearLayout root holding sixteen required children, to
 * public final fields. These children are text buttons, a RecyclerView, one LightningLayoutView
 * and seven LightningGuView pads. Either inflate overload builds the tree and calls bind. bind can
 * also wrap a root inflated by other means. bind checks each id in declared order and builds the
 * object only when all are present. Otherwise it throws with the first missing id's resource name,
 * so a layout edit that drops or renames an id breaks here, not at a later field access.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.lightning.view.LightningGuView;
import com.dalravik.moj.lightning.view.LightningLayoutView;

/**
 * Only bind can create an instance, because the constructor is private; every field therefore
 * refers to a view found in the same tree.
 */
public final class LightningViewBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView compose;

  /**
   * Custom view type; if the layout declares lighting_view as a different class, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LightningLayoutView lightingView;

  @NonNull
  public final TextView music;

  /**
   * The seven pads pan1 to pan7 are separate fields, not an array, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final LightningGuView pan1;

  @NonNull
  public final LightningGuView pan2;

  @NonNull
  public final LightningGuView pan3;

  @NonNull
  public final LightningGuView pan4;

  @NonNull
  public final LightningGuView pan5;

  @NonNull
  public final LightningGuView pan6;

  @NonNull
  public final LightningGuView pan7;

  @NonNull
  public final TextView screenRecording;

  /**
   * RecyclerView found under id shang; assigning an adapter or layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView shang;

  @NonNull
  public final TextView soundMixing1;

  @NonNull
  public final TextView soundMixing2;

  @NonNull
  public final TextView soundMixing3;

  private LightningViewBinding(@NonNull LinearLayout rootView, @NonNull TextView black,
      @NonNull TextView compose, @NonNull LightningLayoutView lightingView,
      @NonNull TextView music, @NonNull LightningGuView pan1, @NonNull LightningGuView pan2,
      @NonNull LightningGuView pan3, @NonNull LightningGuView pan4, @NonNull LightningGuView pan5,
      @NonNull LightningGuView pan6, @NonNull LightningGuView pan7,
      @NonNull TextView screenRecording, @NonNull RecyclerView shang,
      @NonNull TextView soundMixing1, @NonNull TextView soundMixing2,
      @NonNull TextView soundMixing3) {
    this.rootView = rootView;
    this.black = black;
    this.compose = compose;
    this.lightingView = lightingView;
    this.music = music;
    this.pan1 = pan1;
    this.pan2 = pan2;
    this.pan3 = pan3;
    this.pan4 = pan4;
    this.pan5 = pan5;
    this.pan6 = pan6;
    this.pan7 = pan7;
    this.screenRecording = screenRecording;
    this.shang = shang;
    this.soundMixing1 = soundMixing1;
    this.soundMixing2 = soundMixing2;
    this.soundMixing3 = soundMixing3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attach false: the root is detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent. When
    // attaching is requested, parent.addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lightning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightningViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. If both black and
      // sound_mixing3 are absent, only black is reported.
      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.compose;
      TextView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.lighting_view;
      // findChildViewById is generic, so a view of the wrong class fails with ClassCastException
      // on this assignment, not with the missing-view exception.
      LightningLayoutView lightingView = ViewBindings.findChildViewById(rootView, id);
      if (lightingView == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.pan1;
      LightningGuView pan1 = ViewBindings.findChildViewById(rootView, id);
      if (pan1 == null) {
        break missingId;
      }

      id = R.id.pan2;
      LightningGuView pan2 = ViewBindings.findChildViewById(rootView, id);
      if (pan2 == null) {
        break missingId;
      }

      id = R.id.pan3;
      LightningGuView pan3 = ViewBindings.findChildViewById(rootView, id);
      if (pan3 == null) {
        break missingId;
      }

      id = R.id.pan4;
      LightningGuView pan4 = ViewBindings.findChildViewById(rootView, id);
      if (pan4 == null) {
        break missingId;
      }

      id = R.id.pan5;
      LightningGuView pan5 = ViewBindings.findChildViewById(rootView, id);
      if (pan5 == null) {
        break missingId;
      }

      id = R.id.pan6;
      LightningGuView pan6 = ViewBindings.findChildViewById(rootView, id);
      if (pan6 == null) {
        break missingId;
      }

      id = R.id.pan7;
      LightningGuView pan7 = ViewBindings.findChildViewById(rootView, id);
      if (pan7 == null) {
        break missingId;
      }

      id = R.id.screen_recording;
      TextView screenRecording = ViewBindings.findChildViewById(rootView, id);
      if (screenRecording == null) {
        break missingId;
      }

      id = R.id.shang;
      RecyclerView shang = ViewBindings.findChildViewById(rootView, id);
      if (shang == null) {
        break missingId;
      }

      id = R.id.sound_mixing1;
      TextView soundMixing1 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing1 == null) {
        break missingId;
      }

      id = R.id.sound_mixing2;
      TextView soundMixing2 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing2 == null) {
        break missingId;
      }

      id = R.id.sound_mixing3;
      TextView soundMixing3 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given a LinearLayout.
      return new LightningViewBinding((LinearLayout) rootView, black, compose, lightingView, music,
          pan1, pan2, pan3, pan4, pan5, pan6, pan7, screenRecording, shang, soundMixing1,
          soundMixing2, soundMixing3);
    }
    // Reached only through a break; id still holds the id that failed, which getResourceName
    // renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
