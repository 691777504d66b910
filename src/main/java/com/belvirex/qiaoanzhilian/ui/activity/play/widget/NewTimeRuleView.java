/*
 * Draws a horizontally scrollable, pinch-zoomable 24-hour time ruler. It paints a background,
 * coloured bars for recorded and detected-event time ranges, tick marks with HH:mm labels, and a
 * fixed vertical indicator at the view's centre. Everything is placed from one pixel offset,
 * mCurrentDistance: second 0 is drawn at mHalfWidth - mCurrentDistance, so currentTime sits under
 * the indicator. Drags and flings move that offset, and computeTime turns it back into seconds for
 * OnTimeChangedListener. Pinches change the zoom index and rebuild the offset from the unchanged
 * time. Callers supply TimePart lists through per-colour setters or by event type through
 * setEventTimePartList, and each list setter stores the list and requests a redraw.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.IntRange;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NewTimeRuleView extends View {
    /**
     * Length of the ruler in seconds (one day); it is the upper bound for currentTime and for the
     * scroll offset.
     */
    public static final int MAX_TIME_VALUE     = 86400;//最大刻度
    /**
     * Seconds per tick for each zoom index. The index comes from findScaleIndex, so index 0
     * (largest scale) gives 10-second ticks and index 12 gives 15-minute ticks.
     */
    private static       int[] mUnitSeconds     = {
            10, 10, 10, 10, 60 , 60, 60 * 5, 60 * 5, 60 * 15, 60 * 15, 60 * 15, 60 * 15, 60 * 15, 60 * 15};
    /**
     * Seconds between HH:mm labels for each zoom index; drawRule labels a tick when its second
     * count is a multiple of this value.
     */
    private static       int[] mPerTextCounts      = {60, 60, 120, 240, 300, 600, 1200, 1800, 3600, 7200, 3600 * 3, 3600 * 4, 3600 * 6, 3600 * 6};
    /**
     * 当前时间
     */
    @IntRange(from = 0, to = 3600 * 24)
    private long               currentTime;
    /**
     * Receives time changes while dragging or flinging, the final time when movement stops, and
     * taps on the previous/next-day areas.
     */
    private OnTimeChangedListener mListener;
    private Path         mTrianglePath;
    private Path         mTrianglePath2;
    private Paint        mPaint;
    private TextPaint    mTextPaint;
    /**
     * view width
     */
    private int          mWidth;
    /**
     * view height
     */
    private int          mHeight;
    /**
     * view width half
     */
    private int          mHalfWidth;
    /**
     * 背景色
     */
    private int          bgColor;
    /**
     * 画笔颜色
     */
    private int          gradationColor;
    /**
     * 画笔宽度
     */
    private float        gradationWidth;
    /**
     * 点对应的px值
     */
    private float secondLen;
    /**
     * 分对应的px值
     */
    private float        minuteLen;
    /**
     * 时对应的px值
     */
    private float        hourLen;
    /**
     * 文字颜色
     */
    private int          gradationTextColor;
    /**
     * 文字大小
     */
    private float        gradationTextSize;
    /**
     * 刻度和文字间距
     */
    private float        gradationTextGap;
    /**
     * Coordinates from the previous touch event; onTouchEvent updates them after every event, so
     * ACTION_MOVE deltas are per-event, not since the finger went down.
     */
    private int          mLastX;
    private int          mLastY;
    /**
     * 当前位置对应的值
     */
    private float        mCurrentDistance;
    /**
     * 时间
     */
    private List<TimePart> mTimePartList;
    /**
     * The lists below are drawn by drawTimeParts in a fixed order, one colour each. Where ranges
     * overlap, a later list paints over an earlier one because all bars share the same y.
     */
    private List<TimePart> TimePartRedList           = new ArrayList<>();
    private List<TimePart> TimePartGunRedList        = new ArrayList<>();
    private List<TimePart> TimePartGreenList         = new ArrayList<>();
    private List<TimePart> TimePartOrangeList        = new ArrayList<>();
    private List<TimePart> TimePartPurpleList        = new ArrayList<>();
    private List<TimePart> TimePartPinkList          = new ArrayList<>();
    private List<TimePart> TimePartDpOrgList         = new ArrayList<>();
    private List<TimePart> TimePartDeepPurpleList    = new ArrayList<>();
    private List<TimePart> TimePartDeepBlueList      = new ArrayList<>();
    private List<TimePart> TimePartDpReList          = new ArrayList<>();
    private List<TimePart> TimePartDpGestureList     = new ArrayList<>();
    private List<TimePart> TimePartBirdList          = new ArrayList<>();
    private List<TimePart> mTimePartSomeoneAppearedList = new ArrayList<>();
    private List<TimePart> mTimePartSomeoneIsLingeringList = new ArrayList<>();
    private List<TimePart> mTimePartSomeoneRingsTheDoorbellList = new ArrayList<>();
    private List<TimePart> TimePartPackageDetection = new ArrayList<>();
    /**
     * Colour of the base bars from mTimePartList, drawn first and only while isAllVideo is true.
     */
    private int          partColor;
    /**
     * Vertical reference for the bars: every bar is centred at half this height with a 45 px
     * stroke.
     */
    private float        partHeight;

    /**
     * 总体缩放的比例
     */
    private float mScale            = 1;
    /**
     * 文字中点 到边的距离
     */
    private final float mTextHalfWidth;
    /**
     * 1s 对应px
     */
    private float mOneSecondGap     = dp2px(10) / 60f;
    /**
     * 1刻度对应px
     */
    private float mUnitGap          = mOneSecondGap * 60;
    /**
     * 当前刻度 下标 刻度
     */
    private int   mPerTextCountIndex = 4;
    /**
     * 每个刻度包含秒数
     */
    private int   mUnitSecond       = mUnitSeconds[mPerTextCountIndex];

    /**
     * 刻度值阈值
     */
    private float[] mPerCountScaleThresholds = {6.0f, 3.6f, 1.8f, 1.5f, 0.8f, 0.4f, 0.25f,
            0.125f, 0.07f, 0.04f, 0.03f, 0.025f, 0.02f};

    //时间指示器大小
    private int indicatorColor;
    /**
     * Stroke width of the centre indicator line.
     */
    private float indicatorWidth;
    /**
     * Base of the indicator triangle; half of it sets how far the indicator line stops short of
     * the top and bottom edges.
     */
    private float indicatorTriangleB;
    /**
     * Read from attributes but not used by the drawing code in this class.
     */
    private float indicatorTriangleH;

    /**
     * Receives every touch event before the drag logic, so a pinch can set isScaling before
     * ACTION_MOVE is handled.
     */
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * True during a pinch or whenever a second pointer is down; while set, ACTION_MOVE does not
     * scroll and ACTION_UP does not fling or count as a tap.
     */
    private boolean              isScaling;
    /**
     * Becomes true once a horizontal drag passes the touch slop; separates a drag from a tap on
     * ACTION_UP.
     */
    private boolean              isMoving;
    /**
     * X where the current drag started, or where the remaining finger was after a second finger
     * lifted; compared against SCROLL_SLOP to start a drag.
     */
    private int                  mInitialX;

    /**
     * Animates flings in pixel-offset units; computeScroll copies its position into
     * mCurrentDistance.
     */
    private Scroller     mScroller;
    /**
     * Obtained on the first touch and reused for later gestures to measure fling speed.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Touch and fling thresholds are read once from the platform, scaled to screen density.
     */
    private final int SCROLL_SLOP;
    private final int MIN_VELOCITY;
    private final int MAX_VELOCITY;

    private String TAG="NewTimeRuleView";
    /**
     * Code-only construction; all attributes take their defaults from initAttrs.
     */
    public NewTimeRuleView(Context context) {
        this(context, null);
    }

    /**
     * Inflation path; logs after the three-argument constructor has finished setup.
     */
    public NewTimeRuleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        LogUtil.e(TAG,"NewTimeRuleView");
    }

    /**
     * The setup order matters: attributes first, so init can apply text size and colour; then
     * paints, which measuring text needs; then the offset, which needs currentTime from
     * attributes.
     */
    public NewTimeRuleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        init(context);
        initScaleGestureDetector(context);
        // Measured once, so a later text size change does not move labels; used to centre each
        // HH:mm label on its tick.
        mTextHalfWidth = mTextPaint.measureText("00:00") * 0.5f;

        ViewConfiguration configuration = ViewConfiguration.get(context);
        SCROLL_SLOP = configuration.getScaledTouchSlop();
        MIN_VELOCITY = configuration.getScaledMinimumFlingVelocity();
        MAX_VELOCITY = configuration.getScaledMaximumFlingVelocity();

        // Places the attribute's start time under the centre indicator before the first draw.
        calculateValues();
    }

    /**
     * Converts currentTime into a pixel offset. At scale 1 on a 3x screen, one minute is 30 px, so
     * 3600 s gives 3600 / 60 * 30 = 1800 px.
     */
    private void calculateValues() {
        // Cast to float before dividing so times that are not whole ticks keep their fraction;
        // with long division 90 s at 60-second ticks would become one tick.
        mCurrentDistance = (float) currentTime / mUnitSecond * mUnitGap;
    }

    /**
     * Inverse of calculateValues, used after drags and fling steps. It clamps the offset, derives
     * seconds, notifies the listener and redraws.
     */
    private void computeTime() {
        // Clamps the offset to the ruler, from 0 up to the pixel length of 86400 s. At scale 1 on
        // a 3x screen that is 1440 ticks * 30 px = 43200 px.
        mCurrentDistance = Math.min(MAX_TIME_VALUE / mUnitSecond * mUnitGap, Math.max(0, mCurrentDistance));
        // Truncates to whole seconds: an offset of 1815 px at 30 px per 60 s gives 3630 s.
        currentTime = (int) (mCurrentDistance / mUnitGap * mUnitSecond);
        // Called on every step of a drag or fling, not only at the end; onTimeChangeEnd marks the
        // end.
        if (mListener != null) {
            mListener.onTimeChanged(currentTime);
        }
        // Redraws so bars and ticks follow the new offset.
        invalidate();
    }

    /**
     * Reads XML attributes with defaults; dimension defaults are dp/sp values converted to pixels
     * for the current display.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled once all values are read, which happens at the end of
        // this method.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TimeRuleView);
        bgColor = array.getColor(R.styleable.TimeRuleView_sv_background, Color.parseColor("#F8F8F8"));
        gradationColor = array.getColor(R.styleable.TimeRuleView_sv_gradation_color, Color.BLACK);
        partHeight = array.getDimension(R.styleable.TimeRuleView_sv_part_height, dp2px(20));
        partColor = array.getColor(R.styleable.TimeRuleView_sv_part_color, context.getResources().getColor(R.color.color_all_event));
        gradationWidth = array.getDimension(R.styleable.TimeRuleView_sv_gradation_width, dp2px(0.5f));
        secondLen = array.getDimension(R.styleable.TimeRuleView_sv_second_len, dp2px(3));
        minuteLen = array.getDimension(R.styleable.TimeRuleView_sv_minute_len, dp2px(5));
        hourLen = array.getDimension(R.styleable.TimeRuleView_sv_hour_len, dp2px(8));
        gradationTextColor = array.getColor(R.styleable.TimeRuleView_sv_text_color, Color.BLACK);
        gradationTextSize = array.getDimension(R.styleable.TimeRuleView_sv_text_size, sp2px(12));
        gradationTextGap = array.getDimension(R.styleable.TimeRuleView_sv_text_gap, dp2px(2));
        // Start time in seconds of the day; it is not range-checked here.
        currentTime = array.getInt(R.styleable.TimeRuleView_sv_current_time, 0);
        indicatorTriangleB = array.getDimension(R.styleable.TimeRuleView_sv_indicator_triangle_b, dp2px(7.f));
        indicatorTriangleH = array.getDimension(R.styleable.TimeRuleView_sv_indicator_triangle_b, dp2px(5.f));
        indicatorWidth = array.getDimension(R.styleable.TimeRuleView_sv_indicator_width, dp2px(1));
        indicatorColor = array.getColor(R.styleable.TimeRuleView_sv_indicator_color, ContextCompat.getColor(getContext(), R.color.mainThemeColor));
        // Returns the TypedArray to the framework; no attribute can be read from it after this.
        array.recycle();
    }

    /**
     * Creates the pinch detector that changes zoom, then sets its minimum finger span to the touch
     * slop through reflection.
     */
    @SuppressWarnings("ConstantConditions")
    private void initScaleGestureDetector(Context context) {
        // Zoom stays inside the first and last threshold, 6.0 to 0.02, and only the tick unit and
        // pixel spacing change; currentTime is kept.
        mScaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Ratio of the finger span to the previous event's span: above 1 spreads (zoom
                // in), below 1 pinches (zoom out).
                float currentSpanX = detector.getScaleFactor();
                float maxValue = mPerCountScaleThresholds[0];
                float minValue = mPerCountScaleThresholds[mPerCountScaleThresholds.length - 1];
                // At a limit, further movement the same way is ignored. Returning true still tells
                // the detector the factor was used, so the next factor is measured from this span.
                if (currentSpanX > 1 && mScale >= maxValue) {
                    return true;
                }
                if (currentSpanX < 1 && mScale <= minValue) {
                    return true;
                }
                // Scale accumulates across events: two steps of 1.2 from 1 give 1.44.
                mScale *= currentSpanX;
                // Clamps after multiplying, so one large factor cannot overshoot a limit.
                mScale = Math.max(minValue, Math.min(maxValue, mScale));
                // Picks the zoom level for the new scale. For example, 2.0 gives index 2, which
                // means 10-second ticks with labels every 120 s.
                mPerTextCountIndex = findScaleIndex(mScale);
                mUnitSecond = mUnitSeconds[mPerTextCountIndex];
                // Pixels per tick equal scale times base pixels per second times seconds per tick.
                // At scale 2.0 on a 3x screen that is 2 * 0.5 * 10 = 10 px, so pixels per second
                // is always mScale * mOneSecondGap.
                mUnitGap = mScale * mOneSecondGap * mUnitSecond;
                // Rebuilds the offset from the unchanged time so the same second stays under the
                // indicator while zooming; the listener is not called.
                mCurrentDistance = (float) currentTime / mUnitSecond * mUnitGap;

                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Blocks drag handling in onTouchEvent for the length of the pinch.
                isScaling = true;
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                // Cleared on release, but onTouchEvent also sets and clears the flag on pointer
                // down and up.
                isScaling = false;
            }
        });
        // Touch slop is used as the minimum distance between two fingers that the detector accepts
        // as a pinch.
        int mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        try {
            // The detector keeps its minimum span in a private field. If the field is not found or
            // access fails, the stack trace is printed and the detector keeps its own minimum.
            Field field = ScaleGestureDetector.class.getDeclaredField("mMinSpan");
            field.setAccessible(true);
            // The slop is an int and is boxed for Field.set; the detector then sees it as its
            // minimum span.
            field.set(mScaleGestureDetector, mTouchSlop);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Binary search over the descending thresholds for the index i where thresholds[i] <= scale <
     * thresholds[i-1]. Scale 1 gives 4: it checks 0.25, then 1.5, then 0.4, then 0.8, and 0.8 <= 1
     * < 1.5.
     */
    private int findScaleIndex(float mScale) {
        int t1 = 0;
        int t2 = mPerCountScaleThresholds.length - 1;
        // Starts in the middle of the 13 thresholds (index 6, value 0.25).
        int mid = (t1 + t2) >> 1;
        do {
            // Match: scale lies in this band.
            if (mScale >= mPerCountScaleThresholds[mid] && mScale < mPerCountScaleThresholds[mid - 1]) {
                return mid;
            } else if (mScale >= mPerCountScaleThresholds[mid - 1]) {
                t2 = mid;
            } else {
                // Scale is below this threshold, so the answer lies at a larger index; mid is
                // advanced past the rejected slot.
                t1 = ++mid;
            }
            mid = (t1 + t2) >> 1;
        } while (t1 < t2 && mid != 0);
        // Reached at the edges: index 0 for the largest scale and 12 for the smallest, 0.02, whose
        // lower bound is not checked.
        return mid;
    }

    /**
     * Truncates toward zero: 0.5 dp on a 1.5x screen gives 0 px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    /**
     * Creates the shared paints, indicator paths and fling scroller; it must run after initAttrs
     * because it reads text size and colour.
     */
    private void init(Context context) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Text size and colour are set here once; setLandscape later changes only the colour.
        mTextPaint.setTextSize(gradationTextSize);
        mTextPaint.setColor(gradationTextColor);

        mTrianglePath = new Path();
        mTrianglePath2 = new Path();
        // Default Scroller interpolation; fling bounds are passed per fling in onTouchEvent.
        mScroller = new Scroller(context);
    }

    /**
     * Takes the parent's sizes as given, except that a wrap_content-style height (AT_MOST) becomes
     * 60 dp.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, on a 3x screen, wrap_content gives 180 px of height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            mHeight = dp2px(60);
        }
        // The centre x is stored here and used by every draw method and by the offset formula, so
        // positions are only correct after the first measure.
        mHalfWidth = mWidth >> 1;
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * 背景，刻度，指示器
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The layers are drawn in this order so later layers cover earlier ones: background, then
        // bars, then ticks and labels, then the centre line.
        super.onDraw(canvas);

        // Fills the whole canvas; setLandscape changes this colour for the next draw.
        canvas.drawColor(bgColor);
        // Bars go before the rule so ticks and labels stay visible on top of them.
        drawTimeParts(canvas);
        drawRule(canvas);
        drawTimeIndicator(canvas);
    }

    /**
     * 时间轴
     */
    private void drawTimeParts(Canvas canvas) {
        // Bar thickness is a fixed 45 px. It is set again on every draw because drawRule and
        // drawTimeIndicator change the stroke width on the same paint.
        mPaint.setStrokeWidth(45f);
        /**
         * 1s 占多少像素
         */
        float secondGap = mUnitGap / mUnitSecond;
        // All bars use this y; later lists overdraw earlier ones where ranges overlap.
        float top = partHeight * 0.5f;
        // Base recorded ranges; when isAllVideo is false they are skipped and only event colours
        // show.
        if (isAllVideo) {
            mPaint.setColor(partColor);
            // Each bar spans x = mHalfWidth - mCurrentDistance + seconds * secondGap. With half
            // width 540, offset 1800 and 0.5 px/s, a range starting at 3500 s begins at 490, which
            // is 50 px left of the indicator.
            if (mTimePartList != null && mTimePartList.size() > 0) {
                for (int i = 0; i < mTimePartList.size(); i++) {
                    TimePart part = mTimePartList.get(i);
                    canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
                }
            }
        }

        /**
         * 2、画绿
         */
        if (TimePartGreenList != null && TimePartGreenList.size() > 0) {
            // Colour is resolved from resources on every draw for each non-empty list.
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_voice_detection));
            top = partHeight * 0.5f;
            for (int i = 0; i < TimePartGreenList.size(); i++) {
                TimePart part = TimePartGreenList.get(i);
                // This check changes the caller's TimePart object: any end later than the last
                // list entry's end is cut back to it. The same clamp repeats for the other lists
                // below.
                if (part.endTime > TimePartGreenList.get(TimePartGreenList.size() - 1).endTime) {
                    part.endTime = TimePartGreenList.get(TimePartGreenList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
        /**
         * 3、画红色，画在绿色后面
         */
        if (mTimePartList != null && mTimePartList.size() > 0) {
            // Red ranges are drawn only when base ranges exist, and their ends are clamped to the
            // last base range's end instead of the red list's own.
            if (TimePartRedList != null && TimePartRedList.size() > 0) {
                mPaint.setColor(getContext().getResources().getColor(R.color.color_event_undefine));
                for (int i = 0; i < TimePartRedList.size(); i++) {
                    TimePart part = TimePartRedList.get(i);
                    if (mTimePartList.size() > 0) {//判断是否超出总需录像的时间
                        // For example, if the last base range ends at 7200 and a red part ends at
                        // 7300, its endTime is rewritten to 7200 and stays so.
                        if (part.endTime > mTimePartList.get(mTimePartList.size() - 1).endTime) {
                            part.endTime = mTimePartList.get(mTimePartList.size() - 1).endTime;
                        }
                    }
                    canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
                }
            }
        }
        /**
         * 4、画移动侦测
         */
        if (TimePartGunRedList != null && TimePartGunRedList.size() > 0) {
            // Motion ranges keep the stroke and y set above; only the colour changes between
            // lists.
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_motion_detection));
            for (int i = 0; i < TimePartGunRedList.size(); i++) {
                TimePart part = TimePartGunRedList.get(i);
                if (part.endTime > TimePartGunRedList.get(TimePartGunRedList.size() - 1).endTime) {
                    part.endTime = TimePartGunRedList.get(TimePartGunRedList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 5、其他颜色
         */
        if (TimePartDpOrgList != null && TimePartDpOrgList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_vehicle_detection));
            for (int i = 0; i < TimePartDpOrgList.size(); i++) {
                TimePart part = TimePartDpOrgList.get(i);
                if (part.endTime > TimePartDpOrgList.get(TimePartDpOrgList.size() - 1).endTime) {
                    part.endTime = TimePartDpOrgList.get(TimePartDpOrgList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
        /**
         * 6、画宠物
         */
        if (TimePartPurpleList != null && TimePartPurpleList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_pet_detection));
            for (int i = 0; i < TimePartPurpleList.size(); i++) {
                TimePart part = TimePartPurpleList.get(i);
                if (part.endTime > TimePartPurpleList.get(TimePartPurpleList.size() - 1).endTime) {
                    part.endTime = TimePartPurpleList.get(TimePartPurpleList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
        /**
         * 7、画人形
         */
        if (TimePartOrangeList != null && TimePartOrangeList.size() > 0) {
            Log.d(TAG, "渲染人形" + TimePartPinkList.size());
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_human_detection));
            for (int i = 0; i < TimePartOrangeList.size(); i++) {
                TimePart part = TimePartOrangeList.get(i);
                if (part.endTime > TimePartOrangeList.get(TimePartOrangeList.size() - 1).endTime) {
                    part.endTime = TimePartOrangeList.get(TimePartOrangeList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
        /**
         * 7、画手势
         */
        if (TimePartDpGestureList != null && TimePartDpGestureList.size() > 0) {
            Log.d("TimeRuleView", "开始渲染手势");
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_gesture_detection));
            for (int i = 0; i < TimePartDpGestureList.size(); i++) {
                TimePart part = TimePartDpGestureList.get(i);
                if (part.endTime > TimePartDpGestureList.get(TimePartDpGestureList.size() - 1).endTime) {
                    part.endTime = TimePartDpGestureList.get(TimePartDpGestureList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 8、人脸
         */
        if (TimePartDeepPurpleList != null && TimePartDeepPurpleList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_face_check));
            for (int i = 0; i < TimePartDeepPurpleList.size(); i++) {
                TimePart part = TimePartDeepPurpleList.get(i);
                if (part.endTime > TimePartDeepPurpleList.get(TimePartDeepPurpleList.size() - 1).endTime) {
                    part.endTime = TimePartDeepPurpleList.get(TimePartDeepPurpleList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 9、人脸人形
         */
        if (TimePartDeepBlueList != null && TimePartDeepBlueList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_face_recognition));
            for (int i = 0; i < TimePartDeepBlueList.size(); i++) {
                TimePart part = TimePartDeepBlueList.get(i);
                if (part.endTime > TimePartDeepBlueList.get(TimePartDeepBlueList.size() - 1).endTime) {
                    part.endTime = TimePartDeepBlueList.get(TimePartDeepBlueList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、画哭声
         */
        if (TimePartPinkList != null && TimePartPinkList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_cry_detection));
            for (int i = 0; i < TimePartPinkList.size(); i++) {
                TimePart part = TimePartPinkList.get(i);
                if (part.endTime > TimePartPinkList.get(TimePartPinkList.size() - 1).endTime) {
                    part.endTime = TimePartPinkList.get(TimePartPinkList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、火光
         */
        if (TimePartDpReList != null && TimePartDpReList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_fire_detection));
            for (int i = 0; i < TimePartDpReList.size(); i++) {
                TimePart part = TimePartDpReList.get(i);
                if (part.endTime > TimePartDpReList.get(TimePartDpReList.size() - 1).endTime) {
                    part.endTime = TimePartDpReList.get(TimePartDpReList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、画飞鸟
         */
        if (TimePartBirdList != null && TimePartBirdList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_bird_check));
            for (int i = 0; i < TimePartBirdList.size(); i++) {
                TimePart part = TimePartBirdList.get(i);
                if (part.endTime > TimePartBirdList.get(TimePartBirdList.size() - 1).endTime) {
                    part.endTime = TimePartBirdList.get(TimePartBirdList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、有人出现
         */
        if (mTimePartSomeoneAppearedList != null && mTimePartSomeoneAppearedList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_someone_appears));
            for (int i = 0; i < mTimePartSomeoneAppearedList.size(); i++) {
                TimePart part = mTimePartSomeoneAppearedList.get(i);
                if (part.endTime > mTimePartSomeoneAppearedList.get(mTimePartSomeoneAppearedList.size() - 1).endTime) {
                    part.endTime = mTimePartSomeoneAppearedList.get(mTimePartSomeoneAppearedList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、有人徘徊
         */
        if (mTimePartSomeoneIsLingeringList != null && mTimePartSomeoneIsLingeringList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_someone_staying));
            for (int i = 0; i < mTimePartSomeoneIsLingeringList.size(); i++) {
                TimePart part = mTimePartSomeoneIsLingeringList.get(i);
                if (part.endTime > mTimePartSomeoneIsLingeringList.get(mTimePartSomeoneIsLingeringList.size() - 1).endTime) {
                    part.endTime = mTimePartSomeoneIsLingeringList.get(mTimePartSomeoneIsLingeringList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 10、门铃响了
         */
        if (mTimePartSomeoneRingsTheDoorbellList != null && mTimePartSomeoneRingsTheDoorbellList.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_doorbell_rings));
            for (int i = 0; i < mTimePartSomeoneRingsTheDoorbellList.size(); i++) {
                TimePart part = mTimePartSomeoneRingsTheDoorbellList.get(i);
                if (part.endTime > mTimePartSomeoneRingsTheDoorbellList.get(mTimePartSomeoneRingsTheDoorbellList.size() - 1).endTime) {
                    part.endTime = mTimePartSomeoneRingsTheDoorbellList.get(mTimePartSomeoneRingsTheDoorbellList.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }

        /**
         * 11、包裹检测
         */
        if (TimePartPackageDetection != null && TimePartPackageDetection.size() > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_package_detection));
            for (int i = 0; i < TimePartPackageDetection.size(); i++) {
                TimePart part = TimePartPackageDetection.get(i);
                if (part.endTime > TimePartPackageDetection.get(TimePartPackageDetection.size() - 1).endTime) {
                    part.endTime = TimePartPackageDetection.get(TimePartPackageDetection.size() - 1).endTime;
                }
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
        // Ranges supplied by event type are drawn last, over every fixed list.
        drawTimePartsNew(canvas, secondGap);
    }

    /**
     * Event ranges keyed by event type; the key chooses the colour through GetEventType. Putting
     * the same type again replaces its list.
     */
    private final Map<Integer,List<TimePart>> mTimePartsMap = new HashMap<>();
    /**
     * 时间轴
     */
    private void drawTimePartsNew(Canvas canvas,float secondGap) {
        // Returns early when no typed ranges were given; draws nothing for this layer.
        if (mTimePartsMap.isEmpty()){
            return;
        }
        // HashMap iteration order is not defined, so where different types overlap, which colour
        // ends on top is not fixed.
        Set<Map.Entry<Integer, List<TimePart>>> entrySet = mTimePartsMap.entrySet();
        for (Map.Entry<Integer, List<TimePart>> entry:entrySet){
            List<TimePart> timeParts = entry.getValue();
            if (timeParts == null || timeParts.isEmpty()){
                continue;
            }
            float top = partHeight * 0.5f;
            // The colour resource for each type comes from GetEventType for the map key.
            mPaint.setColor(ContextCompat.getColor(getContext(),GetEventType.getEventTypeColorRes(entry.getKey())));
            for (TimePart part : timeParts) {
                // Same in-place clamp as the fixed lists: any end later than the list's last
                // entry's end is cut back to it.
                if (part.endTime > timeParts.get(timeParts.size() - 1).endTime) {
                    part.endTime = timeParts.get(timeParts.size() - 1).endTime;
                }
                // Same position formula as the fixed lists, with the pixels-per-second value
                // passed in by drawTimeParts.
                canvas.drawLine(mHalfWidth - mCurrentDistance + part.startTime * secondGap, top, mHalfWidth - mCurrentDistance + part.endTime * secondGap, top, mPaint);
            }
        }
    }

    /**
     * Controls whether base ranges from mTimePartList are drawn; it does not affect the red list's
     * clamp against those ranges.
     */
    private boolean isAllVideo = true;

    /**
     * Does not request a redraw; the change shows on the next draw.
     */
    public void setIsAllVideo(boolean isAll) {
        isAllVideo = isAll;
    }

    /**
     * 刻度线
     */
    private void drawRule(Canvas canvas) {
        // Saved so the translation below does not affect the indicator drawn afterwards.
        canvas.save();
        // In landscape the ticks start at the top edge and labels sit below them at y 50. In
        // portrait the origin moves 18 px above the bottom and labels are drawn above it at y -10.
        if (isLand){
            canvas.translate(0, 0);
        }else {
            canvas.translate(0, mHeight - 18);
        }

        mPaint.setColor(gradationColor);
        mPaint.setStrokeWidth(gradationWidth);
        // Ticks are drawn without anti-aliasing; drawTimeIndicator turns it back on for later
        // drawing.
        mPaint.setAntiAlias(false);
        /**
         * 起始位置：使当前时间对准中间
         */
        float startX = mHalfWidth - mCurrentDistance;
        // Label spacing for the current zoom. At index 4 that is 300 s, so at 30 px per minute a
        // label appears every 150 px.
        int perSecondGap = mPerTextCounts[mPerTextCountIndex];
        // Draws every tick of the day, including the final one at 86400, even when it is
        // off-screen. At index 0 that is 8641 iterations.
        for (int i = 0; i <= MAX_TIME_VALUE; i += mUnitSecond) {
            // Tick length by rank: whole hours longest, whole minutes medium, others shortest. At
            // 10-second ticks, 60 s gets a minute tick and 70 s a short one.
            if (i % 3600 == 0) {
                canvas.drawLine(startX, 0, startX, hourLen, mPaint);
            } else if (i % 60 == 0) {
                canvas.drawLine(startX, 0, startX, minuteLen, mPaint);
            } else {
                canvas.drawLine(startX, 0, startX, secondLen, mPaint);
            }
            // Only ticks on a multiple of the label spacing get text; 86400 is labelled "24:00"
            // when it is a multiple.
            if (i % perSecondGap == 0) {
                String text = formatTimeHHmm(i);
                /**
                 * 减去半个字的宽度，使文字居中于刻度
                 */
                if (isLand){
                    // x is shifted left by half the width of "00:00" so the label centres on its
                    // tick.
                    canvas.drawText(text, startX - mTextHalfWidth, 50, mTextPaint);
                }else {
                    canvas.drawText(text, startX - mTextHalfWidth, -10, mTextPaint);
                }
            }
            // Advances one tick; floating-point accumulation keeps fractional tick widths such as
            // 36 px at scale 1.2.
            startX += mUnitGap;
        }
        // Undoes the translation before the indicator is drawn.
        canvas.restore();
    }

    /**
     * 时间指示线
     */
    private void drawTimeIndicator(Canvas canvas) {
        // Half the triangle base; sin 60° times this gives the height of an equilateral triangle
        // with that side. For a 21 px base that is about 9.09 px.
        float b = indicatorTriangleB * 0.5f;
        mPaint.setColor(indicatorColor);
        mPaint.setStrokeWidth(indicatorWidth);
        // A vertical line at the view's centre, stopping that triangle height short of the top and
        // bottom edges.
        canvas.drawLine(mHalfWidth, (float) (Math.sin(Math.toRadians(60)) * b), mHalfWidth, mHeight - (float) (Math.sin(Math.toRadians(60)) * b), mPaint);

        // Leaves the shared paint with anti-aliasing on, a 1 px stroke and STROKE style;
        // drawTimeParts and drawRule reset what they need.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(indicatorColor);
        mPaint.setStrokeWidth(1f);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Selects the tick and label layout in drawRule and the colour scheme set by setLandscape.
     */
    private boolean isLand = false;

    /**
     * Switches between a black background with white ticks and text, and a light background with
     * black ones. Both override any XML colours; no redraw is requested.
     */
    public void setLandscape(boolean land) {
        LogUtil.e(TAG,"setLandscape:"+land);
        isLand = land;
        if (land) {
            bgColor = Color.parseColor("#FF000000");
            gradationColor = Color.WHITE;
            gradationTextColor = Color.WHITE;
        } else {
            bgColor = Color.parseColor("#F8F8F8");
            gradationColor = Color.BLACK;
            gradationTextColor = Color.BLACK;
        }
        // The text paint has to be updated here because drawRule uses mTextPaint as configured and
        // does not set its colour.
        mPaint.setColor(gradationColor);
        mTextPaint.setColor(gradationTextColor);
    }

    /**
     * Handles drag, fling, pinch and tap. It consumes every event, so the parent never gets this
     * gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pointerId = event.getPointerId(pointerIndex);
        int action = event.getActionMasked();
        int actionId = event.getAction();
        int count = event.getPointerCount();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The pinch detector sees each event first, so its flags are current before the switch
        // below.
        mScaleGestureDetector.onTouchEvent(event);
        // Obtained lazily and kept between gestures; every event is added so the velocity at
        // ACTION_UP covers the whole drag.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // No scrolling while two fingers are down or a pinch is running.
                if (isScaling) {
                    break;
                }

                // Deltas are from the previous event, not from where the finger went down.
                int dx = x - mLastX;
                int dy = y - mLastY;
                // A drag starts only after the finger has moved more than the slop from mInitialX
                // and this event's motion is mostly horizontal. The move that starts it is applied
                // at once.
                if (!isMoving) {
                    //认为左右滑动才是有效滑动
                    //认为滑动距离大于scaledTouchSlop值时也是有效滑动
                    if (Math.abs(x - mInitialX) > SCROLL_SLOP && Math.abs(dx) > Math.abs(dy)) {
                        // Once set, later moves scroll even if they are mostly vertical, until the
                        // next ACTION_DOWN or second finger.
                        isMoving = true;
                        mCurrentDistance -= dx;
                        computeTime();
                    }
                } else {
                    // Moving the finger right lowers the offset, which shows earlier times: a 30
                    // px swipe right at 30 px per minute goes back 60 s.
                    mCurrentDistance -= dx;
                    computeTime();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Stops parent scroll containers from taking over the gesture once it has begun
                // here.
                getParent().requestDisallowInterceptTouchEvent(true);
                isMoving = false;
                mInitialX = x;
                // Touching during a fling stops it where it is; onTimeChangeEnd is not called for
                // that interrupted fling.
                if (!mScroller.isFinished()) {
                    mScroller.forceFinished(true);
                }
                break;

            // A second finger switches to pinch mode and cancels any drag, so releasing won't
            // fling.
            case MotionEvent.ACTION_POINTER_DOWN:
                isScaling = true;
                isMoving = false;
                break;

            // After one of two fingers lifts, the remaining finger's x becomes the new drag start,
            // so it must pass the slop again before scrolling.
            case MotionEvent.ACTION_POINTER_UP:
                isScaling = false;
                //以剩下那根手指的位置作为起点
                mInitialX = (int) event.getX(pointerIndex == 0 ? 1 : 0);
                break;

            case MotionEvent.ACTION_UP:
                // A drag or pinch ended; anything else is treated as a tap.
                if (isScaling || isMoving) {
                    if (!isScaling) {
                        // Velocity in pixels per second, capped at the platform maximum.
                        mVelocityTracker.computeCurrentVelocity(1000, MAX_VELOCITY);
                        int xVelocity = (int) mVelocityTracker.getXVelocity();
                        // A fast release flings; a slow one ends now and reports the final time.
                        if (Math.abs(xVelocity) >= MIN_VELOCITY) {
                            // The fling stops at the ruler's end, the pixel length of a full day
                            // at the current zoom.
                            int maxX = (int) (MAX_TIME_VALUE / mUnitSecond * mUnitGap);
                            // Velocity is negated because the offset runs opposite to finger
                            // motion: a fast swipe right lowers the offset. computeScroll then
                            // drives the animation.
                            mScroller.fling((int) mCurrentDistance, 0, -xVelocity, 0, 0, maxX, 0, 0);
                            invalidate();
                        } else {
                            //没有惯性时直接回调停止后的时间
                            if (mListener != null) {
                                // No fling, so the time set by the last move is final.
                                mListener.onTimeChangeEnd(currentTime);
                            }
                        }
                    }
                } else {//点击切换日期
                    // Tap areas are public fields that callers set in view coordinates; only x is
                    // checked. Both callbacks fire if the ranges overlap.
                    if (x >= before_x_start && x <= before_x_end) {//按前一天
                        if (mListener != null) {
                            mListener.beforeDayClick();
                        }
                    }
                    if (x >= after_x_start && x <= after_x_end) {//按后一天
                        if (mListener != null) {
                            mListener.afterDayClick();
                        }
                    }
                }
            default:
                break;
        }
        // Stored after every event, including DOWN, so the first MOVE's delta is measured from
        // where the finger touched.
        mLastX = x;
        mLastY = y;
        // Always true, which keeps delivering the rest of the gesture to this view.
        return true;
    }

    /**
     * Horizontal pixel ranges, inclusive at both ends, that count as taps for the previous and
     * next day on ACTION_UP.
     */
    public float before_x_start, before_x_end, after_x_start, after_x_end;


    /**
     * Called during drawing. While the scroller is running, each frame sets the offset from it and
     * computeTime invalidates again, which keeps the animation going.
     */
    @Override
    public void computeScroll() {
        // False once the fling has finished or was stopped on ACTION_DOWN; nothing happens then.
        if (mScroller.computeScrollOffset()) {
            mCurrentDistance = mScroller.getCurrX();
            // Clamps, converts to seconds, notifies onTimeChanged and requests the next frame.
            computeTime();
            // The final frame reaches the target x, and that is when the end callback is sent
            // once.
            if (mScroller.getCurrX() == mScroller.getFinalX()) {
                if (mListener != null) {
                    mListener.onTimeChangeEnd(currentTime);
                }
            }
        }
    }

    /**
     * Callbacks from the ruler, on the thread that delivers touch events and draws.
     */
    public interface OnTimeChangedListener {
        /**
         * Tap inside before_x_start..before_x_end with no drag or pinch.
         */
        void beforeDayClick();

        /**
         * Tap inside after_x_start..after_x_end with no drag or pinch.
         */
        void afterDayClick();

        /**
         * Every drag step and fling frame, in whole seconds from 0 to 86400.
         */
        void onTimeChanged(long time);

        /**
         * Once per gesture: on a slow release, or when a fling reaches its end.
         */
        void onTimeChangeEnd(long time);
    }

    /**
     * Stores or replaces the ranges for one event type; drawTimePartsNew picks the colour from the
     * type. A null list is allowed and is skipped when drawing.
     */
    public void setEventTimePartList(int type, List<TimePart> timePartList) {
        mTimePartsMap.put(type,timePartList);
        postInvalidate();
    }

    /********************************************************
     * 实体
     ********************************************************/
    public static class TimePart {

        public TimePart() {
        }

        /**
         * 起始秒
         */
        public int    startTime;
        /**
         * 结束秒
         */
        public int endTime;

        /**
         * Seconds of the day at which the range starts.
         */
        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        /**
         * Two parts are equal when both start and end seconds match; any other type is never
         * equal.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj instanceof TimePart) {
                TimePart part = (TimePart) obj;
                return getStartTime() == part.getStartTime() && getEndTime() == part.getEndTime();
            }
            return false;
        }

        @Override
        public String toString() {
            // Shows the raw seconds and both formatted times, for example 3725 as 01:02:05.
            return "startTime=" + startTime + ", endTime=" + endTime + "--" + TimeUtil.formatTimeHHmmss(startTime) + "---" + TimeUtil.formatTimeHHmmss(endTime);

        }
    }

    /********************************************************
     * getter setter
     ********************************************************/
    public long getCurrentTime() {
        // Seconds of the day under the indicator, as last set or derived from the offset.
        return currentTime;
    }

    /**
     * Moves the ruler so this second is under the indicator. It does not clamp or notify the
     * listener, and it can be called off the UI thread because postInvalidate is used.
     */
    public void setCurrentTime(@IntRange(from = 0, to = MAX_TIME_VALUE) long currentTime) {
        this.currentTime = currentTime;
        calculateValues();
        postInvalidate();
    }

    /**
     * Replaces any earlier listener; null turns callbacks off.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener l) {
        this.mListener = l;
    }

    /**
     * Returns the stored list itself, so changes made through it affect what is drawn.
     */
    public List<TimePart> getTimePartList() {
        return mTimePartList;
    }

    /**
     * Keeps the caller's list as is; clearTimePartLists later empties that same list.
     */
    public void setTimePartList(List<TimePart> listTime) {
        this.mTimePartList = listTime;
        postInvalidate();
    }

    /**
     * Sets ranges and position together so one redraw shows both; the time is not clamped or
     * reported.
     */
    public void setTimePartListAndCurrentTime(List<TimePart> listTime, int stime) {
        this.mTimePartList = listTime;
        this.currentTime = stime;
        calculateValues();
        postInvalidate();
    }

    /**
     * Accumulated pinch scale, between 0.02 and 6.0.
     */
    public float getScale() {
        return mScale;
    }

    /**
     * Hours and minutes with leading zeros; seconds are dropped, so 3725 gives "01:02" and 86400
     * gives "24:00".
     */
    public static String formatTimeHHmm(@IntRange(from = 0, to = MAX_TIME_VALUE) int time) {
        // Negative input prints as "00:00".
        if (time < 0) {
            time = 0;
        }

        // Hours are not wrapped, so values past a day give hours above 24.
        int h = time / 3600;
        int m = time % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (h < 10) {
            sb.append('0');
        }
        sb.append(h).append(':');
        if (m < 10) {
            sb.append('0');
        }
        sb.append(m);
        return sb.toString();
    }

    /**
     * Like formatTimeHHmm with seconds added: 3725 gives "01:02:05". Negative input is not clamped
     * here.
     */
    public static String formatTimeHHmmss(@IntRange(from = 0, to = MAX_TIME_VALUE) int time) {
        int h = time / 3600;
        int m = time % 3600 / 60;
        // Seconds within the minute; time % 60 would give the same value.
        int s = time % 3600 % 60;
        StringBuilder sb = new StringBuilder();
        if (h < 10) {
            sb.append('0');
        }
        sb.append(h).append(':');
        if (m < 10) {
            sb.append('0');
        }
        sb.append(m).append(':');
        if (s < 10) {
            sb.append('0');
        }
        sb.append(s);
        return sb.toString();
    }

    /**
     * Stores the caller's list for voice-detection green bars and redraws. The list's parts may
     * get their endTime shortened when drawn.
     */
    public void setTimePartGreenList(List<TimePart> timePartGreenList) {
        this.TimePartGreenList = timePartGreenList;
        postInvalidate();
    }

    /**
     * Red ranges are drawn only while mTimePartList has entries.
     */
    public void setTimePartRedList(List<TimePart> timePartRedList) {
        this.TimePartRedList = timePartRedList;
        postInvalidate();
    }

    public void setTimePartPurpleList(List<TimePart> timePartPurpleList) {
        this.TimePartPurpleList = timePartPurpleList;
        postInvalidate();
    }

    public void setTimePartPinkList(List<TimePart> timePartPinkList) {
        this.TimePartPinkList = timePartPinkList;
        postInvalidate();
    }

    public void setTimePartOrangeList(List<TimePart> timePartOrangeList) {
        this.TimePartOrangeList = timePartOrangeList;
        postInvalidate();
    }

    public void setTimePartDeepBlueList(List<TimePart> timePartDeepBlueList) {
        this.TimePartDeepBlueList = timePartDeepBlueList;
        postInvalidate();
    }

    public void setTimePartGunRedList(List<TimePart> timePartGunRedList) {
        this.TimePartGunRedList = timePartGunRedList;
        postInvalidate();
    }

    public void setTimePartDeepGestureList(List<TimePart> timePartDeepGestureList) {
        this.TimePartDpGestureList = timePartDeepGestureList;
        postInvalidate();
    }

    public void setTimePartLightPurpleList(List<TimePart> timePartLightPurpleList) {
        this.TimePartDeepPurpleList = timePartLightPurpleList;
        postInvalidate();
    }

    public void setTimePartDeepOrangeList(List<TimePart> timePartDpOrgList) {
        this.TimePartDpOrgList = timePartDpOrgList;
        postInvalidate();
    }

    public void setTimePartDeepRedList(List<TimePart> timePartDpReList) {
        this.TimePartDpReList = timePartDpReList;
        postInvalidate();
    }

    public void setTimePartBirdGestureList(List<TimePart> timePartBirdList) {
        this.TimePartBirdList = timePartBirdList;
        postInvalidate();
    }

    public void setTimePartSomeoneAppearedList(List<TimePart> timePartSomeoneAppearedList) {
        this.mTimePartSomeoneAppearedList = timePartSomeoneAppearedList;
        postInvalidate();
    }

    public void setTimePartSomeoneIsLingeringList(List<TimePart> timePartSomeoneIsLingeringList) {
        this.mTimePartSomeoneIsLingeringList = timePartSomeoneIsLingeringList;
        postInvalidate();
    }

    public void setTimePartSomeoneRingsTheDoorbellList(List<TimePart> timePartSomeoneRingsTheDoorbellList) {
        this.mTimePartSomeoneRingsTheDoorbellList = timePartSomeoneRingsTheDoorbellList;
        postInvalidate();
    }

    public void setTimePartPackageDetectionList(List<TimePart> timePartPackageDetectionList) {
        this.TimePartPackageDetection = timePartPackageDetectionList;
        postInvalidate();
    }

    /**
     * Empties the base list and the red list in place, meaning the caller's own lists if they were
     * set through setters, then redraws.
     */
    public void clearTimePartLists() {
        if (mTimePartList != null) {
            mTimePartList.clear();
        }
        if (TimePartRedList != null) {
            TimePartRedList.clear();
        }
        postInvalidate();
    }

    /**
     * Clears in place and redraws; the same pattern follows for each colour below.
     */
    public void clearTimeGreenPartLists() {
        if (TimePartGreenList != null) {
            TimePartGreenList.clear();
        }
        postInvalidate();
    }

    public void clearTimeOrangePartLists() {
        if (TimePartOrangeList != null) {
            TimePartOrangeList.clear();
        }
        postInvalidate();
    }

    public void clearTimePurplePartLists() {
        if (TimePartPurpleList != null) {
            TimePartPurpleList.clear();
        }
        postInvalidate();
    }

    public void clearTimePinkPartLists() {
        if (TimePartPinkList != null) {
            TimePartPinkList.clear();
        }
        postInvalidate();
    }

    public void clearTimePartDeepOrangeList() {
        if (TimePartDpOrgList != null) {
            TimePartDpOrgList.clear();
        }
        postInvalidate();
    }

    public void clearTimeDeepBlueList() {
        if (TimePartDeepBlueList != null) {
            TimePartDeepBlueList.clear();
        }
        postInvalidate();
    }

    public void clearTimeLightPurpleList() {
        if (TimePartDeepPurpleList != null) {
            TimePartDeepPurpleList.clear();
        }
        postInvalidate();
    }

    public void clearTimePartDeepGestureList() {
        if (TimePartDpGestureList != null) {
            TimePartDpGestureList.clear();
        }
        postInvalidate();
    }

    public void clearTimePartDeepRedList() {
        if (TimePartDpReList != null) {
            TimePartDpReList.clear();
        }
        postInvalidate();
    }

    public void clearTimeGunRedPartLists() {
        if (TimePartGunRedList != null) {
            TimePartGunRedList.clear();
        }
        postInvalidate();
    }

    public void setPartHeight(int partHeight) {
        this.partHeight = partHeight;
        postInvalidate();
    }

    public void setScaling(boolean scaling) {
        isScaling = scaling;
    }

    public int getPerTextCountIndex() {
        return mPerTextCountIndex;
    }

    /**
     * Clears in place but does not request a redraw, so the bars stay until something else
     * invalidates the view. The next three clear methods do the same.
     */
    public void clearTimePartSomeoneAppearedList() {
        if (mTimePartSomeoneAppearedList != null) {
            mTimePartSomeoneAppearedList.clear();
        }
    }

    public void clearTimePartSomeoneIsLingeringList() {
        if (mTimePartSomeoneIsLingeringList != null) {
            mTimePartSomeoneIsLingeringList.clear();
        }
    }

    public void clearTimePartSomeoneRingsTheDoorbellList() {
        if (mTimePartSomeoneRingsTheDoorbellList != null) {
            mTimePartSomeoneRingsTheDoorbellList.clear();
        }
    }

    public void clearTimePartPackageDetectionList() {
        if (TimePartPackageDetection != null) {
            TimePartPackageDetection.clear();
        }
    }

    /**
     * Empties every per-colour event list and the typed map, then redraws. Base recorded ranges in
     * mTimePartList are kept.
     */
    public void clearAllDetectionEvent() {
        if (TimePartRedList != null) {
            TimePartRedList.clear();
        }
        if (TimePartGunRedList != null) {
            TimePartGunRedList.clear();
        }
        if (TimePartGreenList != null) {
            TimePartGreenList.clear();
        }
        if (TimePartOrangeList != null) {
            TimePartOrangeList.clear();
        }
        if (TimePartPurpleList != null) {
            TimePartPurpleList.clear();
        }
        if (TimePartPinkList != null) {
            TimePartPinkList.clear();
        }
        if (TimePartDpOrgList != null) {
            TimePartDpOrgList.clear();
        }
        if (TimePartDeepPurpleList != null) {
            TimePartDeepPurpleList.clear();
        }
        if (TimePartDeepBlueList != null) {
            TimePartDeepBlueList.clear();
        }
        if (TimePartDpReList != null) {
            TimePartDpReList.clear();
        }
        if (TimePartDpGestureList != null) {
            TimePartDpGestureList.clear();
        }
        if (TimePartBirdList != null) {
            TimePartBirdList.clear();
        }
        if (mTimePartSomeoneAppearedList != null) {
            mTimePartSomeoneAppearedList.clear();
        }
        if (mTimePartSomeoneIsLingeringList != null) {
            mTimePartSomeoneIsLingeringList.clear();
        }
        if (mTimePartSomeoneRingsTheDoorbellList != null) {
            mTimePartSomeoneRingsTheDoorbellList.clear();
        }
        if (TimePartPackageDetection != null) {
            TimePartPackageDetection.clear();
        }
        // Removes all event types, so drawTimePartsNew returns early until setEventTimePartList is
        // called again.
        mTimePartsMap.clear();
        postInvalidate();
    }

    /**
     * Held for callers; nothing in this class reads it when drawing or handling touch.
     */
    private NewDeviceInfo deviceBean;

    public NewDeviceInfo getDeviceBean() {
        return deviceBean;
    }

    /**
     * Only stores the reference; no redraw is requested.
     */
    public void setDeviceBean(NewDeviceInfo deviceBean) {
        this.deviceBean = deviceBean;
    }
}
