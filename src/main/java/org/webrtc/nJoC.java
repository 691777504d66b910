/*
 * Holds a native-callable encoder selector helper that returns null for every width and height.
 */
package org.webrtc;

import androidx.annotation.Nullable;

public final class nJoC {
  @CalledByNative("VideoEncoderSelector")
  @Nullable
  public static VideoCodecInfo Mrc(
      VideoEncoderFactory.VideoEncoderSelector encoderSelector,
      int width,
      int height) {
    return null;
  }
}
