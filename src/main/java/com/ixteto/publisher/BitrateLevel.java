/*
 * Enumerates bitrate steps for three resolution tiers, each running from level 5 down to level 0,
 * and maps a bitrate number back to its level.
 */
package com.ixteto.publisher;

public enum BitrateLevel {
    P1080_LEVEL_5(5 * 1000),
    P1080_LEVEL_4(4 * 1000),
    P1080_LEVEL_3(3 * 1000),
    P1080_LEVEL_2(2 * 1000),
    P1080_LEVEL_1((int) (1.0f * 1000)),
    P1080_LEVEL_0((int) (0.7f * 1000)),

    P720_LEVEL_5(3 * 1000),
    P720_LEVEL_4((int) (2.5f * 1000)),
    P720_LEVEL_3(2 * 1000),
    P720_LEVEL_2(1500),
    P720_LEVEL_1(1000),
    P720_LEVEL_0(500),

    P540_LEVEL_5((int) (2.5f * 1000)),
    P540_LEVEL_4(2 * 1000),
    P540_LEVEL_3((int) (1.5f * 1000)),
    P540_LEVEL_2(1000),
    P540_LEVEL_1(700),
    P540_LEVEL_0(300),
    ;

    private int bitrate;

    BitrateLevel(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getBitrate() {
        return bitrate;
    }

    /**
     * Scans in declaration order and returns the first exact match, so a shared value resolves to
     * the earliest tier: 3000 gives P1080_LEVEL_3 rather than P720_LEVEL_5, and 2000 gives
     * P1080_LEVEL_2. Any value not listed returns null.
     */
    public static BitrateLevel getBitrateLevel(int bitrate) {
        BitrateLevel[] values = BitrateLevel.values();
        for (BitrateLevel level : values) {
            if (level.getBitrate() == bitrate) {
                return level;
            }
        }
        return null;
    }
}
