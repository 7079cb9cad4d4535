/*
 * Binding for a layout holding one ComposeView, with no variables or expressions. Its only state
 * is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.tortatia.hiresponder.R;

public class FragmentHuasuBindingImpl extends FragmentHuasuBinding {
    /**
     * Maps the view registered under R.id.composeview to slot 1 and is filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public FragmentHuasuBindingImpl (Object bindingComponent, @NonNull View root, ComposeView composeView) {
        super(bindingComponent, root, composeView);
    }
    static {
        sViewsWithIds.put(R.id.composeview, 1);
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
