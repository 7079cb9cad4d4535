/*
 * Multi-type list adapter for MyActFunListItemBean rows. The constructor registers item type 1
 * with FunListItemListener and type 2 with FunListVipItemListener, then sets the callback that
 * picks each row's type.
 */
package com.tortatia.hiresponder.adp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.tortatia.hiresponder.beans.MyActFunListItemBean;

import itemtypes.FunListItemListener;
import itemtypes.FunListVipItemListener;

@StabilityInferred(parameters = 1)
public final class MyActListAdapter extends BaseMultiItemAdapter<MyActFunListItemBean> {

    public static final int DEFAULT_TYPE = 0;

    public MyActListAdapter() {
        addItemType(1, new FunListItemListener());
        addItemType(2, new FunListVipItemListener());
        // This picker must return 1 or 2, the only types registered above.
        onItemViewType(new androidx.compose.foundation.gestures.snapping.a_2(15));
    }
}
