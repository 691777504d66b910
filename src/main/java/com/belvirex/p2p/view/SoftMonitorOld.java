/*
 * Zooms, pans and flips the VideoMonitor's picture by keeping zoom, offset and flip state and
 * rebuilding one Matrix in applyTransform after each change. The owner forwards touches to
 * onTouch. Two-finger moves go to a MonitorScaleListener as raw distance changes when one is set;
 * otherwise they become electronic zoom, reported to MoniterScaleChangeListener. Every event also
 * reaches TouchHandler, which was built with this view as its TouchCallback for drags and clicks.
 * applyTransform clamps the offset so the scaled picture always covers the view.
 */
package com.belvirex.p2p.view;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belvirex.p2p.view.listener.MoniterScaleChangeListener;
import com.belvirex.p2p.view.listener.MonitorScaleListener;
import com.belvirex.p2p.view.touch.ScaleHelper;
import com.belvirex.p2p.view.touch.TouchCallback;
import com.belvirex.p2p.view.touch.TouchHandler;
import com.tutk.IOTC.VideoMonitor;

/**
 * 旧播放页（TUTK 软解）的画面：在 SDK 的 VideoMonitor 上加单击回调、双指缩放（电子放大，
 * 或交给变焦设备的监听）、放大后拖动画面、画面镜像翻转，以及"假云台"（放大后按方向平移画面）
 */
public class SoftMonitorOld extends VideoMonitor implements TouchCallback {

    public interface OnSingleClick {
        void onSingleClick();
    }

    /**
     * setElectronicZoom clamps every request into 1 to 4; for example, 0.5 becomes 1 and 6 becomes
     * 4.
     */
    private static final float MAX_ZOOM = 4.0f;

    /**
     * 假云台每次平移占画面宽度的比例
     */
    private static final float FAKE_PTZ_STEP = 0.25f;

    private OnSingleClick mOnSingleClick;
    private MonitorScaleListener mZoomListener;
    private MoniterScaleChangeListener mScaleChangeListener;

    /**
     * Constructed with this view, whose onMoveAction and onClickAction implement the TouchCallback
     * side.
     */
    private final TouchHandler mTouchHandler = new TouchHandler(this);
    /**
     * Consulted only in onTouch to decide whether a finished gesture counts as scaling.
     */
    private final ScaleHelper mScaleHelper = new ScaleHelper();

    /**
     * Stays between 1 and MAX_ZOOM: setElectronicZoom clamps it, and setFakePTZControl only ever
     * sets it to 2. At 1 there is no room to pan.
     */
    private float mZoom = 1.0f;
    /**
     * Offset in view pixels of the scaled picture from centred, clamped by applyTransform to the
     * room the zoom creates.
     */
    private float mTransX;
    private float mTransY;
    private boolean mFlip;
    private boolean mFullScreen;
    /**
     * 分享的设备有云台权限时为 true：单指拖动交给页面去转云台，不再拖动放大的画面
     */
    private boolean mPlatformControl;
    /**
     * When false, setFakePTZControl returns without changing anything.
     */
    private boolean mSupportFakePtzControl;
    /**
     * Finger distance at the previous pinch event, so each move is turned into a change since the
     * last one.
     */
    private float mLastPointerDistance;

    public SoftMonitorOld(Context context) {
        super(context);
    }

    public SoftMonitorOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void OnSingleClickListener(OnSingleClick listener) {
        mOnSingleClick = listener;
    }

    /**
     * 变焦设备：双指手势交给页面去发变焦命令，画面本身不放大
     */
    public void setZoomListener(MonitorScaleListener listener) {
        mZoomListener = listener;
    }

    /**
     * 非变焦设备：双指缩放电子放大画面，并把倍数告诉页面
     */
    public void setScaleChangeListener(MoniterScaleChangeListener listener) {
        mScaleChangeListener = listener;
    }

    /**
     * True makes onMoveAction ignore drags; zooming is unaffected.
     */
    public void setShareType(boolean isPlatformControl) {
        mPlatformControl = isPlatformControl;
    }

