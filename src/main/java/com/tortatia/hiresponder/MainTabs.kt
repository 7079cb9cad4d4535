package com.tortatia.hiresponder

import androidx.fragment.app.Fragment
import com.tortatia.hiresponder.fragment.HomeFM
import com.tortatia.hiresponder.fragment.HuaSuFM
import com.tortatia.hiresponder.fragment.MyFM
import com.tortatia.hiresponder.fragment.VipFM

/** The pages of MainActivity's four tabs: 首页 / 话术 / 会员 / 我的. */
fun mainTabs(): List<Fragment> = listOf(HomeFM(), HuaSuFM(), VipFM(), MyFM())
