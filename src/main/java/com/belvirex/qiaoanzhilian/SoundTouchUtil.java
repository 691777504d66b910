/*
 * Pitch-shifts 16-bit little-endian PCM voice through a SoundTouch instance and passes it to the
 * camera's audio send. changePitch and change convert one frame in place, synchronously. On the
 * other path, send collects 320-byte frames into 32,000-byte blocks, changeVoice processes each
 * block on its own thread into the changedPcm queue, and pcmHandler, started by startSend, drains
 * that queue 320 bytes at a time. changeVoice and the handler both lock this object because they
 * share changedPcm and changedPcmSize. setAlienSound, setNuncleSound and setOrigin choose the
 * pitch or turn on the bypass.
 */
package com.belvirex.qiaoanzhilian;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.sundy.soundtouch.SoundTouch;

import java.util.Arrays;

/**
 * 控制和对接音频编码工具类
 * changedPcm : 改变音色的数据，一经pcmHandler处理，发送给媒体库
 * pcmDates : 原始语音数据
 */
public class SoundTouchUtil {

    private MYCamera mCamera;

    private static final int BUFFER_SIZE = 8000;
    private static final int SAMPLE_RATE = 8000; // 采样频率

    /**
     * 2 * 8000 * 2 = 32,000 bytes, the block size at which send hands data to changeVoice;
     * pcmBytes holds twice that.
     */
    private final int pcmBlockTime = (2 * SAMPLE_RATE * 2);//8000 * 16 * 0.25
    private final byte[] changedPcm = new byte[12 * BUFFER_SIZE];//经过音色转换的pcm数据
    private int changedPcmSize = 0;
    private final short[] pcmDates = new short[12 * BUFFER_SIZE];//源音频数据
    private final byte[] pcmBytes = new byte[2 * pcmBlockTime];
    /**
     * Sample index where changeVoice stores new input: 0 for the first block, then 2 * BUFFER_SIZE
     * = 16,000.
     */
    private int pcmOffset = 0;
    private int pcmByteSize = 0;
    public SoundTouch soundTouch = new SoundTouch();

    public SoundTouchUtil(MYCamera camera) {
        mCamera = camera;
    }

    /**
     * 处理编码所有内容主入口
     */
    public void change(byte[] srcDate, int frame_size) {
        int i;
        //原始音频数据
        for (i = 0; i < frame_size / 2; i++) {
            // Joins two bytes into one sample, low byte first: bytes 0x34 and 0x12 give 0x1234.
            pcmDates[pcmOffset + i] = (short) ((srcDate[i * 2] & 0xff)
                    | ((srcDate[2 * i + 1] & 0xff) << 8));
        }

        //音色变换
        short[] frameSamples = Arrays.copyOfRange(pcmDates, pcmOffset, pcmOffset + frame_size / 2);
        soundTouch.putSamples(frameSamples, frameSamples.length, 0);
        short[] receivedSamples = soundTouch.receiveSamples(frameSamples, frameSamples.length, 0);

        //保存到srcDate，传给编码
        for (i = 0; i < frame_size / 2; i++) {
            // Writes the shifted samples back into the caller's array in the same byte order, so
            // the caller encodes the changed audio.
            srcDate[i * 2] = (byte) ((receivedSamples[i]) & 0xff);
            srcDate[i * 2 + 1] = (byte) ((receivedSamples[i] >> 8) & 0xff);
        }
    }

    public void start(byte[] audioData, int vendor, int sampleRate, int channelId) {

    }

    @NonNull
    private static short[] byteArrayToShortArray(byte[] blockDate, int frame_size) {
        // Byte 2i is the low half and byte 2i+1 the high half; an odd frame_size drops the last
        // byte.
        short[] shortDate = new short[frame_size / 2];//每两个字节合成一个short
        for (int i = 0; i < shortDate.length; i++) {
            shortDate[i] = (short) (((blockDate[2 * i + 1] & 0xff) << 8) | (blockDate[2 * i] & 0xff));
        }
        return shortDate;
    }

    private static void shortArrayToByteArray(byte[] blockDate, short[] shortDate) {
        for (int i = 0; i < shortDate.length; i++) {
            blockDate[2 * i] = (byte) (shortDate[i] & 0xff);
            // Masking with 0xff00 and then shifting keeps the high byte, so 0x1234 becomes the
            // bytes 0x34 and 0x12.
            blockDate[2 * i + 1] = (byte) ((shortDate[i] & 0xff00) >> 8);
        }
    }

    public void startSend() {
        // Sets SoundTouch to 8 kHz and starts the handler loop, which reposts itself every 18 ms
        // until stopSend removes the message.
        soundTouch.setSampleRate(SAMPLE_RATE);
        pcmHandler.sendEmptyMessage(0x8465);
    }

    public void stopSend() {
        pcmHandler.removeMessages(0x8465);
    }

