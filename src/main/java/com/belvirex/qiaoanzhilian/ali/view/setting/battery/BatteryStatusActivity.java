/*
 * Reads a device's battery state and shows it as a grid of cards. onCreate takes the device from
 * the "DEVICE_INFO" extra, shows a waiting dialog and requests the battery by one of two paths: a
 * Belvirex-platform device goes through SettingHelp, any other through its IPC device by UId. Both
 * replies close the dialog, append entries to batterysInfoList and rebuild the grid from that
 * list.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.battery;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class BatteryStatusActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.rv_battery_status)
    public RecyclerView rv_battery_status;

    private BatteryStatusAdapter mAdapter;
    private NewDeviceInfo mDevice;


    /**
     * Shared by both reply paths and handed to the adapter; entries are only ever appended.
     */
    public List<AliProperties.BatterysInfo> batterysInfoList = new ArrayList<AliProperties.BatterysInfo>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        getBatteryStatus();
    }

    private void initData() {
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
    }

    private void initView() {
        title_tv.setText(R.string.battery_status);
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    public IPanelCallback iPanelCallback = new IPanelCallback() {

        @Override
        public void onComplete(boolean success, @Nullable Object result) {
            // Only a successful, non-null reply is parsed; a failure only closes the waiting dialog.
            if (success && result != null) {
                // The reply text is expected to be JSON whose "data" object holds a "BatterysInfo"
                // array of entries with C, V and Type.
                JSONObject bodyData = JSON.parseObject(result.toString()).getJSONObject("data");
                JSONArray jsonArray = bodyData.getJSONArray("BatterysInfo");
                // Once the screen is finishing, this path neither closes the dialog nor touches
                // views.
                if (!isFinishing()) {
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                            int c = jsonObject.getInteger("C");
                            int v = jsonObject.getInteger("V");
                            int Type = jsonObject.getInteger("Type");
                            // Only Type 0 entries are kept, so an array with Types 0, 1 and 0
                            // gives two cards. The constructor takes Type, then V, then C, which
                            // is not the order they are read in.
                            if (Type == 0)
                                batterysInfoList.add(new AliProperties.BatterysInfo(Type, v, c));
                        }
                        updateBatteryPowerUi(batterysInfoList);
                    }
                }

            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        }
    };

    private void getBatteryStatus() {
        // The true flag is passed through to NormalDialog; each reply path closes this dialog.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.getting), true);
        // Needs the "DEVICE_INFO" extra, because the device's UId selects which IPC device is
        // queried. A P2P camera tells its battery itself (66432): its charge, no voltage.
        if (mDevice.isPlatformBelvirex()) {
            // The callback is moved to the main thread because getBatteryResponse changes views.
            new SettingHelp(mDevice).getBattery(this, resp -> runOnUiThread(() -> getBatteryResponse(resp)));
            return;
        }
        IPCManager.getInstance().getDevice(mDevice.getUId()).getBatteryStatus(iPanelCallback);

    }

    private void getBatteryResponse(BatteryResp resp) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (resp != null && resp.status == 0 && !isFinishing()) {
            // This reply carries only a capacity, so it becomes one Type 0 entry with voltage 0.
            batterysInfoList.add(new AliProperties.BatterysInfo(0, 0, resp.getCapacity()));
            updateBatteryPowerUi(batterysInfoList);
        }
    }

    private void updateBatteryPowerUi(List<AliProperties.BatterysInfo> list) {
        // Each update builds a new adapter and layout manager from batterysInfoList; the list
        // argument itself is not read.
        initRecycleView();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化电池列表
     */
    private void initRecycleView() {
        mAdapter = new BatteryStatusAdapter(this, batterysInfoList);

        GridLayoutManager gridLayoutManager;
        // One to four entries get one column each, so 2 batteries make a row of 2. Zero, or five
        // and more, use 3 columns, so 6 entries make two rows of 3.
        if (batterysInfoList.size() > 0 && batterysInfoList.size() <= 4)
            gridLayoutManager = new GridLayoutManager(this, batterysInfoList.size());
        else
            gridLayoutManager = new GridLayoutManager(this, 3);

        rv_battery_status.setLayoutManager(gridLayoutManager);
        rv_battery_status.setAdapter(mAdapter);

    }
}
