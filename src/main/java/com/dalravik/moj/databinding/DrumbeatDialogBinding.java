/*
 * Binds the drumbeat_dialog layout to typed fields. The inflate overloads build the tree from
 * R.layout.drumbeat_dialog and pass its root to bind. bind finds eight required children by id and
 * stores them in public final fields. bind can also take a root that was inflated elsewhere.
 * Because views are found once, callers read fields instead of searching again, and a layout
 * lacking any id fails inside bind rather than at first use.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

/**
 * The constructor is private, so instances come only from bind, after every child has been found
 * non-null.
 */
public final class DrumbeatDialogBinding implements ViewBinding {
  /**
   * Root of the layout after the ConstraintLayout cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final LinearLayout shiting;

  @NonNull
  public final RelativeLayout textView4;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout tianjia;

  @NonNull
  public final LinearLayout zuopin;

  private DrumbeatDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull RecyclerView recView, @NonNull LinearLayout save, @NonNull LinearLayout shiting,
      @NonNull RelativeLayout textView4, @NonNull TextView textView9,
      @NonNull LinearLayout tianjia, @NonNull LinearLayout zuopin) {
    this.rootView = rootView;
    this.close = close;
    this.recView = recView;
    this.save = save;
    this.shiting = shiting;
    this.textView4 = textView4;
    this.textView9 = textView9;
    this.tianjia = tianjia;
    this.zuopin = zuopin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrumbeatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrumbeatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root, which bind
    // needs, while a non-null parent still supplies layout params. Attaching is done by hand
    // afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drumbeat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrumbeatDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Ids are tried in this fixed order, and only the first absent one is reported: if rec_view
      // and zuopin are both missing, the message names rec_view.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rec_view;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.save;
      LinearLayout save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.shiting;
      LinearLayout shiting = ViewBindings.findChildViewById(rootView, id);
      if (shiting == null) {
        break missingId;
      }

      id = R.id.textView4;
      RelativeLayout textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tianjia;
      LinearLayout tianjia = ViewBindings.findChildViewById(rootView, id);
      if (tianjia == null) {
        break missingId;
      }

      id = R.id.zuopin;
      LinearLayout zuopin = ViewBindings.findChildViewById(rootView, id);
      if (zuopin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, such as when
      // bind gets another layout's root.
      return new DrumbeatDialogBinding((ConstraintLayout) rootView, close, recView, save, shiting,
          textView4, textView9, tianjia, zuopin);
    }
    // getResourceName turns the int into a name of the form package:id/rec_view, so the message is
    // readable; it throws NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
