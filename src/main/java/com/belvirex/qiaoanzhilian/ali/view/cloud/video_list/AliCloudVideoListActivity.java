/*
 * Shows one device's cloud-recorded clips for a single day in a three-column grid, grouped under
 * time-slot headers. It also offers an edit mode to select, delete or download clips, a calendar
 * popup that marks days with recordings, a cloud-service status banner with an optional countdown,
 * and a queued marketing popup. onCreate must run parseIntent, initDate, initView and then
 * firstGetAliCloudVideo in that order, because each step uses objects built by the one before.
 * Presenter callbacks rebuild the shared mShowList on the UI thread and then notify the adapter.
 * Selection lives in each clip's select flag, and calendar markers build up in markerList and
 * cacheMarkerList.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.video_list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alink.apiclient.utils.GsonUtils;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.datepicker.CalendarUtil;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.AliMonthRecordBean;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenter;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCloudVideoListPlayerWrapper;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCloudVideoPLayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.helper.CustomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SimpleDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Takes results from three sources: clip listing, deletion and URL lookups through
 * ALiCloudVideoPresenterImpl.CloudVideoListCallBack, banner status through IBannerView, and file
 * download results through CloudVideoDownCallBack.
 */
public class AliCloudVideoListActivity extends BaseActivity implements ALiCloudVideoPresenterImpl.CloudVideoListCallBack, IBannerView,CloudVideoDownPresenterImpl.CloudVideoDownCallBack {
    private RecyclerView mRecyclerView;
    private AliCloudVideoRecycleAdapter sitesAdapter;
    /**
     * Mixed list of AliCoudVideoTimeShot headers and AliCloudVideoInfo clips. The adapter is built
     * on this same instance, so it is cleared and refilled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Object> mShowList = new ArrayList<>();
    private ALiCloudVideoPresenterImpl aliCloudVideoPresenter;
    private GridLayoutManager mGridLayoutManager;
    private RefreshLayout mRefreshLayout;
    private CloudVideoDownPresenter presenter;
    /**
     * Rebuilt by getCloudVideoList each time a clip is opened, holding clips only and no headers,
     * so that getAliCloudVideoPosition can turn a grid position into a clip index.
     */
    public List<AliCloudVideoInfo> aliCloudVideoInfoList;// 当前页面所有的aliCloudVideoInfo信息

    @BindView(R.id.iv_internet_error)
    public ImageView iv_internet_error;
    @BindView(R.id.tv_internet_retry)
    public TextView tv_internet_retry;

    @BindView(R.id.iv_data_error)
    public ImageView iv_data_error;
    @BindView(R.id.tv_data_retry)
    public TextView tv_data_retry;

    @BindView(R.id.img_cancel)
    public ImageView img_cancel;
    @BindView(R.id.iv_edit)
    public ImageView iv_edit;
    @BindView(R.id.rv_cloud_video_list)
    public RecyclerView rv_cloud_video_list;
    @BindView(R.id.title_tv)
    public TextView mTitle;
    @BindView(R.id.rl_data_error_include)
    public RelativeLayout mRlNoCloudVideo;//没有云录像的页面布局
    @BindView(R.id.rl_internet_error_include)
    public RelativeLayout rl_internet_error_include;
    @BindView(R.id.tx_mask)
    public ConstraintLayout tx_mask;
    @BindView(R.id.tx_delete)
    public TextView tx_delete;

    @BindView(R.id.return_back)
    public ImageView return_back;

    @BindView(R.id.tx_download)
    public TextView tx_download;
    @BindView(R.id.tx_select_all)
    public TextView tx_select_all;
    /**
     * Maps a "yyyy-MM" month key to the raw record-flag string from dealCalendarData.
     * getMonthCalendarData uses it to skip fetching months that are already cached.
     */
    public HashMap<String, String> cacheMarkerList = new HashMap<>();

    @BindView(R.id.selector_time_iv)
    public ImageView iv_calendar;

    @BindView(R.id.tv_cloud_video_time)
    public TextView tv_time;

    @BindView(R.id.cl_renew_now)
    public View clRenewNow;

    @BindView(R.id.iv_renew_now)
    public ImageView ivRenewNow;

    @BindView(R.id.tv_renew_now)
    public TextView tvRenewNow;

    @BindView(R.id.tv_cloude_title)
    public TextView tvCloudeTitle;

    @BindView(R.id.tv_cloud_content)
    public TextView tvCloudContent;

    @BindView(R.id.tv_renew)
    public TextView tvRenew;

    @BindView(R.id.lin_cloud_bg)
    public View linCloudBg;

    @BindView(R.id.ll_expired_timer)
    public View llExpiredTimer;

    @BindView(R.id.tv_expire)
    public TextView tvExpire;

    private NewDeviceInfo mDeviceInfo;
    private String mDate;

    public Calendar calendar;
    private String deviceTimeZone;// 设备时区
    /**
     * Zero means the intent carried no start time, in which case initDate uses the current time.
     */
    private long timeInMillisIn;// 传进来的时间
    private DatePickerBottomPopup datePickerBottomPopup;


    private CloudViewModel cloudViewModel;

    private final int banner_type = 1;//云录像页面


    // 广告
    private IBannerPresenterImpl mIBannerPresenter;

    // 底部云录像广告数据
    private QueryUserBannerResponse.Data bannerData;
    private AliCloudVideoInfo mAliCloudVideoInfo;
    private CountDownTimer timer;
    /**
     * Popups are added as builders and shown one at a time. Each builder must call chain.showNext
     * when it is done, or later popups never appear.
     */
    private final PopWinQueue queue = new PopWinQueue(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_video_list;
    }

