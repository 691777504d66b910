/*
 * Holds the player screen's widgets as public fields that ButterKnife fills from the layout by id,
 * and turns taps and touches on them into calls on a PlayerInteractor. Nearly every handler only
 * forwards to that interactor, so setInteractor must run before the first event arrives; a handler
 * that fires while mInteractor is still null throws NullPointerException. The one piece of view
 * logic done here directly is the zoom toggle, which swaps which of two panels is shown. initView
 * and initOutOfTrafficView build extra overlay views in code and add them to liveMonitorLayout,
 * leaving the privacy and out-of-traffic overlays hidden for other code to reveal.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.arch.ext.BaseUserInterface;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.view.BatteryView;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.media.widget.IjkVideoViewAp;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.ScalePanel;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.warkiz.widget.IndicatorSeekBar;

public class PlayerUserInterface extends BaseUserInterface {

    @BindView(R.id.hud_view)
    public TableLayout hudView;
    @BindView(R.id.ll_show_storage_cloud_file)
    public LinearLayout llShowStorageCloudFile;
    @BindView(R.id.ll_small_set_show)
    public LinearLayout llSmallSetShow;
    /**
     * Parent container that initView and initOutOfTrafficView append their overlays to; because
     * addView puts a child at the end, later-added overlays draw on top of earlier ones.
     */
    @BindView(R.id.live_monitor_layout)
    public RelativeLayout liveMonitorLayout;
    @BindView(R.id.title_landscape_rl)
    public RelativeLayout titleLandscapeRl;
    @BindView(R.id.scalepanel_land)
    public ScalePanel scalepanelLand;
    @BindView(R.id.landscape_title_tv)
    public TextView landscapeTitleTv;
    @BindView(R.id.fl_play_land_stream)
    public FrameLayout flPlayLandStream;
    @BindView(R.id.fl_play_land_control)
    public RelativeLayout flPlayLandControl;
    @BindView(R.id.ll_port_speak_new)
    public RelativeLayout llPortSpeakNew;
    @BindView(R.id.rl_playback_land)
    public FrameLayout rlPlaybackLand;
    @BindView(R.id.rl_playback_fast_land)
    public FrameLayout rlPlaybackFastLand;
    @BindView(R.id.iv_ptz_land_control)
    public ImageView ivPtzLandControl;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    @BindView(R.id.rl_land_ptz_contorl)
    public ConstraintLayout rlLandPtzContorl;
    @BindView(R.id.iv_land_ptz_control_left)
    public ImageView iv_land_ptz_control_left;
    @BindView(R.id.iv_land_ptz_control_right)
    public ImageView iv_land_ptz_control_right;
    @BindView(R.id.iv_land_ptz_control_top)
    public ImageView iv_land_ptz_control_top;
    @BindView(R.id.iv_land_ptz_control_bottom)
    public ImageView iv_land_ptz_control_bottom;
    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;
    @BindView(R.id.seebar_zoom)
    public VerticalSeekBar seebar_zoom;
    @BindView(R.id.cl_cloud_video)
    public ConstraintLayout cl_cloud_video;
    @BindView(R.id.bottom_portrait_ll)
    public RelativeLayout bottomPortraitLl;
    @BindView(R.id.title_portrait_rl)
    public ConstraintLayout titlePortraitRl;
    @BindView(R.id.scalePanel)
    public ScalePanel scalePanel;
    @BindView(R.id.fl_play_portrait_definition)
    public FrameLayout flPlayPortraitDefinition;

    @BindView(R.id.bt_play_portrait_definition)
    public Button btPlayPortraitDefinition;

    @BindView(R.id.bt_play_land_stream)
    public TextView btPlayLandStream;

    @BindView(R.id.fl_ptz_control)
    public FrameLayout flPtzControl;
    @BindView(R.id.fl_iv_port_talks)
    public FrameLayout flIvPortTalks;
    @BindView(R.id.fl_privacy_mode)
    public FrameLayout fl_privacy_mode;
    @BindView(R.id.fl_screenshot)
    public FrameLayout fl_screenshot;
    @BindView(R.id.fl_ptz_land_control)
    public FrameLayout flPtzLandControl;
    @BindView(R.id.rl_playback_fast)
    public FrameLayout rlPlaybackFast;
    @BindView(R.id.fl_zoom)
    public FrameLayout fl_zoom;
    @BindView(R.id.rl_playback)
    public FrameLayout rlPlayback;


    @BindView(R.id.img_bg_sd_card_error)
    public ImageView img_bg_sd_card_error;
    @BindView(R.id.iv_low_battery)
    public ImageView ivLowBattery;
    @BindView(R.id.iv_playback)
    public ImageView ivPlayback;
    @BindView(R.id.iv_playback_fast)
    public ImageView ivPlaybackFast;
    @BindView(R.id.iv_playback_land)
    public ImageView ivPlaybackLand;
    @BindView(R.id.iv_playback_fast_land)
    public ImageView ivPlaybackFastLand;
    @BindView(R.id.iv_landscape_cancel)
    public ImageView ivLandscapeCancel;
    @BindView(R.id.ll_sdcard_video_picture_show)
    public LinearLayout llSdcardVideoPictureShow;
    @BindView(R.id.rl_favorite)
    public RelativeLayout rlFavorite;
    @BindView(R.id.iv_landscape_audio)
    public ImageView ivLandscapeAudio;
    @BindView(R.id.rl_volume)
    public RelativeLayout rl_volume;
    @BindView(R.id.img_close_volume)
    public AppCompatImageView img_close_volume;
    @BindView(R.id.iv_landscape_shotscreen)
    public ImageView ivLandscapeShotscreen;
    @BindView(R.id.iv_port_shotscreen)
    public ImageView ivPortShotscreen;
    @BindView(R.id.iv_port_cloud_shotscreen)
    public ImageView ivPortCloudShotscreen;
    @BindView(R.id.iv_message_notification)
    public AppCompatImageView ivMessageNotification;
    @BindView(R.id.ll_port_download)
    public RelativeLayout llPortDownload;
    @BindView(R.id.iv_port_download)
    public ImageView ivPortDownload;
    @BindView(R.id.tv_port_download)
    public TextView tvPortDownload;
    @BindView(R.id.ll_port_speak)
    public RelativeLayout llPortSpeak;
    @BindView(R.id.tv_port_talk_new)
    public TextView tvPortTalkNew;
    @BindView(R.id.tv_port_talk)
    public TextView tvPortTalk;
    @BindView(R.id.iv_privavy_mask)
    public ImageView ivPrivavyMask;
    @BindView(R.id.iv_port_stream)
    public ImageView ivPortStream;
    @BindView(R.id.btn_ConnectionStatus)
    public TextView btnConnectionStatus;
    @BindView(R.id.camera_player_circle_progress)
    public CircleProgress cameraPlayerCircleProgress;
    public CircleProgress mCircleProgress;
    @BindView(R.id.rl_camera_player_check_history)
    public RelativeLayout rlCameraPlayerCheckHistory;
    @BindView(R.id.tv_camera_player_check_history)
    public TextView tvCameraPlayerCheckHistory;
    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoomRuleView;
    @BindView(R.id.return_back)
    public ImageView returnBack;
    /**
     * The three zoomable texture views and the Ijk view below are separate widgets with separate
     * ids, so each one's visibility can be set on its own.
     */
    @BindView(R.id.ali_live_textureview)
    public AliZoomableTextureView aliLiveTextureview;
    @BindView(R.id.cloud_player_textureview)
    public AliZoomableTextureView cloudPlayerTextureView;
    @BindView(R.id.ali_local_live_view)
    public IjkVideoViewAp aliLocalLiveView;
    @BindView(R.id.card_player_texture_view)
    public AliZoomableTextureView cardPlayerTextureView;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.warning_fl)
    public FrameLayout warningFl;
    @BindView(R.id.warning_iv)
    public ImageView warningIv;
    @BindView(R.id.selected_date_iv)
    public ImageView selectedDateIv;
    @BindView(R.id.setting_iv)
    public ImageView settingIv;
    @BindView(R.id.share_iv)
    public ImageView shareIv;
    @BindView(R.id.record_layout)
    public RelativeLayout recordLayout;
    @BindView(R.id.player_bg)
    public ImageView playerBg;
    @BindView(R.id.play_btn)
    public ImageView playBtn;
    @BindView(R.id.fullscreen_iv)
    public ImageView fullscreenIv;
    @BindView(R.id.tx_debug)
    public TextView txDebug;
    @BindView(R.id.tx_zoom)
    public TextView tx_zoom;
    @BindView(R.id.intercom_port_iv)
    public ImageView intercomPortIv;
    @BindView(R.id.rl_cloud_control)
    public RelativeLayout rlCloudControl;
    @BindView(R.id.cloud_play_voice)
    public ImageView ivCloudPlayVoice;
    @BindView(R.id.cloud_current_time)
    public TextView txCloudCurrentTime;
    @BindView(R.id.cloud_time_all)
    public TextView txCloudTotalTime;
    @BindView(R.id.cloud_progress)
    public SeekBar sbCloudProgress;
    @BindView(R.id.play_cloud_restart)
    public ImageView playCloudRestart;
    @BindView(R.id.cloud_vertical_iv)
    public TextView cloudVerticalIv;
    @BindView(R.id.record_vertical_iv)
    public TextView recordVerticalIv;

    @BindView(R.id.record_vertical_iv_new)
    public TextView recordVerticalIvNew;

    @BindView(R.id.tx_preset_point)
    public TextView tx_preset_point;

    @BindView(R.id.tx_cruise_set)
    public TextView tx_cruise_set;

    @BindView(R.id.tx_zoom_set)
    public TextView tx_zoom_set;

    @BindView(R.id.tx_volume_control)
    public TextView tx_volume_control;

    //云视频df相关UI
    @BindView(R.id.rb_sd_card_video)
    public RadioButton rbSdCardVideo;
    /**
     * initView hides this button when CommonManager reports cloud storage as not open; it never
     * makes it visible again.
     */
    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rbSdCloudVideo;
    @BindView(R.id.rg_sd_cloud)
    public RadioGroup rgSdCloud;
    /**
     * Not annotated, so binding does not fill it, unlike rgSdCloud above.
     */
    public RadioGroup mRadioGroup;
    @BindView(R.id.tv_cloud_video)
    public TextView tvCloudVideo;
    @BindView(R.id.tv_cloud_picture)
    public TextView tvCloudPicture;
    @BindView(R.id.iv_video_live)
    public TextView ivVideoLive;
    @BindView(R.id.iv_video_picture)
    public ImageView ivVideoPicture;
    @BindView(R.id.iv_cloud_error)
    public ImageView ivCloudError;
    @BindView(R.id.tv_cloud_error)
    public TextView tv_cloud_error;
    @BindView(R.id.ll_default_cloud_button)
    public LinearLayout llDefaultCloudButton;
    @BindView(R.id.rl_cloud_error)
    public RelativeLayout rlCloudError;
    @BindView(R.id.tv_open_cloud_services)
    public TextView tv_open_cloud_services;
    @BindView(R.id.tv_open_recharge_now)
    public TextView tv_open_recharge_now;
    @BindView(R.id.rl_sd_card_error)
    public RelativeLayout rlSdCardError;
    @BindView(R.id.tv_sdcard_error)
    public TextView tvSdcardError;

    @BindView(R.id.ll_default_live_button)
    public LinearLayout llDefaultLiveButton;
    /**
     * Created in initView rather than bound from the layout, so it is null before initView runs.
     */
    public PlayLoadingView mPlayerLoadingView;

    @BindView(R.id.intercom_land_iv)
    public ImageView intercomLandIv;
    /**
     * zoomSet and zoomSetClose always give this panel and rlPtzControl opposite visibilities.
     */
    @BindView(R.id.constraintLayout_zoom)
    public ConstraintLayout constraintLayout_zoom;

    @BindView(R.id.tv_get_more_video)
    public TextView tvGetMoreVideo;

    @BindView(R.id.tv_mobile)
    public TextView tvMobile;

    @BindView(R.id.iv_change_play_model)
    public ImageView ivChangePlayModel;

    @BindView(R.id.tx_offline)
    public TextView txOffline;

    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;

    @BindView(R.id.v_zoom_cover1)
    public View vZoomCover1;

    @BindView(R.id.v_zoom_cover2)
    public View vZoomCover2;

    @BindView(R.id.iv_ptz_control_left)
    public ImageView iv_ptz_control_left;
    @BindView(R.id.iv_ptz_control_right)
    public ImageView iv_ptz_control_right;
    @BindView(R.id.iv_ptz_control_top)
    public ImageView iv_ptz_control_top;
    @BindView(R.id.iv_ptz_control_bottom)
    public ImageView iv_ptz_control_bottom;

    @BindView(R.id.iv_ptz_control_reset)
    public ImageView iv_ptz_control_reset;

    @BindView(R.id.rl_ball_ptz_control)
    public RelativeLayout rlBallPtzControl;
    @BindView(R.id.iv_screenshot)
    public ImageView iv_screenshot;

    @BindView(R.id.iv_light_switch)
    public ImageView iv_light_switch;

    public View voice_view;

    @BindView(R.id.tv_sdorcloud_content)
    public TextView tv_sdorcloud_content;

    @BindView(R.id.rl_sdorcloud_offline)
    public RelativeLayout rl_sdorcloud_offline;

    @BindView(R.id.sb_speaker)
    public IndicatorSeekBar sb_speaker;

    @BindView(R.id.tv_speaker_value)
    public AppCompatTextView tv_speaker_value;

    @BindView(R.id.sb_radio)
    public IndicatorSeekBar sb_radio;

    @BindView(R.id.intercom_port_iv_new)
    public ImageView intercomPortIvNew;

    @BindView(R.id.tv_radio_value)
    public AppCompatTextView tv_radio_value;

    @BindView(R.id.timeRuleViewPort)
    public TimeRuleView timeRuleViewPort;
    @BindView(R.id.batteryview)
    public BatteryView batteryview;
    @BindView(R.id.select_date_time_rl)
    public RelativeLayout selectDateTimeRl;
    /**
     * Together with tx_cloud_packageName, shown by initView only when the running package matches
     * PlatformConstant.PKG_NAME_COWELF, and hidden otherwise.
     */
    @BindView(R.id.tx_packageName)
    public TextView tx_packageName;

    @BindView(R.id.tx_cloud_packageName)
    public TextView tx_cloud_packageName;

    @BindView(R.id.iv_ptz_control)
    public ImageView ivPtzControl;

    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;

    @BindView(R.id.cl_low_battery)
    public ConstraintLayout clLowBattery;

    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;

    @BindView(R.id.tx_playback_multiple)
    public TextView tx_playback_multiple;

    @BindView(R.id.iv_camera_player_calendar)
    public ImageView ivCameraPlayerCalendar;

    @BindView(R.id.iv_camera_player_calendar_left)
    public RelativeLayout ivCameraPlayerCalendarLeft;

    @BindView(R.id.iv_camera_player_calendar_right)
    public RelativeLayout ivCameraPlayerCalendarRight;

    @BindView(R.id.tv_scan_time)
    public TextView tvScanTime;

    @BindView(R.id.rl_privavy_mask)
    public RelativeLayout rlPrivavyMask;

    @BindView(R.id.tv_privavy_mask)
    public TextView tvPrivavyMask;
    @BindView(R.id.tv_cloud_title1)
    public TextView tv_cloud_title1;
    @BindView(R.id.tv_cloud_title2)
    public TextView tv_cloud_title2;

    @BindView(R.id.selected_date_tv)
    public TextView selectedDateTv;
    @BindView(R.id.landscape_return_back)
    public ImageView landscapeReturnBack;

    /**
     * Receives every forwarded event. Only setInteractor assigns it, so it is null until that
     * call.
     */
    private PlayerInteractor mInteractor;
    @BindView(R.id.iv_favorite)
    public ImageView ivFavorite;
    @BindView(R.id.tx_bit_rate)
    public TextView txBitRate;
    @BindView(R.id.rl_cloud_live_show)
    public RelativeLayout rlCloudLiveShow;
    @BindView(R.id.tx_net_type)
    public TextView tx_net_type;
    private PlayerDataRepo mRepo;
    /**
     * Both overlays are built in code: outOfTrafficView by initOutOfTrafficView and
     * privacyHideView by initView, and each is null until its method runs.
     */
    public OutOfTrafficView outOfTrafficView;
    public PrivacyHideView privacyHideView;

    @BindView(R.id.iv_privacy_mode)
    public ImageView iv_privacy_mode;

    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;

    /**
     * set interactor
     */
    @Override
    public void setInteractor(Activity activity, BaseInteractor interactor) {
        // The cast throws ClassCastException if any other BaseInteractor subclass is passed. The
        // activity argument is not stored.
        mInteractor = (PlayerInteractor) interactor;
    }

    /**
     * Bound by literal resource ids rather than R constants. The tapped View is passed on so the
     * interactor can tell which of the two views fired.
     */
    @OnClick({2131301721, 2131301722})
    public void playBackFast(View view) {
        mInteractor.playBackFast(view);
    }

    /**
     * Takes no View, so both ids reach the same playBackPauseContinue call and the interactor
     * cannot tell which one was tapped.
     */
    @OnClick({2131301720, 2131301723})
    public void playbackPause() {
        mInteractor.playBackPauseContinue();
    }

    @OnClick(R.id.play_btn)
    public void playBtn() {
        mInteractor.startPlayClick();
    }

    @OnClick(2131301165)
    public void playCloudRestart() {
        mInteractor.playCloudRestart();
    }

    //全屏
    @OnClick(R.id.fullscreen_iv)
    public void fullScreen() {
        // Only forwards the request. Any layout change for the landscape mode is up to the
        // interactor, not this class.
        mInteractor.fullScreen();
    }

    //竖屏
    @OnClick({2131299684, 2131298689})
    public void exitFullScreen() {
        // Bound to two ids, and either one triggers the same exit call.
        mInteractor.exitFullScreen();
    }

    //回放界面返回实时界面
    @OnClick(2131301553)
    public void hisAndLiveClick() {
        mInteractor.historyAndLiveClick();
    }

    //点击音频
    @OnClick({2131298688, 2131298784})
    public void soundVolumeClick() {
        // Both ids reach one handler, so any mute or unmute decision is made inside the interactor
        // from its own state.
        mInteractor.soundVolumeClick();
    }

    //截屏
    @OnClick({2131298783, 2131298899, 2131298690, 2131298837})
    public void liveScreenShot() {
        // Four separate ids all lead to the same screenshot call; none of them passes its View.
        mInteractor.aliLiveScreenshot();
    }

    @OnClick({2131301399, 2131298898, 2131301400})
    public void aliVideo() {
        // Three ids share this handler and none of them is told apart here.
        mInteractor.aliVideo();
    }

    // 云台方向键按下/抬起
    @OnTouch({2131298799, 2131298801, 2131298802, 2131298798, 2131298684, 2131298685, 2131298686, 2131298683,
            2131298332, 2131298334, 2131298336, 2131298329})
    public boolean ptzControlOperateClick(View view, MotionEvent event) {
        // Forwards the raw MotionEvent for all twelve ids, so the interactor sees down, move, up
        // and cancel actions and decides when movement starts and stops.
        mInteractor.ptzControlOperateClick(view, event);
        // Returning true consumes the event, so this view keeps receiving the rest of the gesture.
        // If it returned false on ACTION_DOWN, the matching ACTION_UP would not reach this
        // listener and a press would never be followed by its release.
        return true;
    }

    @OnClick(R.id.select_date_time_rl)
    public void selectDataClick() {
        mInteractor.selectDateClick();
    }

    //标题
    @OnClick(2131302679)
    public void toTitleClick() {
        mInteractor.toTitleActivity();
    }

    // 设置
    @OnClick(R.id.setting_iv)
    public void toSettingClick() {
        mInteractor.toSetting();
    }

    // 点击开关灯
    @OnClick(R.id.iv_light_switch)
    public void lightSwith() {
        mInteractor.lightSwithClick();
    }

    // 分享
    @OnClick(R.id.share_iv)
    public void toShareClick() {
        mInteractor.toShareActivity();
    }

    @OnClick({2131297945, 2131296975})
    public void switchCharityClick(View view) {
        // Like playBackFast, passes the View so the interactor can tell the two clarity controls
        // apart.
        mInteractor.switchClarity(view);
    }

    @OnClick(2131303618)
    public void toSdStatus() {
        mInteractor.toSdStatus();
    }

    @OnClick(2131298797)
    public void ptzControlClick() {
        mInteractor.ptzControlClick();
    }

    @OnClick(2131297950)
    public void ptzLandControl() {
        mInteractor.ptzLandControlClick();
    }

    @OnClick(2131298721)
    public void toMessageNotification() {
        mInteractor.toMessageNotification();
    }


    @OnClick(2131304421)
    public void toAlarmMsgList() {
        mInteractor.toAlarmMsgList();
    }

    @OnClick(R.id.return_back)
    public void returnBack() {
        mInteractor.returnBackClick();
    }

    @OnClick({2131303060, 2131303475})
    public void buyCloudStorage() {
        mInteractor.buyCloudStorage();
    }

    @OnClick({R.id.tx_preset_point})
    public void presetSet() {
        mInteractor.presetSet();
    }

    @OnClick({R.id.tx_cruise_set})
    public void cruiseSet() {
        mInteractor.cruiseSet();
    }

    // 隐藏云台控制，显示变焦面板
    @OnClick({R.id.tx_zoom_set})
    public void zoomSet(){
        // GONE, rather than INVISIBLE, takes the PTZ panel out of layout as well as out of sight.
        rlPtzControl.setVisibility(View.GONE);
        constraintLayout_zoom.setVisibility(View.VISIBLE);
    }

    // 关闭变焦面板，恢复云台控制
    @OnClick(2131298569)
    public void zoomSetClose(){
        // Undoes zoomSet. Calling it while the zoom panel is already closed leaves the same final
        // state, because setting a visibility the view already has changes nothing.
        constraintLayout_zoom.setVisibility(View.GONE);
        rlPtzControl.setVisibility(View.VISIBLE);
    }

    @OnClick(2131298917)
    public void zoom() {
        mInteractor.zoomClick();
    }

    //云播放全屏
    @OnClick(2131297381)
    public void cloudPlayFullScreen() {
        mInteractor.cloudPlayFullScreen();
    }

    /**
     * 跳转云更多视频列表界面
     */
    @OnClick(2131303228)
    public void cloudVideoSeeMore() {
        mInteractor.onCloudVideoSeeMoreClick();
    }

    //云语音
    @OnClick(R.id.cloud_play_voice)
    public void cloudPlayVoiceSet() {
        mInteractor.cloudPlayVoiceSet();
    }

    /**
     * 选择下一天
     */
    @OnClick(2131298548)
    public void addOneDay() {
        // addOneDay and reduceOneDay only forward, so any limit on the date range is enforced by
        // the interactor.
        mInteractor.addOneDay();
    }

    /**
     * 选择上一天
     */
    @OnClick(2131298547)
    public void reduceOneDay() {
        mInteractor.reduceOneDay();
    }

    //设置音量
    @OnClick(2131304128)
    public void setVolumeControl() {
        // Bound by a literal id. Whatever volume state the interactor keeps is changed there, not
        // here.
        mInteractor.setVolumeState();
    }

    /**
     * Builds the out-of-traffic overlay for the device in playerEntity, attaches it over the live
     * monitor and leaves it hidden. Tapping it opens the value-added purchase page for the flow
     * card. playerEntity and its mDeviceInfo must be non-null, or the constructor call throws.
     */
    public void initOutOfTrafficView(Activity activity,PlayerEntity playerEntity){
        OutOfTrafficView outOfTrafficView = new OutOfTrafficView(activity,playerEntity.mDeviceInfo.selfDevice());
        // The local variable shadows the field, but both refer to the same instance. Calling this
        // method twice adds a second overlay to liveMonitorLayout, while the field keeps only the
        // newest one.
        this.outOfTrafficView = outOfTrafficView;
        liveMonitorLayout.addView(outOfTrafficView);
        // Hidden as soon as it is added. It shows only after something sets it visible through the
        // public outOfTrafficView field.
        outOfTrafficView.setVisibility(View.GONE);
        // 点击进入流量充值页
        outOfTrafficView.setOnClickListener(new View.OnClickListener() {
            // The listener captures activity and playerEntity. Because it reads
            // playerEntity.mDeviceInfo at click time, a device info object swapped in after init
            // is the one used for the page.
            @Override
            public void onClick(View v) {
                // The traffic_recharge string is passed in two argument positions, with the
                // literal "0" between them. The VAS type comes from the device's
                // getFlowCardVasType, so the page depends on the device info's current value.
                Bundle bundle = VasProvisionModelImpl.getBundle(playerEntity.mDeviceInfo,activity.getString(R.string.traffic_recharge),"0",activity.getString(R.string.traffic_recharge),playerEntity.mDeviceInfo.getFlowCardVasType());
                // The bundle built above and the activity go to the shared BuyCloudModelImpl
                // instance, with null as the third argument.
                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle,activity,null);
            }
        });
    }

    /**
     * Sets up the overlays and default controls that depend on the camera and the app package. It
     * assumes ButterKnife has already bound liveMonitorLayout, llDefaultLiveButton, rbSdCloudVideo
     * and the two package labels; otherwise the first access to one of them throws.
     */
    public void initView(Activity activity, MYCamera myCamera) {
        // Replaces any earlier loading view held in the field. A second call adds another child
        // rather than removing the first.
        mPlayerLoadingView = new PlayLoadingView(activity,myCamera);

        // Added before privacyHideView, so when both are visible the privacy overlay draws above
        // the loading view.
        liveMonitorLayout.addView(mPlayerLoadingView);
        // The default live buttons are forced visible at setup, regardless of their state in the
        // layout.
        llDefaultLiveButton.setVisibility(View.VISIBLE);
        privacyHideView = new PrivacyHideView(activity);
        liveMonitorLayout.addView(privacyHideView);
        // Starts hidden. Only the loading view is left with its default visibility.
        privacyHideView.setVisibility(View.GONE);
        // Only hides the cloud option. When cloud storage is open, the button keeps whatever
        // visibility the layout gave it.
        if(!CommonManager.isOpenCloudStorage()){
            rbSdCloudVideo.setVisibility(View.GONE);
        }
        // Calling equals on the constant means a null package name yields false and takes the hide
        // branch instead of throwing.
        if(PlatformConstant.PKG_NAME_COWELF.equals(activity.getPackageName())){
            tx_packageName.setVisibility(View.VISIBLE);
            tx_cloud_packageName.setVisibility(View.VISIBLE);
        }else {
            tx_packageName.setVisibility(View.GONE);
            tx_cloud_packageName.setVisibility(View.GONE);
        }
    }
}
