package eventbus

import org.greenrobot.eventbus.EventBus

/** EventBus under the name GenderSelectEventCoroutine calls it. */
object EventDispatcher {
    /**
     * JvmStatic lets Java callers write EventDispatcher.getDefault() without INSTANCE. The bus is
     * the process-wide default.
     */
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()
}
