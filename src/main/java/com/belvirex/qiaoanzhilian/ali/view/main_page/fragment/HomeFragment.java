/*
 * Shows the account's devices as a paged list with a grouping bar, and routes taps on each row to
 * playback, cloud storage, sharing, push and rename flows. Device pages come from the main-page
 * presenter. addDeviceListBean merges them into the shared list held by MainPageHelper, and a
 * DeviceListRecyclerAdapter draws that list. The adapter's single header view shifts every data
 * index by headViewCount. Refreshes, group changes, broadcasts, EventBus events and MQTT messages
 * mostly end by updating cached device beans and notifying the adapter. onCreateView must run
 * initView before initData and initAd, because those two use the presenter, adapter and views that
 * initView builds.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.anythink.nativead.api.ATNativeAdView;
import com.ingenic.zalive.ZALIVEIngenicHandler;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateMainDialog;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenter;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.DeviceFunctionDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.TrafficRedEnvelopDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.p2p.P2PManager;
import com.belvirex.push.PushChannel;
import com.belvirex.push.PushHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.GroupingSettingsActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.ShowMoreDialog;
import com.belvirex.qiaoanzhilian.ali.view.setting.SettingViewModel;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.GetDeviceMqttAddressResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.os.Bundle;
import android.text.TextUtils;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageManager;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import java.io.File;
import java.util.Iterator;
import android.widget.Toast;
import com.google.gson.Gson;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.FactoryUtil;
import com.belvirex.qiaoanzhilian.ali.CommonDialogManager;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockCloudyRemindActivity;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.IOTCAPIs;
import java.util.Collections;
import javax.net.ssl.SSLSocketFactory;
import android.content.IntentFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenterImpl;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelpCowelf;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.app.AppCompatActivity;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.biz_am.launcher.EscanuAdDisplayUtil;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.AddDeviceToGroupingActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionUtil;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.LastestMsgResponse;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import com.anythink.core.api.ATSDK;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.biz_am.launcher.AdDisplayUtil;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.common.util.LockWifiBleUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.v3.device_list.SetWarnMsgSwitchResponse;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.global.CameraStatus;
import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import com.belvirex.biz.firmware_update.FirmwareUpdateUtil;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;
import java.util.Timer;
import java.util.TimerTask;
import android.bluetooth.BluetoothDevice;
import android.text.InputFilter;
import android.text.Selection;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.belvirex.basic.data.BindSuccessEvent;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.OfflineBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.annotation.Nullable;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp;
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeResp;
import com.belvirex.biz.app_update.AppUpdateManager;
import com.belvirex.biz_dm.view.V3.IDeviceListV3;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.ui.FourPicturesActivity;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.bumptech.glide.Glide;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.lib_common_ui.view.HorizontalTextImgView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.GuideVideoActivity;
import com.belvirex.sdk.http.bean.RadicalInfo;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchResp;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.belvirex.lib_common_ui.dialog.SystemNoticeDialog;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.ali.view.grouping_list.GroupUpdateEvent;
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder.PhoneReminderSetActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import android.content.DialogInterface;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.AliGunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockShareDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.doorbell.DoorbellInstallStepOneActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private String TAG = HomeFragment.class.getSimpleName();


    /**
     * Kept so showExpiredCloudStorageDialog can return early while a renewal prompt is already
     * showing, instead of stacking a second one.
     */
    public ConfirmOrCancelDialog cloudStorageDialog;


    /**
     * Static, so the value is shared by every instance and outlives this fragment.
     * getV5DeviceListSuccess sets it from the count of each group-0 response,
     * deleteDeviceReduceNum lowers it, and the header and group bar display it.
     */
    public static int mDeviceCount = 0;


    private ZALIVEIngenicHandler mZAliveHandler;


    /**
     * 摄像头列表
     */
    public RecyclerView mDeviceListRecyclerView;


    /**
     * 摄像头列表适配器
     */
    private DeviceListRecyclerAdapter mDeviceAdapter;


    /**
     * Rebuilt by showMoreDialog on every open, after any visible copy is dismissed.
     * clickCloudStorage and the dialog callbacks dismiss it, and onDestroy dismisses and clears
     * it.
     */
    private ShowMoreDialog showMoreDialog;

    /**
     * Long-press options dialog; showDeviceFunctionDialog refuses to open a new one while this one
     * is showing.
     */
    public DeviceFunctionDialog deviceFunctionDialog;


    /**
     * setDeviceMqttUrl looks up device URLs here by device id; while the list is null or empty
     * that method does nothing.
     */
    public List<GetDeviceMqttAddressResponse.DeviceMqttAddress> deviceMqttAddressList;


    /**
     * 列表加载交互
     */
    private IMainPagePresenter mMainPagePresenter;


    /**
     * Replaced each time a push or camera switch action starts. MQTT property replies in
     * iMobileMsgListener and the schedule calls in setAlarmPush therefore act on the most recently
     * created helper.
     */
    private SettingHelp mSettingHelp;


    /**
     * Created lazily, either by the rename dialog's confirm button or by the bind flow, because
     * modifyDeviceName and the bind nickname step both call through it.
     */
    private NicknameChangedPresenter nicknameChangedPresenter;


    /**
     * Obtained in initView. onResume starts waking visible devices through it, onPause cancels
     * that, and preConnect hands it device ids to pre-connect.
     */
    private MYPreConnectInterface mPreConnectService;


    /**
     * Wraps the device list. Its refreshing, load-more and loading states are driven by
     * setRefreshing, setIsLoading and the list success and error callbacks.
     */
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;


    //是否关闭首页顶部消息推送
    public boolean closeNotification = false;


    /**
     * Text of the network error panel. showGetDeviceListErrorUI writes either a generic network
     * hint or an error prefix followed by the server code.
     */
    public TextView mTxNetworkError;

    public LinearLayout networkErrorLayout;

    public Button mTxClickRetry;

    /**
     * Banner asking the user to enable notifications. onNotificationPermissionResult shows or
     * hides it, and closing it hides it for as long as closeNotification stays set.
     */
    public RelativeLayout notificationLayout;


    public ConstraintLayout con_title;


    //搜索图标布局
    public ConstraintLayout cl_search;

    //搜索图标
    public ImageView img_search;

    /**
     * Empty-state block inside the list header, so it stays null until initHeadView runs;
     * handleNoDevices and the list error message path check it for null.
     */
    private LinearLayout linNoDevice;

    /**
     * clickGroupPosition switches this text between the no-device message for all devices and the
     * add-to-group message for an empty group.
     */
    private AppCompatTextView tvAddContent;

    /**
     * Device count label in the header. It is hidden for several package constants, made invisible
     * for the isHaoWang app, and recoloured by the banner observer for one package.
     */
    private TextView tvDeviceCount;

    /**
     * Clear button of the rename dialog; it is rebound each time showUpCameraNameDialog builds the
     * dialog.
     */
    private ImageView deleteIv;

    private QMUILinearLayout linAddDevice;

    private QMUILinearLayout linTeachingVideo;


    /**
     * Created by showLoadingDialog and dismissed by the ali property callbacks; a showing instance
     * is reused rather than replaced.
     */
    public LoadingDialog loadingDialog;


    private ProgressDialog progressDialog;



    public AppCompatImageView img_more_groups;


    public View v_ic_more_groups_bg;


    //更多图标
    public ImageView img_more;

    //蓝牙对象
    private BluBase bluBase;

    private TrafficRedEnvelopDialog redEnvelopDialog;


    //分屏图标
    public ImageView img_four_pic;


    private FirmwareUpdateMainDialog mUpdateDialog;


    /**
     * Created lazily in setAlarmPushSwitchStatus with the host activity as the ViewModel store, so
     * it is shared with other screens of that activity.
     */
    private SettingViewModel settingViewModel;


    /**
     * Created in initView. It answers firmwareForceUpdate for rows, item clicks and the more
     * button, and dealDeviceInfoData uses it to fetch firmware info for self-owned UIDs.
     */
    private FirmwarePresenterImpl mFirmwarePresenter;


    /**
     * Latest firmware answer, stored by onGetFirmwareSuccess. Until then it is null, and
     * getFirmwareUpdateStatus reports no update for isPlatformBelvirex devices.
     */
    private FirmwareUpdateResponse mFirmwareUpdateResponse;


    /**
     * Receives red-envelope claims from showTrafficRedEnvelopDialog and answers through
     * claimSuccess and claimFail.
     */
    private ClaimFlowPkgPresenter claimFlowPkgPresenter;


    /**
     * Reports its results to onAppUpdateSuccess and onAppUpdateFailed.
     */
    private AppUpdatePresenterImpl appUpdateIPresenter;


    /**
     * Last update response, kept so the update dialog is shown with the same object that was
     * checked.
     */
    private AppUpdateResponse appUpdateInfoResponse;


    /**
     * Created in initBannerView and scoped to this fragment; getBannerData does nothing while it
     * is null.
     */
    private CloudViewModel cloudViewModel;


    /**
     * Created in initData. The four-picture buttons are wired earlier in initView but only call it
     * on a later click, by which time it exists.
     */
    public FourPicsPresenterImpl fourPicsPresenterImpl;

    /**
     * Same early-return guard as cloudStorageDialog, used for the phone reminder renewal prompt.
     */
    public ConfirmOrCancelDialog expiredPhoneDialog;


    /**
     * Sticky top bar used only by the isZhiLian layout; updateStickyHeader and clickGroupPosition
     * toggle it.
     */
    public LinearLayout ll_top;

    public View view_bg;




    /**
     * Rebuilt on every dealDeviceInfoData call with the UIDs of self-owned devices, which are then
     * sent for firmware information.
     */
    private List<String> mUidList;


    /**
     * 滑动偏移量
     */
    private int scroll_dy = 0;


    /**
     * 分组列表
     */
    public RecyclerView rv_groups;


    /**
     * Drives the horizontal group bar. Its item clicks go to clickGroupPosition, and it also shows
     * the all-devices count.
     */
    private GroupsListRecyclerAdapter mGroupsAdapter;



    /**
     * 头部显示个数
     */
    private int headViewCount = 1;


    /**
     * 摄像头网络请求
     */
    private int DeviceListRequestTimeout = 0;


    /**
     * 分组list
     */
    private List<GroupingBean> mGroupingList = new ArrayList<>();


    /**
     * 是否显示全部数据
     */
    private boolean isAllDevice = true;



    /**
     * Index into mGroupingList of the selected group, where 0 means all devices. getAllDevice
     * resets it to 0, and queryGroupingListSuccess pulls it back by one when the new list is
     * shorter.
     */
    private int mGropingPosition = 0;


    /**
     * Group bar container. For one package constant, the scroll listener changes its background
     * and elevation depending on whether the list is at the top.
     */
    public RelativeLayout rlGroups;


    /**
     * Set before a refresh request. addDeviceListBean uses it to drop stale entries of the
     * refreshed group and then resets it, so later pages of the same group append instead of
     * clearing.
     */
    private boolean isRefreshingState = false;


    /**
     * Set when Bluetooth is turned on or the user ignores the BLE prompt, and cleared when
     * Bluetooth goes off. While it is set, every successful list load restarts a silent BLE scan.
     */
    private boolean firstStartSearchBle = false;


    /**
     * Request code for the system message detail page; onActivityResult refreshes the list when
     * that page returns RESULT_OK.
     */
    public int SYSTEM_MESSAGE_REQUEST_CODE = 0x099;

    /**
     * Confirmation dialog for turning on push for 4G devices; a showing instance blocks a second
     * one.
     */
    private CommonOptionDialog alarmPushTipDialog;



    /**
     * Device the user last acted on. MQTT property replies, app update results, the phone reminder
     * and rtcDevice read this field instead of receiving a device, so each flow sets it before
     * starting.
     */
    private NewDeviceInfo mDeviceInfo;

    /**
     * Data index of that device; rows are redrawn at mPosition plus headViewCount to skip the
     * header.
     */
    private int mPosition;

    /**
     * Push toggle icon from the more dialog, remembered so setWarmPush can flip it when the
     * asynchronous reply arrives.
     */
    private ImageView mBuzzerView;


    /**
     * Whether ads may show. initAd reads it from AccountManager, the ad display queries and
     * onResume rewrite it, and showDeviceResult forces it false when the list is empty.
     */
    private boolean adDisplay;


    /**
     * Fusion native ad footer; it exists only when supportFusionAd was true in initAd.
     */
    private FusionAdView mATNativeAdViewEscan;


    private boolean isCowelf = false;


    private boolean isArmySeeCloud = false;


    /**
     * Set in onCreateView from isRaldaTroApp and read by nearly every layout step, so it must be
     * set before initView runs.
     */
    private boolean isZhiLian = false;


    /**
     * When set, initHeadView hides the device count instead of writing it.
     */
    private boolean isHaoWang = false;


    /**
     * When set, queryGroupingListSuccess re-applies the selected group from the cached list
     * instead of requesting each group's devices again.
     */
    private boolean updateGroupData = false;


    /**
     * Banner container; it stays hidden until the banner LiveData or getBannerDetailSuccess
     * delivers non-empty data.
     */
    private View bannerLayout;


    private Banner mBanner;


    /**
     * Native ad footer used when home ads are on but the MyAdx path is off. Otherwise it stays
     * null, so every use checks it.
     */
    private ATNativeAdView mATNativeAdView;


    /**
     * Container for MyAdx feed ads. It is added as a footer only when ads were enabled in initAd,
     * so loadAd and loadHomeAd treat null as no feed slot.
     */
    private ViewGroup mFeedAdContainer;


    /**
     * Set through setOnScroll2Top. Only the scroll listener added for one package constant tells
     * it whether the list is at the top.
     */
    private com.belvirex.basic.data.Callback<Boolean> mOnScroll2Top;


    /**
     * Created without an explicit Looper, so it uses the looper of the thread building the
     * fragment. Every message goes to dispatchMsg, and delayed MQTT setup, nickname updates and
     * group requests are posted here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            dispatchMsg(message);
            super.handleMessage(message);
        }
    };


    /**
     * Re-entry guard for smoothScrollToShowSearch. It is set when a snap starts and cleared 500 ms
     * later, and meanwhile it also suppresses the idle callback that would start another snap.
     */
    private boolean isSmoothScrolling = false;


    /**
     * Paging guard. It is set when the next page is requested and cleared by the list success and
     * failure paths; the scroll listener and onLoadMore check it.
     */
    private boolean mIsLoading = false;


    /**
     * 46 dp in pixels, the height of the search area in the header; the snap logic and the sticky
     * header compare the header's top offset against it.
     */
    private int temSearchTop = CommonUtil.dp2px(46.0F);


    /**
     * 单击事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // In the code shown, this listener is attached only to img_more_groups. The grouping
            // page is started from the host activity with request code 773, so its result goes to
            // the activity, not this fragment.
            switch (v.getId()) {
                case R.id.img_more_groups:
                    Intent intent = new Intent(getmActivity(), GroupingSettingsActivity.class);
                    getmActivity().startActivityForResult(intent, 773);
                    break;
                case R.id.img_search:
                    if (CommonManager.isDuoDuoJianKong(requireActivity().getPackageName())) {
                        MixStacksManager.rout2SearchPage();
                    } else {
                        startActivity(new Intent(getmActivity(), SearchDeviceActivity.class));
                    }
                    break;
            }
        }
    };



    /**
     * 刷新广播
     */
    private BroadcastReceiver mMainReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles the actions registered in initReceiver. Most actions only redraw rows or
            // reload the list. deleteDevice goes through handler message 2, which redraws only
            // while the activity is alive.
            String action = intent.getAction();
            LogUtil.i(TAG, "action = " + action);
            if (action.equals("formatsdcard")) {
                notifyDataSetChanged();
            } else if (action.equals("sensewarm")) {
                notifyDataSetChanged();
            } else if (action.equals("deleteDevice")) {
                mUIHandler.sendEmptyMessage(2);
            } else if (action.equals("changeMainBitmap")) {// 更新预览图回来
                LogUtil.i(TAG, "更新首页");
                notifyDataSetChanged();
            } else if (action.equals("IpcLiveViewReceiver")) {
                notifyDataSetChanged();
            } else if (action.equals("deviceSetting")) {
                int position = intent.getIntExtra("position", -1);
                int type = intent.getIntExtra("type", -1);
                String uid = intent.getStringExtra("dev_uid");
                LogUtil.e(TAG, "设置回来，UID:" + uid + ",position:" + position + ",type:" + type);
                // type 1: 退出设备
                if (type == 1) {
                    // Only type 1 from the settings page removes the device locally; position is
                    // logged but not used.
                    deleteDevice(uid);
                }
            } else if (action.equals("changeNetWork")) {
                // Network changes and refresh requests both reload from the first page of all
                // devices.
                getAllDevice();
            } else if (action.equals("refresh_device")) {
                LogUtil.d(TAG, "刷新列表~");
                getAllDevice();
            } else if (action.equals("alipush")) {
                String deviceToken = intent.getStringExtra("push_token");
                // Reports the push token carried by the broadcast under the A_LI channel.
                PushHelper.onReportToken(deviceToken, PushChannel.A_LI);
            } else if (action.equals("Backstage")) {// 接收到后台通知
                // 断开所有的P2P
                P2PManager.getInstance().disConnectAllDisconnect();
            } else if (action.equals("foreground")) {
                // 接收到前台通知，不做处理
            } else if (action.equals("disconnectAllDevice")) {
                LogUtil.i(TAG, "断开所有设备");
            }
        }

    };

    private boolean initLoad = true;

    public Map<Integer, String> mPageRowKeyMap = new HashMap<>();


    /**
     * 固件升级检测超时处理
     */
    private Runnable mCheckFWUpdateTimeoutRunnable = new Runnable() {

        @Override
        public void run() {
            disMissLoading();
            ToastUtil.showLong(getString(R.string.detection_time_out_make_sure_online));
        }
    };


    private Dialog mAlertDialog = null;


    private EditText mEditText = null;


    /**
     * Receives device MQTT messages by topic once onResume registers it. The work moves to the UI
     * thread because it touches views and the adapter. The push and camera switch updates apply to
     * mDeviceInfo, not to a device looked up from the message.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            getmActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the first matching key is processed, in this order: push switch, time
                    // zone, camera on/off.
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        JSONObject object = (JSONObject) jsonObject.get("items");
                        if (object != null) {
                            //消息推送
                            if (object.containsKey("MsgPushSwitch")) {
                                JSONObject msgPush = (JSONObject) object.get("MsgPushSwitch");
                                if (msgPush != null) {
                                    int value = (Integer) msgPush.get("value");
                                    if (mDeviceInfo != null) {
                                        mDeviceInfo.setMsgPushEnable(value == 1);
                                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                                        // A value of 1 means push is enabled, and the same value
                                        // picks the on icon in setWarmPush.
                                        setWarmPush(mBuzzerView, value);
                                        mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                    }
                                }
                                if (mSettingHelp != null) {
                                    mSettingHelp.dismissLoading();
                                }
                            } else if (object.containsKey("TimeZoneInfo")) {
                                String iotId = jsonObject.getString("iotId");
                                JSONObject timeZoneInfo = (JSONObject) object.get("TimeZoneInfo");
                                if (timeZoneInfo != null) {
                                    // Records, per iotId, that the device reported its time zone.
                                    SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, true);
                                }
                            } else if (object.containsKey("video_on_off_enable")) {
                                // If the camera switch object is missing, the fail toast is shown.
                                // Otherwise all rows are redrawn and the new value is stored on
                                // mDeviceInfo.
                                JSONObject cameraSwitch = (JSONObject) object.get("video_on_off_enable");
                                if (cameraSwitch != null) {
                                    int value = (Integer) cameraSwitch.get("value");
                                    ToastUtil.showToast(getString(R.string.set_success));
                                    Log.e("TAG", "摄像头关机提示回调");
                                    if (mDeviceAdapter != null) {
                                        mDeviceAdapter.notifyDataSetChanged();
                                    }

                                    if (mDeviceInfo != null) {
                                        mDeviceInfo.setVideo_on_off_enable(value);
                                    }
                                } else {
                                    ToastUtil.showToast(getString(R.string.set_fail));
                                }
                                if (mSettingHelp != null) {
                                    mSettingHelp.dismissLoading();
                                }
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {
                        // Network type events update the cached bean matched by iotId. A changed
                        // carrier or ICCID reloads the whole list. A changed ICCID on a device
                        // with a pending soft SIM switch also clears that switch record and its
                        // time. Malformed payloads are swallowed by the catch.
                        try {
                            JSONObject jsonObject = JSON.parseObject(msg);
                            if ("NetworkTypeChange".equals(jsonObject.getString("identifier"))) {
                                JSONObject value = jsonObject.getJSONObject("value");
                                String iotId = jsonObject.getString("iotId");
                                int NetworkType = value.getInteger("NetworkType");
                                String network_carrier = value.getString("network_carrier");
                                String iccid = value.getString("iccid");
                                NewDeviceInfo info = MainPageHelper.getNewDeviceBeanById(iotId);
                                if (info != null) {
                                    if (!info.getNetworkType().equals(String.valueOf(NetworkType))) {
                                        info.setNetworkType(NetworkType);
                                    }
                                    if (!info.getNetworkCarrier().equals(network_carrier) || !info.getICCID().equals(iccid)) {
                                        getAllDevice();
                                    }
                                    Log.i(TAG, "iccid = " + iccid + " , getICCID = " + info.getICCID());
                                    if (!info.getICCID().equals(iccid) && isDataCardSwitchDevice(info)) {
                                        AccountManager.removeDoubleFlowCardSoftSwitch(info.getDeviceid());
                                        AccountManager.removeDoubleFlowCardSoftSwitchTime(info.getDeviceid());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };


    /**
     * Merges one page of the device list into MainPageHelper's shared list and returns the entries
     * it added or replaced. groupId 0 is the all-devices query; any other id is one group. A
     * device found in both a group and all devices is kept once, flagged with allGroupingId, and
     * keeps its group id. When isRefreshingState is set, stale entries of the queried group are
     * removed first.
     */
    private List<NewDeviceInfo> addDeviceListBean(GetDeviceListResponse mDeviceBean, int groupId) {
        List<NewDeviceInfo> cloudDeviceList = new ArrayList<>();
        List<DeviceInfo> deviceInfos = mDeviceBean.getDevice_info_list();
        if (deviceInfos == null) return cloudDeviceList;
        //保存刷新之前的数据，防止刷新后，之前的分组数据被清空重置
        List<NewDeviceInfo> tempList = new ArrayList<>();


        // Refresh cleanup. For the all-devices query, entries known only from all devices with
        // group 0 are removed, and grouped entries just lose the all flag. For a group query,
        // entries of that group that are also in all devices move back to group 0 with the
        // all-devices name, and group-only entries are removed.
        if (isRefreshingState) {//是刷新状态，先将集合中的数据清空再添加
            if(!MainPageHelper.getDeviceListData().isEmpty()) {
                LogUtil.i(TAG, "刷新，先清除数据 mGropingPosition = " +  mGropingPosition);
                Iterator<NewDeviceInfo> deviceInfoIterator = MainPageHelper.getDeviceListData().iterator();
                while (deviceInfoIterator.hasNext()) {
                    DeviceInfo deviceInfo = deviceInfoIterator.next().getDeviceInfo();
                    if (deviceInfo == null) continue;
                    if (groupId == 0) {//查询的是所有设备列表
                        if (deviceInfo.isAllGroupingId()) {//之前所有设备列表中的数据
                            if (deviceInfo.getGroupingId() == 0) {//分组为0则删除，否则只清除所有设备标记
                                deviceInfoIterator.remove();
                            } else {
                                deviceInfo.setAllGroupingId(false);
                            }
                        }
                    } else {
                        // isAdded is required because getResources throws when the fragment is not
                        // attached. When it is detached, this group's stale entries are left as
                        // they are.
                        if (groupId == deviceInfo.getGroupingId() && isAdded()) {
                            if (deviceInfo.isAllGroupingId()) {//分组中与所有设备列表交集数据，不需要清空，只更新分组
                                deviceInfo.setGroupingId(0);
                                if(isZhiLian){
                                    deviceInfo.setGroupingName(getResources().getString(R.string.total));
                                }else{
                                    deviceInfo.setGroupingName(getResources().getString(R.string.all_devices));
                                }
                            } else {  //分组数据，都需要清除
                                deviceInfoIterator.remove();
                            }
                        }
                    }
                }
            }

            // Worked example: the cache is [A(all, group 0), B(all, group 3), C(group 3 only)].
            // The loop above removes A and clears B's all flag, so tempList becomes [B, C] and the
            // list is emptied. A new page [A', B'] is then added as group 0, and the restore step
            // below gives B' group 3 back and appends C, ending with [A', B'(group 3), C].
            if (groupId == 0) {
                tempList.addAll(MainPageHelper.getDeviceListData());
                Log.i(TAG ,"其它分组设备列表size = " + tempList.size());
                MainPageHelper.getDeviceListData().clear();
            }
        }

        // Each server item becomes a new NewDeviceInfo, which replaces any cached bean with the
        // same UID.
        for (DeviceInfo deviceInfo : deviceInfos) {
            NewDeviceInfo mNewDeviceInfo = new NewDeviceInfo(deviceInfo);
            // Belvirex-platform devices are also registered in the presenter's camera list.
            if (mNewDeviceInfo.isPlatformBelvirex()) {
                mMainPagePresenter.addToCameraList(mNewDeviceInfo, 0);
            }
            mNewDeviceInfo.setGroupingId(groupId);

            // All-devices page. A new UID is appended. An existing UID is replaced by the new
            // bean, which keeps the old group id and name and moves to the end of the list because
            // it is removed and added again.
            if (groupId == 0) {//所有设备
                mNewDeviceInfo.getDeviceInfo().setAllGroupingId(true);
                if (!MainPageHelper.isContainsUid(mNewDeviceInfo.getUId())) {
                    MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                    cloudDeviceList.add(mNewDeviceInfo);
                } else {
                    //设备列表中已经存在该uid，不能重复添加，更新所属分组
                    for (NewDeviceInfo info : MainPageHelper.getDeviceListData()) {
                        if (info.getUId().equals(mNewDeviceInfo.getUId())) {
                            mNewDeviceInfo.getDeviceInfo().setAllGroupingId(true);
                            mNewDeviceInfo.setGroupingId(info.getGroupingId());//保留原分组id
                            mNewDeviceInfo.setGroupingName(info.getGroupingName());
                            MainPageHelper.getDeviceListData().remove(info);
                            MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                            cloudDeviceList.add(mNewDeviceInfo);
                            break;
                        }
                    }

                }
            } else { //分组设备
                //添加分组名称
                for (GroupingBean bean : mGroupingList) {
                    // If no group in mGroupingList has this id, the bean keeps whatever name it
                    // was built with.
                    if (bean.getGroupingId() == groupId) {
                        mNewDeviceInfo.setGroupingName(bean.getGroupingName());
                        break;
                    }
                }

                if (!MainPageHelper.isContainsUid(mNewDeviceInfo.getUId())) {
                    MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                    cloudDeviceList.add(mNewDeviceInfo);
                } else {
                    // An existing UID is replaced at the same index, so list order is kept; the
                    // new bean keeps its all-devices flag and takes this group's id.
                    for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                        NewDeviceInfo info = MainPageHelper.getDeviceListData().get(i);
                        if (info.getUId().equals(mNewDeviceInfo.getUId())) {//已经存在该uid，不能重复添加
                            mNewDeviceInfo.getDeviceInfo().setAllGroupingId(info.getDeviceInfo().isAllGroupingId());
                            mNewDeviceInfo.setGroupingId(groupId);
                            mNewDeviceInfo.setGroupingName(mNewDeviceInfo.getGroupingName());
                            MainPageHelper.getDeviceListData().remove(info);
                            MainPageHelper.getDeviceListData().add(i, mNewDeviceInfo);
                            cloudDeviceList.add(mNewDeviceInfo);
                            break;
                        }
                    }
                }
            }
        }

        // Puts back entries from other groups that the all-devices page did not include, and
        // restores group id and name on those it did include.
        if (isRefreshingState && groupId == 0) {
            for (NewDeviceInfo tempDeviceInfo : tempList) {
                if (!MainPageHelper.isContainsUid(tempDeviceInfo.getUId())) {
                    MainPageHelper.getDeviceListData().add(tempDeviceInfo);
                } else {
                    NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceInfoById(tempDeviceInfo.getUId());
                    if(newDeviceInfo == null) continue;
                    newDeviceInfo.setGroupingId(tempDeviceInfo.getGroupingId());
                    newDeviceInfo.setGroupingName(tempDeviceInfo.getGroupingName());
                    MainPageHelper.updateNewDeviceInfo(newDeviceInfo);
                }
            }
        }

        // Cleared after every merge, so only the first page after a refresh runs the cleanup
        // above.
        isRefreshingState = false;
        return cloudDeviceList;
    }


    /**
     * Follow-up work after a merge, over the whole cached list rather than just the new page. It
     * rebuilds mUidList from self-owned devices, queries ali status, properties and firmware,
     * requests firmware info for those UIDs, and gives ali devices without a nickname a generated
     * one.
     */
    private void dealDeviceInfoData() {
        mUidList = new ArrayList<>();
        for (NewDeviceInfo deviceInfo : MainPageHelper.getDeviceListData()) {
            if (deviceInfo.selfDevice())
                mUidList.add(deviceInfo.getUId());
        }
        getAliDeviceStatusAndProperties();
        if (mUidList != null && !mUidList.isEmpty()) {
            mFirmwarePresenter.getFirmwareV2Data(mUidList);
        }
        LogUtil.d(TAG, "设备列表保存设备总数 = " + MainPageHelper.getDeviceListData().size());
        modifyNickName();
    }


    /**
     * Fetches the message list 2 s later, and skips it if the activity is gone by then.
     */
    private void delayDealDeviceInfoData() {
        if (mUIHandler != null) {
            mUIHandler.postDelayed(() -> getMessageListIfAttached(), 2000);
        }
    }


    /**
     * Removes a device from this screen: its P2P camera, its home snapshot file, its cached list
     * entry and its stored messages. It then lowers the counts and redraws the selected group. An
     * unknown UID only dismisses the loading dialog.
     */
    private void deleteDevice(String uid) {
        NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceInfoById(uid);
        if (newDeviceInfo != null) {
            if (P2PManager.getInstance().getCameraByUid(newDeviceInfo.getDeviceid()) != null) {
                P2PManager.getInstance().removeCameraByUid(newDeviceInfo.getDeviceid());
            }

            // 删除图片
            String path = PathConfig.getMainSnapshotDevicePath(newDeviceInfo.getUId());
            MyFileUtil.deleteFile(new File(path));

            // 从设备列表中移除该设备
            MainPageHelper.getDeviceListData().remove(newDeviceInfo);
            // 删除设备消息
            MessageManager.clearDeviceMessage(newDeviceInfo.getUId());
            dismissUIDialog();
            deleteDeviceReduceNum(newDeviceInfo);
            notifyDataSetChangedData();
        }else {
            dismissUIDialog();
        }
    }


    /**
     * Routes a cloud storage tap by the device's CS state; an empty model dismisses loading and
     * stops. For isCowelf apps a radical device goes straight to the buy page; for other apps a
     * spirit device goes to the cloud video list. Otherwise NOT_SUPPORT shows a toast, EXPIRED the
     * renewal dialog, and an opened service the video list. UN_OPEN opens CloudCardActivity for
     * OLD_CS, the provisioning page for ali devices, or else the buy page with guide OPEN.
     */
    private void clickCloudStorage(NewDeviceInfo deviceInfo) {
        getString(R.string.loading_please_wait);
        if (showMoreDialog != null) {
            showMoreDialog.dismiss();
        }

        if (deviceInfo != null) {
            if (TextUtils.isEmpty(deviceInfo.getDeviceModel())) {
                disMissLoading();
                return;
            }
            if (CommonManager.isCowelf()) {
                boolean kj;
                // A failure while reading isRadical, for example a missing DeviceInfo, counts as
                // not radical.
                try {
                    kj = deviceInfo.getDeviceInfo().isRadical();
                } catch (Exception e) {
                    kj = false;
                }
                if (kj) {
                    Router.toBuyCloudActivity(getmActivity(), deviceInfo, false);
                } else {

                    if ("NOT_SUPPORT".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                        disMissLoading();
                    } else if ("EXPIRED".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        disMissLoading();
                        showExpiredCloudStorageDialog(deviceInfo);
                    } else if (CSDisplay.vasOpened(deviceInfo.getCSDisplay())) {
                        disMissLoading();
                        Router.toCloudVideoListActivity(getmActivity(), deviceInfo);
                    } else if ("UN_OPEN".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        if ("OLD_CS".equalsIgnoreCase(deviceInfo.getCSType())) {
                            disMissLoading();
                            Intent intent = new Intent(getmActivity(), CloudCardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("dev_uid", deviceInfo.getUId());
                            bundle.putString("page_type", "2");
                            bundle.putString("device_model", deviceInfo.getDeviceModel());
                            bundle.putString("nick_name", deviceInfo.getNickName());
                            bundle.putString("cs_type", deviceInfo.getCSType());
                            bundle.putSerializable("DEVICE_INFO", deviceInfo);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            // The ali provisioning page is opened without dismissing the loading
                            // dialog here.
                            if (deviceInfo.isPlatformAli()) {
                                VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), deviceInfo, false, null, false);
                            } else {
                                disMissLoading();
                                deviceInfo.setCsBuyGuide("OPEN");
                                Router.toBuyCloudActivity(getmActivity(), deviceInfo, false);
                            }
                        }
                    } else {
                        disMissLoading();
                    }
                }
            } else {

                if (deviceInfo.isInSpiritDevice()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    Router.toCloudVideoListActivity(getmActivity(), deviceInfo);
                } else {
                    if ("NOT_SUPPORT".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        ToastUtil.showShort(R.string.device_not_support_cloud_storage);
                        disMissLoading();
                    } else if ("EXPIRED".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        disMissLoading();
                        showExpiredCloudStorageDialog(deviceInfo);
                    } else if (CSDisplay.vasOpened(deviceInfo.getCSDisplay())) {
                        disMissLoading();
                        Router.toCloudVideoListActivity(getmActivity(), deviceInfo);
                    } else if ("UN_OPEN".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                        if ("OLD_CS".equalsIgnoreCase(deviceInfo.getCSType())) {
                            disMissLoading();
                            Intent intent = new Intent(getmActivity(), CloudCardActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("dev_uid", deviceInfo.getUId());
                            bundle.putString("page_type", "2");
                            bundle.putString("device_model", deviceInfo.getDeviceModel());
                            bundle.putString("nick_name", deviceInfo.getNickName());
                            bundle.putString("cs_type", deviceInfo.getCSType());
                            bundle.putSerializable("DEVICE_INFO", deviceInfo);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            if (deviceInfo.isPlatformAli()) {
                                VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), deviceInfo, false, null, false);
                            } else {
                                disMissLoading();
                                deviceInfo.setCsBuyGuide("OPEN");
                                Router.toBuyCloudActivity(getmActivity(), deviceInfo, false);
                            }
                        }
                    } else {
                        disMissLoading();
                    }
                }
            }
        }
    }


    /**
     * Clears the pending bind id in the activity-scoped MainViewModel, so getV5DeviceListSuccess
     * will not auto-open a device after the next load.
     */
    private void clearBindDeviceId(){
        myViewModel.setBindDeviceId("");
    }


    /**
     * Switches the list to the group at position; an out-of-range position or a missing bean
     * leaves the selection unchanged. Position 0 shows the cached all-devices list with the total
     * mDeviceCount. Other positions show that group's cached devices with their own count, or an
     * add-to-group prompt when the group is empty. Ad footers are shown or hidden to match.
     */
    private void clickGroupPosition(int position) {
        if (mGroupingList == null || mGroupingList.isEmpty() || mGroupingList.size() <= position) return;
        GroupingBean bean = mGroupingList.get(position);
        if (bean == null) return;
        mGropingPosition = position;

        List<NewDeviceInfo> groupDeviceListData = MainPageHelper.getDeviceListByGroupId(bean.getGroupingId());

        LogUtil.i(TAG, "onItemClick:" + position + " ,getGroupingId:" + bean.getGroupingId() + " ,groupDeviceListData = "
                + groupDeviceListData.size() + " getDeviceCount = " + bean.getDeviceCount());
        // Jumps to the top so the header, with its count and empty state, is visible for the new
        // group.
        mDeviceListRecyclerView.scrollToPosition(0);
        // For isZhiLian the sticky top bar is hidden because the list is back at the top.
        if(isZhiLian){
            if(ll_top.getVisibility() == View.VISIBLE){
                ll_top.setVisibility(View.GONE);
            }
        }

        if (position == 0) {
            isAllDevice = true;
            tvAddContent.setText(R.string.vsaas_txt_no_device);
            if (!groupDeviceListData.isEmpty()) {
                initHeadView(mDeviceCount);
                mDeviceAdapter.setmList(groupDeviceListData);
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (mATNativeAdView != null && adDisplay) {
                        mATNativeAdView.setVisibility(View.VISIBLE);
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    if (mATNativeAdViewEscan != null) {
                        mATNativeAdViewEscan.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (mATNativeAdView != null && adDisplay) {
                        mATNativeAdView.setVisibility(View.GONE);
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    if (mATNativeAdViewEscan != null && adDisplay) {
                        mATNativeAdViewEscan.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            isAllDevice = false;
            if (!groupDeviceListData.isEmpty()) {
                initHeadView(groupDeviceListData.size());
                mDeviceAdapter.setmList(groupDeviceListData);
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (mATNativeAdView != null && adDisplay) {
                        mATNativeAdView.setVisibility(View.VISIBLE);
                    } else if (mATNativeAdView != null) {
                        mATNativeAdView.setVisibility(View.GONE);
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    if (mATNativeAdViewEscan != null && adDisplay) {
                        mATNativeAdViewEscan.setVisibility(View.VISIBLE);
                    } else if (mATNativeAdViewEscan != null) {
                        mATNativeAdViewEscan.setVisibility(View.GONE);
                    }
                }
            } else {
                tvAddContent.setText(R.string.add_devices_to_this_group);
                initHeadView(0);
                mDeviceAdapter.setmList(null);
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (mATNativeAdView != null) {
                        mATNativeAdView.setVisibility(View.GONE);

                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    if (mATNativeAdViewEscan != null) {
                        mATNativeAdViewEscan.setVisibility(View.GONE);

                    }
                }
            }
        }
    }


    //流量卡充值
    private void dataCardRechargeDetail(NewDeviceInfo deviceInfo) {
        // Opens the flow-card recharge page. Every vas type gets the same bundle except the third
        // argument: "0" for types "3" and "5", and "1" for any other type, including null.
        if ("3".equals(deviceInfo.getFlowCardVasType())) {
            Bundle bundle = VasProvisionModelImpl.getBundle(deviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge),deviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, getmActivity(), null);
        } else if ("5".equals(deviceInfo.getFlowCardVasType())) {
            Bundle bundle = VasProvisionModelImpl.getBundle(deviceInfo, getString(R.string.traffic_recharge), "0",getString(R.string.traffic_recharge), deviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, getmActivity(), null);
        } else {
            Bundle bundle = VasProvisionModelImpl.getBundle(deviceInfo, getString(R.string.traffic_recharge), "1",getString(R.string.traffic_recharge), deviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, getmActivity(), null);
        }
    }


    /**
     * Brings NewMainDeviceListActivity back with CLEAR_TOP, asks it to refresh and passes the
     * bound device id. The bind flow uses it when it cannot go on to playback.
     */
    private void clearTopToMainPage(String bindId) {
        Intent intent = new Intent(requireActivity(), NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        intent.putExtra("bind_device_id", bindId);
        startActivity(intent);
    }


    //检查App更新
    private void checkAppUpdate(String fversion, String veLink, String changeLog, boolean isForce) {
        appUpdateIPresenter.checkAppUpdate(getActivity(), fversion, veLink, changeLog, isForce);
    }


    /**
     * getNotification stops querying once closeNotification is set, so the banner stays hidden
     * after this.
     */
    private void closeNotificationSettingClick(){
        closeNotification = true;
        notificationLayout.setVisibility(View.GONE);
    }


    /**
     * Handler message codes as used here: 52 stops the refresh spinner, 2 redraws after a delete
     * broadcast, 103 dismisses loading, 108 and 109 show status toasts, 106 re-shows the global
     * loading dialog, 1 handles an empty result, and 4 handles a list error.
     */
    private void dispatchMsg(Message msg) {
        switch (msg.what) {
            case 52:
                hideItemPopups();
                break;
            case 2:
                deleteDevices();
                break;
            case 103:
                disMissLoading();
                break;
            case 109:
                ToastUtil.showShort(R.string.device_offline);
                break;
            case 108:
                ToastUtil.showShort(R.string.device_status_error);
                break;
            case 106:
                if (getmActivity() == null || getmActivity().isDestroyed()) {
                    return;
                }
                NormalDialog.getInstance().dismissLoadingDialog();
                // The old dialog is dismissed first, so repeated reloads leave only one loading
                // dialog.
                NormalDialog.getInstance().showLoadingDialog(getmActivity(), true);
                break;
            case 1:
                handleNoDevices(msg);
                break;
            case 4:
                String errorMessage = (String) msg.obj;
                // With a cached list the error is not shown and the list stays visible; only an
                // empty cache shows the error panel.
                if (linNoDevice != null) {
                    if (MainPageHelper.getDeviceListData().isEmpty()) {
                        showGetDeviceListErrorUI(errorMessage);
                    } else {
                        linNoDevice.setVisibility(View.GONE);
                        hideGetDeviceListErrorUI();
                        notifyDataSetChanged();
                    }
                }
                // Counts list errors until the DeviceListRequestTimeout flag is set; initView
                // resets that flag to false. On the sixth error (count 6 is above 5) the activity
                // is asked to show the announcement, and every later error asks again.
                if (!SharedPrefsManager.getBoolean("DeviceListRequestTimeout", false)) {
                    DeviceListRequestTimeout++;
                    if (DeviceListRequestTimeout > 5) {//六次请求超时，弹公告
                        myViewModel.setShowAnnouncement(true);
                    }
                }
                break;
        }
    }


    /**
     * True when nothing should be shown for the selected group. For group 0 that means an empty
     * cache. For another group it also holds when the group bean's device count is 0, even if
     * cached entries exist.
     */
    private boolean deviceIsEmpty() {
        if (mGropingPosition == 0) {
            return MainPageHelper.getDeviceListData().isEmpty();
        }
        GroupingBean groupingBean = mGroupingList.get(mGropingPosition);
        return (MainPageHelper.getDeviceListData().isEmpty() || groupingBean != null && groupingBean.getDeviceCount() == 0);
    }


    /**
     * Goes through handler message 103, so disMissLoading runs on the handler's thread.
     */
    private void dismissDialogs() {
        mUIHandler.sendEmptyMessage(103);
    }


    /**
     * Posted to the handler, so the dialog is dismissed on the handler's thread after the current
     * work.
     */
    private void dismissUIDialog() {
        mUIHandler.post(() -> disMissLoading());
    }


    /**
     * Only redraws the adapter, and only while the activity is alive.
     */
    private void deleteDevices() {
        if (getmActivity() == null || getmActivity().isDestroyed()) {
            return;

        }
        notifyDataSetChanged();
    }


    /**
     * Keeps counts in step after a removal. Example: a device in group 3 that is also in all
     * devices lowers group 3's count from 5 to 4 and mDeviceCount from 10 to 9, then pushes 9 to
     * the group bar. A device with group 0 only lowers mDeviceCount, and the group bar is not told
     * here.
     */
    private void deleteDeviceReduceNum(NewDeviceInfo selectedDevice) {
        if (selectedDevice.getGroupingId() != 0) {
            for (GroupingBean bean : mGroupingList) {
                if (bean.getGroupingId() == selectedDevice.getGroupingId()) {
                    bean.setDeviceCount(bean.getDeviceCount() - 1);
                    break;
                }
            }
            if (selectedDevice.getDeviceInfo().isAllGroupingId()) {
                mDeviceCount--;
            }
            if (mGroupsAdapter != null) {
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
            }
        } else {
            //未分组时，这说明是全部设备，需要从全部设备中减去
            mDeviceCount--;
        }
    }


    /**
     * Builds the MQTT connection for the user's own topic, qaiot/mqtt/user/ plus the user id, from
     * the cluster the server returned. A missing cluster id leaves the list empty, and the empty
     * list is still passed on. initMqtt runs 2 s later on the handler, and its failures are only
     * logged.
     */
    private void detailDeviceShareMqtt(UserMqttInfoResponse.DataBean bean) {
        if (bean == null) return;
        LogUtil.i(TAG, "device share mqttMap = " + new Gson().toJson(bean));
        List<DeviceMqttBean> deviceMqttBeans = new ArrayList<>();
        String clusterId = bean.getClusterId();
        if (clusterId != null && !TextUtils.isEmpty(clusterId)) {
            SSLSocketFactory sslSocketFactory = FactoryUtil.INSTANCE.getSSLSocketFactory(clusterId,
                    Boolean.valueOf(CommonManager.isLenovoApp(getContext().getPackageName())));
            List<String> topics = Collections.singletonList("qaiot/mqtt/user/" + AccountManager.getUserId());
            deviceMqttBeans.add(new DeviceMqttBean(clusterId, BasicConstants.MQTT_SCHEME + bean.getMqttUrl(),
                    sslSocketFactory, topics));
        }
        // 延迟初始化MQTT
        mUIHandler.postDelayed(() -> {
            try {
                MqttHelp.INSTANCE.initMqtt(deviceMqttBeans);
            } catch (Exception e) {
                LogUtils.e(TAG, "init mqtt error is : " + e);
            }
        }, 2000L);
    }


    /**
     * Phone reminder for lock devices, chosen by the status on mDeviceInfo. Empty opens the H5
     * page with "18", expired shows the renewal dialog, unopen opens LockCloudyRemindActivity with
     * request code 16, and any other status opens the H5 page with "17".
     */
    private void enterCloudyPhone() {
        if (TextUtils.isEmpty(mDeviceInfo.getTelephoneCallInfoStatus())) {
            VasProvisionModelImpl.getInstance().phoneReminderH5(getActivity(), mDeviceInfo, "1", "18");
        } else if ("expired".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            showExpiredPhoneReminderDialog(mDeviceInfo);
        } else if ("unopen".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            Intent intent = new Intent(getActivity(), LockCloudyRemindActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivityForResult(intent, 16);
        } else {
            VasProvisionModelImpl.getInstance().phoneReminderH5(getActivity(), mDeviceInfo, "1", "17");
        }
    }


    /**
     * Only stops the pull-to-refresh indicator.
     */
    private void hideItemPopups() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    /**
     * The answer arrives through the banner LiveData observed in initBannerView.
     */
    private void getBannerData() {
        if (cloudViewModel != null) {
            cloudViewModel.getBannerDetails(2, null,"");
        }
    }


    /**
     * 获取banner 开关状态
     */
    private void getBannerSwitch() {
        // The switch answer arrives in getBannerSwitchSuccess, which asks for banner details only
        // when the switch is on.
        mMainPagePresenter.getBannerSwitch(this);
    }


    /**
     * Asks MainPageHelper whether notification permission is open for the cached devices; the
     * answer goes to onNotificationPermissionResult.
     */
    private void getNotification() {
        if (!closeNotification) {
            MainPageHelper.getNotification(getmActivity(), MainPageHelper.getDeviceListData(), false,
                    isShow -> onNotificationPermissionResult(isShow));
        }
    }


    /**
     * 处理item点击 播放，红包，固件升级
     *
     * @param currSelectedDeviceInfo
     */
    private void handleItemClick(NewDeviceInfo currSelectedDeviceInfo, boolean isBindDevice) {
        // Opens the right screen for a device whose detail was just re-queried. isPlatformBelvirex
        // devices pass firmware, red-envelope, RTC and wake-up checks before the player.
        // isPlatformAli devices need their properties loaded first. Devices of neither platform do
        // nothing after uploadRate.
        LogUtil.i(TAG, "点击列表播放 ,isBindDevice = " + isBindDevice);
        if (currSelectedDeviceInfo == null) return;
        uploadRate(currSelectedDeviceInfo.getDeviceid());

        // The firmware check must run first because it may set hasNew on the device. An empty
        // version returns before the loading dialog is shown. A "-1" version returns after it is
        // shown, and the dialog is dismissed before returning.
        if (currSelectedDeviceInfo.isPlatformBelvirex()) {
            getFirmwareUpdateStatus(currSelectedDeviceInfo);
            Log.i(TAG, "getDeviceVersion = " + currSelectedDeviceInfo.getDeviceVersion());
            if (TextUtils.isEmpty(currSelectedDeviceInfo.getDeviceVersion())) {
                //获取固件版本失败
                return;
            }
            showWaitingDialog(getResources().getString(R.string.dialog_loading));
            if ("-1".equals(currSelectedDeviceInfo.getDeviceVersion())) {
                disMissLoading();
                return;
            }
            // A forced update shows a loading dialog that runs mCheckFWUpdateTimeoutRunnable if it
            // times out.
            boolean isForceUpdate = mFirmwarePresenter.firmwareForceUpdate(currSelectedDeviceInfo.getUId());
            if (isForceUpdate) {
                DialogHelper.showToTimeoutDialog(getmActivity(), getResources().getString(R.string.dialog_loading), mCheckFWUpdateTimeoutRunnable);
                tryForceFirmwareUpdate(currSelectedDeviceInfo);
            } else {
                //精灵设备不请求红包
                boolean isShowRedPkg = SharedPrefsManager.getBoolean("SHOW_RED_PKG" + currSelectedDeviceInfo.getUId(), true);
                // The red-envelope dialog replaces playback only when every condition holds:
                // mDeviceInfo is not a spirit device, the device is self-owned, its per-UID
                // SHOW_RED_PKG flag is still true, showRedPkg passes, cloud storage is enabled,
                // and this is not the bind flow.
                if (!mDeviceInfo.isInSpiritDevice() && currSelectedDeviceInfo.selfDevice() && isShowRedPkg && showRedPkg(currSelectedDeviceInfo) && CommonManager.isOpenCloudStorage() && !isBindDevice) {
                    disMissLoading();
                    CommonDialogManager.showRedPkgDialog(getmActivity(), currSelectedDeviceInfo);
                    return;
                }
                // RTC devices skip the wake-up step. rtcDevice reads mDeviceInfo, which every
                // caller sets to this device before calling handleItemClick.
                if (currSelectedDeviceInfo.isRtcDevice()) {
                    disMissLoading();
                    rtcDevice(isBindDevice, false);
                    return;
                }
                //使用低功耗指令唤醒设备
                if (DeviceConfig.supportWakeUp(currSelectedDeviceInfo)) {
                    // Wake-up capable S3, S6, A6K and Aov models turn on IOTCAPIs auto wake-up
                    // before the player connects.
                    if (DeviceConfig.isS3(currSelectedDeviceInfo) ||
                            DeviceConfig.isS6(currSelectedDeviceInfo) ||
                            DeviceConfig.isA6K(currSelectedDeviceInfo) ||
                            DeviceConfig.isAov(currSelectedDeviceInfo)) {
                        IOTCAPIs.IOTC_WakeUp_Setup_Auto_WakeUp(1);
                    }
                }
                // A null camera from P2PManager makes toPlayerActivity dismiss loading and stop.
                toPlayerActivity(currSelectedDeviceInfo, P2PManager.getInstance().getCameraByUid(currSelectedDeviceInfo.getDeviceid()), isBindDevice);
            }
        } else if (currSelectedDeviceInfo.isPlatformAli()) {
            LogUtil.i(TAG, "ali平台 ");
            // Properties are loaded with the open-player flag, so aliGetDevicePropertiesSuccess
            // continues to the player.
            if (currSelectedDeviceInfo.getAliProperties() == null) {
                showLoadingDialog();
                mMainPagePresenter.getAliDeviceProperties(currSelectedDeviceInfo, true);
                return;
            }
            if (DeviceConfig.supportWakeUp(currSelectedDeviceInfo)) {
                IPCManager.getInstance().getDevice(currSelectedDeviceInfo.getUId()).wakeUp();
            }
            LogUtil.i(TAG, "跳转ali播放页");
            toAliCameraPlayerActivity(currSelectedDeviceInfo, isBindDevice);
        }
    }


    /**
     * 处理无设备的情况
     *
     * @param msg
     */
    private void handleNoDevices(Message msg) {
        // Shows or hides the empty state for message 1. Both NO_DEVICE and SERVER_FAILED show it
        // only when the cache is empty, and then tear down ads: MyAdx closes feed and banner ads,
        // other home ads are destroyed, and fusion ads are hidden. A non-empty cache hides the
        // empty state only for NO_DEVICE.
        if (linNoDevice == null) return;
        String message = (String) msg.obj;
        if ("NO_DEVICE".equals(message)) {
            if (!MainPageHelper.getDeviceListData().isEmpty()) {
                linNoDevice.setVisibility(View.GONE);
            } else {
                linNoDevice.setVisibility(View.VISIBLE);
                //没有设备时移除广告-start
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                        // 多多监控ADX广告容器
                        LogUtil.d("JASuperAD", "[HomeFragment] destroyAd 多多监控 -> closeFeedAndBannerAds");
                        JASuperADManager.getInstance().closeFeedAndBannerAds();
                    } else {
                        HomeAdHelper.getInstance().destroyAd();
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    hideFusionAdView();
                }
                //没有设备时移除广告-end
            }
        } else if ("SERVER_FAILED".equals(message)) {
            //只有当没有设备时才显示无设备界面
            if (MainPageHelper.getDeviceListData().size() <= 0) {
                linNoDevice.setVisibility(View.VISIBLE);
                //没有设备时移除广告-start
                if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                    if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                        // 多多监控ADX广告容器
                        LogUtil.d("JASuperAD", "[HomeFragment] destroyAd 多多监控 -> closeFeedAndBannerAds");
                        JASuperADManager.getInstance().closeFeedAndBannerAds();
                    } else {
                        HomeAdHelper.getInstance().destroyAd();
                    }
                } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                    hideFusionAdView();
                }
                //没有设备时移除广告-end
            }
        }
    }



    /**
     * 隐藏融合广告
     */
    private void hideFusionAdView() {
        if (null != mATNativeAdViewEscan) {
            mATNativeAdViewEscan.setVisibility(View.GONE);
        }
    }



    private void forceRefresh(NewMainPagePresenter.ForceRefreshCallback callback) {
        mMainPagePresenter.forceRefresh(callback);
    }


    /**
     * 获取ali 设备属性与状态   子设备列表
     */
    private void getAliDeviceStatusAndProperties() {
        // Refreshes every cached isPlatformAli device: properties without opening a player, status
        // and firmware. An NVR (device_type exactly "NVR" or "nvr") also asks for its sub-device
        // list when it has no ipc list, fewer than 2 entries, or an entry whose name without its
        // last character differs from the NVR's name.
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceListData().get(i);
            if (deviceInfo.isPlatformAli()) {
                mMainPagePresenter.getAliDeviceProperties(deviceInfo, false);
                mMainPagePresenter.getAliDeviceStatus(deviceInfo);
                mMainPagePresenter.getFirmware(deviceInfo);
                if (deviceInfo.getAliInfo().getDevice_type() != null && (deviceInfo.getAliInfo().getDevice_type().equals("NVR") || deviceInfo.getAliInfo().getDevice_type().equals("nvr"))) {
                    if (deviceInfo.getAliInfo().getIpc() != null) {
                        if (deviceInfo.getAliInfo().getIpc().size() < 2) {
                            mMainPagePresenter.getSubdeviceList(deviceInfo);
                        }
                        for (int k = 0; k < deviceInfo.getAliInfo().getIpc().size(); k++) {
                            LogUtil.i(TAG, "ipcname---:" + deviceInfo.getAliInfo().getIpc().get(k).getDeviceName());
                            // Example: an NVR named ABC with channels ABC1 and ABC2 needs no extra
                            // request. A channel named XYZ1 gives XYZ, which differs, so the
                            // sub-device list is requested again, once per such channel.
                            if (deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().length() > 1) {
                                if (!deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().substring(0, deviceInfo.getAliInfo().getIpc().get(k).getDeviceName().length() - 1).equals(deviceInfo.getAliInfo().getDeviceName())) {
                                    LogUtil.e(TAG, "调用阿里接口");
                                    mMainPagePresenter.getSubdeviceList(deviceInfo);
                                }
                            }
                        }
                    } else {
                        mMainPagePresenter.getSubdeviceList(deviceInfo);
                    }
                }
            }
        }
    }


    /**
     * 隐藏获取设备列表错误的UI
     */
    private void hideGetDeviceListErrorUI() {
        // Also undoes showGetDeviceListErrorUI, which hides the list for non-isZhiLian layouts.
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
    }


    /**
     * Full reload from the first page of all devices; without a live activity it returns at once.
     * Without network it only warns and still tries. With a token it shows loading, enters refresh
     * mode, selects group 0, clears the group-0 row key and hides the empty state before
     * requesting. Without a token it clears the bind id, stops loading and sends the user to
     * login.
     */
    private void getAllDevice() {
        if (getmActivity() == null || getmActivity().isFinishing()) {
            LogUtil.e(TAG, "getActivity()为空！ mActivity = " + mActivity + " getActivity() = " + getActivity());
            return;
        }
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(getResources().getString(R.string.please_check_network));
        }
        mUIHandler.sendEmptyMessage(106);
        if (!TextUtils.isEmpty(AccountManager.getToken())) {
            setRefreshing(true);
            isRefreshingState = true;
            mGropingPosition = 0;
            mPageRowKeyMap.put(0, null);
            mGroupsAdapter.setGroupCheck(0);
            if (linNoDevice != null) {
                linNoDevice.setVisibility(View.GONE);
            }
            requestDeviceList();
        } else {
            clearBindDeviceId();
            setRefreshing(false);
            NormalDialog.getInstance().dismissLoadingDialog();
            ToastUtil.showToast(R.string.token_expires_will_login_again, Toast.LENGTH_SHORT);
            tokenErrorToLogin();
        }
    }


    /**
     * Whether a device has a firmware update. ali devices report their cached hasNew flag, and
     * devices of other platforms report false.
     */
    private boolean getFirmwareUpdateStatus(NewDeviceInfo deviceInfo) {
        if (deviceInfo.isPlatformBelvirex()) {
            // Task device ids are matched to the UID without regard to case. A match only ever
            // sets hasNew to true and never clears it. Belvirex devices with no matching task return
            // false.
            if (mFirmwareUpdateResponse != null && mFirmwareUpdateResponse.getUpgrade_task().size() > 0) {
                for (int j = 0; j < mFirmwareUpdateResponse.getUpgrade_task().size(); j++) {
                    FirmwareUpdateResponse.UpgradeTaskBean bean = mFirmwareUpdateResponse.getUpgrade_task().get(j);
                    if (bean.getDevice_id().equalsIgnoreCase(deviceInfo.getUId())) {
                        deviceInfo.setHasNew(true);
                        return true;
                    }
                }
            }
        } else if (deviceInfo.isPlatformAli()) {
            return deviceInfo.getHasNew();
        }
        return false;
    }


    /**
     * Next page key of the selected group, looked up by that group's id. null means there is no
     * further page or the key was just reset; the scroll listener pages only while it is non-null.
     */
    private String getNextStartRowKey() {
        GroupingBean groupingBean = mGroupingList.get(mGropingPosition);
        return groupingBean == null ? null : mPageRowKeyMap.get(groupingBean.getGroupingId());
    }


    /**
     * Collects the UID of every device in the given order without filtering; null input gives an
     * empty list.
     */
    public static List<String> getNewSelfDevice(List<NewDeviceInfo> deviceList) {
        List<String> stringList = new ArrayList<>();
        if (deviceList == null) return stringList;
        for (int i = 0; i < deviceList.size(); i++) {
            stringList.add(deviceList.get(i).getUId());
        }
        return stringList;
    }


    /**
     * Startup data: the four-pictures presenter, a forced server refresh for the first load
     * through the is_force_refresh_device_list flag, the device list and the group list. The two
     * MainViewModel observers use the activity as owner, so grouping-page returns and refresh
     * requests from anywhere in that activity reach this fragment.
     */
    private void initData() {
        fourPicsPresenterImpl=new FourPicsPresenterImpl();
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        getAllDevice();
        queryGroupingList();
        myViewModel.getGroupData().observe(getActivity(), isChangeGroup -> onReturnFromGroupingPage(isChangeGroup));

        myViewModel.getRefreshList().observe(getActivity(), isRefresh -> onNeedRefreshData(isRefresh));
    }


    /**
     * Reads the ad switch, then preloads native and interstitial ads for two package checks or
     * when ads are on. It adds one footer slot to the adapter: a MyAdx feed container only when
     * ads are on, the native ad view for other home-ad setups, or the fusion ad view.
     */
    private void initAd() {
        adDisplay = AccountManager.getAdDisplay();

        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            if (CommonManager.isCowelf(requireActivity().getPackageName())
                    || CommonManager.isMiaoyanjingling(requireActivity().getPackageName())
                    ||AccountManager.getAdDisplay()){
                HomeAdHelper.getInstance().loadNativeAd(AppUtil.getApplication());
                HomeAdHelper.getInstance().loadInterstitial(AppUtil.getApplication());
            }
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                if (AccountManager.getAdDisplay()){
                    View adView = LayoutInflater.from(getmActivity()).inflate(R.layout.item_main_atnativeadview_adx, mDeviceListRecyclerView, false);
                    mFeedAdContainer = adView.findViewById(R.id.feed_ad_container);
                    mDeviceAdapter.addFooterView(adView);
                    LogUtil.d("JASuperAD", "[HomeFragment] initAd 多多监控 -> 预加载插屏");
                    JASuperADManager.getInstance().preloadInterstitial(getmActivity());
                }
            }else {
                View adView = LayoutInflater.from(getmActivity()).inflate(R.layout.item_main_atnativeadview, mDeviceListRecyclerView, false);
                mATNativeAdView = adView.findViewById(R.id.native_ad_view);
                mDeviceAdapter.addFooterView(adView);
            }
        } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()){
            View adView = LayoutInflater.from(getmActivity()).inflate(R.layout.item_main_atnativeadview_escan, mDeviceListRecyclerView, false);
            mATNativeAdViewEscan = adView.findViewById(R.id.native_ad_view);
            mDeviceAdapter.addFooterView(adView);
        }

    }


    /**
     * Connects the banner to CloudViewModel. The container starts hidden and becomes visible only
     * when non-empty data arrives; the observer uses the view lifecycle, so it stops with the
     * view. Closing the banner hides it and reports the close with the same first argument 2 that
     * getBannerData uses.
     */
    private void initBannerView(View view){

        bannerLayout = view.findViewById(R.id.banner_layout);
        mBanner = view.findViewById(R.id. banner);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        bannerLayout.setVisibility(View.GONE);
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        cloudViewModel.getBannerDetailLiveData().observe(getViewLifecycleOwner(), liveData -> {
            if (liveData == null || liveData.isEmpty()) {
                return;
            }
            bannerLayout.setVisibility(View.VISIBLE);
            if (CommonManager.isCowelf(getContext().getPackageName())){
                BannerHelpCowelf.initBanner(0, liveData, mBanner,getmActivity(),this);
            }else {
                BannerHelp.initBanner(0, liveData, mBanner,getmActivity(),this);
            }
            // 多功能福利定制 开始--- 页面文本属性修改
            if (tvDeviceCount!=null&&CommonManager.isEscan(PlatformConstant.PKG_NAME_ESCANU)){
                tvDeviceCount.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_3A3A3A));
            }
            // 多功能福利定制 结束--- 页面文本属性修改
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    bannerLayout.setVisibility(View.GONE);
                    cloudViewModel.closeBanner(2,"");
            }
        });
    }


    //初始化控件
    private void initView(View view) {
        // Builds the presenter first because nearly every later step calls it. It resets the
        // per-session flags for timeout announcements and app update dialogs and finds views
        // before building the list. It then creates the other presenters, starts Bluetooth,
        // registers the receiver and EventBus, sets up the banner and requests MQTT parameters.
        mMainPagePresenter = new NewMainPagePresenter(this);
        mZAliveHandler = new ZALIVEIngenicHandler();
        mPreConnectService = LiveServiceFactory.getPreConnectService();

        bluBase = BluBase.getInstance();
        setBlueListener();

        SharedPrefsManager.putBoolean("DeviceListRequestTimeout", false);
        SharedPrefsManager.putBoolean("App_Update_Dialog_Show", false);
        SharedPrefsManager.putBoolean("App_Update_Dialog_Show_Strong", false);

        mMainPagePresenter.queryNotice();

        initViewFindView(view);
        initMainDeviceRecycleView();

        mFirmwarePresenter = new FirmwarePresenterImpl(this);
        claimFlowPkgPresenter = new ClaimFlowPkgPresenterImpl(this);
        appUpdateIPresenter = new AppUpdatePresenterImpl(this);
        bluBase.showBleDevice(getmActivity(), false);
        initReceiver();
        EventBus.getDefault().register(this);
        //再次扫描蓝牙设备
        bluBase.startSearchBtDevice();

        img_more_groups.setOnClickListener(onClickListener);
        // Non-isZhiLian layouts keep the banner in the fragment layout; isZhiLian builds it inside
        // the list header in initHeadView.
        if (!isZhiLian){
            initBannerView(view);
        }
        // With the cloud status guide flag, the banner waits for the switch check; otherwise
        // banner details are requested directly.
        if (ControlFunctionsHelp.INSTANCE.isFillCloudStatusGuide()) {
            getBannerSwitch();
        }else {
            getBannerData();
        }
        requestPhoneMqttParams();

        SettingHelp.observeDeviceNetChange(this,this::deviceNetChangeResponse);
    }


    //注册主页广播
    private void initReceiver() {
        // Registered with RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered;
        // onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("pushReceiver");
        intentFilter.addAction("IpcLiveViewReceiver");
        intentFilter.addAction("deviceSetting");
        intentFilter.addAction("changeNetWork");
        intentFilter.addAction("changeMainBitmap");
        intentFilter.addAction("deleteDevice");
        intentFilter.addAction("sensewarm");
        intentFilter.addAction("formatsdcard");
        intentFilter.addAction("alipush");
        intentFilter.addAction("Backstage");
        intentFilter.addAction("foreground");
        intentFilter.addAction("refresh_device");
        intentFilter.addAction("disconnectAllDevice");
        getmActivity().registerReceiver(mMainReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }


    /**
     * Builds the device adapter directly on MainPageHelper's list, plus the group bar with a local
     * all-devices entry selected at index 0. It also sets up the pull-to-refresh header and
     * footer, paging, and pre-connection of rows as they appear. Without an activity it returns
     * early and leaves the adapter null.
     */
    private void initMainDeviceRecycleView() {
        if (getmActivity() == null || getmActivity().isDestroyed())
            return;
        mDeviceAdapter = new DeviceListRecyclerAdapter(getmActivity(), MainPageHelper.getDeviceListData(), 0);

        mGroupsAdapter = new GroupsListRecyclerAdapter(getmActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL,false);
        rv_groups.setLayoutManager(linearLayoutManager);
        rv_groups.setAdapter(mGroupsAdapter);
        GroupingBean groupingBean = new GroupingBean();
        if (isZhiLian){
            groupingBean.setGroupingName(getResources().getString(R.string.total));
        }else {
            groupingBean.setGroupingName(getResources().getString(R.string.all_devices));
        }
        groupingBean.setDeviceCount(mDeviceCount);
        groupingBean.setSelect(true);
        mGroupingList.add(groupingBean);
        mGroupsAdapter.setList(mGroupingList);
        mGroupsAdapter.setOnItemClickListener(this::clickGroupPosition);

        RefreshUtil refreshUtil = new RefreshUtil(this, getmActivity());
        // 设备recyclerView不为空
        if (mDeviceListRecyclerView != null) {
            mDeviceListRecyclerView.getRecycledViewPool().clear();
            mDeviceListRecyclerView.setItemAnimator(new DefaultItemAnimator());
            //列表底部间距
            int dpVal48 = getResources().getDimensionPixelSize(R.dimen.dp_48);
            mDeviceListRecyclerView.addItemDecoration(new BottomSpaceItemDecoration(dpVal48));
            mSwipeRefreshLayout.setHeaderView(refreshUtil.createHeaderView());
            mSwipeRefreshLayout.setTargetScrollWithLayout(true);
            //下拉刷新监听
            mSwipeRefreshLayout.setOnPullRefreshListener(refreshUtil.mOnRefreshListener);
            //上拉加载监听
            mSwipeRefreshLayout.setOnPushLoadMoreListener(refreshUtil.onPushLoadMoreListener);
            //上拉刷新布局
            mSwipeRefreshLayout.setFooterView(refreshUtil.createFooterView());

            mDeviceListRecyclerView.setAdapter(mDeviceAdapter);
            mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(getmActivity()));
            setupLoadMore(mDeviceListRecyclerView);
            mDeviceListRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Pre-connects two rows ahead in the last scroll direction. Example: row 6
                    // attaching after an upward scroll (scroll_dy below 0) covers 4 to 6;
                    // otherwise it covers 6 to 8.
                    int position = mDeviceListRecyclerView.getChildAdapterPosition(view);
                    if (position != -1) {
                        if (scroll_dy < 0) {
                            preConnect(position - 2, position);
                        } else {
                            preConnect(position, position + 2);
                        }
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            });

            // Compares two constants, so the listener is added only in builds where
            // PKG_NAME_COWELF equals this literal.
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
                mDeviceListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        //判断RecyclerView是否已经到达顶部
                        boolean isAtTop = !mDeviceListRecyclerView.canScrollVertically(-1);
                        if (mOnScroll2Top != null) {
                            mOnScroll2Top.onCallBack(isAtTop);
                            if (isAtTop){
                                bannerLayout.setBackgroundResource(R.color.main_top_bg);
                            }else {
                                bannerLayout.setBackgroundResource(R.color.white);
                            }
                        }
                        if (isAtTop){
                            Log.d(TAG, "onScrolled====: 已经到顶部");
                            rlGroups.setBackgroundResource(R.color.main_top_bg);
                            rlGroups.setElevation(0);
                        } else {
                            Log.d(TAG, "onScrolled====: 可以向下滑动");
                            rlGroups.setBackgroundResource(R.color.white);
                            rlGroups.setElevation(QMUIDisplayHelper.dp2px(getmActivity(),24));

                        }


                    }
                });
            }

        }
        mDeviceAdapter.setOnListener(this);
        initHeadView();
    }


    /**
     * Inflates the list header, using a second layout for isZhiLian, and adds it as the adapter's
     * single header; this is why headViewCount is 1. For isZhiLian the header also carries search,
     * add, grouping, four-pictures and banner controls, and moving a finger over the list reveals
     * a hidden search bar.
     */
    private void initHeadView(){
        int headRes = R.layout.item_main_head;
        if (isZhiLian){
            headRes = R.layout.item_main_head2;
        }
        View headView = LayoutInflater.from(getmActivity()).inflate(headRes, mDeviceListRecyclerView, false);
        tvDeviceCount = headView.findViewById(R.id.tv_device_count);
        // Same kind of constant comparison as the scroll listener; the count is hidden for those
        // builds and when isTCLCamera holds.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)
                || "com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)
                || "com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ZHI_LIAN)
                || CommonManager.isTCLCamera()){
            tvDeviceCount.setVisibility(View.GONE);
        }
        if (isZhiLian){
            //搜索
            cl_search = headView.findViewById(R.id.cl_search);
            ImageView img_search = headView.findViewById(R.id.img_search2);
            ImageView img_more = headView.findViewById(R.id.img_more2);
            ImageView imgMoreGroups = headView.findViewById(R.id.img_more_groups2);

            ImageView imgFourPic = headView.findViewById(R.id.img_four_pic);
            RecyclerView rv_groups = headView.findViewById(R.id.rv_groups2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL,false);
            rv_groups.setLayoutManager(linearLayoutManager);
            // Shares mGroupsAdapter with the bar in the fragment layout, so both bars show the
            // same groups and selection.
            rv_groups.setAdapter(mGroupsAdapter);


            cl_search.setOnClickListener(HomeFragment::onSearchBarClick);
            img_search.setOnClickListener(HomeFragment::onHeadSearchIconClick);
            img_more.setOnClickListener(this::onAddDeviceClick);
            imgMoreGroups.setOnClickListener(this::onGroupingSettingsClick);

            String multiscreenSwitch= SharedPrefsManager.getString("multiscreenSwitch","1");
            if (ControlFunctionsHelp.INSTANCE.supportNewFourPics()&&"1".equals(multiscreenSwitch)){
                imgFourPic.setVisibility(View.VISIBLE);
            }else {
                imgFourPic.setVisibility(View.GONE);
            }

            imgFourPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(CommonUtil.isFastClick()) {
                        return;
                    }
                    fourPicsPresenterImpl.getUserMultiScreen(null,HomeFragment.this);
                }
            });

            mDeviceListRecyclerView.setOnTouchListener(new View.OnTouchListener() {


                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 在触摸事件中处理滑动事件
                    switch (event.getAction()){
                        case MotionEvent.ACTION_MOVE:
                            // 处理手指滑动事件
                            if (cl_search.getVisibility()== View.GONE) {
                                cl_search.setVisibility(View.VISIBLE);
                            }
                            break;
                    }

                    // 返回 false，表示事件继续传递给下面的子控件
                    return false;
                }
            });

            mSwipeRefreshLayout.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // 在触摸事件中处理滑动事件
                    switch (event.getAction()){
                        case MotionEvent.ACTION_MOVE:
                            // 处理手指滑动事件
                            if (cl_search.getVisibility()== View.GONE) {
                                cl_search.setVisibility(View.VISIBLE);
                            }
                            break;
                    }

                    // 返回 false，表示事件继续传递给下面的子控件
                    return false;
                }
            });

            initBannerView(headView);

        }
        linNoDevice = headView.findViewById(R.id.lin_no_device);
        linAddDevice = headView.findViewById(R.id.lin_add_device);
        tvAddContent = headView.findViewById(R.id.tv_add_content);
        linTeachingVideo = headView.findViewById(R.id.lin_teaching_video);

        mDeviceAdapter.addHeaderView(headView);
        if (CommonManager.isEscan(requireActivity().getPackageName())) {
            tvDeviceCount.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        }
        linTeachingVideo.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 12),QMUIDisplayHelper.dp2px(getmActivity(), 8),0.15f);
        linAddDevice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 12),QMUIDisplayHelper.dp2px(getmActivity(), 8),0.15f);

        linAddDevice.setOnClickListener(this::onAddDeviceOrGroupClick);
        linTeachingVideo.setOnClickListener(this::onGuideVideoClick);

    }


    /**
     * 加载信息流广告
     */
    private void loadJASuperFeedAd() {
        // Starts a MyAdx feed ad request into an emptied, visible container; the result arrives in
        // onFeedAdLoaded.
        if (getmActivity() == null || getmActivity().isDestroyed() || mFeedAdContainer == null) {
            LogUtil.d("JASuperAD", "[HomeFragment] loadJASuperFeedAd 跳过：activity 或 container 无效");
            return;
        }

        LogUtil.d("JASuperAD", "[HomeFragment] loadJASuperFeedAd 开始请求");
        mFeedAdContainer.setVisibility(View.VISIBLE);
        mFeedAdContainer.removeAllViews();
        JASuperADManager.getInstance().loadFeedAd((AppCompatActivity) getmActivity(), (view, error) -> onFeedAdLoaded(view, error));
    }


    /**
     * Returns Unit because it backs a Kotlin callback. Results that arrive after the activity or
     * container is gone are dropped. A loaded view replaces the container's contents, and a
     * failure hides the container.
     */
    private Unit onFeedAdLoaded(View view, Throwable error) {
        if (getmActivity() == null || getmActivity().isDestroyed() || mFeedAdContainer == null) {
            return Unit.INSTANCE;
        }
        if (view != null) {
            LogUtil.d("JASuperAD", "[HomeFragment] 信息流广告加载成功，添加 View " + view.getWidth() + " height : " + view.getHeight());
            mFeedAdContainer.removeAllViews();
            mFeedAdContainer.addView(view);
        } else {
            LogUtil.d("JASuperAD", "[HomeFragment] 信息流广告加载失败: " + (error != null ? error.getMessage() : "null"));
            mFeedAdContainer.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }


    /**
     * Finds the fragment-level views and wires their clicks. The four-pictures button shows only
     * when supportNewFourPics holds and the stored multiscreenSwitch is "1", which is also the
     * default.
     */
    private void initViewFindView(View contentView) {
        mSwipeRefreshLayout = contentView.findViewById(R.id.swip_refresh_device_list);
        mDeviceListRecyclerView = contentView.findViewById(R.id.recycler_view_device_list);
        networkErrorLayout = contentView.findViewById(R.id.network_error_layout);
        mTxNetworkError = contentView.findViewById(R.id.tx_network_error);
        mTxClickRetry = contentView.findViewById(R.id.tx_click_retry);
        mTxClickRetry.setOnClickListener(this);
        con_title = contentView.findViewById(R.id.con_title);
        rv_groups = contentView.findViewById(R.id.rv_groups);
        v_ic_more_groups_bg = contentView.findViewById(R.id.v_ic_more_groups_bg);
        view_bg = contentView.findViewById(R.id.view_bg);
        img_more_groups = contentView.findViewById(R.id.img_more_groups);
        rlGroups = contentView.findViewById(R.id.rl_groups);
        img_four_pic = contentView.findViewById(R.id.img_four_pic);
        LogUtils.d(TAG, "multiscreenSwitch  img_four_pic is null : " + (img_four_pic == null));
        if (img_four_pic != null) {
            String multiscreenSwitch = SharedPrefsManager.getString("multiscreenSwitch", "1");
            LogUtils.d(TAG, "multiscreenSwitch : " + multiscreenSwitch);
            if (ControlFunctionsHelp.INSTANCE.supportNewFourPics() && "1".equals(multiscreenSwitch)) {
                img_four_pic.setVisibility(View.VISIBLE);
            } else {
                img_four_pic.setVisibility(View.GONE);
            }
            img_four_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtil.isFastClick()) {
                        return;
                    }
                    fourPicsPresenterImpl.getUserMultiScreen(null,HomeFragment.this);
                }
            });
        }
        if (isZhiLian) {
            // These views exist only in the isZhiLian layout.
            ll_top = contentView.findViewById(R.id.ll_top);
            img_search = contentView.findViewById(R.id.img_search);
            img_more = contentView.findViewById(R.id.img_more);

            img_search.setOnClickListener(v -> onSearchIconClick(v));
            img_more.setOnClickListener(v -> onTopAddDeviceClick(v));
        }
        contentView.findViewById(R.id.start_notification_tv).setOnClickListener(this);
        contentView.findViewById(R.id.close_notification_iv).setOnClickListener(this);
        notificationLayout = contentView.findViewById(R.id.notification_layout);

        if (ControlFunctionsHelp.INSTANCE.showHomeFragmentViewBg()) {
            view_bg.setVisibility(View.VISIBLE);
        }
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            v_ic_more_groups_bg.setVisibility(View.VISIBLE);
        }
        // 定制版通知栏背景色
        if (CommonManager.isCowelf(requireActivity().getPackageName())) {
            notificationLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_r8_e8f0ff));
        }
    }


    /**
     * True when the stored soft-switch record for this device equals the device's own id. Example:
     * record "X" on device "X" counts as a pending switch; an empty record or a different id does
     * not.
     */
    private boolean isDataCardSwitchDevice(NewDeviceInfo deviceInfo) {
        String softChangeSimId = AccountManager.getDoubleFlowCardSoftSwitch(deviceInfo.getDeviceid());
        return !TextUtils.isEmpty(softChangeSimId) && deviceInfo.getDeviceid().equals(softChangeSimId);
    }


    /**
     * Any positive stored reboot time counts as rebooting; nothing here checks how old it is.
     */
    private boolean isRebooting(NewDeviceInfo deviceInfo) {
        long rebootTime = AccountManager.getDeviceRebootTime(deviceInfo.getUId());
        return rebootTime > 0;
    }


    private void getMessageListIfAttached() {
        if (null == getmActivity()) {
            return;
        }
        MessageManager.getMessageList();
    }


    /**
     * isZhiLian never shows the banner, even when permission is off.
     */
    private void onNotificationPermissionResult(boolean open) {
        LogUtil.d(TAG, "获取通知栏权限是否打开 = " + open);
        if (open) {
            notificationLayout.setVisibility(View.GONE);
        } else {
            if (!isZhiLian) {
                notificationLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    private static void scrollToPositionIfValid(int position, LinearLayoutManager layoutManager, int offset) {
        if (position >= 0) {
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }


    /**
     * Marks the change so queryGroupingListSuccess re-applies the selected group.
     */
    private void onReturnFromGroupingPage(Boolean isRefresh) {
        if (isRefresh) {
            LogUtil.i(TAG, "分组页面返回设备列表刷新数据");
            updateGroupData = true;
            queryGroupingList();
        }
    }


    /**
     * Triggered through MainViewModel, for example by unbindDeviceSuccess.
     */
    private void onNeedRefreshData(Boolean needRefreshData) {
        if (needRefreshData) {
            Log.i(TAG, "需要刷新数据");
            getAllDevice();
        }
    }


    private void onAddDeviceClick(View view) {
        toAddDeviceActivity();
    }


    /**
     * Started from the host activity with request code 773, like the group bar button.
     */
    private void onGroupingSettingsClick(View view) {
        Intent intent = new Intent(getmActivity(), GroupingSettingsActivity.class);
        getmActivity().startActivityForResult(intent, 773);
    }


    /**
     * In all-devices mode it reports the click event and adds a device. In a group it opens
     * AddDeviceToGroupingActivity for the selected group, also through the activity with request
     * code 773.
     */
    private void onAddDeviceOrGroupClick(View view) {
        if (isAllDevice) {
            MainEventClsLogger.reportEvent("2", "home_button_add_device_click", "home");
            toAddDeviceActivity();
        } else {
            Intent intent = new Intent(getmActivity(), AddDeviceToGroupingActivity.class);
            intent.putExtra("groupingId", mGroupingList.get(mGropingPosition).getGroupingId());
            intent.putExtra("groupingName", mGroupingList.get(mGropingPosition).getGroupingName());
            intent.putExtra("pageJump", "1");
            getmActivity().startActivityForResult(intent, 773);
        }
    }


    private void onGuideVideoClick(View view) {
        onGuideVideo();
    }


    private static void onSearchBarClick(View view) {
        MixStacksManager.rout2SearchPage();
    }


    private static void onHeadSearchIconClick(View view) {
        MixStacksManager.rout2SearchPage();
    }


    private static void onSearchIconClick(View view) {
        MixStacksManager.rout2SearchPage();
    }


    private void onTopAddDeviceClick(View view) {
        toAddDeviceActivity();
    }


    /**
     * Completes the load-more footer and tells the user there is nothing more.
     */
    private void onLoadMoreEnd() {
        mSwipeRefreshLayout.setLoadMoreComplete();
        ToastUtil.showToast(getResources().getString(R.string.not_more_data));
    }


    /**
     * Re-reads the selected group's devices from the cache into the adapter. The header count is
     * mDeviceCount for group 0 (isZhiLian pushes it to the group bar instead) and the list size
     * for other groups, so group 3 with 4 devices shows (4). A missing bean falls back to group 0.
     */
    private void refreshDeviceListByGroup() {
        GroupingBean grouping = mGroupingList.get(mGropingPosition);
        int groupingId = grouping != null ? grouping.getGroupingId() : 0;
        List<NewDeviceInfo> deviceList = MainPageHelper.getDeviceListByGroupId(groupingId);
        mDeviceAdapter.setmList(deviceList);

        if (deviceList.isEmpty()) {
            linNoDevice.setVisibility(View.VISIBLE);
        } else {
            linNoDevice.setVisibility(View.GONE);
        }
        if (groupingId == 0) {
            if (isZhiLian) {
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
            } else {
                initHeadView(mDeviceCount);

            }
        } else {
            initHeadView(deviceList.size());
        }
    }


    /**
     * Ignores rapid repeat taps, then starts Wi-Fi provisioning over BLE.
     */
    private void onPlayStatusClick(NewDeviceInfo device, View view) {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        toBleConnectSendWifiActivity(device);
    }


    private void onResumeJASuperAd() {
        JASuperADManager.getInstance().onResume(getmActivity());
    }


    private void onResumeHomeAd() {
        HomeAdHelper.getInstance().onResume(getmActivity());
    }


    /**
     * Called back by the pre-connect service while visible devices are being woken. The range
     * starts one row above the first visible position, so first 3 and last 7 pre-connect positions
     * 2 to 7.
     */
    private void preConnectVisibleItems() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition() - 1;
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        preConnect(firstVisibleItem, lastVisibleItem);
    }


    /**
     * Opens the latest agreement message for a shared device; a null response does nothing.
     */
    private Unit onShareTipsResponse(LastestMsgResponse response) {
        if (response != null) {
            Intent intent = new Intent(requireActivity(), SystemMessageDetailActivity.class);
            intent.putExtra("msgBean", response.getData());
            intent.putExtra("fromHome", true);
            startActivityForResult(intent, SYSTEM_MESSAGE_REQUEST_CODE);
        }
        return Unit.INSTANCE;
    }


    /**
     * Only the second flag from the query is used.
     */
    private void onAdDisplayResult(Boolean enable, Boolean isDisplay) {
        LogUtil.i(TAG, "isDisplay = " + isDisplay);
        adDisplay = isDisplay;
        if (adDisplay) {
            loadAd();
        }
    }


    /**
     * The fusion SDK is initialised before loading, and only when ads are on.
     */
    private void onEscanuAdDisplayResult(Boolean enable, Boolean isDisplay) {
        LogUtil.i(TAG, "isDisplay = " + isDisplay);
        adDisplay = isDisplay;
        if (adDisplay) {
            EscanuAdDisplayUtil.initFusionSdk();
            loadAd();
        }
    }


    private void taskDeleteDeviceFromDialog(NewDeviceInfo deviceInfo) {
        taskDeleteDevice(deviceInfo);
    }


    private void clearEditText(View view) {
        mEditText.setText("");
    }


    private void resetSmoothScrolling() {
        isSmoothScrolling = false;
    }


    private void onDeviceStatusClick(NewDeviceInfo deviceInfo, View view) {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }

        // Re-queries the device so the offline help dialog shows current detail.
        if (null != mMainPagePresenter
                && null != deviceInfo) {
            mMainPagePresenter.queryDeviceDetail(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                    DialogHelper.showOfflineHelpDialog(getmActivity(), deviceInfo);
                }

                @Override
                public void onGetDeviceDetailError(String msg) {
                    showErrMessage(null);
                }
            });
        }
    }


    /**
     * Shows or hides ads for the whole cached list. With MyAdx, home ads load a feed ad when ads
     * are on, the cache is non-empty and a container exists; otherwise they hide, and re-query the
     * switch only if ads are off. Other home ads show the native view with its periodic refresh,
     * or hide, stop the timer and re-query. Fusion ads follow the same on-and-non-empty rule.
     */
    private void loadAd() {
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            LogUtil.i(TAG, "是否开启广告：" + adDisplay);
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                // 信息流广告
                if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty() && mFeedAdContainer != null) {
                    LogUtil.d("JASuperAD", "[HomeFragment] loadAd 多多监控 -> 加载信息流");
                    loadJASuperFeedAd();
                } else {
                    if (mFeedAdContainer != null) mFeedAdContainer.setVisibility(View.GONE);
                    if (mATNativeAdView != null) mATNativeAdView.setVisibility(View.GONE);
                    if (!adDisplay) {
                        requestAd();
                    }
                }
            } else if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty()) {
                HomeAdHelper.getInstance().showNativeAd(mATNativeAdView);
                HomeAdHelper.getInstance().refreshBottomNativeAdByThreeMinuter();
            } else {
                if (mATNativeAdView != null) {
                    mATNativeAdView.setVisibility(View.GONE);
                }
                HomeAdHelper.getInstance().cancelDownTimer();
                requestAd();
            }
        } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            LogUtil.i(TAG, "是否开启广告：" + adDisplay);
            if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty()) {
                FusionUtil.getInstance().loadAd(true, getmActivity(), mATNativeAdViewEscan);
            } else {
                if (mATNativeAdViewEscan != null) {
                    mATNativeAdViewEscan.setVisibility(View.GONE);
                }
                requestAd();
            }
        }

    }


    /**
     * Like loadAd, but checks the selected group through deviceIsEmpty and never re-queries the ad
     * switch. The countdown is cancelled before the refresh is restarted.
     */
    private void loadHomeAd() {
        LogUtil.i(TAG, "adDisplay = " + adDisplay);
        if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
            // 信息流广告
            if (adDisplay && !deviceIsEmpty() && mFeedAdContainer != null) {
                LogUtil.d("JASuperAD", "[HomeFragment] loadHomeAd 多多监控 -> 加载信息流");
                loadJASuperFeedAd();
            } else {
                if (mFeedAdContainer != null) mFeedAdContainer.setVisibility(View.GONE);
                if (mATNativeAdView != null) mATNativeAdView.setVisibility(View.GONE);
            }
        } else if (adDisplay && !deviceIsEmpty()) {
            HomeAdHelper.getInstance().showNativeAd(mATNativeAdView);
            HomeAdHelper.getInstance().cancelDownTimer();
            HomeAdHelper.getInstance().refreshBottomNativeAdByThreeMinuter();
        } else {
            if (mATNativeAdView != null) {
                mATNativeAdView.setVisibility(View.GONE);
            }
            HomeAdHelper.getInstance().cancelDownTimer();
        }
    }


    /**
     * Reuses requestDeviceList, which reads the selected group's next row key, so paging always
     * continues the selected group.
     */
    private void loadNextPage() {
        requestDeviceList();
    }


    /**
     * Gives ali devices without a nickname a generated one: the camera text plus four random
     * characters. The name is set locally at once and sent to the server 500 ms later, in a
     * separate post per device.
     */
    private void modifyNickName() {
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceListData().get(i);
            if (!newDeviceInfo.isPlatformAli()) {
                continue;
            }
            if (TextUtils.isEmpty(newDeviceInfo.getNickName())) {
                String nickName = getString(R.string.camera) + OtherUtil.getStringRandom(4);
                newDeviceInfo.setNickName(nickName);
                mUIHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mMainPagePresenter.modifyAliDeviceNickName(newDeviceInfo.getUId(), nickName);
                    }
                }, 500);
            }
        }
    }



    /**
     * Bluetooth reactions. Turning it on redraws rows if there are any, sets firstStartSearchBle
     * and rescans without the dialog. Turning it off clears cached BLE and lock connection state
     * and redraws. The offline BLE callback marks cached devices with a matching MAC as able to
     * switch Wi-Fi.
     */
    private void setBlueListener() {
        bluBase.setBluListener(new BluBase.BluListener() {
            @Override
            public void getIgnore() {

            }

            @Override
            public void getNoPermission(int i) {

            }

            @Override
            public void getBleDevice(BLEDevice bleDevice) {

            }

            @Override
            public void getBluDeviceIsNull(boolean b) {

            }

            @Override
            public void onBluetoothStateON() {
                if(mDeviceAdapter!=null){
                    if(MainPageHelper.getDeviceListData()!=null&&!MainPageHelper.getDeviceListData().isEmpty()){
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
                firstStartSearchBle = true;
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();

            }

            @Override
            public void onBluetoothStateOFF() {
                LockWifiBleUtil.bleMap.clear();
                LockDoorBleManager.getInstance().clearConnectStatusMap(true);
                if(mDeviceAdapter!=null){
                    if(MainPageHelper.getDeviceListData()!=null&&!MainPageHelper.getDeviceListData().isEmpty()){
                        mDeviceAdapter.notifyDataSetChanged();
                    }
                }
                firstStartSearchBle = false;
            }

            @Override
            public void getClickIgnore() {
                Log.d(TAG, "getClickIgnore");
                firstStartSearchBle = true;
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();
            }
        });


        bluBase.setOfflineBle(new BluBase.OfflineBle() {
            @Override
            public void getBleDevice(BLEDevice bleDevice) {
                if (bleDevice != null && bleDevice.getCustomData() != null) {
                    Log.d(TAG, "bleDevice--a:" + bleDevice + "  DeviceId:" + bleDevice.getDeviceId());
                    Log.d(TAG,  "bleDevice--a:  BleMac:" + bleDevice.getCustomData().getBleMac() + "  " + bleDevice.getCustomData().getBleOffline());
                    // Only advertisements flagged as offline count.
                    if (bleDevice.getCustomData().getBleOffline() == 1) {
                        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                            if (bleDevice.getCustomData().getDeviceMac().equals(MainPageHelper.getDeviceListData().get(i).getMacAddress())) {
                                //搜索到剩下的在线的只有免布线的蓝牙 ，在线的蓝牙你收到了你应该显示右箭头跳转功能
                                MainPageHelper.getDeviceListData().get(i).setcanSwitchWifi(true);
                                Log.d(TAG, "支持蓝牙切换");
                                // In all-devices mode only the matching row is redrawn, offset by
                                // the header; in a group the whole group list is rebuilt.
                                if (isAllDevice) {
                                    //找到这个id所在的位置
                                    int position = MainPageHelper.getDevicePosition(MainPageHelper.getDeviceListData().get(i).getDeviceid());
                                    if (position != -1) {
                                        if (mDeviceAdapter != null) {
                                            Log.d(TAG, "支持蓝牙切换 +1");
                                        }
                                        //刷新
                                        mDeviceAdapter.notifyItemChanged(position + headViewCount);
                                    }
                                } else {  //说明在其他列表里面
                                    notifyDataSetChangedData();
                                }
                            }
                        }
                    }
                }
            }
        });
    }



    /**
     * Null-safe full redraw; the adapter is null before initMainDeviceRecycleView runs and when
     * that method returned early.
     */
    private void notifyDataSetChanged()
    {
        if(mDeviceAdapter!=null)
        {
            mDeviceAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds the selected group's list on the UI thread, so it can be called from network
     * callbacks; it needs the activity to be present.
     */
    private void notifyDataSetChangedData() {
        getmActivity().runOnUiThread(() -> refreshDeviceListByGroup());
    }


    /**
     * 是否正在加载刷新数据
     */
    private void setIsLoading(boolean isLoading) {
        // Mirrored into the refresh layout, which keeps its own loading state.
        mIsLoading = isLoading;
        mSwipeRefreshLayout.setIsLoading(isLoading);
    }


    private void setRefreshing(boolean isRefresh) {
        mSwipeRefreshLayout.setRefreshing(isRefresh);
    }



    /**
     * Flips the device's push switch: on sends 0 and off sends 1. Example: push on gives
     * Msgpush_enable 0, and after success both beans are set to off and the icon turns off.
     * isPlatformBelvirex devices go through setIsWarnMsgReport with type 2 for Ling models and 1
     * otherwise. isPlatformAli devices resend their rate and seven weekly schedules with the new
     * value. Exceptions are printed and dropped.
     */
    private void setAlarmPushSwitchStatus(final ImageView imageView, final NewDeviceInfo deviceInfo) {

        try {
            boolean msgPushStatus = deviceInfo.getMsgPushEnable();    //Msgpush_enable
            final int Msgpush_enable = msgPushStatus ? 0 : 1;
            mBuzzerView = imageView;
            // A new helper per toggle, so later schedule replies go through this one.
            mSettingHelp = new SettingHelp(deviceInfo,false);
            if(settingViewModel == null){
                settingViewModel = new ViewModelProvider((ViewModelStoreOwner) getmActivity()).get(SettingViewModel.class);
            }
            if (deviceInfo.isPlatformBelvirex()) {
                        settingViewModel.setIsWarnMsgReport(deviceInfo.getDeviceid(), DeviceConfig.isLing(deviceInfo)?2:1, Msgpush_enable,null)
                                .observe((LifecycleOwner) getmActivity(), new Observer<SetWarnMsgSwitchResponse>() {
                                    @Override
                                    public void onChanged(SetWarnMsgSwitchResponse response) {
                                        if(response!=null&&"0".equals(response.getError_code())){
                                            if(response.getData()!=null){
                                                // Success means error_code "0" with data. When the
                                                // server asks for a report command, the schedule is
                                                // also pushed to the device before local state
                                                // changes.
                                                if(response.getData().getNeedSendReportCommand()==1){
                                                    setAlarmPush(Msgpush_enable, deviceInfo, response);
                                                }
                                                NewDeviceInfo deviceBean = MainPageHelper.getNewDeviceBeanById(deviceInfo.getDeviceid());
                                                /**
                                                 * 消息推送开关
                                                 * 0: 关闭消息推送， 1: 开启消息推送
                                                 */
                                                deviceInfo.setMsgPushEnable(Msgpush_enable == 1);
                                                if (deviceBean != null) {
                                                    LogUtil.i(TAG, "getMsgpush_enable = " + Msgpush_enable);
                                                    deviceBean.setMsgPushEnable(Msgpush_enable == 1);
                                                    MainPageHelper.updateNewDeviceInfo(deviceBean);  //更新缓存数据
                                                    setWarmPush(mBuzzerView, Msgpush_enable);
                                                    mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                                }
                                            }
                                        }
                                    }
                                });
            } else if (deviceInfo.isPlatformAli()) {
                        settingViewModel.setWarnMsgPutInfo(deviceInfo.getDeviceid(), Msgpush_enable, deviceInfo.getPushRate(), deviceInfo.getNewMsgPushSchedule().getWeek1(),
                                deviceInfo.getNewMsgPushSchedule().getWeek2(), deviceInfo.getNewMsgPushSchedule().getWeek3(),
                                deviceInfo.getNewMsgPushSchedule().getWeek4(), deviceInfo.getNewMsgPushSchedule().getWeek5(),
                                deviceInfo.getNewMsgPushSchedule().getWeek6(), deviceInfo.getNewMsgPushSchedule().getWeek7()).observe(HomeFragment.this, new Observer<Boolean>() {
                                    @Override
                                    public void onChanged(Boolean aBoolean) {
                                        // false means the ali update failed; only a toast is shown
                                        // and nothing changes.
                                        if (aBoolean) {
                                            /**
                                             * 消息推送开关
                                             * 0: 关闭消息推送， 1: 开启消息推送
                                             */
                                            NewDeviceInfo deviceBean = MainPageHelper.getNewDeviceBeanById(deviceInfo.getDeviceid());
                                            deviceInfo.setMsgPushEnable(Msgpush_enable == 1);
                                            if (deviceBean != null) {
                                                deviceBean.setMsgPushEnable(Msgpush_enable == 1);
                                                MainPageHelper.updateNewDeviceInfo(deviceBean);  //更新缓存数据
                                                setWarmPush(mBuzzerView, Msgpush_enable);
                                                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                            }
                                            LogUtil.d(TAG, "appNotifySwitchView = " + Msgpush_enable);
                                        } else {
                                            ToastUtil.showToast(ResUtils.getString(R.string.set_fail));
                                        }
                                    }
                                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Toggles the camera power switch. DeviceListUtil.switchValues turns the current
     * video_on_off_enable into the value to send, and the reply goes to setCameraSwitchResponse.
     * mDeviceInfo is set first so MQTT property replies apply to this device.
     */
    private void setCameraSwitch(NewDeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
        int value = DeviceListUtil.getInstance().switchValues(deviceInfo.getVideo_on_off_enable());
        mSettingHelp = new SettingHelp(deviceInfo);
        mSettingHelp.setCameraSwitch(value, this::setCameraSwitchResponse);

    }


    /**
     * Sends the push schedule after the server accepts a switch change. Devices with multi-period
     * support send only the new schedule, when present. Others send the legacy schedule and, when
     * a new schedule exists, also dispatch it as a command and set it. CameraStatus.UID is set
     * before each send so commands target this device. isPlatformAli devices use the ali call.
     */
    private void setAlarmPush(int pushState, NewDeviceInfo deviceInfo, SetWarnMsgSwitchResponse response) {
        if (deviceInfo.isPlatformBelvirex()) {
            // For Belvirex devices with old firmware, no schedule is sent at all. Only the local
            // switch state changes.
            if (!FirmwareUtil.isOldVersion()) {
                if (DeviceConfig.supportAlarmPushMultiTimePeroidSet(deviceInfo)) {
                    ScheduleBean alarmPushPlanTimePeriod = response.getData().getNewmsg_push_schedule();
                    if (alarmPushPlanTimePeriod != null) {
                        mSettingHelp.setPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod, this::pushPlanTimePeriodResponse);
                    }
                } else {
                    CommonScheduleBean commonScheduleBean = response.getData().getMsg_push_schedule();
                    CameraStatus.UID = deviceInfo.getUId();
                    mSettingHelp.setMsgPushSchedule(pushState, commonScheduleBean, this::msgPushScheduleResponse);
                    ScheduleBean alarmPushPlanTimePeriod = response.getData().getNewmsg_push_schedule();
                    if (alarmPushPlanTimePeriod != null) {
                        CameraStatus.UID = deviceInfo.getUId();
                        DeviceListUtil.getInstance().dispatch(CommandFactory.getPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod));
                        mSettingHelp.setPushPlanTimePeriod(pushState, alarmPushPlanTimePeriod, this::pushPlanTimePeriodResponse);
                    }
                }
            }
        } else if (deviceInfo.isPlatformAli()) {
            mSettingHelp.setPushPlanTimePeriodAli(pushState);
        }
    }


    /**
     * Sends the new name to the server; the local bean, cache and row change only on success.
     * E_000_003 leads to login, and other failures show the fail toast. nicknameChangedPresenter
     * must already exist; the rename dialog's confirm button creates it.
     */
    private void modifyDeviceName(String deviceId, String device_name, NewDeviceInfo mDevice) {
        nicknameChangedPresenter.notifyNicknameChanged(deviceId, device_name,new NicknameChangedPresenterImpl.NicknameChangedCallback() {

            @Override
            public void onFailed(String code) {
                disMissLoading();
                if ("E_000_003".equals(code)) {
                    tokenErrorToLogin();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            }

            @Override
            public void onSuccess() {
                mDevice.setNickName(device_name);
                MainPageHelper.setDeviceNameById(mDevice.getUId(), device_name);
                LogUtil.i(TAG, "--- mPosition = " + mPosition);
                // The row at mPosition is redrawn, so mPosition must still point at the renamed
                // device.
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }
        });
    }


    private void queryUserHabits(List<String> imeiList) {
        mMainPagePresenter.queryUserHabits(imeiList);
    }


    private void queryGroupingList() {
        mMainPagePresenter.queryGroupingList();
    }


    private void queryCallInfo(String deviceId) {
        mMainPagePresenter.queryCallInfo(deviceId);
    }


    /**
     * Shows loading first; each callback is responsible for dismissing it.
     */
    private void queryDeviceInfo(String deviceId, NewMainPagePresenter.DeviceDetailCallback callback) {
        showLoading();
        mMainPagePresenter.queryDeviceDetail(deviceId, callback);
    }



    /**
     * When is_force_refresh_device_list is set, asks the server to refresh first and only then
     * requests the page. E_000_003 and 430 lead to login. Any other failure shows a toast and runs
     * the generic list failure path.
     */
    private void requestDeviceList() {
        boolean isRefreshDeviceList = SharedPrefsManager.getBoolean("is_force_refresh_device_list", false);
        LogUtil.i(TAG, "aliRefresh = " + isRefreshDeviceList);
        if (isRefreshDeviceList) {
            forceRefresh(new NewMainPagePresenter.ForceRefreshCallback() {
                @Override
                public void getForceRefreshSuccess() {
                    LogUtil.i(TAG, "getForceRefreshSuccess()");
                    requestDeviceList2();
                }

                @Override
                public void getForceRefreshFail(String error) {
                    setRefreshing(false);
                    NormalDialog.getInstance().dismissLoadingDialog();
                    if ("E_000_003".equals(error) || "430".equals(error)) {
                        tokenErrorToLogin();
                    } else {
                        LogUtil.e(TAG, "强制刷新接口失败");
                        ToastUtil.showShort(R.string.net_error_try_again_later);
                        ali_GetDeviceListFail();
                    }
                }
            });
        } else {
            requestDeviceList2();
        }
    }


    /**
     * Both branches send the selected group's next row key. Group 0 queries all devices; any other
     * index queries its group id, and a missing bean sends nothing.
     */
    private void requestDeviceList2() {
        if (mGropingPosition == 0) {
            //请求默认列表,没有分组也是这样
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), 0);
        } else {
            //请求分组列表
            GroupingBean bean = mGroupingList.get(mGropingPosition);
            if (bean == null) {
                return;
            }
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), bean.getGroupingId());
        }
    }


    /**
     * Answers arrive in getV5DeviceListByGroupSuccess, with one response per group.
     */
    private void requestGroupDeviceList() {
        mMainPagePresenter.getGroupDeviceList(mGroupingList);
    }


    /**
     * Asks the server whether ads may show. Home ads pass the ATSDK version and answer in
     * onAdDisplayResult; fusion ads pass a fixed version string and answer in
     * onEscanuAdDisplayResult.
     */
    private void requestAd() {
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                AdDisplayUtil adDisplayUtil = new AdDisplayUtil(getmActivity());
            adDisplayUtil.queryAdIsDisplay(
                    ATSDK.getSDKVersionName(),
                    (showHomepageAD, gdtAD) -> onAdDisplayResult(showHomepageAD, gdtAD)
            );
        } else if(ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            EscanuAdDisplayUtil adDisplayUtil = new EscanuAdDisplayUtil(getmActivity());
            adDisplayUtil.queryAdIsDisplay(
                    "3.0.79",
                    (showHomepageAD, gdtAD) -> onEscanuAdDisplayResult(showHomepageAD, gdtAD), false
            );
        }
    }


    private void requestPhoneMqttParams() {
        mMainPagePresenter.getPhoneMqttParams();
    }


    /**
     * Opens the player once the camera's session is connected; the condition is true whenever
     * TK_isSessionConnected is, whatever the channel state. Until then it checks again on a new
     * single-thread pool task, with no delay between checks.
     */
    private void playS1Device(final NewDeviceInfo deviceInfo, final MYCamera camera) {
        if ((camera.TK_isSessionConnected() && camera.TK_isChannelConnected(0)) | camera.TK_isSessionConnected()) {
            toPlayerActivity(deviceInfo, false);
        } else {
            ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
                @Override
                public void run() {
                    playS1Device(deviceInfo, camera);
                }
            });
        }
    }



    /**
     * Asks the pre-connect service to prepare every row from first to last inclusive; positions
     * for which getItem returns null are skipped.
     */
    private void preConnect(int first, int last) {
        if (mDeviceAdapter == null) return;
        for (int i = first; i <= last; i++) {
            NewDeviceInfo item = mDeviceAdapter.getItem(i);
            if (item != null) {
                mPreConnectService.checkAndPreConn(item.getDeviceid());
            }
        }
    }



    /**
     * Starts the live player for mDeviceInfo and passes the two flags straight through.
     */
    private void rtcDevice(boolean is4gVersion, boolean isHasFlow) {
        CameraLivePlayerActivity.start(getmActivity(), mDeviceInfo.getUId(), false,is4gVersion, false,isHasFlow);
    }


    private void playOtherDevice(final NewDeviceInfo deviceInfo, final MYCamera camera, boolean is4gVersion) {
        toPlayerActivity(deviceInfo, is4gVersion);
    }


    /**
     * Scroll handling. An idle stop snaps the header's search area open or closed, isZhiLian
     * updates the sticky bar, and scroll_dy keeps the last clear direction. Downward scrolls
     * request the next page when the end is within 4 rows.
     */
    private void setupLoadMore(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //自动模拟弹出搜索框
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isSmoothScrolling) {
                    smoothScrollToShowSearch();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //滑动处理悬浮头
                if (isZhiLian){
                    updateStickyHeader();
                }
                // Movements of 5 px or less keep the previous direction, so small jitters do not
                // flip the pre-connect window.
                if (dy > 5 || dy < -5) {
                    scroll_dy = dy;
                }
                if (dy <= 0) return; // 只处理下滑事件

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // 获取可见项数量
                int visibleItemCount = layoutManager.getChildCount();
                // 获取总项目数
                int totalItemCount = layoutManager.getItemCount();
                // 获取第一个可见项的位置
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // 设置满足条件：不在加载中，且滚动到倒数阈值处
                if (!mIsLoading && (visibleItemCount + firstVisibleItem + 4 >= totalItemCount)) {
                    // 检查是否有下一页数据
                    String nextKey = getNextStartRowKey();
                    // Example: 5 visible children, first visible 12 and 20 items gives 5 + 12 + 4
                    // = 21, which is at least 20, so the next page is requested if the key is
                    // non-null. mIsLoading then blocks further requests until the reply clears it.
                    if (nextKey != null) {
                        setIsLoading(true);
                        loadNextPage();
                    }
                }
            }
        });
    }



    /**
     * 长按设备弹出删除提示框
     */
    private void showDeleteDialog(final NewDeviceInfo deviceInfo) {
        // Confirms deletion. A self-owned device with cloud storage OPEN or EXPIRE_SOON gets the
        // second warning text and all other devices the plain one. Confirming starts
        // taskDeleteDevice.
        if (deviceInfo != null) {
            String content = getString(R.string.sure_delete_this_device);
            // 厂商设备点击删除弹窗
            if (deviceInfo.selfDevice()) {
                if ("OPEN".equalsIgnoreCase(deviceInfo.getCSDisplay())
                        || "EXPIRE_SOON".equalsIgnoreCase(deviceInfo.getCSDisplay())) {
                    content = getString(R.string.sure_delete_this_device1);
                }
            }
            DialogHelper.deleteCommonDialog(getmActivity(), getString(R.string.tips), content, () -> {
                    taskDeleteDeviceFromDialog(deviceInfo);
            });
        }
    }


    /**
     * 设备功能选项：删除、改名、置顶
     */
    private void showDeviceFunctionDialog(NewDeviceInfo deviceInfo) {
        // Opens the long-press options. Rename and pin act on the device passed here; deletion
        // acts on the one the dialog returns.
        if (deviceFunctionDialog != null && deviceFunctionDialog.isShowing()) {
            return;
        }
        deviceFunctionDialog = new DeviceFunctionDialog(getmActivity(), deviceInfo);
        deviceFunctionDialog.setListener(new DeviceFunctionDialog.OnItemClickListener() {
            @Override
            public void onDeleteDevice(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                showDeleteDialog(info);
            }

            @Override
            public void onModifyDeviceName(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                showUpCameraNameDialog(deviceInfo);
            }

            @Override
            public void onTopDevice(NewDeviceInfo info) {
                deviceFunctionDialog.dismiss();
                toTopDevice(deviceInfo);
            }
        });
        deviceFunctionDialog.show();
    }




    /**
     * 改名的输入框显示
     *
     * @param editText
     */
    private void showKeyboard(EditText editText) {
        // Waits 200 ms on a Timer thread so the dialog is showing before focus is requested. It
        // then returns to the UI thread to focus the field and toggle the soft keyboard.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                getmActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        if (editText != null) {
                            editText.setFocusable(true);
                            editText.setFocusableInTouchMode(true);
                            editText.requestFocus();
                            InputMethodManager imm = (InputMethodManager)
                                    getmActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                });
            }
        }, 200);
    }



    /**
     * 免费领取4G流量红包
     */
    private void showTrafficRedEnvelopDialog(NewDeviceInfo deviceBean) {
        // Offers the free traffic package once per device: the per-UID flag is turned off as soon
        // as the dialog shows, so onItemClick skips it next time. OK starts the claim behind a
        // waiting dialog, and the reply arrives in claimSuccess or claimFail.
        if (redEnvelopDialog != null && redEnvelopDialog.isShowing()) {
            return;
        }
        redEnvelopDialog = new TrafficRedEnvelopDialog(getmActivity());
        redEnvelopDialog.setOnClickListener(new TrafficRedEnvelopDialog.onClickListener() {
            @Override
            public void onOkClick() {
                redEnvelopDialog.dismiss();
                showWaitingDialog(getString(R.string.waiting_for_verification));
                claimFlowPkgPresenter.claimFlowPkg(deviceBean);
            }
        });
        redEnvelopDialog.show();
        SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog"
                + deviceBean.getUId(), false);
    }


    /**
     * 云存服务过期提示，续费
     */
    private void showExpiredCloudStorageDialog(NewDeviceInfo deviceInfo) {
        // Renewal prompt. OK opens the provisioning page, cancel only closes it, and the back
        // callback does nothing.
        if (cloudStorageDialog != null && cloudStorageDialog.isShowing()) {
            return;
        }
        cloudStorageDialog = new ConfirmOrCancelDialog(getmActivity(), getString(R.string.tips),
                getString(R.string.cloud_storage_expired_need_renew),
                getString(R.string.cancel), getString(R.string.ok));
        cloudStorageDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                cloudStorageDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                cloudStorageDialog.dismiss();
                VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), deviceInfo, false,null,false);
            }

            @Override
            public void onKeyBack() {

            }
        });

        cloudStorageDialog.show();
    }


    /**
     * 电话提醒服务过期提示，续费
     */
    private void showExpiredPhoneReminderDialog(NewDeviceInfo deviceInfo) {
        // Same pattern for the phone reminder; OK opens its H5 page.
        if (expiredPhoneDialog != null && expiredPhoneDialog.isShowing()) {
            return;
        }
        expiredPhoneDialog = new ConfirmOrCancelDialog(getmActivity(), getString(R.string.tips),
                getString(R.string.phone_reminder_has_expired),
                getString(R.string.cancel), getString(R.string.ok));
        expiredPhoneDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                expiredPhoneDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                expiredPhoneDialog.dismiss();
                VasProvisionModelImpl.getInstance().phoneReminderH5(getmActivity(), deviceInfo);
            }

            @Override
            public void onKeyBack() {

            }
        });

        expiredPhoneDialog.show();
    }


    /**
     * Builds the more-options dialog for one device. Most callbacks re-query device detail before
     * acting. Any visible copy is closed first. Elevator alarm support picks the dialog variant,
     * and getFirmwareUpdateStatus is passed in. An isPlatformAli device with a non-zero status
     * gets a toast and the dialog is not shown.
     */
    private void showMoreDialog(NewDeviceInfo deviceInfo) {
        ShowMoreDialog.DialogOnClick clickListener = new ShowMoreDialog.DialogOnClick() {
            @Override
            public void onCloud() {
                // Lock devices go to lock cloud playback, devices that already carry cloud info go
                // straight to clickCloudStorage, and others are re-queried first.
                if(DeviceConfig.isLockDoor(deviceInfo)){
                    IntentUtil.enterLockDoorCloudPlayBackActivity(getActivity(), deviceInfo);
                }else if(deviceInfo.getCsInfo()!=null) {
                    clickCloudStorage(deviceInfo);
                } else{
                    queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                            disMissLoading();
                            clickCloudStorage(newDeviceInfo);
                        }
                        @Override
                        public void onGetDeviceDetailError(String errorMsg) {
                            showErrMessage(null);
                        }
                    });
                }
                EventTracer.typeUmeng()
                        .eventId("More_Cloud_click")
                        .trace();
            }

            @Override
            public void onSetting() {
                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        // CameraStatus is filled from the list bean before the settings page
                        // opens, so setting commands target this device.
                        CameraStatus.UID = deviceInfo.getUId();
                        CameraStatus.mMqttUri = deviceInfo.getMqttUrl();
                        NewDeviceSettingActivity.toSettingActivity(getmActivity(), newDeviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrMessage(null);
                    }
                });
            }

            @Override
            public void onShare() {

                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        // Opens sharing with the list bean; the re-query only gates it.
                        toShareDeviceActivity(deviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrMessage(null);
                    }
                });
            }

            @Override
            public void onWarmInfoList() {
                showMoreDialog.dismiss();
                queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        toMsgListActivity(newDeviceInfo);
                    }
                    @Override
                    public void onGetDeviceDetailError(String errorMsg) {
                        showErrorMsg(null);
                    }
                });
            }

            @Override
            public void onWarmPush(ImageView mBuzzerView) {
                // Push changes are refused while the device is rebooting, while it is switching
                // data cards, while it is offline, and for S1 models. Otherwise detail is
                // re-queried, and a 4G device with push off must confirm a tip dialog before the
                // switch flips.
                if (isRebooting(deviceInfo)) {
                    ToastUtil.showToast(getResources().getString(R.string.device_rebooting));

                } else if (isDataCardSwitchDevice(deviceInfo)) {
                    ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
                } else if (!deviceInfo.isDeviceOnline()) {
                    ToastUtil.showShort(getResources().getString(R.string.off_line_warming_tips));
                } else if (DeviceConfig.isS1Device(deviceInfo.getDeviceModel())) {
                    ToastUtil.showShort(R.string.not_support_alarm_push_temporarily);

                } else {
                    mMainPagePresenter.queryDeviceDetail(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                            if (DeviceConfig.is4GDevice(newDeviceInfo) && !newDeviceInfo.getMsgPushEnable()) {
                                show4GOpenAlarmPushTipDialog(mBuzzerView, newDeviceInfo);
                            } else {
                                setAlarmPushSwitchStatus(mBuzzerView, newDeviceInfo);
                            }
                        }

                        @Override
                        public void onGetDeviceDetailError(String errorMsg) {
                            showErrMessage(null);
                        }
                    });
                }

            }



        };
        if (showMoreDialog != null) {
            if (showMoreDialog.isShowing()) {
                showMoreDialog.dismiss();
            }
        }


        if (DeviceConfig.supportElevatorCallAlarmSwitch(deviceInfo)) {
            //展示电梯报警开关的dialog界面
            showMoreDialog = new ShowMoreDialog(getmActivity(), clickListener, false,deviceInfo,getFirmwareUpdateStatus(deviceInfo));
        } else {
            //展示无电梯报警开关dialog界面
            showMoreDialog = new ShowMoreDialog(getmActivity(), clickListener, true,deviceInfo,getFirmwareUpdateStatus(deviceInfo));

        }

        showMoreDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        LogUtil.i(TAG, "mDeviceInfo.getStatus():" + deviceInfo.getStatus());
        if (deviceInfo.isPlatformAli() && deviceInfo.getStatus() != 0) {
            ToastUtil.showToast(getResources().getString(R.string.error_str_503));
            return;
        }
        showMoreDialog.show();
    }


    /**
     * 是否显示免流量的点
     *
     * @param deviceInfo
     */

    private boolean showRedPkg(NewDeviceInfo deviceInfo) {
        // The free package marker shows only for a self-owned device whose IsClaimVas is "true" in
        // any case and whose cloud storage is not opened.
        return deviceInfo.selfDevice()
                && "true".equalsIgnoreCase(deviceInfo.getIsClaimVas())
                && CSDisplay.vasNotOpened(deviceInfo.getCSDisplay());
    }


    /**
     * Guarded against a second copy; OK closes it and flips the push switch.
     */
    private void show4GOpenAlarmPushTipDialog(final ImageView view, final NewDeviceInfo deviceInfo) {
        if (alarmPushTipDialog != null && alarmPushTipDialog.isShowing()) {
            return;
        }
        alarmPushTipDialog = new CommonOptionDialog(getmActivity());
        alarmPushTipDialog.setContent(
                getmActivity().getResources().getString(R.string.device4g_open_push_msg_tip));
        alarmPushTipDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                alarmPushTipDialog.dismissDialog();
                setAlarmPushSwitchStatus(view, deviceInfo);
            }
        });
        alarmPushTipDialog.showDialog();
    }


    /**
     * Ignored when the fragment is detached. Non-isZhiLian layouts swap the list for the error
     * panel, while isZhiLian keeps the list and only sets the text. An empty message asks the user
     * to check the network; otherwise the code is appended to a generic error prefix.
     */
    @SuppressLint("SetTextI18n")
    private void showGetDeviceListErrorUI(String msg) {
        Activity activity = getActivity();
        if (activity!=null&&!activity.isFinishing()&&!activity.isDestroyed()&&isAdded()){
            if (!isZhiLian) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
                networkErrorLayout.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(msg)) {
                mTxNetworkError.setText(getString(R.string.check_phone_network_and_try_again));
            } else {
                mTxNetworkError.setText(getString(R.string.error_str_other) + msg);
            }
        }

    }


    /**
     * Updates the empty state and ads after a load. With cached devices, all-devices mode hides
     * the empty state, a group shows it only if its bean count is not positive, and then loadAd
     * runs. An empty cache goes through message 1 with NO_DEVICE and switches ads off.
     */
    private void showDeviceResult() {
        if (!MainPageHelper.getDeviceListData().isEmpty()) {
            if (linNoDevice != null) {
                if (isAllDevice){
                    linNoDevice.setVisibility(View.GONE);
                } else {
                    GroupingBean mCurrentGroupingBean = mGroupingList.get(mGropingPosition);
                    if (mCurrentGroupingBean != null &&mCurrentGroupingBean.getDeviceCount()>0){
                        linNoDevice.setVisibility(View.GONE);
                    } else {
                        linNoDevice.setVisibility(View.VISIBLE);
                    }
                }
            }
            loadAd();
        } else {
            mUIHandler.obtainMessage(1, "NO_DEVICE").sendToTarget();
            adDisplay = false;
        }
    }


    private void showFirmwareUpdateDialog(MYCamera currentMYCamera, FirmwareUpdateInfoBean firmwareInfo) {
        mUpdateDialog = new FirmwareUpdateMainDialog(getmActivity());
        mUpdateDialog.setButtonOkListener(new FirmwareUpdateMainDialog.ButtonOkListener() {
            @Override
            public void onClick() {
                FirmwareUpdateUtil.doFirmwareUpgrade(currentMYCamera, firmwareInfo);
            }
        });
        mUpdateDialog.showUpdateDialog(firmwareInfo);
        disMissLoading();
    }


    /**
     * Rename dialog. MBQ lock names are limited to 20 characters, and every name goes through
     * EmojiFilter(50). The field starts with the current name and the cursor at its end. The
     * window is centred with 48 px side padding, and the content is set after show. A failure
     * while showing prints and returns before the buttons are wired.
     */
    private void showUpCameraNameDialog(final NewDeviceInfo itemBean) {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        mAlertDialog = new Dialog(getmActivity(), R.style.Bottom_Dialog);
        View view = LayoutInflater.from(getmActivity()).inflate(R.layout.input_up_camera_name_dialog, null);
        mEditText = (EditText) view.findViewById(R.id.input_up_camera_name_et);
        deleteIv = view.findViewById(R.id.delete_iv);
        deleteIv.setOnClickListener(v -> clearEditText(v));
        if (DeviceConfig.isLockDoorMBQ(itemBean)) {
            //门锁
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiFilter(50)});
        } else {
            mEditText.setFilters(new InputFilter[]{new EmojiFilter(50)});
        }

        mEditText.setText(itemBean.getNickName());
        Selection.setSelection(mEditText.getText(), mEditText.getText().toString().length());
        LogUtil.e(TAG, "itemBean.getNickName():" + itemBean.getUId());
        try {
            if (mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
            mAlertDialog.show();
            Window window = mAlertDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(48, 0, 48, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            mAlertDialog.setContentView(view);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.sure_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nicknameChangedPresenter = new NicknameChangedPresenterImpl();

                // An empty name keeps the dialog open. A different name is sent and an identical
                // one only shows a toast; in both cases the dialog then closes.
                String device_name = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(device_name)) {
                    ToastUtil.showToast(R.string.input_name, Toast.LENGTH_SHORT);
                    return;
                } else if (!device_name.equals(itemBean.getNickName())) {
                    modifyDeviceName(itemBean.getUId(), device_name, itemBean);
                } else {
                    ToastUtil.showToast(R.string.same_as_the_original_name, Toast.LENGTH_SHORT);
                }
                if (mAlertDialog != null) {
                    mAlertDialog.dismiss();
                }
            }
        });
        showKeyboard(mEditText);
    }


    /**
     * Snaps the header after scrolling stops, when the header is the first visible item and partly
     * hidden. Example at density 3, where the height is 138 px: offset -30 is less than half
     * hidden, so the list scrolls by -30 to reveal it; offset -100 scrolls by 38 to hide it fully.
     * An offset of 0, or 138 px or more hidden, is left alone. Errors are swallowed.
     */
    private void smoothScrollToShowSearch() {
        try {
            if (isSmoothScrolling) return;
            isSmoothScrolling = true;

            //1. 获取当前 RecyclerView 的 LayoutManager，因为它代表了目前使用的列表
            LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();
            //2. 获取第一个可见项的 position
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            if (0 == firstVisibleItemPosition) {
                //3. 获取到第一个可见项目 position 在当前 RecyclerView 中的 ViewHolder
                RecyclerView.ViewHolder viewHolder = mDeviceListRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);
                if (viewHolder != null) {
                    //4. 获取这个 ViewHolder 的 itemView 距离 RecyclerView 顶部的偏移量。
                    int offsetTop = viewHolder.itemView.getTop();

                    int searchHeight = temSearchTop;
                    int half = searchHeight / 2;

                    if (offsetTop < 0 && offsetTop > -searchHeight) {

                        if (offsetTop > -half) {
                            mDeviceListRecyclerView.smoothScrollBy(0, offsetTop);
                        } else {
                            mDeviceListRecyclerView.smoothScrollBy(0, offsetTop + searchHeight);
                        }
                    }
                }
            }

            // The guard is cleared once the snap animation has had 500 ms.
            mDeviceListRecyclerView.postDelayed(() -> resetSmoothScrolling(), 500);

        } catch (Exception e) {
        }
    }


    /**
     * 跳转到通知设置界面
     */
    private void startNotificationSettingClick() {
        // Opens the system notification settings through MainPageHelper.
        MainPageHelper.startNotificationSetting(getmActivity());
    }


    /**
     * 删除设备
     */
    private void taskDeleteDevice(NewDeviceInfo device) {
        //判断是否有过期token
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            tokenErrorToLogin();
            return;
        }
        // Chooses the unbind call after the token check. ALILV devices use the ali path; 4G ones
        // go through manual unbind first, whose success continues to the ali unbind. Among other
        // devices, self-owned ones are unbound, shared ones have the share removed with their
        // sharing flag, and anything else shows an error toast.
        showWaitingDialog(getString(R.string.deleting_please_wait));
        if ("ALILV".equals(device.getSolution())) {
            if (DeviceConfig.is4GDevice(device)) {
                mMainPagePresenter.addManualUnbindDevice(device.getUId());
            } else {
                mMainPagePresenter.ali_unbindDevice(device.getUId());
            }
        } else {
            // 自己的设备
            if (device.selfDevice()) {
                mMainPagePresenter.unBindDevice(device.getUId());
            } else {
                if (DeviceUtil.sharedDevice(device)) {
                    mMainPagePresenter.deleteShareDevice(device.getUId(), device.getDeviceInfo().isSharing());
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.error_str_503));
                    disMissLoading();
                }
            }
        }
    }


    /**
     * 跳转添加设备
     */
    private void toAddDeviceActivity() {
        Intent intent = new Intent(getmActivity(), AddDeviceActivity.class);
        startActivity(intent);
    }


    /**
     * Prepares BLE Wi-Fi provisioning. It converts the row's MAC to the BLE name form, looks up an
     * already connected BLE device for it, and passes the phone's current SSID and 5 GHz flag. The
     * current Wi-Fi is left out when CommonUtil.isBelvirexAp accepts the SSID.
     */
    private void toBleConnectSendWifiActivity(NewDeviceInfo itemBean) {
        String mCurMacAddress = itemBean.getMacAddress();
        Log.d(TAG, "mCurMacAddress:" + mCurMacAddress);
        OfflineBleManager manager = OfflineBleManager.getInstance();
        String mCurOfflineMacAddress = StringsUtil.getBleNameMac(mCurMacAddress);
        BluetoothDevice bluetoothDevice = manager.deviceIsConnected(mCurOfflineMacAddress);

        String connectWifiSsid = new WifiUtil(getActivity()).getCurrentSSID();
        // 判断是否为5G
        boolean isWifi5G = CommonUtil.isWifi5G(getActivity());
        WifiListBean currentWifi = new WifiListBean(connectWifiSsid, isWifi5G);
        Intent intent = new Intent(getmActivity(), BleConnectSendWifiActivity.class);
        intent.putExtra("ap_ssid", connectWifiSsid);
        if (!CommonUtil.isBelvirexAp(connectWifiSsid)) {
            intent.putExtra("connect_wifi_info", currentWifi);
        }
        intent.putExtra("bluetoothDevice", bluetoothDevice);
        intent.putExtra("deviceId", itemBean.getUId());
        intent.putExtra("canSwitchWifi", true);
        startActivity(intent);
    }


    /**
     * 设备置顶
     */
    private void toTopDevice(NewDeviceInfo itemBean) {
        // Moves one device to the front of the cache, keeping the others in order. It then redraws
        // and saves the order as the device_list_sort habit joined by "|". Example: [A, B, C] with
        // C pinned becomes [C, A, B] and the habit value "C|A|B".
        List<NewDeviceInfo> sourceDatas = new ArrayList<>();

        sourceDatas.add(itemBean);
        for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
            if (!itemBean.getUId().equals(MainPageHelper.getDeviceListData().get(i).getUId())) {
                sourceDatas.add(MainPageHelper.getDeviceListData().get(i));
            }
        }
        MainPageHelper.getDeviceListData().clear();
        MainPageHelper.getDeviceListData().addAll(sourceDatas);
        notifyDataSetChangedData();
        String device_id_list = "";

        for (int index = 0; index < MainPageHelper.getDeviceListData().size(); index++) {
            if (index == 0) {
                device_id_list = device_id_list + MainPageHelper.getDeviceListData().get(index).getUId();
            } else {
                device_id_list = device_id_list + "|" + MainPageHelper.getDeviceListData().get(index).getUId();
            }
        }

        LogUtil.i(TAG, "device_id_list = " + new Gson().toJson(device_id_list));
        if (!TextUtils.isEmpty(device_id_list)) {
            //设置用户习惯-设备列表排序
            UserHabitInfoBean userHabitInfoBean = OldDeviceConfig.mHabitInfoBeanList.get("device_list_sort");
            LogUtil.i(TAG, "userHabitInfoBean = " + new Gson().toJson(userHabitInfoBean));
            UserHabitInfoBean sortHabit = new UserHabitInfoBean("device_list_sort", device_id_list, "0");
            LogUtil.i(TAG, "执行了更新 ");
            mMainPagePresenter.setUserHabits(sortHabit);
        }
    }


    /**
     * Offline row: a help button that opens offline help, plus the last MQTT offline time when it
     * is non-zero, or else a plain disconnected text.
     */
    private void updateDeviceStatus(View convertView, TextView deviceOfflineTimeTv, NewDeviceInfo itemBean, TextView connectDeviceHelpTv) {
        connectDeviceHelpTv.setVisibility(View.VISIBLE);
        connectDeviceHelpTv.setText(getString(R.string.offline_help));
        connectDeviceHelpTv.setBackgroundResource(R.drawable.bg_button_white_frame);
        connectDeviceHelpTv.setOnClickListener(v -> onDeviceStatusClick(itemBean, v));
        if (0 != itemBean.getDeviceInfo().getMqtt_offline_time()) {
            String offlineTime = TimeUtil.longTimeToStringymdhm(itemBean.getDeviceInfo().getMqtt_offline_time());
            deviceOfflineTimeTv.setText(getString(R.string.offline_time) + ": " + offlineTime);
        } else {
            deviceOfflineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }


    /**
     * isZhiLian sticky bar. While the header is the first visible item, the top bar shows once the
     * header has scrolled more than temSearchTop above the top, and hides otherwise. When the
     * header is off screen, the state is left as it was.
     */
    private void updateStickyHeader() {
        //1. 获取当前 RecyclerView 的 LayoutManager，因为它代表了目前使用的列表
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();
        //2. 获取第一个可见项的 position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (0 == firstVisibleItemPosition) {
            RecyclerView.ViewHolder viewHolder = mDeviceListRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);

            //4. 获取这个 ViewHolder 的 itemView 距离 RecyclerView 顶部的偏移量。
            int offsetTop = viewHolder.itemView.getTop();
            if (offsetTop < -temSearchTop) {
                ll_top.setVisibility(View.VISIBLE);
            } else {
                ll_top.setVisibility(View.GONE);
            }
        }
    }


    private boolean validPosition(int position) {
        return MainPageHelper.getDeviceListData() != null && position >= 0 && position < MainPageHelper.getDeviceListData().size();
    }


    /**
     * Empty ids are ignored.
     */
    public void addManualUnbindDevice(String mDeviceId) {
        if (!TextUtils.isEmpty(mDeviceId)) {
            mMainPagePresenter.addManualUnbindDevice(mDeviceId);
        }
    }


    /**
     * A server message is shown as it is; otherwise a generic failure text.
     */
    @Override
    public void addManualUnbindDeviceError(String errorMsg) {
        disMissLoading();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showShort(errorMsg);
        } else {
            ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
        }
    }


    /**
     * Second step of the 4G ALILV unbind.
     */
    @Override
    public void addManualUnbindDeviceSuccess(String mDeviceId, NewBaseHeader response) {
        mMainPagePresenter.ali_unbindDevice(mDeviceId);
    }


    /**
     * Dismisses the loading dialog on the UI thread.
     */
    @Override
    public void aliGetDevicePropertiesFail() {
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Continues to the ali player only when the properties were loaded for playback.
     */
    @Override
    public void aliGetDevicePropertiesSuccess(NewDeviceInfo itemBean, boolean toCameraPlayActivity) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        if (toCameraPlayActivity) {
            toAliCameraPlayerActivity(itemBean, true);
        }
    }


    @Override
    public void aliUnbindDeviceFail() {
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
            }
        });
    }


    /**
     * Sets the force-refresh flag so the next requestDeviceList refreshes on the server first,
     * then removes the device locally.
     */
    @Override
    public void aliUnbindDeviceSuccess(String mDeviceId) {
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        disMissLoading();
        String message = getString(R.string.unbind_success);
        ToastUtil.showMsgOnUi(getmActivity(), message);
        deleteDevice(mDeviceId);
    }


    /**
     * Error path of the list request. E_000_003 and 430 lead to login. 451 and 460 also empty the
     * cache, so message 4 finds it empty and shows the error panel with the code.
     */
    @Override
    public void ali_GetDeviceListError(String errCode) {
        clearBindDeviceId();
        if ("E_000_003".equals(errCode)) {
            tokenErrorToLogin();
            return;
        }
        setIsLoading(false);
        setRefreshing(false);
        mSwipeRefreshLayout.setLoadMoreComplete();

        NormalDialog.getInstance().dismissLoadingDialog();
        if ("430".equals(errCode)) {
            tokenErrorToLogin();
            return;
        }
        if ("451".equals(errCode) | "460".equals(errCode)) {
            MainPageHelper.getDeviceListData().clear();
        }

        mUIHandler.obtainMessage(4, errCode).sendToTarget();
    }


    /**
     * Network failure. Message 4 with an empty text shows the check-network hint if the cache is
     * empty.
     */
    @Override
    public void ali_GetDeviceListFail() {
        clearBindDeviceId();
        mUIHandler.obtainMessage(4, "").sendToTarget();
        setRefreshing(false);
        setIsLoading(false);
        mSwipeRefreshLayout.setLoadMoreComplete();
        NormalDialog.getInstance().dismissLoadingDialog();
    }



    /**
     * Opens the newly bound device. Detail is re-queried, local mode is turned off, the device is
     * flagged as part of all devices, and it is added to the cache and its MQTT cluster if
     * missing. An ali device without a nickname gets a random one, saved to the server first. Then
     * missing properties are loaded with the open-player flag, or handleItemClick runs. Other
     * devices join the presenter's camera list and go straight to handleItemClick. Any failure
     * returns to the main page with the bind id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuccessThenToCameraPlayer(BindSuccessEvent event) {
        if (event == null || TextUtils.isEmpty(event.getBindDeviceId())) {
            return;
        }

        queryDeviceInfo(event.getBindDeviceId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo device) {
                disMissLoading();
                device.setLocalMode(false);
                device.getDeviceInfo().setAllGroupingId(true);
                mDeviceInfo = device;

                if (null == MainPageHelper.getDeviceInfoById(device.getDeviceid())) {
                    MainPageHelper.getDeviceListData().add(device);

                    // 通知Mqtt添加集群
                    MqttHelp.INSTANCE.addSingleCluster(device);
                }

                // 直接进入播放
                if (device.isPlatformAli()) {
                    if (TextUtils.isEmpty(device.getNickName())) {
                        // 添加随机昵称
                        String randomName = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
                        device.setNickName(randomName);
                        if (null == nicknameChangedPresenter) {
                            nicknameChangedPresenter = new NicknameChangedPresenterImpl();
                        }
                        nicknameChangedPresenter.notifyNicknameChanged(device.getUId(), randomName, new NicknameChangedPresenterImpl.NicknameChangedCallback() {
                            @Override
                            public void onFailed(String errCode) {
                                disMissLoading();
                                if ("E_000_003".equals(errCode)) {
                                    tokenErrorToLogin();
                                    return;
                                }
                                clearTopToMainPage(mDeviceInfo.getUId());
                            }

                            @Override
                            public void onSuccess() {
                                mDeviceInfo.setNickName(randomName);
                                MainPageHelper.setDeviceNameById(mDeviceInfo.getUId(), randomName);

                                if (null == mDeviceInfo.getAliProperties()) {
                                    mMainPagePresenter.getAliDeviceStatus(mDeviceInfo);
                                    mMainPagePresenter.getAliDeviceProperties(mDeviceInfo, true);

                                } else {
                                    handleItemClick(mDeviceInfo, true);
                                }
                            }
                        });
                    } else {
                        if (null == mDeviceInfo.getAliProperties()) {
                            mMainPagePresenter.getAliDeviceStatus(mDeviceInfo);
                            mMainPagePresenter.getAliDeviceProperties(mDeviceInfo, true);

                        } else {
                            handleItemClick(device, true);
                        }
                    }

                } else {
                    if (null == mMainPagePresenter) {
                        mMainPagePresenter = new NewMainPagePresenter(HomeFragment.this);
                    }
                    mMainPagePresenter.addToCameraList(mDeviceInfo, 0);
                    handleItemClick(device, true);
                }
            }

            @Override
            public void onGetDeviceDetailError(String errMsg) {
                showErrorMsg(null);
                clearTopToMainPage(event.getBindDeviceId());
            }
        });
    }


    /**
     * E_000_003 leads to login; other messages are appended to the failure text.
     */
    @Override
    public void claimFail(String errorMessage) {
        disMissLoading();
        if (TextUtils.isEmpty(errorMessage)) {
            ToastUtil.showShort(R.string.net_error_try_again_later);
        } else {
            if ("E_000_003".equals(errorMessage)) {
                tokenErrorToLogin();
            } else {
                ToastUtil.showShort(getString(R.string.claim_traffic_fail) + errorMessage);
            }
        }
    }


    /**
     * Marks the package as claimed locally and sets its left usage to "1024", so the row redraws
     * without a reload.
     */
    @Override
    public void claimSuccess(NewDeviceInfo itemBean) {
        disMissLoading();
        ToastUtil.showShort(R.string.claim_traffic_success);
        if (itemBean != null) {
            itemBean.setIsExistUnclaimedPkg("N");
            itemBean.setLeftUsage("1024");
            notifyDataSetChanged();
        }
    }


    /**
     * Retry from the error panel: reloads the groups and all devices.
     */
    public void clickRetryClick() {
        hideGetDeviceListErrorUI();
        queryGroupingList();
        getAllDevice();
    }


    public void fourPicClick(){
        if(CommonUtil.isFastClick())
            return;

        fourPicsPresenterImpl.getUserMultiScreen(null,this);
    }


    /**
     * One MQTT connection after merging device clusters that share a server URI; only detailMqtt
     * builds it.
     */
    public static class MqttMergeInfo {
        public String mongoClusterId;  // 用于去重的key

        public String serverUri;       // 完整的MQTT地址

        public String clusterId;       // 原始cluster_id

        public List<String> subscriptionTopics; // 订阅主题列表


        private MqttMergeInfo() {}
    }



    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_notification_iv) {// 关闭通知栏权限设置提示
            closeNotificationSettingClick();
        } else if (id == R.id.start_notification_tv) { //前往开启通知权限
            startNotificationSettingClick();
        } else if (id == R.id.tx_click_retry) {
            clickRetryClick();
        }
    }


    /**
     * Handles one page for groupId, ignoring results that arrive after detach. The row key is
     * stored for paging, and group 0 updates the total count. The scroll position is captured
     * before the merge and restored after it, so a refresh does not jump. Afterwards MQTT,
     * messages, ads, the notification prompt and the search icon are refreshed, and a pending bind
     * id opens that device.
     */
    @Override
    public void getV5DeviceListSuccess(GetDeviceListResponse mDeviceList, int groupId) {
        LogUtil.i(TAG, "获取设备列表成功");
        if (getmActivity() == null || getmActivity().isFinishing() || !isAdded()) {
            return;
        }
        if(getmActivity() instanceof IDeviceListV3) {
            ((IDeviceListV3) getmActivity()).getV5DeviceListSuccess(mDeviceList, groupId);
        }
        mSwipeRefreshLayout.setLoadMoreComplete();
        setIsLoading(false);
        //保存数据给设备列表分页使用
        mPageRowKeyMap.put(groupId, mDeviceList.getNextStartRowKey());

        if (groupId == 0) {
            //全部设备
            mDeviceCount = mDeviceList.getCount();
            if (mGroupsAdapter != null)
                mGroupsAdapter.setAllDeviceCount(mDeviceCount);
        }

        hideGetDeviceListErrorUI();
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();

        // 取出当前第一个可见的item的position
        int scrollPosition = layoutManager.findFirstVisibleItemPosition();
        //获取顶部距离
        View firstView = layoutManager.findViewByPosition(scrollPosition);
        // Example: first visible position 4 with top -20 is restored with
        // scrollToPositionWithOffset(4, -20) after the new rows are in.
        int deltaY = firstView != null ? firstView.getTop() : 0;

        final int finalScrollPosition = scrollPosition;
        final int finalScrollTop = deltaY;
        addDeviceListBean(mDeviceList, groupId);
        setRefreshing(false);
        NormalDialog.getInstance().dismissLoadingDialog();
        dismissDialogs();
        //数据处理
        if (mDeviceList.getDevice_info_list() != null && !mDeviceList.getDevice_info_list().isEmpty()) {
            // Runs only when this page had devices; an empty page skips the detail work.
            dealDeviceInfoData();
        }

        //开启硬件配置使用mqtt连接设备
        detailMqtt();
        //延迟处理设备的状态
        delayDealDeviceInfoData();
        showDeviceResult();
        getNotification();
        // 获取到设备列表
        myViewModel.setAllListDataFinish(true);
        if (!MainPageHelper.getDeviceListData().isEmpty()) {
            AccountManager.saveFirstDeviceId(MainPageHelper.getDeviceListData().get(0).getUId());
            AccountManager.saveFirstDeviceAgentCode(MainPageHelper.getDeviceListData().get(0).getDeviceInfo().getAgentCode());
        }
        //只有超过5台设备才展示
        List<NewDeviceInfo> deviceS = MainPageHelper.getDeviceListByGroupId(0);
        // The search icon shows only for more than 5 devices in group 0: 6 devices show it and 5
        // hide it.
        myViewModel.setShowImgSearch(deviceS.size() > 5);
        notifyDataSetChangedData();
        //恢复之前的滚动位置(使用偏移)
        mDeviceListRecyclerView.post(() -> layoutManager.scrollToPositionWithOffset(finalScrollPosition, finalScrollTop));
        String bindDeviceId = myViewModel.getBindDeviceId();
        LogUtil.i(TAG, "bindDeviceId = " + bindDeviceId);
        // A pending bind id forces all-devices mode and opens that device through onItemClick with
        // the bind flag; the id is then cleared and the error counter reset. Without a bind id, a
        // flagged BLE search restarts silently.
        if (!TextUtils.isEmpty(bindDeviceId)) {
            NewDeviceInfo mDeviceInfo = MainPageHelper.getNewDeviceBeanById(bindDeviceId);
            if (null == mDeviceInfo) {
                return;
            }
            isAllDevice = true;
            mGropingPosition = 0;
            onItemClick(mDeviceInfo, MainPageHelper.getDevicePosition(mDeviceInfo.getUId()), true);
            clearBindDeviceId();
            DeviceListRequestTimeout = 0;
        } else {
            if (firstStartSearchBle) {
                Log.d(TAG, "刷新列表-搜索蓝牙");
                bluBase.setNoShowBleDialog();
                bluBase.startSearchBtDevice();
            }
        }


    }


    /**
     * Merges one response per group, each under its own group id and row key. Because
     * addDeviceListBean clears isRefreshingState, only the first response is merged in refresh
     * mode. An empty list returns before the MQTT and detail work.
     */
    @Override
    public void getV5DeviceListByGroupSuccess(List<GetDeviceListResponse> list) {
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded())
            return;
        LogUtil.i(TAG, "获取分组设备列表成功");
        if(list.isEmpty()){
            LogUtil.i(TAG, "分组数据为空！");
            return;
        }
        for (GetDeviceListResponse response: list){
            int groupId = response.getGroupId();
            LogUtil.i(TAG, "获取分组设备列表成功 , groupId = " + groupId);
            mPageRowKeyMap.put(groupId, response.getNextStartRowKey());
            addDeviceListBean(response, groupId);
        }
        //开启硬件配置使用mqtt连接设备
        detailMqtt();
        //数据处理
        dealDeviceInfoData();

    }


    /**
     * Opens MQTT connections for cached devices. Eligible devices are isPlatformBelvirex, do not
     * have BinocularLensType 21, and are online or low-power. The first device of each
     * mongoClusterId supplies the address. Every eligible device adds qaiot/mqtt/user/ plus its
     * UID as a topic of that cluster. Clusters that share a server URI then merge into one
     * connection with de-duplicated topics.
     */
    public void detailMqtt(){
        List<GetDeviceMqttAddressResponse.DeviceMqttAddress> mqttAddressList = new ArrayList<>();
        Map<String, List<String>> mqttMap = new HashMap<>();//mongoClusterId,idTopic

        List<String> orbIds = new ArrayList<>();

        // 提取设备的mqtt信息
        for (NewDeviceInfo deviceInfo:MainPageHelper.getDeviceListData()){
            //非乔安品牌无需处理
            if(!deviceInfo.isPlatformBelvirex())
                continue;

            //主题不包括这个设备
            if(deviceInfo.getDeviceInfo().getBinocularLensType() == 21)
                continue;

            //只要设备在线就需要筛选
            if(!deviceInfo.isDeviceOnline() && !DeviceConfig.isLowPowerDevice(deviceInfo)) {
                LogUtil.d(TAG,"排除掉mqtt连接设备 name = "+deviceInfo.getNickName());
                continue;
            }
            if (!orbIds.contains(deviceInfo.getMongoClusterId())) {
                orbIds.add(deviceInfo.getMongoClusterId());
                //提取需要mqttUrl信息
                GetDeviceMqttAddressResponse.DeviceMqttAddress address = new GetDeviceMqttAddressResponse.DeviceMqttAddress();
                address.setDevice_id(deviceInfo.getUId());
                address.setCluster_id(deviceInfo.getClusterId());
                address.setMongoClusterId(deviceInfo.getMongoClusterId());
                address.setUrl(deviceInfo.getMqttUrl());
                mqttAddressList.add(address);
            }

            List<String> idTopic = mqttMap.get(deviceInfo.getMongoClusterId());
            if(idTopic == null){
                idTopic = new ArrayList<>();
            }

            String formatTopic = "qaiot/mqtt/user/" + deviceInfo.getUId();

            idTopic.add(formatTopic);

            mqttMap.put(deviceInfo.getMongoClusterId(), idTopic);
        }

        LogUtil.i(TAG,"mqttMap = "+ new Gson().toJson(mqttMap));
        // 使用Map来去重并合并相同地址的MQTT信息
        Map<String, MqttMergeInfo> mqttMergeInfoMap = new HashMap<>();

        // Example: A and B in cluster m1 and C in m2, both clusters at url u1, give mqttMap m1:[A,
        // B] and m2:[C]. That becomes one connection to u1, keyed m1, with A's cluster id and
        // topics [A, B, C]. Entries without a mongo id or topics are skipped.
        for (GetDeviceMqttAddressResponse.DeviceMqttAddress mqttAddressBean : mqttAddressList) {
            String clusterId = mqttAddressBean.getCluster_id();
            String mongoClusterId = mqttAddressBean.getMongoClusterId();

            // 跳过无效的数据
            if (mongoClusterId == null || TextUtils.isEmpty(mongoClusterId)) {
                continue;
            }

            // 构建完整的MQTT地址
            String serverUri = BasicConstants.MQTT_SCHEME + mqttAddressBean.getUrl();

            List<String> topics = mqttMap.get(mongoClusterId);
            if (topics == null) {
                continue;
            }

            // 检查是否已经存在相同的MQTT地址
            if (mqttMergeInfoMap.containsKey(serverUri)) {
                // 如果存在，合并topic列表
                MqttMergeInfo existingInfo = mqttMergeInfoMap.get(serverUri);

                // 合并topics并去重
                for (String topic : topics) {
                    if (existingInfo != null && !existingInfo.subscriptionTopics.contains(topic)) {
                        existingInfo.subscriptionTopics.add(topic);
                    }
                }
            } else {
                // 如果不存在，创建新的合并信息
                MqttMergeInfo newInfo = new MqttMergeInfo();
                newInfo.mongoClusterId = mongoClusterId;
                newInfo.serverUri = serverUri;
                newInfo.clusterId = clusterId;
                newInfo.subscriptionTopics = new ArrayList<>(topics);
                mqttMergeInfoMap.put(serverUri, newInfo);
            }
        }

        //初始化所有个连接
        List<DeviceMqttBean> mqttList = new ArrayList<>();
        // One connection per distinct URI; because the map is a HashMap, the connections are
        // created in no fixed order.
        for (MqttMergeInfo mergeInfo : mqttMergeInfoMap.values()) {
            SSLSocketFactory socketFactory = FactoryUtil.INSTANCE.getSSLSocketFactory(mergeInfo.clusterId, CommonManager.isLenovoApp());
            DeviceMqttBean mqttBean = new DeviceMqttBean(mergeInfo.mongoClusterId, mergeInfo.serverUri, socketFactory, mergeInfo.subscriptionTopics);
            mqttList.add(mqttBean);
        }

        MqttHelp.INSTANCE.initMqtt(mqttList);

    }



    /**
     * "N" turns the four-picture view off; any other value opens it. A null result does nothing.
     */
    @Override
    public void getUserMultiScreenResult(String requestTag, FourPicsResponse.DataDTO mFourPicsBean) {
        if(null == mFourPicsBean)
            return;
            //N-关闭四画面功能
            if("N".equals(mFourPicsBean.getSupportMultiScreen())){
                ToastUtil.showToast(getResources().getString(R.string.home_notsupport_mult_picture));
            }else {
                startActivity(new Intent(mActivity, FourPicturesActivity.class));
            }
    }


    
    /**
     * Shared-device MQTT setup from the user's MQTT info.
     */
    @Override
    public void getPhoneMqttParamsSuccess(UserMqttInfoResponse mqttInfoResponse) {
        detailDeviceShareMqtt(mqttInfoResponse.getData());
    }




    /**
     * Always uses BannerHelp, unlike the LiveData path, which uses BannerHelpCowelf for one
     * package. Empty data leaves the banner as it was.
     */
    @Override
    public void getBannerDetailSuccess(GetBannerDetailResponse mGetBannerDetailResponse) {
        if (!mGetBannerDetailResponse.getData().isEmpty()) {
            bannerLayout.setVisibility(View.VISIBLE);
            BannerHelp.initBanner(0,mGetBannerDetailResponse.getData(), mBanner, getmActivity(),this);
        }
    }


    @Override
    public void getBannerSwitchSuccess(boolean status) {
        if (status) {
            mMainPagePresenter.getBannerDetails(this);
        }
    }


    /**
     * Redraws the matching row, offset by the header; an unknown UID is ignored.
     */
    @Override
    public void getAliDeviceStatusSuccess(final NewDeviceInfo mNewDeviceInfo) {
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int position = MainPageHelper.getDevicePosition(mNewDeviceInfo.getUId());
                if (position != -1 && mDeviceAdapter != null) {
                    mDeviceAdapter.notifyItemChanged(position + headViewCount);
                }
            }
        });
    }


    /**
     * Rapid repeat taps are ignored.
     */
    @Override
    public void clickToPowerOn(NewDeviceInfo mDeviceInfo) {
        if (!CommonUiHelper.interruptOverClick())
            return;
        setCameraSwitch(mDeviceInfo);
    }


    /**
     * Re-queries detail first, then opens recharge with the list bean passed in, not the
     * re-queried one.
     */
    @Override
    public void dataCardRecharge(View mImgDataCard, NewDeviceInfo mDeviceInfo) {
        if (!CommonUiHelper.interruptOverClick())
            return;
        LogUtil.i(TAG, "getFlowCardVasType = " + mDeviceInfo.getFlowCardVasType());

        // 先获取设备详情
        queryDeviceInfo(mDeviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                disMissLoading();
                dataCardRechargeDetail(mDeviceInfo);
            }

            @Override
            public void onGetDeviceDetailError(String msg) {
                showErrorMsg(null);
            }
        });
    }


    /**
     * Payloads without a sender or network type are ignored; a non-numeric type makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void deviceNetChangeResponse(CameraNetChangeResp mCameraNetChangeResp) {
        if (mCameraNetChangeResp == null || TextUtils.isEmpty(mCameraNetChangeResp.from_id)
                || TextUtils.isEmpty(mCameraNetChangeResp.network_type))
            return;
        NewDeviceInfo mDeviceInfo = MainPageHelper.getNewDeviceBeanById(mCameraNetChangeResp.from_id);
        if (mDeviceInfo != null) {
            mDeviceInfo.setNetworkType(Integer.parseInt(mCameraNetChangeResp.getNetwork_type()));
        }
    }


    /**
     * Forces a server refresh and a full reload when a row's countdown ends.
     */
    @Override
    public void countDownFinish(int position) {
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        getAllDevice();
    }


    /**
     * Checks server state for a row whose data card countdown is running; the row is redrawn only
     * if the ICCID check in requestDeviceInfo matches.
     */
    @Override
    public void countDownDataCardAwitch(NewDeviceInfo mNewDeviceInfo, String uId, int position) {
        requestDeviceInfo(false, mNewDeviceInfo, uId, position);
    }



    /**
     * Reply for legacy push schedules. Status 0 applies the enable value to mDeviceInfo, the icon
     * and its row. Loading is dismissed for any non-null reply.
     */
    public void msgPushScheduleResponse(MsgPushScheduleOldResp mMsgPushScheduleResponse) {
        LogUtil.i(TAG, "设置报警推送开关和时段(老设备使用) " + new Gson().toJson(mMsgPushScheduleResponse));
        if (null != mMsgPushScheduleResponse) {
            if (mMsgPushScheduleResponse.status == 0) {
                mDeviceInfo.setMsgPushEnable(mMsgPushScheduleResponse.getMsgpush_enable() == 1);
                MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                setWarmPush(mBuzzerView, mMsgPushScheduleResponse.getMsgpush_enable());
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }
            disMissLoading();
        }
    }


    /**
     * The adapter's current list, which holds the selected group's devices; an empty new list
     * before the adapter exists.
     */
    public List<NewDeviceInfo> getDeviceList() {
        if (mDeviceAdapter == null) {
            return new ArrayList<NewDeviceInfo>();
        }
        return mDeviceAdapter.getList();
    }


    @Override
    public void onActivityIconClick(View view, GetBannerDetailResponse.DataBean bean, NewDeviceInfo info) {
        if (CommonManager.isCowelf(getContext().getPackageName())) {
            BannerHelpCowelf.cloudBannerClick(mActivity, info, bean);
        } else {
            BannerHelp.cloudBannerClick(mActivity, info, bean);
        }
    }



    /**
     * app更新接口返回
     *
     * @param updateResponse app更新接口返回信息
     */
    @Override
    public void onAppUpdateSuccess(AppUpdateResponse updateResponse) {
        // For status_type "2", a required popup shows the update dialog unless one was already
        // shown this session. When VersionCompareUtil.compare returns false, playback of
        // mDeviceInfo goes on with the bind flag. Other status types only show the dialog. A null
        // response does nothing.
        LogUtil.d(TAG, "检查更新response = " + new Gson().toJson(updateResponse));
        boolean isShowDialog = SharedPrefsManager.getBoolean("App_Update_Dialog_Show", false);
        if (updateResponse != null) {
            appUpdateInfoResponse = updateResponse;
            if (updateResponse.getStatus_type().equals("2")) {
                if (VersionCompareUtil.compare(AppUtil.getAppVersionName(), updateResponse.getVersion_upgrade_to())) {
                    if (VersionCompareUtil.isNeedPopUpWindow(updateResponse.getVersion_upgrade_to(), updateResponse.getUpgrade_remind_strength(), updateResponse.getNormal_upgrade_remind_interval_type())) { //判断是否需要弹窗提醒
                        AppUpdateManager appUpdateManager = new AppUpdateManager(getActivity());
                        if (!isShowDialog) {
                            appUpdateManager.showUpdateDialog(appUpdateInfoResponse);
                        }
                    }
                } else {
                    handleItemClick(mDeviceInfo, true);
                }
            } else {
                if (VersionCompareUtil.compare(AppUtil.getAppVersionName(), updateResponse.getVersion_upgrade_to())) {
                    if (VersionCompareUtil.isNeedPopUpWindow(updateResponse.getVersion_upgrade_to(), updateResponse.getUpgrade_remind_strength(), updateResponse.getNormal_upgrade_remind_interval_type())) { //判断是否需要弹窗提醒
                        AppUpdateManager appUpdateManager = new AppUpdateManager(getActivity());
                        if (!isShowDialog) {
                            appUpdateManager.showUpdateDialog(appUpdateInfoResponse);
                        }
                    }
                }
            }
        }
    }


    /**
     * Only update errors continue to playback.
     */
    @Override
    public void onAppUpdateFailed(String errorCode, boolean isUpdateErr) {
        LogUtil.d(TAG, "onAppUpdateFailed, errorCode = " + errorCode);
        if (isUpdateErr) {
            handleItemClick(mDeviceInfo, true);
        }
    }



    /**
     * Both the system message page and the share page refresh the list on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d(TAG, "onActivityResult, requestCode = " + requestCode + ", resultCode = " + resultCode);
        if (requestCode == SYSTEM_MESSAGE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh();
        } else if (requestCode == SHARE_DEVICE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK)
                onRefresh();
        }
    }


    /**
     * AI analysis button. Devices without big model support do nothing. Statuses 1, 2 and 5 open
     * the analysis page; any other status re-queries detail and routes to the message page with
     * the list bean.
     */
    @Override
    public void onClickAiAnalyze(View view, NewDeviceInfo deviceInfo) {
        if (deviceInfo == null || !deviceInfo.getDeviceInfo().isSupportBigModel()) {
            return;
        }

        if (deviceInfo.getDeviceInfo().getAlgButtonStatus() == 1 || deviceInfo.getDeviceInfo().getAlgButtonStatus() == 2 ||
                deviceInfo.getDeviceInfo().getAlgButtonStatus() == 5) {
            BannerHelp.clickBannerEvent(mActivity, getString(R.string.ai_analysis), CommonConstant.getAnalyzeUrl(),
                    "device_list", null, 0, deviceInfo.getDeviceid());
        } else {
            queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo info) {
                    disMissLoading();
                    MixStacksManager.rout2MessagePage(deviceInfo);
                }

                @Override
                public void onGetDeviceDetailError(String msg) {
                    showErrorMsg(null);
                }
            });
        }
    }


    /**
     * Cloud icon tap. Locks go to lock playback and spirit devices to the cloud list. For the
     * DuoDuoJianKong package, a device eligible for the free package opens provisioning. Every
     * other case uses clickCloudStorage, re-querying detail first when cloud info is missing. The
     * click event is always traced.
     */
    @Override
    public void onCloudImgClick(View view, NewDeviceInfo info) {
        if (DeviceConfig.isLockDoor(info)) { //门锁机型 去锁云回看
            IntentUtil.enterLockDoorCloudPlayBackActivity(getActivity(), info);
        } else if (info.isInSpiritDevice()) {
            Router.toCloudVideoListActivity(getActivity(), info);
        } else {
            if (CommonManager.isDuoDuoJianKong(mActivity.getPackageName())) {
                //多多监控逻辑
                if (showRedPkg(info)) {
                    VasProvisionModelImpl.getInstance().vasOpenDetail(getmActivity(), info, true, null, false);
                } else {
                    if (info.getCsInfo() != null) {
                        clickCloudStorage(info);
                    } else {
                        queryDeviceInfo(info.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                            @Override
                            public void getDeviceDetailSuccess(NewDeviceInfo info) {
                                disMissLoading();
                                clickCloudStorage(info);
                            }

                            @Override
                            public void onGetDeviceDetailError(String msg) {
                                showErrorMsg(null);
                            }
                        });
                    }
                }
            } else {
                if (info.getCsInfo() != null) {
                    clickCloudStorage(info);
                } else {
                    queryDeviceInfo(info.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo info) {
                            disMissLoading();
                            clickCloudStorage(info);
                        }

                        @Override
                        public void onGetDeviceDetailError(String msg) {
                            showErrorMsg(null);
                        }
                    });
                }
            }
        }
        EventTracer.typeUmeng().eventId("home_cloud_click").trace();
    }


    /**
     * Chooses the cloud icon. Radical devices always show the plain icon; isCowelf uses the device
     * flag and other apps use the stored model list. Unsupported devices and shared ones without
     * permission hide it. Otherwise the free package or spirit state shows a red bag. Failing
     * that, the CS display picks the icon: UN_OPEN, OPEN, EXPIRE_SOON and EXPIRED each have one,
     * and anything else hides it.
     */
    @Override
    public void onCloudShow(HorizontalTextImgView view, NewDeviceInfo itemBean) {
        boolean isRadical = false;
        // A missing or malformed stored model list counts as not radical.
        try {
            if (CommonManager.isCowelf()) {
                isRadical = itemBean.getDeviceInfo().isRadical();
            } else {
                String radicalInfos = SharedPrefsManager.getString(CommonConstant.RADICAL_INFO, "");
                RadicalInfo radicalInfo = new Gson().fromJson(radicalInfos, RadicalInfo.class);
                if (radicalInfo != null) {
                    isRadical = radicalInfo.getModelList().contains(itemBean.getDeviceModel());
                }
            }
        } catch (Exception ignore) {
        }

        LogUtil.i("isRadical", "isRadical = " + isRadical + " itemBean.getDeviceModel() : " + itemBean.getDeviceModel());
        if (isRadical) {
            view.setVisibility(View.VISIBLE);
            view.setImageResource(R.drawable.icon_cloud_storage);
            return;
        }

        if (DeviceConfig.notSupportCloudFunctionV2(itemBean)) {
            view.setVisibility(View.GONE);
            return;
        }

        if (!itemBean.selfDevice() && !itemBean.hasCloudStoragePermission()) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        if (CommonManager.isCowelf()) {
            if (showRedPkg(itemBean)) {
                if (itemBean.selfDevice()) {
                    Glide.with(mActivity).load(R.drawable.red_bag_icon).into(view.getImgIv());
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                if ("NOT_SUPPORT".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setVisibility(View.GONE);
                } else if ("UN_OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_will_overdue);
                } else if ("OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_normal);
                } else if ("EXPIRE_SOON".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire_soon);
                } else if ("EXPIRED".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            if (showRedPkg(itemBean) || itemBean.isInSpiritDevice()) {
                if (itemBean.selfDevice()) {
                    Glide.with(mActivity).load(R.drawable.red_bag_icon).into(view.getImgIv());
                } else if (itemBean.isInSpiritDevice()) {
                    view.setImageResource(R.drawable.red_bag_icon);
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {

                if ("NOT_SUPPORT".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setVisibility(View.GONE);
                } else if ("UN_OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_will_overdue);
                } else if ("OPEN".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_normal);
                } else if ("EXPIRE_SOON".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire_soon);
                } else if ("EXPIRED".equalsIgnoreCase(itemBean.getCSDisplay())) {
                    view.setImageResource(R.drawable.cloud_expire);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Always opens the buy page. The event is traced only when the tips text is present, and
     * EXPIRE_SOON and EXPIRED share the renew event.
     */
    @Override
    public void onCloudTipsClick(View view, NewDeviceInfo itemBean) {
        Router.toBuyCloudActivity(getmActivity(), itemBean, false);
        if (!TextUtils.isEmpty(itemBean.getDeviceInfo().getCsLiveThumbnailTips())) {
            if ("OPEN".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_upgrade_click").trace();
            } else if ("EXPIRE_SOON".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_renew_click").trace();
            } else if ("EXPIRED".equals(itemBean.getCSDisplay())) {
                EventTracer.typeUmeng().eventId("home_renew_click").trace();
            }
        }
    }


    /**
     * Picks the layout and flags, then builds in order: initView, initData, then initAd. The later
     * two use the presenter, adapter and views that initView creates.
     */
    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater,
                      @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        View view;
        isZhiLian = CommonManager.isRaldaTroApp(getContext().getPackageName());
        if (isZhiLian) {
            //智联版本的主页面发生了变化
            view = inflater.inflate(R.layout.fragment_new_home, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_home, container, false);
        }

        //  ViewModelProvider能帮助activity在系统配置发生改变时维持生命周期中的ViewModel
        myViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        isCowelf = CommonManager.isCowelf(getContext().getPackageName());
        isArmySeeCloud = CommonManager.isArmySeeCloud(getContext().getPackageName());
        isHaoWang = CommonManager.isHaoWang(getContext().getPackageName());
        initView(view);
        initData();
        initAd();
        return view;
    }


    /**
     * Releases what this fragment set up: dialogs, scroll listeners, notifications, EventBus,
     * MQTT, the receiver, the channel listener, Bluetooth discovery and its receiver. Ads are
     * released by the same flags initAd used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        NormalDialog.getInstance().dismissLoadingDialog();
        disMissLoading();
        if (mDeviceListRecyclerView != null) {
            mDeviceListRecyclerView.clearOnScrollListeners();
        }

        if (showMoreDialog != null) {
            showMoreDialog.dismiss();
            showMoreDialog = null;
        }
        DeviceListUtil.getInstance().closeAllNotification(getmActivity());
        EventBus.getDefault().unregister(this);
        MqttHelp.INSTANCE.mqttDestroy();
        if (mMainReceiver != null) {
            getmActivity().unregisterReceiver(mMainReceiver);
        }
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        if (bluBase != null) {
            bluBase.bleManager.stopDiscoveryDevice();
            bluBase.unregisterBluetoothReceiver();
        }
        LogUtil.e(TAG, "homeFragment onDestroy()");
        //注销广告
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                LogUtil.d("JASuperAD", "[HomeFragment] 多多监控 -> closeFeedAndBannerAds");
                JASuperADManager.getInstance().closeFeedAndBannerAds();
            } else {
                HomeAdHelper.getInstance().destroyAd();
            }
        } else {
            if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                FusionUtil.getInstance().destroy();
            }
        }
    }


    @Override
    public void onFirmSuccess(FirmwareUpdateResponse firmwareUpdateResponse) {
        LogUtil.d("onFirmSuccess = ");
    }


    @Override
    public void onFirmSuccessMore(FirmwareUpdateResponse firmwareUpdateResponse) {
        LogUtil.d("onFirmSuccessMore = ");
    }


    @Override
    public void onGetFirmwareFailed() {
        LogUtil.d("onGetFirmwareFailed = ");
    }


    /**
     * Stores the firmware answer and redraws all rows, so update badges and play icons check it
     * again.
     */
    @Override
    public void onGetFirmwareSuccess(final FirmwareUpdateResponse firmwareUpdateResponse) {
        if (firmwareUpdateResponse == null) return;
        mFirmwareUpdateResponse = firmwareUpdateResponse;
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyDataSetChanged();
        }
    }


    //跳转到帮助指导
    public void onGuideVideo() {
        // An empty guide URL shows a placeholder toast instead.
        String guideVideoUrl;
        if (getmActivity() == null || getmActivity().isDestroyed()) {
            return;
        }
        guideVideoUrl = ControlFunctionsHelp.INSTANCE.getGuideVideoUrl();
        if (!TextUtils.isEmpty(guideVideoUrl)) {
            GuideVideoActivity.start(getmActivity(), guideVideoUrl);
        } else {
            ToastUtil.showToast("敬请期待");
        }
    }


    @Override
    public void onInternetFailed() {
        LogUtil.d("onInternetFailed = ");
    }


    /**
     * Row tap. Rapid repeats, rebooting devices and devices switching data cards are refused. A
     * self-owned device with an unclaimed package, an ICCID and the per-UID prompt flag still true
     * is offered the free traffic first. Otherwise detail is re-queried and handleItemClick runs.
     * An error with an empty message shows the share_delete toast.
     */
    @Override
    public void onItemClick(NewDeviceInfo itemBean, int position) {
        if (!CommonUiHelper.interruptOverClick(false)) return;
        if (itemBean == null) return;

        if (isRebooting(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.device_rebooting));
            return;
        }

        if (isDataCardSwitchDevice(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
            return;
        }

        mDeviceInfo = itemBean;
        mPosition = position;

        if (itemBean.selfDevice() && SharedPrefsManager.getBoolean("is_show_claim_traffic_dialog" + mDeviceInfo.getUId(), true)
                && mDeviceInfo.isExistUnclaimedPkg() && !TextUtils.isEmpty(mDeviceInfo.getICCID())) {
            showTrafficRedEnvelopDialog(mDeviceInfo);
        } else {
            TimeCostTracer.of("home-player").start();
            queryDeviceInfo(itemBean.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
                @Override
                public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                    disMissLoading();
                    mDeviceInfo = deviceInfo;
                    TimeCostTracer.of("home-player").record("queryDeviceInfo finished");
                    handleItemClick(deviceInfo, false);
                }

                @Override
                public void onGetDeviceDetailError(String errorMessage) {
                    showErrorMsg(null);
                    if (TextUtils.isEmpty(errorMessage)) {
                        disMissLoading();
                        ToastUtil.showShort(R.string.share_delete);
                    }
                }
            });
        }
    }


    /**
     * Remembers the position for later row redraws, then opens the options dialog.
     */
    @Override
    public void onItemLongClick(View view, NewDeviceInfo itemBean, int position) {
        mPosition = position;
        if (itemBean != null) {
            showDeviceFunctionDialog(itemBean);
        }
    }


    /**
     * When no page is loading, the load-more footer closes after 1 s with the no-more toast. While
     * a page is loading, its reply closes the footer.
     */
    @Override
    public void onLoadMore(boolean isDisableContentWhenLoading) {
        Log.i(TAG, " mIsLoading = " + mIsLoading);
        if (!mIsLoading) {
            new Handler().postDelayed(() -> {
                onLoadMoreEnd();
            }, 1000);
        }
    }


    @Override
    public void onNoFirmware() {
        LogUtil.d("onNoFirmware = ");
    }


    /**
     * Stops the wake-up of visible devices started in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        mPreConnectService.cancelWakeUpVisibleDevices();
    }


    /**
     * 处理设备回看
     */
    @Override
    public void onPlayBackClick(NewDeviceInfo itemBean) {

        // Refused while the device is rebooting or switching data cards; otherwise detail is
        // re-queried and cloud playback opens.
        if (isRebooting(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.device_rebooting));
            return;
        }
        if (isDataCardSwitchDevice(itemBean)) {
            ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
            return;
        }
        queryDeviceInfo(itemBean.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                Router.toCloudVideoListActivityWithCow(getmActivity(), deviceInfo);
            }

            @Override
            public void onGetDeviceDetailError(String errorMessage) {
                showErrMessage(null);
            }
        });
    }


    /**
     * 设备状态显示
     */
    @Override
    public void onPlayStatusShow(View view, TextView deviceStatus, NewDeviceInfo deviceBean, TextView delete, AppCompatImageView wifi) {
        // Binds the play and status parts of a row. The Wi-Fi switch icon shows only when the
        // device is flagged for it, Bluetooth is enabled and connect permission is granted;
        // otherwise the flag is cleared. Offline devices that are not low-power, and offline
        // locks, show offline status. All others show the play icon.
        if (getmActivity() == null || getmActivity().isFinishing()) {
            return;
        }

        if (deviceBean.getcanSwitchWifi()) {
            if (bluBase.bleManager != null && bluBase.bleManager.isEnable() && hasBlueConnectPermissionNew()) {
                deviceBean.setcanSwitchWifi(true);
                wifi.setVisibility(View.VISIBLE);
            } else {
                deviceBean.setcanSwitchWifi(false);
                wifi.setVisibility(View.GONE);
            }
        } else {
            deviceBean.setcanSwitchWifi(false);
            wifi.setVisibility(View.GONE);
        }
        wifi.setOnClickListener(v -> {
            onPlayStatusClick(deviceBean, v);
        });
        if (!(deviceBean.isDeviceOnline()) && (!DeviceConfig.isLowPowerDevice(deviceBean) || DeviceConfig.isLockDoor(deviceBean))) {
            updateDeviceStatus(view, deviceStatus, deviceBean, delete);
        } else {
            view.setBackgroundResource(R.drawable.device_play);//play
            deviceStatus.setText("");
            delete.setVisibility(View.GONE);
        }

        // For Belvirex-platform devices, an empty or "-1" version shows the upgrade prompt and
        // overrides the status set above.
        if (deviceBean.isPlatformBelvirex()) {
            if (TextUtils.isEmpty(deviceBean.getDeviceVersion()) || "-1".equals(deviceBean.getDeviceVersion())) {
                view.setBackgroundResource(R.drawable.update_icon);
                deviceStatus.setText(R.string.click_upgrade_device);
            } else {
                if (mFirmwarePresenter.firmwareForceUpdate(deviceBean.getUId())) {
                    LogUtil.i(getString(R.string.force_upgrade_firmware));
                    view.setBackgroundResource(R.drawable.update_icon);
                    deviceStatus.setText(R.string.click_upgrade_device);
                }
            }
        }
    }


    /**
     * Pull-to-refresh. The selected group's row key is cleared so paging restarts. Group 0 reloads
     * the groups and all devices; another group re-requests only itself in refresh mode. The
     * banner is refetched the same way as in initView.
     */
    @Override
    public void onRefresh() {
        ComponentManager.getConfigUserSolution();

        GroupingBean bean = mGroupingList.size() > mGropingPosition ? mGroupingList.get(mGropingPosition) : null;
        if (bean != null) {
            LogUtil.i(TAG,"getGroupingId = "+bean.getGroupingId());
            mPageRowKeyMap.put(bean.getGroupingId(), null);
        }
        LogUtil.i(TAG, "onRefresh = " + mGropingPosition);
        if(mGropingPosition == 0) {
            clearBindDeviceId();
            queryGroupingList();

            getAllDevice();
        }else {
            isRefreshingState = true;
            requestDeviceList();
        }

        if (ControlFunctionsHelp.INSTANCE.isFillCloudStatusGuide()){
            getBannerSwitch();
        } else {
            //直接去请求banner
            getBannerData();
        }
    }


    /**
     * 1:刷新列表数据
     * 2:刷新分组条数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(GroupUpdateEvent event) {
        // Group events, handled on the main thread. Type 1 refetches one group's first page in
        // refresh mode; type 2 reloads the group list and re-applies the selection.
        if(event == null){
            return;
        }
        LogUtil.i(TAG,"getType = "+event.getType());
        if(event.getType() == 1){
            isRefreshingState = true;
            mPageRowKeyMap.put(event.getGroupId(), null);
            mMainPagePresenter.getDeviceListV5(getNextStartRowKey(), event.getGroupId());
        }else if(event.getType() == 2){
            updateGroupData = true;
            queryGroupingList();
        }

    }


    /**
     * On every resume this closes a leftover BLE dialog and stops discovery, rescans if Bluetooth
     * was just enabled, and starts waking visible devices. The channel listener is registered
     * here. After the first resume it also rechecks notification permission and ads.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonConstant.lan_scan_success = true;
        if (bluBase.showBleDeviceDialog != null) {
            if (getmActivity() != null && !getmActivity().isFinishing()) {
                if (bluBase.showBleDeviceDialog.isShowing()) {
                    bluBase.showBleDeviceDialog.dismiss();
                    if (bluBase.bleManager != null) {
                        bluBase.bleManager.stopDiscoveryDevice();
                    }
                }
            }
        }

        if (bluBase.isEnableState) {
            bluBase.startSearchBtDevice();
            bluBase.isEnableState = false;
        }
        if (!initLoad) {
            getNotification();
        }

        // If the account's ad switch changed since the last check, the list is reloaded so
        // showDeviceResult decides ads again. Otherwise ads are reloaded in place and resumed 600
        // ms later.
        if (!initLoad && (ControlFunctionsHelp.INSTANCE.supportHomeAd() || ControlFunctionsHelp.INSTANCE.supportFusionAd())) {
            boolean adDisplayToNow = AccountManager.getAdDisplay();
            if (adDisplayToNow != adDisplay) {
                adDisplay = adDisplayToNow;
                getAllDevice();
                if (!adDisplay && mATNativeAdView != null) {
                    mATNativeAdView.setVisibility(View.GONE);
                }
            } else {
                Log.d(TAG, "每次恢复页面重新拉去信息流广告");
                if (adDisplay) {
                    if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
                        loadHomeAd();
                        if (mUIHandler != null) {
                            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                                LogUtil.d("JASuperAD", "[HomeFragment] onResume 多多监控 -> 延时调用 JASuperADManager.onResume(插屏)");
                                mUIHandler.postDelayed(() -> {
                                    JASuperADManager.getInstance().onResume(getmActivity());
                                }, 600L);
                            } else {
                                mUIHandler.postDelayed(() -> HomeAdHelper.getInstance().onResume(getmActivity()), 600L);
                            }
                        }
                    } else {
                        FusionUtil.getInstance().loadAd(true, getmActivity(), mATNativeAdViewEscan);
                    }
                } else {
                    if (mATNativeAdView != null) {
                        mATNativeAdView.setVisibility(View.GONE);
                    }
                    if (mATNativeAdViewEscan != null){
                        mATNativeAdViewEscan.setVisibility(View.GONE);
                    }
                }
            }
            if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
                FusionUtil.getInstance().onResume(getmActivity());
            }
        }

        // The first resume skips the checks above because the load started in onCreateView already
        // handles notifications and ads.
        initLoad = false;

        ChannelManager.getInstance().registerListener(iMobileMsgListener);

        mPreConnectService.setAwakeVisibleDevicesListener(() -> preConnectVisibleItems());

        mPreConnectService.startWakeUpVisibleDevices();


    }


    /**
     * Self-owned devices open sharing with a result code; shared devices fetch the latest
     * agreement message and open it.
     */
    @Override
    public void onShareTipsClick(NewDeviceInfo info) {

        if (info.selfDevice()) {
            Intent shareIntent = new Intent(requireActivity(), NewShareDeviceActivity.class);
            shareIntent.putExtra("DEVICE_INFO", info);
            startActivityForResult(shareIntent, SHARE_DEVICE_REQUEST_CODE);
        } else {
            new SystemMessageDetailPresenterImpl(this)
                    .lastestAgreeMsg(info.getDeviceid(), response -> onShareTipsResponse(response));

        }

    }


    /**
     * Ignores rapid taps. A device that needs a forced firmware update gets a timeout dialog
     * instead of the options.
     */
    @Override
    public void onShowMoreClick(View view, NewDeviceInfo info, int position) {
        if (CommonUtil.isFastClick()) return;

        mDeviceInfo = info;
        mPosition = position;

        if (mFirmwarePresenter.firmwareForceUpdate(info.getUId())) {
            DialogHelper.showToTimeoutDialog(getmActivity(), getString(R.string.dialog_loading), mCheckFWUpdateTimeoutRunnable);
            tryForceFirmwareUpdate(mDeviceInfo);
        } else {
            showMoreDialog(mDeviceInfo);
        }
    }


    /**
     * Pauses ads only if they were showing, using the same flags as initAd.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            if (adDisplay) {
                if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                    LogUtil.d("JASuperAD", "[HomeFragment] onStop 多多监控 -> JASuperADManager.onStop");
                    JASuperADManager.getInstance().onStop();
                } else {
                    HomeAdHelper.getInstance().onStop(getmActivity());
                }
            }
        } else if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            if (adDisplay) {
                FusionUtil.getInstance().onStop(getmActivity());
            }
        }
    }


    /**
     * enable true sets OPEN and false sets UN_OPEN, then all rows redraw.
     */
    @Override
    public void onSuccess(String uId, boolean enable) {
        MainPageHelper.getNewDeviceBeanById(uId).setCSDisplay(enable ? "OPEN" : "UN_OPEN");
        notifyDataSetChanged();
    }


    /**
     * Lock devices use enterCloudyPhone. Other devices show renewal when expired, or query call
     * info and open the settings in queryCallInfoSuccess.
     */
    @Override
    public void phoneReminder(View view, NewDeviceInfo deviceInfo) {
        if (deviceInfo != null) {
            mDeviceInfo = deviceInfo;
            if (DeviceConfig.isLockDoor(deviceInfo)) {
                enterCloudyPhone();
            } else {
                if ("expired".equalsIgnoreCase(deviceInfo.getTelephoneCallInfoStatus())) {
                    showExpiredPhoneReminderDialog(deviceInfo);
                } else {
                    showLoading();
                    queryCallInfo(deviceInfo.getUId());
                }
            }
        }
    }


    /**
     * 推送时间段
     */
    public void pushPlanTimePeriodResponse(MsgPushScheduleResp resp) {
        // Reply for the new push schedule. Status 0 without a schedule counts as a failure. With a
        // schedule, the device named by from_id takes the enable value and the row at mPosition is
        // redrawn. A null reply returns at once.
        LogUtil.i(TAG, "设置新报警推送开关和时间段 = " + new Gson().toJson(resp));
        if (resp == null) {
            return;
        }
        if (resp.status == 0) {
            disMissLoading();
            if (resp.getNewmsg_push_schedule() == null) {
                ToastUtil.showShort(R.string.alarm_push_time_set_fail);
                return;
            }
            NewDeviceInfo info = MainPageHelper.getNewDeviceBeanById(resp.from_id);
            if (info != null) {
                LogUtil.i(TAG,"getMsgpush_enable = "+resp.getMsgpush_enable());
                info.setMsgPushEnable(resp.getMsgpush_enable() == 1);
                MainPageHelper.updateNewDeviceInfo(info);
                setWarmPush(mBuzzerView, resp.getMsgpush_enable());
                mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
            }

        } else {
            disMissLoading();
            ToastUtil.showShort(R.string.alarm_push_time_set_fail);
        }

    }


    /**
     * Reads the mDeviceInfo that phoneReminder set, and starts the settings page through the
     * activity with request code 16.
     */
    @Override
    public void queryCallInfoSuccess() {
        Intent intent = new Intent(getmActivity(), PhoneReminderSetActivity.class);
        intent.putExtra("DEVICE_ID", mDeviceInfo.getDeviceid());
        getmActivity().startActivityForResult(intent, 16);
    }



    /**
     * Fill in the group data
     *
     * @param groupingList
     */
    @Override
    public void queryGroupingListSuccess(List<GroupingBean> groupingList) {
        // Replaces the group list. The selection moves back one step if it is out of range; for
        // example, index 3 with 3 groups becomes 2. Unless updateGroupData is set, every group's
        // devices are requested 1 s later; otherwise the selection is re-applied from the cache.
        if (mGropingPosition >= groupingList.size())
            mGropingPosition--;
        mGroupingList.clear();
        mGroupingList = groupingList;

        mGroupsAdapter.setAllDeviceCount(mDeviceCount);
        mGroupsAdapter.setList(mGroupingList);

        mGroupsAdapter.setGroupCheck(mGropingPosition);
        if (!updateGroupData) {
            mUIHandler.postDelayed(() -> requestGroupDeviceList(), 1000);
        }else  {
            clickGroupPosition(mGropingPosition);
        }
    }


    @Override
    public void queryNoticeSuccess(Notice notice) {
        // Shows a system notice when the server returned one.
        if (notice == null) {
            return;
        }
        Notice.NoticeInfo noticeInfo = notice.getNotice();
        if (noticeInfo == null) {
            return;
        }
        new SystemNoticeDialog(getmActivity()).showDialog(noticeInfo.getNotice_title(), noticeInfo.getNotice_content());
    }


    /**
     * position is a data index; the header offset is added here. clearTimer also cancels the
     * adapter's timer.
     */
    public void refreshListByPosition(int position, boolean clearTimer) {
        if (mDeviceAdapter != null) {
            mDeviceAdapter.notifyItemChanged(position + headViewCount);
            if (clearTimer) {
                mDeviceAdapter.cancelTimer();
            }
        }
    }


    /**
     * Reloads one device and compares ICCIDs to finish a data card switch. A change counts when
     * the old ICCID is set and differs from the server's, or when the old one is empty and
     * ICCIDNew without its last character differs. Example: ICCIDNew "ABCD5" is compared as
     * "ABCD". With a pending soft switch, the record and its time are cleared, the info copied,
     * the row redrawn and the countdown cancelled. refreshUi copies and redraws in any case.
     */
    public void requestDeviceInfo(boolean refreshUi, NewDeviceInfo info, String uId, int position) {
        DeviceInfoPresenter deviceInfoPresenter = new DeviceInfoPresenter(getmActivity(), new DeviceInfoPresenter.DeviceInfoView() {
            @Override
            public void getDeviceInfo(DeviceInfo data) {
                if (data != null) {
                    Log.i(TAG, "更新设备信息");
                    String oldIccId = info.getICCID();
                    if (!TextUtils.isEmpty(oldIccId) && !oldIccId.equals(data.getFlow_card_info().getIccid()) || TextUtils.isEmpty(oldIccId) && !TextUtils.isEmpty(info.getICCIDNew()) && !info.getICCIDNew().substring(0, info.getICCIDNew().length() - 1).equals(data.getFlow_card_info().getIccid())) {
                        if (isDataCardSwitchDevice(info)) {
                            Log.v(TAG, "流量切换成功不用保存状态");
                            AccountManager.removeDoubleFlowCardSoftSwitch(info.getDeviceid());
                            AccountManager.removeDoubleFlowCardSoftSwitchTime(info.getDeviceid());
                            info.getDeviceInfo().setBelvirex_info(data.getBelvirex_info());
                            refreshListByPosition(position, false);
                            if (mDeviceAdapter != null) {
                                mDeviceAdapter.cancelMtime();
                            }
                        }
                    }

                    if (refreshUi) {
                        info.getDeviceInfo().setBelvirex_info(data.getBelvirex_info());
                        refreshListByPosition(position, false);
                    }
                }
            }
        });
        deviceInfoPresenter.getDeviceInfoById(uId);
    }


    public void setBluShowNotice(boolean showingBulNotice) {
        bluBase.isShowingNotice = showingBulNotice;
    }


    /**
     * Camera switch reply. Status 0 stores the new value on the bean named by from_id and redraws
     * its row; any other status shows the fail toast.
     */
    public void setCameraSwitchResponse(CameraSwitchResp resp) {
        LogUtil.i(TAG, "摄像头开关回调:" + new Gson().toJson(resp));
        if (resp == null) {
            return;
        }
        if (resp.status == 0) {
            ToastUtil.showShort(R.string.ipc_plan_set_success);

            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceInfoById(resp.from_id);
            if (deviceInfo != null) {
                int switchState = resp.value;
                deviceInfo.setVideo_on_off_enable(switchState);

                int position = MainPageHelper.getDevicePosition(resp.from_id);
                Log.i(TAG, "刷新item:" + position);
                refreshListByPosition(position, false);
            }
        } else {
            ToastUtil.showShort(R.string.set_fail);
        }
    }


    /**
     * Copies the URL of the matching address entry; with several matches the last one wins.
     */
    public void setDeviceMqttUrl(String target, NewDeviceInfo info) {
        if (deviceMqttAddressList == null || deviceMqttAddressList.isEmpty()) return;
        for (int i = 0; i < deviceMqttAddressList.size(); i++) {
            if (deviceMqttAddressList.get(i).getDevice_id().equals(target)) {
                info.setMqttUrl(deviceMqttAddressList.get(i).getUrl());
            }
        }
    }


    public void setOnScroll2Top(com.belvirex.basic.data.Callback<Boolean> onScroll2Top) {
        this.mOnScroll2Top = onScroll2Top;
    }


    /**
     * 1 shows the on icon and anything else the off icon; a null view changes nothing. The
     * notification check also runs again.
     */
    public void setWarmPush(ImageView view, int enable_msgpush_schedule) {
        if (view != null) {
            if (enable_msgpush_schedule == 1) {
                view.setImageResource(R.drawable.icon_turn_on_blue);
            } else {
                view.setImageResource(R.drawable.icon_turn_off_blue);
            }
            this.getNotification();
        }
    }


    /**
     * The token check compares err_msg, while the toast shows err_code.
     */
    @Override
    public void shareError(String err_code, String err_msg) {
        disMissLoading();
        if ("E_000_003".equals(err_msg)) {
            this.tokenErrorToLogin();
        } else {
            ToastUtil.showShort(err_code);
        }

    }


    /**
     * Only type "3" is handled: the device is removed, counts are reduced, the list is rebuilt and
     * the host activity is told to refresh unread status. That last step requires a
     * NewMainDeviceListActivity host.
     */
    @Override
    public void shareSuccess(String source, String target, String type, String extra, int accurate, boolean share) {
        disMissLoading();
        if ("3".equals(type)) {
            ToastUtil.showToast(this.getString(R.string.vsaas_txtDeleteVideoSuccessful));
            NewDeviceInfo deletedDevice = MainPageHelper.getNewDeviceBeanById(source);
            if (deletedDevice != null) {
                Log.i(TAG, "删除了设备，uid = " + deletedDevice.getUId() + " name = " + deletedDevice.getNickName());
                MainPageHelper.getDeviceListData().remove(deletedDevice);
                deleteDeviceReduceNum(deletedDevice);

            }
            notifyDataSetChangedData();
            ((NewMainDeviceListActivity) requireActivity()).getUnreadMsgStatusSuccess();
        }
    }


    private void tryForceFirmwareUpdate(NewDeviceInfo info) {
    }


    /**
     * AI analysis icon, chosen by status 1 to 5. The view is made visible only when the
     * showAiAnalyze flag is on; otherwise its visibility is left as it was. Unsupported devices
     * hide it.
     */
    @Override
    public void showAiAnalyze(HorizontalTextImgView iv_aianalyze, NewDeviceInfo itemBean) {
        if (itemBean != null && itemBean.getDeviceInfo().isSupportBigModel()) {
            if (1 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_gift);
            } else if (2 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_unactivated);
            } else if (3 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_activated);
            } else if (4 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_expiring);
            } else if (5 == itemBean.getDeviceInfo().getAlgButtonStatus()) {
                iv_aianalyze.setImageResource(R.mipmap.home_ai_expired);
            }

            if (ControlFunctionsHelp.INSTANCE.showAiAnalyze()){
                iv_aianalyze.setVisibility(View.VISIBLE);
            }
        } else {
            iv_aianalyze.setVisibility(View.GONE);
        }
    }


    /**
     * The more button is hidden for shared devices and MBQ locks.
     */
    @Override
    public void showShareDevice(HorizontalTextImgView iv_shared, NewDeviceInfo itemBean) {
        if (itemBean != null) {
            if (!itemBean.selfDevice() || DeviceConfig.isLockDoorMBQ(itemBean)) {
                iv_shared.setVisibility(View.GONE);
            } else {
                iv_shared.setVisibility(View.VISIBLE);

                // On the Belvirex platform, the "up" badge follows the firmware update status. On the
                // Ali platform it follows getHasNew. Any other platform shows the button with
                // whatever image it had.
                if (itemBean.isPlatformBelvirex()) {
                    if (getFirmwareUpdateStatus(itemBean)) {
                        iv_shared.setImageResource(R.drawable.much_more_up);
                    } else {
                        iv_shared.setImageResource(R.drawable.much_more);
                    }
                } else {
                    if (itemBean.isPlatformAli()) {
                        if (itemBean.getHasNew()) {
                            iv_shared.setImageResource(R.drawable.much_more_up);
                        } else {
                            iv_shared.setImageResource(R.drawable.much_more);
                        }
                    }
                }
            }
        }
    }



    /**
     * Phone reminder icon for self-owned devices, chosen by call status. "open" is matched
     * case-sensitively, the others ignoring case. The icon is visible only when the device offers
     * calls and the layout flag allows it.
     */
    @Override
    public void showPhoneReminder(HorizontalTextImgView iv_reminder, NewDeviceInfo itemBean) {
        if (itemBean != null && itemBean.selfDevice()) {
            if("unopen".equalsIgnoreCase(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_unopen);
            }else if("open".equals(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_open);
            }else if("expired".equalsIgnoreCase(itemBean.getTelephoneCallInfoStatus())){
                iv_reminder.setImageResource(R.drawable.icon_call_expired);
            }
            if(itemBean.getDeviceInfo().isShowTelephoneCall() && itemBean.selfDevice() && ControlFunctionsHelp.INSTANCE.showCallLayout()){
                iv_reminder.setVisibility(View.VISIBLE);
            }else {
                iv_reminder.setVisibility(View.GONE);
            }

        } else {
            iv_reminder.setVisibility(View.GONE);
        }
    }



    /**
     * The message is ignored; only loading is dismissed.
     */
    @Override
    public void showErrorMsg(String errMsg) {
        disMissLoading();
    }


    /**
     * A showing dialog is reused.
     */
    public void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = new LoadingDialog(getmActivity(), getResources().getString(R.string.loading));
        loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        loadingDialog.show();
    }


    public void toAliCameraPlayerActivity(NewDeviceInfo deviceinfo, boolean isBindDevice) {
        toAliCameraPlayerActivity(deviceinfo, isBindDevice, false);
    }


    public void toPlayerActivity(NewDeviceInfo itemBean, boolean isBindDevice) {
        toPlayerActivity(itemBean, isBindDevice, false);
    }


    /*解绑设备失败*/
    @Override
    public void unbindDeviceFail() {
        // The dismiss goes through handler message 103.
        String msg = getString(R.string.vsaas_txtDeleteVideoFail);
        ToastUtil.showMsgOnUi(getmActivity(), msg);
        mUIHandler.sendEmptyMessage(103);
    }


    /*解绑设备成功*/
    @Override

    public void unbindDeviceSuccess(final String deviceID) {
        // Besides the local removal, it asks the activity's MainViewModel to refresh, which
        // reaches onNeedRefreshData and reloads, and it clears the bind id.
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        disMissLoading();

        String msg = getString(R.string.unbind_success);
        ToastUtil.showMsgOnUi(getmActivity(), msg);
        deleteDevice(deviceID);
        myViewModel.setRefreshList(true);
        myViewModel.setBindDeviceId("");
    }



    /**
     * Remembers the position so the row can be redrawn after renaming.
     */
    @Override
    public void upCameraName(NewDeviceInfo itemBean, int position) {
        mPosition = position;
        if (itemBean != null) {
            showUpCameraNameDialog(itemBean);
        }
    }


    /*报警 点击*/
    @Override
    public void warmingClick(String hostId, NewDeviceInfo deviceInfo) {
        //进入报警信息界面
        Router.toMsgListActivity(getmActivity(), deviceInfo);
    }



    /**
     * 401 leads to login.
     */
    @Override
    public void aliGetDevicePropertiesFail(String errCode) {
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
        if ("401".equals(errCode)) {
            Router.tokenErrorToLogin(getActivity());
        }
    }


    @Override
    public void showError() {

    }


    @Override
    public void cancelShareMsgInvalid(String message, SystemMessageListResponse.DataBean.RowsBean rowsBean) {
    }


    @Override
    public void getFirmwareSuccess(NewDeviceInfo info) {
    }


    @Override
    public void onAcceptShareResponse(boolean success, @Nullable Object result) {
    }


    @Override
    public void onMsgAsReadResponse(boolean success, @Nullable Object result) {
    }


    @Override
    public void onMsgUnreadResponse(boolean success, boolean hasUnread, @NonNull String message) {
    }


    @Override
    public void onQuitShareResponse(boolean success, @Nullable Object result) {
    }


    @Override
    public void onRejectShareResponse(boolean success, @Nullable Object result) {
    }


    @Override
    public void shareOperationCallback(boolean success, boolean accepted, String message) {
    }


    /*阿里播放*/
    public void toAliCameraPlayerActivity(NewDeviceInfo deviceinfo, boolean isBindDevice,boolean ptzCalibrate) {
        // Ali player choice. NVRs (device_type exactly "NVR" or "nvr") and BinocularLensType
        // devices open a gun-ball player; the three-camera variant is used when ThreeCamera holds
        // for mDeviceInfo. All others open AliCameraPlayerActivity.
        LogUtil.i(TAG, "跳转到播放页");
        Intent intent = new Intent();
        if(deviceinfo.getAliInfo().getDevice_type() != null){
            if (deviceinfo.getAliInfo().getDevice_type().equals("NVR") || deviceinfo.getAliInfo().getDevice_type().equals("nvr") ||
                    DeviceConfig.BinocularLensType(deviceinfo)) {
                if (DeviceConfig.ThreeCamera(mDeviceInfo)) {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(getmActivity(), AliCameraPlayerActivity.class);
            }
        }else {
            if(DeviceConfig.BinocularLensType(deviceinfo)){
                if (DeviceConfig.ThreeCamera(mDeviceInfo)) {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(getmActivity(), AliGunBallCameraPlayerNewActivity.class);
                }
            }else {
                intent.setClass(getmActivity(), AliCameraPlayerActivity.class);
            }

        }
        intent.putExtra("DEVICE_ID", deviceinfo.getDeviceid());
        intent.putExtra("isBindDevice", isBindDevice);
        intent.putExtra("ptz_calibrate", ptzCalibrate);
        startActivity(intent);
    }


    /**
     * Picks the player for a device in this order: RTC, panorama, MA2 lock (owned or shared view),
     * MBQ lock, multi-lens (three, four, Ling double, other), Ling, then the standard player. Ling
     * doorbells open the install steps during binding and the cloud transition otherwise. Locks
     * start through the activity with request code 775, so the activity gets the result.
     */
    public void toPlayerActivity(NewDeviceInfo itemBean, boolean isBindDevice,boolean ptzCalibrate) {
        disMissLoading();
        if (null == getmActivity() || getmActivity().isFinishing()) {
            return;
        }
        if(itemBean.isRtcDevice()){
            rtcDevice(false,ptzCalibrate);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_ID", itemBean.getDeviceid());
        intent.putExtra("isBindDevice", isBindDevice);
        intent.putExtra("ptz_calibrate", ptzCalibrate);
        if (itemBean.getDeviceModel() != null && DeviceConfig.panoDevice(itemBean)) {
            intent.setClass(getmActivity(), PanoramaPlayerActivity.class);
        } else if (DeviceConfig.isLockDoorMA2(itemBean)) {
            if(itemBean.selfDevice()){
                intent.setClass(getmActivity(), LockDetailActivity.class);
            }else {
                intent.setClass(getmActivity(), LockShareDetailActivity.class);
            }
        } else if (DeviceConfig.isLockDoorMBQ(itemBean)) {
            intent.setClass(getmActivity(), MBQLockDetailActivity.class);
        } else if (DeviceConfig.BinocularLensType(itemBean)) {
            if (DeviceConfig.ThreeCamera(itemBean)) {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewThreeActivity.class);
            }else if(DeviceConfig.FourCamera(itemBean)) {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewFourActivity.class);
            }else if (DeviceConfig.isLingDouble(itemBean)) {
                if (isBindDevice) {
                    intent.setClass(getmActivity(), DoorbellInstallStepOneActivity.class);
                } else {
                    intent.setClass(getmActivity(), DoorbellCloudPlayBackTransitionActivity.class);
                }
            } else {
                intent.setClass(getmActivity(), GunBallCameraPlayerNewActivity.class);
            }
        } else if (DeviceConfig.isLing(itemBean)) {
            if (isBindDevice) {
                intent.setClass(getmActivity(), DoorbellInstallStepOneActivity.class);
            } else {
                intent.setClass(getmActivity(), DoorbellCloudPlayBackTransitionActivity.class);
            }
        } else {
            intent.setClass(getmActivity(), CameraPlayerNewActivity.class);
        }
        if (DeviceConfig.isLockDoor(itemBean)) {
            getmActivity().startActivityForResult(intent, 775);
        } else {
            startActivity(intent);
        }
    }


    /**
     * Used by the bind flow. Unlike the list tap, it skips the reboot, card switch and free
     * traffic checks and only re-queries detail before handleItemClick.
     */
    public void onItemClick(final NewDeviceInfo deviceInfo, int position, boolean isBindDevice) {
        boolean isGoNext = CommonUiHelper.interruptOverClick(false);
        if (!isGoNext) {
            return;
        }
        if(deviceInfo == null){
            return;
        }
        mDeviceInfo = deviceInfo;
        mPosition = position;
        queryDeviceInfo(deviceInfo.getUId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo itemBean) {
                disMissLoading();
                mDeviceInfo = itemBean;
                handleItemClick(itemBean, isBindDevice);
            }

            @Override
            public void onGetDeviceDetailError(String message) {
                showErrorMsg(null);
            }
        });
    }


    /**
     * A missing P2P camera ends the flow. S1 models wait for a session; others go straight to the
     * player.
     */
    private void toPlayerActivity(NewDeviceInfo itemBean, MYCamera myCamera, boolean isBindDevice) {
        if (null == myCamera) {
            disMissLoading();
            return;
        }
        TimeCostTracer.of("home-player").record("toPlayerActivity");
        if (null != itemBean && DeviceConfig.isS1Device(itemBean.getDeviceModel())) {
            playS1Device(itemBean, myCamera);
        } else {
            playOtherDevice(itemBean, myCamera, isBindDevice);
        }
    }


    //初始化设备个数
    private void initHeadView(int devicesSize) {
        // Writes the count in the header and sends it in an ActionBean with code 256. A count of 0
        // shows the empty state and tears down ads. Skipped when the fragment is detached.
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded()) {
            return;
        }

        if(isHaoWang){
            tvDeviceCount.setVisibility(View.INVISIBLE);
        }else {
            tvDeviceCount.setText(getString(R.string.device_list) + "  " + "(" + devicesSize + ")");
        }

        EventBusHelper.sendActionBean(new ActionBean(256, String.valueOf(devicesSize)));
        if (devicesSize > 0) {
            linNoDevice.setVisibility(View.GONE);
        } else {
            linNoDevice.setVisibility(View.VISIBLE);
            if(ControlFunctionsHelp.INSTANCE.supportHomeAd()){
                if(ControlFunctionsHelp.INSTANCE.supportMyAdx()){
                    //关闭广告
                    JASuperADManager.getInstance().closeFeedAndBannerAds();
                }else {
                    HomeAdHelper.getInstance().destroyAd();
                }

            }else if(ControlFunctionsHelp.INSTANCE.supportFusionAd()){
                hideFusionAdView();
            }
        }
    }
}
