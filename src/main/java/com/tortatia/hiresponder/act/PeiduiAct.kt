/*
 * Hosts a Compose screen where the user picks one or two values for the category named in the
 * launching intent, choosing each value from a list dialog that depends on that category. initData
 * stores the category on the view model, and initComposeContent then fills the layout's compose
 * view. The composables in the companion object take the activity and its view model and read
 * vm.category to choose labels, colours and which dialog to open. The view model holds the shared
 * state: selectedIndex says which slot a dialog edits, and firstChoice and secondChoice hold the
 * picked strings shown on the select buttons. selectedIndex must be set before a dialog appears,
 * because each dialog reads it to seed its highlighted row and onConfirm reads it to choose the
 * slot to write.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.databinding.ComposeViewBinding
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.WidthSpacer
import java.util.Calendar

/**
 * The screen's UI pieces are static composables in the companion, so each one takes the activity
 * and view model as explicit parameters rather than reaching into the instance.
 */
class PeiduiAct : BaseVMActivity<PeiduiActVM, ComposeViewBinding>() {

    companion object {

        /**
         * Single-value categories ("星座运势", "生日性格") get one select button; every other category
         * gets two buttons with the same title. While showDialog is true, the dialog for
         * vm.category is drawn over the column.
         */
        @Composable
        fun renderMainUi(act: PeiduiAct, vm: PeiduiActVM = act.vm) {
            // This is local remembered state, so the dialog flag starts false again whenever this
            // composable re-enters composition.
            val showDialog = remember { mutableStateOf(false) }

            Surface {
                Column(modifier = Modifier.fillMaxSize()) {
                    // index 0 edits the first choice, index 1 the second one
                    val openDialog: (Int) -> Unit = { index ->
                        vm.selectedIndex.intValue = index
                        showDialog.value = true
                    }
                    // For example, "血型配对" gives the title "血型" and two buttons, while any
                    // unmatched category, including an empty one, falls back to "星座".
                    when (vm.category) {
                        "星座运势" -> {
                            renderSelectBtn(act, vm, "星座", vm.firstChoice.value) { openDialog(0) }
                        }

                        "生日性格" -> {
                            renderSelectBtn(act, vm, "生日", vm.firstChoice.value) { openDialog(0) }
                        }

                        else -> {
                            val title = when (vm.category) {
                                "生肖配对" -> "生肖"
                                "血型配对" -> "血型"
                                else -> "星座"
                            }
                            renderSelectBtn(act, vm, title, vm.firstChoice.value) { openDialog(0) }
                            renderSelectBtn(act, vm, title, vm.secondChoice.value) { openDialog(1) }
                        }
                    }
                    renderSubmitBtn(act, vm) {
                    }
                }

                // Each dialog is in composition only while this flag is true, so its remembered
                // selection is created fresh on every opening and reseeded from the current
                // choice.
                if (showDialog.value) {
                    val onDismiss = { showDialog.value = false }
                    // A confirmed value goes to firstChoice when selectedIndex is 0 and to
                    // secondChoice for any other index, and then the dialog closes.
                    val onConfirm: (String) -> Unit = { value ->
                        if (vm.selectedIndex.intValue == 0) {
                            vm.firstChoice.value = value
                        } else {
                            vm.secondChoice.value = value
                        }
                        showDialog.value = false
                    }
                    // "星座配对" shares the zodiac dialog with "星座运势". "生日性格" passes day 1, so its
                    // first entry starts highlighted.
                    when (vm.category) {
                        "星座运势", "星座配对" -> showZodiacDialog(act, vm, onDismiss, onConfirm)
                        "生日性格" -> showDateDialog(act, vm, 1, onDismiss, onConfirm)
                        "生肖配对" -> showZodiacAnimalDialog(act, vm, onDismiss, onConfirm)
                        "血型配对" -> showBloodTypeDialog(act, vm, onDismiss, onConfirm)
                    }
                }
            }
        }


        /**
         * 初始化日期选择弹窗
         * */
        @Composable
        fun showDateDialog(
            act: PeiduiAct,
            vm: PeiduiActVM = act.vm,
            day: Int,
            onDismissRequest: () -> Unit,
            onConfirm: (String) -> Unit,
            mode: Pair<Boolean, Boolean> = Pair(false, false)
        ) {
            // options is a snapshot list, so changes made through the callback redraw the rows.
            // The same callback also receives day and parInit, so it can change the selection and
            // the mode in place.
            val options = remember { mutableStateListOf<Int>() }
            // true: the days of vm.month are listed, false: the twelve months
            val parInit = remember { mutableStateOf(mode.second) }
            // filled once; PeiduiDatePickerCallback turns the months into the days of the picked month
            if (options.isEmpty()) {
                if (parInit.value) {
                    // "生日性格" sizes the day list with getBirthdayDaysInMonth, and any other
                    // category uses getDaysInMonth. For example, vm.month 4 with another category
                    // lists 1..30.
                    options.addAll((1..(if (vm.category == "生日性格") getBirthdayDaysInMonth(vm.month) else getDaysInMonth(vm.month))).toList())
                } else {
                    // Month mode always lists 1..12, whatever vm.month holds.
                    options.addAll((1..12).toList())
                }
            }
            // The 1-based day parameter is stored as a 0-based row index, so day 1 becomes 0.
            // Because it is remembered, only the value from the first composition counts, and this
            // local shadows the parameter.
            val day = remember { mutableIntStateOf(day - 1) }
            // This keeps options[day.intValue] in range when the list is shorter than the index.
            // For example, day 31 gives index 30, which is reset to 0 against a 30-day list.
            if (day.intValue >= options.size) {
                day.intValue = 0
            }
            Dialog(onDismissRequest = { onDismissRequest() }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        // The button passes the highlighted entry's text to
                        // PeiduiDatePickerCallback. For example, index 2 in month mode sends "3".
                        renderSubmitDialogBtn(
                            act,
                            vm,
                            80,
                            PeiduiDatePickerCallback(day, parInit, options, act, vm, mode, onConfirm),
                            options[day.intValue].toString()
                        )
                    }
                    // Tapping a row only moves the highlight; nothing is confirmed until the
                    // button above is pressed.
                    options.forEachIndexed { index, value ->
                        Text(
                            text = value.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { day.intValue = index }
                                .padding(vertical = 8.dp),
                            color = if (index == day.intValue) colorResource(vm.categoryColor()) else Color.Black,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        /**
         * February's length follows the leap status of the device's current calendar year. Any
         * month outside the listed cases, including values outside 1..12 such as 0 or 13, falls
         * through to 30.
         */
        fun getDaysInMonth(month: Int): Int {
            return when (month) {
                1, 3, 5, 7, 8, 10, 12 -> 31
                2 -> if (TimeUtils.isLeapYear(
                        Calendar.getInstance().get(Calendar.YEAR)
                    )
                ) 29 else 28

                else -> 30
            }
        }

        @Composable
        fun renderSelectBtn(
            act: PeiduiAct,
            vm: PeiduiActVM = act.vm, title: String, info: String,
            onClick: () -> Unit
        ) {
            // These hold colour resource ids chosen per category. "生肖配对" reuses the same purple
            // pair as "星座运势".
            var leftBgColor = 0
            var rightTextColor = 0
            when (vm.category) {
                /**
                 * 星座运势
                 * */
                "星座运势" -> {
                    leftBgColor = R.color.purple_BBB0E6
                    rightTextColor = R.color.purple_9E63C6
                }
                /**
                 * 星座配对
                 * */
                "星座配对" -> {
                    leftBgColor = R.color.green_B0DEE6
                    rightTextColor = R.color.green_63C6BE
                }
                /**
                 * 生日性格
                 * */
                "生日性格" -> {
                    leftBgColor = R.color.gold_E6CFB0
                    rightTextColor = R.color.gold_C6B063
                }
                /**
                 * 生肖配对
                 * */
                "生肖配对" -> {
                    leftBgColor = R.color.purple_BBB0E6
                    rightTextColor = R.color.purple_9E63C6
                }
                /**
                 * 血型配对
                 * */
                "血型配对" -> {
                    leftBgColor = R.color.red_CD6187
                    rightTextColor = R.color.red_C66380
                }
            }
            // Fixed 70dp spacers sit on both sides, and the pill takes the remaining width through
            // weight(1f).
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                WidthSpacer(70.dp)
                // The fill is always white; leftBgColor is drawn only as the 1dp border. The click
                // target is the whole pill.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(Color.White, RoundedCornerShape(30.dp))
                        .border(1.dp, colorResource(leftBgColor), RoundedCornerShape(30.dp))
                        .clickable { onClick() },
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.padding(start = 30.dp),
                        color = colorResource(rightTextColor),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // info shares the Box with the title. It is pinned to the end inside a 120dp
                    // slot and left-aligned after 23dp of start padding.
                    Text(
                        text = info,
                        modifier = Modifier
                            .width(120.dp)
                            .padding(start = 23.dp)
                            .align(Alignment.CenterEnd),
                        color = colorResource(R.color.black_010106),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Left
                    )
                }
                WidthSpacer(70.dp)
            }
        }

        @Composable
        fun renderSubmitBtn(act: PeiduiAct, vm: PeiduiActVM = act.vm, onClick: () -> Unit) {
            // "血型配对" uses its own label; every other category shows "开始查询".
            val title = if (vm.category == "血型配对") "血型分析" else "开始查询"
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            ) {
                // The 70dp horizontal padding comes before background, so the coloured pill is
                // inset to line up with the select buttons. The later start and end padding
                // applies only to the content area.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 70.dp)
                        .fillMaxSize()
                        .background(colorResource(vm.categoryColor()), RoundedCornerShape(30.dp))
                        .padding(start = 30.dp, end = 40.dp)
                        .clickable { onClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = title,
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }


        /**
         * Draws a fixed "完成" button whose width is given in dp. It calls onClick with the text it
         * received in this composition; since callers pass state-derived text, a change in the
         * highlight recomposes the button with the new value.
         */
        @Composable
        fun renderSubmitDialogBtn(
            act: PeiduiAct,
            vm: PeiduiActVM = act.vm,
            width: Int,
            onClick: (String) -> Unit,
            text: String
        ) {
            // The height is fixed at 40dp, and the width parameter is interpreted as dp.
            Box(
                modifier = Modifier
                    .size(width = width.dp, 40.dp)
                    .background(colorResource(vm.categoryColor()), RoundedCornerShape(30.dp))
                    .clickable { onClick(text) },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "完成",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        @Composable
        fun showZodiacDialog(
            act: PeiduiAct,
            vm: PeiduiActVM = act.vm,
            onDismissRequest: () -> Unit,
            onConfirm: (String) -> Unit
        ) {
            // The rows show names with date ranges, but confirming returns the bare name at the
            // same index from zodiacOptions, so the two arrays must stay in the same order.
            val zodiacRanges = arrayOf(
                "水瓶座(1.21-2.19)",
                "双鱼座(2.20-3.20)",
                "白羊座(3.21-4.20)",
                "金牛座(4.21-5.21)",
                "双子座(5.22-6.21)",
                "巨蟹座(6.22-7.22)",
                "狮子座(7.23-8.22)",
                "处女座(8.23-9.22)",
                "天秤座(9.23-10.23)",
                "天蝎座(10.24-11.22)",
                "射手座(11.23-12.21)",
                "摩羯座(12.22-1.20)"
            )

            val zodiacOptions = arrayOf(
                "水瓶座",
                "双鱼座",
                "白羊座",
                "金牛座",
                "双子座",
                "巨蟹座",
                "狮子座",
                "处女座",
                "天秤座",
                "天蝎座",
                "射手座",
                "摩羯座"
            )
            // The value of the slot being edited is looked up among the bare names. If it is not
            // found, for example on a first pick, row 0 is highlighted.
            var selectedIndex by remember {
                mutableIntStateOf(
                    if (vm.selectedIndex.intValue == 0) {
                        zodiacOptions.indexOf(vm.firstChoice.value).takeIf { it >= 0 } ?: 0
                    } else {
                        zodiacOptions.indexOf(vm.secondChoice.value).takeIf { it >= 0 } ?: 0
                    }
                )
            }
            Dialog(onDismissRequest = { onDismissRequest() }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        // Only the bare sign name reaches onConfirm, so the select button shows it
                        // without the date range.
                        renderSubmitDialogBtn(act, vm, 80, onConfirm, zodiacOptions[selectedIndex])
                    }
                    zodiacRanges.forEachIndexed { index, label ->
                        Text(
                            text = label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedIndex = index }
                                .padding(vertical = 8.dp),
                            color = if (index == selectedIndex) colorResource(vm.categoryColor()) else Color.Black,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }


        @Composable
        fun showZodiacAnimalDialog(
            act: PeiduiAct, vm: PeiduiActVM = act.vm,
            onDismissRequest: () -> Unit,
            onConfirm: (String) -> Unit
        ) {
            // The rows show these two-character labels, while the value that is stored and looked
            // up comes from zodiacIcons at the same index.
            val options = arrayOf(
                "子鼠",
                "丑牛",
                "寅虎",
                "卯兔",
                "辰龙",
                "巳蛇",
                "午马",
                "未羊",
                "申猴",
                "酉鸡",
                "戌狗",
                "亥猪"
            )
            val zodiacIcons = arrayOf(
                "鼠",
                "牛",
                "虎",
                "兔",
                "龙",
                "蛇",
                "马",
                "羊",
                "猴",
                "鸡",
                "狗",
                "猪"
            )
            // The lookup uses zodiacIcons because confirmed values are single characters, so
            // reopening the dialog highlights the earlier pick.
            var selectedIndex by remember {
                mutableIntStateOf(
                    if (vm.selectedIndex.intValue == 0) {
                        zodiacIcons.indexOf(vm.firstChoice.value).takeIf { it >= 0 } ?: 0
                    } else {
                        zodiacIcons.indexOf(vm.secondChoice.value).takeIf { it >= 0 } ?: 0
                    }
                )
            }
            Dialog(onDismissRequest = { onDismissRequest() }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        // For example, highlighting row 2 confirms "虎".
                        renderSubmitDialogBtn(act, vm, 80, onConfirm, zodiacIcons[selectedIndex])
                    }
                    options.forEachIndexed { index, label ->
                        Text(
                            text = label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedIndex = index }
                                .padding(vertical = 8.dp),
                            color = if (index == selectedIndex) colorResource(vm.categoryColor()) else Color.Black,
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        @Composable
        fun showBloodTypeDialog(
            act: PeiduiAct,
            vm: PeiduiActVM = act.vm,
            onDismissRequest: () -> Unit,
            onConfirm: (String) -> Unit
        ) {
            // Here the displayed label and the stored value are the same string, so one array
            // serves both purposes.
            val options = arrayOf("A", "B", "AB", "O")
            // Unlike the other dialogs, this one keeps the state object instead of a delegate and
            // reads intValue directly; the behaviour is the same.
            val selectedIndex = remember {
                mutableIntStateOf(
                    if (vm.selectedIndex.intValue == 0) {
                        options.indexOf(vm.firstChoice.value).takeIf { it >= 0 } ?: 0
                    } else {
                        options.indexOf(vm.secondChoice.value).takeIf { it >= 0 } ?: 0
                    }
                )
            }
            Dialog(onDismissRequest = { onDismissRequest() }) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(16.dp))
                        .verticalScroll(rememberScrollState())
                        .padding(20.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                        renderSubmitDialogBtn(act, vm, 80, onConfirm, options[selectedIndex.intValue])
                    }
                    options.forEachIndexed { index, label ->
                        Text(
                            text = label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { selectedIndex.intValue = index }
                                .padding(vertical = 8.dp),
                            color = if (index == selectedIndex.intValue) {
                                colorResource(vm.categoryColor())
                            } else {
                                Color.Black
                            },
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }

    /**
     * The inflated layout supplies the composeView that initComposeContent fills.
     */
    override fun getLayoutId(): Int = R.layout.compose_view

    /**
     * A missing "TITLE_TEXT" extra leaves the category empty, and renderMainUi then takes its
     * fallback branches.
     */
    override fun initData() {
        setTitleEnabled(true)
        vm.category = intent.getStringExtra("TITLE_TEXT") ?: ""
    }

    override fun initView() {
    }

    override fun initComposeContent() {
        // The Compose content is hosted in the binding's composeView and receives the view model,
        // a remembered false flag and the activity.
        binding.composeView.setContent { PeiduiContentComposable(vm, remember { mutableStateOf(false) }, this) }
    }

    override fun handleEvent(event: BaseEvent) {
    }

    override fun bindViewModel(viewBinding: ComposeViewBinding, viewMode: PeiduiActVM) {
    }

    override fun singeClick(v: View) {
    }

    override fun normalClick(v: View) {
    }
}
