/*
 * Serves two screens from one class: the list page (CloudVideoListView) and the live player
 * (CameraPlayerView). The constructor used decides which one, and the other view field stays null.
 * Paged loading goes through loadPage, which keeps state across calls in mLists,
 * mEventImageInfoList, marker and support_backup. A fresh load clears that state only when its
 * answer arrives. Each page's clips are then put into hour buckets, and the whole map is rebuilt
 * into rows for the view. The face list, time album and incentive calls keep no state and report
 * only to the list view.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.callback.CloudVideoListView;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.bean.v2.VasProvisionRspToVasList;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoListModelImpl;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 云存储视频列表: loads a day's cloud clips page by page (marker: the last clip of a full page, empty
 * when the day has no more) and hands them to the list page grouped by hour, newest first, as rows
 * (a CloudVideoData header, then its clips). The live player gets the plain page instead
 * (CameraPlayerView). Also the day's time album, faces, and the incentive package and events.
 */
public class CloudVideoListPresenterImpl {

    /**
     * Cloud error code for an illegal token; it is answered with a token callback instead of a
     * message.
     */
    private static final String TOKEN_ILLEGAL = "E_000_003";
    /**
     * Cloud error code that is shown as the app's own cloud_not_opened string rather than the
     * generic text for the code.
     */
    private static final String CLOUD_NOT_OPENED = "E_008_031";

    private CloudVideoListView mView;
    private CameraPlayerView mPlayerView;
    private final CloudVideoListModelImpl mModel = new CloudVideoListModelImpl();

    /** The day's clips grouped by hour ("HH:00"), newest first. */
    private Map<String, List<CloudVideoData.VideoContent>> mLists = new TreeMap<>(new CloudVideoListModelImpl.MapKeyComparator());
    /**
     * Every clip loaded for the day, across pages, in arrival order; a copy goes to the view after
     * each successful page.
     */
    private final List<CloudThumbnailListRsp.EventImageInfo> mEventImageInfoList = new ArrayList<>();
    /**
     * Event id a fresh load starts from; it is empty unless set through setStart_event_id, and
     * clearItemsData resets it to empty.
     */
    private String start_event_id = "";
    /**
     * Event id a load-more call starts from; it is set from a page's last clip only when that page
     * was full, and is empty otherwise.
     */
    private String marker = "";
    /**
     * Copied from each successful page's answer; it stays null until the first page arrives.
     */
    private String support_backup;
    /**
     * Held for the screen through its getter and setter only; nothing in this class reads it.
     */
    private VasProvisionRspToVasList mVasList;

    public CloudVideoListPresenterImpl(CloudVideoListView view) {
        mView = view;
    }

    public CloudVideoListPresenterImpl(CameraPlayerView view) {
        mPlayerView = view;
    }

    /**
     * Requests are bound to whichever view was given, if that view is a LifecycleOwner; otherwise
     * the owner is null.
     */
    private LifecycleOwner owner() {
        Object view = mView != null ? mView : mPlayerView;
        return view instanceof LifecycleOwner ? (LifecycleOwner) view : null;
    }

    public String getMarker() {
        return marker;
    }

    public void setStart_event_id(String start_event_id) {
        this.start_event_id = start_event_id;
    }

    public String getSupport_backup() {
        return support_backup;
    }

    /**
     * Replaces the hour map itself. Later pages then group into the given map, in that map's own
     * order rather than the MapKeyComparator order.
     */
    public void setLists(Map<String, List<CloudVideoData.VideoContent>> lists) {
        mLists = lists;
    }

    public VasProvisionRspToVasList getVasList() {
        return mVasList;
    }

    public void setVasList(VasProvisionRspToVasList vasList) {
        mVasList = vasList;
    }

    /**
     * Resets paging so the next fresh load starts from the day's beginning and load-more has no
     * marker; support_backup is kept.
     */
    public void clearItemsData() {
        mLists.clear();
        mEventImageInfoList.clear();
        start_event_id = "";
        marker = "";
    }

    /** One page of the day for the live player's cloud bar. */
    public void getCloudVideoList(String eventType, String startEventId, String endTime, String date, String count, String token) {
        // Passes the caller's event type, start id and end time through unchanged and keeps no
        // state. Results go only to mPlayerView, so this needs the CameraPlayerView constructor.
        mModel.getCloudVideoList(token, eventType, startEventId, endTime, date, count, owner(), new CloudVideoListModelImpl.CloudVideoListCallback() {
            @Override
            public void onSuccess(CloudThumbnailListRsp rsp) {
                mPlayerView.onGetDataSuccess(rsp);
            }

            @Override
            public void onFailedResult(String errorCode) {
                if (TOKEN_ILLEGAL.equals(errorCode)) {
                    mPlayerView.onCameraPlayerViewTokenError();
                } else {
                    mPlayerView.onGetDataFailedResult(errorCode);
                }
            }

            @Override
            public void onFailed() {
                mPlayerView.onGetDataFailed();
            }
        });
    }

