/*
 * Shows the user's chosen cameras as a horizontally paged grid of live video tiles, with four
 * tiles per page (two rows) or one tile per page. Only the tiles on the current page play.
 * FourPicsPresenterImpl calls back into getUserMultiScreenResult with pages of the selected list.
 * Each selected channel becomes one MonitorData with its own MYVideoMonitor, and the devices and
 * monitors are registered with the four-camera service. getUserAllMultiScreenResult fills the
 * device picker popup, and confirming the picker saves the choice and reloads from the first page.
 * selPos, the adapter index of the current page's first tile, links scrolling, the arrow buttons,
 * the mode toggle and stop/start play.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo;
import com.belvirex.androidmysdk.live.bean.MYDeviceProgramEnum;
import com.belvirex.androidmysdk.live.bean.MYPlayOption;
import com.belvirex.androidmysdk.live.bean.PtzPosition;
import com.belvirex.androidmysdk.live.iface.FourCameraServiceInterface;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.androidmysdk.live.listener.FourCameraEventListener;
import com.belvirex.androidmysdk.live.view.MYVideoMonitor;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.ScreenUtils;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.databinding.ActivityFourPictureBinding;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPopupWindowRight;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.SingleItemScrollGridLayoutManager;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.SpacingItemDecoration;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.StartSnapHelper;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.adapter.FourPicsAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.MonitorData;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.utils.DataUtils;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.RomUtils;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.CUCardInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceDetailResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceSettingResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.FlowCardInfo;
import com.warkiz.widget.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Acts as the callback for both presenter requests: the paged selected-camera list and the paged
 * list of all cameras shown in the picker. Tile state lives in monitorDatas, which is shared by
 * the adapter, the play helpers and the status lookups.
 */
public class FourPicturesActivity extends BaseActivity implements FourPicsPresenterImpl.GetUserMultiScreenResultCallBack, FourPicsPresenterImpl.getUserAllMultiScreenResultCallBack {
    private String TAG = "FourPicturesActivity";
    public ActivityFourPictureBinding binding;
    private SingleItemScrollGridLayoutManager singleItemScrollGridLayoutManager;
    private StartSnapHelper startSnapHelper;
    private MYPreConnectInterface mPreConnectService;
    /**
     * True for four tiles per page (grid span count 2) and false for one tile per page (span count
     * 1). The adapter and every position helper read it, so changing it needs the span count,
     * selPos and the adapter flag updated together, as changeOneOrFourPic does.
     */
    private boolean isFourPic = true;
    private FourPicsAdapter adapter;
    /**
     * firstCompletePos and lastCompletePos are filled from visible positions in
     * onScrollStateChanged. In one-tile mode, lastCompletePos becomes the new selPos when a fling
     * settles.
     */
    private int firstCompletePos = 0;
    private int lastCompletePos = 0;
    /**
     * While true, the next getUserMultiScreenResult resets selPos to 0 and starts playing that
     * page. It is then cleared, and it is set true again after a picker save so the reloaded list
     * starts from the beginning.
     */
    private boolean refresh = true;
    /**
     * Index of the first tile of the current page. Scroll settling and toggling to four-tile mode
     * round it down to a multiple of 4. stopPlay and startPlay take it, so it must be updated
     * between the stop of the old page and the start of the new one.
     */
    private int selPos = 0;
    /**
     * Last horizontal scroll delta whose size exceeded 5 px. Only its sign is used:
     * onChildViewAttachedToWindow uses it to decide whether to pre-connect the four positions
     * before or after the newly attached tile.
     */
    private int scroll_dx = 0;
    private FourCameraServiceInterface fourCameraService;
    /**
     * Receives a monitor at the same index as each tile added to monitorDatas in addMonitorData,
     * and loses it at the same index in notifyFourCameraServiceData. The whole list is handed to
     * fourCameraService.setFourMonitors.
     */
    private List<MYVideoMonitor> myVideoMonitors;
    /**
     * The list behind the adapter. It can be replaced by the lists returned from
     * DataUtils.addShowPlusData and dealShowPlusData, so code must read the field again rather
     * than keep an old reference.
     */
    private List<MonitorData> monitorDatas = new ArrayList<>();
    //只是记录列表数据相关
    private List<FourPicsResponse.DataDTO.RowsDTO> myFourPicsList = new ArrayList<>();
    /**
     * Paging cursor for the selected-camera list. Null asks for the first page and makes
     * getUserMultiScreenResult clear all existing tiles first. The value "0" is treated as "last
     * page already loaded", which stops further prefetching and enables the extra entries added by
     * DataUtils.addShowPlusData.
     */
    private String fourPicNextStartRowKey;
    private FourPicsPopupWindowRight fourPicsPopupWindowRight;

    //所有设备数据
    private List<FourPicsResponse.DataDTO.RowsDTO> allFourPicsList = new ArrayList<>();
    private FourPicsPresenterImpl fourPicsPresenterImpl = new FourPicsPresenterImpl();
    /**
     * Picker all-select state while a save is in progress: "Y", "N", empty or null. It is set in
     * setOnComfirm and reset to null once the save answer arrives.
     */
    private String allSelected;
    /**
     * Devices of the page most recently passed to startPlay. stopPlay stops exactly these,
     * whatever position it is given.
     */
    private List<MYDeviceInfo> currentSelDevices = new ArrayList<>();
    /**
     * Devices that already have a reboot countdown running, so isFliterDev does not start a second
     * timer for them. dataCardSwitchSelDevices plays the same role for data-card switches.
     * startPlay empties both lists, and a timer's onFinish removes its device.
     */
    private CopyOnWriteArrayList<MYDeviceInfo> rebootSelDevices = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<MYDeviceInfo> dataCardSwitchSelDevices = new CopyOnWriteArrayList<>();
    /**
     * Devices already started during the current startPlay pass. A device with several channels on
     * one page is therefore started only once. The list is emptied before and after each pass.
     */
    private List<MYDeviceInfo> startPlayDevices = new ArrayList<>();
    private List<MYVideoMonitor> currentSelMonitors = new ArrayList<>();

    /**
     * Runs the delayed scroll-settle checks and the delayed play and resume calls. onDestroy
     * removes all of its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * Set when a scroll enters SETTLING and cleared when a new drag starts. An IDLE state changes
     * the current page only if the scroll settled first.
     */
    private boolean settling;//回弹

    /**
     * acceptLeft and acceptRight guard against sending the same page request twice. Each is
     * cleared when its request is sent and set again in getUserMultiScreenResult, on success or on
     * failure.
     */
    private boolean acceptLeft = true;
    private boolean acceptRight = true;

    /**
     * Makes the delayed four-tile settle check act once per gesture. It becomes true once the
     * top-left tile has been resolved and is reset when the next drag starts.
     */
    private boolean hasLoggedTopLeftForCurrentScroll;
    /**
     * Paging cursor for the picker's list of all cameras. Null means first page, and empty or "0"
     * means no more pages.
     */
    private String selDevNextStartRowKey;

    /**
     * Picker window, created once in getSelectWindow and reused. fourPicsPopupWindowRight points
     * to the same instance after showPopWindow runs.
     */
    private FourPicsPopupWindowRight popupWindow;

    //手机内存低于此值时过滤标记了机型过滤的设备
    private long totalRamMb;
    /**
     * RAM threshold in MB, defaulting to 6 * 1024 = 6144. onCreate replaces it with the stored
     * preference multiplied by 1024, so a stored "4.0" gives 4096. A tile whose device is flagged
     * "Y" for model filtering does not stream while totalRamMb is non-zero and below this value.
     */
    private float FLITER_PHONE_RAM_MB = 6 * 1024;
    /**
     * 5 * 60 * 1000 = 300000 ms. This is the longest time after a reboot or data-card switch that
     * a device is tracked, and each countdown runs for whatever part of this window is left.
     */
    private final long LIMIT_TOTAL_TIME = 5 * 60 * 1000;
    /**
     * 59 * 1000 = 59000 ms. Within this time after a reboot, a rebooting device gets a countdown
     * even if it reports online. After it, a countdown starts only while the device is offline.
     */
    private final long REBOOT_LOW_LIMIT_TIME = (60 - 1) * 1000;
    private final long interval = 60 * 1000;
    /**
     * True only from onCreate until the end of the first onResume. This keeps the first resume
     * from starting playback, which comes from the first data load instead.
     */
    private boolean firstCreate;

    /**
     * Order matters here. The shared four-camera service is destroyed before any listener is
     * attached, so no state from an earlier screen survives. The RAM values are read before
     * initViews because the adapter constructor takes them. initEvents needs fourCameraService
     * already assigned. initData sends the first page request last.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_four_picture);
        AppUtil.keepScreenOn(this);
        String ramKb = SharedPrefsManager.getString("lowestRamForMultiCamera", "6.0");
        // If the stored value cannot be parsed as a float, the exception is printed and the 6144
        // MB default stays in place.
        try {
            FLITER_PHONE_RAM_MB = Float.parseFloat(ramKb) * 1024;
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.d(TAG, "[onCreate] FLITER_PHONE_RAM_MB:" + FLITER_PHONE_RAM_MB);
        firstCreate = true;
        fourCameraService = LiveServiceFactory.getFourCameraService();
        fourCameraService.destroy();
        mPreConnectService = LiveServiceFactory.getPreConnectService();
        totalRamMb = RomUtils.getTotalRamMb(this);
        LogUtil.d(TAG, "[onCreate] totalRamMb:" + totalRamMb);
        setFullScreen(this);
        initEvents();
        initViews();
        initData();
    }

    /**
     * Creates myVideoMonitors before the first result arrives, since getUserMultiScreenResult
     * clears it and addMonitorData fills it. The cursor is still null here, so the first page is
     * requested.
     */
    private void initData() {
        LogUtil.d(TAG, "[initData] fourPicNextStartRowKey:" + fourPicNextStartRowKey);
        myVideoMonitors = new ArrayList<>();
        fourPicsPresenterImpl.getUserMultiScreen(fourPicNextStartRowKey, this);
    }

    private void initViews() {
        initRecyclerView();
        showGuide();
    }

