/*
 * Builds a Compose form page over a full-screen background image: a fixed-height card with name,
 * gender, birthday and birthplace inputs, a submit image-button and a footer note, plus a back
 * button and two pickers. Every editable value and both dialog-visibility flags are MutableState
 * objects passed in by the caller. The content reads them to choose colours and text, and hands
 * them to small callback objects that receive the same states. The class is itself a function of
 * (Composer, Int), so it can be passed where such a content function is expected, and invoke
 * forwards to the content lambda.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Lambda

import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.YinyuanPageActVM
import com.tortatia.hiresponder.widget.RegionPickerDialog
import com.tortatia.hiresponder.widget.WidthSpacer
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
    private val mainColor: Color,
    private val birthdayYmd: MutableState<String>,
    private val cityDialog: MutableState<Boolean>,
    private val pindex: MutableState<CityAddressIndex>,
    private val name: MutableState<String>,
    private val bgColor: Color,
    private val secColor: Color,
    private val gender: MutableState<String>,
    private val birthday: MutableState<String>,
    private val address: MutableState<String>,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Composable body of the page. It reads the shared states on each composition, so a change to
     * any of them redraws the affected rows. Each `act.getViewModel()` call is cast to
     * YinyuanPageActVM and throws ClassCastException if the activity returns another view model
     * type. The cast's result supplies resource ids for painterResource.
     */
    private val content: @Composable () -> Unit = {
        val bgPainter: Painter = painterResource(
            (act.getViewModel() as YinyuanPageActVM).bgImage.intValue
        )
        val modifier = Modifier.Companion
        val mutableInteractionSource = remember { MutableInteractionSource() }
        val onBackgroundClick = remember(act) { YinyuanHideKeyboardAction(act) }
        Image(
            bgPainter,
            null,
            modifier.fillMaxSize().clickable(mutableInteractionSource, null, onClick = onBackgroundClick),
            contentScale = ContentScale.FillBounds
        )
        val alignment = Alignment.Companion
        val topCenter = alignment.TopCenter
        Box(modifier.fillMaxSize(), contentAlignment = topCenter) {
            // The card starts 305dp from the top and is 342dp tall. Its rows add up to about
            // 308dp: 22+42 for the name field, three rows of 12+42, 16+54 for the button, and 12
            // above the footer. That leaves roughly 34dp for the 12sp footer line, so taller rows
            // or extra spacing will clip the footer inside the fixed height.
            val cardModifier = modifier
                .padding(start = 10.dp, top = 305.dp, end = 10.dp)
                .fillMaxWidth()
                .height(342.dp)
            Box(cardModifier) {
                Image(
                    painterResource((act.getViewModel() as YinyuanPageActVM).inputBgImage.intValue),
                    null,
                    modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Children stack from the top in declaration order, so the order of the blocks
                // below is the on-screen order of the fields.
                Column(modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
                    val nameValue = name.value
                    val hintBuilder = AnnotatedString.Builder()
                    // pushStyle returns an index, and pop(index) closes every style pushed from
                    // that index on. Each segment is therefore styled on its own, and the next
                    // push starts from no style.
                    val pushStyle = hintBuilder.pushStyle(
                        SpanStyle(color = mainColor, fontSize = 14.sp)
                    )
                    // The finally makes sure the style is popped even if append throws, keeping
                    // the builder's style stack balanced for the next segment.
                    try {
                        hintBuilder.append("\u59d3\u540d\uff1a")
                    } finally {
                        hintBuilder.pop(pushStyle)
                    }
                    // The second segment uses secColor, so the hint shows a label in mainColor
                    // followed by placeholder text in the dimmer secondary colour.
                    val pushStyle2 = hintBuilder.pushStyle(
                        SpanStyle(color = secColor, fontSize = 14.sp)
                    )
                    try {
                        hintBuilder.append("\u8bf7\u8f93\u5165\u59d3\u540d(\u6c49\u5b57)")
                    } finally {
                        hintBuilder.pop(pushStyle2)
                    }
                    val hint = hintBuilder.toAnnotatedString()
                    // The two-colour hint and mainColor are wrapped as the text field's hint
                    // decoration. GoodTextField decides when it is shown.
                    val textFieldDecoration = TextFieldDecoration(hint, mainColor)
                    val nameFieldModifier = modifier
                        .padding(start = 16.dp, top = 22.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(42.dp)
                    val fontSize = 14.sp
                    val shape = RoundedCornerShape(8.dp)
                    val backgroundDecoration = TextFieldDecorations.create(bgColor, shape)
                    // Keyed on act, so the callback object is rebuilt only if a different activity
                    // instance is passed. It captures the name state, and the field's displayed
                    // value comes from name.value read above.
                    val onNameChange = remember(act) { YinyuanNameChangeCallback(name, act) }
                    GoodTextField(
                        value = nameValue,
                        onValueChange = onNameChange,
                        modifier = nameFieldModifier,
                        hint = textFieldDecoration,
                        fontSize = fontSize,
                        fontColor = mainColor,
                        background = backgroundDecoration
                    )
                    // The first padding gives the 16dp side margins, the background then fills the
                    // remaining 42dp-high box, and the second padding indents the label and chips
                    // 16dp inside that background. The birthday and birthplace rows get the same
                    // indent from padding on their Text instead.
                    val genderRowModifier = modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(42.dp)
                        .background(bgColor, RoundedCornerShape(8.dp))
                        .padding(start = 16.dp)
                    val centerVertically = alignment.CenterVertically
                    Row(genderRowModifier, verticalAlignment = centerVertically) {
                        Text("\u6027\u522b\uff1a ", color = mainColor, fontSize = 14.sp)
                        // A selected chip is filled with mainColor, has bgColor text and no click
                        // handler. An unselected chip is transparent with a 1dp mainColor outline
                        // and is clickable. Any gender value other than the two literals compared
                        // here leaves both chips unselected.
                        if ("\u7537" == gender.value) {
                            val chipModifier = modifier.size(30.dp).background(mainColor, RoundedCornerShape(15.dp))
                            val center = alignment.Center
                            Box(chipModifier, contentAlignment = center) {
                                Text("\u7537", color = bgColor, fontSize = 14.sp)
                            }
                        } else {
                            val chipSize = modifier.size(30.dp)
                            val trans = colorResource(R.color.trans)
                            val chipModifier = chipSize
                                .background(trans, RoundedCornerShape(15.dp))
                                .border(1.dp, mainColor, RoundedCornerShape(15.dp))
                            // Remembered inside the unselected branch. When the chip becomes
                            // selected, this branch leaves composition, the remembered object is
                            // dropped, and it is created again if the chip returns to unselected.
                            val onMaleClick = remember { SetMaleGenderAction(gender) }
                            val clickableChip = chipModifier.clickable(onClick = onMaleClick)
                            val center = alignment.Center
                            Box(clickableChip, contentAlignment = center) {
                                Text("\u7537", color = mainColor, fontSize = 14.sp)
                            }
                        }
                        WidthSpacer(18.dp)
                        // Same two-state chip as above for the second gender literal. The 18dp
                        // spacer keeps the two chips apart whatever the selection.
                        if ("\u5973" == gender.value) {
                            val chipModifier = modifier.size(30.dp).background(mainColor, RoundedCornerShape(15.dp))
                            val center = alignment.Center
                            Box(chipModifier, contentAlignment = center) {
                                Text("\u5973", color = bgColor, fontSize = 14.sp)
                            }
                        } else {
                            val chipSize = modifier.size(30.dp)
                            val trans = colorResource(R.color.trans)
                            val chipModifier = chipSize
                                .background(trans, RoundedCornerShape(15.dp))
                                .border(1.dp, mainColor, RoundedCornerShape(15.dp))
                            val onFemaleClick = remember { SetFemaleGenderAction(gender) }
                            val clickableChip = chipModifier.clickable(onClick = onFemaleClick)
                            val center = alignment.Center
                            Box(clickableChip, contentAlignment = center) {
                                Text("\u5973", color = mainColor, fontSize = 14.sp)
                            }
                        }
                    }
                    // Same 16dp margins and 42dp height as the name field. The whole box is the
                    // click target, so a tap anywhere on the row runs the callback, not just a tap
                    // on the text.
                    val birthdayModifier = modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .height(42.dp)
                        .fillMaxWidth()
                        .background(bgColor, RoundedCornerShape(8.dp))
                    // Not keyed, so the object holding timeDialog is created once and kept for as
                    // long as this content stays in composition. That is enough because timeDialog
                    // is a fixed constructor field.
                    val onBirthdayClick = remember { ShowTimeDialogAction(timeDialog) }
                    val birthdayClickable = birthdayModifier.clickable(onClick = onBirthdayClick)
                    val centerStart = alignment.CenterStart
                    Box(birthdayClickable, contentAlignment = centerStart) {
                        val birthdayBuilder = AnnotatedString.Builder()
                        val pushStyle3 = birthdayBuilder.pushStyle(
                            SpanStyle(color = mainColor, fontSize = 14.sp)
                        )
                        try {
                            birthdayBuilder.append("\u751f\u8fb0\uff1a")
                        } finally {
                            birthdayBuilder.pop(pushStyle3)
                        }
                        // An empty birthday shows placeholder text in secColor, while a chosen one
                        // is appended in mainColor. The colour difference is the only visual cue
                        // that the row is filled.
                        if (birthday.value.isEmpty()) {
                            val pushStyle4 = birthdayBuilder.pushStyle(
                                SpanStyle(color = secColor, fontSize = 14.sp)
                            )
                            try {
                                birthdayBuilder.append("\u8bf7\u9009\u62e9\u51fa\u751f\u65e5\u671f")
                            } finally {
                                birthdayBuilder.pop(pushStyle4)
                            }
                        } else {
                            val pushStyle4 = birthdayBuilder.pushStyle(
                                SpanStyle(color = mainColor, fontSize = 14.sp)
                            )
                            try {
                                birthdayBuilder.append(birthday.value)
                            } finally {
                                birthdayBuilder.pop(pushStyle4)
                            }
                        }
                        Text(
                            birthdayBuilder.toAnnotatedString(),
                            modifier.padding(horizontal = 16.dp)
                        )
                    }
                    // Birthplace row, built like the birthday row but wired to cityDialog and the
                    // address state.
                    val addressModifier = modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .height(42.dp)
                        .fillMaxWidth()
                        .background(bgColor, RoundedCornerShape(8.dp))
                    val onAddressClick = remember { CityDialogShowAction(cityDialog) }
                    val addressClickable = addressModifier.clickable(onClick = onAddressClick)
                    val centerStart2 = alignment.CenterStart
                    Box(addressClickable, contentAlignment = centerStart2) {
                        val addressBuilder = AnnotatedString.Builder()
                        val pushStyle5 = addressBuilder.pushStyle(
                            SpanStyle(color = mainColor, fontSize = 14.sp)
                        )
                        try {
                            addressBuilder.append("\u51fa\u751f\u5730\uff1a")
                        } finally {
                            addressBuilder.pop(pushStyle5)
                        }
                        // Empty-versus-filled works exactly as in the birthday row. address.value
                        // is shown as-is, with no formatting here.
                        if (address.value.isEmpty()) {
                            val pushStyle6 = addressBuilder.pushStyle(
                                SpanStyle(color = secColor, fontSize = 14.sp)
                            )
                            try {
                                addressBuilder.append("\u8bf7\u9009\u62e9\u51fa\u751f\u5730\u533a")
                            } finally {
                                addressBuilder.pop(pushStyle6)
                            }
                        } else {
                            val pushStyle6 = addressBuilder.pushStyle(
                                SpanStyle(color = mainColor, fontSize = 14.sp)
                            )
                            try {
                                addressBuilder.append(address.value)
                            } finally {
                                addressBuilder.pop(pushStyle6)
                            }
                        }
                        Text(
                            addressBuilder.toAnnotatedString(),
                            modifier.padding(horizontal = 16.dp)
                        )
                    }
                    // The button artwork also comes from the view model, so the button's look can
                    // change without touching this layout.
                    val buttonPainter: Painter = painterResource(
                        (act.getViewModel() as YinyuanPageActVM).buttonImage.intValue
                    )
                    // One modifier is shared by the image and its overlaid text, so both get the
                    // same 16dp side margins and 54dp height and the text centres over the image.
                    val buttonModifier = modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(54.dp)
                    // The submit callback captures act and the four input states, so it can read
                    // their current values when tapped. Only re-keying on act recreates it.
                    val onSubmitClick = remember(act) { CesuanSubmitAction(act, birthday, address, name, gender) }
                    // No modifier, so the Box wraps its children and stacks the text on top of the
                    // image, which is drawn first.
                    Box {
                        Image(
                            buttonPainter,
                            "\u6d4b\u7b97",
                            buttonModifier.clickable(onClick = onSubmitClick),
                            contentScale = ContentScale.FillBounds
                        )
                        // wrapContentSize lets the text measure at its own size and centre within
                        // the 54dp-high area, instead of stretching to fill it.
                        Text("\u7acb\u5373\u6d4b\u7b97", buttonModifier.wrapContentSize(), Color.White, 17.sp)
                    }
                    // align(CenterHorizontally) is the ColumnScope modifier. It centres only this
                    // footer line, while the other rows fill the width.
                    Text(
                        "\u4fe1\u606f\u4ec5\u7528\u4e8e\u62a5\u544a\u751f\u6210\uff0c\u8bf7\u786e\u8ba4\u4fe1\u606f\u8f93\u5165\u65e0\u8bef",
                        modifier.padding(top = 12.dp).align(alignment.CenterHorizontally),
                        color = mainColor,
                        fontSize = 12.sp
                    )
                }
            }
            // Declared after the card inside the top-centred Box, so the back button draws above
            // everything else. Its own align(TopStart) places it in the top-left corner, 12dp in
            // and 35dp down.
            val backModifier = modifier
                .padding(start = 12.dp, top = 35.dp)
                .size(28.dp)
            // The back callback is built from act and is recreated only when act changes.
            val onBackClick = remember(act) { YinyuanPageActFinishAction(act) }
            Image(
                painterResource(R.mipmap.icon_back_round),
                null,
                backModifier.clickable(onClick = onBackClick).align(alignment.TopStart),
                contentScale = ContentScale.FillBounds
            )
        }
        if (timeDialog.value) {
            // The picker composes only while timeDialog is true, and it leaves composition when
            // the flag goes false. birthdayYmd.value is passed as the picker's starting value.
            val onTimeDismiss = remember { CloseTimeDialogAction(timeDialog) }
            // The confirm callback gets the dialog flag, the birthdayYmd state and the displayed
            // birthday state together, so one callback object holds everything that a confirmed
            // date may need to update.
            val onTimeConfirm = remember { BirthdayPickerConfirm(timeDialog, birthdayYmd, birthday) }
            DateFormatter.TimePickerDialog(
                onTimeDismiss, onTimeConfirm, mainColor, birthdayYmd.value
            )
        }
        if (cityDialog.value) {
            // The region picker is shown only while cityDialog is true. pindex.value is passed as
            // its starting selection.
            val onCityDismiss = remember { CloseCityDialogAction(cityDialog) }
            // Gets the flag, the displayed address and the pindex state, so the picker's starting
            // selection comes from the same pindex state the callback receives.
            val onCityPicked = remember { AddressPickedAction(cityDialog, address, pindex) }
            RegionPickerDialog(onCityDismiss, onCityPicked, mainColor, pindex.value)
        }
    }

    /**
     * Calls the composable lambda with the composer and changed flags that the caller passes in.
     * The unchecked cast relies on a composable lambda taking those two extra arguments when it is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
