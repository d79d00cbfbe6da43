package com.ixteto.drone.sdk.expose;

/**
 * Build-time configuration constants.
 */
public final class BuildConfig {

    public static final String SDK_INTERNAL = "true";

    public static final String BUILD_SDK_EMBED = "true";

    /**
     * SDK version
     */
    public static final String SDK_VERSION = "2.5.101";

    /**
     * Commit the build was made from
     */
    public static final String COMMIT_ID = "38f8f3125364fb024ce38cf4077025b81f19735a";

    public static final boolean SECURITY_VERSION = false;

    /**
     * Library package
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.ixteto.drone.sdk.expose";

    /**
     * Debug build flag
     */
    public static final boolean DEBUG = false;

    /**
     * The build type
     */
    public static final String BUILD_TYPE = "release";
}
