package com.belvirex.qiaoanzhilian.ali.view.setting.share;

/**
 * Looks up the cloud identity of an account (phone number or e-mail) someone wants to share with.
 */
public interface GetIdentityPresenter {

    void getIdentity(String account);
}
