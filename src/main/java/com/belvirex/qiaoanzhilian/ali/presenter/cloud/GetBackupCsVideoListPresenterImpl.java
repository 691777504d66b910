/*
 * Serves the kept-clips screen with two independent requests, each bound to the view's lifecycle
 * when the view is a LifecycleOwner. requestCloudDevice pages the account's devices by row key.
 * getBackupCsVideoList pages one device's clips by page number and size. Each answer goes to a
 * GetBackupCloudVideoListView callback. The device info passed in is handed back with the clips,
 * so the view can tell which device they belong to.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.callback.GetBackupCloudVideoListView;
import com.belvirex.biz_vas.cloud_storage.GetBackupCsVideoListPresenter;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 云存收藏列表: the account's devices with kept clips (paged by row key) and a device's kept clips.
 */
public class GetBackupCsVideoListPresenterImpl implements GetBackupCsVideoListPresenter {

    private final GetBackupCloudVideoListView mView;

    public GetBackupCsVideoListPresenterImpl(GetBackupCloudVideoListView view) {
        mView = view;
    }

    /**
     * Gives null when the view is not a LifecycleOwner.
     */
    private LifecycleOwner owner() {
        return mView instanceof LifecycleOwner ? (LifecycleOwner) mView : null;
    }

    @Override
    public void requestCloudDevice(String nextStartRowKey) {
        Map<String, Object> params = new HashMap<>();
        // The page starts at the given row key and asks for 20 devices; that size is fixed here
        // and not set by the caller.
        PageRequestInfo page = new PageRequestInfo();
        page.setNextStartRowKey(nextStartRowKey);
        page.setSize(20);
        // The header is built with no device id, unlike the per-device call below.
        params.put("header", HeaderHelper.getV3Header2());
        params.put("page", page);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV5.class).queryCloudDevice(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<CloudBackupResponse>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // A business error passes its code to the same callback as a transport
                        // error.
                        mView.getCloudBackupFail(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // The base handling runs first; the transport error code then reaches the
                        // view through the same fail callback.
                        mView.getCloudBackupFail(errorCode);
                    }

                    @Override
                    public void onSuccess(CloudBackupResponse response) {
                        mView.getCloudBackupSuccess(response.getData());
                    }
                });
    }

    @Override
    public void getBackupCsVideoList(NewDeviceInfo deviceInfo, int pageSize, int pageNo) {
        Map<String, Object> params = new HashMap<>();
        // The header carries the device's uid. deviceInfo must not be null, because it is read
        // before the request is sent.
        params.put("header", HeaderHelper.getV2Header(deviceInfo.getUId()));
        // pageSize and pageNo go out unchanged; nothing here checks their range.
        params.put("page_size", pageSize);
        params.put("page_no", pageNo);
        RxRequestUtils.request(owner(), RequestUtils.createMainApi(CloudApiV2.class).getBackupCsVideoList(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<GetBackupVideoListResponse>() {
                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // A business error passes on its code, while a transport error below gives
                        // a failure with no code.
                        mView.getBackupListError(errorCode);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        mView.getBackupListFail();
                    }

                    @Override
                    public void onSuccess(GetBackupVideoListResponse response) {
                        // The totals callback is skipped when the answer has no sum_info, but the
                        // clip list is still delivered, as an empty list if the answer had none.
                        if (response.getSum_info() != null) {
                            mView.getBAckupListSizeSuccess(response.getSum_info());
                        }
                        mView.getBackupListSuccess(response.getImage_info() == null ? new ArrayList<>() : response.getImage_info(), deviceInfo);
                    }
                });
    }
}
