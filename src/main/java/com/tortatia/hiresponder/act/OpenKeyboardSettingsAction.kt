/*
 * Returns a click action that opens the system input method settings screen, or shows a long error
 * toast when no activity can handle that intent.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.tortatia.hiresponder.ext.canShowToast
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.util.Tos

fun OpenKeyboardSettingsAction(act: KeyboardGuideAct): () -> Unit {
    return {
        val context: Context = act
        val DEFAULT_VALUE = "未知错误，请前往设置手动开启"
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // resolveActivity returns null when no installed app handles the intent, so checking first
        // keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            // Reached only on the branch where the settings screen was actually launched.
            SPUtil.putFristKeyboardIn()
        } else if (canShowToast(DEFAULT_VALUE)) {
            Tos.showToastLong(DEFAULT_VALUE)
        }
    }
}
