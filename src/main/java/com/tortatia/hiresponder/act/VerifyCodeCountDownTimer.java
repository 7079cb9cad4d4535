/*
 * One CountDownTimer class serves two screens, and the constructor used decides which. The login
 * constructor gives a 60-second verification code countdown that ticks each second, and the dialog
 * constructor gives a 10-second timer that ticks every 100 ms. Each constructor sets kind and
 * target together, and onTick and onFinish switch on kind to cast target back to the matching
 * type. On login, each tick disables the get-code button and shows the seconds left; finishing
 * re-enables it and clears the view model's verification code. For the dialog, ticks in the second
 * half set a hint, and finishing shows "99%".
 */
package com.tortatia.hiresponder.act;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.databinding.ActLoginBinding;
import com.tortatia.hiresponder.dialog.DocProgressDialog;
import com.tortatia.hiresponder.vm.LoginActVM;

public final class VerifyCodeCountDownTimer extends CountDownTimer {
    // 0: login verification code countdown, 1: document progress dialog
    public final int kind;
    /**
     * Holds either a LoginAct or a DocProgressDialog, and it must match kind, because the casts in
     * onTick and onFinish throw ClassCastException otherwise.
     */
    public final Object target;

    public VerifyCodeCountDownTimer(LoginAct loginAct) {
        super(60000L, 1000L);
        this.kind = 0;
        this.target = loginAct;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0:
                LoginAct loginAct = (LoginAct) this.target;
                TextView textView2 = ((ActLoginBinding) loginAct.getBinding()).tvGetCode;
                textView2.setText("获取验证码");
                textView2.setEnabled(true);
                textView2.setTextColor(loginAct.getColor(R.color.purple_8566FF));
                ((LoginActVM) loginAct.getViewModel()).verifyCode.set(null);
                return;
            default:
                DocProgressDialog docProgressDialog = (DocProgressDialog) this.target;
                TextView textView3 = docProgressDialog.progressView;
                // progressView may be null, and then finishing changes nothing in the dialog.
                if (textView3 != null) {
                    textView3.setText("99%");
                }
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0:
                LoginAct loginAct = (LoginAct) this.target;
                ActLoginBinding binding = (ActLoginBinding) loginAct.getBinding();
                // Integer division truncates, so 59,999 ms left shows "59s" and 1,500 ms shows
                // "1s".
                String secondsText = (millisUntilFinished / 1000) + "s";
                TextView textView = binding.tvGetCode;
                textView.setText(secondsText);
                textView.setTextColor(loginAct.getColor(R.color.gray_C6C5CC));
                textView.setEnabled(false);
                return;
            default:
                DocProgressDialog docProgressDialog = (DocProgressDialog) this.target;
                // durationMs / 2 uses integer division; with a durationMs of 10000, every tick
                // with less than 5000 ms left sets the hint again with the same text.
                if (millisUntilFinished < docProgressDialog.durationMs / 2) {
                    TextView textView2 = docProgressDialog.hintView;
                    if (textView2 == null) {
                        return;
                    }
                    textView2.setText("对文章不满意可以重新生成");
                    return;
                }
                return;
        }
    }

    public VerifyCodeCountDownTimer(DocProgressDialog dialog) {
        super(10000L, 100L);
        this.kind = 1;
        this.target = dialog;
    }
}
