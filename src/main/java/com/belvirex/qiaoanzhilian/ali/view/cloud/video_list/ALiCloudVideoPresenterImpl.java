/*
 * Keeps one camera's cloud recordings for a time range in videoList, in step with the server. Each
 * list call goes through queryPage, which posts /vision/customer/record/query for one page and
 * turns recordFileList into AliCloudVideoInfo items. getAliCloudVideoFirst stores the range and
 * replaces the list. refreshLatestCloudVideo replaces it with page 0 of the stored range.
 * loadMoreALiCloudVideoList appends a further page without duplicates. After each change the list
 * is sorted newest first, and the same videoList object goes to the callback.
 * getAliCloudVideoFirst must run first, because the other calls reuse its beginTime and endTime.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 阿里云端录像列表: queries an Aliyun-platform camera's cloud recordings of a time range (the vision
 * record service), PAGE_SIZE at a time, keeps them in videoList (newest first) and hands the whole
 * list to the callback; deletes recordings and gets a recording's play address by file name.
 */
public class ALiCloudVideoPresenterImpl implements AliCloudVideoPresenter {

    public static final String TAG = "ALiCloudVideoPresenterImpl";

    /**
     * Recordings per page. loadMoreALiCloudVideoList also uses it to work out which page to ask
     * for next.
     */
    public static final int PAGE_SIZE = 50;
    /** Every kind of recording (plan, alarm, manual). */
    private static final int RECORD_TYPE_ALL = 99;

    public interface GetCloudVideoFirstCallBack {
        void getCloudVideoFirstSuccess(List<AliCloudVideoInfo> videoInfoList);

        void getCloudVideoFirstFail();
    }

    public interface CloudVideoListCallBack extends GetCloudVideoFirstCallBack {
        void refreshLatestCloudSuccess(List<AliCloudVideoInfo> videoInfoList);

        void refreshLatestCloudFail();

        void LoadMoreCloudViewSuccess(List<AliCloudVideoInfo> videoInfoList);

        void LoadMoreCloudViewFail();

        void deleteCloudVideoSuccess(List<AliCloudVideoInfo> videoInfoList);

        void deleteCloudVideoFail();
    }

    public interface GetCloudVideoUrlCallBack {
        /**
         * @param videoUrl the play address (it can be used once)
         * @param index    the position the caller asked for
         */
        void getCloudVideoUrlSuccess(String videoUrl, String fileName, int index);

        void getCloudVideoUrlFail();
    }

    /**
     * Only getAliCloudVideoFirst needs the base interface. Refresh, load-more and delete cast this
     * field to CloudVideoListCallBack, so a plain GetCloudVideoFirstCallBack makes them throw
     * ClassCastException.
     */
    private final GetCloudVideoFirstCallBack mCallBack;
    /**
     * Callbacks receive this very object, not a copy, so later changes here show in whatever the
     * receiver holds.
     */
    private final List<AliCloudVideoInfo> videoList = new ArrayList<>();
    private long beginTime;
    private long endTime;
    /**
     * First and refresh set this to 0, and load-more sets it to the page it fetched. The next page
     * to fetch is worked out from videoList's size, not from this field.
     */
    private int pageStart;
    /**
     * nextValid from the last page answered. It is false until any list query succeeds.
     */
    private boolean hasMoreEventVideo;

