/*
 * Runs an H.264 MediaCodec encoder on its own thread, fed by a queue of NV21 frames. Each frame is
 * rotated and converted to NV12, then queued with a timestamp derived from its frame index. Every
 * output buffer is drained and sent through AVAPIs.avSendFrameData with a 16-byte frame header;
 * codec config output is kept and put in front of later key frames. StartEncoderThread does
 * nothing while the encoder is running. StopThread ends the loop, waits up to 500 ms for the
 * thread and releases the codec, after which the encoder can be started again.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.belvirex.basic.log.LogUtil;
import com.tutk.IOTC.AVAPIs;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 视频通话时把手机摄像头的画面硬编码成 H.264 发给设备：预览帧（NV21，横向 width x height）按摄像头转正
 * （后置 90°、前置 270°）并转成 NV12 后送进编码器，编出的每一帧（关键帧前带上 SPS/PPS）经 avSendFrameData
 * 发到设备的对讲通道
 */
public class LLAHardEncode {

    private static final String TAG = "LLAHardEncode";
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final int FRAME_RATE = 15;
    /** TUTK 帧信息：编码 H.264，标志位 1 为关键帧 */
    private static final short CODEC_H264 = 78;
    private static final byte FLAG_IFRAME = 1;

    /**
     * Width and height of the landscape preview frames before rotation.
     */
    private final int mWidth;
    private final int mHeight;
    /**
     * 1 means the front camera; every other value is rotated as the rear camera in rotateToNv12.
     */
    private int mCameraId = 0;
    private MediaCodec mMediaCodec;
    private Thread mEncoderThread;
    /**
     * volatile because StopThread writes it from another thread while the encoder thread reads it.
     */
    private volatile boolean isRunning = false;
    /**
     * The latest codec config buffer. It is written and read only on the encoder thread.
     */
    private byte[] mConfigByte;

