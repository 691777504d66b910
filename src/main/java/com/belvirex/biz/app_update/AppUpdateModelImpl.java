/*
 * Posts an update-check request to the server and relays the result to an AppUpdateCallback. The
 * request body carries a header map, the current app version, the platform and the manufacturer,
 * plus the package name for every app except one fixed package; the call is tied to the caller's
 * lifecycle when the context provides one.
 */
package com.belvirex.biz.app_update;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.biz.MainApiV2;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class AppUpdateModelImpl implements AppUpdateModel {
    private static final String TAG = "AppUpdateModelImpl";

    @Override
    public void checkAppUpdate(Context context, String status_type, String appid, String device_model, boolean isBindDevice, AppUpdateCallback appUpdateCallback) {
        Map param = new HashMap<>();
        param.put("header", HeaderHelper.getV3Header2());
        param.put("cur_app_version", AppUtil.getAppVersionName());
        param.put("app_type", "android");
        param.put("phone_manufacturer", Build.MANUFACTURER);

        // The package name is sent as appid only when it differs from
        // PlatformConstant.PKG_NAME_ZHI_LIAN.
        if (!PlatformConstant.PKG_NAME_ZHI_LIAN.equals(context.getPackageName())) {
            param.put("appid", context.getPackageName());
        }

        MainApiV2 mainApiV2 = RequestUtils.createMainApi(MainApiV2.class);
        RequestBody postBody = RequestUtils.createRequestBody(param);

        LifecycleOwner lifecycleOwner = null;
        // A context that is a LifecycleOwner, such as an activity, is passed to the request; any
        // other context passes null.
        if (context instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) context;
        }

        RxRequestUtils.request(lifecycleOwner, mainApiV2.checkAppUpdate(postBody), new BusinessRequestListener<BaseResponseV2<AppUpdateResponse>>() {
            @Override
            public void onSuccess(BaseResponseV2<AppUpdateResponse> result) {
                // The caller's status_type is stamped onto the response body; a null body skips
                // this and still reaches the success callback as null.
                if(result.getBodyInfo()!=null) {
                    result.getBodyInfo().setStatus_type(status_type);
                }
                appUpdateCallback.onAppUpdateDataSuccess(result.getBodyInfo());
            }

            @Override
            public void onBusinessError(@NonNull String code, @Nullable String msg) {
                // Business errors pass the server's own code through, while other failures below
                // report the fixed code E_OTHER; both return isBindDevice unchanged.
                appUpdateCallback.onAppUpdateDataFailed(code, isBindDevice);
            }

            @Override
            public void onError(@NonNull String code, @Nullable String msg) {
                // The base handler runs before the callback is told of the failure.
                super.onError(code, msg);
                appUpdateCallback.onAppUpdateDataFailed("E_OTHER", isBindDevice);
            }
        });
    }
}
