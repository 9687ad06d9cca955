/*
 * Implements ViewBinding with a LinearLayout root, which getRoot returns straight from its private
 * field.
 */
package com.dalravik.moj.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class VolumeDialogBinding implements ViewBinding {
    private LinearLayout root;

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