    /**
     * The animated guide stays visible on each visit until guideGotIt stores false under the same
     * preference key.
     */
    private void showGuide() {
        boolean showGuide = SharedPrefsManager.getBoolean("showFourPicsGuide_Home", true);
        if (showGuide) {
            binding.guideLayout.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.four_pic_scroll).into(binding.guideIv);
        }
    }

    /**
     * Sets up the grid and attaches the adapter, the start-edge snap helper, the tile tap handlers
     * and the scroll listener that turns a finished fling into a page change.
     */
    private void initRecyclerView() {
        // A horizontal grid with span count 2 has two rows. Positions 0 and 1 fill the first
        // column and 2 and 3 the second, which is why a four-tile page always starts at a multiple
        // of 4.
        singleItemScrollGridLayoutManager = new SingleItemScrollGridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        binding.rvFourPicture.addItemDecoration(new SpacingItemDecoration(3, getResources().getColor(R.color.black)));
        binding.rvFourPicture.setLayoutManager(singleItemScrollGridLayoutManager);
        binding.rvFourPicture.setHasFixedSize(true);
        // The adapter shares the monitorDatas list object. It is given a tile area of the app
        // screen width minus 56 dp by the full screen height, the current mode, and both RAM
        // values.
        adapter = new FourPicsAdapter(this, monitorDatas,
                ScreenUtils.getAppScreenWidth(this) - SizeUtils.dp2px(this, 56),
                ScreenUtils.getAppScreenHeight(this), isFourPic, totalRamMb, FLITER_PHONE_RAM_MB);
        binding.rvFourPicture.setAdapter(adapter);
        startSnapHelper = new StartSnapHelper();
        startSnapHelper.attachToRecyclerView(binding.rvFourPicture);
        adapter.setOnListener(new FourPicsAdapter.OnListener() {
            // Tapping an empty "add" tile opens the device picker, the same way the choose-device
            // buttons do.
            @Override
            public void clickAddDevice(int position) {
                LogUtil.d(TAG, "clickAddDevice, position:" + position);
                selDevClick();
            }

            // Debounced. Taps on tiles of devices that DataUtils reports as rebooting or switching
            // data cards are ignored. Otherwise a waiting dialog is shown and queryDeviceDetail
            // runs with action 0 and enterPlayDetail true. On success that opens the player with
            // request code 168, which onActivityResult handles.
            @Override
            public void clickEnterPlay(int position, String deviceId) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                LogUtil.d(TAG, "clickEnterPlay, deviceId:" + deviceId);
                boolean isRebootDev = DataUtils.isRebootDevice(monitorDatas.get(position));
                if (isRebootDev) {
                    return;
                }
                boolean isDataCardSwitch = DataUtils.isDataCardSwitchDevice(monitorDatas.get(position));
                if (isDataCardSwitch) {
                    return;
                }
                NormalDialog.getInstance().showWaitingDialog(FourPicturesActivity.this, getResources().getString(R.string.dialog_loading), true, true);
                queryDeviceDetail(deviceId, 0, true);
            }

            // Goes through the same debounce and reboot/card-switch checks as clickEnterPlay, then
            // switches mode using the tapped position.
            @Override
            public void clickFullScreen(int position) {
                if (CommonUtil.isFastClick()) {
                    return;
                }
                LogUtil.d(TAG, "clickFullScreen, position:" + position);
                boolean isRebootDev = DataUtils.isRebootDevice(monitorDatas.get(position));
                if (isRebootDev) {
                    return;
                }
                boolean isDataCardSwitch = DataUtils.isDataCardSwitchDevice(monitorDatas.get(position));
                if (isDataCardSwitch) {
                    return;
                }
                changeOneOrFourPic(position, true);
            }
        });

        binding.rvFourPicture.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records the scroll direction and checks for reaching the end of the list. When the
            // last adapter item is visible, dx is below -5 and that item's right edge is within
            // the RecyclerView width, onScrollToRight may request the next page.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Movements of 5 px or less are ignored, so small jitter at the end of a gesture
                // does not flip the stored direction.
                if (dx > 5 || dx < -5) {
                    scroll_dx = dx;
                }
                int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();
                LogUtil.e(TAG, "左拉刷新, firstVisiblePosition:" + firstVisiblePosition);
                if (firstVisiblePosition == 0 && dx > 5) {
                    View firstVisibleView = linearLayoutManager.findViewByPosition(firstVisiblePosition);
                    if (firstVisibleView != null) {
                        LogUtil.e(TAG, "左拉刷新, firstVisibleView.getLeft():" + firstVisibleView.getLeft() + ",dx:" + dx);
                    }
                }

                if (lastVisiblePosition == itemCount - 1 && dx < -5) {
                    View lastVisibleView = linearLayoutManager.findViewByPosition(lastVisiblePosition);
                    if (lastVisibleView != null) {
                        LogUtil.e(TAG, "右拉加载更多, lastVisibleView.getRight():" + lastVisibleView.getRight() + ",recyclerView.getWidth():" + recyclerView.getWidth() + ",dx:" + dx);
                        if (lastVisibleView.getRight() <= recyclerView.getWidth()) {
                            onScrollToRight();
                            LogUtil.e(TAG, "右拉加载更多");
                        }
                    }
                }
            }

            // DRAGGING resets the per-gesture flags, SETTLING marks a fling, and IDLE after a
            // fling chooses the new current page and moves playback to it.
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager is a GridLayoutManager, which extends LinearLayoutManager, so
                // the visible-position lookups below work in both modes.
                LinearLayoutManager linearLayoutManager = (GridLayoutManager) binding.rvFourPicture.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isFourPic) {
                        if (!hasLoggedTopLeftForCurrentScroll && settling) {
                            // The 50 ms delay lets the snap helper finish positioning. The
                            // callback then checks again that the list is still idle and that this
                            // gesture has not already been handled.
                            handler.postDelayed(() -> {
                                if (hasLoggedTopLeftForCurrentScroll) {
                                    return;
                                }
                                if (binding.rvFourPicture.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                                    return;
                                }
                                RecyclerView.LayoutManager lm = binding.rvFourPicture.getLayoutManager();
                                if (lm instanceof GridLayoutManager) {
                                    GridLayoutManager gm = (GridLayoutManager) lm;
                                    int firstComplete = gm.findFirstCompletelyVisibleItemPosition();
                                    if (firstComplete == RecyclerView.NO_POSITION) {
                                        firstComplete = gm.findFirstVisibleItemPosition();
                                    }
                                    if (firstComplete != RecyclerView.NO_POSITION) {
                                        // Rounds down to the start of a four-tile page. For
                                        // example, first complete position 6 gives (6 / 4) * 4 =
                                        // 4, and position 3 gives 0.
                                        int topLeftPos = (firstComplete / 4) * 4;
                                        LogUtil.e(TAG, "四宫格滑动停止，左上角item position:" + topLeftPos);
                                        hasLoggedTopLeftForCurrentScroll = true;
                                        // Acts only on a real page change. The old page is stopped
                                        // before selPos changes, because stopPlay works from
                                        // currentSelDevices. The new page starts 200 ms later.
                                        if (selPos != topLeftPos) {
                                            LogUtil.e(TAG, "四宫格滑动停止，暂停播放position:" + selPos);
                                            stopPlay(selPos);
                                            selPos = topLeftPos;
                                            showPreNextPage();
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    LogUtil.e(TAG, "四宫格滑动停止，开始播放position:" + selPos);
                                                    startPlay(selPos);
                                                }
                                            }, 200);
                                        }
                                    }
                                }
                            }, 50);
                        }
                    } else {
                        // One-tile mode. The last visible position after a fling becomes the new
                        // page. For example, selPos 2 and last visible 3 stop tile 2 and start
                        // tile 3. If the last visible position equals selPos, the fling stayed on
                        // the same tile and nothing changes.
                        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        if (settling) {
                            lastCompletePos = linearLayoutManager.findLastVisibleItemPosition();
                            firstCompletePos = firstVisiblePosition;
                            if (firstCompletePos == RecyclerView.NO_POSITION
                                    || lastCompletePos == RecyclerView.NO_POSITION
                                    || lastCompletePos == selPos) {
                                return;
                            }
                            LogUtil.e(TAG, "单画面滑动停止，暂停播放position:" + selPos);
                            stopPlay(selPos);
                            // isFourPic is always false in this branch, so the expression
                            // evaluates to lastCompletePos.
                            selPos = isFourPic ? lastCompletePos - 3 : lastCompletePos;
                            showPreNextPage();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.e(TAG, "单画面滑动停止，" + "FirstCompleteVisible:"
                                            + firstCompletePos + ",LastCompletelyVisible:" + lastCompletePos + ",开始播放position:" + selPos);
                                    startPlay(selPos);
                                }
                            }, 200);
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    settling = false;
                    hasLoggedTopLeftForCurrentScroll = false;
                    firstCompletePos = linearLayoutManager.findFirstVisibleItemPosition();
                    LogUtil.d(TAG, "[scroll] SCROLL_STATE_DRAGGING firstVisible:" + firstCompletePos);
                } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    settling = true;
                    int fp = linearLayoutManager.findFirstVisibleItemPosition();
                    int lp = linearLayoutManager.findLastVisibleItemPosition();
                    LogUtil.d(TAG, "[scroll] SCROLL_STATE_SETTLING firstVisible:" + fp + ",lastVisible:" + lp);
                }
            }
        });
    }

    /**
     * Resets the cursor to null so the answer clears every tile and reloads from the first page.
     * acceptLeft blocks repeats until that answer arrives.
     */
    private void onScrollToLeft() {
        if (!acceptLeft) {
            LogUtil.w(TAG, "不处理左滑刷新逻辑");
            return;
        } else {
            LogUtil.e(TAG, "处理左滑刷新逻辑");
        }
        acceptLeft = false;
        fourPicNextStartRowKey = null;
        fourPicsPresenterImpl.getUserMultiScreen(null, this);
    }

    /**
     * Requests the next page only while the cursor is non-empty and not "0". Otherwise, after 100
     * ms, it allows the request again and shows the "no more devices" toast. With a pending
     * request, acceptRight stays false until getUserMultiScreenResult.
     */
    private void onScrollToRight() {
        if (!acceptRight) {
            LogUtil.w(TAG, "不处理加载更多逻辑");
            return;
        } else {
            LogUtil.e(TAG, "处理加载更多逻辑");
        }
        acceptRight = false;
        if (!TextUtils.isEmpty(fourPicNextStartRowKey) && !"0".equals(fourPicNextStartRowKey)) {
            fourPicsPresenterImpl.getUserMultiScreen(fourPicNextStartRowKey, this);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                acceptRight = true;
                ToastUtil.showToast(getResources().getString(R.string.not_more_devices));
            }, 100);
        }
    }

    /**
     * Wires the buttons, the camera service event listener and the pre-connect-on-attach listener.
     * It runs before initViews, which is fine because these listeners only act once data and
     * scrolling exist.
     */
    private void initEvents() {
        binding.ivBack.setOnClickListener(view -> {
            // In one-tile mode, back returns to the four-tile grid around the current tile instead
            // of closing the screen.
            if (!isFourPic) {
                changeOneOrFourPic(selPos, false);
            } else {
                finish();
            }
        });

        binding.ivPic.setOnClickListener(view -> changeOneOrFourPic(selPos, false));

        binding.ivLeft.setOnClickListener(view -> {
            LogUtil.d(TAG, "[ivLeft] 点击前 selPos:" + selPos + ",isFourPic:" + isFourPic + ",dataSize:" + monitorDatas.size());
            // Moves one page back: in four-tile mode selPos 8 becomes 4, and in one-tile mode 3
            // becomes 2. The page that was left is then selPos + 4 or selPos + 1, which is the
            // value passed to stopPlay.
            if (selPos <= 0) {
                //到顶部了
                LogUtil.d(TAG, "[ivLeft] 已在顶部，忽略");
                return;
            }
            selPos = isFourPic ? selPos - 4 : selPos - 1;
            showPreNextPage();
            // 延迟执行，等待事件循环处理完视图布局变化后再滚动
            binding.rvFourPicture.post(() -> {
                singleItemScrollGridLayoutManager.scrollToPositionWithOffset(selPos, 0);
            });
            LogUtil.d(TAG, "[ivLeft] 点击后 selPos:" + selPos + ",scrollToPositionWithOffset:" + selPos);
            stopPlay(isFourPic ? selPos + 4 : selPos + 1);
            startPlay(selPos);
        });
        binding.ivRight.setOnClickListener(view -> {
            LogUtil.d(TAG, "[ivRight] 点击前 selPos:" + selPos + ",isFourPic:" + isFourPic + ",dataSize:" + monitorDatas.size());
            // The guard checks only that the current selPos lies within monitorDatas.
            if (selPos < 0 || selPos >= monitorDatas.size()) {
                //到底部了
                LogUtil.d(TAG, "[ivRight] 已在底部或越界，忽略");
                return;
            }
            // Moves one page forward: in four-tile mode selPos 4 becomes 8 and the page at 4 is
            // stopped. The scroll is posted so it runs after the layout changes triggered by
            // showPreNextPage.
            selPos = isFourPic ? selPos + 4 : selPos + 1;
            showPreNextPage();
            // 延迟执行，等待事件循环处理完视图布局变化后再滚动
            binding.rvFourPicture.post(() -> {
                singleItemScrollGridLayoutManager.scrollToPositionWithOffset(selPos, 0);
            });
            LogUtil.d(TAG, "[ivRight] 点击后 selPos:" + selPos + ",scrollToPositionWithOffset:" + selPos);
            stopPlay(isFourPic ? selPos - 4 : selPos - 1);
            startPlay(selPos);
        });
        binding.ivChooseDev.setOnClickListener(view -> {
            selDevClick();
        });
        binding.tvChooseDev.setOnClickListener(view -> {
            selDevClick();
        });
        binding.guideGotIt.setOnClickListener(view -> {
            binding.guideLayout.setVisibility(View.GONE);
            SharedPrefsManager.putBoolean("showFourPicsGuide_Home", false);
        });

        // Service callbacks find their tile by comparing MYVideoMonitor instances (getMonitorData
        // uses ==). Events for monitors not in monitorDatas are dropped.
        fourCameraService.setFourCameraEventListener(new FourCameraEventListener() {
            @Override
            public void onPtzPositionResult(@NonNull MYDeviceInfo myDeviceInfo, @NonNull MYVideoMonitor myVideoMonitor, @NonNull PtzPosition ptzPosition) {

            }

            @Override
            public void onSoundEnable(@NonNull MYDeviceInfo myDeviceInfo, boolean b) {

            }

            // Shows the loading state on the tile's status view while its stream connects.
            @Override
            public void onMonitorLoading(@NonNull MYDeviceInfo myDeviceInfo, @NonNull MYVideoMonitor myVideoMonitor) {
                MonitorData monitorData = getMonitorData(myVideoMonitor);
                if (monitorData == null) {
                    return;
                }
                LogUtil.d(TAG, "onMonitorLoading:" + myDeviceInfo.getDeviceName() + "," + myDeviceInfo.getDeviceId());
                CameraStatusView cameraStatusView = monitorData.getCameraStatusView();
                if (cameraStatusView == null) {
                    return;
                }
                cameraStatusView.showLoading(true);
            }

            // Hides loading, then applies or removes the video filter according to the tile's
            // filterOpen flag taken from the server row.
            @Override
            public void onMonitorReady(@NonNull MYDeviceInfo myDeviceInfo, @NonNull MYVideoMonitor myVideoMonitor) {
                MonitorData monitorData = getMonitorData(myVideoMonitor);
                if (monitorData == null) {
                    return;
                }
                LogUtil.d(TAG, "onMonitorReady:" + myDeviceInfo.getDeviceName() + "," + myDeviceInfo.getDeviceId());
                CameraStatusView cameraStatusView = monitorData.getCameraStatusView();
                if (cameraStatusView != null) {
                    cameraStatusView.showLoading(false);
                }

                if (monitorData.isFilterOpen()) {
                    openFliter(monitorData);
                } else {
                    closeFliter(monitorData);
                }
            }

            @Override
            public void onMonitorRemove(@NonNull MYDeviceInfo myDeviceInfo, @NonNull MYVideoMonitor myVideoMonitor) {
                LogUtil.e(TAG, "onMonitorRemove:" + myDeviceInfo.getDeviceName());
            }

            // Shows the timeout message with a reload text. Its colour depends on
            // CommonManager.isLenovoApp(). Tapping the timeout view runs the onTimeoutClick
            // handler set in addMonitorData, which restarts the device.
            @Override
            public void onMonitorTimeout(@NonNull MYDeviceInfo myDeviceInfo, @NonNull MYVideoMonitor myVideoMonitor) {
                MonitorData monitorData = getMonitorData(myVideoMonitor);
                if (monitorData == null) {
                    return;
                }
                LogUtil.d(TAG, "onMonitorTimeout:" + myDeviceInfo.getDeviceName() + "," + myDeviceInfo.getDeviceId());
                CameraStatusView cameraStatusView = monitorData.getCameraStatusView();
                if (cameraStatusView == null) {
                    return;
                }
                String textColorValue = "#0199FB";
                if (CommonManager.isLenovoApp()) {
                    textColorValue = "#FFB30D";
                } else {
                    textColorValue = "#0199FB";
                }
                cameraStatusView.showTimeOut(true, Html.fromHtml("<font color=#999999>" + getResources().getString(R.string.net_time_out) + "</font> <font color=" + textColorValue + ">" +
                        getResources().getString(R.string.reload) + "</font>"), false, true);
            }
        });

        // Pre-connects up to four positions ahead in the scroll direction. With scroll_dx < 0,
        // attaching position 8 pre-connects 4 through 8. Otherwise it pre-connects 8 through 12.
        binding.rvFourPicture.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                int pos = binding.rvFourPicture.getChildAdapterPosition(view);
                if (pos != RecyclerView.NO_POSITION) {
                    if (scroll_dx < 0) {
                        LogUtil.d(TAG, "preConnect fromPos:" + (pos - 4) + ",toPos:" + pos + ",scroll_dx:" + scroll_dx);
                        preConnect(pos - 4, pos);
                    } else {
                        LogUtil.d(TAG, "preConnect fromPos:" + (pos) + ",toPos:" + (pos + 4) + ",scroll_dx:" + scroll_dx);
                        preConnect(pos, pos + 4);
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }

    /**
     * The range is inclusive. If either end lies outside the adapter, nothing is pre-connected.
     * For example, (-2, 2) near the start, or (10, 14) with 12 items, both do nothing. Tiles
     * without device info are skipped.
     */
    private void preConnect(int fromPos, int toPos) {
        if (adapter == null) {
            return;
        }
        for (int i = fromPos; i <= toPos; i++) {
            if (fromPos < 0 || toPos >= adapter.getItemCount()) {
                break;
            }
            MonitorData monitorData = adapter.getData().get(i);
            MYDeviceInfo deviceInfo = monitorData.getMyDeviceInfo();
            if (deviceInfo != null) {
                mPreConnectService.checkAndPreConn(deviceInfo.getDeviceId());
            }
        }
    }

    /**
     * Handles the answer from the player opened with request code 168. Its PTZ hide mode and video
     * on/off values are copied to every tile of that device, and then the whole adapter range is
     * refreshed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 168 && resultCode == Activity.RESULT_OK && data != null) {
            int ptzHideMode = data.getIntExtra("PtzHideMode", 0);
            int videoOnOffEnable = data.getIntExtra("video_on_off_enable", 0);
            String deviceId = data.getStringExtra("DEVICE_ID");
            if (TextUtils.isEmpty(deviceId)) {
                return;
            }
            for (MonitorData monitorData : monitorDatas) {
                MYDeviceInfo deviceInfo = monitorData.getMyDeviceInfo();
                if (deviceInfo != null && deviceId.equals(deviceInfo.getDeviceId())) {
                    // Values are compared as strings. If the first matching tile already holds
                    // both values, the method returns without updating the rest or refreshing.
                    if (monitorData.getPtzHideMode().equals(String.valueOf(ptzHideMode)) &&
                            monitorData.getVideoOnOffEnable().equals(String.valueOf(videoOnOffEnable))) {
                        return;
                    }
                    monitorData.setPtzHideMode(String.valueOf(ptzHideMode));
                    monitorData.setVideoOnOffEnable(String.valueOf(videoOnOffEnable));
                    LogUtil.d(TAG, "onActivityResult, deviceId:" + deviceId + ",setPtzHideMode:" + ptzHideMode + ",setVideoOnOffEnable:" + videoOnOffEnable);
                }
            }
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
    }

    /**
     * Pauses the current page, flips the mode, adjusts the span count and selPos, refreshes the
     * adapter, posts the scroll, and then resumes at the new selPos. Pause and resume act only on
     * TUTK-program devices. resumePlay reads the page under the new mode.
     */
    private void changeOneOrFourPic(int position, boolean clickFullScreen) {
        LogUtil.d(TAG, "[changeOneOrFourPic] 切换前 position:" + position + ",clickFullScreen:" + clickFullScreen + ",isFourPic:" + isFourPic + ",selPos:" + selPos);
        // When the last page is loaded, DataUtils.dealShowPlusData is applied to the list using
        // the mode that is being left, before isFourPic flips.
        if ("0".equals(fourPicNextStartRowKey)) {
            monitorDatas = DataUtils.dealShowPlusData(monitorDatas, isFourPic);
        }
        pausePlay(selPos);
        isFourPic = !isFourPic;
        showPicsUi();
        adapter.setFourPic(isFourPic);
        if (isFourPic) {
            singleItemScrollGridLayoutManager.setSpanCount(2);
            // Rounds down to the page containing the tile. Position 6 gives (int) 1.5 * 4 = 4, and
            // position 3 gives 0.
            selPos = (int) ((position / 4.0f)) * 4;
        } else {
            singleItemScrollGridLayoutManager.setSpanCount(1);
            // In one-tile mode the given position becomes the page. From the toggle or back button
            // this is the old page's first tile, and from a full-screen tap it is the tapped tile.
            selPos = position;
        }
        showPreNextPage();
        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        LogUtil.d(TAG, "[changeOneOrFourPic] 切换后 isFourPic:" + isFourPic + ",selPos:" + selPos + ",scrollToPositionWithOffset:" + selPos);
        // 延迟执行，等待事件循环处理完视图布局变化后再滚动
        binding.rvFourPicture.post(() -> {
            singleItemScrollGridLayoutManager.scrollToPositionWithOffset(selPos, 0);
        });
        resumePlay(selPos);
    }

    /**
     * Decides whether a tile must not stream, returning true for a null tile. The checks run in a
     * fixed priority and the first match sets the status text. The order is: low-RAM model filter,
     * reboot, data-card switch, offline device without low-power mode, package status "0", package
     * status null, "2" or "4", PTZ hide mode "2", and video off "1". With showStatus, the text is
     * drawn on the tile.
     */
    private boolean isFliterDev(MonitorData monitorData, boolean showStatus) {
        if (monitorData == null) {
            return true;
        }
        boolean isFliter = false;
        String status = "";
        CameraStatusView cameraStatusView = getCameraStatusView(monitorData.getMyVideoMonitor(), "isFliterDev");
        // totalRamMb of 0 means the phone's RAM is unknown, so the model filter does not apply.
        if ("Y".equals(monitorData.getDeviceModelFilter())
                && totalRamMb != 0
                && totalRamMb < FLITER_PHONE_RAM_MB) {
            status = getResources().getString(R.string.four_pic_device_ram_fliter).replace("\n", "<br>");
            isFliter = true;
        } else if (DataUtils.isRebootDevice(monitorData)) {
            status = getResources().getString(R.string.four_pic_device_reboot);
            isFliter = true;
            if (rebootSelDevices.contains(monitorData.getMyDeviceInfo())) {
                LogUtil.e(TAG, "rebootSelDevices already contains:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
            } else {
                String deviceId = monitorData.getMyDeviceInfo().getDeviceId();
                long rebootTime = AccountManager.getDeviceRebootTime(deviceId);
                long diffTime = System.currentTimeMillis() - rebootTime;
                LogUtil.d(TAG, "deviceId:" + deviceId + ",rebootTime:" + rebootTime + ",diffTime:" + diffTime);
                // The reboot countdown starts only if the stored reboot time lies in the past. It
                // then runs when less than 59 s have passed, or when less than 5 min have passed
                // and the device is offline. Its length is what remains of the 5 minutes: a reboot
                // 90 s ago on an offline device gives 300000 - 90000 = 210000 ms.
                if (diffTime > 0) {
                    if (diffTime < REBOOT_LOW_LIMIT_TIME
                            || (diffTime < LIMIT_TOTAL_TIME && "N".equals(monitorData.getIsOnline()))) {
                        rebootSelDevices.add(monitorData.getMyDeviceInfo());
                        LogUtil.e(TAG, "rebootSelDevices add:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
                        //开启计时器 最长5分钟
                        startCountDownTimer(monitorData, 1, LIMIT_TOTAL_TIME - diffTime);
                    }
                }
            }
        } else if (DataUtils.isDataCardSwitchDevice(monitorData)) {
            status = getResources().getString(R.string.four_pic_device_switch_card);
            isFliter = true;
            if (dataCardSwitchSelDevices.contains(monitorData.getMyDeviceInfo())) {
                LogUtil.e(TAG, "dataCardSwitchSelDevices already contains:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
            } else {
                String deviceId = monitorData.getMyDeviceInfo().getDeviceId();
                long cardSwitchTime = AccountManager.getDeviceDoubleFlowCardSoftSwitchTime(deviceId);
                long diffTime = System.currentTimeMillis() - cardSwitchTime;
                LogUtil.d(TAG, "deviceId:" + deviceId + ",cardSoftSwitchTime:" + cardSwitchTime + ",diffTime:" + diffTime);
                // A data-card switch less than 5 min old starts an action-2 countdown for the
                // remaining time. For example, a switch 60 s ago gives 240000 ms.
                if (diffTime > 0 && diffTime < LIMIT_TOTAL_TIME) {
                    dataCardSwitchSelDevices.add(monitorData.getMyDeviceInfo());
                    LogUtil.e(TAG, "dataCardSwitchSelDevices add:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
                    startCountDownTimer(monitorData, 2, LIMIT_TOTAL_TIME - diffTime);
                }
            }
        } else if ("N".equals(monitorData.getIsOnline()) && !monitorData.isLowPowerConsumption()) {
            status = getResources().getString(R.string.device_has_been_offline2) + " " + DataUtils.getOfflineTime(monitorData.getMqttOfflineTime());
            isFliter = true;
        } else if ("0".equals(monitorData.getFcPackageStatus())) {
            status = getResources().getString(R.string.fc_pack_not_in_effect);
            isFliter = true;
        } else if (monitorData.getFcPackageStatus() == null
                || "2".equals(monitorData.getFcPackageStatus())
                || "4".equals(monitorData.getFcPackageStatus())) {
            status = getResources().getString(R.string.fc_pack_exhausted);
            isFliter = true;
        } else if ("2".equals(monitorData.getPtzHideMode())) {
            status = getResources().getString(R.string.hidden_camera_click_open);
            isFliter = true;
        } else if ("1".equals(monitorData.getVideoOnOffEnable())) {
            status = getResources().getString(R.string.stop_shut_down);
            isFliter = true;
        }
        if (showStatus && isFliter) {
            showCameraStatus(cameraStatusView, status);
        }
        return isFliter;
    }

    /**
     * Passes a fixed contrast and saturation filter expression to the service for this tile's
     * device and channel. closeFliter removes it for the same pair.
     */
    private void openFliter(MonitorData monitorData) {
        fourCameraService.openFilter(monitorData.getMyDeviceInfo(), monitorData.getChannel(), "eq=contrast=1.2:brightness=0:saturation=1.2");
        LogUtil.d(TAG, "设备开启滤镜:" + monitorData.getMyDeviceInfo().getDeviceName() + ",channel:" + monitorData.getChannel());
    }

    private void closeFliter(MonitorData monitorData) {
        fourCameraService.closeFilter(monitorData.getMyDeviceInfo(), monitorData.getChannel());
        LogUtil.d(TAG, "设备关闭滤镜:" + monitorData.getMyDeviceInfo().getDeviceName() + ",channel:" + monitorData.getChannel());
    }

    /**
     * Renders the status text in grey through an HTML font tag, which is why the RAM message's
     * line breaks are turned into <br>.
     */
    private void showCameraStatus(CameraStatusView cameraStatusView, String status) {
        if (cameraStatusView == null) {
            return;
        }
        cameraStatusView.showStatus(true, Html.fromHtml("<font color=#999999>" + status + "</font>"), false, true);
    }

    /**
     * The button shows the mode it switches to: in four-tile mode it shows the one-picture icon
     * and text, and the reverse in one-tile mode.
     */
    private void showPicsUi() {
        binding.ivPic.setImageDrawable(getResources().getDrawable(isFourPic ? R.mipmap.change_video_one : R.mipmap.change_video_four));
        binding.tvPic.setText(getResources().getString(isFourPic ? R.string.one_picture : R.string.mult_picture));
    }

    /**
     * Debounced. It resets the picker cursor and requests the first page of all cameras with
     * justCheckData false, so the answer opens or refreshes the picker.
     */
    private void selDevClick() {
        LogUtil.d(TAG, "[selDevClick]");
        if (CommonUtil.isFastClick2()) {
            return;
        }
        selDevNextStartRowKey = null;
        fourPicsPresenterImpl.getUserAllMultiScreen(null, this, false);
    }

    /**
     * Applies a picker diff to the tiles in place. Devices in removeList are removed from the
     * service and their tiles deleted. Rows in addList are then appended, and the adapter list or
     * range is refreshed.
     */
    private void notifyFourCameraServiceData(List<FourPicsResponse.DataDTO.RowsDTO> rows,
                                             List<FourPicsResponse.DataDTO.RowsDTO> addList,
                                             List<FourPicsResponse.DataDTO.RowsDTO> removeList) {
        //处理removeList：移除监视器和摄像机
        if (!monitorDatas.isEmpty()) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < monitorDatas.size(); i++) {
                MYDeviceInfo deviceInfo = monitorDatas.get(i).getMyDeviceInfo();
                if (deviceInfo == null) {
                    continue;
                }
                if (!removeList.isEmpty()) {
                    for (int j = 0; j < removeList.size(); j++) {
                        if (removeList.get(j).getDeviceId().equals(deviceInfo.getDeviceId())) {
                            fourCameraService.removeDevice(deviceInfo);
                            positions.add(i);
                            LogUtil.e(TAG, "notifyFourCameraServiceData remove:" + deviceInfo.getDeviceId() + ",deviceName:" + deviceInfo.getDeviceName() + ",pos:" + i);
                        }
                    }
                }
            }
            if (!positions.isEmpty()) {
                // Tiles are deleted from the highest index down, so earlier deletions do not shift
                // later ones. Positions [1, 4] delete 4 first, then 1.
                Collections.sort(positions, Collections.reverseOrder());
                for (int i : positions) {
                    myVideoMonitors.remove(i);
                    monitorDatas.remove(i);
                }
            }
        }

        if (!addList.isEmpty()) {
            addMonitorData(addList, null);
        }
        if ("0".equals(fourPicNextStartRowKey)) {
            List<MonitorData> list = DataUtils.addShowPlusData(monitorDatas, isFourPic);
            monitorDatas = list;//需要赋值一下，切换到单画面后使用了
            adapter.setData(list);
        } else {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        }
        showPreNextPage();
    }

    /**
     * Called with the answer for one page of selected cameras. A null cursor means the first page,
     * so existing tiles, timers and service devices are dropped before the new rows are appended.
     * Then it refreshes the adapter, starts play on the initial load, reopens paging and posts a
     * scroll back to selPos.
     */
    @Override
    public void getUserMultiScreenResult(String nextStartRowKey, FourPicsResponse.DataDTO dataDTO) {
        LogUtil.d(TAG, "[getUserMultiScreenResult] nextStartRowKey:" + nextStartRowKey +
                ",rows:" + (dataDTO == null || dataDTO.getRows() == null ? 0 : dataDTO.getRows().size()) +
                ",refresh:" + refresh);
        // A failed request gives no data: the error is shown and both edge requests reopen, so a
        // later pull asks again.
        if (dataDTO == null) {
            acceptRight = true;
            acceptLeft = true;
            ToastUtil.showToast(getResources().getString(R.string.request_fail));
            return;
        }
        // This check must run before fourPicNextStartRowKey is overwritten below, since only the
        // old null value marks a first-page answer.
        if (fourPicNextStartRowKey == null) {
            if (!monitorDatas.isEmpty()) {
                for (MonitorData monitorData : monitorDatas) {
                    stopCountDownTimer(monitorData);
                    fourCameraService.removeDevice(monitorData.getMyDeviceInfo());
                }
            }
            myFourPicsList.clear();
            monitorDatas.clear();
            myVideoMonitors.clear();
        }
        fourPicNextStartRowKey = nextStartRowKey;
        myFourPicsList.addAll(dataDTO.getRows());

        // 没有已选设备时，请求所有摄像机列表检查是否有可用设备
        if (myFourPicsList.isEmpty()) {
            fourPicsPresenterImpl.getUserAllMultiScreen(null, this, true);
        }

        // New rows are appended. Only once the last page ("0") is in are the
        // DataUtils.addShowPlusData entries added, so they stay at the end of the list.
        addMonitorData(dataDTO.getRows(), null);
        if ("0".equals(fourPicNextStartRowKey)) {
            monitorDatas = DataUtils.addShowPlusData(monitorDatas, isFourPic);
        }
        adapter.setData(monitorDatas);
        // Starts play only for an initial load or a reload after saving, and not after the
        // activity is destroyed. Later pages keep the current page playing.
        if (refresh && !isDestroyed()) {
            selPos = 0;
            LogUtil.d(TAG, "[getUserMultiScreenResult] 首次加载 selPos:0, monitorDatas.size:" + monitorDatas.size());
            startPlay(selPos);
            refresh = false;
        }
        // Both flags reopen before showPreNextPage, so if the user is still on the second-last
        // page the next page can be prefetched immediately.
        acceptRight = true;
        acceptLeft = true;
        showPreNextPage();

        //延迟执行滚动操作，等待RecyclerView布局稳定
        binding.rvFourPicture.post(() -> {
            singleItemScrollGridLayoutManager.scrollToPositionWithOffset(selPos, 0);
        });
    }

    /**
     * Refreshes the previous/next page flags in the data binding from the mode, list and selPos,
     * and prefetches the next page near the end. It runs after every selPos or list change.
     */
    private void showPreNextPage() {
        boolean hasPre = DataUtils.hasPrePage(isFourPic, monitorDatas, selPos);
        boolean hasNext = DataUtils.hasNextPage(isFourPic, monitorDatas, selPos);
        LogUtil.d(TAG, "[showPreNextPage] selPos:" + selPos + ",hasPre:" + hasPre + ",hasNext:" + hasNext);
        binding.setHasPrePage(hasPre);
        binding.setHasNextPage(hasNext);
        //到达倒数第二页时 请求下一页数据
        boolean isSecondLast = DataUtils.isSecondLastPage(isFourPic, monitorDatas, selPos);
        LogUtil.d(TAG, "[showPreNextPage] isSecondLastPage:" + isSecondLast + ",fourPicNextStartRowKey:" + fourPicNextStartRowKey);
        // The next page is prefetched on the second-last page unless the last page ("0") has
        // already arrived or a load of the next page is still pending.
        if (isSecondLast && acceptRight && !"0".equals(fourPicNextStartRowKey)) {
            acceptRight = false;
            fourPicsPresenterImpl.getUserMultiScreen(fourPicNextStartRowKey, this);
        }
    }

    /**
     * For each row, creates one tile per selected channel. Each tile has its own monitor, status
     * view and text view, and shares one MYDeviceInfo with the row's other tiles. A row with
     * screen numbers ["1","2"] gives two adjacent tiles on channels 1 and 2. Afterwards the full
     * monitor list goes to the service, and any device it lacks is added.
     */
    private void addMonitorData(List<FourPicsResponse.DataDTO.RowsDTO> addList, List<FourPicsResponse.DataDTO.RowsDTO> tempMyFourPicsList) {
        for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : addList) {
            MYDeviceInfo deviceInfo = DataUtils.convertFourPicToMyDeviceInfo(rowsDTO);
            //保存摄像机
            DataUtils.addToCameraList(deviceInfo);

            // Tiles are inserted at pos + i only when tempMyFourPicsList is non-empty. When it is
            // null, as in the calls here, tiles are appended.
            int pos = getDevicePosInList(deviceInfo.getDeviceId(), tempMyFourPicsList);
            List<String> oneDevScreenNos = DataUtils.getOneDevScreenNos(rowsDTO);
            rowsDTO.setSelectedScreenNos(oneDevScreenNos);
            for (int i = 0; i < rowsDTO.getSelectedScreenNos().size(); i++) {
                MYVideoMonitor myVideoMonitor = new MYVideoMonitor(this, null);
                CameraStatusView cameraStatusView = new CameraStatusView(this);
                cameraStatusView.setBackgroundColor(getResources().getColor(R.color.color_3A3A3A));
                // The status view starts invisible. The show and hide calls from isFliterDev and
                // the service callbacks control it.
                cameraStatusView.setVisibility(View.INVISIBLE);
                TextView textView = new TextView(this);
                textView.setTextColor(getResources().getColor(R.color.color_999999));
                textView.setTextSize(14.0f);
                MonitorData monitorData = new MonitorData();
                monitorData.setMyDeviceInfo(deviceInfo);
                monitorData.setIsOnline(rowsDTO.getIsOnline());
                // Screen numbers must be decimal strings. A non-numeric value throws
                // NumberFormatException from Integer.parseInt.
                monitorData.setChannel(Integer.parseInt(rowsDTO.getSelectedScreenNos().get(i)));
                monitorData.setShowType(0);
                monitorData.setMyVideoMonitor(myVideoMonitor);
                monitorData.setSupportMultiMotor(rowsDTO.getSupportMultiMotor());
                monitorData.setCameraStatusView(cameraStatusView);
                monitorData.setTvStatus(textView);
                monitorData.setPtzHideMode(rowsDTO.getPtzHideMode());
                monitorData.setFcPackageStatus(rowsDTO.getFcPackageStatus());
                monitorData.setFcVasType(rowsDTO.getFcVasType());
                monitorData.setFilterOpen(rowsDTO.isFilterOpen());
                monitorData.setMqttOfflineTime(rowsDTO.getMqttOfflineTime());
                monitorData.setVideoOnOffEnable(rowsDTO.getVideoOnOffEnable());
                monitorData.setBinocularLensType(rowsDTO.getBinocularLensType());
                monitorData.setDeviceModel(rowsDTO.getDeviceModel());
                monitorData.setDeviceModelFilter(rowsDTO.getDeviceModelFilter());
                monitorData.setLowPowerConsumption(rowsDTO.isLowPowerConsumption());
                if (tempMyFourPicsList != null && !tempMyFourPicsList.isEmpty()) {
                    myVideoMonitors.add(pos + i, myVideoMonitor);
                    monitorDatas.add(pos + i, monitorData);
                    LogUtil.d(TAG, "四画面添加数据,deviceName:" + deviceInfo.getDeviceName() + ",deviceId:" + deviceInfo.getDeviceId() + ",pos:" + (pos + i));
                } else {
                    myVideoMonitors.add(myVideoMonitor);
                    monitorDatas.add(monitorData);
                    LogUtil.d(TAG, "四画面添加数据,deviceName:" + deviceInfo.getDeviceName() + ",deviceId:" + deviceInfo.getDeviceId());
                }
                // A tap on the timeout view stops the whole device. After 200 ms it starts this
                // tile's device again through startPlayDevice, which repeats the filter checks
                // first.
                cameraStatusView.setOnTimeoutClick(new Function1<CameraStatusView, Unit>() {
                    @Override
                    public Unit invoke(CameraStatusView view) {
                        LogUtil.e(TAG, "点击重播设备0：" + deviceInfo.getDeviceName());
                        stopPlayDevice(deviceInfo);

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startPlayDevice(monitorData);
                            }
                        }, 200);
                        return null;
                    }
                });
            }
        }

        if (monitorDatas.isEmpty()) {
            return;
        }
        // The service gets the complete monitor list each time, not just the new monitors.
        fourCameraService.setFourMonitors(myVideoMonitors);
        for (MonitorData monitorData : monitorDatas) {
            MYDeviceInfo myDeviceInfo = monitorData.getMyDeviceInfo();
            if (myDeviceInfo == null) {
                continue;
            }
            // A device is added once even when it has several channels or appears on a later page,
            // because it is checked against the service's current device list.
            List<MYDeviceInfo> deviceList = fourCameraService.getDeviceList();
            if (!deviceList.contains(myDeviceInfo)) {
                fourCameraService.addDevice(myDeviceInfo);
            }

        }
    }

    /**
     * 为每个设备设置选中的通道号
     */
    private void addMonitorDataScreenNos(List<FourPicsResponse.DataDTO.RowsDTO> addList) {
        if (addList == null || addList.isEmpty()) {
            return;
        }
        for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : addList) {
            //四画面设备默认选中的所有通道
            List<String> oneDevScreenNos = DataUtils.getOneDevScreenNos(rowsDTO);
            rowsDTO.setSelectedScreenNos(oneDevScreenNos);
        }
    }

    /**
     * Returns the index of the row with this device id, or -1 when the list is null, empty or has
     * no match.
     */
    private int getDevicePosInList(String deviceId, List<FourPicsResponse.DataDTO.RowsDTO> tempMyFourPicsList) {
        if (tempMyFourPicsList == null || tempMyFourPicsList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < tempMyFourPicsList.size(); i++) {
            FourPicsResponse.DataDTO.RowsDTO rowsDTO = tempMyFourPicsList.get(i);
            if (rowsDTO.getDeviceId().equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_four_picture;
    }

    /**
     * Registers a callback that pre-connects the currently visible range whenever the pre-connect
     * service asks, then starts wake-ups. Every resume except the first restarts the current page
     * after 200 ms, since onPause stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();

        LogUtil.d(TAG, "[onResume] selPos:" + selPos + ",isFourPic:" + isFourPic + ",dataSize:" + monitorDatas.size());
        mPreConnectService.setAwakeVisibleDevicesListener(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvFourPicture.getLayoutManager();
            if (layoutManager != null) {
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                    LogUtil.d(TAG, "preConnect fromPos:" + firstVisibleItem + ",toPos:" + lastVisibleItem);
                    preConnect(firstVisibleItem, lastVisibleItem);
                }
            }
        });
        mPreConnectService.startWakeUpVisibleDevices();

        if (fourCameraService != null && !firstCreate){
            handler.postDelayed(() -> startPlay(selPos), 200);
        }
        firstCreate = false;
    }

    /**
     * Cancels pre-connect wake-ups and stops the current page. onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d(TAG, "[onPause] selPos:" + selPos);
        if (mPreConnectService != null) {
            mPreConnectService.cancelWakeUpVisibleDevices();
        }
        if (fourCameraService != null) {
            stopPlay(selPos);
        }
    }

    /**
     * Removes all pending handler callbacks so delayed play or scroll work cannot run after
     * destruction, then releases the shared camera service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (fourCameraService != null) {
            fourCameraService.destroy();
        }
    }

    /**
     * Records the page's devices for the next stopPlay. It empties the reboot and card-switch
     * lists so isFliterDev can start fresh countdowns for this page, then starts each tile. An
     * empty page leaves currentSelDevices empty, which makes the next stopPlay skip stopping
     * devices.
     */
    private void startPlay(int pos) {
        LogUtil.d(TAG, "[startPlay] pos:" + pos + ",isFourPic:" + isFourPic);
        currentSelDevices = getCurrentSelDevices(pos);
        rebootSelDevices.clear();
        dataCardSwitchSelDevices.clear();
        if (currentSelDevices.isEmpty()) {
            LogUtil.w(TAG, "[startPlay] currentSelDevices为空，跳过");
            return;
        }
        //开启拉流
        StringBuffer sb = new StringBuffer();
        List<MonitorData> selMonitorDatas = getCurrentSelMonitorDatas(pos);
        startPlayDevices.clear();
        for (MonitorData monitorData : selMonitorDatas) {
            startPlayDevice(monitorData);
            if (monitorData.getMyDeviceInfo() != null) {
                sb.append(monitorData.getMyDeviceInfo().getDeviceName() + "(" + monitorData.getMyDeviceInfo().getDeviceId() + "),");
                startPlayDevices.add(monitorData.getMyDeviceInfo());
            }
        }
        startPlayDevices.clear();
        LogUtil.d(TAG, "选中设备:" + sb);
    }

    /**
     * Skips the tile if it is filtered (its status is drawn instead), has no device info, has no
     * monitor registered with the service, or its device was already started in this pass.
     * Otherwise it starts the device with the "live_default" scene.
     */
    private void startPlayDevice(MonitorData selMonitorData) {
        if (selMonitorData == null) {
            return;
        }
        MYDeviceInfo deviceInfo = selMonitorData.getMyDeviceInfo();
        boolean isFliterDev = isFliterDev(selMonitorData, true);
        if (isFliterDev) {
            if (deviceInfo != null) {
                LogUtil.e(TAG, "过滤设备:" + deviceInfo.getDeviceName() + ",不拉流");
            }
            return;
        }
        if (deviceInfo == null) {
            return;
        }
        List<MYVideoMonitor> monitors = fourCameraService.getDeviceMonitor(deviceInfo);
        if (monitors == null || monitors.isEmpty()) {
            return;
        }
        if (startPlayDevices.contains(deviceInfo)) {
            return;
        }

        MYPlayOption playOption = new MYPlayOption();
        playOption.setScene("live_default");
        fourCameraService.startPlay(deviceInfo, playOption);
        LogUtil.d(TAG, "开始播放设备:" + deviceInfo.getDeviceName());
    }

    /**
     * Returns the tile at pos. In four-tile mode it also returns the existing tiles pos..pos+3,
     * without duplicates. With 6 tiles and pos 4 the result holds tiles 4 and 5. A non-empty list
     * requires pos to be a valid index.
     */
    private List<MonitorData> getCurrentSelMonitorDatas(int pos) {
        List<MonitorData> result = new ArrayList<>();
        if (adapter.getData().isEmpty()) {
            return result;
        }
        MonitorData selMonitorData = adapter.getData().get(pos);
        if (selMonitorData != null) {
            result.add(selMonitorData);
        }
        if (!isFourPic) {
            return result;
        }
        for (int i = 0; i <= 3; i++) {
            int selPosTemp = pos + i;
            if (selPosTemp >= adapter.getData().size()) {
                break;
            }
            MonitorData monitorData = adapter.getData().get(selPosTemp);
            if (monitorData != null && !result.contains(monitorData)) {
                result.add(monitorData);
            }
        }
        return result;
    }

    /**
     * Hides the status overlays and cancels the countdowns of the tiles at pos. It then stops the
     * devices recorded by the last startPlay, so it must be called before the next startPlay
     * replaces currentSelDevices.
     */
    private void stopPlay(int pos) {
        LogUtil.d(TAG, "[stopPlay] pos:" + pos);
        hideAllStatus(pos);

        List<MonitorData> selMonitorDatas = getCurrentSelMonitorDatas(pos);
        if (!selMonitorDatas.isEmpty()) {
            for (MonitorData monitorData : selMonitorDatas) {
                stopCountDownTimer(monitorData);
            }
        }

        if (currentSelDevices == null || currentSelDevices.isEmpty()) {
            LogUtil.d(TAG, "[stopPlay] currentSelDevices为空，跳过");
            return;
        }
        for (MYDeviceInfo deviceInfo : currentSelDevices) {
            stopPlayDevice(deviceInfo);
            LogUtil.d(TAG, "停止播放设备:" + deviceInfo.getDeviceName());
        }
    }

    /**
     * Pauses only TUTK-program devices of the page at pos. Filtered devices are skipped and get
     * their status drawn. A pos beyond the list does nothing.
     */
    private void pausePlay(int pos) {
        if (pos >= monitorDatas.size()) {
            return;
        }
        List<MYDeviceInfo> selDevices = getCurrentSelDevices(pos);
        for (MYDeviceInfo devInfo : selDevices) {
            if (devInfo == null) {
                continue;
            }
            MYDeviceProgramEnum deviceProgram = devInfo.getDeviceProgram();
            if (deviceProgram == MYDeviceProgramEnum.PROGRAM_TUTK) {
                LogUtil.d(TAG, "pausePlay:" + devInfo.getDeviceId());
                if (isFliterDev(getMonitorData(devInfo), true)) {
                    continue;
                }
                pausePlayDevice(devInfo);
            }
        }
    }

    /**
     * Applies the same TUTK and filter rules as pausePlay. Each resume is posted 100 ms later and
     * runs on the page computed under the current mode.
     */
    private void resumePlay(int pos) {
        if (pos >= monitorDatas.size()) {
            return;
        }
        List<MYDeviceInfo> selDevices = getCurrentSelDevices(pos);
        for (MYDeviceInfo devInfo : selDevices) {
            if (devInfo == null) {
                continue;
            }
            MYDeviceProgramEnum deviceProgram = devInfo.getDeviceProgram();
            if (deviceProgram != MYDeviceProgramEnum.PROGRAM_TUTK) {
                continue;
            }
            if (isFliterDev(getMonitorData(devInfo), true)) {
                continue;
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtil.d(TAG, "resumePlay:" + devInfo.getDeviceId());
                    fourCameraService.resumePlay(devInfo);
                }
            }, 100);
        }
    }

    private void pausePlayDevice(MYDeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            fourCameraService.pausePlay(deviceInfo);
        }
    }

    private void stopPlayDevice(MYDeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            fourCameraService.stopPlay(deviceInfo);
        }
    }

    /**
     * Walks deviceIds from last to first and returns the first id found in firstList, or else in
     * secondList. For ids [a, b, c] where only a and b are listed, the result is b. It returns
     * null when nothing matches.
     */
    private String getFinalClickDeviceId(List<String> deviceIds,
                                         List<FourPicsResponse.DataDTO.RowsDTO> firstList,
                                         List<FourPicsResponse.DataDTO.RowsDTO> secondList) {
        if (deviceIds == null || deviceIds.isEmpty()) {
            return null;
        }
        //从后往前找第一个仍在列表中的设备
        for (int i = deviceIds.size() - 1; i >= 0; i--) {
            String deviceId = deviceIds.get(i);
            if (!firstList.isEmpty()) {
                for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : firstList) {
                    if (deviceId.equals(rowsDTO.getDeviceId())) {
                        return deviceId;
                    }
                }
            }
            if (!secondList.isEmpty()) {
                for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : secondList) {
                    if (deviceId.equals(rowsDTO.getDeviceId())) {
                        return deviceId;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Index of the first tile whose device id matches, or -1 for an empty list or no match.
     */
    private int getFinalClickDevicePos(String deviceId) {
        if (monitorDatas.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < monitorDatas.size(); i++) {
            MYDeviceInfo myDeviceInfo = monitorDatas.get(i).getMyDeviceInfo();
            if (myDeviceInfo != null && myDeviceInfo.getDeviceId().equals(deviceId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Collects the monitors of the page at pos using the same rules as getCurrentSelMonitorDatas,
     * without duplicates.
     */
    private List<MYVideoMonitor> getCurrentSelMonitors(int pos) {
        List<MYVideoMonitor> result = new ArrayList<>();
        if (adapter.getData().isEmpty()) {
            return result;
        }
        MonitorData selMonitorData = adapter.getData().get(pos);
        MYVideoMonitor myVideoMonitor = selMonitorData.getMyVideoMonitor();
        if (myVideoMonitor != null) {
            result.add(myVideoMonitor);
        }
        if (!isFourPic) {
            return result;
        }
        for (int i = 0; i <= 3; i++) {
            int selPosTemp = pos + i;
            if (selPosTemp >= adapter.getData().size()) {
                break;
            }
            MYVideoMonitor video = adapter.getData().get(selPosTemp).getMyVideoMonitor();
            if (video != null && !result.contains(video)) {
                result.add(video);
            }
        }
        return result;
    }

    /**
     * Collects the distinct devices of the page at pos. In four-tile mode a two-channel device
     * appears once. An empty list or an out-of-range pos gives an empty result.
     */
    private List<MYDeviceInfo> getCurrentSelDevices(int pos) {
        List<MYDeviceInfo> result = new ArrayList<>();
        if (adapter.getData().isEmpty() || pos >= adapter.getData().size()) {
            return result;
        }
        MYDeviceInfo myDeviceInfo = adapter.getData().get(pos).getMyDeviceInfo();
        if (myDeviceInfo != null) {
            result.add(myDeviceInfo);
        }
        if (!isFourPic) {
            return result;
        }
        for (int i = 0; i <= 3; i++) {
            int realPos = pos + i;
            if (realPos >= adapter.getData().size()) {
                break;
            }
            MYDeviceInfo deviceInfo = adapter.getData().get(realPos).getMyDeviceInfo();
            if (deviceInfo != null && !result.contains(deviceInfo)) {
                result.add(deviceInfo);
            }
        }
        return result;
    }

    /**
     * Stores the page's monitors in currentSelMonitors and clears each tile's status overlay
     * before the page stops.
     */
    private void hideAllStatus(int pos) {
        currentSelMonitors = getCurrentSelMonitors(pos);
        if (currentSelMonitors.isEmpty()) {
            return;
        }
        for (MYVideoMonitor video : currentSelMonitors) {
            CameraStatusView cameraStatusView = getCameraStatusView(video, "hideAllStatus");
            if (cameraStatusView != null) {
                cameraStatusView.hideAllStatus();
            }
        }
    }

    /**
     * Clears the overlays of every monitor the service holds for this device, which covers all its
     * channels.
     */
    private void hideDeviceAllStatus(MYDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        List<MYVideoMonitor> monitors = fourCameraService.getDeviceMonitor(deviceInfo);
        if (monitors == null || monitors.isEmpty()) {
            return;
        }
        for (MYVideoMonitor video : monitors) {
            CameraStatusView cameraStatusView = getCameraStatusView(video, "hideDeviceAllStatus");
            if (cameraStatusView != null) {
                cameraStatusView.hideAllStatus();
            }
        }
    }

    /**
     * Finds a tile by monitor identity (==) and returns its status view, or null. The tag is used
     * only in the log line.
     */
    private CameraStatusView getCameraStatusView(MYVideoMonitor video, String tag) {
        if (monitorDatas.isEmpty()) {
            return null;
        }
        for (MonitorData monitorData : monitorDatas) {
            if (monitorData.getMyVideoMonitor() == video) {
                if (monitorData.getMyDeviceInfo() != null) {
                    LogUtil.d("getCameraStatusView", tag + ":" + monitorData.getMyDeviceInfo().getDeviceName());
                }
                return monitorData.getCameraStatusView();
            }
        }
        return null;
    }

    /**
     * Matches the device by identity, so for a multi-channel device only its first tile is
     * returned.
     */
    private MonitorData getMonitorData(MYDeviceInfo deviceInfo) {
        if (monitorDatas.isEmpty()) {
            return null;
        }
        for (MonitorData monitorData : monitorDatas) {
            if (monitorData.getMyDeviceInfo() == deviceInfo) {
                return monitorData;
            }
        }
        return null;
    }

    private MonitorData getMonitorData(MYVideoMonitor video) {
        if (monitorDatas.isEmpty()) {
            return null;
        }
        for (MonitorData monitorData : monitorDatas) {
            if (monitorData.getMyVideoMonitor() == video) {
                return monitorData;
            }
        }
        return null;
    }

    /**
     * Counts rows currently marked as selected in the picker.
     */
    private int selectNum(List<FourPicsResponse.DataDTO.RowsDTO> allData) {
        int num = 0;
        for (FourPicsResponse.DataDTO.RowsDTO bean : allData) {
            if (bean.isFourSelect()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Marks every picker row whose device id is in the selected list, without clearing other
     * marks. While the picker is open, all-select is set when the count equals the list size. For
     * example, 5 of 5 gives true.
     */
    private void syncSelectDevice() {
        //已选设备在所有设备列表里标记为选中
        if (!myFourPicsList.isEmpty() && !allFourPicsList.isEmpty()) {
            for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : allFourPicsList) {
                for (FourPicsResponse.DataDTO.RowsDTO myRowsDTO : myFourPicsList) {
                    if (rowsDTO.getDeviceId().equals(myRowsDTO.getDeviceId())) {
                        rowsDTO.setFourSelect(true);
                        break;
                    }
                }
            }
        }
        if (fourPicsPopupWindowRight != null && fourPicsPopupWindowRight.isShowing()) {
            int num = selectNum(allFourPicsList);
            fourPicsPopupWindowRight.setAllSel(num == allFourPicsList.size());
        }
    }

    /**
     * Polls the device once a second until the countdown ends. A detail query is sent when the
     * whole seconds left are a multiple of 60, so 210000 ms queries at about 180, 120 and 60 s
     * left. The timer is stored on the tile so stopCountDownTimer can cancel it.
     */
    private void startCountDownTimer(MonitorData monitorData, int action, long millSecond) {
        if (monitorData == null) {
            return;
        }
        String deviceId = monitorData.getMyDeviceInfo().getDeviceId();
        LogUtil.e(TAG, "deviceId:" + deviceId + ",startCountDownTimer(millSecond):" + millSecond);
        CountDownTimer countDownTimer = new CountDownTimer(millSecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int second = (int) ((millisUntilFinished / 1000) % 60);
                if (second == 0) {
                    LogUtil.d(TAG, "onTick:" + millisUntilFinished + ",queryDeviceDetail");
                    queryDeviceDetail(deviceId, action, false);
                }
            }

            @Override
            public void onFinish() {
                LogUtil.d(TAG, "onFinish");
                if (action == 1) {
                    rebootSelDevices.remove(monitorData.getMyDeviceInfo());
                    LogUtil.e(TAG, "rebootSelDevices remove:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
                } else if (action == 2) {
                    dataCardSwitchSelDevices.remove(monitorData.getMyDeviceInfo());
                    LogUtil.e(TAG, "dataCardSwitchSelDevices remove:" + monitorData.getMyDeviceInfo().getDeviceId() + ",channel:" + monitorData.getChannel());
                }
                queryDeviceDetail(deviceId, action, false);
            }
        };
        countDownTimer.start();
        monitorData.setCountDownTimer(countDownTimer);
    }

    /**
     * Cancels the tile's countdown if one was started. The reference stays on the tile.
     */
    private void stopCountDownTimer(MonitorData monitorData) {
        if (monitorData == null) {
            return;
        }
        if (monitorData.getMyDeviceInfo() != null) {
            LogUtil.e(TAG, "stopCountDownTimer:" + monitorData.getMyDeviceInfo().getDeviceId());
        }
        CountDownTimer countDownTimer = monitorData.getCountDownTimer();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Fetches one device's details, merges them into the main-page device record (features,
     * data-card info, settings, platform package, filter flag) and caches it. It then runs the
     * reboot check for action 1 or the card-switch check for action 2, and opens the player when
     * enterPlayDetail is set. Each early return dismisses the waiting dialog.
     */
    private void queryDeviceDetail(String deviceId, int action, boolean enterPlayDetail) {
        Map<String, Object> map = new HashMap<>();
        map.put("header", HeaderHelper.getV3Header3(deviceId));
        RxRequestUtils.request(RequestUtils.createMainApi(CloudApiV5.class)
                .queryDeviceDetail(RequestUtils.createRequestBody(map)), new DefaultRequestListener<DeviceDetailResponse>() {
            @Override
            public void onSuccess(DeviceDetailResponse deviceDetailResponse) {
                // If the device is not in the main-page list yet, a new record wrapping an empty
                // DeviceInfo is filled and added further down.
                NewDeviceInfo newDeviceInfo = MainPageHelper.getNewDeviceBeanById(deviceId);
                if (newDeviceInfo == null) {
                    newDeviceInfo = new NewDeviceInfo(new DeviceInfo());
                }
                if (deviceDetailResponse.getData().isEmpty()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    return;
                }
                DeviceDetailResponse.DataBean dataBean = deviceDetailResponse.getData().get(0);
                if (dataBean == null) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    return;
                }

                if (dataBean.getDeviceListInfo() == null) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showToast(getResources().getString(R.string.four_pic_device_no_found));
                    return;
                }
                MainPageHelper.setDeviceInfoData(newDeviceInfo.getDeviceInfo(), dataBean.getDeviceListInfo());
                if (newDeviceInfo.getDeviceInfo() != null) {
                    Map<String, String> mapTemp = new HashMap<>();
                    // The feature list becomes a name-to-value map. If a name appears twice, the
                    // later value wins.
                    for (DeviceDetailResponse.DataBean.FeatureListBean featureListBean : dataBean.getFeatureList()) {
                        mapTemp.put(featureListBean.getFeatureName(), featureListBean.getFeatureValue());
                    }
                    newDeviceInfo.getDeviceInfo().setDeviceFeatures(mapTemp);//设置特征集合
                }
                //流量卡信息
                if (newDeviceInfo.getDeviceInfo() != null && dataBean.getFcPkgInfo() != null) {
                    FlowCardInfo flowCardInfo = dataBean.getFcPkgInfo().getFlowCardInfo();
                    newDeviceInfo.getDeviceInfo().setFlow_card_info(flowCardInfo);
                    CUCardInfo cuCardInfo = dataBean.getFcPkgInfo().getCuCardInfo();
                    newDeviceInfo.getDeviceInfo().setCucard_info(cuCardInfo);
                }
                //设备配置信息
                if (dataBean.getDeviceSettingsInfo() != null) {
                    DeviceSettingResponse.DataBean.PropertiesBean propertiesBean = dataBean.getDeviceSettingsInfo().getProperties();
                    BelvirexDeviceProperties belvirexDeviceProperties = new BelvirexDeviceProperties();
                    // Settings without properties end the handler here, so the rest of the merge,
                    // the checks and the player launch do not happen.
                    if (propertiesBean == null) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        return;
                    }
                    newDeviceInfo.getBelvirexInfo().setProperties(MainPageHelper.tranBelvirexDeviceProperties(belvirexDeviceProperties, propertiesBean));
                    newDeviceInfo.setMifiInfo(MainPageHelper.tranMiFiInfo(dataBean.getDeviceSettingsInfo().getMifiInfo()));
                }
                //平台套餐信息
                newDeviceInfo.setCsInfo(MainPageHelper.tranCSProvisionInfo(dataBean.getCsPkgInfo()));

                newDeviceInfo.setFilterOpen(dataBean.isFilterOpen());

                // The record is added to the main-page list only if no record with its uid exists,
                // so existing entries are updated in place.
                if (MainPageHelper.getNewDeviceBeanById(newDeviceInfo.getUId()) == null) {
                    MainPageHelper.getDeviceListData().add(newDeviceInfo);
                }
                DataUtils.addToCameraList(newDeviceInfo);
                NormalDialog.getInstance().dismissWaitingDialog();
                if (action == 1) {
                    //检测重启
                    timerCheckReboot(deviceId, newDeviceInfo);
                } else if (action == 2) {
                    // 检测流量卡是否切换成功
                    timerCheckSwitchCard(deviceId, newDeviceInfo);
                }
                if(enterPlayDetail){
                    Router.toPlayerActivity( FourPicturesActivity.this, newDeviceInfo, 168);
                }
            }
        });
    }

    /**
     * Copies the device's online state to each of its tiles and refreshes them. The refresh range
     * starts at the first match and covers as many items as there are matches, which relies on a
     * device's tiles being adjacent as addMonitorData adds them. Once the device is online, the
     * first tile's countdown stops and the device starts playing.
     */
    private void timerCheckReboot(String deviceId, NewDeviceInfo newDeviceInfo) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < monitorDatas.size(); i++) {
            MonitorData monitorData = monitorDatas.get(i);
            if (monitorData.getMyDeviceInfo() == null) {
                continue;
            }
            if (monitorData.getMyDeviceInfo().getDeviceId().equals(deviceId)) {
                monitorData.setIsOnline(newDeviceInfo.isDeviceOnline() ? "Y" : "N");
                positions.add(i);
                LogUtil.d(TAG, "[timerCheckReboot] deviceId:" + deviceId + ",online:" + monitorData.getIsOnline());
            }
        }
        if (!positions.isEmpty()) {
            LogUtil.d(TAG, "[timerCheckReboot] notifyItemRangeChanged, startPos:" + positions.get(0) + ",count:" + positions.size());
            adapter.notifyItemRangeChanged(positions.get(0), positions.size());
            if ("Y".equals(monitorDatas.get(positions.get(0)).getIsOnline())) {
                //设备在线，关闭计时器
                stopCountDownTimer(monitorDatas.get(positions.get(0)));
                startPlayDevice(monitorDatas.get(positions.get(0)));
            }
        }
    }

    private void timerCheckSwitchCard(String deviceId, NewDeviceInfo newDeviceInfo) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < monitorDatas.size(); i++) {
            MonitorData monitorData = monitorDatas.get(i);
            if (monitorData.getMyDeviceInfo() == null) {
                continue;
            }
            if (monitorData.getMyDeviceInfo().getDeviceId().equals(deviceId)) {
                positions.add(i);
            }
        }
        if (positions.isEmpty()) {
            return;
        }

        DeviceInfo deviceInfo = newDeviceInfo.getDeviceInfo();
        String oldICCID = AccountManager.getDoubleFlowCardSoftSwitchICCID(deviceId);
        String oldICCIDNew = AccountManager.getDoubleFlowCardSoftSwitchICCIDNew(deviceId);
        LogUtil.d(TAG, "[timerCheckSwitchCard] deviceId:" + deviceId +
                ",原iccid:" + oldICCID +
                ",原iccidNew:" + oldICCIDNew +
                ",新iccid:" + deviceInfo.getFlow_card_info().getIccid());
        // The switch counts as seen when the stored old ICCID is non-empty and differs from the
        // current one. It also counts when no old ICCID is stored but a stored new ICCID is, and
        // that value without its last character differs from the current one: "abcd1" is compared
        // as "abcd".
        boolean iccidCheck = (!TextUtils.isEmpty(oldICCID) && !oldICCID.equals(deviceInfo.getFlow_card_info().getIccid()))
                || (TextUtils.isEmpty(oldICCID) && !TextUtils.isEmpty(oldICCIDNew)
                && !oldICCIDNew.substring(0, oldICCIDNew.length() - 1).equals(deviceInfo.getFlow_card_info().getIccid()));
        if (iccidCheck) {
            LogUtil.d(TAG, "[timerCheckSwitchCard] iccid check true");
            String flowCardSwitchDeviceId = AccountManager.getDoubleFlowCardSoftSwitch(deviceId);
            boolean isSwitchSuccess = !TextUtils.isEmpty(deviceId) && deviceId.equals(flowCardSwitchDeviceId);
            // Success requires the stored switch marker for this device to equal its id or to be
            // empty. Then all four stored switch entries are removed, the tiles are refreshed, the
            // countdown stops and play starts.
            if (isSwitchSuccess || TextUtils.isEmpty(flowCardSwitchDeviceId)) {
                LogUtil.d(TAG, "[timerCheckSwitchCard] 流量切换成功不用保存状态");
                //移除保存的缓存数据
                AccountManager.removeDoubleFlowCardSoftSwitch(deviceId);
                AccountManager.removeDoubleFlowCardSoftSwitchTime(deviceId);
                AccountManager.removeDoubleFlowCardSoftSwitchICCID(deviceId);
                AccountManager.removeDoubleFlowCardSoftSwitchICCIDNew(deviceId);
                notifySwitchCardItem(deviceId);
                stopCountDownTimer(monitorDatas.get(positions.get(0)));
                startPlayDevice(monitorDatas.get(positions.get(0)));
            }
        } else {
            LogUtil.e(TAG, "[timerCheckSwitchCard] iccid check false");
        }
    }

    /**
     * Refreshes the device's tiles as one range from the first match, which relies on them being
     * adjacent.
     */
    private void notifySwitchCardItem(String deviceId) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < monitorDatas.size(); i++) {
            MonitorData monitorData = monitorDatas.get(i);
            MYDeviceInfo myDeviceInfo = monitorData.getMyDeviceInfo();
            if (myDeviceInfo == null) {
                continue;
            }
            if (myDeviceInfo.getDeviceId().equals(deviceId)) {
                positions.add(i);
            }
        }
        if (!positions.isEmpty()) {
            LogUtil.d(TAG, "[notifySwitchCardItem] notifyItemRangeChanged, startPos:" + positions.get(0) + ",count:" + positions.size());
            adapter.notifyItemRangeChanged(positions.get(0), positions.size());
        }
    }

    /**
     * Handles a page of all cameras for the picker. On a first page (null cursor) it clears the
     * picker list. It marks rows from the local all-select state or from each row's selected
     * channels, appends them and shows the picker, then stores the cursor and refreshes the popup.
     */
    @Override
    public void getUserAllMultiScreenResult(String nextStartRowKey, FourPicsResponse.DataDTO allCameraData, boolean justCheckData) {
        // A failed request gives no data: the error is shown and the picker stops loading.
        if (allCameraData == null) {
            ToastUtil.showToast(getResources().getString(R.string.request_fail));
            if (fourPicsPopupWindowRight != null) {
                fourPicsPopupWindowRight.stopLoading();
            }
            return;
        }
        // A check-only request, sent when the selected list is empty, only shows a toast if no
        // camera supports the multi-picture view. It never opens the picker.
        if (justCheckData) {
            if (allCameraData.getRows() == null || allCameraData.getRows().isEmpty()) {
                ToastUtil.showToast(getResources().getString(R.string.home_notsupport_mult_picture));
            }
            return;
        }
        if (selDevNextStartRowKey == null) {
            allFourPicsList.clear();
            if (fourPicsPopupWindowRight != null && fourPicsPopupWindowRight.isShowing()) {
                fourPicsPopupWindowRight.setAllSelStatus(null);
            }
        }
        //已有全选状态时按全选状态设置，否则按服务端选中的通道设置
        String temStatus = null;
        if (fourPicsPopupWindowRight != null && fourPicsPopupWindowRight.isShowing()) {
            temStatus = fourPicsPopupWindowRight.getAllSelStatus();
        }
        // A local "Y" marks every row on this page as selected and "N" marks none. Without a local
        // state, rows with at least one selected screen number are marked.
        if (temStatus != null && !TextUtils.isEmpty(temStatus)) {
            for (FourPicsResponse.DataDTO.RowsDTO dto : allCameraData.getRows()) {
                dto.setFourSelect("Y".equals(temStatus));
            }
        } else {
            for (FourPicsResponse.DataDTO.RowsDTO dto : allCameraData.getRows()) {
                dto.setFourSelect(!dto.getSelectedScreenNos().isEmpty());
            }
        }
        allFourPicsList.addAll(allCameraData.getRows());
        showPopWindow();
        // On the first page, the server's all-selected flag from the first row, when present, is
        // passed to the popup.
        if (selDevNextStartRowKey == null) {
            if (allCameraData.getRows() != null && !allCameraData.getRows().isEmpty()) {
                String allSelected = allCameraData.getRows().get(0).getAllSelected();
                if (!TextUtils.isEmpty(allSelected)) {
                    if (fourPicsPopupWindowRight != null) {
                        fourPicsPopupWindowRight.setServerAllSel("true".equals(allSelected));
                    }
                }
            }
        }
        selDevNextStartRowKey = nextStartRowKey;
        if (fourPicsPopupWindowRight != null) {
            fourPicsPopupWindowRight.setOnNextStartRowKey(nextStartRowKey);
            if (allCameraData.getRows() != null && !allCameraData.getRows().isEmpty()) {
                // The server flag sets the all-select checkbox only when no local all-select state
                // exists, so the user's choice survives loading more pages.
                if (temStatus == null || TextUtils.isEmpty(temStatus)) {
                    String allSelected = allCameraData.getRows().get(0).getAllSelected();
                    fourPicsPopupWindowRight.setAllSel("true".equals(allSelected));
                }
            }
        }
        if (fourPicsPopupWindowRight != null) {
            fourPicsPopupWindowRight.notifyDataSetChange(allFourPicsList);
            fourPicsPopupWindowRight.stopLoading();
            fourPicsPopupWindowRight.resetSelDevsBefore();
        }
    }

    /**
     * With no cameras, the picker is dismissed and the dimmed background hidden. Otherwise the
     * single window is shown at the bottom end of the root layout if it is not already showing,
     * and its list refreshed.
     */
    private void showPopWindow() {
        if (allFourPicsList.isEmpty()) {
            if (fourPicsPopupWindowRight != null) {
                fourPicsPopupWindowRight.dismiss();
            }
            binding.setShowSelDevBg(false);
            return;
        }
        fourPicsPopupWindowRight = getSelectWindow(this,
                SizeUtils.dp2px(this, 348), allFourPicsList);
        if (!fourPicsPopupWindowRight.isShowing()) {
            binding.setShowSelDevBg(true);
            fourPicsPopupWindowRight.showAtLocation(binding.clRoot, Gravity.END | Gravity.BOTTOM, 0, 0);
        }
        fourPicsPopupWindowRight.notifyDataSetChange(allFourPicsList);
    }

    /**
     * Creates the window only on the first call, with the list passed then. The listener is
     * replaced on every call and the same instance is returned each time.
     */
    public FourPicsPopupWindowRight getSelectWindow(Context context, int popWidth, List<FourPicsResponse.DataDTO.RowsDTO> currentList) {
        if (popupWindow == null) {
            popupWindow = new FourPicsPopupWindowRight(context, popWidth, currentList, totalRamMb, FLITER_PHONE_RAM_MB);
        }
        popupWindow.setOnClickListener(new FourPicsPopupWindowRight.onClickListener() {
            @Override
            public void setOnCancel() {
                popupWindow.dismiss();
                binding.setShowSelDevBg(false);
            }

            // Closes the picker and works out what to save. A "N" all-select state saves the
            // selected rows, "Y" saves the unselected rows as removals, and no state saves the add
            // and remove diffs. After the save it reloads the selected list from the first page
            // with refresh set, so playback restarts at tile 0.
            @Override
            public void setOnComfirm(List<FourPicsResponse.DataDTO.RowsDTO> selDevsTemp,
                                     List<FourPicsResponse.DataDTO.RowsDTO> addList,
                                     List<FourPicsResponse.DataDTO.RowsDTO> removeList, List<String> previewList) {
                popupWindow.dismiss();
                binding.setShowSelDevBg(false);
                StringBuffer sb = new StringBuffer();
                if (selDevsTemp != null) {
                    for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : selDevsTemp) {
                        sb.append("selDev:" + rowsDTO + "\n");
                    }
                }
                if (addList != null) {
                    for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : addList) {
                        sb.append("addDev:" + rowsDTO + "\n");
                    }
                }
                if (removeList != null) {
                    for (FourPicsResponse.DataDTO.RowsDTO rowsDTO : removeList) {
                        sb.append("removeDev:" + rowsDTO + "\n");
                    }
                }
                LogUtil.d(TAG, sb.toString());
                if (selDevsTemp == null || selDevsTemp.isEmpty()) {
                    return;
                }
                allSelected = fourPicsPopupWindowRight.getAllSelStatus();
                List saveList = new ArrayList<>();
                List removeSaveList = new ArrayList<>();
                if (allSelected == null) {
                    String tempAllSelect = selDevsTemp.get(0).getAllSelected();
                    // Switching on a null String throws NullPointerException, so a missing server
                    // flag is mapped to "" first, which falls to the default case.
                    switch (tempAllSelect == null ? "" : tempAllSelect) {
                        case "true":
                            tempAllSelect = "Y";
                            break;
                        case "false":
                            tempAllSelect = "N";
                            break;
                        default:
                            tempAllSelect = "";
                            break;
                    }
                    // A select-all held in the popup overrides the server flag and gives "Y".
                    allSelected = fourPicsPopupWindowRight.isSelectAll() ? "Y" : tempAllSelect;
                }
                if (allSelected != null && !TextUtils.isEmpty(allSelected)) {
                    if ("N".equals(allSelected)) {
                        List<FourPicsResponse.DataDTO.RowsDTO> selectedDevices = DataUtils.selectDevs(selDevsTemp, true);
                        saveList = DataUtils.getSaveRequestList(selectedDevices);
                    } else if ("Y".equals(allSelected)) {
                        List<FourPicsResponse.DataDTO.RowsDTO> unSelectedDevices = DataUtils.selectDevs(selDevsTemp, false);
                        removeSaveList = DataUtils.getSaveRequestList(unSelectedDevices);
                    }
                } else {
                    saveList = DataUtils.getSaveRequestList(addList);
                    removeSaveList = DataUtils.getSaveRequestList(removeList);
                }

                //首次进入没有新增和移除是不调用此接口保存操作的
                if (saveList.isEmpty() && removeSaveList.isEmpty()
                        && (allSelected == null || TextUtils.isEmpty(allSelected))) {
                    return;
                }
                // The answer resets the popup's local all-select state. On result "0" the popup
                // shows the all-select value that was saved. Success or failure, the selected list
                // is reloaded from a null cursor, which clears the old tiles first.
                fourPicsPresenterImpl.saveUserMultiScreenList(saveList, allSelected, removeSaveList, (result, msg) -> {
                    if (fourPicsPopupWindowRight != null) {
                        fourPicsPopupWindowRight.setAllSelStatus(null);
                        if ("0".equals(result) && "Y".equals(allSelected)) {
                            fourPicsPopupWindowRight.showAllSel(true);
                        } else if ("0".equals(result) && "N".equals(allSelected)) {
                            fourPicsPopupWindowRight.showAllSel(false);
                        }
                    }
                    ToastUtil.showToast(getResources().getString("0".equals(result) ? R.string.save_succes : R.string.save_fail));
                    refresh = true;
                    fourPicNextStartRowKey = null;
                    allSelected = null;
                    fourPicsPresenterImpl.getUserMultiScreen(fourPicNextStartRowKey, FourPicturesActivity.this);
                });
            }

            // With no next cursor (empty or "0"), it waits 1 s, stops the popup's load-more state
            // and shows "no more data". Otherwise it requests the next page of all cameras.
            @Override
            public void setOnLoadMore() {
                if (TextUtils.isEmpty(selDevNextStartRowKey) || "0".equals(selDevNextStartRowKey)) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (fourPicsPopupWindowRight != null) {
                            fourPicsPopupWindowRight.setLoadMoreFalse();
                        }
                        ToastUtil.showToast(getResources().getString(R.string.not_more_data));
                    }, 1000);
                    return;
                }
                fourPicsPresenterImpl.getUserAllMultiScreen(selDevNextStartRowKey, FourPicturesActivity.this, false);
            }

            // Pull-to-refresh restarts from the first page. The null cursor makes
            // getUserAllMultiScreenResult clear the picker list before filling it.
            @Override
            public void setOnRefrsh() {
                selDevNextStartRowKey = null;
                fourPicsPresenterImpl.getUserAllMultiScreen(selDevNextStartRowKey, FourPicturesActivity.this, false);
            }
        });
        return popupWindow;
    }

}
