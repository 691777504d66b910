/*
 * Claims a data package for a device and reports the result to a view. claimFlowPkg puts a V3
 * header built from the device's user id and the device's ICCID into a map, turns the map into a
 * request body and passes the API call to RxRequestUtils. The view is also passed as the lifecycle
 * owner when it is one. On failure the error code is logged and sent to the view; on success the
 * view gets back the same device object the caller passed in.
 */
package com.belvirex.biz_vas.flow_card;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV3;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.BaseResponese;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class ClaimFlowPkgPresenterImpl implements ClaimFlowPkgPresenter {

    private static final String TAG = ClaimFlowPkgPresenterImpl.class.getSimpleName();
    /**
     * Set once by the constructor; the callbacks check it for null before each use.
     */
    private ClaimFlowPkgView claimFlowPkgView;

    public ClaimFlowPkgPresenterImpl(ClaimFlowPkgView claimFlowPkgView) {
        this.claimFlowPkgView = claimFlowPkgView;
    }

    /**
     * Returns the view itself when it implements LifecycleOwner, and null in every other case,
     * including a null view.
     */
    private LifecycleOwner getOwner() {
        if (claimFlowPkgView instanceof LifecycleOwner) {
            return (LifecycleOwner) claimFlowPkgView;
        } else {
            return null;
        }
    }


    @Override
    public void claimFlowPkg(NewDeviceInfo deviceBean) {
        Map<String, Object> map = new HashMap<>();
        // The header is tied to the device's user id rather than to a separately passed user.
        map.put("header", HeaderHelper.getV3Header3(deviceBean.getUId()));
        map.put("iccid",  deviceBean.getICCID());
        VASApiV3 VASApi = RequestUtils.createMainApi(VASApiV3.class);
        RequestBody requestBody = RequestUtils.createRequestBody(map);
        // The owner argument may be null when the view is not a LifecycleOwner.
        RxRequestUtils.request(getOwner(),
                VASApi.claimFlowPkg(requestBody),
                new DefaultRequestListener<BaseResponseV3<BaseResponese>>() {

                    @Override
                    public void onError(@NonNull String errCode, @Nullable String message) {
                        // Runs the listener's default error handling before the code is logged and
                        // sent on.
                        super.onError(errCode,message);
                        LogUtil.i(TAG, "claimFlowPkg onNext error_code="+errCode);
                        if (claimFlowPkgView!= null) {
                            claimFlowPkgView.claimFail(errCode);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponseV3<BaseResponese> bean) {
                        if (claimFlowPkgView!= null) {
                            // The response body is not read; the view only gets the deviceBean
                            // that was captured from the enclosing call.
                            claimFlowPkgView.claimSuccess(deviceBean);
                        }
                    }

                });
    }
}
