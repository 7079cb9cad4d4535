/*
 * Zero-argument callback that, when invoked, runs HuaSuListAct's parent back-press handling
 * through invokeSuperOnBackPressed.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class HuaSuListRefreshAction(private val act: HuaSuListAct) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        act.invokeSuperOnBackPressed()
    }

}
