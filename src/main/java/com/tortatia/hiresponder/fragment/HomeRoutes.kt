package com.tortatia.hiresponder.fragment

/** HomeBtmClick's name for opening a screen. */
fun HomeFM.openPage(cls: Class<*>) = openActivity(cls)
