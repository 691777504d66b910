// Stand-in for the TUTK AV SDK: the client audio buffer the app clears before listening.
package com.tutk.IOTC;

public class AVAPIs {
    public static int avClientCleanAudioBuf(int avIndex) {
        Camera.cleanAudioBuf(avIndex);
        return 0;
    }
}
