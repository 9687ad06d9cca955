/*
 * Binds the views of the vip_view layout, a RelativeLayout root with nine required children, to
 * typed public fields. The inflate overloads inflate the layout and hand the result to bind, which
 * looks up each child by id in a fixed order. It either builds the binding from all nine views or
 * throws, naming the first id it could not find. After construction callers only read the fields
 * or call getRoot; nothing here changes them.
 */
package com.dalravik.moj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalravik.moj.R;

public final class VipViewBinding implements ViewBinding {
    public final ImageView black;
    public final TextView fou;
    public final LinearLayout loadView;
    public final ProgressBar loading;
    public final TextView one;
    public final TextView three;
    /**
     * Holds the view found under R.id.tite_id.
     */
    public final TextView titleId;
    public final RelativeLayout top;
    public final TextView two;
    /**
     * The view handed to bind, cast to RelativeLayout; getRoot returns it with that type.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so instances come only from bind, and bind calls it only after every lookup has
     * returned non-null; none of the fields is ever null.
     */
    private VipViewBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, RelativeLayout relativeLayout2, TextView textView5) {
        this.rootView = relativeLayout;
        this.black = imageView;
        this.fou = textView;
        this.loadView = linearLayout;
        this.loading = progressBar;
        this.one = textView2;
        this.three = textView3;
        this.titleId = textView4;
        this.top = relativeLayout2;
        this.two = textView5;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static VipViewBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the inflated root has no parent to build its
        // layout params from and is returned unattached.
        return inflate(layoutInflater, null, false);
    }

    public static VipViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false so the inflater returns the layout's own root
        // rather than the parent; attaching, when asked, is done by hand below. With
        // attachToParent true, viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.vip_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static VipViewBinding bind(View view) {
        // Holds the id of the first child lookup that fails; it is read only after the nested
        // checks fall through to the throw.
        int missingId;
        // Lookups run in this order: black, fou, load_view, loading, one, three, tite_id, top,
        // two. Only the earliest missing one is reported, so with both one and top absent,
        // missingId becomes R.id.one.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.black);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fou);
            if (textView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.load_view);
                if (linearLayout != null) {
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                    if (progressBar != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.one);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.three);
                            if (textView3 != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tite_id);
                                if (textView4 != null) {
                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top);
                                    if (relativeLayout != null) {
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.two);
                                        if (textView5 != null) {
                                            // Reached only when all nine children are present; the
                                            // cast throws ClassCastException if the given view is
                                            // not a RelativeLayout.
                                            return new VipViewBinding((RelativeLayout) view, imageView, textView, linearLayout, progressBar, textView2, textView3, textView4, relativeLayout, textView5);
                                        }
                                        missingId = R.id.two;
                                    } else {
                                        missingId = R.id.top;
                                    }
                                } else {
                                    missingId = R.id.tite_id;
                                }
                            } else {
                                missingId = R.id.three;
                            }
                        } else {
                            missingId = R.id.one;
                        }
                    } else {
                        missingId = R.id.loading;
                    }
                } else {
                    missingId = R.id.load_view;
                }
            } else {
                missingId = R.id.fou;
            }
        } else {
            missingId = R.id.black;
        }
        // The message carries the missing id's full resource name, resolved through the bound
        // view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
