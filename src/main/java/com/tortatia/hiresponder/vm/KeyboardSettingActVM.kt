/*
 * Picks the tone list for the keyboard settings screen. currentYuqis uses the list stored through
 * SPUtil when one exists, and otherwise falls back to the default list for the current gender.
 */
package com.tortatia.hiresponder.vm

import android.text.TextUtils
import androidx.compose.runtime.mutableIntStateOf
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.SPUtil

class KeyboardSettingActVM : BaseViewModel() {
    val gender = mutableIntStateOf(App.tabIndex)
    val maleYuqi = GeneralUtil.getYuqiList(1)
    val femaleYuqi = GeneralUtil.getYuqiList(2)
    /**
     * Chosen once at construction from gender's starting value: 1 gives the male background and
     * any other value the female one.
     */
    val bgRes = if (gender.intValue == 1) R.mipmap.my_bg_male else R.mipmap.my_bg_female

    fun currentYuqis(): List<Yuqi> {
        val json = SPUtil.getCurrentKeyboard()
        // TextUtils.isEmpty is true for null as well as "", so a missing entry also falls back.
        // Here gender 1 gives maleYuqi and any other value, 0 included, gives femaleYuqi.
        if (TextUtils.isEmpty(json)) {
            if (gender.intValue == 1) {
                return maleYuqi
            } else {
                return femaleYuqi
            }
        } else {
            var list =
                GsonUtils.fromJson<List<Yuqi>>(json, GsonUtils.getListType(Yuqi::class.java))
            return list
        }
    }
}
