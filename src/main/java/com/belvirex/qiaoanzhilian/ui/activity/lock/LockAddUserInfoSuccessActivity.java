/*
 * Result screen shown after a lock user's credential has been added. onCreate copies the launching
 * intent's extras into fields, then initView binds the views and initData sets the bottom button's
 * label. When a device id was passed, initData also asks SearchDevicePresenterImpl for that
 * device's detail, and getDeviceDetailSuccess swaps in the returned device and may reveal the
 * add-fingerprint entry. backPress picks the next screen from deviceId and mType, and the
 * cloud-service entry routes by the device's telephone-call status.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 输入指纹、密码、卡成功
 */
public class LockAddUserInfoSuccessActivity extends LockBaseActivity implements SearchDevicePresenterImpl.DeviceDetailCallback {

    private AppCompatTextView mContentTv, mBackTv;
    private TextView mInputFingerTv,mLockSuccessHintTv,mOpenCloudServerTv;
    /**
     * These defaults are replaced by getStringExtra, which yields null for a missing extra, so
     * mType is tested with TextUtils.isEmpty rather than equals.
     */
    private String mTitle = "", mContent = "", mType = "";
    private LockUserListResponse.LockUserInfo mLockUserInfo;
    /**
     * pwdType and pwdId fall back to -1 when the extra is absent and are only forwarded to the
     * user-detail screen.
     */
    private int pwdType;
    private int pwdId;
    private int mWhichFinger;
    private NewDeviceInfo mDeviceInfo;
    private boolean mIsForceFinger;
    /**
     * A non-empty deviceId switches both initData and backPress to the "complete" flow that ends
     * on the lock detail screen.
     */
    private String deviceId;
    private ConfirmOrCancelDialog expiredPhoneDialog;
    /**
     * When true, a successful device-detail query leaves the add-fingerprint entry hidden.
     */
    private boolean fromMBQFirstBindAddFpSuccess;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_add_user_info_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mTitle = intent.getStringExtra(LockConstant.INTENT_TITLE);
        mContent = intent.getStringExtra(LockConstant.INTENT_CONTENT);
        mType = intent.getStringExtra(LockConstant.INTENT_ADD_USER_SUCCESS_TYPE);
        pwdType = intent.getIntExtra(LockConstant.INTENT_LOCK_PWD_TYPE, -1);
        pwdId = intent.getIntExtra(LockConstant.INTENT_LOCK_PWD_ID, -1);
        mWhichFinger = intent.getIntExtra(LockConstant.INTENT_WHICH_FINGER, 0);
        mIsForceFinger = getIntent().getBooleanExtra(LockConstant.INTENT_FORCE_FINGER, false);
        // The device may be null here; in the deviceId flow it is replaced by the first result of
        // the detail query.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        fromMBQFirstBindAddFpSuccess = getIntent().getBooleanExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND_ADD_FP, false);

        // Extras must be read first because initView uses mTitle, mContent and mIsForceFinger, and
        // initView must run before initData because initData writes to mBackTv.
        initView();
        initData();
        LogUtil.d("xsh", " pwdType==> " + pwdType + " pwdId==> " + pwdId + " mWhichFinger==> " + mWhichFinger);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * For example, an empty deviceId with a device that DeviceConfig.isLockDoorMBQ accepts shows
     * the "complete" label, while an empty deviceId with a null device shows "back".
     */
    private void initData() {
        if (!TextUtils.isEmpty(deviceId)) {
            mBackTv.setText(getResources().getString(R.string.lock_complete));
            queryDeviceDetail(deviceId);
        } else {
            if (mDeviceInfo != null && DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                mBackTv.setText(getResources().getString(R.string.lock_complete));
            } else {
                mBackTv.setText(getResources().getString(R.string.lock_back));
            }
        }
    }

