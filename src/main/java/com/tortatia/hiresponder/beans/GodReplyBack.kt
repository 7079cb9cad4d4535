/*
 * Wraps a list of entries, each pairing mutable content with a title.
 */
package com.tortatia.hiresponder.beans

data class GodReplyBack(val list:List<Shi>){
    data class Shi(var content:String,var title:String)
}
