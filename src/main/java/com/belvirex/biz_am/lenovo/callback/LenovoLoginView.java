/*
 * Tells the screen whether the Lenovo login succeeded, or why it failed.
 */
package com.belvirex.biz_am.lenovo.callback;

public interface LenovoLoginView {

    void lenovoLoginSuccess();

    void lenovoLoginFail(String reason);
}
