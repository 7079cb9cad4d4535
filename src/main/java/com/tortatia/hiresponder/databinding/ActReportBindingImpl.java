/*
 * Binds the report layout, whose two EditTexts, RecyclerView and TextView are handed up to
 * ActReportBinding, but it has no variables or observable fields. Only the static id table and a
 * single dirty bit are kept, and executeBindings has no expressions to evaluate, so it just clears
 * that bit.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.hiresponder.R;

public class ActReportBindingImpl extends ActReportBinding {
    /**
     * Maps layout view ids to slot numbers and is filled once when the class loads; twelve views
     * are listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ActReportBindingImpl (Object bindingComponent, @NonNull View root, EditText editText, EditText editText2, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, editText, editText2, recyclerView, textView);
    }
    static {
        sViewsWithIds.put(R.id.view3, 1);
        sViewsWithIds.put(R.id.textView32, 2);
        sViewsWithIds.put(R.id.view9, 3);
        sViewsWithIds.put(R.id.textView34, 4);
        sViewsWithIds.put(R.id.etReportContent, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.textView35, 7);
        sViewsWithIds.put(R.id.etReportContact, 8);
        sViewsWithIds.put(R.id.view11, 9);
        sViewsWithIds.put(R.id.textView36, 10);
        sViewsWithIds.put(R.id.rvReportImages, 11);
        sViewsWithIds.put(R.id.tvReport, 12);
    }
    /**
     * Bit 0x1 is set by invalidateAll, and hasPendingBindings stays true until executeBindings
     * resets it to 0.
     */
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
        // There are no variables, so nothing is stored, yet every id is reported as set.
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
