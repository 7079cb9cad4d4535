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
import com.tortatia.hiresponder.ext.RequestHelper;

import model.SelectionMode;

@StabilityInferred(parameters = 0)
public final class ShangxiaVM extends BaseViewModel {
    public final ObservableField clickCount;
    public final SelectionMode[] styles;
    public final SnapshotStateList history = SnapshotStateKt.mutableStateListOf();
    public String selectedStyle = "土味情话";
    public final MutableIntState pageIndex = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState coins;

    public ShangxiaVM() {
        App application = App.instance;
        this.coins = SnapshotIntStateKt.mutableIntStateOf(App.gender);
        this.clickCount = new ObservableField(0);
        this.styles = new SelectionMode[]{new SelectionMode("土味情话", R.mipmap.tuwei_bg), new SelectionMode("朋友圈文案", R.mipmap.moment_bg), new SelectionMode("早安心语", R.mipmap.zaoan_xy_bg), new SelectionMode("晚安心语", R.mipmap.wanan_xy_bg), new SelectionMode("彩虹屁", R.mipmap.caihongp_bg), new SelectionMode("舔狗日记", R.mipmap.tiangou_bg), new SelectionMode("渣男语录", R.mipmap.zhanan_bg), new SelectionMode("毒鸡汤", R.mipmap.dujitang_bg), new SelectionMode("失恋分手语录", R.mipmap.shilian_fens_bg), new SelectionMode("神回复", R.mipmap.godreply_bg), new SelectionMode("雷人笑话", R.mipmap.leiren_bg), new SelectionMode("脑筋急转弯", R.mipmap.naowan_bg)};
    }

    public final void increaseClickCount() {
        ObservableField observableField = this.clickCount;
        Integer num = (Integer) observableField.get();
        observableField.set(num != null ? Integer.valueOf(num.intValue() + 1) : null);
    }

    public final void generate() {
        switch (this.selectedStyle) {
            case "土味情话":
            case "朋友圈文案":
            case "早安心语":
            case "晚安心语":
            case "彩虹屁":
            case "舔狗日记":
                if (App.isVip || App.textCountLeft > 0) {
                    RequestHelper.launchRequest(this, new TextRequest(this, null), new TextResultHandler(this, true), new TextErrorHandler(this), true, 16);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "神回复":
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, new GodReplyRequest(1, null), new GodReplyResultHandler(this), new GodReplyErrorHandler(this), true, 16);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "雷人笑话":
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, new JokeRequest(1, null), new JokeResultHandler(this), new JokeErrorHandler(this), true, 16);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            case "脑筋急转弯":
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, new BrainTeaserRequest(1, null), new BrainTeaserResultHandler(this), new BrainTeaserErrorHandler(this), true, 16);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
            default:
                if (App.isVip || App.extraCountLeft > 0) {
                    RequestHelper.launchRequest(this, new TextRequest(this, null), new TextResultHandler(this, false), new TextErrorHandler(this), true, 16);
                    return;
                } else {
                    increaseClickCount();
                    return;
                }
        }
    }
}
