/*
 * Holds the acrostic-poem form: the free-text input plus three option lists of PairVar, each built
 * with only its first entry set to true, and getter aliases over the same state.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.PairVar

/**
 * 藏头诗 表单界面的 ViewModel
 * 用于存储和管理本页面与UI相关的数据
 * */
@StabilityInferred(parameters = 1)
class CangTouShiActVM : BaseViewModel() {
    // poemTypes 用来存放五言、七言
    // hiddenPositions 存放藏头、藏尾...
    val poemTypes = mutableStateListOf(PairVar(true, "五言诗"), PairVar(false, "七言诗"))
    val hiddenPositions = mutableStateListOf(
        PairVar(true, "藏头"),
        PairVar(false, "藏尾"),
        PairVar(false, "藏中"),
        PairVar(false, "递增"),
        PairVar(false, "递减"),
    )
    val rhetoricTypes =
        mutableStateListOf(PairVar(true, "双句一压"), PairVar(false, "双句押韵"), PairVar(false, "一三四押"))
    val input = mutableStateOf("")

    // The fuller form (SurfaceContentLambda, GenerateClickAction) reads the same state under these names.
    val content get() = input
    /**
     * Each alias has no backing field and returns the very same state object, so a change made
     * through lenOptions is a change to poemTypes.
     */
    val lenOptions get() = poemTypes
    val typeOptions get() = hiddenPositions
    val patternOptions get() = rhetoricTypes
}
