/*
 * Handles the submit tap on the YinyuanPageAct page. It checks three view-model fields in order
 * and stops with a toast at the first empty one. It then builds a one-item CesuanReqBean from the
 * constructor's birthday, address, name and gender states, with the view model's step remapped.
 * VIP users then open AnalysePageAct; other users open VipAct.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.CesuanReqBean
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.YinyuanPageActVM

class CesuanSubmitAction(
    private val act: YinyuanPageAct,
    private val birthday: MutableState<String>,
    private val address: MutableState<String>,
    private val name: MutableState<String>,
    private val gender: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        val pageActVM = act.viewModel()

        // The checks cover name, birth date, then birthplace (resultText), so only the first
        // missing field is reported; they read the view model, while the request below uses the
        // constructor's states.
        if (pageActVM.name.value.isEmpty()) {
            showToast("请输入姓名")
            return
        }

        if (pageActVM.birthDate.value.isEmpty()) {
            showToast("请选择出生日期")
            return
        }

        if (pageActVM.resultText.value.isEmpty()) {
            showToast("请选择出生地")
            return
        }

        val list = mutableListOf<CesuanReqBean.BaseRqInfo>()
        list.add(
            CesuanReqBean.BaseRqInfo(
                birthday.value,
                address.value,
                name.value,
                gender.value
            )
        )

        // 1 and 2 are swapped; any other value is passed through unchanged
        val cesuanReqBean = CesuanReqBean(list, "", when (pageActVM.step) {
            1 ->
                2

            2 ->
                1

            else ->
                pageActVM.step
        })
        if (App.isVip) {
            // The bean travels as a Gson JSON string under the extra key "JSON_OF_INTENT", so the
            // receiving page must read that same key.
            act.startActivity(
                Intent(
                    act, AnalysePageAct::class.java
                ).putExtra("JSON_OF_INTENT", GsonUtils.toJson(cesuanReqBean))
            )
        } else {
            // Non-VIP users get VipAct instead, and the built request is dropped.
            act.launchActivity(VipAct::class.java)
        }
    }
}
