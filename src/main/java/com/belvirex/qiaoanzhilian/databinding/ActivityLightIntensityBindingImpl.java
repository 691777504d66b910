/*
 * Binds the light intensity screen from a single int variable, powerSavingMode, and keeps the
 * included title bar, layoutHead, in step. The constructor resolves 18 slots, passes them to the
 * parent in the parent's parameter order, links layoutHead as a contained binding and calls
 * invalidateAll for a full first pass. setPowerSavingMode ORs bit 0x2 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then updates
 * rlLighting only when bit 0x2 or the invalidate-all bit 0x4 is set.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLightIntensityBindingImpl extends ActivityLightIntensityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the manual level row whose visibility follows powerSavingMode, 2
        // the included title bar, and 3 to 17 views looked up only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits under the root, slot 0, and its binding fills slot 2, which the
        // constructor passes on as layoutHead.
        sIncludes.setIncludes(0, 
            new String[] {"title_include_white"},
            new int[] {2},
            new int[] {com.belvirex.qiaoanzhilian.R.layout.title_include_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_intelligent_lighting_mode, 3);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_intelligent_model, 4);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_manual_model, 5);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.check_view_manual_model, 6);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.sb_lighting, 7);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_lighting_value, 8);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_binocular_doorbell_mode, 9);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_top_model, 10);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_top_lighting, 11);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.top_sb_lighting, 12);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_top_lighting_value, 13);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_bottom_model, 14);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_bottom_lighting, 15);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.bottom_sb_lighting, 16);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_bottom_lighting_value, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLightIntensityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17; slot 1 is not in sViewsWithIds, so it is found by its layout
        // tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order, so each index must match the
     * id registered above; for example, bindings[16] is the view put for bottom_sb_lighting.
     */
    private ActivityLightIntensityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed local field: the included layoutHead, local field id 0.
        super(bindingComponent, root, 1
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[6]
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[3]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[7]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Routes layoutHead's rebind requests through this binding so both update in one pass.
        setContainedBinding(this.layoutHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlLighting was matched through the tag the layout compiler adds to bound views; clearing
        // it leaves getTag free for app code.
        this.rlLighting.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, which matches mask 0x6, so the first pass applies visibility for whatever
        // mPowerSavingMode holds even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Marks layoutHead dirty as well; its pass runs from executeBindingsOn.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only layoutHead has work, even if this binding's flags are zero.
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.belvirex.qiaoanzhilian.BR.powerSavingMode == variableId) {
            // The cast unboxes the value, so it must be a non-null Integer: null throws
            // NullPointerException and any other type throws ClassCastException.
            setPowerSavingMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPowerSavingMode(int PowerSavingMode) {
        this.mPowerSavingMode = PowerSavingMode;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, which is the only mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.powerSavingMode);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives layoutHead the same owner so its lifecycle-aware observations follow this screen.
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHead((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding LayoutHead, int fieldId) {
        // Reacts only to field id 0: it sets flag 0x1 and returns true so the caller requests a
        // rebind, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setter that runs during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock; a set that lands after this read is caught by its own fresh bit
        // and rebind.
        int powerSavingMode = mPowerSavingMode;
        boolean isPowerSavingModeEqual1 = false;

        // The level slider of the single light shows in manual mode (1) only.
        if ((dirtyFlags & 0x6L) != 0) {

                // read powerSavingMode == 1
                isPowerSavingModeEqual1 = (powerSavingMode) == (1);

            // Flag 0x1 on its own, a title bar change, fails mask 0x6 and skips this call. For
            // example, mode 1 gives true, while modes 0 and 2 give false, and that boolean is
            // handed to the project's ViewAdapter.isVisible.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.rlLighting, isPowerSavingModeEqual1);
        }
        // Runs layoutHead's pending bindings after rlLighting is updated, within the same pass.
        executeBindingsOn(layoutHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHead
        flag 1 (0x2L): powerSavingMode
        flag 2 (0x4L): null
    flag mapping end*/
}
