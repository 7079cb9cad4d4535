/*
 * Exposes the layout's FrameLayout as containerLayout and reserves no observable field slots, so
 * nothing here is watched for changes.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActTestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerLayout;

    public ActTestBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, 0);
        this.containerLayout = frameLayout;
    }
}
