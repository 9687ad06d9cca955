/*
 * Connects the vip_dialog layout to three buttons, two text views and the root RelativeLayout.
 * inflate builds the tree and calls bind, which requires five child views by id. Unlike the other
 * fields, main is not looked up: bind takes it from the root itself, so main and getRoot return
 * the same object.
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

public final class VipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button comment;

  @NonNull
  public final TextView etPhone;

  /**
   * Refers to the same view as rootView, which bind passes twice to the constructor.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private VipDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button comment,
      @NonNull TextView etPhone, @NonNull RelativeLayout main, @NonNull Button no,
      @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.comment = comment;
    this.etPhone = etPhone;
    this.main = main;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind works on the layout's root. A non-null parent only provides layout
    // params, and attaching happens by hand when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDialogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break reports the first missing one among comment,
    // et_phone, no, title and yes.
    missingId: {
      id = R.id.comment;
      Button comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The root is used as main instead of a child lookup, so main needs no missing-id check. The
      // cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root appears twice, as rootView and as
      // main.
      return new VipDialogBinding((RelativeLayout) rootView, comment, etPhone, main, no, title,
          yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
