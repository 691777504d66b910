/*
 * Holds one native-callable helper that returns a new empty codec info array for any factory.
 */
package org.webrtc;

public final class V4bUnEH2 {
  @CalledByNative
  public static VideoCodecInfo[] Mrc(VideoDecoderFactory decoderFactory) {
    return new VideoCodecInfo[0];
  }
}
