package com.ixteto.map

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import android.view.View
import com.ixteto.map.annotation.IxtetoAnnotation
import com.ixteto.map.annotation.IxtetoCircleAnnotation
import com.ixteto.map.annotation.IxtetoPointAnnotation
import com.ixteto.map.annotation.IxtetoPolyLineAnnotation
import com.ixteto.map.annotation.IxtetoPolygonAnnotation
import com.ixteto.map.annotation.IxtetoViewAnnotation
import com.ixteto.map.bean.IxtetoCameraOptions
import com.ixteto.map.bean.IxtetoEdgeInsets
import com.ixteto.map.bean.IxtetoGesturesSettings
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.bean.IxtetoMapStyle
import com.ixteto.map.bean.IxtetoScreenCoordinate
import com.ixteto.map.listener.IxtetoCameraMoveListener
import com.ixteto.map.listener.IxtetoMapIdleListener
import com.ixteto.map.listener.IxtetoStyleLoaded
import com.ixteto.map.listener.IMapFunction
import com.ixteto.map.listener.IMapListener
import com.ixteto.map.listener.OnIxtetoAnnotationClickListener
import com.ixteto.map.listener.OnIxtetoAnnotationDragLister
import com.ixteto.map.listener.OnIxtetoAnnotationInteractionListener
import com.ixteto.map.listener.OnIxtetoAnnotationLongClickListener
import com.ixteto.map.listener.OnIxtetoCameraChangeListener
import com.ixteto.map.listener.OnIxtetoMapClickLister
import com.ixteto.map.listener.OnIxtetoPositionChangedListener
import com.ixteto.map.listener.OnIxtetoScaleListener
import com.ixteto.map.options.IxtetoBaseOptions
import com.ixteto.map.options.IxtetoCircleAnnotationOptions
import com.ixteto.map.options.IxtetoPointAnnotationOptions
import com.ixteto.map.options.IxtetoPolygonAnnotationOptions
import com.ixteto.map.options.IxtetoPolylineAnnotationOptions
import com.ixteto.map.options.IxtetoViewAnnotationOptions
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapView

/**
 * Facade over one IxtetoMapView. Besides forwarding calls, it keeps its own record of annotations,
 * images and listeners so that reloadAnnotation can replay them onto the view.
 */
class MapManager(val context: Context): IMapFunction, IMapListener, Serializable {

    private lateinit var ixtetoMapView: IxtetoMapView
    private val annotationList = CopyOnWriteArrayList<IxtetoAnnotation<*>>()
    private val imageList = ConcurrentHashMap<String, Bitmap>()

    companion object {
        // Maximum number of annotations replayed in one batch by reloadAnnotationInner.
        private const val POINT_COUNT_LOAD = 50
        // Delay in milliseconds between replay batches.
        private const val POINT_LOAD_INTERVAL = 50L
        private const val MSG_UPDATE_POINT = 0
        // Kept in the companion, so the keys are shared by every MapManager. initMapView reads
        // mapTilerKey, so set it before constructing a MapManager or calling reloadMapView.
        private var mapTilerKey = "YOUR_MAPTILER_API_KEY"
        private var mapboxToken = "YOUR_MAPBOX_ACCESS_TOKEN"

        /**
         * Set map API token
         * @param mapboxToken Mapbox API token
         * @param mapTilerKey MapTiler API key
         */
        fun setMapToken(mapboxToken: String, mapTilerKey: String) {
            this.mapboxToken = mapboxToken
            this.mapTilerKey = mapTilerKey
        }

        /**
         * Set MapTiler key
         * @param apTilerKey MapTiler API key
         */
        fun setMapToken(apTilerKey: String) {
            // This overload changes only the MapTiler key and leaves the Mapbox token as it was.
            this.mapTilerKey = apTilerKey
        }

        /**
         * Get MapTiler key
         * @return MapTiler API key
         */
        fun getMapToken(): String {
            return mapTilerKey
        }
    }

