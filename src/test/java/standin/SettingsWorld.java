package standin;

import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.cloud.CloudServer;
import standin.cloud.MessageEndpoints;
import standin.cloud.MqttEndpoints;
import standin.mqtt.MqttBroker;
import standin.mqtt.MqttCameraStandIn;

/**
 * What a device-settings drive finds ({@code tools/launch.sh launcher setup:standin.SettingsWorld ...}):
 * the maker has published firmware V2.4.0 for the test camera "Front door" (BVX-DEMO-000001), which
 * runs V2.3.1. {@code setup:standin.SettingsWorld$Refusing}: Front door refuses to flip its picture.
 * {@code act:standin.SettingsWorld$Doorbell}: a video doorbell joins the account.
 * {@code setup:standin.SettingsWorld$FriendShares}: a neighbour shares his camera "Gate" with the
 * signed-in account (user 10000001) once the app listens on the account's MQTT topic.
 * {@code setup:standin.SettingsWorld$Networks}: Front door hears two Wi-Fi networks, HomeNet (the one it
 * is on, WPA2) and Cafe (open). {@code setup:standin.SettingsWorld$Nas}: Front door records to a NAS.
 * {@code setup:standin.SettingsWorld$NasShare}: a NAS share on Front door's network, to be added.
 */
public final class SettingsWorld {

    public static final String FRONT_DOOR = "BVX-DEMO-000001";

    private SettingsWorld() {
    }

    public static void setup() throws Exception {
        String body = "{\"device_id\":\"" + FRONT_DOOR + "\",\"version\":\"V2.4.0\",\"remark\":\"Sharper night vision\"}";
        new OkHttpClient().newCall(new Request.Builder().url(CloudServer.start().baseUrl() + "standin/firmware/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();
    }

    /** Front door refuses to flip its picture (66352): the hub's "Flip" switch then says the setting failed. */
    public static final class Refusing {

        private Refusing() {
        }

        public static void setup() {
            standin.cloud.MqttEndpoints.cameraFor(FRONT_DOOR).refuse(66352);
        }
    }

    /**
     * At this step ({@code act:}, once signed in) a video doorbell ("Doorbell", model JA-B1, online, its
     * picture reached over P2P as Front door's) joins the account 13800000000; the home list shows it when it loads again ({@code restart}).
     */
    public static final class Doorbell {

        public static final String UID = "BVX-BELL-000001";

        private Doorbell() {
        }

        public static void act() {
            standin.camera.StandInCamera.add(UID, "admin123");   // the doorbell itself, which streams its picture over P2P
            standin.cloud.DeviceEndpoints.Device bell = standin.cloud.DeviceEndpoints.deviceOnline(UID, "sk-bell");
            bell.model = "JA-B1";
            bell.version = "V1.2.0";
            bell.name = "Doorbell";
            bell.boundAt = System.currentTimeMillis();
            bell.ownerUserId = standin.cloud.AccountEndpoints.userIdOfAccount("13800000000");
        }
    }

    /** A neighbour (13900000009) shares his camera with 13800000000 as soon as the app is online for it. */
    public static final class FriendShares {

        private FriendShares() {
        }

        public static void setup() throws Exception {
            MqttBroker broker = MqttBroker.start();
            // the cloud holds the invitation (the neighbour's camera is his in home-devices.json) and tells the account of it
            String invitation = MessageEndpoints.addSystemMessageTo("13800000000", "1", "13900000009 shares Gate with you",
                    "BVX-NEIGHBOUR-01", "Gate", "13900000009", "").get("id").getAsString();
            MqttCameraStandIn neighbours = MqttEndpoints.cameraFor("BVX-NEIGHBOUR-01");
            broker.server().addInterceptHandler(new AbstractInterceptHandler() {
                @Override
                public String getID() {
                    return "friend-shares";
                }

                @Override
                public void onSessionLoopError(Throwable error) {
                    throw new IllegalStateException(error);
                }

                @Override
                public void onSubscribe(InterceptSubscribeMessage msg) {
                    // the cloud tells of the invitation while it waits for an answer
                    if (!(MqttCameraStandIn.REPLY_TOPIC_PRE + "10000001").equals(msg.getTopicFilter())
                            || !"0".equals(MessageEndpoints.systemMessageStatus(invitation))) {
                        return;
                    }
                    new Thread(() -> {
                        try {
                            Thread.sleep(500);   // the subscription is in place once acknowledged
                            neighbours.publishShareInvitation("10000001", invitation, "13900000009", "13800000000", "1", "Gate");
                        } catch (Exception e) {
                            throw new IllegalStateException(e);
                        }
                    }).start();
                }
            });
        }
    }

    /** Front door has a NAS added, the share "home-nas" (its folder /videos): its NAS store config (66507) names it. */
    public static final class Nas {

        private Nas() {
        }

        public static void setup() {
            MqttCameraStandIn frontDoor = standin.cloud.MqttEndpoints.cameraFor(FRONT_DOOR);
            frontDoor.hold(66507, "samba_name", new com.google.gson.JsonPrimitive("home-nas"));
            frontDoor.hold(66507, "node", new com.google.gson.JsonPrimitive("/videos"));
        }
    }

    /**
     * A NAS on Front door's network, not added yet: the share "family-nas" at 192.168.1.20, which takes the
     * user name "admin" with the password "nas2468" and has the folders /cameras and /backup.
     */
    public static final class NasShare {

        private NasShare() {
        }

        public static void setup() {
            standin.cloud.MqttEndpoints.cameraFor(FRONT_DOOR).shareNas("family-nas", "192.168.1.20", "admin", "nas2468", "/cameras", "/backup");
        }
    }

    /** The Wi-Fi networks around Front door, as its radio reports them (cmd 66416). */
    public static final class Networks {

        private Networks() {
        }

        public static void setup() throws Exception {
            standin.cloud.MqttEndpoints.cameraFor(FRONT_DOOR);
            org.eclipse.paho.client.mqttv3.MqttClient radio = new org.eclipse.paho.client.mqttv3.MqttClient(
                    MqttBroker.start().tcpUri(), "front-door-radio", new org.eclipse.paho.client.mqttv3.persist.MemoryPersistence());
            radio.connect();
            radio.publish(MqttCameraStandIn.COMMAND_TOPIC_PRE + FRONT_DOOR, ("{\"cmd\":66416,\"current_ssid\":\"HomeNet\",\"wifinum\":2,\"wifilist\":["
                    + "{\"ssid\":\"HomeNet\",\"enctype\":3,\"signal\":80},{\"ssid\":\"Cafe\",\"enctype\":0,\"signal\":40}]}")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8), 1, false);
            radio.disconnect();
            for (int i = 0; i < 200 && standin.cloud.MqttEndpoints.cameraFor(FRONT_DOOR).getState(66416) == null; i++) {
                Thread.sleep(10);
            }
        }
    }
}
