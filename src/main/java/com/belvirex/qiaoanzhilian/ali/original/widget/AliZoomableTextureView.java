/*
 * Displays video in a TextureView and turns touches into view transforms and control events. Each
 * touch reaches onTouch, which feeds the pinch and gesture detectors and a TouchHandler, then pans
 * the shared matrix itself and times taps into single or double clicks. Pinch steps arrive in
 * ScaleListener, and onMoveAction, the TouchCallback entry for moves, turns swipes into PTZ
 * direction callbacks. Zoom, pan, half-view and fake PTZ paths all edit the one matrix field and
 * push it with setTransform, several after a pass through the constrain or center helpers. In soft
 * monitor width mode, transformVideo stretches one part of the frame to fill the view, and
 * getMatrixRectF and getCurrentScale take that stretch back out.
 */
package com.belvirex.qiaoanzhilian.ali.original.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.TextureView;
import android.view.View;

import com.aliyun.alink.linksdk.tools.ALog;
import com.belvirex.p2p.view.touch.ScaleHelper;
import com.belvirex.p2p.view.touch.TouchCallback;
import com.belvirex.p2p.view.touch.TouchHandler;
import com.tutk.IOTC.MoniterScaleChangeListener;

import java.lang.reflect.Method;

/**
 * Keeps the matrix as the record of which part of the frame is shown. saveScale is a separate
 * figure that only handleScale and zoomOut change, while pinch zoom reads its scale from the
 * matrix itself.
 */
public class AliZoomableTextureView extends TextureView implements TouchCallback, View.OnTouchListener {
    public static final String TAG = "AliZoomableTextureView";
    /**
     * Direction codes passed to OnZoomableTextureListener.onPtzControl by onMoveAction and
     * ptzControl; setFakePTZControl also reads 1 and 2, as 30-pixel shifts of the picture down and
     * up.
     */
    public static final int PTZ_CONTROL_LEFT = 3;//左
    public static final int PTZ_CONTROL_RIGHT = 4;//右
    public static final int PTZ_CONTROL_TOP = 1;//上
    public static final int PTZ_CONTROL_BOTTOM = 2;//下
    /**
     * Bundle keys for onSaveInstanceState and onRestoreInstanceState; only the scale bounds are
     * saved, not the matrix.
     */
    private static final String SUPERSTATE_KEY = "superState";
    private static final String MIN_SCALE_KEY = "minScale";
    private static final String MAX_SCALE_KEY = "maxScale";
    // 触发PTZ控制的最小横向滑动距离
    private static final float HORIZONTAL_OFFSET = 80f;
    // 触发PTZ控制的最小纵向滑动距离
    private static final float VERTICAL_OFFSET = 30f;

    /**
     * Values of mode: ZOOM is set by a pinch start and by smoothScaleToTarget, NONE when smooth
     * scaling ends or zoomOut runs, and handleMove only reports edges while mode is DRAG.
     */
    private static final int NONE = 0; //无状态
    private static final int DRAG = 1; // 平移
    private static final int ZOOM = 2; // 缩放
    /**
     * 缩放最小比例
     */
    private float minScale = 1f;
    /**
     * 缩放最大比例
     */
    private float maxScale = 4f;
    /**
     * 当前缩放比例
     */
    private float saveScale = 1f;
    private int mode = NONE;
    /**
     * 最大横向滑动距离
     */
    private float right;
    /**
     * 最大纵向滑动距离
     */
    private float bottom;
    /**
     * The one transform applied to the texture; zoom, pan and half-view code edits it in place and
     * then calls setTransform.
     */
    private Matrix matrix = new Matrix();
    //滑动的点
    private PointF last = new PointF();
    //初始点
    private PointF start = new PointF();
    /**
     * Set by checkFirstViewEdgeTouch so onViewEdgeFirstTouched fires once; nothing here sets it
     * back to false.
     */
    private boolean isFirstViewEdgeTouch = false;
    // 放大缩小监听器
    private ScaleGestureDetector mScaleDetector;
    // 手势检测
    private GestureDetector mGestureDetector;
    // 触摸点数量
    private int lastPointerCount;
    // 上一次触摸焦点的中心坐标
    private float lastCenterX, lastCenterY;
    // 是否可以横向滑动
    private boolean canScrollHorizontally;
    // 是否可以竖向向滑动
    private boolean canScrollVertically;
    // 缩放/双击监听
    private OnZoomableTextureListener onZoomableTextureListener;
    private OnViewEdgeListener onViewEdgeListener;
    public MoniterScaleChangeListener scaleChangeListener;
    /**
     * Nine-entry scratch buffer shared by smoothScaleToTarget, handleScale and handleMove; entries
     * 2 and 5 are the x and y translation.
     */
    private float[] matrixValues;

    /**
     * Bound to the thread that builds the view; smoothScaleToTarget posts each of its steps here.
     */
    private Handler mHandler;
    // 是否支持模拟的PTZ控制
    private boolean isSupportFakePtzControl = false;

    /**
     * Finger position at ACTION_DOWN; ACTION_MOVE measures against it to tell a hold from a drag.
     */
    private PointF pointF = new PointF();

