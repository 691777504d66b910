/*
 * Shows and edits the settings of one intelligent algorithm package installed on a camera, and
 * drives its extend, upgrade and uninstall flows. onCreate binds the layout, builds the presenter,
 * wires the clicks, then reads the intent and asks the presenter for the setting info. The
 * presenter answers through the AlgorithmSettingView callbacks, which fill the inherited binding,
 * mAlgorithmInfoBean and mInstallProductBean that later clicks depend on. An upgrade runs as:
 * device online check, a progress dialog driven by a shared TimeDownUtil countdown, then
 * SettingHelp.intelligentInstall. Progress and result events flow back into progressNum and
 * intelligentInstallResponse. Child screens report changed sensitivity or area through
 * onActivityResult, which updates the cached beans and labels.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallListener;
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallResp;
import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.LoadingNewDialog;
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.L2DeviceOnlineListener;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.enums.EventType;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceManagerActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FacePushSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face.FaceSettingHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.Presenter.AlgorithmSettingPresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.Presenter.AlgorithmSettingPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInfoResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmInstallResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.AlgorithmRecommendResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.CheckUpgradeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.DeviceIsOnlineResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean.ExtendValidityResponse;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.IntelligentOnclickHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_mqtt.global.CameraStatus;

import java.util.Random;

/**
 * 智能详情
 */
public class AlgorithmSettingActivity extends AlgorithmSettingBaseActivity implements AlgorithmSettingPresenterControl.AlgorithmSettingView {
    private String TAG = "AlgorithmSettingActivity";
    /**
     * Looks up the device remotely when the cached device list lacks it, and queries device detail
     * for the face push row.
     */
    private DeviceInfoPresenterImpl deviceInfoPresenter;
    /**
     * The three dialogs are kept as fields so that onDestroy can dismiss whichever ones were
     * created.
     */
    private CommonDialog uninstallAlgorithmDialog;
    private LoadingNewDialog loadingNewDialog;
    private UpgradeAlgorithmDialog upgradeDialog;
    private AlgorithmSettingPresenterImpl mAlgorithmSettingPresenterImpl;
    /**
     * Assigned only when the upgrade check returns error_code "0" together with a package;
     * upgradeIntelligent does nothing while it is null.
     */
    private CheckUpgradeIntelligentResponse mCheckUpgradeIntelligentResponse;
    /**
     * Created only when the screen is opened for face recognition; otherwise it stays null and the
     * settings callback skips it.
     */
    private FaceSettingHelper mFaceSettingHelper;
    /**
     * Created lazily by intelligentOnclick; both install callbacks clear its timeout whenever a
     * matching event arrives.
     */
    public IntelligentOnclickHelper mIntelligentOnclickHelper;

