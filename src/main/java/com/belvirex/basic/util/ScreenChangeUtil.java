/*
 * Turns raw device-tilt readings into orientation changes of 0, 90, 180 or 270 degrees and reports
 * them to a listener, but only while the system auto-rotate setting is on. initScreenChange stores
 * the listener, reads the setting, registers RotationObserver to re-read it whenever it changes,
 * and enables ScreenOrientationDetector; destroy undoes both registrations. The two inner classes
 * share the outer isAutoChange, lastChangeTime and listener fields, so one two-second cooldown
 * applies whether lastChangeTime was set by a detected change or by updateLastTime.
 * setCurrentOrientation seeds the detector's baseline from the activity's requested orientation,
 * so the first reading is compared against the real screen.
 */
package com.belvirex.basic.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.hardware.SensorManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * 描述：自动旋转屏幕的Util
 */

public class ScreenChangeUtil {
    private Context context;
    /**
     * Mirrors the system auto-rotate switch; the detector notifies the listener only while this is
     * true.
     */
    private boolean isAutoChange = false;
    private ScreenChangeListener screenChangeListener;
    /**
     * Created on the constructing thread; RotationObserver's onChange callbacks are delivered
     * through this handler.
     */
    private Handler handler = new Handler();
    /**
     * Wall-clock milliseconds of the last accepted change; readings within 2000 ms of it are
     * ignored.
     */
    private long lastChangeTime = 0;
    private ScreenOrientationDetector screenOrientationDetector;
    private RotationObserver rotationObserver;


    /**
     * isCanScreenChange is checked before any change is accepted; onScreenChangeListener receives
     * true for portrait angles (0 or 180) and the new angle itself.
     */
    public interface ScreenChangeListener {
        void onScreenChangeListener(boolean change, int orientation);

        boolean isCanScreenChange();
    }

    /**
     * Builds both helpers but registers neither, so nothing is reported until initScreenChange
     * runs; the context must be an Activity if setCurrentOrientation is used, because that method
     * casts it.
     */
    public ScreenChangeUtil(Context context) {
        this.context = context;
        rotationObserver = new RotationObserver(handler);
        screenOrientationDetector = new ScreenOrientationDetector(context, SensorManager.SENSOR_DELAY_NORMAL);
    }

    private void setScreenOrientation() {
        //判断自动旋转是否打开或关闭
        try {
            // The setting stores 1 for on; a missing setting is treated as off, so no changes are
            // reported.
            isAutoChange = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            isAutoChange = false;
        }
    }

    public static boolean getScreenOrientationLandscape(Activity activity) {
        return (activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE);
    }

    private void onResume() {
        rotationObserver.startObserver();
    }

    /**
     * The listener is stored first because onOrientationChanged calls isCanScreenChange on it, and
     * the setting is read before the detector starts so the first reading already sees the right
     * auto-rotate state.
     */
    public void initScreenChange(ScreenChangeListener screenChangeListener) {
        this.screenChangeListener = screenChangeListener;

        setScreenOrientation();

        rotationObserver.startObserver();

        screenOrientationDetector.enable();
    }

    public void onPause() {
    }

    /**
     * Stops sensor updates and removes the settings registration; without this call the observer
     * stays registered with the content resolver.
     */
    public void destroy() {
        screenOrientationDetector.disable();
        rotationObserver.stopObserver();
    }

    /**
     * Maps the activity's requested orientation to a detector angle: reverse portrait gives 180,
     * value 8 gives 90, value 0 gives 270 and anything else gives 0. For example, value 0 seeds
     * 270, so a later reading of 300 degrees (mapped to 270) is not reported as a change.
     */
    public void setCurrentOrientation(boolean isLandscape) {
        switch (((Activity) context).getRequestedOrientation()) {
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                screenOrientationDetector.setCurrentOrientation(180);
                break;
            case 8:
                screenOrientationDetector.setCurrentOrientation(90);
                break;
            case 0:
                screenOrientationDetector.setCurrentOrientation(270);
                break;
            default:
                screenOrientationDetector.setCurrentOrientation(0);
                break;
        }


    }

    /**
     * 更新最近一次横竖屏切换的时间，防止频繁切换。
     */
    public void updateLastTime(long time) {
        // Restarts the two-second cooldown from the given time, so sensor readings right after it
        // are ignored.
        lastChangeTime = time;
    }


    /**
     * 内容观察者，监听自动旋转是否打开
     */

    public class RotationObserver extends ContentObserver {
        /**
         * Resolver of the outer context, used for both registering and unregistering this
         * observer.
         */
        public ContentResolver mResolver;

        public RotationObserver(Handler handler) {
            super(handler);
            mResolver = context.getContentResolver();
        }

        //设置个监听ACCELEROMETER_ROTATION变化的观察者

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Re-reads the setting on every change, so toggling auto-rotate takes effect while the
            // screen is open.
            setScreenOrientation();
        }

        public void startObserver() {
            // notifyForDescendants is false, so only this exact setting URI triggers onChange.
            mResolver.registerContentObserver(
                    Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                    false, this);
        }

        public void stopObserver() {
            mResolver.unregisterContentObserver(this);
        }
    }

    /**
     * Quantizes sensor angles and applies the cooldown and listener gate before reporting a
     * change.
     */
    public class ScreenOrientationDetector extends OrientationEventListener {
        private WindowManager windowManager;

        private int mCurrentOrientation = 0;
        /**
         * Last accepted angle; a new angle is reported only when it differs from this value.
         */
        private int currentOrientation = 0;


        public void setCurrentOrientation(int currentOrientation) {
            this.currentOrientation = currentOrientation;
        }

        public ScreenOrientationDetector(Context context, int rate) {
            super(context, rate);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        public ScreenOrientationDetector(Context context) {
            super(context);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // The platform sends ORIENTATION_UNKNOWN when the device lies flat; returning early
            // keeps the last accepted angle.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                return;
            }
            int curOrientation = getOrientation(orientation);
            boolean isPor = (curOrientation == 0 || curOrientation == 180);
            // All three must hold: a different angle, more than 2000 ms since lastChangeTime, and
            // the listener allowing it. With lastChangeTime 10000, a reading at 11500 is dropped
            // and one at 12001 passes.
            if (curOrientation != currentOrientation && (System.currentTimeMillis() - lastChangeTime) > 2000 && screenChangeListener.isCanScreenChange()) {
                // Time and angle are recorded even when auto-rotate is off, so the baseline keeps
                // tracking the device and the cooldown still starts.
                lastChangeTime = System.currentTimeMillis();
                currentOrientation = curOrientation;
                if (isAutoChange && screenChangeListener != null) {
                    screenChangeListener.onScreenChangeListener(isPor, curOrientation);
                }
            }
        }

        // 倒置方向也按 0 处理
        public int getOrientation(int rotation) {
            int orientation = 0;
            // Below 45 or above 315 gives 0, 46 to 134 gives 90, and 226 to 314 gives 270; 135 to
            // 225 and the exact values 45, 225 and 315 match no branch and stay 0. So 180 never
            // comes from here, only from setCurrentOrientation.
            if (rotation < 45 || rotation > 315) {
                orientation = 0;
            } else if (rotation > 45 && rotation < 135) {
                orientation = 90;
            } else if (rotation > 225 && rotation < 315) {
                orientation = 270;
            }
            return orientation;
        }
    }
}
