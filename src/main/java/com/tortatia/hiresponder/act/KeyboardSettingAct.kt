/*
 * Lets the user arrange keyboard keys between two three-column grids, a selected grid and an
 * unselected grid, and store the selected arrangement. populateAdapters fills the selected grid
 * from the view model's current keys. It fills the unselected grid from a gender-specific saved
 * list, or the view model's defaults, leaving out keys whose type is already selected.
 * setupDragSwipe attaches drag reordering and click handlers to those same two adapters. Save
 * writes the selected items to SPUtil, sends a broadcast and closes the screen.
 */
package com.tortatia.hiresponder.act

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter4.dragswipe.QuickDragAndSwipe
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.adp.KeyboardDragAdapter
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.databinding.ActKeboardSettingBinding
import com.tortatia.hiresponder.ext.addClickListeners
import com.tortatia.hiresponder.ext.isNotEmptyString
import com.tortatia.hiresponder.ext.setupRecycler
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.util.GeneralUtil
import com.tortatia.hiresponder.util.SPUtil
import com.tortatia.hiresponder.util.keyboardFeMale
import com.tortatia.hiresponder.util.keyboardMale
import com.tortatia.hiresponder.vm.KeyboardSettingActVM

class KeyboardSettingAct : BaseVMActivity<KeyboardSettingActVM,ActKeboardSettingBinding>(){

    /**
     * Only this adapter's items are written on save, in their current order.
     */
    val selectedAdapter : KeyboardDragAdapter = KeyboardDragAdapter(1)
    val unselectedAdapter : KeyboardDragAdapter = KeyboardDragAdapter(2)
    override fun initView() {
        setImmersiveBar(true)
    }

    override fun singeClick(view: View) {
        when(view?.id){
            R.id.btnSave ->{
                // The items are stored in their current order, so any drag reordering done before
                // saving is what gets persisted.
                SPUtil.putCurrentKeyboard(GsonUtils.toJson(selectedAdapter.items))
                // The broadcast is sent after the write, so any receiver that reloads the keyboard
                // reads the new value.
                sendBroadcast(Intent("com.tortatia.ACTION_REFERSHY_INPUTKEYBOARD"))
                showToast("保存成功")
                finish()
            }
            R.id.ivBack ->{
                // Leaves without writing anything, so unsaved changes are discarded.
                super.onBackPressed()
            }
        }
    }

    override fun normalClick(view: View) {
    }

    override fun initListeners(event: BaseEvent) {
    }

    override fun bindData(binding: ActKeboardSettingBinding, model: KeyboardSettingActVM) {
    }

    override fun getLayoutId(): Int {
        return R.layout.act_keboard_setting
    }

    /**
     * Each grid is sized by rounding its item count up to whole rows of three, then multiplying by
     * 52 and by screentPointOfApp. For example, 7 items give 7 / 3 + 1 = 3 rows, which is 156
     * times the factor, and 6 items give 2 rows, which is 104 times the factor. An empty grid gets
     * height 0.
     */
    fun adjustRecyclerHeights() {
        // Dynamically calculate and set heights for RecyclerViews (rows of 3, 52 points each)
        val selectedParams = getBinding().rvKeySelected.layoutParams
        selectedParams.height = if (selectedAdapter.itemCount % 3 == 0) (GeneralUtil.screentPointOfApp * (selectedAdapter.itemCount / 3 * 52)).toInt() else (GeneralUtil.screentPointOfApp * ((selectedAdapter.itemCount / 3 + 1) * 52)).toInt()

        getBinding().rvKeySelected.setLayoutParams(selectedParams)
        val unselectedParams = getBinding().rvKeyUnSelected.layoutParams
        unselectedParams.height = if (unselectedAdapter.itemCount % 3 == 0) (GeneralUtil.screentPointOfApp * (unselectedAdapter.itemCount / 3 * 52)).toInt() else (GeneralUtil.screentPointOfApp * ((unselectedAdapter.itemCount / 3 + 1) * 52)).toInt()
        getBinding().rvKeyUnSelected.setLayoutParams(unselectedParams)
    }

    override fun setupDragSwipe() {
        val selectedDrag =QuickDragAndSwipe().also {
            // All four directions are allowed because items sit in a grid. No swipe flags are set,
            // so items can only be dragged.
            it.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
        }
        val unselectedDrag =QuickDragAndSwipe().also {
            it.setDragMoveFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)

        }
        selectedDrag.attachToRecyclerView(getBinding().rvKeySelected)
        // Linking the adapter as the data callback makes a drag reorder the adapter's own items,
        // and those items are what save reads.
        selectedDrag.setDataCallback(selectedAdapter)

        unselectedDrag.attachToRecyclerView(getBinding().rvKeyUnSelected)
        unselectedDrag.setDataCallback(unselectedAdapter)
        selectedAdapter.addOnItemChildClickListener(R.id.ivAM, ItemClickListener(this,0))
        unselectedAdapter.addOnItemChildClickListener(R.id.ivAM, ItemClickListener(this,1))
        addClickListeners(this,getBinding().btnSave,getBinding().ivBack)
    }

    override fun populateAdapters() {
        getBinding().layoutBg.setBackgroundResource(getViewModel().bgRes)
        getBinding().rvKeySelected.setupRecycler(selectedAdapter, GridLayoutManager(this,3), spaceSize = 4)
        getBinding().rvKeyUnSelected.setupRecycler(unselectedAdapter, GridLayoutManager(this,3), spaceSize = 4)
        selectedAdapter.submitList(getViewModel().currentYuqis())
        val gender = getViewModel().gender.intValue
        // A gender value of 1 picks the male store, and any other value picks the female store.
        val _keyboard = if (gender == 1) {
            SPUtil.keyboardMale
        }
        else{
            SPUtil.keyboardFeMale
        }
        // A non-empty saved JSON list takes precedence. Otherwise the view model's built-in list
        // for that gender is used.
        val sourceList: List<Yuqi> = if (_keyboard.isNotEmptyString()) {
            GsonUtils.fromJson(_keyboard, GsonUtils.getListType(Yuqi::class.java))
        }else{
            if (gender == 1) getViewModel().maleYuqi else getViewModel().femaleYuqi
        }
        val  selectedList = getViewModel().currentYuqis()
        // Keys not already selected go to the unselected list
        val temp= sourceList.filter { source ->
            !selectedList.any { it.type == source.type }
        }
        unselectedAdapter.submitList(temp)
    }
}
