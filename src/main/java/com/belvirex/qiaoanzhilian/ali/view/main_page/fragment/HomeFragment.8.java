package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.belvirex.basic.data.BindSuccessEvent;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz.msg_list.TimeUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.OldDeviceConfig;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenter;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.DeviceUtil;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.AddDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BleConnectSendWifiActivity;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.OfflineBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.UserHabitInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener, FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {
    private String TAG="HomeFragment";

    private IMainPagePresenter mMainPagePresenter;
    public RecyclerView mDeviceListRecyclerView;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    public LoadingDialog loadingDialog;
    private NicknameChangedPresenter nicknameChangedPresenter;

    @SuppressLint("HandlerLeak") private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages are routed to dispatchMsg before the default handling runs.
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    public LinearLayout ll_top;
    private boolean isSmoothScrolling = false;
    private int temSearchTop = CommonUtil.dp2px(46);

    private Dialog mAlertDialog = null;
    private EditText mEditText = null;
    private ImageView deleteIv;

    private NewDeviceInfo mDeviceInfo;

    private void showUpCameraNameDialog(final NewDeviceInfo itemBean) {
        // A dialog that is already showing is left as it is, so a second tap does not stack
        // dialogs.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            return;
        }
        mAlertDialog = new Dialog(getmActivity(), R.style.Bottom_Dialog);
        View view = LayoutInflater.from(getmActivity()).inflate(R.layout.input_up_camera_name_dialog, null);
        mEditText = (EditText) view.findViewById(R.id.input_up_camera_name_et);
        deleteIv = view.findViewById(R.id.delete_iv);
        deleteIv.setOnClickListener(view1 -> onDeleteNameClick(view1));
        // Door locks also get a 20-character limit. All devices pass through EmojiFilter.
        if (DeviceConfig.isLockDoorMBQ(itemBean)) {
            //门锁
            mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiFilter(50)});
        } else {
            mEditText.setFilters(new InputFilter[]{new EmojiFilter(50)});
        }

        mEditText.setText(itemBean.getNickName());
        // Puts the cursor after the current name.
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
            // The content is set after show() and the window attributes.
            mAlertDialog.setContentView(view);
        } catch (Exception e) {
            e.printStackTrace();
            // If showing fails, the buttons are never wired up.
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

                String device_name = mEditText.getText().toString().trim();
                // An empty name keeps the dialog open. A name equal to the old one only shows a
                // toast. Both of those paths other than the empty one close the dialog.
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

    private void smoothScrollToShowSearch() {
        try {
            // Returns at once while the flag is set, so repeated calls do not stack scrolls. This
            // method only ever sets the flag and never clears it.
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

                    // Snaps a half-revealed search area to fully shown or fully hidden. For
                    // example, with temSearchTop = 138 px (46 dp at density 3) and half = 69, an
                    // offsetTop of -30 scrolls by -30 so the search area shows in full. An
                    // offsetTop of -100 scrolls by 38 so it is hidden. Offsets of 0 or less than
                    // or equal to -138 leave the list untouched.
                    if (offsetTop < 0 && offsetTop > -searchHeight) {

                        if (offsetTop > -half) {
                            mDeviceListRecyclerView.smoothScrollBy(0, offsetTop);
                        } else {
                            mDeviceListRecyclerView.smoothScrollBy(0, offsetTop + searchHeight);
                        }
                    }
                }
            }

            // Scheduled on every non-returning call, even when no snap scroll was started or the
            // first visible item is not position 0.
            mDeviceListRecyclerView.postDelayed(() -> onSearchScrollSettled(), 500);

        } catch (Exception e) {
        }
    }

    /**
     * 跳转到通知设置界面
     */
    private void startNotificationSettingClick() {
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
        showWaitingDialog(getString(R.string.deleting_please_wait));
        // There are three delete routes. ALILV devices unbind on the Ali side. Owned devices
        // unbind. Shared devices drop the share. Anything else only shows an error and closes the
        // waiting dialog opened above.
        if ("ALILV".equals(device.getSolution())) {
            // 4G devices go through addManualUnbindDevice first. Its success callback then
            // performs ali_unbindDevice, so this route takes two requests.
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

    private void toBleConnectSendWifiActivity(NewDeviceInfo itemBean) {
        String mCurMacAddress = itemBean.getMacAddress();
        Log.d(TAG, "mCurMacAddress:" + mCurMacAddress);
        OfflineBleManager manager = OfflineBleManager.getInstance();
        // The device MAC is converted with getBleNameMac before looking up an already connected
        // BLE device.
        String mCurOfflineMacAddress = StringsUtil.getBleNameMac(mCurMacAddress);
        BluetoothDevice bluetoothDevice = manager.deviceIsConnected(mCurOfflineMacAddress);

        String connectWifiSsid = new WifiUtil(getActivity()).getCurrentSSID();
        // 判断是否为5G
        boolean connectWifiFrequency = CommonUtil.isWifi5G(getActivity());
        WifiListBean itemBean1 = new WifiListBean(connectWifiSsid, connectWifiFrequency);
        Intent intent1 = new Intent(getmActivity(), BleConnectSendWifiActivity.class);
        intent1.putExtra("ap_ssid", connectWifiSsid);
        String apSsid = connectWifiSsid;
        // The current Wi-Fi is passed as the network to join only when it is not a device AP. The
        // ap_ssid extra is always sent.
        if (!CommonUtil.isBelvirexAp(apSsid)) {
            intent1.putExtra("connect_wifi_info", itemBean1);
        }
        intent1.putExtra("bluetoothDevice", bluetoothDevice);
        intent1.putExtra("deviceId", itemBean.getUId());
        intent1.putExtra("canSwitchWifi", true);
        startActivity(intent1);
    }

    /**
     * 设备置顶
     */
    private void toTopDevice(NewDeviceInfo itemBean) {
        // Rebuilds the list with the chosen device first and the rest in their old relative order.
        // The entry with the same UId is skipped, so the device is not duplicated.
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

        // Joins the UIds with "|" in the new order. For example, pinning B in A, B, C gives
        // "B|A|C", which is saved as the device_list_sort habit.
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
            // The stored habit entry is only logged. The request always sends a fresh bean.
            LogUtil.i(TAG, "userHabitInfoBean = " + new Gson().toJson(userHabitInfoBean));
            UserHabitInfoBean body2 = new UserHabitInfoBean("device_list_sort", device_id_list, "0");
            LogUtil.i(TAG, "执行了更新 ");
            mMainPagePresenter.setUserHabits(body2);
        }
    }

    private void updateDeviceStatus(View convertView, TextView deviceOfflineTimeTv, NewDeviceInfo itemBean, TextView connectDeviceHelpTv) {
        connectDeviceHelpTv.setVisibility(View.VISIBLE);
        connectDeviceHelpTv.setText(getString(R.string.offline_help));
        connectDeviceHelpTv.setBackgroundResource(R.drawable.bg_button_white_frame);
        connectDeviceHelpTv.setOnClickListener(view1 -> onOfflineHelpClick(itemBean, view1));
        // An offline time of 0 means none is known, so the generic disconnected text is shown.
        if (0 != itemBean.getDeviceInfo().getMqtt_offline_time()) {
            String offlineTime = TimeUtil.longTimeToStringymdhm(itemBean.getDeviceInfo().getMqtt_offline_time());
            deviceOfflineTimeTv.setText(getString(R.string.offline_time) + ": " + offlineTime);
        } else {
            deviceOfflineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }

    private void updateStickyHeader() {
        //1. 获取当前 RecyclerView 的 LayoutManager，因为它代表了目前使用的列表
        LinearLayoutManager layoutManager = (LinearLayoutManager) mDeviceListRecyclerView.getLayoutManager();
        //2. 获取第一个可见项的 position
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (0 == firstVisibleItemPosition) {
            RecyclerView.ViewHolder viewHolder = mDeviceListRecyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition);

            //4. 获取这个 ViewHolder 的 itemView 距离 RecyclerView 顶部的偏移量。
            int offsetTop = viewHolder.itemView.getTop();
            // The top bar shows only once the first item has scrolled further up than the
            // search-area height. It is not touched when position 0 is off screen, so it keeps its
            // last state.
            if (offsetTop < -temSearchTop) {
                ll_top.setVisibility(View.VISIBLE);
            } else {
                ll_top.setVisibility(View.GONE);
            }
        }
    }

    private boolean validPosition(int position) {
        // A null list counts as invalid for every position.
        return MainPageHelper.getDeviceListData() != null && position >= 0 && position < MainPageHelper.getDeviceListData().size();
    }

    public void addManualUnbindDevice(String mDeviceId) {
        // Empty ids are ignored and no request is made.
        if (!TextUtils.isEmpty(mDeviceId)) {
            mMainPagePresenter.addManualUnbindDevice(mDeviceId);
        }
    }

    @Override
    public void addManualUnbindDeviceError(String errorMsg) {
        disMissLoading();
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showShort(errorMsg);
        } else {
            ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
        }
    }

    @Override
    public void addManualUnbindDeviceSuccess(String mDeviceId, NewBaseHeader response) {
        // This is the second step of the 4G delete chain started in taskDeleteDevice.
        mMainPagePresenter.ali_unbindDevice(mDeviceId);
    }

    @Override
    public void aliGetDevicePropertiesFail() {
        // This callback may arrive off the main thread, so the dialog is dismissed on the UI
        // thread.
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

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
        // The toast is shown on the UI thread for the same reason as above.
        getmActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
            }
        });
    }

    @Override
    public void aliUnbindDeviceSuccess(String mDeviceId) {
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        disMissLoading();
        String message = getString(R.string.unbind_success);
        ToastUtil.showMsgOnUi(getmActivity(), message);
        deleteDevice(mDeviceId);
    }

    @Override
    public void ali_GetDeviceListError(String errCode) {
        // Both list-error paths clear the pending bind id.
        clearBindDeviceId();
        // E_000_003 goes to login before the refresh and loading states are reset. Code 430 goes
        // to login only after they are reset.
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
        // Codes 451 and 460 empty the cached device list before message 4 is posted.
        if ("451".equals(errCode) | "460".equals(errCode)) {
            MainPageHelper.getDeviceListData().clear();
        }

        // Message 4 carries the error code to dispatchMsg. The failure path below posts the same
        // message with an empty string.
        mUIHandler.obtainMessage(4, errCode).sendToTarget();
    }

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
     * EventBus delivers this on the main thread. Events with no bind id are ignored.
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

                // The device is added and registered with MQTT only when it is not yet in the
                // cached list. A repeated event does not add it twice.
                if (null == MainPageHelper.getDeviceInfoById(device.getDeviceid())) {
                    MainPageHelper.getDeviceListData().add(device);

                    // 通知Mqtt添加集群
                    MqttHelp.INSTANCE.addSingleCluster(device);
                }

                // 直接进入播放
                if (device.isPlatformAli()) {
                    // A device without a nickname gets "camera" text plus 4 random characters. The
                    // server is told the new name before the player opens.
                    if (TextUtils.isEmpty(device.getNickName())) {
                        // 添加随机昵称
                        String deviceName1 = getString(R.string.camera) + OtherUtil.getStringRandomWithoutSensitiveWord(4);
                        device.setNickName(deviceName1);
                        if (null == nicknameChangedPresenter) {
                            nicknameChangedPresenter = new NicknameChangedPresenterImpl();
                        }
                        nicknameChangedPresenter.notifyNicknameChanged(device.getUId(), deviceName1, new NicknameChangedPresenterImpl.NicknameChangedCallback() {
                            @Override
                            public void onFailed(String errCode) {
                                disMissLoading();
                                // A token error goes to login. Any other failure returns to the
                                // main page for this device instead of opening the player.
                                if ("E_000_003".equals(errCode)) {
                                    tokenErrorToLogin();
                                    return;
                                }
                                clearTopToMainPage(mDeviceInfo.getUId());
                            }

                            @Override
                            public void onSuccess() {
                                // These callbacks read the field mDeviceInfo, not the local
                                // device. A later bind event that replaces the field changes which
                                // device they act on.
                                mDeviceInfo.setNickName(deviceName1);
                                MainPageHelper.setDeviceNameById(mDeviceInfo.getUId(), deviceName1);

                                // Without cached properties, both are fetched with
                                // toCameraPlayActivity true. aliGetDevicePropertiesSuccess then
                                // opens the player.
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
                    // The presenter may not exist yet when this event arrives, so it is created on
                    // demand.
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

    @Override
    public void claimSuccess(NewDeviceInfo itemBean) {
        disMissLoading();
        ToastUtil.showShort(R.string.claim_traffic_success);
        if (itemBean != null) {
            // The claim result is applied locally and the list is redrawn without refetching the
            // device.
            itemBean.setIsExistUnclaimedPkg("N");
            itemBean.setLeftUsage("1024");
            notifyDataSetChanged();
        }
    }

    public void clickRetryClick() {
        // The error UI is hidden first, then the groups and devices are requested again.
        hideGetDeviceListErrorUI();
        queryGroupingList();
        getAllDevice();
    }

}
