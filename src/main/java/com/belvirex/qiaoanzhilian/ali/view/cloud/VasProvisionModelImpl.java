/*
 * A lazily created singleton for opening a device's value-added service pages. The static
 * getBundle overloads collect the store page's extras: the device, the title, the page type ("0"
 * buy, "1" renew), the origin page, the service type, and a JSON string named payPassBean holding
 * user, app and device fields. The open methods build such a bundle and pass it, with the
 * activity, to BuyCloudModelImpl.checkValueAddPage. When showRedPkg is set, vasOpenDetail and
 * handleBuyPage instead claim the free package and start the trial activity. The seven-argument
 * vasOpenDetail can also fetch the user's package list, filter it in toVasList and hand it to a
 * listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.cloud_storage.v2.NewCloudStorageSet;
import com.belvirex.biz_vas.cloud_storage.v2.bean.NewVasPkg;
import com.belvirex.biz_vas.cloud_storage.v2.constant.CloudStorageSetState;
import com.belvirex.biz_vas.vas_provision.IVasProvisionModel;
import com.belvirex.common.AccountManager;
import com.belvirex.common.bean.v2.VasProvisionRspToVasList;
import com.belvirex.common.http.HeaderHelper;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.push.PushManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.NewCloudStorageSetImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.LocalUIConstant;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Value-added services (cloud storage, phone reminder, data cards, coupons) of a device: builds the
 * bundle the store page is opened with and opens the store for a device.
 */
public class VasProvisionModelImpl implements IVasProvisionModel {

    /**
     * The activity is started by class name through Intent.setClassName. Renaming or moving it is
     * therefore not caught at compile time, and startActivity would throw
     * ActivityNotFoundException.
     */
    private static final String PROBATION_ACTIVITY = "com.belvirex.qiaoanzhilian.ui.activity.cloud.ProbationActivity";
    // 电话提醒的服务类型与页面类型
    private static final String PHONE_REMINDER_PAGE_TYPE = "1";
    /**
     * The two-argument phoneReminderH5 uses these as its page type and service type.
     */
    private static final String PHONE_REMINDER_VAS_TYPE = "17";

    /**
     * Marked volatile so that a thread which reads a non-null instance in getInstance also sees
     * the object fully constructed.
     */
    private static volatile VasProvisionModelImpl instance;

