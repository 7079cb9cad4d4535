/*
 * Exposes the files RecyclerView as filesList and reserves no observable field slots, so this
 * binding watches nothing and fills no list data.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActViFileAllBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView filesList;

    public ActViFileAllBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.filesList = recyclerView;
    }
}
