package com.ixteto.player;

/** Player-wide switches. */
public class Util {
    /** When set, players collect and log stream statistics (IxtetoPlayerManager.openVideoInfoShow). */
    public static volatile boolean openVideoInfo = false;
}