    public static VasProvisionModelImpl getInstance() {
        // Double-checked locking: the lock is taken only while the instance is still null. The
        // second check stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (VasProvisionModelImpl.class) {
                if (instance == null) {
                    instance = new VasProvisionModelImpl();
                }
            }
        }
        return instance;
    }

    private VasProvisionModelImpl() {
    }

    /**
     * @param pageTitle title of the store page
     * @param pageType  "0" buy, "1" renew
     * @param pageName  the page the store is opened from (sent to the page as home_name)
     * @param vasType   service type: which store page the cloud chooses
     */
    public static Bundle getBundle(NewDeviceInfo deviceInfo, String pageTitle, String pageType, String pageName, String vasType) {
        // The bundle keys are the contract with the store page. A null vasType is stored as an
        // empty string. A null deviceInfo gives a null DEVICE_INFO and a payPassBean without
        // device fields.
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", deviceInfo);
        bundle.putString("page_title", pageTitle);
        bundle.putString("page_type", pageType);
        bundle.putString("page_name", pageName);
        bundle.putString("VAS_TYPE_CLOUD", vasType == null ? "" : vasType);
        bundle.putString("payPassBean", getCommonToH5Json(deviceInfo));
        return bundle;
    }

    /** The same, for a coupon: the page is given the coupon to use. */
    public static Bundle getBundle(NewDeviceInfo deviceInfo, String pageTitle, String pageType, String pageName, String vasType,
                                   String couponId) {
        // Adds coupon_id to the JSON that is already built. If that JSON cannot be parsed, the
        // bundle is returned without the coupon. With org.json on Android, a null couponId removes
        // the key instead of storing null.
        Bundle bundle = getBundle(deviceInfo, pageTitle, pageType, pageName, vasType);
        try {
            JSONObject json = new JSONObject(bundle.getString("payPassBean"));
            json.put("coupon_id", couponId);
            bundle.putString("payPassBean", json.toString());
        } catch (JSONException ignored) {
        }
        return bundle;
    }

    /** A banner's page: opened at the banner's own link. */
    public static Bundle getBundleBanner(String title, String flag, NewDeviceInfo deviceInfo, String link, String vasType) {
        // The flag becomes page_type and the origin is always HOME_NAME. page_url is added on top
        // of the usual keys.
        Bundle bundle = getBundle(deviceInfo, title, flag, LocalUIConstant.HOME_NAME, vasType);
        bundle.putString("page_url", link);
        return bundle;
    }

    /** What every store page is given: the user, the device and the app. */
    public static String getCommonToH5Json(NewDeviceInfo deviceInfo) {
        // user_id, token and app_version are always attempted; the device fields are added only
        // when deviceInfo is non-null. A JSONException stops the filling, and the fields added so
        // far are still returned. For a null device the result is
        // {"user_id":..,"token":..,"app_version":..}.
        JSONObject json = new JSONObject();
        try {
            json.put("user_id", AccountManager.getUserId());
            json.put("token", AccountManager.getToken());
            json.put("app_version", AppUtil.getAppVersionName());
            if (deviceInfo != null) {
                json.put("device_id", deviceInfo.getDeviceid());
                json.put("device_name", deviceInfo.getNickName());
                json.put("device_model", deviceInfo.getDeviceModel());
                json.put("vas_type", deviceInfo.getVasType());
            }
        } catch (JSONException ignored) {
        }
        return json.toString();
    }

    /** Opens the cloud-storage store for the device. */
    public void goCloudStoragePurchasePage(Activity activity, NewDeviceInfo deviceInfo) {
        // Opens the store with no trial, no callback, and buy rather than renew.
        vasOpenDetail(activity, deviceInfo, false, null, false);
    }

    /**
     * Opens the device's service: its free trial when one is on offer (showRedPkg), else its store
     * page to buy (renew when the device already has the service).
     */
    @Override
    public void vasOpenDetail(Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg, CheckVasOpenDetailCallBack callBack,
                              boolean renew) {
        // With a missing activity or device, nothing happens and no error is reported.
        if (activity == null || deviceInfo == null) {
            return;
        }
        // The trial path skips the store page entirely.
        if (showRedPkg) {
            openTrial(activity, deviceInfo);
            return;
        }
        // page_type is "1" when renew is set and "0" otherwise. The service type is the device's
        // own.
        Bundle bundle = getBundle(deviceInfo, activity.getString(R.string.cloud_storage_buy), renew ? "1" : "0",
                LocalUIConstant.HOME_NAME, deviceInfo.getVasType());
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null);
    }

    /**
     * The trial is the device's free package: it is claimed from the cloud, and the trial page
     * shows it (name, expiry, days) and binds it to the device by its code.
     */
    private static void openTrial(Activity activity, NewDeviceInfo deviceInfo) {
        // The claim is made with the device's UId. The trial page is started only after the claim
        // succeeds, from inside the callback.
        new NewCloudStorageSetImpl().claimVasPackage(deviceInfo.getUId(), new NewCloudStorageSet.OnClaimVasPackageCallback() {
            @Override
            public void onSuccess(NewVasPkg pkg) {
                Intent intent = new Intent().setClassName(activity, PROBATION_ACTIVITY);
                intent.putExtra("DEVICE_INFO", deviceInfo);
                intent.putExtra("subscribe_id", pkg.getSubscribe_id());
                intent.putExtra("service_code", pkg.getSubscribe_id());
                intent.putExtra("service_name", pkg.getVas_pkg_name());
                intent.putExtra("service_expire_time", pkg.getExpire_time());
                // The day count is sent as a string extra.
                intent.putExtra("service_expire_day", String.valueOf(pkg.getExpire_day()));
                activity.startActivity(intent);
            }

            @Override
            public void onResultString(String s) {
            }

            @Override
            public void onFailed() {
                // A failed claim shows a short toast and opens nothing.
                ToastUtil.showShort(R.string.request_fail);
            }

            @Override
            public void onTokenError() {
                // An invalid login token is handed to PushManager.tokenErrorToLogin together with
                // the activity.
                PushManager.tokenErrorToLogin(activity);
            }
        });
    }

    /**
     * The device's services come from the user's package list: the packages bound to the device
     * that have not expired or been refunded.
     */
    @Override
    public void vasOpenDetail(Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg, CheckVasOpenDetailCallBack callBack,
                              boolean renew, boolean openPage, OnVasProvisionDelayListener listener) {
        // Unlike the five-argument form, this method checks only deviceInfo. A null activity is
        // still caught later, by the store path.
        if (deviceInfo == null) {
            return;
        }
        // The list is fetched only when a listener is given. The listener is called only from
        // onSuccess, so it hears nothing when the request fails.
        if (listener != null) {
            String deviceId = deviceInfo.getDeviceid();
            Map<String, Object> params = new HashMap<>();
            // The request header carries only this one device id.
            params.put("header", HeaderHelper.getV2Header(Collections.singletonList(deviceId)));
            RxRequestUtils.request(RequestUtils.createMainApi(VASApiV3.class).queryUserVasList(RequestUtils.createRequestBody(params)),
                    new DefaultRequestListener<VasListResponse>() {
                        @Override
                        public void onSuccess(VasListResponse response) {
                            listener.onVasInfo(toVasList(deviceId, response));
                        }
                    });
        }
        // The page is opened right away and does not wait for the list request started above.
        if (openPage) {
            vasOpenDetail(activity, deviceInfo, showRedPkg, callBack, renew);
        }
    }

    /**
     * Keeps only packages whose device_id equals deviceId and whose status is neither expired nor
     * refunded; the status comparison ignores case. A null deviceId therefore keeps no packages,
     * and a null vas_list gives a result with only the device id set.
     */
    private static VasProvisionRspToVasList toVasList(String deviceId, VasListResponse response) {
        VasProvisionRspToVasList result = new VasProvisionRspToVasList();
        result.setDeviceId(deviceId);
        if (response.getVas_list() == null) {
            return result;
        }
        for (VasListResponse.VasPackageInfo pkg : response.getVas_list()) {
            if (deviceId == null || !deviceId.equals(pkg.getDevice_id())
                    || CloudStorageSetState.EXPIRED.getValue().equalsIgnoreCase(pkg.getStatus())
                    || CloudStorageSetState.REFUND.getValue().equalsIgnoreCase(pkg.getStatus())) {
                continue;
            }
            VasProvisionRspToVasList.VasInfo info = new VasProvisionRspToVasList.VasInfo();
            info.setVas_type(pkg.getVas_type());
            info.setVas_pkg_name(pkg.getVas_pkg_name());
            try {
                // expire_time arrives as text: "12345" becomes 12345, while null or non-numeric
                // text becomes 0.
                info.setExpire_time(pkg.getExpire_time() == null ? 0 : Long.parseLong(pkg.getExpire_time()));
            } catch (NumberFormatException e) {
                info.setExpire_time(0);
            }
            result.getVasList().add(info);
        }
        return result;
    }

    /**
     * Chooses renew when renew is requested or when the list already holds a package of the
     * requested type. For example, vasType 17 and a package with vas_type "17" give page_type "1"
     * even when renew is false. A null list gives "0" unless renew is set.
     */
    @Override
    public void handleBuyPage(VasProvisionRspToVasList vasList, Activity activity, NewDeviceInfo deviceInfo, boolean showRedPkg,
                              boolean renew, int vasType) {
        if (activity == null || deviceInfo == null) {
            return;
        }
        if (showRedPkg) {
            // A trial offer goes through vasOpenDetail, which claims the trial package instead of
            // opening the store.
            vasOpenDetail(activity, deviceInfo, true, null, renew);
            return;
        }
        String type = String.valueOf(vasType);
        boolean has = false;
        if (vasList != null && vasList.getVasList() != null) {
            for (VasProvisionRspToVasList.VasInfo info : vasList.getVasList()) {
                // The |= keeps has true once any match is found; the loop does not stop early.
                has |= type.equals(info.getVas_type());
            }
        }
        // Unlike vasOpenDetail, the service type sent is the requested vasType, not the device's
        // own.
        Bundle bundle = getBundle(deviceInfo, activity.getString(R.string.cloud_storage_buy), renew || has ? "1" : "0",
                LocalUIConstant.HOME_NAME, type);
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null);
    }

    /** Opens the phone-reminder service page of the device (renewal when it has expired). */
    public void phoneReminderH5(Activity activity, NewDeviceInfo deviceInfo) {
        phoneReminderH5(activity, deviceInfo, PHONE_REMINDER_PAGE_TYPE, PHONE_REMINDER_VAS_TYPE);
    }

    public void phoneReminderH5(Activity activity, NewDeviceInfo deviceInfo, String pageType, String vasType) {
        // Only the activity is required. A null deviceInfo still opens the page, with a bundle
        // that lacks the device fields.
        if (activity == null) {
            return;
        }
        Bundle bundle = getBundle(deviceInfo, activity.getString(R.string.phone_reminder), pageType, LocalUIConstant.HOME_NAME, vasType);
        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null);
    }
}
