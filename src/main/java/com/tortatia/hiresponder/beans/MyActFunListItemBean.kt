package com.tortatia.hiresponder.beans

/**
 * One row of the 我的 menu: icon and text, an arrow (isShowRight) or a switch (isShowSwitch).
 * onCheckedChange runs when the row (or its switch) is tapped and returns the switch's new state.
 */
data class MyActFunListItemBean(
    val icon: Int,
    val text: String,
    val isShowRight: Boolean,
    val isShowSwitch: Boolean,
    var switchChecked: Boolean = false,
    var onCheckedChange: ((Boolean) -> Boolean)? = null,
    var myfmHeaderData: MyfmHeaderData? = null,
) {
    /**
     * Read-only aliases that always follow isShowRight and isShowSwitch.
     */
    val showArr: Boolean get() = isShowRight
    val showCheckBox: Boolean get() = isShowSwitch
}
