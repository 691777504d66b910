/*
 * Lets a device owner choose which features a shared user may use, and also serves as the
 * permission picker when a share is accepted or granted. onCreate reads the intent extras and
 * decides which switches show for the device's platform and model. It then sets the switch states
 * from the incoming permission string and adjusts the buttons for request or positive-share mode.
 * Each switch click flips a 1/2 status field, rebuilds the permission string through
 * SharePermissionUtil and, in plain edit mode, sends it to the presenter as operation "1", which
 * answers through shareSuccess or shareError. Deleting sends operation "2", after a cloud unbind
 * on the Ali platform, and confirming either returns the chosen permissions or accepts the share
 * message.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.lib_common_ui.view.SwitchViewCallBack;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.api.LinkVisualAPI;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareDevicePresenter;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.raldatro.lib_common_data.constant.SharePermission;
import com.raldatro.lib_mqtt.bean.device_share.ShareRequest;

/**
 * 功能：分享设备权限设置
 */
public class ShareSettingActivity extends BelvirexBaseActivity implements IShareView, ISystemMessageDetailView {


    /**
     * ButterKnife binds these switches. isAllControl and isShowRootLayout read their visibility,
     * so what initView shows or hides decides which permissions count toward the all switch.
     */
    @BindView(R.id.switchItemPlayBack)
    public SwitchItemView switchItemPlayBack;
    @BindView(R.id.switch_item_all_choose)
    public SwitchItemView switch_item_all_choose;
    @BindView(R.id.switchItemSpeak)
    public SwitchItemView switchItemSpeak;
    @BindView(R.id.switchItemPtzControl)
    public SwitchItemView switchItemPtzControl;
    @BindView(R.id.switchItemPushControl)
    public SwitchItemView switchItemPushControl;
    @BindView(R.id.switchItemCloudStorage)
    public SwitchItemView switchItemCloudStorage;
    /**
     * isShowRootLayout shows llController when intercom or PTZ is showing, and llLook when
     * playback, cloud storage or push is showing; isAllControl skips any switch whose group is
     * hidden.
     */
    @BindView(R.id.ll_controller)
    public LinearLayout llController;
    @BindView(R.id.ll_look)
    public LinearLayout llLook;
    /**
     * Filled from the DEVICE_INFO extra. Its platform decides which switches show, which server
     * tag is sent and which delete path runs.
     */
    private NewDeviceInfo mDevice = null;

    /**
     * 1:禁止 2:允许
     */
    private int playBackStatus = 1;
    /**
     * The intercom, PTZ, cloud storage and alarm push switches use the same 1/2 values; initStatus
     * only ever raises them to 2, and the update*UI methods flip them between 1 and 2.
     */
    private int startRecordStatus = 1;
    private int cloudControlStatus = 1;
    private int watchCloudStorageStatus = 1;
    private int alarmPushMsgStatus = 1;
    /**
     * Mirrors the all switch: allSelect flips it, and initStatus and isAllControl recompute it
     * from the five status fields.
     */
    private boolean allShareControl = false;
    /**
     * The shared user whose permissions are edited; it must be non-empty, as must the device uId,
     * for a switch change to be sent.
     */
    private String username;
    /**
     * Permission string from the sharepermission extra. initStatus matches it by substring, and it
     * is replaced after each successful update so that shareError can restore it.
     */
    private String permission;
    /**
     * Share record used by the Ali delete path and returned in its result; sharesInfo plays the
     * same part for other devices.
     */
    private ShareListResponse.ShareInfo aliSharesInfo;
    private QueryDeviceShareUsersResponse.DeviceShareInfo sharesInfo;
    private ShareDevicePresenter mShareDevicePresenter;
    /**
     * byQrCode and account are only passed back in the positive-share result built by
     * requestShareConfirm.
     */
    private boolean byQrCode = false;
    private String account = "";
    private boolean applyShare = false; //同意接收时有用 同意分享结果
    private boolean isPositiveShare = false;// 同意分享时有用 false 需要掉接口 , true不需要调接口
    private String msgId = "";//消息id
    private String requestParams = "";//消息参数
    private String TAG = "ShareSettingActivity";

