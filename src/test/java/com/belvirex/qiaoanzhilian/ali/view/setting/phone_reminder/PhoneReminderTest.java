package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainPagePresenter;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PhoneReminderSetResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;
import standin.cloud.StoreTestOrders;

/**
 * The phone-call reminder of a device, switched on with its hours, is kept by the cloud and comes
 * back into the device of the home list on the next query; a package open on the device reaches its detail.
 */
@RunWith(StandInRunner.class)
public class PhoneReminderTest {

    static final class Screen implements PhoneReminderPresenterImpl.PhoneReminderSetCallBack {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile NewDeviceInfo queried;

        @Override public void queryCallInfoSuccess(NewDeviceInfo deviceInfo) { queried = deviceInfo; events.add("queried"); }
        @Override public void queryCallInfoFail(String code, String msg) { events.add("query failed " + code); }
        @Override public void onPhoneReminderSetSuccess(PhoneReminderSetResponse data) { events.add("set " + data.getCall_phone_switch()); }
        @Override public void onPhoneReminderSetFail(String code, String msg) { events.add("set failed " + code); }
    }

    @Test
    public void theReminderSetIsKeptAndComesBackIntoTheListedDevice() throws Exception {
        signIn("reminder.user@example.com");
        listBound("PRUID000000000000001", "SK-PR-1");
        Screen screen = new Screen();
        PhoneReminderPresenterImpl presenter = new PhoneReminderPresenterImpl(screen);

        presenter.modifyPhoneReminderSet("PRUID000000000000001", "08:00", "20:00", "open", "13800000001", null, null);
        await("the reminder set", () -> !screen.events.isEmpty());
        assertEquals("[set open]", screen.events.toString());

        presenter.queryCallInfo("PRUID000000000000001");
        await("the reminder queried", () -> screen.events.size() == 2);
        PhoneReminderSetResponse kept = MainPageHelper.getNewDeviceBeanById("PRUID000000000000001").getTelephoneInfo();
        assertEquals("open", kept.getCall_phone_switch());
        assertEquals("08:00-20:00", kept.getBegin_time_str() + "-" + kept.getEnd_time_str());
        assertEquals("13800000001", kept.getPhone_list_str());

        // with a paid reminder package open on it, the device's detail says so (the settings' row then opens the reminder)
        StoreTestOrders.paid("PRUID000000000000001", "17", "call_100", "PRUID000000000000001");
        List<NewDeviceInfo> detail = Collections.synchronizedList(new ArrayList<>());
        BelvirexGoToNativeTools.queryDeviceDetail("PRUID000000000000001", new NewMainPagePresenter.DeviceDetailCallback() {
            @Override public void getDeviceDetailSuccess(NewDeviceInfo deviceInfo) { detail.add(deviceInfo); }
            @Override public void onGetDeviceDetailError(String errorMsg) { }
        });
        await("the detail", () -> !detail.isEmpty());
        assertEquals("open", detail.get(0).getTelephoneCallInfoStatus());
    }

    /** The reminder page's switch, at the end of its row, turns the reminder on, reads back on when opened again, and off. */
    @Test
    public void theReminderSwitchTurnsOnAndOffAndReadsBack() throws Exception {
        signIn("reminder.switch@example.com");
        listBound("PRUID000000000000002", "SK-PR-2");
        View on = tapSwitch(R.drawable.show_off);
        assertTrue(on.getWidth() * 4 < ((View) on.getParent()).getWidth());
        await("the switch on", () -> R.drawable.show_turn == shadowOf(on.getBackground()).getCreatedFromResId());
        View off = tapSwitch(R.drawable.show_turn);
        await("the switch off", () -> R.drawable.show_off == shadowOf(off.getBackground()).getCreatedFromResId());
    }

    /** Opens the device's reminder page as the settings do, waits until it shows the state queried, and taps the switch. */
    private static View tapSwitch(int shown) {
        Activity page = Robolectric.buildActivity(PhoneReminderSetActivity.class,
                new Intent().putExtra("DEVICE_ID", "PRUID000000000000002")).setup().get();
        TextView hours = page.findViewById(R.id.tx_time);
        await("the reminder queried", () -> hours.length() > 0);
        View reminderSwitch = page.findViewById(R.id.v_reminder_switch);
        assertEquals(shown, shadowOf(reminderSwitch.getBackground()).getCreatedFromResId());
        reminderSwitch.performClick();
        return reminderSwitch;
    }

    /** Binds a camera to the signed-in account and puts it in the home list, as the home page does. */
    private static void listBound(String uid, String key) {
        DeviceEndpoints.deviceOnline(uid, key);
        List<String> bound = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(uid, key, "", "0", "Porch"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { bound.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { bound.add("failed " + code); }
                });
        await("bind", () -> !bound.isEmpty());
        DeviceInfo info = new DeviceInfo();
        info.setUId(uid);
        MainPageHelper.getDeviceListData().add(new NewDeviceInfo(info));
    }

    /** The numbers and the hours of the reminder page sit in their labelled rows. */
    @Test
    public void theNumbersAndHoursAreLabelled() {
        android.view.View page = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication())
                .inflate(R.layout.fragment_phone_reminder_set, null);
        assertEquals("Numbers to call", rowLabel(page, R.id.tx_phone));
        assertEquals("Reminder hours", rowLabel(page, R.id.tx_time));
    }

    private static String rowLabel(android.view.View page, int value) {
        android.view.ViewGroup row = (android.view.ViewGroup) page.findViewById(value).getParent();
        return ((android.widget.TextView) row.getChildAt(0)).getText().toString();
    }
}
