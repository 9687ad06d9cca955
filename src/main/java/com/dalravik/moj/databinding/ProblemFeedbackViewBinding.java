/*
 * Binds the problem_feedback_view layout to a RelativeLayout root and six required children:
 * black, maikefen, maikefen2, maikefenView, titeId and top. The inflate methods create the view
 * tree and hand it to bind. bind checks the ids in that order and stops at the first one it cannot
 * find. Only when all six resolve does bind call the private constructor, so every field of a
 * returned binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class ProblemFeedbackViewBinding implements ViewBinding {
  /**
   * This stays private; callers reach the root through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final TextView maikefen;

  @NonNull
  public final TextView maikefen2;

  @NonNull
  public final RelativeLayout maikefenView;

  @NonNull
  public final TextView titeId;

  @NonNull
  public final RelativeLayout top;

  /**
   * Only bind calls this constructor. maikefen and maikefen2 are adjacent TextView parameters, so
   * their order here and in bind must agree, because swapping them still compiles.
   */
  private ProblemFeedbackViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView black,
      @NonNull TextView maikefen, @NonNull TextView maikefen2,
      @NonNull RelativeLayout maikefenView, @NonNull TextView titeId,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.black = black;
    this.maikefen = maikefen;
    this.maikefen2 = maikefen2;
    this.maikefenView = maikefenView;
    this.titeId = titeId;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attach is false, and adding is done
    // explicitly below. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.problem_feedback_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemFeedbackViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break reports the id that failed. For example,
    // if maikefen2 is missing, black and maikefen are found, id becomes maikefen2, and the
    // remaining three ids are not looked up.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.maikefen;
      // findChildViewById is generic, so a matching id on a view that is not a TextView throws
      // ClassCastException here instead of reaching the null check.
      TextView maikefen = ViewBindings.findChildViewById(rootView, id);
      if (maikefen == null) {
        break missingId;
      }

      id = R.id.maikefen2;
      TextView maikefen2 = ViewBindings.findChildViewById(rootView, id);
      if (maikefen2 == null) {
        break missingId;
      }

      id = R.id.maikefen_view;
      RelativeLayout maikefenView = ViewBindings.findChildViewById(rootView, id);
      if (maikefenView == null) {
        break missingId;
      }

      id = R.id.tite_id;
      TextView titeId = ViewBindings.findChildViewById(rootView, id);
      if (titeId == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout for this cast to succeed.
      return new ProblemFeedbackViewBinding((RelativeLayout) rootView, black, maikefen, maikefen2,
          maikefenView, titeId, top);
    }
    // getResourceName yields the package:type/entry form, so the example above ends in
    // ":id/maikefen2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
