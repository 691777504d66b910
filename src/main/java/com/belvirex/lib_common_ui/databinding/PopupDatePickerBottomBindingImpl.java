/*
 * Concrete binding for popup_date_picker_bottom that maps views and writes no data. The id table
 * assigns linContent, datePicker and closeImg to slots 1, 2 and 3, the root ConstraintLayout takes
 * slot 0, and the constructor passes the slots to the parent in its parameter order. invalidateAll
 * and executeBindings only set and clear a one-bit mask, so hasPendingBindings is true just
 * between the two.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;

public class PopupDatePickerBottomBindingImpl extends PopupDatePickerBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lin_content, 1);
        sViewsWithIds.put(R.id.date_picker, 2);
        sViewsWithIds.put(R.id.close_img, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupDatePickerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three id-mapped views; any id added to the table needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupDatePickerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.belvirex.lib_common_ui.view.datepicker.DatePickerView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root; setRootTag below then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request runs only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask, since there are no variables whose values need writing.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
