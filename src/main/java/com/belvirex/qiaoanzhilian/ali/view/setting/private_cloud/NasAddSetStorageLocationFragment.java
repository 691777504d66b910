/*
 * Lets the user pick a storage directory reported by the device and sends that choice to the
 * device as the NAS storage path. When the view is created it asks the device for its directory
 * list. The reply fills mList, which the adapter displays, and save reads the isSelect flags in
 * mList to find the chosen entry. For devices where isPlatformBelvirex is true, replies come back
 * through SettingHelp callbacks. On Ali, the direct callbacks only report failures, and the data
 * arrives as "/thing/events" messages to iMobileMsgListener, which is registered from onResume
 * until onPause. A set reply with status 0 tells the host through NasSetStorageLocationListener,
 * and leaving without saving goes through a confirm dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.samba.DirectoryListBean;
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceResp;
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathResp;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class NasAddSetStorageLocationFragment extends Fragment {

    @BindView(R.id.tx_save)
    public TextView tx_save;//保存
    /**
     * The field is named tx_title but is bound to the title_tv id.
     */
    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    private Activity mActivity;
    private NasStorageDirectryAdapter mAdapter;
    /**
     * The adapter receives this same list instance in initView, so searchSambaServiceResponse
     * clears and refills it in place instead of replacing it.
     */
    public List<DirectoryListBean> mList = new ArrayList<>();//设备存储下拉框数据
    private NasSetStorageLocationListener listener;
    private NewDeviceInfo mDevice;
    /**
     * Kept so showQuitDialog can check whether the dialog is already showing and avoid opening a
     * second one.
     */
    public ConfirmOrCancelDialog confirmOrCancelDialog;

    /**
     * Callback for the Ali directory request. It acts only on a failed call or a null obj,
     * dismissing the loading dialog and showing a toast. A successful call leaves the list to the
     * SearchSambaDirectoryListNotification event handled by iMobileMsgListener.
     */
    public IPanelCallback iPanelCallback = new IPanelCallback() {
        @Override
        public void onComplete(final boolean success, @Nullable final Object obj) {
            final Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!success || obj == null) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(R.string.data_get_fail);
                    }
                }
            });
        }
    };

    /**
     * The key "DEVICE_INFO" must match the one read in onAttach.
     */
    public static NasAddSetStorageLocationFragment newInstance(NewDeviceInfo mDevice) {
        NasAddSetStorageLocationFragment fragment = new NasAddSetStorageLocationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", mDevice);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        mActivity = (Activity) activity;
        // Throws ClassCastException if the host does not implement NasSetStorageLocationListener.
        listener = (NasSetStorageLocationListener) activity;
        mDevice = (NewDeviceInfo) getArguments().getSerializable("DEVICE_INFO");
    }

    public Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_nas_choose_storage_location, container,false);
        unbinder = ButterKnife.bind(this,view);
        initView();
        // Runs after initView because a reply calls mAdapter.notifyDataSetChanged, which needs the
        // adapter to exist.
        getDirectory();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /**
     * The back arrow does not leave directly. It asks for confirmation first, because no location
     * has been saved yet.
     */
    @OnClick({R.id.return_back})
    public void back() {
        showQuitDialog();
    }

    @OnClick(R.id.tx_save)
    public void save(){
        // When no entry is selected, or the list is still empty, bean is null and only a toast is
        // shown.
        DirectoryListBean bean = getSelectDirectoryListBean();
        if (bean == null) {
            ToastUtil.showShort(R.string.nas_not_selected_storage_path);
        } else {
            if (mDevice.isPlatformBelvirex()) {
                SettingHelp help = new SettingHelp(mDevice);

                // The reply goes to setSambaStorePathResponse, which shares its status handling
                // with the Ali event path.
                help.setSambaStorePath(bean.getNode(), 0, this::setSambaStorePathResponse);
            } else {
                // On Ali, this callback dismisses the dialog, and a failed call shows a failure
                // toast. The status is applied when a SetSambaStorePathNotification event reaches
                // iMobileMsgListener.
                NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.setting), true);
                IPCManager.getInstance().getDevice(mDevice.getUId()).setNasStoragePath(bean.getNode(), 0, new IPanelCallback() {
                    @Override
                    public void onComplete(final boolean success, @Nullable final Object object) {
                        final Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NormalDialog.getInstance().dismissWaitingDialog();
                                if (!success || object == null) {
                                    ToastUtil.showShort(R.string.set_fail);
                                }
                            }
                        });
                    }
                });
            }
        }
    }
    /**
     * Public entry point for SettingHelp replies. It forwards to the same handler that the
     * SetSambaStorePathNotification event uses.
     */
    public void setSambaStorePathResponse(SetSambaStorePathResp resp){
        nasSetStoragePathResponse(resp);
    }

    /**
     * A null response is ignored. Status 0 reports success to the host, -4 shows the
     * transfer-in-progress message, and any other status shows a retry message.
     */
    private void nasSetStoragePathResponse(SetSambaStorePathResp resp) {
        if (resp != null) {
            if (resp.status == 0) {
                listener.nasAddSetStorageLocationSuccess();
            } else if (resp.status == -4) {
               ToastUtil.showShort(R.string.nas_cannot_emptied_switched_during_transmission);
            } else {
                ToastUtil.showShort(R.string.nas_operation_failed_please_try_again);
            }
        }
    }

    /**
     * 获取设备存储下拉框列表
     */
    private void getDirectory() {
        if (mDevice.isPlatformBelvirex()) {
            SettingHelp help = new SettingHelp(mDevice);
            // The reply lambda sends the result to searchSambaServiceResponse, the same handler
            // used for the Ali directory event.
            help.searchSambaService("", "", resp -> searchSambaServiceResponse(resp));
        } else if (mDevice.isPlatformAli()) {
            // On Ali the loading dialog is dismissed only when iPanelCallback reports a failure.
            NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.loading), true);
            IPCManager.getInstance().getDevice(mDevice.getUId()).getNasStorageDirectory(iPanelCallback);
        }
    }

    /**
     * Receives device messages from ChannelManager while the fragment is resumed. Only the
     * "/thing/events" topic is handled, and its "identifier" field picks the handler. Work moves
     * to the UI thread because the handlers update the adapter and show toasts.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/events".equals(topic)) {
                        try {
                            JSONObject jsonObject = JSONObject.parseObject(msg);
                            String identifier = jsonObject.getString("identifier");
                            if ("SearchSambaDirectoryListNotification".equals(identifier)) {
                                // directory_list is read as a string holding JSON, which Gson then
                                // maps onto SearchSambaServiceResp.
                                String directoryList = jsonObject.getJSONObject("value").getString("directory_list");
                                // Events that arrive while the host activity is finishing are
                                // parsed no further.
                                if (!mActivity.isFinishing()) {
                                    SearchSambaServiceResp resp = new Gson().fromJson(directoryList, SearchSambaServiceResp.class);
                                    searchSambaServiceResponse(resp);
                                }
                            } else if ("SetSambaStorePathNotification".equals(identifier)) {
                                // The value object is serialized again so Gson can map it onto
                                // SetSambaStorePathResp.
                                JSONObject valueJO = jsonObject.getJSONObject("value");
                                if (!mActivity.isFinishing()) {
                                    SetSambaStorePathResp resp = new Gson().fromJson(valueJO.toJSONString(), SetSambaStorePathResp.class);
                                    nasSetStoragePathResponse(resp);
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON or a missing "value" object ends up here. The event
                            // is printed and dropped, and the screen stays as it was.
                            e.printStackTrace();
                        }
                    }
                }
            });

        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (mDevice.isPlatformAli()) {
            // Only Ali devices get data through ChannelManager events, so only they register.
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDevice.isPlatformAli()) {
            // Unregistering here pairs with the registration in onResume, so a paused fragment
            // receives no events.
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    /**
     * Only a reply with status 0 and a non-null list replaces the contents. For example, a shown
     * list of 3 entries followed by a reply with 2 is cleared and shows 2, while a failed reply
     * leaves the 3 in place.
     */
    private void searchSambaServiceResponse(SearchSambaServiceResp resp) {
        if (resp != null && resp.status == 0) {
            if (resp.getSamba_list() != null) {
                mList.clear();
                mList.addAll(resp.getSamba_list());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A linear scan that returns the first entry whose isSelect is true, or null when none is
     * selected.
     */
    private DirectoryListBean getSelectDirectoryListBean(){
        for (int i = 0; i < mList.size(); i++) {
            if(mList.get(i).isSelect()){
                return mList.get(i);
            }
        }
        return null;
    }

    private void initView() {
        // The adapter wraps mList directly, so later changes need only notifyDataSetChanged.
        mAdapter = new NasStorageDirectryAdapter(getActivity(), mList);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.setAdapter(mAdapter);
        tx_title.setText(R.string.nas_please_select_storage_location);
        tx_save.setText(R.string.vsaas_txt_done);
    }

    private void showQuitDialog() {
        // The check keeps repeated back presses from stacking dialogs while one is still showing.
        if (confirmOrCancelDialog != null && confirmOrCancelDialog.isShowing()) return;
        confirmOrCancelDialog = new ConfirmOrCancelDialog(
                mActivity,
                getString(R.string.tips),
                getString(R.string.nas_unselected_storage_location_tips), getString(R.string.ok), getString(R.string.cancel), false
        );
        confirmOrCancelDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                // The left button is the one labelled ok. It dismisses the dialog and leaves the
                // screen through the host.
                confirmOrCancelDialog.dismiss();
                listener.exitNasSetStorageFragment();
            }

            @Override
            public void onRightBtnClick() {
                confirmOrCancelDialog.dismiss();
            }

            // Left empty, so the back key does not dismiss or act on the dialog.
            @Override
            public void onKeyBack() {
            }
        });
        confirmOrCancelDialog.show();
    }

    /**
     * Implemented by the host activity. onAttach casts the host to this type, and it receives
     * success and exit events.
     */
    public interface NasSetStorageLocationListener{
        void nasAddSetStorageLocationSuccess();
        void exitNasSetStorageFragment();
    }
}
