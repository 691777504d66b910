/*
 * Starts background pre-connections to cameras through one of two stacks: an RtcCamera path when
 * RtcCameraManager knows the uid, otherwise a TUTK MYCamera path. checkAndPreConn throttles entry,
 * preConnect enforces the per-device switch and a retry limit, and startPreConnect opens the
 * session and its channels. Try counts and connect times are kept on both the MYCamera and
 * RtcCamera records for a uid, and are read from MYCamera first. startWakeUpVisibleDevices fires
 * the listener now and then every 3 seconds via WakeUpRunnable. cancelWakeUpVisibleDevices stops
 * that and sets the static sCancelled flag that PreConnectIotcListener checks.
 */
package app.preconnect;

import android.os.Handler;
import android.text.TextUtils;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum;
import com.belvirex.androidmysdk.live.bean.TUTKConstant;
import com.belvirex.androidmysdk.live.help.CameraSessionManager;
import com.belvirex.androidmysdk.live.help.LiveReporterHelper;
import com.belvirex.androidmysdk.live.help.P2pCameraManager;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.androidmysdk.live.impl.JaRtcLiveServiceImpl;
import com.belvirex.androidmysdk.live.listener.PreConnectServiceListener;
import com.belvirex.jp2p.RtcCamera;
import com.belvirex.jp2p.RtcCameraManager;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.IOTCAPIs;

public class PreConnectService implements MYPreConnectInterface {
   public static PreConnectService sInstance = null;
   /**
    * Static, so it is shared by every instance and read by PreConnectIotcListener; true stops that
    * listener from acting on session results.
    */
   public static Boolean sCancelled = false;
   public PreConnectServiceListener listener;
   public final LiveReporterHelper reporter = new LiveReporterHelper();
   /**
    * Created on construction, so the service must be built on a thread with a Looper; both posting
    * paths recreate it if null.
    */
   public Handler handler = new Handler();
   public final PreConnectIotcListener iotcListener = new PreConnectIotcListener(this);
   public final WakeUpRunnable wakeUpRunnable = new WakeUpRunnable(this);

   /**
    * Each accepted attempt first raises the stored try count by one, so counts 0 through 10 allow
    * a try, and at most 11 attempts are made before a success resets the count.
    */
   public final void preConnect(String uid) {
      RtcCamera rtcCamera = RtcCameraManager.getCamera(uid);
      this.reporter.setScene("pre_connection");
      int tryCount = 0;
      // A uid with an RtcCamera takes this branch and always returns from it, so the TUTK path
      // below is never tried.
      if (rtcCamera != null) {
         if (!rtcCamera.getPreConnect()) {
            LogUtils.d("PreConnectService", "RtcCamera: uid = " + rtcCamera.getUid() + " 预建连开关关闭  ");
            return;
         }

         // Already connected: no attempt is made, and the retry count is cleared.
         if (rtcCamera.getConnected()) {
            setTryCount(0, uid);
            return;
         }

         // Read from MYCamera if present, else from RtcCamera, else it stays 0.
         if (!TextUtils.isEmpty(uid)) {
            MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
            if (cameraById != null) {
               tryCount = cameraById.getPreConnectTryCount();
            } else {
               RtcCamera cachedCamera = RtcCameraManager.getCamera(uid);
               if (cachedCamera != null) {
                  tryCount = cachedCamera.getPreConnectTryCount();
               }
            }
         }

         if (tryCount > 10) {
            LogUtils.e("PreConnectService", "RtcCamera--: " + rtcCamera.getName() + " ,uid = " + uid + " ,tryCount: " + tryCount + " 重试次数过多,不继续预建连 ");
            return;
         }

         // Counted before connecting, so a connect that never reports back still uses up an
         // attempt.
         setTryCount(tryCount + 1, uid);
         this.reporter.startConnect(uid, "pre_connection", "星乔", -1);
         rtcCamera.connect(JaRtcLiveServiceImpl.INSTANCE.getTestEnvironment());
         StringBuilder builder = new StringBuilder("星乔设备开始预建联： ").append(rtcCamera.getName()).append(" ,uid = ").append(uid).append(" , 该设备支持预唤醒 lastConnTime:");
         long lastConnectTime;
         if (!TextUtils.isEmpty(uid)) {
            MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
            if (cameraById != null) {
               lastConnectTime = cameraById.getLastConnectTime();
            } else {
               RtcCamera cachedCamera = RtcCameraManager.getCamera(uid);
               if (cachedCamera != null) {
                  lastConnectTime = cachedCamera.getLastConnectTime();
               } else {
                  lastConnectTime = 0L;
               }
            }
         } else {
            lastConnectTime = 0L;
         }

         LogUtils.d("PreConnectService", builder.append(lastConnectTime / 1000L).append(" now:").append(System.currentTimeMillis() / 1000L).toString());
         rtcCamera.getPreConnect();
         return;
      }

      P2pCameraManager manager = P2pCameraManager.INSTANCE;
      MYCamera camera = manager.getCameraById(uid);
      if (camera == null) {
         // Both cases return; the 0000 suffix only picks the log message.
         if (uid.endsWith("0000")) {
            LogUtils.e("PreConnectService", "p2PCamera-- ,uid = " + uid + " ali设备不做预建连");
         } else {
            LogUtils.e("PreConnectService", "p2PCamera-- ,uid = " + uid + " 在设备列表查找失败");
         }

         return;
      }

      if (camera.isAliDevice()) {
         return;
      }

      // CAMERA_LING and CAMERA_DOOR_LOCK types are skipped without a log.
      if (camera.getDeviceType() != MYDeviceTypeEnum.CAMERA_LING && camera.getDeviceType() != MYDeviceTypeEnum.CAMERA_DOOR_LOCK) {
         if (!camera.getPreConnect()) {
            LogUtils.d("PreConnectService", "p2PCamera--:" + camera.getDeviceName() + " ,uid = " + camera.getDeviceId() + " 预建连开关关闭  ");
            return;
         }

         boolean sessionConnected = camera.TK_isSessionConnected();
         // Registered before the session check, so an already connected camera still gets the
         // listener.
         camera.TK_registerIOTCListener(this.iotcListener);
         if (sessionConnected) {
            setTryCount(0, camera.getDevUID());
            return;
         }

         String deviceId = camera.getDeviceId();
         if (!TextUtils.isEmpty(deviceId)) {
            MYCamera cameraById = manager.getCameraById(deviceId);
            if (cameraById != null) {
               tryCount = cameraById.getPreConnectTryCount();
            } else {
               RtcCamera cachedCamera = RtcCameraManager.getCamera(deviceId);
               if (cachedCamera != null) {
                  tryCount = cachedCamera.getPreConnectTryCount();
               }
            }
         }

         // Same limit as the RtcCamera branch: a stored count above 10 stops here without touching
         // the session.
         if (tryCount > 10) {
            LogUtils.d("PreConnectService", "p2PCamera--:" + camera.getDeviceName() + " ,uid = " + camera.getDeviceId() + " ,tryCount: " + tryCount + " 重试次数过多,不继续预建连 ");
            return;
         }

         setTryCount(tryCount + 1, uid);
         IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
         if (camera.getLowPowerDevice()) {
            // Drop the stale session first, then reconnect shortly after.
            camera.TK_disconnect();
            CameraSessionManager.getInstance().removeConnectData(uid, false);
            // Runs 200 ms later on the handler's thread, after the old session is dropped; the
            // lambda captures the camera reference.
            this.handler.postDelayed(() -> startPreConnect(camera), 200L);
         } else {
            startPreConnect(camera);
         }
      }
   }

