/*
 * Opens an ACTION_PICK chooser for any image type, carrying the caller's Int as an extra, and
 * hands back the picked data Intent.
 */
package com.tortatia.hiresponder.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PhotoActResultContract : ActivityResultContract<Int, Any>() {

    override fun createIntent(context: Context, input: Int): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        intent.putExtra("START_CANERA2_REQUEST_CODE", input)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        // Only an OK result that has data passes through; a cancel or missing data yields an empty
        // Intent, never null.
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent
        } else Intent()
    }
}
