package com.ixteto.map

import com.ixteto.map.bean.IxtetoCameraOptions
import com.ixteto.map.bean.IxtetoEdgeInsets
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.bean.IxtetoScreenCoordinate
import com.ixteto.map.listener.IxtetoMapIdleListener
import com.ixteto.map.listener.IMapFunction
import com.ixteto.map.listener.IMapListener

/**
 * Implementations must provide both the map operations of IMapFunction and the callbacks of
 * IMapListener.
 */
abstract class IxtetoMapView : IMapFunction, IMapListener {


    abstract fun hideUserLocation()

    abstract fun showUserLocation(resId: Int)

    abstract fun moveCameraTo(
        latLng: IxtetoLatLng,
        zoom: Double?,
        duration: Long?,
        bearing: Double?
    )



    abstract fun onMapDestroy()

    abstract fun onMapLowMemory()

    abstract fun onMapStart()

    abstract fun onMapStop()

    abstract fun setMaxZoom(zoom: Double)

    abstract fun setZoom(zoom: Double?, duration: Long?)

    abstract fun getZoom(): Double

    abstract fun setDefaultMapSettings()

    /**
     * By default the duration is 50, no camera options are applied and the padding is zero on
     * every side.
     */
    abstract fun visualAreaPoint(
        list: List<IxtetoLatLng>,
        duration: Long = 50,
        cameraOptions: IxtetoCameraOptions? = null,
        coordinatesPadding: IxtetoEdgeInsets = IxtetoEdgeInsets(0.0,0.0,0.0,0.0)
    )

    /**
     * Takes the padding as four separate values in left, top, right, bottom order, unlike the
     * IxtetoEdgeInsets constructor, and may return null.
     */
    abstract fun visualArea(list: List<IxtetoLatLng>, duration: Long?, left: Double, top: Double, right: Double, bottom: Double): Double?

    abstract fun getMapVertexPoint(): List<IxtetoLatLng>

    abstract fun calculatePointPixel(startPoint: IxtetoLatLng, endpoint: IxtetoLatLng): Double

    /**
     * Sets a zoom level to the new scale factor and remains the center of the provided screen coordinate at the same geographic location.
     */
    abstract fun setScaleMap(zoom: Double, screenCoordinate : IxtetoScreenCoordinate, duration: Long)

    /**
     * 添加监听器，监听地图变化，地图平移后计算缩放比
     */
    abstract fun addOnMapIdleListener(listener: IxtetoMapIdleListener)
    /**
     * Converts a screen coordinate to a geographic position.
     */
    abstract fun fromCoordinate2Point(coordinate: IxtetoScreenCoordinate): IxtetoLatLng
    abstract fun getScalePerPixel(): Double
    abstract fun rotate(bearing: Double, duration: Long?)
    abstract fun getBearing():Double
}
