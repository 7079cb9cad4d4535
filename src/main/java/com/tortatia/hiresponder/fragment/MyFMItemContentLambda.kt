/*
 * Composable content for one list row; it calls MyFM.singleItem with the item, sex and view model
 * captured when the block was built.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.vm.FmMyVM

class MyFMItemContentLambda(private val fm:MyFM,
                                              private val it:MyActFunListItemBean,
                                              private val sex:Int,
                                              private val vm:FmMyVM):@Composable ()->Unit{
    @Composable
    override fun invoke() {
        fm.singleItem(it,sex,vm)
    }

}
