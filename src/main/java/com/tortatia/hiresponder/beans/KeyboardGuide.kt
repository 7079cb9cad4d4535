package com.tortatia.hiresponder.beans

/** One step of the keyboard guide: title, subtitle, instruction, the item to find, step (1 or 2). */
data class KeyboardGuide(
    val tx1: String,
    val tx2: String,
    val tx3: String,
    val tx4: String,
    val state: Int
)
