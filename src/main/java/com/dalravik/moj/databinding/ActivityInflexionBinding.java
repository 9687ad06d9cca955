/*
 * Binds the views of the activity_inflexion layout to typed final fields. A ConstraintLayout is
 * the top view, and twenty-five child views are found beneath it. The inflate methods expand the
 * layout and pass its top view to bind, the only path to the private constructor. Bind checks each
 * child in a fixed order and throws on the first one it cannot find, so a returned instance has no
 * null fields. Instances keep no other state.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.inflexion.view.InflexionView;

public final class ActivityInflexionBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot with its ViewBinding type narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  /**
   * Despite its name, this field is a RelativeLayout found under R.id.constraintLayout; only
   * rootView is a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout constraintLayout;

  /**
   * l1 to l3, n1 to n3, t1 to t3 and y1 to y3 are each found under the id of the same name and
   * must be TextView instances.
   */
  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView l3;

  @NonNull
  public final LinearLayout left;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout music;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  /**
   * Filled from R.id.pr, not an id named after the field. The view there must be an InflexionView,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final InflexionView inflexionView;

  @NonNull
  public final TextView recordTxt;

  @NonNull
  public final LinearLayout screenRecording;

  @NonNull
  public final LinearLayout soundMixing1;

  @NonNull
  public final LinearLayout soundMixing2;

  @NonNull
  public final LinearLayout soundMixing3;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * Found under R.id.textbutton99, whose letter case differs from this field's name.
   */
  @NonNull
  public final TextView textButton99;

  @NonNull
  public final TextView y1;

  @NonNull
  public final TextView y2;

  @NonNull
  public final TextView y3;

  /**
   * Only bind calls this, after all twenty-five lookups succeed, so no argument here is null.
   */
  private ActivityInflexionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout constraintLayout, @NonNull TextView l1, @NonNull TextView l2,
      @NonNull TextView l3, @NonNull LinearLayout left, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout music, @NonNull TextView n1,
      @NonNull TextView n2, @NonNull TextView n3, @NonNull InflexionView inflexionView,
      @NonNull TextView recordTxt, @NonNull LinearLayout screenRecording,
      @NonNull LinearLayout soundMixing1, @NonNull LinearLayout soundMixing2,
      @NonNull LinearLayout soundMixing3, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView textButton99, @NonNull TextView y1, @NonNull TextView y2,
      @NonNull TextView y3) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.constraintLayout = constraintLayout;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.left = left;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.music = music;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.inflexionView = inflexionView;
    this.recordTxt = recordTxt;
    this.screenRecording = screenRecording;
    this.soundMixing1 = soundMixing1;
    this.soundMixing2 = soundMixing2;
    this.soundMixing3 = soundMixing3;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.textButton99 = textButton99;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
  }

  /**
   * Returns the same view that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with neither parent nor attachment, leaving the caller to place getRoot() in a window
   * or view tree.
   */
  @NonNull
  public static ActivityInflexionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInflexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The parent is passed only so the inflater can
    // build layout params for the top view, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_inflexion, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, not one of its children. Children are searched only
   * among its descendants, and the final cast to ConstraintLayout throws a ClassCastException for
   * any other view type.
   */
  @NonNull
  public static ActivityInflexionBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return to the throw after this labelled block. Falling
    // through every check reaches the return, so the throw is reached only on failure.
    missingId: {
      // id is updated before each lookup so it names whichever view breaks out. For example, with
      // no view under R.id.back_btn, the first check breaks and id stays R.id.back_btn.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      RelativeLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      TextView l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
        break missingId;
      }

      id = R.id.left;
      LinearLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.music;
      LinearLayout music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.n1;
      TextView n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n2;
      TextView n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n3;
      TextView n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.pr;
      InflexionView inflexionView = ViewBindings.findChildViewById(rootView, id);
      if (inflexionView == null) {
        break missingId;
      }

      id = R.id.record_txt;
      TextView recordTxt = ViewBindings.findChildViewById(rootView, id);
      if (recordTxt == null) {
        break missingId;
      }

      id = R.id.screen_recording;
      LinearLayout screenRecording = ViewBindings.findChildViewById(rootView, id);
      if (screenRecording == null) {
        break missingId;
      }

      id = R.id.sound_mixing1;
      LinearLayout soundMixing1 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing1 == null) {
        break missingId;
      }

      id = R.id.sound_mixing2;
      LinearLayout soundMixing2 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing2 == null) {
        break missingId;
      }

      id = R.id.sound_mixing3;
      LinearLayout soundMixing3 = ViewBindings.findChildViewById(rootView, id);
      if (soundMixing3 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.textbutton99;
      TextView textButton99 = ViewBindings.findChildViewById(rootView, id);
      if (textButton99 == null) {
        break missingId;
      }

      id = R.id.y1;
      TextView y1 = ViewBindings.findChildViewById(rootView, id);
      if (y1 == null) {
        break missingId;
      }

      id = R.id.y2;
      TextView y2 = ViewBindings.findChildViewById(rootView, id);
      if (y2 == null) {
        break missingId;
      }

      id = R.id.y3;
      TextView y3 = ViewBindings.findChildViewById(rootView, id);
      if (y3 == null) {
        break missingId;
      }

      return new ActivityInflexionBinding((ConstraintLayout) rootView, backBtn, constraintLayout, l1,
          l2, l3, left, linearLayout, linearLayout4, music, n1, n2, n3, inflexionView, recordTxt,
          screenRecording, soundMixing1, soundMixing2, soundMixing3, t1, t2, t3, textButton99, y1, y2,
          y3);
    }
    // Converts the remembered id to its full resource name, of the form package:id/entry. With
    // back_btn missing, the message ends in id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException, so no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
