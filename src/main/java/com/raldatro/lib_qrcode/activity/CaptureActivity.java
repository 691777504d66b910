/*
 * Scans a QR code, either live with the HMS Scan Kit camera view or from a picked gallery image,
 * and hands the decoded text back to the caller. onCreate reads the launch extras, binds the
 * views, starts the scan-line animation and then builds the RemoteView. Each activity lifecycle
 * callback forwards to that view. The live callback and the gallery path both end in handleDecode,
 * which needs network access before it returns RESULT_OK with the text under the "result" extra
 * and finishes. The flashlight and album buttons share one click handler.
 */
package com.raldatro.lib_qrcode.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.framework.common.NetworkUtil;
import com.huawei.hms.hmsscankit.OnErrorCallback;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.belvirex.basic.arch.BaseActivity;
import com.raldatro.lib_qrcode.R;
import com.raldatro.lib_qrcode.utils.BeepManager;
import com.raldatro.lib_qrcode.utils.InactivityTimer;

public final class CaptureActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG = CaptureActivity.class.getSimpleName();
    private RemoteView mRemoteView;
    private FrameLayout scanPreview;
    private ImageView scanLine;
    private Rect mCropRect = null;
    private boolean isHasSurface =  false;
    /**
     * 震动管理类
     */
    private BeepManager beepManager;
    /**
     * Value placed in the "from" extra by shareDeviceByScanCode; when isFrom matches it, the share
     * tip is shown.
     */
    public static final int FROM_SHARE = 386;
    /**
     * Read from the "from" extra in onCreate, and 0 when that extra is absent.
     */
    private int isFrom=0;
    /**
     * Title for the camera error dialog, taken from the "app_name" extra; null if the caller did
     * not pass it.
     */
    private String mAppName="";



    private TextView tx_open_light,tv_no_net,tx_album_select;

    private RelativeLayout rl_title;

    private ImageView iv_open_light,iv_album_select;

    private LinearLayout input_pin_button_ll;

    private TextView tvTips;

    private EditText input_pin_et;

    /**
     * 计时器
     */
    private InactivityTimer inactivityTimer;

    /**
     * Called from the scan error callback; pressing OK or cancelling the dialog both finish the
     * activity.
     */
    private void displayFrameworkBugMessageAndExit(String appName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(appName);
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }
    /**
     * Binds the views and registers this activity as click listener for the light and album
     * controls, which onClick tells apart by view id.
     */
    private void initLayout() {
        tv_no_net=findViewById(R.id.tv_no_net);
        scanPreview = findViewById(R.id.capture_preview);
        scanLine = findViewById(R.id.capture_scan_line);
        rl_title=findViewById(R.id.rl_title);
        iv_open_light=findViewById(R.id.iv_open_light);
        tx_open_light=findViewById(R.id.tx_open_light);
        iv_album_select=findViewById(R.id.iv_album_select);
        tx_album_select=findViewById(R.id.tx_album_select);
        input_pin_button_ll = findViewById(R.id.input_pin_button_ll);
        tvTips = findViewById(R.id.tv_scan_tips);
        input_pin_et = findViewById(R.id.input_pin_et);
        tx_open_light=findViewById(R.id.tx_open_light);
        tx_open_light.setOnClickListener(this);
        iv_open_light=findViewById(R.id.iv_open_light);
        iv_open_light.setOnClickListener(this);
        tx_album_select=findViewById(R.id.tx_album_select);
        tx_album_select.setOnClickListener(this);
        iv_album_select=findViewById(R.id.iv_album_select);
        iv_album_select.setOnClickListener(this);

    }

    /**
     * Must run after initLayout, because it adds the scanner to scanPreview and sets the
     * visibility of tvTips.
     */
    private void initScanKit(Bundle bundle) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        int scanFrameSize = getResources().getDimensionPixelSize(R.dimen.dp_224);

        int screenOffset = getResources().getDimensionPixelSize(R.dimen.dp_70);

        // Centers a square scan box and lifts it by the offset. For example, on a 1080x1920 screen
        // with a 600 px frame and a 200 px offset: left 240, right 840, top 960-300-200=460,
        // bottom 960+300-200=1060.
        Rect rect = new Rect();
        rect.left = width / 2 - scanFrameSize / 2;
        rect.right = width / 2 + scanFrameSize / 2;
        rect.top = height / 2 - scanFrameSize / 2 - screenOffset;
        rect.bottom = height / 2 + scanFrameSize / 2 - screenOffset;

        // 8191：所有支持的码制格式
        mRemoteView = new RemoteView.Builder().setContext(this)
            .setBoundingBox(rect)
            .setFormat(8191).build();

        // Only the first result is used, and only when its text is non-empty; a null or empty
        // array is ignored and scanning goes on.
        mRemoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {

                if ((null != result)
                    && (result.length > 0)
                    && (null != result[0])
                    && !TextUtils
                    .isEmpty(result[0].getOriginalValue())) {
                    handleDecode(result[0].getOriginalValue());
                }
            }
        });

        mRemoteView.setOnErrorCallback(new OnErrorCallback() {
            @Override
            public void onError(int error) {
                // Only these two codes show the error dialog; any other code is ignored.
                if (error == 1 || error == -1000) {
                    displayFrameworkBugMessageAndExit(mAppName);
                }
            }
        });
        // Passes the saved state to the scanner view; the activity's start, resume, pause, stop
        // and destroy callbacks then forward to it.
        mRemoteView.onCreate(bundle);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // Fills the whole preview container, while the bounding box above limits where codes are
        // recognized.
        scanPreview.addView(mRemoteView, params);

        //该包名下不切换分享二维码提示的显示
        if(!"com.belvirex.smarteye.lenovo".equals(getPackageName())){
            tvTips.setVisibility(isFrom==FROM_SHARE ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Request code 0x01 is the value onActivityResult checks before it decodes the chosen image.
     */
    private void openLocalImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(com.raldatro.lib_qrcode.R.string.choose_qr_code_pictrue)), 0x01);
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    /**
     * 解码有效二维码
     */

    public void handleDecode(String result) {
        // Without network the banner is shown and the activity stays open, so a later scan can try
        // again.
        if(!NetworkUtil.isNetworkAvailable(this)){
            tv_no_net.setVisibility(View.VISIBLE);
            return;
        }
        tv_no_net.setVisibility(View.GONE);
        // Timer activity and beep feedback happen only for a result that will actually be
        // returned.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        //返回二维码内容给调用界面
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Lets the layout draw under a transparent status bar while keeping the layout stable.
     */
    private void setTransparent(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Starts the scanner with request code 1 and the share marker, so the caller's
     * onActivityResult receives the scanned text under that code.
     */
    public static void shareDeviceByScanCode(Activity activity) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.putExtra("from", FROM_SHARE);
        activity.startActivityForResult(intent, 1);
    }

    private void showScanCodeErrorToast() {
        // Posts to the UI thread, so the gallery decoding thread can call this directly.
        runOnUiThread(() -> {
            Toast toast = Toast.makeText(this, getString(R.string.unrecognized_qr_code), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    /**
     * 创建界面调用
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent(this);
        isFrom = getIntent().getIntExtra("from",0);
        mAppName = getIntent().getStringExtra("app_name");
        initLayout();
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Moves the scan line from the top to 90% of its parent's height in 4.5 seconds, then
        // restarts from the top, repeating without end.
        TranslateAnimation translateAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.0f,
            Animation.RELATIVE_TO_PARENT, 0.9f);
        translateAnimation.setDuration(4500);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(translateAnimation);
        findViewById(R.id.return_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });


        // Scanner setup comes last because it needs the views bound by initLayout and the isFrom
        // value read above.
        initScanKit(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
        mRemoteView.onDestroy();
    }

    @Override
    public void onPause() {
        inactivityTimer.onPause();
        beepManager.close();
        super.onPause();
        mRemoteView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRemoteView.onResume();
        inactivityTimer.onResume();
        // Rechecks network on every resume, so the banner reflects connectivity changes made while
        // the screen was away.
        if(!NetworkUtil.isNetworkAvailable(this)){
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tx_album_select || id == R.id.iv_album_select) {
            // The picker opens only when this permission helper returns true.
            if(hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),getString(R.string.str_unopened_redorwrite_perssion),getString(R.string.str_redorwrite_perssion),0)){
                openLocalImage();
            }
        } else if (id == R.id.tx_open_light || id == R.id.iv_open_light) {
            // Both branches call switchLight; they differ only in the label and selected state set
            // afterwards, which show the light's new state.
            if (mRemoteView.getLightStatus()) {
                mRemoteView.switchLight();
                tx_open_light.setText(R.string.turn_on_light);
                iv_open_light.setSelected(false);
                tx_open_light.setSelected(false);
            } else {
                mRemoteView.switchLight();
                tx_open_light.setText(R.string.close_light);
                iv_open_light.setSelected(true);
                tx_open_light.setSelected(true);
            }
        }

    }


    @Override
    @SuppressLint("Range")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x01) {
                // Loading and decoding the image run on a new thread to keep the UI thread free;
                // the text goes back through runOnUiThread because handleDecode changes views and
                // finishes the activity.
                new Thread(() -> {
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                        Bitmap scanBitmap = bitmap;

                        HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                            .setPhotoMode(true)
                            .create();
                        // Photo mode makes the analyzer treat the input as a still image rather
                        // than camera frames.
                        HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(CaptureActivity.this, scanBitmap, options);
                        // scanBitmap:需要被识别的含有码的Bitmap图片
                        boolean hasResult = false;
                        if ((null != hmsScans)
                            && (hmsScans.length > 0)
                            && (null != hmsScans[0])
                            && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                            hasResult = true;
                           String result =  hmsScans[0].getOriginalValue();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleDecode(result);
                                }
                            });
                        }
                        // No usable text ends in the same unrecognized-code toast as an exception
                        // during loading or decoding.
                        if(!hasResult){
                            showScanCodeErrorToast();
                        }
                    } catch (Exception e) {
                        showScanCodeErrorToast();
                    }
                }).start();
            }
        }
    }
}
