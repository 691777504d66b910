/*
 * Shows a full-width announcement dialog whose body is a WebView loading a given URL, with an
 * acknowledge button that stays disabled during a ten-second countdown. Each showDialog call
 * inflates a fresh layout and dismisses any dialog already showing. It then sets up the WebView
 * and loads the URL only if H5Helper.verify accepts it. Finally it shows the dialog and starts the
 * countdown through getVerCodeSuccess. The timer is created once and restarted on later calls;
 * because it writes through the tv_iknow field, it always updates the button of the most recent
 * layout. Clicking the button stops the timer, notifies the optional listener and dismisses the
 * dialog.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.util.H5ExceptionTools;
import com.belvirex.lib_common_ui.util.H5Helper;

/**
 * 公告
 */
public class AnnouncementDialog {
    private Context mContext;
    private AlertDialog dialog;
    /**
     * Assigned only in showDialog; getVerCodeSuccess dereferences it, so calling that method
     * before showDialog throws NullPointerException.
     */
    public AppCompatTextView tv_iknow;
    /**
     * Created lazily by the first countdown and kept for reuse; cancelTime only stops it and does
     * not discard it.
     */
    public CountDownTimer mTimer;
    private OnClickListener listener;

    public interface OnClickListener{
        void onClickCanel();
    }

    public AnnouncementDialog(Context context){
        mContext=context;
    }

    private void cancelTime(){
        if (mTimer!=null){
            mTimer.cancel();
        }
    }

    /**
     * Disables and deselects the button, then runs a 10000 ms countdown with 1000 ms ticks; the
     * button becomes clickable and selected again when the countdown ends.
     */
    public void getVerCodeSuccess() {
        tv_iknow.setClickable(false);
        tv_iknow.setSelected(false);
        if (mTimer==null){
            mTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is truncated to whole seconds, e.g. 9400 ms left shows
                    // the label followed by " 9s".
                    tv_iknow.setText(mContext.getResources().getString(R.string.iknow)+" " + (millisUntilFinished / 1000 + "s"));
                    // With under a second left the integer division yields 0, so the button is
                    // re-enabled on that tick rather than waiting for onFinish.
                    if (millisUntilFinished / 1000 == 0) {
                        tv_iknow.setClickable(true);
                        tv_iknow.setSelected(true);
                        tv_iknow.setText(R.string.iknow);
                    }
                }
                @Override
                public void onFinish() {
                    tv_iknow.setClickable(true);
                    tv_iknow.setSelected(true);
                    tv_iknow.setText(R.string.iknow);
                }
            }.start();
        }else{
            // Restarting the existing timer runs the full ten seconds again.
            mTimer.start();
        }
    }

    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Returning true swallows back-key events that are not auto-repeats, so they never
            // reach the dialog's default back handling; every other key gets default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
                return true;
            }else {
                return false;
            }
        }
    };

    public boolean isShowing(){
        if (dialog==null){
            return false;
        }else {
            return dialog.isShowing();
        }
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public void showDialog(String valueUrl,boolean isShow) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_announcement, null);
        WebView mWebView = view.findViewById(R.id.webview);
        tv_iknow = view.findViewById(R.id.tv_iknow);
        if (isShow){
            tv_iknow.setVisibility(View.VISIBLE);
        }else{
            tv_iknow.setVisibility(View.GONE);
        }
        tv_iknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTime();
                if (listener!=null){
                    listener.onClickCanel();
                }
                if (dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        if (dialog!=null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // A new dialog replaces the field on each call, so isShowing and the button's dismiss act
        // on the latest one.
        dialog = new AlertDialog.Builder(mContext,AlertDialog.THEME_HOLO_DARK).create();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean h5Verify = H5Helper.verify(url);
                LogUtil.i("TAG", "url:" + url + ",h5Verify:" + h5Verify);
                // Returning true cancels navigation to a URL that fails verification and shows the
                // error UI instead; verified URLs return false and load in this WebView.
                if (!h5Verify) {
                    H5ExceptionTools.showH5Ex(mContext, url);
                }
                return !h5Verify;
            }
        });

        mWebView.clearCache(true);
        //控制白名单显示
        if (H5Helper.verify(valueUrl)) {
            mWebView.loadUrl(valueUrl);
        } else {
            // Nothing is loaded in this case, but the dialog is still built and shown below with
            // an empty WebView.
            H5ExceptionTools.showH5Ex(mContext, valueUrl);
        }

        dialog.setOnKeyListener(keylistener);

        // The context must be an Activity because of this cast; if that Activity is finishing the
        // dialog is not shown, though the window setup below still runs.
        if (!((Activity) mContext).isFinishing()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog.show();
        }

        Window dlgwin = dialog.getWindow();
        dlgwin.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not dp.
        dlgwin.getDecorView().setPadding(24, 0, 24, 0);
        // 接下来修改android自带dialog的默认大小
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dlgwin.setAttributes(lp);
        // The content view is set after show(), replacing the default alert layout inside the
        // MATCH_PARENT window configured above.
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(false);
        // The countdown runs even when isShow is false and the button is hidden.
        getVerCodeSuccess();
    }
}
