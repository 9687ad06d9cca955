/*
 * Binds the permission_setting_view layout, whose root is a RelativeLayout, to fifteen final view
 * fields. The fields form three parallel sets, under the chuchun/chunchu, maikefen and
 * xiang/xiangji names, and each set is one RelativeLayout, two TextViews and one ImageView. The
 * remaining three are black, titeId and top. The inflate methods build the tree and delegate to
 * bind. bind looks up each id in a fixed order and calls the private constructor only when all
 * fifteen are found, so a returned binding never holds a null field. Callers read the views
 * directly from the public fields and get the root from getRoot.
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

public final class PermissionSettingViewBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot, which returns it typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView black;

  @NonNull
  public final RelativeLayout chuchunView;

  @NonNull
  public final TextView chunchu;

  @NonNull
  public final TextView chunchuShouquan;

  @NonNull
  public final ImageView chunchuYou;

  @NonNull
  public final TextView maikefen;

  @NonNull
  public final TextView maikefenShouquan;

  @NonNull
  public final RelativeLayout maikefenView;

  @NonNull
  public final ImageView maikefenYou;

  @NonNull
  public final TextView titeId;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView xiang;

  @NonNull
  public final RelativeLayout xiangView;

  @NonNull
  public final TextView xiangjiShouquan;

  @NonNull
  public final ImageView xiangjiYou;

  /**
   * The constructor is private, so bind is the only path that creates instances. Arguments are
   * positional, and several neighbours share a type, such as chunchu and chunchuShouquan. The
   * compiler would not catch those two being swapped, so the order here must match the call in
   * bind.
   */
  private PermissionSettingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView black,
      @NonNull RelativeLayout chuchunView, @NonNull TextView chunchu,
      @NonNull TextView chunchuShouquan, @NonNull ImageView chunchuYou,
      @NonNull TextView maikefen, @NonNull TextView maikefenShouquan,
      @NonNull RelativeLayout maikefenView, @NonNull ImageView maikefenYou,
      @NonNull TextView titeId, @NonNull RelativeLayout top, @NonNull TextView xiang,
      @NonNull RelativeLayout xiangView, @NonNull TextView xiangjiShouquan,
      @NonNull ImageView xiangjiYou) {
    this.rootView = rootView;
    this.black = black;
    this.chuchunView = chuchunView;
    this.chunchu = chunchu;
    this.chunchuShouquan = chunchuShouquan;
    this.chunchuYou = chunchuYou;
    this.maikefen = maikefen;
    this.maikefenShouquan = maikefenShouquan;
    this.maikefenView = maikefenView;
    this.maikefenYou = maikefenYou;
    this.titeId = titeId;
    this.top = top;
    this.xiang = xiang;
    this.xiangView = xiangView;
    this.xiangjiShouquan = xiangjiShouquan;
    this.xiangjiYou = xiangjiYou;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root is inflated without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSettingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is forced off, and the add happens
    // below. Passing attachToParent as true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.permission_setting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break carries the first missing id to the throw after
    // the block. For example, if chunchu_shouquan is absent, black, chuchun_view and chunchu
    // succeed, id becomes chunchu_shouquan, the null check breaks, and the remaining eleven ids
    // are never looked up.
    missingId: {
      id = R.id.black;
      ImageView black = ViewBindings.findChildViewById(rootView, id);
      if (black == null) {
        break missingId;
      }

      id = R.id.chuchun_view;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException on assignment instead of reaching the null check.
      RelativeLayout chuchunView = ViewBindings.findChildViewById(rootView, id);
      if (chuchunView == null) {
        break missingId;
      }

      id = R.id.chunchu;
      TextView chunchu = ViewBindings.findChildViewById(rootView, id);
      if (chunchu == null) {
        break missingId;
      }

      id = R.id.chunchu_shouquan;
      TextView chunchuShouquan = ViewBindings.findChildViewById(rootView, id);
      if (chunchuShouquan == null) {
        break missingId;
      }

      id = R.id.chunchu_you;
      ImageView chunchuYou = ViewBindings.findChildViewById(rootView, id);
      if (chunchuYou == null) {
        break missingId;
      }

      id = R.id.maikefen;
      TextView maikefen = ViewBindings.findChildViewById(rootView, id);
      if (maikefen == null) {
        break missingId;
      }

      id = R.id.maikefen_shouquan;
      TextView maikefenShouquan = ViewBindings.findChildViewById(rootView, id);
      if (maikefenShouquan == null) {
        break missingId;
      }

      id = R.id.maikefen_view;
      RelativeLayout maikefenView = ViewBindings.findChildViewById(rootView, id);
      if (maikefenView == null) {
        break missingId;
      }

      id = R.id.maikefen_you;
      ImageView maikefenYou = ViewBindings.findChildViewById(rootView, id);
      if (maikefenYou == null) {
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

      id = R.id.xiang;
      TextView xiang = ViewBindings.findChildViewById(rootView, id);
      if (xiang == null) {
        break missingId;
      }

      id = R.id.xiang_view;
      RelativeLayout xiangView = ViewBindings.findChildViewById(rootView, id);
      if (xiangView == null) {
        break missingId;
      }

      id = R.id.xiangji_shouquan;
      TextView xiangjiShouquan = ViewBindings.findChildViewById(rootView, id);
      if (xiangjiShouquan == null) {
        break missingId;
      }

      id = R.id.xiangji_you;
      ImageView xiangjiYou = ViewBindings.findChildViewById(rootView, id);
      if (xiangjiYou == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout for this cast to succeed.
      return new PermissionSettingViewBinding((RelativeLayout) rootView, black, chuchunView, chunchu,
          chunchuShouquan, chunchuYou, maikefen, maikefenShouquan, maikefenView, maikefenYou,
          titeId, top, xiang, xiangView, xiangjiShouquan, xiangjiYou);
    }
    // getResourceName gives the package:type/entry form, so the message ends in, for example,
    // ":id/chunchu_shouquan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
