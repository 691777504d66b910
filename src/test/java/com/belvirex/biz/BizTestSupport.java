package com.belvirex.biz;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.http.bean.ExternalServerUrls;

import java.util.concurrent.Callable;

import standin.cloud.CloudServer;

/** Points the app at the cloud stand-in and waits for answers that arrive on the main looper. */
final class BizTestSupport {
    private BizTestSupport() {
    }

    static CloudServer cloud() {
        CloudServer s = CloudServer.start();
        HttpConfig.INSTANCE.setExternalServerUrl(new ExternalServerUrls(s.baseUrl(), s.baseUrl(), ""));
        return s;
    }

    /** Gives the app back its own server settings (other tests expect none set). */
    static void release() {
        HttpConfig.INSTANCE.setExternalServerUrl(null);
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
