package com.tortatia.hiresponder.act

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.blankj.utilcode.util.ClipboardUtils
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.base.BaseActivity
import com.tortatia.hiresponder.ext.showToast
import com.tortatia.hiresponder.vm.ErrorCallbacks
import com.tortatia.hiresponder.vm.SearchActVM

/*
 * Members the SearchAct / HomeSearchListAct files call that the first commit lacks, written from
 * their callers.
 */

/** ErrorCallbacks.DEFAULT: the error is ignored (ErrorCallbacks.ignoreErrorDefault). */
internal val ErrorCallbacks.Companion.DEFAULT: ErrorCallbacks get() = ignoreErrorDefault

/**
 * Only the class is passed on; no extras reach the opened screen.
 */
fun BaseActivity.navigateTo(cls: Class<*>) = openActivity(cls)

/** Copies [text] to the clipboard; [showTip] shows 复制成功. */
fun Activity.copyText2Prop(text: String, showTip: Boolean = true) {
    // The copy always happens; showTip only decides the toast.
    ClipboardUtils.copyText(text)
    if (showTip) showToast("复制成功")
}

/** The spinner shown in the 恋爱导师回复 box while the reply loads. */
class ReplyLoadingView(context: Context) : ProgressBar(context)

/** A locked reply card: opening VIP unlocks it (result 206 refreshes vipFlag). */
fun HomeSearchListAct.reload() {
    /**
     * Goes through the activity's result launcher, so VipAct's result (206) reaches its handler.
     */
    mIntentActivityResultLauncher.launch(Intent(this, VipAct::class.java))
}

/** The tone chosen in the 选择帮回语气 sheet: the view model's yuqiType (kept in App.typeOneYuqi / defaultYuqi). */
var HomeSearchListAct.currentHelpYuqi: Int
    get() = obtainViewModel().yuqiType.intValue
    set(value) {
        // Writes only the view model's state; App.typeOneYuqi and defaultYuqi are not touched
        // here.
        obtainViewModel().yuqiType.intValue = value
    }

// ---- SearchAct ----

@Composable
fun SearchAct.renderSearchBar(sex: MutableIntState, vm: SearchActVM) = renderSearchBar(this, sex, vm)

fun SearchAct.finishSearch() = finish()

fun SearchAct.onHotSearchClick(word: String) = SearchItemClickAction(this, word).invoke()

fun SearchAct.onHistorySearchClick(word: String) = SearchItemClickAction2(this, word).invoke()

fun SearchAct.onUnlockMemberClick() {
    // Goes through the result launcher, like HomeSearchListAct.reload, so the VipAct result comes
    // back.
    mIntentActivityResultLauncher.launch(Intent(this, VipAct::class.java))
}

/** The 帮回语气 chips (vm.yuqiList): a click searches the typed text with that tone. */
fun SearchAct.renderToneOptions(scope: LazyStaggeredGridScope, vm: SearchActVM) {
    val act = this
    // One chip per entry of vm.yuqiList, in list order. Only indices 0 and 1 get the 16dp start
    // padding.
    scope.items(vm.yuqiList.size) { index ->
        Row(
            Modifier
                .padding(start = if (index < 2) 16.dp else 0.dp, top = 12.dp, end = 16.dp)
                .width(95.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .clickable(onClick = SearchClickAction(index, act, vm)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Equal-weight spacers on both sides centre the icon and label inside the 95dp chip.
            Box(Modifier.weight(1f))
            AsyncImage(model = vm.yuqiList[index].icon, contentDescription = null, modifier = Modifier.size(17.dp))
            Text(
                vm.yuqiList[index].type,
                Modifier.padding(start = 4.dp), color = colorResource(R.color.black_010106),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Box(Modifier.weight(1f))
        }
    }
}
