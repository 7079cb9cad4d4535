package com.tortatia.hiresponder.act

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.adp.ReportImageviewAdapter
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ActReportBinding
import com.tortatia.hiresponder.ext.RecyclerExt
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.ToastKt
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.openFileManager
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.IncrementCounterHandler
import com.tortatia.hiresponder.vm.ReportActVM
import com.tortatia.hiresponder.vm.submitReportCoroutine
import login.LoginGuard
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.ArrayList

class ReportAct : BaseVMActivity<ReportActVM, ActReportBinding>() {

    val requestCode = 1209
    val imageAdapter = ReportImageviewAdapter()


    override fun getLayoutId(): Int {
        return R.layout.act_report
    }

    override fun bindViewModel(viewBinding: ActReportBinding, viewMode: ReportActVM) {

    }

    override fun onEvent(event: BaseEvent) {

    }

    override fun initView() {
        title = "举报"
        setStatusBarColor(R.color.white)
    }

    override fun initContent() {

    }

    override fun normalClick(view: View) {

    }

    override fun singeClick(view: View) {
        when (view?.id) {
            R.id.tvReport -> {
                if (App.isLogin) {
                    val content = getBinding().etContent.text.toString()
                    val contact = getBinding().etContact.text.toString()
                    if (TextUtils.isEmpty(content)) {
                        ToastKt.showToast("举报内容不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(contact)) {
                        ToastKt.showToast("联系人不能为空")
                        return
                    }
                    // Only the "add" entry is present, so no picture was chosen
                    if (imageAdapter.items.size == 1) {
                        ToastKt.showToast("上传的图片不能为空")
                        return
                    }
                    val files = imageAdapter.items
                    val mVipRequests = ArrayList<MultipartBody.Part>()
                    for (imagePath in files) {
                        if (imagePath == "add") continue
                        val file = File(imagePath)
                        val imageFileType = "image/" + GeneralUtil.getFileType(imagePath)
                        val uploadFile = file.asRequestBody(imageFileType.toMediaType())
                        val partFile = MultipartBody.Part.createFormData("file[]", GeneralUtil.getFileName(imagePath), uploadFile)
                        mVipRequests.add(partFile)
                    }
                    val vm = getVm() as ReportActVM
                    RequestHelper.request(
                        vm, { submitReportCoroutine(
                            content, contact, mVipRequests
                        ) }, IncrementCounterHandler(
                            vm
                        ), ErrorCallbacks.ignoreErrorFifth
                    )
                } else {
                    LoginGuard.getInstance().startLogin()
                }
            }
        }
    }

    override fun observeData() {
        ToastKt.bindClick(this, getBinding().tvReport)
        getBinding().rvReportImages.apply {
            val layoutManager = GridLayoutManager(this@ReportAct, 3)
            RecyclerExt.setup(this, imageAdapter, layoutManager)
            imageAdapter.setOnItemClickListener { _, _, position ->
                if (imageAdapter.items[position] == "add") openFilePicker()
            }

            imageAdapter.addOnItemChildClickListener(
                R.id.ivDeleteIcon, ItemClickListener(this@ReportAct, 2)
            )

        }
        val vm = getVm() as ReportActVM
        RequestHelper.observe(vm.reportType, ReportSuccessCallback(this))
        val addPic = ArrayList<String>()
        addPic.add("add")
        imageAdapter.submitList(addPic)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (data != null) {
                // 获取已选择的文件列表
                val filePaths = data.getStringArrayListExtra("SELECT_FILE_LIST")
                if (!(filePaths.isNullOrEmpty())) {
                    if (imageAdapter.items.size == 3) {
                        imageAdapter.removeAt(2)
                        imageAdapter.add(filePaths[0] ?: "")
                    } else {
                        imageAdapter.add(imageAdapter.items.size - 1, filePaths[0] ?: "")
                    }
                }
            }
        }
    }

    override fun openFilePicker() {
        GeneralUtil.openFileManager(this, requestCode, 0)
    }

    companion object {
        const val defaultIndex = 0
    }
}
