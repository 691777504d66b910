/*
 * Holds two audio device module helpers that ignore their arguments and always return false.
 */
package org.webrtc.audio;

public final class glU {
  public static boolean V5aF(AudioDeviceModule module, float scale) {
    return false;
  }

  public static boolean Mrc(AudioDeviceModule module, boolean muted) {
    return false;
  }
}
