/*
 * Drives the views of a playback screen from about two dozen boolean flags. Construction looks
 * each needed view up once into a 106-slot array, passes the named ones to the superclass, keeps
 * the rest in private mboundView fields, and then calls invalidateAll. Each flag setter stores its
 * value, sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings
 * then takes both dirty words, derives combined states such as playbackWithVideo or titleVisible,
 * and sends each result only to views whose group mask meets the dirty bits. Bit 0x4000000 is in
 * every such mask, so invalidateAll refreshes all views.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Declares no flag fields of its own: the setters write mIsFast and the other values into
 * inherited fields, and this class adds only the two dirty words and the private view references.
 */
public class ActivityGunBallSdPlaybackNewFourBindingImpl extends ActivityGunBallSdPlaybackNewFourBinding {

    /**
     * Null, so no included layout is mapped through the view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 52 to 105, and mapBindings puts each view found with one of
     * these ids at its slot. Slots 0 to 51 are not listed here and are filled by mapBindings from
     * the layout itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id camera_scroll_layout lands in bindings[52], which the
        // private constructor hands to the superclass cast as a FourSdScrollView.
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.camera_scroll_layout, 52);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.camera_layout, 53);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_live_content, 54);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.soft_monitor, 55);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ball_name_tv, 56);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_player_thumb, 57);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate1, 58);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout_ball, 59);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_live_content2, 60);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_live_content2_gun1, 61);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.soft_monitor2, 62);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.gun1_name_tv, 63);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_player_thumb2, 64);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_overexposure_gun, 65);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.overexposure_konw_gun_tv, 66);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate2, 67);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_live_content2_gun2, 68);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.soft_monitor3, 69);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.gun2_name_tv, 70);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_player_thumb3, 71);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate3, 72);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout_gun, 73);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_close_full_screen, 74);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_title1, 75);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.capacity_layout_land, 76);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_capacity_land, 77);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_capacity_land, 78);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_record_time, 79);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_record_time, 80);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_multiple_land, 81);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_sd_status_name, 82);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_please_check, 83);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_sd_status, 84);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ll_cloud_guide_tips, 85);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_cloud_tips, 86);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.btn_cloud, 87);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout, 88);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_play_btn, 89);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.linOffLine, 90);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.offline_time_tv, 91);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.offLine_help_tv, 92);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.capacity_layout, 93);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_capacity, 94);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_capacity, 95);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_screen, 96);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_date_pricker, 97);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.next_day_iv, 98);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rv_event_list, 99);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.timeRuleViewPort, 100);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_scan_time, 101);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_mode_switch, 102);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.guide_layout1, 103);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.guide_iv, 104);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.guide_tv1, 105);
    }
    /**
     * One bit per dirty-marking setter, from 0x1 for isFast to 0x2000000 for isLocal, plus
     * 0x4000000 for a full refresh. No setter sets 0x80, 0x200, 0x400, 0x8000, 0x40000 or 0x80000.
     * The -1L start value is replaced by invalidateAll inside the constructor before any bind can
     * run.
     */
    private long mDirtyFlags = -1L;
    /**
     * No setter puts a bit here, and invalidateAll sets it to zero. Only the local copy in
     * executeBindings ever carries bits, namely the branch markers 0x1, 0x2, 0x4, 0x20 and 0x40.
     */
    private long mDirtyFlags_1 = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that the superclass does not expose. The number in each name is its slot in the
     * bindings array, so mboundView10 comes from bindings[10], and slot 0 holds the root
     * RelativeLayout.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView29;
    @NonNull
    private final android.view.View mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView33;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView35;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView36;
    @NonNull
    private final android.view.View mboundView37;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView42;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView45;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks root and collects its views into a new 106-element array, which the
     * private constructor then unpacks slot by slot.
     */
    public ActivityGunBallSdPlaybackNewFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type that the layout puts at that slot, or construction fails
     * with ClassCastException.
     */
    private ActivityGunBallSdPlaybackNewFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange can return false. The arguments must follow the superclass constructor's
        // parameter order exactly, because each one is just a cast array slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (android.widget.RelativeLayout) bindings[53]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.FourSdScrollView) bindings[52]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
            , (android.widget.RelativeLayout) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[47]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[60]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[90]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[96]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.FrameLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[55]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[62]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[69]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[20]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (android.widget.TextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            );
        // The tag is cleared on each view that receives bound values once that view has been
        // located. Views that are only looked up by id are not touched here.
        this.bottomLayout.setTag(null);
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreen.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linLiveContent2Configurable.setTag(null);
        this.linNoCard.setTag(null);
        this.linVideoController.setTag(null);
        this.llLivePause.setTag(null);
        // The root view sits in slot 0 and has its tag cleared like the other bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (android.view.View) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.preDayIv.setTag(null);
        this.refreshLayout.setTag(null);
        this.returnBack.setTag(null);
        this.rlTimeAxis.setTag(null);
        this.smallWindowIv.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view so that it can be found again from the root.
        setRootTag(root);
        // Schedules the first bind pass; until that pass runs, no view reflects any flag value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any setter bits still pending are dropped.
                // The full refresh covers what those bits would have triggered.
                mDirtyFlags = 0x4000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // The flags are written first, so the pass this request schedules sees the full-refresh
        // bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while either dirty word is non-zero. It reads under the same lock
        // that the setters and executeBindings use.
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
     * Routes a variable id to its setter and reports whether the id belongs to this binding. Each
     * number is the same id that the setter passes to notifyPropertyChanged, for example 54 for
     * isFast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            // The cast unboxes to boolean. A null variable throws NullPointerException and a
            // non-Boolean object throws ClassCastException, both before the setter runs; the same
            // holds for every branch below.
            setIsFast((boolean) variable);
        }
        else if (108 == variableId) {
            setNoVideoTime((boolean) variable);
        }
        else if (69 == variableId) {
            setIsPauseOrPlay((boolean) variable);
        }
        else if (133 == variableId) {
            setShowLinOffLine((boolean) variable);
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
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((boolean) variable);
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
        else if (126 == variableId) {
            setShowCardError((boolean) variable);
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
        else {
            // An unknown id changes nothing and returns false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Pattern shared by the dirty-marking setters: write the field, OR in the setter's own bit
     * under the lock, announce the change under the setVariable id, then request a rebind. Because
     * the field is written before the locked bit update, a pass that takes the bit under the lock
     * also sees the new value.
     */
    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
        synchronized(this) {
            // The isFast bit 0x1 is read only by the 0x4000001 test, which drives layoutMultiple's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setNoVideoTime(boolean NoVideoTime) {
        this.mNoVideoTime = NoVideoTime;
        synchronized(this) {
            // The noVideoTime bit 0x2 feeds several groups: playbackWithVideo, the date picker
            // enable state, the full-screen video-time row and tvNoVideoTime.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            // The isPauseOrPlay bit 0x4 feeds both pauseOrPlayVisible and the narrowed value used
            // for mboundView29.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setShowLinOffLine(boolean ShowLinOffLine) {
        this.mShowLinOffLine = ShowLinOffLine;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setIsPlackPause(boolean IsPlackPause) {
        this.mIsPlackPause = IsPlackPause;
        synchronized(this) {
            // The isPlackPause bit 0x10 reaches only the selected state of ivPauseOrPlay and
            // mboundView29.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            // The isSelfDevice bit 0x20 gates the device-setting button, the device-share button
            // and mboundView22.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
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
        // Stores the value only. No bit is set and no rebind is requested, so this change alone
        // updates no view.
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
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
        // Stores the value only, with no dirty bit and no rebind request.
        this.mBallFullScreen = BallFullScreen;
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.mPtzShow = PtzShow;
    }
    @Override
    public void setIsEventListMode(boolean IsEventListMode) {
        this.mIsEventListMode = IsEventListMode;
        synchronized(this) {
            // The isEventListMode bit 0x800 switches between refreshLayout and rlTimeAxis and also
            // affects the landscape time rule.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            // The showMediaController bit 0x1000 starts both controller chains, the portrait one
            // and the full-screen one.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            // The fullScreen bit 0x4000 appears in more masks than any other input, because
            // notFullScreen feeds the title, the buttons and the controllers.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.mVolumeSelected = VolumeSelected;
    }
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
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
        // Stores the value only, with no dirty bit and no rebind request.
        this.mIsSleep = IsSleep;
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        // Stores the value only, with no dirty bit and no rebind request.
        this.mPtzSelected = PtzSelected;
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            // The liveEnable bit 0x100000 enables nine views directly and also feeds the sound,
            // record, date-picker and multiple-speed values.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setInitShowToolbar(boolean InitShowToolbar) {
        this.mInitShowToolbar = InitShowToolbar;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setShowCardError(boolean ShowCardError) {
        this.mShowCardError = ShowCardError;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsPlaybackState(boolean IsPlaybackState) {
        this.mIsPlaybackState = IsPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            // The isLocal bit 0x2000000 appears only in mask 0x6004020, which decides the
            // device-share button.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Returns false because the base class was told that no observable fields exist, so no field
     * change can call for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits above 0x4000000 in the local words are branch markers. When an input is dirty, the
     * branch its value takes is recorded as a bit, and later steps compute a dependent value only
     * if the marker for the branch that reads it is set. A derived local whose guard is not met
     * stays false, so each new dependent value needs its own marker and must be computed before
     * the step that reads it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears both words in one locked step. A setter that runs during the pass
        // therefore leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are read after the lock is released. A setter that changes a field at this
        // point also leaves its bit set, so another pass follows.
        boolean isFast = mIsFast;
        boolean noVideoTime = mNoVideoTime;
        boolean isPauseOrPlay = mIsPauseOrPlay;
        boolean showLinOffLine = mShowLinOffLine;
        boolean isPlackPause = mIsPlackPause;
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallWindows = mSmallWindows;
        boolean isOpenSound = mIsOpenSound;
        boolean isEventListMode = mIsEventListMode;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        boolean isPlayBackFast = mIsPlayBackFast;
        boolean recording = mRecording;
        boolean liveEnable = mLiveEnable;
        boolean initShowToolbar = mInitShowToolbar;
        boolean showCardError = mShowCardError;
        boolean isPlaybackState = mIsPlaybackState;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;

        // When isSelfDevice, fullScreen or isLocal is dirty, this records isSelfDevice's branch
        // twice. It uses 0x400000000 or 0x200000000 in the first word for the setting-button
        // chain, and 0x4 or 0x2 in the second word for the share-button chain.
        if ((dirtyFlags & 0x6004020L) != 0) {
                if ((dirtyFlags & 0x4004020L) != 0) {
                    if(isSelfDevice) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x6004020L) != 0) {
                    if(isSelfDevice) {
                            dirtyFlags_1 |= 0x4L;
                    } else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
        }
        // Stays false unless the fullScreen and noVideoTime group is dirty and fullScreen is true.
        boolean fullScreenWithVideoTime = false;
        boolean notEventListMode = false;
        // Computed here for the event-list toggle, and computed again further down when the
        // full-screen controller branch needs it.
        if ((dirtyFlags & 0x4000800L) != 0) {
                notEventListMode = !isEventListMode;
        }
        // Records showMediaController's branch for two groups. The portrait inputs (mask
        // 0x4605008) get 0x400000000000000 or 0x200000000000000. The full-screen inputs (mask
        // 0x4905806) get second-word 0x1 or the top first-word bit 0x8000000000000000.
        if ((dirtyFlags & 0x4f0580eL) != 0) {
                if ((dirtyFlags & 0x4605008L) != 0) {
                    if(showMediaController) {
                            dirtyFlags |= 0x400000000000000L;
                    } else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4905806L) != 0) {
                    if(showMediaController) {
                            dirtyFlags_1 |= 0x1L;
                    } else {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                }
        }
        boolean notFullScreen = false;
        // Sets notFullScreen directly when fullScreen is dirty. It also records fullScreen's
        // branch for the small-window group (0x4004040) and the video-time group (0x4004002).
        if ((dirtyFlags & 0x4004042L) != 0) {
                if ((dirtyFlags & 0x4004040L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004002L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004000L) != 0) {
                    notFullScreen = !fullScreen;
                }
        }
        // Records liveEnable's branch for three groups. Sound (0x4110000) gets 0x100000000 or
        // 0x80000000, the date picker (0x4100002) gets 0x40000000000 or 0x20000000000, and record
        // (0x4120000) gets second-word 0x40 or 0x20.
        if ((dirtyFlags & 0x4130002L) != 0) {
                if ((dirtyFlags & 0x4110000L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4100002L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x4120000L) != 0) {
                    if(liveEnable) {
                            dirtyFlags_1 |= 0x40L;
                    } else {
                            dirtyFlags_1 |= 0x20L;
                    }
                }
        }
        // Records isPlaybackState's branch. The true marker 0x100000000000 is what makes
        // hasVideoTime be computed further down for playbackWithVideo.
        if ((dirtyFlags & 0x4900006L) != 0) {
                if ((dirtyFlags & 0x4900002L) != 0) {
                    if(isPlaybackState) {
                            dirtyFlags |= 0x100000000000L;
                    } else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x4800004L) != 0) {
                    if(isPlaybackState) {
                            dirtyFlags |= 0x40000000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
        }
        // Reached when isSelfDevice is true (0x400000000) or showMediaController is true
        // (0x400000000000000 or second-word 0x1), because those branches read fullScreen. For
        // example, if only isSelfDevice changed to true, the block above was skipped, and this is
        // where notFullScreen gets its value.
        if ((dirtyFlags & 0x400000400000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
                if ((dirtyFlags & 0x4004040L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004002L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x400000400000000L) != 0) {
                    notFullScreen = !fullScreen;
                }
        }
        // starts as !isLocal and is narrowed below to own devices only
        boolean notLocal = false;
        // For example, isSelfDevice true with isLocal false gives true here; with isSelfDevice
        // false the marker 0x4 is never set, so this stays false.
        if ((dirtyFlags_1 & 0x4L) != 0) {
                notLocal = !isLocal;
        }
        // Parsed as (mask hit && isSelfDevice) ? notFullScreen : false, so the setting button gets
        // true only for an own device outside full screen.
        boolean deviceSettingVisible = (dirtyFlags & 0x4004020L) != 0 && isSelfDevice ? notFullScreen : false;
        boolean portraitController = false;
        // Equals showMediaController && !fullScreen, and the outcome is recorded as 0x10000000 or
        // 0x8000000. Example: controller shown and not full screen gives true.
        if ((dirtyFlags & 0x4605008L) != 0) {
                portraitController = showMediaController ? notFullScreen : false;
                if(portraitController) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
        }
        boolean fullScreenController = false;
        // Equals showMediaController && fullScreen. The true branch sets 0x10000000000 for the
        // landscape time rule and 0x1000000000000 for the playback chain; the false branch sets
        // 0x8000000000 and 0x800000000000.
        if ((dirtyFlags & 0x4905806L) != 0) {
                fullScreenController = showMediaController ? fullScreen : false;
                if ((dirtyFlags & 0x4005800L) != 0) {
                    if(fullScreenController) {
                            dirtyFlags |= 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x4905006L) != 0) {
                    if(fullScreenController) {
                            dirtyFlags |= 0x1000000000000L;
                    } else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
        }
        // Applies the isSelfDevice condition to notLocal and clears it when none of its inputs
        // changed. The result is recorded as 0x10000000000000 when true or 0x8000000000000 when
        // false.
        if ((dirtyFlags & 0x6004020L) != 0) {
                if (!isSelfDevice) {
                    notLocal = false;
                }
                if(notLocal) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
        } else {
                notLocal = false;
        }
        // The landscape time rule needs notEventListMode even when isEventListMode itself is
        // clean, for example when only fullScreen changed while the controller is full screen.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                notEventListMode = !isEventListMode;
        }
        // When notLocal is true, the share button needs notFullScreen, so it is computed here
        // along with fullScreen's branch bits.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
                if ((dirtyFlags & 0x4004040L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004002L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                notFullScreen = !fullScreen;
        }
        // The full-screen playback chain reads isPlaybackState, so its branch bits are recorded
        // whenever fullScreenController is true, even if isPlaybackState is clean.
        if ((dirtyFlags & 0x1000000000000L) != 0) {
                if ((dirtyFlags & 0x4900002L) != 0) {
                    if(isPlaybackState) {
                            dirtyFlags |= 0x100000000000L;
                    } else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x4800004L) != 0) {
                    if(isPlaybackState) {
                            dirtyFlags |= 0x40000000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
        }
        // When the portrait controller is visible, the local showLinOffLine becomes true.
        // Otherwise it keeps the field value, or becomes false when no 0x4605008 input is dirty.
        // The field mShowLinOffLine is not changed, and this must run before offLineOrCardError
        // reads the local.
        if ((dirtyFlags & 0x4605008L) != 0) {
                if (portraitController) {
                    showLinOffLine = true;
                }
        } else {
                showLinOffLine = false;
        }
        boolean timeRuleLandVisible = false;
        // The result equals fullScreenController && !isEventListMode. Example: controller in full
        // screen while timeline mode is active gives true.
        if ((dirtyFlags & 0x4005800L) != 0 && fullScreenController) {
                timeRuleLandVisible = notEventListMode;
        }
        boolean fullScreenPlayback = false;
        // The result equals fullScreenController && isPlaybackState, and marker 0x1000000000
        // records the true case for the liveEnable steps below.
        if ((dirtyFlags & 0x4905006L) != 0) {
                fullScreenPlayback = fullScreenController ? isPlaybackState : false;
                if(fullScreenPlayback) {
                        dirtyFlags |= 0x1000000000L;
                } else {
                        dirtyFlags |= 0x800000000L;
                }
        }
        boolean deviceShareVisible = false;
        // The result equals isSelfDevice && !isLocal && !fullScreen. Example: own remote device in
        // portrait gives true; the same device in full screen gives false.
        if ((dirtyFlags & 0x6004020L) != 0 && notLocal) {
                deviceShareVisible = notFullScreen;
        }
        boolean hasVideoTime = false;
        // hasVideoTime is !noVideoTime, computed only behind markers; here the marker comes from
        // isPlaybackState being true.
        if ((dirtyFlags & 0x100000000000L) != 0) {
                hasVideoTime = !noVideoTime;
        }
        // The full-screen playback branch reads liveEnable, so liveEnable's sound and date-picker
        // markers are recorded even when liveEnable is clean.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                if ((dirtyFlags & 0x4110000L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4100002L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
        }
        boolean fullScreenPlaybackLive = false;
        // The result equals fullScreenPlayback && liveEnable, and marker 0x1000000000000000 makes
        // hasVideoTime be computed for the next link in the chain.
        if ((dirtyFlags & 0x4905006L) != 0) {
                fullScreenPlaybackLive = fullScreenPlayback ? liveEnable : false;
                if(fullScreenPlaybackLive) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
        }
        boolean playbackWithVideo = false;
        // The result equals isPlaybackState && !noVideoTime. Example: playback with noVideoTime
        // true gives false, which disables ivPauseOrPlay, mboundView42 and tvMultiple and passes
        // false to mboundView11's isVisible.
        if ((dirtyFlags & 0x4900002L) != 0) {
                playbackWithVideo = isPlaybackState ? hasVideoTime : false;
                if(playbackWithVideo) {
                        dirtyFlags |= 0x100000000000000L;
                } else {
                        dirtyFlags |= 0x80000000000000L;
                }
        }
        boolean pauseOrPlayVisible = false;
        // Reads the unnarrowed isPauseOrPlay value and must stay above the step further down that
        // overwrites that local for mboundView29.
        if ((dirtyFlags & 0x4800004L) != 0 && isPlaybackState) {
                pauseOrPlayVisible = isPauseOrPlay;
        }
        boolean offLineOrCardError = false;
        // The result equals the possibly forced showLinOffLine || showCardError. Its false marker
        // 0x20000000 is the only path that lets initShowToolbar decide the title.
        if ((dirtyFlags & 0x4605008L) != 0) {
                offLineOrCardError = showLinOffLine ? true : showCardError;
                if(offLineOrCardError) {
                        dirtyFlags |= 0x40000000L;
                } else {
                        dirtyFlags |= 0x20000000L;
                }
        }
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
                // Computes hasVideoTime for the full-screen live playback branch, which is needed
                // by fullScreenPlaybackLiveWithVideo.
                hasVideoTime = !noVideoTime;
        }
        // When playbackWithVideo is true (0x100000000000000), liveEnable's markers are recorded,
        // because multipleEnable reads liveEnable next.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
                if ((dirtyFlags & 0x4110000L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4100002L) != 0) {
                    if(liveEnable) {
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
        }
        // initShowToolbar matters only when no offline or card error is shown, and its branch is
        // recorded as 0x400000000000 or 0x200000000000.
        if ((dirtyFlags & 0x20000000L) != 0) {
                if(initShowToolbar) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
        }
        boolean multipleEnable = false;
        // The result equals playbackWithVideo && liveEnable. Example: playback, video time present
        // and live enabled gives true for layoutMultiple; if noVideoTime is true it gives false.
        if ((dirtyFlags & 0x4900002L) != 0) {
                multipleEnable = playbackWithVideo ? liveEnable : false;
        }
        boolean fullScreenPlaybackLiveWithVideo = false;
        // All five must be true: showMediaController, fullScreen, isPlaybackState, liveEnable and
        // !noVideoTime. Example: with all five true, mboundView29's visibility follows
        // isPauseOrPlay; with noVideoTime true, mboundView29 receives false.
        if ((dirtyFlags & 0x4905006L) != 0) {
                fullScreenPlaybackLiveWithVideo = fullScreenPlaybackLive ? hasVideoTime : false;
                if(fullScreenPlaybackLiveWithVideo) {
                        dirtyFlags |= 0x4000000000000L;
                } else {
                        dirtyFlags |= 0x2000000000000L;
                }
        }
        // When initShowToolbar is true, the title reads notFullScreen, so it is computed here even
        // if fullScreen is clean.
        if ((dirtyFlags & 0x400000000000L) != 0) {
                if ((dirtyFlags & 0x4004040L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x4004002L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x4000000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                }
                notFullScreen = !fullScreen;
        }
        boolean soundEnable = false;
        // Together with the check below, this makes soundEnable equal liveEnable &&
        // !isPlayBackFast. Example: live enabled during fast playback gives false for mboundView17
        // and mboundView33.
        if ((dirtyFlags & 0x100000000L) != 0) {
                soundEnable = !isPlayBackFast;
        }
        long soundFlags = dirtyFlags & 0x4110000L;
        if (soundFlags == 0 || !liveEnable) {
                soundEnable = false;
        }
        // The result equals liveEnable || noVideoTime. Example: live off with noVideoTime true
        // gives true; both false gives false for the seven date-picker views.
        long datePickerFlags = dirtyFlags & 0x4100002L;
        boolean datePickerEnable = false;
        if (datePickerFlags != 0) {
                datePickerEnable = liveEnable ? true : noVideoTime;
        }
        boolean titleVisible = false;
        // First half of the title rule, initShowToolbar && !fullScreen, reached only on the
        // no-error path.
        if ((dirtyFlags & 0x20000000L) != 0 && initShowToolbar) {
                titleVisible = notFullScreen;
        }
        // Narrows the local isPauseOrPlay to the full-screen live playback with video case. The
        // field is untouched, and pauseOrPlayVisible above already used the unnarrowed value.
        long pauseOrPlayFlags = dirtyFlags & 0x4905006L;
        if (pauseOrPlayFlags == 0 || !fullScreenPlaybackLiveWithVideo) {
                isPauseOrPlay = false;
        }
        // The result equals liveEnable || recording. Example: live turned off while recording
        // keeps mboundView12 and mboundView35 enabled.
        long recordFlags = dirtyFlags & 0x4120000L;
        boolean recordEnable = false;
        if (recordFlags != 0) {
                recordEnable = liveEnable ? true : recording;
        }
        // The final rule is titleVisible = offLineOrCardError || (initShowToolbar && !fullScreen).
        // Example: no error, toolbar on and portrait gives true; the same in full screen gives
        // false.
        long titleFlags = dirtyFlags & 0x4605008L;
        if (titleFlags != 0) {
                if (offLineOrCardError) {
                    titleVisible = true;
                }
        } else {
                titleVisible = false;
        }
        // Computes hasVideoTime when fullScreen is true in the video-time group, which
        // fullScreenWithVideoTime reads below.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {
                hasVideoTime = !noVideoTime;
        }
        // Example: fullScreen true with smallWindows false gives false; smallWindows true gives
        // true; fullScreen false gives true.
        long smallWindowFlags = dirtyFlags & 0x4004040L;
        // hidden only in full screen while the small window is off
        boolean configurableVisible = smallWindowFlags != 0
                ? !(fullScreen && (dirtyFlags & 0x4000000000L) != 0 && !smallWindows)
                : false;
        // The result equals fullScreen && !noVideoTime and drives mboundView9.
        long fullScreenFlags = dirtyFlags & 0x4004002L;
        if (fullScreenFlags != 0 && fullScreen) {
                fullScreenWithVideoTime = hasVideoTime;
        }

        // Each block below resends its values only when one of its inputs or the full-refresh bit
        // is dirty. Here notFullScreen goes to bottomLayout, returnBack and tvTitle, while
        // fullScreen goes to several views used only in full screen.
        if ((dirtyFlags & 0x4004000L) != 0) {
            ViewAdapter.isVisible(this.bottomLayout, notFullScreen);
            ViewAdapter.isSelectedCommand(this.mboundView18, fullScreen);
            ViewAdapter.isVisible(this.mboundView36, fullScreen);
            ViewAdapter.isVisible(this.mboundView37, fullScreen);
            ViewAdapter.isSelectedCommand(this.mboundView38, fullScreen);
            ViewAdapter.isVisible(this.returnBack, notFullScreen);
            ViewAdapter.isVisible(this.smallWindowIv, fullScreen);
            ViewAdapter.isVisible(this.tvTitle, notFullScreen);
        }
        // One enable value is shared by all seven date-picker controls, so they never diverge.
        if (datePickerFlags != 0) {
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.ivScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView45, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.preDayIv, datePickerEnable);
            CustomBindAdapter.viewSetEnable(this.tvScreen, datePickerEnable);
        }
        // The mask matches the one under which deviceSettingVisible was computed.
        if ((dirtyFlags & 0x4004020L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, deviceSettingVisible);
        }
        // ivPauseOrPlay gets three calls from three masks: enable from playbackWithVideo here,
        // then the selected state from isPlackPause and visibility from pauseOrPlayVisible below.
        if ((dirtyFlags & 0x4800002L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, playbackWithVideo);
            ViewAdapter.isVisible(this.mboundView11, playbackWithVideo);
            CustomBindAdapter.viewSetEnable(this.mboundView42, playbackWithVideo);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, playbackWithVideo);
        }
        if ((dirtyFlags & 0x4000010L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
            ViewAdapter.isSelectedCommand(this.mboundView29, isPlackPause);
        }
        if ((dirtyFlags & 0x4800004L) != 0) {
            ViewAdapter.isVisible(this.ivPauseOrPlay, pauseOrPlayVisible);
            ViewAdapter.isVisible(this.mboundView32, pauseOrPlayVisible);
        }
        // mboundView29, mboundView36 and mboundView38 also receive other inputs elsewhere, so
        // changing one of them here affects views with several calls.
        if ((dirtyFlags & 0x4100000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView10, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView14, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView15, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView16, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView29, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView34, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView36, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView38, liveEnable);
        }
        // Recording drives the selected state of both record buttons and the visibility of
        // mboundView7.
        if ((dirtyFlags & 0x4020000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isSelectedCommand(this.mboundView35, recording);
            ViewAdapter.isVisible(this.mboundView7, recording);
        }
        // layoutMultiple's enable state and visibility come from different inputs: multipleEnable
        // here and isFast in the next block.
        if ((dirtyFlags & 0x4900002L) != 0) {
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, multipleEnable);
        }
        if ((dirtyFlags & 0x4000001L) != 0) {
            ViewAdapter.isVisible(this.layoutMultiple, isFast);
        }
        // Uses the value computed under the existing small-window rule above.
        if (smallWindowFlags != 0) {
            ViewAdapter.isVisible(this.linLiveContent2Configurable, configurableVisible);
        }
        // linNoCard follows showCardError directly, separately from its effect on the title.
        if ((dirtyFlags & 0x4400000L) != 0) {
            ViewAdapter.isVisible(this.linNoCard, showCardError);
        }
        // The portrait controller goes to linVideoController, and the full-screen controller goes
        // to mboundView5 and mboundView8.
        if ((dirtyFlags & 0x4005000L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, portraitController);
            ViewAdapter.isVisible(this.mboundView5, fullScreenController);
            ViewAdapter.isVisible(this.mboundView8, fullScreenController);
        }
        // The mask 0x5000000 is the isLivePause bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5000000L) != 0) {
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x4002000L) != 0) {
            // The same flag goes to mboundView1 and mboundView6.
            ViewAdapter.isVisible(this.mboundView1, isCowelf);
            ViewAdapter.isVisible(this.mboundView6, isCowelf);
        }
        if ((dirtyFlags & 0x4000040L) != 0) {
            // Three views share the selected state from smallWindows.
            ViewAdapter.isSelectedCommand(this.mboundView10, smallWindows);
            ViewAdapter.isSelectedCommand(this.mboundView36, smallWindows);
            ViewAdapter.isSelectedCommand(this.smallWindowIv, smallWindows);
        }
        if (recordFlags != 0) {
            // Uses the recordEnable value computed above.
            CustomBindAdapter.viewSetEnable(this.mboundView12, recordEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView35, recordEnable);
        }
        if (soundFlags != 0) {
            // Uses the soundEnable value computed above, while isOpenSound sets the same two
            // views' selected state in the next block.
            CustomBindAdapter.viewSetEnable(this.mboundView17, soundEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView33, soundEnable);
        }
        if ((dirtyFlags & 0x4000100L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView17, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView33, isOpenSound);
        }
        if ((dirtyFlags & 0x4000020L) != 0) {
            // mboundView22 follows isSelfDevice directly.
            ViewAdapter.isVisible(this.mboundView22, isSelfDevice);
        }
        if (pauseOrPlayFlags != 0) {
            // Receives the narrowed isPauseOrPlay, not the field value.
            ViewAdapter.isVisible(this.mboundView29, isPauseOrPlay);
        }
        if (fullScreenFlags != 0) {
            // mboundView9 is visible only in full screen with video time present.
            ViewAdapter.isVisible(this.mboundView9, fullScreenWithVideoTime);
        }
        if ((dirtyFlags & 0x4000800L) != 0) {
            // refreshLayout and rlTimeAxis always receive opposite values, because both are set
            // from one computation of isEventListMode.
            ViewAdapter.isVisible(this.refreshLayout, isEventListMode);
            ViewAdapter.isVisible(this.rlTimeAxis, notEventListMode);
        }
        if ((dirtyFlags & 0x4005800L) != 0) {
            // The landscape time rule and its scan-time label share one visibility value.
            ViewAdapter.isVisible(this.timeRuleViewLand, timeRuleLandVisible);
            ViewAdapter.isVisible(this.tvScanTimeLand, timeRuleLandVisible);
        }
        if (titleFlags != 0) {
            // titleInclude receives the combined title rule from above.
            ViewAdapter.isVisible(this.titleInclude, titleVisible);
        }
        if ((dirtyFlags & 0x6004020L) != 0) {
            // Uses the share-button value computed under the same mask.
            ViewAdapter.isVisible(this.tvDeviceShare, deviceShareVisible);
        }
        if ((dirtyFlags & 0x4000002L) != 0) {
            // tvNoVideoTime follows the raw noVideoTime field, independent of the playback state.
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
}