    @Override
    public void firstResume() {
        super.firstResume();
        String deviceId = "";
        if (mDeviceInfo != null) {
            deviceId = mDeviceInfo.getDeviceid();
        }
        // The result arrives through getBannerDetailLiveData, which initDate observes to queue the
        // popup. cloudViewModel is created in initDate, so onCreate must already have run. An
        // empty device id is sent when no device info was passed.
        cloudViewModel.getBannerDetails(6, null, deviceId);
    }

    /**
     * 初始化传进来的数据
     */
    private void parseIntent() {
        Intent intent = getIntent();
        // The rest of the screen expects this to be present: getDeviceTimeZone,
        // firstGetAliCloudVideo and requestMonthRecordData call it without a null check.
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        timeInMillisIn = intent.getLongExtra("TIMEINMILLIS", 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initDate needs mDeviceInfo, and firstGetAliCloudVideo needs mDate
        // from initDate and the presenter created in initView.
        parseIntent();
        initDate();
        initView();
        firstGetAliCloudVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the banner status again each time the screen comes to the front. The answer
        // lands in onGetBannerContentSuccess or onGetBannerContentFail.
        refreshBanner();
    }

    private void refreshBanner() {
        if (mIBannerPresenter != null && mDeviceInfo != null) {
            // Integer.parseInt throws NumberFormatException if the VAS type is not a plain integer
            // string.
            mIBannerPresenter.getBannerContent(banner_type, Integer.parseInt(mDeviceInfo.getVasType()),
                    mDeviceInfo.getCSDisplay(), mDeviceInfo.getUId(), true);
        }
    }

    /**
     * Set of day strings (month key plus "-dd") that have recordings, covering every month fetched
     * so far. Using a set means a month fetched twice does not duplicate its markers.
     */
    public HashSet<String> markerList = new HashSet<>();

    /**
     * 初始化数据
     */
    private void initDate() {
        presenter = new CloudVideoDownPresenterImpl(this);
        mIBannerPresenter = new IBannerPresenterImpl(this);
        // Runs before the calendar is set up, because the else-if branch below falls back to the
        // zone name it finds.
        getDeviceTimeZone();
        calendar = Calendar.getInstance();
        // The instant is set first and the zone changed afterwards. Calendar keeps the instant and
        // only changes how its fields read, so mDate becomes the device-local date of that moment.
        if (timeInMillisIn != 0) {
            calendar.setTimeInMillis(timeInMillisIn);
        } else {
            calendar.setTimeInMillis(System.currentTimeMillis());
        }
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getTimeZone())) {
            calendar.setTimeZone(TimeZone.getTimeZone(mDeviceInfo.getTimeZone()));
        } else if (!TextUtils.isEmpty(deviceTimeZone)) {
            calendar.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
        }
        // mDate is the selected day. It is later passed to getZeroTimestamp, compared with picker
        // dates, and replaced when another day is chosen.
        mDate = DateUtil.getDateStr(calendar, "-", "-", "");
        tv_time.setText(CalendarUtil.FormatDateYMD(mDate));


