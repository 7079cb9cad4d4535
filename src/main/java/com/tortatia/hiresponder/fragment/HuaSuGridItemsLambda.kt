/*
 * Fills a lazy grid with one item per string in itemList, in array order, each drawn by
 * HuaSuItemContent with the fragment; an empty array gives an empty grid.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.foundation.lazy.grid.LazyGridScope

class HuaSuGridItemsLambda(private val itemList:Array<String>,private val fm:HuaSuFM):(LazyGridScope)->Unit{

    override fun invoke(p1: LazyGridScope) {
        itemList.forEach {
            p1.item{
                HuaSuItemContent(fm,it)
            }
        }
    }
}
