package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class LoginActVM extends BaseViewModel {
    public final ObservableField account = new ObservableField();
    public final ObservableField password = new ObservableField();
    public final ObservableField verifyCode = new ObservableField();
    public final ObservableField agreed = new ObservableField(Boolean.FALSE);

    public LoginActVM() {
        // These instances are created but not kept.
        new ObservableField();
        new ObservableField(Boolean.FALSE);
    }
}
