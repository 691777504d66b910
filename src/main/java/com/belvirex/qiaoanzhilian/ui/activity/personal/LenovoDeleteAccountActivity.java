/*
 * A WebView help page that also handles account deletion, adding one method its JavaScript can
 * call. On a Lenovo build, closing the page logs out through the Lenovo SDK. If that succeeds, it
 * wipes the stored token, user id and account data, opens the Lenovo login screen and finishes
 * every activity. On other builds the call does nothing, and a failed logout is only logged.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.router.RoutePath;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;

public class LenovoDeleteAccountActivity extends CommonProblemActvity {

    /**
     * Exposed to the page's JavaScript, so the H5 close button calls it directly.
     */
    @JavascriptInterface
    public void finishActivity() {
        Log.e("NewAndroidJsInterface", "注销页面H5页面点击关闭按钮");
        try {
            if (CommonManager.isLenovoApp(getPackageName())) {
                LenovoSdkHelper.clearLogoutListener();
                boolean setLogout = LenovoSdkHelper.setLogout(this);
                // Credentials and account data are cleared only after the SDK reports a successful
                // logout; on failure local data is kept.
                if (setLogout) {
                    //  清空本地保存的登陆凭证
                    SharedPrefsManager.putString("login_token", "");
                    SharedPrefsManager.putString("login_userid", "");
                    //  再清空本地资源
                    AccountManager.clearAccount();

                    //  跳转登录页面
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // The login activity is named through the `RoutePath` class-name constant, so
                    // it is not referenced as a class here.
                    intent.setComponent(new ComponentName(this, RoutePath.LENOVO_LOGIN_ACTIVITY_PATH));
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    //  关闭所有Activity
                    ActivityManager.getInstance().finishAllActivity();
                } else {
                    LogUtil.e("注销后登出失败");
                }
            }
        } catch (Exception e) {
            // Any exception, including ones from the SDK, is rethrown unchecked and is not
            // swallowed.
            throw new RuntimeException(e);
        }
    }
}
