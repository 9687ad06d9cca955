/*
 * Inflates R.layout.authority_manage_view, whose root is a RelativeLayout, and binds 20 of its
 * child views, including two Switch controls, a CustomRoundAngleImageView and several
 * RelativeLayout containers. bind resolves them in a fixed order, from R.id.black to
 * R.id.yonghu_view. On the first lookup that returns null it throws a NullPointerException
 * carrying that id's resource name. When all succeed it passes them to the private constructor,
 * which fills the public final fields. getRoot returns the RelativeLayout that bind was given.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.view.CustomRoundAngleImageView;

public final class AuthorityManageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blackImage;

  @NonNull
  public final ImageView flashlightImage;

  @NonNull
  public final RelativeLayout flashlightView;

  /**
   * Typed as CustomRoundAngleImageView, so the view under R.id.ioc_id must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRoundAngleImageView iocImage;

  /**
   * Found under R.id.name, the same id ActivityMainBinding uses for nameView; each lookup searches
   * only beneath its own binding's root, so the two do not collide.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout quanxianView;

  @NonNull
  public final ImageView shezhiImage;

  /**
   * flashlightSwitch and vibratorSwitch are android.widget.Switch views found under
   * R.id.switch_flashlight and R.id.switch_vibrator, so their field names reverse the id word
   * order.
   */
  @NonNull
  public final Switch flashlightSwitch;

  @NonNull
  public final Switch vibratorSwitch;

  /**
   * Found under R.id.tite_id, spelled as it stands in the resources.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView versionsText;

  @NonNull
  public final ImageView vibratorImage;

  @NonNull
  public final RelativeLayout vibratorView;

  /**
   * From here to userView the field names do not echo their ids: problemView reads
   * R.id.wenti_view, feedbackImage R.id.yijian, privacyImage R.id.yinsi, privacyView
   * R.id.yinsi_view, userImage R.id.yonghu and userView R.id.yonghu_view.
   */
  @NonNull
  public final RelativeLayout problemView;

  @NonNull
  public final ImageView feedbackImage;

  @NonNull
  public final ImageView privacyImage;

  @NonNull
  public final RelativeLayout privacyView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final RelativeLayout userView;

  private AuthorityManageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blackImage, @NonNull ImageView flashlightImage,
      @NonNull RelativeLayout flashlightView, @NonNull CustomRoundAngleImageView iocImage,
      @NonNull TextView nameText, @NonNull RelativeLayout quanxianView,
      @NonNull ImageView shezhiImage, @NonNull Switch flashlightSwitch,
      @NonNull Switch vibratorSwitch, @NonNull TextView titleText, @NonNull RelativeLayout topView,
      @NonNull TextView versionsText, @NonNull ImageView vibratorImage,
      @NonNull RelativeLayout vibratorView, @NonNull RelativeLayout problemView,
      @NonNull ImageView feedbackImage, @NonNull ImageView privacyImage,
      @NonNull RelativeLayout privacyView, @NonNull ImageView userImage,
      @NonNull RelativeLayout userView) {
    this.rootView = rootView;
    this.blackImage = blackImage;
    this.flashlightImage = flashlightImage;
    this.flashlightView = flashlightView;
    this.iocImage = iocImage;
    this.nameText = nameText;
    this.quanxianView = quanxianView;
    this.shezhiImage = shezhiImage;
    this.flashlightSwitch = flashlightSwitch;
    this.vibratorSwitch = vibratorSwitch;
    this.titleText = titleText;
    this.topView = topView;
    this.versionsText = versionsText;
    this.vibratorImage = vibratorImage;
    this.vibratorView = vibratorView;
    this.problemView = problemView;
    this.feedbackImage = feedbackImage;
    this.privacyImage = privacyImage;
    this.privacyView = privacyView;
    this.userImage = userImage;
    this.userView = userView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorityManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation; with attachToParent true
   * it must be non-null, since addView is called on it before bind runs.
   */
  @NonNull
  public static AuthorityManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authority_manage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the id sequence below rather than the field declarations, so a tree
   * missing both R.id.black and R.id.top reports R.id.black.
   */
  @NonNull
  public static AuthorityManageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.black;
      ImageView blackImage = ViewBindings.findChildViewById(rootView, id);
      if (blackImage == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageView flashlightImage = ViewBindings.findChildViewById(rootView, id);
      if (flashlightImage == null) {
        break missingId;
      }

      id = R.id.flashlight_view;
      RelativeLayout flashlightView = ViewBindings.findChildViewById(rootView, id);
      if (flashlightView == null) {
        break missingId;
      }

      id = R.id.ioc_id;
      CustomRoundAngleImageView iocImage = ViewBindings.findChildViewById(rootView, id);
      if (iocImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.quanxian_view;
      RelativeLayout quanxianView = ViewBindings.findChildViewById(rootView, id);
      if (quanxianView == null) {
        break missingId;
      }

      id = R.id.shezhi;
      ImageView shezhiImage = ViewBindings.findChildViewById(rootView, id);
      if (shezhiImage == null) {
        break missingId;
      }

      id = R.id.switch_flashlight;
      Switch flashlightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flashlightSwitch == null) {
        break missingId;
      }

      id = R.id.switch_vibrator;
      Switch vibratorSwitch = ViewBindings.findChildViewById(rootView, id);
      if (vibratorSwitch == null) {
        break missingId;
      }

      id = R.id.tite_id;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.versions;
      TextView versionsText = ViewBindings.findChildViewById(rootView, id);
      if (versionsText == null) {
        break missingId;
      }

      id = R.id.vibrator;
      ImageView vibratorImage = ViewBindings.findChildViewById(rootView, id);
      if (vibratorImage == null) {
        break missingId;
      }

      id = R.id.vibrator_view;
      RelativeLayout vibratorView = ViewBindings.findChildViewById(rootView, id);
      if (vibratorView == null) {
        break missingId;
      }

      id = R.id.wenti_view;
      RelativeLayout problemView = ViewBindings.findChildViewById(rootView, id);
      if (problemView == null) {
        break missingId;
      }

      id = R.id.yijian;
      ImageView feedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImage == null) {
        break missingId;
      }

      id = R.id.yinsi;
      ImageView privacyImage = ViewBindings.findChildViewById(rootView, id);
      if (privacyImage == null) {
        break missingId;
      }

      id = R.id.yinsi_view;
      RelativeLayout privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.yonghu;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.yonghu_view;
      RelativeLayout userView = ViewBindings.findChildViewById(rootView, id);
      if (userView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new AuthorityManageViewBinding((RelativeLayout) rootView, blackImage, flashlightImage,
          flashlightView, iocImage, nameText, quanxianView, shezhiImage, flashlightSwitch,
          vibratorSwitch, titleText, topView, versionsText, vibratorImage, vibratorView,
          problemView, feedbackImage, privacyImage, privacyView, userImage, userView);
    }
    // Reached only through a break with id still set to the failed lookup; e.g. a missing
    // R.id.yonghu_view yields a name ending in id/yonghu_view, which the next line appends to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
