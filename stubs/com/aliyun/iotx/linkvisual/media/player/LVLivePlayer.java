// Stand-in for the LinkVisual player SDK's live player (see LVBasePlayer): plays a camera's live
// stream chosen by setLiveDataSource: while the camera is online on the Aliyun cloud stand-in it
// sends the stand-in camera's plain frames, the main stream at the default size and the minor one
// smaller and darker.
package com.aliyun.iotx.linkvisual.media.player;

import android.content.Context;
import android.graphics.Bitmap;

import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;

import standin.camera.StandInCamera;
import standin.cloud.AliyunEndpoints;

public class LVLivePlayer extends LVBasePlayer {

    private LVStreamType streamType;

    public LVLivePlayer(Context context) {
        super(context);
    }

    public void setLiveDataSource(String iotId, LVStreamType streamType) {
        this.iotId = iotId;
        this.streamType = streamType;
    }

    @Override
    protected void onStarted() {
        startFrames();
    }

    @Override
    protected Bitmap nextFrame(int number) {
        String id = iotId;
        if (id == null || !AliyunEndpoints.isOnline(id)) {
            return null;
        }
        int quality = streamType == LVStreamType.LV_STREAM_TYPE_MINOR ? 2 : 1;
        return Bitmap.createBitmap(StandInCamera.frame(quality, 0, number), StandInCamera.frameWidth(quality),
                StandInCamera.frameHeight(quality), Bitmap.Config.ARGB_8888);
    }
}
