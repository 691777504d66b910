/*
 * Shows a common-causes help screen and reads the BLE device name from the launching intent's
 * "ble_name" extra in onViewCreated. The add-device-again button uses that name to choose the next
 * screen. Names starting with "MQA-" or "MQAA-" go to the add-device screen through IntentUtil.
 * Any other name, or a missing one, returns to the main device list.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;

public class CommonCausesActivity extends BaseActivity {

    private String bleName;

    @BindView(R.id.title_tv)
    public TextView title_tv;

    private void initData()
    {
        title_tv.setText(R.string.common_causes);

    }


    /**
     * A null or empty name gives false. For example, "MQAA-01" matches the second prefix, while
     * "MQB-01" matches neither.
     */
    private boolean isLockDoorDevice()
    {
        return !TextUtils.isEmpty(bleName) && (bleName.startsWith("MQA-") || bleName.startsWith("MQAA-"));
    }

    @OnClick(R.id.return_back)
    public void clickBackBtn() {
        Intent intent = new Intent();
        // The caller gets RESULT_CANCELED with an empty intent, whatever happened on this screen.
        setResult(RESULT_CANCELED,intent);
        finish();
    }


    @Override
    public void onViewCreated() {
        super.onViewCreated();
        String ble = getIntent().getStringExtra("ble_name");
        bleName = ble;
        initData();
    }


    @OnClick(R.id.tv_add_device_again)
    public void toAddDeviceAgain()
    {
        if (isLockDoorDevice()){
            IntentUtil.enterAddDeviceActivity(this);
        }else {
            Intent intent = new Intent(this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "");
            // If the device list is already in the task, CLEAR_TOP closes every screen above it,
            // this one included.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_causes;
    }
}
