package com.ixteto.netty.error

interface IIxtetoNettyCode {

    /**
     * Numeric code shared by status enums. IxtetoNettyStatusCode overrides it as a mutable
     * property.
     */
    var code: Int
}
