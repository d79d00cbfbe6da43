/*
 * Room DAO for shared 3D coordinate rows, each tied to an owner through foreign_key_id; the
 * queries split one owner's rows by ap_id and by the sign of index.
 */
package com.ixteto.data.bean.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixteto.data.bean.entity.Coordinate3DModel

/**
 * 通用坐标点 Dao
 */
@Dao
interface Coordinate3DDao : BaseDao<Coordinate3DModel> {

    //绘图任务表
    @Query("select * from coordinate_3d where foreign_key_id = :key ORDER BY `index` ASC")
    fun queryMappingCoordinates(key: String): List<Coordinate3DModel>

    /**
     * Empties the whole table, across every owner.
     */
    @Query("delete from coordinate_3d")
    fun clearAllMission()

    //根据外键删除绘图点坐标,或者兴趣点..目前有这些
    @Query("delete from coordinate_3d where foreign_key_id = :foreign_key_id")
    fun delete(foreign_key_id: String)

    //兴趣点 apid  = 0
    @Query("select * from coordinate_3d where foreign_key_id = :uuid and ap_id = 0 order by `index` ASC")
    fun queryInteresting(uuid: String): List<Coordinate3DModel>

    //飞机迫降点
    @Query("select * from coordinate_3d where foreign_key_id = :uuid and `index` <0")
    fun queryForceLandingPoints(uuid: String): List<Coordinate3DModel>

    /**
     * Room returns only the first row, so when several rows have nonzero ap_id and index of zero
     * or more, the one with the lowest ap_id comes back; no match gives null.
     */
    @Query("select * from coordinate_3d where ap_id != 0 and `index`>=0 and foreign_key_id = :uuid order by ap_id ASC")
    fun queryDroneLocation(uuid: String): Coordinate3DModel?

    @Query("select * from coordinate_3d where ap_id =0 and foreign_key_id = :uuid")
    fun queryGoHomePoint(uuid: String): Coordinate3DModel?
}
