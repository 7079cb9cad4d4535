/*
 * Draws the TuWeiQingHua screen for a ShangxiaVM: a full-height background chosen by the selected
 * category, then a column holding a title bar, the current entry and a row of previous and next
 * buttons. The selected category string decides which of the activity's item composables shows the
 * entry at vm.currentIndex in vm.list. The title bar gets a remembered refresh action bound to the
 * activity, and the buttons hand control to the view model's previous and next actions. Layout
 * nodes are opened by hand in a fixed order: the column, then the row, then a box for each button.
 * They are closed in reverse, so every start call must keep its matching end.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.ShangxiaVM
import com.tortatia.hiresponder.widget.HorizontalSpacer
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

class TuWeiUiContent(private val vm: ShangxiaVM, private val act: TuWeiQingHuaAct) : (Composer, Int) -> Unit {
	override operator fun invoke(composer: Composer, changed: Int) {
		// The body runs unless the flags masked with 0xb equal 2 while the composer is skipping;
		// in that case the else branch at the end skips this group.
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1167655870, changed, -1, "com.tortatia.hiresponder.act.TuWeiQingHuaAct.TuWeiUI.<anonymous> (TuWeiQingHuaAct.kt:98)")
			}
			// background image of the selected category
			val background = vm.backgrounds.firstOrNull { it.first == vm.selected }
			// The second value of the matching pair is used as the drawable resource id; if
			// several pairs have the selected name, firstOrNull takes the earliest.
			val painter = painterResource(background?.second ?: 0, composer, 0)
			// FillBounds stretches the picture to the full height without keeping its aspect
			// ratio.
			Image(painter, null, Modifier.fillMaxHeight(), null, ContentScale.FillBounds, 0f, null, composer, 25016, 104)
			composer.startReplaceableGroup(-483455358)
			val columnMeasurePolicy = androidx.compose.animation.a_2.l(Alignment.Companion, Arrangement.Top, composer, 0, -1323940314)
			val compoundKeyHash = getCurrentCompositeKeyHash(composer, 0)
			val currentCompositionLocalMap = composer.currentCompositionLocalMap
			val constructor = ComposeUiNode.Constructor
			val materializerOf = modifierMaterializerOf(Modifier)
			if (composer.applier !is Applier<*>) {
				invalidApplier()
			}
			// The column node is created on the first composition, while the composer is
			// inserting, and is reused on later passes, so the children below attach to the same
			// node.
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			val setCompositeKeyHash = androidx.compose.animation.a_2.u(ComposeUiNode.Companion, composer, columnMeasurePolicy, composer, currentCompositionLocalMap)
			// The step below runs only on insert or when the remembered hash differs from the
			// current composite key hash, so an unchanged recomposition skips it.
			if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
				androidx.activity.result.b_2.z(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
			}
			androidx.activity.result.b_2.A(0, materializerOf, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
			VerticalSpacer(25.dp, null, composer, 6, 2)
			composer.startReplaceableGroup(-485358159)
			val actChanged = composer.changed(act)
			var refreshAction = composer.rememberedValue()
			// The refresh action is kept in the slot table and rebuilt only when act has changed
			// or nothing is stored yet (Composer.Empty), so TitleBar gets the same instance on
			// later recompositions.
			if (actChanged || refreshAction === Composer.Empty) {
				refreshAction = TuWeiQingHuaRefreshAction(act)
				composer.updateRememberedValue(refreshAction)
			}
			val onTitleClick = refreshAction as () -> Unit
			composer.endReplaceableGroup()
			TitleBar(onTitleClick, vm.selected, composer, 0)
			VerticalSpacer(17.dp, null, composer, 6, 2)
			composer.startReplaceableGroup(-485353917)
			val list = vm.list
			val size = list.size
			val currentIndex = vm.currentIndex
			// With an empty list nothing is drawn between the spacers, but the enclosing group is
			// still started and ended, so the slot layout matches either way.
			if (size > 0) {
				// Expects currentIndex.intValue to be in 0 until size, because it indexes the list
				// directly.
				val items = list[currentIndex.intValue]
				// Four category names map to fixed composables. Each branch is its own replaceable
				// group with a distinct key, so switching category replaces that slot content
				// instead of reusing another branch's.
				when (vm.selected) {
					"神回复" -> {
						composer.startReplaceableGroup(2134145604)
						TuWeiQingHuaAct.ChatUI(act, vm, items, composer, 72, 0)
						composer.endReplaceableGroup()
					}

					"舔狗日记" -> {
						composer.startReplaceableGroup(2134038561)
						TuWeiQingHuaAct.tiangouUI(act, vm, items, composer, 72, 0)
						composer.endReplaceableGroup()
					}

					"雷人笑话" -> {
						composer.startReplaceableGroup(2134250880)
						TuWeiQingHuaAct.LeirenJoke(act, vm, items, composer, 72, 0)
						composer.endReplaceableGroup()
					}

					"脑筋急转弯" -> {
						composer.startReplaceableGroup(2134360868)
						TuWeiQingHuaAct.naowan(act, vm, items, composer, 72, 0)
						composer.endReplaceableGroup()
					}

					else -> {
						// Any other category chooses by entry size: two or more elements go to
						// ChatUI, zero or one go to SingleItem. For example, size 3 gives ChatUI
						// and size 1 gives SingleItem.
						composer.startReplaceableGroup(2134469275)
						if (items.size > 1) {
							composer.startReplaceableGroup(2134510908)
							TuWeiQingHuaAct.ChatUI(act, vm, items, composer, 72, 0)
							composer.endReplaceableGroup()
						} else {
							composer.startReplaceableGroup(2134594360)
							TuWeiQingHuaAct.SingleItem(act, vm, items, composer, 72, 0)
							composer.endReplaceableGroup()
						}
						composer.endReplaceableGroup()
					}
				}
			}
			composer.endReplaceableGroup()
			VerticalSpacer(72.dp, null, composer, 6, 2)
			// The button row is inset 30dp on each side, spans the full width and is 46dp tall; on
			// a 360dp-wide parent the buttons share 300dp.
			val rowModifier = Modifier.padding(horizontal = 30.dp).fillMaxWidth().height(46.dp)
			composer.startReplaceableGroup(693286680)
			val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
			composer.startReplaceableGroup(-1323940314)
			val compoundKeyHash2 = getCurrentCompositeKeyHash(composer, 0)
			val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
			val constructor2 = ComposeUiNode.Constructor
			val materializerOf2 = modifierMaterializerOf(rowModifier)
			if (composer.applier !is Applier<*>) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor2)
			} else {
				composer.useNode()
			}
			val setCompositeKeyHash2 = androidx.compose.animation.a_2.u(ComposeUiNode.Companion, composer, rowPolicy, composer, currentCompositionLocalMap2)
			if (composer.inserting || composer.rememberedValue() != compoundKeyHash2) {
				androidx.activity.result.b_2.z(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash2)
			}
			androidx.activity.result.b_2.A(0, materializerOf2, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
			val rowScope: RowScope = RowScopeInstance
			// The optional previous button sits in its own group, so the row's slots stay aligned
			// whether or not it is emitted.
			composer.startReplaceableGroup(1116181570)
			// the "previous" button is only shown after the first item
			if (currentIndex.intValue > 0) {
				// Weight 1f makes this cell share the row equally with the next button. The 300dp
				// row minus the 44dp spacer leaves 128dp for each, and without this cell the next
				// button takes all 300dp.
				val previousModifier = androidx.compose.material.a_2.e(
					23, with(rowScope) { Modifier.fillMaxSize().weight(1f) }, Color.White
				).clickable(onClick = ShangxiaPreviousAction(vm))
				val center = Alignment.Center
				composer.startReplaceableGroup(733328855)
				val boxMeasurePolicy = rememberBoxMeasurePolicy(center, false, composer, 6)
				composer.startReplaceableGroup(-1323940314)
				val compoundKeyHash3 = getCurrentCompositeKeyHash(composer, 0)
				val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
				val constructor3 = ComposeUiNode.Constructor
				val materializerOf3 = modifierMaterializerOf(previousModifier)
				if (composer.applier !is Applier<*>) {
					invalidApplier()
				}
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(constructor3)
				} else {
					composer.useNode()
				}
				val setCompositeKeyHash3 = androidx.compose.animation.a_2.u(ComposeUiNode.Companion, composer, boxMeasurePolicy, composer, currentCompositionLocalMap3)
				if (composer.inserting || composer.rememberedValue() != compoundKeyHash3) {
					androidx.activity.result.b_2.z(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash3)
				}
				androidx.activity.result.b_2.A(0, materializerOf3, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
				Text("上一条", null, colorResource(R.color.black_010106, composer, 0), 16.sp, null, null, null,
					0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058)
				composer.endReplaceableGroup()
				composer.endNode()
				composer.endReplaceableGroup()
				composer.endReplaceableGroup()
				HorizontalSpacer(44.dp, composer, 6)
			}
			composer.endReplaceableGroup()
			// The next button is always emitted, even on the last entry, and calls
			// ShangxiaNextAction with the view model when clicked.
			val nextModifier = androidx.compose.material.a_2.e(
				23, with(rowScope) { Modifier.fillMaxSize().weight(1f) }, colorResource(R.color.purple_8566FF, composer, 0)
			).clickable(onClick = ShangxiaNextAction(vm))
			val center = Alignment.Center
			composer.startReplaceableGroup(733328855)
			val measurePolicy = rememberBoxMeasurePolicy(center, false, composer, 6)
			composer.startReplaceableGroup(-1323940314)
			val compoundKeyHash4 = getCurrentCompositeKeyHash(composer, 0)
			val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
			val constructor4 = ComposeUiNode.Constructor
			val materializerOf4 = modifierMaterializerOf(nextModifier)
			if (composer.applier !is Applier<*>) {
				invalidApplier()
			}
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor4)
			} else {
				composer.useNode()
			}
			val setCompositeKeyHash4 = androidx.compose.animation.a_2.u(ComposeUiNode.Companion, composer, measurePolicy, composer, currentCompositionLocalMap4)
			if (composer.inserting || composer.rememberedValue() != compoundKeyHash4) {
				androidx.activity.result.b_2.z(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash4)
			}
			androidx.activity.result.b_2.A(0, materializerOf4, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
			Text("下一条", null, Color.White, 16.sp, null, null, null,
				0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
			// These end calls close the next button's box, then the row, then the column, in
			// reverse of the order the starts above opened them; any start added higher up needs
			// its matching end here.
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			composer.endNode()
			composer.endReplaceableGroup()
			composer.endReplaceableGroup()
			// Closes the trace event started at the top of the body, again only while a trace is
			// being recorded.
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			// On a skipped pass nothing is read or drawn, and the composer keeps this group's
			// previous output.
			composer.skipToGroupEnd()
		}
	}
}
