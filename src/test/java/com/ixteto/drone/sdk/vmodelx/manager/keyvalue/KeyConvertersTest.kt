package com.ixteto.drone.sdk.vmodelx.manager.keyvalue

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalModeBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeEnum
import org.junit.Assert.assertEquals
import org.junit.Test

/** Key converters on their own: a value packed or written as JSON reads back the same. */
class KeyConvertersTest {

    @Test
    fun gimbalModeJsonReadsBack() {
        val converter = GimbalModeBeanConverter()
        assertEquals(GimbalModeEnum.FREE, converter.fromJsonStr(converter.getJsonStr()).mode)
    }

}
