/*
 * Holds the two TextViews and the ContactActVM for this layout. It asks ViewDataBinding for two
 * observable field slots, which the implementation fills with the view model's name and phone
 * fields.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortatia.hiresponder.vm.ContactActVM;

public abstract class ActServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    public ContactActVM mViewModel;

    public ActServiceBinding(Object bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 2);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setViewModel(@Nullable ContactActVM vm);
}
