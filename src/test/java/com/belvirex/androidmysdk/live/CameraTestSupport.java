package com.belvirex.androidmysdk.live;

import com.belvirex.androidmysdk.MYApplication;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Shared setup of the camera-layer tests: the SDK's application object, a device the app knows, and a
 * wait that lets the stand-in camera's threads and the main looper run.
 */
final class CameraTestSupport {
    private static MYApplication sdkApplication;

    private CameraTestSupport() {
    }

    static void initSdk() {
        if (sdkApplication == null) {
            sdkApplication = new MYApplication(RuntimeEnvironment.getApplication());
        }
    }

    static MYDeviceInfo device(String uid, String password, MYDeviceProgramEnum program, MYDeviceTypeEnum type) {
        MYDeviceInfo info = new MYDeviceInfo();
        info.setDeviceId(uid);
        info.setDeviceName("cam-" + uid);
        info.setDevicePassword(password);
        info.setDeviceModel("JA-C10");
        info.setDeviceProgram(program);
        info.setDeviceType(type);
        P2pCameraManager.INSTANCE.addCameraMap(info);
        return info;
    }

    /** Runs the main looper (its clock 20 ms a step) until the condition holds, at most realMs of wall time. */
    static void waitFor(String what, BooleanSupplier condition, long realMs) {
        long end = System.currentTimeMillis() + realMs;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
