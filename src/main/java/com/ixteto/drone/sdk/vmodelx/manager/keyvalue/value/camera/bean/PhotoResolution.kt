package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/** A photo resolution in pixels, read from a lens table entry such as "4000x3000". */
data class PhotoResolution(var width: Int = 0, var height: Int = 0)
