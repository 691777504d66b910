/*
 * Binds the lock-door player layout's views to a set of boolean and int variables, and turns
 * changes in nine of the booleans into visibility and selection updates. The constructor resolves
 * 43 views into one array. It hands most of them to the superclass fields, keeps two privately,
 * and then marks everything dirty. Each tracked setter stores its value, sets one bit in
 * mDirtyFlags, notifies listeners and requests a rebind; executeBindings later takes and clears
 * those bits and passes only the affected values to ViewAdapter. setVariable routes integer ids to
 * the same setters, and every method reads and writes mDirtyFlags only under the instance lock.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityLockDoorPlayerBindingImpl extends ActivityLockDoorPlayerBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, slots 10 to 42. Slots 0 to 9 are
        // not listed here; they hold the views whose tags the constructor clears, so the array
        // needs 43 entries in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_layout, 10);
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.lin_live_content2, 12);
        sViewsWithIds.put(R.id.soft_monitor2, 13);
        sViewsWithIds.put(R.id.iv_player_thumb2, 14);
        sViewsWithIds.put(R.id.ball2_name_tv, 15);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 16);
        sViewsWithIds.put(R.id.lin_live_content1, 17);
        sViewsWithIds.put(R.id.lin_live_content, 18);
        sViewsWithIds.put(R.id.soft_monitor, 19);
        sViewsWithIds.put(R.id.iv_player_thumb, 20);
        sViewsWithIds.put(R.id.ball1_name_tv, 21);
        sViewsWithIds.put(R.id.gif_try_swipe, 22);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 23);
        sViewsWithIds.put(R.id.lin_record_time, 24);
        sViewsWithIds.put(R.id.tv_record_time, 25);
        sViewsWithIds.put(R.id.show_voice_guide, 26);
        sViewsWithIds.put(R.id.tv_quality, 27);
        sViewsWithIds.put(R.id.iv_capture, 28);
        sViewsWithIds.put(R.id.tv_camera_type, 29);
        sViewsWithIds.put(R.id.play_btn_layout, 30);
        sViewsWithIds.put(R.id.tv_play_btn, 31);
        sViewsWithIds.put(R.id.wake_device_tv, 32);
        sViewsWithIds.put(R.id.wake_device_btn, 33);
        sViewsWithIds.put(R.id.wake_progressBar, 34);
        sViewsWithIds.put(R.id.linOffLine, 35);
        sViewsWithIds.put(R.id.offline_time_tv, 36);
        sViewsWithIds.put(R.id.offLine_help_tv, 37);
        sViewsWithIds.put(R.id.title_layout, 38);
        sViewsWithIds.put(R.id.iv_return_back, 39);
        sViewsWithIds.put(R.id.tv_title, 40);
        sViewsWithIds.put(R.id.unlock_img, 41);
        sViewsWithIds.put(R.id.unlock_tv, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * single full-refresh bit 0x100000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockDoorPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size, one slot for each index from 0 to 42 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityLockDoorPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched (see
        // onFieldChange). The views follow in the superclass constructor's parameter order, and
        // each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.belvirex.qiaoanzhilian.ui.activity.lock.views.SlideVerView) bindings[2]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[19]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[38]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.ProgressBar) bindings[34]
            );
        // Clears the tag on each view filled from slots 0 to 9, the slots that sViewsWithIds does
        // not cover; these are also the views that executeBindings updates.
        this.doorStatusTv.setTag(null);
        this.doorUnlockResult.setTag(null);
        this.ivRecord.setTag(null);
        this.ivSound.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linVideoController.setTag(null);
        // The root and the container at slot 8 have no superclass field, so they are kept here;
        // executeBindings shows or hides mboundView8 from isSleep.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recordVeiwLayout.setTag(null);
        this.slideVer.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Requests a first full bind, so every view driven by executeBindings gets a value even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100000 is part of every mask tested in executeBindings, so this one bit refreshes
        // every if block there; overwriting any pending bits loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each recognised id unboxes the Object to the setter's parameter type, so a null or
        // wrongly typed value throws instead of returning false. For setters that notify, the id
        // matches the one they pass to notifyPropertyChanged. An unknown id leaves variableSet
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (166 == variableId) {
            setSupportZoom((boolean) variable);
        }
        else if (103 == variableId) {
            setMultipleMotorsType((int) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (101 == variableId) {
            setLowPowerDevice((boolean) variable);
        }
        else if (146 == variableId) {
            setShowUnLockBtn((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (129 == variableId) {
            setShowDoorStatus((boolean) variable);
        }
        else if (136 == variableId) {
            setShowPauseUI((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (178 == variableId) {
            setZoomResponse((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (147 == variableId) {
            setShowUnLockResult((boolean) variable);
        }
        else if (102 == variableId) {
            setMultipleMotorsDoubleType((int) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. Like every other single-assignment setter here, it sets no dirty bit,
     * sends no notification and requests no rebind.
     */
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
    }
    @Override
    public void setShowUnLockResult(boolean ShowUnLockResult) {
        // The tracked-setter pattern: write the field first, then set bit 0x20000 under the lock,
        // notify with this property's id and request a rebind. The field comes before the bit
        // because executeBindings reads the fields after it clears the bits, so it always sees the
        // new value.
        this.mShowUnLockResult = ShowUnLockResult;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setMultipleMotorsType(int MultipleMotorsType) {
        this.mMultipleMotorsType = MultipleMotorsType;
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            // 0x10 matches only the mask that updates mboundView8's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    @Override
    public void setShowDoorStatus(boolean ShowDoorStatus) {
        this.mShowDoorStatus = ShowDoorStatus;
        synchronized(this) {
            // 0x800 selects only the doorStatusTv visibility update.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            // 0x400 selects only the ivSound selected-state update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setMultipleMotorsDoubleType(int MultipleMotorsDoubleType) {
        this.mMultipleMotorsDoubleType = MultipleMotorsDoubleType;
    }
    @Override
    public void setLowPowerDevice(boolean LowPowerDevice) {
        this.mLowPowerDevice = LowPowerDevice;
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            // 0x8 drives two updates in one block: ivRecord's selected state and
            // recordVeiwLayout's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setZoomResponse(boolean ZoomResponse) {
        this.mZoomResponse = ZoomResponse;
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            // 0x4000 selects only the linVideoController visibility update.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setShowPauseUI(boolean ShowPauseUI) {
        this.mShowPauseUI = ShowPauseUI;
        synchronized(this) {
            // 0x1000 shares the 0x101080 mask with showUnLockBtn's 0x80, because slideVer's
            // visibility depends on both values.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setSupportZoom(boolean SupportZoom) {
        this.mSupportZoom = SupportZoom;
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            // 0x4 selects only the ivVoiceIntercom1 selected-state update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowUnLockBtn(boolean ShowUnLockBtn) {
        this.mShowUnLockBtn = ShowUnLockBtn;
        synchronized(this) {
            // 0x80 triggers a fresh computation of the combined slideVer flag together with
            // showPauseUI.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the superclass was given zero local observable
        // fields and there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits in one locked step. A setter that runs after this
        // point sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals once, so every check in this pass uses the same values.
        boolean intercom = mIntercom;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean showUnLockBtn = mShowUnLockBtn;
        boolean isOpenSound = mIsOpenSound;
        boolean showDoorStatus = mShowDoorStatus;
        boolean showPauseUI = mShowPauseUI;
        boolean showMediaController = mShowMediaController;
        boolean showUnLockResult = mShowUnLockResult;
        boolean showUnLockBtnShowPauseUI = false;

            // 0x101080 means showUnLockBtn (0x80), showPauseUI (0x1000) or a full refresh. The
            // combined value is true only when both are true: showUnLockBtn true with showPauseUI
            // false gives false, and showUnLockBtn false gives false whatever showPauseUI is.
            if ((dirtyFlags & 0x101080L) != 0) {
                if (showUnLockBtn) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                    // read showUnLockBtn ? showPauseUI : false
                    showUnLockBtnShowPauseUI = ((showUnLockBtn) ? (showPauseUI) : (false));
            }

        // Each block tests its property's own bit together with 0x100000. For example, after
        // setShowUnLockResult only 0x20000 is pending, so 0x120000 matches here, while the other
        // blocks skip because their masks lack 0x20000.
        if ((dirtyFlags & 0x120000L) != 0) {
            ViewAdapter.isVisible(this.doorUnlockResult, showUnLockResult);
        }
        if ((dirtyFlags & 0x100400L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSound, isOpenSound);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, showMediaController);
        }
        if ((dirtyFlags & 0x100004L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
        }
        // After setRecording(true) alone, dirtyFlags is 0x8, and 0x8 & 0x100008 is nonzero, so
        // both record views are updated from the same value.
        if ((dirtyFlags & 0x100008L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isVisible(this.recordVeiwLayout, recording);
        }
        if ((dirtyFlags & 0x100800L) != 0) {
            ViewAdapter.isVisible(this.doorStatusTv, showDoorStatus);
        }
        // The container at slot 8 follows isSleep directly.
        if ((dirtyFlags & 0x100010L) != 0) {
            ViewAdapter.isVisible(this.mboundView8, isSleep);
        }
        if ((dirtyFlags & 0x101080L) != 0) {
            // Uses the combined showUnLockBtn-and-showPauseUI value, not either flag alone.
            ViewAdapter.isVisible(this.slideVer, showUnLockBtnShowPauseUI);
        }
    }
}
