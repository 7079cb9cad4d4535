/*
 * Declares the typed views of the chat screen's layout for data binding. It holds six views in
 * final fields, set once through the constructor by ActChatBindingImpl. The bracketed number on
 * each field is the N of its binding_N tag in the layout.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/** Binding of layout act_chat (ChatAct). */
public abstract class ActChatBinding extends ViewDataBinding {
    /** [1] binding_1 */
    @NonNull
    public final ImageView ivBackFin;
    /** [4] binding_4 */
    @NonNull
    public final ImageView ivGuide;
    /** [7] binding_7 */
    @NonNull
    public final ImageView ivChat;
    /** [3] binding_3 */
    @NonNull
    public final View viewBg1;
    /** [6] binding_6 */
    @NonNull
    public final View viewBg2;
    /** [9] binding_9 */
    @NonNull
    public final ViewPager2 viewPager;

    protected ActChatBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBackFin,
                             ImageView ivGuide, ImageView ivChat, View viewBg1, View viewBg2, ViewPager2 viewPager) {
        // localFieldCount tells ViewDataBinding how many observable fields to track;
        // ActChatBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as given; the @NonNull fields rely on the caller never
        // passing null.
        this.ivBackFin = ivBackFin;
        this.ivGuide = ivGuide;
        this.ivChat = ivChat;
        this.viewBg1 = viewBg1;
        this.viewBg2 = viewBg2;
        this.viewPager = viewPager;
    }
}
