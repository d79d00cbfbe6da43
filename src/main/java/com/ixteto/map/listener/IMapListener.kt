package com.ixteto.map.listener

import com.ixteto.map.annotation.IxtetoAnnotation

/**
 * Registration of the map's event listeners: taps on the map and on annotations, annotation
 * drags, scale gestures, position and camera changes, and style loading. Each add has a matching
 * remove taking the same instance.
 */
interface IMapListener {
    fun addMapClickLister(listener: OnIxtetoMapClickLister)

    fun removeMapClickLister(listener: OnIxtetoMapClickLister)

    /** Whether a map tap first checks the zoom level before it is reported. */
    fun clickIsCheckLevel(isCheckLevel: Boolean)

    fun addAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>)

    fun removeAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>)

    fun addAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>)

    fun removeAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>)

    fun addAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>)

    fun removeAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>)

    fun addAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>)

    fun removeAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>)

    fun addScaleListener(listener: OnIxtetoScaleListener)

    fun removeScaleListener(listener: OnIxtetoScaleListener)

    fun addPositionChangeListener(listener: OnIxtetoPositionChangedListener)

    fun removePositionChangeListener(listener: OnIxtetoPositionChangedListener)

    fun addOnCameraMoveListener(listener: IxtetoCameraMoveListener)

    fun removeCameraMoveListener(listener: IxtetoCameraMoveListener)

    fun addOnCameraChangeListener(listener: OnIxtetoCameraChangeListener)

    fun removeCameraChangeListener(listener: OnIxtetoCameraChangeListener)

    fun addMaploadListener(listener: IxtetoStyleLoaded)

    fun removeMaploadListener(listener: IxtetoStyleLoaded)
}
