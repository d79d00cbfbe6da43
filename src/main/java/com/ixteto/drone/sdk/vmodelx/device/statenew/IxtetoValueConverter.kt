package com.ixteto.drone.sdk.vmodelx.device.statenew

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter

/**
 * A converter from protobuf Any whose unpack ignores its input and always returns null.
 */
class IxtetoValueConverter<T>: IIxtetoConverter<T, com.google.protobuf.Any>() {
    override fun unpack(message: com.google.protobuf.Any?): T? {
        return null
    }

}
