package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.CloudStorageDialog;
import com.belvirex.lib_common_ui.FourGQrCodeDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ViewToBitmap;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Player interactor for the gun-ball device. It holds the preset list and drives the record-type
 * filter, upgrade prompts, orientation layout and PTZ control.
 */
public class PlayerGunBallInteractor extends BaseInteractor
        implements CameraPlayerView, View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {


    public boolean isSetRcordPlayTime = true;

    public List<PresetPositionBean> presetPositionList = new ArrayList<>();

    private PlayerEntity mEntity;

    private PlayerGunBallUserInterface mInterface;
    public TextureView mTextureView;
    public PresetPositionView presetPositionView;
    private Activity mActivity;
    private PlayerAdapter mAdapter;
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    private LinearLayout lin_down;
    private Dialog dialog;
    private View view_all_select;
    private RelativeLayout rl_all_videos;
    private TextView tv_recording_settings;
    private List<String> countList = new ArrayList<>();
    private List<String> itemSelectList = new ArrayList<>();
    private boolean isViewAllSelect = true;
    /**
     * Builds and shows the bottom playback-type filter dialog. It requires
     * gunBallPlayBackTypeListAdapter, dialog, rl_all_videos, lin_down and tv_recording_settings to
     * be set.
     */
    public void BottomDialog() {
        if (countList != null) {
            if (view_all_select != null) {
                if (isViewAllSelect) {
                    view_all_select.setVisibility(View.VISIBLE);
                } else {
                    view_all_select.setVisibility(View.GONE);
                }
            }

            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);
            gunBallPlayBackTypeListAdapter.setOnItemClickListener(new GunBallPlayBackTypeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtil.e("PlayerGunBallInteractor", "position:" + position);
                    if (countList != null) {
                        String zoneName = SharePreferenceManager.getInstance().getTimeZone();
                        int Switch = SharePreferenceManager.getInstance().getIsDls();
                        String dateStr = DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "");
                        // Start of the selected day, computed from the stored time zone name and
                        // daylight-saving switch, and used as the query's day boundary.
                        long timeZone = CommonUtil.getZeroTimestamp(dateStr, zoneName, Switch);
                        // Only type "6" (mask 64) and type "8" (mask 256) trigger a filtered
                        // query, and only when that item is not already selected ("0"). Tapping
                        // the active item again just closes the dialog.
                        if (countList.get(position).equals("6")) {
                            if (itemSelectList.get(position).equals("0")) {
                                isViewAllSelect = false;
                                // Both portrait and landscape rulers are cleared before the
                                // filtered query so segments from the previous filter do not stay
                                // drawn.
                                mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                                mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                                mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewLand.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewPort.setIsAllVideo(false);
                                mInterface.timeRuleViewLand.setIsAllVideo(false);
                                mAdapter.queryDetRecordAlarmList(timeZone, 64);
                            }
                        } else if (countList.get(position).equals("8")) {
                            if (itemSelectList.get(position).equals("0")) {
                                isViewAllSelect = false;
                                mInterface.timeRuleViewPort.clearTimeGreenPartLists();
                                mInterface.timeRuleViewLand.clearTimeGreenPartLists();
                                mInterface.timeRuleViewPort.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewLand.clearTimeGunRedPartLists();
                                mInterface.timeRuleViewPort.setIsAllVideo(false);
                                mInterface.timeRuleViewLand.setIsAllVideo(false);
                                mAdapter.queryDetRecordAlarmList(timeZone, 256);
                            }
                        }
                    }
                    // This selection update runs even when countList is null. The reads of
                    // itemSelectList above assume it has one entry per countList entry, indexed
                    // the same way; a shorter list throws IndexOutOfBoundsException.
                    if (itemSelectList != null && itemSelectList.size() > 0) {
                        if (itemSelectList.get(position).equals("0")) {
                            // The selection is single-choice: the tapped entry becomes "1" and
                            // every other entry is reset to "0".
                            itemSelectList.set(position, "1");
                        }
                        for (int i = 0; i < itemSelectList.size(); i++) {
                            if (i != position) {
                                itemSelectList.set(i, "0");
                            }
                        }
                    }
                    itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                    gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
        }
        rl_all_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemSelectList != null && itemSelectList.size() > 0) {
                    for (int i = 0; i < itemSelectList.size(); i++) {
                        itemSelectList.set(i, "0");
                    }
                }
                // Choosing "all videos" reloads the full list only when a filter was active; if
                // everything is already shown, the dialog just closes.
                if (!isViewAllSelect) {
                    querPlayBackList();
                    view_all_select.setVisibility(View.VISIBLE);
                    isViewAllSelect = true;
                }
                itemSelectList = gunBallPlayBackTypeListAdapter.getItemSelectList();
                gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        lin_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_recording_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                toSdStatus();
            }
        });
        // Assumes the dialog has a window. The dialog is pinned to the bottom at full width with
        // wrap-content height.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
    /**
     * 枪球 弹出升级框
     */
    public void PopUpFrame() {
        LogUtil.i("PlayerGunBallInteractor", "isBindDevice = " + this.mEntity.isBindDevice + " is4GDevice = " + DeviceConfig.is4GDevice(this.mEntity.mDeviceInfo));
        // A bound 4G device only shows the stored QR code and returns, skipping every cloud and
        // data prompt below.
        if (this.mEntity.isBindDevice && DeviceConfig.is4GDevice(this.mEntity.mDeviceInfo)) {
            // 显示4G二维码
            String content = SharedPrefsManager.getString("ResultQrCode", "");
            if (!TextUtils.isEmpty(content)) {
                int width = (int) MainUtil.dip2px(mActivity, 200);
                int height = (int) MainUtil.dip2px(mActivity, 200);
                Bitmap bitmap = EncodingUtils.createQRCode(content, width, height, null);
                FourGQrCodeDialog mFourGQrCodeDialog = new FourGQrCodeDialog(mActivity, content, bitmap, mEntity.mDeviceInfo);
                mFourGQrCodeDialog.setButtonOkListener(new FourGQrCodeDialog.ButtonOkListener() {
                    @Override
                    public void onClick(LinearLayout ll) {
                        ViewToBitmap.saveErweima(ll, mEntity.mDeviceInfo.getDeviceid(), mActivity);
                    }
                });
                mFourGQrCodeDialog.showUnattendedDialog(mActivity);
                // The stored code is cleared after showing, so later calls show nothing until a
                // new code is saved.
                SharedPrefsManager.putString("ResultQrCode", "");
            }
            return;
        }
        if (defaultShowCloud()) {
            boolean showRedPkg = showRedPkg(this.mEntity.mDeviceInfo);

            // CSDisplay values are compared case-insensitively. Any value other than the three
            // listed does nothing here.
            if ("NOT_SUPPORT".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                ToastUtil.showShort(R.string.device_not_support_cloud_storage);
            } else if ("UN_OPEN".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                // Defaults to true, so the first activation prompt appears once and the flag is
                // then set to false. Later UN_OPEN calls go to idlePackBin.
                Boolean isCloudFirst = (Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", true);
                LogUtil.e("PlayerGunBallInteractor", "isCloudFirst1111:" + isCloudFirst);
                if (isCloudFirst) {
                    CloudStorageDialog progressDialog = new CloudStorageDialog(mActivity, showRedPkg);
                    progressDialog.setButtonOkListener(new CloudStorageDialog.ButtonOkListener() {
                        @Override
                        public void onClick() {
                            // Own devices with a red packet open the detail page with the
                            // red-packet flag. Other devices open it only on the Ali platform.
                            if (PlayerGunBallInteractor.this.mEntity.mDeviceInfo.selfDevice() && showRedPkg(PlayerGunBallInteractor.this.mEntity.mDeviceInfo)) {
                                VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, PlayerGunBallInteractor.this.mEntity.mDeviceInfo, true, null, false);
                            } else {
                                if (PlayerGunBallInteractor.this.mEntity.mDeviceInfo.isPlatformAli()) {
                                    //弹出升级框广告
                                    VasProvisionModelImpl.getInstance().vasOpenDetail(mActivity, PlayerGunBallInteractor.this.mEntity.mDeviceInfo, false, null, false);
                                }
                            }
                            EventTracer.typeUmeng()
                                    .eventId("activation_popup_type_click")
                                    .trace();
                        }

                        @Override
                        public void onCloseBtnClick() {
                            EventTracer.typeUmeng()
                                    .eventId("activation_popup_close")
                                    .trace();

                        }
                    });
                    progressDialog.showUnattendedDialog(mActivity);
                    SharedPreferencesUtil.getInstance().setData(mActivity, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", false);
                } else {
                    idlePackBin();
                }
            } else if ("EXPIRED".equalsIgnoreCase(this.mEntity.mDeviceInfo.getCSDisplay())) {
                idlePackBin();
            }
        }

        // This check is independent of the cloud branch, so idlePackBin can run twice in one call
        // (EXPIRED plus data exhausted).
        if(DeviceConfig.is4GDataRunsOut(this.mEntity.mDeviceInfo)) {
            idlePackBin();
        }

        // 闲置套餐二bin通话提醒
        if (this.mEntity.mDeviceInfo.supportTweCall()) {
            queryIdleTweCallPkgInfo();
        }
    }

    public void ailiSwitchLandAndPort() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        this.mEntity.mScreenWidth = point.x;
        this.mEntity.mScreenHeight = point.y;

        mTextureView = mInterface.aliLiveTextureview;
        LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort() mScreenWidth = " + mEntity.mScreenWidth + "mScreenHeight=" + mEntity.mScreenHeight);
        // Without a texture view nothing else is updated, including the screen mode.
        if (mTextureView == null) {
            return;
        }

        // Height >= width counts as portrait, so a square display is treated as portrait.
        if (this.mEntity.mScreenHeight >= this.mEntity.mScreenWidth) {// 竖屏
            // These layout params are raw pixels, not dp.
            mInterface.txBitRate.getLayoutParams().width = 180;
            mInterface.txBitRate.getLayoutParams().height = 80;
            setMarginAliLiveTextureview(-110, -110);
            mEntity.mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;
            // The height is kept only once layout has measured it; before the first layout pass
            // the previous value stays.
            if (mInterface.liveMonitorLayout != null && mInterface.liveMonitorLayout.getMeasuredHeight() != 0) {
                mEntity.mMonitorHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
            }
            LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort() mMonitorHeight = " + mEntity.mMonitorHeight);
            LogUtil.e("PlayerGunBallInteractor", "hwq, mMonitorPortInitHeight = " + mEntity.mMonitorPortInitHeight);
            updateTextureParams(mEntity.mScreenWidth, mEntity.mScreenHeight);
            // new Handler() binds to the calling thread's Looper, so this must run on a Looper
            // thread (normally main). The four views switch 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInterface.aliLiveTextureview.switchPort();
                    mInterface.aliLiveBallTextureview.switchPort();
                    mInterface.cardPlayerTextureView.switchPort();
                    mInterface.cardBallPlayerTextureView.switchPort();
                }
            }, 200);
            ailiUpdatePortraitSize();
        } else { // 横屏
            // Unlike the portrait branch, this branch uses liveMonitorLayout without a null check,
            // so it must exist here.
            LogUtil.e("PlayerGunBallInteractor", "hwq, switchLandAndPort()h mMonitorHeight = " + mInterface.liveMonitorLayout.getMeasuredHeight());
            mInterface.txBitRate.getLayoutParams().width = 250;
            mInterface.txBitRate.getLayoutParams().height = 90;
            // The monitor height is captured before ailiUpdateLandscapeSize stretches the layout
            // to full screen height, so it still holds the pre-landscape height.
            mEntity.mMonitorPortInitHeight = mInterface.liveMonitorLayout.getMeasuredHeight();
            ailiUpdateLandscapeSize();
            // The mode is decided from the texture's current width, before updateTextureParams
            // resizes it. For example, 2400 px on a 2340 px wide screen gives COL_MAJOR.
            if (mTextureView.getLayoutParams().width > mEntity.mScreenWidth) {
                mEntity.mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_COL_MAJOR;
            } else {
                mEntity.mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
            }
            updateTextureParams(mEntity.mScreenWidth, mEntity.mScreenHeight);
            setMarginAliLiveTextureview(-140, -140);
        }

    }

    // 横屏
    public void ailiUpdateLandscapeSize() {
        // The cast requires liveMonitorLayout's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mInterface.liveMonitorLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = this.mEntity.mScreenHeight;
        LogUtil.e("PlayerGunBallInteractor", "params.width:" + params.width + "    params.height:" + params.height);
        mInterface.liveMonitorLayout.setLayoutParams(params);
    }

    // 竖屏
    public void ailiUpdatePortraitSize() {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mInterface.liveMonitorLayout.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 with weight 1.5 makes the LinearLayout size the monitor from remaining
        // space rather than a fixed height.
        params.height = 0;
        params.weight = 1.5f;
        mInterface.liveMonitorLayout.setLayoutParams(params);

        if (CommonManager.isShowBitRate(mActivity.getPackageName())) {
            mInterface.txBitRate.setVisibility(View.VISIBLE);
        } else {
            mInterface.txBitRate.setVisibility(View.GONE);
        }
    }

    /**
     * updatePtzControlUI sees every event. DOWN starts the speed-up, MOVE leaves it running, and
     * UP, CANCEL or any other action stops it.
     */
    public void action(int command, MotionEvent event) {
        updatePtzControlUI(command, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//开始
            updateAddOrSubtract(command);//增速
        } else if (event.getAction() == MotionEvent.ACTION_DOWN
                || event.getAction() == MotionEvent.ACTION_MOVE) {//按住拖动
        } else {//停止调用
            stopAddOrSubtract();//停止
        }
    }

    @Override
    public void addPresetFail(int errorCode) {
        // Results can arrive off the main thread; UI work is posted to it. -2 means the preset
        // already exists, -3 means the PTZ is still rotating.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (errorCode == -2) {
                    ToastUtil.showShort(R.string.preset_position_already_exists);
                } else if (errorCode == -3) {
                    ToastUtil.showShort(R.string.fail_add_preset_position_ptz_rotating);
                } else {
                    ToastUtil.showShort(R.string.add_fail);
                }
            }
        });
    }

    @Override
    public void addPresetSuccess(int coordinateID, String name) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    String imgPath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(coordinateID));
                    PresetPositionBean presetPositionBean = new PresetPositionBean(coordinateID, name, imgPath);
                    // Duplicates are detected through PresetPositionBean equality. If the temp
                    // snapshot is missing, the bean is still added with a path that may not exist
                    // yet.
                    if (!presetPositionList.contains(presetPositionBean)) {
                        String tempPath = PathConfig.getPresetSnapshoTempPath(mEntity.mDeviceInfo.getUId());
                        String presetPath = PathConfig.getPresetSnapshotPath(mEntity.mDeviceInfo.getUId(), String.valueOf(coordinateID));
                        File presetFile = new File(presetPath);
                        File tempFile = new File(tempPath);
                        if (tempFile.exists()) {
                            // An existing snapshot for this coordinate is deleted before the
                            // rename so the temp file replaces it.
                            if (presetFile.exists()) {
                                presetFile.delete();
                            }
                            OtherUtil.renameFile(tempPath, presetPath);
                        }
                        presetPositionList.add(presetPositionBean);
                        presetPositionView.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void addOneDay() {
        // The flag is raised before the day changes. The day-of-month is passed plus one, for
        // example 31 becomes 32, and any month rollover is left to changeDay.
        isSetRcordPlayTime = true;
        changeDay(mEntity.mCalendar, mEntity.mCalendar.get(Calendar.DAY_OF_MONTH) + 1);
    }
}
