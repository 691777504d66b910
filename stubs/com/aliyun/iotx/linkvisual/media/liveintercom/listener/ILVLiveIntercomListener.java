// Stand-in for the LinkVisual intercom SDK: what a talk session reports.
package com.aliyun.iotx.linkvisual.media.liveintercom.listener;

import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;

public interface ILVLiveIntercomListener {

    void onTalkReady();

    void onRecorderStart();

    void onRecorderVolume(int volume);

    void onRecorderEnd();

    void onError(LVLiveIntercomError error);
}
