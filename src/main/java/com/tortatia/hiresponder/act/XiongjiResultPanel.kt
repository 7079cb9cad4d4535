/*
 * Draws XiongjiAct's result panel as a Compose column: a centered box with an arc progress, the
 * score and a bottom-center badge holding the result text, then two labelled rows, a conclusion
 * box and a closing spacer. Every text comes from the XiongjiResult held in vm.result, while the
 * arc takes the progress captured at construction. Each layout node is built by the same sequence
 * of measure policy, replaceable groups, node creation or reuse and modifier setup, and is closed
 * by matching end calls in reverse order, so nesting is set purely by call order. Trace events
 * bracket the whole body while tracing is on.
 */
package com.tortatia.hiresponder.act

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.XiongjiResult
import com.tortatia.hiresponder.vm.XiongjiActVM

/**
 * Holds the activity used for the item rows, the view model whose result state supplies every
 * text, and the progress value handed to ArcProgress.
 */
class XiongjiResultPanel(
    private val act: XiongjiAct,
    private val vm: XiongjiActVM,
    private val progress: Int
) : Lambda<Unit>(3),
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Runs the whole body on every call: there is no skip check, and intValue only reaches the
     * trace event.
     */
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        intValue: Int
    ) {
        // Opens a trace section labelled with the enclosing composable; it is closed only at the
        // very end, after every group and node.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1330316262,
                intValue,
                -1,
                "com.tortatia.hiresponder.act.XiongjiAct.XingjiUI.<anonymous>.<anonymous>.<anonymous> (XiongjiAct.kt:221)"
            )
        }
        val companion = Modifier.Companion
        // The same 16f feeds a_2.e here, the column's horizontal padding, the badge height and the
        // conclusion box's side padding.
        val dp16 = 16f
        // Column modifier: 16 dp horizontal and 80 dp vertical padding, then full width, then
        // passed with 16f and white to a_2.e.
        val modifier = androidx.compose.material.a_2.e(
            dp16, SizeKt.`fillMaxWidth$default`(
                PaddingKt.padding_VpY3zN4(
                    companion,
                    Dp.constructor_impl(dp16),
                    Dp.constructor_impl(80f)
                ), 0.0f, 1,
                null
            ), Color.Companion.getWhite_0d7_KjU()
        )
        val alignment = Alignment.Companion
        val centerHorizontally = alignment.getCenterHorizontally()

        // Outer column
        composer.startReplaceableGroup(-483455358)
        // Children stack from the top and are centered horizontally.
        val measurePolicy: MeasurePolicy =
            ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node exists so they can be
        // applied to the new or reused node below.
        val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val nodeCompanion = ComposeUiNode.Companion
        val constructor = nodeCompanion.getConstructor()
        val modifierMaterializerOf =
            LayoutKt.modifierMaterializerOf(modifier)
        // Guard before touching nodes: if the applier is not an Applier,
        // ComposablesKt.invalidApplier is called.
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition at this spot a new layout node is created; on recomposition the
        // existing node is reused instead.
        if (composer.getInserting()) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        // Updater wraps the same composer; a_2.u receives it with the measure policy and locals,
        // and its result is handed on to b_2.z.
        val nodeComposer = Updater.constructor_impl(composer)
        val setCompositeKeyHash = androidx.compose.animation.a_2.u(
            nodeCompanion,
            nodeComposer,
            measurePolicy,
            nodeComposer,
            currentCompositionLocalMap
        )
        // b_2.z runs only when the node is new or the remembered value no longer equals the
        // current key hash, so an unchanged reused node skips it.
        if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != currentCompositeKeyHash) {
            androidx.activity.result.b_2.z(
                currentCompositeKeyHash,
                nodeComposer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        // Receives the materialized column modifier and a SkippableUpdater over the composer
        // before any child is emitted.
        androidx.activity.result.b_2.A(
            0,
            modifierMaterializerOf,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            2058660585
        )

        // Box holding the progress arc and the score
        val center = alignment.getCenter()
        // Score box with centered content; it opens the same group, node and hash sequence as the
        // column.
        composer.startReplaceableGroup(733328855)
        val measureBlock: MeasurePolicy =
            BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap2: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val constructor2 = nodeCompanion.getConstructor()
        // The score box carries no modifier of its own, so its size follows its children.
        val modifierMaterializerOf2 =
            LayoutKt.modifierMaterializerOf(companion)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor2)
        } else {
            composer.useNode()
        }
        val nodeComposer2 = Updater.constructor_impl(composer)
        val setCompositeKeyHash2 = androidx.compose.animation.a_2.u(
            nodeCompanion,
            nodeComposer2,
            measureBlock,
            nodeComposer2,
            currentCompositionLocalMap2
        )
        if (nodeComposer2.getInserting() || nodeComposer2.rememberedValue() != currentCompositeKeyHash2) {
            androidx.activity.result.b_2.z(
                currentCompositeKeyHash2,
                nodeComposer2,
                currentCompositeKeyHash2,
                setCompositeKeyHash2
            )
        }
        androidx.activity.result.b_2.A(
            0,
            modifierMaterializerOf2,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer,
            2058660585
        )
        // BoxScopeInstance supplies align for the badge below; ArcProgress and the score text get
        // no alignment and sit at the box's center.
        val boxScope: BoxScope = BoxScopeInstance.INSTANCE

        // The arc is 114 dp square below 25 dp of top padding and receives progress, -180f, 0f, a
        // fixed Color and a horizontal gradient of two fixed colors built through y_2.z.
        com.tortatia.hiresponder.widget.ArcProgressKt.ArcProgress(
            SizeKt.size_3ABfNKs(
                PaddingKt.`padding_qDBjuR0$default`(
                    companion, 0.0f, Dp.constructor_impl(25f), 0.0f, 0.0f, 13,
                    null
                ), Dp.constructor_impl(114f)
            ),
            progress,
            -180.0f,
            0.0f,
            ColorKt.Color(4294506485L),
            Brush.Companion.`horizontalGradient_8A_3gB4$default`(
                Brush.Companion, kotlin.collections.y_2.z(
                    arrayOf(
                        Color.box_impl(ColorKt.Color(4290222152L)),
                        Color.box_impl(ColorKt.Color(4292659582L))
                    )
                ), 0.0f, 0.0f, 0, 14, null
            ),
            composer,
            224646,
            0
        )
        // The cast fails if the state holds null or anything other than a XiongjiResult, so the
        // view model must have a result before this panel composes.
        val score = (vm.result.value as XiongjiResult).score
        val scoreSize = TextUnitKt.getSp(32)
        val fontWeights = FontWeight.Companion
        val bold = fontWeights.getBold()
        val scoreColor = ColorResources_androidKt.colorResource(R.color.gold_B79848, composer, 0)
        // Score text drawn at 32 sp, bold, in the color read from R.color.gold_B79848.
        TextKt.Text__4IGK_g(
            score, null, scoreColor, scoreSize, null,
            bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 199680, 0, 131026
        )

        // Badge at the bottom of the box showing the result
        val badgeSize = SizeKt.size_VpY3zN4(
            PaddingKt.`padding_qDBjuR0$default`(
                companion, 0.0f, 0.0f, 0.0f, Dp.constructor_impl(30f), 7,
                null
            ),
            Dp.constructor_impl(50f), Dp.constructor_impl(dp16)
        )
        val badgeColor = ColorResources_androidKt.colorResource(R.color.gold_F5E8CE, composer, 0)
        val dp8 = 8f
        // The badge is 50 by 16 dp with 30 dp of bottom padding, passed with 8f and a gold color
        // to a_2.e, then aligned to the bottom center of the score box.
        val modifier2 = boxScope.align(
            androidx.compose.material.a_2.e(dp8, badgeSize, badgeColor),
            alignment.getBottomCenter()
        )
        val center2 = alignment.getCenter()
        composer.startReplaceableGroup(733328855)
        // The badge box centers its single text child.
        val measurePolicy2: MeasurePolicy =
            BoxKt.rememberBoxMeasurePolicy(center2, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap3: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val constructor3 = nodeCompanion.getConstructor()
        val modifierMaterializerOf3 =
            LayoutKt.modifierMaterializerOf(modifier2)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor3)
        } else {
            composer.useNode()
        }
        val nodeComposer3 = Updater.constructor_impl(composer)
        val setCompositeKeyHash3 = androidx.compose.animation.a_2.u(
            nodeCompanion,
            nodeComposer3,
            measurePolicy2,
            nodeComposer3,
            currentCompositionLocalMap3
        )
        if (nodeComposer3.getInserting() || nodeComposer3.rememberedValue() != currentCompositeKeyHash3) {
            androidx.activity.result.b_2.z(
                currentCompositeKeyHash3,
                nodeComposer3,
                currentCompositeKeyHash3,
                setCompositeKeyHash3
            )
        }
        androidx.activity.result.b_2.A(
            0,
            modifierMaterializerOf3,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer, 2058660585
        )
        // Reading vm.result.value during composition lets a new result recompose this panel; the
        // same XiongjiResult cast precondition applies to each read below.
        val resultState: MutableState<*> = vm.result
        val result = (resultState.value as XiongjiResult).result
        val resultSize = TextUnitKt.getSp(11)
        val medium = fontWeights.getMedium()
        // Result text at 11 sp, medium weight, colored from gold_9F7C1F.
        TextKt.Text__4IGK_g(
            result, null, ColorResources_androidKt.colorResource(R.color.gold_9F7C1F, composer, 0),
            resultSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
        )
        // Closes the badge box's groups and node; the next four calls close the score box the same
        // way, so the order must mirror the openings above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Two labelled rows drawn by XiongjiAct.itemSugai from the shuli and gaishu fields,
        // separated by a 20 dp spacer and followed by 28 dp.
        XiongjiAct.itemSugai(act, "数理：", (resultState.value as XiongjiResult).shuli, composer, 6)
        com.tortatia.hiresponder.widget.SpacersKt.VerticalSpacer(Dp.constructor_impl(20f), null, composer, 6, 2)
        XiongjiAct.itemSugai(act, "概述：", (resultState.value as XiongjiResult).gaishu, composer, 6)
        com.tortatia.hiresponder.widget.SpacersKt.VerticalSpacer(Dp.constructor_impl(28f), null, composer, 6, 2)

        // Box holding the conclusion text
        val modifier3 = PaddingKt.padding_VpY3zN4(
            androidx.compose.material.a_2.e(
                dp8,
                SizeKt.`fillMaxWidth$default`(
                    PaddingKt.`padding_VpY3zN4$default`(
                        companion, Dp.constructor_impl(dp16), 0.0f,
                        2, null
                    ), 0.0f, 1, null
                ),
                ColorResources_androidKt.colorResource(R.color.gold_FFF6E5, composer, 0)
            ),
            Dp.constructor_impl(14f), Dp.constructor_impl(12f)
        )
        // Conclusion box: full width after 16 dp side padding, passed with 8f and gold_FFF6E5 to
        // a_2.e, then padded 14 dp horizontally and 12 dp vertically; its measure policy comes
        // from a_2.m rather than rememberBoxMeasurePolicy.
        composer.startReplaceableGroup(733328855)
        val measurePolicy3: MeasurePolicy =
            androidx.compose.animation.a_2.m(alignment, false, composer, 0, -1323940314)
        val currentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
        val currentCompositionLocalMap4: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
        val constructor4 = nodeCompanion.getConstructor()
        val modifierMaterializerOf4 =
            LayoutKt.modifierMaterializerOf(modifier3)
        if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.getInserting()) {
            composer.createNode(constructor4)
        } else {
            composer.useNode()
        }
        val nodeComposer4 = Updater.constructor_impl(composer)
        val setCompositeKeyHash4 = androidx.compose.animation.a_2.u(
            nodeCompanion,
            nodeComposer4,
            measurePolicy3,
            nodeComposer4,
            currentCompositionLocalMap4
        )
        if (nodeComposer4.getInserting() || nodeComposer4.rememberedValue() != currentCompositeKeyHash4) {
            androidx.activity.result.b_2.z(
                currentCompositeKeyHash4,
                nodeComposer4,
                currentCompositeKeyHash4,
                setCompositeKeyHash4
            )
        }
        androidx.activity.result.b_2.A(
            0,
            modifierMaterializerOf4,
            SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
            composer, 2058660585
        )
        val conclusion = (resultState.value as XiongjiResult).conclusion
        val conclusionSize = TextUnitKt.getSp(14)
        // Conclusion text at 14 sp in black_010106 with a line height of 1.8 em; no font weight is
        // passed.
        TextKt.Text__4IGK_g(
            conclusion, null,
            ColorResources_androidKt.colorResource(R.color.black_010106, composer, 0), conclusionSize, null, null, null, 0L,
            null, null, TextUnitKt.getEm(1.8), 0, false,
            0, 0, null, null, composer, 3072, 6, 130034
        )
        // Closes the conclusion box; the 40 dp spacer that follows is still a child of the outer
        // column.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        com.tortatia.hiresponder.widget.SpacersKt.VerticalSpacer(Dp.constructor_impl(40f), null, composer, 6, 2)
        // Closes the outer column, which must be the last group and node closed before the trace
        // ends.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace section opened at the top, only when tracing is still in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }

}
