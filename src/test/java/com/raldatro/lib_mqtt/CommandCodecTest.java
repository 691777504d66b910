package com.raldatro.lib_mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import com.raldatro.lib_mqtt.command.response.ResponseDispatcher;
import com.raldatro.lib_mqtt.event.ResponseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Device replies as ResponseDispatcher decodes them: the reply type is chosen by the cmd.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandCodecTest {

    @Test
    public void dispatcherPicksTheReplyTypeByCmd() {
        ResponseEvent flip = ResponseDispatcher.getInstance().dispatch("{\"cmd\":66352,\"status\":0,\"value\":3}");
        assertTrue(flip instanceof FifthCommandResponseEvents);
        assertEquals(3, ((FifthCommandResponseEvents) flip).getValue());
        assertEquals(66352, ((FifthCommandResponseEvents) flip).getCmd());

        ResponseEvent sd = ResponseDispatcher.getInstance().dispatch(
                "{\"cmd\":66418,\"status\":0,\"sdcard_total\":32000,\"sdcard_free\":100,\"sdcard_status\":\"0\"}");
        assertTrue(sd instanceof SdCapacityResponseEvent);
        assertEquals(32000, ((SdCapacityResponseEvent) sd).getSdcard_total());
        assertEquals("0", ((SdCapacityResponseEvent) sd).getSdcard_status());

        // a cmd no reply type is known for, and text that is not JSON, give nothing
        assertNull(ResponseDispatcher.getInstance().dispatch("{\"cmd\":424242}"));
        assertNull(ResponseDispatcher.getInstance().dispatch("not json"));
        assertFalse(ResponseDispatcher.getInstance().dispatch("{\"cmd\":12304}") instanceof FifthCommandResponseEvents);
    }
}
