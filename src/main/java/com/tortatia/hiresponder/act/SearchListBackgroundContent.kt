package com.tortatia.hiresponder.act

import android.text.TextUtils
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.SearchListActVM
import com.tortatia.hiresponder.widget.EmptyViewKt
import kotlin.jvm.internal.Lambda

class SearchListBackgroundContent(
    private val sex: MutableIntState,
    private val showYuqiDialog: MutableState<Boolean>,
    private val act: HomeSearchListAct,
    private val vm: SearchListActVM,
    private val state: LazyListState,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    2056903199,
                    changed,
                    -1,
                    "com.tortatia.hiresponder.act.HomeSearchListAct.HuasuUI.<anonymous> (HomeSearchListAct.kt:127)"
                )
            }
            // background picture follows the selected sex
            val painter: Painter = PainterResources_androidKt.painterResource(
                if (sex.intValue == 1) R.mipmap.search_bg_male else R.mipmap.search_bg_female,
                composer,
                0
            )
            val companion = Modifier.Companion
            ImageKt.Image(
                painter, null, SizeKt.fillMaxSize(companion), null,
                ContentScale.FillWidth, 0f, null, composer, 25016, 104
            )
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement
            val top = arrangement.Top
            val companion1 = Alignment.Companion
            val policy: MeasurePolicy =
                androidx.compose.animation.a_2.l(companion1, top, composer, 0, -1323940314)
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion2 = ComposeUiNode.Companion
            val constructor = companion2.Constructor
            val materializer = LayoutKt.modifierMaterializerOf(companion)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            val setKeyHash = androidx.compose.animation.a_2.p(
                companion2, composer1, policy, composer1,
                currentCompositionLocalMap
            )
            if (composer1.inserting || composer1.rememberedValue() != currentCompositeKeyHash) {
                androidx.activity.result.b_2.z(currentCompositeKeyHash, composer1, currentCompositeKeyHash, setKeyHash)
            }
            androidx.activity.result.b_2.A(
                0, materializer, SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer, 2058660585
            )
            val modifier = SizeKt.fillMaxWidth(companion)
            val topPadding = Dp(41f)
            val f1 = 16f
            val modifier1 = PaddingKt.padding(modifier, start = Dp(f1), top = topPadding, end = Dp(f1))
            composer.startReplaceableGroup(1392333887)
            val actChanged = composer.changed(act)
            var onBack = composer.rememberedValue()
            if (actChanged || onBack === Composer.Empty) {
                onBack = HomeSearchListBackAction(act)
                composer.updateRememberedValue(onBack)
            }
            @Suppress("UNCHECKED_CAST")
            val backClick = onBack as () -> Unit
            composer.endReplaceableGroup()
            val modifier2 = ClickableKt.clickable(modifier1, onClick = backClick)
            val centerVertically = companion1.CenterVertically
            composer.startReplaceableGroup(693286680)
            val policy1: MeasurePolicy =
                androidx.compose.animation.a_2.k(arrangement, centerVertically, composer, 48, -1323940314)
            val currentCompositeKeyHash1 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap1: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor1 = companion2.Constructor
            val materializer1 = LayoutKt.modifierMaterializerOf(modifier2)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            val setKeyHash1 = androidx.compose.animation.a_2.p(
                companion2, composer2, policy1, composer2,
                currentCompositionLocalMap1
            )
            if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash1) {
                androidx.activity.result.b_2.z(currentCompositeKeyHash1, composer2, currentCompositeKeyHash1, setKeyHash1)
            }
            androidx.activity.result.b_2.A(
                0, materializer1,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 2058660585
            )
            ImageKt.Image(
                PainterResources_androidKt.painterResource(R.mipmap.arr_back_round, composer, 0), null,
                SizeKt.size(companion, Dp(28f)), null, null, 0f, null, composer, 440, 120
            )
            act.sexSelector(sex, composer, 6)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (vm.resultList.isEmpty() && TextUtils.isEmpty(vm.queryText.value)) {
                composer.startReplaceableGroup(213102425)
                EmptyViewKt.EmptyView(vm.emptyText.value, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(213300267)
                LazyDslKt.LazyColumn(
                    PaddingKt.padding(companion, top = Dp(0f)), state, null, false, null, null, null, false,
                    SearchListLazyBuilder(vm, act, showYuqiDialog, sex),
                    composer, 6, 252
                )
                composer.endReplaceableGroup()
            }
            androidx.compose.material.a_2.v(composer)
            if (showYuqiDialog.value) {
                act.yuqiDialog(showYuqiDialog, composer, 6)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

}
