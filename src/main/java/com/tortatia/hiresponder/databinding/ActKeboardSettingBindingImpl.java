/*
 * Binds act_keboard_setting with no variables and no observed fields, and also exposes its root
 * layout under a second name. The constructor keeps the views and clears the tags that were used
 * to find them. The other methods only maintain the dirty flag that hasPendingBindings reports.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** act_keboard_setting: 9 slots, views found by their binding_N tags (no id map). */
public class ActKeboardSettingBindingImpl extends ActKeboardSettingBinding {
    public static final SparseIntArray sViewsWithIds = null;

    /** The mapper's name for the root, {@link #layoutBg}. */
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActKeboardSettingBindingImpl(Object bindingComponent, View root, TextView btnSave,
                                        ConstraintLayout layoutBg, ImageView ivBack, RecyclerView rvKeySelected,
                                        RecyclerView rvKeyUnSelected) {
        super(bindingComponent, root, 0, btnSave, layoutBg, ivBack, rvKeySelected, rvKeyUnSelected);
        // rootLayout and layoutBg are the same object, so either name reaches the same view.
        this.rootLayout = layoutBg;
        // layoutBg is not in this array, so its tag is left as it was.
        for (View view : new View[] {btnSave, ivBack, rvKeySelected, rvKeyUnSelected}) {
            view.setTag(null);
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all this does, because no expressions are bound to views.
            mDirtyFlags = 0;
        }
    }
}
