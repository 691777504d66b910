/*
 * Turns a device record and a few flags into the right screen: each method builds an Intent, picks
 * the target Activity from traits of the NewDeviceInfo (platform, RTC support, lens count, lock or
 * doorbell kind, algorithm status, cloud storage state) and starts it. Some cases are handed off
 * to MixStacksManager, BuyCloudModelImpl, IntentUtil or CameraLivePlayerActivity.start instead of
 * an Intent. The class keeps no state of its own, though two methods write shared state:
 * CameraStatus.UID and the stored login preferences. Whenever a method checks the context, it adds
 * FLAG_ACTIVITY_NEW_TASK for a non-Activity context, because Android needs a new task to start an
 * Activity from outside one. Activity-taking variants use startActivityForResult with fixed
 * request codes (1, 3, 1210 or the caller's), and callers' onActivityResult must match them.
 */
package com.belvirex.qiaoanzhilian.ali.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.util.UiThreadUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.jp2p.RtcCamera;
import com.belvirex.jp2p.RtcCameraManager;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.AddByQrCodeActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.capture.QrCodeCaptureActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.buy.NewBuyCloud_l2Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.AliGunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.NewCameraDetailActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallBuyActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockShareDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.constant.LocalUIConstant;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * Holds only static methods, so it is never instantiated; callers pass the context or Activity
 * that launches each screen.
 */
public class Router {

    /*
     *  添加设备相关的页面
     */
    public static void toQrCodeCaptureActivity(Activity activity) {
        // The scan-button click is reported before the scanner opens; request code 1 is also used
        // by toQrCodeCaptureOnlyActivity, so a result handler cannot tell the two apart by code
        // alone.
        MainEventClsLogger.reportEvent(
                "2", "search_button_scan_codes_click", "search");
        activity.startActivityForResult(new Intent(activity, QrCodeCaptureActivity.class), 1);
    }

    public static void toQrCodeCaptureOnlyActivity(Activity activity) {
        Intent intent = new Intent(activity, QrCodeCaptureActivity.class);
        // The IsOnlyScan flag is what separates this launch from toQrCodeCaptureActivity; unlike
        // that method, no click event is reported here.
        intent.putExtra("IsOnlyScan", true);
        activity.startActivityForResult(intent, 1);
    }

    public static void toAddByQrCodeActivity(Activity activity, WifiBean wifiBean, boolean is4GAdd) {
        Intent intent = new Intent(activity, AddByQrCodeActivity.class);
        // The WifiBean travels as an Intent extra, so it must be Parcelable or Serializable for
        // this putExtra overload to apply.
        intent.putExtra("WIFI_BEAN", wifiBean);
        intent.putExtra("is4GAdd", is4GAdd);
        activity.startActivity(intent);
    }


