/*
 * Connects a cloud video player screen's views to four boolean inputs: favourite, play state,
 * media-controller visibility and full-screen mode. Each setter stores its value, sets its own bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under
 * the same lock, then works out visibility and selection only for the views whose inputs changed.
 * The controls, full-screen and bottom-bar layouts are shown only when both the media controller
 * and full-screen flags are true. The play icon is shown whenever playback is off.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

public class ActivitySimpleCloudPlayerBindingImpl extends ActivitySimpleCloudPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives views that have an id but no bound expression slots 9 to 37 in the bindings array.
        // Slots 0 to 8 hold the views that are bound further down.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_portrait_rl, 9);
        sViewsWithIds.put(R.id.return_back, 10);
        sViewsWithIds.put(R.id.title_tv, 11);
        sViewsWithIds.put(R.id.rl_cloud_live_show, 12);
        sViewsWithIds.put(R.id.cloud_ijkVideoView, 13);
        sViewsWithIds.put(R.id.hud_view, 14);
        sViewsWithIds.put(R.id.camera_player_circle_progress, 15);
        sViewsWithIds.put(R.id.tx_packageName, 16);
        sViewsWithIds.put(R.id.iv_close_full_screen, 17);
        sViewsWithIds.put(R.id.iv_cloud_play_previous_land, 18);
        sViewsWithIds.put(R.id.iv_player_or_pause_land, 19);
        sViewsWithIds.put(R.id.iv_cloud_play_next_land, 20);
        sViewsWithIds.put(R.id.iv_land_screenshot, 21);
        sViewsWithIds.put(R.id.iv_land_download, 22);
        sViewsWithIds.put(R.id.iv_voice, 23);
        sViewsWithIds.put(R.id.tv_video_position, 24);
        sViewsWithIds.put(R.id.sb_time, 25);
        sViewsWithIds.put(R.id.tv_duration, 26);
        sViewsWithIds.put(R.id.iv_full_screen, 27);
        sViewsWithIds.put(R.id.ll_default_cloud_button, 28);
        sViewsWithIds.put(R.id.iv_cloud_play_previous, 29);
        sViewsWithIds.put(R.id.iv_player_or_pause, 30);
        sViewsWithIds.put(R.id.iv_cloud_play_next, 31);
        sViewsWithIds.put(R.id.rl_shotscreen, 32);
        sViewsWithIds.put(R.id.iv_port_cloud_shotscreen, 33);
        sViewsWithIds.put(R.id.rl_port_download, 34);
        sViewsWithIds.put(R.id.iv_port_download, 35);
        sViewsWithIds.put(R.id.tv_port_download, 36);
        sViewsWithIds.put(R.id.rl_favorite, 37);
    }
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark isFavorite, showMediaController, fullScreen and isPlay as
     * changed, and 0x10 marks a full refresh. Starting at -1 sets every bit, so hasPendingBindings
     * reports true before anything else has run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout controlsLayout;
    @NonNull
    private final android.widget.RelativeLayout fullScreenLayout;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat bottomBarLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView playIcon;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView favoriteText;

    public ActivitySimpleCloudPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 covers slots 0 to 37, one more than the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleCloudPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observed local fields, which is why onFieldChange can simply
        // return false.
        super(bindingComponent, root, 0
            , (com.belvirex.lib_common_ui.view.CircleProgress) bindings[15]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[13]
            , (android.widget.TableLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.SeekBar) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Each view is taken out of the bindings array and then has its tag set to null.
        this.ivFavorite.setTag(null);
        this.ivLandFavorite.setTag(null);
        this.linController.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.controlsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.controlsLayout.setTag(null);
        this.fullScreenLayout = (android.widget.RelativeLayout) bindings[2];
        this.fullScreenLayout.setTag(null);
        this.bottomBarLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.bottomBarLayout.setTag(null);
        this.playIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.playIcon.setTag(null);
        this.favoriteText = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.favoriteText.setTag(null);
        // invalidateAll runs last, once every view field has been assigned, because the rebind it
        // requests may read those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask tested in executeBindings includes
                // 0x10, so all four groups of views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any dirty bit is still set that executeBindings has not yet cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter and returns false for ids this layout does not use.
        // Casting a null or non-Boolean value throws before the setter runs.
        if (56 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (71 == variableId) {
            setIsPlay((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        // The flag is set under the lock so it does not race with executeBindings, which reads and
        // clears the flags under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsPlay(boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a copy of the flags and clears them in one locked step. Changes made while the
        // views are being updated then set fresh bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view in this pass sees the same values.
        boolean isFavorite = mIsFavorite;
        boolean showMediaController = mShowMediaController;
        boolean fullScreen = mFullScreen;
        boolean isPlay = mIsPlay;
        boolean dataIsEquipmentBallShowMediaController = false;
        boolean equipmentIsPlayDataIsEquipmentBallShowMediaController = false;

            if (((dirtyFlags & 0x16L) != 0)) {
                    if (showMediaController) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }

        // 0x18 is the refresh bit 0x10 together with the isPlay bit 0x8. For example, isPlay false
        // gives true here, so the play icon is made visible.
        if ((dirtyFlags & 0x18L) != 0) {
            equipmentIsPlayDataIsEquipmentBallShowMediaController = !isPlay;
        }

            // 0x16 is 0x10 with the showMediaController bit 0x2 and the fullScreen bit 0x4. With
            // showMediaController true and fullScreen false the result is false. Only true and
            // true shows the layouts.
            if (((dirtyFlags & 0x16L) != 0)) {
                    // the full screen parts only show while the media controller is shown
                    if (!showMediaController) {
                        dataIsEquipmentBallShowMediaController = false;
                    }
                    else {
                        dataIsEquipmentBallShowMediaController = fullScreen;
                    }
            }
        // 0x11 is the refresh bit together with the isFavorite bit. The same selected state goes
        // to both favourite icons and the favourite text.
        if ((dirtyFlags & 0x11L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivFavorite, isFavorite);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivLandFavorite, isFavorite);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.favoriteText, isFavorite);
        }
        // linController follows showMediaController alone, whatever the full-screen state.
        if ((dirtyFlags & 0x12L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linController, showMediaController);
        }
        // All three layouts share one computed value, so they are always shown or hidden together.
        if ((dirtyFlags & 0x16L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.controlsLayout, dataIsEquipmentBallShowMediaController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.fullScreenLayout, dataIsEquipmentBallShowMediaController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.bottomBarLayout, dataIsEquipmentBallShowMediaController);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.playIcon, equipmentIsPlayDataIsEquipmentBallShowMediaController);
        }
    }
}
