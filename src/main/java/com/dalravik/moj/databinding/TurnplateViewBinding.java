/*
 * Connects the turnplate_view layout to thirty-one typed child views plus the RelativeLayout root.
 * These include three TurnPlateImageView and six TurnPlateView instances, four ImageView packs, a
 * FallingView, a MusicLine and a ProgressBar. The inflate overloads build the tree and always pass
 * its root to bind. bind looks up every child in a fixed order, stops at the first missing id and
 * throws, and otherwise passes all of them to the private constructor. Every field is final and
 * set once, so the views a caller reads stay the same for the life of the object.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.turnplate.view.TurnPlateImageView;
import com.dalravik.moj.turnplate.view.TurnPlateView;
import com.dalravik.moj.view.MusicLine;
import com.dingmouren.fallingview.FallingView;

public final class TurnplateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.aa, so the field name does not match its id; search by the id when changing
   * the layout.
   */
  @NonNull
  public final LinearLayout aaLayout;

  @NonNull
  public final RelativeLayout audioConversion;

  @NonNull
  public final TextView bassDrumView;

  @NonNull
  public final RelativeLayout bassDrumViewPlay;

  @NonNull
  public final TextView black;

  @NonNull
  public final RelativeLayout dada;

  @NonNull
  public final FallingView fallingView;

  /**
   * image1 to image3 must be TurnPlateImageView instances in the layout; findChildViewById assigns
   * by inferred type, so a different widget class under these ids fails with a ClassCastException
   * when assigned, not with the missing-view error.
   */
  @NonNull
  public final TurnPlateImageView image1;

  @NonNull
  public final TurnPlateImageView image2;

  @NonNull
  public final TurnPlateImageView image3;

  @NonNull
  public final RelativeLayout imageConversion;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Filled from R.id.mProgressBar, which is named differently from the field.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView music;

  @NonNull
  public final MusicLine musicLine1;

  @NonNull
  public final ImageView pack1;

  @NonNull
  public final ImageView pack2;

  @NonNull
  public final ImageView pack3;

  @NonNull
  public final ImageView pack4;

  /**
   * pr to pr6 are six same-typed TurnPlateView fields, filled from R.id.pr to R.id.pr6 in that
   * order.
   */
  @NonNull
  public final TurnPlateView pr;

  @NonNull
  public final TurnPlateView pr2;

  @NonNull
  public final TurnPlateView pr3;

  @NonNull
  public final TurnPlateView pr4;

  @NonNull
  public final TurnPlateView pr5;

  @NonNull
  public final TurnPlateView pr6;

  @NonNull
  public final TextView screenRecording;

  @NonNull
  public final TextView soundMixing1;

  @NonNull
  public final TextView soundMixing2;

  @NonNull
  public final TextView soundMixing3;

  @NonNull
  public final RelativeLayout textConversion;

  @NonNull
  public final RelativeLayout videoConversion;

  /**
   * Only bind calls this, after checking all thirty-one views for null. Many arguments share a
   * type: six TurnPlateView, five TextView, six RelativeLayout, four ImageView and three
   * TurnPlateImageView. Reordering any same-typed pair here or in bind's call still compiles but
   * binds the wrong views.
   */
  private TurnplateViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aaLayout,
      @NonNull RelativeLayout audioConversion, @NonNull TextView bassDrumView,
      @NonNull RelativeLayout bassDrumViewPlay, @NonNull TextView black,
      @NonNull RelativeLayout dada, @NonNull FallingView fallingView,
      @NonNull TurnPlateImageView image1, @NonNull TurnPlateImageView image2,
      @NonNull TurnPlateImageView image3, @NonNull RelativeLayout imageConversion,
      @NonNull LinearLayout linearLayout3, @NonNull ProgressBar progressBar,
      @NonNull TextView music, @NonNull MusicLine musicLine1, @NonNull ImageView pack1,
      @NonNull ImageView pack2, @NonNull ImageView pack3, @NonNull ImageView pack4,
      @NonNull TurnPlateView pr, @NonNull TurnPlateView pr2, @NonNull TurnPlateView pr3,
      @NonNull TurnPlateView pr4, @NonNull TurnPlateView pr5, @NonNull TurnPlateView pr6,
      @NonNull TextView screenRecording, @NonNull TextView soundMixing1,
      @NonNull TextView soundMixing2, @NonNull TextView soundMixing3,
      @NonNull RelativeLayout textConversion, @NonNull RelativeLayout videoConversion) {
    this.rootView = rootView;
    this.aaLayout = aaLayout;
    this.audioConversion = audioConversion;
    this.bassDrumView = bassDrumView;
    this.bassDrumViewPlay = bassDrumViewPlay;
    this.black = black;
    this.dada = dada;
    this.fallingView = fallingView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageConversion = imageConversion;
    this.linearLayout3 = linearLayout3;
    this.progressBar = progressBar;
    this.music = music;
    this.musicLine1 = musicLine1;
    this.pack1 = pack1;
    this.pack2 = pack2;
    this.pack3 = pack3;
    this.pack4 = pack4;
    this.pr = pr;
    this.pr2 = pr2;
    this.pr3 = pr3;
    this.pr4 = pr4;
    this.pr5 = pr5;
    this.pr6 = pr6;
    this.screenRecording = screenRecording;
    this.soundMixing1 = soundMixing1;
    this.soundMixing2 = soundMixing2;
    this.soundMixing3 = soundMixing3;
    this.textConversion = textConversion;
    this.videoConversion = videoConversion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnplateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnplateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind works on the layout's root, then adds that root to
    // parent by hand. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.turnplate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnplateViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step records id before its lookup, so the exception always names the first missing view
    // in this order. For example, if aa and audio_conversion are found but bass_drum_view is
    // absent, the message names bass_drum_view and the remaining twenty-eight lookups are skipped.
    missingId: {
      id = R.id.aa;
      LinearLayout aaLayout = ViewBindings.findChildViewById(rootView, id);
      if (aaLayout == null) {
        break missingId;
      }

      id = R.id.audio_conversion;
      RelativeLayout audioConversion = ViewBindings.findChildViewById(rootView, id);
      if (audioConversion == null) {
        break missingId;
      }

      id = R.id.bass_drum_view;
      TextView bassDrumView = ViewBindings.findChildViewById(rootView, id);
      if (bassDrumView == null) {
        break missingId;
      }

      id = R.id.bass_drum_view_play;
      RelativeLayout bassDrumViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (bassDrumViewPlay == null) {
        break missingId;
      }

      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.dada;
      RelativeLayout dada = ViewBindings.findChildViewById(rootView, id);
      if (dada == null) {
        break missingId;
      }

      id = R.id.falling_view;
      FallingView fallingView = ViewBindings.findChildViewById(rootView, id);
      if (fallingView == null) {
        break missingId;
      }

      id = R.id.image1;
      TurnPlateImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      TurnPlateImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      TurnPlateImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_conversion;
      RelativeLayout imageConversion = ViewBindings.findChildViewById(rootView, id);
      if (imageConversion == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The local is named progressBar but is found under mProgressBar; a missing view reports
      // mProgressBar.
      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_line1;
      MusicLine musicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (musicLine1 == null) {
        break missingId;
      }

      id = R.id.pack1;
      ImageView pack1 = ViewBindings.findChildViewById(rootView, id);
      if (pack1 == null) {
        break missingId;
      }

      id = R.id.pack2;
      ImageView pack2 = ViewBindings.findChildViewById(rootView, id);
      if (pack2 == null) {
        break missingId;
      }

      id = R.id.pack3;
      ImageView pack3 = ViewBindings.findChildViewById(rootView, id);
      if (pack3 == null) {
        break missingId;
      }

      id = R.id.pack4;
      ImageView pack4 = ViewBindings.findChildViewById(rootView, id);
      if (pack4 == null) {
        break missingId;
      }

      // The six TurnPlateView lookups run in order from pr to pr6; pr and pr2 being present does
      // not prevent a break at pr3.
      id = R.id.pr;
      TurnPlateView pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.pr2;
      TurnPlateView pr2 = ViewBindings.findChildViewById(rootView, id);
      if (pr2 == null) {
        break missingId;
      }

      id = R.id.pr3;
      TurnPlateView pr3 = ViewBindings.findChildViewById(rootView, id);
      if (pr3 == null) {
        break missingId;
      }

      id = R.id.pr4;
      TurnPlateView pr4 = ViewBindings.findChildViewById(rootView, id);
      if (pr4 == null) {
        break missingId;
      }

      id = R.id.pr5;
      TurnPlateView pr5 = ViewBindings.findChildViewById(rootView, id);
      if (pr5 == null) {
        break missingId;
      }

      id = R.id.pr6;
      TurnPlateView pr6 = ViewBindings.findChildViewById(rootView, id);
      if (pr6 == null) {
        break missingId;
      }

      id = R.id.screen_recording;
      TextView screenRecording = ViewBindings.findChildViewById(rootView, id);
      if (screenRecording == null) {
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

      id = R.id.text_conversion;
      RelativeLayout textConversion = ViewBindings.findChildViewById(rootView, id);
      if (textConversion == null) {
        break missingId;
      }

      id = R.id.video_conversion;
      RelativeLayout videoConversion = ViewBindings.findChildViewById(rootView, id);
      if (videoConversion == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, and the cast throws a ClassCastException if the root is not a
      // RelativeLayout.
      return new TurnplateViewBinding((RelativeLayout) rootView, aaLayout, audioConversion,
          bassDrumView, bassDrumViewPlay, black, dada, fallingView, image1, image2, image3,
          imageConversion, linearLayout3, progressBar, music, musicLine1, pack1, pack2, pack3,
          pack4, pr, pr2, pr3, pr4, pr5, pr6, screenRecording, soundMixing1, soundMixing2,
          soundMixing3, textConversion, videoConversion);
    }
    // getResourceName converts the stored id into its resource name, so the NullPointerException
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
