/*
 * Concrete binding for the layout holding the recycler view: the static table gives that id slot
 * 1, and each instance keeps only a dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortatia.hiresponder.R;

public class FragmentRvBindingImpl extends FragmentRvBinding {
    /**
     * Nonzero means a rebind is pending; hasPendingBindings reads it under the same lock that
     * writes it.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIds;

    public FragmentRvBindingImpl(Object obj, View view, int i) {
        super(obj, view, i);
    }

    static {
        viewIds.put(R.id.recyclerView, 1);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and dropped.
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
