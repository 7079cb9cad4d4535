/*
 * Shows or hides titleView from the SettingActVM's titleVisible ObservableField<Boolean>; the
 * RecyclerView gets no values here. setViewModel, invalidateAll and changes to the watched field
 * set bits in mDirtyFlags. executeBindings then snapshots those bits, re-registers the listener on
 * the current field and applies VISIBLE or GONE.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.vm.SettingActVM;

public class ActSettingBindingImpl extends ActSettingBinding {
    /**
     * Maps view ids to slots and is filled once at class load; only the RecyclerView is listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ActSettingBindingImpl (Object bindingComponent, @NonNull View root, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, root, textView, recyclerView);
    }
    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // Dirty bits: 0x1 visibility field, 0x2 view model, 0x4 full rebind; 0x8/0x10 record the hidden/shown branch.
    public long mDirtyFlags;
    /** the name DataBinderMapperImpl uses for titleView */
    public final TextView titleText = titleView;

    @Override
    public final void setViewModel(@Nullable SettingActVM vm) {
        this.mViewModel = vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads titleVisible from the
            // new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits, which loses nothing, because 0x4 alone already
                // triggers the full pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Variable id 1 is the view model, and any other id returns false.
        if (1 == variableId) {
            setViewModel((SettingActVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the titleVisible observable registered in executeBindings.
            case 0 :
                return onChangeTitleVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observable changed.
    private boolean onChangeTitleVisible(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change arriving mid-pass sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean titleVisibleValue = null;
        ObservableField<Boolean> titleVisibleField = null;
        SettingActVM viewModel = mViewModel;
        int titleVisibility = 0;
        boolean titleVisibleGet = false;

        // Every bit this class stores in mDirtyFlags (0x1, 0x2, 0x4) lies in 0x7, so any pending
        // rebind recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    titleVisibleField = viewModel.titleVisible;
                }
                // Slot 0 follows the current field. With no view model, null is registered and the
                // old listener is dropped.
                updateRegistration(0, titleVisibleField);


                if (titleVisibleField != null) {
                    titleVisibleValue = titleVisibleField.get();
                }


                // A null view model, field or value all unbox to false, which makes the title
                // GONE; a stored true gives VISIBLE.
                titleVisibleGet = ViewDataBinding.safeUnbox(titleVisibleValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(titleVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                titleVisibility = ((titleVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
    }
}
