/*
 * Holds the chosen report type as an observable integer, starting at 0.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ReportActVM extends BaseViewModel {
    public final ObservableField<Integer> reportType = new ObservableField<>(0);
}
