// Stand-in for the TUTK AV SDK: the client audio buffer the app clears before listening, and the
// channel on which the app sends its own video to a device (a video call): each send index belongs
// to the stand-in device that opened it, which counts the frames and bytes it receives.
package com.tutk.IOTC;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.camera.StandInCamera;

public class AVAPIs {
    public static final int AV_ER_INVALID_ARG = -20000;

    private static final AtomicInteger NEXT_SEND_INDEX = new AtomicInteger(0);
    private static final Map<Integer, StandInCamera> SEND_CHANNELS = new ConcurrentHashMap<>();

    public static int avClientCleanAudioBuf(int avIndex) {
        Camera.cleanAudioBuf(avIndex);
        return 0;
    }

    /** Opens a send channel to the device and gives its index. */
    static int openSendChannel(StandInCamera device) {
        int index = NEXT_SEND_INDEX.getAndIncrement();
        SEND_CHANNELS.put(index, device);
        return index;
    }

    public static int avSendFrameData(int avIndex, byte[] data, int dataSize, byte[] frameInfo, int frameInfoSize) {
        StandInCamera device = SEND_CHANNELS.get(avIndex);
        if (device == null || data == null || dataSize < 0 || dataSize > data.length) {
            return AV_ER_INVALID_ARG;
        }
        device.receivedVideoFrames++;
        device.receivedVideoBytes += dataSize;
        return 0;
    }
}
