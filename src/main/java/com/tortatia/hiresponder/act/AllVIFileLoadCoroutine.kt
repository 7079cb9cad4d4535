/*
 * Pushes a fixed list of media files into the activity's adapter through submitList when invoked.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.beans.MediaFile

class AllVIFileLoadCoroutine(
    private val act: AllVIFileAct,
    private val listData: List<MediaFile>
) {
    suspend operator fun invoke() {
        act.adapter.submitList(listData)
    }
}
