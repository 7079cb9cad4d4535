package com.tortatia.hiresponder.beans

/** api/hotword and api/dream: a slang entry has content, a dream entry has result. */
data class HotWordResult(val list: List<Item>) {
    /**
     * Both fields default to empty strings, and each kind of entry fills only one of them.
     */
    data class Item(val content: String = "", val result: String = "")
}
