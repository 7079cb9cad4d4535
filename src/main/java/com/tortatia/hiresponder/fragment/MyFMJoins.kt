package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.FmMyVM

// Names MyFM's header buttons read.

/**
 * The gender version a membership is limited to (0 male, 1 female). The app's VIP flag (api/login's
 * vip) carries none, so no membership limits the gender mode.
 */
internal val Boolean.sex: Int? get() = null

/**
 * The view model is not used; the toast is shown the same way from anywhere.
 */
fun FmMyVM.toast(msg: String) = showToast(msg)
