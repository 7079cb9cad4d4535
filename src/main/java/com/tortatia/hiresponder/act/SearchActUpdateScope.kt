package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.SearchActVM

class SearchActUpdateScope(
    private val changed: Int,
    private val activity: SearchAct,
    private val vm: SearchActVM
) : (Composer, Int) -> Unit {
    // Recomposes the search screen with the change flags captured at creation
    override fun invoke(composer: Composer, flags: Int) {
        (@Composable { renderSearchScreen(activity, vm) } as (Composer, Int) -> Unit)(composer, changed or 1)
    }

}
