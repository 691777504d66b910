/*
 * Opens the H5 store page for a value-added service type. checkValueAddPage posts the bundle's
 * VAS_TYPE_CLOUD to checkVasPage, and when a page URL comes back, openPage picks the screen. When
 * CommonManager.isLenovoApp() is true it starts LENOVO_PAY_ACTIVITY with a CloudStorageBuyData;
 * otherwise it starts STORE_ACTIVITY with the bundle extended by page_url and page_title. The
 * singleton keeps no state between calls.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.buy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.MainApiV2;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a value-added-service store page: asks the cloud which H5 page serves the bundle's service
 * type (checkVasPage) and opens it in the store screen, or in the Lenovo pay screen in the Lenovo app.
 */
public class BuyCloudModelImpl {

    private static final String TAG = "BuyCloudModelImpl";
    /**
     * Both screens are started by class-name string through setClassName, so a renamed class is
     * not caught at compile time.
     */
    private static final String STORE_ACTIVITY = "com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity";
    private static final String LENOVO_PAY_ACTIVITY = "com.belvirex.qiaoanzhilian.ui.activity.LenovoH5PayActivity";

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile BuyCloudModelImpl instance;

    public static BuyCloudModelImpl getInstance() {
        if (instance == null) {
            synchronized (BuyCloudModelImpl.class) {
                if (instance == null) {
                    instance = new BuyCloudModelImpl();
                }
            }
        }
        return instance;
    }

    private BuyCloudModelImpl() {
    }

    /**
     * @param bundle  built by VasProvisionModelImpl.getBundle: device, titles and "VAS_TYPE_CLOUD"
     * @param buyData the package on offer, when the caller has one (Lenovo pay reads it)
     */
    public void checkValueAddPage(Bundle bundle, Context context, CloudStorageBuyData buyData) {
        // Without a bundle or a context the method returns silently and no request is sent.
        if (bundle == null || context == null) {
            return;
        }
        // A missing type is sent as the empty string, in both htmlType and vas_type.
        String vasType = bundle.getString("VAS_TYPE_CLOUD", "");
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("htmlType", vasType);
        params.put("vas_type", vasType);
        RxRequestUtils.request(RequestUtils.createMainApi(MainApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // A failed request only shows a toast and opens no page.
                        ToastUtil.showToast(context.getString(R.string.date_error_try_again_later));
                    }

                    @Override
                    public void onSuccess(BaseResponseV2<VasPageRespone> response) {
                        VasPageRespone page = response.getBody_info();
                        // A response without a page URL is only logged, so the user sees nothing.
                        if (page == null || TextUtils.isEmpty(page.getPage_url())) {
                            LogUtil.e(TAG, "no page for vas type " + vasType);
                            return;
                        }
                        openPage(context, bundle, buyData, page);
                    }
                });
    }

    private void openPage(Context context, Bundle bundle, CloudStorageBuyData buyData, VasPageRespone page) {
        Intent intent = new Intent();
        if (CommonManager.isLenovoApp()) {
            CloudStorageBuyData data = buyData;
            if (data == null) {
                // the page is for the bundle's device and service (the 4G top-up gives no buy data)
                NewDeviceInfo device = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
                // Without a device an empty CloudStorageBuyData is used. Otherwise the device's
                // UId, model and nickname are filled in, followed by three empty strings and the
                // bundle's page_type and VAS_TYPE_CLOUD.
                data = device == null ? new CloudStorageBuyData() : new CloudStorageBuyData(device.getUId(), device.getDeviceModel(),
                        device.getNickName(), "", "", "", bundle.getString("page_type"), bundle.getString("VAS_TYPE_CLOUD"));
            }
            // When the caller passed buyData, that same object is changed here.
            data.setPage_url(page.getPage_url());
            // the Lenovo pay page shows its page name as its title: the store page's own title
            data.setPage_name(TextUtils.isEmpty(page.getTitle()) ? bundle.getString("page_title") : page.getTitle());
            intent.setClassName(context, LENOVO_PAY_ACTIVITY);
            intent.putExtra("CloudStorageBuyData", data);
        } else {
            // The caller's Bundle is changed in place, so it carries page_url afterwards. A
            // page_title the caller already set is kept in place of the server's title.
            bundle.putString("page_url", page.getPage_url());
            if (TextUtils.isEmpty(bundle.getString("page_title"))) {
                bundle.putString("page_title", page.getTitle());
            }
            intent.setClassName(context, STORE_ACTIVITY);
        }
        // The bundle goes to both screens; on the pay path it travels next to CloudStorageBuyData.
        intent.putExtras(bundle);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK on Android, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
