/*
 * Wraps the Aliyun IoT login and mobile channel SDKs in static helpers. Auth-code login forwards
 * the SDK result to a smaller callback. Logout unbinds the account from the mobile channel and
 * logs out of the login business. setCountry passes straight through to IoTSmart. Loading the
 * class posts an AliInitEvent on the default EventBus once, before the body of any helper runs.
 */
package com.belvirex.biz_am.ali;

import com.aliyun.alink.linksdk.channel.core.base.AError;
import com.aliyun.alink.linksdk.channel.mobile.api.IMobileRequestListener;
import com.aliyun.alink.linksdk.channel.mobile.api.MobileChannel;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.ILogoutCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.belvirex.basic.event.AliInitEvent;
import com.belvirex.basic.log.LogUtil;

import org.greenrobot.eventbus.EventBus;

public class AliAccountHelper {
    static {
        EventBus.getDefault().post(new AliInitEvent());
    }


    public interface AuthCodeLoginCallback {
        void onLoginSuccess();
        void onLoginFailed(String error_msg);
    }

    /**
     * The int error code from the SDK is dropped, so callers receive only the message string on
     * failure.
     */
    public static void authCodeLogin(String authCode, AuthCodeLoginCallback callback) {
        LoginBusiness.authCodeLogin(authCode, new ILoginCallback() {
            @Override
            public void onLoginSuccess() {
                callback.onLoginSuccess();
            }

            @Override
            public void onLoginFailed(int i, String s) {
                callback.onLoginFailed(s);
            }
        });
    }

    /**
     * Both requests start back to back without waiting for each other, and their results never
     * reach the caller; success and failure are only logged at error level.
     */
    public static void logout(){
        MobileChannel.getInstance().unBindAccount(new IMobileRequestListener() {
            @Override
            public void onSuccess(String s) {
                LogUtil.e("AliAccountHelper","logout unBindAccount onSuccess");
            }

            @Override
            public void onFailure(AError aError) {
                LogUtil.e("AliAccountHelper","logout unBindAccount onFailure");
            }
        });

        LoginBusiness.logout(new ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
                LogUtil.e("AliAccountHelper","logout onLogoutSuccess");
            }

            @Override
            public void onLogoutFailed(int i, String s) {
                LogUtil.e("AliAccountHelper","logout onLogoutFailed");
            }
        });
    }

    public static void setCountry(IoTSmart.Country country,IoTSmart.ICountrySetCallBack callBack){
        IoTSmart.setCountry(country,callBack);
    }
}
