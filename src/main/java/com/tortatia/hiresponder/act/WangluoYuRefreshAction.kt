/*
 * Zero-argument action that delegates to invokeBackPressed on the held WangluoYuAct and does
 * nothing else.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class WangluoYuRefreshAction(private val act: WangluoYuAct) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = act.invokeBackPressed()
}
