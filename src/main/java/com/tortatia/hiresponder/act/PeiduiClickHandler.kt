/*
 * Handles a tap on the pairing screen's submit action. It first checks both selections in the view
 * model. It then sends the user to login, to the VIP screen or to a result activity chosen by
 * selectedType. Each result screen receives the two selected values under the extras BLOOD_ME and
 * BLOOD_HE.
 */
package com.tortatia.hiresponder.act

import android.content.Intent

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.StringExtKt
import com.tortatia.hiresponder.vm.PeiduiActVM
import pay.PayManagerHolder

class PeiduiClickHandler(private val act: PeiduiAct) : Function0<Unit> {
    override fun invoke() {
        // A side that still holds this placeholder text has not been chosen, and the toast names
        // the missing side through its hint.
        val hintStr = "请选择"
        val peiduiActVM = act.getViewModel() as PeiduiActVM
        if (peiduiActVM.meValue.value == hintStr) {
            StringExtKt.showToastIfValid("请选择${peiduiActVM.meHint()}")
            return
        }
        if (peiduiActVM.heValue.value == hintStr) {
            StringExtKt.showToastIfValid("请选择${peiduiActVM.heHint()}")
            return
        }
        // The checks run in order: login comes before the quota check, and a user with fewer than
        // one free use who is not VIP goes to VipAct.
        if (!App.isLogin) {
            PayManagerHolder.getInstance().login()
        } else if (App.freeCount < 1 && !App.isVip) {
            act.openActivity(
                VipAct::class.java
            )
        } else {
            // A type that matches no branch does nothing.
            when (peiduiActVM.selectedType) {
                "血型配对" -> {
                    val intent = Intent(act, BloodResultAct::class.java)
                    intent.putExtra("BLOOD_ME", peiduiActVM.meValue.value as String?)
                    intent.putExtra("BLOOD_HE", peiduiActVM.heValue.value as String?)
                    act.startActivity(intent)
                }

                "生日性格" -> {
                    try {
                        // For this type meValue is read as a month and heValue as a day. For
                        // example, if getDaysInMonth gives 29, a day of 30 shows the too-many-days
                        // toast instead of opening XinggeResultAct.
                        val maxDate: Int = PeiduiAct.getDaysInMonth(
                            peiduiActVM.meValue.value.toInt()
                        )
                        val currentDate: Int = peiduiActVM.heValue.value.toInt()
                        if (maxDate >= currentDate) {
                            val intent = Intent(act, XinggeResultAct::class.java)
                            intent.putExtra("BLOOD_ME", peiduiActVM.meValue.value as String?)
                            intent.putExtra("BLOOD_HE", peiduiActVM.heValue.value as String?)
                            act.startActivity(intent)
                        } else {
                            StringExtKt.showToastIfValid("当前月没有这么多天哦")
                        }
                    } catch (ignore: Exception) {
                        // non-numeric input is ignored
                    }
                }

                "星座配对" -> {
                    val intent = Intent(act, XingZuoPeiduiResultAct::class.java)
                    // Every 座 character is removed from constellation values before they are
                    // passed on, so 白羊座 arrives as 白羊.
                    intent.putExtra(
                        "BLOOD_ME",
                        (peiduiActVM.meValue.value as String).replace("座", "")
                    )
                    intent.putExtra(
                        "BLOOD_HE",
                        (peiduiActVM.heValue.value as String).replace("座", "")
                    )
                    act.startActivity(intent)
                }

                "生肖配对" -> {
                    val intent = Intent(act, ShengxiaoResultAct::class.java)
                    intent.putExtra("BLOOD_ME", peiduiActVM.meValue.value as String?)
                    intent.putExtra("BLOOD_HE", peiduiActVM.heValue.value as String?)
                    act.startActivity(intent)
                }

                "星座运势" -> {
                    val intent = Intent(act, XingZuoYunshiResultAct::class.java)
                    intent.putExtra("BLOOD_ME", peiduiActVM.meValue.value as String?)
                    intent.putExtra("BLOOD_HE", peiduiActVM.heValue.value as String?)
                    act.startActivity(intent)
                }
            }
        }
    }
}
