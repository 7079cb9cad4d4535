/*
 * Semantics block that registers the measurer as the design info provider on the node it is
 * applied to.
 */
package com.tortatia.hiresponder.fragment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoProviderLambda(private val measurer: Measurer):(SemanticsPropertyReceiver)->Unit{

    override fun invoke(p1:SemanticsPropertyReceiver) {
        p1.setDesignInfoProvider(measurer)
    }
}
