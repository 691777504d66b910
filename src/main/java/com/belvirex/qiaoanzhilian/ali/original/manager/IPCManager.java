/*
 * Keeps one IPCDevice per iotId, through which pages call services of the camera's thing model on
 * the Aliyun cloud. Every device method except queryMonthVideos packs its inputs into a map and
 * goes through invokeService. That method posts iotId, the service identifier and the args to
 * /thing/service/invoke and rewraps the answer for the panel callback. queryMonthVideos posts to
 * the monthly cloud-record query and passes the raw IoT answer on. The device map is the only
 * shared state, and a device holds nothing but its id.
 */
package com.belvirex.qiaoanzhilian.ali.original.manager;

import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 阿里摄像机管理: one {@link IPCDevice} per iotId, through which the pages call the services of the
 * camera's thing model (wake-up, reboot, SD card, NAS, 4G, battery, card records) on the Aliyun
 * cloud. Each panel callback gets success and the answer as a JSON string {"code","message","data"}.
 */
public class IPCManager {

    private static final String TAG = "IPCManager";

    /**
     * volatile for the double-checked lazy creation in getInstance.
     */
    private static volatile IPCManager instance;

    /**
     * Concurrent map so that getDevice can be called from several threads. Entries are only added,
     * so a device object lives as long as the manager.
     */
    private final Map<String, IPCDevice> devices = new ConcurrentHashMap<>();

    private IPCManager() {
    }

    public static IPCManager getInstance() {
        if (instance == null) {
            synchronized (IPCManager.class) {
                if (instance == null) {
                    instance = new IPCManager();
                }
            }
        }
        return instance;
    }

    public IPCDevice getDevice(String iotId) {
        IPCDevice device = devices.get(iotId);
        if (device == null) {
            device = new IPCDevice(iotId);
            // If two threads miss at once, putIfAbsent keeps whichever device was stored first and
            // the other new object is dropped. Every caller therefore ends up with the same
            // IPCDevice for an iotId.
            IPCDevice old = devices.putIfAbsent(iotId, device);
            if (old != null) {
                device = old;
            }
        }
        return device;
    }

    /** 一台阿里摄像机 */
    public static class IPCDevice {

        private final String iotId;

        IPCDevice(String iotId) {
            this.iotId = iotId;
        }

        public String getIotId() {
            return iotId;
        }

        /** 唤醒低功耗设备 */
        public void wakeUp() {
            // With a null callback, invokeService only logs the outcome and reports nothing back.
            invokeService("WakeUp", new HashMap<>(), null);
        }

        public void reboot(IPanelCallback callback) {
            invokeService("Reboot", new HashMap<>(), callback);
        }

        public void getSdCardInfo(IPanelCallback callback) {
            invokeService("GetStorageInfo", new HashMap<>(), callback);
        }

        public void getBatteryStatus(IPanelCallback callback) {
            invokeService("GetBatteryStatus", new HashMap<>(), callback);
        }

        /** 双卡切换 */
        public void setDataCardSwitching(IPanelCallback callback) {
            invokeService("SetDataCardSwitching", new HashMap<>(), callback);
        }

        public void get4GNetworkQuality(IPanelCallback callback) {
            invokeService("Get4GNetworkQuality", new HashMap<>(), callback);
        }

        /** 局域网内搜到的NAS */
        public void getNasList(IPanelCallback callback) {
            invokeService("GetSambaServiceList", new HashMap<>(), callback);
        }

        /** 已添加的NAS */
        public void getNasAddedList(IPanelCallback callback) {
            invokeService("GetSambaAddedList", new HashMap<>(), callback);
        }

        public void addNAS(String sambaName, String userName, String password, String sambaIp,
                           IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("samba_name", sambaName);
            args.put("samba_user_name", userName);
            args.put("samba_user_passwd", password);
            args.put("samba_ip", sambaIp);
            // The samba_* keys are the input names the AddSambaService call sends, so they must
            // match the device's service definition.
            invokeService("AddSambaService", args, callback);
        }

        public void modifyStorage(String sambaName, String userName, String password, IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("samba_name", sambaName);
            args.put("samba_user_name", userName);
            args.put("samba_user_passwd", password);
            // Same keys as addNAS without samba_ip, so the share is identified by its name.
            invokeService("ModifySambaService", args, callback);
        }

