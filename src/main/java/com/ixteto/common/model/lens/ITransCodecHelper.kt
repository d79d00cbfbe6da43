/*
 * Converts normalized camera-frame coordinates, where 0.5 is the centre, to screen coordinates and
 * back, given each side's width/height ratio. Only one axis is rescaled about the centre: X when
 * the camera ratio is larger than the screen's, otherwise Y. The size conversions reuse the
 * location ones and subtract the mapped origin, which leaves only the scale factor.
 */
package com.ixteto.common.model.lens

object ITransCodecHelper {
    /**
     * A zero ratio on either side returns the input unchanged. Example: with camera 2.0 and screen
     * 1.5, 0.8 becomes (0.3 × 2.0 / 1.5) + 0.5 = 0.9.
     */
    fun transCameraXLocationToScreen(
        locationX: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        var locationX = locationX
        if (cameraWHRatio == 0f) {
            return locationX
        }
        if (screenWHRatio == 0f) {
            return locationX
        }
        if (cameraWHRatio > screenWHRatio) {
            locationX = (locationX - 0.5f) * cameraWHRatio / screenWHRatio + 0.5f
        }
        return locationX
    }

    fun transCameraYLocationToScreen(
        locationY: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        var locationY = locationY
        if (cameraWHRatio == 0f) {
            return locationY
        }
        if (screenWHRatio == 0f) {
            return locationY
        }
        // When the camera ratio is larger, the X conversion does the scaling, so Y passes through
        // unchanged. Equal ratios fall through to a factor of 1, which also leaves Y unchanged.
        if (cameraWHRatio > screenWHRatio) {
            return locationY
        }
        locationY = (locationY - 0.5f) * screenWHRatio / cameraWHRatio + 0.5f
        return locationY
    }

    /**
     * Inverse of transCameraXLocationToScreen: with camera 2.0 and screen 1.5, 0.9 becomes (0.4 ×
     * 1.5 / 2.0) + 0.5 = 0.8.
     */
    fun transScreenXLocationToCamera(
        locationX: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        var locationX = locationX
        if (cameraWHRatio == 0f) {
            return locationX
        }
        if (screenWHRatio == 0f) {
            return locationX
        }
        if (cameraWHRatio > screenWHRatio) {
            locationX = (locationX - 0.5f) * screenWHRatio / cameraWHRatio + 0.5f
        }
        return locationX
    }

    fun transScreenYLocationToCamera(
        locationY: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        var locationY = locationY
        if (cameraWHRatio == 0f) {
            return locationY
        }
        if (screenWHRatio == 0f) {
            return locationY
        }
        if (cameraWHRatio > screenWHRatio) {
            return locationY
        }
        locationY = (locationY - 0.5f) * cameraWHRatio / screenWHRatio + 0.5f
        return locationY
    }

    /**
     * Subtracting the mapped 0 cancels the centre offset, so a size is only multiplied by the
     * scale factor. Example: with camera 1.0 and screen 2.0, 0.3 maps to 0.1, 0 maps to -0.5, and
     * the result is 0.6.
     */
    fun transCameraYSizeToScreen(locationY: Float, cameraWHRatio: Float, screenWHRatio: Float): Float {
        return transCameraYLocationToScreen(
            locationY,
            cameraWHRatio,
            screenWHRatio
        ) - transCameraYLocationToScreen(0f, cameraWHRatio, screenWHRatio)
    }

    fun transCameraXSizeToScreen(locationX: Float, cameraWHRatio: Float, screenWHRatio: Float): Float {
        return transCameraXLocationToScreen(locationX, cameraWHRatio, screenWHRatio) -
                transCameraXLocationToScreen(0f, cameraWHRatio, screenWHRatio)
    }

    fun transScreenXSizeToCamera(
        sizeX: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        return transScreenXLocationToCamera(sizeX, cameraWHRatio, screenWHRatio) -
                transScreenXLocationToCamera(0f, cameraWHRatio, screenWHRatio)
    }

    fun transScreenYSizeToCamera(
        sizeY: Float,
        cameraWHRatio: Float,
        screenWHRatio: Float
    ): Float {
        return transScreenYLocationToCamera(sizeY, cameraWHRatio, screenWHRatio) -
                transScreenYLocationToCamera(0f, cameraWHRatio, screenWHRatio)
    }
}
