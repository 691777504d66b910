package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.zyyoona7.popup.EasyPopup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Interactor for the gun-ball player screen. It drives preset, definition, volume and SD card
 * controls on the shared PlayerGunBallUserInterface and forwards device requests through
 * PlayerAdapter, IPCManager and SettingsCtrl.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView,
        ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {

    /**
     * Static, so its value is shared by every instance and outlives this screen. sdCardNot does
     * nothing while it is false.
     */
    public static boolean isShowSdPlayback;

    private PlayerGunBallUserInterface mInterface;

    private PlayerEntity mEntity;
    private PlayerAdapter mAdapter;
    private Activity mActivity;
    private TweCallPresenter mTweCallPresenter;

    public PermissionDescriptionDialog audioAndwrithDialog;
    public PermissionDescriptionDialog readAndwrithDialog;


    public boolean mIsSDCardReady = false;

    private boolean mIsSDCardNotDetected = false;

    public EasyPopup popWindow;
    private boolean isVolumeState = false;
    public boolean lastLiveVolum = true;
    public boolean isSetRcordPlayTime = true;
    public boolean isPlayBackAudio = false;
    public boolean isQueryRecordList = false;


    private View view;

    private int aiVolume;
    private int aoVolume;


    /**
     * Both seek bars send the pair (aiVolume, aoVolume) on release, so the field for the other bar
     * must already hold its current value, or that channel is reset.
     */
    private void initVolume() {
        mInterface.sb_radio.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                LogUtil.e("PlayerGunBallInteractor", "seekParams:" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStartTrackingTouch:" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStopTrackingTouch:" + seekBar.getProgress());
                LogUtil.e("PlayerGunBallInteractor", "aoVolume:" + aoVolume);

                // The value is sent only when the drag ends; onSeeking just logs, so no request
                // goes out mid-drag.
                aiVolume = seekBar.getProgress();
                setCameraPickVolume(mEntity.mDeviceInfo.getUId(), aiVolume, aoVolume);
                mInterface.tv_radio_value.setText(seekBar.getProgress() + "%");
            }
        });
        mInterface.sb_speaker.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                LogUtil.e("PlayerGunBallInteractor", "seekParams:" + seekParams.progress);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStartTrackingTouch:" + seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                LogUtil.e("PlayerGunBallInteractor", "onStopTrackingTouch:" + seekBar.getProgress());
                LogUtil.e("PlayerGunBallInteractor", "aiVolume:" + aiVolume);

                aoVolume = seekBar.getProgress();
                setCameraPickVolume(mEntity.mDeviceInfo.getUId(), aiVolume, aoVolume);
                mInterface.tv_speaker_value.setText(seekBar.getProgress() + "%");
            }
        });
        mInterface.img_close_volume.setOnClickListener(v -> {
            isVolumeState = false;
            mInterface.rl_volume.setVisibility(View.GONE);
        });
    }


    // dialog to modify preset position name
    public PresetDialog modifyPresetNameDialog;


    public List<PresetPositionBean> presetPositionList = new ArrayList<>();



    /**
     * modify preset position name
     */
    private void modifyPresetNameDialog(PresetPositionBean positionBean) {
        // Returns early while a rename dialog is showing, so repeated taps cannot stack dialogs.
        // Otherwise a new dialog replaces the old reference.
        if (modifyPresetNameDialog != null) {
            if (modifyPresetNameDialog.isShowing()) {
                return;
            }
        }
        String mImagePath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(positionBean.getCoordinateID()));
        modifyPresetNameDialog = new PresetDialog(mActivity, mActivity.getString(R.string.edit_name), mImagePath);
        modifyPresetNameDialog.setListener(new PresetDialog.OnClickListener() {

            @Override
            public void onClickOk(String name) {
                // On empty or unchanged input the dialog stays open and only a toast is shown.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                } else {
                    if (name.equals(positionBean.getName())) {
                        ToastUtil.showShort(R.string.same_as_the_original_name);
                    } else {
                        // The dialog is dismissed and the waiting dialog shown before the rename
                        // request goes out. Nothing here closes the waiting dialog.
                        modifyPresetNameDialog.dismiss();
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);
                        mAdapter.modifyPresetPositon(mEntity.mDeviceInfo.getUId(), positionBean.getCoordinateID(), name);
                    }
                }
            }
        });
        modifyPresetNameDialog.show();
    }

    /**
     * no live video time set selected false
     *
     * @param isSelecter
     */

    private void noVideoTime(boolean isSelecter) {
        //录像回放按钮
        mInterface.rlPlaybackFast.setEnabled(isSelecter);
        // Portrait and landscape playback buttons are toggled together, so both orientations stay
        // in the same state.
        mInterface.rlPlaybackFastLand.setEnabled(isSelecter);
        mInterface.rlPlayback.setEnabled(isSelecter);
        mInterface.rlPlaybackLand.setEnabled(isSelecter);

        mInterface.ivLandscapeAudio.setEnabled(isSelecter);
        mInterface.ivPortStream.setEnabled(isSelecter);
        mInterface.iv_screenshot.setEnabled(isSelecter);
        mInterface.ivLandscapeShotscreen.setEnabled(isSelecter);

    }


    private void openLiveVolume() {
        mAdapter.setLiveMute(lastLiveVolum);
        // mVolumeOn must be set before updateVolumeUI, which draws from the entity state.
        mEntity.mVolumeOn = true;
        updateVolumeUI();
    }


    @SuppressLint("ResourceAsColor")
    private void popupDefinition(View view) {
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_menu_small, null);
        TextView superDefinition = (TextView) contentView.findViewById(R.id.super_definition);
        TextView highDefinition = (TextView) contentView.findViewById(R.id.high_definition);
        TextView standardDefinition = (TextView) contentView.findViewById(R.id.standard_definition);

        // The highest level is offered only when DeviceConfig.supportClarity3 allows it.
        if (!DeviceConfig.supportClarity3(mEntity.mDeviceInfo)) {
            superDefinition.setVisibility(View.GONE);
        }

        // Levels are 2 (super), 1 (high) and 0 (standard); the current one is highlighted. Any
        // other value highlights none.
        if (mEntity.mPreviewDefinition == 2) {
            superDefinition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mEntity.mPreviewDefinition == 1) {
            highDefinition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mEntity.mPreviewDefinition == 0) {
            standardDefinition.setTextColor(Color.parseColor("#0099ff"));
        }

        popWindow = EasyPopup.create().setContentView(contentView).setFocusAndOutsideEnable(true).apply();

        superDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // Picking the level already in use only closes the popup.
                if (mEntity.mPreviewDefinition != 2) {
                    mAdapter.changeDefinition(2);
                    // In local mode the entity is updated here at once. Otherwise
                    // mPreviewDefinition is left unchanged by this handler.
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 2;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        highDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mEntity.mPreviewDefinition != 1) {
                    mAdapter.changeDefinition(1);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 1;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        standardDefinition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                if (mEntity.mPreviewDefinition != 0) {
                    mAdapter.changeDefinition(0);
                    if (mEntity.mDeviceInfo.isLocalMode()) {
                        mEntity.mPreviewDefinition = 0;
                        getVideoQualitySwitch(mEntity.mPreviewDefinition);
                    }
                }

            }
        });

        popWindow.showAtAnchorView(view, 1, 0, 0, 0);
    }



    /**
     * play the video by specical time
     *
     * @param playbackTime
     */
    private void queryAndPlayVideo(long playbackTime) {

        // The play type is set to 2 before any branch, so both the seek path and the query path
        // run under it.
        PlayerAdapter.mCurrentPlayType = 2;
        setupLoadingWidget();
        // A VOD session that is ready or buffering is reused with a seek. Any other state starts a
        // new query for that time.
        if (mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_READY.getValue() ||
                mAdapter.getVodPlayState().getValue() == LVPlayerState.STATE_BUFFERING.getValue()) {

            mAdapter.vodResume();
            // playbackTime is in seconds and seekTo takes milliseconds: 3600 s becomes 3,600,000
            // ms, logged as 01:00:00.
            long seekTime = playbackTime * 1000L;
            mAdapter.seekTo(seekTime);
            LogUtil.d("PlayerGunBallInteractor", "Seek To..." + seekTime + "," + TimeUtil.formatTimeHHmmss(seekTime / 1000L));
        } else {
            mEntity.isPlayBackFast = false;
            LogUtil.d("PlayerGunBallInteractor", "mVodPlayer.stop");
            mAdapter.queryAndPlayVideoByTime(playbackTime);

            // Both flags are changed only on the query path, not when an existing session is
            // seeked.
            isSetRcordPlayTime = false;
            isPlayBackAudio = true;
            LogUtil.d("PlayerGunBallInteractor", "queryAndPlayVideoByTime begin");
        }
    }


    /**
     * get the tweCall pkginfo
     *
     */
    private void queryIdleTweCallPkgInfo() {
        // Nothing is queried for an offline device. Each call creates a new presenter.
        if (mEntity.mDeviceInfo.isDeviceOnline()) {
            mTweCallPresenter = new TweCallPresenterImpl(this);
            mTweCallPresenter.getIdleTweCallPkg(mEntity.mDeviceInfo.getUId());
        }
    }


    /**
     * request the sdcard info
     * @param isQueryRecordList
     */
    private void querySdCard(boolean isQueryRecordList) {
        // Stored on the field as well as passed on, so code reading isQueryRecordList sees the
        // last request.
        this.isQueryRecordList = isQueryRecordList;

        // Local mode asks AliLocalModeSettingsCtrl for capacity and never reaches the cloud
        // callback below.
        if (mEntity.mLocalMode) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();
        } else {
            IPCManager.getInstance().getDevice(mEntity.mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
                @Override
                public void onComplete(boolean b, @Nullable Object o) {
                    LogUtil.d("PlayerGunBallInteractor", "querySDCard:" + b + "  obj:" + (o != null ? String.valueOf(o) : "null"));
                    // A failed call or a null result falls back to the idle UI.
                    if (b && o != null) {
                        try {
                            JSONObject sdCardInfo = JSON.parseObject(o.toString()).getJSONObject("data");
                            // getInteger gives null for a missing key, and unboxing that throws.
                            // The exception is caught and printed, and no UI callback runs.
                            int sdTotalCapacity = sdCardInfo.getInteger("StorageTotalCapacity");
                            int sdRemainCapacity = sdCardInfo.getInteger("StorageRemainCapacity");
                            int ali_sdcard_status = 0;
                            int ali_sdcard_excepreason = 0;
                            // Status and reason are read only when both keys are present.
                            // Otherwise the three-argument callback is used.
                            if (sdCardInfo.containsKey("sdcard_status") && sdCardInfo.containsKey("sdcard_excepreason")) {
                                ali_sdcard_status = sdCardInfo.getInteger("sdcard_status");
                                ali_sdcard_excepreason = sdCardInfo.getInteger("sdcard_excepreason");

                                final int finalStorageTotalCapacity = sdTotalCapacity;
                                final int finalStorageRemainCapacity = sdRemainCapacity;
                                final int finalSdcard_status = ali_sdcard_status;
                                final int finalSdcard_excepreason = ali_sdcard_excepreason;
                                // The result is posted to the UI thread because getSdCardCallBack
                                // updates views.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getSdCardCallBack(finalStorageTotalCapacity, finalStorageRemainCapacity, isQueryRecordList, finalSdcard_status, finalSdcard_excepreason);
                                    }
                                });

                            } else {
                                final int finalStorageTotalCapacity = sdTotalCapacity;
                                final int finalStorageRemainCapacity = sdRemainCapacity;

                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getSdCardCallBack(finalStorageTotalCapacity, finalStorageRemainCapacity, isQueryRecordList);
                                    }
                                });

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {

                        setupIdleUI();
                    }

                }
            });
        }


    }


    private void sdCardNot() {
        if (isShowSdPlayback) {
            // Live play starts only when the card is detected and ready. Every other case shows
            // the not-detected panel.
            if (!mIsSDCardNotDetected && mIsSDCardReady) {

                mInterface.img_ball_bg.setVisibility(View.VISIBLE);
                mInterface.img_gun_bg.setVisibility(View.VISIBLE);
                mInterface.li_sd_card_is_not_detected_or_abnormal.setVisibility(View.GONE);

                mAdapter.setSdCardStatus(false);
                mAdapter.startLivePlay();
            } else {

                mInterface.img_ball_bg.setVisibility(View.GONE);
                mInterface.img_gun_bg.setVisibility(View.GONE);
                mInterface.li_sd_card_is_not_detected_or_abnormal.setVisibility(View.VISIBLE);


                // setupPlayingUI runs before the controls are disabled, so the disabled state
                // below is what remains.
                setupPlayingUI();

                mInterface.recordVerticalIvNew.setEnabled(false);
                mInterface.rl_playback_type.setEnabled(false);
                mInterface.btPlayPortraitDefinition.setEnabled(false);
                mInterface.ivPortStream.setEnabled(false);
                mInterface.iv_screenshot.setEnabled(false);
                mInterface.fullscreenIv.setEnabled(false);
                mInterface.selectedDateTv.setEnabled(false);
                mInterface.ivCameraPlayerCalendarLeft.setEnabled(false);
                mInterface.ivCameraPlayerCalendarRight.setEnabled(false);
                mInterface.timeRuleViewPort.setEnabled(false);

                // Alpha 100 of 255 dims the disabled buttons. Nothing here restores it on the
                // live-play path.
                mInterface.recordVerticalIvNew.getBackground().setAlpha(100);
                mInterface.btPlayPortraitDefinition.getBackground().setAlpha(100);
                mInterface.ivPortStream.getBackground().setAlpha(100);
                mInterface.iv_screenshot.getBackground().setAlpha(100);
                mInterface.tv_playback_type.getBackground().setAlpha(100);
                mInterface.fullscreenIv.getBackground().setAlpha(100);
                mAdapter.setSdCardStatus(true);
            }
        }

    }


    /**
     * set the timezone for ali
     *
     * @param uid
     */
    private void setALiTimezone(String uid) {
        Map<String, Object> properties = new HashMap<>();
        List<String> timeList = CommonUtil.getDstStartTimeAndEndTime();
        TimeZoneInfo timeZoneInfo;

        // DST start and end are used only when exactly two values come back. Otherwise both are
        // sent as empty strings.
        if (timeList.size() == 2) {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), timeList.get(0), timeList.get(1), CommonUtil.getTimeZoneId());
        } else {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), "", "", CommonUtil.getTimeZoneId());
        }

        properties.put("TimeZoneInfo", timeZoneInfo);
        SettingsCtrl.getInstance().updateSettings(uid, properties);
    }

    private void setCameraSwitch() {
        // The network check comes before the waiting dialog, so no dialog is left open when
        // offline.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(mActivity.getString(R.string.current_network_unavailable));
            return;
        }
        //0 关  1开
        int cameraOnOffStatus = mEntity.mDeviceInfo.getVideoOnOffEnable();
        // The value sent is derived from the current status by switchValues, not taken directly
        // from the toggle.
        int status = DeviceListUtil.getInstance().switchValues(cameraOnOffStatus);

        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.modification), true);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video_on_off_enable", status);
        SettingsCtrl.getInstance().updateSettings(mEntity.mDeviceInfo.getUId(), properties);

    }

    private void setDefinitionSwitchVisible(boolean isVisible) {
        // Portrait and landscape definition controls are shown or hidden together.
        mInterface.flPlayPortraitDefinition.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mInterface.flPlayLandStream.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setFakePTZControl(int code) {
        // Only codes 503 and 504 map to modes 1 and 2. Any other code leaves the view unchanged.
        if (code == 503) {
            if (mInterface != null) {
                mInterface.aliLiveTextureview.setFakePTZControl(1);
            }
        } else if (code == 504) {
            if (mInterface.aliLiveTextureview != null)
                mInterface.aliLiveTextureview.setFakePTZControl(2);
        }
    }

    /**
     * get Preset by coordinateid
     *
     * @param coordinateID
     * @return
     */
    private PresetPositionBean setGetPresetPositionById(int coordinateID) {
        // Returns the first preset with a matching coordinate ID, or null when none matches or the
        // list is empty.
        PresetPositionBean positionBean;
        for (int i = 0; i < presetPositionList.size(); i++) {
            if (coordinateID == presetPositionList.get(i).getCoordinateID()) {
                positionBean = presetPositionList.get(i);
                return positionBean;
            }
        }
        return null;
    }


}
