/*
 * Started service showing a camera channel in a small overlay window at the top-right.
 * onStartCommand looks up the camera by the uid extra, tears down any earlier window, adds a
 * FrameLayout holding a SoftMonitorOld, attaches the camera and starts the channel;
 * removeFloatView undoes this and runs again on destroy. Tapping the picture stops the service.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.float_window;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.p2p.P2PManager;
import com.belvirex.p2p.view.SoftMonitorOld;

/**
 * 悬浮窗直播：在其它应用上层放一个小画面，接着显示播放页交过来的相机通道；点一下关闭
 */
public class FloatWindowService extends Service {

    public static final String EXTRA_UID = "uid";
    public static final String EXTRA_CHANNEL = "channel";

    private WindowManager mWindowManager;
    private FrameLayout mFloatView;
    private SoftMonitorOld mMonitor;
    private MYCamera mCamera;
    private int mChannel;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent gives nothing to show, so the service stops and asks not to be restarted.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        MYCamera camera = P2PManager.getInstance().getCameraByUid(intent.getStringExtra(EXTRA_UID));
        if (camera == null || !SettingsCompat.canDrawOverlays(this)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        int channel = intent.getIntExtra(EXTRA_CHANNEL, 0);
        // Clears any window from an earlier start first, so a repeated start replaces the picture
        // rather than stacking a second one.
        removeFloatView();
        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = getResources().getDisplayMetrics().widthPixels / 2;
        // Half the screen width at 16:9; e.g. 1080 px wide gives a 540 by 303 window, since
        // 540*9/16 = 303.75 truncates.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, width * 9 / 16,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        mFloatView = new FrameLayout(this);
        mMonitor = new SoftMonitorOld(this);
        // A single tap stops the service, and onDestroy then removes the window.
        mMonitor.OnSingleClickListener(this::stopSelf);
        mMonitor.setOnTouchListener(mMonitor::onTouch);
        mFloatView.addView(mMonitor);
        mWindowManager.addView(mFloatView, params);
        mMonitor.TK_attachCamera(camera, channel);
        camera.TK_startShow(channel, true, true, false);
        mCamera = camera;
        mChannel = channel;
        return START_NOT_STICKY;
    }

    private void removeFloatView() {
        if (mCamera != null) {
            // Stops the stream before detaching the view and removing the window, the reverse of
            // how onStartCommand set them up.
            mCamera.TK_stopShow(mChannel);
            mCamera = null;
        }
        if (mMonitor != null) {
            mMonitor.TK_deattachCamera();
            mMonitor = null;
        }
        if (mFloatView != null && mWindowManager != null) {
            mWindowManager.removeView(mFloatView);
            mFloatView = null;
        }
    }

    @Override
    public void onDestroy() {
        removeFloatView();
        super.onDestroy();
    }
}
