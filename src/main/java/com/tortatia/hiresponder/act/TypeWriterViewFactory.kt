/*
 * Creates the typewriter view on demand and wires it to the analyse page's state.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import com.tortatia.hiresponder.ext.RequestHelper
import com.tortatia.hiresponder.vm.AnalysePageActVM
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TypeWriterViewFactory(
    val act: AnalysePageAct,
    val anmiscope: CoroutineScope,
    val scroller: ScrollState,
    val compText: MutableState<String>,
    val addText: MutableState<String>,
) : Function1<Context, TypeWriterView> {
    override fun invoke(p1: Context): TypeWriterView {
        return TypeWriterView(p1).apply {
            setTypeWriterListener(object : TypeWriterView.OnTypeWriterListener {
                // Each time the typed text wraps to a new line, a coroutine scrolls the shared
                // ScrollState to its current maximum, which keeps the newest line in view.
                override fun onTypeChangeLine(lineCount: Int) {
                    anmiscope.launch {
                        scroller.animateScrollTo(scroller.maxValue)
                    }
                }
            })
            // Observes the view model's title and hint, writing them into compText and addText. A
            // null value becomes an empty string. These observers are registered every time the
            // factory builds a view.
            RequestHelper.observe((act.getViewModel() as AnalysePageActVM).title) { CompTextSetter(compText)(it ?: "") }
            RequestHelper.observe((act.getViewModel() as AnalysePageActVM).hint) { AddTextSetterLambda(addText)(it ?: "") }
        }
    }
}
