// Stand-in for a camera lock on the MQTT side (a device, not rebuilt): it subscribes to its command
// topic (qaiot/mqtt/<uid>) and answers on the app's topic for it (qaiot/mqtt/user/<uid>): a wake-up
// (66582) and a keep-alive (66583) with status 0, and a device-info query (66577) with its door lock,
// child lock, battery and signal state as they stand. The door and the child lock change when someone
// at the door uses them (openDoor, closeDoor, setChildLock), as a test drives it.
package standin.mqtt;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MqttLockStandIn {

    public static final int CMD_DEVICE_INFO = 66577;
    public static final int CMD_WAKE_UP = 66582;
    public static final int CMD_KEEP_ALIVE = 66583;

    private final String uid;
    private final MqttClient client;
    private final Gson gson = new Gson();
    /** 0 locked, 1 unlocked. */
    private volatile int doorLockStatus;
    /** 0 off, 1 on. */
    private volatile int childLockStatus;
    private volatile int batteryPercent = 100;
    /** Every cmd received, in order. */
    private final List<Integer> received = new CopyOnWriteArrayList<>();

    public MqttLockStandIn(String uid, String brokerUri) throws MqttException {
        this.uid = uid;
        this.client = new MqttClient(brokerUri, "lock-" + uid, new MemoryPersistence());
    }

    public MqttLockStandIn start() throws MqttException {
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        options.setUserName(uid);
        options.setPassword(uid.toCharArray());
        client.connect(options);
        client.subscribe(MqttCameraStandIn.COMMAND_TOPIC_PRE + uid, 1, (topic, message) ->
                onRequest(new String(message.getPayload(), StandardCharsets.UTF_8)));
        return this;
    }

    public void stop() throws MqttException {
        if (client.isConnected()) {
            client.disconnect();
        }
        client.close();
    }

    public List<Integer> getReceived() {
        return received;
    }

    public void openDoor() {
        doorLockStatus = 1;
    }

    public void closeDoor() {
        doorLockStatus = 0;
    }

    public void setChildLock(boolean on) {
        childLockStatus = on ? 1 : 0;
    }

    public void setBatteryPercent(int percent) {
        batteryPercent = percent;
    }

    private void onRequest(String payload) throws MqttException {
        JsonObject request;
        try {
            request = gson.fromJson(payload, JsonObject.class);
        } catch (RuntimeException e) {
            return;
        }
        if (request == null || !request.has("cmd")) {
            return;
        }
        int cmd = request.get("cmd").getAsInt();
        received.add(cmd);
        JsonObject reply = new JsonObject();
        reply.addProperty("cmd", cmd);
        reply.addProperty("cmd_type", "response");
        reply.addProperty("from_type", "device");
        reply.addProperty("from_id", uid);
        if (request.has("sessionid")) {
            reply.add("sessionid", request.get("sessionid"));
        }
        if (cmd == CMD_DEVICE_INFO) {
            reply.addProperty("status", 0);
            reply.addProperty("door_lock_status", doorLockStatus);
            reply.addProperty("child_lock_status", childLockStatus);
            reply.addProperty("device_bat_cap", batteryPercent);
            reply.addProperty("device_signal", 4);
            reply.addProperty("power_saving_mode", 0);
        } else if (cmd == CMD_WAKE_UP || cmd == CMD_KEEP_ALIVE) {
            reply.addProperty("status", 0);
        } else {
            // a command this lock does not have
            reply.addProperty("status", -1);
        }
        client.publish(MqttCameraStandIn.REPLY_TOPIC_PRE + uid, reply.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }
}
