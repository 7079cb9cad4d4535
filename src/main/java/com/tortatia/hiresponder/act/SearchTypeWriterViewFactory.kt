/*
 * Builds the search screen's TypeWriterView by attaching a listener bound to the activity, setting
 * the text color and a 14f text size, and seeding it with the view model's reply text.
 */
package com.tortatia.hiresponder.act

import android.content.Context
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.vm.SearchListActVM
import com.tortatia.hiresponder.widget.twtextview.TypeWriterView

class SearchTypeWriterViewFactory(
        private val act: HomeSearchListAct
) : Function1<Context, TypeWriterView> {
    override fun invoke(context: Context): TypeWriterView {
        val textView = TypeWriterView(context)
        textView.setTypeWriterListener(createTypeWriterActListener(act))
        textView.setTextColor(act.getColor(R.color.black_010106))
        textView.setTextSize(14f)
        val vm = act.getViewModel<SearchListActVM>()
        // The reply is read once, when the view is created; this factory does not observe later
        // changes to replyText.
        textView.setComplete(vm.replyText.value)
        return textView
    }
}
