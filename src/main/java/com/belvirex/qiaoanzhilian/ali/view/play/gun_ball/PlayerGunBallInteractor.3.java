package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.tracer.CameraLogManager;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Play-screen interactor. It links live and cloud playback, periodic flow package queries, preset
 * positions, and idle package binding to the views and presenters it implements.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements
        CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback,
        QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack,
        QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    private QueryFlowPkgPresenter mPresenter;


    private AliCloudVideoPresenter aliCloudVideoPresenter;
    private PlayerGunBallUserInterface mInterface;
    private LivePlayCloudVideoView mCloudVideoView;

    private String cloudPlayUrl;
    private boolean isPLaying = false;

    private Dialog dialog;

    public boolean lastLiveVolum = true;

    private TokenErrorCallback mTokenErrorCallback;
    public RefreshListCallback refreshListCallback;

    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;

    public PresetDialog modifyPresetNameDialog;

    private PlayerEntity mEntity;

    private Activity mActivity;

    private PlayerAdapter mAdapter;
    public boolean sharedDeviceCanPlaybackVideo;

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // While the device's 4G data has run out, the intercom click is ignored.
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                return;
            }
            interComClick();
        }
    };

    /*
     * 如果设备支持定时流量查询
     * 则每10分钟轮训一次
     */
    private int times = 0;
    private Runnable queryFlowPkgRunnable = new Runnable() {
        @Override
        public void run() {
            if (mEntity.mDeviceInfo != null) {
                if (DeviceConfig.isCUQueryFlowPkg(mEntity.mDeviceInfo)) {
                    // A query needs a non-empty UId and ICCID, network type "2", and a left usage
                    // that is not "0".
                    if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())
                            && "2".equals(mEntity.mDeviceInfo.getNetworkType())
                            && !"0".equals(mEntity.mDeviceInfo.getLeftUsage())) {
                        // times counts only the queries actually sent and is passed to the
                        // presenter with each one.
                        times++;
                        mPresenter.queryFlowPkg(mEntity.mDeviceInfo.getUId(), mEntity.mDeviceInfo.getICCID(), times);
                    }
                    // The poll reschedules itself every 600 × 1000 ms (10 minutes), even when the
                    // conditions above skip the query. It stops for good once mDeviceInfo is null
                    // or neither carrier branch matches.
                    mLocalHandler.postDelayed(this, 600 * 1000);
                } else if ("CT".equals(mEntity.mDeviceInfo.getNetworkCarrier())) {

                    // This branch compares left usage with "0.0" rather than "0". Only that exact
                    // string suppresses the query.
                    if (!TextUtils.isEmpty(mEntity.mDeviceInfo.getUId())
                            && !TextUtils.isEmpty(mEntity.mDeviceInfo.getICCID())
                            && "2".equals(mEntity.mDeviceInfo.getNetworkType())
                            && !"0.0".equals(mEntity.mDeviceInfo.getLeftUsage())) {
                        queryAliCardInfoPresenter.queryAliCardInfo(mEntity.mDeviceInfo.getUId());
                    }
                    mLocalHandler.postDelayed(this, 600 * 1000);
                }
            }
        }
    };

    public ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack aligetCloudVideoUrlCallBack = new ALiCloudVideoPresenterImpl.GetCloudVideoUrlCallBack() {
        @Override
        public void getCloudVideoUrlFail() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(mActivity.getResources().getString(R.string.toast_get_data_failed));
        }


        @Override
        public void getCloudVideoUrlSuccess(String url, String recId, int autoStop) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // The waiting dialog is dismissed even when there is no adapter. The URL is stored
            // only when playback actually starts.
            if (mAdapter != null) {
                cloudPlayUrl = url;
                mAdapter.startCloudPlay(url);
            }
        }

    };

    public boolean isFullScreen = false;
    public boolean isShowPtzControl = false;
    public boolean isShowPtzLandControl = false;

    /**
     * 隐藏掉变焦按钮
     */
    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };


    //预置点
    public boolean isGetPresetPosition = false;
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();


    public PresetPositionView.onClickListener presetClickListener = new PresetPositionView.onClickListener() {
        @Override
        public void addPresetPosition(List<PresetPositionBean> ptzCoordinateBeans) {
            // Nothing happens without write-storage permission, because the snapshot is written to
            // a file.
            if (hasWriteExternalStoragePermission(mActivity)) {

                // At most 6 preset positions are allowed. Adding is refused once the list holds 6
                // or more.
                if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                } else {
                    //新建一个快照临时保存

                    String presetSnapshoTempPath = PathConfig.getPresetSnapshoTempPath(mEntity.mDeviceInfo.getUId());
                    // Any old temporary snapshot is deleted and an empty file is created. The SDK
                    // then writes the new snapshot to that path, and the dialog opens with the
                    // same path right after the request.
                    File file = new File(presetSnapshoTempPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    OtherUtil.createNewFile(presetSnapshoTempPath);
                    //让SDK返回截图
                    presetSnapshot(presetSnapshoTempPath);

                    //显示弹窗对话框
                    showAddPresetDialog(presetSnapshoTempPath);
                }

            }
        }

        @Override
        public void deletPresetPosition(List<PresetPositionBean> ptzCoordinateBeans) {
            //如果是巡航模式删除预置点剩下至少两个
            if (mEntity.mDeviceInfo.getCruise_switch() == 1
                    && mEntity.mDeviceInfo.getCruise_model() == 2
                    && presetPositionList.size() - ptzCoordinateBeans.size() < 2) {
                ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset);
            } else {
                //删除预置点
                NormalDialog.getInstance().showWaitingDialog(mActivity,mActivity.getString(R.string.loading),true);

                mAdapter.deletePresetPosition(mEntity.mDeviceInfo.getUId(), getPresetPositionIds(ptzCoordinateBeans));
            }
        }

        @Override
        public void modifyPresetPositionName(PresetPositionBean selectData) {
            //修改预置点对话框
            modifyPresetNameDialog(selectData);
        }

        @Override
        public void seePresetPosition(PresetPositionBean selectData) {
            //查看预置点
            mAdapter.seePresetPosition(mEntity.mDeviceInfo.getUId(), selectData.getCoordinateID());
        }

        @Override
        public void close() {
            mInterface.rl_preset_position.setVisibility(View.GONE);
            mInterface.rl_camera_play.setVisibility(View.VISIBLE);
        }
    };


    public Runnable stopRemoveRunnable = new Runnable() {
        @Override
        public void run() {
            // 开启播放过程中自动暂停
            if (DeviceConfig.supportPlayStop(mEntity.mDeviceInfo)) {
                mAdapter.stopLivePlay();
                mAdapter.stopVodPlay();
                isPLaying = false;
                // runOnUiThread keeps building and showing the dialog on the main thread,
                // whichever thread runs this runnable.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 显示无人值守dialog
                        UnattendedDialog dialog = new UnattendedDialog(mActivity);

                        dialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                            @Override
                            public void onClick() {
                                // Confirming the dialog restarts playback through the normal
                                // start-play path.
                                startPlayClick();
                            }
                        });

                        dialog.showUnattendedDialog(mActivity);
                    }
                });
            }
        }
    };


    private List<String> algorithmList = new ArrayList<>();
    private List<String> countList = new ArrayList<>();
    private List<String> itemSelectList = new ArrayList<>();
    private boolean isViewAllSelect = true;


    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;

    public GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack callback = new GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack() {
        @Override
        public void getOneUnusedPkgSuccess(final FcUserPkgInfo fcUserPkgInfo,
                                           final VasPkgInfo mVasPackageInfo, String userPkgTitle) {

            String pkgSubscribeName = "";
            String pkgExpireTime = "";
            String vasPkgLeftDay = "";

            // For display, fcUserPkgInfo takes precedence over mVasPackageInfo. If both are null,
            // the dialog shows empty strings.
            if (null != fcUserPkgInfo) {
                pkgSubscribeName = fcUserPkgInfo.getProduct_name();
                vasPkgLeftDay = String.valueOf(fcUserPkgInfo.getPkg_left_day());
                try {
                    if (!TextUtils.isEmpty(String.valueOf(fcUserPkgInfo.getCreate_time()))) {
                        pkgExpireTime = TimeUtil.convertGMT(String.valueOf(fcUserPkgInfo.getCreate_time()));
                    } else {
                        pkgExpireTime = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else if (null != mVasPackageInfo) {
                pkgSubscribeName = mVasPackageInfo.getVas_pkg_name();
                pkgExpireTime = mVasPackageInfo.getExpire_time();
                vasPkgLeftDay = mVasPackageInfo.getLeft_days();
            }

            String pkgExpireDate = "";
            if (!TextUtils.isEmpty(pkgExpireTime)) {
                // Only the text before the first space is kept, so a "date time" value shows just
                // its date part.
                String[] times = pkgExpireTime.split(" ");
                if (times.length > 0)
                    pkgExpireDate = times[0];
            }

            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(mActivity);
            idlePackBindDialog.showDialog(userPkgTitle, pkgSubscribeName, pkgExpireDate, vasPkgLeftDay);
            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {

                }

                @Override
                public void onRightBtnClick() {

                    if (null != mVasPackageInfo) {

                        //如果是升级版的体验包需要判断设备型号
                        //阿里不可转移   独立 type == 4 ；防蹭网规则 type == 6  升级版 type == 15 (特殊体验包)
                        if ("4".equals(mVasPackageInfo.getVas_type())
                                || "0".equals(mVasPackageInfo.getVas_type())
                                || "15".equals(mVasPackageInfo.getVas_type())
                                || "6".equals(mVasPackageInfo.getVas_type())
                        ) {
                            if (mEntity.mDeviceInfo.getDeviceModel() == null) {
                                return;
                            }
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                            // A type-4 package that cannot be transferred and already names a
                            // device is enabled on that device id, not on the current device's
                            // UId.
                            if ("4".equals(mVasPackageInfo.getVas_type())
                                    && !mVasPackageInfo.isCanTransfer()
                                    && !TextUtils.isEmpty(mVasPackageInfo.getDevice_id())) {
                                getOneUnusedPkgPresenter.aliCloudStoragePkgEnable(mVasPackageInfo.getDevice_id(),
                                        mVasPackageInfo.getSubscribe_id(), callback);
                            } else {
                                // The transfer flag comes from the package only on the Ali
                                // platform. On other platforms it is always false.
                                boolean vasPkgTransfer;
                                if (mEntity.mDeviceInfo.isPlatformAli()) {
                                    vasPkgTransfer = mVasPackageInfo.isCanTransfer();
                                } else {
                                    vasPkgTransfer = false;
                                }
                                getOneUnusedPkgPresenter.vasOpenV2(mEntity.mDeviceInfo.getUId(),
                                        mVasPackageInfo.getSubscribe_id(),
                                        vasPkgTransfer,
                                        callback);
                            }
                        } else {
                            // Every other package type is bound as a flow card package.
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                            getOneUnusedPkgPresenter.useFlowCardPkg(mEntity.mDeviceInfo.getUId(),
                                    mVasPackageInfo.getSubscribe_id(), callback);
                        }

                    } else if (null != fcUserPkgInfo) {

                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getResources().getString(R.string.dialog_loading_binding), true);
                        getOneUnusedPkgPresenter.useFlowPkg(mEntity.mDeviceInfo.getUId(), String.valueOf(fcUserPkgInfo.getPkg_id()), callback);
                    }
                }
            });
        }

        @Override
        public void onBindSuccess(String result) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void onBindResultOther(String result) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(result);
        }

        @Override
        public void onBindFailed() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.toast_get_data_failed);
        }

        @Override
        public void onTokenError() {
            // The token error is passed on without dismissing the waiting dialog.
            mTokenErrorCallback.onTokenError();
        }

        @Override
        public void flowCardSecretPkgUseSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void flowCardSecretPkgUseFail(String code, String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void aliCloudStoragePkgEnableSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void aliCloudStoragePkgEnableFail(String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void useFlowPkgSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void useFlowPkgFail(String errMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errMsg))
                ToastUtil.showShort(errMsg);
            else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        @Override
        public void getOneUnusedPkgFail() {
        }
    };

    public boolean isOnClickShutdown = false;

    /**
     * 上报阿里通话状态
     */
    private void aliCallStatus(int status) {
        CameraLogManager manager = CameraLogManager.INSTANCE;
        // The call status is logged only when a connect-log helper exists.
        if (manager.getCameraConnectLogHelper() != null) {
            manager.getCameraConnectLogHelper().aliCallStatus(mEntity.mDeviceInfo.getUId(), status);
        }
    }

    /**
     * 绑定套餐成功
     */
    private void bindPackageSuccess() {
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        // CLEAR_TOP returns to an existing device list activity and drops the screens above it.
        // The extra asks that list to refresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        mActivity.startActivity(intent);
    }

    /**
     * 关闭直播声音
     */
    private void closeLiveVolume() {
        // 记录下开关之前的状态
        lastLiveVolum = mAdapter.getLiveIsMute();
        mAdapter.setLiveMute(true);
        mEntity.mVolumeOn = false;
        updateVolumeUI();
    }

    /**
     * 默认展示到云服务界面
     *
     * @return 展示到云服务界面
     */
    private boolean defaultShowCloud() {
        // Cloud is never shown by default for local mode, when cloud storage is switched off, on
        // devices without cloud support, or on panoramic devices.
        if (mEntity.mDeviceInfo.isLocalMode()
                || !CommonManager.isOpenCloudStorage()
                || DeviceConfig.notSupportCloudFunctionV2(mEntity.mDeviceInfo)
                || DeviceConfig.panoDevice(mEntity.mDeviceInfo)) {
            return false;
        } else if (mEntity.mDeviceInfo.selfDevice()) {
            // For the user's own device, the default depends only on the app package name.
            return CommonManager.isDefaultShowCloudStorage(mActivity.getPackageName());
        } else if (mEntity.mDeviceInfo.hasCloudStoragePermission()) {
            if (CommonManager.isDefaultShowCloudStorage(mActivity.getPackageName())) {
                return true;
            } else {
                // A shared device with cloud permission shows cloud when the package default says
                // so, or else when it cannot play back recordings.
                return !sharedDeviceCanPlaybackVideo;
            }
        } else {
            return false;
        }
    }

    /**
     * 按日期获取云存储视频
     */
    private void getCloudVideoListByDate() {
        // 获取默认日期当前时区的零点时间戳
        String strDate = DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "");
        // Midnight is taken in the device's time zone and daylight-saving setting, not the
        // phone's, so the day window matches the device's own recording day.
        long startTime = CommonUtil.getZeroTimestamp(strDate, mEntity.mDeviceInfo.getTimeZone(), mEntity.mDeviceInfo.isIsDls());
        // Cloud videos are requested only when the value-added service is open. Otherwise nothing
        // happens and no waiting dialog is shown.
        if (CSDisplay.vasOpened(mEntity.mDeviceInfo.getCSDisplay())) {
            int startTimeS = (int) (startTime / 1000);
            // Converts milliseconds to seconds and queries one whole day. For example, a start of
            // 1700000000 s gives an end of 1700086400 s, which is 24 × 60 × 60 seconds later.
            int endTimeS = startTimeS + 24 * 60 * 60;
            NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading_please_wait), true);

            // The old list is cleared and refreshed before the new request, so results from a
            // previous day are not left on screen.
            mCloudVideoView.clearCloudData();
            refreshListCallback.refreshCloudVideoList();
            aliCloudVideoPresenter.getAliCloudVideoFirst(mEntity.mDeviceInfo,
                    startTimeS, endTimeS);
        }
    }
}
