package com.tortatia.hiresponder.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.tortatia.hiresponder.act.AllVIFileAct
import com.tortatia.hiresponder.beans.MediaFile
import java.io.File

// The local picture/video picker's helpers (GeneralUtil.openFileManager / getAllVIFiles).

/**
 * Opens the picker (AllVIFileAct) for a result: [mediaType] 0 pictures, 1 videos, 2 both; at most
 * [maxCount] files may be ticked. The chosen paths come back as the string list SELECT_FILE_LIST.
 */
@Suppress("DEPRECATION")
fun GeneralUtil.openFileManager(activity: Activity, requestCode: Int, mediaType: Int, maxCount: Int = 1) {
    val intent = android.content.Intent(activity, AllVIFileAct::class.java)
        .putExtra(AllVIFileAct.MEDIA_TYPE, mediaType)
        .putExtra(AllVIFileAct.MAX_COUNT, maxCount)
    activity.startActivityForResult(intent, requestCode)
}

/** The device's pictures ([mediaType] 0), videos (1) or both (2) from MediaStore, newest first; only files that exist. */
fun GeneralUtil.getAllVIFiles(context: Context, mediaType: Int): List<MediaFile> {
    val files = ArrayList<Pair<Long, MediaFile>>()
    // Both checks pass for 2, and for any value other than 0 or 1, so those get pictures and
    // videos.
    if (mediaType != 1) files += queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0)
    if (mediaType != 0) files += queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1)
    // Sorting again by DATE_ADDED merges the two queries into one newest-first list.
    return files.sortedByDescending { it.first }.map { it.second }
}

@Suppress("DEPRECATION")
private fun queryMedia(context: Context, uri: Uri, type: Int): List<Pair<Long, MediaFile>> {
    val projection = if (type == 1) {
        arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION)
    } else {
        arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED)
    }
    val found = ArrayList<Pair<Long, MediaFile>>()
    context.contentResolver.query(uri, projection, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { c ->
        while (c.moveToNext()) {
            val path = c.getString(0) ?: continue
            // A row whose file no longer exists is skipped, so the list can be shorter than the
            // query.
            if (!File(path).exists()) continue
            // Only the video projection has DURATION, at index 2.
            val duration = if (type == 1) c.getLong(2) else 0L
            found += c.getLong(1) to MediaFile(path, type, duration)
        }
    }
    return found
}