    private boolean isOrigin = true;

    public byte[] changePitch(byte[] data, int frame_size, int channelId, int vendor) {
        // When the original voice is selected, the frame is returned unchanged and SoundTouch is
        // not fed.
        if (isOrigin) {
            return data;
        }
        short[] shortDate = byteArrayToShortArray(data, frame_size);
        soundTouch.putSamples(shortDate, shortDate.length, vendor);
        short[] receivedSamples = soundTouch.receiveSamples(shortDate, shortDate.length, vendor);
        // Overwrites the input array and returns it, so the caller's buffer now holds the shifted
        // audio.
        shortArrayToByteArray(data, receivedSamples);
        return data;
    }

    private byte[] filterArray = new byte[BUFFER_SIZE];
    private int arrayOffset = 0;

    /**
     * 发送数据变声
     */
    public void send(byte[] frameData, int length, int channelId, int vendor) {
        // Only 320-byte frames (160 samples) are accepted; any other length is dropped.
        if (length != 320) {
            return;
        }
        // 期望16000，字节数要翻倍，32000字节处理一次
        System.arraycopy(frameData, 0, pcmBytes, pcmByteSize, length);
        pcmByteSize += length;
        // After 100 frames, or 32,000 bytes, the block is copied and processed on a new thread so
        // the caller is not blocked; the copy lets pcmBytes be refilled from offset 0 at once.
        if (pcmByteSize >= pcmBlockTime) {
            final int size = pcmByteSize;
            final byte[] block = Arrays.copyOf(pcmBytes, size);
            new Thread(() -> changeVoice(block, size)).start();
            pcmByteSize = 0;
        }
    }

    private Handler pcmHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x8465) {
                byte[] newData;
                synchronized (SoundTouchUtil.this) {
                    // Sends only whole 320-byte frames, then moves the rest of the queue to the
                    // front; for example, 32,320 queued bytes leave 32,000 after one send.
                    if (changedPcmSize >= 320) {
                        newData = Arrays.copyOf(changedPcm, 320);
                        if (newData.length > 0) {
                            mCamera.TK_sendAecAudio(0, newData, newData.length);
                            System.arraycopy(changedPcm, 320, changedPcm, 0, changedPcmSize - 320);
                            changedPcmSize -= 320;
                            Log.v("changeOfvoice", "changedPcmSize1:" + changedPcmSize);
                        }
                    }
                }
                // Reposted outside the lock on every run, even when nothing was sent, so the loop
                // keeps polling until stopSend.
                sendEmptyMessageDelayed(0x8465, 18);
            }
        }
    };

    /**
     * 变音
     */
    public synchronized void changeVoice(byte[] srcDate, int frame_size) {
        // The method is synchronized on the instance, the same lock the handler takes, so the
        // queue is not read while a block is being appended.
        int i;
        //原始音频数据装载进入pcmDates
        for (i = 0; i < frame_size / 2; i++) {
            pcmDates[pcmOffset + i] = (short) ((srcDate[i * 2] & 0xff)
                    | ((srcDate[2 * i + 1] & 0xff) << 8));
        }

        //音色变换
        soundTouch.putSamples(pcmDates, frame_size, 0);
        short[] receivedSamples = soundTouch.receiveSamples(pcmDates, frame_size, 0);

        //写回srcDate传给编码 跳位是为了存储缓冲，防止被覆盖，此目的就是为了把新变声数据放到srcDate前半部分
        for (i = 0; i < frame_size / 2; i++) {
            srcDate[i * 2] = (byte) ((receivedSamples[i + pcmOffset]) & 0xff);
            srcDate[i * 2 + 1] = (byte) ((receivedSamples[i + pcmOffset] >> 8) & 0xff);
        }
        // Appends frame_size bytes of shifted audio to the queue that the handler drains.
        System.arraycopy(srcDate, 0, changedPcm, changedPcmSize, frame_size);
        changedPcmSize += frame_size;
        // The first block fills samples from offset 0 and then moves pcmOffset to 16,000; each
        // later block copies the 16,000 samples stored from that offset back to the start.
        if (pcmOffset == 2 * BUFFER_SIZE) {
            System.arraycopy(pcmDates, pcmOffset, pcmDates, 0, pcmOffset);//赋值后面传回前面
        } else {
            pcmOffset = 2 * BUFFER_SIZE;
        }
    }


    public boolean isOrigin() {
        return isOrigin;
    }

    //外星人变声
    public void setAlienSound() {
        // +10 semitones raises the pitch and the -5 below lowers it; both also turn off the bypass
        // that changePitch checks.
        isOrigin = false;
        soundTouch.setPitchSemiTones(10);
    }

    //大叔变声
    public void setNuncleSound() {
        isOrigin = false;
        soundTouch.setPitchSemiTones(-5);
    }

    //原声
    public void setOrigin(boolean origin) {
        isOrigin = origin;
    }
}
