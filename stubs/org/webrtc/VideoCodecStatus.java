// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

public enum VideoCodecStatus {
    OK, ERROR, ERR_PARAMETER, ERR_SIZE, UNINITIALIZED
}
