package v

import com.tortatia.hiresponder.util.LogU

/** The chat screen's log calls: LogUtil.log(msg, tag) (the app's LogU). */
object LogUtil {
    /**
     * Message first, tag second; LogU.d takes them tag-first.
     */
    fun log(msg: String?, tag: String) = LogU.d(tag, msg)
}
