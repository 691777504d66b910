package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.concurrent.ThreadPool;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.biz_dm.add_device.ILanSearchPresenter;
import com.belvirex.biz_dm.add_device.LanSearchPresenter;
import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.constant.AddDeviceConstant;
import com.belvirex.biz_dm.util.DeviceProgressUtil;
import com.belvirex.biz_dm.util.LanSearchUtil;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.biz_dm.view.ILanSearchView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.lib_common_ui.view.TextClickableSpan;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.bean.LanSearchInfo;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.diagnosis.LanDeviceInfo;
import com.belvirex.qiaoanzhilian.ali.diagnosis.tools.LanDeviceScanner;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.HasBeenBoundActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.NetworkStatusActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBroadcast;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.CircleProgressView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendGetNetWorkBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.OnBleConnectListener;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util.TypeConversion;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockAddInputCodeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockResUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.HttpResultUtil;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOwnerResponse;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LanSearchActivity extends BelvirexBaseActivity implements ILanSearchView {
    private String TAG = "LanSearchActivity";

    /**
     * Backs the network list. The item click reads it by adapter position, so the 256 redraw must
     * keep handing this same list to mLanWifiListAdapter.setList or positions and entries would
     * drift apart.
     */
    private List<SearchResult> mSearchResultList = new ArrayList<>();
    /**
     * UIDs already placed in mSearchResultList by addToList, used only to reject repeats from the
     * several searches; refresh clears it together with the result list so the same devices can
     * reappear.
     */
    private List<String> mSearchUIDList = new ArrayList<>();
    private RecyclerView mListView;
    private LanSearchListAdapter mLanWifiListAdapter;
    private ILanSearchPresenter mLanSearchPresenter;
    /**
     * Inflated once in initViews and attached to top_menu_fl; removeSonView adds this same view
     * back after taking setAirLinkResultView out.
     */
    private View searchDeviceListView;
    private WifiUtil mWifiUtil;
    /**
     * Created lazily by the first scanLanRTCDevice; its being null is also what limits the
     * registration of wifiBroadcastReceiver to one time.
     */
    private LanDeviceScanner mDeviceScanner;
    // 搜索结束后刷新列表
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 256 is sent when a search finds nothing, when a scan reports a null device, and
            // after each owner check, so it can arrive several times per search; each pass
            // rebuilds the same view state from the current lists.
            if (msg.what == 256) {
                // The handler already runs on the main looper, so runOnUiThread runs this block at
                // once instead of queuing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mLanWifiListAdapter != null) {
                            Log.e(TAG, "mSearchResultList = " + mSearchResultList.size());
                            // Marks the section as expanded, the same state the title_local_net
                            // toggle tests before collapsing it.
                            titleLocalNet.setSelected(true);
                            if (mSearchResultList.size() > 0) {
                                local_nothing_layout.setVisibility(View.GONE);
                                mListView.setVisibility(View.VISIBLE);
                            } else {
                                local_nothing_layout.setVisibility(View.VISIBLE);
                                mListView.setVisibility(View.GONE);
                            }
                            mLanWifiListAdapter.setList(mSearchResultList);
                            mLanWifiListAdapter.notifyDataSetChanged();
                            // The same package check is made in searchLanDevice,
                            // checkBelvirexDeviceOwnerFail and the countdown's onFinish; all of
                            // them must agree so that the refresh control hidden at search start
                            // is the one shown again.
                            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                                tv_refresh.setVisibility(View.VISIBLE);
                                tv_refresh.setEnabled(true);
                            } else {
                                btn_refresh.setVisibility(View.VISIBLE);
                                btn_refresh.setEnabled(true);
                            }
                            // Stops the two-minute countdown started with each search and blanks
                            // its seconds label.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            reciprocal_time_tv.setText("");
                        }
                        // 稍后刷新蓝牙设备列表
                        new Handler().postDelayed(() -> {
                            bleDevices = bluBase.getBleList();
                            Log.e(TAG, "bleDevices = " + bleDevices.size());
                            titleLanNet.setSelected(true);
                            if (bleDevices.size() > 0) {
                                listviewLan.setVisibility(View.VISIBLE);
                                ble_nothing_layout.setVisibility(View.GONE);
                            } else {
                                listviewLan.setVisibility(View.GONE);
                                ble_nothing_layout.setVisibility(View.VISIBLE);
                            }
                            mLanWifiListAdapter2.setList(bleDevices);
                            mLanWifiListAdapter2.notifyDataSetChanged();
                        }, 1000);
                    }
                });
            } else if (msg.what == 257) {
                // Redraws the network list only, with no change to visibility, countdown or the
                // Bluetooth list.
                mLanWifiListAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Returned as the "addDevice" extra together with resultCode when go_to_device_list_btn is
     * pressed.
     */
    private ArrayList<CharSequence> listDeviceInfo = new ArrayList<>();
    private TextView go_to_device_list_btn;
    private View setAirLinkResultView;
    private AlertDialog mAlertDialog;
    private ImageButton btn_refresh;
    private TextView tv_refresh;
    public TextView titleTv;
    /**
     * Result code used only for the go_to_device_list_btn exit; every other exit uses RESULT_OK.
     */
    private int resultCode = 101;
    /**
     * Tick counter for checkOnlineProgress, reset to 1 at each start; its parity and its value
     * modulo 5 pick which ticks query the server and check traffic.
     */
    private int mCount = 1;
    /**
     * When 1, quit swaps the result view back for the search list instead of finishing the screen.
     */
    private int isSonView = 0;// 如果是wifi成功后调出的sonView
    /**
     * Id of the device being bound. It is set from the tapped result on the direct bind path, or
     * from getDeviceInfoSuccess, and read by the progress polls, by deviceBind2Server and by the
     * HasBeenBound extras.
     */
    private String mUid = "";
    private TextView reciprocal_time_tv;
    public FrameLayout top_menu_fl;
    public CircleProgressView circleProgressView;

    // 搜索内容的视图
    public LinearLayout searchContentLayout;

    public LinearLayout connectLoadingLayout;// 连接过程视图

    public RelativeLayout mRlWifiPasswordError;
    public TextView titleTv2;
    public DeviceConnectStateView deviceConnectStateView;
    /**
     * msg_id and the owner fields below are filled only when the device turns out to be bound to
     * another account, and are forwarded to HasBeenBoundActivity.
     */
    private String msg_id;
    private String owner_account;
    private String owner_user_id;

    private TextView titleLocalNet;
    private TextView titleLanNet;
    private RecyclerView listviewLan;

    private LanSearchListAdapter2 mLanWifiListAdapter2;
    private List<BLEDevice> bleDevices = new ArrayList<>();
    private BluBase bluBase;
    /**
     * Holds lock reply chunks until one contains "end=1"; the joined text is then decrypted and
     * the buffer emptied before parsing.
     */
    private String receiveStr = "";
    public AppCompatTextView mTvBroadband;
    private LinearLayout local_nothing_layout;
    private LinearLayout ble_nothing_layout;
    /**
     * Copied from the tapped Bluetooth device. Types 0 and 1 pick the lock status command and the
     * response code expected back ("11" or "18"), and the value is passed on to the lock screens.
     */
    private int deviceType;
    /**
     * Set on the first bindSuccess so the player opens once even if more than one success path
     * fires.
     */
    private boolean hadToCameraLivePlayer = false;

    /**
     * Appends the UIDs to sb as a comma list, the form checkBelvirexDeviceOwner receives; three UIDs
     * A, B and C give "A,B,C". Duplicates still go into sb; mSearchUIDList only keeps them out of
     * mSearchResultList.
     */
    private void addToList(StringBuffer sb, List<LanSearchInfo> uidList, boolean isLocal) {
        // A null or empty list returns at once and leaves sb unchanged.
        if (null == uidList || uidList.size() <= 0) {
            return;
        }
        for (int i = 0; i < uidList.size(); i++) {
            if (i < uidList.size() - 1) {
                sb.append(uidList.get(i).UID + ",");
            } else {
                sb.append(uidList.get(i).UID);
            }

            SearchResult info = null;
            // Network results must carry a known system_model: "QAIOT" gets 0 and "ALIIOT" gets 1
            // as the last constructor argument, and any other model gets no entry. P2P results
            // always get 0. The item click branches on platform 0 or 1.
            if (isLocal) {
                if ("QAIOT".equals(uidList.get(i).system_model)) {
                    info = new SearchResult(uidList.get(i).UID,
                            uidList.get(i).IP, uidList.get(i).port, 0);
                } else if ("ALIIOT".equals(uidList.get(i).system_model)) {
                    info = new SearchResult(uidList.get(i).UID,
                            uidList.get(i).IP, uidList.get(i).port, 1);
                }
            } else {
                info = new SearchResult(uidList.get(i).UID,
                        uidList.get(i).IP, uidList.get(i).port, 0);
            }

            // A device with an unknown model is left out of the list, though its UID is already in
            // sb and still goes to the owner check.
            if (info == null) {
                continue;
            }
            // The lambda below needs an effectively final reference, so the loop variable is
            // copied.
            final SearchResult found = info;
            // Callers run on a pool or scanner thread. Making the change on the main thread keeps
            // it from racing the redraw and item clicks, and it is queued ahead of the 256 message
            // sent after the owner reply.
            runOnUiThread(() -> {
                if (!mSearchUIDList.contains(found.UID)) {
                    mSearchUIDList.add(found.UID);
                    Log.d(TAG, "info.deviceName-tutk:" + found.UID);
                    mSearchResultList.add(found);
                }
            });
        }
    }

    @Override
    public void queryDeviceAccessProgressFailure() {
    }

    /**
     * Turns LocalDeviceMgr devices into list entries. A device is added only if an owner record
     * matches both deviceName and productKey. A device_bound of "true" sets isOwner 1 and the
     * owner phone, and anything else sets isOwner 0; only isOwner 0 entries react to a tap.
     * Repeats are filtered with List.contains, not mSearchUIDList.
     */
    private void ali_AddToList(List<DeviceInfo> deviceInfo, List<QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo> ownerInfos) {
        if (null == deviceInfo || deviceInfo.size() <= 0) {
            return;
        }

        for (int i = 0; i < deviceInfo.size(); i++) {
            DeviceInfo cameraInfo = deviceInfo.get(i);

            // The device id goes where addToList puts the IP, with port 0 and last argument 1, the
            // value the item click sends to ali_Bind2Server.
            SearchResult info = new SearchResult(cameraInfo.deviceName,
                    cameraInfo.id, 0, 1);

            info.setDeviceInfo(cameraInfo);

            QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo owner = getAliLVDeviceOwnerInfo(
                    cameraInfo.deviceName, cameraInfo.productKey, ownerInfos);
            if (owner != null) {
                if ("true".equals(owner.getDevice_bound())) {
                    // 已被绑定
                    info.isOwner = 1;
                    info.owner = owner.getOwner_phone();
                } else {
                    // 允许绑定
                    info.isOwner = 0;
                }

                if (!mSearchResultList.contains(info)) {
                    Log.d(TAG, "info.deviceName-ali:" + cameraInfo.deviceName);
                    mSearchResultList.add(info);
                }
            }
        }
    }

    /**
     * A linear scan that returns the first record whose device_name and product_key both match, or
     * null if none does. ownerInfos must be non-null, and deviceName and product_key must be
     * non-null, since equals is called on them.
     */
    private QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo getAliLVDeviceOwnerInfo(
            String deviceName, String product_key,
            List<QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo> ownerInfos) {

        for (int i = 0; i < ownerInfos.size(); i++) {
            QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo owner = ownerInfos.get(i);

            if (deviceName.equals(owner.getDevice_name()) && product_key.equals(owner.getProduct_key())) {
                return owner;
            }
        }

        return null;
    }

    /**
     * On Android 12 and above, a missing BLE permission makes this return silently, so no
     * LocalDeviceMgr results appear and no redraw is sent. Otherwise only LOCAL_ONLINE_DEVICE
     * discovery starts. Each found batch goes to checkAliDeviceOwner, whose reply reaches
     * checkALiDeviceOwnerSuccess.
     */
    private void ali_SearchLanDevice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!PermissionUtil.checkPermissions(this, PermissionConstant.ANDROID_12_BLE_PERMISSIONS)) {
                return;
            }
        }

        EnumSet discoveryTypes = EnumSet.of(DiscoveryType.LOCAL_ONLINE_DEVICE);
        LocalDeviceMgr.getInstance().startDiscovery(this, discoveryTypes, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> localInfoList) {
                LogUtil.d("onDeviceFound type = " + discoveryType);

                // An empty batch is ignored, so no owner query is made for it.
                if (localInfoList.size() > 0) {
                    mLanSearchPresenter.checkAliDeviceOwner(localInfoList);
                }
            }
        });
    }

    /**
     * The first call creates the scanner, sets its callback and registers the Wi-Fi receiver;
     * later calls only start a new scan. The callback gets one device at a time: a non-null device
     * becomes a one-item list that goes through addToList and an owner check for that single UID,
     * and a null device is handled as the end of results.
     */
    private void scanLanRTCDevice() {
        if (mDeviceScanner == null) {
            mDeviceScanner = new LanDeviceScanner();
            mDeviceScanner.setOnFoundDevice(new Function1<LanDeviceInfo, Unit>() {
                @Override
                public Unit invoke(LanDeviceInfo lanDeviceInfo) {
                    StringBuffer sb = new StringBuffer();
                    try {
                        Log.i(TAG, "lanDeviceInfo = " + lanDeviceInfo);
                        if (lanDeviceInfo != null) {
                            List<LanSearchInfo> lanList = new ArrayList<>();
                            LanSearchInfo info = new LanSearchInfo();
                            info.IP = lanDeviceInfo.getIp();
                            // A missing port is stored as 0.
                            info.port = lanDeviceInfo.getPort() == null ? 0 : lanDeviceInfo.getPort();
                            info.UID = lanDeviceInfo.getDeviceUID();
                            info.system_model = lanDeviceInfo.getSystem_model();
                            info.product_name = lanDeviceInfo.getProduct_name();
                            info.product_id = lanDeviceInfo.getProduct_id();
                            info.szMacAddr = lanDeviceInfo.getSzMacAddr();
                            lanList.add(info);

                            addToList(sb, lanList, true);
                            runOnUiThread(() -> local_nothing_layout.setVisibility(View.GONE));

                            mLanSearchPresenter.checkBelvirexDeviceOwner(sb.toString());

                        } else {
                            // No device means nothing more to show, so the dialog closes and 256
                            // redraws, showing the empty view if the list is still empty.
                            closeDialog();
                            if (mHandler != null) {
                                mHandler.sendEmptyMessage(256);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            });
            // Registered only on the call that creates the scanner. onDestroy unregisters it
            // unconditionally, which works because onCreate always calls this method first.
            registerReceiver(wifiBroadcastReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));
        }
        mDeviceScanner.startScan(10000);
    }

    /**
     * A change in Wi-Fi state starts the scanner again. This action is a sticky broadcast, so
     * registration delivers the current state at once and scanLanRTCDevice runs a second time
     * right after the first.
     */
    private BroadcastReceiver wifiBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals(WifiManager.WIFI_STATE_CHANGED_ACTION)) {
                scanLanRTCDevice();
            }
        }
    };

    /**
     * 搜索局域网设备
     */
    private void searchLanDevice() {
        // The refresh control is hidden for the length of a search; the 256 redraw, an owner check
        // failure or the end of the countdown shows it again.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            if (tv_refresh != null) {
                tv_refresh.setEnabled(false);
                tv_refresh.setVisibility(View.GONE);
            }
        } else {
            if (btn_refresh != null) {
                btn_refresh.setEnabled(false);
                btn_refresh.setVisibility(View.GONE);
            }
        }
        // Stays up until closeDialog, which runs on a failed or empty search and on each owner
        // check reply.
        showDialog(getString(R.string.searching));

        // 搜索局域网摄像头
        ThreadPool.Builder.single().setImmediatelyShutdown(true).builder().execute(new Runnable() {
            @Override
            public void run() {
                StringBuffer sb = new StringBuffer();
                // The timer was built during field setup on the main thread, so its ticks update
                // reciprocal_time_tv there even though start() is called from this worker.
                if (LanSearchActivity.this.countDownTimer != null) {
                    LanSearchActivity.this.countDownTimer.start();
                }
                try {
                    List<LanSearchInfo> lanList = P2PManager.getInstance().searchLan(5);
                    Log.i(TAG, "lanList = " + lanList.size());
                    // An empty result skips the owner check; the dialog closes and 256 shows the
                    // empty view.
                    if (lanList.size() > 0) {
                        addToList(sb, lanList, false);
                        runOnUiThread(() -> local_nothing_layout.setVisibility(View.GONE));

                        // sb holds every found UID joined by commas; the reply arrives in
                        // checkBelvirexDeviceOwnerSuccess or checkBelvirexDeviceOwnerFail.
                        mLanSearchPresenter.checkBelvirexDeviceOwner(sb.toString());

                    } else {
                        closeDialog();
                        if (mHandler != null) {
                            mHandler.sendEmptyMessage(256);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the flags that checkOnlineProgress and the Bluetooth replies share, before any
        // search or connection can change them.
        isSupportBluetoothQuery = false;
        isIncorrect = false;
        isAccuratedata = false;
        mLanSearchPresenter = new LanSearchPresenter(this);
        mWifiUtil = new WifiUtil(this);
        // initView must come first: initViews uses titleTv, top_menu_fl and the other views it
        // finds, and the searches started next write to views that initViews sets up.
        initView();
        initViews();
        scanLanRTCDevice();
        searchLanDevice();
        // Starts the BluBase scan whose list the 256 redraw reads one second later.
        initBle();
        if (CommonManager.isLenovoApp(getPackageName())) {
            showLenovoTipDialog();
        }
        // Runs on every start; the refresh handler runs it again only when isLenovoApp is false.
        ali_SearchLanDevice();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // These views come from the layout returned by getLayoutId; the list views live in
        // searchDeviceListView and are found there in initViews.
        titleTv = (TextView) findViewById(R.id.title_tv);
        top_menu_fl = (FrameLayout) findViewById(R.id.top_menu_fl);
        circleProgressView = (CircleProgressView) findViewById(R.id.progress);
        searchContentLayout = (LinearLayout) findViewById(R.id.search_content_layout);
        connectLoadingLayout = (LinearLayout) findViewById(R.id.connect_loading_layout);
        mRlWifiPasswordError = (RelativeLayout) findViewById(R.id.rl_wifi_password_error);
        titleTv2 = (TextView) findViewById(R.id.title_tv2);
        deviceConnectStateView = (DeviceConnectStateView) findViewById(R.id.device_connect_view);
        mTvBroadband = (AppCompatTextView) findViewById(R.id.tv_broadband);
    }

    @SuppressLint("MissingPermission")
    private void initViews() {
        titleTv.setText(R.string.wire_connection);
        titleTv2.setText(R.string.wire_connection);
        LayoutInflater lf = LayoutInflater.from(this);
        // Inflated with attachToRoot false and then added by hand, so removeSonView can later
        // remove it and add it back.
        searchDeviceListView = lf.inflate(R.layout.activity_lan_serch, top_menu_fl, false);
        top_menu_fl.addView(searchDeviceListView);

        mListView = searchDeviceListView.findViewById(R.id.listview);
        reciprocal_time_tv = searchDeviceListView.findViewById(R.id.reciprocal_time_tv);
        btn_refresh = searchDeviceListView.findViewById(R.id.btn_refresh);
        btn_refresh.setOnClickListener(onClickListener);
        tv_refresh = searchDeviceListView.findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(onClickListener);
        // Inflated but not attached here; it stays detached until something adds it and sets
        // isSonView, and removeSonView reverses that.
        setAirLinkResultView = lf.inflate(R.layout.belvirex_set_air_link_resoult_son_view, top_menu_fl, false);
        go_to_device_list_btn = setAirLinkResultView.findViewById(R.id.go_to_device_list_btn);
        go_to_device_list_btn.setOnClickListener(onClickListener);
        mLanWifiListAdapter = new LanSearchListAdapter(this);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setAdapter(mLanWifiListAdapter);

        titleLocalNet = searchDeviceListView.findViewById(R.id.title_local_net);
        titleLanNet = searchDeviceListView.findViewById(R.id.title_lan_net);
        listviewLan = searchDeviceListView.findViewById(R.id.listview_lan);
        local_nothing_layout = searchDeviceListView.findViewById(R.id.local_nothing_layout);
        ble_nothing_layout = searchDeviceListView.findViewById(R.id.ble_nothing_layout);
        titleLocalNet.setOnClickListener(onClickListener);
        titleLanNet.setOnClickListener(onClickListener);
        mLanWifiListAdapter2 = new LanSearchListAdapter2(this);
        listviewLan.setLayoutManager(new LinearLayoutManager(this));
        listviewLan.setAdapter(mLanWifiListAdapter2);


        // Only entries with isOwner 0 react. Platform 0 fetches device info through the presenter
        // and arms a five-second watchdog. Platform 1 records mUid and binds straight away through
        // ali_Bind2Server. Both switch to the connect-loading view first.
        mLanWifiListAdapter.setOnItemClickListener(position -> {
            SearchResult info = mSearchResultList.get(position);
            if (info.isOwner == 0) {
                MainEventClsLogger.reportEvent("2", "wired_button_add_device_click", "wired");
                showConnectLoadingLayout();
                deviceConnectStateView.updateProgressUi("bind", "executing");
                if (info.platform == 0) {
                    mLanSearchPresenter.getDeviceInfo(info, ComponentManager.getDevDomin(this));
                    // netWorkRunnable reports getDeviceInfoError after 5000 ms unless
                    // getDeviceInfoSuccess, getDeviceInfoError or getDeviceUidFailure removes it
                    // from myHandle first.
                    if (myHandle != null && netWorkRunnable != null) {
                        mHandler.removeCallbacks(netWorkRunnable);
                        myHandle.postDelayed(netWorkRunnable, 5000);
                    }
                } else if (info.platform == 1) {
                    mUid = info.UID;
                    mLanSearchPresenter.ali_Bind2Server(info);
                }
            }
        });

        // Three paths. A device with a JL name connects through BluBroadcast and hands its data to
        // bluBase.toSendMsgActivity. A lock device, judged by temp name, is connected over GATT
        // here. Any other device opens BleConnectSendWifiActivity with the phone's current SSID.
        mLanWifiListAdapter2.setOnItemClickListener(position -> {
            MainEventClsLogger.reportEvent("2", "wired_button_add_device_click", "wired");
            BLEDevice bleDevice = bleDevices.get(position);
            BluetoothDevice bluetoothDevice = bleDevice.getBluetoothDevice();

            deviceType = bleDevice.getDeviceType();
            if (!TextUtils.isEmpty(bleDevice.getJlBlueName())){
                Log.e(TAG,"name = "+bleDevice.getJlBlueName());
                // Arms the 30-second timeoutRunnable on handler; the data callback removes it, so
                // only a connect that never answers shows the timeout toast.
                showProgressDialog();
                BluBroadcast.getInstance(this).startConnect(bleDevice.getJlMac(), data -> {
                    if (handler != null && timeoutRunnable != null) {
                        handler.removeCallbacks(timeoutRunnable);
                    }
                    Log.e(TAG,"data = "+data);
                    bluBase.toSendMsgActivity(data);
                });
                return;
            }
            Log.e(TAG, "蓝牙配网 name = " + bleDevice.getBluetoothDevice().getName() + ",tempName:" + bleDevice.getTempName());

            // Lock devices need the network because their bind state is then checked against the
            // server in checkDeviceOwner.
            if (DeviceConfig.isLockDoorDevice(bleDevice.getTempName())) {
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                    return;
                }

                // Also arms the ten-second timeoutConnectLockRunnable, which checkDeviceOwner or
                // the status-query fallback cancels.
                showBleConnectLoadingDialog(getString(R.string.lock_ble_connecting));
                if (bluBase.bleManager != null) {
                    // Must be set before connecting: message 1 in mHandlerBle reads its device
                    // type to pick the status query, and the lock paths later use its
                    // BluetoothDevice.
                    connectBleDev = bleDevice;
                    bluBase.bleManager.connectBleDevice(this, bluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                            "0000ff01-0000-1000-8000-00805f9b34fb", "0000ff01-0000-1000-8000-00805f9b34fb",
                            onBleConnectListener);
                }

            } else {
                String ssid = new WifiUtil(this).getCurrentSSID();
                WifiListBean bean = new WifiListBean(ssid, CommonUtil.isWifi5G(this));
                Intent intent = new Intent(this, BleConnectSendWifiActivity.class);
                intent.putExtra("ap_ssid", ssid);
                // The SSID is always passed; the Wi-Fi info bean is left out when the phone is on
                // the device's own access point.
                if (!CommonUtil.isBelvirexAp(ssid)) {
                    intent.putExtra("connect_wifi_info", bean);
                }

                intent.putExtra("bluetoothDevice", bluetoothDevice);
                startActivity(intent);
            }
        });
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_refresh:
                case R.id.tv_refresh:
                    MainEventClsLogger.reportEvent("2", "wired_button_refresh_click", "wired");
                    // Both network lists and the Bluetooth list are cleared before every search
                    // restarts, so stale entries and their positions can't outlive the new
                    // results.
                    mSearchResultList.clear();
                    mSearchUIDList.clear();
                    mLanWifiListAdapter.notifyDataSetChanged();

                    bleDevices.clear();
                    mLanWifiListAdapter2.notifyDataSetChanged();

                    searchLanDevice();
                    scanLanRTCDevice();

                    // Restarts the BluBase scan; the next 256 redraw reads its fresh list.
                    bluBase.startSearchBtDevice();
                    if (!CommonManager.isLenovoApp(getPackageName())) {
                        ali_SearchLanDevice();
                    }
                    break;

                // Hands listDeviceInfo back with result code 101; finishActivity also stops
                // LocalDeviceMgr discovery.
                case R.id.go_to_device_list_btn:
                    Intent intent = new Intent();
                    intent.putCharSequenceArrayListExtra("addDevice", listDeviceInfo);
                    setResult(resultCode, intent);
                    finishActivity();
                    break;
                // Each title toggles its section. Collapsing hides both the list and the empty
                // view; expanding shows the list when it has items and the empty view when it has
                // none.
                case R.id.title_lan_net:
                    if (titleLanNet.isSelected()) {
                        titleLanNet.setSelected(false);
                        listviewLan.setVisibility(View.GONE);
                        ble_nothing_layout.setVisibility(View.GONE);
                    } else {
                        titleLanNet.setSelected(true);
                        if (bleDevices.size() > 0) {
                            listviewLan.setVisibility(View.VISIBLE);
                            ble_nothing_layout.setVisibility(View.GONE);
                        } else {
                            listviewLan.setVisibility(View.GONE);
                            ble_nothing_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;

                case R.id.title_local_net:
                    if (titleLocalNet.isSelected()) {
                        titleLocalNet.setSelected(false);
                        mListView.setVisibility(View.GONE);
                        local_nothing_layout.setVisibility(View.GONE);
                    } else {
                        titleLocalNet.setSelected(true);
                        if (mSearchResultList.size() > 0) {
                            mListView.setVisibility(View.VISIBLE);
                            local_nothing_layout.setVisibility(View.GONE);
                        } else {
                            mListView.setVisibility(View.GONE);
                            local_nothing_layout.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 在UI线程结束计时器
     */
    private void cancelTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TimeDownUtil.getInstance().onTimeDestroy();
            }
        });
    }

    /**
     * Created on the main thread at field setup, so it posts there; it carries timeoutRunnable and
     * timeoutConnectLockRunnable.
     */
    public Handler handler = new Handler();

    /**
     * The waiting dialog is not cancelable, so the 30-second timeoutRunnable or the data callback
     * is what ends this state.
     */
    private void showProgressDialog() {
        handler.postDelayed(timeoutRunnable, 30000);
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
    }

    /**
     * An empty uid is ignored, and once hadToCameraLivePlayer is set, later calls do nothing, so
     * polling stops and the player opens only once.
     */
    public void bindSuccess(String uid) {
        if (!TextUtils.isEmpty(uid) && !hadToCameraLivePlayer) {
            hadToCameraLivePlayer = true;
            BaseActivity.bindSuccessClearTopToPlayer(uid);
            cancelTimer();
        }
    }

    /**
     * The flag asks the device list to reload; bindSuccess then opens the player with the iotId.
     */
    public void aliBindSucessBackToDeviceList(String iotId) {
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        bindSuccess(iotId);
    }

    /**
     * Besides dismissing the dialog, it switches back from the connect-loading view to the search
     * view; many failure paths rely on that. Nothing happens once the screen is finishing.
     */
    private void closeDialog() {
        if (!isFinishing()) {
            showSearchLayout();
            if ((mAlertDialog != null) && (mAlertDialog.isShowing())) {
                mAlertDialog.dismiss();
            }
        }
    }

    /**
     * An old dialog is dismissed first so only one search dialog exists at a time.
     */
    private void showDialog(final String msg) {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = NormalDialog.getInstance().localDialog(this, msg);
        if ((mAlertDialog != null) && (!mAlertDialog.isShowing())) {
            mAlertDialog.show();
        }
    }

    /**
     * Whatever returns here, including request 112 from HasBeenBoundActivity or
     * NetworkStatusActivity, ends this screen with RESULT_OK and passes data on unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(Activity.RESULT_OK, data);
        finishActivity();
    }

    /**
     * Drops any lock connection and its status map and closes the dialog, without finishing the
     * screen; onKeyDown handles the finish for the back key.
     */
    @Override
    public void onBackPressedSupport() {
        LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
        LockDoorBleManager.getInstance().clearConnectStatusMap(false);
        closeDialog();
    }

    /**
     * Pending runnables are removed from myHandle before the timer and dialogs go. releaseRes then
     * nulls mHandler, so late callbacks that test it send nothing. The receiver being unregistered
     * was registered by the scanLanRTCDevice call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (myHandle != null) {
            myHandle.removeCallbacks(bleNectWorkRunnable);
            myHandle.removeCallbacks(toHasBeenBoundRunnable);
            myHandle.removeCallbacks(netWorkRunnable);
            myHandle.removeCallbacks(nectWorkStatusRunnable);
        }

        cancelTimer();
        closeDialog();
        if ((mAlertDialog != null) && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        try {
            LocalDeviceMgr.getInstance().stopDiscovery();
        } catch (Exception e) {
            LogUtil.e(TAG, "stopDiscovery error");
        }
        releaseRes();
        if (bluBase != null && bluBase.bleManager != null) {
            bluBase.bleManager.stopDiscoveryDevice();
        }
        unregisterReceiver(wifiBroadcastReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press with the dialog showing only dismisses it; otherwise quit decides
        // between swapping views and finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((mAlertDialog != null) && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
                return false;
            }
            return quit();
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.return_iv)
    public void return_iv() {
        showSearchLayout();
    }

    /**
     * Always drops the lock connection. Returns true only when the result view was swapped out;
     * otherwise it finishes with RESULT_OK and returns false.
     */
    private boolean quit() {
        LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
        LockDoorBleManager.getInstance().clearConnectStatusMap(false);
        if (isSonView == 1) {
            removeSonView();
            return true;
        } else {
            setResult(Activity.RESULT_OK);
            finishActivity();
        }
        return false;
    }

    @OnClick(R.id.return_btn)
    public void Return() {
        closeDialog();
        quit();
    }

    private void removeSonView() {
        // addView throws IllegalStateException if searchDeviceListView still has a parent, so that
        // case is caught and isSonView is left as it was.
        try {
            top_menu_fl.removeView(setAirLinkResultView);
            top_menu_fl.addView(searchDeviceListView);
            isSonView = 0;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * After this runs mHandler is null, so the 256 senders that test it skip sending.
     */
    private void releaseRes() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * LocalDeviceMgr discovery stops before finish; the finish override stops Bluetooth discovery
     * as well.
     */
    private void finishActivity() {
        LocalDeviceMgr.getInstance().stopDiscovery();
        finish();
    }

    /**
     * The password error panel is hidden each time a new connection starts.
     */
    private void showConnectLoadingLayout() {
        searchContentLayout.setVisibility(View.GONE);
        connectLoadingLayout.setVisibility(View.VISIBLE);
        mRlWifiPasswordError.setVisibility(View.GONE);
    }

    private void showSearchLayout() {
        searchContentLayout.setVisibility(View.VISIBLE);
        connectLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Each TimeDownUtil tick advances the progress ring and, on odd ticks, asks the server for the
     * device's access progress. When mCount reaches MAX_CONFIG_NETWORK_TIME the tick chooses the
     * timeout route. Polling ends through cancelTimer, which runs when the device is online, on
     * errors and on timeout.
     */
    private void checkOnlineProgress() {
        deviceConnectStateView.updateProgressUi("connect", "executing");
        LogUtil.i("queryDeviceAccessProgress - checkOnlineProgress");
        mCount = 1;
        MainEventClsLogger.reportEvent("1", "wired_connecting", "wired");
        TimeDownUtil.getInstance().onTimeStart(100, 1, new TimeDownUtil.TimeListenerCallBack() {
            @Override
            public void onTimeTick(long millisUntilFinished) {
                if (isDestroyed()) {
                    return;
                }

                // Only odd ticks query, so with mCount 1, 2, 3, 4, 5 the server is asked on ticks
                // 1, 3 and 5.
                if (mCount % 2 == 1) {
                    mLanSearchPresenter.queryDeviceAccessProgress(mUid);
                    if (!isSupportBluetoothQuery) {
                        String SSID = WifiUtil.getConnectedWifiSSID(LanSearchActivity.this);
                        LogUtil.i("手机当前连的WiFi名称：" + SSID);
                        //这里轮询几次之后进行网络检测
                        if (mCount > 20 && !TextUtils.isEmpty(SSID) && !SSID.equals("<unknown ssid>") && !mWifiUtil.isBelvirexDeviceAP()) {
                            //每5秒请求一次
                            if ((mCount % 5 == 1) && (mTvBroadband.getVisibility() == View.GONE)) {
                                Log.i(TAG, "每五秒查询一次：" + mCount);
                                // The traffic check blocks, so it runs on its own thread; the
                                // result goes into mStatus, and nectWorkStatusRunnable on myHandle
                                // shows the broadband warning when mStatus is 1.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean isCanUse = NetworkUtil.isNetworkHasTraffic();
                                        Log.i(TAG, "查询手机网络状态：" + isCanUse);
                                        if (isCanUse) {
                                            Log.i(TAG, " 网络正常 ");
                                            mStatus = 0;
                                            myHandle.postDelayed(nectWorkStatusRunnable, 100);
                                        } else {
                                            Log.i(TAG, " 当前网络不可用 ");
                                            mStatus = 1;
                                            myHandle.postDelayed(nectWorkStatusRunnable, 100);
                                        }
                                    }
                                }).start();

                            }
                        }
                    }
                }

                // Below the limit the ring advances by one. At the limit, without Bluetooth
                // queries, a visible broadband warning leads to NetworkStatusActivity after one
                // second and otherwise handleQueryTimeout runs. With Bluetooth queries,
                // isAccuratedata leads to NetworkStatusActivity and otherwise handleQueryTimeout
                // runs.
                if (AddDeviceConstant.MAX_CONFIG_NETWORK_TIME - mCount > 0) {
                    circleProgressView.setProgress(circleProgressView.getProgress() + 1);
                } else { // 超时
                    if (!isSupportBluetoothQuery) {
                        if (mTvBroadband.getVisibility() == View.VISIBLE) {
                            myHandle.postDelayed(toHasBeenBoundRunnable, 1000);
                        } else {
                            handleQueryTimeout();
                        }
                    } else {
                        Log.i(TAG, "相当于超时");
                        if (isAccuratedata) {
                            myHandle.postDelayed(toHasBeenBoundRunnable, 1000);
                        } else {
                            handleQueryTimeout();
                        }
                    }
                }

                // Incremented after both checks, so the first tick works with mCount 1.
                mCount++;
            }

            @Override
            public void onTimeFinish() {

            }
        });
    }

    /**
     * Marks the connection as failed, stops polling and hides both layouts. HasBeenBoundActivity
     * with the timeout text opens only when the last progress was "1" or "2"; with any other
     * progress the screen is left with both layouts hidden.
     */
    private void handleQueryTimeout() {
        if (!isFinishing()) {
            deviceConnectStateView.updateProgressUi("connect", "fail");
            cancelTimer();
            if (!isFinishing()) {// 关闭加载dialog
                searchContentLayout.setVisibility(View.GONE);
                connectLoadingLayout.setVisibility(View.GONE);
                if ((mAlertDialog != null) && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss();
                }
            }
            if ("1".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress) || "2".equalsIgnoreCase(DeviceProgressUtil.mOnlineProgress)) {
                toHasBeenBoundActivity(getResources().getString(R.string.lan_add_timeout), false, false);
            }
        }
    }

    /**
     * An empty desc is sent as "", the timeout extra is added only when isTimeout is true, and the
     * owner fields are passed as they stand, null if no bound-elsewhere reply set them. Request
     * 112 returns through onActivityResult, which finishes this screen.
     */
    private void toHasBeenBoundActivity(String desc, boolean isBind, boolean isTimeout) {
        cancelTimer();
        Intent intent = new Intent(this, HasBeenBoundActivity.class);
        if (TextUtils.isEmpty(desc)) {
            intent.putExtra("phone", "");
        } else {
            intent.putExtra("phone", desc);
        }
        if (isTimeout) {
            intent.putExtra("timeout", "timeout");
        }
        intent.putExtra("time_out_type", HasBeenBoundActivity.TIME_OUT_LAN);
        intent.putExtra("deviceId", mUid);
        intent.putExtra("isBind", isBind);
        intent.putExtra("owner_account", owner_account);
        intent.putExtra("owner_user_id", owner_user_id);
        intent.putExtra("msg_id", msg_id);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 112);
    }

    @Override
    public void getAliFilterBoundDeviceSuccess(List<DeviceInfo> deviceInfoList, List<DeviceInfo> filterDeviceInfoList) {
    }

    @Override
    public void getAliFilterBoundDeviceFail() {
    }

    @SuppressLint("HandlerLeak")
    private Handler myHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void getAliBindDeviceFail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
    }

    @Override
    public void getAliBindDeviceFail(String code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
        // Codes 6608 and 28573 mark the bind as failed and show a specific message; any other code
        // only closes the dialog.
        if ("6608".equalsIgnoreCase(code)) {
            deviceConnectStateView.updateProgressUi("bind", "fail");
            ToastUtil.showLong(getString(R.string.binding_failed_back_and_try_again));
        } else if ("28573".equalsIgnoreCase(code)) {
            deviceConnectStateView.updateProgressUi("bind", "fail");
            ToastUtil.showLong(getString(R.string.app_cannot_add_device_contact_after_sales_support));
        }
    }

    @Override
    public void checkALiDeviceOwnerSuccess(List<DeviceInfo> deviceInfoList, List<QueryDeviceOwnerResponse.AliLVDeviceOwnerInfo> deviceBoundlist) {
        // A null owner list adds nothing, but 256 is still sent so the dialog state and empty view
        // refresh.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    closeDialog();

                    if (deviceBoundlist != null) {
                        ali_AddToList(deviceInfoList, deviceBoundlist);
                    }
                    Log.i(TAG, "checkALiDeviceOwnerSuccess---");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(256);
                    }
                }
            }
        });
    }

    @Override
    public void checkAliDeviceOwnerFail(String iotId) {
        TextUtils.isEmpty(iotId);
    }

    @Override
    public void checkDeviceOwnerTokenError() {
        // A token error during the owner check sends the user to log in.
        tokenErrorToLogin();
    }

    @Override
    public void checkBelvirexDeviceOwnerFail(String code) {
        // The found devices stay in the list without owner data and no redraw is sent; only the
        // refresh control comes back and the countdown stops.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                reciprocal_time_tv.setText("");
                if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                    tv_refresh.setVisibility(View.VISIBLE);
                    tv_refresh.setEnabled(true);
                } else {
                    btn_refresh.setVisibility(View.VISIBLE);
                    btn_refresh.setEnabled(true);
                }
                countDownTimer.cancel();
            }
        });
    }

    @Override
    public void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceBoundlist) {
        // Owner records are applied to mSearchResultList through LanSearchUtil.checkOwner on the
        // main thread. The 256 sent below is queued after that block, so the redraw sees the
        // updated list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    closeDialog();
                }
                if (deviceBoundlist != null && deviceBoundlist.size() > 0) {
                    LanSearchUtil.checkOwner(mSearchResultList, deviceBoundlist);
                }
            }
        });
        if (mHandler != null) {
            Log.i(TAG, "checkBelvirexDeviceOwnerSuccess---");
            mHandler.sendEmptyMessage(256);
        }
    }

    @Override
    public void getAliBindDeviceSuccess(IoTResponse response) {
        // Marks the bind as successful and closes the dialog on the UI thread before the reply is
        // parsed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceConnectStateView.updateProgressUi("bind", "success");
                closeDialog();
            }
        });

        String data = response.getData().toString();
        // Only a reply whose data holds "iotId" goes on to the player; without it the screen stays
        // after the dialog closes.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject.containsKey("iotId")) {
            String iotId = jsonObject.getString("iotId");
            // Both flags are keyed by the device's iotId, so each bound device gets its own pair.
            SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + iotId, true);
            SharedPrefsManager.putBoolean("ali_is_set_timezone" + iotId, false);

            ToastUtil.showMsgOnUi(this, getString(R.string.bind_success));
            aliBindSucessBackToDeviceList(iotId);
        }

    }

    /**
     * The latest parsed network-state reply from the device. toHasBeenBoundRunnable reads it to
     * decide whether to disconnect, and passes it to NetworkStatusActivity.
     */
    public SendGetNetWorkBean sendGetNetWorkBean;
    /**
     * Set when device info carries a Bluetooth MAC. It turns off the phone traffic checks during
     * polling and, at timeout, makes isAccuratedata choose between NetworkStatusActivity and
     * handleQueryTimeout.
     */
    private boolean isSupportBluetoothQuery = false;
    /**
     * From getDeviceInfoSuccess; a non-empty blemac is needed for the single reconnect after the
     * first disconnect.
     */
    private String blename, blemac;
    private BluetoothDevice curBluetoothDevice = null;
    private BLEDevice connectBleDev = null;
    /**
     * Runs two minutes with one-second ticks while a search is on; onFinish gives back the refresh
     * control and closes the dialog if the search never reported back.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {//总时长 倒数时间间隔
        @Override
        public void onFinish() {
            closeDialog();
            reciprocal_time_tv.setText("");
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                tv_refresh.setVisibility(View.VISIBLE);
                tv_refresh.setEnabled(true);
            } else {
                btn_refresh.setVisibility(View.VISIBLE);
                btn_refresh.setEnabled(true);
            }
            countDownTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) { //剩余时长
            // Integer division drops the remainder, so 45500 ms left shows "45S".
            reciprocal_time_tv.setText(millisUntilFinished / 1000 + "S");
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lan_serch_layout;
    }

    @Override
    public void finish() {
        // Bluetooth discovery stops after every finish, whichever path caused it.
        super.finish();
        if (bluBase != null) {
            if (bluBase.bleManager != null) {
                bluBase.bleManager.stopDiscoveryDevice();
            }
        }
    }

    /**
     * Created on the main thread, so all GATT callbacks are handled there. Messages are dropped
     * while finishing or while another activity is on top. Codes 1 to 7 come from
     * onBleConnectListener.
     */
    private Handler mHandlerBle = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            
            // 检查页面是否在后台
            if (!AppUtil.isTopActivity(LanSearchActivity.this)) {
                return;
            }

            switch (msg.what) {
                case 1://连接成功
                    Log.i(TAG, "连接成功");
                    LogUtil.d("xsh", " bluetoothDevice.getName--> " + ((BluetoothDevice) msg.obj).getName());

                    if (connectBleDev != null) {
                        // Type 0 sends the Ma2 status query and arms its one-second fallback, and
                        // type 1 sends the MBQ query. Any other type, or no tapped device, starts
                        // network-state polling after 20 seconds.
                        if (connectBleDev.getDeviceType() == 0) {//查询Ma2设备状态
                            postQueryMa2DevStatusCmd();
                        } else if (connectBleDev.getDeviceType() == 1) {//查询MBQ设备状态
                            postQueryMBQDevStatusCmd();
                        } else {
                            getbleNectWork();
                        }
                    } else {
                        getbleNectWork();
                    }
                    break;
                case 2://连接失败
                    Log.i(TAG, "连接失败");
                    dismissBleDialog();
                    ToastUtil.showToast("蓝牙连接失败,请重新连接");
                    break;
                case 3://断开
                    Log.i(TAG, "断开成功");
                    Log.i(TAG, "mBleConnectCount:" + mBleConnectCount);
                    // Only the first disconnect, with mBleConnectCount still 0, tries one
                    // reconnect after 500 ms. That needs a known blemac, a non-lock device,
                    // permission, BLE init and Bluetooth on. Every disconnect increments the
                    // count, so later ones are never retried.
                    if (mBleConnectCount == 0) {
                        if (!TextUtils.isEmpty(blemac)) {
                            if (!isLockDoorDevice(curBluetoothDevice)) {
                                if (bluBase.bleManager != null) {
                                    LogUtil.i(TAG, "尝试第二次连接----blename:" + blename + "   blemac:" + blemac);
                                    // 尝试重新连接一次
                                    if (hasBlueConnectPermissionNew() && bluBase.bleManager.initBle(LanSearchActivity.this)) {
                                        if (bluBase.bleManager.isEnable()) {
                                            myHandle.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    bluBase.bleManager.setBleAddress(blemac);
                                                    bluBase.bleManager.connectBleDevice(LanSearchActivity.this,
                                                            curBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                                                            "0000ff01-0000-1000-8000-00805f9b34fb",
                                                            "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                                                }
                                            }, 500);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    mBleConnectCount++;
                    break;
                case 4://发送数据成功
                    byte[] bytes = (byte[]) msg.obj;
                    String out = TypeConversion.bytes2HexString(bytes, bytes.length);
                    Log.e(TAG, "发送数据成功，长度" + bytes.length + "--> " + out);
                    break;
                case 5://发送数据失败
                    byte[] failedBytes = (byte[]) msg.obj;
                    String failedHex = TypeConversion.bytes2HexString(failedBytes, failedBytes.length);
                    Log.e(TAG, "发送数据失败，长度" + failedBytes.length + "--> " + failedHex);
                    break;
                case 6://接收数据成功
                    byte[] receivedBytes = (byte[]) msg.obj;
                    String hexString = TypeConversion.bytes2HexString(receivedBytes);
                    String receivedText = TypeConversion.hexString2String(hexString);

                    LogUtil.d(TAG, "接收数据成功，长度" + receivedBytes.length + "--> " + receivedText);

                    // Carriage returns are removed so the key checks below match even when fields
                    // are split by "\r", the separator used in the commands this screen sends.
                    String result = Pattern.compile("\r").matcher(receivedText).replaceAll("");
                    Log.e(TAG, "接收的数据 result:" + result);
                    // A reply carrying all five device-info keys is dropped, whatever the device
                    // type.
                    if (result.contains("response=") && result.contains("status_code=") && result.contains("tutkid=") && result.contains("id2_id=") && result.contains("firmware_solution=")) {
                        // 设备信息数据，不处理
                    } else if (connectBleDev != null && (deviceType == 1 || deviceType == 0)) {// 门锁设备的加密数据
                        receiveStr += result;
                        LogUtil.d(TAG, "==  接收的数据:" + receiveStr);
                        if (receiveStr.contains("end=1")) {
                            String jsonData = LockResUtil.getDecryptData(receiveStr);
                            receiveStr = "";
                            LogUtil.d(TAG, "MBQ接收解密后的数据data:" + jsonData);
                            paraReceiveBlueResult(jsonData);
                        }
                    } else if (result.contains("result=0")) {// 获取网络信息
                        paraReceiveResult(result);
                    }
                    break;
                case 7:
                    String error = (String) msg.obj;
                    LogUtil.d(TAG, "接收失败");
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Turns GATT callbacks into mHandlerBle messages so their handling runs on the main looper.
     * Service discovery, not onConnectSuccess, is what counts as connected here; saveBleStatus
     * records true only then and false on any failure or disconnect.
     */
    private OnBleConnectListener onBleConnectListener = new OnBleConnectListener() {

        @Override
        public void onConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
        }

        @Override
        public void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String message, int status) {
            //失败
            Message msg = new Message();
            msg.what = 2;
            mHandlerBle.sendMessage(msg);
            saveBleStatus(device, false);
        }

        @Override
        public void onMTUSetSuccess(String address, int mtu) {
        }

        @Override
        public void onMTUSetFailure(String message) {
        }

        @Override
        public void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status) {
            //服务发现成功
            Message msg = new Message();
            msg.obj = device;
            msg.what = 1;
            mHandlerBle.sendMessage(msg);

            saveBleStatus(device, true);
        }

        @Override
        public void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String message) {
            //服务发现失败
            Message msg = new Message();
            msg.what = 2;
            mHandlerBle.sendMessage(msg);
            saveBleStatus(device, false);
        }

        @Override
        public void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status) {
            //断开成功
            Message msg = new Message();
            msg.what = 3;
            msg.obj = status;
            mHandlerBle.sendMessage(msg);
            saveBleStatus(device, false);
        }

        @Override
        public void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device) {

        }

        @Override
        public void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] bytes) {
            //发送数据成功
            Message msg = new Message();
            msg.what = 4;
            msg.obj = bytes;
            mHandlerBle.sendMessage(msg);
        }

        @Override
        public void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] bytes, String errorMsg) {
            //发送数据失败
            Message msg = new Message();
            msg.what = 5;
            msg.obj = bytes;
            mHandlerBle.sendMessage(msg);
        }

        @Override
        public void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] bytes) {
            //接收数据成功
            Message msg = new Message();
            msg.what = 6;
            msg.obj = bytes;
            mHandlerBle.sendMessage(msg);
        }

        @Override
        public void onReceiveError(String errorMsg) {
            //接收数据失败
            Message msg = new Message();
            msg.what = 7;
            mHandlerBle.sendMessage(msg);

        }

        @Override
        public void onReadRssi(BluetoothGatt gatt, int rssi, int status) {
        }
    };
    /**
     * Counts disconnects; the reconnect logic in message 3 acts only while it is 0.
     */
    private int mBleConnectCount = 0;

    private void initBle() {
        // Starts the shared BluBase scan; results are read with getBleList after each 256 redraw.
        bluBase = BluBase.getInstance();
        bluBase.showBleDevice(this, true);
        bluBase.setNoShowBleDialog();
        bluBase.startSearchBtDevice();
    }

    private boolean isIncorrect = false;
    private boolean isAccuratedata = false;
    public int mStatus = -1;
    /**
     * Posted 30 seconds after a JL-device connect begins; when no data has come back by then, it
     * shows a failure toast and closes the waiting dialog.
     */
    public Runnable timeoutRunnable = () -> {
        Log.e(TAG, "timeout");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast("配网失败，请重试...");
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    };

    private void getbleNectWork() {
        // The first network-state request goes out 20 seconds after the GATT connection is ready.
        myHandle.postDelayed(bleNectWorkRunnable, 20 * 1000);
    }

    /**
     * Sends the network-state command and, while isAccuratedata is false, re-posts itself every
     * five seconds. The removeCallbacks before re-posting keeps a single copy pending.
     */
    public Runnable bleNectWorkRunnable = new Runnable() {
        @Override
        public void run() {
            if (bluBase.bleManager != null) {
                Log.i(TAG, "蓝牙发送--获取网络状态");
                bluBase.bleManager.sendMessage("cmd=3\rget=networkstate");
            }

            if (!isAccuratedata) {
                myHandle.removeCallbacks(bleNectWorkRunnable);
                myHandle.postDelayed(bleNectWorkRunnable, 5 * 1000);
            }

        }
    };

    /**
     * Watchdog for getDeviceInfo; if it fires, the flow is handled as a device-info error on the
     * UI thread.
     */
    public Runnable netWorkRunnable = () -> {
        Log.e(TAG, "netWorkRunnable");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getDeviceInfoError();
            }
        });
    };

    /**
     * Opens NetworkStatusActivity with the last network reply, after setting DeviceProgressUtil's
     * verify flag and check time. If the screen is finishing it only disconnects. The Bluetooth
     * link is dropped unless the device reported the password as "incorrect".
     */
    public Runnable toHasBeenBoundRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                Log.i(TAG, "isFinishing");
                if (bluBase.bleManager != null) {
                    bluBase.bleManager.disConnectDevice();
                }
                return;
            }

            if (sendGetNetWorkBean != null && sendGetNetWorkBean.getResult().equals("0")) {
                String password = sendGetNetWorkBean.getPassword();
                if (TextUtils.isEmpty(password) || !password.equals("incorrect")) {
                    if (bluBase.bleManager != null) {
                        bluBase.bleManager.disConnectDevice();
                    }
                }
            }

            DeviceProgressUtil.mEnableVerify = true;
            DeviceProgressUtil.mOnlineCheckTime = AddDeviceConstant.mApConnectMaxOnlineCheckTime;
            cancelTimer();
            Intent intent = new Intent(LanSearchActivity.this, NetworkStatusActivity.class);
            intent.putExtra("time_out_type", NetworkStatusActivity.TIME_OUT_LAN);
            intent.putExtra("sendGetNetWorkBean", sendGetNetWorkBean);
            startActivityForResult(intent, 112);
        }
    };

    /**
     * True only for names beginning "MQA-" or "MQAA-": "MQA-01" and "MQAA-7" match, "MQB-1" does
     * not. A null device or an empty name gives false.
     */
    private boolean isLockDoorDevice(BluetoothDevice device) {
        if (null == device) {
            return false;
        }
        String name = device.getName();
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return device.getName().startsWith("MQA-") || device.getName().startsWith("MQAA-");
    }

    private void dismissBleDialog() {
        if (mBleConnectLoadingDialog != null) {
            mBleConnectLoadingDialog.dismiss();
        }
    }

    /**
     * Keeps one pending fallback: if no status reply removes it within one second,
     * queryDevStatusTimeRunnable goes to lock setup anyway.
     */
    private void postQueryDevStatusTimeOut() {
        //超时时间
        removeQueryDevStatusTimeOut();
        mHandler.postDelayed(queryDevStatusTimeRunnable, 1000);
    }

    /**
     * Cancels the ten-second lock timeout and proceeds to lock setup with connectBleDev's device,
     * which must still be set.
     */
    private Runnable queryDevStatusTimeRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.e(TAG, "QueryDevStatus timeOut!");
            if(handler!=null){
                handler.removeCallbacks(timeoutConnectLockRunnable);
            }
            enterLockDeviceNext(connectBleDev.getBluetoothDevice());
        }
    };

    private void removeQueryDevStatusTimeOut() {
        mHandler.removeCallbacks(queryDevStatusTimeRunnable);
    }

    private void paraReceiveResult(final String result) {
        // Replies are "&"-separated key=value pairs. For example
        // "result=0&password=incorrect&eth0_networkstate=2" sets result "0", password "incorrect"
        // and Ethernet state "2". Empty pieces and unknown keys are ignored.
        String[] data = result.split("&");
        String response = null;
        sendGetNetWorkBean = new SendGetNetWorkBean();
        for (int i = 0; i < data.length; i++) {
            if (TextUtils.isEmpty(data[i])) {
                continue;
            }
            if (data[i].contains("=")) {
                response = data[i].substring(0, data[i].indexOf("="));
                String value = data[i].substring(data[i].indexOf("=") + 1);
                LogUtil.i(TAG, "data[i]:" + data[i] + "   response:" + response + " ,value = " + value);
                switch (response) {
                    case "result":
                        sendGetNetWorkBean.setResult(value);
                        break;
                    case "password":
                        sendGetNetWorkBean.setPassword(value);
                        break;
                    case "networkstate":
                        sendGetNetWorkBean.setNetworkstate(value);
                        break;
                    case "eth0_networkstate":
                        sendGetNetWorkBean.setEth0_networkstate(value);
                        break;
                    case "mqttstatus":
                        sendGetNetWorkBean.setMqttstatus(value);
                        break;
                }
            }
        }

        // A password of "incorrect" stops polling and sets isIncorrect and isAccuratedata. An
        // eth0_networkstate of "2" or "-1" stops polling and opens NetworkStatusActivity after
        // five seconds, and "2" also shows the broadband warning. "3" only sets isAccuratedata, so
        // bleNectWorkRunnable stops re-posting after its next run.
        if (sendGetNetWorkBean != null && sendGetNetWorkBean.getResult().equals("0")) {
            String password = sendGetNetWorkBean.getPassword();
            String eth0_networkstate = sendGetNetWorkBean.getEth0_networkstate();
            Log.i(TAG, "eth0_networkstate:" + eth0_networkstate);
            if (!TextUtils.isEmpty(password) && password.equals("incorrect")) {
                myHandle.removeCallbacks(bleNectWorkRunnable);
                isIncorrect = true;
                isAccuratedata = true;
            }
            if (!TextUtils.isEmpty(eth0_networkstate)) {
                if (eth0_networkstate.equals("2") || eth0_networkstate.equals("-1")) {
                    isAccuratedata = true;
                    myHandle.removeCallbacks(bleNectWorkRunnable);
                    if (eth0_networkstate.equals("2")) {
                        mTvBroadband.setVisibility(View.VISIBLE);
                    }
                    myHandle.postDelayed(toHasBeenBoundRunnable, 5000);
                } else if (eth0_networkstate.equals("3")) {
                    isAccuratedata = true;
                }
            }
        }


    }

    /**
     * With mStatus 1 it shows the broadband warning. Once visible, the warning stops further
     * traffic checks and sends the poll timeout to NetworkStatusActivity.
     */
    public Runnable nectWorkStatusRunnable = new Runnable() {

        @Override
        public void run() {
            if (mStatus == 1) {
                mTvBroadband.setVisibility(View.VISIBLE);
                LogUtil.i("显示请检查宽带");
            }
        }
    };
    /**
     * Waits 200 ms after the connection is ready, then sends the Ma2 query and arms the one-second
     * fallback.
     */
    private void postQueryMa2DevStatusCmd() {
        if ((connectBleDev != null) && (connectBleDev.getDeviceType() == 0)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMa2DevStatus();
                    postQueryDevStatusTimeOut();
                }
            }, 200);
        }
    }

    /**
     * Unlike the Ma2 path, no fallback is armed; a missing reply is left to the ten-second lock
     * timeout from the connecting dialog.
     */
    private void postQueryMBQDevStatusCmd() {
        if ((connectBleDev != null) && (connectBleDev.getDeviceType() == 1)) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    queryMBQDevStatus();
                }
            }, 200);
        }
    }

    private void queryMBQDevStatus() {
        // The shared lock manager is given the current BLE manager before the encrypted query is
        // sent through it.
        LockDoorBleManager.getInstance().setLockBleManager(bluBase.bleManager);
        LockDoorBleManager.getInstance().sendMBQBleDefaultEncryptData("cmd=18\rquery_bind_state=0\r");
    }

    private void queryMa2DevStatus() {
        bluBase.bleManager.lockSendMessage("cmd=11\rquery_bind_state=0\r");
    }


    /**
     * Posted ten seconds after the lock connecting dialog appears. It closes both dialogs, stops
     * discovery, disconnects the lock and clears the BLE manager's pending callbacks.
     */
    public Runnable timeoutConnectLockRunnable = () -> {
        LogUtil.e(TAG, "timeoutConnectLock");
        ToastUtil.showToast(getString(R.string.lock_connected_timeout));
        NormalDialog.getInstance().dismissWaitingDialog();
        dismissBleDialog();
        if (bluBase != null) {
            if (bluBase.bleManager != null) {
                bluBase.bleManager.stopDiscoveryDevice();
                bluBase.bleManager.disConnectLock();
                bluBase.bleManager.removeCallbacksAndMessages();
            }
        }
    };
    private void saveBleStatus(BluetoothDevice bluetoothDevice, boolean isConnect) {
        // The status map is keyed by the name StringsUtil derives from the device address; back
        // and quit clear this map.
        String bleName = StringsUtil.getBleName(bluetoothDevice.getAddress());
        LockDoorBleManager.getInstance().addConnectStatusMap(bleName, isConnect);
    }

    private LoadingDialog mBleConnectLoadingDialog;

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart():");
    }

    /**
     * 通知设备已绑定到服务器成功
     */
    @Override
    public void deviceBind2ServerSuccess(BaseHeader getDeviceStreamInfo) {
        // Marks the bind as successful, shows the server's message or the default text, flags the
        // device by mUid, then opens the player through bindSuccess.
        deviceConnectStateView.updateProgressUi("bind", "success");
        ToastUtil.showMsgOnUi(this, HttpResultUtil.requestSuccessShow(getDeviceStreamInfo, getString(R.string.bind_success)));
        SharedPrefsManager.putBoolean("is_show_claim_traffic_dialog" + mUid, true);
        bindSuccess(mUid);
    }

    /**
     * 通知设备已绑定到服务器失败
     */
    @Override
    public void deviceBind2ServerFail(String errorMsg) {
        // The failure UI is posted to the main thread; the message toast is shown through
        // showMsgOnUi.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceConnectStateView.updateProgressUi("bind", "fail");
                closeDialog();
            }
        });
        ToastUtil.showMsgOnUi(this, errorMsg);
    }

    @Override
    public void deviceBind2ServerError(BindDeviceBean.BodyInfoBean bodyInfoBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                deviceConnectStateView.updateProgressUi("bind", "fail");
                closeDialog();
            }
        });
        // The device is bound to another account: the hint is filled with the bound phone and mUid
        // and passed on with isBind true.
        String hint = getResources().getString(R.string.device_binded);
        toHasBeenBoundActivity(String.format(hint, bodyInfoBean.getBound_phone(), mUid), true, false);
    }

    @Override
    public void getDeviceInfoError() {
        // Cancels the watchdog so it doesn't report the same failure a second time.
        if (myHandle != null && netWorkRunnable != null) {
            myHandle.removeCallbacks(netWorkRunnable);
        }
        ToastUtil.showMsgOnUi(this, getString(R.string.get_device_info_fail_try_again));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
    }

    @Override
    public void getDeviceInfoSuccess(GetDeviceIdBean deviceIdBean) {
        if (myHandle != null && netWorkRunnable != null) {
            myHandle.removeCallbacks(netWorkRunnable);
        }
        // A non-null blemac, even an empty one, turns on Bluetooth queries. A reconnect to the
        // device is scheduled five seconds later only when blemac is not empty, the device is not
        // a lock, and permission, BLE init and Bluetooth state allow it.
        if (deviceIdBean.getBlemac() != null) {
            blename = deviceIdBean.getBlename();
            blemac = deviceIdBean.getBlemac();
            isSupportBluetoothQuery = true;
            if (!TextUtils.isEmpty(blemac) && !isLockDoorDevice(curBluetoothDevice) && bluBase.bleManager != null) {
                LogUtil.i(TAG, "blename:" + blename + "   blemac:" + blemac);
                if (hasBlueConnectPermissionNew() && bluBase.bleManager.initBle(this) && bluBase.bleManager.isEnable()) {
                    myHandle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bluBase.bleManager.setBleAddress(blemac);
                            bluBase.bleManager.connectBleDevice(LanSearchActivity.this,
                                    curBluetoothDevice, 15000, "000000ff-0000-1000-8000-00805f9b34fb",
                                    "0000ff01-0000-1000-8000-00805f9b34fb",
                                    "0000ff01-0000-1000-8000-00805f9b34fb", onBleConnectListener);
                        }
                    }, 5000);
                }
            }
        }
        // mUid must be set before polling starts, since every tick queries progress for it.
        mUid = deviceIdBean.getTutkid();
        DeviceProgressUtil.resetOnlineCheckStatus();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkOnlineProgress();
            }
        });
    }

    @Override
    public void getDeviceUidFailure() {
        if (myHandle != null && netWorkRunnable != null) {
            myHandle.removeCallbacks(netWorkRunnable);
        }
        ToastUtil.showMsgOnUi(this, getString(R.string.get_device_info_fail_try_again));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        });
    }

    @Override
    public void onPause() {
        // Clears every pending BLE message and myHandle runnable and stops LocalDeviceMgr
        // discovery; that discovery stays off until a refresh starts it again.
        super.onPause();
        if (mHandlerBle != null) {
            mHandlerBle.removeCallbacksAndMessages(null);
        }
        if (myHandle != null) {
            myHandle.removeCallbacksAndMessages(null);
        }
        try {
            LocalDeviceMgr.getInstance().stopDiscovery();
        } catch (Exception e) {
            LogUtil.e(TAG, "stopDiscovery error");
        }
    }

    @Override
    public void queryDeviceAccessProgressSuccess(final DeviceAccessProgress getInstanceStatusBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                deviceConnectStateView.updateProgressUi("bind", "executing");

                // An empty progress value leaves the shared progress state untouched and polling
                // continues.
                if (TextUtils.isEmpty(getInstanceStatusBean.getProgress())) {
                    return;
                }
                // DeviceProgressUtil judges the stored progress; once it sets mDeviceOnline,
                // polling stops and the device is bound on the server under mUid.
                DeviceProgressUtil.mOnlineProgress = getInstanceStatusBean.getProgress();
                DeviceProgressUtil.handleSuccessCallback();

                // 设备已经上线,结束轮询并绑定到服务器
                if (DeviceProgressUtil.mDeviceOnline) {
                    cancelTimer();
                    mLanSearchPresenter.deviceBind2Server(mUid);
                }
            }
        });
    }

    @Override
    public void queryDeviceAccessProgressError(final DeviceAccessProgress getInstanceStatusBean, final String deviceID) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any error code stops polling first; each known code then picks its own exit,
                    // and unknown codes show the server's message.
                    cancelTimer();
                    closeDialog();
                    if ("E_000_001".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e001), false, false);

                    } else if ("E_000_003".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e002), false, false);

                    } else if ("E_006_020".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        toHasBeenBoundActivity(getResources().getString(R.string.add_device_e003), false, false);

                    } else if ("E_006_021".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        // Bound to another account: error_msg goes through
                        // ZhengZeUtil.deviceBeenBound before it fills the hint, and the owner
                        // details are kept for HasBeenBoundActivity.
                        String hint = getResources().getString(R.string.device_binded);
                        String account = getInstanceStatusBean.getError_msg();
                        account = ZhengZeUtil.deviceBeenBound(account);
                        String desc = String.format(hint, account, deviceID);
                        owner_account = getInstanceStatusBean.getOwner_account();
                        owner_user_id = getInstanceStatusBean.getOwner_user_id();
                        msg_id = getInstanceStatusBean.getMsg_id();
                        toHasBeenBoundActivity(desc, true, false);
                    } else if ("E_006_035".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        ToastUtil.showMsgOnUi(LanSearchActivity.this, getString(R.string.device_distribution_network_success));
                        bindSuccess(deviceID);
                    } else if ("E_006_037".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        ToastUtil.showMsgOnUi(LanSearchActivity.this, getString(R.string.error_str_444));
                        Log.i(TAG, "isSupportBluetoothQuery---bb:" + isSupportBluetoothQuery);
                        // With Bluetooth queries the network-status screen opens at once; without
                        // them HasBeenBoundActivity opens marked as bound and timed out.
                        if (isSupportBluetoothQuery) {
                            if (myHandle != null) {
                                myHandle.postDelayed(toHasBeenBoundRunnable, 0);
                            } else {
                                toHasBeenBoundActivity(getString(R.string.error_str_444), true, true);
                            }
                        } else {
                            toHasBeenBoundActivity(getString(R.string.error_str_444), true, true);
                        }
                    } else if ("E_006_116".equalsIgnoreCase(getInstanceStatusBean.getError_code())) {
                        ToastUtil.showShort(LanSearchActivity.this.getString(R.string.device_already_in_your_device_list));

                        Intent intent = new Intent(LanSearchActivity.this, NewMainDeviceListActivity.class);
                        intent.putExtra("OnRefresh", "OnRefresh");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    } else {
                        toHasBeenBoundActivity(HttpResultUtilV3.requestSuccessShow(getInstanceStatusBean), false, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public ConfirmOrCancelDialog lenovaTipdialog;

    /**
     * 显示联想提示弹框
     */
    private void showLenovoTipDialog() {
        // Shown until the user accepts. Accepting saves false under "is_show_lenovo_add_dialog",
        // while declining or back finishes the screen.
        if (null != lenovaTipdialog && lenovaTipdialog.isShowing()) {
            return;
        }
        if (SharedPrefsManager.getBoolean("is_show_lenovo_add_dialog", true)) {
            String content = getString(R.string.networked_prompt);
            String spanStr = getString(R.string.lenovo_privacy_agreement);
            int spanIndex = content.indexOf(spanStr);
            SpannableString spannableString = new SpannableString(content);
            // When the translated prompt doesn't contain the agreement phrase, indexOf gives -1
            // and the text stays plain with no link.
            if (spanIndex >= 0) {
                spannableString.setSpan(new TextClickableSpan(this) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        super.onClick(widget);
                        Intent intent = new Intent(LanSearchActivity.this, CommonProblemActvity.class);
                        intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
                        intent.putExtra("title", LanSearchActivity.this.getResources().getString(R.string.privacy_policy));
                        startActivity(intent);
                    }
                }, spanIndex, spanIndex + spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            lenovaTipdialog = new ConfirmOrCancelDialog(this, getString(R.string.tips));
            lenovaTipdialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {

                @Override
                public void onLeftBtnClick() {
                    finishActivity();
                }

                @Override
                public void onRightBtnClick() {
                    lenovaTipdialog.dismiss();
                    SharedPrefsManager.putBoolean("is_show_lenovo_add_dialog", false);
                }

                @Override
                public void onKeyBack() {
                    finishActivity();
                }
            });
            lenovaTipdialog.setContent(spannableString);
            lenovaTipdialog.show();
        }
    }

    @OnClick(R.id.btn_other_way)
    public void btnOtherWayClick() {
        // QR capture opens only when camera permission is already granted or has just been
        // granted.
        if (hasCameraPermission(getString(R.string.str_camera_description), getString(R.string.str_unopened_camera), getString(R.string.str_camera_perssion_set))) {
            Router.toQrCodeCaptureActivity(this);
        }
    }

    /**
     * Closes the lock connecting dialog and opens lock setup with the current SSID, the Bluetooth
     * device and deviceType; the Wi-Fi bean is left out when on the device's access point.
     */
    private void enterLockDeviceNext(BluetoothDevice bluetoothDevice) {
        dismissBleDialog();
        String ssid = new WifiUtil(this).getCurrentSSID();
        WifiListBean bean = new WifiListBean(ssid, CommonUtil.isWifi5G(this));
        Intent intent = new Intent(this, LockAddInputCodeActivity.class);
        intent.putExtra("ap_ssid", ssid);
        if (!CommonUtil.isBelvirexAp(ssid)) {
            intent.putExtra("connect_wifi_info", bean);
        }

        intent.putExtra("bluetoothDevice", bluetoothDevice);
        intent.putExtra("deviceType", deviceType);
        startActivity(intent);
    }

    /**
     * Acts only when the response code fits the tapped type, "11" for type 0 and "18" for type 1,
     * and then removes the Ma2 fallback. Status "0" with both bind_state and uid goes to the owner
     * check. An empty uid shows an error and disconnects. Any other combination is ignored.
     */
    private void paraReceiveBlueResult(String result) {//查询门锁设备的状态
        SendBleDeviceBean sendBleDeviceBean = LockResUtil.convertReceiveResult(result,deviceType);
        if (sendBleDeviceBean == null) {
            return;
        }
        String response = sendBleDeviceBean.getResponse();
        String status_code = sendBleDeviceBean.getStatus_code();

        Log.e(TAG, sendBleDeviceBean.toString());
        if ((("11".equals(response) && (deviceType == 0)) ||
                ("18".equals(response) && (deviceType == 1)))){
            removeQueryDevStatusTimeOut();
            if ("0".equals(status_code) && !TextUtils.isEmpty(sendBleDeviceBean.getBind_state()) && ! TextUtils.isEmpty(sendBleDeviceBean.getUid())) {
                checkDeviceOwner(sendBleDeviceBean.getUid(),Integer.parseInt(sendBleDeviceBean.getBind_state()));
            }else if (TextUtils.isEmpty(sendBleDeviceBean.getUid())){
                ToastUtil.showShort(getString(R.string.add_device_e003));
                dismissBleDialog();
                bluBase.bleManager.disConnectLock();
            }
        }
    }

    /**
     * Only the first owner record is used. Bound by the current user with bindState 0 goes to
     * setup, and with a non-zero bindState to the reset screen. Bound to someone else goes to the
     * lock screen for type 0, or to HasBeenBoundActivity otherwise. Unbound goes to setup when
     * bindState is 0 and to reset when it is not.
     */
    private void checkDeviceOwner(String deviceId,int bindState) {
        LockDoorModelImpl.getInstance().checkBelvirexDeviceOwner(deviceId, new LockDoorModel.LockcheckBelvirexDeviceOwnerListener() {
            @Override
            public void checkBelvirexDeviceOwnerSuccess(List<QueryDeviceOwnerResponse.DeviceOwnerInfo> deviceBoundlist) {
                dismissBleDialog();
                if (handler != null) {
                    handler.removeCallbacks(timeoutConnectLockRunnable);
                }
                // An empty record list closes the dialog and cancels the timeout but opens
                // nothing, leaving the lock connected.
                if( (deviceBoundlist == null || deviceBoundlist.isEmpty())){
                    return;
                }

                QueryDeviceOwnerResponse.DeviceOwnerInfo owner = deviceBoundlist.get(0);
                // 检测页面是否在后台
                if (!AppUtil.isTopActivity(LanSearchActivity.this)) {
                    return;
                }

                if (!TextUtils.isEmpty(owner.getBindByCurUser()) && "true".equals(owner.getBindByCurUser()) && bindState == 0) {
                    enterLockDeviceNext(connectBleDev.getBluetoothDevice());
                } else if (!TextUtils.isEmpty(owner.getBindByCurUser()) && "true".equals(owner.getBindByCurUser()) && bindState != 0) {
                    IntentUtil.enterLockShouldResetActivity(LanSearchActivity.this,deviceType);
                    bluBase.bleManager.disConnectLock();
                } else if ("true".equals(owner.getDevice_bound())) {
                    if (deviceType == 0) {
                        IntentUtil.enterLockHasBeenBoundActivity(LanSearchActivity.this, deviceId, owner.getOwner_phone());
                        bluBase.bleManager.disConnectLock();
                    } else {
                        String result = String.format(getResources().getString(R.string.device_binded), ZhengZeUtil.deviceBeenBound(owner.getOwner_phone()), deviceId);
                        owner_account = owner.getOwner_phone();
                        owner_user_id = owner.getOwner_user_id();
                        msg_id = owner.getMsg_id();
                        toHasBeenBoundActivity(result, true,false);
                    }

                } else {

                    if (bindState != 0) {
                        IntentUtil.enterLockShouldResetActivity(LanSearchActivity.this,deviceType);
                        bluBase.bleManager.disConnectLock();
                    } else {
                        enterLockDeviceNext(connectBleDev.getBluetoothDevice());
                    }
                }
            }

            @Override
            public void checkBelvirexDeviceOwnerFail(String code) {
                dismissBleDialog();
                ToastUtil.showShort(getString(R.string.operation_fail_error_code) + code);
            }

            @Override
            public void checkDeviceOwnerError() {
                dismissBleDialog();
                ToastUtil.showShort(getString(R.string.operation_failed));
            }

            @Override
            public void checkDeviceOwnerTokenError() {
                dismissBleDialog();
            }
        });
    }
    /**
     * Returns if the dialog is already showing. Each new dialog re-arms the ten-second
     * timeoutConnectLockRunnable.
     */
    private void showBleConnectLoadingDialog(String content) {
        if (mBleConnectLoadingDialog != null && mBleConnectLoadingDialog.isShowing()) {
            return;
        }
        mBleConnectLoadingDialog = new LoadingDialog(this, content, false);
        mBleConnectLoadingDialog.show();
        handler.postDelayed(timeoutConnectLockRunnable, TimeUnit.SECONDS.toMillis(10));
    }
}
