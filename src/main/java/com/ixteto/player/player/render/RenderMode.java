package com.ixteto.player.player.render;

/**
 * How the player treats decoded frames: RenderNone decodes without drawing, RenderWithYUV draws
 * them and also hands out YUV frames. The int value is what SDKManager keeps in its init Bundle.
 */
public enum RenderMode {
    RenderNone(0),
    RenderWithYUV(1);

    private final int value;

    RenderMode(int value) {
        this.value = value;
    }

    public int intValue() {
        return value;
    }

    /** Unknown values fall back to RenderWithYUV, the Bundle's default. */
    public static RenderMode fromInt(int value) {
        for (RenderMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return RenderWithYUV;
    }
}
