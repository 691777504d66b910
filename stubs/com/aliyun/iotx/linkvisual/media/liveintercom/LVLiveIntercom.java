// Stand-in for the LinkVisual intercom SDK: a talk session from the phone to a camera (given by its
// iotId). There is no camera to talk to on this machine, so start() reports the session ready and
// the recorder started (volume 0), stop() the recorder ended; start() without an iotId reports
// SIGNALING_TIMEOUT. The listener hears from the main thread.
package com.aliyun.iotx.linkvisual.media.liveintercom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;

public class LVLiveIntercom {

    private final Handler main = new Handler(Looper.getMainLooper());
    private ILVLiveIntercomListener listener;
    private boolean talking;

    public LVLiveIntercom(Context context) {
    }

    public void setLiveIntercomListener(ILVLiveIntercomListener listener) {
        this.listener = listener;
    }

    public boolean isTalking() {
        return talking;
    }

    public void start(final String iotId) {
        final ILVLiveIntercomListener l = listener;
        if (iotId == null || iotId.isEmpty()) {
            main.post(() -> {
                if (l != null) {
                    l.onError(LVLiveIntercomError.SIGNALING_TIMEOUT);
                }
            });
            return;
        }
        talking = true;
        main.post(() -> {
            if (l != null) {
                l.onTalkReady();
                l.onRecorderStart();
                l.onRecorderVolume(0);
            }
        });
    }

    public void stop() {
        if (!talking) {
            return;
        }
        talking = false;
        final ILVLiveIntercomListener l = listener;
        main.post(() -> {
            if (l != null) {
                l.onRecorderEnd();
            }
        });
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
        talking = false;
        listener = null;
    }
}
