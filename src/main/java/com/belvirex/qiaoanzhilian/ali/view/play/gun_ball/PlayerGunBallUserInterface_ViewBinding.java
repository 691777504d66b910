/*
 * Wires a PlayerGunBallUserInterface to its inflated layout in one pass. The constructor looks up
 * each listed id under source and stores a typed reference straight into the target's fields.
 * Where a handler is declared, it also attaches a listener that forwards to that target method.
 * Views that get a listener are kept in this object's own fields as well, because unbind needs
 * them to detach those listeners after the target's fields are nulled. The constructor must finish
 * before any target field is read, and unbind may run only once afterwards, since a second call
 * throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableRelativeLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds the views PlayerGunBallUserInterface names with @BindView and routes the clicks of its @OnClick methods and touches of its @OnTouch methods.
 */
public class PlayerGunBallUserInterface_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value is how unbind detects a
   * repeated call. The listeners never read this field, since they hold the constructor's final
   * parameter instead.
   */
  private PlayerGunBallUserInterface target;

  /**
   * One untyped reference per view that received a listener, including views that have no target
   * field, such as the zoom and message views. Unbind calls setOnClickListener(null) or
   * setOnTouchListener(null) on each of them, so each must have been assigned by the constructor.
   */
  private View viewPlayBtn;
  private View viewFullscreenIv;
  private View viewIvScreenshot;
  private View viewRlPlaybackLand;
  private View viewRlPlayback;
  private View viewRlPlaybackFast;
  private View viewRlPlaybackFastLand;
  private View viewIvLandPtzControlLeft;
  private View viewIvLandPtzControlRight;
  private View viewIvLandPtzControlTop;
  private View viewIvLandPtzControlBottom;
  private View viewFlPtzLandControl;
  private View viewTitleTv;
  private View viewSettingIv;
  private View viewShareIv;
  private View viewRlPtzIcon;
  private View viewImgFenestrule;
  private View viewImgFenestruleHide1;
  private View viewImgCardFenestruleHide1;
  private View viewIvCameraPlayerCalendarLeft;
  private View viewIvCameraPlayerCalendarRight;
  private View viewSelectedDateTv;
  private View viewRlPlaybackType;
  private View viewRecordVerticalIvNew;
  private View viewTxPresetPoint;
  private View viewTxVolumeControl;
  private View viewImgPtzTop;
  private View viewImgPtzBottom;
  private View viewImgPtzLeft;
  private View viewImgPtzRight;
  private View viewReturnBack;
  private View viewIvLandscapeAudio;
  private View viewIvLandscapeCancel;
  private View viewIvLandscapeShotscreen;
  private View viewTxCruiseSet;
  private View viewIvZoom;
  private View viewRlCardPlayback;
  private View viewIvCameraSwitch;
  private View viewTvCameraSwitch;
  private View viewIvPortStream;
  private View viewLandscapeReturnBack;
  private View viewFlPlayLandStream;
  private View viewBtPlayPortraitDefinition;
  private View viewTvSdStatus;
  private View viewRlMessage;

  /**
   * Must run on the main thread because it reads the view hierarchy and sets listeners. If an id
   * is missing under source, or a view is of another class than requested, the Utils lookup throws
   * at once, so layout mismatches surface here rather than as later null dereferences. Views are
   * bound in a fixed order, and an exception stops binding partway, leaving the target fields
   * assigned before it set.
   */
  @UiThread
  public PlayerGunBallUserInterface_ViewBinding(final PlayerGunBallUserInterface target, View source) {
    this.target = target;

    // Reused scratch variable: each findRequiredView result lands here so it can be cast into a
    // typed target field and also saved into the matching view* field for unbind.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call; the quoted text is
    // only used in the error message if either fails.
    target.fl_zoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'fl_zoom'", FrameLayout.class);
    target.rl_camera_play = Utils.findRequiredViewAsType(source, R.id.rl_camera_play, "field 'rl_camera_play'", RelativeLayout.class);
    target.liveMonitorLayout = Utils.findRequiredViewAsType(source, R.id.live_monitor_layout, "field 'liveMonitorLayout'", RelativeLayout.class);
    target.aliLiveTextureview = Utils.findRequiredViewAsType(source, R.id.ali_live_textureview, "field 'aliLiveTextureview'", AliZoomableTextureView.class);
    // For views that need both a field and a handler, the lookup is split. findRequiredView
    // returns the plain View, then castView checks that it is an ImageView; the quoted string
    // names the field and method only for the error message.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playBtn'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    viewPlayBtn = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // by posting to the main thread. A second tap on this or any other debounced view before that
    // post runs is therefore dropped rather than calling playBtn twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBtn();
      }
    });
    // These views get only a field and no listener, so nothing for them is kept in this object or
    // detached in unbind.
    target.img_close_volume = Utils.findRequiredViewAsType(source, R.id.img_close_volume, "field 'img_close_volume'", AppCompatImageView.class);
    target.rl_volume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rl_volume'", RelativeLayout.class);
    target.sb_speaker = Utils.findRequiredViewAsType(source, R.id.sb_speaker, "field 'sb_speaker'", IndicatorSeekBar.class);
    target.sb_radio = Utils.findRequiredViewAsType(source, R.id.sb_radio, "field 'sb_radio'", IndicatorSeekBar.class);
    target.tv_speaker_value = Utils.findRequiredViewAsType(source, R.id.tv_speaker_value, "field 'tv_speaker_value'", AppCompatTextView.class);
    target.tv_radio_value = Utils.findRequiredViewAsType(source, R.id.tv_radio_value, "field 'tv_radio_value'", AppCompatTextView.class);
    // config_live_ball and config_cardplayer_ball are fields only. The class check fails if the
    // layout has a plain RelativeLayout under either id, because it must be a
    // ConfigurableRelativeLayout or a subclass.
    target.config_live_ball = Utils.findRequiredViewAsType(source, R.id.config_live_ball, "field 'config_live_ball'", ConfigurableRelativeLayout.class);
    target.config_cardplayer_ball = Utils.findRequiredViewAsType(source, R.id.config_cardplayer_ball, "field 'config_cardplayer_ball'", ConfigurableRelativeLayout.class);
    // With aliLiveTextureview above and cardPlayerTextureView further down, the target holds four
    // AliZoomableTextureView fields, and each lookup is type-checked on its own.
    target.aliLiveBallTextureview = Utils.findRequiredViewAsType(source, R.id.ali_live_ball_textureview, "field 'aliLiveBallTextureview'", AliZoomableTextureView.class);
    target.cardBallPlayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_ball_player_texture_view, "field 'cardBallPlayerTextureView'", AliZoomableTextureView.class);
    target.intercomLandIv = Utils.findRequiredViewAsType(source, R.id.intercom_land_iv, "field 'intercomLandIv'", ImageView.class);
    target.frame_power_on_prompt = Utils.findRequiredViewAsType(source, R.id.frame_power_on_prompt, "field 'frame_power_on_prompt'", FrameLayout.class);
    // fullScreen takes no argument and is reached only from fullscreen_iv, so the target needs no
    // way to tell sources apart.
    view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'fullscreenIv' and method 'fullScreen'");
    target.fullscreenIv = Utils.castView(view, R.id.fullscreen_iv, "field 'fullscreenIv'", ImageView.class);
    viewFullscreenIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    target.landscapeTitleTv = Utils.findRequiredViewAsType(source, R.id.landscape_title_tv, "field 'landscapeTitleTv'", TextView.class);
    // liveScreenShot is reached from two views, this one and iv_landscape_shotscreen further down.
    // Both call the same no-argument method, so the target handles them identically.
    view = Utils.findRequiredView(source, R.id.iv_screenshot, "field 'iv_screenshot' and method 'liveScreenShot'");
    target.iv_screenshot = Utils.castView(view, R.id.iv_screenshot, "field 'iv_screenshot'", ImageView.class);
    viewIvScreenshot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    target.img_ball_bg = Utils.findRequiredViewAsType(source, R.id.img_ball_bg, "field 'img_ball_bg'", ImageView.class);
    // rl_playback_land and rl_playback (next) both call playbackPause without passing the view, so
    // the target treats a tap on either the same way. Their image children are bound separately as
    // ivPlaybackLand and ivPlayback.
    view = Utils.findRequiredView(source, R.id.rl_playback_land, "field 'rlPlaybackLand' and method 'playbackPause'");
    target.rlPlaybackLand = Utils.castView(view, R.id.rl_playback_land, "field 'rlPlaybackLand'", FrameLayout.class);
    viewRlPlaybackLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playbackPause();
      }
    });
    target.ivPlaybackLand = Utils.findRequiredViewAsType(source, R.id.iv_playback_land, "field 'ivPlaybackLand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_playback, "field 'rlPlayback' and method 'playbackPause'");
    target.rlPlayback = Utils.castView(view, R.id.rl_playback, "field 'rlPlayback'", FrameLayout.class);
    viewRlPlayback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playbackPause();
      }
    });
    target.ivPlayback = Utils.findRequiredViewAsType(source, R.id.iv_playback, "field 'ivPlayback'", ImageView.class);
    // Unlike playbackPause, playBackFast receives the clicked view, so the target can tell
    // rl_playback_fast and rl_playback_fast_land apart even though both are wired to it.
    view = Utils.findRequiredView(source, R.id.rl_playback_fast, "field 'rlPlaybackFast' and method 'playBackFast'");
    target.rlPlaybackFast = Utils.castView(view, R.id.rl_playback_fast, "field 'rlPlaybackFast'", FrameLayout.class);
    viewRlPlaybackFast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBackFast(v);
      }
    });
    target.ivPlaybackFast = Utils.findRequiredViewAsType(source, R.id.iv_playback_fast, "field 'ivPlaybackFast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_playback_fast_land, "field 'rlPlaybackFastLand' and method 'playBackFast'");
    target.rlPlaybackFastLand = Utils.castView(view, R.id.rl_playback_fast_land, "field 'rlPlaybackFastLand'", FrameLayout.class);
    viewRlPlaybackFastLand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBackFast(v);
      }
    });
    target.ivPlaybackFastLand = Utils.findRequiredViewAsType(source, R.id.iv_playback_fast_land, "field 'ivPlaybackFastLand'", ImageView.class);
    target.iv_privacy_mode = Utils.findRequiredViewAsType(source, R.id.iv_privacy_mode, "field 'iv_privacy_mode'", ImageView.class);
    // ivPtzLandControl and rlLandPtzContorl are stored without listeners; rlLandPtzContorl must be
    // a ConstraintLayout under this id or the lookup throws.
    target.ivPtzLandControl = Utils.findRequiredViewAsType(source, R.id.iv_ptz_land_control, "field 'ivPtzLandControl'", ImageView.class);
    target.rlLandPtzContorl = Utils.findRequiredViewAsType(source, R.id.rl_land_ptz_contorl, "field 'rlLandPtzContorl'", ConstraintLayout.class);
    // The four land PTZ arrows use a raw View.OnTouchListener, not a debounced click listener, so
    // every MotionEvent of a press, from down through up, reaches ptzControlOperateClick. Its
    // boolean return decides whether the event is consumed, and returning true keeps the view's
    // own touch and click handling from running.
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_left, "field 'iv_land_ptz_control_left' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_left = Utils.castView(view, R.id.iv_land_ptz_control_left, "field 'iv_land_ptz_control_left'", ImageView.class);
    viewIvLandPtzControlLeft = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    // Same handler as the left arrow. The target has to tell the direction from the View argument,
    // because the four listeners pass nothing else.
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_right, "field 'iv_land_ptz_control_right' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_right = Utils.castView(view, R.id.iv_land_ptz_control_right, "field 'iv_land_ptz_control_right'", ImageView.class);
    viewIvLandPtzControlRight = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_top, "field 'iv_land_ptz_control_top' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_top = Utils.castView(view, R.id.iv_land_ptz_control_top, "field 'iv_land_ptz_control_top'", ImageView.class);
    viewIvLandPtzControlTop = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_bottom, "field 'iv_land_ptz_control_bottom' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_bottom = Utils.castView(view, R.id.iv_land_ptz_control_bottom, "field 'iv_land_ptz_control_bottom'", ImageView.class);
    viewIvLandPtzControlBottom = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    // flPtzLandControl uses an ordinary debounced click, separate from the touch-driven arrows
    // above.
    view = Utils.findRequiredView(source, R.id.fl_ptz_land_control, "field 'flPtzLandControl' and method 'ptzLandControl'");
    target.flPtzLandControl = Utils.castView(view, R.id.fl_ptz_land_control, "field 'flPtzLandControl'", FrameLayout.class);
    viewFlPtzLandControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ptzLandControl();
      }
    });
    // Two TimeRuleView instances are bound as distinct fields, and nothing in this binding links
    // them to each other.
    target.timeRuleViewLand = Utils.findRequiredViewAsType(source, R.id.timeRuleViewLand, "field 'timeRuleViewLand'", TimeRuleView.class);
    target.timeRuleViewPort = Utils.findRequiredViewAsType(source, R.id.timeRuleViewPort, "field 'timeRuleViewPort'", TimeRuleView.class);
    target.tv_no_video_time = Utils.findRequiredViewAsType(source, R.id.tv_no_video_time, "field 'tv_no_video_time'", TextView.class);
    target.rl_sd_card_record = Utils.findRequiredViewAsType(source, R.id.rl_sd_card_record, "field 'rl_sd_card_record'", RelativeLayout.class);
    // Title, settings and share each map to their own no-argument handler. All three share the
    // global debounce, so a tap on settings that arrives before the re-enable post for a title tap
    // has run is dropped.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'toTitleClick'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    viewTitleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'toSettingClick'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    viewSettingIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'toShareClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    viewShareIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toShareClick();
      }
    });
    // Two plain View fields. Requesting View.class accepts any view under these ids, so only the
    // lookup can fail here, never the type check.
    target.view_line = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'view_line'", View.class);
    target.view_line_hor = Utils.findRequiredViewAsType(source, R.id.view_line_hor, "field 'view_line_hor'", View.class);
    view = Utils.findRequiredView(source, R.id.rl_ptz_icon, "field 'rl_ptz_icon' and method 'ptzIcon'");
    target.rl_ptz_icon = Utils.castView(view, R.id.rl_ptz_icon, "field 'rl_ptz_icon'", RelativeLayout.class);
    viewRlPtzIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ptzIcon();
      }
    });
    target.rl_AliLiveBall = Utils.findRequiredViewAsType(source, R.id.rl_AliLiveBall, "field 'rl_AliLiveBall'", RelativeLayout.class);
    target.rl_CardBall = Utils.findRequiredViewAsType(source, R.id.rl_CardBall, "field 'rl_CardBall'", RelativeLayout.class);
    // img_fenestrule, img_fenestrule_hide1 and img_card_fenestrule_hide1 all call toFenestrule
    // with no argument, so they behave as one control. Each still has its own field and its own
    // view* reference to detach.
    view = Utils.findRequiredView(source, R.id.img_fenestrule, "field 'img_fenestrule' and method 'toFenestrule'");
    target.img_fenestrule = Utils.castView(view, R.id.img_fenestrule, "field 'img_fenestrule'", ImageView.class);
    viewImgFenestrule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFenestrule();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fenestrule_hide1, "field 'img_fenestrule_hide1' and method 'toFenestrule'");
    target.img_fenestrule_hide1 = Utils.castView(view, R.id.img_fenestrule_hide1, "field 'img_fenestrule_hide1'", ImageView.class);
    viewImgFenestruleHide1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFenestrule();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_card_fenestrule_hide1, "field 'img_card_fenestrule_hide1' and method 'toFenestrule'");
    target.img_card_fenestrule_hide1 = Utils.castView(view, R.id.img_card_fenestrule_hide1, "field 'img_card_fenestrule_hide1'", ImageView.class);
    viewImgCardFenestruleHide1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFenestrule();
      }
    });
    // btnConnectionStatus is requested as a TextView, so a Button in the layout also passes,
    // because Button is a TextView subclass.
    target.btnConnectionStatus = Utils.findRequiredViewAsType(source, R.id.btn_ConnectionStatus, "field 'btnConnectionStatus'", TextView.class);
    target.flPlayLandControl = Utils.findRequiredViewAsType(source, R.id.fl_play_land_control, "field 'flPlayLandControl'", RelativeLayout.class);
    // castView requires a RelativeLayout or a subclass under this id, otherwise binding throws
    // here. The two day arrows call separate methods, reduceOneDay and addOneDay.
    view = Utils.findRequiredView(source, R.id.iv_camera_player_calendar_left, "field 'ivCameraPlayerCalendarLeft' and method 'reduceOneDay'");
    target.ivCameraPlayerCalendarLeft = Utils.castView(view, R.id.iv_camera_player_calendar_left, "field 'ivCameraPlayerCalendarLeft'", RelativeLayout.class);
    viewIvCameraPlayerCalendarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduceOneDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_player_calendar_right, "field 'ivCameraPlayerCalendarRight' and method 'addOneDay'");
    target.ivCameraPlayerCalendarRight = Utils.castView(view, R.id.iv_camera_player_calendar_right, "field 'ivCameraPlayerCalendarRight'", RelativeLayout.class);
    viewIvCameraPlayerCalendarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOneDay();
      }
    });
    // selectDataClick is reached only from the date label; the day arrows above call other
    // methods.
    view = Utils.findRequiredView(source, R.id.selected_date_tv, "field 'selectedDateTv' and method 'selectDataClick'");
    target.selectedDateTv = Utils.castView(view, R.id.selected_date_tv, "field 'selectedDateTv'", TextView.class);
    viewSelectedDateTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDataClick();
      }
    });
    // rl_playback_type carries the handler, while tv_playback_type, bound next without a listener,
    // is only stored as a field.
    view = Utils.findRequiredView(source, R.id.rl_playback_type, "field 'rl_playback_type' and method 'toPlayBackType'");
    target.rl_playback_type = Utils.castView(view, R.id.rl_playback_type, "field 'rl_playback_type'", RelativeLayout.class);
    viewRlPlaybackType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toPlayBackType();
      }
    });
    target.tv_playback_type = Utils.findRequiredViewAsType(source, R.id.tv_playback_type, "field 'tv_playback_type'", TextView.class);
    // btPlayLandStream, btPlayPortraitDefinition, flPlayLandStream and ivPortStream are bound here
    // as fields only. Three of those ids (bt_play_portrait_definition, fl_play_land_stream and
    // iv_port_stream) are looked up again near the end to attach click listeners, so each of those
    // views gets its field from this block and its listener from there.
    target.btPlayLandStream = Utils.findRequiredViewAsType(source, R.id.bt_play_land_stream, "field 'btPlayLandStream'", TextView.class);
    target.btPlayPortraitDefinition = Utils.findRequiredViewAsType(source, R.id.bt_play_portrait_definition, "field 'btPlayPortraitDefinition'", Button.class);
    target.txOffline = Utils.findRequiredViewAsType(source, R.id.tx_offline, "field 'txOffline'", TextView.class);
    target.flPlayLandStream = Utils.findRequiredViewAsType(source, R.id.fl_play_land_stream, "field 'flPlayLandStream'", FrameLayout.class);
    target.ivPortStream = Utils.findRequiredViewAsType(source, R.id.iv_port_stream, "field 'ivPortStream'", ImageView.class);
    target.flPlayPortraitDefinition = Utils.findRequiredViewAsType(source, R.id.fl_play_portrait_definition, "field 'flPlayPortraitDefinition'", FrameLayout.class);
    target.li_sd_card_is_not_detected_or_abnormal = Utils.findRequiredViewAsType(source, R.id.li_sd_card_is_not_detected_or_abnormal, "field 'li_sd_card_is_not_detected_or_abnormal'", LinearLayout.class);
    target.fl_privacy_mode = Utils.findRequiredViewAsType(source, R.id.fl_privacy_mode, "field 'fl_privacy_mode'", FrameLayout.class);
    target.tx_playback_multiple = Utils.findRequiredViewAsType(source, R.id.tx_playback_multiple, "field 'tx_playback_multiple'", TextView.class);
    target.flIvPortTalks = Utils.findRequiredViewAsType(source, R.id.fl_iv_port_talks, "field 'flIvPortTalks'", FrameLayout.class);
    target.intercomPortIvNew = Utils.findRequiredViewAsType(source, R.id.intercom_port_iv_new, "field 'intercomPortIvNew'", ImageView.class);
    target.llPortSpeakNew = Utils.findRequiredViewAsType(source, R.id.ll_port_speak_new, "field 'llPortSpeakNew'", RelativeLayout.class);
    target.tvPortTalkNew = Utils.findRequiredViewAsType(source, R.id.tv_port_talk_new, "field 'tvPortTalkNew'", TextView.class);
    target.tvScanTime = Utils.findRequiredViewAsType(source, R.id.tv_scan_time, "field 'tvScanTime'", TextView.class);
    // recordVerticalIvNew must be a TextView, and its click goes to aliVideo.
    view = Utils.findRequiredView(source, R.id.record_vertical_iv_new, "field 'recordVerticalIvNew' and method 'aliVideo'");
    target.recordVerticalIvNew = Utils.castView(view, R.id.record_vertical_iv_new, "field 'recordVerticalIvNew'", TextView.class);
    viewRecordVerticalIvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aliVideo();
      }
    });
    target.llSmallSetShow = Utils.findRequiredViewAsType(source, R.id.ll_small_set_show, "field 'llSmallSetShow'", LinearLayout.class);
    target.fl_screenshot = Utils.findRequiredViewAsType(source, R.id.fl_screenshot, "field 'fl_screenshot'", FrameLayout.class);
    target.rl_preset_position = Utils.findRequiredViewAsType(source, R.id.rl_preset_position, "field 'rl_preset_position'", RelativeLayout.class);
    // tx_preset_point, tx_volume_control and tx_cruise_set (below) are TextViews used as buttons;
    // each forwards to its own no-argument target method through a debounced click.
    view = Utils.findRequiredView(source, R.id.tx_preset_point, "field 'tx_preset_point' and method 'presetSet'");
    target.tx_preset_point = Utils.castView(view, R.id.tx_preset_point, "field 'tx_preset_point'", TextView.class);
    viewTxPresetPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presetSet();
      }
    });
    // img_gun_bg, like img_ball_bg earlier, is an ImageView field without a listener.
    target.img_gun_bg = Utils.findRequiredViewAsType(source, R.id.img_gun_bg, "field 'img_gun_bg'", ImageView.class);
    // titlePortraitRl must be a ConstraintLayout while titleLandscapeRl must be a RelativeLayout;
    // the lookup throws if the layout differs.
    target.titlePortraitRl = Utils.findRequiredViewAsType(source, R.id.title_portrait_rl, "field 'titlePortraitRl'", ConstraintLayout.class);
    target.titleLandscapeRl = Utils.findRequiredViewAsType(source, R.id.title_landscape_rl, "field 'titleLandscapeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tx_volume_control, "field 'tx_volume_control' and method 'setVolumeControl'");
    target.tx_volume_control = Utils.castView(view, R.id.tx_volume_control, "field 'tx_volume_control'", TextView.class);
    viewTxVolumeControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVolumeControl();
      }
    });
    // The img_ptz_* arrows reuse ptzControlOperateClick with touch listeners, exactly like the
    // iv_land_ptz_control_* set. All eight arrows therefore feed one method and are told apart
    // only by the View passed in.
    target.rl_ball_ptz_control = Utils.findRequiredViewAsType(source, R.id.rl_ball_ptz_control, "field 'rl_ball_ptz_control'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_ptz_top, "field 'img_ptz_top' and method 'ptzControlOperateClick'");
    target.img_ptz_top = Utils.castView(view, R.id.img_ptz_top, "field 'img_ptz_top'", ImageView.class);
    viewImgPtzTop = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_bottom, "field 'img_ptz_bottom' and method 'ptzControlOperateClick'");
    target.img_ptz_bottom = Utils.castView(view, R.id.img_ptz_bottom, "field 'img_ptz_bottom'", ImageView.class);
    viewImgPtzBottom = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_left, "field 'img_ptz_left' and method 'ptzControlOperateClick'");
    target.img_ptz_left = Utils.castView(view, R.id.img_ptz_left, "field 'img_ptz_left'", ImageView.class);
    viewImgPtzLeft = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_right, "field 'img_ptz_right' and method 'ptzControlOperateClick'");
    target.img_ptz_right = Utils.castView(view, R.id.img_ptz_right, "field 'img_ptz_right'", ImageView.class);
    viewImgPtzRight = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    target.fl_camera_switch = Utils.findRequiredViewAsType(source, R.id.fl_camera_switch, "field 'fl_camera_switch'", FrameLayout.class);
    // returnBack and the later landscape_return_back lead to different methods: returnBack here,
    // exitFullScreen there.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'returnBack'");
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageView.class);
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    // soundVolumeClick is also wired to iv_port_stream further down. Neither call passes the view,
    // so the target sees them as the same action.
    view = Utils.findRequiredView(source, R.id.iv_landscape_audio, "field 'ivLandscapeAudio' and method 'soundVolumeClick'");
    target.ivLandscapeAudio = Utils.castView(view, R.id.iv_landscape_audio, "field 'ivLandscapeAudio'", ImageView.class);
    viewIvLandscapeAudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.soundVolumeClick();
      }
    });
    // exitFullScreen has two sources: iv_landscape_cancel here and landscape_return_back near the
    // end.
    view = Utils.findRequiredView(source, R.id.iv_landscape_cancel, "field 'ivLandscapeCancel' and method 'exitFullScreen'");
    target.ivLandscapeCancel = Utils.castView(view, R.id.iv_landscape_cancel, "field 'ivLandscapeCancel'", ImageView.class);
    viewIvLandscapeCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitFullScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_shotscreen, "field 'ivLandscapeShotscreen' and method 'liveScreenShot'");
    target.ivLandscapeShotscreen = Utils.castView(view, R.id.iv_landscape_shotscreen, "field 'ivLandscapeShotscreen'", ImageView.class);
    viewIvLandscapeShotscreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    // txBitRate and tx_packageName are TextView fields with no listener.
    target.txBitRate = Utils.findRequiredViewAsType(source, R.id.tx_bit_rate, "field 'txBitRate'", TextView.class);
    target.tx_packageName = Utils.findRequiredViewAsType(source, R.id.tx_packageName, "field 'tx_packageName'", TextView.class);
    target.cardPlayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_player_texture_view, "field 'cardPlayerTextureView'", AliZoomableTextureView.class);
    view = Utils.findRequiredView(source, R.id.tx_cruise_set, "field 'tx_cruise_set' and method 'cruiseSet'");
    target.tx_cruise_set = Utils.castView(view, R.id.tx_cruise_set, "field 'tx_cruise_set'", TextView.class);
    viewTxCruiseSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cruiseSet();
      }
    });
    // From here on each id gets only a listener, with no target field. findRequiredView still
    // throws if the id is missing, and the view is kept solely in a view* field so that unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.iv_zoom, "method 'zoom'");
    viewIvZoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoom();
      }
    });
    // rl_card_playback is the only view that reaches toSdPlayblack.
    view = Utils.findRequiredView(source, R.id.rl_card_playback, "method 'toSdPlayblack'");
    viewRlCardPlayback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSdPlayblack();
      }
    });
    // iv_camera_switch and tv_camera_switch both call toCameraSwitch, so the two views act as one
    // button. Under the shared debounce, taps on both before the re-enable post runs fire the
    // method once.
    view = Utils.findRequiredView(source, R.id.iv_camera_switch, "method 'toCameraSwitch'");
    viewIvCameraSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCameraSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_camera_switch, "method 'toCameraSwitch'");
    viewTvCameraSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCameraSwitch();
      }
    });
    // iv_port_stream was already bound to the ivPortStream field above. This second lookup of the
    // same id returns the same view and only adds the click listener, which is why
    // viewIvPortStream exists alongside that field.
    view = Utils.findRequiredView(source, R.id.iv_port_stream, "method 'soundVolumeClick'");
    viewIvPortStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.soundVolumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.landscape_return_back, "method 'exitFullScreen'");
    viewLandscapeReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitFullScreen();
      }
    });
    // switchCharityClick receives the clicked view, so the target can tell fl_play_land_stream
    // from bt_play_portrait_definition. Both ids were bound as fields earlier, and this lookup
    // only attaches the listener.
    view = Utils.findRequiredView(source, R.id.fl_play_land_stream, "method 'switchCharityClick'");
    viewFlPlayLandStream = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCharityClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_play_portrait_definition, "method 'switchCharityClick'");
    viewBtPlayPortraitDefinition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCharityClick(v);
      }
    });
    // tv_sd_status and rl_message get the last listeners. If either id is absent, the constructor
    // throws after all earlier listeners have already been set on their views.
    view = Utils.findRequiredView(source, R.id.tv_sd_status, "method 'toSdStatus'");
    viewTvSdStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSdStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'toAlarmMsgList'");
    viewRlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAlarmMsgList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because this.target is cleared next, and the rest of the method still
    // needs the target.
    PlayerGunBallUserInterface target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any later call throws
    // IllegalStateException here without touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops its references to the old views; any read of these fields
    // after unbind yields null.
    target.fl_zoom = null;
    target.rl_camera_play = null;
    target.liveMonitorLayout = null;
    target.aliLiveTextureview = null;
    target.playBtn = null;
    // The listener must be detached as well. The anonymous listener captured the constructor's
    // final target parameter, not this.target, so clearing this.target alone would leave the view
    // still calling the target.
    viewPlayBtn.setOnClickListener(null);
    viewPlayBtn = null;
    target.img_close_volume = null;
    target.rl_volume = null;
    target.sb_speaker = null;
    target.sb_radio = null;
    target.tv_speaker_value = null;
    target.tv_radio_value = null;
    target.config_live_ball = null;
    target.config_cardplayer_ball = null;
    target.aliLiveBallTextureview = null;
    target.cardBallPlayerTextureView = null;
    target.intercomLandIv = null;
    target.frame_power_on_prompt = null;
    target.fullscreenIv = null;
    viewFullscreenIv.setOnClickListener(null);
    viewFullscreenIv = null;
    target.landscapeTitleTv = null;
    target.iv_screenshot = null;
    viewIvScreenshot.setOnClickListener(null);
    viewIvScreenshot = null;
    target.img_ball_bg = null;
    target.rlPlaybackLand = null;
    viewRlPlaybackLand.setOnClickListener(null);
    viewRlPlaybackLand = null;
    target.ivPlaybackLand = null;
    target.rlPlayback = null;
    viewRlPlayback.setOnClickListener(null);
    viewRlPlayback = null;
    target.ivPlayback = null;
    target.rlPlaybackFast = null;
    viewRlPlaybackFast.setOnClickListener(null);
    viewRlPlaybackFast = null;
    target.ivPlaybackFast = null;
    target.rlPlaybackFastLand = null;
    viewRlPlaybackFastLand.setOnClickListener(null);
    viewRlPlaybackFastLand = null;
    target.ivPlaybackFastLand = null;
    target.iv_privacy_mode = null;
    target.ivPtzLandControl = null;
    target.rlLandPtzContorl = null;
    target.iv_land_ptz_control_left = null;
    // Touch-bound views are detached with setOnTouchListener(null), matching how they were wired;
    // a null click listener would leave the touch listener in place.
    viewIvLandPtzControlLeft.setOnTouchListener(null);
    viewIvLandPtzControlLeft = null;
    target.iv_land_ptz_control_right = null;
    viewIvLandPtzControlRight.setOnTouchListener(null);
    viewIvLandPtzControlRight = null;
    target.iv_land_ptz_control_top = null;
    viewIvLandPtzControlTop.setOnTouchListener(null);
    viewIvLandPtzControlTop = null;
    target.iv_land_ptz_control_bottom = null;
    viewIvLandPtzControlBottom.setOnTouchListener(null);
    viewIvLandPtzControlBottom = null;
    target.flPtzLandControl = null;
    viewFlPtzLandControl.setOnClickListener(null);
    viewFlPtzLandControl = null;
    target.timeRuleViewLand = null;
    target.timeRuleViewPort = null;
    target.tv_no_video_time = null;
    target.rl_sd_card_record = null;
    target.titleTv = null;
    viewTitleTv.setOnClickListener(null);
    viewTitleTv = null;
    target.settingIv = null;
    viewSettingIv.setOnClickListener(null);
    viewSettingIv = null;
    target.shareIv = null;
    viewShareIv.setOnClickListener(null);
    viewShareIv = null;
    target.view_line = null;
    target.view_line_hor = null;
    target.rl_ptz_icon = null;
    viewRlPtzIcon.setOnClickListener(null);
    viewRlPtzIcon = null;
    target.rl_AliLiveBall = null;
    target.rl_CardBall = null;
    target.img_fenestrule = null;
    viewImgFenestrule.setOnClickListener(null);
    viewImgFenestrule = null;
    target.img_fenestrule_hide1 = null;
    viewImgFenestruleHide1.setOnClickListener(null);
    viewImgFenestruleHide1 = null;
    target.img_card_fenestrule_hide1 = null;
    viewImgCardFenestruleHide1.setOnClickListener(null);
    viewImgCardFenestruleHide1 = null;
    target.btnConnectionStatus = null;
    target.flPlayLandControl = null;
    target.ivCameraPlayerCalendarLeft = null;
    viewIvCameraPlayerCalendarLeft.setOnClickListener(null);
    viewIvCameraPlayerCalendarLeft = null;
    target.ivCameraPlayerCalendarRight = null;
    viewIvCameraPlayerCalendarRight.setOnClickListener(null);
    viewIvCameraPlayerCalendarRight = null;
    target.selectedDateTv = null;
    viewSelectedDateTv.setOnClickListener(null);
    viewSelectedDateTv = null;
    target.rl_playback_type = null;
    viewRlPlaybackType.setOnClickListener(null);
    viewRlPlaybackType = null;
    target.tv_playback_type = null;
    target.btPlayLandStream = null;
    target.btPlayPortraitDefinition = null;
    target.txOffline = null;
    target.flPlayLandStream = null;
    target.ivPortStream = null;
    target.flPlayPortraitDefinition = null;
    target.li_sd_card_is_not_detected_or_abnormal = null;
    target.fl_privacy_mode = null;
    target.tx_playback_multiple = null;
    target.flIvPortTalks = null;
    target.intercomPortIvNew = null;
    target.llPortSpeakNew = null;
    target.tvPortTalkNew = null;
    target.tvScanTime = null;
    target.recordVerticalIvNew = null;
    viewRecordVerticalIvNew.setOnClickListener(null);
    viewRecordVerticalIvNew = null;
    target.llSmallSetShow = null;
    target.fl_screenshot = null;
    target.rl_preset_position = null;
    target.tx_preset_point = null;
    viewTxPresetPoint.setOnClickListener(null);
    viewTxPresetPoint = null;
    target.img_gun_bg = null;
    target.titlePortraitRl = null;
    target.titleLandscapeRl = null;
    target.tx_volume_control = null;
    viewTxVolumeControl.setOnClickListener(null);
    viewTxVolumeControl = null;
    target.rl_ball_ptz_control = null;
    target.img_ptz_top = null;
    viewImgPtzTop.setOnTouchListener(null);
    viewImgPtzTop = null;
    target.img_ptz_bottom = null;
    viewImgPtzBottom.setOnTouchListener(null);
    viewImgPtzBottom = null;
    target.img_ptz_left = null;
    viewImgPtzLeft.setOnTouchListener(null);
    viewImgPtzLeft = null;
    target.img_ptz_right = null;
    viewImgPtzRight.setOnTouchListener(null);
    viewImgPtzRight = null;
    target.fl_camera_switch = null;
    target.returnBack = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    target.ivLandscapeAudio = null;
    viewIvLandscapeAudio.setOnClickListener(null);
    viewIvLandscapeAudio = null;
    target.ivLandscapeCancel = null;
    viewIvLandscapeCancel.setOnClickListener(null);
    viewIvLandscapeCancel = null;
    target.ivLandscapeShotscreen = null;
    viewIvLandscapeShotscreen.setOnClickListener(null);
    viewIvLandscapeShotscreen = null;
    target.txBitRate = null;
    target.tx_packageName = null;
    target.cardPlayerTextureView = null;
    target.tx_cruise_set = null;
    viewTxCruiseSet.setOnClickListener(null);
    viewTxCruiseSet = null;
    // These views had no target field, so only their listener and the saved reference are cleared.
    viewIvZoom.setOnClickListener(null);
    viewIvZoom = null;
    viewRlCardPlayback.setOnClickListener(null);
    viewRlCardPlayback = null;
    viewIvCameraSwitch.setOnClickListener(null);
    viewIvCameraSwitch = null;
    viewTvCameraSwitch.setOnClickListener(null);
    viewTvCameraSwitch = null;
    viewIvPortStream.setOnClickListener(null);
    viewIvPortStream = null;
    viewLandscapeReturnBack.setOnClickListener(null);
    viewLandscapeReturnBack = null;
    viewFlPlayLandStream.setOnClickListener(null);
    viewFlPlayLandStream = null;
    viewBtPlayPortraitDefinition.setOnClickListener(null);
    viewBtPlayPortraitDefinition = null;
    viewTvSdStatus.setOnClickListener(null);
    viewTvSdStatus = null;
    // Last pair. After it, every view* field and every target field bound by the constructor is
    // null.
    viewRlMessage.setOnClickListener(null);
    viewRlMessage = null;
  }
}
