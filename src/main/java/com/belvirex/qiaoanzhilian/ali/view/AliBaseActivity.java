package com.belvirex.qiaoanzhilian.ali.view;

import com.belvirex.basic.arch.ext.NewBaseActivity;

/**
 * Base of the Aliyun-platform player screens (intent variables, a view interface and an interactor,
 * see NewBaseActivity). A token the server no longer accepts sends the user back to the login screen.
 */
public abstract class AliBaseActivity extends NewBaseActivity {

    public void tokenErrorToLogin() {
        BelvirexBaseUtils.tokenErrorToLogin(this);
    }
}
