package com.belvirex.qiaoanzhilian.ui.activity.play.pano;

/**
 * 全景模式弹窗选中模式后回调给播放页
 */
public interface PanoPopupCallback {

    /**
     * @param mode 1 鱼眼 2 二分图 4 圆柱 5 四分图 6 鱼眼巡航
     */
    void setPlayMode(int mode);

    /**
     * @param speed 该模式下拖动画面的默认速度
     */
    void setSpeed(float speed);
}
