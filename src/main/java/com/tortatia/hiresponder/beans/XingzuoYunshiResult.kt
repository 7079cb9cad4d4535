/*
 * Immutable data class wrapping a list of nested Yunshi entries, each holding content and type.
 */
package com.tortatia.hiresponder.beans

data class XingzuoYunshiResult(
    val list: List<Yunshi>
) {
    data class Yunshi(
        val content: String,
        val type: String
    )
}
