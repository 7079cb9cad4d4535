/*
 * Mutable generic pair; Java serialization works only if both stored values are serializable.
 */
package com.tortatia.hiresponder.beans

import java.io.Serializable

data class PairVar<A,B>(
    var first:A,
    var second:B
):Serializable
