/*
 * Binds the sound_mixing_dialog layout under a ConstraintLayout root: twenty-four numbered
 * TextView labels, four more TextViews, two ImageViews, a VerticalSeekBar, four LinearLayouts and
 * one RelativeLayout. inflate builds the tree and calls bind. bind searches the root's descendants
 * for each id in a fixed order and passes every view to the private constructor, or throws a
 * NullPointerException naming the first absent id. Field names do not follow the ids, so only bind
 * fixes which id feeds which field. The constructor's parameter order also differs from the field
 * order, and bind's call must match the constructor.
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
import com.dalravik.moj.view.VerticalSeekBar;

public final class SoundMixingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from R.id.jian. It is declared first here but passed after increaseButton in the
   * constructor.
   */
  @NonNull
  public final ImageView decreaseButton;

  /**
   * Comes from R.id.close and is the first argument after the root.
   */
  @NonNull
  public final TextView closeText;

  /**
   * sliderLabel1 to sliderLabel24 each hold the TextView under R.id.hN with the same N. For
   * example, sliderLabel10 is R.id.h10, not the tenth label looked up.
   */
  @NonNull
  public final TextView sliderLabel1;

  @NonNull
  public final TextView sliderLabel10;

  @NonNull
  public final TextView sliderLabel11;

  @NonNull
  public final TextView sliderLabel12;

  @NonNull
  public final TextView sliderLabel13;

  @NonNull
  public final TextView sliderLabel14;

  @NonNull
  public final TextView sliderLabel15;

  @NonNull
  public final TextView sliderLabel16;

  @NonNull
  public final TextView sliderLabel17;

  @NonNull
  public final TextView sliderLabel18;

  @NonNull
  public final TextView sliderLabel19;

  @NonNull
  public final TextView sliderLabel2;

  @NonNull
  public final TextView sliderLabel20;

  @NonNull
  public final TextView sliderLabel21;

  @NonNull
  public final TextView sliderLabel22;

  @NonNull
  public final TextView sliderLabel23;

  @NonNull
  public final TextView sliderLabel24;

  @NonNull
  public final TextView sliderLabel3;

  @NonNull
  public final TextView sliderLabel4;

  @NonNull
  public final TextView sliderLabel5;

  @NonNull
  public final TextView sliderLabel6;

  @NonNull
  public final TextView sliderLabel7;

  @NonNull
  public final TextView sliderLabel8;

  @NonNull
  public final TextView sliderLabel9;

  /**
   * Comes from R.id.linearLayout3.
   */
  @NonNull
  public final LinearLayout rowLayoutThree;

  @NonNull
  public final LinearLayout rowLayoutTwo;

  /**
   * Comes from R.id.jia.
   */
  @NonNull
  public final ImageView increaseButton;

  /**
   * Comes from R.id.relativeLayout. The field type, not the id, sets the class the layout must use
   * there: a LinearLayout.
   */
  @NonNull
  public final LinearLayout rowLayout;

  /**
   * Comes from R.id.shu_seekbar. It must be the project's VerticalSeekBar class or a subclass,
   * since the lookup is cast to it.
   */
  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  /**
   * Comes from R.id.textView4 and must be a RelativeLayout. textBlock7Layout below comes from
   * R.id.textView7 and must be a LinearLayout.
   */
  @NonNull
  public final RelativeLayout textBlock4Layout;

  @NonNull
  public final LinearLayout textBlock7Layout;

  /**
   * Comes from R.id.textView8.
   */
  @NonNull
  public final TextView extraText8;

  /**
   * Comes from R.id.txt. volumeText below comes from R.id.volume.
   */
  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView volumeText;

  /**
   * Thirty-six views arrive by position, twenty-eight of them TextViews, so swapping two labels
   * would compile and bind the wrong views. The private constructor is called only from bind,
   * whose argument list matches this order.
   */
  private SoundMixingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeText, @NonNull TextView sliderLabel1, @NonNull TextView sliderLabel10,
      @NonNull TextView sliderLabel11, @NonNull TextView sliderLabel12,
      @NonNull TextView sliderLabel13, @NonNull TextView sliderLabel14,
      @NonNull TextView sliderLabel15, @NonNull TextView sliderLabel16,
      @NonNull TextView sliderLabel17, @NonNull TextView sliderLabel18,
      @NonNull TextView sliderLabel19, @NonNull TextView sliderLabel2,
      @NonNull TextView sliderLabel20, @NonNull TextView sliderLabel21,
      @NonNull TextView sliderLabel22, @NonNull TextView sliderLabel23,
      @NonNull TextView sliderLabel24, @NonNull TextView sliderLabel3,
      @NonNull TextView sliderLabel4, @NonNull TextView sliderLabel5,
      @NonNull TextView sliderLabel6, @NonNull TextView sliderLabel7,
      @NonNull TextView sliderLabel8, @NonNull TextView sliderLabel9,
      @NonNull ImageView increaseButton, @NonNull ImageView decreaseButton,
      @NonNull LinearLayout rowLayoutTwo, @NonNull LinearLayout rowLayoutThree,
      @NonNull LinearLayout rowLayout, @NonNull VerticalSeekBar volumeSeekBar,
      @NonNull RelativeLayout textBlock4Layout, @NonNull LinearLayout textBlock7Layout,
      @NonNull TextView extraText8, @NonNull TextView captionText, @NonNull TextView volumeText) {
    // Each field takes the parameter of its own name, so the assignment order does not have to
    // match the parameter order.
    this.rootView = rootView;
    this.decreaseButton = decreaseButton;
    this.closeText = closeText;
    this.sliderLabel1 = sliderLabel1;
    this.sliderLabel10 = sliderLabel10;
    this.sliderLabel11 = sliderLabel11;
    this.sliderLabel12 = sliderLabel12;
    this.sliderLabel13 = sliderLabel13;
    this.sliderLabel14 = sliderLabel14;
    this.sliderLabel15 = sliderLabel15;
    this.sliderLabel16 = sliderLabel16;
    this.sliderLabel17 = sliderLabel17;
    this.sliderLabel18 = sliderLabel18;
    this.sliderLabel19 = sliderLabel19;
    this.sliderLabel2 = sliderLabel2;
    this.sliderLabel20 = sliderLabel20;
    this.sliderLabel21 = sliderLabel21;
    this.sliderLabel22 = sliderLabel22;
    this.sliderLabel23 = sliderLabel23;
    this.sliderLabel24 = sliderLabel24;
    this.sliderLabel3 = sliderLabel3;
    this.sliderLabel4 = sliderLabel4;
    this.sliderLabel5 = sliderLabel5;
    this.sliderLabel6 = sliderLabel6;
    this.sliderLabel7 = sliderLabel7;
    this.sliderLabel8 = sliderLabel8;
    this.sliderLabel9 = sliderLabel9;
    this.rowLayoutThree = rowLayoutThree;
    this.rowLayoutTwo = rowLayoutTwo;
    this.increaseButton = increaseButton;
    this.rowLayout = rowLayout;
    this.volumeSeekBar = volumeSeekBar;
    this.textBlock4Layout = textBlock4Layout;
    this.textBlock7Layout = textBlock7Layout;
    this.extraText8 = extraText8;
    this.captionText = captionText;
    this.volumeText = volumeText;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundMixingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root get no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundMixingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching is wanted. LayoutInflater with attach true would
    // return the parent rather than the new root that bind needs.
    View root = inflater.inflate(R.layout.sound_mixing_dialog, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundMixingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups stop at the first null. If both R.id.h5 and R.id.volume are absent, only h5 is
    // reported, because it is searched first.
    missingId: {
      id = R.id.close;
      // findChildViewById searches the root's descendants but not the root itself. If the root is
      // not a ViewGroup, this lookup fails and close is the reported id.
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.h1;
      // Labels are looked up in the text order of their ids: h1, then h10 to h19, then h2, h20 to
      // h24, then h3 to h9. The constructor takes them in the same order.
      TextView sliderLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel1 == null) {
        break missingId;
      }

      id = R.id.h10;
      TextView sliderLabel10 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel10 == null) {
        break missingId;
      }

      id = R.id.h11;
      TextView sliderLabel11 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel11 == null) {
        break missingId;
      }

      id = R.id.h12;
      TextView sliderLabel12 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel12 == null) {
        break missingId;
      }

      id = R.id.h13;
      TextView sliderLabel13 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel13 == null) {
        break missingId;
      }

      id = R.id.h14;
      TextView sliderLabel14 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel14 == null) {
        break missingId;
      }

      id = R.id.h15;
      TextView sliderLabel15 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel15 == null) {
        break missingId;
      }

      id = R.id.h16;
      TextView sliderLabel16 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel16 == null) {
        break missingId;
      }

      id = R.id.h17;
      TextView sliderLabel17 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel17 == null) {
        break missingId;
      }

      id = R.id.h18;
      TextView sliderLabel18 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel18 == null) {
        break missingId;
      }

      id = R.id.h19;
      TextView sliderLabel19 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel19 == null) {
        break missingId;
      }

      id = R.id.h2;
      TextView sliderLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel2 == null) {
        break missingId;
      }

      id = R.id.h20;
      TextView sliderLabel20 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel20 == null) {
        break missingId;
      }

      id = R.id.h21;
      TextView sliderLabel21 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel21 == null) {
        break missingId;
      }

      id = R.id.h22;
      TextView sliderLabel22 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel22 == null) {
        break missingId;
      }

      id = R.id.h23;
      TextView sliderLabel23 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel23 == null) {
        break missingId;
      }

      id = R.id.h24;
      TextView sliderLabel24 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel24 == null) {
        break missingId;
      }

      id = R.id.h3;
      TextView sliderLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel3 == null) {
        break missingId;
      }

      id = R.id.h4;
      TextView sliderLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel4 == null) {
        break missingId;
      }

      id = R.id.h5;
      TextView sliderLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel5 == null) {
        break missingId;
      }

      id = R.id.h6;
      TextView sliderLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel6 == null) {
        break missingId;
      }

      id = R.id.h7;
      TextView sliderLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel7 == null) {
        break missingId;
      }

      id = R.id.h8;
      TextView sliderLabel8 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel8 == null) {
        break missingId;
      }

      id = R.id.h9;
      TextView sliderLabel9 = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel9 == null) {
        break missingId;
      }

      id = R.id.jia;
      // The result is cast to the declared type. A view under R.id.jia that is not an ImageView
      // throws ClassCastException instead of being reported missing.
      ImageView increaseButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseButton == null) {
        break missingId;
      }

      id = R.id.jian;
      ImageView decreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (decreaseButton == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      // Passed before rowLayoutThree, matching the constructor's order for these two
      // LinearLayouts.
      LinearLayout rowLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutTwo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout rowLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (rowLayoutThree == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // A view under this id that is not a LinearLayout throws ClassCastException at this
      // assignment.
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.shu_seekbar;
      VerticalSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekBar == null) {
        break missingId;
      }

      id = R.id.textView4;
      RelativeLayout textBlock4Layout = ViewBindings.findChildViewById(rootView, id);
      if (textBlock4Layout == null) {
        break missingId;
      }

      id = R.id.textView7;
      LinearLayout textBlock7Layout = ViewBindings.findChildViewById(rootView, id);
      if (textBlock7Layout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView extraText8 = ViewBindings.findChildViewById(rootView, id);
      if (extraText8 == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only once every id has been found.
      return new SoundMixingDialogBinding((ConstraintLayout) rootView, closeText, sliderLabel1,
          sliderLabel10, sliderLabel11, sliderLabel12, sliderLabel13, sliderLabel14, sliderLabel15,
          sliderLabel16, sliderLabel17, sliderLabel18, sliderLabel19, sliderLabel2, sliderLabel20,
          sliderLabel21, sliderLabel22, sliderLabel23, sliderLabel24, sliderLabel3, sliderLabel4,
          sliderLabel5, sliderLabel6, sliderLabel7, sliderLabel8, sliderLabel9, increaseButton,
          decreaseButton, rowLayoutTwo, rowLayoutThree, rowLayout, volumeSeekBar,
          textBlock4Layout, textBlock7Layout, extraText8, captionText, volumeText);
    }
    // Only the id that stopped the lookups is named, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
