/*
 * Toggles the overlay views above a player between four states, idle, loading, showing content and
 * offline, each method setting every one of the four views visible or gone. The views come from a
 * Builder that writes straight into the refresher's protected fields; any view never set stays
 * null and is skipped by show.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.control.ue;

import android.view.View;
import android.widget.TextView;

/**
 * 播放画面上层的状态显示：待播放（背景图 + 播放按钮）、加载中（背景图 + 加载圈）、
 * 出图（全部隐藏）、离线（背景图 + 离线文字）。由 builder 传入页面的这几个控件，缺哪个就跳过哪个
 */
public class UERefresher {

    protected View mLoadingCircle;
    protected View mPlayerBg;
    protected View mPlayerBtn;
    protected TextView mOffLineTv;

    /**
     * Protected, so code outside this package gets an instance through builder() or a subclass.
     */
    protected UERefresher() {
    }

    public static Builder builder() {
        return new Builder(new UERefresher());
    }

    /**
     * 待播放
     */
    public void showIdle() {
        show(mPlayerBg, true);
        show(mPlayerBtn, true);
        show(mLoadingCircle, false);
        show(mOffLineTv, false);
    }

    /**
     * 连接 / 加载中
     */
    public void showLoading() {
        show(mPlayerBg, true);
        show(mPlayerBtn, false);
        show(mLoadingCircle, true);
        show(mOffLineTv, false);
    }

    /**
     * 画面出来了
     */
    public void showPlayerContent() {
        show(mPlayerBg, false);
        show(mPlayerBtn, false);
        show(mLoadingCircle, false);
        show(mOffLineTv, false);
    }

    /**
     * 设备离线
     */
    public void showOffline() {
        show(mPlayerBg, true);
        show(mPlayerBtn, false);
        show(mLoadingCircle, false);
        show(mOffLineTv, true);
    }

    protected static void show(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so hidden views also give up their layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public static class Builder {

        /**
         * Built in place: each setter writes the target object and build returns that same
         * instance, so calling build twice yields one shared refresher.
         */
        protected final UERefresher mRefresher;

        protected Builder(UERefresher refresher) {
            mRefresher = refresher;
        }

        public Builder setLoadingCircle(View loadingCircle) {
            mRefresher.mLoadingCircle = loadingCircle;
            return this;
        }

        public Builder setPlayerBg(View playerBg) {
            mRefresher.mPlayerBg = playerBg;
            return this;
        }

        public Builder setPlayerBtn(View playerBtn) {
            mRefresher.mPlayerBtn = playerBtn;
            return this;
        }

        public Builder setOffLineTv(TextView offLineTv) {
            mRefresher.mOffLineTv = offLineTv;
            return this;
        }

        public UERefresher build() {
            return mRefresher;
        }
    }
}