    public LLAHardEncode(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    /**
     * 当前使用的摄像头（0 后置，1 前置），决定画面旋转方向
     */
    public void setmCameraId(int cameraId) {
        mCameraId = cameraId;
    }

    public void StartEncoderThread(ArrayBlockingQueue<byte[]> yuvQueue, int avIndex) {
        if (isRunning) {
            return;
        }
        try {
            // 转正后宽高互换
            MediaFormat format = MediaFormat.createVideoFormat(MIME, mHeight, mWidth);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
            // Three bits per pixel of the frame: 640x480 gives 921600 bits per second.
            format.setInteger(MediaFormat.KEY_BIT_RATE, mWidth * mHeight * 3);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            // A key frame is requested every second.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            mMediaCodec = MediaCodec.createEncoderByType(MIME);
            mMediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mMediaCodec.start();
        } catch (IOException | RuntimeException e) {
            LogUtil.e(TAG, "encoder not available: " + e);
            return;
        }
        // Set before the thread starts so its loop runs from the first check.
        isRunning = true;
        mEncoderThread = new Thread(() -> {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long frameIndex = 0;
            while (isRunning) {
                byte[] nv21;
                try {
                    // The 100 ms poll timeout makes the loop check isRunning again at least that
                    // often when no frames arrive.
                    nv21 = yuvQueue.poll(100, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    // An interrupt ends the thread; the codec itself is released only by
                    // StopThread.
                    break;
                }
                if (nv21 == null) {
                    continue;
                }
                try {
                    encode(nv21, frameIndex++, info, avIndex);
                } catch (IllegalStateException e) {
                    LogUtil.e(TAG, "encode failed: " + e);
                    break;
                }
            }
        }, TAG);
        mEncoderThread.start();
    }

    private void encode(byte[] nv21, long frameIndex, MediaCodec.BufferInfo info, int avIndex) {
        byte[] input = rotateToNv12(nv21);
        // Waits up to 10 ms for an input buffer. If none is free the frame is dropped, but any
        // ready output is still drained.
        int inIndex = mMediaCodec.dequeueInputBuffer(10_000);
        if (inIndex >= 0) {
            ByteBuffer in = mMediaCodec.getInputBuffer(inIndex);
            in.clear();
            // The copy is clipped to the space left in the input buffer.
            int size = Math.min(input.length, in.remaining());
            in.put(input, 0, size);
            // Timestamp in microseconds: frame 30 at 15 fps gives 30 * 1000000 / 15 = 2000000.
            mMediaCodec.queueInputBuffer(inIndex, 0, size, frameIndex * 1_000_000L / FRAME_RATE, 0);
        }
        // The first output wait lasts up to 10 ms; later buffers are taken without waiting until
        // none is ready.
        int outIndex = mMediaCodec.dequeueOutputBuffer(info, 10_000);
        while (outIndex >= 0) {
            ByteBuffer out = mMediaCodec.getOutputBuffer(outIndex);
            byte[] data = new byte[info.size];
            out.position(info.offset);
            out.get(data, 0, info.size);
            // Config buffers are stored for the key frames that follow, not sent on their own.
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                mConfigByte = data;
            } else {
                boolean key = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
                // A key frame that arrives before any config buffer is sent without one.
                if (key && mConfigByte != null) {
                    byte[] withConfig = new byte[mConfigByte.length + data.length];
                    System.arraycopy(mConfigByte, 0, withConfig, 0, mConfigByte.length);
                    System.arraycopy(data, 0, withConfig, mConfigByte.length, data.length);
                    data = withConfig;
                }
                // The header timestamp is in milliseconds: 2000000 us becomes 2000.
                byte[] frameInfo = frameInfo(key, info.presentationTimeUs / 1000);
                int ret = AVAPIs.avSendFrameData(avIndex, data, data.length, frameInfo, frameInfo.length);
                // A failed send is logged and that frame is dropped; encoding goes on.
                if (ret < 0) {
                    LogUtil.e(TAG, "avSendFrameData " + ret);
                }
            }
            // Each output buffer is given back to the codec after its bytes have been copied.
            mMediaCodec.releaseOutputBuffer(outIndex, false);
            outIndex = mMediaCodec.dequeueOutputBuffer(info, 0);
        }
    }

    /**
     * TUTK 帧信息头（16 字节）：codec_id（2）、flags（1）、保留、时间戳毫秒（4，小端）
     */
    private static byte[] frameInfo(boolean key, long timestampMs) {
        byte[] head = new byte[16];
        // The codec id is stored low byte first in bytes 0 and 1.
        head[0] = (byte) (CODEC_H264 & 0xFF);
        head[1] = (byte) ((CODEC_H264 >> 8) & 0xFF);
        head[2] = key ? FLAG_IFRAME : 0;
        // Bytes 3 to 11 stay zero. Only the low 32 bits of the timestamp are kept, low byte first:
        // 2000 = 0x7D0 becomes D0 07 00 00.
        for (int i = 0; i < 4; i++) {
            head[12 + i] = (byte) ((timestampMs >> (8 * i)) & 0xFF);
        }
        return head;
    }

    /**
     * NV21（横向）转 NV12 并按摄像头转正：后置顺时针 90°，前置 270°
     */
    private byte[] rotateToNv12(byte[] nv21) {
        int w = mWidth;
        int h = mHeight;
        int frameSize = w * h;
        // NV12 needs w*h bytes of luma plus half that again for chroma: 640x480 gives 307200 +
        // 153600 = 460800 bytes.
        byte[] out = new byte[frameSize * 3 / 2];
        // Input shorter than a full frame yields a zeroed frame of the right size instead of an
        // out-of-bounds read.
        if (nv21.length < out.length) {
            return out;
        }
        boolean front = mCameraId == 1;
        // 旋转后宽 h、高 w
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Rear camera: source (x, y) moves to column h-1-y, row x of the output, which is
                // h pixels wide. Front camera: column y, row w-1-x. Example with w=4 and h=2 on
                // the rear camera: (0, 0) goes to column 1, row 0, index 0*2+1 = 1.
                int nx = front ? y : h - 1 - y;
                int ny = front ? w - 1 - x : x;
                out[ny * h + nx] = nv21[y * w + x];
            }
        }
        // Chroma holds one two-byte pair per 2x2 block, so the same rotation runs on a cw x ch
        // grid of pairs. Source rows are w bytes long, and output rows are h bytes long.
        int cw = w / 2;
        int ch = h / 2;
        for (int y = 0; y < ch; y++) {
            for (int x = 0; x < cw; x++) {
                int src = frameSize + y * w + x * 2;
                int nx = front ? y : ch - 1 - y;
                int ny = front ? cw - 1 - x : x;
                int dst = frameSize + ny * h + nx * 2;
                // NV21 是 VU，NV12 是 UV
                out[dst] = nv21[src + 1];
                out[dst + 1] = nv21[src];
            }
        }
        return out;
    }

    public void StopThread() {
        // Clearing the flag ends the loop within about one poll timeout while the thread is
        // waiting for frames.
        isRunning = false;
        if (mEncoderThread != null) {
            try {
                // Waits at most 500 ms; after that the codec is stopped and released whether or
                // not the thread has ended.
                mEncoderThread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            mEncoderThread = null;
        }
        if (mMediaCodec != null) {
            try {
                mMediaCodec.stop();
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "stop: " + e);
            }
            mMediaCodec.release();
            mMediaCodec = null;
        }
    }
}
