/*
 * Lists nine anchor positions for view annotations and maps each one to the Mapbox
 * ViewAnnotationAnchor of the same name.
 */
package com.ixteto.map.annotation

import com.mapbox.maps.ViewAnnotationAnchor

enum class IxtetoViewAnnotationAnchor {

    TOP, LEFT, BOTTOM, RIGHT, TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LEFT, CENTER;

    companion object {
        /**
         * The when covers all nine constants with no else branch, so adding a constant without a
         * matching branch fails to compile.
         */
        fun toMapboxAnchor(anchor: IxtetoViewAnnotationAnchor): ViewAnnotationAnchor {
            return when (anchor) {
                TOP -> ViewAnnotationAnchor.TOP
                LEFT -> ViewAnnotationAnchor.LEFT
                RIGHT -> ViewAnnotationAnchor.RIGHT
                BOTTOM -> ViewAnnotationAnchor.BOTTOM
                TOP_LEFT -> ViewAnnotationAnchor.TOP_LEFT
                TOP_RIGHT -> ViewAnnotationAnchor.TOP_RIGHT
                BOTTOM_LEFT -> ViewAnnotationAnchor.BOTTOM_LEFT
                BOTTOM_RIGHT -> ViewAnnotationAnchor.BOTTOM_RIGHT
                CENTER -> ViewAnnotationAnchor.CENTER
            }
        }
    }

}
