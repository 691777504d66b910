/*
 * Runs a camera QR-scanning screen for adding a device. A scan-kit RemoteView with a centered
 * bounding box sends decoded text to handleDecode, and a photo picked from the gallery is decoded
 * on a worker thread and sent to the same method. handleDecode either returns the raw text to the
 * caller in scan-only mode or sorts it through getParse, is4GQrCode, the three pattern checks and
 * isSnQrCode, and then navigates, returns a result or shows a dialog. getParse starts an
 * online-status query, and the success callback writes isLan into the shared scanQrData that the
 * delayed navigation reads. Each lifecycle callback is forwarded to mRemoteView, which is created
 * last in onCreate.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.capture;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.OnErrorCallback;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.wifi.WifiBean;
import com.belvirex.lib_common_ui.FourGQrCodeFailDialog;
import com.belvirex.lib_common_ui.dialog.G4ScanCodeFailedDialog;
import com.belvirex.lib_common_ui.dialog.ScanFailDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.QueryDeviceOnlineStatusPresenter;
import com.belvirex.qiaoanzhilian.ali.view.QueryDeviceOnlineStatusPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.WaitingForVoiceTipsActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.WiredPrepareActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceOnlineStatusResponse;
import com.raldatro.lib_qrcode.utils.BeepManager;
import com.raldatro.lib_qrcode.utils.InactivityTimer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own presenter view: queryDeviceOnlineStatusPresenter reports back through the three
 * query callbacks at the bottom of the class.
 */
public final class QrCodeCaptureActivity extends BaseActivity implements QueryDeviceOnlineStatusPresenter {

    @BindView(R.id.tv_scan_qrcode)
    public TextView tv_scan_qrcode;

    @BindView(R.id.capture_holder)
    public FrameLayout scanHolder;

    /**
     * Moving line over the scan frame. It is looked up by id in initLayout rather than bound, so
     * initLayout must run before onCreate starts its animation.
     */
    private ImageView scanLine;

    @BindView(R.id.iv_open_light)
    public ImageView iv_open_light;

    @BindView(R.id.tx_open_light)
    public TextView tx_open_light;

    /**
     * Notified on a 4G code hit, and paused, resumed and shut down alongside the activity
     * lifecycle.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Plays the beep and vibration, but only in the 4G branch of handleDecode.
     */
    private BeepManager beepManager;

    @BindView(R.id.tv_no_net)
    public TextView tv_no_net;

    @BindView(R.id.revert_scan)
    public TextView resetTv;

    @BindView(R.id.tv_device_qr_code_lost)
    public AppCompatTextView tv_device_qr_code_lost;

    @BindView(R.id.tv_broadband)
    public AppCompatTextView mTvBroadband;
    private final String TAG = QrCodeCaptureActivity.class.getSimpleName();
    /**
     * Set from the "IsOnlyScan" intent extra. When true, any decoded text goes straight back to
     * the caller as the "result" extra and the reverse-scan controls are hidden.
     */
    private boolean isOnlyScan = false;

    @BindView(R.id.iv_scan_qrcode)
    public ImageView iv_scan_qrcode;

    /**
     * Created in onCreate with this activity as its callback target; getParse uses it to ask
     * whether the scanned device id is online.
     */
    public QueryDeviceOnlineStatusPresenterImpl queryDeviceOnlineStatusPresenter;

    /**
     * Replaced by getParse on each parsable "1#" code and created by the success callback if still
     * null. The delayed navigation in handleDecode reads it to choose the wired or the voice-tips
     * flow.
     */
    public ScanQrData scanQrData;

    /**
     * Scan-kit camera view built in initScanKit. It is null until then, so every lifecycle
     * override here assumes onCreate reached initScanKit.
     */
    private RemoteView mRemoteView;

