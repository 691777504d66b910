package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.AliLVDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.cloud.AliyunEndpoints;

/**
 * Ali gun-ball SD card playback: the card's recordings of the chosen day come on the time rule (the
 * rule ends at the last one); a day without recordings shows an empty rule and says so.
 */
@RunWith(StandInRunner.class)
public class AliGunBallSdPlaybackTest {

    private static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    private static String bind(String productKey, String deviceName) {
        Map<String, Object> params = new HashMap<>();
        params.put("productKey", productKey);
        params.put("deviceName", deviceName);
        params.put("token", "bind-token-gb");
        IoTRequest request = new IoTRequestBuilder().setPath("/awss/token/user/bind").setApiVersion("1.0.8")
                .setAuthType("iotAuth").setParams(params).build();
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override public void onFailure(IoTRequest r, Exception e) { codes.add(-1); }
            @Override public void onResponse(IoTRequest r, IoTResponse response) { codes.add(response.getCode()); }
        });
        await("bind", () -> !codes.isEmpty());
        return AliyunEndpoints.iotIdOf(productKey, deviceName);
    }

    @After
    public void tearDown() {
        MainPageHelper.getDeviceListData().clear();
        PlayerAdapter.mCurrentPlayType = 1;
    }

    @Test
    public void theDaysCardRecordingsComeOnTheTimeRuleAndADayWithoutSaysSo() {
        String iotId = bind("pk-gun-ball", "yard-gb");
        AliyunEndpoints.setOnline(iotId, true);
        long zero = CommonUtil.getZeroTimestamp(DateUtil.getDateStr(Calendar.getInstance(), "-", "-", ""),
                SharePreferenceManager.getInstance().getTimeZone(), SharePreferenceManager.getInstance().getIsDls()) / 1000;
        JSONArray records = new JSONArray();
        JSONObject record = new JSONObject();
        record.put("BeginTime", zero + 3600);
        record.put("EndTime", zero + 5400);
        records.add(record);
        AliyunEndpoints.reportProperty(iotId, "StorageTotalCapacity", 32000);
        AliyunEndpoints.reportProperty(iotId, "StorageRemainCapacity", 12000);
        AliyunEndpoints.reportProperty(iotId, "RecordList", records);

        AliLVDeviceInfo ali = new AliLVDeviceInfo();
        ali.setNickName("Yard");
        ali.setStatus("1");
        List<AliLVDeviceInfo.IpcBean> lenses = new ArrayList<>();
        for (String id : new String[]{iotId + "-ball", iotId + "-gun"}) {
            AliLVDeviceInfo.IpcBean lens = new AliLVDeviceInfo.IpcBean();
            lens.setIotId(id);
            lenses.add(lens);
        }
        ali.setIpc(lenses);
        DeviceInfo device = new DeviceInfo();
        device.setUId(iotId);
        device.setSolution(NewDeviceInfo.PLATFORM_ALI);
        device.setAlilv_info(ali);
        device.setDeviceFeatures(Collections.singletonMap("binocular_lens", "1"));
        MainPageHelper.getDeviceListData().add(new NewDeviceInfo(device));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AliGunBallSdCameraPlayerActivity.class)
                .putExtra("DEVICE_ID", iotId);
        AliGunBallSdCameraPlayerActivity activity = Robolectric.buildActivity(AliGunBallSdCameraPlayerActivity.class, intent).setup().get();
        TextView scanTime = activity.findViewById(R.id.tv_scan_time);
        View noVideo = activity.findViewById(R.id.tv_no_video_time);
        await("the day's recordings", () -> "01:30:00".equals(scanTime.getText().toString()));
        assertEquals(View.GONE, noVideo.getVisibility());

        // the day before has none of them: the rule is empty and says so
        activity.findViewById(R.id.iv_camera_player_calendar_left).performClick();
        await("the day before", () -> "00:00:00".equals(scanTime.getText().toString()));
        assertEquals(View.VISIBLE, noVideo.getVisibility());
    }
}
