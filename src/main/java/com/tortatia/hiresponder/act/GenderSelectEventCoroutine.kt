/*
 * Posts a BaseEvent that carries the view model's current default gender, as an int, to the
 * default event dispatcher.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.vm.GenderSelectActVM
import eventbus.EventDispatcher

suspend fun GenderSelectAct.GenderSelectEventCoroutine(vm: GenderSelectActVM) : Unit {
    val event = BaseEvent(vm.defaultGender.intValue)
    EventDispatcher.getDefault().post(event)
}
