package com.belvirex.biz_dm;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.belvirex.androidmysdk.cgi.bean.GetDeviceIdBean;
import com.belvirex.androidmysdk.cgi.listener.DeviceInfoListener;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.biz_dm.add_device.QueryDeviceAccessProgressPresenterImpl;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.view.IQueryDeviceAccessProgressView;
import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.camera.CgiServer;
import standin.camera.StandInCamera;
import standin.cloud.DeviceEndpoints;

/**
 * Adding a wired camera found on the LAN (job 14): its answer to the LAN search gives its address, its
 * web server gives its device key (the getPlatformID call of the LAN bind), the cloud reports it online
 * and the bind puts it in the account's list.
 */
@RunWith(StandInRunner.class)
public class LanAddTest {

    private CgiServer cgi;

    @After
    public void tearDown() {
        if (cgi != null) cgi.stop();
        StandInCamera.clear();
    }

    @Test
    public void aWiredCameraFoundOnTheLanIsBound() throws Exception {
        String user = signIn("lan.user@example.com");
        cgi = CgiServer.start(StandInCamera.add("LANUID00000000000001", "pw"));
        cgi.id2Id = "SK-LAN-1";
        // the camera is on the wire: it reached the cloud by itself, and answers the LAN search
        DeviceEndpoints.deviceOnline("LANUID00000000000001", "SK-LAN-1");
        SearchResult found = new SearchResult("LANUID00000000000001", cgi.baseUrl().substring("http://".length()), 0, 0);

        Map<String, String> params = new HashMap<>();
        params.put("tutkid", "");
        params.put("id2_id", "");
        params.put("userid", "admin");
        params.put("userkey", CommonUtil.md5("admin123"));
        params.put("devdomin", "1");
        GetDeviceIdBean[] info = new GetDeviceIdBean[1];
        LiveServiceFactory.getCgiSettingService().getDeviceInfo(null, "http://" + found.IP + "/goform/getPlatformID", params,
                new DeviceInfoListener() {
                    @Override public void onSuccess(@NonNull GetDeviceIdBean bean) { info[0] = bean; }
                    @Override public void onFailure() { throw new AssertionError("device info failed"); }
                });
        await("device info", () -> info[0] != null);
        assertEquals("SK-LAN-1", info[0].getId2_id());

        List<String> events = Collections.synchronizedList(new ArrayList<>());
        new QueryDeviceAccessProgressPresenterImpl(new IQueryDeviceAccessProgressView() {
            @Override public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) { events.add("progress " + bean.getProgress()); }
            @Override public void queryDeviceAccessProgressError(DeviceAccessProgress bean, String deviceId) { events.add("error " + bean.getError_code()); }
            @Override public void queryDeviceAccessProgressFailure() { events.add("failure"); }
        }).queryDeviceAccessProgress(found.UID, "");
        await("progress", () -> !events.isEmpty());
        assertEquals("[progress 0]", events.toString());

        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(found.UID, info[0].getId2_id(), "", "0", "摄像头lan1"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { events.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { events.add("failed " + code); }
                });
        await("bind", () -> events.size() > 1);
        assertEquals("[progress 0, bound]", events.toString());
        assertEquals("LANUID00000000000001", DeviceEndpoints.devicesOf(user).get(0).uid);
    }
}
