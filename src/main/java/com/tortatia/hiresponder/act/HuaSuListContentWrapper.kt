/*
 * Holds fixed sex and value arguments so that a composable slot can render the activity's
 * ReplayItemNoCopy row.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

class HuaSuListContentWrapper(private val act: HuaSuListAct, private val sex: Int  , private val value: String ) {
    @Composable
    operator fun invoke() {

        act. ReplayItemNoCopy (sex, value)


    }


}
