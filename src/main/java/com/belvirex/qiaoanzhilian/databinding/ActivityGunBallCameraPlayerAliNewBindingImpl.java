/*
 * Pushes 22 boolean flags of the gun-ball camera player screen onto the visibility, selection and
 * enabled state of its views, using the Android Data Binding framework. A setter stores its flag
 * in the superclass field, sets its own bit in mDirtyFlags under this object's lock and calls
 * requestRebind. executeBindings later takes and clears those bits, combines flags into derived
 * conditions such as ballFullScreen && ptzShow && liveEnable, and updates only the view groups
 * whose inputs changed, through ViewAdapter and CustomBindAdapter. Bit 0x400000, set by
 * invalidateAll, is in every view group's mask, so a full invalidation rewrites every bound view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * The superclass declares the public view fields and the m-prefixed flag fields. This class adds
 * the id table, the views it keeps privately and the logic that maps flags onto views.
 */
public class ActivityGunBallCameraPlayerAliNewBindingImpl extends ActivityGunBallCameraPlayerAliNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps layout ids to slots 34–100 of the bindings array that mapBindings fills. Slots 0–33
    // hold views located without this table. The constructor's casts read the same slot numbers,
    // so a change here must match them there.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_include, 34);
    sViewsWithIds.put(R.id.tv_title, 35);
    sViewsWithIds.put(R.id.return_back, 36);
    sViewsWithIds.put(R.id.live_monitor_layout, 37);
    sViewsWithIds.put(R.id.config_live, 38);
    sViewsWithIds.put(R.id.rl_live_gun1, 39);
    sViewsWithIds.put(R.id.ali_live_textureview, 40);
    sViewsWithIds.put(R.id.img_ball_bg, 41);
    sViewsWithIds.put(R.id.rl_ball_ptz_control, 42);
    sViewsWithIds.put(R.id.img_ptz_top, 43);
    sViewsWithIds.put(R.id.img_ptz_bottom, 44);
    sViewsWithIds.put(R.id.img_ptz_left, 45);
    sViewsWithIds.put(R.id.img_ptz_right, 46);
    sViewsWithIds.put(R.id.tv_rate1, 47);
    sViewsWithIds.put(R.id.img_fenestrule_hide, 48);
    sViewsWithIds.put(R.id.play_btn_layout_1, 49);
    sViewsWithIds.put(R.id.tv_play_btn_1, 50);
    sViewsWithIds.put(R.id.ptzPositionView, 51);
    sViewsWithIds.put(R.id.config_live_gun2, 52);
    sViewsWithIds.put(R.id.rl_live_gun2, 53);
    sViewsWithIds.put(R.id.img_gun_bg, 54);
    sViewsWithIds.put(R.id.ali_live_gun1_textureview, 55);
    sViewsWithIds.put(R.id.tv_rate2, 56);
    sViewsWithIds.put(R.id.img_fenestrule_hide1, 57);
    sViewsWithIds.put(R.id.play_btn_layout_2, 58);
    sViewsWithIds.put(R.id.tv_play_btn_2, 59);
    sViewsWithIds.put(R.id.tv_quality_fake, 60);
    sViewsWithIds.put(R.id.tx_bit_rate, 61);
    sViewsWithIds.put(R.id.tx_packageName, 62);
    sViewsWithIds.put(R.id.tx_playback_multiple, 63);
    sViewsWithIds.put(R.id.lin_record_time, 64);
    sViewsWithIds.put(R.id.tv_record_time, 65);
    sViewsWithIds.put(R.id.iv_close_full_screen, 66);
    sViewsWithIds.put(R.id.tv_title1, 67);
    sViewsWithIds.put(R.id.tv_quality, 68);
    sViewsWithIds.put(R.id.play_btn_layout, 69);
    sViewsWithIds.put(R.id.tv_play_btn, 70);
    sViewsWithIds.put(R.id.tv_power_on_prompt, 71);
    sViewsWithIds.put(R.id.tv_camera_switch_title, 72);
    sViewsWithIds.put(R.id.linOffLine, 73);
    sViewsWithIds.put(R.id.offline_time_tv, 74);
    sViewsWithIds.put(R.id.offLine_help_tv, 75);
    sViewsWithIds.put(R.id.fl_camera_switch, 76);
    sViewsWithIds.put(R.id.tv_camera_switch, 77);
    sViewsWithIds.put(R.id.close_iv, 78);
    sViewsWithIds.put(R.id.rl_set_volume1, 79);
    sViewsWithIds.put(R.id.tv_radio, 80);
    sViewsWithIds.put(R.id.sb_radio, 81);
    sViewsWithIds.put(R.id.tv_radio_value, 82);
    sViewsWithIds.put(R.id.rl_set_volume2, 83);
    sViewsWithIds.put(R.id.tv_speaker, 84);
    sViewsWithIds.put(R.id.sb_speaker, 85);
    sViewsWithIds.put(R.id.tv_speaker_value, 86);
    sViewsWithIds.put(R.id.lin_steer_image, 87);
    sViewsWithIds.put(R.id.tv_steer, 88);
    sViewsWithIds.put(R.id.iv_voice_intercom, 89);
    sViewsWithIds.put(R.id.tv_voice_intercom, 90);
    sViewsWithIds.put(R.id.lin_live_menu, 91);
    sViewsWithIds.put(R.id.lin_message, 92);
    sViewsWithIds.put(R.id.iv_message, 93);
    sViewsWithIds.put(R.id.tv_message, 94);
    sViewsWithIds.put(R.id.lin_cloud_playback, 95);
    sViewsWithIds.put(R.id.iv_cloud_playback, 96);
    sViewsWithIds.put(R.id.tv_cloud_playback, 97);
    sViewsWithIds.put(R.id.lin_card_playback, 98);
    sViewsWithIds.put(R.id.iv_card_playback, 99);
    sViewsWithIds.put(R.id.tv_card_playback, 100);
  }
  /**
   * One bit per flag: 0x1 intercom up to 0x200000 isShutdown, in setter order. 0x400000 means
   * "rebind everything". Starting at -1 makes hasPendingBindings report true until invalidateAll
   * replaces the value in the constructor.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayoutCompat rootLayout;
  /**
   * Bound views with no public field, written only by executeBindings. ptzIconDivider follows
   * showPtz and voiceIntercomDivider follows showIntercom.
   */
  @NonNull
  private final View ptzIconDivider;
  @NonNull
  private final View voiceIntercomDivider;
  /**
   * volumeDivider follows showVolume. fullScreenDivider and titleDivider are shown by fullScreen.
   */
  @NonNull
  private final View volumeDivider;
  @NonNull
  private final View fullScreenDivider;
  /**
   * presetIcon and presetText are enabled by ptzEnabled, i.e. !isShutdown, together with ivPreset,
   * linCruiseSet and tvPreset.
   */
  @NonNull
  private final AppCompatImageView presetIcon;
  @NonNull
  private final AppCompatTextView presetText;
  @NonNull
  private final View titleDivider;
  /**
   * Shown when isCowelf is true.
   */
  @NonNull
  private final AppCompatImageView cowelfIcon;

  /**
   * mapBindings walks the root view and fills a 101-slot array: 0–33 for the bound views, 34–100
   * for the ids in sViewsWithIds.
   */
  public ActivityGunBallCameraPlayerAliNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
  }
  /**
   * The 0 passed to super means no observable local fields are registered, which is why
   * onFieldChange has nothing to handle. The argument order must match the superclass
   * constructor's parameter order exactly.
   */
  private ActivityGunBallCameraPlayerAliNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AliZoomableTextureView) bindings[55]
        , (AliZoomableTextureView) bindings[40]
        , (ConstraintLayout) bindings[23]
        , (AppCompatImageView) bindings[78]
        , (ConfigurableFrameLayout) bindings[38]
        , (ConfigurableFrameLayout) bindings[52]
        , (ConstraintLayout) bindings[6]
        , (QMUIFrameLayout) bindings[76]
        , (FrameLayout) bindings[22]
        , (AppCompatImageView) bindings[41]
        , (AppCompatImageView) bindings[48]
        , (AppCompatImageView) bindings[57]
        , (AppCompatImageView) bindings[54]
        , (AppCompatImageView) bindings[44]
        , (AppCompatImageView) bindings[45]
        , (AppCompatImageView) bindings[46]
        , (AppCompatImageView) bindings[43]
        , (AppCompatImageView) bindings[15]
        , (AppCompatImageView) bindings[99]
        , (AppCompatImageView) bindings[66]
        , (AppCompatImageView) bindings[96]
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[93]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[29]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[16]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[89]
        , (AppCompatImageView) bindings[13]
        , (LinearLayout) bindings[98]
        , (LinearLayout) bindings[95]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[91]
        , (LinearLayout) bindings[92]
        , (LinearLayoutCompat) bindings[73]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[64]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[26]
        , (AppCompatImageView) bindings[87]
        , (LinearLayoutCompat) bindings[9]
        , (LinearLayout) bindings[27]
        , (ConstraintLayout) bindings[25]
        , (RelativeLayout) bindings[37]
        , (AppCompatTextView) bindings[75]
        , (AppCompatTextView) bindings[74]
        , (FrameLayout) bindings[69]
        , (FrameLayout) bindings[49]
        , (FrameLayout) bindings[58]
        , (SmallPtzPositionView) bindings[51]
        , (AppCompatImageView) bindings[36]
        , (RelativeLayout) bindings[42]
        , (RelativeLayout) bindings[39]
        , (RelativeLayout) bindings[53]
        , (RelativeLayout) bindings[79]
        , (RelativeLayout) bindings[83]
        , (IndicatorSeekBar) bindings[81]
        , (IndicatorSeekBar) bindings[85]
        , (AppCompatImageView) bindings[20]
        , (SteeringWheelView) bindings[24]
        , (SteeringWheelViewLand) bindings[8]
        , (ConstraintLayout) bindings[34]
        , (AppCompatTextView) bindings[77]
        , (AppCompatTextView) bindings[72]
        , (AppCompatTextView) bindings[100]
        , (AppCompatTextView) bindings[97]
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[94]
        , (AppCompatTextView) bindings[70]
        , (AppCompatTextView) bindings[50]
        , (AppCompatTextView) bindings[59]
        , (AppCompatTextView) bindings[71]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[68]
        , (AppCompatTextView) bindings[60]
        , (AppCompatTextView) bindings[80]
        , (AppCompatTextView) bindings[82]
        , (AppCompatTextView) bindings[47]
        , (AppCompatTextView) bindings[56]
        , (AppCompatTextView) bindings[65]
        , (AppCompatTextView) bindings[84]
        , (AppCompatTextView) bindings[86]
        , (AppCompatTextView) bindings[88]
        , (AppCompatTextView) bindings[35]
        , (AppCompatTextView) bindings[67]
        , (AppCompatTextView) bindings[90]
        , (AppCompatTextView) bindings[18]
        , (AppCompatTextView) bindings[61]
        , (AppCompatTextView) bindings[62]
        , (AppCompatTextView) bindings[63]
        );
    // Clears the tag on each bound view once it has been located, so the tag no longer holds
    // binding data.
    this.clBottom.setTag(null);
    this.constraintTitleLan.setTag(null);
    this.framePowerOnPrompt.setTag(null);
    this.ivCaptureLand.setTag(null);
    this.ivDeviceSetting.setTag(null);
    this.ivFullScreen.setTag(null);
    this.ivMessageNotification.setTag(null);
    this.ivPreset.setTag(null);
    this.ivPtz.setTag(null);
    this.ivRecordLand.setTag(null);
    this.ivSoundLand.setTag(null);
    this.ivVoiceIntercom1.setTag(null);
    this.linCruiseSet.setTag(null);
    this.linPreset.setTag(null);
    this.linRecordtime.setTag(null);
    this.linSteer.setTag(null);
    this.linVideoController.setTag(null);
    this.linVoiceIntercom.setTag(null);
    this.linVolume.setTag(null);
    // Slots 0, 5, 7, 11, 14, 17, 19, 32 and 33 have no public field, so they are cast and kept in
    // the private fields here.
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.ptzIconDivider = (View) bindings[11];
    this.ptzIconDivider.setTag(null);
    this.voiceIntercomDivider = (View) bindings[14];
    this.voiceIntercomDivider.setTag(null);
    this.volumeDivider = (View) bindings[17];
    this.volumeDivider.setTag(null);
    this.fullScreenDivider = (View) bindings[19];
    this.fullScreenDivider.setTag(null);
    this.presetIcon = (AppCompatImageView) bindings[32];
    this.presetIcon.setTag(null);
    this.presetText = (AppCompatTextView) bindings[33];
    this.presetText.setTag(null);
    this.titleDivider = (View) bindings[5];
    this.titleDivider.setTag(null);
    this.cowelfIcon = (AppCompatImageView) bindings[7];
    this.cowelfIcon.setTag(null);
    this.smallWindowIcon.setTag(null);
    this.steeringWheelView.setTag(null);
    this.steeringWheelViewLand.setTag(null);
    this.tvDeviceShare.setTag(null);
    this.tvPreset.setTag(null);
    this.tvVolume.setTag(null);
    // Links the root view to this binding object.
    setRootTag(root);
    // Ensures the first executeBindings writes every bound view, not just those whose setters ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR. Any single bits already pending are dropped, which is harmless
        // because every view group's mask includes 0x400000.
        mDirtyFlags = 0x400000L;
    }
    // Schedules executeBindings instead of running it now, so several setter calls in a row lead
    // to one rebind.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The only pending state is this object's own bits. No child bindings are checked.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id to the matching setter. Each branch casts to Boolean and unboxes,
    // so passing null for a known id throws NullPointerException. For example, setVariable(37,
    // true) ends in setIntercom(true).
    if (37 == variableId) {
      setIntercom((Boolean) variable);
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
    else if (65 == variableId) {
      setIsMessageNotice((Boolean) variable);
    }
    else if (174 == variableId) {
      setVolumeSelected((Boolean) variable);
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
    else if (89 == variableId) {
      setIsShowLoading((Boolean) variable);
    }
    else if (165 == variableId) {
      setSupportVolume((Boolean) variable);
    }
    else if (63 == variableId) {
      setIsLocal((Boolean) variable);
    }
    else if (92 == variableId) {
      setIsShutdown((Boolean) variable);
    }
    else {
      // An unknown id changes nothing and returns false, which tells the caller this layout has no
      // such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntercom(boolean IntercomVal) {
    // The field is written outside the lock. Only the dirty bit is guarded, because
    // executeBindings reads and clears the bits under the same lock.
    this.mIntercom = IntercomVal;
    synchronized(this) {
        // Bit 0x1 selects the group that marks ivVoiceIntercom1 and linVoiceIntercom as selected.
        mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that id 37 changed. This is the same id that setVariable maps to
    // this setter.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void setIsSelfDevice(boolean IsSelfDeviceVal) {
    this.mIsSelfDevice = IsSelfDeviceVal;
    synchronized(this) {
        // Bit 0x2 feeds ivDeviceSetting's visibility and, together with isLocal, tvDeviceShare's
        // visibility.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissionsVal) {
    this.mIsShareHasVoicePermissions = IsShareHasVoicePermissionsVal;
    synchronized(this) {
        // Bit 0x4 drives linVoiceIntercom's visibility directly and, combined with fullScreen and
        // liveEnable, ivVoiceIntercom1's visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setSmallPtzShow(boolean SmallPtzShowVal) {
    this.mSmallPtzShow = SmallPtzShowVal;
    synchronized(this) {
        // Bit 0x8 is in no mask on its own. A change alone rebinds but leaves linSteer and
        // steeringWheelView untouched until ptzShow or a full invalidation marks their group.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(150);
    super.requestRebind();
  }

  @Override
  public void setIsOpenSound(boolean IsOpenSoundVal) {
    this.mIsOpenSound = IsOpenSoundVal;
    synchronized(this) {
        // Bit 0x10 selects the ivSoundLand group.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
  }

  @Override
  public void setSmallWindowsbtn(boolean SmallWindowsbtnVal) {
    this.mSmallWindowsbtn = SmallWindowsbtnVal;
    synchronized(this) {
        // Bit 0x20 joins fullScreen and liveEnable in deciding smallWindowIcon's visibility.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }

  @Override
  public void setBallFullScreen(boolean BallFullScreenVal) {
    this.mBallFullScreen = BallFullScreenVal;
    synchronized(this) {
        // Bit 0x40 feeds showSteeringLand and, through it, showPtz.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setPtzShow(boolean PtzShowVal) {
    this.mPtzShow = PtzShowVal;
    synchronized(this) {
        // Bit 0x80 is in the mask of both the steering-wheel group and the PTZ icon group.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Override
  public void setShowMediaController(boolean ShowMediaControllerVal) {
    this.mShowMediaController = ShowMediaControllerVal;
    synchronized(this) {
        // Bit 0x100 feeds both showTitleLand and showLoading.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  public void setIsCowelf(boolean IsCowelfVal) {
    this.mIsCowelf = IsCowelfVal;
    synchronized(this) {
        // Bit 0x200 controls cowelfIcon's visibility.
        mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setSmallWindowsStatus(boolean SmallWindowsStatusVal) {
    this.mSmallWindowsStatus = SmallWindowsStatusVal;
    synchronized(this) {
        // Bit 0x400 marks smallWindowIcon as selected. Its visibility is decided separately from
        // smallWindowsbtn.
        mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  public void setFullScreen(boolean FullScreenVal) {
    this.mFullScreen = FullScreenVal;
    synchronized(this) {
        // Bit 0x800 is in the most masks: clBottom, the dividers, the title bar, volume, intercom
        // and small-window groups.
        mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setIsMessageNotice(boolean IsMessageNoticeVal) {
    this.mIsMessageNotice = IsMessageNoticeVal;
    synchronized(this) {
        // Bit 0x1000 controls ivMessageNotification's visibility.
        mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public void setVolumeSelected(boolean VolumeSelectedVal) {
    this.mVolumeSelected = VolumeSelectedVal;
    synchronized(this) {
        // Bit 0x2000 shows linVolume and marks tvVolume as selected.
        mDirtyFlags |= 0x2000L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setRecording(boolean RecordingVal) {
    this.mRecording = RecordingVal;
    synchronized(this) {
        // Bit 0x4000 selects ivRecordLand and shows linRecordtime.
        mDirtyFlags |= 0x4000L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setPtzSelected(boolean PtzSelectedVal) {
    this.mPtzSelected = PtzSelectedVal;
    synchronized(this) {
        // Bit 0x8000 marks ivPtz as selected. Its visibility comes from the 0x4100c0 group.
        mDirtyFlags |= 0x8000L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setLiveEnable(boolean LiveEnableVal) {
    this.mLiveEnable = LiveEnableVal;
    synchronized(this) {
        // Bit 0x10000 gates most landscape controls and the enabled state of linPreset and
        // linVoiceIntercom.
        mDirtyFlags |= 0x10000L;
    }
    notifyPropertyChanged(100);
    super.requestRebind();
  }

  @Override
  public void setShowBitRate(boolean showBitRate) {
    this.mShowBitRate = showBitRate;
  }

  @Override
  public void setIsShowLoading(boolean IsShowLoadingVal) {
    this.mIsShowLoading = IsShowLoadingVal;
    synchronized(this) {
        // Bit 0x40000 is read only by the linVideoController group.
        mDirtyFlags |= 0x40000L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public void setSupportVolume(boolean SupportVolume) {
    this.mSupportVolume = SupportVolume;
    synchronized(this) {
        // Bit 0x80000 feeds showVolume together with !fullScreen and liveEnable.
        mDirtyFlags |= 0x80000L;
    }
    notifyPropertyChanged(165);
    super.requestRebind();
  }

  @Override
  public void setIsLocal(boolean IsLocalVal) {
    this.mIsLocal = IsLocalVal;
    synchronized(this) {
        // Bit 0x100000 is used only in the tvDeviceShare condition.
        mDirtyFlags |= 0x100000L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setIsShutdown(boolean IsShutdown) {
    this.mIsShutdown = IsShutdown;
    synchronized(this) {
        // Bit 0x200000 drives the power-on prompt and, through ptzEnabled and controlEnabled, the
        // enabled state of the preset, cruise and intercom controls.
        mDirtyFlags |= 0x200000L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, so there is no field change to react to. Returning
    // false means no rebind is requested.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the bits in one locked step. A setter that runs after this point sets a
      // fresh bit and triggers another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copies the flags into locals so one pass works on a single consistent set of values.
    // supportVolume, smallPtzShow and smallWindowsbtn are later overwritten with combined
    // conditions.
    boolean intercom = mIntercom;
    boolean isSelfDevice = mIsSelfDevice;
    boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
    boolean smallPtzShow = mSmallPtzShow;
    boolean isOpenSound = mIsOpenSound;
    boolean smallWindowsbtn = mSmallWindowsbtn;
    boolean ballFullScreen = mBallFullScreen;
    boolean ptzShow = mPtzShow;
    boolean showMediaController = mShowMediaController;
    boolean isCowelf = mIsCowelf;
    boolean smallWindowsStatus = mSmallWindowsStatus;
    boolean fullScreen = mFullScreen;
    boolean isMessageNotice = mIsMessageNotice;
    boolean volumeSelected = mVolumeSelected;
    boolean recording = mRecording;
    boolean ptzSelected = mPtzSelected;
    boolean liveEnable = mLiveEnable;
    boolean isShowLoading = mIsShowLoading;
    boolean supportVolume = mSupportVolume;
    boolean isLocal = mIsLocal;
    boolean isShutdown = mIsShutdown;

    // Bits above 0x400000 never reach mDirtyFlags. They exist only in this local copy and record
    // which branch a condition took. For example, 0x4000000000 means "isSelfDevice was true" and
    // is tested again when showDeviceShare is computed.
    if ((dirtyFlags & 0x500002L) != 0) {
        if(isSelfDevice) {
                dirtyFlags |= 0x4000000000L;
        }
        else {
                dirtyFlags |= 0x2000000000L;
        }
    }
    // Marks the isShareHasVoicePermissions branch whenever its own bit, fullScreen, liveEnable or
    // a full rebind is dirty.
    if ((dirtyFlags & 0x410804L) != 0) {
        if(isShareHasVoicePermissions) {
                dirtyFlags |= 0x40000000000L;
        }
        else {
                dirtyFlags |= 0x20000000000L;
        }
    }
    // Marks the ballFullScreen branch for the showSteeringLand group (mask 0x4100c0).
    if ((dirtyFlags & 0x4100c0L) != 0) {
        if(ballFullScreen) {
                dirtyFlags |= 0x10000000000L;
        }
        else {
                dirtyFlags |= 0x8000000000L;
        }
    }
    // The true branch sets 0x40000000, which later allows showSteeringWheel to be computed from
    // smallPtzShow.
    if ((dirtyFlags & 0x400088L) != 0) {
        if(ptzShow) {
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 0x40000000L;
        }
        else {
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x20000000L;
        }
    }
    // The outer mask is the union of the two inner masks: the title-bar group (0x400900) and the
    // loading group (0x440100).
    if ((dirtyFlags & 0x440900L) != 0) {
        if ((dirtyFlags & 0x400900L) != 0) {
            if(showMediaController) {
                    dirtyFlags |= 0x1000000000L;
            }
            else {
                    dirtyFlags |= 0x800000000L;
            }
        }
        if ((dirtyFlags & 0x440100L) != 0) {
            if(showMediaController) {
                    dirtyFlags |= 0x100000000000L;
            }
            else {
                    dirtyFlags |= 0x80000000000L;
            }
        }
    }
    // read property value === !fullScreen
    boolean notFullScreen = false;
    // notFullScreen stays false when no group that needs it is dirty. It is only read under mask
    // 0x490800, which also covers clBottom's 0x400800.
    if ((dirtyFlags & 0x490820L) != 0) {
        if ((dirtyFlags & 0x410820L) != 0) {
            if(fullScreen) {
                    dirtyFlags |= 0x400000000000L;
            }
            else {
                    dirtyFlags |= 0x200000000000L;
            }
        }
        if ((dirtyFlags & 0x490800L) != 0) {
            // For example, fullScreen=false gives notFullScreen=true and sets marker 0x100000000.
            notFullScreen = !fullScreen;
            if(notFullScreen) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
    }
    // Records the liveEnable branch. Marker 0x4000000 is read again when ptzEnabled is chosen.
    if ((dirtyFlags & 0x610000L) != 0) {
        if(liveEnable) {
                dirtyFlags |= 0x4000000L;
        }
        else {
                dirtyFlags |= 0x2000000L;
        }
    }
    // read property value === !isShutdown
    boolean notShutdown = (dirtyFlags & 0x600000L) != 0 ? !isShutdown : false;
    // Repeats the ptzShow markers when the ballFullScreen-true marker is set. ORing the same bits
    // twice leaves dirtyFlags unchanged.
    if (((dirtyFlags & 0x10000000000L) != 0) && ((dirtyFlags & 0x400088L) != 0)) {
        if(ptzShow) {
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 0x40000000L;
        }
        else {
                dirtyFlags |= 0x800000L;
                dirtyFlags |= 0x20000000L;
        }
    }
    if (((dirtyFlags & 0x41000000000L) != 0) && ((dirtyFlags & 0x410820L) != 0)) {
        if(fullScreen) {
                dirtyFlags |= 0x400000000000L;
        }
        else {
                dirtyFlags |= 0x200000000000L;
        }
    }
    // Starts as true so that, when showMediaController is true, the OR below needs no further
    // work.
    boolean showLoading = true;
    // read property value === isSelfDevice && !isLocal
    boolean showDeviceShare = (dirtyFlags & 0x4000000000L) != 0 ? !isLocal : false;
    // supportVolume becomes !fullScreen && supportVolume. For example, supportVolume=true with
    // fullScreen=true gives false, and the volume entry stays hidden.
    if ((dirtyFlags & 0x490800L) != 0) {
        // read property value === !fullScreen && supportVolume
        if (!notFullScreen) {
            supportVolume = false;
        }
        if(supportVolume) {
                dirtyFlags |= 0x1000000000000L;
        }
        else {
                dirtyFlags |= 0x800000000000L;
        }
    }
    else {
        supportVolume = false;
    }
    // read property value === showMediaController && fullScreen
    boolean showTitleLand = ((dirtyFlags & 0x400900L) != 0) && showMediaController ? fullScreen : false;
    // Completes showDeviceShare = isSelfDevice && !isLocal. For example, isSelfDevice=true and
    // isLocal=false set marker 0x4000000000, the value becomes true, and this line leaves it as it
    // is.
    if ((dirtyFlags & 0x500002L) == 0 || !isSelfDevice) {
        showDeviceShare = false;
    }
    // read property value === ballFullScreen && ptzShow
    boolean showSteeringLand = false;
    // showSteeringLand = ballFullScreen && ptzShow. The same value drives steeringWheelViewLand
    // and, when ANDed with liveEnable, showPtz.
    if ((dirtyFlags & 0x4100c0L) != 0) {
        if (ballFullScreen) {
            showSteeringLand = ptzShow;
        }
        else {
            showSteeringLand = false;
        }
        if(showSteeringLand) {
                dirtyFlags |= 0x10000000L;
        }
        else {
                dirtyFlags |= 0x8000000L;
        }
    }
    // read property value === isShareHasVoicePermissions && fullScreen
    boolean canIntercom = false;
    // canIntercom = isShareHasVoicePermissions && fullScreen. It is ANDed with liveEnable below to
    // give showIntercom.
    if ((dirtyFlags & 0x410804L) != 0) {
        if (isShareHasVoicePermissions) {
            canIntercom = fullScreen;
        }
        else {
            canIntercom = false;
        }
        if(canIntercom) {
                dirtyFlags |= 0x400000000L;
        }
        else {
                dirtyFlags |= 0x200000000L;
        }
    }
    // read property value === showMediaController || isShowLoading
    if ((dirtyFlags & 0x440100L) != 0) {
        // showLoading = showMediaController || isShowLoading. For example, false and true gives
        // true, so linVideoController is shown.
        if (!showMediaController) {
            showLoading = isShowLoading;
        }
    }
    else {
        showLoading = false;
    }
    // read property value === ptzShow && !smallPtzShow
    boolean showSteeringWheel;
    // Marker 0x40000000 is set only when ptzShow was true, so this gives ptzShow && !smallPtzShow
    // before the checks below.
    if (((dirtyFlags & 0x41000000L) != 0) && ((dirtyFlags & 0x40000000L) != 0)) {
        showSteeringWheel = !smallPtzShow;
    }
    else {
        showSteeringWheel = false;
    }
    if (((dirtyFlags & 0x1000410000000L) != 0) && ((dirtyFlags & 0x610000L) != 0)) {
        if(liveEnable) {
                dirtyFlags |= 0x4000000L;
        }
        else {
                dirtyFlags |= 0x2000000L;
        }
    }
    // After this block, smallPtzShow means ptzShow && smallPtzShow and showSteeringWheel means
    // ptzShow && !smallPtzShow. At most one of linSteer and steeringWheelView is passed true.
    if ((dirtyFlags & 0x400088L) != 0) {
        if (!ptzShow) {
            smallPtzShow = false;
        }
        if (!ptzShow) {
            showSteeringWheel = false;
        }
    }
    else {
        smallPtzShow = false;
        showSteeringWheel = false;
    }
    boolean showPtz;
    // showPtz = ballFullScreen && ptzShow && liveEnable. For example, all three true shows ivPtz
    // and ptzIconDivider.
    if (((dirtyFlags & 0x4100c0L) != 0) && showSteeringLand) {
        showPtz = liveEnable;
    }
    else {
        showPtz = false;
    }
    boolean showIntercom;
    // showIntercom = isShareHasVoicePermissions && fullScreen && liveEnable.
    if (((dirtyFlags & 0x410804L) != 0) && canIntercom) {
        showIntercom = liveEnable;
    }
    else {
        showIntercom = false;
    }
    // smallWindowsbtn becomes fullScreen && smallWindowsbtn, so the small-window button only
    // appears in full screen.
    if ((dirtyFlags & 0x410820L) != 0) {
        // read property value === fullScreen && smallWindowsbtn
        if (!fullScreen) {
            smallWindowsbtn = false;
        }
        if(smallWindowsbtn) {
                dirtyFlags |= 0x4000000000000L;
        }
        else {
                dirtyFlags |= 0x2000000000000L;
        }
    }
    else {
        smallWindowsbtn = false;
    }
    boolean showVolume;
    // showVolume = !fullScreen && supportVolume && liveEnable.
    if (((dirtyFlags & 0x490800L) != 0) && supportVolume) {
        showVolume = liveEnable;
    }
    else {
        showVolume = false;
    }
    if (((dirtyFlags & 0x4000000000000L) != 0) && ((dirtyFlags & 0x610000L) != 0)) {
        if(liveEnable) {
                dirtyFlags |= 0x4000000L;
        }
        else {
                dirtyFlags |= 0x2000000L;
        }
    }
    // Kept as a local so the later visibility call for smallWindowIcon tests the same mask that
    // decided showSmallWindow.
    long smallWindowFlags = dirtyFlags & 0x410820L;
    boolean showSmallWindow = smallWindowFlags != 0 && smallWindowsbtn ? liveEnable : false;
    // Both paths give !isShutdown whenever the 0x600000 group is applied. For example,
    // isShutdown=true disables the preset and cruise controls.
    boolean ptzEnabled = (dirtyFlags & 0x4000000L) != 0 ? !isShutdown : notShutdown;
    long liveEnableFlags = dirtyFlags & 0x610000L;
    // read property value === liveEnable && !isShutdown
    boolean controlEnabled;
    // controlEnabled = liveEnable && !isShutdown. When only liveEnable changed, notShutdown is
    // false, but liveEnable=true sets marker 0x4000000, so ptzEnabled is still read as
    // !isShutdown.
    if (liveEnableFlags != 0) {
        controlEnabled = liveEnable ? ptzEnabled : false;
    }
    else {
        controlEnabled = false;
    }

    // batch finished
    if ((dirtyFlags & 0x400800L) != 0) {
        // In full screen the bottom bar is passed false and the two dividers are passed true.
        // Outside full screen it is the reverse.
        ViewAdapter.isVisible(this.clBottom, notFullScreen);
        ViewAdapter.isSelectedCommand(this.ivFullScreen, fullScreen);
        ViewAdapter.isVisible(this.fullScreenDivider, fullScreen);
        ViewAdapter.isVisible(this.titleDivider, fullScreen);
    }
    if ((dirtyFlags & 0x400900L) != 0) {
        // The landscape title bar shows only when the media controller is shown and the view is in
        // full screen.
        ViewAdapter.isVisible(this.constraintTitleLan, showTitleLand);
    }
    if ((dirtyFlags & 0x600000L) != 0) {
        // The power-on prompt follows isShutdown itself, while the preset controls below get its
        // negation.
        ViewAdapter.isVisible(this.framePowerOnPrompt, isShutdown);
        CustomBindAdapter.viewSetEnable(this.ivPreset, ptzEnabled);
        CustomBindAdapter.viewSetEnable(this.linCruiseSet, ptzEnabled);
        CustomBindAdapter.viewSetEnable(this.presetIcon, ptzEnabled);
        CustomBindAdapter.viewSetEnable(this.presetText, ptzEnabled);
        CustomBindAdapter.viewSetEnable(this.tvPreset, ptzEnabled);
    }
    if ((dirtyFlags & 0x410000L) != 0) {
        // All four landscape controls share liveEnable alone. Other icons add further conditions.
        ViewAdapter.isVisible(this.ivCaptureLand, liveEnable);
        ViewAdapter.isVisible(this.ivFullScreen, liveEnable);
        ViewAdapter.isVisible(this.ivRecordLand, liveEnable);
        ViewAdapter.isVisible(this.ivSoundLand, liveEnable);
    }
    if ((dirtyFlags & 0x400002L) != 0) {
        // The settings icon is shown only for the user's own device (isSelfDevice).
        ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
    }
    if ((dirtyFlags & 0x401000L) != 0) {
        ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
    }
    if ((dirtyFlags & 0x408000L) != 0) {
        // Selection and visibility of ivPtz are separate groups with different masks, so a
        // ptzSelected change does not recompute showPtz.
        ViewAdapter.isSelectedCommand(this.ivPtz, ptzSelected);
    }
    if ((dirtyFlags & 0x4100c0L) != 0) {
        ViewAdapter.isVisible(this.ivPtz, showPtz);
        ViewAdapter.isVisible(this.ptzIconDivider, showPtz);
    }
    if ((dirtyFlags & 0x404000L) != 0) {
        ViewAdapter.isSelectedCommand(this.ivRecordLand, recording);
        // The record button's selected state and the record-time row both follow recording.
        ViewAdapter.isVisible(this.linRecordtime, recording);
    }
    if ((dirtyFlags & 0x400010L) != 0) {
        ViewAdapter.isSelectedCommand(this.ivSoundLand, isOpenSound);
    }
    if ((dirtyFlags & 0x400001L) != 0) {
        // linVoiceIntercom gets three separate bindings: selection here, enabled state from
        // controlEnabled, and visibility from isShareHasVoicePermissions.
        ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
        ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
    }
    if ((dirtyFlags & 0x410804L) != 0) {
        ViewAdapter.isVisible(this.ivVoiceIntercom1, showIntercom);
        ViewAdapter.isVisible(this.voiceIntercomDivider, showIntercom);
    }
    if (liveEnableFlags != 0) {
        // The preset and intercom rows use controlEnabled, which adds liveEnable to the shutdown
        // check used for the preset icon.
        CustomBindAdapter.viewSetEnable(this.linPreset, controlEnabled);
        CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, controlEnabled);
    }
    if ((dirtyFlags & 0x400088L) != 0) {
        // This receives the combined ptzShow && smallPtzShow, not the raw flag.
        ViewAdapter.isVisible(this.linSteer, smallPtzShow);
        ViewAdapter.isVisible(this.steeringWheelView, showSteeringWheel);
    }
    if ((dirtyFlags & 0x440100L) != 0) {
        // Visible while either the media controller or loading is shown.
        ViewAdapter.isVisible(this.linVideoController, showLoading);
    }
    if ((dirtyFlags & 0x400004L) != 0) {
        // Visibility uses the raw permission flag. The landscape intercom icon also requires full
        // screen and live playback.
        ViewAdapter.isVisible(this.linVoiceIntercom, isShareHasVoicePermissions);
    }
    if ((dirtyFlags & 0x402000L) != 0) {
        // linVolume's visibility and tvVolume's selection both follow volumeSelected, while
        // tvVolume's visibility follows showVolume below.
        ViewAdapter.isVisible(this.linVolume, volumeSelected);
        ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
    }
    if ((dirtyFlags & 0x490800L) != 0) {
        // The volume divider and its label appear together only outside full screen, when volume
        // is supported and live playback is on.
        ViewAdapter.isVisible(this.volumeDivider, showVolume);
        ViewAdapter.isVisible(this.tvVolume, showVolume);
    }
    if ((dirtyFlags & 0x400200L) != 0) {
        // The icon follows isCowelf alone.
        ViewAdapter.isVisible(this.cowelfIcon, isCowelf);
    }
    if ((dirtyFlags & 0x400400L) != 0) {
        // Selection tracks smallWindowsStatus, separately from the visibility decided by
        // showSmallWindow.
        ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindowsStatus);
    }
    if (smallWindowFlags != 0) {
        ViewAdapter.isVisible(this.smallWindowIcon, showSmallWindow);
    }
    if ((dirtyFlags & 0x4000c0L) != 0) {
        // The mask omits liveEnable, unlike showPtz's 0x4100c0. That is why this uses
        // showSteeringLand without the liveEnable term.
        ViewAdapter.isVisible(this.steeringWheelViewLand, showSteeringLand);
    }
    if ((dirtyFlags & 0x500002L) != 0) {
        // Visible only for the user's own device when it is not local: isSelfDevice && !isLocal.
        ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
    }
  }
}
