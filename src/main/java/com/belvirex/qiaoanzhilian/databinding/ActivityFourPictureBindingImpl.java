/*
 * Binds the four-picture layout and drives its paging arrows and selection background from three
 * boolean flags. Each setter stores its flag, ORs its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings snapshots and clears the bits, then refreshes only the view
 * groups whose masks overlap them. Both arrows are shown when either page flag is set. Each arrow
 * is selected and enabled from its own flag, and the background view follows showSelDevBg.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityFourPictureBindingImpl extends ActivityFourPictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not in this map; they hold the root, the right arrow, the left arrow
        // and the background view.
        sViewsWithIds.put(R.id.cl_ctrl, 4);
        sViewsWithIds.put(R.id.iv_choose_dev, 5);
        sViewsWithIds.put(R.id.tv_choose_dev, 6);
        sViewsWithIds.put(R.id.iv_pic, 7);
        sViewsWithIds.put(R.id.tv_pic, 8);
        sViewsWithIds.put(R.id.rvFourPicture, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.guide_layout, 11);
        sViewsWithIds.put(R.id.guide_got_it, 12);
        sViewsWithIds.put(R.id.guide_tv, 13);
        sViewsWithIds.put(R.id.guide_iv, 14);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNextPage
        flag 1 (0x2L): showSelDevBg
        flag 2 (0x4L): hasPrePage
        flag 3 (0x8L): invalidate all
    flag mapping end*/

    public ActivityFourPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 through 14, the highest used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityFourPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (AppCompatTextView) bindings[12]
                , (AppCompatImageView) bindings[14]
                , (RelativeLayout) bindings[11]
                , (AppCompatTextView) bindings[13]
                , (ImageView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (View) bindings[3]
        );
        // The binding tags on the views that take bound values are cleared after mapping.
        this.clRoot.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the invalidate-all bit 0x8, which every mask in executeBindings
                // includes, so the next pass rebinds all four views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is true while any setter or invalidateAll has left a bit that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 29, 141 and 30 are the same ids that the matching setters pass to
            // notifyPropertyChanged; any other id returns false.
            if (29 == variableId) {
                setHasNextPage((boolean) variable);
            }
            else if (141 == variableId) {
                setShowSelDevBg((boolean) variable);
            }
            else if (30 == variableId) {
                setHasPrePage((boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasNextPage(boolean HasNextPage) {
        this.mHasNextPage = HasNextPage;
        synchronized(this) {
            // Each setter ORs in its own bit, so several changes made before one pass build up and
            // are applied together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setShowSelDevBg(boolean ShowSelDevBg) {
        this.mShowSelDevBg = ShowSelDevBg;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public void setHasPrePage(boolean HasPrePage) {
        this.mHasPrePage = HasPrePage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock so that changes made during this
            // pass are kept for the next pass.
            mDirtyFlags = 0;
        }
        boolean hasNextPage = mHasNextPage;
        boolean showSelDevBg = mShowSelDevBg;
        boolean hasPrePage = mHasPrePage;

        boolean androidxDatabindingViewDataBindingSafeUnboxHasPrePageHasNextPage = false;
        if ((dirtyFlags & 0xdL) != 0) {
            if (hasNextPage) {
                        dirtyFlags |= 0x20L;
            }
            else {
                        dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // the arrows are shown when there is any other page
            androidxDatabindingViewDataBindingSafeUnboxHasPrePageHasNextPage = hasNextPage || hasPrePage;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both arrows get the same combined flag. For example, hasPrePage true and hasNextPage
            // false gives true, so both arrows are made visible, although only the left one is
            // enabled below.
            ViewAdapter.inVisible(this.ivLeft, androidxDatabindingViewDataBindingSafeUnboxHasPrePageHasNextPage);
            ViewAdapter.inVisible(this.ivRight, androidxDatabindingViewDataBindingSafeUnboxHasPrePageHasNextPage);
        }
        // 0xc is hasPrePage (0x4) plus invalidate-all. Tracing setHasPrePage alone (bits 0x4): the
        // arrow visibility block and this block run, 0x4 & 0x9 is 0 so the right arrow is skipped,
        // and 0x4 & 0xa is 0 so the background is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.isSelectedCommand(this.ivLeft, hasPrePage);
            CustomBindAdapter.viewSetEnable(this.ivLeft, hasPrePage);
        }
        // 0x9 is hasNextPage (0x1) plus invalidate-all, so the right arrow is selected and enabled
        // exactly when a next page exists.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRight, hasNextPage);
            CustomBindAdapter.viewSetEnable(this.ivRight, hasNextPage);
        }
        // 0xa is showSelDevBg (0x2) plus invalidate-all; only this flag drives the background
        // view.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.isVisible(this.viewBg, showSelDevBg);
        }
    }
}
