/*
 * Names no views and passes the caller's observable slot count unchanged to ViewDataBinding.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    public ActivityBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
