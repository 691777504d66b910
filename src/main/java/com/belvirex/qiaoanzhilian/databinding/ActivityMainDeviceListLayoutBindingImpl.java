package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainDeviceListLayoutBindingImpl extends ActivityMainDeviceListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the two views with bound expressions at 1 (tab_layout, shown
        // while IsShowBottomTab is false) and 2 (radio_button_msg, shown with IsZhilian), and the
        // views looked up only by id at 3 to 16 (fl_bottom at 12 shows while IsShowBottomTab is
        // true).
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.view_bg, 3);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.con_title, 4);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_title, 5);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_home, 6);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_search, 7);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_message, 8);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_four_pic, 9);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_more, 10);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.view_pager, 11);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.fl_bottom, 12);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.radio_group_main, 13);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.radio_button_home, 14);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.radio_button_discover, 15);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.radio_button_mine, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainDeviceListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainDeviceListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, so the local field count is 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (com.belvirex.lib_common_ui.view.CustomRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[13]
            , (com.belvirex.qiaoanzhilian.ali.view.HomeTabLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // The bound views' lookup tags are cleared once found; the root gets this binding's tag
        // in setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButtonMsg.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the full-refresh bit that every test in executeBindings includes.
            mDirtyFlags = 0x20L;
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
        // Each id is the one its setter passes to notifyPropertyChanged (BR.currentIndex 11,
        // isDuyan 50, isMiaoyan 66, isShowBottomTab 86, isZhilian 98).
        if (11 == variableId) {
            setCurrentIndex((int) variable);
        }
        else if (50 == variableId) {
            setIsDuyan((boolean) variable);
        }
        else if (66 == variableId) {
            setIsMiaoyan((boolean) variable);
        }
        else if (86 == variableId) {
            setIsShowBottomTab((boolean) variable);
        }
        else if (98 == variableId) {
            setIsZhilian((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentIndex(int CurrentIndex) {
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsDuyan(boolean IsDuyan) {
        this.mIsDuyan = IsDuyan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsMiaoyan(boolean IsMiaoyan) {
        this.mIsMiaoyan = IsMiaoyan;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsShowBottomTab(boolean IsShowBottomTab) {
        this.mIsShowBottomTab = IsShowBottomTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsZhilian(boolean IsZhilian) {
        this.mIsZhilian = IsZhilian;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShowBottomTabViewVisibleViewGone = 0;
        int isShowBottomTabViewGoneViewVisible = 0;
        int isZhilianViewVisibleViewGone = 0;

        // 0x28: IsShowBottomTab changed (0x8) or a full refresh (0x20). While it is true the page
        // list is built for the radio bar (fl_bottom), otherwise for the tab bar: one of them shows.
        if ((dirtyFlags & 0x28L) != 0) {
                isShowBottomTabViewVisibleViewGone = mIsShowBottomTab ? android.view.View.VISIBLE : android.view.View.GONE;
                isShowBottomTabViewGoneViewVisible = mIsShowBottomTab ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x30: IsZhilian changed (0x10) or a full refresh; the message tab exists only in that
        // build.
        if ((dirtyFlags & 0x30L) != 0) {
                isZhilianViewVisibleViewGone = mIsZhilian ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.flBottom.setVisibility(isShowBottomTabViewVisibleViewGone);
            this.tabLayout.setVisibility(isShowBottomTabViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.radioButtonMsg.setVisibility(isZhilianViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CurrentIndex
        flag 1 (0x2L): IsDuyan
        flag 2 (0x4L): IsMiaoyan
        flag 3 (0x8L): IsShowBottomTab
        flag 4 (0x10L): IsZhilian
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
