/*
 * Lets the user choose a NAS (Samba) directory as the device's storage location, either for the
 * first time or to change an existing one. onCreate reads the device and its current storage
 * config from the launching intent, builds the list and titles, then requests the directory list.
 * Devices with isPlatformBelvirex() get replies through SettingHelp callbacks, while Ali devices
 * send requests via IPCManager and get results as "/thing/events" notifications on a listener that
 * is registered only while the screen is resumed. Both routes feed searchSambaServiceResponse and
 * setSambaStorePathResponse, and a successful save returns the updated config as RESULT_OK.
 * Whether the current node is empty decides first-time versus modify mode for the titles, the back
 * button and the save flow.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.samba.DirectoryListBean;
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp;
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceResp;
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathResp;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NasSelectOrCancleDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class NasModifyStorageLocationActivity extends BaseActivity {

    @BindView(R.id.tx_save)
    public TextView tx_save;
    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;

    /**
     * Config passed in by the caller; an empty node means no location is set yet. It is updated
     * and sent back as the result when a save succeeds.
     */
    private GetSambaStoreConfigResp nasStorageConfig;
    public NasSelectOrCancleDialog selectDialog;
    public ConfirmOrCancelDialog confirmOrCancelDialog;
    private SettingHelp mSettingHelp;
    private NewDeviceInfo mDevice;

    /**
     * Backing list shared with the adapter; the chosen entry is marked by each bean's select flag,
     * and the list is replaced on every successful directory reply.
     */
    public List<DirectoryListBean> mList = new ArrayList<>();
    private NasStorageDirectryAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first because initView and getDirectory both read mDevice and
        // nasStorageConfig.
        initData();
        initView();
        getDirectory();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nas_choose_storage_location;
    }


    @OnClick(R.id.return_back)
    public void back() {
        // Leaving before any location is set asks for confirmation; with a saved location the
        // screen just closes.
        if (TextUtils.isEmpty(nasStorageConfig.getNode())) {
            showQuitDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to the resumed state, so Ali notifications arriving while paused
        // are not handled here.
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDevice.isPlatformAli()) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        }
    }

    @OnClick(R.id.tx_save)
    public void save() {
        // Null when no entry is flagged, including when the list is still empty.
        DirectoryListBean selectDirectoryListBean = getSelectDirectoryListBean();
        if (selectDirectoryListBean == null) {
            ToastUtil.showShort(R.string.nas_not_selected_storage_path);
            return;
        }
        // First-time setup sends action 0 straight away; changing an existing location first asks
        // whether to keep or clear.
        if (TextUtils.isEmpty(nasStorageConfig.getNode())) { // 设置
            // This branch is answered through the SettingHelp callback; the other sends through
            // IPCManager, and its outcome is handled when the set-path notification arrives.
            if (mDevice.isPlatformBelvirex()) {
                setNasStoragePath(selectDirectoryListBean.getNode(), 0);
            } else {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.setting), true);
                IPCManager.getInstance().getDevice(mDevice.getUId())
                        .setNasStoragePath(selectDirectoryListBean.getNode(), 0, setPathCallBack);
            }
        } else { // 修改
            showSaveSelectDialog(selectDirectoryListBean);
        }
    }

    private void setNasStoragePath(String node, int action) {
        // The action is passed through unchanged; callers use 0 or 1, matching the keep and delete
        // rows of the save dialog.
        mSettingHelp.setSambaStorePath(node, action, resp -> setSambaStorePathResponse(resp));
    }

    private void getDirectory() {
        if (mDevice.isPlatformBelvirex()) {
            // The reply is handed to searchSambaServiceResponse, which fills the list.
            mSettingHelp.searchSambaService("", "", resp -> searchSambaServiceResponse(resp));
        } else if (mDevice.isPlatformAli()) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            // This callback only reports success or failure of the request; the list itself is
            // filled from the SearchSambaDirectoryListNotification handled in iMobileMsgListener.
            IPCManager.getInstance().getDevice(mDevice.getUId()).getNasStorageDirectory(new IPanelCallback() {
                @Override
                public void onComplete(boolean success, @Nullable Object o) {
                    // Posted to the UI thread because it touches the dialog and shows a toast.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The waiting dialog is dismissed on every reply; a failed call or a
                            // missing payload shows a failure toast.
                            NormalDialog.getInstance().dismissWaitingDialog();
                            if (!success || o == null) {
                                ToastUtil.showShort(R.string.data_get_fail);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * For Ali devices this closes the waiting dialog, and a failed call shows a failure toast. The
     * outcome of the set-path call is handled when SetSambaStorePathNotification arrives.
     */
    public IPanelCallback setPathCallBack = new IPanelCallback() {
        @Override
        public void onComplete(boolean success, @Nullable Object o) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (!success || o == null) {
                        ToastUtil.showShort(R.string.set_fail);
                    }
                }
            });
        }
    };


    private void initData() {
        // Both extras are cast directly, so the caller must supply them under these keys;
        // "NasStorageConfig" is reused as the result key.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        nasStorageConfig = (GetSambaStoreConfigResp) getIntent().getSerializableExtra("NasStorageConfig");
        mSettingHelp = new SettingHelp(mDevice);
    }

    private void initView() {
        mAdapter = new NasStorageDirectryAdapter(this, mList);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(mAdapter);

        // The same empty-node test as back() and save() picks first-time or modify wording.
        if (TextUtils.isEmpty(nasStorageConfig.getNode())) {
            tx_title.setText(R.string.nas_please_select_storage_location);
            tx_save.setText(R.string.vsaas_txt_done);
        } else {
            tx_title.setText(R.string.nas_modify_select_storage_location);
            tx_save.setText(R.string.save);
        }
    }

    private void searchSambaServiceResponse(SearchSambaServiceResp resp) {
        // Only status 0 with a non-null list replaces the entries; any other reply leaves the
        // current list as it was.
        if (resp != null && resp.status == 0) {
            if (resp.getSamba_list() != null) {
                mList.clear();
                mList.addAll(resp.getSamba_list());
                // Marking the saved entry before notifying lets the preselection appear in the
                // same refresh.
                initSelect();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setSambaStorePathResponse(SetSambaStorePathResp resp) {
        if (resp != null) {
            // 0 is success, -4 shows the in-transfer message, and any other status shows a generic
            // retry message.
            switch (resp.status) {
                case 0:
                    ToastUtil.showShort(R.string.set_success);
                    // Tested before setNode overwrites the node, so it still sees the old value:
                    // with an empty node the switch is set to 1, then the node becomes the reply's
                    // node.
                    if (TextUtils.isEmpty(nasStorageConfig.getNode())) {
                        nasStorageConfig.setStore_switch(1); // 首次设置存储位置时直接打开开关
                    }
                    nasStorageConfig.setNode(resp.getNode());
                    Intent intent = new Intent();
                    intent.putExtra("NasStorageConfig", nasStorageConfig);
                    // The caller receives the updated config under the same key it passed in.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case -4:
                    ToastUtil.showShort(R.string.nas_cannot_emptied_switched_during_transmission);
                    break;
                default:
                    ToastUtil.showShort(R.string.nas_operation_failed_please_try_again);
                    break;
            }
        }
    }

    public void initSelect() {
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // Only the first entry whose node equals the saved node is flagged; the loop
                // returns right after, and other flags are left untouched.
                if (nasStorageConfig.getNode().equals(mList.get(i).getNode())) {
                    mList.get(i).setSelect(true);
                    return;
                }
            }
        }
    }

    private DirectoryListBean getSelectDirectoryListBean() {
        // Linear scan; if several entries are flagged, the first one wins.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                return mList.get(i);
            }
        }
        return null;
    }

    private void showQuitDialog() {
        // Stops repeated back taps from stacking a second dialog.
        if (null != confirmOrCancelDialog && confirmOrCancelDialog.isShowing()) {
            return;
        }
        confirmOrCancelDialog = new ConfirmOrCancelDialog(this, getString(R.string.tips), getString(R.string.nas_unselected_storage_location_tips), getString(R.string.ok), getString(R.string.cancel), false);
        confirmOrCancelDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                // Closes the screen without saving a location.
                finish();
            }

            @Override
            public void onRightBtnClick() {
                // Only dismisses, leaving the user on the list.
                confirmOrCancelDialog.dismiss();
            }

            @Override
            public void onKeyBack() {
            }
        });
        confirmOrCancelDialog.show();
    }

    private void showSaveSelectDialog(DirectoryListBean directoryListBean) {
        if (null != selectDialog && selectDialog.isShowing()) {
            return;
        }
        // Order matters: position 0 is keep and 1 is delete, matching the positions checked in
        // onComfirmClick.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.nas_keep));
        list.add(getString(R.string.delete));
        selectDialog = new NasSelectOrCancleDialog(this, list);
        selectDialog.setOnClickListener(new NasSelectOrCancleDialog.onClickListener() {
            @Override
            public void onComfirmClick(int positon) {
                // Positions other than 0 and 1 do nothing.
                if (directoryListBean != null) {
                    if (positon == 0) { // 保留
                        if (mDevice.isPlatformBelvirex()) {
                            setNasStoragePath(directoryListBean.getNode(), 0); // 0 : 保留、1: 清空
                        } else if (mDevice.isPlatformAli()) {
                            NormalDialog.getInstance().showWaitingDialog(NasModifyStorageLocationActivity.this, getString(R.string.setting), true);
                            IPCManager.getInstance().getDevice(mDevice.getUId())
                                    .setNasStoragePath(directoryListBean.getNode(), 0, setPathCallBack);
                        }
                    } else if (positon == 1) { // 清空
                        if (mDevice.isPlatformBelvirex()) {
                            setNasStoragePath(directoryListBean.getNode(), 1); // 0 : 保留、1: 清空
                        } else {
                            // Sent through setPathCallBack, so the result again arrives as a
                            // SetSambaStorePathNotification.
                            IPCManager.getInstance().getDevice(mDevice.getUId())
                                    .setNasStoragePath(directoryListBean.getNode(), 1, setPathCallBack);
                        }
                    }
                }

            }
        });
        selectDialog.showDialog();
    }

    // Ali
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String tipic, String msgString) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/events".equals(tipic)) {
                        try {
                            JSONObject jsonObject = JSON.parseObject(msgString);
                            String identifier = jsonObject.getString("identifier");
                            if ("SearchSambaDirectoryListNotification".equals(identifier)) {
                                // directory_list holds a JSON string, which Gson then parses as a
                                // whole SearchSambaServiceResp.
                                Object value = jsonObject.getJSONObject("value").getString("directory_list");
                                // Skipped once the activity is finishing, so a late notification
                                // does not refresh the list or set a result again.
                                if (!isFinishing()) {
                                    Gson gson = new Gson();
                                    SearchSambaServiceResp resp = gson.fromJson((String) value, SearchSambaServiceResp.class);
                                    searchSambaServiceResponse(resp);
                                }

                            } else if ("SetSambaStorePathNotification".equals(identifier)) { // 设置NAS存储路径通知
                                JSON value = jsonObject.getJSONObject("value");
                                if (!isFinishing()) {
                                    Gson gson = new Gson();
                                    // The value object is turned back into a JSON string so Gson
                                    // can map it onto SetSambaStorePathResp.
                                    SetSambaStorePathResp resp = gson.fromJson(value.toJSONString(), SetSambaStorePathResp.class);
                                    setSambaStorePathResponse(resp);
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
