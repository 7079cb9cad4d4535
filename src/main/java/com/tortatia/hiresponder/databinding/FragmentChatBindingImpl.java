/*
 * Binds the chat screen's input field to FrmChatVM.inputText in both directions. setVm and
 * invalidateAll mark dirty bits and request a rebind. executeBindings then watches the model's
 * field as local field 0 and pushes its text into etInput, and on a full pass it installs the text
 * watcher whose listener writes edits back. A later change to the watched field reaches
 * onFieldChange, which sets bit 0x1 so the next pass reads the text again.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.vm.FrmChatVM;

/**
 * fragment_chat: 13 slots, views found by id only (sViewsWithIds). The app's mapper calls
 * {@code new FragmentChatBindingImpl(view, component)}, so this constructor maps the views, tags the
 * root and runs the first binding pass itself.
 */
public class FragmentChatBindingImpl extends FragmentChatBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slots run from 1 to
     * 12, and slot 11 serves both btnSend and viewSend.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.inputLayout, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.ivSImg, 4);
        sViewsWithIds.put(R.id.ivSend, 5);
        sViewsWithIds.put(R.id.rvChat, 6);
        sViewsWithIds.put(R.id.rvPoints, 7);
        sViewsWithIds.put(R.id.sendButton, 8);
        sViewsWithIds.put(R.id.toneLayout, 9);
        sViewsWithIds.put(R.id.tvType, 10);
        sViewsWithIds.put(R.id.viewSend, 11);
        sViewsWithIds.put(R.id.vp2Types, 12);
    }

    // dirty bits: 0x1 vm.inputText changed, 0x2 vm set, 0x4 everything
    private final InverseBindingListener etInputTextAttrChanged = () -> {
        // Reads mVm at the moment of the edit, so typing before a model is set, or while the
        // model's inputText is null, is dropped.
        FrmChatVM vm = mVm;
        if (vm != null) {
            ObservableField<String> inputText = vm.getInputText();
            if (inputText != null) {
                inputText.set(etInput.getText().toString());
            }
        }
    };

    public FragmentChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 13 is the array size, enough for index 12, the highest slot in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnSend is the viewSend view: ChatFM.onViewClick sends for R.id.viewSend / R.id.ivSend, and
        // ChatItemClickListener "presses" btnSend after putting a suggested question into etInput.
        super(bindingComponent, root, 1, (View) bindings[11], (EditText) bindings[1], (View) bindings[2],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
                (RecyclerView) bindings[6], (RecyclerView) bindings[7], (View) bindings[8], (View) bindings[9],
                (TextView) bindings[10], (View) bindings[11], (ViewPager2) bindings[12]);
        // Clears the root's tag before setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit 0x4, so the first executeBindings both shows the text and adds
        // the watcher.
        invalidateAll();
    }

    @Override
    public void setVm(@Nullable FrmChatVM vm) {
        mVm = vm;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads the new model's text and
            // moves the watch to that model's field.
            mDirtyFlags |= 0x2L;
        }
        // 1 is the vm variable id, the same id that setVariable checks.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in: 0x4 alone is enough, since both branches of
            // executeBindings test it.
            mDirtyFlags = 0x4L;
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
        if (variableId == 1) {  // BR.vm
            setVm((FrmChatVM) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of local field 0, the watched inputText, is handled; any
        // other id returns false and marks nothing.
        if (localFieldId == 0 && fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After setVm the flags are 0x2: 0x2 & 0x7 is nonzero, so the text is refreshed, while 0x2
        // & 0x4 is zero, so no second watcher is added.
        if ((dirtyFlags & 0x7L) != 0) {
            FrmChatVM vm = mVm;
            ObservableField<String> inputText = vm != null ? vm.getInputText() : null;
            // Watches the field so that later changes call onFieldChange; a null model passes
            // null, which stops the watch.
            updateRegistration(0, inputText);
            // The adapter skips the update when the text is unchanged, so echoing the user's own
            // edit back does not reset the field; a null model or field shows null text.
            TextViewBindingAdapter.setText(etInput, inputText != null ? inputText.get() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full pass, so the watcher is attached once rather than on every text
            // update.
            TextViewBindingAdapter.setTextWatcher(etInput, null, null, null, etInputTextAttrChanged);
        }
    }
}
