/*
 * Loads the player page's cloud event list (or hands off to the SD-card loader) and resolves the
 * play URL of a tapped cloud event. It reads and writes the shared PlayerEntity: it derives the
 * search date from mCalendar, reads mListData, and stores the resolved mCloudUrl. The constructor
 * stores only the entity, so init has to run before getCloudData or onCloudItemCLick, which use
 * the adapter, presenter and model it builds. Cloud list results go to the interactor through the
 * presenter, not through the callback. URL callbacks hop to the UI thread, close the waiting
 * dialog and, on success, restart cloud playback.
 */
package com.belvirex.qiaoanzhilian.ali.view.play;

import android.app.Activity;
import android.os.Bundle;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.cloud_storage.v2.constant.CSOperation;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudVideoAdapter;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.cloud.CSDisplay;
import com.raldatro.lib_common_data.constant.LocalUIConstant;

public class PlayerDataRepo {

    /**
     * Built in init around the interactor, so the list it fetches is delivered to that interactor.
     */
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private CloudVideoAdapter mCloudVideoAdapter;
    private Activity mActivity;

    private CloudVideoURLModelImpl mCloudVideoMsgModelImpl;

    private PlayerInteractor mPlayerInteractor;
    /**
     * Shared state object; this class writes mDate and mCloudUrl into it.
     */
    private PlayerEntity mEntity;

    public PlayerDataRepo(PlayerEntity entity) {
        this.mEntity = entity;
    }

    /**
     * Hands the repo the page, the interactor that receives the cloud list (CameraPlayerView) and
     * the adapter that shows it; getCloudData and onCloudItemCLick need all three.
     */
    public void init(Activity activity, PlayerInteractor interactor, CloudVideoAdapter adapter) {
        mActivity = activity;
        mPlayerInteractor = interactor;
        mCloudVideoAdapter = adapter;
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(interactor);
        mCloudVideoMsgModelImpl = new CloudVideoURLModelImpl();
    }

    /**
     * Always clears the shown list first; then exactly one of three things happens: a cloud
     * request, an SD-card request through the callback, or nothing.
     */
    public void getCloudData(PlayerInteractor.GetCloudDataCallback callback) {
        // Clearing before the request stops the previous day's events showing while the new date
        // loads.
        mCloudVideoAdapter.getList().clear();
        mCloudVideoAdapter.notifyDataSetChanged();
        // The date string comes from mCalendar with "-" separators, so whoever changes the chosen
        // day must update mCalendar before calling this.
        mEntity.mDate = DateUtil.getDateStr(mEntity.mCalendar, "-", "-", "");
        LogUtil.i("切换时间: " + mEntity.mDate);
        // Cloud is queried only when the cloud item is shown and the SD card item is not; with the
        // entity's defaults (SD card shown, cloud hidden) this takes the SD-card branch.
        if (mEntity.mShowItemCloud && !mEntity.mShowItemSDCard) {
            // If the device's cloud display setting does not support thumbnails, no request is
            // made and the list stays empty with no dialog.
            boolean support = CSDisplay.showThumbnail(mEntity.mDeviceInfo.getCSDisplay());
            if (support) {
                NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading_please_wait), true);
                // The waiting dialog opened above is not closed here; closing it is left to
                // whatever receives the presenter's result.
                mCloudVideoListPresenter.getCloudVideoList("0", "", "", mEntity.mDate, "50", mEntity.mDeviceInfo.getUId());
            }
        } else {
            // The SD-card path gets the same date string that the cloud path would use.
            callback.getSDCardData(mEntity.mDate);
        }
    }

    /**
     * 获取相关数据，回放视频播放地址
     */
    public void getVideoURL(int position) {
        // position has to be a valid index into mListData; the event object at that index is what
        // the URL is looked up by.
        mCloudVideoMsgModelImpl.getVideoURLByEventId(mEntity.mListData.get(position), mEntity.mDeviceInfo.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                // Each callback posts to the UI thread because it shows toasts and dialogs.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(mActivity.getResources().getString(R.string.toast_get_data_failed));
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void onGetURLFailedResult(final String code) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This code gets a dialog whose OK button leads to the cloud purchase
                        // page; the two codes below only toast or send the user to login.
                        if ("E_008_031".equalsIgnoreCase(code)) {
                            final CommonOptionDialog optionDialog = new CommonOptionDialog(mActivity);
                            optionDialog.setContent(mActivity.getResources().getString(R.string.E_008_031_MSG));
                            optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
                                @Override
                                public void okClick() {
                                    optionDialog.dismissDialog();
                                    NewDeviceInfo device = MainPageHelper.getNewDeviceBeanById(mEntity.mDevUID);
                                    String titleText = mActivity.getResources().getString(R.string.cloud_storage_set_renew);
                                    // Defaults to the renew title with guide "1"; a device whose
                                    // buy guide reports first opening gets the open title and
                                    // guide "0" instead.
                                    String buyGuide = "1";
                                    if (CSOperation.firstOpened(device.getCsBuyGuide())) {
                                        titleText = mActivity.getResources().getString(R.string.cloud_to_opened);
                                        buyGuide = "0";
                                    }
                                    Bundle bundle = VasProvisionModelImpl.getBundle(device, titleText, buyGuide, LocalUIConstant.HOME_NAME, device.getVasType());
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, BasicApplication.getAppContext(), null);
                                }
                            });
                            optionDialog.showDialog();
                        } else if ("E_008_041".equalsIgnoreCase(code)) {
                            ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
                        } else if ("E_000_003".equals(code)) {
                            Router.tokenErrorToLogin(mActivity);
                        }
                        // Codes matching none of the branches above are only logged.
                        LogUtil.i(" onGetURLFailedResult = " + code);

                        // Runs for every code, so the dialog shown by onCloudItemCLick is closed
                        // however the failure ends.
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void onGetURLSuccess(final EventVideoRsp rsp) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closed before the index check, so a response without index info still
                        // clears the dialog.
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // Without index info mCloudUrl keeps its previous value; with it, the tapped event plays.
                        if (rsp.getIndex_info() != null) {
                            mEntity.mCloudUrl = rsp.getIndex_info().getPlay_url();
                            // Restarts playback so the player picks up the new mCloudUrl.
                            mPlayerInteractor.playCloudRestart();
                        }
                    }
                });

            }
        });
    }


    /**
     * 云存储item 点击响应
     */
    public void onCloudItemCLick(int position) {
        // Flag "0" and flag "-1" each stop with their own toast; any other flag value goes on to
        // fetch the URL.
        if ("0".equalsIgnoreCase(mEntity.mListData.get(position).getFlag())) {
            ToastUtil.showLong(mActivity.getResources().getString(R.string.not_open_cant_watch));
            return;
        }
        if ("-1".equalsIgnoreCase(mEntity.mListData.get(position).getFlag())) {
            ToastUtil.showLong(mActivity.getResources().getString(R.string.vas_upload_failed));
            return;
        }
        // This dialog is closed by whichever getVideoURL callback fires.
        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.loading), true);

        getVideoURL(position);

    }


}
