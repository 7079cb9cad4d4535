/*
 * After a report succeeds, clears both text inputs, resets the image list to a single "add" entry
 * and shows a toast.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.ext.showToastIfValid

class ReportSuccessHandler(private val act: ReportAct) : (Int) -> Unit {
    override fun invoke(code: Int) {
        act.binding.inputTitle.setText("")
        act.binding.inputContent.setText("")
        act.imageAdapter.submitList(mutableListOf<String>("add"))
        showToastIfValid("举报成功")
    }
}
