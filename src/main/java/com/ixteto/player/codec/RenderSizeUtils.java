package com.ixteto.player.codec;

/** Where a frame is drawn on a surface. */
public class RenderSizeUtils {

    /**
     * The frame scaled to cover the whole surface (the overflow is cropped), centred and then
     * moved by posX, posY pixels, as far as the picture still covers the surface. Returns
     * {x, y, width, height} in surface pixels; with an unknown size, the whole surface.
     */
    public static int[] getRenderSizeAfterCrop(int posX, int posY, int frameWidth, int frameHeight,
                                               int surfaceWidth, int surfaceHeight) {
        if (frameWidth <= 0 || frameHeight <= 0 || surfaceWidth <= 0 || surfaceHeight <= 0) {
            return new int[] {0, 0, Math.max(surfaceWidth, 0), Math.max(surfaceHeight, 0)};
        }
        float scale = Math.max(surfaceWidth / (float) frameWidth, surfaceHeight / (float) frameHeight);
        int w = Math.round(frameWidth * scale);
        int h = Math.round(frameHeight * scale);
        int x = (surfaceWidth - w) / 2 + posX;
        int y = (surfaceHeight - h) / 2 + posY;
        x = Math.min(0, Math.max(surfaceWidth - w, x));
        y = Math.min(0, Math.max(surfaceHeight - h, y));
        return new int[] {x, y, w, h};
    }
}
