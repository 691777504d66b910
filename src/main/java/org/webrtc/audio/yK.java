package org.webrtc.audio;

import android.media.AudioTrack;

public final class yK {
  public static AudioTrack.Builder Mrc(
      AudioTrack.Builder builder, int performanceMode) {
    // AudioTrack.Builder.setPerformanceMode exists only from API 26, so callers need that level.
    return builder.setPerformanceMode(performanceMode);
  }
}
