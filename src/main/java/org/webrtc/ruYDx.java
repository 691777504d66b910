package org.webrtc;

import android.graphics.Matrix;

public final class ruYDx {
  public static int M(VideoFrame.TextureBuffer buffer) {
    return buffer.getWidth();
  }

  public static VideoFrame.TextureBuffer Mrc(
      VideoFrame.TextureBuffer buffer,
      Matrix transformMatrix,
      int scaledWidth,
      int scaledHeight) {
    // Throws on every call, whatever the matrix or target size.
    throw new UnsupportedOperationException("Not implemented");
  }

  public static int V5aF(VideoFrame.TextureBuffer buffer) {
    return buffer.getHeight();
  }
}
