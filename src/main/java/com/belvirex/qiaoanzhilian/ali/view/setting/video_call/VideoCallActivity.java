/*
 * Builds the page with data binding and keeps two adapters, one per list, switched by the
 * binding's isDeviceList flag. The accounts list starts with the current user's phone.
 * ShareDevicePresenter then extends it asynchronously, calling back through the
 * QueryShareUsersView methods. The device list is fetched only when the user switches to it.
 * Returning from the share screen rebuilds the accounts list, and every exit goes through the
 * overridden finish, which returns RESULT_OK with the device.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.video_call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.belvirex.common.AccountManager;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallSettingBinding;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.QueryShareUsersView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareDevicePresenter;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.BusinessRequestListener;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Who a doorbell's video call reaches: the accounts that have the doorbell (its owner and the
 * accounts it is shared with, who answer on their phones) or, switched with the left button, the
 * user's devices with a screen. Both lists come from the cloud; more accounts are added by sharing
 * the doorbell. The doorbell goes back to the settings hub as "DEVICE_INFO".
 */
public class VideoCallActivity extends BelvirexBaseActivity implements QueryShareUsersView {

    private ActivityVideoCallSettingBinding binding;
    private NewDeviceInfo mDevice;
    private ShareDevicePresenter mSharePresenter;
    private ArrayAdapter<String> mAccountsAdapter;
    /**
     * Both adapters start empty and are filled in place, so the bound list views keep the same
     * adapter instances.
     */
    private ArrayAdapter<String> mDevicesAdapter;

    @Override
    public int getLayoutId() {
        // No layout id is given here; onCreate sets the content view through DataBindingUtil
        // instead.
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_setting);
        mDevice = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // Without a device nothing can be queried; finish still sets RESULT_OK, with a null
        // DEVICE_INFO.
        if (mDevice == null) {
            finish();
            return;
        }
        binding.layoutHead.titleTv.setText(R.string.str_camera_video_call_set);
        binding.layoutHead.returnBack.setOnClickListener(v -> finish());
        mAccountsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        mDevicesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listviewAccounts.setAdapter(mAccountsAdapter);
        binding.listviewDevices.setAdapter(mDevicesAdapter);
        binding.setIsDeviceList(false);
        binding.tvSyn.setOnClickListener(v -> {
            // Each switch to the device list fetches it again; switching back to accounts reuses
            // the rows already shown.
            boolean deviceList = !binding.getIsDeviceList();
            binding.setIsDeviceList(deviceList);
            if (deviceList) {
                queryVideoDevices();
            }
        });
        binding.linAddOtherAccounts.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewShareDeviceActivity.class);
            intent.putExtra("DEVICE_INFO", mDevice);
            // Request code 1 is matched in onActivityResult to refresh the accounts after sharing.
            startActivityForResult(intent, 1);
        });
        // Devices with a screen are added on their own; this list only shows them.
        binding.linAddOtherDevice.setVisibility(View.GONE);
        // Nothing is sent on save; finish alone hands the device back.
        binding.tvSave.setOnClickListener(v -> finish());
        // This activity receives the share-list results; the other two constructor arguments are
        // null.
        mSharePresenter = new ShareDevicePresenter(null, this, null);
        queryAccounts();
    }

    private void queryAccounts() {
        // Resetting to the user's own phone first keeps repeated refreshes from piling up shared
        // accounts; shared users are appended later in getShareDeviceSuccess.
        List<String> accounts = new ArrayList<>();
        accounts.add(AccountManager.getPhone());
        mAccountsAdapter.clear();
        mAccountsAdapter.addAll(accounts);
        mSharePresenter.getDeviceShareUserList(mDevice.getUId());
    }

    @Override
    public void getShareDeviceSuccess(String deviceId, List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfo) {
        // Rows are appended after the owner's phone, in the order the server returns them.
        for (QueryDeviceShareUsersResponse.DeviceShareInfo info : shareInfo) {
            // A share not accepted yet does not ring.
            if (!"0".equals(info.getOperation())) {
                mAccountsAdapter.add(info.getShare_user_phone());
            }
        }
    }

    @Override
    public void getShareDeviceResult(String message, String errorCode) {
        // The code E_000_003 goes to tokenErrorToLogin; any other code shows the server's message
        // as a toast.
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showShort(message);
        }
    }

    @Override
    public void getShareDeviceFailure() {
        ToastUtil.showShort(R.string.request_fail);
    }

    /**
     * The request carries only the user header, so the list is per user, not per doorbell.
     */
    private void queryVideoDevices() {
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        CloudApiV5 api = RequestUtils.createMainApi(CloudApiV5.class);
        RxRequestUtils.request(this, api.queryUserVideoDevice(RequestUtils.createRequestBody(params)),
                new BusinessRequestListener<VideoDeviceResponse>() {
                    @Override
                    public void onSuccess(VideoDeviceResponse response) {
                        // The old rows are cleared first, so a null data list leaves the device
                        // list empty rather than stale.
                        mDevicesAdapter.clear();
                        if (response.getData() != null) {
                            for (VideoDeviceResponse.DataBean device : response.getData()) {
                                mDevicesAdapter.add(device.getNickName());
                            }
                        }
                    }

                    @Override
                    public void onBusinessError(@NonNull String errorCode, @Nullable String errorMessage) {
                        // Same token code as in getShareDeviceResult; other business errors show a
                        // generic failure instead of the server message.
                        if ("E_000_003".equals(errorCode)) {
                            tokenErrorToLogin();
                        } else {
                            ToastUtil.showShort(R.string.request_fail);
                        }
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // Transport failures run the base listener's handling before the toast.
                        super.onError(errorCode, errorMsg);
                        ToastUtil.showShort(R.string.request_fail);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so even a cancelled share screen refreshes the accounts.
        if (requestCode == 1) {
            queryAccounts();
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // The device is returned unchanged; this page never edits it.
        intent.putExtra("DEVICE_INFO", mDevice);
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
