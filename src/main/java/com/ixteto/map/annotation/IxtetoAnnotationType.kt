package com.ixteto.map.annotation

/** The kind of a map annotation; image annotations report PointAnnotation. */
enum class IxtetoAnnotationType {
    PointAnnotation,
    CircleAnnotation,
    PolylineAnnotation,
    PolygonAnnotation,
    ViewAnnotation,
}
