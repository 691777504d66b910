/*
 * Binds one player screen's views to about thirty flags and one int, and turns them into
 * visibility, enabled and selected states. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears both dirty masks,
 * derives combined conditions from the stored values, and pushes results through ViewAdapter and
 * CustomBindAdapter, only in the blocks whose masks are dirty. Views are found once, in the
 * constructor, by mapBindings filling a 151-slot array. The two masks are the only state the
 * setters and the binding pass share, and every access to them is inside synchronized(this).
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Fields used here but not declared here, such as bottomFunctionLayout or mIsSelfDevice, come from
 * the superclass; this class only fills them and reads them.
 */
public class ActivityGunBallCameraPlayerAliNewThreeBindingImpl extends ActivityGunBallCameraPlayerAliNewThreeBinding  {

    /**
     * Null tells mapBindings that no included layouts have to be bound as separate bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; ids here fill slots 72 to 150, while
        // slots 0 to 71 are the views the constructor clears tags on, which mapBindings finds by
        // tag instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: scroll_view lands in slot 72, and the constructor casts bindings[72] to
        // ScrollView before handing it to the superclass.
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.scroll_view, 72);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.live_monitor_layout, 73);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.config_live, 74);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_live_gun1, 75);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ali_live_textureview, 76);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_ball_bg, 77);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_ball_ptz_control, 78);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_ptz_top, 79);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_ptz_bottom, 80);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_ptz_left, 81);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_ptz_right, 82);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate1, 83);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_fenestrule_hide, 84);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout_1, 85);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_play_btn_1, 86);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ptzPositionView, 87);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.config_live_gun2, 88);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_live_gun, 89);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_live_gun2, 90);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_live_gun_1_left, 91);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ali_live_gun1_textureview, 92);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_gun_bg, 93);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate2, 94);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_live_gun_2_right, 95);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.ali_live_gun2_textureview, 96);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_gun2_bg, 97);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_gun2_time, 98);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_rate3, 99);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout_2, 100);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_play_btn_2, 101);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.img_fenestrule_hide1, 102);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tx_bit_rate, 103);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tx_packageName, 104);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_record_time, 105);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_record_time, 106);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.play_btn_layout, 107);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_play_btn, 108);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_power_on_prompt, 109);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_camera_switch_title, 110);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.linOffLine, 111);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.offline_time_tv, 112);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.offLine_help_tv, 113);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.camera_total_layout, 114);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_quality, 115);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_close_full_screen, 116);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_title1, 117);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_title, 118);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.return_back, 119);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.fl_camera_switch, 120);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_camera_switch, 121);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_steer_image, 122);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_steer, 123);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_voice_intercom, 124);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_voice_intercom, 125);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.lin_live_menu, 126);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_message, 127);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_message, 128);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_cloud_playback, 129);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_cloud_playback, 130);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_card_playback, 131);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_card_playback, 132);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.close_iv, 133);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_set_volume1, 134);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_radio, 135);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.sb_radio, 136);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_radio_value, 137);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.rl_set_volume2, 138);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_speaker, 139);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.sb_speaker, 140);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_speaker_value, 141);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.horizontalScrollView, 142);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_voice_intercom2, 143);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.iv_camera_switch_1, 144);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.tv_camera_switch_1, 145);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.indicator_layout, 146);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.indicator, 147);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.video_move_guide_layout, 148);
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.guide_iv, 149);
        // Slot 150 is the highest used, which is why the public constructor asks mapBindings for
        // 151 slots.
        sViewsWithIds.put(com.belvirex.qiaoanzhilian.R.id.guide_tv1, 150);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array that has bindings but no
     * field in the superclass; all are assigned once in the constructor and never replaced.
     */
    private final android.view.View mboundView10;
    private final android.view.View mboundView12;
    private final android.view.View mboundView15;
    private final android.view.View mboundView18;
    private final androidx.appcompat.widget.AppCompatImageView mboundView21;
    private final android.widget.LinearLayout mboundView37;
    private final androidx.appcompat.widget.AppCompatImageView mboundView38;
    private final androidx.appcompat.widget.AppCompatTextView mboundView39;
    private final androidx.appcompat.widget.AppCompatImageView mboundView41;
    private final androidx.appcompat.widget.AppCompatTextView mboundView42;
    private final android.view.View mboundView5;
    private final androidx.appcompat.widget.AppCompatImageView mboundView53;
    private final androidx.appcompat.widget.AppCompatTextView mboundView54;
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView59;
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView60;
    private final com.belvirex.lib_common_ui.view.VerticalTextImgView mboundView61;
    private final android.widget.LinearLayout mboundView62;
    private final android.widget.LinearLayout mboundView66;
    private final androidx.appcompat.widget.AppCompatImageView mboundView67;
    private final androidx.appcompat.widget.AppCompatTextView mboundView68;
    private final android.widget.LinearLayout mboundView69;
    private final android.view.View mboundView7;
    private final androidx.appcompat.widget.AppCompatImageView mboundView70;
    private final androidx.appcompat.widget.AppCompatTextView mboundView71;
    private final android.view.View mboundView8;

