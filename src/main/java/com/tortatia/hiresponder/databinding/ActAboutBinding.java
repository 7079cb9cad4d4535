/*
 * Declares the About screen's binding: one title TextView plus a nullable AboutActVM variable. The
 * 1 passed to the superclass reserves one observable slot, which the implementation uses for the
 * ViewModel's text field.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortatia.hiresponder.vm.AboutActVM;

public abstract class ActAboutBinding extends ViewDataBinding {
    public ActAboutBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
    }

    public abstract void setViewModel(AboutActVM viewModel);

    @Nullable
    public AboutActVM viewModel;
    @NonNull
    public final TextView titleText;
}
