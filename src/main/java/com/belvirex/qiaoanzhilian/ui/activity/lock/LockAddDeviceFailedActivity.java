package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Failure page of the lock flows: adding a lock failed (or the lock must be reset first), or
 * enrolling a credential, creating a password or upgrading the lock's firmware failed. "Try again"
 * goes back to the step that failed; "Done" leaves for the lock's home page, or for the add-device
 * page when no lock was added.
 */
public class LockAddDeviceFailedActivity extends BaseActivity {

    private NewDeviceInfo mDeviceInfo;
    private boolean mShouldReset;
    private boolean mRetry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_add_device_failed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mShouldReset = getIntent().getBooleanExtra("LOCK_SHOULD_RESET", false);
        String title = getIntent().getStringExtra(LockConstant.INTENT_TITLE);
        String content = getIntent().getStringExtra(LockConstant.INTENT_CONTENT);
        // A failure without its own title is the add-lock one, which can always be tried again.
        boolean addLockFailed = TextUtils.isEmpty(title);
        mRetry = addLockFailed || getIntent().getBooleanExtra("LOCK_RETRY", false);

        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(addLockFailed ? getString(R.string.lock_add_lock) : title);
        TextView contentTv = findViewById(R.id.lock_failed_content_tv);
        if (mShouldReset) {
            contentTv.setText(R.string.lock_should_reset_tip);
        } else if (!TextUtils.isEmpty(content)) {
            contentTv.setText(content);
        } else {
            contentTv.setText(R.string.lock_add_failed_tip);
        }
        View retry = findViewById(R.id.lock_failed_retry_tv);
        retry.setVisibility(mRetry ? View.VISIBLE : View.GONE);
        retry.setOnClickListener(v -> finish());
        findViewById(R.id.lock_failed_done_tv).setOnClickListener(v -> done());
        findViewById(R.id.return_back).setOnClickListener(v -> done());
    }

    @Override
    public void onBackPressedSupport() {
        done();
    }

    private void done() {
        if (mDeviceInfo != null) {
            IntentUtil.enterMBQLockDetail(this, mDeviceInfo, false);
        } else if (TextUtils.isEmpty(getIntent().getStringExtra(LockConstant.INTENT_TITLE))) {
            IntentUtil.enterAddDeviceActivity(this);
        }
        finish();
    }
}
