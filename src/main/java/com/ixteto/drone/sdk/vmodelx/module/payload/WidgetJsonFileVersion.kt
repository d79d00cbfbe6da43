/*
 * Major and minor version numbers, each null until it is set.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

class WidgetJsonFileVersion{
    var major:Int? = null
    var minor:Int? = null
}
