package com.belvirex.qiaoanzhilian.ali.view.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts (hours, minutes ...): the chosen one in the middle, its neighbours above and
 * below; dragging turns the wheel row by row, and on release the text in the middle is reported.
 */
public class TimePickerView extends View {

    /** Rows shown: the chosen one and two on each side. */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> mData = new ArrayList<>();
    private int mSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;
    private final float mTextSize;
    private float mLastY;
    /** How far the finger moved since the wheel last turned a row. */
    private float mMoveLen;
    private onSelectListener mSelectListener;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        setData(data, data.size() / 2);
    }

    /**
     * Shows the texts with the one at selected in the middle.
     */
    public void setData(List<String> data, int selected) {
        mData.clear();
        mData.addAll(data);
        mSelected = mData.isEmpty() ? 0 : Math.max(0, Math.min(selected, mData.size() - 1));
        mMoveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mRowHeight * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData.isEmpty()) {
            return;
        }
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int offset = -VISIBLE_ROWS / 2 - 1; offset <= VISIBLE_ROWS / 2 + 1; offset++) {
            int index = mSelected + offset;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float rowY = centerY + offset * mRowHeight + mMoveLen;
            // The farther from the middle, the smaller and paler the text.
            float scale = Math.max(0f, 1f - Math.abs(rowY - centerY) / (mRowHeight * (VISIBLE_ROWS / 2f + 1)));
            mPaint.setTextSize(mTextSize * (0.7f + 0.3f * scale));
            mPaint.setColor(offset == 0 ? Color.rgb(0x33, 0x33, 0x33) : Color.argb((int) (80 + 120 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            canvas.drawText(mData.get(index), x, rowY - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastY;
                mLastY = event.getY();
                turnByMove();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snap to the nearest row, then report the text in the middle.
                if (Math.abs(mMoveLen) > mRowHeight / 2) {
                    mMoveLen += mMoveLen > 0 ? mRowHeight / 2 : -mRowHeight / 2;
                    turnByMove();
                }
                mMoveLen = 0;
                invalidate();
                if (!mData.isEmpty() && mSelectListener != null) {
                    mSelectListener.onSelect(mData.get(mSelected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Turns the wheel one row for each row height the finger moved: down shows earlier texts,
     * up later ones; it stops at the first and the last.
     */
    private void turnByMove() {
        while (mMoveLen >= mRowHeight && mSelected > 0) {
            mSelected--;
            mMoveLen -= mRowHeight;
        }
        while (mMoveLen <= -mRowHeight && mSelected < mData.size() - 1) {
            mSelected++;
            mMoveLen += mRowHeight;
        }
        if (mSelected == 0 && mMoveLen > 0 || mSelected == mData.size() - 1 && mMoveLen < 0) {
            mMoveLen = 0;
        }
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
