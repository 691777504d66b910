/*
 * Logs the user out after a server token error and returns the app to its login screen.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.app.Activity;
import android.content.Intent;

import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;

public class BelvirexBaseUtils {

    /**
     * The work runs inside runOnUiThread because it shows a toast, closes a dialog and starts an
     * activity, so a network callback can call this directly. The steps run in this order: close
     * the waiting dialog, toast the expired-session text, and sign out of the Ali account (skipped
     * when the package is the Lenovo app). Then it drops all P2P connections, clears the cached
     * device list and blanks the stored login token and user id. Last, it opens LoginActivity, or
     * LenovoLoginActivity for Lenovo, and finishes every activity that ActivityManager tracks.
     */
    public static void tokenErrorToLogin(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(activity.getResources().getString(R.string.error_str_430));
                if (!CommonManager.isLenovoApp(activity.getPackageName())) {
                    AliAccountHelper.logout();
                }
                P2PManager.getInstance().disConnectAllDisconnect();
                MainPageHelper.getDeviceListData().clear();
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");
                Intent intent = new Intent(activity, LoginActivity.class);
                if (CommonManager.isLenovoApp(activity.getPackageName())) {
                    intent.setClass(activity, LenovoLoginActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }
        });
    }
}
