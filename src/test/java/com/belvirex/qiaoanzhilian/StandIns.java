package com.belvirex.qiaoanzhilian;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowStatFs;

import standin.cloud.CloudServer;

/**
 * Starts the stand-in servers of this machine and points the app at them, through the settings the
 * app's code reads. {@link StandInRunner} calls {@link #start()} in the test's sandbox before the
 * Application is created, so the app's first request already goes here.
 */
public final class StandIns {

    private StandIns() {
    }

    public static CloudServer start() throws Exception {
        CloudServer cloud = CloudServer.start();
        pointHttpConfigAt(cloud.baseUrl());
        // the cameras on this machine answer the app's LAN search here
        standin.camera.LanSearchResponder.start();
        return cloud;
    }

    /**
     * HttpConfig.externalServerUrl = ExternalServerUrls(main, ad, netty). Looked up by name, so the
     * test tree compiles while the sdk classes are still out of the build.
     */
    private static void pointHttpConfigAt(String baseUrl) throws Exception {
        Class<?> config;
        Class<?> urls;
        try {
            config = Class.forName("com.belvirex.sdk.http.HttpConfig");
            urls = Class.forName("com.belvirex.sdk.http.bean.ExternalServerUrls");
        } catch (ClassNotFoundException notInBuild) {
            return;
        }
        Object value = urls.getConstructor(String.class, String.class, String.class).newInstance(baseUrl, baseUrl, "");
        config.getMethod("setExternalServerUrl", urls).invoke(config.getField("INSTANCE").get(null), value);
    }

    /**
     * The phone is on a Wi-Fi that reaches the internet (the host's network has no capabilities
     * of its own, so the app would think it is offline): call after the Application is created.
     */
    public static void phoneOnWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
    }

    /** The phone's storage: 16 GB, 8 GB of it free (the host's file systems report none). */
    public static void phoneHasFreeStorage() {
        int blocks = (int) (16L * 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats("/", blocks, blocks / 2, blocks / 2);
    }
}
