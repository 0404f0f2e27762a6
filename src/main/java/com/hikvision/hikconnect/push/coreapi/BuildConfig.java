package com.hikvision.hikconnect.push.coreapi;

public final class BuildConfig
{
  public static final boolean ACCOUNT = false;
  public static final boolean ACUSENCE = false;
  public static final boolean ALARM_HOST = false;
  public static final String APPLICATION_ID = "com.hikvision.hikconnect.push.coreapi";
  public static final String APP_SCHEME = "alert360video";
  public static final int APP_TYPE = 305;
  public static final String BUILD_TYPE = "release";
  public static final int CUSTOM_NO = 3000005;
  public static final boolean DEBUG = false;
  public static final boolean DEVICE_SETTING = false;
  public static final String ENCRYPT_TYPE = "NORMAL";
  public static final boolean ENTRANCE = false;
  public static final String FLAVOR = "";
  public static final boolean IS_DEFAULT_FONTSCALE = true;
  public static final boolean IS_HAVE_PRIVACY_STATE = true;
  public static final boolean IS_HAVE_SERVICE_STATE = false;
  public static final boolean IS_TABLET_COMPONENT = false;
  public static final boolean MINIFY_ENABLED = false;
  public static final String PAGKAGE_DATE = "2021-03-31";
  public static final String PAGKAGE_NAME = "com.mcu.csg";
  public static final String PUSH_TYPE = "Alert360Video";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
