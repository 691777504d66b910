/*
 * Checks FirmwareModelImpl's firmware lookup against a CloudServer on which setUp publishes
 * version V2.1.0 for device "UIDFW". The helper check calls getFirmwareData for that single device
 * with a given running version. It turns whichever callback fires into a short word, idling the
 * main looper until one arrives. A lower running version must bring an offer carrying its upgrade
 * task and download URL, and an equal one must bring no offer.
 */
package com.belvirex.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz.firmware_update.FirmwareModelImpl;
import com.belvirex.biz.firmware_update.FirmwareUpdateModel;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.cloud.CloudServer;

/** The app asks the cloud whether a device has firmware newer than the version it runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicApplication.class)
public class FirmwareCheckTest {
    /**
     * Started in each setUp by BizTestSupport.cloud, which points HttpConfig at it; tearDown
     * undoes that.
     */
    private CloudServer cloud;

    @Before
    public void setUp() throws Exception {
        cloud = BizTestSupport.cloud();
        // The publish is sent synchronously and its response closed unread, so the firmware exists
        // on the server before a test calls check.
        JsonObject body = new JsonObject();
        body.addProperty("device_id", "UIDFW");
        body.addProperty("version", "V2.1.0");
        Request request = new Request.Builder().url(cloud.baseUrl() + "standin/firmware/publish")
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    @After
    public void tearDown() {
        BizTestSupport.release();
    }

    /** "new" for a newer firmware (with its task), "none" otherwise. */
    private String check(String runningVersion, AtomicReference<FirmwareUpdateResponse> offered) throws Exception {
        // Stays null until a callback runs, which is what the wait polls. "failed" and "more" are
        // recorded too, so a wrong branch fails the assertion by its word instead of timing out.
        AtomicReference<String> outcome = new AtomicReference<>();
        new FirmwareModelImpl().getFirmwareData(Collections.singletonList("UIDFW"), runningVersion,
                new FirmwareUpdateModel.OnFirmwareCallback() {
                    @Override
                    public void onFirmFailed() {
                        outcome.set("failed");
                    }

                    @Override
                    public void onFirmSuccess(FirmwareUpdateResponse response) {
                        offered.set(response);
                        outcome.set("new");
                    }

                    @Override
                    public void onFirmSuccessMore(FirmwareUpdateResponse response) {
                        outcome.set("more");
                    }

                    @Override
                    public void onNoFirmware() {
                        outcome.set("none");
                    }
                });
        BizTestSupport.await(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void newerFirmwareIsOffered() throws Exception {
        AtomicReference<FirmwareUpdateResponse> offered = new AtomicReference<>();
        assertEquals("new", check("V1.9.3", offered));
        // The offer carries the published version in the first upgrade task's main version, and
        // its URL ends with that version plus ".bin".
        assertEquals("V2.1.0", offered.get().getUpgrade_task().get(0).getMain_version().getDevice_version());
        assertTrue(offered.get().getUpgrade_task().get(0).getMain_version().getUrl().endsWith("V2.1.0.bin"));
    }

    @Test
    public void runningTheNewestIsNotOffered() throws Exception {
        // Equal version strings count as not newer, so onNoFirmware fires.
        assertEquals("none", check("V2.1.0", new AtomicReference<>()));
    }
}
