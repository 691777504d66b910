package com.belvirex.qiaoanzhilian;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;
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
        // the phone's media player opens the stand-in's playlists: as long as their segments, ready at once
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String url = org.robolectric.util.ReflectionHelpers.getField(source, "dataSource");
            return url.startsWith(cloud.baseUrl()) && url.endsWith(".m3u8") ? new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(playlistMillis(url), 0) : null;
        });
        return cloud;
    }

    /** The length of a playlist the stand-in serves: the sum of its segments' (#EXTINF) seconds, in ms. */
    private static int playlistMillis(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            double seconds = 0;
            for (String line : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).split("\n")) {
                seconds += line.startsWith("#EXTINF:") ? Double.parseDouble(line.substring(8, line.indexOf(','))) : 0;
            }
            return (int) (seconds * 1000);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(url, e);
        }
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

    /** The phone's storage: mounted, 16 GB, 8 GB of it free (the host reports it removed, and its file systems none). */
    public static void phoneHasFreeStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int blocks = (int) (16L * 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats("/", blocks, blocks / 2, blocks / 2);
    }
}
