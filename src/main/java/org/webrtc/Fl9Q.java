/*
 * Provides native-callable static adapters for a VideoEncoder. One forwards rate control to
 * setRateAllocation, and the rest return fixed values without consulting the encoder.
 */
package org.webrtc;

public final class Fl9Q {
  @CalledByNative
  public static VideoCodecStatus CzJ(
      VideoEncoder encoder, VideoEncoder.RateControlParameters rcParams) {
    // Framerate is rounded up, not truncated: 29.97 fps becomes ceil 30.0, then 30. The bitrate
    // allocation passes through unchanged.
    return encoder.setRateAllocation(rcParams.bitrate, (int) Math.ceil(rcParams.framerateFps));
  }

  @CalledByNative
  public static VideoEncoder.EncoderInfo V5aF(VideoEncoder encoder) {
    // A fresh EncoderInfo is built on each call from fixed arguments.
    return new VideoEncoder.EncoderInfo(1, false);
  }

  @CalledByNative
  public static VideoEncoder.ResolutionBitrateLimits[] M(
      VideoEncoder encoder) {
    // An empty array reports no per-resolution bitrate limits.
    return new VideoEncoder.ResolutionBitrateLimits[] {};
  }

  @CalledByNative
  public static boolean RY9zI0D(VideoEncoder encoder) {
    return true;
  }

  @CalledByNative
  public static long Mrc(VideoEncoder encoder, long imageAndThreadJ) {
    return 0;
  }
}
