/*
 * Loading dialog built on BaseDialog: it supplies the dialog_loading layout, needs no view setup,
 * and configures its window with gravity 17 and no background dim while staying cancelable.
 */
package com.tortatia.hiresponder.dialog;

import android.content.Context;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.base.BaseDialog;

@StabilityInferred(parameters = 1)
public final class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        if (window != null) {
            // A dim of 0 leaves the content behind the dialog undarkened.
            window.setDimAmount(0.0f);
        }
        setCancelable(true);
    }

}
