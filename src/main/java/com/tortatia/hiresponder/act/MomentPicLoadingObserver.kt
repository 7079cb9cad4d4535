/*
 * Maps a loading flag to dialog visibility: true shows the progress dialog, and false dismisses
 * both the progress dialog and the loading dialog.
 */
package com.tortatia.hiresponder.act

fun MomentPicLoadingObserver(act: MomentPicAct): (Boolean) -> Unit {
    return { isLoading: Boolean ->
        if (isLoading) {
            act.progressDialog.value.show()
        } else {
            act.progressDialog.value.dismiss()
            act.mLoadingDialog.dismiss()
        }
    }
}
