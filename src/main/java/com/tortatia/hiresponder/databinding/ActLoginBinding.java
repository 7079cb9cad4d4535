/*
 * Holds the login screen's views and a LoginActVM, and copies user edits back into that model.
 * _internalCallbackOnChange gets a source id from the two-way listeners and writes the phone text,
 * the code text or the check state into the matching observable field. The constructor stores each
 * EditText under two names, so accountInput and phoneEdit are the same view, as are passwordInput
 * and pwEdit. Edits are ignored until a model has been put into viewModel.
 */
package com.tortatia.hiresponder.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortatia.hiresponder.vm.LoginActVM;

import callback.ClickListener;

/**
 * Binding of layout act_login (LoginAct). Two-way: phone EditText (binding_1) and viewModel.account,
 * code EditText (binding_2) and viewModel.verifyCode, CheckBox (binding_3) and viewModel.agreed.
 */
public abstract class ActLoginBinding extends ViewDataBinding implements ClickListener.Listener {
    /** [13] id btn_login */
    @NonNull
    public final TextView btnLogin;
    /** [3] binding_3: agreement check box */
    @NonNull
    public final CheckBox checkBox;
    /** [0] the root */
    @NonNull
    public final ConstraintLayout rootLayout;
    /** [1] binding_1: phone number */
    @NonNull
    public final EditText accountInput;
    /** [2] binding_2: verification code */
    @NonNull
    public final EditText passwordInput;
    /** the names ActLoginBindingImpl uses for {@link #accountInput} and {@link #passwordInput} */
    @NonNull
    public final EditText phoneEdit;
    /**
     * Same view as passwordInput, set from the same constructor argument; the change callback
     * reads the code text through this name.
     */
    @NonNull
    public final EditText pwEdit;
    /** [18] id ivLeftBtnIcon */
    @NonNull
    public final ImageView ivLeftBtnIcon;
    /** [11] id textView31 */
    @NonNull
    public final TextView textView31;
    /** [8] id tv_getcode */
    @NonNull
    public final TextView tvGetCode;
    /** [20] id tvLeftBtmText */
    @NonNull
    public final TextView tvLeftBtmText;
    /** [21] id tvRightBtmText */
    @NonNull
    public final TextView tvRightBtmText;
    /** [12] id view_login_click */
    @NonNull
    public final View viewLoginClick;

    /**
     * Read by the change callback on every edit; while it is null, nothing is copied back.
     */
    @Nullable
    public LoginActVM viewModel;

    /**
     * passwordInput comes before accountInput here, unlike the field order, so a caller that swaps
     * them would bind the phone and code fields the wrong way round.
     */
    protected ActLoginBinding(Object bindingComponent, View root, TextView btnLogin, CheckBox checkBox,
                              ConstraintLayout rootLayout, EditText passwordInput, EditText accountInput,
                              ImageView ivLeftBtnIcon, TextView textView31, TextView tvGetCode,
                              TextView tvLeftBtmText, TextView tvRightBtmText, View viewLoginClick) {
        // The 3 is the count of observed local fields handed to ViewDataBinding.
        super(bindingComponent, root, 3);
        this.btnLogin = btnLogin;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
        this.passwordInput = passwordInput;
        this.accountInput = accountInput;
        // phoneEdit and accountInput share one view, so text read through either name is the same.
        this.phoneEdit = accountInput;
        this.pwEdit = passwordInput;
        this.ivLeftBtnIcon = ivLeftBtnIcon;
        this.textView31 = textView31;
        this.tvGetCode = tvGetCode;
        this.tvLeftBtmText = tvLeftBtmText;
        this.tvRightBtmText = tvRightBtmText;
        this.viewLoginClick = viewLoginClick;
    }

    public abstract void setViewModel(@Nullable LoginActVM viewModel);

    /** 0: phone text changed, 1: check box toggled, 2: code text changed. */
    @Override
    public void _internalCallbackOnChange(int sourceId) {
        LoginActVM vm = viewModel;
        if (vm == null) {
            return;
        }
        // Source 1 is the check box: its state goes to agreed, and the return skips the text
        // branch.
        if (sourceId == 1) {
            ObservableField<Boolean> checked = vm.agreed;
            if (checked != null) {
                checked.set(checkBox.isChecked());
            }
            return;
        }
        // Any id other than 1 counts as a text change: 0 picks account with the phone field, and 2
        // or any other id picks verifyCode with the code field, so sourceId 2 sets verifyCode to
        // pwEdit's text.
        ObservableField<String> text = sourceId == 0 ? vm.account : vm.verifyCode;
        // A model whose field is null is skipped rather than written.
        if (text != null) {
            text.set((sourceId == 0 ? phoneEdit : pwEdit).getText().toString());
        }
    }
}
