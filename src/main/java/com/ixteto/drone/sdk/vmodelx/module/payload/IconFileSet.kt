/*
 * Holds the selected and unselected icon file names, each nullable and null by default.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

class IconFileSet {
    var nameSelectedIcon: String? = null
    var nameUnselectedIcon: String? = null
}
