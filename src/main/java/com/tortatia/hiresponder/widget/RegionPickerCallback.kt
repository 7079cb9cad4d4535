/*
 * Receives a picked city code, stores it in the shared city state and logs the current province,
 * city and district codes.
 */
package com.tortatia.hiresponder.widget

import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.util.LogU

/************************
 *  Description : 地域选择回调接口
 ************************/
class RegionPickerCallback(
    private val cityCode: MutableIntState,
    private val provinceCode: MutableIntState,
    private val districtCode: MutableIntState,
) : (Int) -> Unit {

    override fun invoke(city: Int) {
        // Only the city is written; province and district are logged as they stand.
        cityCode.intValue = city
        LogU.d(
            "省市区",
            "省" + provinceCode.intValue + " 市" + cityCode.intValue + " 区" + districtCode.intValue
        )
    }
}
