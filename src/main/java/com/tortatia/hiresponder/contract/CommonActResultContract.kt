/*
 * Launches a caller-built Intent unchanged and, on return, stamps the result Intent with the
 * result code and the request code from the launch Intent's REQUEST_CODE extra.
 */
package com.tortatia.hiresponder.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class CommonActResultContract : ActivityResultContract<Intent, Any>() {
    /**
     * Carried from createIntent to parseResult; stays -1 when the launch Intent lacks the extra.
     */
    private var requestCode = -1

    override fun createIntent(context: Context, input: Intent): Intent {
        requestCode = input.getIntExtra("REQUEST_CODE", -1)
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any {
        // A null result becomes an empty Intent, so both codes are always returned.
        val result = intent ?: Intent()
        result.putExtra("RESULT_CODE", resultCode)
        result.putExtra("REQUEST_CODE", requestCode)
        return result
    }
}
