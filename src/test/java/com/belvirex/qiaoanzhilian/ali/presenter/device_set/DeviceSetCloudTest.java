package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import com.belvirex.biz_am.wx.callback.WxPubBindPushView;
import com.belvirex.biz_dm.view.GetVoicePacketListView;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;
import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;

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
        final List<String> answers = Collections.synchronizedList(new ArrayList<>());
        String followUrl;

        @Override public void queryWxBindInfoSuccess(QueryWxPublicBindInfoResponse response) { answers.add("bound " + response.getIs_bind()); }
        @Override public void queryWxBindInfoFail(String code) { answers.add("query failed " + code); }
        @Override public void wxDeviceUnbindSuccess() { answers.add("unbound"); }
        @Override public void wxDeviceUnbindFail() { answers.add("unbind failed"); }
        @Override public void applyWxPubBindAuthSuccess(String wxLoginUrl, String wxWhiteUrl) { followUrl = wxLoginUrl; answers.add("follow page"); }
        @Override public void applyWxPubBindAuthFail() { answers.add("apply failed"); }
    }

    private static String last(PushView view, int count) {
        await("answer " + count, () -> view.answers.size() >= count);
        return view.answers.get(count - 1);
    }

    /** Job 38: the pushes go to the official account once its follow page was opened, and stop on unbind. */
    @Test
    public void wechatPushFollowsTheFollowPageAndTheUnbind() throws Exception {
        signIn("wx.push@example.com");
        PushView view = new PushView();
        WxBindPushPresenter presenter = new WxBindPushPresenterImpl(view);
        presenter.queryWxPubBindInfo("UIDWXPUB");
        assertEquals("bound false", last(view, 1));
        presenter.applyWxPubAuth("UIDWXPUB");
        assertEquals("follow page", last(view, 2));
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(view.followUrl).build()).execute()) {
            assertEquals(200, r.code());
        }
        presenter.queryWxPubBindInfo("UIDWXPUB");
        assertEquals("bound true", last(view, 3));
        presenter.wxDeviceUnbind("UIDWXPUB");
        assertEquals("unbound", last(view, 4));
        presenter.queryWxPubBindInfo("UIDWXPUB");
        assertEquals("bound false", last(view, 5));
    }

    /** Job 39: the alarm voice packets kept for the device come back to the screen. */
    @Test
    public void voicePacketsOfTheDevice() throws Exception {
        List<String> answers = Collections.synchronizedList(new ArrayList<>());
        GetVoicePacketListView view = new GetVoicePacketListView() {
            @Override
            public void getVoicePacketListSuccess(VoicePacketListResponse response) {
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
        SettingsEndpoints.voicePackets("UIDVOICE").add(packet);
        new GetVoicePacketListPresenterImpl(view).getVoicePacket("UIDVOICE", "C6", 2105);
        await("the answer", () -> answers.size() >= 1);
        assertEquals("1 Go away", answers.get(0));
    }
}
