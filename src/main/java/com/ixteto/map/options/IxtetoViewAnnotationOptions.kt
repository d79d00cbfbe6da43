package com.ixteto.map.options

import android.view.View
import com.ixteto.map.annotation.IxtetoViewAnnotationAnchor

/**
 * The viewAnnotation marker option Information data
 *
 */
class IxtetoViewAnnotationOptions : IxtetoBaseOptions() {

    /**
     * Image identifier of the viewAnnotation.
     *
     * When it is unset or still a default name, [withLayoutId] sets it by concatenating
     * [ICON_DEFAULT_NAME_PREFIX] and the layout id.
     */
    var imageId: String? = null

    /**
     * Stays 0 until withLayoutId is called. It is read only through getLayout().
     */
    private var layoutId: Int = 0

    /**
     * Stays null until withView or a direct assignment sets it.
     */
    var view: View? = null

    /**
     * Offset in the 'x' direction.
     */
    var offsetX: Int? = null

    /**
     * Offset in the 'y' direction.
     */
    var offsetY: Int? = null

    /**
     * CENTER applies unless withAnchor sets another anchor.
     */
    var anchor: IxtetoViewAnnotationAnchor = IxtetoViewAnnotationAnchor.CENTER

    /**
     * Sets the View for current viewAnnotation.
     *
     * @param view View.
     * @return This builder to chain options methods.
     */
    fun withView(view: View): IxtetoViewAnnotationOptions {
        this.view = view
        return this
    }

    /**
     * Sets the view offset in the `x` direction.
     *
     * @param x     view offset along x-axis.
     * @return This builder to chain options methods.
     */
    fun withOffsetX(x: Int): IxtetoViewAnnotationOptions {
        this.offsetX = x
        return this
    }

    /**
     * Sets the view offset in the `y` direction.
     *
     * @param y     view offset along y-axis.
     * @return This builder to chain options methods.
     */
    fun withOffsetY(y: Int): IxtetoViewAnnotationOptions {
        this.offsetY = y
        return this
    }

    /**
     * Sets the viewAnnotation anchor based on [IxtetoViewAnnotationAnchor].
     *
     * @param anchor The [IxtetoViewAnnotationAnchor] of the view
     * @return This builder to chain options methods.
     */
    fun withAnchor(anchor: IxtetoViewAnnotationAnchor) = apply {
        this.anchor = anchor
    }

    /**
     * Sets the layoutId.
     *
     * If the image id is unset or a default name, it is replaced by a default name
     * built from this layout id.
     *
     * @param layoutId layout resource id of the view
     * @return This builder to chain options methods.
     */
    fun withLayoutId(layoutId: Int): IxtetoViewAnnotationOptions {
        this.layoutId = layoutId
        // A caller-supplied imageId without the default prefix is kept as is. A null or default id
        // is rebuilt, so calling this again with a new layout replaces the old default. For
        // example, layoutId 42 gives "view_default_name_42".
        if (imageId == null || imageId?.startsWith(ICON_DEFAULT_NAME_PREFIX) == true) {
            imageId = ICON_DEFAULT_NAME_PREFIX + layoutId
        }
        return this
    }

    fun getLayout(): Int {
        return layoutId
    }

    /**
     * Sets the latitude and longitude on the Option Options.
     *
     * @param lng       longitude coordinate in degrees.
     * @param lat       latitude coordinate in degrees.
     * @param altitude  Altitude in meters
     * @return This Option Options to chain options methods.
     */
    fun withLatLng(
        lng: Double,
        lat: Double,
        altitude: Double = 0.0
    ): IxtetoViewAnnotationOptions = apply {
        // These write into the latLng inherited from the base options rather than replacing it.
        // Altitude falls back to 0.0 when it is omitted.
        latLng.longitude = lng
        latLng.latitude = lat
        latLng.altitude = altitude
    }

    /**
     * Sets whether this marker should be draggable or not.
     *
     * @param draggable true if draggable.
     * @return This Option Options builder to chain options methods.
     */
    fun withDraggable(draggable: Boolean) = apply { this.isDraggable = draggable }

    companion object {
        const val ICON_DEFAULT_NAME_PREFIX = "view_default_name_"
    }
}
