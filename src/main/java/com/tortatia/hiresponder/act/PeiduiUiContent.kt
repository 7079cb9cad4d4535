/*
 * Draws the pairing screen: a full-screen background picked from vm.items by vm.type, then a
 * column of spacers, a title bar, two choice buttons and a submit button, and, while
 * chooseDialogShow is true, one choice dialog chosen by vm.type. PeiduiAct supplies the button and
 * dialog composables, and PeiduiActVM supplies the texts, states and indices. chooseDialogShow is
 * handed to the choice buttons' actions and to the dialogs' hide and result actions. Each
 * startReplaceableGroup is closed by a matching endReplaceableGroup in the same branch, so group
 * keys and remembered slots line up across recompositions.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * Called by the composer with itself and a change-flag int, and reads vm, the dialog flag and act
 * afresh on each recomposition.
 */
internal class PeiduiUiContent(
    private val vm: PeiduiActVM,
    private val chooseDialogShow: MutableState<Boolean>,
    private val act: PeiduiAct,
): Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
      // Runs the body unless the composer may skip and the masked flags equal 2; for example p2 =
      // 2 gives 2 and 11 = 2, so a skipping composer jumps to the group end instead.
      if ((p2 and 11) != 2 || !p1.skipping) {
        if (isTraceInProgress()) {
          traceEventStart(841128169, p2, -1, "com.tortatia.hiresponder.act.PeiduiAct.PeiduiUI.<anonymous> (PeiduiAct.kt:164)")
        }
        // Background image of the currently selected type
        val item = vm.items.find { it.first == vm.type }
        // find takes the first pair whose first equals vm.type, and with no match the id falls
        // back to 0.
        Image(painter = painterResource(id = item?.second ?: 0), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
        p1.apply {
          // Column layout node with its content, written out against the composer
          startReplaceableGroup(-483455358)
          // Children are stacked from the top and aligned to the start edge.
          val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, this, 0)
          startReplaceableGroup(-1323940314)
          val compositeKeyHash = compoundKeyHash
          val localMap = currentCompositionLocalMap
          val constructor = ComposeUiNode.Constructor
          val materializer = modifierMaterializerOf(Modifier)
          // Node work goes ahead only when the composer's applier is an Applier, and otherwise
          // invalidApplier is called first.
          if (applier !is Applier<*>) {
            invalidApplier()
          }
          startReusableNode()
          // A new node is created on first insertion, while on recomposition the existing node is
          // reused and only the setters below update it.
          if (inserting) createNode(constructor) else useNode()
          val updater = Updater<ComposeUiNode>(this)
          updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
          // The key hash is pushed to the node only on insertion or when it differs from the
          // remembered value, which skips a redundant set on later passes.
          if (inserting || rememberedValue() != compositeKeyHash) {
            updateRememberedValue(compositeKeyHash)
            apply(compositeKeyHash, setCompositeKeyHash)
          }
          // Applies the plain Modifier to the node before the children are emitted.
          materializer(SkippableUpdater(this), this, 0)
          startReplaceableGroup(2058660585)
          VerticalSpacer(25.dp, null, this, 6, 2)
          startReplaceableGroup(-1488313218)
          // The refresh action is remembered and rebuilt only when act changes or the slot is
          // still empty, so TitleBar gets the same instance across recompositions.
          val invalid = changed(act)
          var refreshAction = rememberedValue()
          if (invalid || refreshAction === Composer.Empty) {
            refreshAction = PeiduiActRefreshAction(act)
            updateRememberedValue(refreshAction)
          }
          endReplaceableGroup()
          TitleBar(refreshAction as () -> Unit, vm.type, this, 0)
          VerticalSpacer(120.dp, null, this, 6, 2)
          // Each choice button gets vm and chooseDialogShow, the flag the dialog block below
          // tests.
          act.xuanzeBtn(vm, vm.firstText(), vm.firstState.value as String, PeiduiChooseZeroAction(vm, chooseDialogShow), this, 8, 0)
          VerticalSpacer(32.dp, null, this, 6, 2)
          act.xuanzeBtn(vm, vm.secondText(), vm.secondState.value as String, PeiduiChooseOneAction(vm, chooseDialogShow), this, 8, 0)
          VerticalSpacer(44.dp, null, this, 6, 2)
          startReplaceableGroup(-1488295632)
          val invalidClick = changed(act)
          var clickHandler = rememberedValue()
          // Same remember pattern as the refresh action: a new click handler is made only when act
          // changes or the slot is empty.
          if (invalidClick || clickHandler === Composer.Empty) {
            clickHandler = PeiduiClickHandler(act)
            updateRememberedValue(clickHandler)
          }
          endReplaceableGroup()
          act.submitBtn(vm, clickHandler as () -> Unit, this, 8, 0)
          // Closes the content group, the node, then the two outer groups in the reverse of the
          // order they were opened, and reordering them would break the group structure.
          endReplaceableGroup()
          endNode()
          endReplaceableGroup()
          endReplaceableGroup()
          // At most one dialog is composed, picked by vm.type, and each branch opens its own keyed
          // group so switching type does not reuse another branch's remembered hide action.
          if (chooseDialogShow.value) {
            val item = vm.type
              when (item) {
                "星座配对" -> {
                  startReplaceableGroup(-745897204)
                  startReplaceableGroup(-1963722748)
                  // The hide action is remembered with no key check, so it is created once while
                  // this group stays composed and keeps the chooseDialogShow it was first given.
                  var hideAction = rememberedValue()
                  if (hideAction === Composer.Empty) {
                    hideAction = HideDialogAction2(chooseDialogShow)
                    updateRememberedValue(hideAction)
                  }
                  endReplaceableGroup()
                  act.xingzuoDialog(vm, hideAction as () -> Unit, PeiduiChooseResultHandler(vm, chooseDialogShow), this, 56, 0)
                  endReplaceableGroup()
                }

                "星座运势" -> {
                  startReplaceableGroup(-745328943)
                  // This type takes two steps: while vm.chooseStep is 0 the sign dialog is shown,
                  // and otherwise a date dialog given vm.dayIndex.
                  if (vm.chooseStep.intValue == 0) {
                    startReplaceableGroup(-745283528)
                    startReplaceableGroup(-1963702644)
                    var hideAction = rememberedValue()
                    if (hideAction === Composer.Empty) {
                      hideAction = HideChooseDialogAction(chooseDialogShow)
                      updateRememberedValue(hideAction)
                    }
                    endReplaceableGroup()
                    act.xingzuoDialog(vm, hideAction as () -> Unit, ChooseResultCallback(vm, chooseDialogShow), this, 56, 0)
                    endReplaceableGroup()
                  } else {
                    startReplaceableGroup(-744924207)
                    val dayIndex = vm.dayIndex
                    startReplaceableGroup(-1963690836)
                    var hideAction = rememberedValue()
                    if (hideAction === Composer.Empty) {
                      hideAction = HideDialogAction3(chooseDialogShow)
                      updateRememberedValue(hideAction)
                    }
                    endReplaceableGroup()
                    // null is passed where the other date dialogs pass a Pair of flags.
                    act.dateDialog(vm, dayIndex, hideAction as () -> Unit, ChooseResultCallback2(vm, chooseDialogShow), null, this, 392, 16)
                    endReplaceableGroup()
                  }
                  endReplaceableGroup()
                }

                "生肖配对" -> {
                  startReplaceableGroup(-746458614)
                  startReplaceableGroup(-1963740796)
                  var hideAction = rememberedValue()
                  if (hideAction === Composer.Empty) {
                    hideAction = HideDialogAction(chooseDialogShow)
                    updateRememberedValue(hideAction)
                  }
                  endReplaceableGroup()
                  act.shengxiaoDialog(vm, hideAction as () -> Unit, PeiduiResultCallback(vm, chooseDialogShow), this, 56, 0)
                  endReplaceableGroup()
                }

                "血型配对" -> {
                  startReplaceableGroup(-747016242)
                  startReplaceableGroup(-1963758908)
                  var hideAction = rememberedValue()
                  if (hideAction === Composer.Empty) {
                    hideAction = DismissChooseDialogAction(chooseDialogShow)
                    updateRememberedValue(hideAction)
                  }
                  endReplaceableGroup()
                  act.bloodDialog(vm, hideAction as () -> Unit, PeiduiChooseResultHandler2(vm, chooseDialogShow), this, 56, 0)
                  endReplaceableGroup()
                }

                "生日性格" -> {
                  startReplaceableGroup(-744487386)
                  // Step 0 shows a date dialog with vm.dayIndex and Pair(true, false), and later
                  // steps show one with vm.monthIndex and Pair(false, true).
                  if (vm.chooseStep.intValue == 0) {
                    startReplaceableGroup(-744442498)
                    val dayIndex = vm.dayIndex
                    startReplaceableGroup(-1963675316)
                    var hideAction = rememberedValue()
                    if (hideAction === Composer.Empty) {
                      hideAction = ChooseDialogDismiss(chooseDialogShow)
                      updateRememberedValue(hideAction)
                    }
                    endReplaceableGroup()
                    act.dateDialog(vm, dayIndex, hideAction as () -> Unit, PickResultCallback(vm, chooseDialogShow), Pair(true, false), this, 392, 0)
                    endReplaceableGroup()
                  } else {
                    startReplaceableGroup(-744057664)
                    val monthIndex = vm.monthIndex
                    startReplaceableGroup(-1963662964)
                    var hideAction = rememberedValue()
                    if (hideAction === Composer.Empty) {
                      hideAction = HideChooseDialogAction2(chooseDialogShow)
                      updateRememberedValue(hideAction)
                    }
                    endReplaceableGroup()
                    act.dateDialog(vm, monthIndex, hideAction as () -> Unit, ChooseResultHandler(vm, chooseDialogShow), Pair(false, true), this, 392, 0)
                    endReplaceableGroup()
                  }
                  endReplaceableGroup()
                }

                else -> {
                  // Any other type composes no dialog but still opens and closes its own keyed
                  // group.
                  startReplaceableGroup(-743644868)
                  endReplaceableGroup()
                }
              }
          }
          // Ends the trace section opened at the start of the body, only when tracing is active.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      } else {
        // Reached when the composer can skip and the flags show no change, so the earlier output
        // of this group is kept.
        p1.skipToGroupEnd()
      }
    }
}
