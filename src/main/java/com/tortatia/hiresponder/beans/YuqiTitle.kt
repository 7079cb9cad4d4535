package com.tortatia.hiresponder.beans

/** A tone's title as the keyboard shows and sends it: its name. */
val Yuqi.title: String
    get() = type
