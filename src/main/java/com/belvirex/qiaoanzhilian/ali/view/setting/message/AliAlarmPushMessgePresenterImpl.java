/*
 * Fetches a device's alarm event messages from the Aliyun IoT vision cloud API and keeps them in
 * one list that grows page by page; it also deletes events and looks up an event's cloud video
 * URL. The three query methods share msgList, the beginTime/endTime window, currentLastFoundTime
 * and hasMoreMessage. firstGetDeviceAlarmMessage has to run first, because it clears the list and
 * stores the window that refresh and load-more reuse. Each reply's eventList is mapped to
 * AliAlarmMessageInfo with Gson, reduced to alarm types, sorted, and handed to
 * AliAlarmPushMsgCallBack as the whole list. Delete and video-URL calls keep no state and answer
 * through per-call callbacks.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.message;

import android.text.TextUtils;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.msg_list.AliAlarmMessageInfo;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.constant.EventConstant;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    public class AliAlarmPushMessgePresenterImpl implements AliAlarmPushMessgePresenter {

    public static final String TAG = "AliAlarmPushMessgePresenterImpl";

    /**
     * Sent as the page size of each query, and also the count that decides hasMoreMessage.
     */
    public static final int PAGE_SIZE = 100;

    /**
     * End of the window for the next loadMoreDeviceAlarmMessage, taken from the last message in
     * the sorted list.
     */
    public long currentLastFoundTime;

    /**
     * Stored by firstGetDeviceAlarmMessage; refresh sends both again, while load-more sends only
     * beginTime.
     */
    public long beginTime;
    public long endTime;
    /**
     * Only the query methods call this; the no-argument constructor leaves it unset, so that
     * instance can serve only deletes and video-URL lookups.
     */
    private AliAlarmPushMsgCallBack alarmPushMsgCallBack;
    /**
     * The same list object goes to every getAliAlarmPushMsgSuccess, so a receiver that keeps it
     * sees later queries and updateMsgList change it in place.
     */
    public List<AliAlarmMessageInfo> msgList = new ArrayList<AliAlarmMessageInfo>();
    /**
     * Starts true, so paging looks possible before any reply has come back.
     */
    public boolean hasMoreMessage = true;


    /**
     * The first query reports failure through firstGetAliAlarmPushMsgFail; refresh and load-more
     * report it through getAliAlarmPushMsgFail.
     */
    public interface AliAlarmPushMsgCallBack {
        void getAliAlarmPushMsgSuccess(List<AliAlarmMessageInfo> msgList);

        void firstGetAliAlarmPushMsgFail();

        void getAliAlarmPushMsgFail();
    }

    /**
     * Each deleteSuccess overload matches the deleteAlarmMessage overload that produced it: one
     * event id or a list of ids.
     */
    public interface DeleteMessageCallBack {
        void deleteSuccess(String deviceId,String mMsgId);

        void deleteSuccess(String deviceId,List<String> mIds);

        void deleteFail(String deviceId);
    }

    public interface GetCloudVideoUrlCallBack {
        /**
         *
         * @param url 云存储视频链接（已解码）
         * @param fileName 视频文件名
         * @param beginTime 视频开始时间
         */
        void getCloudVideoUrlSuccess(String url, String fileName, String beginTime);

        void getCloudVideoUrlFail();
    }

    public AliAlarmPushMessgePresenterImpl(AliAlarmPushMsgCallBack alarmPushMsgCallBack) {
        this.alarmPushMsgCallBack = alarmPushMsgCallBack;
    }

    public AliAlarmPushMessgePresenterImpl(){}



    @Override
    public void deleteAlarmMessage(String devId, final String eventId, final DeleteMessageCallBack callBack) {

        Map<String, Object> map = new HashMap<>();
        List<String> eventIds = new ArrayList<>();
        eventIds.add(eventId);
        map.put("iotId", devId);
        map.put("eventIds", eventIds);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/event/delete/byeventids")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onFailure");
                e.printStackTrace();
                callBack.deleteFail(devId);
            }
            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onResponse, code = " + ioTResponse.getCode());
                if (ioTResponse.getCode( )== 200) {
                    callBack.deleteSuccess(devId, eventId);
                }else
                    callBack.deleteFail(devId);
            }
        });
    }

    @Override
    public void deleteAlarmMessage(String devId, final List<String> eventIds, final DeleteMessageCallBack callBack) {

        Map<String, Object> map = new HashMap<>();

        map.put("iotId", devId);
        map.put("eventIds", eventIds);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/event/delete/byeventids")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.0")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onFailure");
                e.printStackTrace();
                callBack.deleteFail(devId);
            }
            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onResponse, code = " + ioTResponse.getCode());
                if (ioTResponse.getCode( )== 200) {
                    callBack.deleteSuccess(devId, eventIds);
                }else
                    callBack.deleteFail(devId);
            }
        });
    }

    @Override
    public void firstGetDeviceAlarmMessage(String userId, final long beginTime, final long endTime, String iotId) {
        msgList.clear();
        this.beginTime = beginTime;
        this.endTime = endTime;
        LogUtil.e(TAG, "firstGetDeviceAlarmMessage beginTime=" + beginTime + "endTime=" + endTime);

        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(iotId))
            map.put("iotId", iotId);
        else
            map.put("iotId", userId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("eventType", Integer.valueOf(0));
        map.put("pictureType", 1);
        map.put("pageStart", 0);
        map.put("pageSize", PAGE_SIZE);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/event/query")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.1.2")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmPushMsgCallBack.firstGetAliAlarmPushMsgFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e(TAG, "firstGetDeviceAlarmMessage ioTResponse code=" + ioTResponse.getCode() + "data=" + ioTResponse.getData());
                Object data = ioTResponse.getData();
                // A non-200 code or a missing payload goes to the first-load failure callback, and
                // the list, already cleared, stays empty.
                if (ioTResponse.getCode() != 200 || data == null) {
                    alarmPushMsgCallBack.firstGetAliAlarmPushMsgFail();
                } else {
                    try {
                        // If the payload is not a JSONObject, the cast throws and the catch below
                        // handles it.
                        JSONObject json = (JSONObject) data;
                        JSONArray eventList = json.getJSONArray("eventList");
                        if(eventList != null){
                            for(int i = 0;i < eventList.length(); i++){
                                JSONObject eventJson = eventList.getJSONObject(i);
                                AliAlarmMessageInfo messageInfo = getAliAlarmMessageInfo(eventJson);
                                // No duplicate check is needed here because the list was cleared
                                // at the start of this call.
                                if(isAlarmEvent(messageInfo)){
                                    msgList.add(messageInfo);
                                }
                            }
                            //如果解析出eventList小于PAGE_SIZE, 表示已无更多消息，否则还有消息
                            if (eventList.length() < PAGE_SIZE) {
                                hasMoreMessage = false;
                            } else {
                                hasMoreMessage = true;
                            }
                        }
                        if (msgList.size() > 0) {
                            Collections.sort(msgList);
                            // The order comes from AliAlarmMessageInfo's compareTo, and the event
                            // time of the last element becomes the endTime for load-more.
                            currentLastFoundTime = TimeUtil.timeToUTCLong(msgList.get(msgList.size() - 1).getEventTimeUTC());
                        }
                    } catch (Exception e) {
                        // A parse error is printed, and success is still reported below with
                        // whatever messages were added before the error.
                        e.printStackTrace();
                    }
                    alarmPushMsgCallBack.getAliAlarmPushMsgSuccess(msgList);
                }
            }
        });
    }

    @Override
    public void getCloudVideoUrlByEventId(String userId, final String eventId, final GetCloudVideoUrlCallBack callBack) {
        Map<String, Object> map = new HashMap<>();

        // The userId argument is sent as iotId.
        map.put("iotId", userId);
        map.put("eventId", eventId);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/vod/getbyeventid")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.1.0")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onFailure");
                e.printStackTrace();
                callBack.getCloudVideoUrlFail();
            }
            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                LogUtil.d(TAG, "getCloudVideoUrlByEventId, onResponse, code = " + ioTResponse.getCode());
                if (ioTResponse.getCode() == 200) {
                    Object aliData = ioTResponse.getData();
                    if (aliData == null) {
                        callBack.getCloudVideoUrlFail();
                        return;
                    }
                    try {
                        JSONObject data = (JSONObject) aliData;
                        JSONArray vodList = data.getJSONArray("vodList");
                        if (vodList != null && vodList.length() >= 0) {
                            // Only the first VOD entry is used. On an empty vodList, get(0) throws
                            // JSONException, which the catch turns into getCloudVideoUrlFail.
                            JSONObject vodObject = (JSONObject) vodList.get(0);
                            String fileName = vodObject.getString("fileName");
                            String url = vodObject.getString("vodUrl");
                            // The URL is URL-decoded with UTF-8 before it reaches the callback, so
                            // callers get the decoded form.
                            String decUrl = URLDecoder.decode(url, "UTF-8");

                            String beginTime = vodObject.getString("beginTime");

                            LogUtil.e(TAG, "getCloudVideoUrl url=" + url);
                            LogUtil.e(TAG, "getCloudVideoUrl decUrl=" + decUrl);
                            callBack.getCloudVideoUrlSuccess(decUrl, fileName, beginTime);
                        }
                    } catch (JSONException | UnsupportedEncodingException e) {
                        e.printStackTrace();
                        callBack.getCloudVideoUrlFail();
                    }
                } else {
                    callBack.getCloudVideoUrlFail();
                }
            }
        });
    }

    private AliAlarmMessageInfo getAliAlarmMessageInfo(JSONObject eventJson){
        // A new Gson is built on every call, and the JSON field mapping is decided by
        // AliAlarmMessageInfo.
        Gson gson = new Gson();
        return gson.fromJson(eventJson.toString(),AliAlarmMessageInfo.class);
    }

    private boolean isAlarmEvent(AliAlarmMessageInfo messageInfo){
        // The type is compared as a string. Only "1", "3" or SOUND_DETECTION pass, and every other
        // event type is dropped from the list.
        return "1".equals(messageInfo.getEventType())
                || "3".equals(messageInfo.getEventType())
                || EventConstant.SOUND_DETECTION.equals(messageInfo.getEventType());
    }


    @Override
    public void refreshGetDeviceAlarmMessage(String iotId) {
        LogUtil.e(TAG, "refreshGetDeviceAlarmMessage beginTime=" + beginTime + "endTime=" + endTime);
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("eventType", Integer.valueOf(0));
        map.put("pictureType", 1);
        map.put("pageStart", 0);
        map.put("pageSize", PAGE_SIZE);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/event/query")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.1.2")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmPushMsgCallBack.getAliAlarmPushMsgFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e(TAG, "refreshGetDeviceAlarmMessage ioTResponse code=" + ioTResponse.getCode() + "data=" + ioTResponse.getData());
                Object data = ioTResponse.getData();
                if (ioTResponse.getCode() != 200 || data == null) {
                    alarmPushMsgCallBack.getAliAlarmPushMsgFail();
                } else {
                    try {
                        JSONObject json = (JSONObject) data;
                        JSONArray eventList = json.getJSONArray("eventList");
                        if(eventList != null){
                            for(int i = 0;i < eventList.length(); i++){
                                JSONObject eventJson = eventList.getJSONObject(i);
                                AliAlarmMessageInfo messageInfo = getAliAlarmMessageInfo(eventJson);
                                // Events already in the list, as judged by AliAlarmMessageInfo's
                                // equals, are skipped, so a repeated page does not add duplicates.
                                if(isAlarmEvent(messageInfo) && !msgList.contains(messageInfo)){
                                    msgList.add(messageInfo);
                                }
                            }
                            // The list is re-sorted only when the server returned at least one
                            // event.
                            if (eventList.length() > 0) {
                                Collections.sort(msgList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success is reported even after a caught parse error, with the list as it
                    // stands.
                    alarmPushMsgCallBack.getAliAlarmPushMsgSuccess(msgList);
                }
            }
        });
    }

    @Override
    public void loadMoreDeviceAlarmMessage(String iotId) {
        LogUtil.e(TAG, "loadMoreDeviceAlarmMessage beginTime=" + beginTime + "currentLastFoundTime=" + currentLastFoundTime);
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        // The window ends at the last listed message's time. An event at that boundary that comes
        // back again is filtered out by the contains check below.
        map.put("endTime", currentLastFoundTime);
        map.put("eventType", Integer.valueOf(0));
        map.put("pictureType", 1);
        map.put("pageStart", 0);
        map.put("pageSize", PAGE_SIZE);

        IoTRequest request = new IoTRequestBuilder()
                .setPath("/vision/customer/event/query")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.1.2")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        AliHelper.sendIoTRequest(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                alarmPushMsgCallBack.getAliAlarmPushMsgFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogUtil.e(TAG, "loadMoreDeviceAlarmMessage ioTResponse code=" + ioTResponse.getCode() + "data=" + ioTResponse.getData());
                Object data = ioTResponse.getData();
                if (ioTResponse.getCode() != 200 || data == null) {
                    alarmPushMsgCallBack.getAliAlarmPushMsgFail();
                } else {
                    try {
                        JSONObject json = (JSONObject) data;
                        JSONArray eventList = json.getJSONArray("eventList");
                        if(eventList != null){
                            for(int i = 0;i < eventList.length(); i++){
                                JSONObject eventJson = eventList.getJSONObject(i);
                                AliAlarmMessageInfo messageInfo = getAliAlarmMessageInfo(eventJson);
                                if(isAlarmEvent(messageInfo) && !msgList.contains(messageInfo)){
                                    msgList.add(messageInfo);
                                }
                            }
                            //如果解析出eventList小于PAGE_SIZE, 表示已无更多消息，否则还有消息
                            if (eventList.length() < PAGE_SIZE) {
                                hasMoreMessage = false;
                            } else {
                                hasMoreMessage = true;
                            }
                        }
                        if (msgList.size() > 0) {
                            Collections.sort(msgList);
                            currentLastFoundTime = TimeUtil.timeToUTCLong(msgList.get(msgList.size() - 1).getEventTimeUTC());
                        }
                        // This call sits inside the try, unlike in the other queries, so a parse
                        // error here reports getAliAlarmPushMsgFail instead of success.
                        alarmPushMsgCallBack.getAliAlarmPushMsgSuccess(msgList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        alarmPushMsgCallBack.getAliAlarmPushMsgFail();
                    }
                }
            }
        });
    }

    public boolean isHasMoreMessage() {
        return hasMoreMessage;
    }

    /**
     * Replaces the contents but keeps the same list object. A null input leaves the list
     * unchanged, and currentLastFoundTime is not recalculated.
     */
    public void updateMsgList(List<AliAlarmMessageInfo> msgListIn){
        if(msgList != null  && msgListIn != null){
            msgList.clear();
            msgList.addAll(msgListIn);
        }
    }
}
