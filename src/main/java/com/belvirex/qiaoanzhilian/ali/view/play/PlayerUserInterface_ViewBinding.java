/*
 * Connects a PlayerUserInterface to the views of an already inflated layout. The constructor looks
 * up each id under the source view, casts it to the type of the matching target field and stores
 * it there. It also installs click or touch listeners that forward to the target's handler
 * methods. Clicks go through Butter Knife's debouncing listener, while the directional control
 * views pass raw MotionEvents to ptzControlOperateClick. Every view that gets a listener is also
 * kept in this object's own fields, because unbind must detach those listeners after nulling the
 * target fields. The target reference is the only shared state: the constructor sets it and the
 * first unbind clears it, so a binding allows exactly one unbind.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.annotation.SuppressLint;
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.BatteryView;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.media.widget.IjkVideoViewAp;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ui.activity.play.ScalePanel;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Implements Butter Knife's Unbinder, so whoever builds this binding keeps the returned object and
 * calls unbind once when the views are discarded. After the constructor finishes, this class
 * touches the views again only in unbind, to detach their listeners.
 */
public class PlayerUserInterface_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until the first unbind, which uses null here to reject a
   * repeated call. The anonymous listeners capture the constructor parameter rather than this
   * field, so clearing this field alone does not stop them from reaching the target.
   */
  private PlayerUserInterface target;

  /**
   * Each field ending in View holds a view that received a listener, so unbind can pass null to
   * the same setter later. Views bound only to a target field need no entry here, because nulling
   * that target field is all their cleanup needs.
   */
  private View returnBackView;

  private View titleTvView;

  private View settingIvView;

  private View shareIvView;

  private View ivMessageNotificationView;

  private View landscapeReturnBackView;

  private View playBtnView;

  private View flPlayLandStreamView;

  private View rlPlaybackFastLandView;

  private View rlPlaybackLandView;

  private View ivLandscapeAudioView;

  private View ivLandscapeShotscreenView;

  private View ivLandscapeCancelView;

  private View playCloudRestartView;

  private View btPlayPortraitDefinitionView;

  private View rlPlaybackFastView;

  private View rlPlaybackView;

  private View ivPortStreamView;

  private View warningIvView;

  private View fullscreenIvView;

  private View rlCameraPlayerCheckHistoryView;

  private View recordVerticalIvView;

  private View recordVerticalIvNewView;

  private View ivPortShotscreenView;

  private View ivCameraPlayerCalendarLeftView;

  private View selectedDateTvView;

  private View ivCameraPlayerCalendarRightView;

  private View tvGetMoreVideoView;

  private View ivVideoLiveView;

  private View ivVideoPictureView;

  private View ivCloudPlayVoiceView;

  private View ivPtzControlView;

  private View ivPtzControlLeftView;

  private View ivPtzControlRightView;

  private View ivPtzControlTopView;

  private View ivPtzControlBottomView;

  private View txPresetPointView;

  private View txCruiseSetView;

  private View flPtzLandControlView;

  private View ivLandPtzControlLeftView;

  private View ivLandPtzControlRightView;

  private View ivLandPtzControlTopView;

  private View ivLandPtzControlBottomView;

  private View ivLightSwitchView;

  private View ivScreenshotView;

  private View tvOpenRechargeNowView;

  private View tvCloudErrorView;

  private View txZoomSetView;

  private View txVolumeControlView;

  /**
   * From tvSdStatusView down, the views have a listener but no field on the target. This object's
   * reference is therefore the only one kept for them, and unbind is the only place they are
   * released.
   */
  private View tvSdStatusView;

  private View cloudPlayFullScreenView;

  private View ivZoomView;

  private View ivCloseView;

  private View imgPtzLeftView;

  private View imgPtzRightView;

  private View imgPtzTopView;

  private View imgPtzBottomView;

  /**
   * Must run on the main thread with source already containing the inflated layout. Lookups run in
   * order, and the first missing id or wrong class throws. Fields assigned before that point stay
   * set, and the caller receives no binding. The lint suppression covers the touch listeners,
   * which handle events without calling performClick.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public PlayerUserInterface_ViewBinding(PlayerUserInterface target, View source) {
    // Stored before any lookup so that unbind has a reference to clear. The handler classes
    // created below refer to the parameter itself, which stays reachable through each view until
    // unbind removes its listener.
    this.target = target;

    // Reused for every lookup that is both stored on the target and given a listener. The
    // description string passed with each lookup only appears in the exception message when the
    // view is missing or has the wrong class.
    View view;
    // findRequiredView either returns the view or throws; it never returns null. That is why
    // unbind can later call the listener setter on each stored reference without a null check.
    view = Utils.findRequiredView(source, R.id.return_back, "field 'returnBack' and method 'returnBack'");
    // castView checks the runtime class against ImageView. If the layout used some other widget
    // for return_back, binding fails here instead of at a later cast inside PlayerUserInterface.
    target.returnBack = Utils.castView(view, R.id.return_back, "field 'returnBack'", ImageView.class);
    returnBackView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks. That gate is shared by every debouncing listener, so if two of these
    // controls are tapped within the same frame, only the first handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    // toTitleClick takes no view argument, so it can act only on the target's own state. Giving
    // another view the same handler later would make the two callers indistinguishable inside it.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'toTitleClick'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTitleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_iv, "field 'settingIv' and method 'toSettingClick'");
    target.settingIv = Utils.castView(view, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    settingIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "field 'shareIv' and method 'toShareClick'");
    target.shareIv = Utils.castView(view, R.id.share_iv, "field 'shareIv'", ImageView.class);
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toShareClick();
      }
    });
    // Cast to AppCompatImageView rather than ImageView, so the layout element at
    // iv_message_notification must be that class or a subclass. A plain ImageView there would fail
    // this check.
    view = Utils.findRequiredView(source, R.id.iv_message_notification, "field 'ivMessageNotification' and method 'toMessageNotification'");
    target.ivMessageNotification = Utils.castView(view, R.id.iv_message_notification, "field 'ivMessageNotification'", AppCompatImageView.class);
    ivMessageNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMessageNotification();
      }
    });
    // Lookups made with findRequiredViewAsType bind a field only: there is no listener and no
    // stored reference here. The lookup and the class check happen in one call, with the same
    // exceptions as the two-step form.
    target.titlePortraitRl = Utils.findRequiredViewAsType(source, R.id.title_portrait_rl, "field 'titlePortraitRl'", ConstraintLayout.class);
    // aliLiveTextureview, cardPlayerTextureView and cloudPlayerTextureView further down are three
    // separate required ids sharing one view class. The layout must contain all three, even if
    // some are hidden at runtime.
    target.aliLiveTextureview = Utils.findRequiredViewAsType(source, R.id.ali_live_textureview, "field 'aliLiveTextureview'", AliZoomableTextureView.class);
    target.cardPlayerTextureView = Utils.findRequiredViewAsType(source, R.id.card_player_texture_view, "field 'cardPlayerTextureView'", AliZoomableTextureView.class);
    target.txDebug = Utils.findRequiredViewAsType(source, R.id.tx_debug, "field 'txDebug'", TextView.class);
    target.playerBg = Utils.findRequiredViewAsType(source, R.id.player_bg, "field 'playerBg'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // landscape_return_back and iv_landscape_cancel both call exitFullScreen, so changing that
    // method changes both landscape controls. Each view still keeps its own stored reference, so
    // unbind removes both listeners.
    view = Utils.findRequiredView(source, R.id.landscape_return_back, "field 'landscapeReturnBack' and method 'exitFullScreen'");
    target.landscapeReturnBack = Utils.castView(view, R.id.landscape_return_back, "field 'landscapeReturnBack'", ImageView.class);
    landscapeReturnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitFullScreen();
      }
    });
    target.landscapeTitleTv = Utils.findRequiredViewAsType(source, R.id.landscape_title_tv, "field 'landscapeTitleTv'", TextView.class);
    target.titleLandscapeRl = Utils.findRequiredViewAsType(source, R.id.title_landscape_rl, "field 'titleLandscapeRl'", RelativeLayout.class);
    // The id here has a capital letter (btn_ConnectionStatus) while the field does not. Renaming
    // either the id or the field must keep this lookup in step with the layout resource.
    target.btnConnectionStatus = Utils.findRequiredViewAsType(source, R.id.btn_ConnectionStatus, "field 'btnConnectionStatus'", TextView.class);
    // The target declares both a field and a method named playBtn. Java keeps them apart: the
    // field receives the ImageView and the method is the click handler.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'playBtn'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBtn();
      }
    });
    // These landscape ScalePanel and TimeRuleView bindings have portrait counterparts bound later,
    // scalePanel and timeRuleViewPort. All four stay bound together, so the target can update
    // either orientation's copy at any time.
    target.scalepanelLand = Utils.findRequiredViewAsType(source, R.id.scalepanel_land, "field 'scalepanelLand'", ScalePanel.class);
    target.timeRuleViewLand = Utils.findRequiredViewAsType(source, R.id.timeRuleViewLand, "field 'timeRuleViewLand'", TimeRuleView.class);
    target.btPlayLandStream = Utils.findRequiredViewAsType(source, R.id.bt_play_land_stream, "field 'btPlayLandStream'", TextView.class);
    // flPlayLandStream and btPlayPortraitDefinition both call switchCharityClick and pass the
    // clicked view. That argument is the only thing that tells the handler which control fired,
    // for example by comparing v with target.flPlayLandStream.
    view = Utils.findRequiredView(source, R.id.fl_play_land_stream, "field 'flPlayLandStream' and method 'switchCharityClick'");
    target.flPlayLandStream = Utils.castView(view, R.id.fl_play_land_stream, "field 'flPlayLandStream'", FrameLayout.class);
    flPlayLandStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCharityClick(v);
      }
    });
    target.ivPlaybackFastLand = Utils.findRequiredViewAsType(source, R.id.iv_playback_fast_land, "field 'ivPlaybackFastLand'", ImageView.class);
    // playBackFast receives the view, just as switchCharityClick does. rlPlaybackFastLand and
    // rlPlaybackFast both route here, and the landscape and portrait cases are told apart only
    // through that argument.
    view = Utils.findRequiredView(source, R.id.rl_playback_fast_land, "field 'rlPlaybackFastLand' and method 'playBackFast'");
    target.rlPlaybackFastLand = Utils.castView(view, R.id.rl_playback_fast_land, "field 'rlPlaybackFastLand'", FrameLayout.class);
    rlPlaybackFastLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBackFast(v);
      }
    });
    target.ivPlaybackLand = Utils.findRequiredViewAsType(source, R.id.iv_playback_land, "field 'ivPlaybackLand'", ImageView.class);
    // playbackPause gets no view, so rlPlaybackLand and rlPlayback trigger the same action and the
    // handler cannot tell which frame was tapped.
    view = Utils.findRequiredView(source, R.id.rl_playback_land, "field 'rlPlaybackLand' and method 'playbackPause'");
    target.rlPlaybackLand = Utils.castView(view, R.id.rl_playback_land, "field 'rlPlaybackLand'", FrameLayout.class);
    rlPlaybackLandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playbackPause();
      }
    });
    // soundVolumeClick is shared by ivLandscapeAudio and ivPortStream. Like the other no-argument
    // handlers here, it behaves the same whichever of its two views was clicked.
    view = Utils.findRequiredView(source, R.id.iv_landscape_audio, "field 'ivLandscapeAudio' and method 'soundVolumeClick'");
    target.ivLandscapeAudio = Utils.castView(view, R.id.iv_landscape_audio, "field 'ivLandscapeAudio'", ImageView.class);
    ivLandscapeAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.soundVolumeClick();
      }
    });
    // intercomLandIv and flIvPortTalks get no listener from this binding. Any press or touch
    // behaviour they have must be installed by the target after binding.
    target.intercomLandIv = Utils.findRequiredViewAsType(source, R.id.intercom_land_iv, "field 'intercomLandIv'", ImageView.class);
    target.flIvPortTalks = Utils.findRequiredViewAsType(source, R.id.fl_iv_port_talks, "field 'flIvPortTalks'", FrameLayout.class);
    // liveScreenShot is reached from four views: ivLandscapeShotscreen, ivPortShotscreen,
    // ivVideoPicture and iv_screenshot. Because the debounce gate is shared, a quick double tap
    // across any of them still gives one call per frame.
    view = Utils.findRequiredView(source, R.id.iv_landscape_shotscreen, "field 'ivLandscapeShotscreen' and method 'liveScreenShot'");
    target.ivLandscapeShotscreen = Utils.castView(view, R.id.iv_landscape_shotscreen, "field 'ivLandscapeShotscreen'", ImageView.class);
    ivLandscapeShotscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_landscape_cancel, "field 'ivLandscapeCancel' and method 'exitFullScreen'");
    target.ivLandscapeCancel = Utils.castView(view, R.id.iv_landscape_cancel, "field 'ivLandscapeCancel'", ImageView.class);
    ivLandscapeCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitFullScreen();
      }
    });
    target.flPlayLandControl = Utils.findRequiredViewAsType(source, R.id.fl_play_land_control, "field 'flPlayLandControl'", RelativeLayout.class);
    target.ivLowBattery = Utils.findRequiredViewAsType(source, R.id.iv_low_battery, "field 'ivLowBattery'", ImageView.class);
    target.clLowBattery = Utils.findRequiredViewAsType(source, R.id.cl_low_battery, "field 'clLowBattery'", ConstraintLayout.class);
    target.liveMonitorLayout = Utils.findRequiredViewAsType(source, R.id.live_monitor_layout, "field 'liveMonitorLayout'", RelativeLayout.class);
    target.hudView = Utils.findRequiredViewAsType(source, R.id.hud_view, "field 'hudView'", TableLayout.class);
    target.cameraPlayerCircleProgress = Utils.findRequiredViewAsType(source, R.id.camera_player_circle_progress, "field 'cameraPlayerCircleProgress'", CircleProgress.class);
    // As with playBtn, playCloudRestart names both the field holding the ImageView and the handler
    // method on the target.
    view = Utils.findRequiredView(source, R.id.play_cloud_restart, "field 'playCloudRestart' and method 'playCloudRestart'");
    target.playCloudRestart = Utils.castView(view, R.id.play_cloud_restart, "field 'playCloudRestart'", ImageView.class);
    playCloudRestartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playCloudRestart();
      }
    });
    target.rlCloudLiveShow = Utils.findRequiredViewAsType(source, R.id.rl_cloud_live_show, "field 'rlCloudLiveShow'", RelativeLayout.class);
    // Checked against Button, the only Button cast in this binding. Replacing the layout widget
    // with a TextView or ImageView would make this line throw.
    view = Utils.findRequiredView(source, R.id.bt_play_portrait_definition, "field 'btPlayPortraitDefinition' and method 'switchCharityClick'");
    target.btPlayPortraitDefinition = Utils.castView(view, R.id.bt_play_portrait_definition, "field 'btPlayPortraitDefinition'", Button.class);
    btPlayPortraitDefinitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchCharityClick(v);
      }
    });
    target.flPlayPortraitDefinition = Utils.findRequiredViewAsType(source, R.id.fl_play_portrait_definition, "field 'flPlayPortraitDefinition'", FrameLayout.class);
    target.ivPlaybackFast = Utils.findRequiredViewAsType(source, R.id.iv_playback_fast, "field 'ivPlaybackFast'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_playback_fast, "field 'rlPlaybackFast' and method 'playBackFast'");
    target.rlPlaybackFast = Utils.castView(view, R.id.rl_playback_fast, "field 'rlPlaybackFast'", FrameLayout.class);
    rlPlaybackFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playBackFast(v);
      }
    });
    target.ivPlayback = Utils.findRequiredViewAsType(source, R.id.iv_playback, "field 'ivPlayback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_playback, "field 'rlPlayback' and method 'playbackPause'");
    target.rlPlayback = Utils.castView(view, R.id.rl_playback, "field 'rlPlayback'", FrameLayout.class);
    rlPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playbackPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_port_stream, "field 'ivPortStream' and method 'soundVolumeClick'");
    target.ivPortStream = Utils.castView(view, R.id.iv_port_stream, "field 'ivPortStream'", ImageView.class);
    ivPortStreamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.soundVolumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.warning_iv, "field 'warningIv' and method 'toAlarmMsgList'");
    target.warningIv = Utils.castView(view, R.id.warning_iv, "field 'warningIv'", ImageView.class);
    warningIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAlarmMsgList();
      }
    });
    target.warningFl = Utils.findRequiredViewAsType(source, R.id.warning_fl, "field 'warningFl'", FrameLayout.class);
    // fullscreenIv calls fullScreen, while leaving full screen is wired to two separate landscape
    // views. Entering and exiting are separate handlers, not one toggle.
    view = Utils.findRequiredView(source, R.id.fullscreen_iv, "field 'fullscreenIv' and method 'fullScreen'");
    target.fullscreenIv = Utils.castView(view, R.id.fullscreen_iv, "field 'fullscreenIv'", ImageView.class);
    fullscreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fullScreen();
      }
    });
    target.llSmallSetShow = Utils.findRequiredViewAsType(source, R.id.ll_small_set_show, "field 'llSmallSetShow'", LinearLayout.class);
    target.tvCameraPlayerCheckHistory = Utils.findRequiredViewAsType(source, R.id.tv_camera_player_check_history, "field 'tvCameraPlayerCheckHistory'", TextView.class);
    target.ivChangePlayModel = Utils.findRequiredViewAsType(source, R.id.iv_change_play_model, "field 'ivChangePlayModel'", ImageView.class);
    // Only the enclosing RelativeLayout gets the hisAndLiveClick listener. Its siblings bound just
    // above, tvCameraPlayerCheckHistory and ivChangePlayModel, are field-only bindings.
    view = Utils.findRequiredView(source, R.id.rl_camera_player_check_history, "field 'rlCameraPlayerCheckHistory' and method 'hisAndLiveClick'");
    target.rlCameraPlayerCheckHistory = Utils.castView(view, R.id.rl_camera_player_check_history, "field 'rlCameraPlayerCheckHistory'", RelativeLayout.class);
    rlCameraPlayerCheckHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hisAndLiveClick();
      }
    });
    target.zoomRuleView = Utils.findRequiredViewAsType(source, R.id.zoom_rule_view, "field 'zoomRuleView'", ZoomRuleView.class);
    // vZoomCover1 and vZoomCover2 use findRequiredView with no cast, so any View subclass is
    // accepted at these ids and the target fields are typed as View.
    target.vZoomCover1 = Utils.findRequiredView(source, R.id.v_zoom_cover1, "field 'vZoomCover1'");
    target.vZoomCover2 = Utils.findRequiredView(source, R.id.v_zoom_cover2, "field 'vZoomCover2'");
    // aliVideo is called from three views: recordVerticalIv, recordVerticalIvNew and ivVideoLive.
    // All three are checked as TextView, so the layout elements must be text views even though the
    // names suggest images.
    view = Utils.findRequiredView(source, R.id.record_vertical_iv, "field 'recordVerticalIv' and method 'aliVideo'");
    target.recordVerticalIv = Utils.castView(view, R.id.record_vertical_iv, "field 'recordVerticalIv'", TextView.class);
    recordVerticalIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aliVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.record_vertical_iv_new, "field 'recordVerticalIvNew' and method 'aliVideo'");
    target.recordVerticalIvNew = Utils.castView(view, R.id.record_vertical_iv_new, "field 'recordVerticalIvNew'", TextView.class);
    recordVerticalIvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aliVideo();
      }
    });
    // The field and id spelling "privavy" must match the layout resource exactly. Correcting it in
    // only one place breaks this lookup.
    target.ivPrivavyMask = Utils.findRequiredViewAsType(source, R.id.iv_privavy_mask, "field 'ivPrivavyMask'", ImageView.class);
    target.tvPrivavyMask = Utils.findRequiredViewAsType(source, R.id.tv_privavy_mask, "field 'tvPrivavyMask'", TextView.class);
    target.rlPrivavyMask = Utils.findRequiredViewAsType(source, R.id.rl_privavy_mask, "field 'rlPrivavyMask'", RelativeLayout.class);
    target.intercomPortIv = Utils.findRequiredViewAsType(source, R.id.intercom_port_iv, "field 'intercomPortIv'", ImageView.class);
    target.intercomPortIvNew = Utils.findRequiredViewAsType(source, R.id.intercom_port_iv_new, "field 'intercomPortIvNew'", ImageView.class);
    target.tvPortTalk = Utils.findRequiredViewAsType(source, R.id.tv_port_talk, "field 'tvPortTalk'", TextView.class);
    target.tvPortTalkNew = Utils.findRequiredViewAsType(source, R.id.tv_port_talk_new, "field 'tvPortTalkNew'", TextView.class);
    target.llPortSpeak = Utils.findRequiredViewAsType(source, R.id.ll_port_speak, "field 'llPortSpeak'", RelativeLayout.class);
    target.llPortSpeakNew = Utils.findRequiredViewAsType(source, R.id.ll_port_speak_new, "field 'llPortSpeakNew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_port_shotscreen, "field 'ivPortShotscreen' and method 'liveScreenShot'");
    target.ivPortShotscreen = Utils.castView(view, R.id.iv_port_shotscreen, "field 'ivPortShotscreen'", ImageView.class);
    ivPortShotscreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    target.llDefaultLiveButton = Utils.findRequiredViewAsType(source, R.id.ll_default_live_button, "field 'llDefaultLiveButton'", LinearLayout.class);
    // No listener is attached to rgSdCloud or its two RadioButtons by this binding. Reacting to a
    // change in the checked button is left to the target.
    target.rbSdCardVideo = Utils.findRequiredViewAsType(source, R.id.rb_sd_card_video, "field 'rbSdCardVideo'", RadioButton.class);
    target.rbSdCloudVideo = Utils.findRequiredViewAsType(source, R.id.rb_sd_cloud_video, "field 'rbSdCloudVideo'", RadioButton.class);
    target.rgSdCloud = Utils.findRequiredViewAsType(source, R.id.rg_sd_cloud, "field 'rgSdCloud'", RadioGroup.class);
    target.tvSdcardError = Utils.findRequiredViewAsType(source, R.id.tv_sdcard_error, "field 'tvSdcardError'", TextView.class);
    target.rlSdCardError = Utils.findRequiredViewAsType(source, R.id.rl_sd_card_error, "field 'rlSdCardError'", RelativeLayout.class);
    target.ivCloudError = Utils.findRequiredViewAsType(source, R.id.iv_cloud_error, "field 'ivCloudError'", ImageView.class);
    target.rlCloudError = Utils.findRequiredViewAsType(source, R.id.rl_cloud_error, "field 'rlCloudError'", RelativeLayout.class);
    // Although named with an iv prefix, ivCameraPlayerCalendarLeft is checked as a RelativeLayout,
    // and so is its right-hand twin further down. The layout must use RelativeLayout, or a
    // subclass, at both ids.
    view = Utils.findRequiredView(source, R.id.iv_camera_player_calendar_left, "field 'ivCameraPlayerCalendarLeft' and method 'reduceOneDay'");
    target.ivCameraPlayerCalendarLeft = Utils.castView(view, R.id.iv_camera_player_calendar_left, "field 'ivCameraPlayerCalendarLeft'", RelativeLayout.class);
    ivCameraPlayerCalendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reduceOneDay();
      }
    });
    target.ivCameraPlayerCalendar = Utils.findRequiredViewAsType(source, R.id.iv_camera_player_calendar, "field 'ivCameraPlayerCalendar'", ImageView.class);
    // selectedDateTv sits between the two arrows. reduceOneDay and addOneDay step the date from
    // the sides, and selectDataClick handles a tap on the date text itself.
    view = Utils.findRequiredView(source, R.id.selected_date_tv, "field 'selectedDateTv' and method 'selectDataClick'");
    target.selectedDateTv = Utils.castView(view, R.id.selected_date_tv, "field 'selectedDateTv'", TextView.class);
    selectedDateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera_player_calendar_right, "field 'ivCameraPlayerCalendarRight' and method 'addOneDay'");
    target.ivCameraPlayerCalendarRight = Utils.castView(view, R.id.iv_camera_player_calendar_right, "field 'ivCameraPlayerCalendarRight'", RelativeLayout.class);
    ivCameraPlayerCalendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOneDay();
      }
    });
    target.selectedDateIv = Utils.findRequiredViewAsType(source, R.id.selected_date_iv, "field 'selectedDateIv'", ImageView.class);
    // cloudVideoSeeMore takes no arguments; tvGetMoreVideo is its only trigger in this binding.
    view = Utils.findRequiredView(source, R.id.tv_get_more_video, "field 'tvGetMoreVideo' and method 'cloudVideoSeeMore'");
    target.tvGetMoreVideo = Utils.castView(view, R.id.tv_get_more_video, "field 'tvGetMoreVideo'", TextView.class);
    tvGetMoreVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cloudVideoSeeMore();
      }
    });
    target.tvScanTime = Utils.findRequiredViewAsType(source, R.id.tv_scan_time, "field 'tvScanTime'", TextView.class);
    target.selectDateTimeRl = Utils.findRequiredViewAsType(source, R.id.select_date_time_rl, "field 'selectDateTimeRl'", RelativeLayout.class);
    target.scalePanel = Utils.findRequiredViewAsType(source, R.id.scalePanel, "field 'scalePanel'", ScalePanel.class);
    target.timeRuleViewPort = Utils.findRequiredViewAsType(source, R.id.timeRuleViewPort, "field 'timeRuleViewPort'", TimeRuleView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_live, "field 'ivVideoLive' and method 'aliVideo'");
    target.ivVideoLive = Utils.castView(view, R.id.iv_video_live, "field 'ivVideoLive'", TextView.class);
    ivVideoLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aliVideo();
      }
    });
    target.tvCloudVideo = Utils.findRequiredViewAsType(source, R.id.tv_cloud_video, "field 'tvCloudVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_picture, "field 'ivVideoPicture' and method 'liveScreenShot'");
    target.ivVideoPicture = Utils.castView(view, R.id.iv_video_picture, "field 'ivVideoPicture'", ImageView.class);
    ivVideoPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    target.tvCloudPicture = Utils.findRequiredViewAsType(source, R.id.tv_cloud_picture, "field 'tvCloudPicture'", TextView.class);
    target.llSdcardVideoPictureShow = Utils.findRequiredViewAsType(source, R.id.ll_sdcard_video_picture_show, "field 'llSdcardVideoPictureShow'", LinearLayout.class);
    target.cloudVerticalIv = Utils.findRequiredViewAsType(source, R.id.cloud_vertical_iv, "field 'cloudVerticalIv'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.record_layout, "field 'recordLayout'", RelativeLayout.class);
    target.ivPortDownload = Utils.findRequiredViewAsType(source, R.id.iv_port_download, "field 'ivPortDownload'", ImageView.class);
    target.tvPortDownload = Utils.findRequiredViewAsType(source, R.id.tv_port_download, "field 'tvPortDownload'", TextView.class);
    target.llPortDownload = Utils.findRequiredViewAsType(source, R.id.ll_port_download, "field 'llPortDownload'", RelativeLayout.class);
    target.ivPortCloudShotscreen = Utils.findRequiredViewAsType(source, R.id.iv_port_cloud_shotscreen, "field 'ivPortCloudShotscreen'", ImageView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.rlFavorite = Utils.findRequiredViewAsType(source, R.id.rl_favorite, "field 'rlFavorite'", RelativeLayout.class);
    target.llDefaultCloudButton = Utils.findRequiredViewAsType(source, R.id.ll_default_cloud_button, "field 'llDefaultCloudButton'", LinearLayout.class);
    target.llShowStorageCloudFile = Utils.findRequiredViewAsType(source, R.id.ll_show_storage_cloud_file, "field 'llShowStorageCloudFile'", LinearLayout.class);
    target.bottomPortraitLl = Utils.findRequiredViewAsType(source, R.id.bottom_portrait_ll, "field 'bottomPortraitLl'", RelativeLayout.class);
    target.cloudPlayerTextureView = Utils.findRequiredViewAsType(source, R.id.cloud_player_textureview, "field 'cloudPlayerTextureView'", AliZoomableTextureView.class);
    target.rlCloudControl = Utils.findRequiredViewAsType(source, R.id.rl_cloud_control, "field 'rlCloudControl'", RelativeLayout.class);
    // The field names txCloudCurrentTime, sbCloudProgress and txCloudTotalTime differ from their
    // ids (cloud_current_time, cloud_progress, cloud_time_all). Searches must use both names when
    // tracing these views.
    target.txCloudCurrentTime = Utils.findRequiredViewAsType(source, R.id.cloud_current_time, "field 'txCloudCurrentTime'", TextView.class);
    // The cloud SeekBar gets no change listener here, so dragging it calls nothing through this
    // binding.
    target.sbCloudProgress = Utils.findRequiredViewAsType(source, R.id.cloud_progress, "field 'sbCloudProgress'", SeekBar.class);
    target.txCloudTotalTime = Utils.findRequiredViewAsType(source, R.id.cloud_time_all, "field 'txCloudTotalTime'", TextView.class);
    // The id is cloud_play_voice but the field is ivCloudPlayVoice, and the handler is
    // cloudPlayVoiceSet. All three names refer to the same view.
    view = Utils.findRequiredView(source, R.id.cloud_play_voice, "field 'ivCloudPlayVoice' and method 'cloudPlayVoiceSet'");
    target.ivCloudPlayVoice = Utils.castView(view, R.id.cloud_play_voice, "field 'ivCloudPlayVoice'", ImageView.class);
    ivCloudPlayVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cloudPlayVoiceSet();
      }
    });
    target.flPtzControl = Utils.findRequiredViewAsType(source, R.id.fl_ptz_control, "field 'flPtzControl'", FrameLayout.class);
    target.rlPtzControl = Utils.findRequiredViewAsType(source, R.id.rl_ptz_control, "field 'rlPtzControl'", RelativeLayout.class);
    // ivPtzControl is a click target that calls ptzControlClick. The four arrow views around it
    // use touch listeners instead, so holding an arrow and tapping this icon follow different
    // event paths.
    view = Utils.findRequiredView(source, R.id.iv_ptz_control, "field 'ivPtzControl' and method 'ptzControlClick'");
    target.ivPtzControl = Utils.castView(view, R.id.iv_ptz_control, "field 'ivPtzControl'", ImageView.class);
    ivPtzControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ptzControlClick();
      }
    });
    target.txBitRate = Utils.findRequiredViewAsType(source, R.id.tx_bit_rate, "field 'txBitRate'", TextView.class);
    target.aliLocalLiveView = Utils.findRequiredViewAsType(source, R.id.ali_local_live_view, "field 'aliLocalLiveView'", IjkVideoViewAp.class);
    // From here on, several target fields use snake_case names that copy the id. The ids stay the
    // link to the layout, so renaming a field must not change its R.id.
    target.tx_playback_multiple = Utils.findRequiredViewAsType(source, R.id.tx_playback_multiple, "field 'tx_playback_multiple'", TextView.class);
    // Touch rather than click: ptzControlOperateClick receives every MotionEvent for the view,
    // including down, move, up and cancel, and its boolean result decides whether the event is
    // consumed. If neither that result nor the view consumes ACTION_DOWN, Android stops sending
    // the rest of that gesture to this view.
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_left, "field 'iv_ptz_control_left' and method 'ptzControlOperateClick'");
    target.iv_ptz_control_left = Utils.castView(view, R.id.iv_ptz_control_left, "field 'iv_ptz_control_left'", ImageView.class);
    ivPtzControlLeftView = view;
    // No debouncing applies to touch listeners. Each event reaches the handler as soon as it is
    // dispatched, so the handler sees repeated presses exactly as the user makes them.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    // Twelve direction views share this handler in total: four portrait, four landscape and the
    // four img_ptz views. ptzControlOperateClick must therefore identify the direction from v
    // itself, for example by its id.
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_right, "field 'iv_ptz_control_right' and method 'ptzControlOperateClick'");
    target.iv_ptz_control_right = Utils.castView(view, R.id.iv_ptz_control_right, "field 'iv_ptz_control_right'", ImageView.class);
    ivPtzControlRightView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_top, "field 'iv_ptz_control_top' and method 'ptzControlOperateClick'");
    target.iv_ptz_control_top = Utils.castView(view, R.id.iv_ptz_control_top, "field 'iv_ptz_control_top'", ImageView.class);
    ivPtzControlTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_bottom, "field 'iv_ptz_control_bottom' and method 'ptzControlOperateClick'");
    target.iv_ptz_control_bottom = Utils.castView(view, R.id.iv_ptz_control_bottom, "field 'iv_ptz_control_bottom'", ImageView.class);
    ivPtzControlBottomView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    // iv_ptz_control_reset is bound as a field only. Any action for it is not wired by this
    // binding.
    target.iv_ptz_control_reset = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_reset, "field 'iv_ptz_control_reset'", ImageView.class);
    target.cl_zoom = Utils.findRequiredViewAsType(source, R.id.cl_zoom, "field 'cl_zoom'", ConstraintLayout.class);
    target.tx_zoom = Utils.findRequiredViewAsType(source, R.id.tx_zoom, "field 'tx_zoom'", TextView.class);
    target.fl_zoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'fl_zoom'", FrameLayout.class);
    // seebar_zoom is a VerticalSeekBar with no listener attached here. zoom changes are driven
    // through other handlers such as zoomSet, zoom and zoomSetClose.
    target.seebar_zoom = Utils.findRequiredViewAsType(source, R.id.seebar_zoom, "field 'seebar_zoom'", VerticalSeekBar.class);
    target.rl_preset_position = Utils.findRequiredViewAsType(source, R.id.rl_preset_position, "field 'rl_preset_position'", RelativeLayout.class);
    // presetSet and cruiseSet below take no arguments, so each one's view is its only caller in
    // this binding.
    view = Utils.findRequiredView(source, R.id.tx_preset_point, "field 'tx_preset_point' and method 'presetSet'");
    target.tx_preset_point = Utils.castView(view, R.id.tx_preset_point, "field 'tx_preset_point'", TextView.class);
    txPresetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.presetSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cruise_set, "field 'tx_cruise_set' and method 'cruiseSet'");
    target.tx_cruise_set = Utils.castView(view, R.id.tx_cruise_set, "field 'tx_cruise_set'", TextView.class);
    txCruiseSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cruiseSet();
      }
    });
    // The landscape frame calls ptzLandControl on click, while its landscape arrow views bound
    // next send touch events to the same ptzControlOperateClick used by the portrait arrows.
    view = Utils.findRequiredView(source, R.id.fl_ptz_land_control, "field 'flPtzLandControl' and method 'ptzLandControl'");
    target.flPtzLandControl = Utils.castView(view, R.id.fl_ptz_land_control, "field 'flPtzLandControl'", FrameLayout.class);
    flPtzLandControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ptzLandControl();
      }
    });
    // The id and field spell "contorl", and the type here is ConstraintLayout. Both must match the
    // layout for this lookup to succeed.
    target.rlLandPtzContorl = Utils.findRequiredViewAsType(source, R.id.rl_land_ptz_contorl, "field 'rlLandPtzContorl'", ConstraintLayout.class);
    target.ivPtzLandControl = Utils.findRequiredViewAsType(source, R.id.iv_ptz_land_control, "field 'ivPtzLandControl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_left, "field 'iv_land_ptz_control_left' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_left = Utils.castView(view, R.id.iv_land_ptz_control_left, "field 'iv_land_ptz_control_left'", ImageView.class);
    ivLandPtzControlLeftView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_right, "field 'iv_land_ptz_control_right' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_right = Utils.castView(view, R.id.iv_land_ptz_control_right, "field 'iv_land_ptz_control_right'", ImageView.class);
    ivLandPtzControlRightView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_top, "field 'iv_land_ptz_control_top' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_top = Utils.castView(view, R.id.iv_land_ptz_control_top, "field 'iv_land_ptz_control_top'", ImageView.class);
    ivLandPtzControlTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_bottom, "field 'iv_land_ptz_control_bottom' and method 'ptzControlOperateClick'");
    target.iv_land_ptz_control_bottom = Utils.castView(view, R.id.iv_land_ptz_control_bottom, "field 'iv_land_ptz_control_bottom'", ImageView.class);
    ivLandPtzControlBottomView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    target.cl_cloud_video = Utils.findRequiredViewAsType(source, R.id.cl_cloud_video, "field 'cl_cloud_video'", ConstraintLayout.class);
    // The handler name lightSwith is used exactly as declared on the target. Renaming it there
    // without changing this call breaks compilation of this class.
    view = Utils.findRequiredView(source, R.id.iv_light_switch, "field 'iv_light_switch' and method 'lightSwith'");
    target.iv_light_switch = Utils.castView(view, R.id.iv_light_switch, "field 'iv_light_switch'", ImageView.class);
    ivLightSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lightSwith();
      }
    });
    target.batteryview = Utils.findRequiredViewAsType(source, R.id.batteryview, "field 'batteryview'", BatteryView.class);
    target.fl_screenshot = Utils.findRequiredViewAsType(source, R.id.fl_screenshot, "field 'fl_screenshot'", FrameLayout.class);
    // iv_screenshot is the fourth view calling liveScreenShot. fl_screenshot, bound just before
    // it, has no listener of its own.
    view = Utils.findRequiredView(source, R.id.iv_screenshot, "field 'iv_screenshot' and method 'liveScreenShot'");
    target.iv_screenshot = Utils.castView(view, R.id.iv_screenshot, "field 'iv_screenshot'", ImageView.class);
    ivScreenshotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.liveScreenShot();
      }
    });
    target.fl_privacy_mode = Utils.findRequiredViewAsType(source, R.id.fl_privacy_mode, "field 'fl_privacy_mode'", FrameLayout.class);
    target.iv_privacy_mode = Utils.findRequiredViewAsType(source, R.id.iv_privacy_mode, "field 'iv_privacy_mode'", ImageView.class);
    target.tv_open_cloud_services = Utils.findRequiredViewAsType(source, R.id.tv_open_cloud_services, "field 'tv_open_cloud_services'", TextView.class);
    // tv_open_recharge_now and tv_cloud_error both call buyCloudStorage, so the cloud error text
    // also acts as a purchase entry point. The handler cannot tell the two views apart.
    view = Utils.findRequiredView(source, R.id.tv_open_recharge_now, "field 'tv_open_recharge_now' and method 'buyCloudStorage'");
    target.tv_open_recharge_now = Utils.castView(view, R.id.tv_open_recharge_now, "field 'tv_open_recharge_now'", TextView.class);
    tvOpenRechargeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyCloudStorage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_error, "field 'tv_cloud_error' and method 'buyCloudStorage'");
    target.tv_cloud_error = Utils.castView(view, R.id.tv_cloud_error, "field 'tv_cloud_error'", TextView.class);
    tvCloudErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyCloudStorage();
      }
    });
    target.tv_no_video_time = Utils.findRequiredViewAsType(source, R.id.tv_no_video_time, "field 'tv_no_video_time'", TextView.class);
    // zoomSet opens the zoom controls from tx_zoom_set. The method-only bindings zoom and
    // zoomSetClose near the end handle the other zoom actions.
    view = Utils.findRequiredView(source, R.id.tx_zoom_set, "field 'tx_zoom_set' and method 'zoomSet'");
    target.tx_zoom_set = Utils.castView(view, R.id.tx_zoom_set, "field 'tx_zoom_set'", TextView.class);
    txZoomSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomSet();
      }
    });
    target.constraintLayout_zoom = Utils.findRequiredViewAsType(source, R.id.constraintLayout_zoom, "field 'constraintLayout_zoom'", ConstraintLayout.class);
    target.txOffline = Utils.findRequiredViewAsType(source, R.id.tx_offline, "field 'txOffline'", TextView.class);
    target.rl_sdorcloud_offline = Utils.findRequiredViewAsType(source, R.id.rl_sdorcloud_offline, "field 'rl_sdorcloud_offline'", RelativeLayout.class);
    target.img_bg_sd_card_error = Utils.findRequiredViewAsType(source, R.id.img_bg_sd_card_error, "field 'img_bg_sd_card_error'", ImageView.class);
    target.tv_sdorcloud_content = Utils.findRequiredViewAsType(source, R.id.tv_sdorcloud_content, "field 'tv_sdorcloud_content'", TextView.class);
    target.tv_cloud_title1 = Utils.findRequiredViewAsType(source, R.id.tv_cloud_title1, "field 'tv_cloud_title1'", TextView.class);
    target.tv_cloud_title2 = Utils.findRequiredViewAsType(source, R.id.tv_cloud_title2, "field 'tv_cloud_title2'", TextView.class);
    target.tx_packageName = Utils.findRequiredViewAsType(source, R.id.tx_packageName, "field 'tx_packageName'", TextView.class);
    target.tx_cloud_packageName = Utils.findRequiredViewAsType(source, R.id.tx_cloud_packageName, "field 'tx_cloud_packageName'", TextView.class);
    target.tx_net_type = Utils.findRequiredViewAsType(source, R.id.tx_net_type, "field 'tx_net_type'", TextView.class);
    // setVolumeControl is wired to tx_volume_control. The volume panel's views bound after it,
    // including img_close_volume, get no listener from this binding.
    view = Utils.findRequiredView(source, R.id.tx_volume_control, "field 'tx_volume_control' and method 'setVolumeControl'");
    target.tx_volume_control = Utils.castView(view, R.id.tx_volume_control, "field 'tx_volume_control'", TextView.class);
    txVolumeControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVolumeControl();
      }
    });
    target.rl_volume = Utils.findRequiredViewAsType(source, R.id.rl_volume, "field 'rl_volume'", RelativeLayout.class);
    // sb_radio and sb_speaker are IndicatorSeekBar instances from an external widget library. Like
    // the other seek bars here, they are bound without listeners.
    target.sb_radio = Utils.findRequiredViewAsType(source, R.id.sb_radio, "field 'sb_radio'", IndicatorSeekBar.class);
    target.tv_radio_value = Utils.findRequiredViewAsType(source, R.id.tv_radio_value, "field 'tv_radio_value'", AppCompatTextView.class);
    target.sb_speaker = Utils.findRequiredViewAsType(source, R.id.sb_speaker, "field 'sb_speaker'", IndicatorSeekBar.class);
    target.tv_speaker_value = Utils.findRequiredViewAsType(source, R.id.tv_speaker_value, "field 'tv_speaker_value'", AppCompatTextView.class);
    target.img_close_volume = Utils.findRequiredViewAsType(source, R.id.img_close_volume, "field 'img_close_volume'", AppCompatImageView.class);
    // ptzPositionView and rlBallPtzControl are the last field bindings. Everything after this
    // point binds methods only.
    target.ptzPositionView = Utils.findRequiredViewAsType(source, R.id.ptzPositionView, "field 'ptzPositionView'", SmallPtzPositionView.class);
    target.rlBallPtzControl = Utils.findRequiredViewAsType(source, R.id.rl_ball_ptz_control, "field 'rlBallPtzControl'", RelativeLayout.class);
    // The description names only the method, because no field receives this view. That is also why
    // there is no castView step: any View type at this id passes.
    view = Utils.findRequiredView(source, R.id.tv_sd_status, "method 'toSdStatus'");
    tvSdStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSdStatus();
      }
    });
    // cloudPlayFullScreen is a handler separate from fullScreen, and its view is kept only in
    // cloudPlayFullScreenView.
    view = Utils.findRequiredView(source, R.id.cloud_play_fullScreen, "method 'cloudPlayFullScreen'");
    cloudPlayFullScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cloudPlayFullScreen();
      }
    });
    // zoom and zoomSetClose on the next binding are method-only. Their views are released solely
    // through ivZoomView and ivCloseView in unbind.
    view = Utils.findRequiredView(source, R.id.iv_zoom, "method 'zoom'");
    ivZoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'zoomSetClose'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zoomSetClose();
      }
    });
    // The img_ptz views are the third set of direction controls. They are method-only, so the
    // target holds no reference to them and must identify them in ptzControlOperateClick by the
    // view passed in.
    view = Utils.findRequiredView(source, R.id.img_ptz_left, "method 'ptzControlOperateClick'");
    imgPtzLeftView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_right, "method 'ptzControlOperateClick'");
    imgPtzRightView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_top, "method 'ptzControlOperateClick'");
    imgPtzTopView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_bottom, "method 'ptzControlOperateClick'");
    imgPtzBottomView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.ptzControlOperateClick(v, event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the null check and the clearing of the field happen before any target
    // field is touched, while the method keeps a usable reference.
    PlayerUserInterface target = this.target;
    // A second call throws instead of returning quietly, so a double unbind shows up immediately
    // rather than hiding a lifecycle mix-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup runs. If a later line throws, the binding still counts as unbound
    // and cannot be reused.
    this.target = null;

    // Every field set in the constructor is nulled here, so the target no longer holds views of a
    // layout that may be discarded. Target code that runs after unbind, such as a delayed
    // callback, will find these fields null.
    target.returnBack = null;
    target.titleTv = null;
    target.settingIv = null;
    target.shareIv = null;
    target.ivMessageNotification = null;
    target.titlePortraitRl = null;
    target.aliLiveTextureview = null;
    target.cardPlayerTextureView = null;
    target.txDebug = null;
    target.playerBg = null;
    target.tvMobile = null;
    target.landscapeReturnBack = null;
    target.landscapeTitleTv = null;
    target.titleLandscapeRl = null;
    target.btnConnectionStatus = null;
    target.playBtn = null;
    target.scalepanelLand = null;
    target.timeRuleViewLand = null;
    target.btPlayLandStream = null;
    target.flPlayLandStream = null;
    target.ivPlaybackFastLand = null;
    target.rlPlaybackFastLand = null;
    target.ivPlaybackLand = null;
    target.rlPlaybackLand = null;
    target.ivLandscapeAudio = null;
    target.intercomLandIv = null;
    target.flIvPortTalks = null;
    target.ivLandscapeShotscreen = null;
    target.ivLandscapeCancel = null;
    target.flPlayLandControl = null;
    target.ivLowBattery = null;
    target.clLowBattery = null;
    target.liveMonitorLayout = null;
    target.hudView = null;
    target.cameraPlayerCircleProgress = null;
    target.playCloudRestart = null;
    target.rlCloudLiveShow = null;
    target.btPlayPortraitDefinition = null;
    target.flPlayPortraitDefinition = null;
    target.ivPlaybackFast = null;
    target.rlPlaybackFast = null;
    target.ivPlayback = null;
    target.rlPlayback = null;
    target.ivPortStream = null;
    target.warningIv = null;
    target.warningFl = null;
    target.fullscreenIv = null;
    target.llSmallSetShow = null;
    target.tvCameraPlayerCheckHistory = null;
    target.ivChangePlayModel = null;
    target.rlCameraPlayerCheckHistory = null;
    target.zoomRuleView = null;
    // The two zoom cover fields are typed as View, matching their uncast lookups in the
    // constructor.
    target.vZoomCover1 = null;
    target.vZoomCover2 = null;
    target.recordVerticalIv = null;
    target.recordVerticalIvNew = null;
    target.ivPrivavyMask = null;
    target.tvPrivavyMask = null;
    target.rlPrivavyMask = null;
    target.intercomPortIv = null;
    target.intercomPortIvNew = null;
    target.tvPortTalk = null;
    target.tvPortTalkNew = null;
    target.llPortSpeak = null;
    target.llPortSpeakNew = null;
    target.ivPortShotscreen = null;
    target.llDefaultLiveButton = null;
    target.rbSdCardVideo = null;
    target.rbSdCloudVideo = null;
    target.rgSdCloud = null;
    target.tvSdcardError = null;
    target.rlSdCardError = null;
    target.ivCloudError = null;
    target.rlCloudError = null;
    target.ivCameraPlayerCalendarLeft = null;
    target.ivCameraPlayerCalendar = null;
    target.selectedDateTv = null;
    target.ivCameraPlayerCalendarRight = null;
    target.selectedDateIv = null;
    target.tvGetMoreVideo = null;
    target.tvScanTime = null;
    target.selectDateTimeRl = null;
    target.scalePanel = null;
    target.timeRuleViewPort = null;
    target.ivVideoLive = null;
    target.tvCloudVideo = null;
    target.ivVideoPicture = null;
    target.tvCloudPicture = null;
    target.llSdcardVideoPictureShow = null;
    target.cloudVerticalIv = null;
    target.recordLayout = null;
    target.ivPortDownload = null;
    target.tvPortDownload = null;
    target.llPortDownload = null;
    target.ivPortCloudShotscreen = null;
    target.ivFavorite = null;
    target.rlFavorite = null;
    target.llDefaultCloudButton = null;
    target.llShowStorageCloudFile = null;
    target.bottomPortraitLl = null;
    target.cloudPlayerTextureView = null;
    target.rlCloudControl = null;
    target.txCloudCurrentTime = null;
    target.sbCloudProgress = null;
    target.txCloudTotalTime = null;
    target.ivCloudPlayVoice = null;
    target.flPtzControl = null;
    target.rlPtzControl = null;
    target.ivPtzControl = null;
    target.txBitRate = null;
    target.aliLocalLiveView = null;
    target.tx_playback_multiple = null;
    target.iv_ptz_control_left = null;
    target.iv_ptz_control_right = null;
    target.iv_ptz_control_top = null;
    target.iv_ptz_control_bottom = null;
    target.iv_ptz_control_reset = null;
    target.cl_zoom = null;
    target.tx_zoom = null;
    target.fl_zoom = null;
    target.seebar_zoom = null;
    target.rl_preset_position = null;
    target.tx_preset_point = null;
    target.tx_cruise_set = null;
    target.flPtzLandControl = null;
    target.rlLandPtzContorl = null;
    target.ivPtzLandControl = null;
    target.iv_land_ptz_control_left = null;
    target.iv_land_ptz_control_right = null;
    target.iv_land_ptz_control_top = null;
    target.iv_land_ptz_control_bottom = null;
    target.cl_cloud_video = null;
    target.iv_light_switch = null;
    target.batteryview = null;
    target.fl_screenshot = null;
    target.iv_screenshot = null;
    target.fl_privacy_mode = null;
    target.iv_privacy_mode = null;
    target.tv_open_cloud_services = null;
    target.tv_open_recharge_now = null;
    target.tv_cloud_error = null;
    target.tv_no_video_time = null;
    target.tx_zoom_set = null;
    target.constraintLayout_zoom = null;
    target.txOffline = null;
    target.rl_sdorcloud_offline = null;
    target.img_bg_sd_card_error = null;
    target.tv_sdorcloud_content = null;
    target.tv_cloud_title1 = null;
    target.tv_cloud_title2 = null;
    target.tx_packageName = null;
    target.tx_cloud_packageName = null;
    target.tx_net_type = null;
    target.tx_volume_control = null;
    target.rl_volume = null;
    target.sb_radio = null;
    target.tv_radio_value = null;
    target.sb_speaker = null;
    target.tv_speaker_value = null;
    target.img_close_volume = null;
    target.ptzPositionView = null;
    // This is the last field bound on the target. Method-only views have no target field, so they
    // do not appear in this list.
    target.rlBallPtzControl = null;

    // Each anonymous listener captures the target, so a view that keeps its listener keeps the
    // target reachable and would still call into it on a tap. Passing null removes the handler but
    // leaves the view clickable, so it still takes taps that now do nothing.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    settingIvView.setOnClickListener(null);
    settingIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
    ivMessageNotificationView.setOnClickListener(null);
    ivMessageNotificationView = null;
    landscapeReturnBackView.setOnClickListener(null);
    landscapeReturnBackView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    flPlayLandStreamView.setOnClickListener(null);
    flPlayLandStreamView = null;
    rlPlaybackFastLandView.setOnClickListener(null);
    rlPlaybackFastLandView = null;
    rlPlaybackLandView.setOnClickListener(null);
    rlPlaybackLandView = null;
    ivLandscapeAudioView.setOnClickListener(null);
    ivLandscapeAudioView = null;
    ivLandscapeShotscreenView.setOnClickListener(null);
    ivLandscapeShotscreenView = null;
    ivLandscapeCancelView.setOnClickListener(null);
    ivLandscapeCancelView = null;
    playCloudRestartView.setOnClickListener(null);
    playCloudRestartView = null;
    btPlayPortraitDefinitionView.setOnClickListener(null);
    btPlayPortraitDefinitionView = null;
    rlPlaybackFastView.setOnClickListener(null);
    rlPlaybackFastView = null;
    rlPlaybackView.setOnClickListener(null);
    rlPlaybackView = null;
    ivPortStreamView.setOnClickListener(null);
    ivPortStreamView = null;
    warningIvView.setOnClickListener(null);
    warningIvView = null;
    fullscreenIvView.setOnClickListener(null);
    fullscreenIvView = null;
    rlCameraPlayerCheckHistoryView.setOnClickListener(null);
    rlCameraPlayerCheckHistoryView = null;
    recordVerticalIvView.setOnClickListener(null);
    recordVerticalIvView = null;
    recordVerticalIvNewView.setOnClickListener(null);
    recordVerticalIvNewView = null;
    ivPortShotscreenView.setOnClickListener(null);
    ivPortShotscreenView = null;
    ivCameraPlayerCalendarLeftView.setOnClickListener(null);
    ivCameraPlayerCalendarLeftView = null;
    selectedDateTvView.setOnClickListener(null);
    selectedDateTvView = null;
    ivCameraPlayerCalendarRightView.setOnClickListener(null);
    ivCameraPlayerCalendarRightView = null;
    tvGetMoreVideoView.setOnClickListener(null);
    tvGetMoreVideoView = null;
    ivVideoLiveView.setOnClickListener(null);
    ivVideoLiveView = null;
    ivVideoPictureView.setOnClickListener(null);
    ivVideoPictureView = null;
    ivCloudPlayVoiceView.setOnClickListener(null);
    ivCloudPlayVoiceView = null;
    ivPtzControlView.setOnClickListener(null);
    ivPtzControlView = null;
    // Touch-bound views are cleared with setOnTouchListener(null), the same setter used to install
    // them. Calling setOnClickListener(null) here would leave the touch listener in place.
    ivPtzControlLeftView.setOnTouchListener(null);
    ivPtzControlLeftView = null;
    ivPtzControlRightView.setOnTouchListener(null);
    ivPtzControlRightView = null;
    ivPtzControlTopView.setOnTouchListener(null);
    ivPtzControlTopView = null;
    ivPtzControlBottomView.setOnTouchListener(null);
    ivPtzControlBottomView = null;
    txPresetPointView.setOnClickListener(null);
    txPresetPointView = null;
    txCruiseSetView.setOnClickListener(null);
    txCruiseSetView = null;
    flPtzLandControlView.setOnClickListener(null);
    flPtzLandControlView = null;
    ivLandPtzControlLeftView.setOnTouchListener(null);
    ivLandPtzControlLeftView = null;
    ivLandPtzControlRightView.setOnTouchListener(null);
    ivLandPtzControlRightView = null;
    ivLandPtzControlTopView.setOnTouchListener(null);
    ivLandPtzControlTopView = null;
    ivLandPtzControlBottomView.setOnTouchListener(null);
    ivLandPtzControlBottomView = null;
    ivLightSwitchView.setOnClickListener(null);
    ivLightSwitchView = null;
    ivScreenshotView.setOnClickListener(null);
    ivScreenshotView = null;
    tvOpenRechargeNowView.setOnClickListener(null);
    tvOpenRechargeNowView = null;
    tvCloudErrorView.setOnClickListener(null);
    tvCloudErrorView = null;
    txZoomSetView.setOnClickListener(null);
    txZoomSetView = null;
    txVolumeControlView.setOnClickListener(null);
    txVolumeControlView = null;
    // These method-only views are held nowhere else, so detaching here is their only cleanup.
    // Nulling the field afterwards drops the binding's last reference to them.
    tvSdStatusView.setOnClickListener(null);
    tvSdStatusView = null;
    cloudPlayFullScreenView.setOnClickListener(null);
    cloudPlayFullScreenView = null;
    ivZoomView.setOnClickListener(null);
    ivZoomView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    imgPtzLeftView.setOnTouchListener(null);
    imgPtzLeftView = null;
    imgPtzRightView.setOnTouchListener(null);
    imgPtzRightView = null;
    imgPtzTopView.setOnTouchListener(null);
    imgPtzTopView = null;
    imgPtzBottomView.setOnTouchListener(null);
    // Once this runs, the binding holds no views and no target, and any further call to unbind
    // fails at the null check above.
    imgPtzBottomView = null;
  }
}
