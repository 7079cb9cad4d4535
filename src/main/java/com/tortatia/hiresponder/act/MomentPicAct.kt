/*
 * Lets a logged-in user pick pictures and upload them as one moment. The picture list lives in
 * MomentPicActVM.pictures, alongside a placeholder entry. Adding pictures runs requestPermission,
 * then either the permission check or the confirm dialog, then onPermissionsGranted and
 * openFilePicker. The picker's result comes back through handleActivityResult, which splices the
 * paths into the list and drops the placeholder once the list would pass nine. uploadMoment turns
 * every non-placeholder path into a multipart file part, sets vm.selected and hands the request to
 * RequestHelper with a content handler and an error handler. observeData ties vm.selected to
 * MomentPicLoadingObserver, and initContent mounts MomentPicUI in the layout's compose view.
 */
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
import com.tortatia.hiresponder.ext.observe
import com.tortatia.hiresponder.ext.ToastKt
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.openFileManager
import android.Manifest
import android.os.Build
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.PermissionUtils
import com.tortatia.hiresponder.base.PermissionRequester
import com.tortatia.hiresponder.dialog.LoadingDialog
import com.tortatia.hiresponder.vm.MomentContentHandler
import com.tortatia.hiresponder.vm.MomentPicActVM
import com.tortatia.hiresponder.vm.MomentPicErrorHandler
import com.tortatia.hiresponder.vm.postMomentCoroutine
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

    /**
     * Passed as the request code when opening the file manager; handleActivityResult ignores any
     * result carrying a different code.
     */
    val requestCode = 10365
    // Placeholder entry kept in the picture list, skipped on upload
    val placeholder = "default"

    val progressDialog = LazyInit.of(DocProgressDialogFactory(this))

    /** The base loading dialog's counterpart the loading observer also closes. */
    val mLoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Evaluated again on each read: API 33 and above ask for READ_MEDIA_IMAGES, older releases ask
     * for READ_EXTERNAL_STORAGE.
     */
    private val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * 添加照片: with the storage permission granted, opens the picker (onPermissionsGranted);
     * otherwise shows [tip] (why the permission is needed) and, on 确定, asks for it.
     * [type] tells the callers apart (0 the grid's tile, 1 the empty box); both need the same permission.
     */
    fun requestPermission(type: Int, tip: String) {
        // Already granted, so the explanation dialog is skipped and the picker opens straight
        // away.
        if (PermissionUtils.isGranted(*storagePermissions)) {
            onPermissionsGranted()
            return
        }
        AlertDialog.Builder(this).setTitle("提示").setMessage(tip)
            .setPositiveButton("确定") { _, _ -> PermissionRequester(arrayListOf(*storagePermissions), this).onResult() }
            .setNegativeButton("取消", null)
            .show()
    }

    fun showPermissionTip(type: Int, content: String) = requestPermission(type, content)

    override fun onPermissionsGranted() = openFilePicker()

    @Composable
    fun MomentPicUI(vm: MomentPicActVM = getVm() as MomentPicActVM) {
        Surface {
            (MomentPicContent(vm, this) as @Composable () -> Unit)()
        }
    }

    fun uploadMoment() {
        if (!App.isLogin) {
            LoginGuard.getInstance().startLogin()
            return
        }
        val vm = getVm() as MomentPicActVM
        // A one-entry list is taken to hold only the placeholder, which means no picture was
        // chosen yet.
        if (vm.pictures.size == 1) {
            ToastKt.showToast("上传的图片不能为空")
        } else {
            // Uploading needs either remaining free uses or VIP status; otherwise the user is sent
            // to VipAct and nothing is uploaded.
            if (!(App.freeCount > 0 || App.isVip)) {
                openActivity(VipAct::class.java)
                return
            }
            // A fresh id is made on each upload call and sent as the question_id field.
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
            // This part carries the question_id field, not a path; only its body is passed on to
            // postMomentCoroutine, and the same holds for the "type" part below.
            val imagePath = MultipartBody.Part.createFormData(
                "question_id", null,
                questionId.toRequestBody(null)
            )
            val req2 = MultipartBody.Part.createFormData(
                "type", null,
                "pyq".toRequestBody(null)
            )
            // Flagged before the request starts, because observeData watches this value through
            // MomentPicLoadingObserver; the job returned by RequestHelper is kept on the view
            // model.
            vm.selected.set(true)
            vm.job = RequestHelper.request(
                vm,
                { postMomentCoroutine(
                    imagePath.body,
                    req2.body,
                    mVipRequests,
                ) },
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

    override fun normalClick(view: View) = Unit

    override fun singeClick(view: View) = Unit

    override fun initContent() {
        getBinding().composeView.setContent {
            MomentPicUI()
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode) {
            if (data != null) {
                // 获取已选择的文件列表
                val filePaths = data.getStringArrayListExtra("SELECT_FILE_LIST")
                val vm = getVm() as MomentPicActVM
                // The index is read before the placeholder can be removed, so new paths land where
                // the placeholder stood. Example: [a, b, placeholder] plus 2 picks makes 5, which
                // is not over 9, so the list becomes [a, b, x, y, placeholder].
                val localIndex = vm.pictures.indexOf(placeholder)
                val insertSize = (filePaths?.size ?: 0)
                // Example: eight pictures plus the placeholder (9) and one pick make 10, so the
                // placeholder is dropped and the pick goes in at index 8, leaving nine pictures.
                if (vm.pictures.size + insertSize > 9) {//如果已经9，就移除defaut
                    vm.pictures.remove(placeholder)
                }
                // Elvis binds tighter than <=, so this compares the pick count (0 when null) with
                // 8; larger batches are appended at the end instead.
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
        // The size includes the placeholder, so 10 minus the size equals 9 minus the real
        // pictures. Example: three pictures plus the placeholder give 10 - 4 = 6.
        val leftCount = 10 - (getVm() as MomentPicActVM).pictures.size
        GeneralUtil.openFileManager(this, requestCode, 0, leftCount)
    }
}
