package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the plan grid and, in edit mode, turns a tap into one cell and a slide into the run of
 * cells from where the finger went down to where it came up (in adapter order). Outside edit mode
 * the grid scrolls as usual.
 */
public class SlidingCheckLayout extends FrameLayout {

    public interface OnSlidingPositionListener {
        /** A tap on a cell; -1 when it hit none. */
        void onSlidingPosition(int position);

        /** A slide over the cells startPosition..endPosition (inclusive). */
        void onSlidingRangePosition(int startPosition, int endPosition);
    }

    private OnSlidingPositionListener mListener;
    private boolean mEdit;
    private int mStartPosition = RecyclerView.NO_POSITION;
    private int mEndPosition = RecyclerView.NO_POSITION;

    public SlidingCheckLayout(Context context) {
        super(context);
    }

    public SlidingCheckLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingCheckLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSlidingPositionListener(OnSlidingPositionListener listener) {
        mListener = listener;
    }

    public void setEdit(boolean edit) {
        mEdit = edit;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mEdit || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEdit) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartPosition = positionAt(event.getX(), event.getY());
                mEndPosition = mStartPosition;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int position = positionAt(event.getX(), event.getY());
                if (position != RecyclerView.NO_POSITION) {
                    mEndPosition = position;
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    if (mStartPosition == RecyclerView.NO_POSITION || mStartPosition == mEndPosition) {
                        mListener.onSlidingPosition(mStartPosition);
                    } else {
                        mListener.onSlidingRangePosition(Math.min(mStartPosition, mEndPosition), Math.max(mStartPosition, mEndPosition));
                    }
                }
                mStartPosition = RecyclerView.NO_POSITION;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mStartPosition = RecyclerView.NO_POSITION;
                return true;
            default:
                return true;
        }
    }

    /** The grid's adapter position under (x, y) of this layout, or NO_POSITION. */
    private int positionAt(float x, float y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                RecyclerView grid = (RecyclerView) child;
                View cell = grid.findChildViewUnder(x - grid.getLeft(), y - grid.getTop());
                return cell == null ? RecyclerView.NO_POSITION : grid.getChildAdapterPosition(cell);
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
