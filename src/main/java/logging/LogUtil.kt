package logging

import com.tortatia.hiresponder.util.LogU

/** The app's log (LogU) under the name MomentContentHandler uses. */
object LogUtil {
    /**
     * Message comes first and tag second; LogU.d receives them tag-first.
     */
    fun log(msg: String?, tag: String) = LogU.d(tag, msg)
}
