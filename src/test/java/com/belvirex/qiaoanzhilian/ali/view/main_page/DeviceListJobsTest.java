/*
 * Binds devices to two accounts through PublicService's device info service, then reads the home
 * list through DeviceInfoPresenterImpl.getDeviceListV5 with and without a name filter. Both
 * helpers block until their callback answers and assert success, so a failed bind or list call
 * stops the test at that step with its code or "failed" in the message.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;

/**
 * The home device list (the account's bound devices, with their names and online state) and
 * finding a device by name, through the list presenter the home page pages with, against the
 * cloud stand-in.
 */
@RunWith(StandInRunner.class)
public class DeviceListJobsTest {

    /**
     * The device is first marked online at the cloud with its secret key, which the bind passes
     * along with the uid and name; the listener records "bound" or the failure code, so the
     * assertion shows which happened.
     */
    private static void bind(String uid, String sk, String name) {
        DeviceEndpoints.deviceOnline(uid, sk);
        List<String> result = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(uid, sk, "", "0", name),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { result.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { result.add(code); }
                });
        await("bind " + uid, () -> !result.isEmpty());
        assertEquals("[bound]", result.toString());
    }

    /** One page of the list as "uid name online" rows, or "failed". */
    private static List<String> page(String byName) {
        // Both lists are synchronized because the callback writes them while await polls them.
        List<String> rows = Collections.synchronizedList(new ArrayList<>());
        List<String> done = Collections.synchronizedList(new ArrayList<>());
        // With byName null the whole list comes back, as the first assertion shows; a name narrows
        // it to matching devices.
        new DeviceInfoPresenterImpl().getDeviceListV5(null, null, byName, new DeviceInfoPresenterImpl.DeviceInfoCallBack() {
            @Override
            public void getDeviceInfoSuccess(GetDeviceListResponse data) {
                for (DeviceInfo d : data.getDevice_info_list()) {
                    // Each row joins uid, nick name and online flag, so the trailing "1" in each
                    // expected row is the online flag of a device that bind marked online.
                    rows.add(d.getUId() + " " + d.getBelvirex_info().getNick_name() + " " + d.getBelvirex_info().getIs_online());
                }
                done.add("ok");
            }

            @Override
            public void getDeviceInfoFail() {
                done.add("failed");
            }
        });
        await("device list", () -> !done.isEmpty());
        assertEquals("[ok]", done.toString());
        return rows;
    }

    @Test
    public void theListShowsTheAccountsOwnBoundDevicesAndASearchFindsOneByName() throws Exception {
        signIn("list.other@example.com");
        // The neighbour's device is bound under another account first, so both the owner's full
        // list and the empty search for "Neighbour" show that only the signed-in account's devices
        // are listed.
        bind("HLUID000000000000009", "SK-HL-9", "Neighbour cam");
        signIn("list.owner@example.com");
        bind("HLUID000000000000001", "SK-HL-1", "Garden");
        bind("HLUID000000000000002", "SK-HL-2", "Front door");

        assertEquals("[HLUID000000000000001 Garden 1, HLUID000000000000002 Front door 1]", page(null).toString());
        assertEquals("[HLUID000000000000002 Front door 1]", page("Front").toString());
        assertEquals("[]", page("Neighbour").toString());
    }
}
