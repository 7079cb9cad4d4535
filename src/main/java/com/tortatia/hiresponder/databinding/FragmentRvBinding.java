/*
 * Abstract binding base for the list layout, exposing no view fields and passing the field count
 * through.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRvBinding extends ViewDataBinding {
    public FragmentRvBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
