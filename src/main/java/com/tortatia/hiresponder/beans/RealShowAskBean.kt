package com.tortatia.hiresponder.beans

/**
 * When type is omitted it defaults to 1, the real-result kind.
 */
data class RealShowAskBean(
    //问的时候的简述
    val title :String,
    //问的时候的内容
    val content:String,
    //有效期
    val effContent:String,
    //0:预测的天吉之笼那种 1:问的真实结果的那种 2:奇门排盘之类的
    val type:Int = 1
)
