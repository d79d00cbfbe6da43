package com.ixteto.data.bean.dao

/**
 * Common insert, delete and update contract that each entity Dao extends.
 */
interface BaseDao<T> {

    /**
     * 增
     */
    fun insert(vararg obj: T)

    /**
     * 增
     */
    fun insert(obj: List<T>)

    /**
     * 删
     */
    fun delete(obj: T)

    /**
     * 删
     */
    fun delete(obj: List<T>)

    /**
     * 改
     */
    fun update(obj: T)

    /**
     * 改
     */
    fun update(obj: List<T>)





}
