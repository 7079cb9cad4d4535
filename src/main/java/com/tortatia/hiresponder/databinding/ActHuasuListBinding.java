/*
 * Declares the HuasuList screen's binding, which exposes only a ComposeView and has no variables
 * or observable slots.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class ActHuasuListBinding extends ViewDataBinding {
    public ActHuasuListBinding(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, 0);
        this.composeView = composeView;
    }

    @NonNull
    public final ComposeView composeView;
}
