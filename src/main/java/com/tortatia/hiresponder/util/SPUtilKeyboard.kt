package com.tortatia.hiresponder.util

// SPUtil's keyboard values in the property form the keyboard screens read them in.

/** The keyboard guide's first step was opened (SP KEYBOARD_FIRST_IN). */
val SPUtil.fristKeyboardIn: Boolean
    get() = getFristKeyboardIn()

/** The config's tones for men (SP KEYBOARD_MALE, JSON). */
val SPUtil.keyboardMale: String
    get() = getKeyboardMale()

/** The config's tones for women (SP KEYBOARD_FEMALE, JSON). */
val SPUtil.keyboardFeMale: String
    get() = getKeyboardFeMale()
