/*
 * Connects the star_board_view layout to typed fields. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up nine required child views by id, casts the root to
 * RelativeLayout and passes everything to the private constructor, so every instance holds a
 * complete set of views. Callers that already hold an inflated tree can call bind directly and get
 * the same checks.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.board.view.Board2ViewLayout;
import com.dalravik.moj.board.view.BoardViewLayout;

public final class StarBoardViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView compose;

  @NonNull
  public final TextView music;

  @NonNull
  public final Board2ViewLayout rightBoardView;

  @NonNull
  public final TextView screenRecording;

  @NonNull
  public final TextView soundMixing1;

  @NonNull
  public final TextView soundMixing2;

  @NonNull
  public final TextView soundMixing3;

  @NonNull
  public final BoardViewLayout starBoardView;

  /**
   * Only bind calls this, after checking each view for null. The nine views must be passed in the
   * same order as in bind's call, because six of them share the TextView type and swapping two of
   * those would still compile.
   */
  private StarBoardViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView black,
      @NonNull TextView compose, @NonNull TextView music, @NonNull Board2ViewLayout rightBoardView,
      @NonNull TextView screenRecording, @NonNull TextView soundMixing1,
      @NonNull TextView soundMixing2, @NonNull TextView soundMixing3,
      @NonNull BoardViewLayout starBoardView) {
    this.rootView = rootView;
    this.black = black;
    this.compose = compose;
    this.music = music;
    this.rightBoardView = rightBoardView;
    this.screenRecording = screenRecording;
    this.soundMixing1 = soundMixing1;
    this.soundMixing2 = soundMixing2;
    this.soundMixing3 = soundMixing3;
    this.starBoardView = starBoardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so bind gets the
    // layout's own root rather than the parent. A non-null parent still supplies the root's layout
    // params. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.star_board_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarBoardViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view that was not
    // found. For example, if black is found but compose is not, the message names compose and the
    // other seven lookups never run.
    missingId: {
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

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.right_board_view;
      Board2ViewLayout rightBoardView = ViewBindings.findChildViewById(rootView, id);
      if (rightBoardView == null) {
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

      id = R.id.star_board_view;
      BoardViewLayout starBoardView = ViewBindings.findChildViewById(rootView, id);
      if (starBoardView == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new StarBoardViewBinding((RelativeLayout) rootView, black, compose, music, rightBoardView,
          screenRecording, soundMixing1, soundMixing2, soundMixing3, starBoardView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
