/*
 * Dialog using the dialog_login_tip layout: BaseDialog asks it for the layout id, initViews looks
 * up the two text buttons and attaches one listener class to each, told apart by an index, and
 * setupWindow sets gravity and cancelability.
 */
package com.tortatia.hiresponder.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.base.BaseDialog;

@StabilityInferred(parameters = 0)
public final class LoginYSZCDialog extends BaseDialog {
    public static final int $stable = 0;
    public TextView btnDisagree;
    public TextView btnAgree;
    public kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public LoginYSZCDialog(Context context) {
        super(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_login_tip;
    }

    @Override
    public final void initViews() {
        this.btnAgree = (TextView) findViewById(R.id.btn_diagree);
        this.btnDisagree = (TextView) findViewById(R.id.btn_disagree);
        View view = this.btnAgree;
        // findViewById returns null when the id is not in the inflated layout, so each listener is
        // attached only when its view was found.
        if (view != null) {
            // Index 0 selects the agree action, 1 the disagree action
            view.setOnClickListener(new LoginYSZCDialogClickListener(this, 0));
        }
        View view2 = this.btnDisagree;
        if (view2 != null) {
            view2.setOnClickListener(new LoginYSZCDialogClickListener(this, 1));
        }
    }

    @Override
    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(17);
        }
        // Cancelable, so the back key can dismiss the dialog without either button being pressed.
        setCancelable(true);
    }


}
