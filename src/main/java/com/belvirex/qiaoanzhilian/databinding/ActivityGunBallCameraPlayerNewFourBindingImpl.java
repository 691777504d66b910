/*
 * Binds one layout's view tree to about fifty boolean and int properties, turning them into
 * visibility, selected and enabled states. The constructor locates 187 views through mapBindings
 * and stores them. Each setter stores its value, marks one bit in mDirtyFlags and requests a
 * rebind. executeBindings then consumes the pending bits in three stages. It copies every property
 * into locals, runs a propagation stage that records in spare dirty bits which side of each
 * conditional must be evaluated, and finally calls ViewAdapter and CustomBindAdapter only for
 * views whose inputs changed. The three dirty words are shared between the setters and the binding
 * pass and are guarded by the object's monitor.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding class. The named view fields and the m-prefixed property fields are inherited,
 * since none is declared here. This class fills the views from the slot array and implements
 * setVariable, the setters and the dirty-bit driven executeBindings.
 */
public class ActivityGunBallCameraPlayerNewFourBindingImpl extends ActivityGunBallCameraPlayerNewFourBinding  {

    /**
     * No included sub-layouts are registered, so mapBindings resolves every slot from this layout
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id get slots 92 through 186 here, while the lower slots 0
        // through 91 are located by mapBindings itself. The slot numbers must agree with the casts
        // in the private constructor. For example, R.id.camera_scroll_layout at 92 becomes the
        // ScrollView argument bindings[92].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.camera_scroll_layout, 92);
        sViewsWithIds.put(R.id.camera_layout, 93);
        sViewsWithIds.put(R.id.lin_live_content, 94);
        sViewsWithIds.put(R.id.soft_monitor, 95);
        sViewsWithIds.put(R.id.ball_name_tv, 96);
        sViewsWithIds.put(R.id.iv_player_thumb, 97);
        sViewsWithIds.put(R.id.img_ptz_top, 98);
        sViewsWithIds.put(R.id.img_ptz_bottom, 99);
        sViewsWithIds.put(R.id.img_ptz_left, 100);
        sViewsWithIds.put(R.id.img_ptz_right, 101);
        sViewsWithIds.put(R.id.zoom_multiple_tv, 102);
        sViewsWithIds.put(R.id.zoom_seekBar, 103);
        sViewsWithIds.put(R.id.zoom_seekBar_land, 104);
        sViewsWithIds.put(R.id.zoom_icon_tv_land, 105);
        sViewsWithIds.put(R.id.zoom_tv, 106);
        sViewsWithIds.put(R.id.tv_rate1, 107);
        sViewsWithIds.put(R.id.overexposure_konw_tv, 108);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 109);
        sViewsWithIds.put(R.id.ptzPositionView, 110);
        sViewsWithIds.put(R.id.lin_live_content2, 111);
        sViewsWithIds.put(R.id.lin_live_content2_gun1, 112);
        sViewsWithIds.put(R.id.soft_monitor2, 113);
        sViewsWithIds.put(R.id.gun1_name_tv, 114);
        sViewsWithIds.put(R.id.iv_player_thumb2, 115);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv, 116);
        sViewsWithIds.put(R.id.tv_rate2, 117);
        sViewsWithIds.put(R.id.lin_live_content2_gun2, 118);
        sViewsWithIds.put(R.id.soft_monitor3, 119);
        sViewsWithIds.put(R.id.gun2_name_tv, 120);
        sViewsWithIds.put(R.id.iv_player_thumb3, 121);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv2, 122);
        sViewsWithIds.put(R.id.tv_rate3, 123);
        sViewsWithIds.put(R.id.linkage_view, 124);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 125);
        sViewsWithIds.put(R.id.tv_quality_fake, 126);
        sViewsWithIds.put(R.id.camera_total_layout, 127);
        sViewsWithIds.put(R.id.four_picture_view, 128);
        sViewsWithIds.put(R.id.lin_record_time, 129);
        sViewsWithIds.put(R.id.tv_record_time, 130);
        sViewsWithIds.put(R.id.iv_close_full_screen, 131);
        sViewsWithIds.put(R.id.tv_title1, 132);
        sViewsWithIds.put(R.id.capacity_layout_land, 133);
        sViewsWithIds.put(R.id.iv_capacity_land, 134);
        sViewsWithIds.put(R.id.tv_capacity_land, 135);
        sViewsWithIds.put(R.id.play_btn_layout, 136);
        sViewsWithIds.put(R.id.tv_play_btn, 137);
        sViewsWithIds.put(R.id.wake_device_tv, 138);
        sViewsWithIds.put(R.id.wake_device_btn, 139);
        sViewsWithIds.put(R.id.wake_progressBar, 140);
        sViewsWithIds.put(R.id.linOffLine, 141);
        sViewsWithIds.put(R.id.offline_time_tv, 142);
        sViewsWithIds.put(R.id.offLine_help_tv, 143);
        sViewsWithIds.put(R.id.tv_title, 144);
        sViewsWithIds.put(R.id.capacity_layout, 145);
        sViewsWithIds.put(R.id.iv_capacity, 146);
        sViewsWithIds.put(R.id.tv_capacity, 147);
        sViewsWithIds.put(R.id.return_back, 148);
        sViewsWithIds.put(R.id.horizontalScrollView, 149);
        sViewsWithIds.put(R.id.barrier_msg_2, 150);
        sViewsWithIds.put(R.id.vt_message_iv, 151);
        sViewsWithIds.put(R.id.vtxiv, 152);
        sViewsWithIds.put(R.id.iv_voice_intercom2, 153);
        sViewsWithIds.put(R.id.tv_voice_intercom2, 154);
        sViewsWithIds.put(R.id.indicator_layout, 155);
        sViewsWithIds.put(R.id.indicator, 156);
        sViewsWithIds.put(R.id.close_iv, 157);
        sViewsWithIds.put(R.id.rl_set_volume1, 158);
        sViewsWithIds.put(R.id.tv_radio, 159);
        sViewsWithIds.put(R.id.sb_radio, 160);
        sViewsWithIds.put(R.id.tv_radio_value, 161);
        sViewsWithIds.put(R.id.rl_set_volume2, 162);
        sViewsWithIds.put(R.id.tv_speaker, 163);
        sViewsWithIds.put(R.id.sb_speaker, 164);
        sViewsWithIds.put(R.id.tv_speaker_value, 165);
        sViewsWithIds.put(R.id.lin_live_menu, 166);
        sViewsWithIds.put(R.id.iv_voice_intercom, 167);
        sViewsWithIds.put(R.id.tv_voice_intercom, 168);
        sViewsWithIds.put(R.id.lin_live_menu_bottom, 169);
        sViewsWithIds.put(R.id.barrier_msg, 170);
        sViewsWithIds.put(R.id.iv_message, 171);
        sViewsWithIds.put(R.id.tv_message, 172);
        sViewsWithIds.put(R.id.barrier, 173);
        sViewsWithIds.put(R.id.iv_cloud_playback, 174);
        sViewsWithIds.put(R.id.tv_cloud_playback, 175);
        sViewsWithIds.put(R.id.iv_card_playback, 176);
        sViewsWithIds.put(R.id.tv_card_playback, 177);
        sViewsWithIds.put(R.id.iv_preset, 178);
        sViewsWithIds.put(R.id.tv_preset, 179);
        sViewsWithIds.put(R.id.video_move_guide_layout, 180);
        sViewsWithIds.put(R.id.guide_iv, 181);
        sViewsWithIds.put(R.id.guide_tv1, 182);
        sViewsWithIds.put(R.id.tvGuideKnow, 183);
        sViewsWithIds.put(R.id.zoom_guide_icon, 184);
        sViewsWithIds.put(R.id.zoom_guide_icon_2, 185);
        sViewsWithIds.put(R.id.zoom_know_tv, 186);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN field and the mboundView0 above it hold the view at slot N that receives
     * bound values but has no named inherited field. The number is the slot index, so it must
     * match the bindings[N] cast in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView33;
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.view.View mboundView36;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView38;
    @NonNull
    private final android.view.View mboundView40;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView41;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView42;
    @NonNull
    private final android.view.View mboundView44;
    @NonNull
    private final android.view.View mboundView46;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView47;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView54;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView56;
    @NonNull
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView58;
    @NonNull
    private final android.widget.LinearLayout mboundView59;
    @NonNull
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView61;
    @NonNull
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView62;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView67;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView70;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView73;
    @NonNull
    private final android.widget.LinearLayout mboundView75;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView76;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView77;
    @NonNull
    private final android.widget.LinearLayout mboundView78;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView79;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView80;
    /**
     * Bits 0x1 through 0x4000000000000 belong one per setter, and 0x8000000000000 is the
     * full-invalidation bit. The -1L start value is replaced by invalidateAll before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Outside of executeBindings, these two words are only ever reset to zero. executeBindings
     * uses its local copies of them to record which side of each conditional expression must be
     * evaluated in the current pass.
     */
    private long mDirtyFlags_1 = -1L;
    private long mDirtyFlags_2 = -1L;

