/*
 * Wraps a list of Shi entries, each with mutable content text.
 */
package com.tortatia.hiresponder.beans

data class CangtouBack(
        val list: List<Shi>
) {
    data class Shi(
            var content: String
    )
}
