/*
 * Binds media picker cells. Each MediaFile gets a cover loaded through GlideUtil, using the video
 * loader when mediaType is 1 and the image loader otherwise. It also gets an mm:ss duration label,
 * shown only when duration is positive, and a selected or unselected tick icon taken from its
 * select flag.
 */
package com.tortatia.hiresponder.adp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.MediaFile
import com.tortatia.hiresponder.util.GlideUtil

class VideoAndImageAdapter : BaseQuickAdapter<MediaFile, QuickViewHolder>() {
    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: MediaFile?
    ) {
        val binding = holder

        if (item != null) {
            val view_video = binding.getView<ImageView>(R.id.ivCover)
            if (item.mediaType == 1) {
                GlideUtil(context).dspVideo1Image(item.path,view_video)
            }else{
                GlideUtil(context).dspImage(item.path,view_video)
            }
            val textView = binding.getView<TextView>(R.id.tvDuration)

            // duration is divided by 1000, so it is handled as milliseconds; any value from 1 to
            // 999 still shows the label, as 00:00.
            if (item.duration > 0) {
                textView.visibility = View.VISIBLE
                val  seconds = item.duration / 1000
                var timeStr  = ""
                // From one minute up, minutes and seconds are each padded to two digits: 75000 ms
                // gives 75 s, which is 1 minute and 15 seconds, so 01:15; 605000 ms gives 10:05.
                // Minutes are not capped or split into hours, so 3725 s shows 62:05.
                if (seconds >= 60) {
                    val minute = seconds / 60
                    val second = seconds % 60
                    if (minute < 10) {
                        if (second < 10) {
                            timeStr = "0" + minute + ":" + "0" + second
                        } else {
                            timeStr = "0" + minute + ":" + second
                        }

                    } else {
                        if (second < 10) {
                            timeStr = minute.toString() + ":" + "0" + second
                        } else {
                            timeStr = minute.toString() + ":" + second
                        }
                    }
                } else if (seconds >= 0 && seconds < 10) {
                    // Under a minute the minutes part is fixed at 00: 7 s gives 00:07 and 42 s
                    // gives 00:42.
                    timeStr = "00:" + "0" + seconds
                } else {
                    timeStr = "00:" + seconds
                }

                textView.text = timeStr
            } else {
                textView.visibility = View.GONE
            }
            val select = binding.getView<ImageView>(R.id.ivSelect)
            // select chooses vi_select or vi_nselect; both branches set an image, so a recycled
            // cell never keeps its old tick state.
            if (item.select) {
                select.setImageResource(R.mipmap.vi_select)
            } else {
                select.setImageResource(R.mipmap.vi_nselect)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_video_image_file, parent)
    }
}
