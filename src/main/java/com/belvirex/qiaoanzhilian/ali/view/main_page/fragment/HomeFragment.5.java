package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.launcher.EscanuAdDisplayUtil;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.AddDeviceToGroupingActivity;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.GroupingSettingsActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.LastestMsgResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageManager;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {
    private String TAG = "HomeFragment";
    private IMainPagePresenter mMainPagePresenter;
    /**
     * This is static, so the count is shared by all instances. It is used for the all-devices
     * count in refreshDeviceListByGroup.
     */
    public static int mDeviceCount = 0;

    private GroupsListRecyclerAdapter mGroupsAdapter;
    public RecyclerView rv_groups;
    public View view_bg;
    public View v_ic_more_groups_bg;
    public AppCompatImageView img_more_groups;
    public RelativeLayout rlGroups;
    private List<GroupingBean> mGroupingList = new ArrayList<>();
    private boolean isAllDevice = true;
    private int mGropingPosition = 0;
    public ConstraintLayout con_title;
    private boolean isCowelf = false;
    private boolean isZhiLian = false;
    public ImageView img_search;
    private LinearLayout linNoDevice;
    public ImageView img_four_pic;

    private boolean updateGroupData = false;

    private ATNativeAdView mATNativeAdView;
    private FusionAdView mATNativeAdViewEscan;
    private boolean adDisplay;
    public FourPicsPresenterImpl fourPicsPresenterImpl;

    private ViewGroup mFeedAdContainer;

    /**
     * 加载信息流广告
     */
    private void loadJASuperFeedAd() {
        if (getmActivity() == null || getmActivity().isDestroyed() || mFeedAdContainer == null) {
            LogUtil.d("JASuperAD", "[HomeFragment] loadJASuperFeedAd 跳过：activity 或 container 无效");
            return;
        }

        LogUtil.d("JASuperAD", "[HomeFragment] loadJASuperFeedAd 开始请求");
        // The container is shown and emptied before the request. onFeedAdLoaded hides it again if
        // no view arrives.
        mFeedAdContainer.setVisibility(View.VISIBLE);
        mFeedAdContainer.removeAllViews();
        JASuperADManager.getInstance().loadFeedAd((AppCompatActivity) getmActivity(), (view, error) -> onFeedAdLoaded(view, error));
    }

    /**
     * Returns Unit.INSTANCE because this is used as a Kotlin function-typed callback. It returns
     * Unit on every path.
     */
    private Unit onFeedAdLoaded(View view, Throwable error) {
        // The load is asynchronous, so check again here. The activity may have been destroyed or
        // the container dropped before the callback runs.
        if (getmActivity() == null || getmActivity().isDestroyed() || mFeedAdContainer == null) {
            return Unit.INSTANCE;
        }
        if (view != null) {
            LogUtil.d("JASuperAD", "[HomeFragment] 信息流广告加载成功，添加 View " + view.getWidth() + " height : " + view.getHeight());
            // Clears the container again before adding, so only the latest ad view is shown even
            // if several loads complete.
            mFeedAdContainer.removeAllViews();
            mFeedAdContainer.addView(view);
        } else {
            LogUtil.d("JASuperAD", "[HomeFragment] 信息流广告加载失败: " + (error != null ? error.getMessage() : "null"));
            // On failure the container is hidden, because loadJASuperFeedAd made it visible before
            // the request.
            mFeedAdContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout ll_top;
    private DeviceListRecyclerAdapter mDeviceAdapter;
    public RecyclerView mDeviceListRecyclerView;
    public ImageView img_more;
    public LinearLayout networkErrorLayout;
    public TextView mTxNetworkError;
    public Button mTxClickRetry;
    public RelativeLayout notificationLayout;

    private void initViewFindView(View contentView) {
        mSwipeRefreshLayout = contentView.findViewById(R.id.swip_refresh_device_list);
        mDeviceListRecyclerView = contentView.findViewById(R.id.recycler_view_device_list);
        networkErrorLayout = contentView.findViewById(R.id.network_error_layout);
        mTxNetworkError = contentView.findViewById(R.id.tx_network_error);
        mTxClickRetry = contentView.findViewById(R.id.tx_click_retry);
        mTxClickRetry.setOnClickListener(this);
        con_title = contentView.findViewById(R.id.con_title);
        rv_groups = contentView.findViewById(R.id.rv_groups);
        v_ic_more_groups_bg = contentView.findViewById(R.id.v_ic_more_groups_bg);
        view_bg = contentView.findViewById(R.id.view_bg);
        img_more_groups = contentView.findViewById(R.id.img_more_groups);
        rlGroups = contentView.findViewById(R.id.rl_groups);
        img_four_pic = contentView.findViewById(R.id.img_four_pic);
        LogUtils.d(TAG, "multiscreenSwitch  img_four_pic is null : " + (img_four_pic == null));
        if (img_four_pic != null) {
            String multiscreenSwitch = SharedPrefsManager.getString("multiscreenSwitch", "1");
            LogUtils.d(TAG, "multiscreenSwitch : " + multiscreenSwitch);
            // The four-picture icon is shown only when the feature is supported and the stored
            // switch is "1". If the switch was never stored it defaults to "1", so the icon shows.
            if (ControlFunctionsHelp.INSTANCE.supportNewFourPics() && "1".equals(multiscreenSwitch)) {
                img_four_pic.setVisibility(View.VISIBLE);
            } else {
                img_four_pic.setVisibility(View.GONE);
            }
            img_four_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isFastClick()) {
                        return;
                    }
                    // fourPicsPresenterImpl must be assigned before this icon can be clicked. The
                    // isFastClick check drops rapid repeated taps.
                    fourPicsPresenterImpl.getUserMultiScreen(null,HomeFragment.this);
                }
            });
        }
        // These views are looked up only for ZhiLian builds and stay null otherwise. isZhiLian
        // must be set before this method runs.
        if (isZhiLian) {
            ll_top = contentView.findViewById(R.id.ll_top);
            img_search = contentView.findViewById(R.id.img_search);
            img_more = contentView.findViewById(R.id.img_more);

            img_search.setOnClickListener(v -> onSearchIconClick(v));
            img_more.setOnClickListener(v -> onTopAddDeviceClick(v));
        }
        contentView.findViewById(R.id.start_notification_tv).setOnClickListener(this);
        contentView.findViewById(R.id.close_notification_iv).setOnClickListener(this);
        notificationLayout = contentView.findViewById(R.id.notification_layout);

        if (ControlFunctionsHelp.INSTANCE.showHomeFragmentViewBg()) {
            view_bg.setVisibility(View.VISIBLE);
        }
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            v_ic_more_groups_bg.setVisibility(View.VISIBLE);
        }
        // 定制版通知栏背景色
        if (CommonManager.isCowelf(requireActivity().getPackageName())) {
            notificationLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_r8_e8f0ff));
        }
    }

    private boolean isDataCardSwitchDevice(NewDeviceInfo deviceInfo) {
        String softChangeSimId = AccountManager.getDoubleFlowCardSoftSwitch(deviceInfo.getDeviceid());
        // True only when a soft-switch id is stored for this device and it equals the device's own
        // id. An empty stored value means false.
        return !TextUtils.isEmpty(softChangeSimId) && deviceInfo.getDeviceid().equals(softChangeSimId);
    }

    private boolean isRebooting(NewDeviceInfo deviceInfo) {
        long rebootTime = AccountManager.getDeviceRebootTime(deviceInfo.getUId());
        // Any stored reboot time above 0 counts as rebooting. Zero or a negative value means not
        // rebooting.
        return rebootTime > 0;
    }

    private void getMessageListIfAttached() {
        // Skips the message request when the fragment has no activity.
        if (null == getmActivity()) {
            return;
        }
        MessageManager.getMessageList();
    }

    private void onNotificationPermissionResult(boolean open) {
        LogUtil.d(TAG, "获取通知栏权限是否打开 = " + open);
        if (open) {
            notificationLayout.setVisibility(View.GONE);
        } else {
            // With notifications off, the banner is shown only for non-ZhiLian builds. ZhiLian
            // builds leave its visibility unchanged.
            if (!isZhiLian) {
                notificationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private static void scrollToPositionIfValid(int position, LinearLayoutManager layoutManager, int offset) {
        // Negative positions, such as -1 for a missing item, are ignored instead of scrolled to.
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    private void onReturnFromGroupingPage(Boolean isRefresh) {
        // isRefresh is unboxed here, so callers must pass a non-null value.
        if (isRefresh) {
            LogUtil.i(TAG, "分组页面返回设备列表刷新数据");
            // Set before the query so the flag is already true for whatever that query triggers.
            updateGroupData = true;
            queryGroupingList();
        }
    }

    private void onNeedRefreshData(Boolean needRefreshData) {
        if (needRefreshData) {
            Log.i(TAG, "需要刷新数据");
            getAllDevice();
        }
    }

    private void onAddDeviceClick(View view) {
        toAddDeviceActivity();
    }

    private void onGroupingSettingsClick(View view) {
        Intent intent = new Intent(getmActivity(), GroupingSettingsActivity.class);
        // Uses request code 773, the same code as the add-to-group page. Results from both pages
        // arrive under that one code.
        getmActivity().startActivityForResult(intent, 773);
    }

    private void onAddDeviceOrGroupClick(View view) {
        // When a group is selected, the current group's id and name come from mGroupingList at
        // mGropingPosition, so that index must be in range.
        if (isAllDevice) {
            MainEventClsLogger.reportEvent("2", "home_button_add_device_click", "home");
            toAddDeviceActivity();
        } else {
            Intent intent = new Intent(getmActivity(), AddDeviceToGroupingActivity.class);
            intent.putExtra("groupingId", mGroupingList.get(mGropingPosition).getGroupingId());
            intent.putExtra("groupingName", mGroupingList.get(mGropingPosition).getGroupingName());
            intent.putExtra("pageJump", "1");
            getmActivity().startActivityForResult(intent, 773);
        }
    }

    private void onGuideVideoClick(View view) {
        onGuideVideo();
    }

    private static void onSearchBarClick(View view) {
        MixStacksManager.rout2SearchPage();
    }

    private static void onHeadSearchIconClick(View view) {
        MixStacksManager.rout2SearchPage();
    }

    private static void onSearchIconClick(View view) {
        MixStacksManager.rout2SearchPage();
    }

    private void onTopAddDeviceClick(View view) {
        toAddDeviceActivity();
    }

    private void onLoadMoreEnd() {
        // Ends the load-more state before the no-more-data toast is shown.
        mSwipeRefreshLayout.setLoadMoreComplete();
        ToastUtil.showToast(getResources().getString(R.string.not_more_data));
    }

    private void refreshDeviceListByGroup() {
        // mGropingPosition must be a valid index into mGroupingList, or get() throws. A null entry
        // is treated as grouping id 0.
        GroupingBean grouping = mGroupingList.get(mGropingPosition);
        int groupingId = grouping != null ? grouping.getGroupingId() : 0;
        List<NewDeviceInfo> deviceList = MainPageHelper.getDeviceListByGroupId(groupingId);
        mDeviceAdapter.setmList(deviceList);

        if (deviceList.isEmpty()) {
            linNoDevice.setVisibility(View.VISIBLE);
        } else {
            linNoDevice.setVisibility(View.GONE);
        }
        // Grouping id 0 is the all-devices case. Its count comes from the static mDeviceCount
        // instead of the filtered list size. ZhiLian builds show it in the groups adapter and
        // other builds show it in the head view.
        if (groupingId == 0) {
            if (isZhiLian) {
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
            } else {
                initHeadView(mDeviceCount);

            }
        } else {
            initHeadView(deviceList.size());
        }
    }

    private void onPlayStatusClick(NewDeviceInfo device, View view) {
        // If interruptOverClick returns false, the tap is treated as a repeat and ignored.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        toBleConnectSendWifiActivity(device);
    }

    private void onResumeJASuperAd() {
        JASuperADManager.getInstance().onResume(getmActivity());
    }

    private void onResumeHomeAd() {
        HomeAdHelper.getInstance().onResume(getmActivity());
    }

    private void preConnectVisibleItems() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // Starts one row above the first visible item, so the row just above the screen is also
        // pre-connected. For example, if rows 3 to 6 are visible, this calls preConnect(2, 6). If
        // nothing is visible, the first position is -1 and this passes -2.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition() - 1;
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        preConnect(firstVisibleItem, lastVisibleItem);
    }

    /**
     * 0x099 is 153 in decimal. This field is public and not final.
     */
    public int SYSTEM_MESSAGE_REQUEST_CODE = 0x099;

    private Unit onShareTipsResponse(LastestMsgResponse response) {
        // A null response starts nothing.
        if (response != null) {
            Intent intent = new Intent(requireActivity(), SystemMessageDetailActivity.class);
            intent.putExtra("msgBean", response.getData());
            intent.putExtra("fromHome", true);
            startActivityForResult(intent, SYSTEM_MESSAGE_REQUEST_CODE);
        }
        return Unit.INSTANCE;
    }

    private void onAdDisplayResult(Boolean enable, Boolean isDisplay) {
        LogUtil.i(TAG, "isDisplay = " + isDisplay);
        // Each result overwrites adDisplay, and the enable argument is not used. A null isDisplay
        // would fail when unboxed.
        adDisplay = isDisplay;
        if (adDisplay) {
            loadAd();
        }
    }

    private void onEscanuAdDisplayResult(Boolean enable, Boolean isDisplay) {
        LogUtil.i(TAG, "isDisplay = " + isDisplay);
        adDisplay = isDisplay;
        if (adDisplay) {
            // The fusion SDK is initialised before loadAd so the ad load can use it.
            EscanuAdDisplayUtil.initFusionSdk();
            loadAd();
        }
    }

    private void taskDeleteDeviceFromDialog(NewDeviceInfo deviceInfo) {
        taskDeleteDevice(deviceInfo);
    }

    private EditText mEditText = null;

    private void clearEditText(View view) {
        // mEditText starts as null and must be assigned before this runs.
        mEditText.setText("");
    }

    private boolean isSmoothScrolling = false;

    private void resetSmoothScrolling() {
        isSmoothScrolling = false;
    }

    private void onDeviceStatusClick(NewDeviceInfo deviceInfo, View view) {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }

        if (null != mMainPagePresenter
                && null != deviceInfo) {
            mMainPagePresenter.queryDeviceDetail(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                    DialogHelper.showOfflineHelpDialog(getmActivity(), deviceInfo);
                }

                @Override
                public void onGetDeviceDetailError(String msg) {
                    showErrMessage(null);
                }
            });
        }
    }

    private void loadAd() {
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            LogUtil.i(TAG, "是否开启广告：" + adDisplay);
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                // 信息流广告
                if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty() && mFeedAdContainer != null) {
                    LogUtil.d("JASuperAD", "[HomeFragment] loadAd 多多监控 -> 加载信息流");
                    loadJASuperFeedAd();
                } else {
                    if (mFeedAdContainer != null) mFeedAdContainer.setVisibility(View.GONE);
                    if (mATNativeAdView != null) mATNativeAdView.setVisibility(View.GONE);
                    if (!adDisplay) {
                        requestAd();
                    }
                }
            } else if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty()) {
                HomeAdHelper.getInstance().showNativeAd(mATNativeAdView);
                HomeAdHelper.getInstance().refreshBottomNativeAdByThreeMinuter();
            } else {
                if (mATNativeAdView != null) {
                    mATNativeAdView.setVisibility(View.GONE);
                }
                HomeAdHelper.getInstance().cancelDownTimer();
                requestAd();
            }
        } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            LogUtil.i(TAG, "是否开启广告：" + adDisplay);
            if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty()) {
                FusionUtil.getInstance().loadAd(true, getmActivity(), mATNativeAdViewEscan);
            } else {
                if (mATNativeAdViewEscan != null) {
                    mATNativeAdViewEscan.setVisibility(View.GONE);
                }
                requestAd();
            }
        }

    }

    /**
     * Unlike loadAd, this does not check supportHomeAd and never calls requestAd. It uses
     * deviceIsEmpty() rather than the cached device list data.
     */
    private void loadHomeAd() {
        LogUtil.i(TAG, "adDisplay = " + adDisplay);
        if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
            // 信息流广告
            if (adDisplay && !deviceIsEmpty() && mFeedAdContainer != null) {
                LogUtil.d("JASuperAD", "[HomeFragment] loadHomeAd 多多监控 -> 加载信息流");
                loadJASuperFeedAd();
            } else {
                if (mFeedAdContainer != null) mFeedAdContainer.setVisibility(View.GONE);
                if (mATNativeAdView != null) mATNativeAdView.setVisibility(View.GONE);
            }
        } else if (adDisplay && !deviceIsEmpty()) {
            HomeAdHelper.getInstance().showNativeAd(mATNativeAdView);
            // Stops any running countdown before scheduling a new refresh, so two countdowns do
            // not run at once.
            HomeAdHelper.getInstance().cancelDownTimer();
            HomeAdHelper.getInstance().refreshBottomNativeAdByThreeMinuter();
        } else {
            if (mATNativeAdView != null) {
                mATNativeAdView.setVisibility(View.GONE);
            }
            HomeAdHelper.getInstance().cancelDownTimer();
        }
    }

    private void loadNextPage() {
        requestDeviceList();
    }
}
