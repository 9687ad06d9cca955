/*
 * Inflates R.layout.disc_music_dialog and binds five children of its ConstraintLayout root:
 * closeText, searchEdit, searchList, textView10 and textView5Layout. bind finds them in that order
 * and throws a NullPointerException naming the first id that has no view. Otherwise it stores all
 * five in public final fields through the private constructor.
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

public final class DiscMusicDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.close, the same id ActivityScreenRecordingBinding reads as an ImageView; here
   * the view must be a TextView, which works because each binding searches only beneath its own
   * root.
   */
  @NonNull
  public final TextView closeText;

  /**
   * The view under R.id.editText, held as an EditText; the separate id R.id.search_view names the
   * RecyclerView stored in searchList.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final TextView textView10;

  /**
   * A RelativeLayout despite the id R.id.textView5; any other view type there makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout textView5Layout;

  private DiscMusicDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView closeText,
      @NonNull EditText searchEdit, @NonNull RecyclerView searchList, @NonNull TextView textView10,
      @NonNull RelativeLayout textView5Layout) {
    this.rootView = rootView;
    this.closeText = closeText;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.textView10 = textView10;
    this.textView5Layout = textView5Layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscMusicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; with attachToParent true it must be non-null,
   * because addView is called on it before bind runs.
   */
  @NonNull
  public static DiscMusicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disc_music_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscMusicDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_view;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView5;
      RelativeLayout textView5Layout = ViewBindings.findChildViewById(rootView, id);
      if (textView5Layout == null) {
        break missingId;
      }

      return new DiscMusicDialogBinding((ConstraintLayout) rootView, closeText, searchEdit,
          searchList, textView10, textView5Layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
