/*
 * Fills the ActivityLockCloudPlayerBinding views from the inflated tree and keeps linController's
 * visibility in step with showMediaController. The static id table maps each view id to a slot,
 * mapBindings fills a 27-slot array from it, and the constructor casts slots 1 to 26 into the base
 * fields in order. Two dirty bits drive rebinding: the setter raises the variable bit,
 * invalidateAll raises the other, and each schedules executeBindings. executeBindings takes and
 * clears both bits under the lock and updates visibility when either was set.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityLockCloudPlayerBindingImpl extends ActivityLockCloudPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root (found by its tag); every other slot is a view with an id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the cast positions in the private constructor, so slot 1 becomes
        // cameraPlayerCircleProgress and slot 26 becomes txTime. Changing one side alone gives a
        // ClassCastException or puts the wrong view in a field.
        sViewsWithIds.put(R.id.camera_player_circle_progress, 1);
        sViewsWithIds.put(R.id.cloud_ijkVideoView, 2);
        sViewsWithIds.put(R.id.cloud_ijkVideoView2, 3);
        sViewsWithIds.put(R.id.download_iv, 4);
        sViewsWithIds.put(R.id.hud_view, 5);
        sViewsWithIds.put(R.id.img_bg1, 6);
        sViewsWithIds.put(R.id.img_bg2, 7);
        sViewsWithIds.put(R.id.iv_cloud_play_next, 8);
        sViewsWithIds.put(R.id.iv_cloud_play_previous, 9);
        sViewsWithIds.put(R.id.iv_player_or_pause, 10);
        sViewsWithIds.put(R.id.iv_replay, 11);
        sViewsWithIds.put(R.id.iv_voice, 12);
        sViewsWithIds.put(R.id.lin_controller, 13);
        sViewsWithIds.put(R.id.line_ijk1, 14);
        sViewsWithIds.put(R.id.line_ijk2, 15);
        sViewsWithIds.put(R.id.msg_detail_layout, 16);
        sViewsWithIds.put(R.id.return_back, 17);
        sViewsWithIds.put(R.id.rl_cloud_live_show, 18);
        sViewsWithIds.put(R.id.sb_time, 19);
        sViewsWithIds.put(R.id.snapshot_iv, 20);
        sViewsWithIds.put(R.id.title_tv, 21);
        sViewsWithIds.put(R.id.tv_duration, 22);
        sViewsWithIds.put(R.id.tv_video_position, 23);
        sViewsWithIds.put(R.id.tx_alarm_type, 24);
        sViewsWithIds.put(R.id.tx_name, 25);
        sViewsWithIds.put(R.id.tx_time, 26);
    }

    /**
     * The root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 showMediaController, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityLockCloudPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots hold the root in slot 0 plus the 26 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityLockCloudPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because showMediaController is a plain boolean and changes arrive
        // only through its setter, not through field callbacks.
        super(bindingComponent, root, 0
                , (com.belvirex.lib_common_ui.view.CircleProgress) bindings[1]
                , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[2]
                , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.TableLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.SeekBar) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, and setRootTag then stores
        // this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // On the first pass 0x2 & 0x3 is non-zero, so linController is set to GONE, since
        // mShowMediaController starts false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped. 0x2 alone still passes the
            // 0x3 mask, so the visibility is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, a setter call or an invalidateAll until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.showMediaController is the id of the only variable. Any other id falls through and
        // returns false.
        if (com.belvirex.qiaoanzhilian.BR.showMediaController == variableId) {
            // Unboxes the Object to boolean, so a null or non-Boolean value throws instead of
            // returning false.
            setShowMediaController((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        // The value is stored before the bit is raised, so the pass it triggers reads the new
        // value.
        this.mShowMediaController = ShowMediaController;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, while the view update
        // itself waits for executeBindings.
        notifyPropertyChanged(com.belvirex.qiaoanzhilian.BR.showMediaController);
        // Schedules the pass instead of touching the view now. For example,
        // setShowMediaController(true) gives flags 0x1, and executeBindings sees 0x1 & 0x3 = 0x1
        // and makes linController VISIBLE.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a set that lands during execution
            // raises fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // showMediaController shows or hides linController
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE when false, so the hidden controller also gives up its
            // layout space.
            this.linController.setVisibility(mShowMediaController ? View.VISIBLE : View.GONE);
        }
    }
}
