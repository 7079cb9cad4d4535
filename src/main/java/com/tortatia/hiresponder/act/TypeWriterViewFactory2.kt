/*
 * Creates the TypeWriterView for a view factory. It sets the text color and a 14 size, then types
 * the view model's current reply status once.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.HuaSuListActVM
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView

class TypeWriterViewFactory2(
    private val act: HuaSuListAct
) : (Context) -> TypeWriterView {
    override fun invoke(context: Context): TypeWriterView {
        val view = TypeWriterView(context)
        view.setTextColor(act.getColor(R.color.black_010106))
        view.textSize = 14f
        // Two casts happen here: the view model to HuaSuListActVM and replyStatus.value to String.
        // Either cast throws if the type differs, and a null value throws as well. This runs only
        // at creation, so later status changes are not read here.
        view.typeText((act.getViewModel() as HuaSuListActVM).replyStatus.value as String, false)
        return view
    }

}
