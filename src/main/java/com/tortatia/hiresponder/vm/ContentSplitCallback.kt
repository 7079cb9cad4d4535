/*
 * Turns a fetched text result into one page of TuweiItem entries, appends it to the ShangxiaVM,
 * decrements a pending-request counter, and moves the page index to the new page.
 */
package com.tortatia.hiresponder.vm

import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.beans.ContentString
import com.tortatia.hiresponder.beans.TuweiItem

class ContentSplitCallback(private val vm:ShangxiaVM,private val mid:Boolean):(ContentString?)->Unit{
    override fun invoke(result: ContentString?) {
        result?.content?.also {
            if (it.contains("\n")){
                // Splits on CRLF whenever any is present, so lines keep no trailing carriage
                // return.
                val lineGap = if (it.contains("\r\n")) "\r\n" else "\n"
                val items = ArrayList<TuweiItem>()
                // Lines alternate between the two sides; App.tuweiStartSide decides which side starts
                it.split(lineGap).forEachIndexed { index, s ->
                    val type = when(App.tuweiStartSide == 1){
                        true -> if (index%2 == 0) 1 else 2
                        else -> if (index%2 != 0) 1 else 2
                    }
                    items.add(TuweiItem(type,s))
                }
                vm.items.add(items.toTypedArray())
            }else vm.items.add(arrayOf(TuweiItem(0,it)))
        }?: kotlin.run {
            // A null result or content still adds a one-item page with fallback text.
            vm.items.add(arrayOf(TuweiItem(0,result?.content?:"文案跑火星啦")))
        }
        if (mid) App.pendingMidRequests-- else App.pendingRequests--
        vm.pageIndex.intValue = vm.items.size-1
    }
}
