/*
 * Binds the activity_main layout: the inflate overloads build the view tree from
 * R.layout.activity_main and pass its root to bind. bind looks up 27 child views by id under that
 * root and stores them, with the root, in public final fields. It checks the children in a fixed
 * order and stops at the first one it cannot find, turning that id into a resource name for the
 * thrown NullPointerException. Every field is set once in the private constructor, and bind is its
 * only caller, so a returned binding has all its views non-null. getRoot returns the
 * ConstraintLayout that bind received.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind gets it by
   * casting the view it was given, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a LinearLayout found under R.id.constraintLayout; it is a child of
   * the root, not the root ConstraintLayout itself.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView discDrumView;

  @NonNull
  public final TextView equalizerView;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final TextView experiencedTimer;

  @NonNull
  public final TextView history;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final TextView inflexionView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final Button noButton;

  @NonNull
  public final LinearLayout pinLayout;

  @NonNull
  public final TextView rhythmView;

  @NonNull
  public final TextView setView;

  @NonNull
  public final LinearLayout setLayout;

  @NonNull
  public final TextView titleView;

  /**
   * tiyanView and tiyanLayout are two separate RelativeLayout lookups, under R.id.tiyan and
   * R.id.tiyan_layout respectively.
   */
  @NonNull
  public final RelativeLayout tiyanView;

  @NonNull
  public final RelativeLayout tiyanLayout;

  @NonNull
  public final TextView toothFour;

  @NonNull
  public final TextView toothOne;

  @NonNull
  public final TextView toothThree;

  @NonNull
  public final TextView toothTwo;

  @NonNull
  public final TextView vipView;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final Button yesButton;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each argument
   * is a non-null view from the same tree.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView discDrumView,
      @NonNull TextView equalizerView, @NonNull TextView etPhone,
      @NonNull TextView experiencedTimer, @NonNull TextView history,
      @NonNull LinearLayout historyLayout, @NonNull TextView inflexionView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4,
      @NonNull TextView nameView, @NonNull LinearLayout nameLayout, @NonNull Button noButton,
      @NonNull LinearLayout pinLayout, @NonNull TextView rhythmView, @NonNull TextView setView,
      @NonNull LinearLayout setLayout, @NonNull TextView titleView,
      @NonNull RelativeLayout tiyanView, @NonNull RelativeLayout tiyanLayout,
      @NonNull TextView toothFour, @NonNull TextView toothOne, @NonNull TextView toothThree,
      @NonNull TextView toothTwo, @NonNull TextView vipView, @NonNull LinearLayout vipLayout,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.discDrumView = discDrumView;
    this.equalizerView = equalizerView;
    this.etPhone = etPhone;
    this.experiencedTimer = experiencedTimer;
    this.history = history;
    this.historyLayout = historyLayout;
    this.inflexionView = inflexionView;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
    this.nameView = nameView;
    this.nameLayout = nameLayout;
    this.noButton = noButton;
    this.pinLayout = pinLayout;
    this.rhythmView = rhythmView;
    this.setView = setView;
    this.setLayout = setLayout;
    this.titleView = titleView;
    this.tiyanView = tiyanView;
    this.tiyanLayout = tiyanLayout;
    this.toothFour = toothFour;
    this.toothOne = toothOne;
    this.toothThree = toothThree;
    this.toothTwo = toothTwo;
    this.vipView = vipView;
    this.vipLayout = vipLayout;
    this.yesButton = yesButton;
  }

  /**
   * Returns the same ConstraintLayout instance that was passed to bind; attaching it to a window
   * or container is left to the caller unless inflate was asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not
   * resolved against any parent; the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; the root joins it only
   * when attachToParent is true, and then parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is the view bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, and ClassCastException if rootView is
   * not a ConstraintLayout, since that cast runs only after all 27 lookups succeed.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      // id is overwritten just before each lookup, so when a lookup fails and the block is left,
      // id still holds the failing id; e.g. a tree missing only R.id.history leaves id equal to
      // R.id.history.
      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.disc_drum_id;
      TextView discDrumView = ViewBindings.findChildViewById(rootView, id);
      if (discDrumView == null) {
        break missingId;
      }

      id = R.id.equalizer_id;
      TextView equalizerView = ViewBindings.findChildViewById(rootView, id);
      if (equalizerView == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.experienced_timer;
      TextView experiencedTimer = ViewBindings.findChildViewById(rootView, id);
      if (experiencedTimer == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.inflexion_id;
      TextView inflexionView = ViewBindings.findChildViewById(rootView, id);
      if (inflexionView == null) {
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

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // Lookups run top to bottom, so if both R.id.no and R.id.yes are absent only R.id.no is
      // reported.
      id = R.id.no;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.pin_layout;
      LinearLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.rhythm;
      TextView rhythmView = ViewBindings.findChildViewById(rootView, id);
      if (rhythmView == null) {
        break missingId;
      }

      id = R.id.set;
      TextView setView = ViewBindings.findChildViewById(rootView, id);
      if (setView == null) {
        break missingId;
      }

      id = R.id.set_layout;
      LinearLayout setLayout = ViewBindings.findChildViewById(rootView, id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tiyan;
      RelativeLayout tiyanView = ViewBindings.findChildViewById(rootView, id);
      if (tiyanView == null) {
        break missingId;
      }

      id = R.id.tiyan_layout;
      RelativeLayout tiyanLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiyanLayout == null) {
        break missingId;
      }

      id = R.id.toothFour;
      TextView toothFour = ViewBindings.findChildViewById(rootView, id);
      if (toothFour == null) {
        break missingId;
      }

      id = R.id.toothOne;
      TextView toothOne = ViewBindings.findChildViewById(rootView, id);
      if (toothOne == null) {
        break missingId;
      }

      id = R.id.toothThree;
      TextView toothThree = ViewBindings.findChildViewById(rootView, id);
      if (toothThree == null) {
        break missingId;
      }

      id = R.id.toothTwo;
      TextView toothTwo = ViewBindings.findChildViewById(rootView, id);
      if (toothTwo == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, constraintLayout, discDrumView,
          equalizerView, etPhone, experiencedTimer, history, historyLayout, inflexionView,
          linearLayout, linearLayout4, nameView, nameLayout, noButton, pinLayout, rhythmView,
          setView, setLayout, titleView, tiyanView, tiyanLayout, toothFour, toothOne, toothThree,
          toothTwo, vipView, vipLayout, yesButton);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // form, so a missing R.id.yes gives a name ending in id/yes, which the next line appends to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