        public void getNasStorageDirectory(IPanelCallback callback) {
            invokeService("GetSambaStoreDirectory", new HashMap<>(), callback);
        }

        /**
         * @param action 0 : 保留、1: 清空
         */
        public void setNasStoragePath(String node, int action, IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("node", node);
            args.put("action", action);
            invokeService("SetSambaStorePath", args, callback);
        }

        /** 卡录像列表, type 0 全部录像 */
        public void queryCardRecordList(long beginTime, long endTime, int querySize, int type,
                                        IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("BeginTime", beginTime);
            args.put("EndTime", endTime);
            args.put("QuerySize", querySize);
            args.put("Type", type);
            // The times go out as long values exactly as given, with no conversion, so callers
            // must use the unit the device expects.
            invokeService("QueryRecordList", args, callback);
        }

        /** 告警时间点, 每个时间点持续 duration 秒 */
        public void queryAlarmTimeList(long beginTime, long endTime, int duration, IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("BeginTime", beginTime);
            args.put("EndTime", endTime);
            args.put("Duration", duration);
            invokeService("QueryAlarmTimeList", args, callback);
        }

        public void queryDetRecordAlarmList(long beginTime, long endTime, int duration, int eventType,
                                            IPanelCallback callback) {
            Map<String, Object> args = new HashMap<>();
            args.put("BeginTime", beginTime);
            args.put("EndTime", endTime);
            args.put("Duration", duration);
            // EventType is the playback filter type, the same ids the EventType enum's codes
            // carry.
            args.put("EventType", eventType);
            invokeService("QueryDetRecordAlarmList", args, callback);
        }

        /**
         * 云存储按月查询
         * @param month yyyyMM
         */
        public void queryMonthVideos(String month, IoTCallback callback) {
            Map<String, Object> params = new HashMap<>();
            // This call uses the cloud record path and its own version rather than the service
            // invoke, and the callback receives the IoTResponse unchanged.
            params.put("iotId", iotId);
            params.put("month", month);
            AliHelper.sendIoTRequest(request("/vision/customer/monthrecord/query", "2.0.0", params), callback);
        }

        /**
         * args is nested under "args", so services without inputs still send an args entry, here
         * an empty map.
         */
        private void invokeService(final String identifier, Map<String, Object> args, final IPanelCallback callback) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", iotId);
            params.put("identifier", identifier);
            params.put("args", args);
            AliHelper.sendIoTRequest(request("/thing/service/invoke", "1.0.5", params), new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    LogUtil.e(TAG, identifier + " onFailure: " + e);
                    if (callback != null) {
                        // On a transport failure the callback gets false with a null answer, the
                        // same result as a JSON build error below.
                        callback.onComplete(false, null);
                    }
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    LogUtil.d(TAG, identifier + " onResponse, code = " + ioTResponse.getCode());
                    // Checked after logging, so fire-and-forget calls such as wakeUp still leave
                    // the result code in the log.
                    if (callback == null) {
                        return;
                    }
                    try {
                        // Wraps the answer so pages parse one shape: code 200, message m and data
                        // d become {"code":200,"message":m,"data":d} with success true.
                        JSONObject answer = new JSONObject();
                        answer.put("code", ioTResponse.getCode());
                        answer.put("message", ioTResponse.getMessage());
                        answer.put("data", ioTResponse.getData());
                        // Success means exactly code 200. Any other code still delivers the full
                        // answer string, so the page can read the message.
                        callback.onComplete(ioTResponse.getCode() == 200, answer.toString());
                    } catch (JSONException e) {
                        callback.onComplete(false, null);
                    }
                }
            });
        }

        /**
         * Same builder as the other Aliyun helpers: HTTPS, the iotAuth auth type, and the path
         * plus its API version.
         */
        private static IoTRequest request(String path, String apiVersion, Map<String, Object> params) {
            return new IoTRequestBuilder().setPath(path)
                    .setScheme(Scheme.HTTPS)
                    .setApiVersion(apiVersion)
                    .setAuthType("iotAuth")
                    .setParams(params)
                    .build();
        }
    }
}
