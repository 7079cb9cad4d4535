/*
 * Keeps two Compose int states for a choice: the current App.gender and the user's pick.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.hiresponder.App;
import com.tortatia.hiresponder.base.BaseViewModel;

@StabilityInferred(parameters = 1)
public final class GenderSelectActVM extends BaseViewModel {
    public final MutableIntState defaultGender;
    /**
     * Starts at -1 until a choice is stored.
     */
    public final MutableIntState selectedGender = SnapshotIntStateKt.mutableIntStateOf(-1);

    public GenderSelectActVM() {
        App application = App.instance;
        // App.gender is copied once here, so later changes to it do not reach defaultGender.
        this.defaultGender = SnapshotIntStateKt.mutableIntStateOf(App.gender);
    }
}
