/*
 * Shows the Sensor433Bean entries of one device passed in the intent and lets the user pair new
 * sensors or delete them. onCreate reads the device, asks SettingHelp for the current sensor list,
 * then sets up the adapter. The pair, delete and load requests each hand their response to a
 * callback. Each callback clears and refills the shared mList, notifies the adapter and switches
 * between the list layout and the empty layout.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sensor;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.setting.bean.sensor.AddSensorResp;
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorResp;
import com.belvirex.androidmysdk.setting.bean.sensor.GetSensorResp;
import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 433传感器列表
 *
 */
public class Sensor433ListActivity extends BaseActivity {


    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;
    @BindView(R.id.tx_add)
    public TextView tx_add;
    @BindView(R.id.tx_delete)
    public TextView tx_delete;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.cl_sensor)
    public ConstraintLayout cl_sensor;
    @BindView(R.id.cl_sensor_empty)
    public ConstraintLayout cl_sensor_empty;


    private NewDeviceInfo mDevice;
    private SettingHelp mSettingHelp;
    private Sensor433Adapter adapter;

    /**
     * Passed to the adapter in initView; every response callback clears and refills this same
     * instance rather than assigning a new list.
     */
    public List<Sensor433Bean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensor_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: initData sets mSettingHelp, which getSensorList needs. With no device the
        // activity finishes, getSensorList returns at once, and initView still runs.
        initData();
        getSensorList();
        initView();
    }

    /*
     * 初始化数据
     * */
    private void initData() {
        // The device arrives as a Serializable extra under DEVICE_INFO. Without it the page closes
        // and mSettingHelp stays null.
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (mDevice == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDevice);
    }

    /*
     * 初始化界面
     * */
    private void initView() {
        title_tv.setText(R.string.add_sensor);
        adapter = new Sensor433Adapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.setAdapter(adapter);
    }

    /*
     * 根据列表大小刷新界面
     * */
    private void updateUI() {
        // An empty list hides the sensor layout and shows the empty placeholder; one or more
        // entries reverse this.
        if (mList.size() <= 0) {
            cl_sensor.setVisibility(View.GONE);
            cl_sensor_empty.setVisibility(View.VISIBLE);
        } else {
            cl_sensor.setVisibility(View.VISIBLE);
            cl_sensor_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Both the pair and add buttons start pairing; the result arrives later in addSensorResponse.
     */
    @OnClick({R.id.tx_pair, R.id.tx_add})
    public void add() {
        mSettingHelp.addSensor(this::addSensorResponse);
    }

    public void addSensorResponse(AddSensorResp resp) {
        try {
            if (resp == null) return;
            // For pairing, status 1 is success and the returned alive list replaces mList. Status
            // 0 returns silently, and any other value shows a pairing-failure toast and leaves the
            // list unchanged; for example status 2 ends in the toast.
            switch (resp.status) {
                case 1:
                    mList.clear();
                    mList.addAll(resp.getAlivelist());
                    adapter.notifyDataSetChanged();
                    updateUI();
                    return;
                case 0:
                    return;
                default:
                    ToastUtil.showShort(R.string.pair_fail_please_try_again_later);
                    return;
            }
        } catch (Exception e) {
            // Any exception while handling the response, such as addAll receiving a null list, is
            // only logged.
            e.printStackTrace();
        }

    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tx_delete)
    public void delete() {
        // Sends the whole current list; deleteSensorResponse then replaces mList with the
        // response's delete list.
        mSettingHelp.deleteSensor(mList, this::deleteSensorResponse);
    }

    public void deleteSensorResponse(DeleteSensorResp resp) {
        try {
            if (resp == null) return;
            // Unlike pairing, success here is status 0; any non-zero status shows a delete-failure
            // toast and keeps the list as it was.
            if (resp.status == 0) {
                mList.clear();
                mList.addAll(resp.getDeletelist());
                adapter.notifyDataSetChanged();
                updateUI();
            } else {
                ToastUtil.showShort(R.string.delete_fail_please_try_again_later);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void getSensorList() {
        // 未传入设备时页面已关闭
        if (mSettingHelp == null) return;
        mSettingHelp.getSensor(this::getSensorResponse);
    }

    public void getSensorResponse(GetSensorResp resp) {
        try {
            if (resp == null) return;

            // Only status 0 updates the list; other statuses are dropped without any message.
            if (resp.status == 0) {
                mList.clear();
                mList.addAll(resp.getAlivelist());
                adapter.notifyDataSetChanged();
                updateUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
