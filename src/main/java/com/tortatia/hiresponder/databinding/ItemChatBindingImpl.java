/*
 * Finishes the AI message row binding: the constructor hands the four views up and clears their
 * lookup tags, and because nothing is bound, the rebind cycle only sets and clears one dirty bit.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tortatia.hiresponder.widget.twtextview.TypeWriterView;

/** item_chat: 6 slots, views [2..5] found by their binding_N tags (no id map). */
public class ItemChatBindingImpl extends ItemChatBinding {
    /**
     * Null: the four child views arrive as constructor arguments instead of through an id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public ItemChatBindingImpl(Object bindingComponent, View root, ImageView ivCopy, ProgressBar ivLoading,
                               TypeWriterView tvContent, TextView tvStopCreate) {
        // Zero observed local fields, so no model field is watched for this row.
        super(bindingComponent, root, 0, ivCopy, ivLoading, tvContent, tvStopCreate);
        // Each view's lookup tag is cleared after mapping; every argument must be non-null, or
        // setTag throws.
        for (View view : new View[] {ivCopy, ivLoading, tvContent, tvStopCreate}) {
            view.setTag(null);
        }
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
