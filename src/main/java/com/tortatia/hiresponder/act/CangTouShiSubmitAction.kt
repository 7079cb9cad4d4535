/*
 * Checks the text entered on CangTouShiAct and, if the user may generate, opens
 * CangTouShiResultAct with the word and three option indexes as string extras. The checks run in a
 * fixed order: empty text, then length, then login, then free uses or VIP. The first check that
 * fails shows a toast, starts login or opens VipAct, and nothing after it runs.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextUtils

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.toast
import kotlin.jvm.internal.Lambda
import login.LoginManager

class CangTouShiSubmitAction(private val act: CangTouShiAct) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val input = act.viewModel().input.value
        // TextUtils.isEmpty also counts null as empty, so the length check below only sees a
        // non-empty string.
        if (TextUtils.isEmpty(input)) {
            toast("内容不能为空")
            return
        }
        // Length is counted in UTF-16 chars, so a word of 2 to 8 common Chinese characters passes,
        // while 1 or 9 characters are rejected.
        if (input.length < 2 || input.length > 8) {
            toast("内容限制在2-8个字之间")
            return
        }
        run risk@{
            // return@risk leaves only the run block, which ends invoke after login starts and
            // never reaches the VipAct fallback.
            if (!App.loggedIn) {
                LoginManager.getInstance().start()
                return@risk
            }
            // The bare return after the result screen starts skips the startAct(VipAct) fallback
            // below.
            if (App.freeTimes >= 1 || App.isVip) {
                // each value is the index of the first selected option, -1 if none is selected
                var i = -1
                var pos = 0
                for (it in act.viewModel().poemTypes) {
                    if (it.first) {
                        i = pos
                        break
                    }
                    pos++
                }
                // len keeps the raw index: a selected first option gives "0" and no selection
                // gives "-1".
                val len = i.toString()
                var i2 = -1
                var pos2 = 0
                for (it2 in act.viewModel().hiddenPositions) {
                    if (it2.first) {
                        i2 = pos2
                        break
                    }
                    pos2++
                }
                // type and pat are shifted by one, so a selected first option gives "1" and no
                // selection gives "0".
                val type = (i2 + 1).toString()

                var i3 = -1
                var pos3 = 0
                for (it3 in act.viewModel().rhetoricTypes) {
                    if (it3.first) {
                        i3 = pos3
                        break
                    }
                    pos3++
                }
                val pat = (i3 + 1).toString()
                act.startActivity(
                    Intent(
                        act,
                        CangTouShiResultAct::class.java
                    ).putExtra("CANG_TOU_SHI_WORD", input)
                        .putExtra("CANG_TOU_SHI_LEN", len)
                        .putExtra("CANG_TOU_SHI_TYPE", type)
                        .putExtra("CANG_TOU_SHI_PAT", pat)
                )
                return
            }
            act.startAct(VipAct::class.java)
        }
    }
}
