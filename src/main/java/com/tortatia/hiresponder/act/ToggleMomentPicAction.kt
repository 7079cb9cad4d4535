package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.MomentPicActVM

class ToggleMomentPicAction(
    private val vm: MomentPicActVM,
    private val index: Int,
    private val act: MomentPicAct,
) : () -> Unit {
    override fun invoke() {
        // An index outside 0 until pictures.size throws here, before the placeholder check runs.
        vm.pictures.removeAt(index)
        // put the placeholder entry back once there is room again
        if (vm.pictures.size <= 8 && !vm.pictures.contains(act.placeholder)) {
            vm.pictures.add(act.placeholder)
        }
    }
}
