package com.lanrivia.chargingpile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.lanrivia.chargingpile";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "rcd";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "2.2.3";
  public static final String ServerIP = "http://api.example/";
  public static final Boolean AppDebug = true;
}
