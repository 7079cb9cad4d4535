/*
 * Draws the pairing page for the view model's current category. It shows a full-screen background
 * chosen by category, then a column with a title bar, two selection buttons and a submit button,
 * all drawn through PeiduiAct helpers. While the shared chooseDialogShow flag is true, a chooser
 * that matches the category is shown. That chooser gets dismiss and confirm callbacks built from
 * the view model and the same flag. A category outside the five listed shows no dialog.
 */
package com.tortatia.hiresponder.act

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.tortatia.hiresponder.vm.PeiduiActVM
import com.tortatia.hiresponder.widget.TitleBar
import com.tortatia.hiresponder.widget.VerticalSpacer

@Composable
fun PeiduiContentComposable(
    vm: PeiduiActVM,
    chooseDialogShow: MutableState<Boolean>,
    act: PeiduiAct
) {
    // Finds the category pair whose first item equals vm.category and uses its second item as the
    // drawable id; with no match the id falls back to 0, which is passed on as it is.
    val painter = painterResource(
        id = vm.categories.find { it.first == vm.category }?.second ?: 0
    )
    // FillBounds stretches the picture to the full size and ignores its aspect ratio.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacer(25.dp)
        TitleBar(PeiduiAction(act), vm.category)
        VerticalSpacer(120.dp)
        // The first button pairs selfLabel() with firstChoice and the second pairs partnerLabel()
        // with secondChoice; each has its own action class, built on the same view model and flag.
        act.renderSelectBtn(
            vm,
            vm.selfLabel(),
            vm.firstChoice.value,
            PeiduiChooseDialogAction(vm, chooseDialogShow)
        )
        VerticalSpacer(32.dp)
        act.renderSelectBtn(
            vm,
            vm.partnerLabel(),
            vm.secondChoice.value,
            PeiduiChooseLambda(vm, chooseDialogShow)
        )
        VerticalSpacer(44.dp)
        act.renderSubmitBtn(
            vm,
            PeiduiSubmitAction(act)
        )
    }

    // This is re-read on every recomposition, so the dialog appears and disappears as the flag
    // changes; a category outside the five listed leaves the flag true with nothing shown.
    if (chooseDialogShow.value) {
        when (vm.category) {
            "星座配对" -> act.showZodiacDialog(
                vm,
                HideChooseDialogAction2(chooseDialogShow),
                PeiduiResultSelectHandler(vm, chooseDialogShow)
            )

            "血型配对" -> act.showBloodTypeDialog(
                vm,
                DismissChooseDialog(chooseDialogShow),
                PeiduiResultCallback(vm, chooseDialogShow)
            )

            "生肖配对" ->
                act.showZodiacAnimalDialog(
                    vm,
                    ChooseDialogHideAction(chooseDialogShow),
                    PeiduiChooseResultCallback(vm, chooseDialogShow)
                )

            "生日性格" -> {
                // For birthday personality, index 0 opens the date dialog on vm.month with
                // Pair(true, false), and any other index opens it on vm.day with Pair(false,
                // true).
                when (vm.selectedIndex.intValue) {
                    0 -> act.showDateDialog(
                        vm,
                        vm.month,
                        ChooseDialogDismiss(chooseDialogShow),
                        PeiduiChooseResultHandler(vm, chooseDialogShow),
                        Pair(true, false)
                    )

                    else -> act.showDateDialog(
                        vm,
                        vm.day,
                        ChooseDialogDismiss2(chooseDialogShow),
                        ChooseDialogConfirmLambda(vm, chooseDialogShow),
                        Pair(false, true)
                    )
                }
            }

            "星座运势" -> when (vm.selectedIndex.intValue) {
                // For horoscope, index 0 opens the zodiac picker, and any other index opens the
                // month date dialog without the Pair argument.
                0 -> act.showZodiacDialog(
                    vm,
                    HideDialogAction(chooseDialogShow),
                    BloodTypeChooseResult(vm, chooseDialogShow)
                )

                else -> act.showDateDialog(
                    vm,
                    vm.month,
                    HideChooseDialogAction(chooseDialogShow),
                    ChooseResultCallback(vm, chooseDialogShow)
                )
            }
        }
    }
}
