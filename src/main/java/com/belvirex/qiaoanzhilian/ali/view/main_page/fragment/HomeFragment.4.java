package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.ingenic.zalive.ZALIVEIngenicHandler;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.androidmysdk.live.iface.MYPreConnectInterface;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.GroupsListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelpCowelf;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Home page that shows the device list, a group tab row, banners and feed ads. It also receives
 * the callbacks of its presenters, broadcasts and bus events.
 */
public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3, DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener, RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener , FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {

    private ZALIVEIngenicHandler mZAliveHandler;
    //JA Presenter
    private IMainPagePresenter mMainPagePresenter;

    //接口
    private MYPreConnectInterface mPreConnectService;

    /**
     * Static, so every instance shares this value. It is read once when the "all devices" group
     * entry is built.
     */
    public static int mDeviceCount;
    private DeviceListRecyclerAdapter mDeviceAdapter;
    private GroupsListRecyclerAdapter mGroupsAdapter;

    //固件更新
    private FirmwarePresenterImpl mFirmwarePresenter;
    //流量卡
    private ClaimFlowPkgPresenter claimFlowPkgPresenter;
    //app升级（OTA）
    private AppUpdatePresenterImpl appUpdateIPresenter;
    private BluBase bluBase;

    private ATNativeAdView mATNativeAdView;
    private FusionAdView mATNativeAdViewEscan;
    //多多监控的feed广告
    private ViewGroup mFeedAdContainer;
    private LinearLayout linNoDevice;
    private TextView tvDeviceCount;
    public RecyclerView mDeviceListRecyclerView;

    public RelativeLayout rlGroups;
    public RecyclerView rv_groups;
    public AppCompatImageView img_more_groups;
    public ConstraintLayout cl_search;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    private QMUILinearLayout linAddDevice;
    private QMUILinearLayout linTeachingVideo;
    private AppCompatTextView tvAddContent;
    private String TAG = "HomeFragment";

    private View bannerLayout;
    private Banner mBanner;

    private CloudViewModel cloudViewModel;

    public FourPicsPresenterImpl fourPicsPresenterImpl;

    //列表是否滚动到顶部的回调
    private com.belvirex.basic.data.Callback<Boolean> mOnScroll2Top;

    /**
     * 滚动距离
     */
    private int scroll_dy = 0;

    /**
     * Index 0 is always the "all devices" (or "total") entry added in initMainDeviceRecycleView.
     * Later groups come after it.
     */
    private List<GroupingBean> mGroupingList = new ArrayList<>();

    //是否可以展示广告
    private boolean adDisplay;

    private boolean isCowelf = false;//是否为协会通
    private boolean isZhiLian = false;//是否为智联侠客眼

    public ImageView img_four_pic;

    /**
     * The force-refresh flag is written before getAllDevice() and queryGroupingList() run, so both
     * see it set. The observers use the activity as lifecycle owner, so they stay active until the
     * activity is destroyed, not the fragment view.
     */
    private void initData() {
        fourPicsPresenterImpl=new FourPicsPresenterImpl();
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
        getAllDevice();
        queryGroupingList();
        myViewModel.getGroupData().observe(getActivity(), isChangeGroup -> _lambda$initData$2(isChangeGroup));

        myViewModel.getRefreshList().observe(getActivity(), isRefresh -> _lambda$initData$3(isRefresh));
    }

    /**
     * Needs mDeviceAdapter, so it must run after initMainDeviceRecycleView. Each path adds at most
     * one footer. No footer is added when neither home ads nor fusion ads are supported.
     * mFeedAdContainer is only set on the MyAdx path with ads enabled, and stays null otherwise.
     */
    private void initAd() {
        adDisplay = AccountManager.getAdDisplay();

        // Native and interstitial preloading also run for the Cowelf and Miaoyanjingling packages,
        // even when the account's ad switch is off.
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
     * The banner stays hidden until the LiveData delivers a non-empty list. A null or empty update
     * leaves the current visibility unchanged.
     */
    private void initBannerView(View view){

        bannerLayout = view.findViewById(R.id.banner_layout);
        mBanner = view.findViewById(R.id. banner);
        ImageView closeIv = view.findViewById(R.id.close_iv);
        bannerLayout.setVisibility(View.GONE);
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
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
                    // Hides the banner locally first, then reports the close through
                    // closeBanner(2, "").
                    cloudViewModel.closeBanner(2,"");
            }
        });
    }

    //初始化控件
    private void initView(View view) {
        // initViewFindView must run before initMainDeviceRecycleView, because that method
        // dereferences rv_groups and mSwipeRefreshLayout. img_more_groups is used further down for
        // the same reason.
        mMainPagePresenter = new NewMainPagePresenter(this);
        mZAliveHandler = new ZALIVEIngenicHandler();
        mPreConnectService = LiveServiceFactory.getPreConnectService();

        bluBase = BluBase.getInstance();
        setBlueListener();

        // These flags are reset to false every time the view is created, before any request or
        // dialog can set them.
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
        // EventBus throws if the same subscriber registers twice, so this must be paired with
        // exactly one unregister.
        EventBus.getDefault().register(this);
        //再次扫描蓝牙设备
        bluBase.startSearchBtDevice();

        img_more_groups.setOnClickListener(onClickListener);
        // For ZhiLian the banner lives inside the list header and is set up from initHeadView
        // instead.
        if (!isZhiLian){
            initBannerView(view);
        }
        // Either the banner switch is queried first, or banner data is requested directly. Only
        // one of the two runs.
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
        ContextCompat.registerReceiver(getmActivity(), mMainReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * On this early return neither adapter is created and no header is added.
     */
    private void initMainDeviceRecycleView() {
        if (getmActivity() == null || getmActivity().isDestroyed())
            return;
        mDeviceAdapter = new DeviceListRecyclerAdapter(getmActivity(), MainPageHelper.getDeviceListData(), 0);

        mGroupsAdapter = new GroupsListRecyclerAdapter(getmActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL,false);
        rv_groups.setLayoutManager(linearLayoutManager);
        rv_groups.setAdapter(mGroupsAdapter);
        // The first group entry is selected by default. It takes its count from mDeviceCount as it
        // is at this moment.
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

            // The adapter already holds the initial device list from MainPageHelper when attached.
            mDeviceListRecyclerView.setAdapter(mDeviceAdapter);
            mDeviceListRecyclerView.setLayoutManager(new LinearLayoutManager(getmActivity()));
            setupLoadMore(mDeviceListRecyclerView);
            mDeviceListRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // Positions are adapter positions, so the header view counts too. -1 means the
                    // view is not bound to an item yet.
                    int position = mDeviceListRecyclerView.getChildAdapterPosition(view);
                    if (position != -1) {
                        // The scroll direction picks the pre-connect window. When scrolling up,
                        // attaching position 5 pre-connects 3 to 5. Otherwise it pre-connects 5 to
                        // 7. Near the top, position - 2 can be negative, so preConnect has to
                        // accept out-of-range indices.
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

            // This listener is only added when PKG_NAME_COWELF equals this literal package name.
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_COWELF)) {
                mDeviceListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        //判断RecyclerView是否已经到达顶部
                        boolean isAtTop = !mDeviceListRecyclerView.canScrollVertically(-1);
                        // The banner background only follows the scroll state while a
                        // scroll-to-top callback is set.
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
                            // The group row lies flat at the top and lifts with a 24dp shadow once
                            // the list has scrolled.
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
     * Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView layout
     * params. The adapter then owns it as a header.
     */
    private void initHeadView(){
        int headRes = R.layout.item_main_head;
        if (isZhiLian){
            headRes = R.layout.item_main_head2;
        }
        View headView = LayoutInflater.from(getmActivity()).inflate(headRes, mDeviceListRecyclerView, false);
        tvDeviceCount = headView.findViewById(R.id.tv_device_count);
        // The device count text is hidden for these builds and for TCL cameras.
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
            // This local list shares mGroupsAdapter with the field rv_groups, so both rows show
            // the same groups.
            RecyclerView rv_groups = headView.findViewById(R.id.rv_groups2);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.HORIZONTAL,false);
            rv_groups.setLayoutManager(linearLayoutManager);
            rv_groups.setAdapter(mGroupsAdapter);


            cl_search.setOnClickListener(HomeFragment::_lambda$initHeadView$8);
            img_search.setOnClickListener(HomeFragment::_lambda$initHeadView$9);
            img_more.setOnClickListener(this::_lambda$initHeadView$10);
            imgMoreGroups.setOnClickListener(this::_lambda$initHeadView$11);

            // A missing key defaults to "1", so the four-picture entry shows unless the switch was
            // stored as something else.
            String multiscreenSwitch= SharedPrefsManager.getString("multiscreenSwitch","1");
            if (ControlFunctionsHelp.INSTANCE.supportNewFourPics()&&"1".equals(multiscreenSwitch)){
                imgFourPic.setVisibility(View.VISIBLE);
            }else {
                imgFourPic.setVisibility(View.GONE);
            }

            imgFourPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores rapid repeat taps so only one multi-screen request is sent.
                    if(CommonUtil.isFastClick()) {
                        return;
                    }
                    fourPicsPresenterImpl.getUserMultiScreen(null,HomeFragment.this);
                }
            });

            // The touch can land on either the list or the refresh layout, so both listeners
            // restore the search bar on a drag.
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

            // In the ZhiLian header the banner views are looked up in headView, not in the
            // fragment layout.
            initBannerView(headView);

        }
        // Both header layouts must contain these ids, because they are looked up for every
        // variant.
        linNoDevice = headView.findViewById(R.id.lin_no_device);
        linAddDevice = headView.findViewById(R.id.lin_add_device);
        tvAddContent = headView.findViewById(R.id.tv_add_content);
        linTeachingVideo = headView.findViewById(R.id.lin_teaching_video);

        // Added after all lookups and listeners, so the header is complete when the adapter first
        // binds it.
        mDeviceAdapter.addHeaderView(headView);
        if (CommonManager.isEscan(requireActivity().getPackageName())) {
            tvDeviceCount.setTextColor(ContextCompat.getColor(requireContext(),R.color.white));
        }
        // Card corners are 12dp, the shadow elevation is 8dp and the shadow alpha is 0.15.
        linTeachingVideo.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 12),QMUIDisplayHelper.dp2px(getmActivity(), 8),0.15f);
        linAddDevice.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 12),QMUIDisplayHelper.dp2px(getmActivity(), 8),0.15f);

        linAddDevice.setOnClickListener(this::_lambda$initHeadView$12);
        linTeachingVideo.setOnClickListener(this::_lambda$initHeadView$13);

    }
}
