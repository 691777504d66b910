/*
 * Builds and shows the pairing QR code for adding a camera. onStart opens a waiting dialog. While
 * no QR text exists yet, onResume gets a bind token from AliHelper and reports it through the
 * model, and reportAppTokenSuccess packs Wi-Fi name, password, token, region, language and device
 * domain into JSON that the model renders. The render callbacks switch between the QR layout and
 * the error layout and close the dialog. A retry click takes the applyBindToken route instead. The
 * user must tick that they heard the device before the binding wait screen opens, and a token
 * validation failure sends them back to login.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.google.gson.JsonObject;
import com.belvirex.basic.arch.mvvm.BaseFragment;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.biz_dm.bean.qrcode_bind.ApplyBindTokenRespone;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.AddByQrCodeActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.QrCodeActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding.WaitingForBindingActivity;
import com.belvirex.qiaoanzhilian.databinding.AddByQrCodeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * 显示二维码页面
 */
public class AddByQrCodeFragment extends BaseFragment<AddByQrCodeViewModel, ToolbarViewModel> implements AddByQrCodeNavigator, ApplyBindTokenCallback {

    private String TAG = "AddByQrCodeFragment";

    private AddByQrCodeBinding mAddByQrCodeBinding;


    /**
     * Bind token passed to the waiting screen as "bind_token". onResume sets it from AliHelper,
     * and an applyBindToken result replaces it.
     */
    private String mBindToken = "";

    private AddByQrCodeModel mAddByQrCodeModel;

    /**
     * Copied from the host activity in onCreateView. It stays false if that copy is skipped, which
     * selects the camera-online tips and toast.
     */
    private boolean is4GAdd = false;
    /**
     * JSON text encoded in the QR code. While it is empty, onResume requests a token and builds a
     * code. Once it is set, a later resume only closes the waiting dialog.
     */
    private String qrcodeToken = "";
    /**
     * Mirrors the checkbox that hearClick toggles, gates nextStepActivity, and sets the icon that
     * onResume restores.
     */
    private boolean hearOnline = false;

    /**
     * 创建AddByQrCodeFragment
     */
    public static AddByQrCodeFragment newInstance() {
        return new AddByQrCodeFragment();
    }

