// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

/** Makes video encoders and lists the codecs it supports. */
public interface VideoEncoderFactory {

    /** Picks the codec to switch to as the stream's size changes. */
    interface VideoEncoderSelector {
    }

    VideoCodecInfo[] getSupportedCodecs();
}
