/*
 * Implements the binding for activity_electric_manage_doorbell. It finds the views once, stores
 * the six values in the fields it inherits and redraws the layout on demand. Every change is first
 * recorded as a bit in mDirtyFlags under this object's lock; executeBindings later takes and
 * clears those bits, and updates only the views that depend on them. Visibility is the only thing
 * this binding sets: each affected view receives a boolean through ViewAdapter.isVisible. The
 * included header binding layoutHead is invalidated, queried, given the lifecycle owner and
 * executed together with this binding.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityElectricManageDoorbellBindingImpl extends ActivityElectricManageDoorbellBinding  {

    /**
     * Describes the one included layout: at root index 0 the include title_include_white fills
     * slot 10 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the size of the bindings array. Slots 0 to 9 hold views that receive bound values,
        // slot 10 holds the include and slots 11 to 39 hold views found by id. It must equal the
        // count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"title_include_white"},
            new int[] {10},
            new int[] {com.belvirex.qiaoanzhilian.R.layout.title_include_white});
        // Maps each resource id to the array slot that mapBindings fills with the view carrying
        // that id. The slot numbers here must agree with the indices the private constructor casts
        // from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.flash_alarm_rl, 11);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.power_title_tv, 12);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_battery, 13);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.electric_bg_view, 14);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.power_layout, 15);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_power, 16);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_power_100, 17);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.power_lower_tv, 18);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_performance_mode, 19);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_l2_capture_interval_super_save, 20);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_l2_event_trigger_interval_super_save, 21);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_power_saving_mode, 22);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_ultra_power_saving_mode, 23);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_super_power_saving_mode, 24);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_super_interval_setting, 25);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_capture_interval_super_save, 26);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_event_trigger_interval_super_save, 27);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_intelligent_power_saving_mode, 28);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_full_time, 29);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_capture_interval, 30);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_event_recording_duration, 31);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_event_trigger_interval, 32);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_super_power_saving_mode_view, 33);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_super_power_saving_mode, 34);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_super_event_recording_duration, 35);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_super_event_trigger_interval, 36);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_aov_standby_mode, 37);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.mTabLayout, 38);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.mViewPager, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field. They exist only so that executeBindings can set their
     * visibility; each one is taken from a fixed slot of the bindings array.
     */
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView2;
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView3;
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView4;
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView7;
    @NonNull
    private final com.belvirex.lib_common_ui.view.CardLinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Looks up every view of root once through mapBindings, then passes the resulting array to the
     * private constructor.
     */
    public ActivityElectricManageDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityElectricManageDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed source, layoutHead, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.ElectricBackgroundView) bindings[14]
            , (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) bindings[10]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[30]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[26]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[31]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[32]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[27]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[29]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[37]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[28]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[20]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[21]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[19]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[22]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[35]
            , (com.belvirex.lib_common_ui.view.EnterItemView) bindings[36]
            , (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[25]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[24]
            , (com.belvirex.lib_common_ui.view.CheckItemView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[38]
            , (androidx.viewpager2.widget.ViewPager2) bindings[39]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tag that mapBindings used to locate this view, so the tag no longer holds
        // that lookup marker once the view is bound.
        this.ivPower.setTag(null);
        // Registers the header binding as a child, so that field changes inside it reach
        // onFieldChange of this binding.
        setContainedBinding(this.layoutHead);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.belvirex.lib_common_ui.view.CardLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view, which lets later lookups from that view return
        // this instance.
        setRootTag(root);
        // Schedules the first full pass; until it runs, none of the views reflects the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the catch-all bit. Every mask in executeBindings includes it, so the next
            // pass updates every dependent view. The assignment replaces the flags rather than
            // adding to them, because all earlier bits are covered by 0x80 anyway.
            mDirtyFlags = 0x80L;
        }
        // Invalidates the header too, so that one full refresh covers the included layout as well.
        layoutHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local bits are checked under the lock; the child check that follows takes its
            // own lock, and holding this one through it is avoided.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value arriving by property id to its typed setter. The ids are the same ones
        // the setters pass to notifyPropertyChanged.
        boolean variableSet = true;
        if (80 == variableId) {
            // The cast unboxes the value, so a null variable or one of another type throws here
            // instead of returning false.
            setIsS3((boolean) variable);
        }
        else if (40 == variableId) {
            setIsAov((boolean) variable);
        }
        else if (113 == variableId) {
            setPowerSavingMode((int) variable);
        }
        else if (60 == variableId) {
            setIsL2((boolean) variable);
        }
        else if (74 == variableId) {
            setIsPowerCensus((boolean) variable);
        }
        else if (6 == variableId) {
            setChargingStatus((boolean) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsS3(boolean IsS3) {
        // The field is written before the bit is raised, so a pass that sees the bit always reads
        // the new value.
        this.mIsS3 = IsS3;
        synchronized(this) {
            // 0x2 is the bit for IsS3. The |= keeps bits that other setters raised but no pass has
            // consumed yet.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners registered for property 80. The rebind that follows then schedules the
        // view update.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setIsAov(boolean IsAov) {
        this.mIsAov = IsAov;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setPowerSavingMode(int PowerSavingMode) {
        this.mPowerSavingMode = PowerSavingMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setIsL2(boolean IsL2) {
        this.mIsL2 = IsL2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIsPowerCensus(boolean IsPowerCensus) {
        this.mIsPowerCensus = IsPowerCensus;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setChargingStatus(boolean ChargingStatus) {
        this.mChargingStatus = ChargingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header binding, so that the included layout follows the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id reports that it was not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHead((com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHead(com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding LayoutHead, int fieldId) {
        // Only field id 0 of the header is handled. It raises bit 0x1, and the true result tells
        // the base class that this binding now has pending work.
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
        // Takes the bits and clears them in one locked step. A setter that runs during the pass
        // raises its bit again, and that bit waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxPowerSavingMode = 0;
        boolean isPowerSavingModeEqual6 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsL2 = false;
        boolean isPowerSavingModeEqual3 = false;
        boolean isPowerSavingModeEqual10 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsS3 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPowerCensus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxChargingStatus = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAov = false;

        // Every value is copied into locals before any mask is tested, so all views in one pass
        // are set from a single consistent set of values.
        androidxDatabindingViewDataBindingSafeUnboxIsS3 = mIsS3;
        androidxDatabindingViewDataBindingSafeUnboxIsAov = mIsAov;
        androidxDatabindingViewDataBindingSafeUnboxPowerSavingMode = mPowerSavingMode;
        androidxDatabindingViewDataBindingSafeUnboxIsL2 = mIsL2;
        androidxDatabindingViewDataBindingSafeUnboxIsPowerCensus = mIsPowerCensus;
        androidxDatabindingViewDataBindingSafeUnboxChargingStatus = mChargingStatus;


        // 0x88 means that the mode changed or everything was invalidated. The three comparisons
        // are only computed then, and the block further below that uses them is guarded by the
        // same mask. Example: after setPowerSavingMode(6) the bits are 0x8 and 0x8 & 0x88 = 0x8,
        // so Equal6 becomes true while Equal3 and Equal10 become false.
        if ((dirtyFlags & 0x88L) != 0) {


                // read PowerSavingMode == 3
                isPowerSavingModeEqual3 = (androidxDatabindingViewDataBindingSafeUnboxPowerSavingMode) == (3);
                // read PowerSavingMode == 6
                isPowerSavingModeEqual6 = (androidxDatabindingViewDataBindingSafeUnboxPowerSavingMode) == (6);
                // read PowerSavingMode == 10
                isPowerSavingModeEqual10 = (androidxDatabindingViewDataBindingSafeUnboxPowerSavingMode) == (10);
        }
        // 0xc0 combines ChargingStatus (0x40) with the catch-all bit 0x80. Example: after only
        // setIsS3 the bits are 0x2, and 0x2 & 0xc0 = 0, so the visibility of ivPower is not
        // touched.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivPower, androidxDatabindingViewDataBindingSafeUnboxChargingStatus);
        }
        // IsL2 (0x10) alone controls mboundView2.
        if ((dirtyFlags & 0x90L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxIsL2);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // In the example of mode 6, mboundView6 and mboundView7 receive true, while
            // mboundView3 (mode 10) and mboundView8 (mode 3) receive false. At most one of the
            // three comparisons can be true at a time.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, isPowerSavingModeEqual10);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, isPowerSavingModeEqual6);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, isPowerSavingModeEqual6);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, isPowerSavingModeEqual3);
        }
        // IsS3 (0x2) controls mboundView4; the next two blocks do the same for IsAov (0x4) and
        // IsPowerCensus (0x20).
        if ((dirtyFlags & 0x82L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxIsS3);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxIsAov);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxIsPowerCensus);
        }
        // The header is always executed last, whatever the bits were, so its pending bindings also
        // run in this pass.
        executeBindingsOn(layoutHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutHead
        flag 1 (0x2L): IsS3
        flag 2 (0x4L): IsAov
        flag 3 (0x8L): PowerSavingMode
        flag 4 (0x10L): IsL2
        flag 5 (0x20L): IsPowerCensus
        flag 6 (0x40L): ChargingStatus
        flag 7 (0x80L): null
    flag mapping end*/
}
