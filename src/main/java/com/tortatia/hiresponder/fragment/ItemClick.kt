/*
 * Turns a tap on a row of the 我的 menu into that row's action, chosen by the row's exact text; the
 * class works as a function from a switch state to a boolean.
 */
package com.tortatia.hiresponder.fragment

import android.content.Intent
import com.tortatia.hiresponder.act.ContactAct
import com.tortatia.hiresponder.act.ReportAct
import com.tortatia.hiresponder.act.SettingAct
import com.tortatia.hiresponder.act.WebUrlAct
import com.tortatia.hiresponder.beans.MyActFunListItemBean
import com.tortatia.hiresponder.util.GeneralUtil

/** A tap on a row of the 我的 menu: opens the row's screen (当前模式 switches the gender mode). */
class ItemClick(private val fm: MyFM, private val item: MyActFunListItemBean) : (Boolean) -> Boolean {

    override fun invoke(checked: Boolean): Boolean {
        // A row whose text matches none of these six cases does nothing, so renaming a row in the
        // menu means renaming its case here too.
        when (item.text) {
            "当前模式" -> FmMyClickAction(fm.viewModel)()
            "联系客服" -> fm.startAct(ContactAct::class.java)
            "用户协议" -> openWeb("用户协议", "http://docs.example/file/agreement/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html")
            "隐私协议" -> openWeb("隐私政策", GeneralUtil.YSZCURL)
            "设置" -> fm.startAct(SettingAct::class.java)
            "举报" -> fm.startAct(ReportAct::class.java)
        }
        // The checked state is returned unchanged, whatever the row did.
        return checked
    }

    private fun openWeb(title: String, url: String) {
        fm.startActivity(Intent(fm.requireContext(), WebUrlAct::class.java).putExtra("WEB_URL", url).putExtra("TITLE_TEXT", title))
    }
}
