/*
 * Shows one device's events for a chosen day in one of two modes, fixed in onCreate by
 * DeviceConfig.isLingDouble. In message mode, alarm messages come from EventMessagesPresenterImpl
 * into mMsgList and MainPageMessageListAdapter. In cloud mode, thumbnail events come from
 * CloudVideoListPresenterImpl into eventList and DoorbellEventAdapter. onCreate resolves the
 * device and then runs initView, initEvent, initRecyclerView and initData in that order;
 * initRecyclerView creates the adapters, the shared header and messagesPresenter that initData
 * then uses. mDate is shared by date clicks, pull-to-refresh and load-more, and the presenter
 * callbacks fill the lists, mark the date picker and stop the refresh spinner and loading dialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.adapter.DoorbellEventAdapter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CloudVideoListView;
import com.belvirex.biz_vas.vas_provision.IVasProvisionModel;
import com.belvirex.common.bean.v2.VasProvisionRspToVasList;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.DateEventTag;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.adapter.MainPageMessageListAdapter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.persenter.EventMessagesPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.view.EventMessagesView.persenter.MainPageMessagesView;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellCloudPlayBackTransitionBinding;
import com.belvirex.qiaoanzhilian.databinding.PlayBackTransitionHeadBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.DoorbellPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.DeviceWarnMsg;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessagePictureBelvirexWrapper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MsgResponseData;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.ThumbnailViewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.TheShareMessageSettingActivity;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 门铃云回看过渡页
 * <p>
 */
public class DoorbellCloudPlayBackTransitionActivity extends BelvirexBaseActivity implements CloudVideoListView, MainPageMessagesView, IBannerView {
    /**
     * Log tag for most logs here; initView logs under the same text written out as a literal.
     */
    private static final String TAG = "DoorbellCloudPlayBack";

    /**
     * Set in onCreate before anything else runs; every activity-level view is reached through it.
     */
    private ActivityDoorbellCloudPlayBackTransitionBinding binding;

    private final int banner_type = 1;

    // 云回看事件列表
    private final ArrayList<CloudThumbnailListRsp.EventImageInfo> eventList = new ArrayList<>();
    /**
     * Dash-separated day string, first equal to today. getLatestMsg and loadMoreMsg strip the
     * dashes before sending it, while the cloud requests send it as is.
     */
    private String mDate;       // 当前选择的日期
    private IBannerPresenterImpl iBannerPresenter;
    private QueryUserBannerResponse.Data bannerData;
    /**
     * Computed once in onCreate. Pull-to-refresh and the 0x100 result only reload when mDate still
     * equals it.
     */
    private String today;       // 今天的日期
    private NewDeviceInfo deviceBean;
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private SettingHelp mSettingHelp;
    public String mCloudUrl;
    private LoadingDialog loadingDialog;
    public View headView;
    public PlayBackTransitionHeadBinding headBinding;
    /**
     * Page size for alarm message requests in message mode; cloud list requests pass "50" instead.
     */
    public static final int PAGE_SIZE = 20;
    private DoorbellEventAdapter eventAdapter;
    private CloudViewModel cloudViewModel;
    /**
     * Dates that have events, in dash form; both calendar handlers reuse this list, clearing and
     * refilling it before handing it to the date picker.
     */
    private ArrayList<String> markerList;
    /**
     * Chooses the mode for the whole page: message list (true) or cloud thumbnails (false). It is
     * set once in onCreate from the device.
     */
    public boolean isLingDouble;
    private MainPageMessageListAdapter messageAdapter;
    /**
     * The same instance is handed to messageAdapter through setList and to the static
     * picture-viewer lists, so it is only ever cleared and appended in place, never replaced.
     */
    private final List<MessageData> mMsgList = new ArrayList<>();

    private EventMessagesPresenterImpl messagesPresenter;

    /**
     * Entry in the header that opens the buy page. initRecyclerView hides it in message mode, and
     * on30DaysComboGuide shows or hides it.
     */
    private LinearLayout llUpdate;           // 30天套餐引导入口
    /**
     * Only ever false in this class; it is passed through to the device settings route.
     */
    private boolean isLocalMonitor = false; //云图默认未局域网方式
    /**
     * Read from the isBindDevice extra. When true, back goes to the main activity instead of just
     * finishing.
     */
    private boolean firstLiveAfterBind;     // 是否刚授权绑定结束（isBindDevice）

