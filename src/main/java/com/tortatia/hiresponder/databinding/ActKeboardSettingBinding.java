/*
 * Declares the typed views of the keyboard-setting layout for data binding: a save TextView, a
 * back ImageView, two RecyclerViews and the root ConstraintLayout as layoutBg.
 * ActKeboardSettingBindingImpl fills the final fields once, through the constructor, and the
 * bracketed number on each field is its binding tag slot.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout act_keboard_setting (KeyboardSettingAct). */
public abstract class ActKeboardSettingBinding extends ViewDataBinding {
    /** [3] binding_3 */
    @NonNull
    public final TextView btnSave;
    /** [0] the root */
    @NonNull
    public final ConstraintLayout layoutBg;
    /** [1] binding_1 */
    @NonNull
    public final ImageView ivBack;
    /** [6] binding_6 */
    @NonNull
    public final RecyclerView rvKeySelected;
    /** [8] binding_8 */
    @NonNull
    public final RecyclerView rvKeyUnSelected;

    protected ActKeboardSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSave,
                                       ConstraintLayout layoutBg, ImageView ivBack, RecyclerView rvKeySelected,
                                       RecyclerView rvKeyUnSelected) {
        super(bindingComponent, root, localFieldCount);
        // The fields are assigned only here, so they never change for the life of the binding.
        this.btnSave = btnSave;
        this.layoutBg = layoutBg;
        this.ivBack = ivBack;
        this.rvKeySelected = rvKeySelected;
        this.rvKeyUnSelected = rvKeyUnSelected;
    }
}
