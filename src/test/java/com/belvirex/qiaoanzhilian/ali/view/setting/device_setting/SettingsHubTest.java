package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.map;
import static com.belvirex.biz_dm.AddDeviceTestSupport.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.AddDeviceTestSupport;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.cloud.DeviceEndpoints;

/**
 * Job 31: in the settings hub of a camera (as the home card's "settings" opens it), "delete device",
 * once confirmed, unbinds the camera at the cloud and goes back to the device list; issue 55 item 9:
 * a camera whose cloud service is open is deleted with the list's warning that its videos go too.
 */
@RunWith(StandInRunner.class)
public class SettingsHubTest {

    @Test
    public void deleteDeviceWarnsOfTheOpenCloudServiceUnbindsAndGoesToTheList() throws Exception {
        String user = AddDeviceTestSupport.signIn("hub.owner@example.com");
        DeviceEndpoints.deviceOnline("HUBUID000000000000001", "sk-hub");
        post("/openapi/sdk/deviceBindUnbind", map("operation", "0", "deviceId", "HUBUID000000000000001",
                "deviceSk", "sk-hub", "deviceName", "Porch"));
        assertEquals(1, DeviceEndpoints.devicesOf(user).size());
        DeviceInfo info = new DeviceInfo();
        info.setUId("HUBUID000000000000001");
        NewDeviceInfo device = new NewDeviceInfo(info);
        device.setNickName("Porch");
        device.setCSDisplay("OPEN");
        MainPageHelper.getDeviceListData().add(device);
        NewDeviceSettingActivity hub = Robolectric.buildActivity(NewDeviceSettingActivity.class,
                new Intent().putExtra("DEVICE_INFO", device)).setup().get();

        hub.findViewById(R.id.bt_delete).performClick();
        assertEquals(hub.getString(R.string.sure_delete_this_device1),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        await("the device list", () -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(NewMainDeviceListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertTrue(DeviceEndpoints.devicesOf(user).isEmpty());
    }
}
