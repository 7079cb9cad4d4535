package com.tortatia.hiresponder.vm;

import android.os.CountDownTimer;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 0)
public final class LoginActVM extends BaseViewModel {
    /**
     * Account, password and code start null until input sets them.
     */
    public final ObservableField<String> account = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * Starts FALSE rather than null, so reading it before any change gives a value.
     */
    public final ObservableField<Boolean> agreed = new ObservableField<>(Boolean.FALSE);
    /** The running 60 s code countdown of LoginAct (SwitchableCountDownTimer clears it when done). */
    public final ObservableField<CountDownTimer> countDownTimer = new ObservableField<>();

    public LoginActVM() {
        // These instances are created but not kept.
        new ObservableField();
        new ObservableField(Boolean.FALSE);
    }

    /** A login step's result for LoginAct: code 3 = logged in (msg = user id). */
    public final void onLoginResult(int code, String msg, Object data) {
        // Passes the result straight to notifyResult without checking the code.
        notifyResult(code, msg, data);
    }
}
