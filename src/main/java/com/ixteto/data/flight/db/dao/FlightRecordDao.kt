package com.ixteto.data.flight.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixteto.data.flight.db.entity.FlightRecord

/**
 * getFlightRecordFromFile and deleteFlightRecordFromFile match the name against either
 * uniqFilename or fileName. For example, if one row has uniqFilename "a" and another has fileName
 * "a", both rows are deleted. queryRecordByFile checks uniqFilename only.
 */
@Dao
interface FlightRecordDao {

    /**
     * 获取所有本地飞行记录
     */
    @Query("SELECT * FROM flight_record order by id desc ")
    fun getFlightRecord():List<FlightRecord>

    /**
     * 获取当前用户所有本地飞行记录
     */
    @Query("SELECT * FROM flight_record where userId = :userId order by id desc ")
    fun getFlightRecord(userId:String):List<FlightRecord>

    /**
     * 获取当前用户 未被收藏过的 飞行记录
     */
    @Query("SELECT * FROM flight_record where userId = :userId and isCollect = 0 order by id desc ")
    fun getNotCollectFlightRecord(userId:String):List<FlightRecord>

    /**
     * 通过id获取飞行记录
     */
    @Query("SELECT * FROM flight_record where id = :id ")
    fun getFlightRecordWithId(id:Long):FlightRecord

    /**
     * 插入一条本地飞行记录
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: FlightRecord):Long

    /**
     * 删除本地飞行记录
     */
    @Delete
    fun delete(record: FlightRecord)


    /**
     * 删除本地飞行记录
     */
    @Delete
    fun delete(records: List<FlightRecord>)

    /**
     * 删除当前用户本地所有飞行记录
     */
    @Query("DELETE FROM flight_record where userId = :userId")
    fun deleteAll(userId:String)

    /**
     * 删除所有本地未收藏过的飞行记录
     */
    @Query("DELETE FROM flight_record where userId = :userId and isCollect = 0")
    fun deleteRecordByNotCollect(userId:String)

    /**
     * 更新飞行记录
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(record: FlightRecord)

    /**
     * 通过唯一文件名查询飞行记录
     */
    @Query("SELECT * FROM flight_record WHERE uniqFilename = :file ")
    fun queryRecordByFile(file:String): FlightRecord

    /**
     * 通过文件名查询飞行记录
     */
    @Query("SELECT * FROM flight_record WHERE uniqFilename = :name or fileName = :name ")
    fun getFlightRecordFromFile(name:String): FlightRecord

    /**
     * 通过文件名删除飞行记录
     */
    @Query("delete  FROM flight_record WHERE uniqFilename = :name or fileName = :name ")
    fun deleteFlightRecordFromFile(name:String)


}
