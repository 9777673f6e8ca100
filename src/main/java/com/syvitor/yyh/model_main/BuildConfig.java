package com.syvitor.yyh.model_main;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.syvitor.yyh.model_main";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://shop.example";

  public static final int BASE_HEIGHT = 812;

  public static final boolean LOG_DEBUG = false;

  public static final int BASE_WIDTH = 375;
}
