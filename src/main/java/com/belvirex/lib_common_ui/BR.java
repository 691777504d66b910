/*
 * Holds integer ids, one per name, as public static final int constants with no methods or state.
 * The values run from 0 to 178 without gaps, 179 constants in all. They are assigned in ascending
 * order of the names, compared character by character by code value, so digits sort before letters
 * and capitals before lowercase. Being compile-time constants, the values are copied into any
 * class that reads them when that class is compiled, so a changed value reaches callers only after
 * they are recompiled.
 */
package com.belvirex.lib_common_ui;

/**
 * A generated class to help track the names and ids of layouts and their variables.
 */
public class BR {
  /**
   * _all takes 0 and sits first because the underscore's code, 95, is lower than that of any
   * lowercase letter, and every other name here starts with a lowercase letter.
   */
  public static final int _all = 0;

  /**
   * From here on each name takes the previous id plus one; ballFullScreen gets 1 as the first name
   * after _all in sort order.
   */
  public static final int ballFullScreen = 1;

  /**
   * Each value equals the name's position in sort order. Inserting a name while keeping that rule
   * would shift every later value by one, so code should refer to these fields by name rather than
   * by literal numbers.
   */
  public static final int ballOverexposure = 2;

  public static final int bottomListBean = 3;

  public static final int cameraSingle = 4;

  public static final int cameraType = 5;

  public static final int chargingStatus = 6;

  public static final int clickPreset = 7;

  public static final int configShowFourPics = 8;

  public static final int confirm = 9;

  public static final int content = 10;

  public static final int currentIndex = 11;

  /**
   * No two constants share a value, so they can serve as distinct case labels in one switch.
   */
  public static final int dateBean = 12;

  public static final int enableDelete = 13;

  public static final int enableFlash = 14;

  public static final int enableLive = 15;

  public static final int enableShot = 16;

  public static final int errorShowTitle = 17;

  public static final int eventBean = 18;

  public static final int eventListItemClick = 19;

  public static final int faceBean = 20;

  public static final int fourCameraFullScreen = 21;

  public static final int fourSelected = 22;

  public static final int fullScreen = 23;

  public static final int gun1Overexposure = 24;

  public static final int gun2Overexposure = 25;

  public static final int gun2Pos = 26;

  public static final int gunIsHide = 27;

  public static final int hasData = 28;

  public static final int hasNextPage = 29;

  public static final int hasPrePage = 30;

  public static final int hasPromotion = 31;

  public static final int hideBack = 32;

  public static final int hideLandPause = 33;

  public static final int inSelect = 34;

  public static final int initShowToolbar = 35;

  public static final int input = 36;

  public static final int intercom = 37;

  /**
   * is4gSignal (38) and is5xZomm (39) come before isAov (40) because the digits 4 and 5 have lower
   * character codes than capital A.
   */
  public static final int is4gSignal = 38;

  public static final int is5xZomm = 39;

  public static final int isAov = 40;

  public static final int isBackUp = 41;

  public static final int isCamera = 42;

  public static final int isCheck = 43;

  public static final int isCollect = 44;

  public static final int isCowelf = 45;

  public static final int isCustomImages = 46;

  public static final int isDeli = 47;

  public static final int isDeviceList = 48;

  public static final int isDownloadEnable = 49;

  public static final int isDuyan = 50;

  public static final int isEdit = 51;

  public static final int isEditSort = 52;

  public static final int isEventListMode = 53;

  public static final int isFast = 54;

  public static final int isFastPlayBack = 55;

  public static final int isFavorite = 56;

  public static final int isFourPictures = 57;

  public static final int isInSpiritDevice = 58;

  public static final int isInput = 59;

  /**
   * isL2 (60) precedes isLinkage (61) because, after the shared isL prefix, '2' sorts before 'i'.
   */
  public static final int isL2 = 60;

  public static final int isLinkage = 61;

  public static final int isLivePause = 62;

  public static final int isLocal = 63;

  public static final int isLockDevice = 64;

  public static final int isMessageNotice = 65;

  public static final int isMiaoyan = 66;

  public static final int isOneAndTwoMode = 67;

  public static final int isOpenSound = 68;

  public static final int isPauseOrPlay = 69;

  public static final int isPlackPause = 70;

  public static final int isPlay = 71;

  public static final int isPlayBackFast = 72;

  public static final int isPlaybackState = 73;

  public static final int isPowerCensus = 74;

  public static final int isPowerSupply = 75;

  public static final int isPrivacyEnable = 76;

  public static final int isPrivacyHide = 77;

  public static final int isQueryDevice = 78;

  public static final int isReply = 79;