    /**
     * 生成二维码失败，跳转到错误页面
     */
    private void switchToQrCodeFailLayout() {
        // The waiting dialog closes 500 ms after the layout swap. new Handler() binds to the
        // calling thread's looper, so this must run on a thread that has one, such as the main
        // thread.
        mAddByQrCodeBinding.qrCodeLayout.getRoot().setVisibility(View.GONE);
        mAddByQrCodeBinding.qrCodeErrorLayout.getRoot().setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        }, 500);
    }

    @Override
    public void applyBindTokenFail() {
        switchToQrCodeFailLayout();
    }

    @Override
    public void applyBindTokenSuccess(ApplyBindTokenRespone bindToken) {
        // Result of the applyBindToken request started by webPageCantOpenClick. Unlike
        // reportAppTokenSuccess, the JSON built here carries only the s, p, t and d keys, with no
        // region or language.
        mBindToken = bindToken.getBind_token();
        LogUtil.d(TAG, " applyBindTokenSuccess = " + mBindToken);
        AddByQrCodeActivity activity = (AddByQrCodeActivity) getActivity();
        if (activity != null) {
            WifiBean wifiBean = activity.getWifiBean();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("s", wifiBean.getSsid());
            jsonObject.addProperty("p", wifiBean.getPwd());
            jsonObject.addProperty("t", mBindToken);
            jsonObject.addProperty("d", String.valueOf(ComponentManager.getDevDomin(getActivity())));
            qrcodeToken = jsonObject.toString();
            // the QR content holds the Wi-Fi password, so only its size is logged
            Log.i(TAG, "qrcodeToken length = " + qrcodeToken.length());
            // The model renders the JSON text and reports back through onCreateQrCodeSuccess or
            // onCreateQrCodeFailed.
            mAddByQrCodeModel.createQrCode(jsonObject.toString(), getActivity());
        }
    }

    @Override
    public void hearClick() {
        // The view model's drawable flag decides the new state, and hearOnline follows it so
        // nextStepActivity agrees with the checkbox. For example, turning it on shows the check
        // icon, highlights the next button and sets hearOnline true.
        if (mViewModel.isDrawableOn()) {
            mViewModel.updateDrawableLeft(getResources().getDrawable(R.drawable.uncheck_icon), false);
            mViewModel.updateNextBg(false);
            hearOnline = false;
        } else {
            mViewModel.updateDrawableLeft(getResources().getDrawable(R.drawable.check_icon), true);
            mViewModel.updateNextBg(true);
            hearOnline = true;
        }
    }

    @Override
    public void hearNothingClick() {
        DialogHelper.qrCodeNoVoiceDialog(getActivity());
    }

    @Override
    public void nextStepActivity() {
        // Without the confirmation the user stays on this page, and a different reminder string is
        // shown for 4G and non-4G adds.
        if (hearOnline) {
            Intent intent = new Intent(getActivity(), WaitingForBindingActivity.class);
            intent.putExtra("bind_token", mBindToken);
            startActivity(intent);
        } else {
            if (is4GAdd) {
                ToastUtil.showLong(getString(R.string.confirm_heard_qr_code_scan_success));
            } else {
                ToastUtil.showLong(getString(R.string.heard_ipc_online_tips));
            }
        }
    }

    @Override
    public void onBackPress() {
        finishActivity();
    }

    @Override
    public void onCreateQrCodeFailed() {
        switchToQrCodeFailLayout();
    }

    @Override
    public void onCreateQrCodeSuccess(Bitmap bitmap) {
        LogUtil.d(TAG, " onCreateQrCodeSuccess, bitmap = " + bitmap);
        // The QR layout is shown before the null check, so a null bitmap still reveals the layout
        // but leaves its image unchanged.
        mAddByQrCodeBinding.qrCodeLayout.getRoot().setVisibility(View.VISIBLE);
        mAddByQrCodeBinding.qrCodeErrorLayout.getRoot().setVisibility(View.GONE);
        if (mViewModel != null && bitmap != null) {
            mViewModel.updateQrCode(bitmap);
        }
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mAddByQrCodeBinding = AddByQrCodeBinding.inflate(inflater, container, false);
        mAddByQrCodeBinding.setViewModel(mViewModel);
        mViewModel.initialize();
        mAddByQrCodeBinding.setToolBar(mToolbarViewModel);

        // The title depends on whether PlatformConstant.PKG_NAME_ARMYSEECLOUD equals this package
        // string.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            mToolbarViewModel.setTitle(R.string.reverse_scan_code_to_add);
        } else {
            mToolbarViewModel.setTitle(R.string.add_by_qr_code_title);
        }

        // getColor returns ARGB. Masking with 0xFFFFFF drops the alpha so the font tag gets six
        // hex digits, e.g. 0xFF1E90FF becomes "#1E90FF". The middle hint part is drawn in the
        // theme color between two dark grey parts.
        String color = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor)));
        String tips1 = "<font color='#3A3A3A'>" + getString(R.string.qrcode_hint1) + "</font> <font color='" + color + "'>" + getString(R.string.qrcode_hint2) + "</font> <font color='#3A3A3A'>" + getString(R.string.qrcode_hint3) + "</font> ";
        mAddByQrCodeBinding.qrCodeLayout.qrCodeTips.setText(Html.fromHtml(tips1));
        AddByQrCodeActivity activity = (AddByQrCodeActivity) getActivity();
        // If the host is gone or the view model is null, is4GAdd keeps its false default and the
        // view model is not told the flow type.
        if (activity == null || mViewModel == null)
            return mAddByQrCodeBinding.getRoot();
        is4GAdd = activity.isIs4GAdd();
        mViewModel.setIs4GAdd(activity.isIs4GAdd());
        return mAddByQrCodeBinding.getRoot();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        LogUtil.d("onLazyInitView");
    }

    @Override
    public void onQrcodeClick() {
        WifiBean wifiBean = ((AddByQrCodeActivity) getActivity()).getWifiBean();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("s", wifiBean.getSsid());
        jsonObject.addProperty("p", wifiBean.getPwd());
        jsonObject.addProperty("t", mBindToken);
        // only the keys are logged, the values contain the Wi-Fi password
        LogUtil.d("QR_CODE JSON_STR keys = " + jsonObject.keySet());
        Intent intent = new Intent(getActivity(), QrCodeActivity.class);
        // The intent carries qrcodeToken, the text already encoded in the displayed code, so the
        // full-screen page shows the same content.
        intent.putExtra("qrcode", qrcodeToken);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new model bound to this fragment as callback target is created on every resume, before
        // any request below uses it.
        mAddByQrCodeModel = new AddByQrCodeModelImpl(this);
        if (!is4GAdd) {
            if (mViewModel != null) {
                String alreadyHintTips = getResources().getString(R.string.already_hear_camera_online_tips);
                mViewModel.updateTips(alreadyHintTips);
                mViewModel.updateDrawableLeft(getResources().getDrawable(hearOnline ?
                                R.drawable.check_icon : R.drawable.uncheck_icon),
                        hearOnline);
            }
        } else {
            if (mViewModel != null) {
                String alreadyQrcodeTips = getResources().getString(R.string.already_hear_qrcode_scaned_tips);
                mViewModel.updateTips(alreadyQrcodeTips);
                mViewModel.updateDrawableLeft(getResources().getDrawable(hearOnline ?
                                R.drawable.check_icon : R.drawable.uncheck_icon),
                        hearOnline);
            }
        }
        AddByQrCodeActivity activity = ((AddByQrCodeActivity) getActivity());
        if (activity != null) {
            WifiBean wifiBean = activity.getWifiBean();
            // This check stops a return from the full-screen page from requesting a new token. In
            // that case only the dialog reopened by onStart is closed.
            if (TextUtils.isEmpty(qrcodeToken)) {
                AliHelper aliHelper = AliHelper.getInstance();
                mBindToken = aliHelper.getToken(wifiBean);
                // The result arrives through reportAppTokenSuccess or reportAppTokenFail.
                mAddByQrCodeModel.reportAppToken(mBindToken);
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so the dialog is up while the token and QR code are
        // prepared. The render callbacks, the failure layout and the already-built branch in
        // onResume close it.
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_loading_please_wait), true);
    }

    @Override
    public void reportAppTokenFail() {
        LogUtil.d("reportAppTokenFail");
        switchToQrCodeFailLayout();
    }

    @Override
    public void reportAppTokenSuccess(NewBaseHeader newBaseHeader, String token) {
        LogUtil.d("reportAppTokenSuccess");
        AddByQrCodeActivity activity = (AddByQrCodeActivity) getActivity();
        if (activity != null) {
            WifiBean wifiBean = activity.getWifiBean();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("s", wifiBean.getSsid());
            jsonObject.addProperty("p", wifiBean.getPwd());
            jsonObject.addProperty("t", token);
            // TextUtils.isEmpty treats null and "" alike, so a missing short region id is sent as
            // "0".
            if (TextUtils.isEmpty(IoTSmart.getShortRegionId())) {
                jsonObject.addProperty("r", "0");
            } else {
                jsonObject.addProperty("r", IoTSmart.getShortRegionId());
            }

            // "f" holds the account region, "l" the app language and "d" the device domain. "d" is
            // built the same way as in the applyBindToken path.
            jsonObject.addProperty("f", AccountManager.getRegion());
            jsonObject.addProperty("l", CommonUtil.getLanguge());
            jsonObject.addProperty("d", String.valueOf(ComponentManager.getDevDomin(getActivity())));
            qrcodeToken = jsonObject.toString();
            // the QR content holds the Wi-Fi password, so only its size is logged
            Log.i(TAG, "qrcodeToken length = " + qrcodeToken.length());
            mAddByQrCodeModel.createQrCode(jsonObject.toString(), getActivity());
        }
    }

    //token验证失败，退回登陆页面重新登陆
    public void tokenErrorToLogin() {
        // runOnUiThread lets this be called from any thread while the toast and navigation run on
        // the main thread. The stored login token and user id are cleared before the login screen
        // opens. FLAG_ACTIVITY_CLEAR_TOP together with finishAllActivity leaves the login screen
        // as the remaining page. Packages that CommonManager marks as Lenovo get
        // LenovoLoginActivity instead.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(getResources().getString(R.string.error_str_430));
                AliAccountHelper.logout();
                SharedPrefsManager.putString("login_token", "");
                SharedPrefsManager.putString("login_userid", "");
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                if (CommonManager.isLenovoApp(getActivity().getPackageName())) {
                    intent.setClass(getActivity(), LenovoLoginActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                ActivityManager.getInstance().finishAllActivity();
            }
        });
    }

    @Override
    public void validateTokenFailed() {
        tokenErrorToLogin();
        // The host is also finished directly here, in addition to the finishAllActivity call
        // inside the posted runnable.
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    @Override
    public void webPageCantOpenClick() {
        // Retry path from the error layout. It reopens the waiting dialog and uses a new model to
        // request a bind token through applyBindToken instead of the AliHelper token used in
        // onResume.
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_loading_please_wait), true);
        mAddByQrCodeModel = new AddByQrCodeModelImpl(this);
        mAddByQrCodeModel.applyBindToken();
    }

    @Override
    public ToolbarViewModel createToolbarViewModel() {
        return new ToolbarViewModel();
    }

    @Override
    public AddByQrCodeViewModel createViewModel() {
        return new AddByQrCodeViewModel();
    }

}
