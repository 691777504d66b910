// Stand-in for the LinkVisual player SDK: what a player reports to the app (errors, state changes,
// the first rendered frame, SEI data carried in the stream).
package com.aliyun.iotx.linkvisual.media.player.listener;

import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;

public interface ILVPlayerListener {

    void onError(LVPlayerError error);

    void onPlayerStateChange(LVPlayerState state);

    void onRenderedFirstFrame(int elapsedMs);

    void onStandardSeiInfoUpdate(byte[] data, int type, long pts);
}
