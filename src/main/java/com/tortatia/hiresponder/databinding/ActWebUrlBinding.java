/*
 * Exposes the layout's WebView as webView and reserves no observable field slots; no values are
 * bound into it here.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebUrlBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;

    public ActWebUrlBinding(Object bindingComponent, View root, WebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
}
