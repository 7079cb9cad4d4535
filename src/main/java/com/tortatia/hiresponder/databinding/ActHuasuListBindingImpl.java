/*
 * Implements the HuasuList binding with nothing to bind. executeBindings just clears dirtyFlags,
 * and invalidateAll sets bit 0x1 and requests a rebind. hasPendingBindings therefore stays true
 * only from invalidation until the following pass.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.tortatia.hiresponder.R;

public class ActHuasuListBindingImpl extends ActHuasuListBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    static {
        // The single mapped view, composeView, sits at index 1.
        viewIdMap.put(R.id.composeView, 1);
    }
    public long dirtyFlags;

    public ActHuasuListBindingImpl(Object _bindingComponent, View _root, ComposeView composeView) {
        super(_bindingComponent, _root, composeView);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although no value is kept.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot count is zero, so this always returns false and never schedules a rebind.
        return false;
    }

}
