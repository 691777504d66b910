/*
 * Runs the naming step after a lock is added. onCreate reads the device id and other extras from
 * the intent and binds a name field capped at 20 characters. It then starts a query for the lock's
 * detail, which getDeviceDetailSuccess stores in mDeviceInfo. Tapping complete needs a network,
 * that stored detail and a non-blank name before it sends the nickname through the presenter. On
 * success it opens the user-name input screen and finishes. Back clears a saved flag and opens the
 * lock detail screen instead, passing mDeviceInfo as it stands.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.biz_dm.nick_name.NicknameChangedPresenterImpl;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class LockAddDevSuccessNameActivity extends LockBaseActivity implements View.OnClickListener, SearchDevicePresenterImpl.DeviceDetailCallback {


    private AppCompatEditText mEdit;
    public AppCompatTextView mTvTip;
    private AppCompatTextView mCompleteTv;

    private String devMac;

    private static final String TAG = "BleManager";

    private String pairingCode;
    private BluetoothDevice mCurBluetoothDevice;

    private int deviceType;

    /**
     * Created in initData during onCreate, before any tap can reach notifyNicknameChanged.
     */
    private NicknameChangedPresenterImpl nicknameChangedPresenter;

    /**
     * First entry of the detail query result; it stays null until a non-empty result arrives.
     */
    private NewDeviceInfo mDeviceInfo;
    private String deviceId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_add_dev_success_name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devMac = getIntent().getStringExtra("DEVICE_MAC");
        // deviceId keys both the detail query and the nickname request.
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        deviceType = getIntent().getIntExtra("LOCK_DEVICE_TYPE", 0);
        pairingCode = getIntent().getStringExtra("LOCK_PAIRING_CODE");
        mCurBluetoothDevice = getIntent().getParcelableExtra("bluetoothDevice");
        // Views are bound first, so the counter text and the text watcher are in place before the
        // query's waiting dialog and callbacks.
        initView();
        initData();
    }

    private void initData() {
        nicknameChangedPresenter = new NicknameChangedPresenterImpl();
        //查询设备详情
        queryDeviceDetail(deviceId);
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> pressBack());
        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getResources().getString(R.string.device_bind));

        mEdit = findViewById(R.id.lock_user_name_edt);
        mTvTip = findViewById(R.id.tv_tip);
        mCompleteTv = findViewById(R.id.input_user_name_complete_tv);
        mCompleteTv.setOnClickListener(this);
        // The 20-character cap matches the "/20" counter shown in mTvTip.
        mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20), new EmojiFilter(50)});
        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the trimmed length, so "  ab " shows 2/20 although the field
                // holds five characters.
                mTvTip.setText(getResources().getString(R.string.lock_mbq_input_user_limit_tips) + editable.toString().trim().length() + "/20");
                // The selected state only changes how the button looks; onClick checks for a blank
                // name itself.
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    mCompleteTv.setSelected(true);
                } else {
                    mCompleteTv.setSelected(false);
                }
            }
        });
        // The watcher fires only on edits, so the starting "0/20" is written here.
        mTvTip.setText(getResources().getString(R.string.lock_mbq_input_user_limit_tips) + "0/20");
    }

    /**
     * 发送门锁名字
     *
     * @param deviceName
     */
    private void notifyNicknameChanged(final String deviceName) {
        // Both callbacks dismiss the waiting dialog that onClick showed before this call.
        nicknameChangedPresenter.notifyNicknameChanged(deviceId, deviceName, new NicknameChangedPresenterImpl.NicknameChangedCallback() {
            @Override
            public void onFailed(String tips) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // Only this exact tip string routes to tokenErrorToLogin; any other failure shows
                // a generic toast.
                if ("E_000_003".equals(tips)) {
                    tokenErrorToLogin();
                } else {
                    ToastUtil.showShort(R.string.set_fail);
                }
            }

            @Override
            public void onSuccess() {
                // The name is stored in the local detail so the next screen receives it.
                if (mDeviceInfo != null) {
                    mDeviceInfo.setNickName(deviceName);
                }
                NormalDialog.getInstance().dismissWaitingDialog();
                IntentUtil.enterLockInputUserNameActivity(LockAddDevSuccessNameActivity.this, 0, deviceId, mDeviceInfo, null);
                finish();
            }
        });
    }

    private void pressBack() {
        back();
    }

    @Override
    public void onBackPressedSupport() {
        pressBack();
    }

    private void back() {
        // The flag is written as false before the detail screen opens; the same string serves as
        // both arguments.
        SharedPreferencesUtil.getInstance().setData(this, "QiaoAnZhiLian_show_disconnect_toast", "QiaoAnZhiLian_show_disconnect_toast", Boolean.FALSE);
        IntentUtil.enterMBQLockDetail(this, mDeviceInfo, true);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.input_user_name_complete_tv:
                // The network check comes first, so an offline tap neither queries nor renames.
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.no_network_click));
                    return;
                }
                // The next steps need the lock's detail: until it has come, a tap asks for it again.
                if (mDeviceInfo == null) {
                    queryDeviceDetail(deviceId);
                    return;
                }
                String deviceName = mEdit.getText().toString().trim();//获取用户输入的门锁名字
                if (!TextUtils.isEmpty(deviceName)) {
                    NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
                    notifyNicknameChanged(deviceName);
                } else {
                    ToastUtil.showToast(getString(R.string.input_device_name2));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 查询设备详情
     *
     * @param deviceId
     */
    private void queryDeviceDetail(String deviceId) {
        // Each call shows a waiting dialog and uses a fresh presenter for a one-element id list.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        SearchDevicePresenterImpl searchDevicePresenterImpl = new SearchDevicePresenterImpl();
        List<String> ids = new ArrayList<>();
        ids.add(deviceId);
        searchDevicePresenterImpl.queryDeviceDetail(ids, this);
    }

    @Override
    public void getDeviceDetailFail(String error) {
        // mDeviceInfo keeps its earlier value, so a later tap on complete queries again while it
        // is still null.
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.data_get_fail));
    }

    @Override
    public void getDeviceDetailSuccess(List<NewDeviceInfo> deviceInfoList) {
        // An empty list leaves mDeviceInfo unchanged, null on the first query. The dialog is
        // dismissed either way.
        if (!deviceInfoList.isEmpty()) {
            mDeviceInfo = deviceInfoList.get(0);
        }
        NormalDialog.getInstance().dismissWaitingDialog();
    }
}
