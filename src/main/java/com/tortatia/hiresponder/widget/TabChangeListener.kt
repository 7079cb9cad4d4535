package com.tortatia.hiresponder.widget

import holder.DialogHolder

/** BottomTabView's listener: a tab switches the pages of its owner, MainActivity. */
class TabChangeListener(owner: Any) : DialogHolder(owner)
