/*
 * Holds string inputs and paging values beside two Compose snapshot lists, so adding to or
 * clearing questions or answers recomposes any UI reading them.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.tortatia.hiresponder.base.BaseViewModel;
import com.tortatia.hiresponder.beans.CangtouBack;

@StabilityInferred(parameters = 0)
public final class CangTouShiResultActVM extends BaseViewModel {
    public String resultCount;
    public final SnapshotStateList<CangtouBack.Shi> questions = SnapshotStateKt.mutableStateListOf();
    public final SnapshotStateList<String> answers = SnapshotStateKt.mutableStateListOf();
    public String input = "";
    /**
     * Paging values are kept as strings: the index starts at "0" and the page size at "1".
     */
    public String startIndex = "0";
    public String pageSize = "1";

    public CangTouShiResultActVM() {
        // resultCount starts at "1", set here rather than at its declaration.
        this.resultCount = "1";
    }
}
