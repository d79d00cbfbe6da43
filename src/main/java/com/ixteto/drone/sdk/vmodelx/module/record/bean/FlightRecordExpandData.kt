/*
 * Holds one flight-record entry of 36 Float values, grouped under MAG, AMPU and GMPU names, each
 * group having nine axis-pair scale entries and three per-axis offsets, and reports record data
 * type 6. A caller fills every value at once with insertParams from a positional list, then calls
 * toByteList to serialize, which passes this object and a caller-supplied field list to the
 * inherited recordDataToByte helper. The list indices in insertParams follow the same order in
 * which the properties are declared, so the two must be kept aligned when fields are added or
 * moved.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

class FlightRecordExpandData : IFlightRecordData() {
    /**
     * Returns the fixed type code 6 for this record kind; it is constant for every instance
     * regardless of the stored values.
     */
    override fun getRecordDataType(): Byte {
        return 6
    }

    /**
     * Each annotation repeats its property's name exactly and uses type code 3, matching the Float
     * declaration; a new field should follow the same pattern and be given a matching index in
     * insertParams.
     */
    @FlightRecordData(name = "FCS_SENS_MAG_XSCALE", type = 3)
    var FCS_SENS_MAG_XSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_XYSCAL", type = 3)
    var FCS_SENS_MAG_XYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_XZSCAL", type = 3)
    var FCS_SENS_MAG_XZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_YXSCAL", type = 3)
    var FCS_SENS_MAG_YXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_YSCALE", type = 3)
    var FCS_SENS_MAG_YSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_YZSCAL", type = 3)
    var FCS_SENS_MAG_YZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_ZXSCAL", type = 3)
    var FCS_SENS_MAG_ZXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_ZYSCAL", type = 3)
    var FCS_SENS_MAG_ZYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_ZSCALE", type = 3)
    var FCS_SENS_MAG_ZSCALE: Float = 0f

    /**
     * The MAG group lists its nine scale entries before its three offsets, while the AMPU and GMPU
     * groups below list offsets first; insertParams follows this same mixed order.
     */
    @FlightRecordData(name = "FCS_SENS_MAG_XOFF", type = 3)
    var FCS_SENS_MAG_XOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_YOFF", type = 3)
    var FCS_SENS_MAG_YOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_MAG_ZOFF", type = 3)
    var FCS_SENS_MAG_ZOFF: Float = 0f

    /**
     * From here the order is offsets first, then the nine scale entries, and it holds for both the
     * AMPU and GMPU groups.
     */
    @FlightRecordData(name = "FCS_SENS_AMPU_XOFF", type = 3)
    var FCS_SENS_AMPU_XOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_YOFF", type = 3)
    var FCS_SENS_AMPU_YOFF: Float = 0f
    @FlightRecordData(name = "FCS_SENS_AMPU_ZOFF", type = 3)
    var FCS_SENS_AMPU_ZOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_XSCALE", type = 3)
    var FCS_SENS_AMPU_XSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_XYSCAL", type = 3)
    var FCS_SENS_AMPU_XYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_XZSCAL", type = 3)
    var FCS_SENS_AMPU_XZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_YXSCAL", type = 3)
    var FCS_SENS_AMPU_YXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_YSCALE", type = 3)
    var FCS_SENS_AMPU_YSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_YZSCAL", type = 3)
    var FCS_SENS_AMPU_YZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_ZXSCAL", type = 3)
    var FCS_SENS_AMPU_ZXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_ZYSCAL", type = 3)
    var FCS_SENS_AMPU_ZYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_AMPU_ZSCALE", type = 3)
    var FCS_SENS_AMPU_ZSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_XOFF", type = 3)
    var FCS_SENS_GMPU_XOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_YOFF", type = 3)
    var FCS_SENS_GMPU_YOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_ZOFF", type = 3)
    var FCS_SENS_GMPU_ZOFF: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_XSCALE", type = 3)
    var FCS_SENS_GMPU_XSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_XYSCAL", type = 3)
    var FCS_SENS_GMPU_XYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_XZSCAL", type = 3)
    var FCS_SENS_GMPU_XZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_YXSCAL", type = 3)
    var FCS_SENS_GMPU_YXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_YSCALE", type = 3)
    var FCS_SENS_GMPU_YSCALE: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_YZSCAL", type = 3)
    var FCS_SENS_GMPU_YZSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_ZXSCAL", type = 3)
    var FCS_SENS_GMPU_ZXSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_ZYSCAL", type = 3)
    var FCS_SENS_GMPU_ZYSCAL: Float = 0f

    @FlightRecordData(name = "FCS_SENS_GMPU_ZSCALE", type = 3)
    var FCS_SENS_GMPU_ZSCALE: Float = 0f


    /**
     * Holds no serialization logic of its own: the byte layout depends entirely on
     * recordDataToByte and on which FieldMap entries the caller passes in.
     */
    override fun toByteList(fields: List<FieldMap>): ByteArray {
        return recordDataToByte(this, fields)
    }

    /**
     * Overwrites all 36 properties by position, so no earlier value survives a call. An index past
     * the end of the list falls back to 0f; for example, a 12-element list sets only the MAG
     * values and resets every AMPU and GMPU value to 0f. Elements after index 35 are ignored. Each
     * element present must already be a boxed Float, because a Double, an Int or a null element
     * fails the cast and throws, leaving the fields assigned before it already changed.
     */
    fun insertParams(data: List<*>) {
        // Indices 0 to 8 are the nine MAG scale entries in declaration order, and 9 to 11 are the
        // MAG offsets.
        this.FCS_SENS_MAG_XSCALE = data.getOrElse(0) { 0f } as Float
        this.FCS_SENS_MAG_XYSCAL = data.getOrElse(1) { 0f } as Float
        this.FCS_SENS_MAG_XZSCAL = data.getOrElse(2) { 0f } as Float
        this.FCS_SENS_MAG_YXSCAL = data.getOrElse(3) { 0f } as Float
        this.FCS_SENS_MAG_YSCALE = data.getOrElse(4) { 0f } as Float
        this.FCS_SENS_MAG_YZSCAL = data.getOrElse(5) { 0f } as Float
        this.FCS_SENS_MAG_ZXSCAL = data.getOrElse(6) { 0f } as Float
        this.FCS_SENS_MAG_ZYSCAL = data.getOrElse(7) { 0f } as Float
        this.FCS_SENS_MAG_ZSCALE = data.getOrElse(8) { 0f } as Float
        this.FCS_SENS_MAG_XOFF = data.getOrElse(9) { 0f } as Float
        this.FCS_SENS_MAG_YOFF = data.getOrElse(10) { 0f } as Float
        this.FCS_SENS_MAG_ZOFF = data.getOrElse(11) { 0f } as Float
        // Indices 12 to 14 are the AMPU offsets and 15 to 23 are the AMPU scale entries.
        this.FCS_SENS_AMPU_XOFF = data.getOrElse(12) { 0f } as Float
        this.FCS_SENS_AMPU_YOFF = data.getOrElse(13) { 0f } as Float
        this.FCS_SENS_AMPU_ZOFF = data.getOrElse(14) { 0f } as Float
        this.FCS_SENS_AMPU_XSCALE = data.getOrElse(15) { 0f } as Float
        this.FCS_SENS_AMPU_XYSCAL = data.getOrElse(16) { 0f } as Float
        this.FCS_SENS_AMPU_XZSCAL = data.getOrElse(17) { 0f } as Float
        this.FCS_SENS_AMPU_YXSCAL = data.getOrElse(18) { 0f } as Float
        this.FCS_SENS_AMPU_YSCALE = data.getOrElse(19) { 0f } as Float
        this.FCS_SENS_AMPU_YZSCAL = data.getOrElse(20) { 0f } as Float
        this.FCS_SENS_AMPU_ZXSCAL = data.getOrElse(21) { 0f } as Float
        this.FCS_SENS_AMPU_ZYSCAL = data.getOrElse(22) { 0f } as Float
        this.FCS_SENS_AMPU_ZSCALE = data.getOrElse(23) { 0f } as Float
        // Indices 24 to 26 are the GMPU offsets and 27 to 35 are the GMPU scale entries, so a full
        // list has 36 elements.
        this.FCS_SENS_GMPU_XOFF = data.getOrElse(24) { 0f } as Float
        this.FCS_SENS_GMPU_YOFF = data.getOrElse(25) { 0f } as Float
        this.FCS_SENS_GMPU_ZOFF = data.getOrElse(26) { 0f } as Float
        this.FCS_SENS_GMPU_XSCALE = data.getOrElse(27) { 0f } as Float
        this.FCS_SENS_GMPU_XYSCAL = data.getOrElse(28) { 0f } as Float
        this.FCS_SENS_GMPU_XZSCAL = data.getOrElse(29) { 0f } as Float
        this.FCS_SENS_GMPU_YXSCAL = data.getOrElse(30) { 0f } as Float
        this.FCS_SENS_GMPU_YSCALE = data.getOrElse(31) { 0f } as Float
        this.FCS_SENS_GMPU_YZSCAL = data.getOrElse(32) { 0f } as Float
        this.FCS_SENS_GMPU_ZXSCAL = data.getOrElse(33) { 0f } as Float
        this.FCS_SENS_GMPU_ZYSCAL = data.getOrElse(34) { 0f } as Float
        this.FCS_SENS_GMPU_ZSCALE = data.getOrElse(35) { 0f } as Float
    }
}
