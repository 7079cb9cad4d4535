package clicklistener

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.tortatia.hiresponder.adp.KeyboardVpAdatper
import com.tortatia.hiresponder.beans.Yuqi

/** Item click of one tone page ([page] of [pages]): hands the tapped tone to the pages' listener. */
class ItemClickListener(private val pages: KeyboardVpAdatper, val page: Int) : BaseQuickAdapter.OnItemClickListener<Yuqi> {
    override fun onClick(adapter: BaseQuickAdapter<Yuqi, *>, view: View, position: Int) {
        // A null item, with no entry at that position, drops the click.
        val yuqi = adapter.getItem(position) ?: return
        // Nothing happens while the pages have no listener set.
        pages.listener?.invoke(view, yuqi)
    }
}
