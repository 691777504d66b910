/*
 * Binds the event-list header: showBanner shows ll_banner (binding_1), showCloud its cloud card
 * lin_cloud_bg (binding_2), and the no-data block (binding_3) shows only while hasData is false.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Tracks pending work in a four-bit dirty mask: each setter sets its own bit, and executeBindings
 * clears the mask and then updates only the visibilities whose bits were set.
 */
public class PlayBackTransitionHeadBindingImpl extends PlayBackTransitionHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get slots 4 to 7 of the bindings array; slots
        // 1 to 3 hold the bound containers and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cloude_title, 4);
        sViewsWithIds.put(R.id.tv_cloud_content, 5);
        sViewsWithIds.put(R.id.tv_free_collection, 6);
        sViewsWithIds.put(R.id.cl_bell_cloud_live_show, 7);
    }

    public PlayBackTransitionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 8 slots, one for each
        // indexed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlayBackTransitionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: all three variables are plain booleans, so nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The bound views' tags are cleared after mapBindings has read them.
        this.linCloudBg.setTag(null);
        this.llBanner.setTag(null);
        this.llNoData.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 3, which each mask test in executeBindings includes, so the first
        // pass sets all three visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough, since every test in
                // executeBindings includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the setter it calls, and that setter notifies the same id. An unmatched
        // id returns false and changes nothing, and a null variable fails on the unboxing cast.
        if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (127 == variableId) {
            setShowCloud((boolean) variable);
        }
        else if (28 == variableId) {
            setHasData((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBanner(boolean ShowBanner) {
        // The value is stored before the bit is set, so a rebind that is already scheduled reads
        // the new value.
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so only the setters and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and reset under the lock, so a setter that runs during the pass
            // sets its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showBanner = mShowBanner;
        boolean showCloud = mShowCloud;
        boolean hasData = mHasData;
        // 0x9 is the showBanner bit plus the invalidateAll bit. For example, after setShowCloud
        // alone the mask is 0x2, so only the second test passes and only linCloudBg is updated.
        if((dirtyFlags & 0x9L) != 0) {
            ViewAdapter.isVisible(this.llBanner, showBanner);
        }
        if((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, showCloud);
        }
        if((dirtyFlags & 0xcL) != 0) {
            // Inverted: hasData false shows the empty block, and true hides it.
            ViewAdapter.isVisible(this.llNoData, !hasData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showBanner
        flag 1 (0x2L): showCloud
        flag 2 (0x4L): hasData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
