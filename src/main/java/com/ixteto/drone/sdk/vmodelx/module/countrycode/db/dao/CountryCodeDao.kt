/*
 * Room DAO over the CountryFeatureModel table, with single-row insert, delete by entity or list, a
 * full read and a full wipe.
 */
package com.ixteto.drone.sdk.vmodelx.module.countrycode.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.ixteto.drone.sdk.vmodelx.module.countrycode.entity.CountryFeatureModel

@Dao
interface CountryCodeDao {
    /**
     * 插入
     */
    @Insert
    fun insertCountryFeature(feature: CountryFeatureModel)

    /**
     * Room finds the rows to delete by each entity's primary key, and a model with no matching row
     * is skipped.
     */
    @Delete
    fun delete(obj: List<CountryFeatureModel>)

    @Delete
    fun delete(feature: CountryFeatureModel)

    @Query("SELECT * FROM CountryFeatureModel")
    fun queryAll(): List<CountryFeatureModel>

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM CountryFeatureModel")
    fun deleteAll()
}
