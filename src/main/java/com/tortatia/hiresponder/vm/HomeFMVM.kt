/*
 * Supplies the home fragment's default state: a gender int state and a HomeUIBackBean2 with three
 * empty lists, a zero, and two lists of Mid entries that each hold one drawable per gender.
 */
package com.tortatia.hiresponder.vm

import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.beans.HomeUIBackBean2

/**
 * In the first Mid list of nine entries only the seventh and eighth point to different male and
 * female drawables, the rest use one resource for both; all three entries of the second list
 * differ by gender.
 */
@StabilityInferred(parameters = 1)
class HomeFMVM : BaseViewModel() {
    /**
     * Copies App.gender once at construction; a later change to App.gender does not update it by
     * itself.
     */
    val gender = mutableIntStateOf(App.gender)
    // 首页默认数据：各入口图标分别给出男/女两套
    val homeState = mutableStateOf(HomeUIBackBean2(
        emptyList(),
        0,
        emptyList(),
        emptyList(),
        arrayListOf(
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_malen1, resfemale = R.mipmap.home_icon_malen1),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_malen2, resfemale = R.mipmap.home_icon_malen2),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_malen3, resfemale = R.mipmap.home_icon_malen3),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_malen4, resfemale = R.mipmap.home_icon_malen4),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_male1, resfemale = R.mipmap.home_icon_male1),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_male2, resfemale = R.mipmap.home_icon_male2),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_male3, resfemale = R.mipmap.home_icon_female3),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_male4, resfemale = R.mipmap.home_icon_female4),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_icon_male5, resfemale = R.mipmap.home_icon_male5),
        ),
        arrayListOf(
            HomeUIBackBean2.Mid(resmale = R.mipmap.def_img_gdr_male, resfemale = R.mipmap.def_img_gdr_female),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_mid_love_male, resfemale = R.mipmap.home_mid_love_female),
            HomeUIBackBean2.Mid(resmale = R.mipmap.home_mid_qingan_male, resfemale = R.mipmap.home_mid_qingan_female),
        )
    ))

}
