/*
 * Holds the fourteen child views of the sign_view layout under a RelativeLayout root. inflate
 * builds the tree from the layout, adds it to a parent only on request, and hands the root to
 * bind. bind looks up each child by id in a fixed order and builds the binding from them, or
 * throws a NullPointerException naming the first id that was absent. All fields are final, so each
 * stays tied to the view found at bind time.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.signin.view.ClearEditText;

public final class SignViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final TextView closeId;

  @NonNull
  public final LinearLayout loadView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Both ClearEditText fields need that project view class in the layout, because the lookup
   * result is cast to it.
   */
  @NonNull
  public final ClearEditText loginAccountEt;

  @NonNull
  public final ClearEditText loginPasswordCet;

  @NonNull
  public final LinearLayout loginUsernameLl;

  @NonNull
  public final TextView logoutId;

  @NonNull
  public final TextView registerId;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView signId;

  @NonNull
  public final TextView titeId;

  /**
   * A child found under R.id.top. It is a different view from the root in rootView, since lookups
   * never match the root itself.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final CheckBox xuanzhe;

  /**
   * Arguments are positional and mostly TextViews, so a swapped pair among closeId, logoutId,
   * registerId, shuoming, signId and titeId would still compile. The private constructor's only
   * caller, bind, passes them in declaration order.
   */
  private SignViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView black,
      @NonNull TextView closeId, @NonNull LinearLayout loadView, @NonNull ProgressBar loading,
      @NonNull ClearEditText loginAccountEt, @NonNull ClearEditText loginPasswordCet,
      @NonNull LinearLayout loginUsernameLl, @NonNull TextView logoutId,
      @NonNull TextView registerId, @NonNull TextView shuoming, @NonNull TextView signId,
      @NonNull TextView titeId, @NonNull RelativeLayout top, @NonNull CheckBox xuanzhe) {
    this.rootView = rootView;
    this.black = black;
    this.closeId = closeId;
    this.loadView = loadView;
    this.loading = loading;
    this.loginAccountEt = loginAccountEt;
    this.loginPasswordCet = loginPasswordCet;
    this.loginUsernameLl = loginUsernameLl;
    this.logoutId = logoutId;
    this.registerId = registerId;
    this.shuoming = shuoming;
    this.signId = signId;
    this.titeId = titeId;
    this.top = top;
    this.xuanzhe = xuanzhe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the XML root get no parent to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_view, parent, false);
    // The root is added only when asked. A true flag with a null parent throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in the listed order and stop at the first null. If black and top are both
    // missing, only black is reported.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.close_id;
      TextView closeId = ViewBindings.findChildViewById(rootView, id);
      if (closeId == null) {
        break missingId;
      }

      id = R.id.load_view;
      LinearLayout loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_account_et;
      // The generic lookup casts to the declared type. A view under this id that is not a
      // ClearEditText throws ClassCastException here instead of being reported missing.
      ClearEditText loginAccountEt = ViewBindings.findChildViewById(rootView, id);
      if (loginAccountEt == null) {
        break missingId;
      }

      id = R.id.login_password_cet;
      ClearEditText loginPasswordCet = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordCet == null) {
        break missingId;
      }

      id = R.id.login_username_ll;
      LinearLayout loginUsernameLl = ViewBindings.findChildViewById(rootView, id);
      if (loginUsernameLl == null) {
        break missingId;
      }

      id = R.id.logout_id;
      TextView logoutId = ViewBindings.findChildViewById(rootView, id);
      if (logoutId == null) {
        break missingId;
      }

      id = R.id.register_id;
      TextView registerId = ViewBindings.findChildViewById(rootView, id);
      if (registerId == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.sign_id;
      TextView signId = ViewBindings.findChildViewById(rootView, id);
      if (signId == null) {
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

      id = R.id.xuanzhe;
      CheckBox xuanzhe = ViewBindings.findChildViewById(rootView, id);
      if (xuanzhe == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. A root of another type passes every lookup but throws
      // ClassCastException at this cast.
      return new SignViewBinding((RelativeLayout) rootView, black, closeId, loadView, loading,
          loginAccountEt, loginPasswordCet, loginUsernameLl, logoutId, registerId, shuoming, signId,
          titeId, top, xuanzhe);
    }
    // The message carries the resource's full name in package:type/entry form, so the layout entry
    // can be found directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
