/*
 * Panorama variant of UERefresher whose builder fills a PanoUERefresher, so loading shows only the
 * spinner and keeps the background image hidden.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.control.ue;

/**
 * 全景播放页的状态显示：画面画在 GL 视图里，加载时不盖背景图（GL 视图自己显示黑底），
 * 其余同 UERefresher
 */
public class PanoUERefresher extends UERefresher {

    public static Builder builder() {
        return new Builder(new PanoUERefresher());
    }

    @Override
    public void showLoading() {
        show(mPlayerBg, false);
        show(mPlayerBtn, false);
        show(mLoadingCircle, true);
        show(mOffLineTv, false);
    }
}
