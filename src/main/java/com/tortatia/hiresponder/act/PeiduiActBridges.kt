package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.tortatia.hiresponder.vm.PeiduiActVM

// PeiduiAct keeps its composables and helpers in its companion (with the activity as first
// argument); the UI and helper files call them on the activity. These forward to them.

@Composable
fun PeiduiAct.renderMainUi(vm: PeiduiActVM = this.vm) = PeiduiAct.renderMainUi(this, vm)

@Composable
fun PeiduiAct.renderSelectBtn(vm: PeiduiActVM, title: String, info: String, onClick: () -> Unit) =
    PeiduiAct.renderSelectBtn(this, vm, title, info, onClick)

@Composable
fun PeiduiAct.renderSubmitBtn(vm: PeiduiActVM, onClick: () -> Unit) = PeiduiAct.renderSubmitBtn(this, vm, onClick)

@Composable
fun PeiduiAct.renderSubmitDialogBtn(vm: PeiduiActVM, width: Int, onClick: (String) -> Unit, text: String) =
    PeiduiAct.renderSubmitDialogBtn(this, vm, width, onClick, text)

/**
 * mode defaults to (false, false) when a caller leaves it out.
 */
@Composable
fun PeiduiAct.showDateDialog(
    vm: PeiduiActVM,
    day: Int,
    onDismissRequest: () -> Unit,
    onConfirm: (String) -> Unit,
    mode: Pair<Boolean, Boolean> = Pair(false, false)
) = PeiduiAct.showDateDialog(this, vm, day, onDismissRequest, onConfirm, mode)

@Composable
fun PeiduiAct.showZodiacDialog(vm: PeiduiActVM, onDismissRequest: () -> Unit, onConfirm: (String) -> Unit) =
    PeiduiAct.showZodiacDialog(this, vm, onDismissRequest, onConfirm)

@Composable
fun PeiduiAct.showZodiacAnimalDialog(vm: PeiduiActVM, onDismissRequest: () -> Unit, onConfirm: (String) -> Unit) =
    PeiduiAct.showZodiacAnimalDialog(this, vm, onDismissRequest, onConfirm)

@Composable
fun PeiduiAct.showBloodTypeDialog(vm: PeiduiActVM, onDismissRequest: () -> Unit, onConfirm: (String) -> Unit) =
    PeiduiAct.showBloodTypeDialog(this, vm, onDismissRequest, onConfirm)

/**
 * Uses nothing of the activity and goes straight to the companion's rule.
 */
fun PeiduiAct.getDaysInMonth(month: Int) = PeiduiAct.getDaysInMonth(month)

/** Days of [month] in a birthday, of any year: February has 29. */
fun PeiduiAct.Companion.getBirthdayDaysInMonth(month: Int) = if (month == 2) 29 else getDaysInMonth(month)

/** The hub draws its own title bar over its background image, under a transparent status bar with dark icons. */
fun PeiduiAct.setTitleEnabled(enabled: Boolean) = setImmersiveBar(enabled)
