/*
 * Re-invokes fm.QuweiFunc for the same view model, using a Composer and a flags value built from
 * the captured changed value.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.HomeFMVM

class HomeFMRecompose(private val fm: HomeFM, private val vm: HomeFMVM, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        // The incoming p2 is ignored. The flags come from the captured changed value with its
        // lowest bit set before passing through updateChangedFlags.
        fm.QuweiFunc(vm, p1, updateChangedFlags(changed or 1))
    }
}
