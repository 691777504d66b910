/*
 * Sends commands to a camera on the local network through the CGI setting service from
 * LiveServiceFactory, using one process-wide instance. Live view, playback, record and alarm-time
 * lists, password checks and PTZ moves each post a "singleCMD" parameter to a device URL, and most
 * of them report the parsed JSON reply through a small callback interface. Most device settings go
 * through sendDeviceSetCmd instead, which wraps a CommandFactory command string in an
 * "APModelByMqttProtocol|mqttData=..." command and hands the reply to ResponseDispatcher and
 * EventBus rather than to a callback. Credentials come from SharedPrefsManager: the key
 * "local_deviceID" holds the device serial, and that serial is the key under which the device
 * password is stored, which addParams and setReplace both read.
 */
package com.belvirex.qiaoanzhilian.ali.local_mode;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cgi.bean.SetRtspKeyResult;
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener;
import com.belvirex.androidmysdk.cgi.listener.SetRtspKeyListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.ali.local_mode.data.AlarmTimeListData;
import com.belvirex.qiaoanzhilian.ali.local_mode.data.CheckPwdResult;
import com.belvirex.qiaoanzhilian.ali.local_mode.data.RecordListData;
import com.belvirex.qiaoanzhilian.ali.local_mode.belvirex.Result;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.raldatro.lib_mqtt.bean.light.LightTime;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.command.response.ResponseDispatcher;
import com.raldatro.lib_mqtt.event.ResponseEvent;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no per-instance state, so the one instance only groups the calls; shared data lives in
 * SharedPrefsManager and DeviceConstant.
 */
public class AliLocalModeSettingsCtrl {

    /**
     * Result of requestLivePlay; the URL passed to startLiveSuccess has already been rewritten by
     * setReplace.
     */
    public interface OnStartLiveCallBack {
        void startLiveSuccess(String url);

        void startLiveFail();
    }

    /**
     * Result of getRecordList; the fail method covers an empty reply, a result other than
     * "success", and a transport failure.
     */
    public interface OnGetRecordListCallBack {
        void getRecordListSuccess(RecordListData result);

        void getRecordListFail();
    }

    /**
     * Result of getAlarmTimeList, with the same success and failure rules as the record list.
     */
    public interface OnGetAlarmTimeListCallBack {
        void getAlarmTimeListSuccess(AlarmTimeListData result);

        void getAlarmTimeListFail();
    }

    /**
     * Result of requestPlayback; the URL passed to playBackSuccess has already been rewritten by
     * setReplace.
     */
    public interface OnPlaybackCallBack {
        void playBackSuccess(String url);

        void playBackFail();
    }

    /**
     * Holder idiom: the JVM builds INSTANCE when SettingsCtrlHolder is first initialized, normally
     * on the first getInstance call, and class initialization runs only once even across threads.
     */
    public static class SettingsCtrlHolder {
        public static final AliLocalModeSettingsCtrl INSTANCE = new AliLocalModeSettingsCtrl();

        private SettingsCtrlHolder() {
        }
    }

    /**
     * Private so the instance held in SettingsCtrlHolder is the only one.
     */
    private AliLocalModeSettingsCtrl() {
    }

    public static AliLocalModeSettingsCtrl getInstance() {
        return SettingsCtrlHolder.INSTANCE;
    }

    public static String TAG = "AliLocalModeSettingsCtrl";

    /**
     * Values for ptzControl, sent unchanged as its singleCMD parameter.
     */
    public static String STOP = "stop";
    public static String PTZ_LEFT = "left";
    public static String PTZ_RIGHT = "right";
    public static String PTZ_UP = "up";
    public static String PTZ_DOWN = "down";

    /**
     * Result of checkPassword: Correct when the reply's result is "success" in any letter case,
     * Error for any other parsed result, Fail for an empty reply or a transport failure.
     */
    public interface OnCheckPwdCallBack {
        void chekPasswordCorrect();

