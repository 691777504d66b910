/*
 * Binds one integer and many boolean flags to the views of a multi-camera playback screen. Most
 * setters store a value, OR a bit into mDirtyFlags under the object lock, notify observers and
 * request a rebind. executeBindings then takes and clears both dirty words, combines the stored
 * values into derived conditions such as the portrait or landscape controller state, and writes
 * each result through static ViewAdapter and CustomBindAdapter methods. Bit 0x100000000, set by
 * invalidateAll, is part of every mask the write section tests, so it makes every view refresh.
 * The second dirty word, and the bits above 0x100000000 in the first, only carry branch markers
 * inside one executeBindings pass.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;

/**
 * Concrete binding for the layout: the constructors map the view tree into a 123-slot array, pass
 * the named views to the superclass, and keep the bound views that have no id in the mboundView
 * fields.
 */
public class ActivityGunBallSdPlaybackNewThreeBindingImpl extends ActivityGunBallSdPlaybackNewThreeBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. The slots listed here run from 55
     * to 122, which is why the public constructor asks for 123 slots; slots 0 to 54 hold the views
     * that take binding values and are located without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nest_scroll_view, 55);
        sViewsWithIds.put(R.id.camera_layout, 56);
        sViewsWithIds.put(R.id.lin_live_content, 57);
        sViewsWithIds.put(R.id.soft_monitor, 58);
        sViewsWithIds.put(R.id.tv_rate1, 59);
        sViewsWithIds.put(R.id.ball_name_tv, 60);
        sViewsWithIds.put(R.id.iv_player_thumb, 61);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 62);
        sViewsWithIds.put(R.id.lin_live_content2, 63);
        sViewsWithIds.put(R.id.lin_live_content2_gun1, 64);
        sViewsWithIds.put(R.id.soft_monitor2, 65);
        sViewsWithIds.put(R.id.gun1_name_tv, 66);
        sViewsWithIds.put(R.id.tv_gun_time, 67);
        sViewsWithIds.put(R.id.iv_player_thumb2, 68);
        sViewsWithIds.put(R.id.tv_rate2, 69);
        sViewsWithIds.put(R.id.lin_overexposure_gun, 70);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv, 71);
        sViewsWithIds.put(R.id.lin_live_content2_gun2, 72);
        sViewsWithIds.put(R.id.soft_monitor3, 73);
        sViewsWithIds.put(R.id.gun2_name_tv, 74);
        sViewsWithIds.put(R.id.iv_player_thumb3, 75);
        sViewsWithIds.put(R.id.tv_rate3, 76);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 77);
        sViewsWithIds.put(R.id.iv_close_full_screen, 78);
        sViewsWithIds.put(R.id.tv_title1, 79);
        sViewsWithIds.put(R.id.capacity_layout_land, 80);
        sViewsWithIds.put(R.id.iv_capacity_land, 81);
        sViewsWithIds.put(R.id.tv_capacity_land, 82);
        sViewsWithIds.put(R.id.lin_record_time, 83);
        sViewsWithIds.put(R.id.tv_record_time, 84);
        sViewsWithIds.put(R.id.tv_multiple_land, 85);
        sViewsWithIds.put(R.id.lin_no_card, 86);
        sViewsWithIds.put(R.id.tv_sd_status_name, 87);
        sViewsWithIds.put(R.id.tv_please_check, 88);
        sViewsWithIds.put(R.id.tv_sd_status, 89);
        sViewsWithIds.put(R.id.ll_cloud_guide_tips, 90);
        sViewsWithIds.put(R.id.tv_cloud_tips, 91);
        sViewsWithIds.put(R.id.btn_cloud, 92);
        sViewsWithIds.put(R.id.play_btn_layout, 93);
        sViewsWithIds.put(R.id.tv_play_btn, 94);
        sViewsWithIds.put(R.id.wake_device_tv, 95);
        sViewsWithIds.put(R.id.wake_device_btn, 96);
        sViewsWithIds.put(R.id.wake_progressBar, 97);
        sViewsWithIds.put(R.id.linOffLine, 98);
        sViewsWithIds.put(R.id.offline_time_tv, 99);
        sViewsWithIds.put(R.id.offLine_help_tv, 100);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 101);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 102);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 103);
        sViewsWithIds.put(R.id.tv_begin_time, 104);
        sViewsWithIds.put(R.id.sb_time, 105);
        sViewsWithIds.put(R.id.tv_end_time, 106);
        sViewsWithIds.put(R.id.lin_screen, 107);
        sViewsWithIds.put(R.id.lin_date_pricker, 108);
        sViewsWithIds.put(R.id.next_day_iv, 109);
        sViewsWithIds.put(R.id.rl, 110);
        sViewsWithIds.put(R.id.rv_event_list, 111);
        sViewsWithIds.put(R.id.timeRuleViewPort, 112);
        sViewsWithIds.put(R.id.tv_scan_time, 113);
        sViewsWithIds.put(R.id.tv_mode_switch, 114);
        sViewsWithIds.put(R.id.tv_title, 115);
        sViewsWithIds.put(R.id.capacity_layout, 116);
        sViewsWithIds.put(R.id.iv_capacity, 117);
        sViewsWithIds.put(R.id.tv_capacity, 118);
        sViewsWithIds.put(R.id.return_back, 119);
        sViewsWithIds.put(R.id.guide_layout1, 120);
        sViewsWithIds.put(R.id.guide_iv, 121);
        sViewsWithIds.put(R.id.guide_tv1, 122);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field holds a bound view with no entry in sViewsWithIds, taken from slot N
     * of the bindings array; for example, mboundView24 comes from bindings[24].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Receives two values: its enabled state from liveEnable and its selected state from
     * smallWindows.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Enabled only when soundEnabled holds (liveEnable and not isPlayBackFast); its selected state
     * follows isOpenSound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    /**
     * Receives three separate values: selected from isPlackPause, enabled from liveEnable, and
     * visible from the landscape playback pause condition showPlaybackPauseLand.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.widget.FrameLayout mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Selected follows isOpenSound; enabled only when live is enabled, playback is not fast and
     * the device is not shut down.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView36;
    /**
     * Selected follows fullScreen, while enabled follows liveEnable and not isShutdown, so the two
     * states can differ.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView41;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView44;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Second dirty word. No setter writes it, invalidateAll resets it to zero, and executeBindings
     * uses its local copy only for branch markers, such as 0x1000000 for the true branch of
     * isSelfDevice. Both words start at -1L until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Entry point used after inflation: mapBindings walks root and fills a 123-slot array,
     * resolving ids through sViewsWithIds and using no include table.
     */
    public ActivityGunBallSdPlaybackNewThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 123, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the superclass parameters expect and passes
     * 0 as the number of observed fields. A view whose type does not match its cast throws
     * ClassCastException here. The constructor then clears the tags of the bound views, stores the
     * unnamed ones, ties the root to this binding and calls invalidateAll, so the first
     * executeBindings writes every bound property.
     */
    private ActivityGunBallSdPlaybackNewThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (android.widget.FrameLayout) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (android.widget.RelativeLayout) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[78]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[63]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[98]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[107]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (com.belvirex.lib_common_ui.view.CustomScrollView2) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.FrameLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[111]
            , (android.widget.SeekBar) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[58]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[65]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[73]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[23]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[4]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (android.widget.TextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (android.widget.TextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (android.widget.ProgressBar) bindings[97]
            );
        // Only views that take binding values have their tags cleared here; the id-only views from
        // sViewsWithIds are left as they are.
        this.bottomLayout.setTag(null);
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.ivReplay.setTag(null);
        this.ivScreen.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linController.setTag(null);
        this.linEmptyEvent.setTag(null);
        this.linLiveContent2Configurable.setTag(null);
        this.linVideoController.setTag(null);
        this.linVideoControllerLand.setTag(null);
        this.llLivePause.setTag(null);
        this.llSleepMask.setTag(null);
        // Unnamed bound views are read straight from their slots and have their tags cleared in
        // the same way as the named ones above.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatTextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.preDayIv.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlTimeAxis.setTag(null);
        this.smallWindowIv.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tvBallTime.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvGun1Time.setTag(null);
        this.tvGun2Time.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        // Associates this binding object with the root view.
        setRootTag(root);
        // Marks the full-refresh bit and requests a rebind, so the first executeBindings pass
        // applies every binding, including those whose setters are never called.
        invalidateAll();
    }

    /**
     * Replaces both words instead of OR-ing into them: only 0x100000000 remains. Every write block
     * in executeBindings tests a mask that includes this bit, so all views are refreshed whichever
     * setters ran before, and dropping the per-variable bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
                // The branch word starts empty because executeBindings rebuilds its bits from the
                // current values on every pass.
                mDirtyFlags_1 = 0x0L;
        }
        // Called after the lock is released; executeBindings later reads and clears the flags
        // under the same lock.
        requestRebind();
    }

    /**
     * True while either dirty word is non-zero, that is, from any setter that marks a bit until
     * executeBindings takes and clears both words. The five setters that only store a field do not
     * make this true.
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
     * Dispatches a variable id to its typed setter and returns false for an unknown id, for
     * example 999, without changing anything. The casts unbox, so a null value throws
     * NullPointerException and a value of another type throws ClassCastException. Id 26 is the
     * only int variable; every other id is boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (130 == variableId) {
            setShowEventListSeekbar((boolean) variable);
        }
        else if (54 == variableId) {
            setIsFast((boolean) variable);
        }
        else if (108 == variableId) {
            setNoVideoTime((boolean) variable);
        }
        else if (26 == variableId) {
            // Unboxed as int; the value picks which of tvBallTime, tvGun1Time and tvGun2Time is
            // visible.
            setGun2Pos((int) variable);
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
            // Accepted, but like ids 1, 115, 174 and 114 the setter only stores the value; no view
            // reads it.
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (1 == variableId) {
            setBallFullScreen((boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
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
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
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
        else if (17 == variableId) {
            setErrorShowTitle((boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((boolean) variable);
        }
        else if (19 == variableId) {
            setEventListItemClick((boolean) variable);
        }
        else if (81 == variableId) {
            setIsScrollToTop((boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (35 == variableId) {
            setInitShowToolbar((boolean) variable);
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
        else {
            // An unknown id leaves every field and dirty bit untouched and reports false to the
            // caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowEventListSeekbar(boolean ShowEventListSeekbar) {
        this.mShowEventListSeekbar = ShowEventListSeekbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setNoVideoTime(boolean NoVideoTime) {
        this.mNoVideoTime = NoVideoTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setGun2Pos(int Gun2Pos) {
        this.mGun2Pos = Gun2Pos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setIsPlackPause(boolean IsPlackPause) {
        this.mIsPlackPause = IsPlackPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setBallFullScreen(boolean BallFullScreen) {
        this.mBallFullScreen = BallFullScreen;
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
    }
    @Override
    public void setIsEventListMode(boolean IsEventListMode) {
        this.mIsEventListMode = IsEventListMode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
    }
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setReplayIsShow(boolean ReplayIsShow) {
        this.mReplayIsShow = ReplayIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setErrorShowTitle(boolean ErrorShowTitle) {
        this.mErrorShowTitle = ErrorShowTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setEventListItemClick(boolean EventListItemClick) {
        this.mEventListItemClick = EventListItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsScrollToTop(boolean IsScrollToTop) {
        this.mIsScrollToTop = IsScrollToTop;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setInitShowToolbar(boolean InitShowToolbar) {
        this.mInitShowToolbar = InitShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsPlaybackState(boolean IsPlaybackState) {
        this.mIsPlaybackState = IsPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * The superclass was given 0 observed fields, so no field change has to be handled and false
     * is always returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of both dirty words and clears them under the lock, copies every field into
     * a local, then computes derived conditions in the order they depend on each other. Each
     * conditional records the branch it took as a high bit; for example, liveEnable true sets
     * 0x400000000 and false sets 0x200000000. Later steps test these bits to decide whether a
     * value they depend on must be read. Finally each view property is written only when its mask,
     * which always includes 0x100000000, has a dirty bit.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Clearing the words inside the lock means a setter that runs during this pass sets a
        // fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Fields are read after the lock is released. Several locals are then reused as scratch:
        // showEventListSeekbar, hasData, isPauseOrPlay, replayIsShow and errorShowTitle are
        // overwritten with derived values, while the fields keep the values that were set.
        boolean showEventListSeekbar = mShowEventListSeekbar;
        boolean isFast = mIsFast;
        boolean noVideoTime = mNoVideoTime;
        int gun2pos = mGun2Pos;
        boolean isPauseOrPlay = mIsPauseOrPlay;
        boolean isPlackPause = mIsPlackPause;
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallWindows = mSmallWindows;
        boolean isOpenSound = mIsOpenSound;
        boolean isEventListMode = mIsEventListMode;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        boolean isPlayBackFast = mIsPlayBackFast;
        boolean replayIsShow = mReplayIsShow;
        boolean hasData = mHasData;
        boolean errorShowTitle = mErrorShowTitle;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean eventListItemClick = mEventListItemClick;
        boolean isScrollToTop = mIsScrollToTop;
        boolean liveEnable = mLiveEnable;
        boolean initShowToolbar = mInitShowToolbar;
        boolean isPlaybackState = mIsPlaybackState;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;

        // compute the conditional expressions and the dirty bits of the branches they depend on
        boolean isGun1Pos;
        boolean isBallPos;
        boolean isGun2Pos;
        // Mask 0x100000008 is gun2Pos plus the full-refresh bit. For example, gun2pos 2 gives
        // isGun2Pos true and the other two false.
        if ((dirtyFlags & 0x100000008L) != 0) {
            // read gun2pos
            isGun1Pos = (gun2pos) == (1);
            isBallPos = (gun2pos) == (0);
            if ((gun2pos) == (2)) {
                isGun2Pos = true;
            } else {
                isGun2Pos = false;
            }
        } else {
            isGun2Pos = false;
            isGun1Pos = false;
            isBallPos = false;
        }
        // Records the isSelfDevice branch in the second word, 0x1000000 for true and 0x800000 for
        // false; only the true branch later reads isLocal.
        long selfDeviceDirty = dirtyFlags & 0x140000040L;
        if (selfDeviceDirty != 0 && selfDeviceDirty != 0) {
            dirtyFlags_1 |= isSelfDevice ? 0x1000000L : 0x800000L;
        }
        boolean notEventListMode;
        // The outer mask covers every input of an expression that branches on isEventListMode:
        // noVideoTime, isEventListMode, replayIsShow, hasData, liveEnable and isPlaybackState. The
        // inner blocks mark its true or false branch for each group of expressions.
        if ((dirtyFlags & 0x1140c1004L) != 0) {
            if ((dirtyFlags & 0x100081000L) != 0) {
                // Event-list mode marks 0x400000000000000 and second-word 0x1000; the second-word
                // bit is what lets emptyEvent read hasData further down.
                if (isEventListMode) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x114041004L) != 0) {
                dirtyFlags_1 |= isEventListMode ? 0x10000L : 0x8000L;
            }
            // notEventListMode drives rlTimeAxis directly and, in the landscape branch, the time
            // rule visibility.
            if ((dirtyFlags & 0x100001000L) != 0) {
                // read !isEventListMode
                notEventListMode = !isEventListMode;
                // Acts only when the landscape-controller true bit is already present; that bit is
                // normally added further down, where this marking is repeated.
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    dirtyFlags |= notEventListMode ? 0x1000000000000000L : 0x800000000000000L;
                }
            } else {
                notEventListMode = false;
            }
        } else {
            notEventListMode = false;
        }
        // Marks the showMediaController branch separately for three groups in the second word: the
        // portrait controller (0x40 or 0x20), the landscape controller (0x400000 or 0x200000) and
        // the event-list controller (0x40000000 or 0x20000000).
        if ((dirtyFlags & 0x11d94b005L) != 0) {
            if ((dirtyFlags & 0x10910a000L) != 0) {
                dirtyFlags_1 |= showMediaController ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x11084b004L) != 0) {
                dirtyFlags_1 |= showMediaController ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x104003001L) != 0) {
                dirtyFlags_1 |= showMediaController ? 0x40000000L : 0x20000000L;
            }
        }
        boolean notFullScreen;
        // fullScreen branches: 0x40000000000 for true and 0x20000000000 for false in the gun
        // content group, and second-word 0x40000 or 0x20000 in the fullscreen time row group.
        if ((dirtyFlags & 0x100008084L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100008004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            // notFullScreen feeds the visibility of bottomLayout, the portrait controller and the
            // title conditions.
            if ((dirtyFlags & 0x100008000L) != 0) {
                // read !(fullScreen)
                notFullScreen = !fullScreen;
            } else {
                notFullScreen = false;
            }
        } else {
            notFullScreen = false;
        }
        // Marks liveEnable for four groups: sound (0x400000000 or 0x200000000), date picker
        // (0x100000000000 or 0x80000000000), live controls (second-word 0x1 for true,
        // 0x8000000000000000 for false) and record time (second-word 0x100000000 or 0x80000000).
        if ((dirtyFlags & 0x184220004L) != 0) {
            if ((dirtyFlags & 0x184020000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x104000004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x104200000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100000000L : 0x80000000L;
            }
        }
        // Marks isPlaybackState for the group that needs video time (0x400000000000 for true) and,
        // in the second word, for the pause or play group (0x4 or 0x2).
        if ((dirtyFlags & 0x114000014L) != 0) {
            if ((dirtyFlags & 0x114000004L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x110000010L) != 0) {
                dirtyFlags_1 |= isPlaybackState ? 0x4L : 0x2L;
            }
        }
        // The true branch of the event-list controller also depends on isEventListMode, so its
        // branches are marked again; marking twice sets the same bits and changes nothing.
        if ((dirtyFlags_1 & 0x40000000L) != 0) {
            if ((dirtyFlags & 0x100081000L) != 0) {
                if (isEventListMode) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x114041004L) != 0) {
                dirtyFlags_1 |= isEventListMode ? 0x10000L : 0x8000L;
            }
        }
        // The true branches of the portrait and landscape controllers read fullScreen, so its
        // branches are marked here too, and notFullScreen is refreshed when the portrait branch
        // bit 0x40 is set.
        if ((dirtyFlags_1 & 0x400040L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100008004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                notFullScreen = !fullScreen;
            }
        }
        // !isLocal is computed only on the true branch of isSelfDevice; otherwise the value stays
        // false.
        boolean showDeviceShare;
        if ((dirtyFlags_1 & 0x1000000L) != 0) {
            // read !isLocal
            showDeviceShare = !isLocal;
        } else {
            showDeviceShare = false;
        }
        // portraitController is showMediaController && !fullScreen. For example, controls shown in
        // portrait give true and mark 0x4000000000000000; false marks 0x2000000000000000, whose
        // branch then reads isScrollToTop.
        long portraitControllerDirty = dirtyFlags & 0x10910a000L;
        boolean portraitController;
        if (portraitControllerDirty != 0) {
            if (showMediaController) {
                portraitController = notFullScreen;
            } else {
                portraitController = false;
            }
            if (portraitControllerDirty != 0) {
                dirtyFlags |= portraitController ? 0x4000000000000000L : 0x2000000000000000L;
            }
        } else {
            portraitController = false;
        }
        boolean landController;
        // landController is showMediaController && fullScreen. Its branch bits feed the landscape
        // time rule (0x1000000000 or 0x800000000) and the landscape playback group
        // (0x40000000000000 or 0x20000000000000).
        if ((dirtyFlags & 0x11084b004L) != 0) {
            if (showMediaController) {
                landController = fullScreen;
            } else {
                landController = false;
            }
            if ((dirtyFlags & 0x10080b000L) != 0) {
                if (landController) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x11004a004L) != 0) {
                dirtyFlags |= landController ? 0x40000000000000L : 0x20000000000000L;
            }
        } else {
            landController = false;
        }
        // Finishes showDeviceShare as isSelfDevice && !isLocal. For example, a self device that is
        // local hides tvDeviceShare, and any device that is not self hides it whatever isLocal is.
        if ((dirtyFlags & 0x140000040L) == 0 || !isSelfDevice) {
            showDeviceShare = false;
        }
        // controllerInEventList is showMediaController && isEventListMode. Its second-word branch
        // bits are 0x10000000 for true and 0x8000000 for false.
        long controllerDirty = dirtyFlags & 0x104003001L;
        boolean controllerInEventList;
        if (controllerDirty != 0) {
            if (showMediaController) {
                controllerInEventList = isEventListMode;
            } else {
                controllerInEventList = false;
            }
            if (controllerDirty != 0) {
                dirtyFlags_1 |= controllerInEventList ? 0x10000000L : 0x8000000L;
            }
        } else {
            controllerInEventList = false;
        }
        // When the landscape controller is true (0x1000000000), the time rule needs
        // isEventListMode, so its branches and notEventListMode are evaluated here. Out of list
        // mode this marks 0x1000000000000000; in list mode it marks 0x800000000000000, whose
        // branch reads eventListItemClick.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if ((dirtyFlags & 0x100081000L) != 0) {
                if (isEventListMode) {
                    dirtyFlags |= 0x400000000000000L;
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x114041004L) != 0) {
                dirtyFlags_1 |= isEventListMode ? 0x10000L : 0x8000L;
            }
            // read !isEventListMode
            notEventListMode = !isEventListMode;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= notEventListMode ? 0x1000000000000000L : 0x800000000000000L;
            }
        }
        // A false portrait controller (0x2000000000000000) makes the title depend on
        // isScrollToTop, so its branch is marked: 0x4000000000 for true, 0x2000000000 for false.
        long scrollToTopDirty = dirtyFlags & 0x2000000000000000L;
        if (scrollToTopDirty != 0 && scrollToTopDirty != 0) {
            dirtyFlags |= isScrollToTop ? 0x4000000000L : 0x2000000000L;
        }
        // The true branch of the landscape controller goes on to read isPlaybackState, so both of
        // its playback groups are marked.
        if ((dirtyFlags & 0x40000000000000L) != 0) {
            if ((dirtyFlags & 0x114000004L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x110000010L) != 0) {
                dirtyFlags_1 |= isPlaybackState ? 0x4L : 0x2L;
            }
        }
        // landPlayback is landController && isPlaybackState; its true branch, 0x10000000000, reads
        // replayIsShow.
        long landPlaybackDirty = dirtyFlags & 0x11004a004L;
        boolean landPlayback;
        if (landPlaybackDirty != 0) {
            if (landController) {
                landPlayback = isPlaybackState;
            } else {
                landPlayback = false;
            }
            if (landPlaybackDirty != 0) {
                dirtyFlags |= landPlayback ? 0x10000000000L : 0x8000000000L;
            }
        } else {
            landPlayback = false;
        }
        // Reuses the local showEventListSeekbar as showMediaController && isEventListMode &&
        // showEventListSeekbar. The field is not changed, and the true branch (0x4000000000000)
        // goes on to read liveEnable.
        long seekbarDirty = dirtyFlags & 0x104003001L;
        if (seekbarDirty != 0) {
            if (!controllerInEventList) {
                showEventListSeekbar = false;
            }
            if (seekbarDirty != 0) {
                dirtyFlags |= showEventListSeekbar ? 0x4000000000000L : 0x2000000000000L;
            }
        } else {
            showEventListSeekbar = false;
        }
        // A true isScrollToTop (0x4000000000) reads notFullScreen, so fullScreen is evaluated here
        // as well.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100008004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            notFullScreen = !fullScreen;
        }
        boolean notReplayIsShow;
        // !replayIsShow is needed only on the true branch of landPlayback.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            // read !replayIsShow
            notReplayIsShow = !replayIsShow;
        } else {
            notReplayIsShow = false;
        }
        // The condition parses as (A && B) || C, so the value is false unless second-word bit
        // 0x1000 (the event-list true branch) is set, and then it is !hasData. For example,
        // event-list mode with hasData false gives true; a later step sets it to false outside
        // event-list mode.
        boolean emptyEvent = (dirtyFlags & 0x400000000000000L) == 0 && (dirtyFlags_1 & 0x1000L) == 0
                || (dirtyFlags_1 & 0x1000L) == 0 ? false : !hasData;
        boolean timeRuleLandVisible;
        // !eventListItemClick is read only on the false branch of notEventListMode, that is,
        // inside event-list mode.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            // read !eventListItemClick
            timeRuleLandVisible = !eventListItemClick;
        } else {
            timeRuleLandVisible = false;
        }
        // The true branch of the seek bar value (0x4000000000000) reads liveEnable, so every
        // liveEnable group is marked here too.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if ((dirtyFlags & 0x184020000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x104000004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x104200000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100000000L : 0x80000000L;
            }
        }
        // A true isEventListMode for the replay group (second-word 0x10000) reads isPlaybackState,
        // so its branches are marked here.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            if ((dirtyFlags & 0x114000004L) != 0) {
                dirtyFlags |= isPlaybackState ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x110000010L) != 0) {
                dirtyFlags_1 |= isPlaybackState ? 0x4L : 0x2L;
            }
        }
        boolean scrollTopPortrait;
        // Starts the portrait title condition as isScrollToTop && !fullScreen; it is taken only on
        // the false branch of the portrait controller.
        if ((dirtyFlags & 0x2000000000000000L) != 0 && isScrollToTop) {
            scrollTopPortrait = notFullScreen;
        } else {
            scrollTopPortrait = false;
        }
        // notReplayIsShow becomes landPlayback && !replayIsShow. Its true branch,
        // 0x100000000000000, later reads !noVideoTime.
        long landNoReplayDirty = dirtyFlags & 0x11004a004L;
        if (landNoReplayDirty != 0) {
            if (!landPlayback) {
                notReplayIsShow = false;
            }
            if (landNoReplayDirty != 0) {
                dirtyFlags |= notReplayIsShow ? 0x100000000000000L : 0x80000000000000L;
            }
        } else {
            notReplayIsShow = false;
        }
        // True only when showMediaController, isEventListMode, showEventListSeekbar and liveEnable
        // are all true; for example, liveEnable false hides linController even when the seek bar
        // was requested.
        boolean showController = (dirtyFlags & 0x104003001L) != 0 && showEventListSeekbar ? liveEnable : false;
        // Outside event-list mode both values are set to false, so refreshLayout and linEmptyEvent
        // are hidden together; in event-list mode exactly one of them is shown, chosen by hasData.
        if ((dirtyFlags & 0x100081000L) != 0) {
            if (!isEventListMode) {
                hasData = false;
            }
            if (!isEventListMode) {
                emptyEvent = false;
            }
        } else {
            hasData = false;
            emptyEvent = false;
        }
        // In the landscape true branch the time rule is shown outright out of event-list mode;
        // without that branch bit the value is cleared.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (notEventListMode) {
                timeRuleLandVisible = true;
            }
        } else {
            timeRuleLandVisible = false;
        }
        // eventListPlayback is isEventListMode && isPlaybackState, marked in the second word as
        // 0x4000000 for true or 0x2000000 for false.
        long eventListPlaybackDirty = dirtyFlags & 0x114041004L;
        boolean eventListPlayback;
        if (eventListPlaybackDirty != 0) {
            if (isEventListMode) {
                eventListPlayback = isPlaybackState;
            } else {
                eventListPlayback = false;
            }
            if (eventListPlaybackDirty != 0) {
                dirtyFlags_1 |= eventListPlayback ? 0x4000000L : 0x2000000L;
            }
        } else {
            eventListPlayback = false;
        }
        // The result is landController && (!isEventListMode || !eventListItemClick). For example,
        // fullscreen controls in event-list mode after an item click hide timeRuleViewLand and
        // tvScanTimeLand.
        if ((dirtyFlags & 0x10080b000L) == 0 || !landController) {
            timeRuleLandVisible = false;
        }
        // scrollTopPortrait becomes portraitController || (isScrollToTop && !fullScreen), with
        // second-word branch 0x100000 for true or 0x80000 for false.
        long titleDirty = dirtyFlags & 0x10910a000L;
        if (titleDirty != 0) {
            if (portraitController) {
                scrollTopPortrait = true;
            }
            if (titleDirty != 0) {
                dirtyFlags_1 |= scrollTopPortrait ? 0x100000L : 0x80000L;
            }
        } else {
            scrollTopPortrait = false;
        }
        boolean hasVideoTime;
        // Mask 0x100400000000000 is the two branch bits that need !noVideoTime: isPlaybackState
        // true (0x400000000000) and the landscape not-replay true branch (0x100000000000000).
        if ((dirtyFlags & 0x100400000000000L) != 0) {
            // read !noVideoTime
            hasVideoTime = !noVideoTime;
        } else {
            hasVideoTime = false;
        }
        long playbackDirty = dirtyFlags & 0x114000004L;
        boolean playbackHasVideo;
        // playbackHasVideo is isPlaybackState && !noVideoTime; it enables the pause button,
        // mboundView41 and tvMultiple, and shows mboundView14.
        if (playbackDirty != 0) {
            if (isPlaybackState) {
                playbackHasVideo = hasVideoTime;
            } else {
                playbackHasVideo = false;
            }
            if (playbackDirty != 0) {
                dirtyFlags_1 |= playbackHasVideo ? 0x10L : 0x8L;
            }
        } else {
            playbackHasVideo = false;
        }
        // Reduces to landController && isPlaybackState && !replayIsShow && !noVideoTime, and is
        // used for the visibility of mboundView24.
        boolean showPlaybackPauseLand = (dirtyFlags & 0x11004a004L) != 0 && notReplayIsShow ? hasVideoTime : false;
        // Out of playback the pause or play button is hidden whatever the stored isPauseOrPlay
        // value is.
        if ((dirtyFlags & 0x110000010L) == 0 || !isPlaybackState) {
            isPauseOrPlay = false;
        }
        // errorShowTitle is widened to include scrollTopPortrait; its false branch (second-word
        // 0x200) then reads initShowToolbar.
        if (titleDirty != 0) {
            if (scrollTopPortrait) {
                errorShowTitle = true;
            }
            if (titleDirty != 0) {
                dirtyFlags_1 |= errorShowTitle ? 0x400L : 0x200L;
            }
        } else {
            errorShowTitle = false;
        }
        // replayIsShow is narrowed to event-list playback only; for example, replay requested
        // outside event-list mode becomes false.
        if (eventListPlaybackDirty != 0) {
            if (!eventListPlayback) {
                replayIsShow = false;
            }
            if (eventListPlaybackDirty != 0) {
                dirtyFlags_1 |= replayIsShow ? 0x4000L : 0x2000L;
            }
        } else {
            replayIsShow = false;
        }
        // The replay true branch (second-word 0x4000) needs !noVideoTime for replayHasVideo.
        if ((dirtyFlags_1 & 0x4000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        // The true branch of playbackHasVideo (second-word 0x10) reads liveEnable, so its groups
        // are marked.
        if ((dirtyFlags_1 & 0x10L) != 0) {
            if ((dirtyFlags & 0x184020000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x104000004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x104200000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100000000L : 0x80000000L;
            }
        }
        // Only when no stronger title condition holds does initShowToolbar decide, so its branch
        // is marked on the false branch of errorShowTitle.
        long toolbarDirty = dirtyFlags_1 & 0x200L;
        if (toolbarDirty != 0 && toolbarDirty != 0) {
            dirtyFlags |= initShowToolbar ? 0x10000000000000L : 0x8000000000000L;
        }
        // multipleEnabled is playbackHasVideo && liveEnable and controls whether layoutMultiple is
        // enabled.
        boolean multipleEnabled = (dirtyFlags & 0x114000004L) != 0 && playbackHasVideo ? liveEnable : false;
        long replayVideoDirty = dirtyFlags & 0x114041004L;
        boolean replayHasVideo;
        // replayHasVideo is the narrowed replayIsShow && !noVideoTime; its true branch,
        // 0x1000000000000, reads liveEnable.
        if (replayVideoDirty != 0) {
            if (replayIsShow) {
                replayHasVideo = hasVideoTime;
            } else {
                replayHasVideo = false;
            }
            if (replayVideoDirty != 0) {
                dirtyFlags |= replayHasVideo ? 0x1000000000000L : 0x800000000000L;
            }
        } else {
            replayHasVideo = false;
        }
        // A true initShowToolbar reads notFullScreen, so fullScreen is evaluated here too.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100008004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
            notFullScreen = !fullScreen;
        }
        // The true branch of replayHasVideo reads liveEnable, so its groups are marked once more.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if ((dirtyFlags & 0x184020000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x104000004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x104200000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100000000L : 0x80000000L;
            }
        }
        long replayShowDirty = dirtyFlags & 0x114041004L;
        // ivReplay shows only when isEventListMode, isPlaybackState, replayIsShow and liveEnable
        // are true and noVideoTime is false.
        boolean showReplay = replayShowDirty != 0 && replayHasVideo ? liveEnable : false;
        // titleInclude is visible when errorShowTitle holds, the portrait controller holds, or
        // isScrollToTop or initShowToolbar holds outside fullscreen. For example, fullscreen with
        // only initShowToolbar true hides it.
        boolean showTitle = (dirtyFlags_1 & 0x200L) != 0 && initShowToolbar ? notFullScreen : false;
        long showTitleDirty = dirtyFlags & 0x10910a000L;
        if (showTitleDirty != 0) {
            if (errorShowTitle) {
                showTitle = true;
            }
        } else {
            showTitle = false;
        }
        // The true branch of fullScreen for the time row (second-word 0x40000) reads !noVideoTime.
        if (((dirtyFlags & 0x80000000000L) != 0 || (dirtyFlags_1 & 0x40000L) != 0)
                && (dirtyFlags_1 & 0x40000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        // !smallWindows is read only in the fullscreen true branch of the gun content group.
        boolean notSmallWindows = (dirtyFlags & 0x40000000000L) != 0 ? !smallWindows : false;
        boolean soundEnabled;
        // !isPlayBackFast is read only on the true branch of liveEnable for the sound group.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // read !isPlayBackFast
            soundEnabled = !isPlayBackFast;
        } else {
            soundEnabled = false;
        }
        boolean notShutdown;
        // !isShutdown is read only on the true branch of liveEnable for the live controls
        // (second-word 0x1).
        if ((dirtyFlags_1 & 0x1L) != 0) {
            // read !isShutdown
            notShutdown = !isShutdown;
        } else {
            notShutdown = false;
        }
        // soundEnabled ends as liveEnable && !isPlayBackFast, marked in the second word as 0x100
        // for true or 0x80 for false.
        long soundDirty = dirtyFlags & 0x184020000L;
        if (soundDirty != 0) {
            if (!liveEnable) {
                soundEnabled = false;
            }
            if (soundDirty != 0) {
                dirtyFlags_1 |= soundEnabled ? 0x100L : 0x80L;
            }
        } else {
            soundEnabled = false;
        }
        long gunContentDirty = dirtyFlags & 0x100008080L;
        // Works out to !(fullScreen && !smallWindows). Not fullscreen shows the gun content;
        // fullscreen with smallWindows true also shows it; fullscreen with smallWindows false
        // hides it.
        boolean showGunContent = gunContentDirty != 0 ? !(!fullScreen ? false : notSmallWindows) : false;
        long dateDirty = dirtyFlags & 0x104000004L;
        boolean dateEnabled;
        if (dateDirty != 0) {
            // The date controls stay enabled with live off only when noVideoTime is true;
            // liveEnable false with noVideoTime false disables all seven views.
            dateEnabled = liveEnable ? true : noVideoTime;
        } else {
            dateEnabled = false;
        }
        long liveControlsDirty = dirtyFlags & 0x184000000L;
        boolean liveControlsEnabled;
        if (liveControlsDirty != 0) {
            // liveControlsEnabled is liveEnable && !isShutdown, and enables mboundView35,
            // mboundView36 and mboundView37.
            liveControlsEnabled = liveEnable ? notShutdown : false;
        } else {
            liveControlsEnabled = false;
        }
        long noVideoTimeDirty = dirtyFlags & 0x100008004L;
        // hasVideoTime ends as fullScreen && !noVideoTime, and decides the visibility of
        // mboundView12.
        if (noVideoTimeDirty == 0 || !fullScreen) {
            hasVideoTime = false;
        }
        long recordTimeDirty = dirtyFlags & 0x104200000L;
        boolean recordTimeEnabled;
        if (recordTimeDirty != 0) {
            // Record time stays enabled while live is off only during recording; for example,
            // liveEnable false and recording true keep mboundView15 enabled.
            recordTimeEnabled = liveEnable ? true : recording;
        } else {
            recordTimeEnabled = false;
        }
        // The true branch of soundEnabled (second-word 0x100) reads !isShutdown for the speak
        // control.
        if ((dirtyFlags_1 & 0x100L) != 0) {
            notShutdown = !isShutdown;
        }
        boolean speakEnabled;
        if (soundDirty != 0) {
            // speakEnabled is liveEnable && !isPlayBackFast && !isShutdown.
            speakEnabled = soundEnabled ? notShutdown : false;
        } else {
            speakEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x100008000L) != 0) {
            // From here each block writes view properties only when one of its inputs or the
            // full-refresh bit is dirty, passing each view and its computed value to a static
            // adapter method.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.bottomLayout, notFullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView21, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView37, fullScreen);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.smallWindowIv, fullScreen);
        }
        if (dateDirty != 0) {
            // Seven date and screen controls share one enabled state, so they always change
            // together.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.datePickerLayout, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.datePickerTv, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivScreen, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.layoutScreen, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView44, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.preDayIv, dateEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvScreen, dateEnabled);
        }
        if ((dirtyFlags & 0x100000040L) != 0) {
            // Mask 0x100000040 is isSelfDevice alone; these two views follow it directly, unlike
            // tvDeviceShare.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView25, isSelfDevice);
        }
        if ((dirtyFlags & 0x110000004L) != 0) {
            // ivPauseOrPlay gets its enabled state here, its selected state from isPlackPause and
            // its visibility from the derived isPauseOrPlay, each under its own mask.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, playbackHasVideo);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, playbackHasVideo);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView41, playbackHasVideo);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.tvMultiple, playbackHasVideo);
        }
        if ((dirtyFlags & 0x100000020L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView24, isPlackPause);
        }
        if ((dirtyFlags & 0x110000010L) != 0) {
            // Uses the narrowed local, so the button stays hidden outside playback.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
        }
        if ((dirtyFlags & 0x104000000L) != 0) {
            // Mask 0x104000000 is liveEnable alone; these six controls are enabled directly from
            // it.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView13, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView17, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView18, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView19, liveEnable);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView24, liveEnable);
        }
        if ((dirtyFlags & 0x100200000L) != 0) {
            // recording selects ivRecord and mboundView36 and shows mboundView10.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, recording);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView36, recording);
        }
        if (replayShowDirty != 0) {
            // Written whenever any input of the replay expression is dirty, so a change to
            // liveEnable alone also updates ivReplay.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.ivReplay, showReplay);
        }
        if ((dirtyFlags & 0x114000004L) != 0) {
            // layoutMultiple takes its enabled state from playback with video and live, and its
            // visibility from isFast in the next block.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.layoutMultiple, multipleEnabled);
        }
        if ((dirtyFlags & 0x100000002L) != 0) {
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.layoutMultiple, isFast);
        }
        if ((dirtyFlags & 0x104003001L) != 0) {
            // Shown only for the combined event-list seek bar condition computed above.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linController, showController);
        }
        if ((dirtyFlags & 0x100081000L) != 0) {
            // In event-list mode exactly one of these two views is shown; outside it both are
            // hidden.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linEmptyEvent, emptyEvent);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.refreshLayout, hasData);
        }
        if (gunContentDirty != 0) {
            // Mask 0x100008080 is fullScreen and smallWindows, the only inputs of showGunContent.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linLiveContent2Configurable, showGunContent);
        }
        if ((dirtyFlags & 0x10000a000L) != 0) {
            // The portrait and landscape groups cannot both be visible, because they need
            // !fullScreen and fullScreen respectively, and both are hidden when
            // showMediaController is false.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linVideoController, portraitController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.linVideoControllerLand, landController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView29, portraitController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView30, portraitController);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, landController);
        }
        if ((dirtyFlags & 0x120000000L) != 0) {
            // Shows llLivePause directly from isLivePause.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x100400000L) != 0) {
            // Shows llSleepMask directly from isSleep.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.llSleepMask, isSleep);
        }
        if (noVideoTimeDirty != 0) {
            // The fullscreen time row is shown only in fullscreen when noVideoTime is false.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, hasVideoTime);
        }
        if ((dirtyFlags & 0x100000080L) != 0) {
            // smallWindows sets the selected state of two views; smallWindowIv's visibility
            // follows fullScreen instead.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView13, smallWindows);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.smallWindowIv, smallWindows);
        }
        if (recordTimeDirty != 0) {
            // mboundView15 is enabled by liveEnable or recording.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView15, recordTimeEnabled);
        }
        if ((dirtyFlags & 0x100004000L) != 0) {
            // Shows both views directly from isCowelf.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, isCowelf);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, isCowelf);
        }
        if ((dirtyFlags & 0x104020000L) != 0) {
            // The sound toggle is enabled only with live on and playback not fast.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView20, soundEnabled);
        }
        if ((dirtyFlags & 0x100000200L) != 0) {
            // The open-sound state selects both sound views, independent of whether they are
            // enabled.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView20, isOpenSound);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isSelectedCommand(this.mboundView32, isOpenSound);
        }
        if ((dirtyFlags & 0x11004a004L) != 0) {
            // Landscape pause view, shown only in landscape playback with video time when replay
            // is not showing.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.mboundView24, showPlaybackPauseLand);
        }
        if (soundDirty != 0) {
            // The speak view also needs the device not to be shut down, unlike mboundView20.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView32, speakEnabled);
        }
        if (liveControlsDirty != 0) {
            // All three controls share liveEnable && !isShutdown as their enabled state.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView35, liveControlsEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView36, liveControlsEnabled);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter.viewSetEnable(this.mboundView37, liveControlsEnabled);
        }
        if ((dirtyFlags & 0x100001000L) != 0) {
            // The time axis is shown only outside event-list mode.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.rlTimeAxis, notEventListMode);
        }
        if ((dirtyFlags & 0x10080b000L) != 0) {
            // The landscape time rule and scan time share one visibility and change together.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.timeRuleViewLand, timeRuleLandVisible);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvScanTimeLand, timeRuleLandVisible);
        }
        if (showTitleDirty != 0) {
            // Mask 0x10910a000 covers every input of showTitle: showMediaController, fullScreen,
            // errorShowTitle, isScrollToTop and initShowToolbar.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.titleInclude, showTitle);
        }
        if ((dirtyFlags & 0x100000008L) != 0) {
            // At most one of the three time labels is visible, since gun2pos can equal only one of
            // 0, 1 or 2.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvBallTime, isBallPos);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvGun1Time, isGun1Pos);
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvGun2Time, isGun2Pos);
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            // Shows tvDeviceShare only for a self device that is not local.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
        }
        if ((dirtyFlags & 0x100000004L) != 0) {
            // tvNoVideoTime follows noVideoTime directly, while the other views use its negation.
            com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
}
