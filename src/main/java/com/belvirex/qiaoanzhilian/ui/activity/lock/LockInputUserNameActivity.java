/*
 * Collects a lock user name and either creates a new lock user or renames an existing one,
 * choosing the path from the intent extras read in onCreate. A passed LOCK_DOOR_USER_INFO with a
 * non-empty user name selects rename; otherwise the name is added. A non-empty DEVICE_ID changes
 * the heading, the device id sent on add, where a successful add leads, and what back does. Input
 * is limited to ten letters, digits or CJK ideographs, and the complete button's selected state
 * tracks whether the trimmed text is non-empty. Before calling LockDoorModelImpl, a submission
 * checks the network, blank input, an unchanged name and a duplicate name in the shared
 * LockConstant.userInfoList.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.CollectionUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 界面属于纯文本输入页面，主要有添加用户以及修改用户名
 * <p>
 * 其中前者的请求是一个添加用户接口 后者为修改用户名称
 */
public class LockInputUserNameActivity extends LockBaseActivity implements View.OnClickListener {

    private AppCompatEditText mEdit;

    private AppCompatTextView mCompleteTv;
    private AppCompatTextView mTipTv;
    private AppCompatTextView mSettingsUserNameTv;// 标题标识

    private NewDeviceInfo mDeviceInfo;

    private LockUserListResponse.LockUserInfo mLockUserInfo;

    /**
     * User type sent with addLockUser and stored on the locally built user after success; the type
     * extra overrides it and falls back to 1 when absent.
     */
    private int type = 1;//默认都是1

    /**
     * Optional device id extra; when non-empty it is used instead of mDeviceInfo.getUId() for
     * adding a user, and a successful add continues to password entry instead of user detail.
     */
    private String deviceId;

