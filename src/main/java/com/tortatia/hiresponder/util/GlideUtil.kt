package com.tortatia.hiresponder.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import coil.imageLoader
import coil.load
import java.io.File
import kotlin.concurrent.thread

/** Shows local pictures and video frames in image views (coil; a video's first frame is read with MediaMetadataRetriever). */
class GlideUtil(private val context: Context) {

    /** A picture file. */
    fun dspImage(path: String?, view: ImageView) {
        view.load(path?.let { File(it) }, context.imageLoader)
    }

    /** A picture file chosen in the picker. */
    fun dsplocalImagePath(path: String?, view: ImageView) = dspImage(path, view)

    /** The first frame of a video file. */
    fun dspVideo1Image(path: String?, view: ImageView) {
        view.setImageDrawable(null)
        // The tag records the path this view should show now. A late frame for an earlier path is
        // dropped.
        view.tag = path
        thread {
            val frame = runCatching {
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(path)
                    retriever.getFrameAtTime(0)
                } finally {
                    // Released even when setDataSource throws.
                    retriever.release()
                }
            }.getOrNull()
            // Posted back to the main thread. A failed read leaves the view cleared.
            view.post { if (view.tag == path && frame != null) view.setImageBitmap(frame) }
        }
    }
}
