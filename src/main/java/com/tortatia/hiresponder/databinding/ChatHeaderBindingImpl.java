/*
 * Finishes the chat header binding. The constructor passes the five views up and clears their
 * lookup tags, and the rebind methods only set and clear one dirty bit, because nothing in the
 * layout is bound.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/** chat_header: 7 slots, the TextViews [2..6] found by their binding_N tags (no id map). */
public class ChatHeaderBindingImpl extends ChatHeaderBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public ChatHeaderBindingImpl(Object bindingComponent, View root, TextView textView1, TextView tvDesc,
                                 TextView textView2, TextView textView3, TextView tvTitle) {
        // Zero observed local fields; the argument order matches the base constructor: textView1,
        // tvDesc, textView2, textView3, tvTitle.
        super(bindingComponent, root, 0, textView1, tvDesc, textView2, textView3, tvTitle);
        // Each view's tag is cleared after mapping; a null argument would throw here, so all five
        // views must be present.
        for (View view : new View[] {textView1, tvDesc, textView2, textView3, tvTitle}) {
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
