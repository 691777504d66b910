/*
 * Binds the S3 player screen's view tree to fifteen boolean inputs and turns each into view
 * visibility, enabled state or selected state. The constructor maps the inflated tree into a
 * 98-slot array, passes most slots to the parent class's view fields, keeps nine more views
 * locally and forces a full first pass. Each setter stores its value, sets one bit in mDirtyFlags
 * and schedules a rebind. executeBindings later takes the bits under the lock, works out combined
 * values such as fullScreen ? ptzShow : false, and updates only the views whose input bits are
 * set. Bit 0x8000 marks a full refresh and is part of every mask that guards a view update, so
 * setting it redraws every view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityS3PlayerBindingImpl extends ActivityS3PlayerBinding  {

    /**
     * Null because no included layout is bound through its own table; title_include is reached as
     * a plain view in slot 41.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to array slots 41 through 97, which mapBindings fills by id lookup;
        // slots 0 to 40 are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 41 is cast to ConstraintLayout in the private constructor, so the included layout's
        // root must be that type.
        sViewsWithIds.put(R.id.title_include, 41);
        sViewsWithIds.put(R.id.tv_title, 42);
        sViewsWithIds.put(R.id.return_back, 43);
        sViewsWithIds.put(R.id.lin_live_content, 44);
        sViewsWithIds.put(R.id.iv_player_thumb, 45);
        sViewsWithIds.put(R.id.soft_monitor, 46);
        sViewsWithIds.put(R.id.rl_ball_ptz_control, 47);
        sViewsWithIds.put(R.id.img_ptz_top, 48);
        sViewsWithIds.put(R.id.img_ptz_bottom, 49);
        sViewsWithIds.put(R.id.img_ptz_left, 50);
        sViewsWithIds.put(R.id.img_ptz_right, 51);
        sViewsWithIds.put(R.id.iv_capacity, 52);
        sViewsWithIds.put(R.id.tv_capacity, 53);
        sViewsWithIds.put(R.id.iv_full_screen, 54);
        sViewsWithIds.put(R.id.lin_record_time, 55);
        sViewsWithIds.put(R.id.tv_record_time, 56);
        sViewsWithIds.put(R.id.iv_close_full_screen, 57);
        sViewsWithIds.put(R.id.tv_title1, 58);
        sViewsWithIds.put(R.id.play_btn_layout, 59);
        sViewsWithIds.put(R.id.tv_play_btn, 60);
        sViewsWithIds.put(R.id.lin_live_unavailable, 61);
        sViewsWithIds.put(R.id.off_line_iv, 62);
        sViewsWithIds.put(R.id.off_line_hint_tv, 63);
        sViewsWithIds.put(R.id.off_line_help_tv, 64);
        sViewsWithIds.put(R.id.wake_device_tv, 65);
        sViewsWithIds.put(R.id.wake_device_btn, 66);
        sViewsWithIds.put(R.id.wake_progressBar, 67);
        sViewsWithIds.put(R.id.lin2, 68);
        sViewsWithIds.put(R.id.lin_live_menu, 69);
        sViewsWithIds.put(R.id.tv_cloude_title, 70);
        sViewsWithIds.put(R.id.tv_expire, 71);
        sViewsWithIds.put(R.id.tv_cloud_content, 72);
        sViewsWithIds.put(R.id.tv_free_collection, 73);
        sViewsWithIds.put(R.id.tv_renew_now, 74);
        sViewsWithIds.put(R.id.rl_set_volume1, 75);
        sViewsWithIds.put(R.id.tv_radio, 76);
        sViewsWithIds.put(R.id.sb_radio, 77);
        sViewsWithIds.put(R.id.tv_radio_value, 78);
        sViewsWithIds.put(R.id.rl_set_volume2, 79);
        sViewsWithIds.put(R.id.tv_speaker, 80);
        sViewsWithIds.put(R.id.sb_speaker, 81);
        sViewsWithIds.put(R.id.tv_speaker_value, 82);
        sViewsWithIds.put(R.id.img_close_volume, 83);
        sViewsWithIds.put(R.id.lin_steer_image, 84);
        sViewsWithIds.put(R.id.tv_steer, 85);
        sViewsWithIds.put(R.id.lin_message, 86);
        sViewsWithIds.put(R.id.iv_message, 87);
        sViewsWithIds.put(R.id.tv_message, 88);
        sViewsWithIds.put(R.id.lin_cloud_playback, 89);
        sViewsWithIds.put(R.id.iv_cloud_playback, 90);
        sViewsWithIds.put(R.id.tv_cloud_playback, 91);
        sViewsWithIds.put(R.id.lin_card_playback, 92);
        sViewsWithIds.put(R.id.iv_card_playback, 93);
        sViewsWithIds.put(R.id.tv_card_playback, 94);
        sViewsWithIds.put(R.id.lin_preset, 95);
        sViewsWithIds.put(R.id.iv_preset, 96);
        // Slot 97 is the highest index in the table, which is why the public constructor asks
        // mapBindings for 98 slots.
        sViewsWithIds.put(R.id.tv_preset, 97);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 15: shown only when not full screen and supportVolume is true, together with tvVolume.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Slot 17: shown only outside full screen.
     */
    @NonNull
    private final android.view.View mboundView17;
    /**
     * Slot 18: shown only while recording is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    /**
     * Slot 19: shown only in full screen.
     */
    @NonNull
    private final android.view.View mboundView19;
    /**
     * Slot 20: shown only when showMediaController and fullScreen are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    /**
     * Slot 21: shown only while isSleep is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * Slot 6: shown only outside full screen, like linTitle.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Slot 8: shown only when fullScreen and ptzShow are both true, like ivLandPtz and
     * steeringWheelViewLand.
     */
    @NonNull
    private final android.view.View mboundView8;

    public ActivityS3PlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 98-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    private ActivityS3PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (android.widget.FrameLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[77]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[81]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[46]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[39]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.ProgressBar) bindings[67]
            );
        // These views are found through their layout tags; clearing the tags leaves setTag free
        // for other code.
        this.ivCapture.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivLandPtz.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivSound.setTag(null);
        this.ivSound1.setTag(null);
        this.ivVoiceIntercom.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.ivVoicePhone.setTag(null);
        this.linCapture.setTag(null);
        this.linCloudBg.setTag(null);
        this.linRecord.setTag(null);
        this.linSound.setTag(null);
        this.linSteer.setTag(null);
        this.linTitle.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVoicePhone.setTag(null);
        // Slot 0 is the root LinearLayout. It is cleared like the others but no binding step uses
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.rlVolume.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvQuality.setTag(null);
        this.tvQualityHorizontal.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVoiceIntercom.setTag(null);
        this.tvVoicePhone.setTag(null);
        this.tvVolume.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Makes the first executeBindings push every current field value to the views, even if no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value and drops any
                // single-variable bits. Nothing is lost, because every view-update mask includes
                // 0x8000.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIntercom((Boolean) variable);
        }
        else if (127 == variableId) {
            setShowCloud((Boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((Boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((Boolean) variable);
        }
        else if (150 == variableId) {
            setSmallPtzShow((Boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((Boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((Boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((Boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((Boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((Boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((Boolean) variable);
        }
        else if (93 == variableId) {
            setIsSleep((Boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((Boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((Boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((Boolean) variable);
        }
        else {
            // An unknown id changes no state and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setSmallPtzShow(boolean SmallPtzShow) {
        this.mSmallPtzShow = SmallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields; only the setters and invalidateAll
        // start a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under the lock means a setter call during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals. Later steps overwrite some locals, such as SupportVolume,
        // IsLocal and IsShareHasVoicePermissions, with combined results and leave the fields
        // unchanged.
        boolean Intercom = mIntercom;
        boolean ShowCloud = mShowCloud;
        boolean IsSelfDevice = mIsSelfDevice;
        boolean IsShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean SmallPtzShow = mSmallPtzShow;
        boolean IsOpenSound = mIsOpenSound;
        boolean PtzShow = mPtzShow;
        boolean ShowMediaController = mShowMediaController;
        boolean FullScreen = mFullScreen;
        boolean VolumeSelected = mVolumeSelected;
        boolean Recording = mRecording;
        boolean IsSleep = mIsSleep;
        boolean LiveEnable = mLiveEnable;
        boolean SupportVolume = mSupportVolume;
        boolean IsLocal = mIsLocal;
        boolean notFullScreen = false;
        boolean showMediaControllerFullScreen = false;
        boolean fullScreenPtzShow = false;
        boolean notSmallPtzShow = false;
        boolean ptzShowNotSmallPtzShow = false;
        boolean ptzShowSmallPtzShow = false;

        // 0xc004 joins full refresh, isLocal and isSelfDevice, the inputs of isSelfDevice ?
        // isLocal : false.
        if ((dirtyFlags & 0xc004L) != 0) {
                if(IsSelfDevice) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }

        // 0x8050 joins full refresh, ptzShow and smallPtzShow. When ptzShow is true, bit 0x200000
        // is set, and that bit later allows !smallPtzShow to be computed.
        if ((dirtyFlags & 0x8050L) != 0) {
                if(PtzShow) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
        }

        // 0x8180 joins full refresh, fullScreen and showMediaController. Bit 0x8000000, set when
        // showMediaController is true, is tested again below.
        if ((dirtyFlags & 0x8180L) != 0) {
                if(ShowMediaController) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }

        // 0xa148 is the union of the three inner masks. Each inner test picks the inputs of one
        // fullScreen-based expression.
        if ((dirtyFlags & 0xa148L) != 0) {

                // 0x8108 covers fullScreen and isShareHasVoicePermissions.
                if ((dirtyFlags & 0x8108L) != 0) {
                    if(FullScreen) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // 0x8140 covers fullScreen and ptzShow. Bit 0x800000 marks the full-screen branch
                // and is tested below before the ptz branch bits are chosen again.
                if ((dirtyFlags & 0x8140L) != 0) {
                    if(FullScreen) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // 0xa100 covers supportVolume and fullScreen. notFullScreen is computed only here,
                // but 0x8100 lies inside 0xa100, so any pass that updates the fullScreen views has
                // already computed it. For example, setFullScreen(false) alone gives dirty bits
                // 0x100, which meet 0xa100, so notFullScreen becomes true.
                if ((dirtyFlags & 0xa100L) != 0) {

                        // read !fullScreen
                    notFullScreen = !FullScreen;
                    if(notFullScreen) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
        }

        // Chooses the fullScreen branch bits again when the showMediaController branch was taken.
        // FullScreen has not changed, so the same bits are ORed in a second time.
        if ((dirtyFlags & 0x8000000L) != 0) {

                if ((dirtyFlags & 0x8108L) != 0) {
                    if(FullScreen) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x8140L) != 0) {
                    if(FullScreen) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
        }

        // read !fullScreen ? supportVolume : false
        if ((dirtyFlags & 0xa100L) == 0 || !notFullScreen) {
            // SupportVolume now holds !fullScreen && supportVolume. For example, fullScreen false
            // and supportVolume true keeps it true, so mboundView15 and tvVolume appear. When
            // 0xa100 is not dirty it is forced false, but the views that read it are then skipped.
            SupportVolume = false;
        }

        // read showMediaController ? fullScreen : false
        if ((dirtyFlags & 0x8180L) != 0 && ShowMediaController) {
            // Otherwise it stays false; only mboundView20 reads it.
            showMediaControllerFullScreen = FullScreen;
        }

        // read isSelfDevice ? isLocal : false
        if ((dirtyFlags & 0xc004L) == 0 || !IsSelfDevice) {
            // IsLocal now holds isSelfDevice && isLocal. For example, isSelfDevice false with
            // isLocal true gives false, which hides tvDeviceShare.
            IsLocal = false;
        }

        // In the full-screen branch the ptz branch bits are chosen again from the same PtzShow
        // value, so they match those set near the top.
        if ((dirtyFlags & 0x800000L) != 0 && (dirtyFlags & 0x8050L) != 0) {
                if(PtzShow) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
        }

        // read fullScreen ? isShareHasVoicePermissions : false
        if ((dirtyFlags & 0x8108L) == 0 || !FullScreen) {
            // Now true only in full screen with the permission granted, so ivVoiceIntercom1 is
            // always hidden outside full screen.
            IsShareHasVoicePermissions = false;
        }

        // read fullScreen ? ptzShow : false
        if ((dirtyFlags & 0x8140L) != 0 && FullScreen) {
            // Stays false unless both fullScreen and ptzShow are true.
            fullScreenPtzShow = PtzShow;
        }

        // read !smallPtzShow
        if ((dirtyFlags & 0x220000L) != 0 && (dirtyFlags & 0x200000L) != 0) {
            // 0x220000 includes 0x200000, so this test reduces to whether bit 0x200000 is set,
            // which happens only when PtzShow is true. When ptzShow is false, notSmallPtzShow
            // stays false, and the ternary below ignores it anyway.
            notSmallPtzShow = !SmallPtzShow;
        }

        // These two results never both hold. With ptzShow and smallPtzShow true, only linSteer
        // shows. With ptzShow true and smallPtzShow false, only steeringWheelView shows. With
        // ptzShow false, both are hidden.
        if ((dirtyFlags & 0x8050L) != 0) {
                // read ptzShow ? !smallPtzShow : false
            ptzShowNotSmallPtzShow = (PtzShow) ? (notSmallPtzShow) : (false);
                // read ptzShow ? smallPtzShow : false
            ptzShowSmallPtzShow = (PtzShow) ? (SmallPtzShow) : (false);
        }

        // 0x9000 is full refresh or liveEnable. The same flag goes to all fifteen capture, record,
        // sound, intercom and phone views.
        if ((dirtyFlags & 0x9000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivCapture, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.ivSound, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.ivVoicePhone, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.linCapture, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.linRecord, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.linSound, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.linVoicePhone, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.tvCapture, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.tvRecord, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.tvSound, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.tvVoiceIntercom, LiveEnable);
            CustomBindAdapter.viewSetEnable(this.tvVoicePhone, LiveEnable);
        }
        // 0x8100 is full refresh or fullScreen. The views ending in 1, tvQuality and mboundView19
        // follow fullScreen, while linTitle, mboundView17, mboundView6 and tvQualityHorizontal
        // follow its inverse.
        if ((dirtyFlags & 0x8100L) != 0) {
            ViewAdapter.isVisible(this.ivCapture1, FullScreen);
            ViewAdapter.isVisible(this.ivRecord1, FullScreen);
            ViewAdapter.isVisible(this.ivSound1, FullScreen);
            ViewAdapter.isVisible(this.linTitle, notFullScreen);
            ViewAdapter.isVisible(this.mboundView17, notFullScreen);
            ViewAdapter.isVisible(this.mboundView19, FullScreen);
            ViewAdapter.isVisible(this.mboundView6, notFullScreen);
            ViewAdapter.isVisible(this.tvQuality, FullScreen);
            ViewAdapter.isVisible(this.tvQualityHorizontal, notFullScreen);
        }
        // The device settings icon is shown only when isSelfDevice is true.
        if ((dirtyFlags & 0x8004L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, IsSelfDevice);
        }
        // All three views follow fullScreen && ptzShow.
        if ((dirtyFlags & 0x8140L) != 0) {
            ViewAdapter.isVisible(this.ivLandPtz, fullScreenPtzShow);
            ViewAdapter.isVisible(this.mboundView8, fullScreenPtzShow);
            ViewAdapter.isVisible(this.steeringWheelViewLand, fullScreenPtzShow);
        }
        // Recording sets the selected state of both record controls and shows mboundView18.
        if ((dirtyFlags & 0x8400L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord1, Recording);
            ViewAdapter.isSelectedCommand(this.linRecord, Recording);
            ViewAdapter.isVisible(this.mboundView18, Recording);
        }
        // IsOpenSound sets only the selected state; visibility of the sound views is handled
        // elsewhere.
        if ((dirtyFlags & 0x8020L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSound1, IsOpenSound);
            ViewAdapter.isSelectedCommand(this.linSound, IsOpenSound);
        }
        // A single intercom flag selects both the intercom controls and linVoicePhone.
        if ((dirtyFlags & 0x8001L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, Intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, Intercom);
            ViewAdapter.isSelectedCommand(this.linVoicePhone, Intercom);
        }
        if ((dirtyFlags & 0x8108L) != 0) {
            // Uses the combined value fullScreen && isShareHasVoicePermissions.
            ViewAdapter.isVisible(this.ivVoiceIntercom1, IsShareHasVoicePermissions);
        }
        if ((dirtyFlags & 0x8002L) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, ShowCloud);
        }
        if ((dirtyFlags & 0x8050L) != 0) {
            ViewAdapter.isVisible(this.linSteer, ptzShowSmallPtzShow);
            ViewAdapter.isVisible(this.steeringWheelView, ptzShowNotSmallPtzShow);
        }
        if ((dirtyFlags & 0x8080L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, ShowMediaController);
        }
        // Uses the combined value !fullScreen && supportVolume for both views.
        if ((dirtyFlags & 0xa100L) != 0) {
            ViewAdapter.isVisible(this.mboundView15, SupportVolume);
            ViewAdapter.isVisible(this.tvVolume, SupportVolume);
        }
        if ((dirtyFlags & 0x8180L) != 0) {
            // Uses the combined value showMediaController && fullScreen.
            ViewAdapter.isVisible(this.mboundView20, showMediaControllerFullScreen);
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            ViewAdapter.isVisible(this.mboundView21, IsSleep);
        }
        // rlVolume visibility and tvVolume's selected state both follow volumeSelected; tvVolume's
        // visibility comes from the 0xa100 step above.
        if ((dirtyFlags & 0x8200L) != 0) {
            ViewAdapter.isVisible(this.rlVolume, VolumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, VolumeSelected);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // Uses the combined value isSelfDevice && isLocal.
            ViewAdapter.isVisible(this.tvDeviceShare, IsLocal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): intercom
        flag 1 (0x2L): showCloud
        flag 2 (0x4L): isSelfDevice
        flag 3 (0x8L): isShareHasVoicePermissions
        flag 4 (0x10L): smallPtzShow
        flag 5 (0x20L): isOpenSound
        flag 6 (0x40L): ptzShow
        flag 7 (0x80L): showMediaController
        flag 8 (0x100L): fullScreen
        flag 9 (0x200L): volumeSelected
        flag 10 (0x400L): recording
        flag 11 (0x800L): isSleep
        flag 12 (0x1000L): liveEnable
        flag 13 (0x2000L): supportVolume
        flag 14 (0x4000L): isLocal
    flag mapping end*/
}
