/*
 * Subclass of PlayerAdapter that adds nothing of its own; its constructor passes the play type,
 * local mode and the gun-ball and three-eye flags straight to the parent.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;

/**
 * 新版枪球（两目、三目）卡回放页沿用的播放适配器名字：同 PlayerAdapter，
 * 两种页面共用同一个当前播放类型 mCurrentPlayType（1 直播，2 卡回放，3 云回放）
 */
public class PlayerAdapterNew extends PlayerAdapter {

    public PlayerAdapterNew(int playType, boolean localMode, boolean gunBall, boolean threeEye) {
        super(playType, localMode, gunBall, threeEye);
    }
}
