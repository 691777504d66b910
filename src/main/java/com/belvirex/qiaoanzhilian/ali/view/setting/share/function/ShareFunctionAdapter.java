package com.belvirex.qiaoanzhilian.ali.view.setting.share.function;

import androidx.annotation.NonNull;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.QueryShareUsersView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareCountView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareDevicePresenter;
import com.google.gson.Gson;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sharing for the sharing screens, whatever the device's platform. The app's own devices go
 * through ShareDevicePresenter: the share count is checked first, then the share is made, then the
 * share list is read again and reported with the result. Ali platform devices go to the IoT user
 * centre (share by account, list the bound accounts, unbind one). Results go to the ShareCallBack.
 */
public class ShareFunctionAdapter implements IShareView, QueryShareUsersView, ShareCountView {

    /** Operations of the app's share API. */
    private static final String OPERATION_SHARE = "0";
    private static final String OPERATION_DELETE = "2";
    /** IoT API codes: 200 success; the user centre answers this one for an account it does not know. */
    private static final int IOT_SUCCESS = 200;
    private static final int IOT_ACCOUNT_NOT_EXIST = 2064;

    private final NewDeviceInfo mDevice;
    private final ShareCallBack mCallBack;
    private final ShareDevicePresenter mPresenter;
    private String mPermission = "";
    /**
     * Set when a share (not a removal) was made, so the list read after it is reported as the
     * share's result; holds the server's decrypt flag and the share's own row.
     */
    private boolean mSharePending;
    private int mPendingDncrypt;
    private QueryDeviceShareUsersResponse.DeviceShareInfo mPendingRow;

    public ShareFunctionAdapter(NewDeviceInfo device, ShareCallBack callBack) {
        this.mDevice = device;
        this.mCallBack = callBack;
        this.mPresenter = new ShareDevicePresenter(this, this, this);
    }

    /** Permissions given to the next share (the app's own permission string). */
    public void setPermission(String permission) {
        mPermission = permission == null ? "" : permission;
        mPresenter.setPositiveSharePermission(mPermission);
    }

    public void getShareList() {
        if (mDevice.isPlatformAli()) {
            aliGetShareList(false);
        } else {
            mPresenter.getDeviceShareUserList(mDevice.getUId());
        }
    }

    public void addShare(String account, boolean byQrCode) {
        if (mDevice.isPlatformAli()) {
            aliShare(account);
        } else {
            mPresenter.shareDeviceCount(mDevice.getUId(), account, OPERATION_SHARE, mPermission, mDevice.getSolution(), byQrCode);
        }
    }

    /** Shares with an account that was asked before and confirmed sharing again. */
    public void addShareAgain(String account) {
        if (mDevice.isPlatformAli()) {
            aliShare(account);
        } else {
            mPresenter.shareDeviceCountAgain(mDevice.getUId(), account, OPERATION_SHARE, mPermission, mDevice.getSolution());
        }
    }

    /** item is a row of the share list of the device's platform. */
    public void deleteShare(Object item) {
        if (item instanceof ShareListResponse.ShareInfo) {
            aliDeleteShare((ShareListResponse.ShareInfo) item);
        } else if (item instanceof QueryDeviceShareUsersResponse.DeviceShareInfo) {
            QueryDeviceShareUsersResponse.DeviceShareInfo info = (QueryDeviceShareUsersResponse.DeviceShareInfo) item;
            mSharePending = false;
            mPresenter.shareDevice(mDevice.getUId(), info.getShare_user_phone(), OPERATION_DELETE,
                    info.getShare_permissions(), mDevice.getSolution(), false);
        }
    }

    /* ---------------- the app's own devices ---------------- */

    @Override
    public void shareCountSuccess(String shareUser, boolean isQrCode) {
        mPresenter.shareDevice(mDevice.getUId(), shareUser, OPERATION_SHARE, mPermission, mDevice.getSolution(), isQrCode);
    }

    @Override
    public void shareCountSuccessAgain(String shareUser) {
        mPresenter.shareDeviceAgain(mDevice.getUId(), shareUser, OPERATION_SHARE, mPermission, mDevice.getSolution());
    }

    @Override
    public void shareCountError(String message, String errorCode) {
        mCallBack.belvirexShareError(message, errorCode);
    }

