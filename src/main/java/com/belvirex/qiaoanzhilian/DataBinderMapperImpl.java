/*
 * Turns layout resource ids and root-view tags into concrete ViewDataBinding objects for this
 * module's layouts. It also answers reverse lookups: from a tag string to a layout id, and from a
 * binding-variable id to its name. getDataBinder first maps the resource id to a dense local id
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three switch methods with
 * (localId-1)/50, and that method checks the root view's tag before building the matching binding
 * class. getLayoutId reads InnerLayoutIdLookup and convertBrIdToString reads InnerBrLookup. All
 * three tables are filled by static initializers when their class loads and are only read
 * afterwards, and collectDependencies supplies five further mappers for other modules.
 */
package com.belvirex.qiaoanzhilian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.databinding.ActivityAddCallDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySearchDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentMineBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAddDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAddDeviceToGroupingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAddGroupingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAddLockDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAddLockInputCodeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAlgorithmInstallBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityAliCloudVideoPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityBuyTwecallLayoutBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityCacheSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraPlayerNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSdPlaybackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraSwitchBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityComboDetailsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDeviceBindSuccessSetNameBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDeviceMapBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDiagnoticProcessBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellCloudPlayBackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellCloudPlayBackTransitionBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellInstallStepOneBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorlockCloudPlayBackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityEditGroupingNameBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityElectricManageDoorbellBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityEquipmentGroupingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceKnowBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceManagerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFacePushSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceRemarkBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFeedBackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFillLightSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFourPictureBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGbtSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGroupDetailsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGroupingSettingsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerNewFourBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerNewThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCloudPlayerThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewFourBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdPlaybackNewThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityHostSpotManagementBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityIntelligentDetailsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityIntelligentDetailsH5BindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityIntelligentEventFeedbackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityIntelligentSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityBelvirexLoginActivityBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityL2CloudPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLightIntensityBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLinkageCorrectionFinishBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLinkageCorrectionNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockCloudPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockCloudyRemaindBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockDoorLingSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockDoorPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockFaceSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockInputManagerPwdBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockInputPwdBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockIntelligentAlgorithmBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockMultVolumeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockNightSettingsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockOutDoorRemaindBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockPowerManagerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockPowerManagerNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockUserDetailBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityLockVolumeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityMainDeviceListLayoutBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityMineIntelligentBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityRealNameAuthenticationBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityRealNameH5BindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityRingingToneBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityS3CardPlaybackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityS3PlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityScanConnectDeviceHotspotBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityScreenRestTimeSelectionBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityScreenSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySearchDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySimpleCloudPlayerBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySystemMessageDetailBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityTestBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityTestEnvironmentBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityTestPlayBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityUseRecordBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallPlayBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityWiredPrepareBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.AddByQrCodeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.BannerHeadLayoutBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ChangeWebLivePwdBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ErrorCommonPageLayoutBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentDaysElectricChangeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentDiagnosisBoundedDevicesBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentDiagnosisOfflineDevicesBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentDiagnosisOnlineDevicesBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentDiagnosisUnboundDevicesBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentFaceTakeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentHoursElectricChangeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentLoginRecordBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentMineBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeErrorBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentQrCodeNormalBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentVisitRecordBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.Include30DaysComboGuideBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.LayoutCloudBannerViewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.LayoutLiveBottomViewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.NextStepBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.PlayBackTransitionHeadBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.QrCodeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.TitleIncludePlayBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.TitleIncludeWhiteNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ViewEventMessageGuideBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.WebGuarderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id or by tag. Instances hold no fields of their own; every table the methods read is
 * static. That is why collectDependencies can create fresh mapper instances freely.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids below run from 1 to 120 with no gaps, and none of them is 0. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats 0 as "not one of this module's
   * layouts". A constant with value 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYADDCALLDEVICE = 1;

  /**
   * Constants are numbered in alphabetical order of their names, not of the layout file names.
   * Inserting a new layout shifts every later value by one, and that can move a case across a
   * 50-id boundary used by getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDDEVICE = 2;

  private static final int LAYOUT_ACTIVITYADDDEVICETOGROUPING = 3;

  private static final int LAYOUT_ACTIVITYADDGROUPING = 4;

  private static final int LAYOUT_ACTIVITYADDLOCKDEVICE = 5;

  private static final int LAYOUT_ACTIVITYADDLOCKINPUTCODE = 6;

  private static final int LAYOUT_ACTIVITYALGORITHMINSTALL = 7;

  private static final int LAYOUT_ACTIVITYALICLOUDVIDEOPLAYER = 8;

  private static final int LAYOUT_ACTIVITYBUYTWECALLLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYCACHESETTING = 10;

  private static final int LAYOUT_ACTIVITYCAMERALIVEPLAYER = 11;

  private static final int LAYOUT_ACTIVITYCAMERAPLAYERNEW = 12;

  private static final int LAYOUT_ACTIVITYCAMERASDPLAYBACK = 13;

  private static final int LAYOUT_ACTIVITYCAMERASWITCH = 14;

  private static final int LAYOUT_ACTIVITYCOMBODETAILS = 15;

  private static final int LAYOUT_ACTIVITYDEVICEBINDSUCCESSSETNAME = 16;

  private static final int LAYOUT_ACTIVITYDEVICEMAP = 17;

  /**
   * The misspelled word is kept exactly as in the layout name. Tag literal, constant and resource
   * entry must agree character for character, because every check is a full String.equals.
   */
  private static final int LAYOUT_ACTIVITYDIAGNOTICPROCESS = 18;

  private static final int LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACK = 19;

  private static final int LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACKTRANSITION = 20;

  private static final int LAYOUT_ACTIVITYDOORBELLINSTALLSTEPONE = 21;

  private static final int LAYOUT_ACTIVITYDOORBELLPLAYER = 22;

  private static final int LAYOUT_ACTIVITYDOORLOCKCLOUDPLAYBACK = 23;

  private static final int LAYOUT_ACTIVITYEDITGROUPINGNAME = 24;

  private static final int LAYOUT_ACTIVITYELECTRICMANAGEDOORBELL = 25;

  private static final int LAYOUT_ACTIVITYEQUIPMENTGROUPING = 26;

  private static final int LAYOUT_ACTIVITYFACEKNOW = 27;

  private static final int LAYOUT_ACTIVITYFACEMANAGER = 28;

  private static final int LAYOUT_ACTIVITYFACEPUSHSETTING = 29;

  private static final int LAYOUT_ACTIVITYFACEREMARK = 30;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 31;

  private static final int LAYOUT_ACTIVITYFILLLIGHTSETTING = 32;

  private static final int LAYOUT_ACTIVITYFOURPICTURE = 33;

  private static final int LAYOUT_ACTIVITYGBTSETTING = 34;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 35;

  private static final int LAYOUT_ACTIVITYGROUPINGSETTINGS = 36;

  /**
   * Ids 37 through 47 form one run of eleven closely related player and playback layouts. All of
   * them fall in the first dispatch bucket because (47-1)/50 = 0.
   */
  private static final int LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEW = 37;

  private static final int LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEWTHREE = 38;

  private static final int LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEW = 39;

  private static final int LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWFOUR = 40;

  private static final int LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWTHREE = 41;

  private static final int LAYOUT_ACTIVITYGUNBALLCLOUDPLAYERTHREE = 42;

  private static final int LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEW = 43;

  private static final int LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEWTHREE = 44;

  private static final int LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEW = 45;

  private static final int LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWFOUR = 46;

  private static final int LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWTHREE = 47;

  private static final int LAYOUT_ACTIVITYHOSTSPOTMANAGEMENT = 48;

  private static final int LAYOUT_ACTIVITYINTELLIGENTDETAILS = 49;

  /**
   * Value 50 is the last id served by internalGetViewDataBinding0. The bucket formula gives
   * (50-1)/50 = 0, while 51 gives (51-1)/50 = 1.
   */
  private static final int LAYOUT_ACTIVITYINTELLIGENTDETAILSH5 = 50;

  /**
   * Value 51 is the first id served by internalGetViewDataBinding1. Its case must stay in that
   * method, because getDataBinder never sends 51 to the other two.
   */
  private static final int LAYOUT_ACTIVITYINTELLIGENTEVENTFEEDBACK = 51;

  private static final int LAYOUT_ACTIVITYINTELLIGENTSETTING = 52;

  /**
   * This constant's name does not match the login layout it is paired with in the static table and
   * in the switch. Only its value 53 matters at run time, so keep the three places consistent by
   * value rather than by reading the name.
   */
  private static final int LAYOUT_ACTIVITYJOOANLOGINACTIVITY = 53;

  private static final int LAYOUT_ACTIVITYL2CLOUDPLAYER = 54;

  private static final int LAYOUT_ACTIVITYLIGHTINTENSITY = 55;

  private static final int LAYOUT_ACTIVITYLINKAGECORRECTIONFINISH = 56;

  private static final int LAYOUT_ACTIVITYLINKAGECORRECTIONNEW = 57;

  private static final int LAYOUT_ACTIVITYLOCKCLOUDPLAYER = 58;

  private static final int LAYOUT_ACTIVITYLOCKCLOUDYREMAIND = 59;

  private static final int LAYOUT_ACTIVITYLOCKDOORLINGSETTING = 60;

  private static final int LAYOUT_ACTIVITYLOCKDOORPLAYER = 61;

  private static final int LAYOUT_ACTIVITYLOCKFACESETTING = 62;

  private static final int LAYOUT_ACTIVITYLOCKINPUTMANAGERPWD = 63;

  private static final int LAYOUT_ACTIVITYLOCKINPUTPWD = 64;

  private static final int LAYOUT_ACTIVITYLOCKINTELLIGENTALGORITHM = 65;

  private static final int LAYOUT_ACTIVITYLOCKMULTVOLUME = 66;

  private static final int LAYOUT_ACTIVITYLOCKNIGHTSETTINGS = 67;

  private static final int LAYOUT_ACTIVITYLOCKOUTDOORREMAIND = 68;

  private static final int LAYOUT_ACTIVITYLOCKPOWERMANAGER = 69;

  private static final int LAYOUT_ACTIVITYLOCKPOWERMANAGERNEW = 70;

  private static final int LAYOUT_ACTIVITYLOCKUSERDETAIL = 71;

  private static final int LAYOUT_ACTIVITYLOCKVOLUME = 72;

  private static final int LAYOUT_ACTIVITYMAINDEVICELISTLAYOUT = 73;

  private static final int LAYOUT_ACTIVITYMINEINTELLIGENT = 74;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTICATION = 75;

  private static final int LAYOUT_ACTIVITYREALNAMEH5 = 76;

  private static final int LAYOUT_ACTIVITYRINGINGTONE = 77;

  private static final int LAYOUT_ACTIVITYS3CARDPLAYBACK = 78;

  private static final int LAYOUT_ACTIVITYS3PLAYER = 79;

  private static final int LAYOUT_ACTIVITYSCANCONNECTDEVICEHOTSPOT = 80;

  private static final int LAYOUT_ACTIVITYSCREENRESTTIMESELECTION = 81;

  private static final int LAYOUT_ACTIVITYSCREENSETTING = 82;

  private static final int LAYOUT_ACTIVITYSEARCHDEVICE = 83;

  private static final int LAYOUT_ACTIVITYSIMPLECLOUDPLAYER = 84;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL = 85;

  private static final int LAYOUT_ACTIVITYTEST = 86;

  private static final int LAYOUT_ACTIVITYTESTENVIRONMENT = 87;

  private static final int LAYOUT_ACTIVITYTESTPLAY = 88;

  private static final int LAYOUT_ACTIVITYUSERECORD = 89;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 90;

  private static final int LAYOUT_ACTIVITYVIDEOCALLPLAY = 91;

  private static final int LAYOUT_ACTIVITYVIDEOCALLSETTING = 92;

  private static final int LAYOUT_ACTIVITYWIREDPREPARE = 93;

  /**
   * Values 94 onward cover the non-activity layouts: banner, error page, fragments, includes,
   * views and title bars. They continue the same alphabetical numbering after the last activity
   * constant at 93.
   */
  private static final int LAYOUT_BANNERHEADLAYOUT = 94;

  private static final int LAYOUT_ERRORCOMMONPAGELAYOUT = 95;

  private static final int LAYOUT_FRAGMENTADDBYQRCODE = 96;

  private static final int LAYOUT_FRAGMENTCHANGEWEBLIVEPWD = 97;

  private static final int LAYOUT_FRAGMENTDAYSELECTRICCHANGE = 98;

  private static final int LAYOUT_FRAGMENTDIAGNOSISBOUNDEDDEVICES = 99;

  /**
   * Value 100 is the last id handled by internalGetViewDataBinding1, since (100-1)/50 = 1. Value
   * 101 starts the third bucket.
   */
  private static final int LAYOUT_FRAGMENTDIAGNOSISOFFLINEDEVICES = 100;

  /**
   * Value 101 begins the range 101..150 served by internalGetViewDataBinding2, since (101-1)/50 =
   * 2. Only ids up to 120 are used.
   */
  private static final int LAYOUT_FRAGMENTDIAGNOSISONLINEDEVICES = 101;

  private static final int LAYOUT_FRAGMENTDIAGNOSISUNBOUNDDEVICES = 102;

  private static final int LAYOUT_FRAGMENTFACETAKE = 103;

  private static final int LAYOUT_FRAGMENTHOURSELECTRICCHANGE = 104;

  private static final int LAYOUT_FRAGMENTLOGINRECORD = 105;

  private static final int LAYOUT_FRAGMENTMINE = 106;

  private static final int LAYOUT_FRAGMENTNEXTSTEP = 107;

  private static final int LAYOUT_FRAGMENTQRCODECLICKED = 108;

  private static final int LAYOUT_FRAGMENTQRCODEERROR = 109;

  private static final int LAYOUT_FRAGMENTQRCODENORMAL = 110;

  private static final int LAYOUT_FRAGMENTVISITRECORD = 111;

  private static final int LAYOUT_FRAGMENTWEBGUARD = 112;

  private static final int LAYOUT_INCLUDE30DAYSCOMBOGUIDE = 113;

  private static final int LAYOUT_LAYOUTCLOUDBANNERVIEW = 114;

  /**
   * The layout with this id is the only one whose binding constructor takes a View array. It is
   * therefore also the only case the View[] overload of getDataBinder can build.
   */
  private static final int LAYOUT_LAYOUTLIVEBOTTOMVIEW = 115;

  private static final int LAYOUT_PLAYBACKTRANSITIONHEAD = 116;

  private static final int LAYOUT_TITLEINCLUDENEW = 117;

  private static final int LAYOUT_TITLEINCLUDEPLAY = 118;

  private static final int LAYOUT_TITLEINCLUDEWHITENEW = 119;

  /**
   * Value 120 is the highest local id. (120-1)/50 = 2 keeps it inside the three buckets that
   * getDataBinder knows. An id of 151 or more would match no case in that switch, and the method
   * would return null.
   */
  private static final int LAYOUT_VIEWEVENTMESSAGEGUIDE = 120;

  /**
   * Maps a layout resource id to its local id. The initial capacity of 120 equals the number of
   * puts in the static block, so the array should not need to grow while loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs an R.layout resource id with one local constant. Resource ids are assigned
    // during resource compilation and are not contiguous, so this table folds them into the dense
    // 1..120 range the switch statements need.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_call_device, LAYOUT_ACTIVITYADDCALLDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device, LAYOUT_ACTIVITYADDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_device_to_grouping, LAYOUT_ACTIVITYADDDEVICETOGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_grouping, LAYOUT_ACTIVITYADDGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lock_device, LAYOUT_ACTIVITYADDLOCKDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lock_input_code, LAYOUT_ACTIVITYADDLOCKINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_algorithm_install, LAYOUT_ACTIVITYALGORITHMINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_cloud_video_player, LAYOUT_ACTIVITYALICLOUDVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_twecall_layout, LAYOUT_ACTIVITYBUYTWECALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache_setting, LAYOUT_ACTIVITYCACHESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_live_player, LAYOUT_ACTIVITYCAMERALIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_player_new, LAYOUT_ACTIVITYCAMERAPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_sd_playback, LAYOUT_ACTIVITYCAMERASDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_switch, LAYOUT_ACTIVITYCAMERASWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_combo_details, LAYOUT_ACTIVITYCOMBODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind_success_set_name, LAYOUT_ACTIVITYDEVICEBINDSUCCESSSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_map, LAYOUT_ACTIVITYDEVICEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diagnotic_process, LAYOUT_ACTIVITYDIAGNOTICPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorbell_cloud_play_back, LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorbell_cloud_play_back_transition, LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACKTRANSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorbell_install_step_one, LAYOUT_ACTIVITYDOORBELLINSTALLSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorbell_player, LAYOUT_ACTIVITYDOORBELLPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doorlock_cloud_play_back, LAYOUT_ACTIVITYDOORLOCKCLOUDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_grouping_name, LAYOUT_ACTIVITYEDITGROUPINGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_manage_doorbell, LAYOUT_ACTIVITYELECTRICMANAGEDOORBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equipment_grouping, LAYOUT_ACTIVITYEQUIPMENTGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_know, LAYOUT_ACTIVITYFACEKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_manager, LAYOUT_ACTIVITYFACEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_push_setting, LAYOUT_ACTIVITYFACEPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_remark, LAYOUT_ACTIVITYFACEREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_light_setting, LAYOUT_ACTIVITYFILLLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_four_picture, LAYOUT_ACTIVITYFOURPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gbt_setting, LAYOUT_ACTIVITYGBTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grouping_settings, LAYOUT_ACTIVITYGROUPINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_ali_new, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_ali_new_three, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_new, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_new_four, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_new_three, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_cloud_player_three, LAYOUT_ACTIVITYGUNBALLCLOUDPLAYERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_sd_camera_player_ali_new, LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_sd_camera_player_ali_new_three, LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_sd_playback_new, LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_sd_playback_new_four, LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_sd_playback_new_three, LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_spot_management, LAYOUT_ACTIVITYHOSTSPOTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_details, LAYOUT_ACTIVITYINTELLIGENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_details_h5, LAYOUT_ACTIVITYINTELLIGENTDETAILSH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_event_feedback, LAYOUT_ACTIVITYINTELLIGENTEVENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_setting, LAYOUT_ACTIVITYINTELLIGENTSETTING);
    // Here the layout name and the constant name differ. This pairing is the only link between
    // that layout's resource id and case 53 in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belvirex_login_activity, LAYOUT_ACTIVITYJOOANLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_l2_cloud_player, LAYOUT_ACTIVITYL2CLOUDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_intensity, LAYOUT_ACTIVITYLIGHTINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_correction_finish, LAYOUT_ACTIVITYLINKAGECORRECTIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linkage_correction_new, LAYOUT_ACTIVITYLINKAGECORRECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_cloud_player, LAYOUT_ACTIVITYLOCKCLOUDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_cloudy_remaind, LAYOUT_ACTIVITYLOCKCLOUDYREMAIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_door_ling_setting, LAYOUT_ACTIVITYLOCKDOORLINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_door_player, LAYOUT_ACTIVITYLOCKDOORPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_face_setting, LAYOUT_ACTIVITYLOCKFACESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_input_manager_pwd, LAYOUT_ACTIVITYLOCKINPUTMANAGERPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_input_pwd, LAYOUT_ACTIVITYLOCKINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_intelligent_algorithm, LAYOUT_ACTIVITYLOCKINTELLIGENTALGORITHM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_mult_volume, LAYOUT_ACTIVITYLOCKMULTVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_night_settings, LAYOUT_ACTIVITYLOCKNIGHTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_out_door_remaind, LAYOUT_ACTIVITYLOCKOUTDOORREMAIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_power_manager, LAYOUT_ACTIVITYLOCKPOWERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_power_manager_new, LAYOUT_ACTIVITYLOCKPOWERMANAGERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_user_detail, LAYOUT_ACTIVITYLOCKUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_volume, LAYOUT_ACTIVITYLOCKVOLUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_device_list_layout, LAYOUT_ACTIVITYMAINDEVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_intelligent, LAYOUT_ACTIVITYMINEINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_authentication, LAYOUT_ACTIVITYREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_h5, LAYOUT_ACTIVITYREALNAMEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringing_tone, LAYOUT_ACTIVITYRINGINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_s3_card_playback, LAYOUT_ACTIVITYS3CARDPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_s3_player, LAYOUT_ACTIVITYS3PLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_connect_device_hotspot, LAYOUT_ACTIVITYSCANCONNECTDEVICEHOTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_rest_time_selection, LAYOUT_ACTIVITYSCREENRESTTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_setting, LAYOUT_ACTIVITYSCREENSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, LAYOUT_ACTIVITYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_cloud_player, LAYOUT_ACTIVITYSIMPLECLOUDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_message_detail, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_environment, LAYOUT_ACTIVITYTESTENVIRONMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_play, LAYOUT_ACTIVITYTESTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_record, LAYOUT_ACTIVITYUSERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_play, LAYOUT_ACTIVITYVIDEOCALLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_setting, LAYOUT_ACTIVITYVIDEOCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wired_prepare, LAYOUT_ACTIVITYWIREDPREPARE);
    // From here the keys are the non-activity layouts. They keep the same order as their constant
    // values, which makes it easy to check that no local id is skipped or used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_head_layout, LAYOUT_BANNERHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_common_page_layout, LAYOUT_ERRORCOMMONPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_by_qr_code, LAYOUT_FRAGMENTADDBYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_weblive_pwd, LAYOUT_FRAGMENTCHANGEWEBLIVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_days_electric_change, LAYOUT_FRAGMENTDAYSELECTRICCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_bounded_devices, LAYOUT_FRAGMENTDIAGNOSISBOUNDEDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_offline_devices, LAYOUT_FRAGMENTDIAGNOSISOFFLINEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_online_devices, LAYOUT_FRAGMENTDIAGNOSISONLINEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diagnosis_unbound_devices, LAYOUT_FRAGMENTDIAGNOSISUNBOUNDDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_take, LAYOUT_FRAGMENTFACETAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hours_electric_change, LAYOUT_FRAGMENTHOURSELECTRICCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_record, LAYOUT_FRAGMENTLOGINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_step, LAYOUT_FRAGMENTNEXTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_clicked, LAYOUT_FRAGMENTQRCODECLICKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_error, LAYOUT_FRAGMENTQRCODEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qr_code_normal, LAYOUT_FRAGMENTQRCODENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_record, LAYOUT_FRAGMENTVISITRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_guard, LAYOUT_FRAGMENTWEBGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_30_days_combo_guide, LAYOUT_INCLUDE30DAYSCOMBOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cloud_banner_view, LAYOUT_LAYOUTCLOUDBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_view, LAYOUT_LAYOUTLIVEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.play_back_transition_head, LAYOUT_PLAYBACKTRANSITIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_include_new, LAYOUT_TITLEINCLUDENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_include_play, LAYOUT_TITLEINCLUDEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_include_white_new, LAYOUT_TITLEINCLUDEWHITENEW);
    // Last put in the static block. A layout missing from this block returns 0 from the lookup,
    // and getDataBinder returns null for it even if a matching case exists in a switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_event_message_guide, LAYOUT_VIEWEVENTMESSAGEGUIDE);
  }

  /**
   * Builds bindings for local ids 1 through 50. Each case compares the root tag with the one
   * string its layout carries, then either returns a new binding or throws
   * IllegalArgumentException naming the layout and the tag actually received. getDataBinder calls
   * it only after checking that the tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 1: (1-1)/50 = 0 routes it here. It is the smallest id in use, because 0 is the
      // miss value of the lookup table.
      case  LAYOUT_ACTIVITYADDCALLDEVICE: {
        // Calling equals on the literal means a tag that is not a String, or that belongs to a
        // different layout, yields false and reaches the throw below. This also rules out a
        // NullPointerException, although the caller has already rejected null.
        if ("layout/activity_add_call_device_0".equals(tag)) {
          // The binding object is built from the supplied DataBindingComponent and the
          // already-inflated root view. This mapper keeps no reference to it after returning.
          return new ActivityAddCallDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_call_device is invalid. Received: " + tag);
      }
      // Every case block ends in either return or throw. The missing break statements therefore
      // never let one case run into the next.
      case  LAYOUT_ACTIVITYADDDEVICE: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEVICETOGROUPING: {
        if ("layout/activity_add_device_to_grouping_0".equals(tag)) {
          return new ActivityAddDeviceToGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device_to_grouping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDGROUPING: {
        if ("layout/activity_add_grouping_0".equals(tag)) {
          return new ActivityAddGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_grouping is invalid. Received: " + tag);
      }
      // Ids 5 and 6 sort together because their constant names share a prefix. Their tag strings
      // differ only in their endings, so a full equals comparison is needed to tell them apart.
      case  LAYOUT_ACTIVITYADDLOCKDEVICE: {
        if ("layout/activity_add_lock_device_0".equals(tag)) {
          return new ActivityAddLockDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lock_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOCKINPUTCODE: {
        if ("layout/activity_add_lock_input_code_0".equals(tag)) {
          return new ActivityAddLockInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lock_input_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALGORITHMINSTALL: {
        if ("layout/activity_algorithm_install_0".equals(tag)) {
          return new ActivityAlgorithmInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_algorithm_install is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALICLOUDVIDEOPLAYER: {
        if ("layout/activity_ali_cloud_video_player_0".equals(tag)) {
          return new ActivityAliCloudVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ali_cloud_video_player is invalid. Received: " + tag);
      }
      // The tag literal, the exception text and the resource name use the same spelling. A change
      // to the layout file name has to be made in all of them and in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYBUYTWECALLLAYOUT: {
        if ("layout/activity_buy_twecall_layout_0".equals(tag)) {
          return new ActivityBuyTwecallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_twecall_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCACHESETTING: {
        if ("layout/activity_cache_setting_0".equals(tag)) {
          return new ActivityCacheSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cache_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERALIVEPLAYER: {
        if ("layout/activity_camera_live_player_0".equals(tag)) {
          return new ActivityCameraLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_live_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERAPLAYERNEW: {
        if ("layout/activity_camera_player_new_0".equals(tag)) {
          return new ActivityCameraPlayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_player_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASDPLAYBACK: {
        if ("layout/activity_camera_sd_playback_0".equals(tag)) {
          return new ActivityCameraSdPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_sd_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERASWITCH: {
        if ("layout/activity_camera_switch_0".equals(tag)) {
          return new ActivityCameraSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_switch is invalid. Received: " + tag);
      }
      // Local id 15 still lands here, since (15-1)/50 = 0. Every case up to id 50 follows the same
      // compare-then-construct pattern.
      case  LAYOUT_ACTIVITYCOMBODETAILS: {
        if ("layout/activity_combo_details_0".equals(tag)) {
          return new ActivityComboDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_combo_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEBINDSUCCESSSETNAME: {
        if ("layout/activity_device_bind_success_set_name_0".equals(tag)) {
          return new ActivityDeviceBindSuccessSetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_bind_success_set_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEMAP: {
        if ("layout/activity_device_map_0".equals(tag)) {
          return new ActivityDeviceMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIAGNOTICPROCESS: {
        if ("layout/activity_diagnotic_process_0".equals(tag)) {
          return new ActivityDiagnoticProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diagnotic_process is invalid. Received: " + tag);
      }
      // Ids 19 and 20 are a name and the same name plus a suffix. Because equals compares whole
      // strings, the shorter tag never matches the longer layout's case, or the reverse.
      case  LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACK: {
        if ("layout/activity_doorbell_cloud_play_back_0".equals(tag)) {
          return new ActivityDoorbellCloudPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_cloud_play_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORBELLCLOUDPLAYBACKTRANSITION: {
        if ("layout/activity_doorbell_cloud_play_back_transition_0".equals(tag)) {
          return new ActivityDoorbellCloudPlayBackTransitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_cloud_play_back_transition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORBELLINSTALLSTEPONE: {
        if ("layout/activity_doorbell_install_step_one_0".equals(tag)) {
          return new ActivityDoorbellInstallStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_install_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORBELLPLAYER: {
        if ("layout/activity_doorbell_player_0".equals(tag)) {
          return new ActivityDoorbellPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorbell_player is invalid. Received: " + tag);
      }
      // The tag check throws rather than returning null. A view whose tag belongs to another
      // layout therefore fails loudly here instead of being bound with the wrong class.
      case  LAYOUT_ACTIVITYDOORLOCKCLOUDPLAYBACK: {
        if ("layout/activity_doorlock_cloud_play_back_0".equals(tag)) {
          return new ActivityDoorlockCloudPlayBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_doorlock_cloud_play_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPINGNAME: {
        if ("layout/activity_edit_grouping_name_0".equals(tag)) {
          return new ActivityEditGroupingNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_grouping_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYELECTRICMANAGEDOORBELL: {
        if ("layout/activity_electric_manage_doorbell_0".equals(tag)) {
          return new ActivityElectricManageDoorbellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electric_manage_doorbell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQUIPMENTGROUPING: {
        if ("layout/activity_equipment_grouping_0".equals(tag)) {
          return new ActivityEquipmentGroupingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_grouping is invalid. Received: " + tag);
      }
      // Local ids 27 to 30 sit in one alphabetical group, so adding a layout in that group shifts
      // every id after it. Any case whose value crosses 50 must then move to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYFACEKNOW: {
        if ("layout/activity_face_know_0".equals(tag)) {
          return new ActivityFaceKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_know is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEMANAGER: {
        if ("layout/activity_face_manager_0".equals(tag)) {
          return new ActivityFaceManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEPUSHSETTING: {
        if ("layout/activity_face_push_setting_0".equals(tag)) {
          return new ActivityFacePushSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_push_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEREMARK: {
        if ("layout/activity_face_remark_0".equals(tag)) {
          return new ActivityFaceRemarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLLIGHTSETTING: {
        if ("layout/activity_fill_light_setting_0".equals(tag)) {
          return new ActivityFillLightSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_light_setting is invalid. Received: " + tag);
      }
      // The exception message includes the received tag through string concatenation. A non-String
      // tag is printed through its toString, which shows which layout actually produced the view.
      case  LAYOUT_ACTIVITYFOURPICTURE: {
        if ("layout/activity_four_picture_0".equals(tag)) {
          return new ActivityFourPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGBTSETTING: {
        if ("layout/activity_gbt_setting_0".equals(tag)) {
          return new ActivityGbtSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gbt_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDETAILS: {
        if ("layout/activity_group_details_0".equals(tag)) {
          return new ActivityGroupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINGSETTINGS: {
        if ("layout/activity_grouping_settings_0".equals(tag)) {
          return new ActivityGroupingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grouping_settings is invalid. Received: " + tag);
      }
      // Start of the eleven cases for ids 37 to 47. Each builds a different binding class, and
      // only the tag string separates layouts whose names differ by a single word.
      case  LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEW: {
        if ("layout/activity_gun_ball_camera_player_ali_new_0".equals(tag)) {
          return new ActivityGunBallCameraPlayerAliNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_camera_player_ali_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEWTHREE: {
        if ("layout/activity_gun_ball_camera_player_ali_new_three_0".equals(tag)) {
          return new ActivityGunBallCameraPlayerAliNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_camera_player_ali_new_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEW: {
        if ("layout/activity_gun_ball_camera_player_new_0".equals(tag)) {
          return new ActivityGunBallCameraPlayerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_camera_player_new is invalid. Received: " + tag);
      }
      // Id 40 sorts between 39 and 41 because the word that follows the shared prefix decides the
      // alphabetical order. The numeric value carries no other meaning.
      case  LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWFOUR: {
        if ("layout/activity_gun_ball_camera_player_new_four_0".equals(tag)) {
          return new ActivityGunBallCameraPlayerNewFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_camera_player_new_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERNEWTHREE: {
        if ("layout/activity_gun_ball_camera_player_new_three_0".equals(tag)) {
          return new ActivityGunBallCameraPlayerNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_camera_player_new_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLCLOUDPLAYERTHREE: {
        if ("layout/activity_gun_ball_cloud_player_three_0".equals(tag)) {
          return new ActivityGunBallCloudPlayerThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_cloud_player_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEW: {
        if ("layout/activity_gun_ball_sd_camera_player_ali_new_0".equals(tag)) {
          return new ActivityGunBallSdCameraPlayerAliNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_sd_camera_player_ali_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLSDCAMERAPLAYERALINEWTHREE: {
        if ("layout/activity_gun_ball_sd_camera_player_ali_new_three_0".equals(tag)) {
          return new ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_sd_camera_player_ali_new_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEW: {
        if ("layout/activity_gun_ball_sd_playback_new_0".equals(tag)) {
          return new ActivityGunBallSdPlaybackNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_sd_playback_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWFOUR: {
        if ("layout/activity_gun_ball_sd_playback_new_four_0".equals(tag)) {
          return new ActivityGunBallSdPlaybackNewFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_sd_playback_new_four is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUNBALLSDPLAYBACKNEWTHREE: {
        if ("layout/activity_gun_ball_sd_playback_new_three_0".equals(tag)) {
          return new ActivityGunBallSdPlaybackNewThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gun_ball_sd_playback_new_three is invalid. Received: " + tag);
      }
      // Id 48 is routed here because (48-1)/50 = 0. Only two more ids, 49 and 50, remain in this
      // bucket.
      case  LAYOUT_ACTIVITYHOSTSPOTMANAGEMENT: {
        if ("layout/activity_host_spot_management_0".equals(tag)) {
          return new ActivityHostSpotManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_spot_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTDETAILS: {
        if ("layout/activity_intelligent_details_0".equals(tag)) {
          return new ActivityIntelligentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_details is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. A new layout that sorts before it would push it to
      // 51, and its case would then belong in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYINTELLIGENTDETAILSH5: {
        if ("layout/activity_intelligent_details_h5_0".equals(tag)) {
          return new ActivityIntelligentDetailsH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_details_h5 is invalid. Received: " + tag);
      }
    }
    // Returned only for an id that has no case above. getDataBinder sends only ids 1..50 here, and
    // 1..50 are all covered, so through that caller this line is reached only if the table and the
    // switch disagree.
    return null;
  }

  /**
   * Builds bindings for local ids 51 through 100, with the same tag check as the first method. The
   * cases are split across three methods of at most 50 each, and getDataBinder's bucket arithmetic
   * depends on that split.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51: (51-1)/50 = 1, the first value routed to this method.
      case  LAYOUT_ACTIVITYINTELLIGENTEVENTFEEDBACK: {
        if ("layout/activity_intelligent_event_feedback_0".equals(tag)) {
          return new ActivityIntelligentEventFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_event_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTELLIGENTSETTING: {
        if ("layout/activity_intelligent_setting_0".equals(tag)) {
          return new ActivityIntelligentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_setting is invalid. Received: " + tag);
      }
      // The constant name and the layout and tag names differ here. The case is still chosen by
      // the numeric value 53 that the static table assigned to this layout's resource id.
      case  LAYOUT_ACTIVITYJOOANLOGINACTIVITY: {
        if ("layout/activity_belvirex_login_activity_0".equals(tag)) {
          return new ActivityBelvirexLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belvirex_login_activity is invalid. Received: " + tag);
      }
      // Id 54's name contains a digit after a letter. It sorts before the names beginning with a
      // letter at that position, which is why it falls between ids 53 and 55.
      case  LAYOUT_ACTIVITYL2CLOUDPLAYER: {
        if ("layout/activity_l2_cloud_player_0".equals(tag)) {
          return new ActivityL2CloudPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_l2_cloud_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIGHTINTENSITY: {
        if ("layout/activity_light_intensity_0".equals(tag)) {
          return new ActivityLightIntensityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_light_intensity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKAGECORRECTIONFINISH: {
        if ("layout/activity_linkage_correction_finish_0".equals(tag)) {
          return new ActivityLinkageCorrectionFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_correction_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKAGECORRECTIONNEW: {
        if ("layout/activity_linkage_correction_new_0".equals(tag)) {
          return new ActivityLinkageCorrectionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linkage_correction_new is invalid. Received: " + tag);
      }
      // Ids 58 to 72 form one group of fifteen layouts. A rename within that group can reorder
      // them and shift their constant values, but all fifteen stay within this bucket's 51..100
      // range.
      case  LAYOUT_ACTIVITYLOCKCLOUDPLAYER: {
        if ("layout/activity_lock_cloud_player_0".equals(tag)) {
          return new ActivityLockCloudPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_cloud_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKCLOUDYREMAIND: {
        if ("layout/activity_lock_cloudy_remaind_0".equals(tag)) {
          return new ActivityLockCloudyRemaindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_cloudy_remaind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKDOORLINGSETTING: {
        if ("layout/activity_lock_door_ling_setting_0".equals(tag)) {
          return new ActivityLockDoorLingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_door_ling_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKDOORPLAYER: {
        if ("layout/activity_lock_door_player_0".equals(tag)) {
          return new ActivityLockDoorPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_door_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKFACESETTING: {
        if ("layout/activity_lock_face_setting_0".equals(tag)) {
          return new ActivityLockFaceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_face_setting is invalid. Received: " + tag);
      }
      // The layouts for ids 63 and 64 have names where one extends the other with an extra word.
      // Their tags never collide, because each case compares the entire string.
      case  LAYOUT_ACTIVITYLOCKINPUTMANAGERPWD: {
        if ("layout/activity_lock_input_manager_pwd_0".equals(tag)) {
          return new ActivityLockInputManagerPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_input_manager_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKINPUTPWD: {
        if ("layout/activity_lock_input_pwd_0".equals(tag)) {
          return new ActivityLockInputPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_input_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKINTELLIGENTALGORITHM: {
        if ("layout/activity_lock_intelligent_algorithm_0".equals(tag)) {
          return new ActivityLockIntelligentAlgorithmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_intelligent_algorithm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKMULTVOLUME: {
        if ("layout/activity_lock_mult_volume_0".equals(tag)) {
          return new ActivityLockMultVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_mult_volume is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKNIGHTSETTINGS: {
        if ("layout/activity_lock_night_settings_0".equals(tag)) {
          return new ActivityLockNightSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_night_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKOUTDOORREMAIND: {
        if ("layout/activity_lock_out_door_remaind_0".equals(tag)) {
          return new ActivityLockOutDoorRemaindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_out_door_remaind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKPOWERMANAGER: {
        if ("layout/activity_lock_power_manager_0".equals(tag)) {
          return new ActivityLockPowerManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_power_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKPOWERMANAGERNEW: {
        if ("layout/activity_lock_power_manager_new_0".equals(tag)) {
          return new ActivityLockPowerManagerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_power_manager_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKUSERDETAIL: {
        if ("layout/activity_lock_user_detail_0".equals(tag)) {
          return new ActivityLockUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKVOLUME: {
        if ("layout/activity_lock_volume_0".equals(tag)) {
          return new ActivityLockVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_volume is invalid. Received: " + tag);
      }
      // Local id 73 comes from (73-1)/50 = 1, so it is handled here and not in the first method.
      case  LAYOUT_ACTIVITYMAINDEVICELISTLAYOUT: {
        if ("layout/activity_main_device_list_layout_0".equals(tag)) {
          return new ActivityMainDeviceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_device_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEINTELLIGENT: {
        if ("layout/activity_mine_intelligent_0".equals(tag)) {
          return new ActivityMineIntelligentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_intelligent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHENTICATION: {
        if ("layout/activity_real_name_authentication_0".equals(tag)) {
          return new ActivityRealNameAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEH5: {
        if ("layout/activity_real_name_h5_0".equals(tag)) {
          return new ActivityRealNameH5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRINGINGTONE: {
        if ("layout/activity_ringing_tone_0".equals(tag)) {
          return new ActivityRingingToneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ringing_tone is invalid. Received: " + tag);
      }
      // Ids 78 and 79 share a prefix with a digit. Their position before id 80 follows from
      // character ordering, not from any meaning of the number.
      case  LAYOUT_ACTIVITYS3CARDPLAYBACK: {
        if ("layout/activity_s3_card_playback_0".equals(tag)) {
          return new ActivityS3CardPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_s3_card_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYS3PLAYER: {
        if ("layout/activity_s3_player_0".equals(tag)) {
          return new ActivityS3PlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_s3_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANCONNECTDEVICEHOTSPOT: {
        if ("layout/activity_scan_connect_device_hotspot_0".equals(tag)) {
          return new ActivityScanConnectDeviceHotspotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_connect_device_hotspot is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENRESTTIMESELECTION: {
        if ("layout/activity_screen_rest_time_selection_0".equals(tag)) {
          return new ActivityScreenRestTimeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_rest_time_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENSETTING: {
        if ("layout/activity_screen_setting_0".equals(tag)) {
          return new ActivityScreenSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_setting is invalid. Received: " + tag);
      }
      // The same layout's resource id appears in INTERNAL_LAYOUT_ID_LOOKUP once. The tag here must
      // match the key InnerLayoutIdLookup uses for it, so that getLayoutId and getDataBinder
      // agree.
      case  LAYOUT_ACTIVITYSEARCHDEVICE: {
        if ("layout/activity_search_device_0".equals(tag)) {
          return new ActivitySearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLECLOUDPLAYER: {
        if ("layout/activity_simple_cloud_player_0".equals(tag)) {
          return new ActivitySimpleCloudPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simple_cloud_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAIL: {
        if ("layout/activity_system_message_detail_0".equals(tag)) {
          return new ActivitySystemMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_message_detail is invalid. Received: " + tag);
      }
      // Ids 86 to 88 are three layouts whose names share a common stem. As elsewhere, each is
      // reached only through its own resource id and accepted only with its own tag.
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTENVIRONMENT: {
        if ("layout/activity_test_environment_0".equals(tag)) {
          return new ActivityTestEnvironmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_environment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTPLAY: {
        if ("layout/activity_test_play_0".equals(tag)) {
          return new ActivityTestPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERECORD: {
        if ("layout/activity_use_record_0".equals(tag)) {
          return new ActivityUseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_use_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALL: {
        if ("layout/activity_video_call_0".equals(tag)) {
          return new ActivityVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLPLAY: {
        if ("layout/activity_video_call_play_0".equals(tag)) {
          return new ActivityVideoCallPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLSETTING: {
        if ("layout/activity_video_call_setting_0".equals(tag)) {
          return new ActivityVideoCallSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_setting is invalid. Received: " + tag);
      }
      // Id 93 is the last activity layout. Ids 94 to 100 that follow in this method are banner,
      // error and fragment layouts.
      case  LAYOUT_ACTIVITYWIREDPREPARE: {
        if ("layout/activity_wired_prepare_0".equals(tag)) {
          return new ActivityWiredPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wired_prepare is invalid. Received: " + tag);
      }
      // Local id 94: (94-1)/50 = 1. Non-activity layouts in this range use the same single-view
      // constructor as the activities.
      case  LAYOUT_BANNERHEADLAYOUT: {
        if ("layout/banner_head_layout_0".equals(tag)) {
          return new BannerHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORCOMMONPAGELAYOUT: {
        if ("layout/error_common_page_layout_0".equals(tag)) {
          return new ErrorCommonPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_common_page_layout is invalid. Received: " + tag);
      }
      // The binding class name does not follow the layout name here. The class is picked by the
      // case, not derived from the tag, so searching for the class by layout name will not find
      // it.
      case  LAYOUT_FRAGMENTADDBYQRCODE: {
        if ("layout/fragment_add_by_qr_code_0".equals(tag)) {
          return new AddByQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_by_qr_code is invalid. Received: " + tag);
      }
      // The binding class name again drops the layout's leading word. The tag string is what ties
      // the inflated view to this constructor.
      case  LAYOUT_FRAGMENTCHANGEWEBLIVEPWD: {
        if ("layout/fragment_change_weblive_pwd_0".equals(tag)) {
          return new ChangeWebLivePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_weblive_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAYSELECTRICCHANGE: {
        if ("layout/fragment_days_electric_change_0".equals(tag)) {
          return new FragmentDaysElectricChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_days_electric_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSISBOUNDEDDEVICES: {
        if ("layout/fragment_diagnosis_bounded_devices_0".equals(tag)) {
          return new FragmentDiagnosisBoundedDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_bounded_devices is invalid. Received: " + tag);
      }
      // Id 100 is the last case of this method, since (100-1)/50 = 1. The next layout, id 101,
      // already belongs to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTDIAGNOSISOFFLINEDEVICES: {
        if ("layout/fragment_diagnosis_offline_devices_0".equals(tag)) {
          return new FragmentDiagnosisOfflineDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_offline_devices is invalid. Received: " + tag);
      }
    }
    // As in the first method, getDataBinder only sends ids 51..100 here, and all of them have a
    // case. So this null shows up only if the table and the switches are out of step.
    return null;
  }

  /**
   * Builds bindings for local ids 101 through 120, the last partial bucket. It shares the
   * compare-then-construct pattern, with one exception: the multi-view layout with id 115 gets its
   * single view wrapped in an array.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 101: (101-1)/50 = 2, the first value routed here.
      case  LAYOUT_FRAGMENTDIAGNOSISONLINEDEVICES: {
        if ("layout/fragment_diagnosis_online_devices_0".equals(tag)) {
          return new FragmentDiagnosisOnlineDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_online_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSISUNBOUNDDEVICES: {
        if ("layout/fragment_diagnosis_unbound_devices_0".equals(tag)) {
          return new FragmentDiagnosisUnboundDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis_unbound_devices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACETAKE: {
        if ("layout/fragment_face_take_0".equals(tag)) {
          return new FragmentFaceTakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_face_take is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOURSELECTRICCHANGE: {
        if ("layout/fragment_hours_electric_change_0".equals(tag)) {
          return new FragmentHoursElectricChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hours_electric_change is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINRECORD: {
        if ("layout/fragment_login_record_0".equals(tag)) {
          return new FragmentLoginRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_record is invalid. Received: " + tag);
      }
      // This binding class is also listed among the imports more than once. Java accepts repeated
      // single-type imports of the same class, and the case resolves to that one class.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // The binding class name omits the layout name's leading word. The tag literal still uses
      // the full layout name.
      case  LAYOUT_FRAGMENTNEXTSTEP: {
        if ("layout/fragment_next_step_0".equals(tag)) {
          return new NextStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_next_step is invalid. Received: " + tag);
      }
      // The tag ends in a word that the binding class name leaves out, so class and layout cannot
      // be matched by name alone.
      case  LAYOUT_FRAGMENTQRCODECLICKED: {
        if ("layout/fragment_qr_code_clicked_0".equals(tag)) {
          return new QrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_clicked is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODEERROR: {
        if ("layout/fragment_qr_code_error_0".equals(tag)) {
          return new FragmentQrCodeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQRCODENORMAL: {
        if ("layout/fragment_qr_code_normal_0".equals(tag)) {
          return new FragmentQrCodeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qr_code_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITRECORD: {
        if ("layout/fragment_visit_record_0".equals(tag)) {
          return new FragmentVisitRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_record is invalid. Received: " + tag);
      }
      // The class name here differs from the layout name in more than one word. Only this case
      // connects the two.
      case  LAYOUT_FRAGMENTWEBGUARD: {
        if ("layout/fragment_web_guard_0".equals(tag)) {
          return new WebGuarderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_guard is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDE30DAYSCOMBOGUIDE: {
        if ("layout/include_30_days_combo_guide_0".equals(tag)) {
          return new Include30DaysComboGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_30_days_combo_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCLOUDBANNERVIEW: {
        if ("layout/layout_cloud_banner_view_0".equals(tag)) {
          return new LayoutCloudBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cloud_banner_view is invalid. Received: " + tag);
      }
      // Id 115 is the layout whose binding takes a View array.
      case  LAYOUT_LAYOUTLIVEBOTTOMVIEW: {
        if ("layout/layout_live_bottom_view_0".equals(tag)) {
          // Wraps the single root view in a one-element array so the array constructor can be used
          // for a one-view inflation. The View[] overload of getDataBinder passes the caller's
          // array unchanged instead.
          return new LayoutLiveBottomViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_live_bottom_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYBACKTRANSITIONHEAD: {
        if ("layout/play_back_transition_head_0".equals(tag)) {
          return new PlayBackTransitionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_back_transition_head is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEINCLUDENEW: {
        if ("layout/title_include_new_0".equals(tag)) {
          return new TitleIncludeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_include_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEINCLUDEPLAY: {
        if ("layout/title_include_play_0".equals(tag)) {
          return new TitleIncludePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_include_play is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEINCLUDEWHITENEW: {
        if ("layout/title_include_white_new_0".equals(tag)) {
          return new TitleIncludeWhiteNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_include_white_new is invalid. Received: " + tag);
      }
      // Id 120 is the highest local id, and (120-1)/50 = 2 keeps it inside this method's range.
      case  LAYOUT_VIEWEVENTMESSAGEGUIDE: {
        if ("layout/view_event_message_guide_0".equals(tag)) {
          return new ViewEventMessageGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_message_guide is invalid. Received: " + tag);
      }
    }
    // Reached only if an id between 101 and 150 arrives without a case. With 120 as the top value,
    // ids 121..150 would end here and getDataBinder would return null.
    return null;
  }

  /**
   * Returns mappers for other modules whose layouts this mapper does not cover. The data binding
   * runtime can consult them when a layout id or tag is unknown here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five adds below. Each call creates new instances, which is harmless
    // because the mappers shown here keep their tables in static fields.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The base-adapters mapper from the androidx data binding library. It heads the list, followed
    // by four module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belvirex.basic.DataBinderMapperImpl());
    result.add(new com.belvirex.biz_dm.DataBinderMapperImpl());
    result.add(new com.belvirex.lib_common_ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a binding-variable id to its name through the static SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..178, so an unknown id produces null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Single-view entry point. It first converts the resource id to a local id, then requires a tag
   * on the root view, and finally delegates to the switch method for the right block of 50 ids. An
   * unknown layout yields null, while a known layout with a missing or wrong tag throws.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, the value no constant uses. For example, a resource id from another
    // module's layout yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is greater-than-zero rather than not-zero. No put stores a negative value, so the
    // two tests behave the same for the table as filled.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout. Views from unknown layouts never reach the
      // null-tag exception.
      final Object tag = view.getTag();
      // A known layout with no tag is treated as a hard error and not as "no binding". The message
      // does not say which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids 1..50, 51..100 and 101..150 into buckets 0, 1 and 2. For
      // example, id 50 gives 49/50 = 0, id 51 gives 50/50 = 1, and id 115 gives 114/50 = 2. The
      // minus one keeps each multiple of 50 in the lower bucket.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a bucket other than 0, 1 or 2. With ids capped at 120
    // the latter cannot come from the current table.
    return null;
  }

  /**
   * Resolves a tag string such as the ones checked in the switches back to its R.layout resource
   * id. That id can then be passed to getDataBinder, whose table maps it to a local id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 right away, the same "unknown" value used for a missing key.
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup is an exact string match. A tag with a different suffix or extra
    // whitespace is simply not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, so a missing key yields 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Array entry point used for layouts inflated as several root views. It reads only the first
   * view's tag, and it can build a binding only for the one layout whose constructor accepts an
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before any lookup is
    // done.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local table as the single-view overload, so both overloads agree
    // on which layouts are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted. Tags on later views in the array are not checked
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case only for id 115. Any other known layout falls through the switch and
      // returns null, instead of being routed to the single-view methods.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLIVEBOTTOMVIEW: {
          if ("layout/layout_live_bottom_view_0".equals(tag)) {
            // The caller's array is passed on as is, unlike the single-view path, which builds a
            // one-element array around its view.
            return new LayoutLiveBottomViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_live_bottom_view is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id, or for any known layout other than id 115.
    return null;
  }

  /**
   * Holds the binding-variable id-to-name table used by convertBrIdToString. Its private
   * constructor allows no instances.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 179 matches the ids 0 through 178 put below, one name per id with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Id 0 is the "_all" entry. The names after it are listed in character-code order, so an
      // uppercase letter sorts before its lowercase counterpart, as in ids 104 and 105.
      sKeys.put(0, "_all");
      sKeys.put(1, "ballFullScreen");
      sKeys.put(2, "ballOverexposure");
      sKeys.put(3, "bottomListBean");
      sKeys.put(4, "cameraSingle");
      sKeys.put(5, "cameraType");
      sKeys.put(6, "chargingStatus");
      sKeys.put(7, "clickPreset");
      sKeys.put(8, "configShowFourPics");
      sKeys.put(9, "confirm");
      sKeys.put(10, "content");
      sKeys.put(11, "currentIndex");
      sKeys.put(12, "dateBean");
      sKeys.put(13, "enableDelete");
      sKeys.put(14, "enableFlash");
      sKeys.put(15, "enableLive");
      sKeys.put(16, "enableShot");
      sKeys.put(17, "errorShowTitle");
      sKeys.put(18, "eventBean");
      sKeys.put(19, "eventListItemClick");
      sKeys.put(20, "faceBean");
      sKeys.put(21, "fourCameraFullScreen");
      sKeys.put(22, "fourSelected");
      sKeys.put(23, "fullScreen");
      sKeys.put(24, "gun1Overexposure");
      sKeys.put(25, "gun2Overexposure");
      sKeys.put(26, "gun2Pos");
      sKeys.put(27, "gunIsHide");
      sKeys.put(28, "hasData");
      sKeys.put(29, "hasNextPage");
      sKeys.put(30, "hasPrePage");
      sKeys.put(31, "hasPromotion");
      sKeys.put(32, "hideBack");
      sKeys.put(33, "hideLandPause");
      sKeys.put(34, "inSelect");
      sKeys.put(35, "initShowToolbar");
      sKeys.put(36, "input");
      sKeys.put(37, "intercom");
      // Ids 38 and 39 come before id 40 because digits sort before letters at the same position in
      // the name.
      sKeys.put(38, "is4gSignal");
      sKeys.put(39, "is5xZomm");
      sKeys.put(40, "isAov");
      sKeys.put(41, "isBackUp");
      sKeys.put(42, "isCamera");
      sKeys.put(43, "isCheck");
      sKeys.put(44, "isCollect");
      sKeys.put(45, "isCowelf");
      sKeys.put(46, "isCustomImages");
      sKeys.put(47, "isDeli");
      sKeys.put(48, "isDeviceList");
      sKeys.put(49, "isDownloadEnable");
      sKeys.put(50, "isDuyan");
      sKeys.put(51, "isEdit");
      sKeys.put(52, "isEditSort");
      sKeys.put(53, "isEventListMode");
      sKeys.put(54, "isFast");
      sKeys.put(55, "isFastPlayBack");
      sKeys.put(56, "isFavorite");
      sKeys.put(57, "isFourPictures");
      sKeys.put(58, "isInSpiritDevice");
      sKeys.put(59, "isInput");
      sKeys.put(60, "isL2");
      sKeys.put(61, "isLinkage");
      sKeys.put(62, "isLivePause");
      sKeys.put(63, "isLocal");
      sKeys.put(64, "isLockDevice");
      sKeys.put(65, "isMessageNotice");
      sKeys.put(66, "isMiaoyan");
      sKeys.put(67, "isOneAndTwoMode");
      sKeys.put(68, "isOpenSound");
      sKeys.put(69, "isPauseOrPlay");
      sKeys.put(70, "isPlackPause");
      sKeys.put(71, "isPlay");
      sKeys.put(72, "isPlayBackFast");
      sKeys.put(73, "isPlaybackState");
      sKeys.put(74, "isPowerCensus");
      sKeys.put(75, "isPowerSupply");
      sKeys.put(76, "isPrivacyEnable");
      sKeys.put(77, "isPrivacyHide");
      sKeys.put(78, "isQueryDevice");
      sKeys.put(79, "isReply");
      sKeys.put(80, "isS3");
      sKeys.put(81, "isScrollToTop");
      sKeys.put(82, "isSdNormal");
      sKeys.put(83, "isSelectGroup");
      sKeys.put(84, "isSelfDevice");
      sKeys.put(85, "isShareHasVoicePermissions");
      sKeys.put(86, "isShowBottomTab");
      sKeys.put(87, "isShowCollect");
      sKeys.put(88, "isShowFullScreen");
      sKeys.put(89, "isShowLoading");
      sKeys.put(90, "isShowPtz");
      sKeys.put(91, "isShowZoom");
      sKeys.put(92, "isShutdown");
      sKeys.put(93, "isSleep");
      sKeys.put(94, "isTCL");
      sKeys.put(95, "isTimeAlum");
      sKeys.put(96, "isUseDefaultScreen");
      sKeys.put(97, "isVideoCall");
      sKeys.put(98, "isZhilian");
      // Id 99 is the one plain "item" entry. Names that differ only in letter case, as at ids 104
      // and 105, are separate entries with separate ids.
      sKeys.put(99, "item");
      sKeys.put(100, "liveEnable");
      sKeys.put(101, "lowPowerDevice");
      sKeys.put(102, "multipleMotorsDoubleType");
      sKeys.put(103, "multipleMotorsType");
      sKeys.put(104, "netWorkError");
      sKeys.put(105, "networkError");
      sKeys.put(106, "noData");
      sKeys.put(107, "noDevice");
      sKeys.put(108, "noVideoTime");
      sKeys.put(109, "notSolidMenu");
      sKeys.put(110, "onePlusTwoMode");
      sKeys.put(111, "outOffTraffic");
      sKeys.put(112, "position");
      sKeys.put(113, "powerSavingMode");
      sKeys.put(114, "ptzSelected");
      sKeys.put(115, "ptzShow");
      sKeys.put(116, "ptzShow2");
      sKeys.put(117, "recording");
      sKeys.put(118, "replayIsShow");
      sKeys.put(119, "scanning");
      sKeys.put(120, "selectedOnline");
      // At ids 121 and 122 the uppercase letters in the first name sort before the lowercase ones
      // in the second, which places the longer name first.
      sKeys.put(121, "showAICornerMarker");
      sKeys.put(122, "showAi");
      sKeys.put(123, "showBanner");
      sKeys.put(124, "showBird");
      sKeys.put(125, "showBitRate");
      sKeys.put(126, "showCardError");
      sKeys.put(127, "showCloud");
      sKeys.put(128, "showCruiseSet");
      sKeys.put(129, "showDoorStatus");
      sKeys.put(130, "showEventListSeekbar");
      sKeys.put(131, "showIndicator");
      sKeys.put(132, "showInterCom");
      sKeys.put(133, "showLinOffLine");
      sKeys.put(134, "showMediaController");
      sKeys.put(135, "showMessage");
      sKeys.put(136, "showPauseUI");
      sKeys.put(137, "showPreset");
      sKeys.put(138, "showPresetPoint");
      sKeys.put(139, "showRadical");
      sKeys.put(140, "showSdPlayback");
      sKeys.put(141, "showSelDevBg");
      sKeys.put(142, "showSkeleton");
      sKeys.put(143, "showSmallNotify");
      sKeys.put(144, "showTitlePopWindow");
      sKeys.put(145, "showTop");
      sKeys.put(146, "showUnLockBtn");
      sKeys.put(147, "showUnLockResult");
      sKeys.put(148, "showView");
      sKeys.put(149, "singleBall");
      sKeys.put(150, "smallPtzShow");
      sKeys.put(151, "smallWindows");
      // Ids 151 to 153 show the same case ordering. A name extended with an uppercase word comes
      // before one extended with a lowercase word.
      sKeys.put(152, "smallWindowsStatus");
      sKeys.put(153, "smallWindowsbtn");
      sKeys.put(154, "status");
      sKeys.put(155, "step");
      sKeys.put(156, "supportArea");
      sKeys.put(157, "supportCardBack");
      sKeys.put(158, "supportCloudBack");
      sKeys.put(159, "supportCruiseSet");
      sKeys.put(160, "supportFastPlaybackMultipleList");
      sKeys.put(161, "supportLinkage");
      sKeys.put(162, "supportMessage");
      sKeys.put(163, "supportPreset");
      sKeys.put(164, "supportSensitivity");
      sKeys.put(165, "supportVolume");
      sKeys.put(166, "supportZoom");
      sKeys.put(167, "switchOpen");
      sKeys.put(168, "threeType");
      sKeys.put(169, "toolBar");
      sKeys.put(170, "type");
      sKeys.put(171, "viewModel");
      sKeys.put(172, "viewStyle");
      sKeys.put(173, "voiceNum");
      sKeys.put(174, "volumeSelected");
      sKeys.put(175, "wifiNotConnect");
      sKeys.put(176, "zoomGuideVisible");
      sKeys.put(177, "zoomNum");
      // The last id, 178. A binding-variable id above this returns null from convertBrIdToString.
      sKeys.put(178, "zoomResponse");
    }

    /**
     * Private constructor, so the class only serves as a holder for the static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Its keys are the same strings that the
   * switch cases compare against the root view's tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized at 120 to match the number of layouts this mapper binds. The values are R.layout
     * resource ids, not the local 1..120 ids.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Round trip: getLayoutId on this tag returns the resource id stored here. getDataBinder
      // maps that id to local id 1 and, with the same tag on the view, builds the matching
      // binding.
      sKeys.put("layout/activity_add_call_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_call_device);
      sKeys.put("layout/activity_add_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_device);
      sKeys.put("layout/activity_add_device_to_grouping_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_device_to_grouping);
      sKeys.put("layout/activity_add_grouping_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_grouping);
      sKeys.put("layout/activity_add_lock_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_lock_device);
      sKeys.put("layout/activity_add_lock_input_code_0", com.belvirex.qiaoanzhilian.R.layout.activity_add_lock_input_code);
      sKeys.put("layout/activity_algorithm_install_0", com.belvirex.qiaoanzhilian.R.layout.activity_algorithm_install);
      sKeys.put("layout/activity_ali_cloud_video_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_ali_cloud_video_player);
      sKeys.put("layout/activity_buy_twecall_layout_0", com.belvirex.qiaoanzhilian.R.layout.activity_buy_twecall_layout);
      sKeys.put("layout/activity_cache_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_cache_setting);
      sKeys.put("layout/activity_camera_live_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_camera_live_player);
      sKeys.put("layout/activity_camera_player_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_camera_player_new);
      sKeys.put("layout/activity_camera_sd_playback_0", com.belvirex.qiaoanzhilian.R.layout.activity_camera_sd_playback);
      sKeys.put("layout/activity_camera_switch_0", com.belvirex.qiaoanzhilian.R.layout.activity_camera_switch);
      sKeys.put("layout/activity_combo_details_0", com.belvirex.qiaoanzhilian.R.layout.activity_combo_details);
      sKeys.put("layout/activity_device_bind_success_set_name_0", com.belvirex.qiaoanzhilian.R.layout.activity_device_bind_success_set_name);
      sKeys.put("layout/activity_device_map_0", com.belvirex.qiaoanzhilian.R.layout.activity_device_map);
      sKeys.put("layout/activity_diagnotic_process_0", com.belvirex.qiaoanzhilian.R.layout.activity_diagnotic_process);
      sKeys.put("layout/activity_doorbell_cloud_play_back_0", com.belvirex.qiaoanzhilian.R.layout.activity_doorbell_cloud_play_back);
      sKeys.put("layout/activity_doorbell_cloud_play_back_transition_0", com.belvirex.qiaoanzhilian.R.layout.activity_doorbell_cloud_play_back_transition);
      sKeys.put("layout/activity_doorbell_install_step_one_0", com.belvirex.qiaoanzhilian.R.layout.activity_doorbell_install_step_one);
      sKeys.put("layout/activity_doorbell_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_doorbell_player);
      sKeys.put("layout/activity_doorlock_cloud_play_back_0", com.belvirex.qiaoanzhilian.R.layout.activity_doorlock_cloud_play_back);
      sKeys.put("layout/activity_edit_grouping_name_0", com.belvirex.qiaoanzhilian.R.layout.activity_edit_grouping_name);
      sKeys.put("layout/activity_electric_manage_doorbell_0", com.belvirex.qiaoanzhilian.R.layout.activity_electric_manage_doorbell);
      sKeys.put("layout/activity_equipment_grouping_0", com.belvirex.qiaoanzhilian.R.layout.activity_equipment_grouping);
      sKeys.put("layout/activity_face_know_0", com.belvirex.qiaoanzhilian.R.layout.activity_face_know);
      sKeys.put("layout/activity_face_manager_0", com.belvirex.qiaoanzhilian.R.layout.activity_face_manager);
      sKeys.put("layout/activity_face_push_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_face_push_setting);
      sKeys.put("layout/activity_face_remark_0", com.belvirex.qiaoanzhilian.R.layout.activity_face_remark);
      sKeys.put("layout/activity_feed_back_0", com.belvirex.qiaoanzhilian.R.layout.activity_feed_back);
      sKeys.put("layout/activity_fill_light_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_fill_light_setting);
      sKeys.put("layout/activity_four_picture_0", com.belvirex.qiaoanzhilian.R.layout.activity_four_picture);
      sKeys.put("layout/activity_gbt_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_gbt_setting);
      sKeys.put("layout/activity_group_details_0", com.belvirex.qiaoanzhilian.R.layout.activity_group_details);
      sKeys.put("layout/activity_grouping_settings_0", com.belvirex.qiaoanzhilian.R.layout.activity_grouping_settings);
      sKeys.put("layout/activity_search_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_search_device);
      sKeys.put("layout/fragment_mine_0", com.belvirex.qiaoanzhilian.R.layout.fragment_mine);
      sKeys.put("layout/activity_gun_ball_camera_player_ali_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_ali_new);
      sKeys.put("layout/activity_gun_ball_camera_player_ali_new_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_ali_new_three);
      sKeys.put("layout/activity_gun_ball_camera_player_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_new);
      sKeys.put("layout/activity_gun_ball_camera_player_new_four_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_new_four);
      sKeys.put("layout/activity_gun_ball_camera_player_new_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_new_three);
      sKeys.put("layout/activity_gun_ball_cloud_player_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_cloud_player_three);
      sKeys.put("layout/activity_gun_ball_sd_camera_player_ali_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_sd_camera_player_ali_new);
      sKeys.put("layout/activity_gun_ball_sd_camera_player_ali_new_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_sd_camera_player_ali_new_three);
      sKeys.put("layout/activity_gun_ball_sd_playback_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_sd_playback_new);
      sKeys.put("layout/activity_gun_ball_sd_playback_new_four_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_sd_playback_new_four);
      sKeys.put("layout/activity_gun_ball_sd_playback_new_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_sd_playback_new_three);
      sKeys.put("layout/activity_host_spot_management_0", com.belvirex.qiaoanzhilian.R.layout.activity_host_spot_management);
      sKeys.put("layout/activity_intelligent_details_0", com.belvirex.qiaoanzhilian.R.layout.activity_intelligent_details);
      sKeys.put("layout/activity_intelligent_details_h5_0", com.belvirex.qiaoanzhilian.R.layout.activity_intelligent_details_h5);
      sKeys.put("layout/activity_intelligent_event_feedback_0", com.belvirex.qiaoanzhilian.R.layout.activity_intelligent_event_feedback);
      sKeys.put("layout/activity_intelligent_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_intelligent_setting);
      // The key and value here name the login layout whose case sits under a differently named
      // constant. Both lookups reach it through the resource id and the tag, not through that
      // constant.
      sKeys.put("layout/activity_belvirex_login_activity_0", com.belvirex.qiaoanzhilian.R.layout.activity_belvirex_login_activity);
      sKeys.put("layout/activity_l2_cloud_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_l2_cloud_player);
      sKeys.put("layout/activity_light_intensity_0", com.belvirex.qiaoanzhilian.R.layout.activity_light_intensity);
      sKeys.put("layout/activity_linkage_correction_finish_0", com.belvirex.qiaoanzhilian.R.layout.activity_linkage_correction_finish);
      sKeys.put("layout/activity_linkage_correction_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_linkage_correction_new);
      sKeys.put("layout/activity_lock_cloud_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_cloud_player);
      sKeys.put("layout/activity_lock_cloudy_remaind_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_cloudy_remaind);
      sKeys.put("layout/activity_lock_door_ling_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_door_ling_setting);
      sKeys.put("layout/activity_lock_door_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_door_player);
      sKeys.put("layout/activity_lock_face_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_face_setting);
      sKeys.put("layout/activity_lock_input_manager_pwd_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_input_manager_pwd);
      sKeys.put("layout/activity_lock_input_pwd_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_input_pwd);
      sKeys.put("layout/activity_lock_intelligent_algorithm_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_intelligent_algorithm);
      sKeys.put("layout/activity_lock_mult_volume_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_mult_volume);
      sKeys.put("layout/activity_lock_night_settings_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_night_settings);
      sKeys.put("layout/activity_lock_out_door_remaind_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_out_door_remaind);
      sKeys.put("layout/activity_lock_power_manager_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_power_manager);
      sKeys.put("layout/activity_lock_power_manager_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_power_manager_new);
      sKeys.put("layout/activity_lock_user_detail_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_user_detail);
      sKeys.put("layout/activity_lock_volume_0", com.belvirex.qiaoanzhilian.R.layout.activity_lock_volume);
      sKeys.put("layout/activity_main_device_list_layout_0", com.belvirex.qiaoanzhilian.R.layout.activity_main_device_list_layout);
      sKeys.put("layout/activity_mine_intelligent_0", com.belvirex.qiaoanzhilian.R.layout.activity_mine_intelligent);
      sKeys.put("layout/activity_real_name_authentication_0", com.belvirex.qiaoanzhilian.R.layout.activity_real_name_authentication);
      sKeys.put("layout/activity_real_name_h5_0", com.belvirex.qiaoanzhilian.R.layout.activity_real_name_h5);
      sKeys.put("layout/activity_ringing_tone_0", com.belvirex.qiaoanzhilian.R.layout.activity_ringing_tone);
      sKeys.put("layout/activity_s3_card_playback_0", com.belvirex.qiaoanzhilian.R.layout.activity_s3_card_playback);
      sKeys.put("layout/activity_s3_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_s3_player);
      sKeys.put("layout/activity_scan_connect_device_hotspot_0", com.belvirex.qiaoanzhilian.R.layout.activity_scan_connect_device_hotspot);
      sKeys.put("layout/activity_screen_rest_time_selection_0", com.belvirex.qiaoanzhilian.R.layout.activity_screen_rest_time_selection);
      sKeys.put("layout/activity_screen_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_screen_setting);
      sKeys.put("layout/activity_search_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_search_device);
      sKeys.put("layout/activity_simple_cloud_player_0", com.belvirex.qiaoanzhilian.R.layout.activity_simple_cloud_player);
      sKeys.put("layout/activity_system_message_detail_0", com.belvirex.qiaoanzhilian.R.layout.activity_system_message_detail);
      sKeys.put("layout/activity_test_0", com.belvirex.qiaoanzhilian.R.layout.activity_test);
      sKeys.put("layout/activity_test_environment_0", com.belvirex.qiaoanzhilian.R.layout.activity_test_environment);
      sKeys.put("layout/activity_test_play_0", com.belvirex.qiaoanzhilian.R.layout.activity_test_play);
      sKeys.put("layout/activity_use_record_0", com.belvirex.qiaoanzhilian.R.layout.activity_use_record);
      sKeys.put("layout/activity_video_call_0", com.belvirex.qiaoanzhilian.R.layout.activity_video_call);
      sKeys.put("layout/activity_video_call_play_0", com.belvirex.qiaoanzhilian.R.layout.activity_video_call_play);
      sKeys.put("layout/activity_video_call_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_video_call_setting);
      sKeys.put("layout/activity_wired_prepare_0", com.belvirex.qiaoanzhilian.R.layout.activity_wired_prepare);
      sKeys.put("layout/banner_head_layout_0", com.belvirex.qiaoanzhilian.R.layout.banner_head_layout);
      sKeys.put("layout/error_common_page_layout_0", com.belvirex.qiaoanzhilian.R.layout.error_common_page_layout);
      sKeys.put("layout/fragment_add_by_qr_code_0", com.belvirex.qiaoanzhilian.R.layout.fragment_add_by_qr_code);
      sKeys.put("layout/fragment_change_weblive_pwd_0", com.belvirex.qiaoanzhilian.R.layout.fragment_change_weblive_pwd);
      sKeys.put("layout/fragment_days_electric_change_0", com.belvirex.qiaoanzhilian.R.layout.fragment_days_electric_change);
      sKeys.put("layout/fragment_diagnosis_bounded_devices_0", com.belvirex.qiaoanzhilian.R.layout.fragment_diagnosis_bounded_devices);
      sKeys.put("layout/fragment_diagnosis_offline_devices_0", com.belvirex.qiaoanzhilian.R.layout.fragment_diagnosis_offline_devices);
      sKeys.put("layout/fragment_diagnosis_online_devices_0", com.belvirex.qiaoanzhilian.R.layout.fragment_diagnosis_online_devices);
      sKeys.put("layout/fragment_diagnosis_unbound_devices_0", com.belvirex.qiaoanzhilian.R.layout.fragment_diagnosis_unbound_devices);
      sKeys.put("layout/fragment_face_take_0", com.belvirex.qiaoanzhilian.R.layout.fragment_face_take);
      sKeys.put("layout/fragment_hours_electric_change_0", com.belvirex.qiaoanzhilian.R.layout.fragment_hours_electric_change);
      sKeys.put("layout/fragment_login_record_0", com.belvirex.qiaoanzhilian.R.layout.fragment_login_record);
      sKeys.put("layout/fragment_mine_0", com.belvirex.qiaoanzhilian.R.layout.fragment_mine);
      sKeys.put("layout/fragment_next_step_0", com.belvirex.qiaoanzhilian.R.layout.fragment_next_step);
      sKeys.put("layout/fragment_qr_code_clicked_0", com.belvirex.qiaoanzhilian.R.layout.fragment_qr_code_clicked);
      sKeys.put("layout/fragment_qr_code_error_0", com.belvirex.qiaoanzhilian.R.layout.fragment_qr_code_error);
      sKeys.put("layout/fragment_qr_code_normal_0", com.belvirex.qiaoanzhilian.R.layout.fragment_qr_code_normal);
      sKeys.put("layout/fragment_visit_record_0", com.belvirex.qiaoanzhilian.R.layout.fragment_visit_record);
      sKeys.put("layout/fragment_web_guard_0", com.belvirex.qiaoanzhilian.R.layout.fragment_web_guard);
      sKeys.put("layout/include_30_days_combo_guide_0", com.belvirex.qiaoanzhilian.R.layout.include_30_days_combo_guide);
      sKeys.put("layout/layout_cloud_banner_view_0", com.belvirex.qiaoanzhilian.R.layout.layout_cloud_banner_view);
      // This is the tag of the multi-view layout. A view carrying it can be bound through either
      // getDataBinder overload.
      sKeys.put("layout/layout_live_bottom_view_0", com.belvirex.qiaoanzhilian.R.layout.layout_live_bottom_view);
      sKeys.put("layout/play_back_transition_head_0", com.belvirex.qiaoanzhilian.R.layout.play_back_transition_head);
      sKeys.put("layout/title_include_new_0", com.belvirex.qiaoanzhilian.R.layout.title_include_new);
      sKeys.put("layout/title_include_play_0", com.belvirex.qiaoanzhilian.R.layout.title_include_play);
      sKeys.put("layout/title_include_white_new_0", com.belvirex.qiaoanzhilian.R.layout.title_include_white_new);
      // Last entry. A tag absent from this map makes getLayoutId return 0, which getDataBinder in
      // turn treats as an unknown layout.
      sKeys.put("layout/view_event_message_guide_0", com.belvirex.qiaoanzhilian.R.layout.view_event_message_guide);
    }

    /**
     * Private constructor, so no instances can be made and the map is reached only through the
     * static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
