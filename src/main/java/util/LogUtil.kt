package util

import com.tortatia.hiresponder.util.LogU

/** The app's log (LogU) under the name MyFM calls it. */
object LogUtil {
    /**
     * Message first, tag second; LogU.d takes them tag-first.
     */
    fun log(msg: String?, tag: String) = LogU.d(tag, msg)
}
