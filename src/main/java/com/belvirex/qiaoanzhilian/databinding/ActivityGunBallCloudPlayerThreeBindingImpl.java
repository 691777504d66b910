/*
 * Implements the layout binding by pushing ten boolean flags into views, mainly through
 * ViewAdapter.isVisible and ViewAdapter.isSelectedCommand. The constructor collects views into a
 * 34-slot array: slots 0–16 are views tagged for binding, and slots 17–33 are looked up by id
 * through sViewsWithIds. Each setter that affects views stores its value, ORs its own bit into
 * mDirtyFlags under a lock, notifies listeners and requests a rebind. executeBindings then takes
 * and clears the bits and updates only the views whose mask matches. Bit 0x400 stands for a full
 * refresh and appears in every mask, so invalidateAll updates every bound view at once.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public class ActivityGunBallCloudPlayerThreeBindingImpl extends ActivityGunBallCloudPlayerThreeBinding {

    /**
     * Null because no included layouts are bound through this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; the slot numbers must match the casts
        // in the private constructor, or a view would be cast to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_scroll_layout, 17);
        sViewsWithIds.put(R.id.line_ijk1, 18);
        sViewsWithIds.put(R.id.ijkVideoView, 19);
        sViewsWithIds.put(R.id.line_ijk2, 20);
        sViewsWithIds.put(R.id.lin_live_content2, 21);
        sViewsWithIds.put(R.id.ijkVideoView2, 22);
        sViewsWithIds.put(R.id.ijkVideoView3, 23);
        sViewsWithIds.put(R.id.cowelf_iv, 24);
        sViewsWithIds.put(R.id.hud_view, 25);
        sViewsWithIds.put(R.id.circle_progress, 26);
        sViewsWithIds.put(R.id.return_back, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.iv_player_or_pause, 29);
        sViewsWithIds.put(R.id.iv_player_or_pause_land, 30);
        sViewsWithIds.put(R.id.guide_layout1, 31);
        sViewsWithIds.put(R.id.guide_iv, 32);
        sViewsWithIds.put(R.id.guide_tv1, 33);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views are reached only by their slot index, not by a public field, and are used solely
     * as binding targets in executeBindings.
     */
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView12;
    @NonNull
    private final AppCompatImageView mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final AppCompatImageView mboundView15;
    @NonNull
    private final AppCompatImageView mboundView16;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final AppCompatImageView mboundView5;
    @NonNull
    private final AppCompatImageView mboundView6;

    public ActivityGunBallCloudPlayerThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each index from 0 to 33 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ActivityGunBallCloudPlayerThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views out of the array in the base constructor's parameter order; for
        // example slot 8 becomes bottomLayout and slot 17 becomes cameraScrollLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[17]
            , (com.belvirex.lib_common_ui.view.CircleProgress) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.TableLayout) bindings[25]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[19]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[22]
            , (com.raldatro.lib_video.ijk.IjkVideoView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clears the tags on views that were located through their binding tags, once they are
        // mapped; views found only by id are left alone.
        this.bottomLayout.setTag(null);
        this.imgBg2.setTag(null);
        this.imgBg3.setTag(null);
        this.ivCloudPlayNext.setTag(null);
        this.ivCloudPlayPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlPlayer.setTag(null);
        this.titleInclude.setTag(null);
        // setRootTag must follow the field assignments, and invalidateAll comes last so the first
        // binding pass sees every view in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x400 alone already matches every mask in
                // executeBindings; this also overwrites the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the full-refresh bit, so this stays true from
            // construction until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an id not listed here returns false. A null or
        // non-Boolean value fails at the cast or the unboxing instead of being ignored.
        boolean variableSet = true;
        if (95 == variableId) {
            setIsTimeAlum((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsDownloadEnable((Boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((Boolean) variable);
        }
        else if (87 == variableId) {
            setIsShowCollect((Boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((Boolean) variable);
        }
        else if (41 == variableId) {
            setIsBackUp((Boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((Boolean) variable);
        }
        else if (71 == variableId) {
            setIsPlay((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsCollect((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Dirty bits by flag: 0x1 isTimeAlum, 0x2 isDownloadEnable, 0x4 showMediaController, 0x10
     * isShowCollect, 0x20 fullScreen, 0x100 isPlay, 0x200 isCollect. Each setter ORs in only its
     * own bit, so several calls before one rebind merge into a single pass.
     */
    @Override
    public void setIsTimeAlum(boolean IsTimeAlum) {
        this.mIsTimeAlum = IsTimeAlum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsDownloadEnable(boolean IsDownloadEnable) {
        this.mIsDownloadEnable = IsDownloadEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads this field.
        this.mIsCowelf = IsCowelf;
    }
    @Override
    public void setIsShowCollect(boolean IsShowCollect) {
        this.mIsShowCollect = IsShowCollect;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsBackUp(boolean IsBackUp) {
        // Like setIsCowelf, this only stores the field, and no binding expression reads it.
        this.mIsBackUp = IsBackUp;
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        // Stored only; calling it does not change any view.
        this.mIsSelfDevice = IsSelfDevice;
    }
    @Override
    public void setIsPlay(boolean IsPlay) {
        this.mIsPlay = IsPlay;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setIsCollect(boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding watches no observable fields, so nothing outside the
        // setters can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock, so a setter called during
        // this pass sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All flags are read up front, so every view in one pass sees a consistent set of values,
        // even for flags whose bits are not set.
        boolean isTimeAlum = mIsTimeAlum;
        boolean isDownloadEnable = mIsDownloadEnable;
        boolean showMediaController = mShowMediaController;
        boolean isShowCollect = mIsShowCollect;
        boolean fullScreen = mFullScreen;
        boolean isPlay = mIsPlay;
        boolean isCollect = mIsCollect;
        boolean isTimeAlumBoolean = false;
        boolean isDownloadEnableBoolean = false;
        boolean fullScreenBoolean = false;
        boolean isPlayBoolean = false;
        // the player row is only shown in full screen while the media controller is visible
        boolean fullScreenShowMediaController = false;

        // Negated values are computed only when their mask matches; otherwise they keep the false
        // default, which is never applied because the matching view block is skipped as well.
        if ((dirtyFlags & 0x401L) != 0) {
                isTimeAlumBoolean = !isTimeAlum;
        }
        if ((dirtyFlags & 0x402L) != 0) {
                isDownloadEnableBoolean = !isDownloadEnable;
        }
        // 0x424 covers fullScreen, showMediaController and full refresh, the inputs of the player
        // row; 0x800 and 0x1000 only record on the local copy which fullScreen branch was taken.
        if ((dirtyFlags & 0x424L) != 0) {
                if((dirtyFlags & 0x424L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x420L) != 0) {
                        fullScreenBoolean = !fullScreen;
                }
        }
        if ((dirtyFlags & 0x500L) != 0) {
                isPlayBoolean = !isPlay;
        }
        // Example: with fullScreen true and showMediaController true, rlPlayer gets true; if
        // fullScreen is false, the value stays false whatever showMediaController is.
        if ((dirtyFlags & 0x424L) != 0 && fullScreen) {
                fullScreenShowMediaController = showMediaController;
        }

        if ((dirtyFlags & 0x401L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivCloudPlayNext, isTimeAlumBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivCloudPlayPrevious, isTimeAlumBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, isTimeAlumBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, isTimeAlumBoolean);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // Full-screen switch: bottomLayout and mboundView4 get !fullScreen and mboundView14
            // gets fullScreen, so exactly one of mboundView4 and mboundView14 is passed true.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.bottomLayout, fullScreenBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, fullScreenBoolean);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // When isPlay is false, imgBg2, imgBg3 and mboundView1 receive true; once playback is
            // flagged they receive false.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.imgBg2, isPlayBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.imgBg3, isPlayBoolean);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, isPlayBoolean);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Enabled and selected are set opposite: with downloads enabled the view is enabled
            // and passed false for selection, and with downloads disabled it is disabled and
            // passed true.
            this.mboundView15.setEnabled(isDownloadEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView15, isDownloadEnableBoolean);
            this.mboundView5.setEnabled(isDownloadEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView5, isDownloadEnableBoolean);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Collect controls are handled in two independent steps: isShowCollect (bit 0x10)
            // controls visibility, while isCollect (bit 0x200) drives the selected state below.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, isShowCollect);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, isShowCollect);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView16, isCollect);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView6, isCollect);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            // Runs whenever fullScreen or showMediaController changes, because the value depends
            // on both.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.rlPlayer, fullScreenShowMediaController);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The title bar follows showMediaController alone and ignores fullScreen.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.titleInclude, showMediaController);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
