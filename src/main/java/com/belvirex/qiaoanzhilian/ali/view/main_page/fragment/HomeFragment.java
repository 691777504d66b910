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

/**
 * Home page fragment holding the device list, the group bar and the update and ad views; it
 * receives device property and event messages through iMobileMsgListener.
 */
public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3,
        DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener,
        ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {
    private String TAG = HomeFragment.class.getSimpleName();

    public ConfirmOrCancelDialog cloudStorageDialog;

    /**
     * Static, so one count is shared by every instance of this fragment and outlives any single
     * one.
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

    private ShowMoreDialog showMoreDialog;
    public DeviceFunctionDialog deviceFunctionDialog;

    public List<GetDeviceMqttAddressResponse.DeviceMqttAddress> deviceMqttAddressList;

    /**
     * 列表加载交互
     */
    private IMainPagePresenter mMainPagePresenter;

    private SettingHelp mSettingHelp;

    private NicknameChangedPresenter nicknameChangedPresenter;

    private MYPreConnectInterface mPreConnectService;

    public SuperSwipeRefreshLayout mSwipeRefreshLayout;

    //是否关闭首页顶部消息推送
    public boolean closeNotification = false;

    public TextView mTxNetworkError;
    public LinearLayout networkErrorLayout;
    public Button mTxClickRetry;
    public RelativeLayout notificationLayout;

    public ConstraintLayout con_title;

    //搜索图标布局
    public ConstraintLayout cl_search;
    //搜索图标
    public ImageView img_search;
    private LinearLayout linNoDevice;
    private AppCompatTextView tvAddContent;
    private TextView tvDeviceCount;
    private ImageView deleteIv;
    private QMUILinearLayout linAddDevice;
    private QMUILinearLayout linTeachingVideo;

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

    private SettingViewModel settingViewModel;

    private FirmwarePresenterImpl mFirmwarePresenter;

    private FirmwareUpdateResponse mFirmwareUpdateResponse;

    private ClaimFlowPkgPresenter claimFlowPkgPresenter;

    private AppUpdatePresenterImpl appUpdateIPresenter;

    private AppUpdateResponse appUpdateInfoResponse;

    private CloudViewModel cloudViewModel;

    public FourPicsPresenterImpl fourPicsPresenterImpl;
    public ConfirmOrCancelDialog expiredPhoneDialog;

    public LinearLayout ll_top;
    public View view_bg;



    private List<String> mUidList;

    /**
     * 滑动偏移量
     */
    private int scroll_dy = 0;

    /**
     * 分组列表
     */
    public RecyclerView rv_groups;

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


    private int mGropingPosition = 0;

    public RelativeLayout rlGroups;

    private boolean isRefreshingState = false;

    private boolean firstStartSearchBle = false;


    public int SYSTEM_MESSAGE_REQUEST_CODE = 153;
    private CommonOptionDialog alarmPushTipDialog;


    private NewDeviceInfo mDeviceInfo;
    private int mPosition;
    private ImageView mBuzzerView;

    private boolean adDisplay;

    private FusionAdView mATNativeAdViewEscan;

    private boolean isCowelf = false;

    private boolean isArmySeeCloud = false;

    private boolean isZhiLian = false;

    private boolean isHaoWang = false;

    private boolean updateGroupData = false;

    private View bannerLayout;

    private Banner mBanner;

    private ATNativeAdView mATNativeAdView;

    private ViewGroup mFeedAdContainer;

    private com.belvirex.basic.data.Callback<Boolean> mOnScroll2Top;


    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Messages go to dispatchMsg first; the default handling runs afterwards.
            dispatchMsg(msg);
            super.handleMessage(msg);
        }

    };

    private boolean isSmoothScrolling = false;

    private boolean mIsLoading = false;

    /**
     * Converted from 46dp to pixels once, when the fragment is constructed.
     */
    private int temSearchTop = CommonUtil.dp2px(46.0F);

    /**
     * 单击事件
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_more_groups:
                    Intent intent = new Intent(getmActivity(), GroupingSettingsActivity.class);
                    // Started from the activity, so result code 773 is delivered to the activity's
                    // onActivityResult, not to this fragment.
                    getmActivity().startActivityForResult(intent, 773);
                    break;
                case R.id.img_search:
                    // The DuoDuoJianKong package opens search through MixStacksManager; every
                    // other package opens SearchDeviceActivity.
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
            String action = intent.getAction();
            LogUtil.i(TAG, "action = " + action);
            if (action.equals("formatsdcard")) {
                notifyDataSetChanged();
            } else if (action.equals("sensewarm")) {
                notifyDataSetChanged();
            } else if (action.equals("deleteDevice")) {
                // Deletion is not done here but posted as message 2, so dispatchMsg runs it on the
                // handler thread.
                mUIHandler.sendEmptyMessage(2);
            } else if (action.equals("changeMainBitmap")) {// 更新预览图回来
                LogUtil.i(TAG, "更新首页");
                notifyDataSetChanged();
            } else if (action.equals("IpcLiveViewReceiver")) {
                notifyDataSetChanged();
            } else if (action.equals("deviceSetting")) {
                // A missing position or type reads as -1, so an intent without "type" deletes
                // nothing.
                int position = intent.getIntExtra("position", -1);
                int type = intent.getIntExtra("type", -1);
                String uid = intent.getStringExtra("dev_uid");
                LogUtil.e(TAG, "设置回来，UID:" + uid + ",position:" + position + ",type:" + type);
                // type 1: 退出设备
                if (type == 1) {
                    // Only type 1 removes the device, looked up by the "dev_uid" extra.
                    deleteDevice(uid);
                }
            } else if (action.equals("changeNetWork")) {
                getAllDevice();
            } else if (action.equals("refresh_device")) {
                LogUtil.d(TAG, "刷新列表~");
                getAllDevice();
            } else if (action.equals("alipush")) {
                String deviceToken = intent.getStringExtra("push_token");
                // The token from the intent is reported on the Ali push channel.
                PushHelper.onReportToken(deviceToken, PushChannel.A_LI);
            } else if (action.equals("Backstage")) {// 接收到后台通知
                // 断开所有的P2P
                P2PManager.getInstance().disConnectAllDisconnect();
            } else if (action.equals("foreground")) {
                // 接收到前台通知，不做处理
            } else if (action.equals("disconnectAllDevice")) {
                // This action only writes a log line.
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

    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {

        @Override
        public void onCommand(String topic, String msg) {
            LogUtil.i(TAG, "topic = " + topic + "msg = " + msg);
            // The listener may be called off the main thread, while the code below changes views
            // and the adapter, so the work is posted to the UI thread.
            getmActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {
                        JSONObject jsonObject = JSON.parseObject(msg);
                        // "items" holds the changed properties; only the first matching key below
                        // is handled per message.
                        JSONObject object = (JSONObject) jsonObject.get("items");
                        if (object != null) {
                            //消息推送
                            if (object.containsKey("MsgPushSwitch")) {
                                JSONObject msgPush = (JSONObject) object.get("MsgPushSwitch");
                                if (msgPush != null) {
                                    // A value of 1 means push is enabled; any other number means
                                    // disabled.
                                    int value = (Integer) msgPush.get("value");
                                    // mDeviceInfo, mPosition and mBuzzerView must point at the
                                    // device the user last changed; if mDeviceInfo is null the
                                    // list is not updated, but the loading view is still
                                    // dismissed.
                                    if (mDeviceInfo != null) {
                                        mDeviceInfo.setMsgPushEnable(value == 1);
                                        MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                                        setWarmPush(mBuzzerView, value);
                                        // Adapter rows start after the header rows, so data index
                                        // 2 with one header refreshes row 3.
                                        mDeviceAdapter.notifyItemChanged(mPosition + headViewCount);
                                    }
                                }
                                // Runs even when MsgPushSwitch had no object, so loading never
                                // stays on screen for this reply.
                                if (mSettingHelp != null) {
                                    mSettingHelp.dismissLoading();
                                }
                            } else if (object.containsKey("TimeZoneInfo")) {
                                String iotId = jsonObject.getString("iotId");
                                JSONObject timeZoneInfo = (JSONObject) object.get("TimeZoneInfo");
                                if (timeZoneInfo != null) {
                                    // One flag per device, keyed by "ali_is_set_timezone" plus the
                                    // iotId; iotId "abc" gives key "ali_is_set_timezoneabc".
                                    SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, true);
                                }
                            } else if (object.containsKey("video_on_off_enable")) {
                                // A reply without this object is treated as a failed switch and
                                // shows the failure toast.
                                JSONObject cameraSwitch = (JSONObject) object.get("video_on_off_enable");
                                if (cameraSwitch != null) {
                                    int value = (Integer) cameraSwitch.get("value");
                                    ToastUtil.showToast(getString(R.string.set_success));
                                    Log.e("TAG", "摄像头关机提示回调");
                                    if (mDeviceAdapter != null) {
                                        mDeviceAdapter.notifyDataSetChanged();
                                    }

                                    if (mDeviceInfo != null) {
                                        // Stores the new on/off value on the current device only
                                        // when one is selected.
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
                        // Any missing field or bad JSON in the event ends in the catch below and
                        // the event is dropped.
                        try {
                            JSONObject jsonObject = JSON.parseObject(msg);
                            if ("NetworkTypeChange".equals(jsonObject.getString("identifier"))) {
                                JSONObject value = jsonObject.getJSONObject("value");
                                String iotId = jsonObject.getString("iotId");
                                // Unboxed straight to int, so a missing "NetworkType" throws and
                                // is caught below.
                                int NetworkType = value.getInteger("NetworkType");
                                String network_carrier = value.getString("network_carrier");
                                String iccid = value.getString("iccid");
                                NewDeviceInfo info = MainPageHelper.getNewDeviceBeanById(iotId);
                                if (info != null) {
                                    // The stored type is a string, so the number is compared as
                                    // text: 4 matches "4".
                                    if (!info.getNetworkType().equals(String.valueOf(NetworkType))) {
                                        info.setNetworkType(NetworkType);
                                    }
                                    // A carrier or ICCID change reloads the whole device list; a
                                    // network type change alone only updates this entry.
                                    if (!info.getNetworkCarrier().equals(network_carrier) || !info.getICCID().equals(iccid)) {
                                        getAllDevice();
                                    }
                                    Log.i(TAG, "iccid = " + iccid + " , getICCID = " + info.getICCID());
                                    // On a new ICCID, a device that uses data card switching loses
                                    // its stored soft switch state and switch time.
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


}