    /**
     * Shown from the scan-kit error callback. Both the confirm button and cancelling the dialog
     * close the activity, so the user cannot stay on a screen without a usable camera.
     */
    private void displayFrameworkBugMessageAndExit() {
        // camera error
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(R.string.prompt_open_camera_permission);
        builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    private void initScanKit(Bundle savedInstanceState) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        int scanFrameSize = getResources().getDimensionPixelSize(R.dimen.dp_224);
        int maginTop100 = getResources().getDimensionPixelSize(R.dimen.dp_100);
        Rect rect = new Rect();

        // The box is a square of dp_224, centered horizontally and lifted dp_100 above the
        // vertical center. For example, a 1080x2340 screen with a 672 px frame and a 300 px margin
        // gives left 540-336=204, right 876, top 1170-336-300=534 and bottom 1206.
        rect.left = screenWidth / 2 - scanFrameSize / 2;
        rect.right = screenWidth / 2 + scanFrameSize / 2;
        rect.top = screenHeight / 2 - scanFrameSize / 2 - maginTop100;
        rect.bottom = screenHeight / 2 + scanFrameSize / 2 - maginTop100;

        // Only codes inside rect are decoded. The view is built here but is attached to scanHolder
        // only at the end of this method.
        mRemoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect)
                //  设置格式
                .setFormat(8191)
                .build();

