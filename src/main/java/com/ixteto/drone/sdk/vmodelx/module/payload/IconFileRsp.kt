/*
 * An icon response holding a return code and a BufferMsg, both null until set.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

class IconFileRsp {
    var retCode: Int? = null
    var icon: BufferMsg? = null
}
