/*
 * Composable entry that renders the activity's own TuWeiUI screen.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable

@Composable
fun TuWeiQingHuaActContent(act:TuWeiQingHuaAct) {
    act.TuWeiUI()
}