    public void setSupportFakePtzControl(boolean support) {
        mSupportFakePtzControl = support;
    }

    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        // 横竖屏切换后画面尺寸变了，平移量重新从中间算
        mTransX = 0;
        mTransY = 0;
        applyTransform();
    }

    public boolean isFullScreen() {
        return mFullScreen;
    }

    public void setFlip(boolean flip) {
        mFlip = flip;
        applyTransform();
    }

    /**
     * 电子放大到指定倍数（1 为原始大小）
     */
    public void setElectronicZoom(float zoom) {
        mZoom = Math.max(1.0f, Math.min(MAX_ZOOM, zoom));
        if (mZoom == 1.0f) {
            mTransX = 0;
            mTransY = 0;
        }
        applyTransform();
    }

    public float getElectronicZoom() {
        return mZoom;
    }

    /**
     * 假云台：设备上报转动（1 向左，2 向右）时，在放大的画面里平移可视区域
     */
    public void setFakePTZControl(int direction) {
        if (!mSupportFakePtzControl) {
            return;
        }
        if (mZoom <= 1.0f) {
            // 没放大时先放大一档，才有可平移的余量
            mZoom = 2.0f;
        }
        // The step is a quarter of the view width. For 1080 px at zoom 2, each report shifts 270
        // px and the clamp allows 540 px, so two same-direction reports reach the edge and later
        // ones change nothing.
        float step = getWidth() * FAKE_PTZ_STEP;
        // Direction 1 moves the picture right, and 2 moves it left. Any other value changes no
        // offset but still gets the zoom bump to 2.
        if (direction == 1) {
            mTransX += step;
        } else if (direction == 2) {
            mTransX -= step;
        }
        applyTransform();
    }

    /**
     * 页面把画面的触摸交给这里：双指缩放、单指拖动和单击
     */
    public boolean onTouch(View view, MotionEvent event) {
        boolean scaling = mScaleHelper.isScaling(event);
        if (event.getPointerCount() >= 2) {
            handlePinch(event);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && scaling && mZoomListener != null) {
            mZoomListener.onActionPointerUp();
        }
        mTouchHandler.handleTouchEvent(view, event);
        // Returns true for every event, so a caller that returns this value consumes the whole
        // gesture.
        return true;
    }

    private void handlePinch(MotionEvent event) {
        float distance = pointerDistance(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Resets the base when a finger lands, so the first move measures from here and
                // not from an older gesture.
                mLastPointerDistance = distance;
                if (mZoomListener != null) {
                    mZoomListener.onActionPointerDown();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the fingers spread and negative when they close, in pixels.
                float delta = distance - mLastPointerDistance;
                mLastPointerDistance = distance;
                if (mZoomListener != null) {
                    mZoomListener.onActionMove(delta);
                } else if (mLastPointerDistance > 0) {
                    // With width 1000, zoom 1.5 and a 100 px spread: 1.5 × (1 + 0.1) = 1.65.
                    // Math.max keeps the divisor at least 1 when the width is still 0.
                    setElectronicZoom(mZoom * (1 + delta / Math.max(1f, getWidth())));
                    if (mScaleChangeListener != null) {
                        // Reports the zoom after clamping, so the page never sees a value outside
                        // 1 to 4.
                        mScaleChangeListener.onScaleChange(mZoom);
                    }
                }
                break;
            default:
                break;
        }
    }

    private static float pointerDistance(MotionEvent event) {
        // Only pointer indexes 0 and 1 count; a third finger does not affect the distance.
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public void onMoveAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY) {
        // At zoom 1 the clamp allows no offset, so drags return early.
        if (mPlatformControl || mZoom <= 1.0f) {
            return;
        }
        // TouchHandler's deltas are added as given; applyTransform then pulls the sum back inside
        // the allowed range.
        mTransX += transX;
        mTransY += transY;
        applyTransform();
    }

    @Override
    public void onClickAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY) {
        if (mOnSingleClick != null) {
            mOnSingleClick.onSingleClick();
        }
    }

    /**
     * 按倍数、平移、镜像算出画面矩阵；平移限制在放大后多出来的范围内
     */
    private void applyTransform() {
        int w = getWidth();
        int h = getHeight();
        // This is half the extra size after scaling. Width 1000 at zoom 2 gives 500, so mTransX
        // stays within -500 to 500.
        float maxX = w * (mZoom - 1) / 2f;
        float maxY = h * (mZoom - 1) / 2f;
        // Because it runs on every change, lowering the zoom also pulls an older, larger offset
        // back inside the new range.
        mTransX = Math.max(-maxX, Math.min(maxX, mTransX));
        mTransY = Math.max(-maxY, Math.min(maxY, mTransY));
        Matrix matrix = new Matrix();
        // Negating both scale factors about the centre mirrors the picture on both axes, which
        // turns it half a turn.
        matrix.postScale(mFlip ? -mZoom : mZoom, mFlip ? -mZoom : mZoom, w / 2f, h / 2f);
        // Applied after scaling, so the offsets are in view pixels and not multiplied by the zoom.
        matrix.postTranslate(mTransX, mTransY);
        setTransform(matrix);
    }
}
