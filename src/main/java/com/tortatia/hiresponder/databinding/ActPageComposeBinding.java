/*
 * Base binding for a layout with only a root view: it adds no fields and passes the observed field
 * count straight to ViewDataBinding.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout act_page_compose (root only). */
public abstract class ActPageComposeBinding extends ViewDataBinding {
    protected ActPageComposeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
