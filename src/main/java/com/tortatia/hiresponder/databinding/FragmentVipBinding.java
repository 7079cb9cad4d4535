/*
 * Abstract binding holder for a layout exposing one ComposeView field; the superclass is told
 * there are zero observable fields.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVipBinding extends ViewDataBinding {
    public final ComposeView composeView;

    public FragmentVipBinding(Object obj, View view, ComposeView composeView) {
        super(obj, view, 0);
        this.composeView = composeView;
    }
}
