/*
 * Maps a home grid position to a feature name and opens that feature through HomeFM.openFeature.
 */
package com.tortatia.hiresponder.frm

class HomeIndexedClick(private val index:Int, val fm:HomeFM) : Function0<Unit> {
    override fun invoke() {
        // Only indexes 0 to 3 do anything; any other index is ignored.
        when(index){
            0 -> {
                HomeFM.openFeature(fm,"早安心语")
            }
            1 -> {
                HomeFM.openFeature(fm,"晚安心语")
            }
            2 -> {
                HomeFM.openFeature(fm,"彩虹屁")
            }
            3 -> {
                HomeFM.openFeature(fm,"舔狗日记")
            }
        }
    }
}
