/*
 * Binds the views of the equalizer layout to typed final fields, so callers can reach them without
 * their own findViewById calls. Every instance comes from bind. The two inflate methods expand the
 * layout and pass its top view to bind. Bind looks up all twenty-two child views in a fixed order
 * and calls the private constructor only after all of them are found. Any failed lookup throws
 * before construction, so every field of a returned instance holds a view of its declared type.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.equalizer.AnalogController;
import com.dalravik.moj.view.VerticalSeekBar;

public final class ActivityEqualizerBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable only through getRoot, which narrows the ViewBinding return
   * type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogController controller3D;

  @NonNull
  public final AnalogController controllerBass;

  @NonNull
  public final RelativeLayout equalizerActionContainer;

  @NonNull
  public final ImageView equalizerBackBtn;

  @NonNull
  public final LinearLayout equalizerContainer;

  @NonNull
  public final Spinner equalizerPresetSpinner;

  /**
   * Filled from the view with R.id.fl, so the field name does not follow its id. A change to that
   * id in the layout must be matched in bind.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView luId;

  @NonNull
  public final LinearLayout musicLayout;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final TextView playId;

  /**
   * seekBar1 through seekBar5 come from ids of the same names and must be VerticalSeekBar views.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar seekBar1;

  @NonNull
  public final VerticalSeekBar seekBar2;

  @NonNull
  public final VerticalSeekBar seekBar3;

  @NonNull
  public final VerticalSeekBar seekBar4;

  @NonNull
  public final VerticalSeekBar seekBar5;

  @NonNull
  public final ImageView spinnerDropdownIcon;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so only bind builds instances, and only after every view is found; arguments are
   * stored unchanged.
   */
  private ActivityEqualizerBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogController controller3D, @NonNull AnalogController controllerBass,
      @NonNull RelativeLayout equalizerActionContainer, @NonNull ImageView equalizerBackBtn,
      @NonNull LinearLayout equalizerContainer, @NonNull Spinner equalizerPresetSpinner,
      @NonNull FrameLayout frameLayout, @NonNull TextView luId, @NonNull LinearLayout musicLayout,
      @NonNull TextView musicName, @NonNull TextView playId, @NonNull VerticalSeekBar seekBar1,
      @NonNull VerticalSeekBar seekBar2, @NonNull VerticalSeekBar seekBar3,
      @NonNull VerticalSeekBar seekBar4, @NonNull VerticalSeekBar seekBar5,
      @NonNull ImageView spinnerDropdownIcon, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.controller3D = controller3D;
    this.controllerBass = controllerBass;
    this.equalizerActionContainer = equalizerActionContainer;
    this.equalizerBackBtn = equalizerBackBtn;
    this.equalizerContainer = equalizerContainer;
    this.equalizerPresetSpinner = equalizerPresetSpinner;
    this.frameLayout = frameLayout;
    this.luId = luId;
    this.musicLayout = musicLayout;
    this.musicName = musicName;
    this.playId = playId;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.seekBar4 = seekBar4;
    this.seekBar5 = seekBar5;
    this.spinnerDropdownIcon = spinnerDropdownIcon;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  /**
   * Returns the exact view given to bind; through inflate, this is the inflated layout's top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the top view gets no layout params from a parent and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches below. A non-null parent still lets the inflater build
    // layout params for the top view.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top view, because children are searched among its descendants.
   * It is also cast to RelativeLayout at the end, so a top view of another type throws a
   * ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // A break on the first null lookup leaves the labelled block early. Reaching its end returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found. For example, if controller3D is found but controllerBass is null, the break leaves
      // id equal to R.id.controllerBass.
      id = R.id.controller3D;
      AnalogController controller3D = ViewBindings.findChildViewById(rootView, id);
      if (controller3D == null) {
        break missingId;
      }

      id = R.id.controllerBass;
      AnalogController controllerBass = ViewBindings.findChildViewById(rootView, id);
      if (controllerBass == null) {
        break missingId;
      }

      id = R.id.equalizer_action_container;
      RelativeLayout equalizerActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (equalizerActionContainer == null) {
        break missingId;
      }

      id = R.id.equalizer_back_btn;
      ImageView equalizerBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBackBtn == null) {
        break missingId;
      }

      id = R.id.equalizerContainer;
      LinearLayout equalizerContainer = ViewBindings.findChildViewById(rootView, id);
      if (equalizerContainer == null) {
        break missingId;
      }

      id = R.id.equalizer_preset_spinner;
      Spinner equalizerPresetSpinner = ViewBindings.findChildViewById(rootView, id);
      if (equalizerPresetSpinner == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lu_id;
      TextView luId = ViewBindings.findChildViewById(rootView, id);
      if (luId == null) {
        break missingId;
      }

      id = R.id.music_layout;
      LinearLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.play_id;
      TextView playId = ViewBindings.findChildViewById(rootView, id);
      if (playId == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      VerticalSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      VerticalSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      VerticalSeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.seekBar4;
      VerticalSeekBar seekBar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar4 == null) {
        break missingId;
      }

      id = R.id.seekBar5;
      VerticalSeekBar seekBar5 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar5 == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown_icon;
      ImageView spinnerDropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownIcon == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new ActivityEqualizerBinding((RelativeLayout) rootView, controller3D, controllerBass,
          equalizerActionContainer, equalizerBackBtn, equalizerContainer, equalizerPresetSpinner,
          frameLayout, luId, musicLayout, musicName, playId, seekBar1, seekBar2, seekBar3, seekBar4,
          seekBar5, spinnerDropdownIcon, textView1, textView2, textView3, textView4, textView5);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so that
    // example gives a message ending in id/controllerBass. When several views are missing, the
    // lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
