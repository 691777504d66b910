/*
 * Implements ILVPlayerListener with empty bodies, so a subclass such as the controller's per-lens
 * listener overrides only the events it handles.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

import androidx.annotation.Nullable;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVPlayerListener;

/**
 * 阿里播放器回调的空实现，页面只重写关心的回调
 */
public class SimpleLVPlayerListener implements ILVPlayerListener {

    @Override
    public void onError(@Nullable LVPlayerError lvPlayerError) {
    }

    @Override
    public void onPlayerStateChange(@Nullable LVPlayerState lvPlayerState) {
    }

    @Override
    public void onRenderedFirstFrame(int i) {
    }

    @Override
    public void onStandardSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
    }

    /**
     * 码流里的 SEI 数据（设备时间戳等），页面在 onStandardSeiInfoUpdate 里转到这里
     */
    public void onSeiInfoUpdate(@Nullable byte[] data, int type, long pts) {
    }
}
