package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.CloudStorageDialog;
import com.belvirex.lib_common_ui.FourGQrCodeDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ViewToBitmap;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView{

    private View view_all_select;
    private LinearLayout lin_down;
    public LinearLayout lin_overexposure;
    private RelativeLayout rl_all_videos;
    public TextView tv_close_overexposure;
    private TextView tv_recording_settings;
    public TextView tv_open_recharge_now;
    public FrameLayout mFrameLayoutDefinition;
    public TimeRuleView timeRuleViewPort;

    @BindView(R.id.iv_ptz_control_bottom)
    public ImageView iv_ptz_control_bottom;
    @BindView(R.id.iv_ptz_control_left)
    public ImageView iv_ptz_control_left;
    @BindView(R.id.iv_ptz_control_reset)
    public ImageView iv_ptz_control_reset;
    @BindView(R.id.iv_ptz_control_right)
    public ImageView iv_ptz_control_right;
    @BindView(R.id.iv_ptz_control_top)
    public ImageView iv_ptz_control_top;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    @BindView(R.id.tv_cloud_error)
    @Nullable
    public TextView tv_cloud_error;

    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;

    private boolean isBindDevice;
    private boolean isViewAllSelect;

    private List<String> countList;
    private List<String> itemSelectList;


    private TextView mSelectedDateTextView;
    private void addDateAndSearch(int numDays) {
        // Calendar is lenient by default, so an out-of-range day rolls into the next or previous
        // month. For example, the 31st plus 1 gives the 1st of the next month. A negative numDays
        // steps back the same way.
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH) + numDays);
        searchCloud();
    }


    /**
     * 回看时间轴
     */
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    public List<AlarmRecordTimeBean> mHumanFormDetectionList;//人形侦测
    public List<AlarmRecordTimeBean> mDetectEventsList;

    private Dialog dialog;
    /**
     * Builds and shows the bottom sheet for choosing the playback type. The adapter, dialog and
     * the three click targets must already exist. Item clicks are only wired when countList is
     * non-null.
     */
    private void BottomDialog() {
        if(countList!=null){
            if(view_all_select!=null){
                if(isViewAllSelect){
                    view_all_select.setVisibility(View.VISIBLE);
                }else {
                    view_all_select.setVisibility(View.GONE);
                }
            }
            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);
            gunBallPlayBackTypeListAdapter.setOnItemClickListener(new GunBallPlayBackTypeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtil.e("CameraPlayerActivity","position:"+position);
                    // Picking a type always resets the shown date to today in the device's time
                    // zone, with daylight saving applied, not the phone's zone.
                    Date date= CommonUtil.transformTime(new Date(System.currentTimeMillis()), TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
                    String dataTime=MainUtil.getLocalDate(date.getTime());
                    mSelectedDateTextView.setText(dataTime);
                    searchDate=dataTime;
                    CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime);
                    mCalendar.setTime(date);
                    if(countList!=null){
                        // Each code maps to one list and one colour: "6" draws
                        // mAlarmRecordBeanList in gun red, "8" draws mDetectEventsList in green,
                        // "1" draws mHumanFormDetectionList in orange. The ruler only redraws when
                        // the tapped item was unselected ("0").
                        if(countList.get(position).equals("6")){
                            if(itemSelectList.get(position).equals("0")){
                                if(mAlarmRecordBeanList!=null){
                                    List<TimeRuleView.TimePart> timePartRedByAlarmRecordList=PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
                                    if(timePartRedByAlarmRecordList!=null){
                                        timeRuleViewPort.setTimePartGunRedList(timePartRedByAlarmRecordList);
                                        timeRuleViewLand.setTimePartGunRedList(timePartRedByAlarmRecordList);
                                    }
                                }
                                // Leaves "all videos" mode. The other colour lists and the plain
                                // part list are then cleared so only this type shows. The portrait
                                // and landscape rulers are changed the same way so they stay in
                                // sync when rotating.
                                isViewAllSelect=false;

                                timeRuleViewPort.clearTimeGreenPartLists();
                                timeRuleViewLand.clearTimeGreenPartLists();
                                timeRuleViewPort.clearTimeOrangePartLists();
                                timeRuleViewLand.clearTimeOrangePartLists();
                                timeRuleViewPort.clearTimePartLists();
                                timeRuleViewLand.clearTimePartLists();

                            }
                        }else if(countList.get(position).equals("8")){
                            if(itemSelectList.get(position).equals("0")){
                                if(mDetectEventsList!=null){
                                    List<TimeRuleView.TimePart> timePartGreenByAlarmRecordList=PlayerUtil.getTimePartListRedByAlarmRecordList(mDetectEventsList);
                                    if(timePartGreenByAlarmRecordList!=null){
                                        timeRuleViewPort.setTimePartGreenList(timePartGreenByAlarmRecordList);
                                        timeRuleViewLand.setTimePartGreenList(timePartGreenByAlarmRecordList);
                                    }
                                }
                                isViewAllSelect=false;

                                timeRuleViewPort.clearTimeGunRedPartLists();
                                timeRuleViewLand.clearTimeGunRedPartLists();
                                timeRuleViewPort.clearTimeOrangePartLists();
                                timeRuleViewLand.clearTimeOrangePartLists();
                                timeRuleViewPort.clearTimePartLists();
                                timeRuleViewLand.clearTimePartLists();
                            }
                        }else if(countList.get(position).equals("1")){
                            if(itemSelectList.get(position).equals("0")){
                                if(mHumanFormDetectionList!=null){
                                    List<TimeRuleView.TimePart> timePartOrangeByAlarmRecordList=PlayerUtil.getTimePartListRedByAlarmRecordList(mHumanFormDetectionList);
                                    if(timePartOrangeByAlarmRecordList!=null){
                                        timeRuleViewPort.setTimePartOrangeList(timePartOrangeByAlarmRecordList);
                                        timeRuleViewLand.setTimePartOrangeList(timePartOrangeByAlarmRecordList);
                                    }
                                }
                                isViewAllSelect=false;

                                timeRuleViewPort.clearTimeGunRedPartLists();
                                timeRuleViewLand.clearTimeGunRedPartLists();
                                timeRuleViewPort.clearTimeGreenPartLists();
                                timeRuleViewLand.clearTimeGreenPartLists();
                                timeRuleViewPort.clearTimePartLists();
                                timeRuleViewLand.clearTimePartLists();
                            }
                        }
                    }
                    // Makes the selection single-choice. For example, ["0","1","0"] with a tap on
                    // position 0 becomes ["1","0","0"]. Tapping the item that is already "1" keeps
                    // it selected, and nothing was redrawn above.
                    if(itemSelectList!=null){
                        if(itemSelectList.size()>0){
                            if(itemSelectList.get(position).equals("0")){
                                itemSelectList.set(position,"1");
                            }
                            for (int i = 0; i < itemSelectList.size(); i++) {
                                if(i!=position){
                                    itemSelectList.set(i,"0");
                                }
                            }
                        }
                    }
                    itemSelectList=gunBallPlayBackTypeListAdapter.getItemSelectList();
                    gunBallPlayBackTypeListAdapter.notifyDataSetChanged();
                    dialog.dismiss();
                }
            });
        }
        // "All videos" sets every type back to "0". Message 517, getAllVideoType and the marker
        // only run on the first tap. While already in all mode, a tap just refreshes and closes
        // the sheet.
        rl_all_videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemSelectList!=null){
                    if(itemSelectList.size()>0){
                        for (int i = 0; i < itemSelectList.size(); i++) {
                            itemSelectList.set(i,"0");
                        }
                    }
                }
                if(!isViewAllSelect){
                    if(mLocalHandler!=null){
                        mLocalHandler.sendEmptyMessage(517);
                    }
                    getAllVideoType();
                    view_all_select.setVisibility(View.VISIBLE);
                    isViewAllSelect=true;
                }
                itemSelectList=gunBallPlayBackTypeListAdapter.getItemSelectList();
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
        /**
         * 跳转到录像设置（SD卡）页面
         */
        tv_recording_settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The sheet is closed before this check, so it goes away even when there is no
                // device to open settings for.
                if(mDeviceInfo==null){
                    return;
                }
                DeviceSettingEntity deviceSettingEntity=new DeviceSettingEntity(mDeviceInfo);
                Intent intent=new Intent();
                intent.putExtra("DEVICE_SETTING_ENTITY",deviceSettingEntity);
                intent.putExtra("DEVICE_INFO",mDeviceInfo);
                intent.setClass(CameraPlayerActivity.this, NewSDCardActivity.class);
                startActivity(intent);
            }
        });
        // Bottom-anchored, full width and as tall as its content. This assumes the dialog already
        // has a window.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

    }

    /**
     * 云台控制按钮缩小为图片原始尺寸的3/4
     */
    private void ImgPtzControlSize() {
        ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) iv_ptz_control_left.getLayoutParams();
        // Integer arithmetic truncates. For example, an intrinsic width of 90 px gives 90 * 3 / 4
        // = 67. Every button must already have a drawable set when this runs.
        leftParams.width = iv_ptz_control_left.getDrawable().getIntrinsicWidth() * 3 / 4;
        leftParams.height = iv_ptz_control_left.getDrawable().getIntrinsicHeight() * 3 / 4;
        iv_ptz_control_left.setLayoutParams(leftParams);
        ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) iv_ptz_control_right.getLayoutParams();
        rightParams.width = iv_ptz_control_right.getDrawable().getIntrinsicWidth() * 3 / 4;
        rightParams.height = iv_ptz_control_right.getDrawable().getIntrinsicHeight() * 3 / 4;
        iv_ptz_control_right.setLayoutParams(rightParams);
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) iv_ptz_control_top.getLayoutParams();
        topParams.width = iv_ptz_control_top.getDrawable().getIntrinsicWidth() * 3 / 4;
        topParams.height = iv_ptz_control_top.getDrawable().getIntrinsicHeight() * 3 / 4;
        iv_ptz_control_top.setLayoutParams(topParams);
        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) iv_ptz_control_bottom.getLayoutParams();
        bottomParams.width = iv_ptz_control_bottom.getDrawable().getIntrinsicWidth() * 3 / 4;
        bottomParams.height = iv_ptz_control_bottom.getDrawable().getIntrinsicHeight() * 3 / 4;
        iv_ptz_control_bottom.setLayoutParams(bottomParams);
        ConstraintLayout.LayoutParams resetParams = (ConstraintLayout.LayoutParams) iv_ptz_control_reset.getLayoutParams();
        resetParams.width = iv_ptz_control_reset.getDrawable().getIntrinsicWidth() * 3 / 4;
        resetParams.height = iv_ptz_control_reset.getDrawable().getIntrinsicHeight() * 3 / 4;
    }

    /**
     * 进入页面时的弹窗：4G设备绑定后的二维码，或云存开通/流量/通话套餐提示
     */
    private void PopUpFrame() {
        // Only a 4G device that was just bound takes this branch. If it has no stored code, no
        // prompt of any kind is shown on this entry.
        if (isBindDevice && DeviceConfig.is4GDevice(mDeviceInfo)) {
            String qrCode = SharedPrefsManager.getString("ResultQrCode", "");
            if (!TextUtils.isEmpty(qrCode)) {
                // A square 200 dp code, converted to pixels for this screen.
                int size = (int) MainUtil.dip2px(this, 200.0F);
                Bitmap qrBitmap = EncodingUtils.createQRCode(qrCode, size, size, null);
                FourGQrCodeDialog qrCodeDialog = new FourGQrCodeDialog(this, qrCode, qrBitmap, mDeviceInfo);
                qrCodeDialog.setButtonOkListener(new FourGQrCodeDialog.ButtonOkListener() {
                    @Override
                    public void onClick(LinearLayout layout) {
                        ViewToBitmap.saveErweima(layout, mDeviceInfo.getDeviceid(), CameraPlayerActivity.this);
                    }
                });
                qrCodeDialog.showUnattendedDialog(this);
                // The stored code is cleared once the dialog is shown, so the same code is offered
                // only once.
                SharedPrefsManager.putString("ResultQrCode", "");
            }
        } else {
            // Cloud, data and call-package prompts are checked only when the bound-4G QR path was
            // not taken.
            if (defaultShowCloud()) {
                boolean isRedPkg;
                if (mDeviceInfo.selfDevice() && showRedPkg(mDeviceInfo)) {
                    tv_cloud_error.setText(R.string.free_collection);
                    tv_open_recharge_now.setText(R.string.free_collection);
                    isRedPkg = true;
                } else {
                    tv_cloud_error.setText(R.string.open_recharge_now);
                    tv_open_recharge_now.setText(R.string.open_recharge_now);
                    isRedPkg = false;
                }
                // Three states are handled: NOT_SUPPORT shows a toast, UN_OPEN offers opening, and
                // EXPIRED goes to idlePackBin. Any other state shows no cloud prompt.
                if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                } else if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    // The flag defaults to TRUE and is set to FALSE right after the dialog is
                    // shown. So the opening dialog appears at most once while that preference is
                    // kept, and later entries fall through to idlePackBin.
                    if ((Boolean) SharedPreferencesUtil.getInstance()
                            .getParam(this, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", Boolean.TRUE)) {
                        CloudStorageDialog cloudStorageDialog = new CloudStorageDialog(this, isRedPkg);
                        cloudStorageDialog.setButtonOkListener(new CloudStorageDialog.ButtonOkListener() {
                            @Override
                            public void onClick() {
                                // The red-package condition is checked again at click time, so the
                                // action follows the device state when the button is pressed.
                                if (mDeviceInfo.selfDevice() && showRedPkg(mDeviceInfo)) {
                                    VasProvisionModelImpl.getInstance().vasOpenDetail(CameraPlayerActivity.this, mDeviceInfo, true, null, false);
                                } else {
                                    toBuyCloudActivity();
                                }
                                EventTracer.typeUmeng().eventId("activation_popup_type_click").trace();
                            }

                            @Override
                            public void onCloseBtnClick() {
                                EventTracer.typeUmeng().eventId("activation_popup_close").trace();
                            }
                        });
                        cloudStorageDialog.showUnattendedDialog(this);
                        SharedPreferencesUtil.getInstance()
                                .setData(this, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", Boolean.FALSE);
                    } else {
                        idlePackBin(this);
                    }
                } else if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    idlePackBin(this);
                }
            }
            // This is independent of the cloud checks. idlePackBin can therefore run twice in one
            // entry, for example with expired cloud and used-up 4G data.
            if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                idlePackBin(this);
            }
            if (mDeviceInfo.supportTweCall()) {
                queryIdleTweCallPkgInfo();
            }
        }
    }

    /**
     * 取消全屏
     */
    private void cancelFullScreenClick() {
        // The definition button is only restored in live mode.
        if (this.mVideoType == PlayerStatus.VideoType.LIVING) {
             newPlayBackUIHide();

            mFrameLayoutDefinition.setVisibility(View.VISIBLE);//清晰度按钮显示

        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        cancelFullScreen(CameraPlayerActivity.this);
        // Zoom goes back to 1.0 so portrait does not keep the landscape zoom.
        mSoftMonitor.setElectronicZoom(1.0f);
        isFullScreen = false;

        MyBitmapUtil.recycleBitmap(mBitmap);

        // The background is cleared after the snapshot is recycled, so the view no longer refers
        // to it.
        if (mTextureView != null) {
            mTextureView.setBackground(null);
        }

    }



    /**
     *
     * @param listenStarted
     *              音频监听的回调
     */
    private void audioVolumeCallback(Boolean listenStarted) {
        LogUtil.i("CameraPlayerActivity","音频监听回调 startListenRet = "+listenStarted);
        // Audio turns on only while live or while mPlaybackState is 1, and only when listening
        // started. The !mVolumeOn check keeps repeated callbacks from redoing it. listenStarted
        // must not be null, because it is unboxed here.
        if ((mStatusManager.getLivingStatus() || mPlaybackState == 1)
                && listenStarted && !mVolumeOn) {
            mButtonVolume.setBackgroundResource(R.drawable.audio_on);
            mButtonVolumeLandscape.setBackgroundResource(R.drawable.landscape_audio_on);
            mVolumeOn = true;
        }
    }



    /**
     * Pending messages and callbacks are dropped so none run after this point. The handlers are
     * then nulled, so every later use must check for null, as the all-videos click does.
     */
    private void clearLooper() {
        if (this.mLocalHandler != null) {
            this.mLocalHandler.removeCallbacksAndMessages(null);
            this.mLocalHandler = null;
        }
        if (this.mP2PHandler != null) {
            this.mP2PHandler.removeCallbacksAndMessages(null);
            this.mP2PHandler = null;
        }
    }


    private void clickLive() {
        if (mPlayBtn != null) {
            // This goes through the play button's own click handling. The live countdown only
            // starts when that button exists.
            mPlayBtn.performClick();
            startLivingCountDown();
        }
    }

    private void closePage() {
        // After the first live view that follows binding, the stack is cleared back to the main
        // screen instead of just closing this page.
        if (firstLiveAfterBind) {
            NewMainBaseActivity.clearTopToMainActivity(CameraPlayerActivity.this);
            return;
        }
        finish();
    }

    /**
     * 过曝提示淡入效果
     */
    private void crossFade(int animateTime) {
        // Only 1 is handled; any other value does nothing. "OVEREXPOSURE" is stored as "0" while
        // the tip is shown and "1" once the user closes it. Only alpha is animated (1000 ms in,
        // 500 ms out), so visibility itself is not changed on close.
        switch (animateTime){
            case 1:
                if (lin_overexposure!=null){
                    lin_overexposure.setAlpha(0f);
                    lin_overexposure.setVisibility(View.VISIBLE);
                    SharedPrefsManager.putString("OVEREXPOSURE","0");
                    lin_overexposure.animate()
                            .alpha(1f)
                            .setDuration(1000)
                            .setListener(null);
                    tv_close_overexposure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            lin_overexposure.animate()
                                    .alpha(0f)
                                    .setDuration(500)
                                    .setListener(null);
                            SharedPrefsManager.putString("OVEREXPOSURE","1");
                        }
                    });
                }
                break;
        }
    }


}
