/*
 * Binds the sample_reels_view layout to a ConstraintLayout root and four required children: close,
 * recView, textView2 and textView6. Callers either inflate a new tree or pass an existing one to
 * bind. Both paths end in bind, which looks up the ids in order and builds the binding only when
 * all are found. A returned instance therefore has no null fields.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class SampleReelsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout textView6;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private SampleReelsViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recView, @NonNull TextView textView2,
      @NonNull RelativeLayout textView6) {
    this.rootView = rootView;
    this.close = close;
    this.recView = recView;
    this.textView2 = textView2;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleReelsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleReelsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is forced off. The add below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sample_reels_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleReelsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break names the first missing view. For example, if
    // textView2 is absent, close and rec_view resolve, id becomes textView2, and textView6 is
    // never looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rec_view;
      // findChildViewById is generic, so a rec_view that is not a RecyclerView throws
      // ClassCastException here rather than failing the null check.
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      RelativeLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SampleReelsViewBinding((ConstraintLayout) rootView, close, recView, textView2,
          textView6);
    }
    // getResourceName returns package:type/entry, so the example above ends the message with
    // ":id/textView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
