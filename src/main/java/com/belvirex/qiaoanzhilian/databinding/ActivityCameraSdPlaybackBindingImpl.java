/*
 * Binds about twenty boolean screen-state flags to the enabled, selected and visible state of the
 * SD-card playback screen's views. Each setter that takes part in binding stores its flag, sets
 * its own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings later
 * takes and clears both dirty words in one locked step. It then derives combined conditions such
 * as capture, record and landscape-control visibility, and writes only the results whose inputs
 * changed, through CustomBindAdapter and ViewAdapter. The constructor resolves every view from the
 * bindings array, clears their tags and calls invalidateAll, so the first pass sets every view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding for the playback layout; the view fields it assigns tags on (datePickerLayout,
 * ivBarCapture and so on) and the m-prefixed flag fields are inherited from
 * ActivityCameraSdPlaybackBinding, while only the views without a superclass field are declared
 * here as mboundViewN.
 */
public class ActivityCameraSdPlaybackBindingImpl extends ActivityCameraSdPlaybackBinding  {

    /**
     * Stays null because the layout has no included layouts whose bindings mapBindings would need
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 50 to 90 of the bindings array; these views have ids but no bound
     * values, while slots 0 to 49 are the views the layout marks for binding and that
     * executeBindings writes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot index here must stay below 91, the array size passed to mapBindings, and must
        // match the cast the private constructor applies to it, e.g. slot 82 is cast to
        // CloudBannerView and slot 53 to MultiMonitorView.
        sViewsWithIds.put(R.id.nest_scroll_view, 50);
        sViewsWithIds.put(R.id.inner_content, 51);
        sViewsWithIds.put(R.id.constraint, 52);
        sViewsWithIds.put(R.id.multi_monitor, 53);
        sViewsWithIds.put(R.id.lin_controller, 54);
        sViewsWithIds.put(R.id.tv_begin_time, 55);
        sViewsWithIds.put(R.id.sb_time, 56);
        sViewsWithIds.put(R.id.tv_end_time, 57);
        sViewsWithIds.put(R.id.iv_replay, 58);
        sViewsWithIds.put(R.id.status_view, 59);
        sViewsWithIds.put(R.id.iv_close_full_screen, 60);
        sViewsWithIds.put(R.id.tv_title1, 61);
        sViewsWithIds.put(R.id.capacity_layout_land, 62);
        sViewsWithIds.put(R.id.iv_capacity_land, 63);
        sViewsWithIds.put(R.id.tv_capacity_land, 64);
        sViewsWithIds.put(R.id.lin_no_card, 65);
        sViewsWithIds.put(R.id.tv_sd_status_name, 66);
        sViewsWithIds.put(R.id.tv_please_check, 67);
        sViewsWithIds.put(R.id.tv_sd_status, 68);
        sViewsWithIds.put(R.id.ll_cloud_guide_tips, 69);
        sViewsWithIds.put(R.id.tv_cloud_tips, 70);
        sViewsWithIds.put(R.id.btn_cloud, 71);
        sViewsWithIds.put(R.id.lin_record_time, 72);
        sViewsWithIds.put(R.id.tv_record_time, 73);
        sViewsWithIds.put(R.id.iv_fullscreen_exit_land, 74);
        sViewsWithIds.put(R.id.tv_quality, 75);
        sViewsWithIds.put(R.id.lin_screen, 76);
        sViewsWithIds.put(R.id.lin_date_pricker, 77);
        sViewsWithIds.put(R.id.next_day_iv, 78);
        sViewsWithIds.put(R.id.rv_event_list, 79);
        sViewsWithIds.put(R.id.timeRuleViewPort, 80);
        sViewsWithIds.put(R.id.tv_scan_time, 81);
        sViewsWithIds.put(R.id.banner_view, 82);
        sViewsWithIds.put(R.id.tv_mode_switch, 83);
        sViewsWithIds.put(R.id.land_control, 84);
        sViewsWithIds.put(R.id.tv_title, 85);
        sViewsWithIds.put(R.id.return_back, 86);
        sViewsWithIds.put(R.id.guide_layout, 87);
        sViewsWithIds.put(R.id.guide_iv, 88);
        sViewsWithIds.put(R.id.guide_tv1, 89);
        sViewsWithIds.put(R.id.tv_know, 90);
        sViewsWithIds.put(R.id.ic_bottom_jtartc_portrait, 91);
        sViewsWithIds.put(R.id.ic_return, 92);
        sViewsWithIds.put(R.id.ic_full, 93);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1; shown only while the media controller is shown in full screen. Each mboundViewN is
     * named after its slot in the bindings array and assigned once in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Slot 18; shown together with linVideoControllerThree under the same three-type controller
     * condition.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Slot 2; shown only for the user's own device, alongside ivDeviceSetting.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slot 29; enabled only when a playback video time is available (hasVideoTime).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    /**
     * Slot 32; enabled together with the date-picker views (liveEnable or noVideoTime).
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView32;
    /**
     * Slot 4; visible exactly while recording is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 40; landscape control area, shown in full screen with the controller unless singleBall
     * is set.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView40;
    /**
     * Slot 5; visible when fullScreen or threeType is true.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Slot 7; shown only in full screen with the controller and singleBall set, the exact
     * complement of slot 40 in that state.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Each setter that marks itself owns one bit between 0x4 and 0x1000000; 0x2000000 means
     * invalidate-all. Higher bits are only set on executeBindings' local copy to record branch
     * results. The -1 start value is replaced by invalidateAll inside the constructor before any
     * binding pass runs.
     */
    private long mDirtyFlags = -0x1L;
    /**
     * Second dirty word: no setter sets it and invalidateAll clears it; executeBindings uses its
     * local copy dirtyFlagsOne for further branch marks.
     */
    private long mDirtyFlags_1 = -0x1L;
    
