/*
 * Backs a generator screen with twelve named styles, each paired with a background image, the
 * selected style name, a page index and a history of generated item arrays. generate() picks the
 * request from selectedStyle, lets it run only for VIP users or while the matching App counter is
 * positive, and hands success and failure to handler objects given this view model. A refused
 * request bumps clickCount instead, which observers of that field can react to.
 */
package com.tortatia.hiresponder.vm;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.databinding.ObservableField;

import com.tortatia.hiresponder.App;
import com.tortatia.hiresponder.R;
import com.tortatia.hiresponder.base.BaseViewModel;
import com.tortatia.hiresponder.beans.TuweiItem;
import com.tortatia.hiresponder.ext.RequestHelper;

import kotlin.coroutines.Continuation;
import model.SelectionMode;

@StabilityInferred(parameters = 0)
public final class ShangxiaVM extends BaseViewModel {
    /**
     * Starts at 0 and only grows when generate() finds no quota left.
     */
    public final ObservableField clickCount;
    public final SelectionMode[] styles;
    public final SnapshotStateList<TuweiItem[]> history = SnapshotStateKt.mutableStateListOf();
    /**
     * Starts on the first style; the value must match a case label in generate(), or it falls to
     * the default branch.
     */
    public String selectedStyle = "土味情话";
    public final MutableIntState pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState coins;

    public ShangxiaVM() {
        App application = App.instance;
        this.coins = SnapshotIntStateKt.mutableIntStateOf(App.gender);
        this.clickCount = new ObservableField(0);
        // The style names also serve as the keys generate() switches on, so renaming one here
        // moves it into the default branch.
        this.styles = new SelectionMode[]{new SelectionMode("土味情话", R.mipmap.tuwei_bg), new SelectionMode("朋友圈文案", R.mipmap.moment_bg), new SelectionMode("早安心语", R.mipmap.zaoan_xy_bg), new SelectionMode("晚安心语", R.mipmap.wanan_xy_bg), new SelectionMode("彩虹屁", R.mipmap.caihongp_bg), new SelectionMode("舔狗日记", R.mipmap.tiangou_bg), new SelectionMode("渣男语录", R.mipmap.zhanan_bg), new SelectionMode("毒鸡汤", R.mipmap.dujitang_bg), new SelectionMode("失恋分手语录", R.mipmap.shilian_fens_bg), new SelectionMode("神回复", R.mipmap.godreply_bg), new SelectionMode("雷人笑话", R.mipmap.leiren_bg), new SelectionMode("脑筋急转弯", R.mipmap.naowan_bg)};
    }

    /** The generated items under the name the result handlers use. */
    public final SnapshotStateList<TuweiItem[]> getItems() {
        // Returns the live history list itself, so handlers that add to it update the UI.
        return this.history;
    }

    public final void increaseClickCount() {
        ObservableField observableField = this.clickCount;
        Integer num = (Integer) observableField.get();
        // A null count stays null instead of throwing; otherwise 0 becomes 1, 1 becomes 2.
        observableField.set(num != null ? Integer.valueOf(num.intValue() + 1) : null);
    }

    public final void generate() {
        // Java's String switch compares with equals and throws NullPointerException if
        // selectedStyle is null.
        switch (this.selectedStyle) {
            case "土味情话":
            case "朋友圈文案":
            case "早安心语":
            case "晚安心语":
            case "彩虹屁":
            case "舔狗日记":
                // These six styles draw on textCountLeft; with 0 left and no VIP, no request runs
                // and only clickCount rises.
                if (App.isVip || App.textCountLeft > 0) {
                    // Same fetch as the default branch, but the split callback gets true.
                    RequestHelper.launchRequest(this, c -> FetchTpzpSuspendKt.FetchTpzpSuspend(this, (Continuation) c), new ContentSplitCallback(this, true), new ShangxiaErrorHandler(this), true);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "神回复":
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, c -> GodReplyCoroutineKt.godReplyCoroutine((Continuation) c), new ShangxiaGodReplyHandler(this), new ShangxiaErrorHandler(this), true);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "雷人笑话":
                if (App.isVip || App.extraCountLeft > 0) {
                    // Jokes reuse GodReplyHandler, which is a different class from the
                    // ShangxiaGodReplyHandler used for 神回复.
                    RequestHelper.launchRequest(this, c -> JokeFetchSuspendKt.jokeFetch((Continuation) c), new GodReplyHandler(this), new ShangxiaErrorHandler(this), true);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "脑筋急转弯":
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, c -> FetchNaowanCoroutineKt.fetchNaowanCoroutine((Continuation) c), new NaowanResultHandler(this), new ShangxiaErrorHandler(this), true);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            // Covers 渣男语录, 毒鸡汤, 失恋分手语录 and any other name, checked against extraCountLeft.
            default:
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, c -> FetchTpzpSuspendKt.FetchTpzpSuspend(this, (Continuation) c), new ContentSplitCallback(this, false), new ShangxiaErrorHandler(this), true);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
        }
    }
}