    /**
     * 初始化视图
     */
    private void initView() {
        // onCreate already finishes on a null device, so this guard only matters if initView is
        // called from elsewhere.
        if (deviceBean == null) {
            return;
        }
        binding.tvTitle.setText(deviceBean.getBelvirexInfo().getNick_name());
        binding.setIsSelfDevice(deviceBean.selfDevice());                                                                      // 控制共享按钮和分享按钮
        binding.setIsMessageNotice(deviceBean.getMsgPushEnable() && !deviceBean.selfDevice());    // 控制消息免打扰按钮

        // Stays 0 unless the property is a Double; setPowerUI treats exactly 1.0 as charging.
        double chargingStatus = 0;
        if (this.deviceBean.getBelvirexInfo().getProperties().getChargingStatus() instanceof Double) {
            chargingStatus = ((Double) deviceBean.getBelvirexInfo().getProperties().getChargingStatus()).doubleValue();
        }
        String capacity = deviceBean.getBelvirexInfo().getProperties().getCapacity();
        LogUtil.i("DoorbellCloudPlayBack", "capacity = " + capacity);
        // An empty capacity hides the battery area and skips the live battery query altogether.
        if (TextUtils.isEmpty(capacity)) {
            binding.capacityLayout.setVisibility(View.GONE);
        } else {
            binding.capacityLayout.setVisibility(View.VISIBLE);
            setPowerUI(chargingStatus, TextUtils.isEmpty(capacity) ? 100 : Integer.parseInt(capacity));

            // The stored capacity is shown first; getBattery then refreshes it through
            // getBatteryResponse once the device answers.
            LogUtil.i("DoorbellCloudPlayBack", "获取电量");
            // 云图界面也需要实时获取电量
            mSettingHelp.getBattery(this, this::getBatteryResponse);
        }
    }

    /**
     * Replaces the held device and pushes it to MainPageHelper. Only the title is refreshed here,
     * using getNickName rather than the nick name that initView read.
     */
    private void onActivityResultUpdateDeviceInfo(NewDeviceInfo deviceBean) {
        if (deviceBean == null) return;
        this.deviceBean = deviceBean;
        MainPageHelper.updateNewDeviceInfo(this.deviceBean);
        binding.tvTitle.setText(this.deviceBean.getNickName());
    }

