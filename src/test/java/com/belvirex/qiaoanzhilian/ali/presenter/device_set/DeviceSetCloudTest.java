/*
 * Tests the WeChat alarm-push presenter and the voice packet presenters against the cloud
 * endpoints in SettingsEndpoints. Each view callback is written as one line of text into a
 * synchronized list. The presenters answer asynchronously, so every check first waits through
 * await until the list has reached the expected size, then reads the entry at that index. The push
 * test depends on its call order: query, apply, open the follow URL, query, unbind, query. The
 * voice tests seed or read SettingsEndpoints directly to see what the presenters sent and kept.
 */
package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import com.belvirex.biz_am.wx.callback.WxPubBindPushView;
import com.belvirex.biz_dm.view.AddVoicePacketView;
import com.belvirex.biz_dm.view.DeleteVoicePacketView;
import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.biz_dm.view.GetVoicePacketUploadUrlView;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketUploadUrlResponse;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.cloud.SettingsEndpoints;

/**
 * The detection and alarm settings' cloud calls: a device's alarm pushes through the WeChat
 * official account, and the alarm voice packets it can play.
 */
@RunWith(StandInRunner.class)
public class DeviceSetCloudTest {

    /** Records what the presenter reports, one line per answer. */
    private static class PushView implements WxPubBindPushView {
        /**
         * Callbacks may come in on a thread other than the test's, so the list is synchronized;
         * entries keep the order in which the callbacks arrived.
         */
        final List<String> answers = Collections.synchronizedList(new ArrayList<>());
        /**
         * Set only by applyWxPubBindAuthSuccess and null until then, so the follow page can be
         * opened only after the "follow page" answer.
         */
        String followUrl;

        /**
         * For example, "bound false" before the follow page was opened and "bound true" after.
         */
        @Override public void queryWxBindInfoSuccess(QueryWxPublicBindInfoResponse response) { answers.add("bound " + response.getIs_bind()); }
        @Override public void queryWxBindInfoFail(String code) { answers.add("query failed " + code); }
        @Override public void wxDeviceUnbindSuccess() { answers.add("unbound"); }
        @Override public void wxDeviceUnbindFail() { answers.add("unbind failed"); }
        /**
         * Only the login URL is kept; the second URL is not used by these tests.
         */
        @Override public void applyWxPubBindAuthSuccess(String wxLoginUrl, String wxWhiteUrl) { followUrl = wxLoginUrl; answers.add("follow page"); }
        @Override public void applyWxPubBindAuthFail() { answers.add("apply failed"); }
    }

    /**
     * count is 1-based: waits until at least count answers exist, then returns answer number
     * count, so last(view, 3) reads answers.get(2); an unexpected extra answer shifts every later
     * one.
     */
    private static String last(PushView view, int count) {
        await("answer " + count, () -> view.answers.size() >= count);
        return view.answers.get(count - 1);
    }

