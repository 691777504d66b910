/*
 * Binds a DayInfo to the date picker item. Its name becomes tvName's text, its enable flag sets
 * tvName's enabled state, and its selected and marker flags go to the ViewAdapter calls on
 * viewSelected, tvName and viewMarker. setDateBean and invalidateAll each set a bit in a
 * dirty-flag mask and request a rebind. executeBindings later takes and clears the mask under the
 * lock and pushes values to the views. Bit 0x1 means the bean changed and 0x2 means invalidate
 * everything; either one triggers the full update.
 */
package com.belvirex.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belvirex.lib_common_ui.BR;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ItemDatePickerBindingImpl extends ItemDatePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final View viewSelected;
    @NonNull
    private final View viewMarker;

    public ItemDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so mapBindings finds all 4 views by their binding tags: 0 is the
        // root layout, 1 viewSelected, 2 tvName and 3 viewMarker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        // Once the views are mapped, their binding tags are cleared.
        this.layoutRoot.setTag(null);
        this.viewSelected = (View) bindings[1];
        this.viewSelected.setTag(null);
        this.viewMarker = (View) bindings[3];
        this.viewMarker.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this turns the all-ones mDirtyFlags into 0x2 and
        // schedules the first binding pass.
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
            // Any other variable id returns false, so the caller knows the layout lacks that
            // variable. A value of another type for dateBean throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateBean(@Nullable DayInfo DateBean) {
        this.mDateBean = DateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dateBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change
        // forces a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setDateBean during this pass sets a
            // fresh bit and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        String dateBeanName = null;
        boolean dateBeanIsEnable = false;
        boolean dateBeanIsMarker = false;
        DayInfo dateBean = mDateBean;
        boolean dateBeanIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean, the name stays null and all three flags stay false, so the
                // views get null text and false states.
                if (dateBean != null) {
                    // read dateBean.name
                    dateBeanName = dateBean.getName();
                    // read dateBean.isEnable()
                    dateBeanIsEnable = dateBean.isEnable();
                    // read dateBean.isMarker()
                    dateBeanIsMarker = dateBean.isMarker();
                    // read dateBean.isSelected()
                    dateBeanIsSelected = dateBean.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isVisible(this.viewSelected, dateBeanIsSelected);
            ViewAdapter.isSelectedCommand(this.tvName, dateBeanIsSelected);
            ViewAdapter.isVisible(this.viewMarker, dateBeanIsMarker);
            this.tvName.setEnabled(dateBeanIsEnable);
            TextViewBindingAdapter.setText(this.tvName, dateBeanName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateBean
        flag 1 (0x2L): null
    flag mapping end*/
}
