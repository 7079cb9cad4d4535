/*
 * Wraps the activity's search submission as a no-argument function value.
 */
package com.tortatia.hiresponder.act

class WangluoYuActCallback(
        private val act: WangluoYuAct
) : Function0<Unit> {
    override fun invoke() {
        act.submitSearch()
    }
}
