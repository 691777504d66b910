/*
 * Checks both directions of the MQTT device protocol. CommandFactory builds an Executor whose send
 * data is JSON and whose topic names the camera, both taken from the static CameraStatus fields.
 * ResponseDispatcher.getInstance().dispatch turns a reply string into a typed ResponseEvent chosen
 * by its cmd field. The test writes CameraStatus.UID and SESSION_ID directly and does not restore
 * them.
 */
package com.raldatro.lib_mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.response.ResponseDispatcher;
import com.raldatro.lib_mqtt.event.ResponseEvent;
import com.raldatro.lib_mqtt.global.CameraStatus;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device commands as the app encodes them (CommandFactory and the serializer) and device replies
 * as ResponseDispatcher decodes them, chosen by their cmd.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandCodecTest {

    @Test
    public void factoryEncodesACommandForTheCameraCurrentAtBuildTime() throws Exception {
        // CameraStatus is global state that the factory reads while it builds a command.
        CameraStatus.UID = "CAM-A";
        CameraStatus.SESSION_ID = 7;
        Executor flip = CommandFactory.setScreenFlipping(1);
        // Changing the UID after the build must not change the command already built, as the topic
        // check below shows.
        CameraStatus.UID = "CAM-B";

        JSONObject json = new JSONObject(flip.getSendCmdData());
        assertEquals(0x103FA, json.getInt("cmd"));
        assertEquals("request", json.getString("cmd_type"));
        assertEquals(1, json.getInt("value"));
        // The session id in the JSON is the value from build time, 7.
        assertEquals(7, json.getInt("sessionid"));
        assertEquals("qaiot/mqtt/CAM-A", flip.getTopic());

        // the lock command carries its id array as a JSON array, its long user id unchanged
        JSONObject lock = new JSONObject(CommandFactory.deleteLockUserPwdId(2, new int[]{3, 9}, 4_000_000_000L, 3).getSendCmdData());
        assertEquals(new JSONArray("[3,9]").toString(), lock.getJSONArray("pwd_ids").toString());
        // 4,000,000,000 is above the int range, so this shows the user id kept its long value.
        assertEquals(4_000_000_000L, lock.getLong("lock_user_id"));
    }

    @Test
    public void dispatcherPicksTheReplyTypeByCmd() {
        // This cmd maps to FifthCommandResponseEvents, which exposes both the value and the cmd it
        // came from.
        ResponseEvent flip = ResponseDispatcher.getInstance().dispatch("{\"cmd\":66352,\"status\":0,\"value\":3}");
        assertTrue(flip instanceof FifthCommandResponseEvents);
        assertEquals(3, ((FifthCommandResponseEvents) flip).getValue());
        assertEquals(66352, ((FifthCommandResponseEvents) flip).getCmd());

        ResponseEvent sd = ResponseDispatcher.getInstance().dispatch(
                "{\"cmd\":66418,\"status\":0,\"sdcard_total\":32000,\"sdcard_free\":100,\"sdcard_status\":\"0\"}");
        assertTrue(sd instanceof SdCapacityResponseEvent);
        // SD capacity replies keep the numeric total and the status as a string, "0".
        assertEquals(32000, ((SdCapacityResponseEvent) sd).getSdcard_total());
        assertEquals("0", ((SdCapacityResponseEvent) sd).getSdcard_status());

        // a cmd no reply type is known for, and text that is not JSON, give nothing
        assertNull(ResponseDispatcher.getInstance().dispatch("{\"cmd\":424242}"));
        assertNull(ResponseDispatcher.getInstance().dispatch("not json"));
        // The assertion holds whether dispatch returns null or another type, since instanceof is
        // false for null.
        assertFalse(ResponseDispatcher.getInstance().dispatch("{\"cmd\":12304}") instanceof FifthCommandResponseEvents);
    }
}
