package com.tortatia.hiresponder.act

import androidx.appcompat.app.AppCompatActivity

// TEMPORARY BRIDGE on branch h-huasu only: stands in for act/VipAct.kt (another helper's, out of
// the build here) so the VIP gates' target class resolves. Drop this file (its commit) at the merge.
class VipAct : AppCompatActivity()
