/*
 * Makes three calls to CloudApiV5 through RxRequestUtils: two paged reads and one save. Each
 * request body carries the V5 header, and each call adds the account token as an HTTP header. The
 * reads send PAGE_SIZE and a nextStartRowKey. On success the caller gets the key for the next page
 * from the response. On failure it gets its own key back with null data, so it can ask for the
 * same page again. Results reach a callback only when one was given.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多画面: reads the user's multi-screen layout (the devices and screens picked, page by page), every device
 * that can be picked, and saves the user's picks.
 */
public class FourPicsPresenterImpl {

    private static final String TAG = "FourPicsPresenterImpl";
    /**
     * Rows per page for both reads.
     */
    private static final int PAGE_SIZE = 16;

    /** The devices with screens picked, one page; null data when the request failed. */
    public interface GetUserMultiScreenResultCallBack {
        void getUserMultiScreenResult(String nextStartRowKey, FourPicsResponse.DataDTO data);
    }

    /** Every device that can be shown, one page (null data when the request failed); justCheckData when the caller only checks the picks. */
    public interface getUserAllMultiScreenResultCallBack {
        void getUserAllMultiScreenResult(String nextStartRowKey, FourPicsResponse.DataDTO data, boolean justCheckData);
    }

    /** Result of saving: "0" when saved, else the error code, with the message. */
    public interface SaveUserMultiScreenCallBack {
        void onResult(String result, String msg);
    }

    /**
     * Request body for both reads; a null key is sent as an empty string, so null and "" give the
     * same request.
     */
    private static Map<String, Object> params(String nextStartRowKey) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        PageRequestInfo page = new PageRequestInfo();
        page.setNextStartRowKey(nextStartRowKey == null ? "" : nextStartRowKey);
        page.setSize(PAGE_SIZE);
        params.put("page", page);
        return params;
    }

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        // Read on every call, so the next request uses whatever token the account holds at that
        // moment.
        headers.put("token", AccountManager.getToken());
        return headers;
    }

    /**
     * On success the callbacks get a non-null DataDTO even when the response has none, which
     * leaves null to mean failure.
     */
    private static FourPicsResponse.DataDTO data(FourPicsResponse response) {
        return response.getData() == null ? new FourPicsResponse.DataDTO() : response.getData();
    }

    public void getUserMultiScreen(String nextStartRowKey, GetUserMultiScreenResultCallBack callBack) {
        // A new API proxy is created for each call; this class keeps no API instance.
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        RxRequestUtils.request(api.getUserMultiScreenList(RequestUtils.createRequestBody(params(nextStartRowKey)), headers()),
                new DefaultRequestListener<FourPicsResponse>() {
                    @Override
                    public void onSuccess(FourPicsResponse response) {
                        if (callBack != null) {
                            // The next key is taken from the response, not from the request.
                            callBack.getUserMultiScreenResult(data(response).getNextStartRowKey(), data(response));
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        LogUtil.e(TAG, "getUserMultiScreen " + errorCode + " " + errorMsg);
                        if (callBack != null) {
                            // Echoes the key it was called with instead of a next key.
                            callBack.getUserMultiScreenResult(nextStartRowKey, null);
                        }
                    }
                });
    }

    public void getUserAllMultiScreen(String nextStartRowKey, getUserAllMultiScreenResultCallBack callBack, boolean justCheckData) {
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        // Same body and headers as getUserMultiScreen, sent to the list of every device that can
        // be picked.
        RxRequestUtils.request(api.getUserAllMultiScreenList(RequestUtils.createRequestBody(params(nextStartRowKey)), headers()),
                new DefaultRequestListener<FourPicsResponse>() {
                    @Override
                    public void onSuccess(FourPicsResponse response) {
                        if (callBack != null) {
                            // justCheckData is never sent to the server; it only passes through to
                            // the callback so the caller can tell what this page was requested
                            // for.
                            callBack.getUserAllMultiScreenResult(data(response).getNextStartRowKey(), data(response), justCheckData);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        LogUtil.e(TAG, "getUserAllMultiScreen " + errorCode + " " + errorMsg);
                        if (callBack != null) {
                            callBack.getUserAllMultiScreenResult(nextStartRowKey, null, justCheckData);
                        }
                    }
                });
    }

    /**
     * Saves the picks: the devices added (with their screens), the ones taken out, and allSelected "Y"/"N"
     * when the user picked or dropped every device at once.
     */
    public void saveUserMultiScreenList(List saveList, String allSelected, List removeList, SaveUserMultiScreenCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        // The list contents go to createRequestBody as they are; this method does not check their
        // element type.
        params.put("rows", saveList);
        params.put("removeRows", removeList);
        // Left out of the body when null, so the server receives no allSelected key rather than a
        // null value.
        if (allSelected != null) {
            params.put("allSelected", allSelected);
        }
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        RxRequestUtils.request(api.saveUserMultiScreenList(RequestUtils.createRequestBody(params), headers()),
                new DefaultRequestListener<NewBaseHeader>() {
                    @Override
                    public void onSuccess(NewBaseHeader response) {
                        if (callBack != null) {
                            // Success reports "0" with an empty message; the response body is not
                            // read.
                            callBack.onResult("0", "");
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        if (callBack != null) {
                            // The server's error code and message pass through unchanged; unlike
                            // the reads, nothing is logged here.
                            callBack.onResult(errorCode, errorMsg);
                        }
                    }
                });
    }
}
