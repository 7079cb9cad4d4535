/*
 * Draws one selectable chip in a lazy grid: a padded, rounded box whose background and text
 * colours switch between highlighted and plain, depending on whether its index matches the shared
 * selection state. Clicking writes the chip's index into that state, so every chip that reads it
 * redraws with the new highlight. The composition is built step by step: one replaceable group
 * caches the click handler, a second group sets up the box layout node, and the text is emitted
 * inside that box.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tortatia.hiresponder.R

class ShengxiaoChipItem(private val columnScope: ColumnScope, private val currentSelect: MutableIntState, private val index: Int, private val text: String) : Function3<LazyGridItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyGridItemScope, composer: Composer, index1: Int) {
        // Work is skipped only when the flags masked with 81 equal exactly 16 and the composer
        // reports skipping. For example, flags of 16 while skipping jump to the group end, while
        // flags of 17 give 17 after masking and redraw.
        if ((index1 and 81) != 16 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1126315794, index1, -1, "com.tortatia.hiresponder.act.PeiduiAct.ShengxiaoDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PeiduiAct.kt:470)")
            }
            // Rounded chip background, highlighted when this item is the current selection
            val modifier = androidx.compose.material.a_2.e(18, columnScope.run {
                Modifier.padding(start = 14.dp, top = 14.dp, end = 14.dp).height(36.dp).weight(1.0f)
            }, ColorResources_androidKt.colorResource(if (currentSelect.intValue == index) R.color.blue_8566FF else R.color.gray_F3, composer, 0))
            composer.startReplaceableGroup(530624241)
            // The cached handler is rebuilt only when the index changes or nothing has been stored
            // yet, so recompositions with the same index reuse it.
            val changed = composer.changed(index)
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Empty) {
                onClick = object : Function0<Unit> {
                    override fun invoke() {
                        // Selecting writes this chip's index; tapping a chip that is already
                        // selected leaves the value unchanged.
                        currentSelect.intValue = index
                    }
                }
                composer.updateRememberedValue(onClick)
            }
            // This must close the group opened above before the layout groups start, or the group
            // nesting falls out of step.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val modifier1 = modifier.clickable(onClick = onClick as Function0<Unit>)
            val center = Alignment.Center
            composer.startReplaceableGroup(733328855)
            val policy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val companion1 = ComposeUiNode.Companion
            val constructor = companion1.Constructor
            val modifierMaterializerOf = LayoutKt.modifierMaterializerOf(modifier1)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new layout node is created; on recomposition the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setCompositeKeyHash = androidx.compose.animation.a_2.u(companion1, composer1, policy, composer1, currentCompositionLocalMap)
            // This branch runs on insertion or when the remembered key hash no longer matches the
            // current one.
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                androidx.activity.result.b_2.z(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.result.b_2.A(0, modifierMaterializerOf, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val sp = 14.sp
            // The text is white on the selected chip and uses the black_010106 colour otherwise,
            // at 14 sp in medium weight.
            TextKt.Text__4IGK_g(text, null, ColorResources_androidKt.colorResource(if (currentSelect.intValue == index) R.color.white else R.color.black_010106, composer, 0), sp, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
            if (androidx.compose.animation.a_2.B(composer)) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
