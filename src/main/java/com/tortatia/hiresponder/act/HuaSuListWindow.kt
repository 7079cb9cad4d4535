package com.tortatia.hiresponder.act

import androidx.core.view.WindowCompat

/** Dark ("black") status-bar text over the screen's light page: the base's light status bar under the name HuaSuListAct sets. */
var HuaSuListAct.isBlache: Boolean
    get() = WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars
    set(value) = setLightStatusBar(value)
