// Stand-in for the TUTK IOTC SDK: the session-level settings the app sets (kept, no network).
package com.tutk.IOTC;

public class IOTCAPIs {
    public static volatile int sessionAliveTimeoutSec = 60;
    public static volatile int autoWakeUp = 0;
    public static volatile int reInitCount = 0;

    public static void IOTC_Setup_Session_Alive_Timeout(int seconds) {
        sessionAliveTimeoutSec = seconds;
    }

    public static int IOTC_WakeUp_Setup_Auto_WakeUp(int enable) {
        autoWakeUp = enable;
        return 0;
    }

    public static int IOTC_ReInitSocket(int type) {
        reInitCount++;
        return 0;
    }
}
