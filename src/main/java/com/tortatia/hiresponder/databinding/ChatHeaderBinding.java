/*
 * Base binding for the chat list header: it keeps five TextViews, a title, a description and three
 * numbered text lines, as final fields for outside code to read.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout chat_header (ChatAdapter.HeaderVH). */
public abstract class ChatHeaderBinding extends ViewDataBinding {
    /** [2] binding_2 */
    @NonNull
    public final TextView tvTitle;
    /** [3] binding_3 */
    @NonNull
    public final TextView tvDesc;
    /** [4] binding_4, id textView1 */
    @NonNull
    public final TextView textView1;
    /** [5] binding_5, id textView2 */
    @NonNull
    public final TextView textView2;
    /** [6] binding_6, id textView3 */
    @NonNull
    public final TextView textView3;

    /**
     * The arguments come in a different order from the fields, with textView1 first and tvTitle
     * last; a subclass must pass them in this order or the views end up swapped.
     */
    protected ChatHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1,
                                TextView tvDesc, TextView textView2, TextView textView3, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textView1 = textView1;
        this.tvDesc = tvDesc;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvTitle = tvTitle;
    }
}
