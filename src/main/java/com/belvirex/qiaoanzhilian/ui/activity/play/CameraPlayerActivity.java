/*
 * Runs the single-camera screen: live P2P video, SD-card playback on a time ruler, and cloud clips
 * in an IjkVideoView, plus talk, PTZ, zoom, presets and flow-card checks. onCreate resolves the
 * device and MYCamera and builds the views, then creates P2PHandler before initCamera registers a
 * listener that posts every device callback to it. P2PHandler routes those messages to the handle*
 * methods. They share mPlaybackState (0 idle, 1 playing, 2 paused, 3 starting), mSelectedChannel
 * and the StatusManager living flag. Recording and event lists arrive in chunks, accumulate until
 * an end flag, and are painted on both the portrait and landscape rulers.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.p2p.view.listener.MoniterScaleChangeListener;
import com.belvirex.p2p.view.listener.MonitorScaleListener;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.PopupWindowRight;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.FourCameraBean;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomAnimView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.bean.PresetPositionBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.zyyoona7.popup.EasyPopup;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.p2p.camera.AVIOCtrlDefine;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.CloudStorageDialog;
import com.belvirex.lib_common_ui.FourGQrCodeDialog;
import com.belvirex.qiaoanzhilian.ViewToBitmap;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;
import java.util.Calendar;
import java.util.TimeZone;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.Buglys;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.GuideDialog;
import com.belvirex.p2p.P2PManager;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import java.util.Collections;
import android.os.SystemClock;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.tutk.IOTC.Packet;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import com.belvirex.biz_am.person_info.UserHabitsPresenterImpl;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenterImpl;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.qiaoanzhilian.ui.activity.play.listener.SimpleIRegisterIOTCListener;
import com.raldatro.lib_mqtt.global.CameraStatus;
import com.raldatro.lib_video.ijk.My2MediaController;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.view.PopupWindowListView;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl;
import java.util.Locale;
import android.view.animation.Animation;
import com.belvirex.common.AccountManager;
import com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import java.util.TimerTask;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import androidx.annotation.RequiresApi;
import butterknife.OnClick;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.common.util.RomUtil;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set.CruiseSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.FloatWindowPermissionChecker;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.SettingsCompat;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo;
import java.io.Serializable;
import butterknife.Optional;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.ue.UERefresher;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import android.annotation.TargetApi;
import android.provider.Settings;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import org.greenrobot.eventbus.EventBus;
import com.raldatro.lib_mqtt.bean.PtzRotationInfoEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import android.view.WindowManager;
import butterknife.OnTouch;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.FlowSurplusHoursDialog;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.CloudPlayGestureDetector;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import android.content.BroadcastReceiver;
import android.net.Network;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo;
import com.raldatro.lib_mqtt.bean.custom_switch.CustomSwitchSetResponseEvent;
import com.raldatro.lib_mqtt.bean.privacy_mask.PrivacyMaskGetResponseEvent;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import android.util.Log;
import com.raldatro.lib_ad.statistics.EventReportUtils;

/**
 * Besides handling clicks and touches, the activity is the result target for the cloud thumbnail
 * presenter (onGetData*), the user-habit, flow-package and card-info presenters (upload*, query*),
 * the cloud gesture detector (setAudio, setLightness) and the two-way-call package presenter
 * (getIdleTweCallPkg*, getTweCallPkgStatus*). Many view listeners below therefore point back to
 * this instance rather than to separate objects.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener, CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {


    private static final String TAG = "CameraPlayerActivity";


    // 是否是全屏播放，默认不是（竖屏播放）
    private boolean isCloudPlayFullScreen = false;


    /**
     * view holds the inflated playback-type dialog layout built in getPlaybackType,
     * view_all_select is the check mark on that dialog's "all videos" row, and voice_view is the
     * last volume button the cloud media controller handed to onVoiceClick, which setAudio
     * repaints as "on" after a volume gesture.
     */
    private View view, view_all_select, voice_view;

    /**
     * Bottom sheet for choosing recording types; it is created once in getPlaybackType and only
     * shown by BottomDialog, which dereferences it without a null check, so getPlaybackType must
     * have run first (onCreate calls it before initViews).
     */
    private Dialog dialog;


    /**
     * PTZ state of the selected tile while fourSelected is true: onResponse(PtzRotationInfoEvent)
     * copies the current and maximum steps and the direction into it, and DelayHandler clears its
     * showPtz flag instead of hiding ptzPositionView.
     */
    public FourCameraBean singleFourCameraBean;


    @BindView(R.id.iv_screenshot)
    @Nullable
    public ImageView iv_screenshot;

    @BindView(R.id.iv_four_pictures)
    @Nullable
    public ImageView iv_four_pictures;

    @BindView(R.id.fl_four_pictures)
    @Nullable
    public FrameLayout fl_four_pictures;

    @BindView(R.id.rl_ball_ptz_control)
    @Nullable
    public RelativeLayout rl_ball_ptz_control;

    @BindView(R.id.fl_screenshot)
    @Nullable
    public FrameLayout fl_screenshot;

    @BindView(R.id.fl_privacy_mode)
    @Nullable
    public FrameLayout fl_privacy_mode;      // 隐私模式

    @BindView(R.id.iv_privacy_mode)
    @Nullable
    public ImageView iv_privacy_mode;

    @BindView(R.id.img_bg_sd_card_error)
    @Nullable
    public ImageView img_bg_sd_card_error;

    @BindView(R.id.rl_sdorcloud_offline)
    @Nullable
    public RelativeLayout rl_sdorcloud_offline;

    @BindView(R.id.tv_sdorcloud_content)
    @Nullable
    public TextView tv_sdorcloud_content;



    @BindView(R.id.jidianqi_layout)
    @Nullable
    public LinearLayout mJiDianQiLayout;

    @BindView(R.id.jidianqi1_iv)
    @Nullable
    public ImageView jidianqi1_iv; // 继电器 1

    @BindView(R.id.jidianqi2_iv)
    @Nullable
    public ImageView jidianqi2_iv; // 继电器 2



    @BindView(R.id.rl_playback_type)
    @Nullable
    public LinearLayout rl_playback_type;

    @BindView(R.id.tx_packageName)
    @Nullable
    public TextView tx_packageName;

    @BindView(R.id.tx_cloud_packageName)
    public TextView tx_cloud_packageName;


    @BindView(R.id.tv_cloud_error)
    @Nullable
    public TextView tv_cloud_error;


    @BindView(R.id.tv_cloud_title1)
    @Nullable
    public TextView tv_cloud_title1;

    @BindView(R.id.tv_cloud_title2)
    @Nullable
    public TextView tv_cloud_title2;

    /**
     * These four views are looked up with findViewById in initOldView rather than bound; the
     * play/pause and fast-forward icons for portrait and landscape are always switched in pairs so
     * both orientations stay in step.
     */
    public ImageView iv_playback, iv_playback_land, iv_playback_fast, iv_playback_fast_land;



    @BindView(R.id.rl_playback)
    public FrameLayout rl_playback;

    @BindView(R.id.rl_playback_land)
    public FrameLayout rl_playback_land;


    @BindView(R.id.rl_playback_fast)
    public FrameLayout rl_playback_fast;

    @BindView(R.id.rl_playback_fast_land)
    public FrameLayout rl_playback_fast_land;

    @BindView(R.id.rl_port_shotscreen)
    @Nullable
    public RelativeLayout rl_port_shotscreen;

    /**
     * Shows the active fast-playback rate such as "2X"; setRecordPlayForward hides it at "1X" and
     * handlePlaybackCallback rewrites it when the device confirms a new rate.
     */
    public TextView tx_playback_multiple;

    /**
     * Current playback rate as the text "1X", "2X", "4X" or "16X"; setRecordPlayForward switches
     * on these exact strings, and initPlayBackFastMultiple resets it to "1X" whenever the playback
     * controls are hidden.
     */
    public String selectMultiple = "1X";


    /**
     * Date label above the time ruler; most date-changing paths write the same string into
     * searchDate, and getCloudData, selectDateClick and BottomDialog rewrite it, so the label and
     * the queried day are expected to match.
     */
    private TextView mSelectedDateTextView, tv_port_talk, tv_port_talk_new;


    private LinearLayout lin_down;


    /**
     * The three dialog fields below are kept so the show methods can return early while an
     * instance is already on screen instead of stacking duplicates.
     */
    public WhistlingNoiseDialog whistlingNoiseDialog;

    public SpeakDialog speakDialog;

    public NormalDialog sdErrorDialog;

    public FrameLayout middle_control_fl, flPtzControl;


    @BindView(R.id.iv_ptz_control)
    public ImageView ivPtzControl;

    @BindView(R.id.rl_ptz_control)
    public RelativeLayout rlPtzControl;

    @BindView(R.id.fl_ptz_land_control)
    public FrameLayout flPtzControlland;

    @BindView(R.id.rl_land_ptz_contorl)
    public ConstraintLayout rl_land_ptz_contorl;

    @BindView(R.id.iv_ptz_land_control)
    public ImageView iv_ptz_land_control;

    @BindView(R.id.timeRuleViewLand)
    public TimeRuleView timeRuleViewLand;

    /**
     * Portrait ruler found in initOldView; nearly every update (part lists, current time, clears)
     * is applied to it and to timeRuleViewLand together so that rotating the screen shows the same
     * recordings.
     */
    public TimeRuleView timeRuleViewPort;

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

    @BindView(R.id.iv_ptz_land_control_reset)
    public ImageView iv_ptz_land_control_reset;


    @BindView(R.id.iv_land_ptz_control_left)
    public ImageView iv_land_ptz_control_left;

    @BindView(R.id.iv_land_ptz_control_right)
    public ImageView iv_land_ptz_control_right;

    @BindView(R.id.iv_land_ptz_control_top)
    public ImageView iv_land_ptz_control_top;

    @BindView(R.id.iv_land_ptz_control_bottom)
    public ImageView iv_land_ptz_control_bottom;

    @BindView(R.id.tx_preset_point)
    public TextView tx_preset_point;

    @BindView(R.id.tx_cruise_set)
    public TextView tx_cruise_set;

    @BindView(R.id.setting_iv)
    public ImageView mSettingBtn;

    @BindView(R.id.share_iv)
    public ImageView mShareBtn;

    /**
     * Small indicator of the PTZ head position; P2PHandler shows it when a rotation starts and
     * DelayHandler hides it 3 seconds later unless a new rotation re-arms the delay.
     */
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;



    private ImageView mIv_change_model;

    private ImageView mIv_cloud_restart;

    private ImageView mIv_picture;

    /**
     * Registered in registerNetworkReceiver from onCreate and unregistered only in releaseCamera,
     * so releaseCamera must run once per registration.
     */
    private NetworkBroadcastReceiver mNetworkChangeReceiver = null;


    /**
     * 是否运用小窗监视
     */
    private boolean isFloatingWindow = false;

    /**
     * 尝试监视装置连接网络次数
     */
    public int times = 0;

    /**
     * 监视装置音视频显示
     */
    public FrameLayout cloudSurfaceView;

    public String recordPath;

    /**
     * 监视装置下端列表
     */
    public RelativeLayout bottom_portrait_ll;

    /* 竖屏下部分布局 */
    public LinearLayout middle_portrait_ll;

    public RelativeLayout title_landscape_rl;

    /**
     * 监视装置上方列表
     */
    public ConstraintLayout title_portrait_rl;

    @BindView(R.id.title_tv)
    @Nullable
    public TextView title_tv;

    /* 竖屏屏幕中间按钮 */


    @BindView(R.id.seebar_zoom)
    public VerticalSeekBar seebar_zoom;

    @BindView(R.id.tx_zoom)
    public TextView tx_zoom;

    @BindView(R.id.iv_zoom)
    public ImageView iv_zoom;

    @BindView(R.id.cl_zoom)
    public ConstraintLayout cl_zoom;

    @BindView(R.id.constraintLayout_zoom)
    public ConstraintLayout constraintLayout_zoom;

    @BindView(R.id.fl_zoom)
    public FrameLayout fl_zoom;

    @BindView(R.id.iv_video_live)
    public TextView iv_video_live;

    @BindView(R.id.landscape_title_tv)
    public TextView landscape_title_tv;

    @BindView(R.id.zoom_rule_view)
    public ZoomRuleView zoom_rule_view;

    @BindView(R.id.fl_iv_port_talks)
    public FrameLayout fl_iv_port_talks;

    @BindView(R.id.warning_fl)
    public FrameLayout fl_msg_list;

    /**
     * 监视装置下端列表的按钮（分辨率）
     */
    private Button mButtonDefinition;

    /**
     * Portrait definition button container; cancelFullScreenClick and livePlayClick make it
     * visible again after the playback panel had hidden it.
     */
    public FrameLayout mFrameLayoutDefinition;

    private ImageView warning_iv;

    private ImageView iv_port_shotscreen, iv_landscape_shotscreen, iv_landscape_cancel;

    private ImageView fullscreen_iv;

    /**
     * Landscape control bar; showVideoControlBar and hideVideoControlBar slide it by 90 dp, and
     * message 513 on mLocalHandler hides it automatically after 10 seconds.
     */
    public RelativeLayout mPlayerLandController;


    /**
     * RadioButton 切换
     */
    public RadioGroup mRadioGroup;


    @BindView(R.id.rb_sd_card_video)
    public RadioButton rb_sd_card_video;


    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rb_cloud_storage;


    /**
     * Container for the LivePlayCloudVideoView that initNewView adds once; showItemCloud makes it
     * visible and showItemSDCard hides it.
     */
    public ConstraintLayout cl_cloud_video;


    /**
     * 云存储 Dialog
     */
    public ConfirmOrCancelDialog cloudStorageDialog;

    /**
     * Low-battery banner toggled by P2PHandler message 32787 from the first byte of the device
     * reply.
     */
    public ConstraintLayout cl_low_battery;

    public LinearLayout mLl_show_storage_cloud_file,mLl_default;


    public LinearLayout mLl_sdcard_video_picture_show;

    public LinearLayout mLinearDefaultCloudButtonLayout;


    /* 查看云存录像(底部按钮) */
    public RelativeLayout mRl_camera_player_check_history;


    /**
     * Error panels for the SD card and cloud tabs; the SD card handlers and the tab switches keep
     * at most one of them visible at a time.
     */
    public RelativeLayout mRl_sdCard_error, mRl_cloud_error;



    private ImageView selected_date_iv;

    @BindView(R.id.select_date_time_rl)
    public RelativeLayout select_date_time_rl;



    @BindView(R.id.tx_zoom_set)
    public TextView tx_zoom_set;


    /**
     * 设备型号
     */
    public String deviceModel;

    /**
     * True while a tile of the four-picture view is shown full screen; monitorIsReady then only
     * marks the stream as living, and PTZ updates go straight to ptzPositionView.
     */
    public boolean fourCameraFullScreen = false;

    /**
     * Which playback source tab is active; initRecordPanel and the radio listener always set the
     * pair to opposite values, and getCloudData and selectDateClick use them to choose between
     * cloud lists and SD-card event lists.
     */
    public boolean mShowItemCloud = false;

    public boolean mShowItemSDCard = false;

    /**
     * Set from the intent when opened from the cloud video list; initPlayerUI then starts on the
     * IJK monitor, the network receiver restarts cloud playback with mCloudUrl, and
     * startShowCloudVideo clears it.
     */
    public boolean mShowCloudPlayMonitor = false;

    /**
     * When a four-picture tile is selected, onPause and onResume skip their camera work,
     * monitorIsReady returns early unless that tile is full screen, and P2PHandler ignores the
     * disconnect states 4, 6 and 8.
     */
    public boolean fourSelected = false;

    public int fourSinglePos;

    /**
     * Channel of the selected tile; shotScreenClick takes a regular snapshot for channel 0 and a
     * separate gun snapshot otherwise.
     */
    public int fourAvChannel;

    @BindView(R.id.four_recycler)
    public RecyclerView fourRecycler;


    public PopupWindowRight popupWindowRight;

    public MyAdapter myAdapter;


    /**
     * preset() asks for preset positions only while this is false.
     */
    private boolean isGetPresetPosition = false;


    /**
     * Read from the "gotoAp" intent extra in findDeviceAndCameraById; it selects the account name
     * used by reconnectCamera, hides sharing, messages and cloud storage in showOrHindLocalView,
     * and lets the ruler listener be installed without ownership checks.
     */
    public boolean isLocalMonitor = false;



    /**
     * One-second polling timer created by setScalePanelListener to move the playback cursor; it is
     * cancelled there before being replaced and again in destroyPlayer.
     */
    private Timer timer;


    /**
     * Recreated on every initOldView call and shown whenever the device's 4G data has run out;
     * tapping it opens the traffic recharge page, and the flow-card callbacks hide it again when
     * data returns.
     */
    private OutOfTrafficView outOfTrafficView;

    public Bitmap mPlayerBgBitmap;

    /**
     * Password of the device captured in findDeviceAndCameraById; handlePasswordError compares it
     * with a fixed literal to decide whether a wrong-password state stops playback.
     */
    private String tmpOldPassword = "";



    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;

    /**
     * Overexposure hint; crossFade fades it in and stores "0" under the "OVEREXPOSURE" preference,
     * closing it stores "1", and leaving landscape re-shows it only while the stored value ends
     * with "0".
     */
    public LinearLayout lin_overexposure;

    public TextView tv_close_overexposure;


    public FrameLayout mFrameLayoutStream;

    private TextView bt_play_land_stream;


    public PresetPositionView presetPositionView;

    public PresetDialog addPresetDialog;

    public PresetDialog modifyPresetNameDialog;


    /**
     * Preset positions of the device, passed to PresetPositionView and to the cruise activity;
     * both add paths refuse to go beyond six entries.
     */
    public List<PresetPositionBean> presetPositionList = new ArrayList<>();


    public List<TimeRuleView.TimePart> timePartLists;

    /**
     * Last non-zero music stream volume; the network receiver updates it on volume broadcasts,
     * setSilent saves it before muting, and playCloudVideo and unmuting restore it.
     */
    public int currentVolume = 0;

    private boolean videoQualityGetted = false;

    /**
     * SD card state shared by oldSDCard, newSDCard and the SdCapacityResponseEvent handler; ready
     * means recordings can be browsed, "not detected" drives the cloud upsell buttons, and both
     * false means an error or formatting state shown in mTv_sdCard_error.
     */
    private boolean mIsSDCardReady = false;

    private boolean mIsSDCardNotDetected = false;

    @BindView(R.id.ll_port_speak)
    public RelativeLayout ll_port_speak;

    @BindView(R.id.ll_port_speak_new)
    @Nullable
    public RelativeLayout ll_port_speak_new;

    /**
     * The three talk buttons (portrait, landscape, and the portrait variant used with the PTZ
     * panel) are always enabled, repainted and wired together.
     */
    private ImageView mSpeakingPortraitImgView, mSpeakingLandImgView, mSpeakingPortraitImgViewNew;


    /**
     * Callbacks from PresetPositionView; adding takes a fresh snapshot first so the name dialog
     * can show what the camera currently sees.
     */
    public PresetPositionView.onClickListener presetClickListener = new PresetPositionView.onClickListener() {
        @Override
        public void addPresetPosition(List<PresetPositionBean> list) {
            if (mDeviceInfo == null) {
                return;
            }
            // Raised before every permission prompt so the rest of the activity can tell a
            // permission dialog is in progress.
            mCheckingPermission = true;
            // Work continues only when the storage permission check returns true; the string
            // arguments are the texts used for the request.
            if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                    getString(R.string.str_unopened_redorwrite_perssion),
                    getString(R.string.str_redorwrite_perssion), 0)) {
                // Six is the most presets this screen allows; showAddPresetDialog repeats the
                // check because the list can change while its dialog is open.
                if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                    return;
                }
                // The temporary snapshot path depends only on the UID, so any file left from an
                // earlier attempt is deleted before the new snapshot is written there.
                String presetSnapshoTempPath = PathConfig.getPresetSnapshoTempPath(mDeviceInfo.getUId());
                File file = new File(presetSnapshoTempPath);
                if (file.exists()) {
                    file.delete();
                }
                // The snapshot callback's result arguments are ignored; it always opens the add
                // dialog with the temporary path as its image.
                presetSnapshotCommand(presetSnapshoTempPath,
                        (resultPath, result, resultFile, firstFlag, secondFlag, thirdFlag) ->
                                showAddPresetDialog(presetSnapshoTempPath));
            }
        }

        @Override
        public void close() {
            // Closing the preset panel restores the PTZ pad and hides the ball-camera controls
            // that preset() may have shown.
            rl_preset_position.setVisibility(View.GONE);
            rlPtzControl.setVisibility(View.VISIBLE);
            rl_ball_ptz_control.setVisibility(View.GONE);
        }

        @Override
        public void deletPresetPosition(List<PresetPositionBean> list) {
            // Cruise mode 2 needs at least two preset positions to remain
            if (mDeviceInfo.getCruise_switch() == 1 && mDeviceInfo.getCruise_model() == 2
                    && presetPositionList.size() - list.size() < 2) {
                ToastUtil.showShort(R.string.preset_cruise_mode_at_least_two_preset);
                return;
            }
            NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading), true);
        }

        @Override
        public void modifyPresetPositionName(PresetPositionBean bean) {
            modifyPresetNameDialog(bean);
        }

        @Override
        public void seePresetPosition(PresetPositionBean bean) {
            // Jumping to a preset is only sent in local mode.
            if (mDeviceInfo.isLocalMode()) {
                AliLocalModeSettingsCtrl.getInstance().seePresetPosition(bean.getCoordinateID());
            }
        }
    };


    /**
     * Reposts itself every 120000 ms on mP2PHandler; the loop ends only when its callbacks are
     * removed in onKeyDown, returnBackClick or when clearLooper empties the handler.
     */
    public Runnable batteryRunnable = new Runnable() {
        @Override
        public void run() {
            mP2PHandler.postDelayed(this, 1000 * 120);
        }
    };

    /**
     * Ten-minute flow-card poll. Devices flagged by isCUQueryFlowPkg query the flow package when
     * UID and ICCID are set, the network type is "2" and left usage is not "0"; devices whose
     * carrier string is "CT" query card info when left usage is not "0.0". Either branch
     * reschedules itself every 600000 ms even when the query was skipped; any other device stops
     * polling after one run.
     */
    public Runnable queryFlowPkgRunnable = new Runnable() {
        @Override
        public void run() {
            if (mDeviceInfo != null) {
                if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                    if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())
                            && "2".equals(mDeviceInfo.getNetworkType()) && !"0".equals(mDeviceInfo.getLeftUsage())) {
                        // times counts flow-package queries and is passed to the presenter with
                        // each one.
                        times++;
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID(), times);
                    }
                    mP2PHandler.postDelayed(this, 1000 * 60 * 10);
                } else {
                    if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                        if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) &&
                                "2".equals(mDeviceInfo.getNetworkType()) && !"0.0".equals(mDeviceInfo.getLeftUsage())) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                        }
                        mP2PHandler.postDelayed(this, 1000 * 60 * 10);
                    }
                }
            }
        }
    };

    public TextView tv_open_cloud_services;

    public TextView tv_open_recharge_now;


    /**
     * Circular overlay for volume and brightness gestures; mNetworkHandler message 33 shows it and
     * message 44, sent 5 ms after a finger lifts, hides it.
     */
    private CircleProgress mCircleProgress;


    /**
     * Definition menu built by popupDefinition each time it opens.
     */
    public EasyPopup popWindow;

    public AudioManager audioManager;

    public PopupWindowAdapter adapter;

    /**
     * Fast-playback rate popup created lazily by initPopWindow; its height pwHeigh is 35 dp per
     * supported rate, so showPlaybackMultiplePopupWindow can place it exactly above the anchor.
     */
    public PopupWindow popupWindow;

    public int pwHeigh;

    public int pwWith;

    public SpinnerPopWindow spinnerPopWindow;


    /**
     * isMobileConnect, isNetWorkConnect and isWifiConnect act as a one-hot record of the last
     * network type handled; each of mobileConnected, networkConnected and wifiConnected acts only
     * when its own flag is false and then sets just that flag, so repeated broadcasts for the same
     * network do not restart live play.
     */
    private boolean isMobileConnect = false;

    private NetworkInfo wifiNetworkInfo;


    /**
     * URL of the cloud clip to play, taken from the "url" intent extra or from a tapped thumbnail;
     * the retry button, restartPlayer and the network receiver replay it.
     */
    public String mCloudUrl;

    private LivePlayCloudVideoView mCloudVideoView;

    private int cloudScreenHeight;

    private int cloudScreenWidth;

    /**
     * Height of the cloud video view captured on the first playCloudVideo call (guarded by
     * initGetValue) and restored by switchCloudScreen in portrait.
     */
    private int initCloudVideoHeight;

    /**
     * Reset to false by startShowCloudVideo; when true, onPrepared leaves the retry button
     * visible.
     */
    private boolean isNullUrl;


    private CloudVideoURLModelImpl mCloudVideoMsgModelImpl;


    private boolean initGetValue = false;


    /**
     * True while the IJK player owns the screen; the network receiver then ignores connectivity
     * changes and the SD card handlers keep the IJK monitor instead of the soft monitor.
     */
    private boolean mCloudPlaying = false;

    /**
     * Kept so playCloudVideo can remove the previous layout listener before adding a new one;
     * otherwise each playback would add another listener to the same tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mCloudLayoutListener;


    private CloudVideoListPresenterImpl mCloudVideoListPresenter;


    /**
     * Date string used for cloud list queries, written by getCloudData, getTodayDataCloudDataList
     * and selectDateClick.
     */
    private String mDate;


    private TextView mTv_check_history;

    private TextView mTv_more;

    private TextView mTv_sdCard_error;

    private TextView mTv_sd_status;



    public boolean isShowPtzControl = false;


    public boolean isShowLandPtz = false;


    /**
     * Hides ptzPositionView on message 1; created in onCreate and cleared in destroyPlayer.
     */
    private DelayHandler mDelayHandler;


    public PtzToastHandler mPtzHandler;

    private PopupWindow mPtzToast;


    // 收到消息时关闭云台提示框
    public static class PtzToastHandler extends Handler {
        /**
         * Weak reference so a delayed dismiss message does not keep a finished activity alive.
         */
        private WeakReference<CameraPlayerActivity> mWeakReference = null;


        /**
         * Bound to the main looper so dismissing the PopupWindow always happens on the UI thread,
         * whoever posts the message.
         */
        public PtzToastHandler(CameraPlayerActivity mActivity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(mActivity);
        }


        /**
         * Any message dismisses the PTZ toast; showPtzToast and hidePtzToast only use what 1,
         * delayed by 2000 ms or immediate.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (mWeakReference == null)
                return;

            CameraPlayerActivity mActivity = mWeakReference.get();
            if (mActivity == null) return;

            // Dismissing a window of a finishing or destroyed activity is skipped.
            if (mActivity.isFinishing() || mActivity.isDestroyed())
                return;

            if (mActivity.mPtzToast != null) {
                mActivity.mPtzToast.dismiss();
            }
        }
    }


    /**
     * Created by setGestureDetector only when cloud playback starts; until then onTouchEvent falls
     * back to the default handling.
     */
    private GestureDetector gestureDetector;

    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;

    /**
     * Index of the current device within switchNewDeviceInfo, set in onCreate and read by the
     * handlers switch routine.
     */
    private int itemCount;

    @BindView(R.id.iv_privavy_mask)
    public ImageView iv_privavy_mask;

    @BindView(R.id.rl_privavy_mask)
    public RelativeLayout rl_privavy_mask;

    /**
     * Time of the last simplex talk release; onTouch rejects a new press that comes within 1300 ms
     * of it.
     */
    public long lastUpTime;

    private TableLayout mHudView;

    public IjkVideoView mIjkVideoView;

    /**
     * Thumbnail entries from the last cloud list response; onCloudItemCLick indexes it with the
     * tapped position, so it must match the list shown in mCloudVideoView.
     */
    private List<CloudThumbnailListRsp.EventImageInfo> mListData;

    private AndroidMediaController mMediaController;

    /**
     * Index of the device inside MainPageHelper's list, set in findDeviceAndCameraById and passed
     * to the cloud video list activity.
     */
    private int mPosition;


    private TweCallPresenter mTweCallPresenter;

    private ScalePanel.OnValueChangeListener onValueChangeListener;

    private PrivacyHideView privacyHideView;

    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;

    private QueryFlowPkgPresenter queryFlowPkgPresenter;

    @BindView(R.id.record_vertical_iv)
    public TextView record_vertical_iv;

    @BindView(R.id.record_vertical_iv_new)
    @Nullable
    public TextView record_vertical_iv_new;

    private RecyclerView recycleview;

    private RelativeLayout rl_all_videos;

    private ScheduledExecutorService scheduledExecutor;

    @BindView(R.id.tv_no_video_time)
    public TextView tv_no_video_time;

    private TextView tv_recording_settings;

    private TextView tv_scan_time;

    private UserHabitsPresenter userHabitsPresenter;

    private ZoomAnimView zoomLoadingView;

    private final int REDUCE_ONE_DAY = -1;

    private final int ADD_ONE_DAY = 1;

    /**
     * True when the PTZ pad replaces the bottom control bar; showLandPortUI and updateBtnUI swap
     * the two panels only in this mode, and the auto-call path clicks mSpeakingPortraitImgViewNew
     * instead of mSpeakingPortraitImgView.
     */
    private boolean isDefaulthead = false;

    private boolean isPullDown = false;

    /**
     * Devices this screen may switch between, filtered in onCreate; handlers message 1 reads the
     * entry at itemCount.
     */
    public List<NewDeviceInfo> switchNewDeviceInfo = new ArrayList<>();


    /**
     * While true, initOldView reuses the existing loading view and removes the old out-of-traffic
     * view, and onActivityResult for codes 3 and 5 re-finds the device by nickname instead of
     * reading the returned extra.
     */
    private boolean isSwitchingChannel = false;

    private boolean isBindDevice = false;

    /**
     * Only the first successful decode in this activity uploads visit record type "1".
     */
    public boolean isFirstLiveVideo = true;

    /**
     * Last PTZ direction code (501 to 504) sent from P2PHandler, 0 when none;
     * onResponse(PtzRotationInfoEvent) uses it to pick which edge to test and whether to animate
     * or just place the indicator.
     */
    public int ptzDirect = 0;

    /**
     * From the intent; skips the whistling-noise prompt, and the first decode turns on sound and
     * clicks a talk button before clearing it.
     */
    private boolean isOnTouchCall = false;

    /**
     * When true, stopPlayback also stops the show on devices that share one channel for live and
     * playback; stopPlayback clears it at its end.
     */
    private boolean isExitPlayBackEnterLive = false;

    public List<NewDeviceInfo> allDeviceInfoList = new ArrayList<>();

    private ArrayList<FourCameraBean> mCameraList = new ArrayList<>();

    private boolean panoDevice = false;


    /**
     * Created through the no-argument Handler constructor, so it is bound to the looper of the
     * thread that constructs the activity. Codes: 33 shows and 44 hides the circle overlay, 10 and
     * 12 start live play only if not already living, 11 asks before using mobile data, 13 stops
     * playback.
     */
    private Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 33:
                    showCircleProgress();
                    break;
                case 44:
                    hideCircleProgress();
                    break;
                case 10:
                case 12:
                    if (!mStatusManager.getLivingStatus()) {
                        clickLive();
                    }
                    break;
                case 11:
                    handleMobileConnected();
                    break;
                case 13:
                    stopPlay();
                    break;
                default:
                    break;
            }
        }
    };



    /**
     * Counter ensuring mMonitorPortInitHeight is captured only on the first decode callback.
     */
    private int getmSoftMonitorHeight = 0;


    /**
     * End flag (byte 9) of the last alarm record chunk; when it was 1, the next chunk starts a new
     * list instead of appending to a finished one.
     */
    public int endFlag = 0;

    private boolean mSpeakingInited = false;


    // Switches to the device at itemCount and re-initialises playback for it
    public Handler handlers = new Handler() {
        // On message 1, switches the screen to the device at itemCount: it looks up device and
        // camera, then re-runs the same initialisation as onCreate before restarting live play.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                MYCamera oldCamera = mCamera;
                if (switchNewDeviceInfo != null) {
                    findDeviceAndCameraById(switchNewDeviceInfo.get(itemCount).getUId());
                }
                if (mDeviceInfo != null && mCamera != null && mSelectedChannel != -1) {
                    // The old camera's listener is detached so callbacks from the previous device
                    // no longer reach this screen.
                    if (oldCamera != null && mSimpleIRegisterIOTCListener != null) {
                        oldCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
                    }
                    initCamera();
                    initSharePermission();
                    initViews();
                    switchLandAndPort();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSoftMonitor.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.setMargins(0, 0, 0, 0);
                    initTime();
                    initPlayerState();
                    initHandler();
                    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                    if (audioManager != null) {
                        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                    mP2PCommander.getTimeZone(mDeviceInfo);
                    mP2PCommander.getZoom();
                    mP2PCommander.getFlip();
                    if (mDeviceInfo.isLocalMode()) {
                        mP2PCommander.syncPhoneTime();
                    }
                    if (DeviceConfig.isSupportGetBattery(mDeviceInfo)) {
                        getBatteryPower();
                    }
                    startLivingCountDown();
                    showClosePrivacyHideDialog();
                    queryFlowPkg();
                    mP2PCommander.getSDCardState();
                    if (DeviceConfig.supportPresetPosition(mDeviceInfo)) {
                        getPresetPosition();
                    }
                    if (DeviceConfig.SupportAlgorithm(mDeviceInfo) > 0) {
                        rl_playback_type.setVisibility(View.VISIBLE);
                    } else {
                        rl_playback_type.setVisibility(View.GONE);
                    }
                    setPtzStatus();
                    restartLivePlay();
                }
            }
        }
    };

    /**
     * Read from DeviceConfig; true means press-and-hold talk through onTouch, false means toggle
     * talk through onClick and handlerSpeakingClick.
     */
    private Boolean isTalkSimplex = false;


    /**
     * Callbacks of the cloud thumbnail view embedded under the player.
     */
    public LivePlayCloudVideoView.onClickListener cloudStorageListener = new LivePlayCloudVideoView.onClickListener() {
        @Override
        public void onBuy() {
            VasProvisionModelImpl.getInstance().vasOpenDetail(CameraPlayerActivity.this, mDeviceInfo,
                    false, null, false);
        }

        @Override
        public void onCloudListItemCLick(int position, Object value) {
            onCloudItemCLick(position);
        }

        @Override
        public void onMore() {
            // Any status other than "EXPIRED" opens the full cloud list at the selected day; for
            // an expired service the owner is offered renewal and a shared user only gets a toast.
            if (!"EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                Router.toCloudVideoListActivityWithTime(CameraPlayerActivity.this, mDeviceInfo,
                        mCalendar.getTimeInMillis(), mPosition);
            } else if (mDeviceInfo.selfDevice()) {
                showExpiredCloudStorageDialog(mDeviceInfo);
            } else {
                ToastUtil.showShort(R.string.expired_main_account_renew);
            }
        }
    };


    /**
     * The zoom panel auto-hides 4000 ms after the finger leaves the seek bar; pressing cancels the
     * pending hide.
     */
    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener = new VerticalSeekBar.OnVerticalSeekBarChangeListener() {
        @Override
        public void actionDown() {
            mP2PHandler.removeCallbacks(zoomHideRunnable);
        }

        @Override
        public void actionUp() {
            mP2PHandler.removeCallbacks(zoomHideRunnable);
            mP2PHandler.postDelayed(zoomHideRunnable, 4000L);
        }

        @Override
        public void changeProgress(float progress) {
        }
    };


    public MoniterScaleChangeListener moniterScaleChangeListener = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float scale) {
            // Inverse of the seek bar mapping in initNewView: scale 2.0 gives 1 + 3 * 1.0 = 4, and
            // scale 1.5 gives 2.5, truncated to 2.
            int progress = (int) (1 + 3 * (scale - 1));
            if (seebar_zoom != null) {
                seebar_zoom.setProgress(progress);
            }

            if (tx_zoom != null) {
                new BigDecimal(scale).setScale(0, BigDecimal.ROUND_HALF_UP);
                tx_zoom.setText("X" + progress);
            }
        }
    };


    /**
     * Used instead of the scale listener on devices with optical zoom, showing the zoom overlay
     * while two fingers are down.
     */
    public MonitorScaleListener scaleActionListener = new MonitorScaleListener() {

        @Override
        public void onActionPointerDown() {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onActionPointerUp() {
            if (zoom_rule_view != null) {
                zoom_rule_view.onActionPointerUp();
            }
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onActionMove(float scrollX) {
            if (zoom_rule_view != null) {
                zoom_rule_view.setMoveDistance(scrollX);
            }
        }
    };

    public ZoomRuleView.OnValueChangedListener valueChangedListener = new ZoomRuleView.OnValueChangedListener() {
        @Override
        public void onZoom(int zoomts, float zoomValue) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setZoom(zoomValue + "x");
            }
            if (mSoftMonitor != null) {
                // Optical zoom changes the lens, so the digital zoom on the monitor is reset to
                // 1.0.
                mSoftMonitor.setElectronicZoom(1.0f);
            }
        }

        @Override
        public void sendCmd(int zoomts) {
            // Sends the zoom step as an IO control to channel 0; the value comes from
            // ZoomRuleView.
            mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzZoomCmd.parseContent(zoomts));
        }

        @Override
        public void onElectronicZoom(int zoomts, float zoomValue, String s) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setZoom(s + "x");
            }
            if (mSoftMonitor != null) {
                mSoftMonitor.setElectronicZoom(zoomValue);
            }

        }

        @Override
        public void onValueChangedEnd(int zoomts) {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisible(View.GONE);
            }
        }

        @Override
        public void onActionDown() {
            if (zoomLoadingView != null) {
                zoomLoadingView.setVisible(View.VISIBLE);
            }
        }
    };



    /**
     * True while the history panel is shown; updateBtnUI lays out the panel opposite to this value
     * and then flips it, so callers that set it to true before calling updateBtnUI force the live
     * layout.
     */
    public boolean mPlaybackPanelOpened = false;

    /**
     * True from startShowCloudVideo until onPrepared; rotating back to portrait during that time
     * re-shows the waiting dialog.
     */
    public boolean isLoadCloudVideo = false;

    public Handler handler = new Handler();

    /**
     * Stops playback and shows the unattended dialog, whose OK button resumes live play.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            stopPlay();
            UnattendedDialog downLoadDialog = new UnattendedDialog(CameraPlayerActivity.this);
            downLoadDialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                @Override
                public void onClick() {
                    livePlayClick();
                }
            });
            downLoadDialog.showUnattendedDialog(CameraPlayerActivity.this);
        }
    };



    private long recordingTime = 30 * 1000 * 1000;

    private InterfaceCtrl.SimpleMonitorListener mMonitorListener = new InterfaceCtrl.SimpleMonitorListener() {
        @Override
        public void OnClick() {
            // Same behaviour as onSingleClick: landscape toggles the control bar and hides zoom,
            // portrait toggles the zoom panel while living.
            LogUtil.i("tutk_toco", "mMonitorListener  OnClick  --- mIsInLandscape:");
            if (CameraPlayerActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (mPlayerLandController != null) {
                    if (mPlayerLandController.getVisibility() == View.GONE) {
                        showVideoControlBar();
                    } else {
                        hideVideoControlBar();
                    }
                }
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                }
            } else if (mStatusManager.getLivingStatus()) {
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                } else {
                    showZoomUI();
                }
            }
        }

        @Override
        public void monitorIsReady(int channel, boolean ready) {
        }

        @Override
        public void returnScaleLevel(float level) {
        }
    };

    /**
     * Playback position read by mSupportPlayblackCursorRunnable as seconds since the epoch (it
     * multiplies by 1000 to build a Date); -1 until set.
     */
    public long timestamp = -1;

    /**
     * Last time reported while dragging; above 10, the cursor runnable may leave playback at the
     * edge of the day.
     */
    private long mNewTimeValue = 0;



    public TimeRuleView.OnTimeChangedListener timeChangedListener = new TimeRuleView.OnTimeChangedListener() {
        @Override
        public void afterDayClick() {
            addDateAndSearch(ADD_ONE_DAY);
        }

        @Override
        public void beforeDayClick() {
            addDateAndSearch(REDUCE_ONE_DAY);
        }

        // Fires while dragging; clearing isTimeChangedListener stops the cursor runnable from
        // moving the ruler under the user's finger.
        @Override
        public void onTimeChanged(long timestamp) {
            mNewTimeValue = timestamp;
            tv_scan_time.setVisibility(View.VISIBLE);
            tv_scan_time.setText(TimeUtil.formatTimeHHmmss(timestamp));
            isTimeChangedListener = false;
        }

        // timestamp here is seconds from midnight of searchDate, the same unit as PlaybackBean
        // start and end times.
        @Override
        public void onTimeChangeEnd(long timestamp) {
            LogUtil.e("CameraPlayerActivity", "onTimeChangeEnd:" + timestamp);
            if (mPlaybackBeanList == null) {
                return;
            }
            if (mPlaybackBeanList.size() > 0) {
                LogUtil.e("CameraPlayerActivity", "onTimeChangeEnd--endTime:" + mPlaybackBeanList.get(mPlaybackBeanList.size() - 1).endTime);
                // Example: the last recording ends at 50400 (14:00); dropping the cursor at 54000
                // (15:00) is past it, so playback or live stops and the "no video" label appears.
                if (timestamp >= mPlaybackBeanList.get(mPlaybackBeanList.size() - 1).endTime) {
                    LogUtil.e("CameraPlayerActivity", "进入实时播放：" + tv_no_video_time.getVisibility());
                    if (mPlaybackState == 1) {
                        sendPlaybackCommand(0);
                    }
                    if (mPlaybackState == 0) {
                        stopLiveOperation();
                    }
                    isNoTimeVideo = true;
                    tv_no_video_time.setVisibility(View.VISIBLE);
                } else {
                    hidePrivacyHidUI();
                    enterPlayback(timestamp);
                }

            }

        }
    };

    private boolean isTimeChangedListener = false;


    /**
     * Every tick it converts the playback timestamp to a clock string and seconds of the day, e.g.
     * "13:05:09" gives 47109, and moves the portrait ruler there. At 86399 (23:59:59) or below 5
     * seconds it instead leaves playback through newHistoryAndLiveClick, provided the user had
     * dragged beyond 10.
     */
    public Runnable mSupportPlayblackCursorRunnable = new Runnable() {
        @Override
        public void run() {
            String s = stampToDate(String.valueOf(timestamp));
            long formatTurnSecond = formatTurnSecond(s);
            if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(String.valueOf(formatTurnSecond))
                    && isTimeChangedListener) {
                LogUtil.e("CameraPlayerActivity", "回放录像时间转换：" + s + "  currentTime:" + formatTurnSecond);
                // Date label follows the playback position, so crossing midnight updates the shown
                // day.
                String date = new SimpleDateFormat("yyyy-MM-dd")
                        .format(new Date(Long.parseLong(String.valueOf(timestamp * 1000L))));
                if (formatTurnSecond != 86399L && formatTurnSecond >= 5L) {
                    mSelectedDateTextView.setText(date);
                    timeRuleViewPort.setCurrentTime(formatTurnSecond);
                    tv_scan_time.setText(s);
                } else if (mNewTimeValue > 10L) {
                    mPlaybackPanelOpened = true;
                    newHistoryAndLiveClick();
                }
            }
        }
    };


    /**
     * Guards destroyPlayer so its cleanup runs once even though onPause and onDestroy can both
     * lead there.
     */
    private boolean isDestroyed = false;


    /**
     * True between a simplex talk press and its release, so only a release that followed a started
     * talk restores audio.
     */
    public boolean isSpeakC9E = false;


    private boolean mCheckingPermission = false;

    private boolean isSilent = false;

    /**
     * Set while the device reports its privacy cover closed; receiveSnapshotCommand then skips the
     * main snapshot.
     */
    private boolean isPrivavyHide = false;


    public Runnable zoomHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideZoomUI();
        }
    };


    /**
     * True when "all videos" is chosen in the type dialog; picking a single type sets it false,
     * and the all-videos row reloads everything only when it was false.
     */
    private boolean isViewAllSelect = true;

    /**
     * algorithmList holds the bits of SupportAlgorithm, countList the indexes of set bits as
     * strings ("1", "6" and "8" are handled), and itemSelectList a parallel "0"/"1" selection flag
     * per countList entry.
     */
    private List<String> algorithmList = new ArrayList<>();

    private List<String> countList = new ArrayList<>();

    private List<String> itemSelectList = new ArrayList<>();

    /**
     * Events of alarm type 8 and type 1 respectively; created in the constructor because
     * handleDetectEvents clears them without null checks.
     */
    public List<AlarmRecordTimeBean> mDetectEventsList;

    public List<AlarmRecordTimeBean> mHumanFormDetectionList;


    private boolean isNetWorkConnect = false;

    private boolean isWifiConnect = false;


    /**
     * mLocalHandler is built here so it exists before onCreate. 512 starts the recording timer,
     * 513 hides the landscape controls, 514 re-queries the day's event list, 516 shows the guide,
     * 517 loads today's playback list, the record-time message updates the labels and 519 reports
     * a failed recording.
     */
    public CameraPlayerActivity() {
        mLocalHandler = new WeakReferenceHandler(this) {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 512:
                        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
                        mThreadShowRecordTime.start();
                        break;
                    case 513:
                        hideVideoControlBar();
                        hideDefinitionPopWindow();
                        break;
                    case 514: {
                        // Drops any further queued 514 messages so several requests collapse into
                        // one query.
                        mLocalHandler.removeMessages(514);
                        long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime);
                        getVideoEventList(zeroTimestamp, 0, mSelectedChannel, searchDate, isLocalMonitor);
                        break;
                    }
                    case 516:
                        guardCtrlDialog();
                        break;
                    case 517:
                        handleGetPlaybackListMsg();
                        break;
                    case ThreadTimer.MSG_RECORD_TIME: {
                        // Recording time update
                        Bundle data = msg.getData();
                        long recordTime = data.getLong("recordTime");
                        String showStr = data.getString("showStr");
                        record_vertical_iv.setText(showStr);
                        record_vertical_iv_new.setText(showStr);
                        iv_video_live.setText(showStr);
                        // The record buttons are re-enabled once the reported recordTime reaches
                        // 1500.
                        if (recordTime >= 1500L) {
                            recordBtnClickable(true);
                        }
                        break;
                    }
                    case 519:
                        ToastUtil.showToast(R.string.screen_recording_failed, Toast.LENGTH_SHORT);
                        recordBtnClickable(true);
                        break;
                    default:
                        break;
                }
            }
        };
        mDetectEventsList = new ArrayList<>();
        mHumanFormDetectionList = new ArrayList<>();
    }



    /**
     * Calendar is lenient by default, so out-of-range days roll over: March 1 minus one day
     * becomes the last day of February before the cloud search runs.
     */
    private void addDateAndSearch(int numDays) {
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH) + numDays);
        searchCloud();
    }

    /**
     * Wires and shows the recording-type sheet built by getPlaybackType; it needs dialog,
     * gunBallPlayBackTypeListAdapter, the row views and tv_recording_settings to exist.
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
                    // Picking a type resets the ruler to today in the device's time zone before
                    // filtering.
                    Date date= CommonUtil.transformTime(new Date(System.currentTimeMillis()), TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
                    String dataTime=MainUtil.getLocalDate(date.getTime());
                    mSelectedDateTextView.setText(dataTime);
                    searchDate=dataTime;
                    CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime);
                    mCalendar.setTime(date);
                    if(countList!=null){
                        // Only an item that is not yet selected is applied: "6" keeps the type-6
                        // parts, "8" the type-8 parts and "1" the type-1 parts on the ruler, and
                        // all other part lists are cleared. The same converter builds each
                        // colour's list.
                        if(countList.get(position).equals("6")){
                            if(itemSelectList.get(position).equals("0")){
                                if(mAlarmRecordBeanList!=null){
                                    List<TimeRuleView.TimePart> timePartRedByAlarmRecordList=PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
                                    if(timePartRedByAlarmRecordList!=null){
                                        timeRuleViewPort.setTimePartGunRedList(timePartRedByAlarmRecordList);
                                        timeRuleViewLand.setTimePartGunRedList(timePartRedByAlarmRecordList);
                                    }
                                }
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
                    if(itemSelectList!=null){
                        if(itemSelectList.size()>0){
                            // Single selection: the tapped item becomes "1" and every other item
                            // "0"; tapping the selected item again leaves it selected.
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
        // "All videos" clears every selection and, if a single type was showing, reloads today's
        // playback list (message 517) and re-requests all event lists so every colour returns.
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
        // Anchors the sheet to the bottom, full width, with the menu animation.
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
        // Shrinks each direction button to three quarters of its drawable's intrinsic size;
        // integer arithmetic multiplies first, so 90 px becomes 270 / 4 = 67.
        ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) iv_ptz_control_left.getLayoutParams();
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
        // After binding a 4G device, a QR code stored under "ResultQrCode" is shown once as a 200
        // dp bitmap and the stored value is emptied so it does not appear again.
        if (isBindDevice && DeviceConfig.is4GDevice(mDeviceInfo)) {
            String qrCode = SharedPrefsManager.getString("ResultQrCode", "");
            if (!TextUtils.isEmpty(qrCode)) {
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
                SharedPrefsManager.putString("ResultQrCode", "");
            }
        } else {
            // For other devices, a default cloud tab leads to prompts by cloud status: unsupported
            // gives a toast, not opened shows the activation dialog on the first visit only, and
            // expired offers a package binding.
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
                if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                } else if ("UN_OPEN".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    // The first-visit flag defaults to TRUE and is stored as FALSE right after the
                    // dialog shows, so later visits go to idlePackBin instead.
                    if ((Boolean) SharedPreferencesUtil.getInstance()
                            .getParam(this, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", Boolean.TRUE)) {
                        CloudStorageDialog cloudStorageDialog = new CloudStorageDialog(this, isRedPkg);
                        cloudStorageDialog.setButtonOkListener(new CloudStorageDialog.ButtonOkListener() {
                            @Override
                            public void onClick() {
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
            // Data exhaustion and call-package checks run independently of the cloud prompts.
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
        // Only the live view restores the definition button, because playback hides it; the
        // electronic zoom returns to 1.0 and the cached frame bitmap is released.
        if (this.mVideoType == PlayerStatus.VideoType.LIVING) {
             newPlayBackUIHide();

            mFrameLayoutDefinition.setVisibility(View.VISIBLE);//清晰度按钮显示

        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        cancelFullScreen(CameraPlayerActivity.this);
        mSoftMonitor.setElectronicZoom(1.0f);
        isFullScreen = false;

        MyBitmapUtil.recycleBitmap(mBitmap);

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
        // Only turns the volume icons on: listening must have started while living or playing
        // back, and nothing changes if sound is already marked on.
        LogUtil.i("CameraPlayerActivity","音频监听回调 startListenRet = "+listenStarted);
        if ((mStatusManager.getLivingStatus() || mPlaybackState == 1)
                && listenStarted && !mVolumeOn) {
            mButtonVolume.setBackgroundResource(R.drawable.audio_on);
            mButtonVolumeLandscape.setBackgroundResource(R.drawable.landscape_audio_on);
            mVolumeOn = true;
        }
    }




    /**
     * Removes every pending message and runnable and drops both handlers, so nothing queued
     * earlier runs on a released camera.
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



    /**
     * Goes through the play button's own click handling, then restarts the living timeout.
     */
    private void clickLive() {
        if (mPlayBtn != null) {
            mPlayBtn.performClick();
            startLivingCountDown();
        }
    }


    /**
     * The first live view after binding returns to the main activity with the stack cleared
     * instead of back to the previous screen.
     */
    private void closePage() {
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
        // Only value 1 shows the hint: it fades in over 1000 ms and the close link fades it out
        // over 500 ms.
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






    /**
     * 是否默认显示云存储视频列表：
     * 1、非本地模式且已开启云存储；
     * 2、支持第二代云功能，且不是全景摄像机；
     * 3、设备拥有者：取决于配置规则是否默认显示云存储；
     * 4、被分享的设备：需有云存储权限，配置规则默认显示云存储时显示，
     * 否则在不允许回放视频时显示
     */
    private boolean defaultShowCloud() {
        if(mDeviceInfo.isLocalMode()) {
            return false;
        }
        if (CommonManager.isOpenCloudStorage() && !DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)
                && !DeviceConfig.panoDevice(mDeviceInfo)) {
            // 设备拥有人
            if (mDeviceInfo.selfDevice()) {
                return CommonManager.isDefaultShowCloudStorage(getPackageName());
            }
            // 设备被分享设备
            if (mDeviceInfo.hasCloudStoragePermission()) {
                if (CommonManager.isDefaultShowCloudStorage(getPackageName())) {
                    return true;
                } else {
                    return !sharedDeviceCanPlaybackVideo;
                }
            }
        }
        return false;
    }

    /**
     * 销毁
     */
    @Override
    public void destroyPlayer() {
        // Audio listening is stopped while the camera is still attached, then handlers are cleared
        // before the camera is released so no queued callback reaches a released camera.
        if (isDestroyed) return;
        LogUtil.e(TAG, "destroy()---");
        isDestroyed = true;

        if (mCamera != null && mVolumeOn) {
            stopListening(mSelectedChannel);
        }
        sendLiveViewBroadcast();

        clearLooper();

        releaseCamera();

        if (mStatusManager != null) {
            mStatusManager.resetStatus();
        }


        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacksAndMessages(null);
            mP2PHandler = null;
        }
        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacksAndMessages(null);
            mDelayHandler = null;
        }
        if (handler != null) {
            handler.removeCallbacks(runnable, 200);
        }
        if(timer!=null){
            timer.cancel();
            timer =null;
        }

        isSwitchingChannel = false;
    }


    /**
     * Buttons are disabled while a talk request is pending and re-enabled in
     * handleSpeakingCallback or when permission is refused.
     */
    private void enableSpeakingBtn(boolean enable) {
        mSpeakingPortraitImgView.setEnabled(enable);
        mSpeakingPortraitImgViewNew.setEnabled(enable);
        mSpeakingLandImgView.setEnabled(enable);
    }


    /**
     * The argument is seconds from midnight of searchDate. When it falls inside a recording, the
     * UTC start is the day's zero timestamp in seconds plus that offset: zero 1000000000 and 3600
     * give 1000003600. A time between two recordings, or before the first, stops playback or live
     * and shows "no video".
     */
    private void enterPlayback(long clickTimeInHourMinuteSecond) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(i);
            if (playbackBean == null) {
                continue;
            }
            if ((clickTimeInHourMinuteSecond >= playbackBean.startTime) && (clickTimeInHourMinuteSecond < playbackBean.endTime)) {
                if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                    isNoTimeVideo = false;
                    tv_no_video_time.setVisibility(View.GONE);
                }
                long scrollBarSecondInUTC = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000L;
                long playbackTimeInSecond = scrollBarSecondInUTC + clickTimeInHourMinuteSecond;
                startPlayback(playbackTimeInSecond);
                resetScalePanelOffset();
                return;
            } else if ((i < mPlaybackBeanList.size()) && (((clickTimeInHourMinuteSecond > playbackBean.endTime) && (clickTimeInHourMinuteSecond < mPlaybackBeanList.get((i + 1) == mPlaybackBeanList.size() ?
                    i : i + 1).startTime)) || (clickTimeInHourMinuteSecond < mPlaybackBeanList.get(0).startTime))) {
                // 点击的时间没有录像
                LogUtil.e(TAG,"无数据提示111："+tv_no_video_time.getVisibility());
                isTimeChangedListener = false;
                if (mPlaybackState == 1) {
                    sendPlaybackCommand(0);
                }
                if (mPlaybackState == 0) {
                    stopLiveOperation();
                }
                isNoTimeVideo = true;
                tv_no_video_time.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Matches the UID case-insensitively against the main device list, recording index and
     * password; the camera is taken from P2PManager even when no device matched, and the channel
     * is reset to 0.
     */
    private void findDeviceAndCameraById(String uid) {
        isLocalMonitor = getIntent().getBooleanExtra("gotoAp", false);
        if (TextUtils.isEmpty(uid)) return;
        LogUtil.i("hwq findDeviceAndCameraById()");
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceListData().get(i);
            if (uid.equalsIgnoreCase(deviceInfo.getUId())) {
                mDeviceInfo = deviceInfo;
                mPosition = i;
                tmpOldPassword = deviceInfo.getDevicePasswd();
                break;
            }
        }
        // 根据设备获取Camera
        mCamera = P2PManager.getInstance().getCameraByUid(uid);
        mSelectedChannel = 0;
    }



    /**
     * Resetting the video size to 0 x 0 makes setPreviewDefinition refuse switching until the
     * monitor layout listener measures again.
     */
    private void firstStopPlay() {
        LogUtil.i("hwq, stopPlay()");
        removeDelayRunIFrame();
        if (mCamera != null) {
            stopPlayback();
            stopLiveOperation();
        }
        mP2PConnecting = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }


    /**
     * 切换成全屏模式
     */
    private void fullScreenClick() {
        // Full screen is refused while data has run out, while the privacy cover shows, or when
        // nothing is living and playback is neither playing nor paused.
        if (spinnerPopWindow != null)
            spinnerPopWindow.dismiss();
        // 隐藏ptz
        hidePtzControl();
        // 判断流量是否用尽
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) return;
        // 隐私遮挡显示时不切换
        if (privacyHideView.getVisibility() == View.VISIBLE) return;
        if (!(mStatusManager.getLivingStatus() || (mPlaybackState == 1
                || mPlaybackState == 2))) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
            return;
        }
        MyBitmapUtil.recycleBitmap(mBitmap);
        if (mTextureView != null) isFirstSwitch = false;
        // 切换为横屏
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        setRequestedOrientation(requestedOrientation);
        setFullScreen(this);

        mSoftMonitor.setElectronicZoom(1F);
        isFullScreen = true;

        if (mDeviceInfo != null) {
            mSpeakingLandImgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-requests today's event list for each supported type; the existing comments give the event
     * codes sent for "6", "8" and "1". Each request's replies reach handleDetectEvents, which
     * rebuilds that type's list.
     */
    private void getAllVideoType() {
        if (countList == null || countList.size() <= 0) return;
        Date date = new Date(System.currentTimeMillis());
        date = CommonUtil.transformTime(date, TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
        String currentDate = MainUtil.getLocalDate(date.getTime());
        if (mSelectedDateTextView != null && !TextUtils.isEmpty(currentDate)) {
            mSelectedDateTextView.setText(currentDate);
        }
        searchDate = currentDate;
        long time = CommonUtil.getZeroTimestamp(currentDate, gmtTimeZone, isDayLightTime);
        mCalendar.setTime(date);
        for (int i = 0; i < countList.size(); i++) {
            if (countList.get(i).equals("6")) { //移动侦测录像64
                if (mAlarmRecordBeanList != null) {
                    mAlarmRecordBeanList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:64  移动侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 64, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (countList.get(i).equals("8")) { //声音侦测录像256
                if (mDetectEventsList != null) {
                    mDetectEventsList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:256  声音侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 256, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (countList.get(i).equals("1")) { //人形侦测录像2
                if (mHumanFormDetectionList != null) {
                    mHumanFormDetectionList.clear();
                }
                try {
                    LogUtil.e(TAG, "currentDate=" + currentDate + "time=" + time + "isDayLightTime=" + isDayLightTime + "   eventType:2  人型侦测录像");
                    mP2PCommander.getDetectEventsVideoList(mSelectedChannel, time, 2, mDeviceInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * The battery poll starts 120000 ms later and then repeats on its own.
     */
    private void getBatteryPower() {
        mP2PHandler.postDelayed(batteryRunnable, 1000 * 120);
    }



    /**
     * The cloud tab fetches the first 50 thumbnails for the calendar's day; the SD tab asks the
     * device for that day's recordings from its zero timestamp.
     */
    private void getCloudData() {
        // 清空所有云存储数据
        mCloudVideoView.clearCloudData();
        String mCurrentCs = DateUtil.getDateStr(mCalendar, "-", "-", "");
        mDate = mCurrentCs;
        mSelectedDateTextView.setText(mDate);
        LogUtil.i("切换时间: " + mDate);
        if (mShowItemCloud && !mShowItemSDCard) {
            if (CSDisplay.showThumbnail(mDeviceInfo.getCSDisplay())) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
                mCloudVideoListPresenter.getCloudVideoList("0", "", "", mDate, "50", mDeviceInfo.getUId());
                Buglys.LogInString("info", "云存储列表", null);

            }
        } else {
            long searchtime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);// 获取当天零点时间戳
            LogUtil.e("playbackTime","currentDate=" + mDate +"time="+ searchtime);
            getVideoEventList(searchtime, 0, mSelectedChannel, mDate, isLocalMonitor);
        }
    }



    /**
     * Turns SupportAlgorithm into supported types. Example: 322 is binary 101000010; reversed,
     * bits 1, 6 and 8 are set, so countList becomes "1", "6", "8". A binary string longer than
     * nine digits is cut to its first nine.
     */
    private void getPlaybackType() {
        byte[] byte_a = new byte[32];
        int SupportAlgorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        String byteString = Integer.toBinaryString(SupportAlgorithm);
        LogUtil.e(TAG, "DeviceConfig.SupportAlgorithm(mDeviceInfo):"+SupportAlgorithm+"   byteString:"+byteString);
        if (!TextUtils.isEmpty(byteString) && byteString.length() > 9) {
            byteString = byteString.substring(0, 9);
        }
        // The lists are cleared only when algorithmList already has entries.
        if (algorithmList != null && algorithmList.size() > 0) {
            algorithmList.clear();
            countList.clear();
        }
        char[] c = byteString.toCharArray();
        if (c != null && c.length <= 9) {
            for (int i = 0; i < c.length; i++) {
                if (((int) c[i] & 0xff) == 49) {
                    byte_a[i + 9 - c.length] = 1;
                } else {
                    byte_a[i + 9 - c.length] = 0;
                }
                algorithmList.add(i, "" + (int) byte_a[i + 9 - c.length]);
            }
        }
        Collections.reverse(algorithmList);
        for (int i = 0; i < algorithmList.size(); i++) {
            LogUtil.e(TAG, i + "     " + algorithmList.get(i));
            if (algorithmList.get(i).equals("1")) {
                countList.add("" + i);
                itemSelectList.add("0");
            }
        }
        //添加类型
        dialog = new Dialog(this, R.style.DialogPlayBlackType);
        view = View.inflate(this, R.layout.dialog_playback_type, null);
        dialog.setContentView(view);
        recycleview = dialog.findViewById(R.id.recycleview);
        view_all_select = dialog.findViewById(R.id.view_all_select);
        lin_down = dialog.findViewById(R.id.lin_down);
        tv_recording_settings = dialog.findViewById(R.id.tv_recording_settings);
        rl_all_videos = dialog.findViewById(R.id.rl_all_videos);

        // Only the owner sees the link to recording settings.
        if(mDeviceInfo.selfDevice()){
            tv_recording_settings.setVisibility(View.VISIBLE);
        }else {
            tv_recording_settings.setVisibility(View.GONE);
        }
        LinearLayoutManager managerforsupport = new LinearLayoutManager(this);
        managerforsupport.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(managerforsupport);
        if (countList != null) {
            //录像类型适配器
            gunBallPlayBackTypeListAdapter = new GunBallPlayBackTypeListAdapter(this);
            gunBallPlayBackTypeListAdapter.setList(countList);
            gunBallPlayBackTypeListAdapter.setItemSelectList(itemSelectList);
            recycleview.setAdapter(gunBallPlayBackTypeListAdapter);
        }

    }


    private void getPresetPosition() {
        if (mDeviceInfo == null) return;
        if(mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getPresetPosition();
        }
    }


    /**
     * "0" or empty means days, "1" months and any other value years.
     */
    private String getTimeUnit(String type) {
        if(TextUtils.isEmpty(type)) return getString(R.string.day);
        if (type.equals("0")) return getString(R.string.day);
        if (type.equals("1")) return getString(R.string.month);
        return getString(R.string.year);
    }


    /**
     * Resets the calendar to now, shifted into the device's time zone, so the cloud list starts at
     * the device's today.
     */
    private void getTodayDataCloudDataList() {
        // 先清空云存储数据
        mCloudVideoView.clearCloudData();
        mCalendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        date = CommonUtil.transformTime(date, TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
        mDate = MainUtil.getLocalDate(date.getTime());
        mCalendar.setTime(date);
        mSelectedDateTextView.setText(mDate);
        dateFormat.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
        // 加载云存储数据
        if (CSDisplay.showThumbnail(mDeviceInfo.getCSDisplay())) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), true);
            mCloudVideoListPresenter.getCloudVideoList("0", "", "", mDate, "50", mDeviceInfo.getUId());
        }
    }




    /**
     * 获得画质显示
     */
    private void getVideoQualitySwitch(int videoQuality) {
        // Unknown codes such as 4 or 5 show the standard label; the portrait button and landscape
        // label are always changed together.
        switch (videoQuality)
        {
            case 1:   //高清
                mButtonDefinition.setText(R.string.hd);
                bt_play_land_stream.setText(R.string.hd);
                break;
            case 2:   //流畅
                mButtonDefinition.setText(R.string.flow);
                bt_play_land_stream.setText(R.string.flow);
                break;
            case 3:  //超清
                mButtonDefinition.setText(R.string.super_clear);
                bt_play_land_stream.setText(R.string.super_clear);
                break;
            case 6:  //自动
                mButtonDefinition.setText(R.string.automatic);
                bt_play_land_stream.setText(R.string.automatic);
                break;
            default:
                mButtonDefinition.setText(R.string.flow);
                bt_play_land_stream.setText(R.string.flow);
                break;
        }
    }


    /**
     * Reads the measured size of the live layout, so it needs layout to have happened; message 516
     * arrives 1 second after showLiveViewGuide schedules it. Cancelling asks the device for its
     * overexposure state.
     */
    private void guardCtrlDialog(){
        int measuredWidth = mLiveMonitorLayout.getMeasuredWidth();
        int measuredHeight = mLiveMonitorLayout.getMeasuredHeight();
        GuideDialog guideDialog = new GuideDialog(this, measuredWidth, measuredHeight,mDeviceInfo.selfDevice(),sharedDeviceCanPlaybackVideo);
        guideDialog.setCancleClickListener(new GuideDialog.onCancleClickListener() {
            @Override
            public void cancle() {
                if(mP2PCommander != null){
                    mP2PCommander.getOverexposure();
                }
            }
        });
        guideDialog.show();
    }

    /**
     * Chunks longer than 16 bytes are parsed on the P2P handler thread; byte 9 is the end flag,
     * and only the last chunk repaints the red parts. A short packet repaints the portrait ruler
     * from the current list.
     */
    private synchronized void handleAlarmRecord(final byte[] data) {
        if(data != null && data.length > 16) {
            try {
                if (mP2PHandler != null) {
                    mP2PHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (endFlag == 1) {
                                mAlarmRecordBeanList.clear();//上一帧如果报警时间戳结尾是1的话，代表之前的数据已经结束，在开始装载新时间戳时需要清空之前的数据
                            }
                            if (!TextUtils.isEmpty(searchDate)) {
                                long searchtime = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000;// 获取当天零点时间戳 秒为单位
                                mAlarmRecordBeanList = PlayerUtil.getAlarmRecordList(mAlarmRecordBeanList, data, searchtime, searchDate);
                                endFlag = data[9];
                                if (endFlag == 1) {  // 1代表数据已经传输完成
                                    LogUtil.e("AlarmRecordTime list: " + endFlag + ",总长度:" + mAlarmRecordBeanList.size());
                                    List<TimeRuleView.TimePart> timePartlist = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
                                    timeRuleViewPort.setTimePartRedList(timePartlist);
                                    timeRuleViewLand.setTimePartRedList(timePartlist);
                                }
                            }
                        }
                    });
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<TimeRuleView.TimePart> timePartlist = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);
            timeRuleViewPort.setTimePartRedList(timePartlist);
        }
    }


    /**
     * 点击录音按钮的控制
     */
    private void handlerSpeakingClick()
    {
        // Guards apply in order: no data, privacy cover, playback, then the one-time whistling
        // prompt. The prompt shows once because showWhistlingNoiseDialog stores false, so the
        // first tap only shows it unless the screen came from a touch call.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo))
            return;

        if(privacyHideView.getVisibility() == View.VISIBLE){
            return;
        }

        // 1、2 为回放状态
        if (mPlaybackState == 1 || mPlaybackState == 2)
        {
            ToastUtil.showToast(com.belvirex.qiaoanzhilian.R.string.feature_not_support_in_playback, Toast.LENGTH_SHORT);
            return;
        }

        boolean isShowWhistlingNoiseDialog = SharedPrefsManager.getBoolean("is_show_whistling_noise_dialog", true);
        if (isShowWhistlingNoiseDialog && !isOnTouchCall)
        {
            showWhistlingNoiseDialog();
            return;
        }

        if (mStatusManager.getLivingStatus())
        {
            enableSpeakingBtn(false);

            LogUtil.i("CameraPlayerActivity", "mSpeaking = " + mSpeaking);

            if (mSpeaking)
            {
                ToastUtil.showToast(getString(R.string.stopping));
                stopSpeaking();

                // 上报访问记录
                VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "4");

            }
            else
            {
                mCheckingPermission = true;
                //检测权限
                if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),
                        getString(R.string.audio_permission_title),
                        getString(R.string.audio_permission_content)
                ))
                {
                    startSpeaking();
                }
                else
                {
                    enableSpeakingBtn(true);
                }
            }

        }
        else
        {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Reads the audio format as a little-endian int at offset 4, prepares audio with it and starts
     * talking.
     */
    private void handleAudioOutputStream(byte[] buffer)
    {
        audioFormat = Packet.byteArrayToInt_Little(buffer, 4);
        mSpeakingInited = initAudioFormat(audioFormat);
        startTalking();
    }


    /**
     * When the session or channel is not yet connected it only sleeps 5 ms on the calling thread.
     */
    private void handleConnecting()
    {
        if (mCamera != null)
        {
            //如果连接失败
            if (!mCamera.TK_isSessionConnected() || !mCamera.TK_isChannelConnected(mSelectedChannel))
            {
                SystemClock.sleep(5);
            }
        }
    }


    /**
     * Acts only for the current channel with both session and channel connected. While living it
     * queries time zone, zoom, SD card, clarity and flip. Starting record play (state 3) also
     * starts the playback show, and both cases attach the monitor.
     */
    private void handleConnected(int avChannel)
    {
        if (mCamera != null)
        {
            LogUtil.e("CameraPlayerActivity", "hwq handleConnected avChannel=" + avChannel + ", mSelectedChannel=" + mSelectedChannel);
            // 如果连接成功，切换频道后再打开show monitor
            if (mCamera.TK_isSessionConnected() && (avChannel == mSelectedChannel)
                    && mCamera.TK_isChannelConnected(avChannel))
            {
                initAudioFormat(audioFormat);

                if(mDeviceInfo == null)
                    return;

                if(mP2PCommander == null)
                    return;

                if (mStatusManager.getLivingStatus())
                {
                    mP2PCommander.getTimeZone(mDeviceInfo);
                    mP2PCommander.getZoom();
                    mP2PCommander.getSDCardState();
                    mP2PCommander.getClarity();
                    mP2PCommander.getFlip();

                    if(mDeviceInfo.isLocalMode()){
                        mP2PCommander.syncPhoneTime();
                    }
                }

                if (mPlaybackState == 3)
                {
                    startShowPlayback(avChannel);
                }

                //直播或者回放都需要加载图片
                mCamera.TK_startShow(avChannel, true, false, false);

                mSoftMonitor.TK_attachCamera(mCamera, avChannel);
            }
        }
    }


    /**
     * Packets under 20 bytes clear every event list and ruler colour. Otherwise byte 9 ends a
     * chunk, byte 11 ends the whole day and byte 16 gives the alarm type; each type accumulates
     * its own list and paints its colour only when the day is complete.
     */
    private synchronized void handleDetectEvents(byte[] data)
    {
        if (data == null || data.length < 20)
        {
            /*如果没有侦测,清空掉*/
            LogUtil.e("CameraPlayerActivity", "无侦测或声音数据,清楚掉");
            mAlarmRecordBeanList.clear();
            timeRuleViewPort.clearTimeGunRedPartLists();
            timeRuleViewLand.clearTimeGunRedPartLists();
            mDetectEventsList.clear();
            timeRuleViewPort.clearTimeGreenPartLists();
            timeRuleViewLand.clearTimeGreenPartLists();
            mHumanFormDetectionList.clear();
            timeRuleViewPort.clearTimeOrangePartLists();
            timeRuleViewLand.clearTimeOrangePartLists();
            return;
        }

        try
        {
            if (mP2PHandler != null)
            {
                mP2PHandler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        if (!TextUtils.isEmpty(searchDate))
                        {
                            //查询时间戳,单位为秒
                            long zeroTimestamp = CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime) / 1000;
                            byte endFlag = data[9];
                            byte allEndFlag = data[11];
                            byte alarmType = data[16];

                            switch (alarmType)
                            {
                                case 6:
                                    mAlarmRecordBeanList = PlayerUtil.getDetectEventsList(mAlarmRecordBeanList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("mAlarmRecordBeanList list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mAlarmRecordBeanList.size());

                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        PlayerUtil.sortAlarmRecordBeanList(mAlarmRecordBeanList);
                                        LogUtil.e("CameraPlayerActivity", "总长度:" + mAlarmRecordBeanList.size());
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mAlarmRecordBeanList);

                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartGunRedList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartGunRedList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                case 8:
                                    mDetectEventsList = PlayerUtil.getDetectEventsList(mDetectEventsList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("DetectEventsTime list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mDetectEventsList.size());

                                    PlayerUtil.sortAlarmRecordBeanList(mDetectEventsList);
                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mDetectEventsList);

                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartGreenList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartGreenList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                case 1:
                                    mHumanFormDetectionList = PlayerUtil.getDetectEventsList(mHumanFormDetectionList, data, zeroTimestamp, searchDate, 90L, DeviceConfig.isDetectEvent(mDeviceInfo));
                                    LogUtil.e("mHumanFormDetectionList list: endFlag=" + endFlag + "    allEndFlag：" + allEndFlag + ",总长度:" + mHumanFormDetectionList.size());

                                    PlayerUtil.sortAlarmRecordBeanList(mHumanFormDetectionList);
                                    if (allEndFlag == 1) //一天数据发送完毕,转换时间轴
                                    {
                                        List<TimeRuleView.TimePart> timePartListRedByAlarmRecordList = PlayerUtil.getTimePartListRedByAlarmRecordList(mHumanFormDetectionList);
                                        if (timePartListRedByAlarmRecordList != null)
                                        {
                                            timeRuleViewPort.setTimePartOrangeList(timePartListRedByAlarmRecordList);
                                            timeRuleViewLand.setTimePartOrangeList(timePartListRedByAlarmRecordList);
                                        }
                                    }
                                    break;
                                default:
                                    break;

                            }
                        }
                    }
                });
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * The flag is raised first, but firstStopPlay lowers it again when a camera exists, so it
     * stays raised only when mCamera is null; the camera is fully disconnected before
     * reconnecting.
     */
    private void handleDisconnected()
    {
        LogUtil.i("断开连接" + mStatusManager.getLivingStatus());
        // 快速关闭activity
        if (!mP2PConnecting)
        {
            mP2PConnecting = true;
            if (mCamera != null)
            {
                firstStopPlay();
                LogUtil.e("CameraPlayerActivityNew", "TK_stopShow4444");
                mCamera.TK_stopShow(0);
                mCamera.TK_stop(0);
                mCamera.TK_disconnect();
            }
            restartLivePlay();
        }
    }


    /**
     * 如果设备休眠，断开连接
     */
    private void handleConnectSleep()
    {
        // The disconnect happens 500 ms later on the P2P handler.
        LogUtil.i("hwq handleConnectSleep()");
        if (mP2PHandler != null)
        {
            mP2PHandler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    if (mCamera != null)
                    {
                        mCamera.TK_disconnect();
                    }
                }
            }, 500);
        }
    }


    /**
     * When not living, live play stops and the user is asked before continuing on mobile data;
     * confirming restarts live play.
     */
    private void handleMobileConnected()
    {
        if (mStatusManager.getLivingStatus())
        {
            return;
        }

        stopLiveOperation();

        NormalDialog.getInstance().promptDialog(this, getString(R.string.current_mobile_network_continue_watch), getString(R.string.carry_on));
        NormalDialog.getInstance().setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick()
            {
                clickLive();

                if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo))
                {
                    ToastUtil.showToast(getString(R.string.current_in_mobile_data_network));
                }
            }
        });
    }


    /**
     * Clears the texture background once and resets the surface counters.
     */
    private void handleMsgSetSurface()
    {
        if (isSetSurface)
        {
            if (mTextureView != null)
            {
                mTextureView.setBackground(null);
            }
            isSetSurface = false;
            isSetCount = 0;
        }
    }


    /**
     * Playback stops on a wrong-password state unless the remembered password equals a fixed
     * literal.
     */
    private void handlePasswordError()
    {
        if (!tmpOldPassword.equals("admin123"))
        {
            stopPlay();
        }
    }


    /**
     * Command and channel are little-endian ints at offsets 0 and 4. 0 pauses (state 2) and 20
     * resumes (state 1); 4, 22 and 23 set the 2X, 4X and 16X labels, and 5 leaves fast mode. 1
     * stops, 7 ends, 16 starts and 511 returns to live.
     */
    private void handlePlaybackCallback(byte[] data)
    {
        int command = Packet.byteArrayToInt_Little(data, 0);
        int channel = Packet.byteArrayToInt_Little(data, 4);
        setupPlayingUI();
        LogUtil.e("CameraPlayerActivity", "hwq handlePlaybackCallback command = " + command + ", channel = " + channel);
        switch (command)
        {
            case 0:
                mPlaybackState = 2;
                setPlayBackUIStatus();
                Buglys.LogInString("info", "实时播放界面（3001）", "回放暂停");
                break;
            case 1:
                playbackStop();
                Buglys.LogInString("info", "实时播放界面（3001）", "回放停止");
                break;
            case 4:
                isPlayBackFast = true;
                tx_playback_multiple.setText("2X");
                setPlayBackFastUIStatus();
                break;
            case 5:
                isPlayBackFast = false;
                setPlayBackFastUIStatus();
                break;
            case 7:
                Buglys.LogInString("info", "实时播放界面（3001）", "回放播放结束");
                LogUtil.i("CameraPlayerActivity", "回放播放结束");
                playbackEnd();
                break;
            case 16:
                playbackStart(channel);
                break;
            case 19:
                ToastUtil.showToast(getResources().getString(R.string.file_not_find));
                break;
            case 20:
                mPlaybackState = 1;
                setPlayBackUIStatus();
                break;
            case 21:
                ToastUtil.showLong(getString(R.string.playback_sd_error));
                break;
            case 22:
                isPlayBackFast = true;
                tx_playback_multiple.setText("4X");
                setPlayBackFastUIStatus();
                break;
            case 23:
                isPlayBackFast = true;
                tx_playback_multiple.setText("16X");
                setPlayBackFastUIStatus();
                break;
            case 511:
                playbackEndToLiving();
                break;
            default:
                break;
        }
    }


    /**
     * Packets over 16 bytes are parsed on the P2P handler; shorter ones repaint the portrait ruler
     * from the current list or clear it when empty.
     */
    private void handleVideoEventList(byte[] videoEventList)
    {
        if (videoEventList != null && videoEventList.length > 16)
        {
            if (mP2PHandler != null)
            {
                mP2PHandler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        searchPlayBackVideo(videoEventList);
                    }
                });
            }
        }
        else
        {
            LogUtil.e("CameraPlayerActivity", "mPlaybackBeanList---时间段null:" + mPlaybackBeanList);
            if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0)
            {
                List<TimeRuleView.TimePart> timePartListByPlayBackVideo = PlayerUtil.getTimePartListByPlayBackVideo(mPlaybackBeanList);
                timeRuleViewPort.setTimePartList(timePartListByPlayBackVideo);
            }
            else
            {
                timeRuleViewPort.clearTimePartLists();
            }
        }
    }


    /**
     * A negative ret marks talk failed. In simplex mode mSpeaking is not set, since onTouch drives
     * press-and-hold; in duplex mode phone sound on channel 0 starts too.
     */
    private void handleSpeakingCallback(int ret)
    {
        LogUtil.i("CameraPlayerActivity", "对讲回调 ret = " + ret);

        setupPlayingUI();
        if (ret < 0)
        {
            mSpeaking = false;
            updateSpeakingUI(false);
        }
        else
        {
            if (!isTalkSimplex)
            {
                mSpeaking = true;
            }
            updateSpeakingUI(true);
            if (!isTalkSimplex)
            {
                openSoundVolume(mCamera, 0, true);
            }
        }
        enableSpeakingBtn(true);
    }


    /**
     * ret 0 is success. Three-level devices adopt mTmpDefinition; others toggle between 1 and 2,
     * so 1 becomes 2 and any other value becomes 1. Either way both definition buttons are
     * re-enabled.
     */
    private void handlerPreview(int ret)
    {
        if (ret == 0)
        {
            if (mDeviceInfo != null && DeviceConfig.supportClarity3(mDeviceInfo))
            {
                mPreviewDefinition = mTmpDefinition;
            }
            else
            {
                if (mPreviewDefinition == 1)
                {
                    mPreviewDefinition = 2;
                }
                else
                {
                    mPreviewDefinition = 1;
                }
            }
            getVideoQualitySwitch(mPreviewDefinition);
        }
        else
        {
            ToastUtil.showToast(getString(R.string.code_stream_switch_fail));
        }
        mButtonDefinition.setEnabled(true);
        mFrameLayoutStream.setEnabled(true);
    }


    /**
     * Replies of at least four bytes carry the result in the first int; the monitor is re-attached
     * and the show restarted either way, since setPreviewDefinition stopped and detached them.
     */
    private void handleVideoDefinition(byte[] data)
    {
        if ((data != null) && (data.length > 3))
        {
            int ret = Packet.byteArrayToInt_Little(data, 0);
            handlerPreview(ret);
        }
        if (mCamera != null)
        {
            attachCameraMonitor(mSelectedChannel);
            mCamera.TK_startShow(mSelectedChannel, true, isRunSoft, false);
            setupPlayingUI();
        }
    }


    /**
     * Devices that play back on the live channel just mark state 1; others move to channel 1 and
     * start it. Sound is turned on quietly if it was off.
     */
    private void handleRecordPlay(int avChannel)
    {
        stopCloudPlay();
        stopLiveOperation();
        LogUtil.i("hwq isSessionConnected() = " + mCamera.TK_isSessionConnected());
        LogUtil.i("hwq isPlaybackChannelConnected() = " + mCamera.TK_isChannelConnected(1));
        if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo))
        {
            mPlaybackState = 1;
        }
        else
        {
            mSelectedChannel = 1;
            if (isLocalMonitor)
            {
                mCamera.TK_start(1);
            }
            else
            {
                mCamera.TK_start(1);
            }
            LogUtil.e("hwq handleRecordPlay START channel = 1");
        }
        LogUtil.e("hwq handleRecordPlay START channel = 1");

        if (!mVolumeOn)
        {
            //打开音频
            changeSoundVolume(true);
        }

        setupLoadingWidget();
    }


    /**
     * A non-zero first byte means the seek failed.
     */
    private void handleRecordProgress(byte[] data)
    {
        // 非 0 表示跳转失败
        if (data[0] != 0)
        {
            ToastUtil.showToast(getString(R.string.jump_fail));
        }
    }


    /**
     * Byte 48 picks the format: 0 parses old ints at offsets 40 and 44, 1 reads bytes 49 to 51.
     * Parse errors are swallowed and the panels are updated from whatever state remains.
     */
    private void handleSDCardCallback(byte[] data)
    {
        try
        {
            byte videoType = data[48];
            if (videoType == 0)
            {
                oldSDCard(data);
            }
            else if (videoType == 1)
            {
                newSDCard(data);
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        if (timeRuleViewPort == null)
        {
            return;
        }
        if (mShowItemSDCard)
        {
            if (mIsSDCardReady)
            {
                if (tv_scan_time == null) return;
                tv_scan_time.setVisibility(View.VISIBLE);
                timeRuleViewPort.setVisibility(View.VISIBLE);


                mRl_sdCard_error.setVisibility(View.GONE);
                mRl_cloud_error.setVisibility(View.GONE);

                if (!mCloudPlaying)
                {
                    showHardOrSoftMonitor();
                }
                else
                {
                    showMonitor(PlayerStatus.MonitorType.IJK);
                }
            }
            else
            {
                if (tv_scan_time == null) return;
                tv_scan_time.setVisibility(View.GONE);
                mRl_sdCard_error.setVisibility(View.VISIBLE);
                mRl_cloud_error.setVisibility(View.GONE);

            }
        }
        // With no card detected, the cloud upsell buttons show only for devices supporting cloud
        // V2 whose service is not open or that can claim a package.
        if (mIsSDCardNotDetected)
        {
            if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo))
            {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            }
            else if (CSDisplay.vasOpenedTure(mDeviceInfo.getCSDisplay()))
            {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            }
            else
            {
                if ("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas()) || CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay()))
                {
                    tv_open_cloud_services.setVisibility(View.VISIBLE);
                    tv_open_recharge_now.setVisibility(View.VISIBLE);
                }
            }
        }


    }


    /**
     * Return codes -20027 and -23 stop playback, but only while a reconnect is in progress.
     */
    private void handleSidCmd(Message message)
    {
        int command = message.arg1;
        if ((command == -20027 || command == -23) && mCamera != null)
        {
            LogUtil.i("hwq handleSidCmd, command = " + message.arg1);
            if (mP2PConnecting)
            {
                stopPlay();
            }
        }
    }


    private void hideCircleProgress() {
        mCircleProgress.setVisibility(View.GONE);
    }


    private void hideDefinitionPopWindow() {
        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        }
    }


    /**
     * Also hides the position indicator immediately: pending hides are removed and message 1 is
     * sent now.
     */
    private void hideLandPtz() {
        isShowLandPtz = false;
        iv_ptz_land_control.setBackgroundResource(R.drawable.icon_land_ptz_control);
        rl_land_ptz_contorl.setVisibility(View.GONE);
        if (ptzPositionView.getVisibility() == View.VISIBLE) {
            mDelayHandler.removeCallbacksAndMessages(null);
            mDelayHandler.sendEmptyMessage(1);
        }
    }


    private void hidePlaybackMultiplePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    private void hidePrivacyHidUI() {
        privacyHideView.setVisibility(View.GONE);
    }


    private void hidePtzBtn() {
        flPtzControlland.setVisibility(View.GONE);
        hidePtzControl();
        hideLandPtz();
    }


    /**
     * The bottom bar comes back only in portrait, because landscape hides it.
     */
    private void hidePtzControl() {
        isShowPtzControl = false;
        rlPtzControl.setVisibility(View.GONE);
        rl_preset_position.setVisibility(View.GONE);
        rl_ball_ptz_control.setVisibility(View.GONE);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottom_portrait_ll.setVisibility(View.VISIBLE);
        }
        ivPtzControl.setBackgroundResource(R.drawable.ic_ptz_control);
    }


    /**
     * Slides the bar 90 dp down and the title 45 dp up, then cancels the pending auto-hide (0x201
     * is 513).
     */
    private void hideVideoControlBar() {
        if (mPlayerLandController != null && mPlayerLandController.getVisibility() != View.GONE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, MainUtil.dip2px(this, 90.0f));
            animation.setDuration(200);
            mPlayerLandController.startAnimation(animation);
            mPlayerLandController.setVisibility(View.GONE);
            hidePlaybackMultiplePopupWindow();
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -MainUtil.dip2px(this, 45.0f));
            animation.setDuration(200);
            if (title_landscape_rl != null) {
                title_landscape_rl.startAnimation(animation);
                title_landscape_rl.setVisibility(View.GONE);
            }
        }
        if (mLocalHandler != null) {
            mLocalHandler.removeMessages(0x201);
        }
    }


    /**
     * Cancels the pending auto-hide so it cannot fire later on a panel reopened in the meantime.
     */
    private void hideZoomUI() {
        cl_zoom.setVisibility(View.GONE);
        tx_zoom.setVisibility(View.GONE);
        mP2PHandler.removeCallbacks(zoomHideRunnable);
    }


    /**
     * Clears queued commands and registers a listener bound to the current mP2PHandler, so
     * initHandler must have run first.
     */
    private void initCamera() {
        mCamera.TK_removeAllCmd();
        CameraStatus.UID = mDevUID;
        mSimpleIRegisterIOTCListener = new SimpleIRegisterIOTCListener(mP2PHandler,
                this);
        mCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);
    }


    /**
     * The media controller's full-screen button toggles orientation for cloud playback, and its
     * volume button mutes or restores the music stream through setSilent.
     */
    private void initIjkVideoView() {
        mIjkVideoView = findViewById(R.id.cloud_ijkVideoView);
        mMediaController = new AndroidMediaController(this, false);
        mMediaController.setOnClickListenerCallback(new My2MediaController.OnClickListenerCallback() {
            @Override
            public void onResumeOrPauseClick(View v, boolean isResumeOrPause) {
            }

            @Override
            public void onFullScreenClick(View v) {
                if (!isCloudPlayFullScreen) {
                    LogUtil.e("CameraPlayerActivity", "云存-全屏");
                    isCloudPlayFullScreen = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    setFullScreen(CameraPlayerActivity.this);
                } else {
                    LogUtil.e("CameraPlayerActivity", "云存-取消全屏");
                    isCloudPlayFullScreen = false;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                    cancelFullScreen(CameraPlayerActivity.this);
                }
            }

            @Override
            public void onVoiceClick(View v) {
                voice_view = v;
                isSilent = !isSilent;
                setSilent(isSilent, voice_view);
            }
        });
        mIjkVideoView.setMediaController(mMediaController);
    }


    /**
     * Every layout pass stores the live layout's measured size, which setPreviewDefinition uses to
     * tell whether video is showing.
     */
    private void initLiveMonitorSize() {
        if (mLiveMonitorLayout != null) {
            mLiveMonitorLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mVideoWidth = mLiveMonitorLayout.getMeasuredWidth();
                    mVideoHeight = mLiveMonitorLayout.getMeasuredHeight();
                }
            });
        }
    }


    /**
     * Depends on initOldView having found timeRuleViewPort, tv_open_recharge_now and the monitor;
     * it creates the presenters and the cloud list view and configures zoom, relays, presets and
     * cruise by device.
     */
    private void initNewView() {
        mLl_sdcard_video_picture_show = findViewById(R.id.ll_sdcard_video_picture_show);
        mLinearDefaultCloudButtonLayout = findViewById(R.id.ll_default_cloud_button);
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);
        mCloudVideoMsgModelImpl = new CloudVideoURLModelImpl();
        userHabitsPresenter = new UserHabitsPresenterImpl(this);
        queryFlowPkgPresenter = new QueryFlowPkgPresenterImpl(this);
        queryAliCardInfoPresenter = new QueryAliCardInfoPresenterImpl(this);
        mCircleProgress = findViewById(R.id.camera_player_circle_progress);
        mIv_cloud_restart = findViewById(R.id.play_cloud_restart);
        mIv_cloud_restart.setOnClickListener(this);
        mCloudPlayMonitorLayout = findViewById(R.id.rl_cloud_live_show);
        mPlayerPortController = findViewById(R.id.ll_small_set_show);
        mRl_camera_player_check_history = findViewById(R.id.rl_camera_player_check_history);
        mIv_picture = findViewById(R.id.iv_video_picture);
        mIv_picture.setOnClickListener(this);
        mTv_check_history = findViewById(R.id.tv_camera_player_check_history);
        mLl_default = findViewById(R.id.ll_default_live_button);
        mLl_show_storage_cloud_file = findViewById(R.id.ll_show_storage_cloud_file);
        mTv_more = findViewById(R.id.tv_get_more_video);
        mTv_more.setOnClickListener(this);
        mTv_more.setVisibility(View.GONE);
        mRl_sdCard_error = findViewById(R.id.rl_sd_card_error);
        mRl_cloud_error = findViewById(R.id.rl_cloud_error);
        mTv_sdCard_error = findViewById(R.id.tv_sdcard_error);
        mTv_sd_status = findViewById(R.id.tv_sd_status);
        mTv_sd_status.setOnClickListener(this);
        tv_scan_time = findViewById(R.id.tv_scan_time);
        cl_low_battery = findViewById(R.id.cl_low_battery);
        cl_cloud_video = findViewById(R.id.cl_cloud_video);
        tx_offline = findViewById(R.id.tx_offline);
        findViewById(R.id.iv_cloud_error).setOnClickListener(this);
        findViewById(R.id.tv_cloud_error).setOnClickListener(this);
        findViewById(R.id.iv_camera_player_calendar_left).setOnClickListener(this);
        findViewById(R.id.iv_camera_player_calendar_right).setOnClickListener(this);
        mTxBitRate = findViewById(R.id.tx_bit_rate);
        mIv_change_model = findViewById(R.id.iv_change_play_model);
        mIv_change_model.setOnClickListener(this);
        tv_open_recharge_now.setOnClickListener(this);
        initRecordPanel();
        mHudView = findViewById(R.id.hud_view);
        initIjkVideoView();
        if (!CommonManager.isOpenCloudStorage()) {
            rb_cloud_storage.setVisibility(View.GONE);
        }
        setPrivacyMaskStatusUI();

        zoom_rule_view.setOnValueChangedListener(valueChangedListener);
        zoom_rule_view.setVisibility(View.GONE);
        timeRuleViewPort.setDeviceBean(mDeviceInfo);
        timeRuleViewLand.setDeviceBean(mDeviceInfo);
        // Optical-zoom devices use the zoom listener; others get the scale listener, which drives
        // the digital zoom seek bar.
        if (DeviceConfig.supportZoom(mDeviceInfo)) {
            tx_zoom_set.setVisibility(View.VISIBLE);
            if (mSoftMonitor != null) {
                mSoftMonitor.setZoomListener(scaleActionListener);
            }
        } else {
            tx_zoom_set.setVisibility(View.GONE);
            if (mSoftMonitor != null) {
                mSoftMonitor.setScaleChangeListener(moniterScaleChangeListener);
            }
        }

        // Relay switches appear only for their owner on supported models; INVISIBLE keeps their
        // space in the layout.
        if (OldDeviceConfig.supportJiDianQi(mDeviceInfo.getDeviceModel()) && mDeviceInfo.selfDevice()) {
            updateRelayUI();
            if (mJiDianQiLayout != null) {
                mJiDianQiLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (mJiDianQiLayout != null) {
                mJiDianQiLayout.setVisibility(View.INVISIBLE);
            }
        }

        if (CommonManager.isShowBitRate(getPackageName())) {
            mTxBitRate.setVisibility(View.VISIBLE);
        } else {
            mTxBitRate.setVisibility(View.GONE);
        }

        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            tx_packageName.setVisibility(View.VISIBLE);
            tx_cloud_packageName.setVisibility(View.VISIBLE);
        } else {
            tx_packageName.setVisibility(View.GONE);
            tx_cloud_packageName.setVisibility(View.GONE);
        }
        if (DeviceConfig.supportPresetPosition(mDeviceInfo) && (mDeviceInfo.selfDevice() || mDeviceInfo.isLocalMode())) {
            tx_preset_point.setVisibility(View.VISIBLE);
        } else {
            tx_preset_point.setVisibility(View.INVISIBLE);
            rl_ball_ptz_control.setVisibility(View.GONE);
        }
        rl_preset_position.setVisibility(View.GONE);

        if (DeviceConfig.supportCruiseSet(mDeviceInfo) && (mDeviceInfo.selfDevice() || mDeviceInfo.isLocalMode())) {
            tx_cruise_set.setVisibility(View.VISIBLE);
        } else {
            tx_cruise_set.setVisibility(View.GONE);
        }
        // One specific application id sets the ruler's 50-multiple option to false; every other
        // build sets it to true.
        if ("com.belvirex.smarteye.lenovo".equals(getPackageName())) {
            zoom_rule_view.setIs50Multiple(false);
        } else {
            zoom_rule_view.setIs50Multiple(true);
        }
        supportZoomUI();
        if (DeviceConfig.supportPtzReset(mDeviceInfo)) {
            iv_ptz_control_reset.setClickable(true);
            iv_ptz_land_control_reset.setClickable(true);
        } else {
            iv_ptz_control_reset.setClickable(false);
            iv_ptz_land_control_reset.setClickable(false);
        }
        seebar_zoom.setSeeckListen(seekBarChangeListener);
        // Progress 1 gives 1.0x and each step adds a third, clamped to 1..4: progress 4 gives 2.0x
        // and progress 10 gives 4.0x.
        seebar_zoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tx_zoom.setText("X" + progress);
                // 进度 1 对应 1 倍，每级加 1/3，限制在 1 到 4 倍之间
                float mit = 1.0f / 3.0f;
                float t = (progress - 1) * mit + 1.0f;
                if (t < 1.0f) {
                    t = 1.0f;
                }
                if (t > 4.0f) {
                    t = 4.0f;
                }
                if (mSoftMonitor != null) {
                    mSoftMonitor.setElectronicZoom(t);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The cloud view is created once; later calls only refresh its layout params and listener.
        if (mCloudVideoView == null) {
            mCloudVideoView = new LivePlayCloudVideoView(this,mDeviceInfo);
            cl_cloud_video.addView(mCloudVideoView);
        }
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mCloudVideoView.setLayoutParams(params);
        mCloudVideoView.setListener(cloudStorageListener);
    }



    private void initPlayBackFastMultiple() {
        selectMultiple = "1X";
    }



    /**
     * The popup is 60 dp wide and 35 dp per rate, so three rates give 105 dp; tapping an entry
     * sets selectMultiple to the rate plus "X" and sends it.
     */
    private void initPopWindow() {
        final List<Integer> playbackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.popupwindow_playback_multiple, null);
        inflate.setBackgroundColor(getResources().getColor(R.color.C_3E_3E_3E));
        pwWith =  CommonUtil.dp2px(this,60);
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
                if(position < playbackMultipleList.size()){
                    selectMultiple = playbackMultipleList.get(position) + "X";
                    setRecordPlayForward();
                }
            }
        });
    }


    /**
     * Radio buttons are hidden when a shared user lacks playback or cloud permission; the initial
     * tab follows defaultShowCloud, and the group is hidden when cloud V2 is unsupported.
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
                        // Switching to the SD tab with no loaded recordings makes sure searchDate
                        // exists (today in the device zone) and queries it.
                        if (mPlaybackBeanList == null || mPlaybackBeanList.size() <= 0) {
                            if (TextUtils.isEmpty(searchDate)){
                                String localDate = MainUtil.getLocalDate(CommonUtil.transformTime(new Date(System.currentTimeMillis()),
                                        TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone),isDayLightTime).getTime());
                                mSelectedDateTextView.setText(localDate);
                                searchDate = localDate;
                            }
                            long dateTime = CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime);
                            getVideoEventList(dateTime,0, mSelectedChannel, searchDate,isLocalMonitor);//查询录像信息
                        }
                        mSelectedDateTextView.setText(searchDate);
                        mCalendar.setTimeInMillis(CommonUtil.getZeroTimestamp(searchDate,gmtTimeZone,isDayLightTime));
                        mShowItemSDCard = true;
                        mShowItemCloud = false;
                        showItemSDCard();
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


    /**
     * The ruler listener is installed only for local mode, the owner or a shared user allowed to
     * play back.
     */
    private void initScalePanel() {
        setupLoadingWidget();
        if (isLocalMonitor||mDeviceInfo.selfDevice()||sharedDeviceCanPlaybackVideo) {
            setScalePanelListener();
        }
    }


    /**
     * The portrait monitor size is computed in a posted runnable so the layout has been measured.
     */
    private void initSoftMonitor() {
        mSoftMonitor.OnSingleClickListener(this);
        initLiveMonitorSize();
        mLiveMonitorLayout.post(new Runnable() {
            @Override
            public void run() {
                initMonitorPortraitSize();
            }
        });
        mSoftMonitor.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mDeviceInfo));
    }


    /**
     * gmtTimeZone comes from the device, falling back to the phone; exceptions are swallowed,
     * leaving earlier values.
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
     * initOldView must come before initNewView, which uses views it found; PopUpFrame runs last
     * and may show dialogs over the finished layout.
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


    /**
     * Clearing the flag first makes finish() close at once instead of waiting for a recording to
     * stop.
     */
    private void stopRecordingAndFinish() {
        mRecording = false;
        finish();
    }


    private boolean isSupportPtzRotation() {
        if (mDeviceInfo == null) return false;
        return NewDeviceConfig.supportPtzRotation(mDeviceInfo);
    }


    /**
     * 网络连接
     */
    private void mobileConnected(){
        // Runs once per switch to mobile data: it marks live re-entry, restarts live play and
        // records mobile as the current network.
        if (isMobileConnect==false){
            isExitPlayBackEnterLive = true;

            stopPlay();
            clickLive();

            isMobileConnect = true;
            isNetWorkConnect =false;
            isWifiConnect = false;
        }

    }


    /**
     * The dialog shows the stored snapshot for the preset; empty and unchanged names are rejected,
     * and only local mode sends the rename.
     */
    private void modifyPresetNameDialog(final PresetPositionBean positionBean) {
        if (modifyPresetNameDialog!=null&&modifyPresetNameDialog.isShowing()) return;
        String presetNameShotPath = PathConfig.getPresetSnapshotPath(mDevUID,String.valueOf(positionBean.getCoordinateID()));
        modifyPresetNameDialog  = new PresetDialog(this,getString(R.string.edit_name),presetNameShotPath);
        modifyPresetNameDialog.setListener(new PresetDialog.OnClickListener() {
            @Override
            public void onClickOk(String presetName) {

                if (mDeviceInfo == null) return;
                if (TextUtils.isEmpty(presetName)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                    return;
                }
                if (presetName.equals(positionBean.getName())) {
                    ToastUtil.showShort(R.string.same_as_the_original_name);
                    return;
                }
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


    private void networkConnected()
    {
        if (isNetWorkConnect==false){
            clickLive();
            isMobileConnect = false;
            isNetWorkConnect =true;
            isWifiConnect = false;
        }

    }


    private void newPlayBackUIHide(){
        rl_playback.setVisibility(View.GONE);
        rl_playback_land.setVisibility(View.GONE);
        rl_playback_fast.setVisibility(View.GONE);
        rl_playback_fast_land.setVisibility(View.GONE);
        tx_playback_multiple.setVisibility(View.GONE);
        initPlayBackFastMultiple();
    }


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
        // Byte 49 is the card state: 0 and 3 ready, 4 not detected, 1 formatting, 2 error (byte 50
        // of 1 or 7 also shows the power dialog); any other value is treated as ready.
        try {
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
        // The int at offset 40 is the state: 0 not detected, -1 error (the int at 44 being 2 or 20
        // also shows the power dialog), anything else ready. 0 means the opposite of the new
        // format.
        try {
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

        // Flag "0" means the service is not open and "-1" that upload failed; otherwise the clip
        // URL is fetched and each callback returns to the UI thread before touching views.
        if ("0".equalsIgnoreCase(mListData.get(position).getFlag())) {
            ToastUtil.showLong(getResources().getString(R.string.not_open_cant_watch));

        } else if("-1".equalsIgnoreCase(mListData.get(position).getFlag())){
            ToastUtil.showLong(getResources().getString(R.string.vas_upload_failed));
        }else {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            mCloudVideoMsgModelImpl.getVideoURLByEventId(mListData.get(position), mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
                @Override
                public void onGetURLFailed() {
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
     * Toggles the monitor's share type, used here to turn platform control on or off.
     */
    private void openPlatformControl(boolean isPlatformControl) {
        if (mSoftMonitor != null) {
            mSoftMonitor.setShareType(isPlatformControl);
        }
    }


    /**
     * Both branches open listening when mVolumeOn is set, whatever the screen mode; otherwise only
     * the icon shows sound off.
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
     * Returns the UID from the intent for findDeviceAndCameraById and caches the MQTT URL and talk
     * mode when the device is known.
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
            if ("CloudVideoList".equals(activityFrom)) {
                mShowCloudPlayMonitor = true;
            }
        }

        if (mDeviceInfo != null){
            CameraStatus.mMqttUri = mDeviceInfo.getMqttUrl();
            isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo);
        }
        return mDevUID;
    }



    // 搜索回放录像
    private void searchPlayBackVideo(byte[] recMonthRaw) {
        // Chunks accumulate into mPlaybackBeanList against the day's zero timestamp in seconds;
        // when byte 9 is 1 the list is sorted, or a toast reports none, and the UI is refreshed.
        try {
            if (!TextUtils.isEmpty(searchDate)) {
                long time = (CommonUtil.getZeroTimestamp(searchDate, gmtTimeZone, isDayLightTime));
                time /= 1000;
                // 每次搜索去拿
                mPlaybackBeanList = PlayerUtil.getPlayBackVideo(mPlaybackBeanList, recMonthRaw, time);
                int iEndFlag = recMonthRaw[9];
                if (iEndFlag == 1) { // 说明全部接收完毕
                    LogUtil.e("searchPlayBackVideo: " + iEndFlag + ",总文件大小:" + mPlaybackBeanList.size());
                    if (mPlaybackBeanList.size() <= 0) {
                        ToastUtil.showToast(getString(R.string.txtNoResultFound));
                    } else {
                        PlayerUtil.sort(mPlaybackBeanList);
                    }
                    updatePlaybackVideoUI();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * 释放设备
     */
    private void releaseCamera() {
        // Unregisters the network receiver registered in onCreate; some device models are also
        // stopped and disconnected, and the IOTC listener is removed last.
        if (mCamera == null) return;
        unregisterVideoDataListeners();
        if (mNetworkChangeReceiver != null) {
            unregisterReceiver(mNetworkChangeReceiver);
        }
        if (mDeviceInfo != null && DeviceConfig.isS1Device(mDeviceInfo.getDeviceModel())) {
            mCamera.TK_stop(0);
            mCamera.TK_disconnect();
        }

        mCamera.TK_unregisterIOTCListener(mSimpleIRegisterIOTCListener);
    }


    /**
     * 重新连接
     */
    private void reconnectCamera() {
        // A missing device or password closes the page, and only a missing device returns early.
        // The connection is torn down, 50 ms pass, and it reconnects with the account chosen by
        // isLocalMonitor on channel 0.
        if (mDeviceInfo == null || TextUtils.isEmpty(mDeviceInfo.getDevicePasswd())) {
            closePage();
            if (mDeviceInfo == null) {
                return;
            }
        }
        LogUtil.e("hwq reconnectCamera()");

        LogUtil.e("CameraPlayerActivityNew", "TK_stopShow1111");
        mCamera.TK_stopShow(0);
        mCamera.TK_stop(0);
        mCamera.TK_disconnect();


        SystemClock.sleep(50);
        // p2p 连接
        if (isLocalMonitor) {
            mCamera.TK_connect(mDevUID, "user", mDeviceInfo.getDevicePasswd());
            mCamera.TK_start(0);

        } else {
            mCamera.TK_connect(mDevUID, "admin", mDeviceInfo.getDevicePasswd());
            mCamera.TK_start(0);
        }

    }


    /**
     * 注册网络监听
     */
    private void registerNetworkReceiver() {
        // One receiver handles connectivity, Wi-Fi state and volume broadcasts; on API 26 and
        // later it is registered with the exported flag.
        mNetworkChangeReceiver = new NetworkBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(10);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mNetworkChangeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mNetworkChangeReceiver, filter);
        }


    }


    /**
     * Panoramic devices are forced to software decoding before the monitor is attached to channel
     * 0 and sound is reopened.
     */
    private void prepareLiving() {
        LogUtil.i("hwq prepareLiving()");
        mCamera.TK_registerIOTCListener(mSimpleIRegisterIOTCListener);

        // 更新布局
        if (mDeviceInfo == null) {
            closePage();
        } else {
            // 设备是全景设备强制走软解
            if (DeviceConfig.panoDevice(mDeviceInfo)) {
                isRunSoft = true;
            }
            attachCameraMonitor(0);
            openSoundVolume();
        }
    }


    /**
     * 查询物联卡流量包，并在10分钟后再次查询
     */
    private void queryFlowPkg() {
        // Queries once now and schedules queryFlowPkgRunnable after 600000 ms, only when both UID
        // and ICCID are known.
        if (mDeviceInfo == null) {
            return;
        }
        if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
            if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                times++;
                queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID(), times);
                mP2PHandler.postDelayed(queryFlowPkgRunnable, 10 * 60 * 1000L);
            }
        } else if ("CT".equals(mDeviceInfo.getNetworkCarrier())
                && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
            mP2PHandler.postDelayed(queryFlowPkgRunnable, 10 * 60 * 1000L);
        }
    }


    /**
     * 设备在线时查询空闲的通话套餐
     */
    private void queryIdleTweCallPkgInfo() {
        // Call packages are queried only for an online device; the result comes to
        // getIdleTweCallPkgSuccess.
        if (mDeviceInfo.isDeviceOnline()) {
            mTweCallPresenter = new TweCallPresenterImpl(this);
            mTweCallPresenter.getIdleTweCallPkg(mDeviceInfo.getUId());
        }
    }


    /**
     * The cloud tab reloads thumbnails for the picked day; the SD tab stops cursor sync and asks
     * for that day's recordings.
     */
    private void selectDateClick() {
        TimeDownUtil.getInstance().selectDateClick(this, new TimeDownUtil.SelectDateCallback() {
            @Override
            public void onDateSuccess(String currentDate, String currentDate1, Calendar selectedDateTime) {
                mCalendar = selectedDateTime;
                mSelectedDateTextView.setText(currentDate);
                if (mShowItemCloud && !mShowItemSDCard) {
                    mDate = DateUtil.getDateStr(selectedDateTime, "-", "-", "");
                    mCloudVideoView.clearCloudData();
                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading_please_wait), true);
                    mCloudVideoListPresenter.getCloudVideoList("0", "", "",
                            mDate, "50", mDeviceInfo.getUId());
                } else {
                    if (dateFormat == null) {
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    }
                    long date = CommonUtil.getZeroTimestamp(currentDate, gmtTimeZone, isDayLightTime);

                    LogUtil.e("playbackTime", "currentDate=" + currentDate + "time=" + date);

                    isTimeChangedListener = false;
                    getVideoEventList(date, 0, mSelectedChannel, currentDate, isLocalMonitor);
                }
            }
        });

    }


    /**
     * Linear search by coordinate ID; returns null when no preset matches.
     */
    private PresetPositionBean setGetPresetPositionById(int corrdinateID) {
        for (int i = 0; i < presetPositionList.size(); i++) {
            if (corrdinateID == presetPositionList.get(i).getCoordinateID()) {
                return presetPositionList.get(i);
            }
        }
        return null;
    }


    /**
     * 快放UI
     */
    private void playBackFastUIShow() {
        iv_playback_fast.setBackgroundResource(R.drawable.icon_un_fast_forward);
        iv_playback_fast_land.setBackgroundResource(R.drawable.icon_un_fast_forward);
        rl_playback_fast.setVisibility(View.VISIBLE);
        rl_playback_fast_land.setVisibility(View.VISIBLE);
    }


    /**
     * 四画面按钮的选中状态
     */
    private void setFourPictureUI(boolean isOpen) {
        iv_four_pictures.setSelected(isOpen);
    }



    /**
     * 更新回放UI
     */
    private void setPlayBackUIStatus() {
        if (mPlaybackState == 2) {
            iv_playback.setBackgroundResource(R.drawable.icon_playback_play);
            iv_playback_land.setBackgroundResource(R.drawable.icon_playback_play);
        } else {
            iv_playback.setBackgroundResource(R.drawable.icon_playback_pause);
            iv_playback_land.setBackgroundResource(R.drawable.icon_playback_pause);
        }
    }


    /**
     * 快放状态
     */
    private void setPlayBackFastUIStatus() {
        if (isPlayBackFast) {
            iv_playback_fast.setBackgroundResource(R.drawable.icon_fast_forward);
            iv_playback_fast_land.setBackgroundResource(R.drawable.icon_fast_forward);
        } else {
            iv_playback_fast.setBackgroundResource(R.drawable.icon_un_fast_forward);
            iv_playback_fast_land.setBackgroundResource(R.drawable.icon_un_fast_forward);
        }
    }


    /**
     * 同步背景
     */
    private void resetPlayerBg() {
        // Posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setupIdleUI();
                mPlayerBg.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The top level appears with three-level clarity or auto; auto appears only when supported.
     * The current choice is highlighted, tapping it does nothing, and another choice sends a
     * switch and remembers it in mTmpDefinition, which handlerPreview reads when the reply
     * arrives.
     */
    @SuppressLint("ResourceAsColor")
    private void popupDefinition(View v) {
//使用View，加载一个布局进来
        @SuppressLint("InflateParams")

        View view = LayoutInflater.from(this).inflate(R.layout.popup_menu_small, null);
//根据ID来知道点击了哪一个条目

        TextView super_definition = view.findViewById(R.id.super_definition);
        TextView high_definition = view.findViewById(R.id.high_definition);
        TextView standard_definition = view.findViewById(R.id.standard_definition);
        TextView super_auto = view.findViewById(R.id.super_auto);
        if (!DeviceConfig.supportClarity3(mDeviceInfo)) {
            super_definition.setVisibility(View.GONE);
        }
        if (DeviceConfig.supportClarityAuto(mDeviceInfo)) {
            super_auto.setVisibility(View.VISIBLE);
            super_definition.setVisibility(View.VISIBLE);
        } else {
            super_auto.setVisibility(View.GONE);
        }
        if (mPreviewDefinition == 3) {
            super_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 1) {
            high_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 2) {
            standard_definition.setTextColor(Color.parseColor("#0099ff"));
        } else if (mPreviewDefinition == 6) {
            super_auto.setTextColor(Color.parseColor("#0099ff"));
        }

        popWindow = EasyPopup.create()
                .setContentView(view)
                .setFocusAndOutsideEnable(true)
                .apply();
        super_auto.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                popWindow.dismiss();
                if (mPreviewDefinition == 6) {
                    return;
                }
                setPreviewDefinition(6);
                mTmpDefinition = 6;
            }
        });
        super_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 3) {
                    return;
                }
                setPreviewDefinition(3);
                mTmpDefinition = 3;
            }
        });
        high_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 1) {
                    return;
                }
                setPreviewDefinition(1);
                mTmpDefinition = 1;
            }
        });
        standard_definition.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                // 下次打开的对话框的记录状态,使用tmpDefinition表示暂时选中的分辨率
                if (mPreviewDefinition == 2) {
                    return;
                }
                setPreviewDefinition(2);
                mTmpDefinition = 2;
            }
        });
        popWindow.showAtAnchorView(v, 1, 0, 0, 0);
    }



    /**
     * 清晰度选择
     *
     * @param view
     */
    private void previewDefinitionClick(View view) {
        // Switching is refused without data, under the privacy cover, during playback or when not
        // living.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (mPlaybackState == 1 || mPlaybackState == 2) {
            ToastUtil.showToast(getString(R.string.feature_not_support_in_playback), Toast.LENGTH_SHORT);
            return;
        }

        if (!mStatusManager.getLivingStatus()) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
            return;
        }
        if (null == mDeviceInfo) {
            return;
        }
        popupDefinition(view);
    }


    /**
     * Record play starts only for channels 0 to 31; a start while paused just flips the pause
     * state.
     */
    private void playbackStart(int currentViewPage) {
        if (mPlaybackState == 3) {
            // record
            if (currentViewPage >= 0 && currentViewPage <= 31) {
                handleRecordPlay(currentViewPage);
            } else {
                LogUtil.i("channel index out of range.");
            }
        } else if (mPlaybackState == 2) {
            setPlayPauseUI();
            LogUtil.i("hwq 回放暂停,切换UI");
        }
    }


    private void playbackStop() {
        LogUtil.e("hwq PLAYBACK_STOPPED()");
        mPlaybackState = 0;
        updateMonitorPlatformControl();
    }


    /**
     * Returns to channel 0, restarts its show and marks the stream as living.
     */
    private void playbackEndToLiving() {
        openPlatformControl(true);
        stopPlayback();
        setupLoadingWidget();
        mSelectedChannel = 0;

        if (isLocalMonitor) {
            mCamera.TK_start(mSelectedChannel);
        } else {
            mCamera.TK_start(mSelectedChannel);
        }
        attachCameraMonitor(mSelectedChannel);
        LogUtil.e("CameraPlayerActivity", "TK_startShow4444");
        mCamera.TK_startShow(mSelectedChannel, true, isRunSoft, false);
        mStatusManager.setupLivingStatus(true);

    }


    /**
     * During playing or starting states it stops playback, stops the show (and the channel when
     * live uses a different one), resets to channel 0 and forces the live layout by setting
     * mPlaybackPanelOpened before updateBtnUI.
     */
    private void playbackEnd() {
        isPlayBackFast = false;
        LogUtil.e("CameraPlayerActivity", "mPlaybackState = " + mPlaybackState + " mSelectedChannel = " + mSelectedChannel);
        if (mPlaybackState == 1 || mPlaybackState == 3) {
            sendPlaybackCommand(1);
            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                mCamera.TK_stopShow(mSelectedChannel);
            } else {
                mCamera.TK_stop(mSelectedChannel);
                mCamera.TK_stopShow(mSelectedChannel);
            }
            mPlaybackState = 0;
            if (mCamera != null && mVolumeOn) {
                stopListening(mSelectedChannel);
            }
            livePlayClick();
            mPlaybackPanelOpened = true;
            updateBtnUI();
            mSelectedChannel = 0;
            Buglys.LogInString("info", "实时播放界面（3001）", "回放播放或打开");
        } else {
            if (!DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                LogUtil.e("CameraPlayerActivity", "直播和回放不在同一通道");
                Buglys.LogInString("info", "实时播放界面（3001）", "回放停止");
                mStatusManager.setupLivingStatus(false);
                mCamera.TK_stop(mSelectedChannel);
                mCamera.TK_stopShow(mSelectedChannel);
                detachCameraMonitor();
                mSelectedChannel = 0;
                livePlayClick();
            }
        }
    }



    // 需要重新打开直播
    @SuppressLint("CheckResult")
    private void restartPlayer() {
        // Reopens whatever was showing: live play, live play plus a reloaded list after playback,
        // or the cloud clip.
        LogUtil.e("hwq, restartPlayer(), mVideoType = " + mVideoType);
        switch (mVideoType) {
            case LIVING:
                mStatusManager.setupLivingStatus(false);
                livePlayClick();
                break;
            case PLAYBACK:
                mPlaybackState = 0;
                mStatusManager.setupLivingStatus(false);
                livePlayClick();
                handleGetPlaybackListMsg();
                break;
            case CLOUD_PLAY:
                startShowCloudVideo(mCloudUrl);
                break;
            default:
                break;
        }
    }


    private void searchCloud() {
        getCloudData();
    }


    ///////////////////////////////////////////////////////////////////////////
    // Local function
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 同步横竖屏时间尺的当前时间
     */
    private void resetScalePanelOffset() {
        // Copies the visible ruler's time to the hidden one so rotation shows the same position.
        if (isFullScreen) {
            timeRuleViewPort.setCurrentTime(timeRuleViewLand.getCurrentTime());
        } else {
            timeRuleViewLand.setCurrentTime(timeRuleViewPort.getCurrentTime());
        }
    }


    /**
     * Only removes the timeout when a countdown is running, then marks it stopped.
     */
    private void removeLivingCountDown() {
        if (!mLivingCountingDown) {
            return;
        }
        if (!isDestroyed() && mP2PHandler != null && timeoutRunnable != null) {
            mP2PHandler.removeCallbacks(timeoutRunnable);
        }
        mLivingCountingDown = false;
    }


    /**
     * "1" means the cover is closed: the privacy view shows and platform control is off. Any other
     * non-empty value restores control and the PTZ buttons; an empty value changes nothing.
     */
    private void privacyHide(String value) {

        if (!TextUtils.isEmpty(value)) {
            if ("1".equals(value)) {
                isPrivavyHide = true;
                showPrivacyHidUI();
                openPlatformControl(false);
            } else {
                isPrivavyHide = false;
                updateMonitorPlatformControl();
                if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                    showPtzBtn();
                } else {
                    hidePtzBtn();
                }
            }
        }
    }


    private void setHardSoftMonitorFlip(boolean isFlip) {
        if (mSoftMonitor != null) {
            mSoftMonitor.setFlip(isFlip);
        }
    }


    /**
     * 503 maps to fake PTZ value 1 and 504 to 2; other codes do nothing.
     */
    private void setFakePTZControl(int code) {
        switch (code) {
            case 503:
                if (mSoftMonitor != null) {
                    mSoftMonitor.setFakePTZControl(1);
                }
                break;
            case 504:
                if (mSoftMonitor != null) {
                    mSoftMonitor.setFakePTZControl(2);
                }
                break;
            default:
                break;
        }
    }



    /**
     * Flips playing (1) and paused (2) and attaches or detaches the monitor to match.
     */
    private void setPlayPauseUI() {
        if (mSelectedChannel < 0 || mCamera == null) {
            return;
        }
        if (mPlaybackState == 2) {
            mPlaybackState = 1;
        } else if (mPlaybackState == 1) {
            mPlaybackState = 2;
        }
        updateSoftDecode();
    }


    private void showJiDianQiBg(View view, boolean isJiDianQiKai) {
        if (isJiDianQiKai) {
            view.setBackgroundResource(R.drawable.jidianqi_on);
        } else {
            view.setBackgroundResource(R.drawable.jidianqi_off);
        }
    }


    /**
     * Modes 1, 2 and 3 pick open, closed and timed icons; visibility is adjusted only for the
     * owner.
     */
    private void setPrivacyMaskStatusUI() {
        int ptzStatus = mDeviceInfo.getPtzHideMode();
        switch (ptzStatus) {
            case 1:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_open);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_open_new);
                break;
            case 2:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_close);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_close_new);
                break;
            case 3:
                iv_privavy_mask.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time);
                iv_privacy_mode.setBackgroundResource(R.drawable.icon_privavy_mask_timing_time_new);
                break;
        }
        if (mDeviceInfo.selfDevice()) {
            if (DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
                rl_privavy_mask.setVisibility(View.VISIBLE);
                fl_privacy_mode.setVisibility(View.VISIBLE);
            } else {
                rl_privavy_mask.setVisibility(View.GONE);
                fl_privacy_mode.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Rates map to playback commands: "1X" 5, "2X" 4, "4X" 22, "16X" 23, which
     * handlePlaybackCallback echoes back; an unknown string sends nothing.
     */
    private void setRecordPlayForward() {
        if (null != adapter) {
            adapter.setSelectText(selectMultiple);
            adapter.notifyDataSetChanged();
        }
        switch (selectMultiple) {
            case "1X":
                sendPlaybackCommand(5);
                tx_playback_multiple.setVisibility(View.GONE);
                break;
            case "2X":
                sendPlaybackCommand(4);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
            case "4X":
                sendPlaybackCommand(22);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
            case "16X":
                sendPlaybackCommand(23);
                tx_playback_multiple.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * PTZ devices replace the bottom bar with the PTZ pad for owners and local mode; shared users
     * get it only with framework or RTSP auth and cloud control rights. Without PTZ the bottom bar
     * and message list return.
     */
    private void setPtzStatus() {
        if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
            isDefaulthead = true;
            if (isLocalMonitor || mDeviceInfo.selfDevice()) {
                LogUtil.e("CameraPlayerActivity", "rlPtzControl1111");
                rlPtzControl.setVisibility(View.VISIBLE);
                showPtzBtn();
                bottom_portrait_ll.setVisibility(View.GONE);
                mLl_default.setVisibility(View.GONE);
            } else {
                LogUtil.e("CameraPlayerActivity", "sharedDeviceCanCloudControl = " + sharedDeviceCanCloudControl);
                if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
                    if (sharedDeviceCanCloudControl) {
                        rlPtzControl.setVisibility(View.VISIBLE);
                        bottom_portrait_ll.setVisibility(View.GONE);
                    } else {
                        rlPtzControl.setVisibility(View.GONE);
                        bottom_portrait_ll.setVisibility(View.VISIBLE);
                        mLl_default.setVisibility(View.VISIBLE);
                        isDefaulthead = false;
                    }
                } else {
                    rlPtzControl.setVisibility(View.VISIBLE);
                    bottom_portrait_ll.setVisibility(View.GONE);
                }

                if (sharedDeviceCanCloudControl) {
                    showPtzBtn();
                } else {
                    hidePtzBtn();
                }
            }
            fl_msg_list.setVisibility(View.GONE);
            fl_screenshot.setVisibility(View.VISIBLE);
            rl_port_shotscreen.setVisibility(View.GONE);
        } else {
            //不支持云台控制
            isDefaulthead = false;
            rlPtzControl.setVisibility(View.GONE);
            hidePtzBtn();
            bottom_portrait_ll.setVisibility(View.VISIBLE);
            mLl_default.setVisibility(View.VISIBLE);
            fl_msg_list.setVisibility(View.VISIBLE);
            fl_screenshot.setVisibility(View.GONE);
        }
    }

    /**
     * A Timer thread ticks every 1000 ms after a 1000 ms delay; when playback is running with
     * cursor support and a ready card, it posts the cursor runnable to mLocalHandler with another
     * 1000 ms delay.
     */
    private void setScalePanelListener() {
        timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
        timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (DeviceConfig.supportPlayblackCursor(mDeviceInfo) && mIsSDCardReady && isTimeChangedListener) {
                    if (mPlaybackState == 1) {
                        mLocalHandler.postDelayed(mSupportPlayblackCursorRunnable, 1000);
                    }
                }
            }
        }, 1000, 1000);
    }



    /**
     * The volume is saved before muting to 0 and restored on unmute; the passed view shows the
     * state.
     */
    private void setSilent(boolean silent, View view) {
        voice_view = view;
        AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (silent) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,AudioManager.FLAG_PLAY_SOUND);
                view.setBackgroundResource(R.drawable.audio_off);
            }else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume,AudioManager.FLAG_PLAY_SOUND);
                view.setBackgroundResource(R.drawable.audio_on);
            }
        }
    }


    /**
     * The placeholder is the snapshot path shown in the dialog; the limit of six is checked again
     * on confirm, and only local mode sends the add.
     */
    private void showAddPresetDialog(String placeholder) {
        if (null != addPresetDialog && addPresetDialog.isShowing()) {
            return;
        }
        addPresetDialog = new PresetDialog(CameraPlayerActivity.this, getString(R.string.add_preset), placeholder);
        addPresetDialog.setListener(new PresetDialog.OnClickListener() {
            @Override
            public void onClickOk(String presetName) {
                if (null == mDeviceInfo) {
                    return;
                }
                if (TextUtils.isEmpty(presetName)) {
                    ToastUtil.showShort(R.string.please_enter_preset_name);
                } else if (presetPositionList.size() >= 6) {
                    ToastUtil.showShort(R.string.preset_position_has_maximum);
                } else {
                    addPresetDialog.dismiss();
                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getString(R.string.loading), true);
                    if (mDeviceInfo.isLocalMode()) {
                        AliLocalModeSettingsCtrl.getInstance().addPresetPosition(presetName);
                    } else {
                        mDeviceInfo.isPlatformBelvirex();
                    }
                }
            }
        });
        addPresetDialog.show();
    }


    private void showCircleProgress() {
        mCircleProgress.setVisibility(View.VISIBLE);
    }


    /**
     * Only devices with sliding zoom show the panel, and it auto-hides after 4000 ms only in
     * portrait.
     */
    private void showZoomUI() {
        if (DeviceConfig.supportSlidingMultipleSwitch(mDeviceInfo)) {
            cl_zoom.setVisibility(View.VISIBLE);
            tx_zoom.setVisibility(View.VISIBLE);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mP2PHandler.postDelayed(zoomHideRunnable, 4000);
            }
        }
    }


    /**
     * The guide is scheduled once (the preference flips to false) and never in local mode.
     */
    private void showLiveViewGuide() {
        if(isShowGuide()) {
            boolean isLandFirst = (boolean) SharedPreferencesUtil.getInstance().getParam(this,
                    "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first",
                    true);
            if (!isLocalMonitor && isLandFirst) {
                if (null != mLocalHandler) {
                    mLocalHandler.sendEmptyMessageDelayed(516, 1000);
                }
                SharedPreferencesUtil.getInstance().setData(this,
                        "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first",
                        false);
            }
        }
    }



    /**
     * True only when a package can be claimed and the service is not open.
     */
    private boolean showRedPkg(NewDeviceInfo mDeviceInfo) {
        String isClaimVas = mDeviceInfo.getIsClaimVas(); //是否需要显示领取订阅
        String csDisplay = mDeviceInfo.getCSDisplay();

        return "true".equalsIgnoreCase(isClaimVas)
                && CSDisplay.vasNotOpened(csDisplay);

    }


    /**
     * A ready card stops cloud playback and shows the soft monitor; otherwise the SD error panel
     * shows.
     */
    private void showItemSDCard() {
        mTv_more.setVisibility(View.GONE);
        mLl_sdcard_video_picture_show.setVisibility(View.VISIBLE);
        mLinearDefaultCloudButtonLayout.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        cl_cloud_video.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        mRl_cloud_error.setVisibility(View.GONE);
        timeRuleViewPort.setVisibility(View.VISIBLE);
        recordBtnClickable(true);
        if (mIsSDCardReady) {
            if (mCloudPlaying) {
                mIjkVideoView.stopPlayback();
            }
            showHardOrSoftMonitor();
            tv_scan_time.setVisibility(View.VISIBLE);
            mRl_sdCard_error.setVisibility(View.GONE);
        } else {
            mRl_sdCard_error.setVisibility(View.VISIBLE);
            tv_scan_time.setVisibility(View.GONE);
        }
    }


    private void showOrHindLocalView() {
        if (isLocalMonitor) {
            mShareBtn.setVisibility(View.GONE);
            fl_msg_list.setVisibility(View.GONE);
            rb_cloud_storage.setVisibility(View.GONE);
            mSettingBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Centers the popup above the anchor: an anchor at x 300 and 100 wide with a 150-wide popup
     * gives x 275, and y is the anchor's top minus the popup height.
     */
    private void showPlaybackMultiplePopupWindow(View parent) {
        if (popupWindow == null) {
            initPopWindow();
        }
        if(adapter!=null) {
            String speed = adapter.getSelectText();
            if (!speed.equals(selectMultiple)) {
                adapter.setSelectText(selectMultiple);
                adapter.notifyDataSetChanged();
            }
        }
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int x = location[0] + parent.getWidth() / 2 - pwWith / 2;
        popupWindow.showAtLocation(parent, Gravity.TOP | Gravity.START, x, location[1] - pwHeigh);
    }


    private void showLandPtz() {
        isShowLandPtz = true;
        iv_ptz_land_control.setBackgroundResource(R.drawable.ic_ptz_control_return);
        rl_land_ptz_contorl.setVisibility(View.VISIBLE);
    }


    private void showPtzBtn() {
        flPtzControlland.setVisibility(View.VISIBLE);
    }

    /**
     * Returns when already showing; confirming opens the cloud purchase details.
     */
    private void showExpiredCloudStorageDialog(NewDeviceInfo info) {
        if (null != cloudStorageDialog && cloudStorageDialog.isShowing()) {
            return;
        }
        cloudStorageDialog = new ConfirmOrCancelDialog(this,
                getString(R.string.tips), getString(R.string.cloud_storage_expired_need_renew),
                getString(R.string.cancel), getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                VasProvisionModelImpl.getInstance().vasOpenDetail(CameraPlayerActivity.this, info, false, null, false);
            }

            @Override
            public void onKeyBack() {

            }
        });
        cloudStorageDialog.show();
    }


    private void showPtzContorl() {
        isShowPtzControl = true;
        rlPtzControl.setVisibility(View.VISIBLE);
        bottom_portrait_ll.setVisibility(View.GONE);
        ivPtzControl.setBackgroundResource(R.drawable.ic_ptz_control_return);
    }


    private void showPrivacyHidUI() {
        mPlayerLoadingView.setVisibility(View.GONE);
        mPlayBtn.setVisibility(View.GONE);
        mPlayerBg.setVisibility(View.GONE);
        privacyHideView.setVisibility(View.VISIBLE);
        LogUtil.e("CameraPlayerActivity", "已经开始直播");
    }


    /**
     * Only for a touch call from the owner of a device with a privacy mask whose cover status is
     * 1; confirming opens privacy settings with request code 3.
     */
    private void showClosePrivacyHideDialog() {
        if (isOnTouchCall && mDeviceInfo.selfDevice() && DeviceConfig.supportPrivacyMaskMode(mDeviceInfo)) {
            if (mDeviceInfo.getPtzCovreStatus() == 1) {
                NormalDialog dialog = NormalDialog.getInstance();
                dialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.close_privacy_hide),
                        getString(R.string.confirm), getString(R.string.cancel), true);
                dialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        //跳转到隐私设置界面
                        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
                        intent.putExtra("DEVICE_INFO", mDeviceInfo);
                        startActivityForResult(intent, 3);
                    }
                });
            }
        }
    }


    /**
     * The "no longer remind" choice is stored per user and device, and the dialog is not shown
     * again once stored.
     */
    private void showSdErrorDialog() {
        if (null != sdErrorDialog && sdErrorDialog.isShowFunctionDialog()) {
            return;
        }
        boolean b = SharedPrefsManager.getBoolean("sd_error_remind" + AccountManager.getUserId() + mDeviceInfo.getUId(), true);
        if (!b) {
            return;
        }
        sdErrorDialog = NormalDialog.getInstance();
        sdErrorDialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.please_replace_the_power_supply),
                getString(R.string.no_longer_remind), getString(R.string.cancel), true);
        sdErrorDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                SharedPrefsManager.putBoolean("sd_error_remind" + AccountManager.getUserId() + mDeviceInfo.getUId(), false);
            }
        });
    }

    /**
     * Slides the bar in from 90 dp below and the title from 45 dp above, then re-arms the 10
     * second auto-hide (513).
     */
    private void showVideoControlBar() {
        if (null != mPlayerLandController && mPlayerLandController.getVisibility() != View.VISIBLE) {
            Animation inAnimation = new TranslateAnimation(0, 0, MainUtil.dip2px(CameraPlayerActivity.this, 90), 0);
            inAnimation.setDuration(200);
            mPlayerLandController.startAnimation(inAnimation);
            mPlayerLandController.setVisibility(View.VISIBLE);
        }
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation inAnimation_top = new TranslateAnimation(0, 0, -MainUtil.dip2px(CameraPlayerActivity.this, 45), 0);
            inAnimation_top.setDuration(200);
            if (title_landscape_rl != null) {
                title_landscape_rl.startAnimation(inAnimation_top);
                title_landscape_rl.setVisibility(View.VISIBLE);
            }
        } else if (title_landscape_rl != null) {
            title_landscape_rl.setVisibility(View.VISIBLE);
        }

        if (null != mLocalHandler) {
            mLocalHandler.removeMessages(513);
            mLocalHandler.sendEmptyMessageDelayed(513, 10 * 1000);
        }
    }


    /**
     * Stores false before showing, so the prompt appears once until the preference is reset.
     */
    private void showWhistlingNoiseDialog() {
        if (null != whistlingNoiseDialog && whistlingNoiseDialog.isShowing()) {
            return;
        }
        SharedPrefsManager.putBoolean("is_show_whistling_noise_dialog", false);
        whistlingNoiseDialog = new WhistlingNoiseDialog(this);
        whistlingNoiseDialog.show();
    }


    private void showSpeakDialog() {
        if (null != speakDialog && speakDialog.isShowing()) {
            return;
        }
        speakDialog = new SpeakDialog(this);
        speakDialog.show();
    }




    /**
     * Down shows pressed images; any action other than down or move restores them and sends the
     * same stop command whatever the direction.
     */
    private void updatePtzControlUI(int code, MotionEvent event) {
        switch (code) {
            case 501://左
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_left.setImageResource(R.drawable.ic_ptz_control_left_p);
                    iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_left.setImageResource(R.drawable.ic_ptz_control_left);
                    iv_land_ptz_control_left.setImageResource(R.drawable.ic_ptz_land_control_left);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 502://右
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_right.setImageResource(R.drawable.ic_ptz_control_right_p);
                    iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_right.setImageResource(R.drawable.ic_ptz_control_right);
                    iv_land_ptz_control_right.setImageResource(R.drawable.ic_ptz_land_control_right);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 503://上
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_top.setImageResource(R.drawable.ic_ptz_control_top_p);
                    iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_top.setImageResource(R.drawable.ic_ptz_control_top);
                    iv_land_ptz_control_top.setImageResource(R.drawable.ic_ptz_land_control_top);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
            case 504://下
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    iv_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_control_bottom_p);
                    iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom_p);
                } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {
                    iv_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_control_bottom);
                    iv_land_ptz_control_bottom.setImageResource(R.drawable.ic_ptz_land_control_bottom);
                    mCamera.TK_sendIOCtrlToChannel(0, 69633,
                            AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(0, 1));
                }
                break;
        }
    }


    /**
     * updateRelayUI
     * 更新开关按钮UI
     */
    private void updateRelayUI() {
        // Relay values are parsed as ints, and "1" shows the switch on.
        if (!TextUtils.isEmpty(mDeviceInfo.getRelay1Switch())) {
            boolean showJdq1 = 1 == Integer.parseInt(mDeviceInfo.getRelay1Switch());//1为开
            showJiDianQiBg(jidianqi1_iv, showJdq1);
        }
        if (!TextUtils.isEmpty(mDeviceInfo.getRelay2Switch())) {
            boolean showJdq2 = 1 == Integer.parseInt(mDeviceInfo.getRelay2Switch());//1为开
            showJiDianQiBg(jidianqi2_iv, showJdq2);
        }
    }


    /**
     * updateSharedDeviceState
     * 根据共享设备是否可对讲显示或隐藏对讲控件
     */
    private void updateSharedDeviceState() {

        // Shared devices show talk controls only with intercom rights, then refresh playback
        // access and platform control.
        RelativeLayout ll_port_speak = (RelativeLayout) findViewById(R.id.ll_port_speak);
        RelativeLayout ll_port_speak_new = (RelativeLayout) findViewById(R.id.ll_port_speak_new);
        if (sharedDeviceCanVoiceIntercom) {//共享设备可对讲
            ll_port_speak.setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
            fl_iv_port_talks.setVisibility(View.VISIBLE);

        } else {
            ll_port_speak.setVisibility(View.GONE);
            ll_port_speak_new.setVisibility(View.GONE);
            fl_iv_port_talks.setVisibility(View.GONE);
        }

        updateVideoPlaybackUI();

        updatePlatformControl();
    }


    /**
     * updateSoftDecode
     * 根据回放状态挂载或卸载软解码监控画面
     */
    private void updateSoftDecode() {
        // Paused playback stops listening and detaches the monitor; otherwise phone sound starts
        // and the monitor is re-attached.
        if (mSoftMonitor != null) {
            if (mPlaybackState == 2) {
                stopListening(mSelectedChannel);
                mSoftMonitor.TK_deattachCamera();
            } else {
                mCamera.TK_startSoundToPhone(mSelectedChannel, true);
                mSoftMonitor.TK_attachCamera(mCamera, mSelectedChannel);
            }
        }
    }


    /**
     * updateSpeakingUI
     * 终端语音对讲
     *
     * @param recording
     */
    private void updateSpeakingUI(boolean recording) {
        // Runs on the UI thread and only changes duplex talk buttons; simplex buttons are
        // repainted in onTouch.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mDeviceInfo == null) {
                    return;
                }
                if (!isTalkSimplex) {
                    if (recording) {
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.intercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.intercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.intercoming_land_img);

                        tv_port_talk.setText(getText(R.string.stop_intercom));
                        tv_port_talk_new.setText(getText(R.string.stop_intercom));
                    } else {
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.unintercoming_land_img);

                        tv_port_talk.setText(getText(R.string.start_intercom));
                        tv_port_talk_new.setText(getText(R.string.start_intercom));
                    }

                }
            }
        });
    }


    /**
     * wifiConnected
     * WiFi连接状态
     */
    private void wifiConnected() {
        // Acts once per switch to Wi-Fi, restarting live play and recording Wi-Fi as current.
        if (!isWifiConnect) {
            clickLive();
            isMobileConnect = false;
            isNetWorkConnect = false;
            isWifiConnect = true;
        }
    }



    /**
     * Floating window is refused only while playback is running (state 1).
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void SuspensionWindowPlay(View view) {
        if (mPlaybackState == 1) {
            ToastUtil.showToast(getString(R.string.playback_not_support_floating_window));
            return;
        }
        isFloatingWindow = true;
        askForSuspensionPermission();
    }


    /**
     * Down starts movement through updateAddOrSubtract; any release stops it, and move events do
     * neither.
     */
    public void action(int code, MotionEvent event) {
        updatePtzControlUI(code, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
            updateAddOrSubtract(code);
        } else if (event.getAction() != MotionEvent.ACTION_DOWN && event.getAction() != MotionEvent.ACTION_MOVE) {//抬起
            stopAddOrSubtract();
        }
    }



    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void askForSuspensionPermission() {
        boolean flag = SettingsCompat.canDrawOverlays(this);
        boolean tag = SettingsCompat.canWriteSettings(this);
        LogUtil.i("hwq askForSuspensionPermission tag: " + tag + ", flag: " + flag);
        if (flag) {
            if (RomUtil.isVivo()) {
                showVivoPermissionConfirmDialog(CameraPlayerActivity.this, getString(R.string.ensure_open_floating_window_permission));
            } else {
                startSuspensionWinService();
            }
        } else {
            FloatWindowPermissionChecker.askForFloatWindowPermission(this);
        }
    }



    /**
     * Acts only when CommonUiHelper.interruptOverClick() allows it; during playback, turning sound
     * off also sends command 18, while turning it on sends 17 through openSoundVolume.
     */
    public void changeSoundVolume(boolean quietly) {
        mCheckingPermission = false;
        if (CommonUiHelper.interruptOverClick()) {
            if (mVolumeOn) {
                if (!quietly) {
                    ToastUtil.showToast(getString(R.string.stopping));
                }
                stopListening(mSelectedChannel);
                if (mPlaybackState == 1) {
                    sendPlaybackCommand(18);
                }
            } else {
                if (!quietly) {
                    ToastUtil.showToast(getString(R.string.opennig));
                }
                openSoundVolume(mCamera, mSelectedChannel, true);
            }
        }
    }


    @OnClick(R.id.ll_iv_port_cruise)
    public void cruiseSet() {
        if (null == mDeviceInfo) {
            return;
        }
        Intent intent = new Intent(this, CruiseSetActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        intent.putExtra("preset_position_list",(Serializable) presetPositionList);
        startActivityForResult(intent, 5);
    }


    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtil.e("CameraPlayerActivity", "dispatchKeyEvent()");
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && (isCloudPlayFullScreen && mCloudPlaying || isFullScreen)) {
            isCloudPlayFullScreen = false;
            cancelFullScreenClick();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void finish() {
        // 是否正在录像确认
        LogUtil.e("CameraPlayerActivity", "finish() mRecording = " + mRecording);
        if (mRecording) {
            stopRecord();
            // 停止录像后延迟1秒再关闭页面
            mP2PHandler.postDelayed(() -> {
                super.finish();
            }, 1000);
        } else {
            super.finish();
        }
    }


    /**
     * Parses "H:M:S" into seconds of the day: "13:05:09" gives 13*3600 + 5*60 + 9 = 47109.
     */
    public long formatTurnSecond(String date) {
        int home = date.indexOf(":");
        int end = date.indexOf(":", home + 1);
        int hour = Integer.parseInt(date.substring(0, home));
        int minute = Integer.parseInt(date.substring(home + 1, end));
        int second = Integer.parseInt(date.substring(end + 1));
        return hour * 60 * 60 + minute * 60 + second;
    }



    /**
     * Unsupported devices only show the cloud error panel; open services load today's list, and
     * others show expired or promotional text.
     */
    public void getCloudDataList() {
        if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
            mRl_cloud_error.setVisibility(View.VISIBLE);
            return;
        }
        if (CSDisplay.vasOpened(mDeviceInfo.getCSDisplay())) {
            getTodayDataCloudDataList();
            mRl_cloud_error.setVisibility(View.GONE);
        } else {
            if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                mRl_cloud_error.setVisibility(View.VISIBLE);
                tv_cloud_title1.setText(Html.fromHtml(getString(R.string.cloud_storage_service) + "<font color=red>" + getString(R.string.expire) + "</font>"));
                tv_cloud_title2.setText(getString(R.string.no_video));
                tv_cloud_error.setText(getString(R.string.renew_now));
            } else {
                mRl_cloud_error.setVisibility(View.VISIBLE);
                tv_cloud_title1.setText(getString(R.string.automatic_video_storage_in_the_cloud));
                tv_cloud_title2.setText(getString(R.string.safe_convenient_and_guaranteed));
            }
        }
    }


    /**
     * getIdleTweCallPkgSuccess
     * 获取待激活流量包信息
     *
     * @param mResponse
     */
    @Override
    public void getIdleTweCallPkgSuccess(@Nullable TweCallIdlePkgInfo mResponse) {
        // Needs a subscribe ID; remaining time is the duration plus its unit, so "30" with unit
        // "0" reads "30" days. Confirming binds the package through vasOpenV2.
        if (mResponse != null && mResponse.getData() != null
                && !TextUtils.isEmpty(mResponse.getData().getSubscribeId())) {
            String tweCallpackageName = mResponse.getData().getVasPkgName();
            String tweCallremainDate = mResponse.getData().getDuration();
            String remainDateFormat = getResources().getString(R.string.remaining_days) + tweCallremainDate + getTimeUnit(mResponse.getData().getDurationUnit());
            IdlePackBindDialog idlePackBindDialog = new IdlePackBindDialog(this);
            idlePackBindDialog.showDialog("3", tweCallpackageName, remainDateFormat, tweCallremainDate);
            idlePackBindDialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onRightBtnClick() {

                    NormalDialog.getInstance().showWaitingDialog(CameraPlayerActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                    boolean isAliPlatformCard = mDeviceInfo.isPlatformAli();
                    if (getOneUnusedPkgPresenter == null) {
                        getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
                    }
                    getOneUnusedPkgPresenter.vasOpenV2(mDeviceInfo.getUId(), mResponse.getData().getSubscribeId(), isAliPlatformCard, callback);
                }

                @Override
                public void onLeftBtnClick() {

                }
            });
        }
    }



    /**
     * Only for the SD tab or landscape: resets the date to today in the device zone and asks for
     * its recordings.
     */
    public void handleGetPlaybackListMsg() {
        mLocalHandler.removeMessages(517);
        if (null == dateFormat) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        }
        try {
            if (mShowItemSDCard || this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Date localDate = CommonUtil.transformTime(new Date(System.currentTimeMillis()), TimeZone.getDefault(), TimeZone.getTimeZone(gmtTimeZone), isDayLightTime);
                String date = MainUtil.getLocalDate(localDate.getTime());
                mSelectedDateTextView.setText(date);
                this.searchDate = date;
                long time = CommonUtil.getZeroTimestamp(date, gmtTimeZone, isDayLightTime);
                mCalendar.setTime(localDate);
                LogUtil.e("playbackTime", "currentDate=" + date + "time=" + time + "isDayLightTime=" + isDayLightTime);
                getVideoEventList(time, 0, mSelectedChannel, searchDate, isLocalMonitor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels the delayed dismissal and dismisses now.
     */
    public void hidePtzToast() {
        if (mPtzHandler != null) {
            mPtzHandler.removeMessages(1);
            mPtzHandler.sendEmptyMessage(1);
        }
    }


    @OnClick(R.id.ll_iv_port_history)
    public void historyAndLiveClick() {
        newHistoryAndLiveClick();
    }


    @SuppressLint("HandlerLeak")
    public void initHandler() {
        mP2PHandler = new P2PHandler(this);
    }



    public void initOldView() {
        lin_overexposure = findViewById(R.id.lin_overexposure);
        timeRuleViewPort = findViewById(R.id.timeRuleViewPort);
        tv_close_overexposure = findViewById(R.id.tv_close_overexposure);
        iv_playback_fast = findViewById(R.id.iv_playback_fast);
        iv_playback_fast_land = findViewById(R.id.iv_playback_fast_land);
        iv_playback = findViewById(R.id.iv_playback);
        iv_playback_land = findViewById(R.id.iv_playback_land);
        tx_playback_multiple = findViewById(R.id.tx_playback_multiple);
        flPtzControl = findViewById(R.id.fl_ptz_control);
        tv_open_cloud_services = findViewById(R.id.tv_open_cloud_services);
        tv_open_recharge_now = findViewById(R.id.tv_open_recharge_now);
        mSoftMonitor = findViewById(R.id.soft_monitor);
        // Flip applies only when supported and the device's flip value is non-zero.
        setHardSoftMonitorFlip(!DeviceConfig.notSupportImageFlip(mDeviceInfo) && mDeviceInfo.getFlipMirror() != 0);
        title_tv.setText(mDeviceInfo.getNickName());
        if (DeviceConfig.panoDevice(mDeviceInfo)) {
            title_tv.setCompoundDrawables(null, null, null, null);
        }
        title_tv.setOnClickListener(this);
        landscape_title_tv.setText(mDeviceInfo.getNickName());
        findViewById(R.id.landscape_return_back).setOnClickListener(this);
        mPlayBtn = findViewById(R.id.play_btn);
        btn_ConnectionStatus = findViewById(R.id.btn_ConnectionStatus);
        // Shared devices hide settings and share, and show messages only with alarm push rights.
        if (!mDeviceInfo.selfDevice()) {
            mSettingBtn.setVisibility(View.GONE);
            mShareBtn.setVisibility(View.GONE);
            if (mDeviceInfo.hasAlarmPushMsgPermission()) {
                fl_msg_list.setVisibility(View.VISIBLE);
            } else {
                fl_msg_list.setVisibility(View.GONE);
            }
        } else {
            if (mDeviceInfo.getHasNew()) {
                mSettingBtn.setBackgroundResource(R.drawable.show_device_setting_up);
            } else {
                mSettingBtn.setBackgroundResource(R.drawable.show_device_setting);
            }
            mSettingBtn.setVisibility(View.VISIBLE);
            mShareBtn.setVisibility(View.VISIBLE);
            fl_msg_list.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.select_date_time_rl).setVisibility(View.VISIBLE);
        findViewById(R.id.scalePanel_rl).setVisibility(View.VISIBLE);
        if (mDeviceInfo.selfDevice()) {
            findViewById(R.id.ll_port_speak).setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
        }
        timeRuleViewLand.setVisibility(View.VISIBLE);
        if (isLocalMonitor) {
            ll_port_speak.setVisibility(View.VISIBLE);
            ll_port_speak_new.setVisibility(View.VISIBLE);
            timeRuleViewLand.setVisibility(View.VISIBLE);
            select_date_time_rl.setVisibility(View.VISIBLE);
        }
        mFrameLayoutStream = findViewById(R.id.fl_play_land_stream);
        mFrameLayoutStream.setOnClickListener(this);
        mFrameLayoutDefinition = findViewById(R.id.fl_play_portrait_definition);
        mFrameLayoutDefinition.setOnClickListener(this);

        mButtonDefinition = findViewById(R.id.bt_play_portrait_definition);
        mButtonDefinition.setOnClickListener(this);
        bt_play_land_stream = findViewById(R.id.bt_play_land_stream);

        mButtonVolume = findViewById(R.id.iv_port_stream);

        mButtonVolumeLandscape = findViewById(R.id.iv_landscape_audio);

        warning_iv = findViewById(R.id.warning_iv);
        warning_iv.setOnClickListener(this);
        fullscreen_iv = findViewById(R.id.fullscreen_iv);
        fullscreen_iv.setOnClickListener(this);
        iv_landscape_cancel = findViewById(R.id.iv_landscape_cancel);
        iv_landscape_cancel.setOnClickListener(this);
        selected_date_iv = findViewById(R.id.selected_date_iv);
        selected_date_iv.setOnClickListener(this);
        mSelectedDateTextView = findViewById(R.id.selected_date_tv);
        mSelectedDateTextView.setText(dateFormat.format(new Date()));
        mSelectedDateTextView.setOnClickListener(this);
        title_portrait_rl = findViewById(R.id.title_portrait_rl);
        middle_portrait_ll = findViewById(R.id.middle_portrait_ll);
        bottom_portrait_ll = findViewById(R.id.bottom_portrait_ll);
        middle_control_fl = findViewById(R.id.middle_control_fl);
        mSpeakingPortraitImgView = findViewById(R.id.intercom_port_iv);
        mSpeakingPortraitImgViewNew = findViewById(R.id.intercom_port_iv_new);
        tv_port_talk = findViewById(R.id.tv_port_talk);
        tv_port_talk_new = findViewById(R.id.tv_port_talk_new);
        iv_port_shotscreen = findViewById(R.id.iv_port_shotscreen);
        iv_port_shotscreen.setOnClickListener(this);
        iv_landscape_shotscreen = findViewById(R.id.iv_landscape_shotscreen);
        iv_landscape_shotscreen.setOnClickListener(this);
        rl_playback_type.setOnClickListener(this);
        mPlayerBg = findViewById(R.id.player_bg);
        mPlayerLandController = findViewById(R.id.fl_play_land_control);
        title_landscape_rl = findViewById(R.id.title_landscape_rl);

        mLiveMonitorLayout = findViewById(R.id.live_monitor_layout);
        mSpeakingLandImgView = findViewById(R.id.intercom_land_iv);
        mSpeakingPortraitImgView.setOnTouchListener(this);
        mSpeakingPortraitImgViewNew.setOnTouchListener(this);
        mSpeakingLandImgView.setOnTouchListener(this);

        mSpeakingPortraitImgView.setOnClickListener(this);
        mSpeakingPortraitImgViewNew.setOnClickListener(this);
        mSpeakingLandImgView.setOnClickListener(this);

        if (isTalkSimplex){
            tv_port_talk.setText(R.string.hold_the_intercom);
            tv_port_talk_new.setText(R.string.hold_the_intercom);
        } else {
            tv_port_talk.setText(R.string.start_intercom);
            tv_port_talk_new.setText(R.string.start_intercom);
            this.updateSpeakingUI(mSpeaking);
        }

        // While switching devices the existing loading view is kept, since initPlayerState hands
        // it to UERefresher.
        if (!isSwitchingChannel) {
            mPlayerLoadingView = new PlayLoadingView(CameraPlayerActivity.this, mCamera);
            mLiveMonitorLayout.addView(mPlayerLoadingView);
        }
        zoomLoadingView = new ZoomAnimView(CameraPlayerActivity.this);
        mLiveMonitorLayout.addView(zoomLoadingView);
        zoomLoadingView.setVisibility(View.GONE);
        privacyHideView = new PrivacyHideView(CameraPlayerActivity.this);
        mLiveMonitorLayout.addView(privacyHideView);
        privacyHideView.setVisibility(View.GONE);
        // A visible out-of-traffic view from the previous device is removed before a new one is
        // added.
        if (isSwitchingChannel && outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE) {
            mLiveMonitorLayout.removeView(outOfTrafficView);
        }
        outOfTrafficView = new OutOfTrafficView(CameraPlayerActivity.this, mDeviceInfo.selfDevice());
        mLiveMonitorLayout.addView(outOfTrafficView);
        outOfTrafficView.setVisibility(View.GONE);
        outOfTrafficView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo,
                        getString(R.string.traffic_recharge),
                        "0",
                        getString(R.string.traffic_recharge),
                        mDeviceInfo.getFlowCardVasType());

                BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, CameraPlayerActivity.this, null);
            }
        });

        // The monitor handles its own touches and always consumes them.
        mSoftMonitor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mSoftMonitor.onTouch(v, event);
                return true;
            }
        });

        // Once the monitor is ready, full-screen tiles just mark living; otherwise the timeout is
        // removed and, 1000 ms later, decode-success 101 is sent and a main snapshot taken.
        mSoftMonitor.TK_setMonitorListener(new InterfaceCtrl.SimpleMonitorListener() {
            @Override
            public void monitorIsReady(int avChannel, boolean isReady) {
                super.monitorIsReady(avChannel, isReady);
                if (fourSelected && !fourCameraFullScreen) {
                    return;
                }
                if (fourCameraFullScreen) {
                    mStatusManager.setupLivingStatus(true);
                    mUERefresher.showPlayerContent();
                    removeLivingCountDown();
                    return;
                }
                removeLivingCountDown();
                if (mP2PHandler != null){
                    mP2PHandler.postDelayed(() -> {
                        mP2PHandler.sendEmptyMessage(101);
                        CameraPlayerActivity.this.receiveSnapshotCommand();
                    } ,1000);
                }
            }
        });
    }


    /**
     * Needs mCamera and the views from initViews, since the commander and refresher hold them.
     */
    public void initPlayerState() {
        mLoadingVideo = true;
        mP2PCommander = new P2PCommander(mCamera);
        mUERefresher = UERefresher.builder()
                .setLoadingCircle(mPlayerLoadingView)
                .setPlayerBg(mPlayerBg)
                .setPlayerBtn(mPlayBtn)
                .setOffLineTv(tx_offline)
                .build();
        mStatusManager = new StatusManager();
    }


    /**
     * The cloud list entry point starts on the IJK monitor idle; otherwise software decoding is
     * used.
     */
    public void initPlayerUI() {
        if (mShowCloudPlayMonitor) {
            showMonitor(PlayerStatus.MonitorType.IJK);
            setupIdleUI();
        } else {
            isRunSoft = Boolean.TRUE;// 目前都采用软解
            showHardOrSoftMonitor();
        }
    }


    /**
     * Stops listening (and playback sound with 18), clears the timer labels, stops recording and
     * re-enables the buttons.
     */
    public void initRecord() {
        if (mVolumeOn) {
            stopListening(mSelectedChannel);
            if (mPlaybackState == 1) {
                sendPlaybackCommand(18);
            }
        }
        record_vertical_iv.setText("");
        record_vertical_iv_new.setText("");
        iv_video_live.setText("");
        stopRecording();
        recordBtnClickable(true);
    }


    @Optional
    @OnClick(R.id.jidianqi_1)
    public void jidianqi1Click() {
        // Records the device UID in CameraStatus when relay 1 has a known state.
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getRelay1Switch())) {
            CameraStatus.UID = mDeviceInfo.getUId();
        }
    }


    @Optional
    @OnClick(R.id.jidianqi_2)
    public void jidianqi2Click() {
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getRelay2Switch())) {
            CameraStatus.UID = mDeviceInfo.getUId();
        }
    }


    @OnClick(R.id.fl_ptz_land)
    public void landPtz() {
        if (isShowLandPtz) {
            hideLandPtz();
        } else {
            showLandPtz();
        }
    }


    /**
     * Refused without data; returns while already living. Connected session and channel 0 start
     * live play and talk right away; otherwise playback stops and a full reconnect runs.
     */
    public void livePlayClick() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            //出现无流量界面
            outOfTrafficView.setVisibility(View.VISIBLE);
            return;
        }

        //已经在直播不需要再次请求视频画面
        if (mStatusManager.getLivingStatus()) {
            return;
        }
        if (mDeviceInfo == null) {
            return;
        }
        if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
            showPtzBtn();
        } else {
            hidePtzBtn();
        }
        if (mDeviceInfo.selfDevice()) {
            privacyHideView.setVisibility(View.GONE);
        } else {
            if (mDeviceInfo == null) {
                return;
            }
            String strPtzCoverState = String.valueOf(mDeviceInfo.getPtzCoverState());
            privacyHide(strPtzCoverState);
        }

        switchToLivePLay();
        supportZoomUI();
        mFrameLayoutDefinition.setVisibility(View.VISIBLE);
        mFrameLayoutStream.setVisibility(View.VISIBLE);
        startLivingCountDown();
        newPlayBackUIHide();

        setupLoadingWidget();
        mPlayerBg.setVisibility(View.VISIBLE);

        if (mCamera == null) return;

        LogUtil.e("leleTest",  "mCamera.isSessionConnected()=" + mCamera.TK_isSessionConnected()
                + " mCamera.isChannelConnected(P2PCamera.DEFAULT_AV_CHANNEL)=" + mCamera.TK_isChannelConnected(0));

        boolean mSessionConnected = mCamera.TK_isSessionConnected();
        boolean mChannelConnected = mCamera.TK_isChannelConnected(0);
        if (mSessionConnected && mChannelConnected) {  //只要session和channel都连上了才能播放直播和语音
            prepareLiving();
            startLivePlay();
            startTalking();
        } else {
            firstStopPlay();
            restartLivePlay();
        }
    }


    /**
     * From live it refreshes time zone and SD state, loads today's list and stops talk; returning
     * to live restores PTZ buttons. Both end in live play with the panel flipped.
     */
    public void newHistoryAndLiveClick() {
        if (!mPlaybackPanelOpened) {//在直播界面
            mP2PCommander.getTimeZone(mDeviceInfo);
            mP2PCommander.getSDCardState();
            if (mLocalHandler != null) {
                mLocalHandler.sendEmptyMessage(517);
            }

            stopSpeaking();
            hidePtzBtn();
        } else {
            if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                showPtzBtn();
            } else {
                hidePtzBtn();
            }
        }
        if (!mStatusManager.getLivingStatus()) {//在回看界面
            isExitPlayBackEnterLive = true;
        }
        stopCloudPlay();
        stopPlayback();
        showHardOrSoftMonitor();
        livePlayClick();
        updateBtnUI();
        updatePlaybackStatus();
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(23)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (resultCode == RESULT_OK) {
                //终端正常的功能逻辑
                if (data != null) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);

                        //P2P设备的翻转来源于设备查询的flip值已经生效，走图像翻转
                        //JOOAN设备的翻转走设备的查询命令
                        if (mDeviceInfo.isLocalMode() && mDeviceInfo.isPlatformBelvirex()) {
                            mP2PCommander.getFlip();
                        } else {
                            setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(mDeviceInfo) ? false : (mDeviceInfo.getFlipMirror() != 0));
                        }
                    }
                    mDevUID = data.getStringExtra("dev_uid");
                    isTalkSimplex = DeviceConfig.isTalkSimplex(mDeviceInfo);
                    String timeZones = data.getStringExtra("deviceTimeZone");
                    List<TimeZoneClass> listTimes = OtherUtil.getDateEn();
                    if (!TextUtils.isEmpty(timeZones) && listTimes != null) {
                        for (int k = 0; k < listTimes.size(); k++) {
                            if (timeZones.equalsIgnoreCase(listTimes.get(k).getTime())) {
                                timeZones = listTimes.get(k).getName();
                                break;
                            }
                        }
                        // The zone is mapped to its display name first; only a real change resets
                        // daylight time and clears the lists.
                        boolean timeZoneChanged = !timeZones.equalsIgnoreCase(deviceTimeZone);
                        if (timeZoneChanged) {
                            deviceTimeZone = timeZones;
                            gmtTimeZone = OtherUtil.getGMTByTimeZoneName(timeZones);
                            isDayLightTime = 0;
                            mPlaybackBeanList.clear();
                            mAlarmRecordBeanList.clear();
                            timeRuleViewPort.clearTimePartLists();
                        }
                        if (mVideoType == PlayerStatus.VideoType.PLAYBACK && timeZoneChanged) {
                            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                                LogUtil.e("CameraPlayerActivityNew", "TK_stopShowaaaa");
                                mCamera.TK_stopShow(mSelectedChannel);
                            }
                            mVideoType = PlayerStatus.VideoType.LIVING;
                            mPlaybackPanelOpened = true;
                            updateBtnUI();
                        }
                    }
                    ptzDirect = 0;
                    getPtzRotationState();
                }
                if (!TextUtils.isEmpty(mDevUID)) {
                    mCamera = P2PManager.getInstance().getCameraByUid(mDevUID);
                }
                if (mDeviceInfo != null) {
                    ((TextView) findViewById(R.id.title_tv)).setText(mDeviceInfo.getNickName());
                    setPrivacyMaskStatusUI();
                    setTalkSimplexClick();
                }
                if (!(outOfTrafficView == null || outOfTrafficView.getVisibility() != View.VISIBLE || mDeviceInfo == null)) {
                    if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                        if (queryFlowPkgPresenter != null && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                            queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID());
                        }
                    } else {
                        if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                            if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) && queryAliCardInfoPresenter != null) {
                                queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                            }
                        }
                    }
                }
            }
        } else if (requestCode == FloatWindowPermissionChecker.REQUEST_CODE_FLOAT_WINDOW) {
            if (!Settings.canDrawOverlays(this)) {
                ToastUtil.showToast(getString(R.string.authorization_fail_please_setting_phone));
            } else {
                startSuspensionWinService();
            }
        } else if (requestCode == 1210 && resultCode == 1211) {
            if (data != null) {
                Long timeInMillis = data.getLongExtra("TIMEINMILLIS", 0l);
                if (!(timeInMillis == 0 || timeInMillis == mCalendar.getTimeInMillis())) {
                    mCalendar.setTimeInMillis(timeInMillis);
                    searchCloud();
                }
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                if (!isSwitchingChannel) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                    }
                } else {
                    for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
                        if (MainPageHelper.getDeviceListData().get(j).getNickName().equalsIgnoreCase(title_tv.getText().toString())) {
                            mDeviceInfo = MainPageHelper.getDeviceListData().get(j);
                            LogUtil.e("CameraPlayerActivity", "mDeviceInfo:--getNickName:" + mDeviceInfo.getNickName());
                        }
                    }
                }
                setPrivacyMaskStatusUI();
            }
        } else if (requestCode == 4) {
            if (!(outOfTrafficView == null || outOfTrafficView.getVisibility() != View.VISIBLE || mDeviceInfo == null)) {
                if (DeviceConfig.isCUQueryFlowPkg(mDeviceInfo)) {
                    if (queryFlowPkgPresenter != null && !TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
                        queryFlowPkgPresenter.queryFlowPkg(mDeviceInfo.getUId(), mDeviceInfo.getICCID());
                    }
                } else {
                    if ("CT".equals(mDeviceInfo.getNetworkCarrier())) {
                        if (!TextUtils.isEmpty(mDeviceInfo.getUId()) && !TextUtils.isEmpty(mDeviceInfo.getICCID()) && queryAliCardInfoPresenter != null) {
                            queryAliCardInfoPresenter.queryAliCardInfo(mDeviceInfo.getUId());
                        }
                    }
                }
            }
        } else if (requestCode == 5) {
            if (data != null) {
                if (!isSwitchingChannel) {
                    NewDeviceInfo info = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (info != null) {
                        mDeviceInfo = info;
                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                    }
                } else {
                    for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
                        if (MainPageHelper.getDeviceListData().get(j).getSolution() != null) {
                            if (MainPageHelper.getDeviceListData().get(j).getNickName().equalsIgnoreCase(title_tv.getText().toString())) {
                                mDeviceInfo = MainPageHelper.getDeviceListData().get(j);
                                LogUtil.e("CameraPlayerActivity", "mDeviceInfo:--getNickName:" + mDeviceInfo.getNickName());
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Back goes through closePage, so the post-bind return to main applies.
     */
    @Override
    public void onBackPressedSupport() {
        LogUtil.e("CameraPlayerActivity", "onBackPressedSupport()");
        closePage();
    }


    @Override
    public void onCameraPlayerViewTokenError() {
        tokenErrorToLogin();
    }


    /**
     * Shared click handler for views registered in initOldView and initNewView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.intercom_port_iv:
            case R.id.intercom_port_iv_new:
            case R.id.intercom_land_iv:
                handlerSpeakingClick();
                break;
            case R.id.warning_iv:
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                    return;
                }
                toMsgListActivity();
                break;
            case R.id.bt_play_portrait_definition:    // 清晰度码流切换选项
            case R.id.fl_play_land_stream:
                previewDefinitionClick(v);  // 模式切换
                break;
            case R.id.rl_playback_type://回放类型
                BottomDialog();
                break;
            case R.id.fullscreen_iv:
                // Full screen is refused while loading.
                if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (timeRuleViewLand.getVisibility() == View.GONE) {
                    timeRuleViewLand.setVisibility(View.VISIBLE);
                }
                if (!panoDevice) {
                    fl_four_pictures.setVisibility(View.VISIBLE);
                }
                if (lin_overexposure != null && lin_overexposure.getVisibility() == View.VISIBLE) {
                    lin_overexposure.setVisibility(View.GONE);
                }

                fullScreenClick();
                break;

            case R.id.landscape_return_back:
            case R.id.iv_landscape_cancel: {
                cancelFullScreenClick();

                // The overexposure hint returns only while its stored value ends with "0".
                String isOver = SharedPrefsManager.getString("OVEREXPOSURE", "");
                if (!TextUtils.isEmpty(isOver) && isOver.endsWith("0")) {
                    if (lin_overexposure != null) {
                        lin_overexposure.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
            case R.id.iv_landscape_shotscreen:
            case R.id.iv_port_shotscreen:
            case R.id.iv_video_picture:
                shotScreenClick();
                break;

            case R.id.iv_camera_player_calendar_right:
                addDateAndSearch(1);
                break;
            case R.id.iv_camera_player_calendar_left:
                addDateAndSearch(-1);
                break;
            case R.id.selected_date_tv://显示日期
            case R.id.selected_date_iv:
                selectDateClick();
                break;
            case R.id.title_tv:
                // The title click only queries the panoramic flag and returns.
                DeviceConfig.panoDevice(mDeviceInfo);
                return;
            case R.id.tv_open_recharge_now:
            case R.id.tv_cloud_error:
                if (mDeviceInfo.selfDevice() && showRedPkg(mDeviceInfo)) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(this, mDeviceInfo, true, null, false);
                } else {
                    if ("NOT_SUPPORT".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                    } else if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                        showExpiredCloudStorageDialog(mDeviceInfo);
                    } else {
                        toBuyCloudActivity();
                    }
                }
                break;
            case R.id.tv_get_more_video:
                if ("EXPIRED".equalsIgnoreCase(mDeviceInfo.getCSDisplay())) {
                    if (mDeviceInfo.selfDevice()) {
                        showExpiredCloudStorageDialog(mDeviceInfo);
                    } else {
                        ToastUtil.showShort(R.string.expired_main_account_renew);
                    }
                } else {
                    Router.toCloudVideoListActivityWithTime(CameraPlayerActivity.this, mDeviceInfo, mCalendar.getTimeInMillis(), mPosition);
                }
                break;
            case R.id.tv_sd_status:
                if (mDeviceInfo == null) {
                    return;
                }
                DeviceSettingEntity entity = new DeviceSettingEntity(mDeviceInfo);
                Intent intent = new Intent();
                intent.putExtra("DEVICE_SETTING_ENTITY", entity);
                intent.putExtra("DEVICE_INFO", mDeviceInfo);
                intent.setClass(this, NewSDCardActivity.class);
                startActivity(intent);
                break;
            // 播放失败或没视频，点击重试
            case R.id.play_cloud_restart:
                if (!TextUtils.isEmpty(mCloudUrl)) {//云视频播放
                    LogUtil.e("CameraPlayerActivity", "mCloudUrl:" + mCloudUrl);
                    startShowCloudVideo(mCloudUrl);
                }
                break;
        }
    }


    /**
     * Landscape with no recordings loads today's list. Portrait resumes live if "no video" was
     * showing and leaves playback layout. The bitrate label is 250 x 90 or 180 x 80, and the
     * rulers are synced.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 判断是否横屏
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            if (mVideoType == PlayerStatus.VideoType.LIVING && mPlaybackBeanList.size() <= 0) {
                if (mLocalHandler != null) {
                    mLocalHandler.sendEmptyMessage(517);
                }
            }
            isFullScreen = true;
            mSoftMonitor.setFullScreen(true);
            showLandPortUI(false);
            switchLandAndPort();
            switchCloudScreen();
            mTxBitRate.getLayoutParams().width = 250;
            mTxBitRate.getLayoutParams().height = 90;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖屏
            isFullScreen = false;
            mTxBitRate.getLayoutParams().width = 180;
            mTxBitRate.getLayoutParams().height = 80;
            if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                isNoTimeVideo = false;
                tv_no_video_time.setVisibility(View.GONE);
                livePlayClick();
            }

            mSoftMonitor.setFullScreen(false);
            showLandPortUI(true);
            switchLandAndPort();

            if (mPlaybackState == 1) {
                mPlaybackPanelOpened = false;
                updateBtnUI();
            }
            if (!isLocalMonitor && !mDeviceInfo.selfDevice()) {
                updateVideoPlaybackUI();
            }
            if (mCloudPlaying && isLoadCloudVideo) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
            }
        }
        if (mShowItemCloud) {
            tv_scan_time.setVisibility(View.GONE);
        }
        if (mCloudPlaying && mPlayerPortController != null) {
            mPlayerPortController.setVisibility(View.GONE);
        } else {
            if (!isFullScreen) {
                mPlayerPortController.setVisibility(View.VISIBLE);
            }
        }
        if (isFullScreen) {
            timeRuleViewLand.setCurrentTime(timeRuleViewPort.getCurrentTime());
        } else {
            timeRuleViewPort.setCurrentTime(timeRuleViewLand.getCurrentTime());
        }
    }


    /**
     * Closes when device or camera is missing. Otherwise initialisation runs in order: initViews,
     * initTime, initPlayerState, initHandler, initCamera.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGunBall = false;
        findDeviceAndCameraById(parseIntent());
        if (mDeviceInfo == null || mCamera == null || mSelectedChannel == -1) {//如果从其他地方跳转进来没有传递参数，关闭当前界面
            closePage();
            return;
        }
        if (mDeviceInfo.isLocalMode()) {
            title_tv.setCompoundDrawables(null, null, null, null);
            title_tv.setEnabled(false);
        }
        SharedPrefsManager.putString("OVEREXPOSURE", "");
        getPlaybackType();
        initSharePermission();
        isSwitchingChannel = false;
        initViews();
        initTime();
        initPlayerState();
        initHandler();
        initCamera();
        registerNetworkReceiver();
        EventBus.getDefault().register(CameraPlayerActivity.this);
        mDelayHandler = new DelayHandler(this);
        mPtzHandler = new PtzToastHandler(this);
        ptzDirect = 0;
        getPtzRotationState();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        startLivingCountDown();
        showClosePrivacyHideDialog();
        queryFlowPkg();
        if (DeviceConfig.supportPresetPosition(mDeviceInfo)) {
            getPresetPosition();
        }
        setPtzStatus();
        // Builds the list of devices the player can switch to: entries with a model that are not
        // panoramic, binocular, Ling or S3, and whose solution is BELVIREX or unset.
        for (int j = 0; j < MainPageHelper.getDeviceListData().size(); j++) {
            NewDeviceInfo data = MainPageHelper.getDeviceListData().get(j);
            if (data.getDeviceModel() != null && !DeviceConfig.panoDevice(data) && !DeviceConfig.BinocularLensType(data) && !DeviceConfig.isLing(data) && !DeviceConfig.isS3(data)) {
                if (data.getSolution() != null) {
                    if (data.getSolution().equalsIgnoreCase("BELVIREX")) {
                        switchNewDeviceInfo.add(data);
                    }
                } else {
                    switchNewDeviceInfo.add(data);
                }
            }
        }
        if (switchNewDeviceInfo != null) {
            for (int i = 0; i < switchNewDeviceInfo.size(); i++) {
                // Matches by UID suffix; the last match wins.
                if (mDeviceInfo.getUId().endsWith(switchNewDeviceInfo.get(i).getUId())) {
                    itemCount = i;
                }
            }
        }
        panoDevice = DeviceConfig.panoDevice(mDeviceInfo);
        initAdapter();
    }


    /**
     * Clears the PTZ handler and toast, then destroys the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("hwq, CameraPlayerActivity onDestroy()");
        if (mPtzHandler != null) {
            mPtzHandler.removeCallbacksAndMessages(null);
            mPtzHandler = null;
        }

        if (mPtzToast != null) {
            mPtzToast.dismiss();
            mPtzToast = null;
        }
        destroy_2();
    }


    @OnClick({R.id.iv_collect, R.id.tv_collect})
    public void playbackRecordBtnClick() {
        videoClick();
    }


    /**
     * More than two rates open the rate popup; otherwise it toggles 2X (4) and normal (5).
     */
    @OnClick({R.id.iv_fast_play, R.id.tv_fast_play})
    public void playBackFast(View decorView) {
        LogUtil.e("CameraPlayerActivity", "点击回放快进");
        if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }

        if (DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo).size() > 2) {//支持三个或三个以上的倍速，通过弹窗选择
            showPlaybackMultiplePopupWindow(decorView);
        } else {
            if (!isPlayBackFast) {
                sendPlaybackCommand(4);
            } else {
                sendPlaybackCommand(5);
            }
        }
    }


    /**
     * 回放暂停与继续
     */
    @OnClick({R.id.iv_pause_or_continue, R.id.tv_pause_or_continue})
    public void playBackPauseContinue() {
        if (mPlayerLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (tv_no_video_time.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mPlaybackState == 1) {
            sendPlaybackCommand(0);
        } else if (mPlaybackState == 2) {
            sendPlaybackCommand(20);
        }
    }


    /**
     * Four-picture mode skips the rest. Otherwise it stops listening and playback (1), stops the
     * living timeout, detaches the monitor and stops the show; finishing also destroys.
     */
    @Override
    public void onPause() {
        if (fourSelected) {
            super.onPause();
            return;
        }
        super.onPause();
        LogUtil.i("CameraPlayerActivity", "CameraPlayerActivity onPause()");
        removeDelayRunIFrame();

        // Stop listening to the camera audio while paused
        if (mCamera != null && mVolumeOn) {
            stopListening(mSelectedChannel);
        }
        if (mPlaybackState == 1 || mPlaybackState == 3) {
            sendPlaybackCommand(1);
        }

        stopCameraOperations();

        removeLivingCountDown();

        if (popupWindowRight != null && popupWindowRight.isShowing()) {
            popupWindowRight.dismiss();
        }

        mSoftMonitor.TK_deattachCamera();

        mCamera.TK_stopShow(mSelectedChannel);

        NormalDialog.getInstance().dismissWaitingDialog();

        if (isFinishing()) {
            destroy_2();
        }
    }


    /**
     * Only status 0 counts. While rotating, the edge check follows the direction: unflipped left
     * stops at x = 0 and right at x = max, swapped when flipped. The indicator mirrors too, so max
     * 100 and current 30 shows 70.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(PtzRotationInfoEvent ptzRotationInfoEvent) {
        if (ptzRotationInfoEvent != null) {
            int status = ptzRotationInfoEvent.getStatus();
            if (status == 0) {
                if (ptzDirect > 0) {
                    if (ptzDirect == 501) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getX_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getX_cur_step() == ptzRotationInfoEvent.getX_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 502) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getX_cur_step() == ptzRotationInfoEvent.getX_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getX_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 503) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getY_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getY_cur_step() == ptzRotationInfoEvent.getY_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    } else if (ptzDirect == 504) {

                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            if (ptzRotationInfoEvent.getY_cur_step() == ptzRotationInfoEvent.getY_max_steps()) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        } else {
                            if (ptzRotationInfoEvent.getY_cur_step() == 0) {
                                showPtzToast(getString(R.string.rotation_approach_edge));
                            } else {
                                hidePtzToast();
                            }
                        }

                    }
                    if (fourSelected) {
                        singleFourCameraBean.curX = ptzRotationInfoEvent.getX_cur_step();
                        singleFourCameraBean.curY = ptzRotationInfoEvent.getY_cur_step();
                        singleFourCameraBean.maxX = ptzRotationInfoEvent.getX_max_steps();
                        singleFourCameraBean.maxY = ptzRotationInfoEvent.getY_max_steps();
                        singleFourCameraBean.direction = ptzDirect;
                        singleFourCameraBean.isInitPtz = false;

                        if (fourCameraFullScreen) {
                            if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                                ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                            } else {
                                ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                            }
                        }
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                        } else {
                            ptzPositionView.updatePosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps(), ptzDirect);
                        }
                    }
                } else {
                    if (fourSelected) {
                        if (fourCameraFullScreen) {
                            if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                                ptzPositionView.setPosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                            } else {
                                ptzPositionView.setPosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                            }
                        } else {
                            singleFourCameraBean.curX = ptzRotationInfoEvent.getX_cur_step();
                            singleFourCameraBean.curY = ptzRotationInfoEvent.getY_cur_step();
                            singleFourCameraBean.maxX = ptzRotationInfoEvent.getX_max_steps();
                            singleFourCameraBean.maxY = ptzRotationInfoEvent.getY_max_steps();
                            singleFourCameraBean.direction = ptzDirect;
                            singleFourCameraBean.isInitPtz = true;
                        }
                    } else {
                        if (DeviceConfig.notSupportImageFlip(mDeviceInfo) || mDeviceInfo.getFlipMirror() == 0) {
                            ptzPositionView.setPosition(ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                        } else {
                            ptzPositionView.setPosition(ptzRotationInfoEvent.getX_max_steps() - ptzRotationInfoEvent.getX_cur_step(), ptzRotationInfoEvent.getY_max_steps() - ptzRotationInfoEvent.getY_cur_step(), ptzRotationInfoEvent.getX_max_steps(), ptzRotationInfoEvent.getY_max_steps());
                        }
                    }
                }
            }
        }
    }


    /**
     * The dialog is dismissed on the UI thread and the failure toast shown.
     */
    @Override
    public void onGetDataFailed() {
        runOnUiThread(() -> NormalDialog.getInstance().dismissWaitingDialog());
        ToastUtil.showMsgOnUi(CameraPlayerActivity.this, CameraPlayerActivity.this.getResources().getString(R.string.toast_get_data_failed));
    }


    @Override
    public void onGetDataFailedResult(String msg) {
        runOnUiThread(() -> {
            ToastUtil.showShort(msg);
            NormalDialog.getInstance().dismissWaitingDialog();
        });

    }


    /**
     * Four-picture mode only calls super. Otherwise, with a device known, it refreshes the time
     * zone, reopens whatever was playing, and shows the default background unless video is
     * loading.
     */
    @Override
    public void onResume() {
        if (fourSelected) {
            super.onResume();
            return;
        }
        LogUtil.i("CameraPlayerActivity", "CameraPlayerActivity onResume()");
        if (mDeviceInfo == null) {
            return;
        }
        if (mP2PCommander != null) {
            mP2PCommander.getTimeZone(mDeviceInfo);
        }
        restartPlayer();
        if (!mLoadingVideo) {
            showPlayerDefaultBg();
        }
        super.onResume();
    }


    /**
     * Landscape toggles the control bar and hides zoom; portrait toggles the zoom panel while
     * living.
     */
    @Override
    public void onSingleClick() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (null != mPlayerLandController) {
                if (mPlayerLandController.getVisibility() == View.GONE) {
                    showVideoControlBar();
                } else {
                    hideVideoControlBar();
                }
            }
            if (cl_zoom.getVisibility() == View.VISIBLE) {
                hideZoomUI();
            }
        } else {
            if (mStatusManager.getLivingStatus()) {
                if (cl_zoom.getVisibility() == View.VISIBLE) {
                    hideZoomUI();
                } else {
                    showZoomUI();
                }
            }
        }

    }


    /**
     * Owners and local mode turn off platform control with framework or RTSP auth, or without
     * cloud platform support, and hide talk when unsupported; shared devices follow their rights.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isLocalMonitor || mDeviceInfo.selfDevice()) {
            if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
                openPlatformControl(false);
            } else {
                if (DeviceConfig.notSupportCloudPlatform(mDeviceInfo)) {
                    openPlatformControl(false);
                } else {
                    openPlatformControl(true);
                }
            }

            if (DeviceConfig.notSupportTalk(mDeviceInfo)) {
                ll_port_speak.setVisibility(View.GONE);
                if (ll_port_speak_new != null) {
                    ll_port_speak_new.setVisibility(View.GONE);
                }
                fl_iv_port_talks.setVisibility(View.GONE);
            }

        } else {
            updateSharedDeviceState();
        }
    }


    /**
     * In duplex mode it returns false so onClick handles the tap. In simplex mode, pressing starts
     * talk with permission (muting the phone while talking); releasing stops it, restores sound
     * and uploads a visit record.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.intercom_port_iv:  //portrait talkback
            case R.id.intercom_land_iv:  //horizontal screen mode
            case R.id.intercom_port_iv_new:
                if (!isTalkSimplex) {
                    return false;
                }
                // Press down
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Presses within 1300 ms of the last release are rejected.
                    if ((System.currentTimeMillis() - lastUpTime) <= 1300) {
                        ToastUtil.showShort(R.string.click_so_fast);
                        return true;
                    }
                    if (privacyHideView.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    if ((mPlaybackState == 1) || (mPlaybackState == 2)) {
                        ToastUtil.showToast(getResources().getString(R.string.feature_not_support_in_playback), Toast.LENGTH_SHORT);
                        return true;
                    }

                    if (mStatusManager.getLivingStatus()) {

                        mCheckingPermission = true;
                        if (hasRecordAudioPermission(getString(R.string.audio_permission_hint),
                                getString(R.string.audio_permission_title),
                                getString(R.string.audio_permission_content))) {

                            mCheckingPermission = false;

                            if (mVolumeOn) {
                                if (isTalkSimplex) {
                                    mCamera.TK_stopSoundToPhone(mSelectedChannel);
                                }
                                if (mPlaybackState == 1) {
                                    sendPlaybackCommand(18);
                                }
                            }
                            isSpeakC9E = true;
                            showSpeakDialog();
                            mSpeakingPortraitImgView.setBackgroundResource(R.drawable.intercoming_port_img);
                            mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.intercoming_port_img);
                            mSpeakingLandImgView.setBackgroundResource(R.drawable.intercoming_land_img);
                            mCamera.TK_startSoundToDevice(mSelectedChannel);
                        }
                    } else {
                        //设备已离线和不在线的情况不允许点击对讲按钮
                        ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
                    }
                    return true;

                } else if (event.getAction() == MotionEvent.ACTION_UP) {  //Send up
                    if (privacyHideView.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    if (speakDialog != null && speakDialog.isShowing()) {
                        speakDialog.dismiss();
                    }
                    if (isSpeakC9E) {
                        lastUpTime = System.currentTimeMillis();
                        if (mVolumeOn) {
                            if (isTalkSimplex) {
                                mCamera.TK_startSoundToPhone(mSelectedChannel, true);
                            }
                        }
                        mSpeakingPortraitImgView.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingPortraitImgViewNew.setBackgroundResource(R.drawable.unintercoming_port_img);
                        mSpeakingLandImgView.setBackgroundResource(R.drawable.unintercoming_land_img);
                        isSpeakC9E = false;
                        mCamera.TK_stopSoundToDevice(mSelectedChannel);
                    }
                    VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "4");
                }
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * 下载云视频封面图
     */
    @Override
    public void onGetDataSuccess(final CloudThumbnailListRsp cloudImageListData) {
        runOnUiThread(() -> {
            if (cloudImageListData != null) {
                mListData = cloudImageListData.getImage_info();
            }
            mCloudVideoView.updateCloudData(cloudImageListData);
            NormalDialog.getInstance().dismissWaitingDialog();
        });
    }


    /**
     * The circle overlay hides 5 ms after the finger lifts; cloud gestures are used once the
     * detector exists.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mNetworkHandler.sendEmptyMessageDelayed(44, 5);
        }
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }


    /**
     * Back stops the battery and flow polls, unregisters from EventBus and closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isExitPlayBackEnterLive = true;
            if (mP2PHandler != null) {
                mP2PHandler.removeCallbacks(batteryRunnable);
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            }
            EventBus.getDefault().unregister(this);
            closePage();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Restores volume, sets the path and re-registers the layout listener so the video fills its
     * container, then starts. The video type becomes cloud, and the first call records the
     * original height.
     */
    public void playCloudVideo(String url)
    {
        mCloudPlaying = true;
        mIjkVideoView.setHudView(mHudView);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        if (url != null) {
            LogUtil.e("leleTest", "videoPath=" + url);
            mIjkVideoView.setVideoPath(url);
        }
        mStatusManager.setupLivingStatus(false);
        if (null != mCloudPlayMonitorLayout) {
            if (mCloudLayoutListener != null) {
                mCloudPlayMonitorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(mCloudLayoutListener);
            }
            mCloudLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mIjkVideoView.getLayoutParams().width = mCloudPlayMonitorLayout.getMeasuredWidth();
                    mIjkVideoView.getLayoutParams().height = mCloudPlayMonitorLayout.getMeasuredHeight();
                }
            };
            mCloudPlayMonitorLayout.getViewTreeObserver().addOnGlobalLayoutListener(mCloudLayoutListener);
        }
        runOnUiThread(() -> mIjkVideoView.setLayoutParams(mIjkVideoView.getLayoutParams()));
        mIjkVideoView.start();
        mVideoType = PlayerStatus.VideoType.CLOUD_PLAY; //切换视频类型为云视频播放
        setGestureDetector();
        mIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                isLoadCloudVideo = false;
                mIv_cloud_restart.setVisibility(View.GONE);
                if (isNullUrl) {
                    mIv_cloud_restart.setVisibility(View.VISIBLE);
                }
                NormalDialog.getInstance().dismissWaitingDialog();

            }
        });
        mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                mIv_cloud_restart.setVisibility(View.VISIBLE);
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
        if (!initGetValue) {
            initGetValue = true;
            initCloudVideoHeight = mIjkVideoView.getHeight();
        }
    }


    @Optional
    @OnClick(R.id.record_vertical_iv_new)
    public void playbackRecordBtnClick1() {
        videoClick();
    }


    @OnClick(R.id.iv_setup_portrait)
    public void preset() {

        if ( spinnerPopWindow != null) {
            spinnerPopWindow.dismiss();
        }



        if (!isGetPresetPosition) {
            getPresetPosition();
        }
        if (presetPositionView == null){
            presetPositionView = new PresetPositionView(this,presetPositionList);
            rl_preset_position.addView(presetPositionView);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        presetPositionView.setLayoutParams(layoutParams);
        presetPositionView.setListener(presetClickListener);
        rl_preset_position.setVisibility(View.VISIBLE);
        rlPtzControl.setVisibility(View.GONE);
        bottom_portrait_ll.setVisibility(View.GONE);

        if (mDeviceInfo.getSoftwareFramework() || "Y".equals(DeviceConstant.getRtspAuth())) {
            rl_ball_ptz_control.setVisibility(View.VISIBLE);
        } else {
            rl_ball_ptz_control.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.img_open_privacy_mode)
    public void privacyMask() {
        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivityForResult(intent, 3);
    }


    @Optional
    @OnClick(R.id.img_open_privacy_mode_new)
    public void privacyMask1() {
        Intent intent = new Intent(CameraPlayerActivity.this, NewPrivacyModeActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivityForResult(intent, 3);
    }



    /**
     * Toggles the portrait PTZ pad.
     */
    @OnClick(R.id.rl_ptz_control)
    public void ptzControlClick() {
        if (isShowPtzControl){
            hidePtzControl();
        }else {
            showPtzContorl();
        }
    }




    @OnTouch({R.id.img_ptz_left, R.id.img_ptz_right,R.id.img_ptz_top, R.id.img_ptz_bottom, R.id.iv_ptz_control_left, R.id.iv_ptz_control_right,R.id.iv_ptz_control_top, R.id.iv_ptz_control_bottom, R.id.iv_land_ptz_control_left, R.id.iv_land_ptz_control_right,R.id.iv_land_ptz_control_top, R.id.iv_land_ptz_control_bottom})
    public boolean ptzControlOperateTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.iv_ptz_control_left:
            case R.id.img_ptz_left:
            case R.id.iv_land_ptz_control_left:
                action(501, event);
                break;
            case R.id.iv_ptz_control_right:
            case R.id.img_ptz_right:
            case R.id.iv_land_ptz_control_right:
                action(502, event);
                break;
            case R.id.iv_ptz_control_top:
            case R.id.img_ptz_top:
            case R.id.iv_land_ptz_control_top:
                action(503, event);
                break;
            case R.id.iv_ptz_control_bottom:
            case R.id.img_ptz_bottom:
            case R.id.iv_land_ptz_control_bottom:
                action(504, event);
                break;
            default:
                break;
        }

        return true;
    }



    @OnClick({R.id.img_ptz_center, R.id.iv_land_ptz_control_center})
    public void ptzControlReset() {
        if (mDeviceInfo == null) {
            return;
        }

        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().setPtzReset();
        }
    }



    // ********************************* 查询流量卡信息
    @Override
    public void queryAliCardFail(String errorCode) {
        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        }
    }


    @Override
    public void queryAliCardSuccess(QueryAliCardInfoResponse responese) {
        if (responese != null && mDeviceInfo != null && responese.getFlow_card_info() != null && responese.getFlow_card_info().size() > 0) {
            String restOfFlow = responese.getFlow_card_info().get(0).getFlow_info().getRest_of_flow();
            if ("0.0".equals(restOfFlow) && "2".equals(mDeviceInfo.getNetworkType())) {
                mDeviceInfo.setLeftUsage(restOfFlow);
                stopPlay();
                if (outOfTrafficView != null) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                }
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            } else {
                if (outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE && !"0.0".equals(restOfFlow)) {
                    try {
                        mDeviceInfo.setLeftUsage(restOfFlow);
                        outOfTrafficView.setVisibility(View.GONE);
                        livePlayClick();
                        queryFlowPkg();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }



    @Override
    public void queryFail(String errorCode) {
        if (!TextUtils.isEmpty(errorCode) && "E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        }
    }


    @Override
    public void querySuccess(QueryFlowPkgResponese responese) {
        if (responese == null || mDeviceInfo == null) {
            return;
        }
        if (responese.getSurplusTime() != null) {
            int surplusHours = Integer.parseInt(responese.getSurplusTime());
            if (surplusHours <= 72 && surplusHours > 0) {
                FlowSurplusHoursDialog flowSurplusHoursDialog = new FlowSurplusHoursDialog(this);
                flowSurplusHoursDialog.showUnattendedDialog(this, responese.getSurplusTime());
                flowSurplusHoursDialog.setButtonOkListener(new FlowSurplusHoursDialog.ButtonOkListener() {
                    @Override
                    public void onClick() {
                        if (mDeviceInfo != null) {
                            if ("3".equals(mDeviceInfo.getFlowCardVasType())) {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            } else if ("5".equals(mDeviceInfo.getFlowCardVasType())) {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            } else {
                                Bundle buyCloudBuyNowBundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "1", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
                                BuyCloudModelImpl.getInstance().checkValueAddPage(buyCloudBuyNowBundle, CameraPlayerActivity.this, null);
                            }

                        }
                    }
                });
            }
        }
        if ("0".equals(responese.getLeft_usage()) && "2".equals(mDeviceInfo.getNetworkType())
        ) {
            mDeviceInfo.setLeftUsage(responese.getLeft_usage());
            stopPlay();
            if (outOfTrafficView != null) {
                outOfTrafficView.setVisibility(View.VISIBLE);
            }
            if (mP2PHandler != null && queryFlowPkgRunnable != null) {
                mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            }
        } else {
            if (outOfTrafficView != null && outOfTrafficView.getVisibility() == View.VISIBLE && !"0".equals(responese.getLeft_usage())) {
                mDeviceInfo.setLeftUsage(responese.getLeft_usage());
                outOfTrafficView.setVisibility(View.GONE);
                livePlayClick();
                queryFlowPkg();
            }
        }
    }


    /**
     * 收到截取主图指令后，为设备截取主图
     */
    public void receiveSnapshotCommand() {
        LogUtil.i("hwq receiveSnapshotCommand, 收到截取主图指令");
        if (isPrivavyHide) {
            return;
        }
        if (SDCardUtil.isSDCardValid()) {
            mItemBgPath = PathConfig.getMainSnapshotPath(mDevUID);
            sendSnapshotCommand(mItemBgPath, false);
            LogUtil.i("hwq 截取主图路径: " + mItemBgPath);
        } else {
            LogUtil.i("hwq 请授予读写手机存储权限");
            ToastUtil.showToast(getString(R.string.please_grant_read_write_permission));
        }
    }


    /**
     * Posted to the P2P handler so it can be called from any thread.
     */
    public void recordBtnClickable(boolean isClickable) {
        mP2PHandler.post(new Runnable() {
            @Override
            public void run() {
                if (record_vertical_iv != null) {
                    record_vertical_iv.setEnabled(isClickable);
                }
                if (record_vertical_iv_new != null) {
                    record_vertical_iv_new.setEnabled(isClickable);
                }
                if (iv_video_live != null) {
                    iv_video_live.setEnabled(isClickable);
                }
            }
        });
    }


    /**
     * 重新连接设备并开始直播
     */
    public void restartLivePlay() {
        LogUtil.e("hwq RESTART_LIVE_PLAY");
        detachCameraMonitor();
        updateMonitorPlatformControl();
        reconnectCamera();
        prepareLiving();
        startLivePlay();
    }


    @OnClick(R.id.return_back_btn)
    public void returnBackClick() {
        isExitPlayBackEnterLive = true;
        if (mCamera != null) {
            mCamera.TK_stopShow();
        }

        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacks(batteryRunnable);
            mP2PHandler.removeCallbacks(queryFlowPkgRunnable);
            mP2PHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        closePage();
    }


    /**
     * Set application global volume adjustment style
     */
    @Override
    public void setAudio(int keyCode) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        //获取当前媒体音量
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //获取系统最大音量
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int realVolume = currentVolume + keyCode;

        mCircleProgress.setText(getString(R.string.volume));
        int currentProgress = (int) (realVolume * 6.67f);

        if (currentProgress > 100) {
            mCircleProgress.setProgress(100);
        } else {
            mCircleProgress.setProgress(currentProgress);
        }
        mNetworkHandler.sendEmptyMessage(33);
        if (voice_view != null) {
            voice_view.setBackgroundResource(R.drawable.audio_on);
        }

        if (realVolume >= 0 && realVolume <= maxVolume) {
            //调整媒体音量，并播放提示音
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, realVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }


    /**
     * 设置手势监听
     */
    public void setGestureDetector() {
        CloudPlayGestureDetector cloudGestureDetector = new CloudPlayGestureDetector();
        cloudGestureDetector.setGestureCallback(this);
        gestureDetector = new GestureDetector(cloudGestureDetector);
    }


    /**
     * 手势调节亮度
     *
     * @param lightness
     */
    @Override
    public void setLightness(float lightness) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (lp.screenBrightness < 0) {
            lp.screenBrightness = BrightnessTools.getScreenBrightness(this) / 255.0f;
        }
        // Scales the gesture delta by 1/255 and adds it to the window's brightness. Example: 0.5 +
        // 51/255 = 0.7, shown as 70. The platform default of -1 is first replaced by the system
        // brightness.
        float screenBrightness = (lp.screenBrightness + (lightness / 255));
        lp.screenBrightness = screenBrightness;
        if (screenBrightness > 1) {
            lp.screenBrightness = 1;
        } else if (screenBrightness < 0.2) {
            lp.screenBrightness = (float) 0.2;
        }
        mNetworkHandler.sendEmptyMessage(33);
        mCircleProgress.setText(getString(R.string.brightness));
        mCircleProgress.setProgress((int) (lp.screenBrightness * 100f));
        getWindow().setAttributes(lp);
    }


    /**
     * 切换码流：停止显示，发送设置码流指令，并断开视频监视
     */
    public void setPreviewDefinition(int definitionIndex) {
        mButtonDefinition.setEnabled(false);
        mFrameLayoutStream.setEnabled(false);
        if (mVideoWidth == 0 && mVideoHeight == 0) {
            ToastUtil.showToast(getResources().getString(R.string.network_poor), Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showToast(getString(R.string.switching));
            if (mCamera != null) {
                setupLoadingWidget();
                LogUtil.e("CameraPlayerActivityNew", "TK_stopShowbbbb");
                mCamera.TK_stopShow(mSelectedChannel);
                mCamera.commandSetStreamReq(mSelectedChannel, (byte) definitionIndex);
            }
            detachCameraMonitor();
        }
        mButtonDefinition.setEnabled(true);
        mFrameLayoutStream.setEnabled(true);
    }


    /**
     * Simplex uses touch listeners and "hold"; duplex removes them, restores click listeners and
     * repaints state.
     */
    public void setTalkSimplexClick() {
        if (isTalkSimplex) {
            mSpeakingPortraitImgView.setOnTouchListener(this);
            mSpeakingPortraitImgViewNew.setOnTouchListener(this);
            mSpeakingLandImgView.setOnTouchListener(this);
            tv_port_talk.setText(R.string.hold_the_intercom);
            tv_port_talk_new.setText(R.string.hold_the_intercom);
        } else {
            mSpeakingPortraitImgView.setOnTouchListener(null);
            mSpeakingPortraitImgViewNew.setOnTouchListener(null);
            mSpeakingLandImgView.setOnTouchListener(null);
            mSpeakingPortraitImgView.setOnClickListener(this);
            mSpeakingPortraitImgViewNew.setOnClickListener(this);
            mSpeakingLandImgView.setOnClickListener(this);
            tv_port_talk.setText(R.string.start_intercom);
            tv_port_talk_new.setText(R.string.start_intercom);
            updateSpeakingUI(mSpeaking);
        }
    }


    /**
     * Needs data, no privacy cover, storage permission, and live or running playback. Same-channel
     * devices and live use the normal snapshot; other playback uses the helper, and four-picture
     * tiles choose by channel.
     */
    public void shotScreenClick() {
        LogUtil.i("hwq shotScreenClick");

        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }

        mCheckingPermission = true;
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }

        // 不在直播时，只有回放状态为 1 才能截图；状态 2 为回放暂停
        if (!mStatusManager.getLivingStatus() && mPlaybackState != 1) {
            if (mPlaybackState == 2) {
                ToastUtil.showToast(getResources().getString(R.string.playback_pause));
                return;
            }
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
            return;
        }

        if (SDCardUtil.isSDCardValid()) {
            if (CommonUiHelper.interruptOverClick()) {
                if (!fourCameraFullScreen && !fourSelected) {
                    mSnapshotPath = SnapshotHelper.getSnapshotPath();

                    if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                        sendSnapshotCommand(mSnapshotPath, true);
                        return;
                    }

                    if ((mStatusManager.getLivingStatus())) {
                        sendSnapshotCommand(mSnapshotPath, true);
                    } else {
                        P2pPlayHelper.snapshotCommand(mCamera, mSelectedChannel, mSnapshotPath, this, true, this, false);
                        ToastUtil.showToast(getString(R.string.tips_snapshot_ok));
                    }
                } else {
                    if (fourAvChannel == 0) {
                        mSnapshotPath = SnapshotHelper.getSnapshotPath();
                        sendSnapshotCommand(mSnapshotPath, true);
                    } else {
                        sendSnapshotGunCommand(SnapshotHelper.getGunSnapshotPath(), true);
                        ToastUtil.showToast(getText(R.string.tips_snapshot_ok).toString());
                    }
                }
            }
        }
    }



    @Optional
    @OnClick(R.id.img_snapshot)
    public void shotScreenClick1() {
        shotScreenClick();
    }



    /**
     * 显示软解码画面，横屏时隐藏竖屏控制栏
     */
    public void showHardOrSoftMonitor() {
        showMonitor(PlayerStatus.MonitorType.SOFT);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPlayerPortController.setVisibility(View.GONE);
        } else {
            mPlayerPortController.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Hides SD elements and the ruler and shows the cloud list.
     */
    public void showItemCloud() {
        tv_scan_time.setVisibility(View.GONE);
        mLl_sdcard_video_picture_show.setVisibility(View.GONE);
        mLinearDefaultCloudButtonLayout.setVisibility(View.INVISIBLE);
        timeRuleViewPort.setVisibility(View.GONE);
        cl_cloud_video.setVisibility(View.VISIBLE);
        mRl_sdCard_error.setVisibility(View.GONE);
    }


    /**
     * show true is portrait. PTZ devices choose the pad or bottom bar by panel state; landscape
     * hides zoom and shows PTZ buttons by rights while living.
     */
    public void showLandPortUI(boolean show) {
        if (isDefaulthead) {
            if (!mPlaybackPanelOpened) {
                bottom_portrait_ll.setVisibility(View.GONE);
                rlPtzControl.setVisibility(show ? View.VISIBLE : View.GONE);
                LogUtil.e("CameraPlayerActivity", "rlPtzControl3333");
            } else {
                rlPtzControl.setVisibility(View.GONE);
                bottom_portrait_ll.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        } else {
            if (!show) {
                bottom_portrait_ll.setVisibility(View.GONE);
            } else {
                bottom_portrait_ll.setVisibility(View.VISIBLE);
            }
        }
        constraintLayout_zoom.setVisibility(View.GONE);
        title_portrait_rl.setVisibility(show ? View.VISIBLE : View.GONE);
        middle_portrait_ll.setVisibility(show ? View.VISIBLE : View.GONE);
        mPlayerPortController.setVisibility(show ? View.VISIBLE : View.GONE);
        mRl_camera_player_check_history.setVisibility(show ? View.VISIBLE : View.GONE);
        middle_control_fl.setVisibility(View.GONE);
        title_landscape_rl.setVisibility(show ? View.GONE : View.VISIBLE);
        mPlayerLandController.setVisibility(show ? View.GONE : View.VISIBLE);
        rl_preset_position.setVisibility(View.GONE);
        rl_ball_ptz_control.setVisibility(View.GONE);
        if (show) {
            //竖屏界面弹出框取消
            hidePlaybackMultiplePopupWindow();
            hideLandPtz();
        } else {
            hideZoomUI();
            if (mStatusManager.getLivingStatus()) {
                if (!mDeviceInfo.selfDevice()) { // 共享设备
                    if (sharedDeviceCanCloudControl) {
                        showPtzBtn();
                    } else {
                        hidePtzBtn();
                    }
                } else {
                    if (DeviceConfig.supportWheelControlPtz(mDeviceInfo)) {
                        showPtzBtn();
                    } else {
                        hidePtzBtn();
                    }
                }

            } else {
                hidePtzBtn();
            }

        }

        if (CommonManager.isShowBitRate(getPackageName())) {
            mTxBitRate.setVisibility(View.VISIBLE);
            btn_ConnectionStatus.setVisibility(View.GONE);
        } else {
            mTxBitRate.setVisibility(View.GONE);
            btn_ConnectionStatus.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            tx_packageName.setVisibility(View.VISIBLE);
        } else {
            tx_packageName.setVisibility(View.GONE);
        }

    }


    /**
     * The last main snapshot is the background, or a default image when none exists.
     */
    public void showPlayerDefaultBg() {
        LogUtil.i("dev showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDevUID), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {

            }

            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mPlayerBgBitmap = bitmap;
                if (mPlayerBg != null) {
                    if (mPlayerBgBitmap != null) {
                        mPlayerBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                    } else {
                        mPlayerBg.setBackgroundResource(R.drawable.menu_item_large_bg);
                    }
                }
            }
        });
    }


    /**
     * Each call re-arms the 2000 ms dismissal, so repeated edge hits keep the toast visible.
     */
    public void showPtzToast(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        if (mPtzHandler != null) {
            if (mPtzHandler.hasMessages(1)) {
                mPtzHandler.removeMessages(1);
                mPtzHandler.sendEmptyMessageDelayed(1, 2000);
            }
        }


        if (mPtzToast == null) {
            mPtzToast = new PopupWindow(this);
            View view = LayoutInflater.from(this).inflate(R.layout.toast_custom_new, null);
            mPtzToast.setContentView(view);
            mPtzToast.setBackgroundDrawable(new ColorDrawable(0));
        }

        TextView textView = (TextView) mPtzToast.getContentView().findViewById(R.id.toast_message);
        textView.setText(msg);
        mPtzToast.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        if (mPtzHandler != null) {
            mPtzHandler.removeMessages(1);
            mPtzHandler.sendEmptyMessageDelayed(1, 2000);
        }
    }


    /**
     * Offers to start the window service or open system settings.
     */
    public void showVivoPermissionConfirmDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        try {
            new AlertDialog.Builder(CameraPlayerActivity.this)
                    .setMessage(msg)
                    .setPositiveButton(R.string.floating_window_permission_open, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            startSuspensionWinService();
                        }
                    }).setNegativeButton(R.string.manual_set_floating_window_permission, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 声音开关
     */
    @OnClick({R.id.iv_sound_switch, R.id.iv_sound_switch_portrait})
    public void soundVolumeClick() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (isPlayBackFast) {
            return;
        }
        //直播中或播放中点击有效
        if (mStatusManager.getLivingStatus() || mPlaybackState == 1) {
            mCheckingPermission = true;
            changeSoundVolume(false);
        } else if (mPlaybackState == 2) {
            ToastUtil.showToast(getResources().getString(R.string.playback_pause));
        } else {
            ToastUtil.showToast(getResources().getString(R.string.network_poor));
        }
    }


    /**
     * 开始播放
     */
    @OnClick(R.id.rl_start_live)
    public void startPlayClick() {
        //判断是否有网络,没网的话给提示。
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }
        if (mStatusManager.getLivingStatus()) {
            stopLiveOperation();
        }
        if (MainUtil.isWifiOrMobileConnected(this, true)) {
            livePlayClick();
        } else if (MainUtil.isWifiOrMobileConnected(this, false)) {
            livePlayClick();
            if (!DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                ToastUtil.showToast(getString(R.string.current_in_mobile_data_network));
            }
        }
    }


    /**
     * Hides PTZ, stops playback and marks cloud loading before playing.
     */
    public void startShowCloudVideo(String url) {
        hidePtzBtn();
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        stopPlay();
        isNullUrl = false;
        mCloudPlaying = true;
        isLoadCloudVideo = true;
        showMonitor(PlayerStatus.MonitorType.IJK);
        mShowCloudPlayMonitor = false;
        playCloudVideo(url);
    }


    /**
     * Does nothing unless cloud playback is running.
     */
    public void stopCloudPlay() {
        if (!mCloudPlaying) {
            return;
        }

        mCloudPlaying = false;
        mMediaController.hide();
        mIjkVideoView.stopPlayback();
    }


    /**
     * Stops recording and listening. Same-channel devices send stop and, when leaving for live,
     * stop the show; others stop only on a non-zero channel and leave fast mode.
     */
    public void stopPlayback() {
        LogUtil.i("dev, mPlaybackState = " + mPlaybackState);
        stopRecord();
        stopListening(mSelectedChannel);
        //退出播放（回看、云视频、SDCard视频、播放），SEND_PLAYBACK_COMMAND, STOP_SHOW
        if (mPlaybackState == 1
                || mPlaybackState == 2) {
            LogUtil.e("dev, stopPlayback, SEND_PLAYBACK_COMMAND: AVIOCTRL_RECORD_PLAY_STOP");
            if (DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo)) {
                sendPlaybackCommand(1);
                if (isExitPlayBackEnterLive) {
                    LogUtil.e("CameraPlayerActivityNew", "TK_stopShow6666");
                    mCamera.TK_stopShow(mSelectedChannel);
                }
            } else {
                if (mSelectedChannel != 0) {
                    sendPlaybackCommand(1);
                    LogUtil.e("CameraPlayerActivityNew", "TK_stopShow7777");
                    mCamera.TK_stopShow(mSelectedChannel);
                    LogUtil.e("dev, stopPlayback, STOP_SHOW ");
                }
                isPlayBackFast = false;
            }
        }
        isExitPlayBackEnterLive = false;
    }


    /**
     * Stops talk on channel 0 only while mSpeaking is set.
     */
    public void stopSpeaking() {
        if (mSpeaking) {
            mSpeaking = false;
            //Stop Talk
            mCamera.TK_stopSoundToDevice(0);
            updateSpeakingUI(mSpeaking);
            enableSpeakingBtn(true);
        }
    }


    /**
     * 设置 cloud screen 的大小
     */
    public void switchCloudScreen() {
        Display dm = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        dm.getSize(point);
        cloudScreenWidth = point.x;
        cloudScreenHeight = point.y;
        if (mIjkVideoView != null) {
            cloudSurfaceView = mIjkVideoView;
        }
        if (cloudSurfaceView == null) {
            return;
        }
        if (cloudScreenHeight >= cloudScreenWidth) {
            if (cloudSurfaceView != null && cloudSurfaceView.getMeasuredHeight() != 0) {
                //用以测量控件的高
                mMonitorHeight = cloudSurfaceView.getMeasuredHeight();
            }
            cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
            cloudSurfaceView.getLayoutParams().height = initCloudVideoHeight;
        } else {
            if (cloudSurfaceView.getLayoutParams().width > cloudScreenWidth) {
                mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_COL_MAJOR;
            } else {
                mScreenMode = PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR;
            }

            cloudSurfaceView.getLayoutParams().width = cloudScreenWidth;
            cloudSurfaceView.getLayoutParams().height = cloudScreenHeight;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cloudSurfaceView.setLayoutParams(cloudSurfaceView.getLayoutParams());
            }
        });
    }


    @Override
    public void timeStopPlay() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopPlayTime();
            }
        });
    }


    //监听设置点击
    @OnClick(R.id.iv_live_setting)
    public void toSetting() {
        if (!CommonUtil.isFastClick2()) {
            if (mCamera != null && mVideoType == PlayerStatus.VideoType.LIVING) {
                mCamera.TK_stopShow();
            }
            toSettingActivity(isLocalMonitor);
        }
    }


    @OnClick(R.id.iv_share)
    public void toShare() {
        shareBtnClick(CameraPlayerActivity.this);
    }


    /**
     * Switches to the panel opposite mPlaybackPanelOpened and then flips it; leaving "no video"
     * playback restarts live.
     */
    public void updateBtnUI() {
        if (mPlaybackPanelOpened) {
            if (tv_no_video_time.getVisibility() == View.VISIBLE) {
                isNoTimeVideo = false;
                tv_no_video_time.setVisibility(View.GONE);
                //恢复直播
                restartLivePlay();
            }
            mIv_change_model.setBackgroundResource(R.drawable.icon_camera_live_bottom);
            mTv_check_history.setText(R.string.view_historical_video);
            mLl_show_storage_cloud_file.setVisibility(View.GONE);
            constraintLayout_zoom.setVisibility(View.GONE);
            if (isDefaulthead) {
                bottom_portrait_ll.setVisibility(View.GONE);
                if (!isFullScreen) {//全屏的时候不显示云台控制
                    rlPtzControl.setVisibility(View.VISIBLE);
                }
                LogUtil.e("CameraPlayerActivity", "rlPtzControl22222");
            } else {
                mLl_default.setVisibility(View.VISIBLE);
            }
            if (DeviceConfig.supportZoom(mDeviceInfo)) {
                zoom_rule_view.setVisibility(View.VISIBLE);
            }


        } else {

            mIv_change_model.setBackgroundResource(R.drawable.icon_camera_live_top);
            mLl_default.setVisibility(View.GONE);
            constraintLayout_zoom.setVisibility(View.GONE);

            mTv_check_history.setText(R.string.enter_live_play);
            mLl_show_storage_cloud_file.setVisibility(View.VISIBLE);
            zoom_rule_view.setVisibility(View.GONE);
            if (!DeviceConfig.panoDevice(mDeviceInfo)) {
                if (mShowItemSDCard) {
                    mSelectedDateTextView.setText(searchDate);
                    showItemSDCard();
                } else {
                    showItemCloud();
                    getCloudDataList();
                }
            }

        }
        updateSpeakingUI(mSpeaking);
        mPlaybackPanelOpened = !mPlaybackPanelOpened;
    }


    /**
     * The playback state is kept only while the panel flag is true.
     */
    public void updatePlaybackStatus() {
        mPlaybackState = mPlaybackPanelOpened ? mPlaybackState : 0;
    }


    /**
     * The landscape ruler and history button follow playback and cloud rights.
     */
    public void updateVideoPlaybackUI() {
        if (sharedDeviceCanPlaybackVideo) {
            timeRuleViewLand.setVisibility(View.VISIBLE);
        } else {
            timeRuleViewLand.setVisibility(View.GONE);
        }
        if (CommonManager.isOpenCloudStorage()) {
            if (mDeviceInfo.hasCloudStoragePermission() || sharedDeviceCanPlaybackVideo) {
                mRl_camera_player_check_history.setVisibility(View.VISIBLE);
            } else {
                mRl_camera_player_check_history.setVisibility(View.GONE);
            }

        } else {
            if (sharedDeviceCanPlaybackVideo) {
                mRl_camera_player_check_history.setVisibility(View.VISIBLE);
            } else {
                mRl_camera_player_check_history.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 视频录制
     */
    public void videoClick() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        if (privacyHideView.getVisibility() == View.VISIBLE) {
            return;
        }
        mCheckingPermission = true;
        //录制本地视频
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)) {
            //判断是否有读写本地存储的权限
            return;
        }
        if (mRecording) {
            initRecord();
        } else {
            if (!mStatusManager.getLivingStatus() && mPlaybackState != 1) {
                if (mPlaybackState == 2) {
                    ToastUtil.showToast(getResources().getString(R.string.playback_pause));
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.network_poor));
                }
                return;
            }
            if (PlayerUtil.getAvailableSize() > 300) {//确保可用空间大于300
                mP2PCommander.setIpCam();
                //开始录像的时候默认开启声音
                if (!mVolumeOn) {
                    changeSoundVolume(true);
                }
                startRecord(true);
            } else {
                String toastStr = getText(R.string.recording_tips_size).toString();
                ToastUtil.showToast(toastStr);
            }
        }
    }


    @OnClick(R.id.tv_zoom)
    public void zoom() {
        //点击变焦,隐藏其他控制按钮
        hideVideoControlBar();
        // 展开变焦控制的按钮
        showZoomUI();
    }


    @OnClick(R.id.tv_set_Zoom)
    public void zoomSet() {
        rlPtzControl.setVisibility(View.GONE);
        constraintLayout_zoom.setVisibility(View.VISIBLE);

    }



    @OnClick(R.id.set_zoom_close)
    public void zoomSetClose() {
        constraintLayout_zoom.setVisibility(View.GONE);
        rlPtzControl.setVisibility(View.VISIBLE);
    }


    private boolean isSupportPtzRotation(NewDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return false;
        }
        return NewDeviceConfig.supportPtzRotation(deviceInfo);
    }


    /**
     * During playback the listening start is also sent as command 17.
     */
    public void openSoundVolume(MYCamera camera, int avChannel, boolean isListening) {
        LogUtil.i("CameraPlayerActivity", "开始监听, avChannel = " + avChannel + ", isListening = " + isListening);
        camera.TK_startSoundToPhone(avChannel, isListening);
        if (mPlaybackState == 1) {
            sendPlaybackCommand(17);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_camera_player_tutk;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent sdCapacityResponseEvent) {
        if (sdCapacityResponseEvent.getSdcard_total() > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        if (mShowItemSDCard) {
            if (mIsSDCardReady) {   //sdcard ready
                tv_scan_time.setVisibility(View.VISIBLE);
                timeRuleViewPort.setVisibility(View.VISIBLE);
                mRl_sdCard_error.setVisibility(View.GONE);
                if (rl_sdorcloud_offline != null) {
                    rl_sdorcloud_offline.setVisibility(View.GONE);
                }
                mRl_cloud_error.setVisibility(View.GONE);

                if (!mCloudPlaying) {
                    showHardOrSoftMonitor();
                } else {
                    showMonitor(PlayerStatus.MonitorType.IJK);
                }
            } else {
                tv_scan_time.setVisibility(View.GONE);
                mRl_sdCard_error.setVisibility(View.VISIBLE);
                mRl_cloud_error.setVisibility(View.GONE);
                if (sdCapacityResponseEvent.getSdcard_total() == -1) {
                    mTv_sdCard_error.setText(getString(R.string.sd_card_exception));
                } else {
                    mIsSDCardNotDetected = true;
                    mTv_sdCard_error.setText(getString(R.string.sd_card_not_detected));
                }
            }
        }

        if (mIsSDCardNotDetected) {   //sdcard not detected
            //不支持云存储功能的设备  隐藏掉开通云服务文字和按钮
            if (DeviceConfig.notSupportCloudFunctionV2(mDeviceInfo)) {
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            } else if (CSDisplay.vasOpenedTure(mDeviceInfo.getCSDisplay())) {   //vasOpened
                tv_open_cloud_services.setVisibility(View.GONE);
                tv_open_recharge_now.setVisibility(View.GONE);
            } else if ("true".equalsIgnoreCase(mDeviceInfo.getIsClaimVas())
                    || CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay())) {    //vasNotOpened or claimed vas
                tv_open_cloud_services.setVisibility(View.VISIBLE);
                tv_open_recharge_now.setVisibility(View.VISIBLE);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(PrivacyMaskGetResponseEvent event) {
        if (isFinishing()) return;
        if (event.getStatus() == 0) {
            int value = event.getValue();
            mDeviceInfo.setPtzCovreStatus(value);
            privacyHide(String.valueOf(value));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(CustomSwitchSetResponseEvent event) {
        if (null != mDeviceInfo && 66472 == event.getCmd()) {
            //继电器1
            mDeviceInfo.setRelay1Switch(String.valueOf(event.getValue()));
        }
        if (null != mDeviceInfo && 66473 == event.getCmd()) {
            //继电器2
            mDeviceInfo.setRelay2Switch(String.valueOf(event.getValue()));
        }
        updateRelayUI();
    }


    /**
     * Weak reference so queued device callbacks do not keep a closed activity alive.
     */
    public static class P2PHandler extends Handler {
        private final WeakReference<CameraPlayerActivity> activityWeakReference;


        public P2PHandler(CameraPlayerActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }


        public P2PHandler(WeakReference<CameraPlayerActivity> activityWeakReference) {
            this.activityWeakReference = activityWeakReference;
        }


        @Override
        public void handleMessage(Message msg) {
            if (activityWeakReference.get() == null) {
                return;
            }
            CameraPlayerActivity activity = activityWeakReference.get();
            Bundle data = msg.getData();
            // Each message carries avChannel, a data array, ret (default -1) and listenRet
            // (default false).
            int avChannel = data.getInt("avChannel");
            byte[] bytes = data.getByteArray("data");
            int ret = data.getInt("ret", -1);
            Boolean listenRet = data.getBoolean("listenRet", false);
            switch (msg.what) {
                case 1://CONNECTION_STATE_CONNECTING, P2P连接中...
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_CONNECTING，P2P连接中...");
                    activity.handleConnecting();
                    break;

                case 2://CONNECTION_STATE_CONNECTED，P2P连接上了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_CONNECTED，P2P连接上了");
                    activity.handleConnected(avChannel);
                    break;

                case 3://CONNECTION_STATE_DISCONNECTED，P2P连接断开了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_DISCONNECTED，P2P连接断开了");
                    activity.handleDisconnected();
                    break;

                case 5://CONNECTION_STATE_WRONG_PASSWORD，密码错误
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_WRONG_PASSWORD，密码错误");
                    activity.handlePasswordError();
                    break;

                // States 4, 6 and 8 stop and disconnect, except in four-picture mode.
                case 4:
                case 6:
                case 8:
                    LogUtil.e("CameraPlayerActivity", "dbg, _CONNECTION_STATE_ = " + msg.what);
                    if (activity.fourSelected) {
                        return;
                    }
                    activity.stopPlayAndDisconnect();
                    break;

                case 11://CONNECTION_STATE_DEVICE_MAX_SESSION，超过最大连接了？
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_DEVICE_MAX_SESSION，超过最大连接了？");
                    break;

                case 10://CONNECTION_STATE_SLEEP，休眠了
                    LogUtil.e("CameraPlayerActivity", "dbg, CONNECTION_STATE_SLEEP，休眠了");
                    activity.handleConnectSleep();
                    break;

                case 97:
                    activity.handleSpeakingCallback(ret);
                    break;
                // First decode uploads a visit, refreshes device settings and the player, and may
                // auto-start a touch call before loading the event lists.
                case 101:// 解码成功回调
                    if (activity.mDeviceInfo == null) return;
                    LogUtil.e("CameraPlayerActivity", "解码成功回调");
                    if (activity.isFirstLiveVideo) {
                        activity.isFirstLiveVideo = false;
                        VisitRecordHelper.uploadRecord(activity.mDeviceInfo.getUId(), "1");
                    }
                    activity.initVoiceAndVideoParams();
                    activity.mP2PCommander.getTimeZone(activity.mDeviceInfo);
                    activity.mP2PCommander.getZoom();
                    activity.mP2PCommander.getFlip();
                    activity.mUERefresher.showPlayerContent();
                    activity.mCamera.commandGetAudioOutFormatWithChannel(0);
                    activity.setupPlayingUI();
                    Object o = SharedPreferencesUtil.getInstance().getParam(activity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", Boolean.TRUE);
                    boolean firstLiveView = (Boolean) o;
                    if (!firstLiveView) {
                        activity.mP2PCommander.getOverexposure();
                    }
                    if (DeviceConfig.isSupportGetBattery(activity.mDeviceInfo)) {
                        activity.getBatteryPower();
                    }
                    activity.mP2PCommander.getSDCardState();
                    // The portrait monitor height is captured only on the first decode.
                    if (activity.getmSoftMonitorHeight == 0) {
                        activity.mMonitorPortInitHeight = activity.mSoftMonitor.getHeight();
                        activity.getmSoftMonitorHeight = activity.getmSoftMonitorHeight + 1;
                    }
                    LogUtil.i("CameraPlayerActivity", "dbg mMonitorPortInitHeight = " + activity.mMonitorPortInitHeight + "  isOnTouchCall:" + activity.isOnTouchCall);
                    if (activity.isOnTouchCall) {
                        activity.mButtonVolume.performClick();
                        if (activity.isDefaulthead) {
                            activity.mSpeakingPortraitImgViewNew.performClick();
                        } else {
                            activity.mSpeakingPortraitImgView.performClick();
                        }
                        activity.isOnTouchCall = false;
                    }
                    activity.getAllVideoType();
                    LogUtil.e("CameraPlayerActivity", "EventReportUtils.getBrand():" + EventReportUtils.getBrand());
                    activity.startAVFilter(true);
                    break;

                case 121:
                    activity.handleMsgSetSurface();
                    break;

                case 95:
                    activity.handleSidCmd(msg);
                    break;

                case 100://加载大图
                    activity.handleSnapShowSuccess();
                    break;

                case 120:// 第一帧回调
                    activity.receiveSnapshotCommand();
                    break;

                case 96:// 播放音频
                    activity.audioVolumeCallback(listenRet);
                    break;

                case 811:
                    activity.handleAudioOutputStream(bytes);
                    break;

                case 66331:
                case 66333:
                    LogUtil.e("CameraPlayerActivity", "回放回调");
                    activity.startAVFilter(false);
                    activity.handlePlaybackCallback(bytes);
                    break;
                case 327697:
                    activity.handleAlarmRecord(bytes);
                    break;
                case 829:
                    activity.handleRecordProgress(bytes);
                    break;
                // The session ID is the first little-endian int.
                case 66073:
                    CameraStatus.SESSION_ID = Packet.byteArrayToInt_Little(bytes, 0);
                    break;
                case 66329:
                    activity.handleVideoEventList(bytes);
                    break;
                case 66337: {//设置回调清晰度
                    Log.v("CameraPlayerActivity", "设置回调清晰度：" + activity.mTmpDefinition);
                    activity.handleVideoDefinition(bytes);
                }
                break;
                case 66339: {
                    // Byte 4 is the current definition code.
                    activity.mPreviewDefinition = bytes[4];
                    Log.v("CameraPlayerActivity", "获取回调清晰度：" + activity.mPreviewDefinition);
                    activity.getVideoQualitySwitch(activity.mPreviewDefinition);
                }
                break;
                case 66353: {
                    try {
                        // The first 16 bytes hold the model name, and the same packet carries SD
                        // card status.
                        byte[] modelBytes = new byte[16];
                        System.arraycopy(bytes, 0, modelBytes, 0, 16);
                        activity.deviceModel = MainUtil.getString(modelBytes);
                        LogUtil.i("设备信息：设备型号：" + activity.deviceModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.handleSDCardCallback(bytes);
                }
                break;
                case 66419: {
                    LogUtil.i("CameraPlayerActivity", "获取翻转回调:" + bytes.length);
                    // Only local mode; some models report flip inverted, so 0 and 1 are swapped
                    // before storing.
                    if (activity.mDeviceInfo.isLocalMode()) {
                        // 有0和1反着取值的设备
                        boolean isOpposite = OldDeviceConfig.flipStatusIsOpposite(activity.deviceModel);
                        if (isOpposite) {
                            int flip = bytes[4] == 0 ? 1 : 0;
                            activity.mDeviceInfo.setFlipMirror(flip);
                            activity.setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) ? false : (flip != 0));
                        } else {
                            int flip = bytes[4] == 0 ? 0 : 1;
                            activity.mDeviceInfo.setFlipMirror(flip);
                            activity.setHardSoftMonitorFlip(DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) ? false : (flip != 0));
                        }
                    }
                }
                break;

                case 69636: {
                    if (activity.mStatusManager.getLivingStatus()
                            && bytes != null
                            && bytes.length > 0
                            && DeviceConfig.supportZoom(activity.mDeviceInfo)) {
                        // Byte 0 is the zoom step; an invalid step falls back to 1.
                        try {
                            activity.zoom_rule_view.setCurrentValue(bytes[0]);
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                            activity.zoom_rule_view.setCurrentValue(1);
                        }
                        if (activity.mPlaybackPanelOpened) {
                            activity.zoom_rule_view.setVisibility(View.GONE);
                        } else {
                            activity.zoom_rule_view.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;

                case 262291:
                    // Byte 0 selects the hint, and only 1 shows it.
                    byte exposure_value = bytes[0];//过曝提示
                    LogUtil.i("过曝提示回调:" + bytes.length + "  exposure_value:" + exposure_value);
                    activity.crossFade(exposure_value);
                    break;
                case 805306374:
                    LogUtil.e("CameraPlayerActivity", "mP2PHandler, 0x30000006 获取侦测事件录像回调");
                    activity.handleDetectEvents(bytes);
                    break;
                case 5025://获取时区回调
                    activity.handleDeviceTimezone(bytes);
                    break;
                case 32787://低电量提示
                    if (bytes != null && bytes.length > 0) {
                        if(null!=activity.cl_low_battery){
                            if (bytes[0] == 0x01) {
                                activity.cl_low_battery.setVisibility(View.VISIBLE);
                            } else {
                                activity.cl_low_battery.setVisibility(View.GONE);
                            }
                        }

                    }
                    break;
                case 5043:
                    activity.handleNewDeviceTimezone(bytes);
                    break;
                // Device-sent direction: flipped images send the opposite direction, and supported
                // devices show the indicator for 3000 ms.
                case 501://设备主动发送的云台转动命令
                    if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(3, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(6, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 501;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 502:
                    if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(6, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(3, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 502;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 503:
                    // Fake PTZ devices move the image instead of sending a command.
                    if (DeviceConfig.supportFakePtzControl(activity.mDeviceInfo)) {
                        activity.setFakePTZControl(503);
                    } else if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(1, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(2, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 503;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
                case 504:
                    if (DeviceConfig.supportFakePtzControl(activity.mDeviceInfo)) {
                        activity.setFakePTZControl(504);
                    } else if (!DeviceConfig.notSupportImageFlip(activity.mDeviceInfo) && activity.mDeviceInfo.getFlipMirror() != 0) {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(2, 1));
                    } else {
                        activity.mCamera.TK_sendIOCtrlToChannel(0, 69633, AVIOCtrlDefine.SMsgAVIoctrlPtzCmd.parseContent(1, 1));
                    }
                    if (activity.fourSelected) {
                        return;
                    }
                    // 只有支持旋转指示的设备才支持显示具体指向
                    if (activity.isSupportPtzRotation()) {
                        activity.ptzDirect = 504;
                        activity.ptzPositionView.setVisibility(View.VISIBLE);
                        activity.mDelayHandler.removeCallbacksAndMessages(null);
                        activity.mDelayHandler.sendEmptyMessageDelayed(1, 3000);
                        activity.getPtzRotationState();
                    }
                    break;
            }
        }
    }



    public void unregisterVideoDataListeners() {

    }


    public void stopLiveRender() {

    }


    /**
     * Four-picture full screen or normal mode hides the indicator (INVISIBLE keeps its space);
     * other tiles clear showPtz.
     */
    public static class DelayHandler extends Handler {
        private WeakReference<CameraPlayerActivity> mWeakReference = null;

        public DelayHandler(CameraPlayerActivity activity) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (mWeakReference == null) return;
            if (mWeakReference.get() == null) return;
            CameraPlayerActivity cameraPlayerActivity = mWeakReference.get();

            if (cameraPlayerActivity.isFinishing() || cameraPlayerActivity.isDestroyed()) return;
            if (cameraPlayerActivity.fourSelected) {
                if (cameraPlayerActivity.fourCameraFullScreen) {
                    if (cameraPlayerActivity.ptzPositionView.getVisibility() == View.VISIBLE) {
                        cameraPlayerActivity.ptzPositionView.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (cameraPlayerActivity.singleFourCameraBean != null) {
                        cameraPlayerActivity.singleFourCameraBean.showPtz = false;
                    }
                }
            } else {
                if (cameraPlayerActivity.ptzPositionView.getVisibility() == View.VISIBLE) {
                    cameraPlayerActivity.ptzPositionView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Inner class reading the activity's network flags and starting or stopping play.
     */
    public class NetworkBroadcastReceiver extends BroadcastReceiver {

        /**
         * Disabling while not living on mobile stops play; disabled or missing state switches to
         * mobile; enabled restarts by Wi-Fi connection.
         */
        private void handleWifiState(Context context, int wifiState) {
            //WifiManager.EXTRA_WIFI_STATE 得到当前wifi的状态
            switch (wifiState) {
                case WifiManager.WIFI_STATE_DISABLING:
                    if (mStatusManager.getLivingStatus()) return;   //正在对讲

                    if (MainUtil.isWifiOrMobileConnected(CameraPlayerActivity.this, false)) {
                        stopPlay();
                    }
                    break;
                case WifiManager.WIFI_STATE_DISABLED:
                case 10:    // also the value used when the intent carries no wifi state
                    if (mStatusManager.getLivingStatus()) return;   //正在对讲

                    if (MainUtil.isWifiOrMobileConnected(context, false)) {
                        mobileConnected();
                    }
                    break;
                case WifiManager.WIFI_STATE_ENABLED:
                    if (wifiNetworkInfo != null) {
                        if (wifiNetworkInfo.isConnected()) {
                            networkConnected();
                        } else {
                            wifiConnected();
                        }
                    }

                    break;

            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.i("\u7f51\u7edc\u72b6\u6001\u53d1\u751f\u53d8\u5316");
            if (intent != null && "android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                // 媒体音量改变才通知
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) == AudioManager.STREAM_MUSIC) {
                    if (audioManager != null) {
                        int mediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        if (mediaVolume != 0)
                            currentVolume = mediaVolume;
                    }
                }
            } else {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (mConnectivityManager == null || intent == null)
                    return;
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction()) | ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    // 网络断开连接
                    if (!NetworkUtil.isAvailable()) {
                        stopPlay();
                        return;
                    }
                    if (mShowCloudPlayMonitor) {
                        setupIdleUI();
                        startShowCloudVideo(mCloudUrl);
                    }
                    if (mCloudPlaying)
                        return;
                    int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 10);
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        //获取网络连接通信
                        wifiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    } else {
                        Network[] networks = mConnectivityManager.getAllNetworks();
                        if (networks != null) {
                            for (int i = 0; i < networks.length; i++) {
                                //当前连接的网络
                                Network network = networks[i];
                                if (null == network) continue;
                                NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
                                if (null == networkInfo)
                                    return;
                                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                                    wifiNetworkInfo = mConnectivityManager.getNetworkInfo(networks[i]);
                                }
                            }
                        }
                    }
                    handleWifiState(context, wifiState);
                }
            }
        }
    }


    @Override
    public boolean isShowGuide() {
        return true;
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    @Override
    public void uploadUserHabitsSuccess(UserHabitInfoBean userHabitInfoBean) {
    }


    @Override
    public void uploadUserHabitsFail() {

    }


    @Override
    public void getIdleTweCallPkgFailed() {

    }


    @Override
    public void getTweCallPkgStatusFailed() {

    }


    private void initAdapter() {

    }


    private void getPtzRotationState() {

    }


    @Override
    public void getTweCallPkgStatusSuccess(@Nullable TweCallPkgInfo.Data data) {

    }
}
