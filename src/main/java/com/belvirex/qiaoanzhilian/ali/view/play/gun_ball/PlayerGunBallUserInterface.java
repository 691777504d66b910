/*
 * Binds the gun-ball player screen's views and forwards each tap or touch to a
 * PlayerGunBallInteractor, holding almost no logic of its own. Butter Knife fills the annotated
 * fields and routes the annotated methods to their views. setInteractor must run before any event
 * arrives, since every forwarding handler calls mInteractor without a null check. The only state
 * kept here is the flag that shows or hides the two small ball-camera windows. initView and
 * initOutOfTrafficView build overlay views in code and stack them into liveMonitorLayout; the
 * privacy and out-of-traffic overlays start hidden, while the loading view's visibility is left as
 * constructed.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableRelativeLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.warkiz.widget.IndicatorSeekBar;

public class PlayerGunBallUserInterface extends BaseUserInterface {
    @BindView(R.id.fl_zoom)
    public FrameLayout fl_zoom;
    @BindView(R.id.rl_camera_play)
    public RelativeLayout rl_camera_play;
    @BindView(R.id.live_monitor_layout)
    public RelativeLayout liveMonitorLayout;
    @BindView(R.id.ali_live_textureview)
    public AliZoomableTextureView aliLiveTextureview;
    @BindView(R.id.play_btn)
    public ImageView playBtn;
    @BindView(R.id.img_close_volume)
    public AppCompatImageView img_close_volume;
    @BindView(R.id.rl_volume)
    public RelativeLayout rl_volume;
    @BindView(R.id.sb_speaker)
    public IndicatorSeekBar sb_speaker;
    @BindView(R.id.sb_radio)
    public IndicatorSeekBar sb_radio;
    @BindView(R.id.tv_speaker_value)
    public AppCompatTextView tv_speaker_value;
    @BindView(R.id.tv_radio_value)
    public AppCompatTextView tv_radio_value;
    @BindView(R.id.config_live_ball)
    public ConfigurableRelativeLayout config_live_ball;
    @BindView(R.id.config_cardplayer_ball)
    public ConfigurableRelativeLayout config_cardplayer_ball;
    @BindView(R.id.ali_live_ball_textureview)
    public AliZoomableTextureView aliLiveBallTextureview;
    @BindView(R.id.card_ball_player_texture_view)
    public AliZoomableTextureView cardBallPlayerTextureView;
    @BindView(R.id.intercom_land_iv)
    public ImageView intercomLandIv;
    @BindView(R.id.frame_power_on_prompt)
    public FrameLayout frame_power_on_prompt;
    @BindView(R.id.fullscreen_iv)
    public ImageView fullscreenIv;
    @BindView(R.id.landscape_title_tv)
    public TextView landscapeTitleTv;
    @BindView(R.id.iv_screenshot)
    public ImageView iv_screenshot;
    @BindView(R.id.img_ball_bg)
    public ImageView img_ball_bg;
    /**
     * Playback pause and speed controls come in portrait and landscape pairs, and each pair shares
     * one handler below, so a tap behaves the same in either orientation.
     */
    @BindView(R.id.rl_playback_land)
    public FrameLayout rlPlaybackLand;
    @BindView(R.id.iv_playback_land)
    public ImageView ivPlaybackLand;
    @BindView(R.id.rl_playback)
    public FrameLayout rlPlayback;
    @BindView(R.id.iv_playback)
    public ImageView ivPlayback;
    @BindView(R.id.rl_playback_fast)
    public FrameLayout rlPlaybackFast;
    @BindView(R.id.iv_playback_fast)
    public ImageView ivPlaybackFast;
    @BindView(R.id.rl_playback_fast_land)
    public FrameLayout rlPlaybackFastLand;
    @BindView(R.id.iv_playback_fast_land)
    public ImageView ivPlaybackFastLand;
    @BindView(R.id.iv_privacy_mode)
    public ImageView iv_privacy_mode;
    @BindView(R.id.iv_ptz_land_control)
    public ImageView ivPtzLandControl;
    @BindView(R.id.rl_land_ptz_contorl)
    public ConstraintLayout rlLandPtzContorl;
    /**
     * These landscape arrows and the img_ptz arrows of the ball PTZ panel further down all feed
     * the single touch handler ptzControlOperateClick.
     */
    @BindView(R.id.iv_land_ptz_control_left)
    public ImageView iv_land_ptz_control_left;
    @BindView(R.id.iv_land_ptz_control_right)
    public ImageView iv_land_ptz_control_right;
    @BindView(R.id.iv_land_ptz_control_top)
    public ImageView iv_land_ptz_control_top;
    @BindView(R.id.iv_land_ptz_control_bottom)
    public ImageView iv_land_ptz_control_bottom;
    @BindView(R.id.fl_ptz_land_control)
    public FrameLayout flPtzLandControl;
    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;
    @BindView(R.id.timeRuleViewPort)
    public TimeRuleView timeRuleViewPort;
    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;
    @BindView(R.id.rl_sd_card_record)
    public RelativeLayout rl_sd_card_record;
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.setting_iv)
    public ImageView settingIv;
    @BindView(R.id.share_iv)
    public ImageView shareIv;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.view_line_hor)
    public View view_line_hor;
    @BindView(R.id.rl_ptz_icon)
    public RelativeLayout rl_ptz_icon;
    @BindView(R.id.rl_AliLiveBall)
    public RelativeLayout rl_AliLiveBall;
    @BindView(R.id.rl_CardBall)
    public RelativeLayout rl_CardBall;
    @BindView(R.id.img_fenestrule)
    public ImageView img_fenestrule;
    @BindView(R.id.img_fenestrule_hide1)
    public ImageView img_fenestrule_hide1;
    @BindView(R.id.img_card_fenestrule_hide1)
    public ImageView img_card_fenestrule_hide1;
    @BindView(R.id.btn_ConnectionStatus)
    public TextView btnConnectionStatus;
    @BindView(R.id.fl_play_land_control)
    public RelativeLayout flPlayLandControl;
    @BindView(R.id.iv_camera_player_calendar_left)
    public RelativeLayout ivCameraPlayerCalendarLeft;
    @BindView(R.id.iv_camera_player_calendar_right)
    public RelativeLayout ivCameraPlayerCalendarRight;
    @BindView(R.id.selected_date_tv)
    public TextView selectedDateTv;
    @BindView(R.id.rl_playback_type)
    public RelativeLayout rl_playback_type;
    @BindView(R.id.tv_playback_type)
    public TextView tv_playback_type;
    @BindView(R.id.bt_play_land_stream)
    public TextView btPlayLandStream;
    @BindView(R.id.bt_play_portrait_definition)
    public Button btPlayPortraitDefinition;
    @BindView(R.id.tx_offline)
    public TextView txOffline;
    @BindView(R.id.fl_play_land_stream)
    public FrameLayout flPlayLandStream;
    @BindView(R.id.iv_port_stream)
    public ImageView ivPortStream;
    @BindView(R.id.fl_play_portrait_definition)
    public FrameLayout flPlayPortraitDefinition;
    @BindView(R.id.li_sd_card_is_not_detected_or_abnormal)
    public LinearLayout li_sd_card_is_not_detected_or_abnormal;
    @BindView(R.id.fl_privacy_mode)
    public FrameLayout fl_privacy_mode;
    @BindView(R.id.tx_playback_multiple)
    public TextView tx_playback_multiple;
    @BindView(R.id.fl_iv_port_talks)
    public FrameLayout flIvPortTalks;
    @BindView(R.id.intercom_port_iv_new)
    public ImageView intercomPortIvNew;
    @BindView(R.id.ll_port_speak_new)
    public RelativeLayout llPortSpeakNew;
    @BindView(R.id.tv_port_talk_new)
    public TextView tvPortTalkNew;
    @BindView(R.id.tv_scan_time)
    public TextView tvScanTime;
    @BindView(R.id.record_vertical_iv_new)
    public TextView recordVerticalIvNew;
    @BindView(R.id.ll_small_set_show)
    public LinearLayout llSmallSetShow;
    @BindView(R.id.fl_screenshot)
    public FrameLayout fl_screenshot;
    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;
    @BindView(R.id.tx_preset_point)
    public TextView tx_preset_point;
    @BindView(R.id.img_gun_bg)
    public ImageView img_gun_bg;
    @BindView(R.id.title_portrait_rl)
    public ConstraintLayout titlePortraitRl;
    @BindView(R.id.title_landscape_rl)
    public RelativeLayout titleLandscapeRl;
    @BindView(R.id.tx_volume_control)
    public TextView tx_volume_control;
    @BindView(R.id.rl_ball_ptz_control)
    public RelativeLayout rl_ball_ptz_control;
    @BindView(R.id.img_ptz_top)
    public ImageView img_ptz_top;
    @BindView(R.id.img_ptz_bottom)
    public ImageView img_ptz_bottom;
    @BindView(R.id.img_ptz_left)
    public ImageView img_ptz_left;
    @BindView(R.id.img_ptz_right)
    public ImageView img_ptz_right;
    @BindView(R.id.fl_camera_switch)
    public FrameLayout fl_camera_switch;
    @BindView(R.id.return_back)
    public ImageView returnBack;
    @BindView(R.id.iv_landscape_audio)
    public ImageView ivLandscapeAudio;
    @BindView(R.id.iv_landscape_cancel)
    public ImageView ivLandscapeCancel;
    @BindView(R.id.iv_landscape_shotscreen)
    public ImageView ivLandscapeShotscreen;
    public CircleProgress mCircleProgress;
    /**
     * Created in initView rather than bound, so it stays null until initView has run.
     */
    public PrivacyHideView privacyHideView;
    public View voice_view;
    /**
     * Also built in initView and added to liveMonitorLayout before the privacy cover.
     */
    public PlayLoadingView mPlayerLoadingView;
    @BindView(R.id.tx_bit_rate)
    public TextView txBitRate;
    /**
     * Built only by initOutOfTrafficView and added to liveMonitorLayout hidden.
     */
    public OutOfTrafficView outOfTrafficView;
    @BindView(R.id.tx_packageName)
    public TextView tx_packageName;
    @BindView(R.id.card_player_texture_view)
    public AliZoomableTextureView cardPlayerTextureView;
    @BindView(R.id.tx_cruise_set)
    public TextView tx_cruise_set;

    /**
     * Assigned only by setInteractor; every handler except toFenestrule dereferences it.
     */
    private PlayerGunBallInteractor mInteractor;
    @Override
    public void setInteractor(Activity activity, BaseInteractor interactor) {
        // The cast throws ClassCastException for any other BaseInteractor subtype, so this view
        // works only with PlayerGunBallInteractor. The activity argument is not used here.
        this.mInteractor = (PlayerGunBallInteractor) interactor;
    }

    /**
     * The target view is given as a literal integer id, which Butter Knife matches against view
     * ids at bind time in the same way as an R constant.
     */
    @OnClick({2131298917})
    public void zoom(){
        mInteractor.zoomClick();
    }

    /**
     * Landscape and portrait screenshot buttons share this handler and both trigger the same
     * interactor call.
     */
    @OnClick({R.id.iv_landscape_shotscreen, R.id.iv_screenshot})
    public void liveScreenShot(){
        mInteractor.aliLiveScreenshot();
    }

    @OnClick({R.id.tx_preset_point})
    public void presetSet(){
        mInteractor.presetSet();
    }

    @OnTouch({R.id.iv_land_ptz_control_top, R.id.iv_land_ptz_control_bottom, R.id.iv_land_ptz_control_left,
            R.id.iv_land_ptz_control_right,R.id.img_ptz_top,R.id.img_ptz_bottom,R.id.img_ptz_left,R.id.img_ptz_right})
    public boolean ptzControlOperateClick(View view, MotionEvent event) {
        mInteractor.ptzControlOperateClick(view, event);
        // Returning true consumes the event, so Android keeps delivering the rest of the gesture
        // to this listener, and the view's own click handling does not run for it.
        return true;
    }
    @OnClick(2131301558)
    public void toSdPlayblack(){
        mInteractor.toSdPlayback();
    }
    @OnClick(R.id.rl_playback_type)
    public void toPlayBackType(){
        mInteractor.BottomDialog();
    }
    @OnClick({R.id.tx_volume_control})
    public void setVolumeControl(){
        mInteractor.setVolumeState();
    }
    @OnClick({R.id.rl_ptz_icon})
    public void ptzIcon(){
        mInteractor.showBallPtzControl();
    }
    @OnClick(R.id.fl_ptz_land_control)
    public void ptzLandControl(){
        mInteractor.ptzLandControlClick();
    }
    /**
     * Needs no interactor: it flips local visibility only, so it works even before setInteractor
     * is called.
     */
    @OnClick({R.id.img_fenestrule,R.id.img_fenestrule_hide1,R.id.img_card_fenestrule_hide1})
    public void toFenestrule(){
        // toggles the small ball-camera windows on and off
        if(isFenestruleStatus){
            // Example: starting from true, the first tap hides both windows, sets the icon to the
            // show image and stores false; the next tap makes both visible, sets the hide image
            // and stores true.
            rl_AliLiveBall.setVisibility(View.GONE);
            rl_CardBall.setVisibility(View.GONE);
            img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_show);
            isFenestruleStatus = false;
        }else{
            rl_AliLiveBall.setVisibility(View.VISIBLE);
            rl_CardBall.setVisibility(View.VISIBLE);
            img_fenestrule.setBackgroundResource(R.mipmap.img_fenestrule_hide);
            isFenestruleStatus = true;
        }
    }
    /**
     * Starts true to match the windows' initial shown state. It lives only in this object, so a
     * new instance starts at true whatever the views currently show.
     */
    private boolean isFenestruleStatus = true;
    @OnClick(R.id.return_back)
    public void returnBack(){
        mInteractor.returnBackClick();
    }
    @OnClick({R.id.rl_playback, R.id.rl_playback_land})
    public void playbackPause(){
        mInteractor.playBackPauseContinue();
    }

    /**
     * The tapped view is passed along so the interactor can tell the portrait speed button from
     * the landscape one.
     */
    @OnClick({R.id.rl_playback_fast, R.id.rl_playback_fast_land})
    public void playBackFast(View view){
        mInteractor.playBackFast(view);
    }
    @OnClick(R.id.play_btn)
    public void playBtn(){
        // Playback is started first and the playback list is queried second, so both happen on a
        // single tap of the play button.
        mInteractor.startPlayClick();
        mInteractor.querPlayBackList();
    }
    /**
     * Two views with literal ids share this handler; both lead to the same cameraSwitch call.
     */
    @OnClick({2131298549, 2131303016})
    public void toCameraSwitch(){
        mInteractor.cameraSwitch();
    }
    @OnClick({R.id.title_tv})
    public void toTitleClick() {
        mInteractor.toTitleActivity();
    }

    /**
     * The two calendar arrows step the selected date by one day each way; the date arithmetic and
     * any limits live in the interactor.
     */
    @OnClick(R.id.iv_camera_player_calendar_left)
    public void reduceOneDay() {
        mInteractor.reduceOneDay();
    }

    @OnClick(R.id.iv_camera_player_calendar_right)
    public void addOneDay() {
        mInteractor.addOneDay();
    }

    @OnClick(R.id.selected_date_tv)
    public void selectDataClick() {
        mInteractor.selectDateClick();
    }

    /**
     * The landscape audio icon and a second view with a literal id both open the same sound-volume
     * handling.
     */
    @OnClick({R.id.iv_landscape_audio, 2131298784})
    public void soundVolumeClick(){ mInteractor.soundVolumeClick();}

    @OnClick({R.id.fullscreen_iv})
    public void fullScreen() {
        mInteractor.fullScreen();
    }

    /**
     * A literal-id view and the landscape cancel icon both leave full screen through one call.
     */
    @OnClick({2131299684, R.id.iv_landscape_cancel})
    public void exitFullScreen(){
        mInteractor.exitFullScreen();
    }

    /**
     * The tapped view is passed on so the interactor can tell which of the two clarity buttons was
     * pressed.
     */
    @OnClick({2131297945, 2131296975})
    public void switchCharityClick(View view){
        mInteractor.switchClarity(view);
    }

    @OnClick(R.id.setting_iv)
    public void toSettingClick() {
        mInteractor.toSetting();
    }

    @OnClick(R.id.share_iv)
    public void toShareClick() {
        mInteractor.toShareActivity();
    }

    @OnClick(2131303618)
    public void toSdStatus() {
        mInteractor.toSdStatus();
    }

    @OnClick(2131301704)
    public void toAlarmMsgList() {
        mInteractor.toAlarmMsgList();
    }

    /**
     * Children added later to liveMonitorLayout draw above earlier ones, so the privacy cover,
     * added second, sits over the loading view. Each call creates and adds new instances, so
     * calling this twice leaves two of each in the layout.
     */
    public void initView(Activity activity, MYCamera camera) {
        mPlayerLoadingView = new PlayLoadingView(activity, camera);
        liveMonitorLayout.addView(mPlayerLoadingView);

        privacyHideView = new PrivacyHideView(activity);
        liveMonitorLayout.addView(privacyHideView);
        // The privacy cover starts GONE and must be made visible elsewhere.
        privacyHideView.setVisibility(View.GONE);

    }

    public void initOutOfTrafficView(Activity activity, PlayerEntity entity) {
        // Requires entity.mDeviceInfo to be non-null now, and again at click time, because the
        // listener reads it when tapped rather than keeping the values from this call.
        outOfTrafficView = new OutOfTrafficView(activity, entity.mDeviceInfo.selfDevice());
        liveMonitorLayout.addView(outOfTrafficView);
        // Added after any views from initView, so when shown it draws above the loading view and
        // the privacy cover.
        outOfTrafficView.setVisibility(View.GONE);
        outOfTrafficView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle is built inside the click, so it reflects the device info and
                // flow-card type at the moment of the tap. The recharge string serves both text
                // arguments.
                Bundle bundle = VasProvisionModelImpl.getBundle(entity.mDeviceInfo, activity.getString(R.string.traffic_recharge),
                        "0", activity.getString(R.string.traffic_recharge), entity.mDeviceInfo.getFlowCardVasType());
                // The activity captured by this listener is the one passed to
                // initOutOfTrafficView; the bundle and that activity go to the shared
                // BuyCloudModelImpl instance.
                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, null);
            }
        });
    }
    /**
     * Recording and cruise setup are forwarded unchanged; their state is held by the interactor,
     * not this view.
     */
    @OnClick({R.id.record_vertical_iv_new})
    public void aliVideo(){
        mInteractor.aliVideo();
    }
    @OnClick({R.id.tx_cruise_set})
    public void cruiseSet(){
        mInteractor.cruiseSet();
    }
}
