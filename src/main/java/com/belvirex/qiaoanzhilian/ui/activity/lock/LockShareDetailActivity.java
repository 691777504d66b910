package com.belvirex.qiaoanzhilian.ui.activity.lock;

import com.belvirex.qiaoanzhilian.R;

/**
 * Home of a camera lock shared with this user: the same state, records and live view as the
 * owner's page, without the owner's entries (passwords, users, AI, cloud services, settings) and
 * without the Bluetooth state, since only the owner's phone pairs with the lock.
 */
public class LockShareDetailActivity extends LockDetailActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_share_detail;
    }
}
