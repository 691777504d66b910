package app.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Device and server messages are routed by their cmd: the router hands each one to the listeners
 * of exactly that cmd, and the message handler keeps a request's listener only for progress cmds.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageRoutingTest {

    @After
    public void clear() {
        UploadCertificatesTask.INSTANCE.getListenersByCmd().clear();
        WeakListenerManager.INSTANCE.getWeakListeners().clear();
        WeakListenerManager.INSTANCE.getStrongListeners().clear();
    }

    @Test
    public void routerDeliversByExactCmdOnly() {
        List<String> got = new ArrayList<>();
        UploadCertificatesTask.INSTANCE.registerListener(66352, (cmd, json) -> got.add("flip:" + json.optInt("value")));
        UploadCertificatesTask.INSTANCE.registerListener(66402, (cmd, json) -> got.add("track:" + json.optInt("value")));

        new MqttJsonSerializer().onMessageReceived("qaiot/mqtt/user/CAM", "{\"cmd\":66352,\"status\":0,\"value\":1}");
        // an error reply still reaches its listener, which reads the status itself
        UploadCertificatesTask.INSTANCE.routeMessage("t", "{\"cmd\":66402,\"status\":-1,\"value\":0}");
        // no listener, or not JSON: dropped
        UploadCertificatesTask.INSTANCE.routeMessage("t", "{\"cmd\":12304,\"status\":0}");
        UploadCertificatesTask.INSTANCE.routeMessage("t", "not json");

        assertEquals(List.of("flip:1", "track:0"), got);
    }

    @Test
    public void handlerDropsAOneShotListenerButKeepsAProgressListener() throws Exception {
        Object oneShot = new Object();
        Object progress = new Object();
        WeakListenerManager.addListener(12345, oneShot);
        WeakListenerManager.addListener(66456, progress);
        MqttMessageHandler handler = new MqttMessageHandler();

        handler.handleMessage(12345, new JSONObject("{\"cmd\":12345,\"status\":0}"));
        handler.handleMessage(66456, new JSONObject("{\"cmd\":66456,\"status\":0,\"progress\":40}"));

        assertTrue(WeakListenerManager.INSTANCE.getListeners(12345).isEmpty());
        assertEquals(List.of(progress), WeakListenerManager.INSTANCE.getListeners(66456));
    }
}
