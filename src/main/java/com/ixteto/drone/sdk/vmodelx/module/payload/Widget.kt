package com.ixteto.drone.sdk.vmodelx.module.payload

/** A widget of a payload's widget set is the parsed PayloadWidget. */
typealias Widget = com.ixteto.drone.sdk.vmodelx.module.payload.widget.PayloadWidget
