/*
 * Base binding for one user message row: it keeps the single message TextView, and inflate builds
 * the row from item_chat_user through DataBindingUtil.
 */
package com.tortatia.hiresponder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatia.hiresponder.R;

/** Binding of layout item_chat_user (a user message, UserItemDelegate). */
public abstract class ItemChatUserBinding extends ViewDataBinding {
    /** [1] binding_1 */
    @NonNull
    public final TextView tvContent;

    protected ItemChatUserBinding(Object bindingComponent, View root, int localFieldCount, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.tvContent = tvContent;
    }

    /**
     * With attachToParent false the parent lends only layout params, leaving it to the caller to
     * add the row.
     */
    @NonNull
    public static ItemChatUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_user, parent, attachToParent);
    }
}
