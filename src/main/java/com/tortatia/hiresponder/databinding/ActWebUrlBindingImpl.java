/*
 * Binding for the web page layout with no variables or observable fields. Calling invalidateAll
 * marks one dirty bit and requests a rebind, and executeBindings only clears it, since no
 * expression reaches the WebView.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.hiresponder.R;

public class ActWebUrlBindingImpl extends ActWebUrlBinding {
    /**
     * Maps the WebView's id to slot 1 and is filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ActWebUrlBindingImpl (Object bindingComponent, @NonNull View root, WebView webView) {
        super(bindingComponent, root, webView);
    }
    static {
        sViewsWithIds.put(R.id.web, 1);
    }
    public long mDirtyFlags;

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
        // There are no variables, so nothing is kept, yet every id is reported as set.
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
