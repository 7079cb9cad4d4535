package com.tortatia.hiresponder.beans

/**
 * Description: 通用的设置页面数据实体类
 */
data class SetBean(
    val showType: Int,
    val text: String,
    val showArr: Boolean,
    var cacheSize: String,
    var switchState: Boolean
)
