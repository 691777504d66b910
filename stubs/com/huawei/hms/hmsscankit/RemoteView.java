// Stand-in for the Huawei HMS scan kit: the camera scan view. There is no camera here: the view shows
// a plain dark frame and finds no code by itself (pictures are scanned with ScanUtil); the torch
// state is kept.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private OnResultCallback resultCallback;
    private OnErrorCallback errorCallback;
    private boolean lightOn;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(0xFF000000);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.resultCallback = callback;
    }

    public void setOnErrorCallback(OnErrorCallback callback) {
        this.errorCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
        errorCallback = null;
    }

    public void resumeContinuouslyScan() {
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    public void switchLight() {
        lightOn = !lightOn;
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int format, int... others) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context);
        }
    }
}
