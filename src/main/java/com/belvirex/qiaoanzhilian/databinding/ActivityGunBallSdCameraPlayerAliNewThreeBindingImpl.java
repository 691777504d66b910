/*
 * Maps a set of boolean screen flags onto the visibility, enabled state and selected state of
 * views in a player layout. Most setters store their flag, set that flag's bit in mDirtyFlags,
 * notify the matching property id and request a rebind. executeBindings later takes and clears
 * those bits, works out combined conditions from the flags, and writes only the view groups whose
 * inputs changed. The constructor finds 101 views through mapBindings. It passes most of them to
 * the base class, keeps the rest in private fields, and calls invalidateAll so the first pass sets
 * every view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl extends ActivityGunBallSdCameraPlayerAliNewThreeBinding {

    /**
     * Null because the layout has no included layouts with their own bindings, so mapBindings has
     * no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has no binding expression to its slot in the bindings
     * array, slots 41 to 100. Views in slots 0 to 40 carry binding expressions and are found
     * through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index the constructor reads back. For example, R.id.nest_ll
        // goes into slot 41, which the private constructor casts to ConstraintLayout.
        sViewsWithIds.put(R.id.nest_ll, 41);
        sViewsWithIds.put(R.id.live_monitor_layout, 42);
        sViewsWithIds.put(R.id.config_live, 43);
        sViewsWithIds.put(R.id.rl_live_gun1, 44);
        sViewsWithIds.put(R.id.ali_live_textureview, 45);
        sViewsWithIds.put(R.id.card_player_texture_view, 46);
        sViewsWithIds.put(R.id.img_ball_bg, 47);
        sViewsWithIds.put(R.id.rl_ball_ptz_control, 48);
        sViewsWithIds.put(R.id.img_ptz_top, 49);
        sViewsWithIds.put(R.id.img_ptz_bottom, 50);
        sViewsWithIds.put(R.id.img_ptz_left, 51);
        sViewsWithIds.put(R.id.img_ptz_right, 52);
        sViewsWithIds.put(R.id.tv_rate1, 53);
        sViewsWithIds.put(R.id.img_fenestrule_hide, 54);
        sViewsWithIds.put(R.id.play_btn_layout_1, 55);
        sViewsWithIds.put(R.id.tv_play_btn_1, 56);
        sViewsWithIds.put(R.id.config_live_gun2, 57);
        sViewsWithIds.put(R.id.rl_live_gun2, 58);
        sViewsWithIds.put(R.id.rl_live_gun2_1, 59);
        sViewsWithIds.put(R.id.rl_live_gun_1_left, 60);
        sViewsWithIds.put(R.id.img_gun_bg, 61);
        sViewsWithIds.put(R.id.ali_live_gun1_textureview, 62);
        sViewsWithIds.put(R.id.card_gun1_player_texture_view, 63);
        sViewsWithIds.put(R.id.tv_rate2, 64);
        sViewsWithIds.put(R.id.rl_live_gun_2_right, 65);
        sViewsWithIds.put(R.id.img_gun2_bg, 66);
        sViewsWithIds.put(R.id.ali_live_gun2_textureview, 67);
        sViewsWithIds.put(R.id.card_gun2_player_texture_view, 68);
        sViewsWithIds.put(R.id.tv_gun2_time, 69);
        sViewsWithIds.put(R.id.tv_rate3, 70);
        sViewsWithIds.put(R.id.play_btn_layout_2, 71);
        sViewsWithIds.put(R.id.tv_play_btn_2, 72);
        sViewsWithIds.put(R.id.img_fenestrule_hide1, 73);
        sViewsWithIds.put(R.id.layout_container, 74);
        sViewsWithIds.put(R.id.tx_bit_rate, 75);
        sViewsWithIds.put(R.id.tx_packageName, 76);
        sViewsWithIds.put(R.id.tx_playback_multiple, 77);
        sViewsWithIds.put(R.id.lin_record_time, 78);
        sViewsWithIds.put(R.id.tv_record_time, 79);
        sViewsWithIds.put(R.id.iv_close_full_screen, 80);
        sViewsWithIds.put(R.id.tv_title1, 81);
        sViewsWithIds.put(R.id.steeringWheelView_land, 82);
        sViewsWithIds.put(R.id.tv_multiple_land, 83);
        sViewsWithIds.put(R.id.play_btn_layout, 84);
        sViewsWithIds.put(R.id.tv_play_btn, 85);
        sViewsWithIds.put(R.id.lin_no_card, 86);
        sViewsWithIds.put(R.id.tv_sd_status_name, 87);
        sViewsWithIds.put(R.id.tv_please_check, 88);
        sViewsWithIds.put(R.id.tv_sd_status, 89);
        sViewsWithIds.put(R.id.linOffLine, 90);
        sViewsWithIds.put(R.id.offline_time_tv, 91);
        sViewsWithIds.put(R.id.offLine_help_tv, 92);
        sViewsWithIds.put(R.id.tv_title, 93);
        sViewsWithIds.put(R.id.return_back, 94);
        sViewsWithIds.put(R.id.lin_screen, 95);
        sViewsWithIds.put(R.id.lin_date_pricker, 96);
        sViewsWithIds.put(R.id.next_day_iv, 97);
        sViewsWithIds.put(R.id.guide_layout1, 98);
        sViewsWithIds.put(R.id.guide_iv, 99);
        sViewsWithIds.put(R.id.guide_tv1, 100);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView18;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView19;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView31;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root view and fills an array of 101 entries: 41 tagged views
     * (0 to 40) plus 60 id-mapped views (41 to 100). The size must cover the highest index read in
     * the private constructor.
     */
    public ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observable local fields, which fits onFieldChange
     * always returning false. Each cast relies on the layout putting a view of exactly that type
     * in that slot; a mismatch throws ClassCastException at construction.
     */
    private ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[62]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[67]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[45]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[63]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[68]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[46]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[43]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (android.widget.RelativeLayout) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[86]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[90]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[95]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.belvirex.lib_common_ui.view.CustomScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (android.widget.FrameLayout) bindings[84]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[82]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[23]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            );
        // Clears the binding tag each expression-bearing view had in the inflated layout, so those
        // tags are free once mapping is done; views reached only by id are not touched.
        this.constraintTitleLan.setTag(null);
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreen.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linRecordtime.setTag(null);
        this.linVideoController.setTag(null);
        // The mboundView fields keep bound views that have no id. They are reachable only through
        // this class and are written only in executeBindings.
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatTextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nestScrollView.setTag(null);
        this.preDayIv.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.timeRuleViewPort.setTag(null);
        this.titleInclude.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        // Links the root view back to this binding object so the binding library can look up the
        // existing binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first executeBindings. Until that pass runs, the views keep their layout
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough here. Bit 0x1000000 is part of every
                // input mask checked in executeBindings, so it makes every view group refresh, and
                // any pending per-flag bits add nothing.
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holds the same lock the setters and executeBindings use, so a bit set by a setter on
        // another thread is seen. Any set bit, including the full-rebind bit, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter and returns false for ids this layout
     * does not declare. The cast unboxes through Boolean, so a null value throws
     * NullPointerException and a non-Boolean value throws ClassCastException, both before any
     * field changes.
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
        else if (108 == variableId) {
            setNoVideoTime((boolean) variable);
        }
        else if (82 == variableId) {
            setIsSdNormal((boolean) variable);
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
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (153 == variableId) {
            setSmallWindowsbtn((boolean) variable);
        }
        else if (1 == variableId) {
            setBallFullScreen((boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (152 == variableId) {
            setSmallWindowsStatus((boolean) variable);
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
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (125 == variableId) {
            setShowBitRate((boolean) variable);
        }
        else if (73 == variableId) {
            setIsPlaybackState((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one branch matched. Callers use a false result to learn that this
            // layout has no such variable.
            return variableSet;
    }

    /**
     * Typical setter: store the value, OR in this flag's dirty bit (here 0x1) under the lock,
     * notify listeners with the same id setVariable maps to this setter (54), then request a
     * rebind. The lock keeps the read-modify-write of mDirtyFlags from racing with executeBindings
     * clearing it.
     */
    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        // Several setter calls before the next frame fold into a single executeBindings pass,
        // because the library schedules the rebind once until that pass runs.
        super.requestRebind();
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
    }
    /**
     * Bit 0x4. noVideoTime feeds tvNoVideoTime directly. It also feeds playbackWithVideo, the
     * SD-related enable state and the small-window layout visibility in executeBindings, so a
     * change here can touch all four groups.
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
     * Bit 0x8. isSdNormal reaches views only through sdControlsEnabled, which is true only when it
     * is set and liveEnable or noVideoTime is also set.
     */
    @Override
    public void setIsSdNormal(boolean IsSdNormal) {
        this.mIsSdNormal = IsSdNormal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x10. ivPauseOrPlay is shown only when this flag and isPlaybackState are both true;
     * otherwise executeBindings forces the local copy to false.
     */
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x20. Drives only the selected state of ivPauseOrPlay.
     */
    @Override
    public void setIsPlackPause(boolean IsPlackPause) {
        this.mIsPlackPause = IsPlackPause;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x40. Controls ivDeviceSetting visibility directly, and tvDeviceShare together with
     * isLocal.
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
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
    }
    /**
     * Bit 0x100. Sets the selected state of mboundView13 and mboundView17. Their enabled state
     * comes separately from liveEnable and isPlayBackFast.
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
     * Bit 0x200. The small-window layout (mboundView5) needs this flag, fullScreen and no
     * noVideoTime together.
     */
    @Override
    public void setSmallWindowsbtn(boolean SmallWindowsbtn) {
        this.mSmallWindowsbtn = SmallWindowsbtn;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(153);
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
     * Bit 0x1000. It decides which fullScreen-dependent controller views are shown, and it forces
     * titleInclude's condition true whatever liveEnable is.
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
     * Bit 0x2000. Drives only mboundView3 visibility.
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
     * Bit 0x4000. Drives only the selected state of smallWindowIcon.
     */
    @Override
    public void setSmallWindowsStatus(boolean SmallWindowsStatus) {
        this.mSmallWindowsStatus = SmallWindowsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x8000. It switches the portrait views (layoutBottom, timeRuleViewPort, tvScanTime)
     * against the landscape controller views. It also gates the small-window layout and
     * titleInclude.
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
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
    }
    /**
     * Bit 0x20000. Only disables mboundView13 and mboundView17 while live is enabled. When
     * liveEnable is false those views are disabled anyway.
     */
    @Override
    public void setIsPlayBackFast(boolean IsPlayBackFast) {
        this.mIsPlayBackFast = IsPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x40000. Sets ivRecord and mboundView20 as selected and shows linRecordtime. It also
     * keeps mboundView20 enabled when liveEnable is false.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
    }
    /**
     * Bit 0x100000. This flag is read by the most outputs. It enables the live control group and
     * takes part in the SD, record, sound and title conditions.
     */
    @Override
    public void setLiveEnable(boolean liveEnable) {
        this.mLiveEnable = liveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowBitRate(boolean showBitRate) {
        this.mShowBitRate = showBitRate;
    }
    /**
     * Bit 0x400000. Gates playbackWithVideo and ivPauseOrPlay visibility; while false, both
     * evaluate to false.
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
     * Bit 0x800000. Matters only when isSelfDevice is true: tvDeviceShare shows for a self device
     * that is not local.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * No observable fields or objects are registered (local field count 0), so nothing outside the
     * setters can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty bits, derives combined conditions, then writes each view group
     * whose input mask overlaps the bits. Bits 0x1 to 0x800000 are the setters' flags and
     * 0x1000000 is the full-rebind bit. Higher bits are set during this pass to record which
     * branch a flag took, so later steps compute a value only when its branch applies.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Swapping the flags to 0 under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isFast = mIsFast;
        boolean noVideoTime = mNoVideoTime;
        boolean isSdNormal = mIsSdNormal;
        boolean isPauseOrPlay = mIsPauseOrPlay;
        boolean isPlackPause = mIsPlackPause;
        boolean isSelfDevice = mIsSelfDevice;
        boolean isOpenSound = mIsOpenSound;
        boolean smallWindowsbtn = mSmallWindowsbtn;
        boolean showMediaController = mShowMediaController;
        boolean isCowelf = mIsCowelf;
        boolean smallWindowsStatus = mSmallWindowsStatus;
        boolean fullScreen = mFullScreen;
        boolean isPlayBackFast = mIsPlayBackFast;
        boolean recording = mRecording;
        boolean liveEnable = mLiveEnable;
        boolean isPlaybackState = mIsPlaybackState;
        boolean isLocal = mIsLocal;

        // Mask 0x1800040 covers isSelfDevice, isLocal and full rebind. A true isSelfDevice marks
        // 0x40000000000, which is the only case where isLocal is read below.
        if ((dirtyFlags & 0x1800040L) != 0) {
            if (isSelfDevice) {
                    dirtyFlags |= 0x40000000000L;
            }
            else {
                    dirtyFlags |= 0x20000000000L;
            }
        }
        // Mask 0x1109000 covers showMediaController, fullScreen and liveEnable. The inner mask
        // 0x1009000 leaves out liveEnable. Marker 0x400000000 on the true branch later triggers
        // the notFullScreen work for the controller views. Marker 0x800000000000 on the false
        // branch triggers the liveEnable test for the title.
        if (((dirtyFlags & 0x1109000L) != 0)) {
            if ((dirtyFlags & 0x1009000L) != 0) {
                if (showMediaController) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x1109000L) != 0) {
                if (showMediaController) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }

        boolean smallWindowLayoutVisible = false;
        boolean notFullScreen = false;
        // The outer and inner masks are identical, so the fullScreen marker is recorded whenever
        // noVideoTime, smallWindowsbtn or fullScreen changed.
        if ((dirtyFlags & 0x1008204L) != 0) {
            if ((dirtyFlags & 0x1008204L) != 0) {
                if (fullScreen) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

            // Computed only when fullScreen itself or a full rebind is pending. Other paths below
            // fill notFullScreen when another output needs it.
            if ((dirtyFlags & 0x1008000L) != 0) {
                notFullScreen = !fullScreen;
            }
        }

        if ((dirtyFlags & 0x116000cL) != 0) {
            if ((dirtyFlags & 0x1120000L) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x110000cL) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1140000L) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
        }
        // Mask 0x1400014 covers noVideoTime, isPauseOrPlay and isPlaybackState. Only the 0x1400004
        // branch matters for hasVideoTime, and 0x40000000 means playback is on.
        if ((dirtyFlags & 0x1400014L) != 0) {
            if ((dirtyFlags & 0x1400004L) != 0) {
                if (isPlaybackState) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x1400010L) != 0) {
                if (isPlaybackState) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        boolean hasVideoTime = false;
        // Reads noVideoTime only in playback state. Otherwise hasVideoTime stays false, which is
        // what playbackWithVideo needs.
        if ((dirtyFlags & 0x40000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        if ((dirtyFlags & 0x1400000000L) != 0) {
            if ((dirtyFlags & 0x1008204L) != 0) {
                if (fullScreen) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

            if ((dirtyFlags & 0x400000000L) != 0) {
                notFullScreen = !fullScreen;
            }
        }
        boolean liveDisabledOrShowMediaController = false;
        if ((dirtyFlags & 0x800000000000L) != 0) {
            if ((dirtyFlags & 0x1120000L) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x110000cL) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1140000L) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }

            liveDisabledOrShowMediaController = !liveEnable;
        }
        boolean showDeviceShare = false;
        if ((dirtyFlags & 0x40000000000L) != 0) {
            showDeviceShare = !isLocal;
        }
        boolean playbackWithVideo = false;
        // The result equals isPlaybackState && !noVideoTime. For example, isPlaybackState true and
        // noVideoTime false enable ivPauseOrPlay, layoutMultiple, mboundView31 and tvMultiple, and
        // show mboundView7.
        if ((dirtyFlags & 0x1400004L) != 0) {
            playbackWithVideo = isPlaybackState ? hasVideoTime : false;
        }
        if ((dirtyFlags & 0x1400010L) == 0 || !isPlaybackState) {
            isPauseOrPlay = false;
        }

        boolean mediaControllerNotFullScreen = false;
        boolean mediaControllerFullScreen = false;
        if ((dirtyFlags & 0x1009000L) != 0) {
            if(showMediaController) {
                mediaControllerNotFullScreen = notFullScreen;
            }
            else {
                mediaControllerNotFullScreen = false;
            }
            if(showMediaController) {
                mediaControllerFullScreen = fullScreen;
            }
            else {
                mediaControllerFullScreen = false;
            }
        }
        if ((dirtyFlags & 0x1800040L) == 0 || !isSelfDevice) {
            showDeviceShare = false;
        }
        long mediaControllerDirtyFlags = dirtyFlags & 0x1109000L;
        if (mediaControllerDirtyFlags != 0) {
            if (showMediaController) {
                liveDisabledOrShowMediaController = true;
            }
            if (mediaControllerDirtyFlags != 0) {
                if (liveDisabledOrShowMediaController) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        else {
            liveDisabledOrShowMediaController = false;
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if ((dirtyFlags & 0x1008204L) != 0) {
                if (fullScreen) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }

            notFullScreen = !fullScreen;
        }
        boolean liveNotPlayBackFast = false;
        if ((dirtyFlags & 0x4000000L) != 0) {
            liveNotPlayBackFast = !isPlayBackFast;
        }
        if ((dirtyFlags & 0x1120000L) == 0 || !liveEnable) {
            liveNotPlayBackFast = false;
        }
        long liveOrVideoDirtyFlags = dirtyFlags & 0x110000cL;
        boolean liveEnableOrNoVideoTime = false;
        if (liveOrVideoDirtyFlags != 0) {
            if(liveEnable) {
                liveEnableOrNoVideoTime = true;
            }
            else {
                liveEnableOrNoVideoTime = noVideoTime;
            }
            if(liveOrVideoDirtyFlags != 0) {
                if(liveEnableOrNoVideoTime) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        boolean titleVisible = false;
        if ((dirtyFlags & 0x1109000L) != 0 && liveDisabledOrShowMediaController) {
            titleVisible = notFullScreen;
        }
        boolean recordEnabled = false;
        // The result equals liveEnable || recording. For example, with live off, mboundView20
        // stays enabled only while recording is true.
        if ((dirtyFlags & 0x1140000L) != 0) {
            recordEnabled = !liveEnable ? recording : true;
        }
        long smallWindowDirtyFlags = dirtyFlags & 0x1008204L;
        if (smallWindowDirtyFlags != 0) {
            if (!fullScreen) {
                smallWindowsbtn = false;
            }
            if (smallWindowDirtyFlags != 0) {
                if(smallWindowsbtn) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }
        else {
            smallWindowsbtn = false;
        }
        long sdDirtyFlags = dirtyFlags & 0x110000cL;
        boolean sdControlsEnabled = false;
        if (sdDirtyFlags != 0) {
            // The result equals (liveEnable || noVideoTime) && isSdNormal. For example, live off,
            // noVideoTime true and isSdNormal true give true. Live off with noVideoTime false
            // gives false whatever isSdNormal is.
            sdControlsEnabled = !liveEnableOrNoVideoTime ? false : isSdNormal;
        }
        if ((dirtyFlags & 0x10000000000L) != 0) {
            hasVideoTime = !noVideoTime;
        }
        long smallWindowViewDirtyFlags = dirtyFlags & 0x1008204L;
        if (smallWindowViewDirtyFlags != 0 && smallWindowsbtn) {
            smallWindowLayoutVisible = hasVideoTime;
        }

        // Landscape controller views show only in full screen with the controller on. mboundView15
        // and mboundView18 show only outside full screen with the controller on.
        if ((dirtyFlags & 0x1009000L) != 0) {
            ViewAdapter.isVisible(this.constraintTitleLan, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.linVideoController, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.mboundView15, mediaControllerNotFullScreen);
            ViewAdapter.isVisible(this.mboundView18, mediaControllerNotFullScreen);
            ViewAdapter.isVisible(this.timeRuleViewLand, mediaControllerFullScreen);
            ViewAdapter.isVisible(this.tvScanTimeLand, mediaControllerFullScreen);
        }
        // A single condition enables or disables the date picker, screen controls, mboundView34
        // and preDayIv together.
        if (sdDirtyFlags != 0) {
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.ivScreen, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView34, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.preDayIv, sdControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvScreen, sdControlsEnabled);
        }
        if ((dirtyFlags & 0x1000040L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x1400004L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, playbackWithVideo);
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, playbackWithVideo);
            CustomBindAdapter.viewSetEnable(this.mboundView31, playbackWithVideo);
            ViewAdapter.isVisible(this.mboundView7, playbackWithVideo);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, playbackWithVideo);
        }
        // Selection and visibility of ivPauseOrPlay come from different flags and are written
        // separately.
        if ((dirtyFlags & 0x1000020L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
        }
        if ((dirtyFlags & 0x1400010L) != 0) {
            ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
        }
        if ((dirtyFlags & 0x1100000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView10, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView11, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView12, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView19, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView21, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView8, liveEnable);
            CustomBindAdapter.viewSetEnable(this.smallWindowIcon, liveEnable);
        }
        if ((dirtyFlags & 0x1040000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isVisible(this.linRecordtime, recording);
            ViewAdapter.isSelectedCommand(this.mboundView20, recording);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {
            ViewAdapter.isVisible(this.layoutBottom, notFullScreen);
            ViewAdapter.isSelectedCommand(this.mboundView14, fullScreen);
            ViewAdapter.isSelectedCommand(this.mboundView21, fullScreen);
            ViewAdapter.isVisible(this.timeRuleViewPort, notFullScreen);
            ViewAdapter.isVisible(this.tvScanTime, notFullScreen);
        }
        // layoutMultiple's visibility depends only on isFast, while its enabled state depends on
        // playbackWithVideo.
        if ((dirtyFlags & 0x1000001L) != 0) {
            ViewAdapter.isVisible(this.layoutMultiple, isFast);
        }
        // The same derived condition enables both sound views, whose selected state comes from
        // isOpenSound just below.
        if ((dirtyFlags & 0x1120000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView13, liveNotPlayBackFast);
            CustomBindAdapter.viewSetEnable(this.mboundView17, liveNotPlayBackFast);
        }
        if ((dirtyFlags & 0x1000100L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView13, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView17, isOpenSound);
        }
        if ((dirtyFlags & 0x1140000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView20, recordEnabled);
        }
        if ((dirtyFlags & 0x1002000L) != 0) {
            ViewAdapter.isVisible(this.mboundView3, isCowelf);
        }
        if (smallWindowViewDirtyFlags != 0) {
            ViewAdapter.isVisible(this.mboundView5, smallWindowLayoutVisible);
        }
        if ((dirtyFlags & 0x1004000L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindowsStatus);
        }
        // Mask 0x1109000 matches the inputs of titleVisible (showMediaController, fullScreen and
        // liveEnable).
        if ((dirtyFlags & 0x1109000L) != 0) {
            ViewAdapter.isVisible(this.titleInclude, titleVisible);
        }
        // Written whenever isSelfDevice or isLocal changes, so switching either one updates the
        // share entry.
        if ((dirtyFlags & 0x1800040L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
        }
        // noVideoTime alone decides tvNoVideoTime visibility, while it also changes several
        // derived conditions above.
        if ((dirtyFlags & 0x1000004L) != 0) {
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
}
