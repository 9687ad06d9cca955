/*
 * View binding for the activity_disc_drum layout. It holds the root RelativeLayout and twenty-six
 * child views: two decks, one and two, each with play, loop, select, previous, next, title, a
 * TempControlView and five band labels, plus a back and a record button. inflate builds the layout
 * without attaching it, attaches it by hand when asked, then calls bind; bind looks up every view
 * and either returns a full binding or throws with the name of the first missing id.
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
import com.dalravik.moj.discDrum.view.TempControlView;

public final class ActivityDiscDrumBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the passed view to RelativeLayout, so the layout root must
   * be one or bind fails with a cast error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from id black_id.
   */
  @NonNull
  public final ImageView backButton;

  /**
   * Deck one's play control comes from play_id, and deck two's below from play_id2; each pair of
   * one/two fields follows this pattern of a plain id and an id ending in 2.
   */
  @NonNull
  public final TextView playOneButton;

  @NonNull
  public final TextView playTwoButton;

  /**
   * Loop controls come from cue_id and cue_id2.
   */
  @NonNull
  public final TextView loopOneButton;

  @NonNull
  public final TextView loopTwoButton;

  /**
   * Select areas are the music_layout and music_layout2 containers, LinearLayouts rather than text
   * views, so click handling is set on the whole row.
   */
  @NonNull
  public final LinearLayout selectOneButton;

  @NonNull
  public final LinearLayout selectTwoButton;

  /**
   * Previous controls come from previous_track and previous_track2; next controls below come from
   * next_song and next_song2.
   */
  @NonNull
  public final ImageView previousOneButton;

  @NonNull
  public final ImageView previousTwoButton;

  @NonNull
  public final ImageView nextOneButton;

  @NonNull
  public final ImageView nextTwoButton;

  /**
   * Titles come from musicName and musicName2.
   */
  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final TextView twoTitle;

  /**
   * Knobs come from temp_control and temp2_control and must be TempControlView in the layout.
   */
  @NonNull
  public final TempControlView oneTempControl;

  @NonNull
  public final TempControlView twoTempControl;

  /**
   * Looked up from id lu_id.
   */
  @NonNull
  public final TextView recordButton;

  /**
   * Deck one's five band labels come from textView1 to textView5 in order, from the 60 field up to
   * the 14k field.
   */
  @NonNull
  public final TextView oneBand60;

  @NonNull
  public final TextView oneBand230;

  @NonNull
  public final TextView oneBand910;

  @NonNull
  public final TextView oneBand3600;

  @NonNull
  public final TextView oneBand14k;

  /**
   * Deck two's five band labels come from textView6 to textView10 in the same order.
   */
  @NonNull
  public final TextView twoBand60;

  @NonNull
  public final TextView twoBand230;

  @NonNull
  public final TextView twoBand910;

  @NonNull
  public final TextView twoBand3600;

  @NonNull
  public final TextView twoBand14k;

  /**
   * Private: instances come only from bind, which has already found every view, so no field is
   * ever null.
   */
  private ActivityDiscDrumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView playOneButton,
      @NonNull TextView playTwoButton,
      @NonNull TextView loopOneButton,
      @NonNull TextView loopTwoButton,
      @NonNull LinearLayout selectOneButton,
      @NonNull LinearLayout selectTwoButton,
      @NonNull ImageView previousOneButton,
      @NonNull ImageView previousTwoButton,
      @NonNull ImageView nextOneButton,
      @NonNull ImageView nextTwoButton,
      @NonNull TextView oneTitle,
      @NonNull TextView twoTitle,
      @NonNull TempControlView oneTempControl,
      @NonNull TempControlView twoTempControl,
      @NonNull TextView recordButton,
      @NonNull TextView oneBand60,
      @NonNull TextView oneBand230,
      @NonNull TextView oneBand910,
      @NonNull TextView oneBand3600,
      @NonNull TextView oneBand14k,
      @NonNull TextView twoBand60,
      @NonNull TextView twoBand230,
      @NonNull TextView twoBand910,
      @NonNull TextView twoBand3600,
      @NonNull TextView twoBand14k) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.playOneButton = playOneButton;
    this.playTwoButton = playTwoButton;
    this.loopOneButton = loopOneButton;
    this.loopTwoButton = loopTwoButton;
    this.selectOneButton = selectOneButton;
    this.selectTwoButton = selectTwoButton;
    this.previousOneButton = previousOneButton;
    this.previousTwoButton = previousTwoButton;
    this.nextOneButton = nextOneButton;
    this.nextTwoButton = nextTwoButton;
    this.oneTitle = oneTitle;
    this.twoTitle = twoTitle;
    this.oneTempControl = oneTempControl;
    this.twoTempControl = twoTempControl;
    this.recordButton = recordButton;
    this.oneBand60 = oneBand60;
    this.oneBand230 = oneBand230;
    this.oneBand910 = oneBand910;
    this.oneBand3600 = oneBand3600;
    this.oneBand14k = oneBand14k;
    this.twoBand60 = twoBand60;
    this.twoBand230 = twoBand230;
    this.twoBand910 = twoBand910;
    this.twoBand3600 = twoBand3600;
    this.twoBand14k = twoBand14k;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscDrumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscDrumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then added with addView below; parent may be null only
    // when attachToParent is false, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_disc_drum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscDrumBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Each lookup writes its id first and breaks out of the labeled block when the view is absent,
    // so after the block id names the first missing view; lookups run in field order and stop at
    // the first gap.
    missingId: {
      id = R.id.black_id;
      // findChildViewById searches the views under rootView; the result type comes from the local
      // variable, so a view of another class under this id fails with a cast error rather than the
      // missing-view message.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.play_id;
      TextView playOneButton = ViewBindings.findChildViewById(rootView, id);
      if (playOneButton == null) {
        break missingId;
      }

      id = R.id.play_id2;
      // Example: if play_id2 is absent, id keeps play_id2, every later lookup is skipped and the
      // message names play_id2, even if other views are also missing.
      TextView playTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (playTwoButton == null) {
        break missingId;
      }

      id = R.id.cue_id;
      TextView loopOneButton = ViewBindings.findChildViewById(rootView, id);
      if (loopOneButton == null) {
        break missingId;
      }

      id = R.id.cue_id2;
      TextView loopTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (loopTwoButton == null) {
        break missingId;
      }

      id = R.id.music_layout;
      LinearLayout selectOneButton = ViewBindings.findChildViewById(rootView, id);
      if (selectOneButton == null) {
        break missingId;
      }

      id = R.id.music_layout2;
      LinearLayout selectTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTwoButton == null) {
        break missingId;
      }

      id = R.id.previous_track;
      ImageView previousOneButton = ViewBindings.findChildViewById(rootView, id);
      if (previousOneButton == null) {
        break missingId;
      }

      id = R.id.previous_track2;
      ImageView previousTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoButton == null) {
        break missingId;
      }

      id = R.id.next_song;
      ImageView nextOneButton = ViewBindings.findChildViewById(rootView, id);
      if (nextOneButton == null) {
        break missingId;
      }

      id = R.id.next_song2;
      ImageView nextTwoButton = ViewBindings.findChildViewById(rootView, id);
      if (nextTwoButton == null) {
        break missingId;
      }

      id = R.id.musicName;
      TextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.musicName2;
      TextView twoTitle = ViewBindings.findChildViewById(rootView, id);
      if (twoTitle == null) {
        break missingId;
      }

      id = R.id.temp_control;
      // A plain View under this id would fail the cast; the layout must use the custom
      // TempControlView class here.
      TempControlView oneTempControl = ViewBindings.findChildViewById(rootView, id);
      if (oneTempControl == null) {
        break missingId;
      }

      id = R.id.temp2_control;
      TempControlView twoTempControl = ViewBindings.findChildViewById(rootView, id);
      if (twoTempControl == null) {
        break missingId;
      }

      id = R.id.lu_id;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.textView1;
      // Band labels are looked up last, textView1 through textView10, so a missing label is
      // reported only after every button and knob has been found.
      TextView oneBand60 = ViewBindings.findChildViewById(rootView, id);
      if (oneBand60 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView oneBand230 = ViewBindings.findChildViewById(rootView, id);
      if (oneBand230 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView oneBand910 = ViewBindings.findChildViewById(rootView, id);
      if (oneBand910 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView oneBand3600 = ViewBindings.findChildViewById(rootView, id);
      if (oneBand3600 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView oneBand14k = ViewBindings.findChildViewById(rootView, id);
      if (oneBand14k == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView twoBand60 = ViewBindings.findChildViewById(rootView, id);
      if (twoBand60 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView twoBand230 = ViewBindings.findChildViewById(rootView, id);
      if (twoBand230 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView twoBand910 = ViewBindings.findChildViewById(rootView, id);
      if (twoBand910 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView twoBand3600 = ViewBindings.findChildViewById(rootView, id);
      if (twoBand3600 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView twoBand14k = ViewBindings.findChildViewById(rootView, id);
      if (twoBand14k == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found their view; arguments follow the
      // constructor's order, which must be kept in step when a view is added or removed.
      return new ActivityDiscDrumBinding((RelativeLayout) rootView, backButton, playOneButton, playTwoButton, loopOneButton, loopTwoButton, selectOneButton, selectTwoButton, previousOneButton, previousTwoButton, nextOneButton, nextTwoButton, oneTitle, twoTitle, oneTempControl, twoTempControl, recordButton, oneBand60, oneBand230, oneBand910, oneBand3600, oneBand14k, twoBand60, twoBand230, twoBand910, twoBand3600, twoBand14k);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so a layout that does not match fails at bind time rather
    // than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
