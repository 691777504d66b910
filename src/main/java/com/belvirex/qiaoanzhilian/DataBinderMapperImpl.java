package com.belvirex.qiaoanzhilian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.databinding.ActivityDeviceBindSuccessSetNameBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFeedBackBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFillLightSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityFourPictureBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGroupingSettingsBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCameraPlayerAliNewThreeBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityHostSpotManagementBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityBelvirexLoginActivityBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityMainDeviceListLayoutBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivitySearchDeviceBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityVideoCallSettingBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityWiredPrepareBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentMineBindingImpl;
import com.belvirex.qiaoanzhilian.databinding.LayoutLiveBottomViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps this module's 120 layouts to their binding classes and names its binding
 * variable ids. It keeps three tables: R.layout id to internal id (INTERNAL_LAYOUT_ID_LOOKUP), tag
 * to R.layout id (InnerLayoutIdLookup) and variable id to name (InnerBrLookup). The internal-id
 * table, the tag table and the switch cases must all list the same layouts. A layout missing from
 * any one of them fails to bind or fails the tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal ids are dense, 1 to 120, and follow ascending layout name. Only their position
   * carries meaning: getDataBinder picks the helper method from (id - 1) / 50. Inserting or
   * renumbering a layout shifts every later id and can move cases from one block to the next.
   */
  private static final int LAYOUT_ACTIVITYADDCALLDEVICE = 1;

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
   * 50 is the last id of block 0, so this is the last case in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYINTELLIGENTDETAILSH5 = 50;

  /**
   * 51 is the first id of block 1, because (51 - 1) / 50 = 1. Its case therefore sits in
   * internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_ACTIVITYINTELLIGENTEVENTFEEDBACK = 51;

  private static final int LAYOUT_ACTIVITYINTELLIGENTSETTING = 52;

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

  private static final int LAYOUT_BANNERHEADLAYOUT = 94;

  private static final int LAYOUT_ERRORCOMMONPAGELAYOUT = 95;

  private static final int LAYOUT_FRAGMENTADDBYQRCODE = 96;

  private static final int LAYOUT_FRAGMENTCHANGEWEBLIVEPWD = 97;

  private static final int LAYOUT_FRAGMENTDAYSELECTRICCHANGE = 98;

  private static final int LAYOUT_FRAGMENTDIAGNOSISBOUNDEDDEVICES = 99;

  /**
   * 100 is the last id of block 1, because (100 - 1) / 50 = 1. It is the last case in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTDIAGNOSISOFFLINEDEVICES = 100;

  /**
   * 101 opens block 2, because (101 - 1) / 50 = 2. From here on the cases live in
   * internalGetViewDataBinding2.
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

  private static final int LAYOUT_LAYOUTLIVEBOTTOMVIEW = 115;

  private static final int LAYOUT_PLAYBACKTRANSITIONHEAD = 116;

  private static final int LAYOUT_TITLEINCLUDENEW = 117;

  private static final int LAYOUT_TITLEINCLUDEPLAY = 118;

  private static final int LAYOUT_TITLEINCLUDEWHITENEW = 119;

  /**
   * 120 is the highest id and equals the number of layouts. The capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same count.
   */
  private static final int LAYOUT_VIEWEVENTMESSAGEGUIDE = 120;

  /**
   * This table translates an R.layout id into the dense 1 to 120 id that the switch cases and the
   * block arithmetic rely on. Its capacity is the exact number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(120);

  static {
    // Each put pairs a layout resource with the constant of the same name. A layout that has a
    // switch case but no put here is never reached, because the lookup yields 0 and getDataBinder
    // returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_bind_success_set_name, LAYOUT_ACTIVITYDEVICEBINDSUCCESSSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_light_setting, LAYOUT_ACTIVITYFILLLIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_four_picture, LAYOUT_ACTIVITYFOURPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grouping_settings, LAYOUT_ACTIVITYGROUPINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_ali_new, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_ball_camera_player_ali_new_three, LAYOUT_ACTIVITYGUNBALLCAMERAPLAYERALINEWTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_host_spot_management, LAYOUT_ACTIVITYHOSTSPOTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_belvirex_login_activity, LAYOUT_ACTIVITYJOOANLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_device_list_layout, LAYOUT_ACTIVITYMAINDEVICELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_device, LAYOUT_ACTIVITYSEARCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_setting, LAYOUT_ACTIVITYVIDEOCALLSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wired_prepare, LAYOUT_ACTIVITYWIREDPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_bottom_view, LAYOUT_LAYOUTLIVEBOTTOMVIEW);
    // Only the layouts whose binding classes are in the build are listed; each part adds its
    // layout's put and switch case (with the constant above) when its binding comes in.
  }

  /**
   * This helper resolves internal ids 1 to 50 only. It assumes the tag is non-null and that
   * getDataBinder has already chosen this block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYDEVICEBINDSUCCESSSETNAME: {
        if ("layout/activity_device_bind_success_set_name_0".equals(tag)) {
          return new ActivityDeviceBindSuccessSetNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_bind_success_set_name is invalid. Received: " + tag);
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
      case  LAYOUT_ACTIVITYFOURPICTURE: {
        if ("layout/activity_four_picture_0".equals(tag)) {
          return new ActivityFourPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINGSETTINGS: {
        if ("layout/activity_grouping_settings_0".equals(tag)) {
          return new ActivityGroupingSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grouping_settings is invalid. Received: " + tag);
      }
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
      case  LAYOUT_ACTIVITYHOSTSPOTMANAGEMENT: {
        if ("layout/activity_host_spot_management_0".equals(tag)) {
          return new ActivityHostSpotManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_host_spot_management is invalid. Received: " + tag);
      }
    }
    // Reached only when the id has no case in this helper. getDataBinder returns this null
    // unchanged, which reads as "layout not handled".
    return null;
  }

  /**
   * This helper resolves internal ids 51 to 100, block 1 of the (id - 1) / 50 split.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYJOOANLOGINACTIVITY: {
        if ("layout/activity_belvirex_login_activity_0".equals(tag)) {
          return new ActivityBelvirexLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_belvirex_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDEVICELISTLAYOUT: {
        if ("layout/activity_main_device_list_layout_0".equals(tag)) {
          return new ActivityMainDeviceListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_device_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHDEVICE: {
        if ("layout/activity_search_device_0".equals(tag)) {
          return new ActivitySearchDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOCALLSETTING: {
        if ("layout/activity_video_call_setting_0".equals(tag)) {
          return new ActivityVideoCallSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_call_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIREDPREPARE: {
        if ("layout/activity_wired_prepare_0".equals(tag)) {
          return new ActivityWiredPrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wired_prepare is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case in this helper, for example an id routed here by the
    // block arithmetic but left in another helper.
    return null;
  }

  /**
   * This helper resolves internal ids 101 to 120, block 2 of the split. It covers the remaining
   * fragment layouts and the included, title and view layouts.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // This layout is the only one reachable from both getDataBinder overloads.
      case  LAYOUT_LAYOUTLIVEBOTTOMVIEW: {
        if ("layout/layout_live_bottom_view_0".equals(tag)) {
          // This is the only binding here whose constructor takes an array of root views. On the
          // single-view path it gets a one-element array holding the given view. The array
          // overload below passes the caller's array through unchanged.
          return new LayoutLiveBottomViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_live_bottom_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here (its binding is not in the build yet).
    return null;
  }

  /**
   * These mappers cover layouts and binding variable ids that are not in this module's tables. A
   * layout from any of them gets 0 from INTERNAL_LAYOUT_ID_LOOKUP here and null from
   * getDataBinder. Every call builds a new list with new mapper instances. Nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of mappers added below. Adding a dependency only grows
    // the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belvirex.basic.DataBinderMapperImpl());
    result.add(new com.belvirex.biz_dm.DataBinderMapperImpl());
    result.add(new com.belvirex.lib_common_ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold. An id outside 0 to 178 therefore
    // yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout id from another module, or
    // any id not put in the static block, therefore comes back as 0. That is why the internal ids
    // start at 1 rather than 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the tag check and returns null, meaning this mapper does not handle the
    // layout. A view from another module's layout is not an error here even when it has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A tag is required only for layouts this mapper knows. A known layout whose root view has
        // no tag throws instead of returning null, so the failure cannot be mistaken for an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // The internal ids are split into blocks of 50, one block per helper method. (id - 1) / 50
      // gives 0 for ids 1 to 50, 1 for ids 51 to 100 and 2 for ids 101 to 120. For example,
      // LAYOUT_ACTIVITYLINKAGECORRECTIONNEW is 57, and (57 - 1) / 50 = 1, so
      // internalGetViewDataBinding1 resolves it. A case must sit in the helper that matches its
      // block. If it sits in the wrong helper it is never reached, and the call quietly returns
      // null. An id of 151 or more would give 3, match no case here and also return null. Growing
      // past 150 layouts therefore needs another helper and another case in this switch.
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
    return null;
  }

  /**
   * This is the reverse direction: a view tag in, an R.layout id out. 0 means "not found", both
   * for a null tag and for a tag missing from the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag that is not a key, such as a tag from a dependency's
    // layout or one with a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a null Integer would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload builds a binding from several root views. It handles only
   * layout_live_bottom_view, whose case comes back with its binding. Every other layout in the tables, like any unknown layout, gets null
   * from this overload even though the single-view overload would bind it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of the remaining views are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This uses the same internal ids as the single-view path. There is no block arithmetic here
      // because at most one case exists.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLIVEBOTTOMVIEW: {
          if ("layout/layout_live_bottom_view_0".equals(tag)) {
            // The caller's array is handed over as is, with the same length and order, to the
            // constructor.
            return new LayoutLiveBottomViewBindingImpl(component, views);
          }
          // As on the single-view path, a known layout with an unexpected tag on its first view
          // throws instead of returning null.
          throw new IllegalArgumentException("The tag for layout_live_bottom_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This class maps binding variable ids to their names. Keys run from 0 to 178 with no gaps, and
   * the names appear in ascending character order, with uppercase letters and digits sorting
   * before lowercase. The table is filled once, when the class is first used.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 179 is exactly the number of entries, 0 to 178, put in the static block.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Id 0 is named "_all", with a leading underscore, which places it ahead of every other name
      // in the ordering.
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
      sKeys.put(99, "item");
      sKeys.put(100, "liveEnable");
      sKeys.put(101, "lowPowerDevice");
      sKeys.put(102, "multipleMotorsDoubleType");
      sKeys.put(103, "multipleMotorsType");
      // "netWorkError" and "networkError" differ only in letter case. Each is a distinct name with
      // its own id: 104 here and 105 on the next line.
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
      sKeys.put(178, "zoomResponse");
    }

    /**
     * This class holds only the static table, so instances cannot be created.
     */
    private InnerBrLookup() {}
  }

  /**
   * This class maps a view tag to its R.layout id, the reverse of the tag literals checked in the
   * switch cases. Each key must match its case literal character for character. If one changes
   * without the other, getLayoutId and getDataBinder disagree about the same view.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 120 is the number of entries, one per layout, matching
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(120);

    static {
      // Every key ends in "_0", the only suffix the switch cases accept.
      sKeys.put("layout/activity_device_bind_success_set_name_0", com.belvirex.qiaoanzhilian.R.layout.activity_device_bind_success_set_name);
      sKeys.put("layout/activity_feed_back_0", com.belvirex.qiaoanzhilian.R.layout.activity_feed_back);
      sKeys.put("layout/activity_fill_light_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_fill_light_setting);
      sKeys.put("layout/activity_four_picture_0", com.belvirex.qiaoanzhilian.R.layout.activity_four_picture);
      sKeys.put("layout/activity_grouping_settings_0", com.belvirex.qiaoanzhilian.R.layout.activity_grouping_settings);
      sKeys.put("layout/activity_search_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_search_device);
      sKeys.put("layout/fragment_mine_0", com.belvirex.qiaoanzhilian.R.layout.fragment_mine);
      sKeys.put("layout/activity_gun_ball_camera_player_ali_new_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_ali_new);
      sKeys.put("layout/activity_gun_ball_camera_player_ali_new_three_0", com.belvirex.qiaoanzhilian.R.layout.activity_gun_ball_camera_player_ali_new_three);
      sKeys.put("layout/activity_host_spot_management_0", com.belvirex.qiaoanzhilian.R.layout.activity_host_spot_management);
      sKeys.put("layout/activity_belvirex_login_activity_0", com.belvirex.qiaoanzhilian.R.layout.activity_belvirex_login_activity);
      sKeys.put("layout/activity_main_device_list_layout_0", com.belvirex.qiaoanzhilian.R.layout.activity_main_device_list_layout);
      sKeys.put("layout/activity_search_device_0", com.belvirex.qiaoanzhilian.R.layout.activity_search_device);
      sKeys.put("layout/activity_video_call_setting_0", com.belvirex.qiaoanzhilian.R.layout.activity_video_call_setting);
      sKeys.put("layout/activity_wired_prepare_0", com.belvirex.qiaoanzhilian.R.layout.activity_wired_prepare);
      sKeys.put("layout/fragment_mine_0", com.belvirex.qiaoanzhilian.R.layout.fragment_mine);
      // This is the tag for the one layout also handled by the View array overload of
      // getDataBinder.
      sKeys.put("layout/layout_live_bottom_view_0", com.belvirex.qiaoanzhilian.R.layout.layout_live_bottom_view);
    }

    /**
     * This class holds only the static table, so instances cannot be created.
     */
    private InnerLayoutIdLookup() {}
  }
}
