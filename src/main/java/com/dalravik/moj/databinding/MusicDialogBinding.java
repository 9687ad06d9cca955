/*
 * Binds the music_dialog layout, a ConstraintLayout root with eight required children, to public
 * final fields. Among them are an EditText, a RecyclerView, a VerticalSeekBar and several text
 * views. inflate builds the tree and calls bind. bind can also be handed a root inflated
 * elsewhere. It finds each child by id in a fixed order. It returns a binding only when all are
 * present and otherwise throws with the resource name of the first absent id.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;
import com.dalravik.moj.view.VerticalSeekBar;

/**
 * The constructor is private, so bind is the only source of instances and every field refers to a
 * view in one tree.
 */
public final class MusicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * Typed as EditText, so a plain TextView under this id fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView searchView;

  /**
   * Custom seek bar; the layout must declare this exact class (or a subclass) under shu_seekbar,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final VerticalSeekBar shuSeekbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final RelativeLayout textView5;

  @NonNull
  public final TextView volume;

  private MusicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull EditText editText, @NonNull RecyclerView searchView,
      @NonNull VerticalSeekBar shuSeekbar, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull RelativeLayout textView5, @NonNull TextView volume) {
    this.rootView = rootView;
    this.close = close;
    this.editText = editText;
    this.searchView = searchView;
    this.shuSeekbar = shuSeekbar;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView5 = textView5;
    this.volume = volume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout root that bind expects; with
    // attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.music_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Order decides which id is reported: if editText and volume are both absent, the message
      // names editText.
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search_view;
      RecyclerView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.shu_seekbar;
      VerticalSeekBar shuSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (shuSeekbar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView5;
      RelativeLayout textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind received a ConstraintLayout.
      return new MusicDialogBinding((ConstraintLayout) rootView, close, editText, searchView,
          shuSeekbar, textView10, textView11, textView5, volume);
    }
    // Reached only after a break, with id set to the first id that was not found; it is rendered
    // as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
