/*
 * Binds act_chat with no layout variables and no observed fields. The constructor keeps the six
 * views and clears their tags. The remaining methods only set, report or clear the one dirty flag,
 * so no binding ever writes to a view.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/** act_chat: 10 slots, views found by their binding_N tags (no id map). */
public class ActChatBindingImpl extends ActChatBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public ActChatBindingImpl(Object bindingComponent, View root, ImageView ivBackFin, ImageView ivGuide,
                              ImageView ivChat, View viewBg1, View viewBg2, ViewPager2 viewPager) {
        super(bindingComponent, root, 0, ivBackFin, ivGuide, ivChat, viewBg1, viewBg2, viewPager);
        // The binding_N tags served only to find the views; clearing them leaves each view's tag
        // free for app code.
        for (View view : new View[] {ivBackFin, ivGuide, ivChat, viewBg1, viewBg2, viewPager}) {
            view.setTag(null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views; clearing the flags makes hasPendingBindings
            // false again.
            mDirtyFlags = 0;
        }
    }
}
