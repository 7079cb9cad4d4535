/*
 * Composable content block that calls HuaSuFM.huasuItem with the view model, title, sex and it
 * captured at construction, so every recomposition uses those same arguments.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.HuaSuFMVM

class HuaSuFMContentLambda2(private val fm:HuaSuFM,
                                private val vm:HuaSuFMVM,
                                private val title:String,
                                private val sex:Int,
                                private val it:Int):
    @Composable ()->Unit{

    @Composable
    override fun invoke() {
       fm.huasuItem(vm,title,sex,it)
    }
}
