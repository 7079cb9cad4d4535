/*
 * Declares the main screen's binding, which exposes the bottom tab bar and the ViewPager2 as fixed
 * fields. It has no variables and passes zero observable slots to ViewDataBinding.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.hiresponder.widget.BottomTabView;

public abstract class ActMainBinding extends ViewDataBinding {
    public ActMainBinding(Object _bindingComponent, View _root, BottomTabView bottomTabView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.bottomTabView = bottomTabView;
        this.viewPager = viewPager;
    }

    @NonNull
    public final BottomTabView bottomTabView;
    @NonNull
    public final ViewPager2 viewPager;
}
