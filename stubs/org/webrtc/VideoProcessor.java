// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

/** Receives captured frames after adaptation. */
public interface VideoProcessor {

    void onFrameCaptured(VideoFrame frame);

    /** How a captured frame is cropped, scaled, stamped or dropped. */
    class FrameAdaptationParameters {
        public int cropX;
        public int cropY;
        public int cropWidth;
        public int cropHeight;
        public int scaleWidth;
        public int scaleHeight;
        public long timestampNs;
        public boolean drop;
    }
}