    /**
     * mapBindings is asked for 187 slots, one more than the highest index 186 in sViewsWithIds,
     * and walks root once to fill them before the private constructor casts each entry.
     */
    public ActivityGunBallCameraPlayerNewFourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 187, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Every super argument is cast from a fixed slot, so changing
     * the superclass parameter order or renumbering a slot must be done in step. Otherwise a cast
     * throws ClassCastException or the wrong view is bound.
     */
    private ActivityGunBallCameraPlayerNewFourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the field count matches onFieldChange always returning false: no
        // observable fields are tracked, only plain setter values.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.legacy.widget.Space) bindings[173]
            , (androidx.legacy.widget.Space) bindings[170]
            , (androidx.legacy.widget.Space) bindings[150]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.ScrollView) bindings[92]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView) bindings[128]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[181]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[182]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (android.widget.HorizontalScrollView) bindings[149]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (android.view.View) bindings[156]
            , (android.widget.LinearLayout) bindings[155]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[146]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[134]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[176]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[174]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[171]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[178]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[167]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[111]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[112]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[166]
            , (android.widget.LinearLayout) bindings[169]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[141]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView) bindings[124]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[142]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (android.widget.FrameLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[125]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[158]
            , (android.widget.RelativeLayout) bindings[162]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[160]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[164]
            , (android.widget.LinearLayout) bindings[29]
            , (com.belvirex.lib_common_ui.view.SmallNotifyView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[95]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[113]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[119]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[81]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[63]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[147]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[177]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[175]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[183]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[179]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[163]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[165]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[144]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[168]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[180]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[151]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[152]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[138]
            , (android.widget.ProgressBar) bindings[140]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[185]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[186]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[103]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            );
        // Clears the tag of each lower-slot view that mapBindings located, so the View tag is free
        // afterwards. These calls dereference the inherited fields, so they must run after the
        // super call has stored the views.
        this.bottomFunctionLayout.setTag(null);
        this.changeUiIv.setTag(null);
        this.clBottom.setTag(null);
        this.imgCowelf.setTag(null);
        this.ivCloudActivity.setTag(null);
        this.ivCloudActivity2.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivMessageActivity.setTag(null);
        this.ivMessageActivity2.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivPtz.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linCapture.setTag(null);
        this.linCardPlayback.setTag(null);
        this.linCloudPlayback.setTag(null);
        this.linCruiseSet.setTag(null);
        this.linLiveContent2Configurable.setTag(null);
        this.linMessage.setTag(null);
        this.linOverexposure.setTag(null);
        this.linOverexposureGun.setTag(null);
        this.linOverexposureGun2.setTag(null);
        this.linPreset.setTag(null);
        this.linRecord.setTag(null);
        this.linSound.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVoiceIntercom2.setTag(null);
        this.linVolume.setTag(null);
        this.llLivePause.setTag(null);
        // Slot 0 is the layout root. It has no named inherited field, so it is held privately like
        // the other mboundView fields and receives no bound value.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (androidx.appcompat.widget.AppCompatImageView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.view.View) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.view.View) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (androidx.appcompat.widget.AppCompatImageView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView54 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView56 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[56];
        this.mboundView56.setTag(null);
        this.mboundView58 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView59 = (android.widget.LinearLayout) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView61 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatImageView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatImageView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView73 = (androidx.appcompat.widget.AppCompatImageView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView75 = (android.widget.LinearLayout) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (androidx.appcompat.widget.AppCompatImageView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (androidx.appcompat.widget.AppCompatTextView) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.LinearLayout) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (androidx.appcompat.widget.AppCompatImageView) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView80 = (androidx.appcompat.widget.AppCompatTextView) bindings[80];
        this.mboundView80.setTag(null);
        this.multipleMotorsSelected1.setTag(null);
        this.multipleMotorsSelected2.setTag(null);
        this.multipleMotorsSelected3.setTag(null);
        this.rlBallPtzControl.setTag(null);
        this.sleepLayout.setTag(null);
        this.smallNotifyView.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.smallWindowIv.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelView2.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tv4gsignal.setTag(null);
        this.tv4gsignalLand.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvQuality.setTag(null);
        this.tvQuality2.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVolume.setTag(null);
        this.txBitRate.setTag(null);
        this.txBitRateLand.setTag(null);
        this.zoomEndTv.setTag(null);
        this.zoomEndTvLand.setTag(null);
        this.zoomGuideLayout.setTag(null);
        this.zoomIconLayoutLand.setTag(null);
        this.zoomLayout.setTag(null);
        this.zoomLayoutLand.setTag(null);
        this.zoomLayoutPort.setTag(null);
        this.zoomMultipleLayout.setTag(null);
        this.zoomStartTv.setTag(null);
        this.zoomStartTvLand.setTag(null);
        // Attaches this binding to the root view. invalidateAll must come last because the pass it
        // schedules reads every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: only the invalidate bit 0x8000000000000 stays set, and the two
        // extra words are emptied. Every apply block in executeBindings tests a mask containing
        // that bit, so a full invalidation re-applies every view once.
        synchronized(this) {
                mDirtyFlags = 0x8000000000000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
        }
        // Schedules a binding pass through the library instead of running executeBindings
        // directly. That pass then snapshots and clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any of the three words holds a bit. It reads them under the same lock
        // the setters and executeBindings use, so a bit set on another thread is seen before the
        // pass clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to the matching typed setter, casting the Object to the
        // primitive that setter takes. A value of another boxed type throws ClassCastException,
        // and null throws NullPointerException on unboxing. Each id here is the same one its
        // setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (121 == variableId) {
            setShowAICornerMarker((boolean) variable);
        }
        else if (166 == variableId) {
            setSupportZoom((boolean) variable);
        }
        else if (31 == variableId) {
            setHasPromotion((boolean) variable);
        }
        else if (8 == variableId) {
            setConfigShowFourPics((boolean) variable);
        }
        else if (133 == variableId) {
            setShowLinOffLine((boolean) variable);
        }
        else if (22 == variableId) {
            setFourSelected((boolean) variable);
        }
        else if (176 == variableId) {
            setZoomGuideVisible((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (27 == variableId) {
            setGunIsHide((boolean) variable);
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
        else if (7 == variableId) {
            setClickPreset((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (67 == variableId) {
            setIsOneAndTwoMode((boolean) variable);
        }
        else if (159 == variableId) {
            setSupportCruiseSet((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (38 == variableId) {
            setIs4gSignal((boolean) variable);
        }
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (158 == variableId) {
            setSupportCloudBack((boolean) variable);
        }
        else if (143 == variableId) {
            setShowSmallNotify((boolean) variable);
        }
        else if (157 == variableId) {
            setSupportCardBack((boolean) variable);
        }
        else if (88 == variableId) {
            setIsShowFullScreen((int) variable);
        }
        else if (25 == variableId) {
            setGun2Overexposure((boolean) variable);
        }
        else if (162 == variableId) {
            setSupportMessage((boolean) variable);
        }
        else if (103 == variableId) {
            setMultipleMotorsType((int) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (144 == variableId) {
            setShowTitlePopWindow((boolean) variable);
        }
        else if (163 == variableId) {
            setSupportPreset((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (24 == variableId) {
            setGun1Overexposure((boolean) variable);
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
        else if (2 == variableId) {
            setBallOverexposure((boolean) variable);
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
        else if (116 == variableId) {
            setPtzShow2((boolean) variable);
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
        else {
            // An id this layout does not declare leaves all state untouched and returns false, so
            // the caller can tell the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowAICornerMarker(boolean ShowAICornerMarker) {
        // Every setter follows this pattern. The field is written outside the lock, its single bit
        // is ORed into mDirtyFlags under the lock, listeners hear the id setVariable uses, and a
        // rebind is requested. Setting the same value again still marks the bit and re-applies the
        // dependent views. A new setter needs an unused bit and must be added to every
        // executeBindings mask that should react to it.
        this.mShowAICornerMarker = ShowAICornerMarker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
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
    public void setHasPromotion(boolean HasPromotion) {
        this.mHasPromotion = HasPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setConfigShowFourPics(boolean ConfigShowFourPics) {
        this.mConfigShowFourPics = ConfigShowFourPics;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowLinOffLine(boolean ShowLinOffLine) {
        this.mShowLinOffLine = ShowLinOffLine;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setFourSelected(boolean FourSelected) {
        this.mFourSelected = FourSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setZoomGuideVisible(boolean ZoomGuideVisible) {
        this.mZoomGuideVisible = ZoomGuideVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setGunIsHide(boolean GunIsHide) {
        this.mGunIsHide = GunIsHide;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSmallPtzShow(boolean SmallPtzShow) {
        this.mSmallPtzShow = SmallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setBallFullScreen(boolean BallFullScreen) {
        this.mBallFullScreen = BallFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickPreset(boolean ClickPreset) {
        this.mClickPreset = ClickPreset;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(7);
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
    public void setIsOneAndTwoMode(boolean IsOneAndTwoMode) {
        this.mIsOneAndTwoMode = IsOneAndTwoMode;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setSupportCruiseSet(boolean SupportCruiseSet) {
        this.mSupportCruiseSet = SupportCruiseSet;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        // Bit 0x10000 is the most widely tested input. Almost every derived visibility in
        // executeBindings includes it, so toggling full screen re-evaluates most of the layout in
        // one pass.
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIs4gSignal(boolean Is4gSignal) {
        this.mIs4gSignal = Is4gSignal;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setSupportCloudBack(boolean SupportCloudBack) {
        this.mSupportCloudBack = SupportCloudBack;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setShowSmallNotify(boolean ShowSmallNotify) {
        this.mShowSmallNotify = ShowSmallNotify;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setSupportCardBack(boolean SupportCardBack) {
        this.mSupportCardBack = SupportCardBack;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setIsShowFullScreen(int IsShowFullScreen) {
        // Takes an int mode rather than a boolean, marked with bit 0x400000. executeBindings
        // compares it with 0, 1, 4 and 5 to decide the small-window views, the preset entry and
        // steeringWheelView.
        this.mIsShowFullScreen = IsShowFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setGun2Overexposure(boolean Gun2Overexposure) {
        this.mGun2Overexposure = Gun2Overexposure;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSupportMessage(boolean SupportMessage) {
        this.mSupportMessage = SupportMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    @Override
    public void setMultipleMotorsType(int MultipleMotorsType) {
        this.mMultipleMotorsType = MultipleMotorsType;
    }
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setShowTitlePopWindow(boolean ShowTitlePopWindow) {
        this.mShowTitlePopWindow = ShowTitlePopWindow;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setSupportPreset(boolean SupportPreset) {
        this.mSupportPreset = SupportPreset;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setGun1Overexposure(boolean Gun1Overexposure) {
        this.mGun1Overexposure = Gun1Overexposure;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setMultipleMotorsDoubleType(int MultipleMotorsDoubleType) {
        // Bit 0x800000000. executeBindings compares the value with 1, 2 and 3 to choose which
        // multipleMotorsSelected view to show, and only when not in full screen.
        this.mMultipleMotorsDoubleType = MultipleMotorsDoubleType;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setIsShowZoom(boolean IsShowZoom) {
        this.mIsShowZoom = IsShowZoom;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setLowPowerDevice(boolean LowPowerDevice) {
        this.mLowPowerDevice = LowPowerDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowBitRate(boolean ShowBitRate) {
        this.mShowBitRate = ShowBitRate;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoading(boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setBallOverexposure(boolean BallOverexposure) {
        this.mBallOverexposure = BallOverexposure;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setFourCameraFullScreen(boolean FourCameraFullScreen) {
        this.mFourCameraFullScreen = FourCameraFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setZoomResponse(boolean ZoomResponse) {
        this.mZoomResponse = ZoomResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public void setPtzShow2(boolean PtzShow2) {
        this.mPtzShow2 = PtzShow2;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setZoomNum(int ZoomNum) {
        // Bit 0x1000000000000. executeBindings hides the start labels when the value is 1 and the
        // end labels when it is 10.
        this.mZoomNum = ZoomNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no child change events to handle and
        // this always reports no change. All updates arrive through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        // Three words are needed because the setters and the invalidate bit occupy bits 0 through
        // 51 of the first word, while the conditional branches need many more bits than one long
        // can hold.
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        long dirtyFlags2 = 0;
        // The snapshot and the reset happen together under the lock. A setter that runs during
        // this pass therefore sets a bit in the fresh word and triggers another pass, so its
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
        }
        // Every property is read once into a local. Several locals are overwritten later with
        // combined conditions (notFullScreen, isOneAndTwoMode, showBitRate, supportZoom,
        // zoomResponse, is4gSignal, notLocal and others), so a local's meaning depends on where in
        // the method it is read.
        boolean showAICornerMarker = mShowAICornerMarker;
        boolean supportZoom = mSupportZoom;
        boolean hasPromotion = mHasPromotion;
        boolean configShowFourPics = mConfigShowFourPics;
        boolean showLinOffLine = mShowLinOffLine;
        boolean fourSelected = mFourSelected;
        boolean zoomGuideVisible = mZoomGuideVisible;
        boolean isSelfDevice = mIsSelfDevice;
        boolean gunIsHide = mGunIsHide;
        boolean smallPtzShow = mSmallPtzShow;
        boolean isOpenSound = mIsOpenSound;
        boolean ballFullScreen = mBallFullScreen;
        boolean clickPreset = mClickPreset;
        boolean isCowelf = mIsCowelf;
        boolean isOneAndTwoMode = mIsOneAndTwoMode;
        boolean supportCruiseSet = mSupportCruiseSet;
        boolean fullScreen = mFullScreen;
        boolean is4gSignal = mIs4gSignal;
        boolean ptzSelected = mPtzSelected;
        boolean supportCloudBack = mSupportCloudBack;
        boolean showSmallNotify = mShowSmallNotify;
        boolean supportCardBack = mSupportCardBack;
        int isShowFullScreen = mIsShowFullScreen;
        boolean gun2Overexposure = mGun2Overexposure;
        boolean supportMessage = mSupportMessage;
        boolean intercom = mIntercom;
        boolean showTitlePopWindow = mShowTitlePopWindow;
        boolean supportPreset = mSupportPreset;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean gun1Overexposure = mGun1Overexposure;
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
        boolean ballOverexposure = mBallOverexposure;
        boolean fourCameraFullScreen = mFourCameraFullScreen;
        boolean supportVolume = mSupportVolume;
        boolean zoomResponse = mZoomResponse;
        boolean ptzShow2 = mPtzShow2;
        int zoomNum = mZoomNum;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;

        // propagate dirty bits between dependent expressions and compute the bound values
        long zoomDirty = dirtyFlags & 0x8401000010822L;
        // The propagation stage begins here. Each block records in higher bits which side of a
        // conditional will be taken, and later steps test those bits so that only the taken side
        // is evaluated. For example, supportZoom true marks 33554432 in dirtyFlags1 and false
        // marks 16777216.
        if (zoomDirty != 0) {
            if (zoomDirty != 0) {
                dirtyFlags1 |= supportZoom ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x8400000010002L) != 0) {
                if (supportZoom) {
                    dirtyFlags1 |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags1 |= 0x1000000000000000L;
                }
            }
        }
        // Marks 0x200 in dirtyFlags2 when fourSelected is true and 0x100 when false. The 0x200 bit
        // later gates computing fourCameraNotFullScreen.
        long fourSelectedDirty = dirtyFlags & 0x8100000000020L;
        if (fourSelectedDirty != 0 && fourSelectedDirty != 0) {
            if (fourSelected) {
                dirtyFlags2 |= 0x200L;
            }
            else {
                dirtyFlags2 |= 0x100L;
            }
        }
        // isSelfDevice true marks 0x80000000 in dirtyFlags1. That bit later lets notLocal be
        // computed for tvDeviceShare, so isLocal is not read when isSelfDevice is false.
        long selfDeviceDirty = dirtyFlags & 0xc000000000080L;
        if (selfDeviceDirty != 0 && selfDeviceDirty != 0) {
            dirtyFlags1 |= isSelfDevice ? 2147483648L : 1073741824L;
        }
        boolean steeringWheelVisible = false;
        boolean gunShown;
        // gunShown is the inverse of gunIsHide. It is computed only when that setter or a full
        // invalidation fired; otherwise it stays false and its block is not applied.
        if ((dirtyFlags & 0x8000000000100L) != 0) {
            gunShown = !gunIsHide;
        }
        else {
            gunShown = false;
        }
        // ballFullScreen true marks 8192 and false marks 4096. The false mark later causes
        // fourSelected's branches to be marked, because ballOrFourSelected falls back to
        // fourSelected.
        long ballFullScreenDirty = dirtyFlags & 0x8000080040820L;
        if (ballFullScreenDirty != 0 && ballFullScreenDirty != 0) {
            dirtyFlags1 |= ballFullScreen ? 8192L : 4096L;
        }
        // notClickPreset true marks 0x800 in dirtyFlags1. Only that mark lets zoomPortVisible read
        // showLinOffLine further down.
        long clickPresetDirty = dirtyFlags & 0x8000000001010L;
        boolean notClickPreset;
        if (clickPresetDirty != 0) {
            notClickPreset = !clickPreset;
            if (clickPresetDirty != 0) {
                dirtyFlags1 |= notClickPreset ? 2048L : 1024L;
            }
        }
        else {
            notClickPreset = false;
        }
        // Marks both sides of notOneAndTwoMode in dirtyFlags2. The same check is repeated at later
        // points where another condition first needs notOneAndTwoMode.
        long oneAndTwoModeDirty = dirtyFlags & 0x8000000014000L;
        boolean notOneAndTwoMode;
        if (oneAndTwoModeDirty != 0) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if (oneAndTwoModeDirty != 0) {
                dirtyFlags2 |= notOneAndTwoMode ? 2048L : 1024L;
            }
        }
        else {
            notOneAndTwoMode = false;
        }
        boolean notFullScreen;
        // Entered when any input that feeds a fullScreen or notFullScreen conditional is dirty.
        // Each inner mask pairs fullScreen's bit 0x10000 with one dependent input and marks which
        // side applies. For example, 0x8000000030000 pairs it with is4gSignal.
        if ((dirtyFlags & 0xc238c20534028L) != 0) {
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000020010000L) != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x200L;
                }
                else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            long fullScreenBitRateDirty = dirtyFlags & 0x8028000010000L;
            if (fullScreenBitRateDirty != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x20000L;
                }
                else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000410020L) != 0) {
                dirtyFlags1 |= fullScreen ? 140737488355328L : 70368744177664L;
            }
            long fullScreenSignalDirty = dirtyFlags & 0x8000000030000L;
            if (fullScreenSignalDirty != 0) {
                if (fullScreen) {
                    dirtyFlags2 |= 0x200000000L;
                }
                else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc010000010008L) != 0) {
                dirtyFlags2 |= fullScreen ? 137438953472L : 68719476736L;
            }
            // notFullScreen is derived only when something that consumes it is dirty. Otherwise it
            // stays false, and the views reading it are not applied in this pass.
            if ((dirtyFlags & 0x8228c00134000L) != 0) {
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x8000000014000L) != 0) {
                    dirtyFlags1 |= notFullScreen ? 134217728L : 67108864L;
                }
                if (fullScreenBitRateDirty != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x200000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x100000000L;
                    }
                }
                if (fullScreenSignalDirty != 0) {
                    dirtyFlags1 |= notFullScreen ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x8000400010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                // Outside full screen this marks all three motor branches, the top bit of
                // dirtyFlags1 and 0x80 and 0x200000 in dirtyFlags2, so the type comparisons with
                // 1, 2 and 3 are evaluated. In full screen the opposite bits are set and the motor
                // views end hidden.
                if ((dirtyFlags & 0x8000800010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x8000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x80L | 0x200000L;
                    }
                    else {
                        dirtyFlags1 |= 0x4000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x40L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x8200000010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags2 |= 0x20000L;
                    }
                    else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8000000110000L) != 0) {
                    dirtyFlags2 |= notFullScreen ? 536870912L : 268435456L;
                }
            }
            else {
                notFullScreen = false;
            }
        }
        else {
            notFullScreen = false;
        }
        // This and the next three blocks mark branches for gun2Overexposure, supportPreset,
        // gun1Overexposure and ptzShow. Each is guarded by its own bit plus the inputs of the
        // conditional it feeds.
        long gun2Dirty = dirtyFlags & 0x8000000814000L;
        if (gun2Dirty != 0 && gun2Dirty != 0) {
            dirtyFlags1 |= gun2Overexposure ? 536870912L : 268435456L;
        }
        long presetDirty = dirtyFlags & 0x8000010400000L;
        if (presetDirty != 0 && presetDirty != 0) {
            if (supportPreset) {
                dirtyFlags1 |= 0x80000000000000L;
            }
            else {
                dirtyFlags1 |= 0x40000000000000L;
            }
        }
        long gun1Dirty = dirtyFlags & 0x8000040014000L;
        if (gun1Dirty != 0 && gun1Dirty != 0) {
            dirtyFlags1 |= gun1Overexposure ? 35184372088832L : 17592186044416L;
        }
        long ptzShowDirty = dirtyFlags & 0x8000080400200L;
        if (ptzShowDirty != 0 && ptzShowDirty != 0) {
            dirtyFlags2 |= ptzShow ? 32L : 16L;
        }
        // showMediaController feeds four later conditionals: changeUiVisible, controllerPortrait,
        // controllerFullScreen and the title pop-window chain. Each gets its own pair of branch
        // bits here.
        if ((dirtyFlags & 0x8048108414010L) != 0) {
            if ((dirtyFlags & 0x8040100014000L) != 0) {
                dirtyFlags1 |= showMediaController ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirtyFlags & 0x8040100414000L) != 0) {
                dirtyFlags2 |= showMediaController ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x8000100010000L) != 0) {
                dirtyFlags2 |= showMediaController ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x8008108010010L) != 0) {
                dirtyFlags2 |= showMediaController ? 134217728L : 67108864L;
            }
        }
        long showZoomDirty = dirtyFlags & 0x8401000010002L;
        if (showZoomDirty != 0 && showZoomDirty != 0) {
            dirtyFlags1 |= isShowZoom ? 2251799813685248L : 1125899906842624L;
        }
        long liveEnableDirty = dirtyFlags & 0x8008000000040L;
        if (liveEnableDirty != 0 && liveEnableDirty != 0) {
            if (liveEnable) {
                dirtyFlags2 |= 0x2L;
            }
            else {
                dirtyFlags2 |= 0x1L;
            }
        }
        long ballOverexposureDirty = dirtyFlags & 0x8080000014000L;
        if (ballOverexposureDirty != 0 && ballOverexposureDirty != 0) {
            dirtyFlags1 |= ballOverexposure ? 8L : 4L;
        }
        long ptzShow2Dirty = dirtyFlags & 0x8800000014000L;
        if (ptzShow2Dirty != 0 && ptzShow2Dirty != 0) {
            if (ptzShow2) {
                dirtyFlags |= 0x80000000000000L;
            }
            else {
                dirtyFlags |= 0x40000000000000L;
            }
        }
        boolean zoomStartVisible;
        boolean zoomEndVisible;
        // zoomNum drives the start and end labels. A value of 1 hides the start labels, 10 hides
        // the end ones, and any other value, for example 5, shows both.
        if ((dirtyFlags & 0x9000000000000L) != 0) {
            if (zoomNum != 1) {
                zoomStartVisible = true;
            }
            else {
                zoomStartVisible = false;
            }
            if (zoomNum != 10) {
                zoomEndVisible = true;
            }
            else {
                zoomEndVisible = false;
            }
        }
        else {
            zoomEndVisible = false;
            zoomStartVisible = false;
        }
        boolean zoomPortVisible;
        // zoomPortVisible starts as !showLinOffLine, and only on the notClickPreset-true branch.
        // The guard further down forces it false whenever clickPreset is set.
        if ((dirtyFlags1 & 0x800L) != 0) {
            zoomPortVisible = !showLinOffLine;
        }
        else {
            zoomPortVisible = false;
        }
        // Recomputes notOneAndTwoMode when a branch marked above needs it, such as the ptzShow2,
        // ballOverexposure or gun1Overexposure true side. The first computation only ran under the
        // isOneAndTwoMode and fullScreen mask.
        if ((dirtyFlags & 0x80000000000000L) != 0 || (dirtyFlags1 & 0x200020000008L) != 0) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x8000000014000L) != 0) {
                dirtyFlags2 |= notOneAndTwoMode ? 2048L : 1024L;
            }
        }
        // Repeats the fullScreen branch marking because a branch chosen since then now depends on
        // fullScreen, namely supportZoom true or showMediaController true. The same block appears
        // three more times below for the same reason.
        if ((dirtyFlags1 & 0x2000000002000000L) != 0 || (dirtyFlags2 & 0x2002000L) != 0) {
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000020010000L) != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x200L;
                }
                else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            long fullScreenBitRateDirty = dirtyFlags & 0x8028000010000L;
            if (fullScreenBitRateDirty != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x20000L;
                }
                else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000410020L) != 0) {
                dirtyFlags1 |= fullScreen ? 140737488355328L : 70368744177664L;
            }
            long fullScreenSignalDirty = dirtyFlags & 0x8000000030000L;
            if (fullScreenSignalDirty != 0) {
                if (fullScreen) {
                    dirtyFlags2 |= 0x200000000L;
                }
                else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc010000010008L) != 0) {
                dirtyFlags2 |= fullScreen ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags1 & 0x2000000000000000L) != 0 || (dirtyFlags2 & 0x2000L) != 0) {
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x8000000014000L) != 0) {
                    dirtyFlags1 |= notFullScreen ? 134217728L : 67108864L;
                }
                if (fullScreenBitRateDirty != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x200000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x100000000L;
                    }
                }
                if (fullScreenSignalDirty != 0) {
                    dirtyFlags1 |= notFullScreen ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x8000400010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000800010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x8000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x80L | 0x200000L;
                    }
                    else {
                        dirtyFlags1 |= 0x4000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x40L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x8200000010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags2 |= 0x20000L;
                    }
                    else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8000000110000L) != 0) {
                    dirtyFlags2 |= notFullScreen ? 536870912L : 268435456L;
                }
            }
        }
        // fullScreenModeZero is isShowFullScreen == 0. It is evaluated here only on the
        // supportPreset-true branch, and its two sides are marked in dirtyFlags2 for the preset
        // and steering-wheel decisions.
        long fullScreenModeDirty = dirtyFlags1 & 0x80000000000000L;
        boolean fullScreenModeZero;
        if (fullScreenModeDirty != 0) {
            if (isShowFullScreen == 0) {
                fullScreenModeZero = true;
            }
            else {
                fullScreenModeZero = false;
            }
            if (fullScreenModeDirty != 0 || (dirtyFlags2 & 0x800000000L) != 0) {
                if (fullScreenModeZero) {
                    dirtyFlags2 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags2 |= 0x1000000000000L;
                }
            }
        }
        else {
            fullScreenModeZero = false;
        }
        boolean changeUiVisible;
        // On the showMediaController-true branch, changeUiVisible first holds !isShowLoading. It
        // is narrowed further before it reaches changeUiIv.
        if ((dirtyFlags1 & 0x800000000000000L) != 0) {
            changeUiVisible = !isShowLoading;
        }
        else {
            changeUiVisible = false;
        }
        boolean notLocal;
        // notLocal = !isLocal is evaluated on the isSelfDevice-true branch. It is evaluated again
        // later for the four-pictures chain.
        if ((dirtyFlags1 & 0x80000000L) != 0) {
            notLocal = !isLocal;
        }
        else {
            notLocal = false;
        }
        long ptzShow2VisibleDirty = dirtyFlags & 0x8800000014000L;
        boolean ptzShow2Visible;
        // ptzShow2Visible = ptzShow2 && notOneAndTwoMode. For example, ptzShow2 true with
        // isOneAndTwoMode true gives false. Its sides are marked for steeringWheel2Visible.
        if (ptzShow2VisibleDirty != 0) {
            if (ptzShow2) {
                ptzShow2Visible = notOneAndTwoMode;
            }
            else {
                ptzShow2Visible = false;
            }
            if (ptzShow2VisibleDirty != 0) {
                dirtyFlags1 |= ptzShow2Visible ? 9007199254740992L : 4503599627370496L;
            }
        }
        else {
            ptzShow2Visible = false;
        }
        long ballOverexposureVisibleDirty = dirtyFlags & 0x8080000014000L;
        boolean ballOverexposureVisible;
        // ballOverexposureVisible = ballOverexposure && !isOneAndTwoMode. It is later ANDed with
        // !fullScreen for linOverexposure.
        if (ballOverexposureVisibleDirty != 0) {
            if (ballOverexposure) {
                ballOverexposureVisible = notOneAndTwoMode;
            }
            else {
                ballOverexposureVisible = false;
            }
            if (ballOverexposureVisibleDirty != 0) {
                dirtyFlags1 |= ballOverexposureVisible ? 8388608L : 4194304L;
            }
        }
        else {
            ballOverexposureVisible = false;
        }
        // Finishes zoomPortVisible. clickPreset true, or neither clickPreset nor showLinOffLine
        // being dirty, forces it false. With both false, zoomLayoutPort receives true.
        if ((dirtyFlags & 0x8000000001010L) == 0 || !notClickPreset) {
            zoomPortVisible = false;
        }
        long zoomFullScreenDirty = dirtyFlags & 0x8401000010822L;
        boolean supportZoomFullScreen;
        // supportZoomFullScreen = supportZoom && fullScreen. It is the first link of the landscape
        // zoom chain, which continues through zoomResponseFullScreen, zoomFullScreenNotFour and
        // zoomShowFullScreen.
        if (zoomFullScreenDirty != 0) {
            if (supportZoom) {
                supportZoomFullScreen = fullScreen;
            }
            else {
                supportZoomFullScreen = false;
            }
            if (zoomFullScreenDirty != 0) {
                if (supportZoomFullScreen) {
                    dirtyFlags1 |= 0x800000000L;
                }
                else {
                    dirtyFlags1 |= 0x400000000L;
                }
            }
        }
        else {
            supportZoomFullScreen = false;
        }
        long gun2VisibleDirty = dirtyFlags & 0x8000000814000L;
        boolean gun2OverexposureVisible;
        // gun2OverexposureVisible = gun2Overexposure && !isOneAndTwoMode, mirroring the ball and
        // gun1 cases. It is later ANDed with !fullScreen.
        if (gun2VisibleDirty != 0) {
            if (gun2Overexposure) {
                gun2OverexposureVisible = notOneAndTwoMode;
            }
            else {
                gun2OverexposureVisible = false;
            }
            if (gun2VisibleDirty != 0) {
                dirtyFlags2 |= gun2OverexposureVisible ? 32768L : 16384L;
            }
        }
        else {
            gun2OverexposureVisible = false;
        }
        // deviceShareVisible = isSelfDevice && !isLocal, because notLocal was only computed on the
        // isSelfDevice-true branch. isSelfDevice false gives false without reading isLocal.
        boolean deviceShareVisible = (dirtyFlags & 0xc000000000080L) != 0 && isSelfDevice ? notLocal : false;
        long gun1VisibleDirty = dirtyFlags & 0x8000040014000L;
        boolean gun1OverexposureVisible;
        if (gun1VisibleDirty != 0) {
            if (gun1Overexposure) {
                gun1OverexposureVisible = notOneAndTwoMode;
            }
            else {
                gun1OverexposureVisible = false;
            }
            if (gun1VisibleDirty != 0) {
                dirtyFlags1 |= gun1OverexposureVisible ? 137438953472L : 68719476736L;
            }
        }
        else {
            gun1OverexposureVisible = false;
        }
        long controllerDirty = dirtyFlags & 0x8040100014000L;
        boolean controllerNotLoading;
        // controllerNotLoading = showMediaController && !isShowLoading. Its true bit 0x2 in
        // dirtyFlags1 later lets videoControllerVisible be computed.
        if (controllerDirty != 0) {
            if (showMediaController) {
                controllerNotLoading = changeUiVisible;
            }
            else {
                controllerNotLoading = false;
            }
            if (controllerDirty != 0) {
                if (controllerNotLoading) {
                    dirtyFlags1 |= 0x2L;
                }
                else {
                    dirtyFlags1 |= 0x1L;
                }
            }
        }
        else {
            controllerNotLoading = false;
        }
        long zoomPortraitDirty = dirtyFlags & 0x8400000010002L;
        boolean supportZoomPortrait;
        // supportZoomPortrait = supportZoom && !fullScreen. It uses supportZoom before that local
        // is narrowed by isShowZoom further down.
        if (zoomPortraitDirty != 0) {
            if (supportZoom) {
                supportZoomPortrait = notFullScreen;
            }
            else {
                supportZoomPortrait = false;
            }
            if (zoomPortraitDirty != 0) {
                dirtyFlags1 |= supportZoomPortrait ? 524288L : 262144L;
            }
        }
        else {
            supportZoomPortrait = false;
        }
        boolean controllerPortrait;
        // controllerPortrait = showMediaController && !fullScreen. It feeds both
        // controllerPortraitSingle and quality2Visible.
        if ((dirtyFlags & 0x8040100414000L) != 0) {
            if (showMediaController) {
                controllerPortrait = notFullScreen;
            }
            else {
                controllerPortrait = false;
            }
            if (controllerDirty != 0) {
                dirtyFlags2 |= controllerPortrait ? 8L : 4L;
            }
            if ((dirtyFlags & 0x8000100414000L) != 0) {
                dirtyFlags2 |= controllerPortrait ? 140737488355328L : 70368744177664L;
            }
        }
        else {
            controllerPortrait = false;
        }
        // mboundView26 gets true only when the media controller is up and fullScreen is true.
        boolean controllerFullScreen = (dirtyFlags & 0x8000100010000L) != 0 && showMediaController ? fullScreen : false;
        long titlePopDirty = dirtyFlags & 0x8008108010010L;
        // showTitlePopWindow is overwritten with showMediaController || showTitlePopWindow. From
        // here the local no longer equals the property, and it feeds showLinOffLine below.
        if (titlePopDirty != 0) {
            if (showMediaController) {
                showTitlePopWindow = true;
            }
            if (titlePopDirty != 0) {
                dirtyFlags2 |= showTitlePopWindow ? 9007199254740992L : 4503599627370496L;
            }
        }
        else {
            showTitlePopWindow = false;
        }
        if ((dirtyFlags2 & 0x800000000008L) != 0 && (dirtyFlags2 & 0x8L) != 0) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x8000000014000L) != 0) {
                dirtyFlags2 |= notOneAndTwoMode ? 2048L : 1024L;
            }
        }
        // Another repeat of the fullScreen marking, this time for branches chosen by the
        // overexposure, zoom and gun2 decisions just above.
        if ((dirtyFlags1 & 0x20002000800002L) != 0 || (dirtyFlags2 & 0x8000L) != 0) {
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000020010000L) != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x200L;
                }
                else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            long fullScreenBitRateDirty = dirtyFlags & 0x8028000010000L;
            if (fullScreenBitRateDirty != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x20000L;
                }
                else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000410020L) != 0) {
                dirtyFlags1 |= fullScreen ? 140737488355328L : 70368744177664L;
            }
            long fullScreenSignalDirty = dirtyFlags & 0x8000000030000L;
            if (fullScreenSignalDirty != 0) {
                if (fullScreen) {
                    dirtyFlags2 |= 0x200000000L;
                }
                else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc010000010008L) != 0) {
                dirtyFlags2 |= fullScreen ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags1 & 0x20002000800000L) != 0 || (dirtyFlags2 & 0x8000L) != 0) {
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x8000000014000L) != 0) {
                    dirtyFlags1 |= notFullScreen ? 134217728L : 67108864L;
                }
                if (fullScreenBitRateDirty != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x200000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x100000000L;
                    }
                }
                if (fullScreenSignalDirty != 0) {
                    dirtyFlags1 |= notFullScreen ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x8000400010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x2000000000000L;
                    }
                    else {
                        dirtyFlags1 |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x8000800010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags1 |= 0x8000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x80L | 0x200000L;
                    }
                    else {
                        dirtyFlags1 |= 0x4000000000000000L;
                        dirtyFlags2 = dirtyFlags2 | 0x40L | 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x8200000010000L) != 0) {
                    if (notFullScreen) {
                        dirtyFlags2 |= 0x20000L;
                    }
                    else {
                        dirtyFlags2 |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8000000110000L) != 0) {
                    dirtyFlags2 |= notFullScreen ? 536870912L : 268435456L;
                }
            }
        }
        // zoomMultipleVisible = supportZoom && !fullScreen && zoomResponse. It reads the plain
        // supportZoom and zoomResponse, so it must stay above the lines that narrow them.
        boolean zoomMultipleVisible = (dirtyFlags & 0x8400000010002L) != 0 && supportZoomPortrait ? zoomResponse : false;
        // ballOverexposureShown requires ballOverexposure, !isOneAndTwoMode and !fullScreen
        // together. Full screen always hides linOverexposure.
        boolean ballOverexposureShown = (dirtyFlags & 0x8080000014000L) != 0 && ballOverexposureVisible ? notFullScreen : false;
        long zoomResponseDirty = dirtyFlags & 0x8401000010822L;
        boolean zoomResponseFullScreen;
        // zoomResponseFullScreen = supportZoom && fullScreen && zoomResponse. Its true bit 0x20 in
        // dirtyFlags1 lets notFourSelected be computed below.
        if (zoomResponseDirty != 0) {
            if (supportZoomFullScreen) {
                zoomResponseFullScreen = zoomResponse;
            }
            else {
                zoomResponseFullScreen = false;
            }
            if (zoomResponseDirty != 0) {
                dirtyFlags1 |= zoomResponseFullScreen ? 32L : 16L;
            }
        }
        else {
            zoomResponseFullScreen = false;
        }
        boolean gun1OverexposureShown = (dirtyFlags & 0x8000040014000L) != 0 && gun1OverexposureVisible ? notFullScreen : false;
        // steeringWheel2Visible = ptzShow2 && !isOneAndTwoMode && !fullScreen.
        boolean steeringWheel2Visible = (dirtyFlags & 0x8800000014000L) != 0 && ptzShow2Visible ? notFullScreen : false;
        long controllerSingleDirty = dirtyFlags & 0x8040100014000L;
        boolean controllerPortraitSingle;
        // controllerPortraitSingle = showMediaController && !fullScreen && !isOneAndTwoMode. Its
        // true bit 0x80 lets changeUiVisible be recomputed below.
        if (controllerSingleDirty != 0) {
            if (controllerPortrait) {
                controllerPortraitSingle = notOneAndTwoMode;
            }
            else {
                controllerPortraitSingle = false;
            }
            if (controllerSingleDirty != 0) {
                if (controllerPortraitSingle) {
                    dirtyFlags1 |= 0x80L;
                }
                else {
                    dirtyFlags1 |= 0x40L;
                }
            }
        }
        else {
            controllerPortraitSingle = false;
        }
        boolean gun2OverexposureShown = (dirtyFlags & 0x8000000814000L) != 0 && gun2OverexposureVisible ? notFullScreen : false;
        long quality2Dirty = dirtyFlags & 0x8000100414000L;
        boolean quality2Visible;
        // quality2Visible = showMediaController && !fullScreen && isOneAndTwoMode, the counterpart
        // of controllerPortraitSingle. Its true side marks a high bit of dirtyFlags so
        // fullScreenModeZero is evaluated for mboundView23.
        if (quality2Dirty != 0) {
            if (controllerPortrait) {
                quality2Visible = isOneAndTwoMode;
            }
            else {
                quality2Visible = false;
            }
            if (quality2Dirty != 0) {
                dirtyFlags |= quality2Visible ? 576460752303423488L : 288230376151711744L;
            }
        }
        else {
            quality2Visible = false;
        }
        long offLineDirty = dirtyFlags & 0x8008108010010L;
        // showLinOffLine is overwritten with the widened showTitlePopWindow || showLinOffLine.
        // After this it means showMediaController || showTitlePopWindow || showLinOffLine.
        if (offLineDirty != 0) {
            if (showTitlePopWindow) {
                showLinOffLine = true;
            }
            if (offLineDirty != 0) {
                dirtyFlags2 |= showLinOffLine ? 524288L : 262144L;
            }
        }
        else {
            showLinOffLine = false;
        }
        boolean notFourSelected;
        // notFourSelected = !fourSelected, evaluated when the true side of the landscape zoom
        // chain needs it.
        if ((dirtyFlags1 & 0x20L) != 0) {
            if ((dirtyFlags & 0x8100000000020L) != 0) {
                if (fourSelected) {
                    dirtyFlags2 |= 0x200L;
                }
                else {
                    dirtyFlags2 |= 0x100L;
                }
            }
            notFourSelected = !fourSelected;
        }
        else {
            notFourSelected = false;
        }
        // Evaluates fullScreenModeZero again, here for the quality2Visible-true branch.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            if (isShowFullScreen == 0) {
                fullScreenModeZero = true;
            }
            else {
                fullScreenModeZero = false;
            }
            if ((dirtyFlags1 & 0x80000000000000L) != 0 || (dirtyFlags2 & 0x800000000L) != 0) {
                if (fullScreenModeZero) {
                    dirtyFlags2 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags2 |= 0x1000000000000L;
                }
            }
        }
        boolean offLineOrNotLive;
        // On the false side of the widened showLinOffLine (dirtyFlags2 bit 0x40000),
        // offLineOrNotLive falls back to !liveEnable.
        if ((dirtyFlags2 & 0x40000L) != 0) {
            if ((dirtyFlags & 0x8008000000040L) != 0) {
                if (liveEnable) {
                    dirtyFlags2 |= 0x2L;
                }
                else {
                    dirtyFlags2 |= 0x1L;
                }
            }
            offLineOrNotLive = !liveEnable;
        }
        else {
            offLineOrNotLive = false;
        }
        // Recomputes !isShowLoading on the controllerPortraitSingle-true branch. The earlier
        // computation ran only on the showMediaController-true branch.
        if ((dirtyFlags1 & 0x80L) != 0) {
            changeUiVisible = !isShowLoading;
        }
        // mboundView23 needs quality2Visible and isShowFullScreen == 0. With isShowFullScreen 2 it
        // stays hidden even when quality2Visible holds.
        boolean quality2ModeZero = (dirtyFlags & 0x8000100414000L) != 0 && quality2Visible ? fullScreenModeZero : false;
        long zoomNotFourDirty = dirtyFlags & 0x8401000010822L;
        boolean zoomFullScreenNotFour;
        // zoomFullScreenNotFour = supportZoom && fullScreen && zoomResponse && !fourSelected. Its
        // true side marks the ballFullScreen and isShowZoom branches used by the landscape zoom
        // views.
        if (zoomNotFourDirty != 0) {
            if (zoomResponseFullScreen) {
                zoomFullScreenNotFour = notFourSelected;
            }
            else {
                zoomFullScreenNotFour = false;
            }
            if ((dirtyFlags & 0x8400000010822L) != 0) {
                dirtyFlags2 |= zoomFullScreenNotFour ? 8388608L : 4194304L;
            }
            if (zoomNotFourDirty != 0) {
                dirtyFlags2 |= zoomFullScreenNotFour ? 8796093022208L : 4398046511104L;
            }
        }
        else {
            zoomFullScreenNotFour = false;
        }
        // Leaves changeUiVisible = showMediaController && !fullScreen && !isOneAndTwoMode &&
        // !isShowLoading. Any false input, or none of those inputs being dirty, yields false.
        if ((dirtyFlags & 0x8040100014000L) == 0 || !controllerPortraitSingle) {
            changeUiVisible = false;
        }
        // offLineOrNotLive = widened showLinOffLine || !liveEnable. For example,
        // showMediaController false, no pop window, online but liveEnable false still gives true.
        if (offLineDirty != 0) {
            if (showLinOffLine) {
                offLineOrNotLive = true;
            }
            if (offLineDirty != 0) {
                dirtyFlags2 |= offLineOrNotLive ? 2147483648L : 1073741824L;
            }
        }
        else {
            offLineOrNotLive = false;
        }
        // Once zoomFullScreenNotFour is true, ballFullScreen's branches are marked because
        // zoomIconLandVisible reads it.
        if ((dirtyFlags2 & 0x800000L) != 0 && (dirtyFlags & 0x8000080040820L) != 0) {
            dirtyFlags1 |= ballFullScreen ? 8192L : 4096L;
        }
        // Repeats the fullScreen marking for the offLineOrNotLive-true branch, since titleVisible
        // then reads notFullScreen.
        if ((dirtyFlags2 & 0x80000000L) != 0) {
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000020010000L) != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x200L;
                }
                else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            long fullScreenBitRateDirty = dirtyFlags & 0x8028000010000L;
            if (fullScreenBitRateDirty != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x20000L;
                }
                else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000410020L) != 0) {
                dirtyFlags1 |= fullScreen ? 140737488355328L : 70368744177664L;
            }
            long fullScreenSignalDirty = dirtyFlags & 0x8000000030000L;
            if (fullScreenSignalDirty != 0) {
                if (fullScreen) {
                    dirtyFlags2 |= 0x200000000L;
                }
                else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc010000010008L) != 0) {
                dirtyFlags2 |= fullScreen ? 137438953472L : 68719476736L;
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x8000000014000L) != 0) {
                dirtyFlags1 |= notFullScreen ? 134217728L : 67108864L;
            }
            if (fullScreenBitRateDirty != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x200000000L;
                }
                else {
                    dirtyFlags1 |= 0x100000000L;
                }
            }
            if (fullScreenSignalDirty != 0) {
                dirtyFlags1 |= notFullScreen ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x8000400010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags1 |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000800010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x8000000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x80L | 0x200000L;
                }
                else {
                    dirtyFlags1 |= 0x4000000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x40L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8200000010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags2 |= 0x20000L;
                }
                else {
                    dirtyFlags2 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000110000L) != 0) {
                dirtyFlags2 |= notFullScreen ? 536870912L : 268435456L;
            }
        }
        // Re-marks isShowZoom's branches on the zoomFullScreenNotFour-true path for
        // zoomShowFullScreen.
        if ((dirtyFlags2 & 0x80000000000L) != 0 && (dirtyFlags & 0x8401000010002L) != 0) {
            dirtyFlags1 |= isShowZoom ? 2251799813685248L : 1125899906842624L;
        }
        // zoomIconLayoutLand is shown only when zoomFullScreenNotFour holds and ballFullScreen is
        // true.
        boolean zoomIconLandVisible = (dirtyFlags & 0x8400000010822L) != 0 && zoomFullScreenNotFour ? ballFullScreen : false;
        // titleInclude shows in portrait whenever offLineOrNotLive holds. In full screen it always
        // gets false.
        boolean titleVisible = (dirtyFlags & 0x8008108010010L) != 0 && offLineOrNotLive ? notFullScreen : false;
        long zoomShowDirty = dirtyFlags & 0x8401000010822L;
        boolean zoomShowFullScreen;
        // zoomShowFullScreen adds isShowZoom to zoomFullScreenNotFour.
        if (zoomShowDirty != 0) {
            if (zoomFullScreenNotFour) {
                zoomShowFullScreen = isShowZoom;
            }
            else {
                zoomShowFullScreen = false;
            }
            if (zoomShowDirty != 0) {
                dirtyFlags1 |= zoomShowFullScreen ? 8796093022208L : 4398046511104L;
            }
        }
        else {
            zoomShowFullScreen = false;
        }
        if ((dirtyFlags1 & 0x80000000000L) != 0 && (dirtyFlags & 0x8000080040820L) != 0) {
            dirtyFlags1 |= ballFullScreen ? 8192L : 4096L;
        }
        long supportShowZoomDirty = dirtyFlags & 0x8401000010002L;
        // supportZoom is overwritten with supportZoom && isShowZoom, which zoomLayout sees through
        // supportZoomPortraitShown. Earlier readers of supportZoom saw the plain property.
        if (supportShowZoomDirty != 0) {
            if (!isShowZoom) {
                supportZoom = false;
            }
            if (supportShowZoomDirty != 0) {
                dirtyFlags2 |= supportZoom ? 2251799813685248L : 1125899906842624L;
            }
        }
        else {
            supportZoom = false;
        }
        // zoomLayoutLand needs the whole chain: supportZoom, fullScreen, zoomResponse,
        // !fourSelected, isShowZoom and ballFullScreen all true.
        boolean zoomLandVisible = zoomShowDirty != 0 && zoomShowFullScreen ? ballFullScreen : false;
        // With ballFullScreen false, ballOrFourSelected falls back to fourSelected, so
        // fourSelected's branches are marked here.
        if ((dirtyFlags1 & 0x1000L) != 0 && (dirtyFlags & 0x8100000000020L) != 0) {
            if (fourSelected) {
                dirtyFlags2 |= 0x200L;
            }
            else {
                dirtyFlags2 |= 0x100L;
            }
        }
        // Another repeat of the fullScreen marking, triggered by a dirtyFlags2 branch set in the
        // zoom chain above.
        if ((dirtyFlags2 & 0x8000000000000L) != 0) {
            if ((dirtyFlags1 & 0x2L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x2000000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000020010000L) != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x200L;
                }
                else {
                    dirtyFlags1 |= 0x100L;
                }
            }
            long fullScreenBitRateDirty = dirtyFlags & 0x8028000010000L;
            if (fullScreenBitRateDirty != 0) {
                if (fullScreen) {
                    dirtyFlags1 |= 0x20000L;
                }
                else {
                    dirtyFlags1 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000410020L) != 0) {
                dirtyFlags1 |= fullScreen ? 140737488355328L : 70368744177664L;
            }
            long fullScreenSignalDirty = dirtyFlags & 0x8000000030000L;
            if (fullScreenSignalDirty != 0) {
                if (fullScreen) {
                    dirtyFlags2 |= 0x200000000L;
                }
                else {
                    dirtyFlags2 |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0xc010000010008L) != 0) {
                dirtyFlags2 |= fullScreen ? 137438953472L : 68719476736L;
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x8000000014000L) != 0) {
                dirtyFlags1 |= notFullScreen ? 134217728L : 67108864L;
            }
            if (fullScreenBitRateDirty != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x200000000L;
                }
                else {
                    dirtyFlags1 |= 0x100000000L;
                }
            }
            if (fullScreenSignalDirty != 0) {
                dirtyFlags1 |= notFullScreen ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x8000400010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags1 |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x8000800010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags1 |= 0x8000000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x80L | 0x200000L;
                }
                else {
                    dirtyFlags1 |= 0x4000000000000000L;
                    dirtyFlags2 = dirtyFlags2 | 0x40L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0x8200000010000L) != 0) {
                if (notFullScreen) {
                    dirtyFlags2 |= 0x20000L;
                }
                else {
                    dirtyFlags2 |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x8000000110000L) != 0) {
                dirtyFlags2 |= notFullScreen ? 536870912L : 268435456L;
            }
        }
        long ballOrFourDirty = dirtyFlags & 0x8000080040820L;
        boolean ballOrFourSelected;
        // ballOrFourSelected = ballFullScreen || fourSelected. For example, ballFullScreen false
        // with fourSelected true gives true. Its true side (0x200000 in dirtyFlags1) then causes
        // ptzShow's branches to be marked.
        if (ballOrFourDirty != 0) {
            if (ballFullScreen) {
                ballOrFourSelected = true;
            }
            else {
                ballOrFourSelected = fourSelected;
            }
            if (ballOrFourDirty != 0) {
                if (ballOrFourSelected) {
                    dirtyFlags1 |= 0x200000L;
                }
                else {
                    dirtyFlags1 |= 0x100000L;
                }
            }
        }
        else {
            ballOrFourSelected = false;
        }
        long zoomPortraitShownDirty = dirtyFlags & 0x8401000010002L;
        boolean supportZoomPortraitShown;
        // Uses the narrowed supportZoom, so supportZoomPortraitShown = supportZoom && isShowZoom
        // && !fullScreen.
        if (zoomPortraitShownDirty != 0) {
            if (supportZoom) {
                supportZoomPortraitShown = notFullScreen;
            }
            else {
                supportZoomPortraitShown = false;
            }
            if (zoomPortraitShownDirty != 0) {
                dirtyFlags1 |= supportZoomPortraitShown ? 32768L : 16384L;
            }
        }
        else {
            supportZoomPortraitShown = false;
        }
        // Recomputes notFourSelected for the fullScreen-true side of the small-window chain.
        if ((dirtyFlags1 & 0x800000000000L) != 0) {
            if ((dirtyFlags & 0x8100000000020L) != 0) {
                if (fourSelected) {
                    dirtyFlags2 |= 0x200L;
                }
                else {
                    dirtyFlags2 |= 0x100L;
                }
            }
            notFourSelected = !fourSelected;
        }
        long oneAndTwoFlag = dirtyFlags & 0x1000000000000000L;
        // Re-evaluates notOneAndTwoMode on the fullScreen-false side of controllerNotLoading.
        // There videoControllerVisible takes notOneAndTwoMode.
        if ((oneAndTwoFlag != 0 || (dirtyFlags1 & 0x8000000L) != 0) && oneAndTwoFlag != 0) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x8000000014000L) != 0) {
                dirtyFlags2 |= notOneAndTwoMode ? 2048L : 1024L;
            }
        }
        // Re-marks ptzShow's branches on the ballOrFourSelected-true branch for ptzLandVisible.
        if ((dirtyFlags1 & 0x200000L) != 0 && (dirtyFlags & 0x8000080400200L) != 0) {
            dirtyFlags2 |= ptzShow ? 32L : 16L;
        }
        long motorsDirty = dirtyFlags1 & 0x8000000000000000L;
        boolean motors1Visible;
        boolean motors3Visible;
        boolean motors2Visible;
        // Each motor view compares multipleMotorsDoubleType with a single value, and only after
        // the not-full-screen branch bits were set. For example, type 3 gives motors3Visible true
        // and the other two false.
        if (motorsDirty == 0 && (dirtyFlags2 & 0x200080L) == 0) {
            motors1Visible = false;
            motors2Visible = false;
            motors3Visible = false;
        }
        else {
            if ((dirtyFlags2 & 0x200000L) != 0 && multipleMotorsDoubleType == 3) {
                motors3Visible = true;
            }
            else {
                motors3Visible = false;
            }
            if ((dirtyFlags2 & 0x80L) != 0 && multipleMotorsDoubleType == 2) {
                motors2Visible = true;
            }
            else {
                motors2Visible = false;
            }
            if (motorsDirty != 0) {
                motors1Visible = multipleMotorsDoubleType == 1;
            }
            else {
                motors1Visible = false;
            }
        }
        if ((dirtyFlags2 & 0x2000000000L) != 0) {
            // Recomputes notLocal for the fullScreen-true branch of the four-pictures chain
            // (dirtyFlags2 bit 0x2000000000).
            notLocal = !isLocal;
        }
        // On the controllerNotLoading-true branch, videoControllerVisible = fullScreen ||
        // !isOneAndTwoMode. The guard below clears it otherwise.
        boolean videoControllerVisible = (dirtyFlags1 & 0x2L) != 0 ? fullScreen ? true : notOneAndTwoMode : false;
        boolean voiceIntercomVisible;
        // The full-screen intercom views need both fullScreen and isShareHasVoicePermissions.
        // linVoiceIntercom and linVoiceIntercom2 use the permission alone.
        if ((dirtyFlags & 0x8000020010000L) != 0 && fullScreen) {
            voiceIntercomVisible = isShareHasVoicePermissions;
        }
        else {
            voiceIntercomVisible = false;
        }
        // zoomResponse is overwritten with zoomResponse && supportZoom && isShowZoom &&
        // !fullScreen and applied to zoomLayout. zoomMultipleVisible and zoomResponseFullScreen
        // read the plain value, so they must stay above this line.
        if (zoomPortraitShownDirty == 0 || !supportZoomPortraitShown) {
            zoomResponse = false;
        }
        long showBitRateDirty = dirtyFlags & 0x8028000010000L;
        boolean bitRateLandShown;
        // Splits showBitRate by orientation. bitRateLandShown = fullScreen && showBitRate, and
        // showBitRate is narrowed to showBitRate && !fullScreen. Both are later ANDed with
        // liveEnable.
        if (showBitRateDirty != 0) {
            if (fullScreen) {
                bitRateLandShown = showBitRate;
            }
            else {
                bitRateLandShown = false;
            }
            if (!notFullScreen) {
                showBitRate = false;
            }
            if (showBitRateDirty != 0) {
                if (bitRateLandShown) {
                    dirtyFlags |= 0x8000000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            }
            if ((dirtyFlags & 0x8028000010000L) != 0) {
                dirtyFlags1 |= showBitRate ? 144115188075855872L : 72057594037927936L;
            }
        }
        else {
            showBitRate = false;
            bitRateLandShown = false;
        }
        long ptzLandDirty = dirtyFlags & 0x8000080040820L;
        boolean ptzLandVisible;
        // ptzLandVisible = (ballFullScreen || fourSelected) && ptzShow. It is applied to ivPtz and
        // mboundView36.
        if (ptzLandDirty != 0) {
            if (ballOrFourSelected) {
                ptzLandVisible = ptzShow;
            }
            else {
                ptzLandVisible = false;
            }
            if (ptzLandDirty != 0) {
                dirtyFlags2 |= ptzLandVisible ? 2199023255552L : 1099511627776L;
            }
        }
        else {
            ptzLandVisible = false;
        }
        // isOneAndTwoMode is narrowed to isOneAndTwoMode && !fullScreen and applied to clBottom.
        // notFullScreen is still the plain !fullScreen at this point.
        if ((dirtyFlags & 0x8000000014000L) == 0 || !notFullScreen) {
            isOneAndTwoMode = false;
        }
        boolean signalPortVisible;
        // Splits is4gSignal. signalPortVisible holds it in portrait, while is4gSignal itself is
        // narrowed to full screen for tv4gsignalLand. For example, fullScreen true with is4gSignal
        // true shows only the landscape view.
        if ((dirtyFlags & 0x8000000030000L) != 0) {
            if (notFullScreen) {
                signalPortVisible = is4gSignal;
            }
            else {
                signalPortVisible = false;
            }
            if (!fullScreen) {
                is4gSignal = false;
            }
        }
        else {
            signalPortVisible = false;
            is4gSignal = false;
        }
        long smallWindowMaskDirty = dirtyFlags & 0x8000000410020L;
        // notFourSelected is narrowed to !fourSelected && fullScreen. Its true side enables the
        // isShowFullScreen == 0 check for the small-window views.
        if (smallWindowMaskDirty != 0) {
            if (!fullScreen) {
                notFourSelected = false;
            }
            if (smallWindowMaskDirty != 0) {
                dirtyFlags2 |= notFourSelected ? 549755813888L : 274877906944L;
            }
        }
        else {
            notFourSelected = false;
        }
        // linVolume gets volumeSelected in portrait and false in full screen.
        boolean volumeVisible = (dirtyFlags & 0x8000400010000L) != 0 && notFullScreen ? volumeSelected : false;
        // Full screen hides all three motor views, whatever multipleMotorsDoubleType holds.
        if ((dirtyFlags & 0x8000800010000L) != 0) {
            if (!notFullScreen) {
                motors1Visible = false;
            }
            if (!notFullScreen) {
                motors2Visible = false;
            }
            if (!notFullScreen) {
                motors3Visible = false;
            }
        }
        else {
            motors1Visible = false;
            motors2Visible = false;
            motors3Visible = false;
        }
        boolean supportVolumeVisible;
        // mboundView44 and tvVolume need supportVolume in portrait. mboundView75 further down uses
        // supportVolume alone.
        if ((dirtyFlags & 0x8200000010000L) != 0 && notFullScreen) {
            supportVolumeVisible = supportVolume;
        }
        else {
            supportVolumeVisible = false;
        }
        // showSmallNotify is narrowed to showSmallNotify && !fullScreen.
        if ((dirtyFlags & 0x8000000110000L) == 0 || !notFullScreen) {
            showSmallNotify = false;
        }
        long notLocalDirty = dirtyFlags & 0xc010000010008L;
        // notLocal is narrowed to !isLocal && fullScreen. Its true side enables the lowPowerDevice
        // check.
        if (notLocalDirty != 0) {
            if (!fullScreen) {
                notLocal = false;
            }
            if (notLocalDirty != 0) {
                dirtyFlags |= notLocal ? 9007199254740992L : 4503599627370496L;
            }
        }
        else {
            notLocal = false;
        }
        // Final videoControllerVisible = showMediaController && !isShowLoading && (fullScreen ||
        // !isOneAndTwoMode). For example, portrait with isOneAndTwoMode true gives false.
        if ((dirtyFlags & 0x8040100014000L) == 0 || !controllerNotLoading) {
            videoControllerVisible = false;
        }
        boolean ptzShown;
        // ptzShown = !smallPtzShow on the ptzShow-true branch. It is narrowed below to ptzShow &&
        // !smallPtzShow.
        if ((dirtyFlags2 & 0x20L) != 0) {
            ptzShown = !smallPtzShow;
        }
        else {
            ptzShown = false;
        }
        // Evaluates fullScreenModeZero for the notFourSelected-true branch of the small-window
        // chain.
        if ((dirtyFlags2 & 0x8000000000L) != 0) {
            if (isShowFullScreen == 0) {
                fullScreenModeZero = true;
            }
            else {
                fullScreenModeZero = false;
            }
            if ((dirtyFlags1 & 0x80000000000000L) != 0 || (dirtyFlags2 & 0x800000000L) != 0) {
                if (fullScreenModeZero) {
                    dirtyFlags2 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags2 |= 0x1000000000000L;
                }
            }
        }
        // notFullScreen is narrowed to !fullScreen && !isOneAndTwoMode. Only bottomFunctionLayout
        // reads it after this, so any new reader of plain !fullScreen must be placed above this
        // line.
        if ((dirtyFlags & 0x8000000014000L) == 0 || !notOneAndTwoMode) {
            notFullScreen = false;
        }
        // Both bit-rate views are ANDed with liveEnable, so liveEnable's branches are marked when
        // either bit-rate condition took its true side.
        if (((dirtyFlags & 0x8000000000000000L) != 0 || (dirtyFlags1 & 0x200000000000000L) != 0)
                && (dirtyFlags & 0x8008000000040L) != 0) {
            if (liveEnable) {
                dirtyFlags2 |= 0x2L;
            }
            else {
                dirtyFlags2 |= 0x1L;
            }
        }
        boolean notLowPower;
        // notLowPower = !lowPowerDevice, evaluated on the notLocal-true branch (high bit
        // 0x20000000000000 of dirtyFlags).
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            notLowPower = !lowPowerDevice;
        }
        else {
            notLowPower = false;
        }
        // fourCameraNotFullScreen = !fourCameraFullScreen, read only on the fourSelected-true
        // branch.
        boolean fourCameraNotFullScreen = (dirtyFlags2 & 0x200L) != 0 ? !fourCameraFullScreen : false;
        long lowPowerDirty = dirtyFlags & 0xc010000010008L;
        // notLowPower is narrowed to fullScreen && !isLocal && !lowPowerDevice and goes to
        // mboundView34. Its true side then allows configShowFourPics.
        if (lowPowerDirty != 0) {
            if (!notLocal) {
                notLowPower = false;
            }
            if (lowPowerDirty != 0) {
                dirtyFlags |= notLowPower ? 144115188075855872L : 72057594037927936L;
            }
        }
        else {
            notLowPower = false;
        }
        long bitRateViewsDirty = dirtyFlags & 0x8028000010000L;
        boolean bitRateLandVisible;
        boolean bitRateVisible;
        // Both bit-rate views also need liveEnable. For example, fullScreen, showBitRate and
        // liveEnable all true show txBitRateLand and hide txBitRate.
        if (bitRateViewsDirty != 0) {
            bitRateLandVisible = bitRateLandShown ? liveEnable : false;
            bitRateVisible = showBitRate ? liveEnable : false;
        }
        else {
            bitRateVisible = false;
            bitRateLandVisible = false;
        }
        long ptzShowViewsDirty = dirtyFlags & 0x8000080400200L;
        if (ptzShowViewsDirty != 0) {
            if (!ptzShow) {
                ptzShown = false;
            }
            if (ptzShowViewsDirty != 0) {
                if (ptzShown) {
                    dirtyFlags2 |= 0x800000000L;
                }
                else {
                    dirtyFlags2 |= 0x400000000L;
                }
            }
        }
        else {
            ptzShown = false;
        }
        long fourSelectedViewsDirty = dirtyFlags & 0x8100000000020L;
        // mboundView33 is selected only when fourSelected is true and fourCameraFullScreen is
        // false.
        if (fourSelectedViewsDirty == 0 || !fourSelected) {
            fourCameraNotFullScreen = false;
        }
        long smallWindowDirty = dirtyFlags & 0x8000000410020L;
        boolean smallWindowVisible;
        // The small-window views show in full screen when fourSelected is false and
        // isShowFullScreen is 0. isShowFullScreen 1 hides them.
        if (smallWindowDirty != 0 && notFourSelected) {
            smallWindowVisible = fullScreenModeZero;
        }
        else {
            smallWindowVisible = false;
        }
        long steeringLandDirty = dirtyFlags & 0x8000080040820L;
        // steeringWheelViewLand additionally needs ptzSelected, while ivPtz needs only
        // ptzLandVisible.
        boolean steeringLandVisible = steeringLandDirty != 0 && ptzLandVisible ? ptzSelected : false;
        // notZoomGuideVisible is read only on the liveEnable-true branch (dirtyFlags2 bit 0x2).
        boolean notZoomGuideVisible = (dirtyFlags2 & 0x2L) != 0 ? !zoomGuideVisible : false;
        long fullScreenModeFlag = dirtyFlags2 & 0x800000000L;
        // Evaluates fullScreenModeZero for the ptzShown-true branch of the steering-wheel
        // decision.
        if (fullScreenModeFlag != 0) {
            if (isShowFullScreen == 0) {
                fullScreenModeZero = true;
            }
            else {
                fullScreenModeZero = false;
            }
            if ((dirtyFlags1 & 0x80000000000000L) != 0 || fullScreenModeFlag != 0) {
                if (fullScreenModeZero) {
                    dirtyFlags2 |= 0x2000000000000L;
                }
                else {
                    dirtyFlags2 |= 0x1000000000000L;
                }
            }
        }
        long fourPicsDirty = dirtyFlags & 0xc010000010008L;
        // configShowFourPics is narrowed to configShowFourPics && fullScreen && !isLocal &&
        // !lowPowerDevice for mboundView33's visibility.
        if (fourPicsDirty == 0 || !notLowPower) {
            configShowFourPics = false;
        }
        long enableDirty = dirtyFlags & 0x8008000000040L;
        boolean controlsEnabled;
        // controlsEnabled = liveEnable && !zoomGuideVisible. For example, live enabled while the
        // zoom guide shows disables every control in the enable block below.
        if (enableDirty != 0) {
            controlsEnabled = !liveEnable ? false : notZoomGuideVisible;
        }
        else {
            controlsEnabled = false;
        }
        boolean fullScreenModeZeroOrOne;
        // fullScreenModeZeroOrOne ends true for isShowFullScreen 0 or 1. The 1 case is tested on
        // the zero-false branch, and the 0 case is added by the OR below. It is forced false when
        // neither supportPreset nor ptzShown took its true side.
        if ((dirtyFlags2 & 0x1000000000000L) != 0 && isShowFullScreen == 1) {
            fullScreenModeZeroOrOne = true;
        }
        else {
            fullScreenModeZeroOrOne = false;
        }
        if ((dirtyFlags1 & 0x80000000000000L) == 0 && (dirtyFlags2 & 0x800000000L) == 0) {
            fullScreenModeZeroOrOne = false;
        }
        else {
            if (fullScreenModeZero) {
                fullScreenModeZeroOrOne = true;
            }
            if ((dirtyFlags2 & 0x800000000L) != 0) {
                dirtyFlags2 |= fullScreenModeZeroOrOne ? 35184372088832L : 17592186044416L;
            }
        }
        long presetViewsDirty = dirtyFlags & 0x8000010400000L;
        boolean presetVisible;
        // presetVisible = supportPreset and isShowFullScreen is 0 or 1. For example, mode 4 hides
        // linPreset and mboundView61 even with support.
        if (presetViewsDirty != 0 && supportPreset) {
            presetVisible = fullScreenModeZeroOrOne;
        }
        else {
            presetVisible = false;
        }
        // fullScreenModeMatch, used as 0 or 1, widens the accepted modes to 0, 1 or 4 on the
        // ptzShown-true branch.
        int fullScreenModeMatch = (dirtyFlags2 & 0x100000000000L) != 0 && isShowFullScreen == 4 ? 1 : 0;
        long fullScreenModeFlag2 = dirtyFlags2 & 0x800000000L;
        if (fullScreenModeFlag2 != 0) {
            if (fullScreenModeZeroOrOne) {
                fullScreenModeMatch = 1;
            }
            if (fullScreenModeFlag2 != 0) {
                dirtyFlags1 |= fullScreenModeMatch != 0 ? 2199023255552L : 1099511627776L;
            }
        }
        else {
            fullScreenModeMatch = 0;
        }
        // fullScreenModeShown also accepts mode 5, so it is true for 0, 1, 4 or 5. For example,
        // mode 3 gives false.
        boolean fullScreenModeShown = fullScreenModeFlag2 != 0 ? fullScreenModeMatch != 0 ? true : (dirtyFlags1 & 0x10000000000L) != 0 && isShowFullScreen == 5
                : false;
        // steeringWheelView shows when ptzShow, !smallPtzShow and fullScreenModeShown all hold.
        // Otherwise steeringWheelVisible keeps its initial false.
        if (ptzShowViewsDirty != 0 && ptzShown) {
            steeringWheelVisible = fullScreenModeShown;
        }

        // apply the computed values to the views
        if ((dirtyFlags & 0x8000000014000L) != 0) {
            // The apply stage begins here. Each block runs only if one of its inputs or the
            // invalidate bit is set, so an unrelated setter leaves these views untouched.
            // bottomFunctionLayout gets !fullScreen && !isOneAndTwoMode and clBottom gets
            // isOneAndTwoMode && !fullScreen, so at most one of them is true.
            ViewAdapter.isVisible(this.bottomFunctionLayout, notFullScreen);
            ViewAdapter.isVisible(this.clBottom, isOneAndTwoMode);
        }
        if (enableDirty != 0) {
            // All controls share one enabled value and update together when liveEnable or
            // zoomGuideVisible changes, or on full invalidation.
            CustomBindAdapter.viewSetEnable(this.changeUiIv, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.ivPtz, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom1, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linCapture, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linPreset, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linRecord, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linSound, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom2, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView23, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView33, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView38, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView41, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView42, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView59, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView61, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView67, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView70, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView73, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView75, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView76, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView77, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView78, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView79, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView80, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvCapture, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvQuality, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvRecord, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvSound, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvVolume, controlsEnabled);
        }
        if ((dirtyFlags & 0x8040100014000L) != 0) {
            // These two views share one mask but take different results. changeUiIv needs portrait
            // single-view mode, while linVideoController also allows full screen.
            ViewAdapter.isVisible(this.changeUiIv, changeUiVisible);
            ViewAdapter.isVisible(this.linVideoController, videoControllerVisible);
        }
        if ((dirtyFlags & 0x8000000002000L) != 0) {
            // Pass-through blocks like this hand a property straight to the views. Their mask is
            // the property's bit plus the invalidate bit, for example 0x8000000002000 for
            // isCowelf.
            ViewAdapter.isVisible(this.imgCowelf, isCowelf);
            ViewAdapter.isVisible(this.mboundView3, isCowelf);
        }
        if ((dirtyFlags & 0x8000000000004L) != 0) {
            ViewAdapter.isVisible(this.ivCloudActivity, hasPromotion);
            ViewAdapter.isVisible(this.ivCloudActivity2, hasPromotion);
        }
        if ((dirtyFlags & 0x8000000000080L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x8000000000001L) != 0) {
            ViewAdapter.isVisible(this.ivMessageActivity, showAICornerMarker);
            ViewAdapter.isVisible(this.ivMessageActivity2, showAICornerMarker);
        }
        if ((dirtyFlags & 0x8000200000000L) != 0) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        if ((dirtyFlags & 0x8000000040000L) != 0) {
            // ivPtz takes its selected state from ptzSelected here and its visibility from another
            // mask below, so the two can update in different passes.
            ViewAdapter.isSelectedCommand(this.ivPtz, ptzSelected);
        }
        if ((dirtyFlags & 0x8000080000820L) != 0) {
            ViewAdapter.isVisible(this.ivPtz, ptzLandVisible);
            ViewAdapter.isVisible(this.mboundView36, ptzLandVisible);
        }
        if ((dirtyFlags & 0x8000004000000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom2, intercom);
        }
        if ((dirtyFlags & 0x8000020010000L) != 0) {
            ViewAdapter.isVisible(this.ivVoiceIntercom1, voiceIntercomVisible);
            ViewAdapter.isVisible(this.mboundView40, voiceIntercomVisible);
        }
        if ((dirtyFlags & 0x8000000200000L) != 0) {
            ViewAdapter.isVisible(this.linCardPlayback, supportCardBack);
            ViewAdapter.isVisible(this.mboundView58, supportCardBack);
        }
        if ((dirtyFlags & 0x8000000080000L) != 0) {
            ViewAdapter.isVisible(this.linCloudPlayback, supportCloudBack);
            ViewAdapter.isVisible(this.mboundView56, supportCloudBack);
        }
        if ((dirtyFlags & 0x8000000008000L) != 0) {
            ViewAdapter.isVisible(this.linCruiseSet, supportCruiseSet);
            ViewAdapter.isVisible(this.mboundView62, supportCruiseSet);
        }
        if ((dirtyFlags & 0x8000000000100L) != 0) {
            // gunShown drives one visibility and two selected states, so gunIsHide true hides
            // linLiveContent2Configurable and deselects both small-window views.
            ViewAdapter.isVisible(this.linLiveContent2Configurable, gunShown);
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, gunShown);
            ViewAdapter.isSelectedCommand(this.smallWindowIv, gunShown);
        }
        if ((dirtyFlags & 0x8000001000000L) != 0) {
            ViewAdapter.isVisible(this.linMessage, supportMessage);
            ViewAdapter.isVisible(this.mboundView54, supportMessage);
        }
        if ((dirtyFlags & 0x8080000014000L) != 0) {
            ViewAdapter.isVisible(this.linOverexposure, ballOverexposureShown);
        }
        if ((dirtyFlags & 0x8000040014000L) != 0) {
            ViewAdapter.isVisible(this.linOverexposureGun, gun1OverexposureShown);
        }
        if ((dirtyFlags & 0x8000000814000L) != 0) {
            ViewAdapter.isVisible(this.linOverexposureGun2, gun2OverexposureShown);
        }
        if (presetViewsDirty != 0) {
            // linPreset and mboundView61 share presetVisible, which depends on supportPreset and
            // isShowFullScreen.
            ViewAdapter.isVisible(this.linPreset, presetVisible);
            ViewAdapter.isVisible(this.mboundView61, presetVisible);
        }
        if ((dirtyFlags & 0x8002000000000L) != 0) {
            // recording drives the selected state of linRecord and mboundView42 and the visibility
            // of mboundView25.
            ViewAdapter.isSelectedCommand(this.linRecord, recording);
            ViewAdapter.isVisible(this.mboundView25, recording);
            ViewAdapter.isSelectedCommand(this.mboundView42, recording);
        }
        if ((dirtyFlags & 0x8000000000400L) != 0) {
            ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView38, isOpenSound);
        }
        if ((dirtyFlags & 0x8000020000000L) != 0) {
            // The portrait intercom views follow the permission alone. The full-screen ones above
            // also require fullScreen.
            ViewAdapter.isVisible(this.linVoiceIntercom, isShareHasVoicePermissions);
            ViewAdapter.isVisible(this.linVoiceIntercom2, isShareHasVoicePermissions);
        }
        if ((dirtyFlags & 0x8000400010000L) != 0) {
            ViewAdapter.isVisible(this.linVolume, volumeVisible);
        }
        if ((dirtyFlags & 0xa000000000000L) != 0) {
            // 0xa000000000000 is isLivePause's bit 0x2000000000000 plus the invalidate bit.
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x8000100414000L) != 0) {
            // mboundView23 gets true only in the two-view portrait layout with isShowFullScreen 0.
            ViewAdapter.isVisible(this.mboundView23, quality2ModeZero);
        }
        if ((dirtyFlags & 0x8000100010000L) != 0) {
            ViewAdapter.isVisible(this.mboundView26, controllerFullScreen);
        }
        if (fourSelectedViewsDirty != 0) {
            // mboundView33 gets its selected state and its visibility from two independent masks:
            // the first keyed on fourSelected and fourCameraFullScreen, the second on the
            // four-pictures chain.
            ViewAdapter.isSelectedCommand(this.mboundView33, fourCameraNotFullScreen);
        }
        if (fourPicsDirty != 0) {
            ViewAdapter.isVisible(this.mboundView33, configShowFourPics);
        }
        if ((dirtyFlags & 0xc010000010000L) != 0) {
            // This mask omits configShowFourPics's bit 0x8 because notLowPower does not depend on
            // it.
            ViewAdapter.isVisible(this.mboundView34, notLowPower);
        }
        if ((dirtyFlags & 0x8200000010000L) != 0) {
            ViewAdapter.isVisible(this.mboundView44, supportVolumeVisible);
            ViewAdapter.isVisible(this.tvVolume, supportVolumeVisible);
        }
        if (smallWindowDirty != 0) {
            // The three small-window views always share one visibility value.
            ViewAdapter.isVisible(this.mboundView46, smallWindowVisible);
            ViewAdapter.isVisible(this.smallWindowIcon, smallWindowVisible);
            ViewAdapter.isVisible(this.smallWindowIv, smallWindowVisible);
        }
        if ((dirtyFlags & 0x8000000010000L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView47, fullScreen);
        }
        if ((dirtyFlags & 0x8000080000000L) != 0) {
            ViewAdapter.isVisible(this.mboundView59, ptzShow);
        }
        if ((dirtyFlags & 0x8800000000000L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView59, ptzShow2);
        }
        if ((dirtyFlags & 0x8000400000000L) != 0) {
            ViewAdapter.isSelectedCommand(this.mboundView75, volumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
        }
        if ((dirtyFlags & 0x8200000000000L) != 0) {
            ViewAdapter.isVisible(this.mboundView75, supportVolume);
        }
        if ((dirtyFlags & 0x8000800010000L) != 0) {
            // At most one motor view gets true, because each compares the same int with a
            // different value and all three are false in full screen.
            ViewAdapter.isVisible(this.multipleMotorsSelected1, motors1Visible);
            ViewAdapter.isVisible(this.multipleMotorsSelected2, motors2Visible);
            ViewAdapter.isVisible(this.multipleMotorsSelected3, motors3Visible);
        }
        if ((dirtyFlags & 0x8000000001000L) != 0) {
            ViewAdapter.isVisible(this.rlBallPtzControl, clickPreset);
        }
        if ((dirtyFlags & 0x8004000000000L) != 0) {
            ViewAdapter.isVisible(this.sleepLayout, isSleep);
        }
        if ((dirtyFlags & 0x8000000110000L) != 0) {
            ViewAdapter.isVisible(this.smallNotifyView, showSmallNotify);
        }
        if (ptzShowViewsDirty != 0) {
            // The three steering wheels use separate masks: the ptzShow and mode chain, the
            // ptzShow2 chain and the landscape chain.
            ViewAdapter.isVisible(this.steeringWheelView, steeringWheelVisible);
        }
        if ((dirtyFlags & 0x8800000014000L) != 0) {
            ViewAdapter.isVisible(this.steeringWheelView2, steeringWheel2Visible);
        }
        if (steeringLandDirty != 0) {
            ViewAdapter.isVisible(this.steeringWheelViewLand, steeringLandVisible);
        }
        if ((dirtyFlags & 0x8008108010010L) != 0) {
            // The mask covers every input of titleVisible: liveEnable, showTitlePopWindow,
            // showMediaController, fullScreen and showLinOffLine.
            ViewAdapter.isVisible(this.titleInclude, titleVisible);
        }
        if ((dirtyFlags & 0x8000000030000L) != 0) {
            // At most one signal view gets true, because one result requires !fullScreen and the
            // other fullScreen.
            ViewAdapter.isVisible(this.tv4gsignal, signalPortVisible);
            ViewAdapter.isVisible(this.tv4gsignalLand, is4gSignal);
        }
        if ((dirtyFlags & 0xc000000000080L) != 0) {
            ViewAdapter.isVisible(this.tvDeviceShare, deviceShareVisible);
        }
        if ((dirtyFlags & 0x8000100014000L) != 0) {
            ViewAdapter.isVisible(this.tvQuality2, quality2Visible);
        }
        if (bitRateViewsDirty != 0) {
            // txBitRate and txBitRateLand cannot both be true, since one needs !fullScreen and the
            // other fullScreen.
            ViewAdapter.isVisible(this.txBitRate, bitRateVisible);
            ViewAdapter.isVisible(this.txBitRateLand, bitRateLandVisible);
        }
        if ((dirtyFlags & 0x9000000000000L) != 0) {
            // Portrait and landscape labels share the two results, so the pairs always agree.
            ViewAdapter.isVisible(this.zoomEndTv, zoomEndVisible);
            ViewAdapter.isVisible(this.zoomEndTvLand, zoomEndVisible);
            ViewAdapter.isVisible(this.zoomStartTv, zoomStartVisible);
            ViewAdapter.isVisible(this.zoomStartTvLand, zoomStartVisible);
        }
        if ((dirtyFlags & 0x8000000000040L) != 0) {
            ViewAdapter.isVisible(this.zoomGuideLayout, zoomGuideVisible);
        }
        if ((dirtyFlags & 0x8400000010822L) != 0) {
            // zoomIconLayoutLand and zoomLayoutLand use the landscape zoom chain; the second mask
            // also includes isShowZoom's bit because zoomLayoutLand depends on it.
            ViewAdapter.isVisible(this.zoomIconLayoutLand, zoomIconLandVisible);
        }
        if ((dirtyFlags & 0x8401000010002L) != 0) {
            ViewAdapter.isVisible(this.zoomLayout, zoomResponse);
        }
        if ((dirtyFlags & 0x8401000010822L) != 0) {
            ViewAdapter.isVisible(this.zoomLayoutLand, zoomLandVisible);
        }
        if ((dirtyFlags & 0x8000000001010L) != 0) {
            // zoomLayoutPort gets !showLinOffLine && !clickPreset. Its mask is those two bits plus
            // the invalidate bit.
            ViewAdapter.isVisible(this.zoomLayoutPort, zoomPortVisible);
        }
        if ((dirtyFlags & 0x8400000010002L) != 0) {
            // Unlike zoomLayout above, zoomMultipleLayout does not depend on isShowZoom, so its
            // mask leaves out bit 0x1000000000.
            ViewAdapter.isVisible(this.zoomMultipleLayout, zoomMultipleVisible);
        }
    }
}
