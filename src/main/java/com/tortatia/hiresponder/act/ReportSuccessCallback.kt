package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.ext.showToast

fun ReportSuccessCallback(
    act: ReportAct,
): (Int?) -> Unit {
    return { integer: Int? ->
        act.binding.etContent.setText("")
        act.binding.etContact.setText("")
        val arrayList = arrayListOf<String>()
        arrayList.add("add")
        act.imageAdapter.submitList(arrayList)
        showToast("举报成功")
    }
}
