// Stand-in for the LinkVisual player SDK's live player (see LVBasePlayer): plays a camera's live
// stream chosen by setLiveDataSource.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;

public class LVLivePlayer extends LVBasePlayer {

    private LVStreamType streamType;

    public LVLivePlayer(Context context) {
        super(context);
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        this.iotId = iotId;
        this.streamType = streamType;
    }
}
