/*
 * Holds the fixed word data and starting state for a tab screen, using Compose state: a page
 * index, two title arrays, a result holder and two lists of word arrays. No code in the class
 * loads or fetches data; homeBean is mutable state whose value can be replaced later. topicTitles
 * and topicLists both have six entries, and huaSuTitles and skillLists both have four, so adding a
 * title without adding an array breaks that match. The two getters at the end only forward to
 * these lists.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.HomeUIBackBean2

class HuaSuFMVM: BaseViewModel() {
    /**
     * Read from App.tabIndex once, when the view model is built; later changes to App.tabIndex do
     * not reach it.
     */
    val pageIndex = mutableIntStateOf(App.tabIndex)
    val topicTitles =
        arrayOf("开场表白", "主动话题", "日常话梗", "情话大全", "暖心互动", "恋爱关系")
    val huaSuTitles = arrayOf("女神宝典", "主动话题", "日常话梗", "情话大全")
    /**
     * Until its value is replaced, readers see five empty lists and a zero count.
     */
    val homeBean = mutableStateOf(
        HomeUIBackBean2(emptyList(), 0, emptyList(), emptyList(), emptyList(), emptyList())
    )
    val topicLists = arrayListOf(
        arrayOf(
            "开场白", "表白", "搭讪开场", "好奇开场", "表情回复", "重新开场", "幽默开场", "直白开场",
            "网聊开场", "夜店开场", "校园开场",
        ),
        arrayOf(
            "谈婚论嫁", "知己知彼", "私人定制", "工作生活", "单身专属", "亲密话题", "生活琐事", "共同兴趣",
            "生活习惯", "人生理想", "聊天情话", "土味情话", "晚安情话", "八字情话"
        ),
        arrayOf(
            "怼人宝典", "赞美话术", "毒鸡汤", "彩虹屁", "舔狗日记", "舔狗反击", "朋友圈文案",
            "精神语录", "网络经典", "网抑云热评", "动画动漫", "诗词古典", "浪漫文学", "游戏人生",
            "哲学励志", "心路历程", "失恋句子",
        ),
        arrayOf(
            "表白专用", "渣男语录", "一句情话", "挽回专用", "抒情唯美", "煽情感人", "肉麻油腻",
            "恋爱哲学", "分手扎心", "爱情语录"
        ),
        arrayOf(
            "约会思路", "约会准备", "邀约话术", "女生要红包", "寻找话题", "节日祝福", "幽默聊天"
        ),
        arrayOf(
            "朋友圈恋爱", "生活分享", "刚加微信", "聊天节奏", "情绪安慰", "关系提升", "暧昧阶段",
            "表白文案", "官宣文案"
        )
    )


    /**
     * The second to fourth arrays repeat topicLists' second to fourth arrays word for word, but
     * they are separate objects, so an edit to one must be made in the other by hand.
     */
    val skillLists = arrayListOf(
        arrayOf(
            "聊天技巧",
            "脱单技巧",
            "女追男",
            "邀约话术",
            "情绪安慰",
            "约会指南",
            "寻找话题",
            "兴趣爱好",
            "感情维护",
            "表白文案",
            "官宣文案"
        ),
        arrayOf(
            "谈婚论嫁", "知己知彼", "私人定制", "工作生活", "单身专属", "亲密话题", "生活琐事", "共同兴趣",
            "生活习惯", "人生理想", "聊天情话", "土味情话", "晚安情话", "八字情话"
        ),
        arrayOf(
            "怼人宝典", "赞美话术", "毒鸡汤", "彩虹屁", "舔狗日记", "舔狗反击", "朋友圈文案",
            "精神语录", "网络经典", "网抑云热评", "动画动漫", "诗词古典", "浪漫文学", "游戏人生",
            "哲学励志", "心路历程", "失恋句子",
        ),
        arrayOf(
            "表白专用", "渣男语录", "一句情话", "挽回专用", "抒情唯美", "煽情感人", "肉麻油腻",
            "恋爱哲学", "分手扎心","爱情语录"
        ),
    )

    /** The word lists under the names the tab's UI reads: male (pageIndex 1) and female. */
    val firstSexGroups get() = topicLists
    /**
     * Both getters return the list objects themselves, not copies.
     */
    val secondSexGroups get() = skillLists
}
