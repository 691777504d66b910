/*
 * Binds a DayInfo to the small date picker item. The selected flag chooses tvName's background
 * drawable and is passed to ViewAdapter.isSelectedCommand, while the enable flag sets tvName's
 * enabled state. setDateBean sets bit 0x1 and invalidateAll sets 0x2, each requesting a rebind.
 * executeBindings takes and clears the mask under the lock and updates tvName when either bit is
 * present.
 */
package com.belvirex.lib_common_ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.belvirex.lib_common_ui.BR;
import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ItemDatePickerSmallBindingImpl extends ItemDatePickerSmallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two icons have ids but no bound values, so mapBindings locates them by id and puts
        // them at indices 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_bird, 2);
        sViewsWithIds.put(R.id.icon_event, 3);
    }
    @NonNull
    private final ConstraintLayout layoutRoot;

    public ItemDatePickerSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: index 0 is the root layout and 1 is tvName, both found by binding tags,
        // with 2 iconBird and 3 iconEvent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDatePickerSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags goes from all ones to 0x2 and the
        // first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.dateBean == variableId) {
            setDateBean((DayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateBean(@Nullable DayInfo DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            // Setting bit 0x1 before the rebind request ensures executeBindings treats the bean as
            // changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateBean);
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
            // Taking and clearing the mask under the lock lets a change made during this pass set
            // a new bit and cause another pass.
            mDirtyFlags = 0;
        }
        DayInfo dateBean = mDateBean;
        Drawable dateBeanIsSelectedTvNameAndroidDrawableBgDatePickerSmallItemTvNameAndroidDrawableBgR10FfffffTvNameGetDrawableTvNameGetContextR_drawable_bg_date_picker_small_item = null;
        boolean dateBeanIsEnable = false;
        boolean dateBeanIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both flags false, so tvName is disabled and gets the
                // bg_r10_ffffff background.
                if (dateBean != null) {
                    // read dateBean.isSelected()
                    dateBeanIsSelected = dateBean.isSelected();
                    // read dateBean.isEnable()
                    dateBeanIsEnable = dateBean.isEnable();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Records the chosen branch only in the local copy, 0x8 for selected and 0x4
                    // otherwise, as the flag map lists; mDirtyFlags is untouched.
                    if(dateBeanIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read dateBean.isSelected() ? @drawable/bg_date_picker_small_item : @drawable/bg_r10_ffffff
                dateBeanIsSelectedTvNameAndroidDrawableBgDatePickerSmallItemTvNameAndroidDrawableBgR10FfffffTvNameGetDrawableTvNameGetContextR_drawable_bg_date_picker_small_item = AppCompatResources.getDrawable(tvName.getContext(), ((dateBeanIsSelected) ? (R.drawable.bg_date_picker_small_item) : (R.drawable.bg_r10_ffffff)));
        }
        // The drawable is fetched through tvName's context on every pass. For example, a selected
        // bean yields bg_date_picker_small_item and an unselected one bg_r10_ffffff, which is then
        // set as tvName's background.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isSelectedCommand(this.tvName, dateBeanIsSelected);
            this.tvName.setEnabled(dateBeanIsEnable);
            ViewBindingAdapter.setBackground(this.tvName, dateBeanIsSelectedTvNameAndroidDrawableBgDatePickerSmallItemTvNameAndroidDrawableBgR10FfffffTvNameGetDrawableTvNameGetContextR_drawable_bg_date_picker_small_item);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBean
        flag 1 (0x2L): null
        flag 2 (0x4L): dateBean.isSelected() ? @drawable/bg_date_picker_small_item : @drawable/bg_r10_ffffff
        flag 3 (0x8L): dateBean.isSelected() ? @drawable/bg_date_picker_small_item : @drawable/bg_r10_ffffff
    flag mapping end*/
}
