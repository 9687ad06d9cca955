/*
 * Binds the privacy_policy layout to typed fields: a LinearLayout root holding black, progressbar,
 * top and webview. The inflate methods create the view tree and pass it to bind. bind resolves the
 * four ids in that order and builds the binding only when all are present, so no field of a
 * returned instance is null. A missing view ends in an exception that names the first absent id.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageView black,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout top, @NonNull WebView webview) {
    this.rootView = rootView;
    this.black = black;
    this.progressbar = progressbar;
    this.top = top;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach is forced off; adding happens separately
    // below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up. If top is missing, black and progressbar
    // are found, id becomes top, and the break skips the webview lookup and goes straight to the
    // throw.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.webview;
      // A view with this id that is not a WebView fails with ClassCastException here, because
      // findChildViewById is generic.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new PrivacyPolicyBinding((LinearLayout) rootView, black, progressbar, top, webview);
    }
    // The message carries the full package:type/entry name, ending in ":id/top" in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
