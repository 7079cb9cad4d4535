package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;
import com.tortatia.hiresponder.ext.RequestHelper;

import kotlin.coroutines.Continuation;

@StabilityInferred(parameters = 0)
public final class MainVM extends BaseViewModel {
    /**
     * count starts at 0 and loading at false, so neither reads null at first.
     */
    public final ObservableField<Integer> count = new ObservableField<>(0);
    public final ObservableField<Boolean> loading = new ObservableField<>(Boolean.FALSE);
    public boolean hasCoins = false;
    public boolean hasChecked;
    /** api/userinfo says no gender is chosen yet. */
    public boolean isVip;

    public final void loadData() {
        // UserInfoHandler gets the result and MainErrorHandler gets failures; the last argument is
        // false here, where ShangxiaVM passes true.
        RequestHelper.launchRequest(this, c -> FetchUserInfoCoroutine2Kt.fetchUserInfoCoroutine2((Continuation) c), new UserInfoHandler(this), new MainErrorHandler(this), false);
    }

    /** Reloads api/userinfo (VipFM after a payment): the user, VIP flag and free uses. */
    public final void refreshUserInfo() {
        // Same request as loadData, so both paths behave identically.
        loadData();
    }
}
