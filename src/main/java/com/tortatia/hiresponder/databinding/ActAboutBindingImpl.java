/*
 * Keeps the About screen's title text in step with AboutActVM.aboutInfo. setViewModel and the
 * field-change callbacks set bits in dirtyFlags and then request a rebind. executeBindings reads
 * and clears those bits under the lock, moves observable slot 0 onto the current field and writes
 * that field's value into titleText.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.vm.AboutActVM;

public class ActAboutBindingImpl extends ActAboutBinding {

    /**
     * Ids mapped to indices 2 and 3 are found by id only; executeBindings writes nothing to them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    static {
        viewIdMap.put(R.id.imageView34, 2);
        viewIdMap.put(R.id.textView53, 3);
    }
    /**
     * Bit 0x1 means aboutInfo changed, 0x2 means the ViewModel was replaced and 0x4 means full
     * invalidation. All access is guarded by this object's lock.
     */
    public long dirtyFlags;
    /** the name DataBinderMapperImpl uses for titleText */
    public final TextView versionText = titleText;

    public ActAboutBindingImpl(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }
    @Override
    public final void setViewModel(@Nullable AboutActVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together, so a change that arrives during binding
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutActVM viewModel = this.viewModel;
        // Any of the three bits refreshes the text. For example, setViewModel alone gives 0x2 & 7
        // = 2, which is nonzero.
        long dirtyFlagsForText = dirtyFlags & 7;
        String textViewText = null;
        if (dirtyFlagsForText != 0) {
            ObservableField<String> observableTitle = null;
            if (viewModel != null) {
                observableTitle = viewModel.aboutInfo;
            }
            // Moves slot 0 onto the current ViewModel's field, or drops it when the ViewModel is
            // null, so that later set() calls reach onFieldChange.
            updateRegistration(0, observableTitle);
            if (observableTitle != null) {
                textViewText = observableTitle.get();
            }
        }
        if (dirtyFlagsForText != 0) {
            // A null ViewModel or a null field writes null text.
            TextViewBindingAdapter.setText(this.titleText, textViewText);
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
            // Assigns rather than ORs, because 0x4 alone already falls inside the whole mask of 7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only whole-object notifications, such as the one from ObservableField.set, mark the text
        // dirty; any other property id returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the viewModel; any other id is rejected with false.
        if (1 == variableId) {
            setViewModel((AboutActVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
