/*
 * Re-runs renderSearchBar for act with the captured sex state and view model whenever Compose
 * calls this object with a Composer.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import com.tortatia.hiresponder.vm.SearchActVM
import kotlin.jvm.internal.Lambda

/**
 * Keeps the MutableIntState object itself, so each replay passes that same state holder to
 * renderSearchBar.
 */
class SearchActComposeRecomposeScope(
    private val act: SearchAct,
    private val sex: MutableIntState,
    private val vm: SearchActVM,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Flags passed on are changed or 1, so 2 becomes 3.
     */
    override fun invoke(composer: Composer, force: Int) {
        (@Composable { renderSearchBar(act, sex, vm) } as (Composer, Int) -> Unit)(
            composer,
            changed or 1
        )
    }

}