    /**
     * Builds a fresh MapView and IxtetoMapView. getMapView returns the new view afterwards, so
     * callers must attach it again. annotationList, imageList and the listener lists survive, and
     * reloadAnnotation replays them onto the new view.
     */
    fun reloadMapView() {
        initMapView()
    }

    /**
     * Check if map has loaded
     * @return true if map is ready, false otherwise
     */
    fun isReady(): Boolean = mapHasLoaded

    /**
     * Initialize map view
     */
    private fun initMapView() {
        // Initialize MapLibre
        MapLibre.getInstance(context)
        // Stays false until the new MapView reports that its style has finished loading, so
        // isReady is false during a reload.
        mapHasLoaded = false

        // The MapLibre.getInstance call above has to come before any MapView is constructed.
        mapTilerView = MapView(context)
        // Replaces the previous IxtetoMapView. Registrations made on the old one do not carry over.
        ixtetoMapView = IxtetoMapTilerImp(mapTilerView!!).apply {
            setMapTileKey(mapTilerKey)
        }
        // Set map loading completion listener
        mapTilerView?.addOnDidFinishLoadingStyleListener {
            Log.d("MapManager", "onMapLoaded")
            // Runs on every style load of this MapView, not only the first.
            mapHasLoaded = true
        }
    }

    /**
     * Get map view
     * @return MapLibre map view
     */
    fun getMapView(): View? {
        return mapTilerView
    }

    /**
     * Reload map annotations
     * Re-register listeners and images, then reload annotations in batches to avoid performance issues
     */
    override fun reloadAnnotation(callback: () -> Unit) {
        // Replay order is listeners, then style images, then annotations. This way images are back
        // in the style before any annotation is replayed.
        reloadAddListener()
        reloadAnnotationCallback = callback
        // imageList holds only images that were missing from the style when added, and
        // addImageIconToStyle skips names the new style already has.
        imageList.forEach { (name, image) ->
            addImageIconToStyle(name, image)
        }
        // With an empty annotationList this finishes at once and runs the callback synchronously,
        // so the callback must be assigned before this call.
        reloadAnnotationInner(0, POINT_COUNT_LOAD)
    }
    private var reloadAnnotationCallback: (() -> Unit)? = null

    /**
     * Replays annotationList[start, start + count) and schedules the next batch on uiHandler. With
     * 120 annotations and count 50, the batches are 0..50, 50..100 and 100..120, and the callback
     * runs after the last one.
     */
    private fun reloadAnnotationInner(start: Int, count: Int) {
        // Clamped to the current size, because annotations may be added or removed between
        // batches.
        val end = min(start + count, annotationList.size)
        val pointList = mutableListOf<IxtetoPointAnnotation>()
        for (i in start until end) {
            // This when has no else branch, so annotation types not listed here are skipped
            // silently.
            when(val annotation = annotationList[i]) {
                is IxtetoPointAnnotation -> pointList.add(annotation)
                is IxtetoPolyLineAnnotation ->  updatePolyline(annotation)
                is IxtetoPolygonAnnotation ->  updatePolygon(annotation)
                is IxtetoCircleAnnotation ->  updateCircle(annotation)
                is IxtetoViewAnnotation ->  updateView(annotation)
            }
        }
        // Points in a batch are sent in one updatePoints call, while other types are updated one
        // at a time.
        if (pointList.isNotEmpty()) {
            updatePoints(pointList)
        }
        if (end < annotationList.size) {
            val message = uiHandler.obtainMessage(MSG_UPDATE_POINT).apply {
                arg1 = end
                // The next batch is the remainder when fewer than count are left. In the example,
                // 100 + 50 is not below 120, so arg2 becomes 20.
                arg2 = if (end + count < annotationList.size) {
                    count
                } else {
                    annotationList.size - end
                }
            }
            // Load the next batch after a short delay
            uiHandler.sendMessageDelayed(message, POINT_LOAD_INTERVAL)
        } else {
            // Cleared after the call, so each reloadAnnotation invokes its callback only once.
            reloadAnnotationCallback?.invoke()
            reloadAnnotationCallback = null
        }
    }

