/*
 * Base bean whose seq is read from Constants.sequence at construction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

import com.ixteto.drone.sdk.pbprotocol.constants.Constants

open class PayloadReqBaseBean {
    var seq: Int = Constants.sequence
}
