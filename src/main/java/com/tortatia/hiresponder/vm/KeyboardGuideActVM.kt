/*
 * Holds a keyboard guide screen's flags and page index, and seeds guide with the first step's
 * texts as mutable state.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.KeyboardGuide
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.util.fristKeyboardIn

class KeyboardGuideActVM : BaseViewModel() {
    /**
     * Starts true for every new instance; no code in the class reads it or changes it.
     */
    var firstVisit = true

    init {
        // The stored first-launch flag is read but its value is not kept.
        SPUtil.fristKeyboardIn
    }

    var guideShown = false
    val pageIndex = mutableIntStateOf(App.tabIndex)
    /**
     * Starts at the first guide step, whose last argument is 1.
     */
    val guide = mutableStateOf(
        KeyboardGuide(
            "第一步 启用键盘",
            "打开键盘开关按钮，启用键盘备份",
            "1、在【输入法管理】中找到并开启【高情商聊天回复神器】",
            "高情商聊天回复神器",
            1
        )
    )
}
