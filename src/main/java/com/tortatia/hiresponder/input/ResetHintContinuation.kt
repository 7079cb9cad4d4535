package com.tortatia.hiresponder.input

import com.tortatia.hiresponder.ext.RecyclerExt

// Restores the paste button label and clears the pasted text
internal fun LianaiInputService.resetHintContinuation() {
    // This updates views, so chatReply posts it to the main dispatcher.
    btnMsg.text="+ 粘贴TA的话"
    pastedText=""
    RecyclerExt.hide(deleteIcon)
}
