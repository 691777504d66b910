package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.belvirex.biz_dm.bean.BindDeviceBean;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.bean.qrcode_bind.ApplyBindTokenRespone;
import com.belvirex.biz_dm.bean.qrcode_bind.BindDeviceInfo;
import com.belvirex.biz_dm.view.IWaitForBindingView;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding.WaitingForBindingPresenter;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.raldatro.lib_common_data.bean.BaseHeader;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;

/**
 * Adding a camera with a QR code shown on the phone (job 12) through the add-by-QR model: the app gets a
 * bind token from the cloud stand-in and draws it with the router's Wi-Fi into a QR code; the camera
 * reads that picture, joins the Wi-Fi and reports itself with the token; the waiting page finds it by
 * the token and the app binds it.
 */
@RunWith(StandInRunner.class)
public class QrCodeAddTest {

    static final class Screen implements ApplyBindTokenCallback {
        volatile String token;
        volatile Bitmap qrCode;
        volatile String failure;

        @Override public void applyBindTokenSuccess(ApplyBindTokenRespone bindToken) { token = bindToken.getBind_token(); }
        @Override public void applyBindTokenFail() { failure = "apply"; }
        @Override public void reportAppTokenSuccess(NewBaseHeader newBaseHeader, String t) { token = t; }
        @Override public void reportAppTokenFail() { failure = "report"; }
        @Override public void onCreateQrCodeSuccess(Bitmap bitmap) { qrCode = bitmap; }
        @Override public void onCreateQrCodeFailed() { failure = "qr"; }
        @Override public void validateTokenFailed() { failure = "login"; }
    }

    @Test
    public void theCameraReadsTheTokenFromTheQrCodeAndIsBoundToTheAccount() throws Exception {
        String user = signIn("qr.user@example.com");
        Screen screen = new Screen();
        AddByQrCodeModelImpl model = new AddByQrCodeModelImpl(screen);
        model.applyBindToken();
        await("bind token", () -> screen.token != null || screen.failure != null);
        assertEquals(null, screen.failure);

        JsonObject content = new JsonObject();
        content.addProperty("s", "HomeRouter");
        content.addProperty("p", "router-pass");
        content.addProperty("t", screen.token);
        model.createQrCode(content.toString(), RuntimeEnvironment.getApplication());
        assertTrue(screen.qrCode != null);

        // the camera's lens: read the code off the screen
        JsonObject read = JsonParser.parseString(decode(screen.qrCode)).getAsJsonObject();
        assertEquals("HomeRouter", read.get("s").getAsString());
        // it joins the Wi-Fi and reports itself with the token; a made-up token is refused
        assertTrue(DeviceEndpoints.deviceOnlineWithToken("QRUID000000000000001", "SK-QR-1", read.get("t").getAsString(), ""));
        assertFalse(DeviceEndpoints.deviceOnlineWithToken("QRUID000000000000002", "SK-QR-2", "0000000000000000", ""));

        // the waiting page finds the camera by the token, then binds it
        Waiting waiting = new Waiting();
        new WaitingForBindingPresenter(waiting).queryBindDevice2(screen.token);
        await("camera found", () -> waiting.found != null || waiting.failed);
        assertEquals("QRUID000000000000001", waiting.found.getDevice_id());
        List<String> bound = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(waiting.found.getDevice_id(),
                waiting.found.getDevice_pwd(), "", "0", "摄像头qr01"), new BingDeviceListener() {
            @Override public void onSuccess(@NonNull BoundInfo boundInfo) { bound.add("bound"); }
            @Override public void onFailure(@NonNull String code, @NonNull String message) { bound.add("failed " + code); }
        });
        await("bind", () -> !bound.isEmpty());
        assertEquals("QRUID000000000000001", DeviceEndpoints.devicesOf(user).get(0).uid);
    }

    static final class Waiting implements IWaitForBindingView {
        volatile BindDeviceInfo.BodyInfoBean found;
        volatile boolean failed;

        @Override public void queryBindDeviceSuccess(BindDeviceInfo info) { found = info.getBody_info(); }
        @Override public void queryBindDeviceFailure() { failed = true; }
        @Override public void deviceBind2ServerSuccess(BindDeviceBean bindDeviceBean, BaseHeader header, boolean isAliDevice, String deviceId) { }
        @Override public void deviceBind2ServerFailure() { }
        @Override public void ali_deviceBind2ServerSuccess(String iotId) { }
        @Override public void ali_deviceBind2ServerFailure(int errorCode) { }
        @Override public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) { }
        @Override public void queryDeviceAccessProgressError(DeviceAccessProgress bean, String deviceId) { }
        @Override public void queryDeviceAccessProgressFailure() { }
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
