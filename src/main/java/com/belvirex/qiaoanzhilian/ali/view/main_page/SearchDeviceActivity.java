/*
 * Runs a device search screen: the trimmed name typed by the user goes to the search presenter for
 * page 1, and the returned rows fill the adapter while the layout's showView value switches
 * between the empty, searching and result states. Rows whose solution is ALILV then get a status
 * query that rewrites their online flag and refreshes the list. Tapping a row fetches the device
 * detail through the main-page presenter. Devices that rebooted within the last minute, or that
 * match the stored data-card switch id, are refused. Any other device is added to the shared
 * device list and MQTT cluster if it is missing, then opened in a player or lock page chosen by
 * platform and model. On stop, the page also stops whichever ad helper applies.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz.main_page.SearchDeviceRecyclerAdapter;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_dm.bean.notice.Notice;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.mqtt.MqttHelp;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.AliGunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye.AliGunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivitySearchDeviceBinding;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallCameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.LockShareDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewFourActivity;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.GunBallCameraPlayerNewThreeActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CameraPlayerNewActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.DoorbellCloudPlayBackTransitionActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.PanoramaPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.raldatro.lib_common_data.bean.v3.device_list.SearchDeviceResponse;

import java.util.ArrayList;
import java.util.List;

/**
 *@Description : 搜索设备页面
 */
