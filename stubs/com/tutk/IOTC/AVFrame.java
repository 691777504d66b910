// Stand-in for the TUTK AV SDK: one received audio or video frame (16-byte header + payload).
package com.tutk.IOTC;

public class AVFrame {
    /** Header: codec (short) at 0, flags at 2, channel at 3, online count at 4, device time (s) at 8, frame number at 12. */
    public final byte[] frameHead;
    public final byte[] frmData;
    public final int flags;
    public final short codec_id;

    public AVFrame(short codecId, int flags, byte[] head, byte[] data) {
        this.codec_id = codecId;
        this.flags = flags;
        this.frameHead = head;
        this.frmData = data;
    }

    public byte[] getFrameData() {
        return frmData;
    }

    /** Key frame: bit 0 of flags. */
    public boolean isIFrame() {
        return (flags & 0x01) == 1;
    }

    /** Device time in seconds, from the header at offset 8 (little-endian). */
    public long getTimeStamp() {
        if (frameHead == null || frameHead.length < 12) {
            return 0;
        }
        return Packet.byteArrayToInt_Little(frameHead, 8) & 0xffffffffL;
    }

    public int getFrmSize() {
        return frmData == null ? 0 : frmData.length;
    }

    /** flags bits 2.. carry the sample-rate index: 0 = 8 kHz, 1 = 11.025, 2 = 12, 3 = 16 kHz ... */
    public static int getAudioSampleRate(int index) {
        switch (index & 0x0f) {
            case 0: return 8000;
            case 1: return 11025;
            case 2: return 12000;
            case 3: return 16000;
            case 4: return 22050;
            case 5: return 24000;
            case 6: return 32000;
            case 7: return 44100;
            default: return 48000;
        }
    }
}
