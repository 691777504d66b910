/*
 * Wraps the V5 grouping endpoints. Each method starts from params(), which holds a freshly read V5
 * header, adds its own fields, and hands the call to request. request sends it through
 * RxRequestUtils with the owner and turns both success and error into a single Result call.
 * Callers get answers only through Result.
 */
package com.belvirex.qiaoanzhilian.ali.view.grouping_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryGroupingListResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 分组管理: the user's groups, and creating, deleting and ordering them and setting a group's devices.
 */
class GroupingPresenter {

    /**
     * On success, data is the response and errorCode is "0". On error, data is null and errorCode
     * is the code the listener received.
     */
    interface Result<T> {
        void onResult(boolean success, T data, String errorCode);
    }

    private final LifecycleOwner owner;

    GroupingPresenter(LifecycleOwner owner) {
        this.owner = owner;
    }

    private static CloudApiV5 api() {
        return RequestUtils.createMainApi(CloudApiV5.class);
    }

    private static Map<String, Object> params() {
        // A new map for each call, so fields added for one request never carry into another.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV5Header());
        return params;
    }

    private <T> void request(Observable<T> call, Result<T> result) {
        RxRequestUtils.request(owner, call, new DefaultRequestListener<T>() {
            @Override
            public void onSuccess(T data) {
                result.onResult(true, data, "0");
            }

            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                // errorMsg is dropped, so callers see only the code.
                result.onResult(false, null, errorCode);
            }
        });
    }

    void queryGroupingList(Result<QueryGroupingListResponse> result) {
        request(api().queryGroupingList(RequestUtils.createRequestBody(params())), result);
    }

    void addGrouping(String name, Result<NewBaseHeader> result) {
        Map<String, Object> params = params();
        params.put("groupingName", name);
        request(api().addGrouping(RequestUtils.createRequestBody(params)), result);
    }

    void deleteGrouping(int groupingId, Result<NewBaseHeader> result) {
        Map<String, Object> params = params();
        params.put("groupingId", groupingId);
        request(api().deleteGrouping(RequestUtils.createRequestBody(params)), result);
    }

    void sortGrouping(List<Integer> groupingIds, Result<NewBaseHeader> result) {
        Map<String, Object> params = params();
        params.put("groupingIds", groupingIds);
        request(api().sortGrouping(RequestUtils.createRequestBody(params)), result);
    }

    void saveGroupingDevices(int groupingId, List<String> deviceIds, Result<NewBaseHeader> result) {
        Map<String, Object> params = params();
        params.put("groupingId", groupingId);
        // deviceIds is sent as the group's complete device list.
        params.put("deviceIds", deviceIds);
        request(api().saveGroupingDevices(RequestUtils.createRequestBody(params)), result);
    }
}
