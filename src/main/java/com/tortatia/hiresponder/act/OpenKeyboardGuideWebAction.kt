/*
 * Opens WebUrlAct on a fixed keyboard guide page. The URL and title are passed as the "WEB_URL"
 * and "TITLE_TEXT" extras.
 */
package com.tortatia.hiresponder.act

import android.content.Intent

internal class OpenKeyboardGuideWebAction(
  private val act: KeyboardGuideAct
): () -> Unit {
  override fun invoke() {
    val intent = Intent(act,WebUrlAct::class.java).apply {
      putExtra("WEB_URL", "https://cdn.example/file/example/index.html")
      putExtra("TITLE_TEXT","键盘引导")
    }
    act.startActivity(intent)
  }
}
