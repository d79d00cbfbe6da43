/*
 * Stores map gauges, whose points live in coordinate_3d under foreign_key_id equal to the gauge
 * uuid. Default methods reach both DAOs through DbHelper.getDatabase(): reads attach points to
 * each gauge, and writes replace a gauge's points before saving the gauge itself.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.MapGaugeModel
import com.ixteto.data.database.DbHelper

@Dao
interface MapGaugeModelDao : BaseDao<MapGaugeModel> {


    //清空所有绘图任务
    @Query("delete from map_gauge")
    fun clearAllMapGaugeModel()

    //根据 uuid 删除绘图
    @Query("delete from map_gauge where uuid = :uuid")
    fun delete(uuid: String)

    fun deleteGauge(uuid: String) {
        DbHelper.getDatabase().getCoordinate3DDao().delete(uuid)
        DbHelper.getDatabase().getMapGaugeModelDao().delete(uuid)
    }

    fun queryAllGauges(): MutableList<MapGaugeModel> {
        val gauges = DbHelper.getDatabase().getMapGaugeModelDao().queryGauges()
        gauges.forEach {
            queryGauge(it)
        }
        return gauges
    }

    @Query("select * from map_gauge where mission_type=:type")
    fun queryGaugeModelByType(type: Int): MapGaugeModel?

    @Query("select * from map_gauge")
    fun queryGauges(): MutableList<MapGaugeModel>

    @Query("select * from map_gauge where uuid =:uuid ")
    fun queryGaugeModelByKey(uuid: String?): MapGaugeModel?

    //使用 foreign_key = uuid 查询绘图点
    private fun queryGauge(gauge: MapGaugeModel) {
        val coordinate = DbHelper.getDatabase().getCoordinate3DDao().queryMappingCoordinates(gauge.uuid)
        // Appends rather than replaces, so points already in the list stay next to the loaded
        // ones.
        gauge.coordinates.addAll(coordinate)
    }

    /**
     * Deletes all stored points first so removed ones don't linger: a gauge saved with 4 points
     * and then edited down to 3 ends with exactly 3 rows. Each point is re-keyed to the gauge uuid
     * before insert, then the gauge row is written with REPLACE.
     */
    fun updateGauge(gaugeModel: MapGaugeModel) {
        //删除绘图点
        DbHelper.getDatabase().getCoordinate3DDao().delete(gaugeModel.uuid)
        //添加绘图坐标点
        gaugeModel.coordinates.forEach {
            it.foreign_key_id = gaugeModel.uuid
            DbHelper.getDatabase().getCoordinate3DDao().insert(it)
        }
        DbHelper.getDatabase().getMapGaugeModelDao().insert(gaugeModel)
    }

    @Query("delete from map_gauge where uuid =:uuid ")
    fun deleteByUuid(uuid: String)

}
