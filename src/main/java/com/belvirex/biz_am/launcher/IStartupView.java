package com.belvirex.biz_am.launcher;

/**
 * A start screen: when it is done (ad shown, skipped or timed out) it leaves for the login page,
 * or for the main page when a session is stored.
 */
public interface IStartupView {

    void toNewLoginActivity();
}
