/*
 * Finishes the search binding with no variables and no observed fields, so its rebind cycle only
 * sets a dirty bit and clears it again.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

/** act_search: 2 slots, the ComposeView found by its binding_1 tag (no id map). */
public class ActSearchBindingImpl extends ActSearchBinding {
    /**
     * Null because no view is looked up by id; the ComposeView arrives as a constructor argument.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ActSearchBindingImpl(Object bindingComponent, View root, ComposeView composeView) {
        // Passes zero observed local fields: nothing in this layout is watched.
        super(bindingComponent, root, 0, composeView);
        // Clears the lookup tag once the view is mapped, so the ComposeView no longer carries it.
        composeView.setTag(null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
