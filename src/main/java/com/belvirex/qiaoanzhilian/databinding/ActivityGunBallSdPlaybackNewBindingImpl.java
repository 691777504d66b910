/*
 * Binds a playback screen layout to a set of boolean state flags. Each setter stores its value,
 * marks a dirty bit and schedules a rebind. executeBindings later turns the accumulated dirty bits
 * into visibility, enabled and selected states on the views. The constructor finds every view once
 * through the slot tables and passes most of them to the base class as fields, keeping the rest as
 * private references. Dirty state lives in two long words guarded by the object lock, and
 * executeBindings copies and clears them before reading any input, so a setter that fires during a
 * pass gets its own pass.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Holds the view references and two dirty-flag words for one inflated layout. State enters only
 * through the setters or setVariable, and views change only inside executeBindings, which the base
 * class runs after requestRebind.
 */
public class ActivityGunBallSdPlaybackNewBindingImpl extends ActivityGunBallSdPlaybackNewBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null in place of
     * an include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource IDs of views that have an ID but no binding expression to their slot in
     * the array mapBindings builds. These entries fill slots 51 to 107; the slots below 51 hold
     * views that mapBindings finds by their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each put pairs one ID with its own slot. A slot must stay below the 108 requested in the
        // public constructor and must not repeat another entry, or the casts in the private
        // constructor would receive the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 51);
        sViewsWithIds.put(R.id.capacity_layout, 52);
        sViewsWithIds.put(R.id.iv_capacity, 53);
        sViewsWithIds.put(R.id.tv_capacity, 54);
        sViewsWithIds.put(R.id.return_back, 55);
        sViewsWithIds.put(R.id.nest_scroll_view, 56);
        sViewsWithIds.put(R.id.nest_ll, 57);
        sViewsWithIds.put(R.id.camera_layout, 58);
        sViewsWithIds.put(R.id.lin_live_content, 59);
        sViewsWithIds.put(R.id.iv_player_thumb, 60);
        sViewsWithIds.put(R.id.soft_monitor, 61);
        sViewsWithIds.put(R.id.lin_live_unavailable, 62);
        sViewsWithIds.put(R.id.off_line_iv, 63);
        sViewsWithIds.put(R.id.off_line_hint_tv, 64);
        sViewsWithIds.put(R.id.steeringWheelView_land, 65);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 66);
        sViewsWithIds.put(R.id.lin_live_content2, 67);
        sViewsWithIds.put(R.id.iv_player_thumb2, 68);
        sViewsWithIds.put(R.id.soft_monitor2, 69);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 70);
        sViewsWithIds.put(R.id.play_btn_layout, 71);
        sViewsWithIds.put(R.id.tv_play_btn, 72);
        sViewsWithIds.put(R.id.tv_begin_time, 73);
        sViewsWithIds.put(R.id.sb_time, 74);
        sViewsWithIds.put(R.id.tv_end_time, 75);
        sViewsWithIds.put(R.id.wake_device_tv, 76);
        sViewsWithIds.put(R.id.wake_device_btn, 77);
        sViewsWithIds.put(R.id.wake_progressBar, 78);
        sViewsWithIds.put(R.id.linOffLine, 79);
        sViewsWithIds.put(R.id.offline_time_tv, 80);
        sViewsWithIds.put(R.id.offLine_help_tv, 81);
        sViewsWithIds.put(R.id.lin_no_card, 82);
        sViewsWithIds.put(R.id.tv_sd_status_name, 83);
        sViewsWithIds.put(R.id.tv_please_check, 84);
        sViewsWithIds.put(R.id.tv_sd_status, 85);
        sViewsWithIds.put(R.id.ll_cloud_guide_tips, 86);
        sViewsWithIds.put(R.id.tv_cloud_tips, 87);
        sViewsWithIds.put(R.id.btn_cloud, 88);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 89);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 90);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 91);
        sViewsWithIds.put(R.id.tv_multiple_land, 92);
        sViewsWithIds.put(R.id.iv_close_full_screen, 93);
        sViewsWithIds.put(R.id.tv_title1, 94);
        sViewsWithIds.put(R.id.capacity_layout_land, 95);
        sViewsWithIds.put(R.id.iv_capacity_land, 96);
        sViewsWithIds.put(R.id.tv_capacity_land, 97);
        sViewsWithIds.put(R.id.lin_record_time, 98);
        sViewsWithIds.put(R.id.tv_record_time, 99);
        sViewsWithIds.put(R.id.lin_video_controller2, 100);
        sViewsWithIds.put(R.id.lin_screen, 101);
        sViewsWithIds.put(R.id.lin_date_pricker, 102);
        sViewsWithIds.put(R.id.next_day_iv, 103);
        sViewsWithIds.put(R.id.rv_event_list, 104);
        sViewsWithIds.put(R.id.timeRuleViewPort, 105);
        sViewsWithIds.put(R.id.tv_scan_time, 106);
        sViewsWithIds.put(R.id.tv_mode_switch, 107);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds a view that has binding expressions but no ID, with N equal to
     * its slot in the mapped array. Each is assigned once in the private constructor and
     * afterwards only written to from executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * A plain View whose only binding is its visibility, which follows fullScreen in the apply
     * stage of executeBindings.
     */
    @NonNull
    private final android.view.View mboundView29;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView37;
    /**
     * Shown only while isCowelf is true, together with mboundView27.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView40;
    /**
     * Enabled by the same dateEnable value as the date picker views, preDayIv and the screen
     * controls.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView43;

    /**
     * Bits 0x1 through 0x8000000 are set by individual setters, and bit 0x10000000 means rebind
     * every view. The starting value of -1L makes hasPendingBindings report true before any pass,
     * though the constructor replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * No setter writes this second word. executeBindings only uses its local copy to hold branch
     * markers during a pass, which is why invalidateAll just resets it to zero.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Requests 108 slots, one for each indexed view from 0 to 107. mapBindings fills them by
     * walking the root's view tree with the include and ID tables above.
     */
    public ActivityGunBallSdPlaybackNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 108, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 as the number of observable fields, which is why onFieldChange never has work to
     * do. Each cast must match the view type at that slot: a wrong type fails here with
     * ClassCastException, while a matching type at the wrong slot silently binds the wrong view.
     */
    private ActivityGunBallSdPlaybackNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable java.lang.Object[] skeletonBindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[88]
                , (android.widget.RelativeLayout) skeletonBindings[58]
                , (android.widget.LinearLayout) skeletonBindings[52]
                , (android.widget.LinearLayout) skeletonBindings[95]
                , (android.widget.LinearLayout) skeletonBindings[42]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[44]
                , (android.widget.FrameLayout) skeletonBindings[89]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[53]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[96]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[93]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[60]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[68]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[46]
                , (android.widget.LinearLayout) skeletonBindings[38]
                , (android.widget.LinearLayout) skeletonBindings[45]
                , (androidx.appcompat.widget.LinearLayoutCompat) skeletonBindings[8]
                , (com.qmuiteam.qmui.layout.QMUILinearLayout) skeletonBindings[102]
                , (android.widget.LinearLayout) skeletonBindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) skeletonBindings[59]
                , (android.widget.RelativeLayout) skeletonBindings[67]
                , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) skeletonBindings[6]
                , (android.widget.LinearLayout) skeletonBindings[62]
                , (android.widget.LinearLayout) skeletonBindings[82]
                , (androidx.appcompat.widget.LinearLayoutCompat) skeletonBindings[79]
                , (android.widget.LinearLayout) skeletonBindings[98]
                , (android.widget.LinearLayout) skeletonBindings[101]
                , (androidx.appcompat.widget.LinearLayoutCompat) skeletonBindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) skeletonBindings[100]
                , (android.widget.LinearLayout) skeletonBindings[86]
                , (android.widget.LinearLayout) skeletonBindings[11]
                , (android.widget.LinearLayout) skeletonBindings[57]
                , (com.belvirex.lib_common_ui.view.CustomScrollView) skeletonBindings[56]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[103]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[81]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[64]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[63]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[80]
                , (android.widget.FrameLayout) skeletonBindings[71]
                , (android.widget.LinearLayout) skeletonBindings[66]
                , (android.widget.LinearLayout) skeletonBindings[70]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[41]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) skeletonBindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[55]
                , (android.widget.RelativeLayout) skeletonBindings[49]
                , (androidx.recyclerview.widget.RecyclerView) skeletonBindings[104]
                , (android.widget.SeekBar) skeletonBindings[74]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[7]
                , (com.belvirex.p2p.view.SoftMonitor) skeletonBindings[61]
                , (com.belvirex.p2p.view.SoftMonitor) skeletonBindings[69]
                , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) skeletonBindings[65]
                , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) skeletonBindings[32]
                , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) skeletonBindings[105]
                , (androidx.constraintlayout.widget.ConstraintLayout) skeletonBindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[73]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[91]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[54]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[97]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[87]
                , (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[75]
                , (android.widget.TextView) skeletonBindings[107]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[92]
                , (android.widget.TextView) skeletonBindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[72]
                , (android.widget.TextView) skeletonBindings[84]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[90]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[99]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[106]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[47]
                , (android.widget.TextView) skeletonBindings[85]
                , (android.widget.TextView) skeletonBindings[83]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[51]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[94]
                , (android.view.View) skeletonBindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[77]
                , (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[76]
                , (android.widget.ProgressBar) skeletonBindings[78]
        );
        // Once the super call has stored these references, the binding tag that mapBindings used
        // to find each view is cleared, one view at a time.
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
        this.llLivePause.setTag(null);
        // Private views are read from the same array by slot number, cast and stored before their
        // tags are cleared. The slot number always matches the digits in the field name.
        this.mboundView0 = (android.widget.LinearLayout) skeletonBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) skeletonBindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) skeletonBindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) skeletonBindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) skeletonBindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) skeletonBindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) skeletonBindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) skeletonBindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) skeletonBindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) skeletonBindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) skeletonBindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) skeletonBindings[30];
        this.mboundView30.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (androidx.appcompat.widget.AppCompatTextView) skeletonBindings[40];
        this.mboundView40.setTag(null);
        this.mboundView43 = (androidx.appcompat.widget.AppCompatImageView) skeletonBindings[43];
        this.mboundView43.setTag(null);
        this.preDayIv.setTag(null);
        this.refreshLayout.setTag(null);
        this.rlTimeAxis.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.smallWindowIv.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        this.viewLine.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from the view
        // later. invalidateAll then schedules the first full pass over every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10000000 instead of all bits. Every apply block in executeBindings tests a
     * mask that contains 0x10000000, so this single bit reapplies every bound view. Zeroing the
     * second word drops any branch markers. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000000L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either word has any bit set. After executeBindings both words are zero
     * until a setter or invalidateAll marks new work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Dispatches on the numeric variable ID to the matching setter and returns false for an ID
     * this layout does not declare, so the caller can tell an unknown variable apart. The cast
     * unboxes to boolean, so a null value throws NullPointerException and a value that is not a
     * Boolean throws ClassCastException.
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
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((boolean) variable);
        }
        else if (19 == variableId) {
            setEventListItemClick((boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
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
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter that triggers a rebind follows the same three steps: store the field, OR its
     * own bit into mDirtyFlags under the lock, then notify observers of its variable ID and
     * schedule a pass. Several calls before a pass merge into one pass, because the bits
     * accumulate until executeBindings clears them. This flag only matters in event list mode,
     * where together with liveEnable it gates linController.
     */
    @Override
    public void setShowEventListSeekbar(boolean ShowEventListSeekbar) {
        this.mShowEventListSeekbar = ShowEventListSeekbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives only whether layoutMultiple is visible. Its enabled state comes from
     * playbackEnable instead.
     */
    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds dateEnable, playbackEnable, the replay and mboundView15/25 visibility, and
     * tvNoVideoTime directly. That makes it part of many masks in executeBindings.
     */
    @Override
    public void setNoVideoTime(boolean NoVideoTime) {
        this.mNoVideoTime = NoVideoTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only whether ivPauseOrPlay is visible.
     */
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sets the selected state of ivPauseOrPlay and mboundView25. It also disables the
     * record controls while true, because recordEnable requires it to be false.
     */
    @Override
    public void setIsPlackPause(boolean IsPlackPause) {
        this.mIsPlackPause = IsPlackPause;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x20 shows the device-setting views. Together with isLocal it decides whether
     * tvDeviceShare is shown.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x40 sets the selected state of both small-window views. In full screen it also decides
     * whether linLiveContent2Configurable stays visible.
     */
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    /**
     * Bit 0x100 sets only the selected state of mboundView23 and mboundView34; whether they are
     * enabled depends on other inputs.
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
    @Override
    public void setBallFullScreen(boolean BallFullScreen) {
        this.mBallFullScreen = BallFullScreen;
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
    }
    /**
     * Bit 0x800 appears in most derived masks: it switches between the time axis and the event
     * list, and it gates the seekbar controller, the replay button and the empty-list hint.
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
     * Bit 0x1000 feeds mediaControllerFullScreen, showController and showView25. Each of these
     * also depends on fullScreen.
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
     * Bit 0x2000 controls the visibility of mboundView27 and mboundView4 and nothing else.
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
     * Bit 0x4000 feeds the title and divider visibility, the small-window views, showLiveContent2,
     * showView15 and every value combined with showMediaController.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
    }
    /**
     * Bit 0x10000 disables mboundView22, mboundView23 and mboundView34 while true, through
     * notPlayBackFast and soundEnable.
     */
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 takes part only in the replay-related values: showReplay, and the
     * notReplayIsShow condition of showView25.
     */
    @Override
    public void setReplayIsShow(boolean ReplayIsShow) {
        this.mReplayIsShow = ReplayIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 decides between the refresh list and the empty hint, but only in event list
     * mode.
     */
    @Override
    public void setHasData(boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 sets the selected state of ivRecord and mboundView36 and shows mboundView28.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 shows mboundView10 directly, with no derived value in between.
     */
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 hides the landscape time rule and scan time, but only while event list mode is
     * on.
     */
    @Override
    public void setEventListItemClick(boolean EventListItemClick) {
        this.mEventListItemClick = EventListItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
    }
    /**
     * Bit 0x800000 is an input to most enabled states: dateEnable, recordEnable, notPlayBackFast,
     * liveNotShutdown, soundEnable and showReplay, plus the direct enabling of mboundView20, 21,
     * 24 and 25.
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
     * Bit 0x1000000 gates playbackEnable and the replay values, each combined with noVideoTime.
     */
    @Override
    public void setIsPlaybackState(boolean IsPlaybackState) {
        this.mIsPlaybackState = IsPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 controls only whether llLivePause is visible.
     */
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 hides tvDeviceShare when true, but only matters when isSelfDevice is true.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 is the last per-input bit, directly below the full-rebind bit. It disables
     * mboundView34 through 37 while true.
     */
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the constructor passes a count of 0, so no field
     * change can arrive and nothing is marked dirty here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three stages. First it snapshots and clears the dirty words. Then it derives
     * combined flags, recording in bits above 0x10000000 and in the second word which branch each
     * input took. Finally it writes results only to views whose mask intersects the snapshot. The
     * same local variables are reassigned along the way, so the order of the blocks matters.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Copying and zeroing under the lock means a setter that fires during this pass sets fresh
        // bits and schedules its own pass. The fields below are read outside the lock and can hold
        // a newer value than the snapshot; the following pass then applies that value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The local copies let the method overwrite meanings, for example hasData and
        // showEventListSeekbar become their event-list-only versions, without changing the stored
        // fields.
        boolean showEventListSeekbar = mShowEventListSeekbar;
        boolean isFast = mIsFast;
        boolean noVideoTime = mNoVideoTime;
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
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean eventListItemClick = mEventListItemClick;
        boolean liveEnable = mLiveEnable;
        boolean isPlaybackState = mIsPlaybackState;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;

        // Mask 0x14000020 covers isSelfDevice, isLocal and the full-rebind bit. Marker 0x400 in
        // the second word records that isSelfDevice is true, so showDeviceShare is computed
        // further down.
        if ((dirtyFlags & 0x14000020L) != 0) {
            if (isSelfDevice) {
                dirtyFlags_1 |= 0x400L;
            }
            else {
                dirtyFlags_1 |= 0x200L;
            }
        }
        boolean notEventListMode = false;
        // Mask 0x11a65805 joins every input that is combined with isEventListMode. The nested
        // masks split it per derived value, and each records the true or false branch of
        // isEventListMode in its own pair of marker bits.
        if ((dirtyFlags & 0x11a65805L) != 0) {
            if ((dirtyFlags & 0x10040800L) != 0) {
                // Marker 0x100000000000000 set in the true branch is what later allows
                // showEmptyEvent to equal !hasData. The false branch sets 0x8000000000 and
                // 0x80000000000000 instead.
                if (isEventListMode) {
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x80000000000000L;
                }
            }

            // Mask 0x11820804 holds the inputs of playbackInEventList and showReplay. Marker 0x4
            // in the second word records event list mode for the isPlaybackState block further
            // down.
            if ((dirtyFlags & 0x11820804L) != 0) {
                if (isEventListMode) {
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags_1 |= 0x2L;
                }
            }

            // Mask 0x10805801 covers showEventListSeekbar, isEventListMode, showMediaController,
            // fullScreen and liveEnable, which are all the inputs of showController.
            if ((dirtyFlags & 0x10805801L) != 0) {
                if (isEventListMode) {
                    dirtyFlags_1 |= 0x100L;
                }
                else {
                    dirtyFlags_1 |= 0x80L;
                }
            }

            // notEventListMode is computed only under this mask, which includes
            // eventListItemClick. rlTimeAxis is applied under 0x10000800, a subset of this mask,
            // so its value is always computed before that block uses it. Marker 0x80000000000
            // means event list mode is on.
            if ((dirtyFlags & 0x10200800L) != 0) {
                notEventListMode = !isEventListMode;
                if (notEventListMode) {
                    dirtyFlags |= 0x100000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Markers 0x40 and 0x20 in the second word record the branch of showMediaController for
        // the full-screen checks further down.
        if ((dirtyFlags & 0x11025004L) != 0) {
            if (showMediaController) {
                dirtyFlags_1 |= 0x40L;
            }
            else {
                dirtyFlags_1 |= 0x20L;
            }
        }
        boolean notFullScreen = false;
        // Marker 0x100000000 records fullScreen true for notSmallWindows. Second-word marker 0x10
        // records it for the first meaning of hasVideoTime. notFullScreen is computed only under
        // 0x10004000, the same mask as its apply block.
        if ((dirtyFlags & 0x10004044L) != 0) {
            if ((dirtyFlags & 0x10004040L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            // Depends on marker 0x1000 (seekbarLiveEnable true), which is set only further down at
            // the seekbarLiveEnable step. The block right after that step records the same
            // fullScreen markers once the marker exists.
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }

            if ((dirtyFlags & 0x10004004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }

            if ((dirtyFlags & 0x10004000L) != 0) {
                notFullScreen = !fullScreen;
            }
        }
        // Each value combined with liveEnable gets its own marker pair. 0x40000000 is for
        // notPlayBackFast, 0x400000000 for dateEnable, 0x400000000000 for liveNotShutdown, and
        // 0x4000 in the second word for recordEnable.
        if ((dirtyFlags & 0x18810014L) != 0) {
            if ((dirtyFlags & 0x18810000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            if ((dirtyFlags & 0x10800004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x18800000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }

            if ((dirtyFlags & 0x10800010L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        // Marker 0x1000000000 means isPlaybackState is true and makes hasVideoTime become
        // !noVideoTime for playbackEnable. The inner check records the branch again for showView25
        // once mediaControllerFullScreen has set 0x400000000000000.
        if ((dirtyFlags & 0x11000004L) != 0) {
            if (isPlaybackState) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }

            if ((dirtyFlags & 0x400000000000000L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Equals !hasData only when event list mode was recorded as true. Example: event list mode
        // with hasData false gives true, so linEmptyEvent shows while refreshLayout hides.
        boolean showEmptyEvent = ((dirtyFlags & 0x100010000000000L) != 0 && (dirtyFlags & 0x100000000000000L) != 0) ? !hasData : false;
        boolean showTimeRuleLand = false;
        // Reached only in event list mode: there the landscape time rule stays visible unless an
        // event list item was clicked.
        if ((dirtyFlags & 0x80000000000L) != 0) {
            showTimeRuleLand = !eventListItemClick;
        }
        // Once event list mode is known through second-word marker 0x4, the isPlaybackState
        // markers are recorded again, so later tests of 0x1000000000 and 0x4000000000000 find
        // them.
        if ((dirtyFlags_1 & 0x4L) != 0) {
            if ((dirtyFlags & 0x11000004L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            if ((dirtyFlags & 0x400000000000000L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x4000000000000L;
                }
                else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        boolean showDeviceShare = false;
        // Together with the forced false further down, showDeviceShare = isSelfDevice && !isLocal.
        // Example: own device with isLocal false shows tvDeviceShare; a device that is not the
        // user's own hides it whatever isLocal is.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            showDeviceShare = !isLocal;
        }
        // The refresh list and the empty hint only apply in event list mode
        if ((dirtyFlags & 0x10040800L) != 0) {
            if (!isEventListMode) {
                hasData = false;
                showEmptyEvent = false;
            }
        }
        else {
            hasData = false;
            showEmptyEvent = false;
        }
        // Outside event list mode the landscape time rule is shown unconditionally. When neither
        // input changed the value falls back to false, but its apply block uses this same mask and
        // is skipped in that case.
        if ((dirtyFlags & 0x10200800L) != 0) {
            if (notEventListMode) {
                showTimeRuleLand = true;
            }
        }
        else {
            showTimeRuleLand = false;
        }
        boolean playbackInEventList = false;
        // playbackInEventList = isEventListMode && isPlaybackState. Marker 0x4000000000000000
        // (true) opens the replay branch, and 0x2000000000000000 marks false.
        if ((dirtyFlags & 0x11820804L) != 0) {
            playbackInEventList = isEventListMode ? isPlaybackState : false;
            if (playbackInEventList) {
                dirtyFlags |= 0x4000000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000000L;
            }
        }
        // Narrows the local copy to isEventListMode && showEventListSeekbar. Outside the mask it
        // becomes false, so the seekbar markers only reflect the event-list case.
        if ((dirtyFlags & 0x10805801L) != 0) {
            if (!isEventListMode) {
                showEventListSeekbar = false;
            }
            if (showEventListSeekbar) {
                dirtyFlags |= 0x10000000000000L;
            }
            else {
                dirtyFlags |= 0x8000000000000L;
            }
        }
        else {
            showEventListSeekbar = false;
        }
        // Completes showDeviceShare: it stays true only if this mask was dirty and isSelfDevice
        // holds.
        if ((dirtyFlags & 0x14000020L) == 0 || !isSelfDevice) {
            showDeviceShare = false;
        }
        // Under playbackInEventList, marker 0x40000000000 records replayIsShow true. That makes
        // hasVideoTime become !noVideoTime further down for showReplay.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            if (replayIsShow) {
                dirtyFlags |= 0x40000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000L;
            }
        }
        // When the narrowed seekbar flag is true (0x10000000000000), the liveEnable marker pairs
        // are recorded again, so every value that combines liveEnable finds its branch bits.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if ((dirtyFlags & 0x18810000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            if ((dirtyFlags & 0x10800004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x18800000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }

            if ((dirtyFlags & 0x10800010L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        boolean seekbarLiveEnable = false;
        // seekbarLiveEnable = narrowed seekbar flag && liveEnable. Example: event list mode,
        // seekbar requested and live enabled gives true and sets second-word marker 0x1000; if any
        // of the three is false it sets 0x800.
        if ((dirtyFlags & 0x10805801L) != 0) {
            seekbarLiveEnable = showEventListSeekbar ? liveEnable : false;
            if (seekbarLiveEnable) {
                dirtyFlags_1 |= 0x1000L;
            }
            else {
                dirtyFlags_1 |= 0x800L;
            }
        }
        // Now that 0x1000 may be set, the fullScreen markers are recorded, including
        // 0x1000000000000000 for true and 0x800000000000000 for false, which the check earlier in
        // the pass could not yet see.
        if ((dirtyFlags_1 & 0x1000L) != 0) {
            if ((dirtyFlags & 0x10004040L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            if (fullScreen) {
                dirtyFlags |= 0x1000000000000000L;
            }
            else {
                dirtyFlags |= 0x800000000000000L;
            }

            if ((dirtyFlags & 0x10004004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        }
        // First meaning of hasVideoTime: !noVideoTime when fullScreen was recorded as true,
        // otherwise false. It feeds showView15; the variable is overwritten three more times
        // further down.
        boolean hasVideoTime = (dirtyFlags_1 & 0x10L) != 0 ? !noVideoTime : false;
        // notSmallWindows is !smallWindows only when fullScreen is true; in every other case it is
        // false.
        boolean notSmallWindows = (dirtyFlags & 0x100000000L) != 0 ? !smallWindows : false;
        if ((dirtyFlags & 0x1000000000000000L) != 0 && (dirtyFlags & 0x11025004L) != 0) {
            if (showMediaController) {
                dirtyFlags_1 |= 0x40L;
            }
            else {
                dirtyFlags_1 |= 0x20L;
            }
        }
        if ((dirtyFlags_1 & 0x40L) != 0) {
            if ((dirtyFlags & 0x10004040L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }

            if ((dirtyFlags_1 & 0x1000L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x1000000000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000000000L;
                }
            }

            if ((dirtyFlags & 0x10004004L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x10L;
                }
                else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        }
        // Works out to !fullScreen || smallWindows. Example: fullScreen true with smallWindows
        // false gives false, hiding linLiveContent2Configurable; with smallWindows true it stays
        // visible.
        boolean showLiveContent2 = (dirtyFlags & 0x10004040L) != 0 ? !(fullScreen && notSmallWindows) : false;
        boolean fullScreenMediaController = false;
        if ((dirtyFlags_1 & 0x1000L) != 0) {
            // fullScreenMediaController = fullScreen && showMediaController, computed only when
            // seekbarLiveEnable is true. Its false marker 0x20000000000000 triggers the
            // notFullScreen refresh below.
            fullScreenMediaController = fullScreen ? showMediaController : false;
            if (fullScreenMediaController) {
                dirtyFlags |= 0x40000000000000L;
            }
            else {
                dirtyFlags |= 0x20000000000000L;
            }
        }
        boolean mediaControllerFullScreen = false;
        // mediaControllerFullScreen = showMediaController && fullScreen. It shows
        // linVideoController, mboundView26 and mboundView30. Marker 0x400000000000000 (true)
        // unlocks the showView25 path.
        if ((dirtyFlags & 0x11025004L) != 0) {
            mediaControllerFullScreen = showMediaController ? fullScreen : false;
            if (mediaControllerFullScreen) {
                dirtyFlags |= 0x400000000000000L;
            }
            else {
                dirtyFlags |= 0x200000000000000L;
            }
        }
        // When the full-screen controller case is false, notFullScreen is refreshed so that
        // showController can fall back to it.
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            notFullScreen = !fullScreen;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if ((dirtyFlags & 0x11000004L) != 0) {
                if (isPlaybackState) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            if (isPlaybackState) {
                dirtyFlags |= 0x4000000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000000L;
            }
        }
        // With every input dirty, showController = isEventListMode && showEventListSeekbar &&
        // liveEnable && (!fullScreen || showMediaController). Example: all true except
        // showMediaController, in full screen, hides linController.
        boolean showController = (dirtyFlags_1 & 0x1000L) != 0 ? (fullScreenMediaController ? true : notFullScreen) : false;
        if ((dirtyFlags & 0x10805801L) == 0 || !seekbarLiveEnable) {
            showController = false;
        }
        // Second meaning of hasVideoTime: !noVideoTime whenever isPlaybackState is true, ready for
        // playbackEnable.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        boolean notReplayIsShow = false;
        // notReplayIsShow is computed only on the path where the controller is shown in full
        // screen during playback; the next block forces it false if isPlaybackState is false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                if (replayIsShow) {
                    dirtyFlags |= 0x40000000000L;
                }
                else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            notReplayIsShow = !replayIsShow;
        }
        boolean playbackEnable = false;
        // Under a full rebind, playbackEnable = isPlaybackState && !noVideoTime. Example: playback
        // with recordings enables ivPauseOrPlay, layoutMultiple, mboundView40 and tvMultiple and
        // shows mboundView17; noVideoTime true turns all of that off.
        if ((dirtyFlags & 0x11000004L) != 0) {
            playbackEnable = isPlaybackState ? hasVideoTime : false;
        }
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if (!isPlaybackState) {
                notReplayIsShow = false;
            }
            if (notReplayIsShow) {
                dirtyFlags |= 0x4000000000L;
            }
            else {
                dirtyFlags |= 0x2000000000L;
            }
        }
        else {
            notReplayIsShow = false;
        }
        // showView15 = fullScreen && !noVideoTime, using the first meaning of hasVideoTime with
        // fullScreen tested again.
        boolean showView15 = ((dirtyFlags & 0x10004004L) != 0 && fullScreen) ? hasVideoTime : false;
        // Third meaning: !noVideoTime again, when either replayIsShow is true under
        // playbackInEventList or notReplayIsShow is true.
        if ((dirtyFlags & 0x44000000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        // With every input dirty, showView25 = showMediaController && fullScreen &&
        // isPlaybackState && !replayIsShow && !noVideoTime. This decides whether mboundView25 is
        // visible.
        boolean showView25 = ((dirtyFlags & 0x400000000000000L) != 0 && notReplayIsShow) ? hasVideoTime : false;
        // Fourth meaning, for the replay button: replayIsShow && !noVideoTime under
        // playbackInEventList, else false. The false marker lands in the first word's sign bit
        // 0x8000000000000000, and the true marker in the second word's 0x1.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
            if (!replayIsShow) {
                hasVideoTime = false;
            }
            if (hasVideoTime) {
                dirtyFlags_1 |= 0x1L;
            }
            else {
                dirtyFlags |= 0x8000000000000000L;
            }
        }
        else {
            hasVideoTime = false;
        }
        if ((dirtyFlags & 0x11025004L) == 0 || !mediaControllerFullScreen) {
            showView25 = false;
        }
        // On the replay-true path, the liveEnable marker pairs are recorded once more before
        // showReplay and the enable values read liveEnable.
        if ((dirtyFlags_1 & 0x1L) != 0) {
            if ((dirtyFlags & 0x18810000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }

            if ((dirtyFlags & 0x10800004L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }

            if ((dirtyFlags & 0x18800000L) != 0) {
                if (liveEnable) {
                    dirtyFlags |= 0x400000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000L;
                }
            }

            if ((dirtyFlags & 0x10800010L) != 0) {
                if (liveEnable) {
                    dirtyFlags_1 |= 0x4000L;
                }
                else {
                    dirtyFlags_1 |= 0x2000L;
                }
            }
        }
        // With the forced false below, showReplay = isEventListMode && isPlaybackState &&
        // replayIsShow && !noVideoTime && liveEnable. Example: live disabled hides ivReplay even
        // when a replay is available.
        boolean showReplay = ((dirtyFlags & 0x4000000000000000L) != 0 && hasVideoTime) ? liveEnable : false;
        if ((dirtyFlags & 0x11820804L) == 0 || !playbackInEventList) {
            showReplay = false;
        }
        // Each negation is computed only when liveEnable was recorded true, so each of the three
        // is false whenever liveEnable is false.
        boolean notPlackPause = (dirtyFlags_1 & 0x4000L) != 0 ? !isPlackPause : false;
        boolean notPlayBackFast = (dirtyFlags & 0x40000000L) != 0 ? !isPlayBackFast : false;
        boolean notShutdown = (dirtyFlags & 0x400000000000L) != 0 ? !isShutdown : false;
        // notPlayBackFast = liveEnable && !isPlayBackFast. Its true marker 0x1000000000000
        // refreshes notShutdown for soundEnable.
        if ((dirtyFlags & 0x18810000L) != 0) {
            if (!liveEnable) {
                notPlayBackFast = false;
            }
            if (notPlayBackFast) {
                dirtyFlags |= 0x1000000000000L;
            }
            else {
                dirtyFlags |= 0x800000000000L;
            }
        }
        else {
            notPlayBackFast = false;
        }
        // dateEnable = liveEnable || noVideoTime. Example: live disabled but noVideoTime true
        // keeps the date picker, preDayIv, screen controls and mboundView43 usable.
        boolean dateEnable = (dirtyFlags & 0x10800004L) != 0 ? (liveEnable ? true : noVideoTime) : false;
        // liveNotShutdown = liveEnable && !isShutdown, and recordEnable = liveEnable &&
        // !isPlackPause.
        boolean liveNotShutdown = (dirtyFlags & 0x18800000L) != 0 ? (liveEnable ? notShutdown : false) : false;
        boolean recordEnable = (dirtyFlags & 0x10800010L) != 0 ? (liveEnable ? notPlackPause : false) : false;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            notShutdown = !isShutdown;
        }
        // soundEnable = liveEnable && !isPlayBackFast && !isShutdown. Example: fast playback
        // disables mboundView34 even while live is enabled.
        boolean soundEnable = (dirtyFlags & 0x18810000L) != 0 ? (notPlayBackFast ? notShutdown : false) : false;

        // From here each block tests the mask of the inputs behind one value and writes it to
        // every view that shares it. A view can appear in several blocks: mboundView25 gets its
        // selected, enabled and visible states from isPlackPause, liveEnable and showView25.
        if ((dirtyFlags & 0x10800004L) != 0) {
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, dateEnable);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, dateEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreen, dateEnable);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, dateEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView43, dateEnable);
            CustomBindAdapter.viewSetEnable(this.preDayIv, dateEnable);
            CustomBindAdapter.viewSetEnable(this.tvScreen, dateEnable);
        }
        if ((dirtyFlags & 0x10000020L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
            ViewAdapter.isVisible(this.mboundView12, isSelfDevice);
        }
        // mboundView17 takes playbackEnable as visibility, while the other views take it as their
        // enabled state.
        if ((dirtyFlags & 0x11000004L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, playbackEnable);
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, playbackEnable);
            ViewAdapter.isVisible(this.mboundView17, playbackEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView40, playbackEnable);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, playbackEnable);
        }
        if ((dirtyFlags & 0x10000010L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
            ViewAdapter.isSelectedCommand(this.mboundView25, isPlackPause);
        }
        if ((dirtyFlags & 0x10000008L) != 0) {
            // Visibility of ivPauseOrPlay follows isPauseOrPlay alone, apart from its enabled and
            // selected states set in the other blocks.
            ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
        }
        if ((dirtyFlags & 0x10800010L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivRecord, recordEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView18, recordEnable);
        }
        if ((dirtyFlags & 0x10080000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isVisible(this.mboundView28, recording);
            ViewAdapter.isSelectedCommand(this.mboundView36, recording);
        }
        if ((dirtyFlags & 0x11820804L) != 0) {
            ViewAdapter.isVisible(this.ivReplay, showReplay);
        }
        if ((dirtyFlags & 0x10000002L) != 0) {
            // layoutMultiple is shown by isFast but enabled by playbackEnable, so a visible
            // control can still be disabled.
            ViewAdapter.isVisible(this.layoutMultiple, isFast);
        }
        if ((dirtyFlags & 0x10805801L) != 0) {
            ViewAdapter.isVisible(this.linController, showController);
        }
        if ((dirtyFlags & 0x10040800L) != 0) {
            ViewAdapter.isVisible(this.linEmptyEvent, showEmptyEvent);
            ViewAdapter.isVisible(this.refreshLayout, hasData);
        }
        if ((dirtyFlags & 0x10004040L) != 0) {
            ViewAdapter.isVisible(this.linLiveContent2Configurable, showLiveContent2);
        }
        // Mask 0x10005000 lies within the 0x11025004 used to compute mediaControllerFullScreen, so
        // whenever this block runs that value has been computed.
        if ((dirtyFlags & 0x10005000L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.mboundView26, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.mboundView30, mediaControllerFullScreen);
        }
        if ((dirtyFlags & 0x12000000L) != 0) {
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {
            ViewAdapter.isVisible(this.mboundView10, isSleep);
        }
        if ((dirtyFlags & 0x10004004L) != 0) {
            ViewAdapter.isVisible(this.mboundView15, showView15);
        }
        if ((dirtyFlags & 0x10800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView20, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView21, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView24, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView25, liveEnable);
        }
        if ((dirtyFlags & 0x10810000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView22, notPlayBackFast);
            CustomBindAdapter.viewSetEnable(this.mboundView23, notPlayBackFast);
        }
        if ((dirtyFlags & 0x10000100L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView23, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView34, isOpenSound);
        }
        // In full screen, mboundView29 and smallWindowIv appear while titleInclude and viewLine
        // hide. notFullScreen is computed under this same mask.
        if ((dirtyFlags & 0x10004000L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView24, fullScreen);
            ViewAdapter.isVisible(this.mboundView29, fullScreen);
            ViewAdapter.isVisible(this.smallWindowIv, fullScreen);
            ViewAdapter.isVisible(this.titleInclude, notFullScreen);
            ViewAdapter.isVisible(this.viewLine, notFullScreen);
        }
        // The mask matches the one that computes showView25's inputs, so the visibility written
        // here reflects the latest replayIsShow, isPlaybackState and noVideoTime.
        if ((dirtyFlags & 0x11025004L) != 0) {
            ViewAdapter.isVisible(this.mboundView25, showView25);
        }
        if ((dirtyFlags & 0x10002000L) != 0) {
            ViewAdapter.isVisible(this.mboundView27, isCowelf);
            ViewAdapter.isVisible(this.mboundView4, isCowelf);
        }
        // soundEnable is computed under this same mask, so this block always writes a fresh value.
        if ((dirtyFlags & 0x18810000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView34, soundEnable);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView35, liveNotShutdown);
            CustomBindAdapter.viewSetEnable(this.mboundView36, liveNotShutdown);
            CustomBindAdapter.viewSetEnable(this.mboundView37, liveNotShutdown);
        }
        if ((dirtyFlags & 0x10000800L) != 0) {
            ViewAdapter.isVisible(this.rlTimeAxis, notEventListMode);
        }
        if ((dirtyFlags & 0x10000040L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindows);
            ViewAdapter.isSelectedCommand(this.smallWindowIv, smallWindows);
        }
        if ((dirtyFlags & 0x10200800L) != 0) {
            ViewAdapter.isVisible(this.timeRuleViewLand, showTimeRuleLand);
            ViewAdapter.isVisible(this.tvScanTimeLand, showTimeRuleLand);
        }
        // showDeviceShare is false here unless isSelfDevice is true and isLocal is false.
        if ((dirtyFlags & 0x14000020L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
        }
        // tvNoVideoTime follows noVideoTime directly, unlike the controls that combine it with
        // playback state.
        if ((dirtyFlags & 0x10000004L) != 0) {
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
}
