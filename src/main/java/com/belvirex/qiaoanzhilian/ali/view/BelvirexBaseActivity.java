/*
 * Base screen for the app's presenter-driven activities. It turns the LoadDataView callbacks into
 * a waiting dialog and toasts, and it sets the status bar style. The waiting dialog comes from the
 * single NormalDialog instance, so the show, dismiss and error methods all act on that one dialog.
 * judgeToken sends a token error to tokenErrorToLogin, which a subclass can override.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.os.Handler;
import android.os.Looper;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.arch.mvp.AbstractPresenter;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_dm.view.LoadDataView;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;

public abstract class BelvirexBaseActivity<T extends AbstractPresenter> extends BaseActivity<T> implements LoadDataView {

    private String TAG = "BelvirexBaseActivity";

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes the status bar transparent. Dark mode is used only for NewMainDeviceListActivity, and
     * only in the package that CommonManager.isMiaoyanjingling accepts; every other case gets
     * light mode.
     */
    public void setStatusBarImage() {
        StatusBarUtil.setTransparent(BelvirexBaseActivity.this);
        if (this instanceof NewMainDeviceListActivity && CommonManager.isMiaoyanjingling(getPackageName())) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    @Override
    public void showLoading() {
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading),true);
        super.showLoading();
    }

    @Override
    public void disMissLoading() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    /**
     * The throwable is not inspected: any error closes the waiting dialog and shows the same
     * generic request-failure toast.
     */
    @Override
    public void showErrMessage(Throwable e) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.request_fail_name));
    }

    public void dismissWaitDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void judgeToken(String message_error) {
        // Only the exact code "E_000_003" triggers the logout path; null or any other message is
        // ignored.
        if ("E_000_003".equals(message_error)) {
            tokenErrorToLogin();
        }
    }

    /**
     * Empty here, so a token error has no effect unless a subclass overrides this, for example by
     * calling BelvirexBaseUtils.tokenErrorToLogin(this).
     */
    public void tokenErrorToLogin() {
    }

    /** Queues r on the main thread, after the message that is running now. */
    public void post(Runnable r) {
        // A new Handler is built on every call only to reach the main looper's queue, so this can
        // be called from any thread.
        new Handler(Looper.getMainLooper()).post(r);
    }
}
