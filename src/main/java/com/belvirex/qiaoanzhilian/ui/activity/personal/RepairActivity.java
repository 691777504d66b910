/*
 * Hosts a web page on the CommonProblemActvity screen and adds a JavaScript bridge named "webkit"
 * whose calls open the customer-service chat through KfUtil. Intent extras written by the
 * startWith overloads drive what else it does. isInitRecord and recordType decide what the
 * function_tv header button does, showHelp turns on the bottom help menu once the page loads, and
 * title picks which chat variant opens. For recordType 0 the button asks the server for a page
 * through checkVasPage and opens it. For recordType 1 it reopens this activity on the
 * repair-record page. A session-expiry error from that request clears the stored credentials and
 * returns to login.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.setting.Global;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.MainApiV2;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.js.PassToJsPayResultBean;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class RepairActivity extends CommonProblemActvity {

  /**
   * Copied from the isInitRecord extra; when false, initRecord leaves function_tv untouched.
   */
  private boolean isInitRecord;
  private TextView textView;
  private String title;
  private boolean showHelp;
  /**
   * 0 by default or 1 from the extra; any other value still runs the visibility step in initRecord
   * but attaches no click action.
   */
  private int recordType = 0;
  /**
   * Created while the activity is built on the main thread, so work posted from the JavaScript
   * bridge methods runs on the UI thread rather than the WebView's bridge thread.
   */
  public final Handler myHandler = new Handler();

  public class JavaScriptInterface {

    public Context mContext;

    /**
     * Does the same as the customerRL click handler: it opens the chat with a fixed argument when
     * title equals the offline_help string, and opens the default chat otherwise.
     */
    @JavascriptInterface
    public void OnlineService() {
      myHandler.post(() -> {
        if (title.equals(getResources().getString(R.string.offline_help))) {
          KfUtil.getInstance().initChart("离线");
        } else {
          KfUtil.getInstance().initChart();
        }
      });
    }

    /**
     * Overload chosen when the page passes one argument; the page's own value goes straight to
     * KfUtil.initChart.
     */
    @JavascriptInterface
    public void OnlineService(String arg){
      myHandler.post(() -> KfUtil.getInstance().initChart(arg));
    }

    public JavaScriptInterface(Context c) {
      mContext = c;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showHelp = getIntent().getBooleanExtra("showHelp",false);
    // An interface added with addJavascriptInterface is visible to script only on pages loaded
    // after this call.
    JavaScriptInterface jsi = new JavaScriptInterface(this);
    webView.addJavascriptInterface(jsi, "webkit");
    // initRecord reads only its own extras, so it does not need title, which is set on the next
    // line before any click or posted bridge callback can run on the main thread.
    initRecord();
    title = getIntent().getStringExtra("title");
  }

  @Override
  public void pageLoadFinish() {
    super.pageLoadFinish();
    if (showHelp){
      bottomMenuCL.setVisibility(View.VISIBLE);
      // When the H5 customer feature is supported, the native customer entry is hidden, though its
      // click listener is still attached below.
      if (ControlFunctionsHelp.INSTANCE.supportCustomerH5()) {
        customerRL.setVisibility(View.GONE);
      }
      feedBackRL.setOnClickListener(v -> startActivity(new Intent(RepairActivity.this, FeedBackActivity.class)));
      customerRL.setOnClickListener(v -> {
        if (title.equals(getResources().getString(R.string.offline_help))) {
          KfUtil.getInstance().initChart("离线");
        } else {
          KfUtil.getInstance().initChart();
        }
      });
    }
  }

  /**
   * Configures function_tv from the isInitRecord and recordType extras. showFeedbackRecord then
   * decides its visibility on its own, so a button that has been configured may still be hidden.
   */
  private void initRecord() {
    isInitRecord = getIntent().getBooleanExtra("isInitRecord", false);
    recordType = getIntent().getIntExtra("recordType", 0);
    if (isInitRecord) {

      textView = findViewById(R.id.function_tv);
      // Type 0 shows only an icon and asks the server for the page URL on each click.
      if (recordType == 0) {
        textView.setBackgroundResource(R.drawable.ic_repair_record);
        textView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getUrl("0");
          }
        });
      } else if (recordType == 1) {
        if (!CommonManager.isLenovoApp()) {
          textView.setText(R.string.repair_record);
        }
        textView.setTextSize(14);
        textView.setText(R.string.repair_record);
        // A click within 500 ms of the last accepted one is dropped, so a double tap opens one
        // record page. The new instance gets isInitRecord false and so shows no record button of
        // its own; the URL depends on whether the production environment is active.
        RxView.clicks(textView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(it ->
                RepairActivity.startWith(this, Global.isPrdEnv() ? CommonConstant.REPAIR_RECORD : CommonConstant.REPAIR_RECORD_TEST,
                        ResUtils.getString(R.string.repair_record), getToH5Json(), false));
      }

      if (ControlFunctionsHelp.showFeedbackRecord()) {
        textView.setVisibility(View.VISIBLE);
      } else {
        textView.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Asks checkVasPage which page belongs to a button type, sending the V3 header, the phone model
   * and the system version. For example, getUrl("0") sends htmlType "0" with vas_type -1, and on
   * success opens the returned page_url and title in CommonProblemActvity rather than in this
   * class.
   */
  private void getUrl(String btnType) {
    Map<String, Object> params = new HashMap<>();
    params.put("header", HeaderHelper.getV3Header2());
    params.put("htmlType", btnType);
    params.put("phone_model", AppUtil.getPhoneModel());
    params.put("system_version", AppUtil.getSystemVersion());

    params.put("vas_type", -1);
    LogUtil.i(params.toString());
    RxRequestUtils.request(this,
                    RequestUtils.createMainApi(MainApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                    new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                      @Override
                      public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // Every error first gets the base listener's default handling; no other
                        // code triggers further action here.
                        super.onError(errorCode, errorMsg);
                        // session expired: log out
                        if ("E_000_003".equals(errorCode)) {
                          loginOut();
                        }
                      }

                      @Override
                      public void onSuccess(BaseResponseV2<VasPageRespone> response) {
                        // Expects body_info to be present in a successful response; the local
                        // title hides the field only inside this callback.
                        String url = response.getBody_info().getPage_url();
                        String title = response.getBody_info().getTitle();
                        CommonProblemActvity.startWith(RepairActivity.this, url, title, getToH5Json());
                      }
                    });
  }

  /**
   * Builds the JSON handed to the H5 page. It holds a header with a sequence number from
   * CommonUtil, the current token and user id, the app id, the version name, the device model and
   * the language, plus the main server URL. It is rebuilt on every call, so each page opened gets
   * the token that is current at that moment.
   */
  private String getToH5Json() {
    PassToJsPayResultBean bean = new PassToJsPayResultBean();

    PassToJsPayResultBean.HeaderBean headerBean = new PassToJsPayResultBean.HeaderBean();
    headerBean.setSeqno(CommonUtil.getSeqno());
    headerBean.setToken(AccountManager.getToken());
    headerBean.setUser_id(AccountManager.getUserId());
    headerBean.setPackage_name(CommonManager.sAppId);
    headerBean.setClient_version(AppUtil.getAppVersionName());
    headerBean.setPhone_model(Build.MODEL);
    headerBean.setLanguage(CommonUtil.getLanguge());
    bean.setHeader(headerBean);

    bean.setServiceUrl(LiveServiceFactory.getNetworkService().getMainServerUrl());

    Gson gson = new Gson();
    return gson.toJson(bean);
  }

  /**
   * Ends the session after the server rejects it. It shows the error toast and signs out of the
   * account helper when CommonManager's package check is false. It then blanks the stored token
   * and user id, opens the login screen that matches the package, and finishes every activity
   * tracked by ActivityManager.
   */
  private void loginOut() {
    ToastUtil.showToast(getResources().getString(R.string.error_str_430));
    if(!CommonManager.isLenovoApp(getPackageName())){
      AliAccountHelper.logout();
    }
    // Empty strings overwrite the saved credentials rather than removing them.
    SharedPrefsManager.putString("login_token", "");
    SharedPrefsManager.putString("login_userid", "");
    Intent intent = new Intent(RepairActivity.this, LoginActivity.class);
    if (CommonManager.isLenovoApp(getPackageName())){
      intent.setClass(RepairActivity.this, LenovoLoginActivity.class);
    }
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The login intent is started before finishAllActivity closes the tracked activities.
    startActivity(intent);
    ActivityManager.getInstance().finishAllActivity();
  }

  /**
   * Shortest overload; through the chain below, isInitRecord defaults to true, showHelp to false
   * and recordType to 0.
   */
  public static void startWith(Context packageContext, String url, String title, String json) {
    startWith(packageContext, url, title, json, true);
  }

  public static void startWith(Context packageContext, String url, String title, String json, Boolean isInitRecord) {
    startWith(packageContext, url, title, json, isInitRecord, false);
  }

  public static void startWith(Context packageContext, String url, String title, String json, Boolean isInitRecord,boolean showHelp) {
    startWith(packageContext, url, title, json, isInitRecord, showHelp, 0);
  }

  /**
   * Every other startWith ends here. The keys must match those read in onCreate and initRecord;
   * url and toH5Json are not read in this class.
   */
  public static void startWith(Context packageContext, String url, String title, String json, Boolean isInitRecord,
      boolean showHelp, int recordType) {

    Intent intent = new Intent(packageContext, RepairActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("title", title);
    intent.putExtra("toH5Json", json);
    intent.putExtra("isInitRecord", isInitRecord);
    intent.putExtra("showHelp",showHelp);
    intent.putExtra("recordType", recordType);
    packageContext.startActivity(intent);
  }
}
