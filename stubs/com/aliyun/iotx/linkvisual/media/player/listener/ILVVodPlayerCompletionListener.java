// Stand-in for the LinkVisual player SDK: told when a playback reaches the end of its range.
package com.aliyun.iotx.linkvisual.media.player.listener;

public interface ILVVodPlayerCompletionListener {

    void onCompletion();
}
