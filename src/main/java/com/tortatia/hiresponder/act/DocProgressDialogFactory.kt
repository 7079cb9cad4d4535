/*
 * Returns a new DocProgressDialog bound to the given activity on every call; no dialog is cached.
 */
package com.tortatia.hiresponder.act

import com.tortatia.hiresponder.dialog.DocProgressDialog

class DocProgressDialogFactory(
    private val act: MomentPicAct
) : () -> DocProgressDialog {

    override fun invoke(): DocProgressDialog {
        return DocProgressDialog(
            act
        )
    }

}
