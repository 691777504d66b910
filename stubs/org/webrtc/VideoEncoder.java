// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

/** A video encoder whose bit rate and frame rate can be set. */
public interface VideoEncoder {

    /** Bit rates per layer. */
    class BitrateAllocation {
    }

    class RateControlParameters {
        public BitrateAllocation bitrate;
        public double framerateFps;
    }

    class EncoderInfo {
        public final int requestedResolutionAlignment;
        public final boolean applyAlignmentToAllSimulcastLayers;

        public EncoderInfo(int requestedResolutionAlignment, boolean applyAlignmentToAllSimulcastLayers) {
            this.requestedResolutionAlignment = requestedResolutionAlignment;
            this.applyAlignmentToAllSimulcastLayers = applyAlignmentToAllSimulcastLayers;
        }
    }

    class ResolutionBitrateLimits {
    }

    VideoCodecStatus setRateAllocation(BitrateAllocation allocation, int framerate);
}
