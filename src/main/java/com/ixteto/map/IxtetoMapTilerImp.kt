/*
 * Implements the app's map API on MapLibre. Annotations live in id-keyed maps: each add, update or
 * delete changes a map and then refresh rebuilds that kind's whole GeoJSON source, while
 * layoutViews repositions view annotations on every camera move. Work that needs the map goes
 * through withMap, which queues it until getMapAsync delivers the map, and style work through
 * withStyle, which needs a fully loaded style. loadStyle's callback replays layers, images,
 * boundaries, tiles, language and annotation data onto each new style, and map events fan out to
 * listener lists.
 */
package com.ixteto.map

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point as ScreenPoint
import android.graphics.PointF
import android.view.View
import android.widget.FrameLayout
import com.google.gson.JsonObject
import com.ixteto.map.annotation.IxtetoAnnotation
import com.ixteto.map.annotation.IxtetoCircleAnnotation
import com.ixteto.map.annotation.IxtetoPointAnnotation
import com.ixteto.map.annotation.IxtetoPolyLineAnnotation
import com.ixteto.map.annotation.IxtetoPolygonAnnotation
import com.ixteto.map.annotation.IxtetoViewAnnotation
import com.ixteto.map.annotation.IxtetoViewAnnotationAnchor
import com.ixteto.map.bean.IxtetoCameraOptions
import com.ixteto.map.bean.IxtetoEdgeInsets
import com.ixteto.map.bean.IxtetoGesturesSettings
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.bean.IxtetoMapStyle
import com.ixteto.map.bean.IxtetoScaleGesture
import com.ixteto.map.bean.IxtetoScreenCoordinate
import com.ixteto.map.listener.IxtetoCameraMoveListener
import com.ixteto.map.listener.IxtetoMapIdleListener
import com.ixteto.map.listener.IxtetoStyleLoaded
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
import com.mapbox.android.gestures.StandardScaleGestureDetector
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.hypot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdate
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.location.LocationComponentActivationOptions
import org.maplibre.android.location.LocationComponentOptions
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.Style
import org.maplibre.android.style.expressions.Expression
import org.maplibre.android.style.layers.CircleLayer
import org.maplibre.android.style.layers.FillLayer
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.RasterLayer
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource
import org.maplibre.android.style.sources.RasterSource
import org.maplibre.android.utils.ColorUtils
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.maplibre.geojson.Geometry
import org.maplibre.geojson.LineString
import org.maplibre.geojson.Point
import org.maplibre.geojson.Polygon

/**
 * IxtetoMapView on a MapLibre MapView with MapTiler styles. Point, circle, line and polygon
 * annotations are features of one GeoJSON source per kind, drawn by one layer each; view
 * annotations are child views of the MapView, moved with the camera. Calls made before the map is
 * ready are queued and run once it is; queries answer null (or a default) until then.
 */
class IxtetoMapTilerImp(private val mapView: MapView) : IxtetoMapView() {

    /**
     * Null until getMapAsync delivers the map; every query checks it and answers a default while
     * it is null.
     */
    private var map: MapLibreMap? = null
    /**
     * Blocks queued by withMap before the map exists; init runs them in the order queued and then
     * empties the list.
     */
    private val pending = CopyOnWriteArrayList<(MapLibreMap) -> Unit>()
    /**
     * Read by styleUrl when loadStyle runs, so the key has to be set before a style is loaded.
     */
    private var mapTileKey = ""
    private var mapStyle = IxtetoMapStyle.STANDARD
    /**
     * Kept so that each new style gets the same label language again in loadStyle.
     */
    private var locale: Locale = Locale.getDefault()
    /**
     * When true, a short click consumed by an annotation listener is not passed on to the map
     * click listeners; see onClick.
     */
    private var checkLevel = false
    private var scaleBarEnabled = false
    /**
     * The annotation chosen by the last short click on one; a short click on empty map clears it.
     */
    private var selected: IxtetoAnnotation<*>? = null

    /**
     * One counter for every kind, starting at 1, so an id is unique across the point, circle,
     * line, polygon and view maps.
     */
    private val nextId = AtomicLong(1)
    /**
     * Annotation maps keyed by id; refresh rebuilds each GeoJSON source from them, so these maps
     * and not the rendered sources hold the state.
     */
    private val points = ConcurrentHashMap<Long, IxtetoPointAnnotation>()
    private val circles = ConcurrentHashMap<Long, IxtetoCircleAnnotation>()
    private val polylines = ConcurrentHashMap<Long, IxtetoPolyLineAnnotation>()
    private val polygons = ConcurrentHashMap<Long, IxtetoPolygonAnnotation>()
    private val views = ConcurrentHashMap<Long, IxtetoViewAnnotation>()
    /**
     * Images kept by name so that ensureLayers can add them again to a style that lacks them.
     */
    private val images = ConcurrentHashMap<String, Bitmap>()
    /**
     * Boundary feature collections by source id, replayed onto each new style by loadStyle.
     */
    private val boundaries = ConcurrentHashMap<String, FeatureCollection>()
    /**
     * Tile paths, replayed onto each new style by loadStyle.
     */
    private val customTiles = CopyOnWriteArrayList<String>()

    /**
     * Adding uses addIfAbsent, so a listener is held once; the copy-on-write lists let a listener
     * remove itself while they are being walked.
     */
    private val mapClickListeners = CopyOnWriteArrayList<OnIxtetoMapClickLister>()
    private val annotationClickListeners = CopyOnWriteArrayList<OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>>()
    private val interactionListeners = CopyOnWriteArrayList<OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>>()
    private val longClickListeners = CopyOnWriteArrayList<OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>>()
    private val dragListeners = CopyOnWriteArrayList<OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>>()
    private val scaleListeners = CopyOnWriteArrayList<OnIxtetoScaleListener>()
    private val positionListeners = CopyOnWriteArrayList<OnIxtetoPositionChangedListener>()
    private val cameraMoveListeners = CopyOnWriteArrayList<IxtetoCameraMoveListener>()
    private val cameraChangeListeners = CopyOnWriteArrayList<OnIxtetoCameraChangeListener>()
    private val styleListeners = CopyOnWriteArrayList<IxtetoStyleLoaded>()
    private val idleListeners = CopyOnWriteArrayList<IxtetoMapIdleListener>()

