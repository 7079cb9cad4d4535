/*
 * Hosts a Compose form inside a view-binding activity: getLayoutId supplies the layout whose
 * composeView receives the Compose content in setupContentView. The form pairs a text field bound
 * to a view-model state with titled three-column checkbox grids. Each checkbox is backed by one
 * PairVar in a SnapshotStateList from the view model, with first as the checked flag and second as
 * the label. Toggling a box writes a new PairVar back into that list, and the list change redraws
 * the grid. SectionTitle, OptionSection and CangTouShiContent reuse these same pieces.
 */
package com.tortatia.hiresponder.act

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseEvent
import com.tortatia.hiresponder.base.BaseVMActivity
import com.tortatia.hiresponder.beans.PairVar
import com.tortatia.hiresponder.databinding.ActCangTouShiBinding
import com.tortatia.hiresponder.vm.CangTouShiActVM
import com.tortatia.hiresponder.widget.Space

class CangTouShiAct: BaseVMActivity<CangTouShiActVM, ActCangTouShiBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_cang_tou_shi
    }

    override fun setupWindow() {
        applyWindowStyle(true)
    }

    override fun initListener() {

    }

    override fun setupContentView() {
        // The lambda object is built from this activity and its view model and invoked immediately
        // inside the setContent block, so what it emits becomes the whole screen.
        getViewBinding().composeView.setContent {
            CangTouShiContentLambda2(this@CangTouShiAct, getViewModel())()
        }
    }

    @Composable
    fun CangTouShiUI(vm: CangTouShiActVM = getViewModel()){
        // The field reads its text from f.value, so typed input only appears because onValueChange
        // writes it back into the same state.
        val f= vm.input
        // remember keeps the first list instances across recompositions; because they are snapshot
        // lists, later edits inside them still recompose whatever reads them.
        val poemTypes = remember { vm.poemTypes }
        val positions = remember { vm.hiddenPositions }
        val rhetoricTypes = remember { vm.rhetoricTypes }
        Surface() {
            Column {

                OutlinedTextField(value = f.value, onValueChange = {
                    f.value = it
                })
                CheckBoxWithTitle(title = "诗歌体裁", poemTypes)
                CheckBoxWithTitle(title = "藏头位置", positions)
                CheckBoxWithTitle(title = "修辞手法", rhetoricTypes)
            }
        }
    }

    @Composable
    fun CheckBoxWithTitle(title:String, pairList: SnapshotStateList<PairVar<Boolean, String>>){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleTx(title)
            // Cells fill three fixed columns row by row. For example, five pairs give two rows,
            // with the second row holding two boxes.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp),
                contentPadding = PaddingValues(bottom = 20.dp),
            ){
                // The cell count comes from pairList.size, so adding or removing pairs in the view
                // model changes the grid.
                items(pairList.size){pos->
                    CheckBoxWithTx(pairList,pos)
                }
            }
        }
    }

    @Composable
    fun CheckBoxWithTx(list: SnapshotStateList<PairVar<Boolean, String>>, i:Int){
        // remember returns the list captured on first composition, and every later read and write
        // in this cell goes to that instance.
        val list2=  remember { list }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Space(height = 20.dp)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ){
                Space(width = 20.dp)
                Checkbox(
                    checked = list2[i].first as Boolean,
                    onCheckedChange = {
                        list2[i] = list2[i].copy(first = it)
                    },
                    modifier = Modifier.size(16.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor= Color(0xFF93B1CD),
                        uncheckedColor= Color(0xFF93B1CD),
                    )
                )
                Space(width = 10.dp)
                Text(
                    text = list2[i].second as String,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.gray_646569)
                )
            }
        }

    }

    @Composable
    fun TitleTx(title:String){
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp),
            color = colorResource(id = R.color.black_010106),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }

    /** The form as the fuller UI (SurfaceContentLambda) lays it out. */
    @Composable
    fun CangTouShiContent(vm: CangTouShiActVM = getViewModel()) {
        Surface {
            // The Surface scope and four view-model values are passed to SurfaceContentLambda, and
            // the returned composable is called at once.
            SurfaceContentLambda(this, vm.content, vm.lenOptions, vm.typeOptions, vm.patternOptions)()
        }
    }

    /**
     * Both this and OptionSection only delegate, so changes to TitleTx or CheckBoxWithTitle apply
     * to them too.
     */
    @Composable
    fun SectionTitle(title: String) = TitleTx(title)

    @Composable
    fun OptionSection(title: String, pairList: SnapshotStateList<PairVar<Boolean, String>>) = CheckBoxWithTitle(title, pairList)

    /**
     * Nothing is bound through the binding here; the Compose content reads the view model itself
     * via getViewModel.
     */
    override fun bindViewModel(viewBinding: ActCangTouShiBinding, viewMode: CangTouShiActVM) {
    }

    override fun initObserver(baseEvent: BaseEvent) {

    }

    override fun normalClick(v: View) {

    }

    override fun singeClick(v: View) {

    }

    companion object {
        /** CangTouShiSubmitAction reads it; the form has no other mode. */
        const val defaultFlag = 0
    }
}
