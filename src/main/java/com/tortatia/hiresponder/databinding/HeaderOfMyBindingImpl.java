/*
 * Concrete binding for the header layout with no variables: the static table numbers eight view
 * ids 1 to 8, and each instance tracks only a dirty flag that invalidateAll raises before
 * requesting a rebind and executeBindings clears.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortatia.hiresponder.R;

public class HeaderOfMyBindingImpl extends HeaderOfMyBinding {
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIds;

    public HeaderOfMyBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    static {
        // Each id gets a distinct slot from 1 to 8; SparseIntArray keeps one value per key, so
        // putting an id twice would keep only the later slot.
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.textView3, 2);
        viewIds.put(R.id.textView39, 3);
        viewIds.put(R.id.view, 4);
        viewIds.put(R.id.imageviewOpenVipOrCenter, 5);
        viewIds.put(R.id.tvVipEndTime, 6);
        viewIds.put(R.id.viewOpenVipOrCenter, 7);
        viewIds.put(R.id.textView5, 8);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so executing only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
