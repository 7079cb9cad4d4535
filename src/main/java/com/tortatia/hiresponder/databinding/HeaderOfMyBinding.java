/*
 * Abstract binding base for the header layout; it declares no view fields and forwards the field
 * count.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderOfMyBinding extends ViewDataBinding {
    public HeaderOfMyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