    /**
     * Fires on every finished style load, so these listeners also hear about styles set by
     * loadStyle, besides the listener passed to loadStyle itself.
     */
    private val onStyleFinished = MapView.OnDidFinishLoadingStyleListener {
        styleListeners.forEach { it.onStyleLoaded(true, "") }
    }
    /**
     * A failed map load reports false with the message, or with an empty one if none is given.
     */
    private val onMapFailed = MapView.OnDidFailLoadingMapListener { message ->
        styleListeners.forEach { it.onStyleLoaded(false, message ?: "") }
    }
    private val onCameraChanged = MapView.OnCameraDidChangeListener {
        cameraChangeListeners.forEach { it.onCameraChange() }
    }
    private val onIdle = MapView.OnDidBecomeIdleListener {
        // All idle listeners get the same timestamp.
        val now = Date()
        idleListeners.forEach { it.onMapIdle(now) }
    }

    init {
        // MapView events are registered at once; handlers that need the map are added when it
        // arrives.
        mapView.addOnDidFinishLoadingStyleListener(onStyleFinished)
        mapView.addOnDidFailLoadingMapListener(onMapFailed)
        mapView.addOnCameraDidChangeListener(onCameraChanged)
        mapView.addOnDidBecomeIdleListener(onIdle)
        mapView.getMapAsync { m ->
            map = m
            // The Boolean from onClick tells MapLibre whether the click was consumed.
            m.addOnMapClickListener { onClick(it, false) }
            m.addOnMapLongClickListener { onClick(it, true) }
            m.addOnCameraMoveListener {
                // View annotations are repositioned on each camera move before the move listeners
                // run.
                layoutViews()
                cameraMoveListeners.forEach { it.onCameraMove() }
                // Position listeners only hear from an activated location component that has a
                // last known location; its altitude is passed on.
                m.locationComponent.takeIf { it.isLocationComponentActivated }?.lastKnownLocation?.let { l ->
                    val p = IxtetoLatLng(l.latitude, l.longitude, l.altitude)
                    positionListeners.forEach { it.onIndicatorPositionChanged(p) }
                }
            }
            m.addOnScaleListener(object : MapLibreMap.OnScaleListener {
                override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                    val g = toGesture(detector)
                    scaleListeners.forEach { it.onScaleBegin(g) }
                }

                override fun onScale(detector: StandardScaleGestureDetector) {
                    val g = toGesture(detector)
                    scaleListeners.forEach { it.onScale(g) }
                }

                override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                    val g = toGesture(detector)
                    scaleListeners.forEach { it.onScaleEnd(g) }
                }
            })
            // Queued calls run only now, in call order; calls made after the map is set run at
            // once instead.
            pending.forEach { it(m) }
            pending.clear()
        }
    }

    /** Sets the MapTiler key that the style URLs carry. */
    fun setMapTileKey(key: String) {
        mapTileKey = key
    }

    /**
     * Runs the block at once when the map exists; otherwise queues it for the getMapAsync
     * callback.
     */
    private fun withMap(block: (MapLibreMap) -> Unit) {
        val m = map
        if (m != null) block(m) else pending.add(block)
    }

    private fun withStyle(block: (Style) -> Unit) {
        // A block that meets no style, or one still loading, is skipped and not queued;
        // loadStyle's callback puts layers, images, boundaries, tiles and annotation data onto
        // each style it loads.
        withMap { m -> m.style?.takeIf { it.isFullyLoaded }?.let(block) }
    }

    private fun styleUrl(style: IxtetoMapStyle): String {
        // STANDARD and any style not listed here map to streets-v2; the key is appended as a query
        // parameter.
        val name = when (style) {
            IxtetoMapStyle.SATELLITE -> "satellite"
            IxtetoMapStyle.MIX -> "hybrid"
            IxtetoMapStyle.THREE_D -> "outdoor-v2"
            else -> "streets-v2"
        }
        return "https://api.maptiler.com/maps/$name/style.json?key=$mapTileKey"
    }

    private fun toLatLng(p: IxtetoLatLng) = LatLng(p.latitude, p.longitude, p.altitude)
    private fun toIx(p: LatLng) = IxtetoLatLng(p.latitude, p.longitude, p.altitude)
    /**
     * GeoJSON points take longitude first; the altitude is dropped.
     */
    private fun toPoint(p: IxtetoLatLng) = Point.fromLngLat(p.longitude, p.latitude)
    private fun toGesture(d: StandardScaleGestureDetector) =
        IxtetoScaleGesture(d.scaleFactor, d.focalPoint.x, d.focalPoint.y)

    private fun animate(m: MapLibreMap, update: CameraUpdate, duration: Long?) {
        // A null or non-positive duration jumps; otherwise the camera animates for that many
        // milliseconds, e.g. 1500 gives a 1.5 s move.
        if (duration != null && duration > 0) m.animateCamera(update, duration.toInt()) else m.moveCamera(update)
    }

    // ---- annotations as GeoJSON features ----

    private fun feature(geometry: Geometry, id: Long, fill: JsonObject.() -> Unit): Feature {
        // Each feature carries its annotation id under PROP_ID so that hitAnnotation can map a
        // rendered feature back; fill then adds the layer's own properties.
        val props = JsonObject()
        props.addProperty(PROP_ID, id)
        props.fill()
        return Feature.fromGeometry(geometry, props)
    }

    private fun pointFeatures() = points.values.map { a ->
        feature(toPoint(a.options.latLng), a.id) {
            // Null icon and text become empty strings, so the symbol layer's get expressions
            // always find a string.
            addProperty("icon", a.options.iconImageId ?: "")
            addProperty("text", a.options.text ?: "")
        }
    }

    private fun circleFeatures() = circles.values.map { a ->
        feature(toPoint(a.options.latLng), a.id) {
            addProperty("radius", a.options.radius)
            // Colours travel as rgba strings, which the layers turn back into colours with
            // toColor.
            addProperty("color", ColorUtils.colorToRgbaString(a.options.color))
        }
    }

    private fun lineFeatures() = polylines.values.map { a ->
        feature(LineString.fromLngLats(a.options.points.map { toPoint(it) }), a.id) {
            addProperty("width", a.options.width)
            addProperty("color", ColorUtils.colorToRgbaString(a.options.color))
        }
    }

    /**
     * Each coordinate list becomes one ring of a single polygon; by the GeoJSON rule the first is
     * the outer ring and the rest are holes.
     */
    private fun polygonFeatures() = polygons.values.map { a ->
        feature(Polygon.fromLngLats(a.options.rings.map { ring -> ring.map { toPoint(it) } }), a.id) {
            addProperty("color", ColorUtils.colorToRgbaString(a.options.fillColor))
        }
    }

    /** Adds the annotation sources and layers if the style lacks them, then refreshes their data. */
    private fun ensureLayers(style: Style) {
        // Source and layer are added together, so a present source means its layer is there too.
        // The order polygon, line, circle, point stacks points on top and polygons at the bottom
        // of the annotation layers.
        if (style.getSource(SRC_POLYGON) == null) {
            style.addSource(GeoJsonSource(SRC_POLYGON))
            style.addLayer(FillLayer(LAYER_POLYGON, SRC_POLYGON).withProperties(
                PropertyFactory.fillColor(Expression.toColor(Expression.get("color")))))
        }
        if (style.getSource(SRC_LINE) == null) {
            style.addSource(GeoJsonSource(SRC_LINE))
            style.addLayer(LineLayer(LAYER_LINE, SRC_LINE).withProperties(
                PropertyFactory.lineWidth(Expression.get("width")),
                PropertyFactory.lineColor(Expression.toColor(Expression.get("color")))))
        }
        if (style.getSource(SRC_CIRCLE) == null) {
            style.addSource(GeoJsonSource(SRC_CIRCLE))
            style.addLayer(CircleLayer(LAYER_CIRCLE, SRC_CIRCLE).withProperties(
                PropertyFactory.circleRadius(Expression.get("radius")),
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color")))))
        }
        if (style.getSource(SRC_POINT) == null) {
            style.addSource(GeoJsonSource(SRC_POINT))
            // Text sits 1.5 ems below the icon; icons are drawn even where they collide and do not
            // hide other symbols.
            style.addLayer(SymbolLayer(LAYER_POINT, SRC_POINT).withProperties(
                PropertyFactory.iconImage(Expression.get("icon")),
                PropertyFactory.textField(Expression.get("text")),
                PropertyFactory.textOffset(arrayOf(0f, 1.5f)),
                PropertyFactory.iconAllowOverlap(true),
                PropertyFactory.iconIgnorePlacement(true)))
        }
        // A new style starts without the registered images, so each missing one is added back.
        images.forEach { (name, bmp) -> if (style.getImage(name) == null) style.addImage(name, bmp) }
    }

    /**
     * Rebuilds the whole collection for one kind, so the cost grows with that kind's annotation
     * count; any source name other than point, circle and line gets the polygons.
     */
    private fun refresh(source: String) = withStyle { style ->
        ensureLayers(style)
        val list = when (source) {
            SRC_POINT -> pointFeatures()
            SRC_CIRCLE -> circleFeatures()
            SRC_LINE -> lineFeatures()
            else -> polygonFeatures()
        }
        style.getSourceAs<GeoJsonSource>(source)?.setGeoJson(FeatureCollection.fromFeatures(list))
    }

    private fun refreshAll() {
        // View annotations are repositioned as well.
        listOf(SRC_POINT, SRC_CIRCLE, SRC_LINE, SRC_POLYGON).forEach { refresh(it) }
        layoutViews()
    }

    /**
     * The layer id decides which map to look in; the shared counter keeps one id from matching two
     * kinds.
     */
    private fun findAnnotation(layer: String, id: Long): IxtetoAnnotation<*>? = when (layer) {
        LAYER_POINT -> points[id]
        LAYER_CIRCLE -> circles[id]
        LAYER_LINE -> polylines[id]
        LAYER_POLYGON -> polygons[id]
        else -> null
    }

    private fun hitAnnotation(m: MapLibreMap, latLng: LatLng): IxtetoAnnotation<*>? {
        val pixel = m.projection.toScreenLocation(latLng)
        // Layers are searched top-down in draw order, so a point over a polygon wins; only the
        // first rendered feature per layer is checked, and features without a numeric id are
        // skipped.
        for (layer in listOf(LAYER_POINT, LAYER_CIRCLE, LAYER_LINE, LAYER_POLYGON)) {
            val f = m.queryRenderedFeatures(pixel, layer).firstOrNull() ?: continue
            val id = f.getNumberProperty(PROP_ID)?.toLong() ?: continue
            findAnnotation(layer, id)?.let { return it }
        }
        return null
    }

    /**
     * An annotation hit goes to the annotation listeners first. With checkLevel on, a click that a
     * listener consumed does not reach the map click listeners.
     */
    private fun onClick(latLng: LatLng, long: Boolean): Boolean {
        val m = map ?: return false
        val hit = hitAnnotation(m, latLng)
        var consumed = false
        if (hit != null) {
            if (long) {
                // Every listener is called even after one has consumed the click, because the call
                // comes before the ||; consumed only collects the results.
                longClickListeners.forEach { consumed = it.onAnnotationLongClick(hit) || consumed }
            } else {
                annotationClickListeners.forEach { consumed = it.onAnnotationClick(hit, toIx(latLng)) || consumed }
                // A repeated click on the selected annotation fires nothing; a different one first
                // deselects the old.
                if (selected != hit) {
                    selected?.let { old -> interactionListeners.forEach { it.onDeselectAnnotation(old) } }
                    selected = hit
                    interactionListeners.forEach { it.onSelectAnnotation(hit) }
                }
            }
        } else if (!long) {
            // A short click that misses every annotation deselects.
            selected?.let { old -> interactionListeners.forEach { it.onDeselectAnnotation(old) } }
            selected = null
        }
        // Long clicks never reach the map click listeners. Example: with checkLevel false, an
        // annotation listener returning true and a map listener returning false, the map listener
        // still runs and the result is true.
        if (long || (checkLevel && consumed)) return consumed
        var handled = consumed
        mapClickListeners.forEach { handled = it.onMapClick(toIx(latLng)) || handled }
        return handled
    }

    /** Places every view annotation at its coordinate, by its anchor and offsets. */
    private fun layoutViews() {
        val m = map ?: return
        views.values.forEach { a ->
            val v = a.options.view ?: return@forEach
            val p = m.projection.toScreenLocation(toLatLng(a.options.latLng))
            val w = v.width.toFloat()
            val h = v.height.toFloat()
            val (ax, ay) = when (a.options.anchor) {
                IxtetoViewAnnotationAnchor.TOP -> w / 2 to 0f
                IxtetoViewAnnotationAnchor.BOTTOM -> w / 2 to h
                IxtetoViewAnnotationAnchor.LEFT -> 0f to h / 2
                IxtetoViewAnnotationAnchor.RIGHT -> w to h / 2
                IxtetoViewAnnotationAnchor.TOP_LEFT -> 0f to 0f
                IxtetoViewAnnotationAnchor.TOP_RIGHT -> w to 0f
                IxtetoViewAnnotationAnchor.BOTTOM_LEFT -> 0f to h
                IxtetoViewAnnotationAnchor.BOTTOM_RIGHT -> w to h
                IxtetoViewAnnotationAnchor.CENTER -> w / 2 to h / 2
            }
            // The view's anchor point lands on the coordinate. Example: BOTTOM anchor, a 100×40
            // view and a coordinate at pixel (300, 500) give x 250 and y 460, plus offsets. A view
            // not yet measured has size 0 and is placed by its top-left corner.
            v.x = p.x - ax + (a.options.offsetX ?: 0)
            v.y = p.y - ay + (a.options.offsetY ?: 0)
        }
    }

    override fun addPoint(options: IxtetoPointAnnotationOptions): IxtetoPointAnnotation {
        // The annotation is stored before refresh, so if the map is not ready the queued refresh
        // reads it when it runs.
        val a = IxtetoPointAnnotation(nextId.getAndIncrement(), options)
        points[a.id] = a
        refresh(SRC_POINT)
        return a
    }

    /** The view comes from the options, or is inflated from their layout; without either nothing is shown. */
    override fun addView(options: IxtetoViewAnnotationOptions): IxtetoViewAnnotation {
        val a = IxtetoViewAnnotation(nextId.getAndIncrement(), options)
        // A view from neither source gives an annotation that is not kept, so later updates and
        // deletes find nothing for it.
        val view = options.view
            ?: options.getLayout().takeIf { it != 0 }?.let { View.inflate(mapView.context, it, null) }
            ?: return a
        // Storing the inflated view lets updateView, deleteView and onDestroy find it.
        options.view = view
        views[a.id] = a
        (view.parent as? FrameLayout)?.removeView(view)
        // A previous FrameLayout parent is dropped first because Android refuses to add a view
        // that already has a parent; the view wraps its content.
        mapView.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Its size is only known after layout, so placement waits for the posted pass.
        view.post { layoutViews() }
        return a
    }

    override fun addPoints(optionsList: List<IxtetoPointAnnotationOptions>): List<IxtetoPointAnnotation> {
        // The whole batch shares one refresh.
        val list = optionsList.map { IxtetoPointAnnotation(nextId.getAndIncrement(), it).also { a -> points[a.id] = a } }
        refresh(SRC_POINT)
        return list
    }

    override fun addPolyline(options: IxtetoPolylineAnnotationOptions): IxtetoPolyLineAnnotation {
        val a = IxtetoPolyLineAnnotation(nextId.getAndIncrement(), options)
        polylines[a.id] = a
        refresh(SRC_LINE)
        return a
    }

    override fun addCircle(options: IxtetoCircleAnnotationOptions): IxtetoCircleAnnotation {
        val a = IxtetoCircleAnnotation(nextId.getAndIncrement(), options)
        circles[a.id] = a
        refresh(SRC_CIRCLE)
        return a
    }

    override fun addPolygon(options: IxtetoPolygonAnnotationOptions): IxtetoPolygonAnnotation {
        val a = IxtetoPolygonAnnotation(nextId.getAndIncrement(), options)
        polygons[a.id] = a
        refresh(SRC_POLYGON)
        return a
    }

    override fun updatePoint(annotation: IxtetoPointAnnotation) {
        // Replacing by id means an update with an unknown id adds the annotation.
        points[annotation.id] = annotation
        refresh(SRC_POINT)
    }

    override fun updatePoints(annotations: List<IxtetoPointAnnotation>) {
        annotations.forEach { points[it.id] = it }
        refresh(SRC_POINT)
    }

    override fun deletePoint(annotation: IxtetoPointAnnotation) {
        // A delete of an unknown id only refreshes.
        points.remove(annotation.id)
        refresh(SRC_POINT)
    }

    override fun deletePoints(annotationList: List<IxtetoPointAnnotation>) {
        annotationList.forEach { points.remove(it.id) }
        refresh(SRC_POINT)
    }

    override fun deleteView(annotation: IxtetoViewAnnotation) {
        // The view leaves the MapView only if it was stored.
        views.remove(annotation.id)?.options?.view?.let { mapView.removeView(it) }
    }

    override fun updatePolyline(annotation: IxtetoPolyLineAnnotation) {
        polylines[annotation.id] = annotation
        refresh(SRC_LINE)
    }

    override fun deletePolyline(annotation: IxtetoPolyLineAnnotation) {
        polylines.remove(annotation.id)
        refresh(SRC_LINE)
    }

    override fun updateCircle(annotation: IxtetoCircleAnnotation) {
        circles[annotation.id] = annotation
        refresh(SRC_CIRCLE)
    }

    override fun deleteCircle(annotation: IxtetoCircleAnnotation) {
        circles.remove(annotation.id)
        refresh(SRC_CIRCLE)
    }

    override fun updatePolygon(annotation: IxtetoPolygonAnnotation) {
        polygons[annotation.id] = annotation
        refresh(SRC_POLYGON)
    }

    override fun deletePolygon(annotation: IxtetoPolygonAnnotation) {
        polygons.remove(annotation.id)
        refresh(SRC_POLYGON)
    }

    /** Removes every polygon drawn from these options. */
    override fun deletePolygonOption(annotation: IxtetoBaseOptions) {
        // Matches by identity, so only polygons built from this very options object are removed,
        // not ones with equal options.
        polygons.values.filter { it.options === annotation }.forEach { polygons.remove(it.id) }
        refresh(SRC_POLYGON)
    }

    override fun updateView(annotation: IxtetoViewAnnotation) {
        val old = views[annotation.id]?.options?.view
        // A replaced view is detached; the new one is added only if it has no parent.
        if (old != null && old !== annotation.options.view) mapView.removeView(old)
        views[annotation.id] = annotation
        annotation.options.view?.let { v -> if (v.parent == null) mapView.addView(v) }
        layoutViews()
    }

    override fun getMapStyle(): IxtetoMapStyle = mapStyle

    override fun getMapBoxCenterPoint(): IxtetoLatLng =
        map?.cameraPosition?.target?.let { toIx(it) } ?: IxtetoLatLng()

    override fun loadStyle(activity: Activity, mapStyle: IxtetoMapStyle, locale: Locale?, listener: IxtetoStyleLoaded?) {
        // Style and locale are stored at once even before the map is ready; a null locale keeps
        // the previous one.
        this.mapStyle = mapStyle
        locale?.let { this.locale = it }
        withMap { m ->
            m.setStyle(Style.Builder().fromUri(styleUrl(mapStyle))) { style ->
                ensureLayers(style)
                // Boundaries and tiles come after the annotation layers so they can be inserted
                // below the polygon layer.
                boundaries.forEach { (id, fc) -> addBoundaryLayer(style, id, fc) }
                customTiles.forEach { addTileLayer(style, it) }
                // Labels of a new style start in its own language, so the kept locale is applied
                // again.
                setLanguage(this.locale)
                refreshAll()
                // This listener hears after everything is re-applied; the registered style
                // listeners are told through onStyleFinished.
                listener?.onStyleLoaded(true, "")
            }
        }
    }

    /** Before the map is ready this answers the invalid (0, 0). */
    override fun coordinateForPixel(pixel: IxtetoScreenCoordinate): IxtetoLatLng =
        map?.projection?.fromScreenLocation(PointF(pixel.x.toFloat(), pixel.y.toFloat()))?.let { toIx(it) } ?: IxtetoLatLng()

    /** Before the map is ready this answers the screen origin. */
    override fun pixelForCoordinate(latLng: IxtetoLatLng): IxtetoScreenCoordinate =
        map?.projection?.toScreenLocation(toLatLng(latLng))?.let { IxtetoScreenCoordinate(it.x.toDouble(), it.y.toDouble()) }
            ?: IxtetoScreenCoordinate()

    override fun pixelsForCoordinates(coordinates: List<IxtetoLatLng>): List<IxtetoScreenCoordinate> {
        // Before the map is ready the list is empty rather than a list of origins.
        if (map == null) return emptyList()
        return coordinates.map { pixelForCoordinate(it) }
    }

    private fun boundaryCollection(countryFeature: String?, customBoundary: List<List<IxtetoLatLng>>?): FeatureCollection {
        val list = ArrayList<Feature>()
        if (!countryFeature.isNullOrBlank()) {
            // The text is read as a FeatureCollection, else as a single Feature; text that is
            // neither adds nothing.
            runCatching { FeatureCollection.fromJson(countryFeature).features() }.getOrNull()?.let { list.addAll(it) }
                ?: runCatching { Feature.fromJson(countryFeature) }.getOrNull()?.let { list.add(it) }
        }
        // Rings under three points are dropped; each other ring is closed and becomes its own
        // polygon. Example: A, B, C becomes A, B, C, A, while A, B, C, A stays as it is.
        customBoundary.orEmpty().filter { it.size >= 3 }.forEach { ring ->
            val pts = ring.map { toPoint(it) }.toMutableList()
            if (pts.first() != pts.last()) pts.add(pts.first())
            list.add(Feature.fromGeometry(Polygon.fromLngLats(listOf(pts))))
        }
        return FeatureCollection.fromFeatures(list)
    }

    private fun addBoundaryLayer(style: Style, id: String, fc: FeatureCollection) {
        val source = style.getSourceAs<GeoJsonSource>(id)
        // An existing source only gets new data; its line layer stays.
        if (source != null) {
            source.setGeoJson(fc)
            return
        }
        style.addSource(GeoJsonSource(id, fc))
        // The fixed boundary is drawn red and every other boundary green, both 2 px wide.
        val color = if (id == SRC_FIXED_BOUNDARY) "rgba(255, 59, 48, 1)" else "rgba(52, 199, 89, 1)"
        val line = LineLayer("$id-line", id).withProperties(
            PropertyFactory.lineColor(color), PropertyFactory.lineWidth(2f))
        // Boundaries go below the polygon layer so annotations draw over them; without that layer
        // they go on top.
        if (style.getLayer(LAYER_POLYGON) != null) style.addLayerBelow(line, LAYER_POLYGON) else style.addLayer(line)
    }

    override suspend fun addFixedBoundary(countryFeature: String?, customBoundary: List<List<IxtetoLatLng>>?) {
        // Parsing runs on the default dispatcher; the style is only changed on the main thread.
        val fc = withContext(Dispatchers.Default) { boundaryCollection(countryFeature, customBoundary) }
        withContext(Dispatchers.Main) {
            // Stored before drawing, so the next style load draws it even when the current style
            // is not ready.
            boundaries[SRC_FIXED_BOUNDARY] = fc
            withStyle { addBoundaryLayer(it, SRC_FIXED_BOUNDARY, fc) }
        }
    }

    override suspend fun addTempFlyableBoundary(countryFeature: String?, customBoundary: List<List<IxtetoLatLng>>?) {
        // Same path as addFixedBoundary under the temporary source id, so the two boundaries are
        // kept and replaced separately.
        val fc = withContext(Dispatchers.Default) { boundaryCollection(countryFeature, customBoundary) }
        withContext(Dispatchers.Main) {
            boundaries[SRC_TEMP_BOUNDARY] = fc
            withStyle { addBoundaryLayer(it, SRC_TEMP_BOUNDARY, fc) }
        }
    }

    override fun addImageIconToStyle(name: String, image: Bitmap) {
        // Kept so that a later style gets the image too.
        images[name] = image
        withStyle { it.addImage(name, image) }
    }

    /**
     * False before the map or its style is ready.
     */
    override fun findImageWithStyle(name: String): Boolean =
        map?.style?.takeIf { it.isFullyLoaded }?.getImage(name) != null

    override fun setCamera(cameraOptions: IxtetoCameraOptions) = withMap { m ->
        val b = CameraPosition.Builder(m.cameraPosition)
        // The builder starts from the current position, so fields left null keep their values; the
        // move has no animation.
        cameraOptions.center?.let { b.target(toLatLng(it)) }
        cameraOptions.zoom?.let { b.zoom(it) }
        cameraOptions.bearing?.let { b.bearing(it) }
        cameraOptions.pitch?.let { b.tilt(it) }
        cameraOptions.padding?.let { b.padding(it.left, it.top, it.right, it.bottom) }
        m.moveCamera(CameraUpdateFactory.newCameraPosition(b.build()))
    }

    override fun cameraCenterCoordinate(): IxtetoLatLng = map?.cameraPosition?.target?.let { toIx(it) } ?: IxtetoLatLng()

    /** Empty options before the map is ready. */
    override fun cameraState(): IxtetoCameraOptions {
        val cp = map?.cameraPosition ?: return IxtetoCameraOptions()
        // The padding array is read as left, top, right, bottom, the order setCamera passes to the
        // builder, and handed on as elements 1, 0, 3, 2; padding of any other size gives none.
        val pad = cp.padding?.takeIf { it.size == 4 }?.let { IxtetoEdgeInsets(it[1], it[0], it[3], it[2]) }
        return IxtetoCameraOptions(cp.target?.let { toIx(it) }, pad, null, cp.zoom, cp.bearing, cp.tilt)
    }

    /** Shows place names in the locale's language where the style has them (name:xx), else the default name. */
    override fun setLanguage(locale: Locale) {
        this.locale = locale
        withStyle { style ->
            val field = Expression.coalesce(Expression.get("name:${locale.language}"), Expression.get("name"))
            // Only the style's own label layers whose text mentions name are changed; the point
            // annotation layer keeps its text. Example: a German locale reads name:de and falls
            // back to name.
            style.layers.filterIsInstance<SymbolLayer>()
                .filter { it.id != LAYER_POINT && it.textField.expression?.toString()?.contains("name") == true }
                .forEach { it.setProperties(PropertyFactory.textField(field)) }
        }
    }

    override fun triggerRepaint() {
        map?.triggerRepaint()
    }

    override fun setLogoEnable(enable: Boolean) = withMap { it.uiSettings.isLogoEnabled = enable }

    /** MapLibre 11 has no scale bar view; the wish is kept for when one is drawn. */
    override fun setScaleBarEnable(enable: Boolean) {
        scaleBarEnabled = enable
    }

    override fun setCompassEnable(enable: Boolean) = withMap { it.uiSettings.isCompassEnabled = enable }

    override fun addGestureControl(settings: IxtetoGesturesSettings) = withMap { m ->
        val ui = m.uiSettings
        ui.isRotateGesturesEnabled = settings.rotateEnabled
        ui.isZoomGesturesEnabled = settings.pinchToZoomEnabled
        ui.isScrollGesturesEnabled = settings.scrollEnabled
        ui.isTiltGesturesEnabled = settings.pitchEnabled
        // Double tap stays on if either double-tap zoom in or double-touch zoom out is wanted;
        // rotation during pinch is off unless simultaneous rotate and zoom is asked for.
        ui.isDoubleTapGesturesEnabled = settings.doubleTapToZoomInEnabled || settings.doubleTouchToZoomOutEnabled
        ui.isQuickZoomGesturesEnabled = settings.quickZoomEnabled
        ui.isScaleVelocityAnimationEnabled = settings.pinchToZoomDecelerationEnabled
        ui.isRotateVelocityAnimationEnabled = settings.rotateDecelerationEnabled
        ui.isFlingVelocityAnimationEnabled = settings.scrollDecelerationEnabled
        ui.isIncreaseRotateThresholdWhenScaling = settings.increaseRotateThresholdWhenPinchingToZoom
        ui.isIncreaseScaleThresholdWhenRotating = settings.increasePinchToZoomThresholdWhenRotating
        ui.isDisableRotateWhenScaling = !settings.simultaneousRotateAndPinchToZoomEnabled
        ui.zoomRate = settings.zoomAnimationAmount
    }

    private fun addTileLayer(style: Style, path: String) {
        // The id comes from the path's hash, so the same path is added once per style.
        val id = "ixteto-tile-" + path.hashCode()
        if (style.getSource(id) != null) return
        // A path without a scheme is read as a local MBTiles file; tiles are 256 px.
        val url = if (path.contains("://")) path else "mbtiles://$path"
        style.addSource(RasterSource(id, url, 256))
        val layer = RasterLayer("$id-layer", id)
        // Below the polygon layer, so annotations draw over the tiles.
        if (style.getLayer(LAYER_POLYGON) != null) style.addLayerBelow(layer, LAYER_POLYGON) else style.addLayer(layer)
    }

    /** Adds raster tile sets (MBTiles files or tile URLs) above the base map, below the annotations. */
    override fun addCustomTile(pathList: List<String>) {
        // The list keeps each path once for replay; addTileLayer skips a path already in the
        // style.
        pathList.filter { it !in customTiles }.forEach { customTiles.add(it) }
        withStyle { style -> pathList.forEach { addTileLayer(style, it) } }
    }

    override fun reloadAnnotation(callback: () -> Unit) {
        // The callback runs after the refresh even when the style was not ready and nothing was
        // redrawn.
        withMap {
            refreshAll()
            callback()
        }
    }

    override fun onDestroy() {
        mapClickListeners.clear()
        annotationClickListeners.clear()
        interactionListeners.clear()
        longClickListeners.clear()
        dragListeners.clear()
        scaleListeners.clear()
        positionListeners.clear()
        cameraMoveListeners.clear()
        cameraChangeListeners.clear()
        idleListeners.clear()
        // Queued map work is dropped with the listeners, so it never runs.
        pending.clear()
        // View annotations are taken out of the MapView.
        views.values.forEach { a -> a.options.view?.let { mapView.removeView(it) } }
        views.clear()
        // Detaching these keeps the MapView from calling back into this object.
        mapView.removeOnDidFinishLoadingStyleListener(onStyleFinished)
        mapView.removeOnDidFailLoadingMapListener(onMapFailed)
        mapView.removeOnCameraDidChangeListener(onCameraChanged)
        mapView.removeOnDidBecomeIdleListener(onIdle)
        mapView.onDestroy()
    }

    override fun addMapClickLister(listener: OnIxtetoMapClickLister) {
        mapClickListeners.addIfAbsent(listener)
    }

    override fun removeMapClickLister(listener: OnIxtetoMapClickLister) {
        mapClickListeners.remove(listener)
    }

    override fun clickIsCheckLevel(isCheckLevel: Boolean) {
        checkLevel = isCheckLevel
    }

    override fun addAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>) {
        annotationClickListeners.addIfAbsent(listener)
    }

    override fun removeAnnotationClickLister(listener: OnIxtetoAnnotationClickListener<IxtetoAnnotation<*>>) {
        annotationClickListeners.remove(listener)
    }

    override fun addAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>) {
        interactionListeners.addIfAbsent(listener)
    }

    override fun removeAnnotationInteractionLister(listener: OnIxtetoAnnotationInteractionListener<IxtetoAnnotation<*>>) {
        interactionListeners.remove(listener)
    }

    override fun addAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>) {
        longClickListeners.addIfAbsent(listener)
    }

    override fun removeAnnotationLongClickListener(listener: OnIxtetoAnnotationLongClickListener<IxtetoAnnotation<*>>) {
        longClickListeners.remove(listener)
    }

    override fun addAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>) {
        dragListeners.addIfAbsent(listener)
    }

    override fun removeAnnotationDragListener(listener: OnIxtetoAnnotationDragLister<out IxtetoAnnotation<*>>) {
        dragListeners.remove(listener)
    }

    override fun addScaleListener(listener: OnIxtetoScaleListener) {
        scaleListeners.addIfAbsent(listener)
    }

    override fun removeScaleListener(listener: OnIxtetoScaleListener) {
        scaleListeners.remove(listener)
    }

    override fun addPositionChangeListener(listener: OnIxtetoPositionChangedListener) {
        positionListeners.addIfAbsent(listener)
    }

    override fun removePositionChangeListener(listener: OnIxtetoPositionChangedListener) {
        positionListeners.remove(listener)
    }

    override fun addOnCameraMoveListener(listener: IxtetoCameraMoveListener) {
        cameraMoveListeners.addIfAbsent(listener)
    }

    override fun removeCameraMoveListener(listener: IxtetoCameraMoveListener) {
        cameraMoveListeners.remove(listener)
    }

    override fun addOnCameraChangeListener(listener: OnIxtetoCameraChangeListener) {
        cameraChangeListeners.addIfAbsent(listener)
    }

    override fun removeCameraChangeListener(listener: OnIxtetoCameraChangeListener) {
        cameraChangeListeners.remove(listener)
    }

    override fun addMaploadListener(listener: IxtetoStyleLoaded) {
        styleListeners.addIfAbsent(listener)
    }

    override fun removeMaploadListener(listener: IxtetoStyleLoaded) {
        styleListeners.remove(listener)
    }

    override fun hideUserLocation() = withMap { m ->
        val lc = m.locationComponent
        // Only an activated component is disabled; before activation there is nothing to hide.
        if (lc.isLocationComponentActivated) lc.isLocationComponentEnabled = false
    }

    /** Shows the device position with the drawable resId; needs the location permission. */
    @Suppress("MissingPermission")
    override fun showUserLocation(resId: Int) = withMap { m ->
        m.getStyle { style ->
            val lc = m.locationComponent
            val ctx = mapView.context
            val options = LocationComponentOptions.builder(ctx).foregroundDrawable(resId).build()
            // The component is activated anew with the resId drawable on each call; getStyle
            // delays this until the style has loaded.
            lc.activateLocationComponent(
                LocationComponentActivationOptions.builder(ctx, style).locationComponentOptions(options).build()
            )
            lc.isLocationComponentEnabled = true
        }
    }

    /**
     * Tilt and any value not given keep their current settings.
     */
    override fun moveCameraTo(latLng: IxtetoLatLng, zoom: Double?, duration: Long?, bearing: Double?) = withMap { m ->
        val b = CameraPosition.Builder(m.cameraPosition).target(toLatLng(latLng))
        zoom?.let { b.zoom(it) }
        bearing?.let { b.bearing(it) }
        animate(m, CameraUpdateFactory.newCameraPosition(b.build()), duration)
    }

    override fun onMapDestroy() = mapView.onDestroy()

    override fun onMapLowMemory() = mapView.onLowMemory()

    override fun onMapStart() = mapView.onStart()

    override fun onMapStop() = mapView.onStop()

    override fun setMaxZoom(zoom: Double) = withMap { it.setMaxZoomPreference(zoom) }

    override fun setZoom(zoom: Double?, duration: Long?) {
        // A null zoom does nothing.
        zoom ?: return
        withMap { animate(it, CameraUpdateFactory.zoomTo(zoom), duration) }
    }

    /**
     * 0.0 before the map is ready.
     */
    override fun getZoom(): Double = map?.cameraPosition?.zoom ?: 0.0

    /** No attribution, logo or compass, no tilt: a flat map that the screens decorate themselves. */
    override fun setDefaultMapSettings() = withMap { m ->
        val ui = m.uiSettings
        ui.isAttributionEnabled = false
        ui.isLogoEnabled = false
        ui.isCompassEnabled = false
        ui.isTiltGesturesEnabled = false
    }

    override fun visualAreaPoint(
        list: List<IxtetoLatLng>,
        duration: Long,
        cameraOptions: IxtetoCameraOptions?,
        coordinatesPadding: IxtetoEdgeInsets
    ) {
        // Invalid points are dropped; with none left the camera does not move.
        val valid = list.filter { IxtetoLatLng.isValid(it) }
        if (valid.isEmpty()) return
        withMap { m ->
            val target = cameraFor(m, valid, coordinatesPadding.left, coordinatesPadding.top,
                coordinatesPadding.right, coordinatesPadding.bottom) ?: return@withMap
            val b = CameraPosition.Builder(target)
            // These override the fitted camera, so a zoom given here replaces the fitted zoom.
            cameraOptions?.bearing?.let { b.bearing(it) }
            cameraOptions?.pitch?.let { b.tilt(it) }
            cameraOptions?.zoom?.let { b.zoom(it) }
            animate(m, CameraUpdateFactory.newCameraPosition(b.build()), duration)
        }
    }

    private fun cameraFor(m: MapLibreMap, list: List<IxtetoLatLng>, left: Double, top: Double, right: Double, bottom: Double): CameraPosition? {
        // A single point only moves the centre and keeps the zoom, since the bounds of one point
        // have no size.
        if (list.size == 1) {
            return CameraPosition.Builder(m.cameraPosition).target(toLatLng(list[0])).build()
        }
        val bounds = LatLngBounds.Builder().includes(list.map { toLatLng(it) }).build()
        // Padding is cut to whole pixels, e.g. 20.7 becomes 20; a null camera from MapLibre is
        // passed on.
        return m.getCameraForLatLngBounds(bounds, intArrayOf(left.toInt(), top.toInt(), right.toInt(), bottom.toInt()))
    }

    /** Fits the camera to the points with the padding; answers the new zoom, or null if the map is not ready. */
    override fun visualArea(list: List<IxtetoLatLng>, duration: Long?, left: Double, top: Double, right: Double, bottom: Double): Double? {
        val m = map ?: return null
        val valid = list.filter { IxtetoLatLng.isValid(it) }
        if (valid.isEmpty()) return null
        val target = cameraFor(m, valid, left, top, right, bottom) ?: return null
        animate(m, CameraUpdateFactory.newCameraPosition(target), duration)
        // The zoom is answered at once, before any animation ends.
        return target.zoom
    }

    /** The visible corners: far left, far right, near right, near left. */
    override fun getMapVertexPoint(): List<IxtetoLatLng> {
        val r = map?.projection?.visibleRegion ?: return emptyList()
        // A missing corner is left out, so the list may hold fewer than four.
        return listOfNotNull(r.farLeft, r.farRight, r.nearRight, r.nearLeft).map { toIx(it) }
    }

    /** Screen distance in pixels between two coordinates. */
    override fun calculatePointPixel(startPoint: IxtetoLatLng, endpoint: IxtetoLatLng): Double {
        // 0.0 before the map is ready. Example: pixels (0, 0) and (30, 40) are 50 apart.
        val p = map?.projection ?: return 0.0
        val a = p.toScreenLocation(toLatLng(startPoint))
        val b = p.toScreenLocation(toLatLng(endpoint))
        return hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble())
    }

    override fun setScaleMap(zoom: Double, screenCoordinate: IxtetoScreenCoordinate, duration: Long) = withMap { m ->
        val focus = ScreenPoint(screenCoordinate.x.toInt(), screenCoordinate.y.toInt())
        // zoomBy takes the difference, so the camera reaches the absolute zoom around the focus.
        // Example: at zoom 12 with zoom 14 asked the step is +2. The focus pixel is cut to whole
        // numbers.
        animate(m, CameraUpdateFactory.zoomBy(zoom - m.cameraPosition.zoom, focus), duration)
    }

    override fun addOnMapIdleListener(listener: IxtetoMapIdleListener) {
        idleListeners.addIfAbsent(listener)
    }

    override fun fromCoordinate2Point(coordinate: IxtetoScreenCoordinate): IxtetoLatLng =
        coordinateForPixel(coordinate) ?: IxtetoLatLng()

    /** Metres per screen pixel at the camera centre. */
    override fun getScalePerPixel(): Double {
        val m = map ?: return 0.0
        // The scale is taken at the centre's latitude; 0.0 before the map is ready.
        val lat = m.cameraPosition.target?.latitude ?: 0.0
        return m.projection.getMetersPerPixelAtLatitude(lat)
    }

    override fun rotate(bearing: Double, duration: Long?) = withMap { m ->
        animate(m, CameraUpdateFactory.bearingTo(bearing), duration)
    }

    override fun getBearing(): Double = map?.cameraPosition?.bearing ?: 0.0

    companion object {
        /**
         * Property name that links a rendered feature to its annotation id.
         */
        private const val PROP_ID = "ixteto_id"
        private const val SRC_POINT = "ixteto-point-source"
        private const val SRC_CIRCLE = "ixteto-circle-source"
        private const val SRC_LINE = "ixteto-line-source"
        private const val SRC_POLYGON = "ixteto-polygon-source"
        private const val LAYER_POINT = "ixteto-point-layer"
        private const val LAYER_CIRCLE = "ixteto-circle-layer"
        private const val LAYER_LINE = "ixteto-line-layer"
        private const val LAYER_POLYGON = "ixteto-polygon-layer"
        /**
         * Boundary ids also serve as their source ids; their line layers add -line.
         */
        private const val SRC_FIXED_BOUNDARY = "ixteto-fixed-boundary"
        private const val SRC_TEMP_BOUNDARY = "ixteto-temp-boundary"
    }
}
