// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.ViewAnnotationAnchor: where a view annotation
// sits relative to its coordinate.
package com.mapbox.maps;

public enum ViewAnnotationAnchor {
    TOP, LEFT, BOTTOM, RIGHT, TOP_LEFT, BOTTOM_RIGHT, TOP_RIGHT, BOTTOM_LEFT, CENTER
}