  /**
   * isS3 (80) comes before isScrollToTop (81) for the same reason: the digit 3 sorts ahead of
   * lowercase c.
   */
  public static final int isS3 = 80;

  public static final int isScrollToTop = 81;

  public static final int isSdNormal = 82;

  public static final int isSelectGroup = 83;

  public static final int isSelfDevice = 84;

  public static final int isShareHasVoicePermissions = 85;

  public static final int isShowBottomTab = 86;

  public static final int isShowCollect = 87;

  public static final int isShowFullScreen = 88;

  public static final int isShowLoading = 89;

  public static final int isShowPtz = 90;

  public static final int isShowZoom = 91;

  public static final int isShutdown = 92;

  public static final int isSleep = 93;

  /**
   * isTCL gets 94, ahead of isTimeAlum at 95, since capital C sorts before lowercase i.
   */
  public static final int isTCL = 94;

  public static final int isTimeAlum = 95;

  public static final int isUseDefaultScreen = 96;

  public static final int isVideoCall = 97;

  public static final int isZhilian = 98;

  public static final int item = 99;

  public static final int liveEnable = 100;

  public static final int lowPowerDevice = 101;

  public static final int multipleMotorsDoubleType = 102;

  public static final int multipleMotorsType = 103;

  /**
   * netWorkError and networkError differ only in the case of one letter and are separate
   * constants, 104 and 105. The uppercase W puts netWorkError first.
   */
  public static final int netWorkError = 104;

  public static final int networkError = 105;

  public static final int noData = 106;

  public static final int noDevice = 107;

  public static final int noVideoTime = 108;

  public static final int notSolidMenu = 109;

  public static final int onePlusTwoMode = 110;

  public static final int outOffTraffic = 111;

  public static final int position = 112;

  public static final int powerSavingMode = 113;

  public static final int ptzSelected = 114;

  public static final int ptzShow = 115;

  public static final int ptzShow2 = 116;

  public static final int recording = 117;

  public static final int replayIsShow = 118;

  public static final int scanning = 119;

  public static final int selectedOnline = 120;

  public static final int showAICornerMarker = 121;

  public static final int showAi = 122;

  public static final int showBanner = 123;

  public static final int showBird = 124;

  public static final int showBitRate = 125;

  public static final int showCardError = 126;

  public static final int showCloud = 127;

  public static final int showCruiseSet = 128;

  public static final int showDoorStatus = 129;

  public static final int showEventListSeekbar = 130;

  public static final int showIndicator = 131;

  public static final int showInterCom = 132;

  public static final int showLinOffLine = 133;

  public static final int showMediaController = 134;

  public static final int showMessage = 135;

  public static final int showPauseUI = 136;

  public static final int showPreset = 137;

  public static final int showPresetPoint = 138;

  public static final int showRadical = 139;

  public static final int showSdPlayback = 140;

  public static final int showSelDevBg = 141;

  public static final int showSkeleton = 142;

  public static final int showSmallNotify = 143;

  public static final int showTitlePopWindow = 144;

  public static final int showTop = 145;

  public static final int showUnLockBtn = 146;

  public static final int showUnLockResult = 147;

  public static final int showView = 148;

  public static final int singleBall = 149;

  public static final int smallPtzShow = 150;

  public static final int smallWindows = 151;

  /**
   * smallWindowsStatus (152) precedes smallWindowsbtn (153) because capital S sorts before
   * lowercase b, even though smallWindowsbtn would come first in a case-insensitive order.
   */
  public static final int smallWindowsStatus = 152;

  public static final int smallWindowsbtn = 153;

  public static final int status = 154;

  public static final int step = 155;

  public static final int supportArea = 156;

  public static final int supportCardBack = 157;

  public static final int supportCloudBack = 158;

  public static final int supportCruiseSet = 159;

  public static final int supportFastPlaybackMultipleList = 160;

  public static final int supportLinkage = 161;

  public static final int supportMessage = 162;

  public static final int supportPreset = 163;

  public static final int supportSensitivity = 164;

  public static final int supportVolume = 165;

  public static final int supportZoom = 166;

  public static final int switchOpen = 167;

  public static final int threeType = 168;

  public static final int toolBar = 169;

  public static final int type = 170;

  public static final int viewModel = 171;

  public static final int viewStyle = 172;

  public static final int voiceNum = 173;

  public static final int volumeSelected = 174;

  public static final int wifiNotConnect = 175;

  public static final int zoomGuideVisible = 176;

  public static final int zoomNum = 177;

  /**
   * zoomResponse holds the largest id, 178, one less than the count of constants because numbering
   * starts at _all = 0.
   */
  public static final int zoomResponse = 178;
}
