package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.HorizontalTextImgView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.AliGunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockShareDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.doorbell.DoorbellInstallStepOneActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import java.util.List;

/**
 * Home page fragment for the device list. It receives callbacks from the list adapter, the
 * presenters and the update, flow-card, banner and multi-screen helpers, and routes a tapped
 * device to its player or detail screen.
 */
public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    /**
     * The constructor is private, so only code inside HomeFragment can create one. The fields are
     * public and filled in directly.
     */
    public static class MqttMergeInfo {
        public String serverUri;
        public String clusterId;
        public String mongoClusterId;
        public List<String> subscriptionTopics;

        private MqttMergeInfo() {
        }
    }

    private LinearLayout linNoDevice;

    private String TAG = HomeFragment.class.getSimpleName();
    private TextView tvDeviceCount;
    private int mPosition;
    public LoadingDialog loadingDialog;
    private NewDeviceInfo mDeviceInfo;
    private boolean isHaoWang = false;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment. Each
     * message goes to dispatchMsg before the base handling.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    private void tryForceFirmwareUpdate(NewDeviceInfo info) {
    }

    /**
     * Values 1 to 5 of getAlgButtonStatus each pick an icon. Any other value keeps the image the
     * view already had. A null item, or one without big-model support, hides the view.
     */
    @Override
    public void showAiAnalyze(HorizontalTextImgView iv_aianalyze, NewDeviceInfo itemBean) {
        if (itemBean != null && itemBean.getDeviceInfo().isSupportBigModel()) {
            if (1 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_gift);
            } else if (2 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_unactivated);
            } else if (3 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_activated);
            } else if (4 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_expiring);
            } else if (5 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_expired);
            }

            // The view is made visible only when the app-wide switch allows it. Otherwise its
            // current visibility is left as it is.
            if (ControlFunctionsHelp.INSTANCE.showAiAnalyze()){
                iv_aianalyze.setVisibility(View.VISIBLE);
            }
        } else {
            iv_aianalyze.setVisibility(View.GONE);
        }
    }

    /**
     * A null item leaves the view untouched. Shared devices and MBQ locks hide the button.
     */
    @Override
    public void showShareDevice(HorizontalTextImgView iv_shared, NewDeviceInfo itemBean) {
        if (itemBean != null) {
            if (!itemBean.selfDevice() || DeviceConfig.isLockDoorMBQ(itemBean)) {
                iv_shared.setVisibility(View.GONE);
            } else {
                iv_shared.setVisibility(View.VISIBLE);

                // On the Belvirex platform, the "up" badge follows the firmware update status. On the
                // Ali platform it follows getHasNew. Any other platform shows the button with
                // whatever image it had.
                if (itemBean.isPlatformBelvirex()) {
                    if (getFirmwareUpdateStatus(itemBean)) {
                        iv_shared.setImageResource(R.drawable.much_more_up);
                    } else {
                        iv_shared.setImageResource(R.drawable.much_more);
                    }
                } else {
                    if (itemBean.isPlatformAli()) {
                        if (itemBean.getHasNew()) {
                            iv_shared.setImageResource(R.drawable.much_more_up);
                        } else {
                            iv_shared.setImageResource(R.drawable.much_more);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void showPhoneReminder(HorizontalTextImgView iv_reminder, NewDeviceInfo itemBean) {
        if (itemBean != null && itemBean.selfDevice()) {
            // "unopen" and "expired" are matched ignoring case, but "open" must match exactly. Any
            // other status keeps the previous icon.
            if("unopen".equalsIgnoreCase(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_unopen);
            }else if("open".equals(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_open);
            }else if("expired".equalsIgnoreCase(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_expired);
            }
            // All three conditions must hold for the reminder to show: device support, own device
            // and the app switch.
            if(itemBean.getDeviceInfo().isShowTelephoneCall() && itemBean.selfDevice() && ControlFunctionsHelp.INSTANCE.showCallLayout()){
                iv_reminder.setVisibility(View.VISIBLE);
            }else {
                iv_reminder.setVisibility(View.GONE);
            }

        } else {
            iv_reminder.setVisibility(View.GONE);
        }
    }


    @Override
    public void showErrorMsg(String errMsg) {
        disMissLoading();
    }

    /**
     * A dialog that is still showing is reused, so repeated calls never stack dialogs. A dismissed
     * one is replaced by a new instance.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(getmActivity(), getResources().getString(R.string.loading));
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        loadingDialog.show();
    }

    public void toAliCameraPlayerActivity(NewDeviceInfo deviceinfo, boolean isBindDevice) {
        toAliCameraPlayerActivity(deviceinfo, isBindDevice, false);
    }

    public void toPlayerActivity(NewDeviceInfo itemBean, boolean isBindDevice) {
        toPlayerActivity(itemBean, isBindDevice, false);
    }

    /*解绑设备失败*/
    @Override
    public void unbindDeviceFail() {
        String msg = getString(R.string.vsaas_txtDeleteVideoFail);
        ToastUtil.showMsgOnUi(getmActivity(), msg);
        // Message 103 is handled through dispatchMsg on the UI handler. The loading dialog is not
        // dismissed directly on this path.
        mUIHandler.sendEmptyMessage(103);
    }

    /*解绑设备成功*/
    @Override

    public void unbindDeviceSuccess(final String deviceID) {
        // The force-refresh flag is stored in shared preferences before the local copy of the
        // device is removed.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        disMissLoading();

        String msg = getString(R.string.unbind_success);
        ToastUtil.showMsgOnUi(getmActivity(), msg);
        deleteDevice(deviceID);
        myViewModel.setRefreshList(true);
        // An empty id clears the bound device held by the view model.
        myViewModel.setBindDeviceId("");
    }


    @Override
    public void upCameraName(NewDeviceInfo itemBean, int position) {
        mPosition = position;
        if (itemBean != null) {
            showUpCameraNameDialog(itemBean);
        }
    }

    /*报警 点击*/
    @Override
    public void warmingClick(String hostId, NewDeviceInfo deviceInfo) {
        //进入报警信息界面
        Router.toMsgListActivity(getmActivity(), deviceInfo);
    }


    @Override
    public void aliGetDevicePropertiesFail(String errCode) {
        // runOnUiThread lets this callback arrive on any thread. The 401 redirect below runs on
        // the calling thread, without waiting for the dismiss.
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        if ("401".equals(errCode)) {
            Router.tokenErrorToLogin(getActivity());
        }
    }

    @Override
    public void showError() {

    }

    @Override
    public void cancelShareMsgInvalid(String message, SystemMessageListResponse.DataBean.RowsBean rowsBean) {
    }

    @Override
    public void getFirmwareSuccess(NewDeviceInfo info) {
    }

    @Override
    public void onAcceptShareResponse(boolean success, @Nullable Object result) {
    }

    @Override
    public void onMsgAsReadResponse(boolean success, @Nullable Object result) {
    }

    @Override
    public void onMsgUnreadResponse(boolean success, boolean hasUnread, @NonNull String message) {
    }

    @Override
    public void onQuitShareResponse(boolean success, @Nullable Object result) {
    }

    @Override
    public void onRejectShareResponse(boolean success, @Nullable Object result) {
    }

    @Override
    public void shareOperationCallback(boolean success, boolean accepted, String message) {
    }

    /*阿里播放*/
    public void toAliCameraPlayerActivity(NewDeviceInfo deviceinfo, boolean isBindDevice,boolean ptzCalibrate) {
        LogUtil.i(TAG, "跳转到播放页");
        Intent intent = new Intent();
        if(deviceinfo.getAliInfo().getDevice_type() != null){
            if (deviceinfo.getAliInfo().getDevice_type().equals("NVR") || deviceinfo.getAliInfo().getDevice_type().equals("nvr") ||
                    DeviceConfig.BinocularLensType(deviceinfo)) {
                if (DeviceConfig.ThreeCamera(mDeviceInfo)) {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(getmActivity(), AliCameraPlayerActivity.class);
            }
        }else {
            if(DeviceConfig.BinocularLensType(deviceinfo)){
                if (DeviceConfig.ThreeCamera(mDeviceInfo)) {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewActivity.class);
                }
            }else {
                intent.setClass(getmActivity(), AliCameraPlayerActivity.class);
            }

        }
        // These extra keys are shared by every player target.
        intent.putExtra("DEVICE_ID", deviceinfo.getDeviceid());
        intent.putExtra("isBindDevice", isBindDevice);
        intent.putExtra("ptz_calibrate", ptzCalibrate);
        startActivity(intent);
    }

    /**
     * The loading dialog is dismissed first, so it closes even when the host activity is gone and
     * nothing is started.
     */
    public void toPlayerActivity(NewDeviceInfo itemBean, boolean isBindDevice,boolean ptzCalibrate) {
        disMissLoading();
        if (null == getmActivity() || getmActivity().isFinishing()) {
            return;
        }
        // RTC devices go to rtcDevice and never use the Intent below. isBindDevice is not passed
        // on for them.
        if(itemBean.isRtcDevice()){
            rtcDevice(false,ptzCalibrate);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_ID", itemBean.getDeviceid());
        intent.putExtra("isBindDevice", isBindDevice);
        intent.putExtra("ptz_calibrate", ptzCalibrate);
        // The branches are checked in order, so a device matching several checks takes the first.
        // Within binocular devices, three-lens wins over four-lens, which wins over the doorbell.
        if (itemBean.getDeviceModel() != null && DeviceConfig.panoDevice(itemBean)) {
            intent.setClass(getmActivity(), PanoramaPlayerActivity.class);
        } else if (DeviceConfig.isLockDoorMA2(itemBean)) {
            if(itemBean.selfDevice()){
                intent.setClass(getmActivity(), LockDetailActivity.class);
            }else {
                intent.setClass(getmActivity(), LockShareDetailActivity.class);
            }
        } else if (DeviceConfig.isLockDoorMBQ(itemBean)) {
            intent.setClass(getmActivity(), MBQLockDetailActivity.class);
        } else if (DeviceConfig.BinocularLensType(itemBean)) {
            if (DeviceConfig.ThreeCamera(itemBean)) {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewThreeActivity.class);
            }else if(DeviceConfig.FourCamera(itemBean)) {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewFourActivity.class);
            }else if (DeviceConfig.isLingDouble(itemBean)) {
                // For doorbells, a fresh bind opens the install steps. Otherwise the device goes
                // to the cloud playback transition.
                if (isBindDevice) {
                    intent.setClass(getmActivity(), DoorbellInstallStepOneActivity.class);
                } else {
                    intent.setClass(getmActivity(), DoorbellCloudPlayBackTransitionActivity.class);
                }
            } else {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewActivity.class);
            }
        } else if (DeviceConfig.isLing(itemBean)) {
            if (isBindDevice) {
                intent.setClass(getmActivity(), DoorbellInstallStepOneActivity.class);
            } else {
                intent.setClass(getmActivity(), DoorbellCloudPlayBackTransitionActivity.class);
            }
        } else {
            intent.setClass(getmActivity(), CameraPlayerNewActivity.class);
        }
        // Locks are started through the host activity with request code 775. The result therefore
        // reaches the activity's onActivityResult, not this fragment's.
        if (DeviceConfig.isLockDoor(itemBean)) {
            getmActivity().startActivityForResult(intent, 775);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onItemClick(final NewDeviceInfo deviceInfo, int position, boolean isBindDevice) {
        // Fast repeated taps are dropped before anything else, including the null check.
        boolean isGoNext = CommonUiHelper.interruptOverClick(false);
        if (!isGoNext) {
            return;
        }
        if(deviceInfo == null){
            return;
        }
        // The tapped item and position are kept while the detail query runs. On success,
        // mDeviceInfo is replaced by the freshly fetched detail.
        mDeviceInfo = deviceInfo;
        mPosition = position;
        queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo itemBean) {
                disMissLoading();
                mDeviceInfo = itemBean;
                handleItemClick(itemBean, isBindDevice);
            }

            @Override
            public void onGetDeviceDetailError(String message) {
                // The error path only dismisses loading; no message is shown.
                showErrorMsg(null);
            }
        });
    }

    private void toPlayerActivity(NewDeviceInfo itemBean, MYCamera myCamera, boolean isBindDevice) {
        // With no camera, loading is dismissed and nothing opens.
        if (null == myCamera) {
            disMissLoading();
            return;
        }
        TimeCostTracer.of("home-player").record("toPlayerActivity");
        // Only S1 models use playS1Device. A null itemBean goes to playOtherDevice.
        if (null != itemBean && DeviceConfig.isS1Device(itemBean.getDeviceModel())) {
            playS1Device(itemBean, myCamera);
        } else {
            playOtherDevice(itemBean, myCamera, isBindDevice);
        }
    }

    //初始化设备个数
    private void initHeadView(int devicesSize) {
        // getString needs the fragment to be attached, so a detached or finishing host skips the
        // whole update.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded()) {
            return;
        }

        if(isHaoWang){
            tvDeviceCount.setVisibility(View.INVISIBLE);
        }else {
            // For example, 3 devices give the device_list text followed by two spaces and "(3)".
            tvDeviceCount.setText(getString(R.string.device_list) + "  " + "(" + devicesSize + ")");
        }

        // Action 256 carries the count as a string. It is sent even when the count label is
        // hidden.
        EventBusHelper.sendActionBean(new ActionBean(256, String.valueOf(devicesSize)));
        // With zero devices, the empty view is shown and the home ads are torn down. MyAdx is
        // checked before the older ad helper, and fusion ads only apply when home ads are off.
        if (devicesSize > 0) {
            linNoDevice.setVisibility(View.GONE);
        } else {
            linNoDevice.setVisibility(View.VISIBLE);
            if(ControlFunctionsHelp.INSTANCE.supportHomeAd()){
                if(ControlFunctionsHelp.INSTANCE.supportMyAdx()){
                    //关闭广告
                    JASuperADManager.getInstance().closeFeedAndBannerAds();
                }else {
                    HomeAdHelper.getInstance().destroyAd();
                }

            }else if(ControlFunctionsHelp.INSTANCE.supportFusionAd()){
                hideFusionAdView();
            }
        }
    }
}
