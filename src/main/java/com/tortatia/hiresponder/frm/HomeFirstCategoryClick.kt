/*
 * Opens one fixed home feature by passing its name to HomeFM.openFeature.
 */
package com.tortatia.hiresponder.frm

class HomeFirstCategoryClick(private val fm: HomeFM) : Function0<Unit>{
    override fun invoke() {
        HomeFM.openFeature(fm,"土味情话")
    }
}
