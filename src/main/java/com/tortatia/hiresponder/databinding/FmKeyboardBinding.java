/*
 * Base binding for the keyboard fragment: it keeps the one ComposeView that the fragment's content
 * is drawn into, set once from the subclass constructor.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fm_keyboard (KeyboardFM). */
public abstract class FmKeyboardBinding extends ViewDataBinding {
    /** [1] binding_1 */
    @NonNull
    public final ComposeView composeView;

    protected FmKeyboardBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
