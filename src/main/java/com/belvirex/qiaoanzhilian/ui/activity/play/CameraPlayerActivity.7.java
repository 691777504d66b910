package com.belvirex.qiaoanzhilian.ui.activity.play;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.Nullable;

import butterknife.BindView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PopupWindowListView;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.tutk.IOTC.Packet;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView ,View.OnTouchListener , TweCallView {

    @BindView(R.id.rl_playback)
    public FrameLayout rl_playback;

    @BindView(R.id.rl_playback_land)
    public FrameLayout rl_playback_land;

    @BindView(R.id.rl_playback_fast_land)
    public FrameLayout rl_playback_fast_land;

    @BindView(R.id.rl_playback_fast)
    public FrameLayout rl_playback_fast;

    @Nullable
    @BindView(R.id.rl_playback_type)
    public LinearLayout rl_playback_type;

    @BindView(R.id.rb_sd_card_video)
    public RadioButton rb_sd_card_video;

    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rb_cloud_storage;

    public RadioGroup mRadioGroup;

    public String mCloudUrl;

    public boolean mShowCloudPlayMonitor;

    public boolean mShowItemCloud;

    public boolean mShowItemSDCard;

    private boolean mIsSDCardReady;

    private boolean mIsSDCardNotDetected;

    private List<CloudThumbnailListRsp.EventImageInfo> mListData;

    private CloudVideoURLModelImpl mCloudVideoMsgModelImpl;

    public boolean isLocalMonitor;

    private boolean isBindDevice;

    private boolean isOnTouchCall;

    private boolean isExitPlayBackEnterLive;
    private TextView mSelectedDateTextView;
    public PopupWindowAdapter adapter;
    public int pwWith;
    public int pwHeigh;

    /**
     * popupwindow
     */
    public PopupWindow popupWindow;
    private TextView mTv_sdCard_error;//sd 卡设置文字描述

    private int mPosition;
    public ImageView iv_playback;
    public ImageView iv_playback_land;
    public TextView tx_playback_multiple;
    public String selectMultiple;
    public PresetDialog modifyPresetNameDialog;

    private Boolean isTalkSimplex;

    private boolean isWifiConnect;
    private boolean isNetWorkConnect;
    private boolean isMobileConnect;

    private void initPopWindow() {
        final List<String> playbackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_playback_multiple, null);
        inflate.setBackgroundColor(getResources().getColor(R.color.C_3E_3E_3E));
        pwWith =  CommonUtil.dp2px(this,60);
        // The height grows with the number of speeds, 35dp each. Three speeds give a 60dp by 105dp
        // window before px conversion. mDeviceInfo must already be set, since the list comes from
        // it.
        pwHeigh =  CommonUtil.dp2px(this,35)*playbackMultipleList.size();
        popupWindow = new PopupWindow(findViewById(R.id.ll_player),pwWith , pwHeigh);
        popupWindow.setContentView(inflate);

        PopupWindowListView popupListView = inflate.findViewById(R.id.list);
        adapter = new PopupWindowAdapter(this,playbackMultipleList,selectMultiple);
        popupListView.setAdapter(adapter);
        // true是点击屏幕其他地方弹窗会 消失 ，注意的是设置了之后弹窗的onTouch事件不起作用
        // false 则是 弹窗的onTouch事件起作用 ，而点击屏幕其他地方弹窗 不会消失
        popupWindow.setFocusable(true);

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                // The popup closes on any click, but a speed is applied only for a row inside the
                // list.
                if(position < playbackMultipleList.size()){
                    selectMultiple = playbackMultipleList.get(position);
                    setRecordPlayForward();
                }
            }
        });
    }

    /**
     * Does nothing without device info, and then mRadioGroup stays unassigned. For shared devices,
     * each source tab shows only if playback or cloud permission was granted.
     */
    private void initRecordPanel() {
        if (mDeviceInfo == null) return;
        mRadioGroup = findViewById(R.id.rg_sd_cloud);
        if (!mDeviceInfo.selfDevice() && !sharedDeviceCanPlaybackVideo){
            rb_sd_card_video.setVisibility(View.GONE);
        }else {
            rb_sd_card_video.setVisibility(View.VISIBLE);
        }
        if (!mDeviceInfo.selfDevice() && !mDeviceInfo.hasCloudStoragePermission()){
            rb_cloud_storage.setVisibility(View.GONE);
        }else {
            rb_cloud_storage.setVisibility(View.VISIBLE);
        }
        // The initial check is made before the listener is attached, so it fetches nothing. Only
        // the mShow flags are set for the default tab.
        if (defaultShowCloud()) {
            mRadioGroup.check(R.id.rb_sd_cloud_video);
            mShowItemSDCard = false;
            mShowItemCloud = true;
        } else {
            mRadioGroup.check(R.id.rb_sd_card_video);
            mShowItemSDCard = true;
            mShowItemCloud = false;
        }
        if(DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)){
            mRadioGroup.setVisibility(View.GONE);
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_sd_card_video:
                        // Recordings are queried only when none are loaded yet. If no date was
                        // chosen, today's date in the device time zone (daylight saving per
                        // isDayLightTime) becomes searchDate and the label.
                        if (mPlaybackBeanList == null || mPlaybackBeanList.size() <= 0) {
                            if (TextUtils.isEmpty(searchDate)){
                                String localDate = MainUtil.getLocalDate(CommonUtil.transformTime(new Date(System.currentTimeMillis()),
                                        TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone),isDayLightTime).getTime());
                                mSelectedDateTextView.setText(localDate);
                                searchDate = localDate;
                            }
                            // The query starts at midnight of searchDate in the device time zone.
                            long dateTime = CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime);
                            getVideoEventList(dateTime,0, mSelectedChannel, searchDate,isLocalMonitor);//查询录像信息
                        }
                        mSelectedDateTextView.setText(searchDate);
                        // Keeps the calendar at midnight of searchDate, so that date changes start
                        // from the day shown.
                        mCalendar.setTimeInMillis(CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime));
                        mShowItemSDCard = true;
                        mShowItemCloud = false;
                        showItemSDCard();
                        // The playback type row is shown only when the algorithm support value is
                        // above zero. Cloud playback always hides it.
                        if (DeviceConfig.SupportAlgorithm(mDeviceInfo)>0){
                            rl_playback_type.setVisibility(View.VISIBLE);
                        }else {
                            rl_playback_type.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb_sd_cloud_video:
                        mShowItemSDCard = false;
                        mShowItemCloud = true;
                        showItemCloud();
                        getCloudDataList();
                        rl_playback_type.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initScalePanel() {
        setupLoadingWidget();
        // Gestures are enabled only for local monitoring, owned devices, or shared devices allowed
        // to play back.
        if (isLocalMonitor||mDeviceInfo.selfDevice()||sharedDeviceCanPlaybackVideo) {
            setScalePanelListener();
        }
    }

    private void initSoftMonitor() {
        mSoftMonitor.OnSingleClickListener(this);
        initLiveMonitorSize();
        // Posting waits until mLiveMonitorLayout has been laid out, so the portrait size uses
        // measured dimensions.
        mLiveMonitorLayout.post(new Runnable() {
            @Override
            public void run() {
                initMonitorPortraitSize();
            }
        });
        mSoftMonitor.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mDeviceInfo));
    }

    /**
     * The device time zone string wins; an empty one falls back to the phone time zone. An
     * exception is printed and swallowed, so fields after the failing step stay unset.
     */
    private void initTime() {
        try {
            deviceTimeZone = MainUtil.getTimeZone();
            if (!TextUtils.isEmpty(mDeviceInfo.getTimeZone())){
                gmtTimeZone = mDeviceInfo.getTimeZone();
            }else {
                gmtTimeZone = CommonUtil.getPhoneTimeZone();
            }
            searchTime = MainUtil.getTodayZero(System.currentTimeMillis(), deviceTimeZone);
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date(System.currentTimeMillis()));
            mCurrentTime = mCalendar.getTime().getTime();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Order matters: the views must exist before the monitor is sized and before the scale panel
     * and guides attach to it.
     */
    private void initViews() {
        initOldView();
        initNewView();
        showPlayerDefaultBg();
        ImgPtzControlSize();
        initPlayerUI();
        initSoftMonitor();
        initScalePanel();
        showLiveViewGuide();
        showOrHindLocalView();
        PopUpFrame();
    }

    private void stopRecordingAndFinish() {
        mRecording = false;
        finish();
    }

    /**
     * A missing device counts as having no rotation support.
     */
    private boolean isSupportPtzRotation() {
        if (mDeviceInfo == null) return false;
        return NewDeviceConfig.supportPtzRotation(mDeviceInfo);
    }

    /**
     * 网络连接
     */
    private void mobileConnected(){
        // Acts only on the switch into mobile data; repeated mobile events do nothing. The three
        // connection flags are kept so that exactly one is true.
        if (isMobileConnect==false){
            isExitPlayBackEnterLive = true;

            stopPlay();
            clickLive();

            isMobileConnect = true;
            isNetWorkConnect =false;
            isWifiConnect = false;
        }

    }

    private void modifyPresetNameDialog(final PresetPositionBean positionBean) {
        // Only one rename dialog is shown at a time.
        if (modifyPresetNameDialog!=null&&modifyPresetNameDialog.isShowing()) return;
        String presetNameShotPath = PathConfig.getPresetSnapshotPath(mDevUID,String.valueOf(positionBean.getCoordinateID()));
        modifyPresetNameDialog  = new PresetDialog(this,getString(R.string.edit_name),presetNameShotPath);
        modifyPresetNameDialog.setListener(new PresetDialog.OnClickListener() {
            @Override
            public void onClickOk(String presetName) {

                if (mDeviceInfo == null) return;
                // An empty or unchanged name keeps the dialog open and shows a toast.
                if (TextUtils.isEmpty(presetName)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                    return;
                }
                if (presetName.equals(positionBean.getName())) {
                    ToastUtil.showShort(R.string.same_as_the_original_name);
                    return;
                }
                // The rename dialog closes before the waiting dialog opens. The waiting dialog is
                // not dismissed here.
                modifyPresetNameDialog.dismiss();
                //loading
                NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading), true);
                if (mDeviceInfo.isLocalMode()){
                    AliLocalModeSettingsCtrl.getInstance().modifyPresetPositon(positionBean.getCoordinateID(),presetName);

                }else if (mDeviceInfo.isPlatformBelvirex()) {
                }
            }
        });
        modifyPresetNameDialog.show();
    }

    /**
     * Unlike mobileConnected, this returns to live without calling stopPlay and without setting
     * isExitPlayBackEnterLive.
     */
    private void networkConnected()
    {
        if (isNetWorkConnect==false){
            clickLive();
            isMobileConnect = false;
            isNetWorkConnect =true;
            isWifiConnect = false;
        }

    }

    /**
     * Hiding also resets the fast-playback speed state.
     */
    private void newPlayBackUIHide(){
        rl_playback.setVisibility(View.GONE);
        rl_playback_land.setVisibility(View.GONE);
        rl_playback_fast.setVisibility(View.GONE);
        rl_playback_fast_land.setVisibility(View.GONE);
        tx_playback_multiple.setVisibility(View.GONE);
        initPlayBackFastMultiple();
    }

    /**
     * Both orientations get the pause icon. The fast-playback frames are left as they are.
     */
    private void newPlayBackUIShow(){
        iv_playback.setBackgroundResource(R.drawable.icon_playback_pause);
        iv_playback_land.setBackgroundResource(R.drawable.icon_playback_pause);
        rl_playback.setVisibility(View.VISIBLE);
        rl_playback_land.setVisibility(View.VISIBLE);
    }

    /**
     * 新版SD卡状态判断(新版)
     * @param data
     */
    private void newSDCard(byte[] data){
        try {
            // Newer status format: single signed bytes at offsets 49 and 50. Status 0, 3 and any
            // unlisted value count as ready, 4 as not detected, 1 as formatting, and 2 as an
            // exception. The error dialog shows only for sub-code 1 or 7. A short array throws
            // inside the try, so the flags keep their previous values.
            int privilege = data[49];
            int privilegeNum = data[50];
            int strongSafeStatus = data[51];
            if (privilege == 0) {
                mIsSDCardReady = true;
                mIsSDCardNotDetected = false;
            }else if (privilege== 4){
                mIsSDCardReady = false;
                mIsSDCardNotDetected = true;
                mTv_sdCard_error.setText(getString(R.string.sd_card_not_detected));
            } else if (privilege == 2) {
                mIsSDCardReady = false;
                mIsSDCardNotDetected = false;
                if (privilegeNum == 1 || privilegeNum == 7) {
                    showSdErrorDialog();
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));
                }else {
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));

                }
            }else if (privilege == 3){
                mIsSDCardReady = true;
                mIsSDCardNotDetected = false;
            }else if(privilege == 1){
                mIsSDCardReady = false;
                mIsSDCardNotDetected = false;
                mTv_sdCard_error.setText(getString(R.string.formatting_memory_card));
            }else {
                mIsSDCardReady = true;
                mIsSDCardNotDetected = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Buglys.LogInException("Error", "SD卡设置（2002005）", e);
        }
    }

    /**
     * 旧版SD卡状态判断(旧版)
     */
    private void oldSDCard(byte[] data){
        try {
            // Older status format: little-endian 32-bit ints at offsets 40 and 44. Here 0 means no
            // card, the opposite of the newer format where 0 means ready. -1 is an exception
            // state, with the error dialog only for sub-codes 2 or 20. Any other value counts as
            // ready.
            int privilege = Packet.byteArrayToInt_Little(data, 40);
            int privilegeNum = Packet.byteArrayToInt_Little(data, 44);
            if (privilege == 0) {
                mIsSDCardReady = false;
                mIsSDCardNotDetected = true;
                mTv_sdCard_error.setText(getString(R.string.sd_card_not_detected));
            } else if (privilege == -1) {
                mIsSDCardReady = false;
                mIsSDCardNotDetected = false;
                if (privilegeNum == 2 || privilegeNum == 20) {
                    showSdErrorDialog();
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));
                }else {
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));
                }
            }else {
                mIsSDCardReady = true;
                mIsSDCardNotDetected = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            Buglys.LogInException("Error", "SD卡设置（2002005）", e);
        }
    }

    /**
     * 点击切换到云视频页面
     */
    private void onCloudItemCLick(final int position) {

        // The flag "0" and the flag "-1" each block playback with a toast. Any other flag requests
        // a play URL. position must be a valid index into mListData.
        if ("0".equalsIgnoreCase(mListData.get(position).getFlag())) {
            ToastUtil.showLong(getResources().getString(R.string.not_open_cant_watch));

        } else if("-1".equalsIgnoreCase(mListData.get(position).getFlag())){
            ToastUtil.showLong(getResources().getString(R.string.vas_upload_failed));
        }else {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            mCloudVideoMsgModelImpl.getVideoURLByEventId(mListData.get(position), mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
                @Override
                public void onGetURLFailed() {
                    // URL callbacks may come from a worker thread, so all dialog and toast work is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
                            NormalDialog.getInstance().dismissWaitingDialog();
                        }
                    });
                }

                @Override
                public void onGetURLFailedResult(final String errcode) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Every branch, including unknown codes, ends by dismissing the
                            // waiting dialog. The purchase prompt is offered only to the device
                            // owner; shared users get a toast instead. The device is looked up
                            // again by mDevUID, and the page is skipped if it is not found.
                            if ("E_008_031".equalsIgnoreCase(errcode)) {

                                if (mDeviceInfo!=null&&mDeviceInfo.selfDevice()){
                                    final CommonOptionDialog optionDialog = new CommonOptionDialog(CameraPlayerActivity.this);
                                    optionDialog.setContent(getResources().getString(R.string.E_008_031_MSG));
                                    optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
                                        @Override
                                        public void okClick() {
                                            optionDialog.dismissDialog();
                                            NewDeviceInfo deviceInfo =  MainPageHelper.getNewDeviceBeanById(mDevUID);
                                            if (deviceInfo != null){
                                                VasProvisionModelImpl.getInstance().goCloudStoragePurchasePage(CameraPlayerActivity.this,deviceInfo);
                                            }
                                        }
                                    });
                                    optionDialog.showDialog();
                                }else {
                                    ToastUtil.showShort(R.string.expired_main_account_renew);
                                }
                            } else if ("E_012_001".equalsIgnoreCase(errcode)) {
                                ToastUtil.showShort(R.string.E_012_001);
                            } else if ("E_008_041".equalsIgnoreCase(errcode)) {
                                ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);

                            } else if ("E_000_003".equals(errcode)) {
                                Router.tokenErrorToLogin(CameraPlayerActivity.this);
                            }
                            LogUtil.i(" onGetURLFailedResult = "+errcode);
                            NormalDialog.getInstance().dismissWaitingDialog();
                        }
                    });

                }

                @Override
                public void onGetURLSuccess(final EventVideoRsp entity) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            // With no index info, the wait dialog closes and nothing plays, and
                            // mCloudUrl keeps its previous value.
                            if (entity.getIndex_info() != null) {
                                mCloudUrl = entity.getIndex_info().getPlay_url();
                                //播放云视频
                                startShowCloudVideo(mCloudUrl);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Does nothing before the monitor exists.
     */
    private void openPlatformControl(boolean isPlatformControl) {
        if (mSoftMonitor != null) {
            mSoftMonitor.setShareType(isPlatformControl);
        }
    }

    /**
     * When volume is on, audio is opened in every screen mode. When it is off, only the button
     * icon changes and no audio call is made.
     */
    private void openSoundVolume() {
        if (mVolumeOn && (mScreenMode == PlayerStatus.ScreenMode.PORTRAIT)) {
            openSoundVolume(mCamera, mSelectedChannel,mVolumeOn);
        } else if (mVolumeOn) {
            openSoundVolume(mCamera, mSelectedChannel,mVolumeOn);
        } else {
            if (mButtonVolume != null) {
                mButtonVolume.setBackgroundResource(R.drawable.audio_off);
            }
        }
    }

    /**
     * Returns mDevUID, which is null when there is no intent or no "DEVICE_ID" extra.
     * firstLiveAfterBind follows the "isBindDevice" extra.
     */
    private String parseIntent() {
        LogUtil.i( "hwq parseIntent()" );
        Intent intent = getIntent();
        if (intent != null) {
            mDevUID = intent.getStringExtra("DEVICE_ID");
            mDeviceInfo = MainPageHelper.getNewDeviceBeanById(mDevUID);
            isBindDevice = intent.getBooleanExtra("isBindDevice", false);
            firstLiveAfterBind = isBindDevice;

            LogUtil.e("CameraPlayerActivity", "mPosition:" + mPosition);
            mCloudUrl = intent.getStringExtra("url");

            isOnTouchCall = intent.getBooleanExtra("isOnTouchCall",false);

            final String activityFrom = intent.getStringExtra("activity");
            // Only the exact value "CloudVideoList" turns on cloud playback at start.
            if ("CloudVideoList".equals(activityFrom)) {
                mShowCloudPlayMonitor = true;
            }
        }

        // The shared CameraStatus.mMqttUri is replaced by each device opened. isTalkSimplex stays
        // null when no device info was found.
        if (mDeviceInfo != null){
            CameraStatus.mMqttUri = mDeviceInfo.getMqttUrl();
            isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo);
        }
        return mDevUID;
    }
}
