/*
 * Binds the live camera player screen: it keeps references to the screen's views and turns a set
 * of boolean and int flags from the screen into each view's state. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock, sends a property-change notice and asks
 * for a rebind; setVariable routes values to those setters by numeric id. executeBindings then
 * takes and clears the dirty words, widens the changed bits into bits for derived expressions,
 * computes each expression from the stored fields, and passes results only to views whose inputs
 * changed. In these comments, visible, selected and enabled mean the value passed to
 * ViewAdapter.isVisible, ViewAdapter.isSelectedCommand and CustomBindAdapter.viewSetEnable. Bit
 * 0x800000000, set by invalidateAll, is in every mask, so a full invalidation rewrites every view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityCameraLivePlayerBindingImpl extends ActivityCameraLivePlayerBinding  {

    /**
     * No layout is included through this mapping, so mapBindings maps none; the privacy row in
     * slot 127 is bound by hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; only slots 51 to 127 are listed,
     * and each number in that range appears exactly once, so slots 0 to 50 are never filled from
     * this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_monitor, 51);
        sViewsWithIds.put(R.id.space_view, 52);
        sViewsWithIds.put(R.id.img_cowelf, 53);
        sViewsWithIds.put(R.id.four_picture_view, 54);
        sViewsWithIds.put(R.id.lin_record_time, 55);
        sViewsWithIds.put(R.id.tv_record_time, 56);
        sViewsWithIds.put(R.id.item_flow, 57);
        sViewsWithIds.put(R.id.tv_quality, 58);
        sViewsWithIds.put(R.id.status_view, 59);
        sViewsWithIds.put(R.id.iv_back, 60);
        sViewsWithIds.put(R.id.tv_title, 61);
        sViewsWithIds.put(R.id.battery_view, 62);
        sViewsWithIds.put(R.id.iv_close_full_screen, 63);
        sViewsWithIds.put(R.id.tv_title1, 64);
        sViewsWithIds.put(R.id.battery_view_land, 65);
        sViewsWithIds.put(R.id.iv_privacy_hide, 66);
        sViewsWithIds.put(R.id.tv_privacy_hide, 67);
        sViewsWithIds.put(R.id.tv_cloude_title, 68);
        sViewsWithIds.put(R.id.tv_expire, 69);
        sViewsWithIds.put(R.id.tv_cloud_content, 70);
        sViewsWithIds.put(R.id.ll_expired_timer, 71);
        sViewsWithIds.put(R.id.tv_time_1, 72);
        sViewsWithIds.put(R.id.tv_time_2, 73);
        sViewsWithIds.put(R.id.tv_time_3, 74);
        sViewsWithIds.put(R.id.tv_time_4, 75);
        sViewsWithIds.put(R.id.tv_time_5, 76);
        sViewsWithIds.put(R.id.tv_time_6, 77);
        sViewsWithIds.put(R.id.tv_time_7, 78);
        sViewsWithIds.put(R.id.cl_renew_now, 79);
        sViewsWithIds.put(R.id.iv_renew_now, 80);
        sViewsWithIds.put(R.id.tv_renew_now, 81);
        sViewsWithIds.put(R.id.tv_renew, 82);
        sViewsWithIds.put(R.id.tv_ai_title, 83);
        sViewsWithIds.put(R.id.tv_ai_content, 84);
        sViewsWithIds.put(R.id.tv_ai_renew_now, 85);
        sViewsWithIds.put(R.id.lin_steer_image, 86);
        sViewsWithIds.put(R.id.tv_steer, 87);
        sViewsWithIds.put(R.id.iv_voice_intercom, 88);
        sViewsWithIds.put(R.id.tv_voice_intercom, 89);
        sViewsWithIds.put(R.id.tv_zoom_set, 90);
        sViewsWithIds.put(R.id.zoom_rule_view, 91);
        sViewsWithIds.put(R.id.tv_radio, 92);
        sViewsWithIds.put(R.id.sb_radio, 93);
        sViewsWithIds.put(R.id.tv_radio_value, 94);
        sViewsWithIds.put(R.id.tv_speaker, 95);
        sViewsWithIds.put(R.id.sb_speaker, 96);
        sViewsWithIds.put(R.id.tv_speaker_value, 97);
        sViewsWithIds.put(R.id.img_close_volume, 98);
        sViewsWithIds.put(R.id.zoom_guide_layout, 99);
        sViewsWithIds.put(R.id.zoom_guide_icon, 100);
        sViewsWithIds.put(R.id.zoom_know_tv, 101);
        sViewsWithIds.put(R.id.guide_layout, 102);
        sViewsWithIds.put(R.id.guide_iv, 103);
        sViewsWithIds.put(R.id.guide_tv1, 104);
        sViewsWithIds.put(R.id.tv_know, 105);
        sViewsWithIds.put(R.id.img_ptz, 106);
        sViewsWithIds.put(R.id.iv_close, 107);
        sViewsWithIds.put(R.id.iv_menu_littleter, 108);
        sViewsWithIds.put(R.id.iv_menu_setting, 109);
        sViewsWithIds.put(R.id.iv_small_windows, 110);
        sViewsWithIds.put(R.id.iv_splash, 111);
        sViewsWithIds.put(R.id.iv_swich_one_plus_two, 112);
        sViewsWithIds.put(R.id.iv_top_left_back, 113);
        sViewsWithIds.put(R.id.iv_top_right_action, 114);
        sViewsWithIds.put(R.id.layout_redeem_vip_left, 115);
        sViewsWithIds.put(R.id.layout_redeem_vip_little, 116);
        sViewsWithIds.put(R.id.lin_voice, 117);
        sViewsWithIds.put(R.id.ll_loading, 118);
        sViewsWithIds.put(R.id.rl_replay, 119);
        sViewsWithIds.put(R.id.tv_change_sound, 120);
        sViewsWithIds.put(R.id.tv_email_notice_view, 121);
        sViewsWithIds.put(R.id.tv_hd, 122);
        sViewsWithIds.put(R.id.tv_multi_record, 123);
        sViewsWithIds.put(R.id.tv_press_talk, 124);
        sViewsWithIds.put(R.id.tv_share_device, 125);
        sViewsWithIds.put(R.id.video_quality_view_land, 126);
        // The constructor checks this slot for null before binding the included layout, so if
        // mapBindings finds no view for this id the privacy binding stays null.
        sViewsWithIds.put(R.id.include_open_privacy, 127);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that have no field in the parent binding class are held here so executeBindings can
     * reach them; each number is the view's slot in the bindings array, and the constructor reads
     * all eight from the array.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView34;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView35;
    /**
     * Visible only while recording is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Visible only when showMediaController and fullScreen are both true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView38;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView39;
    /**
     * Visible when fullScreen or threeType is true.
     */
    @NonNull
    private final android.view.View mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * No setter sets bits in this second word; invalidateAll and executeBindings reset it to 0,
     * and the bits a pass derives for computed expressions live in the local copy inside
     * executeBindings. The -1 start values of both words are replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * mapBindings fills an array of 128 slots, indexes 0 to 127, one per cast below (127 is the
     * included privacy row, bound by its own class). sIncludes is
     * null, so no included layouts are mapped.
     */
    public ActivityCameraLivePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chains to the private constructor so the array from mapBindings exists before the parent
        // constructor needs its views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 128, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped views, hands most of them to the parent class, keeps the rest in the
     * mboundView fields, then schedules a first full bind.
     */
    private ActivityCameraLivePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, so each slot number here must
        // match sViewsWithIds and the layout. The 0 is the count of observed local fields, which
        // is why onFieldChange has nothing to react to. Slot 127 becomes a
        // LayoutOpenPrivacyBinding only when a view was found there; otherwise the parent receives
        // null.
        super(bindingComponent, root, 0
            , (com.belvirex.lib_common_ui.view.SmallBatteryView) bindings[62]
            , (com.belvirex.lib_common_ui.view.SmallBatteryView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (android.widget.RelativeLayout) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[71]
            , (com.belvirex.qiaoanzhilian.ui.activity.jartc.MultiMonitorView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[93]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[96]
            , (com.belvirex.lib_common_ui.view.SmallNotifyView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[52]
            , (com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView) bindings[59]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[43]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[48]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (com.belvirex.qiaoanzhilian.ui.activity.jartc.BottomBarView) bindings[50]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (android.widget.RelativeLayout) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (android.widget.LinearLayout) bindings[115]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (android.widget.LinearLayout) bindings[126]
            , (bindings[127] != null) ? com.belvirex.qiaoanzhilian.databinding.LayoutOpenPrivacyBinding.bind((android.view.View) bindings[127]) : null
            );
        // Each view that executeBindings drives has its tag reset to null now that its slot has
        // been filled.
        this.centerView.setTag(null);
        this.ivCapture.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivDeviceShare.setTag(null);
        this.ivFourPictures.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivLandPtz.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivSound.setTag(null);
        this.ivSound1.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linAiBg.setTag(null);
        this.linCapture.setTag(null);
        this.linCloudBg.setTag(null);
        this.linFullScreen.setTag(null);
        this.linLiveMenu.setTag(null);
        this.linPrivacyHide.setTag(null);
        this.linRecord.setTag(null);
        this.linSound.setTag(null);
        this.linSteer.setTag(null);
        this.linVideoCall.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVolume.setTag(null);
        this.linkageView.setTag(null);
        this.llBanner.setTag(null);
        // Views without a parent field are cast from their slots here and reset the same way; each
        // cast must match the view type in the layout, or the constructor throws
        // ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (androidx.appcompat.widget.AppCompatTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlVolume.setTag(null);
        this.smallNotifyView.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelView2.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.tv4gsignalLand.setTag(null);
        this.tvCapture.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVolume.setTag(null);
        this.viewBottom.setTag(null);
        this.viewTitle.setTag(null);
        // Links this binding to the root view so the data binding library can find it from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every view's state, not
        // only the views whose setters were called.
        invalidateAll();
    }

    /**
     * Overwrites both dirty words instead of OR-ing into them and keeps only bit 0x800000000,
     * which no setter uses and every mask in executeBindings contains, so the next pass recomputes
     * all derived values and rewrites every view from the stored fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either dirty word is non-zero, which is the span between a setter or
     * invalidateAll and the executeBindings pass that clears the words; the check takes the same
     * lock the setters use.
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
     * Routes a value to the matching setter by its binding id and returns whether the id belongs
     * to this layout. Every branch unboxes the Object, so null throws NullPointerException and a
     * value of the wrong wrapper type throws ClassCastException; ids 5 and 88 expect an Integer
     * and all the others a Boolean. For example, setVariable(23, Boolean.TRUE) calls
     * setFullScreen(true), which sets bit 0x10000.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (4 == variableId) {
            setCameraSingle((boolean) variable);
        }
        else if (8 == variableId) {
            setConfigShowFourPics((boolean) variable);
        }
        else if (22 == variableId) {
            setFourSelected((boolean) variable);
        }
        else if (127 == variableId) {
            setShowCloud((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (151 == variableId) {
            setSmallWindows((boolean) variable);
        }
        else if (57 == variableId) {
            setIsFourPictures((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (150 == variableId) {
            setSmallPtzShow((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (5 == variableId) {
            setCameraType((int) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (110 == variableId) {
            setOnePlusTwoMode((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (38 == variableId) {
            setIs4gSignal((boolean) variable);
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
        else if (75 == variableId) {
            setIsPowerSupply((boolean) variable);
        }
        else if (109 == variableId) {
            setNotSolidMenu((boolean) variable);
        }
        else if (143 == variableId) {
            setShowSmallNotify((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (116 == variableId) {
            setPtzShow2((boolean) variable);
        }
        else if (168 == variableId) {
            setThreeType((boolean) variable);
        }
        else if (88 == variableId) {
            setIsShowFullScreen((int) variable);
        }
        else if (161 == variableId) {
            setSupportLinkage((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else if (122 == variableId) {
            setShowAi((boolean) variable);
        }
        else if (97 == variableId) {
            setIsVideoCall((boolean) variable);
        }
        else {
            // An unknown id changes no field and no dirty bit; the false result reports that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Like most setters below, this one stores the field, sets its own bit in mDirtyFlags under
     * the lock, sends a notice with the same id setVariable uses, and requests a rebind. Bit 0x1
     * feeds only llBanner's visibility.
     */
    @Override
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the selected state of ivVoiceIntercom1 and linVoiceIntercom.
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
     * Only stores the value; no view expression in executeBindings reads it, so bit 0x4 stays
     * clear and no notice or rebind follows.
     */
    @Override
    public void setCameraSingle(boolean CameraSingle) {
        this.mCameraSingle = CameraSingle;
    }
    /**
     * Bit 0x8: ivFourPictures is visible only when this, isFourPictures and fullScreen are all
     * true.
     */
    @Override
    public void setConfigShowFourPics(boolean ConfigShowFourPics) {
        this.mConfigShowFourPics = ConfigShowFourPics;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds ivFourPictures' selected state, and a true value also hides smallWindowIcon,
     * because that icon needs !fourSelected.
     */
    @Override
    public void setFourSelected(boolean FourSelected) {
        this.mFourSelected = FourSelected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x20 feeds linCloudBg's visibility.
     */
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    /**
     * Bit 0x40: ivDeviceSetting is visible when this is true, and ivDeviceShare when this is true
     * and isLocal is false.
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
     * Bit 0x80 feeds only smallWindowIcon's selected state; the icon's visibility comes from other
     * inputs.
     */
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is combined with fullScreen and configShowFourPics for ivFourPictures' visibility.
     */
    @Override
    public void setIsFourPictures(boolean IsFourPictures) {
        this.mIsFourPictures = IsFourPictures;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 0x200 chooses between ivVoiceIntercom1, visible in full screen, and linVoiceIntercom,
     * visible outside it; false hides both.
     */
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x400: linSteer needs this and ptzShow to be true, while steeringWheelView needs this to
     * be false.
     */
    @Override
    public void setSmallPtzShow(boolean SmallPtzShow) {
        this.mSmallPtzShow = SmallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * Bit 0x800 feeds the selected state of ivSound1 and linSound.
     */
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 for the int camera type: 0 or 4 makes linLiveMenu visible, and any non-zero value
     * is one of the conditions for smallWindowIcon.
     */
    @Override
    public void setCameraType(int CameraType) {
        this.mCameraType = CameraType;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 gates ivLandPtz and steeringWheelViewLand in full screen, linSteer in both modes,
     * and steeringWheelView outside full screen.
     */
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 feeds linVideoController directly and also mboundView20, ivSwitch and viewTitle.
     */
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 feeds centerView and steeringWheelView2, and both of those are hidden in full
     * screen.
     */
    @Override
    public void setOnePlusTwoMode(boolean OnePlusTwoMode) {
        this.mOnePlusTwoMode = OnePlusTwoMode;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is in most masks of executeBindings, so a change here recomputes nearly every
     * derived visibility.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 feeds ivMessageNotification's visibility.
     */
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 feeds the selected state of linVolume and tvVolume and the visibility of
     * rlVolume.
     */
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x80000: tv4gsignalLand is visible only when this and fullScreen are both true.
     */
    @Override
    public void setIs4gSignal(boolean Is4gSignal) {
        this.mIs4gSignal = Is4gSignal;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 feeds the selected state of ivRecord1 and linRecord and the visibility of
     * mboundView3.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings has no expression that reads it, so bit 0x200000
     * stays clear and nothing is rebound.
     */
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
    }
    /**
     * Bit 0x400000 directly enables ivSwitch, linFullScreen, linVolume and mboundView34 to
     * mboundView39, enables the capture, record and sound controls together with isPrivacyHide,
     * and feeds viewTitle.
     */
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 feeds linPrivacyHide's selected state; while true, it also disables the
     * capture, record and sound controls even when liveEnable is true.
     */
    @Override
    public void setIsPrivacyHide(boolean IsPrivacyHide) {
        this.mIsPrivacyHide = IsPrivacyHide;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * Only stores the value; no view expression reads it, so bit 0x1000000 stays clear and nothing
     * is rebound.
     */
    @Override
    public void setIsPowerSupply(boolean IsPowerSupply) {
        this.mIsPowerSupply = IsPowerSupply;
    }
    /**
     * Bit 0x2000000: outside full screen it decides whether the landscape buttons are visible, and
     * it is one of three conditions for tvVolume.
     */
    @Override
    public void setNotSolidMenu(boolean NotSolidMenu) {
        this.mNotSolidMenu = NotSolidMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000: smallNotifyView is visible only when this is true outside full screen.
     */
    @Override
    public void setShowSmallNotify(boolean ShowSmallNotify) {
        this.mShowSmallNotify = ShowSmallNotify;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000 feeds linVolume's visibility and is one of the conditions for tvVolume outside
     * full screen.
     */
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000: steeringWheelView2 needs this to be true, onePlusTwoMode false and
     * fullScreen false.
     */
    @Override
    public void setPtzShow2(boolean PtzShow2) {
        this.mPtzShow2 = PtzShow2;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 feeds centerView, mboundView4, ivSwitch and viewTitle.
     */
    @Override
    public void setThreeType(boolean ThreeType) {
        this.mThreeType = ThreeType;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000 for an int mode: steeringWheelView and steeringWheelViewLand are visible only
     * for 0 or 1, while ivSwitch and smallWindowIcon need exactly 0.
     */
    @Override
    public void setIsShowFullScreen(int IsShowFullScreen) {
        this.mIsShowFullScreen = IsShowFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000: linkageView is visible when this is true outside full screen.
     */
    @Override
    public void setSupportLinkage(boolean SupportLinkage) {
        this.mSupportLinkage = SupportLinkage;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000: while true, ivDeviceShare and linVideoCall are hidden.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000 feeds linAiBg's visibility.
     */
    @Override
    public void setShowAi(boolean ShowAi) {
        this.mShowAi = ShowAi;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000: linVideoCall is visible when this is true and isLocal is false.
     */
    @Override
    public void setIsVideoCall(boolean IsVideoCall) {
        this.mIsVideoCall = IsVideoCall;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Returns false for every id, because the parent was given a count of 0 observed fields and so
     * no field change can arrive to turn into dirty bits.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases: it first turns changed input bits into bits for derived expressions and
     * computes those expressions, then writes each view whose mask overlaps the collected bits.
     * Several input locals are overwritten with results partway through, so every read of an input
     * must stay ahead of the step that reuses its local.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both words in one locked step means a setter that runs during this
        // pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The fields are read after the flags were taken, so a value whose bit was taken above is
        // already visible here; the rest of the pass works only on these copies.
        boolean showBanner = mShowBanner;
        boolean intercom = mIntercom;
        boolean configShowFourPics = mConfigShowFourPics;
        boolean fourSelected = mFourSelected;
        boolean showCloud = mShowCloud;
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallWindows = mSmallWindows;
        boolean isFourPictures = mIsFourPictures;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean smallPtzShow = mSmallPtzShow;
        boolean isOpenSound = mIsOpenSound;
        int cameraType = mCameraType;
        boolean ptzShow = mPtzShow;
        boolean showMediaController = mShowMediaController;
        boolean onePlusTwoMode = mOnePlusTwoMode;
        boolean fullScreen = mFullScreen;
        boolean isMessageNotice = mIsMessageNotice;
        boolean volumeSelected = mVolumeSelected;
        boolean is4gSignal = mIs4gSignal;
        boolean recording = mRecording;
        boolean liveEnable = mLiveEnable;
        boolean isPrivacyHide = mIsPrivacyHide;
        boolean notSolidMenu = mNotSolidMenu;
        boolean showSmallNotify = mShowSmallNotify;
        boolean supportVolume = mSupportVolume;
        boolean ptzShow2 = mPtzShow2;
        boolean threeType = mThreeType;
        int isShowFullScreen = mIsShowFullScreen;
        boolean supportLinkage = mSupportLinkage;
        boolean isLocal = mIsLocal;
        boolean showAi = mShowAi;
        boolean isVideoCall = mIsVideoCall;

        // expand the changed variables into the dirty bits of the derived expressions
        if ((dirtyFlags & 0x900000040L) != 0) {
            dirtyFlags_1 |= isSelfDevice ? 2097152L : 1048576L;
        }
        // A true isShareHasVoicePermissions sets dirtyFlags_1 bit 0x20000, which later forces
        // notFullScreen to be computed even when fullScreen itself did not change.
        if ((dirtyFlags & 0x800010200L) != 0) {
            dirtyFlags_1 |= isShareHasVoicePermissions ? 131072L : 65536L;
        }
        boolean showFullScreenBar = false;
        boolean cameraTypeIsZero;
        // Records in dirtyFlags bit 43 (0x80000000000) that cameraType is 0, or else sets bit 42
        // (0x40000000000), which the cameraType == 4 test below requires.
        if ((dirtyFlags & 0x800001000L) != 0) {
            cameraTypeIsZero = cameraType == 0;
            if (cameraTypeIsZero) {
                dirtyFlags |= 0x80000000000L;
            } else {
                dirtyFlags |= 0x40000000000L;
            }
        } else {
            cameraTypeIsZero = false;
        }
        // A true ptzShow sets bit 61 (0x2000000000000000), the bit that lets !smallPtzShow be
        // computed further down.
        if ((dirtyFlags & 0x840012400L) != 0) {
            if ((dirtyFlags & 0x800002400L) != 0) {
                dirtyFlags |= ptzShow ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0x840012400L) != 0) {
                dirtyFlags |= ptzShow ? 2305843009213693952L : 1152921504606846976L;
            }
        }
        if ((dirtyFlags & 0x800014000L) != 0) {
            dirtyFlags_1 |= showMediaController ? 32768L : 16384L;
        }
        boolean notFullScreen;
        // First expansion of fullScreen: it runs only when fullScreen or an input combined with it
        // changed, and it is the main place notFullScreen gets its value. A change to an input
        // outside this mask leaves notFullScreen false unless one of the later re-expansions runs.
        if ((dirtyFlags & 0x86e49f318L) != 0) {
            if ((dirtyFlags & 0x840011010L) != 0) {
                dirtyFlags |= fullScreen ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x802010000L) != 0) {
                dirtyFlags |= fullScreen ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x800010200L) != 0) {
                dirtyFlags |= fullScreen ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x840012000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2L : 1L;
            }
            if ((dirtyFlags & 0x800010108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x820010000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x800090000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x86e41c000L) != 0) {
                // Outside full screen this sets dirtyFlags bit 37 (0x2000000000), which centerView
                // and the onePlusTwoMode expansion depend on, and dirtyFlags_1 bit 43, which gates
                // the threeType and viewTitle steps.
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x820018000L) != 0) {
                    dirtyFlags |= notFullScreen ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x80a010000L) != 0) {
                    dirtyFlags_1 |= notFullScreen ? 32L : 16L;
                }
                if ((dirtyFlags & 0x804010000L) != 0) {
                    dirtyFlags_1 |= notFullScreen ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x860014000L) != 0) {
                    dirtyFlags_1 |= notFullScreen ? 8589934592L : 4294967296L;
                }
                if ((dirtyFlags & 0x820414000L) != 0) {
                    dirtyFlags_1 |= notFullScreen ? 0x80000000000L : 0x40000000000L;
                }
            } else {
                notFullScreen = false;
            }
        } else {
            notFullScreen = false;
        }
        // A true liveEnable sets bit 59 (0x800000000000000), the condition for computing
        // !isPrivacyHide.
        if ((dirtyFlags & 0x800c00000L) != 0) {
            dirtyFlags |= liveEnable ? 576460752303423488L : 288230376151711744L;
        }
        // A true ptzShow2 sets bit 63, written as Long.MIN_VALUE, which allows !onePlusTwoMode to
        // be computed.
        if ((dirtyFlags & 0x810018000L) != 0) {
            dirtyFlags |= ptzShow2 ? Long.MIN_VALUE : 4611686018427387904L;
        }
        // A true supportLinkage sets bit 57 (0x200000000000000), which triggers a fullScreen
        // re-expansion so that showLinkage gets a real notFullScreen.
        if ((dirtyFlags & 0x880010000L) != 0) {
            dirtyFlags |= supportLinkage ? 144115188075855872L : 72057594037927936L;
        }
        // A true isVideoCall sets dirtyFlags_1 bit 0x800000; together with isSelfDevice's
        // 0x200000, this decides whether !isLocal is computed.
        if ((dirtyFlags & 0xd00000000L) != 0) {
            dirtyFlags_1 |= isVideoCall ? 8388608L : 4194304L;
        }
        boolean notSmallPtzShow;
        // Computed only when bit 61 shows ptzShow is true; the ptzShow check below then clears it
        // for false, leaving ptzShow && !smallPtzShow.
        if ((dirtyFlags & 0x2000200000000000L) != 0 && (dirtyFlags & 0x2000000000000000L) != 0) {
            notSmallPtzShow = !smallPtzShow;
        } else {
            notSmallPtzShow = false;
        }
        // True only for cameraType 4, since bit 42 means the type is non-zero; type 0 is added to
        // showLiveMenu further down.
        boolean showLiveMenu = (dirtyFlags & 0x40000000000L) != 0 && cameraType == 4;
        boolean notOnePlusTwoMode;
        // Needs ptzShow2 to be true (bit 63); when the screen is also outside full screen,
        // onePlusTwoMode is recorded in bit 51 when true or bit 50 when false.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {
            if ((dirtyFlags & 0x2000000000L) != 0) {
                dirtyFlags |= onePlusTwoMode ? 2251799813685248L : 1125899906842624L;
            }
            notOnePlusTwoMode = !onePlusTwoMode;
        } else {
            notOnePlusTwoMode = false;
        }
        // Re-expands fullScreen when supportLinkage or isShareHasVoicePermissions is true, because
        // their setter bits 0x80000000 and 0x200 are outside the first expansion's mask. Without
        // this, a change to either one alone would leave notFullScreen false and keep linkageView
        // or linVoiceIntercom hidden outside full screen.
        if ((dirtyFlags & 0x200000000000000L) != 0 || (dirtyFlags_1 & 0x20000L) != 0) {
            if ((dirtyFlags & 0x840011010L) != 0) {
                dirtyFlags |= fullScreen ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x802010000L) != 0) {
                dirtyFlags |= fullScreen ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x800010200L) != 0) {
                dirtyFlags |= fullScreen ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x840012000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2L : 1L;
            }
            if ((dirtyFlags & 0x800010108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x820010000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x800090000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 134217728L : 67108864L;
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x820018000L) != 0) {
                dirtyFlags |= notFullScreen ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x80a010000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 32L : 16L;
            }
            if ((dirtyFlags & 0x804010000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x860014000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x820414000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 0x80000000000L : 0x40000000000L;
            }
        }
        boolean notLocal;
        // !isLocal is needed only when isSelfDevice or isVideoCall is true; otherwise notLocal
        // stays false, and both expressions that use it are false in that case anyway.
        if ((dirtyFlags_1 & 0xa00000L) != 0) {
            notLocal = !isLocal;
        } else {
            notLocal = false;
        }
        // Completes showLiveMenu: cameraType 0 gives true, 4 gives true from the earlier test, and
        // 2 gives false; when cameraType was not dirty the value is false, but linLiveMenu is not
        // rewritten then.
        if ((dirtyFlags & 0x800001000L) != 0) {
            if (cameraTypeIsZero) {
                showLiveMenu = true;
            }
        } else {
            showLiveMenu = false;
        }
        // smallPtzShow now holds ptzShow && smallPtzShow, the visibility for linSteer; its input
        // value was already used above.
        if ((dirtyFlags & 0x800002400L) == 0 || !ptzShow) {
            smallPtzShow = false;
        }
        // linkageView's visibility: supportLinkage outside full screen.
        boolean showLinkage = (dirtyFlags & 0x880010000L) != 0 && supportLinkage ? notFullScreen : false;
        // Finishes notSmallPtzShow as ptzShow && !smallPtzShow and records a true result in
        // dirtyFlags_1 bit 37 (0x2000000000), which the next fullScreen re-expansion listens for.
        if ((dirtyFlags & 0x840012400L) != 0) {
            if (!ptzShow) {
                notSmallPtzShow = false;
            }
            if (notSmallPtzShow) {
                dirtyFlags_1 |= 0x2000000000L;
            } else {
                dirtyFlags_1 |= 0x1000000000L;
            }
        } else {
            notSmallPtzShow = false;
        }
        // notOnePlusTwoMode becomes ptzShow2 && !onePlusTwoMode; a true result sets bit 47
        // (0x800000000000) for the re-expansion below.
        if ((dirtyFlags & 0x810018000L) != 0) {
            if (!ptzShow2) {
                notOnePlusTwoMode = false;
            }
            dirtyFlags |= notOnePlusTwoMode ? 140737488355328L : 70368744177664L;
        } else {
            notOnePlusTwoMode = false;
        }
        // Read before isShareHasVoicePermissions is overwritten below: linVoiceIntercom is visible
        // when the permission is true outside full screen.
        boolean showVoiceIntercom = (dirtyFlags & 0x800010200L) != 0 && isShareHasVoicePermissions ? notFullScreen : false;
        // ivDeviceShare's visibility: isSelfDevice && !isLocal, taken before notLocal is narrowed
        // on the next step.
        boolean showDeviceShare = (dirtyFlags & 0x900000040L) != 0 && isSelfDevice ? notLocal : false;
        // notLocal now holds isVideoCall && !isLocal for linVideoCall.
        if ((dirtyFlags & 0xd00000000L) == 0 || !isVideoCall) {
            notLocal = false;
        }
        // Re-expands fullScreen when steeringWheelView2 or steeringWheelView may be visible,
        // because a change to ptzShow2 (0x10000000) or smallPtzShow (0x400) alone is outside the
        // first mask and would otherwise compute those visibilities with notFullScreen false.
        if ((dirtyFlags & 0x800000000000L) != 0 || (dirtyFlags_1 & 0x2000000000L) != 0) {
            if ((dirtyFlags & 0x840011010L) != 0) {
                dirtyFlags |= fullScreen ? 0x20000000000L : 0x10000000000L;
            }
            if ((dirtyFlags & 0x802010000L) != 0) {
                dirtyFlags |= fullScreen ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirtyFlags & 0x800010200L) != 0) {
                dirtyFlags |= fullScreen ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirtyFlags & 0x840012000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2L : 1L;
            }
            if ((dirtyFlags & 0x800010108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x820010000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x800090000L) != 0) {
                dirtyFlags_1 |= fullScreen ? 134217728L : 67108864L;
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x820018000L) != 0) {
                dirtyFlags |= notFullScreen ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x80a010000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 32L : 16L;
            }
            if ((dirtyFlags & 0x804010000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x860014000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0x820414000L) != 0) {
                dirtyFlags_1 |= notFullScreen ? 0x80000000000L : 0x40000000000L;
            }
        }
        // steeringWheelView2's visibility: ptzShow2 && !onePlusTwoMode outside full screen.
        boolean showSteeringWheel2 = (dirtyFlags & 0x810018000L) != 0 && notOnePlusTwoMode ? notFullScreen : false;
        boolean smallPtzVisible;
        // smallPtzVisible is ptzShow && !smallPtzShow outside full screen; a true result sets
        // dirtyFlags_1 bit 31 (0x80000000) so the isShowFullScreen test runs.
        if ((dirtyFlags & 0x840012400L) != 0) {
            if (notSmallPtzShow) {
                smallPtzVisible = notFullScreen;
            } else {
                smallPtzVisible = false;
            }
            if (smallPtzVisible) {
                dirtyFlags_1 |= 0x80000000L;
            } else {
                dirtyFlags_1 |= 0x40000000L;
            }
        } else {
            smallPtzVisible = false;
        }
        boolean notFourSelected;
        // Bit 41 (0x20000000000) is set only in full screen, so !fourSelected is taken only there.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            notFourSelected = !fourSelected;
        } else {
            notFourSelected = false;
        }
        // isShareHasVoicePermissions now holds fullScreen && permission, the visibility for
        // ivVoiceIntercom1.
        if ((dirtyFlags & 0x800010200L) == 0 || !fullScreen) {
            isShareHasVoicePermissions = false;
        }
        if ((dirtyFlags_1 & 0x200000000L) != 0 && (dirtyFlags & 0x800014000L) != 0) {
            dirtyFlags_1 |= showMediaController ? 32768L : 16384L;
        }
        // Outside full screen, a false onePlusTwoMode sets bit 50 (0x4000000000000), so !threeType
        // is computed for centerView.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            dirtyFlags |= onePlusTwoMode ? 2251799813685248L : 1125899906842624L;
        }
        // ptzShow now holds fullScreen && ptzShow for ivLandPtz and steeringWheelViewLand; a true
        // result sets bit 39 (0x8000000000) so isShowFullScreen is tested.
        if ((dirtyFlags & 0x840012000L) != 0) {
            if (!fullScreen) {
                ptzShow = false;
            }
            if (ptzShow) {
                dirtyFlags |= 0x8000000000L;
            } else {
                dirtyFlags |= 0x4000000000L;
            }
        } else {
            ptzShow = false;
        }
        boolean notThreeType;
        // Outside full screen, viewTitle needs !threeType; a false result, meaning threeType is
        // true, sets dirtyFlags_1 0x10000000 so !liveEnable is computed.
        if ((dirtyFlags_1 & 0x80000001000L) != 0 && (dirtyFlags_1 & 0x80000000000L) != 0) {
            notThreeType = !threeType;
            dirtyFlags_1 |= notThreeType ? 536870912L : 268435456L;
        } else {
            notThreeType = false;
        }
        boolean showFullScreenZero;
        // When steeringWheelView may be visible, tests whether the int mode is 0; a non-zero mode
        // sets dirtyFlags_1 0x10000000000 so the mode is then compared with 1.
        if ((dirtyFlags_1 & 0x80000000L) != 0) {
            showFullScreenZero = isShowFullScreen == 0;
            if (showFullScreenZero) {
                dirtyFlags_1 |= 0x20000000000L;
            } else {
                dirtyFlags_1 |= 0x10000000000L;
            }
        } else {
            showFullScreenZero = false;
        }
        // notFourSelected becomes fullScreen && !fourSelected; a true result sets dirtyFlags_1
        // 0x800000000, the condition for the cameraType != 0 test.
        if ((dirtyFlags & 0x840011010L) != 0) {
            if (!fullScreen) {
                notFourSelected = false;
            }
            dirtyFlags_1 |= notFourSelected ? 34359738368L : 17179869184L;
        } else {
            notFourSelected = false;
        }
        boolean showLandMenu;
        // The landscape buttons are always visible in full screen and otherwise only when
        // notSolidMenu is true; this reads notSolidMenu before it is overwritten.
        if ((dirtyFlags & 0x802010000L) != 0) {
            if (fullScreen) {
                showLandMenu = true;
            } else {
                showLandMenu = notSolidMenu;
            }
        } else {
            showLandMenu = false;
        }
        boolean showVolumeInPortrait;
        // showVolumeInPortrait is supportVolume outside full screen, which is one part of
        // tvVolume's condition.
        if ((dirtyFlags & 0x80a010000L) != 0) {
            if (notFullScreen) {
                showVolumeInPortrait = supportVolume;
            } else {
                showVolumeInPortrait = false;
            }
            dirtyFlags_1 |= showVolumeInPortrait ? 8L : 4L;
        } else {
            showVolumeInPortrait = false;
        }
        // isFourPictures now holds fullScreen && isFourPictures.
        if ((dirtyFlags & 0x800010108L) != 0) {
            if (!fullScreen) {
                isFourPictures = false;
            }
            dirtyFlags_1 |= isFourPictures ? 512L : 256L;
        } else {
            isFourPictures = false;
        }
        // mboundView4's visibility: fullScreen || threeType, read while threeType still holds the
        // input.
        boolean fullScreenOrThreeType = (dirtyFlags & 0x820010000L) != 0 ? fullScreen ? true : threeType : false;
        // showSmallNotify now holds its input only outside full screen.
        if ((dirtyFlags & 0x804010000L) == 0 || !notFullScreen) {
            showSmallNotify = false;
        }
        // is4gSignal now holds fullScreen && is4gSignal.
        if ((dirtyFlags & 0x800090000L) == 0 || !fullScreen) {
            is4gSignal = false;
        }
        boolean portraitController;
        // portraitController is showMediaController outside full screen; a true result sets
        // dirtyFlags_1 bit 39 (0x8000000000) so the isShowFullScreen test runs for ivSwitch.
        if ((dirtyFlags & 0x860014000L) != 0) {
            if (notFullScreen) {
                portraitController = showMediaController;
            } else {
                portraitController = false;
            }
            if (portraitController) {
                dirtyFlags_1 |= 0x8000000000L;
            } else {
                dirtyFlags_1 |= 0x4000000000L;
            }
        } else {
            portraitController = false;
        }
        // Reads the bit set only when notFourSelected held, so after the next check the value
        // means full screen, !fourSelected and a non-zero cameraType together.
        boolean cameraTypeNotZero = (dirtyFlags_1 & 0x800000000L) != 0 && cameraType != 0;
        // Computes !threeType for centerView when onePlusTwoMode is false.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            notThreeType = !threeType;
            if ((dirtyFlags_1 & 0x80000000000L) != 0) {
                dirtyFlags_1 |= notThreeType ? 536870912L : 268435456L;
            }
        }
        // Tests the mode for 0 when steeringWheelViewLand or ivSwitch may be visible; for
        // steeringWheelViewLand a non-zero mode also sets 0x10000000000 so that 1 is checked.
        if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x8000000000L) != 0) {
            showFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x80000000L) != 0) {
                if (showFullScreenZero) {
                    dirtyFlags_1 |= 0x20000000000L;
                } else {
                    dirtyFlags_1 |= 0x10000000000L;
                }
            }
        }
        // centerView's visibility is onePlusTwoMode, or !threeType when it is off; for example,
        // outside full screen with onePlusTwoMode false and threeType true, the result is false.
        boolean onePlusTwoOrNotThreeType = (dirtyFlags & 0x2000000000L) != 0 ? onePlusTwoMode ? true : notThreeType : false;
        // notSolidMenu now holds !fullScreen && supportVolume && notSolidMenu for tvVolume;
        // showLandMenu already used the input.
        if ((dirtyFlags & 0x80a010000L) == 0 || !showVolumeInPortrait) {
            notSolidMenu = false;
        }
        // configShowFourPics now holds fullScreen && isFourPictures && configShowFourPics for
        // ivFourPictures.
        if ((dirtyFlags & 0x800010108L) == 0 || !isFourPictures) {
            configShowFourPics = false;
        }
        // cameraTypeNotZero ends as fullScreen && !fourSelected && cameraType != 0; a true result
        // sets dirtyFlags_1 0x2000000 so the mode is tested for 0.
        if ((dirtyFlags & 0x840011010L) != 0) {
            if (!notFourSelected) {
                cameraTypeNotZero = false;
            }
            dirtyFlags_1 |= cameraTypeNotZero ? 33554432L : 16777216L;
        } else {
            cameraTypeNotZero = false;
        }
        boolean portraitControllerZero;
        // portraitControllerZero requires being outside full screen, showMediaController, and
        // isShowFullScreen == 0.
        if ((dirtyFlags & 0x860014000L) != 0) {
            if (portraitController) {
                portraitControllerZero = showFullScreenZero;
            } else {
                portraitControllerZero = false;
            }
            dirtyFlags |= portraitControllerZero ? 562949953421312L : 281474976710656L;
        } else {
            portraitControllerZero = false;
        }
        // Hides centerView in full screen, whatever the mode values are.
        if ((dirtyFlags & 0x820018000L) == 0 || !notFullScreen) {
            onePlusTwoOrNotThreeType = false;
        }
        boolean notLiveEnable;
        // Reached when threeType is true; viewTitle then depends on !liveEnable.
        if ((dirtyFlags_1 & 0x10000000L) != 0) {
            if ((dirtyFlags & 0x800c00000L) != 0) {
                dirtyFlags |= liveEnable ? 576460752303423488L : 288230376151711744L;
            }
            notLiveEnable = !liveEnable;
        } else {
            notLiveEnable = false;
        }
        // Tests the mode for 0 on behalf of smallWindowIcon.
        if ((dirtyFlags_1 & 0x2000000L) != 0) {
            showFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags & 0x8000000000L) != 0 || (dirtyFlags_1 & 0x80000000L) != 0) {
                if (showFullScreenZero) {
                    dirtyFlags_1 |= 0x20000000000L;
                } else {
                    dirtyFlags_1 |= 0x10000000000L;
                }
            }
        }
        // threeType now holds the ivSwitch visibility: outside full screen, with
        // showMediaController, mode 0 and threeType all true.
        if ((dirtyFlags & 0x860014000L) == 0 || !portraitControllerZero) {
            threeType = false;
        }
        boolean showSmallWindowIcon;
        // smallWindowIcon's visibility: full screen, not fourSelected, a non-zero cameraType and
        // mode 0.
        if ((dirtyFlags & 0x840011010L) != 0 && cameraTypeNotZero) {
            showSmallWindowIcon = showFullScreenZero;
        } else {
            showSmallWindowIcon = false;
        }
        // notLiveEnable ends as !threeType || !liveEnable outside full screen.
        if ((dirtyFlags_1 & 0x80000000000L) != 0) {
            if (notThreeType) {
                notLiveEnable = true;
            }
            dirtyFlags_1 |= notLiveEnable ? 128L : 64L;
        } else {
            notLiveEnable = false;
        }
        boolean showFullScreenOne;
        boolean fullScreenTypeVisible;
        // The mode is compared with 1 only after it was found to be non-zero.
        if ((dirtyFlags_1 & 0x10000000000L) != 0) {
            fullScreenTypeVisible = true;
            showFullScreenOne = isShowFullScreen == 1;
        } else {
            fullScreenTypeVisible = true;
            showFullScreenOne = false;
        }
        if ((dirtyFlags_1 & 0x40L) != 0 && (dirtyFlags & 0x800014000L) != 0) {
            dirtyFlags_1 |= showMediaController ? 32768L : 16384L;
        }
        boolean controlsEnabled;
        // controlsEnabled ends as liveEnable && !isPrivacyHide: bit 59 exists only for a true
        // liveEnable, and the next check clears the value otherwise.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            controlsEnabled = !isPrivacyHide;
        } else {
            controlsEnabled = false;
        }
        if ((dirtyFlags & 0x800c00000L) == 0 || !liveEnable) {
            controlsEnabled = false;
        }
        // viewTitle's visibility outside full screen: true unless threeType and liveEnable are
        // both true and showMediaController is false.
        boolean showTitle = (dirtyFlags_1 & 0x80000000000L) != 0 ? notLiveEnable ? true : showMediaController : false;
        // fullScreenTypeVisible becomes true for mode 0 or 1 when a steering wheel may be visible:
        // mode 0 keeps true, mode 1 takes showFullScreenOne, which is true, and mode 2 gives
        // false.
        if ((dirtyFlags & 0x8000000000L) == 0 && (dirtyFlags_1 & 0x80000000L) == 0) {
            fullScreenTypeVisible = false;
        } else if (!showFullScreenZero) {
            fullScreenTypeVisible = showFullScreenOne;
        }
        boolean showSteeringWheelLand;
        // steeringWheelViewLand's visibility: full screen, ptzShow, and mode 0 or 1.
        if ((dirtyFlags & 0x840012000L) != 0 && ptzShow) {
            showSteeringWheelLand = fullScreenTypeVisible;
        } else {
            showSteeringWheelLand = false;
        }
        // steeringWheelView's visibility: outside full screen, ptzShow, !smallPtzShow, and mode 0
        // or 1.
        if ((dirtyFlags & 0x840012400L) == 0 || !smallPtzVisible) {
            fullScreenTypeVisible = false;
        }
        if ((dirtyFlags & 0x820414000L) == 0 || !notFullScreen) {
            showTitle = false;
        }
        // mboundView20's visibility is showMediaController in full screen; otherwise it stays
        // false from its declaration.
        if ((dirtyFlags & 0x800014000L) != 0 && showMediaController) {
            showFullScreenBar = fullScreen;
        }

        // batch finished
        if ((dirtyFlags & 0x820018000L) != 0) {
            // Each write happens only when its mask overlaps the collected bits, so a view whose
            // inputs did not change keeps the state an earlier pass gave it.
            ViewAdapter.isVisible(this.centerView, onePlusTwoOrNotThreeType);
        }
        if ((dirtyFlags & 0x800c00000L) != 0) {
            // The capture, record and sound controls are enabled only while liveEnable is true and
            // isPrivacyHide is false.
            CustomBindAdapter.viewSetEnable(this.ivCapture, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.ivRecord, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.ivSound, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linCapture, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linRecord, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linSound, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvCapture, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvRecord, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvSound, controlsEnabled);
        }
        if ((dirtyFlags & 0x802010000L) != 0) {
            ViewAdapter.isVisible(this.ivCapture1, showLandMenu);
            ViewAdapter.isVisible(this.ivFullScreen, showLandMenu);
            ViewAdapter.isVisible(this.ivRecord1, showLandMenu);
            ViewAdapter.isVisible(this.ivSound1, showLandMenu);
        }
        if ((dirtyFlags & 0x800000040L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x900000040L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceShare, showDeviceShare);
        }
        if ((dirtyFlags & 0x800000010L) != 0) {
            // ivFourPictures has two bindings with separate masks: its selected state follows
            // fourSelected, and its visibility follows the combined four-picture condition.
            ViewAdapter.isSelectedCommand(this.ivFourPictures, fourSelected);
        }
        if ((dirtyFlags & 0x800010108L) != 0) {
            ViewAdapter.isVisible(this.ivFourPictures, configShowFourPics);
        }
        if ((dirtyFlags & 0x800010000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivFullScreen, fullScreen);
            // viewBottom is visible exactly when the screen is not in full screen.
            ViewAdapter.isVisible(this.viewBottom, notFullScreen);
        }
        if ((dirtyFlags & 0x800012000L) != 0) {
            ViewAdapter.isVisible(this.ivLandPtz, ptzShow);
        }
        if ((dirtyFlags & 0x800020000L) != 0) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        if ((dirtyFlags & 0x800100000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord1, recording);
            ViewAdapter.isSelectedCommand(this.linRecord, recording);
            ViewAdapter.isVisible(this.mboundView3, recording);
        }
        if ((dirtyFlags & 0x800000800L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSound1, isOpenSound);
            ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
        }
        if ((dirtyFlags & 0x800400000L) != 0) {
            // These follow liveEnable alone, without the privacy condition applied to the capture
            // controls.
            CustomBindAdapter.viewSetEnable(this.ivSwitch, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linFullScreen, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linVolume, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView34, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView35, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView38, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView39, liveEnable);
        }
        if ((dirtyFlags & 0x860014000L) != 0) {
            // threeType holds the ivSwitch result here, not the input.
            ViewAdapter.isVisible(this.ivSwitch, threeType);
        }
        if ((dirtyFlags & 0x800000002L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
        }
        if ((dirtyFlags & 0x800010200L) != 0) {
            // At most one of the two intercom views can be visible: ivVoiceIntercom1 in full
            // screen, and linVoiceIntercom outside it.
            ViewAdapter.isVisible(this.ivVoiceIntercom1, isShareHasVoicePermissions);
            ViewAdapter.isVisible(this.linVoiceIntercom, showVoiceIntercom);
        }
        if ((dirtyFlags & 0xa00000000L) != 0) {
            ViewAdapter.isVisible(this.linAiBg, showAi);
        }
        if ((dirtyFlags & 0x800000020L) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, showCloud);
        }
        if ((dirtyFlags & 0x800001000L) != 0) {
            // linLiveMenu is visible for cameraType 0 or 4.
            ViewAdapter.isVisible(this.linLiveMenu, showLiveMenu);
        }
        if ((dirtyFlags & 0x800800000L) != 0) {
            ViewAdapter.isSelectedCommand(this.linPrivacyHide, isPrivacyHide);
        }
        if ((dirtyFlags & 0x800002400L) != 0) {
            ViewAdapter.isVisible(this.linSteer, smallPtzShow);
        }
        if ((dirtyFlags & 0xd00000000L) != 0) {
            // notLocal holds isVideoCall && !isLocal here.
            ViewAdapter.isVisible(this.linVideoCall, notLocal);
        }
        if ((dirtyFlags & 0x800004000L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, showMediaController);
        }
        if ((dirtyFlags & 0x800040000L) != 0) {
            ViewAdapter.isSelectedCommand(this.linVolume, volumeSelected);
            // linVolume gets three bindings from different masks: enabled with liveEnable,
            // selected with volumeSelected, and visible with supportVolume.
            ViewAdapter.isVisible(this.rlVolume, volumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
        }
        if ((dirtyFlags & 0x808000000L) != 0) {
            ViewAdapter.isVisible(this.linVolume, supportVolume);
        }
        if ((dirtyFlags & 0x880010000L) != 0) {
            ViewAdapter.isVisible(this.linkageView, showLinkage);
        }
        if ((dirtyFlags & 0x800000001L) != 0) {
            ViewAdapter.isVisible(this.llBanner, showBanner);
        }
        if ((dirtyFlags & 0x800014000L) != 0) {
            ViewAdapter.isVisible(this.mboundView20, showFullScreenBar);
        }
        if ((dirtyFlags & 0x820010000L) != 0) {
            ViewAdapter.isVisible(this.mboundView4, fullScreenOrThreeType);
        }
        if ((dirtyFlags & 0x804010000L) != 0) {
            ViewAdapter.isVisible(this.smallNotifyView, showSmallNotify);
        }
        if ((dirtyFlags & 0x800000080L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindows);
        }
        if ((dirtyFlags & 0x840011010L) != 0) {
            ViewAdapter.isVisible(this.smallWindowIcon, showSmallWindowIcon);
        }
        if ((dirtyFlags & 0x840012400L) != 0) {
            // fullScreenTypeVisible holds the steeringWheelView result here.
            ViewAdapter.isVisible(this.steeringWheelView, fullScreenTypeVisible);
        }
        if ((dirtyFlags & 0x810018000L) != 0) {
            ViewAdapter.isVisible(this.steeringWheelView2, showSteeringWheel2);
        }
        if ((dirtyFlags & 0x840012000L) != 0) {
            ViewAdapter.isVisible(this.steeringWheelViewLand, showSteeringWheelLand);
        }
        if ((dirtyFlags & 0x800090000L) != 0) {
            ViewAdapter.isVisible(this.tv4gsignalLand, is4gSignal);
        }
        if ((dirtyFlags & 0x80a010000L) != 0) {
            // notSolidMenu holds the full tvVolume condition here.
            ViewAdapter.isVisible(this.tvVolume, notSolidMenu);
        }
        if ((dirtyFlags & 0x820414000L) != 0) {
            ViewAdapter.isVisible(this.viewTitle, showTitle);
        }
    }
    /**
     * Stores the value for the screen to read back; no view expression uses it, so nothing is
     * rebound.
     */
    @Override
    public void setIsDefenseChange(boolean IsDefenseChange) {
        // No id in setVariable routes to this setter or the two that follow, so they take effect
        // only through a direct call.
        this.mIsDefenseChange = IsDefenseChange;
    }

    /**
     * Stores the value for the screen to read back; no view expression uses it, so nothing is
     * rebound.
     */
    @Override
    public void setIsFull(boolean IsFull) {
        this.mIsFull = IsFull;
    }

    /**
     * Stores the value for the screen to read back; no view expression uses it, so nothing is
     * rebound.
     */
    @Override
    public void setIsVodShow(boolean IsVodShow) {
        this.mIsVodShow = IsVodShow;
    }

}
