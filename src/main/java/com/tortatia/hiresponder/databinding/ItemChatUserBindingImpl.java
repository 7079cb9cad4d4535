/*
 * Finishes the user message row binding with no variables and no watched fields; a rebind just
 * sets and clears one dirty bit.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** item_chat_user: 2 slots, the TextView found by its binding_1 tag (no id map). */
public class ItemChatUserBindingImpl extends ItemChatUserBinding {
    /**
     * Null, because the one child view is passed in rather than found by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ItemChatUserBindingImpl(Object bindingComponent, View root, TextView tvContent) {
        // Zero observed local fields for this layout.
        super(bindingComponent, root, 0, tvContent);
        // Removes the lookup tag from the message view once it is mapped.
        tvContent.setTag(null);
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
