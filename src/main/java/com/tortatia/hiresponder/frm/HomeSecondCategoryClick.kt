/*
 * Opens another fixed home feature by name through HomeFM.openFeature.
 */
package com.tortatia.hiresponder.frm

class HomeSecondCategoryClick(private val fm: HomeFM) : Function0<Unit>{
    override fun invoke() {
        HomeFM.openFeature(fm,"朋友圈文案")
    }
}
