package com.tortatia.hiresponder.fragment

import android.view.View
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.ext.hide
import com.tortatia.hiresponder.ext.loadImage

/** A tone tapped in ChatFM's tone pages: the questions go in that tone; the picker closes on it. */
class YuqiClickListener(private val fm: ChatFM) : (View, Yuqi) -> Unit {
    override fun invoke(view: View, yuqi: Yuqi) {
        // The tone's type is both the request style and the shown label, so the two always match.
        fm.vm.style = yuqi.type
        val binding = fm.binding
        binding.ivSImg.loadImage(yuqi.icon)
        binding.tvType.text = yuqi.type
        binding.vp2Types.hide()
        binding.rvPoints.hide()
        // An arrow turned back to 0° goes with the picker being closed.
        binding.ivArrow.rotation = 0f
    }
}