    /**
     * 初始化Event
     */
    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    private void initEvent() {

        // LoadMore回调
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            // Message mode pages by the last message's index. The 4000 passed to finishLoadMore
            // bounds the spinner, and the result callbacks end it sooner through
            // finishRefreshLayout.
            if (isLingDouble) {
                loadMoreMsg();
                layout.finishLoadMore(4000);
            } else {
                // A non-empty marker from the presenter means the server has more cloud events for
                // mDate. An empty marker stops the spinner at once and shows a toast.
                if (!TextUtils.isEmpty(mCloudVideoListPresenter.getMarker())) {
                    // Date selection and initData use this same load-more call, so their results
                    // also arrive in onGetLoadMoreDataSuccess and are appended and re-sorted.
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
                    layout.finishLoadMore(4000);
                } else {
                    // 已经没有更多事件
                    ToastUtil.showShort(getResources().getString(R.string.not_more_data));
                    layout.finishLoadMore();
                }
            }
        });
        // Refresh回调
        binding.refreshLayout.setOnRefreshListener(layout -> {
            // 显示最新事件
            if (mDate.equals(today)) {
                // Refreshing is allowed only on today. For any other selected day, the spinner
                // just stops after 2000 without a request.
                if (isLingDouble) {
                    getLatestMsg();
                    // This comparison of a fixed package string with
                    // PlatformConstant.PKG_NAME_CAM720 chooses how the picker marks days: per-day
                    // bird/other tags through getDateEventTag, or plain existence markers through
                    // getCalendarData.
                    if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_CAM720)) {
                        getDateEventTag(binding.datePickerSmall.getFirstDate(), binding.datePickerSmall.getLastDate());
                    } else {
                        getCalendarData();
                    }
                    layout.finishRefresh(4000);
                } else {
                    // 清除所有的显示的事件
                    mCloudVideoListPresenter.clearItemsData();
                    // 获取最新的列表数据
                    mCloudVideoListPresenter.onGetFreshCloudVideoList(mDate, "50", deviceBean.getUId());
                    // 停止刷新动画
                    layout.finishRefresh(4000);
                }
            } else {
                // 请在当天进行回看刷新
                layout.finishRefresh(2000);
            }
        });
        // returnBack 按钮回调
        binding.returnBack.setOnClickListener(view -> onBackPressedSupport());

        // 设备设置
        binding.ivDeviceSetting.setOnClickListener(view -> {
            // The click goes on only when CommonUiHelper.interruptOverClick returns true.
            if (!CommonUiHelper.interruptOverClick()) return;
            if (deviceBean == null) return;
            // 路由到设备设置页
            MixStacksManager.rout2DeviceSettingPage(deviceBean, isLocalMonitor, 2);
        });
        // 分享设备
        binding.tvDeviceShare.setOnClickListener(view -> {
            // onActivityResult has no branch for request code 22, so this page's result is not
            // read.
            Intent intent = new Intent(this, NewShareDeviceActivity.class);
            intent.putExtra("DEVICE_INFO", deviceBean);
            startActivityForResult(intent, 22);
        });

        // mDate changes before any request, so the fetch below uses the clicked day. In message
        // mode, getLatestMsg asks for page 0 with isNext false, and its success clears mMsgList
        // first.
        binding.datePickerSmall.setOnItemClickListener((view, position, info) -> {
            mDate = info.getDate();
            if (isLingDouble) {
                loadingDialog.show();
                getLatestMsg();
            } else {
                // Presenter data, the local list and the adapter are cleared before the request,
                // so the previous day's rows disappear while loading. The load-more success then
                // appends the new day's events to the empty list.
                mCloudVideoListPresenter.clearItemsData();
                eventList.clear();
                eventAdapter.notifyDataSetChanged();
                mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
            }
        });

        binding.ivMessageNotification.setOnClickListener(v -> {
            //消息通知设置
            Intent intent = new Intent(this, TheShareMessageSettingActivity.class);
            intent.putExtra("DEVICE_INFO", deviceBean);
            startActivity(intent);
        });
    }

    private void initRecyclerView() {
        // The header is inflated without a parent, and this single view becomes the header of
        // whichever adapter the mode creates. It holds the banner, the empty-state views and the
        // live-view entry.
        headView = (headBinding = PlayBackTransitionHeadBinding.inflate(LayoutInflater.from(this), null, false)).getRoot();
        llUpdate = headView.findViewById(R.id.include_30_days_combo);

        if (headBinding != null) {
            // The banner stays hidden until onGetBannerContentSuccess turns it on.
            headBinding.setShowBanner(false);
        }
        if (isLingDouble) {
            llUpdate.setVisibility(View.GONE);

            // Passing false for the combo layout anchors the live entry below ll_banner, which
            // suits this mode because llUpdate is hidden.
            updateBellPosition(false, true);
            //获取广告banner
            iBannerPresenter.getBannerContent(1, Integer.parseInt(deviceBean.getVasType()), deviceBean.getCSDisplay(), deviceBean.getUId(), true);
            // 创建警告视频的列表适配器
            if (messageAdapter == null) {
                messageAdapter = new MainPageMessageListAdapter(this, deviceBean, binding.rcyEvent);
                messageAdapter.setLingDouble(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.rcyEvent.setLayoutManager(linearLayoutManager);
                messageAdapter.addHeaderView(headView);
                binding.rcyEvent.setAdapter(messageAdapter);
            }
            messageAdapter.setDeviceName(deviceBean.getNickName());
            messageAdapter.setNewDeviceInfo(deviceBean);
            messageAdapter.setList(mMsgList);
            //设置recycleView Listener
            messageAdapter.setOnItemClickListener(new MainPageMessageListAdapter.OnItemClickListener() {
                // Only onItemClick acts; the other callbacks only log.
                @Override
                public void onItemClick(View v, int pos) {
                    LogUtil.i("onItemClick");
                    handleMsgItemClick(pos);
                }

                @Override
                public void onLongClick(View v, int pos) {
                    LogUtil.i("onLongClick");
                }

                @Override
                public void showItemBitmap(int pos, ImageView iv, int width, int height) {
                    LogUtil.i("showItemBitmap");
                }

                @Override
                public void delete(int pos) {
                    LogUtil.d("delete");
                    Log.d("helloTAG", "del pos->" + pos);
                }

                @Override
                public void onIsSelect(int selCount) {
                    LogUtil.i("onIsSelect");
                }
            });
            headBinding.linCloudBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // bannerData is set only by onGetBannerContentSuccess, so clicks before a
                    // banner has loaded do nothing. A click traces the button text and then opens
                    // the buy page.
                    if (bannerData != null && bannerData.getCloudUserBanner() != null) {
                        EventTracer.typeUmeng().eventId("cloud_replay_new_banner_click").addAttribute("button_status", bannerData.getCloudUserBanner().getButton()).trace();
                        Router.toBuyCloudActivity(DoorbellCloudPlayBackTransitionActivity.this, deviceBean, false);
                    }
                }
            });
        } else {
            // The adapter is backed by eventList itself, so the callbacks change that list in
            // place and then notify.
            eventAdapter = new DoorbellEventAdapter(eventList, deviceBean.selfDevice(), false, deviceBean);
            // 设置headView
            eventAdapter.addHeaderView(headView);
            binding.rcyEvent.setAdapter(eventAdapter);
            eventAdapter.setOnItemClickListener((view, position, eventImageInfo) -> {
                LogUtil.i(TAG, "pos = " + position);
                Intent intent = new Intent(this, DoorbellCloudPlayBackActivity.class);
                intent.putExtra("DEVICE_INFO", deviceBean);
                intent.putExtra("EVENT_IMAGE_INFO", eventImageInfo);
                intent.putExtra("date", mDate);
                // Request code 0x100 makes onActivityResult reload today's list when this playback
                // page returns.
                startActivityForResult(intent, 0x100);
            });
        }
        //去门铃预览
        headView.findViewById(R.id.cl_bell_cloud_live_show).setOnClickListener(v -> {
            startDoorbellPlayerActivity();
        });
        if (llUpdate != null) {
            // Uses the vas list that onResume stores in the presenter. Before that first answer,
            // the presenter's current value is passed.
            llUpdate.setOnClickListener(v -> VasProvisionModelImpl.getInstance().handleBuyPage(mCloudVideoListPresenter.getVasList(), this, deviceBean, false, false, 1));
        }

        if (isLingDouble) {
            // messagesPresenter exists only in message mode. getLatestMsg, loadMoreMsg,
            // getCalendarData and getDateEventTag all use it, so they must run only when
            // isLingDouble is true.
            messagesPresenter = new EventMessagesPresenterImpl(this);

            // The shared empty-state views in the header are given alarm-message wording and the
            // no-new-event image for this mode.
            AppCompatImageView imgNoDataWarnMsg = headView.findViewById(R.id.img_no_data);
            AppCompatTextView tvNoDataContent = headView.findViewById(R.id.tv_no_data_content);
            AppCompatTextView tvDescription = headView.findViewById(R.id.tv_description);
            imgNoDataWarnMsg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.no_new_event, getTheme()));
            tvNoDataContent.setText(getResources().getString(R.string.language_code_2234));
            tvDescription.setText(getResources().getString(R.string.alarm_msg_list));
        }
    }

    /**
     * 更新门铃直播入口的位置
     *
     * @param update_combo_layout_show
     */
    public void updateBellPosition(boolean update_combo_layout_show, boolean isLingDouble) {
        // 获取当前控件的布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headBinding.clBellCloudLiveShow.getLayoutParams();

        // 1. 移除 `layout_below` 属性
        layoutParams.removeRule(RelativeLayout.BELOW);

        // 2. 重新添加 `layout_below` 属性并设置新的 anchor
        if (update_combo_layout_show) {
            // Only update_combo_layout_show changes the anchor. true places the live entry below
            // include_30_days_combo, and false places it below ll_banner whatever isLingDouble is.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.include_30_days_combo);
        } else {
            if (isLingDouble) {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_banner);
            } else {
                layoutParams.addRule(RelativeLayout.BELOW, R.id.ll_banner);
            }
        }
        // 3. 应用新的布局参数
        headBinding.clBellCloudLiveShow.setLayoutParams(layoutParams);
    }

    /**
     * 设置电量显示
     */
    @SuppressLint("SetTextI18n")
    private void setPowerUI(double chargingStatus, int capacity) {
        // The icon follows capacity through MainPageHelper and is always used as the background.
        // The foreground shows the charging drawable only when chargingStatus is exactly 1.0.
        int powerTopIcon = MainPageHelper.getPowerTopIcon(capacity);
        binding.ivCapacity.setBackgroundResource(powerTopIcon);
        if (chargingStatus == 1.00) {
            binding.ivCapacity.setImageResource(R.drawable.ic_power_play_charging);
        } else {
            binding.ivCapacity.setImageResource(powerTopIcon);
        }
        binding.tvCapacity.setText(capacity + "%");

        // This comparison of a fixed package string with PlatformConstant.PKG_NAME_ARMYSEECLOUD
        // turns the percentage text white.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            binding.tvCapacity.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * 获取电量
     */
    public void getBatteryResponse(BatteryResp resp) {
        LogUtil.d(TAG, "获取电量回调");
        // Answers whose from_id is not this device's UId are ignored. Only status 0 updates the
        // display.
        if (!deviceBean.getUId().equals(resp.from_id)) return;
        if (resp.status == 0) {
            LogUtil.i(TAG, "chargingStatus = " + resp.getChargingStatus() + " capacity = " + resp.getCapacity());
            setPowerUI(resp.getChargingStatus(), resp.getCapacity());
        }
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreate sets the content with DataBindingUtil.setContentView instead.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_cloud_play_back_transition);
        // 初始化 dialog
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.dialog_loading));

        // 初始化P层
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);
        // The device is looked up by the DEVICE_ID extra. Every init step below dereferences it,
        // hence the early finish and return when it is null.
        deviceBean = MainPageHelper.getNewDeviceBeanById(getIntent().getStringExtra("DEVICE_ID"));

        if (deviceBean == null) {
            finish();
            return;
        }

        mSettingHelp = new SettingHelp(deviceBean);
        iBannerPresenter = new IBannerPresenterImpl(this);
        //是否刚授权结束
        firstLiveAfterBind = getIntent().getBooleanExtra("isBindDevice", false);

        // today and mDate start as the same string, so the first load and the first refresh target
        // the current day.
        today = mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        isLingDouble = DeviceConfig.isLingDouble(deviceBean);

        // 初始化view
        initView();
        // 初始化event
        initEvent();
        // 初始化RecycleView 模块
        initRecyclerView();
        // 业务数据获取
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        // The dialog is dismissed by the list callbacks, on success or on failure.
        loadingDialog.show();
        if (isLingDouble) {
            //灵眸获取最新报警事件列表
            getLatestMsg();
            //灵眸获取报警列表时间表
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_CAM720)) {
                getDateEventTag(binding.datePickerSmall.getFirstDate(), binding.datePickerSmall.getLastDate());
            } else {
                getCalendarData();
            }
        } else {
            // 获取回看列表数据
            mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
            // 初始化ViewModel，用于获取日历数据
            cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
            // Runs for every emission of the calendar LiveData, rebuilding markerList from scratch
            // each time.
            cloudViewModel.getCalendarListLiveData().observe(this, dates -> {
                if (markerList == null) {
                    markerList = new ArrayList<>();
                }
                markerList.clear();
                ArrayList<String> dateStrList = new ArrayList<>();
                for (CalendarListResponse.Date date : dates) {
                    if (!TextUtils.isEmpty(date.getDate()) && date.isExists()) {
                        String dateStamp = date.getDate();
                        // The first eight characters are split four-two-two with dashes inserted,
                        // so a stamp must have at least eight characters. Entries that are empty
                        // or whose isExists is false are skipped.
                        String dateStr = dateStamp.substring(0, 4) + "-" + dateStamp.substring(4, 6) + "-" + dateStamp.substring(6, 8);
                        dateStrList.add(dateStr);
                    }
                }
                markerList.addAll(dateStrList);
                binding.datePickerSmall.refreshDayListMarker(markerList);
            });

            // Starts the calendar fetch whose result reaches the observer registered just above.
            cloudViewModel.getCalendarData(deviceBean.getUId());
        }
    }

    // 重写返回按钮 退回上一个页面
    @Override
    public void onBackPressedSupport() {
        // Right after binding, back clears the stack to the main activity; otherwise it just
        // finishes this page.
        if (firstLiveAfterBind) {
            NewMainBaseActivity.clearTopToMainActivity(this);
        } else {
            //退到播放页
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2, RESULT_CANCELED closes this page, while RESULT_OK with data replaces
        // the device from the DEVICE_INFO extra.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
                return;
            } else if (resultCode == Activity.RESULT_OK) {
                // 更新 DeviceInfo
                if (data == null) return;
                onActivityResultUpdateDeviceInfo((NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO"));
            }
        } else if (requestCode == 0x100) {
            // The result code is not checked. Any return from cloud playback reloads the list, but
            // only when today is selected.
            if (mDate.equals(today)) {
                // 清除所有的显示的事件
                mCloudVideoListPresenter.clearItemsData();
                // 获取最新的列表数据
                mCloudVideoListPresenter.onGetFreshCloudVideoList(mDate, "50", deviceBean.getUId());
            }
        } else if (requestCode == 23) {
            // Request code 23 comes from startDoorbellPlayerActivity; a RESULT_OK with data
            // updates the device and the title.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                onActivityResultUpdateDeviceInfo((NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO"));
            }
        }
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void onFailedResult(String errorMessage) {
        // Every failure callback stops both spinners and dismisses the dialog. A fresh-load
        // failure adds a generic toast, while a load-more failure shows nothing.
        finishRefreshLayout();
        ToastUtil.showShort(errorMessage);
        loadingDialog.dismiss();
    }

    @Override
    public void onGetFreshDataFailed() {
        finishRefreshLayout();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        loadingDialog.dismiss();
    }

    @Override
    public void onGetLoadMoreDataFailed() {
        finishRefreshLayout();
        loadingDialog.dismiss();
    }

    @Override
    public void onGetFreshDataSuccess(List<Object> listShowItem, String marker, String dateStr, List<CloudThumbnailListRsp.EventImageInfo> eventList) {
        // An empty fresh page empties eventList too: the page shows its empty view (显示空页面).
        finishRefreshLayout();
        this.eventList.clear();
        this.eventList.addAll(eventList);
        // hasData drives the header's empty state, shown when the new page has no events.
        headBinding.setHasData(this.eventList.size() != 0);
        eventAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();
    }

    @Override
    public void onGetLoadMoreDataSuccess(List<Object> listShowItem, String marker, String dateStr, List<CloudThumbnailListRsp.EventImageInfo> eventList) {
        // hasData follows the accumulated eventList together with this page.
        headBinding.setHasData(this.eventList.size() + eventList.size() != 0);
        // 新的数据添加到当前列表数据
        this.eventList.addAll(eventList);
        // 进行时间排序
        Collections.sort(this.eventList, new Comparator<CloudThumbnailListRsp.EventImageInfo>() {
            @Override
            public int compare(CloudThumbnailListRsp.EventImageInfo o1, CloudThumbnailListRsp.EventImageInfo o2) {
                // The sort key is the event's date and time joined by a space and parsed with the
                // pattern shown.
                long time1 = TimeUtil.getTime(o1.getDate() + " " + o1.getTime(), "yyyy-MM-dd HH:mm:ss");
                long time2 = TimeUtil.getTime(o2.getDate() + " " + o2.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Arguments are reversed, so the order is newest first; an event at 10:00:00 sorts
                // before one at 09:00:00 on the same day.
                return Long.compare(time2, time1);
            }
        });
        finishRefreshLayout();
        loadingDialog.dismiss();
        eventAdapter.notifyDataSetChanged();
    }

    /**
     * This and the other empty CloudVideoListView and IBannerView callbacks below do nothing on
     * this page.
     */
    @Override
    public void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {

    }

    @Override
    public void generateTimeAlbumResult(String downloadUrl, CloudThumbnailListRsp.EventImageInfo info) {

    }

    @Override
    public void generateTimeAlbumFail() {

    }

    @Override
    public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse queryInspiritPackageResponse) {
    }

    @Override
    public void onGetQueryInspiritPackageFail() {

    }

    @Override
    public void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> imgList) {

    }

    /**
     * 结束刷新
     */
    private void finishRefreshLayout() {
        // Both are ended because the same callbacks serve refresh, load-more and date-click loads.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 非灵眸设备获取套餐信息
        if (!isLingDouble) {
            // Runs on every resume in cloud mode, refetching the vas info and storing it in the
            // presenter for the llUpdate click.
            VasProvisionModelImpl.getInstance().vasOpenDetail(this, deviceBean, false, null, false, false, new IVasProvisionModel.OnVasProvisionDelayListener() {
                @Override
                public void onVasInfo(VasProvisionRspToVasList vasProvisionRspToVasList) {
                    mCloudVideoListPresenter.setVasList(vasProvisionRspToVasList);
                }
            });
        }
    }

    // ================================================灵眸相关方法===================================================

    /**
     * 开门铃直播
     */
    private void startDoorbellPlayerActivity() {
        Intent intent = new Intent();
        // The mode is re-checked from the device instead of using isLingDouble. DEVICE_ID is
        // filled from getDeviceid, while the list requests use getUId.
        if (DeviceConfig.isLingDouble(deviceBean)) {
            intent.setClass(this, GunBallCameraPlayerNewActivity.class);
        } else {
            intent.setClass(this, DoorbellPlayerActivity.class);
        }
        intent.putExtra("DEVICE_ID", deviceBean.getDeviceid());
        startActivityForResult(intent, 23);
    }

    /**
     * 灵眸获取报警日历数据
     */
    public void getCalendarData() {
        if (deviceBean == null) return;
        String deviceId = deviceBean.getUId();
        // The answer arrives in getWarnCalendarExistenceSuccess; a failure is ignored.
        messagesPresenter.getCalendarData(deviceId);
    }

    /**
     * 网络不可用提示
     */
    private void showNetworkError() {
        // Used when a message request fails. It shows a toast, stops both spinners and dismisses
        // the dialog.
        ToastUtil.showShort(R.string.language_code_1950);
        finishRefreshLayout();
        loadingDialog.dismiss();
    }

    /**
     * 刷新告警列表
     *
     * @param msgList 告警消息
     */
    private void freshRecycleViewNew(MsgResponseData msgList) {
        // getBody_info must not be null here; an empty or missing warn list falls to the else
        // branch.
        List<DeviceWarnMsg> warnMsgList = msgList.getBody_info().getWarn_msg_list();
        if (warnMsgList != null && warnMsgList.size() > 0) {
            // Inside this branch the list is non-empty, so hasData is always true here.
            headBinding.setHasData(warnMsgList.size() != 0);
            setMoveListData(msgList);

            if (messageAdapter != null) {
                messageAdapter.notifyDataSetChanged();
            }
            finishRefreshLayout();
        } else if (mMsgList.size() <= 0) {
            headBinding.setHasData(warnMsgList != null && warnMsgList.size() != 0);
        }
    }

    /**
     * 灵眸获取当日的报警时间表
     */
    public void getDateEventTag(String firstDate, String lastDate) {
        if (deviceBean == null) return;
        String deviceId = deviceBean.getUId();
        // The answer arrives in getEventTagSuccess or getEventTagFail.
        messagesPresenter.queryEventDateTag(deviceId, firstDate, lastDate);
    }

    /**
     * 灵眸获取最新告警列表
     */
    public void getLatestMsg() {
        if (deviceBean == null) return;
        String deviceId = deviceBean.getUId();
        // Page 0 with isNext false, so getMsgListSuccess clears mMsgList before adding this page.
        String currDate = mDate.replace("-", "");
        Log.i("EventMessagesView", "当前选择的设备2:" + deviceBean.getNickName() + " deviceId:" + deviceBean.getUId() + " 当前时间：" + mDate);
        messagesPresenter.getMessageList(deviceId, currDate, 0, false, PAGE_SIZE);
    }

    @Override
    public void getMessagesSuccess(MsgResponseData msgList, boolean isNext) {
        getMsgListSuccess(msgList, isNext);
    }

    @Override
    public void getMessagesFail(String errorMsg) {
        showNetworkError();
    }

    @Override
    public void deleteMessageSuccess(List<MessageData> itemsData) {

    }

    @Override
    public void deleteMessageFail(String errMsg) {

    }

    @Override
    public void getWarnCalendarExistenceSuccess(CalendarListResponse response) {
        // Same date conversion as the cloud-mode observer in initData. getData must not be null.
        if (markerList == null) {
            markerList = new ArrayList<>();
        }
        markerList.clear();
        ArrayList<String> dateStrList = new ArrayList<>();
        for (CalendarListResponse.Date date : response.getData().getDateList()) {
            if (!TextUtils.isEmpty(date.getDate()) && date.isExists()) {
                String dateStamp = date.getDate();
                String dateStr = dateStamp.substring(0, 4) + "-" + dateStamp.substring(4, 6) + "-" + dateStamp.substring(6, 8);
                dateStrList.add(dateStr);
            }
        }
        markerList.addAll(dateStrList);
        binding.datePickerSmall.refreshDayListMarker(markerList);
    }

    @Override
    public void getWarnCalendarExistenceFail(String errCode, String errMsg) {

    }

    @Override
    public void getEventTagSuccess(DateEventTag data) {
        if (data == null || data.getDateEvents() == null) return;
        List<DayInfo> dayInfoList = binding.datePickerSmall.getDayList();
        if (dayInfoList == null) return;
        // Every day's bird and other flags are reset first, so days missing from the response show
        // no tags. A day takes the flags of each event whose date equals its own with the dashes
        // removed, compared ignoring case.
        for (DayInfo dayInfo : dayInfoList) {
            dayInfo.setBird(false);
            dayInfo.setOther(false);
            for (DateEventTag.DateEvent dateEvent : data.getDateEvents()) {
                if (dayInfo.getDate() == null) continue;
                if (dateEvent.getDate() == null) continue;
                if (dayInfo.getDate().replace("-", "").equalsIgnoreCase(dateEvent.getDate())) {
                    dayInfo.setOther(dateEvent.isHas_other());
                    dayInfo.setBird(dateEvent.isHas_bird());
                }
            }
        }
        binding.datePickerSmall.updateDateView(dayInfoList);
    }

    @Override
    public void getEventTagFail(String errCode, String errMsg) {
        // On failure, all tags are cleared so no stale marks remain.
        List<DayInfo> dayInfoList = binding.datePickerSmall.getDayList();
        if (dayInfoList == null) return;
        for (DayInfo dayInfo : dayInfoList) {
            dayInfo.setBird(false);
            dayInfo.setOther(false);
        }
        binding.datePickerSmall.updateDateView(dayInfoList);
    }

    /**
     * 获取移动侦测告警列表成功
     *
     * @param msgList:告警消息
     * @param isNext：true-说明是加载更多
     */
    private void getMsgListSuccess(MsgResponseData msgList, boolean isNext) {
        // Only error code "0" changes the list; any other code leaves it and the spinner as they
        // were but still dismisses the dialog.
        if ("0".equals(msgList.getError_code())) {
            if (!isNext) {
                // The first page clears the old rows and notifies before freshRecycleViewNew
                // appends the new ones.
                mMsgList.clear();
                messageAdapter.notifyDataSetChanged();
            }
            freshRecycleViewNew(msgList);
        }
        loadingDialog.dismiss();
    }

    /**
     * 处理消息列表Item点击
     *
     * @param pos 点击的位置
     */
    private void handleMsgItemClick(int pos) {
        // Messages without an image URL open nothing.
        MessageData data = mMsgList.get(pos);
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            Intent intent = new Intent(this, ThumbnailViewActivity.class);
            intent.putExtra("MessageData", data);
            intent.putExtra("DEVICE_INFO", deviceBean);
            // Both static fields get this same list instance, and the clicked position goes in the
            // intent.
            MessagePictureBelvirexWrapper.mMsgList = MessageListWrapper.mMsgList = mMsgList;
            intent.putExtra("position", pos);
            startActivity(intent);
        }
    }

    /**
     * 告警列表数据设置
     */
    private void setMoveListData(MsgResponseData data) {
        // Pages are appended in server order without re-sorting or checking for duplicates.
        for (DeviceWarnMsg deviceWarnMsg : data.getBody_info().getWarn_msg_list()) {
            MessageData messageData = deviceWarnMsg.toMessageData(this);
            mMsgList.add(messageData);
        }
    }

    /**
     * 加载更多消息
     */
    private void loadMoreMsg() {
        // With no messages there is no cursor, so nothing is sent and the spinner ends after its
        // delay.
        if (mMsgList == null || mMsgList.size() == 0) {
            return;
        }
        if (deviceBean == null) return;
        // The last message's msg_index is the cursor; it is parsed as an int and sent with isNext
        // true so the success appends.
        MessageData data = mMsgList.get(mMsgList.size() - 1);
        String msgIndex = data.getMsg_index();
        if (!TextUtils.isEmpty(msgIndex)) {
            int nextIndex = Integer.parseInt(msgIndex);
            String deviceId = deviceBean.getUId();
            String currDate = mDate.replace("-", "");
            messagesPresenter.getMessageList(deviceId, currDate, nextIndex, true, PAGE_SIZE);
        }
    }

    @Override
    public void onIncentiveEventSuccess(IncentiveEventResponse response) {

    }

    @Override
    public void onIncentiveEventFail() {

    }

    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data data, int bannerType) {
        // Answers that arrive after the page is closing are dropped.
        if (isFinishing() || isDestroyed()) return;
        bannerData = data;
        if (headBinding != null) {
            headBinding.setShowBanner(true);
            // The cloud part of the banner is hidden for devices that
            // DeviceConfig.notSupportCloudFunctionV2 matches.
            if (DeviceConfig.notSupportCloudFunctionV2(deviceBean)) {
                headBinding.setShowCloud(false);
            } else {
                headBinding.setShowCloud(true);
            }
            // getCloudUserBanner must not be null here, unlike in the click handler, which checks
            // it.
            headBinding.tvCloudeTitle.setText(data.getCloudUserBanner().getTitle());
            headBinding.tvCloudContent.setText(data.getCloudUserBanner().getContent());
            headBinding.tvFreeCollection.setText(data.getCloudUserBanner().getButton());
        }
    }

    @Override
    public void onGetBannerContentFail() {
        // On failure the banner stays hidden, and bannerData keeps any earlier value.
        if (headBinding != null) {
            headBinding.setShowBanner(false);
        }
    }

    @Override
    public void on30DaysComboGuide(boolean isShow) {
        // The null check covers calls that arrive before initRecyclerView has looked up llUpdate.
        if (llUpdate != null) {
            if (isShow) {
                llUpdate.setVisibility(View.VISIBLE);
            } else {
                llUpdate.setVisibility(View.GONE);
            }
        }
    }

}