    /**
     * Only chooses the title text; it does not choose between add and rename.
     */
    private boolean changeNickName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        type = getIntent().getIntExtra("type", 1);
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        changeNickName = getIntent().getBooleanExtra(LockConstant.CHANGE_NICKNAME, false);
        initView();
    }

    @Override
    public int getLayoutId() {
        return (R.layout.activity_lock_input_user_name);
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener((View v) -> {
            back();
        });
        mSettingsUserNameTv = findViewById(R.id.settings_user_name_tv);
        mTipTv = findViewById(R.id.tip_tv);

        if (!TextUtils.isEmpty(deviceId)) {
            mSettingsUserNameTv.setText(getResources().getString(R.string.lock_add_one_user));
        } else if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            mSettingsUserNameTv.setText(getResources().getString(R.string.lock_input_user_name_tips2));
        }
        TextView mTitleTv = findViewById(R.id.title_tv);
        mTitleTv.setText(changeNickName ? getResources().getString(R.string.lock_user_nick) : getResources().getString(R.string.lock_add_user));
        mEdit = (AppCompatEditText) findViewById(R.id.lock_user_name_edt);
        mCompleteTv = (AppCompatTextView) findViewById(R.id.input_user_name_complete_tv);
        mCompleteTv.setOnClickListener(this);
        // The text watcher is attached further down, so this setText does not fire it, and the
        // button is marked selected by hand for the prefilled name.
        if (mLockUserInfo != null && !TextUtils.isEmpty(mLockUserInfo.getUserName())) {
            mEdit.setText(mLockUserInfo.getUserName());
            mCompleteTv.setSelected(true);
        }
        // 只允许输入汉字、字母和数字，其余字符被过滤掉
        mEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), (source, start1, end, dest, dstart, dend) -> {
            // Runs after the ten-character LengthFilter on each edit and keeps, in order, only
            // those characters of source[start1, end) that match the class below.
            StringBuilder ssb = new StringBuilder();
            Pattern p = Pattern.compile("[\\u4E00-\\u9FA5a-zA-Z0-9]");
            for (int i = start1; i < end; i++) {
                char tempC = source.charAt(i);
                Matcher matcher = p.matcher(String.valueOf(tempC));
                if (matcher.matches()) {
                    ssb.append(tempC);
                }
            }
            // 如果完全匹配，则允许输入
            if (ssb.length() == end - start1) {
                // Returning null keeps the edit unchanged when every incoming character passed.
                return null;
            } else {
                // Rejected characters are dropped by rewriting the whole text and then returning
                // an empty string to cancel the original edit. Example: dest "ab", dstart = dend =
                // 2 and source "c!d" give ssb "cd", the text "abcd" and the cursor index 2 + 2 =
                // 4.
                int index = (ssb.length() + dstart);
                // setText sends the rebuilt text through these filters again; it now holds only
                // allowed characters, so that pass returns null.
                mEdit.setText(dest.subSequence(0, dstart) + ssb.toString()
                        + dest.subSequence(dend, dest.length()));
                mEdit.setSelection(index);
                return "";
            }
        }});

        mEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, matching the trim done on submit.
                if (s != null && !TextUtils.isEmpty(s.toString().trim())) {
                    mCompleteTv.setSelected(true);
                } else {
                    mCompleteTv.setSelected(false);
                }
            }
        });
    }

    /**
     * System back and the toolbar back button both go through back().
     */
    @Override
    public void onBackPressedSupport() {
        back();
    }

    private void back() {
        if (TextUtils.isEmpty(deviceId)) {
            finish();
        } else {
            // With a device id the page stores false under this key and reopens the MBQ lock
            // detail, instead of just closing.
            SharedPreferencesUtil.getInstance().setData(this, "QiaoAnZhiLian_show_disconnect_toast", "QiaoAnZhiLian_show_disconnect_toast", false);
            IntentUtil.enterMBQLockDetail(this, mDeviceInfo, true);
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_user_name_complete_tv:
                // The network check comes first, so nothing else is validated while offline.
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showToast(getString(R.string.no_network_click));
                    return;
                }
                String inputUserName = mEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(inputUserName)) {
                    // This runs before the duplicate check, so resubmitting the current name shows
                    // the same-name message; for example, renaming "Tom" to "Tom" stops here.
                    if (mLockUserInfo != null && !TextUtils.isEmpty(mLockUserInfo.getUserName()) && inputUserName.equals(mLockUserInfo.getUserName())) {
                        ToastUtil.showToast(getString(R.string.lock_user_name_same));
                        return;
                    }
                    // A null or empty shared list skips the duplicate check entirely.
                    if (LockConstant.userInfoList != null && !LockConstant.userInfoList.isEmpty()) {
                        if (CollectionUtil.INSTANCE.findUserNameExist(LockConstant.userInfoList, inputUserName)) {
                            ToastUtil.showToast(getString(R.string.lock_user_name_is_exist));
                            return;
                        }
                    }
                    // Rename is chosen only when the passed user already had a non-empty name; a
                    // user object with an empty name is added as new.
                    if (mLockUserInfo != null && !TextUtils.isEmpty(mLockUserInfo.getUserName())) {
                        updateUserRequest(inputUserName);
                    } else {
                        addUserRequest(inputUserName);
                    }
                } else {
                    ToastUtil.showToast(getString(R.string.lock_input_user_name));
                }
                break;
        }
    }

    private boolean isTwoManager() {
        // Counts the list entries whose type is 0, skipping null entries; two or more such entries
        // return true.
        int cS = 0;//是否已存在两个管理员
        if (LockConstant.userInfoList != null && !LockConstant.userInfoList.isEmpty()) {
            for (int i = 0; i < LockConstant.userInfoList.size(); i++) {
                LockUserListResponse.LockUserInfo lockUserInfo = LockConstant.userInfoList.get(i);
                if (lockUserInfo != null && lockUserInfo.getType() == 0) {
                    cS = cS + 1;
                }
            }
        }
        if (cS >= 2) {
            return true;
        }
        return false;
    }

    /**
     * 直接创建用户名
     */
    private void addUserRequest(String name) {
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);

        // On success a user object is rebuilt locally from the entered name, the type, and the
        // returned id and number, then handed to the next screen. On failure only the dialog is
        // dismissed, so the user stays here and can retry.
        LockDoorModelImpl.getInstance().addLockUser(type, name,
                TextUtils.isEmpty(deviceId) ? mDeviceInfo.getUId() : deviceId,
                new LockDoorModel.AddLockUserListener() {
                    @Override
                    public void dataSuccess(long userId, String number) {
                        LockUserListResponse.LockUserInfo lockUserInfoN = new LockUserListResponse.LockUserInfo();
                        lockUserInfoN.setUserName(name);
                        lockUserInfoN.setType(type);
                        lockUserInfoN.setSmartLockUserId(userId);
                        lockUserInfoN.setUserNumber(number);
                        ToastUtil.showToast(getString(R.string.lock_add_user_success));
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // Without a device id the new user opens in user detail; with one, the
                        // flow goes on to password entry.
                        if (TextUtils.isEmpty(deviceId)) {
                            IntentUtil.enterLockUserDetailActivity(LockInputUserNameActivity.this, mDeviceInfo, lockUserInfoN);
                        } else {
                            IntentUtil.enterLockInputPwd(LockInputUserNameActivity.this, mDeviceInfo, deviceId, lockUserInfoN);
                        }
                        finish();
                    }

                    @Override
                    public void dataFailed() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
    }

    private void updateUserRequest(String name) {
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        // Rename always uses mDeviceInfo.getUId(), never the DEVICE_ID extra.
        LockDoorModelImpl.getInstance().updateLockUserInfo(mLockUserInfo.getSmartLockUserId(), mDeviceInfo.getUId(), name, new LockDoorModel.LockUpdateUserInfoListener() {
            @Override
            public void dataSuccess() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getString(R.string.modify_success));
                // The new name is returned to the caller under "nickName" with RESULT_OK.
                Intent intentNick = new Intent();
                intentNick.putExtra("nickName", name);
                setResult(RESULT_OK, intentNick);
                finish();
            }

            @Override
            public void dataFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        });
    }
}
