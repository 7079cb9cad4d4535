/*
 * Drives two different countdown displays from one CountDownTimer subclass, and the constructor
 * used decides which. The LoginAct constructor runs a 60-second count in 1-second ticks on the
 * verification-code button. The VIPBackTipDialog constructor runs a 30-minute count in 33 ms ticks
 * on the dialog's minute, second and millisecond views. The owner is stored as Object and is cast
 * back in onTick and onFinish according to mode, so mode and owner type must always agree.
 */
package com.tortatia.hiresponder.act;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.databinding.ActLoginBinding;
import com.tortatia.hiresponder.dialog.VIPBackTipDialog;
import com.tortatia.hiresponder.vm.LoginActVM;

/**
 * 可切换模式的CountDownTimer
 * mode 0:登录验证码倒计时；1:VIPBackTipDialog倒计时
 */
public final class SwitchableCountDownTimer extends CountDownTimer {
    /**
     * 0 selects the LoginAct path and 1 the VIPBackTipDialog path; any other value makes both
     * callbacks do nothing.
     */
    public final int mode;
    public final Object owner;

    public SwitchableCountDownTimer(LoginAct loginAct) {
        // 60,000 ms in total, with one tick per second.
        super(60 * 1000, 1000);
        this.mode = 0;
        this.owner = loginAct;
    }

    public SwitchableCountDownTimer(VIPBackTipDialog vipBackTipDialog) {
        // 1,800,000 ms in total; the short 33 ms interval lets the millisecond view change visibly
        // between ticks.
        super(30 * 60 * 1000, 33);
        this.mode = 1;
        this.owner = vipBackTipDialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (mode) {
            case 0: {
                LoginAct loginAct = (LoginAct) owner;
                // 登录验证码倒计时
                ActLoginBinding binding = (ActLoginBinding) loginAct.getBinding();
                // Whole seconds left, truncated: 59,400 ms shows "59s".
                String text = (millisUntilFinished / 1000) + "s";
                binding.tvGetCode.setText(text);
                binding.tvGetCode.setTextColor(loginAct.getColor(R.color.gray_C6C5CC));
                // Greyed out and disabled on every tick; it stays disabled until onFinish
                // re-enables it and restores the purple color.
                binding.tvGetCode.setEnabled(false);
                break;
            }
            case 1: {
                VIPBackTipDialog vipBackTipDialog = (VIPBackTipDialog) owner;
                // VIPBackTipDialog倒计时
                long minutes = millisUntilFinished / (60 * 1000);
                // Example: 125,432 ms left gives minutes 2, seconds 5 and milliseconds 432. Values
                // are not zero-padded, so 5 seconds shows "5", while onFinish writes "00".
                long seconds = (millisUntilFinished / 1000) % 60;
                long milliseconds = millisUntilFinished % 1000;
                TextView vipBackMinuteDecadeText = vipBackTipDialog.tvMinute;
                // Each dialog view is null-checked, so a view that has not been set is simply
                // skipped on that tick.
                if (vipBackMinuteDecadeText != null) {
                    vipBackMinuteDecadeText.setText(String.valueOf(minutes));
                }
                TextView vipBackSecondUnitText = vipBackTipDialog.tvSecond;
                if (vipBackSecondUnitText != null) {
                    vipBackSecondUnitText.setText(String.valueOf(seconds));
                }
                TextView vipBackMilliSecondUnitText = vipBackTipDialog.tvMillis;
                if (vipBackMilliSecondUnitText != null) {
                    vipBackMilliSecondUnitText.setText(String.valueOf(milliseconds));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (mode) {
            case 0: {
                LoginAct loginAct = (LoginAct) owner;
                // 登录验证码倒计时
                ActLoginBinding binding = (ActLoginBinding) loginAct.getBinding();
                binding.tvGetCode.setText("获取验证码");
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setTextColor(loginAct.getColor(R.color.purple_8566FF));
                LoginActVM loginActVM = (LoginActVM) loginAct.getViewModel();
                // Clears the ViewModel's reference to this finished timer, but only after the
                // button text, state and color have been restored.
                loginActVM.countDownTimer.set(null);
                break;
            }
            case 1: {
                VIPBackTipDialog vipBackTipDialog = (VIPBackTipDialog) owner;
                // VIPBackTipDialog倒计时
                TextView vipBackMinuteDecadeText = vipBackTipDialog.tvMinute;
                if (vipBackMinuteDecadeText != null) {
                    // The final frame is written as fixed zero strings, because the last onTick
                    // can leave a nonzero remainder on screen.
                    vipBackMinuteDecadeText.setText("00");
                }
                TextView vipBackSecondUnitText = vipBackTipDialog.tvSecond;
                if (vipBackSecondUnitText != null) {
                    vipBackSecondUnitText.setText("00");
                }
                TextView vipBackMilliSecondUnitText = vipBackTipDialog.tvMillis;
                if (vipBackMilliSecondUnitText != null) {
                    vipBackMilliSecondUnitText.setText("000");
                }
                break;
            }
            default:
                break;
        }
    }
}
