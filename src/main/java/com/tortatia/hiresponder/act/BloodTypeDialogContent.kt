/*
 * Renders the body of a blood-type picker dialog as a Compose function object that is invoked with
 * a Composer and an integer flag word. It nests a white full-width box, a horizontally centred
 * column and a row holding one equal-width tappable box per entry of bloodType, and colours each
 * box and its label by comparing its index with the shared currentSelect state. Each box's click
 * callback is a remembered SelectIndexAction built from that state and the box's index. Under the
 * row, the entry at the current index goes to PeiduiAct.submitBtnOfDialog together with the
 * confirm callback, the activity and the view model. Groups and nodes opened on the composer are
 * closed in reverse order before the trace event ends.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * A two-argument function object holding what the dialog body needs: currentSelect is the index of
 * the highlighted entry and is read during composition, so a change to it recomposes and recolours
 * the boxes; bloodType supplies the labels in display order.
 */
class BloodTypeDialogContent(
    private val peiduiAct: PeiduiAct,
    private val vm: PeiduiActVM,
    private val confirm: (Any?) -> Any,
    private val bloodType: Array<String>,
    private val currentSelect: MutableIntState
) : Lambda<Any>(2), (Any?, Any?) -> Any {

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException. The method always returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any {
        val `$composer` = o as Composer
        val `$force` = (o1 as Number).toInt()
        // When the masked flags equal 2 and the composer reports skipping, the whole body is
        // skipped and the previously emitted UI stays as it was.
        if ((`$force` and 0xb) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // Tracing starts only while a trace is in progress and is paired with traceEventEnd at
            // the bottom of the method.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1764459760,
                    `$force`, -1,
                    "com.tortatia.hiresponder.act.PeiduiAct.BloodDialog.<anonymous> (PeiduiAct.kt:392)"
                )
            }
            val modifier = androidx.compose.material.a_2.e(
                16, Modifier.fillMaxWidth(), Color.White
            )
            // Copies the constructor values into locals so that the nested layout code below reads
            // them directly.
            val peiduiAct: PeiduiAct = this.peiduiAct
            val peiduiActVM: PeiduiActVM = vm
            val confirmCallback: (Any?) -> Any = confirm
            val array: Array<String> = bloodType
            val mutableIntState: MutableIntState = currentSelect
            `$composer`.startReplaceableGroup(733328855)
            val alignment: Alignment.Companion = Alignment
            val rememberBoxMeasurePolicy: MeasurePolicy = androidx.compose.animation.a_2
                .m(
                    alignment,
                    false,
                    `$composer`,
                    0,
                    -1323940314
                )
            val currentCompositeKeyHash = currentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap = `$composer`.currentCompositionLocalMap
            val composeUiNode: ComposeUiNode.Companion = ComposeUiNode
            val constructor = composeUiNode.Constructor
            val materializerOf = modifierMaterializerOf(modifier)
            // Compose's invalidApplier throws, so composition stops here when the composer's
            // applier has an unexpected type.
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            // On the first composition a new layout node is created; on later recompositions the
            // existing node at this position is reused.
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor)
            } else {
                `$composer`.useNode()
            }
            var updater = Updater(`$composer`)
            var setCompositeKeyHash = androidx.compose.animation.a_2.u(
                composeUiNode,
                updater,
                rememberBoxMeasurePolicy,
                updater,
                currentCompositionLocalMap
            )
            // Runs only on first insertion or when the stored value differs from the current
            // composite key hash, so an unchanged node skips this update.
            if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
                androidx.activity.result.b_2.z(
                    currentCompositeKeyHash,
                    updater,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                )
            }
            androidx.activity.result.b_2.A(
                0, materializerOf,
                SkippableUpdater<ComposeUiNode>(`$composer`), `$composer`, 2058660585
            )
            val boxScope: BoxScope = BoxScopeInstance
            `$composer`.startReplaceableGroup(-483455358)
            // The column stacks its children from the top and centres each one horizontally inside
            // the full-width box.
            val columnMeasurePolicy: MeasurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.CenterHorizontally, `$composer`, 48
            )
            `$composer`.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash2 = currentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap2 = `$composer`.currentCompositionLocalMap
            val constructor2 = composeUiNode.Constructor
            val materializerOf2 = modifierMaterializerOf(
                Modifier.fillMaxWidth()
            )
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor2)
            } else {
                `$composer`.useNode()
            }
            updater = Updater(`$composer`)
            setCompositeKeyHash = androidx.compose.animation.a_2.u(
                composeUiNode,
                updater,
                columnMeasurePolicy,
                updater,
                currentCompositionLocalMap2
            )
            if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash2) {
                androidx.activity.result.b_2.z(
                    currentCompositeKeyHash2,
                    updater,
                    currentCompositeKeyHash2,
                    setCompositeKeyHash
                )
            }
            androidx.activity.result.b_2.A(
                0, materializerOf2,
                SkippableUpdater<ComposeUiNode>(`$composer`), `$composer`, 2058660585
            )
            val columnScope: ColumnScope = ColumnScopeInstance
            // Fixed gaps around the 18sp medium-weight title: 25dp above it and 40dp below it,
            // before the row of options.
            VerticalSpacer.vertical(25.dp, null, `$composer`, 6, 2)
            Text(
                "选择血型", null, 0L, 18.sp,
                null, FontWeight.Medium, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null,
                `$composer`, 199686, 0, 131030
            )
            VerticalSpacer.vertical(40.dp, null, `$composer`, 6, 2)
            val arrangement: Arrangement = Arrangement
            // SpaceBetween pushes the first and last boxes to the row edges, inside 10dp of
            // horizontal padding on each side.
            val arrangement_horizontal = arrangement.SpaceBetween
            val periPx2 = 10F
            val modifier2 = Modifier.padding(horizontal = periPx2.dp)
            `$composer`.startReplaceableGroup(693286680)
            val alignment_vertical: Alignment.Vertical = alignment.Top
            val rowMeasurePolicy: MeasurePolicy = rowMeasurePolicy(
                arrangement_horizontal, alignment_vertical, `$composer`, 6
            )
            `$composer`.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash3 = currentCompositeKeyHash(`$composer`, 0)
            val currentCompositionLocalMap3 = `$composer`.currentCompositionLocalMap
            val constructor3 = composeUiNode.Constructor
            val materializerOf3 = modifierMaterializerOf(modifier2)
            if (`$composer`.applier !is Applier<*>) {
                invalidApplier()
            }
            `$composer`.startReusableNode()
            if (`$composer`.inserting) {
                `$composer`.createNode(constructor3)
            } else {
                `$composer`.useNode()
            }
            updater = Updater(
                `$composer`
            )
            setCompositeKeyHash = androidx.compose.animation.a_2.u(
                composeUiNode,
                updater,
                rowMeasurePolicy,
                updater,
                currentCompositionLocalMap3
            )
            if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash3) {
                androidx.activity.result.b_2.z(
                    currentCompositeKeyHash3,
                    updater,
                    currentCompositeKeyHash3,
                    setCompositeKeyHash
                )
            }
            androidx.activity.result.b_2.A(
                0,
                materializerOf3,
                SkippableUpdater<ComposeUiNode>(`$composer`),
                `$composer`,
                2058660585
            )
            val rowScope: RowScope = RowScopeInstance
            `$composer`.startReplaceableGroup(435995659)
            // The loop counter i is both the position in the array and the value compared with
            // currentSelect, so the array order defines the selection index.
            val array1 = array
            val length = array1.size
            var i = 0
            while (i < length) {
                val str = array1[i]
                val periPx = 18
                val height: Modifier = Modifier.height(36.dp)
                // A weight of 1 gives every box an equal share of the row width. For example, four
                // entries in a 300dp row, after the three 10dp spacers, get 67.5dp each.
                val weight: Modifier = with(rowScope) { height.weight(1.0f) }
                // The box background comes from red_E23063 for the selected index and from gray_F3
                // for every other index.
                val modifier1 = androidx.compose.material.a_2.e(
                    periPx, weight,
                    colorResource(
                        if (mutableIntState.intValue == i) R.color.red_E23063
                        else R.color.gray_F3,
                        `$composer`, 0
                    )
                )

                `$composer`.startReplaceableGroup(-864295012)
                // The callback is rebuilt only when i changes or nothing has been remembered yet;
                // otherwise the stored SelectIndexAction is reused, so recompositions keep the
                // same click handler for each box.
                val changed = `$composer`.changed(i)
                var rememberedValue = `$composer`.rememberedValue()
                if (changed || rememberedValue == Composer.Empty) {
                    rememberedValue = SelectIndexAction(mutableIntState, i)
                    `$composer`.updateRememberedValue(rememberedValue)
                }
                val function0 = rememberedValue as () -> Unit
                `$composer`.endReplaceableGroup()
                // The click handler is attached to the already coloured modifier, so the whole
                // 36dp box is the tap target.
                val clickable2 = modifier1.clickable(onClick = function0)
                val alignment2: Alignment = Alignment.Center
                `$composer`.startReplaceableGroup(733328855)
                // Centre alignment keeps the label in the middle of its box.
                val composable: MeasurePolicy = rememberBoxMeasurePolicy(alignment2, false, `$composer`, 6)
                `$composer`.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash2 = currentCompositeKeyHash(`$composer`, 0)
                val currentCompositionLocalMap2 = `$composer`.currentCompositionLocalMap
                val constructor2 = composeUiNode.Constructor
                val materializerOf2 = modifierMaterializerOf(clickable2)
                if (`$composer`.applier !is Applier<*>) {
                    invalidApplier()
                }
                `$composer`.startReusableNode()
                if (`$composer`.inserting) {
                    `$composer`.createNode(constructor2)
                } else {
                    `$composer`.useNode()
                }
                val updater2 = Updater(`$composer`)
                val setCompositeKeyHash2 = androidx.compose.animation.a_2.u(
                    composeUiNode,
                    updater2,
                    composable,
                    updater2,
                    currentCompositionLocalMap2
                )
                if (updater2.inserting || updater2.rememberedValue() != currentCompositeKeyHash2) {
                    androidx.activity.result.b_2.z(
                        currentCompositeKeyHash2,
                        updater2,
                        currentCompositeKeyHash2,
                        setCompositeKeyHash2
                    )
                }
                androidx.activity.result.b_2.A(
                    0,
                    materializerOf2,
                    SkippableUpdater<ComposeUiNode>(`$composer`),
                    `$composer`,
                    2058660585
                )
                val boxScope2: BoxScope = BoxScopeInstance
                // Each label is the array entry followed by a fixed suffix character, so the array
                // itself holds only the bare type text.
                val str2 = str + "型"
                val sp = 14.sp
                val fontWeight3 = FontWeight.Medium
                // The label colour mirrors the background: white on the selected box and
                // black_010106 on the others, so the label stays readable on either background.
                Text(
                    str2, null, colorResource(
                        if (mutableIntState.intValue == i) R.color.white
                        else R.color.black_010106,
                        `$composer`, 0
                    ),
                    sp,
                    null, fontWeight3, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, `$composer`, 199680, 0, 131026
                )
                // These ends close the box's groups and node in the reverse order in which they
                // were opened; ends that are missing or reordered would leave the composer's group
                // structure unbalanced.
                `$composer`.endReplaceableGroup()
                `$composer`.endNode()
                `$composer`.endReplaceableGroup()
                `$composer`.endReplaceableGroup()
                `$composer`.startReplaceableGroup(436033081)
                // A 10dp spacer follows only indices 0, 1 and 2. With four entries this puts a gap
                // between each pair of neighbours and none after the last box.
                if (i < 3) {
                    VerticalSpacer.horizontal(periPx2.dp, `$composer`, 6)
                }
                `$composer`.endReplaceableGroup()
                i++
            }
            // Closes the loop group, then the row's groups and its node, in the reverse of the
            // order they were opened.
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            `$composer`.endNode()
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            // The entry at currentSelect is read straight from the array, so intValue must lie
            // between 0 and size minus 1. An empty array, or an index out of range, throws
            // ArrayIndexOutOfBoundsException at this step.
            VerticalSpacer.vertical(36.dp, null, `$composer`, 6, 2)
            val element = array1[mutableIntState.intValue]
            // The selected label, the confirm callback, the activity and the view model are all
            // passed to the dialog's submit button. The button sits 36dp below the row, with 24dp
            // of space beneath it.
            PeiduiAct.submitBtnOfDialog(
                peiduiAct, peiduiActVM, 96,
                confirmCallback, element, `$composer`, 56, 0
            )
            VerticalSpacer.vertical(24.dp, null, `$composer`, 6, 2)
            // Closes the column and then the outer box, again mirroring the order of the earlier
            // start calls.
            `$composer`.endReplaceableGroup()
            `$composer`.endNode()
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            `$composer`.endNode()
            `$composer`.endReplaceableGroup()
            `$composer`.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
