/*
 * Applies frame adaptation parameters before a VideoProcessor sees a captured frame.
 * applyFrameAdaptationParameters either drops the frame or crops, scales and restamps it, and
 * onFrameCaptured forwards the result and then releases it. The incoming frame is never released
 * here, so the caller keeps ownership of it.
 */
package org.webrtc;

import androidx.annotation.Nullable;

public final class VideoProcessorDefaults {
  public static void onFrameCaptured(
      VideoProcessor processor,
      VideoFrame frame,
      VideoProcessor.FrameAdaptationParameters parameters) {
    // A null result means the parameters asked for a drop, so the processor is not called at all.
    VideoFrame adaptedFrame = applyFrameAdaptationParameters(frame, parameters);
    if (adaptedFrame != null) {
      processor.onFrameCaptured(adaptedFrame);
      // Releases the adapted frame this method created once the processor returns; a processor
      // that keeps the frame must retain it first.
      adaptedFrame.release();
    }
  }

  @Nullable
  public static VideoFrame applyFrameAdaptationParameters(
      VideoFrame frame, VideoProcessor.FrameAdaptationParameters parameters) {
    // Checked first so that a dropped frame costs no crop or scale work.
    if (parameters.drop) {
      return null;
    }

    // Crops the rectangle at (cropX, cropY) of size cropWidth by cropHeight, then scales it to
    // scaleWidth by scaleHeight. For example, a 1280x720 crop at (0, 0) scaled to 640x360 halves
    // each side.
    VideoFrame.Buffer adaptedBuffer =
        frame.getBuffer().cropAndScale(parameters.cropX, parameters.cropY, parameters.cropWidth,
            parameters.cropHeight, parameters.scaleWidth, parameters.scaleHeight);

    // Rotation is copied from the source frame, but the timestamp comes from
    // parameters.timestampNs rather than from the original frame.
    return new VideoFrame(adaptedBuffer, frame.getRotation(), parameters.timestampNs);
  }
}
