/*
 * Wraps a list of Shi entries, each a mutable quest and result string pair.
 */
package com.tortatia.hiresponder.beans

data class Naowanack(
    val list: List<Shi>
) {
    data class Shi (var quest: String, var result: String)
}