        void chekPasswordError();

        void chekPasswordFail();
    }
    /**
     * Result of setChangePassword, which forwards the SDK's SetRtspKeyResult unchanged on success.
     */
    public interface OnChangePasswordCallBack {
        void getChangePasswordSuccess(SetRtspKeyResult result);

        void getChangePasswordFail();
    }

    /**
     * Fire-and-forget: the reply and any failure are only logged, so the caller gets no result and
     * cannot tell whether the move happened.
     */
    public void ptzControl(String ptz) {

        LogUtil.e(TAG, "ptzControl ptz=" + ptz);
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", ptz);
        // Adds userid and userkey so the request carries the device credentials, as every goform
        // request in this class does.
        addParams(params);
        String DEVICE_SETTINGS_URL = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/SingleHandlebyCommand";

        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                LogUtil.e(TAG, "ptzControl=" + json);
            }

            @Override
            public void onFailure() {

                LogUtil.e(TAG, "ptzControl onFailure");

            }
        });
    }

    /**
     * Asks the device for a live RTSP URL; callBack is invoked without a null check, so callers
     * must pass one.
     */
    public void requestLivePlay(OnStartLiveCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "rtspPlay");
        addParams(params);
        String DEVICE_SETTINGS_URL = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/setOtherSetttings";

        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                // An empty or null reply is treated the same as a failed request.
                if (!TextUtils.isEmpty(json)) {
                    Result data = new Gson().fromJson(json, Result.class);
                    if ("success".equals(data.getResult())) {
                        // Success needs the exact lowercase string "success"; the URL is then
                        // rewritten by setReplace to include credentials when RTSP auth is
                        // enabled.
                        callBack.startLiveSuccess(setReplace(data.getUrl()));

                    } else {
                        callBack.startLiveFail();
                    }
                } else {
                    callBack.startLiveFail();
                }
            }

            @Override
            public void onFailure() {
                callBack.startLiveFail();
            }
        });
    }

    /**
     * Same flow as requestLivePlay, but the start time travels inside the command string, e.g.
     * time 1700000000 gives "rtsp_playback|TimeStamp=1700000000".
     */
    public void requestPlayback(long time, OnPlaybackCallBack callBack) {
        LogUtil.d("requestPlayback timeStamp= " +time);
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "rtsp_playback|TimeStamp="+ time);
        addParams(params);
        String DEVICE_SETTINGS_URL = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/setOtherSetttings";

        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                if (!TextUtils.isEmpty(json)) {
                    Result data = new Gson().fromJson(json, Result.class);
                    if ("success".equals(data.getResult())) {
                        callBack.playBackSuccess(setReplace(data.getUrl()));
                    } else {
                        callBack.playBackFail();
                    }
                } else {
                    callBack.playBackFail();
                }
            }

            @Override
            public void onFailure() {
                callBack.playBackFail();
            }
        });
    }

    /**
     * Posts to BasicConstants.DEVICE_SERVER_DOMAIN_9898 + "/get" instead of the goform host, and
     * calls no addParams, so this request carries no userid or userkey. callBack may be null; the
     * reply is then ignored.
     */
    public void getRecordList(long startTime, long endTime, OnGetRecordListCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "get_recordlist");
        params.put("recordStartTime", String.valueOf(startTime));
        params.put("recordEndTime", String.valueOf(endTime));

        String DEVICE_SETTINGS_URL = BasicConstants.DEVICE_SERVER_DOMAIN_9898 + "/get";

        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                // A null callback skips JSON parsing entirely, since nobody would receive the
                // result.
                if (!TextUtils.isEmpty(json) && callBack != null) {
                    RecordListData data = new Gson().fromJson(json, RecordListData.class);
                    if ("success".equals(data.getResult())) {
                        callBack.getRecordListSuccess(data);
                    } else {
                        callBack.getRecordListFail();
                    }
                } else if (callBack != null) {
                    callBack.getRecordListFail();
                }
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.getRecordListFail();
                }
            }
        });
    }

    /**
     * Same host, parameters and null-callback handling as getRecordList, differing only in the
     * command and in the data class parsed from the reply.
     */
    public void getAlarmTimeList(long startTime, long endTime, OnGetAlarmTimeListCallBack callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "get_video_standard_red");
        params.put("recordStartTime", String.valueOf(startTime));
        params.put("recordEndTime", String.valueOf(endTime));

        String DEVICE_SETTINGS_URL = BasicConstants.DEVICE_SERVER_DOMAIN_9898 + "/get";

        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params, new CallCgiResultListener() {
            @Override
            public void onSuccess(@Nullable String json) {
                if (null != callBack) {
                    if (!TextUtils.isEmpty(json)) {
                        AlarmTimeListData data = new Gson().fromJson(json, AlarmTimeListData.class);
                        if ("success".equals(data.getResult())) {
                            callBack.getAlarmTimeListSuccess(data);
                        } else {
                            callBack.getAlarmTimeListFail();
                        }
                    } else {
                        callBack.getAlarmTimeListFail();
                    }
                }
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.getAlarmTimeListFail();
                }
            }
        });
    }

    /**
     * The password to check is sent unhashed as "ipcpassword1", while addParams still adds the
     * userkey derived from the stored password. Building the URL before addParams is harmless
     * because the URL does not depend on params.
     */
    public void checkPassword(String pwd, OnCheckPwdCallBack checkPwdCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "checkApModelPassword");
        params.put("ipcpassword1", pwd);
        String url = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/getOtherSetttings";

        addParams(params);
        LiveServiceFactory.getCgiSettingService().callCig(null, url, params,
                new CallCgiResultListener() {
                    @Override
                    public void onSuccess(@Nullable String json) {
                        if (TextUtils.isEmpty(json)) {
                            checkPwdCallBack.chekPasswordFail();
                        } else {
                            CheckPwdResult bean = new Gson().fromJson(json, CheckPwdResult.class);
                            String result = bean.getResult();
                            // Unlike the other methods, which compare with equals, this check
                            // ignores case, so "SUCCESS" also counts as correct.
                            if ("success".equalsIgnoreCase(result)) {                  //密码校验成功
                                checkPwdCallBack.chekPasswordCorrect();
                            } else {
                                checkPwdCallBack.chekPasswordError();
                            }
                        }
                    }

                    @Override
                    public void onFailure() {
                        checkPwdCallBack.chekPasswordFail();
                    }
                });
    }

    /**
     * Each setter from here down builds a command with CommandFactory and passes its
     * getSendCmdData() string to sendDeviceSetCmd. None returns a result; replies arrive only as
     * ResponseEvent posts on EventBus.
     */
    public void getSdCapacity() {
        sendDeviceSetCmd(CommandFactory.getSdCapacity().getSendCmdData());
    }

    public void getFormatSdProgress() {
        sendDeviceSetCmd(CommandFactory.getSdCardFormatProgress().getSendCmdData());
    }

    public void formatSdCard() {
        sendDeviceSetCmd(CommandFactory.getSDCardFormat().getSendCmdData());
    }

    public void rebootDeviceSet(FixedTimeRebootBean fixedTimeRebootBean) {
        sendDeviceSetCmd(CommandFactory.rebootDeviceSet(fixedTimeRebootBean).getSendCmdData());
    }

    public void setDeviceTime(int seconds) {
        sendDeviceSetCmd(CommandFactory.setDeviceTime(seconds).getSendCmdData());
    }

    public void setHumanDetectionSwitch(int value) {
        sendDeviceSetCmd(CommandFactory.setHumanDetectionCommand(value).getSendCmdData());
    }

    public void setHumanoidDetectionArea(int motionArea) {
        sendDeviceSetCmd(CommandFactory.setHumanMotionAreaCommand(motionArea).getSendCmdData());
    }

    public void setSoundDetectionSwitch(int value) {
        sendDeviceSetCmd(CommandFactory.setSoundDetection(value).getSendCmdData());
    }

    public void setMoveDetectionSwitch(int value) {
        sendDeviceSetCmd(CommandFactory.setMotionDetectionCommand(value).getSendCmdData());
    }

    public void setCarDetectionSwitch(int value) {
        sendDeviceSetCmd(CommandFactory.setCarDetectionCommand(value).getSendCmdData());
    }

    public void setDetectionArea(int value) {
        sendDeviceSetCmd(CommandFactory.setMotionAreaCommand(value).getSendCmdData());
    }

    public void setMotionType(int value) {
        sendDeviceSetCmd(CommandFactory.setMotionTypeCommand(value).getSendCmdData());
    }

    public void setHumanSensitivity(int value) {
        sendDeviceSetCmd(CommandFactory.setHumanDetectionSensitivity(value).getSendCmdData());
    }

    public void getPresetPosition() {
        sendDeviceSetCmd(CommandFactory.getPresetPosition().getSendCmdData());
    }

    public void deletePresetPosition(List<PtzCoordinateBean> list) {
        sendDeviceSetCmd(CommandFactory.deletePresetPosition(list).getSendCmdData());
    }

    public void addPresetPosition(String posName) {
        sendDeviceSetCmd(CommandFactory.addPresetPosition(posName).getSendCmdData());
    }

    /**
     * presetSequence selects the preset to rename; seePresetPosition uses the same number to move
     * the camera view to a preset.
     */
    public void modifyPresetPositon(int presetSequence, String posName) {
        sendDeviceSetCmd(CommandFactory.modifyPresetPositon(presetSequence, posName).getSendCmdData());
    }

    public void seePresetPosition(int presetSequence) {
        sendDeviceSetCmd(CommandFactory.seePresetPosition(presetSequence).getSendCmdData());
    }

    public void setPtzReset() {
        sendDeviceSetCmd(CommandFactory.setPtzReset().getSendCmdData());
    }

    public void setCruiseSet(CruiseSettingBean bean) {
        sendDeviceSetCmd(CommandFactory.setCruiseSet(bean).getSendCmdData());
    }

    public void setAlarmVoicePacket(int value) {
        sendDeviceSetCmd(CommandFactory.setVoiceWarmMode(value).getSendCmdData());
    }

    public void setAutoFocus(int value) {
        sendDeviceSetCmd(CommandFactory.getAutoFocusCommand(value).getSendCmdData());
    }

    /**
     * Shares the getFlipMirroCommand builder with setImageFlip and setIndicatorSwitch; only the
     * numeric second argument differs, and it selects which setting the value applies to.
     */
    public void setAutomaticTrack(int value) {
        sendDeviceSetCmd(CommandFactory.getFlipMirroCommand(value, 66402).getSendCmdData());
    }

    public void setBuzzerStatus(int value) {
        sendDeviceSetCmd(CommandFactory.setBuzzerStatusCommand(value).getSendCmdData());
    }

    public void setImageFlip(int value) {
        sendDeviceSetCmd(CommandFactory.getFlipMirroCommand(value, 66352).getSendCmdData());
    }

    public void setIndicatorSwitch(int value) {
        sendDeviceSetCmd(CommandFactory.getFlipMirroCommand(value, 66390).getSendCmdData());
    }

    public void setClarity(int value) {
        sendDeviceSetCmd(CommandFactory.setClarity(value).getSendCmdData());
    }

    public void setLightMode(int mode) {
        sendDeviceSetCmd(CommandFactory.setLightModel(mode).getSendCmdData());
    }

    public void setLightControl(int mode) {
        sendDeviceSetCmd(CommandFactory.setLightControl(mode).getSendCmdData());
    }

    public void setlightModeTime(LightTime.LightScheduleBean lightScheduleBean) {
        sendDeviceSetCmd(CommandFactory.setLightModelTime(lightScheduleBean).getSendCmdData());
    }

    public void setFlashAlarmSwitchPeriod(int value) {
        sendDeviceSetCmd(CommandFactory.setAlarmLightSwitch(value).getSendCmdData());
    }

    public void setFlashAlarmModePeriod(int value) {
        sendDeviceSetCmd(CommandFactory.setAlarmLightMode(value).getSendCmdData());
    }

    public void setFlashAlarmPlanTimePeriod(ScheduleBean scheduleBean) {
        sendDeviceSetCmd(CommandFactory.getFlashPlanTimePeriod(scheduleBean).getSendCmdData());
    }

    public void setAlarmSoundPeriod(ScheduleBean scheduleBean) {
        sendDeviceSetCmd(CommandFactory.setAlarmSoundPeriod(scheduleBean).getSendCmdData());
    }

    public void setLightPlanTimePeriod(ScheduleBean scheduleBean) {
        sendDeviceSetCmd(CommandFactory.getLightTimePeriod(scheduleBean).getSendCmdData());
    }

    public void setRecordType(int recordType) {
        sendDeviceSetCmd(CommandFactory.setRecordType(recordType).getSendCmdData());
    }

    public void setRcordClarity(int recordClarity) {
        sendDeviceSetCmd(CommandFactory.setRecordStream(recordClarity).getSendCmdData());
    }

    public void setAlarmVideoMarkRed(int value) {
        sendDeviceSetCmd(CommandFactory.setAlarmVideoMarkRed(value).getSendCmdData());
    }

    /**
     * Unlike the other schedule setters, the caller supplies the command number that
     * getVideoPlanTimePeriod uses.
     */
    public void setRecordPlanTimePeriod(int command, ScheduleBean scheduleBean) {
        sendDeviceSetCmd(CommandFactory.getVideoPlanTimePeriod(command, scheduleBean).getSendCmdData());
    }

    public void setPlaybackFastMultiple(int value) {
        sendDeviceSetCmd(CommandFactory.setPlaybackFastMultiple(value).getSendCmdData());
    }

    public void setPersonTrack(int value) {
        sendDeviceSetCmd(CommandFactory.setPersonTrack(value).getSendCmdData());
    }

    /**
     * The push-enable value is read from newDeviceInfo and sent with the schedule, so
     * newDeviceInfo must be non-null.
     */
    public void setAlarmPushPlanTimePeriod(NewDeviceInfo newDeviceInfo, ScheduleBean scheduleBean) {
        sendDeviceSetCmd(CommandFactory.getPushPlanTimePeriod(newDeviceInfo.getMsgPushEnableValue(), scheduleBean).getSendCmdData());
    }

    /**
     * True only when the device model string contains "Q7XG". It walks getDeviceInfo(),
     * getBelvirex_info() and getDevice_model(), so each step must return non-null or a
     * NullPointerException is thrown.
     */
    public boolean humanDetectCGI(NewDeviceInfo catData) {
        return catData.getDeviceInfo().getBelvirex_info().getDevice_model().contains("Q7XG");
    }

    /**
     * Looks up the stored password through the saved serial and passes the old, stored and new
     * passwords to setLocalRtspAuthKey. Nothing here saves newPwd, so addParams and setReplace
     * keep reading whatever value is stored under the serial.
     */
    public void setChangePassword(String oldPwd, String newPwd, OnChangePasswordCallBack onChangePasswordCallBack) {

        String deviceId = SharedPrefsManager.getString("local_deviceID", "");

        String replacedKey = SharedPrefsManager.getString(deviceId, "");
        LiveServiceFactory.getCgiSettingService().setLocalRtspAuthKey(oldPwd, replacedKey, newPwd, new SetRtspKeyListener() {
            @Override
            public void onSuccess(@NonNull SetRtspKeyResult result) {
                onChangePasswordCallBack.getChangePasswordSuccess(result);
            }

            @Override
            public void onFailure() {
                onChangePasswordCallBack.getChangePasswordFail();
            }
        }, null);
    }


    /**
     * userid is always "admin". userkey is CommonUtil.md5 of the password stored under the serial,
     * or of the fixed default string when no serial or no password is saved. For example, a saved
     * serial with no stored password takes the default branch, the same as having no serial at
     * all.
     */
    private static void addParams(Map<String, String> params) {
        params.put("userid", "admin");
        String sn = SharedPrefsManager.getString("local_deviceID", "");
        String password = SharedPrefsManager.getString(sn, "");

        // Null is checked as well as the empty default, so a prefs read that returns null still
        // falls back to the default key instead of throwing.
        if (null == sn || sn.equals("")) {
            String reset_sting = "admin123";
            params.put("userkey", CommonUtil.md5(reset_sting));
        } else {
            if (null == password || password.equals("")) {
                String reset_sting = "admin123";
                params.put("userkey", CommonUtil.md5(reset_sting));
            } else {
                LogUtil.e("TAG", "md5加密--userkey");
                params.put("userkey", CommonUtil.md5(password));
            }
        }
    }

    public static String setReplace(String rtspUrl) {
        Log.e(TAG, "DeviceConstant.getRtspAuth():" + DeviceConstant.getRtspAuth());
        // In every other case the URL is returned unchanged, including null.
        if ("Y".equals(DeviceConstant.getRtspAuth())) {
            if (null != rtspUrl) {
                String sn = SharedPrefsManager.getString("local_deviceID", "");
                String password = SharedPrefsManager.getString(sn, "");
                // Same fallback as addParams: with no serial or no stored password, the fixed
                // default credentials are inserted.
                if (null == sn || sn.equals("")) {
                    String reset_sting = "rtsp://admin:admin123@";
                    rtspUrl = rtspUrl.replace("rtsp://", reset_sting);
                } else {
                    if (null == password || password.equals("")) {
                        String reset_sting = "rtsp://admin:admin123@";
                        rtspUrl = rtspUrl.replace("rtsp://", reset_sting);
                    } else {
                        String reset_sting = "rtsp://admin:" + password + "@";
                        rtspUrl = rtspUrl.replace("rtsp://", reset_sting);
                    }
                }

            }
        }
        return rtspUrl;
    }

    /**
     * Carries every CommandFactory setting: posCmd is appended after
     * "APModelByMqttProtocol|mqttData=" and posted with the addParams credentials. Only a
     * non-empty reply produces an event; an empty reply or a transport failure is silently
     * dropped, so subscribers must not wait on a reply for every command.
     */
    public void sendDeviceSetCmd(String posCmd) {
        LogUtil.e(TAG, "sendDeviceSetCmd cmd=" + posCmd);
        HashMap<String, String> params = new HashMap<>();
        params.put("singleCMD", "APModelByMqttProtocol|mqttData=" + posCmd);
        addParams(params);
        String DEVICE_SETTINGS_URL = DeviceConstant.DEVICE_SERVER_DOMAIN + "/goform/getOtherSetttings";
        LiveServiceFactory.getCgiSettingService().callCig(null, DEVICE_SETTINGS_URL, params,
                new CallCgiResultListener() {
                    @Override
                    public void onSuccess(@Nullable String json) {
                        if (!TextUtils.isEmpty(json)) {
                            // ResponseDispatcher turns the raw JSON into a ResponseEvent, which is
                            // posted on the default EventBus so that screens subscribed to it, not
                            // the caller, handle the device's answer.
                            ResponseEvent responseEvent = ResponseDispatcher.getInstance().dispatch(json);
                            EventBus.getDefault().post(responseEvent);
                        }
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }
}
