// Stand-in for the TUTK SDK util: watches wired and Bluetooth headsets through AudioManager's device callback.
package com.tutk.util;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HeadsetPlugMonitor {

    public static class Device {
        public final int id;
        public final String kind;
        public final String name;

        Device(int id, String kind, String name) {
            this.id = id;
            this.kind = kind;
            this.name = name;
        }

        public int getId() { return id; }

        public String getKind() { return kind; }

        public String getName() { return name; }
    }

    public interface Listener {
        void onHeadsetConnected(Device device);

        void onHeadsetDisconnected(Device device);

        void onHeadsetSnapshot(List<Device> connected);
    }

    private final AudioManager audioManager;
    private final Listener listener;
    private AudioDeviceCallback callback;

    public HeadsetPlugMonitor(Context context, Listener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    private static String kindOf(AudioDeviceInfo info) {
        switch (info.getType()) {
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                return "wired";
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                return "bluetooth";
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return "usb";
            default:
                return null;
        }
    }

    private static Device deviceOf(AudioDeviceInfo info) {
        String kind = kindOf(info);
        return kind == null ? null : new Device(info.getId(), kind, String.valueOf(info.getProductName()));
    }

    public void start() {
        if (audioManager == null || callback != null) {
            return;
        }
        callback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
                for (AudioDeviceInfo i : added) {
                    Device d = deviceOf(i);
                    if (d != null) listener.onHeadsetConnected(d);
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
                for (AudioDeviceInfo i : removed) {
                    Device d = deviceOf(i);
                    if (d != null) listener.onHeadsetDisconnected(d);
                }
            }
        };
        audioManager.registerAudioDeviceCallback(callback, new Handler(Looper.getMainLooper()));
        List<Device> now = new ArrayList<>();
        for (AudioDeviceInfo i : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            Device d = deviceOf(i);
            if (d != null) now.add(d);
        }
        listener.onHeadsetSnapshot(now);
    }

    public void stop() {
        if (audioManager != null && callback != null) {
            audioManager.unregisterAudioDeviceCallback(callback);
        }
        callback = null;
    }

    public void release() {
        stop();
    }
}
