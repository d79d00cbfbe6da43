/*
 * Single-argument conversions between camera and screen coordinates, alongside the video
 * dimensions. ITransCodecHelper has matching functions that take the two width/height ratios
 * explicitly.
 */
package com.ixteto.common.model.lens

interface ITransLocation {
    fun transCameraYSizeToScreen(sizeY: Float): Float
    fun transCameraXSizeToScreen(sizeX: Float): Float
    fun transScreenXSizeToCamera(sizeX: Float): Float
    fun transScreenYSizeToCamera(sizeY: Float): Float
    fun getCameraVideoWidth(): Int
    fun getCameraVideoHeight(): Int
    fun transScreenYLocationToCamera(locationY: Float): Float
    fun transScreenXLocationToCamera(locationX: Float): Float
    fun transCameraXLocationToScreen(locationX: Float): Float
    fun transCameraYLocationToScreen(locationY: Float): Float
}
