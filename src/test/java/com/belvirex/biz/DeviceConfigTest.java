/*
 * Checks DeviceConfig's static capability rules on devices built in memory, with no server
 * involved. The helper device wraps a model name and a feature map in a DeviceInfo inside a
 * NewDeviceInfo. Each test then asks DeviceConfig about locks, talk, cloud storage, image flip, 4G
 * data and playback speeds.
 */
package com.belvirex.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvirex.biz_dm.config.DeviceConfig;
import com.raldatro.lib_common_data.bean.ali.BelvirexDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.BelvirexDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** The capability rules the players and settings pages switch on. */
@RunWith(RobolectricTestRunner.class)
public class DeviceConfigTest {

    /**
     * Takes feature keys and values in pairs from a flat list. A trailing key with no value is
     * dropped, because the loop needs i + 1 in range: ("a","1","b") gives only {a=1}. Properties
     * are set to a new, empty BelvirexDeviceProperties.
     */
    private static NewDeviceInfo device(String model, String... features) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < features.length; i += 2) {
            map.put(features[i], features[i + 1]);
        }
        BelvirexDeviceInfo belvirex = new BelvirexDeviceInfo();
        belvirex.setDevice_model(model);
        belvirex.setProperties(new BelvirexDeviceProperties());
        DeviceInfo info = new DeviceInfo();
        info.setBelvirex_info(belvirex);
        info.setDeviceFeatures(map);
        return new NewDeviceInfo(info);
    }

    @Test
    public void lockModelsHaveNoFlipWhateverTheirFeaturesSay() {
        // The model name alone makes this device a lock. With both cloud storage and image flip
        // set to "1", it still reports no image flip, while cloud storage stays supported.
        NewDeviceInfo lock = device("JA-MBQ1", DeviceConfig.F_CLOUD_STORAGE, "1", DeviceConfig.F_IMAGE_FLIP, "1");
        assertTrue(DeviceConfig.isLockDoorMBQ(lock));
        assertFalse(DeviceConfig.isLockDoorMA2(lock));
        // a camera lock keeps its clips in the cloud, as its feature says
        assertFalse(DeviceConfig.notSupportCloudFunctionV2(lock));
        assertTrue(DeviceConfig.notSupportImageFlip(lock));

        // Talk "0" turns talk off, while simplex talk is read from its own feature, whose value
        // here is "Y".
        NewDeviceInfo camera = device("JA-C10R", DeviceConfig.F_TALK, "0", DeviceConfig.F_TALK_SIMPLEX, "Y");
        assertFalse(DeviceConfig.isLockDoor(camera));
        assertTrue(DeviceConfig.notSupportTalk(camera));
        assertTrue(DeviceConfig.isTalkSimplex(camera));
        assertFalse(DeviceConfig.notSupportCloudFunctionV2(camera));
    }

    @Test
    public void fourGDataRunsOutOnlyOnA4GDeviceWithNothingLeft() {
        // With network type 2, a remaining usage of "0.0" counts as run out and "12.5" does not.
        // With network type 1, even "0" does not count as run out.
        NewDeviceInfo cam = device("JA-W6XG");
        cam.setNetworkType(2);
        cam.setLeftUsage("0.0");
        assertTrue(DeviceConfig.is4GDataRunsOut(cam));
        cam.setLeftUsage("12.5");
        assertFalse(DeviceConfig.is4GDataRunsOut(cam));
        cam.setNetworkType(1);
        cam.setLeftUsage("0");
        assertFalse(DeviceConfig.is4GDataRunsOut(cam));
    }

    @Test
    public void playbackSpeedsAreSortedAndAlwaysOffer1x() {
        // "4, 2,x,1,2" yields [1, 2, 4]: the non-number "x" and the second 2 are dropped, the
        // spaces are tolerated and the result is sorted ascending. Without the feature only [1] is
        // returned, and supportFastPlayback is false.
        assertEquals(Arrays.asList(1, 2, 4), DeviceConfig.getSupportFastPlaybackMultipleList(
                device("JA-C10T", DeviceConfig.F_PLAYBACK_MULTIPLE, "4, 2,x,1,2")));
        assertEquals(Arrays.asList(1), DeviceConfig.getSupportFastPlaybackMultipleList(device("JA-C10T")));
        assertFalse(DeviceConfig.supportFastPlayback(device("JA-C10T")));
    }
}
