/*
 * Snaps a RecyclerView so a chosen item lines up with the start edge, with special handling for a
 * horizontal GridLayoutManager of two spans, where positions are handled in groups of four. A
 * scroll listener, added in attachToRecyclerView, records the group of the first visible item when
 * a drag begins and the sign of the last drag step larger than 5 pixels. findSnapView and
 * findTargetSnapPosition read that shared state to aim at the previous, same or next group.
 * calculateDistanceToFinalSnap then returns the offset from the target's decorated start to the
 * padded start edge. A chosen snap position is cached and reused until the next drag begins.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 4分屏吸附滚动辅助类
 * 滚动结束后吸附到距离起始位置最近的Item（作为第一项）
 * 在4分屏模式下（GridLayoutManager:2列,横向），按每4个item为一组，以每组的第一个item为吸附目标滚动
 */
public class StartSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use from whichever layout manager is passed first, then reused for every
     * later call.
     */
    @Nullable
    private OrientationHelper mHorizontalHelper;
    @Nullable
    private OrientationHelper mVerticalHelper;
    /**
     * Kept so the scroll listener can be removed from this view when the helper is attached
     * elsewhere or detached with null.
     */
    @Nullable
    private RecyclerView mRecyclerView;

    /**
     * 拖拽时最后一次记录的水平偏移量，用于判断用户滑动方向
     * > 0 时 findFourGridSnapView 吸附到锚点的后一个4分屏组（索引+1）
     * < 0 时 findFourGridSnapView 吸附到锚点的前一个4分屏组（索引-1）
     * = 0 表示未滑动
     */
    private int mLastScrollDx = 0;

    /**
     * 当前4分屏组的组号（startPos / 4），在 SCROLL_STATE_DRAGGING 时记录，IDLE 时清除
     * 用于在 findFourGridSnapView 中计算目标组
     */
    private int mAnchorGroupIndex = -1;

    /**
     * findFourGridSnapView 最后一次计算出的目标position
     * 下一次 findFourGridSnapView 优先复用此值
     */
    private int mLastSnapTargetPos = -1;

    /**
     * 当前滚动状态，仅在拖拽状态下记录滑动方向
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * 一组4宫格包含的Item数量
     */
    private static final int FOUR_GRID_GROUP_SIZE = 4;

    /**
     * Feeds mScrollState, mAnchorGroupIndex, mLastSnapTargetPos and mLastScrollDx, which the snap
     * methods below read; it only runs once attachToRecyclerView has registered it.
     */
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            mScrollState = newState;
            // Example: if the first visible item is 9 when the finger goes down, the anchor group
            // is 9 / 4 = 2, whose first position is 8.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // 新的手指拖拽开始，重置上一次目标位置，允许新的吸附计算
                mLastSnapTargetPos = -1;
                // 记录当前组号
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                // Any layout other than a horizontal two-span grid clears the anchor, so
                // findFourGridSnapView falls back to the group of the first visible item.
                if (lm instanceof GridLayoutManager) {
                    GridLayoutManager glm = (GridLayoutManager) lm;
                    if (glm.getSpanCount() == 2 && glm.getOrientation() == RecyclerView.HORIZONTAL) {
                        int ffv = glm.findFirstVisibleItemPosition();
                        if (ffv != RecyclerView.NO_POSITION) {
                            mAnchorGroupIndex = ffv / FOUR_GRID_GROUP_SIZE;
                        } else {
                            mAnchorGroupIndex = -1;
                        }
                    } else {
                        mAnchorGroupIndex = -1;
                    }
                } else {
                    mAnchorGroupIndex = -1;
                }
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 滚动完全停止，清除锚点，下一次 DRAGGING 时会重新记录
                mAnchorGroupIndex = -1;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // 只在用户拖拽时记录方向 dx
            // 忽略 SETTLING（fling动画）和 IDLE 状态的 scrolled 事件
            if (mScrollState == RecyclerView.SCROLL_STATE_DRAGGING && Math.abs(dx) > 5) {
                // Only the sign is used later; steps of 5 pixels or less are ignored so a small
                // jitter at the end of a drag does not flip the direction.
                mLastScrollDx = dx;
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        // Removing from the previous view first keeps the listener registered on at most one view,
        // so its events are not counted twice.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
        // The listener is in place before the base class sets up its own listeners, so it also
        // sees the first drag on the new view.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Aligns the target's start edge, not its centre as the base class would, with the list's
        // padded start.
        return calculateDisOnStart(layoutManager, targetView);
    }

    private int[] calculateDisOnStart(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // An axis that cannot scroll gets 0, so only the scrolling axis moves.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private int distanceToStart(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        // Positive means the view starts past the edge and the list must scroll forward; for
        // example a decorated start of 300 with start padding 20 gives 280.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // The base class calls this when scrolling settles to pick the view to align, then passes
        // it to calculateDistanceToFinalSnap.
        return findStartSnapView(layoutManager);
    }

    /**
     * Among visible positions that are multiples of 4, returns the view whose position is nearest
     * to targetPos, keeping the lower one on ties; for example with items 5 to 11 visible and
     * target 16, only 8 qualifies. If none is attached, the first visible item's view is returned.
     */
    @Nullable
    private View findClosestGroupStartView(RecyclerView.LayoutManager layoutManager, int targetPos) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
        int ffv = llm.findFirstVisibleItemPosition();
        int flv = llm.findLastVisibleItemPosition();
        if (ffv == RecyclerView.NO_POSITION || flv == RecyclerView.NO_POSITION) {
            return null;
        }
        View closestView = null;
        int minDiff = Integer.MAX_VALUE;
        for (int i = ffv; i <= flv; i++) {
            if (i % FOUR_GRID_GROUP_SIZE == 0) {
                View v = layoutManager.findViewByPosition(i);
                if (v != null) {
                    int diff = Math.abs(i - targetPos);
                    if (diff < minDiff) {
                        minDiff = diff;
                        closestView = v;
                    }
                }
            }
        }
        if (closestView == null) {
            closestView = layoutManager.findViewByPosition(ffv);
        }
        return closestView;
    }

    /**
     * Returns null for any layout other than a horizontal two-span grid, which sends
     * findStartSnapView to its plain nearest-to-start search.
     */
    @Nullable
    private View findFourGridSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof GridLayoutManager)) {
            return null;
        }
        GridLayoutManager glm = (GridLayoutManager) layoutManager;
        if (glm.getSpanCount() != 2 || glm.getOrientation() != RecyclerView.HORIZONTAL) {
            return null;
        }
        int itemCount = layoutManager.getItemCount();

        // 优先复用上一次计算好的目标位置
        if (mLastSnapTargetPos >= 0 && mLastSnapTargetPos < itemCount) {
            // Reusing the earlier target keeps repeated calls during one settle aiming at the same
            // item instead of recomputing from a layout that has already moved.
            View cachedView = layoutManager.findViewByPosition(mLastSnapTargetPos);
            if (cachedView != null) {
                return cachedView;
            }
        }

        int ffv = glm.findFirstVisibleItemPosition();
        if (ffv == RecyclerView.NO_POSITION) {
            return null;
        }
        // 无锚点时以第一个可见item所在的组为锚点
        int anchorGroupIndex = mAnchorGroupIndex;
        if (anchorGroupIndex < 0) {
            // Example: with no anchor and first visible item 13, the anchor group is 3, starting
            // at position 12.
            anchorGroupIndex = ffv / FOUR_GRID_GROUP_SIZE;
        }
        int anchorGroupStart = anchorGroupIndex * FOUR_GRID_GROUP_SIZE;

        int snapTarget;
        // A positive dx selects the group after the anchor. A negative dx selects the group before
        // it. The fling path in findTargetSnapPosition maps the same sign to delta +1.
        if (mLastScrollDx < 0) {
            // 吸附到前一组（索引-1）
            snapTarget = anchorGroupStart - FOUR_GRID_GROUP_SIZE;
        } else if (mLastScrollDx > 0) {
            // 吸附到后一组（索引+1）
            snapTarget = anchorGroupStart + FOUR_GRID_GROUP_SIZE;
        } else {
            // dx=0：保持当前组
            snapTarget = anchorGroupStart;
        }

        // 约束到有效范围，防止超出边界
        snapTarget = Math.max(anchorGroupStart - FOUR_GRID_GROUP_SIZE,
                Math.min(snapTarget, anchorGroupStart + FOUR_GRID_GROUP_SIZE));
        // This clamp can land off a group start. For example, with itemCount 10 and anchor start
        // 8, a positive dx gives 12, which is clamped to 9.
        snapTarget = Math.max(0, Math.min(snapTarget, itemCount - 1));

        // Cached before the view lookup, so a later call reuses this position once its view is
        // laid out.
        mLastSnapTargetPos = snapTarget;
        View snapView = layoutManager.findViewByPosition(snapTarget);
        if (snapView != null) {
            return snapView;
        }

        // 目标 View 尚未创建（item离屏不在布局中），找最近的组开始item作为fallback
        View closestView = findClosestGroupStartView(layoutManager, snapTarget);
        if (closestView != null) {
            // The cache is overwritten with the position actually returned, so later calls agree
            // with this fallback.
            mLastSnapTargetPos = layoutManager.getPosition(closestView);
        }
        return closestView;
    }

    private View findStartSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertically scrolling layouts never use the four-item groups; horizontal ones try the
        // group target first and fall back to the item nearest the start.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            View fourGridSnapView = findFourGridSnapView(layoutManager);
            if (fourGridSnapView != null) {
                return fourGridSnapView;
            }
            return findStartView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    /**
     * Grid layouts pass the instanceof check because GridLayoutManager extends
     * LinearLayoutManager.
     */
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestView = null;
        int startest = helper.getStartAfterPadding();
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            // Distance is absolute, so an item just before the start edge can win over one just
            // after it.
            int absDistance = Math.abs(childStart - startest);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestView = child;
            }
        }
        return closestView;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Called by the base class on a fling; the velocity's sign chooses the direction and its
        // size is not used.
        int itemCount = layoutManager.getItemCount();
        if (itemCount <= 0) {
            return RecyclerView.NO_POSITION;
        }

        // 根据 velocityX 的正负判断滑动方向
        // velocityX > 0: delta = +1 → 下一组
        // velocityX < 0: delta = -1 → 上一组
        // velocityX = 0: 根据最后滚动方向 mLastScrollDx 判断
        int delta;
        if (velocityX > 0) {
            delta = 1;
        } else if (velocityX < 0) {
            delta = -1;
        } else {
            // A zero velocity falls back to the direction of the last drag step, or stays put if
            // none was recorded.
            if (mLastScrollDx > 0) {
                delta = 1;   // 下一组
            } else if (mLastScrollDx < 0) {
                delta = -1;  // 上一组
            } else {
                delta = 0;   // 未滑动 → 保持当前位置
            }
        }

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) layoutManager;
            if (glm.getSpanCount() == 2 && glm.getOrientation() == RecyclerView.HORIZONTAL) {
                int currentGroupStart = getCurrentGroupStartPosition(glm);
                if (currentGroupStart == RecyclerView.NO_POSITION) {
                    return RecyclerView.NO_POSITION;
                }
                int targetPos = currentGroupStart + delta * FOUR_GRID_GROUP_SIZE;
                // Example: first visible 9 gives group start 8; with delta +1 and itemCount 10 the
                // target 12 is clamped to 9 and then floored back to 8, so the fling stays on the
                // last group.
                targetPos = Math.max(0, Math.min(targetPos, itemCount - 1));
                // 返回组开始位置（4对齐）
                return (targetPos / FOUR_GRID_GROUP_SIZE) * FOUR_GRID_GROUP_SIZE;
            }
        }

        if (layoutManager.canScrollHorizontally() && layoutManager instanceof LinearLayoutManager) {
            int ffv = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            if (ffv == RecyclerView.NO_POSITION) {
                return RecyclerView.NO_POSITION;
            }
            // Non-grid horizontal lists move one item per fling from the first visible position.
            int targetPos = ffv + delta;
            return Math.max(0, Math.min(targetPos, itemCount - 1));
        }

        // Vertical linear lists and any other layout use the base class's velocity-based estimate.
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }

    /**
     * 获取当前4分屏组的起始位置（向下取整到4的倍数）
     *
     * @param glm GridLayoutManager
     * @return 当前组的起始position，若无可见item则返回 RecyclerView.NO_POSITION
     */
    private int getCurrentGroupStartPosition(@NonNull GridLayoutManager glm) {
        int ffv = glm.findFirstVisibleItemPosition();
        if (ffv == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }
        // Example: first visible 13 gives 12.
        return (ffv / FOUR_GRID_GROUP_SIZE) * FOUR_GRID_GROUP_SIZE;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
