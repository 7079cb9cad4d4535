/*
 * Renders a result screen as a composable body: the composer calls this two-argument function
 * object with itself and a change-flags int. It draws a full-screen background image, then a
 * column holding a spacer, a title bar and a white scrolling card. The card is a box that shows
 * the title and four text fields of the ShengxiaoResult held in the view model's result value.
 * Each node and group opened here is closed in strict nesting order at the end, and the whole body
 * is skipped when the flags and composer allow it.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.ShengxiaoResult
import com.tortatia.hiresponder.vm.ShengxiaoResultActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

/**
 * Keeps the activity, which is handed to the back callback, and the view model, whose result value
 * supplies all text shown on the card.
 */
class ShengxiaoContentLambda(
    private val act: ShengxiaoResultAct,
    private val vm: ShengxiaoResultActVM
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The body is rebuilt unless the flags report no relevant change and the composer is
        // skipping; in that case the else branch reuses the previous output.
        if ((changedFlags and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1680879986,
                    changedFlags,
                    -1,
                    "com.tortatia.hiresponder.act.ShengxiaoResultAct.ShengxiaoUI.<anonymous> (ShengxiaoResultAct.kt:80)"
                )
            }
            // The background fills the whole screen and is stretched by FillBounds without keeping
            // its aspect ratio; a null content description leaves it out of accessibility text.
            Image(
                painterResource(R.mipmap.shengxiao_result_bg, composer, 0),
                null,
                Modifier.fillMaxSize(),
                null,
                ContentScale.FillBounds,
                0f,
                null,
                composer,
                25016,
                104
            )
            val act = this.act
            val vm = this.vm
            // Column holding the title bar and the scrollable result card
            composer.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val alignment = Alignment
            val columnPolicy: MeasurePolicy = androidx.compose.animation.a_2.l(
                alignment,
                top,
                composer,
                0,
                -1323940314
            )
            val columnKeyHash = currentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnConstructor = ComposeUiNode.Constructor
            val columnMaterializer = modifierMaterializerOf(Modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the layout node is created; on recomposition the existing node
            // at this position is reused instead.
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnHashSetter = androidx.compose.animation.a_2.u(
                ComposeUiNode,
                columnUpdater,
                columnPolicy,
                columnUpdater,
                columnLocalMap
            )
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, which avoids redundant updates on stable recompositions.
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                androidx.activity.result.b_2.z(
                    columnKeyHash,
                    columnUpdater,
                    columnKeyHash,
                    columnHashSetter
                )
            }
            androidx.activity.result.b_2.A(
                0,
                columnMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            // Leaves 25 dp above the title bar.
            VerticalSpacer.Content(25f.dp, null, composer, 6, 2)
            composer.startReplaceableGroup(-1831958399)
            val actChanged = composer.changed(act)
            var backAction = composer.rememberedValue()
            // The back callback is rebuilt only when the activity instance changes or nothing has
            // been remembered yet (the Empty sentinel on first composition), so the title bar gets
            // the same instance across recompositions.
            if (actChanged || backAction == Composer.Companion.Empty) {
                backAction = ShengxiaoResultAction(act)
                composer.updateRememberedValue(backAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = backAction as () -> Unit
            composer.endReplaceableGroup()
            // The title bar shows this fixed heading text and runs onBack when its back control is
            // used.
            TitleBar.Content(onBack, "生肖配对", composer, 48)
            // The card has 14 dp side and bottom padding and 13 dp top padding, takes the full
            // width and has a white background. It scrolls vertically with a scroll state that is
            // remembered and starts at offset 0.
            val cardModifier = androidx.compose.material.a_2.e(
                16,
                Modifier.padding(14f.dp, 13.dp, 14f.dp, 14f.dp).fillMaxWidth(),
                Color.White
            ).verticalScroll(rememberScrollState(0, composer, 0, 1))
            // Box with the result title and text
            composer.startReplaceableGroup(733328855)
            val boxPolicy: MeasurePolicy = androidx.compose.animation.a_2.m(alignment, false, composer, 0, -1323940314)
            val boxKeyHash = currentCompositeKeyHash(composer, 0)
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxConstructor = ComposeUiNode.Constructor
            val boxMaterializer = modifierMaterializerOf(cardModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            val boxHashSetter = androidx.compose.animation.a_2.u(ComposeUiNode, boxUpdater, boxPolicy, boxUpdater, boxLocalMap)
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                androidx.activity.result.b_2.z(boxKeyHash, boxUpdater, boxKeyHash, boxHashSetter)
            }
            androidx.activity.result.b_2.A(0, boxMaterializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585)
            val scope: BoxScope = BoxScopeInstance
            val result = vm.result
            // result.value must hold a ShengxiaoResult; the cast throws for any other value or
            // null, and the same holds for each later cast in this body.
            val title = (result.value as ShengxiaoResult).title
            val textColor = colorResource(R.color.black_010106, composer, 0)
            // The title is pinned to the top centre of the box, 25 dp down, in 16 sp medium
            // weight.
            val titleModifier = scope.align(Modifier.padding(top = 25f.dp), alignment.TopCenter)
            val titleSize = 16.sp
            val titleWeight = FontWeight.Companion.Medium
            Text(
                title,
                titleModifier,
                textColor,
                titleSize,
                null,
                titleWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                199680,
                0,
                131024
            )
            composer.startReplaceableGroup(-480673058)
            val builder = AnnotatedString.Builder()
            // These two leading newlines are appended before the style is pushed, so they fall
            // outside the 15 sp span; they push the body text below the title, which shares the
            // box's top edge.
            builder.append("\n\n")
            val styleIndex = builder.pushStyle(
                SpanStyle(color = colorResource(R.color.black_010106, composer, 0), fontSize = 15.sp)
            )

            // The finally block pops the style even if an append throws, so the builder never
            // keeps an open span.
            try {
                // With fields "A", "B", "C" and "D" the text becomes "\n\nA\n\nB\n\nC\n\nD": the
                // fields are separated by blank lines and styled from offset 2 to the end.
                builder.append((result.value as ShengxiaoResult).mcontent)
                builder.append("\n\n")
                builder.append((result.value as ShengxiaoResult).fcontent)
                builder.append("\n\n")
                builder.append((result.value as ShengxiaoResult).mcontent1)
                builder.append("\n\n")
                builder.append((result.value as ShengxiaoResult).fcontent1)
            } finally {
                builder.pop(styleIndex)
            }

            val content = builder.toAnnotatedString()
            composer.endReplaceableGroup()
            Text(
                content,
                Modifier.padding(horizontal = 15.dp, vertical = 25f.dp),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Companion.Start,
                2.0.em,
                0,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                48,
                6,
                260604
            )
            // The ends must mirror the starts above in reverse: the first endNode closes the box
            // node and the second closes the column node. A missing or extra end would throw the
            // composer's group structure out of step.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the previously composed content in place without running any of the body.
            composer.skipToGroupEnd()
        }
    }
}
