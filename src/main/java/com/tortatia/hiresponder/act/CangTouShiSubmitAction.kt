package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextUtils

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.vm.CangTouShiActVM
import com.tortatia.hiresponder.ext.toast
import kotlin.jvm.internal.Lambda
import login.LoginManager

class CangTouShiSubmitAction(private val act: CangTouShiAct) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val act = act
        val defaultFlag: Int = CangTouShiAct.defaultFlag
        val input = (act.viewModel() as CangTouShiActVM).input.value as String?
        if (TextUtils.isEmpty(input)) {
            toast("内容不能为空")
            return
        }
        if (input!!.length < 2 || input.length > 8) {
            toast("内容限制在2-8个字之间")
            return
        }
        run risk@{
            if (!App.loggedIn) {
                LoginManager.getInstance().start()
                return@risk
            }
            if (App.freeTimes >= 1 || App.isVip) {
                // each value is the index of the first selected option, -1 if none is selected
                var i = -1
                var pos = 0
                for (it in (act.viewModel() as CangTouShiActVM).poemTypes) {
                    if (it.first as Boolean) {
                        i = pos
                        break
                    }
                    pos++
                }
                val stringExtra = i.toString()
                var i2 = -1
                var pos2 = 0
                for (it2 in (act.viewModel() as CangTouShiActVM).hiddenPositions) {
                    if (it2.first as Boolean) {
                        i2 = pos2
                        break
                    }
                    pos2++
                }
                val stringExtra2 = (i2 + 1).toString()

                var i3 = -1
                var pos3 = 0
                for (it3 in (act.viewModel() as CangTouShiActVM).rhetoricTypes) {
                    if (it3.first as Boolean) {
                        i3 = pos3
                        break
                    }
                    pos3++
                }
                val stringExtra3 = (i3 + 1).toString()
                act.startActivity(
                    Intent(
                        act,
                        CangTouShiResultAct::class.java
                    ).putExtra("CANG_TOU_SHI_WORD", input)
                        .putExtra("CANG_TOU_SHI_LEN", stringExtra)
                        .putExtra("CANG_TOU_SHI_TYPE", stringExtra2)
                        .putExtra("CANG_TOU_SHI_PAT", stringExtra3)
                )
                return
            }
            act.startAct(VipAct::class.java)
        }
    }
}
