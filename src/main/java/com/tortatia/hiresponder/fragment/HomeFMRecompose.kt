/*
 * Re-runs fm.QuweiFunc(vm) when invoked with a Composer, acting as a Composer-and-Int callback.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.HomeFMVM

class HomeFMRecompose(private val fm: HomeFM, private val vm: HomeFMVM, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        (@Composable { fm.QuweiFunc(vm) } as (Composer, Int) -> Unit)(p1, changed or 1)
    }
}
