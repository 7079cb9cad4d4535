package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.beans.FackBuyItem

// VipFM's 最近开通 row reads a FackBuyItem's text and header image under these names.

val FackBuyItem.desc: String get() = text

/**
 * Reads header as it is; no lookup happens here.
 */
val FackBuyItem.icon: Int get() = header
