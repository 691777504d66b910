package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.GuideDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.permission.PermissionsSet;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PopupWindowListView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CameraSpeakerPickupVolumeBean;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.PopupWindowAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback,
        QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {
    private Activity mActivity;
    private PlayerGunBallUserInterface mInterface;
    private PlayerAdapter mAdapter;
    public StatusManager mStatusManager;
    private PlayerEntity mEntity;
    public boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    public boolean isSwitchingChannel = false;
    public static boolean isShowSdPlayback = false;//是否展示SD卡录像功能
    private Dialog dialog;  //回放类型弹窗

    private View view;
    private View view_all_select;
    private LinearLayout lin_down;

    private RecyclerView recycleview;
    private TextView tv_recording_settings;
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    private RelativeLayout rl_all_videos;

    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;//云套餐

    public EasyPopup popWindow;//码流选择窗

    public PopupWindow popupWindow;//回放倍数选择

    public PopupWindowAdapter adapter;

    /**
     * Must equal a case label in the speed switch to map to a speed. It is also the label marked
     * as selected when the popup opens.
     */
    public String selectMultiple = "1X";//默认选项为1X

    /**
     * Popup width and height, in pixels after the dp conversion.
     */
    public int pwWith, pwHeigh;

    public boolean isShowPtzControl = false;
    public boolean isShowPtzLandControl = false;
    public PermissionDescriptionDialog audioAndwrithDialog;//音频：权限描述dialog
    public PermissionDescriptionDialog readAndwrithDialog;//读写：权限描述dialog

    private List<String> algorithmList = new ArrayList<>();//接收返回过来的算法码位
    private List<String> countList = new ArrayList<>();//条目显示的算法位序号

    private List<String> itemSelectList = new ArrayList<>();//默认都是未选择

    private void getDeviceVolume() {
        // Runs only when the speaker/pickup property exists. If its JSON parses to null, the last
        // stored volumes are shown, which are 0 by default.
        if (mEntity.mDeviceInfo.getAliInfo().getAliProperties() != null &&
                mEntity.mDeviceInfo.getAliInfo().getAliProperties().getCameraSpeakerPickupVolume() != null) {
            CameraSpeakerPickupVolumeBean cameraSpeakerPickupVolumeBean = JSON.parseObject(mEntity.mDeviceInfo.getAliInfo().getAliProperties().getCameraSpeakerPickupVolume().getValue(), CameraSpeakerPickupVolumeBean.class);
            if (cameraSpeakerPickupVolumeBean != null) {
                aiVolume = cameraSpeakerPickupVolumeBean.getAi_volume();
                aoVolume = cameraSpeakerPickupVolumeBean.getAo_volume();

            }
            LogUtil.e("", "获取音量大小回调:   麦克风音量：" + aiVolume + "  喇叭音量：" + aoVolume);

            // Progress and percent text come from the same values, so the slider and label stay in
            // step.
            mInterface.sb_radio.setProgress(aiVolume);
            mInterface.tv_radio_value.setText(aiVolume + "%");
            mInterface.sb_speaker.setProgress(aoVolume);
            mInterface.tv_speaker_value.setText(aoVolume + "%");
        }
    }

    private int aoVolume;
    private int aiVolume;

    /**
     * Builds the playback-type dialog from the device's algorithm bitmask. After the list is
     * reversed, list index i is bit i of the mask, and countList holds the indexes of the set bits
     * as strings.
     */
    private void getPlaybackType() {
        byte[] b = new byte[32];
        //获取算法服务
        String byteString = Integer.toBinaryString(DeviceConfig.SupportAlgorithm(mEntity.mDeviceInfo));//原始的二进制串
        LogUtil.e("PlayerGunBallInteractor", "DeviceConfig.SupportAlgorithm(mDeviceInfo):" + DeviceConfig.SupportAlgorithm(mEntity.mDeviceInfo) + "   byteString:" + byteString);

        // Keeps only the leading nine characters, which are the highest bits. A negative mask
        // gives a 32-character string and is cut the same way.
        if (!TextUtils.isEmpty(byteString) && byteString.length() > 9) {
            byteString = byteString.substring(0, 9);
        }

        //每次重新赋值之前，先清空集合
        if (algorithmList != null && algorithmList.size() > 0) {
            algorithmList.clear();
            countList.clear();
        }

        // The string is never empty here, since a mask of 0 gives "0". After the cut it is always
        // at most nine characters long.
        char[] chars = byteString.toCharArray();
        //二进制串长度小于等于9：获取当前二进制串长度、特征值：二进制中每一位的bit值
        if (chars != null && chars.length <= 9) {
            for (int i = 0; i < chars.length; i++) {
                if ((chars[i] & 0xff) == 49) {//1的asc码是49
                    // Right-aligns the bits into b[0..8], so the last character always lands in
                    // b[8].
                    b[i + 9 - chars.length] = 1;
                } else {
                    b[i + 9 - chars.length] = 0;
                }

                //依次存储特征位
                algorithmList.add(i, b[i] + "");
            }
        }


        //反转：高位-->低位、低位-->高位
        Collections.reverse(algorithmList);

        // itemSelectList gets one "0" per listed algorithm, so the adapter starts with nothing
        // selected.
        for (int i = 0; i < algorithmList.size(); i++) {
            if (algorithmList.get(i).equals("1")) {
                countList.add(i + "");
                itemSelectList.add("0");//默认未选择
            }
        }


        dialog = new Dialog(mActivity, R.style.DialogPlayBlackType);
        view = View.inflate(mActivity, R.layout.dialog_playback_type, null);
        dialog.setContentView(view);

        recycleview = (RecyclerView) dialog.findViewById(R.id.recycleview);

        view_all_select = dialog.findViewById(R.id.view_all_select);
        lin_down = (LinearLayout) dialog.findViewById(R.id.lin_down);

        tv_recording_settings = (TextView) dialog.findViewById(R.id.tv_recording_settings);

        rl_all_videos = (RelativeLayout) dialog.findViewById(R.id.rl_all_videos);


        if (!mEntity.mDeviceInfo.selfDevice()) {
            tv_recording_settings.setVisibility(View.GONE);
        } else {
            tv_recording_settings.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recycleview.setLayoutManager(linearLayoutManager);

        //算法服务：显示出来
        if (countList != null) {
            gunBallPlayBackTypeListAdapter = new GunBallPlayBackTypeListAdapter(mActivity);
            gunBallPlayBackTypeListAdapter.setList(countList);

            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);

            recycleview.setAdapter(gunBallPlayBackTypeListAdapter);
        }


    }


    /**
     * Keeps only each preset's coordinate ID. An empty input gives an empty list.
     */
    private List<PtzCoordinateBean> getPresetPositionIds(List<PresetPositionBean> presetPositionIds) {
        List<PtzCoordinateBean> ptzCoordinateIds = new ArrayList<>();
        for (int i = 0; i < presetPositionIds.size(); i++) {
            ptzCoordinateIds.add(new PtzCoordinateBean(presetPositionIds.get(i).getCoordinateID()));
        }
        return ptzCoordinateIds;
    }

    /**
     * 获取预置点
     */
    private void getPresetposition() {
        // Devices without preset support are never asked for presets.
        if (DeviceConfig.supportPresetPosition(mEntity.mDeviceInfo)) {
            mAdapter.getPresetPosition(mEntity.mDeviceInfo.getUId());
        }
    }

    /**
     * 获取sd卡状态回调方法
     *
     * @param sdCardStatus sd卡状态,大于0:可用,0:未检测到sd卡
     * @param errorCode    sd卡错误码，当sd卡状态为-1时可根据sd卡错误码再进一步判断
     * @param sdCardExist  为true时查询sd卡录像列表
     */


    private void getSdCardCallBack(int sdCardStatus, int errorCode, boolean sdCardExist) {
        // Both SD flags are reset on every callback, so a status from an earlier call never
        // carries over.
        if (sdCardStatus > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback) {
                // The recording list is queried only when SD playback is shown and the card is
                // reported present.
                if (sdCardExist)
                    querPlayBackList();
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (sdCardStatus == 0) {//sd卡不存在
                mIsSDCardNotDetected = true;
            } else if (sdCardStatus == -1) {
                // Only error codes 2 and 20 show the error dialog. Any other -1 result just leaves
                // both flags false.
                if (errorCode == 2 || errorCode == 20) {
                    showSdErrorDialog();
                }
            }
        }
        // Runs on every branch so the SD UI always reflects the status just received.
        sdCardNot();
    }

    /**
     * Empty input or "0" means day and "1" means month. Any other value falls through to year.
     */
    private String getTimeUnit(String unit) {
        if (TextUtils.isEmpty(unit)) {
            return mActivity.getString(R.string.day);
        }
        if (unit.equals("0")) {
            return mActivity.getString(R.string.day);
        }
        if (unit.equals("1")) {
            return mActivity.getString(R.string.month);
        }
        return mActivity.getString(R.string.year);
    }

    /**
     * 首次进入直播页面时显示操作引导
     */
    private void guardCtrlDialog() {
        if ((Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", true)) {
            // Posted so the layout has been measured first. Measuring earlier could pass 0 width
            // and height to the guide.
            mInterface.liveMonitorLayout.post(new Runnable() {
                @Override
                public void run() {
                    int measuredWidth = mInterface.liveMonitorLayout.getMeasuredWidth();
                    int measuredHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
                    new GuideDialog(mActivity, measuredWidth, measuredHeight, mEntity.mDeviceInfo.selfDevice(), true).show();
                    // Cleared only after the guide is shown, so it appears once per install.
                    SharedPreferencesUtil.getInstance().setData(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", false);
                }
            });
        }
    }


    public interface ClickLiveCallback {
        void startCountDown();
    }


    private void handleMobileConnected() {
        // While already living, no mobile-data prompt is shown.
        if (mStatusManager.getLivingStatus()) {
            return;
        }
        NormalDialog.getInstance().promptDialog(mActivity, mActivity.getString(R.string.current_mobile_network_continue_watch), mActivity.getString(R.string.carry_on));
        NormalDialog.getInstance().setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                clickLive(new ClickLiveCallback() {
                    @Override
                    public void startCountDown() {
                        startLivingCountDown();
                    }
                });

                // The mobile-data toast is skipped when the device's 4G data has run out.
                if (!DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                    ToastUtil.showToast(mActivity.getString(R.string.current_in_mobile_data_network));
                }
            }
        });
    }

    /**
     * Returns false whenever the permission is missing. The grant result arrives later through the
     * activity with request code 2, so callers must retry then.
     */
    private boolean hasAudioPermission(Activity activity) {
        if (PermissionUtil.checkPermissions(activity, PermissionConstant.RECORD_AUDIO_PERMISSIONS)) {
            return true;
        } else {
            audioAndwrithDialog = new PermissionDescriptionDialog(mActivity, mActivity.getString(R.string.audio_permission_hint));
            // "0" means the system prompt may still be shown. Any other stored value sends the
            // user to the settings prompt instead.
            if (SharedPrefsManager.getString("AUDIO_PERMISSIONS", "0").equals("0")) {
                // The description dialog is shown 300 ms after the system request starts.
                new Handler().postDelayed(this::showAudioPermissionDescription, 300);
                ActivityCompat.requestPermissions(mActivity, PermissionConstant.RECORD_AUDIO_PERMISSIONS, 2);
            } else {//不再询问：弹出权限设置弹窗，提示授权设置
                PermissionsSet.setPermissions(mActivity, mActivity.getString(R.string.audio_permission_title), mActivity.getString(R.string.audio_permission_content));
            }
            return false;
        }
    }

    private boolean hasWriteExternalStoragePermission(Activity activity) {
        // Storage permission is checked only up to Android 9. Newer versions always return true
        // here.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (PermissionUtil.checkPermissions(activity, PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS)) {
                return true;
            } else {
                readAndwrithDialog = new PermissionDescriptionDialog(mActivity, mActivity.getString(R.string.str_redorwrite_description));

                if (SharedPrefsManager.getString("READ_AND_WRITH", "0").equals("0")) {
                    new Handler().postDelayed(this::showStoragePermissionDescription, 300);
                    // Request code 0x101 identifies this result in the activity callback.
                    ActivityCompat.requestPermissions(mActivity, PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS, 0x101);
                } else {//不再询问：弹出权限设置弹窗，提示授权设置
                    PermissionsSet.setPermissions(mActivity, mActivity.getString(R.string.str_unopened_redorwrite_perssion), mActivity.getString(R.string.str_redorwrite_perssion));
                }

                return false;
            }
        }

        return true;
    }

    private void hideDefinitionPopWindow() {
        if (popWindow != null && popWindow.isShowing())
            popWindow.dismiss();
    }


    /**
     * 隐藏定时器
     */
    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };

    /**
     * 隐藏zoom ui
     */
    private void hideZoomUI() {
        // Only cancels a pending hide. No view is changed here.
        mLocalHandler.removeCallbacks(zoomHideRunnable);
    }


    /**
     * Hides both the portrait and landscape PTZ controls, so their show flags are also reset to
     * false.
     */
    private void hidePtzBtn() {
        mInterface.rl_ptz_icon.setVisibility(View.GONE);
        mInterface.flPtzLandControl.setVisibility(View.GONE);
        hidePtzControl();
        hidePtzLandControl();
    }

    /**
     * 隐藏竖屏ptz控制
     */
    private void hidePtzControl() {
        isShowPtzControl = false;
        mInterface.rl_preset_position.setVisibility(View.GONE);
    }

    private void hidePtzLandControl() {
        isShowPtzLandControl = false;
        // Restores the landscape icon to its closed state along with hiding the panel.
        mInterface.ivPtzLandControl.setBackgroundResource(R.drawable.icon_land_ptz_control);
        mInterface.rlLandPtzContorl.setVisibility(View.GONE);
    }


    private void hidePlaybackMultiplePopupWindow() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    /**
     * 空白套餐绑定
     */
    private void idlePackBin() {
        // The unused package is requested only while the device is online.
        if (mEntity.mDeviceInfo.isDeviceOnline()) {
            getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
            getOneUnusedPkgPresenter.getOneUnusedPkg(mEntity.mDeviceInfo.getDeviceid(), mEntity.mDeviceInfo.getICCID(), callback);
        }
    }

    /**
     * 初始化直播 player
     */
    private void initLivePlayer() {
        // Local mode never creates the live player or the intercom.
        if (!mEntity.mLocalMode) {
            if (!isShowSdPlayback) {
                // The last argument matches isShowSdPlayback. The two calls differ only in that
                // flag.
                mAdapter.initLivePlayer(mEntity.mDeviceInfo, mInterface.aliLiveTextureview, this, this, isSwitchingChannel, mInterface.aliLiveBallTextureview, null, false);
            } else {
                mAdapter.initLivePlayer(mEntity.mDeviceInfo, mInterface.aliLiveTextureview, this, this, isSwitchingChannel, mInterface.aliLiveBallTextureview, null, true);
            }
            initInterComV2();
        }
    }

    private void initPopWindow() {
        List<String> playbackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mEntity.mDeviceInfo);//获取设备支持的回放倍数列表
        View contentView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.popupwindow_playback_multiple, null);
        contentView.setBackgroundColor(mActivity.getResources().getColor(R.color.C_3E_3E_3E));
        pwWith = CommonUtil.dp2px(mActivity, 60);
        // The height grows with the list, 35 dp per entry. For example, three speeds give 105 dp,
        // converted to pixels.
        pwHeigh = CommonUtil.dp2px(mActivity, 35) * playbackMultipleList.size();
        // The popup is anchored to the player's ll_player view.
        popupWindow = new PopupWindow(mActivity.findViewById(R.id.ll_player), pwWith, pwHeigh);
        popupWindow.setContentView(contentView);
        PopupWindowListView listView = (PopupWindowListView) contentView.findViewById(R.id.list);
        adapter = new PopupWindowAdapter(mActivity, playbackMultipleList, selectMultiple);
        listView.setAdapter(adapter);
        popupWindow.setFocusable(true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // Guards against a click position beyond the speed list.
                if (position < playbackMultipleList.size()) {
                    selectMultiple = playbackMultipleList.get(position);
                    adapter.setSelectText(selectMultiple);
                    adapter.notifyDataSetChanged();
                    mInterface.tx_playback_multiple.setText(selectMultiple);
                    switch (selectMultiple) {
                        // At 1X the speed label is hidden and fast-playback mode ends. Every
                        // faster speed shows the label.
                        case "1X":
                            mEntity.isPlayBackFast = false;
                            mAdapter.setPlaybackSpeed(1.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.GONE);
                            break;
                        case "2X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(2.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;

                        case "4X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(4.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;
                        case "16X":
                            mEntity.isPlayBackFast = true;
                            mAdapter.setPlaybackSpeed(16.0f);
                            mInterface.tx_playback_multiple.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Runs after isPlayBackFast is set, so the UI reads the new mode.
                    setPlayBackFastUIStatus();
                }
            }
        });
    }

    /**
     * 初始化回放 player
     */
    private void initVodPlayer() {
        // Local mode sets up neither the playback player, the time rulers nor the calendar.
        if (!mEntity.mLocalMode) {
            mAdapter.initVodPlayer(mActivity.getApplicationContext(), mInterface.cardPlayerTextureView, mInterface.cardBallPlayerTextureView, null);
            mAdapter.initTimeRuleView(mInterface.timeRuleViewPort, mInterface.timeRuleViewLand, mInterface.tvScanTime);
            mEntity.mCalendar = mAdapter.initCalendar();
        }
    }


}