    /**
     * mapBindings walks root and fills a 91-slot array with the tagged views and the views listed
     * in sViewsWithIds, then hands it to the private constructor.
     */
    public ActivityCameraSdPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 91 must exceed the highest slot used (90, tv_know) or the array lookups below would
        // go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed local fields, which is why onFieldChange
     * never has anything to react to; the casts must follow the superclass constructor's parameter
     * order exactly.
     */
    private ActivityCameraSdPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvirex.qiaoanzhilian.ui.activity.play.CloudBannerView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.LinearLayout) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[84]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[54]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[69]
            , (com.belvirex.qiaoanzhilian.ui.activity.jartc.MultiMonitorView) bindings[53]
            , (com.belvirex.lib_common_ui.view.CustomScrollView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[79]
            , (android.widget.SeekBar) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView) bindings[59]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[13]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[80]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.LinearLayout) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            );
        // Tags that marked these views for lookup are cleared now that each view is held in a
        // field.
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.ivBarCapture.setTag(null);
        this.ivBarFullscreen.setTag(null);
        this.ivBarPlayPause.setTag(null);
        this.ivBarRecord.setTag(null);
        this.ivBarSound.setTag(null);
        this.ivCapture.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivDeviceShare.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivFullScreenLand.setTag(null);
        this.ivPauseLand.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivRecord1Land.setTag(null);
        this.ivScreen.setTag(null);
        this.ivScreenshotLand.setTag(null);
        this.ivSound1.setTag(null);
        this.ivSound1Land.setTag(null);
        this.ivSoundLand.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linEmptyEvent.setTag(null);
        this.linVideoController.setTag(null);
        this.linVideoControllerThree.setTag(null);
        // A layout element whose type differs from the cast at its slot would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.preDayIv.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlTimeAxis.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvMultipleLand.setTag(null);
        this.tvMultipleLand1.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        setRootTag(root);
        // Must run last: the rebind it schedules writes to every view field assigned above.
        invalidateAll();
    }

    /**
     * Sets only the 0x2000000 bit; every mask that guards a view write in executeBindings includes
     * that bit, so one full pass rewrites all bound views from the current flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Called after the lock is released so scheduling does not happen while holding this
        // object's monitor.
        requestRebind();
    }

    /**
     * True while either dirty word still holds a bit, i.e. a change has been recorded but
     * executeBindings has not yet consumed it; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; the (boolean) cast unboxes, so a null throws
     * NullPointerException and a non-Boolean throws ClassCastException. An unknown id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setIsFast((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (33 == variableId) {
            setHideLandPause((boolean) variable);
        }
        else if (108 == variableId) {
            setNoVideoTime((boolean) variable);
        }
        else if (55 == variableId) {
            setIsFastPlayBack((boolean) variable);
        }
        else if (69 == variableId) {
            setIsPauseOrPlay((boolean) variable);
        }
        else if (70 == variableId) {
            setIsPlackPause((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (151 == variableId) {
            setSmallWindows((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (53 == variableId) {
            setIsEventListMode((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (160 == variableId) {
            setSupportFastPlaybackMultipleList((boolean) variable);
        }
        else if (72 == variableId) {
            setIsPlayBackFast((boolean) variable);
        }
        else if (28 == variableId) {
            setHasData((boolean) variable);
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
        else if (77 == variableId) {
            setIsPrivacyHide((boolean) variable);
        }
        else if (149 == variableId) {
            setSingleBall((boolean) variable);
        }
        else if (73 == variableId) {
            setIsPlaybackState((boolean) variable);
        }
        else if (168 == variableId) {
            setThreeType((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Tells the caller whether this layout declares the variable id.
            return variableSet;
    }

    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
    }
    /**
     * Bit 0x4; only hides the landscape pause button, through pauseLandVisible. This setter and
     * those below it that mark a bit follow the same order: field first, then the bit under the
     * lock, then the property notice and the rebind request, so the pass always reads the new
     * value.
     */
    @Override
    public void setHideLandPause(boolean HideLandPause) {
        this.mHideLandPause = HideLandPause;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x8; drives tvNoVideoTime visibility, enables the date-picker group when live is off,
     * and feeds hasVideoTime and the landscape pause condition.
     */
    @Override
    public void setNoVideoTime(boolean NoVideoTime) {
        this.mNoVideoTime = NoVideoTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setIsFastPlayBack(boolean IsFastPlayBack) {
        this.mIsFastPlayBack = IsFastPlayBack;
    }
    /**
     * Bit 0x20; sets ivPauseOrPlay visibility and, in playback state only, ivBarPlayPause
     * visibility.
     */
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x40; marks the three pause buttons as selected, and disables the four record buttons
     * while true.
     */
    @Override
    public void setIsPlackPause(boolean IsPlackPause) {
        this.mIsPlackPause = IsPlackPause;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x80; shows ivDeviceSetting and slot 2, and gates ivDeviceShare together with isLocal.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x100; only the selected state of smallWindowIcon.
     */
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    /**
     * Bit 0x400; selected state of the four sound buttons.
     */
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x800; switches between the time axis (rlTimeAxis) and the event list or its empty view.
     */
    @Override
    public void setIsEventListMode(boolean IsEventListMode) {
        this.mIsEventListMode = IsEventListMode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Bit 0x1000; a factor of both the full-screen controller condition and the three-type
     * controller condition.
     */
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x2000; besides selecting the full-screen buttons, it enters nearly every visibility
     * condition.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4000; when true the two landscape multiple labels stay hidden.
     */
    @Override
    public void setSupportFastPlaybackMultipleList(boolean SupportFastPlaybackMultipleList) {
        this.mSupportFastPlaybackMultipleList = SupportFastPlaybackMultipleList;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x8000; when true the bar sound button and the three other sound buttons are disabled.
     */
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x10000; only matters in event-list mode, choosing between refreshLayout and
     * linEmptyEvent.
     */
    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x20000; selected state of the record buttons and visibility of slot 4.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
    }
    /**
     * Bit 0x80000; a factor in most enable conditions, and directly enables the full-screen,
     * landscape pause and small-window icons.
     */
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x100000; when true, capture and the landscape multiple labels need playback state to
     * stay on.
     */
    @Override
    public void setIsPrivacyHide(boolean IsPrivacyHide) {
        this.mIsPrivacyHide = IsPrivacyHide;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x200000; hides smallWindowIcon and swaps slot 40 for slot 7 in full-screen control.
     */
    @Override
    public void setSingleBall(boolean SingleBall) {
        this.mSingleBall = SingleBall;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    /**
     * Bit 0x400000; required for hasVideoTime, the bar play/pause visibility and the landscape
     * playback conditions.
     */
    @Override
    public void setIsPlaybackState(boolean IsPlaybackState) {
        this.mIsPlaybackState = IsPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x800000; hides linVideoController when true and selects the three-type controller
     * layout.
     */
    @Override
    public void setThreeType(boolean ThreeType) {
        this.mThreeType = ThreeType;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000; mask 0x3000080 joins it with isSelfDevice, so either change re-evaluates
     * ivDeviceShare.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Returns false because no observable objects are registered (the count passed to super is 0),
     * so field changes never trigger a rebind here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass: snapshot the dirty words and flags, derive combined conditions while
     * recording branch marks, then write each view property whose input mask was dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsOne = 0;
        // Taking and clearing both words in one locked step means a setter running during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsOne = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Flags are read after the lock is released; a value changed concurrently may be applied
        // now and again by the pass its setter scheduled.
        boolean hideLandPause = mHideLandPause;
        boolean noVideoTime = mNoVideoTime;
        boolean isPauseOrPlay = mIsPauseOrPlay;
        boolean isPlackPause = mIsPlackPause;
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallWindows = mSmallWindows;
        boolean isOpenSound = mIsOpenSound;
        boolean isEventListMode = mIsEventListMode;
        boolean showMediaController = mShowMediaController;
        boolean fullScreen = mFullScreen;
        boolean supportFastPlaybackMultipleList = mSupportFastPlaybackMultipleList;
        boolean isPlayBackFast = mIsPlayBackFast;
        boolean hasData = mHasData;
        boolean recording = mRecording;
        boolean liveEnable = mLiveEnable;
        boolean isPrivacyHide = mIsPrivacyHide;
        boolean singleBall = mSingleBall;
        boolean isPlaybackState = mIsPlaybackState;
        boolean threeType = mThreeType;
        boolean isLocal = mIsLocal;

        // mark the derived expressions that depend on the changed variables
        if ((dirtyFlags & 0x3000080L) != 0) {
            // 0x200 records an own device and 0x100 a foreign one; the share icon's actual
            // condition is enforced at the isLocal override further down.
            dirtyFlagsOne |= isSelfDevice ? 0x200L : 0x100L;
        }
        boolean notEventListMode = false;
        // Marks which list mode is active; !isEventListMode is computed here only if the mode or
        // invalidate bit changed, otherwise it is recomputed later when the landscape time rule
        // needs it.
        if ((dirtyFlags & 0x2010800L) != 0) {
            if (isEventListMode) {
                dirtyFlags |= 0x200000000000L | 0x2000000000000000L;
            } else {
                dirtyFlags |= 0x100000000000L | 0x1000000000000000L;
            }
            if ((dirtyFlags & 0x2000800L) != 0) {
                notEventListMode = !isEventListMode;
            }
        }
        if ((dirtyFlags & 0x260380cL) != 0) {
            dirtyFlagsOne |= showMediaController ? 0x80L : 0x40L;
        }
        boolean notFullScreen = false;
        boolean notThreeType = false;
        // notFullScreen is recorded as 0x20000000 when true and 0x10000000 when false;
        // notThreeType is computed here because linVideoController shows exactly when threeType is
        // false.
        if ((dirtyFlags & 0x2883000L) != 0) {
            if ((dirtyFlags & 0x2802000L) != 0) {
                dirtyFlagsOne |= fullScreen ? 0x20L : 0x10L;
            }
            dirtyFlags |= threeType ? 0x800000000000L : 0x400000000000L;
            notFullScreen = !fullScreen;
            dirtyFlags |= notFullScreen ? 0x20000000L : 0x10000000L;
            if ((dirtyFlags & 0x2800000L) != 0) {
                notThreeType = !threeType;
            }
        }
        // One mark per condition that starts with liveEnable: bar sound (0x8000000), date picker
        // (0x2000000000), live playback (0x800000000000000) and capture (dirtyFlagsOne 0x800); a
        // true mark allows the second operand to be computed.
        if ((dirtyFlags & 0x258e048L) != 0) {
            if ((dirtyFlags & 0x2088000L) != 0) {
                dirtyFlags |= liveEnable ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2080008L) != 0) {
                dirtyFlags |= liveEnable ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x2586000L) != 0) {
                dirtyFlags |= liveEnable ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x2588040L) != 0) {
                dirtyFlagsOne |= liveEnable ? 0x800L : 0x400L;
            }
        }
        boolean notSingleBall = false;
        // !singleBall is needed both for smallWindowIcon visibility and, in full-screen control,
        // for slot 40.
        if ((dirtyFlags & 0x2200000L) != 0) {
            notSingleBall = !singleBall;
        }
        // 0x8000000000 lets hasVideoTime be computed for the enable group, and 0x8000000000000
        // records playback state for the bar play/pause visibility.
        if ((dirtyFlags & 0x2480028L) != 0) {
            if ((dirtyFlags & 0x2480008L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x2400020L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        boolean notLiveEnable = false;
        // When not in full screen the title condition needs liveEnable, so the liveEnable marks
        // are repeated and !liveEnable is recorded in dirtyFlagsOne (0x8 or 0x4).
        if ((dirtyFlags & 0x20000000L) != 0) {
            if ((dirtyFlags & 0x2088000L) != 0) {
                dirtyFlags |= liveEnable ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2080008L) != 0) {
                dirtyFlags |= liveEnable ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x2586000L) != 0) {
                dirtyFlags |= liveEnable ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x2588040L) != 0) {
                dirtyFlagsOne |= liveEnable ? 0x800L : 0x400L;
            }
            notLiveEnable = !liveEnable;
            dirtyFlagsOne |= notLiveEnable ? 0x8L : 0x4L;
        }
        // Narrows the local copy to isSelfDevice && isLocal for ivDeviceShare without touching
        // mIsLocal; e.g. isSelfDevice false, isLocal true gives a hidden share icon.
        if ((dirtyFlags & 0x3000080L) == 0 || !isSelfDevice) {
            isLocal = false;
        }
        if ((dirtyFlagsOne & 0x4L) != 0 && (dirtyFlags & 0x260380cL) != 0) {
            dirtyFlagsOne |= showMediaController ? 0x80L : 0x40L;
        }
        boolean notLiveEnableOrShowController = false;
        // notLiveEnableOrShowController = !liveEnable || showMediaController; a false result (mark
        // 0x4000) makes the title fall through to !threeType.
        if ((dirtyFlags & 0x20000000L) != 0) {
            notLiveEnableOrShowController = notLiveEnable ? true : showMediaController;
            dirtyFlagsOne |= notLiveEnableOrShowController ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlagsOne & 0x4000L) != 0) {
            if ((dirtyFlags & 0x2883000L) != 0) {
                dirtyFlags |= threeType ? 0x800000000000L : 0x400000000000L;
            }
            notThreeType = !threeType;
        }
        // titleVisible = !fullScreen && (!liveEnable || showMediaController || !threeType); e.g.
        // not full screen, live on, controller hidden, threeType true gives false, so titleInclude
        // hides.
        boolean titleVisible = (dirtyFlags & 0x20000000L) != 0 ? (notLiveEnableOrShowController ? true : notThreeType) : false;
        long threeControllerDirty = dirtyFlags & 0x2883000L;
        // This test still sees notFullScreen as plain !fullScreen; it is narrowed to the
        // three-type controller case only afterwards.
        if (threeControllerDirty == 0 || !notFullScreen) {
            titleVisible = false;
        }
        if ((dirtyFlags & 0x800000000000L) != 0 && (dirtyFlags & 0x260380cL) != 0) {
            dirtyFlagsOne |= showMediaController ? 0x80L : 0x40L;
        }
        boolean threeTypeController = false;
        // threeTypeController = threeType && showMediaController; its mark drives the later
        // narrowing of notFullScreen.
        if (threeControllerDirty != 0) {
            threeTypeController = threeType ? showMediaController : false;
            dirtyFlags |= threeTypeController ? 0x8000000000000000L : 0x4000000000000000L;
        }
        if ((dirtyFlagsOne & 0x80L) != 0 && (dirtyFlags & 0x2802000L) != 0) {
            dirtyFlagsOne |= fullScreen ? 0x20L : 0x10L;
        }
        // from here on: not full screen and the three-type controller is shown
        if ((dirtyFlags & 0x2883000L) != 0) {
            // The same variable now holds !fullScreen && threeType && showMediaController; any
            // later use of notFullScreen relies on this narrowed meaning.
            if (!threeTypeController) {
                notFullScreen = false;
            }
            // Mark 0x2 (true) lets the liveEnable marks below run, because threeControllerVisible
            // also needs liveEnable.
            dirtyFlagsOne |= notFullScreen ? 0x2L : 0x1L;
        } else {
            notFullScreen = false;
        }
        boolean fullScreenController = false;
        // fullScreenController = showMediaController && fullScreen; its true marks later unlock
        // !singleBall, !isEventListMode and the isPlaybackState marks for the landscape views.
        if ((dirtyFlags & 0x260380cL) != 0) {
            fullScreenController = showMediaController ? fullScreen : false;
            if ((dirtyFlags & 0x2203000L) != 0) {
                if (fullScreenController) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlagsOne |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlagsOne |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2003800L) != 0) {
                dirtyFlags |= fullScreenController ? 0x800000000L : 0x400000000L;
            }
            if ((dirtyFlags & 0x240300cL) != 0) {
                dirtyFlags |= fullScreenController ? 0x80000000000L : 0x40000000000L;
            }
        }
        // The landscape time rule needs !isEventListMode, so it is computed here even if only full
        // screen or the controller changed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if ((dirtyFlags & 0x2010800L) != 0) {
                if (isEventListMode) {
                    dirtyFlags |= 0x200000000000L | 0x2000000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L | 0x1000000000000000L;
                }
            }
            notEventListMode = !isEventListMode;
        }
        if ((dirtyFlagsOne & 0x2L) != 0) {
            if ((dirtyFlags & 0x2088000L) != 0) {
                dirtyFlags |= liveEnable ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x2080008L) != 0) {
                dirtyFlags |= liveEnable ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x2586000L) != 0) {
                dirtyFlags |= liveEnable ? 0x800000000000000L : 0x400000000000000L;
            }
            if ((dirtyFlags & 0x2588040L) != 0) {
                dirtyFlagsOne |= liveEnable ? 0x800L : 0x400L;
            }
        }
        // Landscape control visibility needs !singleBall, so it is recomputed once full-screen
        // control is known to be on.
        if ((dirtyFlagsOne & 0x80000L) != 0) {
            notSingleBall = !singleBall;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            if ((dirtyFlags & 0x2480008L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x2400020L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        boolean landControlVisible = false;
        // landControlVisible = fullScreenController && !singleBall, and the local singleBall
        // becomes fullScreenController && singleBall; with full-screen control on, exactly one of
        // slot 40 and slot 7 shows, and with it off both hide.
        if ((dirtyFlags & 0x2203000L) != 0) {
            if (!fullScreenController) {
                singleBall = false;
            }
            landControlVisible = fullScreenController ? notSingleBall : false;
        } else {
            singleBall = false;
        }
        boolean timeRuleLandVisible = false;
        // Landscape time rule and scan-time label show only in full-screen control outside
        // event-list mode.
        if ((dirtyFlags & 0x2003800L) != 0 && fullScreenController) {
            timeRuleLandVisible = notEventListMode;
        }
        boolean fullScreenPlayback = false;
        // fullScreenPlayback = fullScreenController && isPlaybackState; its mark 0x200000000
        // unlocks !noVideoTime below.
        if ((dirtyFlags & 0x240300cL) != 0) {
            fullScreenPlayback = fullScreenController ? isPlaybackState : false;
            dirtyFlags |= fullScreenPlayback ? 0x200000000L : 0x100000000L;
        }
        boolean threeControllerVisible = false;
        // threeControllerVisible = !fullScreen && threeType && showMediaController && liveEnable.
        if ((dirtyFlags & 0x2883000L) != 0 && notFullScreen) {
            threeControllerVisible = liveEnable;
        }
        boolean hasVideoTime = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        boolean notPlayBackFast = false;
        // !isPlayBackFast is computed here only after liveEnable was marked true for the bar sound
        // button.
        if ((dirtyFlags & 0x8000000L) != 0) {
            notPlayBackFast = !isPlayBackFast;
        }
        // Starts as isEventListMode && !hasData, using the list-mode mark set earlier.
        boolean emptyEventVisible = (dirtyFlags & 0x2000000000000000L) != 0 ? !hasData : false;
        boolean notPrivacyHide = false;
        // !isPrivacyHide is needed only once liveEnable is true for capture (mark 0x800).
        if ((dirtyFlagsOne & 0x800L) != 0) {
            notPrivacyHide = !isPrivacyHide;
            dirtyFlags |= notPrivacyHide ? 0x2000000000000L : 0x1000000000000L;
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if ((dirtyFlags & 0x2480008L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x2400020L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        boolean soundBarEnable = false;
        if ((dirtyFlags & 0x2088000L) != 0) {
            // soundBarEnable = liveEnable && !isPlayBackFast.
            soundBarEnable = liveEnable ? notPlayBackFast : false;
        }
        boolean landPlaybackWithVideo = false;
        if ((dirtyFlags & 0x240300cL) != 0) {
            // landPlaybackWithVideo = fullScreen && showMediaController && isPlaybackState &&
            // !noVideoTime.
            landPlaybackWithVideo = fullScreenPlayback ? hasVideoTime : false;
            dirtyFlagsOne |= landPlaybackWithVideo ? 0x20000L : 0x10000L;
        }
        boolean datePickerEnable = false;
        if ((dirtyFlags & 0x2080008L) != 0) {
            // datePickerEnable = liveEnable || noVideoTime; e.g. live off but no video time still
            // enables the date picker and day buttons.
            datePickerEnable = liveEnable ? true : noVideoTime;
        }
        // Outside event-list mode, or with the mode bits clean, both list views take false, so
        // refreshLayout and linEmptyEvent are never visible together.
        if ((dirtyFlags & 0x2010800L) != 0) {
            if (!isEventListMode) {
                hasData = false;
                emptyEventVisible = false;
            }
        } else {
            hasData = false;
            emptyEventVisible = false;
        }
        boolean livePlayback = false;
        if ((dirtyFlags & 0x2586000L) != 0) {
            // livePlayback = liveEnable && isPlaybackState.
            livePlayback = liveEnable ? isPlaybackState : false;
            dirtyFlags |= livePlayback ? 0x80000000000000L : 0x40000000000000L;
        }
        // pauseLandVisible = landPlaybackWithVideo && !hideLandPause, cleared again if its mask is
        // clean.
        boolean pauseLandVisible = (dirtyFlagsOne & 0x20000L) != 0 ? !hideLandPause : false;
        // The live-playback path needs !isPrivacyHide too, and capture may not have computed it.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
            notPrivacyHide = !isPrivacyHide;
            if ((dirtyFlagsOne & 0x800L) != 0) {
                dirtyFlags |= notPrivacyHide ? 0x2000000000000L : 0x1000000000000L;
            }
        }
        boolean livePlaybackNotHidden = false;
        if ((dirtyFlags & 0x2586000L) != 0) {
            // livePlaybackNotHidden = liveEnable && isPlaybackState && !isPrivacyHide.
            livePlaybackNotHidden = livePlayback ? notPrivacyHide : false;
            dirtyFlags |= livePlaybackNotHidden ? 0x20000000000L : 0x10000000000L;
        }
        if ((dirtyFlags & 0x240300cL) == 0 || !landPlaybackWithVideo) {
            pauseLandVisible = false;
        }
        boolean notSupportMultipleList = false;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            notSupportMultipleList = !supportFastPlaybackMultipleList;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if ((dirtyFlags & 0x2480008L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000L : 0x4000000000L;
            }
            if ((dirtyFlags & 0x2400020L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x8000000000000L : 0x4000000000000L;
            }
        }
        // notSupportMultipleList is narrowed to livePlaybackNotHidden &&
        // !supportFastPlaybackMultipleList.
        if ((dirtyFlags & 0x2586000L) != 0) {
            if (!livePlaybackNotHidden) {
                notSupportMultipleList = false;
            }
            dirtyFlags |= notSupportMultipleList ? 0x200000000000000L : 0x100000000000000L;
        } else {
            notSupportMultipleList = false;
        }
        boolean captureEnable = false;
        if ((dirtyFlagsOne & 0x800L) != 0) {
            // captureEnable = liveEnable && (!isPrivacyHide || isPlaybackState); e.g. live on,
            // privacy hidden, not in playback gives false, while the same state in playback gives
            // true.
            captureEnable = notPrivacyHide ? true : isPlaybackState;
        }
        if ((dirtyFlags & 0x2588040L) != 0) {
            if (!liveEnable) {
                captureEnable = false;
            }
            // Marks 0x2000 and 0x200000 let !isPlayBackFast and !isPlackPause be computed for
            // sound and record enable.
            if ((dirtyFlags & 0x2588000L) != 0) {
                dirtyFlagsOne |= captureEnable ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x2580040L) != 0) {
                dirtyFlagsOne |= captureEnable ? 0x200000L : 0x100000L;
            }
        } else {
            captureEnable = false;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        boolean notPlackPause = (dirtyFlagsOne & 0x200000L) != 0 ? !isPlackPause : false;
        if ((dirtyFlags & 0x200000000000000L) != 0 && (dirtyFlags & 0x2802000L) != 0) {
            dirtyFlagsOne |= fullScreen ? 0x20L : 0x10L;
        }
        if ((dirtyFlagsOne & 0x2000L) != 0) {
            notPlayBackFast = !isPlayBackFast;
        }
        // from here on: playback state and a video time is available
        if ((dirtyFlags & 0x2480008L) != 0) {
            // hasVideoTime = isPlaybackState && !noVideoTime, whichever path computed !noVideoTime
            // earlier.
            if (!isPlaybackState) {
                hasVideoTime = false;
            }
            dirtyFlags |= hasVideoTime ? 0x20000000000000L : 0x10000000000000L;
        } else {
            hasVideoTime = false;
        }
        long barPlayPauseDirty = dirtyFlags & 0x2400020L;
        // Parsed as (dirty && isPlaybackState) ? isPauseOrPlay : false, so the bar play/pause
        // shows only in playback state.
        boolean barPlayPauseVisible = barPlayPauseDirty != 0 && isPlaybackState ? isPauseOrPlay : false;
        long multipleLandDirty = dirtyFlags & 0x2586000L;
        boolean multipleLandVisible = false;
        // multipleLandVisible = fullScreen && liveEnable && isPlaybackState && !isPrivacyHide &&
        // !supportFastPlaybackMultipleList.
        if (multipleLandDirty != 0 && notSupportMultipleList) {
            multipleLandVisible = fullScreen;
        }
        long soundDirty = dirtyFlags & 0x2588000L;
        boolean soundEnable = false;
        if (soundDirty != 0) {
            // soundEnable = captureEnable && !isPlayBackFast.
            soundEnable = captureEnable ? notPlayBackFast : false;
        }
        long recordDirty = dirtyFlags & 0x2580040L;
        boolean recordEnable = false;
        if (recordDirty != 0) {
            // recordEnable = captureEnable && !isPlackPause.
            recordEnable = captureEnable ? notPlackPause : false;
        }
        long pauseOrPlayDirty = dirtyFlags & 0x2480008L;
        boolean pauseOrPlayEnable = false;
        if (pauseOrPlayDirty != 0) {
            // pauseOrPlayEnable = isPlaybackState && !noVideoTime && liveEnable.
            pauseOrPlayEnable = hasVideoTime ? liveEnable : false;
        }
        long boundView5Dirty = dirtyFlags & 0x2802000L;
        boolean boundView5Visible = false;
        if (boundView5Dirty != 0) {
            // Equivalent to fullScreen || threeType.
            boundView5Visible = !fullScreen ? threeType : true;
        }

        // batch finished
        if ((dirtyFlags & 0x2080008L) != 0) {
            // From here each write runs only when its mask, always including 0x2000000, shows a
            // changed input, so unchanged views are not touched.
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView32, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.preDayIv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.tvScreen, datePickerEnable);
        }
        if ((dirtyFlags & 0x2580000L) != 0) {
            // Capture enable depends on liveEnable, isPrivacyHide and isPlaybackState, hence mask
            // 0x2580000.
            CustomBindAdapter.viewSetEnable(this.ivBarCapture, captureEnable);
            CustomBindAdapter.viewSetEnable(this.ivCapture, captureEnable);
            CustomBindAdapter.viewSetEnable(this.ivCapture1, captureEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreenshotLand, captureEnable);
        }
        if ((dirtyFlags & 0x2080000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivBarFullscreen, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivFullScreen, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivPauseLand, liveEnable);
            CustomBindAdapter.viewSetEnable(this.smallWindowIcon, liveEnable);
        }
        if ((dirtyFlags & 0x2002000L) != 0) {
            // Selected state only mirrors fullScreen; enabling these icons is handled by the
            // liveEnable block above.
            ViewAdapter.isSelectedCommand(this.ivBarFullscreen, fullScreen);
            ViewAdapter.isSelectedCommand(this.ivFullScreen, fullScreen);
            ViewAdapter.isSelectedCommand(this.ivFullScreenLand, fullScreen);
        }
        if ((dirtyFlags & 0x2400008L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivBarPlayPause, hasVideoTime);
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, hasVideoTime);
            CustomBindAdapter.viewSetEnable(this.mboundView29, hasVideoTime);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, hasVideoTime);
        }
        if ((dirtyFlags & 0x2000040L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivBarPlayPause, isPlackPause);
            ViewAdapter.isSelectedCommand(this.ivPauseLand, isPlackPause);
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
        }
        if (barPlayPauseDirty != 0) {
            // ivBarPlayPause gets enable, selection and visibility from three separate masks, so
            // each can change alone.
            ViewAdapter.isVisible(this.ivBarPlayPause, barPlayPauseVisible);
        }
        if (recordDirty != 0) {
            CustomBindAdapter.viewSetEnable(this.ivBarRecord, recordEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord, recordEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord1, recordEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord1Land, recordEnable);
        }
        if ((dirtyFlags & 0x2020000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivBarRecord, recording);
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isSelectedCommand(this.ivRecord1, recording);
            ViewAdapter.isSelectedCommand(this.ivRecord1Land, recording);
            // Slot 4 shares the recording bit, so it is shown and hidden with the record buttons'
            // selected state.
            ViewAdapter.isVisible(this.mboundView4, recording);
        }
        if ((dirtyFlags & 0x2088000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivBarSound, soundBarEnable);
        }
        if ((dirtyFlags & 0x2000400L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivBarSound, isOpenSound);
            ViewAdapter.isSelectedCommand(this.ivSound1, isOpenSound);
            ViewAdapter.isSelectedCommand(this.ivSound1Land, isOpenSound);
            ViewAdapter.isSelectedCommand(this.ivSoundLand, isOpenSound);
        }
        if ((dirtyFlags & 0x2000080L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            ViewAdapter.isVisible(this.mboundView2, isSelfDevice);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceShare, isLocal);
        }
        if ((dirtyFlags & 0x240300cL) != 0) {
            // ivPauseLand's enable comes from liveEnable and its visibility from pauseLandVisible;
            // the separate masks let either update alone.
            ViewAdapter.isVisible(this.ivPauseLand, pauseLandVisible);
        }
        if (pauseOrPlayDirty != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, pauseOrPlayEnable);
        }
        if ((dirtyFlags & 0x2000020L) != 0) {
            ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
        }
        if (soundDirty != 0) {
            CustomBindAdapter.viewSetEnable(this.ivSound1, soundEnable);
            CustomBindAdapter.viewSetEnable(this.ivSound1Land, soundEnable);
            CustomBindAdapter.viewSetEnable(this.ivSoundLand, soundEnable);
        }
        if ((dirtyFlags & 0x2010800L) != 0) {
            // Uses the narrowed values, so outside event-list mode both views hide.
            ViewAdapter.isVisible(this.linEmptyEvent, emptyEventVisible);
            ViewAdapter.isVisible(this.refreshLayout, hasData);
        }
        if ((dirtyFlags & 0x2800000L) != 0) {
            // Shown exactly when threeType is false.
            ViewAdapter.isVisible(this.linVideoController, notThreeType);
        }
        if ((dirtyFlags & 0x2883000L) != 0) {
            ViewAdapter.isVisible(this.linVideoControllerThree, threeControllerVisible);
            ViewAdapter.isVisible(this.mboundView18, threeControllerVisible);
            // titleInclude shares the three-type controller mask but uses the wider titleVisible
            // condition.
            ViewAdapter.isVisible(this.titleInclude, titleVisible);
        }
        if ((dirtyFlags & 0x2003000L) != 0) {
            // Slot 1 follows fullScreen && showMediaController alone.
            ViewAdapter.isVisible(this.mboundView1, fullScreenController);
        }
        if ((dirtyFlags & 0x2203000L) != 0) {
            ViewAdapter.isVisible(this.mboundView40, landControlVisible);
            // singleBall here is the narrowed local, not the stored flag.
            ViewAdapter.isVisible(this.mboundView7, singleBall);
        }
        if (boundView5Dirty != 0) {
            ViewAdapter.isVisible(this.mboundView5, boundView5Visible);
        }
        if ((dirtyFlags & 0x2000800L) != 0) {
            // The time axis shows exactly when not in event-list mode.
            ViewAdapter.isVisible(this.rlTimeAxis, notEventListMode);
        }
        if ((dirtyFlags & 0x2000100L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindows);
        }
        if ((dirtyFlags & 0x2200000L) != 0) {
            // smallWindowIcon visibility follows !singleBall, its selection smallWindows and its
            // enable liveEnable, each under its own mask.
            ViewAdapter.isVisible(this.smallWindowIcon, notSingleBall);
        }
        if ((dirtyFlags & 0x2003800L) != 0) {
            ViewAdapter.isVisible(this.timeRuleViewLand, timeRuleLandVisible);
            ViewAdapter.isVisible(this.tvScanTimeLand, timeRuleLandVisible);
        }
        if (multipleLandDirty != 0) {
            // Both landscape multiple labels always share one visibility value.
            ViewAdapter.isVisible(this.tvMultipleLand, multipleLandVisible);
            ViewAdapter.isVisible(this.tvMultipleLand1, multipleLandVisible);
        }
        if ((dirtyFlags & 0x2000008L) != 0) {
            // tvNoVideoTime visibility mirrors noVideoTime directly.
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
    /**
     * Stores the value for the screen to read back; no view expression uses it, so nothing is
     * rebound.
     */
    @Override
    public void setIsBottomTimeTittle(boolean IsBottomTimeTittle) {
        this.mIsBottomTimeTittle = IsBottomTimeTittle;
    }

}
