/*
 * Connects an inflated camera-player layout to CameraPlayerActivity. The constructor looks up each
 * view by resource id and writes it straight into the activity's fields. It then attaches click or
 * touch listeners that forward to activity methods, and keeps each view that got a listener in one
 * of the view0 to view39 fields. The expected order is: construct once after the layout is on the
 * window, let the activity use its fields, then call unbind() exactly once. unbind() detaches
 * every stored listener and nulls every activity field, and a second call throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;

/**
 * ButterKnife binding for CameraPlayerActivity (and, through super(), PanoramaPlayerActivity):
 * the @BindView fields, then the @OnClick and @OnTouch handlers. Fields and handlers marked
 * optional are skipped when their view is not in the layout.
 */
public class CameraPlayerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in and whose methods the listeners call. unbind() sets it
   * to null and uses that null to detect a repeated unbind. The activity fields are assigned
   * directly, so they must not be private.
   */
  private CameraPlayerActivity target;

  /**
   * view0 to view27 hold the views given click listeners, and view28 to view39 hold the views
   * given touch listeners, in the order they are wired. unbind() walks all forty to detach
   * listeners. A field for an optional view stays null when the layout lacks that view.
   */
  private View view0;

  private View view1;

  /**
   * Stays null when jidianqi_1 is absent; view3, view11, view14 and view19 follow the same
   * optional rule.
   */
  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  /**
   * Set only when record_vertical_iv_new exists; the same view is also written, possibly as null,
   * to the activity's record_vertical_iv_new field.
   */
  private View view11;

  private View view12;

  private View view13;

  private View view14;

  private View view15;

  private View view16;

  private View view17;

  private View view18;

  private View view19;

  private View view20;

  private View view21;

  private View view22;

  private View view23;

  private View view24;

  private View view25;

  private View view26;

  private View view27;

  /**
   * First of the twelve touch-listener views; from here on the handler gets raw MotionEvents
   * instead of debounced clicks.
   */
  private View view28;

  private View view29;

  private View view30;

  private View view31;

  private View view32;

  private View view33;

  private View view34;

  private View view35;

  private View view36;

  private View view37;

  private View view38;

  private View view39;

  /**
   * Must run on the main thread, since it reads and changes views.
   */
  @UiThread
  public CameraPlayerActivity_ViewBinding(CameraPlayerActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    // Otherwise every required lookup below finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id below, so any view tree holding these ids can be
   * bound, not only the activity's window.
   */
  @UiThread
  public CameraPlayerActivity_ViewBinding(final CameraPlayerActivity target, View source) {
    // The listeners below capture the final target parameter, not this field. They keep calling
    // the activity after unbind() nulls this field, until unbind() also removes the listeners.
    this.target = target;

    // A reused holder: each lookup overwrites it, and the matching viewN field keeps the reference
    // for unbind().
    View view;
    // An optional lookup leaves the activity field null when the id is missing, so activity code
    // must null-check these fields. A view that exists but has an incompatible class still throws
    // from the cast.
    target.iv_screenshot = Utils.findOptionalViewAsType(source, R.id.iv_screenshot, "field 'iv_screenshot'", ImageView.class);
    target.iv_four_pictures = Utils.findOptionalViewAsType(source, R.id.iv_four_pictures, "field 'iv_four_pictures'", ImageView.class);
    target.fl_four_pictures = Utils.findOptionalViewAsType(source, R.id.fl_four_pictures, "field 'fl_four_pictures'", FrameLayout.class);
    target.rl_ball_ptz_control = Utils.findOptionalViewAsType(source, R.id.rl_ball_ptz_control, "field 'rl_ball_ptz_control'", RelativeLayout.class);
    target.fl_screenshot = Utils.findOptionalViewAsType(source, R.id.fl_screenshot, "field 'fl_screenshot'", FrameLayout.class);
    target.fl_privacy_mode = Utils.findOptionalViewAsType(source, R.id.fl_privacy_mode, "field 'fl_privacy_mode'", FrameLayout.class);
    target.iv_privacy_mode = Utils.findOptionalViewAsType(source, R.id.iv_privacy_mode, "field 'iv_privacy_mode'", ImageView.class);
    target.img_bg_sd_card_error = Utils.findOptionalViewAsType(source, R.id.img_bg_sd_card_error, "field 'img_bg_sd_card_error'", ImageView.class);
    target.rl_sdorcloud_offline = Utils.findOptionalViewAsType(source, R.id.rl_sdorcloud_offline, "field 'rl_sdorcloud_offline'", RelativeLayout.class);
    target.tv_sdorcloud_content = Utils.findOptionalViewAsType(source, R.id.tv_sdorcloud_content, "field 'tv_sdorcloud_content'", TextView.class);
    // The field name and the id differ here (mJiDianQiLayout at jidianqi_layout). Renaming the id
    // in the layout means editing this line, not the field.
    target.mJiDianQiLayout = Utils.findOptionalViewAsType(source, R.id.jidianqi_layout, "field 'mJiDianQiLayout'", LinearLayout.class);
    target.jidianqi1_iv = Utils.findOptionalViewAsType(source, R.id.jidianqi1_iv, "field 'jidianqi1_iv'", ImageView.class);
    target.jidianqi2_iv = Utils.findOptionalViewAsType(source, R.id.jidianqi2_iv, "field 'jidianqi2_iv'", ImageView.class);
    target.rl_playback_type = Utils.findOptionalViewAsType(source, R.id.rl_playback_type, "field 'rl_playback_type'", LinearLayout.class);
    target.tx_packageName = Utils.findOptionalViewAsType(source, R.id.tx_packageName, "field 'tx_packageName'", TextView.class);
    // A required lookup throws IllegalStateException when the id is missing, and the quoted text
    // names the field in that message. This one sits among optional fields, so a layout without
    // tx_cloud_packageName fails to bind even if every view around it is optional.
    target.tx_cloud_packageName = Utils.findRequiredViewAsType(source, R.id.tx_cloud_packageName, "field 'tx_cloud_packageName'", TextView.class);
    target.tv_cloud_error = Utils.findOptionalViewAsType(source, R.id.tv_cloud_error, "field 'tv_cloud_error'", TextView.class);
    target.tv_cloud_title1 = Utils.findOptionalViewAsType(source, R.id.tv_cloud_title1, "field 'tv_cloud_title1'", TextView.class);
    target.tv_cloud_title2 = Utils.findOptionalViewAsType(source, R.id.tv_cloud_title2, "field 'tv_cloud_title2'", TextView.class);
    // The portrait and landscape playback containers, and both fast-play variants, are all
    // required, so one layout must carry all four ids at once.
    target.rl_playback = Utils.findRequiredViewAsType(source, R.id.rl_playback, "field 'rl_playback'", FrameLayout.class);
    target.rl_playback_land = Utils.findRequiredViewAsType(source, R.id.rl_playback_land, "field 'rl_playback_land'", FrameLayout.class);
    target.rl_playback_fast = Utils.findRequiredViewAsType(source, R.id.rl_playback_fast, "field 'rl_playback_fast'", FrameLayout.class);
    target.rl_playback_fast_land = Utils.findRequiredViewAsType(source, R.id.rl_playback_fast_land, "field 'rl_playback_fast_land'", FrameLayout.class);
    target.rl_port_shotscreen = Utils.findOptionalViewAsType(source, R.id.rl_port_shotscreen, "field 'rl_port_shotscreen'", RelativeLayout.class);
    // The PTZ lookups from here on are required. Any layout bound through this class therefore
    // needs both the portrait and the landscape PTZ controls.
    target.ivPtzControl = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control, "field 'ivPtzControl'", ImageView.class);
    // rl_ptz_control is bound twice: here as the rlPtzControl field, and further down as the click
    // target for ptzControlClick.
    target.rlPtzControl = Utils.findRequiredViewAsType(source, R.id.rl_ptz_control, "field 'rlPtzControl'", RelativeLayout.class);
    target.flPtzControlland = Utils.findRequiredViewAsType(source, R.id.fl_ptz_land_control, "field 'flPtzControlland'", FrameLayout.class);
    target.rl_land_ptz_contorl = Utils.findRequiredViewAsType(source, R.id.rl_land_ptz_contorl, "field 'rl_land_ptz_contorl'", ConstraintLayout.class);
    target.iv_ptz_land_control = Utils.findRequiredViewAsType(source, R.id.iv_ptz_land_control, "field 'iv_ptz_land_control'", ImageView.class);
    target.timeRuleViewLand = Utils.findRequiredViewAsType(source, R.id.timeRuleViewLand, "field 'timeRuleViewLand'", TimeRuleView.class);
    // These four portrait arrows get a field here and, further down, a touch listener that calls
    // ptzControlOperateTouch.
    target.iv_ptz_control_left = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_left, "field 'iv_ptz_control_left'", ImageView.class);
    target.iv_ptz_control_right = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_right, "field 'iv_ptz_control_right'", ImageView.class);
    target.iv_ptz_control_top = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_top, "field 'iv_ptz_control_top'", ImageView.class);
    target.iv_ptz_control_bottom = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_bottom, "field 'iv_ptz_control_bottom'", ImageView.class);
    target.iv_ptz_control_reset = Utils.findRequiredViewAsType(source, R.id.iv_ptz_control_reset, "field 'iv_ptz_control_reset'", ImageView.class);
    target.iv_ptz_land_control_reset = Utils.findRequiredViewAsType(source, R.id.iv_ptz_land_control_reset, "field 'iv_ptz_land_control_reset'", ImageView.class);
    // The landscape arrows are likewise both activity fields and touch targets wired further down.
    target.iv_land_ptz_control_left = Utils.findRequiredViewAsType(source, R.id.iv_land_ptz_control_left, "field 'iv_land_ptz_control_left'", ImageView.class);
    target.iv_land_ptz_control_right = Utils.findRequiredViewAsType(source, R.id.iv_land_ptz_control_right, "field 'iv_land_ptz_control_right'", ImageView.class);
    target.iv_land_ptz_control_top = Utils.findRequiredViewAsType(source, R.id.iv_land_ptz_control_top, "field 'iv_land_ptz_control_top'", ImageView.class);
    target.iv_land_ptz_control_bottom = Utils.findRequiredViewAsType(source, R.id.iv_land_ptz_control_bottom, "field 'iv_land_ptz_control_bottom'", ImageView.class);
    target.tx_preset_point = Utils.findRequiredViewAsType(source, R.id.tx_preset_point, "field 'tx_preset_point'", TextView.class);
    target.tx_cruise_set = Utils.findRequiredViewAsType(source, R.id.tx_cruise_set, "field 'tx_cruise_set'", TextView.class);
    target.mSettingBtn = Utils.findRequiredViewAsType(source, R.id.setting_iv, "field 'mSettingBtn'", ImageView.class);
    target.mShareBtn = Utils.findRequiredViewAsType(source, R.id.share_iv, "field 'mShareBtn'", ImageView.class);
    // The cast requires the view inflated at ptzPositionView to be a SmallPtzPositionView or a
    // subclass of it. Any other class fails binding.
    target.ptzPositionView = Utils.findRequiredViewAsType(source, R.id.ptzPositionView, "field 'ptzPositionView'", SmallPtzPositionView.class);
    target.title_tv = Utils.findOptionalViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.seebar_zoom = Utils.findRequiredViewAsType(source, R.id.seebar_zoom, "field 'seebar_zoom'", VerticalSeekBar.class);
    target.tx_zoom = Utils.findRequiredViewAsType(source, R.id.tx_zoom, "field 'tx_zoom'", TextView.class);
    target.iv_zoom = Utils.findRequiredViewAsType(source, R.id.iv_zoom, "field 'iv_zoom'", ImageView.class);
    target.cl_zoom = Utils.findRequiredViewAsType(source, R.id.cl_zoom, "field 'cl_zoom'", ConstraintLayout.class);
    target.constraintLayout_zoom = Utils.findRequiredViewAsType(source, R.id.constraintLayout_zoom, "field 'constraintLayout_zoom'", ConstraintLayout.class);
    target.fl_zoom = Utils.findRequiredViewAsType(source, R.id.fl_zoom, "field 'fl_zoom'", FrameLayout.class);
    target.iv_video_live = Utils.findRequiredViewAsType(source, R.id.iv_video_live, "field 'iv_video_live'", TextView.class);
    target.landscape_title_tv = Utils.findRequiredViewAsType(source, R.id.landscape_title_tv, "field 'landscape_title_tv'", TextView.class);
    target.zoom_rule_view = Utils.findRequiredViewAsType(source, R.id.zoom_rule_view, "field 'zoom_rule_view'", ZoomRuleView.class);
    target.fl_iv_port_talks = Utils.findRequiredViewAsType(source, R.id.fl_iv_port_talks, "field 'fl_iv_port_talks'", FrameLayout.class);
    // The field and id names differ: fl_msg_list is found at warning_fl. The same holds for
    // rb_cloud_storage, mSettingBtn, mShareBtn and fourRecycler, so search by id, not by field
    // name, when matching the layout.
    target.fl_msg_list = Utils.findRequiredViewAsType(source, R.id.warning_fl, "field 'fl_msg_list'", FrameLayout.class);
    target.rb_sd_card_video = Utils.findRequiredViewAsType(source, R.id.rb_sd_card_video, "field 'rb_sd_card_video'", RadioButton.class);
    target.rb_cloud_storage = Utils.findRequiredViewAsType(source, R.id.rb_sd_cloud_video, "field 'rb_cloud_storage'", RadioButton.class);
    target.select_date_time_rl = Utils.findRequiredViewAsType(source, R.id.select_date_time_rl, "field 'select_date_time_rl'", RelativeLayout.class);
    target.tx_zoom_set = Utils.findRequiredViewAsType(source, R.id.tx_zoom_set, "field 'tx_zoom_set'", TextView.class);
    target.fourRecycler = Utils.findRequiredViewAsType(source, R.id.four_recycler, "field 'fourRecycler'", RecyclerView.class);
    target.rl_preset_position = Utils.findRequiredViewAsType(source, R.id.rl_preset_position, "field 'rl_preset_position'", RelativeLayout.class);
    target.ll_port_speak = Utils.findRequiredViewAsType(source, R.id.ll_port_speak, "field 'll_port_speak'", RelativeLayout.class);
    // Each '_new' view is optional while its counterpart without the suffix is required. The
    // activity can rely on ll_port_speak and record_vertical_iv, but must null-check
    // ll_port_speak_new and record_vertical_iv_new.
    target.ll_port_speak_new = Utils.findOptionalViewAsType(source, R.id.ll_port_speak_new, "field 'll_port_speak_new'", RelativeLayout.class);
    target.iv_privavy_mask = Utils.findRequiredViewAsType(source, R.id.iv_privavy_mask, "field 'iv_privavy_mask'", ImageView.class);
    target.rl_privavy_mask = Utils.findRequiredViewAsType(source, R.id.rl_privavy_mask, "field 'rl_privavy_mask'", RelativeLayout.class);
    target.record_vertical_iv = Utils.findRequiredViewAsType(source, R.id.record_vertical_iv, "field 'record_vertical_iv'", TextView.class);
    target.record_vertical_iv_new = Utils.findOptionalViewAsType(source, R.id.record_vertical_iv_new, "field 'record_vertical_iv_new'", TextView.class);
    target.tv_no_video_time = Utils.findRequiredViewAsType(source, R.id.tv_no_video_time, "field 'tv_no_video_time'", TextView.class);
    // Listener wiring starts here. Each required lookup throws if the id is missing, and the
    // quoted method name appears in that error.
    view = Utils.findRequiredView(source, R.id.ll_iv_port_cruise, "method 'cruiseSet'");
    view0 = view;
    // DebouncingOnClickListener uses one enabled flag shared by every instance, turned back on by
    // a post to the main thread. Taps that land before that post runs, even on two different bound
    // views, reach only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cruiseSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv_port_history, "method 'historyAndLiveClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyAndLiveClick();
      }
    });
    // An optional listener: plain findViewById replaces Utils.findRequiredView. A layout without
    // jidianqi_1 skips the listener and leaves view2 null instead of throwing.
    view = source.findViewById(R.id.jidianqi_1);
    if (view != null) {
      view2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jidianqi1Click();
      }
    });
    }
    // Same optional pattern. jidianqi1Click and jidianqi2Click are separate methods, so the two
    // buttons are told apart without passing the view.
    view = source.findViewById(R.id.jidianqi_2);
    if (view != null) {
      view3 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jidianqi2Click();
      }
    });
    }
    // fl_ptz_land is only a click target; no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.fl_ptz_land, "method 'landPtz'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.landPtz();
      }
    });
    // iv_collect and tv_collect both call playbackRecordBtnClick without passing the view. The
    // handler cannot tell which was tapped, so the two act as one button.
    view = Utils.findRequiredView(source, R.id.iv_collect, "method 'playbackRecordBtnClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playbackRecordBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'playbackRecordBtnClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playbackRecordBtnClick();
      }
    });
    // Unlike most handlers here, playBackFast receives the clicked view, so it can distinguish
    // iv_fast_play from tv_fast_play if it needs to.
    view = Utils.findRequiredView(source, R.id.iv_fast_play, "method 'playBackFast'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBackFast(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fast_play, "method 'playBackFast'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBackFast(p0);
      }
    });
    // The pause/continue pair shares playBackPauseContinue with no view argument, like the collect
    // pair above.
    view = Utils.findRequiredView(source, R.id.iv_pause_or_continue, "method 'playBackPauseContinue'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBackPauseContinue();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pause_or_continue, "method 'playBackPauseContinue'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playBackPauseContinue();
      }
    });
    // The record_vertical_iv_new view, already looked up as an optional field, gets a listener
    // here. It calls playbackRecordBtnClick1, not the playbackRecordBtnClick used by iv_collect
    // and tv_collect.
    view = source.findViewById(R.id.record_vertical_iv_new);
    if (view != null) {
      view11 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playbackRecordBtnClick1();
      }
    });
    }
    view = Utils.findRequiredView(source, R.id.iv_setup_portrait, "method 'preset'");
    view12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preset();
      }
    });
    // The required img_open_privacy_mode calls privacyMask, while the optional '_new' variant
    // below calls privacyMask1. The two buttons reach different activity methods.
    view = Utils.findRequiredView(source, R.id.img_open_privacy_mode, "method 'privacyMask'");
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyMask();
      }
    });
    view = source.findViewById(R.id.img_open_privacy_mode_new);
    if (view != null) {
      view14 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacyMask1();
      }
    });
    }
    // The container kept in rlPtzControl takes a click listener, while the arrow views wired below
    // take touch listeners.
    view = Utils.findRequiredView(source, R.id.rl_ptz_control, "method 'ptzControlClick'");
    view15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ptzControlClick();
      }
    });
    // img_ptz_center and iv_land_ptz_control_center share ptzControlReset. iv_ptz_control_reset
    // and iv_ptz_land_control_reset are bound above only as fields, with no listener from this
    // class.
    view = Utils.findRequiredView(source, R.id.img_ptz_center, "method 'ptzControlReset'");
    view16 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ptzControlReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_center, "method 'ptzControlReset'");
    view17 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ptzControlReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back_btn, "method 'returnBackClick'");
    view18 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBackClick();
      }
    });
    // The screenshot click is optional and calls shotScreenClick1. A layout without img_snapshot
    // gets no screenshot click from this binding.
    view = source.findViewById(R.id.img_snapshot);
    if (view != null) {
      view19 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shotScreenClick1();
      }
    });
    }
    // The landscape and portrait sound switches share soundVolumeClick with no view argument, so
    // the same call runs whichever one is tapped.
    view = Utils.findRequiredView(source, R.id.iv_sound_switch, "method 'soundVolumeClick'");
    view20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soundVolumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sound_switch_portrait, "method 'soundVolumeClick'");
    view21 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.soundVolumeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_start_live, "method 'startPlayClick'");
    view22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startPlayClick();
      }
    });
    // iv_live_setting and iv_share get click handlers here. setting_iv and share_iv are bound
    // above only as the mSettingBtn and mShareBtn fields, with no listener from this class.
    view = Utils.findRequiredView(source, R.id.iv_live_setting, "method 'toSetting'");
    view23 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'toShare'");
    view24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare();
      }
    });
    // tv_zoom, tv_set_Zoom and set_zoom_close drive zoom, zoomSet and zoomSetClose. The capital Z
    // in tv_set_Zoom is part of the generated id and must match the layout exactly.
    view = Utils.findRequiredView(source, R.id.tv_zoom, "method 'zoom'");
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_Zoom, "method 'zoomSet'");
    view26 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_zoom_close, "method 'zoomSetClose'");
    view27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomSetClose();
      }
    });
    // The PTZ arrows use raw touch listeners, not debounced clicks. ptzControlOperateTouch
    // therefore sees each MotionEvent of a gesture and is not throttled by the shared click flag.
    view = Utils.findRequiredView(source, R.id.img_ptz_left, "method 'ptzControlOperateTouch'");
    view28 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The boolean goes back to Android unchanged. True consumes the event; false lets the
        // view's own onTouchEvent handle it. If nothing consumes the down event, the rest of that
        // gesture never reaches this listener. p0 is the only thing that tells the twelve arrows
        // apart.
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_right, "method 'ptzControlOperateTouch'");
    view29 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_top, "method 'ptzControlOperateTouch'");
    view30 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ptz_bottom, "method 'ptzControlOperateTouch'");
    view31 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    // The portrait iv_ptz_control_* arrows share the handler used by the img_ptz_* arrows above,
    // and are also activity fields.
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_left, "method 'ptzControlOperateTouch'");
    view32 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_right, "method 'ptzControlOperateTouch'");
    view33 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_top, "method 'ptzControlOperateTouch'");
    view34 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ptz_control_bottom, "method 'ptzControlOperateTouch'");
    view35 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    // The landscape arrows, likewise both fields and touch targets, complete the twelve views
    // sharing ptzControlOperateTouch.
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_left, "method 'ptzControlOperateTouch'");
    view36 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_right, "method 'ptzControlOperateTouch'");
    view37 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_top, "method 'ptzControlOperateTouch'");
    view38 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_land_ptz_control_bottom, "method 'ptzControlOperateTouch'");
    view39 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.ptzControlOperateTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraPlayerActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of passing
    // silently. Each binding gets exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binding itself stops referencing the activity. The
    // local copy keeps the reference for the lines below.
    this.target = null;

    // Every field the constructor set is nulled, optional ones included, so the activity stops
    // holding these views. Setting an optional field that was never found is just a second null.
    target.iv_screenshot = null;
    target.iv_four_pictures = null;
    target.fl_four_pictures = null;
    target.rl_ball_ptz_control = null;
    target.fl_screenshot = null;
    target.fl_privacy_mode = null;
    target.iv_privacy_mode = null;
    target.img_bg_sd_card_error = null;
    target.rl_sdorcloud_offline = null;
    target.tv_sdorcloud_content = null;
    target.mJiDianQiLayout = null;
    target.jidianqi1_iv = null;
    target.jidianqi2_iv = null;
    target.rl_playback_type = null;
    target.tx_packageName = null;
    target.tx_cloud_packageName = null;
    target.tv_cloud_error = null;
    target.tv_cloud_title1 = null;
    target.tv_cloud_title2 = null;
    target.rl_playback = null;
    target.rl_playback_land = null;
    target.rl_playback_fast = null;
    target.rl_playback_fast_land = null;
    target.rl_port_shotscreen = null;
    target.ivPtzControl = null;
    target.rlPtzControl = null;
    target.flPtzControlland = null;
    target.rl_land_ptz_contorl = null;
    target.iv_ptz_land_control = null;
    target.timeRuleViewLand = null;
    target.iv_ptz_control_left = null;
    target.iv_ptz_control_right = null;
    target.iv_ptz_control_top = null;
    target.iv_ptz_control_bottom = null;
    target.iv_ptz_control_reset = null;
    target.iv_ptz_land_control_reset = null;
    target.iv_land_ptz_control_left = null;
    target.iv_land_ptz_control_right = null;
    target.iv_land_ptz_control_top = null;
    target.iv_land_ptz_control_bottom = null;
    target.tx_preset_point = null;
    target.tx_cruise_set = null;
    target.mSettingBtn = null;
    target.mShareBtn = null;
    target.ptzPositionView = null;
    target.title_tv = null;
    target.seebar_zoom = null;
    target.tx_zoom = null;
    target.iv_zoom = null;
    target.cl_zoom = null;
    target.constraintLayout_zoom = null;
    target.fl_zoom = null;
    target.iv_video_live = null;
    target.landscape_title_tv = null;
    target.zoom_rule_view = null;
    target.fl_iv_port_talks = null;
    target.fl_msg_list = null;
    target.rb_sd_card_video = null;
    target.rb_cloud_storage = null;
    target.select_date_time_rl = null;
    target.tx_zoom_set = null;
    target.fourRecycler = null;
    target.rl_preset_position = null;
    target.ll_port_speak = null;
    target.ll_port_speak_new = null;
    target.iv_privavy_mask = null;
    target.rl_privavy_mask = null;
    target.record_vertical_iv = null;
    target.record_vertical_iv_new = null;
    target.tv_no_video_time = null;

    // Every stored view has both its click and its touch listener set to null, whichever kind the
    // constructor installed. The null check covers optional views that were never found.
    if (view0 != null) {
      view0.setOnClickListener(null);
      view0.setOnTouchListener(null);
      // Dropping this binding's own reference to the view.
      view0 = null;
    }
    if (view1 != null) {
      view1.setOnClickListener(null);
      view1.setOnTouchListener(null);
      view1 = null;
    }
    // view2 and view3 are null when the jidianqi buttons were absent, and these checks skip them.
    if (view2 != null) {
      view2.setOnClickListener(null);
      view2.setOnTouchListener(null);
      view2 = null;
    }
    if (view3 != null) {
      view3.setOnClickListener(null);
      view3.setOnTouchListener(null);
      view3 = null;
    }
    if (view4 != null) {
      view4.setOnClickListener(null);
      view4.setOnTouchListener(null);
      view4 = null;
    }
    if (view5 != null) {
      view5.setOnClickListener(null);
      view5.setOnTouchListener(null);
      view5 = null;
    }
    if (view6 != null) {
      view6.setOnClickListener(null);
      view6.setOnTouchListener(null);
      view6 = null;
    }
    if (view7 != null) {
      view7.setOnClickListener(null);
      view7.setOnTouchListener(null);
      view7 = null;
    }
    if (view8 != null) {
      view8.setOnClickListener(null);
      view8.setOnTouchListener(null);
      view8 = null;
    }
    if (view9 != null) {
      view9.setOnClickListener(null);
      view9.setOnTouchListener(null);
      view9 = null;
    }
    if (view10 != null) {
      view10.setOnClickListener(null);
      view10.setOnTouchListener(null);
      view10 = null;
    }
    // view11 is null when record_vertical_iv_new was absent. view14 and view19 are likewise
    // skipped when their optional views were missing.
    if (view11 != null) {
      view11.setOnClickListener(null);
      view11.setOnTouchListener(null);
      view11 = null;
    }
    if (view12 != null) {
      view12.setOnClickListener(null);
      view12.setOnTouchListener(null);
      view12 = null;
    }
    if (view13 != null) {
      view13.setOnClickListener(null);
      view13.setOnTouchListener(null);
      view13 = null;
    }
    if (view14 != null) {
      view14.setOnClickListener(null);
      view14.setOnTouchListener(null);
      view14 = null;
    }
    if (view15 != null) {
      view15.setOnClickListener(null);
      view15.setOnTouchListener(null);
      view15 = null;
    }
    if (view16 != null) {
      view16.setOnClickListener(null);
      view16.setOnTouchListener(null);
      view16 = null;
    }
    if (view17 != null) {
      view17.setOnClickListener(null);
      view17.setOnTouchListener(null);
      view17 = null;
    }
    if (view18 != null) {
      view18.setOnClickListener(null);
      view18.setOnTouchListener(null);
      view18 = null;
    }
    if (view19 != null) {
      view19.setOnClickListener(null);
      view19.setOnTouchListener(null);
      view19 = null;
    }
    if (view20 != null) {
      view20.setOnClickListener(null);
      view20.setOnTouchListener(null);
      view20 = null;
    }
    if (view21 != null) {
      view21.setOnClickListener(null);
      view21.setOnTouchListener(null);
      view21 = null;
    }
    if (view22 != null) {
      view22.setOnClickListener(null);
      view22.setOnTouchListener(null);
      view22 = null;
    }
    if (view23 != null) {
      view23.setOnClickListener(null);
      view23.setOnTouchListener(null);
      view23 = null;
    }
    if (view24 != null) {
      view24.setOnClickListener(null);
      view24.setOnTouchListener(null);
      view24 = null;
    }
    if (view25 != null) {
      view25.setOnClickListener(null);
      view25.setOnTouchListener(null);
      view25 = null;
    }
    if (view26 != null) {
      view26.setOnClickListener(null);
      view26.setOnTouchListener(null);
      view26 = null;
    }
    if (view27 != null) {
      view27.setOnClickListener(null);
      view27.setOnTouchListener(null);
      view27 = null;
    }
    // From view28 on, these views carried touch listeners. Clearing them stops further
    // MotionEvents from reaching ptzControlOperateTouch through this binding.
    if (view28 != null) {
      view28.setOnClickListener(null);
      view28.setOnTouchListener(null);
      view28 = null;
    }
    if (view29 != null) {
      view29.setOnClickListener(null);
      view29.setOnTouchListener(null);
      view29 = null;
    }
    if (view30 != null) {
      view30.setOnClickListener(null);
      view30.setOnTouchListener(null);
      view30 = null;
    }
    if (view31 != null) {
      view31.setOnClickListener(null);
      view31.setOnTouchListener(null);
      view31 = null;
    }
    if (view32 != null) {
      view32.setOnClickListener(null);
      view32.setOnTouchListener(null);
      view32 = null;
    }
    if (view33 != null) {
      view33.setOnClickListener(null);
      view33.setOnTouchListener(null);
      view33 = null;
    }
    if (view34 != null) {
      view34.setOnClickListener(null);
      view34.setOnTouchListener(null);
      view34 = null;
    }
    if (view35 != null) {
      view35.setOnClickListener(null);
      view35.setOnTouchListener(null);
      view35 = null;
    }
    if (view36 != null) {
      view36.setOnClickListener(null);
      view36.setOnTouchListener(null);
      view36 = null;
    }
    if (view37 != null) {
      view37.setOnClickListener(null);
      view37.setOnTouchListener(null);
      view37 = null;
    }
    if (view38 != null) {
      view38.setOnClickListener(null);
      view38.setOnTouchListener(null);
      view38 = null;
    }
    // The last stored view. Afterwards the binding holds no activity or view references, and
    // another unbind() throws from the target check at the top.
    if (view39 != null) {
      view39.setOnClickListener(null);
      view39.setOnTouchListener(null);
      view39 = null;
    }
  }
}
