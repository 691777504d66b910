/*
 * Wraps AudioTrack.Builder.setPerformanceMode, an Android API level 26 call, in a static helper.
 */
package org.webrtc.audio;

import android.media.AudioTrack;

public final class AudioTrackBuilderCompat {
  public static AudioTrack.Builder setPerformanceMode(
      AudioTrack.Builder builder, int performanceMode) {
    // Returns the same builder so calls can be chained.
    return builder.setPerformanceMode(performanceMode);
  }
}
