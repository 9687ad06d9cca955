/*
 * Binds the rhythm_dialog layout to twenty-four final view fields under a ConstraintLayout root.
 * Among them are three name/txt TextView pairs with matching jia/jian ImageViews, play and tone
 * LinearLayouts with their TextViews, and xjia, xjian, yjia and yjian. The inflate methods create
 * the tree and pass it to bind. bind resolves every id in a fixed order and stops at the first one
 * it cannot find. A binding is built only when all twenty-four resolve, so callers can use any
 * field without a null check.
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

public final class RhythmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout close is a TextView, so code that treats it as an ImageView, as in other
   * bindings, does not apply here.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView jia;

  @NonNull
  public final ImageView jia2;

  @NonNull
  public final ImageView jia3;

  @NonNull
  public final ImageView jian;

  @NonNull
  public final ImageView jian2;

  @NonNull
  public final ImageView jian3;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final LinearLayout play;

  /**
   * playImage is declared as a TextView, and bind assigns it from a TextView lookup, so the layout
   * element must be a TextView or a subclass of one.
   */
  @NonNull
  public final TextView playImage;

  @NonNull
  public final TextView playTxt;

  @NonNull
  public final RelativeLayout textView6;

  @NonNull
  public final LinearLayout tone;

  /**
   * Like playImage, toneImage is a TextView, and the layout must keep it as one for bind to
   * succeed.
   */
  @NonNull
  public final TextView toneImage;

  @NonNull
  public final TextView toneName;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final ImageView xjia;

  @NonNull
  public final ImageView xjian;

  @NonNull
  public final ImageView yjia;

  @NonNull
  public final ImageView yjian;

  /**
   * This constructor is private and called only from bind. Long runs of same-type parameters, such
   * as the six ImageViews jia to jian3 and the TextViews name to name3, would still compile if
   * reordered. The argument order in bind must therefore match this list exactly.
   */
  private RhythmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull ImageView jia, @NonNull ImageView jia2, @NonNull ImageView jia3,
      @NonNull ImageView jian, @NonNull ImageView jian2, @NonNull ImageView jian3,
      @NonNull TextView name, @NonNull TextView name2, @NonNull TextView name3,
      @NonNull LinearLayout play, @NonNull TextView playImage, @NonNull TextView playTxt,
      @NonNull RelativeLayout textView6, @NonNull LinearLayout tone, @NonNull TextView toneImage,
      @NonNull TextView toneName, @NonNull TextView txt, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull ImageView xjia, @NonNull ImageView xjian,
      @NonNull ImageView yjia, @NonNull ImageView yjian) {
    this.rootView = rootView;
    this.close = close;
    this.jia = jia;
    this.jia2 = jia2;
    this.jia3 = jia3;
    this.jian = jian;
    this.jian2 = jian2;
    this.jian3 = jian3;
    this.name = name;
    this.name2 = name2;
    this.name3 = name3;
    this.play = play;
    this.playImage = playImage;
    this.playTxt = playTxt;
    this.textView6 = textView6;
    this.tone = tone;
    this.toneImage = toneImage;
    this.toneName = toneName;
    this.txt = txt;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.xjia = xjia;
    this.xjian = xjian;
    this.yjia = yjia;
    this.yjian = yjian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RhythmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RhythmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params while attach is forced off; the explicit add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rhythm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RhythmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the break after a null leaves it naming the first
    // missing view. For example, if jian2 is absent, close, jia, jia2, jia3 and jian resolve, id
    // becomes jian2, and the nineteen later ids are never checked.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.jia;
      ImageView jia = ViewBindings.findChildViewById(rootView, id);
      if (jia == null) {
        break missingId;
      }

      id = R.id.jia2;
      ImageView jia2 = ViewBindings.findChildViewById(rootView, id);
      if (jia2 == null) {
        break missingId;
      }

      id = R.id.jia3;
      ImageView jia3 = ViewBindings.findChildViewById(rootView, id);
      if (jia3 == null) {
        break missingId;
      }

      id = R.id.jian;
      ImageView jian = ViewBindings.findChildViewById(rootView, id);
      if (jian == null) {
        break missingId;
      }

      id = R.id.jian2;
      ImageView jian2 = ViewBindings.findChildViewById(rootView, id);
      if (jian2 == null) {
        break missingId;
      }

      id = R.id.jian3;
      ImageView jian3 = ViewBindings.findChildViewById(rootView, id);
      if (jian3 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name2;
      TextView name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name3;
      TextView name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      id = R.id.play;
      // findChildViewById is generic, so if play is not a LinearLayout this assignment throws
      // ClassCastException before the null check runs.
      LinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_image;
      TextView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.play_txt;
      TextView playTxt = ViewBindings.findChildViewById(rootView, id);
      if (playTxt == null) {
        break missingId;
      }

      id = R.id.textView6;
      RelativeLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tone;
      // tone must likewise be a LinearLayout, or this line throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout tone = ViewBindings.findChildViewById(rootView, id);
      if (tone == null) {
        break missingId;
      }

      id = R.id.tone_image;
      TextView toneImage = ViewBindings.findChildViewById(rootView, id);
      if (toneImage == null) {
        break missingId;
      }

      id = R.id.tone_name;
      TextView toneName = ViewBindings.findChildViewById(rootView, id);
      if (toneName == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.xjia;
      ImageView xjia = ViewBindings.findChildViewById(rootView, id);
      if (xjia == null) {
        break missingId;
      }

      id = R.id.xjian;
      ImageView xjian = ViewBindings.findChildViewById(rootView, id);
      if (xjian == null) {
        break missingId;
      }

      id = R.id.yjia;
      ImageView yjia = ViewBindings.findChildViewById(rootView, id);
      if (yjia == null) {
        break missingId;
      }

      id = R.id.yjian;
      ImageView yjian = ViewBindings.findChildViewById(rootView, id);
      if (yjian == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast; the arguments follow the
      // constructor's parameter order.
      return new RhythmDialogBinding((ConstraintLayout) rootView, close, jia, jia2, jia3, jian,
          jian2, jian3, name, name2, name3, play, playImage, playTxt, textView6, tone, toneImage,
          toneName, txt, txt2, txt3, xjia, xjian, yjia, yjian);
    }
    // The message uses the package:type/entry name, ending in ":id/jian2" in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
