package com.tortatia.hiresponder

import androidx.fragment.app.Fragment
import com.tortatia.hiresponder.fragment.HomeFM

/** The pages of MainActivity's four tabs. TEMPORARY: a plain page stands for a tab until its fragment builds. */
fun mainTabs(): List<Fragment> = listOf(
    HomeFM(),

    Fragment(), // 话术: fragment.HuaSuFM

    Fragment(), // 会员: fragment.VipFM

    Fragment(), // 我的: fragment.MyFM
)
