/*
 * Binds the 52 boolean and int variables of one layout to the visibility, enabled state and
 * selected state of its views. The constructor receives the 205 views that mapBindings finds.
 * Slots 0 to 111 hold views that carry expressions, and slots 112 to 204 come from sViewsWithIds.
 * The constructor ends with invalidateAll. Each setter stores its value, ORs one bit into
 * mDirtyFlags under the object lock, and asks for a rebind. executeBindings later takes and clears
 * all four flag words, derives combined conditions only for dirty inputs, and writes each result
 * only to views whose dependency mask meets a dirty bit.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.VerticalTextImgView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.CustomBindAdapter;
import com.belvirex.qiaoanzhilian.databinding.viewadapter.view.ViewAdapter;

/**
 * Every view reference that the base class exposes is filled by the private constructor from one
 * fixed slot of the bindings array. The extra private mboundView fields hold views that are driven
 * by expressions but are not passed to the base class. Variable values live in inherited
 * m-prefixed fields, and only the setters below assign them.
 */
public class ActivityGunBallCameraPlayerNewThreeBindingImpl extends ActivityGunBallCameraPlayerNewThreeBinding  {

    /**
     * Stays null because no included layouts are bound, so mapBindings reserves no include slots
     * and every slot index refers to a plain view in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slot indexes for views that have an id but no bound expression, so
     * mapBindings places them where the private constructor expects them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 112 to 204 continue after the expression-bound slots 0 to 111. The highest index
        // plus one gives the array size 205 passed to mapBindings. Each index may appear only
        // once, or two fields would silently share one view.
        sViewsWithIds = new SparseIntArray();
        // Slot 112 is cast to ScrollView in the super call, and slot 113 to RelativeLayout. A
        // mismatch between the view's actual class and these casts throws ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.camera_scroll_layout, 112);
        sViewsWithIds.put(R.id.camera_layout, 113);
        sViewsWithIds.put(R.id.lin_live_content, 114);
        sViewsWithIds.put(R.id.soft_monitor, 115);
        // Slots 115, 132 and 137 are handed to the base class as its three SoftMonitor views,
        // while 116, 133 and 138 are the thumbnail image views that sit beside them.
        sViewsWithIds.put(R.id.iv_player_thumb, 116);
        sViewsWithIds.put(R.id.img_ptz_top, 117);
        sViewsWithIds.put(R.id.img_ptz_bottom, 118);
        sViewsWithIds.put(R.id.img_ptz_left, 119);
        sViewsWithIds.put(R.id.img_ptz_right, 120);
        sViewsWithIds.put(R.id.zoom_multiple_tv, 121);
        // Slots 122 and 123 are cast to IndicatorSeekBar in the super call, so the views with
        // these ids must be of that type.
        sViewsWithIds.put(R.id.zoom_seekBar, 122);
        sViewsWithIds.put(R.id.zoom_seekBar_land, 123);
        sViewsWithIds.put(R.id.zoom_icon_tv_land, 124);
        sViewsWithIds.put(R.id.zoom_tv, 125);
        sViewsWithIds.put(R.id.tv_rate1, 126);
        sViewsWithIds.put(R.id.overexposure_konw_tv, 127);
        sViewsWithIds.put(R.id.play_btn_layout_ball, 128);
        sViewsWithIds.put(R.id.ptzPositionView, 129);
        sViewsWithIds.put(R.id.lin_live_content2, 130);
        sViewsWithIds.put(R.id.lin_live_content2_gun1, 131);
        sViewsWithIds.put(R.id.soft_monitor2, 132);
        sViewsWithIds.put(R.id.iv_player_thumb2, 133);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv, 134);
        sViewsWithIds.put(R.id.tv_rate2, 135);
        sViewsWithIds.put(R.id.lin_live_content2_gun2, 136);
        sViewsWithIds.put(R.id.soft_monitor3, 137);
        sViewsWithIds.put(R.id.iv_player_thumb3, 138);
        sViewsWithIds.put(R.id.overexposure_konw_gun_tv2, 139);
        sViewsWithIds.put(R.id.tv_rate3, 140);
        sViewsWithIds.put(R.id.linkage_view, 141);
        sViewsWithIds.put(R.id.play_btn_layout_gun, 142);
        sViewsWithIds.put(R.id.tv_quality_fake, 143);
        sViewsWithIds.put(R.id.camera_total_layout, 144);
        // Slot 145 is cast to FourPictureView, and slot 141 earlier is cast to LinkageView. Both
        // are passed to the base class with no expression applied here.
        sViewsWithIds.put(R.id.four_picture_view, 145);
        sViewsWithIds.put(R.id.lin_record_time, 146);
        sViewsWithIds.put(R.id.tv_record_time, 147);
        sViewsWithIds.put(R.id.iv_close_full_screen, 148);
        sViewsWithIds.put(R.id.tv_title1, 149);
        sViewsWithIds.put(R.id.capacity_layout_land, 150);
        sViewsWithIds.put(R.id.iv_capacity_land, 151);
        sViewsWithIds.put(R.id.tv_capacity_land, 152);
        sViewsWithIds.put(R.id.play_btn_layout, 153);
        sViewsWithIds.put(R.id.tv_play_btn, 154);
        sViewsWithIds.put(R.id.wake_device_tv, 155);
        sViewsWithIds.put(R.id.wake_device_btn, 156);
        sViewsWithIds.put(R.id.wake_progressBar, 157);
        sViewsWithIds.put(R.id.linOffLine, 158);
        sViewsWithIds.put(R.id.offline_time_tv, 159);
        sViewsWithIds.put(R.id.offLine_help_tv, 160);
        sViewsWithIds.put(R.id.frame_power_on_prompt, 161);
        sViewsWithIds.put(R.id.tv_power_on_prompt, 162);
        sViewsWithIds.put(R.id.tv_camera_switch_title, 163);
        sViewsWithIds.put(R.id.tv_title, 164);
        sViewsWithIds.put(R.id.capacity_layout, 165);
        sViewsWithIds.put(R.id.iv_capacity, 166);
        sViewsWithIds.put(R.id.tv_capacity, 167);
        sViewsWithIds.put(R.id.return_back, 168);
        sViewsWithIds.put(R.id.horizontalScrollView, 169);
        sViewsWithIds.put(R.id.barrier_msg_2, 170);
        sViewsWithIds.put(R.id.vt_message_iv, 171);
        sViewsWithIds.put(R.id.vtxiv, 172);
        sViewsWithIds.put(R.id.iv_camera_switch_1, 173);
        sViewsWithIds.put(R.id.tv_camera_switch_1, 174);
        sViewsWithIds.put(R.id.indicator_layout, 175);
        sViewsWithIds.put(R.id.indicator, 176);
        sViewsWithIds.put(R.id.close_iv, 177);
        sViewsWithIds.put(R.id.rl_set_volume1, 178);
        sViewsWithIds.put(R.id.tv_radio, 179);
        sViewsWithIds.put(R.id.sb_radio, 180);
        sViewsWithIds.put(R.id.tv_radio_value, 181);
        sViewsWithIds.put(R.id.rl_set_volume2, 182);
        sViewsWithIds.put(R.id.tv_speaker, 183);
        sViewsWithIds.put(R.id.sb_speaker, 184);
        sViewsWithIds.put(R.id.tv_speaker_value, 185);
        sViewsWithIds.put(R.id.lin_live_menu, 186);
        sViewsWithIds.put(R.id.tv_camera_switch, 187);
        sViewsWithIds.put(R.id.iv_voice_intercom, 188);
        sViewsWithIds.put(R.id.tv_voice_intercom, 189);
        sViewsWithIds.put(R.id.lin_live_menu_bottom, 190);
        sViewsWithIds.put(R.id.barrier_msg, 191);
        sViewsWithIds.put(R.id.iv_message, 192);
        sViewsWithIds.put(R.id.tv_message, 193);
        sViewsWithIds.put(R.id.barrier, 194);
        sViewsWithIds.put(R.id.iv_cloud_playback, 195);
        sViewsWithIds.put(R.id.tv_cloud_playback, 196);
        sViewsWithIds.put(R.id.iv_card_playback, 197);
        sViewsWithIds.put(R.id.tv_card_playback, 198);
        sViewsWithIds.put(R.id.video_move_guide_layout, 199);
        sViewsWithIds.put(R.id.guide_iv, 200);
        sViewsWithIds.put(R.id.guide_tv1, 201);
        sViewsWithIds.put(R.id.tvGuideKnow, 202);
        sViewsWithIds.put(R.id.zoom_guide_icon, 203);
        sViewsWithIds.put(R.id.zoom_know_tv, 204);
    }
    // views
        @NonNull
    private final RelativeLayout mboundView0;
        /**
         * mboundView106 and mboundView107 only receive controlEnable, which follows !isShutdown.
         * Turning isShutdown on disables them together with the other control views in the same
         * group.
         */
        @NonNull
    private final AppCompatImageView mboundView106;
        @NonNull
    private final AppCompatTextView mboundView107;
        /**
         * Its visibility flag gets the narrowed notFullScreen, which ends up as !fullScreen &&
         * !isOneAndTwoMode. With fullScreen false and isOneAndTwoMode false it is visible, and any
         * other combination hides it.
         */
        @NonNull
    private final AppCompatTextView mboundView111;
        /**
         * Enabled by liveEnable && !zoomGuideVisible. Visible only when showMediaController is
         * true, fullScreen is false, isOneAndTwoMode is true, isShowFullScreen equals 0 and
         * liveEnable is true.
         */
        @NonNull
    private final AppCompatImageView mboundView26;
        /**
         * Its visibility flag copies recording directly, with no other input.
         */
        @NonNull
    private final LinearLayout mboundView28;
        /**
         * Visible when showMediaController && fullScreen, which is the only use of
         * mediaControllerFullScreen.
         */
        @NonNull
    private final ConstraintLayout mboundView29;
        /**
         * Shares the isCowelf visibility flag with imgCowelf.
         */
        @NonNull
    private final AppCompatImageView mboundView3;
        /**
         * Gets three flags from different masks. Enabled is liveEnable && !zoomGuideVisible.
         * Selected is fourSelected && !fourCameraFullScreen. Visible is configShowFourPics &&
         * fullScreen && !isLocal && !lowPowerDevice.
         */
        @NonNull
    private final AppCompatImageView mboundView36;
        /**
         * Visible for fullScreen && !isLocal && !lowPowerDevice, the same chain as mboundView36
         * but without configShowFourPics.
         */
        @NonNull
    private final View mboundView37;
        /**
         * Its visibility flag is the same ptzVisible as ivPtz: (ballFullScreen || fourSelected) &&
         * ptzShow.
         */
        @NonNull
    private final View mboundView39;
        /**
         * Enabled by liveEnable && !zoomGuideVisible and selected by isOpenSound, in step with
         * linSound.
         */
        @NonNull
    private final AppCompatImageView mboundView41;
        /**
         * Shares its visibility with ivVoiceIntercom1, fullScreen && isShareHasVoicePermissions,
         * so it is hidden in portrait whatever the permission.
         */
        @NonNull
    private final View mboundView43;
        /**
         * Only its enabled flag is bound, liveEnable && !zoomGuideVisible.
         */
        @NonNull
    private final AppCompatImageView mboundView44;
        /**
         * Enabled by liveEnable && !zoomGuideVisible and selected by recording, in step with
         * linRecord.
         */
        @NonNull
    private final AppCompatImageView mboundView45;
        /**
         * Visible when supportVolume && !fullScreen, the same value given to tvVolume.
         */
        @NonNull
    private final View mboundView47;
        /**
         * Visible together with smallWindowIcon and smallWindowIv only when fullScreen is true,
         * fourSelected is false and isShowFullScreen equals 0.
         */
        @NonNull
    private final View mboundView49;
        /**
         * Its selected flag mirrors fullScreen directly.
         */
        @NonNull
    private final AppCompatImageView mboundView50;
        /**
         * Mirrors supportMessage, in step with linMessage.
         */
        @NonNull
    private final ConstraintLayout mboundView58;
        /**
         * Mirrors supportCloudBack, in step with linCloudPlayback.
         */
        @NonNull
    private final ConstraintLayout mboundView60;
        /**
         * Mirrors supportCardBack, in step with linCardPlayback.
         */
        @NonNull
    private final VerticalTextImgView mboundView62;
        /**
         * Takes three flags from three masks: enabled is liveEnable && !zoomGuideVisible, selected
         * is ptzShow2, and visible is ptzShow.
         */
        @NonNull
    private final LinearLayout mboundView63;
        /**
         * Enabled by liveEnable && !isShutdown && !zoomGuideVisible. Visible when supportPreset is
         * true and isShowFullScreen is 0 or 1, the same pair applied to linPreset.
         */
        @NonNull
    private final LinearLayout mboundView68;
        /**
         * mboundView69, mboundView70, mboundView72 and mboundView73 carry only controlEnable, that
         * is !isShutdown.
         */
        @NonNull
    private final AppCompatImageView mboundView69;
        @NonNull
    private final AppCompatTextView mboundView70;
        /**
         * Visible by supportCruiseSet and enabled by the preset rule liveEnable && !isShutdown &&
         * !zoomGuideVisible, so the two flags come from independent inputs.
         */
        @NonNull
    private final LinearLayout mboundView71;
        @NonNull
    private final AppCompatImageView mboundView72;
        @NonNull
    private final AppCompatTextView mboundView73;
        /**
         * mboundView78, mboundView81 and mboundView84 only receive the enabled flag liveEnable &&
         * !zoomGuideVisible.
         */
        @NonNull
    private final AppCompatImageView mboundView78;
        @NonNull
    private final AppCompatImageView mboundView81;
        @NonNull
    private final AppCompatImageView mboundView84;
        /**
         * Enabled by liveEnable && !zoomGuideVisible, selected by volumeSelected, and visible by
         * supportVolume with no full-screen condition, unlike mboundView47.
         */
        @NonNull
    private final LinearLayout mboundView86;
        /**
         * mboundView87 through mboundView91 receive only the enabled flag liveEnable &&
         * !zoomGuideVisible.
         */
        @NonNull
    private final AppCompatImageView mboundView87;
        @NonNull
    private final AppCompatTextView mboundView88;
        @NonNull
    private final LinearLayout mboundView89;
        @NonNull
    private final AppCompatImageView mboundView90;
        @NonNull
    private final AppCompatTextView mboundView91;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * The four words give 256 dirty bits. In mDirtyFlags, bits 0 to 51 belong one each to a
     * variable and bit 52 is the invalidate-all bit. The other three fields are only ever zeroed
     * here; their local copies inside executeBindings collect branch markers. The starting value
     * -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags_1 = -1L;
    private long mDirtyFlags_2 = -1L;
    private long mDirtyFlags_3 = -1L;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root and fills a
     * 205-slot array that the private constructor then unpacks.
     */
    public ActivityGunBallCameraPlayerNewThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same index table used by the super call below must agree with sViewsWithIds and the
        // layout's tagged views, or a slot would be null or of the wrong type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 205, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array: base-class views first through the super call, then the private
     * mboundView fields. It clears every bound view's tag, registers the root, and marks
     * everything dirty.
     */
    private ActivityGunBallCameraPlayerNewThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order exactly. Each cast
        // picks one slot, for example slot 1 for the first AppCompatTextView and slot 194 for the
        // first Space. The 0 argument is passed before the views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.legacy.widget.Space) bindings[194]
            , (androidx.legacy.widget.Space) bindings[191]
            , (androidx.legacy.widget.Space) bindings[170]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.ScrollView) bindings[112]
            , (android.widget.RelativeLayout) bindings[144]
            , (android.widget.LinearLayout) bindings[165]
            , (android.widget.LinearLayout) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[177]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[94]
            , (com.qmuiteam.qmui.layout.QMUIFrameLayout) bindings[92]
            , (com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView) bindings[145]
            , (android.widget.FrameLayout) bindings[161]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[200]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[201]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[169]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[119]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[120]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (android.view.View) bindings[176]
            , (android.widget.LinearLayout) bindings[175]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[173]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[166]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[151]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[197]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[195]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[192]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[116]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[133]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[138]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[188]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.LinearLayout) bindings[101]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[130]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[131]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.LinearLayout) bindings[190]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[97]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[158]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[77]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView) bindings[141]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[160]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[159]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[139]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            , (android.widget.FrameLayout) bindings[153]
            , (android.widget.LinearLayout) bindings[128]
            , (android.widget.LinearLayout) bindings[142]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[168]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[178]
            , (android.widget.RelativeLayout) bindings[182]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[180]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[184]
            , (android.widget.LinearLayout) bindings[32]
            , (com.belvirex.lib_common_ui.view.SmallNotifyView) bindings[108]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[115]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[132]
            , (com.belvirex.p2p.view.SoftMonitor) bindings[137]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[95]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView) bindings[74]
            , (com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[187]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[174]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[163]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[167]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[152]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[198]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[196]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[202]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[21]
            , (com.belvirex.lib_common_ui.view.StrokeTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[193]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[143]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[179]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[181]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[140]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[147]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[183]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[185]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[164]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[149]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[189]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.TextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[199]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[171]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[156]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[155]
            , (android.widget.ProgressBar) bindings[157]
            , (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[203]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[204]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[122]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            );
        // Clears the tag of each view that carries an expression, so the tag mapBindings used to
        // find it is not left on the view. Views that only have ids keep their tags untouched.
        this.ballNameTv.setTag(null);
        this.bottomFunctionLayout.setTag(null);
        this.changeUiIv.setTag(null);
        this.clBottom.setTag(null);
        this.flCameraSwitch.setTag(null);
        this.flWipers.setTag(null);
        this.gun1NameTv.setTag(null);
        this.gun2NameTv.setTag(null);
        this.imgCowelf.setTag(null);
        this.ivCloudActivity.setTag(null);
        this.ivCloudActivity2.setTag(null);
        this.ivDeviceSetting.setTag(null);
        this.ivMessageActivity.setTag(null);
        this.ivMessageActivity2.setTag(null);
        this.ivMessageNotification.setTag(null);
        this.ivPreset.setTag(null);
        this.ivPtz.setTag(null);
        this.ivVoiceIntercom1.setTag(null);
        this.ivVoiceIntercom2.setTag(null);
        this.linCameraSwitch1.setTag(null);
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
        // Slot 0 is the root RelativeLayout, which is kept privately and also gets its tag
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView106 = (androidx.appcompat.widget.AppCompatImageView) bindings[106];
        this.mboundView106.setTag(null);
        this.mboundView107 = (androidx.appcompat.widget.AppCompatTextView) bindings[107];
        this.mboundView107.setTag(null);
        this.mboundView111 = (androidx.appcompat.widget.AppCompatTextView) bindings[111];
        this.mboundView111.setTag(null);
        this.mboundView26 = (androidx.appcompat.widget.AppCompatImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView36 = (androidx.appcompat.widget.AppCompatImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView39 = (android.view.View) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (androidx.appcompat.widget.AppCompatImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.view.View) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (androidx.appcompat.widget.AppCompatImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (androidx.appcompat.widget.AppCompatImageView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.view.View) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (androidx.appcompat.widget.AppCompatImageView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView58 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[58];
        this.mboundView58.setTag(null);
        this.mboundView60 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView62 = (com.belvirex.lib_common_ui.view.VerticalTextImgView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.LinearLayout) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView68 = (android.widget.LinearLayout) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (androidx.appcompat.widget.AppCompatImageView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (androidx.appcompat.widget.AppCompatTextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.LinearLayout) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView72 = (androidx.appcompat.widget.AppCompatImageView) bindings[72];
        this.mboundView72.setTag(null);
        this.mboundView73 = (androidx.appcompat.widget.AppCompatTextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView78 = (androidx.appcompat.widget.AppCompatImageView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView81 = (androidx.appcompat.widget.AppCompatImageView) bindings[81];
        this.mboundView81.setTag(null);
        this.mboundView84 = (androidx.appcompat.widget.AppCompatImageView) bindings[84];
        this.mboundView84.setTag(null);
        this.mboundView86 = (android.widget.LinearLayout) bindings[86];
        this.mboundView86.setTag(null);
        this.mboundView87 = (androidx.appcompat.widget.AppCompatImageView) bindings[87];
        this.mboundView87.setTag(null);
        this.mboundView88 = (androidx.appcompat.widget.AppCompatTextView) bindings[88];
        this.mboundView88.setTag(null);
        this.mboundView89 = (android.widget.LinearLayout) bindings[89];
        this.mboundView89.setTag(null);
        this.mboundView90 = (androidx.appcompat.widget.AppCompatImageView) bindings[90];
        this.mboundView90.setTag(null);
        this.mboundView91 = (androidx.appcompat.widget.AppCompatTextView) bindings[91];
        this.mboundView91.setTag(null);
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
        this.tvBallTime.setTag(null);
        this.tvCapture.setTag(null);
        this.tvDeviceShare.setTag(null);
        this.tvGun1Time.setTag(null);
        this.tvGun2Time.setTag(null);
        this.tvPreset.setTag(null);
        this.tvQuality.setTag(null);
        this.tvQuality2.setTag(null);
        this.tvRecord.setTag(null);
        this.tvSound.setTag(null);
        this.tvVoiceIntercom2.setTag(null);
        this.tvVolume.setTag(null);
        this.tvWipers.setTag(null);
        this.txBitRate.setTag(null);
        this.txBitRateLand.setTag(null);
        this.wipers2.setTag(null);
        this.zoomEndTv.setTag(null);
        this.zoomEndTvLand.setTag(null);
        this.zoomGuideIcon2.setTag(null);
        this.zoomGuideLayout.setTag(null);
        this.zoomIconLayoutLand.setTag(null);
        this.zoomLayout.setTag(null);
        this.zoomLayoutLand.setTag(null);
        this.zoomLayoutPort.setTag(null);
        this.zoomMultipleLayout.setTag(null);
        this.zoomStartTv.setTag(null);
        this.zoomStartTvLand.setTag(null);
        // Attaches this binding to the root view, so code that holds only the view can later look
        // the binding up again.
        setRootTag(root);
        // Must run last, after every field is assigned, because the rebind it requests reads all
        // those view references.
        invalidateAll();
    }

    /**
     * Resets the dirty state to the single invalidate bit and schedules a rebind, so the next
     * executeBindings recomputes every expression and applies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 52 (0x10000000000000) is part of every mask tested in executeBindings, so
                // this one bit forces all branches. Any earlier per-variable bits are dropped
                // because the full pass covers them.
                mDirtyFlags = 0x10000000000000L;
                mDirtyFlags_1 = 0x0L;
                mDirtyFlags_2 = 0x0L;
                mDirtyFlags_3 = 0x0L;
        }
        // Runs outside the lock, so the lock is held only while the flags change.
        requestRebind();
    }

    /**
     * Reports true while any of the four words holds a bit, meaning a setter or invalidateAll ran
     * since the last executeBindings took the flags.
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
            if (mDirtyFlags_3 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter and returns whether the id belongs to this
     * layout. Casts unbox directly, so a null value for any of these variables throws
     * NullPointerException, and a value of the wrong wrapper type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        else if (26 == variableId) {
            // gun2Pos is one of three int variables, with isShowFullScreen and zoomNum; passing a
            // Boolean here fails the int cast.
            setGun2Pos((int) variable);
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
        else if (92 == variableId) {
            setIsShutdown((boolean) variable);
        }
        else {
            // Unknown ids change nothing and return false, so a caller can try the same id on
            // another binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this shape. It stores the value without locking, ORs its own bit into
     * mDirtyFlags inside the lock, notifies observers of the variable id, then requests a rebind.
     * The value is not compared with the old one, so setting the same value still triggers a pass.
     * Here bit 0x1 reaches only the visibility flags of ivMessageActivity and ivMessageActivity2.
     */
    @Override
    public void setShowAICornerMarker(boolean ShowAICornerMarker) {
        this.mShowAICornerMarker = ShowAICornerMarker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds every zoom expression. For zoomLayout, supportZoom is combined with
     * isShowZoom, !fullScreen and zoomResponse; for zoomLayoutLand it is combined with fullScreen,
     * zoomResponse, !fourSelected, isShowZoom and ballFullScreen.
     */
    @Override
    public void setSupportZoom(boolean SupportZoom) {
        this.mSupportZoom = SupportZoom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is applied unchanged to the visibility of ivCloudActivity and ivCloudActivity2.
     */
    @Override
    public void setHasPromotion(boolean HasPromotion) {
        this.mHasPromotion = HasPromotion;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Bit 0x8. The value shows mboundView36 only when fullScreen is true, isLocal is false and
     * lowPowerDevice is false as well.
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
     * Bit 0x10. Exactly one of tvBallTime, tvGun1Time and tvGun2Time becomes visible for values 0,
     * 1 and 2. Any other value, for example 3 or -1, hides all three.
     */
    @Override
    public void setGun2Pos(int Gun2Pos) {
        this.mGun2Pos = Gun2Pos;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x20. It is one of four ORed conditions for titleInclude's visibility, the others being
     * showTitlePopWindow, showMediaController without fullScreen, and liveEnable false without
     * fullScreen.
     */
    @Override
    public void setShowLinOffLine(boolean ShowLinOffLine) {
        this.mShowLinOffLine = ShowLinOffLine;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    /**
     * Bit 0x40. It widens ptzVisible (ballFullScreen || fourSelected), hides the small-window
     * views and the landscape zoom layouts when true, and selects mboundView36 unless
     * fourCameraFullScreen is set.
     */
    @Override
    public void setFourSelected(boolean FourSelected) {
        this.mFourSelected = FourSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x80 shows zoomGuideLayout and, when true, disables the live controls and the preset
     * controls, because both enabled flags require !zoomGuideVisible.
     */
    @Override
    public void setZoomGuideVisible(boolean ZoomGuideVisible) {
        this.mZoomGuideVisible = ZoomGuideVisible;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives ivDeviceSetting directly. It also gates tvDeviceShare, which additionally
     * requires isLocal false.
     */
    @Override
    public void setIsSelfDevice(boolean IsSelfDevice) {
        this.mIsSelfDevice = IsSelfDevice;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x200. The inverted value shows linLiveContent2Configurable and selects smallWindowIcon
     * and smallWindowIv, so true hides the second content area.
     */
    @Override
    public void setGunIsHide(boolean GunIsHide) {
        this.mGunIsHide = GunIsHide;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x400. steeringWheelView appears only when ptzShow is true, this value is false, and
     * isShowFullScreen is 0 or 1.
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
     * Bit 0x800 copies directly into the selected flag of linSound and mboundView41.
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
     * Bit 0x1000. It widens ptzVisible together with fourSelected, and it is the final condition
     * for zoomIconLayoutLand and zoomLayoutLand.
     */
    @Override
    public void setBallFullScreen(boolean BallFullScreen) {
        this.mBallFullScreen = BallFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 toggles between rlBallPtzControl, which shows when true, and zoomLayoutPort,
     * which shows when false, so exactly one of the two is visible.
     */
    @Override
    public void setClickPreset(boolean ClickPreset) {
        this.mClickPreset = ClickPreset;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 is applied to imgCowelf and mboundView3 with no other condition.
     */
    @Override
    public void setIsCowelf(boolean IsCowelf) {
        this.mIsCowelf = IsCowelf;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x8000. True shows clBottom and tvQuality2 in portrait. False shows
     * bottomFunctionLayout, the overexposure rows and steeringWheelView2 in portrait.
     */
    @Override
    public void setIsOneAndTwoMode(boolean IsOneAndTwoMode) {
        this.mIsOneAndTwoMode = IsOneAndTwoMode;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 shows linCruiseSet and mboundView71. Their enabled state comes from different
     * inputs.
     */
    @Override
    public void setSupportCruiseSet(boolean SupportCruiseSet) {
        this.mSupportCruiseSet = SupportCruiseSet;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 appears in most masks, because nearly every portrait or landscape split depends
     * on it. Changing it re-evaluates almost all derived flags, including the title, zoom, bit
     * rate, volume, 4G and small-window views.
     */
    @Override
    public void setFullScreen(boolean FullScreen) {
        this.mFullScreen = FullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x40000. The value is split by orientation: tv4gsignal needs showMediaController and
     * !fullScreen, while tv4gsignalLand needs only fullScreen.
     */
    @Override
    public void setIs4gSignal(boolean Is4gSignal) {
        this.mIs4gSignal = Is4gSignal;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 selects ivPtz directly and shows steeringWheelViewLand only when ptzVisible is
     * also true.
     */
    @Override
    public void setPtzSelected(boolean PtzSelected) {
        this.mPtzSelected = PtzSelected;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 is applied unchanged to linCloudPlayback and mboundView60.
     */
    @Override
    public void setSupportCloudBack(boolean SupportCloudBack) {
        this.mSupportCloudBack = SupportCloudBack;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    /**
     * Bit 0x200000. smallNotifyView is visible only when this is true and fullScreen is false.
     */
    @Override
    public void setShowSmallNotify(boolean ShowSmallNotify) {
        this.mShowSmallNotify = ShowSmallNotify;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is applied unchanged to linCardPlayback and mboundView62.
     */
    @Override
    public void setSupportCardBack(boolean SupportCardBack) {
        this.mSupportCardBack = SupportCardBack;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000000. The bit follows the variable's own position, not the order of the
     * setters in this class. It is the last gate for zoomLayout, zoomMultipleLayout and both
     * landscape zoom layouts.
     */
    @Override
    public void setZoomResponse(boolean ZoomResponse) {
        this.mZoomResponse = ZoomResponse;
        synchronized(this) {
            mDirtyFlags |= 0x400000000000L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    /**
     * Bit 0x800000. Only the values 0 and 1 take part: 0 allows the small window and mboundView26,
     * while 0 or 1 allows steeringWheelView, linPreset and mboundView68. Any other number hides
     * all of them.
     */
    @Override
    public void setIsShowFullScreen(int IsShowFullScreen) {
        this.mIsShowFullScreen = IsShowFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000. linOverexposureGun2 shows only when this is true, isOneAndTwoMode is false
     * and fullScreen is false.
     */
    @Override
    public void setGun2Overexposure(boolean Gun2Overexposure) {
        this.mGun2Overexposure = Gun2Overexposure;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000 is applied unchanged to linMessage and mboundView58.
     */
    @Override
    public void setSupportMessage(boolean SupportMessage) {
        this.mSupportMessage = SupportMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(162);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000 copies into the selected flag of ivVoiceIntercom1, linVoiceIntercom and
     * linVoiceIntercom2.
     */
    @Override
    public void setIntercom(boolean Intercom) {
        this.mIntercom = Intercom;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000. A true value alone makes titleInclude visible, because the title chain ORs it
     * with the other conditions.
     */
    @Override
    public void setShowTitlePopWindow(boolean ShowTitlePopWindow) {
        this.mShowTitlePopWindow = ShowTitlePopWindow;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000. When false it hides linPreset and mboundView68 regardless of
     * isShowFullScreen. When true they follow isShowFullScreen being 0 or 1.
     */
    @Override
    public void setSupportPreset(boolean SupportPreset) {
        this.mSupportPreset = SupportPreset;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000 shows linVoiceIntercom and linVoiceIntercom2 directly. ivVoiceIntercom1 and
     * mboundView43 also need fullScreen.
     */
    @Override
    public void setIsShareHasVoicePermissions(boolean IsShareHasVoicePermissions) {
        this.mIsShareHasVoicePermissions = IsShareHasVoicePermissions;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000. linOverexposureGun shows only when this is true, isOneAndTwoMode is false
     * and fullScreen is false.
     */
    @Override
    public void setGun1Overexposure(boolean Gun1Overexposure) {
        this.mGun1Overexposure = Gun1Overexposure;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000. It picks which zoom number hides zoomEndTv and zoomEndTvLand: 5 when true,
     * 10 when false.
     */
    @Override
    public void setIs5xZomm(boolean Is5xZomm) {
        this.mIs5xZomm = Is5xZomm;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000 shows mboundView63 directly. It also gates ivPtz, steeringWheelView and
     * steeringWheelViewLand.
     */
    @Override
    public void setPtzShow(boolean PtzShow) {
        this.mPtzShow = PtzShow;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000 shows the three camera-name text views directly. It is also the first factor
     * of the portrait controller chain that drives changeUiIv, linVideoController, tvQuality2,
     * tv4gsignal and the title.
     */
    @Override
    public void setShowMediaController(boolean ShowMediaController) {
        this.mShowMediaController = ShowMediaController;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    /**
     * Bit 0x400000000 is applied unchanged to ivMessageNotification.
     */
    @Override
    public void setIsMessageNotice(boolean IsMessageNotice) {
        this.mIsMessageNotice = IsMessageNotice;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    /**
     * Bit 0x800000000. True selects mboundView86 and tvVolume, disables flCameraSwitch, and in
     * portrait shows linVolume.
     */
    @Override
    public void setVolumeSelected(boolean VolumeSelected) {
        this.mVolumeSelected = VolumeSelected;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000000 narrows supportZoom for zoomLayout and zoomLayoutLand only;
     * zoomMultipleLayout and zoomIconLayoutLand ignore it.
     */
    @Override
    public void setIsShowZoom(boolean IsShowZoom) {
        this.mIsShowZoom = IsShowZoom;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000000 selects linRecord and mboundView45 and shows mboundView28.
     */
    @Override
    public void setRecording(boolean Recording) {
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000000 is applied unchanged to sleepLayout.
     */
    @Override
    public void setIsSleep(boolean IsSleep) {
        this.mIsSleep = IsSleep;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000000 enables wipers2 directly. It is also a factor of the live, preset,
     * controller, quality, bit rate and title rules, so false disables or hides most of the player
     * controls.
     */
    @Override
    public void setLiveEnable(boolean LiveEnable) {
        this.mLiveEnable = LiveEnable;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    /**
     * Bit 0x10000000000. True hides mboundView37 and mboundView36 even in full screen.
     */
    @Override
    public void setLowPowerDevice(boolean LowPowerDevice) {
        this.mLowPowerDevice = LowPowerDevice;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x20000000000. The value goes to txBitRateLand in full screen or to txBitRate otherwise,
     * and both also need liveEnable.
     */
    @Override
    public void setShowBitRate(boolean ShowBitRate) {
        this.mShowBitRate = ShowBitRate;
        synchronized(this) {
            mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    /**
     * Bit 0x40000000000. True hides changeUiIv and linVideoController, because both chains require
     * !isShowLoading.
     */
    @Override
    public void setIsShowLoading(boolean IsShowLoading) {
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    /**
     * Bit 0x80000000000. linOverexposure shows only when this is true, isOneAndTwoMode is false
     * and fullScreen is false.
     */
    @Override
    public void setBallOverexposure(boolean BallOverexposure) {
        this.mBallOverexposure = BallOverexposure;
        synchronized(this) {
            mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x100000000000. It only affects whether mboundView36 is selected: fourSelected &&
     * !fourCameraFullScreen.
     */
    @Override
    public void setFourCameraFullScreen(boolean FourCameraFullScreen) {
        this.mFourCameraFullScreen = FourCameraFullScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x200000000000 shows mboundView86 directly. mboundView47 and tvVolume also need
     * !fullScreen.
     */
    @Override
    public void setSupportVolume(boolean SupportVolume) {
        this.mSupportVolume = SupportVolume;
        synchronized(this) {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    /**
     * Bit 0x800000000000 selects mboundView63 directly. steeringWheelView2 also needs
     * !isOneAndTwoMode and !fullScreen.
     */
    @Override
    public void setPtzShow2(boolean PtzShow2) {
        this.mPtzShow2 = PtzShow2;
        synchronized(this) {
            mDirtyFlags |= 0x800000000000L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    /**
     * Bit 0x1000000000000. The value 1 hides zoomStartTv and zoomStartTvLand. The end labels hide
     * at 5 or at 10, depending on is5xZomm.
     */
    @Override
    public void setZoomNum(int ZoomNum) {
        this.mZoomNum = ZoomNum;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000000L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    /**
     * Bit 0x2000000000000 is applied unchanged to llLivePause.
     */
    @Override
    public void setIsLivePause(boolean IsLivePause) {
        this.mIsLivePause = IsLivePause;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x4000000000000. True hides tvDeviceShare, mboundView37 and mboundView36.
     */
    @Override
    public void setIsLocal(boolean IsLocal) {
        this.mIsLocal = IsLocal;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x8000000000000. The negated value enables the control group, and the raw value selects
     * linCameraSwitch1. True also hides changeUiIv and linVideoController and disables the preset
     * group.
     */
    @Override
    public void setIsShutdown(boolean IsShutdown) {
        this.mIsShutdown = IsShutdown;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always reports no change, and only setters and
     * invalidateAll mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs in three phases: take the flags, derive the conditions, apply them to views. Many
     * derived locals are reused and overwritten along the way, so statement order matters: a value
     * must be read before a later step narrows it for another view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        long dirtyFlags_2 = 0;
        long dirtyFlags_3 = 0;
        // Takes and clears all four words in one locked step. A setter that runs after this leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
            dirtyFlags_2 = mDirtyFlags_2;
            mDirtyFlags_2 = 0;
            dirtyFlags_3 = mDirtyFlags_3;
            mDirtyFlags_3 = 0;
        }
        // Every variable is copied once, so the whole pass sees one consistent set of values even
        // if a setter changes a field meanwhile.
        boolean showAICornerMarker = mShowAICornerMarker;
        boolean supportZoom = mSupportZoom;
        boolean hasPromotion = mHasPromotion;
        boolean configShowFourPics = mConfigShowFourPics;
        int gun2Pos = mGun2Pos;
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
        boolean is5xZomm = mIs5xZomm;
        boolean ptzShow = mPtzShow;
        boolean showMediaController = mShowMediaController;
        boolean isMessageNotice = mIsMessageNotice;
        boolean volumeSelected = mVolumeSelected;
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
        boolean isShutdown = mIsShutdown;

        // propagate dirty bits to the expressions that depend on them
        long zoomLandFlags = dirtyFlags & 0x10401000021042L;
        // The mask is invalidate bit 52 plus the bits of supportZoom, fourSelected,
        // ballFullScreen, fullScreen, isShowZoom and zoomResponse, which are the inputs of the
        // landscape zoom expressions. The branch taken by supportZoom is recorded as dirtyFlags_1
        // bit 34 or bit 33.
        if (zoomLandFlags != 0L) {
            if (zoomLandFlags != 0L) {
                dirtyFlags_1 |= supportZoom ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x10400000020002L) != 0L) {
                dirtyFlags_2 |= supportZoom ? 16384L : 8192L;
            }
        }
        boolean showBallTime;
        boolean showGun1Time;
        boolean showGun2Time;
        // For gun2Pos 1 this gives showBallTime false, showGun1Time true and showGun2Time false.
        // When the bit is clean all three stay false, but they are then never applied.
        if ((dirtyFlags & 0x10000000000010L) != 0L) {
            showBallTime = gun2Pos == 0;
            showGun1Time = gun2Pos == 1;
            showGun2Time = gun2Pos == 2;
        } else {
            showGun2Time = false;
            showBallTime = false;
            showGun1Time = false;
        }
        long fourSelectedFlags = dirtyFlags & 0x10100000000040L;
        // Records fourSelected's branch in dirtyFlags_2 bit 24 or 23. Bit 24 later allows
        // !fourCameraFullScreen to be read for mboundView36's selected flag.
        if (fourSelectedFlags != 0L && fourSelectedFlags != 0L) {
            if (fourSelected) {
                dirtyFlags_2 |= 0x1000000L;
            } else {
                dirtyFlags_2 |= 0x800000L;
            }
        }
        long selfDeviceFlags = dirtyFlags & 0x14000000000100L;
        // isSelfDevice true sets dirtyFlags_1 bit 44. Only that bit makes the next steps compute
        // notLocal, so tvDeviceShare evaluates isLocal only for a self device.
        if (selfDeviceFlags != 0L && selfDeviceFlags != 0L) {
            dirtyFlags_1 |= isSelfDevice ? 17592186044416L : 8796093022208L;
        }
        boolean gunNotHide;
        // Only linLiveContent2Configurable and the small-window selected flags read this
        // inversion.
        if ((dirtyFlags & 0x10000000000200L) != 0L) {
            gunNotHide = !gunIsHide;
        } else {
            gunNotHide = false;
        }
        long ballFullScreenFlags = dirtyFlags & 0x10000100081040L;
        if (ballFullScreenFlags != 0L && ballFullScreenFlags != 0L) {
            if (ballFullScreen) {
                dirtyFlags_1 |= 0x10000L;
            } else {
                dirtyFlags_1 |= 0x8000L;
            }
        }
        // The inversion feeds zoomLayoutPort, so it shows exactly when rlBallPtzControl is hidden.
        boolean notClickPreset;
        if ((dirtyFlags & 0x10000000002000L) != 0L) {
            notClickPreset = !clickPreset;
        } else {
            notClickPreset = false;
        }
        long oneAndTwoModeFlags = dirtyFlags & 0x10000000028000L;
        boolean notOneAndTwoMode;
        // notOneAndTwoMode is computed once here and reused by the overexposure, steering-wheel
        // and controller chains. The markers 26 and 25 in dirtyFlags_2 record which branch is
        // live.
        if (oneAndTwoModeFlags != 0L) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if (oneAndTwoModeFlags != 0L) {
                if (notOneAndTwoMode) {
                    dirtyFlags_2 |= 0x4000000L;
                } else {
                    dirtyFlags_2 |= 0x2000000L;
                }
            }
        } else {
            notOneAndTwoMode = false;
        }
        boolean notFullScreen;
        // This block records fullScreen's branch for each group of expressions that depend on it.
        // The mask is the union of those groups' inputs. Identical blocks later repeat the same
        // recording when a marker found further down shows another expression needs it.
        if ((dirtyFlags & 0x14238820a68048L) != 0L) {
            if ((dirtyFlags_1 & 0x4000000L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x10000020020000L) != 0L) {
                dirtyFlags_1 |= fullScreen ? 16384L : 8192L;
            }
            long bitRateFlags = dirtyFlags & 0x10028000020000L;
            if (bitRateFlags != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10000000820040L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 1L;
                } else {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000060000L) != 0L) {
                dirtyFlags_2 |= fullScreen ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x14010000020008L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 0x400000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000L;
                }
            }
            if ((dirtyFlags & 0x10228800228000L) != 0L) {
                // notFullScreen is derived here when any of its direct consumers is dirty:
                // oneAndTwoMode, bit rate, volume, supportVolume or showSmallNotify. Otherwise it
                // is left false until a later repeat block sets it.
                notFullScreen = !fullScreen;
                if (oneAndTwoModeFlags != 0L) {
                    dirtyFlags_1 |= notFullScreen ? 274877906944L : 137438953472L;
                }
                if (bitRateFlags != 0L) {
                    dirtyFlags_1 |= notFullScreen ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x10000800020000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 16L : 8L;
                }
                if ((dirtyFlags & 0x10200000020000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x10000000220000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 1099511627776L : 549755813888L;
                }
            } else {
                notFullScreen = false;
            }
        } else {
            notFullScreen = false;
        }
        long gun2OverexposureFlags = dirtyFlags & 0x10000001028000L;
        if (gun2OverexposureFlags != 0L && gun2OverexposureFlags != 0L) {
            // gun2Overexposure's branch goes to dirtyFlags_1 bits 40 and 39. The visible value
            // itself is built further down as gun2Overexposure && notOneAndTwoMode &&
            // notFullScreen.
            dirtyFlags_1 |= gun2Overexposure ? 1099511627776L : 549755813888L;
        }
        long supportPresetFlags = dirtyFlags & 0x10000010800000L;
        if (supportPresetFlags != 0L && supportPresetFlags != 0L) {
            if (supportPreset) {
                dirtyFlags_2 |= 0x400L;
            } else {
                dirtyFlags_2 |= 0x200L;
            }
        }
        long gun1OverexposureFlags = dirtyFlags & 0x10000040028000L;
        if (gun1OverexposureFlags != 0L && gun1OverexposureFlags != 0L) {
            dirtyFlags_1 |= gun1Overexposure ? 4611686018427387904L : 2305843009213693952L;
        }
        long ptzShowFlags = dirtyFlags & 0x10000100800400L;
        if (ptzShowFlags != 0L && ptzShowFlags != 0L) {
            if (ptzShow) {
                dirtyFlags_2 |= 0x400000L;
            } else {
                dirtyFlags_2 |= 0x200000L;
            }
        }
        long mediaControllerFlags = dirtyFlags & 0x18048208868020L;
        // showMediaController's branches are spread over dirtyFlags_1 and dirtyFlags_2. A change
        // of that variable alone reaches the repeated fullScreen block through dirtyFlags_2 bit
        // 28, which then computes notFullScreen.
        if (mediaControllerFlags != 0L) {
            if ((dirtyFlags & 0x18048200028000L) != 0L) {
                if (showMediaController) {
                    dirtyFlags_1 |= 0x4000000L;
                } else {
                    dirtyFlags_1 |= 0x2000000L;
                }
            }
            if (mediaControllerFlags != 0L) {
                dirtyFlags_2 |= showMediaController ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x10000200020000L) != 0L) {
                dirtyFlags_2 |= showMediaController ? 274877906944L : 137438953472L;
            }
        }
        boolean notVolumeSelected;
        if ((dirtyFlags & 0x10000800000000L) != 0L) {
            notVolumeSelected = !volumeSelected;
        } else {
            notVolumeSelected = false;
        }
        long showZoomFlags = dirtyFlags & 0x10401000020002L;
        if (showZoomFlags != 0L && showZoomFlags != 0L) {
            dirtyFlags_2 |= isShowZoom ? 64L : 32L;
        }
        long liveEnableFlags = dirtyFlags & 0x18008000000080L;
        // liveEnable true sets dirtyFlags_2 bits 16 and 18. These later switch on the reads of
        // !isShutdown and !zoomGuideVisible that complete the enabled flags.
        if (liveEnableFlags != 0L) {
            if (liveEnableFlags != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
        }
        long ballOverexposureFlags = dirtyFlags & 0x10080000028000L;
        if (ballOverexposureFlags != 0L && ballOverexposureFlags != 0L) {
            dirtyFlags_1 |= ballOverexposure ? 64L : 32L;
        }
        long ptzShow2Flags = dirtyFlags & 0x10800000028000L;
        if (ptzShow2Flags != 0L && ptzShow2Flags != 0L) {
            if (ptzShow2) {
                dirtyFlags |= 0x100000000000000L;
            } else {
                dirtyFlags |= 0x80000000000000L;
            }
        }
        long zoomNumFlags = dirtyFlags & 0x11000080000000L;
        boolean zoomNotMin;
        boolean zoomNotMax;
        // zoomNotMax is zoomNum != 10. When true it sets dirtyFlags_1 bit 42, which is the only
        // way !is5xZomm gets computed below.
        if (zoomNumFlags != 0L) {
            if ((dirtyFlags & 0x11000000000000L) != 0L) {
                zoomNotMin = zoomNum != 1;
            } else {
                zoomNotMin = false;
            }
            zoomNotMax = zoomNum != 10;
            if (zoomNumFlags != 0L) {
                dirtyFlags_1 |= zoomNotMax ? 4398046511104L : 2199023255552L;
            }
        } else {
            zoomNotMax = false;
            zoomNotMin = false;
        }
        boolean notShutdown;
        if ((dirtyFlags & 0x18000000000000L) != 0L) {
            notShutdown = !isShutdown;
        } else {
            notShutdown = false;
        }
        // This repeats the notOneAndTwoMode derivation when a downstream marker shows a consumer
        // needs it. The result is the same !isOneAndTwoMode as before, so repeating it is
        // harmless.
        if ((dirtyFlags & 0x100000000000000L) != 0L || (dirtyFlags_1 & 0x4000010000000040L) != 0L) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                if (notOneAndTwoMode) {
                    dirtyFlags_2 |= 0x4000000L;
                } else {
                    dirtyFlags_2 |= 0x2000000L;
                }
            }
        }
        // Same fullScreen branch recording as the first block. It is entered when a marker from
        // the controller or zoom expressions shows notFullScreen is needed but was not computed
        // yet.
        if ((dirtyFlags_1 & 0x404000000L) != 0L || (dirtyFlags_2 & 0x4010004000L) != 0L) {
            if ((dirtyFlags_1 & 0x4000000L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x10000020020000L) != 0L) {
                dirtyFlags_1 |= fullScreen ? 16384L : 8192L;
            }
            long bitRateFlags = dirtyFlags & 0x10028000020000L;
            if (bitRateFlags != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10000000820040L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 1L;
                } else {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000060000L) != 0L) {
                dirtyFlags_2 |= fullScreen ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x14010000020008L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 0x400000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000L;
                }
            }
            if ((dirtyFlags_2 & 0x10004000L) != 0L) {
                notFullScreen = !fullScreen;
                if ((dirtyFlags & 0x10000000028000L) != 0L) {
                    dirtyFlags_1 |= notFullScreen ? 274877906944L : 137438953472L;
                }
                if (bitRateFlags != 0L) {
                    dirtyFlags_1 |= notFullScreen ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 0x10000800020000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 16L : 8L;
                }
                if ((dirtyFlags & 0x10200000020000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 0x10000000220000L) != 0L) {
                    dirtyFlags_2 |= notFullScreen ? 1099511627776L : 549755813888L;
                }
            }
        }
        long presetFlags_2 = dirtyFlags_2 & 0x400L;
        boolean showFullScreenZero;
        // dirtyFlags_2 bit 10 means supportPreset is true. Only then is isShowFullScreen == 0
        // evaluated here for the preset visibility rule.
        if (presetFlags_2 != 0L) {
            showFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags_1 & 0x100000000000000L) != 0L || presetFlags_2 != 0L) {
                dirtyFlags_2 |= showFullScreenZero ? 4611686018427387904L : 2305843009213693952L;
            }
        } else {
            showFullScreenZero = false;
        }
        boolean not5xZoom;
        if ((dirtyFlags_1 & 0x40000000000L) != 0L) {
            not5xZoom = !is5xZomm;
        } else {
            not5xZoom = false;
        }
        boolean notLocal;
        if ((dirtyFlags_1 & 0x100000000000L) != 0L) {
            notLocal = !isLocal;
        } else {
            notLocal = false;
        }
        long ptzShow2BallFlags = dirtyFlags & 0x10800000028000L;
        boolean ptzShow2Ball;
        // ptzShow2Ball is ptzShow2 && !isOneAndTwoMode. The last factor, notFullScreen, is added
        // at steeringWheel2Visible.
        if (ptzShow2BallFlags != 0L) {
            if (ptzShow2) {
                ptzShow2Ball = notOneAndTwoMode;
            } else {
                ptzShow2Ball = false;
            }
            if (ptzShow2BallFlags != 0L) {
                dirtyFlags_2 |= ptzShow2Ball ? 256L : 128L;
            }
        } else {
            ptzShow2Ball = false;
        }
        long ballOverexposureBallFlags = dirtyFlags & 0x10080000028000L;
        boolean ballOverexposureBall;
        if (ballOverexposureBallFlags != 0L) {
            if (ballOverexposure) {
                ballOverexposureBall = notOneAndTwoMode;
            } else {
                ballOverexposureBall = false;
            }
            if (ballOverexposureBallFlags != 0L) {
                dirtyFlags_1 |= ballOverexposureBall ? 4294967296L : 2147483648L;
            }
        } else {
            ballOverexposureBall = false;
        }
        long supportZoomFullScreenFlags = dirtyFlags & 0x10401000021042L;
        boolean supportZoomFullScreen;
        // supportZoomFullScreen is supportZoom && fullScreen, the first landscape zoom factor.
        if (supportZoomFullScreenFlags != 0L) {
            if (supportZoom) {
                supportZoomFullScreen = fullScreen;
            } else {
                supportZoomFullScreen = false;
            }
            if (supportZoomFullScreenFlags != 0L) {
                dirtyFlags_1 |= supportZoomFullScreen ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            supportZoomFullScreen = false;
        }
        long gun2OverexposureBallFlags = dirtyFlags & 0x10000001028000L;
        boolean gun2OverexposureBall;
        if (gun2OverexposureBallFlags != 0L) {
            if (gun2Overexposure) {
                gun2OverexposureBall = notOneAndTwoMode;
            } else {
                gun2OverexposureBall = false;
            }
            if (gun2OverexposureBallFlags != 0L) {
                dirtyFlags_2 |= gun2OverexposureBall ? 4294967296L : 2147483648L;
            }
        } else {
            gun2OverexposureBall = false;
        }
        if (zoomNumFlags != 0L) {
            // This enforces not5xZoom = zoomNum != 10 && !is5xZomm. For example, zoomNum 10 with
            // is5xZomm false gives false and records dirtyFlags_1 bit 35.
            if (!zoomNotMax) {
                not5xZoom = false;
            }
            if (zoomNumFlags != 0L) {
                dirtyFlags_1 |= not5xZoom ? 68719476736L : 34359738368L;
            }
        } else {
            not5xZoom = false;
        }
        // The && binds before ?:, so this reads (mask dirty && isSelfDevice) ? notLocal : false.
        // For isSelfDevice true and isLocal false the result is true.
        boolean deviceShareVisible = (dirtyFlags & 0x14000000000100L) != 0L && isSelfDevice ? notLocal : false;
        long gun1OverexposureBallFlags = dirtyFlags & 0x10000040028000L;
        boolean gun1OverexposureBall;
        if (gun1OverexposureBallFlags != 0L) {
            if (gun1Overexposure) {
                gun1OverexposureBall = notOneAndTwoMode;
            } else {
                gun1OverexposureBall = false;
            }
            if (gun1OverexposureBallFlags != 0L) {
                dirtyFlags_1 |= gun1OverexposureBall ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            gun1OverexposureBall = false;
        }
        long supportZoomPortraitFlags = dirtyFlags & 0x10400000020002L;
        boolean supportZoomPortrait;
        // supportZoomPortrait is supportZoom && notFullScreen. zoomMultipleVisible reads it
        // without isShowZoom.
        if (supportZoomPortraitFlags != 0L) {
            if (supportZoom) {
                supportZoomPortrait = notFullScreen;
            } else {
                supportZoomPortrait = false;
            }
            if (supportZoomPortraitFlags != 0L) {
                dirtyFlags_1 |= supportZoomPortrait ? 268435456L : 134217728L;
            }
        } else {
            supportZoomPortrait = false;
        }
        boolean mediaControllerPortrait;
        // mediaControllerPortrait is showMediaController && notFullScreen. It starts the chains
        // for tv4gsignal, the title, changeUiIv, linVideoController, tvQuality2 and mboundView26.
        if ((dirtyFlags & 0x18048208868020L) != 0L) {
            if (showMediaController) {
                mediaControllerPortrait = notFullScreen;
            } else {
                mediaControllerPortrait = false;
            }
            if ((dirtyFlags & 0x10000200060000L) != 0L) {
                dirtyFlags |= mediaControllerPortrait ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x10008208020020L) != 0L) {
                dirtyFlags_1 |= mediaControllerPortrait ? 4096L : 2048L;
            }
            if ((dirtyFlags & 0x18048200028000L) != 0L) {
                dirtyFlags_2 |= mediaControllerPortrait ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x10008200828000L) != 0L) {
                if (mediaControllerPortrait) {
                    dirtyFlags_2 |= 0x100000000000000L;
                } else {
                    dirtyFlags_2 |= 0x80000000000000L;
                }
            }
        } else {
            mediaControllerPortrait = false;
        }
        // Precedence gives (mask && showMediaController) ? fullScreen : false, so mboundView29 is
        // visible only when the controller is on and the layout is in full screen.
        boolean mediaControllerFullScreen = (dirtyFlags & 0x10000200020000L) != 0L && showMediaController ? fullScreen : false;
        if ((dirtyFlags_2 & 0x100000000100000L) != 0L && (dirtyFlags_2 & 0x100000L) != 0L) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                if (notOneAndTwoMode) {
                    dirtyFlags_2 |= 0x4000000L;
                } else {
                    dirtyFlags_2 |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags_1 & 0x40000100000000L) != 0L || (dirtyFlags_2 & 0x100000100L) != 0L) {
            if ((dirtyFlags_1 & 0x4000000L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x10000020020000L) != 0L) {
                dirtyFlags_1 |= fullScreen ? 16384L : 8192L;
            }
            long bitRateFlags = dirtyFlags & 0x10028000020000L;
            if (bitRateFlags != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10000000820040L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 1L;
                } else {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000060000L) != 0L) {
                dirtyFlags_2 |= fullScreen ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x14010000020008L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 0x400000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                dirtyFlags_1 |= notFullScreen ? 274877906944L : 137438953472L;
            }
            if (bitRateFlags != 0L) {
                dirtyFlags_1 |= notFullScreen ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x10000800020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 16L : 8L;
            }
            if ((dirtyFlags & 0x10200000020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x10000000220000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 1099511627776L : 549755813888L;
            }
        }
        long zoomFiveFlags = dirtyFlags_1 & 0x800000000L;
        boolean zoomNotFive;
        if (zoomFiveFlags != 0L) {
            // Reached only when not5xZoom is false, that is zoomNum is 10 or is5xZomm is true.
            // Then the end-label rule depends on whether zoomNum equals 5.
            zoomNotFive = zoomNum != 5;
            if (zoomFiveFlags != 0L) {
                dirtyFlags_1 |= zoomNotFive ? 1125899906842624L : 562949953421312L;
            }
        } else {
            zoomNotFive = false;
        }
        boolean signal4gVisible = (dirtyFlags & 0x10000200060000L) != 0L ? mediaControllerPortrait ? is4gSignal : false : false;
        long titlePopWindowFlags = dirtyFlags & 0x10008208020020L;
        if (titlePopWindowFlags != 0L) {
            // showTitlePopWindow is turned into showTitlePopWindow || mediaControllerPortrait.
            // Nothing reads the raw value afterward.
            if (mediaControllerPortrait) {
                showTitlePopWindow = true;
            }
            if (titlePopWindowFlags != 0L) {
                dirtyFlags_2 |= showTitlePopWindow ? 1073741824L : 536870912L;
            }
        } else {
            showTitlePopWindow = false;
        }
        boolean zoomMultipleVisible = (dirtyFlags & 0x10400000020002L) != 0L ? supportZoomPortrait ? zoomResponse : false : false;
        boolean ballOverexposureVisible = (dirtyFlags & 0x10080000028000L) != 0L ? ballOverexposureBall ? notFullScreen : false : false;
        long zoomLandResponseFlags = dirtyFlags & 0x10401000021042L;
        boolean zoomLandResponse;
        if (zoomLandResponseFlags != 0L) {
            // zoomLandResponse is supportZoom && fullScreen && zoomResponse. When true it sets
            // dirtyFlags_1 bit 8, which lets !fourSelected be computed next.
            if (supportZoomFullScreen) {
                zoomLandResponse = zoomResponse;
            } else {
                zoomLandResponse = false;
            }
            if (zoomLandResponseFlags != 0L) {
                dirtyFlags_1 |= zoomLandResponse ? 256L : 128L;
            }
        } else {
            zoomLandResponse = false;
        }
        boolean gun1OverexposureVisible = (dirtyFlags & 0x10000040028000L) != 0L && gun1OverexposureBall ? notFullScreen : false;
        boolean steeringWheel2Visible = (dirtyFlags & 0x10800000028000L) != 0L && ptzShow2Ball ? notFullScreen : false;
        long controllerBallModeFlags = dirtyFlags & 0x18048200028000L;
        boolean controllerBallMode;
        if (controllerBallModeFlags != 0L) {
            // controllerBallMode is showMediaController && !fullScreen && !isOneAndTwoMode, the
            // base condition for changeUiIv.
            if (mediaControllerPortrait) {
                controllerBallMode = notOneAndTwoMode;
            } else {
                controllerBallMode = false;
            }
            if (controllerBallModeFlags != 0L) {
                if (controllerBallMode) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
        } else {
            controllerBallMode = false;
        }
        boolean gun2OverexposureVisible = (dirtyFlags & 0x10000001028000L) != 0L && gun2OverexposureBall ? notFullScreen : false;
        long controllerOneAndTwoFlags = dirtyFlags & 0x10008200828000L;
        boolean controllerOneAndTwoMode;
        if (controllerOneAndTwoFlags != 0L) {
            if (mediaControllerPortrait) {
                controllerOneAndTwoMode = isOneAndTwoMode;
            } else {
                controllerOneAndTwoMode = false;
            }
            if (controllerOneAndTwoFlags != 0L) {
                dirtyFlags |= controllerOneAndTwoMode ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x10008200028000L) != 0L) {
                dirtyFlags_1 |= controllerOneAndTwoMode ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            controllerOneAndTwoMode = false;
        }
        boolean notFourSelected;
        if ((dirtyFlags_1 & 0x100L) != 0L) {
            if ((dirtyFlags & 0x10100000000040L) != 0L) {
                if (fourSelected) {
                    dirtyFlags_2 |= 0x1000000L;
                } else {
                    dirtyFlags_2 |= 0x800000L;
                }
            }
            notFourSelected = !fourSelected;
        } else {
            notFourSelected = false;
        }
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            showFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags_1 & 0x100000000000000L) != 0L || (dirtyFlags_2 & 0x400L) != 0L) {
                dirtyFlags_2 |= showFullScreenZero ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        if ((dirtyFlags_1 & 0x400000000000000L) != 0L) {
            if ((dirtyFlags & 0x18008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
        }
        boolean notShowLoading;
        if ((dirtyFlags_1 & 0x400L) != 0L) {
            notShowLoading = !isShowLoading;
        } else {
            notShowLoading = false;
        }
        long oneAndTwoFullScreenFlags = dirtyFlags & 0x10008200828000L;
        boolean oneAndTwoFullScreenZero;
        if (oneAndTwoFullScreenFlags != 0L) {
            if (controllerOneAndTwoMode) {
                oneAndTwoFullScreenZero = showFullScreenZero;
            } else {
                oneAndTwoFullScreenZero = false;
            }
            if (oneAndTwoFullScreenFlags != 0L) {
                if (oneAndTwoFullScreenZero) {
                    dirtyFlags_1 |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        } else {
            oneAndTwoFullScreenZero = false;
        }
        long zoomLandVisibleFlags = dirtyFlags & 0x10401000021042L;
        boolean zoomLandNotFour;
        if (zoomLandVisibleFlags != 0L) {
            if (zoomLandResponse) {
                zoomLandNotFour = notFourSelected;
            } else {
                zoomLandNotFour = false;
            }
            if ((dirtyFlags & 0x10400000021042L) != 0L) {
                dirtyFlags_2 |= zoomLandNotFour ? 68719476736L : 34359738368L;
            }
            if (zoomLandVisibleFlags != 0L) {
                dirtyFlags_2 |= zoomLandNotFour ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            zoomLandNotFour = false;
        }
        long controllerFlags = dirtyFlags & 0x18048200028000L;
        boolean controllerNotLoading;
        if (controllerFlags != 0L) {
            if (controllerBallMode) {
                controllerNotLoading = notShowLoading;
            } else {
                controllerNotLoading = false;
            }
            if (controllerFlags != 0L) {
                dirtyFlags_2 |= controllerNotLoading ? 281474976710656L : 140737488355328L;
            }
        } else {
            controllerNotLoading = false;
        }
        // When the zoom-five branch is inactive or zoomNum equals 5, is5xZomm is cleared here.
        // Otherwise it keeps its raw value for the end-label rule.
        if ((dirtyFlags_1 & 0x800000000L) == 0L || !zoomNotFive) {
            is5xZomm = false;
        }
        boolean quality2Visible = (dirtyFlags & 0x10008200028000L) != 0L && controllerOneAndTwoMode ? liveEnable : false;
        long titleFlags = dirtyFlags & 0x10008208020020L;
        if (titleFlags != 0L) {
            // showLinOffLine becomes the OR of itself, showTitlePopWindow and the portrait
            // controller condition. A true result forces titleInclude visible.
            if (showTitlePopWindow) {
                showLinOffLine = true;
            }
            if (titleFlags != 0L) {
                if (showLinOffLine) {
                    dirtyFlags_1 |= 0x400000000000L;
                } else {
                    dirtyFlags_1 |= 0x200000000000L;
                }
            }
        } else {
            showLinOffLine = false;
        }
        // Completes the end-label rule: visible when zoomNum != (is5xZomm ? 5 : 10). For example,
        // is5xZomm true with zoomNum 3 gives visible, and zoomNum 5 gives hidden.
        if ((dirtyFlags & 0x11000080000000L) != 0L) {
            if (not5xZoom) {
                is5xZomm = true;
            }
        } else {
            is5xZomm = false;
        }
        if ((dirtyFlags_2 & 0x1000000000L) != 0L && (dirtyFlags & 0x10000100081040L) != 0L) {
            if (ballFullScreen) {
                dirtyFlags_1 |= 0x10000L;
            } else {
                dirtyFlags_1 |= 0x8000L;
            }
        }
        if ((dirtyFlags_2 & 0x40000000000000L) != 0L && (dirtyFlags & 0x10401000020002L) != 0L) {
            dirtyFlags_2 |= isShowZoom ? 64L : 32L;
        }
        boolean notLiveEnable;
        if ((dirtyFlags_1 & 0x200000000001L) != 0L) {
            if ((dirtyFlags & 0x18008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
            long notLiveFlags = dirtyFlags_1 & 0x200000000000L;
            if (notLiveFlags != 0L) {
                // Computed only when the OR chain at 1945 was false, so the title then depends on
                // liveEnable being false and the layout being in portrait.
                notLiveEnable = !liveEnable;
                if (notLiveFlags != 0L) {
                    if (notLiveEnable) {
                        dirtyFlags_1 |= 0x1000000L;
                    } else {
                        dirtyFlags_1 |= 0x800000L;
                    }
                }
            } else {
                notLiveEnable = false;
            }
        } else {
            notLiveEnable = false;
        }
        if ((dirtyFlags_2 & 0x1000000000000L) != 0L) {
            notShutdown = !isShutdown;
        }
        // mboundView26 needs controllerOneAndTwoMode, isShowFullScreen == 0 and liveEnable, all
        // three.
        boolean boundView26Visible = (dirtyFlags & 0x10008200828000L) != 0L && oneAndTwoFullScreenZero ? liveEnable : false;
        boolean zoomIconLandVisible = (dirtyFlags & 0x10400000021042L) != 0L && zoomLandNotFour ? ballFullScreen : false;
        boolean controllerNotShutdown;
        if (controllerFlags != 0L) {
            if (controllerNotLoading) {
                controllerNotShutdown = notShutdown;
            } else {
                controllerNotShutdown = false;
            }
            if (controllerFlags != 0L) {
                dirtyFlags_2 |= controllerNotShutdown ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            controllerNotShutdown = false;
        }
        boolean zoomLandShowZoom;
        if (zoomLandVisibleFlags != 0L) {
            // zoomLandShowZoom adds isShowZoom to the landscape chain. zoomIconLayoutLand skips
            // this factor and uses zoomLandNotFour directly.
            if (zoomLandNotFour) {
                zoomLandShowZoom = isShowZoom;
            } else {
                zoomLandShowZoom = false;
            }
            if (zoomLandVisibleFlags != 0L) {
                dirtyFlags_1 |= zoomLandShowZoom ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            zoomLandShowZoom = false;
        }
        if ((dirtyFlags_1 & 0x1000000000000000L) != 0L && (dirtyFlags & 0x10000100081040L) != 0L) {
            if (ballFullScreen) {
                dirtyFlags_1 |= 0x10000L;
            } else {
                dirtyFlags_1 |= 0x8000L;
            }
        }
        if ((dirtyFlags_1 & 0x1000000L) != 0L) {
            if ((dirtyFlags_1 & 0x4000000L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x10000020020000L) != 0L) {
                dirtyFlags_1 |= fullScreen ? 16384L : 8192L;
            }
            long bitRateFlags = dirtyFlags & 0x10028000020000L;
            if (bitRateFlags != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10000000820040L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 1L;
                } else {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000060000L) != 0L) {
                dirtyFlags_2 |= fullScreen ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x14010000020008L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 0x400000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                dirtyFlags_1 |= notFullScreen ? 274877906944L : 137438953472L;
            }
            if (bitRateFlags != 0L) {
                dirtyFlags_1 |= notFullScreen ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x10000800020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 16L : 8L;
            }
            if ((dirtyFlags & 0x10200000020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x10000000220000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 1099511627776L : 549755813888L;
            }
        }
        long zoomShowFlags = dirtyFlags & 0x10401000020002L;
        if (zoomShowFlags != 0L) {
            // From here supportZoom means supportZoom && isShowZoom. Every reader that needs the
            // raw value appears above this line.
            if (!isShowZoom) {
                supportZoom = false;
            }
            if (zoomShowFlags != 0L) {
                if (supportZoom) {
                    dirtyFlags_3 |= 1L;
                } else {
                    dirtyFlags_2 |= 0x8000000000000000L;
                }
            }
        } else {
            supportZoom = false;
        }
        if ((dirtyFlags_2 & 0x400000000000000L) != 0L) {
            if ((dirtyFlags & 0x18008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
        }
        boolean titleVisible = (dirtyFlags_1 & 0x200000000000L) != 0L && notLiveEnable ? notFullScreen : false;
        boolean zoomLandVisible;
        if (zoomLandVisibleFlags != 0L && zoomLandShowZoom) {
            zoomLandVisible = ballFullScreen;
        } else {
            zoomLandVisible = false;
        }
        // changeUiIv's visibility is controllerNotShutdown && liveEnable, that is
        // showMediaController, portrait, not oneAndTwoMode, not loading, not shut down and live.
        boolean changeUiVisible = controllerFlags != 0L && controllerNotShutdown ? liveEnable : false;
        if (titleFlags != 0L) {
            if (showLinOffLine) {
                titleVisible = true;
            }
        } else {
            titleVisible = false;
        }
        if ((dirtyFlags_1 & 0x8000L) != 0L && (dirtyFlags & 0x10100000000040L) != 0L) {
            if (fourSelected) {
                dirtyFlags_2 |= 0x1000000L;
            } else {
                dirtyFlags_2 |= 0x800000L;
            }
        }
        if ((dirtyFlags_3 & 1L) != 0L) {
            if ((dirtyFlags_1 & 0x4000000L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 4L;
                } else {
                    dirtyFlags_1 |= 2L;
                }
            }
            if ((dirtyFlags & 0x10000020020000L) != 0L) {
                dirtyFlags_1 |= fullScreen ? 16384L : 8192L;
            }
            long bitRateFlags = dirtyFlags & 0x10028000020000L;
            if (bitRateFlags != 0L) {
                if (fullScreen) {
                    dirtyFlags_1 |= 0x400000L;
                } else {
                    dirtyFlags_1 |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x10000000820040L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 1L;
                } else {
                    dirtyFlags_1 |= 0x8000000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000060000L) != 0L) {
                dirtyFlags_2 |= fullScreen ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x14010000020008L) != 0L) {
                if (fullScreen) {
                    dirtyFlags_2 |= 0x400000000000L;
                } else {
                    dirtyFlags_2 |= 0x200000000000L;
                }
            }
            notFullScreen = !fullScreen;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                dirtyFlags_1 |= notFullScreen ? 274877906944L : 137438953472L;
            }
            if (bitRateFlags != 0L) {
                dirtyFlags_1 |= notFullScreen ? 281474976710656L : 140737488355328L;
            }
            if ((dirtyFlags & 0x10000800020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 16L : 8L;
            }
            if ((dirtyFlags & 0x10200000020000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x10000000220000L) != 0L) {
                dirtyFlags_2 |= notFullScreen ? 1099511627776L : 549755813888L;
            }
        }
        long ptzVisibleFlags = dirtyFlags & 0x10000100081040L;
        boolean ballFullOrFourSelected;
        if (ptzVisibleFlags != 0L) {
            // ptz views follow (ballFullScreen || fourSelected). For ballFullScreen false and
            // fourSelected true the value is true.
            if (ballFullScreen) {
                ballFullOrFourSelected = true;
            } else {
                ballFullOrFourSelected = fourSelected;
            }
            if (ptzVisibleFlags != 0L) {
                dirtyFlags_1 |= ballFullOrFourSelected ? 1073741824L : 536870912L;
            }
        } else {
            ballFullOrFourSelected = false;
        }
        boolean zoomPortraitShow;
        if (zoomShowFlags != 0L) {
            // zoomPortraitShow is supportZoom && isShowZoom && !fullScreen, the condition
            // zoomLayout combines with zoomResponse.
            if (supportZoom) {
                zoomPortraitShow = notFullScreen;
            } else {
                zoomPortraitShow = false;
            }
            if (zoomShowFlags != 0L) {
                if (zoomPortraitShow) {
                    dirtyFlags_1 |= 0x40000L;
                } else {
                    dirtyFlags_1 |= 0x20000L;
                }
            }
        } else {
            zoomPortraitShow = false;
        }
        if ((dirtyFlags_2 & 1L) != 0L) {
            if ((dirtyFlags & 0x10100000000040L) != 0L) {
                if (fourSelected) {
                    dirtyFlags_2 |= 0x1000000L;
                } else {
                    dirtyFlags_2 |= 0x800000L;
                }
            }
            notFourSelected = !fourSelected;
        }
        if ((dirtyFlags_1 & 0x4000000002L) != 0L && (dirtyFlags_1 & 2L) != 0L) {
            notOneAndTwoMode = !isOneAndTwoMode;
            if ((dirtyFlags & 0x10000000028000L) != 0L) {
                if (notOneAndTwoMode) {
                    dirtyFlags_2 |= 0x4000000L;
                } else {
                    dirtyFlags_2 |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags_1 & 0x40000000L) != 0L && (dirtyFlags & 0x10000100800400L) != 0L) {
            if (ptzShow) {
                dirtyFlags_2 |= 0x400000L;
            } else {
                dirtyFlags_2 |= 0x200000L;
            }
        }
        if ((dirtyFlags_2 & 0x400000000000L) != 0L) {
            notLocal = !isLocal;
        }
        boolean fullOrBallMode;
        if ((dirtyFlags_1 & 0x4000000L) != 0L) {
            if (fullScreen) {
                fullOrBallMode = true;
            } else {
                fullOrBallMode = notOneAndTwoMode;
            }
        } else {
            fullOrBallMode = false;
        }
        boolean voiceIntercomLandVisible;
        if ((dirtyFlags & 0x10000020020000L) != 0L && fullScreen) {
            // For fullScreen true and isShareHasVoicePermissions false, ivVoiceIntercom1 and
            // mboundView43 are hidden.
            voiceIntercomLandVisible = isShareHasVoicePermissions;
        } else {
            voiceIntercomLandVisible = false;
        }
        if (zoomShowFlags == 0L || !zoomPortraitShow) {
            // zoomResponse now holds zoomLayout's full condition. The earlier readers at 1795 and
            // 1800 already used the raw value.
            zoomResponse = false;
        }
        long bitRateShowFlags = dirtyFlags & 0x10028000020000L;
        boolean bitRateLandShow;
        if (bitRateShowFlags != 0L) {
            if (fullScreen) {
                bitRateLandShow = showBitRate;
            } else {
                bitRateLandShow = false;
            }
            if (!notFullScreen) {
                showBitRate = false;
            }
            if (bitRateShowFlags != 0L) {
                dirtyFlags_1 |= bitRateLandShow ? 16L : 8L;
            }
            if (bitRateShowFlags != 0L) {
                dirtyFlags_2 |= showBitRate ? 4096L : 2048L;
            }
        } else {
            showBitRate = false;
            bitRateLandShow = false;
        }
        boolean ptzVisible;
        if (ptzVisibleFlags != 0L) {
            if (ballFullOrFourSelected) {
                // ptzVisible feeds both ivPtz's and mboundView39's visibility. When true it sets
                // dirtyFlags_2 bit 52 for the landscape steering wheel.
                ptzVisible = ptzShow;
            } else {
                ptzVisible = false;
            }
            if (ptzVisibleFlags != 0L) {
                dirtyFlags_2 |= ptzVisible ? 4503599627370496L : 2251799813685248L;
            }
        } else {
            ptzVisible = false;
        }
        if ((dirtyFlags & 0x10000000028000L) == 0L || !notFullScreen) {
            isOneAndTwoMode = false;
        }
        long smallWindowFlags = dirtyFlags & 0x10000000820040L;
        if (smallWindowFlags != 0L) {
            if (!fullScreen) {
                notFourSelected = false;
            }
            if (smallWindowFlags != 0L) {
                dirtyFlags_2 |= notFourSelected ? 1125899906842624L : 562949953421312L;
            }
        } else {
            notFourSelected = false;
        }
        boolean volumeLayoutVisible = (dirtyFlags & 0x10000800020000L) != 0L && notFullScreen ? volumeSelected : false;
        boolean supportVolumeVisible;
        if ((dirtyFlags & 0x10200000020000L) != 0L && notFullScreen) {
            supportVolumeVisible = supportVolume;
        } else {
            supportVolumeVisible = false;
        }
        if ((dirtyFlags & 0x10000000220000L) == 0L || !notFullScreen) {
            // After this, showSmallNotify is true only in portrait, and smallNotifyView reads it.
            showSmallNotify = false;
        }
        if ((dirtyFlags & 0x10000000060000L) == 0L || !fullScreen) {
            // After this, is4gSignal is true only in full screen, and only tv4gsignalLand reads
            // it.
            is4gSignal = false;
        }
        long localFlags = dirtyFlags & 0x14010000020008L;
        if (localFlags != 0L) {
            // notLocal becomes fullScreen && !isLocal for the four-pictures chain. When true it
            // sets dirtyFlags bit 54, which enables the lowPowerDevice read.
            if (!fullScreen) {
                notLocal = false;
            }
            if (localFlags != 0L) {
                dirtyFlags |= notLocal ? 18014398509481984L : 9007199254740992L;
            }
        } else {
            notLocal = false;
        }
        long fullOrBallFlags = dirtyFlags & 0x18048200028000L;
        if (fullOrBallFlags != 0L) {
            // fullOrBallMode is showMediaController && (fullScreen || !isOneAndTwoMode). It is the
            // base condition for linVideoController.
            if (!showMediaController) {
                fullOrBallMode = false;
            }
            if (fullOrBallFlags != 0L) {
                if (fullOrBallMode) {
                    dirtyFlags_2 |= 4L;
                } else {
                    dirtyFlags_2 |= 2L;
                }
            }
        } else {
            fullOrBallMode = false;
        }
        boolean notSmallPtzShow;
        if ((dirtyFlags_2 & 0x400000L) != 0L) {
            notSmallPtzShow = !smallPtzShow;
        } else {
            notSmallPtzShow = false;
        }
        if ((dirtyFlags_2 & 0x4000000000000L) != 0L) {
            showFullScreenZero = isShowFullScreen == 0;
            if ((dirtyFlags_1 & 0x100000000000000L) != 0L || (dirtyFlags_2 & 0x400L) != 0L) {
                dirtyFlags_2 |= showFullScreenZero ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        if ((dirtyFlags & 0x10000000028000L) == 0L || !notOneAndTwoMode) {
            // notFullScreen now means !fullScreen && !isOneAndTwoMode, the value applied to
            // bottomFunctionLayout, mboundView111 and zoomGuideIcon2. No later derivation reads
            // notFullScreen.
            notFullScreen = false;
        }
        if ((dirtyFlags_1 & 0x10L) != 0L || (dirtyFlags_2 & 0x1000L) != 0L) {
            if ((dirtyFlags & 0x18008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
        }
        boolean notLowPowerDevice;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            notLowPowerDevice = !lowPowerDevice;
        } else {
            notLowPowerDevice = false;
        }
        if ((dirtyFlags_2 & 4L) != 0L) {
            notShowLoading = !isShowLoading;
        }
        boolean fourNotFullScreen = (dirtyFlags_2 & 0x1000000L) != 0L ? !fourCameraFullScreen : false;
        long lowPowerFlags = dirtyFlags & 0x14010000020008L;
        if (lowPowerFlags != 0L) {
            // notLowPowerDevice becomes fullScreen && !isLocal && !lowPowerDevice, which is
            // mboundView37's visibility.
            if (!notLocal) {
                notLowPowerDevice = false;
            }
            if (lowPowerFlags != 0L) {
                dirtyFlags |= notLowPowerDevice ? 288230376151711744L : 144115188075855872L;
            }
        } else {
            notLowPowerDevice = false;
        }
        long bitRateVisibleFlags = dirtyFlags & 0x10028000020000L;
        boolean bitRateLandVisible;
        boolean bitRateVisible;
        if (bitRateVisibleFlags != 0L) {
            // Both bit-rate views also need liveEnable. For example, showBitRate true, fullScreen
            // false and liveEnable true give txBitRate true and txBitRateLand false.
            bitRateLandVisible = bitRateLandShow ? liveEnable : false;
            bitRateVisible = showBitRate ? liveEnable : false;
        } else {
            bitRateVisible = false;
            bitRateLandVisible = false;
        }
        long videoControllerFlags = dirtyFlags & 0x18048200028000L;
        if (videoControllerFlags != 0L) {
            // notShowLoading becomes fullOrBallMode && !isShowLoading. When true it sets
            // dirtyFlags_1 bit 20 so that !isShutdown is read at 2481.
            if (!fullOrBallMode) {
                notShowLoading = false;
            }
            if (videoControllerFlags != 0L) {
                dirtyFlags_1 |= notShowLoading ? 1048576L : 524288L;
            }
        } else {
            notShowLoading = false;
        }
        long steeringWheelFlags = dirtyFlags & 0x10000100800400L;
        if (steeringWheelFlags != 0L) {
            // notSmallPtzShow becomes ptzShow && !smallPtzShow. When true it sets dirtyFlags_1 bit
            // 56, which brings isShowFullScreen into steeringWheelView's rule.
            if (!ptzShow) {
                notSmallPtzShow = false;
            }
            if (steeringWheelFlags != 0L) {
                if (notSmallPtzShow) {
                    dirtyFlags_1 |= 0x100000000000000L;
                } else {
                    dirtyFlags_1 |= 0x80000000000000L;
                }
            }
        } else {
            notSmallPtzShow = false;
        }
        long fourSelectedViewFlags = dirtyFlags & 0x10100000000040L;
        if (fourSelectedViewFlags == 0L || !fourSelected) {
            fourNotFullScreen = false;
        }
        long smallWindowViewFlags = dirtyFlags & 0x10000000820040L;
        boolean smallWindowDirty = smallWindowViewFlags != 0L;
        boolean smallWindowVisible;
        // The small window needs fullScreen, !fourSelected and isShowFullScreen == 0. For
        // isShowFullScreen 1 all three small-window views are hidden.
        if (smallWindowDirty && notFourSelected) {
            smallWindowVisible = showFullScreenZero;
        } else {
            smallWindowVisible = false;
        }
        long steeringLandFlags = dirtyFlags & 0x10000100081040L;
        boolean steeringLandVisible = steeringLandFlags != 0L && ptzVisible ? ptzSelected : false;
        long showFullScreenFlags = dirtyFlags_1 & 0x100000000000000L;
        if (showFullScreenFlags != 0L) {
            showFullScreenZero = isShowFullScreen == 0;
            if (showFullScreenFlags != 0L || (dirtyFlags_2 & 0x400L) != 0L) {
                dirtyFlags_2 |= showFullScreenZero ? 4611686018427387904L : 2305843009213693952L;
            }
        }
        if ((dirtyFlags_1 & 0x100000L) != 0L) {
            notShutdown = !isShutdown;
        }
        long fourPicsFlags = dirtyFlags & 0x14010000020008L;
        if (fourPicsFlags == 0L || !notLowPowerDevice) {
            // configShowFourPics becomes mboundView36's full visibility condition, requiring the
            // notLowPowerDevice chain as well.
            configShowFourPics = false;
        }
        boolean controllerVisible;
        if (videoControllerFlags != 0L) {
            // controllerVisible adds !isShutdown. linVideoController finally also needs
            // liveEnable.
            if (notShowLoading) {
                controllerVisible = notShutdown;
            } else {
                controllerVisible = false;
            }
            if (videoControllerFlags != 0L) {
                dirtyFlags_2 |= controllerVisible ? 1152921504606846976L : 576460752303423488L;
            }
        } else {
            controllerVisible = false;
        }
        boolean showFullScreenOne;
        if ((dirtyFlags_2 & 0x2000000000000000L) != 0L) {
            showFullScreenOne = isShowFullScreen == 1;
        } else {
            showFullScreenOne = false;
        }
        if ((dirtyFlags_2 & 0x1000000000000000L) != 0L) {
            if ((dirtyFlags & 0x18008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x10000L;
                } else {
                    dirtyFlags_2 |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x10008000000080L) != 0L) {
                if (liveEnable) {
                    dirtyFlags_2 |= 0x40000L;
                } else {
                    dirtyFlags_2 |= 0x20000L;
                }
            }
        }
        boolean videoControllerVisible = videoControllerFlags != 0L && controllerVisible ? liveEnable : false;
        if (showFullScreenFlags == 0L && (dirtyFlags_2 & 0x400L) == 0L) {
            showFullScreenOne = false;
        } else if (showFullScreenZero) {
            showFullScreenOne = true;
        }
        boolean steeringWheelVisible;
        if (steeringWheelFlags != 0L && notSmallPtzShow) {
            steeringWheelVisible = showFullScreenOne;
        } else {
            steeringWheelVisible = false;
        }
        long presetVisibleFlags = dirtyFlags & 0x10000010800000L;
        if (presetVisibleFlags == 0L || !supportPreset) {
            // From here showFullScreenOne also requires supportPreset, which is the rule for
            // linPreset and mboundView68.
            showFullScreenOne = false;
        }
        boolean notZoomGuide;
        if ((dirtyFlags_2 & 0x40000L) != 0L) {
            notZoomGuide = !zoomGuideVisible;
        } else {
            notZoomGuide = false;
        }
        // When liveEnable set dirtyFlags_2 bit 16 this reads !isShutdown directly. Otherwise it
        // uses notShutdown, which also holds !isShutdown whenever isShutdown or invalidate is
        // dirty.
        boolean controlEnable = (dirtyFlags_2 & 0x10000L) != 0L ? !isShutdown : notShutdown;
        long liveShutdownFlags = dirtyFlags & 0x18008000000080L;
        boolean liveNotShutdown;
        if (liveShutdownFlags != 0L) {
            // liveNotShutdown is liveEnable && !isShutdown. When true it sets dirtyFlags_2 bit 44
            // so that !zoomGuideVisible is read at 2567.
            if (liveEnable) {
                liveNotShutdown = controlEnable;
            } else {
                liveNotShutdown = false;
            }
            if (liveShutdownFlags != 0L) {
                dirtyFlags_2 |= liveNotShutdown ? 17592186044416L : 8796093022208L;
            }
        } else {
            liveNotShutdown = false;
        }
        long liveGuideFlags = dirtyFlags & 0x10008000000080L;
        boolean liveEnableNoGuide;
        if (liveGuideFlags != 0L) {
            // The live controls are enabled when liveEnable is true and zoomGuideVisible is false.
            // For example, opening the zoom guide disables them even while live.
            liveEnableNoGuide = liveEnable ? notZoomGuide : false;
        } else {
            liveEnableNoGuide = false;
        }
        if ((dirtyFlags_2 & 0x100000000000L) != 0L) {
            notZoomGuide = !zoomGuideVisible;
        }
        boolean presetEnable;
        if (liveShutdownFlags != 0L) {
            // presetEnable is liveEnable && !isShutdown && !zoomGuideVisible, for linPreset, both
            // voice-intercom rows, mboundView68 and mboundView71.
            presetEnable = liveNotShutdown ? notZoomGuide : false;
        } else {
            presetEnable = false;
        }

        // apply the computed values to the views
        if ((dirtyFlags & 0x10000200000000L) != 0L) {
            // Each block below applies its values only when its mask meets the dirty bits, and
            // every mask contains bit 52, so invalidateAll applies all of them. The three name
            // views get showMediaController unchanged.
            ViewAdapter.isVisible(this.ballNameTv, showMediaController);
            ViewAdapter.isVisible(this.gun1NameTv, showMediaController);
            ViewAdapter.isVisible(this.gun2NameTv, showMediaController);
        }
        if ((dirtyFlags & 0x10000000028000L) != 0L) {
            // notFullScreen and isOneAndTwoMode already hold their narrowed meanings.
            // bottomFunctionLayout and clBottom are never both visible, and both are hidden in
            // full screen.
            ViewAdapter.isVisible(this.bottomFunctionLayout, notFullScreen);
            ViewAdapter.isVisible(this.clBottom, isOneAndTwoMode);
            ViewAdapter.isVisible(this.mboundView111, notFullScreen);
            ViewAdapter.isVisible(this.zoomGuideIcon2, notFullScreen);
        }
        if (liveGuideFlags != 0L) {
            // All these views share one enabled flag, so they toggle together when liveEnable or
            // zoomGuideVisible changes.
            CustomBindAdapter.viewSetEnable(this.changeUiIv, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.flWipers, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.ivPtz, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom1, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.linCapture, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.linRecord, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.linSound, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView26, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView36, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView41, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView44, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView45, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView63, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView78, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView81, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView84, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView86, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView87, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView88, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView89, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView90, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.mboundView91, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvCapture, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvQuality, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvRecord, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvSound, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvVolume, liveEnableNoGuide);
            CustomBindAdapter.viewSetEnable(this.tvWipers, liveEnableNoGuide);
        }
        if (videoControllerFlags != 0L) {
            // Both results come from the controller chain. changeUiIv needs portrait and not
            // oneAndTwoMode, while linVideoController also accepts full screen.
            ViewAdapter.isVisible(this.changeUiIv, changeUiVisible);
            ViewAdapter.isVisible(this.linVideoController, videoControllerVisible);
        }
        if ((dirtyFlags & 0x10000800000000L) != 0L) {
            // flCameraSwitch is disabled while the volume panel is selected. mboundView86 and
            // tvVolume mirror the selection.
            CustomBindAdapter.viewSetEnable(this.flCameraSwitch, notVolumeSelected);
            ViewAdapter.isSelectedCommand(this.mboundView86, volumeSelected);
            ViewAdapter.isSelectedCommand(this.tvVolume, volumeSelected);
        }
        if ((dirtyFlags & 0x10000000004000L) != 0L) {
            ViewAdapter.isVisible(this.imgCowelf, isCowelf);
            ViewAdapter.isVisible(this.mboundView3, isCowelf);
        }
        if ((dirtyFlags & 0x10000000000004L) != 0L) {
            ViewAdapter.isVisible(this.ivCloudActivity, hasPromotion);
            ViewAdapter.isVisible(this.ivCloudActivity2, hasPromotion);
        }
        if ((dirtyFlags & 0x10000000000100L) != 0L) {
            ViewAdapter.isVisible(this.ivDeviceSetting, isSelfDevice);
        }
        if ((dirtyFlags & 0x10000000000001L) != 0L) {
            ViewAdapter.isVisible(this.ivMessageActivity, showAICornerMarker);
            ViewAdapter.isVisible(this.ivMessageActivity2, showAICornerMarker);
        }
        if ((dirtyFlags & 0x10000400000000L) != 0L) {
            ViewAdapter.isVisible(this.ivMessageNotification, isMessageNotice);
        }
        if ((dirtyFlags & 0x18000000000000L) != 0L) {
            // The shutdown state drives enabled flags here and, uninverted, the selected flag of
            // linCameraSwitch1.
            CustomBindAdapter.viewSetEnable(this.ivPreset, controlEnable);
            CustomBindAdapter.viewSetEnable(this.ivVoiceIntercom2, controlEnable);
            ViewAdapter.isSelectedCommand(this.linCameraSwitch1, isShutdown);
            CustomBindAdapter.viewSetEnable(this.linCruiseSet, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView106, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView107, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView69, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView70, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView72, controlEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView73, controlEnable);
            CustomBindAdapter.viewSetEnable(this.tvPreset, controlEnable);
            CustomBindAdapter.viewSetEnable(this.tvVoiceIntercom2, controlEnable);
        }
        if ((dirtyFlags & 0x10000000080000L) != 0L) {
            // ivPtz's selected flag follows ptzSelected alone, separate from its ptzVisible
            // visibility below.
            ViewAdapter.isSelectedCommand(this.ivPtz, ptzSelected);
        }
        if ((dirtyFlags & 0x10000100001040L) != 0L) {
            // ptzSelected is left out of this mask because these views do not depend on it, even
            // though ptzVisibleFlags includes it for steeringWheelViewLand.
            ViewAdapter.isVisible(this.ivPtz, ptzVisible);
            ViewAdapter.isVisible(this.mboundView39, ptzVisible);
        }
        if ((dirtyFlags & 0x10000004000000L) != 0L) {
            // The same intercom value selects all three voice-intercom views.
            ViewAdapter.isSelectedCommand(this.ivVoiceIntercom1, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom, intercom);
            ViewAdapter.isSelectedCommand(this.linVoiceIntercom2, intercom);
        }
        if ((dirtyFlags & 0x10000020020000L) != 0L) {
            // ivVoiceIntercom1 also receives the enabled flag at 2592 and the selected flag at
            // 2667 from other masks.
            ViewAdapter.isVisible(this.ivVoiceIntercom1, voiceIntercomLandVisible);
            ViewAdapter.isVisible(this.mboundView43, voiceIntercomLandVisible);
        }
        if ((dirtyFlags & 0x10000000400000L) != 0L) {
            ViewAdapter.isVisible(this.linCardPlayback, supportCardBack);
            ViewAdapter.isVisible(this.mboundView62, supportCardBack);
        }
        if ((dirtyFlags & 0x10000000100000L) != 0L) {
            ViewAdapter.isVisible(this.linCloudPlayback, supportCloudBack);
            ViewAdapter.isVisible(this.mboundView60, supportCloudBack);
        }
        if ((dirtyFlags & 0x10000000010000L) != 0L) {
            ViewAdapter.isVisible(this.linCruiseSet, supportCruiseSet);
            ViewAdapter.isVisible(this.mboundView71, supportCruiseSet);
        }
        if ((dirtyFlags & 0x10000000000200L) != 0L) {
            // One inverted value drives visibility for the content area and selection for both
            // small-window views.
            ViewAdapter.isVisible(this.linLiveContent2Configurable, gunNotHide);
            ViewAdapter.isSelectedCommand(this.smallWindowIcon, gunNotHide);
            ViewAdapter.isSelectedCommand(this.smallWindowIv, gunNotHide);
        }
        if ((dirtyFlags & 0x10000002000000L) != 0L) {
            ViewAdapter.isVisible(this.linMessage, supportMessage);
            ViewAdapter.isVisible(this.mboundView58, supportMessage);
        }
        if ((dirtyFlags & 0x10080000028000L) != 0L) {
            // Each overexposure row needs its own flag, !isOneAndTwoMode and !fullScreen.
            ViewAdapter.isVisible(this.linOverexposure, ballOverexposureVisible);
        }
        if ((dirtyFlags & 0x10000040028000L) != 0L) {
            ViewAdapter.isVisible(this.linOverexposureGun, gun1OverexposureVisible);
        }
        if ((dirtyFlags & 0x10000001028000L) != 0L) {
            ViewAdapter.isVisible(this.linOverexposureGun2, gun2OverexposureVisible);
        }
        if (liveShutdownFlags != 0L) {
            // These views are also enabled or disabled by the preset rule, while visibility comes
            // from other variables.
            CustomBindAdapter.viewSetEnable(this.linPreset, presetEnable);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom, presetEnable);
            CustomBindAdapter.viewSetEnable(this.linVoiceIntercom2, presetEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView68, presetEnable);
            CustomBindAdapter.viewSetEnable(this.mboundView71, presetEnable);
        }
        if (presetVisibleFlags != 0L) {
            // linPreset and mboundView68 are visible for supportPreset with isShowFullScreen 0 or
            // 1. For 2 they are hidden.
            ViewAdapter.isVisible(this.linPreset, showFullScreenOne);
            ViewAdapter.isVisible(this.mboundView68, showFullScreenOne);
        }
        if ((dirtyFlags & 0x10002000000000L) != 0L) {
            ViewAdapter.isSelectedCommand(this.linRecord, recording);
            // Recording selects the record views and shows mboundView28.
            ViewAdapter.isVisible(this.mboundView28, recording);
            ViewAdapter.isSelectedCommand(this.mboundView45, recording);
        }
        if ((dirtyFlags & 0x10000000000800L) != 0L) {
            ViewAdapter.isSelectedCommand(this.linSound, isOpenSound);
            ViewAdapter.isSelectedCommand(this.mboundView41, isOpenSound);
        }
        if ((dirtyFlags & 0x10000020000000L) != 0L) {
            ViewAdapter.isVisible(this.linVoiceIntercom, isShareHasVoicePermissions);
            ViewAdapter.isVisible(this.linVoiceIntercom2, isShareHasVoicePermissions);
        }
        if ((dirtyFlags & 0x10000800020000L) != 0L) {
            ViewAdapter.isVisible(this.linVolume, volumeLayoutVisible);
        }
        if ((dirtyFlags & 0x12000000000000L) != 0L) {
            ViewAdapter.isVisible(this.llLivePause, isLivePause);
        }
        if ((dirtyFlags & 0x10008200828000L) != 0L) {
            // mboundView26 also gets its enabled flag at 2596. The two come from different inputs
            // and may differ.
            ViewAdapter.isVisible(this.mboundView26, boundView26Visible);
        }
        if ((dirtyFlags & 0x10000200020000L) != 0L) {
            ViewAdapter.isVisible(this.mboundView29, mediaControllerFullScreen);
        }
        if (fourSelectedViewFlags != 0L) {
            // The selected flag and, at 2745, the visible flag of mboundView36 use separate masks,
            // so changing fourSelected does not re-evaluate visibility.
            ViewAdapter.isSelectedCommand(this.mboundView36, fourNotFullScreen);
        }
        if (fourPicsFlags != 0L) {
            ViewAdapter.isVisible(this.mboundView36, configShowFourPics);
        }
        if ((dirtyFlags & 0x14010000020000L) != 0L) {
            ViewAdapter.isVisible(this.mboundView37, notLowPowerDevice);
        }
        if ((dirtyFlags & 0x10200000020000L) != 0L) {
            ViewAdapter.isVisible(this.mboundView47, supportVolumeVisible);
            ViewAdapter.isVisible(this.tvVolume, supportVolumeVisible);
        }
        if (smallWindowDirty) {
            // These three views use smallWindowDirty, which covers isShowFullScreen, fullScreen
            // and fourSelected.
            ViewAdapter.isVisible(this.mboundView49, smallWindowVisible);
            ViewAdapter.isVisible(this.smallWindowIcon, smallWindowVisible);
            ViewAdapter.isVisible(this.smallWindowIv, smallWindowVisible);
        }
        if ((dirtyFlags & 0x10000000020000L) != 0L) {
            ViewAdapter.isSelectedCommand(this.mboundView50, fullScreen);
        }
        if ((dirtyFlags & 0x10800000000000L) != 0L) {
            ViewAdapter.isSelectedCommand(this.mboundView63, ptzShow2);
        }
        if ((dirtyFlags & 0x10000100000000L) != 0L) {
            ViewAdapter.isVisible(this.mboundView63, ptzShow);
        }
        if ((dirtyFlags & 0x10200000000000L) != 0L) {
            ViewAdapter.isVisible(this.mboundView86, supportVolume);
        }
        if ((dirtyFlags & 0x10000000002000L) != 0L) {
            // These two views always receive opposite values, so one of them is visible.
            ViewAdapter.isVisible(this.rlBallPtzControl, clickPreset);
            ViewAdapter.isVisible(this.zoomLayoutPort, notClickPreset);
        }
        if ((dirtyFlags & 0x10004000000000L) != 0L) {
            ViewAdapter.isVisible(this.sleepLayout, isSleep);
        }
        if ((dirtyFlags & 0x10000000220000L) != 0L) {
            ViewAdapter.isVisible(this.smallNotifyView, showSmallNotify);
        }
        if (steeringWheelFlags != 0L) {
            // Uses showFullScreenOne as it was before supportPreset narrowed it.
            ViewAdapter.isVisible(this.steeringWheelView, steeringWheelVisible);
        }
        if ((dirtyFlags & 0x10800000028000L) != 0L) {
            // steeringWheelView2 is visible for ptzShow2 && !isOneAndTwoMode && !fullScreen.
            ViewAdapter.isVisible(this.steeringWheelView2, steeringWheel2Visible);
        }
        if (steeringLandFlags != 0L) {
            // The landscape wheel needs ptzVisible and ptzSelected.
            ViewAdapter.isVisible(this.steeringWheelViewLand, steeringLandVisible);
        }
        if ((dirtyFlags & 0x10008208020020L) != 0L) {
            // titleVisible was finalized at 2137; it is true when any of the OR conditions holds.
            ViewAdapter.isVisible(this.titleInclude, titleVisible);
        }
        if ((dirtyFlags & 0x10000200060000L) != 0L) {
            // The portrait and landscape 4G views read one variable with opposite orientation
            // conditions, so at most one is visible.
            ViewAdapter.isVisible(this.tv4gsignal, signal4gVisible);
        }
        if ((dirtyFlags & 0x10000000060000L) != 0L) {
            ViewAdapter.isVisible(this.tv4gsignalLand, is4gSignal);
        }
        if ((dirtyFlags & 0x10000000000010L) != 0L) {
            // Only the time view matching gun2Pos 0, 1 or 2 becomes visible.
            ViewAdapter.isVisible(this.tvBallTime, showBallTime);
            ViewAdapter.isVisible(this.tvGun1Time, showGun1Time);
            ViewAdapter.isVisible(this.tvGun2Time, showGun2Time);
        }
        if ((dirtyFlags & 0x14000000000100L) != 0L) {
            // tvDeviceShare is visible for a self device that is not local.
            ViewAdapter.isVisible(this.tvDeviceShare, deviceShareVisible);
        }
        if ((dirtyFlags & 0x10008200028000L) != 0L) {
            // tvQuality2 is visible for showMediaController, portrait, oneAndTwoMode and
            // liveEnable.
            ViewAdapter.isVisible(this.tvQuality2, quality2Visible);
        }
        if (bitRateVisibleFlags != 0L) {
            // The portrait and landscape bit-rate views are never both visible.
            ViewAdapter.isVisible(this.txBitRate, bitRateVisible);
            ViewAdapter.isVisible(this.txBitRateLand, bitRateLandVisible);
        }
        if ((dirtyFlags & 0x10008000000000L) != 0L) {
            // wipers2 is enabled by liveEnable alone, while the other wiper views also check the
            // zoom guide.
            CustomBindAdapter.viewSetEnable(this.wipers2, liveEnable);
        }
        if ((dirtyFlags & 0x11000080000000L) != 0L) {
            // is5xZomm now holds the end-label rule, not the raw variable. Both end labels share
            // it.
            ViewAdapter.isVisible(this.zoomEndTv, is5xZomm);
            ViewAdapter.isVisible(this.zoomEndTvLand, is5xZomm);
        }
        if ((dirtyFlags & 0x10000000000080L) != 0L) {
            ViewAdapter.isVisible(this.zoomGuideLayout, zoomGuideVisible);
        }
        if ((dirtyFlags & 0x10400000021042L) != 0L) {
            // Landscape zoom icon is visible for supportZoom, fullScreen, zoomResponse,
            // !fourSelected and ballFullScreen, without isShowZoom.
            ViewAdapter.isVisible(this.zoomIconLayoutLand, zoomIconLandVisible);
        }
        if ((dirtyFlags & 0x10401000020002L) != 0L) {
            // zoomResponse now holds zoomLayout's full portrait condition.
            ViewAdapter.isVisible(this.zoomLayout, zoomResponse);
        }
        if ((dirtyFlags & 0x10401000021042L) != 0L) {
            // zoomLayoutLand adds isShowZoom to the icon's condition, so it can be hidden while
            // the icon shows.
            ViewAdapter.isVisible(this.zoomLayoutLand, zoomLandVisible);
        }
        if ((dirtyFlags & 0x10400000020002L) != 0L) {
            // zoomMultipleLayout is visible in portrait for supportZoom && zoomResponse, ignoring
            // isShowZoom.
            ViewAdapter.isVisible(this.zoomMultipleLayout, zoomMultipleVisible);
        }
        if ((dirtyFlags & 0x11000000000000L) != 0L) {
            // Both start labels hide only at zoomNum 1. For zoomNum 2 they are visible.
            ViewAdapter.isVisible(this.zoomStartTv, zoomNotMin);
            ViewAdapter.isVisible(this.zoomStartTvLand, zoomNotMin);
        }
    }
}