    /** The pushes go to the official account once its follow page was opened, and stop on unbind. */
    @Test
    public void wechatPushFollowsTheFollowPageAndTheUnbind() throws Exception {
        // Each test signs in under its own account and uses its own device id, so per-device state
        // in the endpoints does not mix between tests.
        signIn("wx.push@example.com");
        PushView view = new PushView();
        WxBindPushPresenter presenter = new WxBindPushPresenterImpl(view);
        presenter.queryWxPubBindInfo("UIDWXPUB");
        // The follow page has not been opened yet, so the device is reported as not bound.
        assertEquals("bound false", last(view, 1));
        presenter.applyWxPubAuth("UIDWXPUB");
        assertEquals("follow page", last(view, 2));
        // A plain HTTP GET on the follow URL acts as the user opening the page; the next query
        // must then report bound, and try-with-resources closes the response.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(view.followUrl).build()).execute()) {
            assertEquals(200, r.code());
        }
        presenter.queryWxPubBindInfo("UIDWXPUB");
        assertEquals("bound true", last(view, 3));
        // Unbinding must turn the state back, which the query after it checks.
        presenter.wxDeviceUnbind("UIDWXPUB");
        assertEquals("unbound", last(view, 4));
        presenter.queryWxPubBindInfo("UIDWXPUB");
        assertEquals("bound false", last(view, 5));
    }

    /** The alarm voice packets kept for the device come back to the screen. */
    @Test
    public void voicePacketsOfTheDevice() throws Exception {
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        GetVoicePacketListView view = new GetVoicePacketListView() {
            @Override
            public void getVoicePacketListSuccess(VoicePacketListResponse response) {
                // Reports the list size and the first alias; with the one seeded packet this gives
                // "1 Go away", and an empty list would throw here instead.
                answers.add(response.getVoice_packet_list().size() + " " + response.getVoice_packet_list().get(0).getAlias());
            }

            @Override
            public void getVoicePacketListFail(String errorCode) {
                answers.add("failed " + errorCode);
            }
        };
        signIn("voice.user@example.com");
        JsonObject packet = new JsonObject();
        packet.addProperty("voice_packet_id", "7");
        packet.addProperty("alias", "Go away");
        // The packet is placed in the device's list before the presenter asks, so the answer can
        // only come from that list.
        SettingsEndpoints.voicePackets("UIDVOICE").add(packet);
        // The assertion depends only on the device id; "C6" and 2105 are passed as they stand.
        new GetVoicePacketListPresenterImpl(view).getVoicePacket("UIDVOICE", "C6", 2105);
        await("the answer", () -> answers.size() >= 1);
        assertEquals("1 Go away", answers.get(0));
    }

    /** A recorded alarm voice is uploaded, kept under the name the user gives it, and deleted again. */
    @Test
    public void recordedVoiceIsUploadedAddedAndDeleted() throws Exception {
        signIn("voice.record@example.com");
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        // Index 0 holds the upload URL, index 1 the packet name; an array lets the anonymous view
        // write values the test reads afterwards.
        String[] upload = new String[2];
        new GetVoicePacketUpLoadUrlPresenterImpl(new GetVoicePacketUploadUrlView() {
            @Override public void getVoicePacketUpLoadUrlSuccess(VoicePacketUploadUrlResponse response) {
                upload[0] = response.getUpload_url();
                upload[1] = response.getVoice_packet_name();
                answers.add("url");
            }
            @Override public void getVoicePacketUpLoadUrlFail(String code) { answers.add("url failed " + code); }
        }).getVoicePacketUpLoadUrl("UIDREC", "0");
        // The upload URL must be known before uploadFile can run.
        await("the upload url", () -> answers.size() >= 1);
        assertEquals("url", answers.get(0));

        // Three bytes are written; only their count is checked, through the stored file's length
        // of 3.
        File recording = File.createTempFile("voice", ".aac");
        Files.write(recording.toPath(), new byte[]{1, 2, 3});
        String[] added = new String[1];
        AddVoicePacketView addView = new AddVoicePacketView() {
            @Override public void upLoadFileSuccess() { answers.add("uploaded"); }
            @Override public void upLoadFileFail() { answers.add("upload failed"); }
            @Override public void addVoicePacketSuccess(AddVoicePacketResponse response) {
                added[0] = response.getVoice_packet_info().getVoice_packet_id();
                answers.add("added " + response.getVoice_packet_info().getAlias());
            }
            @Override public void addVoicePacketFail(String code) { answers.add("add failed " + code); }
        };
        AddVoicePacketPresenterImpl add = new AddVoicePacketPresenterImpl(addView);
        add.uploadFile(upload[0], recording.getPath());
        // The answer at index 1, because "url" took index 0; each later step waits for one more
        // answer.
        await("the upload", () -> answers.size() >= 2);
        assertEquals("uploaded", answers.get(1));
        assertEquals(3, SettingsEndpoints.voiceFile(upload[1]).length);
        // The name that came with the upload URL ties the uploaded file to the new packet; "Go
        // away" is the alias read back in the answer.
        add.addVoicePacket("UIDREC", upload[1], "0", "Go away");
        await("the add", () -> answers.size() >= 3);
        assertEquals("added Go away", answers.get(2));
        // Exactly one packet is now kept for the device.
        assertEquals(1, SettingsEndpoints.voicePackets("UIDREC").size());

        new DeleteVoicePacketPresenterImpl(new DeleteVoicePacketView() {
            @Override public void deleteVoicePacketSuccess(String voice_packet_id, String message) { answers.add("deleted " + voice_packet_id); }
            @Override public void deleteVoicePacketFail(String errorCode) { answers.add("delete failed " + errorCode); }
        }).deleteVoicePacket("UIDREC", added[0]);
        // Deletes by the id returned from the add, and the answer must carry that same id.
        await("the delete", () -> answers.size() >= 4);
        assertEquals("deleted " + added[0], answers.get(3));
        // After the delete the device's list is empty again.
        assertEquals(0, SettingsEndpoints.voicePackets("UIDREC").size());
    }
}
