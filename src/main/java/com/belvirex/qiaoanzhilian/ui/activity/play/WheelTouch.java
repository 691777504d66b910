package com.belvirex.qiaoanzhilian.ui.activity.play;

/**
 * 云台方向盘的触摸: 按下某个方向时回调对应的转动, 中间按下为 MTurn, 手指抬起为 upTurn
 */
public interface WheelTouch {

    void upperTurn();

    void lowerTurn();

    void leftTurn();

    void rightTurn();

    void MTurn();

    void upTurn();
}
