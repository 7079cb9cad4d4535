/*
 * Shows a ContactActVM's name in firstText and its phone in secondText, and keeps both current.
 * setViewModel, invalidateAll and changes to either ObservableField set bits in mDirtyFlags and
 * lead to a rebind. executeBindings then takes and clears those bits, moves the field listeners to
 * the current fields, and copies only the affected values into the views. The lock on this guards
 * mDirtyFlags between those writers and the rebind pass.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.vm.ContactActVM;

public class ActServiceBindingImpl extends ActServiceBinding {
    /**
     * Lists views that have ids but receive no values in executeBindings, keyed by view id; it is
     * filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public ActServiceBindingImpl (Object bindingComponent, @NonNull View root, TextView textView, TextView textView2) {
        super(bindingComponent, root, textView, textView2);
    }
    static {
        sViewsWithIds.put(R.id.view28, 3);
        sViewsWithIds.put(R.id.textView54, 4);
        sViewsWithIds.put(R.id.imageView35, 5);
        sViewsWithIds.put(R.id.imageView36, 6);
    }
    // Dirty bits: 0x1 first text field, 0x2 second text field, 0x4 view model, 0x8 full rebind.
    public long mDirtyFlags;
    /** the names DataBinderMapperImpl uses for the two bound TextViews ([2] firstText, [1] secondText) */
    public final TextView contentText = firstText;
    public final TextView titleText = secondText;

    @Override
    public final void setViewModel(@Nullable ContactActVM vm) {
        this.mViewModel = vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so the next pass re-reads both name and
            // phone from the new view model.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped. Nothing is lost,
                // because 0x8 is in both masks and refreshes both views.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is known, and any other id returns false. A value of another type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((ContactActVM) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the name field and 1 is the phone field, matching the
        // updateRegistration slots in executeBindings. A true result tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observable changed.
    private boolean onChangeFirstText(ObservableField<String> field, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondText(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change that arrives during the
            // pass then sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String firstTextValue = null;
        String secondTextValue = null;
        ObservableField<String> firstTextField = null;
        ObservableField<String> secondTextField = null;
        ContactActVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the name bit, view model and full rebind; 0xe is the phone bit, view model
            // and full rebind. For example, if only phone changed, dirty is 0x2. Then 0x2 & 0xd is
            // 0, so firstText is untouched, while 0x2 & 0xe is 0x2, so secondText gets the new
            // phone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    firstTextField = viewModel.name;
                }
                // With no view model, null is registered, which drops the listener on the previous
                // name field. A new field takes over slot 0.
                updateRegistration(0, firstTextField);
                // A missing field leaves the value null, and setText then clears the view's text.
                if (firstTextField != null) {
                    firstTextValue = firstTextField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    secondTextField = viewModel.phone;
                }
                updateRegistration(1, secondTextField);
                if (secondTextField != null) {
                    secondTextValue = secondTextField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.firstText, firstTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.secondText, secondTextValue);
        }
    }
}
