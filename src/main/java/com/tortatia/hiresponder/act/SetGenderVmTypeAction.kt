/*
 * Sets selectedGender in GenderSelectActVM to 1 on each call.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.vm.GenderSelectActVM

internal class SetGenderVmTypeAction(
  private val vm: GenderSelectActVM
) : () -> Unit {
  override fun invoke() {
    vm.selectedGender.intValue = 1
  }
}
