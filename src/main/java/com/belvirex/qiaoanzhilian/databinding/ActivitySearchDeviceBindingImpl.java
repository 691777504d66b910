/*
 * Turns the showView number into visibility for three views and keeps the included title bar in
 * step. setShowView stores the value, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets 0x2 and also invalidates the title bar. executeBindings clears the flags
 * under the lock and applies visibility when either bit is set. hasPendingBindings also asks the
 * title bar, so pending work there counts as pending here.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public class ActivitySearchDeviceBindingImpl extends ActivitySearchDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, 1 to 3 the parts showView switches (found by tag), 4 the included
        // title bar, 5 to 9 views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root that holds the include, and slot 4 is where mapBindings places the
        // title_include_white binding.
        sIncludes.setIncludes(0,
                new String[] {"title_include_white"},
                new int[] {4},
                new int[] {R.layout.title_include_white});
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 5 to 9, the indexes the private constructor casts from.
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.search_tv, 6);
        sViewsWithIds.put(R.id.empty_iv, 7);
        sViewsWithIds.put(R.id.empty_tv, 8);
        sViewsWithIds.put(R.id.loading_iv, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // dirty flags: 0x1 showView, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySearchDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySearchDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (ImageView) bindings[9]
                , (FrameLayout) bindings[3]
                , (EditText) bindings[5]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[6]
                , (TitleIncludeWhiteBinding) bindings[4]
        );
        // Clearing these tags removes the markers mapBindings used to find slots 1 to 3.
        this.emptyLayout.setTag(null);
        this.rvNameList.setTag(null);
        this.loadingLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced; 0x2 alone still
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.belvirex.qiaoanzhilian.BR.showView == variableId) {
            // The cast unboxes, so for BR.showView the variable must be a non-null Integer; any
            // other id returns false and changes nothing.
            setShowView((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowView(int ShowView) {
        this.mShowView = ShowView;
        synchronized (this) {
            // The flag is set under the same lock executeBindings uses to read and clear, so a
            // change made during a rebind stays flagged for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.showView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int showView = mShowView;
        // For example, showView 2 leaves only rvNameList visible, while 0 or 4 hide all three,
        // because each view checks for one exact value.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyLayout.setVisibility(showView == 1 ? View.VISIBLE : View.GONE);
            this.rvNameList.setVisibility(showView == 2 ? View.VISIBLE : View.GONE);
            this.loadingLayout.setVisibility(showView == 3 ? View.VISIBLE : View.GONE);
        }
        // Runs any pending title bar bindings in this same pass.
        executeBindingsOn(titleLayout);
    }
}
