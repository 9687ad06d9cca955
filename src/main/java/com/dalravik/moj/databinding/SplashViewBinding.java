/*
 * Holds the seven child views of the splash_view layout under a RelativeLayout root. inflate
 * builds the tree and hands the root to bind. bind finds each child by id in order and builds the
 * binding, or throws a NullPointerException naming the first id it could not find. The fields are
 * final, so they keep the views found at bind time.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class SplashViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView neiRong;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout quanxianView;

  @NonNull
  public final TextView shuoming;

  /**
   * An ImageView here, while SaveDialogBinding binds a TextView under the same R.id.title. Each
   * layout sets the type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public final ImageView title;

  /**
   * cancel, ok and shuoming are all TextViews passed by position, so swapping them would still
   * compile. The private constructor's only caller, bind, passes them in declaration order.
   */
  private SplashViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView cancel, @NonNull ImageView neiRong, @NonNull TextView ok,
      @NonNull RelativeLayout quanxianView, @NonNull TextView shuoming,
      @NonNull ImageView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.neiRong = neiRong;
    this.ok = ok;
    this.quanxianView = quanxianView;
    this.shuoming = shuoming;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.splash_view, parent, false);
    // Attaching is opt-in; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_view;
      // Only descendants of the root are searched. If the root is not a ViewGroup, bottom_view is
      // the reported missing id.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.nei_rong;
      ImageView neiRong = ViewBindings.findChildViewById(rootView, id);
      if (neiRong == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.quanxian_view;
      RelativeLayout quanxianView = ViewBindings.findChildViewById(rootView, id);
      if (quanxianView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast after every lookup. A root that is not a RelativeLayout throws
      // ClassCastException only when all seven children were found.
      return new SplashViewBinding((RelativeLayout) rootView, bottomView, cancel, neiRong, ok,
          quanxianView, shuoming, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
