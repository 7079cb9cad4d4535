/*
 * Abstract data-binding holder for a layout whose one exposed view is a ComposeView; the
 * superclass is told there are zero observable fields.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public FragmentMyBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
