/*
 * Names no views; the caller's localFieldCount goes straight to ViewDataBinding as the number of
 * observable slots.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActVipBinding extends ViewDataBinding {

    public ActVipBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
