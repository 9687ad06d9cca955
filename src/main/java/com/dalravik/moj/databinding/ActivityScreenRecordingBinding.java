/*
 * Inflates R.layout.activity_screen_recording and binds four children of its ConstraintLayout
 * root: closeImage, recView, textView2 and textView6Layout. bind looks them up in that order and
 * throws a NullPointerException naming the first absent id. Otherwise the private constructor
 * stores them in public final fields. The inflate overloads differ only in whether a parent is
 * supplied and whether the root is added to it.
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

public final class ActivityScreenRecordingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView textView2;

  /**
   * Held as a RelativeLayout although its id is R.id.textView6, so the view under that id must be
   * a RelativeLayout or the assignment from the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout textView6Layout;

  private ActivityScreenRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recView, @NonNull TextView textView2,
      @NonNull RelativeLayout textView6Layout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.recView = recView;
    this.textView2 = textView2;
    this.textView6Layout = textView6Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; with attachToParent true it must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_screen_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecordingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Leaving this block early skips the constructor, so a binding is never built with any of its
    // four views missing.
    missingId: {
      id = R.id.close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rec_view;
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
      RelativeLayout textView6Layout = ViewBindings.findChildViewById(rootView, id);
      if (textView6Layout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root of another type, e.g. a view
      // inflated from a different layout.
      return new ActivityScreenRecordingBinding((ConstraintLayout) rootView, closeImage, recView,
          textView2, textView6Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
