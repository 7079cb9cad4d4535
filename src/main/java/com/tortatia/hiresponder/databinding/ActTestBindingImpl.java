/*
 * Binding for a layout with no variables or expressions. Its only state is one dirty bit, which
 * invalidateAll sets and executeBindings clears, so hasPendingBindings is true only between those
 * two calls.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActTestBindingImpl extends ActTestBinding {
    public ActTestBindingImpl (Object bindingComponent, @NonNull View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }
    /**
     * Holds bit 0x1 while a rebind is pending, and 0 otherwise.
     */
    public long mDirtyFlags;
    /** the name DataBinderMapperImpl uses for containerLayout (the root) */
    public final FrameLayout rootLayout = containerLayout;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, yet every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
