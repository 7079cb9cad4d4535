/*
 * Calls act.refreshData() when invoked as a no-argument function.
 */
package com.tortatia.hiresponder.act

class WangluoYuCallback(private val act: WangluoYuAct) : () -> Unit {
  override fun invoke() {
    act.refreshData()
  }
}
