/*
 * Builds a new TopSmoothScroller from the fragment's context on each call; requireContext() throws
 * if the fragment is not attached.
 */
package com.tortatia.hiresponder.fragment

import com.tortatia.hiresponder.util.TopSmoothScroller

class ChatTopSmoothScrollerFactory(private val fm:ChatFM):()->TopSmoothScroller{

   override fun invoke():TopSmoothScroller{
        return TopSmoothScroller(fm.requireContext())
    }
}
