/*
 * Sets a device's alarm push rate on AlarmFrequencyPushActivity and reads it back on
 * AlarmInformationPushActivity, with the cloud holding the value in between. The account comes
 * from signIn, and await from the same support class waits for each page's asynchronous state.
 * Both pages get a DeviceInfo whose only properties object is empty. The first page is also given
 * a setting JSON with pushing enabled and a rate of -1.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.belvirex.androidmysdk.BaseApplication;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * How often a device's alarms are pushed, picked on the push frequency page, is kept by the
 * cloud and read back by the alarm-push page.
 */
@RunWith(StandInRunner.class)
public class AlarmPushFrequencyTest {

    @Test
    public void pickedFrequencyIsKeptAndReadBack() throws Exception {
        // as the live SDK's start does (its initialisation has no caller in the app yet)
        new BaseApplication(RuntimeEnvironment.getApplication());
        // Signs in before the pages open, so their requests are made as this account.
        signIn("push.rate@example.com");
        DeviceInfo info = new DeviceInfo();
        info.setUId("PUSHRATE000000000001");
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setProperties(new BelvirexDeviceProperties());
        info.setBelvirex_info(belvirex);
        NewDeviceInfo device = new NewDeviceInfo(info);
        // The rate starts at a value other than 10, so the 10-minute check turning on shows the
        // tap took effect.
        Intent intent = new Intent().putExtra("DEVICE_INFO", device)
                .putExtra("deviceSettingInfo", "{\"warnMsgPushSetting\":{\"pushEnable\":1,\"msgPushRate\":-1}}");
        AlarmFrequencyPushActivity page = Robolectric.buildActivity(AlarmFrequencyPushActivity.class, intent).setup().get();

        page.iv_push_10_minute.performClick();
        await("the rate kept", () -> page.iv_push_10_minute.getCheckStatus());
        // Picking 10 minutes clears the always choice.
        assertFalse(page.iv_always.getCheckStatus());

        // The second page gets only a DeviceSettingEntity, not the setting JSON, so the rate it
        // shows must come from the cloud.
        AlarmInformationPushActivity push = Robolectric.buildActivity(AlarmInformationPushActivity.class,
                new Intent().putExtra("DEVICE_SETTING_ENTITY", new DeviceSettingEntity(device))).setup().get();
        await("the push settings", () -> push.deviceSettingInfo != null);
        // The 10-minute choice reads back as a rate of 10.
        assertEquals(10, push.deviceSettingInfo.getWarnMsgPushSetting().getMsgPushRate());
    }
}
