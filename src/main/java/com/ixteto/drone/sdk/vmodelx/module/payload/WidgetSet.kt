/*
 * Holds an optional list of Widget objects, null until assigned.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

class WidgetSet {

    var widgets: List<Widget>? = null
}
