package com.belvirex.qiaoanzhilian;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvirex.smarteye.lenovo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lianxianghuiyan";
  public static final int VERSION_CODE = 421;
  public static final String VERSION_NAME = "5.3.18.76";
  public static final String APP_PACKAGENAME = "com.belvirex.smarteye.lenovo";
  public static final String SCREENSHOT_PATH_NAME = "com.belvirex.smarteye.lenovo";
  public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
  public static final String AD_ID = "YOUR_AD_ID";
  public static final String AD_EXTRA = "lianxianghuiyan";
  public static final boolean IS_OPEN_AD = false;
  public static final boolean IS_OPEN_CLOUD_STORAGE = true;
  public static final String ADHUB_APPID = "YOUR_ADHUB_APP_ID";
  public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
  public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
  public static final String MEIZU_APP_KEY = "";
  public static final String MEIZU_ID = "";
  public static final String MI_APP_ID = "YOUR_MI_APP_ID";
  public static final String MI_APP_KEY = "YOUR_MI_APP_KEY";
}
