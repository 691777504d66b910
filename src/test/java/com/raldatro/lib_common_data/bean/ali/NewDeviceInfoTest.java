/*
 * Checks the NewDeviceInfo wrapper that screens read instead of the raw DeviceInfo. It covers how
 * the wrapper picks the platform from the solution or the info blocks present, how relation type
 * and share permissions limit a shared device, and what getters return before the device reported
 * properties. The wrapper reads the DeviceInfo it was built from, so changes to that object after
 * construction show through.
 */
package com.raldatro.lib_common_data.bean.ali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;
import com.raldatro.lib_common_data.constant.SharePermission;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The device model the screens read: which platform a device is on, what a shared device may do,
 * and settings written before the device reported any.
 */
@RunWith(RobolectricTestRunner.class)
public class NewDeviceInfoTest {

    /**
     * Builds a Belvirex device with the given relation type and share permissions; with no
     * permissions the list is empty.
     */
    private static NewDeviceInfo device(int relationType, Integer... permissions) {
        DeviceInfo info = new DeviceInfo();
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setRelation_type(relationType);
        belvirex.setNick_name("Door");
        info.setBelvirex_info(belvirex);
        info.setSharePermission(Arrays.asList(permissions));
        return new NewDeviceInfo(info);
    }

    @Test
    public void sharedDeviceOnlyGetsWhatTheOwnerAllowed() {
        // Relation type 1 is an own device here, and it has every permission even though its list
        // is empty.
        NewDeviceInfo own = device(1);
        assertTrue(own.selfDevice());
        assertTrue(own.hasCloudStoragePermission());
        assertTrue(own.hasAlarmPushMsgPermission());

        // A shared device has only the permissions in its list: here the alarm message permission,
        // but not cloud storage.
        NewDeviceInfo shared = device(NewDeviceInfo.RELATION_SHARED, SharePermission.PERMISSION_205_ALARM_MSG);
        assertFalse(shared.selfDevice());
        assertTrue(shared.hasAlarmPushMsgPermission());
        assertFalse(shared.hasCloudStoragePermission());
    }

    @Test
    public void platformFollowsSolutionThenTheBlocksPresent() {
        DeviceInfo info = new DeviceInfo();
        AliLVDeviceInfo ali = new AliLVDeviceInfo();
        ali.setNickName("Garden");
        ali.setStatus("1");
        info.setAlilv_info(ali);
        // No solution is set, so the platform follows the block present: only the AliLV block, so
        // Ali, and the name and online status come from it.
        NewDeviceInfo device = new NewDeviceInfo(info);
        assertTrue(device.isPlatformAli());
        assertEquals("Garden", device.getNickName());
        assertTrue(device.isDeviceOnline());

        // Setting the solution after construction changes the wrapper's answer, since it reads the
        // same DeviceInfo.
        info.setSolution("BELVIREX");
        assertTrue(device.isPlatformBelvirex());
        assertNull("the Belvirex block is missing", device.getNickName());
        // With the Belvirex block missing, the name is null and the relation type falls back to
        // -1.
        assertEquals(-1, device.getRelationType());
    }

    @Test
    public void settingWrittenBeforeTheDeviceReportedIsKept() {
        NewDeviceInfo device = device(1);
        // No properties were reported yet: sensitivity reads 0 and capacity -1.
        assertNull(device.getBelvirexDeviceBean());
        assertEquals(0, device.getMdSensitivity());
        assertEquals(-1, device.getCapacity());

        device.setMdSensitivity(3);
        // The zoom is written as an int but read back below as the string "1".
        device.setVariableZoom(1);

        assertEquals(3, device.getMdSensitivity());
        assertEquals("1", device.getVariableZoom());
        // The setter created the properties in the Belvirex info, so the value is stored there and
        // not only in the wrapper.
        assertEquals(3, device.getBelvirexInfo().getProperties().md_sensitivity);
    }
}
