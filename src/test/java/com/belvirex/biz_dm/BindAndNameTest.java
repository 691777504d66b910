package com.belvirex.biz_dm;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.belvirex.biz_dm.add_device.ApplyUnbindDevicePresenterImpl;
import com.belvirex.biz_dm.add_device.ApplyUnbindDeviceView;
import com.belvirex.biz_dm.add_device.QueryDeviceAccessProgressPresenterImpl;
import com.belvirex.biz_dm.bean.DeviceAccessProgress;
import com.belvirex.biz_dm.bean.GetPhotoUrlRsp;
import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.biz_dm.view.IQueryDeviceAccessProgressView;
import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;

/**
 * Binding a device and naming it (job 16), and the rules around binding: only an online device binds,
 * a device bound by someone else is reported with its owner, and that user can ask the owner to release
 * it with a verification code and a photo of the device.
 */
@RunWith(StandInRunner.class)
public class BindAndNameTest {

    private static List<String> bind(String uid, String sk) {
        List<String> result = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams(uid, sk, "", "0", "摄像头ab12"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { result.add("bound " + boundInfo.getDeviceName()); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { result.add("failed " + code); }
                });
        await("bind", () -> !result.isEmpty());
        return result;
    }

    @Test
    public void aBoundCameraTakesTheNameTheUserGivesIt() throws Exception {
        String user = signIn("name.user@example.com");
        DeviceEndpoints.deviceOnline("NMUID000000000000001", "SK-NM-1");
        assertEquals("[bound 摄像头ab12]", bind("NMUID000000000000001", "SK-NM-1").toString());

        List<String> named = Collections.synchronizedList(new ArrayList<>());
        new NicknameChangedPresenterImpl().notifyNicknameChanged("NMUID000000000000001", "Front door",
                new NicknameChangedPresenterImpl.NicknameChangedCallback() {
                    @Override public void onSuccess() { named.add("ok"); }
                    @Override public void onFailed(String message) { named.add("failed " + message); }
                });
        await("rename", () -> !named.isEmpty());
        assertEquals("[ok]", named.toString());
        assertEquals("Front door", DeviceEndpoints.devicesOf(user).get(0).name);
    }

    @Test
    public void onlyAnOnlineUnownedDeviceBindsAndTheOtherUserMayAskItsOwnerToRelease() throws Exception {
        signIn("owner.user@example.com");
        // not online yet: a business error (103)
        assertEquals("[failed 103]", bind("OWUID000000000000001", "SK-OW-1").toString());
        DeviceEndpoints.deviceOnline("OWUID000000000000001", "SK-OW-1");
        assertEquals("[bound 摄像头ab12]", bind("OWUID000000000000001", "SK-OW-1").toString());

        String other = signIn("other.user@example.com");
        assertEquals("[failed 103]", bind("OWUID000000000000001", "SK-OW-1").toString());
        assertTrue(DeviceEndpoints.devicesOf(other).isEmpty());

        // the app's progress query names the owner
        List<String> progress = Collections.synchronizedList(new ArrayList<>());
        new QueryDeviceAccessProgressPresenterImpl(new IQueryDeviceAccessProgressView() {
            @Override public void queryDeviceAccessProgressSuccess(DeviceAccessProgress bean) { progress.add("progress " + bean.getProgress()); }
            @Override public void queryDeviceAccessProgressError(DeviceAccessProgress bean, String deviceId) {
                progress.add(bean.getError_code() + " " + bean.getOwner_account() + " " + deviceId);
            }
            @Override public void queryDeviceAccessProgressFailure() { progress.add("failure"); }
        }).queryDeviceAccessProgress("OWUID000000000000001", "SK-OW-1");
        await("progress", () -> !progress.isEmpty());
        assertEquals("[E_006_021 owner.user@example.com OWUID000000000000001]", progress.toString());

        // apply to the owner: code, photo, application
        Unbind view = new Unbind();
        ApplyUnbindDevicePresenterImpl presenter = new ApplyUnbindDevicePresenterImpl(view);
        presenter.getVerificationCode("other.user@example.com");
        await("code", () -> view.has("code"));
        String code = DeviceEndpoints.unbindCodeOf("other.user@example.com");
        presenter.getPhotoUploadUrl("OWUID000000000000001", "device.jpg", code, "other.user@example.com");
        await("photo url", () -> view.url != null || view.has("urlFailed"));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "device.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        presenter.uploadImage(RuntimeEnvironment.getApplication(), view.url.getUpload_url(), Uri.fromFile(photo), "file");
        await("upload", () -> view.has("uploaded") || view.has("uploadFailed"));
        presenter.applyUnbindDevice("OWUID000000000000001", "other.user@example.com", "owner.user@example.com",
                "it is mine", view.url.getPhoto_object_key(), null, null, code);
        await("apply", () -> view.has("applied") || view.has("applyFailed"));
        assertEquals(view.events.toString(), "[code, uploaded, applied]", view.events.toString());
        assertEquals(other, DeviceEndpoints.unbindApplications().get(0).applicantUserId);
    }

    static final class Unbind implements ApplyUnbindDeviceView {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile GetPhotoUrlRsp url;

        boolean has(String e) {
            return events.contains(e);
        }

        @Override public void applySuccess() { events.add("applied"); }
        @Override public void applyFail() { events.add("applyFailed"); }
        @Override public void applyFail(String errorCode, String msg) { events.add("applyFailed"); }
        @Override public void getPhotoUrlSuccess(GetPhotoUrlRsp rsp) { url = rsp; }
        @Override public void getPhotoUrlFail(GetPhotoUrlRsp rsp) { events.add("urlFailed"); }
        @Override public void getPhotoUrlFailure() { events.add("urlFailed"); }
        @Override public void getGetVerificationCodeSuccess() { events.add("code"); }
        @Override public void getGetVerificationCodeFail(String msg) { events.add("codeFailed"); }
        @Override public void upLoadImgSuccess() { events.add("uploaded"); }
        @Override public void upLoadImgFail() { events.add("uploadFailed"); }
    }
}
