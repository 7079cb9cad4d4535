/*
 * Declares the report screen's binding: a title input, a content input, a RecyclerView list and a
 * count TextView, each fixed at construction. No variables are declared and zero observable slots
 * are passed to ViewDataBinding, so nothing in this binding feeds data into these views; other
 * code works with the fields directly.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActReportBinding extends ViewDataBinding {
    public ActReportBinding(Object _bindingComponent, View _root, EditText inputTitle, EditText inputContent, RecyclerView listView, TextView countView) {
        super(_bindingComponent, _root, 0);
        this.inputTitle = inputTitle;
        this.inputContent = inputContent;
        this.listView = listView;
        this.countView = countView;
    }

    @NonNull
    public final EditText inputTitle;
    @NonNull
    public final EditText inputContent;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView countView;
}