    /** The first page of the day; what was loaded before is dropped. */
    public void onGetFreshCloudVideoList(String date, String count, String token) {
        loadPage(date, count, token, true);
    }

    /** The page after the marker, added to what is loaded. */
    public void onGetLoadMoreCloudVideoList(String date, String count, String token) {
        loadPage(date, count, token, false);
    }

    private void loadPage(String date, String count, String token, boolean fresh) {
        // A fresh page starts from start_event_id; a load-more page starts from the marker left by
        // the previous page.
        String from = fresh ? start_event_id : marker;
        // Event type "0" and an empty end time are fixed for list paging; the results go to mView,
        // so this needs the CloudVideoListView constructor.
        mModel.getCloudVideoList(token, "0", from, "", date, count, owner(), new CloudVideoListModelImpl.CloudVideoListCallback() {
            @Override
            public void onSuccess(CloudThumbnailListRsp rsp) {
                // Old data is dropped only once the fresh answer has arrived, so a refresh that
                // fails leaves the previous list in place.
                if (fresh) {
                    mLists.clear();
                    mEventImageInfoList.clear();
                }
                support_backup = rsp.getSupport_backup();
                List<CloudThumbnailListRsp.EventImageInfo> page = rsp.getImage_info() == null
                        ? new ArrayList<>() : rsp.getImage_info();
                mEventImageInfoList.addAll(page);
                // Each clip goes into its hour bucket, which is created on first use; the map
                // keeps the buckets in key order whatever order the pages arrive in.
                for (CloudThumbnailListRsp.EventImageInfo info : page) {
                    CloudVideoData.VideoContent content = toVideoContent(info);
                    List<CloudVideoData.VideoContent> group = mLists.get(content.getTime_stamp());
                    if (group == null) {
                        group = new ArrayList<>();
                        mLists.put(content.getTime_stamp(), group);
                    }
                    group.add(content);
                }
                // Example: with count "20", a page of 20 clips sets the marker to the 20th clip's
                // event id. A page of 12 clips, or none, clears the marker, which tells the page
                // the day has no more.
                marker = !page.isEmpty() && page.size() >= parseCount(count) ? page.get(page.size() - 1).getEvent_id() : "";
                if (fresh) {
                    // The rows are rebuilt from the whole map every time. The view receives a copy
                    // of the flat list, so later pages don't change the list it holds.
                    mView.onGetFreshDataSuccess(buildItems(), marker, date, new ArrayList<>(mEventImageInfoList));
                } else {
                    mView.onGetLoadMoreDataSuccess(buildItems(), marker, date, new ArrayList<>(mEventImageInfoList));
                }
            }

            @Override
            public void onFailedResult(String errorCode) {
                if (TOKEN_ILLEGAL.equals(errorCode)) {
                    mView.onTokenError();
                } else {
                    // cloud storage not opened on the device: said in words, not by its code
                    mView.onFailedResult(CLOUD_NOT_OPENED.equals(errorCode) ? AppUtil.getApplication().getString(R.string.cloud_not_opened)
                            : HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                }
            }

            @Override
            public void onFailed() {
                // A transport failure changes no stored state; only the matching fresh or
                // load-more callback is called.
                if (fresh) {
                    mView.onGetFreshDataFailed();
                } else {
                    mView.onGetLoadMoreDataFailed();
                }
            }
        });
    }

    /**
     * A count that isn't a number becomes Integer.MAX_VALUE, so no page can count as full and the
     * marker is cleared.
     */
    private static int parseCount(String count) {
        try {
            return Integer.parseInt(count);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static CloudVideoData.VideoContent toVideoContent(CloudThumbnailListRsp.EventImageInfo info) {
        CloudVideoData.VideoContent content = new CloudVideoData.VideoContent();
        content.setEvent_id(info.getEvent_id());
        content.setDate(info.getDate());
        content.setBucket_name(info.getBucket_name());
        content.setEnd_point(info.getEnd_point());
        content.setImage_url(info.getImage_url());
        String time = info.getTime();
        content.setTime(time);
        // The hour key is the time's first two characters plus ":00"; for example, "14:35:10"
        // gives "14:00". A null or one-character time gives an empty key, so all such clips share
        // one bucket.
        content.setTime_stamp(time != null && time.length() >= 2 ? time.substring(0, 2) + ":00" : "");
        return content;
    }

    /**
     * The rows of the list: each hour's header followed by its clips; every fourth clip of an hour
     * starts a grid row (left).
     */
    private List<Object> buildItems() {
        List<Object> items = new ArrayList<>();
        for (Map.Entry<String, List<CloudVideoData.VideoContent>> entry : mLists.entrySet()) {
            List<CloudVideoData.VideoContent> list = entry.getValue();
            for (int i = 0; i < list.size(); i++) {
                // Example: an hour with 6 clips marks indices 0 and 4 as left. The flags are set
                // again on every rebuild, so they stay right as a page adds clips to an hour.
                list.get(i).setLeft(i % 4 == 0);
            }
            // The header row holds the same list object as the clip rows that follow it.
            CloudVideoData data = new CloudVideoData();
            data.setTimeTitle(entry.getKey());
            data.setVideoContentList(list);
            items.add(data);
            items.addAll(list);
        }
        return items;
    }

    /** Faces seen in the day's clips. */
    public void onGetFaceImageList(String eventType, String startEventId, String endTime, String date, String count, String token) {
        // The paging values go out as given; the presenter's own paging state is neither used nor
        // changed.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(token));
        params.put("event_type", eventType);
        params.put("start_event_id", startEventId);
        params.put("end_time", endTime);
        params.put("date", date);
        params.put("count", count);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV2.class).getCloudFaceImageList(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<CloudFaceImgRsp>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        mView.onFailedResult(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }

                    @Override
                    public void onSuccess(CloudFaceImgRsp rsp) {
                        // A missing image list is passed to the view as an empty list.
                        mView.onGetFaceImageSuccess(rsp.getImage_info() == null ? new ArrayList<>() : rsp.getImage_info());
                    }
                });
    }

    /** Asks the cloud for the day's time album (the day's clips in one short video). */
    public void generateTimeAlbum(String date, String token) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV2Header(token));
        params.put("date", date);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV2.class).generateTimeAlbum(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<CloudThumbnailListRsp>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        mView.generateTimeAlbumResult(errorCode, null);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mView.generateTimeAlbumFail();
                    }

                    @Override
                    public void onSuccess(CloudThumbnailListRsp rsp) {
                        // No album yet: it is still being made, the page asks again; the album made ends the
                        // page's polling as made (E_008_036) with the album.
                        List<CloudThumbnailListRsp.EventImageInfo> album = rsp.getImage_info();
                        // A missing or empty album reports the answer's error code, or "0" when it
                        // has none, with no album.
                        if (album == null || album.isEmpty()) {
                            mView.generateTimeAlbumResult(TextUtils.isEmpty(rsp.getError_code()) ? "0" : rsp.getError_code(), null);
                        } else {
                            mView.generateTimeAlbumResult("E_008_036", album.get(0));
                        }
                    }
                });
    }

    /** The device's incentive (watch-an-ad) package. */
    public void getQueryInspiritPackage(String token) {
        // A new model instance is created for each call, and its result is passed straight to the
        // list view.
        new CloudVideoURLModelImpl().getQueryInspiritPackage(token, new CloudVideoURLModel.OnQueryInspiritPackageListener() {
            @Override
            public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse response) {
                mView.onGetQueryInspiritPackageSuccess(response);
            }

            @Override
            public void onGetQueryInspiritPackageFail() {
                mView.onGetQueryInspiritPackageFail();
            }
        });
    }

    /** Reports an incentive ad watched for an event and gets the viewing time it earns. */
    public void getIncentiveEvent(String deviceId, String rewardShowId, String trackTime, String eventTime) {
        Map<String, Object> params = new HashMap<>();
        // The header is built from the device id; the other three values are sent as given.
        params.put("header", HeaderHelper.getV2Header(deviceId));
        params.put("reward_show_id", rewardShowId);
        params.put("track_time", trackTime);
        params.put("event_time", eventTime);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV2.class).getIncentiveEvent(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<IncentiveEventResponse>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // A business error and a transport error both end in the same fail
                        // callback, with no code passed on.
                        mView.onIncentiveEventFail();
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mView.onIncentiveEventFail();
                    }

                    @Override
                    public void onSuccess(IncentiveEventResponse response) {
                        mView.onIncentiveEventSuccess(response);
                    }
                });
    }
}