    /**
     * Public entry point; it only collects the views and delegates, so a layout change that adds a
     * slot must raise both the 151 count and the matching sViewsWithIds entry.
     */
    public ActivityGunBallCameraPlayerAliNewThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array indexed 0 to 150, where
        // each entry is the view found for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 151, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: the superclass must receive the views first, tags are then cleared, the
     * root is tagged, and invalidateAll comes last so that the first binding pass sees every field
     * already assigned.
     */
    private ActivityGunBallCameraPlayerAliNewThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields tracked, which is why onFieldChange has
        // nothing to handle; the casts fail with ClassCastException if a slot's view does not
        // match the type given here.
        super(bindingComponent, root, 0
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[92]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[96]
            , (com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView) bindings[76]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[114]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[133]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[74]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[88]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[120]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[150]
            , (android.widget.HorizontalScrollView) bindings[142]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[93]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (android.view.View) bindings[147]
            , (android.widget.LinearLayout) bindings[146]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[144]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[124]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[111]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (android.widget.FrameLayout) bindings[107]
            , (android.widget.FrameLayout) bindings[85]
            , (android.widget.FrameLayout) bindings[100]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView) bindings[87]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[138]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[136]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[140]
            , (android.widget.ScrollView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[43]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[56]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[145]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (android.widget.RelativeLayout) bindings[148]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[58]
            );
        // mapBindings found these views through their tags; clearing them leaves the tag slot of
        // each view free for the rest of the app.
        this.bottomFunctionLayout.setTag(null);
        this.clBottom.setTag(null);
        this.constraintTitleLan.setTag(null);
        this.framePowerOnPrompt.setTag(null);
        this.ivCapture.setTag(null);
        this.ivCaptureLand.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivPreset.setTag(null);
        this.ivPtz.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecordLand.setTag(null);
        this.ivSound.setTag(null);
        this.ivSoundLand.setTag(null);
        this.ivSwitchMode.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linCameraSwitch1.setTag(null);
        this.linCapture.setTag(null);
        this.linCardPlayback.setTag(null);
        this.linCloudPlayback.setTag(null);
        this.linCruiseSet.setTag(null);
        this.linFullScreen.setTag(null);
        this.linMessage.setTag(null);
        this.linPreset.setTag(null);
        this.linRecord.setTag(null);
        this.linRecordtime.setTag(null);
        this.linSound.setTag(null);
        this.linSteer.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVoiceIntercom2.setTag(null);
        this.linVolume.setTag(null);
        // Slot 0 is the root RelativeLayout of the layout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (androidx.appcompat.widget.AppCompatImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (androidx.appcompat.widget.AppCompatTextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (androidx.appcompat.widget.AppCompatTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView53 = (androidx.appcompat.widget.AppCompatImageView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (androidx.appcompat.widget.AppCompatTextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView59 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView60 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.LinearLayout) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView66 = (android.widget.LinearLayout) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatImageView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (androidx.appcompat.widget.AppCompatTextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.LinearLayout) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatImageView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (androidx.appcompat.widget.AppCompatTextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.smallWindowIcon.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelView2.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.titleInclude.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvPreset.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVoiceIntercom2.setTag(null);
        this.tvVolume.setTag(null);
        this.wipers2.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so views show the default values of
        // all variables before any setter is called.
        invalidateAll();
    }

    /**
     * Forces a full refresh: the next executeBindings pass rewrites every bound view regardless of
     * which setters ran.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40000000 is set, but every apply block in executeBindings tests a
                // mask that includes it; for example 0x40000001 is that bit plus the isSelfDevice
                // bit, so ivDeviceSetting is updated on a full refresh too.
                mDirtyFlags = 0x40000000L;
                // Bits in the second mask are only markers set during a pass, so starting it at
                // zero loses nothing.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules a pass of executeBindings rather than running it now.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed, from either mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means the views do not yet show the
            // stored values.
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
     * Generic setter used by name-less callers: each id is mapped to its typed setter, and the ids
     * match the ones each setter passes to notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true for every known id; only the final else clears it.
        boolean variableSet = true;
        if (84 == variableId) {
            // Casting the Object to boolean unboxes it, so a null variable throws
            // NullPointerException and a value of another type throws ClassCastException; the same
            // holds for every branch below.
            setIsSelfDevice((boolean) variable);
        }
        else if (150 == variableId) {
            setSmallPtzShow((boolean) variable);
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
        else if (114 == variableId) {
            setPtzSelected((boolean) variable);
        }
        else if (158 == variableId) {
            setSupportCloudBack((boolean) variable);
        }
        else if (157 == variableId) {
            setSupportCardBack((boolean) variable);
        }
        else if (88 == variableId) {
            // The only int variable; it feeds the isShowFullScreen == 0 and == 1 tests in
            // executeBindings.
            setIsShowFullScreen((int) variable);
        }
        else if (162 == variableId) {
            setSupportMessage((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
        }
        else if (163 == variableId) {
            setSupportPreset((boolean) variable);
        }
        else if (85 == variableId) {
            setIsShareHasVoicePermissions((boolean) variable);
        }
        else if (115 == variableId) {
            setPtzShow((boolean) variable);
        }
        else if (134 == variableId) {
            setShowMediaController((boolean) variable);
        }
        else if (152 == variableId) {
            setSmallWindowsStatus((boolean) variable);
        }
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (117 == variableId) {
            setRecording((boolean) variable);
        }
        else if (100 == variableId) {
            setLiveEnable((boolean) variable);
        }
        else if (125 == variableId) {
            // Accepted here, but setShowBitRate sets no dirty bit and requests no rebind.
            setShowBitRate((boolean) variable);
        }
        else if (89 == variableId) {
            setIsShowLoading((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (116 == variableId) {
            setPtzShow2((boolean) variable);
        }
        else if (63 == variableId) {
            setIsLocal((boolean) variable);
        }
        else if (92 == variableId) {
            setIsShutdown((boolean) variable);
        }
        else {
            // Unknown ids are not an error; the caller learns from the false result that this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * isSelfDevice owns bit 0x1; it drives ivDeviceSetting visibility directly and, together with
     * isLocal, tvDeviceShare.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        // The field is written before the flag; because executeBindings reads the mask under the
        // same lock and reads fields afterwards, a pass that sees this bit also sees the new
        // value.
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the variable changed; the id is the same one
        // setVariable maps to this setter.
        notifyPropertyChanged(84);
        // Only schedules a pass, so several setters called in a row are usually folded into one
        // executeBindings run.
        super.requestRebind();
    }
    /**
     * smallPtzShow owns bit 0x2; it only reaches linSteer and steeringWheelView, and only while
     * ptzShow is true.
     */
    @Override
    public void setSmallPtzShow(boolean smallPtzShow) {
        this.mSmallPtzShow = smallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    /**
     * isOpenSound owns bit 0x4 and sets the selected state of ivSoundLand and linSound.
     */
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * smallWindowsbtn owns bit 0x8; smallWindowIcon and mboundView18 show only when it, fullScreen
     * and liveEnable are all true.
     */
    @Override
    public void setSmallWindowsbtn(boolean smallWindowsbtn) {
        this.mSmallWindowsbtn = smallWindowsbtn;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    /**
     * ballFullScreen owns bit 0x10; with ptzShow it shows steeringWheelViewLand, and with ptzShow
     * and liveEnable it shows ivPtz and mboundView7.
     */
    @Override
    public void setBallFullScreen(boolean ballFullScreen) {
        this.mBallFullScreen = ballFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * isCowelf owns bit 0x20 and is the only input to mboundView21's visibility.
     */
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * isOneAndTwoMode owns bit 0x40 and is the widest input: it reaches the bottom bars, the
     * landscape controls, the full-screen button, the volume entry, mboundView8 and
     * steeringWheelView2.
     */
    @Override
    public void setIsOneAndTwoMode(boolean IsOneAndTwoMode) {
        this.mIsOneAndTwoMode = IsOneAndTwoMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * supportCruiseSet owns bit 0x80 and shows or hides linCruiseSet and mboundView69.
     */
    @Override
    public void setSupportCruiseSet(boolean supportCruiseSet) {
        this.mSupportCruiseSet = supportCruiseSet;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * fullScreen owns bit 0x100 and reaches most visibility decisions, often through its negation
     * notFullScreen.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        this.mFullScreen = fullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * ptzSelected owns bit 0x200 and sets only the selected state of ivPtz.
     */
    @Override
    public void setPtzSelected(boolean ptzSelected) {
        this.mPtzSelected = ptzSelected;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * supportCloudBack owns bit 0x400 and shows or hides linCloudPlayback and mboundView60.
     */
    @Override
    public void setSupportCloudBack(boolean supportCloudBack) {
        this.mSupportCloudBack = supportCloudBack;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * supportCardBack owns bit 0x800 and shows or hides linCardPlayback and mboundView61.
     */
    @Override
    public void setSupportCardBack(boolean supportCardBack) {
        this.mSupportCardBack = supportCardBack;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * isShowFullScreen owns bit 0x1000; values 0 and 1 matter to the preset menu, and only 0
     * matters to ivSwitchMode.
     */
    @Override
    public void setIsShowFullScreen(int isShowFullScreen) {
        this.mIsShowFullScreen = isShowFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * supportMessage owns bit 0x2000 and shows or hides linMessage and mboundView59.
     */
    @Override
    public void setSupportMessage(boolean supportMessage) {
        this.mSupportMessage = supportMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * intercom owns bit 0x4000 and sets the selected state of the three voice intercom views.
     */
    @Override
    public void setIntercom(boolean intercom) {
        this.mIntercom = intercom;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * supportPreset owns bit 0x8000; it shows linPreset directly and gates the preset menu in
     * mboundView66.
     */
    @Override
    public void setSupportPreset(boolean supportPreset) {
        this.mSupportPreset = supportPreset;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * isShareHasVoicePermissions owns bit 0x10000; it shows linVoiceIntercom and linVoiceIntercom2
     * directly, and in full screen with live enabled also ivVoiceIntercom1 and mboundView12.
     */
    @Override
    public void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = isShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * ptzShow owns bit 0x20000; it shows mboundView62 and gates the steering wheels and ivPtz.
     */
    @Override
    public void setPtzShow(boolean ptzShow) {
        this.mPtzShow = ptzShow;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * showMediaController owns bit 0x40000; it feeds the video controller, both titles and
     * ivSwitchMode.
     */
    @Override
    public void setShowMediaController(boolean showMediaController) {
        this.mShowMediaController = showMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * smallWindowsStatus owns bit 0x80000 and sets only the selected state of smallWindowIcon.
     */
    @Override
    public void setSmallWindowsStatus(boolean smallWindowsStatus) {
        this.mSmallWindowsStatus = smallWindowsStatus;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    /**
     * isMessageNotice owns bit 0x100000 and shows or hides ivMessageNotification.
     */
    @Override
    public void setIsMessageNotice(boolean isMessageNotice) {
        this.mIsMessageNotice = isMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * volumeSelected owns bit 0x200000; it shows linVolume and sets the selected state of
     * mboundView37 and tvVolume.
     */
    @Override
    public void setVolumeSelected(boolean volumeSelected) {
        this.mVolumeSelected = volumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * recording owns bit 0x400000; it selects ivRecordLand and linRecord and shows linRecordtime.
     */
    @Override
    public void setRecording(boolean recording) {
        this.mRecording = recording;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * liveEnable owns bit 0x800000; it enables the capture, record, sound and related views
     * directly and is the last condition in most visibility results.
     */
    @Override
    public void setLiveEnable(boolean liveEnable) {
        this.mLiveEnable = liveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Stores the value only: no dirty bit, no notification and no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setShowBitRate(boolean showBitRate) {
        this.mShowBitRate = showBitRate;
    }
    /**
     * isShowLoading owns bit 0x2000000 and feeds only linVideoController.
     */
    @Override
    public void setIsShowLoading(boolean isShowLoading) {
        this.mIsShowLoading = isShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * supportVolume owns bit 0x4000000; it shows mboundView37 directly and gates the volume entry
     * in mboundView15 and tvVolume.
     */
    @Override
    public void setSupportVolume(boolean supportVolume) {
        this.mSupportVolume = supportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * ptzShow2 owns bit 0x8000000; it selects mboundView62 and gates steeringWheelView2.
     */
    @Override
    public void setPtzShow2(boolean ptzShow2) {
        this.mPtzShow2 = ptzShow2;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * isLocal owns bit 0x10000000 and only hides tvDeviceShare when true.
     */
    @Override
    public void setIsLocal(boolean isLocal) {
        this.mIsLocal = isLocal;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * isShutdown owns bit 0x20000000; it shows framePowerOnPrompt, selects linCameraSwitch1 and
     * disables the shutdown-sensitive controls.
     */
    @Override
    public void setIsShutdown(boolean isShutdown) {
        this.mIsShutdown = isShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * With zero observable local fields registered in the constructor, no field change can arrive
     * here, so false is returned for every call.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three phases: take the masks, derive combined conditions only where their inputs are
     * dirty, then update only the view blocks whose masks are dirty; it also sets higher bits in
     * the local masks to record which branch a condition took.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Taking and clearing both masks under one lock means a setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Some of these locals, namely isShowLoading, smallPtzShow, smallWindowsbtn and
        // isOneAndTwoMode, are overwritten below as scratch results; the fields keep the values
        // the setters stored.
        boolean isSelfDevice = mIsSelfDevice;
        boolean smallPtzShow = mSmallPtzShow;
        boolean isOpenSound = mIsOpenSound;
        boolean smallWindowsbtn = mSmallWindowsbtn;
        boolean ballFullScreen = mBallFullScreen;
        boolean isCowelf = mIsCowelf;
        boolean isOneAndTwoMode = mIsOneAndTwoMode;
        boolean supportCruiseSet = mSupportCruiseSet;
        boolean fullScreen = mFullScreen;
        boolean ptzSelected = mPtzSelected;
        boolean supportCloudBack = mSupportCloudBack;
        boolean supportCardBack = mSupportCardBack;
        int isShowFullScreen = mIsShowFullScreen;
        boolean supportMessage = mSupportMessage;
        boolean intercom = mIntercom;
        boolean supportPreset = mSupportPreset;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean ptzShow = mPtzShow;
        boolean showMediaController = mShowMediaController;
        boolean smallWindowsStatus = mSmallWindowsStatus;
        boolean isMessageNotice = mIsMessageNotice;
        boolean volumeSelected = mVolumeSelected;
        boolean recording = mRecording;
        boolean liveEnable = mLiveEnable;
        boolean isShowLoading = mIsShowLoading;
        boolean supportVolume = mSupportVolume;
        boolean ptzShow2 = mPtzShow2;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;

        // Marker 0x1000000000000 means isSelfDevice is true; it later enables computing !isLocal
        // for tvDeviceShare.
        if ((dirtyFlags & 0x50000001L) != 0) {
            dirtyFlags |= isSelfDevice ? 0x1000000000000L : 0x800000000000L;
        }
        // Marker 0x4000000000000 means ballFullScreen is true and triggers the second ptzShow
        // marking further down.
        if ((dirtyFlags & 0x40820010L) != 0) {
            dirtyFlags |= ballFullScreen ? 0x4000000000000L : 0x2000000000000L;
        }
        boolean notOneAndTwoMode;
        // The mask 0x44800140 is the union of the masks of every result that reads
        // notOneAndTwoMode, so the value is computed whenever any of them will be applied.
        if ((dirtyFlags & 0x44800140L) != 0) {
            if ((dirtyFlags & 0x40800040L) != 0) {
                // Marker 0x200000000 means isOneAndTwoMode is false; it later triggers computing
                // notLiveEnable for mboundView8.
                dirtyFlags |= isOneAndTwoMode ? 0x400000000L : 0x200000000L;
            }
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= notOneAndTwoMode ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x44800140L) != 0) {
                dirtyFlags |= notOneAndTwoMode ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x40000140L) != 0) {
                // Markers in the second mask work like the ones above; here 0x4000 or 0x2000
                // records the notOneAndTwoMode branch.
                dirtyFlags_1 |= notOneAndTwoMode ? 0x4000L : 0x2000L;
            }
        } else {
            // Left false when none of its consumers is dirty; later blocks recompute it when a
            // consumer with a narrower mask needs it.
            notOneAndTwoMode = false;
        }
        boolean notFullScreen;
        // notFullScreen itself is only computed when 0x40000140 is dirty; the other readers of it
        // get it from the recomputations further down.
        if ((dirtyFlags & 0x40810148L) != 0) {
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= fullScreen ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x40810100L) != 0) {
                dirtyFlags |= fullScreen ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x40800108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x40000140L) != 0) {
                notFullScreen = !fullScreen;
                dirtyFlags |= notFullScreen ? 0x400000000000L : 0x200000000000L;
            } else {
                notFullScreen = false;
            }
        } else {
            notFullScreen = false;
        }
        if ((dirtyFlags & 0x40009000L) != 0) {
            // Marker 0x40 in the second mask means supportPreset is true; it later enables the
            // isShowFullScreen == 0 test for the preset menu.
            dirtyFlags_1 |= supportPreset ? 0x40L : 0x20L;
        }
        if ((dirtyFlags & 0x40020002L) != 0) {
            // True sets 0x1000 in the second mask, which enables computing !smallPtzShow for
            // steeringWheelView.
            if (ptzShow) {
                dirtyFlags_1 |= 0x1L;
                dirtyFlags_1 |= 0x1000L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
                dirtyFlags_1 |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x42841100L) != 0) {
            if ((dirtyFlags & 0x42040000L) != 0) {
                // Bit 0x1000000000000000 (showMediaController true under 0x40841100) later enables
                // the isShowFullScreen == 0 test for ivSwitchMode.
                dirtyFlags |= showMediaController ? 0x40000000000000L : 0x20000000000000L;
            }
            if ((dirtyFlags & 0x40841100L) != 0) {
                dirtyFlags |= showMediaController ? 0x1000000000000000L : 0x800000000000000L;
            }
            if ((dirtyFlags & 0x40040100L) != 0) {
                dirtyFlags_1 |= showMediaController ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x40840100L) != 0) {
                // Marker 0x8000000 in the second mask means showMediaController is false, which
                // later makes the pass compute notLiveEnable for the title.
                dirtyFlags_1 |= showMediaController ? 0x10000000L : 0x8000000L;
            }
        }
        if ((dirtyFlags & 0x60800000L) != 0) {
            // Marker 0x100 in the second mask means liveEnable is true and selects !isShutdown for
            // controlsEnabled.
            dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x48000140L) != 0) {
            // Marker 0x100000000 means ptzShow2 is true and triggers the recomputation of
            // notOneAndTwoMode just below.
            dirtyFlags |= ptzShow2 ? 0x100000000L : 0x80000000L;
        }
        // Only !isShutdown when the isShutdown or full-refresh bit is dirty; otherwise false, and
        // the shutdown block that would use it is skipped.
        boolean notShutdown = (dirtyFlags & 0x60000000L) != 0 ? !isShutdown : false;
        // Needed when only ptzShow2 changed: 0x44800140 was then clean, notOneAndTwoMode stayed
        // false, and without this steeringWheelView2 would be hidden even with isOneAndTwoMode
        // false.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if ((dirtyFlags & 0x40800040L) != 0) {
                dirtyFlags |= isOneAndTwoMode ? 0x400000000L : 0x200000000L;
            }
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= notOneAndTwoMode ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x44800140L) != 0) {
                dirtyFlags |= notOneAndTwoMode ? 0x100000000000L : 0x80000000000L;
            }
            if ((dirtyFlags & 0x40000140L) != 0) {
                dirtyFlags_1 |= notOneAndTwoMode ? 0x4000L : 0x2000L;
            }
        }
        // Only re-marks fullScreen branches when showMediaController is true; no value is computed
        // here.
        if ((dirtyFlags_1 & 0x10000L) != 0) {
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= fullScreen ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x40810100L) != 0) {
                dirtyFlags |= fullScreen ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x40800108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 0x1000000L : 0x800000L;
            }
        }
        boolean isShowFullScreenZero;
        // Computed only when a consumer needs it: showMediaController true for ivSwitchMode, or
        // supportPreset true for the preset menu.
        if ((dirtyFlags & 0x1000000000000000L) == 0 && (dirtyFlags_1 & 0x40L) == 0) {
            isShowFullScreenZero = false;
        } else {
            // Example: isShowFullScreen 0 gives true; 1 gives false and, with supportPreset true,
            // sets 0x2000000 for the == 1 test.
            isShowFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags_1 & 0x40L) != 0) {
                dirtyFlags_1 |= isShowFullScreenZero ? 0x4000000L : 0x2000000L;
            }
        }
        // Repeats the ptzShow marking when ballFullScreen is true so the ballFullScreenPtz path
        // sees the same markers.
        if ((dirtyFlags & 0x4000000000000L) != 0 && (dirtyFlags & 0x40020002L) != 0) {
            if (ptzShow) {
                dirtyFlags_1 |= 0x1L;
                dirtyFlags_1 |= 0x1000L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
                dirtyFlags_1 |= 0x800L;
            }
        }
        boolean notLiveEnable;
        // notLiveEnable is computed here only when showMediaController is false, the one case
        // where the title result depends on it.
        if ((dirtyFlags_1 & 0x8000000L) != 0) {
            if ((dirtyFlags & 0x60800000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
            }
            notLiveEnable = !liveEnable;
        } else {
            notLiveEnable = false;
        }
        // Starts as !isLocal only when isSelfDevice is true; the check below clears it otherwise,
        // so tvDeviceShare shows for isSelfDevice true and isLocal false.
        boolean showDeviceShare = (dirtyFlags & 0x1000000000000L) != 0 ? !isLocal : false;
        boolean ptzShow2AndNotOneAndTwoMode;
        if ((dirtyFlags & 0x48000140L) != 0) {
            // True only when ptzShow2 is true and isOneAndTwoMode is false; marker 0x10 then
            // triggers recomputing notFullScreen.
            ptzShow2AndNotOneAndTwoMode = ptzShow2 ? notOneAndTwoMode : false;
            dirtyFlags_1 |= ptzShow2AndNotOneAndTwoMode ? 0x10L : 0x8L;
        } else {
            ptzShow2AndNotOneAndTwoMode = false;
        }
        // Also clears the value when its mask is clean, though the tvDeviceShare block is skipped
        // then anyway.
        if ((dirtyFlags & 0x50000001L) == 0 || !isSelfDevice) {
            showDeviceShare = false;
        }
        boolean ballFullScreenPtz;
        if ((dirtyFlags & 0x40820010L) != 0) {
            // Example: ballFullScreen true and ptzShow true give true, which shows
            // steeringWheelViewLand and, with liveEnable, ivPtz.
            ballFullScreenPtz = ballFullScreen ? ptzShow : false;
            dirtyFlags_1 |= ballFullScreenPtz ? 0x400L : 0x200L;
        } else {
            ballFullScreenPtz = false;
        }
        // the video controller shows while loading or while the media controller is shown
        if ((dirtyFlags & 0x42040000L) != 0) {
            // When neither input is dirty the local is forced to false, but the linVideoController
            // block uses the same mask and is skipped then.
            if (showMediaController) {
                isShowLoading = true;
            }
        } else {
            isShowLoading = false;
        }
        boolean controllerAndShowFullScreenZero;
        if ((dirtyFlags & 0x40841100L) != 0) {
            // True only for showMediaController true and isShowFullScreen 0; marker 0x4 then
            // triggers recomputing notFullScreen.
            controllerAndShowFullScreenZero = showMediaController ? isShowFullScreenZero : false;
            dirtyFlags_1 |= controllerAndShowFullScreenZero ? 0x4L : 0x2L;
        } else {
            controllerAndShowFullScreenZero = false;
        }
        // Parsed as (mask dirty && showMediaController) ? fullScreen : false, so
        // constraintTitleLan shows only when the controller is shown in full screen.
        boolean showTitleLand = (dirtyFlags & 0x40040100L) != 0 && showMediaController ? fullScreen : false;
        boolean controllerOrNotLive;
        if ((dirtyFlags & 0x40840100L) != 0) {
            // With notLiveEnable computed above only when showMediaController is false, this is
            // showMediaController || !liveEnable.
            controllerOrNotLive = showMediaController ? true : notLiveEnable;
            dirtyFlags_1 |= controllerOrNotLive ? 0x40000L : 0x20000L;
        } else {
            controllerOrNotLive = false;
        }
        // Only meaningful when ptzShow is true; the ptzShow check below forces it to false
        // otherwise.
        boolean showSteeringWheel = (dirtyFlags_1 & 0x1000L) != 0 ? !smallPtzShow : false;
        // Recomputes notFullScreen for consumers whose own masks did not cover fullScreen, as
        // flagged by markers 0x40000, 0x4 and 0x10 in the second mask.
        if ((dirtyFlags & 0x2000000000L) != 0 || (dirtyFlags_1 & 0x44014L) != 0) {
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= fullScreen ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x40810100L) != 0) {
                dirtyFlags |= fullScreen ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x40800108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags_1 & 0x44014L) != 0) {
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x40000140L) != 0) {
                    dirtyFlags |= notFullScreen ? 0x400000000000L : 0x200000000000L;
                }
            }
        }
        // First stage of the preset menu: true for isShowFullScreen 1 when the == 0 test already
        // failed under supportPreset true.
        boolean showPresetMenu = (dirtyFlags_1 & 0x2000000L) != 0 && isShowFullScreen == 1;
        // When isOneAndTwoMode is false, computes !liveEnable for mboundView8; marker 0x400 only
        // re-marks liveEnable.
        if ((dirtyFlags & 0x200000000L) != 0 || (dirtyFlags_1 & 0x400L) != 0) {
            if ((dirtyFlags & 0x60800000L) != 0) {
                dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                notLiveEnable = !liveEnable;
            }
        }
        // Example: isOneAndTwoMode false and liveEnable false give true, so mboundView8 shows;
        // with liveEnable true it hides.
        boolean oneAndTwoModeOrNotLive = (dirtyFlags & 0x40800040L) != 0 ? (isOneAndTwoMode || notLiveEnable) : false;
        boolean notOneAndTwoModeOrFullScreen;
        if ((dirtyFlags & 0x40800140L) != 0) {
            // Same value as fullScreenOrNotOneAndTwoMode below; the two feed different views.
            notOneAndTwoModeOrFullScreen = notOneAndTwoMode ? true : fullScreen;
            dirtyFlags_1 |= notOneAndTwoModeOrFullScreen ? 0x100000L : 0x80000L;
        } else {
            notOneAndTwoModeOrFullScreen = false;
        }
        boolean volumeAvailable;
        if ((dirtyFlags & 0x44800140L) != 0) {
            // True only when isOneAndTwoMode is false and supportVolume is true; marker
            // 0x400000000000000 then forces notFullScreen to be computed.
            volumeAvailable = notOneAndTwoMode ? supportVolume : false;
            dirtyFlags |= volumeAvailable ? 0x400000000000000L : 0x200000000000000L;
        } else {
            volumeAvailable = false;
        }
        // After this, smallPtzShow means ptzShow && smallPtzShow for linSteer, and
        // showSteeringWheel means ptzShow && !smallPtzShow for steeringWheelView.
        if ((dirtyFlags & 0x40020002L) != 0) {
            if (!ptzShow) {
                smallPtzShow = false;
                showSteeringWheel = false;
            }
        } else {
            smallPtzShow = false;
            showSteeringWheel = false;
        }
        boolean showSwitchMode;
        if ((dirtyFlags & 0x40841100L) != 0) {
            // Combines to showMediaController, isShowFullScreen 0 and not full screen; liveEnable
            // is added below.
            showSwitchMode = controllerAndShowFullScreenZero ? notFullScreen : false;
            dirtyFlags |= showSwitchMode ? 0x40000000000L : 0x20000000000L;
        } else {
            showSwitchMode = false;
        }
        // steeringWheelView2 shows for ptzShow2 true, isOneAndTwoMode false and fullScreen false.
        boolean showSteeringWheel2 = (dirtyFlags & 0x48000140L) != 0 && ptzShow2AndNotOneAndTwoMode ? notFullScreen : false;
        // ivPtz and mboundView7 need ballFullScreen, ptzShow and liveEnable all true.
        boolean showPtz = (dirtyFlags & 0x40820010L) != 0 && ballFullScreenPtz ? liveEnable : false;
        // bottomFunctionLayout shows only outside one-and-two mode and outside full screen.
        boolean showBottomFunction = (dirtyFlags & 0x40000140L) != 0 && notOneAndTwoMode ? notFullScreen : false;
        // Example: showMediaController false, liveEnable false, fullScreen false give true, so
        // titleInclude shows; full screen always hides it.
        boolean showTitle = (dirtyFlags & 0x40840100L) != 0 && controllerOrNotLive ? notFullScreen : false;
        // Second stage: with supportPreset true, isShowFullScreen 0 also shows the menu, so the
        // result is supportPreset with isShowFullScreen 0 or 1; 2 hides it.
        if ((dirtyFlags_1 & 0x40L) != 0) {
            if (isShowFullScreenZero) {
                showPresetMenu = true;
            }
        } else {
            showPresetMenu = false;
        }
        // Clears the menu whenever supportPreset is false or its mask is clean.
        if ((dirtyFlags & 0x40009000L) == 0 || !supportPreset) {
            showPresetMenu = false;
        }
        // When the volume entry is otherwise available, notFullScreen is recomputed here because
        // supportVolume's bit is not in the mask that first computes it.
        if ((dirtyFlags & 0x400000000000000L) != 0) {
            if ((dirtyFlags & 0x40800140L) != 0) {
                dirtyFlags |= fullScreen ? 0x1000000000L : 0x800000000L;
            }
            if ((dirtyFlags & 0x40810100L) != 0) {
                dirtyFlags |= fullScreen ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x40800108L) != 0) {
                dirtyFlags_1 |= fullScreen ? 0x1000000L : 0x800000L;
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x40000140L) != 0) {
                dirtyFlags |= notFullScreen ? 0x400000000000L : 0x200000000000L;
            }
        }
        // Only re-marks liveEnable for the switch-mode and landscape paths; no value changes here.
        if (((dirtyFlags & 0x40000000000L) != 0 || (dirtyFlags_1 & 0x100000L) != 0)
                && (dirtyFlags & 0x60800000L) != 0) {
            dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
        }
        // ivSwitchMode additionally needs liveEnable.
        boolean switchModeVisible = (dirtyFlags & 0x40841100L) != 0 && showSwitchMode ? liveEnable : false;
        boolean volumeNotFullScreen;
        if ((dirtyFlags & 0x44800140L) != 0) {
            // Example: supportVolume true, isOneAndTwoMode false, fullScreen true give false, so
            // the volume entry hides in full screen.
            volumeNotFullScreen = volumeAvailable ? notFullScreen : false;
            dirtyFlags |= volumeNotFullScreen ? 0x100000000000000L : 0x80000000000000L;
        } else {
            volumeNotFullScreen = false;
        }
        // ivCaptureLand, ivRecordLand, ivSoundLand and mboundView10 show in full screen or outside
        // one-and-two mode, and only with liveEnable.
        boolean showLandControls = (dirtyFlags & 0x40800140L) != 0 && notOneAndTwoModeOrFullScreen ? liveEnable : false;
        boolean fullScreenOrNotOneAndTwoMode;
        if ((dirtyFlags & 0x40800140L) != 0) {
            fullScreenOrNotOneAndTwoMode = fullScreen || notOneAndTwoMode;
            dirtyFlags |= fullScreenOrNotOneAndTwoMode ? 0x10000000000000L : 0x8000000000000L;
        } else {
            fullScreenOrNotOneAndTwoMode = false;
        }
        // Reuses isOneAndTwoMode as the clBottom result: it stays true only outside full screen
        // with its mask dirty.
        if ((dirtyFlags & 0x40000140L) == 0 || !notFullScreen) {
            isOneAndTwoMode = false;
        }
        // Only re-marks liveEnable; no value changes here.
        if ((dirtyFlags & 0x100000000000000L) != 0 && (dirtyFlags & 0x60800000L) != 0) {
            dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
        }
        boolean fullScreenVoice;
        if ((dirtyFlags & 0x40810100L) != 0) {
            // True only in full screen with voice permissions; liveEnable is added below for
            // ivVoiceIntercom1.
            fullScreenVoice = fullScreen ? isShareHasVoicePermissions : false;
            dirtyFlags_1 |= fullScreenVoice ? 0x400000L : 0x200000L;
        } else {
            fullScreenVoice = false;
        }
        // mboundView15 and tvVolume show when the volume entry is available outside full screen
        // with liveEnable.
        boolean showVolume = (dirtyFlags & 0x44800140L) != 0 && volumeNotFullScreen ? liveEnable : false;
        if ((dirtyFlags & 0x40800108L) != 0) {
            // The small-window button is reused as its own result: it survives only in full
            // screen.
            if (!fullScreen) {
                smallWindowsbtn = false;
            }
            dirtyFlags |= smallWindowsbtn ? 0x4000000000000000L : 0x2000000000000000L;
        } else {
            smallWindowsbtn = false;
        }
        // Only re-marks liveEnable; no value changes here.
        if (((dirtyFlags & 0x4010000000000000L) != 0 || (dirtyFlags_1 & 0x400000L) != 0)
                && (dirtyFlags & 0x60800000L) != 0) {
            dirtyFlags_1 |= liveEnable ? 0x100L : 0x80L;
        }
        // ivFullScreen and mboundView5 show in full screen or outside one-and-two mode, and only
        // with liveEnable.
        boolean showFullScreenButton = (dirtyFlags & 0x40800140L) != 0 && fullScreenOrNotOneAndTwoMode ? liveEnable : false;
        boolean showSmallWindow = (dirtyFlags & 0x40800108L) != 0 && smallWindowsbtn ? liveEnable : false;
        boolean showVoiceIntercom = (dirtyFlags & 0x40810100L) != 0 && fullScreenVoice ? liveEnable : false;
        // Either branch yields !isShutdown whenever the shutdown block runs, since that block
        // needs 0x60000000 dirty and notShutdown is then !isShutdown.
        boolean controlsEnabled = (dirtyFlags_1 & 0x100L) != 0 ? !isShutdown : notShutdown;
        boolean liveControlsEnabled;
        if ((dirtyFlags & 0x60800000L) != 0) {
            // The preset, intercom, mboundView66 and mboundView69 entries need live enabled and
            // the device not shut down.
            liveControlsEnabled = liveEnable ? controlsEnabled : false;
        } else {
            liveControlsEnabled = false;
        }

        // From here each block applies results only when its mask is dirty; each mask is the
        // full-refresh bit plus the bits of the variables its results read.
        if ((dirtyFlags & 0x40000140L) != 0) {
            ViewAdapter.isVisible(this.bottomFunctionLayout, showBottomFunction);
            // Holds isOneAndTwoMode && !fullScreen after the rewrite above.
            ViewAdapter.isVisible(this.clBottom, isOneAndTwoMode);
        }
        if ((dirtyFlags & 0x40040100L) != 0) {
            ViewAdapter.isVisible(this.constraintTitleLan, showTitleLand);
        }
        // These views depend only on isShutdown, so the blocks with liveEnable below can enable or
        // disable other views of the same rows independently.
        if ((dirtyFlags & 0x60000000L) != 0) {
            ViewAdapter.isVisible(this.framePowerOnPrompt, isShutdown);
            CustomBindAdapter.viewSetEnable(this.ivPreset, controlsEnabled);
            ViewAdapter.isSelectedCommand(this.linCameraSwitch1, isShutdown);
            CustomBindAdapter.viewSetEnable(this.linCardPlayback, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linCruiseSet, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView53, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView54, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView61, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView67, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView68, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView70, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView71, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvPreset, controlsEnabled);
            CustomBindAdapter.viewSetEnable(this.tvVoiceIntercom2, controlsEnabled);
        }
        // Enabled state follows liveEnable directly; visibility of several of these views is set
        // by other blocks.
        if ((dirtyFlags & 0x40800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.ivCapture, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivSound, liveEnable);
            CustomBindAdapter.viewSetEnable(this.ivSwitchMode, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linCapture, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linFullScreen, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.linSound, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView37, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView38, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView39, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView41, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView42, liveEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView62, liveEnable);
            CustomBindAdapter.viewSetEnable(this.tvCapture, liveEnable);
            CustomBindAdapter.viewSetEnable(this.tvRecord, liveEnable);
            CustomBindAdapter.viewSetEnable(this.tvSound, liveEnable);
            CustomBindAdapter.viewSetEnable(this.tvVolume, liveEnable);
            CustomBindAdapter.viewSetEnable(this.wipers2, liveEnable);
        }
        // ivCaptureLand and the other landscape views share one result, as do ivFullScreen and
        // mboundView5.
        if ((dirtyFlags & 0x40800140L) != 0) {
            ViewAdapter.isVisible(this.ivCaptureLand, showLandControls);
            ViewAdapter.isVisible(this.ivFullScreen, showFullScreenButton);
            ViewAdapter.isVisible(this.ivRecordLand, showLandControls);
            ViewAdapter.isVisible(this.ivSoundLand, showLandControls);
            ViewAdapter.isVisible(this.mboundView10, showLandControls);
            ViewAdapter.isVisible(this.mboundView5, showFullScreenButton);
        }
        if ((dirtyFlags & 0x40000001L) != 0) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x40000100L) != 0) {
            // The full-screen button shows its selected state from fullScreen, separate from its
            // visibility above.
            ViewAdapter.isSelectedCommand(this.ivFullScreen, fullScreen);
        }
        if ((dirtyFlags & 0x40100000L) != 0) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        if ((dirtyFlags & 0x40000200L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivPtz, ptzSelected);
        }
        // ivPtz gets selected from ptzSelected above and visibility here, so either variable
        // changing updates only its own property.
        if ((dirtyFlags & 0x40820010L) != 0) {
            ViewAdapter.isVisible(this.ivPtz, showPtz);
            ViewAdapter.isVisible(this.mboundView7, showPtz);
        }
        if ((dirtyFlags & 0x40400000L) != 0) {
            // One flag drives both the selected state of the record controls and the visibility of
            // linRecordtime.
            ViewAdapter.isSelectedCommand(this.ivRecordLand, recording);
            ViewAdapter.isSelectedCommand(this.linRecord, recording);
            ViewAdapter.isVisible(this.linRecordtime, recording);
        }
        if ((dirtyFlags & 0x40000004L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivSoundLand, isOpenSound);
            ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
        }
        if ((dirtyFlags & 0x40841100L) != 0) {
            // Uses the combined showMediaController, isShowFullScreen 0, not full screen and
            // liveEnable result.
            ViewAdapter.isVisible(this.ivSwitchMode, switchModeVisible);
        }
        if ((dirtyFlags & 0x40004000L) != 0) {
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom2, intercom);
        }
        if ((dirtyFlags & 0x40810100L) != 0) {
            // ivVoiceIntercom1 and mboundView12 share the full-screen voice result.
            ViewAdapter.isVisible(this.ivVoiceIntercom1, showVoiceIntercom);
            ViewAdapter.isVisible(this.mboundView12, showVoiceIntercom);
        }
        if ((dirtyFlags & 0x40000800L) != 0) {
            ViewAdapter.isVisible(this.linCardPlayback, supportCardBack);
            ViewAdapter.isVisible(this.mboundView61, supportCardBack);
        }
        if ((dirtyFlags & 0x40000400L) != 0) {
            ViewAdapter.isVisible(this.linCloudPlayback, supportCloudBack);
            ViewAdapter.isVisible(this.mboundView60, supportCloudBack);
        }
        if ((dirtyFlags & 0x40000080L) != 0) {
            ViewAdapter.isVisible(this.linCruiseSet, supportCruiseSet);
            ViewAdapter.isVisible(this.mboundView69, supportCruiseSet);
        }
        if ((dirtyFlags & 0x40002000L) != 0) {
            ViewAdapter.isVisible(this.linMessage, supportMessage);
            ViewAdapter.isVisible(this.mboundView59, supportMessage);
        }
        // Enabled state of these entries needs both liveEnable and !isShutdown.
        if ((dirtyFlags & 0x60800000L) != 0) {
            CustomBindAdapter.viewSetEnable(this.linPreset, liveControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, liveControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom2, liveControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView66, liveControlsEnabled);
            CustomBindAdapter.viewSetEnable(this.mboundView69, liveControlsEnabled);
        }
        if ((dirtyFlags & 0x40008000L) != 0) {
            // linPreset's visibility follows supportPreset alone, while its enabled state comes
            // from the block above.
            ViewAdapter.isVisible(this.linPreset, supportPreset);
        }
        if ((dirtyFlags & 0x40020002L) != 0) {
            // linSteer and steeringWheelView are never both visible: one needs smallPtzShow, the
            // other its negation.
            ViewAdapter.isVisible(this.linSteer, smallPtzShow);
            ViewAdapter.isVisible(this.steeringWheelView, showSteeringWheel);
        }
        if ((dirtyFlags & 0x42040000L) != 0) {
            // isShowLoading here already includes showMediaController.
            ViewAdapter.isVisible(this.linVideoController, isShowLoading);
        }
        if ((dirtyFlags & 0x40010000L) != 0) {
            // Visibility from permissions, selection from intercom and enabled state from
            // liveControlsEnabled are set in three separate blocks.
            ViewAdapter.isVisible(this.linVoiceIntercom, isShareHasVoicePermissions);
            ViewAdapter.isVisible(this.linVoiceIntercom2, isShareHasVoicePermissions);
        }
        if ((dirtyFlags & 0x40200000L) != 0) {
            // linVolume visibility and the selected state of mboundView37 and tvVolume all follow
            // volumeSelected.
            ViewAdapter.isVisible(this.linVolume, volumeSelected);
            ViewAdapter.isSelectedCommand(this.mboundView37, volumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
        }
        if ((dirtyFlags & 0x44800140L) != 0) {
            // tvVolume also gets enabled and selected from other blocks, so all three inputs must
            // be set for its full state.
            ViewAdapter.isVisible(this.mboundView15, showVolume);
            ViewAdapter.isVisible(this.tvVolume, showVolume);
        }
        if ((dirtyFlags & 0x40800108L) != 0) {
            // smallWindowIcon visibility comes from here, its selected state from
            // smallWindowsStatus.
            ViewAdapter.isVisible(this.mboundView18, showSmallWindow);
            ViewAdapter.isVisible(this.smallWindowIcon, showSmallWindow);
        }
        if ((dirtyFlags & 0x40000020L) != 0) {
            ViewAdapter.isVisible(this.mboundView21, isCowelf);
        }
        if ((dirtyFlags & 0x44000000L) != 0) {
            // mboundView37 shows from supportVolume alone, while its enabled and selected states
            // come from liveEnable and volumeSelected.
            ViewAdapter.isVisible(this.mboundView37, supportVolume);
        }
        if ((dirtyFlags & 0x48000000L) != 0) {
            // mboundView62 is selected by ptzShow2 but shown by ptzShow, two different variables.
            ViewAdapter.isSelectedCommand(this.mboundView62, ptzShow2);
        }
        if ((dirtyFlags & 0x40020000L) != 0) {
            ViewAdapter.isVisible(this.mboundView62, ptzShow);
        }
        if ((dirtyFlags & 0x40009000L) != 0) {
            // Shows the preset menu for supportPreset with isShowFullScreen 0 or 1.
            ViewAdapter.isVisible(this.mboundView66, showPresetMenu);
        }
        if ((dirtyFlags & 0x40800040L) != 0) {
            // Shows mboundView8 in one-and-two mode or when live is not enabled.
            ViewAdapter.isVisible(this.mboundView8, oneAndTwoModeOrNotLive);
        }
        if ((dirtyFlags & 0x40080000L) != 0) {
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, smallWindowsStatus);
        }
        if ((dirtyFlags & 0x48000140L) != 0) {
            // Shows only outside full screen, outside one-and-two mode and with ptzShow2.
            ViewAdapter.isVisible(this.steeringWheelView2, showSteeringWheel2);
        }
        if ((dirtyFlags & 0x40020010L) != 0) {
            // Shows in ball full screen while ptzShow is true, without needing liveEnable.
            ViewAdapter.isVisible(this.steeringWheelViewLand, ballFullScreenPtz);
        }
        if ((dirtyFlags & 0x40840100L) != 0) {
            // Shows when the controller is shown or live is off, and never in full screen.
            ViewAdapter.isVisible(this.titleInclude, showTitle);
        }
        if ((dirtyFlags & 0x50000001L) != 0) {
            // Shows for the device owner when the device is not local.
            ViewAdapter.isVisible(this.tvDeviceShare, showDeviceShare);
        }
    }
    // dirty flag fields
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both masks start all set, but the constructor's invalidateAll replaces them with the
     * full-refresh bit alone before the first pass; setters and executeBindings access them only
     * inside synchronized(this).
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;
}
