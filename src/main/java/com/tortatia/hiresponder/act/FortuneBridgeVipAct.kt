package com.tortatia.hiresponder.act

import androidx.appcompat.app.AppCompatActivity

// TEMPORARY BRIDGE on branch h-fortune only: stands in for act/VipAct.kt (another helper's, out of
// the build here) so the VIP gate's target class resolves. Drop this file (its commit) at the merge.
class VipAct : AppCompatActivity()
