/*
 * Copies the content of the first TuweiItem in lp to the clipboard.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.beans.TuweiItem

internal class CopyTuweiContentAction(
  private val lp: Array<TuweiItem>,
): () -> Unit {
  override fun invoke() {
    // lp must hold at least one item, because an empty array throws here.
    ClipboardUtils.copyText(lp[0].content)
  }
}