        // 回调
        mRemoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {

                // Only the first result is used. Missing or empty text is ignored, so the camera
                // keeps scanning.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    handleDecode(result[0].getOriginalValue(), 1);
                }

            }
        });

        mRemoteView.setOnErrorCallback(new OnErrorCallback() {
            @Override
            public void onError(int errorCode) {
                // Only error codes -1000 and 1 close the screen through the permission dialog; any
                // other code is ignored.
                if (errorCode == -1000 || errorCode == 1) {
                    displayFrameworkBugMessageAndExit();
                }
            }
        });

        // Forwards the activity's saved state to the view before adding it to scanHolder, where it
        // fills the whole holder.
        mRemoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        scanHolder.addView(mRemoteView, params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_capture_layout;
    }

    private void initLayout(){

        // A missing extra defaults to false, which is the full add-device flow.
        isOnlyScan = getIntent().getBooleanExtra("IsOnlyScan", false);

        if (isOnlyScan) {

            // Scan-only mode hides the reverse-scan shortcut and the lost-code link, because
            // handleDecode returns before any add-device routing in that mode.
            resetTv.setVisibility(View.GONE);
            tv_device_qr_code_lost.setVisibility(View.GONE);
        }

        scanLine = findViewById(R.id.capture_scan_line);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, R.color.black);

        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Keeps the display on while the camera preview runs.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Created before any scan can arrive, because getParse calls it directly from
        // handleDecode.
        queryDeviceOnlineStatusPresenter = new QueryDeviceOnlineStatusPresenterImpl(this);

        // Must come before the animation below, which needs the scanLine found here.
        initLayout();

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Moves the scan line from the top of its parent down to 90% of the parent height over 4.5
        // seconds, restarting from the top forever.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

        findViewById(R.id.return_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This button and the clickable span below both open the reverse add-by-QR-code screen
        // with a WifiBean holding fixed literal ssid, password and mac strings and the flag true.
        findViewById(R.id.revert_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiBean bean = new WifiBean();
                bean.setSsid("phoneWiFiSsid");
                bean.setPwd("wifiPwd");
                bean.setMac("wifiMac");
                Router.toAddByQrCodeActivity(QrCodeCaptureActivity.this, bean, true);
            }
        });

        String strPemission = getString(R.string.device_qr_code_lost);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(strPemission);
        // The reverse_scan_code text must appear inside device_qr_code_lost. Its start and end
        // offsets bound both spans, so only that phrase turns white and clickable.
        int startPermission = strPemission.indexOf(getString(R.string.reverse_scan_code));
        int endPermission = startPermission + getString(R.string.reverse_scan_code).length();

        // 设置文字颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.WHITE), startPermission, endPermission, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置点击事件
        spannableStringBuilder.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WifiBean bean = new WifiBean();
                        bean.setSsid("phoneWiFiSsid");
                        bean.setPwd("wifiPwd");
                        bean.setMac("wifiMac");
                        Router.toAddByQrCodeActivity(QrCodeCaptureActivity.this, bean, true);
                        // Unlike the revert_scan button, a click on the span also reports an
                        // analytics event.
                        MainEventClsLogger.reportEvent("2", "scan_codes_button_reverse", "scan_codes");
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Overrides the default link style: white text and no underline.
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        //去掉下划线
                        ds.setUnderlineText(false);
                    }
                }
                , startPermission
                , endPermission
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AppCompatTextView tv_device_qr_code_lost = findViewById(R.id.tv_device_qr_code_lost);
        tv_device_qr_code_lost.setText(spannableStringBuilder);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the text only
        // renders.
        tv_device_qr_code_lost.setMovementMethod(LinkMovementMethod.getInstance());

        // The hint text differs between scan-only mode and the add-device flow.
        if (isOnlyScan) {
            tv_scan_qrcode.setText(getResources().getString(R.string.scan_hint2));
        } else {
            tv_scan_qrcode.setText(getResources().getString(R.string.scan_hint1));
        }

        // Runs last, after the layout views and the presenter are ready.
        initScanKit(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
        // Forwards destroy to the camera view, just as the start, resume, pause and stop overrides
        // below forward theirs.
        mRemoteView.onDestroy();
    }

    @Override
    public void onPause() {
        inactivityTimer.onPause();
        super.onPause();
        mRemoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        inactivityTimer.onResume();

        mRemoteView.onResume();

        // Rechecks connectivity each time the screen returns, so the no-network banner clears once
        // the phone is back online.
        if (!NetworkUtil.isAvailable()) {
            tv_no_net.setVisibility(View.VISIBLE);
        }else {
            tv_no_net.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mRemoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRemoteView.onStop();
    }

    @OnClick({R.id.my_alum_select, R.id.tv_alum_select})
    public void alumSelect() {
        // Gallery entry point: the picker opens only if hasWriteExternalStoragePermission returns
        // true.
        MainEventClsLogger.reportEvent("2", "scan_codes_button_photo", "scan_codes");
        // 申请读写权限
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description)
                , getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion),0)) {
            openLocalImage();
        }
    }

    /**
     * 处理二维码扫描结果
     *
     * @param subscript 1为相机扫描，2为相册图片识别
     */

    public void handleDecode(String rawResult, int subscript) {
        // Checks run in a fixed order: network, scan-only mode, getParse for "1#" codes, and then
        // 4G codes. After that, a code matching none of the three pattern checks is rejected, a G4
        // code gets a dialog, and anything else goes to the Wi-Fi flow. With no network, the code
        // is dropped, only the banner shows, and the user must scan again.
        Log.i(TAG, "rawResult:" + rawResult + "  subscript:" + subscript);

        // 检查网络
        if (!NetworkUtil.isAvailable()) {
            tv_no_net.setVisibility(View.VISIBLE);
            return;
        } else {
            tv_no_net.setVisibility(View.GONE);
        }

        // Scan-only mode returns the raw text before any sorting, so those callers never see the
        // add-device dialogs.
        if (isOnlyScan) {
            Intent intent = new Intent();
            intent.putExtra("result", rawResult);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        if (!NetworkUtil.isAvailable()) {//手机未联网

            mRemoteView.resumeContinuouslyScan();

            mTvBroadband.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTvBroadband != null) {
                        mTvBroadband.setVisibility(View.GONE);
                        mRemoteView.onResume();
                    }
                }
            }, 3000);

            mRemoteView.onPause();
        } else {//手机已联网
            // A true result from getParse means the query was sent and the device names, id and
            // module characters are stored in scanQrData.
            if (getParse(rawResult)) {

                mRemoteView.resumeContinuouslyScan();

                // By the time this runs one second later, queryDeviceOnlineStatusSuccess may have
                // set isLan. An online device goes to the wired preparation screen and anything
                // else to the voice-tips screen, both carrying scanQrData.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (scanQrData != null && scanQrData.isLan()) {
                            Intent intent = new Intent(QrCodeCaptureActivity.this, WiredPrepareActivity.class);
                            intent.putExtra("scanQrData", scanQrData);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(QrCodeCaptureActivity.this, WaitingForVoiceTipsActivity.class);
                            intent.putExtra("scanQrData", scanQrData);
                            startActivity(intent);
                        }

                        finish();
                        Log.d(TAG, "跳转到配网第一步");
                    }
                }, 1000);

                // Pauses the camera so no other code is decoded while the navigation is pending.
                mRemoteView.onPause();
            } else if (is4GQrCode(rawResult)) {//如果是4G二维码--走4G添加
                // Only this branch signals the hit with the beep and vibration and notifies the
                // inactivity timer.
                inactivityTimer.onActivity();
                beepManager.playBeepSoundAndVibrate();
                // Both branches return the raw text as the "result" extra and finish. Only camera
                // scans also store it in shared preferences under "ResultQrCode".
                if (subscript == 1) {
                    SharedPrefsManager.putString("ResultQrCode", rawResult);
                    Intent intent = new Intent();
                    intent.putExtra("result", rawResult);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("result", rawResult);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                //错误的二维码，不是wifi，也不是4G，也不是SN码
            } else if (!isBelvirexQrCode(rawResult) && !isTCLSNCode(rawResult) && !isLenovoSNCode(rawResult)) {
                // Reached only by codes that failed getParse and is4GQrCode and match none of the
                // three pattern checks. The camera stays paused until the user closes the fail
                // dialog; the dialog's other-methods button finishes the screen instead.
                Log.i(TAG, "认为--错误的二维码");
                mRemoteView.resumeContinuouslyScan();

                // The extra unattended dialog appears only when the platform package constant
                // equals this exact package name. Its callback also resumes the camera, and the
                // regular fail dialog below is shown either way.
                if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
                    new FourGQrCodeFailDialog(this, () -> {
                        mRemoteView.onResume();
                    }).showUnattendedDialog(this);
                }
                DialogHelper.showScanFailDialog(this, new ScanFailDialog.KnowListener() {

                    @Override
                    public void clickKnow() {
                        mRemoteView.onResume();
                        MainEventClsLogger.reportEvent("2", "scan_codes_button_scan_failed_close", "scan_codes");
                    }

                    @Override
                    public void clickOtherMethods() {
                        finish();
                        MainEventClsLogger.reportEvent("2", "scan_codes_button_other_methods_click", "scan_codes");
                    }
                });

                mRemoteView.onPause();
            } else if (isSnQrCode(rawResult)) {
                // 如果是SN码，提示用户扫描添加码
                mRemoteView.resumeContinuouslyScan();

                // A code starting with "G4" reaches here only if it also matched one of the
                // pattern checks. The non-cancelable dialog resumes the camera through its cancel
                // button.
                Log.i(TAG, "弹窗提示用户扫描添加码");
                G4ScanCodeFailedDialog g4ScanCodeFailedDialog = new G4ScanCodeFailedDialog(this);
                g4ScanCodeFailedDialog.setCancelable(false);
                g4ScanCodeFailedDialog.setListener(new G4ScanCodeFailedDialog.OnClickListener() {
                    @Override
                    public void onClickCanel() {
                        mRemoteView.onResume();
                    }
                });

                if (!g4ScanCodeFailedDialog.isShowing())
                    g4ScanCodeFailedDialog.show();

                mRemoteView.onPause();
            } else {
                //如果是合法WiFi,走相应的配网流程
                Log.i(TAG, "认为-是AcmeWiFi设备");
                // Fallback for codes that matched a pattern check but are neither G4 nor 4G. The
                // voice-tips screen opens with an empty string instead of the scanned text, and
                // this screen finishes.
                mRemoteView.resumeContinuouslyScan();

                toWaitingForVoiceTipsActivity("");
                finish();
            }
        }
    }


    /**
     * 检测二维码是否符合设备二维码规则
     *
     * @param result
     * @return
     */
    public boolean isBelvirexQrCode(String result) {
        // The trimmed text must match the whole pattern: 2 to 4 alphanumerics, an optional
        // asterisk, up to 4 more alphanumerics, a digit, a letter a to l in either case, then 8 to
        // 13 digits. For example, "AB*1C0112345678" matches, and null or empty text returns false.
        boolean isBelvirexQrCode = false;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String isBelvirexDeviceSNCode = "^[a-zA-Z0-9]{2,4}(?:\\*)?[a-zA-Z0-9]{0,4}[0-9][a-lA-L][0-9]{2}\\d{4}\\d{2,7}$";
            Pattern jooansnPattern = Pattern.compile(isBelvirexDeviceSNCode);
            Matcher jooansnMatcher = jooansnPattern.matcher(result);
            isBelvirexQrCode = jooansnMatcher.matches();
        }
        return isBelvirexQrCode;
    }


    /**
     * @param result
     * @return
     * @functions: 检测二维码是否符合SN码规则
     */
    public boolean isTCLSNCode(String result) {
        // Similar shape with other bounds: 1 to 5 alphanumerics, an optional asterisk, a digit, a
        // letter a to l, two digits from 01 to 31, at least five more digits, and an optional
        // capital at the end. "AB*1C0112345B" matches, while "AB*1C0012345B" fails on the 00.
        boolean isTCLCode = false;
        if (!TextUtils.isEmpty(result)) {
            result = result.trim();
            String isTCLSNorQrCode = "^[a-zA-Z0-9]{1,5}\\*?[0-9][a-lA-L](0[1-9]|[12][0-9]|3[01])\\d{4}\\d+[A-Z]?$";

            Pattern pattern = Pattern.compile(isTCLSNorQrCode);
            Matcher matcher = pattern.matcher(result);
            isTCLCode = matcher.matches();
        }
        return isTCLCode;
    }

    /**
     * @param result
     * @return
     * @functions: 检测二维码是否符合20位SN码规则
     */
    public boolean isLenovoSNCode(String result) {
        // Returns false for every input unless the CommonManager app check passes. Then the
        // trimmed text must be exactly 20 uppercase letters or digits, so a lowercase letter or a
        // 21st character fails.
        boolean isLenovoCode = false;
        if (CommonManager.isLenovoApp() && !TextUtils.isEmpty(result)) {
            result = result.trim();
            String isLenovoSNorQrCode = "^[A-Z0-9]{20}$";

            Pattern pattern = Pattern.compile(isLenovoSNorQrCode);
            Matcher matcher = pattern.matcher(result);
            isLenovoCode = matcher.matches();
        }
        return isLenovoCode;
    }


    @OnClick({R.id.openLightImageView, R.id.openLightTextView})
    public void openLight() {
        // getLightStatus is read before switchLight, so the label and selected state are set for
        // the state the torch is about to enter: a lit torch gets the turn-on label and is
        // deselected.
        MainEventClsLogger.reportEvent("2", "scan_codes_button_light", "scan_codes");
        //判断当前是否开启闪光灯
        if (mRemoteView.getLightStatus()) {
            // The text color changes only for the package that this CommonManager check accepts;
            // other builds keep the layout colors and rely on the selected state.
            if (CommonManager.isHaoWang(getPackageName())) {
                tx_open_light.setTextColor(Color.parseColor("#ffffff"));
            }
            tx_open_light.setText(R.string.turn_on_light);
            iv_open_light.setSelected(false);
            tx_open_light.setSelected(false);
            //关闭
            mRemoteView.switchLight();
        } else {
            if (CommonManager.isHaoWang(getPackageName())) {
                tx_open_light.setTextColor(Color.parseColor("#0099ff"));
            }
            tx_open_light.setText(R.string.close_light);
            iv_open_light.setSelected(true);
            tx_open_light.setSelected(true);
            //打开
            mRemoteView.switchLight();
        }
    }

    /**
     * @param result
     * @return
     * @functions: 检测二维码是否是4G设备二维码
     */
    private boolean is4GQrCode(String result) {
        // Codes are split on "&", and fewer than two parts returns false. A first part equal to
        // "ALILV" in any case needs at least three parts, so "alilv&a&b" passes and "ALILV&a"
        // fails. Any other first part, with all whitespace removed, must contain "111A" after
        // CommonUtil.specialUnicode.
        if (!TextUtils.isEmpty(result)) {

            Log.i(TAG, "qrCodeStr = " + result);

            String[] split = result.split("&");

            if (split.length >= 2) {

                if (("ALILV").equalsIgnoreCase(split[0])) {

                    if (split.length >= 3)
                        return true;
                } else {
                    split[0] = split[0].replaceAll("\\s", "").trim();

                    if (CommonUtil.specialUnicode(split[0]).contains("111A")) {

                        return true;

                    }
                }
            }

        }
        return false;
    }

    //判断是否是SN码
    private boolean isSnQrCode(String result) {
        // Needs more than two characters, so "G4" alone returns false while "G4X" returns true;
        // the match is case-sensitive.
        if (!TextUtils.isEmpty(result) && result.length() > 2) {

            Log.i(TAG, "qrCodeStr = " + result);

            // 获取前两个字符
            String sub = result.substring(0, 2);
            Log.i(TAG, "sub:" + sub);
            if (!TextUtils.isEmpty(sub) && sub.equals("G4")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打开本地相册
     */
    private void openLocalImage() {
        // Request code 1 links this picker to the branch in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_qr_code_pictrue)), 1);
    }

    /**
     * 通知用户未识别二维码
     */
    private void showNoQrCodeToast() {
        // Posts to the main thread because the decoding worker thread calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(R.string.unrecognized_qr_code);
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with request code 1 is handled; a cancelled picker does nothing.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) {
                ToastUtil.showShort(R.string.unrecognized_qr_code);
                return;
            }
            // Loading and decoding the bitmap runs off the main thread. Any exception, including
            // an unreadable image, ends in the unrecognized-code toast.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //进行图片识别
                        HmsScan[] result = ScanUtil.decodeWithBitmap(QrCodeCaptureActivity.this, MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()),
                                new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                        if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                            showNoQrCodeToast();
                        } else {
                            final String value = result[0].getOriginalValue();
                            // handleDecode touches views, so the first decoded value is handed
                            // back to the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleDecode(value, 2);
                                }
                            });

                        }

                    } catch (Exception e) {
                        showNoQrCodeToast();
                    }
                }
            }).start();
        }
    }

    @Override
    public void queryDeviceOnlineStatusSuccess(QueryDeviceOnlineStatusResponse response) {
        // Creates the holder if none exists, then stores the online flag as isLan, which decides
        // between the wired and voice-tips navigation in handleDecode.
        if (scanQrData == null)
            scanQrData = new ScanQrData();

        Log.d(TAG, "设备是否在线");

        scanQrData.setLan(response.isOnlineStatus());

    }

    /**
     * Errors and failures leave scanQrData unchanged, so the delayed navigation goes by whatever
     * isLan already holds.
     */
    @Override
    public void queryDeviceOnlineStatusError(String errorMessage) {

    }

    @Override
    public void queryDeviceOnlineStatusFailed() {

    }

    public void toWaitingForVoiceTipsActivity(String rawResult) {
        // Wraps the given text together with the phone's current 5G Wi-Fi flag; handleDecode
        // passes an empty string here.
        WifiListBean selectWifi = new WifiListBean(rawResult, CommonUtil.isWifi5G(this));
        Intent intent = new Intent(QrCodeCaptureActivity.this, WaitingForVoiceTipsActivity.class);
        intent.putExtra("connect_wifi_info", selectWifi);
        startActivity(intent);
    }

    /**
     * 解析以"1#"开头的设备二维码，结果保存到scanQrData
     */
    public boolean getParse(String qrCodeStr) {
        // Parses codes shaped "1#<deviceId>&<module>&<mode>&<mac>" and needs at least four parts.
        // For "1#DEV001&J113&P2&AABBCC": device id DEV001, type J, band 1 gives "A", communication
        // 1 and function 3. That makes the Wi-Fi name "JAA-P2AABBCC" and the BLE name
        // "BQAA-P2(AABBCC)".
        if (!TextUtils.isEmpty(qrCodeStr) && qrCodeStr.length() > 2) {
            Log.i(TAG, "getParse--qrCodeStr = " + qrCodeStr);
            // 获取前两个字符
            String sub = qrCodeStr.substring(0, 2);
            Log.i(TAG, "getParse--sub:" + sub);
            if (!TextUtils.isEmpty(sub) && sub.equals("1#")) {
                //拆分二维码，index1 是deviceId
                String[] split = qrCodeStr.split("&");
                if (split.length < 4) {
                    return false;
                }

                String index1 = split[0];

                // Whitespace anywhere in the first part is removed before the "1#" prefix is cut
                // off, so "1# DEV 001" yields DEV001.
                index1 = index1.replaceAll("\\s","").trim();
                // 从第三个字符开始截取
                String deviceid = index1.substring(2, index1.length());
                Log.i(TAG, "getParse--deviceid:" + deviceid);

                // The online-status query is sent before scanQrData is replaced; its answer comes
                // back through queryDeviceOnlineStatusSuccess.
                queryDeviceOnlineStatusPresenter.queryDeviceOnlineStatus(deviceid);

                scanQrData = new ScanQrData();

                // index2为模块信息，index3为模式，index4为MAC
                String index2 = split[1];
                String index3_mode = split[2];
                String index4_mac = split[3];

                Log.i(TAG, "getParse--index2:" + index2 + "  getParse--index3_mode:" + index3_mode + "  index4_mac:" + index4_mac);
                // An empty module field returns false even though the query was already sent and
                // scanQrData already replaced.
                if (!TextUtils.isEmpty(index2)) {
                    //index2第一位为设备类型(M)
                    String index2_type = split[1].substring(0, 1);
                    //index2第二位为频段类型
                    String index2_frequency_band = split[1].substring(1, 2);
                    //index2第三位为通信类型
                    String index2_communication = split[1].substring(2, 3);

                    String index2_function = "";
                    // The function character (the fourth) is read only when the module field has
                    // at least four characters. Shorter fields leave it empty, so the BLE name takes
                    // the short form without the mode.
                    if (index2.length() >= 4) {
                        index2_function = split[1].substring(3, 4);
                    }

                    Log.i(TAG, "index2_type:" + index2_type + "  index2_frequency_band:" + index2_frequency_band + "  index2_communication:" + index2_communication + "  index2_function:" + index2_function);

                    // 频段类型，决定deviceWifiName和deviceBleName的频段标识
                    String fragmentBand = "";
                    // Band "0" and any value other than "1" leave the suffix empty; "1" adds "A"
                    // to both names.
                    if (index2_frequency_band.equals("0")) {
                        fragmentBand = "";
                    } else if (index2_frequency_band.equals("1")) {
                        fragmentBand = "A";
                    }

                    String deviceWifiName = "";

                    // Only type J gets a Wi-Fi name; for every other type deviceWifiName stays
                    // empty.
                    if (index2_type.equals("J")) {
                        String str = "JA".concat(fragmentBand).concat("-").concat(index3_mode).concat(index4_mac);
                        deviceWifiName = str;
                    }

                    String deviceBleName = "";
                    // Types B and J share the BQA prefix, M uses MQA and D uses DQA. Function 2, 3
                    // or 7 inserts the mode and wraps the MAC in parentheses; any other function
                    // uses just the MAC. Unknown types leave the BLE name empty.
                    if (index2_type.equals("B") || index2_type.equals("J")) {
                        if (index2_function.equals("2") || index2_function.equals("3") || index2_function.equals("7")) {
                            deviceBleName = "BQA".concat(fragmentBand).concat("-").concat(index3_mode).concat("(").concat(index4_mac).concat(")");
                        } else {
                            deviceBleName = "BQA".concat(fragmentBand).concat("-").concat(index4_mac);
                        }
                    } else if (index2_type.equals("M")) {
                        // deviceBleName
                        if (index2_function.equals("2") || index2_function.equals("3") || index2_function.equals("7")) {
                            deviceBleName = "MQA".concat(fragmentBand).concat("-").concat(index3_mode).concat("(").concat(index4_mac).concat(")");
                        } else {
                            deviceBleName = "MQA".concat(fragmentBand).concat("-").concat(index4_mac);
                        }
                    } else if (index2_type.equals("D")) {
                        // deviceBleName
                        if (index2_function.equals("2") || index2_function.equals("3") || index2_function.equals("7")) {
                            deviceBleName = "DQA".concat(fragmentBand).concat("-").concat(index3_mode).concat("(").concat(index4_mac).concat(")");
                        } else {
                            deviceBleName = "DQA".concat(fragmentBand).concat("-").concat(index4_mac);
                        }
                    }
                    Log.i(TAG, "deviceWifiName:" + deviceWifiName + "  deviceBleName:" + deviceBleName);

                    // 保存解析结果
                    scanQrData.setDeviceWifiName(deviceWifiName);
                    scanQrData.setDeviceBleName(deviceBleName);
                    scanQrData.setDeviceId(deviceid);

                    // The communication and function characters are stored raw; the type and band
                    // survive only inside the two names.
                    scanQrData.setIndex2_communication(index2_communication);
                    scanQrData.setIndex2_function(index2_function);
                    return true;
                }
            }
        }
        return false;
    }
}
