/*
 * Forwards each call to SearchAct's back-press handling.
 */
package com.tortatia.hiresponder.act

class SearchActInvokeAction(
  private val act: SearchAct, ): () -> Unit {
  override fun invoke() {
    act.handleBackPressed()
  }

}
