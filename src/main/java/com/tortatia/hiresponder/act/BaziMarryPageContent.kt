/*
 * Renders a Compose input page with a full-screen background and a card of name, birth-date and
 * birth-region rows for a male and a female party. The card also holds a calculate button, and the
 * page has a back icon and two picker dialogs. Every value lives in a MutableState handed in by
 * the activity, so this class only reads and writes them and recomposition refreshes the rows. A
 * tap on a date or region row writes the party into openDialogType (1 for male, 2 for female) and
 * raises one dialog flag. That dialog's confirm callback reads openDialogType to choose whose
 * state gets the result, then lowers the flag, and the calculate button forwards the six display
 * strings to the activity.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.widget.textfield.GoodTextField
import com.tortatia.hiresponder.widget.textfield.TextFieldDecorations
import com.tortatia.hiresponder.widget.textfield.HintDecoration
import com.tortatia.hiresponder.widget.textfield.TextFieldDecoration
import dialog.TimeSelectDialog
import com.tortatia.hiresponder.widget.RegionPickerDialog
import androidx.compose.ui.graphics.Color

/**
 * Keeps no state of its own: entered values last only as long as the caller keeps passing the same
 * state objects. The *Ymd and *AddressIndex pairs hold what the dialogs reopen with, while the
 * birthday and address strings hold what the rows show and what is submitted.
 */
