/*
 * Supplies default unscaled dimensions for a TextureBuffer by reading its current width and
 * height.
 */
package org.webrtc;

import android.graphics.Matrix;

public final class TextureBufferDefaults {
  /**
   * Treats the buffer's current width as its unscaled width, so a scaled buffer reports its scaled
   * size.
   */
  public static int getUnscaledWidth(VideoFrame.TextureBuffer buffer) {
    return buffer.getWidth();
  }

  public static VideoFrame.TextureBuffer applyTransformMatrix(
      VideoFrame.TextureBuffer buffer,
      Matrix transformMatrix,
      int scaledWidth,
      int scaledHeight) {
    throw new UnsupportedOperationException("Not implemented");
  }

  /**
   * Mirrors getUnscaledWidth, using the buffer's current height.
   */
  public static int getUnscaledHeight(VideoFrame.TextureBuffer buffer) {
    return buffer.getHeight();
  }
}
