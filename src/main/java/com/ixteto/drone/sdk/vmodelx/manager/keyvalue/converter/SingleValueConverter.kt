package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter

// 工厂类（预初始化常用转换器）
object SingleValueConverter {
    val booleanConverter  = IxtetoBooleanConvert()
    /**
     * Built with empty ranges, so validData on these shared int and long converters never rejects
     * a value.
     */
    val intConverter      = IxtetoIntConvert()
    val longConverter     = IxtetoLongConvert()
    val floatConverter    = IxtetoFloatConvert()
    val stringConverter   = IxtetoStringConvert()
    val byteArrayConverter= IxtetoByteArrayConvert()
    val emptyConverter    = IxtetoEmptyConvert()
    val doubleConverter   = IxtetoDoubleConvert()
    val degreeConverter   = IxtetoDegreeToFloatConvert()
    val bit2BoolConverter = IxtetoIntToBit2BoolConverter()
    val bool2IntConverter = IxtetoIntToBoolConverter()
    val anyConverter = IxtetoAnyConverter<Any>()
}
