/*
 * Concrete binding for the cloud player screen: it maps 24 view slots, holds five boolean
 * variables, and in each executeBindings pass pushes only the changed values onto three views.
 * Three of the setters store their value, OR in a dirty bit, notify the property id and request a
 * rebind. executeBindings copies and clears the bits under the lock, then tests masks to choose
 * which ViewAdapter calls to make. Bit 0x20 is the invalidate bit and is part of every mask, so
 * invalidateAll reapplies all three view updates.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityL2CloudPlayerBindingImpl extends ActivityL2CloudPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 4 to 23 come from view ids. Slots 0 to 3 hold the root, mboundView1,
     * linController and collectionTv, which mapBindings finds through their binding tags rather
     * than through this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.return_back, 6);
        sViewsWithIds.put(R.id.lin_live, 7);
        sViewsWithIds.put(R.id.rl_cloud_live_show, 8);
        sViewsWithIds.put(R.id.hud_view, 9);
        sViewsWithIds.put(R.id.cloud_ijkVideoView, 10);
        sViewsWithIds.put(R.id.iv_placeholder, 11);
        sViewsWithIds.put(R.id.camera_player_circle_progress, 12);
        sViewsWithIds.put(R.id.iv_replay, 13);
        sViewsWithIds.put(R.id.iv_video_play, 14);
        sViewsWithIds.put(R.id.iv_close_full_screen, 15);
        sViewsWithIds.put(R.id.iv_voice, 16);
        sViewsWithIds.put(R.id.tv_video_position, 17);
        sViewsWithIds.put(R.id.sb_time, 18);
        sViewsWithIds.put(R.id.tv_duration, 19);
        sViewsWithIds.put(R.id.iv_full_screen, 20);
        sViewsWithIds.put(R.id.shot_tv, 21);
        sViewsWithIds.put(R.id.download_tv, 22);
        sViewsWithIds.put(R.id.rl_favorite, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityL2CloudPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 to 23. It must exceed the largest slot used, 23
        // for rl_favorite.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityL2CloudPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not the slot order. For example,
        // hudView is the fifth argument and takes bindings[9], because R.id.hud_view maps to 9,
        // and it is cast to TableLayout.
        super(bindingComponent, root, 0
            , (com.belvirex.lib_common_ui.view.CircleProgress) bindings[12]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TableLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.SeekBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // collectionTv and linController are bound by tag, so their lookup tags are cleared here
        // just like those of the two unnamed views below.
        this.collectionTv.setTag(null);
        this.linController.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass, which applies all three view updates because 0x20 is in every
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit and drops any other pending bits, which is harmless
                // because 0x20 alone already satisfies every mask.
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
        // Ids are matched against the same numbers that the setters pass to notifyPropertyChanged,
        // and an unknown id returns false. The (boolean) cast unboxes the value, so a null or
        // non-Boolean variable throws.
        if (56 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (28 == variableId) {
            setHasData((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        // Bit 0x1 is tested only by mask 0x21, so this setter refreshes only collectionTv's
        // selected state.
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setHasData(boolean HasData) {
        // Only stores the value: there is no dirty bit, no notification and no rebind, and
        // executeBindings does not read mHasData.
        this.mHasData = HasData;
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        // Bit 0x4 is in masks 0x24 and 0x2c, so this setter refreshes both linController and
        // mboundView1.
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        // Bit 0x8 is tested only by mask 0x2c, so this setter refreshes mboundView1 alone.
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        // Only stores the value, in the same way as setHasData; executeBindings does not read
        // mIsSelfDevice.
        this.mIsSelfDevice = IsSelfDevice;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass sets its
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once, so all three view updates in this pass use the same values.
        boolean isFavorite = mIsFavorite;
        boolean showMediaController = mShowMediaController;
        boolean fullScreen = mFullScreen;
        // the controller overlay is only shown in full screen while the media controller is visible
        boolean showFullScreenController = false;

        // Records the branch of showMediaController that was taken, 0x80 for true and 0x40 for
        // false, in the local copy only.
        if ((dirtyFlags & 0x2cL) != 0) {
            if(showMediaController) {
                        dirtyFlags |= 0x80L;
            }
            else {
                        dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // For example, after setFullScreen(true) alone, dirtyFlags is 0x8. Since 0x8 & 0x2c is
            // nonzero, this line recomputes the value. If the stored showMediaController is false,
            // the result is false whatever fullScreen holds.
            showFullScreenController = showMediaController ? fullScreen : false;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs on 0x1 or 0x20. In the setFullScreen-only case, 0x8 & 0x21 is 0, so
            // collectionTv is left alone.
            ViewAdapter.isSelectedCommand(this.collectionTv, isFavorite);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on 0x4 or 0x20. Visibility here follows showMediaController alone, whatever the
            // full-screen state is.
            ViewAdapter.isVisible(this.linController, showMediaController);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Runs on 0x4, 0x8 or 0x20, since showFullScreenController depends on both
            // showMediaController and fullScreen.
            ViewAdapter.isVisible(this.mboundView1, showFullScreenController);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
