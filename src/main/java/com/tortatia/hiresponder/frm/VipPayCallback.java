/*
 * Payment callback bound to a VipFM fragment: on success it shows the fragment's progress dialog
 * and schedules message 2033 on its handler after 5000 milliseconds; failure does nothing.
 */
package com.tortatia.hiresponder.frm;

import android.app.Dialog;
import android.os.Handler;

import com.tortatia.hiresponder.util.PayUtils;

public final class VipPayCallback implements PayUtils.IPayUtilCallback {
    public final VipFM fragment;

    public VipPayCallback(VipFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPaySuccess() {
        Dialog progressDialog = this.fragment.progressDialog;
        // Either step is skipped when the fragment has not set that field.
        if (progressDialog != null) {
            progressDialog.show();
        }
        Handler handler = this.fragment.handler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(2033, 5000L);
        }
    }

    @Override
    public final void onPayFailure() {
    }
}
