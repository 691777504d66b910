package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.anythink.nativead.api.ATNativeAdView;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateView;
import com.belvirex.biz.main_page.DeviceListRecyclerAdapter;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.view.GetBannerViewListener;
import com.belvirex.biz_vas.flow_card.ClaimFlowPkgView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.FusionAdView;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPagePresenter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.IMainPageViewV3;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.ShowMoreDialog;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.FourPicsPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageManager;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeFragment extends BaseFragment implements OnCloudBindForDeviceList, IMainPageViewV3,
        DeviceListRecyclerAdapter.OnListener, FirmwareUpdateView, ClaimFlowPkgView, View.OnClickListener,
        RefreshUtil.RefreshListener, ISystemMessageDetailView, AppUpdateView, GetBannerViewListener,
        FourPicsPresenterImpl.GetUserMultiScreenResultCallBack {
    private String TAG = "HomeFragment";
    public RelativeLayout notificationLayout;
    private ATNativeAdView mATNativeAdView; // Ali广告栏
    private FusionAdView mATNativeAdViewEscan;//Escan广告栏
    private boolean adDisplay;

    private IMainPagePresenter mMainPagePresenter;
    private FirmwarePresenterImpl mFirmwarePresenter;
    private AppUpdatePresenterImpl appUpdateIPresenter;
    private List<String> mUidList;

    public RecyclerView mDeviceListRecyclerView;
    private DeviceListRecyclerAdapter mDeviceAdapter;

    private List<GroupingBean> mGroupingList = new ArrayList<>();// 分组列表
    private boolean isAllDevice = true; //所有设备
    /**
     * Index into mGroupingList; 0 is the all-devices entry.
     */
    private int mGropingPosition = 0;
    /**
     * Static, so the value is shared by every instance. It is the header count for the all-devices
     * view.
     */
    public static int mDeviceCount = 0;
    public LinearLayout ll_top;
    private AppCompatTextView tvAddContent;

    private ShowMoreDialog showMoreDialog;
    /**
     * Set before a reload; read and reset by addDeviceListBean.
     */
    private boolean isRefreshingState = false;
    private boolean isZhiLian = false;
    public boolean closeNotification = false;//是否关闭过通知设置

    /**
     * Handler() binds to the Looper of the thread that builds the fragment. Messages go to
     * dispatchMsg before the base handling.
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
     * Merges one fetched device list into the shared MainPageHelper list and returns the entries
     * added or replaced by this call. groupId 0 is the all-devices list; any other value is a
     * grouping. Each uid is kept once. allGroupingId marks membership in the all-devices list,
     * while groupingId keeps the device's group.
     */
    private List<NewDeviceInfo> addDeviceListBean(GetDeviceListResponse mDeviceBean, int groupId) {
        List<NewDeviceInfo> cloudDeviceList = new ArrayList<>();
        List<DeviceInfo> deviceInfos = mDeviceBean.getDevice_info_list();
        // Returns before isRefreshingState is cleared, so a pending refresh still applies to the
        // next call.
        if (deviceInfos == null) return cloudDeviceList;
        //保存刷新之前的数据，防止刷新后，之前的分组数据被清空重置
        List<NewDeviceInfo> tempList = new ArrayList<>();


        // On refresh, data from the previous fetch of the same list is removed or unmarked before
        // the new data is merged.
        if (isRefreshingState) {//是刷新状态，先将集合中的数据清空再添加
            if(!MainPageHelper.getDeviceListData().isEmpty()) {
                LogUtil.i(TAG, "刷新，先清除数据 mGropingPosition = " +  mGropingPosition);
                Iterator<NewDeviceInfo> deviceInfoIterator = MainPageHelper.getDeviceListData().iterator();
                while (deviceInfoIterator.hasNext()) {
                    DeviceInfo deviceInfo = deviceInfoIterator.next().getDeviceInfo();
                    if (deviceInfo == null) continue;
                    if (groupId == 0) {//查询的是所有设备列表
                        if (deviceInfo.isAllGroupingId()) {//之前所有设备列表中的数据
                            // All-devices refresh: entries that exist only in that list are
                            // dropped. Entries that also belong to a group stay and just lose the
                            // all-devices flag.
                            if (deviceInfo.getGroupingId() == 0) {//分组为0则删除，否则只清除所有设备标记
                                deviceInfoIterator.remove();
                            } else {
                                deviceInfo.setAllGroupingId(false);
                            }
                        }
                    } else {
                        // Group refresh: an entry shared with all-devices goes back to group 0
                        // under the all-devices label, and an entry only in this group is removed.
                        // getResources() needs the fragment attached, so a detached fragment
                        // leaves the group's entries untouched.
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

            // After an all-devices refresh only grouped entries survive. They are parked in
            // tempList and the shared list is emptied, so the fresh all-devices order comes first
            // and grouped-only devices follow it.
            if (groupId == 0) {
                tempList.addAll(MainPageHelper.getDeviceListData());
                Log.i(TAG ,"其它分组设备列表size = " + tempList.size());
                MainPageHelper.getDeviceListData().clear();
            }
        }

        for (DeviceInfo deviceInfo : deviceInfos) {
            NewDeviceInfo mNewDeviceInfo = new NewDeviceInfo(deviceInfo);
            // Belvirex-platform devices are also registered in the presenter's camera list.
            if (mNewDeviceInfo.isPlatformBelvirex()) {
                mMainPagePresenter.addToCameraList(mNewDeviceInfo, 0);
            }
            // Every entry first takes the requested group. For all-devices, an existing entry's
            // group is copied back below.
            mNewDeviceInfo.setGroupingId(groupId);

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
                    if (bean.getGroupingId() == groupId) {
                        mNewDeviceInfo.setGroupingName(bean.getGroupingName());
                        break;
                    }
                }

                if (!MainPageHelper.isContainsUid(mNewDeviceInfo.getUId())) {
                    MainPageHelper.getDeviceListData().add(mNewDeviceInfo);
                    cloudDeviceList.add(mNewDeviceInfo);
                } else {
                    // The index loop lets the replacement keep the old entry's position i.
                    for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                        NewDeviceInfo info = MainPageHelper.getDeviceListData().get(i);
                        if (info.getUId().equals(mNewDeviceInfo.getUId())) {//已经存在该uid，不能重复添加
                            // Keeps the existing all-devices flag, so a device listed in both
                            // views stays marked.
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

        // Puts back the grouped entries saved in tempList. Uids missing from the new list are
        // appended, and fresh entries get their old group id and name again. For example, old
        // [A(group 0), B(group 2)] refreshed with B, C gives [B(group 2, all), C(group 0, all)].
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

        // The refresh flag is one-shot. Later calls merge without clearing.
        isRefreshingState = false;
        return cloudDeviceList;
    }

    /**
     * Only selfDevice entries are sent to the firmware query, and the query is skipped when there
     * are none. The status fetch runs either way.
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

    private void delayDealDeviceInfoData() {
        if (mUIHandler != null) {
            // Runs dealDeviceInfoDataDelayed about 2000 ms later on mUIHandler's thread.
            mUIHandler.postDelayed(() -> dealDeviceInfoDataDelayed(), 2000);
        }
    }

    /**
     * An unknown uid only dismisses the dialog.
     */
    private void deleteDevice(String uid) {
        NewDeviceInfo newDeviceInfo = MainPageHelper.getDeviceInfoById(uid);
        if (newDeviceInfo != null) {
            // The P2P camera is keyed by getDeviceid(), while the snapshot, list entry and
            // messages are keyed by getUId().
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

    private void clickCloudStorage(NewDeviceInfo deviceInfo) {
        getString(R.string.loading_please_wait);
        if (showMoreDialog != null) {
            showMoreDialog.dismiss();
        }

        if (deviceInfo != null) {
            // Without a device model nothing opens; only the loading view is dismissed.
            if (TextUtils.isEmpty(deviceInfo.getDeviceModel())) {
                disMissLoading();
                return;
            }
            if (CommonManager.isCowelf()) {
                boolean kj;
                // Any exception while reading isRadical, including a null DeviceInfo, counts as
                // false.
                try {
                    kj = deviceInfo.getDeviceInfo().isRadical();
                } catch (Exception e) {
                    kj = false;
                }
                // kj devices go straight to the buy page whatever their cloud-storage state.
                if (kj) {
                    Router.toBuyCloudActivity(getmActivity(), deviceInfo, false);
                } else {

                    // The literal-first equalsIgnoreCase treats a null state as no match.
                    // NOT_SUPPORT and EXPIRED are checked before vasOpened.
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
                        // OLD_CS devices open CloudCardActivity with the device fields as extras
                        // instead of the buy flow.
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
                                // csBuyGuide is set before routing, so the buy page receives it on
                                // the same object.
                                deviceInfo.setCsBuyGuide("OPEN");
                                Router.toBuyCloudActivity(getmActivity(), deviceInfo, false);
                            }
                        }
                    } else {
                        // Any other state only dismisses loading.
                        disMissLoading();
                    }
                }
            } else {

                // isInSpiritDevice devices skip every state check and open the cloud video list
                // directly.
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

    private void clearBindDeviceId(){
        myViewModel.setBindDeviceId("");
    }

    private void clickGroupPosition(int position) {
        // An out-of-range position or null bean is ignored and the current view is kept.
        if (mGroupingList == null || mGroupingList.isEmpty() || mGroupingList.size() <= position) return;
        GroupingBean bean = mGroupingList.get(position);
        if (bean == null) return;
        mGropingPosition = position;

        List<NewDeviceInfo> groupDeviceListData = MainPageHelper.getDeviceListByGroupId(bean.getGroupingId());

        LogUtil.i(TAG, "onItemClick:" + position + " ,getGroupingId:" + bean.getGroupingId() + " ,groupDeviceListData = "
                + groupDeviceListData.size() + " getDeviceCount = " + bean.getDeviceCount());
        // Scrolls to the top before the list is swapped.
        mDeviceListRecyclerView.scrollToPosition(0);
        if(isZhiLian){
            if(ll_top.getVisibility() == View.VISIBLE){
                ll_top.setVisibility(View.GONE);
            }
        }

        // Position 0 is the all-devices view. Its header uses mDeviceCount, while other groups use
        // their own list size.
        if (position == 0) {
            isAllDevice = true;
            tvAddContent.setText(R.string.vsaas_txt_no_device);
            // An empty all-devices list leaves the adapter's current list in place; only the ads
            // are hidden.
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
                // An empty group shows the add-to-group hint, a zero header and a null adapter
                // list, and hides both ads.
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
        // Types "3" and "5" pass "0" as the third argument, and every other type passes "1". A
        // null type falls into the "1" branch.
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

    private void clearTopToMainPage(String bindId) {
        Intent intent2 = new Intent(requireActivity(), NewMainDeviceListActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes activities above an existing NewMainDeviceListActivity
        // in the task. The OnRefresh and bind_device_id extras travel with it.
        intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent2.putExtra("OnRefresh", "OnRefresh");
        intent2.putExtra("bind_device_id", bindId);
        startActivity(intent2);
    }

    //检查App更新
    private void checkAppUpdate(String fversion, String veLink, String changeLog, boolean isForce) {
        appUpdateIPresenter.checkAppUpdate(getActivity(), fversion, veLink, changeLog, isForce);
    }

    private void closeNotificationSettingClick(){
        // Records that the user closed the notification prompt, and also hides it.
        closeNotification = true;
        notificationLayout.setVisibility(View.GONE);
    }
}
