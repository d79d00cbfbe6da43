package com.ixteto.netty.utils;

public final class IxtetoBuildConfig {
    public static final String VERSION_NAME = "IXTETO SDK VERSION 1.0.0";

    public IxtetoBuildConfig() {
    }

    /**
     * Compile-time constant copied into IxtetoConfig.DEBUG; readers inline it, so rebuild them
     * after changing it.
     */
    public static final boolean DEBUG = false;
}
