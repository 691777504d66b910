/*
 * Binds thirty-two boolean flags to the visibility, enabled state and selected state of views in
 * one layout. Each setter, or setVariable dispatching by numeric id, stores its value and sets one
 * bit in mDirtyFlags under the object lock. It then notifies observers with that id and asks the
 * base binding to rebind. executeBindings takes and clears both dirty words, combines flags into
 * derived booleans such as liveEnable && !isPrivacyHide, and updates only the view groups whose
 * inputs changed, through ViewAdapter and CustomBindAdapter. The constructor fills 170 view slots
 * once and ends with invalidateAll, so the first pass touches every bound view.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

public class ActivityCameraPlayerNewBindingImpl extends ActivityCameraPlayerNewBinding {

    /**
     * Null because no layout is bound through include tracking; the title_include view in slot 68
     * is found by its id like any other entry in sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array that mapBindings fills. Slots 0 to 67
     * are the views carrying binding expressions; these 102 entries cover slots 68 to 169.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must stay unique and below the 170 passed to mapBindings, or the
        // constructor's casts would read the wrong view or run past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 68);
        sViewsWithIds.put(R.id.tv_title, 69);
        sViewsWithIds.put(R.id.iv_capacity, 70);
        sViewsWithIds.put(R.id.tv_capacity, 71);
        sViewsWithIds.put(R.id.return_back, 72);
        sViewsWithIds.put(R.id.lin_live_content, 73);
        sViewsWithIds.put(R.id.soft_monitor, 74);
        sViewsWithIds.put(R.id.iv_player_thumb, 75);
        sViewsWithIds.put(R.id.ptzPositionView, 76);
        sViewsWithIds.put(R.id.tv_quality_fake, 77);
        sViewsWithIds.put(R.id.four_picture_view, 78);
        sViewsWithIds.put(R.id.rl_ball_ptz_control, 79);
        sViewsWithIds.put(R.id.img_ptz_top, 80);
        sViewsWithIds.put(R.id.img_ptz_bottom, 81);
        sViewsWithIds.put(R.id.img_ptz_left, 82);
        sViewsWithIds.put(R.id.img_ptz_right, 83);
        sViewsWithIds.put(R.id.lin_record_time, 84);
        sViewsWithIds.put(R.id.tv_record_time, 85);
        sViewsWithIds.put(R.id.iv_close_full_screen, 86);
        sViewsWithIds.put(R.id.tv_title1, 87);
        sViewsWithIds.put(R.id.iv_capacity_land, 88);
        sViewsWithIds.put(R.id.tv_capacity_land, 89);
        sViewsWithIds.put(R.id.play_btn_layout, 90);
        sViewsWithIds.put(R.id.tv_play_btn, 91);
        sViewsWithIds.put(R.id.linOffLine, 92);
        sViewsWithIds.put(R.id.tv_show_update, 93);
        sViewsWithIds.put(R.id.offline_help_tv, 94);
        sViewsWithIds.put(R.id.lin_out_of_traffic, 95);
        sViewsWithIds.put(R.id.tv_out_load, 96);
        sViewsWithIds.put(R.id.tv_recharge_traffic, 97);
        sViewsWithIds.put(R.id.lin_overexposure, 98);
        sViewsWithIds.put(R.id.tv_close_overexposure, 99);
        sViewsWithIds.put(R.id.wake_device_tv, 100);
        sViewsWithIds.put(R.id.wake_device_btn, 101);
        sViewsWithIds.put(R.id.wake_progressBar, 102);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 103);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 104);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 105);
        sViewsWithIds.put(R.id.lin2, 106);
        sViewsWithIds.put(R.id.lin_live_menu, 107);
        sViewsWithIds.put(R.id.ll_radical_root, 108);
        sViewsWithIds.put(R.id.tv_cloude_title, 109);
        sViewsWithIds.put(R.id.tv_expire, 110);
        sViewsWithIds.put(R.id.tv_cloud_content, 111);
        sViewsWithIds.put(R.id.ll_expired_timer, 112);
        sViewsWithIds.put(R.id.tv_time_1, 113);
        sViewsWithIds.put(R.id.tv_time_2, 114);
        sViewsWithIds.put(R.id.tv_time_3, 115);
        sViewsWithIds.put(R.id.tv_time_4, 116);
        sViewsWithIds.put(R.id.tv_time_5, 117);
        sViewsWithIds.put(R.id.tv_time_6, 118);
        sViewsWithIds.put(R.id.tv_time_7, 119);
        sViewsWithIds.put(R.id.cl_renew_now, 120);
        sViewsWithIds.put(R.id.iv_renew_now, 121);
        sViewsWithIds.put(R.id.tv_renew_now, 122);
        sViewsWithIds.put(R.id.tv_renew, 123);
        sViewsWithIds.put(R.id.tv_ai_title, 124);
        sViewsWithIds.put(R.id.tv_ai_content, 125);
        sViewsWithIds.put(R.id.tv_ai_renew_now, 126);
        sViewsWithIds.put(R.id.rl_set_volume1, 127);
        sViewsWithIds.put(R.id.tv_radio, 128);
        sViewsWithIds.put(R.id.sb_radio, 129);
        sViewsWithIds.put(R.id.tv_radio_value, 130);
        sViewsWithIds.put(R.id.rl_set_volume2, 131);
        sViewsWithIds.put(R.id.tv_speaker, 132);
        sViewsWithIds.put(R.id.sb_speaker, 133);
        sViewsWithIds.put(R.id.tv_speaker_value, 134);
        sViewsWithIds.put(R.id.img_close_volume, 135);
        sViewsWithIds.put(R.id.zoom_rule_view, 136);
        sViewsWithIds.put(R.id.tx_zoom_set, 137);
        sViewsWithIds.put(R.id.fl_camera_switch, 138);
        sViewsWithIds.put(R.id.tv_camera_switch, 139);
        sViewsWithIds.put(R.id.lin_steer_image, 140);
        sViewsWithIds.put(R.id.tv_steer, 141);
        sViewsWithIds.put(R.id.iv_voice_intercom, 142);
        sViewsWithIds.put(R.id.tv_voice_intercom, 143);
        sViewsWithIds.put(R.id.lin_bottom_menu, 144);
        sViewsWithIds.put(R.id.lin_message, 145);
        sViewsWithIds.put(R.id.barrier_msg, 146);
        sViewsWithIds.put(R.id.iv_message, 147);
        sViewsWithIds.put(R.id.iv_message_activity, 148);
        sViewsWithIds.put(R.id.tv_message, 149);
        sViewsWithIds.put(R.id.lin_playback, 150);
        sViewsWithIds.put(R.id.s_barrier, 151);
        sViewsWithIds.put(R.id.iv_playback, 152);
        sViewsWithIds.put(R.id.iv_activity, 153);
        sViewsWithIds.put(R.id.tv_playback, 154);
        sViewsWithIds.put(R.id.lin_cloud_playback, 155);
        sViewsWithIds.put(R.id.barrier, 156);
        sViewsWithIds.put(R.id.iv_cloud_playback, 157);
        sViewsWithIds.put(R.id.iv_cloud_activity, 158);
        sViewsWithIds.put(R.id.tv_cloud_playback, 159);
        sViewsWithIds.put(R.id.lin_card_playback, 160);
        sViewsWithIds.put(R.id.iv_card_playback, 161);
        sViewsWithIds.put(R.id.tv_card_playback, 162);
        sViewsWithIds.put(R.id.lin_jidianqi1, 163);
        sViewsWithIds.put(R.id.img_jidianqi1, 164);
        sViewsWithIds.put(R.id.lin_jidianqi2, 165);
        sViewsWithIds.put(R.id.img_jidianqi2, 166);
        sViewsWithIds.put(R.id.lin_location_map, 167);
        sViewsWithIds.put(R.id.iv_location_map, 168);
        sViewsWithIds.put(R.id.tv_location_map, 169);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the tagged view from slot N that the superclass does not
     * expose. The number in the name is the slot index used in the constructor.
     */
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView24;
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView44;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView45;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView50;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView51;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView66;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView67;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Bits 0 to 31 mark one changed variable each, in setter order from 0x1 (configShowFourPics)
     * to 0x80000000 (showAi). Bit 32 means refresh everything, and bits 33 to 63 are only used as
     * branch marks inside executeBindings. The -1L start value is replaced by invalidateAll before
     * the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the overflow branch marks: bit 0 means showBanner was true, and bits 1 and 2 mean
     * fullScreen was false or true for the landscape 4G group. No setter writes this word
     * directly.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * The 170 must equal the highest slot index plus one (169 + 1); mapBindings returns an array
     * of that length, and the private constructor indexes into it.
     */
    public ActivityCameraPlayerNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 170, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 to the base class as the number of observed local fields, which is why
     * onFieldChange has nothing to handle. Every cast must match the widget type in the layout, or
     * a ClassCastException is thrown here at inflation.
     */
    private ActivityCameraPlayerNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.legacy.widget.Space) bindings[156]
            , (androidx.legacy.widget.Space) bindings[146]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[138]
            , (com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView) bindings[78]
            , (android.widget.FrameLayout) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[135]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[164]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[166]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[80]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[153]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[161]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[86]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[158]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[157]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[168]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[152]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[142]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[160]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[163]
            , (android.widget.LinearLayout) bindings[165]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[167]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[92]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[95]
            , (android.widget.LinearLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[140]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (android.widget.FrameLayout) bindings[90]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.legacy.widget.Space) bindings[151]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[129]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[133]
            , (com.belvirex.lib_common_ui.view.SmallNotifyView) bindings[61]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[74]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[56]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (android.widget.TextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[169]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[141]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (android.widget.TextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (android.widget.ProgressBar) bindings[102]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView) bindings[136]
            );
        // Clears the tag that mapBindings used to find each bound view, so later lookups by tag
        // are not confused by leftover binding markers.
        this.capacityLayout.setTag(null);
        this.capacityLayoutLand.setTag(null);
        this.ivCapture.setTag(null);
        this.ivCapture1.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivFourPictures.setTag(null);
        this.ivFullScreen.setTag(null);
        this.ivLandPtz.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivPreset.setTag(null);
        this.ivPrivacyHide.setTag(null);
        this.ivRadicalOpenCloudStorage.setTag(null);
        this.ivRecord.setTag(null);
        this.ivRecord1.setTag(null);
        this.ivSound.setTag(null);
        this.ivSound1.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.linAiBg.setTag(null);
        this.linCapture.setTag(null);
        this.linCloudBg.setTag(null);
        this.linCruiseSet.setTag(null);
        this.linFullScreen.setTag(null);
        this.linPreset.setTag(null);
        this.linPrivacyHide.setTag(null);
        this.linRecord.setTag(null);
        this.linSound.setTag(null);
        this.linSteer.setTag(null);
        this.linTitle.setTag(null);
        this.linVideoCall.setTag(null);
        this.linVideoController.setTag(null);
        this.linVoiceIntercom.setTag(null);
        this.linVolume.setTag(null);
        this.llBanner.setTag(null);
        this.llLivePause.setTag(null);
        // Slot 0 is the layout's root LinearLayout, the same view passed in as root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (androidx.appcompat.widget.AppCompatImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (androidx.appcompat.widget.AppCompatImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatTextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView50 = (androidx.appcompat.widget.AppCompatImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (androidx.appcompat.widget.AppCompatTextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView66 = (androidx.appcompat.widget.AppCompatImageView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (androidx.appcompat.widget.AppCompatTextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.rlVolume.setTag(null);
        this.smallNotifyView.setTag(null);
        this.steeringWheelView.setTag(null);
        this.steeringWheelViewLand.setTag(null);
        this.tv4gsignal.setTag(null);
        this.tv4gsignalLand.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvPreset.setTag(null);
        this.tvPrivacyHide.setTag(null);
        this.tvQuality.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        // Links the root view back to this binding object so the binding can be recovered from the
        // view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because the rebind it requests touches all
        // bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings so the two flag words change
        // together.
        synchronized(this) {
                // Plain assignment drops any pending variable bits, but bit 32 is part of every
                // mask tested in executeBindings, so every view group is still refreshed.
                mDirtyFlags = 0x100000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when either word still has any bit set, that is when a setter or invalidateAll ran
        // after the last executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false and changes nothing. A null or non-Boolean value for a known id fails
        // with NullPointerException or ClassCastException when it is unboxed.
        boolean variableSet = true;
        if (8 == variableId) {
            setConfigShowFourPics((boolean) variable);
        }
        else if (127 == variableId) {
            setShowCloud((boolean) variable);
        }
        else if (84 == variableId) {
            setIsSelfDevice((boolean) variable);
        }
        else if (57 == variableId) {
            setIsFourPictures((boolean) variable);
        }
        else if (150 == variableId) {
            setSmallPtzShow((boolean) variable);
        }
        else if (68 == variableId) {
            setIsOpenSound((boolean) variable);
        }
        else if (45 == variableId) {
            setIsCowelf((boolean) variable);
        }
        else if (23 == variableId) {
            setFullScreen((boolean) variable);
        }
        else if (38 == variableId) {
            setIs4gSignal((boolean) variable);
        }
        else if (76 == variableId) {
            setIsPrivacyEnable((boolean) variable);
        }
        else if (75 == variableId) {
            setIsPowerSupply((boolean) variable);
        }
        else if (143 == variableId) {
            setShowSmallNotify((boolean) variable);
        }
        else if (97 == variableId) {
            setIsVideoCall((boolean) variable);
        }
        else if (123 == variableId) {
            setShowBanner((boolean) variable);
        }
        else if (37 == variableId) {
            setIntercom((boolean) variable);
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
        else if (65 == variableId) {
            setIsMessageNotice((boolean) variable);
        }
        else if (174 == variableId) {
            setVolumeSelected((boolean) variable);
        }
        else if (139 == variableId) {
            setShowRadical((boolean) variable);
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
        else if (89 == variableId) {
            setIsShowLoading((boolean) variable);
        }
        else if (165 == variableId) {
            setSupportVolume((boolean) variable);
        }
        else if (58 == variableId) {
            setIsInSpiritDevice((boolean) variable);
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
            // Lets the caller tell that this binding has no variable with the given id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigShowFourPics(boolean ConfigShowFourPics) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify observers, then request a rebind. The bit must be set before requestRebind so the
        // scheduled pass sees it. Bit 0x1 feeds only ivFourPictures, and only together with
        // isFourPictures, fullScreen and isLocal.
        this.mConfigShowFourPics = ConfigShowFourPics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowCloud(boolean ShowCloud) {
        // Bit 0x2 drives only linCloudBg visibility.
        this.mShowCloud = ShowCloud;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        // Bit 0x4 drives ivDeviceSetting directly and tvDeviceShare together with isLocal.
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setIsFourPictures(boolean IsFourPictures) {
        // Bit 0x8 feeds the four-pictures group: ivFourPictures and mboundView9 both need it true
        // together with fullScreen and a false isLocal.
        this.mIsFourPictures = IsFourPictures;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSmallPtzShow(boolean SmallPtzShow) {
        // Bit 0x10 chooses between linSteer and steeringWheelView, but only while ptzShow is true;
        // with ptzShow false both are hidden.
        this.mSmallPtzShow = SmallPtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }
    @Override
    public void setIsOpenSound(boolean IsOpenSound) {
        // Bit 0x20 sets the selected state of ivSound1 and linSound.
        this.mIsOpenSound = IsOpenSound;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        // Bit 0x40 drives visibility of mboundView24 and mboundView31.
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setFullScreen(boolean FullScreen) {
        // Bit 0x80 reaches the most groups of any flag. It covers the full-screen toggles, land
        // PTZ, voice intercom, mboundView28, both 4G signal views and the four-pictures views, so
        // changing it re-runs each of those blocks.
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIs4gSignal(boolean Is4gSignal) {
        // Bit 0x100 reaches tv4gsignal, which also needs showMediaController and not full screen.
        // It also reaches tv4gsignalLand, which needs full screen.
        this.mIs4gSignal = Is4gSignal;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setIsPrivacyEnable(boolean IsPrivacyEnable) {
        // Bit 0x200 sets the enabled state of ivPrivacyHide, linPrivacyHide and tvPrivacyHide.
        this.mIsPrivacyEnable = IsPrivacyEnable;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsPowerSupply(boolean IsPowerSupply) {
        // Bit 0x400 drives visibility of capacityLayout and capacityLayoutLand together.
        this.mIsPowerSupply = IsPowerSupply;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setShowSmallNotify(boolean ShowSmallNotify) {
        // Bit 0x800 drives smallNotifyView visibility.
        this.mShowSmallNotify = ShowSmallNotify;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setIsVideoCall(boolean IsVideoCall) {
        // Bit 0x1000 makes linVideoCall visible only when isLocal is false.
        this.mIsVideoCall = IsVideoCall;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setShowBanner(boolean ShowBanner) {
        // Bit 0x2000 is one of three inputs to llBanner: the banner shows only when this is true,
        // showRadical is false and isInSpiritDevice is false.
        this.mShowBanner = ShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setIntercom(boolean Intercom) {
        // Bit 0x4000 sets the selected state of ivVoiceIntercom1 and linVoiceIntercom.
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        // Bit 0x8000 drives linVoiceIntercom visibility directly. In full screen it also drives
        // ivVoiceIntercom1 and mboundView20.
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setPtzShow(boolean PtzShow) {
        // Bit 0x10000 gates all PTZ views: ivLandPtz, mboundView11 and steeringWheelViewLand need
        // full screen as well, and linSteer or steeringWheelView depend on smallPtzShow.
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        // Bit 0x20000 feeds three groups: linVideoController (with isShowLoading), tv4gsignal
        // (with fullScreen and is4gSignal) and mboundView28 (with fullScreen).
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        // Bit 0x40000 drives ivMessageNotification visibility.
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        // Bit 0x80000 sets linVolume's selected state and rlVolume's visibility.
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setShowRadical(boolean ShowRadical) {
        // Bit 0x100000 drives ivRadicalOpenCloudStorage visibility and, when true, hides llBanner.
        this.mShowRadical = ShowRadical;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        // Bit 0x200000 sets the selected state of ivRecord1 and linRecord and shows mboundView25.
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setIsSleep(boolean IsSleep) {
        // Bit 0x400000 drives mboundView32 visibility.
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        // Bit 0x800000 enables linFullScreen, linVolume and mboundView44 to 51 directly. It also
        // enables the capture, record and sound views only when isPrivacyHide is false.
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setIsPrivacyHide(boolean IsPrivacyHide) {
        // Bit 0x1000000 sets linPrivacyHide's selected state and, when true, disables the capture,
        // record and sound views regardless of liveEnable.
        this.mIsPrivacyHide = IsPrivacyHide;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoading(boolean IsShowLoading) {
        // Bit 0x2000000 hides linVideoController while true, even when showMediaController is
        // true.
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        // Bit 0x4000000 drives linVolume visibility; the same view's enabled and selected state
        // come from liveEnable and volumeSelected.
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Override
    public void setIsInSpiritDevice(boolean IsInSpiritDevice) {
        // Bit 0x8000000 hides llBanner while true.
        this.mIsInSpiritDevice = IsInSpiritDevice;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        // Bit 0x10000000 drives llLivePause visibility.
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setIsLocal(boolean IsLocal) {
        // Bit 0x20000000 sits in four masks, so a change re-runs ivFourPictures, mboundView9,
        // linVideoCall and tvDeviceShare; true hides all four.
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        // Bit 0x40000000 disables the preset, cruise, voice-intercom and quality views while true.
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setShowAi(boolean ShowAi) {
        // Bit 0x80000000 is the highest variable bit; it drives linAiBg visibility.
        this.mShowAi = ShowAi;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, since the constructor registered zero local fields,
        // so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes both words under the lock. A setter that runs during the rest of this
        // pass sets bits for the next pass instead of having them cleared here.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Reads each field once into a local. Later steps overwrite some locals
        // (configShowFourPics, is4gSignal, smallPtzShow, notLocal) with combined results, so after
        // that point they no longer hold the raw flag.
        boolean configShowFourPics = mConfigShowFourPics;
        boolean showCloud = mShowCloud;
        boolean isSelfDevice = mIsSelfDevice;
        boolean isFourPictures = mIsFourPictures;
        boolean smallPtzShow = mSmallPtzShow;
        boolean isOpenSound = mIsOpenSound;
        boolean isCowelf = mIsCowelf;
        boolean fullScreen = mFullScreen;
        boolean is4gSignal = mIs4gSignal;
        boolean isPrivacyEnable = mIsPrivacyEnable;
        boolean isPowerSupply = mIsPowerSupply;
        boolean showSmallNotify = mShowSmallNotify;
        boolean isVideoCall = mIsVideoCall;
        boolean showBanner = mShowBanner;
        boolean intercom = mIntercom;
        boolean isShareHasVoicePermissions = mIsShareHasVoicePermissions;
        boolean ptzShow = mPtzShow;
        boolean showMediaController = mShowMediaController;
        boolean isMessageNotice = mIsMessageNotice;
        boolean volumeSelected = mVolumeSelected;
        boolean showRadical = mShowRadical;
        boolean recording = mRecording;
        boolean isSleep = mIsSleep;
        boolean liveEnable = mLiveEnable;
        boolean isPrivacyHide = mIsPrivacyHide;
        boolean isShowLoading = mIsShowLoading;
        boolean supportVolume = mSupportVolume;
        boolean isInSpiritDevice = mIsInSpiritDevice;
        boolean isLivePause = mIsLivePause;
        boolean isLocal = mIsLocal;
        boolean isShutdown = mIsShutdown;
        boolean showAi = mShowAi;

        // Each input feeding a combined value marks a true or false branch bit. Later steps then
        // evaluate the second operand only when it can matter. Here mask 0x120000004 (refresh,
        // isLocal, isSelfDevice) marks bit 46 for true and bit 45 for false.
        if ((dirtyFlags & 0x120000004L) != 0) {
            dirtyFlags |= isSelfDevice ? 70368744177664L : 35184372088832L;
        }
        // 0x120000089 covers refresh, isLocal, fullScreen, isFourPictures and configShowFourPics.
        // Bit 44 records isFourPictures true and bit 43 false.
        if ((dirtyFlags & 0x120000089L) != 0) {
            dirtyFlags |= isFourPictures ? 17592186044416L : 8796093022208L;
        }
        boolean notFullScreen;
        // 0x100018180 is the union of the fullScreen-dependent groups below: voice intercom, land
        // PTZ and the landscape 4G view, each marking its own true and false bits.
        if ((dirtyFlags & 0x100018180L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x100010080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100000180L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            // notFullScreen is only worked out here when fullScreen itself changed or a full
            // refresh is running; otherwise it is recomputed below if a media-controller branch
            // needs it.
            if ((dirtyFlags & 0x100000080L) != 0) {
                notFullScreen = !fullScreen;
            } else {
                notFullScreen = false;
            }
        } else {
            notFullScreen = false;
        }
        // Bit 48 records isVideoCall true and bit 47 false; bit 48 later triggers the isLocal
        // check used by linVideoCall.
        if ((dirtyFlags & 0x120001000L) != 0) {
            dirtyFlags |= isVideoCall ? 281474976710656L : 140737488355328L;
        }
        // 0x108102000 covers refresh, isInSpiritDevice, showRadical and showBanner. True goes into
        // bit 0 of the second word because the first word has no free bits left, and false into
        // bit 63.
        if ((dirtyFlags & 0x108102000L) != 0) {
            if (showBanner) {
                dirtyFlags_1 |= 1L;
            } else {
                dirtyFlags |= 0x8000000000000000L;
            }
        }
        // ptzShow true marks bits 50 and 56, false marks bits 49 and 55. Bit 56 later allows
        // smallPtzShow to be read for the steering wheel choice.
        if ((dirtyFlags & 0x100010010L) != 0) {
            if (ptzShow) {
                dirtyFlags = dirtyFlags | 0x4000000000000L | 0x100000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x2000000000000L | 0x80000000000000L;
            }
        }
        // showMediaController feeds three groups with their own mark pairs: bits 52/51 for
        // linVideoController, 58/57 for tv4gsignal, and 62/61 for mboundView28.
        if ((dirtyFlags & 0x102020180L) != 0) {
            if ((dirtyFlags & 0x102020000L) != 0) {
                dirtyFlags |= showMediaController ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x100020180L) != 0) {
                dirtyFlags |= showMediaController ? 288230376151711744L : 144115188075855872L;
            }
            if ((dirtyFlags & 0x100020080L) != 0) {
                dirtyFlags |= showMediaController ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        // Bit 40 records liveEnable true, which is the only case where isPrivacyHide is read for
        // the capture, record and sound views.
        if ((dirtyFlags & 0x101800000L) != 0) {
            dirtyFlags |= liveEnable ? 1099511627776L : 549755813888L;
        }
        boolean notShutdown;
        // Only computed when isShutdown or a refresh is pending, because the enabled-state block
        // that uses it runs under the same mask.
        if ((dirtyFlags & 0x140000000L) != 0) {
            notShutdown = !isShutdown;
        } else {
            notShutdown = false;
        }
        // 0x4400100000000000 is bits 62, 58 and 44. If only showMediaController or is4gSignal
        // changed, notFullScreen was not set above. Bit 58 then recomputes it here, so tv4gsignal
        // can use !fullScreen even when fullScreen itself did not change.
        if ((dirtyFlags & 0x4400100000000000L) != 0) {
            if ((dirtyFlags & 0x100008080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x100010080L) != 0) {
                if (fullScreen) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x100000180L) != 0) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x400000000000000L) != 0) {
                notFullScreen = !fullScreen;
            }
        }
        // becomes showBanner && !showRadical below
        boolean bannerNotRadical;
        // Bit 0 of the second word means showBanner is true, so showRadical matters only then.
        if ((dirtyFlags_1 & 1L) != 0) {
            bannerNotRadical = !showRadical;
        } else {
            bannerNotRadical = false;
        }
        // becomes liveEnable && !isPrivacyHide below
        boolean liveNotPrivacyHide;
        // Bit 40 was set only when liveEnable is true, so this reads isPrivacyHide just for that
        // case.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            liveNotPrivacyHide = !isPrivacyHide;
        } else {
            liveNotPrivacyHide = false;
        }
        // becomes showMediaController && !isShowLoading below
        boolean mediaControllerVisible = (dirtyFlags & 0x10000000000000L) != 0 ? !isShowLoading : false;
        boolean notLocal;
        // Bits 46 and 48 mean isSelfDevice or isVideoCall is true. Either one needs !isLocal for
        // tvDeviceShare or linVideoCall.
        if ((dirtyFlags & 0x1400000000000L) != 0) {
            notLocal = !isLocal;
        } else {
            notLocal = false;
        }
        // Finishes the conjunction. For example, liveEnable true and isPrivacyHide false gives
        // true and enables the capture, record and sound views; isPrivacyHide true gives false and
        // disables them.
        if ((dirtyFlags & 0x101800000L) == 0 || !liveEnable) {
            liveNotPrivacyHide = false;
        }
        // True only when both isFourPictures and fullScreen are true. Bit 60 (true) or 59 (false)
        // then records the result for the isLocal check at the next step.
        boolean fourPicturesFullScreen;
        if ((dirtyFlags & 0x120000089L) != 0) {
            if (isFourPictures) {
                fourPicturesFullScreen = fullScreen;
            } else {
                fourPicturesFullScreen = false;
            }
            dirtyFlags |= fourPicturesFullScreen ? 1152921504606846976L : 576460752303423488L;
        } else {
            fourPicturesFullScreen = false;
        }
        // isSelfDevice && !isLocal. For example, a self device with isLocal false shows
        // tvDeviceShare, while isLocal true hides it even for a self device.
        boolean deviceShareVisible = (dirtyFlags & 0x120000004L) != 0 && isSelfDevice ? notLocal : false;
        // Same pattern for linVideoCall: visible only when isVideoCall is true and isLocal is
        // false.
        boolean videoCallVisible = (dirtyFlags & 0x120001000L) != 0 && isVideoCall ? notLocal : false;
        // Completes showMediaController && !isShowLoading; outside its dirty group the value is
        // forced false, and the block applying it is skipped anyway.
        if ((dirtyFlags & 0x102020000L) == 0 || !showMediaController) {
            mediaControllerVisible = false;
        }
        boolean mediaControllerNotFullScreen;
        // Bits 36 (true) and 35 (false) record the result, which gates is4gSignal for the portrait
        // 4G view.
        if ((dirtyFlags & 0x100020180L) != 0) {
            if (showMediaController) {
                mediaControllerNotFullScreen = notFullScreen;
            } else {
                mediaControllerNotFullScreen = false;
            }
            dirtyFlags |= mediaControllerNotFullScreen ? 68719476736L : 34359738368L;
        } else {
            mediaControllerNotFullScreen = false;
        }
        // Drives mboundView28: visible only when the media controller is shown and the screen is
        // in full-screen mode.
        boolean mediaControllerFullScreen = (dirtyFlags & 0x100020080L) != 0 && showMediaController ? fullScreen : false;
        // Completes showBanner && !showRadical. Bit 54 (true) then lets isInSpiritDevice be read
        // for the banner.
        if ((dirtyFlags & 0x108102000L) != 0) {
            if (!showBanner) {
                bannerNotRadical = false;
            }
            dirtyFlags |= bannerNotRadical ? 18014398509481984L : 9007199254740992L;
        } else {
            bannerNotRadical = false;
        }
        // Bit 42 means fullScreen was true in the land PTZ group; this repeats the ptzShow marks
        // so bit 56 is set whenever PTZ views are being updated.
        if ((dirtyFlags & 0x40000000000L) != 0 && (dirtyFlags & 0x100010010L) != 0) {
            if (ptzShow) {
                dirtyFlags = dirtyFlags | 0x4000000000000L | 0x100000000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x2000000000000L | 0x80000000000000L;
            }
        }
        // becomes the banner visibility below
        boolean bannerVisible = (dirtyFlags & 0x40000000000000L) != 0 ? !isInSpiritDevice : false;
        // Bit 60 means isFourPictures and fullScreen are both true, so only then does isLocal
        // decide the four-pictures views.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            notLocal = !isLocal;
        }
        // For example, showMediaController true, fullScreen false and is4gSignal true show
        // tv4gsignal; switching to full screen hides it and tv4gsignalLand takes over.
        boolean signal4gVisible = (dirtyFlags & 0x100020180L) != 0 && mediaControllerNotFullScreen ? is4gSignal : false;
        boolean voiceIntercomFullVisible;
        // Full-screen-only variant of the intercom permission; drives ivVoiceIntercom1 and
        // mboundView20.
        if ((dirtyFlags & 0x100008080L) != 0 && fullScreen) {
            voiceIntercomFullVisible = isShareHasVoicePermissions;
        } else {
            voiceIntercomFullVisible = false;
        }
        boolean landPtzVisible;
        // PTZ views for full screen need both flags; the portrait PTZ choice is made separately
        // from ptzShow and smallPtzShow.
        if ((dirtyFlags & 0x100010080L) != 0 && fullScreen) {
            landPtzVisible = ptzShow;
        } else {
            landPtzVisible = false;
        }
        // For example, showBanner true, showRadical false and isInSpiritDevice false give true and
        // llBanner shows; any one of the other two flipping to true hides it.
        if ((dirtyFlags & 0x108102000L) == 0 || !bannerNotRadical) {
            bannerVisible = false;
        }
        // notLocal becomes the four-pictures-in-full-screen visibility
        if ((dirtyFlags & 0x120000089L) != 0) {
            if (!fourPicturesFullScreen) {
                notLocal = false;
            }
            // Bits 34 (true) and 33 (false) record isFourPictures && fullScreen && !isLocal, which
            // both four-pictures views depend on.
            dirtyFlags |= notLocal ? 17179869184L : 8589934592L;
        } else {
            notLocal = false;
        }
        // Reuses is4gSignal as the landscape 4G visibility, fullScreen && is4gSignal, so the raw
        // flag is not available after this line.
        boolean fullScreen4gChanged = (dirtyFlags & 0x100000180L) != 0;
        if (!fullScreen4gChanged || !fullScreen) {
            is4gSignal = false;
        }
        // Bit 56 is set only when ptzShow is true, so !smallPtzShow is only taken in that case.
        boolean notSmallPtzShow = (dirtyFlags & 0x104000000000000L) != 0 && (dirtyFlags & 0x100000000000000L) != 0
                ? !smallPtzShow : false;
        // Adds configShowFourPics to the four-pictures condition. For example, all of
        // isFourPictures, fullScreen and configShowFourPics true with isLocal false shows
        // ivFourPictures; with configShowFourPics false only mboundView9 shows.
        long fourPicturesFlags = dirtyFlags & 0x120000089L;
        if (fourPicturesFlags == 0 || !notLocal) {
            configShowFourPics = false;
        }
        long ptzFlags = dirtyFlags & 0x100010010L;
        boolean linSteerVisible = false;
        boolean steeringWheelVisible;
        // When ptzShow is true exactly one of linSteer and steeringWheelView is visible, chosen by
        // smallPtzShow. When it is false both are hidden.
        if (ptzFlags != 0) {
            if (!ptzShow) {
                smallPtzShow = false;
            }
            steeringWheelVisible = ptzShow ? notSmallPtzShow : false;
            linSteerVisible = smallPtzShow;
        } else {
            steeringWheelVisible = false;
        }

        // From here each block updates one view group only if one of its inputs or the refresh bit
        // 32 is set, so unchanged views are not touched.
        if ((dirtyFlags & 0x100000400L) != 0) {
            ViewAdapter.isVisible(capacityLayout, isPowerSupply);
            ViewAdapter.isVisible(capacityLayoutLand, isPowerSupply);
        }
        // Mask 0x101800000 is refresh, isPrivacyHide and liveEnable: all nine capture, record and
        // sound views get the same enabled value.
        if ((dirtyFlags & 0x101800000L) != 0) {
            CustomBindAdapter.viewSetEnable(ivCapture, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(ivRecord, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(ivSound, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(linCapture, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(linRecord, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(linSound, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(tvCapture, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(tvRecord, liveNotPrivacyHide);
            CustomBindAdapter.viewSetEnable(tvSound, liveNotPrivacyHide);
        }
        // The fullScreen group: toggles and mboundView14 to 26 show in full screen, while linTitle
        // and mboundView13 show outside it. ivFullScreen gets both selected and visible from the
        // same flag.
        if ((dirtyFlags & 0x100000080L) != 0) {
            ViewAdapter.isVisible(ivCapture1, fullScreen);
            ViewAdapter.isSelectedCommand(ivFullScreen, fullScreen);
            ViewAdapter.isVisible(ivFullScreen, fullScreen);
            ViewAdapter.isVisible(ivRecord1, fullScreen);
            ViewAdapter.isVisible(ivSound1, fullScreen);
            ViewAdapter.isVisible(linTitle, notFullScreen);
            ViewAdapter.isVisible(mboundView13, notFullScreen);
            ViewAdapter.isVisible(mboundView14, fullScreen);
            ViewAdapter.isVisible(mboundView16, fullScreen);
            ViewAdapter.isVisible(mboundView18, fullScreen);
            ViewAdapter.isVisible(mboundView22, fullScreen);
            ViewAdapter.isVisible(mboundView26, fullScreen);
        }
        if ((dirtyFlags & 0x100000004L) != 0) {
            ViewAdapter.isVisible(ivDeviceSetting, isSelfDevice);
        }
        // Runs for the whole four-pictures mask, including configShowFourPics, which mboundView9's
        // mask below leaves out.
        if (fourPicturesFlags != 0) {
            ViewAdapter.isVisible(ivFourPictures, configShowFourPics);
        }
        // Three landscape PTZ views share one condition, fullScreen && ptzShow.
        if ((dirtyFlags & 0x100010080L) != 0) {
            ViewAdapter.isVisible(ivLandPtz, landPtzVisible);
            ViewAdapter.isVisible(mboundView11, landPtzVisible);
            ViewAdapter.isVisible(steeringWheelViewLand, landPtzVisible);
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            ViewAdapter.isVisible(ivMessageNotification, isMessageNotice);
        }
        // isShutdown true disables these eight views together, including linVoiceIntercom, whose
        // visibility and selection are set elsewhere.
        if ((dirtyFlags & 0x140000000L) != 0) {
            CustomBindAdapter.viewSetEnable(ivPreset, notShutdown);
            CustomBindAdapter.viewSetEnable(linCruiseSet, notShutdown);
            CustomBindAdapter.viewSetEnable(linPreset, notShutdown);
            CustomBindAdapter.viewSetEnable(linVoiceIntercom, notShutdown);
            CustomBindAdapter.viewSetEnable(mboundView66, notShutdown);
            CustomBindAdapter.viewSetEnable(mboundView67, notShutdown);
            CustomBindAdapter.viewSetEnable(tvPreset, notShutdown);
            CustomBindAdapter.viewSetEnable(tvQuality, notShutdown);
        }
        if ((dirtyFlags & 0x100000200L) != 0) {
            CustomBindAdapter.viewSetEnable(ivPrivacyHide, isPrivacyEnable);
            CustomBindAdapter.viewSetEnable(linPrivacyHide, isPrivacyEnable);
            CustomBindAdapter.viewSetEnable(tvPrivacyHide, isPrivacyEnable);
        }
        if ((dirtyFlags & 0x100100000L) != 0) {
            ViewAdapter.isVisible(ivRadicalOpenCloudStorage, showRadical);
        }
        if ((dirtyFlags & 0x100200000L) != 0) {
            ViewAdapter.isSelectedCommand(ivRecord1, recording);
            ViewAdapter.isSelectedCommand(linRecord, recording);
            ViewAdapter.isVisible(mboundView25, recording);
        }
        if ((dirtyFlags & 0x100000020L) != 0) {
            ViewAdapter.isSelectedCommand(ivSound1, isOpenSound);
            ViewAdapter.isSelectedCommand(linSound, isOpenSound);
        }
        if ((dirtyFlags & 0x100004000L) != 0) {
            ViewAdapter.isSelectedCommand(ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(linVoiceIntercom, intercom);
        }
        // Needs both fullScreen and isShareHasVoicePermissions; portrait linVoiceIntercom
        // visibility is handled separately at the 0x100008000 block.
        if ((dirtyFlags & 0x100008080L) != 0) {
            ViewAdapter.isVisible(ivVoiceIntercom1, voiceIntercomFullVisible);
            ViewAdapter.isVisible(mboundView20, voiceIntercomFullVisible);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
            ViewAdapter.isVisible(linAiBg, showAi);
        }
        if ((dirtyFlags & 0x100000002L) != 0) {
            ViewAdapter.isVisible(linCloudBg, showCloud);
        }
        // These six views follow liveEnable alone, unlike the capture, record and sound views,
        // which also need isPrivacyHide false.
        if ((dirtyFlags & 0x100800000L) != 0) {
            CustomBindAdapter.viewSetEnable(linFullScreen, liveEnable);
            CustomBindAdapter.viewSetEnable(linVolume, liveEnable);
            CustomBindAdapter.viewSetEnable(mboundView44, liveEnable);
            CustomBindAdapter.viewSetEnable(mboundView45, liveEnable);
            CustomBindAdapter.viewSetEnable(mboundView50, liveEnable);
            CustomBindAdapter.viewSetEnable(mboundView51, liveEnable);
        }
        if ((dirtyFlags & 0x101000000L) != 0) {
            ViewAdapter.isSelectedCommand(linPrivacyHide, isPrivacyHide);
        }
        if (ptzFlags != 0) {
            ViewAdapter.isVisible(linSteer, linSteerVisible);
            ViewAdapter.isVisible(steeringWheelView, steeringWheelVisible);
        }
        if ((dirtyFlags & 0x120001000L) != 0) {
            ViewAdapter.isVisible(linVideoCall, videoCallVisible);
        }
        if ((dirtyFlags & 0x102020000L) != 0) {
            ViewAdapter.isVisible(linVideoController, mediaControllerVisible);
        }
        if ((dirtyFlags & 0x100008000L) != 0) {
            ViewAdapter.isVisible(linVoiceIntercom, isShareHasVoicePermissions);
        }
        // linVolume is bound three ways: enabled from liveEnable, selected from volumeSelected,
        // and visible from supportVolume. Each comes from its own block, so a change to one flag
        // leaves the others as set.
        if ((dirtyFlags & 0x100080000L) != 0) {
            ViewAdapter.isSelectedCommand(linVolume, volumeSelected);
            ViewAdapter.isVisible(rlVolume, volumeSelected);
        }
        if ((dirtyFlags & 0x104000000L) != 0) {
            ViewAdapter.isVisible(linVolume, supportVolume);
        }
        if ((dirtyFlags & 0x108102000L) != 0) {
            ViewAdapter.isVisible(llBanner, bannerVisible);
        }
        if ((dirtyFlags & 0x110000000L) != 0) {
            ViewAdapter.isVisible(llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x100000040L) != 0) {
            ViewAdapter.isVisible(mboundView24, isCowelf);
            ViewAdapter.isVisible(mboundView31, isCowelf);
        }
        if ((dirtyFlags & 0x100020080L) != 0) {
            ViewAdapter.isVisible(mboundView28, mediaControllerFullScreen);
        }
        if ((dirtyFlags & 0x100400000L) != 0) {
            ViewAdapter.isVisible(mboundView32, isSleep);
        }
        // Its mask lacks configShowFourPics, so mboundView9 depends only on isFourPictures,
        // fullScreen and isLocal.
        if ((dirtyFlags & 0x120000088L) != 0) {
            ViewAdapter.isVisible(mboundView9, notLocal);
        }
        if ((dirtyFlags & 0x100000800L) != 0) {
            ViewAdapter.isVisible(smallNotifyView, showSmallNotify);
        }
        if ((dirtyFlags & 0x100020180L) != 0) {
            ViewAdapter.isVisible(tv4gsignal, signal4gVisible);
        }
        // fullScreen4gChanged covers refresh, fullScreen and is4gSignal; the value passed is the
        // combined fullScreen && is4gSignal from above.
        if (fullScreen4gChanged) {
            ViewAdapter.isVisible(tv4gsignalLand, is4gSignal);
        }
        // Shows tvDeviceShare only for a self device that is not local, as combined above.
        if ((dirtyFlags & 0x120000004L) != 0) {
            ViewAdapter.isVisible(tvDeviceShare, deviceShareVisible);
        }
    }
}
