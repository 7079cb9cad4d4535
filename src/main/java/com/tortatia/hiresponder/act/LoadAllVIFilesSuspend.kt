/*
 * Gets the VI file list in the calling coroutine's context, then switches to the main dispatcher
 * to submit it to fileAdapter.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.util.GeneralUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllVIFileAct.loadAllVIFilesSuspend() {
    val files = GeneralUtil.getAllVIFiles(this, fileAdapter)
    withContext(Dispatchers.Main) { fileAdapter.submitList(files) }
}
