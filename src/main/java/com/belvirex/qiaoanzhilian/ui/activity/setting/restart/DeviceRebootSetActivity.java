/*
 * Runs the scheduled-reboot screen for the one device passed in the DEVICE_INFO extra, and
 * finishes at once, with no result, when the extra is missing. RebootSetFragment fills the
 * container. When it asks for weekdays, a RepeatTimeSelectFragment is stacked over it. Leaving the
 * weekday list, or picking days, pops it again, and picked days go to the reboot fragment. When
 * the reboot fragment exits, the device it hands back becomes the RESULT_OK data under the same
 * DEVICE_INFO key.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.content.Intent;

import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

/**
 * 定时重启: hosts RebootSetFragment for the device ("DEVICE_INFO") and, over it, the weekday
 * choice; the device with its reboot plan goes back to the caller as the result.
 */
public class DeviceRebootSetActivity extends AbstractSimpleActivity
        implements RebootSetFragment.BaseFragmentListener, RepeatTimeSelectFragment.RepeatTimeSelectListener {

    /**
     * Kept so that picked weekdays can be handed back to the same fragment instance that was
     * placed in the container.
     */
    private RebootSetFragment mRebootSetFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_reboot_set;
    }

    @Override
    public void onViewCreated() {
        NewDeviceInfo device = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        if (device == null) {
            finish();
            return;
        }
        mRebootSetFragment = RebootSetFragment.newInstance(device);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_reboot_container, mRebootSetFragment)
                .commit();
    }

    @Override
    public void exitRebootFragment(NewDeviceInfo deviceInfo) {
        Intent data = new Intent();
        data.putExtra("DEVICE_INFO", deviceInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void selectDate(NewDeviceInfo deviceInfo) {
        // add keeps the reboot fragment and its state in place under the weekday list, unlike
        // replace. addToBackStack lets popBackStack, or the back key, remove only the list.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_reboot_container, RepeatTimeSelectFragment.newInstance(deviceInfo))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void exitRepeatTimeSelectFragment() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void selectDayCallBack(List<Integer> days) {
        getSupportFragmentManager().popBackStack();
        mRebootSetFragment.setDate(days);
    }
}