    @Override
    public void shareSuccess(String deviceId, String shareUser, String operation, String sharePermissions, int isDncrypt, boolean isQrCode) {
        mSharePending = OPERATION_SHARE.equals(operation);
        mPendingDncrypt = isDncrypt;
        mPendingRow = new QueryDeviceShareUsersResponse.DeviceShareInfo(deviceId, shareUser, "", sharePermissions);
        mPendingRow.setOperation(operation);
        mPresenter.getDeviceShareUserList(mDevice.getUId());
    }

    @Override
    public void shareError(String message, String errorCode) {
        mCallBack.belvirexShareError(message, errorCode);
    }

    @Override
    public void shareOperationCallback(boolean isSuccess, boolean isCancel, String message) {
        // Applying and withdrawing are the shared user's side; the owner's screens make neither.
    }

    @Override
    public void cancelShareMsgInvalid(String errorCode, SystemMessageListResponse.DataBean.RowsBean message) {
    }

    @Override
    public void getShareDeviceSuccess(String deviceId, List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfo) {
        if (mSharePending) {
            mSharePending = false;
            // the share's own row brings its notice, then the list read after it replaces the page's
            mCallBack.belvirexShareSuccesss(Collections.singletonList(mPendingRow), mPendingDncrypt, false);
            mCallBack.belvirexShareSuccesss(shareInfo, mPendingDncrypt, true);
        } else {
            mCallBack.belvirexGetShareListSuccess(shareInfo);
        }
    }

    @Override
    public void getShareDeviceResult(String message, String errorCode) {
        mSharePending = false;
        mCallBack.belvirexGetShareListFail(message, errorCode);
    }

    @Override
    public void getShareDeviceFailure() {
        mSharePending = false;
        mCallBack.belvirexGetShareListFail();
    }

    /* ---------------- Ali platform devices ---------------- */

    private String iotId() {
        return mDevice.getUId();
    }

    private void aliShare(String account) {
        Map<String, Object> params = new HashMap<>();
        List<String> iotIds = new ArrayList<>();
        iotIds.add(iotId());
        params.put("iotIdList", iotIds);
        params.put("accountAttr", account);
        params.put("accountAttrType", ZhengZeUtil.isEmail(account) ? "EMAIL" : "MOBILE");
        send("/uc/shareDevicesAndScenes", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                mCallBack.aliShareError("", e.getMessage());
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == IOT_SUCCESS) {
                    aliGetShareList(true);
                } else if (response.getCode() == IOT_ACCOUNT_NOT_EXIST) {
                    mCallBack.aliShareError(String.valueOf(response.getData()));
                } else {
                    mCallBack.aliShareError(String.valueOf(response.getCode()), response.getMessage());
                }
            }
        });
    }

    /** afterShare reports the list as the result of a share. */
    private void aliGetShareList(boolean afterShare) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId());
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        send("/uc/listBindingByDev", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                mCallBack.aliGetShareListFail();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() != IOT_SUCCESS) {
                    mCallBack.aliGetShareListFail();
                    return;
                }
                List<ShareListResponse.ShareInfo> shared = parseBindings(response.getData());
                if (afterShare) {
                    mCallBack.aliShareSucess(shared);
                } else {
                    mCallBack.aliGetShareListSuccess(shared);
                }
            }
        });
    }

    private void aliDeleteShare(ShareListResponse.ShareInfo info) {
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId());
        params.put("targetIdentityId", info.getIdentityId());
        send("/uc/unbindByManager", params, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                mCallBack.aliDeleteError();
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() == IOT_SUCCESS) {
                    aliGetShareList(false);
                } else {
                    mCallBack.aliDeleteError();
                }
            }
        });
    }

    /** The accounts bound to the device other than its owner. */
    private List<ShareListResponse.ShareInfo> parseBindings(Object data) {
        List<ShareListResponse.ShareInfo> shared = new ArrayList<>();
        if (data == null) {
            return shared;
        }
        ShareListResponse page = new Gson().fromJson(String.valueOf(data), ShareListResponse.class);
        List<ShareListResponse.ShareInfo> all = page == null ? null : page.getData();
        if (all == null) {
            return shared;
        }
        for (ShareListResponse.ShareInfo info : all) {
            if (info.getOwned() != 1) {
                info.setIotId(iotId());
                shared.add(info);
            }
        }
        return shared;
    }

    private static void send(@NonNull String path, Map<String, Object> params, IoTCallback callback) {
        IoTRequest request = new IoTRequestBuilder()
                .setPath(path)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        AliHelper.sendIoTRequest(request, callback);
    }
}
