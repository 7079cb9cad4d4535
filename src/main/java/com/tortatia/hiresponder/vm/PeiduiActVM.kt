/*
 * Drives a pairing screen where category selects one of five modes. The label and color methods
 * branch on that string. firstChoice and secondChoice start as the prompt text, and month and day
 * start at today's date.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseViewModel
import java.util.Calendar
import model.SelectionMode

class PeiduiActVM : BaseViewModel() {
    var category = "血型配对"
    val firstChoice = mutableStateOf("请选择")
    val secondChoice = mutableStateOf("请选择")
    val selectedIndex = mutableIntStateOf(0)
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; in March MONTH is 2 and month
     * becomes 3. Both fields are set only at construction.
     */
    var month = Calendar.getInstance().get(Calendar.MONTH) + 1
    var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * These five names are the exact strings the when blocks below match; renaming one here
     * without renaming it there sends it to the fallback return.
     */
    val categories = arrayOf(
        SelectionMode("血型配对", R.mipmap.xuexing_bg),
        SelectionMode("生肖配对", R.mipmap.shengxiao_bg),
        SelectionMode("星座配对", R.mipmap.xingzuo_bg),
        SelectionMode("星座运势", R.mipmap.xingzuo_yuns_bg),
        SelectionMode("生日性格", R.mipmap.shengri_bg),
    )

    /**
     * Returns the label for the user's own field; a category matching no branch gets an empty
     * string.
     */
    fun selfLabel(): String {
        when (category) {
            "血型配对" -> {
                return "我的血型"
            }

            "生肖配对" -> {
                return "我的生肖"
            }

            "星座配对" -> {
                return "我的星座"
            }

            "星座运势" -> {
                return "我的星座"
            }

            "生日性格" -> {
                return "生日月份"
            }
        }
        return ""
    }

    /**
     * For the two fortune and birthday modes the second field is a date rather than a partner's
     * value.
     */
    fun partnerLabel(): String {
        when (category) {
            "血型配对" -> {
                return "Ta的血型"
            }

            "生肖配对" -> {
                return "Ta的生肖"
            }

            "星座配对" -> {
                return "Ta的星座"
            }

            "星座运势" -> {
                return "运势日期"
            }

            "生日性格" -> {
                return "生日日期"
            }
        }
        return ""
    }


    /**
     * Returns a color resource id, with the same blue for two categories; an unmatched category
     * returns 0.
     */
    fun categoryColor(): Int {
        when (category) {
            "血型配对" -> {
                return R.color.red_E23063
            }

            "生肖配对" -> {
                return R.color.blue_8566FF
            }

            "星座配对" -> {
                return R.color.green_6ABB98
            }

            "星座运势" -> {
                return R.color.blue_8566FF
            }

            "生日性格" -> {
                return R.color.gold_C69F63
            }
        }
        return 0
    }
}
