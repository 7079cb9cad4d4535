package keyutil

/** The surplus types sent to api/deductSurplusByType (ReduceType.type) for one use of [type]. */
object ChatKeyUtil {
    /**
     * One use deducts exactly the type given, sent as a one-item list.
     */
    fun chatKey(type: String): List<String> = listOf(type)
}
