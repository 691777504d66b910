package com.belvirex.qiaoanzhilian.ui.activity.lock.callback;

import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockTempPwdListResponse;

/**
 * A row of the temporary password list: delete it, or share it with a visitor.
 */
public interface LockTempPwdListener {

    void deletePwd(LockTempPwdListResponse.LockTempPwdInfo pwdInfo, int position);

    void sharePwd(LockTempPwdListResponse.LockTempPwdInfo pwdInfo);
}
