/*
 * Declares the map operations a map backend has to provide: creating annotations from option
 * objects, then updating or deleting the returned annotation objects, loading styles and icons,
 * converting between screen pixels and coordinates, drawing boundaries, driving the camera and
 * toggling the map's UI controls. Callers get annotation objects from the add methods and pass
 * those same objects back into the matching update and delete calls.
 */
package com.ixteto.map.listener

import android.app.Activity
import android.graphics.Bitmap
import com.ixteto.map.annotation.IxtetoCircleAnnotation
import com.ixteto.map.annotation.IxtetoPointAnnotation
import com.ixteto.map.annotation.IxtetoPolyLineAnnotation
import com.ixteto.map.annotation.IxtetoPolygonAnnotation
import com.ixteto.map.annotation.IxtetoViewAnnotation
import com.ixteto.map.bean.IxtetoCameraOptions
import com.ixteto.map.bean.IxtetoGesturesSettings
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.bean.IxtetoMapStyle
import com.ixteto.map.bean.IxtetoScreenCoordinate
import com.ixteto.map.options.IxtetoBaseOptions
import com.ixteto.map.options.IxtetoCircleAnnotationOptions
import com.ixteto.map.options.IxtetoPointAnnotationOptions
import com.ixteto.map.options.IxtetoPolygonAnnotationOptions
import com.ixteto.map.options.IxtetoPolylineAnnotationOptions
import com.ixteto.map.options.IxtetoViewAnnotationOptions
import java.util.Locale

interface IMapFunction {
    fun addPoint(options: IxtetoPointAnnotationOptions): IxtetoPointAnnotation

    fun addView(options: IxtetoViewAnnotationOptions): IxtetoViewAnnotation

    /**
     * Batch form of addPoint that takes many options and returns the created point annotations as
     * a list.
     */
    fun addPoints(optionsList: List<IxtetoPointAnnotationOptions>): List<IxtetoPointAnnotation>

    fun addPolyline(options: IxtetoPolylineAnnotationOptions): IxtetoPolyLineAnnotation

    fun addCircle(options: IxtetoCircleAnnotationOptions): IxtetoCircleAnnotation

    fun addPolygon(options: IxtetoPolygonAnnotationOptions): IxtetoPolygonAnnotation

    fun updatePoint(annotation: IxtetoPointAnnotation)

    fun updatePoints(annotations: List<IxtetoPointAnnotation>)

    fun deletePoint(annotation: IxtetoPointAnnotation)

    fun deletePoints(annotationList: List<IxtetoPointAnnotation>)

    fun deleteView(annotation: IxtetoViewAnnotation)

    fun updatePolyline(annotation: IxtetoPolyLineAnnotation)

    fun deletePolyline(annotation: IxtetoPolyLineAnnotation)

    fun updateCircle(annotation: IxtetoCircleAnnotation)

    fun deleteCircle(annotation: IxtetoCircleAnnotation)

    fun updatePolygon(annotation: IxtetoPolygonAnnotation)

    fun deletePolygon(annotation: IxtetoPolygonAnnotation)

    /**
     * Unlike the other delete methods, this one takes an options object, not an annotation
     * returned by an add call.
     */
    fun deletePolygonOption(annotation: IxtetoBaseOptions)

    fun updateView(annotation: IxtetoViewAnnotation)

    fun getMapStyle(): IxtetoMapStyle

    fun getMapBoxCenterPoint(): IxtetoLatLng

    /**
     * Both locale and listener may be null; when a listener is given, it reports the outcome as a
     * success flag plus a message string.
     */
    fun loadStyle(activity: Activity, mapStyle: IxtetoMapStyle, locale: Locale?, listener: IxtetoStyleLoaded?)

    fun coordinateForPixel(pixel: IxtetoScreenCoordinate): IxtetoLatLng

    fun pixelForCoordinate(latLng: IxtetoLatLng): IxtetoScreenCoordinate

    fun pixelsForCoordinates(coordinates: List<IxtetoLatLng>): List<IxtetoScreenCoordinate>

    /**
     * Suspending; the boundary comes as a nullable feature string or as a nullable list of
     * coordinate lists.
     */
    suspend fun addFixedBoundary(
        countryFeature: String?,
        customBoundary: List<List<IxtetoLatLng>>?
    )

    /**
     * Takes the same two nullable inputs as addFixedBoundary.
     */
    suspend fun addTempFlyableBoundary(
        countryFeature: String?,
        customBoundary: List<List<IxtetoLatLng>>?,
    )

    fun addImageIconToStyle(name: String, image: Bitmap)

    /**
     * Looks up an image by the same name key that addImageIconToStyle registers it under.
     */
    fun findImageWithStyle(name: String): Boolean

    fun setCamera(cameraOptions: IxtetoCameraOptions)

    fun cameraCenterCoordinate(): IxtetoLatLng

    /**
     * Returns the IxtetoCameraOptions type that setCamera accepts, so a saved state can be passed
     * back to setCamera.
     */
    fun cameraState(): IxtetoCameraOptions

    fun setLanguage(locale: Locale)

    fun triggerRepaint()

    fun setLogoEnable(enable: Boolean)

    fun setScaleBarEnable(enable: Boolean)

    fun setCompassEnable(enable: Boolean)

    fun addGestureControl(settings: IxtetoGesturesSettings)

   public fun addCustomTile(pathList: List<String>)
    /**
     * The callback defaults to a no-op, so callers may omit it.
     */
    fun reloadAnnotation(callback: () -> Unit = {})

    fun onDestroy()
}
