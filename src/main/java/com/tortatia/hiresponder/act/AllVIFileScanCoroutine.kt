/*
 * Fetches the file list from GeneralUtil.getAllVIFiles for act.mediaType on the caller's
 * dispatcher, then switches to Dispatchers.Main and runs AllVIFileLoadCoroutine with that list.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.getAllVIFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun  allVIFileScanCoroutine1(act: AllVIFileAct) {
    val allFiles = GeneralUtil.getAllVIFiles(act, act.mediaType)
    val main = Dispatchers.Main
    withContext(main) {
        val allPhotos = allFiles
        val act = act
        AllVIFileLoadCoroutine(act, allPhotos)()
    }
}
