/*
 * Implements the rootLayout-only binding. Twenty-seven child view ids are mapped to indices 1
 * through 27, but executeBindings writes nothing to them and only clears dirtyFlags. invalidateAll
 * sets the single flag bit and requests a rebind, and hasPendingBindings reports that bit until
 * the pass runs.
 */
package com.tortatia.hiresponder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortatia.hiresponder.R;

public class ActLogin2BindingImpl extends ActLogin2Binding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** the name DataBinderMapperImpl reads */
    public static final SparseIntArray sViewsWithIds = viewIdMap;

    static {
        // Indices run from 1 to 27 in insertion order. The superclass receives only rootLayout, so
        // none of these views becomes a field here.
        viewIdMap.put(R.id.textView30, 1);
        viewIdMap.put(R.id.textView29, 2);
        viewIdMap.put(R.id.et_login_phone, 3);
        viewIdMap.put(R.id.view10, 4);
        viewIdMap.put(R.id.et_login_identify_code, 5);
        viewIdMap.put(R.id.view11, 6);
        viewIdMap.put(R.id.tv_getcode, 7);
        viewIdMap.put(R.id.imageView61, 8);
        viewIdMap.put(R.id.imageView55, 9);
        viewIdMap.put(R.id.checkBox, 10);
        viewIdMap.put(R.id.textView31, 11);
        viewIdMap.put(R.id.view_user_agreement_click, 12);
        viewIdMap.put(R.id.view_user_privacy_policy_click, 13);
        viewIdMap.put(R.id.view_login_click, 14);
        viewIdMap.put(R.id.btn_login, 15);
        viewIdMap.put(R.id.image_wechat, 16);
        viewIdMap.put(R.id.tv_other_login, 17);
        viewIdMap.put(R.id.view12, 18);
        viewIdMap.put(R.id.view13, 19);
        viewIdMap.put(R.id.ivLeftBtnIcon, 20);
        viewIdMap.put(R.id.imageView11, 21);
        viewIdMap.put(R.id.tvLeftBtmText, 22);
        viewIdMap.put(R.id.tvRightBtmText, 23);
        viewIdMap.put(R.id.view_wechat_login_click, 24);
        viewIdMap.put(R.id.view_phone_login_click, 25);
        viewIdMap.put(R.id.group_wechat, 26);
        viewIdMap.put(R.id.group_normal, 27);
    }
    public long dirtyFlags;

    public ActLogin2BindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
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
            // 0x1 is the only flag bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the slot count is 0 and nothing is ever registered.
        return false;
    }

}
