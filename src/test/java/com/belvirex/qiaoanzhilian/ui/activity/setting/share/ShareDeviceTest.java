package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import static com.belvirex.biz_dm.AddDeviceTestSupport.await;
import static com.belvirex.biz_dm.AddDeviceTestSupport.signIn;
import static org.junit.Assert.assertEquals;

import androidx.annotation.NonNull;

import com.belvirex.qiaoanzhilian.StandInRunner;
import com.belvirex.service.PublicService;
import com.belvirex.service.device.BingDeviceListener;
import com.belvirex.service.device.BoundInfo;
import com.belvirex.service.device.DeviceBindParams;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;

import com.raldatro.lib_common_data.HttpResultUtilV3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.cloud.DeviceEndpoints;

/**
 * Job 44: the owner shares a camera with another account; the cloud keeps the share with its permissions and
 * the camera's share list shows that account. Sharing with an account nobody registered is refused.
 */
@RunWith(StandInRunner.class)
public class ShareDeviceTest {

    static final class Screen implements IShareView, QueryShareUsersView {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        volatile List<QueryDeviceShareUsersResponse.DeviceShareInfo> users;

        @Override public void shareSuccess(String deviceId, String phoneNumber, String email, String startTime, int expirationMode, boolean isAddQrCode) { events.add("shared " + phoneNumber); }
        @Override public void shareError(String errMsg, String errCode) { events.add("refused " + errCode); }
        @Override public void shareOperationCallback(boolean success, boolean addAssociation, String deviceId) { }
        @Override public void cancelShareMsgInvalid(String errCode, SystemMessageListResponse.DataBean.RowsBean messageRowBean) { }
        @Override public void getShareDeviceSuccess(String deviceId, List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfo) { users = shareInfo; }
        @Override public void getShareDeviceResult(String message, String errorCode) { events.add("list refused " + errorCode); }
        @Override public void getShareDeviceFailure() { events.add("list failed"); }
    }

    @Test
    public void theOwnerSharesACameraWithAnotherAccount() throws Exception {
        // the error texts, as the app's start sets them up (ComponentManager.initComponents)
        HttpResultUtilV3.init(RuntimeEnvironment.getApplication());
        signIn("friend.user@example.com");
        signIn("sharing.owner@example.com");
        DeviceEndpoints.deviceOnline("SHUID000000000000001", "SK-SH-1");
        List<String> bound = Collections.synchronizedList(new ArrayList<>());
        PublicService.getDeviceInfoService().bindDevice(null, new DeviceBindParams("SHUID000000000000001", "SK-SH-1", "", "0", "Porch"),
                new BingDeviceListener() {
                    @Override public void onSuccess(@NonNull BoundInfo boundInfo) { bound.add("bound"); }
                    @Override public void onFailure(@NonNull String code, @NonNull String message) { bound.add("failed " + code); }
                });
        await("bind", () -> !bound.isEmpty());
        Screen screen = new Screen();
        ShareDevicePresenter presenter = new ShareDevicePresenter(screen, screen, null);

        presenter.shareDevice("SHUID000000000000001", "nobody@example.com", "0", "1", "", false);
        await("the refusal", () -> !screen.events.isEmpty());
        presenter.shareDevice("SHUID000000000000001", "friend.user@example.com", "0", "1", "", false);
        await("the share", () -> screen.events.size() == 2);
        assertEquals("shared friend.user@example.com", screen.events.get(1));
        assertEquals(false, screen.events.get(0).startsWith("shared"));

        presenter.getDeviceShareUserList("SHUID000000000000001");
        await("the share list", () -> screen.users != null || screen.events.size() > 2);
        assertEquals(1, screen.users.size());
        assertEquals("friend.user@example.com", screen.users.get(0).getShare_user_phone());
    }
}
