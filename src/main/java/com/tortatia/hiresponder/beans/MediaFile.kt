package com.tortatia.hiresponder.beans

/**
 * One picture or video of the device, as the picker (AllVIFileAct) lists it.
 * mediaType: 0 picture, 1 video; duration in ms (0 for pictures); select: ticked in the picker.
 */
data class MediaFile(
    val path: String,
    val mediaType: Int,
    val duration: Long = 0,
    var select: Boolean = false
)
