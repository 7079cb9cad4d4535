/*
 * Implements the main-screen binding with nothing to bind. vpContainer and btm_tab_view are mapped
 * to indices 1 and 2, and executeBindings just clears dirtyFlags. invalidateAll sets bit 0x1 and
 * requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.widget.BottomTabView;

public class ActMainBindingImpl extends ActMainBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    static {
        viewIdMap.put(R.id.vpContainer, 1);
        viewIdMap.put(R.id.btm_tab_view, 2);
    }
    public long dirtyFlags;

    public ActMainBindingImpl(Object _bindingComponent, View _root, BottomTabView bottomTabView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, bottomTabView, viewPager);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, although nothing is kept.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

}
