/*
 * Holds one instance of each converter, created when the object is first used and shared by every
 * caller. The int and long converters here have no range, so their validData always gives
 * CHECK_SUCCESS.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

// 工厂类（预初始化常用转换器）
object SingleValueConverter {
    @JvmField val booleanConverter  = IxtetoBooleanConvert()
    @JvmField val intConverter      = IxtetoIntConvert()
    val longConverter     = IxtetoLongConvert()
    @JvmField val floatConverter    = IxtetoFloatConvert()
    @JvmField val stringConverter   = IxtetoStringConvert()
    val byteArrayConverter= IxtetoByteArrayConvert()
    @JvmField val emptyConverter    = IxtetoEmptyConvert()
    val doubleConverter   = IxtetoDoubleConvert()
    val degreeConverter   = IxtetoDegreeToFloatConvert()
    val bit2BoolConverter = IxtetoIntToBit2BoolConverter()
    @JvmField val bool2IntConverter = IxtetoIntToBoolConverter()
    val anyConverter = IxtetoAnyConverter<Any>()

    // Kotlin callers that read these through their Java getter names
    fun getBooleanConverter() = booleanConverter
    fun getIntConverter() = intConverter
    fun getFloatConverter() = floatConverter
    fun getStringConverter() = stringConverter
    fun getEmptyConverter() = emptyConverter
    fun getBool2IntConverter() = bool2IntConverter
}
