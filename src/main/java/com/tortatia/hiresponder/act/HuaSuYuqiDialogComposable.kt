/*
 * Composable content that delegates to the activity's guideTeacherReplay. It passes the
 * showYuqiDialog state along unchanged, so both sides share one flag.
 */
package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class HuaSuYuqiDialogComposable(
  private val act: HuaSuListAct,
  private val showYuqiDialog: MutableState<Boolean>
): @Composable () -> Unit
{
  @Composable
  override fun invoke() {
    act.guideTeacherReplay(showYuqiDialog)
  }
}
