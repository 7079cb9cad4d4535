package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.tortatia.hiresponder.vm.SearchActVM

class SearchActUpdateScope(
    private val changed: Int,
    private val activity: SearchAct,
    private val vm: SearchActVM
) : (Composer, Int) -> Unit {
    // Recomposes the search screen with the change flags captured at creation
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored; each restart reuses the stored flags with bit 0 set.
        SearchAct.renderSearchScreen(activity, vm, composer, updateChangedFlags(changed or 1))
    }

}
