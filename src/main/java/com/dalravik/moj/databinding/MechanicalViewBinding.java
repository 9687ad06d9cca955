/*
 * Binds the mechanical_view layout, whose LinearLayout root holds fifteen MechanicalView cells g1
 * to g15 and eight TextView controls, to public final fields. inflate builds the tree from
 * R.layout.mechanical_view and passes the root to bind, which can also wrap a root inflated
 * elsewhere. bind checks all twenty-three ids, one at a time, in a fixed order. It builds the
 * object only when each is present, else throws naming the first absent id.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.mechanical.view.MechanicalView;

/**
 * The private constructor means instances exist only after bind has found every view, so no field
 * is null.
 */
public final class MechanicalViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView black;

  @NonNull
  public final TextView drumbeat;

  /**
   * Cells are stored as fifteen named fields, not an array; code that loops over them must list g1
   * to g15 itself.
   */
  @NonNull
  public final MechanicalView g1;

  @NonNull
  public final MechanicalView g10;

  @NonNull
  public final MechanicalView g11;

  @NonNull
  public final MechanicalView g12;

  @NonNull
  public final MechanicalView g13;

  @NonNull
  public final MechanicalView g14;

  @NonNull
  public final MechanicalView g15;

  @NonNull
  public final MechanicalView g2;

  @NonNull
  public final MechanicalView g3;

  @NonNull
  public final MechanicalView g4;

  @NonNull
  public final MechanicalView g5;

  @NonNull
  public final MechanicalView g6;

  @NonNull
  public final MechanicalView g7;

  @NonNull
  public final MechanicalView g8;

  @NonNull
  public final MechanicalView g9;

  @NonNull
  public final TextView music;

  @NonNull
  public final TextView rhythm;

  @NonNull
  public final TextView screenRecording;

  @NonNull
  public final TextView soundMixing1;

  @NonNull
  public final TextView soundMixing2;

  @NonNull
  public final TextView soundMixing3;

  /**
   * Parameters follow the same string order as the fields and the bind checks (g1, g10 to g15,
   * then g2 to g9), so a new cell must be added at the matching place in all three.
   */
  private MechanicalViewBinding(@NonNull LinearLayout rootView, @NonNull TextView black,
      @NonNull TextView drumbeat, @NonNull MechanicalView g1, @NonNull MechanicalView g10,
      @NonNull MechanicalView g11, @NonNull MechanicalView g12, @NonNull MechanicalView g13,
      @NonNull MechanicalView g14, @NonNull MechanicalView g15, @NonNull MechanicalView g2,
      @NonNull MechanicalView g3, @NonNull MechanicalView g4, @NonNull MechanicalView g5,
      @NonNull MechanicalView g6, @NonNull MechanicalView g7, @NonNull MechanicalView g8,
      @NonNull MechanicalView g9, @NonNull TextView music, @NonNull TextView rhythm,
      @NonNull TextView screenRecording, @NonNull TextView soundMixing1,
      @NonNull TextView soundMixing2, @NonNull TextView soundMixing3) {
    this.rootView = rootView;
    this.black = black;
    this.drumbeat = drumbeat;
    this.g1 = g1;
    this.g10 = g10;
    this.g11 = g11;
    this.g12 = g12;
    this.g13 = g13;
    this.g14 = g14;
    this.g15 = g15;
    this.g2 = g2;
    this.g3 = g3;
    this.g4 = g4;
    this.g5 = g5;
    this.g6 = g6;
    this.g7 = g7;
    this.g8 = g8;
    this.g9 = g9;
    this.music = music;
    this.rhythm = rhythm;
    this.screenRecording = screenRecording;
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
  public static MechanicalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attach false; the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MechanicalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root; attaching is done by addView
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mechanical_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MechanicalViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks stop at the first null, so only that id is ever reported even if several are
      // absent.
      id = R.id.black;
      TextView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.drumbeat;
      TextView drumbeat = ViewBindings.findChildViewById(rootView, id);
      if (drumbeat == null) {
        break missingId;
      }

      // Cells are checked in string order, not numeric order: if g2 and g10 are both missing, g10
      // is checked first and is the one named.
      id = R.id.g1;
      // A view under g1 that is not a MechanicalView makes this assignment throw
      // ClassCastException rather than the missing-view exception.
      MechanicalView g1 = ViewBindings.findChildViewById(rootView, id);
      if (g1 == null) {
        break missingId;
      }

      id = R.id.g10;
      MechanicalView g10 = ViewBindings.findChildViewById(rootView, id);
      if (g10 == null) {
        break missingId;
      }

      id = R.id.g11;
      MechanicalView g11 = ViewBindings.findChildViewById(rootView, id);
      if (g11 == null) {
        break missingId;
      }

      id = R.id.g12;
      MechanicalView g12 = ViewBindings.findChildViewById(rootView, id);
      if (g12 == null) {
        break missingId;
      }

      id = R.id.g13;
      MechanicalView g13 = ViewBindings.findChildViewById(rootView, id);
      if (g13 == null) {
        break missingId;
      }

      id = R.id.g14;
      MechanicalView g14 = ViewBindings.findChildViewById(rootView, id);
      if (g14 == null) {
        break missingId;
      }

      id = R.id.g15;
      MechanicalView g15 = ViewBindings.findChildViewById(rootView, id);
      if (g15 == null) {
        break missingId;
      }

      id = R.id.g2;
      MechanicalView g2 = ViewBindings.findChildViewById(rootView, id);
      if (g2 == null) {
        break missingId;
      }

      id = R.id.g3;
      MechanicalView g3 = ViewBindings.findChildViewById(rootView, id);
      if (g3 == null) {
        break missingId;
      }

      id = R.id.g4;
      MechanicalView g4 = ViewBindings.findChildViewById(rootView, id);
      if (g4 == null) {
        break missingId;
      }

      id = R.id.g5;
      MechanicalView g5 = ViewBindings.findChildViewById(rootView, id);
      if (g5 == null) {
        break missingId;
      }

      id = R.id.g6;
      MechanicalView g6 = ViewBindings.findChildViewById(rootView, id);
      if (g6 == null) {
        break missingId;
      }

      id = R.id.g7;
      MechanicalView g7 = ViewBindings.findChildViewById(rootView, id);
      if (g7 == null) {
        break missingId;
      }

      id = R.id.g8;
      MechanicalView g8 = ViewBindings.findChildViewById(rootView, id);
      if (g8 == null) {
        break missingId;
      }

      id = R.id.g9;
      MechanicalView g9 = ViewBindings.findChildViewById(rootView, id);
      if (g9 == null) {
        break missingId;
      }

      id = R.id.music;
      TextView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.rhythm;
      TextView rhythm = ViewBindings.findChildViewById(rootView, id);
      if (rhythm == null) {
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

      // Casting the root throws ClassCastException unless it is a LinearLayout.
      return new MechanicalViewBinding((LinearLayout) rootView, black, drumbeat, g1, g10, g11, g12,
          g13, g14, g15, g2, g3, g4, g5, g6, g7, g8, g9, music, rhythm, screenRecording,
          soundMixing1, soundMixing2, soundMixing3);
    }
    // Converts the failing int id into a package:id/name string so the message shows which layout
    // id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
