/*
 * Holds Android Rect positions for main-view elements such as the gimbal, camera, photo, video and
 * album controls.
 */
package com.ixteto.common.bean

import android.graphics.Rect

class MainViewLocation(val gimbalRectPosition: Rect, val cancelLandingPosition: Rect, val screenPosition: Rect, val cameraPosition: Rect, val takePhotoPosition: Rect, val takeVideoPosition: Rect, val albumPosition: Rect, val aslPosition: Rect)
