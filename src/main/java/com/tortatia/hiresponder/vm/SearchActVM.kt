/*
 * Holds the search screen's Compose state, seeded from app-wide settings when the view model is
 * constructed, plus a fixed set of preset phrases and an initially empty history.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.util.GeneralUtil

class SearchActVM : BaseViewModel() {
    val searchInput = mutableStateOf("")
    /**
     * Copies App.yuqiType once at construction, and later changes to either value are not
     * mirrored.
     */
    val yuqiType = mutableIntStateOf(App.yuqiType)
    val spanCount = mutableIntStateOf(3)
    val themeFlag = mutableStateOf(App.isVip)
    /**
     * Computed once from the initial yuqiType, so changing yuqiType afterwards does not rebuild
     * this list.
     */
    val yuqiList = GeneralUtil.getYuqiList(yuqiType.intValue)
    /**
     * Plain field rather than state, so changing it does not trigger recomposition.
     */
    var pendingIndex = 0

    /**
     * Snapshot list, so adding or removing phrases recomposes readers.
     */
    val presetMessages = mutableStateListOf<String>().apply {
        add("你怎么知道")
        add("我要睡觉了")
        add("笑死我了")
        add("嘻嘻")
        add("早安")
        add("欠揍")
        add("厉害了")
        add("好吧")
        add("不想说话")
        add("不告诉你")
        add("生病了")
        add("你多大了")
        add("嘤嘤嘤")
    }

    val searchHistory = mutableStateListOf<String>()



}
