/*
 * Lets the user pick the identity of a new lock user and hands that choice to the user-name page.
 * Both onCreate and chooseType count administrators in the shared list with adminCount, so the cap
 * is enforced by the disabled button and again at tap time. Without device info a tap only closes
 * the page.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.util.List;

/**
 * 摄像头门锁添加用户: 先选用户身份（管理员 0 / 普通用户 1）, 再去输入用户名创建.
 * 用户列表由用户管理页放在 LockConstant.userInfoList; 管理员最多两个, 已满时只能添加普通用户.
 */
public class LockAddUserActivity extends LockBaseActivity {

    private static final int MAX_ADMIN = 2;

    private NewDeviceInfo mDeviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_add_user;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.lock_add_user));
        View admin = findViewById(R.id.lock_add_admin_tv);
        // The button is disabled once the shared list holds MAX_ADMIN administrators; for example,
        // types [0, 1, 0] count 2 and disable it.
        admin.setEnabled(adminCount(LockConstant.userInfoList) < MAX_ADMIN);
        admin.setOnClickListener(v -> chooseType(0));
        findViewById(R.id.lock_add_normal_user_tv).setOnClickListener(v -> chooseType(1));
    }

    private void chooseType(int type) {
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        // This is rechecked on the tap, because the enabled state was set only once in onCreate
        // and the shared list can change after that.
        if (type == 0 && adminCount(LockConstant.userInfoList) >= MAX_ADMIN) {
            ToastUtil.showToast(getString(R.string.lock_admin_max_tip));
            return;
        }
        // Only the chosen type and the device are passed on; the other arguments are null for a
        // new user.
        IntentUtil.enterLockInputUserNameActivity(this, type, null, mDeviceInfo, null);
        // Finishing here means that backing out of the name page does not return to this chooser.
        finish();
    }

    static int adminCount(List<LockUserListResponse.LockUserInfo> users) {
        int count = 0;
        if (users != null) {
            for (LockUserListResponse.LockUserInfo user : users) {
                // Only type 0 counts as an administrator; null entries are skipped, and a null
                // list yields 0.
                if (user != null && user.getType() == 0) {
                    count++;
                }
            }
        }
        return count;
    }
}
