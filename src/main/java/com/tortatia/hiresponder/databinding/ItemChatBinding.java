/*
 * Base binding for one AI message row: it keeps a copy icon, a loading indicator, the typewriter
 * text view and a stop label as final fields. inflate builds the row from item_chat through
 * DataBindingUtil.
 */
package com.tortatia.hiresponder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView;

/** Binding of layout item_chat (an AI message, ChatItemDelegate). */
public abstract class ItemChatBinding extends ViewDataBinding {
    /** [5] binding_5, id ivCopy */
    @NonNull
    public final ImageView ivCopy;
    /** [3] binding_3 */
    @NonNull
    public final ProgressBar ivLoading;
    /** [2] binding_2 */
    @NonNull
    public final TypeWriterView tvContent;
    /** [4] binding_4, id tvStopCreate */
    @NonNull
    public final TextView tvStopCreate;

    /**
     * The order is ivCopy, ivLoading, tvContent, tvStopCreate, matching the subclass's super call.
     */
    protected ItemChatBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivCopy,
                              ProgressBar ivLoading, TypeWriterView tvContent, TextView tvStopCreate) {
        super(bindingComponent, root, localFieldCount);
        this.ivCopy = ivCopy;
        this.ivLoading = ivLoading;
        this.tvContent = tvContent;
        this.tvStopCreate = tvStopCreate;
    }

    /**
     * DataBindingUtil returns the binding registered for R.layout.item_chat; with attachToParent
     * false, the parent only supplies layout params and the row is added later, as a list adapter
     * needs.
     */
    @NonNull
    public static ItemChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat, parent, attachToParent);
    }
}
