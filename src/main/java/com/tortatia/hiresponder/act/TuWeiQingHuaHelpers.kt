package com.tortatia.hiresponder.act

import androidx.compose.runtime.Composable
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.beans.TuweiItem
import com.tortatia.hiresponder.vm.ShangxiaVM

// TuWeiQingHuaAct's pieces under the names its UI files call them.

/** Full-screen page (the background image runs under the status bar). */
fun TuWeiQingHuaAct.requestHelperLegacy(full: Boolean) = setFullScreen(full)

/** 复制文字: VIP users get the text copied ("复制成功"), others are sent to VipAct (VipCopyClick). */
fun TuWeiQingHuaAct.copyToClip(text: String) = VipCopyClick({ ClipboardUtils.copyText(text) }, this).invoke()

@Composable
fun TuWeiQingHuaAct.SingleItemUI(vm: ShangxiaVM, token: Array<TuweiItem>) = SingleItem(vm, token)

@Composable
fun TuWeiQingHuaAct.ShockingJokeUI(vm: ShangxiaVM, jokes: Array<TuweiItem>) = LeirenJoke(vm, jokes)

@Composable
fun TuWeiQingHuaAct.BrainTeaserUI(vm: ShangxiaVM, token: Array<TuweiItem>) = naowan(vm, token)

@Composable
fun TuWeiQingHuaAct.DogDiaryUI(vm: ShangxiaVM, token: Array<TuweiItem>) = tiangouUI(vm, token)