    /**
     * Runs on the main looper, so batches after the first always execute on the main thread.
     * Messages with other what codes are not handled here and return false.
     */
    private val uiHandler = Handler(Looper.getMainLooper(), object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                MSG_UPDATE_POINT -> {
                    reloadAnnotationInner(msg.arg1, msg.arg2)
                    return true
                }
            }
            return false
        }
    })

    /**
     * Property initializers and init blocks run in textual order. These two must stay above the
     * init block, or they would run after initMapView and overwrite mapTilerView with null and
     * mapHasLoaded with true.
     */
    private var mapHasLoaded = true
    private var mapTilerView: MapView? = null

    // Map loading completion listener
    private val mapLoadListener = IxtetoStyleLoaded { loaded, message ->
        mapHasLoaded = true
        Log.d("MapManager", "onMapLoaded")
    }

    /**
     * Builds the map view during construction, which reads the MapTiler key current at that
     * moment.
     */
    init {
        initMapView()
    }

    override suspend fun addFixedBoundary(
        countryFeature: String?,
        customBoundary: List<List<IxtetoLatLng>>?
    ) {
        ixtetoMapView.addFixedBoundary(countryFeature, customBoundary)
    }

    override suspend fun addTempFlyableBoundary(
        countryFeature: String?,
        customBoundary: List<List<IxtetoLatLng>>?
    ) {
        ixtetoMapView.addTempFlyableBoundary(countryFeature, customBoundary)
    }


    /**
     * Re-registers every recorded listener on the current IxtetoMapView. The add methods check
     * contains, so the recorded lists do not grow during replay. Camera change and map load
     * listeners are not recorded, so they are not replayed.
     */
    private fun reloadAddListener() {
        onIxtetoMapClickLister.forEach {
            addMapClickLister(it)
        }
        onIxtetoAnnotationClickListener.forEach {
            if (it != null) {
                addAnnotationClickLister(it)
            }
        }
        onIxtetoAnnotationInteractionListener.forEach {
            addAnnotationInteractionLister(it)
        }
        onIxtetoAnnotationLongClickListener.forEach {
            if (it != null) {
                addAnnotationLongClickListener(it)
            }
        }
        onIxtetoAnnotationDragLister.forEach {
            if (it != null) {
                addAnnotationDragListener(it)
            }
        }
        onIxtetoScaleListener.forEach {
            if (it != null) {
                addScaleListener(it)
            }
        }
        onIxtetoPositionChangedListener.forEach {
            if (it != null) {
                addPositionChangeListener(it)
            }
        }
        ixtetoCameraMoveListener.forEach {
            if (it != null) {
                addOnCameraMoveListener(it)
            }
        }
    }

    /**
     * The annotation is recorded only after the map view has created it, so reloadAnnotation can
     * replay it later.
     */
    override fun addPoint(options: IxtetoPointAnnotationOptions): IxtetoPointAnnotation {
        Log.d("MapManager","mapHasLoaded=${mapHasLoaded}")
        return ixtetoMapView.addPoint(options).apply {
            annotationList.add(this)
        }
    }

    override fun addPoints(optionsList: List<IxtetoPointAnnotationOptions>): List<IxtetoPointAnnotation> {
        return ixtetoMapView.addPoints(optionsList).apply {
            annotationList.addAll(this)
        }
    }


    private var onTouchListener: View.OnTouchListener?= null

    fun addOnTouchListener(onTouchListener: View.OnTouchListener) {
        this.onTouchListener = onTouchListener
    }

    /**
     * Destroy map, release resources, and remove load listener
     */
    override fun onDestroy() {
        uiHandler.removeMessages(MSG_UPDATE_POINT)
        ixtetoMapView.onDestroy()
        ixtetoMapView.removeMaploadListener(mapLoadListener)
    }

    /**
     * Add gesture control
     * @param settings Gesture settings object
     */
    override fun addGestureControl(settings: IxtetoGesturesSettings) {
        ixtetoMapView.addGestureControl(settings)
    }

    /**
     * Convert coordinates to pixels
     * @param latLng Geographic coordinates
     * @return Pixel coordinates on screen
     */
    override fun pixelForCoordinate(latLng: IxtetoLatLng): IxtetoScreenCoordinate {
        return ixtetoMapView.pixelForCoordinate(latLng)
    }

    /**
     * Convert pixels to coordinates
     * @param pixel Pixel coordinates on screen
     * @return Geographic coordinates
     */
    override fun coordinateForPixel(pixel: IxtetoScreenCoordinate): IxtetoLatLng {
        return ixtetoMapView.coordinateForPixel(pixel)
    }

    /**
     * Get map viewport center point coordinates
     * @return Center point coordinates
     */
    override fun cameraCenterCoordinate(): IxtetoLatLng {
        return ixtetoMapView.cameraCenterCoordinate()
    }

    /**
     * Get current map camera state
     * @return Camera state options
     */
    override fun cameraState(): IxtetoCameraOptions {
        return ixtetoMapView.cameraState()
    }

    /**
     * Set map language
     * @param locale Locale of the map labels
     */
    override fun setLanguage(locale: Locale) {
        ixtetoMapView.setLanguage(locale)
    }

    /**
     * Set whether to show compass
     * @param enable true to show, false to hide
     */
    override fun setCompassEnable(enable: Boolean) {
        ixtetoMapView.setCompassEnable(enable)
    }

    /**
     * Set whether to show Logo
     * @param enable true to show, false to hide
     */
    override fun setLogoEnable(enable: Boolean) {
        ixtetoMapView.setLogoEnable(enable)
    }

    /**
     * Set whether to show scale bar
     * @param enable true to show, false to hide
     */
    override fun setScaleBarEnable(enable: Boolean) {
        ixtetoMapView.setScaleBarEnable(enable)
    }

    /**
     * Batch convert coordinates to pixels
     * @param coordinates Geographic coordinate list
     * @return Corresponding pixel coordinate list
     */
    override fun pixelsForCoordinates(coordinates: List<IxtetoLatLng>): List<IxtetoScreenCoordinate> {
        return ixtetoMapView.pixelsForCoordinates(coordinates)
    }

    /**
     * Add image icon to map style
     * @param name Icon name
     * @param image Bitmap image data
     */
    override fun addImageIconToStyle(name: String, image: Bitmap) {
        // The bitmap is recorded only when the style lacks the name, and an existing image with
        // that name is left unchanged.
        if (!findImageWithStyle(name)) {
            imageList[name] = image
            ixtetoMapView.addImageIconToStyle(name, image)
        }
    }

    override fun triggerRepaint() {
        ixtetoMapView.triggerRepaint()
    }

    override fun findImageWithStyle(name: String): Boolean {
        return ixtetoMapView.findImageWithStyle(name)
    }

    override fun getMapBoxCenterPoint(): IxtetoLatLng {
        return ixtetoMapView.getMapBoxCenterPoint()
    }

    /**
     * Update point annotation
     * @param annotation Point annotation object to update
     */
    override fun updatePoint(annotation: IxtetoPointAnnotation) {
        ixtetoMapView.updatePoint(annotation)
    }

    /**
     * Batch update point annotations
     * @param annotations List of point annotations to update
     */
    override fun updatePoints(annotations: List<IxtetoPointAnnotation>) {
        ixtetoMapView.updatePoints(annotations)
    }

    /**
     * Delete point annotation
     * @param annotation Point annotation object to delete
     */
    override fun deletePoint(annotation: IxtetoPointAnnotation) {
        // Removed from the record first, so a later reload does not bring it back.
        annotationList.remove(annotation)
        ixtetoMapView.deletePoint(annotation)
    }

    /**
     * Batch delete point annotations
     * @param list List of point annotations to delete
     */
    override fun deletePoints(list: List<IxtetoPointAnnotation>) {
        annotationList.removeAll(list)
        ixtetoMapView.deletePoints(list)
    }

    /**
     * delete polygon Option
     */
    override fun deletePolygonOption(annotation: IxtetoBaseOptions) {
        // Removes every recorded annotation whose options equal the argument, not only the first.
        // Removing inside forEach does not throw, because CopyOnWriteArrayList iterates over a
        // snapshot.
        annotationList.forEach {
            if (it.options == annotation) {
                annotationList.remove(it)
            }
        }
        ixtetoMapView.deletePolygonOption(annotation)
    }

    /**
     * Add polyline annotation
     * @param options Polyline annotation options
     * @return IxtetoPolyLineAnnotation Polyline annotation object
     */
    override fun addPolyline(options: IxtetoPolylineAnnotationOptions): IxtetoPolyLineAnnotation {
        return ixtetoMapView.addPolyline(options).apply {
            annotationList.add(this)
        }
    }

    /**
     * Update polyline annotation
     * @param annotation Polyline annotation object to update
     */
    override fun updatePolyline(annotation: IxtetoPolyLineAnnotation) {
        ixtetoMapView.updatePolyline(annotation)
    }

    /**
     * Delete polyline annotation
     * @param annotation Polyline annotation object to delete
     */
    override fun deletePolyline(annotation: IxtetoPolyLineAnnotation) {
        annotationList.remove(annotation)
        ixtetoMapView.deletePolyline(annotation)
    }

    /**
     * Add polygon annotation
     * @param options Polygon annotation options
     * @return IxtetoPolygonAnnotation Polygon annotation object
     */
    override fun addPolygon(options: IxtetoPolygonAnnotationOptions): IxtetoPolygonAnnotation {
        return ixtetoMapView.addPolygon(options).apply {
            annotationList.add(this)
        }
    }

    /**
     * Update polygon annotation
     * @param annotation Polygon annotation object to update
     */
    override fun updatePolygon(annotation: IxtetoPolygonAnnotation) {
        ixtetoMapView.updatePolygon(annotation)
    }

    /**
     * Delete polygon annotation
     * @param annotation Polygon annotation object to delete
     */
    override fun deletePolygon(annotation: IxtetoPolygonAnnotation) {
        annotationList.remove(annotation)
        ixtetoMapView.deletePolygon(annotation)
    }

    /**
     * Add circle annotation
     * @param options Circle annotation options
     * @return IxtetoCircleAnnotation Circle annotation object
     */
    override fun addCircle(options: IxtetoCircleAnnotationOptions): IxtetoCircleAnnotation {
        return ixtetoMapView.addCircle(options).apply {
            annotationList.add(this)
        }
    }

    /**
     * Update circle annotation
     * @param annotation Circle annotation object to update
     */
    override fun updateCircle(annotation: IxtetoCircleAnnotation) {
        ixtetoMapView.updateCircle(annotation)
    }

    /**
     * Delete circle annotation
     * @param annotation Circle annotation object to delete
     */
    override fun deleteCircle(annotation: IxtetoCircleAnnotation) {
        annotationList.remove(annotation)
        ixtetoMapView.deleteCircle(annotation)
    }

    override fun addView(options: IxtetoViewAnnotationOptions): IxtetoViewAnnotation {
        return ixtetoMapView.addView(options).apply {
            annotationList.add(this)
        }
    }

    override fun updateView(annotation: IxtetoViewAnnotation) {
        ixtetoMapView.updateView(annotation)
    }

    override fun deleteView(annotation: IxtetoViewAnnotation) {
        annotationList.remove(annotation)
        ixtetoMapView.deleteView(annotation)
    }

    /**
     * Set camera options
     * @param cameraOptions Camera options object
     */
    override fun setCamera(cameraOptions: IxtetoCameraOptions) {
        ixtetoMapView.setCamera(cameraOptions)
    }

    /**
     * Load map style
     * @param activity Activity
     * @param mapStyle Map style type
     * @param locale Language setting
     * @param listener Style loading completion listener
     */
    override fun loadStyle(
        activity: Activity,
        mapStyle: IxtetoMapStyle,
        locale: Locale?,
        listener: IxtetoStyleLoaded?
    ) {
        ixtetoMapView.loadStyle(activity, mapStyle, locale, listener)
    }

    override fun addCustomTile(pathList: List<String>) {
        ixtetoMapView.addCustomTile(pathList)
    }

    /**
     * Get current map style
     * @return Current map style type
     */
    override fun getMapStyle(): IxtetoMapStyle {
        return ixtetoMapView.getMapStyle()
    }

    var onIxtetoMapClickLister = ArrayList<OnIxtetoMapClickLister>()
    /**
     * Add map click listener
     * @param listener Map click listener object
     */
    override fun addMapClickLister(listener: OnIxtetoMapClickLister) {
        // The recorded list keeps each listener once, but the map view registration runs on every
        // call.
        if (!onIxtetoMapClickLister.contains(listener)) {
            onIxtetoMapClickLister.add(listener)
        }
        ixtetoMapView.addMapClickLister(listener)
    }

    /**
     * set click is check level
     */
    override fun clickIsCheckLevel(isCheckLevel: Boolean) {
        ixtetoMapView.clickIsCheckLevel(isCheckLevel)
    }

    /**
     * Remove map click listener
     * @param listener Map click listener object to remove
     */
    override fun removeMapClickLister(listener: OnIxtetoMapClickLister) {
        onIxtetoMapClickLister.remove(listener)
        ixtetoMapView.removeMapClickLister(listener)
    }

    var onIxtetoAnnotationClickListener = ArrayList<OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>>()
    /**
     * Add annotation click listener
     * @param listener Annotation click listener object
     */
    override fun addAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>) {
        if (!onIxtetoAnnotationClickListener.contains(listener)) {
            onIxtetoAnnotationClickListener.add(listener)
        }
        ixtetoMapView.addAnnotationClickLister(listener)
    }

    /**
     * Remove annotation click listener
     * @param listener Annotation click listener object to remove
     */
    override fun removeAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>) {
        onIxtetoAnnotationClickListener.remove(listener)
        ixtetoMapView.removeAnnotationClickLister(listener)
    }

    var onIxtetoAnnotationInteractionListener = ArrayList<OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>>()
    /**
     * Add annotation interaction listener
     * @param listener Annotation interaction listener object
     */
    override fun addAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>) {
        if (!onIxtetoAnnotationInteractionListener.contains(listener)) {
            onIxtetoAnnotationInteractionListener.add(listener)
        }
        ixtetoMapView.addAnnotationInteractionLister(listener)
    }

    /**
     * Remove annotation interaction listener
     * @param listener Annotation interaction listener object to remove
     */
    override fun removeAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>) {
        onIxtetoAnnotationInteractionListener.remove(listener)
        ixtetoMapView.removeAnnotationInteractionLister(listener)
    }

    var onIxtetoAnnotationLongClickListener = ArrayList<OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>>()
    /**
     * Add annotation long click listener
     * @param listener Annotation long click listener object
     */
    override fun addAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>) {
        if (!onIxtetoAnnotationLongClickListener.contains(listener)) {
            onIxtetoAnnotationLongClickListener.add(listener)
        }
        ixtetoMapView.addAnnotationLongClickListener(listener)
    }

    /**
     * Remove annotation long click listener
     * @param listener Annotation long click listener object to remove
     */
    override fun removeAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>) {
        onIxtetoAnnotationLongClickListener.remove(listener)
        ixtetoMapView.removeAnnotationLongClickListener(listener)
    }

     var onIxtetoAnnotationDragLister = ArrayList<OnIxtetoAnnotationDragLister<IxtetoAnnotation<*>>>()
    /**
     * Add annotation drag listener
     * @param listener Annotation drag listener object
     */
    override fun addAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>) {
        if (!onIxtetoAnnotationDragLister.contains(listener)) {
            // The cast drops the out projection so the listener fits the invariant list. It is
            // stored only for replay through addAnnotationDragListener, which accepts the out
            // type.
            onIxtetoAnnotationDragLister.add(listener as OnIxtetoAnnotationDragLister<IxtetoAnnotation<*>>)
        }
        ixtetoMapView.addAnnotationDragListener(listener)
    }

    /**
     * Remove annotation drag listener
     * @param listener Annotation drag listener object to remove
     */
    override fun removeAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>) {
        onIxtetoAnnotationDragLister.remove(listener)
        ixtetoMapView.removeAnnotationDragListener(listener)
    }

    var onIxtetoScaleListener = ArrayList<OnIxtetoScaleListener>()
    /**
     * Add scale listener
     * @param listener Scale listener object
     */
    override fun addScaleListener(listener: OnIxtetoScaleListener) {
        if (!onIxtetoScaleListener.contains(listener)) {
            onIxtetoScaleListener.add(listener)
        }
        ixtetoMapView.addScaleListener(listener)
    }

    /**
     * Remove scale listener
     * @param listener Scale listener object to remove
     */
    override fun removeScaleListener(listener: OnIxtetoScaleListener) {
        onIxtetoScaleListener.remove(listener)
        ixtetoMapView.removeScaleListener(listener)
    }

    var onIxtetoPositionChangedListener = ArrayList<OnIxtetoPositionChangedListener>()
    /**
     * Add position change listener
     * @param listener Position change listener object
     */
    override fun addPositionChangeListener(listener: OnIxtetoPositionChangedListener) {
        if (!onIxtetoPositionChangedListener.contains(listener)) {
            onIxtetoPositionChangedListener.add(listener)
        }
        ixtetoMapView.addPositionChangeListener(listener)
    }

    /**
     * Remove position change listener
     * @param listener Position change listener object to remove
     */
    override fun removePositionChangeListener(listener: OnIxtetoPositionChangedListener) {
        onIxtetoPositionChangedListener.remove(listener)
        ixtetoMapView.removePositionChangeListener(listener)
    }

    var ixtetoCameraMoveListener = ArrayList<IxtetoCameraMoveListener>()
    /**
     * Add camera move listener
     * @param listener Camera move listener object
     */
    override fun addOnCameraMoveListener(listener: IxtetoCameraMoveListener) {
        if (!ixtetoCameraMoveListener.contains(listener)) {
            ixtetoCameraMoveListener.add(listener)
        }
        ixtetoMapView.addOnCameraMoveListener(listener)
    }

    /**
     * Remove camera move listener
     * @param listener Camera move listener object to remove
     */
    override fun removeCameraMoveListener(listener: IxtetoCameraMoveListener) {
        ixtetoCameraMoveListener.remove(listener)
        ixtetoMapView.removeCameraMoveListener(listener)
    }

    /**
     * Add camera change listener
     * @param listener Camera change listener object
     */
    override fun addOnCameraChangeListener(listener: OnIxtetoCameraChangeListener) {
        // Unlike the other listener adders, this one is not recorded, so it is lost after
        // reloadMapView.
        ixtetoMapView.addOnCameraChangeListener(listener)
    }

    /**
     * Remove camera change listener
     * @param listener Camera change listener object to remove
     */
    override fun removeCameraChangeListener(listener: OnIxtetoCameraChangeListener) {
        ixtetoMapView.removeCameraChangeListener(listener)
    }

    /**
     * Add map load completion listener
     * @param listener Map load completion listener object
     */
    override fun addMaploadListener(listener: IxtetoStyleLoaded) {
        // This listener is not recorded either, so it is not re-registered by reloadAnnotation.
        ixtetoMapView.addMaploadListener(listener)
    }

    /**
     * Remove map load completion listener
     * @param listener Map load completion listener object to remove
     */
    override fun removeMaploadListener(listener: IxtetoStyleLoaded) {
        ixtetoMapView.removeMaploadListener(listener)
    }

    /**
     * Map lifecycle - start
     */
    fun onMapStart() {
        ixtetoMapView.onMapStart()
    }

    /**
     * Map lifecycle - stop
     */
    fun onMapStop() {
        ixtetoMapView.onMapStop()
    }

    /**
     * Map lifecycle - destroy
     */
    fun onMapDestroy() {
        ixtetoMapView.onMapDestroy()
    }

    /**
     * Map lifecycle - handle low memory
     */
    fun onMapLowMemory() {
        ixtetoMapView.onMapLowMemory()
    }

    /**
     * Set default map settings
     */
    fun setDefaultMapSettings() {
        ixtetoMapView.setDefaultMapSettings()
    }

    /**
     * Use animation to move camera to specified position
     * @param latLng Target geographic coordinates
     * @param zoom Zoom level, default null
     * @param duration Animation duration (milliseconds), default 0
     * @param bearing Bearing angle, default null
     */
    fun moveCameraTo(
        latLng: IxtetoLatLng,
        zoom: Double? = null,
        duration: Long = 0,
        bearing:Double? = null
    ) {
        ixtetoMapView.moveCameraTo(latLng, zoom, duration,bearing)
    }

    /**
     * Convert screen coordinates to geographic coordinates
     * @param coordinate Screen coordinates
     * @return Geographic coordinates
     */
    fun fromCoordinate2Point(coordinate: IxtetoScreenCoordinate): IxtetoLatLng {
        return ixtetoMapView.fromCoordinate2Point(coordinate)
    }

    fun getBearing() = ixtetoMapView.getBearing()

    fun addOnMapIdleListener(listener: IxtetoMapIdleListener) = ixtetoMapView.addOnMapIdleListener(listener)

    fun setZoom(zoom: Double, duration: Long) = ixtetoMapView.setZoom(zoom, duration)

    fun calculatePointPixel(startPoint: IxtetoLatLng, endpoint: IxtetoLatLng) = ixtetoMapView.calculatePointPixel(startPoint, endpoint)

    fun getZoom() = ixtetoMapView.getZoom()

    fun setScaleMap(zoom: Double, screenCoordinate: IxtetoScreenCoordinate, duration: Long) = ixtetoMapView.setScaleMap(zoom, screenCoordinate, duration)
    fun getScalePerPixel() = ixtetoMapView.getScalePerPixel()

    fun visualArea(
        list: List<IxtetoLatLng?>,
        duration: Long?,
        left: Double,
        top: Double,
        right: Double,
        bottom: Double
    ) = ixtetoMapView.visualArea(list.filterNotNull(), duration, left, top, right, bottom)
    fun getMapVertexPoint() = ixtetoMapView.getMapVertexPoint()


    /**
     * Move camera to display all points in the list
     *
     * @param list List of geographic coordinates to display
     * @param duration Animation duration (milliseconds), default 50
     * @param cameraOptions Optional custom camera options
     * @param coordinatesPadding Padding around the points, default is no padding
     */
    fun visualAreaPoint(list: List<IxtetoLatLng>, duration: Long = 50,cameraOptions: IxtetoCameraOptions? = null,coordinatesPadding: IxtetoEdgeInsets = IxtetoEdgeInsets(0.0, 0.0, 0.0,0.0)) {
        ixtetoMapView.visualAreaPoint(list, duration,cameraOptions,coordinatesPadding)
    }

    fun rotate(bearing: Double, duration: Long = 0)
    {
        ixtetoMapView.rotate(bearing, duration)
    }

    fun showUserLocation(resId: Int) {
        ixtetoMapView.showUserLocation(resId)
    }

    fun hideUserLocation() {
        ixtetoMapView.hideUserLocation()
    }
}
