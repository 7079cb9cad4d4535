/*
 * Wraps a dismiss callback so that it can be passed as a function object.
 */
package com.tortatia.hiresponder.act

internal class DismissCallbackWrapper2(private val dismiss: () -> Unit): () -> Unit {
  override fun invoke() {
    dismiss.invoke()
  }
}
