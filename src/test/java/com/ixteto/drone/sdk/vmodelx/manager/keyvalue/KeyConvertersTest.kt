/*
 * Round-trips values through the SDK's key converters without any device or Android runtime. Each
 * test builds a converter, converts a value to bytes or JSON and back, and compares the result
 * with the input; one test checks the colour word computed for navigation lights instead. The bean
 * comparisons rely on each bean's equals.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IxtetoDegreeToFloatConvert
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led.LedPilotLamp
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.led.NavigationControlLight
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.GimbalModeBeanConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean.GimbalModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.RCGpsInfoMsgConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.Rc60ImuDataConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCGpsInfoMsgBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.RC60GPSInfoMessageTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Test

/** Key converters on their own: a value packed or written as JSON reads back the same. */
class KeyConvertersTest {

    @Test
    fun gimbalModeJsonReadsBack() {
        val converter = GimbalModeBeanConverter()
        // The JSON the converter produces with no input must read back with mode FREE.
        assertEquals(GimbalModeEnum.FREE, converter.fromJsonStr(converter.getJsonStr()).mode)
    }

    @Test
    fun rc60ImuDataPacksAndUnpacks() {
        val converter = Rc60ImuDataConverter()
        // Three lists of three ints and a timestamp; unpack must give a bean equal to this one.
        val bean = Rc60ImuDataBean(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), 1000L)
        assertEquals(bean, converter.unpack(converter.pack(bean)))
    }

    @Test
    fun navigationLightColourWordHoldsColours() {
        // the lamps' colours (2, 2, 0, 2), not the all-off state word 0xFF00FFFF
        assertEquals(0x02000202, LedPilotLamp.getData1(NavigationControlLight(isValid = true)))
    }

    @Test
    fun rcGpsInfoPacksAndUnpacks() {
        val converter = RCGpsInfoMsgConverter()
        // Values with a .5 fraction are exact in binary floating point, so the comparison does not
        // depend on rounding as long as packing keeps them to float precision.
        val bean = RCGpsInfoMsgBean(RC60GPSInfoMessageTypeEnum.REAL, 22.5, 113.5, 10.5, 1700000000123L)
        assertEquals(bean, converter.unpack(converter.pack(bean)))
    }

    @Test
    fun degreePacksAndUnpacks() {
        val converter = IxtetoDegreeToFloatConvert()
        // The 0.001 tolerance allows for rounding in the packed form of the angle.
        assertEquals(90f, converter.unpack(converter.pack(90f))!!, 0.001f)
    }
}
