/*
 * Offers the user one unused package for a device and binds it once the user confirms. idlePackBin
 * stores the context, activity and device in fields, stops for devices where isInSpiritDevice is
 * true or that are offline (unless offline binding is allowed), and then asks
 * GetOneUnusedPkgPresenterImpl for one unused package through the shared callback. On success the
 * callback fills and shows an IdlePackBindDialog. Its right button chooses a bind request from the
 * package kind and vas type. Bind results come back to the same callback, which dismisses the
 * waiting dialog, shows a toast and, on success, reopens the device list. idlePackBin must run
 * before any callback method, because they all read the fields it sets.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;

import java.text.ParseException;

public class IdlePackageBind {

    /**
     * These fields are null until idlePackBin sets them. The callback, the dialog listener and
     * tokenErrorToLogin all read them later.
     */
    public Context mContext;
    public Activity mActivity;
    /**
     * A new presenter is created on each idlePackBin call that passes the device checks. The
     * dialog's right button reuses whichever instance this field holds at click time.
     */
    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;
    private NewDeviceInfo mDeviceInfo = null;

    /**
     * 进行空闲包裹绑定
     *
     * @param mContext
     * @param mDeviceInfo
     * @param isOutLineCanBind false，在线才进行绑定; true，不判断在线直接绑定
     */
    public void idlePackBin(Context mContext, Activity mActivity, NewDeviceInfo mDeviceInfo, boolean isOutLineCanBind) {
        this.mContext = mContext;
        this.mActivity = mActivity;
        this.mDeviceInfo = mDeviceInfo;

        // This returns before any presenter is created, so no request is sent and no dialog
        // appears. The fields above have already been overwritten.
        if (mDeviceInfo.isInSpiritDevice()) {
            return;
        }

        // For example, an offline device with isOutLineCanBind false stops here. With true, the
        // same device goes on to the request.
        if (!mDeviceInfo.isDeviceOnline() && !isOutLineCanBind) {
            return;
        }
        getOneUnusedPkgPresenter = new GetOneUnusedPkgPresenterImpl();
        getOneUnusedPkgPresenter.getOneUnusedPkg(mDeviceInfo.getDeviceid(), mDeviceInfo.getICCID(), callback);
    }

    /**
     * The lookup and every bind request receive this one object, so it handles both the
     * unused-package reply and the later bind results.
     */
    public GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack callback = new GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack() {
        @Override
        public void getOneUnusedPkgSuccess(FcUserPkgInfo fcUserPkgInfo, VasPkgInfo mVasPkgInfo, String title) {
            String offerName = "";
            String leftDays = "";
            String expireTime = "";
            String expireDate = "";

            // When fcUserPkgInfo is non-null, it alone fills the dialog fields, even if
            // mVasPkgInfo is also set.
            if (fcUserPkgInfo != null) {
                offerName = fcUserPkgInfo.getProduct_name();
                leftDays = String.valueOf(fcUserPkgInfo.getPkg_left_day());
                try {
                    if (!TextUtils.isEmpty(String.valueOf(fcUserPkgInfo.getCreate_time()))) {
                        //修改时间格式
                        expireTime = TimeUtil.convertGMT(String.valueOf(fcUserPkgInfo.getCreate_time()));
                    }
                } catch (ParseException e) {
                    // A ParseException is only logged. expireTime then stays empty, so the dialog
                    // shows no date.
                    e.printStackTrace();
                }
            } else if (mVasPkgInfo != null) {
                offerName = mVasPkgInfo.getVas_pkg_name();
                expireTime = mVasPkgInfo.getExpire_time();
                leftDays = mVasPkgInfo.getLeft_days();
            }

            // Only the text before the first space is kept, so a date-and-time value becomes just
            // its date part and a value with no space is kept whole. A value made only of spaces
            // splits into an empty array, which the length check catches, leaving the date empty.
            if (!TextUtils.isEmpty(expireTime)) {
                final String[] split = expireTime.split(" ");
                if (split.length > 0) {
                    expireDate = split[0];
                }
            }

            IdlePackBindDialog dialog = new IdlePackBindDialog(mContext);
            dialog.showDialog(title, offerName, expireDate, leftDays);

            // The left button has no action, so only the right button starts a bind.
            dialog.setOnClickListener(new IdlePackBindDialog.onClickListener() {
                @Override
                public void onLeftBtnClick() {

                }

                @Override
                public void onRightBtnClick() {
                    // mVasPkgInfo is checked first here, so whenever it is non-null it decides the
                    // bind path.
                    if (mVasPkgInfo != null) {
                        // Vas types 4, 0, 15 and 6 take the cloud-storage path. Any other vas type
                        // is bound through useFlowCardPkg.
                        if ("4".equals(mVasPkgInfo.getVas_type()) || "0".equals(mVasPkgInfo.getVas_type()) || ("15".equals(mVasPkgInfo.getVas_type())) || ("6".equals(mVasPkgInfo.getVas_type()))) {//云存储套餐
                            // Without a device model, nothing happens: no waiting dialog is shown
                            // and no request is sent.
                            if (mDeviceInfo.getDeviceModel() == null) {
                                return;
                            }
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mContext.getResources().getString(R.string.dialog_loading_binding), true);
                            // A type 4 package that cannot be transferred and has a device id is
                            // enabled through aliCloudStoragePkgEnable, and the method returns.
                            // Every other type 4 package falls through to vasOpenV2.
                            if ("4".equals(mVasPkgInfo.getVas_type())) {
                                //如果是阿里套餐
                                if (!mVasPkgInfo.isCanTransfer()) {
                                    //启用阿里套餐
                                    if (!TextUtils.isEmpty(mVasPkgInfo.getDevice_id())) {
                                        getOneUnusedPkgPresenter.aliCloudStoragePkgEnable(mVasPkgInfo.getDevice_id(), mVasPkgInfo.getSubscribe_id(), callback);
                                        return;
                                    }
                                }
                            }
                            // isBelong carries the package's transfer flag only for devices on the
                            // Ali platform. Every other device sends false.
                            boolean isBelong = false;
                            if (mDeviceInfo.isPlatformAli()) {
                                isBelong = mVasPkgInfo.isCanTransfer();
                            }
                            //绑定云套餐
                            getOneUnusedPkgPresenter.vasOpenV2(mDeviceInfo.getUId(), mVasPkgInfo.getSubscribe_id(), isBelong, callback);
                        } else {
                            //绑定流量卡套餐
                            NormalDialog.getInstance().showWaitingDialog(mActivity, mContext.getResources().getString(R.string.dialog_loading_binding), true);
                            getOneUnusedPkgPresenter.useFlowCardPkg(mDeviceInfo.getUId(), mVasPkgInfo.getSubscribe_id(), callback);
                        }
                    } else if (fcUserPkgInfo != null) {
                        //绑定流量
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mContext.getResources().getString(R.string.dialog_loading_binding), true);
                        getOneUnusedPkgPresenter.useFlowPkg(mDeviceInfo.getUId(), String.valueOf(fcUserPkgInfo.getPkg_id()), callback);
                    }
                }
            });
        }

        // A failed lookup shows nothing and no dialog opens.
        @Override
        public void getOneUnusedPkgFail() {

        }

        @Override
        public void onTokenError() {
            tokenErrorToLogin();
        }

        @Override
        public void onBindResultOther(String msg) {
            // Each bind result first dismisses the waiting dialog that the right button opened,
            // then shows its toast.
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(msg);
        }

        @Override
        public void onBindSuccess(String msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // The server message in msg is ignored, and a fixed success text is shown instead.
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void onBindFailed() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.toast_get_data_failed);
        }

        //流量套餐绑定
        @Override
        public void useFlowPkgSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void useFlowPkgFail(String error) {
            NormalDialog.getInstance().dismissWaitingDialog();
            // An empty error message falls back to the generic bind-failure text. The secret-key
            // and Ali handlers below do the same.
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.showShort(error);
            } else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        //秘钥绑定
        @Override
        public void flowCardSecretPkgUseSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void flowCardSecretPkgUseFail(String code, String error) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(error)) {
                ToastUtil.showShort(error);
            } else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }

        //阿里套餐绑定
        @Override
        public void aliCloudStoragePkgEnableSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            bindPackageSuccess();
        }

        @Override
        public void aliCloudStoragePkgEnableFail(String errorMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showShort(errorMsg);
            } else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }
    };

    public void tokenErrorToLogin() {
        // This posts to mActivity's UI thread, so it relies on idlePackBin having set mActivity
        // and mContext. Calling it before idlePackBin would dereference null.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(mContext.getResources().getString(R.string.error_str_430));
                // The Ali account is logged out only when isLenovoApp is false for this package
                // name. When it is true, LenovoLoginActivity is opened instead of LoginActivity.
                if (!CommonManager.isLenovoApp(mContext.getPackageName())) {
                    AliAccountHelper.logout();
                }
                // The stored token and user id are cleared, so the login screen starts without a
                // saved session.
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");
                Intent intent = new Intent(mContext, LoginActivity.class);
                if (CommonManager.isLenovoApp(mContext.getPackageName())) {
                    intent.setClass(mContext, LenovoLoginActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mActivity.startActivity(intent);
                // The other activities are closed after the login screen has been started.
                ActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    /**
     * This starts the device list with FLAG_ACTIVITY_CLEAR_TOP, which clears activities above it
     * if it is already in the task. It also passes the OnRefresh extra.
     */
    private void bindPackageSuccess() {
        Intent intent = new Intent(mActivity, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        mActivity.startActivity(intent);
    }

}
