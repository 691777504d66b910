// Stand-in for the Lenovo ID SDK (com.lenovo.lsf.lenovoid): no Lenovo account service is reachable here,
// so no Lenovo account is ever signed in and a sign-in request fails; the app's own login runs instead.
package com.lenovo.lsf.lenovoid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lenovo.lsf.lenovoid.utility.LenovoSetBean;

import java.util.HashMap;
import java.util.Map;

public final class LenovoIDApi {

    private static final Map<String, LenovoSetBean> customBeans = new HashMap<>();
    private static OnLogoutFinishListener logoutFinishListener;
    private static String realm;

    private LenovoIDApi() {
    }

    public static void init(Context context, String appRealm, Object options) {
        realm = appRealm;
    }

    public static LOGIN_STATUS getStatus(Context context) {
        return LOGIN_STATUS.OFFLINE;
    }

    /** No account: the user id of the result is null. */
    public static AccountInfo getUserId(Context context, String rid, String appRealm) {
        return new AccountInfo(null, null);
    }

    public static String getUserName(Context context) {
        return null;
    }

    /** No account, so no bound phone. */
    public static AccountInfo getAccountInfo(Context context, String nameOrLeid, String appRealm) {
        return new AccountInfo(nameOrLeid, null);
    }

    public static synchronized LenovoSetBean getCustomBean(Context context, String rid) {
        LenovoSetBean bean = customBeans.get(rid);
        if (bean == null) {
            bean = new LenovoSetBean();
            customBeans.put(rid, bean);
        }
        return bean;
    }

    /** Sign-in fails: the service cannot be reached. */
    public static void getStData(Context context, String appRealm, OnAuthenListener listener, boolean silent, OnThirdLoginListener thirdLoginListener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinished(false, "Lenovo ID service unavailable"));
    }

    /** The account page cannot open without an account. */
    public static void showAccountPage(Context context, String appRealm, Object options) {
    }

    /** Nothing is signed in, so a logout finishes at once. */
    public static boolean setLogout(Context context) {
        OnLogoutFinishListener l = logoutFinishListener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onLogoutFinish(true));
        }
        return true;
    }

    public static void setLogoutFinishListener(OnLogoutFinishListener listener) {
        logoutFinishListener = listener;
    }
}