public class SearchDeviceActivity extends BelvirexBaseActivity
        implements IMainPageViewV3, SearchDeviceRecyclerAdapter.OnListener{
    /**
     * Log tag for the item-click trace in onItemClick.
     */
    private String TAG = "SearchDeviceActivity";

    /**
     * Data-binding handle for activity_search_device. It is assigned first in onCreate because
     * every other setup step reads views through it.
     */
    private ActivitySearchDeviceBinding binding;

    /**
     * Main-page presenter, created in initData with this activity as its view. It loads device
     * detail and, for Ali devices, status and properties, and reports back through the
     * IMainPageViewV3 callbacks below.
     */
    private IMainPagePresenter mMainPagePresenter;

    /**
     * Adapter for the result list. searchDevice replaces its rows through setmList, and
     * getAliDeviceStatusAndProperties walks its current data list.
     */
    public SearchDeviceRecyclerAdapter searchDeviceRecyclerAdapter;

    /**
     * Initial empty backing list given to the adapter; later search results are passed to setmList
     * rather than added here.
     */
    private List<SearchDeviceResponse.DataBean.RowsBean> mSearchDeviceList = new ArrayList<>();

    /**
     * Presenter that runs the name search and the per-row Ali status queries.
     */
    private SearchDevicePresenterImpl mSearchDevicePresenterImpl;// 搜索设备的实例

    // 设备刷新时控件显示
    private final int EMPTY_VIEW = 1;// 显示空页面
    /**
     * Showing the value 1 shows the empty view; each search-result handler sets it together with
     * its empty image and text.
     */
    private final int CONTAIN_VIEW = 2;// 显示包含数据的页面
    /**
     * Set when a search starts so the layout can show the searching state until the request
     * answers.
     */
    private final int SEARCH_VIEW = 3;// 显示点击搜索时的页面


    /**
     * Detail of the most recently tapped device, overwritten on each successful detail query and
     * used for the routing that follows it.
     */
    private NewDeviceInfo mNewDeviceInfo;// 设备信息
    /**
     * Read once in initView and checked in onStop to decide whether any ad helper is stopped.
     */
    private boolean adDisplay;// 是否显示跳转页面广告

    /**
     * Content is inflated through data binding in onCreate, so no layout id is supplied here.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initMainDeviceRecycleView, because both read views from
        // binding.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_search_device);

        initView();

        initMainDeviceRecycleView();

        initData();

    }

    private void initData() {
        // The presenters are created last; they are only used from the search button and row
        // clicks, after onCreate has returned.
        mMainPagePresenter = new NewMainPagePresenter(this);//初始化presenter
        mSearchDevicePresenterImpl = new SearchDevicePresenterImpl();
    }

    private void initView() {
        // 是否显示跳转页面广告
        adDisplay = AccountManager.getAdDisplay();
        // Plays the animated loading image that the searching state shows.
        Glide.with(this).asGif().load(R.drawable.search_loading).into(binding.loadingIv);

        binding.titleLayout.titleTv.setText(getString(R.string.device_search));
        binding.titleLayout.returnBack.setOnClickListener(view -> finish());

        // The page opens in the empty state until the first search.
        binding.setShowView(EMPTY_VIEW);

        binding.searchTv.setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so input made only of spaces counts as empty and
            // raises the toast instead of a request.
            String mName = binding.nameEt.getText().toString().trim();

            if (TextUtils.isEmpty(mName)){
                // 输入的字符串为空
                ToastUtil.showToast("设备名称不能为空！");
                return;
            }

            // Switches to the searching state before the request, so the loading image shows until
            // a success or failure handler sets another state.
            binding.setShowView(SEARCH_VIEW);

            searchDevice(mName);
        });
    }

    /**
     * Clears any recycled row views, then attaches the animator, adapter and vertical layout
     * manager. Registering this activity as listener routes the adapter's click, status and
     * thumbnail callbacks to onItemClick, onPlayStatusShow and showItemBackground.
     */
    private void initMainDeviceRecycleView(){
        //设置适配器
        searchDeviceRecyclerAdapter = new SearchDeviceRecyclerAdapter(this, mSearchDeviceList);
        binding.rvNameList.getRecycledViewPool().clear();
        binding.rvNameList.setItemAnimator(new DefaultItemAnimator());
        binding.rvNameList.setAdapter(searchDeviceRecyclerAdapter);
        binding.rvNameList.setLayoutManager(new LinearLayoutManager(this));

        //设置item点击事件
        searchDeviceRecyclerAdapter.setOnListener(this);
    }

    @Override
    public void onItemClick(View view, SearchDeviceResponse.DataBean.RowsBean rowBean) {
        // When the click guard returns false, the tap is dropped before any loading dialog or
        // request starts.
        if (!(CommonUiHelper.interruptOverClick(false)))
            return;

        // The index is looked up before the detail request and captured by the callback; -1 means
        // the device is not yet in the shared main-page list.
        int position = MainPageHelper.getPositionByUid(rowBean.getDeviceId());
        // 显示等待对话框
        showLoading();

        mMainPagePresenter.queryDeviceDetail(rowBean.getDeviceId(), new NewMainPagePresenter.DeviceDetailCallback() {
            @Override
            public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) {
                //判断设备是否正在重启,若重启则不进入设备
                disMissLoading();

                // Kept in a field so the later calls in this callback all work on the device that
                // was just fetched.
                mNewDeviceInfo = deviceInfo;
                // The reboot and data-card checks run before the device is added to any list, so a
                // refused device is not registered.
                if (isRebooting(deviceInfo)) {
                    ToastUtil.showToast(getResources().getString(R.string.device_rebooting_wait));
                    return;
                }

                if (isDataCardSwitchDevice(deviceInfo)){
                    ToastUtil.showToast(getResources().getString(R.string.switching_between_data_cards));
                    return;
                }

                LogUtil.i(TAG,"position1 = " + position);

                // A device found only by search is added to the shared list and its MQTT cluster,
                // so later lookups by id, such as the ones in onPlayStatusShow and
                // showItemBackground, can find it.
                if (position == -1) {
                    MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                    MqttHelp.INSTANCE.addSingleCluster(deviceInfo);
                }

                // Devices on the Belvirex platform are also added to the camera list, at index 0,
                // before the player opens.
                if (mNewDeviceInfo.isPlatformBelvirex()) {// 乔安的设备，走乔安流程
                    mMainPagePresenter.addToCameraList(mNewDeviceInfo,0);
                }

                if (mNewDeviceInfo.isPlatformBelvirex()) {
                    toPlayerActivity(SearchDeviceActivity.this, mNewDeviceInfo);
                } else if (mNewDeviceInfo.isPlatformAli()) {

                    // Without cached properties, the player is not opened here;
                    // getAliDeviceProperties is asked to report back, and
                    // aliGetDevicePropertiesSuccess opens it once the properties arrive.
                    if (mNewDeviceInfo.getAliProperties() == null){
                        // 阿里设备，先获取设备 状态
                        mMainPagePresenter.getAliDeviceStatus(mNewDeviceInfo);
                        // 再获取设备 属性
                        mMainPagePresenter.getAliDeviceProperties(mNewDeviceInfo,true);
                    } else {
                        toAliCameraPlayerActivity(SearchDeviceActivity.this, mNewDeviceInfo);
                    }
                }

            }

            @Override
            public void onGetDeviceDetailError(String errorStr) {
                // On a failed detail query, the base error display runs with no message.
                showErrMessage(null);
            }
        });
    }

    /**
     * 播放状态的显示
     */
    @Override
    public void onPlayStatusShow(final TextView devTvStatus, int position, final TextView tvTake, SearchDeviceResponse.DataBean.RowsBean rowBean) {
        // A null row leaves the status views unchanged.
        if (rowBean != null) {

            // The MBQ lock branch wins over the online check. It shows the Bluetooth-disconnected
            // tip even for an online row and leaves devTvStatus untouched; it applies only when
            // the device is already in the shared list.
            NewDeviceInfo deviceInfo = MainPageHelper.getDeviceInfoById(rowBean.getDeviceId());
            if(deviceInfo != null && DeviceConfig.isLockDoorMBQ(deviceInfo)){
                // MBQ 门锁的 蓝牙连接状态
                tvTake.setBackgroundResource(R.drawable.bg_r16_fff3e2);
                tvTake.setTextColor(Color.parseColor("#FF9900"));
                tvTake.setText(getString(R.string.lock_ble_disconnect_tip));
            }else if (!rowBean.getIsOnline().equals("Y") && !rowBean.getLowPowerConsumption()) {// 离线
                devTvStatus.setBackgroundResource(R.drawable.play_offline);
                tvTake.setBackgroundResource(R.drawable.bg_r16_fff3e2);
                tvTake.setTextColor(Color.parseColor("#FF9900"));
                tvTake.setText(getString(R.string.connstus_disconnect));
            } else {
                // 在线
                devTvStatus.setBackgroundResource(R.drawable.device_play);
                tvTake.setBackgroundResource(R.drawable.bg_r16_e3ffea);
                tvTake.setTextColor(Color.parseColor("#00CB2F"));
                tvTake.setText(getString(R.string.connstus_connected));
            }
        }

    }

    private void rtcDevice(NewDeviceInfo newDeviceInfo) {
        if (newDeviceInfo == null) {
            return;
        }
        CameraLivePlayerActivity.start(this, newDeviceInfo.getUId(), false, false);
    }

    /**
     * The checks run in order, and the first match picks the page. RTC devices open the live
     * player directly. Every other device first has its waiting dialog dismissed and gets a
     * DEVICE_ID extra holding its uid. For example, a binocular device that is neither three- nor
     * four-camera lands on GunBallCameraPlayerNewActivity, and a device matching no check opens
     * CameraPlayerNewActivity.
     */
    public static void toPlayerActivity(Context context, NewDeviceInfo newDeviceInfo) {
        if (newDeviceInfo.isRtcDevice()) {
            // RTC 的设备
            CameraLivePlayerActivity.start(context, newDeviceInfo.getUId(), false);
        } else {
            // 其他设备
            NormalDialog.getInstance().dismissWaitingDialog();
            Intent intent = new Intent();
            intent.putExtra("DEVICE_ID", newDeviceInfo.getUId());
            // The panorama check is reached only when the device model is non-null.
            if (newDeviceInfo.getDeviceModel() != null && DeviceConfig.panoDevice(newDeviceInfo)) {
                intent.setClass(context, PanoramaPlayerActivity.class);
            } else if (DeviceConfig.isLockDoorMA2(newDeviceInfo)) {
                // An MA2 lock owned by the user opens the full detail page; a shared one opens the
                // share detail page.
                boolean isSelf = newDeviceInfo.selfDevice();
                if (isSelf) {
                    intent.setClass(context, LockDetailActivity.class);
                } else {
                    intent.setClass(context, LockShareDetailActivity.class);
                }

            } else if (DeviceConfig.isLockDoorMBQ(newDeviceInfo)) {
                intent.setClass(context, MBQLockDetailActivity.class);
            }  else if (DeviceConfig.isLing(newDeviceInfo) || DeviceConfig.isLingDouble(newDeviceInfo)) {
                // 铃兰设备走云回放的页面
                intent.setClass(context, DoorbellCloudPlayBackTransitionActivity.class);

            } else if (DeviceConfig.BinocularLensType(newDeviceInfo)) {
                if (DeviceConfig.ThreeCamera(newDeviceInfo)) {
                    intent.setClass(context, GunBallCameraPlayerNewThreeActivity.class);
                } else if (DeviceConfig.FourCamera(newDeviceInfo)){
                    intent.setClass(context, GunBallCameraPlayerNewFourActivity.class);
                } else {
                    intent.setClass(context, GunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(context, CameraPlayerNewActivity.class);
            }
            context.startActivity(intent);
        }
    }

    /**
     * 去阿里的播放页面
     */
    public static void toAliCameraPlayerActivity(Context context, NewDeviceInfo deviceInfo) {
        // Multi-lens routing applies when the Ali device type is "NVR" or "nvr", or when the
        // device is binocular. In that case only a three-camera device gets the three-lens page,
        // and any other multi-lens device, four-camera included, gets the default gun-ball page.
        // When device_type is null, only the binocular check is made.
        Intent intent = new Intent();
        if (deviceInfo.getAliInfo().getDevice_type() != null) {
            if (deviceInfo.getAliInfo().getDevice_type().equals("NVR")
                    || deviceInfo.getAliInfo().getDevice_type().equals("nvr")
                    || DeviceConfig.BinocularLensType(deviceInfo)) {
                // 阿里多目
                if (DeviceConfig.ThreeCamera(deviceInfo)){
                    intent.setClass(context, AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(context, AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(context, AliCameraPlayerActivity.class);
            }
        } else {
            if (DeviceConfig.BinocularLensType(deviceInfo)) {
                // 阿里多目
                if (DeviceConfig.ThreeCamera(deviceInfo)){
                    intent.setClass(context, AliGunBallCameraPlayerNewThreeActivity.class);
                } else {
                    intent.setClass(context, AliGunBallCameraPlayerNewActivity.class);
                }
            } else {
                intent.setClass(context, AliCameraPlayerActivity.class);
            }
        }
        // The uid extra is added after the class is chosen, so each target page receives
        // DEVICE_ID.
        intent.putExtra("DEVICE_ID", deviceInfo.getUId());
        context.startActivity(intent);
    }

    /**
     * This is the second step of the Ali path in onItemClick: once properties arrive, the device
     * passed back by the presenter goes to the Ali player router.
     */
    @Override
    public void aliGetDevicePropertiesSuccess(NewDeviceInfo aliDeviceInfo, boolean ctrl) {
        toAliCameraPlayerActivity(this, aliDeviceInfo);
    }

    /**
     * These presenter callbacks, down to getAliDeviceStatusSuccess, have empty bodies, so such
     * events cause no change on this page.
     */
    public void aliGetDevicePropertiesFail() {

    }

    public void aliGetDevicePropertiesFail(String errMsg) {

    }

    public void unbindDeviceSuccess(String deviceId) {

    }

    public void unbindDeviceFail() {

    }

    public void aliUnbindDeviceSuccess(String aliMqttClientId) {

    }

    public void aliUnbindDeviceFail() {

    }

    public void ali_GetDeviceListFail() {

    }

    public void ali_GetDeviceListError(String errCode) {

    }

    public void shareSuccess(String deviceId,
                             String phoneNumber,
                             String email,
                             String startTime,
                             int expirationMode,
                             boolean isAddQrCode) {

    }

    public void shareOperationCallback(boolean success, boolean add_Association, String deviceId) {

    }

    public void addManualUnbindDeviceSuccess(String deviceId, NewBaseHeader header) {

    }

    public void queryNoticeSuccess(Notice notice) {

    }

    public void addManualUnbindDeviceError(String errc) {

    }

    public void cancelShareMsgInvalid(String errCode, SystemMessageListResponse.DataBean.RowsBean messageRowBean) {

    }

    public void queryCallInfoSuccess() {

    }

    /**
     * Sets a row thumbnail. MBQ locks get a fixed local image. Every other row asks MyBitmapUtil
     * for a saved head image path and, when none exists, falls back to a background chosen by the
     * row's online state. Exceptions thrown while starting this work are printed and the row is
     * left as is.
     */
    @Override
    public void showItemBackground(ImageView img,final int len,int position,int connectState,SearchDeviceResponse.DataBean.RowsBean rowBean){
        if (rowBean != null) {
            try {

                final NewDeviceInfo deviceInfo = MainPageHelper.getDeviceInfoById(rowBean.getDeviceId());
                if(deviceInfo != null && DeviceConfig.isLockDoorMBQ(deviceInfo)){
                    // 锁
                    img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(this).load(R.drawable.search_mbq_lock).into(img);
                    img.setBackgroundResource(R.drawable.bg_r8_f4f6f8);
                }else {
                    // The path arrives through a listener, which may fire after the activity is
                    // gone. This is why it checks isDestroyed before Glide is called with this
                    // activity.
                    MyBitmapUtil.getHeadPath(rowBean.getDeviceId(), new MyBitmapUtil.HeadPathListener() {
                        @Override
                        public void getHeadPath(String result) {
                            if(isDestroyed()){
                                return;
                            }

                            // A saved image is loaded with the camera background as both
                            // placeholder and error image, and dontAnimate avoids a fade when rows
                            // rebind.
                            if (!TextUtils.isEmpty(result)) {
                                RequestOptions options = new RequestOptions();
                                options.placeholder(R.drawable.search_camera_bg);
                                options.error(R.drawable.search_camera_bg);
                                options.dontAnimate();
                                Glide.with(SearchDeviceActivity.this).load(result).apply(options).into(img);
                            } else {
                                // With no saved image, MA2 locks are center-cropped and every
                                // other device is stretched to fill the view.
                                if(DeviceConfig.isLockDoorMA2(deviceInfo)){
                                    // MA2 锁
                                    img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                }else {
                                    img.setScaleType(ImageView.ScaleType.FIT_XY);
                                }
                                // The same online rule as onPlayStatusShow applies: "Y" or
                                // low-power picks the normal background, anything else the offline
                                // one.
                                if (rowBean.getIsOnline().equals("Y") || rowBean.getLowPowerConsumption()) {// 在线
                                    img.setBackgroundResource(R.drawable.search_camera_bg);
                                } else {
                                    img.setBackgroundResource(R.drawable.search_camera_offline_bg);
                                }
                            }

                        }

                        @Override
                        public void getHeadBitmap(Bitmap headBitmap) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getPhoneMqttParamsSuccess(UserMqttInfoResponse data) {

    }

    public void shareError(String errMsg, String deviceId) {

    }

    public void getFirmwareSuccess(NewDeviceInfo newDeviceInfo) {

    }

    public void queryGroupingListSuccess(List<GroupingBean> list) {

    }

    public void getV5DeviceListByGroupSuccess(List<GetDeviceListResponse> list) {

    }

    public void getV5DeviceListSuccess(GetDeviceListResponse data, int page) {

    }

    public void getAliDeviceStatusSuccess(NewDeviceInfo deviceInfo){

    }

    @Override
    public void onStop() {
        super.onStop();
        // Nothing is stopped unless ad display was on when the page was built and the control
        // helper reports home-ad support.
        if(adDisplay){
            if(ControlFunctionsHelp.INSTANCE.supportHomeAd()){
                // The ad manager is stopped only when the platform constant equals the app's
                // package name. Otherwise the home ad helper is stopped.
                if(getPackageName().equals(PlatformConstant.PKG_NAME_DUODUOJIANKONG)){
                    LogUtil.d("JASuperAD","[SearchDeviceActivity] onStop 多多监控 -> JASuperADManager.onStop");
                    JASuperADManager.getInstance().onStop();
                }else {
                    HomeAdHelper.getInstance().onStop(this);
                }
            }
        }
    }

    /**
     * 是否是副卡当前生效设备
     * @param newDeviceInfo
     * @return
     */
    private boolean isDataCardSwitchDevice(NewDeviceInfo newDeviceInfo){
        // The stored value is looked up by the device's own id. The check is true only when that
        // value is non-empty and equals the same id, so a missing or empty entry means the device
        // is not blocked.
        String deviceId  = AccountManager.getDoubleFlowCardSoftSwitch(newDeviceInfo.getDeviceid());
        if(!TextUtils.isEmpty(deviceId)){
            if(newDeviceInfo.getDeviceid().equals(deviceId)){
                return true;
            }
        }
        return false;
    }

    /**
     * 判断设备是否正在重启
     * @param deviceInfo
     * @return
     */
    private boolean isRebooting(NewDeviceInfo deviceInfo){
        // The device counts as rebooting when its stored reboot time is less than 60,000 ms before
        // now. For example, a time stored 45 s ago gives 45000 < 60000, which is true and blocks
        // entry, while one stored 90 s ago gives 90000, which is false.
        long currentTime = System.currentTimeMillis();
        long broadcastTime = AccountManager.getDeviceRebootTime(deviceInfo.getUId());
        long diffTime = currentTime - broadcastTime;
        return diffTime < 1 * 60 * 1000;
    }

    /**
     * 点击搜索设备
     * @param deviceName
     */
    private void searchDevice(String deviceName){
        // Always asks for the first page of matches for the name.
        mSearchDevicePresenterImpl.searchDevice(1, deviceName, new SearchDevicePresenterImpl.SearchDeviceCallBack() {
            @Override
            public void getDeviceListFail(String errCode) {
                // Any other error code leaves the search with the empty view and the no-results
                // image and text, the same as a search that finds nothing.
                if ("E_000_003".equals(errCode)) {
                    // Token过期，直接退回登录
                    tokenErrorToLogin();
                    return;
                }
                // 显示相应的错误
                binding.setShowView(EMPTY_VIEW);
                binding.emptyIv.setImageResource(R.mipmap.search_empty_icon2);
                binding.emptyTv.setText(getResources().getString(R.string.search_empty_tv));
            }

            @Override
            public void getDeviceListSuccess(List<SearchDeviceResponse.DataBean.RowsBean> rowsBeans) {
                if (rowsBeans.isEmpty()){
                    // 设备为空（没有搜索到）
                    binding.setShowView(EMPTY_VIEW);
                    binding.emptyIv.setImageResource(R.mipmap.search_empty_icon2);
                    binding.emptyTv.setText(getResources().getString(R.string.search_empty_tv));

                } else {
                    // 搜索到设备
                    binding.setShowView(CONTAIN_VIEW);
                }

                // The rows are handed to the adapter even when empty, which clears results left
                // from an earlier search.
                searchDeviceRecyclerAdapter.setmList(rowsBeans);

                // Runs after setmList, because it walks the adapter's current data list to find
                // the rows to query.
                getAliDeviceStatusAndProperties();// 阿里设备获取状态、属性
            }
        });
    }

    /**
     * 阿里设备获取状态、属性
     */
    private void getAliDeviceStatusAndProperties() {
        // Despite its name, this method only queries online status, and only for rows whose
        // solution is exactly "ALILV". One request goes out per such row, and the row is captured
        // so each answer updates its own entry.
        for (int i = 0; i <searchDeviceRecyclerAdapter.getDataList().size() ; i++) {
            SearchDeviceResponse.DataBean.RowsBean rowsBean  = searchDeviceRecyclerAdapter.getDataList().get(i);

            if (rowsBean.getSolution() != null && rowsBean.getSolution().equals("ALILV")){
                // 阿里的设备
                mSearchDevicePresenterImpl.getAliDeviceStatus(rowsBean.getDeviceId(), isOnline -> runOnUiThread(() -> {
                    rowsBean.setIsOnline(isOnline?"Y":"N");
                    searchDeviceRecyclerAdapter.notifyDataSetChanged();
                }));
            }
        }
    }

}
