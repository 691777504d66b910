// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc.audio;

/** The audio device module. */
public interface AudioDeviceModule {
}
