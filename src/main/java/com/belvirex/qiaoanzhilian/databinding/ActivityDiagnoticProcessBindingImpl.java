/*
 * Turns a single int status into visibility values for six views and passes each one to
 * ViewAdapter.isVisible. setStatus stores the status, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then compares the status with 0, 1 and 2 and pushes the results. Bit 0x2 marks a
 * full invalidation, so both the constructor's first pass and any later status change go through
 * the same path.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityDiagnoticProcessBindingImpl extends ActivityDiagnoticProcessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 21 are located by these ids. Slots 0 to 6 have no entry and are found through
        // layout tags: the root and the six views driven by status.
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.tv_auth_code, 8);
        sViewsWithIds.put(R.id.tv_code_1, 9);
        sViewsWithIds.put(R.id.tv_code_2, 10);
        sViewsWithIds.put(R.id.tv_code_3, 11);
        sViewsWithIds.put(R.id.tv_code_4, 12);
        sViewsWithIds.put(R.id.tv_code_5, 13);
        sViewsWithIds.put(R.id.tv_code_6, 14);
        sViewsWithIds.put(R.id.tv_duration, 15);
        sViewsWithIds.put(R.id.bg_duration, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.iv_edit, 18);
        sViewsWithIds.put(R.id.barrier, 19);
        sViewsWithIds.put(R.id.tv_illustrate, 20);
        sViewsWithIds.put(R.id.tv_illustrate_detail, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDiagnoticProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slots 0 through 21, the highest slot listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnoticProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.belvirex.lib_common_ui.view.TitleBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared only on the root and the six views whose visibility depends on status.
        this.ivDiagnostic.setTag(null);
        this.ivWaiting.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCloseDiagnosis.setTag(null);
        this.tvDiagnosisTip.setTag(null);
        this.tvOpenDiagnosis.setTag(null);
        this.tvWaitingTips.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value, leaving only the full-refresh bit,
                // which mask 0x3 below still matches.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this id is accepted. Others return false, and a null value throws
        // NullPointerException when it is unboxed to int.
        if (154 == variableId) {
            setStatus((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and marks it dirty. No view changes here; the visibility calls happen in
     * the scheduled executeBindings.
     */
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setStatus call that lands during
        // the update sets a fresh bit and requests another rebind, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int status = mStatus;
        // These defaults are never passed on unchanged. Both blocks below test the same mask, so
        // the values are recomputed whenever they are used.
        boolean android_databinding_adapters_ViewBindingAdapter_isVisible = false;
        boolean androidDatabindingAdaptersViewBindingAdapterIsVisible = false;
        boolean AndroidDatabindingAdaptersViewBindingAdapterIsVisible = false;
        boolean android_databinding_adapters_ViewBindingAdapter_isVisible2 = false;


        // Each status value turns on one group. Status 0 gives tvOpenDiagnosis. Status 1 gives
        // ivWaiting and tvWaitingTips. Status 2 gives ivDiagnostic, tvCloseDiagnosis and
        // tvDiagnosisTip. Any other value, such as 3 or -1, leaves all four flags false.
        if ((dirtyFlags & 0x3L) != 0) {
            androidDatabindingAdaptersViewBindingAdapterIsVisible = status == 0;
            android_databinding_adapters_ViewBindingAdapter_isVisible = status == 1;
            android_databinding_adapters_ViewBindingAdapter_isVisible2 = status == 1;
            AndroidDatabindingAdaptersViewBindingAdapterIsVisible = status == 2;
        }
        // For example, with status 1 the views ivWaiting and tvWaitingTips receive true, and
        // ivDiagnostic, tvCloseDiagnosis, tvDiagnosisTip and tvOpenDiagnosis receive false.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.isVisible(this.ivDiagnostic, AndroidDatabindingAdaptersViewBindingAdapterIsVisible);
            ViewAdapter.isVisible(this.ivWaiting, android_databinding_adapters_ViewBindingAdapter_isVisible);
            ViewAdapter.isVisible(this.tvCloseDiagnosis, AndroidDatabindingAdaptersViewBindingAdapterIsVisible);
            ViewAdapter.isVisible(this.tvDiagnosisTip, AndroidDatabindingAdaptersViewBindingAdapterIsVisible);
            ViewAdapter.isVisible(this.tvOpenDiagnosis, androidDatabindingAdaptersViewBindingAdapterIsVisible);
            ViewAdapter.isVisible(this.tvWaitingTips, android_databinding_adapters_ViewBindingAdapter_isVisible2);
        }
    }
}
