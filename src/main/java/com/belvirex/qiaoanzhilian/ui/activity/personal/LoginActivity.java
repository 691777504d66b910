/*
 * Runs the sign-in screen. It offers password login, WeChat login, one-click registration through
 * GenAuthnHelper, and a local Wi-Fi path that connects straight to a camera's access point. Apart
 * from display, the actions stay blocked until the user accepts the privacy prompt and ticks the
 * agreement box; both states are stored in SharedPrefsManager and control initSdk, mWifiUtil and
 * the action handlers. Presenters answer through the implemented view interfaces, and
 * local-connection answers become numbered messages on the main-looper handler, which picks a
 * password, check or player step. Runnables posted on myHandler time the login steps and the
 * fallback to RegisterActivity, and onDestroy removes the known ones.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.auth.c_2;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.ClauseClickListener;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenCheckBoxListener;
import com.cmic.gen.sdk.view.GenCheckedChangeListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.jakewharton.rxbinding4.view.RxView;
import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.androidmysdk.util.AesCfbUtils;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.setting.Global;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.getservice_url.GetServiceUrlImpl;
import com.belvirex.biz_am.login.ILoginPresenter;
import com.belvirex.biz_am.login.JooTextWatcher;
import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.util.CommonToast;
import com.belvirex.biz_am.util.ReportUtils;
import com.belvirex.biz_am.wx.WxLoginPresenter;
import com.belvirex.biz_am.wx.WxLoginPresenterImpl;
import com.belvirex.biz_am.wx.callback.WxAuthCodeLoginView;
import com.belvirex.biz_am.wx.callback.WxOnRespView;
import com.belvirex.biz_dm.add_device.SHA256;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenter;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.constant.MobileParmUtil;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AdHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.AnnouncementDialog;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.OneClickRegisterDialog;
import com.belvirex.lib_common_ui.dialog.ProtocolPromptDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qalink.wxapi.WXEntryActivity;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.SignCheck;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.utils.ScreenUtil;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.APUtil;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.NonsupportLocalWifiActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementImpl;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementPresenter;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementResponse;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;
import com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse;
import com.raldatro.lib_common_data.constant.DeviceConstant;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.rxjava3.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BelvirexBaseActivity<LoginPresenterImpl> implements ILoginView, LocalConnectionView, CreateCameraConnectView, WxAuthCodeLoginView,
               WxOnRespView, AnnouncementPresenter {

    @BindView(R.id.et_clear_edittext)
    public ClearEditText mUserNameEditText;
    @BindView(R.id.et_show_edittext)
    public ShowAndClearEditText mPasswordEditText;
    @BindView(R.id.tv_register_count)
    public TextView mRegisterCountTextView;
    @BindView(R.id.tv_password)
    public TextView mPasswordTextView;
    @BindView(R.id.tv_login)
    public TextView mLoginTextView;
    @BindView(R.id.iv_wechat_login)
    public ImageView mIvWechatLogin;
    @BindView(R.id.tx_wechat_login)
    public TextView mTxWechatLogin;

    @BindView(R.id.iv_select)
    public AppCompatImageView iv_select;
    @BindView(R.id.tx_agree)
    public TextView tx_agree;
    @BindView(R.id.iv_no_vcode)
    public AppCompatImageView iv_no_vcode;
    @BindView(R.id.lin_no_vcode)
    public LinearLayout lin_no_vcode;

    /**
     * These two views are found by hand in onViewCreated instead of being bound, and they only get
     * their click listeners there, so they are null before that callback.
     */
    public AppCompatTextView tv_user_agreement;
    public AppCompatTextView tv_privacy_policy;

    private TextWatcher mTextWatcher;
    /**
     * Holds the context handed in by the auth page's callbacks rather than this activity.
     * needUserAgree builds its dialog on it, so it stays null until one of those callbacks has
     * run.
     */
    private Context mContext;
    /**
     * Set lazily in initSdk, and only when a one-click app id is configured. displayLogin and
     * onDestroy check it for null, but the auth-page and registration callbacks use it without a
     * check.
     */
    private GenAuthnHelper mGenAuthnHelper;
    /**
     * One listener serves both getPhoneInfo and loginAuth. onDestroy sets it to null so the SDK
     * singleton is not left holding a reference through this field.
     */
    private GenTokenListener mListener;
    /**
     * WeChat auth code saved by authSuccess and read two seconds later by onwxLoginSuccessRun when
     * it calls the WeChat presenter.
     */
    public String mAuthCode;
    private String mAccessToken;
    private String TAG = "LoginActivity";
    /**
     * Kept after initSdk so that displayLogin can switch the window mode and rebuild the config
     * just before opening the auth page. It is null when initSdk returned early.
     */
    private GenAuthThemeConfig.Builder themeConfigBuilder;
    public GetServiceUrlImpl getServiceUrl;
    /**
     * Both arrays are indexed directly by the numeric operatortype and networktype strings from
     * getNetworkType. Those codes must therefore stay within 0–4 and 0–3.
     */
    private String[] operatorArray = new String[]{"未知", "移动", "联通", "电信","香港移动"};
    private String[] networkArray = new String[]{"未知", "数据流量", "纯WiFi", "流量+WiFi"};
    /**
     * JSON text from getNetAndOperator with the readable operatorType and networkType keys added.
     * initSdk reads operatorType from it to fill the operator label on the auth page.
     */
    public String mResultString;
    /**
     * Mirrors the ticked agreement box. It is restored from is_read_agree_protocal, and the login,
     * register, password, local and WeChat handlers check it first.
     */
    public boolean isAgreeProtocol = false;
    private AlertDialog privacyAlertDialog;
    private String mPhoneNumber = "";
    private String mPassword = "";
    private ILoginPresenter mPresenter;
    private LocalConnectionPresenter localConnectionPresenter;
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    private LocalConnectData localConnectData;
    private String ssid;
    private WifiUtil mWifiUtil;
    private LocalApResult localApResult;
    private LocalModeFeaturesResult featuresResult;
    private Intent mRegisterIntent;
    private Intent mPasswordIntent;
    private Intent setIntent;
    /**
     * Makes showProgress show the waiting dialog only once. The failure callbacks set it back to
     * false. The success paths leave it set because they lead to finishing or leaving the screen.
     */
    private boolean isDialog = false;
    private boolean isInitP2P = false;
    /**
     * Filled by initSdk and passed unchanged to getPhoneInfo and loginAuth. An empty app id makes
     * initSdk skip the SDK entirely.
     */
    private String oneclickRegistration_appid = "";
    private String oneclickRegistration_appkey = "";
    private CommonConfirmDialog close4gFlowDialolg;
    private WxLoginPresenter wxLoginPresenter;
    public OneClickRegisterDialog mOneClickRegisterDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_login_activity;
    }

    private AppCompatImageView login_top_bg,img_logo;
    /**
     * Restores the agreement state first, which may already start the one-click SDK. It then sets
     * the header for the package variant, creates the presenters, fills the saved credentials, and
     * starts the privacy prompt, signature check and announcement fetch.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        initAgreeProtocol();
        login_top_bg = findViewById(R.id.login_top_bg);
        img_logo = findViewById(R.id.img_logo);

        // Some package variants show the top background and shrink the logo to 72dp square. In the
        // else branch, two other variants show the background but keep the logo size.
        if (CommonManager.isHaoWang(getPackageName()) || CommonManager.isTCLCamera()) {
            login_top_bg.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams layoutParams1 = img_logo.getLayoutParams();
            layoutParams1.width = getResources().getDimensionPixelSize(R.dimen.dp_72);
            layoutParams1.height = getResources().getDimensionPixelSize(R.dimen.dp_72);
        } else {
            login_top_bg.setVisibility(View.GONE);

            if (CommonManager.isArmySeeCloud(getPackageName())||CommonManager.isDeli()) {
                login_top_bg.setVisibility(View.VISIBLE);
            }
        }

        lin_no_vcode.setVisibility(View.GONE);
        getServiceUrl = new GetServiceUrlImpl(this);
        mPresenter = new LoginPresenterImpl(this,"1");
        localConnectionPresenter = new LocalConnectionPresenterImpl(this);
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);
        wxLoginPresenter = new WxLoginPresenterImpl(this);
        announcement = new AnnouncementImpl(this);
        // Prefills the fields with the account stored by AccountManager. The text watcher added
        // later in onViewCreated then decides whether the login button is enabled.
        mUserNameEditText.setText(AccountManager.getPhone());
        mPasswordEditText.setText(AccountManager.getPassword());

        // Focus goes to the password field when a saved username was filled in, and to the
        // username field otherwise.
        if (mUserNameEditText == null || TextUtils.isEmpty(mUserNameEditText.getText())) {
            mUserNameEditText.requestFocus();
        } else {
            mPasswordEditText.requestFocus();
        }

        // Either shows the privacy prompt or, if it was accepted earlier, creates mWifiUtil at
        // once. localLogin needs mWifiUtil to exist.
        showProtocolPromptDialog();

        if (CommonManager.isOpenWeChatLogin() == false) {
            hideWeChatLogin();
        }

        signCheck();
        announcement.getAnnouncement(PayConstant.getAnnouncementJson());
        // Taps are throttled to one every 3 seconds, and a tap only counts when the button is
        // selected. The text watcher selects it once both fields are valid, and so does onResume,
        // so its performClick reaches login.
        RxView.clicks(mLoginTextView).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                boolean selected = mLoginTextView.isSelected();
                Log.v("TAG", "isSelected:" + selected);
                if (!selected) {
                    return;
                }
                login();
            }
        });
    }


    /**
     * Prefetches phone info under request code 1111. The result comes back to mListener, which
     * only acts on responses that carry a token.
     */
    private void PGWGetMobile(){
        mGenAuthnHelper.getPhoneInfo(oneclickRegistration_appid,oneclickRegistration_appkey, mListener, CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE);
    }


    /**
     * Removes the pending login and auth-fallback runnables so they cannot start activities after
     * destruction. It also detaches this screen's theme and page listener from the GenAuthnHelper
     * singleton.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null && runnableLogin != null) {
            myHandler.removeCallbacks(runnableLogin);
        }
        if (mGenAuthnHelper != null) {
            mGenAuthnHelper.deleteAuthThemeConfig();
            mGenAuthnHelper.setPageInListener(null);
        }
        if (runnableAuth != null) {
            myHandler.removeCallbacks(runnableAuth);
        }

        if (protocolPromptDialog != null&&protocolPromptDialog.isShowing()) {
            protocolPromptDialog.dismiss();
        }
        mListener = null;


    }


    /**
     * Unregisters the camera connection listener each time the screen stops, so connect callbacks
     * do not arrive while it is hidden.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (createCameraConnectPresenter != null) {
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }

    /**
     * When this screen is reached with register set to "register" plus a phone and password, it
     * fills both fields and selects the login button. If the privacy policy has been accepted, it
     * also clicks the button so login starts at once.
     */
    @Override
    public void onResume() {
        super.onResume();

        Intent intent = getIntent();
        String phoneResister = intent.getStringExtra("phone");
        String passwordRegister = intent.getStringExtra("password");
        String register = getIntent().getStringExtra("register");//"register"
        if ("register".equals(register) && !TextUtils.isEmpty(passwordRegister) && !TextUtils.isEmpty(phoneResister)) {
            mUserNameEditText.setText(phoneResister);
            mPasswordEditText.setText(passwordRegister);
            // Moves the cursor to the end of the filled password.
            mPasswordEditText.setSelection(passwordRegister.length());
            mLoginTextView.setClickable(true);
            mLoginTextView.setSelected(true);
            if (ComponentManager.isAreePrivacyPolicy()){
                mLoginTextView.performClick();
            }
        }

        Log.i("TAG", "onResume() 单机模式下回到登录页面");
        // When APUtil.targetSdkVersion30() is true, every resume drops the device's Wi-Fi
        // connection. Coming back from local mode therefore leaves the camera access point.
        if (APUtil.targetSdkVersion30()) {
            WifiUtils.getInstance().disconnectWife();
        }

    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Login is enabled only for a non-blank username and a trimmed password of at least 6
        // characters. For example, "abc12" keeps it disabled and "abc123" enables it. An untrimmed
        // length over 20 only shows a toast; the button stays enabled.
        mTextWatcher = new JooTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mUserNameEditText.getText().toString().trim()) && mPasswordEditText.getText().toString().trim().length() >= 6) {
                    mLoginTextView.setClickable(true);
                    mLoginTextView.setSelected(true);
                    if (mPasswordEditText.getText().length() > 20) {
                        ToastUtil.showShort(getResources().getString(R.string.toast_input_more_20_password));
                    }
                } else {
                    mLoginTextView.setClickable(false);
                    mLoginTextView.setSelected(false);
                }
            }
        };
        mUserNameEditText.addTextChangedListener(mTextWatcher);
        mPasswordEditText.addTextChangedListener(mTextWatcher);
        // The button starts unclickable until the watcher sees valid input. onResume may enable it
        // earlier for a fresh registration.
        mLoginTextView.setClickable(false);


        tv_user_agreement = findViewById(R.id.tv_user_agreement);
        tv_privacy_policy = findViewById(R.id.tv_privacy_policy);
        // Opens the agreement pages in CommonProblemActvity using the same URLs that the auth
        // page's privacy text links to.
        tv_user_agreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonProblemActvity.class);
            intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
            intent.putExtra("title", getResources().getString(R.string.user_agreement));
            startActivity(intent);

        });
        tv_privacy_policy.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommonProblemActvity.class);
            intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            startActivity(intent);
        });

    }

    @Override
    public void setUsernameError() {
        ToastUtil.showShort(getResources().getString(R.string.user_name_error));
    }

    /**
     * Dismisses the shared waiting dialog before starting the device list. Callers finish this
     * activity themselves.
     */
    @Override
    public void navigateToDeviceList() {
        NormalDialog.getInstance().dismissWaitingDialog();
        startActivity(new Intent(this, NewMainDeviceListActivity.class));
    }

    @Override
    public void setPasswordError() {
        ToastUtil.showShort(getResources().getString(R.string.password_error));
    }


    /**
     * These codes are passed to the SDK and echoed back to onGetTokenComplete. The listener only
     * logs the code and treats both requests the same way.
     */
    private static final int CMCC_SDK_REQUEST_GET_PHONE_INFO_CODE = 1111;
    private static final int CMCC_SDK_REQUEST_LOGIN_AUTH_CODE = 3333;

    /**
     * Reads the app id and key and returns without any SDK setup when the id is empty. That leaves
     * mGenAuthnHelper and themeConfigBuilder null, so displayLogin falls back to RegisterActivity.
     * Otherwise it gets the singleton, reads the network info, builds the token listener,
     * prefetches, and installs a theme with custom content and callbacks. It can run several times
     * (restore, box ticked, prompt confirmed), and each run rebuilds the listener and theme.
     */
    private void initSdk(){

        oneclickRegistration_appid = ControlFunctionsHelp.getOneRegistrationAppid();
        oneclickRegistration_appkey = ControlFunctionsHelp.getOneRegistrationAppKey();

        if(TextUtils.isEmpty(oneclickRegistration_appid)){
            return;
        }
        c_2.setDebugMode(true);

        if (mGenAuthnHelper == null) {
            // 获取唯一单例
            mGenAuthnHelper = GenAuthnHelper.getInstance(getApplicationContext());
        }
        // Must run before the custom layout is built, because it fills mResultString, which
        // supplies the operator label below.
        getNetAndOperator();

        // 获取 token，返回的信息在回调中获取
        mListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {

                Log.e(TAG, "SDKRequestCode:" + requestCode);
                // Only a response carrying a token goes on. It makes sure the components are
                // initialized, stores the token, and hands it to registerOneclick. The result
                // comes back in onRegisterOneclickSuccess or onRegisterOneclickFailureResult.
                if(jsonObject!=null&&jsonObject.has("token")){
                    if (!ComponentManager.isInit) {
                        agreePrivacyPolicyInit();
                    }
                    mAccessToken = jsonObject.optString("token");
                    mPresenter.registerOneclick(mAccessToken,getPackageName());
                }
            }
        };
        PGWGetMobile();

        RelativeLayout relativeLayout = new RelativeLayout(this);
        // 授权页自定义内容布局
        View logLoginBtnView = getLayoutInflater().inflate(R.layout.empty_layout, relativeLayout, false);
        // The custom return arrow closes the auth page and clears the waiting dialog shown by
        // registerAccount.
        logLoginBtnView.findViewById(R.id.img_return).setOnClickListener(view -> {
            Log.e(TAG, "返回-关闭授权页");
            NormalDialog.getInstance().dismissWaitingDialog();
            mGenAuthnHelper.quitAuthActivity();
        });
        // The extra is written onto the cached mRegisterIntent, so it stays there for every later
        // launch through that same intent, including the fallback runnable.
        logLoginBtnView.findViewById(R.id.img_edit).setOnClickListener(v -> {
            if (mRegisterIntent == null) {
                mRegisterIntent = new Intent(this, RegisterActivity.class);
            }
            mRegisterIntent.putExtra("isOnClickRegi", true);
            startActivity(mRegisterIntent);
        });


        TextView textView = logLoginBtnView.findViewById(R.id.tv_operator_authentication);
        // getString throws when operatorType was not added to the JSON, and that exception is
        // rethrown unchecked.
        if (mResultString != null) {
            try {
                JSONObject jsonObject = new JSONObject(mResultString);
                String operator = jsonObject.getString("operatorType");
                textView.setText(String.format(getResources().getString(R.string.mobile_authentication_service),operator));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));



        // A fresh builder is stored each run. displayLogin later changes only the window mode and
        // theme id on it before rebuilding.
        themeConfigBuilder = new GenAuthThemeConfig.Builder();
        // The number field offset converts the dp_192 dimension from pixels back to dp. The
        // agreement and policy titles are paired with the same CommonManager URLs that the in-app
        // links open.
        GenAuthThemeConfig mThemeConfig = themeConfigBuilder
                .setStatusBar(0x00FFFFFF, true)
                .setAuthContentView(logLoginBtnView)
                .setNavTextSize(18)
                .setNavTextColor(Color.BLACK)
                .setNavColor(0x00FFFFFF)
                .setClauseStatusColor(0x00FFFFFF)
                .setNumberSize(20,true)
                .setNumberColor(0xFF333333)
                .setNumFieldOffsetY(ScreenUtil.convertPx2Dp(this,getResources().getDimension(R.dimen.dp_192)))
                .setLogoOffsetY(200)
                .setLogo(80,20)
                .setLogBtnText(getString(R.string.one_click_registration))
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText(" ",Color.WHITE,15,false)
                .setLogBtnOffsetY_B(300)
                .setLogBtnOffsetY(300)
                .setLogBtnMargin(30,30)
                .setCheckTipText("")
                .setGenBackPressedListener(new GenBackPressedListener() {
                    // Pressing back on the auth page only clears the waiting dialog, which would
                    // otherwise stay over this screen.
                    @Override
                    public void onBackPressed() {
                        Log.e(TAG, "返回键回调");
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                })
                .setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        mContext = context;
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                            alertDialog = null;
                        }
                    }

                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        mContext = context;
                        alertDialog = new AlertDialog.Builder(mContext).create();
                        alertDialog.setCancelable(false);
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (event.getAction() == KeyEvent.ACTION_UP) {
                                    dialog.dismiss();
                                    alertDialog = null;
                                }
                                return keyCode == KeyEvent.KEYCODE_BACK;
                            }
                        });
                        alertDialog.show();
                        // The content is set after show() because AlertDialog installs its own
                        // layout when it is first shown, which would replace a view set earlier.
                        alertDialog.setContentView(LayoutInflater.from(LoginActivity.this).inflate(R.layout.loading_alert, null));
                    }
                })
                .setGenCheckBoxListener(new GenCheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        ToastUtil.showToast("自定义勾选提示");
                    }
                })
                .setGenAuthLoginListener(new GenAuthLoginListener() {
                    @Override
                    public void onAuthLoginListener(Context context, AuthLoginCallBack authLoginCallBack) {
                        mContext = context;
                        showPrivacyAlertDialog(context, authLoginCallBack);
                    }
                })
                .setGenCheckedChangeListener(new GenCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean isChecked) {
                        Log.d(TAG, "是否勾选协议" + isChecked);
                    }
                })
                .setClauseClickListener(new ClauseClickListener() {
                    @Override
                    public void onClauseClick(String title, String url) {
                    }
                })
                .setCheckedImgPath("umcsdk_check_image")
                .setUncheckedImgPath("umcsdk_uncheck_image")
                .setCheckBoxImgPath("umcsdk_check_image", "umcsdk_uncheck_image", 9, 9)
                .setPrivacyState(false)
                .setPrivacyAlignment((getString(R.string.agree_cloud) + getString(R.string.user_agreement) + getString(R.string.privacy_policy) + "和" + "$$运营商条款$$"), getString(R.string.user_agreement),CommonManager.getServiceAgreementUrl(getPackageName()), getString(R.string.privacy_policy),CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()), "", "", "", "")
                .setPrivacyText(10, 0xFF666666, getClauseColor(),false, true)
                .setClauseColor(0xFF666666,getClauseColor())
                .setPrivacyMargin(20,30)
                .setPrivacyOffsetY(30)
                .setPrivacyOffsetY_B(50)
                .setCheckBoxLocation(1)
                .setBackButton(true) // 设置物理返回是否可点击
                .setWebDomStorage(true)//是否开启 H5 页面的 DomStorage
                .setPrivacyAnimation("umcsdk_anim_shake")
                .setPrivacyBookSymbol(true)
                .setThemeId(R.style.loginDialog)
                .build();
        // The config built here still has the loginDialog theme. displayLogin replaces it before
        // the page opens.
        mGenAuthnHelper.setAuthThemeConfig(mThemeConfig);

        Log.e(TAG,System.currentTimeMillis()+" ");
        // Every arrival on the auth page clears the waiting dialog. Code 200087 is treated as the
        // page having opened and cancels the 10-second fallback. Any other code sends the user to
        // RegisterActivity.
        mGenAuthnHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String requestCode) {
                Log.e(TAG,"onLoginPageInComplete："+requestCode);
                NormalDialog.getInstance().dismissWaitingDialog();
                if(requestCode.equals("200087")){
                    Log.e(TAG,"page in---------------");
                    if (myHandler != null && runnableAuth != null) {
                        myHandler.removeCallbacks(runnableAuth);
                    }
                }else {
                    if (mRegisterIntent == null) {
                        mRegisterIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                    }
                    startActivity(mRegisterIntent);
                }
            }
        });
    }
    /**
     * Example: an operatortype of "1" and a networktype of "2" add operatorArray[1] and
     * networkArray[2]. Only JSONException is caught, so a non-numeric or out-of-range code throws
     * out of this method.
     */
    private void getNetAndOperator(){
        // simOperator为获取运营商类型（0：未知；1：移动；2：联通；3：电信；），smsNetFlag获取网络环境类型（1：数据流量；2：纯WIfi；3：流量+WIFI；）
        JSONObject netAndOperator = mGenAuthnHelper.getNetworkType( this);
        try {
            int simOperator = Integer.parseInt(netAndOperator.getString("operatortype"));
            int smsNetFlag = Integer.parseInt(netAndOperator.getString("networktype"));
            netAndOperator.put("operatorType", operatorArray[simOperator]);
            netAndOperator.put("networkType", networkArray[smsNetFlag]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stored even when the lookup failed; in that case the readable keys are missing.
        mResultString = netAndOperator.toString();
        Log.e(TAG,"mResultString:"+mResultString);
    }
    /**
     * When there is no SDK (no app id), it cancels the pending fallback and runs it at once.
     * Otherwise it switches the theme to window mode 0,0 and theme -1, reinstalls the config, and
     * starts loginAuth with code 3333. The page-in listener then cancels the fallback.
     */
    private void displayLogin() {
        // 获取授权码，返回的信息在回调中获取
        if (mGenAuthnHelper == null || themeConfigBuilder == null) {
            myHandler.removeCallbacks(runnableAuth);
            runnableAuth.run();
            return;
        }
        themeConfigBuilder.setAuthPageWindowMode(0,0).setThemeId(-1);
        mGenAuthnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        mGenAuthnHelper.loginAuth(oneclickRegistration_appid,oneclickRegistration_appkey, mListener, CMCC_SDK_REQUEST_LOGIN_AUTH_CODE);
    }

    /**
     * The variant checked by CommonManager uses black, grey and red, and the others use blue. The
     * clause color also colors the privacy links on the auth page.
     */
    @ColorInt
    private int getAlertTitleColor() {
        return CommonManager.isTCLCamera() ? 0xFF000000 : 0xFF0000FF;
    }

    @ColorInt
    private int getCancelColor() {
        return CommonManager.isTCLCamera() ? 0xFF666666 : 0xFF347AD9;
    }

    @ColorInt
    private int getCertainColor() {
        return CommonManager.isTCLCamera() ? 0xFFFF5769 : 0xFF347AD9;
    }

    @ColorInt
    private int getClauseColor() {
        return CommonManager.isTCLCamera() ? 0xFFFF5769 : 0xFF008AD0;
    }


    /**
     * Builds a confirm dialog in code on the auth page's context. Only "agree and continue" calls
     * authLoginCallBack with true; "cancel" just dismisses, and back is swallowed. The width is
     * 75% of the real screen width, so a 1080 px wide screen gives 810 px.
     */
    public void showPrivacyAlertDialog(Context context, AuthLoginCallBack authLoginCallBack) {
        // 窗口的宽和高
        Point size = MobileParmUtil.getRealSize(this);
        // Portrait Mode
        Boolean isPortraitMode = false;
        // A screen narrower than it is tall counts as portrait. Only landscape widens the side
        // text margin from 15dp to 23dp.
        if (size.x < size.y) {
            isPortraitMode = true;
        }
        int dialogWidth = (int) (size.x * 0.75);
        int defaultMargin = MobileParmUtil.dip2px(this, 15);
        int marginBig = isPortraitMode ? defaultMargin : MobileParmUtil.dip2px(this, 23);
        int marginSmall = MobileParmUtil.dip2px(this, 20);
        int marginBottom = MobileParmUtil.dip2px(this, 30);
        int marginTop = MobileParmUtil.dip2px(this, 38);
        privacyAlertDialog = new AlertDialog.Builder(context).create();
        privacyAlertDialog.setCancelable(false);
        privacyAlertDialog.setCanceledOnTouchOutside(false);
        // 屏蔽掉返回键
        privacyAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
        LinearLayout linearLayout = new LinearLayout(privacyAlertDialog.getContext());
        // The body uses all eight radii at 23. Each button sets a different single pair, so the
        // two buttons round opposite bottom corners of the card.
        float[] leftRadii = {0, 0, 0, 0,0, 0, 23, 23};
        float[] rightRadii = {0, 0, 0, 0, 23, 23, 0, 0};
        float[] centerRadii = {23, 23, 23, 23, 23, 23, 23, 23};
        linearLayout.setBackground(MobileParmUtil.createRectangleDrawable(Color.WHITE, Color.WHITE, 0, centerRadii));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView dialogText = new TextView(privacyAlertDialog.getContext());
        dialogText.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogText.setTextSize(15);
        dialogText.setIncludeFontPadding(false);
        dialogText.setTextColor(getAlertTitleColor());
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginBig, marginTop, marginBig, marginBottom);
        dialogText.setText("同意授权？");
        // Keeps link spans in the text clickable, with a transparent highlight so a tap leaves no
        // colored box.
        dialogText.setMovementMethod(LinkMovementMethod.getInstance());
        dialogText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        linearLayout.addView(dialogText, layoutParams);
        LinearLayout buttonLayout = new LinearLayout(privacyAlertDialog.getContext());
        buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        Button button1 = new Button(privacyAlertDialog.getContext());
        button1.setText("取消");
        button1.setPadding(0, defaultMargin, 0, defaultMargin);
        button1.setTextColor(getCancelColor());
        button1.setTextSize(16);
        button1.setBackground(MobileParmUtil.createRectangleDrawable(Color.WHITE, 0xffa6a6a6, 1, leftRadii));
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyAlertDialog.dismiss();
            }
        });
        Button button2 = new Button(privacyAlertDialog.getContext());
        button2.setText("同意并继续");
        button2.setPadding(0, defaultMargin, 0, defaultMargin);
        button2.setTextColor(getCertainColor());
        button2.setTextSize(16);
        button2.setBackground(MobileParmUtil.createRectangleDrawable(Color.WHITE, 0xffa6a6a6, 1, rightRadii));
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authLoginCallBack.onAuthLoginCallBack(true);
                privacyAlertDialog.dismiss();
            }
        });
        buttonLayout.addView(button1, buttonParams);
        buttonLayout.addView(button2, buttonParams);
        linearLayout.addView(buttonLayout);
        // show() must come first for the same reason as the loading dialog. The window attributes
        // can only be adjusted after the window exists.
        privacyAlertDialog.show();
        privacyAlertDialog.setContentView(linearLayout);
        // 设置弹窗大小，居中
        Window dialogWindow = privacyAlertDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = dialogWidth;
            privacyAlertDialog.getWindow().setAttributes(lp);
        }
    }


    /**
     * Toggles the agreement box and saves the new state. Ticking it also runs initSdk so one-click
     * registration is ready at once. Unticking does not tear down an SDK already set up.
     */
    @OnClick({2131298843, 2131299886})
    public void agree() {

        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.check_normal);
            isAgreeProtocol = false;
            SharedPrefsManager.putBoolean("is_read_agree_protocal",false);
        } else {
            iv_select.setImageResource(R.drawable.check_icon);
            isAgreeProtocol = true;
            SharedPrefsManager.putBoolean("is_read_agree_protocal",true);

            initSdk();


        }
    }

    /**
     * Overseas variants choose a country first. Otherwise, with mobile data on and the network
     * available, it shows a waiting dialog, arms the 10-second runnableAuth fallback, and opens
     * the auth page. With mobile data off, it goes straight to RegisterActivity.
     */
    @OnClick({R.id.tv_register_count})
    public void registerAccount() {
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return ;
        }
        if (CommonManager.isSupportOverseasDevice(getPackageName())) {
            startActivity(new Intent(LoginActivity.this, CountryListActivity.class));
        } else {
            if (WifiUtil.getMobileDataState(LoginActivity.this, null)) {
                if (!NetworkUtil.isAvailable()) {
                    ToastUtil.showShort(getResources().getString(R.string.please_check_network));
                } else {
                    NormalDialog.getInstance().showWaitingDialog(this, "加载中", true);
                    if (myHandler!=null&&runnableAuth!=null){
                        myHandler.postDelayed(runnableAuth, 10 * 1000);
                    }
                    displayLogin();

                }
            } else {
                if (mRegisterIntent == null) {
                    mRegisterIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                }
                startActivity(mRegisterIntent);
            }
        }
    }
    /**
     * Passes the trimmed username so the reset screen can prefill it. The intent is created once
     * and reused.
     */
    @OnClick({R.id.tv_password})
    public void forgetPassword() {
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return ;
        }
        if (mPasswordIntent == null) {
            mPasswordIntent = new Intent(LoginActivity.this, ForgetPasswordActivity.class);
        }
        mPhoneNumber = mUserNameEditText.getText().toString().trim();
        mPasswordIntent.putExtra("username", mPhoneNumber);
        startActivity(mPasswordIntent);
    }

    /**
     * Requires the agreement, Wi-Fi switched on, and mWifiUtil, which only exists after the
     * privacy prompt was accepted. The first call shows a tips dialog and marks
     * ap_connect_is_show_prompt, so later calls connect directly. From the tips dialog, connecting
     * only happens on OK.
     */
    @OnClick({2131298701, 2131303967})
    public void localLogin() {
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return ;
        }
        if (!mWifiUtil.isWifiOpened()) {
            ToastUtil.showShort(R.string.open_wifi_switch);
            return;
        }
        agreePrivacyPolicyInit();
        boolean apConnectIsShowPrompt = SharedPrefsManager.getBoolean("ap_connect_is_show_prompt", false);
        if (!apConnectIsShowPrompt) {
            showlocalConnectTipsDialog();
            SharedPrefsManager.putBoolean("ap_connect_is_show_prompt", true);
        } else {
            localConnect();
        }
    }

    //***************************************************** 一键登陆 ***************************************************//
    public Runnable runnableAuth = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG,"runnableAuth");
            NormalDialog.getInstance().dismissWaitingDialog();

            if (mRegisterIntent == null) {
                mRegisterIntent = new Intent(LoginActivity.this, RegisterActivity.class);
            }
            startActivity(mRegisterIntent);
        }
    };
    /**
     * Called with the WeChat auth code. It fetches the service URL and posts the code login 2
     * seconds later, removing any pending post first so repeated callbacks send one request.
     */
    @Override
    public void authSuccess(String authCode) {
        mAuthCode = authCode;
        showProgress();
        getServiceUrl.getServiceUrl();
        if (myHandler != null && onwxLoginSuccessRun != null) {
            myHandler.removeCallbacks(onwxLoginSuccessRun);
            myHandler.postDelayed(onwxLoginSuccessRun, 2000);
        }
    }


    /**
     * Hides the keyboard and checks the agreement. It then reads the trimmed fields into
     * mPhoneNumber and mPassword, which runnableLogin reads when it runs.
     */
    public void login() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }


        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return ;
        }

        agreePrivacyPolicyInit();
        mPhoneNumber = mUserNameEditText.getText().toString().trim();
        mPassword = mPasswordEditText.getText().toString().trim();
        // A number that fails checkPhone stops here, before any progress dialog is shown.
        if (CommonToast.checkPhone(mPhoneNumber)) {
            Log.e(TAG,"AppUtil.getOaid():"+ AppUtil.getOaid());

            showProgress();
            // With an OAID present, the login request is posted immediately. Without one, it is
            // posted after 1200 ms, but only when interruptOverClick returns true, and any pending
            // post is removed first so repeated taps send one request.
            if (!TextUtils.isEmpty(AppUtil.getOaid())){
                myHandler.postDelayed(runnableLogin, 0);
            }else {
                if (CommonUiHelper.interruptOverClick()){
                    if (runnableLogin != null){
                        myHandler.removeCallbacks(runnableLogin);
                    }
                    myHandler.postDelayed(runnableLogin, 1200);
                }
            }
        }
    }

    /**
     * Reads the fields saved by login when it runs rather than when posted, so the last values
     * stored there are the ones sent.
     */
    public Runnable runnableLogin = new Runnable() {
        @Override
        public void run() {
            mPresenter.login(mPhoneNumber, mPassword,LoginActivity.this.getPackageName());
        }
    };
    /**
     * Shows the waiting dialog only while isDialog is false. hideProgress does not reset that
     * flag; only the failure callbacks do.
     */
    @Override
    public void showProgress() {
        if (!isDialog) {
            NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.loging_please_wait), true);
            isDialog = true;
        }

    }

    @Override
    public void hideProgress() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    /**
     * Re-reads both fields and passes them to NewDeviceLoginActivity to continue the login there.
     * The package check only runs when the constant equals that literal package name.
     */
    @Override
    public void onLoginCodeSuccess() {
        if("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)){
            getServiceUrl.isShakeUser();
        }
        Intent intent = new Intent(this, NewDeviceLoginActivity.class);
        mPhoneNumber = mUserNameEditText.getText().toString().trim();
        mPassword = mPasswordEditText.getText().toString().trim();
        intent.putExtra("username", mPhoneNumber);
        intent.putExtra("password", mPassword);
        startActivity(intent);
    }

    /**
     * Keeps the response for acDialog. When the state is "open", it formats now in the
     * Asia/Shanghai zone and parses it back with the same pattern as the start and end times, so
     * all three values are read the same way.
     */
    @Override
    public void announcementSuccess(AnnouncementResponse response) {
        mAnnouncementResponse = response;
        if (response.getState().equals("open")){
            try {
                Date date = new Date();
                TimeZone easternTimeZone = TimeZone.getTimeZone("Asia/Shanghai");
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(easternTimeZone);
                String formattedDate = dateFormat.format(date).toString();
                System.out.println("Current time in East Asia (GMT+8): " + formattedDate);

                long startTimeMillis = AdHelper.stringToLong(response.getStart_time(),"yyyy-MM-dd HH:mm:ss");
                long endTimeMillis = AdHelper.stringToLong(response.getEnd_time(),"yyyy-MM-dd HH:mm:ss");
                long currentTimeMillis = AdHelper.stringToLong(formattedDate,"yyyy-MM-dd HH:mm:ss");

                Log.e(TAG,"startTime:"+startTimeMillis+"   endTime:"+endTimeMillis+"  Current time in East Asia (GMT+8):"+formattedDate+"  currentTime1:"+currentTimeMillis);

                // Both bounds are strict, so a current time equal to the start or end shows
                // nothing. An unparseable time is only logged.
                if (startTimeMillis < currentTimeMillis && currentTimeMillis < endTimeMillis) {
                    if (handler!=null){
                        // Routes through the main-looper handler, whose message 6 opens the
                        // announcement dialog.
                        handler.sendEmptyMessage(6);
                    }
                }
            } catch (ParseException e) {
                Log.e(TAG, "announcement time parse failed: " + e.getMessage());
            }
        }
    }

    /**
     * Loading dialog shown on the auth page between the start and end of a one-click login tap.
     */
    public Dialog alertDialog;
    public AnnouncementDialog announcementDialog;
    private ConfirmDialog downAppDialog;
    private AnnouncementImpl announcement;
    public AnnouncementResponse mAnnouncementResponse;

    /**
     * Starts the service-URL fetch and leaves the screen 2 seconds later. Any pending run is
     * removed first so duplicate successes navigate once.
     */
    @Override
    public void onLoginSuccess() {
        if("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_MAO_YAN)){
            getServiceUrl.isShakeUser();
        }

        getServiceUrl.getServiceUrl();
        if (myHandler!=null&&onLoginSuccessRun!=null){
            myHandler.removeCallbacks(onLoginSuccessRun);
            myHandler.postDelayed(onLoginSuccessRun,2000);
        }
    }

    @Override
    public void onLoginFailure() {
        onLoginFailureResult(getResources().getString(R.string.login_fail), "");
    }

    /**
     * Resets isDialog and clears the dialog, then checks substrings: "400" gives the system-time
     * hint and "500" the network hint. Anything else, including an empty message, is shown as it
     * is. A message containing both numbers gets the time hint, for example "HTTP 400 at 500ms".
     */
    @Override
    public void onLoginFailureResult(String errMsg, String retCode) {
        isDialog = false;
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            if (errMsg.contains("400")) {
                ToastUtil.showLong(getString(R.string.plz_modify_system_time_and_try_again));
                return;
            } else if (errMsg.contains("500")) {
                ToastUtil.showLong(getString(R.string.check_phone_network_and_try_again));
                return;
            }
        }
        ToastUtil.showToast(errMsg);
    }

    /**
     * Opens the device list, re-initializes CommonManager with a fixed package name, reports user
     * behavior, and finishes this screen.
     */
    public Runnable onLoginSuccessRun = new Runnable(){
        @Override
        public void run() {
            navigateToDeviceList();
            CommonManager.init(BasicApplication.getAppContext(),"com.belvirex.smarteye.lenovo",true);
            ReportUtils.statisticalUserBehavior();
            LoginActivity.this.finish();
        }
    };

    /**
     * Closes the auth page first. It builds phone + "&" + the decrypted code, takes its SHA-256 in
     * uppercase, and passes that to SetPasswordActivity with CLEAR_TOP. The activity starts only
     * when both the phone and the code are present.
     */
    @Override
    public void onRegisterOneclickSuccess(OneClickRegisterResponse vo) {
        mGenAuthnHelper.quitAuthActivity();
        if (vo != null) {
            String encryptedAuthCode = getEncryptedAuthCode(vo.getPhone_no(), AppUtil.getPhoneModel(),vo.getAuth_code());
            String phone_code = vo.getPhone_no() + "&" + encryptedAuthCode;
            // Example: phone P and decrypted code D give SHA256("P&D"), for instance "abc…"
            // becoming "ABC…".
            String upperCaseHash = SHA256.getSHA256(phone_code).toUpperCase();



            if (setIntent == null) {
                setIntent = new Intent(LoginActivity.this, SetPasswordActivity.class);
            }
            setIntent.putExtra("phone", vo.getPhone_no());
            setIntent.putExtra("auth_code", upperCaseHash);
            setIntent.putExtra("isOnClickRegi", true);
            setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (vo.getPhone_no()!=null&&vo.getAuth_code()!=null){
                startActivity(setIntent);
            }
        }
    }

    /**
     * The key is "QiaoAn2" plus the phone and model, cut to its last 16 characters. For example,
     * phone "13800000000" and model "ABC" give 21 characters, so the first 5 are dropped, leaving
     * "n213800000000ABC". AesCfbUtils.decrypt then runs on the auth code with that key.
     */
    private String getEncryptedAuthCode(String phoneNo, String modelCode, String authCode) {
        String key = "QiaoAn" + 2 + phoneNo + modelCode;
        if (key.length() > 16) {
            key = key.substring(key.length() - 16, key.length());
        }
        String encryptedAuthCode = null;
        try {
            // Below API 26 nothing is decrypted and null is returned. Decrypt errors are rethrown
            // unchecked.
            if (Build.VERSION.SDK_INT >= 26) {
                encryptedAuthCode = AesCfbUtils.decrypt(key, authCode);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return encryptedAuthCode;
    }



    /**
     * Return code E_006_010 opens the registration choice dialog. Any other failure shows the
     * message as a toast.
     */
    @Override
    public void onRegisterOneclickFailureResult(String errMsg, String retCode) {
        if (retCode.equals("E_006_010")){
            needUserAgree();
        }else {
            ToastUtil.showToast(errMsg);
        }

    }

    /**
     * Skips the dialog once the activity is finishing or destroyed. It builds the dialog on
     * mContext, the auth page's context, so the dialog appears over that page.
     */
    private void needUserAgree() {
        if (isFinishing() || isDestroyed()) {
            return;
        }

        // A dialog already showing is kept, so repeated failures do not stack dialogs.
        if (mOneClickRegisterDialog == null || !mOneClickRegisterDialog.isShowing()) {
            mOneClickRegisterDialog = new OneClickRegisterDialog(mContext);
            mOneClickRegisterDialog.setOkClickListener(new OneClickRegisterDialog.OkClickListener() {
                @Override
                public void onRegistration() {
                    mGenAuthnHelper.quitAuthActivity();
                    if (mRegisterIntent == null) {
                        mRegisterIntent = new Intent(LoginActivity.this, RegisterActivity.class);
                    }
                    startActivity(mRegisterIntent);
                }

                @Override
                public void onReturnToLogin() {
                    mGenAuthnHelper.quitAuthActivity();
                }
            });
            mOneClickRegisterDialog.showDialog();
        }
    }

    /**
     * Moves presenter callbacks onto the main looper. Message 0 means the access point is
     * supported, 1 not supported, 2 and 3 a network problem, 4 features received, 5 a features
     * failure, and 6 an announcement to show.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reloads any saved connection for this ssid and reads the current Wi-Fi name,
                    // so the code below can confirm the phone is still on the same access point.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(LoginActivity.this, ssid);
                    String wifiSsID = mWifiUtil.getSSID();
                    Bundle bundle = msg.getData();
                    localApResult = (LocalApResult) bundle.getSerializable("LocalApResult");


                    DeviceConstant.setDEVICE_SERVER_DOMAIN(localApResult.getRtspAuth());

                    // A missing name or a mismatch means the phone left the camera's access point,
                    // so the flow stops with a toast.
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(wifiSsID) && ssid.equals(wifiSsID)) {
                        if (localApResult != null) {
                            // Devices that support feature queries continue in message 4. Older
                            // devices connect now, using the saved password when one exists and
                            // the fixed default otherwise.
                            if (localApResult.isSupportQueryFeatures()) {
                                //查询设备功能属性
                                localConnectionPresenter.onGetLocalFeaturesAndProperties(true);
                            } else {
                                if (localConnectData != null) {
                                    //跳转播放界面(老设备)
                                    createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true, localConnectData.isRtcDevice());
                                } else {
                                    // Uses the RTC flag from an earlier features result when there
                                    // is one, and false otherwise.
                                    boolean isRtcDevice = featuresResult != null && featuresResult.getProperties() != null ? featuresResult.getProperties().isRtcDevice() : false;
                                    createCameraConnectPresenter.onCreateCameraConnect(ssid, localApResult.getDevice_id(), "belvirex123", true, isRtcDevice);
                                }
                            }
                        }
                    } else {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                    }
                    break;
                // The access point is not supported; shows the explanation screen.
                case 1:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    startActivity(new Intent(LoginActivity.this, NonsupportLocalWifiActivity.class));
                    break;
                // With mobile data on, asks the user to turn it off, because the connection check
                // failed under it. Otherwise it only suggests trying later.
                case 2:
                case 3:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    if (WifiUtil.getMobileDataState(LoginActivity.this, null)) {
                        showClose4gFlowDialolg();
                    } else {
                        ToastUtil.showToast(R.string.try_again_later, Toast.LENGTH_SHORT);
                    }
                    break;
                // Saves the features result in featuresResult, which later intents and the
                // connectSuccess and connectFail paths reuse.
                case 4:
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(LoginActivity.this, ssid);
                    wifiSsID = mWifiUtil.getSSID();
                    Bundle bundle2 = msg.getData();
                    featuresResult = (LocalModeFeaturesResult) bundle2.getSerializable("LocalModeFeaturesResult");
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(wifiSsID) && ssid.equals(wifiSsID)) {
                        if (featuresResult != null) {
                            LocalModeDeviceProperties properties = featuresResult.getProperties();
                            if (properties != null) {
                                //ALI设备
                                if ("ALI".equals(properties.getSolution())) {
                                    if ("Y".equalsIgnoreCase(properties.getLV_ap_model_check_password())) {
                                        if ("Y".equalsIgnoreCase(properties.getLV_ap_model_is_set_password())) {
                                            if (localConnectData != null) {
                                                aliDeviceCheckPwd(localConnectData.getPassword());
                                            } else {
                                                NormalDialog.getInstance().dismissWaitingDialog();
                                                enterAliInputPwdCheck();
                                            }
                                        } else {
                                            enterAliSetPwd();
                                        }
                                    } else {
                                        NormalDialog.getInstance().dismissWaitingDialog();
                                        enterAliPlayer();
                                    }
                                } else if ("BELVIREX".equals(properties.getSolution())) {
                                    if (localConnectData != null) {
                                        //跳转播放界面
                                        createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true, featuresResult.getProperties().isRtcDevice());
                                    } else {
                                        boolean isRtcDevice = featuresResult.getProperties().isRtcDevice();
                                        createCameraConnectPresenter.onCreateCameraConnect(ssid, featuresResult.getDevice_id(), "belvirex123", true, isRtcDevice);
                                    }
                                }
                            }
                        }
                    } else {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                    }
                    break;
                case 5:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.try_again_later);
                    break;
                // Relies on mAnnouncementResponse, which announcementSuccess stores before sending
                // this message.
                case 6:
                    acDialog();
                    break;
            }
        }
    };



    /**
     * Shows the announcement page URL in a dialog.
     */
    private void acDialog() {
        announcementDialog = new AnnouncementDialog(this);
        announcementDialog.showDialog(mAnnouncementResponse.getShow_url(),false);
    }

    /**
     * Passes the result in a Bundle so message 0 handles it on the main looper.
     */
    @Override
    public void onSupportSuccess(final LocalApResult localApResult) {
        if (handler != null) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalApResult", localApResult);
            msg.what = 0;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    /**
     * When told to show the data dialog, it sends message 2. Otherwise it asks the presenter to
     * check Wi-Fi support again with the flag set to true.
     */
    @Override
    public void onSupportFailed(final boolean isClose4GFlowDialog) {
        if (isClose4GFlowDialog) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        } else {
            localConnectionPresenter.onCheckWifiSupport(true);
        }
    }

    @Override
    public void onNonSupport() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Wraps the features result for message 4.
     */
    @Override
    public void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult result) {
        if (handler != null) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putSerializable("LocalModeFeaturesResult", result);
            msg.what = 4;
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onGetLocalModeFeaturesFail() {
        if (handler != null) {
            handler.sendEmptyMessage(5);
        }
    }

    /**
     * A device still on its initial password goes to setting one (type 1). Otherwise the device
     * list is cleared so only this device is in it, the camera is created in P2PManager, and the
     * player opens.
     */
    @Override
    public void connectSuccess(ConnectInfo bean, String ssid) {
        LogUtil.e("leleTest", "connectSuccess Password=" + bean.getPassword());
        NormalDialog.getInstance().dismissWaitingDialog();
        if (LocalConnectUtil.isInitialPwd(bean.getPassword())) {
            //设置密码
            Intent intent = new Intent();
            intent.setClass(LoginActivity.this, SetWifiPasswordActivity.class);
            intent.putExtra("modifyPwdType", 1);
            intent.putExtra("ssid", ssid);
            intent.putExtra("LocalApResult", localApResult);
            intent.putExtra("LocalModeFeaturesResult", featuresResult);
            startActivity(intent);
        } else {
            MainPageHelper.getDeviceListData().clear();
            NewDeviceInfo deviceInfo;
            if (localApResult != null && localApResult.isSupportQueryFeatures()) {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, featuresResult, getResources().getString(R.string.camera));
            } else {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult, getResources().getString(R.string.camera));
            }
            if (deviceInfo != null) {
                // Adds the device only when the list does not already hold its id.
                boolean isExistDevice = MainPageHelper.isExistDevice(localConnectData.getDeviceId());
                if (!isExistDevice) {
                    MainPageHelper.getDeviceListData().add(deviceInfo);
                }
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                Router.apModeToCameraPlayerActivity(this, deviceInfo);

            }

        }
    }

    /**
     * Code 5 either sends a device with an initial password to the password check (type 2), or
     * retries with the fixed default password. Code 6 sends message 3. Other codes only clear the
     * dialog.
     */
    @Override
    public void connectFail(ConnectInfo bean, int resultCode, String ssid) {
        LogUtil.e("leleTest", "resultCode=" + resultCode);
        NormalDialog.getInstance().dismissWaitingDialog();
        if (resultCode == 5) {
            if (LocalConnectUtil.isInitialPwd(bean.getPassword())) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, SetWifiPasswordActivity.class);
                intent.putExtra("modifyPwdType", 2);
                intent.putExtra("ssid", ssid);
                intent.putExtra("LocalApResult", localApResult);
                intent.putExtra("LocalModeFeaturesResult", featuresResult);
                startActivity(intent);
            } else {
                boolean isRtcDevice = featuresResult != null && featuresResult.getProperties() != null ? featuresResult.getProperties().isRtcDevice() : false;
                createCameraConnectPresenter.onCreateCameraConnect(ssid, bean.getDeviceId(), "belvirex123", bean.isLocalMode(), isRtcDevice);
            }
        } else if (resultCode == 6) {
            if (handler != null) {
                handler.sendEmptyMessage(3);
            }
        }
    }

    /**
     * Does nothing while the dialog is already showing. OK only closes it, and the user is left to
     * turn off data themselves.
     */
    private void showClose4gFlowDialolg() {
        if (close4gFlowDialolg != null && close4gFlowDialolg.isShowing()) {
            return;
        }
        close4gFlowDialolg = new CommonConfirmDialog(this);
        close4gFlowDialolg.setContent(getString(R.string.please_close_4g_flow));
        close4gFlowDialolg.setOkClickListener(new CommonConfirmDialog.OkClickListener() {
            @Override
            public void okClick() {
                close4gFlowDialolg.dismissDialog();
            }
        });
        close4gFlowDialolg.showDialog();
    }

    //****************************************************** 局域网设备进入播放之前，密码校验 ***********************************************//

    private void enterAliInputPwdCheck() {
        // Type 2 is used when a password exists but none is saved or the check failed.
        // enterAliSetPwd uses type 1 when no password has been set.
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 2);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    private void enterAliPlayer() {
        // Builds the device from featuresResult, so message 4 must have stored it first.
        Router.aliApModeToAliCameraPlayerActivity(LoginActivity.this, LocalConnectUtil.localConectAliToDeviceBean(featuresResult, getResources().getString(R.string.camera)));
    }

    private void enterAliSetPwd() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent();
        intent.setClass(LoginActivity.this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 1);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType", "ALI");
        intent.putExtra("LocalModeFeaturesResult", featuresResult);
        startActivity(intent);
    }

    /**
     * On a correct password the player opens. On an error password the user is asked to type it.
     * On other failures only a retry toast is shown.
     */
    private void aliDeviceCheckPwd(String pwd) {
        AliLocalModeSettingsCtrl.getInstance().checkPassword(pwd, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {
            @Override
            public void chekPasswordCorrect() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliPlayer();
            }

            @Override
            public void chekPasswordFail() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.try_again_later);
            }

            @Override
            public void chekPasswordError() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliInputPwdCheck();
            }
        });
    }

    /**
     * Confirming runs localConnect; the prompt is only shown once, as localLogin records.
     */
    private void showlocalConnectTipsDialog() {
        NormalDialog normalDialog = NormalDialog.getInstance();
        normalDialog.showFunctionDialog(this, getString(R.string.tips), getString(R.string.local_connect_prompt), getString(R.string.confirm),
                getString(R.string.cancel), true);
        normalDialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                localConnect();
            }
        });
    }

    /**
     * When the phone is on a device access point, it records the ssid, which the handler later
     * compares against, and asks whether the access point is supported. Otherwise it opens the
     * voice-tips flow.
     */
    private void localConnect() {
        if (mWifiUtil.isBelvirexDeviceAP()) {
            NormalDialog.getInstance().showWaitingDialog(LoginActivity.this, "", true);
            ssid = mWifiUtil.getSSID();
            //查询是否支持该Wifi
            localConnectionPresenter.onCheckWifiSupport(false);
        } else {
            com.belvirex.common.router.Router.toWaitingForVoiceTipsActivity(LoginActivity.this);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper.
     */
    public Handler myHandler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            ComponentManager.agreePrivacyPolicyInit();
        }
    };

    /**
     * Initializes the components only once per process, guarded by ComponentManager.isInit.
     */
    private void agreePrivacyPolicyInit() {
        if (!ComponentManager.isInit){
            ComponentManager.agreePrivacyPolicyInit();
        }
    }

    /**
     * Needs the agreement and an initialized WeChat api; a null api returns silently. It registers
     * this screen as the response target before sending the request.
     */
    @OnClick({R.id.tx_wechat_login, R.id.iv_wechat_login})
    public void wxLogin() {
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return ;
        }

        agreePrivacyPolicyInit();
        if (ComponentManager.api == null) {
            return;
        }
        if (ComponentManager.api.isWXAppInstalled()) {
            WXEntryActivity.setWxOnRespView(this);
            wechatLogin();
        } else {
            ToastUtil.showLong(getString(R.string.please_install_wechat_login));
        }
    }

    private void wechatLogin() {
        //登陆微信
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope, with a state value from CommonUtil.
        req.scope = "snsapi_userinfo";
        req.state = CommonUtil.getWxSendAuthState();
        ComponentManager.api.sendReq(req);

    }

    private void hideWeChatLogin() {
        mIvWechatLogin.setVisibility(View.GONE);
        mTxWechatLogin.setVisibility(View.GONE);
    }

    /**
     * authFail and the WeChat failure callbacks below all reset isDialog and clear the dialog
     * before giving feedback, so the next attempt can show progress again.
     */
    @Override
    public void authFail() {
        isDialog = false;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.login_fail);
    }

    @Override
    public void wxLoginFail(String code) {
        isDialog = false;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(code);
    }

    /**
     * Passes the auth code on so the WeChat account can be linked to a phone account.
     */
    @Override
    public void wxNoBindUser(String code) {
        isDialog = false;
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent(this, WxLoginBindActivity.class);
        intent.putExtra("wx_auth_code", code);
        startActivity(intent);
    }

    @Override
    public void wxLoginRrror() {
        isDialog = false;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.wx_login_fail_try_phone_or_email);
    }

    /**
     * Opens the device list and finishes this screen.
     */
    @Override
    public void wxLoginSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        navigateToDeviceList();
        finish();
    }

    /**
     * Only one download dialog is shown at a time, and touching outside it does not close it.
     */
    public void showDownAppDialog() {
        if (downAppDialog != null && downAppDialog.isShowing()) {
            return;
        }
        downAppDialog = new ConfirmDialog(this);
        downAppDialog.setContent(getString(R.string.download_the_genuine_app));
        downAppDialog.showDialog();
        downAppDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Compares the app's signing certificate with the fingerprint given to SignCheck. A mismatch
     * shows the download dialog.
     */
    private boolean signCheck() {
        SignCheck signCheck = new SignCheck(this, "94:58:90:E3:42:2E:66:67:8C:82:82:26:D9:B3:29:A8:28:56:70:81");
        if (!signCheck.check()) {
            showDownAppDialog();
            return false;
        }
        return true;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * Finishes the screen after the base back handling, unless it is already finishing.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (!isFinishing()) {
            finish();
        }
    }

    /**
     * Sends the saved WeChat code to the presenter and reports user behavior.
     */
    public Runnable onwxLoginSuccessRun = new Runnable(){
        @Override
        public void run() {
            wxLoginPresenter.wxAuthCodeLogin(mAuthCode,getPackageName());
            ReportUtils.statisticalUserBehavior();
        }
    };

    /**
     * Toggles the global no-code flag. Turning it on also clears the saved account.
     */
    @OnClick({R.id.iv_no_vcode, 2131299850})
    public void novcode() {

        if (Global.login_no_vcode) {
            iv_no_vcode.setImageResource(R.drawable.check_normal);
            Global.login_no_vcode = false;
        } else {
            iv_no_vcode.setImageResource(R.drawable.check_icon);
            Global.login_no_vcode = true;
            AccountManager.clearAccount();
        }
    }

    /**
     * On API 24 and later, checks whether notifications are off; the request itself is only made
     * on API 33 and later, with code 199. On API 24–32 nothing is requested.
     */
    public void requestNotificationPermission() {
        // 通过areNotificationsEnabled()判断是否已开启通知，已开启则不再申请权限
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 24 && !notificationManager.areNotificationsEnabled()) {
            if (Build.VERSION.SDK_INT >= 33) {
                requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 199);
            }
        }
    }


    private ProtocolPromptDialog protocolPromptDialog;
    /**
     * 显示隐私提示框
     */
    private void showProtocolPromptDialog() {
        // A stored acceptance creates mWifiUtil and requests notifications without showing the
        // dialog.
        boolean isAgreeUserAgreement = SharedPrefsManager.getBoolean("is_agree_user_agreement_privacy_policy", false);
        if(isAgreeUserAgreement){
            mWifiUtil = new WifiUtil(LoginActivity.this);
            requestNotificationPermission();
            return;
        }
        if(protocolPromptDialog!=null&&protocolPromptDialog.isShowing()){
            return;
        }
        protocolPromptDialog = new ProtocolPromptDialog(this);
        protocolPromptDialog.setOnClickListener(new ProtocolPromptDialog.onClickListener() {
            @Override
            public void onClickUserAgreement() {
                Intent intent = new Intent(LoginActivity.this, CommonProblemActvity.class);
                intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
                intent.putExtra("title", getResources().getString(R.string.user_agreement));
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent(LoginActivity.this, CommonProblemActvity.class);
                intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
                intent.putExtra("title", getResources().getString(R.string.privacy_policy));
                startActivity(intent);
            }

            @Override
            public void onCancle() {
                finish();
            }

            @Override
            public void onConfirm() {
                // Only a ticked box inside the dialog counts. It then creates mWifiUtil, saves the
                // acceptance, requests notifications, and sets up one-click registration.
                if(protocolPromptDialog.isAgree()){

                    protocolPromptDialog.dismiss();

                    mWifiUtil = new WifiUtil(LoginActivity.this);
                    SharedPrefsManager.putBoolean("is_agree_user_agreement_privacy_policy", true);
                    requestNotificationPermission();
                    initSdk();
                } else {
                    ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
                }
            }
        });
        protocolPromptDialog.show();
    }

    /**
     * Called before the presenters exist, so initSdk may run here. The token listener only uses
     * mPresenter later, when a token arrives.
     */
    private void initAgreeProtocol(){
        isAgreeProtocol = SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.check_icon);
            initSdk();
        } else {
            iv_select.setImageResource(R.drawable.check_normal);

        }
    }

    /**
     * Left empty, so a received policy URL changes nothing on this screen.
     */
    @Override
    public void onPrivacyPolicyUrlSuccess(PrivacyPolicyUrlResponse response) {
    }

}
