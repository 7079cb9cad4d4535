/*
 * readIntentExtras takes the media type and the pick limit. initView builds a 4-column grid, the
 * item toggle and the confirm click. loadData starts the scan off the main thread. Selection lives
 * only in each item's select flag, so the limit check and the result both count and filter the
 * adapter's items.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.adp.VideoAndImageAdapter
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.base.BaseViewModel
import com.tortatia.hiresponder.databinding.ActViFileAllBinding
import com.tortatia.hiresponder.ext.RecyclerExt
import com.tortatia.hiresponder.ext.addClickListeners
import com.tortatia.hiresponder.ext.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The local picture/video picker (GeneralUtil.openFileManager): lists the device's files of the
 * asked media type, lets the user tick up to MAX_COUNT of them and returns their paths as
 * SELECT_FILE_LIST.
 */
class AllVIFileAct : BaseVMActivity<BaseViewModel, ActViFileAllBinding>() {

    val adapter = VideoAndImageAdapter()
    var mediaType = 0
    var maxCount = 1

    override fun getLayoutId() = R.layout.act_vi_file_all

    override fun readIntentExtras() {
        mediaType = intent.getIntExtra(MEDIA_TYPE, 0)
        // If a caller passes 0 or a negative number, one file can still be picked; with no extra
        // the limit is also 1.
        maxCount = intent.getIntExtra(MAX_COUNT, 1).coerceAtLeast(1)
    }

    override fun initView() {
        // A mediaType of 0 gets the picture title; every other value gets the file title.
        binding.root.requireViewById<TextView>(R.id.tvPickTitle).text = if (mediaType == 0) "选择图片" else "选择文件"
        RecyclerExt.setup(binding.filesList, adapter, GridLayoutManager(this, 4))
        adapter.setOnItemClickListener { _, _, position -> toggle(position) }
        addClickListeners(this, binding.root.requireViewById<View>(R.id.tvConfirm))
    }

    override fun loadData() {
        // Runs on Dispatchers.IO inside lifecycleScope, so the scan is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch(Dispatchers.IO) { allVIFileScanCoroutine1(this@AllVIFileAct) }
    }

    private fun toggle(position: Int) {
        val item = adapter.items[position]
        // The limit is checked only when ticking. With maxCount 3 and three ticked, a fourth tap
        // shows the toast, while tapping a ticked item unticks it and leaves 2.
        if (!item.select && adapter.items.count { it.select } >= maxCount) {
            showToast("最多只能选择${maxCount}个")
            return
        }
        item.select = !item.select
        adapter.notifyItemChanged(position)
    }

    override fun singeClick(v: View) {
        if (v.id == R.id.tvConfirm) {
            // Paths come out in list order, not tap order. With nothing ticked, the result is
            // still RESULT_OK with an empty list.
            val paths = ArrayList(adapter.items.filter { it.select }.map { it.path })
            setResult(RESULT_OK, Intent().putStringArrayListExtra(SELECT_FILE_LIST, paths))
            finish()
        }
    }

    companion object {
        const val MEDIA_TYPE = "MEDIA_TYPE"
        const val MAX_COUNT = "MAX_COUNT"
        const val SELECT_FILE_LIST = "SELECT_FILE_LIST"
    }
}
