/*
 * Shows one device's cloud recordings for a chosen day as a three-column grid of time headers and
 * video tiles. It also drives playback, download, deletion, a generated per-day album, a
 * subscription banner and a reward-ad scheme that extends free viewing time. Presenters and models
 * are called with the device UId and the day string mDate, and their callbacks (this class
 * implements their view interfaces) replace mItems, the flat header-and-video list the adapter
 * draws and that every selection, deletion and playback step walks. parseIntent must run before
 * initDate and initView because both read deviceBean, and onGetCloudData needs the presenter,
 * adapter and loading dialog that initView creates. Popups from banner details and album errors
 * share one PopWinQueue so they appear one after another, while a Handler and two CountDownTimers
 * run the delayed and ticking work.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.GrayPolicysConfig;
import com.belvirex.biz_vas.adapter.CloudVideoRecycleAdapter;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.callback.CloudVideoListView;
import com.belvirex.biz_vas.callback.DeleteCloudVideoStorageView;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.cloud_storage.DeleteCloudVideoStoragePresenter;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudStorageBuyData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.H5Helper;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.lib_common_ui.dialog.AdvertisementLoadingDialog;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.InCentiveAdvertisingDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.datepicker.CalendarUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoListModelImpl;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeleteCloudVideoStoragePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCloudPlayerThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallSdPlaybackNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.CustomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallSdPlaybackNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallSdPlaybackNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.S3CardPlaybackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudListWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.SimpleCloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SimpleDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.belvirex.sdk.http.bean.RadicalInfo;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.raldatro.lib_common_data.constant.LocalUIConstant;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Serves as list view, delete view, tile click listener, vasOpenDetail callback and banner view;
 * the presenters built in initView and initDate call back into the overriding methods further
 * down, often from outside the main thread, which is why most of them wrap their view work in
 * runOnUiThread.
 */
public class CloudVideoListActivity extends BelvirexBaseActivity implements CloudVideoListView, DeleteCloudVideoStorageView, CloudVideoRecycleAdapter.OnItemClickListener, CheckVasOpenDetailCallBack, IBannerView {

    @BindView(R.id.title_tv)
    public TextView mTitle;
    /**
     * Presenter for pages, album generation and reward-package queries; its marker decides whether
     * another page exists, and after a deletion it receives the regrouped video map through
     * setLists.
     */
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private DeleteCloudVideoStoragePresenter deleteCVSPresenter;
    private RecyclerView mRecyclerView;
    private CloudVideoRecycleAdapter sitesAdapter;
    /**
     * Flat adapter data: CloudVideoData objects are headers (view type 0, full row) followed by
     * their CloudVideoData.VideoContent tiles (view type 1). Success callbacks replace this
     * reference with the presenter's list, so code that needs only videos filters with instanceof.
     */
    private List<Object> mItems = new ArrayList<>();
    private NewDeviceInfo deviceBean;
    private RefreshLayout mRefreshLayout;
    private LoadingDialog loadingDialog = null;
    /**
     * Scroll target for the next load-more result: after each page it is set to the item count, so
     * the following page opens where the previous one ended.
     */
    public int itemPosition = 0; //滚动的位置
    private GridLayoutManager mGridLayoutManager;

    /**
     * Created on the first calendar tap and reused afterwards; later taps toggle it.
     */
    private DatePickerBottomPopup datePickerBottomPopup;//日历弹窗
    /**
     * Holds the selected day in the device's zone; quit returns its millis to the caller when the
     * day was switched.
     */
    public Calendar calendar;
    private String TAG = "CloudVideoListActivity";

    @BindView(R.id.return_back)
    public ImageView return_back;

    @BindView(R.id.tv_cloud_video_time)
    public TextView tv_time;

    @BindView(R.id.selector_time_iv)
    public ImageView iv_calendar;

    @BindView(R.id.rv_cloud_video_list)
    public RecyclerView rv_cloud_video_list;

    //网络连接异常，页面
    @BindView(R.id.iv_internet_error)
    public ImageView iv_internet_error;
    @BindView(R.id.rl_internet_error_include)
    public RelativeLayout rl_internet_error_include;

    //数据为空，页面
    @BindView(R.id.iv_data_error)
    public ImageView iv_data_error;
    @BindView(R.id.tv_data_retry)
    public TextView tv_data_retry;
    @BindView(R.id.rl_data_error_include)
    public RelativeLayout rl_data_error_include;

    /**
     * Selected day as hyphen-separated year-month-day from DateUtil; every page, album and
     * calendar-related request sends it, and the picker compares its choice against it.
     */
    private String mDate;
    //日期是否已切换
    private boolean isChanged;

    /**
     * 编辑
     */
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    /**
     * 删除
     */
    @BindView(R.id.tx_delete)
    public TextView tx_delete;

    @BindView(R.id.img_cancel)
    public ImageView img_cancel;

    @BindView(R.id.tx_select_all)
    public TextView tx_select_all;

    @BindView(R.id.tv_internet_retry)
    public TextView tv_internet_retry;

    @BindView(R.id.tx_mask)
    public View tx_mask;

    /**
     * Videos only, rebuilt by getCloudVideoList right before each player launch;
     * getCloudVideoPosition searches it, so it must be rebuilt first.
     */
    public List<CloudVideoData.VideoContent> cloudVideoList;


    //时光相册
    @BindView(R.id.cl_time_alum)
    public ConstraintLayout cl_time_alum;
    @BindView(R.id.tx_time_alum)
    public TextView tx_time_alum;

    @BindView(R.id.iv_renew_now)
    public ImageView ivRenewNow;
    @BindView(R.id.tv_cloud_content)
    public TextView tvCloudContent;
    @BindView(R.id.tv_cloude_title)
    public TextView tvCloudeTitle;
    @BindView(R.id.tv_renew)
    public TextView tvRenew;
    @BindView(R.id.cl_renew_now)
    public View clRenewNow;
    @BindView(R.id.cl_web)
    public ConstraintLayout clWeb;
    @BindView(R.id.lin_cloud_bg)
    public View linCloudBg;
    @BindView(R.id.tv_expire)
    public TextView tvExpire;
    @BindView(R.id.tv_renew_now)
    public TextView tvRenewNow;
    //时间差
    public String days1, hours1, minutes1, seconds1;

    /**
     * Days that have recordings, as hyphenated strings, filled by the calendar LiveData and handed
     * to the date picker every time it opens.
     */
    private ArrayList<String> markerList;

    private CloudViewModel cloudViewModel;
    private IBannerPresenterImpl iBannerPresenter;
    private QueryUserBannerResponse.Data bannerData;
    private final int banner_type = 1;
    public InCentiveAdvertisingDialog inCentiveAdvertisingDialog;
    public AdvertisementLoadingDialog advertisementLoadingDialog;
    public IncentiveEventResponse mIncentiveEventResponse;
    public QueryInspiritPackageResponse mQueryInspiritPackageResponse;
    public RelativeLayout rlIncentiveAdvertising;
    public AppCompatTextView tvFreeExtension;//免费体验
    public AppCompatTextView tvDay;//剩余时长
    public AppCompatTextView tvHour;//剩余时长
    public AppCompatTextView tvMinutes;//剩余时长
    public AppCompatTextView tvSecond;//剩余时长


    /**
     * Reward identifiers saved by onReward and sent by incentiveEventRunnable one second later.
     */
    private String mRewardShowId="";
    private String mEventTime;
    private String mTrackTime;
    /**
     * Read together with isRewardedVideoAdClosed in onGetQueryInspiritPackageSuccess: a package
     * result is acted on only when both are false (a plain query) or both are true (the event call
     * returned and the ad was closed).
     */
    private boolean isIncentiveEventSuccess=false;
    private boolean isRewardedVideoAdClosed=false;//激励视频是否已关闭
    private boolean isDurationExhausted=false;//免费时长是否耗尽
    private boolean isWatchingForLessThanAnHour=false;//是否小于一小时
    /**
     * Counts acted-on package results that are not first-time; only the first of them runs
     * incentiveAdvertisingDialog(false).
     */
    private int firstQueryCount=0;//首次进来查询的次数
    /**
     * Both this and lessThanHourCount go back to zero when a reward video closes, so each new ad
     * cycle can raise each prompt once more.
     */
    private int exhaustedCount=0;//控制免费时长耗尽每进来一次只弹一次
    private int lessThanHourCount=0;//控制短时长每次进来只弹一次

    @BindView(R.id.tx_download)
    public TextView tx_download;

    @BindView(R.id.ll_expired_timer)
    public View llExpiredTimer;
    /**
     * Banner expiry countdown; cancelled before a replacement starts and in onDestroy.
     */
    private CountDownTimer timer;

    public boolean isAllSelect = false;

    /**
     * Created on the main thread with the activity, so every delayed task posted here runs on the
     * UI thread.
     */
    public Handler mHandler = new Handler();



    /**
     * Last non-null dialog returned by DownloadVideoMonitor.addDownloadTask; the per-video finish
     * listeners update its status.
     */
    private ToastLikeDialog mDownloadDialog;

    @BindView(R.id.lin_card_playback)
    public ConstraintLayout linCardPlayback;

    @BindView(R.id.lin_go_and_check)
    public LinearLayout linGoAndCheck;

