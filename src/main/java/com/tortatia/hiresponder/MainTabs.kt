package com.tortatia.hiresponder

import androidx.fragment.app.Fragment
import com.tortatia.hiresponder.fragment.HuaSuFM
import com.tortatia.hiresponder.fragment.MyFM
import com.tortatia.hiresponder.fragment.VipFM

/** The pages of MainActivity's four tabs. TEMPORARY: a plain page stands for a tab until its fragment builds. */
fun mainTabs(): List<Fragment> = listOf(
    Fragment(), // 首页: fragment.HomeFM

    HuaSuFM(),

    VipFM(),

    MyFM(),
)
