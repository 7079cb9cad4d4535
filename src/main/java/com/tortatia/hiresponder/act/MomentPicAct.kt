package com.tortatia.hiresponder.act

import android.content.Intent
import android.view.View
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.ext.ToastKt
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.vm.MomentContentHandler
import com.tortatia.hiresponder.vm.MomentPicActVM
import com.tortatia.hiresponder.vm.MomentPicErrorHandler
import com.tortatia.hiresponder.vm.PostMomentCoroutine
import lazyinit.LazyInit
import login.LoginGuard
import logutil.LogUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.ArrayList
import java.util.UUID

class MomentPicAct : BaseVMActivity<MomentPicActVM, ComposeViewBinding>() {

    val requestCode = 10365
    // Placeholder entry kept in the picture list, skipped on upload
    val placeholder = "default"

    val viewModel = LazyInit.of(DocProgressDialogFactory(this))

    @Composable
    fun MomentPicUI(vm: MomentPicActVM = getVm() as MomentPicActVM) {
        Surface {
            MomentPicContent(vm, this)
        }
    }

    fun uploadMoment() {
        if (!App.isLogin) {
            LoginGuard.getInstance().startLogin()
            return
        }
        val vm = getVm() as MomentPicActVM
        if (vm.pictures.size == 1) {
            ToastKt.showToast("上传的图片不能为空")
        } else {
            if (!(App.freeCount > 0 || App.isVip)) {
                openActivity(VipAct::class.java)
                return
            }
            val questionId = UUID.randomUUID().toString()
            val mVipRequests = ArrayList<MultipartBody.Part>()
            for (imagePath in vm.pictures) {
                if (imagePath == placeholder) continue
                val file = File(imagePath)
                val imageFileType = "image/" + GeneralUtil.getFileType(imagePath)
                val uploadFile = file.asRequestBody(imageFileType.toMediaType())
                val partFile = MultipartBody.Part.createFormData("file[]", GeneralUtil.getFileName(imagePath), uploadFile)
                mVipRequests.add(partFile)
            }
            val imagePath = MultipartBody.Part.createFormData(
                "question_id", null,
                questionId.toRequestBody(null)
            )
            val req2 = MultipartBody.Part.createFormData(
                "type", null,
                "pyq".toRequestBody(null)
            )
            vm.selected.set(true)
            vm.job = RequestHelper.request(
                vm,
                PostMomentCoroutine(
                    imagePath.body,
                    req2.body,
                    mVipRequests,
                    null
                ),
                MomentContentHandler(vm),
                MomentPicErrorHandler(vm)
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.compose_view
    }

    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: MomentPicActVM) {

    }

    override fun onEvent(event: BaseEvent) {

    }

    override fun initView() {
        setImmersive(true)
    }


    override fun observeData() {
        val vm = getVm() as MomentPicActVM
        val mSelectedObserver = MomentPicLoadingObserver(this)
        RequestHelper.observe(vm.selected, mSelectedObserver)
    }

    override fun normalClick(view: View?) = Unit

    override fun singeClick(view: View?) = Unit

    override fun initContent() {
        getBinding().composeView.setContent {
            MomentPicContentComposable(this)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (data != null) {
                // 获取已选择的文件列表
                val filePaths = data.getStringArrayListExtra("SELECT_FILE_LIST")
                val vm = getVm() as MomentPicActVM
                val localIndex = vm.pictures.indexOf(placeholder)
                val insertSize = (filePaths?.size ?: 0)
                if (vm.pictures.size + insertSize > 9) {//如果已经9，就移除defaut
                    vm.pictures.remove(placeholder)
                }
                if (filePaths?.size ?: 0 <= 8) {
                    vm.pictures.addAll(localIndex, filePaths ?: ArrayList())
                } else {
                    vm.pictures.addAll(filePaths ?: ArrayList())
                }
                LogUtil.log("回传的图片=${GsonUtils.toJson(filePaths)}")
            }
        }
    }

    override fun openFilePicker() {
        val leftCount = 10 - (getVm() as MomentPicActVM).pictures.size
        GeneralUtil.openFileManager(this, requestCode, 0, leftCount)
    }
}