    /**
     * An empty buzSn shows a toast and opens nothing. The caller's requestCode comes back to its
     * onActivityResult, and this screen sets RESULT_OK after a successful uninstall or extension.
     */
    public static void start(Activity activity, int algorithmId, String buzSn, String deviceId, int requestCode) {
        if (TextUtils.isEmpty(buzSn)) {
            ToastUtil.showShort(R.string.date_error_try_again_later);
            return;
        }
        Intent intent = new Intent(activity, AlgorithmSettingActivity.class);
        intent.putExtra("algorithm_id", algorithmId);
        intent.putExtra("buz_sn", buzSn);
        intent.putExtra("deviceId", deviceId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 卸载算法
     */
    private void deleteIntelligent() {
        // mInstallProductBean is filled only by a settings response that carries a product.
        // Without it the uninstall cannot start, so the loading dialog opened by the confirm
        // action is dismissed here, because no presenter callback will come to close it.
        if (mInstallProductBean == null) {
            ToastUtil.showToast("数据异常，卸载失败");
            loadingNewDialog.dismiss();
            return;
        }
        int algorithm_id = mInstallProductBean.getAlgorithm_id();
        String buz_sn = mInstallProductBean.getBuz_sn();
        int status = mInstallProductBean.getStatus();
        // algorithmVersion is the ver from the last settings response, so it is the version shown
        // on screen. The outcome arrives in getDeleteIntelligent.
        mAlgorithmSettingPresenterImpl.deleteIntelligent(deviceId, buz_sn,
                String.valueOf(algorithm_id),
                String.valueOf(algorithmVersion), status);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        if (getIntent() != null) {
            // A missing algorithm_id becomes 0, which showGesture and showFaceRecognition treat as
            // "leave the rows as they are".
            algorithmId = getIntent().getIntExtra("algorithm_id", 0);
            buzSn = getIntent().getStringExtra("buz_sn");
            deviceId = getIntent().getStringExtra("deviceId");
            LogUtil.i(TAG, "buzSn = " + buzSn + " , deviceId = " + deviceId);
            binding.setSupportSensitivity(GetEventType.supportSensitivity(algorithmId));
            binding.setSupportArea(GetEventType.supportArea(algorithmId));
            // requestData uses the presenter, so initView must already have run; onCreate calls
            // them in that order.
            requestData();
        }
        // Matching entries also write their UID and MQTT URI into CameraStatus's static fields,
        // which other code reads. With a null deviceId, equals is false for every entry and
        // nothing matches.
        for (NewDeviceInfo deviceInfo : MainPageHelper.getDeviceListData()) {
            if (deviceInfo != null && deviceInfo.getUId().equals(deviceId)) {
                CameraStatus.UID = deviceInfo.getUId();
                CameraStatus.mMqttUri = deviceInfo.getMqttUrl();
                mNewDeviceInfo = deviceInfo;
            }
        }

        // Without a cached match, mSettingHelp stays null until the remote lookup succeeds; an
        // upgrade started before then fails at once in upgradeIntelligent.
        if (mNewDeviceInfo == null) {
            requestDeviceInfo();
        } else {
            mSettingHelp = new SettingHelp(mNewDeviceInfo);
        }
        binding.layoutFace.setVisibility(algorithmId == EventType.FACE_RECOGNITION.getCode() ? View.VISIBLE : View.GONE);
        if (algorithmId == EventType.FACE_RECOGNITION.getCode()) {
            // The helper reports its busy state as a boolean: true shows the loading view and
            // false hides it.
            mFaceSettingHelper = new FaceSettingHelper(this, binding.rivFace, deviceId, buzSn, aBoolean -> {
                if (aBoolean) {
                    showLoading();
                } else {
                    disMissLoading();
                }
                return null;
            });
            mFaceSettingHelper.initialize();
        }
        // The settings request has already been sent at this point. The error layout replaces the
        // content, and its refresh button calls requestData again.
        if (!com.belvirex.common.util.NetworkUtil.isAvailable()) {
            showNetWorkErrorUI();
        }
    }

    /**
     * 初始化点击事件
     */
    private void initEvent() {
        binding.titleInclude.returnBack.setOnClickListener(view -> finish());
        binding.networkErrorLayout.refreshPageTv.setOnClickListener(view -> requestData());
        // The loading view stays up until getRequestExtendValidity either dismisses it or starts a
        // fresh settings request that dismisses it.
        binding.extendedUseTv.setOnClickListener(v -> {
            showLoading();
            mAlgorithmSettingPresenterImpl.requestExtendValidity(deviceId, algorithmId, buzSn);
        });
        binding.noDataTopIv.setOnClickListener(v -> {

        });
        // An upgrade always starts with the online check. Both online callbacks dismiss this
        // loading view, and only the success path with "Y" goes on to the dialog.
        binding.upgradeTv.setOnClickListener(v -> {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showShort(R.string.no_network_click);
                return;
            }
            showLoading();
            requestDeviceOnline();
        });
        // The expiry check comes before the status check, and isExpireFlag is true whenever
        // mInstallProductBean is null. So the product is known to be non-null when its status is
        // read. Status 8 and 10 are the states that the settings response labels as refunded and
        // expired2.
        binding.openSwitchIv.setOnClickListener(v -> {
            if (!com.belvirex.common.util.NetworkUtil.isAvailable()) {
                ToastUtil.showShort(R.string.no_network_click);
                return;
            }
            if (isExpireFlag()) {
                ToastUtil.showShort(getString(R.string.intelligent_expired_hint));
                return;
            }
            if (mInstallProductBean.getStatus() == 8 || mInstallProductBean.getStatus() == 10) {
                ToastUtil.showShort(getString(R.string.no_combo_use));
                return;
            }
            // Requests the opposite of the switch's current selected state.
            openDetectSwitch(!binding.openSwitchIv.isSelected());
        });
        binding.sensitivitySetLayout.setOnClickListener(v -> startNewMotionDetectSenseActivity());
        binding.detectionAreaSetLayout.setOnClickListener(v -> startDetectionAreaActivity());
        binding.uninstallAlgorithmTv.setOnClickListener(v -> showUninstallAlgorithmDialog());
        binding.layoutFace.setOnClickListener(v -> FaceManagerActivity.start(this, deviceId, buzSn));
        binding.tvFacePush.setOnClickListener(v -> FacePushSettingActivity.start(this, deviceId));
    }

    /**
     * 初始化view
     */
    private void initView() {
        mAlgorithmSettingPresenterImpl = new AlgorithmSettingPresenterImpl(this);
        deviceInfoPresenter = new DeviceInfoPresenterImpl();
        // Install progress events from SettingHelp are routed to
        // intelligentInstallProgressResponse for the life of this screen.
        SettingHelp.intelligentInstallProgress(this, event -> intelligentInstallProgressResponse(event));
    }

    /**
     * AS升级失败UI
     */
    private void installFailUI() {
        // Reached only from the countdown that showUpgradeDialog starts after assigning
        // upgradeDialog. It closes the dialog and stops the shared timer.
        ToastUtil.showShort("算法升级超时！");
        upgradeDialog.dismiss();
        TimeDownUtil.getInstance().onTimeDestroy();
    }

    /**
     * A missing product or a missing flag counts as expired, so the switch stays locked until data
     * arrives. Only the exact value "Y" marks the package as expired.
     */
    private boolean isExpireFlag() {
        if (mInstallProductBean == null || mInstallProductBean.getExpire_flag() == null) {
            return true;
        } else {
            return mInstallProductBean.getExpire_flag().equals("Y");
        }
    }

    /**
     * 请求智能安装数据
     */
    private void requestData() {
        // The loading view is dismissed by the fail callback, or by the success callback once its
        // retries are used up or data arrives.
        showLoading();
        mAlgorithmSettingPresenterImpl.requestIntelligentSettingInfo(deviceId, algorithmId, buzSn);
    }

    /**
     * 请求设备信息
     */
    private void requestDeviceInfo() {
        // The null and empty-string arguments are passed through as given. Only the first entry of
        // device_info_list is used. An empty or missing list throws inside the try, is caught, and
        // leaves mNewDeviceInfo null with no message.
        deviceInfoPresenter.getDeviceListV5(null, deviceId, "", new DeviceInfoPresenterImpl.DeviceInfoCallBack() {
            @Override
            public void getDeviceInfoSuccess(GetDeviceListResponse response) {
                try {
                    DeviceInfo deviceInfo = response.getDevice_info_list().get(0);
                    if (deviceInfo == null) {
                        ToastUtil.showToast("获取数据失败！");
                        return;
                    }
                    mNewDeviceInfo = new NewDeviceInfo(deviceInfo);
                    mSettingHelp = new SettingHelp(mNewDeviceInfo);
                    //添加到缓存总设备列表
                    MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                    MqttHelp.INSTANCE.addSingleCluster(mNewDeviceInfo);
                } catch (Exception e) {

                }
            }

            @Override
            public void getDeviceInfoFail() {

            }
        });
    }

    /**
     * 请求设备在线状态。用于判断设备是否在线
     */
    private void requestDeviceOnline() {
        // The answer arrives in getDeviceIsOnlineSuccess or getDeviceIsOnlineFail.
        mAlgorithmSettingPresenterImpl.requestDeviceOnline(deviceId);
    }

    /**
     * 显示内容UI
     */
    private void showContentUI() {
        // The content layout and the load-fail layout are toggled as a pair, so that exactly one
        // of them is visible.
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.networkErrorLayout.loadFailPageLayout.setVisibility(View.GONE);
    }

    private void showCustomToast(int iconStateRes, String str) {
        DialogHelper.showCustomToast(iconStateRes, str, this);
    }

    /**
     * 控制人脸显示
     * 当算法为人脸识别时 显示管理
     * 暂无人脸识别 不显示人脸详情
     */
    private void showFaceRecognition(int algorithmId) {
        // Id 0 leaves every face row unchanged. Id 15 shows the face section, plus the push row
        // only when NewDeviceConfig allows it for this device. Any other id hides all three rows.
        if (algorithmId == 0) return;
        if (algorithmId == 15) {
            if (NewDeviceConfig.showNewFace(mNewDeviceInfo)) {
                deviceInfoPresenter.queryDeviceDetail(deviceId);
                binding.layoutFacePush.setVisibility(View.VISIBLE);
            } else {
                binding.layoutFacePush.setVisibility(View.GONE);
            }
            binding.clFace.setVisibility(View.VISIBLE);
            binding.tvFaceTips.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFacePush.setVisibility(View.GONE);
            binding.clFace.setVisibility(View.GONE);
            binding.tvFaceTips.setVisibility(View.GONE);
        }
    }

    /**
     * 手势识别
     * 手势识别显示设置
     */
    private void showGesture(int algorithmId) {
        // Id 0 leaves the gesture row unchanged, id 22 shows it, and any other id hides it.
        if (algorithmId == 0) return;
        if (algorithmId == 22) {
            binding.llGesture.setVisibility(View.VISIBLE);
        } else {
            binding.llGesture.setVisibility(View.GONE);
        }
    }

    /**
     * 网络错误UI
     */
    private void showNetWorkErrorUI() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.networkErrorLayout.loadFailPageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示卸载算法弹框
     */
    private void showUninstallAlgorithmDialog() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(R.string.no_network_click);
            return;
        }
        // The cancel action is null, so that button only closes the dialog. The confirm action
        // opens the loading dialog before deleteIntelligent, which either dismisses it itself or
        // leaves it for getDeleteIntelligent.
        uninstallAlgorithmDialog = DialogHelper.commonDialog(AlgorithmSettingActivity.this,
                getString(R.string.confirm_uninstall),
                getString(R.string.confirm_uninstall_desc),
                getString(R.string.continue_uninstall),
                getString(R.string.not_now_download),
                true, null,
                () -> {
                    loadingNewDialog = DialogHelper.showLoadingNewDialog(this, getString(R.string.uninstalling));
                    loadingNewDialog.show();
                    deleteIntelligent();
                });
        uninstallAlgorithmDialog.show();
        // Not cancelable, so back presses and outside touches do not close the confirmation; only
        // its buttons do.
        uninstallAlgorithmDialog.setCancelable(false);
    }

    /**
     * 显示升级dialog
     */
    private void showUpgradeDialog() {
        // The dialog is built once and kept. Later upgrades only re-show it if it is hidden.
        if (upgradeDialog == null) {
            upgradeDialog = DialogHelper.upgradeAlgorithmDialog(this, 2);
            upgradeDialog.setCancelable(false);
        } else if (!upgradeDialog.isShowing()) {
            upgradeDialog.show();
        }
        // Stopping any earlier countdown first keeps a single active timer on the shared
        // TimeDownUtil instance. progressNum is reset to 1 so that the stall check below measures
        // this attempt only.
        TimeDownUtil.getInstance().onTimeDestroy();
        progressNum = 1;
        //120表示设置总的时间 1表示间隔的步长 默认是秒
        TimeDownUtil.getInstance().onTimeStart(120, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeFinish() {
                installFailUI();
            }

            @Override
            public void onTimeTick(long remainTimes) {
                //时间倒计时中的回调，可用于进行UI更新
                if ((int) remainTimes % 2 == 0) {
                    // Capped at MAX (99) so that the bar reaches 100 only when the success branch
                    // of intelligentInstallResponse sets it explicitly.
                    if (progressNum > MAX) {
                        progressNum = MAX;
                    }
                    upgradeDialog.setProgressNum(progressNum);
                    if (remainTimes <= 90 && progressNum == 1) {//倒计时要求小于90秒后且进度无变化执行
                        TimeDownUtil.getInstance().onTimeDestroy();
                        installFailUI();
                    }
                }
            }
        });
    }

    /**
     * 升级智能
     */
    private void upgradeIntelligent() {
        // Each early return here leaves the dialog open, and the countdown then ends it as a
        // timeout.
        if (mCheckUpgradeIntelligentResponse == null) return;
        CheckUpgradeIntelligentResponse.AlgorithmUpgradePkgBean algorithmUpgradePkgBean = mCheckUpgradeIntelligentResponse.getAlgorithmUpgradePkg();
        if (mAlgorithmInfoBean == null || algorithmUpgradePkgBean == null)
            return;
        // The target version comes from the package's algorithm_version string; a non-numeric
        // value makes parseInt throw NumberFormatException.
        int toAlgorithmVersion = Integer.parseInt(algorithmUpgradePkgBean.getAlgorithm_version());
        int algId = algorithmId;
        String package_flash = algorithmUpgradePkgBean.getPackage_flash();
        String package_ram = algorithmUpgradePkgBean.getPackage_ram();
        String package_md5 = algorithmUpgradePkgBean.getPackage_md5();
        String download_url = algorithmUpgradePkgBean.getDownload_url();
        String userId = AccountManager.getUserId();

        LogUtil.d(TAG, "algorithmUpgradePkgBean = " + new Gson().toJson(algorithmUpgradePkgBean));

        // mSettingHelp is null when neither the cache nor the remote lookup produced device info,
        // so the attempt fails at once and the timer is stopped.
        if (mSettingHelp == null) {
            showCustomToast(R.drawable.fail_state, getString(R.string.upgrade_fail));
            upgradeDialog.dismiss();
            TimeDownUtil.getInstance().onTimeDestroy();
            return;
        }
        // The install result comes back through intelligentInstallListener, and progress comes
        // back through the listener registered in initView.
        mSettingHelp.intelligentInstall(algId, toAlgorithmVersion, package_flash, package_ram,
                package_md5, download_url, buzSn, userId, intelligentInstallListener);
    }

    private Random rand = new Random();

    /**
     * 升级算法交互-----------------------------------------------------------------------------------------
     */

    public int progressNum = 1;

    /**
     * Upper bound applied to progressNum before the dialog shows it.
     */
    public int MAX = 99;

    // the camera's answers arrive on the MQTT client's thread; the dialog and toasts want the main one
    public IntelligentInstallListener intelligentInstallListener = resp -> runOnUiThread(() -> intelligentInstallResponse(resp));

    /**
     * 删除智能回调
     */
    @Override
    public void getDeleteIntelligent(String error) {
        // Acts 3 seconds after the presenter answers. The isFinishing check stops the work if the
        // user has left in the meantime. Only "0" counts as success; success sets RESULT_OK and
        // closes the screen so the caller can refresh.
        new Handler().postDelayed(() -> {
            if (isFinishing()) return;
            if (loadingNewDialog != null) {
                loadingNewDialog.dismiss();
            }

            if ("0".equalsIgnoreCase(error)) {
                showCustomToast(R.drawable.success_state, getString(R.string.uninstalling_success));
                setResult(RESULT_OK);
                finish();
            } else {
                showCustomToast(R.drawable.fail_state, getString(R.string.uninstalling_fail));
            }
        }, 3000);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    /**
     * 设备在线情况
     */
    @Override
    public void getDeviceIsOnlineFail() {
        // The loading view is dismissed without any message, so a failed check simply ends the
        // upgrade attempt.
        disMissLoading();
    }

    /**
     * 设备在线情况
     */
    @Override
    public void getDeviceIsOnlineSuccess(DeviceIsOnlineResponse deviceIsOnlineResponse) {
        disMissLoading();
        // Only an online_flag of "Y" starts the upgrade. The dialog is shown before
        // upgradeIntelligent runs so that upgradeDialog exists for that method's failure branch.
        if (deviceIsOnlineResponse != null && deviceIsOnlineResponse.getOnline_flag().equals("Y")) {
            //显示升级dialog
            showUpgradeDialog();
            //升级
            this.upgradeIntelligent();

        } else {
            ToastUtil.showShort("设备不在线！");
        }
    }

    /**
     * 获取安装算法信息
     */
    @Override
    public void getInstallIntelligentFail() {

    }

    /**
     * 获取安装算法信息
     */
    @Override
    public void getInstallIntelligentSuccess(AlgorithmInstallResponse algorithmInstallResponse) {

    }

    /**
     * Never reset. An empty settings response is retried one second later while this is below 2.
     * So the third empty response (0→1→2) falls through and shows the content with no data.
     */
    private int retryRequestNum = 0;//重试请求数

    /**
     * 智能设置界面响应
     */
    @Override
    public void getIntelligentSettingInfoFail(String errorCode) {
        disMissLoading();
    }

    /**
     * 智能设置界面响应
     */
    @Override
    public void getIntelligentSettingInfoSuccess(AlgorithmInfoResponse AIAlgorithmSetting) {
        // Skips any response that lands after the screen started finishing.
        if (isFinishing()) return;
        if (AIAlgorithmSetting == null && retryRequestNum < 2) {
            new Handler().postDelayed(() -> {
                retryRequestNum++;
                requestData();
            }, 1000);
            return;
        }
        disMissLoading();
        showContentUI();
        if (AIAlgorithmSetting != null && AIAlgorithmSetting.getAlgorithm_info() != null) {
            // Copies enable, sensitivity, area count and version into the bindings.
            // algorithmVersion saved here is what uninstall later sends.
            mAlgorithmInfoBean = AIAlgorithmSetting.getAlgorithm_info();
            mAlgorithmInfoBean.setBuzSn(buzSn);
            binding.setSwitchOpen(mAlgorithmInfoBean.getEnable() == 1);
            binding.sensitivitySetTv.setText(setSenseModeText(mAlgorithmInfoBean.getSensitivity()));
            mAreaCount = getAreaPetCount(mAlgorithmInfoBean.getArea());
            binding.detectionAreaSetTv.setText(mAreaCount + "个");
            algorithmVersion = mAlgorithmInfoBean.getVer();
            binding.algorithmVersion.setText("V" + algorithmVersion);
        }
        // The no-data image is shown by default and hidden only when the response carries a
        // product.
        binding.noDataTopIv.setVisibility(View.VISIBLE);

        if (AIAlgorithmSetting != null) {
            mInstallProductBean = AIAlgorithmSetting.getProduct();
            if (mFaceSettingHelper != null && mInstallProductBean != null) {
                // Hands the product status to the face helper so it knows the package state.
                mFaceSettingHelper.setInstallProductBeanStatus(mInstallProductBean.getStatus());
            }
            if (mInstallProductBean != null) {
                binding.noDataTopIv.setVisibility(View.GONE);
                Glide.with(this).load(mInstallProductBean.getVas_pkg_icon()).into(binding.nameIv);
                String setName = mInstallProductBean.getVas_pkg_name();
                String setValidity = getString(R.string.valid_until) + TimeUtil.timestampToString(mInstallProductBean.getExpire_time(),
                        "yyyy-MM-dd");
                binding.titleInclude.titleTv.setText(setName);
                binding.nameTv.setText(setName);
                binding.openSwitchTv.setText(setName);
                binding.validityTv.setText(setValidity);

                // An expired package shows the red state and the extend button and forces the
                // switch off. Only the active branch below requests the upgrade check, so the
                // upgrade row can appear only for an active package.
                if (isExpireFlag()) {
                    binding.stateTv.setText(getResources().getString(R.string.expired));
                    binding.stateTv.setBackgroundResource(R.drawable.bg_r4_fd0100_stoke);
                    binding.stateTv.setTextColor(Color.parseColor("#FD0100"));

                    binding.extendedUseTv.setVisibility(View.VISIBLE);
                    binding.setSwitchOpen(false);

                } else {
                    binding.extendedUseTv.setVisibility(View.GONE);
                    if (mInstallProductBean.getStatus() == 8) {
                        binding.stateTv.setBackgroundResource(R.drawable.bg_r4_fd0100_stoke);
                        binding.stateTv.setTextColor(Color.parseColor("#FD0100"));
                        binding.stateTv.setText(getResources().getString(R.string.refunded));
                    } else if (mInstallProductBean.getStatus() == 10) {
                        binding.stateTv.setBackgroundResource(R.drawable.bg_r4_fd0100_stoke);
                        binding.stateTv.setTextColor(Color.parseColor("#FD0100"));
                        binding.stateTv.setText(getResources().getString(R.string.expired2));
                        //已过期时简介不显示过期时间
                        binding.validityTv.setVisibility(View.GONE);
                    } else {
                        binding.stateTv.setText(getResources().getString(R.string.in_effect));
                        binding.stateTv.setBackgroundResource(R.drawable.bg_r30_ebf7ff_stroke);
                        // Uses the alternate blue styling when either platform package constant
                        // equals the literal checked here; otherwise it uses the main theme
                        // colour.
                        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)
                                || "com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                            binding.stateTv.setBackgroundResource(R.drawable.bg_r4_0076ff_stoke);
                            binding.stateTv.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                        } else {
                            binding.stateTv.setBackgroundResource(R.drawable.bg_r30_ebf7ff_stroke);
                            binding.stateTv.setTextColor(getResources().getColor(R.color.mainThemeColor));
                        }
                        mAlgorithmSettingPresenterImpl.requestUpgradeIntelligent(deviceId, algorithmId);
                    }
                }
                //控制手势识别
                showGesture(mInstallProductBean.getAlgorithm_id());
                //控制人脸识别
                showFaceRecognition(mInstallProductBean.getAlgorithm_id());
            }
        }
    }

    /**
     * 延长有效期回调
     */
    @Override
    public void getRequestExtendValidity(ExtendValidityResponse extendValidityResponse) {
        // On success the settings are reloaded; that request's callback dismisses the loading view
        // and refreshes the expiry state. On failure the package's H5 detail page opens with
        // request code 1101, and a RESULT_OK from it reloads this screen.
        if ("0".equalsIgnoreCase(extendValidityResponse.getError_code())) {
            mAlgorithmSettingPresenterImpl.requestIntelligentSettingInfo(deviceId, algorithmId, buzSn);
            ToastUtil.showShort("延长有效期成功！");
            setResult(RESULT_OK);
        } else {
            disMissLoading();
            if (mInstallProductBean != null) {
                IntelligentDetailsH5Activity.start(this, mInstallProductBean.getProduct_id(),
                        mInstallProductBean.getVas_pkg_id(), 1101);
            }
        }
    }

    /**
     * 获取算法推荐信息
     */
    @Override
    public void getRecommendIntelligentFail() {

    }

    /**
     * 获取算法推荐信息
     */
    @Override
    public void getRecommendIntelligentSuccess(AlgorithmRecommendResponse algorithmRecommendResponse) {

    }

    @Override
    public void getUpgradeIntelligentSuccess(CheckUpgradeIntelligentResponse checkUpgradeIntelligentResponse) {
        // The upgrade row is shown only when error_code is "0" and a package is present; any other
        // answer hides it.
        if (checkUpgradeIntelligentResponse.error_code.equals("0") &&
                checkUpgradeIntelligentResponse.getAlgorithmUpgradePkg() != null) {
            mCheckUpgradeIntelligentResponse = checkUpgradeIntelligentResponse;
            binding.upgradeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.upgradeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 升级进度
     */
    public void intelligentInstallProgressResponse(IntelligentInstallProgressResp intelligentInstallProgressResp) {
        // Events for other devices are dropped by comparing from_id with deviceId. Only status 0
        // updates progressNum, which the dialog picks up on its next even countdown tick.
        if (intelligentInstallProgressResp != null) {
            if (!intelligentInstallProgressResp.from_id.equals(deviceId)) {
                return;
            }
            if (mIntelligentOnclickHelper != null) {
                mIntelligentOnclickHelper.removeTimeOut();
            }
            if (intelligentInstallProgressResp.status == 0) {
                LogUtil.d(TAG, "当前进度 = " + intelligentInstallProgressResp.getASProgress());
                progressNum = intelligentInstallProgressResp.getASProgress();
            }
        }
    }

    /**
     * 智能升级的回调------------------------------------------------------------------------------------交互结束
     */
    public void intelligentInstallResponse(IntelligentInstallResp intelligentInstallResp) {
        // Only command 66565 is handled here. Status 100 changes nothing. Status 300 finishes the
        // bar at 100 and reloads the settings after one second. Every other status fails the
        // upgrade and stops the timer.
        if (intelligentInstallResp != null) {
            LogUtil.i(TAG, "event = " + new Gson().toJson(intelligentInstallResp));
            if (intelligentInstallResp.cmd == 66565) {
                if (mIntelligentOnclickHelper != null) {
                    mIntelligentOnclickHelper.removeTimeOut();
                }
                switch (intelligentInstallResp.status) {
                    case 100:
                        break;
                    case 300://安装成功
                        //安装成功后发送算法信息查询命令
                        upgradeDialog.setProgressNum(100);
                        upgradeDialog.dismiss();
                        TimeDownUtil.getInstance().onTimeDestroy();
                        showCustomToast(R.drawable.success_state, getString(R.string.upgrade_success));
                        new Handler().postDelayed(() -> {
                            //重新获取智能数据
                            requestData();
                        }, 1000);
                        break;
                    default://安装失败及其他STATUS状态
                        showCustomToast(R.drawable.fail_state, getString(R.string.upgrade_fail));
                        upgradeDialog.dismiss();
                        TimeDownUtil.getInstance().onTimeDestroy();
                        break;
                }
            }
        }
    }

    /**
     * 智能按钮总路口
     */
    public void intelligentOnclick(NewDeviceInfo newDeviceInfo, L2DeviceOnlineListener l2DeviceOnlineListener, IntelligentOnclickHelper.TimeoutInterface timeoutInterface) {
        // The helper is built once, with the first device info passed in; later calls reuse it
        // with whatever device info they pass.
        if (mIntelligentOnclickHelper == null) {
            mIntelligentOnclickHelper = new IntelligentOnclickHelper(newDeviceInfo, this);
        }
        mIntelligentOnclickHelper.isOnclick(newDeviceInfo, l2DeviceOnlineListener, timeoutInterface);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that finishes without a data intent triggers nothing, not even the 1101 or
        // 100008 refreshes.
        if (data == null) return;
        LogUtil.i(TAG, "requestCode = " + requestCode + " ,algorithmId = " + algorithmId);
        int value = -1;
        switch (requestCode) {
            case 1001:
                // Code 1001 carries the area result: the count, which defaults to -1, plus the
                // area_enable and reserved bytes. getAreaValue combines those bytes into the
                // bean's area.
                mAreaCount = data.getIntExtra("nextCount", -1);
                areaEnable = data.getByteArrayExtra("area_enable");
                reserved =data.getByteArrayExtra("reserved");
                LogUtil.i(TAG, "回调 mAreaCount = " + mAreaCount);
                mAlgorithmInfoBean.setArea(getAreaValue(areaEnable,reserved));
                binding.detectionAreaSetTv.setText(mAreaCount + "个");
                break;
            case 1000:
                // The extra's key depends on the algorithm. Fire and gesture default to 1, and the
                // rest default to -1. The face ids are only logged and not stored on the device
                // info. An unmatched id leaves the value at -1, and that value is still written to
                // the bean and the label below.
                if (algorithmId == EventType.PERSON_DETECTION.getCode()) {
                    value = data.getIntExtra("peopleDetection",
                            -1);
                    mNewDeviceInfo.setPersonSensitivity(value);
                } else if (algorithmId == EventType.VEHICLE_DETECTION.getCode()) {
                    value = data.getIntExtra("carDetection",
                            -1);
                    Log.i(TAG, "carSensitivityValue = " + value);
                    mNewDeviceInfo.setCarSensitivity(value);
                } else if (algorithmId == EventType.CRY_DETECTION.getCode()) {
                    value = data.getIntExtra("cry-detection",
                            -1);
                    Log.i(TAG, "crySensitivityValue=" + value);
                    mNewDeviceInfo.setCrySensitive(value);
                } else if (algorithmId == EventType.MOVE_DETECTION.getCode()) {
                    value = data.getIntExtra("senseMode",
                            -1);
                    Log.i(TAG, "moveSensitivityValue = " + value);
                    mNewDeviceInfo.setMdSensitivity(value);
                } else if (algorithmId == EventType.SOUND_DETECTION.getCode()) {
                    value = data.getIntExtra("soundDetection", -1);
                    Log.i(TAG, "soundSensitivityValue = " + value);
                    mNewDeviceInfo.setAudiosenSitiveSwitch(value);
                } else if (algorithmId == EventType.PET_DETECTION.getCode()) {
                    value = data.getIntExtra("pet-detection", -1);
                    Log.i(TAG, "petSensitivityValue = " + value);
                    mNewDeviceInfo.setPetSenSitiveSwitch(value);
                } else if (algorithmId == EventType.FACE_RECOGNITION.getCode()) {
                    value = data.getIntExtra("face-recognition", -1);
                    Log.i(TAG, "faceSensitivityValue = " + value);
                } else if (algorithmId == EventType.FACE_DETECTION.getCode()) {
                    value = data.getIntExtra("face-detection", -1);
                    Log.i(TAG, "faceSensitivityValue2 = " + value);
                } else if (algorithmId == EventType.FIRE_DETECTION.getCode()) {
                    value = data.getIntExtra("fireDetection", 1);
                    Log.i(TAG, "fireSensitivityValue = " + value);
                    mNewDeviceInfo.setFireSensitive(value);
                } else if (algorithmId == EventType.GESTURE_DETECTION.getCode()) {
                    value = data.getIntExtra("gestureDetection", 1);
                    Log.i(TAG, "gestureSensitivityValue = " + value);
                    mNewDeviceInfo.setGestureSensitive(value);
                }
                mAlgorithmInfoBean.setSensitivity(value);
                binding.sensitivitySetTv.setText(setSenseModeText(value));
                break;
            case 1101:
                // 1101 is the code the H5 detail page is started with in getRequestExtendValidity.
                if (resultCode == RESULT_OK) {
                    requestData();
                }
                break;
            case 100008:
                if (resultCode == RESULT_OK) {
                    // A 100008 result with RESULT_OK re-queries the device detail.
                    deviceInfoPresenter.queryDeviceDetail(deviceId);
                }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before the init methods, because all three read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intelligent_setting);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is stopped only when an upgrade dialog was created, since only
        // showUpgradeDialog starts it.
        if (uninstallAlgorithmDialog != null) {
            uninstallAlgorithmDialog.dismiss();
        }
        if (loadingNewDialog != null) {
            loadingNewDialog.dismiss();
        }
        if (upgradeDialog != null) {
            upgradeDialog.dismiss();
            TimeDownUtil.getInstance().onTimeDestroy();
        }
    }
}
