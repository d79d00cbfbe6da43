package com.ixteto.drone.sdk.vmodelx.module.countrycode.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ixteto.drone.sdk.vmodelx.module.countrycode.db.dao.CountryCodeDao
import com.ixteto.drone.sdk.vmodelx.module.countrycode.entity.CountryFeatureModel

/**
 * The country outlines used to tell which country a position is in.
 */
@Database(entities = [CountryFeatureModel::class], version = 1, exportSchema = false)
abstract class CountryCodeDatabase : RoomDatabase() {
    abstract val countryCodeDao: CountryCodeDao
}
