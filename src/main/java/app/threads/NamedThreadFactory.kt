/*
 * Creates threads that all share one fixed name and the daemon flag given at construction.
 */
package app.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(val name:String, val daemon:Boolean) :ThreadFactory {
    override fun newThread(busDescOrder: Runnable): Thread {
        val thread = Thread(busDescOrder, name)
        thread.isDaemon = daemon
        return thread
    }
}
