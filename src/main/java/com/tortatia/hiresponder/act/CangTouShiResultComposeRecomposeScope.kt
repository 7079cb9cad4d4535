/*
 * Re-runs act.shiItem with the captured poem text, original text and view model whenever Compose
 * calls this object with a Composer.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.tortatia.hiresponder.vm.CangTouShiResultActVM
import kotlin.jvm.internal.Lambda

class CangTouShiResultComposeRecomposeScope(
    private val act: CangTouShiResultAct,
    private val contentShi: String,
    private val contentOri: String,
    private val vm: CangTouShiResultActVM,
    private val changed: Int,
    private val default: Int
) :
    Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The composer is handed on as given, and the flags are changed with the lowest bit set, so 4
     * becomes 5 and 5 stays 5.
     */
    override fun invoke(composer: Composer, force: Int) {
        (@Composable { act.shiItem(contentShi, contentOri, act, vm) } as (Composer, Int) -> Unit)(
            composer,
            changed or 1
        )
    }
}
