package lazyinit

/** A value made on first use (kotlin's lazy), under the name MomentPicAct uses. */
object LazyInit {
    /**
     * Kotlin's default lazy is synchronized, so the factory runs at most once, even across
     * threads.
     */
    fun <T> of(factory: () -> T): Lazy<T> = lazy(factory)
}
