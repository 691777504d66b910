/*
 * Fetches the cloud-storage terms address from the server into the static url, and opens a given
 * address in the app's H5 screen. getCloudServerUrl posts a request with the V3 header and policy
 * type "3". toH5Page takes its address as a parameter, so callers pass url once the query has
 * answered, and an empty address shows a try-again toast instead.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v3.CloudApiV3;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.GetServiceProtocolurlResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 云存储服务条款的H5地址: 进入购买/卡券页面时查询, 点击条款时打开
 */
public class CloudServerUrlHelp {

    private static final String TAG = "CloudServerUrlHelp";
    /**
     * Named by string, so this activity is resolved only when the intent is started.
     */
    private static final String H5_ACTIVITY = "com.belvirex.qiaoanzhilian.ali.view.CommonH5Activity";

    /**
     * 最近一次查询到的条款地址, 未查询到时为空
     */
    public static String url = "";

    public static void getCloudServerUrl(Context context) {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header1());
        params.put("policy_type", "3");
        RxRequestUtils.request(RequestUtils.createMainApi(CloudApiV3.class).getServiceProtocolurl(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<GetServiceProtocolurlResponse>() {
                    @Override
                    public void onSuccess(GetServiceProtocolurlResponse response) {
                        // A blank answer keeps url as it was, so an address fetched earlier is
                        // never cleared by a later reply.
                        if (!TextUtils.isEmpty(response.getProtocol_url())) {
                            url = response.getProtocol_url();
                        }
                        LogUtil.d(TAG, "cloud server url = " + url);
                    }
                });
    }

    public static void toH5Page(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast(context.getString(R.string.date_error_try_again_later));
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, H5_ACTIVITY);
        intent.putExtra("url", url);
        intent.putExtra("title", context.getString(R.string.cloud_server_clause));
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task. An Activity context keeps the page in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
