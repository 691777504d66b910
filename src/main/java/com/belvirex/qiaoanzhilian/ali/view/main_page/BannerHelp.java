package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.Check;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.CommonH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class BannerHelp {
    /**
     * Log tag shared by every log call in this class.
     */
    private static String TAG = "BannerHelp";
    /**
     * Screen indexes passed to initBanner as position; they only choose which analytics event a
     * carousel click reports, and any other value reports no event but still navigates.
     */
    public static final int POSITION_MAIN_INDEX = 0;
    public static final int POSITION_INTELLIGENT_INDEX = 1;
    public static final int POSITION_MESSAGE_CENTER_INDEX = 2;

    /**
     * @param uMengEventId Umeng事件ID
     */
    public static void clickBannerEvent(Activity activity, String title, @NonNull String h5Link, String uMengEventId, String uMengAttr, int uMengAttrValue, String deviceId) {
        // Reports an analytics event, then opens the page for h5Link. The event carries uMengAttr
        // with uMengAttrValue only when the attribute name is non-empty. The device falls back to
        // the first listed device whenever the id is empty or unknown, and the H5 type given to
        // the bundle is always "18".
        LogUtil.d(TAG, "uMengEventId:" + uMengEventId + ",uMengAttr:" + uMengAttr + ",uMengAttrValue:" + uMengAttrValue);
        if (TextUtils.isEmpty(uMengAttr)) {
            EventTracer.typeUmeng()
                    .eventId(uMengEventId)
                    .trace();
        } else {
            EventTracer.typeUmeng()
                    .eventId(uMengEventId)
                    .addAttribute(uMengAttr, uMengAttrValue)
                    .trace();
        }

        // The event has already been recorded at this point, so an empty link still counts as a
        // click; only navigation is skipped.
        if (TextUtils.isEmpty(h5Link)) {
            return;
        }
        if (h5Link.startsWith("belvirex_goto://")) {
            if (Check.isNotEmpty(deviceId) && !h5Link.contains("deviceId=")) {
                if (h5Link.contains("?")) {
                    h5Link += "#deviceId=" + deviceId;
                } else {
                    h5Link += "?deviceId=" + deviceId;
                }
            }
            BelvirexGoToNativeTools.Companion.getInstance().goToNative(activity, h5Link);
            return;
        }
        // A link such as "...?vas_pkg_id=5&product_id=7" opens the details page with product 7 and
        // package 5. Both values must be present. A non-numeric value makes parseInt throw, and
        // the click then ends with only a log entry, so no H5 page opens either.
        try {
            Uri uri = Uri.parse(h5Link);
            String vasPkgId = uri.getQueryParameter("vas_pkg_id");
            String productId = uri.getQueryParameter("product_id");
            if (!TextUtils.isEmpty(vasPkgId) && !TextUtils.isEmpty(productId)) {
                int vPKgId = Integer.parseInt(vasPkgId);
                int prodId = Integer.parseInt(productId);
                IntelligentDetailsH5Activity.start(activity, prodId, vPKgId, 1101);
                return;
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
            return;
        }

        // Reported only for links that passed both the native and the details-page checks.
        MainEventClsLogger.reportEvent("0", "AI_anaiytics_pay_visit", "AI_anaiytics_pay");
        String flag = getFlag(h5Link);

        LogUtil.i(TAG, "h5Link = " + h5Link + " , title = " + title);
        NewDeviceInfo deviceInfo = null;
        // An explicit id is looked up first. If it is empty or not found, the first device of the
        // cached list is used; when that list is null or empty, deviceInfo stays null and a null
        // device reaches getBundleBanner.
        if (!TextUtils.isEmpty(deviceId)) {
            deviceInfo = MainPageHelper.getDeviceInfoById(deviceId);
        }

        if (deviceInfo == null) {
            if (MainPageHelper.getDeviceListData() != null
                            && !MainPageHelper.getDeviceListData().isEmpty()) {
                deviceInfo = MainPageHelper.getDeviceListData().get(0);
            }
        }


        Bundle bundle = VasProvisionModelImpl.getBundleBanner(
                title,
                flag,
                deviceInfo,
                h5Link,
                "18"
        );

        // Adds the title under page_title on top of whatever getBundleBanner put into the bundle.
        bundle.putString("page_title", title);
        Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
        vasIntent.putExtras(bundle);
        activity.startActivity(vasIntent);
    }

    // Page type flag passed to the H5 page bundle
    @NonNull
    private static String getFlag(@NonNull String h5Link) {
        // The checks run in order, so a link that contains both paths gets "2". Any other link
        // gets "1", so the result is never empty.
        if (h5Link.contains("cs_public/bannerPage.html")){
            return "2";
        }else if(h5Link.contains("cs_public/index.html")) {
            return "3";
        }
        return "1";
    }

    /**
     * Opens the jump link of a banner detail and carries the given device's id. A null device
     * leaves the id empty, so jumpPage uses the first listed device. A null data does nothing.
     */
    public static void cloudBannerClick(Activity activity, NewDeviceInfo deviceInfo, GetBannerDetailResponse.DataBean data) {
        if (data == null) return;
        String deviceId = "";
        if (Check.isNotNull(deviceInfo)) {
            deviceId = deviceInfo.getDeviceid();
        }
        jumpPage(activity, deviceId, data.getJumpLink(), data.getName());
    }

    /**
     * @param datas          数据
     * @param banner         控件
     * @param activity       当前页面
     * @param lifecycleOwner 生命周期
     */
    public static void initBanner(int position, List<GetBannerDetailResponse.DataBean> datas, Banner banner, Activity activity, LifecycleOwner lifecycleOwner) {
        // Binding is skipped when the activity is missing or finishing, so the banner gets no
        // adapter or listener in that case.
        if (activity == null || activity.isFinishing())
            return;
        // Each page loads its image through Glide with fixed Referer and User-Agent headers;
        // banner_error_icon is shown if the load fails.
        banner.setAdapter(new BannerImageAdapter<GetBannerDetailResponse.DataBean>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, GetBannerDetailResponse.DataBean data, int position, int size) {
                GlideUrl glideUrl = new GlideUrl(data.getImageLink(),
                        new LazyHeaders.Builder()
                                .addHeader("Referer", CommonConstant.DUI_TANG_URL)
                                .addHeader("User-Agent", "Mozilla/5.0")
                                .build());
                Glide.with(holder.itemView)
                        .load(glideUrl)
                        .error(R.drawable.banner_error_icon)
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(lifecycleOwner)
                .setIndicatorSelectedColor(Color.parseColor("#85FFFFFF"))
                .setIndicatorNormalColor(Color.parseColor("#651A1A1A"))
                .setBannerRound(QMUIDisplayHelper.dp2px(BasicApplication.getAppContext(), 12))
                .setOnBannerListener((dataBa, position1) -> {
                    // Here position is initBanner's screen index, not the page index. The clicked
                    // page index is position1, counted from zero, so the message-center event
                    // sends position1 + 1 (for example 1 for the first page), while the other two
                    // events send the banner's id.
                    GetBannerDetailResponse.DataBean data = (GetBannerDetailResponse.DataBean) dataBa;
                    if (position == POSITION_INTELLIGENT_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("SmartAI_banner")
                                .addAttribute("SmartAI_banner_id", data.getId())
                                .trace();
                    } else if (position == POSITION_MAIN_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("home_banner_click")
                                .addAttribute("home_banner_id", data.getId())
                                .trace();
                    } else if (position == POSITION_MESSAGE_CENTER_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("news_banner_click")
                                .addAttribute("news_banner_id", position1 + 1)
                                .trace();
                    }
                    // Carousel clicks pass no device id, so jumpPage uses the first listed device
                    // for H5 pages and forces flag "3".
                    jumpPage(activity, "", data.getH5Link(), data.getName());
                })
                .setIndicator(new CircleIndicator(activity));
    }

    public static void jumpPage(Activity activity, String deviceId, String h5Link, String title) {
        // Shared navigation for banner clicks. Unlike clickBannerEvent it reports no event, and it
        // returns early for an empty link or a null activity.
        LogUtil.d(TAG, "cloudBannerClick jumpPage: " + deviceId);
        if (TextUtils.isEmpty(h5Link)) return;

        if (activity == null) return;

        LogUtil.d(TAG, "cloudBannerClick 新跳转拦截: " + deviceId);
        // Same deep-link handling as clickBannerEvent: deviceId is appended after ? or # unless
        // the link already contains deviceId=.
        if (h5Link.startsWith("belvirex_goto://")) {
            if (Check.isNotEmpty(deviceId) && !h5Link.contains("deviceId=")) {
                if (h5Link.contains("?")) {
                    h5Link += "#deviceId=" + deviceId;
                } else {
                    h5Link += "?deviceId=" + deviceId;
                }
            }
            BelvirexGoToNativeTools.Companion.getInstance().goToNative(activity, h5Link);
            return;
        }

        // Numeric vas_pkg_id and product_id values open the details page. A parse failure ends the
        // call without opening any page.
        try {
            Uri uri = Uri.parse(h5Link);
            String vasPkgId = uri.getQueryParameter("vas_pkg_id");
            String productId = uri.getQueryParameter("product_id");
            if (!TextUtils.isEmpty(vasPkgId) && !TextUtils.isEmpty(productId)) {
                int vPKgId = Integer.parseInt(vasPkgId);
                int prodId = Integer.parseInt(productId);
                IntelligentDetailsH5Activity.start(activity, prodId, vPKgId, 1101);
                return;
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
            return;
        }
        String flag = getFlag(h5Link);

        NewDeviceInfo deviceInfo = null;

        // The device lookup runs only when the cached list is non-empty: it uses the id's device
        // if found, else the first entry. With no list the device stays null.
        if (MainPageHelper.getDeviceListData() != null
                && !MainPageHelper.getDeviceListData().isEmpty()) {
            if (Check.isNotEmpty(deviceId)) {
                deviceInfo = MainPageHelper.getDeviceInfoById(deviceId);
            }
            if (deviceInfo == null) {
                deviceInfo = MainPageHelper.getDeviceListData().get(0);
            }
        }
        if (TextUtils.isEmpty(flag)) {
            CommonH5Activity.startWith(activity,
                    h5Link,
                    "",
                    VasProvisionModelImpl.getCommonToH5Json(deviceInfo)
            );
        } else {
            // An empty device id replaces the computed flag with "3", and an empty title gets a
            // fixed default before the bundle is built. The H5 type comes from the chosen device,
            // or is "0" when none was found.
            if (TextUtils.isEmpty(deviceId)) {
                flag = "3";
            }
            if (TextUtils.isEmpty(title)) {
                title = "云存储";
            }
            Bundle bundle = VasProvisionModelImpl.getBundleBanner(
                    title,
                    flag,
                    deviceInfo,
                    h5Link,
                    deviceInfo != null ? deviceInfo.getVasType() : "0"
            );

            bundle.putString("page_title", title);
            Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
            vasIntent.putExtras(bundle);
            activity.startActivity(vasIntent);
        }
    }

    /**
     * Works like the DataBean overload but for a pop-up banner entry, using its jump link and its
     * detail name as the title.
     */
    public static void cloudBannerClick(Activity activity, NewDeviceInfo deviceInfo, MarketingOperationPopUpInfoResp.BannerApiInfo data) {
        if (data == null) return;

        LogUtil.d(TAG, "cloudBannerClick: " + data.getDetailName());
        String deviceId = "";
        if (Check.isNotNull(deviceInfo)) {
            deviceId = deviceInfo.getDeviceid();
        }
        LogUtil.d(TAG, "cloudBannerClick deviceId: " + deviceId);
        jumpPage(activity, deviceId, data.getJumpLink(), data.getDetailName());
    }

    public static void jumpWeb(Activity activity, String deviceId, String link, String title) {
        if (TextUtils.isEmpty(link)) return;

        if (activity == null) return;
        try {
            Uri uri = Uri.parse(link);
            String vasPkgId = uri.getQueryParameter("vas_pkg_id");
            String productId = uri.getQueryParameter("product_id");
            if (!TextUtils.isEmpty(vasPkgId) && !TextUtils.isEmpty(productId)) {
                int vPKgId = Integer.parseInt(vasPkgId);
                int prodId = Integer.parseInt(productId);
                IntelligentDetailsH5Activity.start(activity, prodId, vPKgId, 1101);
                return;
            }
        } catch (Exception e) {
            LogUtil.d(e.toString());
            return;
        }
        String flag = getFlag(link);

        if (TextUtils.isEmpty(flag)) {
            CommonH5Activity.startWith(activity, link);
        } else {
            NewDeviceInfo deviceInfo = null;

            // getDeviceInfoById is called even when deviceId is empty; a null result falls back to
            // the first listed device.
            if (MainPageHelper.getDeviceListData() != null && !MainPageHelper.getDeviceListData().isEmpty()) {
                deviceInfo = MainPageHelper.getDeviceInfoById(deviceId);
                if (deviceInfo == null) {
                    deviceInfo = MainPageHelper.getDeviceListData().get(0);
                }
            }
            Bundle bundle = VasProvisionModelImpl.getBundleBanner(
                    title,
                    flag,
                    deviceInfo,
                    link,
                    "10"
            );

            bundle.putString("page_title", title);
            Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
            vasIntent.putExtras(bundle);
            activity.startActivity(vasIntent);
        }

    }


}
