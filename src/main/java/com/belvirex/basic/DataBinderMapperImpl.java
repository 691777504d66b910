/*
 * Data-binding mapper whose layout methods all return null or 0 and which lists no dependent
 * mappers, so its one working path is convertBrIdToString. That method reads the static
 * InnerBrLookup table, which maps the 179 ids 0 to 178 to property names and is filled once when
 * InnerBrLookup is first loaded.
 */
package com.belvirex.basic;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The basic module binds no layout of its own; its mapper only names the ids of its BR, so the
 * app mappers that list it can turn those ids back into names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new empty list on each call, so this mapper brings in no further mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * No layout id belongs to this mapper, so every single-view request returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  /**
   * The same holds for layouts bound from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Every tag maps to 0, which is not a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * SparseArray.get returns null for a missing key, so an id outside 0 to 178 yields a null name
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the static table; loading the class runs the static block once, before any lookup
   * can read sKeys.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 179 matches the entries put below, so the array does not need to
     * grow while the block runs. SparseArray keeps its keys sorted and finds them by binary
     * search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(179);

    static {
      // Id 0 is "_all", the name data binding uses for a change to every property at once.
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
      // Names are in code-point order, and digits sort before letters, so is4gSignal and is5xZomm
      // take 38 and 39 ahead of isAov at 40.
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
      // isL2 (60) comes before isLinkage (61) for the same reason: '2' sorts before 'i'.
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
      // item (99) follows every name that starts with "is" because 't' sorts after 's'.
      sKeys.put(99, "item");
      sKeys.put(100, "liveEnable");
      sKeys.put(101, "lowPowerDevice");
      sKeys.put(102, "multipleMotorsDoubleType");
      sKeys.put(103, "multipleMotorsType");
      // Uppercase sorts before lowercase, so netWorkError (104) comes before networkError (105);
      // the two differ only in case and are separate ids.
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
      // The last id, 178, brings the total to 179 entries, matching the capacity above.
      sKeys.put(178, "zoomResponse");
    }

    /**
     * Private constructor, so code outside the class cannot create instances.
     */
    private InnerBrLookup() {}
  }
}
