/*
 * Pairs a Position and a CameraNo with an ImageRect, all zero by default.
 */
package com.ixteto.netty.bean.gimbal

class ScreenDisplay(var Position: Int = 0, var CameraNo: Long = 0, var ImageRect: ImageRect = ImageRect())
