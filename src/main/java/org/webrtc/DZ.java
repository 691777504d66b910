/*
 * Holds one native-callable decoder helper that returns zero whatever its arguments are.
 */
package org.webrtc;

public final class DZ {
  @CalledByNative
  public static long Mrc(VideoDecoder decoder, long imageAndThreadJ) {
    return 0;
  }
}