    /**
     * A new presenter is built for each call, and the one-element list asks for this device only;
     * the answer returns through getDeviceDetailSuccess or getDeviceDetailFail on this activity.
     */
    private void queryDeviceDetail(String deviceId) {
        SearchDevicePresenterImpl mSearchDevicePresenter = new SearchDevicePresenterImpl();
        List<String> list = new ArrayList<>();
        list.add(deviceId);
        mSearchDevicePresenter.queryDeviceDetail(list, this);
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> backPress());
        TextView mTitleTv = findViewById(R.id.title_tv);
        mTitleTv.setText(mTitle);
        mBackTv = findViewById(R.id.lock_back_tv);
        mContentTv = findViewById(R.id.lock_add_info_success_tv);
        mContentTv.setText(mContent);
        mBackTv.setOnClickListener(view -> backPress());
        mLockSuccessHintTv=findViewById(R.id.lock_success_hint_tv);
        mOpenCloudServerTv=findViewById(R.id.open_cloud_server_tv);
        mInputFingerTv = findViewById(R.id.input_finger_tv);
        // Forced-fingerprint mode shows the hint and cloud-service entry and restyles the back
        // button with an outlined background and theme text colour.
        if (mIsForceFinger) {
            mLockSuccessHintTv.setVisibility(View.VISIBLE);
            mOpenCloudServerTv.setVisibility(View.VISIBLE);
            mBackTv.setBackgroundResource(R.drawable.bg_r30_0099ff_stoke);
            mBackTv.setTextColor(getResources().getColor(R.color.mainThemeColor));
        }
        mInputFingerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current mDeviceInfo, which may already be the instance delivered by
                // the detail query.
                IntentUtil.enterFingerPrintIntroduceActivity(LockAddUserInfoSuccessActivity.this, mDeviceInfo, true, deviceId, mLockUserInfo);
            }
        });
        mOpenCloudServerTv.setOnClickListener(view -> {
            enterCloudyPhone();
        });
    }

    @Override
    public void onBackPressedSupport() {
        backPress();
    }

    /**
     * Both the title bar's back view and the bottom button land here, and so does the system back
     * key through onBackPressedSupport.
     */
    private void backPress() {
        if (!TextUtils.isEmpty(deviceId)) {
            // The preference is written as false before the lock detail screen opens.
            SharedPreferencesUtil.getInstance().setData(this, "QiaoAnZhiLian_show_disconnect_toast", "QiaoAnZhiLian_show_disconnect_toast", false);
            IntentUtil.enterMBQLockDetail(this, mDeviceInfo, true);
            finish();
        } else {
            // Only mType equal to ADD_NEW_USER returns to the user list; any other value, null or
            // empty, goes to the user-detail screen.
            if (!TextUtils.isEmpty(mType)) {
                if (mType.equals(LockConstant.ADD_NEW_USER)) {
                    Intent intent = new Intent(this, LockUserManagerActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    enterUserDetailActivity();
                }
            } else {
                enterUserDetailActivity();
            }
        }
    }

    private void enterCloudyPhone() {
        // Statuses are compared without regard to case: "expired" asks for confirmation, "unopen"
        // opens the reminder screen for a result, and anything else goes straight to the reminder
        // page.
        if ("expired".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            showExpiredPhoneReminderDialog(mDeviceInfo);
        } else if ("unopen".equalsIgnoreCase(mDeviceInfo.getTelephoneCallInfoStatus())) {
            Intent intent = new Intent(this, LockCloudyRemindActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivityForResult(intent, 16);
        } else {
            VasProvisionModelImpl.getInstance().phoneReminderH5(this, mDeviceInfo, "1", "17");
        }
    }

    private void showExpiredPhoneReminderDialog(NewDeviceInfo deviceInfo) {
        // Returns early while a dialog is already showing, so repeated taps do not stack dialogs.
        if (expiredPhoneDialog != null && expiredPhoneDialog.isShowing()) {
            return;
        }
        expiredPhoneDialog = new ConfirmOrCancelDialog(this, getString(R.string.tips), getString(R.string.phone_reminder_has_expired), getString(R.string.cancel), getString(R.string.ok));
        expiredPhoneDialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                expiredPhoneDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                expiredPhoneDialog.dismiss();
                VasProvisionModelImpl.getInstance().phoneReminderH5(LockAddUserInfoSuccessActivity.this, deviceInfo);
            }

            // Left empty, so the back key does not close this dialog through this listener.
            @Override
            public void onKeyBack() {

            }
        });
        expiredPhoneDialog.show();
    }

    private void enterUserDetailActivity() {
        // finish follows so this result screen is not left on the back stack.
        IntentUtil.enterLockUserDetailActivity(this, mDeviceInfo, pwdType, pwdId, mWhichFinger, mLockUserInfo);
        finish();
    }

    @Override
    public void getDeviceDetailSuccess(List<NewDeviceInfo> newDeviceInfos) {
        // An empty list keeps the previous mDeviceInfo and the entry's visibility unchanged; only
        // the first element is used.
        if (!newDeviceInfos.isEmpty()) {
            mDeviceInfo = newDeviceInfos.get(0);
            if (!fromMBQFirstBindAddFpSuccess) {
                mInputFingerTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A failed query changes nothing, so mDeviceInfo and the entry stay as they were.
     */
    @Override
    public void getDeviceDetailFail(String msg) {

    }
}
