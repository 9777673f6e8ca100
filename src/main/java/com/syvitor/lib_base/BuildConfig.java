package com.syvitor.lib_base;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.syvitor.lib_base";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 200001;

  public static final String VERSION_NAME = "2.0.0";

  public static final int BASE_WIDTH = 375;

  public static final int BASE_HEIGHT = 812;
}
