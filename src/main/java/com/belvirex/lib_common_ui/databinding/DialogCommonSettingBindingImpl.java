/*
 * Concrete binding for the settings dialog: the constructor takes the views out of the inflated
 * layout, clears their lookup tags and schedules a first full bind. Each setter stores its string,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and copies only the changed strings into tvConfirm and tvContent. mDirtyFlags is the state
 * that the setters, invalidateAll, hasPendingBindings and executeBindings share, and each of them
 * touches it inside synchronized(this).
 */
package com.belvirex.lib_common_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.BR;
import com.belvirex.lib_common_ui.R;

/**
 * Binds R.layout.dialog_common_setting (root tag "layout/dialog_common_setting_0"): the tagged views binding_1.. and the views found
 * by id take the slots below.
 */
public class DialogCommonSettingBindingImpl extends DialogCommonSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry no binding tag, tv_cancel and tv_title, to slots 3 and 4.
     * Slots 1 and 2 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCommonSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the LinearLayout root, 1 and 2 are the tagged content
        // and confirm views, and 3 and 4 are the cancel and title views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCommonSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, so onFieldChange always
        // returns false. The slot order 3, 2, 1, 4 must match the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the bound views are cleared once they have been found. Cancel and title were
        // found by id and are not touched.
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes both texts even if no
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because bit 0x4 alone is enough: executeBindings tests 0x5
            // and 0x6, and both masks contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id. The value must be a String or null, or the cast throws
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (BR.confirm == variableId) {
            setConfirm((String) variable);
        }
        else if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setConfirm(@Nullable String confirm) {
        // The field is written before the bit is set and the rebind requested, so executeBindings
        // reads the new value.
        this.mConfirm = confirm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the confirm property. requestRebind then schedules executeBindings
        // instead of running it inline.
        notifyPropertyChanged(BR.confirm);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.content);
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
            // Reads and clears the bits in one locked step, so a setter that runs during the bind
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String confirm = mConfirm;
        String content = mContent;
        // 0x5 covers confirm (0x1) and full refresh (0x4). Example: after setConfirm alone,
        // dirtyFlags is 0x1, so 0x1 & 0x5 = 0x1 updates tvConfirm, while 0x1 & 0x6 = 0 leaves
        // tvContent untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConfirm, confirm);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
        }
    }

    /**
     * Starts at all ones, so hasPendingBindings reports true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirm
        flag 1 (0x2L): content
        flag 2 (0x4L): null
    flag mapping end*/
}
