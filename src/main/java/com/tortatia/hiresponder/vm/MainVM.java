package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.base.BaseViewModel;
import com.tortatia.hiresponder.ext.RequestHelper;

@StabilityInferred(parameters = 0)
public final class MainVM extends BaseViewModel {
    public final ObservableField count = new ObservableField(0);
    public final ObservableField loading = new ObservableField(Boolean.FALSE);
    public boolean hasCoins = false;
    public boolean hasChecked;

    public final void loadData() {
        CheckBoxChangeLambda checkBoxChangeLambda = new CheckBoxChangeLambda(1, null);
        RequestHelper.launchRequest(this, checkBoxChangeLambda, new CheckBoxWithTxUpdateLambda(this), new TitleTxUpdateLambda(this), false, 24);
    }
}
