/*
 * Holds a single volatile live-or-not flag; setupLivingStatus sets it either way, resetStatus
 * clears it, and volatile makes writes from one thread visible to readers on another.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.control.status;

/**
 * 播放页的直播状态机：直播画面出来后置为直播中，断开、暂停或回放时取消；
 * 云台、对讲、截图等只在直播中才响应
 */
public class StatusManager {

    private volatile boolean mLivingStatus = false;

    public void setupLivingStatus(boolean livingStatus) {
        mLivingStatus = livingStatus;
    }

    public boolean getLivingStatus() {
        return mLivingStatus;
    }

    /**
     * 重新连接前回到初始状态
     */
    public void resetStatus() {
        mLivingStatus = false;
    }
}
