/*
 * Concrete binding for the Compose-hosting layout: a static table maps the view id to slot 1,
 * variables are accepted but ignored, and one dirty flag records whether a rebind was requested.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.tortatia.hiresponder.R;

public class FragmentVipBindingImpl extends FragmentVipBinding {
    /**
     * Written only as 0 or 1, always under this object's lock.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIds;

    public FragmentVipBindingImpl(Object obj, View view, ComposeView composeView) {
        super(obj, view, composeView);
    }

    static {
        viewIds.put(R.id.composeview, 1);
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released, once the flag already reads 1, so a
        // pending check made then returns true.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
