/*
 * Handles child clicks for three kinds of lists, chosen by kind. Kinds 0 and 1 move an item
 * between the selected and unselected adapters of a KeyboardSettingAct, then resize both lists.
 * Any other kind deletes an image entry from a ReportAct and may restore the "add" placeholder.
 */
package com.tortatia.hiresponder.act

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.Yuqi

class ItemClickListener<T : Any>(val activity: BaseVMActivity<*, *>, val kind: Int = 2) : BaseQuickAdapter.OnItemChildClickListener<T> {
    override fun onItemClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            0 -> {
                // 已选区点击 -> 移除并添加回未选区
                val act = activity as KeyboardSettingAct
                val item = act.selectedAdapter.getItem(position)
                if (item != null) {
                    // Copies type and icon into a new Yuqi with false, rather than moving the same
                    // object.
                    val copy = Yuqi(item.type, item.icon, false)
                    act.unselectedAdapter.add(copy)
                }
                // Removal runs even when getItem returned null, so the row is dropped without a
                // copy being added.
                act.selectedAdapter.removeAt(position)
                act.adjustRecyclerHeights()
            }
            1 -> {
                 // 未选区点击 -> 移除并添加回已选区
                val act = activity as KeyboardSettingAct
                val item = act.unselectedAdapter.getItem(position)
                if (item != null) {
                    val copy = Yuqi(item.type, item.icon, false)
                    act.selectedAdapter.add(copy)
                }
                act.unselectedAdapter.removeAt(position)
                act.adjustRecyclerHeights()
            }
            else -> {
                // Default kind 2 lands here, so the activity must be a ReportAct.
                val act = activity as ReportAct
                val adapter = act.imageAdapter
                // 删除自身
                adapter.removeAt(position)

                // 只剩两项且其中没有 "add" 时，在末尾补回 "add"
                if (adapter.items.size == 2) {
                    // Checked only when exactly two items remain. For example, removing from
                    // ["a","b","c"] leaves ["b","c"], which has no "add", so it becomes
                    // ["b","c","add"]. Removing from ["a","b","add"] leaves ["b","add"], which is
                    // left unchanged.
                    var hasAdd = false
                    for (it in adapter.items as List<String>) {
                        if (it == "add") {
                            hasAdd = true
                            break
                        }
                    }
                    if (!hasAdd) {
                        adapter.add("add")
                    }
                }
            }
        }
    }
}
