/*
 * Checks the two birth-data forms for a marriage pairing and, once every field is filled, packs
 * them into a request bean. It then opens the analysis page for VIP users, or the VIP page for
 * everyone else. Each field is a Compose MutableState, so the action reads the values current at
 * the moment of the tap.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.CesuanReqBean
import com.tortatia.hiresponder.ext.toast

internal class BaziMarrySubmitAction(
  private val maleName: MutableState<String>,
  private val maleBirthday: MutableState<String>,
  private val maleAddress: MutableState<String>,
  private val femaleName: MutableState<String>,
  private val femaleBirthday: MutableState<String>,
  private val femaleAddress: MutableState<String>,
  private val act: BaziMarryPageAct
) : () -> Unit {
  override fun invoke() {
    // Checks run from top to bottom and stop at the first empty field, so each tap shows one toast
    // at most. The male fields are checked before the female ones.
    when {
      maleName.value.isEmpty() -> toast("请输入男方姓名")
      maleBirthday.value.isEmpty() -> toast("请选择男方出生日期")
      maleAddress.value.isEmpty() -> toast("请选择男方出生地")
      femaleName.value.isEmpty() -> toast("请输入女方姓名")
      femaleBirthday.value.isEmpty() -> toast("请选择女方出生日期")
      femaleAddress.value.isEmpty() -> toast("请选择女方出生地")
      else -> {
        // The male entry is always first in the list and the female entry second, with sex set to
        // "男" and "女" respectively.
        val requestList = arrayListOf(
          CesuanReqBean.BaseRqInfo(
            birthday = maleBirthday.value,
            birthplace = maleAddress.value,
            name = maleName.value,
            sex = "男"
          ),
          CesuanReqBean.BaseRqInfo(
            birthday = femaleBirthday.value,
            birthplace = femaleAddress.value,
            name = femaleName.value,
            sex = "女"
          ),
        )
        // question_id is left empty and type is fixed at 4 for this request.
        val marrySuit = CesuanReqBean(
          lists = requestList,
          question_id = "",
          type = 4
        )
        // For non-VIP users the built request is dropped and VipAct opens instead.
        if (App.isVip) {
          // The bean is turned into JSON with Gson and passed under the "JSON_OF_INTENT" extra
          // key.
          act.startActivity(
            Intent(
              act, AnalysePageAct::class.java
            ).also { t ->
              t.putExtra("JSON_OF_INTENT", GsonUtils.toJson(marrySuit))
            }
          )
        } else {
          act.launchActivity(VipAct::class.java)
        }
      }
    }
  }
}
