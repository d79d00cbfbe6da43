package com.ixteto.common;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ixteto.common";
    public static final String BUILD_TYPE = "release";
    public static final String BUILD_NUMBER = "202507021341";
    public static final String VERSION_CODE = "205004";
    public static final String VERSION_NAME = "V2.5.4";
}
