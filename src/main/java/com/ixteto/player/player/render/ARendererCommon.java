/*
 * Holds the renderer callback and drawer interfaces plus the size arithmetic views use. measure
 * turns measure specs and a frame size into a layout size by picking a scaling type for matching
 * or mismatching orientation. It then calls getDisplaySize, which caps the box so a minimum share
 * of the frame stays visible. convertMatrixFromAndroidGraphicsMatrix turns a 3x3 graphics matrix
 * into the 4x4 array a GL matrix uniform takes.
 */
package com.ixteto.player.player.render;

import android.graphics.Point;
import android.view.View;

/** Shared pieces of the player's renderers: scaling, renderer events, drawers and layout. */
public class ARendererCommon {

    /** Events a renderer reports to its view. */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }

    /** Draws one texture or YUV picture into the current viewport. */
    public interface GlDrawer {
        void drawOes(int oesTextureId, float[] texMatrix, int frameWidth, int frameHeight,
                     int viewportX, int viewportY, int viewportWidth, int viewportHeight);

        void drawRgb(int textureId, float[] texMatrix, int frameWidth, int frameHeight,
                     int viewportX, int viewportY, int viewportWidth, int viewportHeight);

        void drawYuv(int[] yuvTextures, float[] texMatrix, int frameWidth, int frameHeight,
                     int viewportX, int viewportY, int viewportWidth, int viewportHeight);

        /** Draws in grey (luma only) while set, e.g. for a stalled stream's last frame. */
        void greyPicture(boolean grey);

        void release();
    }

    /** How a frame fills a view of another aspect ratio. */
    public enum ScalingType {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_ASPECT_BALANCED
    }

    /** The share of the frame kept visible with SCALE_ASPECT_BALANCED. */
    private static final float BALANCED_VISIBLE_FRACTION = 0.5625f;

    /** Works out a view's measured size from its measure specs and the frame size. */
    public static class VideoLayoutMeasure {
        private ScalingType scalingTypeMatchOrientation = ScalingType.SCALE_ASPECT_BALANCED;
        private ScalingType scalingTypeMismatchOrientation = ScalingType.SCALE_ASPECT_BALANCED;

        public void setScalingType(ScalingType scalingType) {
            setScalingType(scalingType, scalingType);
        }

        public void setScalingType(ScalingType matchOrientation, ScalingType mismatchOrientation) {
            this.scalingTypeMatchOrientation = matchOrientation;
            this.scalingTypeMismatchOrientation = mismatchOrientation;
        }

        public Point measure(int widthSpec, int heightSpec, int frameWidth, int frameHeight) {
            // getDefaultSize gives the spec's size for EXACTLY and AT_MOST, and Integer.MAX_VALUE
            // for UNSPECIFIED, so an unbounded side is limited only by getDisplaySize.
            int maxWidth = View.getDefaultSize(Integer.MAX_VALUE, widthSpec);
            int maxHeight = View.getDefaultSize(Integer.MAX_VALUE, heightSpec);
            // A zero-sized frame or view side gives no aspect to keep, so the whole available size
            // is returned.
            if (frameWidth == 0 || frameHeight == 0 || maxWidth == 0 || maxHeight == 0) {
                return new Point(maxWidth, maxHeight);
            }
            float frameAspect = frameWidth / (float) frameHeight;
            float displayAspect = maxWidth / (float) maxHeight;
            // Orientation is tested as aspect above 1, so a square frame or view counts as
            // portrait. A 1920x1080 frame in a 1080x1920 view takes the mismatch type.
            ScalingType scalingType = (frameAspect > 1f) == (displayAspect > 1f)
                    ? scalingTypeMatchOrientation : scalingTypeMismatchOrientation;
            Point layoutSize = getDisplaySize(scalingType, frameAspect, maxWidth, maxHeight);
            // An EXACTLY spec overrides the computed size on that side.
            if (View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.EXACTLY) {
                layoutSize.x = maxWidth;
            }
            if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY) {
                layoutSize.y = maxHeight;
            }
            return layoutSize;
        }
    }

    /**
     * 1 keeps the whole frame visible, 0 allows any crop, and balanced keeps at least 0.5625
     * (9/16) of it.
     */
    private static float convertScalingTypeToVisibleFraction(ScalingType scalingType) {
        switch (scalingType) {
            case SCALE_ASPECT_FIT:
                return 1.0f;
            case SCALE_ASPECT_FILL:
                return 0.0f;
            default:
                return BALANCED_VISIBLE_FRACTION;
        }
    }

    public static Point getDisplaySize(ScalingType scalingType, float videoAspectRatio,
                                       int maxDisplayWidth, int maxDisplayHeight) {
        float minVisibleFraction = convertScalingTypeToVisibleFraction(scalingType);
        // A zero fraction, as for FILL, or a zero aspect skips the cap and fills the whole box.
        if (minVisibleFraction == 0 || videoAspectRatio == 0) {
            return new Point(maxDisplayWidth, maxDisplayHeight);
        }
        // Aspect 2.0 in a 1000x1000 box gives 1000x500 with FIT. With BALANCED it gives 1000x889,
        // since 1000 / 0.5625 / 2 rounds to 889.
        int width = Math.min(maxDisplayWidth,
                Math.round(maxDisplayHeight / minVisibleFraction * videoAspectRatio));
        int height = Math.min(maxDisplayHeight,
                Math.round(maxDisplayWidth / minVisibleFraction / videoAspectRatio));
        return new Point(width, height);
    }

    /** Converts an android.graphics.Matrix to the 4x4 column-major form GL takes. */
    public static float[] convertMatrixFromAndroidGraphicsMatrix(android.graphics.Matrix matrix) {
        // The row-major 3x3 from getValues is laid out column by column with an identity z row and
        // column inserted. Row 0 of the GL matrix is therefore v[0], v[1], 0, v[2], and
        // translation lands in the fourth column.
        float[] v = new float[9];
        matrix.getValues(v);
        return new float[] {
                v[0], v[3], 0, v[6],
                v[1], v[4], 0, v[7],
                0, 0, 1, 0,
                v[2], v[5], 0, v[8],
        };
    }
}
