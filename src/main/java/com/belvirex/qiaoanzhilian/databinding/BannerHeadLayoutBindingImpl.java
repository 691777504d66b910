/*
 * Binds two show flags to a banner header: showCloud controls the visibility of linCloudBg, and
 * showBanner that of the root llBanner. Each setter sets its own bit, 0x1 or 0x2, and requests a
 * rebind. executeBindings then applies only the visibility whose bit, or the 0x4 full-refresh bit,
 * is set.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class BannerHeadLayoutBindingImpl extends BannerHeadLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // The three text views carry no expressions and take slots 2 to 4; slot 0 is the root and
        // slot 1 is linCloudBg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cloude_title, 2);
        sViewsWithIds.put(R.id.tv_cloud_content, 3);
        sViewsWithIds.put(R.id.tv_free_collection, 4);
    }

    public BannerHeadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array from the root, by tag for slots 0 and 1 and by id for
        // the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BannerHeadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.linCloudBg.setTag(null);
        // llBanner is slot 0, the root, so hiding it hides the whole header, linCloudBg included.
        this.llBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks, so a full refresh applies both
                // visibilities.
                mDirtyFlags = 0x4L;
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
        // Id 127 maps to showCloud and 123 to showBanner; any other id returns false.
        if (127 == variableId) {
            setShowCloud((boolean) variable);
        }
        else if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBanner(boolean ShowBanner) {
        // The value is stored before its bit is set, so the scheduled pass reads it;
        // notifyPropertyChanged uses the same id as setVariable.
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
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
            // The bits are taken and cleared under the lock, so a setter called during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean showCloud = mShowCloud;
        boolean showBanner = mShowBanner;

        // Example: setShowCloud(false) sets 0x1, so only linCloudBg is hidden and llBanner keeps
        // its visibility.
        if((dirtyFlags & 0x5L) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, showCloud);
        }
        if((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.isVisible(this.llBanner, showBanner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCloud
        flag 1 (0x2L): showBanner
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
