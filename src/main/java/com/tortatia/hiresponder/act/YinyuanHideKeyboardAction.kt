/*
 * A no-argument action that hides the soft keyboard for YinyuanPageAct by calling
 * KeyboardUtils.hideSoftInput with the activity.
 */
package com.tortatia.hiresponder.act

import com.blankj.utilcode.util.KeyboardUtils
import kotlin.jvm.internal.Lambda

class YinyuanHideKeyboardAction(private val act: YinyuanPageAct) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        KeyboardUtils.hideSoftInput(act)
    }
}
