package logutil

import com.tortatia.hiresponder.util.LogU

/** The app's log (LogU) under the name MomentPicAct uses. */
object LogUtil {
    /**
     * Unlike the other LogUtil objects, no tag is passed: the single-argument LogU.d is used.
     */
    fun log(msg: String?) = LogU.d(msg)
}
