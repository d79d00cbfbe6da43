/*
 * Holds a build-derived debug flag and a volatile, runtime-switchable logging flag.
 */
package com.ixteto.netty.utils;

public final class IxtetoConfig {
    public IxtetoConfig() {
    }

    public static volatile boolean IXTETO_DEBUG_LOG = true;

    public static final boolean DEBUG = IxtetoBuildConfig.DEBUG;
}