class BaziMarryPageContent(
    private val act: BaziMarryPageAct,
    private val timeDialog: MutableState<Boolean>,
    private val openDialogType: MutableIntState,
    private val maleBirthdayYmd: MutableState<String>,
    private val femaleBirthdayYmd: MutableState<String>,
    private val cityDialog: MutableState<Boolean>,
    private val maleAddressIndex: MutableState<CityAddressIndex>,
    private val femaleAddressIndex: MutableState<CityAddressIndex>,
    private val maleName: MutableState<String>,
    private val femaleName: MutableState<String>,
    private val maleBirthday: MutableState<String>,
    private val maleAddress: MutableState<String>,
    private val femaleBirthday: MutableState<String>,
    private val femaleAddress: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Remembered so the same source survives recompositions; together with indication = null
        // it makes the background tappable without a visible ripple.
        val interactionSource = remember { MutableInteractionSource() }
        Image(
            painter = painterResource(R.mipmap.bg_bz_marry),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    // Tapping the background hides the soft keyboard
                    val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The token comes from the activity window's decor view, so the keyboard is
                    // hidden whichever text field currently holds focus; flag 0 asks for no
                    // special hide conditions.
                    imm.hideSoftInputFromWindow(act.window.decorView.windowToken, 0)
                },
            contentScale = ContentScale.FillBounds
        )
        // Full-screen layer over the background; its TopCenter alignment places the form card, and
        // the back icon overrides it with its own TopStart.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            // The card starts 312 dp from the top and is fixed at 388 dp tall, so every row below
            // is laid out inside that height and adding rows needs the height checked.
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, top = 312.dp, end = 10.dp)
                    .fillMaxWidth()
                    .height(388.dp)
            ) {
                // Card artwork stretched with FillBounds to exactly the card size and drawn
                // beneath the Column.
                Image(
                    painter = painterResource(R.mipmap.imput_bg_yinyuan),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Each party gets three 40 dp rows: a name field with rounded top corners, a
                // square date row and a region row with rounded bottom corners, which together
                // read as one rounded block.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top
                ) {
                    // 男方输入框
                    val maleTextFieldHintStr = buildAnnotatedString {
                        // The hint mixes a dark label color and a lighter placeholder color in one
                        // annotated string, so it is built span by span rather than passed as
                        // plain text.
                        withStyle(style = SpanStyle(color = colorResource(R.color.red_A8240C), fontSize = 14.sp)) {
                            append("男方姓名：")
                        }
                        withStyle(style = SpanStyle(color = colorResource(R.color.red_E1AE97), fontSize = 14.sp)) {
                            append("请输入姓名(汉字)")
                        }
                    }
                    // Each edit is written straight into maleName, and whatever is stored there is
                    // exactly what startCalculate later receives; the 22 dp top padding spaces the
                    // first row from the card edge.
                    GoodTextField(
                        value = maleName.value,
                        onValueChange = { maleName.value = it },
                        modifier = Modifier
                            .padding(start = 16.dp, top = 22.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp),
                        hint = TextFieldDecoration(maleTextFieldHintStr, colorResource(R.color.red_A8240C)),
                        textSize = 14.sp,
                        textColor = colorResource(R.color.red_A8240C),
                        decoration = TextFieldDecorations.create(
                            backgroundColor = colorResource(R.color.yellow_FFEBD2),
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                    )
                    // Male date row; the whole 40 dp box is the tap target, not just the text.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(colorResource(R.color.yellow_FFEBD2))
                            .clickable {
                                // Set in the same click that raises the flag, so the dialog's
                                // first composition already reads 1 and takes maleBirthdayYmd as
                                // its initial date.
                                openDialogType.intValue = 1
                                timeDialog.value = true
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The label is always dark; the value part is either the placeholder in
                        // the light color or the chosen text in the dark color.
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.red_A8240C),
                                    fontSize = 14.sp
                                )
                            ) {
                                append("出生日期：")
                            }
                            // The display string maleBirthday, not maleBirthdayYmd, decides
                            // between placeholder and value.
                            if (maleBirthday.value.isEmpty()) {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_E1AE97),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append("请选择出生日期")
                                }
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_A8240C),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append(maleBirthday.value)
                                }
                            }
                        }
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                        )
                    }
                    // Male region row; same tap pattern but it raises cityDialog, so
                    // openDialogType is shared by both dialogs and only the latest tap's value
                    // counts.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                colorResource(R.color.yellow_FFEBD2),
                                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .clickable {
                                // Value 1 routes the region confirm to maleAddress and
                                // maleAddressIndex.
                                openDialogType.intValue = 1
                                cityDialog.value = true
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Same two-color scheme as the date row, keyed on whether maleAddress is
                        // empty.
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.red_A8240C),
                                    fontSize = 14.sp
                                )
                            ) {
                                append("出生地区：")
                            }
                            if (maleAddress.value.isEmpty()) {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_E1AE97),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append("请选择出生地区")
                                }
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_A8240C),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append(maleAddress.value)
                                }
                            }
                        }
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                        )
                    }
                    // 女方输入框
                    val femaleTextFieldHintStr = buildAnnotatedString {
                        // The female block repeats the male one; only the state objects, the party
                        // value 2 and the smaller top gap differ.
                        withStyle(style = SpanStyle(color = colorResource(R.color.red_A8240C), fontSize = 14.sp)) {
                            append("女方姓名：")
                        }
                        withStyle(style = SpanStyle(color = colorResource(R.color.red_E1AE97), fontSize = 14.sp)) {
                            append("请输入姓名(汉字)")
                        }
                    }
                    // Edits go to femaleName; the 12 dp top padding separates this block from the
                    // male one.
                    GoodTextField(
                        value = femaleName.value,
                        onValueChange = { femaleName.value = it },
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp),
                        hint = TextFieldDecoration(femaleTextFieldHintStr, colorResource(R.color.red_A8240C)),
                        textSize = 14.sp,
                        textColor = colorResource(R.color.red_A8240C),
                        decoration = TextFieldDecorations.create(
                            backgroundColor = colorResource(R.color.yellow_FFEBD2),
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                    )
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(colorResource(R.color.yellow_FFEBD2))
                            .clickable {
                                // The dialog code treats any value other than 1 as female, so 2
                                // sends the confirmed date to femaleBirthdayYmd and
                                // femaleBirthday.
                                openDialogType.intValue = 2
                                timeDialog.value = true
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.red_A8240C),
                                    fontSize = 14.sp
                                )
                            ) {
                                append("出生日期：")
                            }
                            // Placeholder when femaleBirthday is empty, otherwise the confirmed
                            // display text.
                            if (femaleBirthday.value.isEmpty()) {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_E1AE97),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append("请选择出生日期")
                                }
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_A8240C),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append(femaleBirthday.value)
                                }
                            }
                        }
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                        )
                    }
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxWidth()
                            .height(40.dp)
                            .background(
                                colorResource(R.color.yellow_FFEBD2),
                                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                            )
                            .clickable {
                                // Example: a tap here sets 2 and opens the picker at
                                // femaleAddressIndex; confirming "A", "B", "C" then stores "A B C"
                                // in femaleAddress.
                                openDialogType.intValue = 2
                                cityDialog.value = true
                            },
                        contentAlignment = Alignment.CenterStart
                    ) {
                        val text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    color = colorResource(R.color.red_A8240C),
                                    fontSize = 14.sp
                                )
                            ) {
                                append("出生地区：")
                            }
                            // Placeholder when femaleAddress is empty, otherwise the joined region
                            // text.
                            if (femaleAddress.value.isEmpty()) {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_E1AE97),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append("请选择出生地区")
                                }
                            } else {
                                withStyle(
                                    SpanStyle(
                                        color = colorResource(R.color.red_A8240C),
                                        fontSize = 14.sp
                                    )
                                ) {
                                    append(femaleAddress.value)
                                }
                            }
                        }
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp)
                        )
                    }
                    // Image and label share a Box with identical padding and size so the label
                    // sits over the button artwork.
                    Box {
                        Image(
                            painter = painterResource(R.mipmap.button_lijice),
                            contentDescription = "测算",
                            modifier = Modifier
                                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                                .fillMaxWidth()
                                .height(54.dp)
                                .clickable {
                                    // Sends the display strings, not the *Ymd values or region
                                    // indexes, with no check here, so an unfilled field arrives as
                                    // an empty string.
                                    act.startCalculate(
                                        maleName.value,
                                        maleBirthday.value,
                                        maleAddress.value,
                                        femaleName.value,
                                        femaleBirthday.value,
                                        femaleAddress.value
                                    )
                                },
                            contentScale = ContentScale.FillBounds
                        )
                        // Composed after the image so it draws on top; wrapContentSize centers it
                        // in the same 54 dp area, and having no click handler it leaves the tap to
                        // the image beneath.
                        Text("立即测算", Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).fillMaxWidth().height(54.dp).wrapContentSize(), Color.White, 17.sp)
                    }
                    // Centered by its own align, since the Column sets no horizontal alignment.
                    Text(
                        text = "信息仅用于报告生成，请确认信息输入无误",
                        color = colorResource(R.color.red_A8240C),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
            // Composed after the card in the full-screen Box, so it draws above it; TopStart
            // overrides the Box's TopCenter default.
            Image(
                painter = painterResource(R.mipmap.icon_back_round),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp, top = 35.dp)
                    .size(28.dp)
                    .clickable {
                        // Closes the activity; nothing entered on the page is saved here.
                        act.finish()
                    }
                    .align(Alignment.TopStart),
                contentScale = ContentScale.FillBounds
            )
        }
        // Composed only while the flag is true; dismiss and confirm both clear it, which removes
        // the dialog on the next recomposition.
        if(timeDialog.value){
            // initialDate is the stored text of whichever party opened the dialog, so reopening
            // starts at that party's last confirmed date.
            TimeSelectDialog(
                onDismiss = { timeDialog.value = false },
                onConfirm = { text, birthday ->
                    if(openDialogType.intValue == 1){
                        // text is kept for reopening the dialog, while birthday is what the row
                        // shows and what startCalculate receives.
                        maleBirthdayYmd.value = text
                        maleBirthday.value = birthday
                    }else{
                        // Any openDialogType other than 1 lands in this branch.
                        femaleBirthdayYmd.value = text
                        femaleBirthday.value = birthday
                    }
                    timeDialog.value = false
                },
                initialDate = (if (openDialogType.intValue == 1) maleBirthdayYmd else femaleBirthdayYmd).value
            )
        }
        // Same flag and party routing as the date dialog, using the region state instead.
        if(cityDialog.value){
            // selectedIndex restores the party's last confirmed region position.
            RegionPickerDialog(
                onDismiss = { cityDialog.value = false },
                onConfirm = { province, city, district, index ->
                    if(openDialogType.intValue == 1){
                        // Province, city and district joined with single spaces form the shown and
                        // submitted string; the index is stored separately only for reopening.
                        maleAddress.value = "$province $city $district"
                        maleAddressIndex.value = index
                    }else{
                        // Female branch of the same join, reached for any party value other than
                        // 1.
                        femaleAddress.value = "$province $city $district"
                        femaleAddressIndex.value = index
                    }
                    cityDialog.value = false
                },
                selectedIndex = (if (openDialogType.intValue == 1) maleAddressIndex else femaleAddressIndex).value
            )
        }
    }
}
