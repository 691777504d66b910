/*
 * Binds the doorbell player screen's views to twelve boolean state values and to an included
 * 30-day combo guide layout. The constructors pull the tagged and id-bearing views out of the
 * inflated tree into an 85-slot array, hand them to the parent binding, clear their binding tags
 * and mark everything dirty. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, derives a
 * few combined flags and updates only the views whose inputs changed, then refreshes the included
 * binding.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the bound-only views in mboundView fields and the pending-change bitmask in mDirtyFlags;
 * every setter and executeBindings meet on that mask, guarded by synchronizing on this object.
 */
public class ActivityDoorbellPlayerBindingImpl extends ActivityDoorbellPlayerBinding {

    /**
     * Describes the one include in the layout: the bindings array has 85 slots (0 to 84), and
     * sIncludes tells mapBindings where the included layout's binding goes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 40 to 84 so mapBindings can find views by id alone; these views carry
     * no binding tag, so the constructor does not clear their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(85);
        // The LinearLayout in slot 32 contains include_30_days_combo_guide, whose binding object
        // lands in slot 39 and reaches the parent constructor as include30DaysCombo.
        sIncludes.setIncludes(32, 
            new String[] {"include_30_days_combo_guide"},
            new int[] {39},
            new int[] {R.layout.include_30_days_combo_guide});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 40);
        sViewsWithIds.put(R.id.tv_title, 41);
        sViewsWithIds.put(R.id.return_back, 42);
        sViewsWithIds.put(R.id.lin_live_content, 43);
        sViewsWithIds.put(R.id.iv_player_thumb, 44);
        sViewsWithIds.put(R.id.soft_monitor, 45);
        sViewsWithIds.put(R.id.iv_capacity, 46);
        sViewsWithIds.put(R.id.tv_capacity, 47);
        sViewsWithIds.put(R.id.iv_full_screen, 48);
        sViewsWithIds.put(R.id.lin_record_time, 49);
        sViewsWithIds.put(R.id.tv_record_time, 50);
        sViewsWithIds.put(R.id.iv_close_full_screen, 51);
        sViewsWithIds.put(R.id.tv_title1, 52);
        sViewsWithIds.put(R.id.capacity_layout_land, 53);
        sViewsWithIds.put(R.id.iv_capacity_land, 54);
        sViewsWithIds.put(R.id.tv_capacity_land, 55);
        sViewsWithIds.put(R.id.play_btn_layout, 56);
        sViewsWithIds.put(R.id.tv_play_btn, 57);
        sViewsWithIds.put(R.id.lin_live_unavailable, 58);
        sViewsWithIds.put(R.id.off_line_iv, 59);
        sViewsWithIds.put(R.id.off_line_hint_tv, 60);
        sViewsWithIds.put(R.id.wake_device_tv, 61);
        sViewsWithIds.put(R.id.wake_device_btn, 62);
        sViewsWithIds.put(R.id.wake_progressBar, 63);
        sViewsWithIds.put(R.id.linOffLine, 64);
        sViewsWithIds.put(R.id.offline_time_tv, 65);
        sViewsWithIds.put(R.id.offLine_help_tv, 66);
        sViewsWithIds.put(R.id.tv_quality_fake, 67);
        sViewsWithIds.put(R.id.lin_live_menu, 68);
        sViewsWithIds.put(R.id.lin_cloud_play_back, 69);
        sViewsWithIds.put(R.id.appCompatImageView4, 70);
        sViewsWithIds.put(R.id.textview1, 71);
        sViewsWithIds.put(R.id.textview2, 72);
        sViewsWithIds.put(R.id.imageView3, 73);
        sViewsWithIds.put(R.id.textview3, 74);
        sViewsWithIds.put(R.id.textview4, 75);
        sViewsWithIds.put(R.id.imageView4, 76);
        sViewsWithIds.put(R.id.textview5, 77);
        sViewsWithIds.put(R.id.textview6, 78);
        sViewsWithIds.put(R.id.tv_sounder, 79);
        sViewsWithIds.put(R.id.imageView7, 80);
        sViewsWithIds.put(R.id.imageView5, 81);
        sViewsWithIds.put(R.id.work_model_tv, 82);
        sViewsWithIds.put(R.id.work_model_tv3, 83);
        sViewsWithIds.put(R.id.imageView8, 84);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields hold views that receive bound values but are not passed to the parent
     * binding; the number in each name is its slot, so mboundView13 is bindings[13] and gets
     * isVisible with the negation of fullScreen.
     */
    @NonNull
    private final android.view.View mboundView13;
    /**
     * Its isVisible flag is isCowelf.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Its isVisible flag is recording.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Its isVisible flag is fullScreen, the opposite of mboundView13 and mboundView6.
     */
    @NonNull
    private final android.view.View mboundView16;
    /**
     * Its isVisible flag is true only when showMediaController and fullScreen are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    /**
     * Its isVisible flag is isCowelf, the same as mboundView14.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Its isVisible flag is isSleep.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * Hosts the included combo guide layout; this class only clears its tag and never sets a value
     * on it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    /**
     * Its isVisible flag is the negation of fullScreen.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * Expects an already inflated root; mapBindings walks it and fills an 85-element array using
     * sIncludes for slot 39 and sViewsWithIds for slots 40 to 84, then the private constructor
     * consumes that array.
     */
    public ActivityDoorbellPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the parent is the number of observed local fields; the only one is the
     * included binding, watched under local id 0. Each cast assumes the layout holds that view
     * type in that slot, and a mismatch fails with a ClassCastException here.
     */
    private ActivityDoorbellPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (com.belvirex.qiaoanzhilian.databinding.Include30DaysComboGuideBinding) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.FrameLayout) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.ProgressBar) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            );
        // Registers the included binding as a child, so changes in it reach onFieldChange with
        // local id 0 and set bit 0x1.
        setContainedBinding(this.include30DaysCombo);
        // Clears the tags mapBindings matched on, so these views no longer carry binding markers
        // once found.
        this.ivCapture.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivSound.setTag(null);
        this.ivSound1.setTag(null);
        this.ivVoiceIntercom.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linCapture.setTag(null);
        this.linQuickReply.setTag(null);
        this.linRecord.setTag(null);
        this.linSound.setTag(null);
        this.linSounder.setTag(null);
        this.linTitle.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linWorkModel.setTag(null);
        // Slot 0 is the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvQuality.setTag(null);
        this.tvQualityHorizontal.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVoiceIntercom.setTag(null);
        this.vLiveUnavailableMask1.setTag(null);
        this.vLiveUnavailableMask2.setTag(null);
        this.vLiveUnavailableMask3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2000 alone; every mask tested in executeBindings includes
     * 0x2000, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated in the same call so both layouts refresh together.
        include30DaysCombo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set, including bit 0x1 from the included binding, or
     * when the included binding itself has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include30DaysCombo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the same ids the setters pass to notifyPropertyChanged, e.g. 37 goes to
     * setIntercom. An unknown id returns false and changes nothing. Every branch unboxes with
     * (boolean), so a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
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
        else if (89 == variableId) {
            setIsShowLoading((boolean) variable);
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
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows this order: write the field, set its own bit under the lock, notify
     * observers with its id, then schedule a rebind. The rebind runs later, so several setter
     * calls made before it runs share a single executeBindings pass. Intercom sets bit 0x2 and
     * drives the selected state of linVoiceIntercom and ivVoiceIntercom1.
     */
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; recording drives the selected state of ivRecord1 and linRecord and the
     * isVisible flag of mboundView15.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8; only mboundView19 depends on it.
     */
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10; liveEnable is passed to viewSetEnable on fifteen controls, and its negation
     * goes to isVisible on the three vLiveUnavailableMask views.
     */
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20; isShowLoading only matters for linVideoController, and only while
     * showMediaController is true.
     */
    @Override
    public void setIsShowLoading(boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40; drives isVisible on ivDeviceSetting, linQuickReply, linWorkModel and
     * tvDeviceShare.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80; reaches ivVoiceIntercom1 only while fullScreen is true, otherwise that view
     * gets false regardless of this value.
     */
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Sets bit 0x100; drives the selected state of ivSound1 and linSound.
     */
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Sets bit 0x200; feeds both mboundView17 (combined with fullScreen) and linVideoController
     * (combined with isShowLoading).
     */
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400; drives mboundView14 and mboundView18.
     */
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800, the widest input: it switches the full-screen controls against the portrait
     * ones and also gates mboundView17 and ivVoiceIntercom1.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000; the only mask containing it is 0x3000, which updates ivMessageNotification.
     */
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so both layouts observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include30DaysCombo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed; any other id returns false and
     * triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude30DaysCombo((com.belvirex.qiaoanzhilian.databinding.Include30DaysComboGuideBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 guards no view update in executeBindings; its effect is that hasPendingBindings
     * reports true and the next pass reaches executeBindingsOn for the included binding. Returning
     * true lets the parent binding schedule that pass.
     */
    private boolean onChangeInclude30DaysCombo(com.belvirex.qiaoanzhilian.databinding.Include30DaysComboGuideBinding Include30DaysCombo, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a setter called during this pass sets a
        // fresh bit for the following pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read without the lock; a value changed meanwhile has already set its bit
        // again, so a later pass still picks it up.
        boolean intercom = mIntercom;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean liveEnable = mLiveEnable;
        boolean isShowLoading = mIsShowLoading;
        boolean isSelfDevice = mIsSelfDevice;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean isOpenSound = mIsOpenSound;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        boolean isMessageNotice = mIsMessageNotice;
        // Derived flags default to false and are recomputed only when one of their inputs is
        // dirty; every place that uses them checks the same inputs' mask.
        boolean portraitMediaControllerVisibleFullScreen = false;
        boolean LiveUnavailableMask = false;
        boolean portraitVideoControllerVisibleFullScreen = false;
        boolean videoControllerVisible = false;
        boolean portraitVoiceIntercomVisible = false;

        // Mask 0x2010 is liveEnable or invalidate all; with liveEnable false the masks receive
        // true.
        if ((dirtyFlags & 0x2010L) != 0) {

                // read !liveEnable
                LiveUnavailableMask = !liveEnable;
        }
        // Mask 0x2a20 covers showMediaController, fullScreen and isShowLoading. The branch bits
        // set inside record which value of showMediaController was seen; for instance,
        // showMediaController true with only isShowLoading dirty (0x20) matches 0x2220 and sets
        // 0x20000.
        if ((dirtyFlags & 0x2a20L) != 0) {

                if ((dirtyFlags & 0x2a00L) != 0) {
                    if(showMediaController) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x2220L) != 0) {
                    if(showMediaController) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Records the fullScreen branch and, when fullScreen itself or invalidate all is dirty,
        // computes the portrait flag as its negation.
        if ((dirtyFlags & 0x2880L) != 0) {

                if ((dirtyFlags & 0x2880L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2800L) != 0) {
                    // read !fullScreen
                    portraitVideoControllerVisibleFullScreen = !fullScreen;
                }
        }

        // Example: 0x20000 was set because showMediaController is true; with isShowLoading false
        // this gives true, with it true the controller gets false.
        videoControllerVisible = ((dirtyFlags & 0x20000L) != 0) ? !isShowLoading : false;

        // Repeats the fullScreen branch selection when the showMediaController-true bit is set,
        // using the same 0x2880 test as above.
        if ((dirtyFlags & 0x8000L) != 0) {

                if ((dirtyFlags & 0x2880L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

                // Example: showMediaController true and fullScreen false gives false, so
                // mboundView17 gets false until both are true.
                portraitMediaControllerVisibleFullScreen = showMediaController ? fullScreen : false;
        }
        // Forces false when none of its inputs changed or the controller is off, so isShowLoading
        // alone can never turn linVideoController on.
        if ((dirtyFlags & 0x2220L) == 0 || !showMediaController) {
                videoControllerVisible = false;
        }
        if ((dirtyFlags & 0x2880L) != 0) {

                // Example: fullScreen true with isShareHasVoicePermissions false gives false;
                // outside full screen the result is always false.
                portraitVoiceIntercomVisible = fullScreen ? isShareHasVoicePermissions : false;
        }

        // The same liveEnable value enables or disables the controls while its negation drives the
        // three masks, so the two always move in opposite directions.
        if ((dirtyFlags & 0x2010L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivCapture, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivSound, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linCapture, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linQuickReply, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linRecord, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linSound, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linSounder, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.linWorkModel, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvCapture, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvRecord, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvSound, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvVoiceIntercom, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vLiveUnavailableMask1, LiveUnavailableMask);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vLiveUnavailableMask2, LiveUnavailableMask);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.vLiveUnavailableMask3, LiveUnavailableMask);
        }
        // The full-screen controls get fullScreen and the portrait ones get its negation, so
        // exactly one group receives true on each update.
        if ((dirtyFlags & 0x2800L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivCapture1, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivRecord1, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivSound1, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linTitle, portraitVideoControllerVisibleFullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, portraitVideoControllerVisibleFullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, portraitVideoControllerVisibleFullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvQuality, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvQualityHorizontal, portraitVideoControllerVisibleFullScreen);
        }
        // linQuickReply and linWorkModel also get viewSetEnable from liveEnable, so they depend on
        // both isSelfDevice and liveEnable.
        if ((dirtyFlags & 0x2040L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linQuickReply, isSelfDevice);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linWorkModel, isSelfDevice);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvDeviceShare, isSelfDevice);
        }
        // Mask 0x3000 is isMessageNotice or invalidate all.
        if ((dirtyFlags & 0x3000L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        // ivRecord1 and linRecord take recording as their selected state, while mboundView15 takes
        // it as its isVisible flag.
        if ((dirtyFlags & 0x2004L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivRecord1, recording);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linRecord, recording);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, recording);
        }
        // Mask 0x2100 is isOpenSound or invalidate all.
        if ((dirtyFlags & 0x2100L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivSound1, isOpenSound);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
        }
        // ivVoiceIntercom1 gets its selected state here and its isVisible flag from the 0x2880
        // block below, which depends on different inputs.
        if ((dirtyFlags & 0x2002L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
        }
        // Mask 0x2880 is fullScreen, isShareHasVoicePermissions or invalidate all, the inputs of
        // portraitVoiceIntercomVisible.
        if ((dirtyFlags & 0x2880L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivVoiceIntercom1, portraitVoiceIntercomVisible);
        }
        // Mask 0x2220 is showMediaController, isShowLoading or invalidate all, matching the inputs
        // of videoControllerVisible.
        if ((dirtyFlags & 0x2220L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linVideoController, videoControllerVisible);
        }
        // Mask 0x2400 is isCowelf or invalidate all; both views always get the same value.
        if ((dirtyFlags & 0x2400L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, isCowelf);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, isCowelf);
        }
        // Mask 0x2a00 is showMediaController, fullScreen or invalidate all, matching the inputs of
        // portraitMediaControllerVisibleFullScreen.
        if ((dirtyFlags & 0x2a00L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView17, portraitMediaControllerVisibleFullScreen);
        }
        // Mask 0x2008 is isSleep or invalidate all.
        if ((dirtyFlags & 0x2008L) != 0) {

            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView19, isSleep);
        }
        // Runs the included binding's own pending bindings on every pass, after this layout's
        // views are updated, whether or not bit 0x1 was set.
        executeBindingsOn(include30DaysCombo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include30DaysCombo
        flag 1 (0x2L): intercom
        flag 2 (0x4L): recording
        flag 3 (0x8L): isSleep
        flag 4 (0x10L): liveEnable
        flag 5 (0x20L): isShowLoading
        flag 6 (0x40L): isSelfDevice
        flag 7 (0x80L): isShareHasVoicePermissions
        flag 8 (0x100L): isOpenSound
        flag 9 (0x200L): showMediaController
        flag 10 (0x400L): isCowelf
        flag 11 (0x800L): fullScreen
        flag 12 (0x1000L): isMessageNotice
        flag 13 (0x2000L): invalidate all
        flag 14 (0x4000L): showMediaController false
        flag 15 (0x8000L): showMediaController true
        flag 16 (0x10000L): showMediaController false
        flag 17 (0x20000L): showMediaController true
        flag 18 (0x40000L): fullScreen false
        flag 19 (0x80000L): fullScreen true
    flag mapping end*/
}
