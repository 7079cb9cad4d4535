package com.tortatia.hiresponder.act

import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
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
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.ColorResources_androidKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.YinyuanPageActVM
import com.tortatia.hiresponder.widget.SpacerKt2
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.TextFieldDecoration
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations
import picker.DateFormatter

/**
 * Page content: name, gender, birthday and birthplace inputs, the submit button,
 * the back button and the date / city pickers.
 */
class YinyuanPageContent(
    private val act: YinyuanPageAct,
    private val timeDialog: MutableState<Boolean>,
    private val mainColor: Long,
    private val birthdayYmd: MutableState<String>,
    private val cityDialog: MutableState<Boolean>,
    private val pindex: MutableState<y3.k_2>,
    private val name: MutableState<String>,
    private val bgColor: Long,
    private val secColor: Long,
    private val gender: MutableState<String>,
    private val birthday: MutableState<String>,
    private val address: MutableState<String>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -164858126, changed, -1, "com.tortatia.hiresponder.act.YinyuanPageAct.YinyuanPage.<anonymous> (YinyuanPageAct.kt:115)"
                )
            }
            val painterResource: Painter = PainterResources_androidKt.painterResource(
                (act.getViewModel() as YinyuanPageActVM).bgImage.intValue, composer, 0
            )
            val modifier = Modifier.Companion
            val fillMaxSize = SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null)
            composer.startReplaceableGroup(699037497)
            var value: Any? = composer.rememberedValue()
            val empty = Composer.Companion.Empty
            if (value === empty) {
                value = InteractionSourceKt.MutableInteractionSource()
                composer.updateRememberedValue(value)
            }
            val mutableInteractionSource = value as MutableInteractionSource
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(699039459)
            val actChanged = composer.changed(act)
            var hideKeyboardAction: Any? = composer.rememberedValue()
            if (actChanged || hideKeyboardAction === empty) {
                hideKeyboardAction = YinyuanHideKeyboardAction(act)
                composer.updateRememberedValue(hideKeyboardAction)
            }
            val onBackgroundClick = hideKeyboardAction as Function0<Unit>
            composer.endReplaceableGroup()
            ImageKt.Image(
                painterResource,
                null,
                ClickableKt.`clickable_O2vRcR0$default`(
                    fillMaxSize, mutableInteractionSource, null, false, null, null, onBackgroundClick, 28, null
                ),
                null,
                ContentScale.Companion.FillBounds,
                0.0f,
                null,
                composer,
                24632,
                104
            )
            val fillMaxSize2 = SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null)
            val alignment = Alignment.Companion
            val topCenter = alignment.TopCenter
            composer.startReplaceableGroup(733328855)
            val boxPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(topCenter, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf = LayoutKt.modifierMaterializerOf(fillMaxSize2)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val constructorImpl = Updater.constructor_impl(composer)
            val setCompositeKeyHash = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl, boxPolicy, constructorImpl, currentCompositionLocalMap
            )
            if (constructorImpl.inserting || constructorImpl.rememberedValue() != compositeKeyHash) {
                androidx.activity.result.b_2.z(compositeKeyHash, constructorImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.result.b_2.A(
                0,
                modifierMaterializerOf,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val boxScope: BoxScope = BoxScopeInstance.INSTANCE
            val cardModifier = SizeKt.height_3ABfNKs(
                SizeKt.`fillMaxWidth$default`(
                    PaddingKt.`padding_qDBjuR0$default`(
                        modifier,
                        Dp.constructor_impl(10f),
                        Dp.constructor_impl(305f),
                        Dp.constructor_impl(10f),
                        0.0f,
                        8,
                        null
                    ), 0.0f, 1, null
                ),
                Dp.constructor_impl(342f)
            )
            composer.startReplaceableGroup(733328855)
            val cardPolicy: MeasurePolicy =
                androidx.compose.animation.a_2.m(alignment, false, composer, 0, -1323940314)
            val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor2 = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(cardModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            val constructorImpl2 = Updater.constructor_impl(composer)
            val setCompositeKeyHash2 = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl2, cardPolicy, constructorImpl2, currentCompositionLocalMap2
            )
            if (constructorImpl2.inserting || constructorImpl2.rememberedValue() != compositeKeyHash2) {
                androidx.activity.result.b_2.z(compositeKeyHash2, constructorImpl2, compositeKeyHash2, setCompositeKeyHash2)
            }
            androidx.activity.result.b_2.A(
                0,
                modifierMaterializerOf2,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val painterResource2: Painter = PainterResources_androidKt.painterResource(
                (act.getViewModel() as YinyuanPageActVM).inputBgImage.intValue, composer, 0
            )
            ImageKt.Image(
                painterResource2,
                null,
                SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null),
                null,
                ContentScale.Companion.FillBounds,
                0.0f,
                null,
                composer,
                25016,
                104
            )
            val fillMaxSize3 = SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null)
            composer.startReplaceableGroup(-483455358)
            val arrangement = Arrangement.INSTANCE
            val columnPolicy: MeasurePolicy =
                androidx.compose.animation.a_2.l(alignment, arrangement.Top, composer, 0, -1323940314)
            val compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor3 = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf3 = LayoutKt.modifierMaterializerOf(fillMaxSize3)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor3)
            } else {
                composer.useNode()
            }
            val constructorImpl3 = Updater.constructor_impl(composer)
            val setCompositeKeyHash3 = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl3, columnPolicy, constructorImpl3, currentCompositionLocalMap3
            )
            if (constructorImpl3.inserting || constructorImpl3.rememberedValue() != compositeKeyHash3) {
                androidx.activity.result.b_2.z(compositeKeyHash3, constructorImpl3, compositeKeyHash3, setCompositeKeyHash3)
            }
            androidx.activity.result.b_2.A(
                0,
                modifierMaterializerOf3,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
            val nameValue = name.value
            val hintBuilder = AnnotatedString.Builder(0, 1, null)
            val pushStyle = hintBuilder.pushStyle(
                SpanStyle(
                    mainColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 65532, null
                )
            )
            try {
                hintBuilder.append("\u59d3\u540d\uff1a")
            } finally {
                hintBuilder.pop(pushStyle)
            }
            val pushStyle2 = hintBuilder.pushStyle(
                SpanStyle(
                    secColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 65532, null
                )
            )
            try {
                hintBuilder.append("\u8bf7\u8f93\u5165\u59d3\u540d(\u6c49\u5b57)")
            } finally {
                hintBuilder.pop(pushStyle2)
            }
            val hint = hintBuilder.toAnnotatedString()
            val textFieldDecoration = TextFieldDecoration(hint, mainColor)
            val nameFieldModifier = SizeKt.height_3ABfNKs(
                SizeKt.`fillMaxWidth$default`(
                    PaddingKt.`padding_qDBjuR0$default`(
                        modifier,
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(22f),
                        Dp.constructor_impl(16f),
                        0.0f,
                        8,
                        null
                    ), 0.0f, 1, null
                ),
                Dp.constructor_impl(42f)
            )
            val fontSize = TextUnitKt.getSp(14)
            val shape: RoundedCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8f))
            val backgroundDecoration = TextFieldDecorations.create(bgColor, shape)
            composer.startReplaceableGroup(-441100254)
            val actChanged2 = composer.changed(act)
            var nameChangeCallback: Any? = composer.rememberedValue()
            if (actChanged2 || nameChangeCallback === empty) {
                nameChangeCallback = YinyuanNameChangeCallback(name, act)
                composer.updateRememberedValue(nameChangeCallback)
            }
            val onNameChange = nameChangeCallback as Function1<String, Unit>
            composer.endReplaceableGroup()
            GoodTextField(
                nameValue, onNameChange, nameFieldModifier, textFieldDecoration, 0, fontSize, mainColor, 0,
                null, null, null, backgroundDecoration, 0.0f, false, false, null, null, null, null, null, null,
                null, composer, 196608, 0, 0, 4192144
            )
            val genderRowModifier = PaddingKt.`padding_qDBjuR0$default`(
                androidx.compose.material.a_2.f(
                    8f,
                    SizeKt.height_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(
                            PaddingKt.`padding_qDBjuR0$default`(
                                modifier,
                                Dp.constructor_impl(16f),
                                Dp.constructor_impl(12f),
                                Dp.constructor_impl(16f),
                                0.0f,
                                8,
                                null
                            ), 0.0f, 1, null
                        ),
                        Dp.constructor_impl(42f)
                    ),
                    bgColor
                ),
                Dp.constructor_impl(16f), 0.0f, 0.0f, 0.0f, 14, null
            )
            val centerVertically = alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            val rowPolicy: MeasurePolicy =
                androidx.compose.animation.a_2.k(arrangement, centerVertically, composer, 48, -1323940314)
            val compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap4: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor4 = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf4 = LayoutKt.modifierMaterializerOf(genderRowModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor4)
            } else {
                composer.useNode()
            }
            val constructorImpl4 = Updater.constructor_impl(composer)
            val setCompositeKeyHash4 = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl4, rowPolicy, constructorImpl4, currentCompositionLocalMap4
            )
            if (constructorImpl4.inserting || constructorImpl4.rememberedValue() != compositeKeyHash4) {
                androidx.activity.result.b_2.z(compositeKeyHash4, constructorImpl4, compositeKeyHash4, setCompositeKeyHash4)
            }
            androidx.activity.result.b_2.A(
                0,
                modifierMaterializerOf4,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val rowScope = RowScopeInstance.INSTANCE
            TextKt.Text__4IGK_g(
                "\u6027\u522b\uff1a ", null, mainColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058
            )
            if ("\u7537" == gender.value) {
                composer.startReplaceableGroup(75183117)
                val chipModifier = androidx.compose.material.a_2.f(
                    15f, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(30f)), mainColor
                )
                val center = alignment.Center
                composer.startReplaceableGroup(733328855)
                val chipPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val chipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val chipLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val chipConstructor = ComposeUiNode.Companion.Constructor
                val chipMaterializer = LayoutKt.modifierMaterializerOf(chipModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(chipConstructor)
                } else {
                    composer.useNode()
                }
                val chipUpdater = Updater.constructor_impl(composer)
                val setChipKeyHash = androidx.compose.animation.a_2.p(
                    ComposeUiNode.Companion, chipUpdater, chipPolicy, chipUpdater, chipLocalMap
                )
                if (chipUpdater.inserting || chipUpdater.rememberedValue() != chipKeyHash) {
                    androidx.activity.result.b_2.z(chipKeyHash, chipUpdater, chipKeyHash, setChipKeyHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    chipMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                TextKt.Text__4IGK_g(
                    "\u7537", null, bgColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(75652860)
                val chipSize = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(30f))
                val trans = ColorResources_androidKt.colorResource(R.color.trans, composer, 0)
                val chipModifier = BorderKt.border_xT4_qwU(
                    androidx.compose.material.a_2.f(15f, chipSize, trans),
                    Dp.constructor_impl(1f),
                    mainColor,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(15f))
                )
                composer.startReplaceableGroup(-828827368)
                var maleAction: Any? = composer.rememberedValue()
                if (maleAction === empty) {
                    maleAction = SetMaleGenderAction(gender)
                    composer.updateRememberedValue(maleAction)
                }
                val onMaleClick = maleAction as Function0<Unit>
                composer.endReplaceableGroup()
                val clickableChip = ClickableKt.`clickable_XHw0xAI$default`(
                    chipModifier, false, null, null, onMaleClick, 7, null
                )
                val center = alignment.Center
                composer.startReplaceableGroup(733328855)
                val chipPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val chipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val chipLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val chipConstructor = ComposeUiNode.Companion.Constructor
                val chipMaterializer = LayoutKt.modifierMaterializerOf(clickableChip)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(chipConstructor)
                } else {
                    composer.useNode()
                }
                val chipUpdater = Updater.constructor_impl(composer)
                val setChipKeyHash = androidx.compose.animation.a_2.p(
                    ComposeUiNode.Companion, chipUpdater, chipPolicy, chipUpdater, chipLocalMap
                )
                if (chipUpdater.inserting || chipUpdater.rememberedValue() != chipKeyHash) {
                    androidx.activity.result.b_2.z(chipKeyHash, chipUpdater, chipKeyHash, setChipKeyHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    chipMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                TextKt.Text__4IGK_g(
                    "\u7537", null, mainColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            SpacerKt2.WidthSpacer(Dp.constructor_impl(18f), composer, 6)
            if ("\u5973" == gender.value) {
                composer.startReplaceableGroup(76596717)
                val chipModifier = androidx.compose.material.a_2.f(
                    15f, SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(30f)), mainColor
                )
                val center = alignment.Center
                composer.startReplaceableGroup(733328855)
                val chipPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val chipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val chipLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val chipConstructor = ComposeUiNode.Companion.Constructor
                val chipMaterializer = LayoutKt.modifierMaterializerOf(chipModifier)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(chipConstructor)
                } else {
                    composer.useNode()
                }
                val chipUpdater = Updater.constructor_impl(composer)
                val setChipKeyHash = androidx.compose.animation.a_2.p(
                    ComposeUiNode.Companion, chipUpdater, chipPolicy, chipUpdater, chipLocalMap
                )
                if (chipUpdater.inserting || chipUpdater.rememberedValue() != chipKeyHash) {
                    androidx.activity.result.b_2.z(chipKeyHash, chipUpdater, chipKeyHash, setChipKeyHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    chipMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                TextKt.Text__4IGK_g(
                    "\u5973", null, bgColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(77066460)
                val chipSize = SizeKt.size_3ABfNKs(modifier, Dp.constructor_impl(30f))
                val trans = ColorResources_androidKt.colorResource(R.color.trans, composer, 0)
                val chipModifier = BorderKt.border_xT4_qwU(
                    androidx.compose.material.a_2.f(15f, chipSize, trans),
                    Dp.constructor_impl(1f),
                    mainColor,
                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(15f))
                )
                composer.startReplaceableGroup(-828781768)
                var femaleAction: Any? = composer.rememberedValue()
                if (femaleAction === empty) {
                    femaleAction = SetFemaleGenderAction(gender)
                    composer.updateRememberedValue(femaleAction)
                }
                val onFemaleClick = femaleAction as Function0<Unit>
                composer.endReplaceableGroup()
                val clickableChip = ClickableKt.`clickable_XHw0xAI$default`(
                    chipModifier, false, null, null, onFemaleClick, 7, null
                )
                val center = alignment.Center
                composer.startReplaceableGroup(733328855)
                val chipPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val chipKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val chipLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                val chipConstructor = ComposeUiNode.Companion.Constructor
                val chipMaterializer = LayoutKt.modifierMaterializerOf(clickableChip)
                if (composer.applier !is Applier<*>) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(chipConstructor)
                } else {
                    composer.useNode()
                }
                val chipUpdater = Updater.constructor_impl(composer)
                val setChipKeyHash = androidx.compose.animation.a_2.p(
                    ComposeUiNode.Companion, chipUpdater, chipPolicy, chipUpdater, chipLocalMap
                )
                if (chipUpdater.inserting || chipUpdater.rememberedValue() != chipKeyHash) {
                    androidx.activity.result.b_2.z(chipKeyHash, chipUpdater, chipKeyHash, setChipKeyHash)
                }
                androidx.activity.result.b_2.A(
                    0,
                    chipMaterializer,
                    SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                    composer,
                    2058660585
                )
                TextKt.Text__4IGK_g(
                    "\u5973", null, mainColor, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 3078, 0, 131058
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val birthdayModifier = androidx.compose.material.a_2.f(
                8f,
                SizeKt.`fillMaxWidth$default`(
                    SizeKt.height_3ABfNKs(
                        PaddingKt.`padding_qDBjuR0$default`(
                            modifier,
                            Dp.constructor_impl(16f),
                            Dp.constructor_impl(12f),
                            Dp.constructor_impl(16f),
                            0.0f,
                            8,
                            null
                        ),
                        Dp.constructor_impl(42f)
                    ), 0.0f, 1, null
                ),
                bgColor
            )
            composer.startReplaceableGroup(-440941842)
            var showTimeDialogAction: Any? = composer.rememberedValue()
            if (showTimeDialogAction === empty) {
                showTimeDialogAction = ShowTimeDialogAction(timeDialog)
                composer.updateRememberedValue(showTimeDialogAction)
            }
            val onBirthdayClick = showTimeDialogAction as Function0<Unit>
            composer.endReplaceableGroup()
            val birthdayClickable = ClickableKt.`clickable_XHw0xAI$default`(
                birthdayModifier, false, null, null, onBirthdayClick, 7, null
            )
            val centerStart = alignment.CenterStart
            composer.startReplaceableGroup(733328855)
            val birthdayPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerStart, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap5: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor5 = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf5 = LayoutKt.modifierMaterializerOf(birthdayClickable)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor5)
            } else {
                composer.useNode()
            }
            val constructorImpl5 = Updater.constructor_impl(composer)
            val setCompositeKeyHash5 = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl5, birthdayPolicy, constructorImpl5, currentCompositionLocalMap5
            )
            if (constructorImpl5.inserting || constructorImpl5.rememberedValue() != compositeKeyHash5) {
                androidx.activity.result.b_2.z(compositeKeyHash5, constructorImpl5, compositeKeyHash5, setCompositeKeyHash5)
            }
            modifierMaterializerOf5.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val birthdayBuilder = AnnotatedString.Builder(0, 1, null)
            val pushStyle3 = birthdayBuilder.pushStyle(
                SpanStyle(
                    mainColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 65532, null
                )
            )
            try {
                birthdayBuilder.append("\u751f\u8fb0\uff1a")
            } finally {
                birthdayBuilder.pop(pushStyle3)
            }
            if (birthday.value.isEmpty()) {
                val pushStyle4 = birthdayBuilder.pushStyle(
                    SpanStyle(
                        secColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65532, null
                    )
                )
                try {
                    birthdayBuilder.append("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f")
                } finally {
                    birthdayBuilder.pop(pushStyle4)
                }
            } else {
                val pushStyle4 = birthdayBuilder.pushStyle(
                    SpanStyle(
                        mainColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65532, null
                    )
                )
                try {
                    birthdayBuilder.append(birthday.value)
                } finally {
                    birthdayBuilder.pop(pushStyle4)
                }
            }
            TextKt.Text_IbK3jfQ(
                birthdayBuilder.toAnnotatedString(),
                PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(16f), 0.0f, 2, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                composer, 48, 0, 262140
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val addressModifier = androidx.compose.material.a_2.f(
                8f,
                SizeKt.`fillMaxWidth$default`(
                    SizeKt.height_3ABfNKs(
                        PaddingKt.`padding_qDBjuR0$default`(
                            modifier,
                            Dp.constructor_impl(16f),
                            Dp.constructor_impl(12f),
                            Dp.constructor_impl(16f),
                            0.0f,
                            8,
                            null
                        ),
                        Dp.constructor_impl(42f)
                    ), 0.0f, 1, null
                ),
                bgColor
            )
            composer.startReplaceableGroup(-440895890)
            var showCityDialogAction: Any? = composer.rememberedValue()
            if (showCityDialogAction === empty) {
                showCityDialogAction = CityDialogShowAction(cityDialog)
                composer.updateRememberedValue(showCityDialogAction)
            }
            val onAddressClick = showCityDialogAction as Function0<Unit>
            composer.endReplaceableGroup()
            val addressClickable = ClickableKt.`clickable_XHw0xAI$default`(
                addressModifier, false, null, null, onAddressClick, 7, null
            )
            val centerStart2 = alignment.CenterStart
            composer.startReplaceableGroup(733328855)
            val addressPolicy: MeasurePolicy = BoxKt.rememberBoxMeasurePolicy(centerStart2, false, composer, 6)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap6: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor6 = ComposeUiNode.Companion.Constructor
            val modifierMaterializerOf6 = LayoutKt.modifierMaterializerOf(addressClickable)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor6)
            } else {
                composer.useNode()
            }
            val constructorImpl6 = Updater.constructor_impl(composer)
            val setCompositeKeyHash6 = androidx.compose.animation.a_2.p(
                ComposeUiNode.Companion, constructorImpl6, addressPolicy, constructorImpl6, currentCompositionLocalMap6
            )
            if (constructorImpl6.inserting || constructorImpl6.rememberedValue() != compositeKeyHash6) {
                androidx.activity.result.b_2.z(compositeKeyHash6, constructorImpl6, compositeKeyHash6, setCompositeKeyHash6)
            }
            modifierMaterializerOf6.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0
            )
            composer.startReplaceableGroup(2058660585)
            val addressBuilder = AnnotatedString.Builder(0, 1, null)
            val pushStyle5 = addressBuilder.pushStyle(
                SpanStyle(
                    mainColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, null, 65532, null
                )
            )
            try {
                addressBuilder.append("\u51fa\u751f\u5730\uff1a")
            } finally {
                addressBuilder.pop(pushStyle5)
            }
            if (address.value.isEmpty()) {
                val pushStyle6 = addressBuilder.pushStyle(
                    SpanStyle(
                        secColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65532, null
                    )
                )
                try {
                    addressBuilder.append("\u8bf7\u9009\u62e9\u51fa\u751f\u5730\u533a")
                } finally {
                    addressBuilder.pop(pushStyle6)
                }
            } else {
                val pushStyle6 = addressBuilder.pushStyle(
                    SpanStyle(
                        mainColor, TextUnitKt.getSp(14), null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, null, 65532, null
                    )
                )
                try {
                    addressBuilder.append(address.value)
                } finally {
                    addressBuilder.pop(pushStyle6)
                }
            }
            TextKt.Text_IbK3jfQ(
                addressBuilder.toAnnotatedString(),
                PaddingKt.`padding_VpY3zN4$default`(modifier, Dp.constructor_impl(16f), 0.0f, 2, null),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                composer, 48, 0, 262140
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val painterResource3: Painter = PainterResources_androidKt.painterResource(
                (act.getViewModel() as YinyuanPageActVM).buttonImage.intValue, composer, 0
            )
            val buttonModifier = SizeKt.height_3ABfNKs(
                SizeKt.`fillMaxWidth$default`(
                    PaddingKt.`padding_qDBjuR0$default`(
                        modifier,
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(16f),
                        Dp.constructor_impl(16f),
                        0.0f,
                        8,
                        null
                    ), 0.0f, 1, null
                ),
                Dp.constructor_impl(54f)
            )
            composer.startReplaceableGroup(-440843989)
            val actChanged3 = composer.changed(act)
            var submitAction: Any? = composer.rememberedValue()
            if (actChanged3 || submitAction === empty) {
                submitAction = CesuanSubmitAction(act, birthday, address, name, gender)
                composer.updateRememberedValue(submitAction)
            }
            val onSubmitClick = submitAction as Function0<Unit>
            composer.endReplaceableGroup()
            ImageKt.Image(
                painterResource3,
                "\u6d4b\u7b97",
                ClickableKt.`clickable_XHw0xAI$default`(buttonModifier, false, null, null, onSubmitClick, 7, null),
                null,
                ContentScale.Companion.FillBounds,
                0.0f,
                null,
                composer,
                24632,
                104
            )
            TextKt.Text__4IGK_g(
                "\u4fe1\u606f\u4ec5\u7528\u4e8e\u62a5\u544a\u751f\u6210\uff0c\u8bf7\u786e\u8ba4\u4fe1\u606f\u8f93\u5165\u65e0\u8bef",
                columnScope.align(
                    PaddingKt.`padding_qDBjuR0$default`(
                        modifier, 0.0f, Dp.constructor_impl(12f), 0.0f, 0.0f, 13, null
                    ),
                    alignment.CenterHorizontally
                ),
                mainColor, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 3078, 0, 131056
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            val painterResource4: Painter =
                PainterResources_androidKt.painterResource(R.mipmap.icon_back_round, composer, 0)
            val backModifier = SizeKt.size_3ABfNKs(
                PaddingKt.`padding_qDBjuR0$default`(
                    modifier,
                    Dp.constructor_impl(12f),
                    Dp.constructor_impl(35f),
                    0.0f,
                    0.0f,
                    12,
                    null
                ),
                Dp.constructor_impl(28f)
            )
            composer.startReplaceableGroup(-427160495)
            val actChanged4 = composer.changed(act)
            var finishAction: Any? = composer.rememberedValue()
            if (actChanged4 || finishAction === empty) {
                finishAction = YinyuanPageActFinishAction(act)
                composer.updateRememberedValue(finishAction)
            }
            val onBackClick = finishAction as Function0<Unit>
            composer.endReplaceableGroup()
            ImageKt.Image(
                painterResource4,
                null,
                boxScope.align(
                    ClickableKt.`clickable_XHw0xAI$default`(backModifier, false, null, null, onBackClick, 7, null),
                    alignment.TopStart
                ),
                null,
                ContentScale.Companion.FillBounds,
                0.0f,
                null,
                composer,
                24632,
                104
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(699427465)
            if (timeDialog.value) {
                composer.startReplaceableGroup(699429010)
                var closeTimeDialog: Any? = composer.rememberedValue()
                if (closeTimeDialog === empty) {
                    closeTimeDialog = CloseTimeDialogAction(timeDialog)
                    composer.updateRememberedValue(closeTimeDialog)
                }
                val onTimeDismiss = closeTimeDialog as Function0<Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(699431233)
                var birthdayConfirm: Any? = composer.rememberedValue()
                if (birthdayConfirm === empty) {
                    birthdayConfirm = BirthdayPickerConfirm(timeDialog, birthdayYmd, birthday)
                    composer.updateRememberedValue(birthdayConfirm)
                }
                val onTimeConfirm = birthdayConfirm as Function2<String, String, Unit>
                composer.endReplaceableGroup()
                DateFormatter.TimePickerDialog(
                    onTimeDismiss, onTimeConfirm, mainColor, birthdayYmd.value, 0, composer, 54, 16
                )
            }
            composer.endReplaceableGroup()
            if (cityDialog.value) {
                composer.startReplaceableGroup(699440242)
                var closeCityDialog: Any? = composer.rememberedValue()
                if (closeCityDialog === empty) {
                    closeCityDialog = CloseCityDialogAction(cityDialog)
                    composer.updateRememberedValue(closeCityDialog)
                }
                val onCityDismiss = closeCityDialog as Function0<Unit>
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(699442464)
                var addressPicked: Any? = composer.rememberedValue()
                if (addressPicked === empty) {
                    addressPicked = AddressPickedAction(cityDialog, address, pindex)
                    composer.updateRememberedValue(addressPicked)
                }
                val onCityPicked = addressPicked as i4.g_2
                composer.endReplaceableGroup()
                kotlin.sequences.n_2.a(onCityDismiss, onCityPicked, mainColor, pindex.value, composer, 54, 0)
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
