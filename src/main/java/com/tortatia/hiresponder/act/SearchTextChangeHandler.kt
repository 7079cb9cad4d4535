/*
 * Text-change callback that writes each new value straight into searchTx.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class SearchTextChangeHandler(
  private val searchTx: MutableState<String>
) : (String) -> Unit {
  override fun invoke(p1: String) {
    searchTx.value = p1
  }
}
