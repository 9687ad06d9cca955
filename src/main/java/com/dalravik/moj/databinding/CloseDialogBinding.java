/*
 * Inflates R.layout.close_dialog and binds its RelativeLayout root plus four children found by id:
 * etPhone, noButton, titleText and yesButton. bind looks them up in that order and stops with a
 * NullPointerException naming the first missing id; otherwise it hands them to the private
 * constructor. contentLayout is not looked up, because it is the root itself.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class CloseDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etPhone;

  /**
   * Same instance as rootView, assigned in bind from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button yesButton;

  private CloseDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView etPhone,
      @NonNull RelativeLayout contentLayout, @NonNull Button noButton,
      @NonNull TextView titleText, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.contentLayout = contentLayout;
    this.noButton = noButton;
    this.titleText = titleText;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; with attachToParent true it must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static CloseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.close_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloseDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // No id lookup here: contentLayout is rootView cast to RelativeLayout, so it and getRoot()
      // return the same object, and a root of another type throws ClassCastException here, after
      // the etPhone lookup but before the no, title and yes lookups run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.no;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new CloseDialogBinding((RelativeLayout) rootView, etPhone, contentLayout, noButton,
          titleText, yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
