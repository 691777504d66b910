/*
 * Holds one native-callable helper that returns zero for any video frame buffer.
 */
package org.webrtc;

public final class Kv {
  @CalledByNative("Buffer")
  public static int Mrc(VideoFrame.Buffer videoBuffer) {
    return 0;
  }
}
