/*
 * Binding for a root-only header layout that extends ViewDataBinding directly, with no abstract
 * base and no view fields. It accepts no variables, watches nothing, and its binding pass only
 * clears the dirty flags.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** chat_header2: root only, no bound views. */
public class ChatHeader2BindingImpl extends ViewDataBinding {
    /**
     * Null: no child view is mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ChatHeader2BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
