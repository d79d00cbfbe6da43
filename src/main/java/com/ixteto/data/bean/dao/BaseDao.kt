/*
 * Generic Room insert, delete and update operations that each entity DAO inherits.
 */
package com.ixteto.data.bean.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Vararg insert and single update use REPLACE on conflict, while the list overloads keep Room's
 * default ABORT, so a clashing key makes those calls throw; deletes match rows by primary key.
 */
interface BaseDao<T> {

    /**
     * 增
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg obj: T)

    /**
     * 增
     */
    @Insert
    fun insert(obj: List<T>)

    /**
     * 删
     */
    @Delete
    fun delete(obj: T)

    /**
     * 删
     */
    @Delete
    fun delete(obj: List<T>)

    /**
     * 改
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(obj: T)

    /**
     * 改
     */
    @Update
    fun update(obj: List<T>)





}
