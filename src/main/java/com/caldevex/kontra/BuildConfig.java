package com.caldevex.kontra;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.caldevex.kontra";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.126";
  public static final int VERSION_CODE = 76;
}
