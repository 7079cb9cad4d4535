/*
 * Base binding for the search screen: it holds the single ComposeView that the screen draws into,
 * taken from the subclass's constructor and kept as a final field.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout act_search (SearchAct). */
public abstract class ActSearchBinding extends ViewDataBinding {
    /** [1] binding_1 */
    @NonNull
    public final ComposeView composeView;

    protected ActSearchBinding(Object bindingComponent, View root, int localFieldCount, ComposeView composeView) {
        super(bindingComponent, root, localFieldCount);
        this.composeView = composeView;
    }
}