    /**
     * Picks among three Ali player screens. A device_type of exactly "NVR" or "nvr" (not "Nvr") or
     * a binocular lens type leads to the gun-ball players, three-camera first; anything else goes
     * to AliCameraPlayerActivity. For example, type "NVR" with ThreeCamera false opens
     * AliGunBallCameraPlayerNewActivity. getAliInfo() is dereferenced without a check, so it must
     * not be null.
     */
    private static void toAliCameraPlayerActivity(Context context, NewDeviceInfo deviceInfo) {
        Intent intent = new Intent();
        // The null test guards the equals calls; a null type skips the NVR check and only the lens
        // type decides.
        if (deviceInfo.getAliInfo().getDevice_type() != null) {
            if (deviceInfo.getAliInfo().getDevice_type().equals("NVR") || deviceInfo.getAliInfo().getDevice_type().equals("nvr") || DeviceConfig.BinocularLensType(deviceInfo)) {
                if (DeviceConfig.ThreeCamera(deviceInfo)) {
                    intent.setClass(context, AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(context, AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(context, AliCameraPlayerActivity.class);
            }
        } else {
            if (DeviceConfig.BinocularLensType(deviceInfo)) {
                if (DeviceConfig.ThreeCamera(deviceInfo)) {
                    intent.setClass(context, AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(context, AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(context, AliCameraPlayerActivity.class);
            }
        }
        // The player is always told this is neither a bind flow nor a PTZ calibration.
        intent.putExtra("DEVICE_INFO", deviceInfo);
        intent.putExtra("isBindDevice", false);
        intent.putExtra("ptz_calibrate", false);
        // Only non-Activity contexts get the new-task flag; an Activity context starts the player
        // in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 订阅家居云
     *
     * @param context
     * @param device
     * @param isOpenFreeCloud
     */
    public static void toBuyCloudActivity(Context context, NewDeviceInfo device, boolean isOpenFreeCloud) {
        // A null device opens nothing and fails silently.
        if (device == null) return;
        boolean isFreeCloudRedPkg = false;
        // The free-cloud red packet is offered only for a device the user owns, whose
        // getIsClaimVas is "true" in any case, and whose CSDisplay value CSDisplay.vasNotOpened
        // accepts.
        if (device.selfDevice()) {
            if ("true".equalsIgnoreCase(device.getIsClaimVas()) && CSDisplay.vasNotOpened(device.getCSDisplay())) {
                //增值相关信息
                isFreeCloudRedPkg = true;
            }
        }
        // When ControlFunctionsHelp enables direct buying, the purchase screen opens at once and
        // the value-add path below is skipped. setFlags replaces any flags, so an Activity context
        // gets only CLEAR_TOP, which brings back an existing instance and finishes the screens
        // above it.
        if (ControlFunctionsHelp.INSTANCE.toBuyCloud()) {

            Intent intent = new Intent(context, NewBuyCloud_l2Activity.class);
            intent.putExtra("red_pkg", isFreeCloudRedPkg);
            intent.putExtra("DEVICE_INFO", device);
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
            return;
        }
        // nocloudtype starts at "1" and drops to "0" when cloud storage is UN_OPEN or the device
        // is on the Ali platform. For example, a non-Ali device with CSDisplay "EXPIRED" keeps
        // "1".
        String nocloudtype = "1";
        if ("UN_OPEN".equalsIgnoreCase(device.getCSDisplay())) {
            nocloudtype = "0";
        }
        if (device.isPlatformAli()) {
            nocloudtype = "0";
        }
        // The button label follows a fixed priority: red packet first, then UN_OPEN, and otherwise
        // the plain buy text.
        String left_btn;
        if (isFreeCloudRedPkg) {
            left_btn = context.getResources().getString(R.string.free_cloud_to_opened);

        } else if ("UN_OPEN".equalsIgnoreCase(device.getCSDisplay())) {
            left_btn = context.getResources().getString(R.string.open_recharge_now);
        } else {
            left_btn = context.getResources().getString(R.string.cloud_storage_buy);

        }
        boolean isRadicalDevice = isRadicalDevice(device);
        // The bundle carries the device, label, nocloudtype, the home name constant and the VAS
        // type. The purchase data fills its unknown fields with empty strings and "0".
        Bundle bundle = VasProvisionModelImpl.getBundle(device, left_btn, nocloudtype, LocalUIConstant.HOME_NAME, device.getVasType());
        CloudStorageBuyData cloudStorageBuyData = new CloudStorageBuyData(device.getUId(), device.getDeviceModel(), device.getNickName(),
                "", "", "", "0", device.getVasType());
        // BuyCloudModelImpl decides from the bundle and purchase data which value-add page to
        // show; this method starts nothing itself on this path.
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, context, cloudStorageBuyData);
    }

    /**
     * 订阅通话云
     *
     * @param context
     * @param device
     * @param isOpenFreeCloud
     */
    public static void toBuyTweCallActivity(Context context, NewDeviceInfo device, boolean isOpenFreeCloud) {
        // Unlike toBuyCloudActivity, the red-packet flag is taken as passed and not derived from
        // the device, and there is no null guard.
        Intent intent = new Intent(context, TweCallBuyActivity.class);
        intent.putExtra("red_pkg", isOpenFreeCloud);
        intent.putExtra("DEVICE_INFO", device);
        // The same flag rule as the cloud purchase: new task outside an Activity, otherwise
        // CLEAR_TOP replacing any other flags.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }


    /**
     * 是否为无痕设备且云存储未开通或已过期
     */
    public static boolean radicalDeviceAndToCommonCloudVideoBack(NewDeviceInfo device) {
        // Any exception while reading the inner device info, such as a null getDeviceInfo, is
        // swallowed and the device counts as not radical.
        boolean isRadicalDevice = false;
        try {
            isRadicalDevice = device.getDeviceInfo().isRadical();
        } catch (Exception e) {
        }
        // Short-circuits, so the storage state is checked only for radical devices; true means a
        // radical device whose storage is UN_OPEN or EXPIRED.
        return isRadicalDevice && !isCloudStorageEnable(device);
    }

    public static boolean isCloudStorageEnable(NewDeviceInfo device) {
        // Storage counts as enabled for any CSDisplay other than UN_OPEN or EXPIRED in any case. A
        // null CSDisplay makes both equalsIgnoreCase calls false, so it also counts as enabled.
        return !("UN_OPEN".equalsIgnoreCase(device.getCSDisplay()) || "EXPIRED".equalsIgnoreCase(device.getCSDisplay()));
    }

    /**
     * 是否为无痕设备
     */
    public static boolean isRadicalDevice(NewDeviceInfo device) {
        // Same swallow-and-default rule as radicalDeviceAndToCommonCloudVideoBack: a failed read
        // gives false.
        boolean isRadicalDevice = false;
        try {
            isRadicalDevice = device.getDeviceInfo().isRadical();
        } catch (Exception e) {
        }
        return isRadicalDevice;
    }

    /**
     * Checks run in order: Ali platform, isInSpiritDevice, isLing, then algorithm status 1 or 3,
     * and within the other statuses lock door, then double doorbell. The first match wins and
     * returns. A null device opens nothing.
     */
    public static void toCloudVideoListActivity(Context context, NewDeviceInfo deviceInfo) {
        if (deviceInfo == null) return;
        Intent intent = new Intent();
        // DEVICE_INFO is set once up front for every branch; the later puts in the doorbell
        // branches write the same value again.
        intent.putExtra("DEVICE_INFO", deviceInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (deviceInfo.isPlatformAli()) {
            intent.setClass(context, AliCloudVideoListActivity.class);
            context.startActivity(intent);
        } else {
            // isInSpiritDevice is checked before the doorbell and algorithm checks, so such a
            // device always gets the plain list screen.
            if (deviceInfo.isInSpiritDevice()) {
                intent.setClass(context, CloudVideoListActivity.class);
                intent.putExtra("activity", "DeviceMain");
                context.startActivity(intent);
                return;
            }
            if (DeviceConfig.isLing(deviceInfo)) {
                intent.setClass(context, DoorbellCloudPlayBackActivity.class);
                intent.putExtra("DEVICE_INFO", deviceInfo);
                context.startActivity(intent);
                return;
            }
            // Status 1 or 3 routes to the AI cloud page through MixStacksManager, which takes no
            // context or intent. The one exception: when CommonManager.isCowelf() holds and the
            // device is radical with storage UN_OPEN or EXPIRED, it falls back to
            // CloudVideoListActivity.
            if (deviceInfo.getAlgOpenStatus() == 1 || deviceInfo.getAlgOpenStatus() == 3) {
                if (CommonManager.isCowelf()) {
                    if (radicalDeviceAndToCommonCloudVideoBack(deviceInfo)) {
                        intent.setClass(context, CloudVideoListActivity.class);
                        intent.putExtra("activity", "DeviceMain");
                        context.startActivity(intent);
                    } else {
                        MixStacksManager.rout2AiCloudVideoPage(deviceInfo);
                    }
                } else {
                    MixStacksManager.rout2AiCloudVideoPage(deviceInfo);
                }
            } else {
                // Lock doors are delegated to IntentUtil with the raw context, so the flags and
                // extras set on this intent are not used.
                if (DeviceConfig.isLockDoor(deviceInfo)) {
                    IntentUtil.enterLockDoorCloudPlayBackActivity(context, deviceInfo);
                    return;
                }
                if (DeviceConfig.isLingDouble(deviceInfo)) {
                    intent.setClass(context, DoorbellCloudPlayBackActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceInfo);
                    context.startActivity(intent);
                    return;
                }
                // The fallback for every remaining non-Ali device is the plain list, tagged as
                // opened from DeviceMain.
                intent.setClass(context, CloudVideoListActivity.class);
                intent.putExtra("activity", "DeviceMain");
                context.startActivity(intent);
            }
        }
    }

    /**
     * A null device opens nothing; both the UID and the whole device record are passed so the
     * target can use either.
     */
    public static void toMsgListActivity(Context context, NewDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("dev_uid", deviceInfo.getUId());
        intent.putExtra("DEVICE_INFO", deviceInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (deviceInfo.isPlatformAli()) {
            intent.setClass(context, AliMessageListActivity.class);
            context.startActivity(intent);
        } else {
            // The same algorithm-status rule as the cloud list: status 1 or 3 goes to the
            // MixStacksManager message page, with no radical-device exception here.
            if (deviceInfo.getAlgOpenStatus() == 1 || deviceInfo.getAlgOpenStatus() == 3) {
                MixStacksManager.rout2MessagePage(deviceInfo);
            } else {
                intent.setClass(context, MessageListActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 设备详情页
     */
    public static void toCameraDetailActivity(Activity activity, NewDeviceInfo deviceInfo) {
        // No null guard: deviceInfo is dereferenced at once. The result comes back under request
        // code 3 with the firmware-update guard flag always true.
        Intent intent = new Intent();
        intent.putExtra("dev_uid", deviceInfo.getUId());
        intent.putExtra("GUARD_FIRMWARE_UPDATE", true);
        intent.putExtra("DEVICE_INFO", deviceInfo);
        intent.setClass(activity, NewCameraDetailActivity.class);
        activity.startActivityForResult(intent, 3);
    }

    private static void toRtcPlayerActivity(Context context, NewDeviceInfo deviceInfo) {
        // The plain-context launch passes only the UID and false; the Activity overload below adds
        // a request code.
        CameraLivePlayerActivity.start(context, deviceInfo.getUId(), false);
    }

    private static void toRtcPlayerActivity(Activity activity, NewDeviceInfo deviceInfo, int requestCode) {
        CameraLivePlayerActivity.start(activity, deviceInfo.getUId(), requestCode, false, false, false, false);
    }

    /**
     * AP-mode entry for non-Ali devices: RTC devices go to the live player, others pick a native
     * player by lens count. The player is started without a result.
     */
    public static void apModeToCameraPlayerActivity(Activity activity, NewDeviceInfo deviceInfo) {
        if (deviceInfo == null) return;
        // The global CameraStatus.UID is set before any branch, so code reading it afterwards sees
        // this device even on the RTC path.
        CameraStatus.UID = deviceInfo.getUId();
        Intent intent = new Intent();
        intent.putExtra("dev_uid", deviceInfo.getUId());
        intent.putExtra("gotoAp", true);
        intent.putExtra("DEVICE_ID", deviceInfo.getUId());
        if (deviceInfo.isRtcDevice()) {
            // An RTC camera for the UID is reused if one exists; before reuse it is disconnected.
            // Otherwise one is created from nickname, UID, password and the computed type. In both
            // cases the camera type is set again before the player starts.
            RtcCamera rtcCamera = RtcCameraManager.getCamera(deviceInfo.getUId());
            int cameraType = DeviceConfig.getRtcCameraType(deviceInfo);
            LogUtil.d("deviceType:" + cameraType);
            if (rtcCamera == null) {
                rtcCamera = RtcCameraManager.createCamera(deviceInfo.getNickName(), deviceInfo.getUId(), deviceInfo.getDevicePasswd(), cameraType);
            } else {
                rtcCamera.disconnect();
            }
            rtcCamera.setCameraType(cameraType);

            // The RTC path returns here, so the extras put on the intent above do not reach the
            // player; only the UID and the flags passed to start do.
            CameraLivePlayerActivity.start(activity, deviceInfo.getUId(), true, false);
            return;
        }
        // ThreeCamera is tested before FourCamera, so a device matching both gets the three-camera
        // player.
        if (DeviceConfig.BinocularLensType(deviceInfo)) {
            if (DeviceConfig.ThreeCamera(deviceInfo)) {
                intent.setClass(activity, GunBallCameraPlayerNewThreeActivity.class);
            } else if (DeviceConfig.FourCamera(deviceInfo)) {
                intent.setClass(activity, GunBallCameraPlayerNewFourActivity.class);
            } else {
                intent.setClass(activity, GunBallCameraPlayerNewActivity.class);
            }
        } else {
            intent.setClass(activity, CameraPlayerNewActivity.class);
        }
        activity.startActivity(intent);
    }

    /**
     * 播放
     */
    public static void toPlayerActivity(Context context, NewDeviceInfo deviceInfo) {
        // deviceInfo must not be null. A device that is neither on the Belvirex nor the Ali platform
        // opens nothing.
        if (deviceInfo.isPlatformBelvirex()) {
            // This path puts only DEVICE_ID in the intent, unlike the AP-mode method, which also
            // sets dev_uid and gotoAp.
            Intent intent = new Intent();
            intent.putExtra("DEVICE_ID", deviceInfo.getUId());
            if (deviceInfo.isRtcDevice()) {
                toRtcPlayerActivity(context, deviceInfo);
                return;
            }
            // The order decides ties: panorama (only with a non-null model), lock, MBQ lock,
            // binocular, then single doorbell. For example, a device that is both a lock door and
            // binocular opens the lock screen.
            if (deviceInfo.getDeviceModel() != null && DeviceConfig.panoDevice(deviceInfo)) {
                intent.setClass(context, PanoramaPlayerActivity.class);
            } else if (DeviceConfig.isLockDoor(deviceInfo)) {
                // The owner gets the full lock detail; a shared user gets the share detail screen.
                if (deviceInfo.selfDevice()) {
                    intent.setClass(context, LockDetailActivity.class);
                } else {
                    intent.setClass(context, LockShareDetailActivity.class);
                }
            } else if (DeviceConfig.isLockDoorMBQ(deviceInfo)) {
                intent.setClass(context, MBQLockDetailActivity.class);
            } else if (DeviceConfig.BinocularLensType(deviceInfo)) {
                if (DeviceConfig.ThreeCamera(deviceInfo)) {
                    intent.setClass(context, GunBallCameraPlayerNewThreeActivity.class);
                } else if (DeviceConfig.FourCamera(deviceInfo)) {
                    intent.setClass(context, GunBallCameraPlayerNewFourActivity.class);
                } else if (DeviceConfig.isLingDouble(deviceInfo)) {
                    // A double doorbell is checked only inside the binocular branch, after the
                    // three- and four-camera checks.
                    intent.setClass(context, DoorbellCloudPlayBackTransitionActivity.class);
                } else {
                    intent.setClass(context, GunBallCameraPlayerNewActivity.class);
                }
            } else {
                if (DeviceConfig.isLing(deviceInfo)) {
                    intent.setClass(context, DoorbellCloudPlayBackTransitionActivity.class);
                } else {
                    intent.setClass(context, CameraPlayerNewActivity.class);
                }
            }
            context.startActivity(intent);
        } else if (deviceInfo.isPlatformAli()) {
            // Devices that support wake-up are woken before the player opens. getDevice must
            // return a device for this UID or the call fails.
            if (DeviceConfig.supportWakeUp(deviceInfo)) {
                IPCManager.getInstance().getDevice(deviceInfo.getUId()).wakeUp();
            }
            toAliCameraPlayerActivity(context, deviceInfo);
        }
    }

    /**
     * Opens the device list and asks it to refresh; the OnRefresh extra carries its own name as
     * its value.
     */
    public static void toMainDeviceListActivity(Context context) {
        Intent intent = new Intent(context, NewMainDeviceListActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        //清除无关任务栈
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        context.startActivity(intent);
    }

    /**
     * Copies every entry of the caller's bundle into a fresh intent for any Activity class,
     * keeping the caller's request code.
     */
    public static void toStartActivityForResult(Activity activity, Class c, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClass(activity, c);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * token失效
     */
    public static void tokenErrorToLogin(final Context context) {
        // The whole sequence runs on the UI thread, so callers on any thread can use it: the toast
        // and the Activity start both need the main thread.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context.getResources().getString(R.string.error_str_430));
                // The session is ended on the Ali account side and locally; the stored token and
                // user id are overwritten with empty strings, not removed.
                AliAccountHelper.logout();
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");
                Intent intent = new Intent(context, LoginActivity.class);
                // When CommonManager.isLenovoApp matches the running package, LenovoLoginActivity
                // takes the place of LoginActivity.
                if (CommonManager.isLenovoApp(context.getPackageName())) {
                    intent.setClass(context, LenovoLoginActivity.class);
                }
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                // The login screen is started first, and then ActivityManager is asked to finish
                // all activities.
                context.startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * The device is looked up by UID through MainPageHelper; an unknown UID opens nothing.
     */
    public static void toDoorbellCloudPlayBackActivity(Activity activity, String uid) {
        NewDeviceInfo deviceInfo = MainPageHelper.getDeviceInfoById(uid);
        if (deviceInfo != null) {
            Intent intent = new Intent();
            intent.putExtra("DEVICE_INFO", deviceInfo);
            intent.setClass(activity, DoorbellCloudPlayBackActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Request code 1210 is used on every list path. Status 1 or 3 goes to the AI page only for the
     * owner or a user with cloud-storage permission, and never for a Cowelf radical device whose
     * storage is UN_OPEN or EXPIRED. Everyone else gets the list.
     */
    public static void toCloudVideoListActivityWithCow(Activity activity, NewDeviceInfo deviceInfo) {

        if (deviceInfo != null && (deviceInfo.getAlgOpenStatus() == 1 || deviceInfo.getAlgOpenStatus() == 3)) {

            if (CommonManager.isCowelf()) {
                if (radicalDeviceAndToCommonCloudVideoBack(deviceInfo)) {
                    Intent intent = new Intent();
                    intent.setClass(activity, CloudVideoListActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceInfo);
                    intent.putExtra("activity", "DeviceMain");
                    activity.startActivityForResult(intent, 1210);
                } else {
                    if (deviceInfo.selfDevice() || deviceInfo.hasCloudStoragePermission()) {
                        MixStacksManager.rout2AiCloudVideoPage(deviceInfo);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, CloudVideoListActivity.class);
                        intent.putExtra("DEVICE_INFO", deviceInfo);
                        intent.putExtra("activity", "DeviceMain");
                        activity.startActivityForResult(intent, 1210);
                    }
                }
            } else {
                if (deviceInfo.selfDevice() || deviceInfo.hasCloudStoragePermission()) {
                    MixStacksManager.rout2AiCloudVideoPage(deviceInfo);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, CloudVideoListActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceInfo);
                    intent.putExtra("activity", "DeviceMain");
                    activity.startActivityForResult(intent, 1210);
                }
            }

        } else {
            // A null device also lands here and is put into the intent as a null DEVICE_INFO.
            Intent intent = new Intent();
            intent.setClass(activity, CloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", deviceInfo);
            intent.putExtra("activity", "DeviceMain");
            activity.startActivityForResult(intent, 1210);
        }
    }

    /**
     * Unlike toCloudVideoListActivityWithCow, this skips the owner and permission check. For
     * example, status 3 in a non-Cowelf build goes straight to the AI page, where timeInMillis and
     * position are not passed on.
     */
    public static void toCloudVideoListActivityWithTime(Activity activity, NewDeviceInfo deviceInfo, long timeInMillis, int position) {
        if (deviceInfo != null && (deviceInfo.getAlgOpenStatus() == 1 || deviceInfo.getAlgOpenStatus() == 3)
                && (!CommonManager.isCowelf() || !radicalDeviceAndToCommonCloudVideoBack(deviceInfo))) {
            MixStacksManager.rout2AiCloudVideoPage(deviceInfo);
        } else {
            Intent intent = new Intent();
            // The start time and list position reach the list screen only on this path.
            intent.putExtra("TIMEINMILLIS", timeInMillis);
            intent.setClass(activity, CloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", deviceInfo);
            intent.putExtra("activity", "DeviceMain");
            intent.putExtra("position", position);
            activity.startActivityForResult(intent, 1210);
        }
    }

    /**
     * The for-result twin of toPlayerActivity(Context, NewDeviceInfo) with the same choice order.
     * requestCode applies only to non-Ali devices, because the Ali path uses startActivity.
     */
    public static void toPlayerActivity(Activity activity, NewDeviceInfo deviceInfo, int requestCode) {
        if (deviceInfo.isPlatformBelvirex()) {
            Intent intent = new Intent();
            intent.putExtra("DEVICE_ID", deviceInfo.getUId());
            if (deviceInfo.isRtcDevice()) {
                toRtcPlayerActivity(activity, deviceInfo, requestCode);
                return;
            }
            if (deviceInfo.getDeviceModel() != null && DeviceConfig.panoDevice(deviceInfo)) {
                intent.setClass(activity, PanoramaPlayerActivity.class);
            } else if (DeviceConfig.isLockDoor(deviceInfo)) {
                if (deviceInfo.selfDevice()) {
                    intent.setClass(activity, LockDetailActivity.class);
                } else {
                    intent.setClass(activity, LockShareDetailActivity.class);
                }
            } else if (DeviceConfig.isLockDoorMBQ(deviceInfo)) {
                intent.setClass(activity, MBQLockDetailActivity.class);
            } else if (DeviceConfig.BinocularLensType(deviceInfo)) {
                if (DeviceConfig.ThreeCamera(deviceInfo)) {
                    intent.setClass(activity, GunBallCameraPlayerNewThreeActivity.class);
                } else if (DeviceConfig.FourCamera(deviceInfo)) {
                    intent.setClass(activity, GunBallCameraPlayerNewFourActivity.class);
                } else if (DeviceConfig.isLingDouble(deviceInfo)) {
                    intent.setClass(activity, DoorbellCloudPlayBackTransitionActivity.class);
                } else {
                    intent.setClass(activity, GunBallCameraPlayerNewActivity.class);
                }
            } else {
                if (DeviceConfig.isLing(deviceInfo)) {
                    intent.setClass(activity, DoorbellCloudPlayBackTransitionActivity.class);
                } else {
                    intent.setClass(activity, CameraPlayerNewActivity.class);
                }
            }
            activity.startActivityForResult(intent, requestCode);
        } else if (deviceInfo.isPlatformAli()) {
            if (DeviceConfig.supportWakeUp(deviceInfo)) {
                IPCManager.getInstance().getDevice(deviceInfo.getUId()).wakeUp();
            }
            toAliCameraPlayerActivity(activity, deviceInfo);
        }
    }

    /**
     * Opens the basic Ali player directly, skipping the NVR, lens-type and wake-up checks that
     * toPlayerActivity applies.
     */
    public static void aliApModeToAliCameraPlayerActivity(Activity context, NewDeviceInfo deviceInfo) {
        Intent intent = new Intent();
        intent.setClass(context, AliCameraPlayerActivity.class);
        intent.putExtra("DEVICE_INFO", deviceInfo);
        context.startActivity(intent);
    }
}
