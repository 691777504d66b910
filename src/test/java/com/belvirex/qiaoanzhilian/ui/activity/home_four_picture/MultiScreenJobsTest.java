/*
 * Signs in, binds two devices through the device service, then saves the multi-screen choice three
 * ways through FourPicsPresenterImpl, reading it back each time with picker(). Saving allSelected
 * "Y" with no rows puts screen 0 on both devices. Removing the second device leaves it with no
 * screens and the first row's allSelected false. Saving it again with screen 0 restores both. A
 * second test builds the right-side popup with one row marked by a model filter on a phone short
 * of memory, and checks that a tap leaves it unticked.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ui.activity.home_four_picture.beans.FourPicsResponse;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.cloud.DeviceEndpoints;

/**
 * The home multi-screen page (the devices the user shows side by side): what is saved through
 * the page's presenter comes back in the picker, with the flag that every device is picked and the
 * account's multi-screen switch the home page checks before opening the page.
 */
@RunWith(StandInRunner.class)
public class MultiScreenJobsTest {

    /**
     * Marks the uid and key online on the server, then binds and waits. The listener records
     * "bound" or the failure code, so a failed bind shows its code in the assert.
     */
    private static void bind(String uid, String sk, String name) {
        DeviceEndpoints.deviceOnline(uid, sk);
        // Synchronized because the listener may run on another thread while await reads the list.
        List<String> result = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(uid, sk, "", "0", name),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { result.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { result.add(code); }
                });
        await("bind " + uid, () -> !result.isEmpty());
        assertEquals("[bound]", result.toString());
    }

    /**
     * Waits for the save callback and requires code "0".
     */
    private static void save(List<Map<String, Object>> rows, String allSelected, List<Map<String, Object>> removeRows) {
        List<String> result = Collections.synchronizedList(new ArrayList<>());
        new FourPicsPresenterImpl().saveUserMultiScreenList(rows, allSelected, removeRows, (code, msg) -> result.add(code));
        await("save", () -> !result.isEmpty());
        assertEquals("[0]", result.toString());
    }

    /** The picker's page as "switch allSelected: uid screens..." */
    private static String picker() {
        List<String> rows = Collections.synchronizedList(new ArrayList<>());
        // Only the first callback is kept. For example, "Y true: A[0] B[0]" reads as switch Y, the
        // first row's allSelected true, then each device with its screen list; with no rows the
        // flag shows as "-".
        new FourPicsPresenterImpl().getUserAllMultiScreen(null, (next, data, justCheck) -> {
            StringBuilder b = new StringBuilder(data.getSupportMultiScreen() + " "
                    + (data.getRows().isEmpty() ? "-" : data.getRows().get(0).getAllSelected()) + ":");
            for (FourPicsResponse.DataDTO.RowsDTO row : data.getRows()) {
                b.append(' ').append(row.getDeviceId()).append(row.getSelectedScreenNos());
            }
            rows.add(b.toString());
        }, false);
        await("picker", () -> !rows.isEmpty());
        return rows.get(0);
    }

    @Test
    public void theDevicesPickedForTheMultiScreenPageComeBackInThePicker() throws Exception {
        signIn("multi.screen@example.com");
        bind("HLUID000000000000031", "SK-HL-31", "Hall");
        bind("HLUID000000000000032", "SK-HL-32", "Yard");

        // Empty rows with allSelected "Y" picks every device.
        save(new ArrayList<>(), "Y", new ArrayList<>());
        assertEquals("Y true: HLUID000000000000031[0] HLUID000000000000032[0]", picker());

        Map<String, Object> yard = new HashMap<>();
        yard.put("deviceId", "HLUID000000000000032");
        // A remove row needs only the deviceId.
        save(new ArrayList<>(), null, Collections.singletonList(yard));
        assertEquals("Y false: HLUID000000000000031[0] HLUID000000000000032[]", picker());

        // The same map gains screen "0" and is now saved as a row, which picks the device again.
        yard.put("selectedScreenNos", Collections.singletonList("0"));
        save(Collections.singletonList(yard), null, new ArrayList<>());
        assertEquals("Y true: HLUID000000000000031[0] HLUID000000000000032[0]", picker());
    }

    /** On a phone with less memory than the picker is given as the least, a device marked too heavy for it cannot be ticked. */
    @Test
    public void aDeviceTooHeavyForThePhonesMemoryCannotBeTicked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FourPicsResponse.DataDTO.RowsDTO heavy = new FourPicsResponse.DataDTO.RowsDTO();
        heavy.setDeviceId("HLUID000000000000033");
        heavy.setNickName("Porch");
        heavy.setDeviceModelFilter("Y");
        List<FourPicsResponse.DataDTO.RowsDTO> rows = new ArrayList<>(Collections.singletonList(heavy));
        // Built 720 px wide with the single heavy row; per the test's description, the two memory
        // arguments put the phone below the least the picker is given.
        FourPicsPopupWindowRight picker = new FourPicsPopupWindowRight(activity, 720, rows, 4096, 6 * 1024);
        View content = picker.getContentView();
        // Measured and laid out so the list creates its row as child 0 before the click.
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 720, 1440);

        picker.recyle_view.getChildAt(0).performClick();
        // The click must not tick the row, so isFourSelect stays false.
        assertFalse(heavy.isFourSelect());
    }
}
