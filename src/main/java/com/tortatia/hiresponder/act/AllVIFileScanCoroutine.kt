package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.util.GeneralUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun  allVIFileScanCoroutine1(act: AllVIFileAct) {
    val allFiles = GeneralUtil.getAllVIFiles(act, act.mediaType)
    val main = Dispatchers.Main
    withContext(main) {
        val allPhotos = allFiles
        val act = act
        AllVIFileLoadCoroutine1(act, allPhotos)
    }
}
