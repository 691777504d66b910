package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull down to refresh, push up to load more, around one content view (the layout's child). The
 * owner supplies the header and footer views and hears the drag distance, whether letting go
 * would start the action, and the action itself. Dragging moves the content by half the finger's
 * travel; refreshing and loading stay on until the owner calls setRefreshing(false) or
 * setLoadMore(false) / setLoadMoreComplete.
 */
public class SuperSwipeRefreshLayout extends FrameLayout {
    /**
     * Drag (after damping) needed to start an action, in dp.
     */
    private static final int TRIGGER_DP = 64;

    private final int mTouchSlop;
    private final int mTrigger;
    private View mTarget;
    private View mHeaderView;
    private View mFooterView;
    private OnPullRefreshListener mPullRefreshListener;
    private OnPushLoadMoreListener mPushLoadMoreListener;
    private boolean mTargetScrollWithLayout = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mIsLoading;
    private float mDownY;
    private boolean mDragging;
    private boolean mPulling;
    private int mOffset;

    public interface OnPullRefreshListener {
        void onRefresh();

        /**
         * How far the header is pulled, in pixels.
         */
        void onPullDistance(int distance);

        /**
         * Whether letting go now would refresh.
         */
        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        /**
         * How far the footer is pushed, in pixels.
         */
        void onPushDistance(int distance);

        /**
         * Whether letting go now would load more.
         */
        void onPushEnable(boolean enable);
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (TRIGGER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        if (header != null) {
            addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTrigger, android.view.Gravity.TOP));
            header.setVisibility(GONE);
        }
    }

    public void setFooterView(View footer) {
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = footer;
        if (footer != null) {
            addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mTrigger, android.view.Gravity.BOTTOM));
            footer.setVisibility(GONE);
        }
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushLoadMoreListener = listener;
    }

    /**
     * Whether the content moves with the header and footer (otherwise they slide over it).
     */
    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        mTargetScrollWithLayout = targetScrollWithLayout;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Shows or ends the refreshing state; starting it here does not call onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        moveTo(refreshing ? mTrigger : 0);
    }

    /**
     * Shows or ends the loading-more state; starting it here does not call onLoadMore.
     */
    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        moveTo(loadMore ? -mTrigger : 0);
    }

    public void setLoadMoreComplete() {
        setLoadMore(false);
    }

    /**
     * While the owner is loading its data (a page fetched as the list scrolls), no pull or push
     * starts another refresh or load.
     */
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || mLoadingMore || mIsLoading || target() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mPullRefreshListener != null && !target().canScrollVertically(-1)) {
                    mDragging = true;
                    mPulling = true;
                } else if (dy < -mTouchSlop && mPushLoadMoreListener != null && !target().canScrollVertically(1)) {
                    mDragging = true;
                    mPulling = false;
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int offset = (int) ((ev.getY() - mDownY) / 2);
                offset = mPulling ? Math.max(0, offset) : Math.min(0, offset);
                moveTo(offset);
                int distance = Math.abs(offset);
                if (mPulling) {
                    mPullRefreshListener.onPullDistance(distance);
                    mPullRefreshListener.onPullEnable(distance >= mTrigger);
                } else {
                    mPushLoadMoreListener.onPushDistance(distance);
                    mPushLoadMoreListener.onPushEnable(distance >= mTrigger);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean reached = Math.abs(mOffset) >= mTrigger && ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (reached && mPulling) {
                    setRefreshing(true);
                    mPullRefreshListener.onRefresh();
                } else if (reached) {
                    setLoadMore(true);
                    mPushLoadMoreListener.onLoadMore();
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private View target() {
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeaderView && child != mFooterView) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    /**
     * Positive offsets show the header, negative ones the footer.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        if (target() != null && mTargetScrollWithLayout) {
            target().setTranslationY(offset);
        }
        if (mHeaderView != null) {
            mHeaderView.setVisibility(offset > 0 ? VISIBLE : GONE);
            mHeaderView.setTranslationY(offset - mTrigger);
        }
        if (mFooterView != null) {
            mFooterView.setVisibility(offset < 0 ? VISIBLE : GONE);
            mFooterView.setTranslationY(offset + mTrigger);
        }
    }
}
