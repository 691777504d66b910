/*
 * Builds a paged request for devices bound to a package, posts it through the main API client, and
 * routes the result back to the view. The view given to the constructor is the only state, and it
 * doubles as the lifecycle owner when it implements that interface.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz_vas.bean.CloudComboResponse;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.main_page.request.PageRequestInfo;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class CloudDevicePresenterImpl implements CloudDevicePresenterControl.CloudDevicePresenter {
    private static final String TAG = "CloudDevicePresenterImpl";

    private final CloudDevicePresenterControl.CloudDeviceView mCloudDeviceView;

    public CloudDevicePresenterImpl(CloudDevicePresenterControl.CloudDeviceView mCloudDeviceView) {
        this.mCloudDeviceView = mCloudDeviceView;
    }

    @Nullable
    private LifecycleOwner getOwner() {
        // Only a view that is itself a lifecycle owner yields one; otherwise null is handed to the
        // request helper.
        if (mCloudDeviceView instanceof LifecycleOwner) {
            return (LifecycleOwner) mCloudDeviceView;
        }
        return null;
    }

    private PageRequestInfo getPageRequestInfo(String nextStartRowKey) {
        PageRequestInfo page = new PageRequestInfo();
        page.setNextStartRowKey(nextStartRowKey);
        // Each page asks for 10 rows, and the caller's row key is passed through unchanged.
        page.setSize(10);
        return page;
    }

    @Override
    public void queryPkgBindDeviceList(String vasType, boolean isFree, boolean isMifi, String token,
                                       String nextStartRowKey, String subscribeId) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(token));
        map.put("vasType", vasType);
        map.put("isFree", isFree);
        map.put("isMifi", isMifi);
        map.put("page", getPageRequestInfo(nextStartRowKey));
        // The subscription id is sent only when vasType is exactly "22"; for any other type,
        // including null, the key is left out.
        if ("22".equals(vasType)) {
            map.put("subscribe_id", subscribeId);
        }
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        RequestBody body = RequestUtils.createRequestBody(map);

        RxRequestUtils.request(getOwner(), api.queryPkgBindDeviceList(body), new BusinessRequestListener<CloudComboResponse>(){
            @Override
            public void onBusinessError(@NonNull String code, @Nullable String msg) {
                // Business errors only pass the code to the view's token check, and no message is
                // shown.
                mCloudDeviceView.judgeToken(code);
            }

            @Override
            public void onError(@NonNull String code, @Nullable String msg) {
                super.onError(code, msg);
                // After the listener's default handling, the view shows an error with a null
                // message.
                mCloudDeviceView.showErrMessage(null);
            }

            @Override
            public void onSuccess(CloudComboResponse response) {
                mCloudDeviceView.getBindDeviceListSuccess(response.getData());
            }
        });


    }

}