    @Override
    public void shareOperationCallback(boolean isInvited, boolean isSuccess, String operation) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout_device_share_setting;
    }

    /**
     * Order matters: initDevice fills mDevice, username and permission before initView and
     * initStatus read them, and initRequestView runs last because its isAllControl needs the
     * visibility that initView set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mShareDevicePresenter = new ShareDevicePresenter(this);
        initDevice();
        initView();
        initStatus(permission);
        initRequestView();
    }

    /**
     * <p/>
     * 来自权限请求页面
     */
    private void initRequestView() {

        // A missing boolean extra reads as false and a missing string as null, so a plain edit
        // screen arrives with request, applyShare and isPositiveShare all false.
        Bundle bundle = getIntent().getExtras();
        boolean request = bundle.getBoolean("request");
        applyShare = bundle.getBoolean("applyShare");
        isPositiveShare = bundle.getBoolean("isPositiveShare");
        msgId = bundle.getString("msgId");
        requestParams = bundle.getString("requestParams");
        byQrCode = bundle.getBoolean("byQrCode");
        account = bundle.getString("account");

        LogUtil.e("request = " + request + " applyShare = " + applyShare);
        // Request mode hides delete and cancel so confirm is the only button, and gives confirm a
        // 24dp left margin converted to pixels through MainUtil.dip2px.
        if (request) {
            //分享权限请求
            TextView title = findViewById(R.id.title_tv);
            title.setText(R.string.permission_set);
            TextView currentName = findViewById(R.id.tv_share_name);
            currentName.setText(getResources().getString(R.string.request_name));

            View forbidden = findViewById(R.id.bt_delete);
            forbidden.setVisibility(View.GONE);
            View cancel = findViewById(R.id.bt_cancel);
            cancel.setVisibility(View.GONE);
            Button ok = findViewById(R.id.bt_confirm);
            ok.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) ok.getLayoutParams();
            layoutParams1.leftMargin = (int) MainUtil.dip2px(this, 24.0F);
            ok.setLayoutParams(layoutParams1);
        }

        // Positive-share mode hides the share user row and delete and shows confirm and cancel;
        // setPermissionForSwitch sends nothing while isPositiveShare is set, so choices stay local
        // until confirm returns them.
        if (isPositiveShare) {
            TextView title = findViewById(R.id.title_tv);
            title.setText(R.string.set_permission);
            View rl_share_user = findViewById(R.id.rl_share_user);
            rl_share_user.setVisibility(View.GONE);
            View ok = findViewById(R.id.bt_confirm);
            ok.setVisibility(View.VISIBLE);
            View cancel = findViewById(R.id.bt_cancel);
            cancel.setVisibility(View.VISIBLE);
            View forbidden = findViewById(R.id.bt_delete);
            forbidden.setVisibility(View.GONE);
        }

        // isShowRootLayout must run before isAllControl, which reads the visibility of the group
        // containers.
        isShowRootLayout();
        isAllControl();

    }


    /**
     * 根据用户拥有权限，初始化 状态
     *
     * @param permission 用户拥有的权限
     */
    private void initStatus(String permission) {
        // Each code is checked as a substring. For example, a string containing the text of the
        // 201 and 204 constants raises playback and cloud storage to 2 and leaves the other three
        // at 1. A null string leaves every status unchanged.
        if (permission != null) {
            if (permission.contains(String.valueOf(SharePermission.PERMISSION_201_PLAYBACK_VIDEO))) {
                //有查看录像回放 权限
                playBackStatus = 2;
            }
            if (permission.contains(String.valueOf(SharePermission.PERMISSION_202_VOICE_INTERCOM))) {
                startRecordStatus = 2;
            }
            if (permission.contains(String.valueOf(SharePermission.PERMISSION_203_CLOUD_CONTROL))) {
                cloudControlStatus = 2;
            }
            if (permission.contains(String.valueOf(SharePermission.PERMISSION_204_WATCH_CLOUD_STORAGE))) {
                watchCloudStorageStatus = 2;
            }
            if (permission.contains(String.valueOf(SharePermission.PERMISSION_205_ALARM_MSG))) {
                alarmPushMsgStatus = 2;
            }
        }


        DeviceListUtil.getInstance().setSwitchItemViewState((playBackStatus == 2), switchItemPlayBack);
        DeviceListUtil.getInstance().setSwitchItemViewState((startRecordStatus == 2), switchItemSpeak);
        DeviceListUtil.getInstance().setSwitchItemViewState((cloudControlStatus == 2), switchItemPtzControl);
        DeviceListUtil.getInstance().setSwitchItemViewState((watchCloudStorageStatus == 2), switchItemCloudStorage);
        DeviceListUtil.getInstance().setSwitchItemViewState((alarmPushMsgStatus == 2), switchItemPushControl);
        // This value ignores which switches are visible; initRequestView later calls isAllControl,
        // which recomputes it counting only shown switches.
        allShareControl = (playBackStatus == 2) && (startRecordStatus == 2) && (cloudControlStatus == 2) && (watchCloudStorageStatus == 2)
                && (alarmPushMsgStatus == 2);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switch_item_all_choose);
    }

    /**
     * 分享权限
     */
    private void initDevice() {
        Bundle bundle = getIntent().getExtras();
        mDevice = (NewDeviceInfo) bundle.getSerializable("DEVICE_INFO");
        username = bundle.getString("username");
        permission = bundle.getString("sharepermission");
        sharesInfo = (QueryDeviceShareUsersResponse.DeviceShareInfo) bundle.getSerializable("DeviceShareInfo");
        aliSharesInfo = (ShareListResponse.ShareInfo) bundle.getSerializable("ali_share_info");
        // Seeds SharePermissionUtil with the incoming string before any switch changes it;
        // getPermission later reports the result of those changes for confirm.
        SharePermissionUtil.initPermission(permission);
        LogUtil.d("permission = " + permission);
    }

    /**
     * Sets switch visibility from the platform, the model and config flags, then binds the click
     * handlers. Each handler flips its status, builds the permission string, sends it and
     * refreshes the all switch.
     */
    private void initView() {
        TextView tv_title = findViewById(R.id.title_tv);
        tv_title.setText(R.string.share_set);
        TextView username_tv = findViewById(R.id.tv_current_username);
        username_tv.setText(username);

        // finish only asks the activity to close; onCreate still goes on to initStatus and
        // initRequestView after this return.
        if (mDevice == null) {
            finish();
            return;
        }
        // On the Ali platform, playback, intercom and PTZ are always hidden. Cloud storage shows
        // only when cloud storage is enabled and the device supports it, and push keeps its layout
        // visibility.
        if (mDevice.isPlatformAli()) {
            switchItemPlayBack.setVisibility(View.GONE);
            if (CommonManager.isOpenCloudStorage() && mDevice != null && !DeviceConfig.notSupportCloudFunctionV2(mDevice)) {
                switchItemCloudStorage.setVisibility(View.VISIBLE);
            } else {
                switchItemCloudStorage.setVisibility(View.GONE);
            }

            switchItemSpeak.setVisibility(View.GONE);
            switchItemPtzControl.setVisibility(View.GONE);
        } else {

            if (DeviceConfig.isLing(mDevice) || DeviceConfig.isLockDoor(mDevice)) {
                switchItemPlayBack.setVisibility(View.GONE);
            }
            // With the software-framework flag or RTSP auth "Y", PTZ shows only for models that
            // support wheel-control PTZ. Otherwise it shows unless the model is flagged as lacking
            // cloud platform support, in which case only the two listed model names keep it, and a
            // device with no model also shows it.
            if (mDevice.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
                //云台支持方式
                if (mDevice != null && mDevice.getDeviceModel() != null && DeviceConfig.supportWheelControlPtz(mDevice)) {
                    //摇头机支持本地ptz
                    switchItemPtzControl.setVisibility(View.VISIBLE);
                } else {
                    switchItemPtzControl.setVisibility(View.GONE);
                }
            } else {
                if (mDevice != null && mDevice.getDeviceModel() != null) {
                    //不支持平台ptz  不显示
                    if (DeviceConfig.notSupportCloudPlatform(mDevice)) {
                        if ("JA-C10GS".equalsIgnoreCase(mDevice.getDeviceModel()) ||
                                "JA-C10WS".equalsIgnoreCase(mDevice.getDeviceModel())) {
                            switchItemPtzControl.setVisibility(View.VISIBLE);
                        } else {
                            switchItemPtzControl.setVisibility(View.GONE);
                        }
                    } else {
                        switchItemPtzControl.setVisibility(View.VISIBLE);
                    }
                } else {
                    switchItemPtzControl.setVisibility(View.VISIBLE);
                }

            }

            //对讲是否支持
            if (mDevice != null && DeviceConfig.notSupportTalk(mDevice)) {
                //不支持对讲功能  不显示
                switchItemSpeak.setVisibility(View.GONE);
            } else {
                switchItemSpeak.setVisibility(View.VISIBLE);
            }

            if (CommonManager.isOpenCloudStorage() && mDevice != null && !DeviceConfig.notSupportCloudFunctionV2(mDevice)) {
                //分享列表中展示云存储分享权限
                switchItemCloudStorage.setVisibility(View.VISIBLE);
            } else {
                switchItemCloudStorage.setVisibility(View.GONE);
            }

            //门锁设备云台权限显示
            if (mDevice != null && DeviceConfig.isLockDoor(mDevice)) {
                switchItemPtzControl.setVisibility(View.GONE);
            }
        }
        // Only clickCallBack acts on these switches; their state is driven from the status fields,
        // and onSwitchStateChange is left empty.
        switch_item_all_choose.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                allSelect();
            }

            @Override
            public void onSwitchStateChange(boolean isChecked) {

            }
        });
        switchItemPlayBack.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                updatePlayBackUI();
                // The status is flipped before the string is built, so the string carries the new
                // choice. Example: playback at 1, one click makes it 2, and the string sent then
                // includes playback.
                String permission = SharePermissionUtil.setPermission(SharePermission.PERMISSION_201_PLAYBACK_VIDEO, playBackStatus);
                setPermissionForSwitch(playBackStatus, permission, switchItemPlayBack);
                isAllControl();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });


        switchItemCloudStorage.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                updateCloudStorageControlUI();
                String permission = SharePermissionUtil.setPermission(SharePermission.PERMISSION_204_WATCH_CLOUD_STORAGE, watchCloudStorageStatus);
                setPermissionForSwitch(watchCloudStorageStatus, permission, switchItemCloudStorage);
                isAllControl();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });
        switchItemPushControl.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                updateAlarmPushControlUI();
                String permission = SharePermissionUtil.setPermission(SharePermission.PERMISSION_205_ALARM_MSG, alarmPushMsgStatus);
                setPermissionForSwitch(alarmPushMsgStatus, permission, switchItemPushControl);
                isAllControl();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });
        switchItemSpeak.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                updateStartRecordUI();
                String permission = SharePermissionUtil.setPermission(SharePermission.PERMISSION_202_VOICE_INTERCOM, startRecordStatus);
                setPermissionForSwitch(startRecordStatus, permission, switchItemSpeak);
                isAllControl();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });
        switchItemPtzControl.setSwitchViewCallBack(new SwitchViewCallBack() {
            @Override
            public void clickCallBack(@NonNull View view) {
                updateCloudControlUI();
                String permission = SharePermissionUtil.setPermission(SharePermission.PERMISSION_203_CLOUD_CONTROL, cloudControlStatus);
                setPermissionForSwitch(cloudControlStatus, permission, switchItemPtzControl);
                isAllControl();
            }

            @Override
            public void onSwitchStateChange(boolean isOn) {

            }
        });
    }

    /**
     * Starts true and clears for any switch that is shown, sits in a shown group and is still at
     * 1, so hidden features never block it. Example: on an Ali device where only cloud storage and
     * push show, both at 2, the all switch turns on even with playback at 1.
     */
    private void isAllControl() {
        allShareControl = true;
        if (llLook.getVisibility() == View.VISIBLE && switchItemPlayBack.getVisibility() == View.VISIBLE && playBackStatus != 2) {
            allShareControl = false;
        }
        if (llController.getVisibility() == View.VISIBLE && switchItemSpeak.getVisibility() == View.VISIBLE && startRecordStatus != 2) {
            allShareControl = false;
        }
        if (llController.getVisibility() == View.VISIBLE && switchItemPtzControl.getVisibility() == View.VISIBLE && cloudControlStatus != 2) {
            allShareControl = false;
        }
        if (llLook.getVisibility() == View.VISIBLE && switchItemCloudStorage.getVisibility() == View.VISIBLE && watchCloudStorageStatus != 2) {
            allShareControl = false;
        }
        if (llLook.getVisibility() == View.VISIBLE && switchItemPushControl.getVisibility() == View.VISIBLE && alarmPushMsgStatus != 2) {
            allShareControl = false;
        }
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switch_item_all_choose);
    }

    /*
     * 分享权限请求  华丽分割线
     * */

    @OnClick({R.id.bt_cancel, R.id.return_back})
    public void onSwitchClick(View view) {

        // The back arrow and cancel both leave through quit; onBackPressedSupport does the same.
        switch (view.getId()) {
            case R.id.return_back:
                quit();
                break;
            case R.id.bt_cancel:
                quit();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the visibility that initView gave each switch, so it must run after initView.
     */
    private void isShowRootLayout() {
        if (switchItemPlayBack.getVisibility() == View.VISIBLE || switchItemCloudStorage.getVisibility() == View.VISIBLE || switchItemPushControl.getVisibility() == View.VISIBLE) {
            llLook.setVisibility(View.VISIBLE);
        } else {
            llLook.setVisibility(View.GONE);
        }
        if (switchItemSpeak.getVisibility() == View.VISIBLE || switchItemPtzControl.getVisibility() == View.VISIBLE) {
            llController.setVisibility(View.VISIBLE);
        } else {
            llController.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bt_delete)
    public void delete() {
        showDeleteDialog();
    }

    /**
     * 取消分享设备
     *
     * @param deviceShareInfo 分享设备信息
     */
    private void aliDeleteShare(ShareListResponse.ShareInfo deviceShareInfo) {
        // Unbinds on the cloud first. Only a 200 reply also tells the presenter with operation "2"
        // and the share's own permissions, returns RESULT_OK with aliSharesInfo and closes. Any
        // other code just dismisses the waiting dialog and keeps the page; a failure also shows a
        // toast.
        LinkVisualAPI.getInstance().unbindShareDevice(deviceShareInfo.getIotId(), deviceShareInfo.getIdentityId(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.delete_fail_try_again_later);
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (ioTResponse.getCode() == 200) {

                    mShareDevicePresenter.shareDevice(mDevice.getUId(), username, "2", deviceShareInfo.getShare_permissions(), "ALILV", false);

                    //刷新列表页面数据
                    Intent intent = new Intent();
                    intent.putExtra("DeviceShareInfo", aliSharesInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 设置分享权限到服务器，并刷新开关状态
     *
     * @param status     具体分享权限的勾选状态
     * @param permission 具体分享权限转未保存到服务器的格式
     * @param view       开关控件
     */
    private void setPermissionForSwitch(int status, String permission, SwitchItemView view) {
        // Sends only in plain edit mode. With applyShare or isPositiveShare set, or an empty uId
        // or username, the choice stays local and only the switch changes. The server tag is ALILV
        // for Ali devices and BELVIREX otherwise.
        if (!TextUtils.isEmpty(mDevice.getUId()) && !TextUtils.isEmpty(username) && !applyShare && !isPositiveShare) {
            mShareDevicePresenter.setPositiveSharePermission(permission);
            if (mDevice.isPlatformAli()) {
                // Operation "1" is the permission-update operation. shareSuccess keeps the saved
                // permission and dismisses the waiting dialog for it, and the page stays open.
                mShareDevicePresenter.shareDevice(mDevice.getUId(), username, "1", permission, "ALILV", false);
            } else {
                mShareDevicePresenter.shareDevice(mDevice.getUId(), username, "1", permission, "BELVIREX", false);
            }

        }


        // allSelect passes null here and then sets every switch itself.
        if (view != null) {
            DeviceListUtil.getInstance().setSwitchItemViewState(status == 2, view);
        }
    }


    /**
     * Flips the all switch and sets all five statuses to match, hidden features included, then
     * sends a single update. The five fields are equal after the branch, so passing playBackStatus
     * to every setPermission call gives the same values as the per-feature fields; only the string
     * from the last call is sent.
     */
    private void allSelect() {
        allShareControl = !allShareControl;
        if (allShareControl) {
            playBackStatus = 2;
            startRecordStatus = 2;
            cloudControlStatus = 2;
            watchCloudStorageStatus = 2;
            alarmPushMsgStatus = 2;
        } else {
            playBackStatus = 1;
            startRecordStatus = 1;
            cloudControlStatus = 1;
            watchCloudStorageStatus = 1;
            alarmPushMsgStatus = 1;
        }
        SharePermissionUtil.setPermission(SharePermission.PERMISSION_201_PLAYBACK_VIDEO, playBackStatus);
        SharePermissionUtil.setPermission(SharePermission.PERMISSION_202_VOICE_INTERCOM, playBackStatus);
        SharePermissionUtil.setPermission(SharePermission.PERMISSION_203_CLOUD_CONTROL, playBackStatus);
        SharePermissionUtil.setPermission(SharePermission.PERMISSION_204_WATCH_CLOUD_STORAGE, playBackStatus);
        String permission5 = SharePermissionUtil.setPermission(SharePermission.PERMISSION_205_ALARM_MSG, playBackStatus);
        LogUtil.d(TAG, "permission5 = " + permission5);
        setPermissionForSwitch(playBackStatus, permission5, null);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switch_item_all_choose);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switchItemPlayBack);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switchItemSpeak);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switchItemPtzControl);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switchItemCloudStorage);
        DeviceListUtil.getInstance().setSwitchItemViewState(allShareControl, switchItemPushControl);

    }

    /**
     * 更新观看录像回放权限UI
     */
    private void updatePlayBackUI() {
        // Flips between 1 and 2 and logs the change through Buglys. It touches no view; the
        // calling click handler updates the switch afterwards.
        if (playBackStatus == 1) {
            playBackStatus = 2;
            Buglys.LogInString("info", "私密分享权限（2002004）", "观看录像回放权限" + "开启");
        } else {
            playBackStatus = 1;
            Buglys.LogInString("info", "私密分享权限（2002004）", "观看录像回放权限" + "关闭");
        }
    }

    private void updateStartRecordUI() {
        if (startRecordStatus == 1) {
            startRecordStatus = 2;
            Buglys.LogInString("info", "私密分享权限（2002004）", "语音对讲权限" + "开启");
        } else {
            startRecordStatus = 1;
            Buglys.LogInString("info", "私密分享权限（2002004）", "语音对讲权限" + "关闭");
        }
    }

    private void updateCloudControlUI() {
        if (cloudControlStatus == 1) {
            cloudControlStatus = 2;
            Buglys.LogInString("info", "私密分享权限（2002004）", "云台控制权限" + "开启");
        } else {
            cloudControlStatus = 1;
            Buglys.LogInString("info", "私密分享权限（2002004）", "云台控制权限" + "关闭");
        }
    }

    private void updateCloudStorageControlUI() {
        if (watchCloudStorageStatus == 1) {
            watchCloudStorageStatus = 2;
            Buglys.LogInString("info", "私密分享权限（2002004）", "观看云存储视频权限" + "开启");
        } else {
            watchCloudStorageStatus = 1;
            Buglys.LogInString("info", "私密分享权限（2002004）", "观看云存储权限" + "关闭");
        }
    }

    private void updateAlarmPushControlUI() {
        if (alarmPushMsgStatus == 1) {
            alarmPushMsgStatus = 2;
            Buglys.LogInString("info", "私密分享权限（2002004）", "接收报警信息权限" + "开启");
        } else {
            alarmPushMsgStatus = 1;
            Buglys.LogInString("info", "私密分享权限（2002004）", "接收报警信息权限" + "关闭");
        }
    }


    /**
     * Asks for confirmation first. On OK it shows a waiting dialog that the delete outcome
     * dismisses. Ali devices go through aliDeleteShare; others send operation "2" through the
     * presenter with sharesInfo's permissions.
     */
    private void showDeleteDialog() {
        NormalDialog normalDialog = NormalDialog.getInstance();
        normalDialog.showFunctionDialog(this, getString(R.string.delete_share), getString(R.string.ensure_delete), getString(R.string.ok), getString(R.string.cancel), true);
        //设置对话框按键监听
        normalDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                NormalDialog normalDialog = NormalDialog.getInstance();
                normalDialog.showWaitingDialog(ShareSettingActivity.this, getString(R.string.loading_please_wait), true);

                if (mDevice.isPlatformAli()) {
                    aliDeleteShare(aliSharesInfo);
                } else {
                    mShareDevicePresenter.shareDevice(mDevice.getUId(), username, "2", sharesInfo.getShare_permissions(), "BELVIREX", false);
                }

            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        quit();
    }

    /**
     * Result 38 differs from the RESULT_OK set after a delete, an accept or a positive-share
     * confirm.
     */
    private void quit() {
        Intent intent = new Intent();
        setResult(38, intent);
        finish();
    }

    @Override
    public void shareSuccess(String uId, String username, String operation, String share_permissions, int result, boolean from) {
        LogUtil.d(TAG, "operation = " + operation + " ,share_permissions = " + share_permissions);
        // Operation "2" is a finished delete: the page closes with RESULT_OK and sharesInfo for
        // the caller. Operation "1" is a permission update, and the page stays open.
        if ("2".equals(operation)) {
            NormalDialog normalDialog = NormalDialog.getInstance();
            normalDialog.dismissWaitingDialog();
            Intent intent = new Intent();
            intent.putExtra("DeviceShareInfo", sharesInfo);
            setResult(RESULT_OK, intent);
            finish();
        } else if ("1".equals(operation)) {
            // What the cloud now keeps for this share, which a later refusal restores.
            permission = share_permissions;
            NormalDialog normalDialog = NormalDialog.getInstance();
            normalDialog.dismissWaitingDialog();
        }
    }

    @Override
    public void shareError(String errMsg, String error) {
        // This error code sends the user back to login. Any other error is shown, and the switches
        // go back to the permissions the cloud keeps.
        if ("E_000_003".equals(error)) {
            tokenErrorToLogin();
        } else {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(errMsg);
            // Statuses drop to 1 first because initStatus only raises them to 2. Without this, a
            // switch turned on before the failed save would stay on.
            playBackStatus = startRecordStatus = cloudControlStatus = watchCloudStorageStatus = alarmPushMsgStatus = 1;
            // Reseeds SharePermissionUtil as well, so the next click builds on the stored string
            // rather than the rejected one.
            SharePermissionUtil.initPermission(permission);
            initStatus(permission);
            isAllControl();
        }
    }

    @Override
    public void onMsgUnreadResponse(boolean error, boolean history, @NonNull String account) {

    }

    @Override
    public void onMsgAsReadResponse(boolean error, @Nullable Object t) {

    }

    @Override
    public void onAcceptShareResponse(boolean success, @Nullable Object t) {
        // On failure t is cast to String for the toast, so the presenter must pass the message
        // text there.
        if (success) {
            ToastUtil.showShort("同意分享成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            ToastUtil.showShort((String) t);
        }
    }

    @Override
    public void onRejectShareResponse(boolean error, @Nullable Object t) {

    }

    @Override
    public void onQuitShareResponse(boolean error, @Nullable Object t) {

    }

    @Override
    public void cancelShareMsgInvalid(String error, SystemMessageListResponse.DataBean.RowsBean model) {

    }

    @OnClick(R.id.bt_confirm)
    public void requestShareConfirm() {
        // Positive-share mode returns the chosen permissions, byQrCode and account to the caller
        // and sends nothing. Otherwise the share message is accepted through a fresh
        // SystemMessageDetailPresenterImpl, and onAcceptShareResponse handles the answer.
        if (isPositiveShare) {
            Intent intent = new Intent();
            intent.putExtra("DeviceSharePermission", SharePermissionUtil.getPermission());
            intent.putExtra("byQrCode", byQrCode);
            intent.putExtra("account", account);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            SystemMessageDetailPresenterImpl detailPresenter = new SystemMessageDetailPresenterImpl(this);

            String permission = SharePermissionUtil.getPermission();
            LogUtil.e("permission1:" + permission);

            Gson gson = new Gson();
            // Every backslash is stripped before parsing, so {\"a\":1} becomes {"a":1}. The parsed
            // request then gets the current permissions and is serialised again before being sent
            // with msgId.
            ShareRequest request = gson.fromJson(requestParams.replace("\\", ""), ShareRequest.class);
            request.setShare_permissions(permission);
            requestParams = gson.toJson(request);
            detailPresenter.acceptShare(msgId, requestParams, "2");
        }
    }
}
