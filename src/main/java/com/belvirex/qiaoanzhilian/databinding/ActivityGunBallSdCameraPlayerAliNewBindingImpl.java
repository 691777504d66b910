/*
 * Drives a live-view and playback screen with two camera panes from a set of boolean flags,
 * switching each view's visibility, enabled state or selected state. The constructor resolves 90
 * views from the inflated root into an array, passes most of them to the superclass, keeps the
 * rest in private fields, then calls invalidateAll. Each tracked setter stores its flag, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * derives combined conditions such as "own device that is not local", and updates only the view
 * groups whose bits changed, through ViewAdapter and CustomBindAdapter. Several setters only store
 * their value and set no bit, so those flags never reach a view here.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityGunBallSdCameraPlayerAliNewBindingImpl extends ActivityGunBallSdCameraPlayerAliNewBinding   {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are referenced by field but have no expression of their own to
     * fixed slots in the bindings array; this table fills slots 37 to 89.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a resource id with an array index. Indexes must stay unique and below
        // 90, the array size passed to mapBindings, or the casts in the private constructor would
        // read the wrong view or run out of range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.return_back, 39);
        sViewsWithIds.put(R.id.nest_scroll_view, 40);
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
        sViewsWithIds.put(R.id.img_gun_bg, 59);
        sViewsWithIds.put(R.id.ali_live_gun1_textureview, 60);
        sViewsWithIds.put(R.id.card_gun1_player_texture_view, 61);
        sViewsWithIds.put(R.id.tv_rate2, 62);
        sViewsWithIds.put(R.id.img_fenestrule_hide1, 63);
        sViewsWithIds.put(R.id.play_btn_layout_2, 64);
        sViewsWithIds.put(R.id.tv_play_btn_2, 65);
        sViewsWithIds.put(R.id.tx_bit_rate, 66);
        sViewsWithIds.put(R.id.tx_packageName, 67);
        sViewsWithIds.put(R.id.tx_playback_multiple, 68);
        sViewsWithIds.put(R.id.lin_record_time, 69);
        sViewsWithIds.put(R.id.tv_record_time, 70);
        sViewsWithIds.put(R.id.iv_close_full_screen, 71);
        sViewsWithIds.put(R.id.tv_title1, 72);
        sViewsWithIds.put(R.id.steeringWheelView_land, 73);
        sViewsWithIds.put(R.id.tv_multiple_land, 74);
        sViewsWithIds.put(R.id.play_btn_layout, 75);
        sViewsWithIds.put(R.id.tv_play_btn, 76);
        sViewsWithIds.put(R.id.linOffLine, 77);
        sViewsWithIds.put(R.id.offline_time_tv, 78);
        sViewsWithIds.put(R.id.offLine_help_tv, 79);
        sViewsWithIds.put(R.id.lin_no_card, 80);
        sViewsWithIds.put(R.id.tv_sd_status_name, 81);
        sViewsWithIds.put(R.id.tv_please_check, 82);
        sViewsWithIds.put(R.id.tv_sd_status, 83);
        sViewsWithIds.put(R.id.lin_video_controller2, 84);
        sViewsWithIds.put(R.id.lin_screen, 85);
        sViewsWithIds.put(R.id.lin_date_pricker, 86);
        sViewsWithIds.put(R.id.next_day_iv, 87);
        sViewsWithIds.put(R.id.timeRuleViewPort, 88);
        sViewsWithIds.put(R.id.tv_scan_time, 89);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each mboundView field holds a bound view that the superclass does not expose, and the number
     * in its name is its index in the bindings array. For example, mboundView10 is bindings[10],
     * whose visibility follows playbackControlEnable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView25;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView29;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView32;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Maps the root's view tree into a 90-slot array first, so every cast in the private
     * constructor reads a view that is already resolved.
     */
    public ActivityGunBallSdCameraPlayerAliNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 90, sIncludes, sViewsWithIds));
    }
    /**
     * Views are passed in the exact order of the superclass constructor's parameters. The 0 is the
     * count of observed fields, which is why onFieldChange has nothing to handle.
     */
    private ActivityGunBallSdCameraPlayerAliNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, because a mismatch
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[60]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[45]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[61]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[46]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[43]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[71]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[77]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[85]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[84]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (com.belvirex.lib_common_ui.view.CustomScrollView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (android.widget.FrameLayout) bindings[75]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[73]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[19]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            );
        // Tags on the bound views are reset to null once the views are resolved into fields.
        this.constraintTitleLan.setTag(null);
        this.datePickerLayout.setTag(null);
        this.datePickerTv.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivPauseOrPlay.setTag(null);
        this.ivRecord.setTag(null);
        this.ivScreen.setTag(null);
        this.layoutMultiple.setTag(null);
        this.layoutScreen.setTag(null);
        this.linRecordtime.setTag(null);
        this.linVideoController.setTag(null);
        // The private views are cast from their slots here, and each cast must agree with its
        // field's declared type.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.appcompat.widget.AppCompatImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (androidx.appcompat.widget.AppCompatTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView32 = (androidx.appcompat.widget.AppCompatImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.preDayIv.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.timeRuleViewLand.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvMultiple.setTag(null);
        this.tvNoVideoTime.setTag(null);
        this.tvScanTimeLand.setTag(null);
        this.tvScreen.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets the all-views bit and requests a rebind, so the first executeBindings pass pushes
        // every tracked flag's current value to its views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800000 is part of every mask that executeBindings tests against setter
                // bits, so it alone forces every view group to be recomputed. It replaces the
                // previous bits rather than OR-ing with them, including the all-ones starting
                // value.
                mDirtyFlags = 0x800000l;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not use,
     * so callers can tell the value was ignored. Each value is cast to Boolean and unboxed into a
     * boolean parameter, so null throws NullPointerException and a non-Boolean value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (54 == variableId) {
            setIsFast((Boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((Boolean) variable);
        }
        else if (108 == variableId) {
            setNoVideoTime((Boolean) variable);
        }
        else if (69 == variableId) {
            setIsPauseOrPlay((Boolean) variable);
        }
        else if (70 == variableId) {
            setIsPlackPause((Boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((Boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((Boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((Boolean) variable);
        }
        else if (153 == variableId) {
            setSmallWindowsbtn((Boolean) variable);
        }
        else if (1 == variableId) {
            setBallFullScreen((Boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((Boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((Boolean) variable);
        }
        else if (152 == variableId) {
            setSmallWindowsStatus((Boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((Boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((Boolean) variable);
        }
        else if (72 == variableId) {
            setIsPlayBackFast((Boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((Boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((Boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((Boolean) variable);
        }
        else if (125 == variableId) {
            setShowBitRate((Boolean) variable);
        }
        else if (73 == variableId) {
            setIsPlaybackState((Boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Tracked setters all follow this order: store the field, set the flag's bit under the lock,
     * notify listeners of the property id, and request a rebind. Here bit 0x1 later controls only
     * the visibility of layoutMultiple.
     */
    @Override
    public void setIsFast(boolean IsFast) {
        this.mIsFast = IsFast;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and requests no rebind, so changing it never
     * updates a view in this binding.
     */
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
    }
    /**
     * Bit 0x4 feeds five view groups: the enabled state of the date picker and screen controls,
     * the playback controls, the small-window layout, and the visibility of tvNoVideoTime.
     */
    @Override
    public void setNoVideoTime(boolean NoVideoTime) {
        this.mNoVideoTime = NoVideoTime;
        synchronized(this) {
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only whether ivPauseOrPlay is visible; its selected state comes from
     * setIsPlackPause.
     */
    @Override
    public void setIsPauseOrPlay(boolean IsPauseOrPlay) {
        this.mIsPauseOrPlay = IsPauseOrPlay;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x10 sets the selected state of ivPauseOrPlay.
     */
    @Override
    public void setIsPlackPause(boolean isPlackPause) {
        this.mIsPlackPause = isPlackPause;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x20 shows ivDeviceSetting directly and, together with isLocal, decides whether
     * tvDeviceShare is shown.
     */
    @Override
    public void setIsSelfDevice(boolean isSelfDevice) {
        this.mIsSelfDevice = isSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x20l;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Stores the value only, so no view here reacts to it.
     */
    @Override
    public void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = isShareHasVoicePermissions;
    }
    /**
     * Bit 0x80 sets the selected state of mboundView16 and mboundView22.
     */
    @Override
    public void setIsOpenSound(boolean isOpenSound) {
        this.mIsOpenSound = isOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x80l;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x100 has an effect only when fullScreen is also true, because executeBindings clears
     * its local copy outside full screen.
     */
    @Override
    public void setSmallWindowsbtn(boolean smallWindowsbtn) {
        this.mSmallWindowsbtn = smallWindowsbtn;
        synchronized(this) {
            mDirtyFlags |= 0x100l;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    /**
     * Stores the value only, like setIntercom; setPtzShow, setVolumeSelected, setPtzSelected and
     * setShowBitRate behave the same way.
     */
    @Override
    public void setBallFullScreen(boolean ballFullScreen) {
        this.mBallFullScreen = ballFullScreen;
    }
    @Override
    public void setPtzShow(boolean ptzShow) {
        this.mPtzShow = ptzShow;
    }
    /**
     * Bit 0x800, combined with fullScreen, shows or hides the landscape title, the video
     * controller, timeRuleViewLand and tvScanTimeLand.
     */
    @Override
    public void setShowMediaController(boolean showMediaController) {
        this.mShowMediaController = showMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x800l;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 controls the visibility of mboundView6.
     */
    @Override
    public void setIsCowelf(boolean isCowelf) {
        this.mIsCowelf = isCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x1000l;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 sets the selected state of smallWindowIcon.
     */
    @Override
    public void setSmallWindowsStatus(boolean smallWindowsStatus) {
        this.mSmallWindowsStatus = smallWindowsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2000l;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 reaches the most views. It sets the selected state of mboundView17, shows
     * mboundView4 while hiding mboundView26 (or the reverse), and takes part in the full-screen
     * controller and small-window conditions.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x4000l;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean volumeSelected) {
        this.mVolumeSelected = volumeSelected;
    }
    /**
     * Bit 0x10000 matters only while liveEnable is true. In that case, fast playback disables
     * mboundView15, mboundView16 and mboundView22.
     */
    @Override
    public void setIsPlayBackFast(boolean isPlayBackFast) {
        this.mIsPlayBackFast = isPlayBackFast;
        synchronized(this) {
            mDirtyFlags |= 0x10000l;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 selects ivRecord and mboundView24 and shows linRecordtime.
     */
    @Override
    public void setRecording(boolean recording) {
        this.mRecording = recording;
        synchronized(this) {
            mDirtyFlags |= 0x20000l;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean ptzSelected) {
        this.mPtzSelected = ptzSelected;
    }
    /**
     * Bit 0x80000 directly enables the recording and live control views, and it also enters three
     * derived conditions.
     */
    @Override
    public void setLiveEnable(boolean liveEnable) {
        this.mLiveEnable = liveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x80000l;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setShowBitRate(boolean showBitRate) {
        this.mShowBitRate = showBitRate;
    }
    /**
     * Bit 0x200000 enables the playback controls only when video time is also available.
     */
    @Override
    public void setIsPlaybackState(boolean isPlaybackState) {
        this.mIsPlaybackState = isPlaybackState;
        synchronized(this) {
            mDirtyFlags |= 0x200000l;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is used only together with isSelfDevice to decide tvDeviceShare.
     */
    @Override
    public void setIsLocal(boolean isLocal) {
        this.mIsLocal = isLocal;
        synchronized(this) {
            mDirtyFlags |= 0x400000l;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    /**
     * Always returns false, because the binding observes no fields (the superclass got a count of
     * 0), so no field callback ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are read and cleared under the lock, so a setter that runs during this pass
     * sets a new bit and is handled on the next pass. The method then computes derived conditions,
     * recording which branch each one took in bits above 0x800000, and updates only the view
     * groups whose mask overlaps the dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies. The local smallWindowsbtn is overwritten further down without
        // changing the field.
        boolean isFast = mIsFast;
        boolean noVideoTime = mNoVideoTime;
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

        // Mask 0xc00020 covers isSelfDevice, isLocal and the all-views bit. It records
        // isSelfDevice as 0x800000000 when true or 0x400000000 when false, and the showDeviceShare
        // step then tests that bit instead of the flag.
        if ((dirtyFlags & 0xc00020l) != 0) {
            if (isSelfDevice) {
                    dirtyFlags |= 0x800000000l;
            }
            else {
                    dirtyFlags |= 0x400000000l;
            }
        }
        // Mask 0x804800 covers showMediaController, fullScreen and the all-views bit; 0x80000000
        // records that showMediaController is true.
        if ((dirtyFlags & 0x804800l) != 0) {
            if (showMediaController) {
                    dirtyFlags |= 0x80000000l;
            }
            else {
                    dirtyFlags |= 0x40000000l;
            }
        }
        // Starts false and becomes true only at the end, when full screen, the small-window button
        // and available video time all hold.
        boolean showSmallWindowLayout = false;
        boolean notFullScreen;
        // Mask 0x804104 covers fullScreen, smallWindowsbtn, noVideoTime and the all-views bit.
        // notFullScreen is computed only when fullScreen itself or the all-views bit is dirty
        // (0x804000), which is the same mask under which it is applied.
        if ((dirtyFlags & 0x804104l) != 0) {
            if (fullScreen) {
                    dirtyFlags |= 0x2000000000l;
            }
            else {
                    dirtyFlags |= 0x1000000000l;
            }
            if ((dirtyFlags & 0x804000l) != 0) {
                notFullScreen = !fullScreen;
            }
            else {
                notFullScreen = false;
            }
        }
        else {
            notFullScreen = false;
        }
        // liveEnable is recorded twice with separate bits. 0x2000000 or 0x1000000 serves the group
        // that also depends on isPlayBackFast, and 0x8000000 or 0x4000000 serves the group that
        // also depends on noVideoTime.
        if ((dirtyFlags & 0x890004l) != 0) {
            if ((dirtyFlags & 0x890000l) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x2000000l;
                }
                else {
                        dirtyFlags |= 0x1000000l;
                }
            }
            if ((dirtyFlags & 0x880004l) != 0) {
                if (liveEnable) {
                        dirtyFlags |= 0x8000000l;
                }
                else {
                        dirtyFlags |= 0x4000000l;
                }
            }
        }
        // Mask 0xa00004 covers isPlaybackState, noVideoTime and the all-views bit; 0x20000000
        // records that isPlaybackState is true.
        if ((dirtyFlags & 0xa00004l) != 0) {
            if (isPlaybackState) {
                    dirtyFlags |= 0x20000000l;
            }
            else {
                    dirtyFlags |= 0x10000000l;
            }
        }
        boolean hasVideoTime;
        // hasVideoTime becomes !noVideoTime only when the playback-state-true bit was set above;
        // otherwise it is false here, and it is recomputed later for the small-window case.
        if ((dirtyFlags & 0x24000000l) != 0 && (dirtyFlags & 0x20000000l) != 0) {
            hasVideoTime = !noVideoTime;
        }
        else {
            hasVideoTime = false;
        }
        if ((dirtyFlags & 0x80000000l) != 0 && (dirtyFlags & 0x804104l) != 0) {
            if (fullScreen) {
                    dirtyFlags |= 0x2000000000l;
            }
            else {
                    dirtyFlags |= 0x1000000000l;
            }
        }
        // live and not in fast playback
        boolean liveAndNotPlayBackFast;
        // Bit 0x2000000 means liveEnable was true. For example, liveEnable true and isPlayBackFast
        // false give true, and the step below clears it again when its group is not dirty or live
        // is disabled.
        if ((dirtyFlags & 0x2000000l) != 0) {
            liveAndNotPlayBackFast = !isPlayBackFast;
        }
        else {
            liveAndNotPlayBackFast = false;
        }
        // own device that is not local
        boolean showDeviceShare;
        // For example, isSelfDevice true and isLocal false give true, while isLocal true gives
        // false. The step further down also clears it when the device is not the user's own.
        if ((dirtyFlags & 0x800000000l) != 0) {
            showDeviceShare = !isLocal;
        }
        else {
            showDeviceShare = false;
        }
        if ((dirtyFlags & 0x890000l) == 0 || !liveEnable) {
            liveAndNotPlayBackFast = false;
        }
        boolean liveEnableOrNoVideoTime;
        // For example, liveEnable false and noVideoTime true give true, so the date picker and
        // screen controls stay enabled even while live is off.
        if ((dirtyFlags & 0x880004l) != 0) {
            liveEnableOrNoVideoTime = liveEnable || noVideoTime;
        }
        else {
            liveEnableOrNoVideoTime = false;
        }
        boolean playbackControlEnable;
        // Equals isPlaybackState && !noVideoTime. For example, playback state with noVideoTime
        // true gives false, which disables the pause and speed views and hides mboundView10.
        if ((dirtyFlags & 0xa00004l) != 0 && isPlaybackState) {
            playbackControlEnable = hasVideoTime;
        }
        else {
            playbackControlEnable = false;
        }
        boolean showFullScreenController;
        // True only when showMediaController and fullScreen are both true; for example, controller
        // shown in portrait gives false.
        if ((dirtyFlags & 0x804800l) != 0 && showMediaController) {
            showFullScreenController = fullScreen;
        }
        else {
            showFullScreenController = false;
        }
        if ((dirtyFlags & 0xc00020l) == 0 || !isSelfDevice) {
            showDeviceShare = false;
        }
        // Forces the local button flag to false outside full screen, so the button alone cannot
        // show the layout. Bit 0x200000000 records the combined result.
        if ((dirtyFlags & 0x804104l) != 0) {
            if (!fullScreen) {
                smallWindowsbtn = false;
            }
            if (smallWindowsbtn) {
                    dirtyFlags |= 0x200000000l;
            }
            else {
                    dirtyFlags |= 0x100000000l;
            }
        }
        else {
            smallWindowsbtn = false;
        }
        // Recomputes hasVideoTime for the small-window case, because the earlier value was set
        // only under playback state.
        if ((dirtyFlags & 0x200000000l) != 0) {
            hasVideoTime = !noVideoTime;
        }
        // For example, fullScreen true, smallWindowsbtn true and noVideoTime false make
        // mboundView8 visible, while noVideoTime true hides it.
        if ((dirtyFlags & 0x804104l) != 0 && smallWindowsbtn) {
            showSmallWindowLayout = hasVideoTime;
        }

        // Each view block is guarded by the same mask under which its value was computed, so a
        // value that was left at its false default is never pushed to a view.
        if ((dirtyFlags & 0x804800l) != 0) {
            ViewAdapter.isVisible(this.constraintTitleLan, showFullScreenController);
            ViewAdapter.isVisible(this.linVideoController, showFullScreenController);
            ViewAdapter.isVisible(this.timeRuleViewLand, showFullScreenController);
            ViewAdapter.isVisible(this.tvScanTimeLand, showFullScreenController);
        }
        // Enables the date picker, preDayIv and the screen controls when live is enabled or there
        // is no video time.
        if ((dirtyFlags & 0x880004l) != 0) {
            CustomBindAdapter.viewSetEnable(this.datePickerLayout, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.datePickerTv, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.ivScreen, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.layoutScreen, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.mboundView32, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.preDayIv, liveEnableOrNoVideoTime);
            CustomBindAdapter.viewSetEnable(this.tvScreen, liveEnableOrNoVideoTime);
        }
        // Shows the device settings icon only for the user's own device.
        if ((dirtyFlags & 0x800020l) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        // ivPauseOrPlay is updated by three blocks: enabled here, selected and visible below. Each
        // sets a different property, so their order does not matter.
        if ((dirtyFlags & 0xa00004l) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPauseOrPlay, playbackControlEnable);
            CustomBindAdapter.viewSetEnable(this.layoutMultiple, playbackControlEnable);
            ViewAdapter.isVisible(this.mboundView10, playbackControlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView29, playbackControlEnable);
            CustomBindAdapter.viewSetEnable(this.tvMultiple, playbackControlEnable);
        }
        // Selected state follows isPlackPause.
        if ((dirtyFlags & 0x800010l) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPauseOrPlay, isPlackPause);
        }
        if ((dirtyFlags & 0x800008l) != 0) {
            ViewAdapter.isVisible(this.ivPauseOrPlay, isPauseOrPlay);
        }
        // Enables ivRecord, smallWindowIcon and the listed live control views whenever live is
        // enabled.
        if ((dirtyFlags & 0x880000l) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView11, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView13, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView14, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView23, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView24, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView25, liveEnable);
            CustomBindAdapter.viewSetEnable(this.smallWindowIcon, liveEnable);
        }
        // Recording selects ivRecord and mboundView24 and reveals the linRecordtime row.
        if ((dirtyFlags & 0x820000l) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isVisible(this.linRecordtime, recording);
            ViewAdapter.isSelectedCommand(this.mboundView24, recording);
        }
        // The visibility of layoutMultiple comes from isFast, while its enabled state comes from
        // playbackControlEnable above.
        if ((dirtyFlags & 0x800001l) != 0) {
            ViewAdapter.isVisible(this.layoutMultiple, isFast);
        }
        // These three views are enabled only while live and not in fast playback.
        if ((dirtyFlags & 0x890000l) != 0) {
            CustomBindAdapter.viewSetEnable(this.mboundView15, liveAndNotPlayBackFast);
            CustomBindAdapter.viewSetEnable(this.mboundView16, liveAndNotPlayBackFast);
            CustomBindAdapter.viewSetEnable(this.mboundView22, liveAndNotPlayBackFast);
        }
        // mboundView16 and mboundView22 also get their selected state from isOpenSound, separately
        // from their enabled state.
        if ((dirtyFlags & 0x800080l) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView16, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView22, isOpenSound);
        }
        // mboundView4 and mboundView26 receive opposite values, so exactly one of them is visible
        // after this block runs.
        if ((dirtyFlags & 0x804000l) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView17, fullScreen);
            ViewAdapter.isVisible(this.mboundView26, notFullScreen);
            ViewAdapter.isVisible(this.mboundView4, fullScreen);
        }
        if ((dirtyFlags & 0x801000l) != 0) {
            ViewAdapter.isVisible(this.mboundView6, isCowelf);
        }
        // Visibility of the small-window layout, from showSmallWindowLayout computed above.
        if ((dirtyFlags & 0x804104l) != 0) {
            ViewAdapter.isVisible(this.mboundView8, showSmallWindowLayout);
        }
        // Selected state of smallWindowIcon follows smallWindowsStatus.
        if ((dirtyFlags & 0x802000l) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindowsStatus);
        }
        // tvDeviceShare is visible only for an own device that is not local.
        if ((dirtyFlags & 0xc00020l) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
        }
        // tvNoVideoTime is shown whenever noVideoTime is true, independent of playback state.
        if ((dirtyFlags & 0x800004l) != 0) {
            ViewAdapter.isVisible(this.tvNoVideoTime, noVideoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
