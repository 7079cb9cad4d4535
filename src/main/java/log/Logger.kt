package log

import com.tortatia.hiresponder.util.LogU

/** The floating bubble's log calls: Logger.debug(msg, tag) (the app's LogU). */
object Logger {
    /**
     * Message comes first here and tag second; LogU.d receives them in the reverse, tag-first
     * order.
     */
    fun debug(msg: String?, tag: String) = LogU.d(tag, msg)
}
