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

/**
 * Acts as the view for several presenters and as its own click, touch and gesture listener, so
 * those callbacks all arrive here.
 */
public class CameraPlayerActivity extends PlayerBaseActivity implements View.OnClickListener,
            CameraPlayerView, GestureCallback, SoftMonitorOld.OnSingleClick, UploadUserHabitsView, QueryFlowPkgView, QueryAliCardInfoView, View.OnTouchListener, TweCallView {

    /**
     * Blank final, so every constructor must assign it exactly once.
     */
    private final String TAG;

    // 是否是全屏播放，默认不是（竖屏播放）
    private boolean isCloudPlayFullScreen = false;

    private View view, view_all_select, voice_view;
    private Dialog dialog;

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
     * Not bound by ButterKnife, so these stay null until assigned by hand.
     */
    public ImageView iv_playback_land, iv_playback_fast, iv_playback_fast_land;
    public ImageView iv_playback;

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
    public TextView tx_playback_multiple;

    public String selectMultiple;

    private TextView tv_port_talk, tv_port_talk_new;

    private LinearLayout lin_down;

    public WhistlingNoiseDialog whistlingNoiseDialog;
    public SpeakDialog speakDialog;
    public NormalDialog sdErrorDialog;

    public FrameLayout flPtzControl;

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
     * Only the landscape ruler is bound by ButterKnife; this portrait one is not, so it stays null
     * until assigned.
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
    @BindView(R.id.ptzPositionView)
    public SmallPtzPositionView ptzPositionView;


    private ImageView mIv_change_model;
    private ImageView mIv_cloud_restart;
    private ImageView mIv_picture;
    /**
     * 监视装置的网络状态变化广播接收器
     */
    private CameraPlayerActivity.NetworkBroadcastReceiver mNetworkChangeReceiver;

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
    public FrameLayout middle_control_fl;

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
    public FrameLayout mFrameLayoutDefinition;
    private ImageView warning_iv;
    private ImageView iv_port_shotscreen, iv_landscape_shotscreen, iv_landscape_cancel;
    private ImageView fullscreen_iv;

    public RelativeLayout mPlayerLandController;

    /**
     * RadioButton 切换
     */
    public RadioGroup mRadioGroup;

    @BindView(R.id.rb_sd_card_video)
    public RadioButton rb_sd_card_video;

    @BindView(R.id.rb_sd_cloud_video)
    public RadioButton rb_cloud_storage;

    public ConstraintLayout cl_cloud_video;

    /**
     * 云存储 Dialog
     */
    public ConfirmOrCancelDialog cloudStorageDialog;
    public ConstraintLayout cl_low_battery;

    /**
     * 列表布局
     */
    public LinearLayout mLl_default;
    public LinearLayout mLl_show_storage_cloud_file;
    public LinearLayout mLl_sdcard_video_picture_show;
    public LinearLayout mLinearDefaultCloudButtonLayout;

    /* 查看云存录像(底部按钮) */
    public RelativeLayout mRl_camera_player_check_history;
    public RelativeLayout mRl_cloud_error;
    public RelativeLayout mRl_sdCard_error;

    private ImageView selected_date_iv;
    @BindView(R.id.select_date_time_rl)
    public RelativeLayout select_date_time_rl;
    private TextView mSelectedDateTextView;

    @BindView(R.id.tx_zoom_set)
    public TextView tx_zoom_set;

    /**
     * 设备型号
     */
    public String deviceModel;
    public boolean fourCameraFullScreen = false;
    public boolean mShowItemCloud = false;
    public boolean mShowItemSDCard = false;
    public boolean mShowCloudPlayMonitor = false;
    public boolean fourSelected = false;
    public int fourSinglePos;
    public int fourAvChannel;
    @BindView(R.id.four_recycler)
    public RecyclerView fourRecycler;

    public PopupWindowRight popupWindowRight;
    public MyAdapter myAdapter;
    private boolean isGetPresetPosition;

    public boolean isLocalMonitor = false;


    private Timer timer;

    private OutOfTrafficView outOfTrafficView;
    public Bitmap mPlayerBgBitmap;


    private String tmpOldPassword;


    @BindView(R.id.rl_preset_position)
    public RelativeLayout rl_preset_position;
    public LinearLayout lin_overexposure;
    public TextView tv_close_overexposure;

    public FrameLayout mFrameLayoutStream;
    private TextView bt_play_land_stream;

    public PresetPositionView presetPositionView;
    public PresetDialog addPresetDialog;
    public PresetDialog modifyPresetNameDialog;
    public List<PresetPositionBean> presetPositionList;

    public List<TimeRuleView.TimePart> timePartLists;
    public int currentVolume = 0;
    private boolean videoQualityGetted = false;
    private boolean mIsSDCardReady = false;
    private boolean mIsSDCardNotDetected = false;
    @BindView(R.id.ll_port_speak)
    public RelativeLayout ll_port_speak;
    @BindView(R.id.ll_port_speak_new)
    @Nullable
    public RelativeLayout ll_port_speak_new;
    private ImageView mSpeakingPortraitImgView, mSpeakingLandImgView, mSpeakingPortraitImgViewNew;
    public PresetPositionView.onClickListener presetClickListener;
    public Runnable batteryRunnable;
    public Runnable queryFlowPkgRunnable;
    public TextView tv_open_cloud_services;

    public TextView tv_open_recharge_now;

    private CircleProgress mCircleProgress;

    public EasyPopup popWindow;
    public AudioManager audioManager;
    public PopupWindowAdapter adapter;
    public PopupWindow popupWindow;
    public int pwHeigh;
    public int pwWith;
    public SpinnerPopWindow spinnerPopWindow;
    private boolean isWifiConnect, isNetWorkConnect, isMobileConnect;
    private NetworkInfo wifiNetworkInfo;

    public String mCloudUrl;
    private LivePlayCloudVideoView mCloudVideoView;
    private int cloudScreenHeight;
    private int cloudScreenWidth;
    private int initCloudVideoHeight;
    private boolean isNullUrl;

    private CloudVideoURLModelImpl mCloudVideoMsgModelImpl;

    private boolean initGetValue = false;

    private boolean mCloudPlaying = false;

    private CloudVideoListPresenterImpl mCloudVideoListPresenter;

    private String mDate;

    private TextView mTv_check_history;
    private TextView mTv_more;
    private TextView mTv_sdCard_error;
    private TextView mTv_sd_status;


    public boolean isShowPtzControl = false;

    public boolean isShowLandPtz = false;

    private DelayHandler mDelayHandler;

    /**
     * Sending it any message dismisses mPtzToast on the main thread.
     */
    public PtzToastHandler mPtzHandler;
    /**
     * PtzToastHandler reads this field directly, so dismissal goes through that handler rather
     * than through code here.
     */
    private PopupWindow mPtzToast;

    // 收到消息时关闭云台提示框
    public static class PtzToastHandler extends Handler {
        private WeakReference<CameraPlayerActivity> mWeakReference = null;

        public PtzToastHandler(CameraPlayerActivity mActivity) {
            // Tied to the main looper, so handleMessage always runs on the UI thread where the
            // popup lives, whichever thread creates this handler.
            super(Looper.getMainLooper());
            // Queued messages hold the handler, so a strong reference here would keep a finished
            // activity alive until delayed dismiss messages ran.
            mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Always set in the constructor; this guard only matters if that ever changes.
            if (mWeakReference == null)
                return;

            CameraPlayerActivity mActivity = mWeakReference.get();
            // The activity has already been collected, so there is nothing left to dismiss.
            if (mActivity == null) return;

            // A finishing or destroyed activity's window is being torn down, so the popup is left
            // alone. This calls Activity.isDestroyed(), not the isDestroyed field of this class.
            if (mActivity.isFinishing() || mActivity.isDestroyed())
                return;

            // A message that arrives before the popup was ever created does nothing.
            if (mActivity.mPtzToast != null) {
                mActivity.mPtzToast.dismiss();
            }
        }
    }

    private GestureDetector gestureDetector;
    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;
    private int itemCount;
    @BindView(R.id.iv_privavy_mask)
    public ImageView iv_privavy_mask;
    @BindView(R.id.rl_privavy_mask)
    public RelativeLayout rl_privavy_mask;
    public long lastUpTime;
    private TableLayout mHudView;
    public IjkVideoView mIjkVideoView;
    private List<CloudThumbnailListRsp.EventImageInfo> mListData;
    private AndroidMediaController mMediaController;
    private int mPosition;
    public ThreadTimer mThreadShowRecordTime;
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
    /**
     * Blank finals, like TAG: each constructor must give both a value before use.
     */
    private final int REDUCE_ONE_DAY;
    private final int ADD_ONE_DAY;
    private boolean isDefaulthead;
    private boolean isPullDown;
    public List<NewDeviceInfo> switchNewDeviceInfo;
    private boolean isSwitchingChannel;
    private boolean isBindDevice;
    public boolean isFirstLiveVideo;
    public int ptzDirect;
    private boolean isOnTouchCall;
    private boolean isExitPlayBackEnterLive;
    public List<NewDeviceInfo> allDeviceInfoList;
    private ArrayList<FourCameraBean> mCameraList;
    private boolean panoDevice;
    private Handler mNetworkHandler;
    private boolean mLivingCountingDown;
    public Runnable timeoutRunnable;
    private int getmSoftMonitorHeight;
    public int endFlag;
    private boolean mSpeakingInited;
    public Handler handlers;
    /**
     * Boxed Boolean, so it starts as null. Testing it directly in a condition unboxes it and
     * throws NullPointerException until it is set.
     */
    private Boolean isTalkSimplex;
    public LivePlayCloudVideoView.onClickListener cloudStorageListener;
    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener;
    public MoniterScaleChangeListener moniterScaleChangeListener;
    public MonitorScaleListener scaleActionListener;
    public ZoomRuleView.OnValueChangedListener valueChangedListener;
    public boolean mPlaybackPanelOpened;
    public boolean isLoadCloudVideo;
    public Handler handler;
    public Runnable runnable;
    /**
     * The lint suppression applies only to this field's declaration.
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    private long recordingTime;
    private InterfaceCtrl.SimpleMonitorListener mMonitorListener;
    public long timestamp;
    private long mNewTimeValue;
    public TimeRuleView.OnTimeChangedListener timeChangedListener;
    private boolean isTimeChangedListener;
    public Runnable mSupportPlayblackCursorRunnable;
    /**
     * Shares its name with Activity.isDestroyed(). The field and the method are separate, and the
     * handler above checks the method.
     */
    private boolean isDestroyed;
    public boolean isSpeakC9E;
    private boolean mCheckingPermission;
    private boolean isSilent;
    private boolean isPrivavyHide;
    public Runnable zoomHideRunnable;
    private boolean isViewAllSelect;
    private List<String> algorithmList;
    private List<String> countList;
    private List<String> itemSelectList;
    public List<AlarmRecordTimeBean> mDetectEventsList;
    public List<AlarmRecordTimeBean> mHumanFormDetectionList;

}
