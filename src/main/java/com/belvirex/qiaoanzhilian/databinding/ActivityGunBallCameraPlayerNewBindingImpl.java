/*
 * Holds 44 state values of one layout, 41 booleans and 3 ints, and applies them to its views. Each
 * setter stores its value, sets one bit in a dirty word and requests a rebind. executeBindings
 * later writes only the views whose inputs those bits say changed. The constructor maps the
 * inflated view tree into 172 slots, passes most of them to the superclass fields and keeps
 * sixteen unnamed views privately. It then calls invalidateAll so the first pass writes every
 * view. setVariable routes a numeric variable id to the matching setter. All view writes go
 * through ViewAdapter.isVisible, ViewAdapter.isSelectedCommand or CustomBindAdapter.viewSetEnable.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityGunBallCameraPlayerNewBindingImpl extends ActivityGunBallCameraPlayerNewBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives, for each listed view id, the index at which mapBindings stores that view. The ids
     * take slots 75 to 171 of the 172-entry array, leaving slots 0 to 74 for the other bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One slot per id, rising by one from 75 up to 171 (97 entries). A new id needs a free
        // slot, and the count passed to mapBindings must still cover the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 75);
        sViewsWithIds.put(R.id.capacity_layout, 76);
        sViewsWithIds.put(R.id.iv_capacity, 77);
        sViewsWithIds.put(R.id.tv_capacity, 78);
        sViewsWithIds.put(R.id.return_back, 79);
        sViewsWithIds.put(R.id.camera_layout, 80);
        sViewsWithIds.put(R.id.lin_live_content, 81);
        sViewsWithIds.put(R.id.soft_monitor, 82);
        sViewsWithIds.put(R.id.iv_player_thumb, 83);
        sViewsWithIds.put(R.id.img_ptz_top, 84);
        sViewsWithIds.put(R.id.img_ptz_bottom, 85);
        sViewsWithIds.put(R.id.img_ptz_left, 86);
        sViewsWithIds.put(R.id.img_ptz_right, 87);
        sViewsWithIds.put(R.id.zoom_multiple_tv, 88);
        sViewsWithIds.put(R.id.zoom_seekBar, 89);
        sViewsWithIds.put(R.id.zoom_seekBar_land, 90);
        sViewsWithIds.put(R.id.zoom_icon_tv_land, 91);
        sViewsWithIds.put(R.id.zoom_tv, 92);
        sViewsWithIds.put(R.id.lin_overexposure, 93);
        sViewsWithIds.put(R.id.overexposure_konw_tv, 94);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 95);
        sViewsWithIds.put(R.id.ptzPositionView, 96);
        sViewsWithIds.put(R.id.lin_live_content2, 97);
        sViewsWithIds.put(R.id.soft_monitor2, 98);
        sViewsWithIds.put(R.id.iv_player_thumb2, 99);
        sViewsWithIds.put(R.id.img_ptz_top_second, 100);
        sViewsWithIds.put(R.id.img_ptz_bottom_second, 101);
        sViewsWithIds.put(R.id.img_ptz_left_second, 102);
        sViewsWithIds.put(R.id.img_ptz_right_second, 103);
        sViewsWithIds.put(R.id.lin_overexposure_gun, 104);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv, 105);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 106);
        sViewsWithIds.put(R.id.tv_quality_fake, 107);
        sViewsWithIds.put(R.id.four_picture_view, 108);
        sViewsWithIds.put(R.id.lin_record_time, 109);
        sViewsWithIds.put(R.id.tv_record_time, 110);
        sViewsWithIds.put(R.id.iv_close_full_screen, 111);
        sViewsWithIds.put(R.id.tv_title1, 112);
        sViewsWithIds.put(R.id.capacity_layout_land, 113);
        sViewsWithIds.put(R.id.iv_capacity_land, 114);
        sViewsWithIds.put(R.id.tv_capacity_land, 115);
        sViewsWithIds.put(R.id.play_btn_layout, 116);
        sViewsWithIds.put(R.id.tv_play_btn, 117);
        sViewsWithIds.put(R.id.zoom_guide_icon, 118);
        sViewsWithIds.put(R.id.zoom_guide_icon_2, 119);
        sViewsWithIds.put(R.id.zoom_know_tv, 120);
        sViewsWithIds.put(R.id.lin_live_unavailable, 121);
        sViewsWithIds.put(R.id.off_line_iv, 122);
        sViewsWithIds.put(R.id.off_line_hint_tv, 123);
        sViewsWithIds.put(R.id.wake_device_tv, 124);
        sViewsWithIds.put(R.id.wake_device_btn, 125);
        sViewsWithIds.put(R.id.wake_progressBar, 126);
        sViewsWithIds.put(R.id.linOffLine, 127);
        sViewsWithIds.put(R.id.offline_time_tv, 128);
        sViewsWithIds.put(R.id.offLine_help_tv, 129);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 130);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 131);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 132);
        sViewsWithIds.put(R.id.fl_camera_switch, 133);
        sViewsWithIds.put(R.id.tv_camera_switch, 134);
        sViewsWithIds.put(R.id.close_iv, 135);
        sViewsWithIds.put(R.id.rl_set_volume1, 136);
        sViewsWithIds.put(R.id.tv_radio, 137);
        sViewsWithIds.put(R.id.sb_radio, 138);
        sViewsWithIds.put(R.id.tv_radio_value, 139);
        sViewsWithIds.put(R.id.rl_set_volume2, 140);
        sViewsWithIds.put(R.id.tv_speaker, 141);
        sViewsWithIds.put(R.id.sb_speaker, 142);
        sViewsWithIds.put(R.id.tv_speaker_value, 143);
        sViewsWithIds.put(R.id.lin_steer_image, 144);
        sViewsWithIds.put(R.id.tv_steer, 145);
        sViewsWithIds.put(R.id.iv_voice_intercom, 146);
        sViewsWithIds.put(R.id.tv_voice_intercom, 147);
        sViewsWithIds.put(R.id.tv_cloude_title, 148);
        sViewsWithIds.put(R.id.tv_cloud_content, 149);
        sViewsWithIds.put(R.id.tv_free_collection, 150);
        sViewsWithIds.put(R.id.tv_bird_title, 151);
        sViewsWithIds.put(R.id.tv_bird_content, 152);
        sViewsWithIds.put(R.id.tv_bird_free_collection, 153);
        sViewsWithIds.put(R.id.tv_ai_title, 154);
        sViewsWithIds.put(R.id.tv_ai_content, 155);
        sViewsWithIds.put(R.id.tv_ai_renew_now, 156);
        sViewsWithIds.put(R.id.lin_live_menu, 157);
        sViewsWithIds.put(R.id.lin_message, 158);
        sViewsWithIds.put(R.id.barrier_msg, 159);
        sViewsWithIds.put(R.id.iv_message, 160);
        sViewsWithIds.put(R.id.iv_message_activity, 161);
        sViewsWithIds.put(R.id.tv_message, 162);
        sViewsWithIds.put(R.id.lin_cloud_playback, 163);
        sViewsWithIds.put(R.id.barrier, 164);
        sViewsWithIds.put(R.id.iv_cloud_playback, 165);
        sViewsWithIds.put(R.id.iv_cloud_activity, 166);
        sViewsWithIds.put(R.id.tv_cloud_playback, 167);
        sViewsWithIds.put(R.id.lin_card_playback, 168);
        sViewsWithIds.put(R.id.iv_card_playback, 169);
        sViewsWithIds.put(R.id.tv_card_playback, 170);
        sViewsWithIds.put(R.id.tv_working_mode, 171);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views that have no superclass field live in these private fields. The number in each
     * name is its slot, so mboundView28 is read from bindings[28]. All but mboundView0 are written
     * by executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView28;
    @NonNull
    private final View mboundView29;
    @NonNull
    private final ConstraintLayout mboundView30;
    @NonNull
    private final AppCompatImageView mboundView34;
    @NonNull
    private final View mboundView35;
    @NonNull
    private final View mboundView37;
    @NonNull
    private final View mboundView41;
    @NonNull
    private final View mboundView45;
    @NonNull
    private final View mboundView47;
    @NonNull
    private final View mboundView49;
    @NonNull
    private final LinearLayout mboundView52;
    @NonNull
    private final AppCompatImageView mboundView7;
    @NonNull
    private final AppCompatImageView mboundView71;
    @NonNull
    private final AppCompatTextView mboundView72;
    @NonNull
    private final RelativeLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Three 64-bit dirty words. Setters only set bits in mDirtyFlags: one bit per variable, from
     * 0x1L (showBird) up to 0x80000000000L (showAi). invalidateAll sets 0x100000000000L.
     * executeBindings snapshots all three and uses the _1 and _2 copies, plus unused high bits of
     * its copy of the first word, as markers. invalidateAll at the end of the constructor replaces
     * the -1L start values.
     */
    private long mDirtyFlags_1 = -1L;
    private long mDirtyFlags_2 = -1L;

    /**
     * Entry point after inflation. mapBindings walks root and returns a 172-slot array. Views
     * named in the id table fill slots 75 to 171; the other bound views, found through their
     * binding tags, fill the lower slots. The private constructor then distributes the array.
     */
    public ActivityGunBallCameraPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 172, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and hands each slot to the field that will own it. It then clears
     * binding tags, registers itself on the root and marks everything dirty, in that order.
     */
    private ActivityGunBallCameraPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The slots then follow the order of the superclass constructor's view parameters. Each
        // cast assumes the slot holds exactly that view type; a mismatch between layout and slot
        // numbers throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.legacy.widget.Space) bindings[164]
            , (androidx.legacy.widget.Space) bindings[159]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[113]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[135]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[133]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[56]
            , (com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView) bindings[108]
            , (android.widget.FrameLayout) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[169]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[166]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[165]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[160]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[161]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[83]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[146]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[168]
            , (android.widget.RelativeLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[97]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.LinearLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[127]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[33]
            , (android.widget.LinearLayout) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[73]
            , (com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView) bindings[27]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[53]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[129]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (android.widget.FrameLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[106]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView) bindings[96]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[140]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[138]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[142]
            , (com.belvirex.lib_common_ui.view.SmallNotifyView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[82]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[98]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[58]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[155]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[156]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[152]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[153]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[151]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[170]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[167]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[150]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[131]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[145]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[147]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (android.widget.ProgressBar) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[89]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            );
        // Clears the tag of each view that executeBindings writes. Those tags only served to
        // locate the views during mapBindings.
        this.ball1NameTv.setTag(null);
        this.ball2NameTv.setTag(null);
        this.clBottom.setTag(null);
        this.flWipers.setTag(null);
        this.imgCowelf.setTag(null);
        this.ivCapture.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivPreset.setTag(null);
        this.ivPtz.setTag(null);
        this.ivRecord.setTag(null);
        this.ivReply.setTag(null);
        this.ivSound.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.ivWorkingMode.setTag(null);
        this.linAiBg.setTag(null);
        this.linBirdBg.setTag(null);
        this.linCloudBg.setTag(null);
        this.linCruiseSet.setTag(null);
        this.linLiveContent2Configurable.setTag(null);
        this.linPreset.setTag(null);
        this.linSteer.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVolume.setTag(null);
        this.linWorkingMode.setTag(null);
        this.linkageView.setTag(null);
        this.llBanner.setTag(null);
        this.llLivePause.setTag(null);
        // Slot 0 holds a LinearLayout that no binding step writes; only its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.view.View) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView34 = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView41 = (android.view.View) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView45 = (android.view.View) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView52 = (android.widget.LinearLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatImageView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (androidx.appcompat.widget.AppCompatTextView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.multipleMotorsSelected1.setTag(null);
        this.multipleMotorsSelected2.setTag(null);
        this.rlBallPtzControl.setTag(null);
        this.rlBallPtzControlSecond.setTag(null);
        this.smallNotifyView.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.smallWindowIv.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tv4gsignal.setTag(null);
        this.tv4gsignalLand.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvPreset.setTag(null);
        this.tvQuality.setTag(null);
        this.tvVolume.setTag(null);
        this.tvWipers.setTag(null);
        this.txBitRate.setTag(null);
        this.txBitRateLand.setTag(null);
        this.viewLine.setTag(null);
        this.zoomEndTv.setTag(null);
        this.zoomEndTvLand.setTag(null);
        this.zoomGuideLayout.setTag(null);
        this.zoomIconLayoutLand.setTag(null);
        this.zoomLayout.setTag(null);
        this.zoomLayoutLand.setTag(null);
        this.zoomMultipleLayout.setTag(null);
        this.zoomStartTv.setTag(null);
        this.zoomStartTvLand.setTag(null);
        // Links this binding object to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every view field is assigned. It replaces the -1L defaults with the single
        // invalidate bit, which each view-writing mask in executeBindings contains, so the first
        // pass writes every view from the current field values.
        invalidateAll();
    }

    /**
     * Marks everything stale with bit 0x100000000000L, one above the highest setter bit (showAi,
     * 0x80000000000L). It also zeroes the two marker words, which executeBindings rebuilds on each
     * pass anyway.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as the setters and executeBindings, so this reset cannot
        // interleave with their read-modify-write of the flags.
        synchronized(this) {
                mDirtyFlags = 0x100000000000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // Schedules the pass that consumes the invalidate bit; without it the views would keep
        // their layout defaults until some setter ran.
        requestRebind();
    }

    /**
     * True while any of the three words is non-zero. executeBindings zeroes all three at the start
     * of each pass, so after a pass this stays false until a setter or invalidateAll sets a bit
     * again.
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
            if (mDirtyFlags_2 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a numeric variable id to its typed setter. Each id here equals the id that setter
     * passes to notifyPropertyChanged; for example, 124 reaches setShowBird, which notifies 124.
     * Any id not listed returns false and changes nothing. Each cast unboxes the Object first:
     * null throws NullPointerException, and a value of the wrong wrapper type throws
     * ClassCastException, before the setter runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (124 == variableId) {
            setShowBird((boolean) variable);
        }
        else if (166 == variableId) {
            setSupportZoom((boolean) variable);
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
        else if (176 == variableId) {
            setZoomGuideVisible((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (150 == variableId) {
            setSmallPtzShow((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (1 == variableId) {
            setBallFullScreen((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (138 == variableId) {
            setShowPresetPoint((boolean) variable);
        }
        else if (38 == variableId) {
            setIs4gSignal((boolean) variable);
        }
        else if (61 == variableId) {
            setIsLinkage((boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (143 == variableId) {
            setShowSmallNotify((boolean) variable);
        }
        else if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (103 == variableId) {
            // Three ids take an int instead of a boolean: 103 here, 102 and 177. They must be
            // given an Integer.
            setMultipleMotorsType((int) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (79 == variableId) {
            setIsReply((boolean) variable);
        }
        else if (151 == variableId) {
            setSmallWindows((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (39 == variableId) {
            setIs5xZomm((boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (102 == variableId) {
            setMultipleMotorsDoubleType((int) variable);
        }
        else if (91 == variableId) {
            setIsShowZoom((boolean) variable);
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
        else if (101 == variableId) {
            setLowPowerDevice((boolean) variable);
        }
        else if (125 == variableId) {
            setShowBitRate((boolean) variable);
        }
        else if (89 == variableId) {
            setIsShowLoading((boolean) variable);
        }
        else if (21 == variableId) {
            setFourCameraFullScreen((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (178 == variableId) {
            setZoomResponse((boolean) variable);
        }
        else if (177 == variableId) {
            setZoomNum((int) variable);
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
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter below takes the same four steps. It stores its field, ORs its own bit into
     * mDirtyFlags under the lock, notifies with its variable id and requests a rebind. The field
     * write happens outside the lock. If a pass has already snapshotted the flags, the bit set
     * afterwards makes the next pass apply the value.
     */
    @Override
    public void setShowBird(boolean ShowBird) {
        // The value is only stored here; no view changes until executeBindings runs.
        this.mShowBird = ShowBird;
        synchronized(this) {
            // Bit 0 of mDirtyFlags. The setters take successive bits in declaration order,
            // doubling each time, up to 0x80000000000L in setShowAi.
            mDirtyFlags |= 0x1L;
        }
        // Callbacks observing this binding get id 124, the same id setVariable maps to this
        // setter.
        notifyPropertyChanged(124);
        // Requests a rebind instead of binding now, so a burst of setter calls is applied together
        // in one pass over the accumulated bits.
        super.requestRebind();
    }
    @Override
    public void setSupportZoom(boolean SupportZoom) {
        this.mSupportZoom = SupportZoom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setConfigShowFourPics(boolean ConfigShowFourPics) {
        this.mConfigShowFourPics = ConfigShowFourPics;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setFourSelected(boolean FourSelected) {
        this.mFourSelected = FourSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean ShowCloud) {
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setZoomGuideVisible(boolean ZoomGuideVisible) {
        this.mZoomGuideVisible = ZoomGuideVisible;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(176);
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
    public void setSmallPtzShow(boolean SmallPtzShow) {
        this.mSmallPtzShow = SmallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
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
        this.mBallFullScreen = BallFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * fullScreen, bit 0x800L, sits in many of the masks in executeBindings. Changing it
     * re-evaluates the portrait and the full-screen groups of views together.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setShowPresetPoint(boolean ShowPresetPoint) {
        this.mShowPresetPoint = ShowPresetPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setIs4gSignal(boolean Is4gSignal) {
        this.mIs4gSignal = Is4gSignal;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsLinkage(boolean IsLinkage) {
        this.mIsLinkage = IsLinkage;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setShowSmallNotify(boolean ShowSmallNotify) {
        this.mShowSmallNotify = ShowSmallNotify;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setShowBanner(boolean ShowBanner) {
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    /**
     * multipleMotorsType is only ever compared with 2 in executeBindings; any other value, 0
     * included, counts as not 2.
     */
    @Override
    public void setMultipleMotorsType(int MultipleMotorsType) {
        this.mMultipleMotorsType = MultipleMotorsType;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsReply(boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSmallWindows(boolean SmallWindows) {
        this.mSmallWindows = SmallWindows;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIs5xZomm(boolean Is5xZomm) {
        this.mIs5xZomm = Is5xZomm;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * multipleMotorsDoubleType is compared with 1 and with 2. Any other value hides both motor
     * selection markers and the second ball PTZ control.
     */
    @Override
    public void setMultipleMotorsDoubleType(int MultipleMotorsDoubleType) {
        this.mMultipleMotorsDoubleType = MultipleMotorsDoubleType;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setIsShowZoom(boolean IsShowZoom) {
        this.mIsShowZoom = IsShowZoom;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setLowPowerDevice(boolean LowPowerDevice) {
        this.mLowPowerDevice = LowPowerDevice;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowBitRate(boolean ShowBitRate) {
        this.mShowBitRate = ShowBitRate;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoading(boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setFourCameraFullScreen(boolean FourCameraFullScreen) {
        this.mFourCameraFullScreen = FourCameraFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setZoomResponse(boolean ZoomResponse) {
        this.mZoomResponse = ZoomResponse;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * zoomNum is compared with 1, 5 and 10 to decide the zoom start and end labels; the trace is
     * in executeBindings.
     */
    @Override
    public void setZoomNum(int ZoomNum) {
        this.mZoomNum = ZoomNum;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * showAi holds the highest setter bit. 0x100000000000L above it belongs to invalidateAll, and
     * still higher bits of the local copy serve as markers in executeBindings, so setter bits
     * cannot grow into them without moving those markers.
     */
    @Override
    public void setShowAi(boolean ShowAi) {
        this.mShowAi = ShowAi;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    /**
     * The constructor declares zero observed local fields, so no field change is routed here.
     * Every id returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    /**
     * Applies pending changes in three phases: it snapshots and clears the dirty words, derives
     * booleans from the fields, then writes only the views whose masks meet the snapshot. The
     * derivation is lazy. Where one condition decides whether another operand matters, a marker
     * bit goes into dirtyFlags_1, dirtyFlags_2 or a high bit of dirtyFlags, and later steps
     * compute that operand only if the marker is set. Several locals are later overwritten with
     * combined conditions.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // in the fresh word and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Fields are read after the lock is released. The snapshot decides which steps run, and
        // these copies supply the values they use.
        boolean showBird = mShowBird;
        boolean supportZoom = mSupportZoom;
        boolean configShowFourPics = mConfigShowFourPics;
        boolean fourSelected = mFourSelected;
        boolean showCloud = mShowCloud;
        boolean zoomGuideVisible = mZoomGuideVisible;
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallPtzShow = mSmallPtzShow;
        boolean isOpenSound = mIsOpenSound;
        boolean ballFullScreen = mBallFullScreen;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        boolean showPresetPoint = mShowPresetPoint;
        boolean is4gSignal = mIs4gSignal;
        boolean isLinkage = mIsLinkage;
        boolean ptzSelected = mPtzSelected;
        boolean showSmallNotify = mShowSmallNotify;
        boolean showBanner = mShowBanner;
        int multipleMotorsType = mMultipleMotorsType;
        boolean intercom = mIntercom;
        boolean isReply = mIsReply;
        boolean smallWindows = mSmallWindows;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean is5xZomm = mIs5xZomm;
        boolean ptzShow = mPtzShow;
        boolean showMediaController = mShowMediaController;
        boolean isMessageNotice = mIsMessageNotice;
        boolean volumeSelected = mVolumeSelected;
        int multipleMotorsDoubleType = mMultipleMotorsDoubleType;
        boolean isShowZoom = mIsShowZoom;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean liveEnable = mLiveEnable;
        boolean lowPowerDevice = mLowPowerDevice;
        boolean showBitRate = mShowBitRate;
        boolean isShowLoading = mIsShowLoading;
        boolean fourCameraFullScreen = mFourCameraFullScreen;
        boolean supportVolume = mSupportVolume;
        boolean zoomResponse = mZoomResponse;
        int zoomNum = mZoomNum;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;
        boolean showAi = mShowAi;

        // Mask 0x104020000a0aL combines the bits of supportZoom, fourSelected, ballFullScreen,
        // fullScreen, isShowZoom and zoomResponse with the invalidate bit. Those are the inputs of
        // the full-screen zoom layout.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
            if ((dirtyFlags & 0x104020000a0aL) != 0) {
                // supportZoom true sets 0x400L in dirtyFlags_1, which makes the repeated
                // fullScreen block further down run even when fullScreen's own bit is clear.
                dirtyFlags_1 |= (supportZoom) ? 0x400L : 0x200L;
            }
            if (((dirtyFlags & 0x104000000802L) != 0)) {
                // supportZoom true also sets 0x1000000000L, which lets that repeated block compute
                // notFullScreen for the portrait zoom multiple layout.
                dirtyFlags_1 |= (supportZoom) ? 0x1000000000L : 0x800000000L;
            }
        }

        // Mask 0x101000000008L is fourSelected and fourCameraFullScreen. fourSelected true sets
        // 0x1000000000000L in dirtyFlags_1, so fourCameraFullScreen is only consulted when
        // fourSelected holds.
        if ((dirtyFlags & 0x101000000008L) != 0) {
            if ((dirtyFlags & 0x101000000008L) != 0) {
                if(fourSelected) {
                        dirtyFlags_1 |= 0x1000000000000L;
                } else {
                        dirtyFlags_1 |= 0x800000000000L;
                }
            }
        }
        // Stays false unless the PTZ area ends up visible; it then takes ptzSelected near the end.
        boolean steerLandVisible = false;
        boolean notZoomGuideVisible;
        // Mask 0x100000000020L is zoomGuideVisible alone. Its inverse enables capture, record,
        // sound and the other controls only while the zoom guide is hidden.
        if ((dirtyFlags & 0x100000000020L) != 0) {
                notZoomGuideVisible = !zoomGuideVisible;
        } else {
                notZoomGuideVisible = false;
        }

        // isSelfDevice true sets 0x1000L in dirtyFlags_1, the marker that gets notLocal computed
        // for the device-share test. When isSelfDevice is false the share view hides without
        // isLocal being read.
        if ((dirtyFlags & 0x120000000040L) != 0) {
            if ((dirtyFlags & 0x120000000040L) != 0) {
                dirtyFlags_1 |= (isSelfDevice) ? 0x1000L : 0x800L;
            }
        }
        boolean notFullScreen;
        // Entered when any variable that is combined with fullScreen changed. Each inner mask
        // pairs fullScreen (0x800L) with one such input and records whether fullScreen or its
        // inverse will be needed. The same steps are repeated twice below for cases where another
        // change makes fullScreen relevant although its bit is clear.
        if (((dirtyFlags & 0x12271174aa0cL) != 0)) {
                // Mask 0x100000200800L is smallWindows with fullScreen. fullScreen true sets
                // 0x10000000000000L in dirtyFlags, so notSmallWindows is computed only then.
                if ((dirtyFlags & 0x100000200800L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x10000000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                if ((dirtyFlags & 0x100000400800L) != 0) {
                    if(fullScreen) {
                            dirtyFlags |= 0x1000000000000000L;
                    } else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }
                // Mask 0x100500000800L is liveEnable, showBitRate and fullScreen, the inputs of
                // both bit-rate labels.
                if ((dirtyFlags & 0x100500000800L) != 0) {
                    if(fullScreen) {
                            dirtyFlags_1 |= 0x4L;
                    } else {
                            dirtyFlags_1 |= 0x2L;
                    }
                }
                // Mask 0x100001048a08L covers fourSelected, ballFullScreen, fullScreen,
                // ptzSelected, multipleMotorsType and ptzShow. fullScreen true sets 0x100000L,
                // which later gates computing ballOrFourSelected; outside full screen the PTZ area
                // is hidden regardless.
                if ((dirtyFlags & 0x100001048a08L) != 0) {
                    if(fullScreen) {
                            dirtyFlags_1 |= 0x100000L;
                    } else {
                            dirtyFlags_1 |= 0x80000L;
                    }
                }
                // fullScreen true sets 0x1000000L, the marker that lets notFourSelected be
                // computed for the small-window views, which only show in full screen.
                if ((dirtyFlags & 0x100000000808L) != 0) {
                        dirtyFlags_1 |= (fullScreen) ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x100000002800L) != 0) {
                    if(fullScreen) {
                            dirtyFlags_2 |= 0x4L;
                    } else {
                            dirtyFlags_2 |= 0x2L;
                    }
                }
                // Mask 0x120200000804L is configShowFourPics, lowPowerDevice, isLocal and
                // fullScreen. fullScreen true sets 0x10L in dirtyFlags_2 so notLocal is
                // recomputed, because the four-picture view needs full screen first.
                if ((dirtyFlags & 0x120200000804L) != 0) {
                    if(fullScreen) {
                            dirtyFlags_2 |= 0x10L;
                    } else {
                            dirtyFlags_2 |= 0x8L;
                    }
                }
                // notFullScreen is needed by the bit-rate labels (0x100500000800L), the motor
                // selection views (0x100010000800L), supportVolume (0x102000000800L) and isReply
                // (0x100000100800L); 0x102510100800L is their union. The inner tests then record
                // which branch each of them took.
                if ((dirtyFlags & 0x102510100800L) != 0) {
                        notFullScreen = !fullScreen;
                        if ((dirtyFlags & 0x100500000800L) != 0) {
                            dirtyFlags_1 |= (notFullScreen) ? 0x4000L : 0x2000L;
                        }
                        if ((dirtyFlags & 0x100010000800L) != 0) {
                            if(notFullScreen) {
                                    // When not in full screen, 0x4000000000L and 0x400000000000L
                                    // in dirtyFlags_1 mark that the double-type comparisons must
                                    // be made for the motor selection views.
                                    dirtyFlags_1 |= 0x4000000000L;
                                    dirtyFlags_1 |= 0x400000000000L;
                            } else {
                                    dirtyFlags_1 |= 0x2000000000L;
                                    dirtyFlags_1 |= 0x200000000000L;
                            }
                        }
                        if ((dirtyFlags & 0x102000000800L) != 0) {
                                dirtyFlags_1 |= (notFullScreen) ? 0x40000000000000L : 0x20000000000000L;
                        }
                        if ((dirtyFlags & 0x100000100800L) != 0) {
                            if(notFullScreen) {
                                    dirtyFlags_1 |= 0x1000000000000000L;
                            } else {
                                    dirtyFlags_1 |= 0x800000000000000L;
                            }
                        }
                } else {
                        // False here is only a default; a later step recomputes notFullScreen
                        // whenever a marker shows it is needed.
                        notFullScreen = false;
                }
        } else {
                notFullScreen = false;
        }
        boolean notShowPresetPoint;
        // Mask 0x100010041000L is showPresetPoint, multipleMotorsType and
        // multipleMotorsDoubleType, the inputs of both ball PTZ controls. showPresetPoint true
        // marks in dirtyFlags_1 that the double-type comparisons must be made; when false, both
        // controls are hidden without them.
        if ((dirtyFlags & 0x100010041000L) != 0) {
                if ((dirtyFlags & 0x100010041000L) != 0) {
                        dirtyFlags_1 |= (showPresetPoint) ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x100010001000L) != 0) {
                        dirtyFlags_1 |= (showPresetPoint) ? 0x400000000L : 0x200000000L;
                }
                // mboundView9 depends on showPresetPoint alone and takes its inverse.
                if ((dirtyFlags & 0x100000001000L) != 0) {
                        notShowPresetPoint = !showPresetPoint;
                } else {
                        notShowPresetPoint = false;
                }
        } else {
                notShowPresetPoint = false;
        }
        // isLinkage true sets 0x10L, which lets the repeated fullScreen block compute
        // notFullScreen for linkageVisible when only isLinkage changed.
        if ((dirtyFlags & 0x100000004800L) != 0) {
            if ((dirtyFlags & 0x100000004800L) != 0) {
                if(isLinkage) {
                        dirtyFlags_1 |= 0x10L;
                } else {
                        dirtyFlags_1 |= 0x8L;
                }
            }
        }
        // Is false without comparing when neither multipleMotorsType nor the invalidate bit is
        // set. Both ball name views show only when the type equals 2.
        boolean multipleMotorsTypeIs2 = (dirtyFlags & 0x100000040000L) != 0 && multipleMotorsType == 2;
        boolean notIs5xZoom;
        // Mask 0x108000800000L is zoomNum and is5xZomm, the inputs of the zoom end labels. With
        // is5xZomm false, marker 0x10000000000L in dirtyFlags_1 lets zoomNum be compared with 10.
        if ((dirtyFlags & 0x108000800000L) != 0) {
                if ((dirtyFlags_1 & 0x8000000000000000L) != 0) {
                        dirtyFlags_1 |= (is5xZomm) ? 0x100000000000000L : 0x80000000000000L;
                }
                notIs5xZoom = !is5xZomm;
                if ((dirtyFlags & 0x108000800000L) != 0) {
                        dirtyFlags_1 |= (notIs5xZoom) ? 0x10000000000L : 0x8000000000L;
                }
        } else {
                notIs5xZoom = false;
        }
        // ptzShow true sets 0x4000000L and 0x100000000000L in dirtyFlags_1, both required later
        // for steeringWheelVisible. ptzShow false hides linSteer and the steering wheel outright.
        if ((dirtyFlags & 0x100001000080L) != 0) {
            if ((dirtyFlags & 0x100001000080L) != 0) {
                if(ptzShow) {
                        dirtyFlags_1 |= 0x4000000L;
                        dirtyFlags_1 |= 0x100000000000L;
                } else {
                        dirtyFlags_1 |= 0x2000000L;
                        dirtyFlags_1 |= 0x80000000000L;
                }
            }
        }
        // Mask 0x140802002800L is showMediaController with isShutdown, isShowLoading, is4gSignal
        // and fullScreen. showMediaController true marks the loading test (0x100000000L), the
        // portrait 4G test (0x4000000000000L) and the full-screen test (0x4000000000000000L).
        if ((dirtyFlags & 0x140802002800L) != 0) {
                if ((dirtyFlags & 0x140802000000L) != 0) {
                        dirtyFlags_1 |= (showMediaController) ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x100002002800L) != 0) {
                        dirtyFlags_1 |= (showMediaController) ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x100002000800L) != 0) {
                        if(showMediaController) {
                                dirtyFlags_1 |= 0x4000000000000000L;
                        } else {
                                dirtyFlags_1 |= 0x2000000000000000L;
                        }
                }
        }
        // Records isShowZoom's branch whenever any zoom-layout input changed; the portrait and
        // full-screen zoom layouts both AND it in.
        if ((dirtyFlags & 0x104020000802L) != 0) {
            if ((dirtyFlags & 0x104020000802L) != 0) {
                dirtyFlags_1 |= (isShowZoom) ? 0x10000000L : 0x8000000L;
            }
        }
        // liveEnable true sets 0x40000000000L in dirtyFlags_1, which later makes presetEnable read
        // !isShutdown directly.
        if ((dirtyFlags & 0x140100000000L) != 0) {
            if ((dirtyFlags & 0x140100000000L) != 0) {
                dirtyFlags_1 |= (liveEnable) ? 0x40000000000L : 0x20000000000L;
            }
        }
        // The start labels show for any zoomNum except 1. For example, 1 hides them, and 5 or 10
        // shows them.
        boolean zoomStartVisible = (dirtyFlags & 0x108000000000L) != 0 && zoomNum != 1;
        boolean notShutdown;
        // Computed only when isShutdown or the invalidate bit changed; the video controller step
        // recomputes it when it needs the value.
        if ((dirtyFlags & 0x140000000000L) != 0) {
                notShutdown = !isShutdown;
        } else {
                notShutdown = false;
        }
        // Second copy of the fullScreen marker block. Its markers are 0x400L and 0x1000000000L
        // (supportZoom true), 0x10L (isLinkage true), and 0x4000000000000L and 0x4000000000000000L
        // (showMediaController true). Each means a flag that is ANDed with fullScreen or its
        // inverse is true, so fullScreen must be evaluated; setIsLinkage(true) alone, for example,
        // gets here.
        if (((dirtyFlags_1 & 0x4004001000000410L) != 0)) {
            if ((dirtyFlags & 0x100000200800L) != 0) {
                if(fullScreen) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000400800L) != 0) {
                if(fullScreen) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x100500000800L) != 0) {
                if(fullScreen) {
                        dirtyFlags_1 |= 0x4L;
                } else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x100001048a08L) != 0) {
                if(fullScreen) {
                        dirtyFlags_1 |= 0x100000L;
                } else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x100000000808L) != 0) {
                    dirtyFlags_1 |= (fullScreen) ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x100000002800L) != 0) {
                if(fullScreen) {
                        dirtyFlags_2 |= 0x4L;
                } else {
                        dirtyFlags_2 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x120200000804L) != 0) {
                if(fullScreen) {
                        dirtyFlags_2 |= 0x10L;
                } else {
                        dirtyFlags_2 |= 0x8L;
                }
            }
            // notFullScreen itself is recomputed only for supportZoom, isLinkage and the portrait
            // media controller test, the three conditions ANDed with it.
            if ((dirtyFlags_1 & 0x4001000000010L) != 0) {
                    notFullScreen = !fullScreen;
                    if ((dirtyFlags & 0x100500000800L) != 0) {
                        dirtyFlags_1 |= (notFullScreen) ? 0x4000L : 0x2000L;
                    }
                    if ((dirtyFlags & 0x100010000800L) != 0) {
                        if(notFullScreen) {
                                dirtyFlags_1 |= 0x4000000000L;
                                dirtyFlags_1 |= 0x400000000000L;
                        } else {
                                dirtyFlags_1 |= 0x2000000000L;
                                dirtyFlags_1 |= 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x102000000800L) != 0) {
                            dirtyFlags_1 |= (notFullScreen) ? 0x40000000000000L : 0x20000000000000L;
                    }
                    if ((dirtyFlags & 0x100000100800L) != 0) {
                        if(notFullScreen) {
                                dirtyFlags_1 |= 0x1000000000000000L;
                        } else {
                                dirtyFlags_1 |= 0x800000000000000L;
                        }
                    }
            }
        }

        // doubleTypeIs2 feeds the second ball PTZ control. doubleTypeIs1 false sets
        // 0x8000000000000L, the marker that lets the multipleMotorsType != 2 check run for the
        // first ball PTZ control.
        boolean doubleTypeIs1;
        boolean doubleTypeIs2;
        // Entered only when showPresetPoint is true; both of its markers come from the preset
        // block above.
        if (((dirtyFlags_1 & 0x400040000L) != 0)) {
                doubleTypeIs2 = (dirtyFlags_1 & 0x400000000L) != 0 && multipleMotorsDoubleType == 2;
                if ((dirtyFlags_1 & 0x40000L) != 0) {
                        doubleTypeIs1 = multipleMotorsDoubleType == 1;
                        if(doubleTypeIs1) {
                                dirtyFlags_1 |= 0x10000000000000L;
                        } else {
                                dirtyFlags_1 |= 0x8000000000000L;
                        }
                } else {
                        doubleTypeIs1 = false;
                }
        } else {
                doubleTypeIs2 = false;
                doubleTypeIs1 = false;
        }
        // becomes "media controller shown and not loading" further down
        boolean controllerNotLoading;
        if (((dirtyFlags_1 & 0x100000000L) != 0)) {
                controllerNotLoading = !isShowLoading;
        } else {
                controllerNotLoading = false;
        }
        boolean zoomNotTen;
        boolean zoomEndVisible;
        // Compares zoomNum with 10 only when is5xZomm is false (marker 0x10000000000L).
        if (((dirtyFlags_1 & 0x100010000000000L) != 0)) {
                zoomNotTen = (dirtyFlags_1 & 0x10000000000L) != 0 && zoomNum != 10;
                if ((dirtyFlags_1 & 0x100000000000000L) != 0) {
                        zoomEndVisible = zoomNum != 5;
                } else {
                        zoomEndVisible = false;
                }
        } else {
                zoomNotTen = false;
                zoomEndVisible = false;
        }
        // Computed here only when isSelfDevice is true; the device-share view needs both
        // conditions.
        boolean notLocal;
        if (((dirtyFlags_1 & 0x1000L) != 0)) {
                notLocal = !isLocal;
        } else {
                notLocal = false;
        }
        // The linkage view shows only outside full screen: isLinkage true and fullScreen false.
        boolean linkageVisible = (dirtyFlags & 0x100000004800L) != 0 && isLinkage && notFullScreen;
        boolean supportZoomFullScreen;
        // First term of every full-screen zoom condition. When this term is false, the later terms
        // need not be computed.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
                supportZoomFullScreen = supportZoom && fullScreen;
                dirtyFlags_1 |= (supportZoomFullScreen) ? 0x10000L : 0x8000L;
        } else {
                supportZoomFullScreen = false;
        }
        // Device share shows when isSelfDevice is true and isLocal false. For example,
        // isSelfDevice true with isLocal true hides it.
        boolean deviceShareVisible = (dirtyFlags & 0x120000000040L) != 0 && isSelfDevice && notLocal;
        // ANDs in showMediaController. A true result sets 0x40L in dirtyFlags_1, so notShutdown is
        // recomputed for the video controller.
        if ((dirtyFlags & 0x140802000000L) != 0) {
                if (!showMediaController) {
                        controllerNotLoading = false;
                }
                dirtyFlags_1 |= (controllerNotLoading) ? 0x40L : 0x20L;
        } else {
                controllerNotLoading = false;
        }
        // Second ball PTZ control: showPresetPoint true and multipleMotorsDoubleType equal to 2.
        boolean ballPtzControlSecondVisible = (dirtyFlags & 0x100010001000L) != 0 && showPresetPoint && doubleTypeIs2;
        boolean supportZoomNotFullScreen;
        // The portrait zoom multiple layout needs supportZoom outside full screen; zoomResponse is
        // ANDed in further down.
        if ((dirtyFlags & 0x104000000802L) != 0) {
                supportZoomNotFullScreen = supportZoom && notFullScreen;
                dirtyFlags_1 |= (supportZoomNotFullScreen) ? 0x100L : 0x80L;
        } else {
                supportZoomNotFullScreen = false;
        }
        // Turns zoomNotTen into !is5xZomm && zoomNum != 10. True sets 0x1L in dirtyFlags_2. False
        // sets 0x8000000000000000L in dirtyFlags_1, the marker that gets the is5xZomm branch
        // evaluated next.
        if ((dirtyFlags & 0x108000800000L) != 0) {
                if (!notIs5xZoom) {
                        zoomNotTen = false;
                }
                if (zoomNotTen) {
                        dirtyFlags_2 |= 0x1L;
                } else {
                        dirtyFlags_1 |= 0x8000000000000000L;
                }
        } else {
                zoomNotTen = false;
        }
        boolean controllerNotFullScreen;
        // showMediaController true and fullScreen false. It gates is4gSignal for the portrait 4G
        // label.
        if ((dirtyFlags & 0x100002002800L) != 0) {
                controllerNotFullScreen = showMediaController && notFullScreen;
                dirtyFlags |= (controllerNotFullScreen) ? 0x4000000000000L : 0x2000000000000L;
        } else {
                controllerNotFullScreen = false;
        }
        // mboundView30 uses the full-screen counterpart: showMediaController true and fullScreen
        // true.
        boolean controllerFullScreen = (dirtyFlags & 0x100002000800L) != 0 && showMediaController && fullScreen;
        // Second half of the zoom end rule: with is5xZomm true, the labels show unless zoomNum is
        // 5.
        if ((dirtyFlags_1 & 0x8000000000000000L) == 0 || !is5xZomm) {
                zoomEndVisible = false;
        } else {
                zoomEndVisible = zoomNum != 5;
        }
        // Marker 0x40L means the controller is shown and not loading, so shutdown now decides the
        // video controller.
        if ((dirtyFlags_1 & 0x40L) != 0) {
                notShutdown = !isShutdown;
        }
        // Portrait 4G label: controller shown, not in full screen, and is4gSignal true.
        boolean tv4gSignalVisible = (dirtyFlags & 0x100002002800L) != 0 && controllerNotFullScreen && is4gSignal;
        // The video controller shows when the media controller is on, nothing is loading and the
        // device is not shut down.
        boolean videoControllerVisible = (dirtyFlags & 0x140802000000L) != 0 && controllerNotLoading && notShutdown;
        // Portrait zoom multiple: supportZoom true, fullScreen false and zoomResponse true.
        boolean zoomMultipleVisible = (dirtyFlags & 0x104000000802L) != 0 && supportZoomNotFullScreen && zoomResponse;
        boolean zoomLandResponse;
        // zoomLandResponse true sets dirtyFlags bit 0x400000000000000L, so notFourSelected is
        // computed just below. When false, every full-screen zoom view is hidden anyway.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
                zoomLandResponse = supportZoomFullScreen && zoomResponse;
                dirtyFlags |= (zoomLandResponse) ? 0x400000000000000L : 0x200000000000000L;
        } else {
                zoomLandResponse = false;
        }
        // Combines the two halves: zoomEndVisible = (!is5xZomm && zoomNum != 10) || (is5xZomm &&
        // zoomNum != 5). With is5xZomm false and zoomNum 5 the end labels show; with is5xZomm true
        // and zoomNum 5 they hide.
        if ((dirtyFlags & 0x108000800000L) != 0) {
                if (zoomNotTen) {
                        zoomEndVisible = true;
                }
        } else {
                zoomEndVisible = false;
        }
        boolean notFourSelected;
        // Reads fourSelected only when the earlier full-screen zoom terms all held.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
                if ((dirtyFlags & 0x101000000008L) != 0) {
                    if(fourSelected) {
                            dirtyFlags_1 |= 0x1000000000000L;
                    } else {
                            dirtyFlags_1 |= 0x800000000000L;
                    }
                }
                notFourSelected = !fourSelected;
        } else {
                notFourSelected = false;
        }
        boolean zoomLandNotFour;
        // zoomLandNotFour = supportZoom && fullScreen && zoomResponse && !fourSelected. Its
        // markers ask for ballFullScreen and isShowZoom for the next two results.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
                zoomLandNotFour = zoomLandResponse && notFourSelected;
                if ((dirtyFlags & 0x104000000a0aL) != 0) {
                        dirtyFlags_1 |= (zoomLandNotFour) ? 0x400000000000000L : 0x200000000000000L;
                }
                dirtyFlags_2 |= (zoomLandNotFour) ? 0x100L : 0x80L;
        } else {
                zoomLandNotFour = false;
        }
        // When the full-screen zoom needs ballFullScreen and fullScreen is true, its branch goes
        // into the high bits of dirtyFlags. The false branch later asks for fourSelected's
        // markers.
        if ((dirtyFlags_1 & 0x400000000000000L) != 0 && (dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags |= (ballFullScreen) ? 0x4000000000000000L : 0x2000000000000000L;
        }
        if ((dirtyFlags_2 & 0x100L) != 0 && (dirtyFlags & 0x104020000802L) != 0) {
                dirtyFlags_1 |= (isShowZoom) ? 0x10000000L : 0x8000000L;
        }
        // Full-screen zoom icon: zoomLandNotFour and ballFullScreen both true.
        boolean zoomIconLandVisible = (dirtyFlags & 0x104000000a0aL) != 0 && zoomLandNotFour && ballFullScreen;
        boolean zoomLandShowZoom;
        // Adds isShowZoom for the full-screen zoom layout.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
                zoomLandShowZoom = zoomLandNotFour && isShowZoom;
                dirtyFlags_1 |= (zoomLandShowZoom) ? 0x400000L : 0x200000L;
        } else {
                zoomLandShowZoom = false;
        }
        if ((dirtyFlags_1 & 0x400000L) != 0 && (dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags |= (ballFullScreen) ? 0x4000000000000000L : 0x2000000000000000L;
        }
        // From here supportZoom holds supportZoom && isShowZoom, not the field value. A true
        // result sets 0x400L in dirtyFlags_2, which makes the next block compute notFullScreen.
        if ((dirtyFlags & 0x104020000802L) != 0) {
                if (!isShowZoom) {
                        supportZoom = false;
                }
                dirtyFlags_2 |= (supportZoom) ? 0x400L : 0x200L;
        } else {
                supportZoom = false;
        }
        // Full-screen zoom layout: supportZoom, fullScreen, zoomResponse, !fourSelected,
        // isShowZoom and ballFullScreen all true.
        boolean zoomLayoutLandVisible = (dirtyFlags & 0x104020000a0aL) != 0 && zoomLandShowZoom && ballFullScreen;
        // Third copy of the fullScreen marker block. It runs when supportZoom && isShowZoom is
        // true, so zoomPortraitShow below has a current notFullScreen even if only isShowZoom
        // changed.
        if ((dirtyFlags_2 & 0x400L) != 0) {
            if ((dirtyFlags & 0x100000200800L) != 0) {
                if(fullScreen) {
                        dirtyFlags |= 0x10000000000000L;
                } else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x100000400800L) != 0) {
                if(fullScreen) {
                        dirtyFlags |= 0x1000000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if ((dirtyFlags & 0x100500000800L) != 0) {
                if(fullScreen) {
                        dirtyFlags_1 |= 0x4L;
                } else {
                        dirtyFlags_1 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x100001048a08L) != 0) {
                if(fullScreen) {
                        dirtyFlags_1 |= 0x100000L;
                } else {
                        dirtyFlags_1 |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x100000000808L) != 0) {
                    dirtyFlags_1 |= (fullScreen) ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x100000002800L) != 0) {
                if(fullScreen) {
                        dirtyFlags_2 |= 0x4L;
                } else {
                        dirtyFlags_2 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x120200000804L) != 0) {
                if(fullScreen) {
                        dirtyFlags_2 |= 0x10L;
                } else {
                        dirtyFlags_2 |= 0x8L;
                }
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x100500000800L) != 0) {
                dirtyFlags_1 |= (notFullScreen) ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x100010000800L) != 0) {
                if(notFullScreen) {
                        dirtyFlags_1 |= 0x4000000000L;
                        dirtyFlags_1 |= 0x400000000000L;
                } else {
                        dirtyFlags_1 |= 0x2000000000L;
                        dirtyFlags_1 |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x102000000800L) != 0) {
                    dirtyFlags_1 |= (notFullScreen) ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x100000100800L) != 0) {
                if(notFullScreen) {
                        dirtyFlags_1 |= 0x1000000000000000L;
                } else {
                        dirtyFlags_1 |= 0x800000000000000L;
                }
            }
        }
        boolean zoomPortraitShow;
        // zoomPortraitShow = supportZoom && isShowZoom && !fullScreen; true sets 0x1L in
        // dirtyFlags_1.
        if ((dirtyFlags & 0x104020000802L) != 0) {
                zoomPortraitShow = supportZoom && notFullScreen;
                if (zoomPortraitShow) {
                        dirtyFlags_1 |= 0x1L;
                } else {
                        dirtyFlags |= 0x8000000000000000L;
                }
        } else {
                zoomPortraitShow = false;
        }
        // Computes !fourSelected only when fullScreen is true (marker 0x1000000L); outside full
        // screen it stays false.
        if ((dirtyFlags_1 & 0x1000000L) != 0) {
                if ((dirtyFlags & 0x101000000008L) != 0) {
                    if(fourSelected) {
                            dirtyFlags_1 |= 0x1000000000000L;
                    } else {
                            dirtyFlags_1 |= 0x800000000000L;
                    }
                }
                notFourSelected = !fourSelected;
        }
        // With fullScreen true, ballFullScreen's branch is recorded. False sends the PTZ area on
        // to fourSelected and then multipleMotorsType.
        if ((dirtyFlags_1 & 0x100000L) != 0) {
                dirtyFlags |= (ballFullScreen) ? 0x4000000000000000L : 0x2000000000000000L;
        }
        // Computed only when fullScreen is true (marker 0x10000000000000L).
        boolean notSmallWindows = (dirtyFlags & 0x10000000000000L) != 0 && !smallWindows;
        // These markers come from the notFullScreen block: outside full screen, the double-type
        // comparisons feed the motor selection views.
        if ((dirtyFlags_1 & 0x404000000000L) != 0) {
                if ((dirtyFlags_1 & 0x400000000000L) != 0) {
                        doubleTypeIs2 = multipleMotorsDoubleType == 2;
                }
                if ((dirtyFlags_1 & 0x4000000000L) != 0) {
                        doubleTypeIs1 = multipleMotorsDoubleType == 1;
                        if ((dirtyFlags_1 & 0x40000L) != 0) {
                            if(doubleTypeIs1) {
                                    dirtyFlags_1 |= 0x10000000000000L;
                            } else {
                                    dirtyFlags_1 |= 0x8000000000000L;
                            }
                        }
                }
        }
        // notLocal is recomputed as !isLocal when fullScreen is true (marker 0x10L in
        // dirtyFlags_2). The earlier value only served the device-share test.
        if ((dirtyFlags_2 & 0x10L) != 0) {
                notLocal = !isLocal;
        }
        // The second live content shows unless fullScreen is true and smallWindows false. For
        // example, fullScreen true with smallWindows true keeps it visible, and with fullScreen
        // false it always shows.
        boolean liveContent2Visible = (dirtyFlags & 0x100000200800L) != 0 && !(fullScreen && notSmallWindows);
        // The voice intercom button shows only in full screen and only with voice permission.
        boolean voiceIntercomVisible = (dirtyFlags & 0x100000400800L) != 0 && fullScreen && isShareHasVoicePermissions;
        // zoomResponse now means zoomResponse && zoomPortraitShow, the value the portrait zoom
        // layout receives.
        if ((dirtyFlags & 0x104020000802L) == 0 || !zoomPortraitShow) {
                zoomResponse = false;
        }
        boolean fullScreenBitRate;
        // fullScreenBitRate = fullScreen && showBitRate, and showBitRate narrows to showBitRate &&
        // !fullScreen. Either result being true marks liveEnable as needed, since both labels also
        // require it.
        if ((dirtyFlags & 0x100500000800L) != 0) {
                fullScreenBitRate = fullScreen && showBitRate;
                if (!notFullScreen) {
                        showBitRate = false;
                }
                dirtyFlags |= (fullScreenBitRate) ? 0x40000000000000L : 0x20000000000000L;
                dirtyFlags_1 |= (showBitRate) ? 0x40000000L : 0x20000000L;
        } else {
                showBitRate = false;
                fullScreenBitRate = false;
        }
        // notFourSelected becomes fullScreen && !fourSelected for the small-window views.
        if ((dirtyFlags & 0x100000000808L) == 0 || !fullScreen) {
                notFourSelected = false;
        }
        boolean motorsSelected1Visible;
        // motorsSelected1Visible = !fullScreen && doubleType == 1; doubleTypeIs2 narrows to
        // !fullScreen && doubleType == 2.
        if ((dirtyFlags & 0x100010000800L) != 0) {
                motorsSelected1Visible = notFullScreen && doubleTypeIs1;
                if (!notFullScreen) {
                        doubleTypeIs2 = false;
                }
        } else {
                motorsSelected1Visible = false;
                doubleTypeIs2 = false;
        }
        // supportVolume now means supportVolume && !fullScreen, so the volume views show only
        // outside full screen.
        if ((dirtyFlags & 0x102000000800L) == 0 || !notFullScreen) {
                supportVolume = false;
        }
        // isReply now means isReply && !fullScreen.
        if ((dirtyFlags & 0x100000100800L) == 0 || !notFullScreen) {
                isReply = false;
        }
        // is4gSignal now means is4gSignal && fullScreen, the value for the full-screen 4G label.
        if ((dirtyFlags & 0x100000002800L) == 0 || !fullScreen) {
                is4gSignal = false;
        }
        // notLocal becomes fullScreen && !isLocal. True sets 0x400000000000L in dirtyFlags so
        // lowPowerDevice is read next.
        if ((dirtyFlags & 0x120200000804L) != 0) {
                if (!fullScreen) {
                        notLocal = false;
                }
                if (notLocal) {
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x200000000000L;
                }
        } else {
                notLocal = false;
        }
        // When ballFullScreen is false in full screen, fourSelected decides whether
        // multipleMotorsType must also be compared.
        if ((dirtyFlags & 0x2000000000000000L) != 0 && (dirtyFlags & 0x101000000008L) != 0) {
                if(fourSelected) {
                        dirtyFlags_1 |= 0x1000000000000L;
                } else {
                        dirtyFlags_1 |= 0x800000000000L;
                }
        }
        // The first ball PTZ control starts as multipleMotorsType != 2, and this is read only when
        // the double type is not 1.
        boolean ballPtzControlVisible = (dirtyFlags_1 & 0x8000000000000L) != 0 && multipleMotorsType != 2;
        if (((dirtyFlags & 0x40000000000000L) != 0 || (dirtyFlags_1 & 0x40000000L) != 0)
                && (dirtyFlags & 0x140100000000L) != 0) {
                dirtyFlags_1 |= (liveEnable) ? 0x40000000000L : 0x20000000000L;
        }
        // After the next block this is fullScreen && !isLocal && !lowPowerDevice. It gates
        // mboundView35 and the four-picture view.
        boolean notLowPowerDevice = (dirtyFlags & 0x400000000000L) != 0 && !lowPowerDevice;
        if ((dirtyFlags & 0x120200000804L) != 0) {
                if (!notLocal) {
                        notLowPowerDevice = false;
                }
                if (notLowPowerDevice) {
                        dirtyFlags |= 0x1000000000000L;
                } else {
                        dirtyFlags |= 0x800000000000L;
                }
        } else {
                notLowPowerDevice = false;
        }
        boolean bitRateLandVisible;
        boolean bitRateVisible;
        // bitRateLandVisible = fullScreen && showBitRate && liveEnable; bitRateVisible =
        // !fullScreen && showBitRate && liveEnable.
        if ((dirtyFlags & 0x100500000800L) != 0) {
                bitRateLandVisible = fullScreenBitRate && liveEnable;
                bitRateVisible = showBitRate && liveEnable;
        } else {
                bitRateVisible = false;
                bitRateLandVisible = false;
        }
        // ballOrFourSelected is computed only in full screen (marker 0x100000L). False sets
        // 0x80000000000000L, so multipleMotorsType == 2 is tested as the last alternative.
        long dirtyBallFullScreen = dirtyFlags_1 & 0x100000L;
        boolean ballOrFourSelected;
        if (dirtyBallFullScreen != 0) {
                ballOrFourSelected = ballFullScreen || fourSelected;
                dirtyFlags |= (ballOrFourSelected) ? 0x100000000000000L : 0x80000000000000L;
        } else {
                ballOrFourSelected = false;
        }
        // Ends as showPresetPoint && (doubleType == 1 || multipleMotorsType != 2). For example,
        // type 2 with double type 1 shows it, and type 2 with double type 0 hides it.
        if ((dirtyFlags_1 & 0x40000L) != 0) {
                if (doubleTypeIs1) {
                        ballPtzControlVisible = true;
                }
        } else {
                ballPtzControlVisible = false;
        }
        long dirtyBallPtzControl = dirtyFlags & 0x100010041000L;
        if (dirtyBallPtzControl == 0 || !showPresetPoint) {
                ballPtzControlVisible = false;
        }
        // Reached when neither ballFullScreen nor fourSelected holds; motor type 2 can still open
        // the PTZ area.
        if ((dirtyFlags & 0x80000000000000L) != 0) {
                multipleMotorsTypeIs2 = multipleMotorsType == 2;
        }
        // mboundView34 is selected when fourSelected is true and fourCameraFullScreen false.
        boolean fourSelectedNotFullScreen = (dirtyFlags_1 & 0x1000000000000L) != 0 && !fourCameraFullScreen;
        // Wherever it is used, this equals !isShutdown: directly when liveEnable set its marker,
        // otherwise through notShutdown.
        boolean presetEnable = (dirtyFlags_1 & 0x40000000000L) != 0 ? !isShutdown : notShutdown;
        long dirtyFourPics = dirtyFlags & 0x120200000804L;
        // configShowFourPics now also requires fullScreen, !isLocal and !lowPowerDevice.
        if (dirtyFourPics == 0 || !notLowPowerDevice) {
                configShowFourPics = false;
        }
        boolean ptzAreaVisible;
        // ptzAreaVisible = ballFullScreen || fourSelected || multipleMotorsType == 2, then ANDed
        // with fullScreen below.
        if (dirtyBallFullScreen != 0) {
                ptzAreaVisible = ballOrFourSelected || multipleMotorsTypeIs2;
        } else {
                ptzAreaVisible = false;
        }
        long dirtyLiveEnable = dirtyFlags & 0x140100000000L;
        // linPreset and linVoiceIntercom are enabled only when live is enabled and the device is
        // not shut down.
        boolean liveEnableNotShutdown = dirtyLiveEnable != 0 && liveEnable && presetEnable;
        long dirtyFourSelected = dirtyFlags & 0x101000000008L;
        if (dirtyFourSelected == 0 || !fourSelected) {
                fourSelectedNotFullScreen = false;
        }
        long dirtyPtzArea = dirtyFlags & 0x100001048a08L;
        // Outside full screen the PTZ area is hidden. A true result sets 0x40L in dirtyFlags_2, so
        // ptzShow's markers are recorded next.
        if (dirtyPtzArea != 0) {
                if (!fullScreen) {
                        ptzAreaVisible = false;
                }
                dirtyFlags_2 |= (ptzAreaVisible) ? 0x40L : 0x20L;
        } else {
                ptzAreaVisible = false;
        }
        if ((dirtyFlags_2 & 0x40L) != 0 && (dirtyFlags & 0x100001000080L) != 0) {
                if(ptzShow) {
                        dirtyFlags_1 |= 0x4000000L;
                        dirtyFlags_1 |= 0x100000000000L;
                } else {
                        dirtyFlags_1 |= 0x2000000L;
                        dirtyFlags_1 |= 0x80000000000L;
                }
        }
        // ivPtz shows when the PTZ area is visible and ptzShow is true.
        boolean ptzVisible = dirtyPtzArea != 0 && ptzAreaVisible && ptzShow;
        // steeringWheelVisible = ptzShow && !smallPtzShow; both markers come from ptzShow being
        // true.
        boolean steeringWheelVisible = (dirtyFlags_1 & 0x100004000000L) != 0 && (dirtyFlags_1 & 0x100000000000L) != 0
                && !smallPtzShow;
        long dirtyPtzShow = dirtyFlags & 0x100001000080L;
        // smallPtzShow now means smallPtzShow && ptzShow, for linSteer.
        if (dirtyPtzShow != 0) {
                if (!ptzShow) {
                        smallPtzShow = false;
                        steeringWheelVisible = false;
                }
        } else {
                steeringWheelVisible = false;
                smallPtzShow = false;
        }
        // The full-screen steering wheel shows along with ivPtz, and only when ptzSelected is
        // true.
        if (dirtyPtzArea != 0 && ptzVisible) {
                steerLandVisible = ptzSelected;
        }

        // View writes start here. Each step runs when its mask meets the snapshot, and each mask
        // includes the invalidate bit 0x100000000000L, so the first pass after invalidateAll
        // writes every view.
        if ((dirtyFlags & 0x100000040000L) != 0) {
            ViewAdapter.isVisible(this.ball1NameTv, multipleMotorsTypeIs2);
            ViewAdapter.isVisible(this.ball2NameTv, multipleMotorsTypeIs2);
        }
        // Mask 0x100000000800L is fullScreen alone. The portrait views show when not in full
        // screen, and mboundView29 shows in full screen.
        if ((dirtyFlags & 0x100000000800L) != 0) {
            ViewAdapter.isVisible(this.clBottom, notFullScreen);
            ViewAdapter.isSelectedCommand(this.ivFullScreen, fullScreen);
            ViewAdapter.isVisible(this.mboundView29, fullScreen);
            ViewAdapter.isVisible(this.titleInclude, notFullScreen);
            ViewAdapter.isVisible(this.viewLine, notFullScreen);
        }
        // liveEnable alone enables these five controls.
        if ((dirtyFlags & 0x100100000000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.flWipers, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivReply, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivWorkingMode, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linWorkingMode, liveEnable);
            CustomBindAdapter.viewSetEnable(this.tvWipers, liveEnable);
        }
        if ((dirtyFlags & 0x100000000400L) != 0) {
            ViewAdapter.isVisible(this.imgCowelf, isCowelf);
            ViewAdapter.isVisible(this.mboundView7, isCowelf);
        }
        // While the zoom guide is visible, these controls are disabled.
        if ((dirtyFlags & 0x100000000020L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivCapture, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.ivFullScreen, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.ivRecord, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.ivSound, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom1, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.tvQuality, notZoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.tvVolume, notZoomGuideVisible);
            ViewAdapter.isVisible(this.zoomGuideLayout, zoomGuideVisible);
            CustomBindAdapter.viewSetEnable(this.zoomMultipleLayout, notZoomGuideVisible);
        }
        // Depends on isSelfDevice alone, unlike device share, which also needs isLocal false.
        if ((dirtyFlags & 0x100000000040L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x100004000000L) != 0) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        // Enabled when not shut down; liveEnable does not affect these five.
        if ((dirtyFlags & 0x140000000000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivPreset, presetEnable);
            CustomBindAdapter.viewSetEnable(this.linCruiseSet, presetEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView71, presetEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView72, presetEnable);
            CustomBindAdapter.viewSetEnable(this.tvPreset, presetEnable);
        }
        // ptzSelected sets only the selected state; visibility comes from the next step.
        if ((dirtyFlags & 0x100000008000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPtz, ptzSelected);
        }
        // Mask 0x100001040a08L leaves out ptzSelected, which does not change ptzVisible.
        if ((dirtyFlags & 0x100001040a08L) != 0) {
            ViewAdapter.isVisible(this.ivPtz, ptzVisible);
            ViewAdapter.isVisible(this.mboundView37, ptzVisible);
        }
        // recording sets the record button's selected state and shows mboundView28.
        if ((dirtyFlags & 0x100040000000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivRecord, recording);
            ViewAdapter.isVisible(this.mboundView28, recording);
        }
        // Both writes use isReply after it was narrowed to outside full screen.
        if ((dirtyFlags & 0x100000100800L) != 0) {
            ViewAdapter.isVisible(this.ivReply, isReply);
            ViewAdapter.isVisible(this.mboundView49, isReply);
        }
        if ((dirtyFlags & 0x100000000100L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSound, isOpenSound);
        }
        // intercom sets the selected state of both voice intercom views.
        if ((dirtyFlags & 0x100000080000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
        }
        // Both use fullScreen && isShareHasVoicePermissions.
        if ((dirtyFlags & 0x100000400800L) != 0) {
            ViewAdapter.isVisible(this.ivVoiceIntercom1, voiceIntercomVisible);
            ViewAdapter.isVisible(this.mboundView41, voiceIntercomVisible);
        }
        // Mask 0x180000000000L is showAi alone.
        if ((dirtyFlags & 0x180000000000L) != 0) {
            ViewAdapter.isVisible(this.linAiBg, showAi);
        }
        if ((dirtyFlags & 0x100000000001L) != 0) {
            ViewAdapter.isVisible(this.linBirdBg, showBird);
        }
        if ((dirtyFlags & 0x100000000010L) != 0) {
            ViewAdapter.isVisible(this.linCloudBg, showCloud);
        }
        // Uses the rule traced above: hidden only when fullScreen is true and smallWindows is
        // false.
        if ((dirtyFlags & 0x100000200800L) != 0) {
            ViewAdapter.isVisible(this.linLiveContent2Configurable, liveContent2Visible);
        }
        // linVoiceIntercom's enabled state, selected state and visibility each come from different
        // variables in separate steps.
        if (dirtyLiveEnable != 0) {
            CustomBindAdapter.viewSetEnable(this.linPreset, liveEnableNotShutdown);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, liveEnableNotShutdown);
        }
        // linSteer needs ptzShow and smallPtzShow; the steering wheel needs ptzShow without
        // smallPtzShow, so at most one of them shows.
        if (dirtyPtzShow != 0) {
            ViewAdapter.isVisible(this.linSteer, smallPtzShow);
            ViewAdapter.isVisible(this.steeringWheelView, steeringWheelVisible);
        }
        // Mask 0x140802000000L is isShutdown, isShowLoading and showMediaController.
        if ((dirtyFlags & 0x140802000000L) != 0) {
            ViewAdapter.isVisible(this.linVideoController, videoControllerVisible);
        }
        // Unlike ivVoiceIntercom1, linVoiceIntercom's visibility ignores fullScreen.
        if ((dirtyFlags & 0x100000400000L) != 0) {
            ViewAdapter.isVisible(this.linVoiceIntercom, isShareHasVoicePermissions);
        }
        // volumeSelected shows the volume row and sets the volume label's selected state.
        if ((dirtyFlags & 0x100008000000L) != 0) {
            ViewAdapter.isVisible(this.linVolume, volumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
        }
        // Mask 0x100000004800L is isLinkage and fullScreen.
        if ((dirtyFlags & 0x100000004800L) != 0) {
            ViewAdapter.isVisible(this.linkageView, linkageVisible);
        }
        if ((dirtyFlags & 0x100000020000L) != 0) {
            ViewAdapter.isVisible(this.llBanner, showBanner);
        }
        // Mask 0x110000000000L is isLivePause alone.
        if ((dirtyFlags & 0x110000000000L) != 0) {
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        // The controller group shown in full screen; the portrait counterpart feeds the 4G label.
        if ((dirtyFlags & 0x100002000800L) != 0) {
            ViewAdapter.isVisible(this.mboundView30, controllerFullScreen);
        }
        // mboundView34 gets its selected state from fourSelected and fourCameraFullScreen, and its
        // visibility in the next step from configShowFourPics, fullScreen, isLocal and
        // lowPowerDevice. Separate masks let either run alone.
        if (dirtyFourSelected != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView34, fourSelectedNotFullScreen);
        }
        if (dirtyFourPics != 0) {
            ViewAdapter.isVisible(this.mboundView34, configShowFourPics);
        }
        // Same condition as the four-picture visibility, minus configShowFourPics.
        if ((dirtyFlags & 0x120200000800L) != 0) {
            ViewAdapter.isVisible(this.mboundView35, notLowPowerDevice);
        }
        // Both use supportVolume after it was narrowed to outside full screen.
        if ((dirtyFlags & 0x102000000800L) != 0) {
            ViewAdapter.isVisible(this.mboundView45, supportVolume);
            ViewAdapter.isVisible(this.tvVolume, supportVolume);
        }
        // fullScreen && !fourSelected shows these three views.
        if ((dirtyFlags & 0x100000000808L) != 0) {
            ViewAdapter.isVisible(this.mboundView47, notFourSelected);
            ViewAdapter.isVisible(this.smallWindowIcon, notFourSelected);
            ViewAdapter.isVisible(this.smallWindowIv, notFourSelected);
        }
        // isSleep alone controls mboundView52.
        if ((dirtyFlags & 0x100080000000L) != 0) {
            ViewAdapter.isVisible(this.mboundView52, isSleep);
        }
        // mboundView9 shows when showPresetPoint is false.
        if ((dirtyFlags & 0x100000001000L) != 0) {
            ViewAdapter.isVisible(this.mboundView9, notShowPresetPoint);
        }
        // Outside full screen, double type 1 shows the first marker and 2 shows the second; any
        // other value shows neither.
        if ((dirtyFlags & 0x100010000800L) != 0) {
            ViewAdapter.isVisible(this.multipleMotorsSelected1, motorsSelected1Visible);
            ViewAdapter.isVisible(this.multipleMotorsSelected2, doubleTypeIs2);
        }
        // Uses showPresetPoint && (doubleType == 1 || multipleMotorsType != 2).
        if (dirtyBallPtzControl != 0) {
            ViewAdapter.isVisible(this.rlBallPtzControl, ballPtzControlVisible);
        }
        // Uses showPresetPoint && doubleType == 2.
        if ((dirtyFlags & 0x100010001000L) != 0) {
            ViewAdapter.isVisible(this.rlBallPtzControlSecond, ballPtzControlSecondVisible);
        }
        // showSmallNotify alone controls smallNotifyView.
        if ((dirtyFlags & 0x100000010000L) != 0) {
            ViewAdapter.isVisible(this.smallNotifyView, showSmallNotify);
        }
        // smallWindows sets only the selected state of these two views; their visibility comes
        // from fullScreen and fourSelected.
        if ((dirtyFlags & 0x100000200000L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindows);
            ViewAdapter.isSelectedCommand(this.smallWindowIv, smallWindows);
        }
        // Written whenever the PTZ area inputs changed, so it hides again when ivPtz hides.
        if (dirtyPtzArea != 0) {
            ViewAdapter.isVisible(this.steeringWheelViewLand, steerLandVisible);
        }
        // Portrait 4G label: media controller shown, not in full screen, and is4gSignal true.
        if ((dirtyFlags & 0x100002002800L) != 0) {
            ViewAdapter.isVisible(this.tv4gsignal, tv4gSignalVisible);
        }
        // Full-screen 4G label: is4gSignal narrowed to fullScreen.
        if ((dirtyFlags & 0x100000002800L) != 0) {
            ViewAdapter.isVisible(this.tv4gsignalLand, is4gSignal);
        }
        // Mask 0x120000000040L is isLocal and isSelfDevice.
        if ((dirtyFlags & 0x120000000040L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, deviceShareVisible);
        }
        // Both labels need liveEnable and showBitRate; fullScreen picks which one shows.
        if ((dirtyFlags & 0x100500000800L) != 0) {
            ViewAdapter.isVisible(this.txBitRate, bitRateVisible);
            ViewAdapter.isVisible(this.txBitRateLand, bitRateLandVisible);
        }
        // Both end labels share one result: (!is5xZomm && zoomNum != 10) || (is5xZomm && zoomNum
        // != 5).
        if ((dirtyFlags & 0x108000800000L) != 0) {
            ViewAdapter.isVisible(this.zoomEndTv, zoomEndVisible);
            ViewAdapter.isVisible(this.zoomEndTvLand, zoomEndVisible);
        }
        // Full-screen zoom icon: supportZoom, fullScreen, zoomResponse, !fourSelected and
        // ballFullScreen.
        if ((dirtyFlags & 0x104000000a0aL) != 0) {
            ViewAdapter.isVisible(this.zoomIconLayoutLand, zoomIconLandVisible);
        }
        // zoomResponse here already includes supportZoom, isShowZoom and !fullScreen.
        if ((dirtyFlags & 0x104020000802L) != 0) {
            ViewAdapter.isVisible(this.zoomLayout, zoomResponse);
        }
        // Requires all six full-screen zoom inputs to be in their showing state.
        if ((dirtyFlags & 0x104020000a0aL) != 0) {
            ViewAdapter.isVisible(this.zoomLayoutLand, zoomLayoutLandVisible);
        }
        // Uses supportZoom && !fullScreen && zoomResponse, without isShowZoom.
        if ((dirtyFlags & 0x104000000802L) != 0) {
            ViewAdapter.isVisible(this.zoomMultipleLayout, zoomMultipleVisible);
        }
        // Both start labels hide only when zoomNum is 1.
        if ((dirtyFlags & 0x108000000000L) != 0) {
            ViewAdapter.isVisible(this.zoomStartTv, zoomStartVisible);
            ViewAdapter.isVisible(this.zoomStartTvLand, zoomStartVisible);
        }
    }

}
