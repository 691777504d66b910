/*
 * Static wrappers over the Lenovo ID and pay SDKs for one fixed realm: setup, login state, the
 * user id, the session token and user name, the phone number bound to an account, the account page
 * and logout. The asynchronous lookups report to a LenovoLoginCallback as loginSuccess or
 * loginFail. init sets up both SDKs and adjusts the ID SDK's custom UI settings.
 */
package com.belvirex.biz_am.lenovo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.belvirex.androidmysdk.util.AppSecretUtils;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.lenovo.callback.LenovoLoginCallback;
import com.lenovo.lsf.lenovoid.AccountInfo;
import com.lenovo.lsf.lenovoid.LOGIN_STATUS;
import com.lenovo.lsf.lenovoid.LenovoIDApi;
import com.lenovo.lsf.lenovoid.OnAuthenListener;
import com.lenovo.lsf.lenovoid.OnLogoutFinishListener;
import com.lenovo.lsf.lenovoid.OnThirdLoginListener;
import com.lenovo.lsf.lenovoid.utility.LenovoSetBean;
import com.smartlenovo.paysdk.LVPaySDK;

public class LenovoSdkHelper {
    private static final String TAG = "LenovoSdkHelper";
    /**
     * Key under which init fetches the ID SDK's custom UI bean.
     */
    public static final String RID = "iddemo.lenovo.com";
    /**
     * 初始化lenovoid相关信息
     */
    public static void init(Context context) {
        LenovoIDApi.init(context, "com.lenovo.ced.smarteye", null);
        LVPaySDK.init(context, AppSecretUtils.decrypt(""), AppSecretUtils.decrypt(""));
        // Settings are written to the bean the SDK returns for RID: the privacy dialog is turned
        // on and the QR code option is turned off.
        LenovoSetBean bean = LenovoIDApi.getCustomBean(context,RID);
        //隐私政策弹框
        bean.show_privacy = true;
        bean.has_qrcode = false;
        LVPaySDK.debugLog(true);
    }

    /**
     * 判断用户是否已经登录过联想账号
     */
    public static boolean isLogin(Context context) {
        LOGIN_STATUS state = LenovoIDApi.getStatus(context);
        // Only ONLINE counts as logged in; every other status returns false.
        if (state == LOGIN_STATUS.ONLINE) {
            return true;
        }
        return false;
    }
    /**
     * 获取当前唯一联想账号
     */
    public static String getLenovoId(Context context,String realm) {
        // The realm argument picks which user id to read, under this app's fixed realm string.
        return LenovoIDApi.getUserId(context,realm,"com.lenovo.ced.smarteye").getUserId();
    }

    /**
     * 根据联想用户账号获取绑定的手机号
     */
    @SuppressLint("StaticFieldLeak")
    public static void getPhoneBind(final Context context, final String nameOrLeid, final LenovoLoginCallback callback) {
        // The account lookup runs off the main thread, and onPostExecute then calls back on the
        // main thread. A null info and an unbound account both give loginFail; on success the
        // callback gets the account name or id first and the phone number second.
        new AsyncTask<Void, Void, AccountInfo>() {
            @Override
            public AccountInfo doInBackground(Void... voids) {
                return LenovoIDApi.getAccountInfo(context, nameOrLeid,"com.lenovo.ced.smarteye");
            }

            @Override
            public void onPostExecute(AccountInfo info) {
                if (info != null && info.isBinded()) {
                    LogUtil.i(TAG, "PhoneNumber=" + info.getPhoneNumber());
                    callback.loginSuccess(nameOrLeid, info.getPhoneNumber());
                } else {
                    callback.loginFail();
                }
            }
        }.execute();
    }
    /**
     * 获取stoken和帐号
     */
    public static void getTokenAndAccount(final Context context, final LenovoLoginCallback callback,OnThirdLoginListener listener) {
        // On success the callback gets the token as its first argument and the user name as its
        // second, the order lenovoLogin's token and phone parameters expect.
        LenovoIDApi.getStData(context,"com.lenovo.ced.smarteye",new OnAuthenListener() {
            @Override
            public void onFinished(boolean success, String tokenOrErrmsg) {
                // A failed fetch or an empty token both go to loginFail.
                if (success && !TextUtils.isEmpty(tokenOrErrmsg)) {
                    String username = LenovoIDApi.getUserName(context);
                    LogUtil.i(TAG, "token obtained" + "\n" + "username=" + username);
                    if (!TextUtils.isEmpty(username)) {
                        callback.loginSuccess(tokenOrErrmsg, username);
                    }
                }else
                {
                    callback.loginFail();
                }
            }
        }, false,listener);
    }
    /**
     * 显示个人信息
     */
    public static void showAccountManage(Context context) {
        //显示到个人信息页面
        LenovoIDApi.showAccountPage(context,"com.lenovo.ced.smarteye", null);
    }


    /**
     * 注销
     * start the background process for logout
     */
    public static boolean setLogout(Context context) {
        // Returns the SDK's result at once; completion is reported to the listener set through
        // logoutListener.
        return LenovoIDApi.setLogout(context);
    }

    /**
     * 注册监听器，监听退出状态
     */
    public static void logoutListener(OnLogoutFinishListener listener) {
        LenovoIDApi.setLogoutFinishListener(listener);
    }

    /**
     * 反注册
     */
    public static void clearLogoutListener() {
        // Setting null drops the listener that logoutListener registered.
        LenovoIDApi.setLogoutFinishListener(null);
    }
}
