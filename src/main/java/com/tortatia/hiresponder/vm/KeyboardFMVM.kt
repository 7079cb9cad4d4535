/*
 * Exposes only the enabled flag, which starts false. The init block builds a Compose state list of
 * nine Yuqi entries, each with a label, an image address and a false flag, in the order of the add
 * calls. That list, like the ObservableField made before it, is a local value of init and is
 * dropped when init ends. The view model therefore keeps no tone list, so code that needs one must
 * build it elsewhere.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.Yuqi

class KeyboardFMVM : BaseViewModel() {
    val enabled = mutableStateOf(false)
    init {
        // The index holder and the list below are built here but not kept.
        ObservableField(0)
        val yuqiList = mutableStateListOf<Yuqi>()
        yuqiList.add(
            Yuqi(
                "温柔",
                "https://static.example/file/image/yuqi_wenrou.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "幽默",
                "https://static.example/file/image/yuqi_youmo.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "撩女生", "https://static.example/file/image/yuqi_liao.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "夸夸她", "https://static.example/file/image/yuqi_kuakua.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "体贴暖男",
                "https://static.example/file/image/yuqi_nuannan.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "鼓励安慰",
                "https://static.example/file/image/yuqi_guwu.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "哄哄她",
                "https://static.example/file/image/yuqi_honghong.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "撒娇",
                "https://static.example/file/image/yuqi_sajiao.png",
                false
            )
        )
        yuqiList.add(
            Yuqi(
                "委婉",
                "https://static.example/file/image/yuqi_weiwan.png",
                false
            )
        )
    }
}
