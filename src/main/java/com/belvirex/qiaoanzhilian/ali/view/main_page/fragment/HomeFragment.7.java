package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateMainDialog;
import com.belvirex.biz.firmware_update.FirmwareUpdateUtil;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.DeviceFunctionDialog;
import com.belvirex.lib_common_ui.dialog.TrafficRedEnvelopDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.ShowMoreDialog;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.raldatro.lib_mqtt.global.CameraStatus;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList,
        IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView,
        ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView,
        AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private String TAG = "HomeFragment";
    private int scroll_dy = 0;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    public LinearLayout networkErrorLayout;
    public TextView mTxNetworkError;
    public ConfirmOrCancelDialog cloudStorageDialog;
    public ConfirmOrCancelDialog expiredPhoneDialog;
    private LinearLayout linNoDevice;
    private IMainPagePresenter mMainPagePresenter;
    //主页切换组之后的组集合
    private List<GroupingBean>  mGroupingList = new ArrayList<>();
    //是否显示全部设备
    private boolean isAllDevice = true;
    //当前切换的组位置
    private int mGropingPosition = 0;
    private boolean isZhiLian = false;

    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message goes to dispatchMsg before the default handling.
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    private void setupLoadMore(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //自动模拟弹出搜索框
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isSmoothScrolling) {
                    // Skipped while a smooth scroll is running, so the idle state reached by that
                    // scroll does not start another one.
                    smoothScrollToShowSearch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动处理悬浮头
                if (isZhiLian){
                    // Runs on every scroll event, in both directions, before the dy filters below.
                    updateStickyHeader();
                }
                // Moves of 5 px or less in either direction leave scroll_dy unchanged, so small
                // jitter does not overwrite the last real direction.
                if (dy > 5 || dy < -5) {
                    scroll_dy = dy;
                }
                // Only positive dy (moving toward the end of the list) can trigger a page load.
                // Upward scrolls return here, after scroll_dy and the sticky header have been
                // updated.
                if (dy <= 0) return; // 只处理下滑事件

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // 获取可见项数量
                int visibleItemCount = layoutManager.getChildCount();
                // 获取总项目数
                int totalItemCount = layoutManager.getItemCount();
                // 获取第一个可见项的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // 设置满足条件：不在加载中，且滚动到倒数阈值处
                if (!mIsLoading && (visibleItemCount + firstVisibleItem + 4 >= totalItemCount)) {
                    // 检查是否有下一页数据
                    String nextKey = getNextStartRowKey();
                    // A null next key means there are no more pages. mIsLoading is set before the
                    // request so later scroll events cannot start a duplicate load. Loading starts
                    // within 4 items of the end: with 10 visible, the first at 20 and 34 in total,
                    // 10 + 20 + 4 = 34 triggers.
                    if (nextKey != null) {
                        setIsLoading(true);
                        loadNextPage();
                    }
                }
            }
        });
    }
    private boolean isSmoothScrolling = false;
    private boolean mIsLoading = false;

    public DeviceFunctionDialog deviceFunctionDialog;
    private CommonOptionDialog alarmPushTipDialog;



    private ShowMoreDialog showMoreDialog;


    private FirmwareUpdateMainDialog mUpdateDialog;


    /**
     * 长按设备弹出删除提示框
     */
    private void showDeleteDialog(final NewDeviceInfo deviceInfo) {
        // A null device shows nothing. The delete itself runs only from the confirm callback.
        if (deviceInfo != null) {
            String content = getString(R.string.sure_delete_this_device);
            // 厂商设备点击删除弹窗
            if (deviceInfo.selfDevice()) {
                // Only self devices whose cloud storage is OPEN or EXPIRE_SOON (compared
                // case-insensitively) get the stronger warning. A null display value keeps the
                // default text.
                if ("OPEN".equalsIgnoreCase(deviceInfo.getCSDisplay())
                        || "EXPIRE_SOON".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                    content = getString(R.string.sure_delete_this_device1);
                }
            }
            DialogHelper.deleteCommonDialog(getmActivity(), getString(R.string.tips), content, () -> {
                    toDeleteDevice(deviceInfo);
            });
        }
    }

    /**
     * 设备功能选项：删除、改名、置顶
     */
    private void showDeviceFunctionDialog(NewDeviceInfo deviceInfo) {
        // Taps are ignored while a function dialog is still showing, so the stored reference
        // always points to the visible dialog.
        if (deviceFunctionDialog != null && deviceFunctionDialog.isShowing()) {
            return;
        }
        deviceFunctionDialog = new DeviceFunctionDialog(getmActivity(), deviceInfo);
        deviceFunctionDialog.setListener(new DeviceFunctionDialog.OnItemClickListener() {
            @Override
            public void onDeleteDevice(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                showDeleteDialog(info);
            }

            @Override
            public void onModifyDeviceName(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                showUpCameraNameDialog(deviceInfo);
            }

            @Override
            public void onTopDevice(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                toTopDevice(deviceInfo);
            }
        });
        deviceFunctionDialog.show();
    }



    /**
     * 改名的输入框显示
     *
     * @param editText
     */
    private void showKeyboard(EditText editText) {
        // The 200 ms delay runs on a one-shot Timer thread. Focus and the soft-input toggle are
        // then posted back to the UI thread, because views must only be changed there.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                getmActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (editText != null) {
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                            InputMethodManager imm = (InputMethodManager)
                                    getmActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                });
            }
        }, 200);
    }

    private TrafficRedEnvelopDialog redEnvelopDialog;

    private ClaimFlowPkgPresenter claimFlowPkgPresenter;


    /**
     * 免费领取4G流量红包
     */
    private void showTrafficRedEnvelopDialog(NewDeviceInfo deviceBean) {
        // Keeps a second red-envelope dialog from stacking on one that is already showing.
        if (redEnvelopDialog != null && redEnvelopDialog.isShowing()) {
            return;
        }
        redEnvelopDialog = new TrafficRedEnvelopDialog(getmActivity());
        redEnvelopDialog.setOnClickListener(new TrafficRedEnvelopDialog.onClickListener() {
            @Override
            public void onOkClick() {
                redEnvelopDialog.dismiss();
                // The waiting dialog goes up before the claim request. claimFlowPkgPresenter must
                // already be set at this point.
                showWaitingDialog(getString(R.string.waiting_for_verification));
                claimFlowPkgPresenter.claimFlowPkg(deviceBean);
            }
        });
        redEnvelopDialog.show();
        // The per-device flag is cleared as soon as the dialog is shown, so the prompt is not
        // offered again for this uid whether or not the user claims.
        SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog"
                + deviceBean.getUId(), false);
    }

    private boolean adDisplay;

    /**
     * 云存服务过期提示，续费
     */
    private void showExpiredCloudStorageDialog(NewDeviceInfo deviceInfo) {
        // Keeps a second renewal dialog from opening while one is already showing.
        if (cloudStorageDialog != null && cloudStorageDialog.isShowing()) {
            return;
        }
        cloudStorageDialog = new ConfirmOrCancelDialog(getmActivity(), getString(R.string.tips),
                getString(R.string.cloud_storage_expired_need_renew),
                getString(R.string.cancel), getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), deviceInfo, false,null,false);
            }

            @Override
            public void onKeyBack() {

            }
        });

        cloudStorageDialog.show();
    }

    /**
     * 电话提醒服务过期提示，续费
     */
    private void showExpiredPhoneReminderDialog(NewDeviceInfo deviceInfo) {
        // Keeps a second phone-reminder dialog from opening while one is already showing.
        if (expiredPhoneDialog != null && expiredPhoneDialog.isShowing()) {
            return;
        }
        expiredPhoneDialog = new ConfirmOrCancelDialog(getmActivity(), getString(R.string.tips),
                getString(R.string.phone_reminder_has_expired),
                getString(R.string.cancel), getString(R.string.ok));
        expiredPhoneDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                expiredPhoneDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                expiredPhoneDialog.dismiss();
                VasProvisionModelImpl.getInstance().phoneReminderH5(getmActivity(), deviceInfo);
            }

            @Override
            public void onKeyBack() {

            }
        });

        expiredPhoneDialog.show();
    }

    private void showMoreDialog(NewDeviceInfo deviceInfo) {
        ShowMoreDialog.DialogOnClick clickListener = new ShowMoreDialog.DialogOnClick() {
            @Override
            public void onCloud() {
                // Lock-door devices go straight to lock playback. Otherwise existing cloud-storage
                // info is used, and if it is missing the device details are fetched first. Unlike
                // the other items, this one leaves the more dialog open.
                if(DeviceConfig.isLockDoor(deviceInfo)){
                    IntentUtil.enterLockDoorCloudPlayBackActivity(getActivity(), deviceInfo);
                }else if(deviceInfo.getCsInfo()!=null) {
                    clickCloudStorage(deviceInfo);
                } else{
                    queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                            disMissLoading();
                            clickCloudStorage(newDeviceInfo);
                        }
                        @Override
                        public void onGetDeviceDetailError(String errorMsg) {
                            showErrMessage(null);
                        }
                    });
                }
                EventTracer.typeUmeng()
                        .eventId("More_Cloud_click")
                        .trace();
            }

            @Override
            public void onSetting() {
                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        // The static CameraStatus fields come from the list item, not from the
                        // freshly fetched details, and are set before the settings screen opens.
                        CameraStatus.UID = deviceInfo.getUId();
                        CameraStatus.mMqttUri = deviceInfo.getMqttUrl();
                        NewDeviceSettingActivity.toSettingActivity(getmActivity(), newDeviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrMessage(null);
                    }
                });
            }

            @Override
            public void onShare() {

                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        toShareDeviceActivity(deviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrMessage(null);
                    }
                });
            }

            @Override
            public void onWarmInfoList() {
                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        toMsgListActivity(newDeviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrorMsg(null);
                    }
                });
            }

            @Override
            public void onWarmPush(ImageView mBuzzerView) {
                // The checks run in this order and only the first match applies. Only an online
                // device that is not rebooting, not switching data cards and not an S1 model
                // reaches the detail query.
                if (isRebooting(deviceInfo)) {
                    ToastUtil.showToast(getResources().getString(R.string.device_rebooting));

                } else if (isDataCardSwitchDevice(deviceInfo)) {
                    ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
                } else if (!deviceInfo.isDeviceOnline()) {
                    ToastUtil.showShort(getResources().getString(R.string.off_line_warming_tips));
                } else if (DeviceConfig.isS1Device(deviceInfo.getDeviceModel())) {
                    ToastUtil.showShort(R.string.not_support_alarm_push_temporarily);

                } else {
                    mMainPagePresenter.queryDeviceDetail(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                            // A 4G device with message push turned off needs a confirmation before
                            // the switch is changed. Every other case sets it directly.
                            if (DeviceConfig.is4GDevice(newDeviceInfo) && !newDeviceInfo.getMsgPushEnable()) {
                                show4GOpenAlarmPushTipDialog(mBuzzerView, newDeviceInfo);
                            } else {
                                setAlarmPushSwitchStatus(mBuzzerView, newDeviceInfo);
                            }
                        }

                        @Override
                        public void onGetDeviceDetailError(String errorMsg) {
                            showErrMessage(null);
                        }
                    });
                }

            }



        };
        // Any dialog still open is closed before the field is replaced, so the old one cannot stay
        // on screen.
        if (showMoreDialog != null) {
            if (showMoreDialog.isShowing()) {
                showMoreDialog.dismiss();
            }
        }


        // The third argument is false when the elevator-call alarm switch is supported and true
        // when it is not.
        if (DeviceConfig.supportElevatorCallAlarmSwitch(deviceInfo)) {
            //展示电梯报警开关的dialog界面
            showMoreDialog = new ShowMoreDialog(getmActivity(), clickListener, false,deviceInfo,getFirmwareUpdateStatus(deviceInfo));
        } else {
            //展示无电梯报警开关dialog界面
            showMoreDialog = new ShowMoreDialog(getmActivity(), clickListener, true,deviceInfo,getFirmwareUpdateStatus(deviceInfo));

        }

        showMoreDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        LogUtil.i(TAG, "mDeviceInfo.getStatus():" + deviceInfo.getStatus());
        // The dialog is already built and stored at this point. An Ali-platform device with a
        // non-zero status only gets a toast, and the dialog is never shown.
        if (deviceInfo.isPlatformAli() && deviceInfo.getStatus() != 0) {
            ToastUtil.showToast(getResources().getString(R.string.error_str_503));
            return;
        }
        showMoreDialog.show();
    }

    /**
     * 是否显示免流量的点
     *
     * @param deviceInfo
     */

    private boolean showRedPkg(NewDeviceInfo deviceInfo) {
        // All three must hold: a self device, a claimable value-added service flag of "true", and
        // a display state that is not yet opened.
        return deviceInfo.selfDevice()
                && "true".equalsIgnoreCase(deviceInfo.getIsClaimVas())
                && CSDisplay.vasNotOpened(deviceInfo.getCSDisplay());
    }

    private void show4GOpenAlarmPushTipDialog(final ImageView view, final NewDeviceInfo deviceInfo) {
        if (alarmPushTipDialog != null && alarmPushTipDialog.isShowing()) {
            return;
        }
        alarmPushTipDialog = new CommonOptionDialog(getmActivity());
        alarmPushTipDialog.setContent(
                getmActivity().getResources().getString(R.string.device4g_open_push_msg_tip));
        alarmPushTipDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                alarmPushTipDialog.dismissDialog();
                setAlarmPushSwitchStatus(view, deviceInfo);
            }
        });
        alarmPushTipDialog.showDialog();
    }

    @SuppressLint("SetTextI18n")
    private void showGetDeviceListErrorUI(String msg) {
        Activity activity = getActivity();
        // The UI is only touched while the activity is alive and the fragment is attached, because
        // getString needs an attached fragment.
        if (activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()&&isAdded()){
            // In ZhiLian mode the list stays visible and only the error text changes.
            if (!isZhiLian) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(msg)) {
                mTxNetworkError.setText(getString(R.string.check_phone_network_and_try_again));
            } else {
                // A server message is appended after the generic error prefix. An empty or null
                // message shows the network-check text instead.
                mTxNetworkError.setText(getString(R.string.error_str_other) + msg);
            }
        }

    }

    private void showDeviceResult() {
        if (!MainPageHelper.getDeviceListData().isEmpty()) {
            if (linNoDevice != null) {
                if (isAllDevice){
                    linNoDevice.setVisibility(View.GONE);
                } else {
                    // When not showing all devices, mGropingPosition must be a valid index into
                    // mGroupingList, or this get throws.
                    GroupingBean mCurrentGroupingBean = mGroupingList.get(mGropingPosition);
                    if (mCurrentGroupingBean != null &&mCurrentGroupingBean.getDeviceCount()>0){
                        linNoDevice.setVisibility(View.GONE);
                    } else {
                        linNoDevice.setVisibility(View.VISIBLE);
                    }
                }
            }
            loadAd();
        } else {
            // An empty device list hands the no-device state to the UI handler as message 1 and
            // turns off the ad.
            mUIHandler.obtainMessage(1, "NO_DEVICE").sendToTarget();
            adDisplay = false;
        }
    }

    private void showFirmwareUpdateDialog(MYCamera currentMYCamera, FirmwareUpdateInfoBean firmwareInfo) {
        // A new dialog is created on every call. Confirming starts the upgrade for the given
        // camera and firmware info.
        mUpdateDialog = new FirmwareUpdateMainDialog(getmActivity());
        mUpdateDialog.setButtonOkListener(new FirmwareUpdateMainDialog.ButtonOkListener() {
            @Override
            public void onClick() {
                FirmwareUpdateUtil.doFirmwareUpgrade(currentMYCamera, firmwareInfo);
            }
        });
        mUpdateDialog.showUpdateDialog(firmwareInfo);
        // Any loading indicator is hidden only after the update dialog has been shown.
        disMissLoading();
    }


}
