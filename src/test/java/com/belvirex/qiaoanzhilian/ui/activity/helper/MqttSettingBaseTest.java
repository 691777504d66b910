/*
 * Feeds the MQTT handler a device response for cmd 66525 from LOCK-1 with device_status 1.
 * MqttSettingBase's singleton must read the lock as offline before the message and online after
 * it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.mqtt.MqttMessageHandler;

/** A sleeping lock's command waits for the lock to report itself online, which its status answer tells. */
@RunWith(RobolectricTestRunner.class)
public class MqttSettingBaseTest {

    @Test
    public void aLockReadsOnlineOnceItsStatusAnswerSaysSo() throws Exception {
        MqttSettingBase base = MqttSettingBase.getInstance();
        // Checked first, so the later true can only come from the handled message.
        assertFalse(base.getDeviceState("LOCK-1"));
        new MqttMessageHandler().handleMessage(66525, new JSONObject(
                "{\"cmd\":66525,\"cmd_type\":\"response\",\"status\":0,\"from_type\":\"device\",\"from_id\":\"LOCK-1\",\"device_status\":1}"));
        assertTrue(base.getDeviceState("LOCK-1"));
    }
}
