/*
 * Builds the cloud banner binding from a fourteen-slot array, with the root LinearLayout in slot 0
 * and the thirteen views with ids in slots 1 to 13, and keeps the two card flags in step with the
 * view tree. Each setter sets its own dirty bit and schedules a pass, and executeBindings then
 * updates only the card whose bit, or the full-pass bit 0x4, is set. No observable object is
 * registered, so onFieldChange never causes a rebind.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.BR;
import com.belvirex.qiaoanzhilian.R;

/*
 * Binds layout_cloud_banner_view: the root (slot 0) and the card views by id; showCloud shows the
 * cloud card and showAi the AI card, each GONE while false.
 */
public class LayoutCloudBannerViewBindingImpl extends LayoutCloudBannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the private constructor; slot 0 is taken by
        // the root.
        sViewsWithIds.put(R.id.cl_renew_now, 1);
        sViewsWithIds.put(R.id.iv_renew_now, 2);
        sViewsWithIds.put(R.id.lin_ai_bg, 3);
        sViewsWithIds.put(R.id.lin_cloud_bg, 4);
        sViewsWithIds.put(R.id.ll_expired_timer, 5);
        sViewsWithIds.put(R.id.tv_ai_content, 6);
        sViewsWithIds.put(R.id.tv_ai_renew_now, 7);
        sViewsWithIds.put(R.id.tv_ai_title, 8);
        sViewsWithIds.put(R.id.tv_cloud_content, 9);
        sViewsWithIds.put(R.id.tv_cloude_title, 10);
        sViewsWithIds.put(R.id.tv_expire, 11);
        sViewsWithIds.put(R.id.tv_renew, 12);
        sViewsWithIds.put(R.id.tv_renew_now, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCloudBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutCloudBannerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because the two variables are plain booleans with nothing to listen
        // to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-pass bit is set, and both masks 0x5 and 0x6 include it, so the
                // first pass sets both cards from the current flags; with the default false, both
                // cards are GONE.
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
        // The cast unboxes the value: null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        if (BR.showCloud == variableId) {
            setShowCloud((boolean) variable);
        }
        else if (BR.showAi == variableId) {
            setShowAi((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass change the cloud card and leave the AI card as it
            // is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCloud);
        super.requestRebind();
    }

    @Override
    public void setShowAi(boolean ShowAi) {
        this.mShowAi = ShowAi;
        synchronized(this) {
            // Bit 0x2 alone selects the AI card.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showAi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during a pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean showCloud = mShowCloud;
        boolean showAi = mShowAi;

        // Example: setShowCloud(true) then setShowAi(false) before a pass gives dirtyFlags 0x3;
        // 0x3 & 0x5 is 1 and 0x3 & 0x6 is 2, so the cloud card turns VISIBLE and the AI card GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.linCloudBg.setVisibility(showCloud ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.linAiBg.setVisibility(showAi ? View.VISIBLE : View.GONE);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showCloud
        flag 1 (0x2L): showAi
        flag 2 (0x4L): null
    flag mapping end*/
}
