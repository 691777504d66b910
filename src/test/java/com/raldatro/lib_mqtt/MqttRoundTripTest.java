package com.raldatro.lib_mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.mqtt.MqttJsonSerializer;
import app.mqtt.UploadCertificatesTask;

import com.belvirex.androidmysdk.BaseApplication;
import com.belvirex.mqttlibrary.DeviceMqttBean;
import com.belvirex.mqttlibrary.FactoryUtil;
import com.belvirex.mqttlibrary.MqttBasicHelp;
import com.belvirex.mqttlibrary.MqttConnectCallback;
import com.belvirex.mqttlibrary.SSLConstant;
import com.raldatro.lib_mqtt.command.CommandFactory;
import com.raldatro.lib_mqtt.command.impl.DefaultCommand;
import com.raldatro.lib_mqtt.global.CameraStatus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.SSLSocketFactory;

import standin.mqtt.MqttBroker;
import standin.mqtt.MqttCameraStandIn;
import standin.mqtt.MqttServiceBinding;

/**
 * One round trip through the local broker: the app's Paho client connects over TLS with the
 * cluster's certificate, a setting goes out through the command path (CommandFactory, MqttClient,
 * MqttBasicHelp), the stand-in camera keeps it, and its answers reach the listener registered for
 * that cmd; an event the camera publishes reaches the router too.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttRoundTripTest {

    private MqttCameraStandIn camera;

    @After
    public void tearDown() throws Exception {
        MqttBasicHelp.INSTANCE.disconnectAll();
        UploadCertificatesTask.INSTANCE.getListenersByCmd().clear();
        if (camera != null) {
            camera.stop();
        }
    }

    @Test
    public void settingReachesTheCameraAndItsAnswerReachesTheListener() throws Exception {
        MqttBroker broker = MqttBroker.start();
        camera = new MqttCameraStandIn("CAM-RT", broker.tcpUri()).start();
        Application app = RuntimeEnvironment.getApplication();
        // the SDK's application holder, as the SDK's init creates it
        new BaseApplication(app);
        MqttServiceBinding.install(app);

        // the cluster's CA file, where the certificate download puts it
        SSLConstant.initMqttCAPath(app);
        File ca = new File(SSLConstant.getMqttCAPath(), SSLConstant.caFileName("1"));
        ca.getParentFile().mkdirs();
        Files.write(ca.toPath(), broker.caCertificatePem().getBytes(StandardCharsets.US_ASCII));
        SSLSocketFactory factory = FactoryUtil.INSTANCE.getSSLSocketFactory("1", false);
        assertNotNull(factory);

        MqttBasicHelp.INSTANCE.setGlobalMessageCallback(new MqttJsonSerializer());
        signIn(new DeviceMqttBean("1", "ssl://" + broker.sslHostPort(), factory, Collections.singletonList("qaiot/mqtt/user/CAM-RT")));
        // the subscription follows the connection
        waitFor(() -> broker.server().listConnectedClients().size() >= 2);
        Thread.sleep(300);

        BlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();
        UploadCertificatesTask.INSTANCE.registerListener(0x103FA, (cmd, json) -> replies.add(json));
        CameraStatus.UID = "CAM-RT";
        CameraStatus.mMqttUri = broker.sslHostPort();

        CommandFactory.setScreenFlipping(1).execute();
        JSONObject set = next(replies);
        assertEquals(0, set.getInt("status"));
        assertEquals(1, set.getInt("value"));
        assertEquals(1, camera.getState(0x103FA).get("value").getAsInt());

        // read back: the same cmd with no value
        new DefaultCommand.Builder().cmd(0x103FA).cmdType("request").build().execute();
        assertEquals(1, next(replies).getInt("value"));

        // an event the camera publishes by itself
        UploadCertificatesTask.INSTANCE.registerListener(MqttCameraStandIn.CMD_ONLINE_STATUS, (cmd, json) -> replies.add(json));
        camera.publishOnlineStatus(true);
        JSONObject online = next(replies);
        assertEquals(MqttCameraStandIn.CMD_ONLINE_STATUS, online.getInt("cmd"));
        assertEquals(1, online.getInt("device_status"));
    }

    /** Signed out and straight back in: the new connection reports itself, though the old one closes while it connects. */
    @Test
    public void signingInAgainWhileTheOldConnectionClosesReportsTheNewConnection() throws Exception {
        MqttBroker broker = MqttBroker.start();
        Application app = RuntimeEnvironment.getApplication();
        new BaseApplication(app);
        MqttServiceBinding.install(app);
        for (int round = 0; round < 2; round++) {
            signIn(new DeviceMqttBean("1", broker.sslHostPort(),
                    standin.mqtt.BrokerTrustKt.trusting(broker.caCertificatePem()), Collections.<String>emptyList()));
            // signing out: the connection closes on its own threads, and says so on the main thread once the user signs in again
            MqttBasicHelp.INSTANCE.disconnectAll();
            long end = System.nanoTime() + 15_000_000_000L;
            while (shadowOf(Looper.getMainLooper()).isIdle()) {
                assertTrue("timed out", System.nanoTime() < end);
                Thread.sleep(10);
            }
        }
    }

    /** The app's sign-in to the cluster (initMultiCluster), waited on through its connect callback. */
    private static void signIn(DeviceMqttBean cluster) throws InterruptedException {
        AtomicReference<String> connected = new AtomicReference<>();
        MqttBasicHelp.INSTANCE.initMultiCluster(Collections.singletonList(cluster), "user-1", "token-1", new MqttConnectCallback() {
            @Override
            public void onConnectSuccess() {
                connected.set("ok");
            }

            @Override
            public void onConnectFailure(Throwable exception) {
                connected.set("failed: " + exception);
            }
        });
        waitFor(() -> connected.get() != null);
        assertEquals("ok", connected.get());
    }

    private static JSONObject next(BlockingQueue<JSONObject> queue) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            JSONObject o = queue.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (o != null) {
                return o;
            }
        }
        throw new AssertionError("no reply within 15 s");
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 15_000_000_000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
