/*
 * Provides native-callable helpers for a VideoEncoderFactory: one passes through the factory's
 * supported codecs, and the other supplies no encoder selector.
 */
package org.webrtc;

public final class dT0 {
  @CalledByNative
  public static VideoCodecInfo[] V5aF(VideoEncoderFactory encoderFactory) {
    return encoderFactory.getSupportedCodecs();
  }

  @CalledByNative
  public static VideoEncoderFactory.VideoEncoderSelector Mrc(
      VideoEncoderFactory encoderFactory) {
    // Null means no selector is supplied, whatever the factory offers.
    return null;
  }
}
