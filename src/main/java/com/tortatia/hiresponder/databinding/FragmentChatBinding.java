/*
 * Base binding for the chat screen: it holds thirteen view references (the input field, the send
 * controls, two lists, a tone area and a pager) plus the FrmChatVM variable. The subclass
 * implements setVm and records the model in mVm. getVm returns that field, so it is null until a
 * model is set.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tortatia.hiresponder.vm.FrmChatVM;

/**
 * Binding of layout fragment_chat (ChatFM). Variable {@code vm}: the EditText etInput shows and
 * edits {@code vm.inputText} (two-way).
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    /** the view that sends a question: the same view as {@link #viewSend} */
    @NonNull
    public final View btnSend;
    @NonNull
    public final EditText etInput;
    /** lies in a ConstraintLayout (ChatSoftKeyBoardListener moves it) */
    @NonNull
    public final View inputLayout;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivSImg;
    @NonNull
    public final ImageView ivSend;
    @NonNull
    public final RecyclerView rvChat;
    @NonNull
    public final RecyclerView rvPoints;
    @NonNull
    public final View sendButton;
    @NonNull
    public final View toneLayout;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final View viewSend;
    @NonNull
    public final ViewPager2 vp2Types;

    /**
     * Read by the subclass's binding pass and by its inverse listener; when it is null, the bound
     * text is cleared.
     */
    @Nullable
    protected FrmChatVM mVm;

    /**
     * The arguments follow the field order; btnSend and viewSend are separate parameters, so the
     * subclass decides whether both point at one view.
     */
    protected FragmentChatBinding(Object bindingComponent, View root, int localFieldCount, View btnSend,
                                  EditText etInput, View inputLayout, ImageView ivArrow, ImageView ivSImg,
                                  ImageView ivSend, RecyclerView rvChat, RecyclerView rvPoints, View sendButton,
                                  View toneLayout, TextView tvType, View viewSend, ViewPager2 vp2Types) {
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.etInput = etInput;
        this.inputLayout = inputLayout;
        this.ivArrow = ivArrow;
        this.ivSImg = ivSImg;
        this.ivSend = ivSend;
        this.rvChat = rvChat;
        this.rvPoints = rvPoints;
        this.sendButton = sendButton;
        this.toneLayout = toneLayout;
        this.tvType = tvType;
        this.viewSend = viewSend;
        this.vp2Types = vp2Types;
    }

    /**
     * The subclass stores the model and schedules a rebind, so etInput picks up the model's text.
     */
    public abstract void setVm(@Nullable FrmChatVM vm);

    @Nullable
    public FrmChatVM getVm() {
        return mVm;
    }
}
