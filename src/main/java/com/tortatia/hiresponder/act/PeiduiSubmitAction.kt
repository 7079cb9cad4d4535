/*
 * Runs the submit step of the pairing page. It checks the two choices, the login state and the
 * remaining quota in a fixed order, then opens the result screen that matches vm.category. Each
 * failed check shows a toast or opens another screen and leaves through the b label, so no later
 * check runs. Every branch passes the two choices under the BLOOD_ME and BLOOD_HE extras, whatever
 * the category.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.ToastKt
import com.tortatia.hiresponder.vm.PeiduiActVM
import kotlin.jvm.internal.Lambda
import login.LoginGuard

class PeiduiSubmitAction(private val act: PeiduiAct) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val t = act
        run b@{
            val vm: PeiduiActVM = t.vm
            // The comparison string is the unchosen placeholder, so an untouched first picker
            // stops here with a toast that names the field through selfLabel.
            if (vm.firstChoice.value == "请选择") {
                ToastKt.toast("请选择" + vm.selfLabel())
                return@b
            }
            if (vm.secondChoice.value == "请选择") {
                ToastKt.toast("请选择" + vm.partnerLabel())
                return@b
            }
            // Login is checked only after both choices are set, so a logged-out user with unset
            // pickers sees the choice toast rather than the login guard.
            if (!App.isLogin) {
                LoginGuard.getInstance().show()
                return@b
            }
            // Non-VIP users need at least one free use: freeTimes 0 with isVip false opens VipAct,
            // while freeTimes 1 or any VIP goes on.
            if (App.freeTimes < 1 && !App.isVip) {
                t.openActivity(VipAct::class.java)
                return@b
            }
            // A category that matches none of the five branches falls through, and nothing
            // happens.
            when (vm.category) {
                "血型配对" -> {
                    t.startActivity(
                        Intent(act, BloodResultAct::class.java)
                            .putExtra("BLOOD_ME", vm.firstChoice.value)
                            .putExtra(
                                "BLOOD_HE",
                                vm.secondChoice.value
                            )
                    )
                }

                "生肖配对" -> {
                    t.startActivity(
                        Intent(act, ShengxiaoResultAct::class.java)
                            .putExtra("BLOOD_ME", vm.firstChoice.value)
                            .putExtra(
                                "BLOOD_HE",
                                vm.secondChoice.value
                            )
                    )
                }

                "星座配对" -> {
                    // Removes every occurrence of that character from both values before they are
                    // sent.
                    t.startActivity(
                        Intent(act, XingZuoPeiduiResultAct::class.java)
                            .putExtra("BLOOD_ME", vm.firstChoice.value.replace("座", ""))
                            .putExtra(
                                "BLOOD_HE",
                                vm.secondChoice.value.replace("座", "")
                            )
                    )
                }

                "生日性格" -> {
                    try {
                        // Both choices must parse as Int. A value that does not parse throws, the
                        // catch below takes it, and the action ends with no toast and no screen.
                        val mouth =
                            PeiduiAct.getBirthdayDaysInMonth(vm.firstChoice.value.toInt())
                        val d = vm.secondChoice.value.toInt()
                        // The day may equal the count returned for the month: if it returns 30,
                        // day 30 opens the result and day 31 shows the toast.
                        if (mouth >= d) {
                            t.startActivity(
                                Intent(act, XinggeResultAct::class.java)
                                    .putExtra("BLOOD_ME", vm.firstChoice.value)
                                    .putExtra(
                                        "BLOOD_HE",
                                        vm.secondChoice.value
                                    )
                            )
                        } else {
                            ToastKt.toast(
                                "当前月没有这么多天哦"
                            )
                        }
                    } catch (e: Exception) {
                    }
                }

                "星座运势" -> {
                    t.startActivity(
                        Intent(act, XingZuoYunshiResultAct::class.java)
                            .putExtra("BLOOD_ME", vm.firstChoice.value)
                            .putExtra(
                                "BLOOD_HE",
                                vm.secondChoice.value
                            )
                    )
                }
            }
        }
    }
}
