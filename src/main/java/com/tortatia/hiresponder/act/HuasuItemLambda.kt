/*
 * Draws one row of the search result list as either the full item or a locked placeholder. The
 * activity's SingeItemMain draws the full item. The placeholder is a gender-specific image with a
 * centred unlock prompt, and tapping it passes the activity to a refresh or reload callback. The
 * row position, App.h and the view model's pageIndex together decide which of the two a user sees.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.RealShowAskBean
import com.tortatia.hiresponder.vm.SearchListActVM

/**
 * Built once per row: index is the row position, sex picks the image set and lists is passed
 * straight to SingeItemMain.
 */
class HuasuItemLambda(
    private val index: Int,
    private val act: HomeSearchListAct,
    private val sex: MutableIntState,
    private val lists: RealShowAskBean,
    private val vm: SearchListActVM
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The first three rows show in full when App.h is true or pageIndex is 0 or more, and are
        // locked otherwise. For example, with App.h false, pageIndex -1 gives the placeholder and
        // pageIndex 0 gives the full item.
        if (index < 3) {
            if (App.h) {
                act.SingeItemMain(sex.intValue, lists)
            } else {
                if (vm.pageIndex.intValue > -1) {
                    act.SingeItemMain(sex.intValue, lists)
                } else {
                    // Box draws the Text over the Image. Both use the same top padding and 177 dp
                    // height, and wrapContentSize centres the text in that area.
                    Box {
                        // A sex value of 1 selects the male image; any other value, 0 included,
                        // selects the female one.
                        Image(
                            painter = painterResource(
                                if (sex.intValue == 1)
                                    R.mipmap.un_vip_male
                                else
                                    R.mipmap.un_vip_female
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth()
                                .height(177.dp)
                                .clickable(
                                    enabled = true,
                                    onClick = HomeSearchListRefreshLambda(act)
                                )
                        )
                        Text("开通会员解锁", Modifier.padding(top = 12.dp).fillMaxWidth().height(177.dp).wrapContentSize(), colorResource(R.color.black_010106), 16.sp)
                    }
                }

            }

        } else {

            // Rows from index 3 on ignore pageIndex, so without App.h they are always locked.
            // Their tap uses the reload callback, not the refresh callback used above.
            if (App.h) {
                act.SingeItemMain(sex.intValue, lists)

            } else {


                Box {
                    Image(
                        painter = painterResource(
                            if (sex.intValue == 1)
                                R.mipmap.un_vip_male
                            else
                                R.mipmap.un_vip_female
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth()
                            .height(177.dp)
                            .clickable(onClick = HomeSearchListReloadLambda(act))
                    )
                    Text("开通会员解锁", Modifier.padding(top = 12.dp).fillMaxWidth().height(177.dp).wrapContentSize(), colorResource(R.color.black_010106), 16.sp)
                }
            }

        }
    }
}