    public ALiCloudVideoPresenterImpl(GetCloudVideoFirstCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Every call here uses HTTPS and iotAuth; only the path, API version and params differ.
     */
    private static IoTRequest request(String path, String apiVersion, Map<String, Object> params) {
        return new IoTRequestBuilder()
                .setPath(path)
                .setScheme(Scheme.HTTPS)
                .setApiVersion(apiVersion)
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
    }

    private interface PageCallBack {
        void onPage(List<AliCloudVideoInfo> page, boolean nextValid);

        void onFail();
    }

    private void queryPage(String iotId, int page, PageCallBack callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("recordType", RECORD_TYPE_ALL);
        map.put("pageStart", page);
        map.put("pageSize", PAGE_SIZE);
        map.put("needSnapshot", true);
        // Leaves videoList untouched. The caller's PageCallBack decides whether the page replaces
        // the list or extends it.
        AliHelper.sendIoTRequest(request("/vision/customer/record/query", "2.1.3", map), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogUtil.e(TAG, "record query failed: " + e);
                callBack.onFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Object data = ioTResponse.getData();
                if (ioTResponse.getCode() != 200 || !(data instanceof JSONObject)) {
                    callBack.onFail();
                    return;
                }
                List<AliCloudVideoInfo> list = new ArrayList<>();
                JSONObject json = (JSONObject) data;
                JSONArray files = json.optJSONArray("recordFileList");
                // A missing recordFileList gives an empty page rather than a failure.
                for (int i = 0; files != null && i < files.length(); i++) {
                    JSONObject file = files.optJSONObject(i);
                    AliCloudVideoInfo info = new AliCloudVideoInfo();
                    info.setFileName(file.optString("fileName"));
                    info.setBeginTime(file.optString("beginTime"));
                    info.setEndTime(file.optString("endTime"));
                    info.setSnapshotUrl(file.optString("snapshotUrl"));
                    String begin = info.getBeginTime();
                    // "yyyy-MM-dd HH:mm:ss": listed under its hour
                    info.setTime_slot(begin.length() >= 13 ? begin.substring(11, 13) + ":00" : "");
                    list.add(info);
                }
                // A missing nextValid reads as false, which marks the list as complete.
                callBack.onPage(list, json.optBoolean("nextValid"));
            }
        });
    }

    /** Newest first, as the list shows them. */
    private void sortNewestFirst() {
        // All begin times have the fixed "yyyy-MM-dd HH:mm:ss" form, so comparing them as strings
        // orders them by time. Comparing b to a puts the latest first.
        videoList.sort((a, b) -> b.getBeginTime().compareTo(a.getBeginTime()));
    }

    @Override
    public void getAliCloudVideoFirst(NewDeviceInfo deviceInfo, long beginTime, long endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        pageStart = 0;
        queryPage(deviceInfo.getUId(), pageStart, new PageCallBack() {
            @Override
            public void onPage(List<AliCloudVideoInfo> page, boolean nextValid) {
                // The list is cleared only when an answer arrives, so a failed query leaves the
                // previous list shown.
                videoList.clear();
                videoList.addAll(page);
                sortNewestFirst();
                hasMoreEventVideo = nextValid;
                mCallBack.getCloudVideoFirstSuccess(videoList);
            }

            @Override
            public void onFail() {
                mCallBack.getCloudVideoFirstFail();
            }
        });
    }

    @Override
    public void refreshLatestCloudVideo(String iotId) {
        // Keeps the stored range but starts again at page 0. Any extra pages loaded before are
        // dropped from the list.
        pageStart = 0;
        queryPage(iotId, pageStart, new PageCallBack() {
            @Override
            public void onPage(List<AliCloudVideoInfo> page, boolean nextValid) {
                videoList.clear();
                videoList.addAll(page);
                sortNewestFirst();
                hasMoreEventVideo = nextValid;
                ((CloudVideoListCallBack) mCallBack).refreshLatestCloudSuccess(videoList);
            }

            @Override
            public void onFail() {
                ((CloudVideoListCallBack) mCallBack).refreshLatestCloudFail();
            }
        });
    }

    @Override
    public void loadMoreALiCloudVideoList(String iotId) {
        // the next page after the recordings held now (deleted ones no longer count on the server)
        final int nextPage = videoList.size() / PAGE_SIZE;
        // With 120 recordings held, 120 / 50 = 2, so page 2 is requested. After 30 of 100 are
        // deleted, 70 / 50 = 1, so page 1 is fetched again and the items already held are filtered
        // out below.
        queryPage(iotId, nextPage, new PageCallBack() {
            @Override
            public void onPage(List<AliCloudVideoInfo> page, boolean nextValid) {
                pageStart = nextPage;
                // File names identify recordings. A page can overlap what is already held, because
                // page boundaries on the server shift as recordings come and go.
                Set<String> known = new HashSet<>();
                for (AliCloudVideoInfo info : videoList) {
                    known.add(info.getFileName());
                }
                // page is the mutable list built in queryPage, so filtering it in place is
                // allowed.
                page.removeIf(info -> known.contains(info.getFileName()));
                videoList.addAll(page);
                sortNewestFirst();
                hasMoreEventVideo = nextValid;
                ((CloudVideoListCallBack) mCallBack).LoadMoreCloudViewSuccess(videoList);
            }

            @Override
            public void onFail() {
                ((CloudVideoListCallBack) mCallBack).LoadMoreCloudViewFail();
            }
        });
    }

    @Override
    public boolean isHasMoreEventVideo() {
        return hasMoreEventVideo;
    }

    @Override
    public void deleteCloudVideo(String iotId, List<AliCloudVideoInfo> videoInfoList) {
        // The server deletes by file name.
        List<String> fileNames = new ArrayList<>();
        for (AliCloudVideoInfo info : videoInfoList) {
            fileNames.add(info.getFileName());
        }
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileNameList", fileNames);
        AliHelper.sendIoTRequest(request("/vision/customer/record/batchdelete", "2.0.1", map), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                ((CloudVideoListCallBack) mCallBack).deleteCloudVideoFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // Only the code is checked. On 200 the local list drops every entry whose name was
                // sent, without asking the server again.
                if (ioTResponse.getCode() != 200) {
                    ((CloudVideoListCallBack) mCallBack).deleteCloudVideoFail();
                    return;
                }
                videoList.removeIf(info -> fileNames.contains(info.getFileName()));
                ((CloudVideoListCallBack) mCallBack).deleteCloudVideoSuccess(videoList);
            }
        });
    }

    @Override
    public void getCloudVideoUrl(String iotId, String fileName, GetCloudVideoUrlCallBack callBack, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("fileName", fileName);
        // Uses the callback passed to this call, not mCallBack, and leaves videoList alone. index
        // is only passed back to the caller.
        AliHelper.sendIoTRequest(request("/vision/customer/vod/getbyfilename", "2.0.0", map), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                callBack.getCloudVideoUrlFail();
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                Object data = ioTResponse.getData();
                String url = data instanceof JSONObject ? ((JSONObject) data).optString("vodUrl") : "";
                // A 200 answer without a vodUrl, or with non-object data, still counts as a
                // failure.
                if (ioTResponse.getCode() != 200 || url.isEmpty()) {
                    callBack.getCloudVideoUrlFail();
                } else {
                    callBack.getCloudVideoUrlSuccess(url, fileName, index);
                }
            }
        });
    }
}
