/*
 * Sets the shared gender state to "男" each time it is called.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class SetMaleGenderAction(
  private val gender: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    gender.value = "男"
  }
}
