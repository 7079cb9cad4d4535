package com.tortatia.hiresponder.act

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.tortatia.hiresponder.beans.RealShowAskBean
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.tortatia.hiresponder.vm.SearchListActVM

internal class  SearchListScopeBuilder(val vm: SearchListActVM, val act: HomeSearchListAct, val showYuqiDialog: MutableState<Boolean>, val sex: MutableIntState) :
    Function1<LazyListScope, Any> {
    override operator fun invoke(it: LazyListScope): Any {
        val vm1 = vm
        val act1 = act
        val showYuqiDialog1 = showYuqiDialog
        val sex1 = sex
        val `$this$LazyColumn` = it
        val i = vm1.sendCount
        val expr = i == 0
        if (expr) {
            `$this$LazyColumn`.item { com.tortatia.hiresponder.act.HuasuYuqiItem(act1, showYuqiDialog1)(this, currentComposer, 0) }
        }
        if (vm1.messageList.isEmpty()) {
            `$this$LazyColumn`.item(content = ComposeLambdaHolderTwo.composable as @Composable LazyItemScope.() -> Unit)
        }
        val list = vm1.messageList
        for ((index, item) in list.withIndex()) {
            `$this$LazyColumn`.item { com.tortatia.hiresponder.act.HuasuItemLambda(index, act1, sex1, item as RealShowAskBean, vm1)(this) }
        }
        return Unit
    }
}
