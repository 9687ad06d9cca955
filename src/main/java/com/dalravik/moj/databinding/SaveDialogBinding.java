/*
 * Binds the views of the save_dialog layout. inflate builds the view tree and passes its root to
 * bind, which looks up each required child by id and stores it in a final field, or throws naming
 * the first id it cannot find. The root, a RelativeLayout, is kept in both rootView and no.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class SaveDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  /**
   * Same object as rootView: bind stores the root itself here, not a looked-up child.
   */
  @NonNull
  public final RelativeLayout no;

  /**
   * Looked up under R.id.no.
   */
  @NonNull
  public final Button noButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yesButton;

  private SaveDialogBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull RelativeLayout no, @NonNull Button noButton, @NonNull TextView title,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.no = no;
    this.noButton = noButton;
    this.title = title;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params without attaching, so the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.save_dialog, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_phone;
      // findChildViewById searches only the root's descendants. If the root is not a ViewGroup,
      // this first lookup already fails and et_phone is reported.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // This root cast runs before the later lookups, so a root of another type throws
      // ClassCastException even if later ids are missing.
      RelativeLayout no = (RelativeLayout) rootView;

      id = R.id.no;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new SaveDialogBinding((RelativeLayout) rootView, etPhone, no, noButton, title,
          yesButton);
    }
    // Only the id that stopped the lookups is reported, in the full package:type/entry form from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
