/*
 * Names no views and passes the caller's observable slot count unchanged to ViewDataBinding.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * 闪屏
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    public ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
