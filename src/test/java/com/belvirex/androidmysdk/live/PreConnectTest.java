/*
 * Checks that the pre-connect service connects a device whose pre-connect switch is on and leaves
 * alone one whose switch is off. Both devices are registered with P2pCameraManager and handed to
 * checkAndPreConn. The test then waits for both channels of the two-channel camera, the last
 * connect time and the reset of the try count.
 */
package com.belvirex.androidmysdk.live;

import static com.belvirex.androidmysdk.live.CameraTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.camera.StandInCamera;

/** The pre-connect service opens the listed devices' sessions in the background. */
@RunWith(RobolectricTestRunner.class)
public class PreConnectTest {

    /**
     * Disconnects the sessions the service opened so they do not carry into other tests.
     */
    @After
    public void tearDown() {
        P2pCameraManager.INSTANCE.disConnectAllDisconnect();
        StandInCamera.clear();
    }

    @Test
    public void listedDevicesAreConnectedInTheBackground() {
        CameraTestSupport.initSdk();
        StandInCamera.add("PRE-1", "pw");
        MYDeviceInfo info = CameraTestSupport.device("PRE-1", "pw", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_DOUBLE);
        info.setPreConnect(true);
        // device() has already registered this info once; it is added again after the switch is
        // turned on.
        P2pCameraManager.INSTANCE.addCameraMap(info);
        StandInCamera.add("PRE-OFF", "pw");
        CameraTestSupport.device("PRE-OFF", "pw", MYDeviceProgramEnum.PROGRAM_TUTK, MYDeviceTypeEnum.CAMERA_SINGLE);

        LiveServiceFactory.getPreConnectService().checkAndPreConn("PRE-1");
        LiveServiceFactory.getPreConnectService().checkAndPreConn("PRE-OFF");

        MYCamera camera = P2pCameraManager.INSTANCE.getCameraById("PRE-1");
        // The CAMERA_DOUBLE device is expected to open channels 0 and 1, so the wait requires
        // both.
        waitFor("the pre-connected channels", () -> camera.TK_isChannelConnected(0) && camera.TK_isChannelConnected(1), 10000);
        assertTrue(camera.getLastConnectTime() > 0);
        // the attempt counted against the budget is handed back once the device is connected
        waitFor("the try count reset", () -> camera.getPreConnectTryCount() == 0, 5000);
        // a device whose pre-connect switch is off is left alone
        assertTrue(!P2pCameraManager.INSTANCE.getCameraById("PRE-OFF").TK_isSessionConnected());
    }
}
