/*
 * Keeps the user's chosen display units. It lists the options for each unit type, reads and writes
 * the chosen one as an integer in plain storage, and converts that integer back with each enum's
 * findEnum. The stored integer is the enum's value, not its position in a returned list. Reading
 * the coordinate unit resets any choice the current feature flags do not support.
 */
package com.ixteto.common.manager.unit

import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.CoordinateConversionUtil

object UnitManager {

    /**
     * Each call builds a new mutable list, so a caller can trim or reorder it without affecting
     * later calls.
     */
    fun getSpeedUnitList(): MutableList<DistanceSpeedUnitEnum> {
        return mutableListOf<DistanceSpeedUnitEnum>(
            DistanceSpeedUnitEnum.Metric,
            DistanceSpeedUnitEnum.MetricKm,
            DistanceSpeedUnitEnum.Imperial
        )
    }

    fun getAreaUnitList(): MutableList<AreaUnitEnum> {
        return mutableListOf<AreaUnitEnum>(
            AreaUnitEnum.SquareMeter,
            AreaUnitEnum.Mu,
            AreaUnitEnum.Hectare
        )
    }

    fun getTempUnitList(): MutableList<TempUnitEnum> {
        return mutableListOf<TempUnitEnum>(
            TempUnitEnum.Fahrenheit,
            TempUnitEnum.Celsius,
            TempUnitEnum.Kelvin
        )
    }

    /**
     * With every flag on, the order is DD, DMS, MGRS, the four CGCS2000 formats, then SK42_XY.
     * This puts SK42_XY, whose value is 3, at index 7, so a list index is not the stored value.
     */
    fun getCoordinateUnitList(): MutableList<CoordinateUnitEnum> {
        val coordinateUnitList = mutableListOf<CoordinateUnitEnum>()
        coordinateUnitList.add(CoordinateUnitEnum.WGS84_DD)
        coordinateUnitList.add(CoordinateUnitEnum.WGS84_DMS)
        if (AppInfoManager.isSupportMGRS()){
            coordinateUnitList.add(CoordinateUnitEnum.WGS84_MGRS)
        }
        if (AppInfoManager.isSupportCGCS2000()){
            coordinateUnitList.add(CoordinateUnitEnum.CGCS2000_DD)
            coordinateUnitList.add(CoordinateUnitEnum.CGCS2000_DMS)
            coordinateUnitList.add(CoordinateUnitEnum.CGCS2000_3D)
            coordinateUnitList.add(CoordinateUnitEnum.CGCS2000_6D)
        }
        if (AppInfoManager.isSupportSK42XY()){
            coordinateUnitList.add(CoordinateUnitEnum.SK42_XY)
        }
        return coordinateUnitList
    }

    fun getSelectSpeedUnit(): DistanceSpeedUnitEnum {
        // No default is passed, so the storage's own result for a missing key goes through
        // findEnum, and any unmatched number becomes Metric.
        val selectPosition = IxtetoStorageManager.getPlainStorage()
            .getIntValue("key_default_speed_unit_position")
        return DistanceSpeedUnitEnum.findEnum(selectPosition)
    }

    fun saveSelectSpeedUnit(unitSpeed: DistanceSpeedUnitEnum) {
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("key_default_speed_unit_position", unitSpeed.value)
    }

    fun getSelectAreaUnit(): AreaUnitEnum {
        // This key must match the one in saveSelectAreaUnit character for character, including its
        // upper case.
        val selectPosition = IxtetoStorageManager.getPlainStorage()
            .getIntValue("KEY_DEFAULT_AREA_UNIT_POSITION")
        return AreaUnitEnum.findEnum(selectPosition)
    }
    fun saveSelectAreaUnit(unitArea: AreaUnitEnum) {
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("KEY_DEFAULT_AREA_UNIT_POSITION", unitArea.value)
    }



    fun getSelectTempUnit(): TempUnitEnum {
        val selectPosition = IxtetoStorageManager.getPlainStorage()
            .getIntValue("key_default_temp_unit_position",TempUnitEnum.Celsius.value)
        return TempUnitEnum.findEnum(selectPosition)
    }
    fun saveSelectTempUnit(unitTemp: TempUnitEnum) {
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("key_default_temp_unit_position", unitTemp.value)
    }


    /**
     * Checks the saved format against the feature flags. For example, a stored 3 (SK42_XY) with
     * SK42 support off becomes WGS84_DD, and 0 is written back so later reads see the reset.
     */
    fun getSelectCoordinateUnit(): CoordinateUnitEnum {
        var selectUnit = CoordinateUnitEnum.findEnum( IxtetoStorageManager.getPlainStorage()
            .getIntValue("key_default_coordinate_unit_position"))
        if (!AppInfoManager.isSupportSK42XY() && selectUnit == CoordinateUnitEnum.SK42_XY){
            selectUnit = CoordinateUnitEnum.WGS84_DD
            saveSelectCoordinateUnit(selectUnit)
        }
        if (!AppInfoManager.isSupportMGRS() && selectUnit == CoordinateUnitEnum.WGS84_MGRS){
            selectUnit = CoordinateUnitEnum.WGS84_DD
            saveSelectCoordinateUnit(selectUnit)
        }
        // Which formats count as CGCS2000 is decided by CoordinateConversionUtil, not by this
        // enum.
        if (!AppInfoManager.isSupportCGCS2000() && CoordinateConversionUtil.getInstance().isCGCS2000(selectUnit)){
            selectUnit = CoordinateUnitEnum.WGS84_DD
            saveSelectCoordinateUnit(selectUnit)
        }
        return selectUnit
    }

    fun saveSelectCoordinateUnit(cUnit: CoordinateUnitEnum) {
        IxtetoStorageManager.getPlainStorage()
            .setIntValue("key_default_coordinate_unit_position", cUnit.value)
    }
}
