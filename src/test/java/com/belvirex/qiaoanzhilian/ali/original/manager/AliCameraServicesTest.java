/*
 * Tests the camera services used by the router and settings pages. Each test first binds a device
 * with AliTestSupport.bind, or gives only a UId, and seeds its properties and online state through
 * AliyunEndpoints. Each asynchronous call writes its answer into a synchronized list. await polls
 * that list until something arrives, and the contents are then compared as a string or parsed as
 * JSON. A page listener registered on the ChannelManager singleton is removed in finally, so it
 * does not collect pushes in later tests.
 */
package com.belvirex.qiaoanzhilian.ali.original.manager;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.AliTestSupport;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.AliFirmwareUpgradeImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.CameraDetailEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.cloud.AliyunEndpoints;

/**
 * The Aliyun camera services the router and the settings pages use (IPCManager, SettingsCtrl): a
 * sleeping camera answers nothing until it is woken, and settings set or fetched reach the pages
 * listening on the phone's channel. The camera detail's firmware query and upgrade end in an answer.
 */
@RunWith(StandInRunner.class)
public class AliCameraServicesTest {

    /** The SD card answer: success and the data the camera gave, or "failed". */
    private static String sdCard(String iotId) {
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        // On success the callback's data is parsed as JSON and only its "data" object is kept,
        // serialized again, so callers can read property values from it. On failure the literal
        // "failed" is stored.
        IPCManager.getInstance().getDevice(iotId).getSdCardInfo((success, data) ->
                answers.add(success ? JSON.parseObject(data.toString()).getJSONObject("data").toJSONString() : "failed"));
        await("sd card", () -> !answers.isEmpty());
        // Only the first answer is returned, and a later callback for the same call is ignored.
        return answers.get(0);
    }

    @Test
    public void aSleepingCameraAnswersOnlyAfterTheWakeUp() throws Exception {
        String iotId = AliTestSupport.bind("pk-ipc", "sleepy-cam");
        // Both capacities are reported before the first query. The failure asserted below
        // therefore comes from the camera sleeping, not from missing data.
        AliyunEndpoints.reportProperty(iotId, "StorageTotalCapacity", 32000);
        AliyunEndpoints.reportProperty(iotId, "StorageRemainCapacity", 12000);
        assertEquals("failed", sdCard(iotId));

        // wakeUp is sent to the same device object that IPCManager returns for this iotId.
        IPCManager.getInstance().getDevice(iotId).wakeUp();
        // Retries for up to 10 seconds after the wake-up, stopping at the first answer that is not
        // "failed". If time runs out, the last "failed" goes to JSON.parseObject and the test does
        // not pass.
        long end = System.currentTimeMillis() + 10000;
        String answer = sdCard(iotId);
        while ("failed".equals(answer) && System.currentTimeMillis() < end) {
            answer = sdCard(iotId);
        }
        JSONObject data = JSON.parseObject(answer);
        // 32000 and 12000 come back unchanged from the values reported above.
        assertEquals(32000, data.getIntValue("StorageTotalCapacity"));
        assertEquals(12000, data.getIntValue("StorageRemainCapacity"));
    }

    @Test
    public void aSettingSetAndThePropertiesFetchedReachTheListeningPage() throws Exception {
        String iotId = AliTestSupport.bind("pk-ipc", "light-cam");
        // This camera is marked online up front, unlike the first test's camera, which had to be
        // woken.
        AliyunEndpoints.setOnline(iotId, true);
        AliyunEndpoints.reportProperty(iotId, "ImageFlipState", 0);
        List<String> pushed = Collections.synchronizedList(new ArrayList<>());
        // Each push is recorded as its topic followed by the key set of its "items" object. The
        // TreeSet sorts the keys, giving [ImageFlipState, StatusLightSwitch], so the expected
        // strings do not depend on JSON map order.
        ChannelManager.IMobileMsgListener page = (topic, msg) -> {
            JSONObject items = JSON.parseObject(msg).getJSONObject("items");
            pushed.add(topic + " " + new java.util.TreeSet<>(items.keySet()));
        };
        ChannelManager.getInstance().registerListener(page);
        try {
            Map<String, Object> settings = new HashMap<>();
            settings.put("StatusLightSwitch", 1);
            SettingsCtrl.getInstance().updateSettings(iotId, settings);
            // The set is echoed to the listening page as a push that carries only the key that
            // changed.
            await("the set light switch", () -> !pushed.isEmpty());
            assertEquals("/thing/properties [StatusLightSwitch]", pushed.get(0));

            // getProperties pushes the full set on the same topic: the ImageFlipState seeded above
            // and the StatusLightSwitch set just before.
            SettingsCtrl.getInstance().getProperties(iotId);
            await("the properties", () -> pushed.size() == 2);
            assertEquals("/thing/properties [ImageFlipState, StatusLightSwitch]", pushed.get(1));
        } finally {
            // The listener is unregistered even when an assertion fails, because ChannelManager
            // outlives this test.
            ChannelManager.getInstance().unRegisterListener(page);
        }
    }

    @Test
    public void aFirmwareQueryTheCloudHasNoRecordOfEndsAsAFailure() throws Exception {
        // a camera the cloud keeps no firmware record of answers "not-existent job record"
        NewDeviceInfo camera = new NewDeviceInfo(null);
        // The camera is only a UId on an otherwise empty NewDeviceInfo. CameraDetailEntity wraps
        // it as the detail page would.
        camera.setUId("iot-id-without-record");
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        new AliFirmwareUpgradeImpl().getFirmware(new CameraDetailEntity(camera), new GetFirmwareCallback() {
            @Override
            public void getFirmwareSuccess(FirmwareUpdateData updateData) {
                answers.add("success");
            }

            @Override
            public void getFirmwareFailed() {
                answers.add("failed");
            }
        });
        await("the firmware query's answer", () -> !answers.isEmpty());
        // Exactly one callback, the failure, is expected. A success, or a second answer, changes
        // the list's string.
        assertEquals("[failed]", answers.toString());
    }

    @Test
    public void anUpgradeTheCloudRefusesEndsAsAFailure() throws Exception {
        // no firmware is offered to this camera: the cloud answers "not-existent job record"
        NewDeviceInfo camera = new NewDeviceInfo(null);
        camera.setUId("iot-id-without-record");
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        // Every callback is recorded in order, so "[failed]" also rules out a "wait" or "progress"
        // before the failure.
        new AliFirmwareUpgradeImpl().confirmUpgrade(new CameraDetailEntity(camera), new AliFirmwareUpgradeImpl.ConfirmUpgradeCallback() {
            @Override
            public void updateWait() {
                answers.add("wait");
            }

            @Override
            public void updateProgress(AliFirmwareInfo firmwareInfo) {
                answers.add("progress");
            }

            @Override
            public void updateSuccess() {
                answers.add("success");
            }

            @Override
            public void updateFail() {
                answers.add("failed");
            }
        });
        await("the upgrade's answer", () -> !answers.isEmpty());
        assertEquals("[failed]", answers.toString());
    }
}
