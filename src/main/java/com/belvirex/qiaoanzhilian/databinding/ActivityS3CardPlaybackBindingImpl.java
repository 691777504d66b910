/*
 * Binds thirty boolean variables of a card playback screen to the visibility, enabled state and
 * selected state of its views. Callers set values through the typed setters or through
 * setVariable, which maps a numeric variable id to the same setter. Most setters store the value,
 * OR one bit into mDirtyFlags under the object lock, notify observers and request a rebind.
 * executeBindings later takes and clears both dirty words, derives combined conditions from the
 * values, and writes only to views whose input bits are marked. Bit 0x40000000, set by
 * invalidateAll from the constructor, is part of every mask that writes a view, so the first pass
 * runs every view update.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Holds the view references set up in the constructor and the bind logic for this layout. It
 * registers no observable fields, so every change reaches it only through the setters or
 * setVariable, never through field callbacks.
 */
public class ActivityS3CardPlaybackBindingImpl extends ActivityS3CardPlaybackBinding  {

    /**
     * Null because no included layout gets a child binding of its own. title_include is reached
     * only through its id entry below and is handed to the superclass as a plain ConstraintLayout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 53 to 123 of the array that mapBindings fills; slots 0 to
        // 52 are views that carry bind expressions, which mapBindings finds by their tags. The
        // constructor reads each slot by number, so changing a slot here needs the matching index
        // change in the cast list below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 53);
        sViewsWithIds.put(R.id.tv_title, 54);
        sViewsWithIds.put(R.id.capacity_layout, 55);
        sViewsWithIds.put(R.id.iv_capacity, 56);
        sViewsWithIds.put(R.id.tv_capacity, 57);
        sViewsWithIds.put(R.id.return_back, 58);
        sViewsWithIds.put(R.id.lin_live_content, 59);
        sViewsWithIds.put(R.id.iv_player_thumb, 60);
        sViewsWithIds.put(R.id.soft_monitor, 61);
        sViewsWithIds.put(R.id.iv_close_full_screen, 62);
        sViewsWithIds.put(R.id.tv_title1, 63);
        sViewsWithIds.put(R.id.capacity_layout_land, 64);
        sViewsWithIds.put(R.id.iv_capacity_land, 65);
        sViewsWithIds.put(R.id.tv_capacity_land, 66);
        sViewsWithIds.put(R.id.play_btn_layout, 67);
        sViewsWithIds.put(R.id.tv_play_btn, 68);
        sViewsWithIds.put(R.id.linOffLine, 69);
        sViewsWithIds.put(R.id.tv_show_update, 70);
        sViewsWithIds.put(R.id.tv_offline_help, 71);
        sViewsWithIds.put(R.id.lin_controller, 72);
        sViewsWithIds.put(R.id.tv_begin_time, 73);
        sViewsWithIds.put(R.id.sb_time, 74);
        sViewsWithIds.put(R.id.tv_end_time, 75);
        sViewsWithIds.put(R.id.iv_privacy_hide, 76);
        sViewsWithIds.put(R.id.tv_privacy_hide, 77);
        sViewsWithIds.put(R.id.tv_out_load, 78);
        sViewsWithIds.put(R.id.tv_recharge_traffic, 79);
        sViewsWithIds.put(R.id.wake_device_tv, 80);
        sViewsWithIds.put(R.id.wake_device_btn, 81);
        sViewsWithIds.put(R.id.wake_progressBar, 82);
        sViewsWithIds.put(R.id.lin_no_card, 83);
        sViewsWithIds.put(R.id.tv_sd_status_name, 84);
        sViewsWithIds.put(R.id.tv_please_check, 85);
        sViewsWithIds.put(R.id.tv_sd_status, 86);
        sViewsWithIds.put(R.id.ll_cloud_guide_tips, 87);
        sViewsWithIds.put(R.id.tv_cloud_tips, 88);
        sViewsWithIds.put(R.id.btn_cloud, 89);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 90);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 91);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 92);
        sViewsWithIds.put(R.id.lin_record_time, 93);
        sViewsWithIds.put(R.id.tv_record_time, 94);
        sViewsWithIds.put(R.id.iv_fullscreen_exit_land, 95);
        sViewsWithIds.put(R.id.lin_video_controller, 96);
        sViewsWithIds.put(R.id.tv_quality, 97);
        sViewsWithIds.put(R.id.lin_screen, 98);
        sViewsWithIds.put(R.id.fast_play_ll, 99);
        sViewsWithIds.put(R.id.lin_date_pricker, 100);
        sViewsWithIds.put(R.id.next_day_iv, 101);
        sViewsWithIds.put(R.id.rv_event_list, 102);
        sViewsWithIds.put(R.id.timeRuleViewPort, 103);
        sViewsWithIds.put(R.id.tv_scan_time, 104);
        sViewsWithIds.put(R.id.tv_mode_switch, 105);
        sViewsWithIds.put(R.id.tv_cloude_title, 106);
        sViewsWithIds.put(R.id.tv_expire, 107);
        sViewsWithIds.put(R.id.tv_cloud_content, 108);
        sViewsWithIds.put(R.id.ll_expired_timer, 109);
        sViewsWithIds.put(R.id.tv_time_1, 110);
        sViewsWithIds.put(R.id.tv_time_2, 111);
        sViewsWithIds.put(R.id.tv_time_3, 112);
        sViewsWithIds.put(R.id.tv_time_4, 113);
        sViewsWithIds.put(R.id.tv_time_5, 114);
        sViewsWithIds.put(R.id.tv_time_6, 115);
        sViewsWithIds.put(R.id.tv_time_7, 116);
        sViewsWithIds.put(R.id.cl_renew_now, 117);
        sViewsWithIds.put(R.id.iv_renew_now, 118);
        sViewsWithIds.put(R.id.tv_renew_now, 119);
        sViewsWithIds.put(R.id.tv_renew, 120);
        sViewsWithIds.put(R.id.tv_ai_title, 121);
        sViewsWithIds.put(R.id.tv_ai_content, 122);
        // 123 is the highest slot in use, which is why the public constructor asks mapBindings for
        // 124 slots.
        sViewsWithIds.put(R.id.tv_ai_renew_now, 123);
    }
    // dirty flag bits, all set until the first bind
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. No setter touches it, and executeBindings uses its local copy only for
     * branch bits derived inside one pass. The constructor's call to invalidateAll replaces both
     * initial -1 values with 0x40000000 and 0 before any bind runs.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array and is assigned once
     * in the constructor. executeBindings writes every one of them except mboundView0, the root.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView17;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView41;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the view tree under root
     * once and fills a 124-slot array, tag-numbered views into slots 0 to 52 and id-listed views
     * into the slots taken from sViewsWithIds.
     */
    public ActivityS3CardPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 124, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass there are no observable fields to track. Each cast must match the
     * superclass parameter in the same position; a slot number that points at a view of another
     * type compiles but throws ClassCastException at runtime, and one that points at a view of the
     * same type silently binds the wrong view.
     */
    private ActivityS3CardPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[72]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[100]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[83]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[98]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[96]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (android.widget.FrameLayout) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.RelativeLayout) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[102]
            , (android.widget.SeekBar) bindings[74]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[61]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[24]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[103]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (android.widget.TextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.TextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (android.widget.ProgressBar) bindings[82]
            );
        // These views were located through their binding tags; once each reference is stored, its
        // tag is reset to null so the tag no longer holds the lookup marker.
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.fastPlayImgLand.setTag(null);
        this.fastPlaybackImg.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRadicalOpenCloudStorage.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivRecord1Land.setTag(null);
        this.ivReplay.setTag(null);
        this.ivScreen.setTag(null);
        this.ivScreenshotLand.setTag(null);
        this.ivSound1.setTag(null);
        this.ivSound1Land.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linAiBg.setTag(null);
        this.linCloudBg.setTag(null);
        this.linEmptyEvent.setTag(null);
        this.linOutOfTraffic.setTag(null);
        this.linTitle.setTag(null);
        this.llBanner.setTag(null);
        this.llLivePause.setTag(null);
        // Slot 0 is the layout's root LinearLayout; its tag is cleared here but no bind step below
        // writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatTextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.preDayIv.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlTimeAxis.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvMultipleLand.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvQualityHorizontal.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        // Links the root view to this binding object so the data binding library can find the
        // binding from the view later, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, so every bound view
        // reflects the current field values even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces the dirty state rather than ORing into it: the single bit 0x40000000 stands for all
     * inputs because every view-writing mask in executeBindings includes it, and the derived word
     * is zeroed because each pass rebuilds its own branch bits.
     */
    @Override
    public void invalidateAll() {
        // Same lock the setters and executeBindings use, so a concurrent setter cannot have its
        // bit overwritten halfway through this reset.
        synchronized(this) {
                mDirtyFlags = 0x40000000L;
                mDirtyFlags_1 = 0L;
        }
        // Runs outside the lock; requestRebind only schedules a later pass, it does not update
        // views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call until the pass that zeroes the words; a pass in progress
            // has already cleared them.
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
     * Dispatches by numeric variable id to the typed setter; each id is the same one that setter
     * passes to notifyPropertyChanged, e.g. 123 for showBanner. An id not listed here leaves every
     * field untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes a Boolean, so a null variable throws NullPointerException and a value
        // of another type throws ClassCastException, in both cases before any field changes.
        if (54 == variableId) {
            setIsFast((boolean) variable);
        }
        else if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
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
        else if (127 == variableId) {
            setShowCloud((boolean) variable);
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
        else if (53 == variableId) {
            setIsEventListMode((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (111 == variableId) {
            setOutOffTraffic((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (139 == variableId) {
            setShowRadical((boolean) variable);
        }
        else if (160 == variableId) {
            setSupportFastPlaybackMultipleList((boolean) variable);
        }
        else if (72 == variableId) {
            setIsPlayBackFast((boolean) variable);
        }
        else if (118 == variableId) {
            setReplayIsShow((boolean) variable);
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
        else if (73 == variableId) {
            setIsPlaybackState((boolean) variable);
        }
        else if (62 == variableId) {
            setIsLivePause((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else if (92 == variableId) {
            setIsShutdown((boolean) variable);
        }
        else if (122 == variableId) {
            setShowAi((boolean) variable);
        }
        else {
            // Unknown ids fall through here; callers can use the false result to tell that this
            // layout declares no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
    }
    /**
     * Same shape as the setters that follow: store the value, OR one input bit into mDirtyFlags
     * under the lock, notify observers with the variable id, then schedule a pass. Bit 0x2 drives
     * only llBanner, together with isEventListMode and showRadical.
     */
    @Override
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the selected state of ivVoiceIntercom1.
     */
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches the date picker group, the fast-play enable group, the enabled state of
     * ivPauseOrPlay, ivReplay, mboundView12 visibility and tvNoVideoTime.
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
     * Bit 0x20 toggles visibility of ivPauseOrPlay and mboundView25 directly, with no other input
     * involved.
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
     * Bit 0x40 sets the selected state of ivPauseOrPlay and mboundView12.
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
     * Bit 0x80 drives linCloudBg only.
     */
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives ivDeviceSetting and mboundView13 directly and, combined with isLocal,
     * tvDeviceShare.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    /**
     * Bit 0x400 sets the selected state of both ivSound1 and ivSound1Land; their enabled state
     * comes from other inputs.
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
     * Bit 0x800 feeds ivReplay, linEmptyEvent, refreshLayout, llBanner, rlTimeAxis and
     * timeRuleViewLand, so one change here can swap the whole lower area.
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
     * Bit 0x1000 matters only together with fullScreen: it reaches mboundView17, mboundView5,
     * tvScanTimeLand, timeRuleViewLand and mboundView12 visibility.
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
     * Bit 0x2000 drives mboundView4 and mboundView6.
     */
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 drives linOutOfTraffic, which also needs isPlaybackState to be false.
     */
    @Override
    public void setOutOffTraffic(boolean OutOffTraffic) {
        this.mOutOffTraffic = OutOffTraffic;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 flips linTitle against mboundView16, mboundView32 and tvQualityHorizontal, and
     * joins showMediaController in the full-screen controller views.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 shows ivRadicalOpenCloudStorage and, while set, hides llBanner.
     */
    @Override
    public void setShowRadical(boolean ShowRadical) {
        this.mShowRadical = ShowRadical;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 shows fastPlayImgLand and, inverted, gates tvMultipleLand during live playback.
     */
    @Override
    public void setSupportFastPlaybackMultipleList(boolean SupportFastPlaybackMultipleList) {
        this.mSupportFastPlaybackMultipleList = SupportFastPlaybackMultipleList;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 sets the selected state of the fast-play group and, while set, disables both
     * ivSound1 and ivSound1Land.
     */
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 is read only inside compound conditions: event-list playback for ivReplay and
     * full-screen controller playback for mboundView12.
     */
    @Override
    public void setReplayIsShow(boolean ReplayIsShow) {
        this.mReplayIsShow = ReplayIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 splits the event-list area between refreshLayout and linEmptyEvent; outside
     * event-list mode both stay hidden.
     */
    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 sets the selected state of ivRecord1 and ivRecord1Land and shows mboundView15.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 drives mboundView10.
     */
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is the widest gate: while it is false the capture, record, sound, full-screen
     * and pause controls are disabled, ivReplay and tvMultipleLand are hidden, and the date picker
     * group stays enabled only if noVideoTime is true.
     */
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000: while set, recordEnable holds only during playback, and mboundView8 shows
     * whenever isPlaybackState is false.
     */
    @Override
    public void setIsPrivacyHide(boolean IsPrivacyHide) {
        this.mIsPrivacyHide = IsPrivacyHide;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 enters most compound conditions: fast-play enable, pause, replay, record,
     * sound, out-of-traffic, privacy hint and tvMultipleLand.
     */
    @Override
    public void setIsPlaybackState(boolean IsPlaybackState) {
        this.mIsPlaybackState = IsPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 drives llLivePause.
     */
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 matters only for tvDeviceShare, and there only while isSelfDevice is true.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000 disables ivCapture1, ivRecord1, ivFullScreen and ivSound1 while set; the
     * landscape record, screenshot and sound buttons do not read it.
     */
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 drives linAiBg; it is the highest input bit, just below the invalidate-all
     * bit 0x40000000.
     */
    @Override
    public void setShowAi(boolean ShowAi) {
        this.mShowAi = ShowAi;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * Always false: the constructor registered no observable fields, so there is no field change
     * that could require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in two phases. First it derives each compound condition, marking in dirtyFlags and
     * dirtyFlagsLoc1 which side of each ternary was taken so later steps know which second
     * operands must be computed. Then it writes values only to views whose masks meet the dirty
     * bits. Bits above 0x40000000 in dirtyFlags, and all bits of dirtyFlagsLoc1, exist only for
     * the length of this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsLoc1 = 0;
        // Taking and zeroing both words under the lock means a setter that runs during this pass
        // marks its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsLoc1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are read into locals once. Several locals are later overwritten with derived
        // values (showBanner, hasData, replayIsShow, notNoVideoTime and others), so a name below
        // does not always hold the raw input.
        boolean showBanner = mShowBanner;
        boolean intercom = mIntercom;
        boolean noVideoTime = mNoVideoTime;
        boolean isPauseOrPlay = mIsPauseOrPlay;
        boolean isPlackPause = mIsPlackPause;
        boolean showCloud = mShowCloud;
        boolean isSelfDevice = mIsSelfDevice;
        boolean isOpenSound = mIsOpenSound;
        boolean isEventListMode = mIsEventListMode;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean outOffTraffic = mOutOffTraffic;
        boolean fullScreen = mFullScreen;
        boolean showRadical = mShowRadical;
        boolean supportFastPlaybackMultipleList = mSupportFastPlaybackMultipleList;
        boolean isPlayBackFast = mIsPlayBackFast;
        boolean replayIsShow = mReplayIsShow;
        boolean hasData = mHasData;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean liveEnable = mLiveEnable;
        boolean isPrivacyHide = mIsPrivacyHide;
        boolean isPlaybackState = mIsPlaybackState;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;
        boolean showAi = mShowAi;

        // Records whether isSelfDevice is true (0x1000) or false (0x800), so the tvDeviceShare
        // step knows whether !isLocal has to be computed.
        if ((dirtyFlags & 0x48000100L) != 0) {
            dirtyFlagsLoc1 |= isSelfDevice ? 0x1000L : 0x800L;
        }
        boolean falseValue = false;
        boolean notEventListMode;
        // Entered only when an input of the event-list dependent views is dirty: showBanner,
        // noVideoTime, isEventListMode, showRadical, replayIsShow, hasData, liveEnable,
        // isPlaybackState or the all bit.
        if ((dirtyFlags & 0x4299080aL) != 0) {
            if ((dirtyFlags & 0x40100800L) != 0) {
                // Loc1 bit 0x1 marks event-list mode; the empty-event expression further down
                // tests exactly this bit.
                if (isEventListMode) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlagsLoc1 |= 0x1L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x42880808L) != 0) {
                if (isEventListMode) {
                    dirtyFlagsLoc1 |= 0x10L;
                } else {
                    dirtyFlagsLoc1 |= 0x8L;
                }
            }
            // notEventListMode is computed under llBanner's mask; rlTimeAxis's mask 0x40000800
            // lies inside it, so rlTimeAxis always receives a real value rather than the false
            // default.
            if ((dirtyFlags & 0x40010802L) != 0) {
                notEventListMode = !isEventListMode;
                dirtyFlagsLoc1 |= notEventListMode ? 0x100000L : 0x80000L;
            } else {
                notEventListMode = false;
            }
        } else {
            notEventListMode = false;
        }
        // Records which branch showMediaController takes, so the full-screen controller value is
        // derived only when it can be true.
        if ((dirtyFlags & 0x42089808L) != 0) {
            dirtyFlagsLoc1 |= showMediaController ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x42004000L) != 0) {
            dirtyFlags |= outOffTraffic ? 0x10000000000000L : 0x8000000000000L;
        }
        // Only meaningful when fullScreen or the all bit is dirty, which is also the only case in
        // which linTitle is written.
        boolean notFullScreen = (dirtyFlags & 0x40008000L) != 0 ? !fullScreen : false;
        // Under this mask each liveEnable branch bit records whether a liveEnable-gated value
        // needs its second operand, such as !isShutdown for ivFullScreen or isPlaybackState for
        // tvMultipleLand and the record buttons.
        if ((dirtyFlags & 0x53860008L) != 0) {
            if ((dirtyFlags & 0x40800008L) != 0) {
                dirtyFlags |= liveEnable ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x50800000L) != 0) {
                dirtyFlags |= liveEnable ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x42820000L) != 0) {
                dirtyFlags |= liveEnable ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if ((dirtyFlags & 0x53840000L) != 0) {
                if (liveEnable) {
                    dirtyFlagsLoc1 |= 0x400L;
                } else {
                    dirtyFlagsLoc1 |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x43000000L) != 0) {
            if (isPrivacyHide) {
                dirtyFlagsLoc1 |= 0x10000L;
            } else {
                dirtyFlagsLoc1 |= 0x8000L;
            }
        }
        // Bit 0x4000000000 set here means isPlaybackState is true, which later makes
        // notNoVideoTime be computed as !noVideoTime for the fast-play and pause enables.
        if ((dirtyFlags & 0x42800008L) != 0) {
            if (isPlaybackState) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        boolean notPlaybackState;
        // Bit 0x10000000000000 was set above only when outOffTraffic is true; only then is
        // !isPlaybackState needed for linOutOfTraffic.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if ((dirtyFlags & 0x42800008L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            notPlaybackState = !isPlaybackState;
        } else {
            notPlaybackState = false;
        }
        boolean notLocal;
        if ((dirtyFlagsLoc1 & 0x1000L) != 0) {
            notLocal = !isLocal;
        } else {
            notLocal = false;
        }
        boolean outOfTrafficVisible;
        // Captured now, before notPlaybackState is reused for the privacy hint: linOutOfTraffic
        // shows only for outOffTraffic true and isPlaybackState false, e.g. true and true gives
        // hidden.
        if ((dirtyFlags & 0x42004000L) != 0 && outOffTraffic) {
            outOfTrafficVisible = notPlaybackState;
        } else {
            outOfTrafficVisible = false;
        }
        boolean mediaControllerFullScreen;
        // mediaControllerFullScreen is showMediaController && fullScreen; e.g. showMediaController
        // true with fullScreen false gives false, which hides mboundView17, mboundView5 and
        // tvScanTimeLand.
        if ((dirtyFlags & 0x42089808L) != 0) {
            if (showMediaController) {
                mediaControllerFullScreen = fullScreen;
            } else {
                mediaControllerFullScreen = false;
            }
            if ((dirtyFlags & 0x40009800L) != 0) {
                dirtyFlags |= mediaControllerFullScreen ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x42089008L) != 0) {
                dirtyFlags |= mediaControllerFullScreen ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            mediaControllerFullScreen = false;
        }
        // Completes tvDeviceShare's value as isSelfDevice && !isLocal; e.g. isSelfDevice true with
        // isLocal false gives true, while isSelfDevice false always gives false.
        if ((dirtyFlags & 0x48000100L) == 0 || !isSelfDevice) {
            notLocal = false;
        }
        // Needed when only fullScreen or showMediaController changed: the earlier event-list block
        // was skipped and left notEventListMode false, so it is recomputed here for
        // timeRuleViewLand.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if ((dirtyFlags & 0x40100800L) != 0) {
                if (isEventListMode) {
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlagsLoc1 |= 0x1L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x42880808L) != 0) {
                if (isEventListMode) {
                    dirtyFlagsLoc1 |= 0x10L;
                } else {
                    dirtyFlagsLoc1 |= 0x8L;
                }
            }
            notEventListMode = !isEventListMode;
            if ((dirtyFlags & 0x40010802L) != 0) {
                dirtyFlagsLoc1 |= notEventListMode ? 0x100000L : 0x80000L;
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0 && (dirtyFlags & 0x42800008L) != 0) {
            if (isPlaybackState) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        // timeRuleViewLand shows only in full-screen controller mode and outside event-list mode.
        boolean timeRuleLandVisible = (dirtyFlags & 0x40009800L) != 0 && mediaControllerFullScreen ? notEventListMode : false;
        boolean controllerPlayback;
        // controllerPlayback adds isPlaybackState to the full-screen controller condition; its
        // branch bit decides whether !replayIsShow is computed next.
        if ((dirtyFlags & 0x42089008L) != 0) {
            if (mediaControllerFullScreen) {
                controllerPlayback = isPlaybackState;
            } else {
                controllerPlayback = false;
            }
            dirtyFlags |= controllerPlayback ? 0x100000000L : 0x80000000L;
        } else {
            controllerPlayback = false;
        }
        boolean notReplayIsShow;
        if ((dirtyFlags & 0x100000000L) != 0) {
            notReplayIsShow = !replayIsShow;
        } else {
            notReplayIsShow = false;
        }
        // Since && binds tighter than || and the ternary binds loosest, the condition reduces to
        // loc1 bit 0x1 being clear, giving isEventListMode && !hasData; it reads hasData before
        // hasData is overwritten below.
        boolean emptyEventVisible = (dirtyFlags & 0x4000000000000L) == 0 && (dirtyFlagsLoc1 & 0x1L) == 0 || (dirtyFlagsLoc1 & 0x1L) == 0
                ? false : !hasData;
        if ((dirtyFlagsLoc1 & 0x10L) != 0 && (dirtyFlags & 0x42800008L) != 0) {
            if (isPlaybackState) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        // notReplayIsShow becomes controllerPlayback && !replayIsShow; its true branch bit asks
        // for !noVideoTime.
        if ((dirtyFlags & 0x42089008L) != 0) {
            if (!controllerPlayback) {
                notReplayIsShow = false;
            }
            dirtyFlags |= notReplayIsShow ? 0x1000000000000L : 0x800000000000L;
        } else {
            notReplayIsShow = false;
        }
        // hasData and emptyEventVisible are reused as the final visibility of refreshLayout and
        // linEmptyEvent, both forced false outside event-list mode; e.g. event-list mode with
        // hasData true shows refreshLayout and hides linEmptyEvent.
        if ((dirtyFlags & 0x40100800L) != 0) {
            if (!isEventListMode) {
                hasData = false;
            }
            if (!isEventListMode) {
                emptyEventVisible = false;
            }
        } else {
            hasData = false;
            emptyEventVisible = false;
        }
        boolean eventListPlayback;
        // eventListPlayback is isEventListMode && isPlaybackState; replayIsShow below is masked by
        // it.
        if ((dirtyFlags & 0x42880808L) != 0) {
            if (isEventListMode) {
                eventListPlayback = isPlaybackState;
            } else {
                eventListPlayback = false;
            }
            dirtyFlagsLoc1 |= eventListPlayback ? 0x4000L : 0x2000L;
        } else {
            eventListPlayback = false;
        }
        // showBanner is narrowed to showBanner && !isEventListMode; e.g. showBanner true outside
        // event-list mode with showRadical false ends with llBanner visible.
        if ((dirtyFlags & 0x40010802L) != 0) {
            if (!notEventListMode) {
                showBanner = false;
            }
            dirtyFlags |= showBanner ? 0x10000000000L : 0x8000000000L;
        } else {
            showBanner = false;
        }
        boolean notNoVideoTime;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            notNoVideoTime = !noVideoTime;
        } else {
            notNoVideoTime = false;
        }
        // The radical view and the banner exclude each other: showRadical true hides llBanner
        // whatever showBanner is.
        boolean bannerVisible = (dirtyFlags & 0x10000000000L) != 0 ? !showRadical : false;
        if ((dirtyFlags & 0x40010802L) == 0 || !showBanner) {
            bannerVisible = false;
        }
        // mboundView12 shows for full-screen controller playback while replayIsShow and
        // noVideoTime are both false.
        boolean replayLandVisible = (dirtyFlags & 0x42089008L) != 0 && notReplayIsShow ? notNoVideoTime : false;
        long eventListDirty = dirtyFlags & 0x42880808L;
        // From here on replayIsShow holds eventListPlayback && replayIsShow.
        if (eventListDirty != 0) {
            if (!eventListPlayback) {
                replayIsShow = false;
            }
            dirtyFlagsLoc1 |= replayIsShow ? 0x4L : 0x2L;
        } else {
            replayIsShow = false;
        }
        // Recomputed because the earlier !noVideoTime was taken only on the full-screen path; here
        // the event-list replay needs it.
        if ((dirtyFlagsLoc1 & 0x4L) != 0) {
            notNoVideoTime = !noVideoTime;
        }
        boolean replayWithVideo;
        // replayWithVideo is the event-list replay condition plus !noVideoTime; its true bit
        // triggers another round of liveEnable branch marking.
        if (eventListDirty != 0) {
            if (replayIsShow) {
                replayWithVideo = notNoVideoTime;
            } else {
                replayWithVideo = false;
            }
            dirtyFlags |= replayWithVideo ? 0x40000000000L : 0x20000000000L;
        } else {
            replayWithVideo = false;
        }
        // Repeats the liveEnable branch marking of the earlier block; ORing the same bits again
        // leaves any bit already set unchanged.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if ((dirtyFlags & 0x40800008L) != 0) {
                dirtyFlags |= liveEnable ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x50800000L) != 0) {
                dirtyFlags |= liveEnable ? 0x100000000000000L : 0x80000000000000L;
            }
            if ((dirtyFlags & 0x42820000L) != 0) {
                dirtyFlags |= liveEnable ? 0x4000000000000000L : 0x2000000000000000L;
            }
            if ((dirtyFlags & 0x53840000L) != 0) {
                if (liveEnable) {
                    dirtyFlagsLoc1 |= 0x400L;
                } else {
                    dirtyFlagsLoc1 |= 0x200L;
                }
            }
        }
        // ivReplay shows only when isEventListMode, isPlaybackState, replayIsShow and liveEnable
        // are all true and noVideoTime is false.
        boolean replayVisible = (dirtyFlags & 0x42880808L) != 0 && replayWithVideo ? liveEnable : false;
        boolean notPrivacyHide;
        // Loc1 bit 0x400 means liveEnable was true under the record and sound masks; only then is
        // the privacy branch needed.
        if ((dirtyFlagsLoc1 & 0x400L) != 0) {
            if ((dirtyFlags & 0x43000000L) != 0) {
                if (isPrivacyHide) {
                    dirtyFlagsLoc1 |= 0x10000L;
                } else {
                    dirtyFlagsLoc1 |= 0x8000L;
                }
            }
            notPrivacyHide = !isPrivacyHide;
            dirtyFlags |= notPrivacyHide ? 0x40000000000000L : 0x20000000000000L;
        } else {
            notPrivacyHide = false;
        }
        if ((dirtyFlags & 0x4000000000000000L) != 0 && (dirtyFlags & 0x42800008L) != 0) {
            if (isPlaybackState) {
                dirtyFlags |= 0x4000000000L;
            } else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        boolean notShutdown;
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            notShutdown = !isShutdown;
        } else {
            notShutdown = false;
        }
        boolean datePickerEnable;
        if ((dirtyFlags & 0x40800008L) != 0) {
            // Equivalent to liveEnable || noVideoTime; e.g. liveEnable false with noVideoTime true
            // keeps the date picker group enabled.
            datePickerEnable = liveEnable ? true : noVideoTime;
        } else {
            datePickerEnable = false;
        }
        boolean fullScreenEnable;
        if ((dirtyFlags & 0x50800000L) != 0) {
            // ivFullScreen is enabled for liveEnable && !isShutdown; the !isShutdown operand was
            // computed only when liveEnable is true.
            fullScreenEnable = liveEnable ? notShutdown : false;
        } else {
            fullScreenEnable = false;
        }
        boolean livePlayback;
        // livePlayback is liveEnable && isPlaybackState; its true bit asks for
        // !supportFastPlaybackMultipleList.
        if ((dirtyFlags & 0x42820000L) != 0) {
            if (liveEnable) {
                livePlayback = isPlaybackState;
            } else {
                livePlayback = false;
            }
            dirtyFlagsLoc1 |= livePlayback ? 0x100L : 0x80L;
        } else {
            livePlayback = false;
        }
        // Finished two steps below: tvMultipleLand shows only in live playback when
        // supportFastPlaybackMultipleList is false.
        boolean multipleLandVisible = (dirtyFlagsLoc1 & 0x100L) != 0 ? !supportFastPlaybackMultipleList : false;
        if ((dirtyFlags & 0x20000000000000L) != 0 || (dirtyFlagsLoc1 & 0x10000L) != 0) {
            if ((dirtyFlags & 0x42800008L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // Loc1 bit 0x10000 means isPrivacyHide is true, so !isPlaybackState is needed for
            // mboundView8.
            if ((dirtyFlagsLoc1 & 0x10000L) != 0) {
                notPlaybackState = !isPlaybackState;
            }
        }
        boolean recordEnable;
        // Before the liveEnable mask below, recordEnable is !isPrivacyHide || isPlaybackState;
        // after it, liveEnable && (!isPrivacyHide || isPlaybackState). E.g. liveEnable true,
        // isPrivacyHide true and isPlaybackState false gives false.
        if ((dirtyFlagsLoc1 & 0x400L) != 0) {
            if (notPrivacyHide) {
                recordEnable = true;
            } else {
                recordEnable = isPlaybackState;
            }
        } else {
            recordEnable = false;
        }
        if ((dirtyFlags & 0x42820000L) == 0 || !livePlayback) {
            multipleLandVisible = false;
        }
        // the privacy hint is shown only while privacy hide is on outside playback
        if ((dirtyFlags & 0x43000000L) == 0 || !isPrivacyHide) {
            notPlaybackState = false;
        }
        if ((dirtyFlags & 0x53840000L) != 0) {
            if (!liveEnable) {
                recordEnable = false;
            }
            // These branch bits ask for !isShutdown for the capture buttons and !isPlayBackFast
            // for the sound buttons, only when recordEnable is true.
            if ((dirtyFlags & 0x53800000L) != 0) {
                dirtyFlags |= recordEnable ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x53840000L) != 0) {
                dirtyFlagsLoc1 |= recordEnable ? 0x40000L : 0x20000L;
            }
        } else {
            recordEnable = false;
        }
        // Recomputed because the fast-play enable and ivPauseOrPlay need !noVideoTime whenever
        // isPlaybackState is true, whichever earlier path set that bit.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            notNoVideoTime = !noVideoTime;
        }
        boolean notPlayBackFast;
        if ((dirtyFlagsLoc1 & 0x40000L) != 0) {
            notPlayBackFast = !isPlayBackFast;
        } else {
            notPlayBackFast = false;
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            notShutdown = !isShutdown;
        }
        // notNoVideoTime becomes isPlaybackState && !noVideoTime, the enable used by
        // fastPlayImgLand, fastPlaybackImg, layoutMultiple, mboundView35, mboundView38 and
        // tvMultiple.
        if ((dirtyFlags & 0x42800008L) != 0) {
            if (!isPlaybackState) {
                notNoVideoTime = false;
            }
            dirtyFlags |= notNoVideoTime ? 0x400000000000000L : 0x200000000000000L;
        } else {
            notNoVideoTime = false;
        }
        boolean captureEnable;
        // captureEnable is recordEnable && !isShutdown, for ivCapture1 and ivRecord1.
        if ((dirtyFlags & 0x53800000L) != 0 && recordEnable) {
            captureEnable = notShutdown;
        } else {
            captureEnable = false;
        }
        // notPlayBackFast becomes recordEnable && !isPlayBackFast, the enable of ivSound1Land.
        if ((dirtyFlags & 0x53840000L) != 0) {
            if (!recordEnable) {
                notPlayBackFast = false;
            }
            dirtyFlags |= notPlayBackFast ? 0x400000000000L : 0x200000000000L;
        } else {
            notPlayBackFast = false;
        }
        long pauseOrPlayDirty = dirtyFlags & 0x42800008L;
        boolean pauseOrPlayEnable;
        // ivPauseOrPlay is enabled for isPlaybackState && !noVideoTime && liveEnable; e.g.
        // playback with noVideoTime true leaves it disabled.
        if (pauseOrPlayDirty != 0) {
            pauseOrPlayEnable = notNoVideoTime ? liveEnable : false;
        } else {
            pauseOrPlayEnable = false;
        }
        if ((dirtyFlags & 0x400000000000L) != 0) {
            notShutdown = !isShutdown;
        }
        long soundDirty = dirtyFlags & 0x53840000L;
        boolean soundEnable;
        // soundEnable adds !isShutdown, so ivSound1 is disabled while isShutdown is true even when
        // ivSound1Land stays enabled.
        if (soundDirty != 0) {
            soundEnable = notPlayBackFast ? notShutdown : falseValue;
        } else {
            soundEnable = false;
        }

        // From here each block writes to views whose inputs are dirty; each mask lists the input
        // bits of the value it writes plus the all bit.
        if ((dirtyFlags & 0x40800008L) != 0) {
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView41, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.preDayIv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.tvScreen, datePickerEnable);
        }
        // Shown purely from supportFastPlaybackMultipleList, independent of live or playback
        // state.
        if ((dirtyFlags & 0x40020000L) != 0) {
            ViewAdapter.isVisible(this.fastPlayImgLand, supportFastPlaybackMultipleList);
        }
        if ((dirtyFlags & 0x40040000L) != 0) {
            ViewAdapter.isSelectedCommand(this.fastPlayImgLand, isPlayBackFast);
            ViewAdapter.isSelectedCommand(this.fastPlaybackImg, isPlayBackFast);
            ViewAdapter.isSelectedCommand(this.mboundView35, isPlayBackFast);
        }
        // The mask leaves out liveEnable because this enable is isPlaybackState && !noVideoTime
        // only.
        if ((dirtyFlags & 0x42000008L) != 0) {
            CustomBindAdapter.viewSetEnable(this.fastPlayImgLand, notNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.fastPlaybackImg, notNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, notNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.mboundView35, notNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.mboundView38, notNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, notNoVideoTime);
        }
        // Both buttons share captureEnable, so they are always enabled or disabled together.
        if ((dirtyFlags & 0x53800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivCapture1, captureEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord1, captureEnable);
        }
        // The same input feeds tvDeviceShare further down, but that view also needs isLocal false.
        if ((dirtyFlags & 0x40000100L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            ViewAdapter.isVisible(this.mboundView13, isSelfDevice);
        }
        if ((dirtyFlags & 0x50800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivFullScreen, fullScreenEnable);
        }
        if (pauseOrPlayDirty != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, pauseOrPlayEnable);
        }
        // Selected state only; the pause button's visibility and enabled state come from
        // isPauseOrPlay and pauseOrPlayEnable.
        if ((dirtyFlags & 0x40000040L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
            ViewAdapter.isSelectedCommand(this.mboundView12, isPlackPause);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
            ViewAdapter.isVisible(this.mboundView25, isPauseOrPlay);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            ViewAdapter.isVisible(this.ivRadicalOpenCloudStorage, showRadical);
        }
        if ((dirtyFlags & 0x40200000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord1, recording);
            ViewAdapter.isSelectedCommand(this.ivRecord1Land, recording);
            ViewAdapter.isVisible(this.mboundView15, recording);
        }
        // The landscape record and screenshot buttons use recordEnable alone, without the
        // isShutdown operand that ivCapture1 and ivRecord1 add.
        if ((dirtyFlags & 0x43800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivRecord1Land, recordEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreenshotLand, recordEnable);
        }
        if ((dirtyFlags & 0x42880808L) != 0) {
            ViewAdapter.isVisible(this.ivReplay, replayVisible);
        }
        if (soundDirty != 0) {
            CustomBindAdapter.viewSetEnable(this.ivSound1, soundEnable);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSound1, isOpenSound);
            ViewAdapter.isSelectedCommand(this.ivSound1Land, isOpenSound);
        }
        if ((dirtyFlags & 0x43840000L) != 0) {
            // Unlike ivSound1, this enable has no isShutdown operand, so its mask leaves out
            // 0x10000000.
            CustomBindAdapter.viewSetEnable(this.ivSound1Land, notPlayBackFast);
        }
        if ((dirtyFlags & 0x40000004L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
        }
        // 0x60000000 is showAi plus the all bit.
        if ((dirtyFlags & 0x60000000L) != 0) {
            ViewAdapter.isVisible(this.linAiBg, showAi);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, showCloud);
        }
        // Both views are hidden outside event-list mode; inside it exactly one of them shows,
        // chosen by hasData.
        if ((dirtyFlags & 0x40100800L) != 0) {
            ViewAdapter.isVisible(this.linEmptyEvent, emptyEventVisible);
            ViewAdapter.isVisible(this.refreshLayout, hasData);
        }
        if ((dirtyFlags & 0x42004000L) != 0) {
            ViewAdapter.isVisible(this.linOutOfTraffic, outOfTrafficVisible);
        }
        // linTitle and the three full-screen views are always opposite, driven by the same
        // fullScreen value.
        if ((dirtyFlags & 0x40008000L) != 0) {
            ViewAdapter.isVisible(this.linTitle, notFullScreen);
            ViewAdapter.isVisible(this.mboundView16, fullScreen);
            ViewAdapter.isVisible(this.mboundView32, fullScreen);
            ViewAdapter.isVisible(this.tvQualityHorizontal, fullScreen);
        }
        if ((dirtyFlags & 0x40010802L) != 0) {
            ViewAdapter.isVisible(this.llBanner, bannerVisible);
        }
        if ((dirtyFlags & 0x44000000L) != 0) {
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
            ViewAdapter.isVisible(this.mboundView10, isSleep);
        }
        // mboundView12 is enabled from liveEnable alone, while its visibility comes from the
        // full-screen replay condition below.
        if ((dirtyFlags & 0x40800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView12, liveEnable);
        }
        if ((dirtyFlags & 0x42089008L) != 0) {
            ViewAdapter.isVisible(this.mboundView12, replayLandVisible);
        }
        if ((dirtyFlags & 0x40009000L) != 0) {
            // These three views follow showMediaController && fullScreen directly, with no
            // playback or event-list operand.
            ViewAdapter.isVisible(this.mboundView17, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.mboundView5, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.tvScanTimeLand, mediaControllerFullScreen);
        }
        if ((dirtyFlags & 0x40002000L) != 0) {
            ViewAdapter.isVisible(this.mboundView4, isCowelf);
            ViewAdapter.isVisible(this.mboundView6, isCowelf);
        }
        if ((dirtyFlags & 0x43000000L) != 0) {
            // The mask is isPrivacyHide, isPlaybackState and the all bit, matching both operands
            // of the privacy hint.
            ViewAdapter.isVisible(this.mboundView8, notPlaybackState);
        }
        // rlTimeAxis is the counterpart of the event-list views: it shows exactly when
        // isEventListMode is false.
        if ((dirtyFlags & 0x40000800L) != 0) {
            ViewAdapter.isVisible(this.rlTimeAxis, notEventListMode);
        }
        if ((dirtyFlags & 0x40009800L) != 0) {
            ViewAdapter.isVisible(this.timeRuleViewLand, timeRuleLandVisible);
        }
        // tvDeviceShare needs isSelfDevice true and isLocal false, both of which are in this mask.
        if ((dirtyFlags & 0x48000100L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, notLocal);
        }
        // tvMultipleLand uses liveEnable, isPlaybackState and supportFastPlaybackMultipleList, the
        // three input bits of this mask.
        if ((dirtyFlags & 0x42820000L) != 0) {
            ViewAdapter.isVisible(this.tvMultipleLand, multipleLandVisible);
        }
        // tvNoVideoTime follows noVideoTime directly, while the same input disables the fast-play
        // group and ivPauseOrPlay.
        if ((dirtyFlags & 0x40000008L) != 0) {
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
}
