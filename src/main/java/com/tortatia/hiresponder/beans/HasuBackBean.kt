/*
 * Models one page of results as titled lists of key/value items, plus the pagination numbers for
 * that page.
 */
package com.tortatia.hiresponder.beans

data class HasuBackBean(
    val lists: List<Lists>,
    val pagination: Pagination,
) {

    data class Lists(
        val content: List<Content>,
        val title: String,
    ) {
        data class Content(
            val key: Int,
            val value: String,
        )
    }

    /**
     * Page position and counts; nothing here checks that they agree with each other.
     */
    data class Pagination(
        val current_page: Int,
        val from: Int,
        val last_page: Int,
        val per_page: Int,
        val to: Int,
        val total: Int,
    )
}
