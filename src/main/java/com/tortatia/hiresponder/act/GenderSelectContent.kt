/*
 * Composable content lambda that renders the gender selection screen by calling GenderUI on the
 * given activity.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("FunctionName")
internal class GenderSelectContent(
    private val act: GenderSelectAct): @Composable () -> Unit {

    @Composable
    override fun invoke() {

        act.GenderUI( )

    }
}