    public boolean useSoftMonitorWidth = false;    // 是否使用软保宽度
    public boolean fakeThreeMode = false;  // 虚假的宽度，1:3处理

    /**
     * Soft width factors: scaleF divides MSCALE_X in getCurrentScale outside the three-way mode,
     * while fakeScale and fakeScaleHeight are the shown width and height fractions used by
     * getMatrixRectF, and their reciprocals are the stretch that transformVideo applies.
     */
    private float scaleF = 1.66F;
    private float fakeScale = 0.735F;
    private float fakeScaleHeight = 0.95F;
    /**
     * Upper bound for pinch zoom in ScaleListener, changed by setMaxRate; smoothScaleToTarget is
     * bounded by maxScale instead.
     */
    private float rateMax = 4F;
    /**
     * Which part of the frame soft width mode shows; written by transformVideo(boolean) and read
     * by getMatrixRectF and setSoftMonitorSize.
     */
    public boolean isLeft = true;
    // 触摸处理
    public TouchHandler mTouchHandler;
    /**
     * Consulted in onTouch so the TouchHandler only gets events that isScaling reports as outside
     * a scale gesture.
     */
    private ScaleHelper mScaleHelper;

    /**
     * The view has only this two-argument constructor; context is stored before initView because
     * the detectors are built from it.
     */
    public AliZoomableTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(attrs);
    }

    /**
     * Registers the callback that mDoubleClickTask calls when two downs land within 500 ms.
     */
    public void OnDoubleClickListener(DoubleClickCallback callback) {
        mCallback = callback;
    }

    /**
     * Makes the view its own touch listener, so every event reaches onTouch, and builds the
     * detectors and helpers that onTouch feeds.
     */
    private void initView(AttributeSet attrs) {
        mHandler = new Handler();
        setOnTouchListener(this);
        matrixValues = new float[9];

        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        mGestureDetector = new GestureDetector(context, new GestureListener());
        // 处理移动
        mTouchHandler = new TouchHandler(this);
        mScaleHelper = new ScaleHelper();
    }

    /**
     * Returns the on-screen rectangle of the visible content: a base rectangle mapped through the
     * current matrix. In soft width mode the base is only the shown part of the frame; for a 1000
     * by 600 view with fakeScale 0.735 and fakeScaleHeight 0.95 it is about (0,0,735,570) on the
     * left or about (265,0,1000,570) on the right. Dividing by 1/fakeScale multiplies by
     * fakeScale, and the int casts truncate.
     */
    public RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rect = new RectF();
        int width = getWidth();
        int height = getHeight();
        if (useSoftMonitorWidth) {
            if (isLeft) {
                rect.set(0, 0, (int) (getWidth() / (1 / fakeScale)), (int) (getHeight() / (1 / fakeScaleHeight)));
            } else {
                int fakeWidth = (int) (getWidth() / (1 / fakeScale));
                int fakeHeight = (int) (getHeight() / (1 / fakeScaleHeight));
                rect.set(getWidth() - fakeWidth, 0, getWidth(), fakeHeight);
            }
        } else {
            rect.set(0, 0, width, height);
        }
        // After transformVideo's base stretch this part maps to roughly the whole view, so edge
        // tests elsewhere can compare with 0 and the view size.
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * 平移后修正边界，使可滑动方向上的内容紧贴控件边缘，避免出现空白
     */
    private void constrainTranslation() {
        // Only axes that the last ACTION_MOVE marked scrollable are corrected. If both edges on an
        // axis lie inside the view, the later test wins, so bottom and right alignment take
        // precedence over top and left.
        RectF rect = this.getMatrixRectF();
        float viewWidth = (float) this.getWidth();
        float viewHeight = (float) this.getHeight();
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        if (rect.top > 0.0F && this.canScrollVertically) {
            deltaY = -rect.top;
        }

        if (rect.bottom < viewHeight && this.canScrollVertically) {
            deltaY = viewHeight - rect.bottom;
        }

        if (rect.left > 0.0F && this.canScrollHorizontally) {
            deltaX = -rect.left;
        }

        if (rect.right < viewWidth && this.canScrollHorizontally) {
            deltaX = viewWidth - rect.right;
        }

        this.matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Keeps a vertical margin for the fake PTZ shift: on a 600-pixel view rect.top is pulled back
     * to at most 60 and rect.bottom pushed to at least 540, the bottom rule winning if both fail.
     * Horizontally the content is pinned to an edge whenever it falls short, with the right edge
     * winning.
     */
    private void constrainFakePtzTranslation() {
        RectF rect = this.getMatrixRectF();
        float viewWidth = (float) this.getWidth();
        float viewHeight = (float) this.getHeight();
        float deltaX = 0.0F;
        float deltaY = 0.0F;

        Log.e(TAG, "var1.top:" + rect.top);
        Log.e(TAG, "0.1F*var5:" + 0.1F * viewHeight);
        if (rect.top > 0.1F * viewHeight) {
            deltaY = 0.1F * viewHeight - rect.top;
            Log.e(TAG, "var3--1:" + deltaY);
        }
        Log.e(TAG, "var1.bottom:" + rect.bottom);
        Log.e(TAG, "0.9F*var5:" + 0.9F * viewHeight);
        if (rect.bottom < 0.9F * viewHeight) {
            deltaY = 0.9F * viewHeight - rect.bottom;
            Log.e(TAG, "var3--2:" + deltaY);
        }

        if (rect.left > 0.0F) {
            deltaX = -rect.left;
        }

        if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
        }

        Log.e(TAG, "var2:" + deltaX + "   var3:" + deltaY);

        this.matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * 内容大于控件时贴边，小于控件时居中
     */
    private void centerMatrix() {
        // An axis where the content is at least as large as the view is pinned to the edges; an
        // axis where it is smaller is centred instead. Example: view width 1000 and content from
        // 100 to 700 gives deltaX = 500 - 700 + 300 = 100, moving it to 200..800.
        RectF rect = this.getMatrixRectF();
        int viewWidth = this.getWidth();
        int viewHeight = this.getHeight();
        float deltaX = 0.0F;
        float deltaY = 0.0F;
        if (rect.width() >= (float) viewWidth) {
            if (rect.left > 0.0F) {
                deltaX = -rect.left;
            }

            if (rect.right < (float) viewWidth) {
                deltaX = (float) viewWidth - rect.right;
            }
        }

        if (rect.height() >= (float) viewHeight) {
            if (rect.top > 0.0F) {
                deltaY = -rect.top;
            }

            if (rect.bottom < (float) viewHeight) {
                deltaY = (float) viewHeight - rect.bottom;
            }
        }

        if (rect.width() < (float) viewWidth) {
            deltaX = (float) viewWidth * 0.5F - rect.right;
            deltaX += rect.width() * 0.5F;
        }

        if (rect.height() < (float) viewHeight) {
            deltaY = (float) viewHeight * 0.5F - rect.bottom;
            deltaY += rect.height() * 0.5F;
        }

        this.matrix.postTranslate(deltaX, deltaY);
    }

    /**
     * Reads MSCALE_Y at index 4; in the three-way soft mode it multiplies by fakeScaleHeight, so
     * the base stretch of about 1/0.95 reads as 1.
     */
    public float getScaleYValue() {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleY = values[4];
        if (useSoftMonitorWidth && fakeThreeMode) {
            scaleY *= fakeScaleHeight;
        }
        return scaleY;
    }

    /**
     * Returns saveScale, which only handleScale and zoomOut change; pinch zoom leaves it as it
     * was.
     */
    public float getScale() {
        return saveScale;
    }

    /**
     * Returns the matrix to identity, which also drops any stretch set by transformVideo;
     * fakeThreeMode is left as it was.
     */
    public void resetMatrix() {
        Log.i(TAG, "重置Matrix");
        if (matrix != null) {
            matrix.reset();
            setTransform(matrix);
            postInvalidate();
        }
    }

    /**
     * 设置缩放比例
     */
    public void setElectronicZoom(float scale) {
        // Works in getCurrentScale units, so the soft width stretch is already divided out, and
        // neither rateMax nor maxScale is checked. Going from 2 to 3 scales by 1.5 around the view
        // centre, after which centerMatrix pins or centres the content.
        float currentScale = getCurrentScale();
        if (currentScale == scale) { // 经过计算的系数，若与原先相等，就直接返回
            return;
        }
        float factor = scale / currentScale;
        matrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        centerMatrix();
        setTransform(matrix);
    }

    /**
     * Reports horizontal zoom with the soft width base taken out: in three-way mode MSCALE_X times
     * 0.735, so transformVideo's base of 1/0.735 reads as 1; in soft width without that mode
     * MSCALE_X over scaleF; otherwise MSCALE_X as is.
     */
    private float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        if (useSoftMonitorWidth) {
            if (fakeThreeMode) {
                return values[Matrix.MSCALE_X] * fakeScale;
            } else {
                return values[Matrix.MSCALE_X] / scaleF;
            }
        } else {
            return values[Matrix.MSCALE_X];
        }
    }

    public void setOnViewEdgeListener(OnViewEdgeListener onViewEdgeListener) {
        this.onViewEdgeListener = onViewEdgeListener;
    }

    public void setOnZoomableTextureListener(OnZoomableTextureListener onZoomableTextureListener) {
        this.onZoomableTextureListener = onZoomableTextureListener;
    }

    public void setScaleChangeListener(MoniterScaleChangeListener scaleChangeListener) {
        this.scaleChangeListener = scaleChangeListener;
    }

    public void setSoftMonitorWidth(boolean useSoftMonitorWidth) {
        this.useSoftMonitorWidth = useSoftMonitorWidth;
    }

    /**
     * 软保宽度模式下，视图布局后按量得的宽高重新铺画面（保持当前显示的半边）；还没布局（宽或高为 0）时不动
     */
    public void setSoftMonitorSize(int width, int height) {
        if (width > 0 && height > 0) {
            // width and height are only tested for being positive; transformVideo measures the
            // view itself.
            transformVideo(isLeft);
        }
    }

    public void setSupportFakePtzControl(boolean supportFakePtzControl) {
        isSupportFakePtzControl = supportFakePtzControl;
    }

    public boolean isSupportFakePtzControl() {
        return isSupportFakePtzControl;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Unwraps the Bundle from onSaveInstanceState, restoring the scale bounds and passing the
        // nested super state on; any other Parcelable goes to the superclass unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            minScale = bundle.getFloat(MIN_SCALE_KEY);
            maxScale = bundle.getFloat(MAX_SCALE_KEY);
            state = bundle.getParcelable(SUPERSTATE_KEY);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(SUPERSTATE_KEY, super.onSaveInstanceState());
        bundle.putFloat(MIN_SCALE_KEY, minScale);
        bundle.putFloat(MAX_SCALE_KEY, maxScale);
        return bundle;
    }

    /**
     * Forwards long press and confirmed single tap to OnZoomableTextureListener; double taps are
     * consumed and only logged, while double clicks come from onTouch's own timing.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            ALog.d(TAG, "[" + AliZoomableTextureView.this.hashCode() + "]onLongPress " + e.getAction() + " x=" + e.getX() + ", y=" + e.getY());
            if (onZoomableTextureListener != null) {
                onZoomableTextureListener.onLongPress(AliZoomableTextureView.this, e);
            }
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            ALog.d(TAG, "[" + AliZoomableTextureView.this.hashCode() + "]onDoubleTap " + e.getAction() + " x=" + e.getX() + ", y=" + e.getY());
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            ALog.d(TAG, "[" + AliZoomableTextureView.this.hashCode() + "]onSingleTapConfirmed " + e.getAction() + " x=" + e.getX() + ", y=" + e.getY());
            // 单击事件
            if (onZoomableTextureListener != null) {
                // The listener's result becomes the detector's return value, and it is false when
                // no listener is set.
                return onZoomableTextureListener.onSingleTapConfirmed(AliZoomableTextureView.this, e);
            } else {
                return false;
            }
        }

        private GestureListener() {
        }
    }

    public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            mode = ZOOM;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float aaaScaleX = getCurrentScale();
            float mScaleFactor = detector.getScaleFactor();
            float aaaScaleY = getScaleYValue();
            float mScaleFactorY = detector.getScaleFactor();

            // A step is applied only if it heads into the allowed range, zooming in while below
            // rateMax or out while above 1, so a pinch already at a bound changes nothing.
            if (((aaaScaleX < rateMax) && (mScaleFactor > 1)) || ((aaaScaleX > 1) && (mScaleFactor < 1))) {
                // 限制缩放的系数 start
                if (mScaleFactor * aaaScaleX < 1) {
                    mScaleFactor = 1 / aaaScaleX;
                }
                if (mScaleFactor * aaaScaleX > rateMax) {
                    mScaleFactor = rateMax / aaaScaleX;
                }

                // The Y factor is clamped against getScaleYValue on its own, so the axes can get
                // different factors near a bound, while the gate above tests only X.
                if (mScaleFactorY * aaaScaleY < 1) {
                    mScaleFactorY = 1 / aaaScaleY;
                }
                if (mScaleFactorY * aaaScaleY > rateMax) {
                    mScaleFactorY = rateMax / aaaScaleY;
                }
                // 限制缩放的系数 end
                matrix.postScale(mScaleFactor, mScaleFactorY, detector.getFocusX(), detector.getFocusY());
                // centerMatrix re-pins or re-centres the content after scaling around the finger
                // focus; scaleChangeListener receives the new scale in getCurrentScale units.
                centerMatrix();
                setTransform(matrix);
                if (scaleChangeListener != null) {
                    scaleChangeListener.onScaleChange(getCurrentScale());
                }
            }
            return true;
        }

        private ScaleListener() {
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each event goes to both detectors first, then to the TouchHandler unless mScaleHelper
        // reports a scale, then through the panning and click timing below; returning true keeps
        // the whole gesture in this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (!mScaleHelper.isScaling(event)) {
            mTouchHandler.handleTouchEvent(null, event);
        }
        // 处理多指操作
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int index = 0; index < pointerCount; index++) {
            x += event.getX(index);
            y += event.getY(index);
        }
        x /= pointerCount;
        y /= pointerCount;
        if (pointerCount != lastPointerCount) {
            lastCenterX = x;
            lastCenterY = y;
        }
        lastPointerCount = pointerCount;

        // 当前显示区域
        RectF rectF = getMatrixRectF();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "ACTION_DOWN");
                // While the content is larger than the view, the parent is asked not to intercept,
                // so panning in the zoomed picture stays here.
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                // Each down cancels a pending single click and is counted. A second down within
                // 500 ms of the first is a double click; a slower one starts a new count. Example:
                // down at 0 ms and up at 100 posts a single click for 320, and a down at 250
                // cancels it and fires the double click.
                removeCallbacks(mSingleClickTask);
                count++;
                if (1 == count) {
                    firstClick = System.currentTimeMillis();
                } else if (2 == count) {
                    secondClick = System.currentTimeMillis();
                    if (secondClick - firstClick < 500) {
                        mDoubleClickTask();
                        count = 0;
                        firstClick = 0;
                    } else {
                        firstClick = secondClick;
                        count = 1;
                    }
                    secondClick = 0;
                }
                isMove = false;
                pointF.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "ACTION_MOVE");
                // Two-finger moves are left to the scale detector and only mark the gesture as
                // moved.
                if (event.getPointerCount() == 2) {
                    isMove = true;
                    break;
                }

                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - lastCenterX;
                float dy = y - lastCenterY;
                canScrollVertically = true;
                canScrollHorizontally = true;
                // An axis where the content is smaller than the view gets no movement and is
                // marked for constrainTranslation to skip.
                if (rectF.width() < getWidth()) {
                    dx = 0;
                    canScrollHorizontally = false;
                }

                if (rectF.height() < getHeight()) {
                    dy = 0;
                    canScrollVertically = false;
                }

                // Pan speed follows saveScale limited to 0.5..2; since onScale does not change
                // saveScale, a zoom made only by pinching pans at factor 1.
                float scale = getScale();
                if (scale > 2) {
                    scale = 2;
                }
                if (scale < 0.5f) {
                    scale = 0.5f;
                }
                matrix.postTranslate(dx * scale, dy * scale);
                constrainTranslation();
                setTransform(matrix);
                lastCenterX = x;
                lastCenterY = y;

                // 单指移动区分按住还是滑动
                PointF current = new PointF();
                current.set(event.getX(), event.getY());
                int curTranX = (int) current.x;
                int curTranY = (int) current.y;
                int lastTranX = (int) this.pointF.x;
                int lastTranY = (int) this.pointF.y;
                int transX = curTranX - lastTranX;
                int transY = curTranY - lastTranY;
                if (Math.abs(transX) > 20 || Math.abs(transY) > 20) {
                    isMove = true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Falls through to ACTION_POINTER_UP after clearing lastPointerCount, so the next
                // gesture's first centroid becomes the new reference.
                lastPointerCount = 0;
            case MotionEvent.ACTION_POINTER_UP:
                Log.e(TAG, "ACTION_POINTER_UP");
                // Only a release with one pointer and no move can post a single click; a release
                // that ends a double click clears isDoubleClick instead, and a moved gesture drops
                // the tap count.
                int pointerCount1 = event.getPointerCount();
                if (!isMove) {
                    if (pointerCount1 == 1) {
                        Log.i(TAG, "isDoubleClick = " + isDoubleClick);
                        if (!isDoubleClick) {
                            postDelayed(mSingleClickTask, MAX_SINGLE_CLICK_TIME);
                        }

                        if (isDoubleClick) {
                            isDoubleClick = false;
                        }
                    }
                } else {
                    count = 0;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                Log.e(TAG, "ACTION_POINTER_DOWN");
                break;
            default:
                break;
        }
        return true;
    }

    private final int totalTime = 500;
    private final int MAX_SINGLE_CLICK_TIME = 220;//抬起后延迟触发单击的时间（毫秒）

    /**
     * 判断是否是单击或者双击
     */
    private int count = 0;
    private long firstClick = 0;
    private long secondClick = 0;
    private boolean isDoubleClick = false;
    private Context context;
    /**
     * Runs MAX_SINGLE_CLICK_TIME after a qualifying release unless a later down or a double click
     * removes it; it resets the tap count before calling the single click listener.
     */
    private final Runnable mSingleClickTask = new Runnable() {
        @Override
        public void run() {
            count = 0;
            if (mOnSingleClick != null) {
                mOnSingleClick.onSingleClick();
            }
        }
    };

    /**
     * Marks the double click so the next release posts no single click, clears the timing state,
     * cancels any pending single click and calls the DoubleClickCallback.
     */
    private void mDoubleClickTask() {
        Log.e(TAG, "双击");
        isDoubleClick = true;
        count = 0;
        firstClick = 0;
        secondClick = 0;
        removeCallbacks(mSingleClickTask);
        if (mCallback != null) {
            mCallback.onDoubleClick();
        }
    }

    @Override
    public void setTransform(Matrix transform) {
        // After the standard call it invokes TextureView's private applyTransformMatrix by
        // reflection; any exception from the lookup or the call is printed and otherwise ignored.
        super.setTransform(transform);
        // 反射，告诉父类，statematrix改变了
        try {
            Method method = TextureView.class.getDeclaredMethod("applyTransformMatrix");
            method.setAccessible(true);
            method.invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True once the current gesture has moved too far or used two fingers; reset at each
     * ACTION_DOWN and read on release to decide whether a click follows.
     */
    private boolean isMove = false;

    /**
     * 移动点击事件
     */
    @Override
    public void onMoveAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY) {
        // 单指移动
        if (getCurrentScale() > 1) {
            // When zoomed in, a swipe becomes a PTZ command only if the content is flush with an
            // edge and the finger moves away from that edge: right edge flush with a leftward
            // swipe gives LEFT, left edge flush with a rightward one gives RIGHT, bottom flush
            // with an upward one gives TOP and top flush with a downward one gives BOTTOM. The
            // right edge is compared after an int cast, the others exactly.
            RectF r = getMatrixRectF();
            if (r.left == 0 || r.right == getWidth() || r.top == 0 || r.bottom == getHeight()) {
                float v = Math.abs(firstPointF.getX() - pointF.getX());
                float v1 = Math.abs(firstPointF.getY() - pointF.getY());
                // Horizontal commands need more than 80 pixels of travel and more horizontal than
                // vertical travel, vertical ones more than 30 pixels and at least as much vertical
                // travel, and transX or transY must be non-zero.
                if ((int) r.right == getWidth() && firstPointF.getX() - pointF.getX() > HORIZONTAL_OFFSET && Math.abs(transX) > 0
                        && v > v1) {
                    if (onZoomableTextureListener != null) {
                        onZoomableTextureListener.onPtzControl(PTZ_CONTROL_LEFT);
                        Log.e(TAG, "onMoveAction 左1");
                    }
                } else if (r.left == 0 && pointF.getX() - firstPointF.getX() > HORIZONTAL_OFFSET && Math.abs(transX) > 0 && v > v1) {
                    if (onZoomableTextureListener != null) {
                        onZoomableTextureListener.onPtzControl(PTZ_CONTROL_RIGHT);
                        Log.e(TAG, "onMoveAction 右1");
                    }
                } else if (r.bottom == getHeight() && firstPointF.getY() - pointF.getY() > VERTICAL_OFFSET && Math.abs(transY) > 0
                        && v1 >= v) {
                    if (onZoomableTextureListener != null) {
                        onZoomableTextureListener.onPtzControl(PTZ_CONTROL_TOP);
                        Log.e(TAG, "onMoveAction 上1");
                    }
                } else if (r.top == 0 && pointF.getY() - firstPointF.getY() > VERTICAL_OFFSET && Math.abs(transY) > 0 && v1 >= v) {
                    if (onZoomableTextureListener != null) {
                        onZoomableTextureListener.onPtzControl(PTZ_CONTROL_BOTTOM);
                        Log.e(TAG, "onMoveAction 下1");
                    }
                }
            }
        } else {
            // At a current scale of 1 or less, ptzControl judges the swipe with no edge condition.
            ptzControl(firstPointF, pointF, transX, transY);
        }
    }

    /**
     * Does nothing; taps are detected by onTouch's own timing.
     */
    @Override
    public void onClickAction(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY) {

    }

    /**
     * Compares the first and current events of a move, testing horizontal directions first. A
     * perfect diagonal counts as vertical because vertical needs only v1 >= v. Example: from
     * (100,100) to (10,120) gives 90 pixels left, above 80 and above the 20 vertical, so LEFT is
     * sent.
     */
    private void ptzControl(MotionEvent firstPointF, MotionEvent pointF, float transX, float transY) {
        float v = Math.abs(firstPointF.getX() - pointF.getX());
        float v1 = Math.abs(firstPointF.getY() - pointF.getY());

        // 向左移动，进行控制
        if (firstPointF.getX() - pointF.getX() > HORIZONTAL_OFFSET && Math.abs(transX) > 0 && v > v1) {
            if (onZoomableTextureListener != null) {
                onZoomableTextureListener.onPtzControl(PTZ_CONTROL_LEFT);
                Log.e(TAG, "ptzControl 左2");
            }
        } else if (pointF.getX() - firstPointF.getX() > HORIZONTAL_OFFSET && Math.abs(transX) > 0 && v > v1) {
            // 向右移动
            if (onZoomableTextureListener != null) {
                onZoomableTextureListener.onPtzControl(PTZ_CONTROL_RIGHT);
                Log.e(TAG, "ptzControl 右2");
            }
        } else if (firstPointF.getY() - pointF.getY() > VERTICAL_OFFSET && Math.abs(transY) > 0 && v1 >= v) {
            if (onZoomableTextureListener != null) {
                onZoomableTextureListener.onPtzControl(PTZ_CONTROL_TOP);
                Log.e(TAG, "ptzControl 上2");
            }
        } else if (pointF.getY() - firstPointF.getY() > VERTICAL_OFFSET && Math.abs(transY) > 0 && v1 >= v) {
            if (onZoomableTextureListener != null) {
                onZoomableTextureListener.onPtzControl(PTZ_CONTROL_BOTTOM);
                Log.e(TAG, "ptzControl 下2");
            }
        }
    }

    private OnSingleClick mOnSingleClick;
    private DoubleClickCallback mCallback;

    /**
     * Registers the listener that mSingleClickTask calls.
     */
    public void OnSingleClickListener(OnSingleClick onSingleClick) {
        mOnSingleClick = onSingleClick;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }

    /**
     * Receives long press and confirmed single tap from GestureListener, scale updates from
     * smoothScaleToTarget, and PTZ_CONTROL_ codes from the swipe checks.
     */
    public interface OnZoomableTextureListener {
        void onLongPress(AliZoomableTextureView textureView, MotionEvent motionEvent);

        boolean onDoubleTap(AliZoomableTextureView textureView, MotionEvent motionEvent);

        boolean onSingleTapConfirmed(AliZoomableTextureView textureView, MotionEvent motionEvent);

        void onScaleChanged(AliZoomableTextureView textureView, float scale);

        void onPtzControl(int ptzControlLeft);
    }

    /**
     * Told by handleMove when a step would push the content past an edge, with the size of that
     * step as value; onViewEdgeFirstTouched comes once before the first such report.
     */
    public interface OnViewEdgeListener {
        void onViewEdgeFirstTouched();

        void onTopEdge(AliZoomableTextureView textureView, float value);

        void onBottomEdge(AliZoomableTextureView textureView, float value);

        void onLeftEdge(AliZoomableTextureView textureView, float value);

        void onRightEdge(AliZoomableTextureView textureView, float value);
    }

    public interface OnSingleClick {
        void onSingleClick();
    }

    /**
     * Animated: 20 steps back to minScale around half the pivot point, ending in an identity
     * matrix. Immediate: resets scale, pan limits, last point and matrix at once. Either way any
     * soft width stretch is dropped.
     */
    public void zoomOut(boolean animate) {
        if (animate) {
            smoothScaleToTarget(20, 0, minScale, getPivotX() / 2, getPivotY() / 2);
        } else {
            mode = NONE;
            saveScale = minScale;
            right = 0;
            bottom = 0;
            last.x = 0;
            last.y = 0;
            matrix.reset();
            setTransform(matrix);
            invalidate();
        }
    }

    /**
     * 显示视频的左半边或右半边
     *
     * @param isLeft true——左半边 false——右半边
     */
    public void transformVideo(boolean isLeft) {
        // Remembers the part for getMatrixRectF and stretches the width by 1/fakeScale, about
        // 1.36.
        this.isLeft = isLeft;
        transformVideo(isLeft, 1 / fakeScale);
    }

    /**
     * Changes only the pinch cap; no check against 1 or minScale is made.
     */
    public void setMaxRate(float rate) {
        rateMax = rate;
    }

    /**
     * 设置TextureView
     *
     * @param isLeft       是否是设置左边，true：左边，false：右边
     * @param lastScaleRel 最后缩放的比例
     */
    public void transformVideo(boolean isLeft, float lastScaleRel) {
        // Height is always stretched by 1/fakeScaleHeight, about 1.053, whatever lastScaleRel is,
        // and nothing happens before layout or with soft width off. For the right part the scale
        // is followed by a left shift of width times (lastScaleRel - 1); with width 1000 and 1.36
        // that is about -360, which brings the right part, scaled to begin near 360, back to 0.
        float lastScaleAbs = 1 / fakeScaleHeight;
        Log.d(TAG, "transformVideo, isLeft = " + isLeft);
        if (getHeight() != 0 && getWidth() != 0) {
            if (useSoftMonitorWidth) {
                if (matrix == null) {
                    matrix = new Matrix();
                } else {
                    matrix.reset();
                }

                if (isLeft) {
                    // 先缩放
                    matrix.postScale(lastScaleRel, lastScaleAbs);
                } else {
                    // 先缩放，再平移显示右边
                    matrix.preScale(lastScaleRel, lastScaleAbs);
                    matrix.postTranslate(-getWidth() * (lastScaleRel - 1), 0);
                }

                setTransform(matrix);
                postInvalidate();
                // Set only after a transform has been applied, so getCurrentScale and
                // getScaleYValue take out the stretch from then on.
                fakeThreeMode = true;
            }
        }
    }

    // zoom 相关
    /**
     * 分步平滑缩放到目标比例，每步结束后递归执行下一步
     */
    private void smoothScaleToTarget(final int count, long delay, final float targetScale, final float x, final float y) {
        // Each step covers 1/count of the gap left between saveScale and the target, so with 20
        // steps from 3 to 1 the first factor is 2.9/3, about 0.967, and the last step lands on the
        // target. Each step posts the next on mHandler with the same delay; at count 0 mode
        // returns to NONE and, for a minScale target, the matrix is reset to identity.
        mode = ZOOM;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (count == 0) {
                    ALog.d(TAG, "[" + AliZoomableTextureView.this.hashCode() + "]smoothScaleToTarget end");
                    mode = NONE;
                    if (targetScale == minScale) {
                        matrix.reset();
                        setTransform(matrix);
                        invalidate();
                    }
                } else {
                    // Snapshot taken before scaling; handleMove reads its translation from these
                    // values unless handleScale refreshed them on a shrinking step.
                    matrix.getValues(matrixValues);

                    // 计算缩放
                    float startScale = saveScale;
                    float scaleDiff = targetScale - startScale;
                    float scaleStep = scaleDiff / count;
                    float nextScale = startScale + scaleStep;
                    float scaleFactor = nextScale / startScale;

                    ALog.d(TAG, "[" + AliZoomableTextureView.this.hashCode() + "]smoothScaleToTarget count=" + count + ", targetScale=" + targetScale + ", " +
                            "scaleFactor=" + scaleFactor + ", x=" + x + " y=" + y);

                    handleScale(scaleFactor, x, y);
                    handleMove(x, y);

                    setTransform(matrix);
                    invalidate();

                    smoothScaleToTarget(count - 1, delay, targetScale, x, y);
                    if (onZoomableTextureListener != null) {
                        onZoomableTextureListener.onScaleChanged(AliZoomableTextureView.this, saveScale);
                    }
                }
            }
        }, delay);
    }

    /**
     * Multiplies saveScale by the factor and clamps it to minScale..maxScale, recomputing the
     * factor so the matrix matches the clamp: saveScale 3.5, maxScale 4 and factor 1.2 give
     * saveScale 4 and a factor of about 1.143. right and bottom become the pan extents, so at
     * width 1000 and scale 2 the x translation may run from -1000 to 0.
     */
    private void handleScale(float scaleFactor, float focusX, float focusY) {
        float origScale = saveScale;
        saveScale *= scaleFactor;

        if (saveScale > maxScale) {
            saveScale = maxScale;
            scaleFactor = maxScale / origScale;
        } else if (saveScale < minScale) {
            saveScale = minScale;
            scaleFactor = minScale / origScale;
        }

        right = getWidth() * saveScale - getWidth();
        bottom = getHeight() * saveScale - getHeight();

        if (getWidth() < 0 && getHeight() < 0) {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            matrix.getValues(matrixValues);
            float transX = matrixValues[2];
            float transY = matrixValues[5];
            if (scaleFactor < 1) {
                if (transX < -right) {
                    matrix.postTranslate(-(transX + right), 0);
                } else if (transX > 0) {
                    matrix.postTranslate(-transX, 0);
                }
                if (transY < -bottom) {
                    matrix.postTranslate(0, -(transY + bottom));
                } else if (transY > 0) {
                    matrix.postTranslate(0, -transY);
                }
            }
        } else {
            matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            // 判断是不是小于
            if (scaleFactor < 1) {
                // 矩阵偏移处理
                matrix.getValues(matrixValues);
                float transX = matrixValues[2];
                float transY = matrixValues[5];
                if (scaleFactor < 1) {
                    if (getWidth() > 0) {
                        if (transY < -bottom) {
                            matrix.postTranslate(0, -(transY + bottom));
                        } else if (transY > 0) {
                            matrix.postTranslate(0, -transY);
                        }
                    } else {
                        if (transX < -right) {
                            matrix.postTranslate(-(transX + right), 0);
                        } else if (transX > 0) {
                            matrix.postTranslate(-transX, 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the matrix by the focus's change since the last call but clamps the translation to
     * -right..0 and -bottom..0, reporting the overshoot to onViewEdgeListener in DRAG mode.
     * Example: transY -50 and deltaY 80 give newY 30 > 0, so deltaY becomes 50 and the top edge
     * lands at 0.
     */
    private void handleMove(float focusX, float focusY) {
        float transX = matrixValues[2];
        float transY = matrixValues[5];
        PointF current = new PointF(focusX, focusY);
        float deltaX = current.x - last.x;
        float deltaY = current.y - last.y;
        float newY = transY + deltaY;
        float newX = transX + deltaX;
        if (newY > 0.0F) {
            if (onViewEdgeListener != null && this.mode == DRAG) {
                this.checkFirstViewEdgeTouch();
                onViewEdgeListener.onTopEdge(this, Math.abs(deltaY));
            }

            deltaY = -transY;
        } else if (newY < -this.bottom) {
            if (onViewEdgeListener != null && this.mode == DRAG) {
                this.checkFirstViewEdgeTouch();
                onViewEdgeListener.onBottomEdge(this, Math.abs(deltaY));
            }

            deltaY = -(transY + this.bottom);
        }

        if (newX > 0.0F) {
            if (onViewEdgeListener != null && this.mode == DRAG) {
                this.checkFirstViewEdgeTouch();
                onViewEdgeListener.onLeftEdge(this, Math.abs(deltaX));
            }

            deltaX = -transX;
        } else if (newX < -this.right) {
            if (onViewEdgeListener != null && this.mode == DRAG) {
                this.checkFirstViewEdgeTouch();
                onViewEdgeListener.onRightEdge(this, Math.abs(deltaX));
            }

            deltaX = -(transX + this.right);
        }

        matrix.postTranslate(deltaX, deltaY);
        // last is the reference for the next call; zoomOut sets it back to the origin.
        last.set(current.x, current.y);
    }

    private void checkFirstViewEdgeTouch() {
        if (!this.isFirstViewEdgeTouch) {
            this.onViewEdgeListener.onViewEdgeFirstTouched();
            this.isFirstViewEdgeTouch = true;
        }

    }

    /**
     * Accepts only values of at least 1 and at least minScale, throwing otherwise; handleScale
     * then clamps saveScale to this bound.
     */
    public void setMaxScale(float maxScale) {
        if (maxScale >= 1f && maxScale >= minScale) {
            this.maxScale = maxScale;
            return;
        }
        throw new RuntimeException("maxScale can't be lower than 1 or minScale(" + minScale + ")");
    }

    /**
     * Code 1 moves the picture 30 pixels down and code 2 moves it 30 pixels up; any other code
     * only reapplies the fake PTZ limits of constrainFakePtzTranslation.
     */
    public void setFakePTZControl(int ptzControl) {
        if (ptzControl == 1) {
            matrix.postTranslate(0, 30);
        } else if (ptzControl == 2) {
            matrix.postTranslate(0, -30);
        }
        constrainFakePtzTranslation();
        setTransform(matrix);
    }

    /**
     * Re-fits the current matrix without changing scale: it clamps edges on the axes last marked
     * scrollable, then centerMatrix pins or centres the content, and the result is pushed.
     */
    public void switchPort() {
        constrainTranslation();
        centerMatrix();
        setTransform(matrix);
    }
}
