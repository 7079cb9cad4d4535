package com.tortatia.hiresponder.fragment

import android.content.Context
import android.content.Intent

/**
 * The home tab's targets are started by class name: the activities are brought into the build
 * by their own screens' work (same names, com.tortatia.hiresponder.act.*).
 */
fun actIntent(ctx: Context, actName: String): Intent =
    Intent().setClassName(ctx, "com.tortatia.hiresponder.act.$actName")

/** HomeBtmClick's name for opening a screen. */
fun HomeFM.openPage(cls: Class<*>) = openActivity(cls)

fun HomeFM.openPage(actName: String) = startActivity(actIntent(requireContext(), actName))