    private boolean isRadicalDevice=false;
    /**
     * Overwritten from the launching intent's extras in toSdCardPlayerActivity before being
     * forwarded to the playback screen.
     */
    private int declineLevel=100;
    private int jooanipcQuality=2;
    @BindView(R.id.webView)
    public WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_video_list;
    }

    /**
     * Order matters: parseIntent fills deviceBean and the start time, initDate builds the calendar
     * and mDate from them, initView creates the presenters, adapter and loading dialog, and only
     * then can onGetCloudData request the first page.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mTitle.setText(getResources().getString(R.string.cloud_playback));
        parseIntent();
        initDate();
        initView();
        onGetCloudData();
    }

    /**
     * Sets up the date state, the banner-popup and calendar-marker observers and the banner click,
     * then asks for the calendar marks; it expects deviceBean to be non-null.
     */
    private void initDate() {
        iBannerPresenter = new IBannerPresenterImpl(this);

        getDeviceTimeZone();
        calendar = Calendar.getInstance();
        // A TIMEINMILLIS extra of 0, which is also the default when the extra is absent, means
        // start from the current time.
        if (timeInMillisIn != 0)
            calendar.setTimeInMillis(timeInMillisIn);
        else
            calendar.setTimeInMillis(System.currentTimeMillis());
        // The device's own zone string is tried first as a TimeZone ID; the mapped name from
        // getDeviceTimeZone is used only when that string is empty, and with neither the phone's
        // default zone stays.
        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getTimeZone()))
            calendar.setTimeZone(TimeZone.getTimeZone(deviceBean.getTimeZone()));
        else if (!TextUtils.isEmpty(deviceTimeZone))
            calendar.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
        // mDate is read from the zoned calendar, so the day shown is the device's local day, which
        // can differ from the phone's.
        mDate = DateUtil.getDateStr(calendar, "-", "-", "");
        // Compared with mDate in showOrHideTimeAlum to keep the album entry hidden for the current
        // day.
        today_date = TimeUtil.getTodayTime();
        tv_time.setText(CalendarUtil.FormatDateYMD(mDate));
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        // Fires when banner details arrive after requestBannerData; only the first entry is used,
        // and it becomes one queued popup rather than being shown directly.
        cloudViewModel.getBannerDetailLiveData().observe(this, list -> {
            if (list != null && !list.isEmpty()) {
                GetBannerDetailResponse.DataBean bean = list.get(0);
                // Each queued builder receives the chain and must call chain.showNext when it is
                // done, on dismiss or at once when the dialog could not be created, otherwise
                // later popups in the queue never appear.
                queue.addBuilder(new SimpleDialogBuilder((o, chain) -> {
                    CustomDialog dialog = DialogHelper.showCustomDialog(CloudVideoListActivity.this, R.layout.dialog_cloud_activity, false);
                    if (dialog != null) {
                        View close = dialog.findViewById(R.id.ic_Close);
                        close.setOnClickListener(view -> {
                            dialog.dismiss();
                            MainEventClsLogger.reportEvent("2", "cloud_replay_popup_close", "cloud_replay");
                        });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Every dismissal, whether from the close icon or an image tap,
                                // reports the banner closed with the same first argument 6 that
                                // requestBannerData uses, then hands over to the next queued
                                // popup.
                                cloudViewModel.closeBanner(6, deviceBean.getDeviceid());
                                //继续检查其他弹窗
                                chain.showNext();
                            }
                        });
                        ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_banner);
                        // The image URL is wrapped in a GlideUrl so Referer and User-Agent headers
                        // go with the request; a failed load shows banner_error_icon instead.
                        GlideUrl glideUrl = new GlideUrl(bean.getImageLink(), new LazyHeaders.Builder().addHeader("Referer", CommonConstant.DUI_TANG_URL).addHeader("User-Agent", "Mozilla/5.0").build());
                        Glide.with(this)
                                .load(glideUrl)
                                .error(R.drawable.banner_error_icon)
                                .into(imageView);
                        // Tapping the image opens the banner target through BannerHelp, dismisses
                        // the dialog (which triggers the dismiss listener above) and reports the
                        // click.
                        imageView.setOnClickListener(view -> {
                            BannerHelp.cloudBannerClick(this, deviceBean, bean);
                            dialog.dismiss();
                            MainEventClsLogger.reportEvent("2", "cloud_replay_popup_click", "cloud_replay");
                        });
                    } else {
                        chain.showNext();
                    }
                }) {
                    @Override
                    public String getName() {
                        return "MarketingOperation";
                    }
                });
                queue.startPopup();
            }
        });


        // Ignored on fast repeat clicks and until a banner response containing a cloud banner has
        // been stored; then reports the current button text and opens the vasOpenDetail flow
        // without a callback.
        linCloudBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                if (bannerData != null && bannerData.getCloudUserBanner() != null) {
                    EventTracer.typeUmeng().eventId("cloud_replay_new_banner_click").addAttribute("button_status", tvRenew.getText().toString().trim()).trace();
                    VasProvisionModelImpl.getInstance().vasOpenDetail(CloudVideoListActivity.this, deviceBean, false, null, false);
                }
            }
        });

        MainEventClsLogger.reportEvent("0", "cloud_replay_visit", "cloud_replay");
        // Rebuilds markerList on every calendar response: entries with an empty date or isExists
        // false are skipped, and each remaining yyyyMMdd string becomes yyyy-MM-dd by slicing
        // characters 0 to 4, 4 to 6 and 6 to 8, so each date needs at least eight characters.
        cloudViewModel.getCalendarListLiveData().observe(this, list -> {
            if (markerList == null) markerList = new ArrayList<>();
            markerList.clear();
            ArrayList<String> monthList = new ArrayList<>();
            for (CalendarListResponse.Date mDate : list) {
                if (!TextUtils.isEmpty(mDate.getDate()) && mDate.isExists()) {
                    //yyyyMMdd 取前8位
                    String defaultMonth = (mDate.getDate()).substring(0, 4) + "-" + (mDate.getDate()).substring(4, 6) + "-" + (mDate.getDate()).substring(6, 8);
                    monthList.add(defaultMonth);
                }
            }
            markerList.addAll(monthList);
        });
        // Requested once here and again on each pull-to-refresh, so the picker's marks follow new
        // uploads.
        cloudViewModel.getCalendarData(deviceBean.getUId());
        linGoAndCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSdCardPlayerActivity();
            }
        });
    }

    private String deviceTimeZone;

    /**
     * Maps the device's zone string to a name from OtherUtil.getDateEn: the first entry whose
     * getTime text appears inside the device string wins. An empty device string, or a null or
     * empty table, leaves deviceTimeZone null.
     */
    private void getDeviceTimeZone() {
        if (TextUtils.isEmpty(deviceBean.getTimeZone()))
            return;
        List<TimeZoneClass> dateEn = OtherUtil.getDateEn();
        if (dateEn == null || dateEn.isEmpty())
            return;
        for (int i = 0; i < dateEn.size(); i++) {
            TimeZoneClass tzc = dateEn.get(i);
            if (deviceBean.getTimeZone().contains(tzc.getTime())) {
                deviceTimeZone = tzc.getName();
                return;
            }
        }
    }

    /**
     * Renders the subscription banner from one CloudUserBanner. Status 3, 4 and 5 show the expiry
     * tag (5 as expired, 3 and 4 as about to expire), -1 adds the title icon and animated
     * background, and 4 replaces the content text with a live countdown. It returns early once
     * finishing or destroyed because it is also reached from the countdown and async banner
     * callbacks.
     */
    private void cloudState(QueryUserBannerResponse.Data.CloudUserBanner cloudUserBanner) {
        if (isFinishing() || isDestroyed())
            return;
        String title = cloudUserBanner.getTitle();
        String content = cloudUserBanner.getContent() == null ? "" : cloudUserBanner.getContent();
        String bottomText = cloudUserBanner.getButton();
        long expireTime = cloudUserBanner.getExpireTime();
        // Devices for which notSupportCloudFunctionV2 is true get the banner hidden, yet still
        // pass through the background and button steps at the end.
        if (DeviceConfig.notSupportCloudFunctionV2(deviceBean)) {
            if (linCloudBg != null)
                linCloudBg.setVisibility(View.GONE);
        } else {
            if (linCloudBg != null)
                linCloudBg.setVisibility(View.VISIBLE);
            tvCloudeTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.cloud_storage) : title);
            // A null content shows the default text. The span starts two characters after the first
            // marker (its length) and ends just after the first day marker after it. Nothing is
            // coloured if either marker is missing.
            int startIndex = content.indexOf("仅剩");
            // Example: with the first marker at index 5 and the next day marker at index 8, the
            // span covers indexes 7 and 8, the text between the markers plus the day marker
            // itself.
            int endIndex = -1 != startIndex ? content.indexOf("天", startIndex) : -1;
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            if (-1 != startIndex && -1 != endIndex) {
                ForegroundColorSpan cloudFfold = new ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633));
                ssb.setSpan(cloudFfold, startIndex + 2, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // An empty content string falls back to the default open-cloud-services text.
            tvCloudContent.setText(TextUtils.isEmpty(ssb) ? getString(R.string.open_cloud_services_no_memory_card_at_any_time_to_see_playback) : ssb);
            tvRenewNow.setText(bottomText);
            // Any status outside 3, 4 and 5 hides the expiry tag; -1 also hides it again below.
            if (cloudUserBanner.getBannerStatus() == 3 || cloudUserBanner.getBannerStatus() == 4 || cloudUserBanner.getBannerStatus() == 5) {
                tvExpire.setVisibility(View.VISIBLE);
                if (cloudUserBanner.getBannerStatus() == 5) {
                    tvExpire.setText(ResUtils.getString(R.string.expired));
                } else {
                    tvExpire.setText(ResUtils.getString(R.string.will_expire));
                }
            } else {
                tvExpire.setVisibility(View.GONE);
            }
            if (cloudUserBanner.getBannerStatus() == -1) {
                tvExpire.setVisibility(View.GONE);
                ResUtils.setCompoundDrawableRight(this, tvCloudeTitle, R.mipmap.ic_cloud_hui, getResources().getDimensionPixelSize(R.dimen.dp_15),
                        getResources().getDimensionPixelSize(R.dimen.dp_15));
                Glide.with(this).asGif().load(R.mipmap.bg_cloud_banner_active).into(ivRenewNow);
            } else {
                Glide.with(this).load(R.drawable.shape_cloud_buy).into(ivRenewNow);
                ResUtils.setCompoundDrawableRight(this, tvCloudeTitle, null, 0, 0);
            }

            //倒计时计时中
            if (cloudUserBanner.getBannerStatus() == 4) {
                tvCloudContent.setVisibility(View.GONE);
                llExpiredTimer.setVisibility(View.VISIBLE);
                // countDownTimer length here is in milliseconds: expireTime is compared directly
                // with System.currentTimeMillis, and CountDownTimer takes milliseconds.
                long countdownSeconds = expireTime - System.currentTimeMillis();
                if (countdownSeconds > 0) {
                    updateTimerDisplay(countdownSeconds, llExpiredTimer);
                    // The earlier countdown is cancelled first so repeated banner refreshes never
                    // leave two timers writing the same views.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new CountDownTimer(countdownSeconds, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            updateTimerDisplay(millisUntilFinished, llExpiredTimer);
                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the banner is requested again, which comes
                            // back into this method with the new status.
                            refreshBanner();
                        }
                    }.start();
                }
            } else {
                tvCloudContent.setVisibility(View.VISIBLE);
                llExpiredTimer.setVisibility(View.GONE);
            }

            tvRenew.setText(bottomText);
        }
        // These last steps run for every status, including devices whose banner was hidden above.
        if (linCloudBg != null) {
            linCloudBg.setBackgroundResource(R.drawable.bg_cloud_banner_long);
        }
        tvRenew.setVisibility(View.VISIBLE);
        clRenewNow.setVisibility(View.GONE);
    }
    public RadicalInfo radicalInfo;
    /**
     * Decides whether the embedded page is shown: true when the device's CS display is UN_OPEN or
     * EXPIRED, compared case-insensitively. As side effects it parses the saved RADICAL_INFO JSON
     * into radicalInfo, shows the card-playback entry only when the device reports isRadical and
     * supports card playback, and makes clWeb visible when returning true; it never hides clWeb.
     */
    private boolean isShowRadicalLayout() {
        boolean isCloseService=false;
        try{
            String radicalInfoString = SharedPrefsManager.getString(CommonConstant.RADICAL_INFO, "");
            radicalInfo=new Gson().fromJson(radicalInfoString, RadicalInfo.class);
            isCloseService=deviceBean.getDeviceInfo().isRadical();
        }catch (Exception e){

        }
        boolean isClose="UN_OPEN".equalsIgnoreCase(deviceBean.getCSDisplay())||"EXPIRED".equalsIgnoreCase(deviceBean.getCSDisplay());
        boolean isShowRadicalLayout=isClose;
        if (isCloseService&&DeviceConfig.isSupportCardBack(deviceBean)){
            linCardPlayback.setVisibility(View.VISIBLE);
        }else{
            linCardPlayback.setVisibility(View.GONE);
        }
        if (isShowRadicalLayout) {
            clWeb.setVisibility(View.VISIBLE);
        }
        return isShowRadicalLayout;
    }

    /**
     * Fills six text views as value-unit pairs: with a day or more left it shows days, hours and
     * minutes, under a day hours, minutes and seconds. Example: 90,061,000 ms gives 1 day, 1 hour,
     * 1 minute, 1 second and shows 01 day 01 hour 01 minutes; 3,661,000 ms shows 01 hour 01
     * minutes 01 second.
     */
    private void updateTimerDisplay(long millisUntilFinished, View view) {
        TextView tvTime1 = view.findViewById(R.id.tv_time_1);
        TextView tvTime2 = view.findViewById(R.id.tv_time_2);
        TextView tvTime3 = view.findViewById(R.id.tv_time_3);
        TextView tvTime4 = view.findViewById(R.id.tv_time_4);
        TextView tvTime5 = view.findViewById(R.id.tv_time_5);
        TextView tvTime6 = view.findViewById(R.id.tv_time_6);

        // Each divisor, at most 86,400,000, fits in an int; the long value is divided before the
        // cast, so the casts only hold small results.
        int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
        int hours = (int) ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
        int minutes = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) ((millisUntilFinished % (1000 * 60)) / 1000);

        if (days > 0) {
            tvTime1.setText(String.format(Locale.getDefault(), "%02d", days));
            tvTime2.setText(ResUtils.getString(R.string.day));

            tvTime3.setText(String.format(Locale.getDefault(), "%02d", hours));
            tvTime4.setText(ResUtils.getString(R.string.hour));

            tvTime5.setText(String.format(Locale.getDefault(), "%02d", minutes));
            tvTime6.setText(ResUtils.getString(R.string.minutes));
        } else {
            tvTime1.setText(String.format(Locale.getDefault(), "%02d", hours));
            tvTime2.setText(ResUtils.getString(R.string.hour));

            tvTime3.setText(String.format(Locale.getDefault(), "%02d", minutes));
            tvTime4.setText(ResUtils.getString(R.string.minutes));

            tvTime5.setText(String.format(Locale.getDefault(), "%02d", seconds));
            tvTime6.setText(ResUtils.getString(R.string.lock_second_unit));
        }
    }

    private void cloudClick() {
        toBuyCloudActivity();
    }

    /**
     * Does nothing without a device or with an empty CS display. OLD_CS devices open
     * CloudCardActivity with page_type 2; every other device is marked with CsBuyGuide OPEN and
     * routed through BuyCloudModelImpl.checkValueAddPage with a bundle and purchase data built
     * from the device.
     */
    public void toBuyCloudActivity() {
        if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getCSDisplay())) {
            new Intent().putExtra("DEVICE_INFO", deviceBean);
            if ("OLD_CS".equalsIgnoreCase(deviceBean.getCSType())) {
                Intent intent = new Intent(this, CloudCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("page_type", "2");
                bundle.putSerializable("DEVICE_INFO", deviceBean);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                deviceBean.setCsBuyGuide("OPEN");
                Bundle bundle = VasProvisionModelImpl.getBundle(deviceBean,
                        getResources().getString(R.string.open_recharge_now), "0", LocalUIConstant.HOME_NAME,
                        deviceBean.getVasType());
                CloudStorageBuyData buyData = new CloudStorageBuyData(deviceBean.getUId(),
                        deviceBean.getDeviceModel(), deviceBean.getNickName(), "", "", "", "0",
                        deviceBean.getVasType());
                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, this, buyData);
            }
        }
    }

    /**
     * quit runs before the super call so the result is set before the activity finishes.
     */
    @Override
    public void onBackPressedSupport() {
        quit();
        super.onBackPressedSupport();
    }

    @OnClick(R.id.selector_time_iv)
    public void onCalendarClick() {
        selectDateClick();
    }

    @OnClick(R.id.return_back)
    public void onClickBack() {
        quit();
        finish();
    }

    /**
     * Sends the chosen day back under result code 1211 with TIMEINMILLIS only when the user
     * switched days; otherwise no result is set here.
     */
    private void quit() {
        if (isChanged) {
            Intent intent = new Intent();
            intent.putExtra("TIMEINMILLIS", calendar.getTimeInMillis());
            setResult(1211, intent);
        }
    }

    /**
     * Creates the picker once, seeded with mDate; afterwards a tap hides it if showing or reopens
     * it, and every opening passes the current markerList so days with recordings are marked.
     */
    private void selectDateClick() {
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this, mDate);
            datePickerBottomPopup.setOnItemClickListener((view, position, dayInfo) -> {
                datePickerBottomPopup.dismiss();
                String date = dayInfo.getDate();
                // Switching days leaves edit mode, hides the album entry, empties the grid and
                // reports both dates before mDate changes and the new day loads.
                if (!mDate.equals(date)) {
                    if (sitesAdapter.isEdit()) {
                        sitesAdapter.setEdit(false);
                        tx_mask.setVisibility(View.GONE);
                    }
                    cl_time_alum.setVisibility(View.GONE);
                    mItems.clear();
                    sitesAdapter.setItems(mItems);
                    sitesAdapter.notifyDataSetChanged();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("original_date", mDate);
                    map.put(" target_date", date);
                    MainEventClsLogger.reportEvent("2", "calendar_switching", "cloud_replay", new Gson().toJson(map));
                    mDate = date;
                    String[] ymd = date.split("-");
                    // Calendar months are zero-based, so month 3 in the string is stored as 2; the
                    // time of day already on the calendar is kept.
                    calendar.set(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                    tv_time.setText(CalendarUtil.FormatDateYMD(date));
                    isChanged = true;
                    onGetCloudData();
                } else {
                    // Picking the date already shown keeps any earlier switch, so quit() still
                    // returns it.
                }
            });
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(() -> datePickerBottomPopup.dismiss());
            datePickerBottomPopup.getBinding().datePicker.setMarkerList(markerList);
            datePickerBottomPopup.show();
        } else if (datePickerBottomPopup.isShowing()) {
            datePickerBottomPopup.dismiss();
        } else {
            datePickerBottomPopup.getBinding().datePicker.setMarkerList(markerList);
            datePickerBottomPopup.show();
        }
    }

    //时间相关
    private long timeInMillisIn;
    //用于日历显示数据
    private String today_date;
    public CountDownTimer mTimer;

    private void parseIntent() {
        Intent intent = getIntent();
        deviceBean = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        timeInMillisIn = intent.getLongExtra("TIMEINMILLIS", 0);
    }

    /**
     * Runs on every resume and when the banner countdown ends; the device's VAS type string must
     * parse as an int or parseInt throws.
     */
    private void refreshBanner() {
        if (iBannerPresenter != null && deviceBean != null) {
            iBannerPresenter.getBannerContent(banner_type, Integer.parseInt(deviceBean.getVasType()),
                    deviceBean.getCSDisplay(), deviceBean.getUId(), true);
        }
    }

    /**
     * Runs once on first resume; the result arrives through getBannerDetailLiveData, observed in
     * initDate.
     */
    private void requestBannerData() {
        String deviceId = deviceBean != null ? deviceBean.getDeviceid() : "";
        cloudViewModel.getBannerDetails(6, null, deviceId);
    }

    /**
     * A failed banner request hides the banner area.
     */
    @Override
    public void onGetBannerContentFail() {
        if (linCloudBg != null) {
            linCloudBg.setVisibility(View.GONE);
        }
    }

    /**
     * Storing the data lets the banner click see that a banner exists; cloudState reads the cloud
     * banner directly, so the response must carry one.
     */
    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data bannerData, int type) {
        this.bannerData = bannerData;
        cloudState(bannerData.getCloudUserBanner());
    }

    /**
     * Reads "declineLevel" and "jooanipcQuality" from the launching intent (defaults 100 and 2)
     * and forwards them as "decline-level" and "belvirex-ipc-quality". The four-camera player gets
     * neither.
     */
    private void toSdCardPlayerActivity() {
        int declineLevelExtra = getIntent().getIntExtra("declineLevel", 100);
        int intBelvirexIpcQuality = getIntent().getIntExtra("jooanipcQuality", 2);
        LogUtil.e("declineLevelIntent:"+declineLevelExtra+"jooanipcQualityIntent:"+intBelvirexIpcQuality);
        this.jooanipcQuality=intBelvirexIpcQuality;
        this.declineLevel=declineLevelExtra;
        Intent intent = new Intent();
        // Pano, isLockDoorMA2, isLockDoorMBQ and isLing devices only log, and no playback screen
        // opens for them. Binocular devices choose a three-camera, four-camera or default
        // dual-lens screen; every remaining device uses S3CardPlaybackActivity.
        if (deviceBean.getDeviceModel() != null && DeviceConfig.panoDevice(deviceBean)) {
            LogUtil.e("toSdCardPlayerActivity DeviceConfig.panoDevice(deviceBean):" + DeviceConfig.panoDevice(deviceBean));
        } else if (DeviceConfig.isLockDoorMA2(deviceBean)) {
            LogUtil.e("toSdCardPlayerActivity DeviceConfig.isLockDoorMA2(deviceBean):" + DeviceConfig.isLockDoorMA2(deviceBean));
        } else if (DeviceConfig.isLockDoorMBQ(deviceBean)) {
            LogUtil.e("toSdCardPlayerActivity DeviceConfig.isLockDoorMBQ(deviceBean):" + DeviceConfig.isLockDoorMBQ(deviceBean));
        } else if (DeviceConfig.BinocularLensType(deviceBean)) {
            if (DeviceConfig.ThreeCamera(deviceBean)) {
                intent.setClass(this, GunBallSdPlaybackNewThreeActivity.class);
                intent.putExtra("DEVICE_INFO", deviceBean);
                intent.putExtra("gotoAp", false);
                intent.putExtra("decline-level", declineLevel);
                intent.putExtra("belvirex-ipc-quality", jooanipcQuality);
                startActivity(intent);
            } else if (DeviceConfig.FourCamera(deviceBean)) {
                intent.setClass(this, GunBallSdPlaybackNewFourActivity.class);
                intent.putExtra("DEVICE_INFO", deviceBean);
                intent.putExtra("gotoAp", false);
                startActivity(intent);
            } else {
                intent.setClass(this, GunBallSdPlaybackNewActivity.class);
                intent.putExtra("DEVICE_INFO", deviceBean);
                intent.putExtra("gotoAp", false);
                intent.putExtra("decline-level", declineLevel);
                intent.putExtra("belvirex-ipc-quality", jooanipcQuality);
                startActivity(intent);
            }
        } else if (DeviceConfig.isLing(deviceBean)) {
            LogUtil.e("toSdCardPlayerActivity DeviceConfig.isLing(deviceBean):" + DeviceConfig.isLing(deviceBean));
        } else {
            intent.putExtra("DEVICE_INFO", deviceBean);
            intent.putExtra("gotoAp", false);
            intent.putExtra("decline-level", declineLevel);
            intent.putExtra("belvirex-ipc-quality", jooanipcQuality);
            intent.setClass(this, S3CardPlaybackActivity.class);
            startActivity(intent);
        }
    }

    private void initView() {


        // The incentive widgets are looked up by id here instead of through ButterKnife bindings.
        rlIncentiveAdvertising = (RelativeLayout) findViewById(R.id.rl_incentive_advertising);
        tvFreeExtension = (AppCompatTextView) findViewById(R.id.tv_free_extension);
        tvDay = (AppCompatTextView) findViewById(R.id.tv_day);
        tvHour = (AppCompatTextView) findViewById(R.id.tv_hour);
        tvMinutes = (AppCompatTextView) findViewById(R.id.tv_minutes);
        tvSecond = (AppCompatTextView) findViewById(R.id.tv_second);



        // Creates the URL model, both presenters and the loading dialog before anything can call
        // onGetCloudData or tap a tile.
        mCloudVideoMessageModel = new CloudVideoURLModelImpl();
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);
        deleteCVSPresenter = new DeleteCloudVideoStoragePresenterImpl(this);
        loadingDialog = new LoadingDialog(CloudVideoListActivity.this, getResources().getString(R.string.dialog_loading));
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_cloud_video_list);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        sitesAdapter = new CloudVideoRecycleAdapter(CloudVideoListActivity.this, mItems, deviceBean);
        mGridLayoutManager = new GridLayoutManager(CloudVideoListActivity.this, 3);
        // Three columns: a header (view type 0) spans the whole row and a video tile (type 1) one
        // cell, so videos run three per row under each header.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (sitesAdapter.getItemViewType(position)) {
                    case 0: //时间标题栏
                        return 3;
                    case 1: //Item栏
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        sitesAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(sitesAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // With an empty grid the start event id is reset so the refresh fetches from the
                // start of the day; otherwise the presenter keeps its current position.
                if (mItems != null && mItems.isEmpty()) {//当界面显示空的时候
                    mCloudVideoListPresenter.setStart_event_id("");
                }
                // Page size is 50; finishRefresh(4000) schedules the spinner to stop after four
                // seconds, while the success and failure callbacks stop it sooner through
                // finishRefreshLayout.
                mCloudVideoListPresenter.onGetFreshCloudVideoList(mDate, "50", deviceBean.getUId());
                refreshlayout.finishRefresh(4000);

                cloudViewModel.getCalendarData(deviceBean.getUId());
            }
        });


        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A non-empty marker from the presenter means another page exists; an empty one
                // ends paging with a toast and stops the spinner at once.
                if (!TextUtils.isEmpty(mCloudVideoListPresenter.getMarker())) {//当还有下一页时，松手加载 更多
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
                    refreshLayout.finishLoadMore(4000);
                } else {//当没有下一页时，提示用户没有数据了
                    ToastUtil.showShort(getResources().getString(R.string.not_more_data));
                    refreshLayout.finishLoadMore();
                }
            }
        });
        // Registers the reward-ad callbacks for this device; the flags and counters they change
        // steer onGetQueryInspiritPackageSuccess.
        JASuperADManager.getInstance().initIncentiveAd(this,deviceBean.getDeviceid(),deviceBean.getDeviceInfo().getAgentCode(), new JASuperADManager.IncentiveAdListener() {
            @Override
            public void onReward(String showId, String trackTime, String eventTime) {
                LogUtil.i(TAG, "incentive onReward showId=" + showId + " trackTime=" + trackTime + " eventTime=" + eventTime);
                mRewardShowId=showId;
                mTrackTime=trackTime;
                mEventTime=eventTime;
                // The event query waits one second after the reward before the presenter sends the
                // saved identifiers.
                if(incentiveEventRunnable!=null)
                    mHandler.postDelayed(incentiveEventRunnable, 1000L);
            }


            @Override
            public void onRewardVideoClosed() {
                LogUtil.i(TAG, "incentive onRewardVideoClosed");
                isDurationExhausted=false;
                isWatchingForLessThanAnHour=false;
                isRewardedVideoAdClosed=true;
                exhaustedCount=0;
                lessThanHourCount=0;
                if(deviceBean!=null) {
                    mCloudVideoListPresenter.getQueryInspiritPackage(deviceBean.getUId());
                }
            }
            @Override
            public void onAdUnavailable() {
                LogUtil.i(TAG, "incentive ad unavailable");
            }
        });
        // The embedded web page is set up only when CommonManager.isCowelf() is true.
        if(CommonManager.isCowelf()) {
            initWebView();
        }
        // Devices in the reward scheme show the free-time panel at zero until the first package
        // result starts the countdown; others hide it and never query the package here.
        if (deviceBean.isInSpiritDevice()) {
            rlIncentiveAdvertising.setVisibility(View.VISIBLE);
            tvDay.setText("00");
            tvHour.setText("00");
            tvMinutes.setText("00");
            tvSecond.setText("00");
            if (deviceBean != null) {
                mCloudVideoListPresenter.getQueryInspiritPackage(deviceBean.getUId());
            }
        }else{
            rlIncentiveAdvertising.setVisibility(View.GONE);
        }
        if(advertisementLoadingDialog==null){
            advertisementLoadingDialog = DialogHelper.showAdvertisementLoadingDialog(CloudVideoListActivity.this);
        }
        // Free-extension tap: first-time users get the state 1 dialog, others go through
        // incentiveAdvertisingDialog(true), which can also offer state 2. Nothing happens before a
        // package response has arrived.
        tvFreeExtension.setOnClickListener(view -> {
            LogUtil.i(TAG, "免费延长时长");
            if(mQueryInspiritPackageResponse!=null) {
                if(mQueryInspiritPackageResponse.getData()!=null) {
                    int p2pRsi = mQueryInspiritPackageResponse.getData().getInSpiritTime();
                    if(mQueryInspiritPackageResponse.getData().isForFirst()){
                        showInCentiveAdvertisingDialog(1,String.valueOf(p2pRsi));
                    }else {
                        incentiveAdvertisingDialog(true);
                    }
                }
            }
        });
    }

    /**
     * Loads the radical video-list URL only when isShowRadicalLayout returns true and radicalInfo
     * was parsed. JavaScript, DOM storage, zoom and multiple windows are enabled; file access and
     * saved passwords are disabled.
     */
    private void initWebView() {
        if (!isShowRadicalLayout()) {
            return;
        }
        if(radicalInfo==null)
            return;
        webView.loadUrl(radicalInfo.getVideoListUrl());
        WebSettings mWebSetting = webView.getSettings();
        mWebSetting.setDomStorageEnabled(true);//打开本地缓存提供JS调用
        mWebSetting.setJavaScriptEnabled(true);
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSetting.setSupportZoom(true);
        mWebSetting.setBuiltInZoomControls(true);
        mWebSetting.setDisplayZoomControls(false);
        mWebSetting.setUseWideViewPort(true);
        mWebSetting.setSupportMultipleWindows(true);
        mWebSetting.setDefaultFontSize(16);
        mWebSetting.setAllowFileAccess(false);
        mWebSetting.setSavePassword(false);
        webView.setVerticalScrollBarEnabled(false);
        newAndroidJsInterface = new NewAndroidJsInterface(this);
        // Exposes NewAndroidJsInterface to page scripts under the name webkit.
        webView.addJavascriptInterface(newAndroidJsInterface, NAME);
        webView.setInitialScale(100);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.i("TAG", "toH5Json:" + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Toast.makeText(CloudVideoListActivity.this, R.string.ssl_cert_invalid, Toast.LENGTH_SHORT).show();
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean h5Verify = H5Helper.verify(url);
                LogUtil.i("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                if (!h5Verify) {
                    H5ExceptionTools.showH5Ex(CloudVideoListActivity.this, url);
                    return true;
                }
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // Pages that open a new window get a throwaway WebView whose only job is to catch its
            // first URL: a verified URL is loaded in the main webView, any other shows the
            // exception screen. The throwaway view is handed back through the WebViewTransport
            // message and is never added to the layout.
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(webView.getContext());
                newWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        boolean h5Verify = H5Helper.verify(url);
                        LogUtil.i("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                        if (!h5Verify) {
                            H5ExceptionTools.showH5Ex(CloudVideoListActivity.this, url);
                        } else {
                            webView.loadUrl(url);
                        }
                        return !h5Verify;
                    }
                });
                ((WebView.WebViewTransport)resultMsg.obj).setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });
    }

    /**
     * Banner details are requested only on the first resume, while refreshBanner runs on every
     * resume.
     */
    @Override
    public void firstResume() {
        requestBannerData();
    }

    @OnClick(R.id.tx_delete)
    public void delete() {
        if (getSelectMsgList().size() <= 0) {
            ToastUtil.showShort(R.string.please_select_cloud_storage_video);
        } else {
            setDialog();
        }
    }


    /**
     * Called from edit() when leaving edit mode: resets the select-all label and clears the
     * selection flag on every video.
     */
    private void cancle() {

        isAllSelect = false;
        updateSelectAllUI();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof CloudVideoData.VideoContent) {
                CloudVideoData.VideoContent videoContent = (CloudVideoData.VideoContent) mItems.get(i);
                if (videoContent.isSelect()) {
                    videoContent.setSelect(false);
                }
            }
        }
    }

    /**
     * Bottom sheet sized to the full screen width and the content's measured height. The selected
     * list is captured when the sheet is built, so confirm deletes exactly the videos counted in
     * the title; the waiting dialog opened on confirm is closed by the delete success, error or
     * fail callback.
     */
    private void setDialog() {
        final Dialog bottomDialog;
        View contentView = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        bottomDialog = new Dialog(this, R.style.Bottom_Dialog);
        bottomDialog.setContentView(contentView);
        View tv_cancel = contentView.findViewById(R.id.tv_cancel);
        View tv_confirm = contentView.findViewById(R.id.tv_confirm);
        View tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_title2 = (TextView) contentView.findViewById(R.id.tv_title);
        List<CloudVideoData.VideoContent> list = getSelectMsgList();
        tv_title2.setText("确认删除选中的" + list.size() + "个云录像");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog.getInstance().showWaitingDialog(CloudVideoListActivity.this, getResources().getString(R.string.deleting), true);//"删除中..."
                deleteCVSPresenter.deleteCloudVideoStorage(list, deviceBean.getUId());
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        contentView.measure(0, 0);
        lp.height = contentView.getMeasuredHeight();
        lp.alpha = 9f;
        dialogWindow.setAttributes(lp);
        bottomDialog.show();
    }

    /**
     * True when no video is selected.
     */
    private Boolean isGreyShow() {
        return getSelectMsgList().isEmpty();
    }


    /**
     * Walks mItems in order and returns the selected videos, skipping headers; an empty result
     * means nothing is selected. Every video scanned is logged.
     */
    private List<CloudVideoData.VideoContent> getSelectMsgList() {
        List<CloudVideoData.VideoContent> list = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof CloudVideoData.VideoContent) {
                CloudVideoData.VideoContent ds = (CloudVideoData.VideoContent) mItems.get(i);
                LogUtil.e("leleTest", "bucket_name=" + ds.getBucket_name() + "end_point=" + ds.getEnd_point() + "date=" + ds.getDate());
                if (ds.isSelect()) {
                    list.add(ds);
                }
            }
        }
        return list;
    }

    /**
     * Same walk as getSelectMsgList but returns every video, selected or not.
     */
    private List<CloudVideoData.VideoContent> getAllMsgList() {
        List<CloudVideoData.VideoContent> list = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i) instanceof CloudVideoData.VideoContent) {
                CloudVideoData.VideoContent ds = (CloudVideoData.VideoContent) mItems.get(i);
                LogUtil.e("allTest", "bucket_name=" + ds.getBucket_name() + "end_point=" + ds.getEnd_point() + "date=" + ds.getDate());
                list.add(ds);
            }
        }
        return list;
    }

    /**
     * Checks in order: storage permission, network, available space of at least 300 as
     * PlayerUtil.getAvailableSize reports it, and a selection of 1 to 10 videos; only then asks
     * for confirmation. download repeats the network and count checks when confirmed.
     */
    @OnClick(R.id.tx_download)
    public void downloadClick() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                if (PlayerUtil.getAvailableSize() < 300) {
                    DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
                } else {
                    List<CloudVideoData.VideoContent> list = getSelectMsgList();
                    if (list.isEmpty()) {
                        ToastUtil.showShort(R.string.please_select_cloud_storage_video2);
                        return;
                    }
                    if (list.size() > 10) {
                        ToastUtil.showShort(getString(R.string.download_max_10_video));
                        return;
                    }

                    showDownLoadDialog();
                }
            } else {
                ToastUtil.showShort(R.string.pls_check_network);
            }
        }
    }

    /**
     * Builds the record handed to the downloader: source and target location fields both come from
     * the list item, and only the backup flag comes from the URL response.
     */
    @NonNull
    private static BackupCsData getBackupCsData(EventVideoRsp eventVideoRsp, CloudVideoData.VideoContent content) {
        BackupCsData backupCsData = new BackupCsData();
        backupCsData.setSource_bucket_name(content.getBucket_name());
        backupCsData.setSource_date(content.getDate());
        backupCsData.setSource_endpoint(content.getEnd_point());
        backupCsData.setSource_event_id_list(content.getEvent_id());
        backupCsData.setImage_url(content.getImage_url());
        backupCsData.setBackup_flag(eventVideoRsp.getBackup_flag());
        backupCsData.setEnd_point(content.getEnd_point());
        backupCsData.setEvent_id(content.getEvent_id());
        backupCsData.setDate(content.getDate());
        return backupCsData;
    }

    /**
     * Sends one URL request per selected video without waiting for the others; each success
     * registers its own finish listener and queues a download task.
     */
    private void download() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        List<CloudVideoData.VideoContent> list = getSelectMsgList();
        if (list.isEmpty()) {
            return;
        }

        if (list.size() > 10) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {

            CloudVideoData.VideoContent content = list.get(i);

            // finalI is captured so only the task for the first selected video asks for the dialog
            // and animation, whatever order the URL responses arrive in.
            final int finalI = i;

            mCloudVideoMessageModel.getVideoURLByEventId(content, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {

                @Override
                public void onGetURLSuccess(EventVideoRsp eventVideoRsp) {
                    BackupCsData backupCsData = getBackupCsData(eventVideoRsp, content);
                    EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();
                    List<EventGunVideoIndexInfo> video_info = eventVideoRsp.getVideo_info();

                    // A response without index info, a binocular device without lens entries, or a
                    // present but empty lens list is dropped without a message.
                    if (indexInfo == null) {
                        return;
                    }

                    if (DeviceConfig.BinocularLensType(deviceBean) &&
                            (video_info == null || video_info.isEmpty())) {
                        return;
                    }

                    String lensUrl1 = null;
                    String lensUrl2 = null;
                    if (video_info != null) {
                        if (video_info.isEmpty()) {
                            return;
                        }

                        // One lens entry fills lensUrl1, two or more fill lensUrl1 and lensUrl2
                        // from the first two entries, and a null lens list leaves both null.
                        if (video_info.size() == 1) {//左镜头或右镜头
                            lensUrl1 = "" + video_info.get(0).getPlay_url();
                        } else {//左右镜头
                            lensUrl1 = "" + video_info.get(0).getPlay_url();
                            lensUrl2 = "" + video_info.get(1).getPlay_url();
                        }
                    }


                    DownloadVideoMonitor.registerFinishListener(new DownloadVideoMonitor.FinishedListener() {
                        @Override
                        public void onSuccess(@NonNull String videoId) {
                            // Finish events are matched by the id EventKt.getVideoId builds from
                            // the device UId and the event id, so each listener reacts only to its
                            // own video.
                            if (TextUtils.equals(EventKt.getVideoId(deviceBean.getUId(), backupCsData.getSource_event_id_list()), videoId)) {
                                DownloadVideoMonitor.updateDialogStatusIfShowing(CloudVideoListActivity.this, mDownloadDialog, true);
                                MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
                            }
                        }

                        @Override
                        public void onFailure(@NonNull String videoId) {
                            if (TextUtils.equals(EventKt.getVideoId(deviceBean.getUId(), backupCsData.getSource_event_id_list()), videoId)) {
                                DownloadVideoMonitor.updateDialogStatusIfShowing(CloudVideoListActivity.this, mDownloadDialog, false);
                            }
                        }

                        @Override
                        public void onRemove(@Nullable String videoId) {
                        }
                    });


                    boolean showAnimation = finalI == 0;
                    ToastLikeDialog dialog = null;
                    // Only non-null dialogs replace mDownloadDialog, so the most recent dialog
                    // returned stays referenced for status updates.
                    dialog = DownloadVideoMonitor.addDownloadTask(CloudVideoListActivity.this, deviceBean.getDeviceid(), deviceBean.getDevicePasswd(), backupCsData, indexInfo.getPlay_url(), false, lensUrl1, lensUrl2, showAnimation, showAnimation);
                    if (dialog != null) {
                        mDownloadDialog = dialog;
                    }
                }

                @Override
                public void onGetURLFailed() {
                    // URL failures go through onGetDataFailedShow, which also closes the loading
                    // dialog even though download never showed it.
                    onGetDataFailedShow(null);
                }

                @Override
                public void onGetURLFailedResult(String msg) {
                    onGetDataFailedShow(msg);
                }
            });
        }
    }

    /**
     * Same bottom-sheet geometry as setDialog; the title count is read when the sheet is built,
     * while download reads the selection again on confirm.
     */
    private void showDownLoadDialog() {
        View view = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        final Dialog bottomDialog = new Dialog(this, R.style.Bottom_Dialog);
        bottomDialog.setContentView(view);
        TextView idCamera = (TextView) view.findViewById(R.id.tv_title);

        idCamera.setText("确认下载选择的" + getSelectMsgList().size() + "个录像");

        View tv_cancel = view.findViewById(R.id.tv_cancel);
        View tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(view);

        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;

        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9f;

        dialogWindow.setAttributes(lp);

        bottomDialog.show();
    }

    /**
     * Removes the album polling and timeout tasks, closes the loading dialog and cancels the
     * banner countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacks(timeAlbumRunnable);
            mHandler.removeCallbacks(timeOutRunnable);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Also receives the first page, because onGetCloudData and the retry icon use the load-more
     * call. The empty page shows only when there is no next marker and no item. Example: a first
     * result of 20 items scrolls to 0 and stores 20; the next result with 40 items scrolls to 20,
     * where the previous page ended.
     */
    @Override
    public void onGetLoadMoreDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> eventImageInfoList) {
        mItems = items;
        // The callback may arrive off the main thread, so all view work is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                if (TextUtils.isEmpty(marker) && items.size() <= 0) {
                    showRelativeLayoutError(false, true);
                } else {
                    showRelativeLayoutError(false, false);
                }
                // The adapter is attached again and the listener reset on every page.
                sitesAdapter.setItems(mItems);
                sitesAdapter.setOnItemClickListener(CloudVideoListActivity.this);
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(sitesAdapter);
                    mRecyclerView.getLayoutManager().scrollToPosition(itemPosition);
                    itemPosition = items.size();
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onGetLoadMoreDataFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //加载更多时拉取数据失败，首次拉取数据显示内网异常界面
                if (TextUtils.isEmpty(mCloudVideoListPresenter.getMarker())) {
                    showRelativeLayoutError(true, false);
                }
                finishRefreshLayout();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * A result equal to the error_str_204 text means no recordings and shows the empty page; any
     * other text is toasted. result must be non-null.
     */
    @Override
    public void onFailedResult(String result) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                if (result.equals(getResources().getString(R.string.error_str_204))) {
                    showRelativeLayoutError(false, true);
                } else {
                    ToastUtil.showShort(result);
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Pull-to-refresh result: same empty-page rule as load-more, but it keeps the current scroll
     * position and notifies the adapter.
     */
    @Override
    public void onGetFreshDataSuccess(List<Object> items, String marker, String lastDate, List<CloudThumbnailListRsp.EventImageInfo> eventImageInfoList) {
        mItems = items;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                if (TextUtils.isEmpty(marker) && items.size() <= 0) {
                    showRelativeLayoutError(false, true);
                } else {
                    showRelativeLayoutError(false, false);
                }

                sitesAdapter.setItems(mItems);
                sitesAdapter.setOnItemClickListener(CloudVideoListActivity.this);
                if (mRecyclerView != null) {
                    mRecyclerView.setAdapter(sitesAdapter);
                }
                sitesAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        });
    }


    @Override
    public void onGetFreshDataFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));//"获取数据失败"
                loadingDialog.dismiss();
            }
        });
    }

    private CloudVideoURLModelImpl mCloudVideoMessageModel;

    /**
     * Headers do nothing. Videos with flag 0 cannot play and show a toast. For reward-scheme
     * devices with a package response, first-time users get the state 1 dialog and expired
     * packages the state 4 dialog instead of playback; otherwise, or with no response yet, the URL
     * is fetched and a player opens.
     */
    @Override
    public void onItemClick(View view, int position) {
        int itemViewType = sitesAdapter.getItemViewType(position);
        switch (itemViewType) {
            case 0: //时间标题栏
                break;

            case 1: //Item栏
                Object object = mItems.get(position);
                if (object instanceof CloudVideoData.VideoContent) {
                    CloudVideoData.VideoContent videoContent = (CloudVideoData.VideoContent) object;
                    String flag = videoContent.getFlag();
                    if ("0".equalsIgnoreCase(flag)) {
                        ToastUtil.showLong(getResources().getString(R.string.not_open_cant_watch));
                        return;
                    }
                }
                NewDeviceInfo deviceInfo = deviceBean;
                if (deviceInfo.isInSpiritDevice()) {
                    if(mQueryInspiritPackageResponse!=null) {
                        if(mQueryInspiritPackageResponse.getData()!=null) {
                            int p2pRsi = mQueryInspiritPackageResponse.getData().getInSpiritTime();
                            long currentTime=System.currentTimeMillis();
                            long endTime=mQueryInspiritPackageResponse.getData().getExpireTimeStamp();
                            // The difference is in milliseconds and only its sign is used here; a
                            // value of 0 or less counts as expired.
                            long countdownSeconds = endTime - currentTime;
                            String outTime= String.valueOf(endTime);
                            if(mQueryInspiritPackageResponse.getData().isForFirst()){
                                showInCentiveAdvertisingDialog(1,String.valueOf(p2pRsi));
                                return;
                            }
                            if(!TextUtils.isEmpty(outTime)) {
                                if(countdownSeconds<=0) {
                                    showInCentiveAdvertisingDialog(4,String.valueOf(p2pRsi));
                                    return;
                                }
                            }
                        }
                    }
                }
                getCloudVideoUrl(position);
                break;
            default:
                break;
        }
    }


    //更新选择的列表和已选择数
    @Override
    public void onIsSelect() {
        update();
        int videoCount = 0;
        int selectedVideoCount = 0;
        for (int i = 0; i < mItems.size(); i++) {
            Object object = mItems.get(i);
            if (object instanceof CloudVideoData.VideoContent) {
                videoCount++;
                CloudVideoData.VideoContent cloudVideoContent = (CloudVideoData.VideoContent) object;
                if (cloudVideoContent.isSelect()) {
                    selectedVideoCount++;
                }
            }
        }
        isAllSelect = videoCount == selectedVideoCount;
        updateSelectAllUI();
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    /**
     * Name page scripts use to reach NewAndroidJsInterface.
     */
    private final String NAME = "webkit";
    private NewAndroidJsInterface newAndroidJsInterface;

    /**
     * Marks the reward event as returned and queries the package again; with the ad already
     * closed, that result shows the reward outcome.
     */
    @Override
    public void onIncentiveEventSuccess(IncentiveEventResponse eventResponse) {
        mIncentiveEventResponse=eventResponse;
        isIncentiveEventSuccess=true;
        if(mIncentiveEventResponse!=null) {
            LogUtil.e(TAG, "mIncentiveEventResponse:" + mIncentiveEventResponse.toString());
            LogUtil.e(TAG, "advertisementLoadingDialog:" + advertisementLoadingDialog);
        }
        if (deviceBean != null) {
            mCloudVideoListPresenter.getQueryInspiritPackage(deviceBean.getUId());
        }
    }


    /**
     * Methods page scripts can call through the webkit bridge: closing the page finishes this
     * activity, opening cloud storage starts the purchase route, and the others do nothing. Bridge
     * calls arrive on a WebView background thread, not the main thread.
     */
    public class NewAndroidJsInterface {
        private Context mContext;

        public NewAndroidJsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * 购买云存储页面，点击关闭跳转到设备列表页
         */
        @JavascriptInterface
        public void appleCloseWebPage() {
            LogUtil.i("TAG", "购买云存储页面，点击关闭跳转到设备列表页");
            finish();
        }

        @JavascriptInterface
        public void OnlineService(String orderNo) {
        }

        @JavascriptInterface
        public void NativeToOpenCloudStorage() {
            Router.toBuyCloudActivity(CloudVideoListActivity.this, deviceBean, false);
        }

        @JavascriptInterface
        public void goSwitchWifi(String SSID) {
        }

        @JavascriptInterface
        public void goReconfigureTheNetwork() {
        }

        @JavascriptInterface
        public void goCheckTheNetwork() {
        }
    }


    /**
     * Toggles edit mode from either the edit icon or the cancel icon. Entering hides back,
     * calendar and album and shows select-all and the mask; leaving restores them, re-evaluates
     * the album entry and clears all selections. update runs last so the bottom actions reflect
     * the new mode.
     */
    @OnClick({R.id.iv_edit, R.id.img_cancel})
    public void edit() {
        if (sitesAdapter.isEdit()) {
            sitesAdapter.setEdit(false);
            iv_edit.setVisibility(View.VISIBLE);
            return_back.setVisibility(View.VISIBLE);
            img_cancel.setVisibility(View.GONE);
            tx_mask.setVisibility(View.GONE);
            tx_select_all.setVisibility(View.GONE);
            iv_calendar.setVisibility(View.VISIBLE);
            showOrHideTimeAlum();
            cancle();
        } else {
            sitesAdapter.setEdit(true);
            iv_edit.setVisibility(View.GONE);
            return_back.setVisibility(View.GONE);
            img_cancel.setVisibility(View.VISIBLE);
            tx_select_all.setVisibility(View.VISIBLE);
            tx_mask.setVisibility(View.VISIBLE);
            cl_time_alum.setVisibility(View.GONE);
            iv_calendar.setVisibility(View.GONE);

        }
        update();

    }

    /**
     * Flips isAllSelect, applies it to every video, then refreshes the bottom actions and redraws
     * the grid.
     */
    @OnClick(R.id.tx_select_all)
    public void selectAll() {
        isAllSelect = !isAllSelect;
        updateSelectAllUI();
        for (int i = 0; i < mItems.size(); i++) {
            Object object = mItems.get(i);
            if (object instanceof CloudVideoData.VideoContent) {
                CloudVideoData.VideoContent cloudVideoContent = (CloudVideoData.VideoContent) object;
                cloudVideoContent.setSelect(isAllSelect);
            }
        }
        update();
        sitesAdapter.notifyDataSetChanged();

    }


    private void updateSelectAllUI() {
        if (isAllSelect) {
            tx_select_all.setText(getString(R.string.totally_unselected));
        } else {
            tx_select_all.setText(getString(R.string.select_all));
        }
    }

    /**
     * Acts only in edit mode, detected by the edit icon being GONE. Delete looks active with any
     * selection; download looks active only with 1 to 10 selected, matching the limit in
     * downloadClick. Example: 11 selected shows delete active and download greyed.
     */
    public void update() {
        List<CloudVideoData.VideoContent> allMsgList = getSelectMsgList();
        if (allMsgList.isEmpty() && iv_edit.getVisibility() == View.GONE) {
            tx_delete.setTextColor(getResources().getColor(R.color.black_title2));
            tx_delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tv_delete_gray2, 0, 0, 0);
            tx_mask.setEnabled(false);
        }
        if (!allMsgList.isEmpty() && iv_edit.getVisibility() == View.GONE) {
            tx_delete.setTextColor(getResources().getColor(R.color.black_title1));
            tx_delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tv_delete, 0, 0, 0);
            tx_mask.setEnabled(true);
        }
        if (iv_edit.getVisibility() == View.GONE) {
            if (allMsgList.size() > 10 || allMsgList.isEmpty()) {
                tx_download.setTextColor(getResources().getColor(R.color.black_title2));
                tx_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_unable_cloud_list2, 0, 0, 0);
            } else {
                tx_download.setTextColor(getResources().getColor(R.color.black_title1));
                tx_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_cloud_list, 0, 0, 0);
            }
        }


    }

    /**
     * Stops both the refresh and the load-more spinners, whichever one started the request.
     */
    private void finishRefreshLayout() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Removes videos whose result is success or the text null, matched by event id, then rebuilds
     * mItems from what remains. A null result list leaves the grid untouched, though the success
     * toast still shows.
     */
    @Override
    public void deleteCloudVideoStorageSuccess(List<DeleteCloudVideoStorageResponse.EventResult> eventResultList) {
        LogUtil.e("leleTest", "eventResultList=" + eventResultList);
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoSuccessful);
        if (eventResultList != null) {
            List<CloudVideoData.VideoContent> deleteList = new ArrayList<>();
            for (int i = 0; i < eventResultList.size(); i++) {
                if ("success".equals(eventResultList.get(i).getResult()) || "null".equals(eventResultList.get(i).getResult())) {
                    for (int j = 0; j < mItems.size(); j++) {
                        if (mItems.get(j) instanceof CloudVideoData.VideoContent) {
                            if (((CloudVideoData.VideoContent) mItems.get(j)).getEvent_id().equals(eventResultList.get(i).getEvent_id())) {
                                deleteList.add((CloudVideoData.VideoContent) mItems.get(j));
                            }
                        }
                    }
                }
            }
            LogUtil.e("leleTest", "deleteList=" + deleteList);
            mItems.removeAll(deleteList);
            //把查询到的所有云视频的安时间归了类，key是时间戳，数据的集合是这个时间戳下的所有视频数据
            Map<String, List<CloudVideoData.VideoContent>> videoListByDate = new ArrayMap<String, List<CloudVideoData.VideoContent>>();
            List<CloudVideoData> cloudVideoDataList = null;
            for (int i = 0; i < mItems.size(); i++) {
                if (mItems.get(i) instanceof CloudVideoData.VideoContent) {
                    CloudVideoData.VideoContent vc = (CloudVideoData.VideoContent) mItems.get(i);
                    if (videoListByDate.get(vc.getTime_stamp()) == null) {
                        List<CloudVideoData.VideoContent> vco = new ArrayList<>();
                        vco.add(vc);
                        videoListByDate.put(vc.getTime_stamp(), vco);
                    } else {
                        videoListByDate.get(vc.getTime_stamp()).add(vc);
                    }
                }

            }
            //key 排序
            Map<String, List<CloudVideoData.VideoContent>> lists = new TreeMap<>(new CloudVideoListModelImpl.MapKeyComparator());
            lists.putAll(videoListByDate);
            mCloudVideoListPresenter.setLists(lists);
            mItems.clear();
            cloudVideoDataList = new ArrayList<CloudVideoData>();
            for (String time : lists.keySet()) {//取出所有key
                List<CloudVideoData.VideoContent> list = lists.get(time);
                for (int i = 0; i < list.size(); i++) {
                    // Within each group, indexes 0, 4, 8 and so on get setLeft(true), all others
                    // false.
                    if (i % 4 == 0) {
                        list.get(i).setLeft(true);
                    } else {
                        list.get(i).setLeft(false);
                    }
                }
                CloudVideoData cloudVideoData = new CloudVideoData();
                cloudVideoData.setTimeTitle(time);
                cloudVideoData.setVideoContentList(list);
                cloudVideoDataList.add(cloudVideoData);
            }
            for (int j = 0; j < cloudVideoDataList.size(); j++) {
                mItems.add(cloudVideoDataList.get(j));
                mItems.addAll(cloudVideoDataList.get(j).getVideoContentList());
            }
            int videoCount = 0;
            for (int i = 0; i < mItems.size(); i++) {
                Object object = mItems.get(i);
                if (object instanceof CloudVideoData.VideoContent) {
                    videoCount++;
                }
            }
            // With no videos left, edit() toggles edit mode; the later check presses cancel when
            // the grid is empty and edit mode is still on.
            if(videoCount==0){
                edit();
            }
            sitesAdapter.setItems(mItems);
            sitesAdapter.notifyDataSetChanged();
            update();
            if (mItems.isEmpty() && sitesAdapter.isEdit()) {
                img_cancel.performClick();
            }
        }

    }

    @Override
    public void deleteCloudVideoStorageError(String errorMessage) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.vsaas_txtDeleteVideoFail) + errorMessage);
    }

    @Override
    public void deleteCloudVideoStorageFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
    }

    /**
     * A failed event call sets the same returned flag as a success so the closed-ad path still
     * produces a result; only mIncentiveEventResponse is left as it was.
     */
    @Override
    public void onIncentiveEventFail() {
        isIncentiveEventSuccess=true;
        if (deviceBean != null) {
            mCloudVideoListPresenter.getQueryInspiritPackage(deviceBean.getUId());
        }
    }

    /**
     * Retries the first-page call without clearing items; the loading dialog closes in whichever
     * callback answers.
     */
    @OnClick(R.id.iv_internet_error)
    public void onInternetError() {
        loadingDialog.show();
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
    }

    /**
     * Maps URL errors: an empty message gives the generic toast, E_008_031 opens the vasOpenDetail
     * flow with this activity as callback, E_012_001 and E_008_041 show their own toasts,
     * E_000_003 goes to login, and other codes are only logged. The loading dialog always closes.
     */
    private void onGetDataFailedShow(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(result)) {
                    ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
                } else {
                    if ("E_008_031".equalsIgnoreCase(result)) {
                        VasProvisionModelImpl.getInstance().vasOpenDetail(CloudVideoListActivity.this, deviceBean, false, CloudVideoListActivity.this, false);
                    } else if ("E_012_001".equalsIgnoreCase(result)) {
                        ToastUtil.showShort(R.string.E_012_001);
                    } else if ("E_008_041".equalsIgnoreCase(result)) {
                        ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                    } else if ("E_000_003".equals(result)) {
                        tokenErrorToLogin();
                    }
                    LogUtil.i(" onGetDataFailedShow = " + result);
                }
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 时光相册
     */
    public Runnable timeOutRunnable = new Runnable() {
        // Posted three minutes after an album request starts; if the wait dialog is still up it
        // closes it with a failure toast, and the next generateTimeAlbumResult then stops polling
        // because no dialog is showing.
        @Override
        public void run() {
            if (timeAlbumLoadDialog != null && timeAlbumLoadDialog.isShowing()) {
                dismissTimeAlbumLoadingDialog();
                ToastUtil.showShort(R.string.generate_time_album_fail_try_again);
            }
        }
    };

    /**
     * An existing album switches the entry to play mode; without one it offers generation.
     * isGenerateTimeAlbum records which, and timeAlum branches on it.
     */
    private void updateTimeAlumUI() {
        if (mEventImageInfo != null) {
            isGenerateTimeAlbum = true;
            Drawable topDrawable = getResources().getDrawable(R.drawable.icon_time_album_play);
            tx_time_alum.setCompoundDrawablesWithIntrinsicBounds(topDrawable, null, null, null);
            tx_time_alum.setText(R.string.play_time_album);
        } else {
            isGenerateTimeAlbum = false;
            Drawable icon_time_album_play = getResources().getDrawable(R.drawable.icon_time_album_download);
            tx_time_alum.setCompoundDrawablesWithIntrinsicBounds(icon_time_album_play, null, null, null);
            tx_time_alum.setText(R.string.generate_time_album);

        }
        showOrHideTimeAlum();
    }

    /**
     * Album info for mDate; null means no album has been generated yet.
     */
    public CloudThumbnailListRsp.EventImageInfo mEventImageInfo;
    public LoadingDialog timeAlbumLoadDialog;
    public boolean isGenerateTimeAlbum = false;

    /**
     * A late callback after the activity started finishing is ignored.
     */
    @Override
    public void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        if (isFinishing()) return;
        mEventImageInfo = eventImageInfo;
        updateTimeAlumUI();
    }

    /**
     * Skips when already showing; touching outside dismisses it, which ends polling at the next
     * result.
     */
    private void showTimeAlbumLoadingDialog() {

        if (timeAlbumLoadDialog != null && timeAlbumLoadDialog.isShowing()) return;
        timeAlbumLoadDialog = new LoadingDialog(CloudVideoListActivity.this, this.getResources().getString(R.string.time_album_being_generated_please_wait));
        timeAlbumLoadDialog.setCanceledOnTouchOutside(true);
        timeAlbumLoadDialog.show();
    }

    private void dismissTimeAlbumLoadingDialog() {
        if (timeAlbumLoadDialog != null) {
            timeAlbumLoadDialog.dismiss();
        }
    }

    /**
     * Re-sends the album request; posted 2 seconds after each in-progress result.
     */
    public Runnable timeAlbumRunnable = new Runnable() {
        @Override
        public void run() {
            generateTimeAlbum();
        }
    };

    /**
     * 生成当前日期的时光相册
     */
    private void generateTimeAlbum() {
        // Skipped when finishing because a delayed poll can fire after the user has left.
        if (isFinishing()) return;
        mCloudVideoListPresenter.generateTimeAlbum(mDate, deviceBean.getUId());
    }
    /**
     * Set in onGetQueryInspiritPackageSuccess when a result state was placed on the loading
     * dialog, deciding whether the dialog is shown.
     */
    private boolean isAdvertisementLoadingDialog=false;

    @Override
    public void generateTimeAlbumFail() {
        dismissTimeAlbumLoadingDialog();
        ToastUtil.showShort(R.string.network_error_try_again_later);
    }

    /**
     * Polling loop: codes 0 and E_008_035 schedule another request after 2 seconds, while every
     * other code ends the loop, clears the timeout and closes the dialog. E_008_036 stores the
     * album; E_008_031 and E_008_032 queue the open-cloud dialog at position 0; the rest toast. If
     * the dialog is already gone, the loop stops silently.
     */
    @Override
    public void generateTimeAlbumResult(String code, CloudThumbnailListRsp.EventImageInfo eventImageInfo) {

        if (timeAlbumLoadDialog == null || !timeAlbumLoadDialog.isShowing()) {
            mHandler.removeCallbacks(timeOutRunnable);
            return;
        }
        if ("0".equals(code) || "E_008_035".equals(code)) {
            mHandler.postDelayed(timeAlbumRunnable, 2000);
        } else {
            mHandler.removeCallbacks(timeOutRunnable);
            dismissTimeAlbumLoadingDialog();
            if ("E_008_036".equals(code)) {
                ToastUtil.showShort(R.string.generate_time_album_success);
                mEventImageInfo = eventImageInfo;
                updateTimeAlumUI();
            } else if ("E_008_031".equals(code) || "E_008_032".equals(code)) {
                queue.addBuilder(new SimpleDialogBuilder((o, chain) -> showOpenCloudDialog(chain)) {
                    @Override
                    public String getName() {
                        return "MarketingOperation";
                    }
                }, 0);
                queue.startPopup();
            } else if ("E_008_038".equals(code)) {
                ToastUtil.showShort(R.string.generate_today_time_album_fail);
            } else if ("E_008_039".equals(code)) {
                ToastUtil.showShort(R.string.device_not_support_generating_time_album);
            } else if ("E_008_040".equals(code)) {
                ToastUtil.showShort(R.string.uploaded_data_insufficient_try_again_later);
            } else {
                ToastUtil.showShort(getString(R.string.generate_time_album_fail) + code);
            }
        }
    }

    /**
     * Shared popup queue for banner details and the open-cloud prompt, so those dialogs never
     * overlap.
     */
    private final PopWinQueue queue = new PopWinQueue(this);

    /**
     * Returns if the option dialog is already up; confirming opens the vasOpenDetail flow, and any
     * dismissal continues the popup chain.
     */
    private void showOpenCloudDialog(PopChain chain) {
        if (optionDialog != null && optionDialog.isShowing()) {
            return;
        }
        optionDialog = new CommonOptionDialog(this);
        optionDialog.setContent(getResources().getString(R.string.E_008_031_MSG));

        optionDialog.setOkClickListener(() -> {
            optionDialog.dismissDialog();
            VasProvisionModelImpl.getInstance().vasOpenDetail(CloudVideoListActivity.this, deviceBean, false, CloudVideoListActivity.this, false);
        });

        optionDialog.showDialog();
        optionDialog.setOnDismissListener(dialog -> {
            //继续检查其他弹窗
            chain.showNext();
        });
    }


    public CommonOptionDialog optionDialog;

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo deviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(this, deviceInfo);
    }

    @Override
    public void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeans) {

    }

    @Override
    public void on30DaysComboGuide(boolean isDeviceCharged) {
    }

    @Override
    public void onGetQueryInspiritPackageFail() {
    }

    /**
     * Without an album: shows the wait dialog, arms a fresh three-minute (180,000 ms) timeout and
     * starts polling. With one: fetches its URL and plays it.
     */
    @OnClick(R.id.cl_time_alum)
    public void timeAlum() {
        if (!isGenerateTimeAlbum) {
            showTimeAlbumLoadingDialog();
            mHandler.removeCallbacks(timeOutRunnable);
            mHandler.postDelayed(timeOutRunnable, 3 * 60 * 1000);
            generateTimeAlbum();
            MainEventClsLogger.reportEvent("2", "time_album_click", "cloud_replay");
        } else {
            getCloudVideoUrl(mEventImageInfo);
        }
    }

    /**
     * Builds the same backup record as the tile path, but the album always opens the single-lens
     * player with isTimeAlum and the album info.
     */
    private void getCloudVideoUrl(final CloudThumbnailListRsp.EventImageInfo item) {
        loadingDialog.show();
        mCloudVideoMessageModel.getTimeAlumVideoURLByEventId(item, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(final EventVideoRsp eventVideoRsp) {
                loadingDialog.dismiss();
                //原始数据
                BackupCsData backupCsData = new BackupCsData();
                backupCsData.setSource_bucket_name(item.getBucket_name());
                backupCsData.setSource_date(item.getDate());
                backupCsData.setSource_endpoint(item.getEnd_point());
                backupCsData.setSource_event_id_list(item.getEvent_id());
                backupCsData.setImage_url(item.getImage_url());
                //备份数据
                backupCsData.setBackup_flag(eventVideoRsp.getBackup_flag());
                backupCsData.setEnd_point(item.getEnd_point());
                backupCsData.setEvent_id(item.getEvent_id());
                backupCsData.setDate(item.getDate());
                toSimpleCloudPlayerActivity(eventVideoRsp, backupCsData, 0, item);

            }

            @Override
            public void onGetURLFailed() {
                onGetDataFailedShow(null);
            }

            @Override
            public void onGetURLFailedResult(String msg) {
                onGetDataFailedShow(msg);
            }
        });
    }

    /**
     * position must point to a video in mItems, because the cast fails for a header. Source and
     * target fields of the record both come from the tile; only the backup flag comes from the
     * response.
     */
    private void getCloudVideoUrl(final int position) {
        final CloudVideoData.VideoContent content = (CloudVideoData.VideoContent) mItems.get(position);
        loadingDialog.show();
        mCloudVideoMessageModel.getVideoURLByEventId(content, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLSuccess(final EventVideoRsp eventVideoRsp) {
                loadingDialog.dismiss();
                //原始数据
                BackupCsData backupCsData = new BackupCsData();
                backupCsData.setSource_bucket_name(content.getBucket_name());
                backupCsData.setSource_date(content.getDate());
                backupCsData.setSource_endpoint(content.getEnd_point());
                backupCsData.setSource_event_id_list(content.getEvent_id());
                backupCsData.setImage_url(content.getImage_url());
                //备份数据
                backupCsData.setBackup_flag(eventVideoRsp.getBackup_flag());
                backupCsData.setEnd_point(content.getEnd_point());
                backupCsData.setEvent_id(content.getEvent_id());
                backupCsData.setDate(content.getDate());
                toSimpleCloudPlayerActivity(eventVideoRsp, backupCsData, position);

            }

            @Override
            public void onGetURLFailed() {
                onGetDataFailedShow(null);
            }

            @Override
            public void onGetURLFailedResult(String msg) {
                onGetDataFailedShow(msg);
            }
        });
    }

    /**
     * Chooses the player by lens entries: none opens SimpleCloudPlayerActivity with the play
     * duration, one opens GunBallCloudPlayerActivity with gun_url, two or more open
     * GunBallCloudPlayerThreeActivity with gun_url and gun_url2. Missing index info, or a
     * binocular device without lens entries, shows the upload-failed toast instead.
     */
    private void toSimpleCloudPlayerActivity(EventVideoRsp eventVideoRsp, BackupCsData backupCsData, int position) {
        EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();

        if (indexInfo == null) {
            ToastUtil.showLong(getResources().getString(R.string.vas_upload_failed));
            return;
        }

        if (DeviceConfig.BinocularLensType(deviceBean) &&
                (eventVideoRsp.getVideo_info() == null || eventVideoRsp.getVideo_info().isEmpty())) {
            ToastUtil.showLong(getResources().getString(R.string.vas_upload_failed));
            return;
        }

        if ((eventVideoRsp.getVideo_info() != null) && (eventVideoRsp.getVideo_info().size() > 0)) {//2镜头
            List<EventGunVideoIndexInfo> video_info = eventVideoRsp.getVideo_info();
            if (video_info.isEmpty()) {
                return;
            }

            Intent intent;
            if (video_info.size() == 1) {//左镜头或右镜头
                intent = new Intent(CloudVideoListActivity.this, GunBallCloudPlayerActivity.class);
                intent.putExtra("gun_url", "" + video_info.get(0).getPlay_url());
            } else {//左右镜头
                intent = new Intent(CloudVideoListActivity.this, GunBallCloudPlayerThreeActivity.class);
                intent.putExtra("gun_url", "" + video_info.get(0).getPlay_url());
                intent.putExtra("gun_url2", "" + video_info.get(1).getPlay_url());
            }
            intent.putExtra("cloud_play_type", 1);
            intent.putExtra("url", "" + indexInfo.getPlay_url());
            intent.putExtra("activity", "CloudVideoList");
            intent.putExtra("DEVICE_INFO", deviceBean);
            intent.putExtra("BackupCsData", backupCsData);
            intent.putExtra("support_backup", mCloudVideoListPresenter.getSupport_backup());
            // The full video list goes through the static CloudListWrapper.mCloudList rather than
            // the intent; it must be built before getCloudVideoPosition, which searches it.
            CloudListWrapper.mCloudList = getCloudVideoList();
            intent.putExtra("position", getCloudVideoPosition(position));
            startActivity(intent);
        } else {//1镜头
            Intent intent = new Intent(CloudVideoListActivity.this, SimpleCloudPlayerActivity.class);
            intent.putExtra("cloud_play_type", 1);
            intent.putExtra("url", "" + indexInfo.getPlay_url());
            intent.putExtra("cloudVideoTime", indexInfo.getPlay_duration());
            intent.putExtra("activity", "CloudVideoList");
            intent.putExtra("DEVICE_INFO", deviceBean);
            intent.putExtra("BackupCsData", backupCsData);
            intent.putExtra("support_backup", mCloudVideoListPresenter.getSupport_backup());
            CloudListWrapper.mCloudList = getCloudVideoList();
            intent.putExtra("position", getCloudVideoPosition(position));
            startActivity(intent);
        }
    }

    /**
     * Position 0 is passed, so the result is always 0: either the first video matches itself, or a
     * header at 0 or an empty list throws inside getCloudVideoPosition and the catch returns 0.
     */
    private void toSimpleCloudPlayerActivity(EventVideoRsp eventVideoRsp, BackupCsData backupCsData, int position, CloudThumbnailListRsp.EventImageInfo item) {
        EventVideoIndexInfo indexInfo = eventVideoRsp.getIndex_info();

        if (indexInfo == null) {
            return;
        }

        Intent intent = new Intent(CloudVideoListActivity.this, SimpleCloudPlayerActivity.class);
        intent.putExtra("cloud_play_type", 1);
        intent.putExtra("url", "" + indexInfo.getPlay_url());
        intent.putExtra("cloudVideoTime", indexInfo.getPlay_duration());
        intent.putExtra("activity", "CloudVideoList");
        intent.putExtra("DEVICE_INFO", deviceBean);
        intent.putExtra("BackupCsData", backupCsData);
        intent.putExtra("support_backup", mCloudVideoListPresenter.getSupport_backup());
        CloudListWrapper.mCloudList = getCloudVideoList();
        intent.putExtra("position", getCloudVideoPosition(position));
        intent.putExtra("isTimeAlum", true);
        intent.putExtra("EventImageInfo", item);
        startActivity(intent);
    }

    /**
     * Maps a grid index to an index among videos only, by event id. Example: for header, v1, v2,
     * header, v3, grid position 4 maps to 2. No match or any exception gives 0.
     */
    private int getCloudVideoPosition(int position) {
        try {
            CloudVideoData.VideoContent content = (CloudVideoData.VideoContent) mItems.get(position);
            for (int i = 0; i < cloudVideoList.size(); i++) {
                if (content.getEvent_id().equals(cloudVideoList.get(i).getEvent_id())) {
                    return i;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Rebuilds cloudVideoList from mItems in grid order, headers dropped.
     */
    private List<CloudVideoData.VideoContent> getCloudVideoList() {
        cloudVideoList = new ArrayList<>();
        for (int i = 0; i < mItems.size(); i++) {
            Object object = mItems.get(i);
            if (object instanceof CloudVideoData.VideoContent) {
                cloudVideoList.add((CloudVideoData.VideoContent) object);
            }
        }
        return cloudVideoList;
    }

    /**
     * The edit icon appears only when there is data, the grid is not in edit mode and the device
     * is the user's own (selfDevice); the data-error page always hides it. Exceptions are printed
     * and leave the views as they were.
     */
    private void showRelativeLayoutError(boolean showInternetError, boolean showDataError) {
        try {
            if (showInternetError) {
                rl_internet_error_include.setVisibility(View.VISIBLE);
            } else {
                rl_internet_error_include.setVisibility(View.GONE);
            }
            if (showDataError) {
                rl_data_error_include.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
            } else {
                rl_data_error_include.setVisibility(View.GONE);
                if (sitesAdapter == null || sitesAdapter.isEdit()) {
                    iv_edit.setVisibility(View.GONE);
                } else {
                    if (deviceBean.selfDevice()) {
                        iv_edit.setVisibility(View.VISIBLE);
                    } else {
                        iv_edit.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The album entry shows only with items on screen, the gray policy enabled, a day other than
     * today, the user's own device and a non-binocular lens type.
     */
    private void showOrHideTimeAlum() {
        if (mItems == null || mItems.size() <= 0) {
            cl_time_alum.setVisibility(View.GONE);
            return;
        }

        if (!GrayPolicysConfig.isOpenTimeAlum() || today_date.equals(mDate)) {
            cl_time_alum.setVisibility(View.GONE);
            return;
        }

        if (deviceBean.selfDevice()) {
            if (DeviceConfig.BinocularLensType(deviceBean)) {
                cl_time_alum.setVisibility(View.GONE);
            } else {
                cl_time_alum.setVisibility(View.VISIBLE);
            }
        } else {
            cl_time_alum.setVisibility(View.GONE);
        }
    }

    /**
     * 免费延长时长
     */
    @Override
    public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse response) {
        // Always stores the response, but acts only when both reward flags agree. Trace: onReward
        // posts the event call, whose return sets isIncentiveEventSuccess; onRewardVideoClosed
        // sets isRewardedVideoAdClosed; each queries the package, and the second result to arrive
        // sees both true. A result in the mixed state changes nothing on screen.
        isAdvertisementLoadingDialog=false;
        this.mQueryInspiritPackageResponse=response;
        LogUtil.e(TAG,"onGetQueryInspiritPackageSuccess:isIncentiveEventSuccess:"+isIncentiveEventSuccess+"  isRewardedVideoAdClosed:"+isRewardedVideoAdClosed+" isAdvertisementLoadingDialog "+isAdvertisementLoadingDialog);
        if((!isIncentiveEventSuccess&&!isRewardedVideoAdClosed)||(isIncentiveEventSuccess&&isRewardedVideoAdClosed)) {
            // The previous free-time countdown is cancelled before a new one may start, so only
            // one timer writes the panel.
            cancleTime();
            QueryInspiritPackageResponse.Data queryInspiritPackageResponseData = mQueryInspiritPackageResponse.getData();
            if (queryInspiritPackageResponseData != null) {
                // After a completed ad cycle the loading dialog shows the outcome: state 2 for a
                // first-time package, state 3 with the event's view hours otherwise, and it is
                // shown only if one of those states was set.
                if (isIncentiveEventSuccess&&isRewardedVideoAdClosed) {
                    if(advertisementLoadingDialog==null){
                        advertisementLoadingDialog = DialogHelper.showAdvertisementLoadingDialog(CloudVideoListActivity.this);
                    }
                    if(mQueryInspiritPackageResponse!=null) {
                        if(mQueryInspiritPackageResponse.getData()!=null) {
                            if (mQueryInspiritPackageResponse.getData().isForFirst()) {
                                advertisementLoadingDialog.setState(2, "");
                                isAdvertisementLoadingDialog=true;
                            } else {
                                if (mIncentiveEventResponse != null) {
                                    if(mIncentiveEventResponse.getData()!=null) {
                                        advertisementLoadingDialog.setState(3, String.valueOf(mIncentiveEventResponse.getData().getViewHour()));
                                        isAdvertisementLoadingDialog=true;
                                    }
                                }
                            }
                            LogUtil.e(TAG, "onGetQueryInspiritPackageSuccess:isIncentiveEventSuccess:" + isIncentiveEventSuccess + "  isRewardedVideoAdClosed:" + isRewardedVideoAdClosed + " isAdvertisementLoadingDialog " + isAdvertisementLoadingDialog+" !advertisementLoadingDialog.isShowing() "+(!advertisementLoadingDialog.isShowing()));
                            if (isAdvertisementLoadingDialog) {
                                LogUtil.d(TAG, "advertisementLoadingDialog show");
                                advertisementLoadingDialog.show();
                                // closeRunnable closes the outcome dialog after 3 seconds and
                                // reloads the list; a pending one is removed first so only one is
                                // queued.
                                if (closeRunnable != null) {
                                    mHandler.removeCallbacks(closeRunnable);
                                    mHandler.postDelayed(closeRunnable, 3000L);
                                }
                            }
                        }
                    }
                }
            // Runs in both gated cases: first-time packages get the state 1 dialog, all others the
            // countdown, with incentiveAdvertisingDialog(false) offered only for the first such
            // result.
            if (queryInspiritPackageResponseData.isForFirst()) {
                int p2pRsi = queryInspiritPackageResponseData.getInSpiritTime();
                showInCentiveAdvertisingDialog(1, String.valueOf(p2pRsi));
            } else {
                if(firstQueryCount<=0){
                    incentiveAdvertisingDialog(false);
                }
                firstQueryCount++;
                long currentTime = System.currentTimeMillis();
                long endTime = queryInspiritPackageResponseData.getExpireTimeStamp();
                // The difference is in milliseconds and becomes the countdown length.
                long countdownSeconds = endTime - currentTime;
                LogUtil.e(TAG, "currentTime:" + currentTime + "   expireTimeStamp:" + endTime + "  countdownSeconds:" + countdownSeconds);
                countDownTimer(countdownSeconds);
            }

        }
     }
    }
    /**
     * Splits whole seconds into a zero-padded panel and raises prompts as it goes. Example: 93,784
     * gives 1 day, 26 % 24 = 2 hours, 1,563 % 60 = 3 minutes and 4 seconds, shown as 01 02 03 04;
     * values of 10 or more are shown as is, so 100 days shows 100.
     */
    public void convertSecondsToDHMS(long seconds) {
        if(seconds<=0){
            // At zero or below the panel reads 00 everywhere and the exhausted prompt is armed
            // only when exhaustedCount is still 0, so it appears once per ad cycle.
            if(exhaustedCount<=0){
                isDurationExhausted=true;
            }
            exhaustedCount++;
            if(inSpiritExhaustedRunnable!=null) {
                mHandler.removeCallbacks(inSpiritExhaustedRunnable);
                mHandler.postDelayed(inSpiritExhaustedRunnable, 0L);
            }
            tvDay.setText("00");
            tvHour.setText("00");
            tvMinutes.setText("00");
            tvSecond.setText("00");
            return;
        }

        // Under an hour the short-time prompt is armed only while lessThanHourCount is 0, then the
        // panel still updates below.
        if(seconds<3600&&seconds>0){
            if(lessThanHourCount<=0){
                isWatchingForLessThanAnHour=true;
            }
            lessThanHourCount++;
            if(lessThanHourRunnable!=null) {
                mHandler.removeCallbacks(lessThanHourRunnable);
                mHandler.postDelayed(lessThanHourRunnable, 0L);
            }
        }

        TimeUnit timeUnit = TimeUnit.SECONDS;
        long days = timeUnit.toDays(seconds);
        long hours = timeUnit.toHours(seconds) % 24;
        long minutes = timeUnit.toMinutes(seconds) % 60;
        long second = seconds % 60;

        if(days<10){
            days1 ="0"+ String.valueOf(days);
        }else{
            days1 = String.valueOf(days);
        }

        if(hours<10){
            hours1 ="0"+ String.valueOf(hours);
        }else{
            hours1 = String.valueOf(hours);
        }

        if(minutes<10){
            minutes1 ="0"+ String.valueOf(minutes);
        }else{
            minutes1 = String.valueOf(minutes);
        }
        if(second<10){
            seconds1 ="0"+ String.valueOf(second);
        }else{
            seconds1 =String.valueOf(second);
        }
        tvDay.setText(days1+"");
        tvHour.setText(hours1+"");
        tvMinutes.setText(minutes1+"");
        tvSecond.setText(seconds1+"");
    }
    /**
     * Ticks once a second into mTimer; callers cancel the old timer first through cancleTime. Each
     * tick passes whole seconds, rounded down from the remaining milliseconds.
     */
    private void countDownTimer(long endCountdownSeconds) {
        mTimer = new CountDownTimer(endCountdownSeconds, 1000) {
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                convertSecondsToDHMS(seconds);
            }

            public void onFinish() {

            }
        }.start();
    }
    private void cancleTime() {
        if(mTimer!=null){
            mTimer.cancel();
        }
    }
    /**
     * States used by callers: 1 first-time, 2 normal extension, 3 little time left, 4 exhausted;
     * time is the package's getInSpiritTime. Returns while one is showing, so repeated timer ticks
     * never stack dialogs.
     */
    public void showInCentiveAdvertisingDialog(int state,String time) {
        LogUtil.i(TAG,"showInCentiveAdvertisingDialog state="+state+" time="+time+"inCentiveAdvertisingDialog.isShowing() :"+(inCentiveAdvertisingDialog != null && inCentiveAdvertisingDialog.isShowing()));
        if (inCentiveAdvertisingDialog != null && inCentiveAdvertisingDialog.isShowing()) {
            return;
        }
        inCentiveAdvertisingDialog= DialogHelper.showInCentiveAdvertisingDialog(CloudVideoListActivity.this, new InCentiveAdvertisingDialog.OnClickListener() {
            @Override
            public void onDirectPurchasing() {
                LogUtil.i(TAG,"incentive dialog onDirectPurchasing");
                cloudClick();
            }

            @Override
            public void onGoWatch() {
                LogUtil.i(TAG,"incentive dialog onGoWatch state="+state);

                // Shows the ad loading dialog, maps state 1 to scenario 1 and states 2 to 4 to
                // scenario 2, clears both reward flags so the next package result waits for the
                // new event and close, then tries the ad 600 ms later and hides the loading dialog
                // whatever the outcome.
                advertisementLoadingDialog.setState(1,"");
                advertisementLoadingDialog.show();
                if(state==1) {
                    JASuperADManager.getInstance().setIncentiveScenario(1);
                }else if(state == 2) {
                    JASuperADManager.getInstance().setIncentiveScenario(2);
                }else if(state == 3) {
                    JASuperADManager.getInstance().setIncentiveScenario(2);
                }else if(state == 4) {
                    JASuperADManager.getInstance().setIncentiveScenario(2);
                }
                isRewardedVideoAdClosed=false;
                isIncentiveEventSuccess=false;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean showResult=JASuperADManager.getInstance().showIncentiveAd(CloudVideoListActivity.this);
                        LogUtil.i(TAG,"incentive showIncentiveAd result="+showResult);
                        advertisementLoadingDialog.dismiss();
                    }
                },600);
            }
        });
        inCentiveAdvertisingDialog.setmState(state,time);
        if(!inCentiveAdvertisingDialog.isShowing()){
            inCentiveAdvertisingDialog.show();
        }
        if("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            img_cancel.setImageDrawable(getResources().getDrawable(R.drawable.chacha_white));
        }
    }

    /**
     * Chooses by the millisecond difference between expiry and now: above 0 and below 3600 gives
     * state 3, 0 or below gives state 4, and anything larger gives state 2 only when
     * isAdvertisementLoading is true. Example: an expiry 10 minutes away is 600,000 and falls in
     * the last branch.
     */
    public void incentiveAdvertisingDialog(boolean isAdvertisementLoading) {
        if(mQueryInspiritPackageResponse!=null) {
            if(mQueryInspiritPackageResponse.getData()!=null) {
                int p2pRsi = mQueryInspiritPackageResponse.getData().getInSpiritTime();
                long currentTime = System.currentTimeMillis();
                long endTime = mQueryInspiritPackageResponse.getData().getExpireTimeStamp();
                long countdownSeconds = endTime - currentTime;
                String outTime = String.valueOf(endTime);
                if (!TextUtils.isEmpty(outTime)) {
                    if (countdownSeconds > 0 && countdownSeconds < 3600) {
                        showInCentiveAdvertisingDialog(3, String.valueOf(p2pRsi));
                    } else if (countdownSeconds <= 0) {
                        showInCentiveAdvertisingDialog(4, String.valueOf(p2pRsi));
                    } else {
                        if(isAdvertisementLoading) {
                            showInCentiveAdvertisingDialog(2, String.valueOf(p2pRsi));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner content is refreshed on every resume, for example after returning from a purchase
        // screen.
        refreshBanner();
    }

    //时长耗尽延长时长
    public Runnable inSpiritExhaustedRunnable=new Runnable() {
        @Override
        public void run() {
            // Shows the exhausted dialog at most once per arming: the flag is cleared here and set
            // again only when exhaustedCount is back to 0.
            if(isDurationExhausted&&mQueryInspiritPackageResponse!=null&&mQueryInspiritPackageResponse.getData()!=null) {
                int p2pRsi = mQueryInspiritPackageResponse.getData().getInSpiritTime();
                showInCentiveAdvertisingDialog(4, String.valueOf(p2pRsi));
                isDurationExhausted=false;
            }
        }
    };


    //剩余时间小于一小时延长时长
    public Runnable lessThanHourRunnable=new Runnable() {
        @Override
        public void run() {
            // Same pattern for the short-time prompt, cleared after showing until
            // lessThanHourCount resets.
            if(isWatchingForLessThanAnHour&&mQueryInspiritPackageResponse!=null&&mQueryInspiritPackageResponse.getData()!=null) {
                int p2pRsi = mQueryInspiritPackageResponse.getData().getInSpiritTime();
                showInCentiveAdvertisingDialog(3, String.valueOf(p2pRsi));
                isWatchingForLessThanAnHour=false;
            }
        }
    };
    //查询激励广告事件
    public Runnable incentiveEventRunnable = new Runnable() {
        @Override
        public void run() {
            // Sends the identifiers saved by onReward; the answer arrives in
            // onIncentiveEventSuccess or onIncentiveEventFail.
            mCloudVideoListPresenter.getIncentiveEvent(deviceBean.getDeviceid(),mRewardShowId,mTrackTime,mEventTime);
        }
    };
    public Runnable closeRunnable=new Runnable() {
        @Override
        public void run() {
            // Reloads the list only if the loading dialog is still up, so a dialog already closed
            // elsewhere leaves the list alone.
            if (advertisementLoadingDialog != null && advertisementLoadingDialog.isShowing()) {
                advertisementLoadingDialog.dismiss();
                onGetCloudData();
            }
        }
    };
    /**
     * Full reload of the current day: presenter data and grid are emptied first so the load-more
     * call starts from the first page, and the loading dialog is closed by whichever callback
     * answers.
     */
    public void onGetCloudData() {
        mCloudVideoListPresenter.clearItemsData();
        mItems.clear();
        sitesAdapter.setItems(mItems);
        sitesAdapter.notifyDataSetChanged();
        loadingDialog.show();
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
    }

}
