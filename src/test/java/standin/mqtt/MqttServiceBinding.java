package standin.mqtt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import org.eclipse.paho.android.service.MqttService;
import org.robolectric.Robolectric;

/**
 * Under Robolectric a bindService call reaches no service unless one is given: this creates Paho's
 * MqttService and hands its binder to the binds MqttAndroidClient makes, so the app's MQTT clients
 * run as on a device. Call it once the Application exists (tests, the launch runner).
 */
public final class MqttServiceBinding {

    private MqttServiceBinding() {
    }

    public static MqttService install(Application app) {
        MqttService service = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MqttService.class), service.onBind(new Intent()));
        return service;
    }
}
