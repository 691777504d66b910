package com.belvirex.qiaoanzhilian.ui.activity.lock;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BluBase;
import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import standin.LockWorld;
import standin.ble.BleLockStandIn;
import standin.cloud.CloudServer;

/**
 * The phone side of the lock tests: a phone online with Bluetooth on, the stand-in lock in range,
 * the lock's notifications carried to the app and the app's writes to the lock (LockWorld's radio),
 * each carried at once, as a test waits for it.
 */
final class BleLockRig {

    final BleLockStandIn lock;
    final BluetoothDevice device;
    private final String mac;
    BluetoothGatt gatt;
    /** The pairing code the app showed, once paired. */
    String pairCode;
    private java.util.Queue<byte[]> written;

    BleLockRig(String uid, String mac) {
        this.mac = mac;
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        lock = new BleLockStandIn(mac, uid, 15, 90);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        device = LockWorld.inRange(lock);
    }

    /**
     * Pairing as the user does it: taps the lock in the Bluetooth list, types the code the pairing
     * screen shows on the lock's keypad. Returns the screen that follows the pairing.
     */
    Intent pair() throws Exception {
        Activity addDevice = Robolectric.buildActivity(Activity.class).setup().get();
        BluBase.getInstance().setContext(addDevice);
        BLEDevice found = new BLEDevice(device, -50);
        found.setDeviceType(1);
        BluBase.getInstance().addDeviceSetOnItemClick(found);
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        written = LockWorld.listen(gatt);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(addDevice).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<LockAddInputCodeActivity> pairing =
                Robolectric.buildActivity(LockAddInputCodeActivity.class, next[0]).setup();
        LockAddInputCodeActivity screen = pairing.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        pump();
        StringBuilder shown = new StringBuilder();
        ViewGroup cells = screen.findViewById(R.id.code_edt);
        for (int i = 0; i < cells.getChildCount(); i++) {
            shown.append(((TextView) cells.getChildAt(i)).getText());
        }
        pairCode = shown.toString();
        deliver(lock.typeOnKeypad(pairCode));
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // the pairing screen is left, and with it its countdown
        pairing.pause().stop().destroy();
        return next[0];
    }

    /**
     * As the first binding goes on: the owner adds himself as administrator and gives his
     * password. Returns the screen that follows.
     */
    Intent enrolAdministrator(NewDeviceInfo info, String password) throws Exception {
        org.robolectric.android.controller.ActivityController<LockInputUserNameActivity> naming = Robolectric.buildActivity(
                LockInputUserNameActivity.class, new Intent().putExtra("DEVICE_INFO", info).putExtra("DEVICE_ID", info.getUId())
                .putExtra("type", 0)).setup();
        LockInputUserNameActivity name = naming.get();
        ((TextView) name.findViewById(R.id.lock_user_name_edt)).setText("Mum");
        name.findViewById(R.id.input_user_name_complete_tv).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(name).getNextStartedActivity()) != null);
        org.robolectric.android.controller.ActivityController<LockInputPwdActivity> entering =
                Robolectric.buildActivity(LockInputPwdActivity.class, next[0]).setup();
        LockInputPwdActivity pwd = entering.get();
        ((TextView) pwd.findViewById(R.id.input_first_pwd_edt)).setText(password);
        ((TextView) pwd.findViewById(R.id.input_second_pwd_edt)).setText(password);
        // the page drops a tap within 1.5 s of any earlier tap of the app (a static time another test may have set)
        org.robolectric.util.ReflectionHelpers.setStaticField(com.belvirex.common.util.CommonUtil.class, "lastClickTime", 0L);
        pwd.findViewById(R.id.input_pwd_complete_tv).performClick();
        await(() -> (next[0] = shadowOf(pwd).getNextStartedActivity()) != null);
        // both screens are left (they no longer take the lock's answers)
        naming.pause().stop().destroy();
        entering.pause().stop().destroy();
        return next[0];
    }

    /** The lock as the cloud lists it after the pairing. */
    NewDeviceInfo deviceInfo(String uid) {
        return new com.google.gson.Gson().fromJson("{\"deviceInfo\":{\"uId\":\"" + uid + "\",\"belvirex_info\":"
                + "{\"is_online\":1,\"nick_name\":\"Front door\",\"device_model\":\"MBQ\",\"properties\":"
                + "{\"mac_address\":\"" + mac + "\",\"mbq_pair_code\":\"" + pairCode + "\"}}}}", NewDeviceInfo.class);
    }

    /** Carries the phone's writes and the lock's answers until done, for at most ten seconds. */
    void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            pump();
            Thread.sleep(20);
        }
    }

    /** Hands the phone's writes to the lock, in order. */
    void pump() {
        for (byte[] w; (w = written.poll()) != null; ) {
            deliver(lock.onWrite(w));
        }
    }

    /** The lock's notification packets, to the phone. */
    void deliver(List<byte[]> packets) {
        for (byte[] packet : packets) {
            LockWorld.deliver(gatt, java.util.Collections.singletonList(packet));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
