/*
 * Declares the callback that receives the token when registration succeeds.
 */
package com.belvirex.push.oppo;

/**
 * OPPO 推送注册成功的回调
 */
public interface OppoRegisterResultCallback {
    void registerSuccess(String token);
}
