/*
 * Binding for the base activity layout with no variables or expressions. The static table lists
 * four view ids, and the one dirty bit goes from invalidateAll to executeBindings, which just
 * clears it.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortatia.hiresponder.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {
    /**
     * Maps the four view ids to slots 2 to 5 and is filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ActivityBaseBindingImpl (Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    static {
        sViewsWithIds.put(R.id.empty_base, 2);
        sViewsWithIds.put(R.id.view_state_bar_height, 3);
        sViewsWithIds.put(R.id.tb_base_title, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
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
        // Nothing is stored, yet every variable id returns true.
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
