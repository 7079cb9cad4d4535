/*
 * View model whose only state is an untyped observable aboutInfo field, starting empty, for bound
 * views.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class AboutActVM extends BaseViewModel {
    public final ObservableField aboutInfo = new ObservableField();
}
