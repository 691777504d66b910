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
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.CommonH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class BannerHelpCowelf {
    /**
     * The tag text matches BannerHelp's, so log lines from both classes carry the same tag.
     */
    private static String TAG = "BannerHelp";
    /**
     * Screen indexes passed to initBanner as position; they choose which analytics event a
     * carousel click reports, and any other value reports none.
     */
    public static final int POSITION_MAIN_INDEX = 0;
    public static final int POSITION_INTELLIGENT_INDEX = 1;
    public static final int POSITION_MESSAGE_CENTER_INDEX = 2;

    /**
     * @param uMengEventId Umeng事件ID
     */
    public static void clickBannerEvent(Activity activity, String title, @NonNull String h5Link, String uMengEventId, String uMengAttr, int uMengAttrValue, String deviceId) {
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

        // The event is recorded even for an empty link; only navigation is skipped.
        if (TextUtils.isEmpty(h5Link)) {
            return;
        }
        // A link such as "...?vas_pkg_id=5&product_id=7" opens the details page with product 7 and
        // package 5. A non-numeric value ends the call after logging, with no page opened.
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

        LogUtil.i(TAG, "h5Link = " + h5Link + " , title = " + title);
        // The device is the given id's if it is found, else the first listed device; it stays null
        // when the list is null or empty.
        NewDeviceInfo deviceInfo = null;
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

        // Adds the title under page_title on top of the bundle's own contents.
        bundle.putString("page_title", title);
        Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
        vasIntent.putExtras(bundle);
        activity.startActivity(vasIntent);
    }

    // Page type flag passed to the H5 page bundle; empty for other links
    @NonNull
    private static String getFlag(@NonNull String h5Link) {
        // A link with bannerPage.html gets "2" and either index.html path gets "3". Any other link
        // gets an empty string, which callers use to pick H5 type "10" or a plain web page.
        if (h5Link.contains("cs_public/bannerPage.html")){
            return "2";
        }else if(h5Link.contains("cs_public/index.html") || h5Link.contains("cs_public_new/index.html")){
            return "3";
        }
        return "";
    }

    public static void cloudBannerClick(Activity activity, NewDeviceInfo deviceInfo, GetBannerDetailResponse.DataBean data) {
        // Routes the banner's H5 link, not its jump link. data must be non-null, because its link
        // is read before any check.
        if (TextUtils.isEmpty(data.getH5Link())){
            return;
        }
        try {
            Uri uri = Uri.parse(data.getH5Link());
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
        String flag = getFlag(data.getH5Link());
        // Recognised links use the device's VAS type, or "10" when there is no device;
        // unrecognised links always use "10". The type is chosen before the fallback below, so a
        // null device gives "10" even when a listed device is used afterwards.
        String h5Type = "";
        if (!TextUtils.isEmpty(flag)) {
            if (deviceInfo != null) {
                h5Type = deviceInfo.getVasType();
            }else {
                h5Type = "10";//默认用10
            }
        }else {
            h5Type = "10";// 其它h5链接h5Type传10
        }

        // Only a missing device is replaced; a device that was given is kept as it is.
        if (deviceInfo == null && MainPageHelper.getDeviceListData() != null
                && !MainPageHelper.getDeviceListData().isEmpty()) {
            deviceInfo = MainPageHelper.getDeviceListData().get(0);
        }


        Bundle bundle = VasProvisionModelImpl.getBundleBanner(
                data.getName(),
                flag,
                deviceInfo,
                data.getH5Link(),
                h5Type
        );

        bundle.putString("page_title", data.getName());
        Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
        vasIntent.putExtras(bundle);
        activity.startActivity(vasIntent);
    }
    /**
     * @param datas          数据
     * @param banner         控件
     * @param activity       当前页面
     * @param lifecycleOwner 生命周期
     */
    public static void initBanner(int position, List<GetBannerDetailResponse.DataBean> datas, Banner banner, Activity activity, LifecycleOwner lifecycleOwner) {
        // Binding is skipped when the activity is missing or finishing, so no adapter or listener
        // is set.
        if (activity == null || activity.isFinishing())
            return;
        banner.setAdapter(new BannerImageAdapter<GetBannerDetailResponse.DataBean>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, GetBannerDetailResponse.DataBean data, int position, int size) {
                // Each page loads its image through Glide with fixed Referer and User-Agent
                // headers, and banner_error_icon is shown if the load fails.
                GlideUrl glideUrl = new GlideUrl(data.getImageLink(),
                        new LazyHeaders.Builder()
                                .addHeader("Referer", "https://c-ssl.duitang.com")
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
                    // position is initBanner's screen index and position1 is the page index
                    // counted from zero. Home and message-center events send position1 + 1, and
                    // the intelligent-screen event sends the banner id.
                    GetBannerDetailResponse.DataBean data = (GetBannerDetailResponse.DataBean) dataBa;
                    if (position == POSITION_INTELLIGENT_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("SmartAI_banner")
                                .addAttribute("SmartAI_banner_id", data.getId())
                                .trace();
                    } else if (position == POSITION_MAIN_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("home_banner")
                                .addAttribute("home_banner_id", position1 + 1)
                                .trace();
                    } else if (position == POSITION_MESSAGE_CENTER_INDEX) {
                        EventTracer.typeUmeng()
                                .eventId("news_banner_click")
                                .addAttribute("news_banner_id", position1 + 1)
                                .trace();
                    }
                    // Navigation from here mirrors cloudBannerClick, but the carousel has no
                    // device of its own, so the first listed device is always used.
                    if (TextUtils.isEmpty(data.getH5Link())) {
                        return;
                    }
                    try {
                        Uri uri = Uri.parse(data.getH5Link());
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
                    // An empty flag means the link is unrecognised; it still goes to
                    // CloudToH5Activity, with H5 type "10".
                    String flag = getFlag(data.getH5Link());
                    NewDeviceInfo deviceInfo = null;
                    if (MainPageHelper.getDeviceListData() != null
                            && !MainPageHelper.getDeviceListData().isEmpty()) {
                        deviceInfo = MainPageHelper.getDeviceListData().get(0);
                    }
                    String h5Type = "";
                    if (!TextUtils.isEmpty(flag)) {
                        if (deviceInfo != null) {
                            h5Type = deviceInfo.getVasType();
                        }else {
                            h5Type = "10";//默认用10
                        }
                    }else {
                        h5Type = "10";// 其它h5链接h5Type传10
                    }

                    Bundle bundle = VasProvisionModelImpl.getBundleBanner(
                            data.getName(),
                            flag,
                            deviceInfo,
                            data.getH5Link(),
                            h5Type
                    );

                    bundle.putString("page_title", data.getName());
                    Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
                    vasIntent.putExtras(bundle);
                    activity.startActivity(vasIntent);
                })
                .setIndicator(new CircleIndicator(activity));
    }

    /**
     * Links that getFlag does not recognise open in CommonH5Activity with only the link.
     * Recognised links go to CloudToH5Activity with the title as given.
     */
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

            // getDeviceInfoById runs even for an empty id. A null result falls back to the first
            // listed device, and with no list the H5 type becomes "10".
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
                    deviceInfo != null ? deviceInfo.getVasType() : "10"
            );

            bundle.putString("page_title", title);
            Intent vasIntent = new Intent(activity, CloudToH5Activity.class);
            vasIntent.putExtras(bundle);
            activity.startActivity(vasIntent);
        }

    }


}
