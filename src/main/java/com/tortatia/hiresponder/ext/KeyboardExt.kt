package com.tortatia.hiresponder.ext

import android.app.Activity
import android.content.pm.ActivityInfo

/** A toast with this text may show: it has text. */
fun canShowToast(value: String?): Boolean = value.isValidText()

/** Keeps the screen upright when [portrait]. */
fun Activity.setRequestedOrientation(portrait: Boolean) {
    // UNSPECIFIED hands orientation back to the system rather than forcing landscape.
    requestedOrientation = if (portrait) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}