        //模态窗口
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        // Only the first entry of a non-empty result is used. It becomes one queued dialog named
        // "MarketingOperation".
        cloudViewModel.getBannerDetailLiveData().observe(this, bannerContentList -> {
            if (bannerContentList != null && !bannerContentList.isEmpty()) {
                final GetBannerDetailResponse.DataBean dataBean = bannerContentList.get(0);
                queue.addBuilder(new SimpleDialogBuilder((target, chain) -> {
                    CustomDialog mBannerDialog = null;
                    mBannerDialog = DialogHelper.showCustomDialog(AliCloudVideoListActivity.this, R.layout.dialog_cloud_activity, false);
                    if (mBannerDialog != null) {
                        CustomDialog finalMBannerDialog = mBannerDialog;
                        mBannerDialog.findViewById(R.id.ic_Close).setOnClickListener(view -> {
                            finalMBannerDialog.dismiss();
                            MainEventClsLogger.reportEvent("2", "cloud_replay_popup_close", "cloud_replay");
                        });
                        // Every way the dialog closes (the close icon, an image tap or any other
                        // dismissal) reports the banner as closed and advances the queue. This
                        // dereferences mDeviceInfo, which must be set.
                        mBannerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                cloudViewModel.closeBanner(6, mDeviceInfo.getDeviceid());
                                chain.showNext();
                            }
                        });
                        ImageView imageView = mBannerDialog.findViewById(R.id.iv_banner);
                        GlideUrl url = null;
                        // Sends the image request with an explicit Referer and User-Agent header.
                        // A failed load shows banner_error_icon instead.
                        url = new GlideUrl(dataBean.getImageLink(), new LazyHeaders.Builder()
                                .addHeader("Referer", "https://c-ssl.duitang.com").addHeader("User-Agent", "Mozilla/5.0").build());
                        Glide.with(this)
                                .load(url)
                                .error(R.drawable.banner_error_icon)
                                .into(imageView);
                        CustomDialog finalMBannerDialog1 = mBannerDialog;
                        // An image tap opens the banner target first and then dismisses, so the
                        // dismiss listener above still closes the banner and advances the queue.
                        imageView.setOnClickListener(view -> {
                            BannerHelp.cloudBannerClick(this, mDeviceInfo, dataBean);
                            finalMBannerDialog1.dismiss();
                            MainEventClsLogger.reportEvent("2", "cloud_replay_popup_click", "cloud_replay");
                        });
                    }else {
                        // If the dialog could not be created, the chain is still advanced so the
                        // queue does not stall on this popup.
                        chain.showNext();
                    }
                }) {
                    @Override
                    public String getName() {
                        return "MarketingOperation";
                    }
                });
                // Called after adding so the queue shows this popup and anything else waiting in
                // it.
                queue.startPopup();
            }
        });


        //云视频入口点击
        linCloudBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick drops rapid repeat taps so the detail page is not opened twice.
                if (CommonUtil.isFastClick()) {
                    return;
                }
                // Nothing happens until onGetBannerContentSuccess has stored data that includes a
                // cloud user banner. The trace records the current button text as the status.
                if (bannerData != null) {
                    if (bannerData.getCloudUserBanner() != null) {
                        EventTracer.typeUmeng()
                                .eventId("cloud_replay_new_banner_click")
                                .addAttribute("button_status", tvRenew.getText().toString().trim())
                                .trace();
                        VasProvisionModelImpl
                                .getInstance()
                                .vasOpenDetail(AliCloudVideoListActivity.this, mDeviceInfo, false, null, false);
                    }
                }
            }
        });

        MainEventClsLogger.reportEvent("0","cloud_replay_visit","cloud_replay");
        // An empty month argument means the current month. The returned flags feed the calendar
        // markers.
        getMonthCalendarData("");
    }


    /**
     * Fills the cloud banner from its status code. Codes 3, 4 and 5 show an expiry tag (5 reads
     * "expired", the others "will expire"); -1 shows an animated background and a title icon; 4
     * swaps the content text for a live countdown. The last three statements run whether or not
     * the device supports the feature.
     */
    private void cloudState(QueryUserBannerResponse.Data.CloudUserBanner cloudUserBanner) {

        String title = cloudUserBanner.getTitle();
        String content = cloudUserBanner.getContent() == null ? "" : cloudUserBanner.getContent();
        String button = cloudUserBanner.getButton();
        long expireTime = cloudUserBanner.getExpireTime();

        if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
            linCloudBg.setVisibility(View.GONE);
        } else {
            linCloudBg.setVisibility(View.VISIBLE);
            tvCloudeTitle.setText(TextUtils.isEmpty(title) ? getString(R.string.cloud_storage) : title);
            // Highlights the number of days after the marker "仅剩". For content "仅剩12天", startIndex
            // is 0 and endIndex is 4, so the span covers [2, 5), which is "12天". A missing marker
            // leaves startIndex at -1 and skips the span.
            int startIndex = content.indexOf("仅剩");
            int endIndex = content.indexOf("天", startIndex);
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            if (startIndex != -1 && endIndex != -1) {
                ForegroundColorSpan span = new ForegroundColorSpan(ResUtils.getColor(R.color.color_FF3633));
                builder.setSpan(span, startIndex + 2, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The builder is empty only when the content is empty or null (null was mapped to ""
            // above), and then the default promotional text is shown.
            tvCloudContent.setText(TextUtils.isEmpty(builder) ? getString(R.string.open_cloud_services_no_memory_card_at_any_time_to_see_playback) : builder);
            tvRenewNow.setText(button);
            if (cloudUserBanner.getBannerStatus() == 3
                    || cloudUserBanner.getBannerStatus() == 4
                    || cloudUserBanner.getBannerStatus() == 5) {
                tvExpire.setVisibility(View.VISIBLE);
                if (cloudUserBanner.getBannerStatus() == 5)
                    tvExpire.setText(ResUtils.getString(R.string.expired));
                else
                    tvExpire.setText(ResUtils.getString(R.string.will_expire));
            } else {
                tvExpire.setVisibility(View.GONE);
            }
            if (cloudUserBanner.getBannerStatus() == -1) {
                tvExpire.setVisibility(View.GONE);
                ResUtils.setCompoundDrawableRight(this, tvCloudeTitle, R.mipmap.ic_cloud_hui, getResources().getDimensionPixelSize(R.dimen.dp_15), getResources().getDimensionPixelSize(R.dimen.dp_15));
                Glide.with(this).asGif().load(R.mipmap.bg_cloud_banner_active).into(ivRenewNow);
            } else {
                Glide.with(this).load(R.drawable.shape_cloud_buy).into(ivRenewNow);
                ResUtils.setCompoundDrawableRight(this, tvCloudeTitle, null, 0, 0);
            }
            if (cloudUserBanner.getBannerStatus() == 4) {
                tvCloudContent.setVisibility(View.GONE);
                llExpiredTimer.setVisibility(View.VISIBLE);
                // If the expiry time has already passed, no timer starts and the countdown views
                // keep whatever text they last had.
                long remainingTime = expireTime - System.currentTimeMillis(); // 剩余时间（毫秒）
                if (remainingTime > 0) {
                    updateTimerDisplay(remainingTime, llExpiredTimer);
                    // Cancels any earlier timer, so repeated banner responses do not leave two
                    // countdowns writing to the same views.
                    if (this.timer != null) {
                        this.timer.cancel();
                        this.timer = null;
                    }
                    // Ticks once a second. When it finishes, refreshBanner asks for a new status,
                    // whose response calls cloudState again.
                    this.timer = new CountDownTimer(remainingTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            updateTimerDisplay(millisUntilFinished, llExpiredTimer);
                        }

                        @Override
                        public void onFinish() {
                            refreshBanner();
                        }
                    }.start();
                }
            } else {
                tvCloudContent.setVisibility(View.VISIBLE);
                llExpiredTimer.setVisibility(View.GONE);
            }
            tvRenew.setText(button);
        }
        // These three settings are applied in both branches, including when the banner itself is
        // hidden.
        linCloudBg.setBackgroundResource(R.drawable.bg_cloud_banner_long);
        tvRenew.setVisibility(View.VISIBLE);
        clRenewNow.setVisibility(View.GONE);
    }

    /**
     * 更新倒计时显示：超过一天显示天/时/分，否则显示时/分/秒
     */
    private void updateTimerDisplay(long millis, View timerView) {
        TextView tvTime1 = timerView.findViewById(R.id.tv_time_1);
        TextView tvTime2 = timerView.findViewById(R.id.tv_time_2);
        TextView tvTime3 = timerView.findViewById(R.id.tv_time_3);
        TextView tvTime4 = timerView.findViewById(R.id.tv_time_4);
        TextView tvTime5 = timerView.findViewById(R.id.tv_time_5);
        TextView tvTime6 = timerView.findViewById(R.id.tv_time_6);
        // Example: 90,061,000 ms is 1 day plus 3,661,000 ms, giving 1 hour, 1 minute and 1 second.
        // Because days is above zero, the display reads "01 day 01 hour 01 min". With 3,661,000 ms
        // it reads "01 hour 01 min 01 s". %02d pads to two digits but does not cap, so 120 days
        // shows as "120".
        int days = (int) (millis / 86400000L);
        int hours = (int) (millis % 86400000L / 3600000L);
        int minutes = (int) (millis % 3600000L / 60000L);
        int seconds = (int) (millis % 60000L / 1000L);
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

    /**
     * Loading转圈的dialog，第一次进入这个获取列表
     */
    private void firstGetAliCloudVideo() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.dialog_loading), true);
        // The zero timestamp for mDate in the device's zone and DST setting is divided by 1000 to
        // get seconds. The request window is [start, start + 86400). For example,
        // 1,700,000,000,000 gives start 1,700,000,000 and end 1,700,086,400. The int cast holds
        // second values only up to 2,147,483,647.
        long zeroTimestamp = CommonUtil.getZeroTimestamp(mDate, mDeviceInfo.getTimeZone(), mDeviceInfo.isIsDls()) / 1000;
        int others = 24 * 60 * 60; // 一天的时长，秒数
        int start = (int) zeroTimestamp;
        int end = start + others;
        // The result comes back through getCloudVideoFirstSuccess or getCloudVideoFirstFail, and
        // both dismiss the waiting dialog.
        aliCloudVideoPresenter.getAliCloudVideoFirst(mDeviceInfo, start, end);
    }

    /**
     * 初始化view，recycle view
     */
    private void initView() {
        aliCloudVideoPresenter = new ALiCloudVideoPresenterImpl(this);
        mRecyclerView = findViewById(R.id.rv_cloud_video_list);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mTitle.setText(getString(R.string.cloud_playback));
        sitesAdapter = new AliCloudVideoRecycleAdapter(this, mShowList, mDeviceInfo);

        // Three columns. Header rows (view type 0) span the full width, and clip cells (view type
        // 1) take one column each.
        mGridLayoutManager = new GridLayoutManager(this, 3);
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = sitesAdapter.getItemViewType(position);
                switch (viewType) {
                    case 0:
                        return 3;
                    case 1:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        sitesAdapter.setOnItemClickListener(new AliCloudVideoRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, AliCloudVideoInfo aliCloudVideoInfo, int position) {
                // The clip is stored because the shared callBack needs its begin time once the URL
                // arrives. The grid position is passed through and comes back unchanged.
                mAliCloudVideoInfo = aliCloudVideoInfo;
                NormalDialog.getInstance().showWaitingDialog(AliCloudVideoListActivity.this, getResources().getString(R.string.dialog_loading), true);
                // 进入播放之前请求接口获取链接
                aliCloudVideoPresenter.getCloudVideoUrl(mDeviceInfo.getUId(), aliCloudVideoInfo.getFileName(), callBack, position);
            }

            @Override
            public void onIsSelect() {
                update();
            }
        });
        mRecyclerView.setAdapter(sitesAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after 4000 ms at most, or sooner when
                // refreshLatestCloudSuccess or refreshLatestCloudFail calls finishRefreshLayout.
                refreshlayout.finishRefresh(4000);
                // 刷新最新的列表
                aliCloudVideoPresenter.refreshLatestCloudVideo(mDeviceInfo.getUId());
            }
        });

        // 加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The presenter decides whether another page exists. Without one, the footer
                // closes at once and a "no more data" toast is shown.
                boolean hasMoreEventVideo = aliCloudVideoPresenter.isHasMoreEventVideo();
                if (hasMoreEventVideo) {
                    refreshLayout.finishLoadMore(4000);
                    aliCloudVideoPresenter.loadMoreALiCloudVideoList(mDeviceInfo.getUId()); // 请求接口获取更多的列表
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.not_more_data));
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Stores the name of the first table entry whose time text appears inside the device's zone
     * string, so the order of the list decides which entry wins. If the device zone is empty or
     * the table is empty, deviceTimeZone is left unset.
     */
    private void getDeviceTimeZone() {
        if (TextUtils.isEmpty(mDeviceInfo.getTimeZone())) return;
        List<TimeZoneClass> dateEn = OtherUtil.getDateEn();
        if (dateEn == null || dateEn.isEmpty()) return;
        for (int i = 0; i < dateEn.size(); i++) {
            TimeZoneClass timeZoneClass = dateEn.get(i);
            if (mDeviceInfo.getTimeZone().contains(timeZoneClass.getTime())) {
                deviceTimeZone = timeZoneClass.getName();
                break;
            }
        }
    }

    /**
     * 获取月份日历数据
     *
     * @param monthDate
     */
    private void getMonthCalendarData(String monthDate) {
        // The current month is computed in the phone's default zone, not the device's zone.
        String todayDate = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        String date = "";
        if (monthDate.isEmpty()) {
            date = todayDate;
        } else {
            date = monthDate;
        }
        LogUtil.i("AliCloudVideoListActivity", "date=" + date);
        // The current month is always requested again. Any other month is requested only when it
        // has no entry in cacheMarkerList yet.
        if (date.equals(todayDate)) {
            requestMonthRecordData(date);
        } else {
            if (cacheMarkerList.get(date) == null && TextUtils.isEmpty(cacheMarkerList.get(date))) {
                requestMonthRecordData(date);
            }
        }
    }

    /**
     * Returns the selected clips in display order, skipping header entries.
     */
    private List<AliCloudVideoInfo> getSelectMsgList() {
        List<AliCloudVideoInfo> list = new ArrayList<>();
        for (int i = 0; i < mShowList.size(); i++) {
            if (mShowList.get(i) instanceof AliCloudVideoInfo) {
                AliCloudVideoInfo msgBean = (AliCloudVideoInfo) mShowList.get(i);
                if (msgBean.isSelect()) {
                    list.add(msgBean);
                }
            }
        }
        return list;
    }

    /**
     * True when nothing is selected, which greys out the delete action.
     */
    private Boolean isGreyShow() {
        List<AliCloudVideoInfo> selectMsgList = getSelectMsgList();
        return selectMsgList.isEmpty();
    }

    /**
     * A GONE iv_edit is taken as the sign of edit mode, although the no-video and failure views
     * also hide it. Delete is enabled with at least one selection. Download shows as active only
     * for 1 to 10 selected clips, the same limits downloadClick enforces.
     */
    public void update() {
        if (isGreyShow() && iv_edit.getVisibility() == View.GONE) {
            tx_delete.setTextColor(getResources().getColor(R.color.black_title2));
            tx_delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tv_delete_gray2, 0, 0, 0);
            tx_mask.setEnabled(false);
        }
        if (!isGreyShow() && iv_edit.getVisibility() == View.GONE) {
            tx_delete.setTextColor(getResources().getColor(R.color.black_title1));
            tx_delete.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tv_delete, 0, 0, 0);
            tx_mask.setEnabled(true);

        }
        List<AliCloudVideoInfo> selectMsgList = getSelectMsgList();
        if (iv_edit.getVisibility() == View.GONE) {
            if (selectMsgList.size() > 10 || selectMsgList.isEmpty()) {
                tx_download.setTextColor(getResources().getColor(R.color.black_title2));
                tx_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_unable_cloud_list2, 0, 0, 0);
            } else {
                tx_download.setTextColor(getResources().getColor(R.color.black_title1));
                tx_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_download_cloud_list, 0, 0, 0);
            }
        }
    }

    /**
     * 显示获取成功的页面
     */
    private void showGetCloudVideoSuccessUI() {
        mRlNoCloudVideo.setVisibility(View.GONE);
        rl_internet_error_include.setVisibility(View.GONE);
        iv_edit.setVisibility(View.VISIBLE);
    }

    /**
     * 显示获取失败的页面
     */
    private void showGetCloudVideoFailUI() {
        // The null check covers a failure callback that arrives before the bound views exist.
        if (rl_internet_error_include != null) {
            rl_internet_error_include.setVisibility(View.VISIBLE);
            mRlNoCloudVideo.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        }
    }

    /**
     * 显示没有云录像的页面
     */
    private void showNoCloudVideoUI() {
        mRlNoCloudVideo.setVisibility(View.VISIBLE);
        rl_internet_error_include.setVisibility(View.GONE);
        iv_edit.setVisibility(View.GONE);
    }


    @OnClick({R.id.iv_edit, R.id.img_cancel})
    public void editClick() {
        // Leaving edit mode clears every selection and the select-all state before restoring the
        // normal toolbar. Entering hides the calendar and back button. Both paths end with update
        // so the action bar matches the new mode.
        if (sitesAdapter.isEdit()) {
            cancleSelect();
            iv_edit.setVisibility(View.VISIBLE);
            return_back.setVisibility(View.VISIBLE);
            img_cancel.setVisibility(View.GONE);
            tx_mask.setVisibility(View.GONE);
            tx_select_all.setVisibility(View.GONE);
            iv_calendar.setVisibility(View.VISIBLE);
            sitesAdapter.setEdit(false);
        } else {
            iv_edit.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
            return_back.setVisibility(View.GONE);
            img_cancel.setVisibility(View.VISIBLE);
            tx_mask.setVisibility(View.VISIBLE);
            tx_select_all.setVisibility(View.VISIBLE);
            iv_calendar.setVisibility(View.GONE);
            sitesAdapter.setEdit(true);
        }
        update();
    }

    private void cancleSelect() {
        // Also resets the select-all flag and label, so the next edit session starts with "select
        // all".
        isAllSelect = false;
        updateSelectAllUI();
        for (int i = 0; i < mShowList.size(); ++i) {
            if (mShowList.get(i) instanceof AliCloudVideoInfo) {
                AliCloudVideoInfo aliCloudVideoInfo = (AliCloudVideoInfo) mShowList.get(i);
                if (aliCloudVideoInfo.isSelect()) {
                    aliCloudVideoInfo.setSelect(false);
                }
            }
        }
    }

    public boolean isAllSelect = false;

    @OnClick({R.id.tx_select_all})
    public void selectAll() {
        // Toggles, and applies the new flag to every clip while skipping headers. Because it sets
        // flags directly, the adapter needs the explicit full refresh below.
        this.isAllSelect = !isAllSelect;
        updateSelectAllUI();
        for (int i = 0; i < mShowList.size(); ++i) {
            if (mShowList.get(i) instanceof AliCloudVideoInfo) {
                AliCloudVideoInfo aliCloudVideoInfo = (AliCloudVideoInfo) mShowList.get(i);
                aliCloudVideoInfo.setSelect(isAllSelect);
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


    @OnClick({R.id.return_back})
    public void backClick() {
        finish();
    }

    // 重试
    @OnClick(R.id.iv_internet_error)
    public void errorClick() {
        // Retries loading the day currently held in mDate.
        firstGetAliCloudVideo();
    }

    // 删除
    @OnClick(R.id.tx_delete)
    public void deleteClick() {
        List<AliCloudVideoInfo> selectMsgList = getSelectMsgList();
        // With nothing selected, a toast is shown instead of the confirmation dialog.
        if (selectMsgList.size() <= 0) {
            ToastUtil.showShort(R.string.please_select_cloud_storage_video);
        } else {
            setDialog();
        }
    }

    // 下载
    public void downloadClick() {
        // The checks run in order: storage permission, network, free space, then a selection count
        // of 1 to 10. The first failing check shows its message and stops. The 300 threshold is
        // compared with whatever unit PlayerUtil.getAvailableSize returns.
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showShort(R.string.pls_check_network);
                return;
            }
            long availableSize = PlayerUtil.getAvailableSize();
            if (availableSize < 300) {  // 可用存储空间不足
                DialogHelper.showWarmingDialog(this, this.getString(R.string.no_space_for_download));
                return;
            }
            List<AliCloudVideoInfo> list = getSelectMsgList();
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
    }

    /**
     * Full-width bottom sheet asking to confirm deletion. The selection is read when the dialog is
     * built, so confirming deletes exactly the clips that were selected when it opened.
     */
    private void setDialog() {
        // 加载布局文件
        View view = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel);
        view.findViewById(R.id.tv_confirm);
        view.findViewById(R.id.tv_title);
        TextView viewById = view.findViewById(R.id.tv_title);
        List<AliCloudVideoInfo> list = getSelectMsgList();
        // The plural form and the count both come from the number of selected clips.
        viewById.setText(getResources().getQuantityString(R.plurals.delete_selected_clips, list.size(), list.size()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NormalDialog.getInstance().showWaitingDialog(AliCloudVideoListActivity.this, getResources().getString(R.string.deleting), true);
                // The outcome arrives at deleteCloudVideoSuccess or deleteCloudVideoFail, which
                // dismiss the waiting dialog.
                aliCloudVideoPresenter.deleteCloudVideo(mDeviceInfo.getUId(), list);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置坐标
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) measures with unspecified width and height, giving the content's natural
        // height, which is then used as the window height.
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same bottom-sheet layout as the delete confirmation, but its confirm button starts download.
     */
    private void showDownLoadDialog() {
        View view = getLayoutInflater().inflate(R.layout.sure_delete_dialog, null);
        final Dialog dialog = new Dialog(this, R.style.Bottom_Dialog);
        dialog.setContentView(view);
        TextView viewById = view.findViewById(R.id.tv_title);
        viewById.setText(getResources().getQuantityString(R.plurals.download_selected_clips, getSelectMsgList().size(), getSelectMsgList().size()));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置坐标
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        view.measure(0, 0);
        lp.height = view.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        window.setAttributes(lp);
        dialog.show();
    }

    private int mDownCount = 0;
    private boolean isShowDownSuccessTip = false;

    /**
     * Checks the network and the 1 to 10 selection rule again, because the selection may have
     * changed since downloadClick. Each clip then has its URL fetched and is downloaded to a file
     * named from the device UId, the "cloudlist" source tag and its begin time.
     */
    private void download() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;
        }
        List<AliCloudVideoInfo> selectMsgList = getSelectMsgList();
        if (selectMsgList.isEmpty()) {
            return;
        }
        int size = selectMsgList.size();
        if (size > 10) {
            return;
        }
        // mDownCount starts at the selection size and is lowered once per loop pass, before each
        // URL request is sent. The success tip flag is reset for this run.
        mDownCount = size;
        isShowDownSuccessTip = false;

        for (int i = 0; i < size; i++) {
            AliCloudVideoInfo info = selectMsgList.get(i);
            mDownCount--;

            if (mDeviceInfo == null || info == null) {
                continue;
            }

            // The loop index is passed as the callback's index, so each reply finds its clip in
            // the selectMsgList captured by this call.
            aliCloudVideoPresenter.getCloudVideoUrl(mDeviceInfo.getUId(), info.getFileName(), new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
                @Override
                public void getCloudVideoUrlSuccess(String videoUrl, String fileName, int index) {
                    try {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            AliCloudVideoInfo aliCloudVideoInfo = selectMsgList.get(index);
                            CloudVideoInfoData cloudVideoInfoData = new CloudVideoInfoData(videoUrl, fileName, aliCloudVideoInfo.getBeginTime(), "cloudlist");

                            String downPath = PathConfig.PATH_RECORD + mDeviceInfo.getUId()
                                    + cloudVideoInfoData.getFrom() + TimeUtil.timeToLong(cloudVideoInfoData.getBeginTime()) + ".mp4";
                            // If a file with that name already exists, the clip is skipped.
                            // Otherwise the file is created before the transfer starts, so the
                            // same clip is not downloaded twice.
                            if (!MyFileUtil.isFileExits(downPath)) {
                                OtherUtil.createNewFile(downPath);
                                presenter.cloudVideoDown(mDeviceInfo.getUId(), cloudVideoInfoData.getFileName(), downPath);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.e("AliCloudVideoListActivity", e.getMessage());
                    }
                }

                @Override
                public void getCloudVideoUrlFail() {
                }
            }, i);
        }
    }


    @Override
    public void onGetBannerContentFail() {
        // If the banner status cannot be fetched, the cloud banner is hidden.
        linCloudBg.setVisibility(View.GONE);
    }

    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data data, int bannerType) {
        // Stored for the banner click handler, which requires a cloud user banner to be present.
        bannerData = data;
        if (data.getCloudUserBanner() != null) {
            cloudState(data.getCloudUserBanner());
        }
    }

    /**
     * Shared by every grid click. When a URL arrives, it opens the player with the full clip list
     * and the tapped clip's index within that list.
     */
    public ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack callBack = new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
        @Override
        public void getCloudVideoUrlSuccess(String videoUrl, String fileName, int position) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // Nothing opens if the URL is empty or the device or clip is missing, but the waiting
            // dialog is still dismissed.
            if (!TextUtils.isEmpty(videoUrl) && mDeviceInfo != null && mAliCloudVideoInfo != null) {
                Intent intent = new Intent(AliCloudVideoListActivity.this, AliCloudVideoPLayerActivity.class);
                CloudVideoInfoData cloudVideoInfoData = new CloudVideoInfoData(videoUrl, fileName, mAliCloudVideoInfo.getBeginTime(), "cloudlist");
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                intent.putExtra("CLOUD_VIDEO_INFO", cloudVideoInfoData);
                // The clip list is assigned to the static field before startActivity, so the
                // player can read it when it starts.
                AliCloudVideoListPlayerWrapper.mCloudList = getCloudVideoList();
                // Example: with mShowList [header, v0, v1, header, v2], grid position 4 is v2, and
                // it maps to index 2 in the clip-only list.
                intent.putExtra("position", getAliCloudVideoPosition(position));
                intent.putExtra("cloud_play_type", 1);
                startActivity(intent);
            }
        }

        @Override
        public void getCloudVideoUrlFail() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        }
    };

    private List<AliCloudVideoInfo> getCloudVideoList() {
        aliCloudVideoInfoList = new ArrayList<>();
        for (int i = 0; i < mShowList.size(); i++) {
            Object o = mShowList.get(i);
            if (o instanceof AliCloudVideoInfo) {
                aliCloudVideoInfoList.add((AliCloudVideoInfo) o);
            }
        }
        return aliCloudVideoInfoList;
    }

    /**
     * Finds the clip at grid position pos inside aliCloudVideoInfoList using equals. It returns 0
     * when there is no match, or when the lookup throws, for example when pos points at a header
     * and the cast fails.
     */
    private int getAliCloudVideoPosition(int pos) {
        try {
            AliCloudVideoInfo info = (AliCloudVideoInfo) mShowList.get(pos);
            for (int i = 0; i < aliCloudVideoInfoList.size(); i++) {
                if (info.equals(aliCloudVideoInfoList.get(i))) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Time slots already given a header during the last rebuild.
     */
    public Map<String, String> map = new HashMap<>();

    /**
     * A header is inserted only the first time a slot value appears, so the input must come
     * grouped by slot for each group to sit under its header. num counts clips in the current
     * group, and clips 1, 5, 9 and so on get setLeft(true); in a group of six, the 1st and 5th are
     * marked. A null or empty slot reads as empty in the map, so every such clip gets its own
     * header.
     */
    private void updateShowListByVideoList(List<AliCloudVideoInfo> videoInfoList) {// 更新显示的数据源
        mShowList.clear();
        map.clear();
        int num = 0;
        for (int i = 0; i < videoInfoList.size(); i++) {
            AliCloudVideoInfo videoInfo = videoInfoList.get(i);
            if (TextUtils.isEmpty(map.get(videoInfo.getTime_slot()))) {
                map.put(videoInfo.getTime_slot(), videoInfo.getTime_slot());
                AliCloudVideoInfo.AliCoudVideoTimeShot aliCoudVideoTimeShot = new AliCloudVideoInfo.AliCoudVideoTimeShot(videoInfo.getTime_slot());
                videoInfo.setLeft(true);
                mShowList.add(aliCoudVideoTimeShot);
                mShowList.add(videoInfo);
                num = 1;
            } else {
                num++;
                if (num % 4 == 1) {
                    videoInfo.setLeft(true);
                } else {
                    videoInfo.setLeft(false);
                }
                mShowList.add(videoInfo);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the banner countdown so its ticks and finish callback no longer touch this
        // activity's views or request banners.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @OnClick({R.id.selector_time_iv})
    public void onCalendarClick() {
        selectDateClick();
    }

    /**
     * The popup is built once, and later taps toggle it. Each time it is shown, updateDatePicker
     * pushes the current markers first.
     */
    private void selectDateClick() {
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this, mDate);
            datePickerBottomPopup.getBinding().datePicker.setOnMonthChangeListener(new DatePickerView.OnMonthChangeListener() {
                @Override
                public void onMonthChange(String month) {
                    LogUtil.i("datePicker", "onMonthChange: " + month);
                    // Month strings from the picker come in three parts. The month number is
                    // zero-padded to match the "yyyy-MM" cache keys, so 3 becomes "03" and 11
                    // stays "11".
                    String[] split = month.split("-");
                    if (split.length == 3) {
                        if (Integer.parseInt(split[1]) < 10) {
                            getMonthCalendarData(split[0] + "-0" + split[1]);
                        } else {
                            getMonthCalendarData(split[0] + "-" + split[1]);
                        }
                    }
                }
            });
            datePickerBottomPopup.setOnItemClickListener((view, pos, calendarInfo) -> {
                datePickerBottomPopup.dismiss();
                String date = calendarInfo.getDate();
                // Picking the day already shown does nothing. Otherwise the grid is emptied
                // immediately and edit mode is switched off in the adapter and mask before the new
                // day is fetched.
                if (!mDate.equals(date)) {
                    if (sitesAdapter.isEdit()) {
                        sitesAdapter.setEdit(false);
                        tx_mask.setVisibility(View.GONE);
                    }
                    mShowList.clear();
                    sitesAdapter.notifyDataSetChanged();

                    Map<String, String> calendar_switching = new HashMap<>();
                    calendar_switching.put("original_date", mDate);
                    calendar_switching.put(" target_date", date);
                    // 日历切换点击
                    MainEventClsLogger.reportEvent("2", "calendar_switching", "cloud_replay", new Gson().toJson(calendar_switching));

                    // mDate must be updated before firstGetAliCloudVideo, because that method
                    // builds its time window from mDate.
                    mDate = date;
                    tv_time.setText(CalendarUtil.FormatDateYMD(date));
                    firstGetAliCloudVideo();
                }
            });
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(() -> datePickerBottomPopup.dismiss());
            updateDatePicker();
            datePickerBottomPopup.show();
        } else {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            } else {
                updateDatePicker();
                datePickerBottomPopup.show();
            }
        }

    }

    private void requestMonthRecordData(String date) {
        LogUtil.i("CloudVideoListActivity", "initView month :" + date);
        String[] split = date.split("-");
        String month = "";
        if (split.length >= 2) {
            // Builds a "yyyyMM" query value. If the date has fewer than two parts, the month stays
            // empty.
            month = split[0] + split[1];//拼接数组
        }
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryMonthVideos(month, new IoTCallback() {

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                // The response data is serialized back to JSON and parsed into AliMonthRecordBean
                // to read the record-flag string.
                String json = new Gson().toJson(ioTResponse.getData());
                AliMonthRecordBean aliMonthRecordBean = (AliMonthRecordBean) GsonUtils.parseJson(json, new TypeToken<AliMonthRecordBean>() {
                }.getType());
                LogUtil.i("AliCloudVideoListActivity", "onResponse: " + aliMonthRecordBean.getNameValuePairs().getRecordFlags().toString().length());
                dealCalendarData(date, aliMonthRecordBean.getNameValuePairs().getRecordFlags().toString());
            }

            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {

            }
        });
    }

    /**
     * Each character stands for one day of the month, with position i meaning day i + 1. For
     * example, flags "0101" for month key M add "M-02" and "M-04". The raw string is also cached
     * per month. Markers are only ever added, never removed.
     */
    public void dealCalendarData(String date, String recordFlags) {
        LogUtil.i("AliCloudVideoListActivity", "receiver = " + date + " " + recordFlags + " length :" + recordFlags.length());
        cacheMarkerList.put(date, recordFlags);
        // 每一位代表当月的一天，'1' 表示当天有录像
        for (int i = 0; i < recordFlags.length(); i++) {
            if (recordFlags.charAt(i) == '1') {
                int day = i + 1;
                if (day < 10) {
                    markerList.add(date + "-0" + day);
                } else {
                    markerList.add(date + "-" + day);
                }
            }
        }
        updateDatePicker();
    }

    private void updateDatePicker() {
        // Runs on the UI thread because it is reached from the network callback in
        // dealCalendarData. The picker is updated only when the number of markers has changed, and
        // errors are just printed.
        runOnUiThread(() -> {
            try {
                if (datePickerBottomPopup != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.addAll(markerList);
                    if (list.size() != datePickerBottomPopup.getBinding().datePicker.getMarkerListSize()) {
                        datePickerBottomPopup.getBinding().datePicker.setMarkerList(list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // 下拉刷新，加载更多都会调用的相同的函数
    private void finishRefreshLayout() {
        // Both indicators are closed because the same success and failure callbacks serve
        // pull-to-refresh and load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void getCloudVideoFirstSuccess(List<AliCloudVideoInfo> videoInfoList) {
        // Each presenter callback wraps its work in runOnUiThread before touching mShowList or
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateShowListByVideoList(videoInfoList);
                sitesAdapter.notifyDataSetChanged();
                NormalDialog.getInstance().dismissWaitingDialog();
                // Every clip adds at least one entry, so the list is empty only when the presenter
                // returned no clips.
                if (mShowList.size() <= 0) {// 没有云录像的情况
                    showNoCloudVideoUI();
                } else {
                    showGetCloudVideoSuccessUI();
                }
            }
        });
    }

    @Override
    public void getCloudVideoFirstFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                showGetCloudVideoFailUI();
            }
        });
    }

    @Override
    public void refreshLatestCloudSuccess(List<AliCloudVideoInfo> videoInfoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateShowListByVideoList(videoInfoList);
                sitesAdapter.notifyDataSetChanged();
                finishRefreshLayout();
            }
        });
    }

    @Override
    public void refreshLatestCloudFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                ToastUtil.showShort(R.string.refresh_footer_failed);
            }
        });
    }

    @Override
    public void LoadMoreCloudViewSuccess(List<AliCloudVideoInfo> videoInfoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The whole list is rebuilt from the given clips rather than appended to, so the
                // shown list equals exactly what the presenter passes here.
                updateShowListByVideoList(videoInfoList);
                sitesAdapter.notifyDataSetChanged();
                finishRefreshLayout();
            }
        });
    }

    @Override
    public void LoadMoreCloudViewFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishRefreshLayout();
                ToastUtil.showShort(R.string.refresh_footer_failed);
            }
        });
    }

    @Override
    public void deleteCloudVideoSuccess(List<AliCloudVideoInfo> videoInfoList) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The grid is rebuilt from the list returned after deletion. The adapter is
                // notified after the waiting dialog closes.
                updateShowListByVideoList(videoInfoList);
                NormalDialog.getInstance().dismissWaitingDialog();
                // 更新数据显示
                sitesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void deleteCloudVideoFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.delete_fail_try_again_later);
            }
        });
    }

    @Override
    public void downCloudVideoFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A failure updates the download status dialog as failed only while mDownCount is
                // 0 and no success tip has been shown in this run.
                if (mDownCount == 0 && !isShowDownSuccessTip) {
                    DownloadVideoMonitor.updateDialogStatusIfShowing(AliCloudVideoListActivity.this, null, false);
                }
            }
        });
    }

    @Override
    public void downCloudVieoNetworkError() {

    }

    @Override
    public void downCloudVieoSuccess(String downPath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // isShowDownSuccessTip lets the success status be shown once per download run.
                // download() resets it.
                if (mDownCount == 0 && !isShowDownSuccessTip) {
                    isShowDownSuccessTip = true;
                    DownloadVideoMonitor.updateDialogStatusIfShowing(AliCloudVideoListActivity.this, null, true);
                }
                File videoFile = new File(downPath);
                // Only a file that actually exists on disk is passed to SnapshotHelper.
                if (videoFile.exists()) {
                    SnapshotHelper.handleMsgSnapshotMp4(AliCloudVideoListActivity.this, videoFile);
                }
            }
        });
    }
}
