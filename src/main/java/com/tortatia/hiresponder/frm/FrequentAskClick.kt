/*
 * Handles a tap on one frequent-ask entry on the home screen and picks where to go from the login,
 * quota and membership flags held on App.
 */
package com.tortatia.hiresponder.frm

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.HuaSuListAct
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.beans.HomeUIbackBean
import manager.PayManagerHolder

class FrequentAskClick(private val fm: HomeFM,private val homeUI: MutableState<HomeUIbackBean>,val index:Int) : Function0<Unit> {
    override fun invoke() {
        // The text is read when the tap happens, so it reflects the current list; an index past
        // the list's end throws.
        val str = homeUI.value.frequentAsks[index]
        if(App.isLogin){
            if(App.remainingTimes>0||App.isVip) fm.startActivity(Intent(fm.requireContext(),HuaSuListAct::class.java).putExtra("SEARCH_TX",str))
            else fm.startAct(VipAct::class.java)
        }else PayManagerHolder.getInstance().start()
    }
}
