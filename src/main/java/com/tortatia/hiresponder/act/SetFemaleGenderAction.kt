/*
 * Sets the shared gender state to "女" each time it is called.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.MutableState

internal class SetFemaleGenderAction(
  private val gender: MutableState<String>
) : () -> Unit {
  override fun invoke() {
    gender.value = "女"
  }
}
