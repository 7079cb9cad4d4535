/*
 * Binds the login screen to LoginActVM through three ObservableFields: agreed drives the checkbox,
 * account drives the phone field and verifyCode drives the code field. setViewModel and observable
 * changes set bits in dirtyFlags. executeBindings takes and clears those bits under the lock,
 * moves slots 0 to 2 onto the current ViewModel's fields and reads only the values whose bits are
 * set. It then writes each value into its view. The listener and text-watcher fields are attached
 * only on a full invalidation.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.vm.LoginActVM;

import listener.ViewClickListener;

public class ActLoginBindingImpl extends ActLoginBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    static {
        // Twenty-two ids are mapped to indices 4 through 25; executeBindings writes to none of
        // them.
        viewIdMap.put(R.id.textView30, 4);
        viewIdMap.put(R.id.textView29, 5);
        viewIdMap.put(R.id.view10, 6);
        viewIdMap.put(R.id.view11, 7);
        viewIdMap.put(R.id.tv_getcode, 8);
        viewIdMap.put(R.id.imageView61, 9);
        viewIdMap.put(R.id.imageView55, 10);
        viewIdMap.put(R.id.textView31, 11);
        viewIdMap.put(R.id.view_login_click, 12);
        viewIdMap.put(R.id.btn_login, 13);
        viewIdMap.put(R.id.image_wechat, 14);
        viewIdMap.put(R.id.tv_other_login, 15);
        viewIdMap.put(R.id.view12, 16);
        viewIdMap.put(R.id.view13, 17);
        viewIdMap.put(R.id.ivLeftBtnIcon, 18);
        viewIdMap.put(R.id.imageView11, 19);
        viewIdMap.put(R.id.tvLeftBtmText, 20);
        viewIdMap.put(R.id.tvRightBtmText, 21);
        viewIdMap.put(R.id.view_wechat_login_click, 22);
        viewIdMap.put(R.id.view_phone_login_click, 23);
        viewIdMap.put(R.id.group_wechat, 24);
        viewIdMap.put(R.id.group_normal, 25);
    }
    /**
     * Bit 0x1 means agreed changed, 0x2 account changed, 0x4 verifyCode changed, 0x8 the ViewModel
     * was replaced and 0x10 full invalidation. Each view's mask is its own bit plus 0x8 and 0x10.
     */
    public long dirtyFlags;
    /**
     * These three listeners are read only when 0x10 is set. Assigning one after a pass therefore
     * has no effect until invalidateAll runs again.
     */
    public ViewClickListener phoneTextWatcher;
    public ViewClickListener checkListener;
    public ViewClickListener codeTextWatcher;

    public ActLoginBindingImpl(Object _bindingComponent, View _root, TextView getCodeView, CheckBox checkBox, ConstraintLayout rootLayout, EditText phoneEdit, EditText pwEdit, ImageView clearUserName, TextView agreementText, TextView leftBottomText, TextView rightBottomText, TextView otherLoginText, View loginClickView) {
        super(_bindingComponent, _root, getCodeView, checkBox, rootLayout, phoneEdit, pwEdit, clearUserName, agreementText, leftBottomText, rightBottomText, otherLoginText, loginClickView);
    }
    @Override
    public final void setViewModel(@Nullable LoginActVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is part of all three per-view masks (0x19, 0x1a and 0x1c). A new ViewModel
            // therefore refreshes the checkbox, phone and code, but does not reattach the
            // listeners, which need 0x10.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginActVM viewModel = this.viewModel;
        boolean dirtyFlagsForCheckboxChecked = false;
        String viewModelPhonePwPhoneText = null;
        // 0x1f is the union of all five bits, so this outer test passes for any pending change.
        long dirtyFlagsForText = dirtyFlags & 0x1fL;
        String viewModelPwPwText = null;
        if (dirtyFlagsForText != 0) {
            ObservableField<String> observableViewModelPw = null;
            ObservableField<String> observableViewModelPhone = null;
            ObservableField<Boolean> observableViewModelCheck = null;
            // 0x19 = 0x10 | 0x8 | 0x1, which covers full invalidation, a new ViewModel or a change
            // to agreed.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isChecked
                    observableViewModelCheck = viewModel.agreed;
                }
                // Slot 0 must match case 0 in onFieldChange; passing a null field unregisters the
                // slot.
                updateRegistration(0, observableViewModelCheck);

                // A null field or a null Boolean unboxes to false, which leaves the box unchecked.
                dirtyFlagsForCheckboxChecked = androidx.databinding.ViewDataBinding.safeUnbox(observableViewModelCheck != null ? observableViewModelCheck.get() : null);
            }
            // 0x1a = 0x10 | 0x8 | 0x2. For example, updating account sets only 0x2, so only the
            // phone text is rewritten.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneText
                    observableViewModelPhone = viewModel.account;
                }
                updateRegistration(1, observableViewModelPhone);

                if (observableViewModelPhone != null) {
                    // read viewModel.phoneText.get()
                    viewModelPhonePwPhoneText = observableViewModelPhone.get();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4, which selects the verifyCode read and slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pwText
                    observableViewModelPw = viewModel.verifyCode;
                }
                updateRegistration(2, observableViewModelPw);

                if (observableViewModelPw != null) {
                    // read viewModel.pwText.get()
                    viewModelPwPwText = observableViewModelPw.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same 0x19 mask as the read, so the checked value written here was computed
            // in this pass.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, dirtyFlagsForCheckboxChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on 0x10, so replacing the ViewModel keeps whatever listeners are already
            // attached.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pwEdit, null, null, null, codeTextWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter leaves the EditText untouched when the new text matches its current
            // content, so the cursor is not reset by an unchanged value.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhonePwPhoneText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.pwEdit, viewModelPwPwText);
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
            // 0x10 alone satisfies every view mask, so all values and listeners are applied on the
            // next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is agreed, 1 is account and 2 is
        // verifyCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPwText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(ObservableField<Boolean> ViewModelIsChecked, int fieldId) {
        // Only whole-object changes count; any other property id is ignored and returns false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(ObservableField<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwText(ObservableField<String> ViewModelPwText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id returns false and has no effect.
        if (1 == variableId) {
            setViewModel((LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
