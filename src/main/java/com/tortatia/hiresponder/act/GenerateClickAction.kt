/*
 * Checks the entered content, login state and remaining uses, then opens CangTouShiResultAct with
 * the content and the chosen option positions as string extras. Each failed check shows a toast or
 * opens another screen, then returns without starting the result screen.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.ext.showToastIfValid
import manager.PayManagerHolder

class GenerateClickAction(private val act: CangTouShiAct) : () -> Unit {
    override fun invoke() {
        val content =
            this@GenerateClickAction.act.viewModel().content.value
        if (TextUtils.isEmpty(content)) {
            showToastIfValid("内容不能为空")
            return
        }
        // content.length counts UTF-16 units, and only lengths 2 through 8 pass.
        if (content.length < 2 || content.length > 8) {
            showToastIfValid("内容限制在2-8个字之间")
            return
        }
        if (!App.loggedIn) {
            PayManagerHolder.getInstance().start()
            return
        }
        if (App.freeTimes < 1 && !App.isVip) {
            this@GenerateClickAction.act.openActivity(VipAct::class.java)
            return
        }
        // Each option list is searched for its first selected entry. len keeps the zero-based
        // position, while type and pinyin add one, so picking the second entry in each gives "1",
        // "2" and "2". With no selection, len becomes "-1" and the others "0".
        val len = this@GenerateClickAction.act.viewModel().lenOptions.indexOfFirst { it.first }.toString()
        val type = ((this@GenerateClickAction.act.viewModel().typeOptions.indexOfFirst { it.first } + 1).toString())
        val pinyin = this@GenerateClickAction.act.viewModel().patternOptions.indexOfFirst { it.first } + 1
        this@GenerateClickAction.act.startActivity(
            Intent(
                this@GenerateClickAction.act,
                CangTouShiResultAct::class.java
            )
                .putExtra("CANG_TOU_SHI_WORD", content)
                .putExtra("CANG_TOU_SHI_LEN", len)
                .putExtra("CANG_TOU_SHI_TYPE", type)
                .putExtra("CANG_TOU_SHI_PAT", pinyin.toString())
        )
    }
}