   /**
    * Stops the 3-second repeat by removing the pending WakeUpRunnable, then sets sCancelled so
    * session results are ignored until the next checkAndPreConn.
    */
   @Override
   public final void cancelWakeUpVisibleDevices() {
      Handler handler = this.handler;
      if (handler != null) {
         WakeUpRunnable runnable = this.wakeUpRunnable;
         if (runnable != null) {
            handler.removeCallbacks(runnable);
         }
      }

      sCancelled = true;
   }

   /**
    * Two throttles guard preConnect: at most one check a second, tracked by lastCheckConnectTime,
    * and at most one attempt per 15 seconds since lastConnectTime. Example: at now 20000 with a
    * last check of 19500, nothing happens and the stamp is not moved. With a last check of 18000,
    * the stamp becomes 20000; a last connect time of 10000 still blocks the attempt, while 0, as
    * set after a failed session, lets preConnect run.
    */
   @Override
   public final void checkAndPreConn(String uid) {
      // Any call re-enables the session listener, even for an empty uid.
      sCancelled = false;
      if (!TextUtils.isEmpty(uid)) {
         long now = System.currentTimeMillis();
         long lastConnectTime = 0L;
         long lastCheckConnectTime;
         if (!TextUtils.isEmpty(uid)) {
            MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
            if (cameraById != null) {
               lastCheckConnectTime = cameraById.getLastCheckConnectTime();
            } else {
               RtcCamera rtcCamera = RtcCameraManager.getCamera(uid);
               if (rtcCamera != null) {
                  lastCheckConnectTime = rtcCamera.getLastCheckConnectTime();
               } else {
                  lastCheckConnectTime = 0L;
               }
            }
         } else {
            lastCheckConnectTime = 0L;
         }

         // Checks are throttled to once per second.
         if (now - lastCheckConnectTime >= 1000L) {
            // The new check time is written to both records, not just to the one read above.
            long checkTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(uid)) {
               MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
               if (cameraById != null) {
                  cameraById.setLastCheckConnectTime(checkTime);
               }

               RtcCamera rtcCamera = RtcCameraManager.getCamera(uid);
               if (rtcCamera != null) {
                  rtcCamera.setLastCheckConnectTime(checkTime);
               }
            }

            // lastConnectTime stays 0 when neither record exists, so the 15 s check passes.
            long connectCheckTime = System.currentTimeMillis();
            if (!TextUtils.isEmpty(uid)) {
               MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
               if (cameraById != null) {
                  lastConnectTime = cameraById.getLastConnectTime();
               } else {
                  RtcCamera rtcCamera = RtcCameraManager.getCamera(uid);
                  if (rtcCamera != null) {
                     lastConnectTime = rtcCamera.getLastConnectTime();
                  }
               }
            }

            // A new pre-connect starts at most every 15 seconds.
            if (connectCheckTime - lastConnectTime >= 15000L) {
               preConnect(uid);
            }
         }
      }

   }

   @Override
   public final void setAwakeVisibleDevicesListener(PreConnectServiceListener listener) {
      this.listener = listener;
   }

   /**
    * Resets session try counts, notifies the listener at once, then schedules WakeUpRunnable for 3
    * seconds later; removing it first keeps a single pending chain when called repeatedly.
    * sCancelled is not cleared here.
    */
   @Override
   public final void startWakeUpVisibleDevices() {
      CameraSessionManager.getInstance().resetTryCount();
      PreConnectServiceListener listener = this.listener;
      if (listener != null) {
         listener.onAwakeVisibleDevices();
      }

      if (this.handler == null) {
         this.handler = new Handler();
      }

      this.handler.removeCallbacks(this.wakeUpRunnable);
      this.handler.postDelayed(this.wakeUpRunnable, 3000L);
   }

   /**
    * Logs the stored try count and last connect time, then connects with the password, plus auth
    * key and region for low-power devices. It then records the session and the report, and starts
    * channel 0.
    */
   public final void startPreConnect(MYCamera camera) {
      StringBuilder builder = new StringBuilder("设备开始预建联: ").append(camera.getDeviceName()).append(" ,uid = ").append(camera.getDeviceId()).append(" , 该设备支持预唤醒 ,tryCount: ");
      String deviceId = camera.getDeviceId();
      int preConnectTryCount;
      if (!TextUtils.isEmpty(deviceId)) {
         MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(deviceId);
         if (cameraById != null) {
            preConnectTryCount = cameraById.getPreConnectTryCount();
         } else {
            RtcCamera rtcCamera = RtcCameraManager.getCamera(deviceId);
            if (rtcCamera != null) {
               preConnectTryCount = rtcCamera.getPreConnectTryCount();
            } else {
               preConnectTryCount = 0;
            }
         }
      } else {
         preConnectTryCount = 0;
      }

      StringBuilder logBuilder = builder.append(preConnectTryCount).append(" lastConnTime:");
      String connectDeviceId = camera.getDeviceId();
      long lastConnectTime;
      if (!TextUtils.isEmpty(connectDeviceId)) {
         MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(connectDeviceId);
         if (cameraById != null) {
            lastConnectTime = cameraById.getLastConnectTime();
         } else {
            RtcCamera rtcCamera = RtcCameraManager.getCamera(connectDeviceId);
            if (rtcCamera != null) {
               lastConnectTime = rtcCamera.getLastConnectTime();
            } else {
               lastConnectTime = 0L;
            }
         }
      } else {
         lastConnectTime = 0L;
      }

      LogUtils.d("PreConnectService", logBuilder.append(lastConnectTime / 1000L).append(" now:").append(System.currentTimeMillis() / 1000L).toString());
      if (camera.getLowPowerDevice()) {
         camera.TK_connect(camera.getDeviceId(), TUTKConstant.DEVICE_ADMIN, camera.getDevicePassword(), camera.getMAuthKey(), camera.getRegion());
      } else {
         camera.TK_connect(camera.getDeviceId(), TUTKConstant.DEVICE_ADMIN, camera.getDevicePassword());
      }

      CameraSessionManager.getInstance().addConnectData(camera.getDeviceId());
      this.reporter.startConnect(camera.getDeviceId(), "pre_connection", "tutk", -1);
      camera.TK_start(0);
      // Multi-lens devices need their extra channels started too.
      switch (camera.getDeviceType()) {
         // CAMERA_DOUBLE and CAMERA_THIRD start channels 0 and 1, CAMERA_REAL_THIRD starts 0, 1
         // and 2, and all other types start only 0.
         case CAMERA_DOUBLE:
         case CAMERA_THIRD:
            camera.TK_start(1);
            return;
         case CAMERA_REAL_THIRD:
            camera.TK_start(1);
            camera.TK_start(2);
            return;
         default:
            return;
      }
   }

   /**
    * Writes the count to each record present for the uid, whereas the reads stop at the first
    * record found; an empty uid changes nothing.
    */
   public static void setTryCount(int tryCount, String uid) {
      if (!TextUtils.isEmpty(uid)) {
         MYCamera cameraById = P2pCameraManager.INSTANCE.getCameraById(uid);
         if (cameraById != null) {
            cameraById.setPreConnectTryCount(tryCount);
         }

         RtcCamera rtcCamera = RtcCameraManager.getCamera(uid);
         if (rtcCamera != null) {
            rtcCamera.setPreConnectTryCount(tryCount);
         }
      }

   }
}
