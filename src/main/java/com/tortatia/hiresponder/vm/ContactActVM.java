/*
 * Holds a name and a phone number as observable strings for bound views; both start as null.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class ContactActVM extends BaseViewModel {
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
}
