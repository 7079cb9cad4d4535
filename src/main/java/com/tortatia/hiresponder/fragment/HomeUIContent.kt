package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.vm.HomeFMVM
import com.tortatia.hiresponder.widget.HomeTopUI
import com.tortatia.hiresponder.widget.HorizontalSpacer
import com.tortatia.hiresponder.widget.VerticalSpacer
import kotlin.jvm.internal.Lambda

class HomeUIContent(
    val sex: MutableIntState,
    val homeUI: MutableState<HomeUIBackBean2>,
    private val vm: HomeFMVM,
    val homeFM: HomeFM
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (changedFlags and 11 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    499310709,
                    changedFlags,
                    -1,
                    "com.tortatia.hiresponder.frm.HomeFM.HomeUI.<anonymous> (HomeFM.kt:199)"
                )
            }
            val rootModifier: Modifier = BackgroundKt.background_bw27NRU(
                ScrollKt.verticalScroll(
                    Modifier.Companion,
                    ScrollKt.rememberScrollState(0, composer, 0, 1),
                    false,
                    null,
                    false,
                    14,
                    null
                ),
                Color.Companion.white_0d7_KjU, null, 2, null
            )
            val sex = sex
            val homeUI = homeUI
            val vm = vm
            val homeFM = homeFM
            composer.startReplaceableGroup(733328855)
            val alignmentCompanion = Alignment.Companion
            val boxMeasurePolicy: MeasurePolicy =
                androidx.compose.animation.a_2.m(alignmentCompanion, false, composer, 0, -1323940314)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocalMap = composer.currentCompositionLocalMap
            val uiNodeCompanion = ComposeUiNode.Companion
            val boxConstructor = uiNodeCompanion.Constructor
            val boxMaterializer = LayoutKt.modifierMaterializerOf(rootModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxUpdater = Updater.constructor_impl(composer)
            val boxSetHash = androidx.compose.animation.a_2.p(uiNodeCompanion, boxUpdater, boxMeasurePolicy, boxUpdater, boxLocalMap)
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                androidx.activity.result.b_2.z(boxKeyHash, boxUpdater, boxKeyHash, boxSetHash)
            }
            androidx.activity.result.b_2.A(
                0,
                boxMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val imageID: Int =
                if (sex.intValue == 1) R.mipmap.home_bg_male else R.mipmap.home_bg_female
            val backgroundPainter = PainterResources_androidKt.painterResource(imageID, composer, 0)
            val backgroundModifier = SizeKt.height_3ABfNKs(
                SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
                Dp.constructor_impl(800f)
            )
            val contentScale = ContentScale.Companion
            ImageKt.Image(
                backgroundPainter,
                null,
                backgroundModifier,
                null,
                contentScale.fillWidth,
                0.0f,
                null,
                composer,
                25016,
                104
            )
            val columnModifier = SizeKt.wrapContentSize(SizeKt.fillMaxSize(Modifier.Companion, 0.0f, 1, null), null, false, 1, null)
            val centerHorizontally: Alignment.Horizontal = alignmentCompanion.centerHorizontally
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.INSTANCE
            val columnMeasurePolicy: MeasurePolicy =
                androidx.compose.material.a_2.g(arrangement, centerHorizontally, composer, 48, -1323940314)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnConstructor = uiNodeCompanion.Constructor
            val columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnUpdater = Updater.constructor_impl(composer)
            val columnSetHash = androidx.compose.animation.a_2.p(uiNodeCompanion, columnUpdater, columnMeasurePolicy, columnUpdater, columnLocalMap)
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                androidx.activity.result.b_2.z(columnKeyHash, columnUpdater, columnKeyHash, columnSetHash)
            }
            androidx.activity.result.b_2.A(
                0,
                columnMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            HomeTopUI(sex.intValue, homeUI.value, composer, 64)
            VerticalSpacer(Dp.constructor_impl(24f), null, composer, 6, 2)
            composer.startReplaceableGroup(1044207789)
            val midListTop = vm.HM.value.midListTop
            val homeData = vm.HM
            if (midListTop != null && midListTop.isNotEmpty()) {
                // Top row: the third entry on the left, the first two stacked in a column on the right
                val topRowModifier = PaddingKt.padding_VpY3zN4(
                    SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
                    Dp.constructor_impl(16f),
                    0.0f,
                    2,
                    null
                )
                composer.startReplaceableGroup(693286680)
                val topRowMeasurePolicy: MeasurePolicy =
                    androidx.compose.material.a_2.h(alignmentCompanion, arrangement.start, composer, 0, -1323940314)
                val topRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val topRowLocalMap = composer.currentCompositionLocalMap
                val topRowConstructor = uiNodeCompanion.Constructor
                val topRowMaterializer = LayoutKt.modifierMaterializerOf(topRowModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(topRowConstructor)
                } else {
                    composer.useNode()
                }
                val topRowUpdater = Updater.constructor_impl(composer)
                val topRowSetHash = androidx.compose.animation.a_2.p(uiNodeCompanion, topRowUpdater, topRowMeasurePolicy, topRowUpdater, topRowLocalMap)
                if (topRowUpdater.inserting || topRowUpdater.rememberedValue() != topRowKeyHash) {
                    androidx.activity.result.b_2.z(topRowKeyHash, topRowUpdater, topRowKeyHash, topRowSetHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    topRowMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                composer.startReplaceableGroup(-71929417)
                if (homeData.value.midListTop!!.size > 2) {
                    val iconUrl = if (sex.intValue == 1) homeData.value.midListTop!![2].iconMale else homeData.value.midListTop!![2].iconFemale
                    composer.startReplaceableGroup(-71918959)
                    val painter: Painter? = if (homeData.value.midListTop!![2].resmale != 0) PainterResources_androidKt.painterResource(
                        if (sex.intValue == 1) homeData.value.midListTop!![2].resmale else homeData.value.midListTop!![2].resfemale,
                        composer,
                        0
                    ) else null
                    composer.endReplaceableGroup()
                    val guideModifier = SizeKt.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(159f), Dp.constructor_impl(134f))
                    composer.startReplaceableGroup(-71907420)
                    val guideChanged = composer.changed(homeFM)
                    var guideClick = composer.rememberedValue()
                    if (guideChanged || guideClick === Composer.Companion.Empty) {
                        guideClick = HomeGuideChatClick(homeFM)
                        composer.updateRememberedValue(guideClick)
                    }
                    composer.endReplaceableGroup()
                    coil.compose.e0_2.a(
                        iconUrl,
                        ClickableKt.clickable_XHw0xAI(guideModifier, false, null, null, guideClick as Function0<Unit>, 7, null),
                        painter,
                        contentScale.fillBounds,
                        composer,
                        6,
                        64496
                    )
                    HorizontalSpacer(Dp.constructor_impl(9f), composer, 6)
                }
                composer.endReplaceableGroup()
                val cardWidth = 160f
                val stackModifier = SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(cardWidth))
                composer.startReplaceableGroup(-483455358)
                val stackMeasurePolicy: MeasurePolicy =
                    androidx.compose.animation.a_2.l(alignmentCompanion, arrangement.top, composer, 0, -1323940314)
                val stackKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val stackLocalMap = composer.currentCompositionLocalMap
                val stackConstructor = uiNodeCompanion.Constructor
                val stackMaterializer = LayoutKt.modifierMaterializerOf(stackModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(stackConstructor)
                } else {
                    composer.useNode()
                }
                val stackUpdater = Updater.constructor_impl(composer)
                val stackSetHash = androidx.compose.animation.a_2.p(uiNodeCompanion, stackUpdater, stackMeasurePolicy, stackUpdater, stackLocalMap)
                if (stackUpdater.inserting || stackUpdater.rememberedValue() != stackKeyHash) {
                    androidx.activity.result.b_2.z(stackKeyHash, stackUpdater, stackKeyHash, stackSetHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    stackMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                val iconUrl = if (sex.intValue == 1) homeData.value.midListTop!![0].iconMale else homeData.value.midListTop!![0].iconFemale
                composer.startReplaceableGroup(1461726608)
                val painter: Painter? = if (homeData.value.midListTop!![0].resmale != 0) PainterResources_androidKt.painterResource(
                    if (sex.intValue == 1) homeData.value.midListTop!![0].resmale else homeData.value.midListTop!![0].resfemale,
                    composer,
                    0
                ) else null
                composer.endReplaceableGroup()
                val cardHeight = 63f
                val chatModifier = SizeKt.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(cardWidth), Dp.constructor_impl(cardHeight))
                composer.startReplaceableGroup(1461738056)
                val chatChanged = composer.changed(homeFM)
                var chatClick = composer.rememberedValue()
                if (chatChanged || chatClick === Composer.Companion.Empty) {
                    chatClick = HomeChatClick(homeFM)
                    composer.updateRememberedValue(chatClick)
                }
                composer.endReplaceableGroup()
                coil.compose.e0_2.a(
                    iconUrl,
                    ClickableKt.clickable_XHw0xAI(chatModifier, false, null, null, chatClick as Function0<Unit>, 7, null),
                    painter,
                    contentScale.fillBounds,
                    composer,
                    6,
                    64496
                )
                VerticalSpacer(Dp.constructor_impl(8f), null, composer, 6, 2)
                val iconUrl1 = if (sex.intValue == 1) homeData.value.midListTop!![1].iconMale else homeData.value.midListTop!![1].iconFemale
                composer.startReplaceableGroup(1461761168)
                val painter1: Painter? = if (homeData.value.midListTop!![1].resmale != 0) PainterResources_androidKt.painterResource(
                    if (sex.intValue == 1) homeData.value.midListTop!![1].resmale else homeData.value.midListTop!![1].resfemale,
                    composer,
                    0
                ) else null
                composer.endReplaceableGroup()
                val keyboardModifier = SizeKt.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(cardWidth), Dp.constructor_impl(cardHeight))
                composer.startReplaceableGroup(1461772678)
                val keyboardChanged = composer.changed(homeFM)
                var keyboardClick = composer.rememberedValue()
                if (keyboardChanged || keyboardClick === Composer.Companion.Empty) {
                    keyboardClick = HomeKeyboardClick(homeFM)
                    composer.updateRememberedValue(keyboardClick)
                }
                composer.endReplaceableGroup()
                coil.compose.e0_2.a(
                    iconUrl1,
                    ClickableKt.clickable_XHw0xAI(keyboardModifier, false, null, null, keyboardClick as Function0<Unit>, 7, null),
                    painter1,
                    contentScale.fillBounds,
                    composer,
                    6,
                    64496
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            VerticalSpacer(Dp.constructor_impl(12f), null, composer, 6, 2)
            val horizontalArrangement = arrangement.spaceBetween
            val iconRowPadding = PaddingKt.padding_qDBjuR0(
                Modifier.Companion,
                Dp.constructor_impl(16f),
                0.0f,
                Dp.constructor_impl(16f), 0.0f, 10,
                null
            )
            val iconRowWidth = SizeKt.fillMaxWidth(iconRowPadding, 0.0f, 1, null)
            val iconRowScrollState = ScrollKt.rememberScrollState(0, composer, 0, 1)
            val iconRowModifier = ScrollKt.horizontalScroll(iconRowWidth, iconRowScrollState, false, null, false, 14, null)
            composer.startReplaceableGroup(693286680)
            val iconRowMeasurePolicy: MeasurePolicy =
                RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.top, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val iconRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val iconRowLocalMap = composer.currentCompositionLocalMap
            val iconRowConstructor = uiNodeCompanion.Constructor
            val iconRowMaterializer = LayoutKt.modifierMaterializerOf(iconRowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(iconRowConstructor)
            } else {
                composer.useNode()
            }
            val iconRowUpdater = Updater.constructor_impl(composer)
            val iconRowSetHash = androidx.compose.animation.a_2.p(uiNodeCompanion, iconRowUpdater, iconRowMeasurePolicy, iconRowUpdater, iconRowLocalMap)
            if (iconRowUpdater.inserting || iconRowUpdater.rememberedValue() != iconRowKeyHash) {
                androidx.activity.result.b_2.z(iconRowKeyHash, iconRowUpdater, iconRowKeyHash, iconRowSetHash)
            }
            androidx.activity.result.b_2.A(
                0,
                iconRowMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val iconModifier = SizeKt.size_VpY3zN4(Modifier.Companion, Dp.constructor_impl(77f), Dp.constructor_impl(80f))
            val midList = homeData.value.midList
            composer.startReplaceableGroup(-71801362)
            if (midList != null) {
                midList.forEachIndexed { _, mid ->
                    val iconUrl2 = if (sex.intValue == 1) mid.iconMale else mid.iconFemale
                    composer.startReplaceableGroup(-71793175)
                    val painter2: Painter? = if (mid.resmale != 0) PainterResources_androidKt.painterResource(
                        if (sex.intValue == 1) mid.resmale else mid.resfemale,
                        composer,
                        0
                    ) else null
                    composer.endReplaceableGroup()
                    coil.compose.e0_2.a(
                        iconUrl2,
                        ClickableKt.clickable_XHw0xAI(iconModifier, false, null, null, HomeIconClick(homeFM, mid), 7, null),
                        painter2,
                        null,
                        composer,
                        0,
                        65520
                    )
                }
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            homeFM.cpTitle(92, sex.intValue, 54, composer, "大家都在问")
            val askGridCells = StaggeredGridCells.Fixed(2)
            val askGridModifier = SizeKt.height_3ABfNKs(
                PaddingKt.padding_qDBjuR0(
                    SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null),
                    0.0f,
                    Dp.constructor_impl(10f),
                    0.0f,
                    0.0f,
                    13,
                    null
                ),
                Dp.constructor_impl(96f)
            )
            composer.startReplaceableGroup(1044384779)
            val homeFMChanged = composer.changed(homeFM)
            var askGridContent = composer.rememberedValue()
            if (homeFMChanged || askGridContent === Composer.Companion.Empty) {
                askGridContent = FrequentAskGridContent(homeUI, homeFM)
                composer.updateRememberedValue(askGridContent)
            }
            composer.endReplaceableGroup()
            LazyStaggeredGridDslKt.LazyHorizontalStaggeredGrid_cJHQLPU(
                askGridCells,
                askGridModifier,
                null,
                null,
                false,
                null,
                0.0f,
                null,
                false,
                askGridContent as Function1<LazyStaggeredGridScope, Unit>,
                composer,
                48,
                508
            )
            homeFM.cpTitle(75, sex.intValue, 54, composer, "趣味功能")
            homeFM.quweiFunc(vm, composer, 0)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
