/*
 * Session callback that PreConnectService registers on TUTK cameras during pre-connect. It tears
 * down sessions that the remote side closed. While pre-connect is not cancelled, it resets the
 * retry count on success, clears the last connect time on failure, and reports every result code
 * to the service's reporter.
 */
package app.preconnect;

import android.text.TextUtils;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.help.CameraSessionManager;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.androidmysdk.live.listener.SimpleIRegisterIOTCListener;
import com.belvirex.jp2p.RtcCamera;
import com.belvirex.jp2p.RtcCameraManager;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.Camera;

public final class PreConnectIotcListener extends SimpleIRegisterIOTCListener {
   public final PreConnectService service;

   public PreConnectIotcListener(PreConnectService service) {
      super(null);
      this.service = service;
   }

   @Override
   public final void debugSessionInfo(Camera camera, int resultCode) {
      // Only codes -22 and -23 trigger teardown: the camera is disconnected and its record is
      // dropped from the session manager.
      if (camera != null && (resultCode == -22 || resultCode == -23)) {
         LogUtils.i("PreConnectService", "远端关闭连接， 设备端也关闭连接 ,p2PCamera--:" + ((MYCamera)camera).getDeviceName() + " ,uid = " + camera.getDevUID() + " resultCode = " + resultCode);
         camera.TK_disconnect();
         CameraSessionManager.getInstance().removeConnectData(camera.getDevUID(), false);
      }

   }

   @Override
   public final void receiveSessionInfo(Camera camera, int resultCode) {
      super.receiveSessionInfo(camera, resultCode);
      // sCancelled, set by cancelWakeUpVisibleDevices and cleared by checkAndPreConn, silences
      // this handler, though the super call still runs first.
      if (!PreConnectService.sCancelled && camera instanceof MYCamera) {
         // Code 2 counts as connected and sets the try count back to 0, so preConnect's limit of
         // 10 starts over.
         if (resultCode == 2) {
            MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(camera.getDevUID());
            if (cameraById != null) {
               cameraById.setPreConnectTryCount(0);
               LogUtils.i("PreConnectService", "连接成功...:" + ((MYCamera)camera).getDeviceName() + " ,uid = " + camera.getDevUID() + " ,resultCode: " + resultCode);
            }
         } else if (resultCode < 0 || resultCode > 2) {
            LogUtils.e("PreConnectService", "预建连失败 取消连接频率控制:" + ((MYCamera)camera).getDeviceName() + " ,uid = " + camera.getDevUID() + " ,resultCode: " + resultCode);
            // Clear the last connect time so the next pre-connect is not throttled.
            String devUID = camera.getDevUID();
            if (!TextUtils.isEmpty(devUID)) {
               MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(devUID);
               if (cameraById != null) {
                  cameraById.setLastConnectTime(0L);
               }

               RtcCamera rtcCamera = RtcCameraManager.getCamera(devUID);
               if (rtcCamera != null) {
                  rtcCamera.setLastConnectTime(0L);
               }
            }
         }

         // Once past the cancel and type checks, every code is reported here with the device id.
         MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(camera.getDevUID());
         if (cameraById != null) {
            this.service.reporter.onConnectResult(cameraById.getDeviceId(), resultCode);
         }
      }
   }
}
