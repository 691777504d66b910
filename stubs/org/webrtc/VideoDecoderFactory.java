// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

/** Makes video decoders. */
public interface VideoDecoderFactory {
}
