package com.belvirex.p2p.view.touch;

import android.view.MotionEvent;

/**
 * 单指手势回调: 一次按下到抬起算一次手势
 */
public interface TouchCallback {

    /**
     * 单指滑动结束
     *
     * @param firstPointF 按下时的事件
     * @param pointF      抬起时的事件
     * @param transX      整个手势横向移动的距离(抬起减按下)
     * @param transY      整个手势纵向移动的距离
     */
    void onMoveAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY);

    /**
     * 单指点击(移动没有超过触摸阈值)
     */
    void onClickAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY);
}
