/*
 * Holds the settings layout's title TextView and RecyclerView plus the SettingActVM. One
 * observable field slot is reserved, and the implementation uses it for the view model's
 * titleVisible flag.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.hiresponder.vm.SettingActVM;

public abstract class ActSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView listView;
    public SettingActVM mViewModel;

    public ActSettingBinding(Object bindingComponent, View root, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.titleView = textView;
        this.listView = recyclerView;
    }
    public abstract void setViewModel(@Nullable SettingActVM vm);
}
