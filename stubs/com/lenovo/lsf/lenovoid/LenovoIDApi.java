// Stand-in for the partner ID SDK (com.lenovo.lsf.lenovoid), a sign-in service that is not rebuilt: it holds
// the one partner account of this phone, named by the setting `standin.partnerid.account` (a system property;
// default "13800000000", the account home-devices.json gives two cameras). A sign-in request signs that account in and hands a fresh service token; logout
// signs it out. Whether the token opens an app account is the app server's (the HTTP stand-in's) answer.
package com.lenovo.lsf.lenovoid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lenovo.lsf.lenovoid.utility.LenovoSetBean;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class LenovoIDApi {

    private static final Map<String, LenovoSetBean> customBeans = new HashMap<>();
    private static OnLogoutFinishListener logoutFinishListener;
    private static String realm;
    /** The signed-in account, or null. */
    private static volatile String signedIn;

    private LenovoIDApi() {
    }

    private static String account() {
        return System.getProperty("standin.partnerid.account", "13800000000");
    }

    public static void init(Context context, String appRealm, Object options) {
        realm = appRealm;
    }

    public static LOGIN_STATUS getStatus(Context context) {
        return signedIn != null ? LOGIN_STATUS.ONLINE : LOGIN_STATUS.OFFLINE;
    }

    /** The user id of the signed-in account (null when none). */
    public static AccountInfo getUserId(Context context, String rid, String appRealm) {
        return new AccountInfo(signedIn, null);
    }

    public static String getUserName(Context context) {
        return signedIn;
    }

    /** The account's bound phone: the account name when it is a phone number. */
    public static AccountInfo getAccountInfo(Context context, String nameOrLeid, String appRealm) {
        boolean phone = nameOrLeid != null && nameOrLeid.matches("\\+?[0-9]{6,}");
        return new AccountInfo(nameOrLeid, phone ? nameOrLeid : null);
    }

    public static synchronized LenovoSetBean getCustomBean(Context context, String rid) {
        LenovoSetBean bean = customBeans.get(rid);
        if (bean == null) {
            bean = new LenovoSetBean();
            customBeans.put(rid, bean);
        }
        return bean;
    }

    /** Signs the phone's partner account in and answers with a new service token. */
    public static void getStData(Context context, String appRealm, OnAuthenListener listener, boolean silent, OnThirdLoginListener thirdLoginListener) {
        signedIn = account();
        String token = UUID.randomUUID().toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinished(true, token));
    }

    /** The account page of the ID service is not rebuilt. */
    public static void showAccountPage(Context context, String appRealm, Object options) {
    }

    public static boolean setLogout(Context context) {
        signedIn = null;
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
