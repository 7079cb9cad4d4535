package com.tortatia.hiresponder.beans

/**
 * Description: 问句分类的总列表,事件类型
 */
data class ReduceType(
    val type: List<String>
)
