/*
 * Zero-argument callback that forwards to invokeBackPressed on the held BloodResultAct and adds no
 * logic of its own.
 */
package com.tortatia.hiresponder.act

import kotlin.jvm.internal.Lambda

class BloodResultCallback(private val act: BloodResultAct) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() : Unit = act.invokeBackPressed()

}
